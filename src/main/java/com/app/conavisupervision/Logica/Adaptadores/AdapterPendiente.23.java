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
import com.app.conavisupervision.arreglos.AdapterAvu;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Adapter for pending records; synchronizes a record's data and images with
// the server and updates the list according to the reply.
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {


    /**
     * Must be assigned before a reply arrives, because the success, duplicate and catch paths all
     * call dismiss on it.
     */
    AlertDialog progressDialog;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img= new CsImagen();
    String fechaActual="";

    /**
     * Shared across calls and filled in getParams. Overlapping syncs on the same adapter would
     * overwrite each other's rows.
     */
    List itemsAvu = new ArrayList();
    ArrayList<AdapterAvu.Consulta> Avu;
    private Context context;
    private List<Consulta> items;


    /**
     * Posts the locally stored record identified by id to the server. Folio is how a successful
     * reply is recognised, and item is the record's adapter position as a decimal string. Results
     * are reported through alerts and the local error log, never by throwing.
     */
    public void Sincr_avu(final String id, final String Folio, final String item) throws  ParseException {
        // Builds a new HurlStack and request queue on every call, using the socket factory from
        // ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The queue is bound to context, which must be set before this method is called.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        String URL = "https://sync.example:81/api/sinc_avu";

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URL, new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            response.split("_");
                            Log.e("response", response);
                            // Success means the reply contains Folio and does not contain
                            // "Duplicate". Folio is placed into the regex unquoted, so any
                            // metacharacters in it act as regex syntax. "(.*)" does not cross line
                            // breaks, so a reply spanning several lines will not match.
                            if(response.matches("(.*)"+Folio+"(.*)") && !response.matches("(.*)Duplicate(.*)")){

                                // A non-numeric item, or a position outside items, throws here.
                                // The outer catch then shows the error alert and the list stays
                                // unchanged.
                                int intEmergency = Integer.parseInt(item);
                                Integer id_send = intEmergency;
                                // Remove by position, not by value
                                items.remove(intEmergency);
                                notifyItemRemoved(id_send);
                                // The removal notifications use the position parsed from item. So
                                // item must still match the row's current index in items when the
                                // reply arrives.
                                notifyItemRangeChanged(id_send, items.size());
                                notifyDataSetChanged();
                                // The status is changed only after the row has left the list. If
                                // this call throws, the catch reports an error even though the row
                                // is already gone.
                                CSeg.CambiarStatus(context,"19","",id);
                                progressDialog.dismiss();
                                CAlertas.alertas(context,"El registro se sincronizó correctamente",R.drawable.linear_alert_s);

                            }else if(response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context,"Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                                int intEmergency = Integer.parseInt(item);
                                Integer id_send = intEmergency;
                                Log.e("post_dup", response);
                                items.remove(intEmergency);
                                notifyItemRemoved(id_send);
                                notifyItemRangeChanged(id_send, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"19","",id);
                                progressDialog.dismiss();
                            }else{
                                // A reply with neither the folio nor "Duplicate" keeps the row in
                                // the list and only records a local error.
                                CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);

                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                            }
                        }catch (Exception e){
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);

                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();
                        }


                        // Runs after every reply, including failures, so the next call starts with
                        // an empty itemsAvu.
                        itemsAvu.clear();

                    }

                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, including exhausted retries, are only written to the
                        // local error log. The list and the dialog are not touched here.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_avu", error.getMessage());

                    }
                }
        ){
            @Override
            protected Map<String,String> getParams(){
                try {
                    // A ParseException is ignored, and itemsAvu keeps whatever it already held.
                    // The record lookup must return at least one row, or Avu.get(0) below throws
                    // out of this method.
                    itemsAvu = CSeg.RecorrerAvu(context,id);
                } catch (ParseException e) {
                }

                // Copies the raw list into the typed field. Only the first row is ever sent.
                Avu = new ArrayList<>(itemsAvu);
                Map<String, String>  params = new HashMap<String, String>();
                // Each image field must be non-null, because equals("") is called on it below. An
                // empty string means no image for that slot.
                String imgFachada = Avu.get(0).getimgFachada();
                String imgFachada_2 = Avu.get(0).getimgFachada_2();
                String imgFachada_3 = Avu.get(0).getimgFachada_3();
                String imgFachada_4 = Avu.get(0).getimgFachada_4();
                String imgServicios = Avu.get(0).getimgServicios();
                String imgServicios_2 = Avu.get(0).getimgServicios_2();
                String imgServicios_3 = Avu.get(0).getimgServicios_3();
                String imgServicios_4 = Avu.get(0).getimgServicios_4();
                String imgHabitabilidad = Avu.get(0).getimgHabitabilidad();
                String imgHabitabilidad_2 = Avu.get(0).getimgHabitabilidad_2();
                String imgHabitabilidad_3 = Avu.get(0).getimgHabitabilidad_3();
                String imgHabitabilidad_4 = Avu.get(0).getimgHabitabilidad_4();
                String imgEstructural = Avu.get(0).getimgEstructural();
                String imgEstructural_2 = Avu.get(0).getimgEstructural_2();
                String imgEstructural_3 = Avu.get(0).getimgEstructural_3();
                String imgEstructural_4 = Avu.get(0).getimgEstructural_4();
                String imgFachadaO = Avu.get(0).getimgFachadaO();
                String imgBano= Avu.get(0).getimgBano();
                String imgRecamara= Avu.get(0).getimgRecamara();
                String imgSala= Avu.get(0).getimgSala();

                params.put("Folio", Avu.get(0).getFolio());
                params.put("cmbEstado", Avu.get(0).getcmbEstado());
                params.put("cmbMunicipio", Avu.get(0).getcmbMunicipio());
                params.put("cmbLocalidad", Avu.get(0).getcmbLocalidad());

                params.put("txtCalle", Avu.get(0).gettxtCalle());
                params.put("txtNumero", Avu.get(0).gettxtNumero());
                params.put("txtCp", Avu.get(0).gettxtCp());

                params.put("txtM2_terreno", Avu.get(0).gettxtM2_terreno());
                params.put("txtM2_construccion", Avu.get(0).gettxtM2_construccion());
                params.put("txtNum_habitaciones", Avu.get(0).gettxtNum_habitaciones());
                params.put("txtNum_banos", Avu.get(0).gettxtNum_banos());
                params.put("rgServicios", Avu.get(0).getrgServicios());
                params.put("txtAhorro_previo", Avu.get(0).gettxtAhorro_previo());
                params.put("rgAportacion_externa", Avu.get(0).getrgAportacion_externa());
                params.put("cmbTipo_aportacion_externa", Avu.get(0).getcmbTipo_aportacion_externa());
                params.put("txtEspecifica", Avu.get(0).gettxtEspecifica());
                params.put("txtMonto_aportacion_externa", Avu.get(0).gettxtMonto_aportacion_externa());

                // Every image goes through makeBitmap, then Base64 encoding, then resizing. If any
                // step fails, that key is sent empty, so one unreadable image never cancels the
                // whole upload.
                if(!imgFachada.equals("")){
                    try {
                        params.put("imgFachada", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada))));
                    }catch(Exception e){
                        params.put("imgFachada","");
                    }

                }else{
                    params.put("imgFachada", "");
                }

                if(!imgFachada_2.equals("")){
                    try {
                        params.put("imgFachada_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_2))));
                    }catch(Exception e){
                        params.put("imgFachada_2","");
                    }
                }else{
                    params.put("imgFachada_2", "");
                }

                if(!imgFachada_3.equals("")){
                    try {
                        params.put("imgFachada_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_3))));
                    }catch(Exception e){
                        params.put("imgFachada_3","");
                    }
                }else{
                    params.put("imgFachada_3", "");
                }

                if(!imgFachada_4.equals("")){
                    try {
                        params.put("imgFachada_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_4))));
                    }catch(Exception e){
                        params.put("imgFachada_4","");
                    }
                }else{
                    params.put("imgFachada_4", "");
                }

                if(!imgServicios.equals("")){
                    try {
                        params.put("imgServicios",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios))));
                    }catch(Exception e){
                        params.put("imgServicios","");
                    }
                }else{
                    params.put("imgServicios", "");
                }

                if(!imgServicios_2.equals("")){
                    try {
                        params.put("imgServicios_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_2))));
                    }catch(Exception e){
                        params.put("imgServicios_2","");
                    }
                }else{
                    params.put("imgServicios_2", "");
                }

                if(!imgServicios_3.equals("")){
                    try {
                        params.put("imgServicios_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_3))));
                    }catch(Exception e){
                        params.put("imgServicios_3","");
                    }

                }else{
                    params.put("imgServicios_3", "");
                }

                if(!imgServicios_4.equals("")){
                    try {
                        params.put("imgServicios_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_4))));
                    }catch(Exception e){
                        params.put("imgServicios_4","");
                    }

                }else{
                    params.put("imgServicios_4", "");
                }

                if(!imgHabitabilidad.equals("")){
                    try {
                        params.put("imgHabitabilidad", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad","");
                    }
                }else{
                    params.put("imgHabitabilidad", "");
                }

                if(!imgHabitabilidad_2.equals("")){
                    try {
                        params.put("imgHabitabilidad_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_2))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_2","");
                    }
                }else{
                    params.put("imgHabitabilidad_2", "");
                }

                if(!imgHabitabilidad_3.equals("")){
                    try {
                        params.put("imgHabitabilidad_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_3))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_3","");
                    }
                }else{
                    params.put("imgHabitabilidad_3", "");
                }

                if(!imgHabitabilidad_4.equals("")){
                    try {
                        params.put("imgHabitabilidad_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_4))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_4","");
                    }
                }else{
                    params.put("imgHabitabilidad_4", "");
                }

                if(!imgEstructural.equals("")){
                    try {
                        params.put("imgEstructural", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural))));
                    }catch(Exception e){
                        params.put("imgEstructural","");
                    }
                }else{
                    params.put("imgEstructural", "");
                }

                if(!imgEstructural_2.equals("")){
                    try {
                        params.put("imgEstructural_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_2))));
                    }catch(Exception e){
                        params.put("imgEstructural_2","");
                    }
                }else{
                    params.put("imgEstructural_2", "");
                }

                if(!imgEstructural_3.equals("")){
                    try {
                        params.put("imgEstructural_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_3))));
                    }catch(Exception e){
                        params.put("imgEstructural_3","");
                    }
                }else{
                    params.put("imgEstructural_3", "");
                }

                if(!imgEstructural_4.equals("")){
                    try {
                        params.put("imgEstructural_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_4))));
                    }catch(Exception e){
                        params.put("imgEstructural_4","");
                    }
                }else{
                    params.put("imgEstructural_4", "");
                }

                // These fields come from the same first row as the images. Their position among
                // the image blocks has no effect, since the parameters go into an unordered
                // HashMap.
                params.put("txtObservaciones", Avu.get(0).gettxtObservaciones());
                params.put("created_at", Avu.get(0).getcreated_at());
                params.put("created_by", Avu.get(0).getcreated_by());
                params.put("status", Avu.get(0).getstatus());

                if(!imgFachadaO.equals("")){
                    try {
                        params.put("imgFachadaO", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachadaO))));
                    }catch(Exception e){
                        params.put("imgFachadaO","");
                    }
                }else{
                    params.put("imgFachadaO", "");
                }

                if(!imgBano.equals("")){
                    try {
                        params.put("imgBano", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgBano))));
                    }catch(Exception e){
                        params.put("imgBano","");
                    }
                }else{
                    params.put("imgBano", "");
                }

                if(!imgRecamara.equals("")){
                    try {
                        params.put("imgRecamara", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgRecamara))));
                    }catch(Exception e){
                        params.put("imgRecamara","");
                    }
                }else{
                    params.put("imgRecamara", "");
                }
                if(!imgSala.equals("")){
                    try {
                        params.put("imgSala", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgSala))));
                    }catch(Exception e){
                        params.put("imgSala","");
                    }
                }else{
                    params.put("imgSala", "");
                }
                // Text fields are sent exactly as stored. A null getter result is put into the map
                // unchanged.
                params.put("txtFachadaO", Avu.get(0).gettxtFachadaO());
                params.put("txtBano", Avu.get(0).gettxtBano());
                params.put("txtRecamara", Avu.get(0).gettxtRecamara());
                params.put("txtSala", Avu.get(0).gettxtSala());

                params.put("chkAgua", Avu.get(0).getchkAgua());
                params.put("chkSanitarias", Avu.get(0).getchkSanitarias());
                params.put("chkEnergia", Avu.get(0).getchkEnergia());
                params.put("chkCalefaccion", Avu.get(0).getchkCalefaccion());
                params.put("chkAlumbrado", Avu.get(0).getchkAlumbrado());
                params.put("chkAlimentos", Avu.get(0).getchkAlimentos());
                params.put("chkResiduos", Avu.get(0).getchkResiduos());

                params.put("cmbTipoAdquisicion", Avu.get(0).getcmbTipoAdquisicion());
                params.put("chkFueraZona", Avu.get(0).getchkFueraZona());
                params.put("chkLotificado", Avu.get(0).getchkLotificado());
                params.put("txtRazonServ", Avu.get(0).gettxtRazonServ());

                return params;
            }

        };

        // Timeout is 5000 ms with 3 retries and a backoff multiplier of 1.0. So every attempt
        // keeps the 5000 ms limit: up to 4 attempts, about 20 s in total. Because a retried POST
        // may reach the server more than once, a later reply can contain "Duplicate". That reply
        // then takes the duplicate branch above.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));

        requestQueue.add(jsonObjectRequest);
    }

}
