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
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPmv_c3;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over pending Consulta rows. Sincr_pmv_c3 removes a row once the server
 * accepts its record or reports it as a duplicate.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {


    AlertDialog progressDialog;
    private List<Consulta> items;
    /**
     * Filled by getParams and cleared after each handled response. Pmv_c3 holds a typed copy of
     * the same rows.
     */
    List itemsPmv_c3 = new ArrayList<>();
    ArrayList<AdapterPmv_c3.Consulta>Pmv_c3;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();

    String fechaActual = "";

    /**
     * Uploads the locally stored pmv_c3 record for id. Once the server accepts it or reports a
     * duplicate, row item is removed from the list. context and progressDialog must be set
     * beforehand: the queue is built from context, and both accepting branches dismiss the dialog.
     */
    public void Sincr_pmv_c3(final String id,final String Folio,final String item) throws ParseException {
        HurlStack hurlStack = new HurlStack(null,  ssl_.createSslSocketFactory());
        // Each call creates a new request queue, with a HurlStack whose HTTPS connections use the
        // socket factory from ssl_.createSslSocketFactory().
        RequestQueue requestQueue = Volley.newRequestQueue(context,(HttpStack) hurlStack);

        StringRequest postRequest = new StringRequest(Request.Method.POST,"https://sistema.example:81/api/sinc_captura_pmv_c3",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        try {
                            response.split("_");
                            Log.e("response",response);

                            // the server echoes the folio when the record was stored
                            if(response.matches("(.*)" + Folio + "(.*)")&&!response.matches("(.*)Duplicate(.*)")) {
                                // item is the adapter position as text. It must parse as an int
                                // inside the bounds of items. Otherwise the exception lands in the
                                // catch below and the row stays.
                                int toDelete=Integer.parseInt(item) ;
                                items.remove(toDelete);
                                notifyItemRemoved(toDelete);
                                notifyItemRangeChanged(toDelete, items.size());
                                notifyDataSetChanged();
                                // The duplicate branch writes the same status "18", so locally a
                                // duplicate ends like a successful upload: the row is removed and
                                // the record is marked the same way.
                                CSeg.CambiarStatus(context, "18",  "", id);
                                progressDialog.dismiss();
                                CAlertas.alertas(context,
                                        "El registro se sincronizó correctamente",
                                        R.drawable.linear_alert_s);
                            }
                            else if(response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context,
                                        "Esta folio ya cuenta con una solicitud registrada",
                                        R.drawable.linear_alert);
                                int toDelete =Integer.parseInt(item) ;
                                Log.e("post_dup",response);
                                items.remove(toDelete);
                                notifyItemRemoved(toDelete);
                                notifyItemRangeChanged(toDelete, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context, "18",  "", id);
                                progressDialog.dismiss();
                            }
                            else{
                                CAlertas.alertas(context,
                                        "OCURRIO UN ERROR AL SINCRONIZAR",
                                        R.drawable.linear_alert);
                                // In this branch the row stays in the list and its status is not
                                // changed.
                                CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io", "error else");
                            }
                        } catch (Exception e) {
                            CAlertas.alertas(context,
                                    "OCURRIO UN ERROR AL SINCRONIZAR",
                                    R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();}
                        // Runs after every handled response. Pmv_c3 is a separate copy and still
                        // holds the rows that were sent.
                        itemsPmv_c3.clear();
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, including those left after all retries, are only
                        // logged. No alert is shown and the row keeps its place.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c3", error.getMessage() );


                    }
                } )
        {

            @Override
            protected Map<String, String> getParams()
            {
                try {
                    // getParams runs on a Volley worker thread when the body is built, not when
                    // the request is created. It runs again for every retry, so each attempt
                    // re-reads the record from local storage and re-encodes every image.
                    itemsPmv_c3 = CSeg.RecorrerPmv_c3(context,id);
                } catch (ParseException e) {
                }
                Pmv_c3 = new ArrayList<>(itemsPmv_c3);

                Map<String, String> params = new HashMap<String, String>();

                // Only the first record returned for id is sent, so the lookup must yield at least
                // one row. Each image getter must return a non-null string, since each value is
                // compared with "" below.
                String imgActaDefuncionB2 = Pmv_c3.get(0).getimgActaDefuncionB2();
                String imgb2_1 = Pmv_c3.get(0).getimgb2_1();
                String imgb2_2 = Pmv_c3.get(0).getimgb2_2();
                String imgb2_3 = Pmv_c3.get(0).getimgb2_3();
                String imgb2_4 = Pmv_c3.get(0).getimgb2_4();

                String imgActaDefuncionB3 = Pmv_c3.get(0).getimgActaDefuncionB3();
                String imgb3_1 = Pmv_c3.get(0).getimgb3_1();
                String imgb3_2 = Pmv_c3.get(0).getimgb3_2();
                String imgb3_3 = Pmv_c3.get(0).getimgb3_3();
                String imgb3_4 = Pmv_c3.get(0).getimgb3_4();

                String imgActaDefuncionB4 = Pmv_c3.get(0).getimgActaDefuncionB4();
                String imgb4_1 = Pmv_c3.get(0).getimgb4_1();
                String imgb4_2 = Pmv_c3.get(0).getimgb4_2();
                String imgb4_3 = Pmv_c3.get(0).getimgb4_3();
                String imgb4_4 = Pmv_c3.get(0).getimgb4_4();

                String imgb5_1 = Pmv_c3.get(0).getimgb5_1();
                String imgb5_2 = Pmv_c3.get(0).getimgb5_2();
                String imgb5_3 = Pmv_c3.get(0).getimgb5_3();
                String imgb5_4 = Pmv_c3.get(0).getimgb5_4();


                params.put("folio", Pmv_c3.get(0).getfolio());
                params.put("situacion_trabajos", Pmv_c3.get(0).getsituacion_trabajos());
                params.put("proceso_obra", Pmv_c3.get(0).getproceso_obra());
                params.put("porque_proceso_obra", Pmv_c3.get(0).getporque_proceso_obra());

                // Every image key is always put. An empty value, or any exception in the CsImagen
                // chain, sends "" for that key instead of stopping the whole request.
                if (!imgActaDefuncionB2.equals("")) {
                    try {
                        params.put( "imgActaDefuncionB2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB2))));
                    } catch (Exception e) {
                        params.put("imgActaDefuncionB2", "");
                    }
                } else {
                    params.put(   "imgActaDefuncionB2", "");
                }

                params.put("proceso_apoyo_aplico_domicilio", Pmv_c3.get(0).getproceso_apoyo_aplico_domicilio());
                params.put("proceso_miembro_sin_pago", Pmv_c3.get(0).getproceso_miembro_sin_pago());
                params.put("proceso_personas_contradadas", Pmv_c3.get(0).getproceso_personas_contradadas());

                params.put("proceso_problema_escasez_materiales", Pmv_c3.get(0).getproceso_problema_escasez_materiales());
                params.put("proceso_problema_costo_materiales", Pmv_c3.get(0).getproceso_problema_costo_materiales());
                params.put("proceso_problema_falta_manoobra", Pmv_c3.get(0).getproceso_problema_falta_manoobra());
                params.put("proceso_problema_costo_manoobra", Pmv_c3.get(0).getproceso_problema_costo_manoobra());
                params.put("proceso_problema_permiso_municipio", Pmv_c3.get(0).getproceso_problema_permiso_municipio());
                params.put("proceso_problema_asesoria_tecnica", Pmv_c3.get(0).getproceso_problema_asesoria_tecnica());

                params.put("proceso_problema_pago_gestion", Pmv_c3.get(0).getproceso_problema_pago_gestion());


                if (!imgb2_1.equals("")) {
                    try {
                        params.put(  "imgb2_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_1))));
                    } catch (Exception e) {
                        params.put(  "imgb2_1", "");
                    }
                } else {
                    params.put(   "imgb2_1", "");
                }
                if (!imgb2_2.equals("")) {
                    try {
                        params.put(  "imgb2_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_2))));

                    } catch (Exception e) {
                        params.put(  "imgb2_2",  "");
                    }
                } else {
                    params.put( "imgb2_2",  "");

                }


                if (!imgb2_3.equals("")) {

                    try {
                        params.put("imgb2_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_3))));

                    } catch (Exception e) {
                        params.put("imgb2_3", "");

                    }
                } else {
                    params.put(  "imgb2_3", "");

                }
                if (!imgb2_4.equals("")) {
                    try {

                        params.put( "imgb2_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_4))));

                    } catch (Exception e) {

                        params.put( "imgb2_4", "");

                    }
                } else {

                    params.put( "imgb2_4", "");

                }

                params.put("suspendio_obra", Pmv_c3.get(0).getsuspendio_obra());
                params.put("porque_suspendio_obra", Pmv_c3.get(0).getporque_suspendio_obra());
                params.put("suspende_apoyo_aplico_domicilio", Pmv_c3.get(0).getsuspende_apoyo_aplico_domicilio());

                if (!imgActaDefuncionB3.equals("")) {
                    try {

                        params.put( "imgActaDefuncionB3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB3))));
                    } catch (Exception e) {
                        params.put(  "imgActaDefuncionB3","" );
                    }
                } else {

                    params.put(  "imgActaDefuncionB3","" );
                }
                params.put("suspende_miembro_sin_pago", Pmv_c3.get(0).getsuspende_miembro_sin_pago());
                params.put("suspende_personas_contradadas", Pmv_c3.get(0).getsuspende_personas_contradadas());

                params.put("suspende_problema_escasez_materiales", Pmv_c3.get(0).getsuspende_problema_escasez_materiales());
                params.put("suspende_problema_costo_materiales", Pmv_c3.get(0).getsuspende_problema_costo_materiales());
                params.put("suspende_problema_falta_manoobra", Pmv_c3.get(0).getsuspende_problema_falta_manoobra());
                params.put("suspende_problema_costo_manoobra", Pmv_c3.get(0).getsuspende_problema_costo_manoobra());
                params.put("suspende_problema_permiso_municipio", Pmv_c3.get(0).getsuspende_problema_permiso_municipio());
                params.put("suspende_problema_asesoria_tecnica", Pmv_c3.get(0).getsuspende_problema_asesoria_tecnica());

                params.put("suspende_problema_pago_gestion", Pmv_c3.get(0).getsuspende_problema_pago_gestion());

                if (!imgb3_1.equals("")) {
                    try {

                        params.put( "imgb3_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_1))));

                    } catch (Exception e) {

                        params.put( "imgb3_1","" );
                    }
                } else {

                    params.put( "imgb3_1","" );
                }
                if (!imgb3_2.equals("")) {
                    try {

                        params.put(  "imgb3_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_2))));
                    } catch (Exception e) {

                        params.put(  "imgb3_2","" );

                    }
                } else {

                    params.put(  "imgb3_2","" );

                }


                if (!imgb3_3.equals("")) {
                    try {


                        params.put("imgb3_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_3))));


                    } catch (Exception e) {

                        params.put("imgb3_3","" );
                    }
                } else {

                    params.put(  "imgb3_3","" );

                }
                if (!imgb3_4.equals("")) {
                    try {

                        params.put( "imgb3_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_4))));

                    } catch (Exception e) {
                        params.put( "imgb3_4","" );

                    }
                } else {

                    params.put( "imgb3_4","" );
                }
                params.put("no_inicio_obra", Pmv_c3.get(0).getno_inicio_obra());
                params.put("porque_no_inicio_obra", Pmv_c3.get(0).getporque_no_inicio_obra());
                if (!imgActaDefuncionB4.equals("")) {
                    try {

                        params.put( "imgActaDefuncionB4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB4))));

                    } catch (Exception e) {


                        params.put(   "imgActaDefuncionB4","" );
                    }
                } else {

                    params.put(   "imgActaDefuncionB4","" );

                }
                if (!imgb4_1.equals("")) {
                    try {

                        params.put( "imgb4_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_1))));

                    } catch (Exception e) {
                        params.put( "imgb4_1", "");


                    }
                } else {

                    params.put( "imgb4_1", "");

                }
                if (!imgb4_2.equals("")) {
                    try {

                        params.put( "imgb4_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_2))));
                    } catch (Exception e) {

                        params.put( "imgb4_2","" );
                    }
                } else {

                    params.put(   "imgb4_2","" );

                }
                if (!imgb4_3.equals("")) {
                    try {

                        params.put( "imgb4_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_3))));

                    } catch (Exception e) {

                        params.put( "imgb4_3", "");

                    }
                } else {

                    params.put( "imgb4_3", "");

                }
                if (!imgb4_4.equals("")) {
                    try {

                        params.put( "imgb4_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_4))));

                    } catch (Exception e) {

                        params.put( "imgb4_4", "");

                    }
                } else {

                    params.put(   "imgb4_4", "");

                }


                params.put("concluye_apoyo_aplico_domicilio", Pmv_c3.get(0).getconcluye_apoyo_aplico_domicilio());
                params.put("tiempo_obra", Pmv_c3.get(0).gettiempo_obra());
                params.put("concluye_miembro_sin_pago", Pmv_c3.get(0).getconcluye_miembro_sin_pago());

                params.put("personas_contratadas", Pmv_c3.get(0).getpersonas_contratadas());

                params.put("recursos_recamara", Pmv_c3.get(0).getrecursos_recamara());
                params.put("recursos_bano", Pmv_c3.get(0).getrecursos_bano());
                params.put("recursos_cocina", Pmv_c3.get(0).getrecursos_cocina());
                params.put("recursos_cuartos", Pmv_c3.get(0).getrecursos_cuartos());
                params.put("recursos_instalaciones", Pmv_c3.get(0).getrecursos_instalaciones());
                params.put("recursos_puertas_ventanas", Pmv_c3.get(0).getrecursos_puertas_ventanas());
                params.put("recursos_acabados", Pmv_c3.get(0).getrecursos_acabados());
                params.put("recursos_estructura", Pmv_c3.get(0).getrecursos_estructura());
                params.put("recursos_otras_opciones", Pmv_c3.get(0).getrecursos_otras_opciones());

                params.put("beneficiario_aporto", Pmv_c3.get(0).getbeneficiario_aporto());
                params.put("cantidad_aporto", Pmv_c3.get(0).getcantidad_aporto());
                params.put("ocupo_recurso", Pmv_c3.get(0).getocupo_recurso());

                params.put("concluye_problema_escasez_materiales", Pmv_c3.get(0).getconcluye_problema_escasez_materiales());
                params.put("concluye_problema_costo_materiales", Pmv_c3.get(0).getconcluye_problema_costo_materiales());
                params.put("concluye_problema_falta_manoobra", Pmv_c3.get(0).getconcluye_problema_falta_manoobra());
                params.put("concluye_problema_costo_manoobra", Pmv_c3.get(0).getconcluye_problema_costo_manoobra());
                params.put("concluye_problema_permiso_municipio", Pmv_c3.get(0).getconcluye_problema_permiso_municipio());
                params.put("concluye_problema_asesoria_tecnica", Pmv_c3.get(0).getconcluye_problema_asesoria_tecnica());

                params.put("concluye_problema_pago_gestion", Pmv_c3.get(0).getconcluye_problema_pago_gestion());


                params.put("ayudo_programa", Pmv_c3.get(0).getayudo_programa());
                params.put("califica_programa", Pmv_c3.get(0).getcalifica_programa());

                if (!imgb5_1.equals("")) {
                    try {

                        params.put( "imgb5_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_1))));

                    } catch (Exception e) {
                        params.put(  "imgb5_1", "");
                    }
                } else {
                    params.put(  "imgb5_1", "");

                }
                if (!imgb5_2.equals("")) {
                    try {

                        params.put( "imgb5_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_2))));

                    } catch (Exception e) {
                        params.put( "imgb5_2", "");
                    }
                } else {
                    params.put( "imgb5_2", "");
                }
                if (!imgb5_3.equals("")) {
                    try {

                        params.put( "imgb5_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_3))));

                    } catch (Exception e) {
                        params.put( "imgb5_3", "");

                    }
                } else {
                    params.put(  "imgb5_3", "");
                }
                if (!imgb5_4.equals("")) {
                    try {

                        params.put( "imgb5_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_4))));

                    } catch (Exception e) {

                        params.put( "imgb5_4", "");
                    }
                } else {

                    params.put(  "imgb5_4", "");
                }
                params.put("flag_bloque", Pmv_c3.get(0).getflag_bloque());

                params.put("Latitud", Pmv_c3.get(0).getLatitud());
                params.put("Longitud", Pmv_c3.get(0).getLongitud());
                params.put("created_at", Pmv_c3.get(0).getcreated_at());
                params.put("created_by", Pmv_c3.get(0).getcreated_by());

                return params;
            }
        };
        // Volley grows the timeout by the multiplier after each failure, so the attempts wait
        // 5000, 10000, 20000 and 40000 ms, about 75 s in the worst case. A retried POST can reach
        // the server more than once, and the duplicate branch below handles a repeat the server
        // reports as Duplicate much like a success.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000,3, 1.0f));
        requestQueue.add(postRequest);

    }

    /**
     * Used to build the request queue and by every local storage and alert call, so it must be
     * assigned before Sincr_pmv_c3 runs.
     */
    private Context context;


}
