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
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPmvC1;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for pending captures. The method shown posts one stored PMV C1 capture to
 * the server and then chains the next sync step.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>
{
    /**
     * Filled in getParams from the local records for the key being synced; it is replaced on every
     * body build.
     */
    ArrayList<AdapterPmvC1.Consulta> PmvC1;

    CsAlertas CAlertas = new CsAlertas();
    AlertDialog progressDialog;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsPmv CsPmv = new CsPmv();

    private Context context;

    String fechaActual = "";
    /**
     * Shared between getParams and onResponse, so a second sync running on the same adapter
     * overwrites the first one's records.
     */
    List itemsPmvC1 = new ArrayList();

    /**
     * Uploads the first PMV C1 record stored for idClave. Only if the server accepts it does it go
     * on to Sincr_pmv_c1_ft with the same three arguments, so both steps run in order for one key.
     */
    public void Sincr_pmv_c1(String idClave, String Folio_supervision, String cve_bajal) throws ParseException
    {
        // HTTPS connections use the socket factory returned by ssl_.createSslSocketFactory(). Each
        // call builds a new RequestQueue around it.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example:81/api/Sincr_pmv_c1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                // Every server reply is written to the local error log, successful ones too, under
                // this method's tag.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", response);
                // Cleared before the next step so the loaded records do not linger once they have
                // been sent.
                itemsPmvC1.clear();
                Log.e("response", response);
                // The literal reply "N/A" means the user may not send captures. The progress
                // dialog is closed here and the chain stops.
                if (response.equals("N/A"))
                {
                    CAlertas.alertas(context, "¡CUIDADO! ESTE USUARIO NO ESTA AUTORIZADO PARA ENVIAR CAPTURAS ", R.drawable.linear_alert_w);
                    progressDialog.dismiss();
                }
                else
                {
                    try
                    {
                        // Any other reply counts as accepted. A ParseException from the next step
                        // is only logged, so the caller is never told.
                        Sincr_pmv_c1_ft(idClave, Folio_supervision, cve_bajal);
                    }catch (ParseException e) {
                        Log.e("error", e.getMessage());
                    }
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // String.valueOf keeps Log.e from receiving a null message, since VolleyError can
                // have none.
                Log.e("error", String.valueOf(error.getMessage()));
                // After a network or HTTP error only the log entry is made. Sincr_pmv_c1_ft is not
                // reached.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                // Volley calls getParams on its network thread each time it builds the body, so
                // each retry reads the local database again.
                try
                {
                    itemsPmvC1 = CsPmv.RecorrerPmvC1(context, idClave);
                }
                catch (ParseException e)
                {
                    // On a parse failure itemsPmvC1 keeps its previous contents, which may be an
                    // empty list left by an earlier clear().
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", e.getMessage());
                }
                // Copied into a typed list. From here on at least one record is required, because
                // get(0) on an empty list throws IndexOutOfBoundsException.
                PmvC1 = new ArrayList<AdapterPmvC1.Consulta>(itemsPmvC1);

                Map<String,String> params= new HashMap<>();
                // Only the record at index 0 is sent. Any further rows returned for idClave are
                // ignored.
                Log.e("txtCURP", PmvC1.get(0).gettxtCURP());
                params.put("txtLatitud", PmvC1.get(0).gettxtLatitud());
                params.put("txtLongitud", PmvC1.get(0).gettxtLongitud());
                params.put("Bloque", PmvC1.get(0).getBloque());
                params.put("txtCURP", PmvC1.get(0).gettxtCURP());
                params.put("txtNombre", PmvC1.get(0).gettxtNombre());
                params.put("txtPrimer_apellido", PmvC1.get(0).gettxtPrimer_apellido());
                params.put("txtSegundo_apellido", PmvC1.get(0).gettxtSegundo_apellido());
                params.put("cmbId_genero", PmvC1.get(0).getcmbId_genero());
                params.put("txtFecha_nacimiento", PmvC1.get(0).gettxtFecha_nacimiento());
                params.put("cmbTipoId", PmvC1.get(0).getcmbTipoId());
                params.put("txtId", PmvC1.get(0).gettxtId());
                params.put("cmbActividadEconomica", PmvC1.get(0).getcmbActividadEconomica());
                params.put("txtActividadEconomica", PmvC1.get(0).gettxtActividadEconomica());
                params.put("txtTelefono", PmvC1.get(0).gettxtTelefono());
                params.put("txtTelefono_alterno", PmvC1.get(0).gettxtTelefono_alterno());
                params.put("rgJefeHogar", PmvC1.get(0).getrgJefeHogar());
                params.put("rgIndigena", PmvC1.get(0).getrgIndigena());
                params.put("rgMadreSoltera", PmvC1.get(0).getrgMadreSoltera());
                params.put("rgDerechohabiente", PmvC1.get(0).getrgDerechohabiente());
                params.put("cmbDerechohabiente", PmvC1.get(0).getcmbDerechohabiente());
                params.put("txtDerechohabiente", PmvC1.get(0).gettxtDerechohabiente());
                params.put("rgContribuyeIngreso", PmvC1.get(0).getrgContribuyeIngreso());
                params.put("rgTieneDiscapacidad", PmvC1.get(0).getrgTieneDiscapacidad());
                params.put("rgProblemaDiscapacidad", PmvC1.get(0).getrgProblemaDiscapacidad());
                params.put("txtDificultadDiscapacidad", PmvC1.get(0).gettxtDificultadDiscapacidad());
                params.put("cmbCausaDificultad", PmvC1.get(0).getcmbCausaDificultad());
                params.put("rgDegenerativa", PmvC1.get(0).getrgDegenerativa());
                params.put("cmbDegenerativa", PmvC1.get(0).getcmbDegenerativa());
                params.put("cmbGradoEstudios", PmvC1.get(0).getcmbGradoEstudios());
                params.put("cmbEstadoVivían", PmvC1.get(0).getcmbEstadoVivían());
                params.put("cmbOEstadoVivían", PmvC1.get(0).getcmbOEstadoVivían());
                params.put("rgEsMigrante", PmvC1.get(0).getrgEsMigrante());
                params.put("rgTipoMigracion", PmvC1.get(0).getrgTipoMigracion());
                params.put("cmbTipoIngresos", PmvC1.get(0).getcmbTipoIngresos());
                params.put("txtTipoIngresos", PmvC1.get(0).gettxtTipoIngresos());
                params.put("cmbClave_estado", PmvC1.get(0).getcmbClave_estado());
                params.put("cmbClave_municipio", PmvC1.get(0).getcmbClave_municipio());
                params.put("cmbClave_localidad", PmvC1.get(0).getcmbClave_localidad());
                params.put("txtCalle", PmvC1.get(0).gettxtCalle());
                params.put("txtNum_int", PmvC1.get(0).gettxtNum_int());
                params.put("txtNum_ext", PmvC1.get(0).gettxtNum_ext());
                params.put("txtColonia", PmvC1.get(0).gettxtColonia());
                params.put("txtCp", PmvC1.get(0).gettxtCp());
                params.put("txtReferencia", PmvC1.get(0).gettxtReferencia());
                params.put("cmbTipoPropiedad", PmvC1.get(0).getcmbTipoPropiedad());
                params.put("rgEsPropietario", PmvC1.get(0).getrgEsPropietario());
                params.put("rgAutorizacionPropietario", PmvC1.get(0).getrgAutorizacionPropietario());
                params.put("cmbComprobantePropiedad", PmvC1.get(0).getcmbComprobantePropiedad());
                params.put("cmbTipoAdquisicion", PmvC1.get(0).getcmbTipoAdquisicion());
                params.put("txtTipoAdquisicion", PmvC1.get(0).gettxtTipoAdquisicion());
                params.put("rgApoyoOrganismo", PmvC1.get(0).getrgApoyoOrganismo());
                params.put("cmbTipoApoyo", PmvC1.get(0).getcmbTipoApoyo());
                params.put("txtAnioApoyo", PmvC1.get(0).gettxtAnioApoyo());
                params.put("rgViviendaAeconomica", PmvC1.get(0).getrgViviendaAeconomica());
                params.put("chkAsentamiento_ilegal", PmvC1.get(0).getchkAsentamiento_ilegal());
                params.put("chkEncuentra_autopista", PmvC1.get(0).getchkEncuentra_autopista());
                params.put("chkEncuentra_tren", PmvC1.get(0).getchkEncuentra_tren());
                params.put("chkEncuentra_torres", PmvC1.get(0).getchkEncuentra_torres());
                params.put("chkEncuentra_ductos", PmvC1.get(0).getchkEncuentra_ductos());
                params.put("chkEncuentra_rio", PmvC1.get(0).getchkEncuentra_rio());
                params.put("chkRiesgo_derrumbe", PmvC1.get(0).getchkRiesgo_derrumbe());
                params.put("chkRiesgo_ninguno", PmvC1.get(0).getchkRiesgo_ninguno());
                params.put("chkgmuros", PmvC1.get(0).getchkgmuros());
                params.put("chkgpisos", PmvC1.get(0).getchkgpisos());
                params.put("chkdtecho", PmvC1.get(0).getchkdtecho());
                params.put("chkinclinacion", PmvC1.get(0).getchkinclinacion());
                params.put("chknungun_r", PmvC1.get(0).getchknungun_r());
                params.put("cmbIngresoMensualI", PmvC1.get(0).getcmbIngresoMensualI());
                params.put("cmbIntegrantesContribuyen", PmvC1.get(0).getcmbIntegrantesContribuyen());
                params.put("cmbIngresoMensualF", PmvC1.get(0).getcmbIngresoMensualF());
                params.put("rgAyudaTrabajos", PmvC1.get(0).getrgAyudaTrabajos());
                params.put("cmbCuentaAhorros", PmvC1.get(0).getcmbCuentaAhorros());
                params.put("txtCuentaAhorros", PmvC1.get(0).gettxtCuentaAhorros());
                params.put("cmbTarjetasDebito", PmvC1.get(0).getcmbTarjetasDebito());
                params.put("cmbUsaDebitoMes", PmvC1.get(0).getcmbUsaDebitoMes());
                params.put("txtUsaDebitoMes", PmvC1.get(0).gettxtUsaDebitoMes());
                params.put("cmbTarjetasCredito", PmvC1.get(0).getcmbTarjetasCredito());
                params.put("cmbUsaCreditoMes", PmvC1.get(0).getcmbUsaCreditoMes());
                params.put("cmbPrestado", PmvC1.get(0).getcmbPrestado());
                params.put("txtPrestado", PmvC1.get(0).gettxtPrestado());
                params.put("cmbHabitantesI", PmvC1.get(0).getcmbHabitantesI());
                params.put("rgPersonasAportanFueraI", PmvC1.get(0).getrgPersonasAportanFueraI());
                params.put("cmbPersonasAportanFueraI", PmvC1.get(0).getcmbPersonasAportanFueraI());
                params.put("cmbCPersonasAportanFueraI", PmvC1.get(0).getcmbCPersonasAportanFueraI());
                params.put("cmbRecamaras", PmvC1.get(0).getcmbRecamaras());
                params.put("cmbMatTecho", PmvC1.get(0).getcmbMatTecho());
                params.put("cmbMatPiso", PmvC1.get(0).getcmbMatPiso());
                params.put("cmbMatMuros", PmvC1.get(0).getcmbMatMuros());
                params.put("rgEscusado", PmvC1.get(0).getrgEscusado());
                params.put("txtEscusado", PmvC1.get(0).gettxtEscusado());
                params.put("rgElectrica", PmvC1.get(0).getrgElectrica());
                params.put("rgDenaje", PmvC1.get(0).getrgDenaje());
                params.put("rgPotable", PmvC1.get(0).getrgPotable());
                params.put("cmbFrecPotable", PmvC1.get(0).getcmbFrecPotable());
                params.put("cmbCombCocinar", PmvC1.get(0).getcmbCombCocinar());
                params.put("txtCombCocinar", PmvC1.get(0).gettxtCombCocinar());
                params.put("cmbCombAgua", PmvC1.get(0).getcmbCombAgua());
                params.put("txtCombAgua", PmvC1.get(0).gettxtCombAgua());
                params.put("cmbTratBasura", PmvC1.get(0).getcmbTratBasura());
                params.put("txtTratBasura", PmvC1.get(0).gettxtTratBasura());
                params.put("ejercicio_fiscal", PmvC1.get(0).getejercicio_fiscal());
                // The sender comes from the current user's preferences, not from the stored
                // record.
                params.put("created_by", CsPrefUsuario.ObtenerUsr(context));
                params.put("created_at", PmvC1.get(0).getcreated_at());
                // This sends the record's stored cve_bajal, not the method argument of the same
                // name.
                params.put("cve_bajal", PmvC1.get(0).getcve_bajal());
                // HashMap keys are case-sensitive, so "bloque" is sent as a separate field next to
                // "Bloque". It is always "1".
                params.put("bloque", "1");
                return params;
            }
        };

        // The timeout starts at 5000 ms, with 3 retries. With a backoff multiplier of 1 the
        // timeout doubles each try: 5000, 10000, 20000 and 40000 ms, about 75 s at worst over 4
        // attempts. A retry sends the same POST again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1f));
        requestQueue.add(stringRequest);
    }
}
