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
import com.app.conavisupervision.arreglos.AdapterPmvC1_25;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for pending captures. It also uploads a stored C1_25 capture to the remote
 * API, then hands off to Sincr_pmv_c1_ft_25.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {
    ArrayList<AdapterPmvC1_25.Consulta> PmvC1_25;

    private Context context;
    AlertDialog progressDialog;

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsPmv CsPmv = new CsPmv();
    CsAlertas CAlertas = new CsAlertas();
    String fechaActual = "";

    List itemsPmvC1_25 =new ArrayList();

    // Sends the first stored C1_25 record of the given id; on success continues with Sincr_pmv_c1_ft_25
    public void Sincr_pmv_c1_25(String id, String Folio,String item) throws ParseException {

        // Each call builds its own HurlStack, using the socket factory from ssl_, and its own
        // RequestQueue. Requests made by separate calls do not share a queue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/Sincr_pmv_c1_25",

                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Every response, including a successful one, is written through
                        // NuevoError under this method's tag. This leaves a trace of what the
                        // server answered.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_25", response);

                        // Clears the list filled in getParams once the server has answered. The
                        // next call reloads it.
                        itemsPmvC1_25.clear();
                        Log.e("response", response);
                        // The literal "N/A" is the only response treated as a refusal. Any other
                        // body, including an empty one, counts as success and starts the next
                        // step.
                        if (response.equals("N/A")) {
                            CAlertas.alertas(context, "¡CUIDADO! ESTE USUARIO NO ESTA AUTORIZADO PARA ENVIAR CAPTURAS ", R.drawable.linear_alert_w);
                            // progressDialog and context must be assigned before this method runs,
                            // because nothing in this class sets them.
                            progressDialog.dismiss();

                        } else {

                            try {
                                // The uploads run as a chain: the next request starts only from
                                // this success callback. An error response ends the chain in the
                                // error listener.
                                Sincr_pmv_c1_ft_25(id, Folio,item);
                            } catch (ParseException e) {
                                Log.e("error", e.getMessage());
                            }
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // Errors are only logged, locally and to the error store. The progress dialog
                    // is not dismissed here, and no next step runs.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("error", String.valueOf(error.getMessage()));
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_25", error.getMessage());

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the body, which happens on a network
                // thread and again on every retry. The record is therefore re-read from local
                // storage on each attempt, not captured when Sincr_pmv_c1_25 is called.
                try {
                    itemsPmvC1_25 = CsPmv.RecorrerPmvC1_25(context,id);
                } catch (ParseException e) {
                    // The error is logged under the tag "AdapterPendiente_Sincr_pmv_c1", without
                    // the "_25" used by the listeners.
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", e.getMessage());
                }

                // Only element 0 is sent. The lookup for the id must return at least one record,
                // or get(0) throws here. If RecorrerPmvC1_25 throws ParseException, itemsPmvC1_25
                // keeps whatever it held before.
                PmvC1_25 = new ArrayList(itemsPmvC1_25);
                Map<String, String> parametros = new HashMap<>();
                Log.e("txtCURP", PmvC1_25.get(0).gettxtCURP());
                parametros.put("txtLatitud", PmvC1_25.get(0).gettxtLatitud());
                parametros.put("txtLongitud", PmvC1_25.get(0).gettxtLongitud());
                parametros.put("bloque", PmvC1_25.get(0).getbloque());
                parametros.put("cmbViviendaAprecia", PmvC1_25.get(0).getcmbViviendaAprecia());
                parametros.put("cmbTipoVivienda", PmvC1_25.get(0).getcmbTipoVivienda());
                parametros.put("cmbNivelesLote", PmvC1_25.get(0).getcmbNivelesLote());
                parametros.put("cmbGradoConsolidacion", PmvC1_25.get(0).getcmbGradoConsolidacion());
                parametros.put("chkAutopistas", PmvC1_25.get(0).getchkAutopistas());
                parametros.put("chkCarreteras", PmvC1_25.get(0).getchkCarreteras());
                parametros.put("chkVias", PmvC1_25.get(0).getchkVias());
                parametros.put("chkTorres", PmvC1_25.get(0).getchkTorres());
                parametros.put("chkDuctos", PmvC1_25.get(0).getchkDuctos());
                parametros.put("chkCauces", PmvC1_25.get(0).getchkCauces());
                parametros.put("chkDerrumbes", PmvC1_25.get(0).getchkDerrumbes());
                parametros.put("chkPendientes", PmvC1_25.get(0).getchkPendientes());
                parametros.put("chkHundimientos0", PmvC1_25.get(0).getchkHundimientos0());
                parametros.put("chkNinguno0", PmvC1_25.get(0).getchkNinguno0());
                parametros.put("cmbLlamadoVivienda", PmvC1_25.get(0).getcmbLlamadoVivienda());
                parametros.put("cmbQuienAtiende", PmvC1_25.get(0).getcmbQuienAtiende());
                parametros.put("txtCURP", PmvC1_25.get(0).gettxtCURP());
                parametros.put("txtNombre", PmvC1_25.get(0).gettxtNombre());
                parametros.put("txtPrimer_apellido", PmvC1_25.get(0).gettxtPrimer_apellido());
                parametros.put("txtSegundo_apellido", PmvC1_25.get(0).gettxtSegundo_apellido());
                parametros.put("cmbId_genero", PmvC1_25.get(0).getcmbId_genero());
                parametros.put("txtFecha_nacimiento", PmvC1_25.get(0).gettxtFecha_nacimiento());
                parametros.put("cmbTipoId", PmvC1_25.get(0).getcmbTipoId());
                parametros.put("txtId", PmvC1_25.get(0).gettxtId());
                parametros.put("cmbActividadEconomica", PmvC1_25.get(0).getcmbActividadEconomica());
                parametros.put("txtActividadEconomica", PmvC1_25.get(0).gettxtActividadEconomica());
                parametros.put("txtTelefono", PmvC1_25.get(0).gettxtTelefono());
                parametros.put("txtTelefono_alterno", PmvC1_25.get(0).gettxtTelefono_alterno());
                parametros.put("rgJefeHogar", PmvC1_25.get(0).getrgJefeHogar());
                parametros.put("rgIndigena", PmvC1_25.get(0).getrgIndigena());
                parametros.put("rgMadreSoltera", PmvC1_25.get(0).getrgMadreSoltera());
                parametros.put("rgDerechohabiente", PmvC1_25.get(0).getrgDerechohabiente());
                parametros.put("cmbDerechohabiente", PmvC1_25.get(0).getcmbDerechohabiente());
                parametros.put("txtDerechohabiente", PmvC1_25.get(0).gettxtDerechohabiente());
                parametros.put("rgContribuyeIngreso", PmvC1_25.get(0).getrgContribuyeIngreso());
                parametros.put("rgTieneDiscapacidad", PmvC1_25.get(0).getrgTieneDiscapacidad());
                parametros.put("rgProblemaDiscapacidad", PmvC1_25.get(0).getrgProblemaDiscapacidad());
                parametros.put("txtDificultadDiscapacidad", PmvC1_25.get(0).gettxtDificultadDiscapacidad());
                parametros.put("cmbCausaDificultad", PmvC1_25.get(0).getcmbCausaDificultad());
                parametros.put("rgDegenerativa", PmvC1_25.get(0).getrgDegenerativa());
                parametros.put("cmbDegenerativa", PmvC1_25.get(0).getcmbDegenerativa());
                parametros.put("cmbGradoEstudios", PmvC1_25.get(0).getcmbGradoEstudios());
                // This key and "cmbBaño" contain non-ASCII letters. They are sent exactly as
                // written and must match the names the server expects.
                parametros.put("cmbEstadoVivían", PmvC1_25.get(0).getcmbEstadoVivían());
                parametros.put("cmbOEstadoVivían", PmvC1_25.get(0).getcmbOEstadoVivían());
                parametros.put("rgEsMigrante", PmvC1_25.get(0).getrgEsMigrante());
                parametros.put("rgTipoMigracion", PmvC1_25.get(0).getrgTipoMigracion());
                parametros.put("cmbTipoIngresos", PmvC1_25.get(0).getcmbTipoIngresos());
                parametros.put("txtTipoIngresos", PmvC1_25.get(0).gettxtTipoIngresos());
                parametros.put("cmbClave_estado", PmvC1_25.get(0).getcmbClave_estado());
                parametros.put("cmbClave_municipio", PmvC1_25.get(0).getcmbClave_municipio());
                parametros.put("cmbClave_localidad", PmvC1_25.get(0).getcmbClave_localidad());
                parametros.put("txtCalle", PmvC1_25.get(0).gettxtCalle());
                parametros.put("txtNum_int", PmvC1_25.get(0).gettxtNum_int());
                parametros.put("txtNum_ext", PmvC1_25.get(0).gettxtNum_ext());
                parametros.put("txtColonia", PmvC1_25.get(0).gettxtColonia());
                parametros.put("txtCp", PmvC1_25.get(0).gettxtCp());
                parametros.put("txtReferencia", PmvC1_25.get(0).gettxtReferencia());

                parametros.put("cmbTipoPropiedad", PmvC1_25.get(0).getcmbTipoPropiedad());
                parametros.put("rgEsPropietario", PmvC1_25.get(0).getrgEsPropietario());

                parametros.put("rgAutorizacionPropietario", PmvC1_25.get(0).getrgAutorizacionPropietario());
                parametros.put("cmbComprobantePropiedad", PmvC1_25.get(0).getcmbComprobantePropiedad());
                parametros.put("cmbTipoAdquisicion", PmvC1_25.get(0).getcmbTipoAdquisicion());
                parametros.put("txtTipoAdquisicion", PmvC1_25.get(0).gettxtTipoAdquisicion());
                parametros.put("rgApoyoOrganismo", PmvC1_25.get(0).getrgApoyoOrganismo());
                parametros.put("cmbTipoApoyo", PmvC1_25.get(0).getcmbTipoApoyo());
                parametros.put("txtAnioApoyo", PmvC1_25.get(0).gettxtAnioApoyo());
                parametros.put("rgViviendaAeconomica",PmvC1_25.get(0).getrgViviendaAeconomica());
                parametros.put("txtViviendaAeconomica", PmvC1_25.get(0).gettxtViviendaAeconomica());

                parametros.put("chkgmuros", PmvC1_25.get(0).getchkgmuros());
                parametros.put("chkgpisos", PmvC1_25.get(0).getchkgpisos());
                parametros.put("chkdtecho", PmvC1_25.get(0).getchkdtecho());
                parametros.put("chkinclinacion", PmvC1_25.get(0).getchkinclinacion());
                parametros.put("chknungun_r", PmvC1_25.get(0).getchknungun_r());
                parametros.put("cmbIngresoMensualI", PmvC1_25.get(0).getcmbIngresoMensualI());
                parametros.put("cmbIntegrantesContribuyen", PmvC1_25.get(0).getcmbIntegrantesContribuyen());
                parametros.put("cmbIngresoMensualF", PmvC1_25.get(0).getcmbIngresoMensualF());
                parametros.put("rgAyudaTrabajos", PmvC1_25.get(0).getrgAyudaTrabajos());
                parametros.put("cmbCuentaAhorros", PmvC1_25.get(0).getcmbCuentaAhorros());
                parametros.put("txtCuentaAhorros", PmvC1_25.get(0).gettxtCuentaAhorros());
                parametros.put("cmbTarjetasDebito", PmvC1_25.get(0).getcmbTarjetasDebito());
                parametros.put("cmbUsaDebitoMes", PmvC1_25.get(0).getcmbUsaDebitoMes());
                parametros.put("txtUsaDebitoMes", PmvC1_25.get(0).gettxtUsaDebitoMes());
                parametros.put("cmbTarjetasCredito", PmvC1_25.get(0).getcmbTarjetasCredito());
                parametros.put("cmbUsaCreditoMes", PmvC1_25.get(0).getcmbUsaCreditoMes());
                parametros.put("cmbPrestado",PmvC1_25.get(0).getcmbPrestado());
                parametros.put("txtPrestado", PmvC1_25.get(0).gettxtPrestado());
                parametros.put("cmbHabitantesI",PmvC1_25.get(0).getcmbHabitantesI());
                parametros.put("rgPersonasAportanFueraI",PmvC1_25.get(0).getrgPersonasAportanFueraI());
                parametros.put("cmbPersonasAportanFueraI", PmvC1_25.get(0).getcmbPersonasAportanFueraI());
                parametros.put("cmbCPersonasAportanFueraI",PmvC1_25.get(0).getcmbCPersonasAportanFueraI());
                parametros.put("cmbDormitorio", PmvC1_25.get(0).getcmbDormitorio());
                parametros.put("cmbCocina", PmvC1_25.get(0).getcmbCocina());
                parametros.put("cmbComedor", PmvC1_25.get(0).getcmbComedor());
                parametros.put("cmbSala", PmvC1_25.get(0).getcmbSala());
                parametros.put("cmbSalaComedor", PmvC1_25.get(0).getcmbSalaComedor());
                parametros.put("cmbBaño", PmvC1_25.get(0).getcmbBaño());
                parametros.put("cmbMatTecho", PmvC1_25.get(0).getcmbMatTecho());
                parametros.put("cmbMatPiso", PmvC1_25.get(0).getcmbMatPiso());
                parametros.put("cmbMatMuros", PmvC1_25.get(0).getcmbMatMuros());
                parametros.put("rgElectrica", PmvC1_25.get(0).getrgElectrica());
                parametros.put("rgDenaje", PmvC1_25.get(0).getrgDenaje());
                parametros.put("rgPotable", PmvC1_25.get(0).getrgPotable());
                parametros.put("cmbFrecPotable", PmvC1_25.get(0).getcmbFrecPotable());
                parametros.put("cmbCombCocinar", PmvC1_25.get(0).getcmbCombCocinar());
                parametros.put("txtCombCocinar", PmvC1_25.get(0).gettxtCombCocinar());
                parametros.put("cmbCombAgua", PmvC1_25.get(0).getcmbCombAgua());
                parametros.put("txtCombAgua", PmvC1_25.get(0).gettxtCombAgua());
                parametros.put("cmbTratBasura", PmvC1_25.get(0).getcmbTratBasura());
                parametros.put("txtTratBasura", PmvC1_25.get(0).gettxtTratBasura());

                parametros.put("ejercicio_fiscal", PmvC1_25.get(0).getejercicio_fiscal());
                parametros.put("created_by", PmvC1_25.get(0).getcreated_by());
                parametros.put("created_at", PmvC1_25.get(0).getcreated_at());
                parametros.put("cve_bajal", PmvC1_25.get(0).getcve_bajal());
                // This replaces the "bloque" value put earlier from getbloque(), because
                // HashMap.put overwrites the key. The server always receives "1".
                parametros.put("bloque", "1");
                // A null cmbCuartoMu is sent as "0". No other field gets a null substitute.
                if(PmvC1_25.get(0).getcmbCuartoMu() == null){
                    parametros.put("cmbCuartoMu", "0");
                }else{
                    parametros.put("cmbCuartoMu", PmvC1_25.get(0).getcmbCuartoMu());
                }

                return parametros;

            }
        };
        // The initial timeout is 5000 ms, with up to 3 retries and the default backoff multiplier
        // of 1, so each retry doubles the timeout: attempts wait 5, 10, 20 and 40 seconds. Because
        // this is a POST, a retry after a slow reply can send the same record to the server more
        // than once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }



}
