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
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes_25;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the pending captures; each row can be sent to the server and is removed from the list once
 * its upload finishes.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{

    private Context context;
    private List<Consulta> items;
    AlertDialog progressDialog;
    CsPmv CsPmv= new CsPmv();
    CsAlertas CAlertas= new CsAlertas();
    ArrayList<AdapterPmvC1Integrantes_25.Consulta> PmvC1Integrantes_25;
    Integer consecutivo;
    CsOperacionesLocales CLocal=new CsOperacionesLocales();
    List itemsPmvC1Integrantes_25 = new ArrayList<>();
    String fechaActual="";


    // Sends the first integrante of the folio to the server; when fin is "ok" the item at
    // position item is removed from the list and the capture is marked as synchronized.
    public void Sincr_pmv_c1_integrantes_25(String id, Integer cons, String Folio, String item, String fin) throws ParseException {
        // A null URL rewriter leaves the URL unchanged; connections use the socket factory from
        // ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // Each call builds a new request queue bound to this context.
        final RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://sync.example:81/api/Sincr_pmv_c1_integrantes_25",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if ("ok".equals(fin)){
                            // item must hold a decimal row position, or parseInt throws
                            // NumberFormatException.
                            Integer r = Integer.parseInt(item);
                            // The int cast picks List.remove(int index); passing the Integer would
                            // call remove(Object) and leave the row in place.
                            items.remove((int) r);
                            notifyItemRemoved(r);
                            notifyItemRangeChanged(r, items.size());
                            notifyDataSetChanged();
                            CAlertas.alertas(context,"El registro se sincronizó correctamente",R.drawable.linear_alert_s);
                            // The progress dialog is dismissed only on this branch.
                            progressDialog.dismiss();
                            consecutivo=0;
                            CsPmv.CambiarStatusPmvC1(context,"pmv_captura_c1_25",id);
                        }
                        // Every response is written to the local log, whether or not fin is "ok".
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",response);
                        itemsPmvC1Integrantes_25.clear();
                        Log.e("response", response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    // If parsing fails, the list keeps whatever it held before.
                    itemsPmvC1Integrantes_25 = CsPmv.RecorrerPmvC1Integrantes_25(context, Folio, cons);
                } catch (ParseException e) {
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",e.getMessage());
                }
                // Copies the untyped list into a typed one; only index 0 is sent, so the lookup
                // must return at least one integrante.
                PmvC1Integrantes_25 = new ArrayList<>(itemsPmvC1Integrantes_25);
                Map<String, String> params = new HashMap<String, String>();
                params.put("txtCurpSolicitante", PmvC1Integrantes_25.get(0).gettxtCurpSolicitante());
                params.put("txtNombreI", PmvC1Integrantes_25.get(0).gettxtNombreI());
                params.put("txtPrimer_apellidoI", PmvC1Integrantes_25.get(0).gettxtPrimer_apellidoI());
                params.put("txtSegundo_apellidoI", PmvC1Integrantes_25.get(0).gettxtSegundo_apellidoI());
                params.put("txtEdadI", PmvC1Integrantes_25.get(0).gettxtEdadI());
                params.put("cmbId_generoI", PmvC1Integrantes_25.get(0).getcmbId_generoI());
                params.put("rgDependienteI", PmvC1Integrantes_25.get(0).getrgDependienteI());
                params.put("rgJefeHogarI", PmvC1Integrantes_25.get(0).getrgJefeHogarI());
                params.put("rgIndigenaI", PmvC1Integrantes_25.get(0).getrgIndigenaI());
                params.put("rgMadreSolteraI", PmvC1Integrantes_25.get(0).getrgMadreSolteraI());
                params.put("rgDerechohabienteI", PmvC1Integrantes_25.get(0).getrgDerechohabienteI());
                params.put("cmbDerechohabienteI", PmvC1Integrantes_25.get(0).getcmbDerechohabienteI());
                params.put("txtDerechohabienteI", PmvC1Integrantes_25.get(0).gettxtDerechohabienteI());
                params.put("rgContribuyeIngresoI", PmvC1Integrantes_25.get(0).getrgContribuyeIngresoI());
                params.put("cmbActividadEconomicaI", PmvC1Integrantes_25.get(0).getcmbActividadEconomicaI());
                params.put("txtActividadEconomicaI", PmvC1Integrantes_25.get(0).gettxtActividadEconomicaI());
                params.put("cmbParentescoI", PmvC1Integrantes_25.get(0).getcmbParentescoI());
                params.put("rgTieneDiscapacidadI", PmvC1Integrantes_25.get(0).getrgTieneDiscapacidadI());
                params.put("rgProblemaDiscapacidadI", PmvC1Integrantes_25.get(0).getrgProblemaDiscapacidadI());
                params.put("cmbCausaDificultadI", PmvC1Integrantes_25.get(0).getcmbCausaDificultadI());
                params.put("rgDegenerativaI", PmvC1Integrantes_25.get(0).getrgDegenerativaI());
                params.put("cmbDegenerativaI", PmvC1Integrantes_25.get(0).getcmbDegenerativaI());
                params.put("cmbGradoEstudiosI", PmvC1Integrantes_25.get(0).getcmbGradoEstudiosI());
                params.put("cmbEstadoVivíanI", PmvC1Integrantes_25.get(0).getcmbEstadoVivíanI());
                params.put("cmbOEstadoVivíanI", PmvC1Integrantes_25.get(0).getcmbOEstadoVivíanI());
                params.put("rgEsMigranteI", PmvC1Integrantes_25.get(0).getrgEsMigranteI());
                params.put("rgTipoMigracionI", PmvC1Integrantes_25.get(0).getrgTipoMigracionI());
                params.put("cmbTipoIngresosI", PmvC1Integrantes_25.get(0).getcmbTipoIngresosI());
                params.put("txtTipoIngresosI", PmvC1Integrantes_25.get(0).gettxtTipoIngresosI());
                return params;
            }
        };
        // With multiplier 1 each attempt keeps the 5000 ms timeout, so one attempt plus three
        // retries can take about 20 seconds in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1)); // timeout 5 seg / reintentos 3 / multiplicador 1
        queue.add(stringRequest);
    } //public void Sincr_pmv_c1_integrantes_25

}
