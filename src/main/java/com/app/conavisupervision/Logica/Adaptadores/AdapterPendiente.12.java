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
import com.app.conavisupervision.arreglos.AdapterPev_c3;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over the pending items list; a successful or duplicate sync removes the synced row from
 * this list and refreshes the view.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private List<Consulta> items;
    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    String fechaActual = "";

    /**
     * Shared between getParams, which fills it, and onResponse, which clears it after every reply.
     */
    List itemsPev_c3 = new ArrayList<>();
    ArrayList<AdapterPev_c3.Consulta> Pev_c3;

    AlertDialog progressDialog;

    // Sends the stored pev_c3 record of the given id to the server, then uploads its files
    // and removes the item at position "item" from the list.
    public void  Sincr_pev_c3(final String id, final String Folio, final String item) throws ParseException {
        // Requests go through the socket factory from ssl_ rather than the default one; the null
        // argument means no URL rewriting.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // A new queue is created and started on each call, so each sync uses its own dispatcher
        // threads.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        String final_url = "https://sync.example:81/api/sinc_captura_pev_c3";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, final_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    response.split("_");
                    Log.e("response", response);
                    // Folio is placed into the pattern unescaped, so any regex characters in it
                    // act as pattern syntax. Because "." does not match line breaks, this test
                    // only finds Folio or "Duplicate" on the same line of the response.
                    if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {

                        // A non-numeric item throws here and lands in the catch, which shows the
                        // alert and dismisses progressDialog.
                        int Index = Integer.parseInt(item);
                        String myResponse = response.toString();
                        // Each comma-separated piece names a file to upload. Example:
                        // "a.jpg,b.jpg," splits to two pieces, since split drops trailing empty
                        // strings, so Size is 2 and 1 is passed as the last index.
                        String[] arrayString = myResponse.split(",");
                        Integer Size = 0;
                        for (Integer i = 0; i < arrayString.length; i++) {
                            if (arrayString[i].equals("") || arrayString[i].equals("Duplicate")) {

                            } else {
                                Size = Size + 1;
                            }
                        }
                        for (Integer i = 0; i < arrayString.length; i++) {
                            //le mandamos los archivos
                            if (arrayString[i].equals("")) {
                                //vacio
                                Log.e("nada", "nada de nada");
                            } else {
                                Sincr_io_ft(arrayString[i], "pev_files_c3", Folio, Size - 1, "12", id);


                            }
                        }
                        // Remove before notifying. The range change rebinds rows from Index to the
                        // end, whose positions shifted down by one.
                        items.remove(Index);
                        notifyItemRemoved(Index);
                        notifyItemRangeChanged(Index, items.size());
                        notifyDataSetChanged();
                        // Records status "12" locally, the same code passed with each file upload.
                        CSeg.CambiarStatus(context, "12", "", id);

                    } else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int Index = Integer.parseInt(item);
                        String myResponse = response.toString();
                        Log.e("post_dup",myResponse);
                        String[] arrayString = myResponse.split(",");
                        Integer Size = 0;
                        for (Integer i = 0; i < arrayString.length; i++) {
                            if (arrayString[i].equals("")  || arrayString[i].equals("Duplicate")) {

                            } else {
                                Size = Size + 1;
                            }
                        }
                        for (Integer i = 0; i < arrayString.length; i++) {
                            //le mandamos los archivos
                            if (arrayString[i].equals("")) {
                                //vacio
                            } else {
                                Sincr_io_ft(arrayString[i], "pev_files_c3", Folio, Size - 1, "12", id);
                            }
                        }
                        items.remove(Index);
                        notifyItemRemoved(Index);
                        notifyItemRangeChanged(Index, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context, "12", "", id);
                    } else
                        {
                        // The row stays in the list here, so it can be synced again.
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                    }
                } catch (Exception ex) {
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", ex.getMessage());
                    // progressDialog is dismissed only on this path; the other branches leave it
                    // as it is.
                    progressDialog.dismiss();
                }
                // Runs after every branch, so the next getParams starts from a freshly loaded
                // record.
                itemsPev_c3.clear();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; no alert is shown and the row stays in the
                // list.
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pev",error.getMessage());
            }
        })
        {
            // Volley calls this when it builds the request body, not when the request is created,
            // and may call it again on each retry, reloading the record each time.
            @Override
            protected Map<String, String> getParams() {
                try {
                    // On ParseException the list keeps its previous contents.
                    itemsPev_c3 =  CSeg.RecorrerPev_c3(context,id);
                } catch (ParseException e) {
                }
                // Only the first record returned for id is sent; at least one must exist, or
                // get(0) throws.
                Pev_c3= new ArrayList<>(itemsPev_c3);
                Map<String, String> params = new HashMap<String, String>();
                params.put("folio", Pev_c3.get(0).getfolio());
                params.put("situacion_trabajos", Pev_c3.get(0).getsituacion_trabajos());
                params.put("proceso_obra", Pev_c3.get(0).getproceso_obra());
                params.put("porque_proceso_obra", Pev_c3.get(0).getporque_proceso_obra());
                params.put("imgActaDefuncionB2", Pev_c3.get(0).getimgActaDefuncionB2());
                params.put("proceso_apoyo_aplico_domicilio", Pev_c3.get(0).getproceso_apoyo_aplico_domicilio());
                params.put("proceso_miembro_sin_pago", Pev_c3.get(0).getproceso_miembro_sin_pago());
                params.put("proceso_personas_contradadas", Pev_c3.get(0).getproceso_personas_contradadas());
                params.put("proceso_problema_escasez_materiales", Pev_c3.get(0).getproceso_problema_escasez_materiales());
                params.put("proceso_problema_costo_materiales", Pev_c3.get(0).getproceso_problema_costo_materiales());
                params.put("proceso_problema_falta_manoobra", Pev_c3.get(0).getproceso_problema_falta_manoobra());
                params.put("proceso_problema_costo_manoobra", Pev_c3.get(0).getproceso_problema_costo_manoobra());
                params.put("proceso_problema_permiso_municipio", Pev_c3.get(0).getproceso_problema_permiso_municipio());
                params.put("proceso_problema_asesoria_tecnica", Pev_c3.get(0).getproceso_problema_asesoria_tecnica());
                params.put("proceso_problema_pago_gestion", Pev_c3.get(0).getproceso_problema_pago_gestion());
                params.put("imgb2_1", Pev_c3.get(0).getimgb2_1());
                params.put("imgb2_2", Pev_c3.get(0).getimgb2_2());
                params.put("imgb2_3", Pev_c3.get(0).getimgb2_3());
                params.put("imgb2_4", Pev_c3.get(0).getimgb2_4());
                params.put("suspendio_obra", Pev_c3.get(0).getsuspendio_obra());
                params.put("porque_suspendio_obra", Pev_c3.get(0).getporque_suspendio_obra());
                params.put("suspende_apoyo_aplico_domicilio", Pev_c3.get(0).getsuspende_apoyo_aplico_domicilio());
                params.put("imgActaDefuncionB3", Pev_c3.get(0).getimgActaDefuncionB3());
                params.put("suspende_miembro_sin_pago", Pev_c3.get(0).getsuspende_miembro_sin_pago());
                params.put("suspende_personas_contradadas", Pev_c3.get(0).getsuspende_personas_contradadas());
                params.put("suspende_problema_escasez_materiales", Pev_c3.get(0).getsuspende_problema_escasez_materiales());
                params.put("suspende_problema_costo_materiales", Pev_c3.get(0).getsuspende_problema_costo_materiales());
                params.put("suspende_problema_falta_manoobra", Pev_c3.get(0).getsuspende_problema_falta_manoobra());
                params.put("suspende_problema_costo_manoobra", Pev_c3.get(0).getsuspende_problema_costo_manoobra());
                params.put("suspende_problema_permiso_municipio", Pev_c3.get(0).getsuspende_problema_permiso_municipio());
                params.put("suspende_problema_asesoria_tecnica", Pev_c3.get(0).getsuspende_problema_asesoria_tecnica());
                params.put("suspende_problema_pago_gestion", Pev_c3.get(0).getsuspende_problema_pago_gestion());
                params.put("imgb3_1", Pev_c3.get(0).getimgb3_1());
                params.put("imgb3_2", Pev_c3.get(0).getimgb3_2());
                params.put("imgb3_3", Pev_c3.get(0).getimgb3_3());
                params.put("imgb3_4", Pev_c3.get(0).getimgb3_4());
                params.put("no_inicio_obra", Pev_c3.get(0).getno_inicio_obra());
                params.put("porque_no_inicio_obra", Pev_c3.get(0).getporque_no_inicio_obra());
                params.put("imgActaDefuncionB4", Pev_c3.get(0).getimgActaDefuncionB4());
                params.put("imgb4_1", Pev_c3.get(0).getimgb4_1());
                params.put("imgb4_2", Pev_c3.get(0).getimgb4_2());
                params.put("imgb4_3", Pev_c3.get(0).getimgb4_3());
                params.put("imgb4_4", Pev_c3.get(0).getimgb4_4());
                params.put("concluye_apoyo_aplico_domicilio", Pev_c3.get(0).getconcluye_apoyo_aplico_domicilio());
                params.put("tiempo_obra", Pev_c3.get(0).gettiempo_obra());
                params.put("concluye_miembro_sin_pago", Pev_c3.get(0).getconcluye_miembro_sin_pago());
                params.put("personas_contratadas", Pev_c3.get(0).getpersonas_contratadas());
                params.put("recursos_recamara", Pev_c3.get(0).getrecursos_recamara());
                params.put("recursos_bano", Pev_c3.get(0).getrecursos_bano());
                params.put("recursos_cocina", Pev_c3.get(0).getrecursos_cocina());
                params.put("recursos_cuartos", Pev_c3.get(0).getrecursos_cuartos());
                params.put("recursos_instalaciones", Pev_c3.get(0).getrecursos_instalaciones());
                params.put("recursos_puertas_ventanas", Pev_c3.get(0).getrecursos_puertas_ventanas());
                params.put("recursos_acabados", Pev_c3.get(0).getrecursos_acabados());
                params.put("recursos_estructura", Pev_c3.get(0).getrecursos_estructura());
                params.put("recursos_otras_opciones", Pev_c3.get(0).getrecursos_otras_opciones());
                params.put("beneficiario_aporto", Pev_c3.get(0).getbeneficiario_aporto());
                params.put("cantidad_aporto", Pev_c3.get(0).getcantidad_aporto());
                params.put("ocupo_recurso", Pev_c3.get(0).getocupo_recurso());
                params.put("concluye_problema_escasez_materiales", Pev_c3.get(0).getconcluye_problema_escasez_materiales());
                params.put("concluye_problema_costo_materiales", Pev_c3.get(0).getconcluye_problema_costo_materiales());
                params.put("concluye_problema_falta_manoobra", Pev_c3.get(0).getconcluye_problema_falta_manoobra());
                params.put("concluye_problema_costo_manoobra", Pev_c3.get(0).getconcluye_problema_costo_manoobra());
                params.put("concluye_problema_permiso_municipio", Pev_c3.get(0).getconcluye_problema_permiso_municipio());
                params.put("concluye_problema_asesoria_tecnica", Pev_c3.get(0).getconcluye_problema_asesoria_tecnica());
                params.put("concluye_problema_pago_gestion", Pev_c3.get(0).getconcluye_problema_pago_gestion());
                params.put("ayudo_programa", Pev_c3.get(0).getayudo_programa());
                params.put("califica_programa", Pev_c3.get(0).getcalifica_programa());
                params.put("imgb5_1", Pev_c3.get(0).getimgb5_1());
                params.put("imgb5_2", Pev_c3.get(0).getimgb5_2());
                params.put("imgb5_3", Pev_c3.get(0).getimgb5_3());
                params.put("imgb5_4", Pev_c3.get(0).getimgb5_4());
                params.put("flag_bloque", Pev_c3.get(0).getflag_bloque());
                params.put("Latitud", Pev_c3.get(0).getLatitud());
                params.put("Longitud", Pev_c3.get(0).getLongitud());
                params.put("created_at", Pev_c3.get(0).getcreated_at());
                params.put("created_by", Pev_c3.get(0).getcreated_by());
                return params;
            }
        };
        // Starts with a 5000 ms timeout and allows 3 retries. The default multiplier of 1 doubles
        // the timeout each time, 5000, 10000, 20000 and 40000 ms, so the same POST can be sent up
        // to four times.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
