package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for syncing beneficiaries: it downloads them by folio, loads locality names, and uploads
 * local supervision records. The buttons stay disabled until a batch finishes.
 */
public class SincronizaFrag extends Fragment {
    ImageView btnDown, btnUp;
    ProgressBar pbDown, pbUp;
    TextView lblDown, lblUp;
    private RequestQueue queue, queue_array_;
    CsAlertas alerta = new CsAlertas();
    int TamañoArreglo = 0, Count = 0;
    ArrayList<AdapterUp.Consulta> Bnf;
    List items = new ArrayList<>();
    ArrayList<AdapterUpArr.Consulta> BnfR;
    ArrayList<String> Lfolios;
    ArrayList<String> Llocalidades;
    CsOperacionesLocales Ol;
    String mail = "";
    String id_unico_pev = "";
    String curp_pev = "";
    String fecha_nacimiento_pev = "";
    String genero_pev = "";
    String cp_pev = "";
    String clave_estado_pev = "";
    String clave_municipio_pev = "";
    String clave_localidad_pev = "";
    String calle_pev = "";
    String colonia_pev = "";
    String num_ext_pev = "";
    String num_int_pev = "";
    String telefono_pev = "";
    String celular_pev = "";
    String telefono_alterno_pev = "";
    String nombre_pev = "";
    String primer_apellido_pev = "";
    String segundo_apellido_pev = "";
    String id_derechohabiente_pev = "";
    String propietario_pev = "";
    String num_personas_pev = "";
    String num_indigenas_pev = "";
    String num_discapacitados_pev = "";
    String num_menores_pev = "";
    String num_madres_solteras_pev = "";
    String madre_soltera_pev = "";
    String num_cuartos_pev = "";
    String num_recamaras_pev = "";
    String tipo_apoyo_pev = "";
    String estatus_comite_pev = "";
    String estatus_pev = "";
    String id_corte_pev = "";
    String servidor_nacion_pev = "";
    String ejercicio_fiscal_pev = "";
    String Programa_pev = "";
    String cve_bajal = "";
    String cve_bajal_c3 = "";

    //CONSUMO DE API PARA DESCARGAR BENEFICIARIOS
    public void SincronizarDatosPev() {
        // Count is not reset here, so it must start at 0. Completion is tested with equality
        // against TamañoArreglo, and TamañoArreglo must not exceed Lfolios.size().
        for (int i = 0; i < TamañoArreglo; i++) {
            // Folios already stored locally are not requested, but they still count toward
            // progress and completion.
            if (!Ol.SiExisteBenefPev(Lfolios.get(i), getContext())) {
                String url = "https://server.example:81/api/ObtenerDatos/" + Lfolios.get(i);
                JsonObjectRequest JsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                JSONObject jsonObject;
                                try {
                                    new CsImagen();
                                    // Only the first element of "Benef" is stored; any others are
                                    // ignored.
                                    jsonObject = response.getJSONArray("Benef").getJSONObject(0);
                                    // Count rises before the fields are read, so a reply missing a
                                    // key is counted but skips the label and the completion check.
                                    // Error replies never raise Count, so one failed folio leaves
                                    // the batch unfinished.
                                    Count++;

                                    //DATOS DE IDENTIFICACION Y DOMICILIO
                                    id_unico_pev = jsonObject.getString("id_unico");
                                    // These fields hold only the reply being handled and are
                                    // overwritten by the next one. Volley delivers replies on the
                                    // main thread, so a single onResponse is never interleaved
                                    // with another.
                                    curp_pev = jsonObject.getString("curp");
                                    fecha_nacimiento_pev = jsonObject.getString("fecha_nacimiento");
                                    genero_pev = jsonObject.getString("genero");
                                    cp_pev = jsonObject.getString("cp");
                                    clave_estado_pev = jsonObject.getString("clave_estado");
                                    clave_municipio_pev = jsonObject.getString("clave_municipio");
                                    clave_localidad_pev = jsonObject.getString("clave_localidad");
                                    calle_pev = jsonObject.getString("calle");
                                    colonia_pev = jsonObject.getString("colonia");
                                    num_ext_pev = jsonObject.getString("num_ext");
                                    num_int_pev = jsonObject.getString("num_int");
                                    telefono_pev = jsonObject.getString("telefono");
                                    celular_pev = jsonObject.getString("celular");
                                    telefono_alterno_pev = jsonObject.getString("telefono_alterno");


                                    //INFORMACION DEL BENEFICIARIO Y DEL HOGAR
                                    nombre_pev = jsonObject.getString("nombre");
                                    primer_apellido_pev = jsonObject.getString("primer_apellido");
                                    segundo_apellido_pev = jsonObject.getString("segundo_apellido");
                                    id_derechohabiente_pev = jsonObject.getString("id_derechohabiente");
                                    propietario_pev = jsonObject.getString("propietario");
                                    num_personas_pev = jsonObject.getString("num_personas");
                                    num_indigenas_pev = jsonObject.getString("num_indigenas");
                                    num_discapacitados_pev = jsonObject.getString("num_discapacitados");
                                    num_menores_pev = jsonObject.getString("num_menores");
                                    num_madres_solteras_pev = jsonObject.getString("num_madres_solteras");
                                    madre_soltera_pev = jsonObject.getString("madre_soltera");
                                    num_cuartos_pev = jsonObject.getString("num_cuartos");
                                    num_recamaras_pev = jsonObject.getString("num_recamaras");
                                    tipo_apoyo_pev = jsonObject.getString("tipo_apoyo");
                                    estatus_comite_pev = jsonObject.getString("estatus_comite");
                                    estatus_pev = jsonObject.getString("estatus");
                                    id_corte_pev = jsonObject.getString("id_corte");
                                    servidor_nacion_pev = jsonObject.getString("servidor_nacion");
                                    ejercicio_fiscal_pev = jsonObject.getString("ejercicio_fiscal");
                                    Programa_pev = jsonObject.getString("Programa");
                                    cve_bajal = jsonObject.getString("cve_bajal");
                                    cve_bajal_c3 = jsonObject.getString("cve_bajal_c3");
                                    Ol.SincronizarPev(getActivity(), id_unico_pev, curp_pev, fecha_nacimiento_pev, genero_pev, cp_pev, clave_estado_pev, clave_municipio_pev, clave_localidad_pev,
                                            calle_pev, colonia_pev, num_ext_pev, num_int_pev, telefono_pev, celular_pev, telefono_alterno_pev, nombre_pev, primer_apellido_pev,
                                            segundo_apellido_pev, id_derechohabiente_pev, propietario_pev, num_personas_pev, num_indigenas_pev, num_discapacitados_pev, num_menores_pev,
                                            num_madres_solteras_pev, madre_soltera_pev, num_cuartos_pev, num_recamaras_pev, tipo_apoyo_pev, estatus_comite_pev, estatus_pev,
                                            id_corte_pev, servidor_nacion_pev, ejercicio_fiscal_pev, Programa_pev, cve_bajal, cve_bajal_c3);

                                    lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                                    //OCULTA EL PROGRESO CUANDO LLEGA AL TOTAL DE CONTADOR Y DESBLOQUEA LOS BOTONES
                                    if (Count == TamañoArreglo) {
                                        // Both downloaded and skipped folios count here. With
                                        // TamañoArreglo = 5, whichever reply makes Count reach 5
                                        // re-enables the buttons.
                                        btnUp.setEnabled(true);
                                        btnUp.setImageResource(R.drawable.subir_);
                                        btnDown.setEnabled(true);
                                        btnDown.setImageResource(R.drawable.bajar_);
                                        lblDown.setVisibility(View.INVISIBLE);
                                        pbDown.setVisibility(View.INVISIBLE);
                                        alerta.alertas(getActivity(), "LA DESCARGA FINALIZO CON \u00c9XITO", R.drawable.linear_alert_s);
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Error Elemento" + e.getStackTrace());
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("Error conexion" + error.getStackTrace());
                    }
                });
                // 30 s timeout with up to 3 retries and the default backoff multiplier.
                JsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(JsonRequest);
            } else {
                Count++;

                lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                if (Count == TamañoArreglo) {
                    // When the last folio counted is one already stored, completion runs through
                    // desactivarSubir instead of the block above.
                    desactivarSubir();
                }
            }
        }
    }

    /**
     * Asks the server for the locality names matching the state, municipality and locality keys,
     * then continues in tareaLargaLocalidad.
     */
    public void ObtenerLocalidad(String _es, String _mn, String _lc) {
        // The three keys are concatenated into the query string without encoding.
        String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/ObtenerLocalidad?es=" + _es + "&mn=" + _mn + "&lc=" + _lc;
        JsonObjectRequest JsonRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject jsonObject;
                        try {
                            // Each reply replaces the list, discarding earlier results. On a
                            // JSONException the partly filled list is kept and tareaLargaLocalidad
                            // still runs.
                            Llocalidades = new ArrayList<>();
                            JSONArray jsonArray = response.getJSONArray("Localidad");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.getJSONObject(i);
                                Llocalidades.add(jsonObject.getString("Nombre_Localidad"));
                            }
                        } catch (JSONException e) {
                            System.out.println("Error elemento arreglo" + e.getStackTrace());
                        }

                        tareaLargaLocalidad();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error conexion arreglo" + error.toString());
                // Any network or server error is reported to the user as an empty locality.
                alerta.alertas(getActivity(), "NO EXISTEN BENEFICIARIOS EN LA LOCALIDAD QUE INTENTAS BUSCAR.", R.drawable.linear_alert_i);
            }
        });
        JsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses queue_array_, separate from the download queue.
        queue_array_.add(JsonRequest);
    }

    //CONSUMO DE API PARA SUBIR BENEFICIARIOS
    public void SubidaPost() throws ParseException {
        //ASIGNA EL CERTIFICADO SSL Y CARGA DATOS POR METODO POST
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // This local queue shadows the queue field and is built on the socket factory from ssl_. A
        // new queue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        //FOR QUE RECORRE EL ARREGLO Y SUBE LOS DATOS AL WEB SERVICES
        for (int i = 0; i < BnfR.size(); i++) {
            String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/SincronizarCarga";

            // This copy of i picks the record sent in getParams and the number shown in the
            // progress label.
            int finalI = i;
            StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            //OBTIENE LA RESPUESTA DEL SERVIDOR WEB
                            String[] Resp = response.split("_");
                            // The reply is expected as two parts joined by "_"; the first and
                            // second parts are passed to CambiarStatus.
                            Ol.CambiarStatus(getActivity(), Resp[0], Resp[1]);
                            // items is refilled in getParams for every request, so clearing it
                            // here only drops the previous record.
                            items.clear();
                            lblUp.setText("Subiendo " + String.valueOf(finalI + 1) + " registros de " + BnfR.size());
                            // Completion depends on the request for the last index answering, not
                            // on how many have answered. If that request fails, the error listener
                            // only logs and the buttons stay disabled.
                            if (BnfR.size() == finalI + 1) {
                                btnDown.setEnabled(true);
                                btnDown.setImageResource(R.drawable.bajar_);
                                btnUp.setEnabled(true);
                                btnUp.setImageResource(R.drawable.subir_);
                                lblUp.setVisibility(View.INVISIBLE);
                                pbUp.setVisibility(View.INVISIBLE);
                                alerta.alertas(getActivity(), "DATOS CARGADOS CORRECTAMENTE.", R.drawable.linear_alert_s);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //REGISTRA EL ERROR EN EL LOG
                            Log.d("Error.Response", "");
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    //ENVIA LOS DATOS AL SERVICIO WEB
                    try {
                        //OBTIENE LOS REGISTROS LOCALES DEL BENEFICIARIO
                        items = Ol.RecorrerRegistros(getActivity(), BnfR.get(finalI).getcons());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Only the first local record for the cons is sent; an empty list makes get(0)
                    // throw. The date keeps the first 19 characters of the stored text, then " CDT
                    // " and the current year are appended so Date.parse gets a zone and a year.
                    // The result is sent as yyyy-MM-dd.
                    Bnf = new ArrayList<>(items);

                    //CREA FORMATO DE FECHA
                    SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
                    //CONVIERTE LA FECHA A FORMATO PARA ENVIAR AL SERVIDOR WEB
                    String Fecha = simpleFormat.format(Date.parse(Bnf.get(0).getFecha().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
                    Map<String, String> params = new HashMap<>();
                    //ASIGNA Y ENVIA LO DATOS AL SERVICIO WEB
                    params.put("Folio", Bnf.get(0).getFolio());
                    params.put("Fecha", Fecha);
                    params.put("pAvance", Bnf.get(0).getpAvance());
                    params.put("mdSocial", Bnf.get(0).getmdSocial());
                    params.put("mdTecnico", Bnf.get(0).getmdTecnico());
                    params.put("mdManoObra", Bnf.get(0).getmdManoObra());
                    params.put("mdFaltaMat", Bnf.get(0).getmdFaltaMat());
                    params.put("mdAvmenor", Bnf.get(0).getmdAvmenor());
                    params.put("mdEspecificar", Bnf.get(0).getmdEspecificar());
                    params.put("mdPropuestaSol", Bnf.get(0).getmdPropuestaSol());
                    params.put("Observaciones", Bnf.get(0).getObservaciones());
                    params.put("FotoActual", Bnf.get(0).getFotoActual());
                    params.put("pdPree", Bnf.get(0).getpdPree());
                    params.put("pdDem", Bnf.get(0).getpdDem());
                    params.put("pdAlb", Bnf.get(0).getpdAlb());
                    params.put("pdInst", Bnf.get(0).getpdInst());
                    params.put("pdAcab", Bnf.get(0).getpdAlb());
                    params.put("pdEco", Bnf.get(0).getpdEco());
                    params.put("CalidadObra", Bnf.get(0).getCalidadObra());
                    params.put("Cons", Bnf.get(0).getCons());
                    params.put("Porcen_Avan", Bnf.get(0).getPorcen_Avan());
                    params.put("pdCim", Bnf.get(0).getpdCim());
                    // Usuario is sent as an empty string unless mail was assigned elsewhere.
                    params.put("Usuario", mail);
                    return params;
                }
            };
            // 5 s timeout with no retries, so each record is posted at most once per call.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1f));
            queue.add(postRequest);
        }
    }

}
