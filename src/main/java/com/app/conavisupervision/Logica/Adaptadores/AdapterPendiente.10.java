package com.app.conavisupervision.Logica.Adaptadores;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPev_c2_sr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the list of pending records; Sincr_pev_c2_sr posts one record to the server and
 * takes its row off the list when the server replies with its folio.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    private Context context;

    ArrayList<AdapterPev_c2_sr.Consulta> Pev_c2_sr;


    AlertDialog progressDialog;
    private List<Consulta> items;
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    String fechaActual = "";

    List itemsPev = new ArrayList();
    List itemsPev_c2_sr = new ArrayList();

    /**
     * item is the row's adapter position as text, Folio is the text looked for in the reply, and
     * id is the local record key used to read the data and to set its status.
     */
    public void Sincr_pev_c2_sr(final String id, final String Folio, final String item) throws ParseException {

        // The connection uses the socket factory from ssl_, and every call builds a new request
        // queue with it.
        HurlStack CertificadoSSL = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) CertificadoSSL);

        // The form fields are read from local storage in getParams, which runs when Volley builds
        // the body, not when this request is created.
        @SuppressLint("NotifyDataSetChanged") StringRequest solicitud = new StringRequest(Request.Method.POST, "https://api.example:81/api/sinc_captura_pev_c2_sr",
                response -> {
                    try {
                        response.split("_");
                        Log.e("response", response);
                        // matches() must cover the whole reply, and "." does not cross line
                        // breaks, so a reply with several lines goes to the error branch. Folio is
                        // placed in the pattern as-is, so any regex characters in it take effect.
                        if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                            int posicion = Integer.parseInt(item);
                            // The reply is read as a comma list. For "abc,,x", vlrs is
                            // ["abc","","x"] and total_v is 2. Trailing empty items are dropped by
                            // split.
                            String[] vlrs = response.toString().split(",");
                            Integer total_v = 0;
                            for (int i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("") && !vlrs[i].equals("Duplicate")) {
                                    total_v += 1;
                                }
                            }
                            // This branch dismisses the dialog only when exactly one value came
                            // back.
                            if (total_v == 1) {
                                progressDialog.dismiss();
                            }

                            for (Integer i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("")) {
                                    // Every non-empty value, "Duplicate" included, is passed on
                                    // with the same count, total_v - 1.
                                    Sincr_io_ft(vlrs[i], "pev_files_c2_sr", Folio, (total_v - 1), "9",id);
                                } else {
                                    Log.e("nada", "nada de nada");
                                }

                            }
                            // If item is not a number or is out of range, this throws and the
                            // catch below shows the alert and closes the dialog, so the row is not
                            // removed.
                            items.remove(posicion);
                            notifyItemRemoved(posicion);
                            // The count is the list size after the removal, so it covers all rows
                            // that shifted up.
                            notifyItemRangeChanged(posicion, items.size());
                            notifyDataSetChanged();
                            // The status changes only after the row is gone, and both the success
                            // and Duplicate branches set it to "15".
                            CSeg.CambiarStatus(context, "15", "",id);
                        } else if (response.matches("(.*)Duplicate(.*)")) {
                            //SE GENERO UN DUPLICADO
                            CAlertas.alertas(context,"Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                            // A Duplicate reply gets the same steps as a success after the alert.
                            // Its values are counted the same way, and the "Duplicate" token is
                            // left out of the count.
                            int posicion = Integer.parseInt(item);
                            Log.e("post_dup", response + "");
                            String[] vlrs = response.toString().split(",");
                            Integer total_v = 0;
                            for (int i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("") && !vlrs[i].equals("Duplicate")) {
                                    total_v += 1;
                                }
                            }
                            Log.e("post_dup", total_v + "");
                            if (total_v == 1) {
                                progressDialog.dismiss();
                            }

                            for (Integer i = 0; i < vlrs.length; i++) {


                                if (!vlrs[i].equals("")) {
                                    Sincr_io_ft(vlrs[i], "pev_files_c2_sr", Folio, (total_v - 1), "9",id);

                                }
                            }
                            items.remove(posicion);
                            notifyItemRemoved(posicion);
                            notifyItemRangeChanged(posicion, items.size());
                            notifyDataSetChanged();
                            CSeg.CambiarStatus(context, "15", "",id);

                        } else {
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                            // Here the row stays in the list and its status is not changed.
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");

                        }
                    } catch (Exception e) {
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                        progressDialog.dismiss();
                    }
                    // This runs after every reply, on the success, Duplicate, error and exception
                    // paths alike.
                    itemsPev.clear();
                },
                error -> {
                    // A network failure is only logged. The row, its status and the progress
                    // dialog are not touched.
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev", error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    // If parsing fails, itemsPev_c2_sr keeps whatever list it held before.
                    itemsPev_c2_sr = CSeg.RecorrerPev_c2_sr(context,id);
                } catch (ParseException e) {
                }
                // Only the first record is sent, and an empty list makes each get(0) throw.
                Pev_c2_sr = new ArrayList<>(itemsPev_c2_sr);
                Map<String, String> params = new HashMap<>();

                params.put("CURPR", Pev_c2_sr.get(0).getCURPR());
                params.put("Nombre", Pev_c2_sr.get(0).getNombre());
                params.put("Primer_apellido", Pev_c2_sr.get(0).getPrimer_apellido());
                params.put("Segundo_apellido", Pev_c2_sr.get(0).getSegundo_apellido());
                params.put("Id_genero", Pev_c2_sr.get(0).getId_genero());
                params.put("Fecha_nacimiento", Pev_c2_sr.get(0).getFecha_nacimiento());
                params.put("imgcurp_correcion", Pev_c2_sr.get(0).getimgcurp_correcion());
                params.put("Nombre_ine", Pev_c2_sr.get(0).getNombre_ine());
                params.put("Primer_apellido_ine", Pev_c2_sr.get(0).getPrimer_apellido_ine());
                params.put("Segundo_apellido_ine", Pev_c2_sr.get(0).getSegundo_apellido_ine());
                params.put("imgine_correcion", Pev_c2_sr.get(0).getimgine_correcion());
                params.put("imgine_correcion_b", Pev_c2_sr.get(0).getimgine_correcion_b());
                params.put("clave_estado", Pev_c2_sr.get(0).getclave_estado());
                params.put("clave_municipio", Pev_c2_sr.get(0).getclave_municipio());
                params.put("calle", Pev_c2_sr.get(0).getcalle());
                params.put("numInt", Pev_c2_sr.get(0).getnumInt());
                params.put("numExt", Pev_c2_sr.get(0).getnumExt());
                params.put("colonia", Pev_c2_sr.get(0).getcolonia());
                params.put("cp", Pev_c2_sr.get(0).getcp());
                params.put("referencia", Pev_c2_sr.get(0).getreferencia());
                params.put("imgComprobante", Pev_c2_sr.get(0).getimgComprobante());
                params.put("c_cpropiedad", Pev_c2_sr.get(0).getc_cpropiedad());
                params.put("imgPropiedad_1", Pev_c2_sr.get(0).getimgPropiedad_1());
                params.put("imgPropiedad_2", Pev_c2_sr.get(0).getimgPropiedad_2());
                params.put("imgPropiedad_3", Pev_c2_sr.get(0).getimgPropiedad_3());
                params.put("imgPropiedad_4", Pev_c2_sr.get(0).getimgPropiedad_4());
                params.put("beneficiario_propietario", Pev_c2_sr.get(0).getbeneficiario_propietario());
                params.put("autorizacion_trabajos", Pev_c2_sr.get(0).getautorizacion_trabajos());
                params.put("imgAutorizacion_1", Pev_c2_sr.get(0).getimgAutorizacion_1());
                params.put("imgAutorizacion_2", Pev_c2_sr.get(0).getimgAutorizacion_2());
                params.put("imgAutorizacion_3", Pev_c2_sr.get(0).getimgAutorizacion_3());
                params.put("imgAutorizacion_4", Pev_c2_sr.get(0).getimgAutorizacion_4());
                params.put("imgAutorizacion_5", Pev_c2_sr.get(0).getimgAutorizacion_5());
                params.put("vivienda_es", Pev_c2_sr.get(0).getvivienda_es());
                params.put("telefono", Pev_c2_sr.get(0).gettelefono());
                params.put("alternativo", Pev_c2_sr.get(0).getalternativo());
                params.put("imgFirma", Pev_c2_sr.get(0).getimgFirma());
                params.put("ilegal", Pev_c2_sr.get(0).getilegal());
                params.put("autopista", Pev_c2_sr.get(0).getautopista());
                params.put("tren", Pev_c2_sr.get(0).gettren());
                params.put("torres", Pev_c2_sr.get(0).gettorres());
                params.put("ductos", Pev_c2_sr.get(0).getductos());
                params.put("rios", Pev_c2_sr.get(0).getrios());
                params.put("derrumbes", Pev_c2_sr.get(0).getderrumbes());
                params.put("ningun_s", Pev_c2_sr.get(0).getningun_s());
                params.put("imgb2_1", Pev_c2_sr.get(0).getimgb2_1());
                params.put("imgb2_2", Pev_c2_sr.get(0).getimgb2_2());
                params.put("imgb2_3", Pev_c2_sr.get(0).getimgb2_3());
                params.put("imgb2_4", Pev_c2_sr.get(0).getimgb2_4());
                params.put("gmuros", Pev_c2_sr.get(0).getgmuros());
                params.put("gpisos", Pev_c2_sr.get(0).getgpisos());
                params.put("dtecho", Pev_c2_sr.get(0).getdtecho());
                params.put("inclinacion", Pev_c2_sr.get(0).getinclinacion());
                params.put("nungun_r", Pev_c2_sr.get(0).getnungun_r());
                params.put("imgb3_1", Pev_c2_sr.get(0).getimgb3_1());
                params.put("imgb3_2", Pev_c2_sr.get(0).getimgb3_2());
                params.put("imgb3_3", Pev_c2_sr.get(0).getimgb3_3());
                params.put("imgb3_4", Pev_c2_sr.get(0).getimgb3_4());
                params.put("condiciones_vivienda", Pev_c2_sr.get(0).getcondiciones_vivienda());
                params.put("ingreso_mensual_total", Pev_c2_sr.get(0).getingreso_mensual_total());
                params.put("cuenta_ayude_trabajos", Pev_c2_sr.get(0).getcuenta_ayude_trabajos());
                params.put("numero_habitantes", Pev_c2_sr.get(0).getnumero_habitantes());
                params.put("integrantes_contribuyen", Pev_c2_sr.get(0).getintegrantes_contribuyen());
                params.put("n_mayores", Pev_c2_sr.get(0).getn_mayores());
                params.put("n_ninas", Pev_c2_sr.get(0).getn_ninas());
                params.put("n_ninos", Pev_c2_sr.get(0).getn_ninos());
                params.put("n_menores_jefes", Pev_c2_sr.get(0).getn_menores_jefes());
                params.put("n_indigenas", Pev_c2_sr.get(0).getn_indigenas());
                params.put("n_solteras_jefas", Pev_c2_sr.get(0).getn_solteras_jefas());
                params.put("n_discapacidad", Pev_c2_sr.get(0).getn_discapacidad());
                params.put("imgb4_1", Pev_c2_sr.get(0).getimgb4_1());
                params.put("imgb4_2", Pev_c2_sr.get(0).getimgb4_2());
                params.put("imgb4_3", Pev_c2_sr.get(0).getimgb4_3());
                params.put("imgb4_4", Pev_c2_sr.get(0).getimgb4_4());
                params.put("n_cuartos", Pev_c2_sr.get(0).getn_cuartos());
                params.put("n_techo", Pev_c2_sr.get(0).getn_techo());
                params.put("n_piso", Pev_c2_sr.get(0).getn_piso());
                params.put("n_muros", Pev_c2_sr.get(0).getn_muros());
                params.put("imgb5_1", Pev_c2_sr.get(0).getimgb5_1());
                params.put("imgb5_2", Pev_c2_sr.get(0).getimgb5_2());
                params.put("imgb5_3", Pev_c2_sr.get(0).getimgb5_3());
                params.put("imgb5_4", Pev_c2_sr.get(0).getimgb5_4());
                params.put("flag_bloque", Pev_c2_sr.get(0).getflag_bloque());
                params.put("Latitud", Pev_c2_sr.get(0).getLatitud());
                params.put("Longitud", Pev_c2_sr.get(0).getLongitud());
                params.put("created_at", Pev_c2_sr.get(0).getcreated_at());
                params.put("created_by", Pev_c2_sr.get(0).getcreated_by());
                // clave_localidad is the only field checked for null. It is sent as "" in that
                // case, while the other fields go in exactly as the getters return them.
                if (Pev_c2_sr.get(0).getclave_localidad() != null) {
                    params.put("clave_localidad", Pev_c2_sr.get(0).getclave_localidad());
                } else {
                    params.put("clave_localidad", "");
                }


                return params;
            }
        };
        // This gives a 5000 ms first timeout, 3 retries and a multiplier of 1, so the waits double
        // to 5000, 10000, 20000 and 40000 ms over up to four tries. A retry sends the same POST
        // again, and a reply with Duplicate still removes the row and sets status 15.
        solicitud.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        queue.add(solicitud);
    }
}
