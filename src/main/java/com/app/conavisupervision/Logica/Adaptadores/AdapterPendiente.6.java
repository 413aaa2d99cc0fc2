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
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterHl;
import com.app.conavisupervision.arreglos.AdapterSo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Adapter for pending records; sends incidencias (ics), their files (ft) and hl records
// to the server and removes each synchronized record from the list.
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private Context context;
    private List<Consulta> items;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPrefUsuario Url_ = new CsPrefUsuario();
    CsAlertas CAlertas = new CsAlertas();
    String fechaActual = "";
    AlertDialog progressDialog;
    /**
     * Shared by every call. getParams replaces each list with freshly read records, and the
     * response listeners clear them again.
     */
    List itemsIc = new ArrayList<>();
    List itemsHl = new ArrayList<>();
    List itemsFt = new ArrayList<>();
    ArrayList<AdapterFt.Consulta> Ft;
    ArrayList<AdapterHl.Consulta> Hl;
    ArrayList<AdapterSo.Consulta> Ic;

    public void Sincr_ics(String id, final String Folio, final String item) throws ParseException
    {
        // Each call builds its own request queue on a HurlStack whose HTTPS connections use the
        // socket factory from ssl_.createSslSocketFactory().
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue ics = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        // Only this endpoint takes its base address from the stored user URL. The ft and hl
        // endpoints use a fixed host.
        final String uri_avance =  CsPrefUsuario.ObtenerUrl(context) + "/Sincr_ics";
        StringRequest requestIcs = new StringRequest(Request.Method.POST, uri_avance, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Ic still holds its own copy of the record, so clearing the list here does not
                // affect the parameters already sent.
                itemsIc.clear();
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_so", response);
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_so", response);
                try {
                    // The file upload for this incidencia starts only after the ics request gets a
                    // response, so the files always follow their parent record. On a network error
                    // the chain stops here and nothing is removed from the list.
                    Sincr_ft("6","sgmtf_proyecto_incidencias_s_file", id, Folio,item);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ic", error.getMessage() );
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                // Runs when Volley builds the request body, so the local record is read at send
                // time, not when Sincr_ics is called. Only the first record found is sent, and the
                // list must not be empty.
                itemsIc = CSeg.Recorrerics(context,id);
            } catch (ParseException e) {
            }
                Ic = new ArrayList<>(itemsIc);
                Map<String,String>  params = new HashMap<>();
                params.put("folio_conavi",Ic.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", Ic.get(0).getejercicio_fiscal());
                // oficio is sent zero padded to two digits: "7" becomes "07" and "123" stays
                // "123". A non-numeric value throws NumberFormatException.
                params.put("oficio", String.format("%02d", (Integer.parseInt(Ic.get(0).getoficio()))));
                params.put("fecha_oficio", Ic.get(0).getfecha_oficio());
                params.put("obs_generales", Ic.get(0).getobs_generales());
                params.put("pct_estimado", Ic.get(0).getpct_estimado());
                params.put("pct_obra", Ic.get(0).getpct_obra());
                params.put("monto_ejercido", Ic.get(0).getmonto_ejercido());
                params.put("cambios_estructurales", Ic.get(0).getcambios_estructurales());
                params.put("obs_cambios", Ic.get(0).getobs_cambios());
                params.put("cumple_avance", Ic.get(0).getcumple_avance());
                params.put("obs_cumple", Ic.get(0).getobs_cumple());
                params.put("id_avance", Ic.get(0).getid_avance());
                params.put("quincena", Ic.get(0).getquincena());
                params.put("actualizacion", Ic.get(0).getactualizacion());
                params.put("cve_bajal", Ic.get(0).getcve_bajal());
                params.put("usuario", Ic.get(0).getusuario());
                params.put("ID", Ic.get(0).getID());
                return params;
            }
        };
        // Volley's DefaultRetryPolicy gives 3 retries with a 5000 ms first timeout that grows by
        // the default multiplier of 1: attempts wait 5 s, 10 s, 20 s and 40 s. A POST may
        // therefore reach the server up to four times, which is why a "Duplicate" reply is also
        // treated as synchronized.
        requestIcs.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ics.add(requestIcs);
    }

    public void Sincr_ft(final String op, final String tabla, final String id, final String Folio, final String item) throws ParseException
    {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue ft = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final String uri_ft = "https://api-server.example:81/api/Sincr_sf";
        StringRequest requestFt = new StringRequest(Request.Method.POST, uri_ft, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply is expected to hold at least two "_" separated parts. A reply
                    // without "_" throws at parts[1] in the log line, and the catch below then
                    // shows the error alert.
                    String[] parts = response.split("_");
                    Log.e("response", op + parts[0] + parts[1]);
                    // matches() must cover the whole reply, hence the "(.*)" on each side. Folio
                    // is inserted as a regular expression, so any regex characters in it are read
                    // as syntax, not as literal text.
                    if(response.matches("(.*)"+ Folio +"(.*)") && !response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        // item is the adapter position as a string, e.g. "2". Removing position 2
                        // from 5 rows leaves 4, and the range notify rebinds positions 2 and 3 so
                        // the holders show their new positions.
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,op,parts[0],parts[1]);
                    }
                    else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        // On a duplicate, the status is changed with the local Folio and id, not
                        // with the parts parsed from the reply.
                        CSeg.CambiarStatus(context,op,Folio,id);
                    }
                    else{
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", "error else");
                    }
                }
                catch(Exception e)
                {
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
                }
                // The dialog is dismissed after any reply the listener handles, whether it
                // succeeded or not. For the ics chain this is the dismiss that closes it.
                progressDialog.dismiss();
                itemsFt.clear();
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                itemsFt = CSeg.Recorrerft(context,op,id);
            } catch (ParseException e) {
                CAlertas.alertas(context,"error arreglo vacio", R.drawable.linear_alert);
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
            }
                // Only the first file record is sent, together with the table name passed in by
                // the caller.
                Ft = new ArrayList<>(itemsFt);
                Map<String,String>  params = new HashMap<>();
                params.put("tabla", tabla);
                params.put("folio_conavi",Ft.get(0).getfolio_conavi());
                params.put("archivo", Ft.get(0).getarchivo());
                params.put("archivo_2", Ft.get(0).getarchivo_2());
                params.put("cve_bajal", Ft.get(0).getcve_bajal());
                params.put("id_avance", Ft.get(0).getid_avance());
                params.put("usuario", Ft.get(0).getusuario());
                params.put("archivo_3",  Ft.get(0).getarchivo_3());
                params.put("archivo_4",  Ft.get(0).getarchivo_4());
                params.put("ID", Ft.get(0).getID());
                params.put("obs1", Ft.get(0).getobs1());
                params.put("obs2", Ft.get(0).getobs2());
                params.put("obs3", Ft.get(0).getobs3());
                params.put("obs4", Ft.get(0).getobs4());
                return params;
            }
        };
        requestFt.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ft.add(requestFt);
    }

    public void Sincr_hl(final String id, final String Folio, final String item) throws ParseException
    {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue hl = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final String uri_hl =  "https://api-server.example:81/api/Sincr_hl";
        StringRequest requestHl = new StringRequest(Request.Method.POST, uri_hl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                try {
                    String[] parts = response.split("_");
                    if(response.matches("(.*)"+ Folio +"(.*)") && !response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        // Both the success branch and the duplicate branch mark the record with op
                        // "7" using the local Folio and id.
                        CSeg.CambiarStatus(context,"7",Folio,id);
                    }
                    else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,"7",Folio,id);
                    }
                    else{
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", "error else");
                    }
                }
                catch(Exception e)
                {
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
                }
                itemsHl.clear();
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_hl", error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                itemsHl = CSeg.RecorrerHl(context,id);
            } catch (ParseException e) {
            }
                Hl = new ArrayList<>(itemsHl);
                Map<String,String>  params = new HashMap<>();
                params.put("folio_conavi",Hl.get(0).getFolio_conavi());
                params.put("tipo_visita", Hl.get(0).getTipo_visita());
                params.put("fecha", Hl.get(0).getFecha());
                params.put("tipo_solventacion_1", Hl.get(0).getTipo_solventacion_1());
                params.put("solventacion_1", Hl.get(0).getSolventacion_1());
                params.put("foto_1", Hl.get(0).getFoto_1());
                params.put("tipo_solventacion_2", Hl.get(0).getTipo_solventacion_2());
                params.put("solventacion_2", Hl.get(0).getSolventacion_2());
                params.put("foto_2", Hl.get(0).getFoto_2());
                params.put("tipo_solventacion_3", Hl.get(0).getTipo_solventacion_3());
                params.put("solventacion_3", Hl.get(0).getSolventacion_3());
                params.put("foto_3", Hl.get(0).getFoto_3());
                params.put("tipo_solventacion_4", Hl.get(0).getTipo_solventacion_4());
                params.put("solventacion_4", Hl.get(0).getSolventacion_4());
                params.put("foto_4",Hl.get(0).getFoto_4());
                params.put("tipo_solventacion_5", Hl.get(0).getTipo_solventacion_5());
                params.put("solventacion_5", Hl.get(0).getSolventacion_5());
                params.put("foto_5", Hl.get(0).getFoto_5());
                params.put("tipo_solventacion_6", Hl.get(0).getTipo_solventacion_6());
                params.put("solventacion_6", Hl.get(0).getSolventacion_6());
                params.put("foto_6", Hl.get(0).getFoto_6());
                // Status is always sent as "0", and the user comes from the stored preferences
                // rather than from the hl record.
                params.put("Status", "0");
                params.put("id", Hl.get(0).getId());
                params.put("usuario", Url_.ObtenerUsr(context));
                params.put("lat", Hl.get(0).getlat());
                params.put("lon", Hl.get(0).getlon());
                return params;
            }
        };
        requestHl.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        hl.add(requestHl);
    }

}
