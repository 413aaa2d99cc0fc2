package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pushes locally stored pending records to the server one request at a time. Each success hands
 * off to Sincr_ft with a type code and a photo table name.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPrefUsuario Url_ = new CsPrefUsuario();

    ArrayList<AdapterSo.Consulta> So;
    ArrayList<AdapterSo.Consulta> Ic;

    String fechaActual = "";


    List itemsSo = new ArrayList<>();
    List itemsIc= new ArrayList<>();

    public void Sincr_ic(String TR,String folioc,String src) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // Each call builds its own queue on HurlStack with the socket factory from ssl_, so
        // requests from different calls do not share a queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);


        // The base address comes from the user's stored preferences.
        String url =CsPrefUsuario.ObtenerUrl(context)+"/Sincr_ic";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response );
                        // The list is cleared so a later call cannot resend this record if the
                        // next read fails.
                        itemsIc.clear();
                        try {
                            // The follow-up runs only after the server accepts the record, so
                            // files are never sent for a record the server rejected. Type "4"
                            // pairs with the incidencias file table.
                            Sincr_ft("4","sgmtf_proyecto_incidencias_file",TR,folioc,src);
                        }
                        catch (ParseException ex){ex.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_ic",error.getMessage());

                    }
                }
        ) {

            // Runs when Volley writes the request body, not when Sincr_ic is called. The records
            // are therefore read from local storage at send time.
            @Override
            protected Map<String, String> getParams() {

                try {
                    // If reading fails, itemsIc keeps whatever it held before, which is empty
                    // after a previous success.
                    itemsIc = CSeg.Recorreric(context, TR);
                } catch (ParseException error) {
                }

                Ic= new ArrayList<AdapterSo.Consulta>(itemsIc);
                Map<String, String> params = new HashMap<String, String>();
                // Only the first pending record is sent per request, and at least one must exist,
                // or get(0) throws before anything is sent.
                params.put("folio_conavi",Ic.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal",Ic.get(0).getejercicio_fiscal());
                // The oficio is padded to two digits, so "7" becomes "07" and "12" stays "12". A
                // non-numeric value throws NumberFormatException here.
                params.put("oficio",String.format("%02d", Integer.parseInt(Ic.get(0).getoficio())));

                params.put("fecha_oficio",Ic.get(0).getfecha_oficio());
                params.put("obs_generales",Ic.get(0).getobs_generales());
                params.put("pct_estimado",Ic.get(0).getpct_estimado());
                params.put("pct_obra",Ic.get(0).getpct_obra());
                params.put("monto_ejercido",Ic.get(0).getmonto_ejercido());
                params.put("cambios_estructurales",Ic.get(0).getcambios_estructurales());
                params.put("obs_cambios",Ic.get(0).getobs_cambios());
                params.put("cumple_avance",Ic.get(0).getcumple_avance());
                params.put("obs_cumple",Ic.get(0).getobs_cumple());
                params.put("id_avance",Ic.get(0).getid_avance());
                params.put("quincena",Ic.get(0).getquincena());
                params.put("actualizacion",Ic.get(0).getactualizacion());
                params.put("cve_bajal",Ic.get(0).getcve_bajal());
                params.put("usuario",Ic.get(0).getusuario());
                params.put("ID",Ic.get(0).getID());

                return params; }

        };

        // With a 5000 ms timeout, 3 retries and multiplier 1.0, the timeout doubles on each retry:
        // 5 s, 10 s, 20 s, then 40 s, for up to four attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));

        requestQueue.add(stringRequest);
    }

    public void Sincr_sos(String TR,String folioc,String src) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);


        // This endpoint is fixed and does not follow the stored base address.
        String url = "https://api.example:81/api/Sincr_sos";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared before logging, so a failure while logging cannot
                        // leave the sent record queued.
                        itemsSo.clear();
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response );
                        try {
                            // Type "5" pairs with the foto seguimientos table. It runs only after
                            // this record is accepted.
                            Sincr_ft("5","sgmtf_foto_seguimientos",TR,folioc,src);
                        }
                        catch (ParseException ex){ex.printStackTrace();}
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so",error.getMessage()); }}
        ) {

            @Override
            protected Map<String, String> getParams() {

                try {
                    // A read failure is logged and itemsSo keeps its previous contents.
                    itemsSo = CSeg.Recorrersos(context, TR);
                } catch (ParseException error) {CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so",error.getMessage()); }

                // Every field below comes from the first record only, so this list must hold at
                // least one entry.
                So= new ArrayList<>(itemsSo);

                Map<String, String> params = new HashMap<String, String>();
                params.put("folio_conavi", So.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                // The oficio has the same two-digit padding as in Sincr_ic, so "3" becomes
                // "07"-style "03".
                params.put("oficio",String.format("%02d", Integer.parseInt(So.get(0).getoficio())));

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
                // The table name comes from preferences, not from the record.
                params.put("tabla", Url_.ObtenerPr(context));

                params.put("pct_txt_instalacion", So.get(0).getpct_txt_instalacion());
                params.put("pct_txt_acabados", So.get(0).getpct_txt_acabados());
                params.put("pct_txt_cimentacion", So.get(0).getpct_txt_cimentacion());
                params.put("pct_txt_preeliminar", So.get(0).getpct_txt_preeliminar());
                params.put("pct_txt_demolicion", So.get(0).getpct_txt_demolicion());
                params.put("pct_txt_Estructura", So.get(0).getpct_txt_Estructura());
                params.put("pct_txt_ecotecnia", So.get(0).getpct_txt_ecotecnia());
                params.put("pct_txt_reforzamiento", So.get(0).getpct_txt_reforzamiento());
                params.put("pct_txt_accesibilidad", So.get(0).getpct_txt_accesibilidad());
                params.put("pct_txt_sustentabilidad", So.get(0).getpct_txt_sustentabilidad());
                params.put("pct_txt_obra_preventiva", So.get(0).getpct_txt_obra_preventiva());



                params.put("txt_Calidad", So.get(0).gettxt_Calidad());
                params.put("txt_Avance", So.get(0).gettxt_Avance());
                params.put("requiere_Atencion", So.get(0).getrequiere_Atencion());

                params.put("Obs_Atencion", So.get(0).getObs_Atencion());
                params.put("txt_Agua", So.get(0).gettxt_Agua());
                params.put("txt_Drenaje", So.get(0).gettxt_Drenaje());
                params.put("txt_Energia", So.get(0).gettxt_Energia());
                params.put("txt_Ecotecnias", So.get(0).gettxt_Ecotecnias());

                // Missing or empty values fall back to defaults
                try{params.put("Aplico_reforzamiento", So.get(0).getAplico_reforzamiento().equals("")?"0":So.get(0).getAplico_reforzamiento());}
                    catch (Exception ex){params.put("Aplico_reforzamiento", "0");}

                // The catch also covers a null getter result. For the Aplico/Ejecuto flags, equals
                // on null throws, so they fall back to "0". For the text and photo fields the
                // default is an empty string.
                try{params.put("OAplico_reforzamiento", So.get(0).getOAplico_reforzamiento());}
                    catch (Exception ex){params.put("OAplico_reforzamiento", "");}

                try{params.put("Ejecuto_reforzamiento", So.get(0).getEjecuto_reforzamiento().equals("")?"0":So.get(0).getEjecuto_reforzamiento());}
                catch (Exception ex){params.put("Ejecuto_reforzamiento", "0");}

                try{params.put("Oejecuto_reforzamiento", So.get(0).getOejecuto_reforzamiento());}
                catch (Exception ex){params.put("Oejecuto_reforzamiento", "");}

                try{params.put("Foto_reforzamiento", So.get(0).getFoto_reforzamiento());}
                catch (Exception ex){params.put("Foto_reforzamiento", "");}

                try{params.put("Aplico_espacio_auxiliar", So.get(0).getAplico_espacio_auxiliar().equals("")?"0":So.get(0).getAplico_espacio_auxiliar());}
                catch (Exception ex){params.put("Aplico_espacio_auxiliar", "0");}

                try{params.put("OAplico_espacio_auxiliar", So.get(0).getOAplico_espacio_auxiliar());}
                catch (Exception ex){params.put("OAplico_espacio_auxiliar", "");}

                try{params.put("Ejecuto_espacio_auxiliar", So.get(0).getEjecuto_espacio_auxiliar().equals("")?"0":So.get(0).getEjecuto_espacio_auxiliar());}
                catch (Exception ex){params.put("Ejecuto_espacio_auxiliar", "0");}

                try{params.put("Oejecuto_espacio_auxiliar", So.get(0).getOejecuto_espacio_auxiliar());}
                catch (Exception ex){params.put("Oejecuto_espacio_auxiliar", "");}

                try{params.put("Foto_espacio_auxiliar", So.get(0).getFoto_espacio_auxiliar());}
                catch (Exception ex){params.put("Foto_espacio_auxiliar", "");}

                try{params.put("Aplico_suministro_y_acarreo", So.get(0).getAplico_suministro_y_acarreo().equals("")?"0":So.get(0).getAplico_suministro_y_acarreo());}
                catch (Exception ex){params.put("Aplico_suministro_y_acarreo", "0");}

                try{params.put("OAplico_suministro_y_acarreo", So.get(0).getOAplico_suministro_y_acarreo());}
                catch (Exception ex){params.put("OAplico_suministro_y_acarreo", "");}

                try{params.put("Ejecuto_suministro_y_acarreo", So.get(0).getEjecuto_suministro_y_acarreo().equals("")?"0":So.get(0).getEjecuto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Ejecuto_suministro_y_acarreo", "0");}

                try{params.put("Oejecuto_suministro_y_acarreo", So.get(0).getOejecuto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Oejecuto_suministro_y_acarreo", "");}

                try{params.put("Foto_suministro_y_acarreo", So.get(0).getFoto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Foto_suministro_y_acarreo", "");}

                return params; }

        };

        // The same policy as Sincr_ic applies: timeouts of 5, 10, 20 and 40 seconds over up to
        // four attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        requestQueue.add(stringRequest);
    }
}
