package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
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
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPev_c1;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over the pending records in items. Sincr_pev_c1 posts one stored record to
 * the server and removes its row when the server accepts it.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{

    AlertDialog progressDialog;
    String fechaActual = "";
    /**
     * Filled in getParams just before the request body is built, and cleared after every response,
     * whatever the outcome.
     */
    List itemsPev_c1 = new ArrayList<>();
    ArrayList<AdapterPev_c1.Consulta> Pev_c1;

    private List<AdapterPendiente.Consulta> items;
    private Context context;


    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();

    /**
     * item is the row's adapter position written as a string. id selects the local record to send,
     * and FolioBu is the text the server must echo back for the send to count as accepted.
     */
    public void Sincr_pev_c1(String id, String FolioBu, String item) throws ParseException {
        // A new stack and queue are built on every call, using the socket factory from ssl_.
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) stack);

        // Volley delivers both listeners on the main thread, so changing items and notifying the
        // adapter here happens on the UI thread.
        StringRequest request = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/sinc_captura_pev_c1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    response.split("_");
                    // Success means the reply contains FolioBu and does not contain "Duplicate".
                    // String.matches treats FolioBu as part of a regex, and "." does not cross
                    // line breaks, so a multi-line reply never matches.
                    if (response.matches("(.*)" + FolioBu + "(.*)") && response.matches("(.*)Duplicate(.*)") == false) {

                        // A non-numeric item throws NumberFormatException, which lands in the
                        // catch and shows the generic sync error.
                        int correcto = Integer.parseInt(item);
                        //remover elemento
                        Integer correcto_= correcto;
                        Log.e("post",response);
                        // Split drops trailing empty strings but keeps inner ones. For example,
                        // "a,,b," gives ["a","","b"].
                        String[] arreglo = response.toString().split(",");
                        // cuenta los archivos no vacios de la respuesta
                        Integer no= 0;
                        // Counts the non-empty segments. For "a,,b," no is 2.
                        for(Integer x=0;x<arreglo.length;x++){
                            if(arreglo[x].equals("")){
                            }else{
                                no = no+1;
                            }
                        }
                        for(Integer x=0;x<arreglo.length;x++){
                            if(arreglo[x].equals("")){
                            }else{
                                // Every non-empty segment gets the same count no-1. With three
                                // non-empty segments, each of the three calls receives 2.
                                Sincr_io_ft(arreglo[x],"pev_files_c1",FolioBu,no-1,"10",id);
                            }
                        }
                        // intValue() selects List.remove(int), which removes by position. Passing
                        // the Integer itself would call remove(Object) and look for an equal
                        // element instead.
                        items.remove(correcto_.intValue());
                        notifyItemRemoved(correcto_);
                        // Shifts the positions of the rows after the removed one, so later rows
                        // report their new index.
                        notifyItemRangeChanged(correcto_,items.size());
                        notifyDataSetChanged();
                        // Status "10" is set both here and in the Duplicate branch, so either
                        // reply takes the record out of the pending state.
                        CSeg.CambiarStatus(context,"10","",id);
                    } else {
                        // A duplicate is treated as already registered: the alert is shown and the
                        // row is removed just like a success.
                        if(response.matches("(.*)Duplicate(.*)")){

                            CAlertas.alertas(context,"Esta curp ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                            int correcto = Integer.parseInt(item);
                            //remover elemento
                            Integer correcto_= correcto;
                            items.remove(correcto_.intValue());
                            notifyItemRemoved(correcto_);
                            notifyItemRangeChanged(correcto_,items.size());
                            notifyDataSetChanged();
                            CSeg.CambiarStatus(context,"10","",id);

                            progressDialog.dismiss();
                        }else{
                            // Any other reply keeps the row in the list so the user can retry, and
                            // the reply is logged locally as an error.
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io","error else");
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // Parse or index errors from the success path end here. If the exception comes
                    // after items.remove, the row is already gone.
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io",e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every branch, including the catch, so the next getParams starts from
                // a fresh read.
                itemsPev_c1.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only recorded locally. No alert is shown and the row stays
                // in the list.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev_c1",error.getMessage());
            }
        }) {

            // Volley calls this when it builds the body, off the main thread. With retries it can
            // run again for each attempt, re-reading the local record every time.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                try {
                    // A ParseException is swallowed, so itemsPev_c1 keeps whatever it held before.
                    // After a response that is the cleared, empty list.
                    itemsPev_c1 = CSeg.RecorrerPev_c1(context, id);
                } catch (ParseException e) {
                }
                // Only the first record is sent. An empty list makes every get(0) below throw
                // IndexOutOfBoundsException.
                Pev_c1 = new ArrayList<AdapterPev_c1.Consulta>(itemsPev_c1);
                Map<String, String> params = new HashMap<String, String>();
                // Each key must match the field name the endpoint expects. A value left null here
                // is dropped from the form body.
                params.put("txtCURP", Pev_c1.get(0).gettxtCURP());
                params.put("txtNombre", Pev_c1.get(0).gettxtNombre());
                params.put("txtPrimer_apellido", Pev_c1.get(0).gettxtPrimer_apellido());
                params.put("txtSegundo_apellido", Pev_c1.get(0).gettxtSegundo_apellido());
                params.put("cmbId_genero", Pev_c1.get(0).getcmbId_genero());
                params.put("txtFecha_nacimiento", Pev_c1.get(0).gettxtFecha_nacimiento());
                params.put("imgEvidencia_curp", Pev_c1.get(0).getimgEvidencia_curp());
                params.put("txtNombre_ine", Pev_c1.get(0).gettxtNombre_ine());
                params.put("txtPrimer_apellido_ine", Pev_c1.get(0).gettxtPrimer_apellido_ine());
                params.put("txtSegundo_apellido_ine", Pev_c1.get(0).gettxtSegundo_apellido_ine());
                params.put("imgEvidencia_ine", Pev_c1.get(0).getimgEvidencia_ine());
                params.put("cmbClave_estado", Pev_c1.get(0).getcmbClave_estado());
                params.put("cmbClave_municipio", Pev_c1.get(0).getcmbClave_municipio());
                params.put("cmbClave_localidad", Pev_c1.get(0).getcmbClave_localidad());
                params.put("txtCalle", Pev_c1.get(0).gettxtCalle());
                params.put("txtNum_int", Pev_c1.get(0).gettxtNum_int());
                params.put("txtNum_ext", Pev_c1.get(0).gettxtNum_ext());
                params.put("txtColonia", Pev_c1.get(0).gettxtColonia());
                params.put("txtCp", Pev_c1.get(0).gettxtCp());
                params.put("txtTelefono", Pev_c1.get(0).gettxtTelefono());
                params.put("txtTelefono_alterno", Pev_c1.get(0).gettxtTelefono_alterno());
                params.put("rgIdentificacion_sitio", Pev_c1.get(0).getrgIdentificacion_sitio());
                params.put("cmbMotivoNoIdenficado", Pev_c1.get(0).getcmbMotivoNoIdenficado());
                params.put("rgAsentamiento_ilegal", Pev_c1.get(0).getrgAsentamiento_ilegal());
                params.put("rgEncuentra_autopista", Pev_c1.get(0).getrgEncuentra_autopista());
                params.put("rgEncuentra_tren", Pev_c1.get(0).getrgEncuentra_tren());
                params.put("rgEncuentra_torres", Pev_c1.get(0).getrgEncuentra_torres());
                params.put("rgEncuentra_ductos", Pev_c1.get(0).getrgEncuentra_ductos());
                params.put("rgEncuentra_rio", Pev_c1.get(0).getrgEncuentra_rio());
                params.put("rgRiesgo_derrumbe", Pev_c1.get(0).getrgRiesgo_derrumbe());
                params.put("imgEvidencia_b2_1", Pev_c1.get(0).getimgEvidencia_b2_1());
                params.put("imgEvidencia_b2_2", Pev_c1.get(0).getimgEvidencia_b2_2());
                params.put("imgEvidencia_b2_3", Pev_c1.get(0).getimgEvidencia_b2_3());
                params.put("imgEvidencia_b2_4", Pev_c1.get(0).getimgEvidencia_b2_4());
                params.put("rgGrietas_vivienda", Pev_c1.get(0).getrgGrietas_vivienda());
                params.put("rgGrietas_muros", Pev_c1.get(0).getrgGrietas_muros());
                params.put("rgGrietas_pisos", Pev_c1.get(0).getrgGrietas_pisos());
                params.put("rgDesprendimiento_techo", Pev_c1.get(0).getrgDesprendimiento_techo());
                params.put("rgInclinacion_vivienda", Pev_c1.get(0).getrgInclinacion_vivienda());
                params.put("imgEvidencia_b3_1", Pev_c1.get(0).getimgEvidencia_b3_1());
                params.put("imgEvidencia_b3_2", Pev_c1.get(0).getimgEvidencia_b3_2());
                params.put("imgEvidencia_b3_3", Pev_c1.get(0).getimgEvidencia_b3_3());
                params.put("imgEvidencia_b3_4", Pev_c1.get(0).getimgEvidencia_b3_4());
                params.put("rgVivienda_socioeconomicas", Pev_c1.get(0).getrgVivienda_socioeconomicas());
                params.put("rgLocaliza_beneficiario", Pev_c1.get(0).getrgLocaliza_beneficiario());
                params.put("rgBeneficiario_condiciones", Pev_c1.get(0).getrgBeneficiario_condiciones());
                params.put("cmbMotivo_condiciones", Pev_c1.get(0).getcmbMotivo_condiciones());
                params.put("rgPersona_sustituta", Pev_c1.get(0).getrgPersona_sustituta());
                params.put("txtCURP_sustituto", Pev_c1.get(0).gettxtCURP_sustituto());
                params.put("txtNombre_sustituto", Pev_c1.get(0).gettxtNombre_sustituto());
                params.put("txtPrimer_apellido_sustituto", Pev_c1.get(0).gettxtPrimer_apellido_sustituto());
                params.put("txtSegundo_apellido_sustituto", Pev_c1.get(0).gettxtSegundo_apellido_sustituto());
                params.put("cmbId_genero_sustituto", Pev_c1.get(0).getcmbId_genero_sustituto());
                params.put("txtFecha_nacimiento_sustituto", Pev_c1.get(0).gettxtFecha_nacimiento_sustituto());
                params.put("imgEvidencia_curp_sustituto", Pev_c1.get(0).getimgEvidencia_curp_sustituto());
                params.put("txtNombre_ine_sustituto", Pev_c1.get(0).gettxtNombre_ine_sustituto());
                params.put("txtPrimer_apellido_ine_sustituto", Pev_c1.get(0).gettxtPrimer_apellido_ine_sustituto());
                params.put("txtSegundo_apellido_ine_sustituto", Pev_c1.get(0).gettxtSegundo_apellido_ine_sustituto());
                params.put("imgEvidencia_ine_sustituto", Pev_c1.get(0).getimgEvidencia_ine_sustituto());
                params.put("imgEvidencia_formato_sustitucion", Pev_c1.get(0).getimgEvidencia_formato_sustitucion());
                params.put("cmbIngreso_mensual_hogar", Pev_c1.get(0).getcmbIngreso_mensual_hogar());
                params.put("cmbCantidad_individual", Pev_c1.get(0).getcmbCantidad_individual());
                params.put("rgId_derechohabiente", Pev_c1.get(0).getrgId_derechohabiente());
                params.put("cmbNum_personas", Pev_c1.get(0).getcmbNum_personas());
                params.put("cmbIntegrantes_ingreso_hogar", Pev_c1.get(0).getcmbIntegrantes_ingreso_hogar());
                params.put("cmbNum_mayores", Pev_c1.get(0).getcmbNum_mayores());
                params.put("cmbNum_ninas", Pev_c1.get(0).getcmbNum_ninas());
                params.put("cmbNum_ninos", Pev_c1.get(0).getcmbNum_ninos());
                params.put("cmbNum_menores_jefes", Pev_c1.get(0).getcmbNum_menores_jefes());
                params.put("cmbNum_indigenas", Pev_c1.get(0).getcmbNum_indigenas());
                params.put("cmbNum_discapacitados", Pev_c1.get(0).getcmbNum_discapacitados());
                params.put("cmbId_tipo_vivienda", Pev_c1.get(0).getcmbId_tipo_vivienda());
                params.put("cmbId_situacion_vivienda", Pev_c1.get(0).getcmbId_situacion_vivienda());
                params.put("rgOtra_vivienda", Pev_c1.get(0).getrgOtra_vivienda());
                params.put("imgEvidencia_b4_1", Pev_c1.get(0).getimgEvidencia_b4_1());
                params.put("imgEvidencia_b4_2", Pev_c1.get(0).getimgEvidencia_b4_2());
                params.put("imgEvidencia_b4_3", Pev_c1.get(0).getimgEvidencia_b4_3());
                params.put("imgEvidencia_b4_4", Pev_c1.get(0).getimgEvidencia_b4_4());
                params.put("cmbNum_cuartos", Pev_c1.get(0).getcmbNum_cuartos());
                params.put("cmbNum_recamaras", Pev_c1.get(0).getcmbNum_recamaras());
                params.put("cmbId_agua", Pev_c1.get(0).getcmbId_agua());
                params.put("cmbId_sanitario", Pev_c1.get(0).getcmbId_sanitario());
                params.put("cmbId_cocina", Pev_c1.get(0).getcmbId_cocina());
                params.put("cmbId_electricidad", Pev_c1.get(0).getcmbId_electricidad());
                params.put("cmbId_techo", Pev_c1.get(0).getcmbId_techo());
                params.put("cmbId_piso", Pev_c1.get(0).getcmbId_piso());
                params.put("cmbId_pared", Pev_c1.get(0).getcmbId_pared());
                params.put("cmbId_tipo_apoyo", Pev_c1.get(0).getcmbId_tipo_apoyo());
                params.put("cmbId_uso_mejoramiento", Pev_c1.get(0).getcmbId_uso_mejoramiento());
                params.put("cmbId_uso_ampliacion", Pev_c1.get(0).getcmbId_uso_ampliacion());
                params.put("imgEvidencia_b4a_1", Pev_c1.get(0).getimgEvidencia_b4a_1());
                params.put("imgEvidencia_b4a_2", Pev_c1.get(0).getimgEvidencia_b4a_2());
                params.put("imgEvidencia_b4a_3", Pev_c1.get(0).getimgEvidencia_b4a_3());
                params.put("imgEvidencia_b4a_4", Pev_c1.get(0).getimgEvidencia_b4a_4());
                params.put("rgCoincide_ine_curp", Pev_c1.get(0).getrgCoincide_ine_curp());
                params.put("rgCoincide_ine_registro", Pev_c1.get(0).getrgCoincide_ine_registro());
                params.put("rgCoincide_curp_registro", Pev_c1.get(0).getrgCoincide_curp_registro());
                params.put("rgDocumento_propiedad", Pev_c1.get(0).getrgDocumento_propiedad());
                params.put("imgEvidencia_documento_propiedad_1", Pev_c1.get(0).getimgEvidencia_documento_propiedad_1());
                params.put("rgComprobante_domicilio", Pev_c1.get(0).getrgComprobante_domicilio());
                params.put("imgEvidencia_comprobante_domicilio_1", Pev_c1.get(0).getimgEvidencia_comprobante_domicilio_1());
                params.put("rgCoincide_domicilio_comprobante", Pev_c1.get(0).getrgCoincide_domicilio_comprobante());
                params.put("rgPropietario", Pev_c1.get(0).getrgPropietario());
                params.put("rgAutorizacion_propietario", Pev_c1.get(0).getrgAutorizacion_propietario());
                params.put("imgEvidencia_autorizacion_propietario_1", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_1());
                params.put("imgEvidencia_autorizacion_propietario_2", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_2());
                params.put("imgEvidencia_autorizacion_propietario_3", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_3());
                params.put("imgEvidencia_autorizacion_propietario_4", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_4());
                params.put("imgEvidencia_autorizacion_propietario_5", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_5());
                params.put("imgFirma", Pev_c1.get(0).getimgFirma());
                params.put("hkCurp", Pev_c1.get(0).gethkCurp());
                params.put("chkCurp_sustituto", Pev_c1.get(0).getchkCurp_sustituto());
                params.put("flag_bloque", Pev_c1.get(0).getflag_bloque());
                params.put("Latitud", Pev_c1.get(0).getLatitud());
                params.put("Longitud", Pev_c1.get(0).getLongitud());
                params.put("created_at", Pev_c1.get(0).getcreated_at());
                params.put("created_by", Pev_c1.get(0).getcreated_by());
                return params;
            }
        };
        // Initial timeout 5000 ms, 3 retries, backoff multiplier 1. Each retry doubles the
        // timeout, giving 5000, 10000, 20000 and 40000 ms over up to four attempts. A retried POST
        // can reach the server again, and a later "Duplicate" reply is handled as above.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        queue.add(request);
    }

}
