/*
 * Runs a capture form inside one fragment: the user picks a survey type, fills an opening block,
 * then up to three more blocks, and the finished record is handed to CsCaptacion.NuevaCaptacion.
 * Every answer is kept in the string map datos under the name of its view: a spinner position, a
 * checkbox flag, a copy of a text field, a photo file name or the stored signature. Spinner, Check
 * and SendClick attach listeners that update datos first and then run a handler that changes the
 * visibility of dependent views, which are looked up by name. Each stage button calls
 * validarCampos, which copies text fields in through llenarText, checks the stage's answers in
 * order and hands off to camino, which either opens the next block or saves and opens the closing
 * block. Photos, the signature pad and a remote CURP lookup fill further entries, and the back
 * button asks for confirmation before the whole back stack is popped.
 */
package com.app.conavisupervision.Presentacion.ui.captacion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsCaptacion;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsCaptacionSpinner;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.Logica.Funciones.CsMap;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;
import org.mapsforge.map.android.view.MapView;

/**
 * All answers live in this instance. onCreateView reruns init and therefore mapVals, so a
 * recreated view starts again with every entry in datos back at its default, whatever had been
 * captured before.
 */
public class captacion extends Fragment {

    /**
     * The inflated layout. Every lookup by name through CsFunciones.getByString searches under it,
     * so it must be assigned before init runs.
     */
    View root;

    /**
     * Keys are the same strings as the view ids, and values are always strings. Spinners hold
     * their position as decimal text, where "0" is the first entry. Checkboxes hold whatever
     * bolToString returns. Text fields hold what llenarText or a watcher copied. Photos hold the
     * file name from CrearArchivoFoto. mapVals creates every key, and the code calls equals on
     * many values, so a key missing from mapVals would throw NullPointerException at that call.
     */
    Map<String, String> datos = new HashMap<>();

    /**
     * usuario is read from CsPrefUsuario in onCreateView and passed trimmed to guardar.
     * fechaActual is formatted once in onCreateView from Fecha.
     */
    String usuario = "", fechaActual = "";
    /**
     * Created when the fragment object is constructed, not when guardar runs. A capture that
     * starts before midnight and is saved after it still carries the earlier date.
     */
    Date Fecha = new Date();
    /**
     * Initial socket timeout in milliseconds for the CURP lookup, given to DefaultRetryPolicy in
     * VcurpC.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;

    /**
     * Signature flag. "0" means no stroke has been registered since the pad opened or was cleared,
     * and "1" means the drawing view reported a click. The save button in FirmaDialog refuses to
     * store anything while it is "0".
     */
    String detect = "";
    /**
     * Stays null until the first complete CURP passes the local duplicate check; VcurpC then
     * creates the queue once and reuses it.
     */
    private RequestQueue queue;

    //CsConstructores
    CsFunciones CsFunciones = new CsFunciones();

    /**
     * Each helper field has the same name as its class. Java gives a variable priority over a type
     * with the same simple name, so calls such as CsAlertas.alertas(...) in this class resolve to
     * these instances.
     */
    CsAlertas CsAlertas = new CsAlertas();
    CsSpinner CsSpinner = new CsSpinner();
    CsCaptacionSpinner CsCaptacionSpinner = new CsCaptacionSpinner();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    CsPrefUsuario csPrefUsuario = new CsPrefUsuario();
    CsMap CsMap = new CsMap();
    CsCaptacion CsCaptacion = new CsCaptacion();

    //Campos
    Double latitud = 32.508005470, longitud =-116.907738450;

    //Cameras

    String RutaAbsoluta = "";

    /**
     * Request code of the camera launch in progress. tomarFoto stores the value it receives, which
     * is 1 for every call in botones, and onActivityResult accepts a result only when requestCode
     * equals it.
     */
    Integer fotoCons = 1;

    /**
     * datos key of the photo being taken, for example "imgVivienda_2". onActivityResult turns it
     * into the preview name "imgPVivienda_2". Only one capture can be tracked: starting a second
     * one before the first returns overwrites this field and RutaAbsoluta.
     */
    String currentImage = "";

    // Rutas de los cuestionarios
    String []riesgos = {
        "chkAutopistas", "chkCarreteras", "chkVias", "chkTorres", "chkDuctos", "chkCauces",
                "chkDerrumbes", "chkPendientes", "chkHundimientos0"
    };
    /**
     * Room-count spinners and their titles. The chkCuartoMu handler passes this whole list to
     * visibilidad_hijo in one call, so they change together.
     */
    String []cMu ={
        "cmbDormitorio","cmbCocina","cmbComedor","cmbSala","cmbSalaComedor","tit_cmbDormitorio","tit_cmbCocina","tit_cmbComedor","tit_cmbSala","tit_cmbSalaComedor"
    };
    //Módulo unico
    String [] modulo = {
        "cmbtipo_inmueble","imgInmueble","imgPInmueble","cmbViviendaAprecia","cmbTipoVivienda","cmbGradoConsolidacion","tit_Riezgos","chkAutopistas","chkCarreteras","chkVias","chkTorres","chkDuctos",
        "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0","cmbLlamadoVivienda","tit_colindantes","txtDerecho","txtIzquierdo","txtAtras","txtEnfrente","imgVivienda_1",
        "imgPVivienda_1","imgVivienda_2","imgPVivienda_2","imgVivienda_3","imgPVivienda_3","imgVivienda_4","imgPVivienda_4","imgMatMuro","imgPMatMuro","imgMatTecho"
        ,"imgPMatTecho","imgMatPiso","imgPMatPiso","cmbTerrenoConstruccion"
    };
    // Auto produccion
    String [] autoproduccion = {
        "tit_colindantes","txtDerecho","txtIzquierdo","txtAtras","txtEnfrente","cmbTerrenoConstruccion"
    };
    // Relocalizaciones
    String [] relocalizacion = {
        "tit_Riezgos","chkAutopistas","chkCarreteras","chkVias","chkTorres","chkDuctos", "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0","lnMateriales",
        "tit_cmbMuro", "cmbMuro","imgMatMuro","imgPMatMuro","tit_cmbTecho", "cmbTecho","imgMatTecho","imgPMatTecho","tit_cmbPiso", "cmbPiso","imgMatPiso","imgPMatPiso"
    };
    // Todo
    String [] todo = {
        "cmbtipo_inmueble","imgInmueble","imgPInmueble","tit_colindantes","txtDerecho","txtIzquierdo","txtAtras","txtEnfrente","imgVivienda_1",
        "imgPVivienda_1","imgVivienda_2","imgPVivienda_2","imgVivienda_3","imgPVivienda_3","imgVivienda_4","imgPVivienda_4","imgMatMuro","imgPMatMuro","imgMatTecho"
        ,"imgPMatTecho","imgMatPiso","imgPMatPiso","cmbTerrenoConstruccion","tit_cmbMuro", "cmbMuro","tit_cmbTecho", "cmbTecho","tit_cmbPiso", "cmbPiso",
    };
    // Todo secundario
    String [] secundario = {
        "btnGps","imgInmueble","cmbViviendaAprecia","cmbTipoVivienda","cmbNivelesLote","cmbGradoConsolidacion","chkAutopistas","chkCarreteras","chkVias","chkTorres","chkDuctos",
        "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0","cmbLlamadoVivienda","cmbQuienAtiende","lnCurp","lnId","cmbtipo_inmueble_vivienda",
        "txttipo_inmueble","tit_cmbNivelesLote","cmbNivelesLote","cmbQuienAtiende", "txtViviendaEs", "cmbDocumentoPorpiedad", "cmbDocumentoPorpiedadEscrituras", "txtOtroDocumento",
        "cmbComprobanteDomicilio", "txtFuenteIngreso", "cmbDerechohabiencia", "cmbViviendasLote", "lnBA", "lnB1", "lnB2", "lnB3",
        "txtHijoEdad1","txtHijoEdad2","txtHijoEdad3","txtHijoEdad4","txtHijoEdad5","txtHijoEdad6",
        "txtNietoEdad1","txtNietoEdad2","txtNietoEdad3","txtNietoEdad4","txtNietoEdad5","txtNietoEdad6",
        "txtHermanoEdad1","txtHermanoEdad2","txtHermanoEdad3","txtHermanoEdad4","txtHermanoEdad5","txtHermanoEdad6",
             "cmbTipoPropiedad","cmbTieneIne"
    };

    /**
     * Each capture view imgX opens the camera for the datos key imgX. Its partner imgPX is the
     * preview: onActivityResult puts the thumbnail there, and a click on it opens the enlarged
     * view in ver_actual.
     */
    ImageView imgIdA, imgPIdA, imgIdR, imgPIdR, imgInmueble, imgPInmueble, imgCompDom, imgPCompDom, imgFirma, imgPFirma, imgCurpA, imgPCurpA;
    ImageView imgVivienda_1, imgPVivienda_1, imgVivienda_2, imgPVivienda_2, imgVivienda_3, imgPVivienda_3, imgVivienda_4, imgPVivienda_4;
    ImageView imgMatMuro, imgPMatMuro, imgMatTecho, imgPMatTecho, imgMatPiso, imgPMatPiso;

    /**
     * btnBA, btnB1, btnB2 and btnB3 run validarCampos for stages "A", "1", "2" and "3". btnNtw
     * asks CsMap for coordinates again. btnGps is only reached by name, through the secundario
     * list in init.
     */
    Button btnNtw, btnGps, btnBA, btnB1, btnB2, btnB3;

    /**
     * Map that CsMap.scrollMap links to lnScroll and that ObtenerCoord fills together with the two
     * coordinate labels.
     */
    MapView mapView;

    FusedLocationProviderClient fusedLocationClient;

    /**
     * lnBA, lnB1, lnB2 and lnB3 are the stage blocks and lnFin is the closing block. camino moves
     * the form by putting the block it leaves into visibility state 0 and the block it opens into
     * state 1.
     */
    LinearLayout lnBA, lnGeo,lnTerminar, lnId, lnCurp, lnB1, lnB2, lnB3, lnFin, lnFirma, lnMateriales;

    ScrollView lnScroll;

    /**
     * ObtenerCoord writes the coordinates into these labels, and llenarText copies their text into
     * datos, so the saved latitude and longitude come from the labels.
     */
    TextView lblLat, lblLon;

    LocationManager locationManager;

    /**
     * Title labels. Their text is shown as the field name in validation alerts, and their ids
     * follow the "tit_" + field-name pattern that the visibility loops use to switch a field and
     * its title together.
     */
    TextView tit_,tit_Riezgos, tit_imgInmueble, tit_cmbpoblacion_prioritaria, tit_txtNombre,
            tit_colindantes, tit_txtReferencia, tit_txtCURP, tit_txtPrimer_apellido, tit_txtSegundo_apellido, tit_txtFecha_nacimiento,
            tit_txtCalle, tit_txtNumInt,tit_txtNumExt,tit_txtColonia, tit_txtTelefono, tit_txtTelefonoAlterno,
            tit_txtEsposaEdad, tit_txtMadreEdad, tit_txtPadreEdad, tit_txtSuegroEdad, tit_txtSuegraEdad, tit_txtNueraEdad, tit_txtYernoEdad;

    /**
     * Except for txtCURP, whose watcher writes on each edit, these fields reach datos only when
     * llenarText copies them at the start of validarCampos, not while the user types.
     */
    EditText sc, txtOtroDocumento, txtViviendaEs, txtDerecho, txtIzquierdo, txtAtras, txtEnfrente, txtFecha_nacimiento, txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido, txtReferencia, txtNumExt, txtNumInt, txtTelefono,
            txtTelefonoAlterno, txtEsposaEdad, txtHijoEdad1,txtHijoEdad2,txtHijoEdad3,txtHijoEdad4,txtHijoEdad5,txtHijoEdad6,txtNietoEdad1,txtNietoEdad2,txtNietoEdad3,txtNietoEdad4,txtNietoEdad5,
            txtNietoEdad6,txtMadreEdad, txtPadreEdad,txtHermanoEdad1,txtHermanoEdad2,txtHermanoEdad3,txtHermanoEdad4,txtHermanoEdad5,txtHermanoEdad6, txtSuegroEdad, txtSuegraEdad, txtNueraEdad, txtYernoEdad, txtOtro, txtOtroEdad,txtFuenteIngreso,
            txtColonia;

    EditText txtCalle, txttipo_inmueble;

    /**
     * Each spinner gets its adapter in spinners() and its listener through Spinner(), and datos
     * keeps the selected position under the spinner's own name. The exceptions are cmbEntidad,
     * cmbMunicipio, cmbCp and cmbtipo_levantamiento, whose handlers replace the position with
     * another value.
     */
    Spinner cmbtipo_levantamiento, cmbpoblacion_prioritaria, cmbtipo_inmueble, cmbViviendaAprecia, cmbTipoVivienda, cmbCp, cmbGradoConsolidacion,cmbNivelesLote,
            cmbLlamadoVivienda, cmbQuienAtiende, cmbEntidad,cmbId_genero, cmbMunicipio, cmbDocumentoPorpiedad, cmbDocumentoPorpiedadEscrituras, cmbComprobanteDomicilio,
            cmbIngresoMensual, cmbDerechohabiencia, cmbViviendasLote, cmbViviendaEs, cmbTieneComprobanteDomicilio, cmbTipoId, cmbTieneIne, cmbTieneCurp, cmbtipo_inmueble_vivienda,
            cmbPersonasVive, cmbCuantasPermanentes, cmbHijoCantidad, cmbNietoCantidad, cmbHermanoCantidad, cmbViviendasLoteCuantas, cmbEsDerechohabiente,
            cmbDormitorio, cmbCocina, cmbComedor, cmbSala, cmbSalaComedor, cmbBaño, cmbLetrina,
            cmbPotable, cmbElectrica, cmbDrenaje, cmbTerrenoConstruccion, cmbTipoPropiedad, cmbMuro, cmbTecho, cmbPiso,cmbPrioritarioVivienda ;

    TextView  tit_cmbNivelesLote,tit_cmbEntidad,
            tit_cmbMunicipio, tit_cmbCp, tit_cmbLlamadoVivienda, tit_cmbViviendaAprecia,
            tit_cmbGradoConsolidacion, tit_cmbtipo_inmueble,

    tit_cmbtipo_levantamiento, tit_cmbId_genero, tit_cmbDocumentoPorpiedad, tit_cmbEsDerechohabiente, tit_cmbPersonasVive, tit_cmbCuantasPermanentes,
            tit_cmbHijoCantidad, tit_cmbNietoCantidad, tit_cmbHermanoCantidad, tit_cmbIngresoMensual, tit_cmbFuenteIngreso,tit_cmbViviendasLote_, tit_cmbViviendaEs, tit_cmbTieneComprobanteDomicilio,
            tit_cmbTieneIne, tit_cmbTipoId, tit_cmbTieneCurp,
            tit_cmbDormitorio, tit_cmbCocina, tit_cmbComedor, tit_cmbSala, tit_cmbSalaComedor, tit_cmbBaño, tit_cmbLetrina,
            tit_cmbPotable, tit_cmbElectrica, tit_cmbDrenaje, tit_cmbTerrenoConstruccion, tit_cmbTipoPropiedad, tit_cmbMuro, tit_cmbTecho, tit_cmbPiso, tit_cmbPrioritarioVivienda;

    /**
     * Each checkbox gets a listener through Check(), which stores its flag in datos before running
     * any extra handler.
     */
    CheckBox chkAutopistas, chkCarreteras, chkVias, chkTorres, chkDuctos, chkCauces, chkDerrumbes, chkPendientes, chkHundimientos0, chkNinguno0, chkCuartoMu,
             chkAgricultor, chkObrero, chkAlbanil, chkComerciante, chkServicios, chkTrabajoDomestico,
            chkTrabajoAsalariado, chkCuidador, chkPension, chkSubsidio, chkRemesas, chkRentas, chkOtro;

    /**
     * Registers a back handler tied to this fragment's lifecycle, enabled from the start. While
     * the fragment is at least started, the back button opens SalirDialog instead of leaving
     * directly, and the handler goes away with the fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Retroceder en el telefono
        OnBackPressedCallback callback = new OnBackPressedCallback(true) { // Habilitar el callback
            @Override
            public void handleOnBackPressed() {
                SalirDialog();

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * root is inflated before init, because init resolves every view under it. usuario and
     * fechaActual are set after init, since nothing in init reads them.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_captacion, container, false);
        init();

        usuario = csPrefUsuario.ObtenerUsr(getActivity()); //CsPrefUsuario

        //Fecha actual con formato yyyy-MM-dd
        SimpleDateFormat fechaActualFormateada = new SimpleDateFormat("yyyy-MM-dd");
        // The device's local date is formatted as yyyy-MM-dd for the record.
        fechaActual = fechaActualFormateada.format(Fecha);

        //Mapa
        //Conectar con el proveedor
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        return root;
    }

    /**
     * The order matters. declara assigns every view field that the later steps call methods on.
     * mapVals fills datos before the listeners are attached, so handlers that call
     * datos.get(...).equals or parseInt on another key find a value. The first ObtenerCoord call
     * uses mode "1", and btnNtw later uses "2".
     */
    public void  init(){
        declara();
        botones();
        mapVals();
        spinners();
        checks();
        text();
        CsMap.scrollMap(mapView, lnScroll);
        CsMap.ObtenerCoord("1", mapView, getActivity(), lblLat, lblLon);
        // Puts every name in secundario, and its "tit_" title, into visibility state 0. The
        // handlers in spinners() bring these views back only when the matching answers are chosen.
        for (String s : secundario) {
            CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, s));
            CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, "tit_" + s));
        }
    }

    /**
     * Default for every key. Spinners start at "0", the first position. Checkbox flags start at
     * "0", which validarRiesgo reads as unchecked. Text fields, photos and the signature start at
     * "". guardar reads these keys back one by one, so a key dropped here would reach
     * NuevaCaptacion as null.
     */
    public void mapVals(){
        //0
        datos.put("cmbtipo_levantamiento", "0");
        //1
        datos.put("lblLat", "");
        datos.put("lblLon", "");
        //Vivienda
        datos.put("cmbtipo_inmueble", "0");
        datos.put("cmbtipo_inmueble_vivienda", "0");
        datos.put("txttipo_inmueble", "");
        datos.put("imgInmueble", "");
        datos.put("cmbViviendaAprecia", "0");
        datos.put("cmbTipoVivienda", "0");
        datos.put("cmbNivelesLote", "0");
        datos.put("cmbGradoConsolidacion", "0");
        //Riezgos
        datos.put("chkAutopistas", "0");
        datos.put("chkCarreteras", "0");
        datos.put("chkVias", "0");
        datos.put("chkTorres", "0");
        datos.put("chkDuctos", "0");
        datos.put("chkCauces", "0");
        datos.put("chkDerrumbes", "0");
        datos.put("chkPendientes", "0");
        datos.put("chkHundimientos0", "0");
        datos.put("chkNinguno0", "0");

        datos.put("cmbLlamadoVivienda", "0");
        datos.put("cmbQuienAtiende", "0");

        //2
        datos.put("cmbTieneCurp", "0");
        datos.put("txtCURP", "");
        //Generales
        datos.put("txtNombre", "");
        datos.put("txtPrimer_apellido", "");
        datos.put("txtSegundo_apellido", "");
        datos.put("cmbId_genero", "0");
        datos.put("txtFecha_nacimiento", "");
        datos.put("imgCurpA", "");

        datos.put("cmbTieneIne", "0");
        datos.put("cmbTipoId", "0");
        datos.put("imgIdA", "");
        datos.put("imgIdR", "");

        datos.put("cmbpoblacion_prioritaria", "0");

        datos.put("txtTelefono", "");
        datos.put("txtTelefonoAlterno", "");

        // Entity, municipality and postal code start as "" rather than "0". Their handlers store a
        // looked-up id or the chosen postal-code text instead of a position, and validarCampos
        // compares these three against "".
        datos.put("cmbEntidad", "");
        datos.put("cmbMunicipio", "");
        datos.put("txtNumExt", "");
        datos.put("txtCalle", "");
        datos.put("txtNumInt", "");
        datos.put("txtColonia", "");
        datos.put("cmbCp", "");
        datos.put("txtReferencia", "");

        datos.put("cmbViviendaEs", "0");
        datos.put("txtViviendaEs", "");
        datos.put("cmbDocumentoPorpiedad", "0");
        datos.put("cmbDocumentoPorpiedadEscrituras", "0");
        datos.put("txtOtroDocumento", "");
        datos.put("cmbTieneComprobanteDomicilio", "0");
        datos.put("cmbComprobanteDomicilio", "0");
        datos.put("imgCompDom", "");

        datos.put("txtDerecho", "");
        datos.put("txtIzquierdo", "");
        datos.put("txtAtras", "");
        datos.put("txtEnfrente", "");
        //3
        datos.put("cmbPersonasVive", "0");
        datos.put("cmbCuantasPermanentes", "0");
        datos.put("txtEsposaEdad", "");

        datos.put("cmbHijoCantidad", "0");
        datos.put("txtHijoEdad1", "");
        datos.put("txtHijoEdad2", "");
        datos.put("txtHijoEdad3", "");
        datos.put("txtHijoEdad4", "");
        datos.put("txtHijoEdad5", "");
        datos.put("txtHijoEdad6", "");

        datos.put("cmbNietoCantidad", "0");
        datos.put("txtNietoEdad1", "");
        datos.put("txtNietoEdad2", "");
        datos.put("txtNietoEdad3", "");
        datos.put("txtNietoEdad4", "");
        datos.put("txtNietoEdad5", "");
        datos.put("txtNietoEdad6", "");

        datos.put("txtMadreEdad", "");
        datos.put("txtPadreEdad", "");

        datos.put("cmbHermanoCantidad", "0");
        datos.put("txtHermanoEdad1", "");
        datos.put("txtHermanoEdad2", "");
        datos.put("txtHermanoEdad3", "");
        datos.put("txtHermanoEdad4", "");
        datos.put("txtHermanoEdad5", "");
        datos.put("txtHermanoEdad6", "");

        datos.put("txtSuegroEdad", "");
        datos.put("txtSuegraEdad", "");
        datos.put("txtNueraEdad", "");
        datos.put("txtYernoEdad", "");
        datos.put("txtOtro", "");
        datos.put("txtOtroEdad", "");

        datos.put("cmbIngresoMensual", "0");
        datos.put("chkAgricultor", "0");
        datos.put("chkObrero", "0");
        datos.put("chkAlbanil", "0");
        datos.put("chkComerciante", "0");
        datos.put("chkServicios", "0");
        datos.put("chkTrabajoDomestico", "0");
        datos.put("chkTrabajoAsalariado", "0");
        datos.put("chkCuidador", "0");
        datos.put("chkPension", "0");
        datos.put("chkSubsidio", "0");
        datos.put("chkRemesas", "0");
        datos.put("chkRentas", "0");
        datos.put("chkOtro", "0");
        datos.put("txtFuenteIngreso", "");
        datos.put("cmbEsDerechohabiente", "0");
        datos.put("cmbDerechohabiencia", "0");

        //4
        datos.put("cmbViviendasLote", "0");
        datos.put("cmbViviendasLoteCuantas", "0");
        datos.put("imgVivienda_1", "");
        datos.put("imgVivienda_2", "");
        datos.put("imgVivienda_3", "");
        datos.put("imgVivienda_4", "");

        datos.put("cmbMuro", "0");
        datos.put("imgMatMuro", "");
        datos.put("cmbTecho", "0");
        datos.put("imgMatTecho", "");
        datos.put("cmbPiso", "0");
        datos.put("imgMatPiso", "");

        // Unlike the other checkboxes this starts as "", and it keeps that value until the box is
        // toggled, because only the Check listener writes bolToString's result here.
        datos.put("chkCuartoMu", "");
        datos.put("cmbDormitorio", "0");
        datos.put("cmbCocina", "0");
        datos.put("cmbComedor", "0");
        datos.put("cmbSala", "0");
        datos.put("cmbSalaComedor", "0");
        datos.put("cmbBaño", "0");
        datos.put("cmbLetrina", "0");
        datos.put("cmbPotable", "0");
        datos.put("cmbElectrica", "0");
        datos.put("cmbDrenaje", "0");
        datos.put("cmbTerrenoConstruccion", "0");
        datos.put("cmbTipoPropiedad", "0");
        datos.put("cmbPrioritarioVivienda", "0");
        //5
        datos.put("imgFirma", "");
    }

    /**
     * Saves the record. It is called from camino, either at the end of stage "3" or earlier when
     * camino's rules close the capture after stage "A" or stage "1".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void guardar(){
        // An empty CURP is replaced by getAlphaNumericString(18), so a capture closed before the
        // CURP was entered still saves with a value of the 18-character length the CURP field
        // allows.
        if (datos.get("txtCURP").equals("")){
            datos.put("txtCURP", CsFunciones.getAlphaNumericString(18));
        }

        // Every argument is a String, passed by position, so the order here must match
        // NuevaCaptacion's parameter list exactly; a swap would not fail to compile and would
        // quietly store values in the wrong columns. The list ends with the trimmed user, the
        // date, a literal "0", and then the father, mother-in-law and son-in-law ages, which sit
        // after the other fields.
        CsCaptacion.NuevaCaptacion(
                getActivity(), datos.get("cmbtipo_levantamiento"), datos.get("lblLat"), datos.get("lblLon"),
                datos.get("cmbtipo_inmueble"), datos.get("cmbtipo_inmueble_vivienda"), datos.get("txttipo_inmueble"), datos.get("imgInmueble"),
                datos.get("cmbViviendaAprecia"), datos.get("cmbTipoVivienda"), datos.get("cmbNivelesLote"),datos.get("cmbGradoConsolidacion"),
                datos.get("chkAutopistas"), datos.get("chkCarreteras"), datos.get("chkVias"), datos.get("chkTorres"),
                datos.get("chkDuctos"), datos.get("chkCauces"), datos.get("chkDerrumbes"), datos.get("chkPendientes"),
                datos.get("chkHundimientos0"), datos.get("chkNinguno0"), datos.get("cmbLlamadoVivienda"), datos.get("cmbQuienAtiende"),
                datos.get("cmbTieneCurp"), datos.get("txtCURP"), datos.get("txtNombre"), datos.get("txtPrimer_apellido"),
                datos.get("txtSegundo_apellido"), datos.get("cmbId_genero"), datos.get("txtFecha_nacimiento"), datos.get("imgCurpA"),
                datos.get("cmbTieneIne"), datos.get("cmbTipoId"), datos.get("imgIdA"), datos.get("imgIdR"),
                datos.get("cmbpoblacion_prioritaria"), datos.get("txtTelefono"), datos.get("txtTelefonoAlterno"), datos.get("cmbEntidad"),
                datos.get("cmbMunicipio"), datos.get("txtNumExt"), datos.get("txtCalle"), datos.get("txtNumInt"),
                datos.get("txtColonia"), datos.get("cmbCp"), datos.get("txtReferencia"), datos.get("cmbViviendaEs"),
                datos.get("txtViviendaEs"), datos.get("cmbDocumentoPorpiedad"), datos.get("cmbDocumentoPorpiedadEscrituras"),datos.get("txtOtroDocumento"),
                datos.get("cmbTieneComprobanteDomicilio"), datos.get("cmbComprobanteDomicilio"), datos.get("imgCompDom"), datos.get("txtDerecho"),
                datos.get("txtIzquierdo"), datos.get("txtAtras"), datos.get("txtEnfrente"), datos.get("cmbPersonasVive"),
                datos.get("cmbCuantasPermanentes"), datos.get("txtEsposaEdad"), datos.get("cmbHijoCantidad"), datos.get("txtHijoEdad1"),
                datos.get("txtHijoEdad2"), datos.get("txtHijoEdad3"), datos.get("txtHijoEdad4"), datos.get("txtHijoEdad5"),
                datos.get("txtHijoEdad6"),  datos.get("cmbNietoCantidad"), datos.get("txtNietoEdad1"), datos.get("txtNietoEdad2"),
                datos.get("txtNietoEdad3"), datos.get("txtNietoEdad4"), datos.get("txtNietoEdad5"),
                datos.get("txtNietoEdad6"), datos.get("txtMadreEdad"), datos.get("cmbHermanoCantidad"),
                datos.get("txtHermanoEdad1"), datos.get("txtHermanoEdad2"), datos.get("txtHermanoEdad3"),
                datos.get("txtHermanoEdad4"), datos.get("txtHermanoEdad5"), datos.get("txtHermanoEdad6"),
                datos.get("txtSuegroEdad"), datos.get("txtNueraEdad"), datos.get("txtOtro"),
                datos.get("txtOtroEdad"), datos.get("cmbIngresoMensual"), datos.get("chkAgricultor"),
                datos.get("chkObrero"), datos.get("chkAlbanil"), datos.get("chkComerciante"),
                datos.get("chkServicios"), datos.get("chkTrabajoDomestico"), datos.get("chkTrabajoAsalariado"),
                datos.get("chkCuidador"), datos.get("chkPension"), datos.get("chkSubsidio"),
                datos.get("chkRemesas"), datos.get("chkRentas"), datos.get("chkOtro"),
                datos.get("txtFuenteIngreso"), datos.get("cmbEsDerechohabiente"), datos.get("cmbDerechohabiencia"),
                datos.get("cmbViviendasLote"), datos.get("cmbViviendasLoteCuantas"), datos.get("imgVivienda_1"),
                datos.get("imgVivienda_2"), datos.get("imgVivienda_3"), datos.get("imgVivienda_4"),
                datos.get("cmbMuro"), datos.get("imgMatMuro"), datos.get("cmbTecho"),
                datos.get("imgMatTecho"), datos.get("cmbPiso"), datos.get("imgMatPiso"),
                datos.get("chkCuartoMu"), datos.get("cmbDormitorio"), datos.get("cmbCocina"), datos.get("cmbComedor"),
                datos.get("cmbSala"), datos.get("cmbSalaComedor"), datos.get("cmbBaño"),datos.get("cmbLetrina"),
                datos.get("cmbPotable"),datos.get("cmbElectrica"),datos.get("cmbDrenaje"),datos.get("cmbTerrenoConstruccion"),
                datos.get("cmbTipoPropiedad"),datos.get("cmbPrioritarioVivienda"), datos.get("imgFirma"), usuario.trim(),
                fechaActual, "0", datos.get("txtPadreEdad"), datos.get("txtSuegraEdad"),
                datos.get("txtYernoEdad")
        );

    }

    /**
     * Wires every button and image. All capture views call tomarFoto with request code 1 and
     * differ only in the datos key, which decides which entry receives the file name and which
     * preview receives the thumbnail.
     */
    public void botones(){
        // Asks CsMap for coordinates again in mode "2", updating the map and the two labels that
        // llenarText later copies.
        SendClick(btnNtw, "btnNtw", v -> {Log.e("actionMap", "ok");
            CsMap.ObtenerCoord("2", mapView, getActivity(), lblLat, lblLon);
            return v;
        });

        SendClick(btnBA, "btnBA", v -> {validarCampos("A"); return v;});
        SendClick(btnB1, "btnB1", v -> {validarCampos("1"); return v;});
        SendClick(btnB2, "btnB2", v -> {validarCampos("2"); return v;});
        SendClick(btnB3, "btnB3", v -> {validarCampos("3"); return v;});



        SendClick(imgInmueble, "imgInmueble", v -> {tomarFoto(1, "imgInmueble"); return v;});

        SendClick(imgCurpA, "imgCurpA", v -> {tomarFoto(1, "imgCurpA"); return v;});

        SendClick(imgIdA, "imgIdA", v -> {tomarFoto(1, "imgIdA"); return v;});
        SendClick(imgIdR, "imgIdR", v -> {tomarFoto(1, "imgIdR"); return v;});

        SendClick(imgCompDom, "imgCompDom", v -> {tomarFoto(1, "imgCompDom"); return v;});

        SendClick(imgVivienda_1, "imgVivienda_1", v -> {tomarFoto(1, "imgVivienda_1"); return v;});
        SendClick(imgVivienda_2, "imgVivienda_2", v -> {tomarFoto(1, "imgVivienda_2"); return v;});
        SendClick(imgVivienda_3, "imgVivienda_3", v -> {tomarFoto(1, "imgVivienda_3"); return v;});
        SendClick(imgVivienda_4, "imgVivienda_4", v -> {tomarFoto(1, "imgVivienda_4"); return v;});

        SendClick(imgMatMuro, "imgMatMuro", v -> {tomarFoto(1, "imgMatMuro"); return v;});
        SendClick(imgMatTecho, "imgMatTecho", v -> {tomarFoto(1, "imgMatTecho"); return v;});
        SendClick(imgMatPiso, "imgMatPiso", v -> {tomarFoto(1, "imgMatPiso"); return v;});

        // detect goes back to "0" before each opening, so a stroke flag left from an earlier
        // session cannot let an empty pad be saved.
        SendClick(imgFirma, "imgFirma", v -> {
            detect = "0";
            FirmaDialog(datos.get("txtCURP"));
            return v;
        });

        //Mostrar fotos actuales
        SendClick(imgPInmueble, "imgPInmueble", v -> {ver_actual("imgPInmueble");return v;});
        SendClick(imgPCurpA, "imgPCurpA", v -> {ver_actual("imgPCurpA");return v;});
        SendClick(imgPIdA, "imgPIdA", v -> {ver_actual("imgPIdA");return v;});
        SendClick(imgPIdR, "imgPIdR", v -> {ver_actual("imgPIdR");return v;});
        SendClick(imgPCompDom, "imgPCompDom", v -> {ver_actual("imgPCompDom");return v;});
        SendClick(imgPVivienda_1, "imgPVivienda_1", v -> {ver_actual("imgPVivienda_1");return v;});
        SendClick(imgPVivienda_2, "imgPVivienda_2", v -> {ver_actual("imgPVivienda_2");return v;});
        SendClick(imgPVivienda_3, "imgPVivienda_3", v -> {ver_actual("imgPVivienda_3");return v;});
        SendClick(imgPVivienda_4, "imgPVivienda_4", v -> {ver_actual("imgPVivienda_4");return v;});
        SendClick(imgPMatMuro, "imgPMatMuro", v -> {ver_actual("imgPMatMuro");return v;});
        SendClick(imgPMatTecho, "imgPMatTecho", v -> {ver_actual("imgPMatTecho");return v;});
        SendClick(imgPMatPiso, "imgPMatPiso", v -> {ver_actual("imgPMatPiso");return v;});
        SendClick(imgPFirma, "imgPPFirma", v -> {ver_actual("imgPFirma");return v;});

        // Leaves through Salir directly, without the confirmation dialog that the back button
        // shows.
        SendClick(lnTerminar, "lnTerminar", v -> {Salir(); return v;});
    }

    /**
     * Sets every adapter first and then attaches the handlers. Android reports a spinner's first
     * selection after layout, so each handler also runs once with position 0 before the user
     * touches anything.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void spinners(){
        //tipo_levantamiento
        cmbtipo_levantamiento.setAdapter(CsCaptacionSpinner.tipo_levantamiento(getContext()));
        //tipo_inmueble
        cmbtipo_inmueble.setAdapter(CsCaptacionSpinner.tipo_inmueble(getContext()));
        // The sub-type spinner has its own adapter, but its handler passes the parent
        // property-type position to visibilidad_hijo, not its own.
        cmbtipo_inmueble_vivienda.setAdapter(CsCaptacionSpinner.tipo_inmueble_vivienda(getContext()));
        //ViviendaAprecia
        cmbViviendaAprecia.setAdapter(CsCaptacionSpinner.ViviendaAprecia(getContext()));
        //NivelesLote
        cmbNivelesLote.setAdapter(CsCaptacionSpinner.NivelesLote(getContext()));
        //GradoConsolidacion
        cmbGradoConsolidacion.setAdapter(CsCaptacionSpinner.GradoConsolidacion(getContext()));
        //cmbLlamadoVivienda
        cmbLlamadoVivienda.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //QuienAtiende
        cmbQuienAtiende.setAdapter(CsCaptacionSpinner.QuienAtiende(getContext()));
        //cmbTieneCurp
        cmbTieneCurp.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbId_genero
        cmbId_genero.setAdapter(CsCaptacionSpinner.Genero(getContext()));
        //cmbTieneIne
        cmbTieneIne.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbTipoId
        cmbTipoId.setAdapter(CsCaptacionSpinner.TipoId(getContext()));
        //cmbpoblacion_prioritaria
        cmbpoblacion_prioritaria.setAdapter(CsCaptacionSpinner.poblacion_prioritaria(getContext()));
        //Entidad
        cmbEntidad.setAdapter(CsSpinner.Estado(getContext()));
        //cmbViviendaEs
        cmbViviendaEs.setAdapter(CsCaptacionSpinner.ViviendaEs(getContext()));
        //DocumentoPorpiedad
        cmbDocumentoPorpiedad.setAdapter(CsCaptacionSpinner.DocumentoPorpiedad(getContext()));
        cmbDocumentoPorpiedadEscrituras.setAdapter(CsCaptacionSpinner.DocumentoPorpiedadEscrituras(getContext()));
        //TieneComprobanteDomicilio
        cmbTieneComprobanteDomicilio.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //ComprobanteDomicilio
        cmbComprobanteDomicilio.setAdapter(CsCaptacionSpinner.ComprobanteDomicilio(getContext()));
        //PersonasVive
        cmbPersonasVive.setAdapter(CsCaptacionSpinner.PersonasVive(getContext()));
        //cmbIngresoMensual
        cmbIngresoMensual.setAdapter(CsCaptacionSpinner.IngresoMensual(getContext()));
        //EsDerechohabiente
        cmbEsDerechohabiente.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //Derechohabiencia
        cmbDerechohabiencia.setAdapter(CsCaptacionSpinner.Derechohabiencia(getContext()));
        //cmbViviendasLote
        cmbViviendasLote.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbViviendasLoteCuantas
        cmbViviendasLoteCuantas.setAdapter(CsCaptacionSpinner.NumeroElementos0(getContext()));
        //cmbMuro
        cmbMuro.setAdapter(CsCaptacionSpinner.Muro(getContext()));
        //cmbTecho
        cmbTecho.setAdapter(CsCaptacionSpinner.Techo(getContext()));
        //cmbPiso
        cmbPiso.setAdapter(CsCaptacionSpinner.Piso(getContext()));
        //cmbDormitorio
        cmbDormitorio.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbCocina
        cmbCocina.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbComedor
        cmbComedor.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbSala
        cmbSala.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbSalaComedor
        cmbSalaComedor.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbBaño
        cmbBaño.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbLetrina
        cmbLetrina.setAdapter(CsCaptacionSpinner.NumeroElementos(getContext()));
        //cmbPotable
        cmbPotable.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbElectrica
        cmbElectrica.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbDrenaje
        cmbDrenaje.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbTerrenoConstruccion
        cmbTerrenoConstruccion.setAdapter(CsCaptacionSpinner.SiNo(getContext()));
        //cmbTipoPropiedad
        cmbTipoPropiedad.setAdapter(CsCaptacionSpinner.TerrenoConstruccion(getContext()));
        //PrioritarioVivienda
        cmbPrioritarioVivienda.setAdapter(CsCaptacionSpinner.PrioritarioVivienda(getContext()));


        //Actions

        Spinner(cmbtipo_levantamiento, "cmbtipo_levantamiento", v -> {
            for (String s : todo){
                CsFunciones.visibilidad(1, CsFunciones.getByString(getActivity(), root, s));
                CsFunciones.visibilidad(1, CsFunciones.getByString(getActivity(), root, "tit_" + s));
            }

            //Establecer valores
            switch (cmbtipo_levantamiento.getSelectedItem().toString()){
                // The stored code comes from the label text, not the position. "MÓDULO" gives "1",
                // "AUTOPRODUCCIÓN" gives "2" and "RELOCALIZACIONES" gives "3". Any other label
                // keeps the position that the generic Spinner listener stored just before this
                // handler ran.
                case "MÓDULO":
                    datos.put("cmbtipo_levantamiento", "1");
                    break;
                case "AUTOPRODUCCIÓN":
                    datos.put("cmbtipo_levantamiento", "2");
                    break;
                case "RELOCALIZACIONES":
                    datos.put("cmbtipo_levantamiento", "3");
                    break;
            }

            String []arr = {};

            // Picks the list for the stored code. For example "2" selects autoproduccion, so its
            // six names and their titles go to state 0. Code "0" matches no case and leaves arr
            // empty.
            switch (Integer.parseInt(datos.get("cmbtipo_levantamiento"))){
                case 1:
                    arr = modulo;
                    break;
                case 2:
                    arr = autoproduccion;
                    break;
                case 3:
                    arr = relocalizacion;
                    break;
            }

            for (String s : arr){
                Log.e("arr", s);
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, s));
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, "tit_" + s));
            }

            // After a real type is chosen, the type selector and its title go to state 0 and lnBA
            // goes to state 1, which opens the first stage block.
            if (Integer.parseInt(datos.get("cmbtipo_levantamiento")) != 0){
                String []arr_ = {"cmbtipo_levantamiento", "tit_cmbtipo_levantamiento"};
                for (String s : arr_){
                    CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, s));
                }
                CsFunciones.visibilidad(1, lnBA);
            }
            return  v;
        });

        //Termina cmbtipo_levantamiento
        Spinner(cmbtipo_inmueble, "cmbtipo_inmueble", v -> {

            String [] todo = new String[]{
                    "cmbtipo_inmueble_vivienda",
                    "tit_Riezgos","cmbViviendaAprecia","cmbTipoVivienda","cmbNivelesLote","cmbGradoConsolidacion","chkAutopistas","chkCarreteras",
                    "chkVias","chkTorres","chkDuctos", "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0","cmbLlamadoVivienda",
                    "cmbQuienAtiende"
            };
            for (String ix : todo){
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, ix));
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, "tit_" + ix));
            }

            // Only positions 1, 2 and 5 pass a list on. For example, position 5 hands over just
            // txttipo_inmueble with trigger 5. Positions 0, 3 and 4 leave every dependent in the
            // state 0 set just above.
            switch (cmbtipo_inmueble.getSelectedItemPosition()){
                case 1:
                    CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                            "cmbtipo_inmueble_vivienda","tit_Riezgos","cmbViviendaAprecia","cmbTipoVivienda",
                            "cmbGradoConsolidacion","chkAutopistas","chkCarreteras","chkVias","chkTorres", "chkDuctos",
                            "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0","cmbLlamadoVivienda"
                    },1, cmbtipo_inmueble.getSelectedItemPosition());
                    break;
                case 2:
                    CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                            "cmbViviendaAprecia", "cmbTipoVivienda",
                            "tit_Riezgos","cmbGradoConsolidacion","chkAutopistas","chkCarreteras","chkVias","chkTorres",
                            "chkDuctos", "chkCauces","chkDerrumbes","chkPendientes","chkHundimientos0","chkNinguno0",
                            "cmbLlamadoVivienda"
                    }, 2, cmbtipo_inmueble.getSelectedItemPosition());
                    break;
                case 5:
                    CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                            "txttipo_inmueble"
                    }, 5, cmbtipo_inmueble.getSelectedItemPosition());
                    break;
            }

            // For any survey type other than "2", the risk title and checkboxes go back to state 0
            // after the switch, undoing what case 1 or 2 passed for them. Only type "2" keeps that
            // part of the switch.
            if (datos.get("cmbtipo_levantamiento").equals("2")){

            }else {
                String []todo_ = {"tit_Riezgos","chkAutopistas","chkCarreteras",
                        "chkVias","chkTorres","chkDuctos", "chkCauces","chkDerrumbes",
                        "chkPendientes","chkHundimientos0","chkNinguno0"};
                for (String ix : todo_){
                    CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, ix));
                    CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, "tit_" + ix));
                }
            }


            return v;
        });

        Spinner(cmbtipo_inmueble_vivienda, "cmbtipo_inmueble_vivienda", v -> {
            // Passes the parent property-type position with trigger 1, the same position case 1
            // above uses for this spinner.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{"cmbtipo_inmueble_vivienda"},1, cmbtipo_inmueble.getSelectedItemPosition());
            return v;
        });

        // Rebuilds the house-type spinner from the position just stored for cmbViviendaAprecia.
        // For example, picking position 2 asks TipoVivienda for the list that belongs to 2.
        Spinner(cmbViviendaAprecia, "cmbViviendaAprecia", v -> {
            //TipoVivienda
            cmbTipoVivienda.setAdapter(
                    CsCaptacionSpinner.TipoVivienda( getContext(), Integer.valueOf(Integer.parseInt(datos.get("cmbViviendaAprecia"))) )
            );
            return v;
        });

        Spinner(cmbTipoVivienda, "cmbTipoVivienda", v -> {
            // Lot levels depend on the house-type position with trigger 1.
            CsFunciones.visibilidad_hijo(getActivity(), root,
                    new String []{"tit_cmbNivelesLote", "cmbNivelesLote"},1, cmbTipoVivienda.getSelectedItemPosition());
            return  0;
        });

        //NivelesLote
        Spinner(cmbNivelesLote, "cmbNivelesLote", v -> {
            // No extra work is needed here: the generic listener has already stored the position,
            // which is all that validarCampos and guardar read for this spinner. The same holds
            // for the other handlers that only return 0.
            return  0;
        });
        //GradoConsolidacion
        Spinner(cmbGradoConsolidacion, "cmbGradoConsolidacion", v -> {
            return  0;
        });


        Spinner(cmbLlamadoVivienda, "cmbLlamadoVivienda", v -> {
            // Whether anyone answers the door decides whether cmbQuienAtiende can appear, using
            // trigger 1 against this spinner's position.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{ "cmbQuienAtiende" },1, cmbLlamadoVivienda.getSelectedItemPosition());
            return  v;
        });

        Spinner(cmbQuienAtiende, "cmbQuienAtiende", v -> {
            return  0;
        });

        //Spiner radios
        Spinner(cmbTieneCurp, "cmbTieneCurp", v -> {
            // Every identity, ID, contact and address view, and its title, goes to state 0 first,
            // so a changed answer never leaves views from an earlier choice behind.
            for (String s : new String[]{
                    "lnCurp", "txtCURP", "txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "txtFecha_nacimiento",
                    "cmbId_genero", "imgCurpA", "lnId", "cmbTieneIne", "cmbTipoId", "imgIdA", "imgIdR", "cmbpoblacion_prioritaria",
                    "txtTelefono", "txtTelefonoAlterno", "cmbEntidad", "cmbMunicipio", "txtNumExt", "txtCalle", "txtNumInt", "txtColonia",
                    "cmbCp", "txtReferencia", "cmbViviendaEs", "cmbDocumentoPorpiedad", "cmbTieneComprobanteDomicilio", "imgCompDom",
                    "lnContacto", "lnDireccion"
            }){
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, s));
                CsFunciones.visibilidad(0, CsFunciones.getByString(getActivity(), root, "tit_" + s));
            }

            // For survey type "1" the whole list goes to visibilidad_hijo with trigger 1 and the
            // current position.
            if (datos.get("cmbtipo_levantamiento").equals("1")){
                String [] res = new String[]{
                        "lnCurp", "txtCURP", "txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "txtFecha_nacimiento",
                        "cmbId_genero", "imgCurpA", "cmbTieneIne", "lnId", "cmbTipoId", "imgIdA", "imgIdR", "cmbpoblacion_prioritaria",
                        "txtTelefono", "txtTelefonoAlterno", "cmbEntidad", "cmbMunicipio", "txtNumExt", "txtCalle", "txtNumInt", "txtColonia",
                        "cmbCp", "txtReferencia", "cmbViviendaEs", "cmbDocumentoPorpiedad", "cmbTieneComprobanteDomicilio", "imgCompDom",
                        "lnContacto", "lnDireccion"
                };
                CsFunciones.visibilidad_hijo(getActivity(), root, res,1, cmbTieneCurp.getSelectedItemPosition());
            }else {
                // For other types the stored position is read from datos: "1" passes the full list
                // with trigger 1. "2" acts only when the survey type is "3", and then the list
                // leaves out txtCURP and imgCurpA and uses trigger 2. Position 0, or "2" with
                // another type, leaves everything at state 0.
                switch (datos.get("cmbTieneCurp")){
                    case "1":
                        CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                                "lnCurp", "txtCURP", "txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "txtFecha_nacimiento",
                                "cmbId_genero", "imgCurpA", "cmbTieneIne", "lnId", "cmbTipoId", "imgIdA",
                                "imgIdR", "cmbpoblacion_prioritaria", "txtTelefono", "txtTelefonoAlterno",
                                "cmbEntidad", "cmbMunicipio", "txtNumExt", "txtCalle", "txtNumInt", "txtColonia",
                                "cmbCp", "txtReferencia", "cmbViviendaEs", "cmbDocumentoPorpiedad",
                                "cmbTieneComprobanteDomicilio", "imgCompDom", "lnContacto", "lnDireccion"
                        },1, cmbTieneCurp.getSelectedItemPosition());
                        break;
                    case "2":
                        if (datos.get("cmbtipo_levantamiento").equals("3")){
                            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                                "lnCurp","txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "txtFecha_nacimiento",
                                "cmbId_genero", "cmbTieneIne", "lnId", "cmbTipoId", "imgIdA",
                                "imgIdR", "cmbpoblacion_prioritaria", "txtTelefono", "txtTelefonoAlterno",
                                "cmbEntidad", "cmbMunicipio", "txtNumExt", "txtCalle", "txtNumInt", "txtColonia",
                                "cmbCp", "txtReferencia", "cmbViviendaEs", "cmbDocumentoPorpiedad",
                                "cmbTieneComprobanteDomicilio", "imgCompDom", "lnContacto", "lnDireccion"
                            },2, cmbTieneCurp.getSelectedItemPosition());
                        }
                        break;
                }
            }
            return v;
        });

        //cmbId_genero
        Spinner(cmbId_genero, "cmbId_genero", v -> {
            return  0;
        });
        Spinner(cmbTieneIne, "cmbTieneIne", v -> {
            String [] arr = {};
            // For survey type "1" the ID answer also controls the contact and address views. Other
            // types control only the four ID views, whose visibility the cmbTieneCurp handler has
            // already set.
            if (datos.get("cmbtipo_levantamiento").equals("1")) {
                arr = new String[]{
                        "lnId", "cmbTipoId", "imgIdA", "imgIdR", "cmbpoblacion_prioritaria",
                        "txtTelefono", "txtTelefonoAlterno", "cmbEntidad", "cmbMunicipio",
                        "txtNumExt", "txtCalle", "txtNumInt", "txtColonia", "cmbCp",
                        "txtReferencia", "cmbViviendaEs", "cmbDocumentoPorpiedad",
                        "cmbTieneComprobanteDomicilio", "imgCompDom", "lnContacto", "lnDireccion"
                };
            }else {
                arr = new String[]{
                        "lnId", "cmbTipoId", "imgIdA", "imgIdR"
                };
            }
            CsFunciones.visibilidad_hijo(getActivity(), root, arr,1, cmbTieneIne.getSelectedItemPosition());
            return  v;
        });
        Spinner(cmbTipoId, "cmbTipoId", v -> {
            return  0;
        });
        Spinner(cmbpoblacion_prioritaria, "cmbpoblacion_prioritaria", v -> {
            return  0;
        });

        //Entidad
        Spinner(cmbEntidad, "cmbEntidad", v -> {
            //CsOperacionesLocales
            datos.put("cmbEntidad", CsOperacionesLocales.ObtenerIdEstado(getActivity(),
                    cmbEntidad.getSelectedItem().toString().toUpperCase()));
            // The generic listener stored the position under cmbEntidad; it is overwritten here
            // with the id that ObtenerIdEstado returns for the upper-cased label. The municipality
            // adapter is rebuilt from that id, which sets off the municipality handler and then
            // the postal-code adapter in turn.
            cmbMunicipio.setAdapter(CsSpinner.Municipio(getActivity(), datos.get("cmbEntidad")));
            return v;
        });
        //Municipio
        Spinner(cmbMunicipio, "cmbMunicipio", v -> {
            // The municipality id lookup needs the entity id stored by the handler above, and both
            // ids together select the postal codes loaded into cmbCp.
            datos.put("cmbMunicipio", CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), datos.get("cmbEntidad"), cmbMunicipio.getSelectedItem().toString().toUpperCase()));
            Log.e("cp", datos.get("cmbEntidad")+"_"+ datos.get("cmbMunicipio"));
            //Cp
            cmbCp.setAdapter(CsSpinner.Cp(getActivity(), datos.get("cmbEntidad"), datos.get("cmbMunicipio")));
            return v;
        });
        //Cp
        Spinner(cmbCp, "cmbCp", v -> {
            // Position 0 counts as no choice and stores "", which validarCampos rejects. Any other
            // position stores the postal-code label text itself, not its index.
            if (cmbCp.getSelectedItemPosition() != 0){
                datos.put("cmbCp", cmbCp.getSelectedItem().toString());
            }else {
                datos.put("cmbCp", "");
            }
            return  0;
        });
        //cmbViviendaEs
        Spinner(cmbViviendaEs, "cmbViviendaEs", v -> {
            // One position drives two groups: txtViviendaEs uses trigger 4, and the
            // property-document spinner with its title uses trigger 1.
            CsFunciones.visibilidad_hijo(getActivity(), root,
                    new String[]{"txtViviendaEs"},4, cmbViviendaEs.getSelectedItemPosition());
            CsFunciones.visibilidad_hijo(getActivity(), root,
                    new String[]{"tit_cmbDocumentoPorpiedad", "cmbDocumentoPorpiedad"},1, cmbViviendaEs.getSelectedItemPosition());
            return  v;
        });
        //DocumentoPorpiedad
        Spinner(cmbDocumentoPorpiedad, "cmbDocumentoPorpiedad", v -> {
            // The free-text document field is tied to trigger 6 of the document spinner.
            CsFunciones.visibilidad_hijo(getActivity(), root,
                    new String[]{"txtOtroDocumento"},6, cmbDocumentoPorpiedad.getSelectedItemPosition());
            return  v;
        });
        //cmbDocumentoPorpiedadEscrituras
        Spinner(cmbDocumentoPorpiedadEscrituras, "cmbDocumentoPorpiedadEscrituras", v -> {
            return  0;
        });
        //cmbTieneComprobanteDomicilio
        Spinner(cmbTieneComprobanteDomicilio, "cmbTieneComprobanteDomicilio", v -> {
            // The proof-of-address type and its photo share trigger 1 on the yes/no answer.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{"cmbComprobanteDomicilio", "imgCompDom"},1, cmbTieneComprobanteDomicilio.getSelectedItemPosition());
            return  v;
        });
        //ComprobanteDomicilio
        Spinner(cmbComprobanteDomicilio, "cmbComprobanteDomicilio", v -> {return  0;});

        //PersonasVive
        Spinner(cmbPersonasVive, "cmbPersonasVive", v -> {
            // The number of residents rebuilds four adapters from the stored position. The
            // replaced spinners report a selection again, so their stored counts, and the age
            // fields tied to hijos, nietos and hermanos, follow the new lists.
            cmbCuantasPermanentes.setAdapter(CsCaptacionSpinner.personasVivenH0( getContext(), Integer.valueOf(Integer.parseInt(datos.get("cmbPersonasVive"))) ));
            cmbHijoCantidad.setAdapter(CsCaptacionSpinner.personasVivenH( getContext(), Integer.valueOf(Integer.parseInt(datos.get("cmbPersonasVive"))) ));
            cmbNietoCantidad.setAdapter(CsCaptacionSpinner.personasVivenH( getContext(), Integer.valueOf(Integer.parseInt(datos.get("cmbPersonasVive"))) ));
            cmbHermanoCantidad.setAdapter(CsCaptacionSpinner.personasVivenH( getContext(), Integer.valueOf(Integer.parseInt(datos.get("cmbPersonasVive"))) ));
            return v;
        });

        //cmbCuantasPermanentes
        Spinner(cmbCuantasPermanentes, "cmbCuantasPermanentes", v -> {
            return  0;
        });
        //hijos
        Spinner(cmbHijoCantidad, "cmbHijoCantidad", v -> {
            // Passes the child-count position on; CantidadIntegrantes switches the txtHijoEdad
            // fields and their labels and rewrites their text.
            CantidadIntegrantes(cmbHijoCantidad.getSelectedItemPosition(), "txtHijoEdad");
            return  v;
        });
        //nietos
        Spinner(cmbNietoCantidad, "cmbNietoCantidad", v -> {
            CantidadIntegrantes(cmbNietoCantidad.getSelectedItemPosition(), "txtNietoEdad");
            return  v;
        });
        //hermanos
        Spinner(cmbHermanoCantidad, "cmbHermanoCantidad", v -> {
            CantidadIntegrantes(cmbHermanoCantidad.getSelectedItemPosition(), "txtHermanoEdad");
            return  v;
        });
        //cmbIngresoMensual
        Spinner(cmbIngresoMensual, "cmbIngresoMensual", v -> {
            return  0;
        });
        //cmbEsDerechohabiente
        Spinner(cmbEsDerechohabiente, "cmbEsDerechohabiente", v -> {
            // The entitlement list depends on trigger 1 of the yes/no answer.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{"cmbDerechohabiencia"},1, cmbEsDerechohabiente.getSelectedItemPosition());
            return  v;
        });
        //cmbDerechohabiencia
        Spinner(cmbDerechohabiencia, "cmbDerechohabiencia", v -> {
            return  0;
        });

        //viviendas lote
        //cmbViviendasLote
        Spinner(cmbViviendasLote, "cmbViviendasLote", v -> {
            // The number of dwellings on the lot is tied to trigger 1 of the yes/no answer.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{"cmbViviendasLoteCuantas"},1, cmbViviendasLote.getSelectedItemPosition());
            return  v;
        });
        //cmbViviendasLoteCuantas
        Spinner(cmbViviendasLoteCuantas, "cmbViviendasLoteCuantas", v -> {
            return  0;
        });
        //cmbMuro
        Spinner(cmbMuro, "cmbMuro", v -> {
            return  0;
        });
        //cmbTecho
        Spinner(cmbTecho, "cmbTecho", v -> {
            return  0;
        });
        //cmbPiso
        Spinner(cmbPiso, "cmbPiso", v -> {
            return  0;
        });
        //cmbDormitorio
        Spinner(cmbDormitorio, "cmbDormitorio", v -> {
            return  0;
        });
        //cmbCocina
        Spinner(cmbCocina, "cmbCocina", v -> {
            return  0;
        });
        //cmbComedor
        Spinner(cmbComedor, "cmbComedor", v -> {
            return  0;
        });
        //cmbSala
        Spinner(cmbSala, "cmbSala", v -> {
            return  0;
        });
        //cmbSalaComedor
        Spinner(cmbSalaComedor, "cmbSalaComedor", v -> {
            return  0;
        });
        //cmbBaño
        Spinner(cmbBaño, "cmbBaño", v -> {
            return  0;
        });
        //cmbLetrina
        Spinner(cmbLetrina, "cmbLetrina", v -> {
            return  0;
        });
        //cmbPotable
        Spinner(cmbPotable, "cmbPotable", v -> {
            return  0;
        });
        //cmbElectrica
        Spinner(cmbElectrica, "cmbElectrica", v -> {
            return  0;
        });
        //cmbDrenaje
        Spinner(cmbDrenaje, "cmbDrenaje", v -> {
            return  0;
        });
        //cmbTerrenoConstruccion
        Spinner(cmbTerrenoConstruccion, "cmbTerrenoConstruccion", v -> {
            // Property type is tied to trigger 1 of this yes/no spinner.
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{ "cmbTipoPropiedad" },1, cmbTerrenoConstruccion.getSelectedItemPosition());
            return  v;
        });
        //cmbTipoPropiedad
        Spinner(cmbTipoPropiedad, "cmbTipoPropiedad", v -> {
            return  0;
        });
        //cmbPrioritarioVivienda
        Spinner(cmbPrioritarioVivienda, "cmbPrioritarioVivienda", v -> {
            return  0;
        });

    }

    /**
     * Each Check call stores the box's flag under its name and then runs the lambda. Most lambdas
     * do nothing more, because validarRiesgo reads the stored flags.
     */
    public void checks(){
        Check(chkAutopistas,  "chkAutopistas", v -> {return 0;});
        Check(chkCarreteras,  "chkCarreteras", v -> {return 0;});
        Check(chkVias,  "chkVias", v -> {return 0;});
        Check(chkTorres,  "chkTorres", v -> {return 0;});
        Check(chkDuctos,  "chkDuctos", v -> {return 0;});
        Check(chkCauces,  "chkCauces", v -> {return 0;});
        Check(chkDerrumbes,  "chkDerrumbes", v -> {return 0;});
        Check(chkPendientes,  "chkPendientes", v -> {return 0;});
        Check(chkHundimientos0,  "chkHundimientos0", v -> {return 0;});
        Check(chkNinguno0,  "chkNinguno0", v -> {
            // riesgos lists the nine hazard boxes but not chkNinguno0, so stateCheck gets the
            // opposite of the "none" box's state for each hazard. Checking "none" passes false,
            // unchecking it passes true, and the "none" box itself is never passed.
            for (String s : riesgos){
                Log.e("riesgo", s);
                CheckBox ch = (CheckBox) CsFunciones.getByString(getActivity(), root, s);
                CsFunciones.stateCheck(ch, !chkNinguno0.isChecked());
            }
            return 0;});
        Check(chkCuartoMu,  "chkCuartoMu", v -> {
            // Checked gives 0 and unchecked gives 1, so the room-count group in cMu is matched
            // against trigger 1 only while chkCuartoMu is unchecked.
            Integer num = 0;
            if ( !chkCuartoMu.isChecked() ){
                num = 1;
            }
            CsFunciones.visibilidad_hijo(getActivity(), root, cMu,1,num);
            return 0;});

        Check(chkAgricultor,  "chkAgricultor", v -> {return 0;});
        Check(chkObrero,  "chkObrero", v -> {return 0;});
        Check(chkAlbanil,  "chkAlbanil", v -> {return 0;});
        Check(chkComerciante,  "chkComerciante", v -> {return 0;});
        Check(chkServicios,  "chkServicios", v -> {return 0;});
        Check(chkTrabajoDomestico,  "chkTrabajoDomestico", v -> {return 0;});
        Check(chkTrabajoAsalariado,  "chkTrabajoAsalariado", v -> {return 0;});
        Check(chkCuidador,  "chkCuidador", v -> {return 0;});
        Check(chkPension,  "chkPension", v -> {return 0;});
        Check(chkSubsidio,  "chkSubsidio", v -> {return 0;});
        Check(chkRemesas,  "chkRemesas", v -> {return 0;});
        Check(chkRentas,  "chkRentas", v -> {return 0;});
        Check(chkOtro,  "chkOtro", v -> {
            CsFunciones.visibilidad_hijo(getActivity(), root, new String[]{
                    "txtFuenteIngreso"
            },1, Integer.parseInt(datos.get("chkOtro")));
            return 0;
        });
    }

    /**
     * Assigns every view field from root. findViewById returns null for an id the layout lacks,
     * and the next method call on that field in init would then throw, so declara must cover every
     * view that botones, spinners, checks and text use.
     */
    public void declara(){
        // Scroll target that camino passes to CsFunciones.sendScroll after every stage change.
        sc = (EditText) root.findViewById(R.id.sc);

        //0
        tit_cmbtipo_levantamiento = root.findViewById(R.id.tit_cmbtipo_levantamiento);
        cmbtipo_levantamiento = root.findViewById(R.id.cmbtipo_levantamiento);
        //Actualizar
        lnBA = root.findViewById(R.id.lnBA);

        //1
        lnGeo = root.findViewById(R.id.lnGeo);
        lnScroll = root.findViewById(R.id.lnScroll);
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        mapView = root.findViewById(R.id.mapView);

        tit_cmbtipo_inmueble = root.findViewById(R.id.tit_cmbtipo_inmueble);
        cmbtipo_inmueble = root.findViewById(R.id.cmbtipo_inmueble);
        cmbtipo_inmueble_vivienda = root.findViewById(R.id.cmbtipo_inmueble_vivienda);
        txttipo_inmueble = root.findViewById(R.id.txttipo_inmueble);
        //Imagen de fachada
        tit_imgInmueble = root.findViewById(R.id.tit_imgInmueble);
        imgInmueble = root.findViewById(R.id.imgInmueble);
        imgPInmueble = root.findViewById(R.id.imgPInmueble);

        tit_cmbViviendaAprecia = root.findViewById(R.id.tit_cmbViviendaAprecia);
        cmbViviendaAprecia = root.findViewById(R.id.cmbViviendaAprecia);
        //TipoVivienda
        cmbTipoVivienda = root.findViewById(R.id.cmbTipoVivienda);

        tit_cmbNivelesLote = root.findViewById(R.id.tit_cmbNivelesLote);
        cmbNivelesLote = root.findViewById(R.id.cmbNivelesLote);
        //GradoConsolidacion

        tit_cmbGradoConsolidacion = root.findViewById(R.id.tit_cmbGradoConsolidacion);
        cmbGradoConsolidacion = root.findViewById(R.id.cmbGradoConsolidacion);
        //Riezgos
        tit_Riezgos = root.findViewById(R.id.tit_Riezgos);
        chkAutopistas = root.findViewById(R.id.chkAutopistas);
        chkCarreteras = root.findViewById(R.id.chkCarreteras);
        chkVias = root.findViewById(R.id.chkVias);
        chkTorres = root.findViewById(R.id.chkTorres);
        chkDuctos = root.findViewById(R.id.chkDuctos);
        chkCauces = root.findViewById(R.id.chkCauces);
        chkDerrumbes = root.findViewById(R.id.chkDerrumbes);
        chkPendientes = root.findViewById(R.id.chkPendientes);
        chkHundimientos0 = root.findViewById(R.id.chkHundimientos0);
        chkNinguno0 = root.findViewById(R.id.chkNinguno0);

        tit_cmbLlamadoVivienda = root.findViewById(R.id.tit_cmbLlamadoVivienda);
        cmbLlamadoVivienda = root.findViewById(R.id.cmbLlamadoVivienda);
        cmbQuienAtiende = root.findViewById(R.id.cmbQuienAtiende);

        btnBA = root.findViewById(R.id.btnBA);

        //2
        lnB1 = root.findViewById(R.id.lnB1);
        //TieneCurp
        tit_cmbTieneCurp = root.findViewById(R.id.tit_cmbTieneCurp);
        cmbTieneCurp = root.findViewById(R.id.cmbTieneCurp);
        //Generales
        lnCurp = root.findViewById(R.id.lnCurp);
        tit_txtCURP = root.findViewById(R.id.tit_txtCURP);
        txtCURP = root.findViewById(R.id.txtCURP);
        tit_txtNombre = root.findViewById(R.id.tit_txtNombre);
        txtNombre = root.findViewById(R.id.txtNombre);
        tit_txtPrimer_apellido = root.findViewById(R.id.tit_txtPrimer_apellido);
        txtPrimer_apellido = root.findViewById(R.id.txtPrimer_apellido);
        tit_txtSegundo_apellido = root.findViewById(R.id.tit_txtSegundo_apellido);
        txtSegundo_apellido = root.findViewById(R.id.txtSegundo_apellido);
        tit_cmbId_genero = root.findViewById(R.id.tit_cmbId_genero);
        cmbId_genero = root.findViewById(R.id.cmbId_genero);
        tit_txtFecha_nacimiento = root.findViewById(R.id.tit_txtFecha_nacimiento);
        txtFecha_nacimiento = root.findViewById(R.id.txtFecha_nacimiento);
        //CURP
        imgCurpA = root.findViewById(R.id.imgCurpA);
        imgPCurpA = root.findViewById(R.id.imgPCurpA);

        //Ine
        tit_cmbTieneIne = root.findViewById(R.id.tit_cmbTieneIne);
        cmbTieneIne = root.findViewById(R.id.cmbTieneIne);
        lnId = root.findViewById(R.id.lnId);
        tit_cmbTipoId = root.findViewById(R.id.tit_cmbTipoId);
        cmbTipoId = root.findViewById(R.id.cmbTipoId);
        imgIdA = root.findViewById(R.id.imgIdA);
        imgPIdA = root.findViewById(R.id.imgPIdA);
        imgIdR = root.findViewById(R.id.imgIdR);
        imgPIdR = root.findViewById(R.id.imgPIdR);
        //cmbpoblacion_prioritaria
        tit_cmbpoblacion_prioritaria = root.findViewById(R.id.tit_cmbpoblacion_prioritaria);
        cmbpoblacion_prioritaria = root.findViewById(R.id.cmbpoblacion_prioritaria);
        //Telefonos
        tit_txtTelefono = root.findViewById(R.id.tit_txtTelefono);
        txtTelefono = root.findViewById(R.id.txtTelefono);
        tit_txtTelefonoAlterno = root.findViewById(R.id.tit_txtTelefonoAlterno);
        txtTelefonoAlterno = root.findViewById(R.id.txtTelefonoAlterno);
        //Domicilio
        tit_cmbEntidad = root.findViewById(R.id.tit_cmbEntidad);
        cmbEntidad = root.findViewById(R.id.cmbEntidad);
        tit_cmbMunicipio = root.findViewById(R.id.tit_cmbMunicipio);
        cmbMunicipio = root.findViewById(R.id.cmbMunicipio);
        tit_txtCalle = root.findViewById(R.id.tit_txtCalle);
        txtNumExt = root.findViewById(R.id.txtNumExt);
        tit_txtNumInt = root.findViewById(R.id.tit_txtNumInt);
        txtCalle = root.findViewById(R.id.txtCalle);
        tit_txtNumExt = root.findViewById(R.id.tit_txtNumExt);
        txtNumInt = root.findViewById(R.id.txtNumInt);
        tit_txtColonia = root.findViewById(R.id.tit_txtColonia);
        txtColonia = root.findViewById(R.id.txtColonia);
        tit_cmbCp = root.findViewById(R.id.tit_cmbCp);
        cmbCp = root.findViewById(R.id.cmbCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);

        //Es
        tit_cmbViviendaEs = root.findViewById(R.id.tit_cmbViviendaEs);
        cmbViviendaEs = root.findViewById(R.id.cmbViviendaEs);
        txtViviendaEs = root.findViewById(R.id.txtViviendaEs);
        //Docpropiedad
        tit_cmbDocumentoPorpiedad = root.findViewById(R.id.tit_cmbDocumentoPorpiedad);
        cmbDocumentoPorpiedad = root.findViewById(R.id.cmbDocumentoPorpiedad);
        cmbDocumentoPorpiedadEscrituras = root.findViewById(R.id.cmbDocumentoPorpiedadEscrituras);
        txtOtroDocumento = root.findViewById(R.id.txtOtroDocumento);
        //Cuenta con comprobante de domicilio
        tit_cmbTieneComprobanteDomicilio = root.findViewById(R.id.tit_cmbTieneComprobanteDomicilio);
        cmbTieneComprobanteDomicilio = root.findViewById(R.id.cmbTieneComprobanteDomicilio);
        cmbComprobanteDomicilio = root.findViewById(R.id.cmbComprobanteDomicilio);
        imgCompDom = root.findViewById(R.id.imgCompDom);
        imgPCompDom = root.findViewById(R.id.imgPCompDom);
        //Colindantes
        tit_colindantes = root.findViewById(R.id.tit_colindantes);
        txtDerecho = root.findViewById(R.id.txtDerecho);
        txtIzquierdo = root.findViewById(R.id.txtIzquierdo);
        txtAtras = root.findViewById(R.id.txtAtras);
        txtEnfrente = root.findViewById(R.id.txtEnfrente);

        btnB1 = root.findViewById(R.id.btnB1);

        //3
        lnB2 = root.findViewById(R.id.lnB2);
        //PersonasVive
        tit_cmbPersonasVive = root.findViewById(R.id.tit_cmbPersonasVive);
        cmbPersonasVive = root.findViewById(R.id.cmbPersonasVive);
        //cmbCuantasPermanentes
        tit_cmbCuantasPermanentes = root.findViewById(R.id.tit_cmbCuantasPermanentes);
        cmbCuantasPermanentes = root.findViewById(R.id.cmbCuantasPermanentes);
        //txtEsposaEdad
        tit_txtEsposaEdad = root.findViewById(R.id.tit_txtEsposaEdad);
        txtEsposaEdad = root.findViewById(R.id.txtEsposaEdad);
        //cmbHijoCantidad
        tit_cmbHijoCantidad = root.findViewById(R.id.tit_cmbHijoCantidad);
        cmbHijoCantidad = root.findViewById(R.id.cmbHijoCantidad);
        //Edades
        txtHijoEdad1 = root.findViewById(R.id.txtHijoEdad1);
        txtHijoEdad2 = root.findViewById(R.id.txtHijoEdad2);
        txtHijoEdad3 = root.findViewById(R.id.txtHijoEdad3);
        txtHijoEdad4 = root.findViewById(R.id.txtHijoEdad4);
        txtHijoEdad5 = root.findViewById(R.id.txtHijoEdad5);
        txtHijoEdad6 = root.findViewById(R.id.txtHijoEdad6);
        //cmbNietoCantidad
        tit_cmbNietoCantidad = root.findViewById(R.id.tit_cmbNietoCantidad);
        cmbNietoCantidad = root.findViewById(R.id.cmbNietoCantidad);
        //Edades
        txtNietoEdad1 = root.findViewById(R.id.txtNietoEdad1);
        txtNietoEdad2 = root.findViewById(R.id.txtNietoEdad2);
        txtNietoEdad3 = root.findViewById(R.id.txtNietoEdad3);
        txtNietoEdad4 = root.findViewById(R.id.txtNietoEdad4);
        txtNietoEdad5 = root.findViewById(R.id.txtNietoEdad5);
        txtNietoEdad6 = root.findViewById(R.id.txtNietoEdad6);
        //Madre y padre
        tit_txtMadreEdad = root.findViewById(R.id.tit_txtMadreEdad);
        txtMadreEdad = root.findViewById(R.id.txtMadreEdad);
        tit_txtPadreEdad = root.findViewById(R.id.tit_txtPadreEdad);
        txtPadreEdad = root.findViewById(R.id.txtPadreEdad);
        //Hermanos
        tit_cmbHermanoCantidad = root.findViewById(R.id.tit_cmbHermanoCantidad);
        cmbHermanoCantidad = root.findViewById(R.id.cmbHermanoCantidad);
        //Edades
        txtHermanoEdad1 = root.findViewById(R.id.txtHermanoEdad1);
        txtHermanoEdad2 = root.findViewById(R.id.txtHermanoEdad2);
        txtHermanoEdad3 = root.findViewById(R.id.txtHermanoEdad3);
        txtHermanoEdad4 = root.findViewById(R.id.txtHermanoEdad4);
        txtHermanoEdad5 = root.findViewById(R.id.txtHermanoEdad5);
        txtHermanoEdad6 = root.findViewById(R.id.txtHermanoEdad6);
        //Suegros
        tit_txtSuegroEdad = root.findViewById(R.id.tit_txtSuegroEdad);
        txtSuegroEdad = root.findViewById(R.id.txtSuegroEdad);
        tit_txtSuegraEdad = root.findViewById(R.id.tit_txtSuegraEdad);
        txtSuegraEdad = root.findViewById(R.id.txtSuegraEdad);
        //Nueras yernos
        tit_txtNueraEdad = root.findViewById(R.id.tit_txtNueraEdad);
        txtNueraEdad = root.findViewById(R.id.txtNueraEdad);
        tit_txtYernoEdad = root.findViewById(R.id.tit_txtYernoEdad);
        txtYernoEdad = root.findViewById(R.id.txtYernoEdad);
        //Otro
        txtOtro = root.findViewById(R.id.txtOtro);
        txtOtroEdad = root.findViewById(R.id.txtOtroEdad);

        //Ingreso mensual
        tit_cmbIngresoMensual = root.findViewById(R.id.tit_cmbIngresoMensual);
        cmbIngresoMensual = root.findViewById(R.id.cmbIngresoMensual);
        // Preguntas extras
        tit_cmbFuenteIngreso = root.findViewById(R.id.tit_cmbFuenteIngreso);
        chkAgricultor = root.findViewById(R.id.chkAgricultor);
        chkObrero = root.findViewById(R.id.chkObrero);
        chkAlbanil = root.findViewById(R.id.chkAlbanil);
        chkComerciante = root.findViewById(R.id.chkComerciante);
        chkServicios = root.findViewById(R.id.chkServicios);
        chkTrabajoDomestico = root.findViewById(R.id.chkTrabajoDomestico);
        chkTrabajoAsalariado = root.findViewById(R.id.chkTrabajoAsalariado);
        chkCuidador = root.findViewById(R.id.chkCuidador);
        chkPension = root.findViewById(R.id.chkPension);
        chkSubsidio = root.findViewById(R.id.chkSubsidio);
        chkRemesas = root.findViewById(R.id.chkRemesas);
        chkRentas = root.findViewById(R.id.chkRentas);
        chkOtro = root.findViewById(R.id.chkOtro);
        txtFuenteIngreso = root.findViewById(R.id.txtFuenteIngreso);
        //EsDerechohabiente
        tit_cmbEsDerechohabiente = root.findViewById(R.id.tit_cmbEsDerechohabiente);
        cmbEsDerechohabiente = root.findViewById(R.id.cmbEsDerechohabiente);
        //Derechohabiencia
        cmbDerechohabiencia = root.findViewById(R.id.cmbDerechohabiencia);

        btnB2 = root.findViewById(R.id.btnB2);

        //Viviendas lote
        lnB3 = root.findViewById(R.id.lnB3);

        tit_cmbViviendasLote_ = root.findViewById(R.id.tit_cmbViviendasLote_);
        cmbViviendasLote = root.findViewById(R.id.cmbViviendasLote);
        cmbViviendasLoteCuantas = root.findViewById(R.id.cmbViviendasLoteCuantas);

        //Vivendas
        imgVivienda_1 = root.findViewById(R.id.imgVivienda_1);
        imgPVivienda_1 = root.findViewById(R.id.imgPVivienda_1);
        imgVivienda_2 = root.findViewById(R.id.imgVivienda_2);
        imgPVivienda_2 = root.findViewById(R.id.imgPVivienda_2);
        imgVivienda_3 = root.findViewById(R.id.imgVivienda_3);
        imgPVivienda_3 = root.findViewById(R.id.imgPVivienda_3);
        imgVivienda_4 = root.findViewById(R.id.imgVivienda_4);
        imgPVivienda_4 = root.findViewById(R.id.imgPVivienda_4);
        //Evaluar materiales fotograficos
        lnMateriales = root.findViewById(R.id.lnMateriales);
        tit_cmbMuro = root.findViewById(R.id.tit_cmbMuro);
        //Muro
        cmbMuro = root.findViewById(R.id.cmbMuro);
        imgMatMuro = root.findViewById(R.id.imgMatMuro);
        imgPMatMuro = root.findViewById(R.id.imgPMatMuro);

        tit_cmbTecho = root.findViewById(R.id.tit_cmbTecho);

        //Techo
        cmbTecho = root.findViewById(R.id.cmbTecho);
        imgMatTecho = root.findViewById(R.id.imgMatTecho);
        imgPMatTecho = root.findViewById(R.id.imgPMatTecho);

        tit_cmbPiso = root.findViewById(R.id.tit_cmbPiso);

        //Piso
        cmbPiso = root.findViewById(R.id.cmbPiso);
        imgMatPiso = root.findViewById(R.id.imgMatPiso);
        imgPMatPiso = root.findViewById(R.id.imgPMatPiso);
        //3_
        tit_ = root.findViewById(R.id.tit_);

        chkCuartoMu = root.findViewById(R.id.chkCuartoMu);

        tit_cmbDormitorio = root.findViewById(R.id.tit_cmbDormitorio);
        cmbDormitorio = root.findViewById(R.id.cmbDormitorio);
        tit_cmbCocina = root.findViewById(R.id.tit_cmbCocina);
        cmbCocina = root.findViewById(R.id.cmbCocina);
        tit_cmbComedor = root.findViewById(R.id.tit_cmbComedor);
        cmbComedor = root.findViewById(R.id.cmbComedor);
        tit_cmbSala = root.findViewById(R.id.tit_cmbSala);
        cmbSala = root.findViewById(R.id.cmbSala);
        tit_cmbSalaComedor = root.findViewById(R.id.tit_cmbSalaComedor);
        cmbSalaComedor = root.findViewById(R.id.cmbSalaComedor);
        tit_cmbBaño = root.findViewById(R.id.tit_cmbBaño);
        cmbBaño = root.findViewById(R.id.cmbBaño);
        tit_cmbLetrina = root.findViewById(R.id.tit_cmbLetrina);
        cmbLetrina = root.findViewById(R.id.cmbLetrina);
        tit_cmbPotable = root.findViewById(R.id.tit_cmbPotable);
        cmbPotable = root.findViewById(R.id.cmbPotable);
        tit_cmbElectrica = root.findViewById(R.id.tit_cmbElectrica);
        cmbElectrica = root.findViewById(R.id.cmbElectrica);
        tit_cmbDrenaje = root.findViewById(R.id.tit_cmbDrenaje);
        cmbDrenaje = root.findViewById(R.id.cmbDrenaje);
        tit_cmbTerrenoConstruccion = root.findViewById(R.id.tit_cmbTerrenoConstruccion);
        cmbTerrenoConstruccion = root.findViewById(R.id.cmbTerrenoConstruccion);
        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        tit_cmbPrioritarioVivienda = root.findViewById(R.id.tit_cmbPrioritarioVivienda);
        cmbPrioritarioVivienda = root.findViewById(R.id.cmbPrioritarioVivienda);

        //Etapa 5
        lnFirma = root.findViewById(R.id.lnFirma);
        //Campos firma
        imgFirma = root.findViewById(R.id.imgFirma);
        imgPFirma = root.findViewById(R.id.imgPFirma);

        btnB3 = root.findViewById(R.id.btnB3);
        //Etapa final
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);
    }

    /**
     * Limits each text field through CsFunciones.filter and adds two watchers. The limits match
     * later checks: 18 for txtCURP and 10 for the phone fields, the same numbers validarCampos
     * passes to the length-checking overload of validarCampo.
     */
    public void text(){
        CsFunciones.filter(txttipo_inmueble,50);

        CsFunciones.filter(txtCURP, 18);
        CsFunciones.filter(txtNombre, 50);
        CsFunciones.filter(txtPrimer_apellido, 50);
        CsFunciones.filter(txtSegundo_apellido, 50);
        CsFunciones.filter(txtFecha_nacimiento, 10);

        CsFunciones.filter(txtTelefono, 10);
        CsFunciones.filter(txtTelefonoAlterno, 10);
        CsFunciones.filter(txtNumExt, 50);
        CsFunciones.filter(txtCalle, 50);
        CsFunciones.filter(txtNumInt, 10);
        CsFunciones.filter(txtColonia, 50);
        CsFunciones.filter(txtReferencia, 150);
        CsFunciones.filter(txtViviendaEs, 50);
        CsFunciones.filter(txtOtroDocumento, 50);
        CsFunciones.filter(txtDerecho, 50);
        CsFunciones.filter(txtIzquierdo, 50);
        CsFunciones.filter(txtAtras, 50);
        CsFunciones.filter(txtEnfrente, 50);
        CsFunciones.filter(txtOtro, 50);

        CsFunciones.filter(txtFuenteIngreso, 50);
        // Keeps the birth date in day/month/year form (dd/MM/yyyy): the day is characters 0–2, the
        // month 3–5 and the year 6–10. Slashes are added as the user types, and each part is
        // checked once it is complete.
        txtFecha_nacimiento.addTextChangedListener( new TextWatcher() {
            private int previousLength;
            private boolean backSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // setText inside afterTextChanged runs this watcher again. Clearing the field
                // makes that second run stop here, because the text is empty.
                if(!txtFecha_nacimiento.getText().toString().equals("")){
                    backSpace = previousLength > edit.length();
                    // Year check for a full date, using Calendar; the later check uses Year.now
                    // for the same comparison.
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    if(txtFecha_nacimiento.length()==10){
                        //Validar año bisiesto
                        String mYear = "", mMonth = "", mDay = "";
                        // Example: "29/02/2023" gives year 2023, month 02 and day 29.
                        // YearMonth.of(2023, 2) has 28 days, so 29 > 28 raises the alert and
                        // clears the field. "29/02/2024" passes because 2024 has 29 days in
                        // February.
                        mYear = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        mMonth = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        mDay = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        //*mYear es el año en el que se quiere consultar, mMonth es el número de mes y mDay corresponde al día del mes
                        //El día se compara con los días que tiene el mes según el año
                        if(Integer.parseInt(mYear) > year || Integer.parseInt(mMonth) < 1 || Integer.parseInt(mDay) > YearMonth.of( Integer.parseInt(mYear), Integer.parseInt(mMonth) ).lengthOfMonth()){
                            CsAlertas.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    //Validar mes
                    if(txtFecha_nacimiento.length()==5){
                        // Checked as soon as five characters exist, for example "12/13" clears at
                        // once. A month of "00" passes here and is caught at full length by the <
                        // 1 test, which is evaluated before YearMonth.of because ||
                        // short-circuits.
                        String mes = txtFecha_nacimiento.getText().toString().substring(3,5);
                        if(Integer.parseInt(mes) > 12){
                            CsAlertas.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    //Validar día
                    if(txtFecha_nacimiento.length()==2){
                        // Only values above 31 are rejected here; the limit for the specific month
                        // is applied once the full date exists.
                        String dia = txtFecha_nacimiento.getText().toString().substring(0,2);
                        if(Integer.parseInt(dia) > 31){
                            CsAlertas.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    //Validar año
                    if(txtFecha_nacimiento.length()==10){
                        String anio = txtFecha_nacimiento.getText().toString().substring(6,10);
                        Year currentYear = Year.now();
                        // Obtiene el valor del año
                        int currentYearValue = currentYear.getValue();
                        if(Integer.parseInt(anio) > currentYearValue ){
                            CsAlertas.alertas(getActivity(), "Ingrese un año valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // backSpace is true when the text got shorter, so deleting does not add the
                    // slash back. Typing "1" then "2" gives "12", length 2, which becomes "12/"
                    // with the cursor moved to the end; "12/05" likewise becomes "12/05/".
                    if (!backSpace) {
                        if (txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 2 ||
                                txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 5) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                    }
                }
            }
        });
        txtCURP.addTextChangedListener( new TextWatcher() {
            private int previousLength;
            private boolean backSpace;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Unlike the other text fields, the CURP is copied into datos on every edit, so
                // datos holds it even before llenarText runs.
                datos.put("txtCURP", txtCURP.getText().toString());
                // The duplicate check and lookup start only at exactly 18 characters, the limit
                // filter sets for this field, so a partial CURP never reaches the network.
                if (datos.get("txtCURP").length() == 18){
                    try{
                        // getExistente is asked about this CURP under "captacion_demanda_". Only
                        // the result "0" lets the remote lookup run; any other result counts as an
                        // existing local record. Exceptions are printed and nothing else happens.
                        if (CsFunciones.getExistente(getActivity(), datos.get("txtCURP"), "captacion_demanda_").equals("0")){
                            VcurpC();
                        }else {
                            CsAlertas.alertas(getActivity(),
                                    "Esta CURP ya tiene un registro capturado, para realizar otra captura debes eliminar el registro anterior desde el módulo ‘Consultar pendientes’",
                                    R.drawable.linear_alert_i);
                            // When a local record exists, the value in datos and the text in the
                            // field are both cleared.
                            txtCURP.setText("");
                            datos.put("txtCURP", "");
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Opens the camera for one photo. fotoCons and currentImage record which capture is pending,
     * and CrearArchivoFoto creates the target file and writes its name into datos before the
     * camera opens.
     */
    public void tomarFoto(Integer req, String currimg){
        fotoCons = req;
        currentImage = currimg;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle the capture intent; nothing happens
        // then, and the datos entry keeps its previous value.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                // Crear el archivo donde debería ir la foto
                photoFile = CrearArchivoFoto( currimg + "_", req, currimg);
            } catch (Exception ex) {
                // Error occurred while creating the File
            }
            // Continuar solo si el archivo fue creado satisfactoriamente
            if (photoFile != null) {
                try {
                    // getUriForFile throws if the authority or the file's directory is not
                    // configured for FileProvider. The catch swallows that, so the camera does not
                    // open, although CrearArchivoFoto has already written a name into datos.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, req);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's pictures folder on external storage. createTempFile puts
     * generated characters between the prefix and the suffix, for example "imgIdA_" + digits +
     * ".jpg", so repeated shots of the same view never collide. The prefix must be at least three
     * characters, which every key plus "_" is.
     */
    private File CrearArchivoFoto(String dir, Integer indx, String cds) throws IOException {
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        image = File.createTempFile(dir, ".jpg", storageDir);
        // The full path is kept for the thumbnail in onActivityResult, while datos gets only the
        // bare file name.
        RutaAbsoluta = image.getAbsolutePath();
        datos.put(cds, image.getName());
        return image;
    }

    //Metodo que lanza cuando la camara se cierra
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the camera's return for the photo named in currentImage. On success the preview
        // gets a thumbnail of the file at RutaAbsoluta; otherwise the datos entry is cleared so
        // that validation sees the photo as missing again.
        try {
            // Derives the preview id, for example "imgMatTecho" becomes "imgPMatTecho".
            // String.replace changes every "img", and each key contains it once, at the start.
            String currentImage_ = currentImage.replace("img", "imgP");
            ImageView img = (ImageView) CsFunciones.getByString(getContext(), root, currentImage_);
            // A result counts only when the request code matches the pending one and the camera
            // reported RESULT_OK; a cancelled shot or any other request code goes to the else
            // branch.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                Bitmap ThumbImage = null;
                try{
                    // The library thumbnail comes first. If it throws, createThumbnail builds one
                    // from the same path instead.
                    ThumbImage = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                }catch (Exception ex){
                    ThumbImage = createThumbnail.createThumbnail(getActivity(), RutaAbsoluta);
                }
                img.setImageBitmap(ThumbImage);
            } else {
                Log.e("camaravacio", "esta vacio");
                // Resets the file name that CrearArchivoFoto wrote, so the check in validarCampos
                // treats this photo as not taken.
                datos.put(currentImage, "");
                img.setImageURI(null);
            }

        } catch (Exception ex) {
            Log.e("error camara active", ex.getMessage());
        }
    }

    /**
     * Opens a zoomable copy of a preview. It reuses the bitmap already shown in the preview
     * instead of reading the file again.
     */
    public void ver_actual(String img_) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ImageView img = (ImageView) CsFunciones.getByString(getContext(), root, img_);

        // A preview with no image has no drawable, which is not a BitmapDrawable, so clicking an
        // empty preview does nothing.
        if (!(img.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = inflater.inflate(R.layout.img_view, null);
        builder.setView(viewInflated);
        TouchImageView mTouchImageView = new TouchImageView(getActivity());

        TouchImageView im = viewInflated.findViewById(R.id.imgView);
        im.setImageBitmap(bitmap);
        // The viewer allows zoom up to four times.
        im.setMaxZoom(4);

        builder.create().show();
    }

    /**
     * Generic spinner wiring. The position is stored as text under key, and then fun runs with a
     * null argument; the handlers ignore it. fun therefore always sees the new position in datos
     * and may overwrite it, as the entity, municipality, postal-code and survey-type handlers do.
     * setSelection calls, such as those in DatosCurp, also trigger this.
     */
    public void Spinner(View v, String key, Function fun){
        ((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                datos.put(key, String.valueOf(position));
                // java.util.function.Function exists only from API 24. Below that, the position is
                // still stored, but no dependent view changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Object apply = fun.apply(null);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Click wiring. The lambda carries all the work and receives null, and as in Spinner it runs
     * only on API 24 and above.
     */
    public void SendClick(View v, String key, Function fun){
        v.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Object apply = fun.apply(null);
                }
            }
        });
    }

    /**
     * Stores the flag from bolToString before calling fun, so handlers such as chkOtro's read the
     * new state from datos. Unlike Spinner and SendClick, this call has no API-level check.
     */
    public void Check(View v, String key, Function fun){
        CheckBox ch = (CheckBox) v;
        ch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                datos.put(key, CsFunciones.bolToString(ch.isChecked()));
                fun.apply(null);
            }
        });
    }



    /**
     * Runs on every resume, including the return from the camera or from system settings, so the
     * location check is repeated each time the form comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Funcion que verifica si el gps esta habilitado o deshabilitado
        CsMap.isLocationEnabled(getActivity());
    }

    /**
     * For i from 1 to 6, fields with i at most cantidad − 1 get state 1 and empty text, and the
     * rest get state 0 and text "0". For example, cantidad 3 opens fields 1 and 2 empty and closes
     * 3 to 6 holding "0". The "0" lets closed age fields pass the checks in stage 2, which compare
     * against "". Each call clears ages already typed into the open fields.
     */
    public void CantidadIntegrantes(Integer cantidad, String radicional){
        for (int i = 1; i < 7; i++){
            Integer sv = 1;
            String vacio = "";
            if (i > cantidad - 1){
                sv = 0;
                vacio = "0";
            }

            CsFunciones.visibilidad(sv, CsFunciones.getByString(getActivity(), root, "_" + radicional + i));
            CsFunciones.visibilidad(sv, CsFunciones.getByString(getActivity(), root, radicional + i));
            ((EditText) CsFunciones.getByString(getActivity(), root, radicional + i)).setText(vacio);
        }
    }

    /**
     * Validates one stage and, if every check passes, calls camino with the same stage. llenarText
     * runs first so that text fields are in datos. Each check receives the view, its stored value,
     * the value that means unanswered ("0" for spinners, "" for text and photos) and a title for
     * the alert. The first failure returns, so the user is told about one field at a time.
     */
    public void validarCampos(String etapa){
        llenarText();
        switch (etapa){
            case "A":
                // Compares the latitud and longitud fields, which this class declares with
                // starting values, not the label text that llenarText just copied.
                if (longitud == 0 && latitud == 0) {
                    CsAlertas.alertas(getContext(),"Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
                    return;
                }
                //1
                if (!CsFunciones.validarCampo(getActivity(),cmbtipo_inmueble, datos.get("cmbtipo_inmueble"),"0",tit_cmbtipo_inmueble.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbtipo_inmueble_vivienda, datos.get("cmbtipo_inmueble_vivienda"),"0",tit_cmbtipo_inmueble.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txttipo_inmueble, datos.get("txttipo_inmueble"),"",tit_cmbtipo_inmueble.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgInmueble, datos.get("imgInmueble"),"",tit_imgInmueble.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbViviendaAprecia, datos.get("cmbViviendaAprecia"),"0",tit_cmbViviendaAprecia.getText().toString() )){ return; }


                if (!CsFunciones.validarCampo(getActivity(),cmbTipoVivienda, datos.get("cmbTipoVivienda"),"0",tit_cmbViviendaAprecia.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbNivelesLote, datos.get("cmbNivelesLote"),"0",tit_cmbNivelesLote.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbGradoConsolidacion, datos.get("cmbGradoConsolidacion"),"0",tit_cmbGradoConsolidacion.getText().toString() )){ return; }

                // The hazard group counts as missing only when validarRiesgo finds all ten flags
                // at "0" and the "none" box is visible; while it is hidden, this check is skipped.
                if (!validarRiesgo("A") && chkNinguno0.getVisibility() == View.VISIBLE){
                    CsAlertas.alertas(getContext(),"Capture el grupo de preguntas " + tit_Riezgos.getText(), R.drawable.linear_alert_w);
                    return;
                }
                if (!CsFunciones.validarCampo(getActivity(),cmbLlamadoVivienda, datos.get("cmbLlamadoVivienda"),"0",tit_cmbLlamadoVivienda.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbQuienAtiende, datos.get("cmbQuienAtiende"),"0",tit_cmbLlamadoVivienda.getText().toString() )){ return; }

                camino("A");
                break;
            case "1":
                //2
                if (!CsFunciones.validarCampo(getActivity(),cmbTieneCurp, datos.get("cmbTieneCurp"),"0",tit_cmbTieneCurp.getText().toString() )){ return; }
                // This overload also receives 18, the limit set on txtCURP in text().
                if (!CsFunciones.validarCampo(getActivity(),txtCURP, datos.get("txtCURP"),"",18,tit_txtCURP.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNombre, datos.get("txtNombre"),"",tit_txtNombre.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtPrimer_apellido, datos.get("txtPrimer_apellido"),"",tit_txtPrimer_apellido.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtSegundo_apellido, datos.get("txtSegundo_apellido"),"",tit_txtSegundo_apellido.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbId_genero, datos.get("cmbId_genero"),"0",tit_cmbId_genero.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtFecha_nacimiento, datos.get("txtFecha_nacimiento"),"",tit_txtFecha_nacimiento.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgCurpA, datos.get("imgCurpA"),"",tit_txtCURP.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbTieneIne, datos.get("cmbTieneIne"),"0",tit_cmbTieneIne.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbTipoId, datos.get("cmbTipoId"),"0",tit_cmbTipoId.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgIdA, datos.get("imgIdA"),"",tit_cmbTieneIne.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgIdR, datos.get("imgIdR"),"",tit_cmbTieneIne.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbpoblacion_prioritaria, datos.get("cmbpoblacion_prioritaria"),"0",tit_cmbpoblacion_prioritaria.getText().toString() )){ return; }
                // The phone fields pass 10, matching their limit in text().
                if (!CsFunciones.validarCampo(getActivity(),txtTelefono, datos.get("txtTelefono"),"",10, tit_txtTelefono.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtTelefonoAlterno, datos.get("txtTelefonoAlterno"),"",10, tit_txtTelefonoAlterno.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbEntidad, datos.get("cmbEntidad"),"",tit_cmbEntidad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbMunicipio, datos.get("cmbMunicipio"),"",tit_cmbMunicipio.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtCalle, datos.get("txtCalle"),"",tit_txtCalle.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNumInt, datos.get("txtNumInt"),"",tit_txtNumInt.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNumExt, datos.get("txtNumExt"),"",tit_txtNumExt.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtColonia, datos.get("txtColonia"),"",tit_txtColonia.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbCp, datos.get("cmbCp"),"",tit_cmbCp.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtReferencia, datos.get("txtReferencia"),"",tit_txtReferencia.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbViviendaEs, datos.get("cmbViviendaEs"),"0",tit_cmbViviendaEs.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtViviendaEs, datos.get("txtViviendaEs"),"",tit_cmbViviendaEs.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbDocumentoPorpiedad, datos.get("cmbDocumentoPorpiedad"),"0",tit_cmbDocumentoPorpiedad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbDocumentoPorpiedadEscrituras, datos.get("cmbDocumentoPorpiedadEscrituras"),"0",tit_cmbDocumentoPorpiedad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtOtroDocumento, datos.get("txtOtroDocumento"),"",tit_cmbDocumentoPorpiedad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbTieneComprobanteDomicilio, datos.get("cmbTieneComprobanteDomicilio"),"0",tit_cmbTieneComprobanteDomicilio.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbComprobanteDomicilio, datos.get("cmbComprobanteDomicilio"),"0",tit_cmbTieneComprobanteDomicilio.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgCompDom, datos.get("imgCompDom"),"",tit_cmbTieneComprobanteDomicilio.getText().toString() )){ return; }

                // The four neighbour fields have no title view and pass fixed labels for the
                // alert.
                if (!CsFunciones.validarCampo(getActivity(),txtDerecho, datos.get("txtDerecho"),"","Lado derecho" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtIzquierdo, datos.get("txtIzquierdo"),"","Lado izquierdo" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtAtras, datos.get("txtAtras"),"","Atras" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtEnfrente, datos.get("txtEnfrente"),"","Enfrente" )){ return; }

                camino("1");
                break;
            case "2":
                 //Conformacion familiar

                if (!CsFunciones.validarCampo(getActivity(),cmbPersonasVive, datos.get("cmbPersonasVive"),"0",tit_cmbPersonasVive.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbCuantasPermanentes, datos.get("cmbCuantasPermanentes"),"0",tit_cmbCuantasPermanentes.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtEsposaEdad, datos.get("txtEsposaEdad"),"",tit_txtEsposaEdad.getText().toString() )){ return; }
                //Hijos
                if (!CsFunciones.validarCampo(getActivity(),cmbHijoCantidad, datos.get("cmbHijoCantidad"),"0",tit_cmbHijoCantidad.getText().toString() )){ return; }
                // All six child ages are checked. Ages closed by CantidadIntegrantes hold "0", not
                // "", so they do not stop the stage; an open field left empty does.
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad1, datos.get("txtHijoEdad1"),"","Edad hijo 1" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad2, datos.get("txtHijoEdad2"),"","Edad hijo 2" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad3, datos.get("txtHijoEdad3"),"","Edad hijo 3" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad4, datos.get("txtHijoEdad4"),"","Edad hijo 4" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad5, datos.get("txtHijoEdad5"),"","Edad hijo 5" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHijoEdad6, datos.get("txtHijoEdad6"),"","Edad hijo 6" )){ return; }
                //Nietos
                if (!CsFunciones.validarCampo(getActivity(),cmbNietoCantidad, datos.get("cmbNietoCantidad"),"0",tit_cmbNietoCantidad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad1, datos.get("txtNietoEdad1"),"","Edad nieto 1" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad2, datos.get("txtNietoEdad2"),"","Edad nieto 2" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad3, datos.get("txtNietoEdad3"),"","Edad nieto 3" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad4, datos.get("txtNietoEdad4"),"","Edad nieto 4" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad5, datos.get("txtNietoEdad5"),"","Edad nieto 5" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtNietoEdad6, datos.get("txtNietoEdad6"),"","Edad nieto 6" )){ return; }
                //Madre padre
                if (!CsFunciones.validarCampo(getActivity(),txtMadreEdad, datos.get("txtMadreEdad"),"",tit_txtMadreEdad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtPadreEdad, datos.get("txtPadreEdad"),"",tit_txtPadreEdad.getText().toString() )){ return; }
                //Hermanos
                if (!CsFunciones.validarCampo(getActivity(),cmbHermanoCantidad, datos.get("cmbHermanoCantidad"),"0", tit_cmbHermanoCantidad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad1, datos.get("txtHermanoEdad1"),"", "Edad hermano 1" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad2, datos.get("txtHermanoEdad2"),"", "Edad hermano 2" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad3, datos.get("txtHermanoEdad3"),"", "Edad hermano 3" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad4, datos.get("txtHermanoEdad4"),"", "Edad hermano 4" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad5, datos.get("txtHermanoEdad5"),"", "Edad hermano 5" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtHermanoEdad6, datos.get("txtHermanoEdad6"),"", "Edad hermano 6" )){ return; }
                //suegros
                if (!CsFunciones.validarCampo(getActivity(),txtSuegroEdad, datos.get("txtSuegroEdad"),"", tit_txtSuegroEdad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtSuegraEdad, datos.get("txtSuegraEdad"),"", tit_txtSuegraEdad.getText().toString() )){ return; }
                //nueras yernos
                if (!CsFunciones.validarCampo(getActivity(),txtNueraEdad, datos.get("txtNueraEdad"),"", tit_txtNueraEdad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtYernoEdad, datos.get("txtYernoEdad"),"", tit_txtYernoEdad.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),txtOtro, datos.get("txtOtro"),"", "Cantidad otro" )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),txtOtroEdad, datos.get("txtOtroEdad"),"", "Edad otro" )){ return; }
                //Ingreso mensual
                if (!CsFunciones.validarCampo(getActivity(),cmbIngresoMensual, datos.get("cmbIngresoMensual"),"0", tit_cmbIngresoMensual.getText().toString() )){ return; }
                //Fuente de ingreso
                if (!validarRiesgo("2")) {
                    // At least one income source, including "other", must be checked, judged by
                    // validarRiesgo("2") on the stored flags.
                    CsAlertas.alertas(getContext(),"Capture el grupo de preguntas ¿Cuál es su fuente de ingresos?", R.drawable.linear_alert_w);
                    return;
                }
                if (!CsFunciones.validarCampo(getActivity(),txtFuenteIngreso, datos.get("txtFuenteIngreso"),"", tit_cmbFuenteIngreso.getText().toString())){
                    return;
                }
                //EsDerechohabiente
                if (!CsFunciones.validarCampo(getActivity(),cmbEsDerechohabiente, datos.get("cmbEsDerechohabiente"),"0", tit_cmbEsDerechohabiente.getText().toString() )){ return; }
                //Derechohabiencia
                if (!CsFunciones.validarCampo(getActivity(),cmbDerechohabiencia, datos.get("cmbDerechohabiencia"),"0", tit_cmbEsDerechohabiente.getText().toString() )){ return; }

                camino("2");
                break;
            case "3":
                //Viviendas lote
                if (!CsFunciones.validarCampo(getActivity(),cmbViviendasLote, datos.get("cmbViviendasLote"),"0", tit_cmbViviendasLote_.getText().toString() )){ return; }
                // Of the four house photos only imgVivienda_1 is checked next; the material photos
                // are each checked right after their spinner.
                if (!CsFunciones.validarCampo(getActivity(),cmbViviendasLoteCuantas, datos.get("cmbViviendasLoteCuantas"),"0", tit_cmbViviendasLote_.getText().toString() )){ return; }
                // Fotografias
                if (!CsFunciones.validarCampo(getActivity(),imgVivienda_1, datos.get("imgVivienda_1"),"", "Fotografía de la vivienda" )){ return; }
                // Materiales
                if (!CsFunciones.validarCampo(getActivity(),cmbMuro, datos.get("cmbMuro"),"0", tit_cmbMuro.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgMatMuro, datos.get("imgMatMuro"),"", tit_cmbMuro.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbTecho, datos.get("cmbTecho"),"0", tit_cmbTecho.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgMatTecho, datos.get("imgMatTecho"),"", tit_cmbTecho.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbPiso, datos.get("cmbPiso"),"0", tit_cmbPiso.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),imgMatPiso, datos.get("imgMatPiso"),"", tit_cmbPiso.getText().toString() )){ return; }
                // Cuartos

                if (!CsFunciones.validarCampo(getActivity(),cmbDormitorio, datos.get("cmbDormitorio"),"0", tit_cmbDormitorio.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbCocina, datos.get("cmbCocina"),"0", tit_cmbCocina.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbComedor, datos.get("cmbComedor"),"0", tit_cmbComedor.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbSala, datos.get("cmbSala"),"0", tit_cmbSala.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbSalaComedor, datos.get("cmbSalaComedor"),"0", tit_cmbSalaComedor.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbBaño, datos.get("cmbBaño"),"0", tit_cmbBaño.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbLetrina, datos.get("cmbLetrina"),"0", tit_cmbLetrina.getText().toString() )){ return; }

                if (!CsFunciones.validarCampo(getActivity(),cmbPotable, datos.get("cmbPotable"),"0", tit_cmbPotable.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbElectrica, datos.get("cmbElectrica"),"0", tit_cmbElectrica.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbDrenaje, datos.get("cmbDrenaje"),"0", tit_cmbDrenaje.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbTerrenoConstruccion, datos.get("cmbTerrenoConstruccion"),"0", tit_cmbTerrenoConstruccion.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbTipoPropiedad, datos.get("cmbTipoPropiedad"),"0", tit_cmbTipoPropiedad.getText().toString() )){ return; }
                if (!CsFunciones.validarCampo(getActivity(),cmbPrioritarioVivienda, datos.get("cmbPrioritarioVivienda"),"0", tit_cmbPrioritarioVivienda.getText().toString() )){ return; }
                // Final
                if (!CsFunciones.validarCampo(getActivity(),imgFirma, datos.get("imgFirma"),"", "Firma del solicitante" )){ return; }
                // Reached only after the signature check, so camino("3") saves a record that has a
                // value under imgFirma.
                camino("3");
                break;
        }
    }



    /**
     * Copies only the coordinate labels and the EditTexts. Spinners, checkboxes, photos and the
     * signature already write datos through their own listeners. txtCURP is overwritten from the
     * field here as well, which matches what its watcher stored.
     */
    public void llenarText(){
        datos.put("lblLat", lblLat.getText().toString());
        datos.put("lblLon", lblLon.getText().toString());

        datos.put("txttipo_inmueble", txttipo_inmueble.getText().toString());

        datos.put("txtCURP", txtCURP.getText().toString());
        datos.put("txtNombre", txtNombre.getText().toString());
        datos.put("txtPrimer_apellido", txtPrimer_apellido.getText().toString());
        datos.put("txtSegundo_apellido", txtSegundo_apellido.getText().toString());
        datos.put("txtFecha_nacimiento", txtFecha_nacimiento.getText().toString());

        datos.put("txtTelefono", txtTelefono.getText().toString());
        datos.put("txtTelefonoAlterno", txtTelefonoAlterno.getText().toString());
        datos.put("txtNumExt", txtNumExt.getText().toString());
        datos.put("txtCalle", txtCalle.getText().toString());
        Log.e("txtCalle", txtCalle.getText().toString());
        datos.put("txtNumInt", txtNumInt.getText().toString());
        datos.put("txtColonia", txtColonia.getText().toString());
        datos.put("txtReferencia", txtReferencia.getText().toString());

        datos.put("txtViviendaEs", txtViviendaEs.getText().toString());

        datos.put("txtOtroDocumento", txtOtroDocumento.getText().toString());

        datos.put("txtDerecho", txtDerecho.getText().toString());
        datos.put("txtIzquierdo", txtIzquierdo.getText().toString());
        datos.put("txtAtras", txtAtras.getText().toString());
        datos.put("txtEnfrente", txtEnfrente.getText().toString());

        //2
        datos.put("txtEsposaEdad", txtEsposaEdad.getText().toString());
        datos.put("txtHijoEdad1", txtHijoEdad1.getText().toString());
        datos.put("txtHijoEdad2", txtHijoEdad2.getText().toString());
        datos.put("txtHijoEdad3", txtHijoEdad3.getText().toString());
        datos.put("txtHijoEdad4", txtHijoEdad4.getText().toString());
        datos.put("txtHijoEdad5", txtHijoEdad5.getText().toString());
        datos.put("txtHijoEdad6", txtHijoEdad6.getText().toString());

        datos.put("txtNietoEdad1", txtNietoEdad1.getText().toString());
        datos.put("txtNietoEdad2", txtNietoEdad2.getText().toString());
        datos.put("txtNietoEdad3", txtNietoEdad3.getText().toString());
        datos.put("txtNietoEdad4", txtNietoEdad4.getText().toString());
        datos.put("txtNietoEdad5", txtNietoEdad5.getText().toString());
        datos.put("txtNietoEdad6", txtNietoEdad6.getText().toString());

        datos.put("txtMadreEdad", txtMadreEdad.getText().toString());
        datos.put("txtPadreEdad", txtPadreEdad.getText().toString());

        datos.put("txtHermanoEdad1", txtHermanoEdad1.getText().toString());
        datos.put("txtHermanoEdad2", txtHermanoEdad2.getText().toString());
        datos.put("txtHermanoEdad3", txtHermanoEdad3.getText().toString());
        datos.put("txtHermanoEdad4", txtHermanoEdad4.getText().toString());
        datos.put("txtHermanoEdad5", txtHermanoEdad5.getText().toString());
        datos.put("txtHermanoEdad6", txtHermanoEdad6.getText().toString());
        //Suegros
        datos.put("txtSuegroEdad", txtSuegroEdad.getText().toString());
        datos.put("txtSuegraEdad", txtSuegraEdad.getText().toString());
        //Nueras yerno
        datos.put("txtNueraEdad", txtNueraEdad.getText().toString());
        datos.put("txtYernoEdad", txtYernoEdad.getText().toString());
        //Otro
        datos.put("txtOtro", txtOtro.getText().toString());
        datos.put("txtOtroEdad", txtOtroEdad.getText().toString());
        //Fuente ingreso
        datos.put("txtFuenteIngreso", txtFuenteIngreso.getText().toString());
    }

    /**
     * Returns false only when every flag in the chosen group is exactly "0"; one checked box makes
     * it true. For "A", chkNinguno0 counts as an answer. A box never touched still holds "0" from
     * mapVals. Any other etapa value returns true.
     */
    public boolean validarRiesgo(String etapa) {
        switch (etapa){
            case "A":
                if (
                    datos.get("chkAutopistas").equals("0") &&
                    datos.get("chkCarreteras").equals("0")&&
                    datos.get("chkVias").equals("0")&&
                    datos.get("chkTorres").equals("0")&&
                    datos.get("chkDuctos").equals("0")&&
                    datos.get("chkCauces").equals("0")&&
                    datos.get("chkDerrumbes").equals("0")&&
                    datos.get("chkPendientes").equals("0")&&
                    datos.get("chkHundimientos0").equals("0")&&
                    datos.get("chkNinguno0").equals("0")
                ) {
                    return false;
                }
                break;
            case "2":
                if (datos.get("chkAgricultor").equals("0") &&
                    datos.get("chkObrero").equals("0") &&
                    datos.get("chkAlbanil").equals("0") &&
                    datos.get("chkComerciante").equals("0") &&
                    datos.get("chkServicios").equals("0") &&
                    datos.get("chkTrabajoDomestico").equals("0") &&
                    datos.get("chkTrabajoAsalariado").equals("0") &&
                    datos.get("chkCuidador").equals("0") &&
                    datos.get("chkPension").equals("0") &&
                    datos.get("chkSubsidio").equals("0") &&
                    datos.get("chkRemesas").equals("0") &&
                    datos.get("chkRentas").equals("0") &&
                    datos.get("chkOtro").equals("0")
                ) {
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Moves the form forward after a stage passes validation. The next block is opened, or the
     * record is saved and lnFin is opened, and sc is scrolled each time.
     */
    public void camino(String etapa){
        switch (etapa){
            case "A":
                // Survey type "1" always continues to stage 1.
                if (datos.get("cmbtipo_levantamiento").equals("1")){
                    CsFunciones.visibilidad(0, lnBA);
                    CsFunciones.visibilidad(1, lnB1);
                    CsFunciones.sendScroll(sc);
                }else {
                    // Other types continue only when the property type is not at position 3, 4 or
                    // 5, the door answer is not "2" and cmbQuienAtiende is at position 1. For
                    // example, type 2, property 1, door 1 and who-answers 1 opens lnB1, while
                    // property position 4 saves immediately and opens lnFin.
                    if (!datos.get("cmbtipo_inmueble").equals("3") && !datos.get("cmbtipo_inmueble").equals("4") && !datos.get("cmbtipo_inmueble").equals("5")
                    && !datos.get("cmbLlamadoVivienda").equals("2") && datos.get("cmbQuienAtiende").equals("1")){
                        CsFunciones.visibilidad(0, lnBA);
                        CsFunciones.visibilidad(1, lnB1);
                        CsFunciones.sendScroll(sc);
                    }else {
                        guardar();
                        CsFunciones.visibilidad(0, lnBA);
                        CsFunciones.visibilidad(1, lnFin);
                        CsFunciones.sendScroll(sc);
                    }
                }
                break;
            case "1":
                //Sin identificación o sin CURP se guarda y se termina la captura
                if ((datos.get("cmbTieneIne").equals("2") && datos.get("cmbtipo_levantamiento").equals("1")) ||
                        (datos.get("cmbTieneCurp").equals("2") && !datos.get("cmbtipo_levantamiento").equals("3"))){
                    guardar();
                    CsFunciones.visibilidad(0, lnB1);
                    CsFunciones.visibilidad(1, lnFin);
                }else {
                    CsFunciones.visibilidad(0, lnB1);
                    CsFunciones.visibilidad(1, lnB2);
                }
                CsFunciones.sendScroll(sc);
                break;
            case "2":
                CsFunciones.visibilidad(0, lnB2);
                CsFunciones.visibilidad(1, lnB3);
                CsFunciones.sendScroll(sc);
                break;
            case "3":
                //Guardar
                CsFunciones.visibilidad(0, lnB3);
                CsFunciones.visibilidad(1, lnFin);
                CsFunciones.sendScroll(sc);
                // Unlike the earlier endings, the blocks are switched before guardar runs; the
                // order has no effect, because guardar reads only datos.
                guardar();
                break;
        }
    }

    //Funciones Curp
    public void VcurpC(){
        // The request queue is built on the first lookup and reused, using the socket factory from
        // ssl_. The response and error listeners are delivered on the main thread, which lets them
        // touch the views directly.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), hurlStack);
        }
        // The address is a fixed base with the current CURP text appended to the path; the watcher
        // calls this only when that text is exactly 18 characters long.
        String url = "https://servicios.example:81/api/renapoCurp/" + txtCURP.getText().toString();
        // A GET without a body. Volley delivers both listeners on the main thread, after the
        // watcher has already returned.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // org.json returns a JSON null as the text "null", so a
                            // found-but-empty response counts as not found. A missing key throws
                            // JSONException and takes the same path below.
                            if (!response.getString("apellido1").equals("null")){
                                DatosCurp(1, response.getString("apellido1"), response.getString("apellido2"),
                                        response.getString("nombres"), response.getString("fechNac"), response.getString("sexo"));
                                CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            }else {
                                DatosCurp(2, "", "", "", "", "");
                                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts, connection errors and error status codes all end here after
                        // the retries, with the same clearing as "not found".
                        DatosCurp(2, "", "", "", "", "");
                        CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                });
        // With three retries and Volley's default backoff multiplier of 1, each retry doubles the
        // timeout: 15, 30, 60 and then 120 seconds across the first attempt and the three retries.
        int socketTimeout = MY_DEFAULT_TIMEOUT;//15 segundos
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        queue.add(jsonObjectRequest);
    }

    /**
     * Stage 1 fills the personal fields from the lookup and locks them together with the CURP. Any
     * other value clears and unlocks them so they can be typed by hand, leaving txtCURP as it is.
     */
    public void DatosCurp(Integer etapa, String apellido1, String apellido2, String nombres, String fechNac, String sexo){
        if (etapa == 1){
            txtPrimer_apellido.setText(apellido1);
            if (!apellido2.equals("")){
                txtSegundo_apellido.setText(apellido2);
            }else {
                // An empty second surname becomes a single space, which differs from the "" that
                // the stage 1 check compares against, so a CURP found without a second surname
                // still passes that check.
                txtSegundo_apellido.setText(" ");
            }
            txtNombre.setText(nombres);
            // Setting the date text runs the date watcher on the returned value as well.
            txtFecha_nacimiento.setText(fechNac);
            // "H" selects gender position 1, and anything else, including "", selects 2;
            // setSelection triggers the gender listener, which stores the position in datos.
            if (sexo.equals("H")){
                cmbId_genero.setSelection(1);
            }else {
                cmbId_genero.setSelection(2);
            }
            txtCURP.setEnabled(false);
            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);
            cmbId_genero.setEnabled(false);
        }else {
            txtPrimer_apellido.setText("");
            txtSegundo_apellido.setText("");
            txtNombre.setText("");
            txtFecha_nacimiento.setText("");
            // Position 0 is the unanswered value, so validarCampos will ask for the gender again.
            cmbId_genero.setSelection(0);
            txtPrimer_apellido.setEnabled(true);
            txtSegundo_apellido.setEnabled(true);
            txtNombre.setEnabled(true);
            txtFecha_nacimiento.setEnabled(true);
            cmbId_genero.setEnabled(true);
            txtNombre.requestFocus();
        }

    }

    //Funcion para la firma
    public void FirmaDialog(String curp) {
        // Crear el constructor del AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Builds the signature pad. CaptureBitmapView is added to signLayout at full width and 600
        // pixels high. The dialog can close only through its own buttons, and saving needs detect
        // to have changed from "0".
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = layoutInflater.inflate(R.layout.diag_firma, null);

        builder.setView(viewInflated);
        LinearLayout mContent = (LinearLayout) viewInflated.findViewById(R.id.signLayout);
        CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        mContent.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);

        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click listener is the only thing in this class that sets detect to "1";
                // whether a stroke produces a click depends on CaptureBitmapView.
                detect = "1";
            }
        });

        //Componentes
        TextView lblTitulo = viewInflated.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = viewInflated.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = viewInflated.findViewById(R.id.imgGuardar);
        ImageView imgSalir = viewInflated.findViewById(R.id.imgSalir);

        //Text
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        //Alerta
        AlertDialog alertDialog = builder.create();
        // Back presses and outside touches do not close the dialog, so a half-drawn signature is
        // not dropped by accident.
        alertDialog.setCancelable(false);

        //Botones
        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
                detect = "0";
            }
        });

        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving shows the bitmap in imgPFirma and stores, under imgFirma in datos,
                // whatever CsImagen.saveBitmap returns for the current CURP. That is the value
                // validarCampos stage 3 requires.
                if (!detect.equals("0")){
                    Bitmap bitmap = mSig.getBitmap();
                    imgPFirma.setImageBitmap(bitmap);
                    imgFirma.setVisibility(View.VISIBLE);
                    datos.put("imgFirma", CsImagen.saveBitmap(bitmap, getActivity(), datos.get("txtCURP")));
                    alertDialog.dismiss();
                }else{
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });

        //Salir
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without saving keeps any signature stored earlier, both in datos and in
                // the preview.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Confirmation shown by the back button. "SI" leaves through Salir, and "NO", a back press or
     * a touch outside only closes the dialog; nothing captured is saved either way.
     */
    public void SalirDialog() {
        // Crear el constructor del AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = layoutInflater.inflate(R.layout.diag_modal, null);

        builder.setView(viewInflated);

        //Componentes
        TextView lblTitulo = viewInflated.findViewById(R.id.lblTitulo);
        TextView lblMensaje = viewInflated.findViewById(R.id.lblMensaje);
        Button btnSi = viewInflated.findViewById(R.id.btnSi);
        Button btnNo = viewInflated.findViewById(R.id.btnNo);

        //Text
        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        //Alerta
        AlertDialog alertDialog = builder.create();

        //Botones
        btnSi.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before leaving, so it is not left attached to a fragment
                // that is being removed.
                alertDialog.dismiss();
                Salir();
            }
        });

        //Salir
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Pops every entry on this fragment manager's back stack, because a null name with
     * POP_BACK_STACK_INCLUSIVE pops everything. The pop is queued and runs after the current click
     * handler returns. datos is discarded without calling guardar.
     */
    public void Salir(){
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
