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
import com.app.conavisupervision.arreglos.AdapterIo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over the pending records. It synchronizes one record at a time and removes
 * each row once the server accepts it.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private Context context;
    AlertDialog progressDialog;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPrefUsuario Url_ = new CsPrefUsuario();

    CsAlertas CAlertas = new CsAlertas();

    String fechaActual = "";
    List itemsIo = new ArrayList<>();
    ArrayList<AdapterIo.Consulta> Io;
    private List<Consulta> items;

    // Sends the pending record to the server, uploads the photos listed in the reply
    // and removes the synchronized item from the list.
    public void Sincr_io(final String id, final String Folio, final String item) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

        // A new request queue is built on every call to this method.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://servicio.example:81/api/sinc_captura_io",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            response.split("_");
                            Log.e("response", response);

                            // A reply counts as a success only when it contains the folio and does
                            // not contain "Duplicate". Any other reply falls through to the
                            // generic error alert.
                            if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                                // item is the adapter position as text. A non-numeric value throws
                                // here and ends in the catch block's error alert.
                                int item2 = Integer.parseInt(item);

                                int fotos = 0;
                                String[] parts = response.toString().split(",");

                                // Three commas in a row anywhere in the reply skip every photo
                                // upload. In this branch the dialog is closed only on that path;
                                // when uploads start it stays open here.
                                if (!response.matches("(.*),,,(.*)")) {
                                    // Field 0 is skipped and the rest are photo names. All of them
                                    // are counted before the first upload so each call receives
                                    // the same total. Example: "F12,a.jpg,,b.jpg" gives fotos = 2
                                    // and two uploads, each passed 2.
                                    for (int i = 1; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Log.e("foto", parts[i]);
                                            fotos = fotos + 1;
                                        }
                                    }
                                    for (int i = 1; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Sincr_io_ft(parts[i], "io_files", Folio, fotos, "8", id);
                                        }
                                    }
                                }else{
                                    progressDialog.dismiss();
                                }

                                CLocal.NuevoError(context, fechaActual, "response io", response);

                                // This removes by index, not by value. A position past the end
                                // throws and is handled by the catch below.
                                items.remove(item2);
                                notifyItemRemoved(item2);
                                // Removal shifts every later row up by one, so the rows from item2
                                // onward are rebound.
                                notifyItemRangeChanged(item2, items.size());

                                notifyDataSetChanged();
                                // The local status is changed only after the row is gone from the
                                // list. The same "8" is passed to each photo upload.
                                CSeg.CambiarStatus(context, "8", "", id);

                            }else if(response.matches("(.*)Duplicate(.*)")){
                                // A duplicate reply is still treated as synchronized. Photos are
                                // uploaded, the row is removed and the status is set, after the
                                // alert is shown.
                                CAlertas.alertas(context, "Esta CURP ya cuenta con una solicitud registrada", R.drawable.linear_alert);

                                int item2 = Integer.parseInt(item);

                                Log.e("resp",response);
                                int fotos = 0;
                                String[] parts = response.toString().split(",");

                                if (!response.matches("(.*),,,(.*)")) {

                                    // In a duplicate reply the first two fields are not photo
                                    // names, so counting starts at index 2.
                                    for (int i = 2; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Log.e("foto", parts[i]);
                                            fotos = fotos + 1;
                                        }
                                    }
                                    for (int i = 2; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Sincr_io_ft(parts[i], "io_files", Folio, fotos, "8", id);
                                        }
                                    }
                                }

                                items.remove(item2);
                                notifyItemRemoved(item2);
                                notifyItemRangeChanged(item2, items.size());

                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context, "8", "", id);

                                CLocal.NuevoError(context, fechaActual, "response io duplicate", response);
                                // Unlike the success branch, this branch always closes the dialog,
                                // even when photo uploads were started.
                                progressDialog.dismiss();
                            } else {
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            Log.e("errorVo", ex.getMessage());
                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", ex.getMessage());
                            progressDialog.dismiss();
                        }

                        // This runs after every reply, whatever branch or exception was hit, so
                        // the next request reloads the record from local storage.
                        itemsIo.clear();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure is only logged. The dialog is not closed and no alert
                        // is shown.
                        Log.e("errorVoresponse", String.valueOf(error.getMessage()));
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                try {
                    // Volley calls getParams when it builds the POST body. A ParseException here
                    // is ignored, and itemsIo keeps its previous contents.
                    itemsIo = CSeg.RecorrerIo(context, id);
                } catch (ParseException e) {
                }
                // Only the first record loaded for id is sent. If the list is empty, get(0)
                // throws.
                Io = new ArrayList<>(itemsIo);
                // The record id is padded to at least three digits and appended to the stored
                // identifier. Examples: 7 becomes "007" and 1234 stays "1234". A non-numeric id
                // throws here.
                int entero = Integer.parseInt(Io.get(0).getid());
                String ceros = String.valueOf(new Formatter().format("%03d", entero));

                //Creating parameters
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                String cve_interna = CsPrefUsuario.ObtenerIdenti(context)+ceros;

                params.put("folio_RAN", Io.get(0).getfolio_RAN());
                params.put("cve_interna", cve_interna);
                params.put("cmbEntidad", Io.get(0).getcmbEntidad());
                params.put("cmbMunicipio", Io.get(0).getcmbMunicipio());
                params.put("txtLocalidad", Io.get(0).gettxtLocalidad());
                params.put("txtCalle", Io.get(0).gettxtCalle());
                params.put("txtNumero", Io.get(0).gettxtNumero());
                params.put("txtColonia", Io.get(0).gettxtColonia());
                params.put("txtReferencia", Io.get(0).gettxtReferencia());
                params.put("txtKmVia", Io.get(0).gettxtKmVia());
                params.put("cmbNacionalidad", Io.get(0).getcmbNacionalidad());
                params.put("rgCuenta_curp", Io.get(0).getrgCuenta_curp());
                params.put("txtOriginario", Io.get(0).gettxtOriginario());
                params.put("cmbDbaldio", Io.get(0).getcmbDbaldio());
                params.put("txtOtroBaldio", Io.get(0).gettxtOtroBaldio());
                params.put("txtNumeroContacto", Io.get(0).gettxtNumeroContacto());
                params.put("chkCurp", Io.get(0).getchkCurp());
                // An empty CURP is replaced by the internal key, so txtCURP is never sent empty.
                if (Io.get(0).gettxtCURP().equals("")){
                    params.put("txtCURP", cve_interna);
                }else{
                    params.put("txtCURP", Io.get(0).gettxtCURP());
                }

                params.put("txtNombreCurp", Io.get(0).gettxtNombreCurp());
                params.put("txtApellido1Curp", Io.get(0).gettxtApellido1Curp());
                params.put("txtApellido2Curp", Io.get(0).gettxtApellido2Curp());
                params.put("txtFechaNacimiento", Io.get(0).gettxtFechaNacimiento());
                params.put("cmbGenero", Io.get(0).getcmbGenero());
                params.put("txtNombreIne", Io.get(0).gettxtNombreIne());
                params.put("txtApellido1Ine", Io.get(0).gettxtApellido1Ine());
                params.put("txtApellido2Ine", Io.get(0).gettxtApellido2Ine());
                params.put("txtinformante", Io.get(0).gettxtinformante());
                params.put("txtJefeHogar", Io.get(0).gettxtJefeHogar());
                params.put("cmbRelacion", Io.get(0).getcmbRelacion());
                params.put("rgEsVivienda", Io.get(0).getrgEsVivienda());
                params.put("cmbAfectacion", Io.get(0).getcmbAfectacion());
                params.put("imgAfectacion", Io.get(0).getimgAfectacion());
                params.put("cmbDerechohabiencia", Io.get(0).getcmbDerechohabiencia());
                params.put("cmbViviendaEs", Io.get(0).getcmbViviendaEs());
                params.put("cmbHabitaEs", Io.get(0).getcmbHabitaEs());
                params.put("cmbTiempoHaitado", Io.get(0).getcmbTiempoHaitado());
                params.put("rgOtroInmueble", Io.get(0).getrgOtroInmueble());
                params.put("cmbTipoInmueble", Io.get(0).getcmbTipoInmueble());

                params.put("cmbEstadoOtro", Io.get(0).getcmbEstadoOtro());
                params.put("txtLocalidadOtro", Io.get(0).gettxtLocalidadOtro());
                params.put("txtCalleOtro", Io.get(0).gettxtCalleOtro());
                params.put("txtNumeroOtro", Io.get(0).gettxtNumeroOtro());

                params.put("cmbHabitanPersonas", Io.get(0).getcmbHabitanPersonas());
                params.put("cmbHabitanFamilias", Io.get(0).getcmbHabitanFamilias());
                params.put("cmbHabitanIndigenas", Io.get(0).getcmbHabitanIndigenas());
                params.put("cmbHabitanAfro", Io.get(0).getcmbHabitanAfro());
                params.put("cmbHabitanDiscaP", Io.get(0).getcmbHabitanDiscaP());
                params.put("cmbHabitanEnfeD", Io.get(0).getcmbHabitanEnfeD());
                params.put("cmbHabitanMenores", Io.get(0).getcmbHabitanMenores());
                params.put("cmbHabitanMadresSolt", Io.get(0).getcmbHabitanMadresSolt());
                params.put("rgMadreSoltJ", Io.get(0).getrgMadreSoltJ());

                params.put("cmbCuartos", Io.get(0).getcmbCuartos());
                params.put("cmbRecamaras", Io.get(0).getcmbRecamaras());

                params.put("cmbSituacionRiesgo", Io.get(0).getcmbSituacionRiesgo());

                params.put("imgSituacionRiesgo", Io.get(0).getimgSituacionRiesgo());
                params.put("cmbCondicionRiesgo", Io.get(0).getcmbCondicionRiesgo());

                params.put("imgCondicionRiesgo", Io.get(0).getimgCondicionRiesgo());

                params.put("rgAguaPotable", Io.get(0).getrgAguaPotable());
                params.put("cmbSanitario", Io.get(0).getcmbSanitario());
                params.put("cmbCondicionesCocinar", Io.get(0).getcmbCondicionesCocinar());
                params.put("cmbCondicionesElectricidad", Io.get(0).getcmbCondicionesElectricidad());
                params.put("cmbMaterialMuros", Io.get(0).getcmbMaterialMuros());
                params.put("cmbMaterialTecho", Io.get(0).getcmbMaterialTecho());
                params.put("cmbMaterialPiso", Io.get(0).getcmbMaterialPiso());

                params.put("txtIngresoTmensual", Io.get(0).gettxtIngresoTmensual());
                params.put("cmbIntegrantesContribuyen", Io.get(0).getcmbIntegrantesContribuyen());
                params.put("txtIngresoIndividual", Io.get(0).gettxtIngresoIndividual());
                params.put("txtIngresoIntegrantes", Io.get(0).gettxtIngresoIntegrantes());
                params.put("txtUsoEstablecimiento", Io.get(0).gettxtUsoEstablecimiento());

                params.put("txtPropietario", Io.get(0).gettxtPropietario());

                params.put("cmbUsoActual", Io.get(0).getcmbUsoActual());

                params.put("rgSabeCuandoEncuentra", Io.get(0).getrgSabeCuandoEncuentra());
                params.put("txtFechaCuandoEncuentra", Io.get(0).gettxtFechaCuandoEncuentra());
                params.put("txtSuperficie", Io.get(0).gettxtSuperficie());
                params.put("cmbEmpleados", Io.get(0).getcmbEmpleados());
                params.put("rgEmpleadosSemana", Io.get(0).getrgEmpleadosSemana());
                params.put("rgEmpleadosBarrio", Io.get(0).getrgEmpleadosBarrio());
                params.put("cmbEmpleadosBario", Io.get(0).getcmbEmpleadosBario());
                params.put("cmbPersonasDiarias", Io.get(0).getcmbPersonasDiarias());
                params.put("cmbAcreedorApoyo", Io.get(0).getcmbAcreedorApoyo());

                params.put("chkPAM", Io.get(0).getchkPAM());
                params.put("chkPCD", Io.get(0).getchkPCD());
                params.put("chkSV", Io.get(0).getchkSV());
                params.put("chkPPB", Io.get(0).getchkPPB());
                params.put("chkMBT", Io.get(0).getchkMBT());
                params.put("chkBBJ", Io.get(0).getchkBBJ());
                params.put("chkJCF", Io.get(0).getchkJCF());
                params.put("chkJEF", Io.get(0).getchkJEF());
                params.put("chkBNN", Io.get(0).getchkBNN());
                params.put("chkPBP", Io.get(0).getchkPBP());
                params.put("chkPEV", Io.get(0).getchkPEV());
                params.put("chkPCP", Io.get(0).getchkPCP());

                params.put("txtEspecificaApoyo", Io.get(0).gettxtEspecificaApoyo());

                params.put("rgPropietarioVivie", Io.get(0).getrgPropietarioVivie());

                params.put("txtLatitud", Io.get(0).gettxtLatitud());
                params.put("txtLongitud", Io.get(0).gettxtLongitud());
                params.put("created_at", Io.get(0).getcreated_at());
                params.put("created_by", Io.get(0).getcreated_by());

                return params;
            }

        };

        // Each attempt waits 5000 ms. There are up to 3 retries, four attempts in all, and the
        // multiplier of 1.0 keeps every timeout at 5000 ms. A retry sends the same POST body
        // again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }

}
