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
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.arreglos.AdapterRi;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for pending records; the code here uploads one record's data to the server
 * and then chains the photo upload.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {
    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    String fechaActual = "";
    List itemsRi = new ArrayList();
    ArrayList<AdapterRi.Consulta> Ri;
    /**
     * Reads the local records for id and posts the first one. Folio and item are only passed on to
     * Sincr_ft once the server answers. Each call builds its own RequestQueue.
     */
    public void Sincr_ri(String id, String Folio, String item) throws ParseException {
        // HurlStack with no URL rewriter, using the socket factory from ssl_ for the HTTPS
        // connection.
        HttpStack httpStack = new HurlStack (null,ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, httpStack);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://supervision-server.example:81/api/Sincr_ri",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is not parsed; it is logged through NuevoError and the
                        // photo step runs next.
                        itemsRi.clear();
                        CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_so", response);
                        try {
                            // Photo sync starts only after a successful response, so a failed post
                            // never uploads photos for this record.
                            Sincr_ft("1","sgmtf_foto_seguimiento", id, Folio, item);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_ri", error.getMessage());
                        Log.d("Error.Response", "");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                try {
                    // Runs when Volley builds the body, not when Sincr_ri is called, so it sees
                    // the local data as it is then. Volley rebuilds the body on every retry, so
                    // the records are read again each attempt. On a ParseException the error is
                    // logged and itemsRi keeps whatever it held before.
                    itemsRi = CSeg.Recorrerri(context,  id);
                } catch (ParseException e) {
                    CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_ri", e.getMessage());
                }
                // Only element 0 is sent, whatever the list length.
                Ri = new ArrayList<>(itemsRi);

                Map<String, String> params = new HashMap<>();
                // Define the parameter name and value to send to the server
                params.put("FOLIO_CONAVI", Ri.get(0).getFOLIO_CONAVI());
                params.put("EJERCICIO_FISCAL", Ri.get(0).getEJERCICIO_FISCAL());
                params.put("FECHA_INICIO_OBRA", Ri.get(0).getFECHA_INICIO_OBRA());
                params.put("FECHA_EST_TERMINO", Ri.get(0).getFECHA_EST_TERMINO());
                params.put("PCT_OBRA", Ri.get(0).getPCT_OBRA());
                params.put("MANO_OBRA_DISP", Ri.get(0).getMANO_OBRA_DISP());
                params.put("MATERIAL_DISP", Ri.get(0).getMATERIAL_DISP());
                params.put("COND_INICIO_OBRA", Ri.get(0).getCOND_INICIO_OBRA());
                params.put("OBS_COND_INI_OBRA", Ri.get(0).getOBS_COND_INI_OBRA());
                params.put("ACTUALIZACION", Ri.get(0).getACTUALIZACION());
                params.put("CVE_BAJAL", Ri.get(0).getCVE_BAJAL());
                params.put("USUARIO", Ri.get(0).getUSUARIO());
                params.put("ID", Ri.get(0).getID());
                try {
                    // The Aplico_ and Ejecuto_ flags go out as "0" when the value is empty, or
                    // when it is null, because equals on null throws into the catch. Any other
                    // value is sent as stored.
                    if(Ri.get(0).getAplico_obra_preventiva().equals("")){
                        params.put("Aplico_obra_preventiva", "0");
                    }else{
                        params.put("Aplico_obra_preventiva", Ri.get(0).getAplico_obra_preventiva());
                    }
                } catch (Exception e) {
                    params.put("Aplico_obra_preventiva", "0");
                }
                try {
                    // The O and Foto_ fields fall back to "" only if the getter throws; a returned
                    // value, null included, is put as is.
                    params.put("OAplico_obra_preventiva", Ri.get(0).getOAplico_obra_preventiva());
                } catch (Exception e) {
                    params.put("OAplico_obra_preventiva", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_obra_preventiva().equals("")){
                        params.put("Ejecuto_obra_preventiva", "0");
                    }else{
                        params.put("Ejecuto_obra_preventiva", Ri.get(0).getEjecuto_obra_preventiva());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_obra_preventiva", "0");
                }
                try {
                    params.put("Oejecuto_obra_preventiva", Ri.get(0).getOejecuto_obra_preventiva());
                } catch (Exception e) {
                    params.put("Oejecuto_obra_preventiva", "");
                }
                try {
                    params.put("Foto_obra_preventiva", Ri.get(0).getFoto_obra_preventiva());
                } catch (Exception e) {
                    params.put("Foto_obra_preventiva", "");
                }
                try {
                    if(Ri.get(0).getAplico_demolicion_total_de_vivienda().equals("")){
                        params.put("Aplico_demolicion_total_de_vivienda", "0");
                    }else{
                        params.put("Aplico_demolicion_total_de_vivienda", Ri.get(0).getAplico_demolicion_total_de_vivienda());
                    }
                } catch (Exception e) {
                    params.put("Aplico_demolicion_total_de_vivienda", "0");
                }
                try {
                    params.put("OAplico_demolicion_total_de_vivienda", Ri.get(0).getOAplico_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("OAplico_demolicion_total_de_vivienda", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_demolicion_total_de_vivienda().equals("")){
                        params.put("Ejecuto_demolicion_total_de_vivienda", "0");
                    }else{
                        params.put("Ejecuto_demolicion_total_de_vivienda", Ri.get(0).getEjecuto_demolicion_total_de_vivienda());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_demolicion_total_de_vivienda", "0");
                }
                try {
                    params.put("Oejecuto_demolicion_total_de_vivienda", Ri.get(0).getOejecuto_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("Oejecuto_demolicion_total_de_vivienda", "");
                }
                try {
                    params.put("Foto_demolicion_total_de_vivienda", Ri.get(0).getFoto_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("Foto_demolicion_total_de_vivienda", "");
                }
                try {
                    if(Ri.get(0).getAplico_desmantelamiento().equals("")){
                        params.put("Aplico_desmantelamiento", "0");
                    }else{
                        params.put("Aplico_desmantelamiento", Ri.get(0).getAplico_desmantelamiento());
                    }
                } catch (Exception e) {
                    params.put("Aplico_desmantelamiento", "0");
                }
                try {
                    params.put("OAplico_desmantelamiento", Ri.get(0).getOAplico_desmantelamiento());
                } catch (Exception e) {
                    params.put("OAplico_desmantelamiento", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_desmantelamiento().equals("")){
                        params.put("Ejecuto_desmantelamiento", "0");
                    }else{
                        params.put("Ejecuto_desmantelamiento", Ri.get(0).getEjecuto_desmantelamiento());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_desmantelamiento", "0");
                }
                try {
                    params.put("Oejecuto_desmantelamiento", Ri.get(0).getOejecuto_desmantelamiento());
                } catch (Exception e) {
                    params.put("Oejecuto_desmantelamiento", "");
                }
                try {
                    params.put("Foto_desmantelamiento", Ri.get(0).getFoto_desmantelamiento());
                } catch (Exception e) {
                    params.put("Foto_desmantelamiento", "");
                }
                try {
                    if(Ri.get(0).getAplico_estudios_y_dictamenes().equals("")){
                        params.put("Aplico_estudios_y_dictamenes", "0");
                    }else{
                        params.put("Aplico_estudios_y_dictamenes", Ri.get(0).getAplico_estudios_y_dictamenes());
                    }
                } catch (Exception e) {
                    params.put("Aplico_estudios_y_dictamenes", "0");
                }
                try {
                    params.put("OAplico_estudios_y_dictamenes", Ri.get(0).getOAplico_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("OAplico_estudios_y_dictamenes", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_estudios_y_dictamenes().equals("")){
                        params.put("Ejecuto_estudios_y_dictamenes", "0");
                    }else{
                        params.put("Ejecuto_estudios_y_dictamenes", Ri.get(0).getEjecuto_estudios_y_dictamenes());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_estudios_y_dictamenes", "0");
                }
                try {
                    params.put("Oejecuto_estudios_y_dictamenes", Ri.get(0).getOejecuto_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("Oejecuto_estudios_y_dictamenes", "");
                }
                try {
                    params.put("Foto_estudios_y_dictamenes", Ri.get(0).getFoto_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("Foto_estudios_y_dictamenes", "");
                }
                return params;
            }
        };
        // The timeout grows by itself times the multiplier on each retry: 5000 ms, then 10000,
        // 20000 and 40000, for four attempts at most. Each attempt calls getParams again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, //TIMEOUT
                3, // REINTENTS
                1f)
        );
        requestQueue.add(stringRequest);
    }
}
