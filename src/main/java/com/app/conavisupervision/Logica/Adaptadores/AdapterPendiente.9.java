package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPev;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {
    private List<Consulta> items; private Context context;

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    String fechaActual = "";
    AlertDialog progressDialog;
    List itemsPev = new ArrayList<>();
    ArrayList<AdapterPev.Consulta> Pev;

    /**
     * Sends the first record returned by CsSeguimiento.RecorrerPev for idSeguimiento to the
     * server. On an accepted or duplicate reply it removes row PosicionAdaptador from the list and
     * sets the local status to "9". PosicionAdaptador must hold a numeric index; otherwise
     * Integer.parseInt throws inside onResponse and lands in the catch below.
     */
    public void Sincr_pev(String idSeguimiento, String FolioP, String PosicionAdaptador) throws ParseException {
        String url = "https://sistema.example:81/api/sinc_captura_pev";
        // Every call builds its own HurlStack and request queue with the socket factory from ssl_,
        // so no queue is shared between rows.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String respuesta) {
                        try {
                            String[] separado = respuesta.split("_");
                            Log.e("response", respuesta);

                            // FolioP is placed directly into a regular expression, so any regex
                            // characters in it change the match. The "(.*)" parts do not match
                            // line breaks, so a reply with a newline fails both tests and falls to
                            // the error branch.
                            if (respuesta.matches("(.*)" + FolioP + "(.*)") && !respuesta.matches("(.*)Duplicate(.*)")) {
                                Integer i = 0;
                                Integer NAumentoPhp = Integer.parseInt(PosicionAdaptador);
                                String[] separar;
                                // split drops trailing empty strings but keeps inner ones. For
                                // example, "a.jpg,,b.jpg," gives ["a.jpg", "", "b.jpg"], so cont
                                // is 2 and each call below receives cont - 1 = 1.
                                separar = respuesta.toString().split(",");
                                // Count the returned entries, ignoring blanks and the Duplicate marker
                                Integer cont = 0;
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("") && !separar[i].equals("Duplicate")) cont++;
                                }
                                // The dialog is closed here only when exactly one entry came back.
                                // With more entries it stays open, and cont - 1 is handed to each
                                // Sincr_io_ft call.
                                if (cont == 1) progressDialog.dismiss();
                                // This loop skips only blank entries, unlike the count above, so a
                                // literal "Duplicate" entry is still passed to Sincr_io_ft.
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("")) {
                                        Sincr_io_ft(separar[i], "pev_files_c2", FolioP, cont - 1, "9", idSeguimiento);
                                    } else {
                                        Log.e("nada", "nada de nada");
                                    }
                                }

                                // The int cast selects List.remove(int index). With the Integer,
                                // remove(Object) would run and look for an element equal to the
                                // number instead.
                                items.remove((int) NAumentoPhp);
                                notifyItemRemoved(NAumentoPhp);
                                // Positions after the removed row shift down by one, so the rest
                                // of the range is rebound before the full refresh.
                                notifyItemRangeChanged(NAumentoPhp, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"9","", idSeguimiento);
                            }else if(respuesta.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                                Integer i = 0;
                                Integer NAumentoPhp = Integer.parseInt(PosicionAdaptador);
                                String[] separar;
                                Log.e("post_dup", respuesta);
                                separar = respuesta.toString().split(",");
                                Integer cont = 0;
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("") && !separar[i].equals("Duplicate")) cont++;
                                }
                                Log.e("post_dup", cont+"");
                                if (cont == 1) progressDialog.dismiss();
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("")) {
                                        Sincr_io_ft(separar[i], "pev_files_c2", FolioP, cont - 1, "9", idSeguimiento);
                                    }
                                }

                                items.remove((int) NAumentoPhp);
                                notifyItemRemoved(NAumentoPhp);
                                notifyItemRangeChanged(NAumentoPhp, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"9","", idSeguimiento);
                            }else{
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                            }
                        }catch (Exception e) {
                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();
                        }
                        // This runs after every branch, so the next call starts with an empty
                        // record list.
                        itemsPev.clear();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure is only logged locally. No alert is shown, the
                        // row stays, and the dialog is not touched here.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev", error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> parametros = new HashMap<String,String>();
                try{
                    // If RecorrerPev throws ParseException, itemsPev keeps its earlier contents.
                    // After the clear in onResponse that is an empty list.
                    itemsPev = CSeg.RecorrerPev(context, idSeguimiento);
                }catch(ParseException ex ){

                }
                // Only the first element is sent. An empty list makes Pev.get(0) throw here, and
                // the request is not sent.
                Pev = new ArrayList<>(itemsPev);
                parametros.put("folio", Pev.get(0).getfolio());

                parametros.put("identificacion_sitio", Pev.get(0).getidentificacion_sitio());
                parametros.put("MotivoNoIdenficado", Pev.get(0).getMotivoNoIdenficado());

                parametros.put("vivienda_es", Pev.get(0).getvivienda_es());
                parametros.put("ilegal", Pev.get(0).getilegal());
                parametros.put("autopista", Pev.get(0).getautopista());
                parametros.put("tren", Pev.get(0).gettren());
                parametros.put("torres", Pev.get(0).gettorres());
                parametros.put("ductos", Pev.get(0).getductos());
                parametros.put("rios", Pev.get(0).getrios());
                parametros.put("derrumbes", Pev.get(0).getderrumbes());
                parametros.put("ningun_s", Pev.get(0).getningun_s());


                parametros.put("img_b2_1", Pev.get(0).getimg_b2_1());
                parametros.put("img_b2_2", Pev.get(0).getimg_b2_2());
                parametros.put("img_b2_3", Pev.get(0).getimg_b2_3());
                parametros.put("img_b2_4", Pev.get(0).getimg_b2_4());

                parametros.put("gmuros", Pev.get(0).getgmuros());
                parametros.put("gpisos", Pev.get(0).getgpisos());
                parametros.put("dtecho", Pev.get(0).getdtecho());
                parametros.put("inclinacion", Pev.get(0).getinclinacion());
                parametros.put("nungun_r", Pev.get(0).getnungun_r());

                parametros.put("img_b3_1", Pev.get(0).getimg_b3_1());
                parametros.put("img_b3_2", Pev.get(0).getimg_b3_2());
                parametros.put("img_b3_3", Pev.get(0).getimg_b3_3());
                parametros.put("img_b3_4", Pev.get(0).getimg_b3_4());

                parametros.put("condiciones_vivienda", Pev.get(0).getcondiciones_vivienda());
                parametros.put("localiza_beneficiario", Pev.get(0).getlocaliza_beneficiario());
                parametros.put("continuar_procedimientos", Pev.get(0).getcontinuar_procedimientos());
                parametros.put("razon_no_continuar", Pev.get(0).getrazon_no_continuar());
                parametros.put("existe_sustituto", Pev.get(0).getexiste_sustituto());

                parametros.put("CURPS", Pev.get(0).getCURPS());
                parametros.put("NombreCurpS", Pev.get(0).getNombreCurpS());
                parametros.put("Apellido1CurpS", Pev.get(0).getApellido1CurpS());
                parametros.put("Apellido2CurpS", Pev.get(0).getApellido2CurpS());
                parametros.put("FechaNacimientoS", Pev.get(0).getFechaNacimientoS());
                parametros.put("GeneroS", Pev.get(0).getGeneroS());
                parametros.put("img_CurpS", Pev.get(0).getimg_CurpS());


                parametros.put("NombreIneS", Pev.get(0).getNombreIneS());
                parametros.put("Apellido1IneS", Pev.get(0).getApellido1IneS());
                parametros.put("Apellido2IneS", Pev.get(0).getApellido2IneS());
                parametros.put("img_IneS", Pev.get(0).getimg_IneS());
                parametros.put("img_FormatoS", Pev.get(0).getimg_FormatoS());
                parametros.put("img_Firma", Pev.get(0).getimg_Firma());


                parametros.put("ingreso_mensual_total", Pev.get(0).getingreso_mensual_total());
                parametros.put("cuenta_ayude_trabajos", Pev.get(0).getcuenta_ayude_trabajos());
                parametros.put("numero_habitantes", Pev.get(0).getnumero_habitantes());
                parametros.put("integrantes_contribuyen", Pev.get(0).getintegrantes_contribuyen());
                parametros.put("n_mayores", Pev.get(0).getn_mayores());
                parametros.put("n_ninas", Pev.get(0).getn_ninas());
                parametros.put("n_ninos", Pev.get(0).getn_ninos());
                parametros.put("n_menores_jefes", Pev.get(0).getn_menores_jefes());
                parametros.put("n_indigenas", Pev.get(0).getn_indigenas());
                parametros.put("n_solteras_jefas", Pev.get(0).getn_solteras_jefas());
                parametros.put("n_discapacidad", Pev.get(0).getn_discapacidad());


                // The keys in this block and in img_5_* leave out the "b" that the getters use.
                // The key text is what appears in the POST body.
                parametros.put("img_4_1", Pev.get(0).getimg_b4_1());
                parametros.put("img_4_2", Pev.get(0).getimg_b4_2());
                parametros.put("img_4_3", Pev.get(0).getimg_b4_3());
                parametros.put("img_4_4", Pev.get(0).getimg_b4_4());


                parametros.put("n_cuartos", Pev.get(0).getn_cuartos());
                parametros.put("n_techo", Pev.get(0).getn_techo());
                parametros.put("n_piso", Pev.get(0).getn_piso());
                parametros.put("n_muros", Pev.get(0).getn_muros());


                parametros.put("img_5_1", Pev.get(0).getimg_b5_1());
                parametros.put("img_5_2", Pev.get(0).getimg_b5_2());
                parametros.put("img_5_3", Pev.get(0).getimg_b5_3());
                parametros.put("img_5_4", Pev.get(0).getimg_b5_4());


                parametros.put("ine_actualizada", Pev.get(0).getine_actualizada());
                parametros.put("Ine", Pev.get(0).getIne());
                parametros.put("curp_actualizada", Pev.get(0).getcurp_actualizada());
                parametros.put("Curp", Pev.get(0).getCurp());
                parametros.put("c_ine_curp", Pev.get(0).getc_ine_curp());

                parametros.put("c_ine_curp_registro", Pev.get(0).getc_ine_curp_registro());

                parametros.put("CURPR", Pev.get(0).getCURPR());
                parametros.put("Nombre", Pev.get(0).getNombre());
                parametros.put("Primer_apellido", Pev.get(0).getPrimer_apellido());
                parametros.put("Segundo_apellido", Pev.get(0).getSegundo_apellido());
                parametros.put("Id_genero", Pev.get(0).getId_genero());
                parametros.put("Fecha_nacimiento", Pev.get(0).getFecha_nacimiento());
                parametros.put("img_curp_correcion", Pev.get(0).getimg_curp_correcion());

                parametros.put("Nombre_ine", Pev.get(0).getNombre_ine());
                parametros.put("Primer_apellido_ine", Pev.get(0).getPrimer_apellido_ine());
                parametros.put("Segundo_apellido_ine", Pev.get(0).getSegundo_apellido_ine());
                parametros.put("img_ine_correcion", Pev.get(0).getimg_ine_correcion());

                parametros.put("c_cpropiedad", Pev.get(0).getc_cpropiedad());

                parametros.put("img_Propiedad_1", Pev.get(0).getimg_Propiedad_1());
                parametros.put("img_Propiedad_2", Pev.get(0).getimg_Propiedad_2());
                parametros.put("img_Propiedad_3", Pev.get(0).getimg_Propiedad_3());
                parametros.put("img_Propiedad_4", Pev.get(0).getimg_Propiedad_4());

                parametros.put("c_cdomicilio", Pev.get(0).getc_cdomicilio());
                parametros.put("c_cdomicilio_registro", Pev.get(0).getc_cdomicilio_registro());

                parametros.put("Calle", Pev.get(0).getCalle());
                parametros.put("NumInt", Pev.get(0).getNumInt());
                parametros.put("NumExt", Pev.get(0).getNumExt());
                parametros.put("Colonia", Pev.get(0).getColonia());
                parametros.put("Cp", Pev.get(0).getCp());
                parametros.put("img_Comprobante", Pev.get(0).getimg_Comprobante());
                parametros.put("Referencia", Pev.get(0).getReferencia());


                parametros.put("beneficiario_propietario", Pev.get(0).getbeneficiario_propietario());
                parametros.put("autorizacion_trabajos", Pev.get(0).getautorizacion_trabajos());

                parametros.put("img_Autorizacion_1", Pev.get(0).getimg_Autorizacion_1());
                parametros.put("img_Autorizacion_2", Pev.get(0).getimg_Autorizacion_2());
                parametros.put("img_Autorizacion_3", Pev.get(0).getimg_Autorizacion_3());
                parametros.put("img_Autorizacion_4", Pev.get(0).getimg_Autorizacion_4());
                parametros.put("img_Autorizacion_5", Pev.get(0).getimg_Autorizacion_5());

                parametros.put("telefono", Pev.get(0).gettelefono());
                parametros.put("alternativo", Pev.get(0).getalternativo());
                parametros.put("flag_bloque", Pev.get(0).getflag_bloque());
                parametros.put("Latitud", Pev.get(0).getLatitud());
                parametros.put("Longitud", Pev.get(0).getLongitud());
                parametros.put("created_at", Pev.get(0).getcreated_at());
                parametros.put("created_by", Pev.get(0).getcreated_by());
                return parametros;

            }
        };
        // Each attempt times out after 5000 ms. A backoff multiplier of 1.0 keeps that timeout the
        // same, so the same POST can be sent up to 4 times in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                1.0f));
        queue.add(stringRequest);
    }

}
