/*
 * Downloads beneficiary and follow-up records from a web service and uploads counted records back
 * to it. Cascading spinners choose year, program, state, municipality and provider, and the
 * download button fetches the folio list into Lfolios. tareaLarga then requests each folio whose
 * existence check fails and passes each reply to the Sincronizar methods of Ol and Seg, while the
 * shared Count tracks when the run is done. The upload button posts counted rows in SubidaPost,
 * and a separate stage chain posts start, progress, incident and end rows, each followed by its
 * photos, with caseSync choosing the next stage. Both buttons stay locked, and the back key is
 * refused, until a run ends.
 */
package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterRi;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.os.Bundle;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;
import com.app.conavisupervision.Logica.CsImagen;
import com.android.volley.toolbox.StringRequest;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;

public class SincronizaFrag extends Fragment {

    private SincronizaViewModel mViewModel;
    /**
     * Root view inflated in onCreateView. init and the key listener both depend on it being set
     * first, because every findViewById call in this class goes through it rather than through the
     * activity.
     */
    View view;
    /**
     * Download, upload and locality-search buttons, bound in init. The enabled state of btnDown
     * and btnUp also serves as the running-process flag that the back-key handler checks, and
     * their images switch between unlocked and locked variants whenever a run starts or ends.
     */
    ImageView btnDown,btnUp,btnLocalidad;
    /**
     * lblDown and lblUp show download and upload progress as counts against a total. txtLocalidad
     * holds the locality search text, and the state and municipality listeners clear it whenever
     * the selection above it changes.
     */
    TextView lblBanderaD,lblUp,lblDown,txtLocalidad;
    /**
     * Download and upload progress bars. They are made visible when a run starts and hidden again
     * by desbloquear or by the inline completion blocks in the download listeners.
     */
    ProgressBar pbDown,pbUp;
    /**
     * Instance used for the profile check in the upload click handler; the other preference reads
     * in this class call CsPrefUsuario's methods statically.
     */
    CsPrefUsuario Url_;
    CsOperacionesLocales Ol;
    /**
     * Created in onCreateView. The download passes each stage of a reply to its Sincronizar
     * methods, and the upload chain counts, reads and marks stage rows through its
     * ContarRegistros, Recorrer and CambiarStatus methods.
     */
    CsSeguimiento Seg;

    /**
     * Per-folio download queue, rebuilt in tareaLarga for every download run and shared by
     * SincronizarDatos and SincronizarDatosPev. Both methods assume it exists when their loop
     * starts.
     */
    private RequestQueue queue;
    /**
     * Upload queue for SubidaPost. It is created on first use and kept for later uploads;
     * onDestroy stops it and clears the reference, so the next fragment instance builds its own.
     */
    private RequestQueue queue_subir;
    /**
     * Queue for the folio-list request. The download click handler creates it immediately before
     * calling ObtenerArreglo, which adds to it without checking for null.
     */
    private RequestQueue queue_array;
    /**
     * Queue for locality lookups, created in the locality button handler. ObtenerLocalidad adds to
     * it directly, so that handler must have run first.
     */
    private RequestQueue queue_array_;
    /**
     * Initial timeout in milliseconds for the download and locality requests. With 3 retries and a
     * backoff multiplier of 1, Volley adds the current timeout to itself on each retry: 30, 60,
     * 120 and 240 s, so one request can wait up to 450 s before its error listener runs.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    /**
     * Beneficiary fields for the PEV and TEST profile path, overwritten by every
     * SincronizarDatosPev reply. Volley delivers replies one at a time on the main thread, so each
     * reply fills these and hands them to SincronizarPev before the next reply overwrites them.
     * The ic_ fields on this line belong to the incident stage of the other path.
     */
    String id_unico_pev="",ic_fecha_oficio,ic_quincena,ic_cve_bajal,ic_folio_conavi,ic_ejercicio_fiscal,ic_usuario;
                                String curp_pev="";
                                String fecha_nacimiento_pev="";
                                String genero_pev="";
                                String cp_pev="";
                                String clave_estado_pev="";
                                String clave_municipio_pev="";
                                String clave_localidad_pev="";
                                String calle_pev="";
                                String colonia_pev="";
                                String num_ext_pev="";
                                String num_int_pev="";
                                String telefono_pev="";
                                String celular_pev="";
                                String telefono_alterno_pev="";
                                String nombre_pev="";
                                String primer_apellido_pev="";
                                String segundo_apellido_pev="";
                                String id_derechohabiente_pev="";
                                String propietario_pev="";
                                String num_personas_pev="";
                                String num_indigenas_pev="";
                                String num_discapacitados_pev="";
                                String num_menores_pev="";
                                String num_madres_solteras_pev="";
                                String madre_soltera_pev="";
                                String num_cuartos_pev="";
                                String num_recamaras_pev="";
                                String tipo_apoyo_pev="";
                                String estatus_comite_pev="";
                                String estatus_pev="";
                                String id_corte_pev="";
                                String servidor_nacion_pev="";
                                String ejercicio_fiscal_pev="";
                                String Programa_pev="";
                                /**
                                 * cve_bajal is shared by both download paths: required in the PEV
                                 * reply, optional in the cedula reply. cve_bajal_c3 is only filled
                                 * on the PEV path.
                                 */
                                String cve_bajal="";
                                String cve_bajal_c3="";
    /**
     * Row lists rebuilt inside the upload getParams methods from the rows read for one cons; only
     * element 0 of each is sent. Ic uses the AdapterSo row type, and the getters it calls match
     * those of the progress rows.
     */
    ArrayList<AdapterSo.Consulta> So;
    ArrayList<AdapterSo.Consulta> Ic;
    ArrayList<AdapterRi.Consulta> Ri;
    ArrayList<AdapterTo.Consulta> To;

    /**
     * Captured when the fragment object is constructed. init formats it into fechaActual, so the
     * date stamped on logged errors and passed with downloaded records is the construction day,
     * not the moment of each call.
     */
    Date Fecha = new Date();
    String fechaActual="";

    /**
     * Cedula fields for the non-PEV path. Each is overwritten by every SincronizarDatos reply and
     * passed straight to Ol.SincronizarCedula, so none of them carries a value from one reply to
     * the next.
     */
    String Folio;
    String Nombre_Benef;
    String Calle;
    String Numero;
    String CURP;
    String IdEdo;
    String IdMun;
    String Estado;
    String Monto_Aprobado;
    String Programa;
    String Nombre_OEO;
    String Intervencion;
    String Latitud;
    String Longitud;
    String Foto;
    String Ecotecnias;
    String Accesibilidad;
    String Preliminar;
    String Demolicion;
    String Cimentacion;
    String Estruc_Alba;
    String Instalaciones;
    String Reforzamiento;
    String Acabados;
    String Sustentabilidad;
    String Obra_preventiva;
    /**
     * End-stage concept groups, filled from the Aplico, OAplico, Ejecuto, Oejecuto and Foto keys
     * of the same names, with empty text when a key is missing. accesibilidad, sustentabilidad and
     * espacio_auxiliar_t on the next line are not assigned elsewhere in this class, so
     * SincronizarFin receives their initial empty strings.
     */
    String Aplico_accesibilidad="",OAplico_accesibilidad="",Ejecuto_accesibilidad="",Oejecuto_accesibilidad="",Foto_accesibilidad="";
    String Aplico_sustentabilidad="",OAplico_sustentabilidad="",Ejecuto_sustentabilidad="",Oejecuto_sustentabilidad="",Foto_sustentabilidad="";
    String Aplico_espacio_auxiliar_t="",OAplico_espacio_auxiliar_t="",Ejecuto_espacio_auxiliar_t="",Oejecuto_espacio_auxiliar_t="",Foto_espacio_auxiliar_t="",accesibilidad="",sustentabilidad="",espacio_auxiliar_t="";
    /**
     * Five-key groups per concept, filled from keys of the same name. They start as null, but
     * every reply assigns each of them, using empty text when the key is missing, before they are
     * passed on.
     */
    String Aplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda;
    String Aplico_desmantelamiento, Ejecuto_desmantelamiento, OAplico_desmantelamiento, Oejecuto_desmantelamiento,Foto_desmantelamiento;
    String Aplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, OAplico_espacio_auxiliar, Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar;
    String Aplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, OAplico_suministro_y_acarreo, Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo;
    String Aplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes;
    String Aplico_obra_preventiva, Ejecuto_obra_preventiva, OAplico_obra_preventiva, Oejecuto_obra_preventiva,Foto_obra_preventiva;
    String Aplico_reforzamiento, Ejecuto_reforzamiento, OAplico_reforzamiento, Oejecuto_reforzamiento,Foto_reforzamiento;
    /**
     * Concept amounts from the required part of the cedula reply; a missing key ends that folio's
     * processing in the JSONException handler.
     */
    String txt_monto_demolicion_total_de_vivienda,txt_monto_desmantelamiento,txt_monto_espacio_auxiliar,txt_monto_estudios_y_dictamenes,txt_monto_suministro_y_acarreo;
    /**
     * Third and fourth photos per stage, each a resized base64 image after the data-URI prefix is
     * stripped. Every photo key is required, so one missing photo abandons the whole folio.
     */
    String sofoto3="",sofoto4="",sosfoto3="",sosfoto4="",rifoto3="",rifoto4="",tofoto3="",tofoto4="",icfoto3="",icfoto4="",icsfoto3="",icsfoto4="";
    /**
     * Four observation texts per stage, sent with the photo rows. coobs fields are read from the
     * icobs keys and coosbs fields from the icsobs keys, so field and key names differ for those
     * two stages.
     */
    String riobs1="",riobs2="",riobs3="",riobs4="";
    String soobs1="",soobs2="",soobs3="",soobs4="";
    String sosobs1="",sosobs2="",sosobs3="",sosobs4="";
    String toobs1="",toobs2="",toobs3="",toobs4="";
    String coobs1="",coobs2="",coobs3="",coobs4="";
    String coosbs1="",coosbs2="",coosbs3="",coosbs4="";
    /**
     * Values of the second progress stage read from sospct_, sostxt_ and sos-prefixed keys and
     * passed to SincronizarSeguimientos after sosobs4 in exactly this order; each falls back to
     * empty text when absent.
     */
    String Ins = "";
    String Acb = "";
    String Cim = "";
    String Pre = "";
    String Dem = "";
    String Est ="";
    String Eco="";
    String Ref ="";
    String Acc ="";
    String Sus ="";
    String Op ="";
    String Calidad ="";
    String Avance ="";
    String Atencion = "";
    String ObsAtencion = "";
    String Agua = "";
    String Drenaje = "";
    String Energia = "";
    String Ecotecnias_="";
    String Aplico_reforzamiento_s="", Ejecuto_reforzamiento_s="", OAplico_reforzamiento_s="", Oejecuto_reforzamiento_s="",Foto_reforzamiento_s="";
    String Aplico_espacio_auxiliar_s="", Ejecuto_espacio_auxiliar_s="", OAplico_espacio_auxiliar_s="", Oejecuto_espacio_auxiliar_s="",Foto_espacio_auxiliar_s="";
    String Aplico_suministro_y_acarreo_s="", Ejecuto_suministro_y_acarreo_s="", OAplico_suministro_y_acarreo_s="", Oejecuto_suministro_y_acarreo_s="",Foto_suministro_y_acarreo_s="";


    /**
     * First and second photos per stage; they follow the same strip-and-resize path as the third
     * and fourth.
     */
    String sofoto, sofoto2, sosfoto, sosfoto2, rifoto, rifoto2, tofoto, tofoto2,icfoto,icfoto2,icsfoto,icsfoto2;

    /**
     * cvePs is the provider key picked through cboPs and sent as the last path segment of the
     * folio-list request. The so_, sos_ and ics_ fields that follow are stage values; their date
     * and actualizacion fields fall back to null and all others to empty text.
     */
    String vertiente,nombre_localidad;
                                                String cvePs,so_id_avance,so_ejercicio_fiscal,so_cve_bajal,so_folio_conavi,so_pct_obra,so_pct_estimado;
                                                String so_quincena,so_monto_ejercido,so_fecha_oficio,so_oficio,so_cambios_estructurales;
                                                String so_obs_cambios,so_cumple_avance;
                                                String so_obs_cumple,so_actualizacion,so_obs_generales,Obs_T,Status_T;
    String sos_id_avance,sos_ejercicio_fiscal,sos_cve_bajal,sos_folio_conavi,sos_pct_obra,sos_pct_estimado;
                                                String sos_quincena,sos_monto_ejercido,sos_fecha_oficio,sos_oficio,sos_cambios_estructurales;
                                                String sos_obs_cambios,sos_cumple_avance;
                                                String sos_obs_cumple,sos_actualizacion,sos_obs_generales,sos_usuario;
    String ics_id_avance,ics_ejercicio_fiscal,ics_cve_bajal,ics_folio_conavi,ics_pct_obra,ics_pct_estimado;
                                                String ics_quincena,ics_monto_ejercido,ics_fecha_oficio,ics_oficio,ics_cambios_estructurales;
                                                String ics_obs_cambios,ics_cumple_avance;
                                                String ics_obs_cumple,ics_actualizacion,ics_obs_generales,ics_usuario;
    /**
     * Start-stage fields filled from keys ending in _ri. The two date fields and ri_actualizacion
     * fall back to null when absent, the others to empty text.
     */
    String ri_ejercicio_fiscal,ri_cve_bajal,ri_folio_conavi,ri_fecha_est_termino,ri_mano_obra_disp,ri_fecha_inicio_obra;
                                                String ri_cond_inicio_obra;
                                                String ri_obs_cond_ini_obra;
                                                String ri_material_disp,ri_actualizacion;
                                                String ri_usuario,ri_pct_obra;
    /*********************TO**************************/
    String to_ejercicio_fiscal,to_cve_bajal,to_monto_subsidio,to_fecha_reporte,to_folio_conavi,to_estado_agua,to_estado_drenaje,to_estado_energia,to_actualizacion;
                                                String to_usuario;

                                                /**
                                                 * Required cedula values, except so_usuario, which
                                                 * belongs to the progress stage and falls back to
                                                 * empty text.
                                                 */
                                                String so_usuario,cuv,modalidad,monto_intervencion_calculado,monto_oeo_calculado,monto_sup_calculado,monto_at_calculado;
                                                String folio_conavi_,ejercicio_fiscal;
                                                String monto_intervencion,monto_ecotecnia,monto_accesibilidad,monto_sustentabilidad,monto_reforzamiento;
                                                String rfc_sup,nombre_asentamiento,residentes,costo_total_verificacion,comite,sub_monto_total;
                                                String nombre_ps_real,rfc_ps_real;
                                                String ic_actualizacion ,ic_obs_generales,ic_id_avance,ic_obs_cumple,ic_cumple_avance,ic_obs_cambios;
    String ic_cambios_estructurales,ic_oficio,ic_monto_ejercido,ic_pct_estimado,ic_pct_obra;
    /**
     * Report dates for the end stage. Unlike the other stage fields they are read without a
     * fallback, so a reply missing either key is abandoned in the JSONException handler.
     */
    String ao_fecha_reporte,acuerdo_cf;
    String do_fecha_reporte;

    /**
     * Number of folios in the current download run, set from Lfolios in tareaLarga. Every
     * per-folio path compares Count against it to detect the end of the run.
     */
    int TamañoArreglo=0;
    int TamSubida=0;
    /**
     * Folios finished in the current download, reset by the download click. It rises once per
     * folio, whether skipped, answered or failed. Example: 5 folios with 2 skipped reach 5 only
     * after the 3 requests each succeed or fail.
     */
    int Count=0;
    /**
     * Row lists filled from ContarRegistros and the Recorrer methods. The ri, so, to, ic and ft
     * item lists are cleared after each response and reassigned inside getParams.
     */
    List items = new ArrayList();
    List itemsR = new ArrayList();
    List LsgmtCount= new ArrayList<>();
    List itemsRi = new ArrayList();
    List itemsTo = new ArrayList();
    List itemsSo = new ArrayList();
    List itemsIc = new ArrayList();
    List itemsFt = new ArrayList();
    /**
     * Signed-in user read in onCreateView and sent as the Usuario parameter of every SubidaPost
     * request.
     */
    String mail="";

    String[][] ArregloUp;

    String Municipio;

    /**
     * Cascade spinners: the listener of each one reloads the adapter of the next, from year down
     * to provider.
     */
    Spinner cboEjFiscal;
    Spinner cboPrograma;
    Spinner cboPs;
    Spinner cboEstado,cboLocalidad,cboMunicipio;
    /**
     * Read from the cedula reply and passed to SincronizarCedula with the other status fields.
     */
    String statusPI;

    /**
     * Shared alert helper; every user message here goes through it, with the drawable argument
     * choosing the alert style.
     */
    CsAlertas alerta = new CsAlertas();

    /**
     * Factory with no arguments; the fragment takes all its choices from its own spinners.
     */
    public static SincronizaFrag newInstance() {
        return new SincronizaFrag();
    }


    /**
     * Inflates the layout, binds the views, builds the helper objects and wires the spinner
     * cascade and the three buttons. The key listener set at the end keeps the user on this screen
     * while a download or upload holds the buttons disabled.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must precede init, whose findViewById calls all go through this view.
        view = inflater.inflate(R.layout.sincroniza_fragment,container,false);
        //Calendario
        Date date = new Date();
        // Today's date as yyyy-MM-dd; init then replaces it with the same format of the Fecha
        // field.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(date);


        // Binds every spinner, button, label and bar; the listeners below would dereference null
        // fields without it.
        init();

        Url_ = new CsPrefUsuario();
        CsSpinner Sp = new CsSpinner();
        Ol = new CsOperacionesLocales();
        Seg = new CsSeguimiento();
        //Ejercicio Fiscal
        cboEjFiscal.setAdapter(Sp.ObtenerEjFiscal(getActivity()));
        // Stored user, sent later with each SubidaPost row.
        mail = CsPrefUsuario.ObtenerUsr(getActivity());

        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Programs depend on the selected year only.
                cboPrograma.setAdapter(Sp.ObtenerProg(getActivity(),cboEjFiscal.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPrograma.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // States depend on the selected year and program.
                cboEstado.setAdapter(Sp.ObtenerEstado(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPrograma.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The spinner shows names; ObtenerIdEstado maps the name back to the key that
                // later queries and the download URL use.
                IdEdo = Ol.ObtenerIdEstado(getActivity(), cboEstado.getSelectedItem().toString());
                cboMunicipio.setAdapter(Sp.ObtenerMunicipio(getActivity(),cboEjFiscal.getSelectedItem().toString(),
                        cboPrograma.getSelectedItem().toString(),IdEdo));
                // The locality list belongs to the previous state, so the search text and the
                // adapter are cleared and a new search is needed.
                txtLocalidad.setText("");
                cboLocalidad.setAdapter(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboMunicipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The municipality key is looked up within IdEdo, so the state listener must have
                // run first.
                IdMun = Ol.ObtenerIdMunicipio(getActivity(), IdEdo, cboMunicipio.getSelectedItem().toString());
                // Providers are filtered by year, program, state key and municipality key.
                cboPs.setAdapter(Sp.ObtenerPs(getActivity(),cboEjFiscal.getSelectedItem().toString(),
                        cboPrograma.getSelectedItem().toString(),IdEdo,IdMun));
                txtLocalidad.setText("");
                cboLocalidad.setAdapter(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // cvePs is the provider key sent as the last path segment of the folio-list URL;
                // it is looked up by name within the current state.
                cvePs = Ol.ObtenerIdPs(getActivity(), cboPs.getSelectedItem().toString(), IdEdo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


     // Starts a download run: checks that a provider list exists, locks both buttons, shows the
     // download progress and requests the folio list. Count is reset first so that completion
     // counting starts at zero for this run.
     btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Count = 0;
                // An empty provider spinner means no provider can be chosen for the current
                // filters, so no request is made and nothing is locked.
                if (cboPs.getCount() == 0) {
                    alerta.alertas(getActivity(), "DEBES SELECCIONAR UN PRESTADOR DE SERVICIOS.", R.drawable.linear_alert_w);
                } else {
                    // Both buttons are disabled so a second run or an upload cannot start while
                    // this one fills the shared fields; desbloquear or the completion blocks
                    // enable them again.
                    btnUp.setEnabled(false);
                    btnUp.setImageResource(R.drawable.subir_den);
                    btnDown.setEnabled(false);
                    btnDown.setImageResource(R.drawable.bajar_bloc);
                    pbDown.setVisibility(View.VISIBLE);
                    lblDown.setVisibility(View.VISIBLE);
                    lblDown.setText("Obteniendo elementos a descargar");
                    HttpStack stack;
                    // The HTTP stack uses the socket factory returned by
                    // ssl_.createSslSocketFactory for every request on this queue.
                    stack = new HurlStack(null, ssl_.createSslSocketFactory());
                    queue_array = Volley.newRequestQueue(getActivity(),stack);
                    // Passes the keys resolved by the cascade listeners, not the spinner texts,
                    // for state, municipality and provider; year and program go as shown.
                    ObtenerArreglo(cboEjFiscal.getSelectedItem().toString(),IdEdo,IdMun,cboPrograma.getSelectedItem().toString(),cvePs);
                }
            }
        });
     // Profile PS only sees the notice dialog; other profiles upload their counted rows through
     // subirSupInterna.
     btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Url_.ObtenerPr(getActivity()).equals("PS")) {
                    SalirDialog();
                } else {
                    subirSupInterna();
                }
            }
        });
     // Searches localities matching the typed text in the current state and municipality; a fresh
     // queue is built on each click and then used by ObtenerLocalidad.
     btnLocalidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpStack stack;
                stack = new HurlStack(null, ssl_.createSslSocketFactory());
                queue_array_ = Volley.newRequestQueue(getActivity(),stack);
                ObtenerLocalidad(IdEdo,IdMun,txtLocalidad.getText().toString());
            }
        });

        // The root view must be focusable and focused to receive key events; without these two
        // calls the back key would bypass the listener below.
        view.setFocusableInTouchMode(true);

        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts on key release only, so one press triggers one action instead of one for
                // the down event and one for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {

                    // Both buttons enabled means no download or upload is running. Popping with a
                    // null name and INCLUSIVE clears the whole back stack.
                    if(btnDown.isEnabled() && btnUp.isEnabled()){
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    else{
                        alerta.alertas(getActivity(), "PARA SALIR DEBE ESPERAR A QUE EL PROCESO EN FUNCIONAMIENTO TERMINE.", R.drawable.linear_alert_i);
                    }

                    // Consuming the back key in both branches stops the activity from also
                    // handling it after the alert.
                    return true;
                }

                // Every other key passes through to default handling.
                return false;
            }
        });

        return view;
    }

    /**
     * The ViewModel is looked up for this fragment after the activity is created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SincronizaViewModel.class);
    }

    /**
     * Stops the upload queue so its pending requests are dropped when the fragment ends; the other
     * queues are rebuilt on each use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue_subir != null) {
            queue_subir.stop();
            queue_subir = null;
        }
    }


    /**
     * Requests the folio list for the chosen year, program, state, municipality and provider and
     * hands it to tareaLarga. The profile picks the endpoint: PEV and TEST use the plain list,
     * others the follow-up list. queue_array must already exist, as the download click ensures.
     */
    public void ObtenerArreglo(final String EjercicioFiscal, final String IdEstado, final String IdMunicipio, final String Programa,final String PS){
        CsPrefUsuario.ObtenerCofi(getContext()).equals("Cof");

        String url = "";
        // Both endpoints take the same five path segments in the same order; only the resource
        // name differs.
        if( CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV") || CsPrefUsuario.ObtenerPr(getActivity()).equals("TEST")){
            url = "https://server.example:81/api/ObtenerArreglo/"+ EjercicioFiscal +"/"+Programa+"/"+IdEstado+"/"+IdMunicipio+"/"+PS;
            Log.e("url",url);
        }else{
            url = "https://server.example:81/api/ObtenerArregloSeguimiento/"+ EjercicioFiscal +"/"+Programa+"/"+IdEstado+"/"+IdMunicipio+"/"+PS;
            Log.e("uri",url);
        }


            // Both listeners run on the main thread, so they may update the views directly.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url,null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Lfolios is replaced on each reply, so a later run never sees
                                // folios from an earlier one.
                                Lfolios = new ArrayList<>();
                                // A reply without a Beneficiarios array jumps to the catch with
                                // Lfolios still empty, and tareaLarga then reports nothing to
                                // download.
                                JSONArray jsonArray = response.getJSONArray("Beneficiarios");

                                for(int i = 0; i< jsonArray.length(); i++ ){

                                    JSONObject json = jsonArray.getJSONObject(i);
                                    // Only the Folio of each entry is kept; the other entry fields
                                    // are ignored here.
                                    Lfolios.add(json.getString("Folio"));

                                    // Updates the label once, on the last entry; an empty array
                                    // leaves it unchanged.
                                    if(i == jsonArray.length()-1){
                                        lblDown.setText("Descargando datos...");
                                    }


                                }

                            }catch (JSONException e){
                                // A parse failure restores the buttons but keeps the folios read
                                // so far. Example: if entry 3 lacks Folio, entries 0, 1 and 2 stay
                                // in Lfolios and tareaLarga still downloads those three.
                                Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_ObtenerArreglo",e.getMessage());

                                btnUp.setEnabled(true);
                                btnUp.setImageResource(R.drawable.subir_);
                                btnDown.setEnabled(true);
                                btnDown.setImageResource(R.drawable.bajar_);
                                lblDown.setVisibility(View.INVISIBLE);
                                pbDown.setVisibility(View.INVISIBLE);
                            }

                            // Outside the try, so it runs on success and after a parse failure
                            // alike; the number of folios gathered decides whether a download
                            // starts.
                            tareaLarga();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any failure, including a timeout after all retries or an HTTP error status,
                    // unlocks the buttons, is shown as nothing to download and is logged through
                    // NuevoError.
                    System.out.println("Error conexion arreglo" +error.toString());
                    btnUp.setEnabled(true);
                    btnUp.setImageResource(R.drawable.subir_);
                    btnDown.setEnabled(true);
                    btnDown.setImageResource(R.drawable.bajar_);
                    lblDown.setVisibility(View.INVISIBLE);
                    pbDown.setVisibility(View.INVISIBLE);

                    alerta.alertas(getActivity(), "NO HAY ELEMENTOS POR DESCARGAR." ,R.drawable.linear_alert_i);
                    Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_ObtenerArreglo",error.getMessage());


                }
            });

            // First timeout 30 s, 3 retries, multiplier 1: tries wait 30, 60, 120 and 240 s, up to
            // 450 s in all.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,3,1));

        queue_array.add(jsonObjectRequest);

    }

    // Downloads every folio not yet stored locally and saves its records in the local database.
    public void SincronizarDatos(){
        // Every request is queued inside this loop before any reply is handled, because replies
        // are delivered later on the main thread. That is why completion is decided by Count in
        // the listeners and in the skip branch, not after the loop.
        for(int i=0; i < TamañoArreglo; i++) {
            // Folios for which SiExisteBenef returns true are not requested again; they only
            // advance Count.
            if(!Ol.SiExisteBenef(Lfolios.get(i), getContext())) {
                String url_post = "https://api.supervision.example:81/api/ObtenerDatosSeguimiento/" + Lfolios.get(i);
                // Each remaining folio gets its own GET on queue, which tareaLarga built for this
                // run.
                JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, url_post, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final CsImagen imagen = new CsImagen();
                            // Only the first element of the Benef array is used; an empty array
                            // throws into the JSONException handler below.
                            JSONArray jsonArray = response.getJSONArray("Benef");
                            JSONObject beneficiario = jsonArray.getJSONObject(0);
                            Log.e("entra", "json");

                            // Count rises before any field is read, so a reply missing a required
                            // key still counts toward the total, but the handler below skips the
                            // label and the completion check for that folio.
                            Count++;
                            // Required keys from here to nombre_ps_real: getString throws for a
                            // missing key, ending this reply's processing. A JSON null arrives as
                            // the text null rather than as a Java null.
                            Folio = beneficiario.getString("folio");
                            Programa = beneficiario.getString("programa");
                            Estado = beneficiario.getString("id_Estado");
                            Municipio = beneficiario.getString("id_Municipio");
                            Calle = beneficiario.getString("nom_vialidad");
                            Numero = beneficiario.getString("num_exterior");
                            Nombre_Benef = beneficiario.getString("nombre");
                            CURP =  beneficiario.getString("curp");
                            Intervencion = beneficiario.getString("intervencion");
                            Latitud = beneficiario.getString("latitud");
                            Longitud = beneficiario.getString("longitud");
                            Nombre_OEO = beneficiario.getString("cve_asistente");
                            rfc_sup =  beneficiario.getString("rfc_sup");
                            Monto_Aprobado =  beneficiario.getString("monto_total");

                            Preliminar =  beneficiario.getString("txt_preeliminar");
                            Demolicion =  beneficiario.getString("txt_demolicion");
                            Cimentacion =  beneficiario.getString("txt_cimentacion");
                            Estruc_Alba =  beneficiario.getString("txt_Estructura");
                            Instalaciones =  beneficiario.getString("txt_instalacion");
                            Acabados =  beneficiario.getString("txt_acabados");
                            Ecotecnias =  beneficiario.getString("txt_ecotecnia");
                            Reforzamiento =  beneficiario.getString("txt_reforzamiento");
                            Accesibilidad =  beneficiario.getString("txt_accesibilidad");
                            Sustentabilidad =  beneficiario.getString("txt_sustentabilidad");
                            Obra_preventiva =  beneficiario.getString("txt_obra_preventiva");
                            txt_monto_demolicion_total_de_vivienda =  beneficiario.getString("txt_monto_demolicion_total_de_vivienda");
                            txt_monto_desmantelamiento =  beneficiario.getString("txt_monto_desmantelamiento");
                            txt_monto_espacio_auxiliar =  beneficiario.getString("txt_monto_espacio_auxiliar");
                            txt_monto_estudios_y_dictamenes =  beneficiario.getString("txt_monto_estudios_y_dictamenes");
                            txt_monto_suministro_y_acarreo =  beneficiario.getString("txt_monto_suministro_y_acarreo");

                            folio_conavi_ =  beneficiario.getString("folio_conavi_");
                            cuv =  beneficiario.getString("cuv");
                            costo_total_verificacion =  beneficiario.getString("costo_total_verificacion");
                            monto_intervencion =  beneficiario.getString("monto_intervencion");
                            sub_monto_total =  beneficiario.getString("sub_monto_total");
                            monto_at_calculado =  beneficiario.getString("monto_at_calculado");
                            monto_oeo_calculado =  beneficiario.getString("monto_oeo_calculado");
                            monto_sup_calculado =  beneficiario.getString("monto_sup_calculado");
                            monto_intervencion_calculado =  beneficiario.getString("monto_intervencion_calculado");
                            monto_ecotecnia =  beneficiario.getString("monto_ecotecnia");
                            monto_accesibilidad =  beneficiario.getString("monto_accesibilidad");
                            monto_reforzamiento =  beneficiario.getString("monto_reforzamiento");
                            monto_sustentabilidad =  beneficiario.getString("monto_sustentabilidad");
                            comite =  beneficiario.getString("comite");
                            acuerdo_cf =  beneficiario.getString("acuerdo_cf");
                            residentes =  beneficiario.getString("residentes");
                            nombre_asentamiento =  beneficiario.getString("nombre_asentamiento");
                            ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal");
                            vertiente =  beneficiario.getString("vertiente");
                            modalidad =  beneficiario.getString("modalidad");
                            nombre_localidad =  beneficiario.getString("nombre_localidad");
                            Status_T =  beneficiario.getString("statusTb");
                            Obs_T =  beneficiario.getString("observacionTb");
                            statusPI =  beneficiario.getString("statusPI");
                            rfc_ps_real =  beneficiario.getString("rfc_ps_real");
                            nombre_ps_real =  beneficiario.getString("nombre_ps_real");

                            // The cedula photo key depends on the year: 2020 reads img2020, and
                            // any other value, such as 2021 or 2022, reads img2021.
                            if (ejercicio_fiscal.equals("2020")){
                                // The data-URI prefix is removed so resizeBase64Image receives
                                // bare base64 text.
                                Foto = imagen.resizeBase64Image(beneficiario.getString("img2020").replace("data:image/jpeg;base64,", ""));
                            }else{
                                Foto = imagen.resizeBase64Image(beneficiario.getString("img2021").replace("data:image/jpeg;base64,", ""));
                            }

                            // Optional stage fields follow: each read is wrapped on its own, so a
                            // missing key logs its name under error_sync and falls back, leaving
                            // the other fields and the rest of the folio unaffected.
                            try {
                                ri_folio_conavi =  beneficiario.getString("FOLIO_CONAVI_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_folio_conavi");
                                ri_folio_conavi = "";
                            }

                            try {
                                ri_ejercicio_fiscal =  beneficiario.getString("EJERCICIO_FISCAL_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_ejercicio_fiscal");
                                ri_ejercicio_fiscal = "";
                            }

                            try {
                                ri_fecha_inicio_obra =  beneficiario.getString("FECHA_INICIO_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_fecha_inicio_obra");
                                // Dates and actualizacion fall back to null rather than empty
                                // text, so the Sincronizar calls receive no value for them instead
                                // of an empty string.
                                ri_fecha_inicio_obra = null;
                            }

                            try {
                                ri_fecha_est_termino =  beneficiario.getString("FECHA_EST_TERMINO_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_fecha_est_termino");
                                ri_fecha_est_termino = null;
                            }

                            try {
                                ri_pct_obra =  beneficiario.getString("PCT_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_pct_obra");
                                ri_pct_obra = "";
                            }

                            try {
                                ri_mano_obra_disp =  beneficiario.getString("MANO_OBRA_DISP_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_mano_obra_disp");
                                ri_mano_obra_disp = "";
                            }

                            try {
                                ri_material_disp =  beneficiario.getString("MATERIAL_DISP_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_material_disp");
                                ri_material_disp = "";
                            }

                            try {
                                ri_cond_inicio_obra =  beneficiario.getString("COND_INICIO_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_cond_inicio_obra");
                                ri_cond_inicio_obra = "";
                            }

                            try {
                                ri_obs_cond_ini_obra =  beneficiario.getString("OBS_COND_INI_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_obs_cond_ini_obra");
                                ri_obs_cond_ini_obra = "";
                            }

                            try {
                                ri_actualizacion =  beneficiario.getString("ACTUALIZACION_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_actualizacion");
                                ri_actualizacion = null;
                            }

                            try {
                                ri_cve_bajal =  beneficiario.getString("CVE_BAJAL_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_cve_bajal");
                                ri_cve_bajal = "";
                            }

                            try {
                                ri_usuario =  beneficiario.getString("USUARIO_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_usuario");
                                ri_usuario = "";
                            }

                            // Progress-stage fields from keys ending in _so, with the same
                            // fallbacks: dates and actualizacion null, the rest empty.
                            try {
                                so_folio_conavi =  beneficiario.getString("folio_conavi_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_folio_conavi");
                                so_folio_conavi = "";
                            }

                            try {
                                so_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_ejercicio_fiscal");
                                so_ejercicio_fiscal = "";
                            }

                            try {
                                so_oficio =  beneficiario.getString("oficio_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_oficio");
                                so_oficio = "";
                            }

                            try {
                                so_fecha_oficio =  beneficiario.getString("fecha_oficio_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_fecha_oficio");
                                so_fecha_oficio = null;
                            }

                            try {
                                so_obs_generales =  beneficiario.getString("obs_generales_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_generales");
                                so_obs_generales = "";
                            }

                            try {
                                so_pct_estimado =  beneficiario.getString("pct_estimado_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_pct_estimado");
                                so_pct_estimado = "";
                            }

                            try {
                                so_pct_obra =  beneficiario.getString("pct_obra_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_pct_obra");
                                so_pct_obra = "";
                            }

                            try {
                                so_monto_ejercido =  beneficiario.getString("monto_ejercido_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_monto_ejercido");
                                so_monto_ejercido = "";
                            }

                            try {
                                so_cambios_estructurales =  beneficiario.getString("cambios_estructurales_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cambios_estructurales");
                                so_cambios_estructurales = "";
                            }

                            try {
                                so_obs_cambios =  beneficiario.getString("obs_cambios_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_cambios");
                                so_obs_cambios = "";
                            }

                            try {
                                so_cumple_avance =  beneficiario.getString("cumple_avance_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cumple_avance");
                                so_cumple_avance = "";
                            }

                            try {
                                so_obs_cumple =  beneficiario.getString("obs_cumple_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_cumple");
                                so_obs_cumple = "";
                            }

                            try {
                                so_id_avance =  beneficiario.getString("id_avance_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_id_avance");
                                so_id_avance = "";
                            }

                            try {
                                so_quincena =  beneficiario.getString("quincena_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_quincena");
                                so_quincena = "";
                            }

                            try {
                                so_actualizacion =  beneficiario.getString("actualizacion_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_actualizacion");
                                so_actualizacion = null;
                            }

                            try {
                                so_cve_bajal =  beneficiario.getString("cve_bajal_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cve_bajal");
                                so_cve_bajal = "";
                            }

                            try {
                                so_usuario =  beneficiario.getString("usuario_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_usuario");
                                so_usuario = "";
                            }

                            // Second progress stage from keys ending in _sos, later passed to
                            // SincronizarSeguimientos.
                            try {
                                sos_folio_conavi =  beneficiario.getString("folio_conavi_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_folio_conavi");
                                sos_folio_conavi = "";
                            }

                            try {
                                sos_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_ejercicio_fiscal");
                                sos_ejercicio_fiscal = "";
                            }

                            try {
                                sos_oficio =  beneficiario.getString("oficio_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_oficio");
                                sos_oficio = "";
                            }

                            try {
                                sos_fecha_oficio =  beneficiario.getString("fecha_oficio_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_fecha_oficio");
                                sos_fecha_oficio = null;
                            }

                            try {
                                sos_obs_generales =  beneficiario.getString("obs_generales_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_generales");
                                sos_obs_generales = "";
                            }

                            try {
                                sos_pct_estimado =  beneficiario.getString("pct_estimado_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_pct_estimado");
                                sos_pct_estimado = "";
                            }

                            try {
                                sos_pct_obra =  beneficiario.getString("pct_obra_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_pct_obra");
                                sos_pct_obra = "";
                            }

                            try {
                                sos_monto_ejercido =  beneficiario.getString("monto_ejercido_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_monto_ejercido");
                                sos_monto_ejercido = "";
                            }

                            try {
                                sos_cambios_estructurales =  beneficiario.getString("cambios_estructurales_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cambios_estructurales");
                                sos_cambios_estructurales = "";
                            }

                            try {
                                sos_obs_cambios =  beneficiario.getString("obs_cambios_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_cambios");
                                sos_obs_cambios = "";
                            }

                            try {
                                sos_cumple_avance =  beneficiario.getString("cumple_avance_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cumple_avance");
                                sos_cumple_avance = "";
                            }

                            try {
                                sos_obs_cumple =  beneficiario.getString("obs_cumple_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_cumple");
                                sos_obs_cumple = "";
                            }

                            try {
                                sos_id_avance =  beneficiario.getString("id_avance_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_id_avance");
                                sos_id_avance = "";
                            }

                            try {
                                sos_quincena =  beneficiario.getString("quincena_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_quincena");
                                sos_quincena = "";
                            }

                            try {
                                sos_actualizacion =  beneficiario.getString("actualizacion_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_actualizacion");
                                sos_actualizacion = null;
                            }

                            try {
                                sos_cve_bajal =  beneficiario.getString("cve_bajal_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cve_bajal");
                                sos_cve_bajal = "";
                            }

                            try {
                                sos_usuario =  beneficiario.getString("usuario_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_usuario");
                                sos_usuario = "";
                            }

                            // Per-concept values for the second progress stage, read from sospct_,
                            // sostxt_ and sos-prefixed keys into the short fields passed after
                            // sosobs4.
                            try {
                                Ins =  beneficiario.getString("sospct_txt_instalacion");
                            }catch(Exception e){
                                Log.e("error_sync", "Ins");
                                Ins = "";
                            }

                            try {
                                Acb =  beneficiario.getString("sospct_txt_acabados");
                            }catch(Exception e){
                                Log.e("error_sync", "Acb");
                                Acb = "";
                            }
                            try {
                                Cim =  beneficiario.getString("sospct_txt_cimentacion");
                            }catch(Exception e){
                                Log.e("error_sync", "Cim");
                                Cim = "";
                            }
                            try {
                                Pre =  beneficiario.getString("sospct_txt_preeliminar");
                            }catch(Exception e){
                                Log.e("error_sync", "Pre");
                                Pre = "";
                            }
                            try {
                                Dem =  beneficiario.getString("sospct_txt_demolicion");
                            }catch(Exception e){
                                Log.e("error_sync", "Dem");
                                Dem = "";
                            }
                            try {
                                Est =  beneficiario.getString("sospct_txt_Estructura");
                            }catch(Exception e){
                                Log.e("error_sync", "Est");
                                Est = "";
                            }
                            try {
                                Eco =  beneficiario.getString("sospct_txt_ecotecnia");
                            }catch(Exception e){
                                Log.e("error_sync", "Eco");
                                Eco = "";
                            }
                            try {
                                Ref =  beneficiario.getString("sospct_txt_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ref");
                                Ref = "";
                            }
                            try {
                                Acc =  beneficiario.getString("sospct_txt_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Acc");
                                Acc = "";
                            }
                            try {
                                Sus =  beneficiario.getString("sospct_txt_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Sus");
                                Sus = "";
                            }
                            try {
                                Op =  beneficiario.getString("sospct_txt_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Op");
                                Op = "";
                            }
                            try {
                                Calidad =  beneficiario.getString("sostxt_Calidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Calidad");
                                Calidad = "";
                            }
                            try {
                                Avance =  beneficiario.getString("sostxt_Avance");
                            }catch(Exception e){
                                Log.e("error_sync", "Avance");
                                Avance = "";
                            }
                            try {
                                Atencion =  beneficiario.getString("sosrequiere_Atencion");
                            }catch(Exception e){
                                Log.e("error_sync", "Atencion");
                                Atencion = "";
                            }
                            try {
                                ObsAtencion =  beneficiario.getString("sosObs_Atencion");
                            }catch(Exception e){
                                Log.e("error_sync", "ObsAtencion");
                                ObsAtencion = "";
                            }
                            try {
                                Agua =  beneficiario.getString("sostxt_Agua");
                            }catch(Exception e){
                                Log.e("error_sync", "Agua");
                                Agua = "";
                            }
                            try {
                                Drenaje =  beneficiario.getString("sostxt_Drenaje");
                            }catch(Exception e){
                                Log.e("error_sync", "Drenaje");
                                Drenaje = "";
                            }
                            try {
                                Energia =  beneficiario.getString("sostxt_Energia");
                            }catch(Exception e){
                                Log.e("error_sync", "Energia");
                                Energia = "";
                            }
                            try {
                                Ecotecnias_ =  beneficiario.getString("sostxt_Ecotecnias");
                            }catch(Exception e){
                                Log.e("error_sync", "Ecotecnias_");
                                Ecotecnias_ = "";
                            }
                            //TABLA INCIDENCIAS DE OBRA

                            try {
                                // Incident stage from keys ending in _ic, with the same fallbacks.
                                ic_folio_conavi =  beneficiario.getString("folio_conavi_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_folio_conavi");
                                ic_folio_conavi = "";
                            }

                            try {
                                ic_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_ejercicio_fiscal");
                                ic_ejercicio_fiscal = "";
                            }

                            try {
                                ic_oficio =  beneficiario.getString("oficio_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_oficio");
                                ic_oficio = "";
                            }

                            try {
                                ic_fecha_oficio =  beneficiario.getString("fecha_oficio_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_fecha_oficio");
                                ic_fecha_oficio = null;
                            }

                            try {
                                ic_obs_generales =  beneficiario.getString("obs_generales_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_generales");
                                ic_obs_generales = "";
                            }

                            try {
                                ic_pct_estimado =  beneficiario.getString("pct_estimado_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_pct_estimado");
                                ic_pct_estimado = "";
                            }

                            try {
                                ic_pct_obra =  beneficiario.getString("pct_obra_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_pct_obra");
                                ic_pct_obra = "";
                            }

                            try {
                                ic_monto_ejercido =  beneficiario.getString("monto_ejercido_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_monto_ejercido");
                                ic_monto_ejercido = "";
                            }

                            try {
                                ic_cambios_estructurales =  beneficiario.getString("cambios_estructurales_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cambios_estructurales");
                                ic_cambios_estructurales = "";
                            }

                            try {
                                ic_obs_cambios =  beneficiario.getString("obs_cambios_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_cambios");
                                ic_obs_cambios = "";
                            }

                            try {
                                ic_cumple_avance =  beneficiario.getString("cumple_avance_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cumple_avance");
                                ic_cumple_avance = "";
                            }

                            try {
                                ic_obs_cumple =  beneficiario.getString("obs_cumple_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_cumple");
                                ic_obs_cumple = "";
                            }

                            try {
                                ic_id_avance =  beneficiario.getString("id_avance_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_id_avance");
                                ic_id_avance = "";
                            }

                            try {
                                ic_quincena =  beneficiario.getString("quincena_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_quincena");
                                ic_quincena = "";
                            }

                            try {
                                ic_actualizacion =  beneficiario.getString("actualizacion_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_actualizacion");;
                                ic_actualizacion = null;
                            }

                            try {
                                ic_cve_bajal =  beneficiario.getString("cve_bajal_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cve_bajal");
                                ic_cve_bajal = "";
                            }

                            try {
                                ic_usuario =  beneficiario.getString("usuario_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_usuario");
                                ic_usuario = "";
                            }

                            //TABLA FIN DE LA OBRA

                            try {
                                // End stage from keys ending in _to; fecha_reporte and
                                // actualizacion fall back to null.
                                to_folio_conavi =  beneficiario.getString("folio_conavi_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_folio_conavi");
                                to_folio_conavi = "";
                            }

                            try {
                                to_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_ejercicio_fiscal");
                                to_ejercicio_fiscal = "";
                            }

                            try {
                                to_fecha_reporte =  beneficiario.getString("fecha_reporte_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_fecha_reporte");
                                to_fecha_reporte = null;
                            }

                            try {
                                to_monto_subsidio =  beneficiario.getString("monto_subsidio_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_monto_subsidio");
                                to_monto_subsidio = "";
                            }

                            try {
                                to_estado_agua =  beneficiario.getString("estado_agua_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_agua");
                                to_estado_agua = "";
                            }

                            try {
                                to_estado_drenaje =  beneficiario.getString("estado_drenaje_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_drenaje");
                                to_estado_drenaje = "";
                            }

                            try {
                                to_estado_energia =  beneficiario.getString("estado_energia_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_energia");
                                to_estado_energia = "";
                            }

                            try {
                                to_actualizacion =  beneficiario.getString("actualizacion_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_actualizacion");
                                to_actualizacion = null;
                            }

                            try {
                                to_cve_bajal =  beneficiario.getString("cve_bajal_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_cve_bajal");
                                to_cve_bajal = "";
                            }

                            try {
                                to_usuario =  beneficiario.getString("usuario_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_usuario");
                                to_usuario = "";
                            }

                            try {
                                // Second incident stage from keys ending in _ics, passed to
                                // SincronizarIncidenciass.
                                ics_folio_conavi =  beneficiario.getString("folio_conavi_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_folio_conavi");
                                ics_folio_conavi = "";
                            }

                            try {
                                ics_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_ejercicio_fiscal");
                                ics_ejercicio_fiscal = "";
                            }

                            try {
                                ics_oficio =  beneficiario.getString("oficio_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_oficio");
                                ics_oficio = "";
                            }

                            try {
                                ics_fecha_oficio =  beneficiario.getString("fecha_oficio_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_fecha_oficio");
                                ics_fecha_oficio = null;
                            }

                            try {
                                ics_obs_generales =  beneficiario.getString("obs_generales_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_generales");
                                ics_obs_generales = "";
                            }

                            try {
                                ics_pct_estimado =  beneficiario.getString("pct_estimado_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_pct_estimado");
                                ics_pct_estimado = "";
                            }

                            try {
                                ics_pct_obra =  beneficiario.getString("pct_obra_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_pct_obra");
                                ics_pct_obra = "";
                            }

                            try {
                                ics_monto_ejercido =  beneficiario.getString("monto_ejercido_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_monto_ejercido");
                                ics_monto_ejercido = "";
                            }

                            try {
                                ics_cambios_estructurales =  beneficiario.getString("cambios_estructurales_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cambios_estructurales");
                                ics_cambios_estructurales = "";
                            }

                            try {
                                ics_obs_cambios =  beneficiario.getString("obs_cambios_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_cambios");
                                ics_obs_cambios = "";
                            }

                            try {
                                ics_cumple_avance =  beneficiario.getString("cumple_avance_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cumple_avance");
                                ics_cumple_avance = "";
                            }

                            try {
                                ics_obs_cumple =  beneficiario.getString("obs_cumple_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_cumple");
                                ics_obs_cumple = "";
                            }

                            try {
                                ics_id_avance =  beneficiario.getString("id_avance_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_id_avance");
                                ics_id_avance = "";
                            }

                            try {
                                ics_quincena =  beneficiario.getString("quincena_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_quincena");
                                ics_quincena = "";
                            }

                            try {
                                ics_actualizacion =  beneficiario.getString("actualizacion_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_actualizacion");;
                                ics_actualizacion = null;
                            }

                            try {
                                ics_cve_bajal =  beneficiario.getString("cve_bajal_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cve_bajal");
                                ics_cve_bajal = "";
                            }

                            try {
                                ics_usuario =  beneficiario.getString("usuario_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_usuario");
                                ics_usuario = "";
                            }

                            // These two dates are required: a missing key ends the reply before
                            // any stage is passed on, though Count has already risen.
                            ao_fecha_reporte =  beneficiario.getString("fecha_reporte_ao");
                            do_fecha_reporte =  beneficiario.getString("fecha_reporte_do");

                            // All 24 stage photos are required keys. Each has its data-URI prefix
                            // removed and is resized before being passed on; one missing key
                            // abandons the whole folio.
                            sofoto =  imagen.resizeBase64Image(beneficiario.getString("sofoto").replace("data:image/jpeg;base64,", ""));
                            sofoto2 =  imagen.resizeBase64Image(beneficiario.getString("sofoto2").replace("data:image/jpeg;base64,", ""));
                            rifoto =  imagen.resizeBase64Image(beneficiario.getString("rifoto").replace("data:image/jpeg;base64,", ""));
                            rifoto2 =  imagen.resizeBase64Image(beneficiario.getString("rifoto2").replace("data:image/jpeg;base64,", ""));
                            tofoto =  imagen.resizeBase64Image(beneficiario.getString("tofoto").replace("data:image/jpeg;base64,", ""));
                            tofoto2 =  imagen.resizeBase64Image(beneficiario.getString("tofoto2").replace("data:image/jpeg;base64,", ""));
                            sofoto3 =  imagen.resizeBase64Image(beneficiario.getString("sofoto3").replace("data:image/jpeg;base64,", ""));
                            sofoto4 =  imagen.resizeBase64Image(beneficiario.getString("sofoto4").replace("data:image/jpeg;base64,", ""));
                            rifoto3 =  imagen.resizeBase64Image(beneficiario.getString("rifoto3").replace("data:image/jpeg;base64,", ""));
                            rifoto4 =  imagen.resizeBase64Image(beneficiario.getString("rifoto4").replace("data:image/jpeg;base64,", ""));
                            tofoto3 =  imagen.resizeBase64Image(beneficiario.getString("tofoto3").replace("data:image/jpeg;base64,", ""));
                            tofoto4 =  imagen.resizeBase64Image(beneficiario.getString("tofoto4").replace("data:image/jpeg;base64,", ""));
                            icfoto =  imagen.resizeBase64Image(beneficiario.getString("icfoto").replace("data:image/jpeg;base64,", ""));
                            icfoto2 =  imagen.resizeBase64Image(beneficiario.getString("icfoto2").replace("data:image/jpeg;base64,", ""));
                            icfoto3 =  imagen.resizeBase64Image(beneficiario.getString("icfoto3").replace("data:image/jpeg;base64,", ""));
                            icfoto4 =  imagen.resizeBase64Image(beneficiario.getString("icfoto4").replace("data:image/jpeg;base64,", ""));
                            sosfoto =  imagen.resizeBase64Image(beneficiario.getString("sosfoto").replace("data:image/jpeg;base64,", ""));
                            sosfoto2 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto2").replace("data:image/jpeg;base64,", ""));
                            sosfoto3 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto3").replace("data:image/jpeg;base64,", ""));
                            sosfoto4 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto4").replace("data:image/jpeg;base64,", ""));
                            icsfoto =  imagen.resizeBase64Image(beneficiario.getString("icsfoto").replace("data:image/jpeg;base64,", ""));
                            icsfoto2 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto2").replace("data:image/jpeg;base64,", ""));
                            icsfoto3 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto3").replace("data:image/jpeg;base64,", ""));
                            icsfoto4 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto4").replace("data:image/jpeg;base64,", ""));

                            try {
                                to_usuario =  beneficiario.getString("usuario_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_usuario");
                                to_usuario = "";
                            }

                            // Observation texts 1 to 4 per stage, each optional with an empty
                            // fallback.
                            try {
                                riobs1 =  beneficiario.getString("riobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs1");
                                riobs1 = "";
                            }

                            try {
                                riobs2 =  beneficiario.getString("riobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs2");
                                riobs2 = "";
                            }

                            try {
                                riobs3 =  beneficiario.getString("riobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs3");
                                riobs3 = "";
                            }

                            try {
                                riobs4 =  beneficiario.getString("riobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs4");
                                riobs4 = "";
                            }

                            try {
                                soobs1 =  beneficiario.getString("soobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs1");
                                soobs1 = "";
                            }

                            try {
                                soobs2 =  beneficiario.getString("soobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs2");
                                soobs2 = "";
                            }

                            try {
                                soobs3 =  beneficiario.getString("soobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs3");
                                soobs3 = "";
                            }

                            try {
                                soobs4 =  beneficiario.getString("soobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs4");
                                soobs4 = "";
                            }

                            try {
                                sosobs1 =  beneficiario.getString("sosobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs1");
                                sosobs1 = "";
                            }

                            try {
                                sosobs2 =  beneficiario.getString("sosobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs2");
                                sosobs2 = "";
                            }

                            try {
                                sosobs3 =  beneficiario.getString("sosobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs3");
                                sosobs3 = "";
                            }

                            try {
                                sosobs4 =  beneficiario.getString("sosobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs4");
                                sosobs4 = "";
                            }

                            try {
                                toobs1 =  beneficiario.getString("toobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs1");
                                toobs1 = "";
                            }

                            try {
                                toobs2 =  beneficiario.getString("toobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs2");
                                toobs2 = "";
                            }

                            try {
                                toobs3 =  beneficiario.getString("toobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs3");
                                toobs3 = "";
                            }

                            try {
                                toobs4 =  beneficiario.getString("toobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs4");
                                toobs4 = "";
                            }

                            try {
                                // Incident observations are stored in coobs fields but read from
                                // the keys icobs1 to icobs4.
                                coobs1 =  beneficiario.getString("icobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs1");
                                coobs1 = "";
                            }

                            try {
                                coobs2 =  beneficiario.getString("icobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs2");
                                coobs2 = "";
                            }

                            try {
                                coobs3 =  beneficiario.getString("icobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs3");
                                coobs3 = "";
                            }

                            try {
                                coobs4 =  beneficiario.getString("icobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs4");
                                coobs4 = "";
                            }

                            try {
                                // Second incident observations go into coosbs fields from the keys
                                // icsobs1 to icsobs4.
                                coosbs1 =  beneficiario.getString("icsobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs1");
                                coosbs1 = "";
                            }

                            try {
                                coosbs2 =  beneficiario.getString("icsobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs2");
                                coosbs2 = "";
                            }

                            try {
                                coosbs3 =  beneficiario.getString("icsobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs3");
                                coosbs3 = "";
                            }

                            try {
                                coosbs4 =  beneficiario.getString("icsobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs4");
                                coosbs4 = "";
                            }
                            try {
                                // Five-key concept groups follow, Aplico, OAplico, Ejecuto,
                                // Oejecuto and Foto for each concept, all optional with empty
                                // fallback. They feed SincronizarInicios, SincronizarSeguimiento,
                                // SincronizarFin and SincronizarSeguimientos.
                                Aplico_obra_preventiva = beneficiario.getString("Aplico_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_obra_preventiva");
                                Aplico_obra_preventiva = "";
                            }

                            try {
                                OAplico_obra_preventiva =  beneficiario.getString("OAplico_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_obra_preventiva");
                                OAplico_obra_preventiva= "";
                            }

                            try {
                                Ejecuto_obra_preventiva =  beneficiario.getString("Ejecuto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_obra_preventiva");
                                Ejecuto_obra_preventiva = "";
                            }

                            try {
                                Oejecuto_obra_preventiva =  beneficiario.getString("Oejecuto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_obra_preventiva");
                                Oejecuto_obra_preventiva = "";
                            }

                            try {
                                Foto_obra_preventiva =  beneficiario.getString("Foto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_obra_preventiva");
                                Foto_obra_preventiva = "";
                            }

                            try {
                                Aplico_demolicion_total_de_vivienda =  beneficiario.getString("Aplico_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_demolicion_total_de_vivienda");
                                Aplico_demolicion_total_de_vivienda = "";
                            }

                            try {
                                OAplico_demolicion_total_de_vivienda =  beneficiario.getString("OAplico_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_demolicion_total_de_vivienda");
                                OAplico_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Ejecuto_demolicion_total_de_vivienda =  beneficiario.getString("Ejecuto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_demolicion_total_de_vivienda");
                                Ejecuto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Oejecuto_demolicion_total_de_vivienda =  beneficiario.getString("Oejecuto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_demolicion_total_de_vivienda");
                                Oejecuto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Foto_demolicion_total_de_vivienda =  beneficiario.getString("Foto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_demolicion_total_de_vivienda");
                                Foto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Aplico_desmantelamiento =  beneficiario.getString("Aplico_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_desmantelamiento");
                                Aplico_desmantelamiento = "";
                            }

                            try {
                                OAplico_desmantelamiento =  beneficiario.getString("OAplico_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_desmantelamiento");
                                OAplico_desmantelamiento = "";
                            }

                            try {
                                Ejecuto_desmantelamiento =  beneficiario.getString("Ejecuto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_desmantelamiento");
                                Ejecuto_desmantelamiento = "";
                            }

                            try {
                                Oejecuto_desmantelamiento =  beneficiario.getString("Oejecuto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_desmantelamiento");
                                Oejecuto_desmantelamiento = "";
                            }

                            try {
                                Foto_desmantelamiento =  beneficiario.getString("Foto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_desmantelamiento");
                                Foto_desmantelamiento = "";
                            }

                            try {
                                Aplico_estudios_y_dictamenes =  beneficiario.getString("Aplico_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_estudios_y_dictamenes");
                                Aplico_estudios_y_dictamenes = "";
                            }

                            try {
                                OAplico_estudios_y_dictamenes =  beneficiario.getString("OAplico_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_estudios_y_dictamenes");
                                OAplico_estudios_y_dictamenes = "";
                            }

                            try {
                                Ejecuto_estudios_y_dictamenes =  beneficiario.getString("Ejecuto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_estudios_y_dictamenes");
                                Ejecuto_estudios_y_dictamenes = "";
                            }

                            try {
                                Oejecuto_estudios_y_dictamenes =  beneficiario.getString("Oejecuto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_estudios_y_dictamenes");
                                Oejecuto_estudios_y_dictamenes = "";
                            }

                            try {
                                Foto_estudios_y_dictamenes =  beneficiario.getString("Foto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_estudios_y_dictamenes");
                                Foto_estudios_y_dictamenes = "";
                            }

                            try {
                                Aplico_reforzamiento =  beneficiario.getString("Aplico_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento");
                                Aplico_reforzamiento = "";
                            }

                            try {
                                OAplico_reforzamiento =  beneficiario.getString("OAplico_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento");
                                OAplico_reforzamiento = "";
                            }

                            try {
                                Ejecuto_reforzamiento =  beneficiario.getString("Ejecuto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento");
                                Ejecuto_reforzamiento = "";
                            }

                            try {
                                Oejecuto_reforzamiento =  beneficiario.getString("Oejecuto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento");
                                Oejecuto_reforzamiento = "";
                            }

                            try {
                                Foto_reforzamiento =  beneficiario.getString("Foto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento");
                                Foto_reforzamiento = "";
                            }

                            try {
                                Aplico_espacio_auxiliar =  beneficiario.getString("Aplico_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar");
                                Aplico_espacio_auxiliar = "";
                            }

                            try {
                                OAplico_espacio_auxiliar =  beneficiario.getString("OAplico_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar");
                                OAplico_espacio_auxiliar = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar =  beneficiario.getString("Ejecuto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar");
                                Ejecuto_espacio_auxiliar = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar =  beneficiario.getString("Oejecuto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar");
                                Oejecuto_espacio_auxiliar = "";
                            }

                            try {
                                Foto_espacio_auxiliar =  beneficiario.getString("Foto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar");
                                Foto_espacio_auxiliar = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo =  beneficiario.getString("Aplico_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo");
                                Aplico_suministro_y_acarreo = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo =  beneficiario.getString("OAplico_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo");
                                OAplico_suministro_y_acarreo = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo =  beneficiario.getString("Ejecuto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo");
                                Ejecuto_suministro_y_acarreo = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo =  beneficiario.getString("Oejecuto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo");
                                Oejecuto_suministro_y_acarreo = "";
                            }

                            try {
                                Foto_suministro_y_acarreo =  beneficiario.getString("Foto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo");
                                Foto_suministro_y_acarreo = "";
                            }

                            try {
                                Aplico_accesibilidad =  beneficiario.getString("Aplico_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_accesibilidad");
                                Aplico_accesibilidad = "";
                            }

                            try {
                                OAplico_accesibilidad =  beneficiario.getString("OAplico_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_accesibilidad");
                                OAplico_accesibilidad = "";
                            }

                            try {
                                Ejecuto_accesibilidad =  beneficiario.getString("Ejecuto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_accesibilidad");
                                Ejecuto_accesibilidad = "";
                            }

                            try {
                                Oejecuto_accesibilidad =  beneficiario.getString("Oejecuto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_accesibilidad");
                                Oejecuto_accesibilidad = "";
                            }

                            try {
                                Foto_accesibilidad =  beneficiario.getString("Foto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_accesibilidad");
                                Foto_accesibilidad = "";
                            }

                            try {
                                Aplico_sustentabilidad =  beneficiario.getString("Aplico_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_sustentabilidad");
                                Aplico_sustentabilidad = "";
                            }

                            try {
                                OAplico_sustentabilidad =  beneficiario.getString("OAplico_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_sustentabilidad");
                                OAplico_sustentabilidad = "";
                            }

                            try {
                                Ejecuto_sustentabilidad =  beneficiario.getString("Ejecuto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_sustentabilidad");
                                Ejecuto_sustentabilidad = "";
                            }

                            try {
                                Oejecuto_sustentabilidad =  beneficiario.getString("Oejecuto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_sustentabilidad");
                                Oejecuto_sustentabilidad = "";
                            }

                            try {
                                Foto_sustentabilidad =  beneficiario.getString("Foto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_sustentabilidad");
                                Foto_sustentabilidad = "";
                            }

                            try {
                                Aplico_espacio_auxiliar_t =  beneficiario.getString("Aplico_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_t");
                                Aplico_espacio_auxiliar_t = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_t =  beneficiario.getString("OAplico_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_t");
                                OAplico_espacio_auxiliar_t = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_t =  beneficiario.getString("Ejecuto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_t");
                                Ejecuto_espacio_auxiliar_t = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_t =  beneficiario.getString("Oejecuto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_t");
                                Oejecuto_espacio_auxiliar_t = "";
                            }

                            try {
                                Foto_espacio_auxiliar_t =  beneficiario.getString("Foto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_t");
                                Foto_espacio_auxiliar_t = "";
                            }

                            try {
                                // The _s groups belong to the second progress stage and are passed
                                // after Ecotecnias_ to SincronizarSeguimientos.
                                Aplico_reforzamiento_s =  beneficiario.getString("Aplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento_s");
                                Aplico_reforzamiento_s = "";
                            }

                            try {
                                OAplico_reforzamiento_s =  beneficiario.getString("OAplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento_s");
                                OAplico_reforzamiento_s = "";
                            }

                            try {
                                Ejecuto_reforzamiento_s =  beneficiario.getString("Ejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento_s");
                                Ejecuto_reforzamiento_s = "";
                            }

                            try {
                                Oejecuto_reforzamiento_s =  beneficiario.getString("Oejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento_s");
                                Oejecuto_reforzamiento_s = "";
                            }

                            try {
                                Foto_reforzamiento_s =  beneficiario.getString("Foto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento_s");
                                Foto_reforzamiento_s = "";
                            }

                            try {
                                Aplico_espacio_auxiliar_s =  beneficiario.getString("Aplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                                Aplico_espacio_auxiliar_s = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_s =  beneficiario.getString("OAplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                                OAplico_espacio_auxiliar_s = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_s =  beneficiario.getString("Ejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                                Ejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_s =  beneficiario.getString("Oejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                                Oejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Foto_espacio_auxiliar_s =  beneficiario.getString("Foto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_s");
                                Foto_espacio_auxiliar_s = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo_s =  beneficiario.getString("Aplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                                Aplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo_s =  beneficiario.getString("OAplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                                OAplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo_s =  beneficiario.getString("Ejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                                Ejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo_s =  beneficiario.getString("Oejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                                Oejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Foto_suministro_y_acarreo_s =  beneficiario.getString("Foto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                                Foto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Aplico_reforzamiento_s =  beneficiario.getString("Aplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento_s");
                                Aplico_reforzamiento_s = "";
                            }

                            try {
                                OAplico_reforzamiento_s =  beneficiario.getString("OAplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento_s");
                                OAplico_reforzamiento_s = "";
                            }

                            try {
                                Ejecuto_reforzamiento_s =  beneficiario.getString("Ejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento_s");
                                Ejecuto_reforzamiento_s = "";
                            }

                            try {
                                Oejecuto_reforzamiento_s =  beneficiario.getString("Oejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento_s");
                                Oejecuto_reforzamiento_s = "";
                            }

                            try {
                                Foto_reforzamiento_s =  beneficiario.getString("Foto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento_s");
                                Foto_reforzamiento_s = "";
                            }

                            try {
                                Aplico_espacio_auxiliar_s =  beneficiario.getString("Aplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                                Aplico_espacio_auxiliar_s = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_s =  beneficiario.getString("OAplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                                OAplico_espacio_auxiliar_s = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_s =  beneficiario.getString("Ejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                                Ejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_s =  beneficiario.getString("Oejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                                Oejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Foto_espacio_auxiliar_s =  beneficiario.getString("Foto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_s");
                                Foto_espacio_auxiliar_s = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo_s =  beneficiario.getString("Aplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                                Aplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo_s =  beneficiario.getString("OAplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                                OAplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo_s =  beneficiario.getString("Ejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                                Ejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo_s =  beneficiario.getString("Oejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                                Oejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Foto_suministro_y_acarreo_s =  beneficiario.getString("Foto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                                Foto_suministro_y_acarreo_s = "";
                            }

                            try {
                                // Optional here, unlike in the PEV reply, where the same key is
                                // required.
                                cve_bajal =  beneficiario.getString("cve_bajal");
                            }catch(Exception e){
                                Log.e("error_sync", "cve_bajal");
                                cve_bajal = "";
                            }

                            // The cedula is passed first, outside the per-stage try blocks that
                            // follow. Every argument is a String, so the order must match
                            // SincronizarCedula's parameter list exactly; a swap would compile
                            // without warning.
                            Ol.SincronizarCedula(getActivity(),Folio,Programa,
                                    Estado, Municipio,Calle, Numero,Nombre_Benef , CURP,Intervencion,
                                    Latitud,Longitud, Nombre_OEO, Monto_Aprobado, Foto,
                                    Preliminar, Demolicion, Cimentacion, Estruc_Alba,Instalaciones, Acabados,Ecotecnias,
                                    folio_conavi_, cuv, costo_total_verificacion, monto_intervencion, sub_monto_total, monto_at_calculado,monto_oeo_calculado,monto_sup_calculado,
                                    monto_intervencion_calculado,monto_ecotecnia, monto_accesibilidad,monto_reforzamiento,monto_sustentabilidad,comite,acuerdo_cf,residentes,nombre_asentamiento,
                                    ejercicio_fiscal,modalidad, nombre_localidad,vertiente, Status_T, Obs_T,statusPI ,rfc_sup,rfc_ps_real,nombre_ps_real, fechaActual, Reforzamiento, Accesibilidad, Sustentabilidad,
                                    Obra_preventiva,txt_monto_demolicion_total_de_vivienda,txt_monto_desmantelamiento,txt_monto_espacio_auxiliar,txt_monto_estudios_y_dictamenes,txt_monto_suministro_y_acarreo,cve_bajal);
                            // Each stage call has its own try, so a failure in one stage shows a
                            // short toast with its message and the remaining stages are still
                            // passed on.
                            try {
                                // Start stage: ri fields, four photos and observations, then the
                                // obra preventiva, demolicion, desmantelamiento and estudios
                                // groups in that order.
                                Seg.SincronizarInicios(getActivity(),ri_folio_conavi, ri_ejercicio_fiscal, ri_fecha_inicio_obra, ri_fecha_est_termino, ri_pct_obra,
                                        ri_mano_obra_disp, ri_material_disp, ri_cond_inicio_obra, ri_obs_cond_ini_obra, ri_actualizacion, ri_cve_bajal, ri_usuario,rifoto,rifoto2,rifoto3,rifoto4,"1",riobs1,riobs2,riobs3,riobs4,
                                        Aplico_obra_preventiva,OAplico_obra_preventiva,Ejecuto_obra_preventiva,Oejecuto_obra_preventiva,Foto_obra_preventiva,
                                        Aplico_demolicion_total_de_vivienda,OAplico_demolicion_total_de_vivienda,Ejecuto_demolicion_total_de_vivienda,Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda,
                                        Aplico_desmantelamiento,OAplico_desmantelamiento,Ejecuto_desmantelamiento,Oejecuto_desmantelamiento,Foto_desmantelamiento,
                                        Aplico_estudios_y_dictamenes,OAplico_estudios_y_dictamenes,Ejecuto_estudios_y_dictamenes,Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes);
                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Progress stage, followed by the reforzamiento, espacio auxiliar
                                // and suministro groups.
                                Seg.SincronizarSeguimiento(getActivity(),so_folio_conavi, so_ejercicio_fiscal, so_oficio, so_fecha_oficio, so_obs_generales,
                                        so_pct_estimado, so_pct_obra, so_monto_ejercido, so_cambios_estructurales,
                                        so_obs_cambios, so_cumple_avance, so_obs_cumple, so_id_avance,
                                        so_quincena, so_actualizacion, so_cve_bajal, so_usuario,sofoto,sofoto2,sofoto3,sofoto4, "1",soobs1,
                                        soobs2,soobs3,soobs4,Aplico_reforzamiento,OAplico_reforzamiento,Ejecuto_reforzamiento,Oejecuto_reforzamiento,Foto_reforzamiento,
                                        Aplico_espacio_auxiliar,OAplico_espacio_auxiliar,Ejecuto_espacio_auxiliar,Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar,
                                        Aplico_suministro_y_acarreo,OAplico_suministro_y_acarreo,Ejecuto_suministro_y_acarreo,Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try {
                                // End stage, with the ao and do report dates and the
                                // accesibilidad, sustentabilidad and espacio auxiliar t groups.
                                Seg.SincronizarFin(getActivity(),to_folio_conavi, to_ejercicio_fiscal, to_fecha_reporte, to_monto_subsidio, to_estado_agua,
                                        to_estado_drenaje, to_estado_energia, to_actualizacion, to_cve_bajal,to_usuario,tofoto,tofoto2,tofoto3,tofoto4,ao_fecha_reporte,do_fecha_reporte,"1",
                                        toobs1,toobs2,toobs3,toobs4,
                                        accesibilidad,sustentabilidad,espacio_auxiliar_t,Aplico_accesibilidad,OAplico_accesibilidad,Ejecuto_accesibilidad,Oejecuto_accesibilidad,Foto_accesibilidad,
                                        Aplico_sustentabilidad,OAplico_sustentabilidad,Ejecuto_sustentabilidad,Oejecuto_sustentabilidad, Foto_sustentabilidad,
                                        Aplico_espacio_auxiliar_t,OAplico_espacio_auxiliar_t,Ejecuto_espacio_auxiliar_t,Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try {
                                // Incident stage, with the coobs observations read from the icobs
                                // keys.
                                Seg.SincronizarIncidencias(getActivity(),ic_folio_conavi, ic_ejercicio_fiscal, ic_oficio, ic_fecha_oficio, ic_obs_generales,
                                        ic_pct_estimado, ic_pct_obra, ic_monto_ejercido, ic_cambios_estructurales,
                                        ic_obs_cambios, ic_cumple_avance, ic_obs_cumple, ic_id_avance,
                                        ic_quincena, ic_actualizacion, ic_cve_bajal, ic_usuario,icfoto,icfoto2,icfoto3,icfoto4,"1",coobs1,coobs2,coobs3,coobs4);

                            }catch(Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Second progress stage with its per-concept values and the _s
                                // groups.
                                Seg.SincronizarSeguimientos(getActivity(),sos_folio_conavi, sos_ejercicio_fiscal, sos_oficio, sos_fecha_oficio, sos_obs_generales,
                                        sos_pct_estimado, sos_pct_obra, sos_monto_ejercido, sos_cambios_estructurales,
                                        sos_obs_cambios, sos_cumple_avance, sos_obs_cumple, sos_id_avance,
                                        sos_quincena, sos_actualizacion, sos_cve_bajal, sos_usuario, sosfoto, sosfoto2, sosfoto3, sosfoto4, "1",sosobs1,sosobs2,sosobs3,sosobs4,
                                        Ins,Acb,Cim,Pre,Dem,Est,Eco,Ref,Acc,Sus,Op,Calidad,Avance,Atencion,ObsAtencion,Agua,Drenaje,Energia,Ecotecnias_,
                                        Aplico_reforzamiento_s,OAplico_reforzamiento_s,Ejecuto_reforzamiento_s,Oejecuto_reforzamiento_s,Foto_reforzamiento_s,
                                        Aplico_espacio_auxiliar_s,OAplico_espacio_auxiliar_s,Ejecuto_espacio_auxiliar_s,Oejecuto_espacio_auxiliar_s,Foto_espacio_auxiliar_s,
                                        Aplico_suministro_y_acarreo_s,OAplico_suministro_y_acarreo_s,Ejecuto_suministro_y_acarreo_s,Oejecuto_suministro_y_acarreo_s,Foto_suministro_y_acarreo_s);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Second incident stage with the coosbs observations.
                                Seg.SincronizarIncidenciass(getActivity(),ics_folio_conavi, ics_ejercicio_fiscal, ics_oficio, ics_fecha_oficio, ics_obs_generales,
                                        ics_pct_estimado, ics_pct_obra, ics_monto_ejercido, ics_cambios_estructurales,
                                        ics_obs_cambios, ics_cumple_avance, ics_obs_cumple, ics_id_avance,
                                        ics_quincena, ics_actualizacion, ics_cve_bajal, ics_usuario,icsfoto,icsfoto2,icsfoto3,icsfoto4,"1",coosbs1,coosbs2,coosbs3,coosbs4);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            // Example: with TamañoArreglo 10, the reply that makes Count 7 sets
                            // the label to 7 Elementos descargados de 10.
                            lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                            // Only the reply that brings Count to the total unlocks the buttons
                            // and shows the success alert; replies can arrive in any order, so
                            // this need not be the last folio in the list.
                            if (Count == TamañoArreglo){
                                btnUp.setEnabled(true);
                                btnUp.setImageResource(R.drawable.subir_);


                                btnDown.setEnabled(true);
                                btnDown.setImageResource(R.drawable.bajar_);
                                lblDown.setVisibility(View.INVISIBLE);
                                pbDown.setVisibility(View.INVISIBLE);

                                alerta.alertas(getActivity(), "LA DESCARGA FINALIZO CON ÉXITO", R.drawable.linear_alert_s);

                            }

                        }catch(JSONException e) {
                                // A missing required key lands here and is only printed, with no
                                // label update or completion check for this folio.
                                System.out.println("Error Elemento" + e.getMessage());
                            }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure, including the final timeout after all retries, is
                        // printed and still counted, so the run can finish. When it is the last
                        // folio, the buttons are re-enabled and the progress views hidden without
                        // the success alert.
                        System.out.println("Error conexion" + error.getMessage());
                        Count++;
                        lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);
                        if (Count == TamañoArreglo) {
                            desbloquear(lblDown, pbDown);
                        }
                    }
                });
                // 30 s first timeout and 3 retries with the default multiplier of 1: up to four
                // tries of 30, 60, 120 and 240 s.
                sr.setRetryPolicy(new DefaultRetryPolicy(
                        MY_SOCKET_TIMEOUT_MS,
                        3,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // queue must already exist; tareaLarga builds it before calling this method.
                queue.add(sr);
            }else{
                // Skipped folio: counted as done without a request.
                Count++;
                lblDown.setText(Count + " Elementos descargados de" + " " + TamañoArreglo);
                // Every response is handled only after the loop ends. This branch can therefore
                // reach the total only when every folio in the list was already stored locally. It
                // then calls desbloquear instead of the success path in the response listener,
                // so no download alert is shown in that case.
                if (Count == TamañoArreglo){
                    desbloquear(lblDown, pbDown);
                }
            }
        }
    }

    //CONSUMO DE API PARA DESCARGAR BENEFICIARIOS
    public void SincronizarDatosPev() {
        // PEV and TEST counterpart of SincronizarDatos: same loop, skip and Count rules, but each
        // reply is one flat beneficiary record passed to Ol.SincronizarPev.
        for (int i = 0; i < TamañoArreglo; i++) {
            // Uses SiExisteBenefPev, a check separate from the one SincronizarDatos uses.
            if (!Ol.SiExisteBenefPev(Lfolios.get(i), getContext())) {
                // Each remaining folio is requested on queue, built by tareaLarga for this run.
                String url = "https://server.example:81/api/ObtenerDatos/" + Lfolios.get(i);
                JsonObjectRequest JsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                JSONObject jsonObject;
                                try {
                                    new CsImagen();
                                    jsonObject = response.getJSONArray("Benef").getJSONObject(0);
                                    // Count rises before the fields are read, so a reply missing a
                                    // key is counted but skips the label and the completion check.
                                    // Error replies raise Count in the error listener.
                                    Count++;

                                    //DATOS DE IDENTIFICACION Y DOMICILIO
                                    id_unico_pev = jsonObject.getString("id_unico");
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
                                    // Both keys are required here, unlike the cedula path, where
                                    // cve_bajal is optional.
                                    cve_bajal = jsonObject.getString("cve_bajal");
                                    cve_bajal_c3 = jsonObject.getString("cve_bajal_c3");
                                    // Every argument is a String, so the order must match
                                    // SincronizarPev's parameter list exactly; a swap would
                                    // compile without warning.
                                    Ol.SincronizarPev(getActivity(), id_unico_pev, curp_pev, fecha_nacimiento_pev, genero_pev, cp_pev, clave_estado_pev, clave_municipio_pev, clave_localidad_pev,
                                            calle_pev, colonia_pev, num_ext_pev, num_int_pev, telefono_pev, celular_pev, telefono_alterno_pev, nombre_pev, primer_apellido_pev,
                                            segundo_apellido_pev, id_derechohabiente_pev, propietario_pev, num_personas_pev, num_indigenas_pev, num_discapacitados_pev, num_menores_pev,
                                            num_madres_solteras_pev, madre_soltera_pev, num_cuartos_pev, num_recamaras_pev, tipo_apoyo_pev, estatus_comite_pev, estatus_pev,
                                            id_corte_pev, servidor_nacion_pev, ejercicio_fiscal_pev, Programa_pev, cve_bajal, cve_bajal_c3);

                                    // Shows the running Count against the total set by tareaLarga.
                                    lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                                    //OCULTA EL PROGRESO CUANDO LLEGA AL TOTAL DE CONTADOR Y DESBLOQUEA LOS BOTONES
                                    if (Count == TamañoArreglo) {
                                        // Reaching the total through a reply unlocks with the
                                        // success alert; reaching it through the error listener or
                                        // the skip branch unlocks through desbloquear without it.
                                        btnUp.setEnabled(true);
                                        btnUp.setImageResource(R.drawable.subir_);
                                        btnDown.setEnabled(true);
                                        btnDown.setImageResource(R.drawable.bajar_);
                                        lblDown.setVisibility(View.INVISIBLE);
                                        pbDown.setVisibility(View.INVISIBLE);
                                        alerta.alertas(getActivity(), "LA DESCARGA FINALIZO CON \u00c9XITO", R.drawable.linear_alert_s);
                                    }

                                } catch (JSONException e) {
                                    // Only printed; the label and completion check are skipped for
                                    // this folio.
                                    System.out.println("Error Elemento" + e.getStackTrace());
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A request that failed after all retries still counts, so the run can
                        // finish; if it is the last to finish, desbloquear unlocks without the
                        // success alert.
                        System.out.println("Error conexion" + error.getStackTrace());
                        Count++;
                        lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);
                        if (Count == TamañoArreglo) {
                            desbloquear(lblDown, pbDown);
                        }
                    }
                });
                // Same policy as SincronizarDatos: four tries at 30, 60, 120 and 240 s.
                JsonRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(JsonRequest);
            } else {
                Count++;

                lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                if (Count == TamañoArreglo) {
                    // When the last folio counted is one already stored, completion runs through
                    // desbloquear instead of the block above.
                    desbloquear(lblDown, pbDown);
                }
            }
        }
    }

    /**
     * Looks up locality names for a state, municipality and search text and binds them to
     * cboLocalidad through tareaLargaLocalidad. queue_array_ must already exist, which the
     * locality button ensures.
     */
    public void ObtenerLocalidad(String _es, String _mn, String _lc) {
        // The state and municipality keys are concatenated without encoding; the locality text is encoded.
        String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/ObtenerLocalidad?es=" + _es + "&mn=" + _mn + "&lc=" + Uri.encode(_lc);
        JsonObjectRequest JsonRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject jsonObject;
                        try {
                            // Replaced on each reply, so results from an earlier search never mix
                            // in.
                            Llocalidades = new ArrayList<>();
                            // A reply without a Localidad array leaves the new list empty, and the
                            // spinner is then bound to no entries.
                            JSONArray jsonArray = response.getJSONArray("Localidad");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.getJSONObject(i);
                                // Only Nombre_Localidad is kept for each entry.
                                Llocalidades.add(jsonObject.getString("Nombre_Localidad"));
                            }
                        } catch (JSONException e) {
                            System.out.println("Error elemento arreglo" + e.getStackTrace());
                        }

                        // Runs after the catch too, binding whatever names were read before a
                        // parse failure.
                        tareaLargaLocalidad();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, including an HTTP error status, shows the no-beneficiaries alert;
                // the spinner keeps its previous contents.
                System.out.println("Error conexion arreglo" + error.toString());
                alerta.alertas(getActivity(), "NO EXISTEN BENEFICIARIOS EN LA LOCALIDAD QUE INTENTAS BUSCAR.", R.drawable.linear_alert_i);
            }
        });
        // Four tries at most: 30, 60, 120 and 240 s.
        JsonRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue_array_.add(JsonRequest);
    }

    //CONSUMO DE API PARA SUBIR BENEFICIARIOS
    public void SubidaPost() throws ParseException {
        //ASIGNA EL CERTIFICADO SSL Y CARGA DATOS POR METODO POST
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The upload queue is built on the socket factory from ssl_. It is created on the first
        // call and kept in queue_subir for later uploads.
        if (queue_subir == null) {
            queue_subir = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }

        //FOR QUE RECORRE EL ARREGLO Y SUBE LOS DATOS AL WEB SERVICES
        for (int i = 0; i < BnfR.size(); i++) {
            // One POST per counted row in BnfR, all queued inside this loop; getParams builds each
            // body later, when Volley sends the request.
            String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/SincronizarCarga";

            // Effectively final copy of i for the listeners and getParams, which run after the
            // loop has moved on.
            int finalI = i;
            StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            //OBTIENE LA RESPUESTA DEL SERVIDOR WEB
                            String[] Resp = response.split("_");
                            Ol.CambiarStatus(getActivity(), Resp[0], Resp[1]);
                            // getParams reads its records into a local list, so clearing items
                            // here only drops the records loaded before the upload started.
                            items.clear();
                            // The count shown is the answering row's index plus one, so with
                            // out-of-order replies the label can show 3 of 5 before 2 of 5.
                            lblUp.setText("Subiendo " + String.valueOf(finalI + 1) + " registros de " + BnfR.size());
                            // Completion depends on the request for the last index answering, not
                            // on how many have answered. If that request fails, the error listener
                            // unlocks the buttons without the success alert.
                            if (BnfR.size() == finalI + 1) {
                                desbloquear(lblUp, pbUp);
                                alerta.alertas(getActivity(), "DATOS CARGADOS CORRECTAMENTE.", R.drawable.linear_alert_s);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //REGISTRA EL ERROR EN EL LOG
                            Log.d("Error.Response", "");
                            if (BnfR.size() == finalI + 1) {
                                desbloquear(lblUp, pbUp);
                            }
                        }
                    }
            ) {
                // Builds the form body when the request is sent, from the records of row finalI.
                @Override
                protected Map<String, String> getParams() {
                    //ENVIA LOS DATOS AL SERVICIO WEB
                    List items = new ArrayList();
                    try {
                        //OBTIENE LOS REGISTROS LOCALES DEL BENEFICIARIO
                        items = Ol.RecorrerRegistros(getActivity(), BnfR.get(finalI).getcons());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Only the first local record for the cons is sent; an empty list makes get(0)
                    // throw. The stored Date.toString() text is parsed whole, keeping its own zone
                    // and year, and sent as yyyy-MM-dd.
                    ArrayList<AdapterUp.Consulta> Bnf = new ArrayList<>(items);

                    //CREA FORMATO DE FECHA
                    SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
                    //CONVIERTE LA FECHA A FORMATO PARA ENVIAR AL SERVIDOR WEB
                    String Fecha = simpleFormat.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(Bnf.get(0).getFecha(), new ParsePosition(0)));
                    Map<String, String> params = new HashMap<>();
                    //ASIGNA Y ENVIA LO DATOS AL SERVICIO WEB
                    params.put("Folio", Bnf.get(0).getFolio());
                    // Fecha is the yyyy-MM-dd conversion made above.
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
                    params.put("pdAcab", Bnf.get(0).getpdAcab());
                    params.put("pdEco", Bnf.get(0).getpdEco());
                    params.put("CalidadObra", Bnf.get(0).getCalidadObra());
                    params.put("Cons", Bnf.get(0).getCons());
                    params.put("Porcen_Avan", Bnf.get(0).getPorcen_Avan());
                    params.put("pdCim", Bnf.get(0).getpdCim());
                    // The user comes from the field read in onCreateView, not from the record.
                    params.put("Usuario", mail);
                    return params;
                }
            };
            // 5 s timeout and no retries: each row gets a single try.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1f));
            // All rows go on the shared upload queue.
            queue_subir.add(postRequest);
        }
    }

    /**
     * Uploads the start rows listed in sgmtCount, one POST each on a new queue. When the request
     * for the last index succeeds, subirPsFt starts the photo stage with op 1, which leads through
     * caseSync to the progress stage.
     */
    public void Sincr_ri() throws ParseException {
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        // sgmtCount must hold the rows subirPsRi counted for the ri table.
        for (int i = 0; i < sgmtCount.size(); i++) {
            StringRequest request = null;
            String send = CsPrefUsuario.ObtenerUrl(getActivity());
            final int finalI = i;
            request =
                    new StringRequest(Request.Method.POST, send + "/Sincr_ri",
                            new Response.Listener<String>() {
                                public void onResponse(String response) {
                                    // getParams reassigns itemsRi for each request, so clearing it
                                    // here only drops the rows of the request that just answered.
                                    itemsRi.clear();
                                    lblUp.setText("Subiendo Inicios de obra " + (String.valueOf(finalI + 1)) + " registros de " + sgmtCount.size());
                                    // The chain advances from the success listener only, and only
                                    // when the last index answers.
                                    if (sgmtCount.size() == finalI + 1) {
                                        subirPsFt("sgmtf_proyecto_ri", "1", "sgmtf_foto_seguimiento");
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures are logged through NuevoError and do not advance the chain.
                            Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ri", error.getMessage());
                            Log.d("Error.Response", "");
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            try {
                                // Reads the start rows for this row's cons; on ParseException the
                                // previous itemsRi is kept and the error logged.
                                itemsRi = Seg.Recorrerri(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ri", e.getMessage());
                            }
                            // Only element 0 is sent, so at least one row must be returned, or
                            // get(0) throws.
                            Ri = new ArrayList<AdapterRi.Consulta>(itemsRi);
                            Map<String, String> params = new HashMap<String, String>();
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
            // 5 s first timeout, 3 retries, multiplier 1: tries of 5, 10, 20 and 40 s.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }

    /**
     * Uploads progress rows; on the last index's success it starts their photo stage with op 2,
     * which leads to the incident stage.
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
                                itemsSo = Seg.Recorrerso(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_so", e.getMessage());
                            }
                            So = new ArrayList<AdapterSo.Consulta>(itemsSo);
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("folio_conavi", So.get(0).getfolio_conavi());
                            params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                            // oficio is sent as two digits: 7 becomes 07 and 12 stays 12; a
                            // non-numeric value throws NumberFormatException while the body is
                            // built.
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
                            // tabla carries the user's profile code from preferences.
                            params.put("tabla", CsPrefUsuario.ObtenerPr(getActivity()));
                            return params;
                        }
                    };
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(request);
        }

    }

    /**
     * Uploads end rows; on the last index's success it starts their photo stage with op 3, which
     * ends the chain in desactivarSubir.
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
                            // Currency formatting is stripped: $12,500.50 becomes 12500.50.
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
     * Uploads incident rows; on the last index's success it starts their photo stage with op 4,
     * which leads to the end stage.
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
                                        // Incident photos go to their own table name; the other
                                        // stages send sgmtf_foto_seguimiento.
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
                                itemsIc = Seg.Recorreric(getActivity(), sgmtCount.get(finalI).getcons());
                            } catch (ParseException e) {
                                Ol.NuevoError(getActivity(), fechaActual, "SincronizaFrag_Sincr_ic", e.getMessage());
                            }
                            Ic = new ArrayList<AdapterSo.Consulta>(itemsIc);
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("folio_conavi", Ic.get(0).getfolio_conavi());
                            params.put("ejercicio_fiscal", Ic.get(0).getejercicio_fiscal());
                            // Padded to two digits, as in Sincr_so.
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
    /**
     * Records of the first upload row, set in subirSupInterna.
     */
    ArrayList<AdapterUp.Consulta> Bnf = null;
    /**
     * Rows of the stage being uploaded. Each subirPs method replaces it, and Sincr_ri, Sincr_so,
     * Sincr_to, Sincr_ic and Sincr_ft read it by index.
     */
    ArrayList<AdapterUpArr.Consulta> sgmtCount = null;
    /**
     * Counted upload rows for SubidaPost; loop index i picks the row sent.
     */
    ArrayList<AdapterUpArr.Consulta> BnfR = null;
    ArrayList<AdapterFt.Consulta> Ft = null;
    /**
     * Locality names from the last search, bound to cboLocalidad.
     */
    ArrayList<String> Llocalidades = null;
    /**
     * Folios from the last list request; tareaLarga reads its size and the download loops read it
     * by index.
     */
    ArrayList<String> Lfolios = null;


    /**
     * Uploads the photo rows of one stage: op selects which rows Recorrerft reads and which status
     * CambiarStatus sets, and tabla is the table name sent with each row. Success on the last
     * index, or any failure, calls caseSync(op).
     */
    public void Sincr_ft(String op, String tabla)throws ParseException{
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            String url = CsPrefUsuario.ObtenerUrl(getActivity()) + "/Sincr_sf";
            int finalI = i;
            StringRequest postComment = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            try {

                                // Every reply text is logged through NuevoError, even on success.
                                Ol.NuevoError(getActivity(),fechaActual, "SincronizaFrag_Sincr_ft_response", s);
                                // The reply must be an underscore-separated pair; one without an
                                // underscore throws here and is only logged.
                                String[] StringComodin = s.split("_");
                                Seg.CambiarStatus(getActivity(),op,StringComodin[0],StringComodin[1]);
                            } catch (Exception error) {
                                Ol.NuevoError(getActivity(),fechaActual, "SincronizaFrag_Sincr_ft", error.getMessage());
                            }
                            // getParams reassigns itemsFt per request, so this only drops the rows
                            // just sent.
                            itemsFt.clear();

                            lblUp.setText("Subiendo  fotografías " + String.valueOf(finalI + 1) + " registros de " + sgmtCount.size());

                            try {
                                // Only the reply for the last index moves to the next stage.
                                if (sgmtCount.size() == finalI + 1) {
                                    caseSync(op);
                                }
                            } catch (Exception es) {
                                caseSync(op);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_Sincr_ft",error.getMessage());
                            // Any failure logs the error and calls caseSync(op) right away,
                            // whatever its index.
                            caseSync(op);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    try {
                        // Reads the photo rows for this stage and this row's cons.
                        itemsFt = Seg.Recorrerft(getActivity(), op, sgmtCount.get(finalI).getcons());
                    } catch (ParseException pe) {
                        Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_Sincr_ft",pe.getMessage());
                    }
                    Ft = new ArrayList<AdapterFt.Consulta>(itemsFt);
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("tabla", tabla);
                    // Only the first photo row is sent, with its four files and four observations.
                    params2.put("folio_conavi", Ft.get(0).getfolio_conavi());
                    params2.put("archivo", Ft.get(0).getarchivo());
                    params2.put("archivo_2", Ft.get(0).getarchivo_2());
                    params2.put("cve_bajal", Ft.get(0).getcve_bajal());
                    params2.put("id_avance", Ft.get(0).getid_avance());
                    params2.put("usuario", Ft.get(0).getusuario());
                    params2.put("archivo_3", Ft.get(0).getarchivo_3());
                    params2.put("archivo_4", Ft.get(0).getarchivo_4());
                    params2.put("ID", Ft.get(0).getID());
                    params2.put("obs1", Ft.get(0).getobs1());
                    params2.put("obs2", Ft.get(0).getobs2());
                    params2.put("obs3", Ft.get(0).getobs3());
                    params2.put("obs4", Ft.get(0).getobs4());
                    return params2;
                }
            };
            // Tries of 5, 10, 20 and 40 s.
            postComment.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(postComment);

        }
    }






    /**
     * Reads Lfolios without waiting. A pending interrupt on the calling thread ends the method
     * silently.
     */
    private void tareaLarga() {
        try  {
            if (Thread.interrupted()) throw new InterruptedException();
            // Sets the run total from the list gathered by ObtenerArreglo.
            TamañoArreglo = Lfolios.size();
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            // A new queue per run; both per-folio methods add to it.
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
            if (TamañoArreglo!=0) {
                // Same profile split as ObtenerArreglo: PEV and TEST fetch flat records, others
                // fetch the cedula plus its stages.
                if (CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV") || (CsPrefUsuario.ObtenerPr(getActivity()).equals("TEST"))) {
                SincronizarDatosPev();
                } else {
                SincronizarDatos();
                }
            } else {
                // Nothing to download: the alert shows, the buttons unlock and the download
                // progress views hide again.
                alerta.alertas(getActivity(),"NO HAY REGISTROS PARA DESCARGAR.",R.drawable.linear_alert_i);
                desbloquear(lblDown, pbDown);
            }
        }
        catch (InterruptedException i){
        }
    }
    private void tareaLargaLocalidad() {
        try  {
            // Binds Llocalidades to the spinner without waiting. A pending interrupt skips the
            // binding.
            if (Thread.interrupted()) throw new InterruptedException();
            String[] Lcboloc = Llocalidades.toArray(new String[0]);
            // Built from the list itself, so the spinner shows names in reply order.
            ArrayAdapter<String> spinnerArrayAdapter13 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Llocalidades);
            cboLocalidad.setAdapter(spinnerArrayAdapter13);
        }
        catch (InterruptedException i){
        }
    }
    public void init() {
        // Fecha is formatted as yyyy-MM-dd in the device zone.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
         // Every control is looked up in view, which onCreateView inflates before calling this.
         cboEjFiscal = (Spinner) view.findViewById(R.id.cboEjFiscal);
         cboPrograma = (Spinner) view.findViewById(R.id.cboPrograma);
         cboEstado = (Spinner) view.findViewById(R.id.cboEstado);
         cboMunicipio = (Spinner) view.findViewById(R.id.cboMunicipio);
         cboPs = (Spinner) view.findViewById(R.id.cboPs);
         cboLocalidad = (Spinner) view.findViewById(R.id.cboLocalidad);
        btnDown = (ImageView) view.findViewById(R.id.btnDown);
        btnUp = (ImageView) view.findViewById(R.id.btnUp);
        pbDown = (ProgressBar) view.findViewById(R.id.pbDown);
        lblDown = (TextView) view.findViewById(R.id.lblDown);
        txtLocalidad = (TextView) view.findViewById(R.id.txtLocalidad);
        btnLocalidad = (ImageView) view.findViewById(R.id.btnLocalidad);
        pbUp = (ProgressBar) view.findViewById(R.id.pbUp);
        lblUp = (TextView) view.findViewById(R.id.lblUp);
    }

    /**
     * Uploads only the records under the first counted row's cons. Any exception outside
     * SubidaPost unlocks the buttons and is shown in an alert.
     */
    public void subirSupInterna() {
        try {
            // Counts the rows waiting for upload; each row's cons selects its records.
            itemsR = Ol.ContarRegistros(getActivity());
            BnfR = new ArrayList<AdapterUpArr.Consulta>(itemsR);
            if (BnfR.size() != 0) {
                    // Same lock as activarSubir, done inline.
                    btnDown.setEnabled(false);
                    btnDown.setImageResource(R.drawable.bajar_den);
                    btnUp.setEnabled(false);
                    btnUp.setImageResource(R.drawable.subir_bloc);
                    pbUp.setVisibility(View.VISIBLE);
                    lblUp.setVisibility(View.VISIBLE);
                    // Bnf keeps the first row's records; SubidaPost rebuilds each body from its
                    // own row in getParams.
                    items = Ol.RecorrerRegistros(getActivity(), BnfR.get(0).getcons());
                    Bnf = new ArrayList<AdapterUp.Consulta>(items);
                    try {
                        // Queues every row's POST; completion and unlocking happen in its
                        // listeners.
                        SubidaPost();
                    } catch (ParseException Pe) {
                        alerta.alertas(getActivity(), "ERROR" + Pe.getMessage(), R.drawable.linear_alert);
                    }
            } else {
                // Nothing to upload: no lock was applied, so none is undone.
                alerta.alertas(getActivity(), "NO TIENES REGISTROS PARA CARGAR.", R.drawable.linear_alert_i);
            }
        }catch(Exception us){
            desbloquear(lblUp, pbUp);
            alerta.alertas(getActivity(), "ERROR" + us.getMessage(), R.drawable.linear_alert);

        }
    }
    /**
     * First stage of the follow-up upload chain: counts start rows and uploads them, or, with
     * none, alerts, locks the buttons and moves straight to the progress stage.
     */
    public void subirPsRi(){
        try{
            // Counts rows of the named table; the list is copied into sgmtCount for the Sincr
            // methods.
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_ri");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    // A ParseException is dropped without a message.
                    Sincr_ri();
                }catch(ParseException pe){
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY INICIOS DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                // Locks the buttons before moving to the progress stage, which may itself find
                // rows or skip further.
                activarSubir();
                subirPsSo();
            }
        }catch (Exception c){
           alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    /**
     * Progress stage: uploads its rows, or, with none, alerts and goes to the incident stage.
     */
    public void subirPsSo(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_so");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_so();
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY AVANCES DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                subirPsIc();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }
    /**
     * End stage, last in the chain: with no rows it finishes through desactivarSubir.
     */
    public void subirPsTo(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_to");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_to();
                }catch(ParseException pe){
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY TERMINOS DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                desactivarSubir();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    /**
     * Incident stage: uploads its rows, or, with none, goes to the end stage.
     */
    public void subirPsIc(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_ic");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_ic();
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY INCIDENCIAS POR CARGAR", R.drawable.linear_alert_i);
                subirPsTo();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }
    /**
     * Photo step after each record stage: sCount names the table counted, opcion goes to Sincr_ft
     * as op, and tabla is the table name sent. With no rows it only alerts, and caseSync is not
     * reached from here.
     */
    public void subirPsFt(String sCount,String opcion,String tabla){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),sCount);
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_ft(opcion,tabla);
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO TIENES REGISTROS PARA CARGAR.", R.drawable.linear_alert_i);
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    /**
     * Maps a finished photo step to the next stage: 1 after start goes to progress, 2 after
     * progress to incidents, 4 after incidents to end, and 3 after end finishes. Full order: ri,
     * so, ic, to.
     */
    public void caseSync(String op){
        switch (op){
            case "1":
                subirPsSo();
                break;
            case "2":
                subirPsIc();
                break;
            case "3":
                desactivarSubir();
                break;
            case "4":
                subirPsTo();
                break;
            // Any other op leaves the buttons and labels as they are.
            default:

                break;
        }
    }
    /**
     * Locks both buttons and shows the upload progress.
     */
    public void activarSubir(){
        btnDown.setEnabled(false);
        btnDown.setImageResource(R.drawable.bajar_den);
        btnUp.setEnabled(false);
        btnUp.setImageResource(R.drawable.subir_bloc);
        pbUp.setVisibility(View.VISIBLE);
        lblUp.setVisibility(View.VISIBLE);
    }
    /**
     * Final step of the stage chain: unlocks and reports completion.
     */
    public void desactivarSubir(){
        desbloquear(lblUp, pbUp);
        alerta.alertas(getActivity(), "PROCESO DE CARGA COMPLETADO", R.drawable.linear_alert_s);
    }
    /** Unlocks both buttons and hides the given progress label and bar (upload or download). */
    private void desbloquear(TextView lbl, ProgressBar pb) {
        btnDown.setEnabled(true);
        btnDown.setImageResource(R.drawable.bajar_);
        btnUp.setEnabled(true);
        btnUp.setImageResource(R.drawable.subir_);
        lbl.setVisibility(View.INVISIBLE);
        pb.setVisibility(View.INVISIBLE);
    }
    public interface PostCommentResponseListener {

    }
    /**
     * Shows a single-button notice for profile PS instead of uploading.
     */
    public void SalirDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the dialog supplies the layout parameters.
        final View view = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(view);
        TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) view.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) view.findViewById(R.id.btnSi);
        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        lblTitulo.setText("¡A T E N C I Ó N!");
        lblMensaje.setText("LA SINCRONIZACIÓN AHORA DEBERÁ REALIZARSE DE MANERA INDIVIDUAL DENTRO DEL MENÚ CONSULTAR PENDIENTES");
        btnSi.setText("OK");
        // Only the OK button is offered.
        btnNo.setVisibility(View.GONE);
        // Created before the listener is set so that the OK handler can dismiss it.
        final AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }
}
