/*
 * Shows a screen that looks up a beneficiary record by folio and then replaces that folio's local
 * copy with the full record from the server. A search sends one GET request and fills the summary
 * labels. The update button sends a second GET request. Its single-record response is read into
 * fields, then the folio's local rows are removed through CsOperacionesLocales and CsSeguimiento
 * and written again group by group. Both requests share one Volley queue, and only the search
 * creates it, so a search must run before an update. The form is hidden during an update, and
 * every path out of that request shows it again.
 */
package com.app.conavisupervision.Presentacion.ui.bnf;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all parsed values as fields that the update response listener fills and then reads in the
 * same callback. The values stay in place between updates. Each update overwrites every field it
 * reads, so nothing from an earlier folio reaches the writes of a later one through those fields.
 */
public class f_bnf extends Fragment {

    /**
     * These views are bound in init from the inflated layout and stay null until onCreateView has
     * run. The click handlers and both request callbacks read them directly.
     */
    EditText txtBuscar;
    TextView lblNombre, lblFolio, lblEd, lblMn, lblLc, lblRc;
    Button btnActualizar;
    ImageView imgBuscar, imgPrS, imgPrN;
    LinearLayout lnGral, lnProgres;
    Switch swBaja;

    /**
     * Captured once, when the fragment object is built. init formats it into fechaActual, so every
     * update from the same fragment instance stores the same day, even if the update runs after
     * midnight.
     */
    Date Fecha = new Date();
    String fechaActual = "";
    /**
     * One alert helper serves every dialog here. Each call passes the current activity and a
     * drawable: linear_alert_i for prompts and failures, linear_alert_s only for the update
     * success message.
     */
    CsAlertas alerta = new CsAlertas();

    /**
     * Local storage helpers created in onCreateView. Ol removes and writes the main record of a
     * folio. Seg removes and writes the six follow-up groups. Both are used in a fixed order in
     * SincronizarDatos.
     */
    CsOperacionesLocales Ol;
    CsSeguimiento Seg;
    View view;
    /**
     * Created by the first ObtenerDato call and reused afterwards. SincronizarDatos adds to it
     * without creating it, so it is null until a search has been made.
     */
    private RequestQueue queue;

    /**
     * Top-level values of the first "Benef" element. Each key is read without a fallback, so one
     * missing key raises JSONException and stops the update before anything local is removed. Foto
     * is the only derived value: the year-matched image with its jpeg data-URI prefix stripped,
     * then resized.
     */
    String Folio, Programa, Estado, Municipio, Calle, Numero, Nombre_Benef, CURP, Intervencion, Latitud, Longitud, Nombre_OEO, Monto_Aprobado, Foto;
    String Preliminar, Demolicion, Cimentacion, Estruc_Alba, Instalaciones, Acabados, Ecotecnias, Reforzamiento, Accesibilidad, Sustentabilidad, Obra_preventiva;
    /**
     * Amounts and labels are passed through to SincronizarCedula as text. None of them is parsed
     * as a number here, so each keeps whatever format the server sends.
     */
    String txt_monto_demolicion_total_de_vivienda, txt_monto_desmantelamiento, txt_monto_espacio_auxiliar, txt_monto_estudios_y_dictamenes, txt_monto_suministro_y_acarreo;
    String folio_conavi_, cuv, costo_total_verificacion, monto_intervencion, sub_monto_total, monto_at_calculado, monto_oeo_calculado, monto_sup_calculado, monto_intervencion_calculado;
    String monto_ecotecnia, monto_accesibilidad, monto_reforzamiento, monto_sustentabilidad;
    /**
     * Also required keys. ejercicio_fiscal also chooses which image key fills Foto, and Status_T
     * and Obs_T come from the "statusTb" and "observacionTb" keys.
     */
    String comite, acuerdo_cf, residentes, nombre_asentamiento, ejercicio_fiscal, statusPI, vertiente, modalidad, nombre_localidad;
    String Status_T, Obs_T, rfc_sup, rfc_ps_real, nombre_ps_real;
    CsPrefUsuario Url_ = new CsPrefUsuario();

    /**
     * The ri group, sent to Seg.SincronizarInicios. The two date fields and actualizacion fall
     * back to null when their key is missing. Every other field falls back to an empty string.
     */
    String ri_folio_conavi, ri_ejercicio_fiscal, ri_fecha_inicio_obra, ri_fecha_est_termino, ri_pct_obra, ri_mano_obra_disp, ri_material_disp, ri_cond_inicio_obra, ri_obs_cond_ini_obra, ri_actualizacion, ri_cve_bajal, ri_usuario;
    /**
     * The so, sos, ic and ics groups share one shape of seventeen fields, each read from a key
     * with the group's suffix, such as "oficio_so" or "oficio_ics". fecha_oficio and actualizacion
     * fall back to null and the rest to an empty string. The groups go to SincronizarSeguimiento,
     * SincronizarSeguimientos, SincronizarIncidencias and SincronizarIncidenciass in that pairing.
     */
    String so_folio_conavi, so_ejercicio_fiscal, so_oficio, so_fecha_oficio, so_obs_generales, so_pct_estimado, so_pct_obra, so_monto_ejercido, so_cambios_estructurales, so_obs_cambios, so_cumple_avance, so_obs_cumple, so_id_avance, so_quincena, so_actualizacion, so_cve_bajal, so_usuario;
    String sos_folio_conavi, sos_ejercicio_fiscal, sos_oficio, sos_fecha_oficio, sos_obs_generales, sos_pct_estimado, sos_pct_obra, sos_monto_ejercido, sos_cambios_estructurales, sos_obs_cambios, sos_cumple_avance, sos_obs_cumple, sos_id_avance, sos_quincena, sos_actualizacion, sos_cve_bajal, sos_usuario;
    /**
     * The to group has ten fields read from "_to" keys and goes to SincronizarFin. fecha_reporte
     * and actualizacion fall back to null, and the others to an empty string.
     */
    String to_folio_conavi, to_ejercicio_fiscal, to_fecha_reporte, to_monto_subsidio, to_estado_agua, to_estado_drenaje, to_estado_energia, to_actualizacion, to_cve_bajal, to_usuario;
    String ic_folio_conavi, ic_ejercicio_fiscal, ic_oficio, ic_fecha_oficio, ic_obs_generales, ic_pct_estimado, ic_pct_obra, ic_monto_ejercido, ic_cambios_estructurales, ic_obs_cambios, ic_cumple_avance, ic_obs_cumple, ic_id_avance, ic_quincena, ic_actualizacion, ic_cve_bajal, ic_usuario;
    String ics_folio_conavi, ics_ejercicio_fiscal, ics_oficio, ics_fecha_oficio, ics_obs_generales, ics_pct_estimado, ics_pct_obra, ics_monto_ejercido, ics_cambios_estructurales, ics_obs_cambios, ics_cumple_avance, ics_obs_cumple, ics_id_avance, ics_quincena, ics_actualizacion, ics_cve_bajal, ics_usuario;

    /**
     * Four photos per group; the third and fourth are declared further down. Each comes from a
     * required key such as "sofoto2". Unlike the text fields, a missing photo key aborts the whole
     * update.
     */
    String sofoto, sofoto2, rifoto, rifoto2, tofoto, tofoto2, icfoto, icfoto2, icsfoto, icsfoto2, sosfoto, sosfoto2;
    /**
     * Up to four observation texts per group, each empty when its key is absent. The co fields are
     * read from the "icobs" keys and go to SincronizarIncidencias.
     */
    String riobs1 = "", riobs2 = "", riobs3 = "", riobs4 = "", soobs1 = "", soobs2 = "", soobs3 = "", soobs4 = "", sosobs1 = "", sosobs2 = "", sosobs3 = "", sosobs4 = "", toobs1 = "", toobs2 = "", toobs3 = "", toobs4 = "", coobs1 = "", coobs2 = "", coobs3 = "", coobs4 = "", coosbs1 = "", coosbs2 = "", coosbs3 = "", coosbs4 = "";
    /**
     * First-attempt socket timeout in milliseconds, used by the retry policy of both requests.
     * Volley grows it on each retry.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    /**
     * Read from the "sospct_" keys and passed only to SincronizarSeguimientos. Each defaults to an
     * empty string when its key is missing.
     */
    String Ins = "", Acb = "", Cim = "", Pre = "", Dem = "", Est = "", Eco = "", Ref = "", Acc = "", Sus = "", Op = "";
    /**
     * Read from the "sostxt_" keys and the two "sos" attention keys, again only for
     * SincronizarSeguimientos. Ecotecnias_ is separate from the required Ecotecnias that goes to
     * SincronizarCedula.
     */
    String Calidad = "", Avance = "", Atencion = "", ObsAtencion = "", Agua = "", Drenaje = "", Energia = "", Ecotecnias_ = "";

    /**
     * Five values per work item, each from the key of the same name, with an "error_sync" log
     * entry and an empty fallback when the key is missing. The obra_preventiva through
     * estudios_y_dictamenes items go to SincronizarInicios. The reforzamiento, espacio_auxiliar
     * and suministro_y_acarreo items go to SincronizarSeguimiento. cve_bajal goes to
     * SincronizarCedula.
     */
    String Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva, Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda, Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento, Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes, Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento, Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar, Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo, cve_bajal;
    /**
     * The accesibilidad, sustentabilidad and espacio_auxiliar_t item fields are read like the ones
     * above and go to SincronizarFin together with the to group and its photos.
     */
    String accesibilidad = "", sustentabilidad = "", espacio_auxiliar_t = "", Aplico_accesibilidad = "", OAplico_accesibilidad = "", Ejecuto_accesibilidad = "", Oejecuto_accesibilidad = "", Foto_accesibilidad = "", Aplico_sustentabilidad = "", OAplico_sustentabilidad = "", Ejecuto_sustentabilidad = "", Oejecuto_sustentabilidad = "", Foto_sustentabilidad = "", Aplico_espacio_auxiliar_t = "", OAplico_espacio_auxiliar_t = "", Ejecuto_espacio_auxiliar_t = "", Oejecuto_espacio_auxiliar_t = "", Foto_espacio_auxiliar_t = "", ao_fecha_reporte, do_fecha_reporte;
    /**
     * These start empty but are replaced from required photo keys on every update that gets past
     * parsing.
     */
    String sofoto3 = "", sofoto4 = "", sosfoto3 = "", sosfoto4 = "";

    String rifoto3 = "", rifoto4 = "", tofoto3 = "", tofoto4 = "", icfoto3 = "", icfoto4 = "", icsfoto3 = "", icsfoto4 = "";

    /**
     * The "_s" variants of three work items, read from keys ending in "_s" and passed only to
     * SincronizarSeguimientos, after the sospct and sostxt values.
     */
    String Aplico_reforzamiento_s = "", OAplico_reforzamiento_s = "", Ejecuto_reforzamiento_s = "", Oejecuto_reforzamiento_s = "", Foto_reforzamiento_s = "";
    String Aplico_espacio_auxiliar_s = "", OAplico_espacio_auxiliar_s = "", Ejecuto_espacio_auxiliar_s = "", Oejecuto_espacio_auxiliar_s = "", Foto_espacio_auxiliar_s = "";
    String Aplico_suministro_y_acarreo_s = "", OAplico_suministro_y_acarreo_s = "", Ejecuto_suministro_y_acarreo_s = "", Oejecuto_suministro_y_acarreo_s = "", Foto_suministro_y_acarreo_s = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates the layout, binds the views and wires both buttons. Search runs ObtenerDato with
     * the typed text. Update runs SincronizarDatos with the folio shown in lblFolio, not with the
     * typed text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_f_bnf, container, false);
        // init reads the view field, so it must run after inflate has assigned it. Calling it
        // earlier would fail on the first findViewById.
        init();
        // The helpers are created here, not in onCreate, so a recreated view also gets fresh
        // instances.
        Ol = new CsOperacionesLocales();
        Seg = new CsSeguimiento();
        imgBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed unchanged, including an empty string. ObtenerDato
                // encodes it, and the server's answer decides which listener runs.
                ObtenerDato(txtBuscar.getText().toString());
            }
        });
        btnActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass: a non-empty search box and a folio label other than "-".
                // For example, typing a folio without pressing search leaves the label at its
                // starting text, so the alert shows and no request is sent.
                if (!txtBuscar.getText().toString().equals("") && !lblFolio.getText().toString().equals("-")) {
                    // The form is hidden and the progress shown for the whole update. The
                    // response and error listeners of SincronizarDatos restore them.
                    lnGral.setVisibility(View.INVISIBLE);
                    lnProgres.setVisibility(View.VISIBLE);

                        // The folio comes from the label filled by the last search response.
                        // Editing the search box after a search does not change which folio is
                        // updated.
                        SincronizarDatos(lblFolio.getText().toString());

                } else {
                    alerta.alertas(getActivity(), "DEBES BUSCAR UN BENEFICIARIO ANTES DE ACTUALIZAR", R.drawable.linear_alert_i);
                }
            }
        });
        return view;
    }

    /**
     * Looks up one folio and fills the summary labels. It writes nothing to local storage. If the
     * request fails, the labels keep their previous values, so lblFolio can still name the folio
     * of an earlier search.
     */
    public void ObtenerDato(String Folio) {

        // The first call builds the queue over a HurlStack that uses the socket factory from
        // ssl_. Later searches and SincronizarDatos reuse that same queue.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }

        // The base address comes from the stored user preference. Uri.encode escapes the folio:
        // "AB 12/3" becomes "AB%2012%2F3", so spaces and slashes stay inside the query value.
        String url = CsPrefUsuario.ObtenerUrl(getActivity()) + "/InfoBenef?folio=" + Uri.encode(Folio);

        // The body must be a JSON object. A body that does not parse as an object goes to the
        // error listener, not to this response listener.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without a "beneficiario" array throws here and ends in the catch
                    // below, with no alert shown.
                    JSONArray jsonArray = response.getJSONArray("beneficiario");
                    //Recorremos el arreglo para extraer los valores

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Labels are set one at a time. If a later key in the same element is
                        // missing, the labels already set keep their new text and the rest keep
                        // the old text.
                        lblNombre.setText(jsonObject.getString("nom"));
                        lblFolio.setText(jsonObject.getString("folio"));
                        lblEd.setText(jsonObject.getString("nombre_estado"));
                        lblMn.setText(jsonObject.getString("nombre_municipio"));
                        lblLc.setText(jsonObject.getString("nombre_localidad"));
                        lblRc.setText(jsonObject.getString("registros_cargados"));
                        // Case and surrounding spaces are ignored, so " si " and "Si" both show
                        // imgPrS. Any other value, including an empty string, shows imgPrN
                        // instead.
                        if (jsonObject.getString("Proyecto").trim().toUpperCase().equals("SI")) {
                            imgPrS.setVisibility(View.VISIBLE);
                            imgPrN.setVisibility(View.GONE);
                        } else {
                            imgPrS.setVisibility(View.GONE);
                            imgPrN.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // The loop stops at the first missing key. The user gets no alert in this
                    // case, only console output.
                    System.out.println("Error elemento arreglo" + e.getStackTrace());
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error conexion arreglo" + error.toString());
                // Every transport, timeout or HTTP failure is reported as "beneficiary not found",
                // whatever the real cause was.
                alerta.alertas(getActivity(), "NO SE ENCONTRÓ EL BENEFICIARIO SOLICITADO.", R.drawable.linear_alert_i);
            }
        });
        // With a 30000 ms first timeout, 3 retries and multiplier 1.0, Volley adds the current
        // timeout times the multiplier on each retry. The attempts are therefore 30000, 60000,
        // 120000 and 240000 ms, and one search can take up to 450000 ms before the error listener
        // runs.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 3, 1.0f));
        // Volley runs the request off the main thread and calls both listeners back on the main
        // thread, which is why they can change views directly.
        queue.add(jsonArrayRequest);


    }

    /**
     * Fetches the full record of one folio and replaces its local copy. Precondition: queue must
     * already exist, which only ObtenerDato ensures. Every key is read before any local delete.
     * Then the main record is removed, the six groups are removed, the main record is inserted,
     * and the six groups are inserted. The switch chooses the endpoint, and its wording is kept
     * for the not-found alert.
     */
    public void SincronizarDatos(String folio) {
        String status = "";
        String urld = "";
        // El sufijo "B" consulta los beneficiarios dados de baja
        if (swBaja.isChecked()) {
            // For example, folio "123" with the switch on requests …/ObtenerDatosSeguimientoB/123;
            // with it off, …/ObtenerDatosSeguimiento/123.
            status = "B";
            urld = "EN STATUS DE BAJA.";
        } else {
            status = "";
            urld = "EN STATUS ACTIVO.";
        }
        // Unlike ObtenerDato, this base address is written in the code and not read from
        // CsPrefUsuario, so changing the stored URL does not change where this request goes.
        String url = "https://service.example:81/api/ObtenerDatosSeguimiento" + status + "/" + Uri.encode(folio);
        Log.e("url", url);
        // Copied to a final local so the anonymous listener can add it to the not-found alert.
        final String mensaje = urld;
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // One CsImagen instance handles every photo resize in this response.
                    CsImagen Img = new CsImagen();
                    JSONArray jsonArray = response.getJSONArray("Benef");

                    // Only the first element is used, and any extra elements are ignored. An empty
                    // array throws JSONException here, before any local change.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // Required keys with no fallback. Any one that is absent jumps to the outer
                    // catch, with nothing deleted and the form restored.
                    Folio = jsonObject.getString("folio");
                    Programa = jsonObject.getString("programa");
                    Estado = jsonObject.getString("id_Estado");
                    Municipio = jsonObject.getString("id_Municipio");
                    Calle = jsonObject.getString("nom_vialidad");
                    Numero = jsonObject.getString("num_exterior");
                    Nombre_Benef = jsonObject.getString("nombre");
                    CURP = jsonObject.getString("curp");
                    Intervencion = jsonObject.getString("intervencion");
                    Latitud = jsonObject.getString("latitud");
                    Longitud = jsonObject.getString("longitud");
                    Nombre_OEO = jsonObject.getString("cve_asistente");
                    rfc_sup = jsonObject.getString("rfc_sup");
                    Monto_Aprobado = jsonObject.getString("monto_total");
                    Preliminar = jsonObject.getString("txt_preeliminar");
                    Demolicion = jsonObject.getString("txt_demolicion");
                    Cimentacion = jsonObject.getString("txt_cimentacion");
                    Estruc_Alba = jsonObject.getString("txt_Estructura");
                    Instalaciones = jsonObject.getString("txt_instalacion");
                    Acabados = jsonObject.getString("txt_acabados");
                    Ecotecnias = jsonObject.getString("txt_ecotecnia");
                    Reforzamiento = jsonObject.getString("txt_reforzamiento");
                    Accesibilidad = jsonObject.getString("txt_accesibilidad");
                    Sustentabilidad = jsonObject.getString("txt_sustentabilidad");
                    Obra_preventiva = jsonObject.getString("txt_obra_preventiva");
                    txt_monto_demolicion_total_de_vivienda = jsonObject.getString("txt_monto_demolicion_total_de_vivienda");
                    txt_monto_desmantelamiento = jsonObject.getString("txt_monto_desmantelamiento");
                    txt_monto_espacio_auxiliar = jsonObject.getString("txt_monto_espacio_auxiliar");
                    txt_monto_estudios_y_dictamenes = jsonObject.getString("txt_monto_estudios_y_dictamenes");
                    txt_monto_suministro_y_acarreo = jsonObject.getString("txt_monto_suministro_y_acarreo");
                    folio_conavi_ = jsonObject.getString("folio_conavi_");
                    cuv = jsonObject.getString("cuv");
                    costo_total_verificacion = jsonObject.getString("costo_total_verificacion");
                    monto_intervencion = jsonObject.getString("monto_intervencion");
                    sub_monto_total = jsonObject.getString("sub_monto_total");
                    monto_at_calculado = jsonObject.getString("monto_at_calculado");
                    monto_oeo_calculado = jsonObject.getString("monto_oeo_calculado");
                    monto_sup_calculado = jsonObject.getString("monto_sup_calculado");
                    monto_intervencion_calculado = jsonObject.getString("monto_intervencion_calculado");
                    monto_ecotecnia = jsonObject.getString("monto_ecotecnia");
                    monto_accesibilidad = jsonObject.getString("monto_accesibilidad");
                    monto_reforzamiento = jsonObject.getString("monto_reforzamiento");
                    monto_sustentabilidad = jsonObject.getString("monto_sustentabilidad");
                    comite = jsonObject.getString("comite");
                    acuerdo_cf = jsonObject.getString("acuerdo_cf");
                    residentes = jsonObject.getString("residentes");
                    nombre_asentamiento = jsonObject.getString("nombre_asentamiento");
                    ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal");
                    statusPI = jsonObject.getString("statusPI");
                    vertiente = jsonObject.getString("vertiente");
                    modalidad = jsonObject.getString("modalidad");
                    nombre_localidad = jsonObject.getString("nombre_localidad");
                    Status_T = jsonObject.getString("statusTb");
                    Obs_T = jsonObject.getString("observacionTb");
                    rfc_ps_real = jsonObject.getString("rfc_ps_real");
                    nombre_ps_real = jsonObject.getString("nombre_ps_real");


                    // Exact text match: "2020" reads img2020, and every other year, such as "2021"
                    // or "2022", reads img2021. The jpeg data-URI prefix is removed before
                    // resizing, so the helper receives plain base64.
                    if (ejercicio_fiscal.equals("2020")) {
                        Foto = Img.resizeBase64Image(jsonObject.getString("img2020").replace("data:image/jpeg;base64,", ""));
                    } else {
                        Foto = Img.resizeBase64Image(jsonObject.getString("img2021").replace("data:image/jpeg;base64,", ""));
                    }


                    // Optional ri keys, each with its own fallback, so a record that carries only
                    // part of the group still reaches SincronizarInicios. catch Exception also
                    // covers the JSONException thrown for a missing key.
                    try {
                        ri_folio_conavi = jsonObject.getString("FOLIO_CONAVI_ri");
                    } catch (Exception e) {
                        ri_folio_conavi = "";
                    }
                    try {
                        ri_ejercicio_fiscal = jsonObject.getString("EJERCICIO_FISCAL_ri");
                    } catch (Exception e) {
                        ri_ejercicio_fiscal = "";
                    }
                    try {
                        ri_fecha_inicio_obra = jsonObject.getString("FECHA_INICIO_OBRA_ri");
                    } catch (Exception e) {
                        ri_fecha_inicio_obra = null;
                    }
                    try {
                        ri_fecha_est_termino = jsonObject.getString("FECHA_EST_TERMINO_ri");
                    } catch (Exception e) {
                        ri_fecha_est_termino = null;
                    }
                    try {
                        ri_pct_obra = jsonObject.getString("PCT_OBRA_ri");
                    } catch (Exception e) {
                        ri_pct_obra = "";
                    }
                    try {
                        ri_mano_obra_disp = jsonObject.getString("MANO_OBRA_DISP_ri");
                    } catch (Exception e) {
                        ri_mano_obra_disp = "";
                    }
                    try {
                        ri_material_disp = jsonObject.getString("MATERIAL_DISP_ri");
                    } catch (Exception e) {
                        ri_material_disp = "";
                    }
                    try {
                        ri_cond_inicio_obra = jsonObject.getString("COND_INICIO_OBRA_ri");
                    } catch (Exception e) {
                        ri_cond_inicio_obra = "";
                    }
                    try {
                        ri_obs_cond_ini_obra = jsonObject.getString("OBS_COND_INI_OBRA_ri");
                    } catch (Exception e) {
                        ri_obs_cond_ini_obra = "";
                    }
                    try {
                        ri_actualizacion = jsonObject.getString("ACTUALIZACION_ri");
                    } catch (Exception e) {
                        ri_actualizacion = null;
                    }
                    try {
                        ri_cve_bajal = jsonObject.getString("CVE_BAJAL_ri");
                    } catch (Exception e) {
                        ri_cve_bajal = "";
                    }
                    try {
                        ri_usuario = jsonObject.getString("USUARIO_ri");
                    } catch (Exception e) {
                        ri_usuario = "";
                    }

                    // so keys carry the "_so" suffix and follow the ri rule: dates and
                    // actualizacion fall back to null, everything else to an empty string.
                    try {
                        so_folio_conavi = jsonObject.getString("folio_conavi_so");
                    } catch (Exception e) {
                        so_folio_conavi = "";
                    }
                    try {
                        so_ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal_so");
                    } catch (Exception e) {
                        so_ejercicio_fiscal = "";
                    }
                    try {
                        so_oficio = jsonObject.getString("oficio_so");
                    } catch (Exception e) {
                        so_oficio = "";
                    }
                    try {
                        so_fecha_oficio = jsonObject.getString("fecha_oficio_so");
                    } catch (Exception e) {
                        so_fecha_oficio = null;
                    }
                    try {
                        so_obs_generales = jsonObject.getString("obs_generales_so");
                    } catch (Exception e) {
                        so_obs_generales = "";
                    }
                    try {
                        so_pct_estimado = jsonObject.getString("pct_estimado_so");
                    } catch (Exception e) {
                        so_pct_estimado = "";
                    }
                    try {
                        so_pct_obra = jsonObject.getString("pct_obra_so");
                    } catch (Exception e) {
                        so_pct_obra = "";
                    }
                    try {
                        so_monto_ejercido = jsonObject.getString("monto_ejercido_so");
                    } catch (Exception e) {
                        so_monto_ejercido = "";
                    }
                    try {
                        so_cambios_estructurales = jsonObject.getString("cambios_estructurales_so");
                    } catch (Exception e) {
                        so_cambios_estructurales = "";
                    }
                    try {
                        so_obs_cambios = jsonObject.getString("obs_cambios_so");
                    } catch (Exception e) {
                        so_obs_cambios = "";
                    }
                    try {
                        so_cumple_avance = jsonObject.getString("cumple_avance_so");
                    } catch (Exception e) {
                        so_cumple_avance = "";
                    }
                    try {
                        so_obs_cumple = jsonObject.getString("obs_cumple_so");
                    } catch (Exception e) {
                        so_obs_cumple = "";
                    }
                    try {
                        so_id_avance = jsonObject.getString("id_avance_so");
                    } catch (Exception e) {
                        so_id_avance = "";
                    }
                    try {
                        so_quincena = jsonObject.getString("quincena_so");
                    } catch (Exception e) {
                        so_quincena = "";
                    }
                    try {
                        so_actualizacion = jsonObject.getString("actualizacion_so");
                    } catch (Exception e) {
                        so_actualizacion = null;
                    }
                    try {
                        so_cve_bajal = jsonObject.getString("cve_bajal_so");
                    } catch (Exception e) {
                        so_cve_bajal = "";
                    }
                    try {
                        so_usuario = jsonObject.getString("usuario_so");
                    } catch (Exception e) {
                        so_usuario = "";
                    }

                    // The same seventeen fields for the sos group, read from "_sos" keys, with the
                    // same fallbacks.
                    try {
                        sos_folio_conavi = jsonObject.getString("folio_conavi_sos");
                    } catch (Exception e) {
                        sos_folio_conavi = "";
                    }
                    try {
                        sos_ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal_sos");
                    } catch (Exception e) {
                        sos_ejercicio_fiscal = "";
                    }
                    try {
                        sos_oficio = jsonObject.getString("oficio_sos");
                    } catch (Exception e) {
                        sos_oficio = "";
                    }
                    try {
                        sos_fecha_oficio = jsonObject.getString("fecha_oficio_sos");
                    } catch (Exception e) {
                        sos_fecha_oficio = null;
                    }
                    try {
                        sos_obs_generales = jsonObject.getString("obs_generales_sos");
                    } catch (Exception e) {
                        sos_obs_generales = "";
                    }
                    try {
                        sos_pct_estimado = jsonObject.getString("pct_estimado_sos");
                    } catch (Exception e) {
                        sos_pct_estimado = "";
                    }
                    try {
                        sos_pct_obra = jsonObject.getString("pct_obra_sos");
                    } catch (Exception e) {
                        sos_pct_obra = "";
                    }
                    try {
                        sos_monto_ejercido = jsonObject.getString("monto_ejercido_sos");
                    } catch (Exception e) {
                        sos_monto_ejercido = "";
                    }
                    try {
                        sos_cambios_estructurales = jsonObject.getString("cambios_estructurales_sos");
                    } catch (Exception e) {
                        sos_cambios_estructurales = "";
                    }
                    try {
                        sos_obs_cambios = jsonObject.getString("obs_cambios_sos");
                    } catch (Exception e) {
                        sos_obs_cambios = "";
                    }
                    try {
                        sos_cumple_avance = jsonObject.getString("cumple_avance_sos");
                    } catch (Exception e) {
                        sos_cumple_avance = "";
                    }
                    try {
                        sos_obs_cumple = jsonObject.getString("obs_cumple_sos");
                    } catch (Exception e) {
                        sos_obs_cumple = "";
                    }
                    try {
                        sos_id_avance = jsonObject.getString("id_avance_sos");
                    } catch (Exception e) {
                        sos_id_avance = "";
                    }
                    try {
                        sos_quincena = jsonObject.getString("quincena_sos");
                    } catch (Exception e) {
                        sos_quincena = "";
                    }
                    try {
                        sos_actualizacion = jsonObject.getString("actualizacion_sos");
                    } catch (Exception e) {
                        sos_actualizacion = null;
                    }
                    try {
                        sos_cve_bajal = jsonObject.getString("cve_bajal_sos");
                    } catch (Exception e) {
                        sos_cve_bajal = "";
                    }
                    try {
                        sos_usuario = jsonObject.getString("usuario_sos");
                    } catch (Exception e) {
                        sos_usuario = "";
                    }

                    // to keys use the "_to" suffix. fecha_reporte and actualizacion fall back to
                    // null, and the amounts and service states to an empty string.
                    try {
                        to_folio_conavi = jsonObject.getString("folio_conavi_to");
                    } catch (Exception e) {
                        to_folio_conavi = "";
                    }
                    try {
                        to_ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal_to");
                    } catch (Exception e) {
                        to_ejercicio_fiscal = "";
                    }
                    try {
                        to_fecha_reporte = jsonObject.getString("fecha_reporte_to");
                    } catch (Exception e) {
                        to_fecha_reporte = null;
                    }
                    try {
                        to_monto_subsidio = jsonObject.getString("monto_subsidio_to");
                    } catch (Exception e) {
                        to_monto_subsidio = "";
                    }
                    try {
                        to_estado_agua = jsonObject.getString("estado_agua_to");
                    } catch (Exception e) {
                        to_estado_agua = "";
                    }
                    try {
                        to_estado_drenaje = jsonObject.getString("estado_drenaje_to");
                    } catch (Exception e) {
                        to_estado_drenaje = "";
                    }
                    try {
                        to_estado_energia = jsonObject.getString("estado_energia_to");
                    } catch (Exception e) {
                        to_estado_energia = "";
                    }
                    try {
                        to_actualizacion = jsonObject.getString("actualizacion_to");
                    } catch (Exception e) {
                        to_actualizacion = null;
                    }
                    try {
                        to_cve_bajal = jsonObject.getString("cve_bajal_to");
                    } catch (Exception e) {
                        to_cve_bajal = "";
                    }
                    try {
                        to_usuario = jsonObject.getString("usuario_to");
                    } catch (Exception e) {
                        to_usuario = "";
                    }

                    // The ic group, read from "_ic" keys, with the same fallback rule as so and
                    // sos.
                    try {
                        ic_folio_conavi = jsonObject.getString("folio_conavi_ic");
                    } catch (Exception e) {
                        ic_folio_conavi = "";
                    }
                    try {
                        ic_ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal_ic");
                    } catch (Exception e) {
                        ic_ejercicio_fiscal = "";
                    }
                    try {
                        ic_oficio = jsonObject.getString("oficio_ic");
                    } catch (Exception e) {
                        ic_oficio = "";
                    }
                    try {
                        ic_fecha_oficio = jsonObject.getString("fecha_oficio_ic");
                    } catch (Exception e) {
                        ic_fecha_oficio = null;
                    }
                    try {
                        ic_obs_generales = jsonObject.getString("obs_generales_ic");
                    } catch (Exception e) {
                        ic_obs_generales = "";
                    }
                    try {
                        ic_pct_estimado = jsonObject.getString("pct_estimado_ic");
                    } catch (Exception e) {
                        ic_pct_estimado = "";
                    }
                    try {
                        ic_pct_obra = jsonObject.getString("pct_obra_ic");
                    } catch (Exception e) {
                        ic_pct_obra = "";
                    }
                    try {
                        ic_monto_ejercido = jsonObject.getString("monto_ejercido_ic");
                    } catch (Exception e) {
                        ic_monto_ejercido = "";
                    }
                    try {
                        ic_cambios_estructurales = jsonObject.getString("cambios_estructurales_ic");
                    } catch (Exception e) {
                        ic_cambios_estructurales = "";
                    }
                    try {
                        ic_obs_cambios = jsonObject.getString("obs_cambios_ic");
                    } catch (Exception e) {
                        ic_obs_cambios = "";
                    }
                    try {
                        ic_cumple_avance = jsonObject.getString("cumple_avance_ic");
                    } catch (Exception e) {
                        ic_cumple_avance = "";
                    }
                    try {
                        ic_obs_cumple = jsonObject.getString("obs_cumple_ic");
                    } catch (Exception e) {
                        ic_obs_cumple = "";
                    }
                    try {
                        ic_id_avance = jsonObject.getString("id_avance_ic");
                    } catch (Exception e) {
                        ic_id_avance = "";
                    }
                    try {
                        ic_quincena = jsonObject.getString("quincena_ic");
                    } catch (Exception e) {
                        ic_quincena = "";
                    }
                    try {
                        ic_actualizacion = jsonObject.getString("actualizacion_ic");
                    } catch (Exception e) {
                        ic_actualizacion = null;
                    }
                    try {
                        ic_cve_bajal = jsonObject.getString("cve_bajal_ic");
                    } catch (Exception e) {
                        ic_cve_bajal = "";
                    }
                    try {
                        ic_usuario = jsonObject.getString("usuario_ic");
                    } catch (Exception e) {
                        ic_usuario = "";
                    }

                    // The ics group, read from "_ics" keys. It later goes to
                    // SincronizarIncidenciass with the coosbs observations.
                    try {
                        ics_folio_conavi = jsonObject.getString("folio_conavi_ics");
                    } catch (Exception e) {
                        ics_folio_conavi = "";
                    }
                    try {
                        ics_ejercicio_fiscal = jsonObject.getString("ejercicio_fiscal_ics");
                    } catch (Exception e) {
                        ics_ejercicio_fiscal = "";
                    }
                    try {
                        ics_oficio = jsonObject.getString("oficio_ics");
                    } catch (Exception e) {
                        ics_oficio = "";
                    }
                    try {
                        ics_fecha_oficio = jsonObject.getString("fecha_oficio_ics");
                    } catch (Exception e) {
                        ics_fecha_oficio = null;
                    }
                    try {
                        ics_obs_generales = jsonObject.getString("obs_generales_ics");
                    } catch (Exception e) {
                        ics_obs_generales = "";
                    }
                    try {
                        ics_pct_estimado = jsonObject.getString("pct_estimado_ics");
                    } catch (Exception e) {
                        ics_pct_estimado = "";
                    }
                    try {
                        ics_pct_obra = jsonObject.getString("pct_obra_ics");
                    } catch (Exception e) {
                        ics_pct_obra = "";
                    }
                    try {
                        ics_monto_ejercido = jsonObject.getString("monto_ejercido_ics");
                    } catch (Exception e) {
                        ics_monto_ejercido = "";
                    }
                    try {
                        ics_cambios_estructurales = jsonObject.getString("cambios_estructurales_ics");
                    } catch (Exception e) {
                        ics_cambios_estructurales = "";
                    }
                    try {
                        ics_obs_cambios = jsonObject.getString("obs_cambios_ics");
                    } catch (Exception e) {
                        ics_obs_cambios = "";
                    }
                    try {
                        ics_cumple_avance = jsonObject.getString("cumple_avance_ics");
                    } catch (Exception e) {
                        ics_cumple_avance = "";
                    }
                    try {
                        ics_obs_cumple = jsonObject.getString("obs_cumple_ics");
                    } catch (Exception e) {
                        ics_obs_cumple = "";
                    }
                    try {
                        ics_id_avance = jsonObject.getString("id_avance_ics");
                    } catch (Exception e) {
                        ics_id_avance = "";
                    }
                    try {
                        ics_quincena = jsonObject.getString("quincena_ics");
                    } catch (Exception e) {
                        ics_quincena = "";
                    }
                    try {
                        ics_actualizacion = jsonObject.getString("actualizacion_ics");
                    } catch (Exception e) {
                        ics_actualizacion = null;
                    }
                    try {
                        ics_cve_bajal = jsonObject.getString("cve_bajal_ics");
                    } catch (Exception e) {
                        ics_cve_bajal = "";
                    }
                    try {
                        ics_usuario = jsonObject.getString("usuario_ics");
                    } catch (Exception e) {
                        ics_usuario = "";
                    }


                    // Photo keys have no fallback, so a missing one aborts the whole update
                    // through the outer catch, unlike the optional text fields around them. Each
                    // value loses its jpeg data-URI prefix before resizing.
                    sofoto = Img.resizeBase64Image(jsonObject.getString("sofoto").replace("data:image/jpeg;base64,", ""));
                    sofoto2 = Img.resizeBase64Image(jsonObject.getString("sofoto2").replace("data:image/jpeg;base64,", ""));
                    rifoto = Img.resizeBase64Image(jsonObject.getString("rifoto").replace("data:image/jpeg;base64,", ""));
                    rifoto2 = Img.resizeBase64Image(jsonObject.getString("rifoto2").replace("data:image/jpeg;base64,", ""));
                    tofoto = Img.resizeBase64Image(jsonObject.getString("tofoto").replace("data:image/jpeg;base64,", ""));
                    tofoto2 = Img.resizeBase64Image(jsonObject.getString("tofoto2").replace("data:image/jpeg;base64,", ""));

                    // The third and fourth photos follow the same rule. All twenty-four group
                    // photos must be present before anything is written.
                    sofoto3 = Img.resizeBase64Image(jsonObject.getString("sofoto3").replace("data:image/jpeg;base64,", ""));
                    sofoto4 = Img.resizeBase64Image(jsonObject.getString("sofoto4").replace("data:image/jpeg;base64,", ""));
                    rifoto3 = Img.resizeBase64Image(jsonObject.getString("rifoto3").replace("data:image/jpeg;base64,", ""));
                    rifoto4 = Img.resizeBase64Image(jsonObject.getString("rifoto4").replace("data:image/jpeg;base64,", ""));
                    tofoto3 = Img.resizeBase64Image(jsonObject.getString("tofoto3").replace("data:image/jpeg;base64,", ""));
                    tofoto4 = Img.resizeBase64Image(jsonObject.getString("tofoto4").replace("data:image/jpeg;base64,", ""));

                    icfoto = Img.resizeBase64Image(jsonObject.getString("icfoto").replace("data:image/jpeg;base64,", ""));
                    icfoto2 = Img.resizeBase64Image(jsonObject.getString("icfoto2").replace("data:image/jpeg;base64,", ""));
                    icfoto3 = Img.resizeBase64Image(jsonObject.getString("icfoto3").replace("data:image/jpeg;base64,", ""));
                    icfoto4 = Img.resizeBase64Image(jsonObject.getString("icfoto4").replace("data:image/jpeg;base64,", ""));

                    sosfoto = Img.resizeBase64Image(jsonObject.getString("sosfoto").replace("data:image/jpeg;base64,", ""));
                    sosfoto2 = Img.resizeBase64Image(jsonObject.getString("sosfoto2").replace("data:image/jpeg;base64,", ""));
                    sosfoto3 = Img.resizeBase64Image(jsonObject.getString("sosfoto3").replace("data:image/jpeg;base64,", ""));
                    sosfoto4 = Img.resizeBase64Image(jsonObject.getString("sosfoto4").replace("data:image/jpeg;base64,", ""));


                    icsfoto = Img.resizeBase64Image(jsonObject.getString("icsfoto").replace("data:image/jpeg;base64,", ""));
                    icsfoto2 = Img.resizeBase64Image(jsonObject.getString("icsfoto2").replace("data:image/jpeg;base64,", ""));
                    icsfoto3 = Img.resizeBase64Image(jsonObject.getString("icsfoto3").replace("data:image/jpeg;base64,", ""));
                    icsfoto4 = Img.resizeBase64Image(jsonObject.getString("icsfoto4").replace("data:image/jpeg;base64,", ""));


                    // Observation texts for the ri group. Each is optional and becomes empty when
                    // its key is absent.
                    try {
                        riobs1 = jsonObject.getString("riobs1");
                    } catch (Exception e) {
                        riobs1 = "";
                    }
                    try {
                        riobs2 = jsonObject.getString("riobs2");
                    } catch (Exception e) {
                        riobs2 = "";
                    }
                    try {
                        riobs3 = jsonObject.getString("riobs3");
                    } catch (Exception e) {
                        riobs3 = "";
                    }
                    try {
                        riobs4 = jsonObject.getString("riobs4");
                    } catch (Exception e) {
                        riobs4 = "";
                    }

                    // Observation texts for the so group, with the same empty fallback.
                    try {
                        soobs1 = jsonObject.getString("soobs1");
                    } catch (Exception e) {
                        soobs1 = "";
                    }
                    try {
                        soobs2 = jsonObject.getString("soobs2");
                    } catch (Exception e) {
                        soobs2 = "";
                    }
                    try {
                        soobs3 = jsonObject.getString("soobs3");
                    } catch (Exception e) {
                        soobs3 = "";
                    }
                    try {
                        soobs4 = jsonObject.getString("soobs4");
                    } catch (Exception e) {
                        soobs4 = "";
                    }

                    // Observation texts for the sos group, passed to SincronizarSeguimientos just
                    // before the sospct values.
                    try {
                        sosobs1 = jsonObject.getString("sosobs1");
                    } catch (Exception e) {
                        sosobs1 = "";
                    }
                    try {
                        sosobs2 = jsonObject.getString("sosobs2");
                    } catch (Exception e) {
                        sosobs2 = "";
                    }
                    try {
                        sosobs3 = jsonObject.getString("sosobs3");
                    } catch (Exception e) {
                        sosobs3 = "";
                    }
                    try {
                        sosobs4 = jsonObject.getString("sosobs4");
                    } catch (Exception e) {
                        sosobs4 = "";
                    }

                    // The sospct keys fill the short-named fields. Spellings such as "preeliminar"
                    // and "Estructura" must match the server keys exactly, or the field silently
                    // becomes empty.
                    try {
                        Ins = jsonObject.getString("sospct_txt_instalacion");
                    } catch (Exception e) {
                        Ins = "";
                    }
                    try {
                        Acb = jsonObject.getString("sospct_txt_acabados");
                    } catch (Exception e) {
                        Acb = "";
                    }
                    try {
                        Cim = jsonObject.getString("sospct_txt_cimentacion");
                    } catch (Exception e) {
                        Cim = "";
                    }
                    try {
                        Pre = jsonObject.getString("sospct_txt_preeliminar");
                    } catch (Exception e) {
                        Pre = "";
                    }
                    try {
                        Dem = jsonObject.getString("sospct_txt_demolicion");
                    } catch (Exception e) {
                        Dem = "";
                    }
                    try {
                        Est = jsonObject.getString("sospct_txt_Estructura");
                    } catch (Exception e) {
                        Est = "";
                    }
                    try {
                        Eco = jsonObject.getString("sospct_txt_ecotecnia");
                    } catch (Exception e) {
                        Eco = "";
                    }
                    try {
                        Ref = jsonObject.getString("sospct_txt_reforzamiento");
                    } catch (Exception e) {
                        Ref = "";
                    }
                    try {
                        Acc = jsonObject.getString("sospct_txt_accesibilidad");
                    } catch (Exception e) {
                        Acc = "";
                    }
                    try {
                        Sus = jsonObject.getString("sospct_txt_sustentabilidad");
                    } catch (Exception e) {
                        Sus = "";
                    }
                    try {
                        Op = jsonObject.getString("sospct_txt_obra_preventiva");
                    } catch (Exception e) {
                        Op = "";
                    }
                    // The sostxt and sos attention keys use the same silent empty fallback. No log
                    // entry is written when they are missing.
                    try {
                        Calidad = jsonObject.getString("sostxt_Calidad");
                    } catch (Exception e) {
                        Calidad = "";
                    }
                    try {
                        Avance = jsonObject.getString("sostxt_Avance");
                    } catch (Exception e) {
                        Avance = "";
                    }
                    try {
                        Atencion = jsonObject.getString("sosrequiere_Atencion");
                    } catch (Exception e) {
                        Atencion = "";
                    }
                    try {
                        ObsAtencion = jsonObject.getString("sosObs_Atencion");
                    } catch (Exception e) {
                        ObsAtencion = "";
                    }
                    try {
                        Agua = jsonObject.getString("sostxt_Agua");
                    } catch (Exception e) {
                        Agua = "";
                    }
                    try {
                        Drenaje = jsonObject.getString("sostxt_Drenaje");
                    } catch (Exception e) {
                        Drenaje = "";
                    }
                    try {
                        Energia = jsonObject.getString("sostxt_Energia");
                    } catch (Exception e) {
                        Energia = "";
                    }
                    try {
                        Ecotecnias_ = jsonObject.getString("sostxt_Ecotecnias");
                    } catch (Exception e) {
                        Ecotecnias_ = "";
                    }

                    // Observation texts for the to group, passed to SincronizarFin after the
                    // photos.
                    try {
                        toobs1 = jsonObject.getString("toobs1");
                    } catch (Exception e) {
                        toobs1 = "";
                    }
                    try {
                        toobs2 = jsonObject.getString("toobs2");
                    } catch (Exception e) {
                        toobs2 = "";
                    }
                    try {
                        toobs3 = jsonObject.getString("toobs3");
                    } catch (Exception e) {
                        toobs3 = "";
                    }
                    try {
                        toobs4 = jsonObject.getString("toobs4");
                    } catch (Exception e) {
                        toobs4 = "";
                    }

                    // The co fields come from the "icobs" keys and are passed to
                    // SincronizarIncidencias.
                    try {
                        coobs1 = jsonObject.getString("icobs1");
                    } catch (Exception e) {
                        coobs1 = "";
                    }
                    try {
                        coobs2 = jsonObject.getString("icobs2");
                    } catch (Exception e) {
                        coobs2 = "";
                    }
                    try {
                        coobs3 = jsonObject.getString("icobs3");
                    } catch (Exception e) {
                        coobs3 = "";
                    }
                    try {
                        coobs4 = jsonObject.getString("icobs4");
                    } catch (Exception e) {
                        coobs4 = "";
                    }

                    // The coosbs fields are read from the "icsobs" keys and passed to
                    // SincronizarIncidenciass.
                    try {
                        coosbs1 = jsonObject.getString("icsobs1");
                    } catch (Exception e) {
                        coosbs1 = "";
                    }
                    try {
                        coosbs2 = jsonObject.getString("icsobs2");
                    } catch (Exception e) {
                        coosbs2 = "";
                    }
                    try {
                        coosbs3 = jsonObject.getString("icsobs3");
                    } catch (Exception e) {
                        coosbs3 = "";
                    }
                    try {
                        coosbs4 = jsonObject.getString("icsobs4");
                    } catch (Exception e) {
                        coosbs4 = "";
                    }


                    // From here on, each missing key also logs its own name under the "error_sync"
                    // tag, so the log shows which item fields the server left out.
                    try {
                        Aplico_obra_preventiva = jsonObject.getString("Aplico_obra_preventiva");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_obra_preventiva");
                        Aplico_obra_preventiva = "";
                    }

                    try {
                        OAplico_obra_preventiva = jsonObject.getString("OAplico_obra_preventiva");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_obra_preventiva");
                        OAplico_obra_preventiva = "";
                    }

                    try {
                        Ejecuto_obra_preventiva = jsonObject.getString("Ejecuto_obra_preventiva");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_obra_preventiva");
                        Ejecuto_obra_preventiva = "";
                    }

                    try {
                        Oejecuto_obra_preventiva = jsonObject.getString("Oejecuto_obra_preventiva");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_obra_preventiva");
                        Oejecuto_obra_preventiva = "";
                    }

                    try {
                        Foto_obra_preventiva = jsonObject.getString("Foto_obra_preventiva");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_obra_preventiva");
                        Foto_obra_preventiva = "";
                    }

                    try {
                        Aplico_demolicion_total_de_vivienda = jsonObject.getString("Aplico_demolicion_total_de_vivienda");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_demolicion_total_de_vivienda");
                        Aplico_demolicion_total_de_vivienda = "";
                    }

                    try {
                        OAplico_demolicion_total_de_vivienda = jsonObject.getString("OAplico_demolicion_total_de_vivienda");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_demolicion_total_de_vivienda");
                        OAplico_demolicion_total_de_vivienda = "";
                    }

                    try {
                        Ejecuto_demolicion_total_de_vivienda = jsonObject.getString("Ejecuto_demolicion_total_de_vivienda");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_demolicion_total_de_vivienda");
                        Ejecuto_demolicion_total_de_vivienda = "";
                    }

                    try {
                        Oejecuto_demolicion_total_de_vivienda = jsonObject.getString("Oejecuto_demolicion_total_de_vivienda");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_demolicion_total_de_vivienda");
                        Oejecuto_demolicion_total_de_vivienda = "";
                    }

                    try {
                        Foto_demolicion_total_de_vivienda = jsonObject.getString("Foto_demolicion_total_de_vivienda");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_demolicion_total_de_vivienda");
                        Foto_demolicion_total_de_vivienda = "";
                    }

                    try {
                        Aplico_desmantelamiento = jsonObject.getString("Aplico_desmantelamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_desmantelamiento");
                        Aplico_desmantelamiento = "";
                    }

                    try {
                        OAplico_desmantelamiento = jsonObject.getString("OAplico_desmantelamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_desmantelamiento");
                        OAplico_desmantelamiento = "";
                    }

                    try {
                        Ejecuto_desmantelamiento = jsonObject.getString("Ejecuto_desmantelamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_desmantelamiento");
                        Ejecuto_desmantelamiento = "";
                    }

                    try {
                        Oejecuto_desmantelamiento = jsonObject.getString("Oejecuto_desmantelamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_desmantelamiento");
                        Oejecuto_desmantelamiento = "";
                    }

                    try {
                        Foto_desmantelamiento = jsonObject.getString("Foto_desmantelamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_desmantelamiento");
                        Foto_desmantelamiento = "";
                    }


                    try {
                        Aplico_estudios_y_dictamenes = jsonObject.getString("Aplico_estudios_y_dictamenes");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_estudios_y_dictamenes");
                        Aplico_estudios_y_dictamenes = "";
                    }

                    try {
                        OAplico_estudios_y_dictamenes = jsonObject.getString("OAplico_estudios_y_dictamenes");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_estudios_y_dictamenes");
                        OAplico_estudios_y_dictamenes = "";
                    }

                    try {
                        Ejecuto_estudios_y_dictamenes = jsonObject.getString("Ejecuto_estudios_y_dictamenes");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_estudios_y_dictamenes");
                        Ejecuto_estudios_y_dictamenes = "";
                    }

                    try {
                        Oejecuto_estudios_y_dictamenes = jsonObject.getString("Oejecuto_estudios_y_dictamenes");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_estudios_y_dictamenes");
                        Oejecuto_estudios_y_dictamenes = "";
                    }

                    try {
                        Foto_estudios_y_dictamenes = jsonObject.getString("Foto_estudios_y_dictamenes");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_estudios_y_dictamenes");
                        Foto_estudios_y_dictamenes = "";
                    }


                    try {
                        Aplico_reforzamiento = jsonObject.getString("Aplico_reforzamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_reforzamiento");
                        Aplico_reforzamiento = "";
                    }

                    try {
                        OAplico_reforzamiento = jsonObject.getString("OAplico_reforzamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_reforzamiento");
                        OAplico_reforzamiento = "";
                    }

                    try {
                        Ejecuto_reforzamiento = jsonObject.getString("Ejecuto_reforzamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_reforzamiento");
                        Ejecuto_reforzamiento = "";
                    }

                    try {
                        Oejecuto_reforzamiento = jsonObject.getString("Oejecuto_reforzamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_reforzamiento");
                        Oejecuto_reforzamiento = "";
                    }

                    try {
                        Foto_reforzamiento = jsonObject.getString("Foto_reforzamiento");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_reforzamiento");
                        Foto_reforzamiento = "";
                    }


                    try {
                        Aplico_espacio_auxiliar = jsonObject.getString("Aplico_espacio_auxiliar");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_espacio_auxiliar");
                        Aplico_espacio_auxiliar = "";
                    }

                    try {
                        OAplico_espacio_auxiliar = jsonObject.getString("OAplico_espacio_auxiliar");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_espacio_auxiliar");
                        OAplico_espacio_auxiliar = "";
                    }

                    try {
                        Ejecuto_espacio_auxiliar = jsonObject.getString("Ejecuto_espacio_auxiliar");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_espacio_auxiliar");
                        Ejecuto_espacio_auxiliar = "";
                    }

                    try {
                        Oejecuto_espacio_auxiliar = jsonObject.getString("Oejecuto_espacio_auxiliar");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_espacio_auxiliar");
                        Oejecuto_espacio_auxiliar = "";
                    }

                    try {
                        Foto_espacio_auxiliar = jsonObject.getString("Foto_espacio_auxiliar");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_espacio_auxiliar");
                        Foto_espacio_auxiliar = "";
                    }

                    try {
                        Aplico_suministro_y_acarreo = jsonObject.getString("Aplico_suministro_y_acarreo");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_suministro_y_acarreo");
                        Aplico_suministro_y_acarreo = "";
                    }

                    try {
                        OAplico_suministro_y_acarreo = jsonObject.getString("OAplico_suministro_y_acarreo");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_suministro_y_acarreo");
                        OAplico_suministro_y_acarreo = "";
                    }

                    try {
                        Ejecuto_suministro_y_acarreo = jsonObject.getString("Ejecuto_suministro_y_acarreo");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_suministro_y_acarreo");
                        Ejecuto_suministro_y_acarreo = "";
                    }

                    try {
                        Oejecuto_suministro_y_acarreo = jsonObject.getString("Oejecuto_suministro_y_acarreo");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_suministro_y_acarreo");
                        Oejecuto_suministro_y_acarreo = "";
                    }

                    try {
                        Foto_suministro_y_acarreo = jsonObject.getString("Foto_suministro_y_acarreo");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_suministro_y_acarreo");
                        Foto_suministro_y_acarreo = "";
                    }

                    // The accesibilidad, sustentabilidad and espacio_auxiliar_t items are read the
                    // same way and passed to SincronizarFin.
                    try {
                        Aplico_accesibilidad = jsonObject.getString("Aplico_accesibilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_accesibilidad");
                        Aplico_accesibilidad = "";
                    }

                    try {
                        OAplico_accesibilidad = jsonObject.getString("OAplico_accesibilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_accesibilidad");
                        OAplico_accesibilidad = "";
                    }

                    try {
                        Ejecuto_accesibilidad = jsonObject.getString("Ejecuto_accesibilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_accesibilidad");
                        Ejecuto_accesibilidad = "";
                    }

                    try {
                        Oejecuto_accesibilidad = jsonObject.getString("Oejecuto_accesibilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_accesibilidad");
                        Oejecuto_accesibilidad = "";
                    }

                    try {
                        Foto_accesibilidad = jsonObject.getString("Foto_accesibilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_accesibilidad");
                        Foto_accesibilidad = "";
                    }

                    try {
                        Aplico_sustentabilidad = jsonObject.getString("Aplico_sustentabilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_sustentabilidad");
                        Aplico_sustentabilidad = "";
                    }

                    try {
                        OAplico_sustentabilidad = jsonObject.getString("OAplico_sustentabilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_sustentabilidad");
                        OAplico_sustentabilidad = "";
                    }

                    try {
                        Ejecuto_sustentabilidad = jsonObject.getString("Ejecuto_sustentabilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_sustentabilidad");
                        Ejecuto_sustentabilidad = "";
                    }

                    try {
                        Oejecuto_sustentabilidad = jsonObject.getString("Oejecuto_sustentabilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_sustentabilidad");
                        Oejecuto_sustentabilidad = "";
                    }

                    try {
                        Foto_sustentabilidad = jsonObject.getString("Foto_sustentabilidad");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_sustentabilidad");
                        Foto_sustentabilidad = "";
                    }

                    try {
                        Aplico_espacio_auxiliar_t = jsonObject.getString("Aplico_espacio_auxiliar_t");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_espacio_auxiliar_t");
                        Aplico_espacio_auxiliar_t = "";
                    }

                    try {
                        OAplico_espacio_auxiliar_t = jsonObject.getString("OAplico_espacio_auxiliar_t");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_espacio_auxiliar_t");
                        OAplico_espacio_auxiliar_t = "";
                    }

                    try {
                        Ejecuto_espacio_auxiliar_t = jsonObject.getString("Ejecuto_espacio_auxiliar_t");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_espacio_auxiliar_t");
                        Ejecuto_espacio_auxiliar_t = "";
                    }

                    try {
                        Oejecuto_espacio_auxiliar_t = jsonObject.getString("Oejecuto_espacio_auxiliar_t");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_espacio_auxiliar_t");
                        Oejecuto_espacio_auxiliar_t = "";
                    }

                    try {
                        Foto_espacio_auxiliar_t = jsonObject.getString("Foto_espacio_auxiliar_t");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_espacio_auxiliar_t");
                        Foto_espacio_auxiliar_t = "";
                    }


                    // The "_s" items use the same logged empty fallback and are passed only to
                    // SincronizarSeguimientos.
                    try {
                    Aplico_reforzamiento_s = jsonObject.getString("Aplico_reforzamiento_s");
                } catch (Exception e) {
                    Log.e("error_sync", "Aplico_reforzamiento_s");
                    Aplico_reforzamiento_s = "";
                }

                    try {
                        OAplico_reforzamiento_s = jsonObject.getString("OAplico_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_reforzamiento_s");
                        OAplico_reforzamiento_s = "";
                    }

                    try {
                        Ejecuto_reforzamiento_s = jsonObject.getString("Ejecuto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_reforzamiento_s");
                        Ejecuto_reforzamiento_s = "";
                    }

                    try {
                        Oejecuto_reforzamiento_s = jsonObject.getString("Oejecuto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_reforzamiento_s");
                        Oejecuto_reforzamiento_s = "";
                    }

                    try {
                        Foto_reforzamiento_s = jsonObject.getString("Foto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_reforzamiento_s");
                        Foto_reforzamiento_s = "";
                    }


                    try {
                        Aplico_espacio_auxiliar_s = jsonObject.getString("Aplico_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                        Aplico_espacio_auxiliar_s = "";
                    }

                    try {
                        OAplico_espacio_auxiliar_s = jsonObject.getString("OAplico_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                        OAplico_espacio_auxiliar_s = "";
                    }

                    try {
                        Ejecuto_espacio_auxiliar_s = jsonObject.getString("Ejecuto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                        Ejecuto_espacio_auxiliar_s = "";
                    }

                    try {
                        Oejecuto_espacio_auxiliar_s = jsonObject.getString("Oejecuto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                        Oejecuto_espacio_auxiliar_s = "";
                    }

                    try {
                        Foto_espacio_auxiliar_s = jsonObject.getString("Foto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_espacio_auxiliar_s");
                        Foto_espacio_auxiliar_s = "";
                    }

                    try {
                        Aplico_suministro_y_acarreo_s = jsonObject.getString("Aplico_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                        Aplico_suministro_y_acarreo_s = "";
                    }

                    try {
                        OAplico_suministro_y_acarreo_s = jsonObject.getString("OAplico_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                        OAplico_suministro_y_acarreo_s = "";
                    }

                    try {
                        Ejecuto_suministro_y_acarreo_s = jsonObject.getString("Ejecuto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                        Ejecuto_suministro_y_acarreo_s = "";
                    }

                    try {
                        Oejecuto_suministro_y_acarreo_s = jsonObject.getString("Oejecuto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                        Oejecuto_suministro_y_acarreo_s = "";
                    }

                    try {
                        Foto_suministro_y_acarreo_s = jsonObject.getString("Foto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                        Foto_suministro_y_acarreo_s = "";
                    }

                    try {
                        Aplico_reforzamiento_s = jsonObject.getString("Aplico_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_reforzamiento_s");
                        Aplico_reforzamiento_s = "";
                    }

                    try {
                        OAplico_reforzamiento_s = jsonObject.getString("OAplico_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_reforzamiento_s");
                        OAplico_reforzamiento_s = "";
                    }

                    try {
                        Ejecuto_reforzamiento_s = jsonObject.getString("Ejecuto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_reforzamiento_s");
                        Ejecuto_reforzamiento_s = "";
                    }

                    try {
                        Oejecuto_reforzamiento_s = jsonObject.getString("Oejecuto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_reforzamiento_s");
                        Oejecuto_reforzamiento_s = "";
                    }

                    try {
                        Foto_reforzamiento_s = jsonObject.getString("Foto_reforzamiento_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_reforzamiento_s");
                        Foto_reforzamiento_s = "";
                    }


                    try {
                        Aplico_espacio_auxiliar_s = jsonObject.getString("Aplico_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                        Aplico_espacio_auxiliar_s = "";
                    }

                    try {
                        OAplico_espacio_auxiliar_s = jsonObject.getString("OAplico_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                        OAplico_espacio_auxiliar_s = "";
                    }

                    try {
                        Ejecuto_espacio_auxiliar_s = jsonObject.getString("Ejecuto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                        Ejecuto_espacio_auxiliar_s = "";
                    }

                    try {
                        Oejecuto_espacio_auxiliar_s = jsonObject.getString("Oejecuto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                        Oejecuto_espacio_auxiliar_s = "";
                    }

                    try {
                        Foto_espacio_auxiliar_s = jsonObject.getString("Foto_espacio_auxiliar_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_espacio_auxiliar_s");
                        Foto_espacio_auxiliar_s = "";
                    }

                    try {
                        Aplico_suministro_y_acarreo_s = jsonObject.getString("Aplico_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                        Aplico_suministro_y_acarreo_s = "";
                    }

                    try {
                        OAplico_suministro_y_acarreo_s = jsonObject.getString("OAplico_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                        OAplico_suministro_y_acarreo_s = "";
                    }

                    try {
                        Ejecuto_suministro_y_acarreo_s = jsonObject.getString("Ejecuto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                        Ejecuto_suministro_y_acarreo_s = "";
                    }

                    try {
                        Oejecuto_suministro_y_acarreo_s = jsonObject.getString("Oejecuto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                        Oejecuto_suministro_y_acarreo_s = "";
                    }

                    try {
                        Foto_suministro_y_acarreo_s = jsonObject.getString("Foto_suministro_y_acarreo_s");
                    } catch (Exception e) {
                        Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                        Foto_suministro_y_acarreo_s = "";
                    }


                    // cve_bajal has no group suffix and goes to SincronizarCedula as its last
                    // argument.
                    try {
                        cve_bajal = jsonObject.getString("cve_bajal");
                    } catch (Exception e) {
                        Log.e("error_sync", "cve_bajal");
                        cve_bajal = "";
                    }


                    // The local records of the folio are removed only once the whole response has
                    // been read. If the main record cannot be removed, nothing is written and the
                    // form comes back.
                    if (!Ol.EliminarCisEdo(getActivity(), folio)) {
                        // The form comes back without any alert, and the progress view is hidden.
                        lnGral.setVisibility(View.VISIBLE);
                        lnProgres.setVisibility(View.GONE);
                        return;
                    }
                    // The results of the six group deletes are not checked. They run before the
                    // main insert, so if that insert then fails, the folio is left with no local
                    // group rows.
                    Seg.Eliminarri(getActivity(), folio);
                    Seg.Eliminarso(getActivity(), folio);
                    Seg.Eliminarto(getActivity(), folio);
                    Seg.Eliminaric(getActivity(), folio);
                    Seg.Eliminarics(getActivity(), folio);
                    Seg.Eliminarsos(getActivity(), folio);

                    // Receives every required field, fechaActual from init as the date, and
                    // cve_bajal. Its boolean result decides whether any group insert runs.
                    if (Ol.SincronizarCedula(getActivity(), Folio, Programa, Estado, Municipio, Calle, Numero, Nombre_Benef, CURP, Intervencion, Latitud, Longitud, Nombre_OEO, Monto_Aprobado, Foto, Preliminar, Demolicion, Cimentacion, Estruc_Alba, Instalaciones, Acabados, Ecotecnias,
                            folio_conavi_, cuv, costo_total_verificacion, monto_intervencion, sub_monto_total, monto_at_calculado, monto_oeo_calculado, monto_sup_calculado, monto_intervencion_calculado,
                            monto_ecotecnia, monto_accesibilidad, monto_reforzamiento, monto_sustentabilidad,
                            comite, acuerdo_cf, residentes, nombre_asentamiento, ejercicio_fiscal, modalidad, nombre_localidad, vertiente, Status_T, Obs_T, statusPI, rfc_sup, rfc_ps_real, nombre_ps_real, fechaActual, Reforzamiento, Accesibilidad, Sustentabilidad, Obra_preventiva, txt_monto_demolicion_total_de_vivienda, txt_monto_desmantelamiento, txt_monto_espacio_auxiliar, txt_monto_estudios_y_dictamenes, txt_monto_suministro_y_acarreo, cve_bajal)) {

                        try {

                            // Each group insert has its own try, so a thrown exception shows its
                            // message in a Toast and the next group is still written. The literal
                            // "1" is passed in the same position in every group call.
                            Seg.SincronizarInicios(getActivity(), ri_folio_conavi, ri_ejercicio_fiscal, ri_fecha_inicio_obra, ri_fecha_est_termino, ri_pct_obra,
                                    ri_mano_obra_disp, ri_material_disp, ri_cond_inicio_obra, ri_obs_cond_ini_obra, ri_actualizacion,
                                    ri_cve_bajal, ri_usuario, rifoto, rifoto2, rifoto3, rifoto4, "1", riobs1, riobs2, riobs3, riobs4, Aplico_obra_preventiva, OAplico_obra_preventiva,
                                    Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva, Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda,
                                    Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda, Aplico_desmantelamiento,
                                    OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento, Aplico_estudios_y_dictamenes,
                                    OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes

                            );
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        try {
                            // The so group plus its four photos and observations, and the
                            // reforzamiento, espacio_auxiliar and suministro_y_acarreo items.
                            Seg.SincronizarSeguimiento(getActivity(), so_folio_conavi, so_ejercicio_fiscal, so_oficio, so_fecha_oficio, so_obs_generales, so_pct_estimado, so_pct_obra, so_monto_ejercido, so_cambios_estructurales, so_obs_cambios, so_cumple_avance, so_obs_cumple, so_id_avance, so_quincena, so_actualizacion, so_cve_bajal, so_usuario, sofoto, sofoto2, sofoto3, sofoto4, "1", soobs1, soobs2, soobs3, soobs4, Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento, Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar, Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // The to group with its photos, the two fecha_reporte fields, the
                            // observations and the accesibilidad, sustentabilidad and
                            // espacio_auxiliar_t items.
                            Seg.SincronizarFin(getActivity(), to_folio_conavi, to_ejercicio_fiscal, to_fecha_reporte,
                                    to_monto_subsidio, to_estado_agua, to_estado_drenaje, to_estado_energia,
                                    to_actualizacion, to_cve_bajal, to_usuario, tofoto, tofoto2, tofoto3, tofoto4, ao_fecha_reporte, do_fecha_reporte, "1", toobs1, toobs2, toobs3, toobs4, accesibilidad, sustentabilidad, espacio_auxiliar_t, Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad, Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad, Foto_sustentabilidad, Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t
                            );
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // The ic group with its four photos and the co observations.
                            Seg.SincronizarIncidencias(getActivity(), ic_folio_conavi, ic_ejercicio_fiscal, ic_oficio, ic_fecha_oficio, ic_obs_generales, ic_pct_estimado, ic_pct_obra, ic_monto_ejercido, ic_cambios_estructurales, ic_obs_cambios, ic_cumple_avance, ic_obs_cumple, ic_id_avance, ic_quincena, ic_actualizacion, ic_cve_bajal, ic_usuario, icfoto, icfoto2, icfoto3, icfoto4, "1", coobs1, coobs2, coobs3, coobs4);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // The sos group with its photos and observations, then the sospct and
                            // sostxt values and the three "_s" items.
                            Seg.SincronizarSeguimientos(getActivity(), sos_folio_conavi, sos_ejercicio_fiscal, sos_oficio, sos_fecha_oficio, sos_obs_generales, sos_pct_estimado, sos_pct_obra, sos_monto_ejercido, sos_cambios_estructurales, sos_obs_cambios, sos_cumple_avance, sos_obs_cumple, sos_id_avance, sos_quincena, sos_actualizacion, sos_cve_bajal, sos_usuario, sosfoto, sosfoto2, sosfoto3, sosfoto4, "1", sosobs1, sosobs2, sosobs3, sosobs4, Ins, Acb, Cim, Pre, Dem, Est, Eco, Ref, Acc, Sus, Op, Calidad, Avance, Atencion, ObsAtencion, Agua, Drenaje, Energia, Ecotecnias_, Aplico_reforzamiento_s, OAplico_reforzamiento_s, Ejecuto_reforzamiento_s, Oejecuto_reforzamiento_s, Foto_reforzamiento_s, Aplico_espacio_auxiliar_s, OAplico_espacio_auxiliar_s, Ejecuto_espacio_auxiliar_s, Oejecuto_espacio_auxiliar_s, Foto_espacio_auxiliar_s, Aplico_suministro_y_acarreo_s, OAplico_suministro_y_acarreo_s, Ejecuto_suministro_y_acarreo_s, Oejecuto_suministro_y_acarreo_s, Foto_suministro_y_acarreo_s);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // The ics_ group carries the coosbs observations.
                            Seg.SincronizarIncidenciass(getActivity(), ics_folio_conavi, ics_ejercicio_fiscal, ics_oficio, ics_fecha_oficio, ics_obs_generales, ics_pct_estimado, ics_pct_obra, ics_monto_ejercido, ics_cambios_estructurales, ics_obs_cambios, ics_cumple_avance, ics_obs_cumple, ics_id_avance, ics_quincena, ics_actualizacion, ics_cve_bajal, ics_usuario, icsfoto, icsfoto2, icsfoto3, icsfoto4, "1", coosbs1, coosbs2, coosbs3, coosbs4);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // The success alert shows even if a group insert threw, because those
                        // failures were only shown as Toasts.
                        lnGral.setVisibility(View.VISIBLE);
                        lnProgres.setVisibility(View.GONE);
                        alerta.alertas(getActivity(), "DATOS ACTUALIZADOS CORRECTAMENTE.", R.drawable.linear_alert_s);
                    } else {
                        // Reached when SincronizarCedula returns false. The local rows of the
                        // folio were already removed before this point.
                        lnGral.setVisibility(View.VISIBLE);
                        lnProgres.setVisibility(View.GONE);
                        alerta.alertas(getActivity(), "NO SE PUDIERON GUARDAR LOS DATOS DEL BENEFICIARIO.", R.drawable.linear_alert_i);
                    }

                } catch (JSONException e) {
                    // This covers a missing "Benef" key, an empty array, and any missing required
                    // key or photo. No local record has been removed at this point.
                    System.out.println("Error Elemento" + e.getStackTrace());
                    // The endpoint wording is appended. For example, with the switch on, the alert
                    // ends in "SOLICITADO EN STATUS DE BAJA.".
                    alerta.alertas(getActivity(), "NO SE ENCONTRÓ EL BENEFICIARIO SOLICITADO " + mensaje, R.drawable.linear_alert_i);
                    lnGral.setVisibility(View.VISIBLE);
                    lnProgres.setVisibility(View.GONE);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, timeout and HTTP errors end here after the retries. Nothing local was
                // removed, the form is restored, and the Volley message is shown in a Snackbar on
                // the fragment's root view.
                System.out.println("Error conexion" + error.getStackTrace());
                lnGral.setVisibility(View.VISIBLE);
                lnProgres.setVisibility(View.GONE);
                Snackbar.make(view, error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        // Same schedule as the search: attempts at 30000, 60000, 120000 and 240000 ms, so the
        // progress view can stay up for as long as 450000 ms.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 3, 1.0f));
        queue.add(jsonArrayRequest);
    }

    /**
     * Binds every view from the inflated layout and sets fechaActual. onCreateView calls it on
     * each view creation, so the text is formatted again, but always from the Fecha captured when
     * the fragment was built.
     */
    public void init() {
        // Fecha actual en formato yyyy-MM-dd
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
        // Each lookup needs the view assigned in onCreateView. An id missing from the layout would
        // leave its field null and fail on first use.
        swBaja = view.findViewById(R.id.swBaja);
        lblFolio = view.findViewById(R.id.lblFolio);
        lblNombre = view.findViewById(R.id.lblNombre);
        lblEd = view.findViewById(R.id.lblEdo);
        lblMn = view.findViewById(R.id.lblMn);
        lblLc = view.findViewById(R.id.lblLc);
        lblRc = view.findViewById(R.id.lblRc);
        txtBuscar = view.findViewById(R.id.txtBuscar);
        btnActualizar = view.findViewById(R.id.btnActualizar);
        imgBuscar = view.findViewById(R.id.imgBuscar);
        imgPrS = view.findViewById(R.id.imgPrS);
        imgPrN = view.findViewById(R.id.imgPrN);
        lnProgres = view.findViewById(R.id.lnProgres);
        lnGral = view.findViewById(R.id.lnGral);

    }
}
