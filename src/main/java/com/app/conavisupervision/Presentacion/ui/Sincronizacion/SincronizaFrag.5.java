package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.app.conavisupervision.arreglos.AdapterRi;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;
import com.app.conavisupervision.arreglos.AdapterUpArr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Uploads the follow-up records to the server, one POST per record and record type.
public class SincronizaFrag extends Fragment {

    /**
     * Raw lists holding the latest query result per record type. They are overwritten in getParams
     * and cleared in onResponse.
     */
    List itemsRi = new ArrayList<>(), itemsTo = new ArrayList<>(), itemsSo = new ArrayList<>(), itemsIc = new ArrayList<>();
    String fechaActual = "";

    CsPrefUsuario Url_;
    CsOperacionesLocales Ol;
    CsSeguimiento Seg;

    /**
     * Each entry's getcons() picks the record one request sends. Every Sincr_ method issues
     * exactly sgmtCount.size() requests.
     */
    ArrayList<AdapterUpArr.Consulta> sgmtCount;
    ArrayList<AdapterSo.Consulta>
            So,
            Ic;
    ArrayList<AdapterRi.Consulta>
            Ri;
    ArrayList<AdapterTo.Consulta>
            To;

    TextView lblUp;

    /**
     * Queues one POST to "/Sincr_ri" per entry of sgmtCount; calls return right after queuing, and
     * the photo upload starts later from a response callback. An empty sgmtCount sends nothing and
     * never reaches subirPsFt.
     */
    public void Sincr_ri() throws ParseException {
        // Every connection of this queue uses the socket factory from
        // ssl_.createSslSocketFactory(). The null first argument leaves URLs unrewritten.
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // A new queue is built and started on each call, so separate calls never share a queue.
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            StringRequest request = null;
            String send = CsPrefUsuario.ObtenerUrl(getActivity());
            final int finalI = i;
            request =
                    new StringRequest(Request.Method.POST, send + "/Sincr_ri",
                            new Response.Listener<String>() {
                                public void onResponse(String response) {
                                    itemsRi.clear();
                                    // Volley delivers responses on the main thread, so the label
                                    // can be updated here directly. The count shown is this
                                    // request's index plus one, e.g. "3 registros de 5".
                                    lblUp.setText("Subiendo Inicios de obra " + (String.valueOf(finalI + 1)) + " registros de " + sgmtCount.size());
                                    // This fires on the response for the last index only. It
                                    // neither waits for nor counts the other responses, and an
                                    // error on the last record never starts subirPsFt.
                                    if (sgmtCount.size() == finalI + 1) {
                                        subirPsFt("sgmtf_proyecto_ri", "1", "sgmtf_foto_seguimiento");
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ri", error.getMessage());
                            Log.d("Error.Response", "");
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            try {
                                // Volley calls getParams when the request is sent, not when it is
                                // built, so the record is read from local storage at send time.
                                // itemsRi is one field shared by every request in this loop and is
                                // replaced on each call.
                                itemsRi = Seg.Recorrerri(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ri", e.getMessage());
                            }
                            Ri = new ArrayList<AdapterRi.Consulta>(itemsRi);
                            Map<String, String> params = new HashMap<String, String>();
                            // Only the first row of the result is sent. The list must hold at
                            // least one row, or get(0) throws.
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
                            return params;
                        }
                    };
            // The first attempt times out at 5000 ms, then up to 3 retries follow. With multiplier
            // 1.0 the timeout doubles each time: 5000, 10000, 20000, 40000 ms, so at most 4 sends
            // of the same POST.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }

    /**
     * Same flow as Sincr_ri against "/Sincr_so". It also sends a "tabla" value read from user
     * preferences.
     */
    public void Sincr_so() throws ParseException {
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            StringRequest request = null;
            String send = CsPrefUsuario.ObtenerUrl(getActivity());
            final int finalI = i;
            request =
                    new StringRequest(Request.Method.POST, send + "/Sincr_so",
                            new Response.Listener<String>() {
                                public void onResponse(String response) {
                                    itemsSo.clear();
                                    lblUp.setText("Subiendo avances de obra " + (String.valueOf(finalI + 1)) + " registros de " + sgmtCount.size());
                                    // Starts subirPsFt only when the last record's response
                                    // arrives, whatever the order of the others.
                                    if (sgmtCount.size() == finalI + 1) {
                                        subirPsFt("sgmtf_proyecto_so", "2", "sgmtf_foto_seguimiento");
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_so", error.getMessage());
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            try {
                                // Runs at send time and replaces the shared itemsSo. After a parse
                                // failure the previous contents are used.
                                itemsSo = Seg.Recorrerso(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_so", e.getMessage());
                            }
                            So = new ArrayList<AdapterSo.Consulta>(itemsSo);
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("folio_conavi", So.get(0).getfolio_conavi());
                            params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                            // Pads the number to at least two digits: "7" becomes "07", "123"
                            // stays "123". A non-numeric or null oficio throws
                            // NumberFormatException.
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
                            // Only Sincr_so adds "tabla"; the other three record types do not send
                            // it.
                            params.put("tabla", CsPrefUsuario.ObtenerPr(getActivity()));
                            return params;
                        }
                    };
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }

    /**
     * Same flow as Sincr_ri against "/Sincr_to", for the records read by Recorrerto.
     */
    public void Sincr_to() throws ParseException {
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            StringRequest request = null;
            String send = CsPrefUsuario.ObtenerUrl(getActivity());
            final int finalI = i;
            request =
                    new StringRequest(Request.Method.POST, send + "/Sincr_to",
                            new Response.Listener<String>() {
                                public void onResponse(String response) {
                                    itemsTo.clear();
                                    lblUp.setText("Subiendo terminos de obra " + (String.valueOf(finalI + 1)) + " registros de " + sgmtCount.size());
                                    // Starts subirPsFt on the last index's response only. An error
                                    // on that record leaves it uncalled.
                                    if (sgmtCount.size() == finalI + 1) {
                                        subirPsFt("sgmtf_proyecto_to", "3", "sgmtf_foto_seguimiento");
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_to", error.getMessage());
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            try {
                                itemsTo = Seg.Recorrerto(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_to", e.getMessage());
                            }

                            To = new ArrayList<AdapterTo.Consulta>(itemsTo);
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("folio_conavi", To.get(0).getfolio_conavi());
                            params.put("ejercicio_fiscal", To.get(0).getejercicio_fiscal());
                            params.put("fecha_reporte", To.get(0).getfecha_reporte());
                            // Strips currency formatting before sending, e.g. "$1,234.50" becomes
                            // "1234.50". Other characters pass through unchanged.
                            params.put("monto_subsidio", To.get(0).getmonto_subsidio().replace("$", "").replace(",", ""));
                            params.put("estado_agua", To.get(0).getestado_agua());
                            params.put("estado_drenaje", To.get(0).getestado_drenaje());
                            params.put("estado_energia", To.get(0).getestado_energia());
                            params.put("actualizacion", To.get(0).getactualizacion());
                            params.put("cve_bajal", To.get(0).getcve_bajal());
                            params.put("usuario", To.get(0).getusuario());
                            params.put("ID", To.get(0).getID());
                            params.put("fecha_reporteA", To.get(0).getfecha_reporteA());
                            params.put("fecha_reporteD", To.get(0).getfecha_reporteD());
                            return params;
                        }
                    };
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }

    /**
     * Same flow as Sincr_so against "/Sincr_ic". The rows share AdapterSo.Consulta, so the field
     * set matches Sincr_so except for "tabla".
     */
    public void Sincr_ic() throws ParseException {
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            StringRequest request = null;
            String send = CsPrefUsuario.ObtenerUrl(getActivity());
            final int finalI = i;
            request =
                    new StringRequest(Request.Method.POST, send + "/Sincr_ic",
                            new Response.Listener<String>() {
                                public void onResponse(String response) {
                                    itemsIc.clear();
                                    lblUp.setText("Subiendo incidencias " + (String.valueOf(finalI + 1)) + " registros de " + sgmtCount.size());
                                    if (sgmtCount.size() == finalI + 1) {
                                        // Unlike the other three types, this passes
                                        // "sgmtf_proyecto_incidencias_file" as the third argument
                                        // instead of "sgmtf_foto_seguimiento".
                                        subirPsFt("sgmtf_proyecto_ic", "4", "sgmtf_proyecto_incidencias_file");
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ic", error.getMessage());
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            try {
                                // Runs at send time and replaces the shared itemsIc. After a parse
                                // failure the previous contents are used.
                                itemsIc = Seg.Recorreric(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ic", e.getMessage());
                            }
                            // Ic holds AdapterSo.Consulta rows, the same row type as So.
                            Ic = new ArrayList<AdapterSo.Consulta>(itemsIc);
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("folio_conavi", Ic.get(0).getfolio_conavi());
                            params.put("ejercicio_fiscal", Ic.get(0).getejercicio_fiscal());
                            // Same two-digit padding as in Sincr_so: "4" becomes "04". A
                            // non-numeric value throws NumberFormatException.
                            params.put("oficio", String.format("%02d", Integer.parseInt(Ic.get(0).getoficio())));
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
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }
}
