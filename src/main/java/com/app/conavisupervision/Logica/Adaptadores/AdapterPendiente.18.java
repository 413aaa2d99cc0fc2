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
import com.app.conavisupervision.arreglos.AdapterPmv_acompanamiento;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over pending records. Sincr_pmv_acomp uploads one record and drops its row once the
 * server has it. context and items must be set before a sync runs.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {
    ArrayList<AdapterPmv_acompanamiento.Consulta> Pmv_acomp;
    private Context context;
    private List<Consulta> items;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();
    AlertDialog progressDialog;
    String fechaActual = "";
    List itemsPev = new ArrayList<>();
    List itemsPmv_acomp = new ArrayList<>();


    /**
     * id is the local record key, Folio is the text expected back from the server, and item is the
     * row's adapter position as a decimal string. A non-numeric item throws inside onResponse and
     * is reported as a sync error.
     */
    public void Sincr_pmv_acomp(final String id, final String Folio, final String item) throws ParseException {

        String url = "https://sistema.example:81/api/sinc_captura_pmv_acompanamiento";
        // Each call builds its own RequestQueue on a HurlStack that uses the socket factory from
        // ssl_.createSslSocketFactory().
        HurlStack hurlStack = new HurlStack(null,ssl_.createSslSocketFactory());
        RequestQueue queue =  Volley.newRequestQueue(context,(HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                try {
                    String element[];
                    String parts = response;
                    element = parts.split("_");
                    Log.e("response", response);
                    // The server echoes the folio when the record was stored
                    if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                        // The row is removed before the status change, so the list and the stored
                        // status both move off "pending" in the same callback.
                        int pos = Integer.parseInt(item);
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        // Rows after pos shift up by one, so their positions are refreshed from
                        // pos to the end.
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();

                        CSeg.CambiarStatus(context, "17", "", id);
                        progressDialog.dismiss();

                        progressDialog.dismiss();
                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);


                    } else if (response.matches("(.*)Duplicate(.*)")) {
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int pos = Integer.parseInt(item);
                        Log.e("post_dup", response);
                        String[] elemt2 = response.toString().split(",");
                        progressDialog.dismiss();
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context, "17", "", id);
                        progressDialog.dismiss();

                    } else {
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", "error else");
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every response: success, duplicate or error.
                itemsPev.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures and exhausted retries are only logged here. No alert is shown
                // and the row stays in the list.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", error.getMessage());
            }
        }){

            @Override
            protected Map<String, String> getParams() {
                try {
                    itemsPmv_acomp = CSeg.RecorrerPmv_acomp(context, id);
                } catch (ParseException e) {
                }
                Pmv_acomp = new ArrayList<AdapterPmv_acompanamiento.Consulta>(itemsPmv_acomp);
                Map<String,String> params = new HashMap<>();

                    // Only the first record returned for id is sent. At least one must exist.
                    String Img1 = Pmv_acomp.get(0).getimgAcompanamiento_1();
                    String Img2 = Pmv_acomp.get(0).getimgAcompanamiento_2();
                    String Img3 = Pmv_acomp.get(0).getimgAcompanamiento_3();
                    String Img4 = Pmv_acomp.get(0).getimgAcompanamiento_4();
                    String imgFirma = Pmv_acomp.get(0).getimgFirma();

                    params.put("cons", Pmv_acomp.get(0).getcons());
                    params.put("folio", Pmv_acomp.get(0).getfolio());
                    params.put("rgpersona_aplicando", Pmv_acomp.get(0).getrgpersona_aplicando());
                    params.put("cmbotro_domicilio", Pmv_acomp.get(0).getcmbotro_domicilio());
                    params.put("txtotra_razon", Pmv_acomp.get(0).gettxtotra_razon());
                    params.put("cmbsituacion_trabajos", Pmv_acomp.get(0).getcmbsituacion_trabajos());
                    params.put("cmbrazon_no_inicio", Pmv_acomp.get(0).getcmbrazon_no_inicio());
                    params.put("txtotra_razon_inicio", Pmv_acomp.get(0).gettxtotra_razon_inicio());
                    params.put("rgtrabajos_suspendidos", Pmv_acomp.get(0).getrgtrabajos_suspendidos());
                    params.put("cmbpct_obra", Pmv_acomp.get(0).getcmbpct_obra());
                    params.put("cmbtiempo_conclusion", Pmv_acomp.get(0).getcmbtiempo_conclusion());
                    params.put("chkcuartos", Pmv_acomp.get(0).getchkcuartos());
                    params.put("chkestructural", Pmv_acomp.get(0).getchkestructural());
                    params.put("chkacabados", Pmv_acomp.get(0).getchkacabados());
                    params.put("chkinstalacion", Pmv_acomp.get(0).getchkinstalacion());
                    params.put("chkcarpinteria", Pmv_acomp.get(0).getchkcarpinteria());
                    params.put("chkpisos", Pmv_acomp.get(0).getchkpisos());
                    params.put("chkparedes", Pmv_acomp.get(0).getchkparedes());
                    params.put("chktecho", Pmv_acomp.get(0).getchktecho());
                    params.put("chkseg_estructural", Pmv_acomp.get(0).getchkseg_estructural());
                    params.put("chkiluminacion", Pmv_acomp.get(0).getchkiluminacion());
                    params.put("rgbeneficiario_aporto", Pmv_acomp.get(0).getrgbeneficiario_aporto());
                    params.put("cmbcuanto_aporto", Pmv_acomp.get(0).getcmbcuanto_aporto());
                    params.put("rgbeneficiario_participa", Pmv_acomp.get(0).getrgbeneficiario_participa());
                    params.put("rgparticipa_pago", Pmv_acomp.get(0).getrgparticipa_pago());
                    params.put("rgproblema_ejecucion", Pmv_acomp.get(0).getrgproblema_ejecucion());
                    params.put("chkproblema_diseno", Pmv_acomp.get(0).getchkproblema_diseno());
                    params.put("chkproblema_ejecucion", Pmv_acomp.get(0).getchkproblema_ejecucion());
                    params.put("chkproblema_compra", Pmv_acomp.get(0).getchkproblema_compra());
                    params.put("chkproblema_costos", Pmv_acomp.get(0).getchkproblema_costos());
                    params.put("chkproblema_otro", Pmv_acomp.get(0).getchkproblema_otro());
                    params.put("txtotro_problema", Pmv_acomp.get(0).gettxtotro_problema());
                    params.put("rgcontrol_gastos", Pmv_acomp.get(0).getrgcontrol_gastos());
                    params.put("rgasamblea_comunitaria", Pmv_acomp.get(0).getrgasamblea_comunitaria());
                    params.put("rgutilidad_asamblea", Pmv_acomp.get(0).getrgutilidad_asamblea());
                    params.put("rgtaller_inicio", Pmv_acomp.get(0).getrgtaller_inicio());
                    params.put("rgutilidad_taller", Pmv_acomp.get(0).getrgutilidad_taller());
                    params.put("rgcompras_colectivas", Pmv_acomp.get(0).getrgcompras_colectivas());
                    params.put("rgproblema_gestion", Pmv_acomp.get(0).getrgproblema_gestion());
                    params.put("txtProblema_gestion", Pmv_acomp.get(0).gettxtproblema_gestion());

                    // An empty path, or any failure to load, encode or resize the picture, sends
                    // an empty string. Each image field is always present in the body.
                    if(!Img1.equals("")){
                        try {
                            params.put("imgAcompanamiento_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img1))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_1","");
                        }
                    }else params.put("imgAcompanamiento_1","");

                    if(!Img2.equals("")){
                        try {
                            params.put("imgAcompanamiento_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img2))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_2","");
                        }
                    }else params.put("imgAcompanamiento_2","");

                    if(!Img3.equals("")){
                        try {
                            params.put("imgAcompanamiento_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img3))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_3","");
                        }
                    }else params.put("imgAcompanamiento_3","");

                    if(!Img4.equals("")){
                        try {
                            params.put("imgAcompanamiento_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img4))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_4","");
                        }
                    }else params.put("imgAcompanamiento_4","");

                    if(!imgFirma.equals("")){
                        try {
                            params.put("imgFirma",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFirma))));
                        }catch(Exception e){
                            params.put("imgFirma","");
                        }
                    }else params.put("imgFirma","");


                    params.put("latitud", Pmv_acomp.get(0).getLatitud());
                    params.put("longitud", Pmv_acomp.get(0).getLongitud());
                    params.put("created_at", Pmv_acomp.get(0).getcreated_at());
                    params.put("created_by", Pmv_acomp.get(0).getcreated_by());

                return params;
            }
        };
        // 5000 ms initial timeout, 3 retries, multiplier 1.0. Volley adds timeout × multiplier
        // after each try, so the attempts wait 5, 10, 20 and 40 s, up to 75 s in total. A retried
        // POST can reach the server twice, and the second reply then takes the Duplicate branch,
        // which still clears the row.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        queue.add(stringRequest);
    }


}
