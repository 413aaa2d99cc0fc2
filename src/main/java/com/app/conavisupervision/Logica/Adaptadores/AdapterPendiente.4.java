package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.util.Log;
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
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Adapter that also pushes locally stored follow-up records to the server; Sincr_so and Sincr_to
 * each post one record and, on success, start the photo upload for it.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{
    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPrefUsuario Url_ = new CsPrefUsuario();
    String fechaActual ="";
    List itemsTo = new ArrayList();
    ArrayList<AdapterTo.Consulta> To;
    List itemsSo = new ArrayList();
    ArrayList<AdapterSo.Consulta> So;
    /**
     * Posts the first record that CSeg.Recorrerso returns for id; only after the server answers
     * does it call Sincr_ft with type "2" for the same id, Folio and item.
     */
    public void Sincr_so(String id, String Folio, String item) throws ParseException{
        // A new RequestQueue on a custom SSL socket factory is built on every call, so each sync
        // uses its own queue rather than a shared one.
        SSLSocketFactory sslSocketFactory = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);
        RequestQueue request = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.supervision.example:81/api/Sincr_so",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Any server reply counts as success here and is stored through
                        // NuevoError; the photo step runs no matter what the body says.
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response);
                        // The photo step runs only from the success listener, so a network error
                        // or timeout never uploads photos for this record.
                        itemsSo.clear();
                        try {
                            Sincr_ft("2","sgmtf_foto_seguimiento",id,Folio, item);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, on its worker thread, so the
                // local record is read at send time, not when Sincr_so is called. If Recorrerso
                // throws, itemsSo keeps whatever it held before.
                try{
                itemsSo = CSeg.Recorrerso(context, id);
                }catch (ParseException ex){
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", ex.getMessage());
                }
                // Only the first element is sent. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and the request is not sent.
                So =new ArrayList<>(itemsSo);
                Map<String,String> params = new HashMap<String, String>();
                params.put("folio_conavi", So.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                // Pads the office number to two digits, for example "7" becomes "07" and "123"
                // stays "123". A non-numeric or null value throws NumberFormatException.
                params.put("oficio", String.format("%02d", Integer.parseInt(So.get(0).getoficio())));
                params.put("fecha_oficio", So.get(0).getfecha_oficio());
                params.put("obs_generales", So.get(0).getobs_generales());
                params.put("pct_estimado", So.get(0).getpct_estimado());
                params.put("pct_obra", So.get(0).getpct_obra());
                params.put("monto_ejercido", So.get(0).getmonto_ejercido());
                params.put("cambios_estructurales", So.get(0).getcambios_estructurales());
                params.put("obs_cambios", So.get(0).getobs_cambios());
                params.put("cumple_avance", So.get(0).getcumple_avance());
                params.put("obs_cumple", So.get(0).getobs_cumple());
                params.put("id_avance", So.get(0).getid_avance());
                params.put("quincena", So.get(0).getquincena());
                params.put("actualizacion", So.get(0).getactualizacion());
                params.put("cve_bajal", So.get(0).getcve_bajal());
                params.put("usuario", So.get(0).getusuario());
                params.put("ID", So.get(0).getID());
                // Aplico_* and Ejecuto_* flags default to "0" when the getter returns "", and also
                // when it returns null, because the NullPointerException from equals is caught.
                try{
                    if(So.get(0).getAplico_reforzamiento().equals("")){
                        params.put("Aplico_reforzamiento", "0");
                    }else{
                        params.put("Aplico_reforzamiento", So.get(0).getAplico_reforzamiento());
                    }
                }catch(Exception ex){
                    params.put("Aplico_reforzamiento", "0");
                }
                // Free-text O* fields and photo fields fall back to "" only if the getter throws;
                // a null return is put into the map as is.
                try{
                    params.put("OAplico_reforzamiento", So.get(0).getOAplico_reforzamiento());
                }catch(Exception ex){
                    params.put("OAplico_reforzamiento", "");
                }

                try{
                    if(So.get(0).getEjecuto_reforzamiento().equals("")){
                        params.put("Ejecuto_reforzamiento", "0");
                    }else{
                        params.put("Ejecuto_reforzamiento", So.get(0).getEjecuto_reforzamiento());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_reforzamiento", "0");
                }
                try{
                    params.put("Oejecuto_reforzamiento", So.get(0).getOejecuto_reforzamiento());
                }catch(Exception ex){
                    params.put("Oejecuto_reforzamiento", "");
                }
                try{
                    params.put("Foto_reforzamiento", So.get(0).getFoto_reforzamiento());
                }catch(Exception ex){
                    params.put("Foto_reforzamiento", "");
                }
                try{
                    if(So.get(0).getAplico_espacio_auxiliar().equals("")){
                        params.put("Aplico_espacio_auxiliar", "0");
                    }else{
                        params.put("Aplico_espacio_auxiliar", So.get(0).getAplico_espacio_auxiliar());
                    }
                }catch(Exception ex){
                    params.put("Aplico_espacio_auxiliar", "0");
                }
                try{
                    params.put("OAplico_espacio_auxiliar", So.get(0).getOAplico_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("OAplico_espacio_auxiliar", "");
                }
                try{
                    if(So.get(0).getEjecuto_espacio_auxiliar().equals("")){
                        params.put("Ejecuto_espacio_auxiliar", "0");
                    }else{
                        params.put("Ejecuto_espacio_auxiliar", So.get(0).getEjecuto_espacio_auxiliar());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_espacio_auxiliar", "0");
                }
                try{
                    params.put("Oejecuto_espacio_auxiliar", So.get(0).getOejecuto_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("Oejecuto_espacio_auxiliar", "");
                }
                try{
                    params.put("Foto_espacio_auxiliar", So.get(0).getFoto_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("Foto_espacio_auxiliar", "");
                }
                try{
                    if(So.get(0).getAplico_suministro_y_acarreo().equals("")){
                        params.put("Aplico_suministro_y_acarreo", "0");
                    }else{
                        params.put("Aplico_suministro_y_acarreo", So.get(0).getAplico_suministro_y_acarreo());
                    }
                }catch(Exception ex){
                    params.put("Aplico_suministro_y_acarreo", "0");
                }
                try{
                    params.put("OAplico_suministro_y_acarreo", So.get(0).getOAplico_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("OAplico_suministro_y_acarreo", "");
                }
                try{
                    if(So.get(0).getEjecuto_suministro_y_acarreo().equals("")){
                        params.put("Ejecuto_suministro_y_acarreo", "0");
                    }else{
                        params.put("Ejecuto_suministro_y_acarreo", So.get(0).getEjecuto_suministro_y_acarreo());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_suministro_y_acarreo", "0");
                }
                try{
                    params.put("Oejecuto_suministro_y_acarreo", So.get(0).getOejecuto_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("Oejecuto_suministro_y_acarreo", "");
                }
                try{
                    params.put("Foto_suministro_y_acarreo", So.get(0).getFoto_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("Foto_suministro_y_acarreo", "");
                }
                // Only this request carries "tabla", read from the user preferences through
                // Url_.ObtenerPr.
                params.put("tabla", Url_.ObtenerPr(context));
                return params;
            }
        };
        // 5000 ms first timeout with 3 retries, so at most 4 attempts. With the default multiplier
        // of 1 the timeout doubles each retry: 5000, 10000, 20000, then 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.add(stringRequest);
    }
    /**
     * Same flow as Sincr_so for the Recorrerto record, but the photo step afterwards uses type
     * "3".
     */
    public void Sincr_to(String id, String Folio, String item) throws ParseException{
        SSLSocketFactory sslSocketFactory = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);
        RequestQueue request = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.supervision.example:81/api/Sincr_to",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply body is stored as a log entry before the list is cleared and
                        // photos are sent.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_to", response);
                        itemsTo.clear();
                        try {
                            // Photos start only after the server has answered this post, so they
                            // follow their record and never precede it.
                            Sincr_ft("3","sgmtf_foto_seguimiento",id,Folio,item);
                        } catch (ParseException e) {
                            // A ParseException from the photo step is only logged here; the record
                            // post itself has already completed.
                            Log.e("error-foto", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_to", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Runs when Volley builds the body, not when Sincr_to is called. A ParseException
                // is swallowed, and itemsTo keeps its previous contents, which are empty after an
                // earlier success cleared it.
                try{
                itemsTo = CSeg.Recorrerto(context, id);
                }catch (ParseException ex){

                }
                // Only the first element is sent; an empty list makes get(0) throw
                // IndexOutOfBoundsException, and the request is not sent.
                To =new ArrayList<>(itemsTo);
                Map<String,String> params = new HashMap<String, String>();
                params.put("folio_conavi", To.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", To.get(0).getejercicio_fiscal());
                params.put("fecha_reporte", To.get(0).getfecha_reporte());
                // Strips currency formatting so the server gets a plain number, for example
                // "$1,250.50" becomes "1250.50".
                params.put("monto_subsidio", To.get(0).getmonto_subsidio().replace("$", "").replace(",",""));
                params.put("estado_agua", To.get(0).getestado_agua());
                params.put("estado_drenaje", To.get(0).getestado_drenaje());
                params.put("estado_energia", To.get(0).getestado_energia());
                params.put("actualizacion", To.get(0).getactualizacion());
                params.put("cve_bajal", To.get(0).getcve_bajal());
                params.put("usuario", To.get(0).getusuario());
                params.put("ID", To.get(0).getID());
                params.put("fecha_reporteA",To.get(0).getfecha_reporteA());
                params.put("fecha_reporteD",To.get(0).getfecha_reporteD());
                // Aplico_* and Ejecuto_* flags default to "0" when they are "" or null, because
                // the NullPointerException from equals is caught.
                try{
                    if(To.get(0).getAplico_accesibilidad().equals("")){
                        params.put("Aplico_accesibilidad", "0");
                    }else{
                        params.put("Aplico_accesibilidad", To.get(0).getAplico_accesibilidad());
                    }
                }catch(Exception ex){
                    params.put("Aplico_accesibilidad", "0");
                }
                // The O* and Foto_* fields fall back to "" only when the getter throws; a null
                // value is put into the map unchanged.
                try{
                    params.put("OAplico_accesibilidad", To.get(0).getOAplico_accesibilidad());
                }catch(Exception ex){
                    params.put("OAplico_accesibilidad", "");
                }

                try{
                    if(To.get(0).getEjecuto_accesibilidad().equals("")){
                        params.put("Ejecuto_accesibilidad", "0");
                    }else{
                        params.put("Ejecuto_accesibilidad", To.get(0).getEjecuto_accesibilidad());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_accesibilidad", "0");
                }
                try{
                    params.put("Oejecuto_accesibilidad", To.get(0).getOejecuto_accesibilidad());
                }catch(Exception ex){
                    params.put("Oejecuto_accesibilidad", "");
                }
                try{
                    params.put("Foto_accesibilidad", To.get(0).getFoto_accesibilidad());
                }catch(Exception ex){
                    params.put("Foto_accesibilidad", "");
                }
                try{
                    if(To.get(0).getAplico_sustentabilidad().equals("")){
                        params.put("Aplico_sustentabilidad", "0");
                    }else{
                        params.put("Aplico_sustentabilidad", To.get(0).getAplico_sustentabilidad());
                    }
                }catch(Exception ex){
                    params.put("Aplico_sustentabilidad", "0");
                }
                try{
                    params.put("OAplico_sustentabilidad", To.get(0).getOAplico_sustentabilidad());
                }catch(Exception ex){
                    params.put("OAplico_sustentabilidad", "");
                }

                try{
                    if(To.get(0).getEjecuto_sustentabilidad().equals("")){
                        params.put("Ejecuto_sustentabilidad", "0");
                    }else{
                        params.put("Ejecuto_sustentabilidad", To.get(0).getEjecuto_sustentabilidad());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_sustentabilidad", "0");
                }
                try{
                    params.put("Oejecuto_sustentabilidad", To.get(0).getOejecuto_sustentabilidad());
                }catch(Exception ex){
                    params.put("Oejecuto_sustentabilidad", "");
                }
                try{
                    params.put("Foto_sustentabilidad", To.get(0).getFoto_sustentabilidad());
                }catch(Exception ex){
                    params.put("Foto_sustentabilidad", "");
                }
                try{
                    if(To.get(0).getAplico_espacio_auxiliar_t().equals("")){
                        params.put("Aplico_espacio_auxiliar_t", "0");
                    }else{
                        params.put("Aplico_espacio_auxiliar_t", To.get(0).getAplico_espacio_auxiliar_t());
                    }
                }catch(Exception ex){
                    params.put("Aplico_espacio_auxiliar_t", "0");
                }
                try{
                    params.put("OAplico_espacio_auxiliar_t", To.get(0).getOAplico_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("OAplico_espacio_auxiliar_t", "");
                }

                try{
                    if(To.get(0).getEjecuto_espacio_auxiliar_t().equals("")){
                        params.put("Ejecuto_espacio_auxiliar_t", "0");
                    }else{
                        params.put("Ejecuto_espacio_auxiliar_t", To.get(0).getEjecuto_espacio_auxiliar_t());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_espacio_auxiliar_t", "0");
                }
                try{
                    params.put("Oejecuto_espacio_auxiliar_t", To.get(0).getOejecuto_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("Oejecuto_espacio_auxiliar_t", "");
                }
                try{
                    params.put("Foto_espacio_auxiliar_t", To.get(0).getFoto_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("Foto_espacio_auxiliar_t", "");
                }
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.add(stringRequest);
    }
}
