/*
 * Collects one household survey in three stages shown one at a time: a location and first-contact
 * block, then identity and address, then household and dwelling data. Spinner listeners write each
 * selection into a matching string field as soon as it changes. Typed text and checkbox states are
 * copied into their fields only when a stage's button calls validarCampos. Each stage must pass
 * its checks, in screen order, before the next layout appears, and some answers end the survey
 * early; every finishing path calls guardar, which hands every field to CsSvida.NuevaDvyr. Camera
 * photos, a drawn signature, a remote CURP lookup and an offline mapsforge map fill the remaining
 * fields.
 */
package com.app.conavisupervision.Presentacion.ui.svida_dvyr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSvida;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.CsSvidaSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

/**
 * Form state lives in fields rather than being read from the views on demand, so each value is
 * whatever the last listener, validation copy or callback wrote. Adding a question therefore
 * touches several places together: the view lookup in declara, its field, its listener or copy
 * step in validarCampos, its check, and its argument in guardar.
 */
public class svida_dvyr extends Fragment {

    /**
     * Inflated form layout; declara and getByString find every control through it, so it must be
     * assigned in onCreateView before init runs.
     */
    View root;

    // Librerias
    CsSvidaSpinner CsSvidaSpinner = new CsSvidaSpinner();
    /**
     * Each helper field has the same name as its class, and Java resolves such a simple name to
     * the variable first, so calls written like CsAlertas.alertas(...) go through these instance
     * fields.
     */
    CsAlertas CsAlertas = new CsAlertas();
    CsSpinner CsSpinner = new CsSpinner();
    CsSvida CsSvida = new CsSvida();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();


    // Info modulo
    String fechaActual = "";
    /**
     * Taken when the fragment object is constructed; fechaActual is formatted from it in
     * onCreateView, so the saved date is the day the fragment was created, not the moment guardar
     * runs.
     */
    Date Fecha = new Date();
    /**
     * Read from CsPrefUsuario in onCreateView and passed to guardar trimmed of surrounding spaces.
     */
    String usuario = "";

    // Declarar controles
    TextView lblTitulo;
    NonFocusingScrollView lnScroll;
    /**
     * Hidden text field used only by sendScroll as a focus target that makes the enclosing scroll
     * view move to it.
     */
    EditText sc;
    LinearLayout lnGeo;
    TextView lblLat, lblLon;
    Button btnNtw, btnGps;
    MapView mapView;

    // Seccion 1
    LinearLayout lnB1;
    TextView tit_cmbViviendaAprecia;
    Spinner cmbViviendaAprecia;
    Spinner cmbTipoVivienda;
    TextView tit_cmbNivelesLote;
    Spinner cmbNivelesLote;
    TextView tit_cmbGradoConsolidacion;
    Spinner cmbGradoConsolidacion;
    TextView tit_Riezgos;
    /**
     * The first nine boxes are the site-risk group that chkNinguno0 unchecks and disables through
     * disabledChecks(0, ...); chkNinguno0 itself stays outside the group so it can be unchecked
     * again.
     */
    CheckBox chkAutopistas, chkCarreteras, chkVias, chkTorres, chkDuctos, chkCauces,
            chkDerrumbes, chkPendientes, chkHundimientos0, chkNinguno0;
    TextView tit_cmbLlamadoVivienda;
    Spinner cmbLlamadoVivienda, cmbQuienAtiende;
    Button btnBA;
    /**
     * Container for the CURP and name fields, visible only while cmbTieneCurp is at position 1.
     */
    LinearLayout lnCurp;
    /**
     * Container for the ID type, number and the two ID photos, visible only while cmbTieneIne is
     * at position 1.
     */
    LinearLayout lnId;
    TextView tit_cmbTieneCurp;
    Spinner cmbTieneCurp;
    TextView tit_txtCURP;
    EditText txtCURP;
    TextView tit_txtNombre;
    EditText txtNombre;
    TextView tit_txtPrimer_apellido;
    EditText txtPrimer_apellido;
    TextView tit_txtSegundo_apellido;
    EditText txtSegundo_apellido;
    TextView tit_cmbId_genero;
    Spinner cmbId_genero;
    TextView tit_txtFecha_nacimiento;
    EditText txtFecha_nacimiento;
    TextView tit_cmbTieneIne;
    /**
     * Each imgbX_Y starts a camera capture and the matching imgPbX_Y shows its thumbnail and opens
     * the enlarged preview. Slots 1 to 4 belong to section 1 and slots 5 to 7 to section 2; the
     * same numbers serve as fotoid and fotoCons values.
     */
    ImageView imgb1_1;
    ImageView imgPb1_1;
    Spinner cmbTieneIne, cmbTipoId;
    TextView tit_cmbTipoId;
    TextView tit_txtId;
    EditText txtId;
    ImageView imgb1_2;
    ImageView imgPb1_2;
    ImageView imgb1_3;
    ImageView imgPb1_3;
    TextView tit_cmbEntidad;
    Spinner cmbEntidad, cmbMunicipio;
    TextView tit_cmbMunicipio;
    TextView tit_txtCalle;
    EditText txtCalle;
    TextView tit_txtNumExt;
    EditText txtNumExt;
    TextView tit_txtNumInt;
    EditText txtNumInt;
    TextView tit_txtColonia;
    EditText txtColonia;
    TextView tit_cmbCp;
    Spinner cmbCp;
    TextView tit_txtReferencia;
    EditText txtReferencia;
    TextView tit_cmbComprobanteDomicilio;
    Spinner cmbComprobanteDomicilio;
    ImageView imgb1_4;
    ImageView imgPb1_4;
    TextView tit_txtTelefono;
    EditText txtTelefono;
    TextView tit_txtTelefonoAlterno;
    EditText txtTelefonoAlterno;
    Button btnB1;

    // Preguntas 2
    LinearLayout lnB2;
    TextView tit_cmbViviendaEs;
    Spinner cmbViviendaEs;
    /**
     * Free text shown only for position 4 of cmbViviendaEs and cleared whenever that spinner
     * changes.
     */
    EditText txtViviendaEs;
    TextView tit_cmbPersonasVive;
    Spinner cmbPersonasVive;
    TextView tit_cmbCuantasPermanentes;
    Spinner cmbCuantasPermanentes;
    TextView tit_txtEsposaEdad;
    EditText txtEsposaEdad;
    TextView tit_cmbHijoCantidad;
    /**
     * The count spinners for children, grandchildren and siblings get their lists from
     * personasVivenH and drive the visibility of their age slots; the room spinners from
     * cmbCuartoMu to cmbLetrina share the NumeroElementos list.
     */
    Spinner cmbHijoCantidad, cmbNietoCantidad, cmbHermanoCantidad, cmbMuro, cmbCuartoMu,
            cmbDormitorio, cmbCocina, cmbComedor, cmbSala, cmbSalaComedor, cmbBaño, cmbLetrina,
            cmbDocumentoPorpiedad;
    TextView tit_cmbSala;
    TextView tit_cmbSalaComedor;
    TextView tit_cmbBaño, tit_cmbLetrina, tit_cmbCuartoMu, tit_cmbEsDerechohabiente,
            tit_cmbPrioritarioVivienda, tit_cmbDestinadoAgricola, tit_cmbDormitorio, tit_cmbCocina,
            tit_cmbComedor, tit_cmbDocumentoPorpiedad, tit_cmbTipoPropiedad, tit_Riesgo;
    Spinner cmbDerechohabiencia;
    Button btnB2;

    /**
     * Slots 2 to 6 of each age group are shown, hidden and filled by the count spinner listeners;
     * slot 1 is never part of those loops, so it is always shown and must always be typed.
     */
    EditText txtHijoEdad1, txtHijoEdad2, txtHijoEdad3, txtHijoEdad4, txtHijoEdad5, txtHijoEdad6;
    TextView tit_cmbNietoCantidad;
    EditText txtNietoEdad1, txtNietoEdad2, txtNietoEdad3, txtNietoEdad4, txtNietoEdad5, txtNietoEdad6;
    TextView tit_txtMadreEdad;
    EditText txtMadreEdad;
    TextView tit_cmbHermanoCantidad;
    EditText txtHermanoEdad1, txtHermanoEdad2, txtHermanoEdad3, txtHermanoEdad4, txtHermanoEdad5, txtHermanoEdad6,
            txtSuegroEdad;
    TextView tit_txtSuegroEdad;
    EditText txtNueraEdad;
    TextView tit_txtNueraEdad;
    EditText txtOtro, txtOtroEdad;
    TextView tit_cmbMuro;
    ImageView imgb2_1;
    ImageView imgPb2_1;
    TextView tit_cmbTecho;
    Spinner cmbTecho;
    ImageView imgb2_2;
    ImageView imgPb2_2;
    TextView tit_cmbPiso;
    Spinner cmbPiso;
    ImageView imgb2_3;
    ImageView imgPb2_3;
    TextView tit_;
    Spinner cmbEsDerechohabiente;
    EditText txtOtroDocumento;
    /**
     * Dwelling-risk group that chkNinguno clears and disables through disabledChecks(2, ...);
     * chkOtro belongs to it and also controls whether txtChkOtro is shown.
     */
    CheckBox chkInundacion, chkIncendioForestal, chkTemblor, chkCiclonHuracan, chkDeslavesDerrumbes,
            chkSequia, chkHundimientos, chkFracturas, chkOtro;
    EditText txtChkOtro;
    CheckBox chkNinguno;

    TextView tit_cmbIngresoMensual;
    Spinner cmbIngresoMensual, cmbTipoActividad;

    TextView tit_cmbTipoActividad;
    EditText txtOtroActividad;
    Spinner cmbPrioritarioVivienda, cmbDestinadoAgricola, cmbTipoPropiedad;
    EditText txtOtroPropiedad;
    /**
     * imgFirma opens the signature dialog; imgFirmaP shows the saved signature bitmap and is
     * preview slot 8 in ver_actual.
     */
    ImageView imgFirma;
    ImageView imgFirmaP;
    /**
     * Shown when the survey ends, either on an early exit from block A or section 1, or after
     * section 2 passes its checks.
     */
    LinearLayout lnFin;


    // Seccion 2
    LinearLayout lnBA;
    /**
     * Tapping this layout calls Salir directly, without the confirmation that the Back handler
     * shows.
     */
    LinearLayout lnTerminar;

    // Variables
    String _cmbViviendaAprecia = "0";
    /**
     * Spinner-backed fields hold the selected position as text, with "0" meaning the placeholder
     * row, which every check treats as unanswered. The exceptions are _cmbEntidad and
     * _cmbMunicipio, which hold ids looked up by name, and _cmbCp, which holds the selected item's
     * own text.
     */
    String _cmbTipoVivienda = "0";
    String _cmbNivelesLote = "0";
    String _cmbGradoConsolidacion = "0";
    /**
     * Checkbox fields hold "1" or "0" from bolToString and are refreshed only inside
     * validarCampos: the site risks in case "A", the dwelling risks in case "2". Between those
     * calls they keep their last copied value.
     */
    String _chkAutopistas = "0";
    String _chkCarreteras = "0";
    String _chkVias = "0";
    String _chkTorres = "0";
    String _chkDuctos = "0";
    String _chkCauces = "0";
    String _chkDerrumbes = "0";
    String _chkPendientes = "0";
    String _chkHundimientos0 = "0";
    String _chkNinguno0 = "0";
    String _cmbLlamadoVivienda = "0";
    String _cmbQuienAtiende = "0";
    String _cmbTieneCurp = "0";
    /**
     * Text fields start empty and are copied from their views in validarCampos. _txtCURP is also
     * set by the CURP watcher when the field reaches 18 characters; the photo buttons and the
     * signature file name read it, and guardar replaces an empty value with a random one.
     */
    String _txtCURP = "";
    String _txtNombre = "";
    String _txtPrimer_apellido = "";
    String _txtSegundo_apellido = "";
    String _cmbId_genero = "0";
    String _txtFecha_nacimiento = "";
    String _cmbTieneIne = "0";
    String _cmbTipoId = "0";
    String _txtId = "";
    String _cmbEntidad = "0";
    String _cmbMunicipio = "0";
    String _txtCalle = "";
    String _txtNumExt = "";
    String _txtNumInt = "";
    String _txtColonia = "";
    String _cmbCp = "0";
    String _txtReferencia = "";
    String _cmbComprobanteDomicilio = "0";
    String _txtTelefono = "";
    String _txtTelefonoAlterno = "";
    String _cmbViviendaEs = "0";
    String _txtViviendaEs = "";
    String _cmbPersonasVive = "0";
    String _cmbCuantasPermanentes = "0";
    String _txtEsposaEdad = "";
    String _cmbHijoCantidad = "0";
    String _txtHijoEdad1 = "";
    String _txtHijoEdad2 = "";
    String _txtHijoEdad3 = "";
    String _txtHijoEdad4 = "";
    String _txtHijoEdad5 = "";
    String _txtHijoEdad6 = "";
    String _cmbNietoCantidad = "0";
    String _txtNietoEdad1 = "";
    String _txtNietoEdad2 = "";
    String _txtNietoEdad3 = "";
    String _txtNietoEdad4 = "";
    String _txtNietoEdad5 = "";
    String _txtNietoEdad6 = "";
    String _txtMadreEdad = "";
    String _cmbHermanoCantidad = "0";
    String _txtHermanoEdad1 = "";
    String _txtHermanoEdad2 = "";
    String _txtHermanoEdad3 = "";
    String _txtHermanoEdad4 = "";
    String _txtHermanoEdad5 = "";
    String _txtHermanoEdad6 = "";
    String _txtSuegroEdad = "";
    String _txtNueraEdad = "";
    String _txtOtro = "";
    String _txtOtroEdad = "";
    String _cmbMuro = "0";
    String _cmbTecho = "0";
    String _cmbPiso = "0";
    String _cmbCuartoMu = "0";
    String _cmbDormitorio = "0";
    String _cmbCocina = "0";
    String _cmbComedor = "0";
    String _cmbSala = "0";
    String _cmbSalaComedor = "0";
    String _cmbBaño = "0";
    String _cmbLetrina = "0";
    String _cmbEsDerechohabiente = "0";
    String _cmbDerechohabiencia = "0";
    String _cmbDocumentoPorpiedad = "0";
    String _txtOtroDocumento = "";
    String _chkInundacion = "0";
    String _chkIncendioForestal = "0";
    String _chkTemblor = "0";
    String _chkCiclonHuracan = "0";
    String _chkDeslavesDerrumbes = "0";
    String _chkSequia = "0";
    String _chkHundimientos = "0";
    String _chkFracturas = "0";
    String _chkOtro = "0";
    String _txtChkOtro = "";
    String _chkNinguno = "0";
    String _cmbIngresoMensual = "0";
    String _cmbTipoActividad = "0";
    String _txtOtroActividad = "";
    String _cmbPrioritarioVivienda = "0";
    String _cmbDestinadoAgricola = "0";
    String _cmbTipoPropiedad = "0";
    String _txtOtroPropiedad = "";

    /**
     * Signature flag: "0" until the drawing canvas receives a click, then "1". The save button in
     * FirmaDialog refuses to store a signature while it is "0", and both opening the dialog and
     * clearing the canvas put it back to "0".
     */
    String detect = "";


    /*Variables para el manejo de fotografías*/
    Integer fotoCons = 1;
    /**
     * Log tag used for the map file messages in map.
     */
    public static final String TAG = "NewActivity";
    /**
     * Absolute path of the newest file made by CrearArchivoFoto; onActivityResult builds the
     * thumbnail from it. fotoCons, set by tomarFoto, is both the slot number of that capture and
     * its request code, so a newer capture replaces both and only the latest one can be matched.
     */
    String RutaAbsoluta = "";
    Integer img1 = 0;
    Integer img2 = 0;
    Integer img3 = 0;
    Integer img4 = 0;
    Integer img5 = 0;
    Integer img6 = 0;
    Integer img7 = 0;

    /**
     * Selects which preview ver_actual enlarges: 1 to 7 are the photo slots, 8 the signature. The
     * preview listeners set it immediately before calling ver_actual.
     */
    Integer fotoid = 0;
    /**
     * File names of the captured photos, written when the file is created and cleared again if the
     * capture does not return RESULT_OK. An empty value means no photo, which validarCampos
     * rejects for every required slot.
     */
    String _imgb1_1 = "";
    String _imgb1_2 = "";
    String _imgb1_3 = "";
    String _imgb1_4 = "";

    String _imgb2_1 = "";
    String _imgb2_2 = "";
    String _imgb2_3 = "";
    /**
     * Value returned by CsImagen.saveBitmap when a signature is saved; empty means no signature
     * yet, which blocks the end of section 2.
     */
    String _imgFirma = "";

    // Mapa

    Double longitude = 0.0, latitude = 0.0;

    // Api
    private RequestQueue queue;
    /**
     * Per-attempt timeout in milliseconds for the CURP request, used together with a retry count
     * and backoff multiplier in VcurpC.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;

    /**
     * This field is static, so it is shared by every instance. It holds the marker that map()
     * moves.
     */
    static Marker marker;
    /**
     * Non-null once map has added the tile layer and the marker; map uses it to choose between a
     * full build and only moving the marker. declara resets it to null, so a recreated view builds
     * its layers again on its own MapView.
     */
    private TileRendererLayer capaMapa;
    /**
     * Offline map file looked up in the app's external files directory when map first builds the
     * layers; any exception while opening or rendering it is caught in map and only its stack
     * trace is printed.
     */
    private static final String MAP_FILE = "mexico.map";


    /**
     * Fragments need a public no-argument constructor so the system can recreate them after
     * configuration changes or process death.
     */
    public svida_dvyr() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment receives an empty argument bundle, so nothing is
     * restored from arguments.
     */
    public static svida_dvyr newInstance(String param1, String param2) {
        svida_dvyr fragment = new svida_dvyr();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers a back-press handler tied to this fragment's lifecycle, so Back shows the exit
     * confirmation instead of leaving at once; binding it to the fragment removes the callback
     * automatically when the fragment is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Order matters here: root must be inflated before init, because declara finds every control
     * through it, and the map touch listener is attached only after init has assigned mapView. The
     * returned root is the view the fragment displays.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_svida_dvyr, container, false);

        // Información inicial del módulo
        usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        // The result is yyyy-MM-dd, the device's local calendar date.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);

        // Inicializar controles
        init();

        // Needed before onResume, which immediately calls isLocationEnabled, and before
        // onDestroyView, which removes the GPS listener; the GPS button also registers updates on
        // it.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // While a finger is on the map, the parent scroll view is told not to intercept, so drags
        // pan the map instead of scrolling the form. Every action returns false so the map still
        // handles the gesture, and UP releases the scroll view.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                }
                return false;
            }
        });

        return root;
    }


    // 1 Gobales *************************************************************************************

    // 1.1 Inicializar *******************************************************************************
    public void init(){
        // declara must run first because every later step uses the fields it assigns; layouts sets
        // the starting visibility before spinners attaches listeners that later change it, and
        // filters comes last because it only limits input.
        declara();
        layouts();
        spinners();
        checkboxes();
        buttons();
        texts();
        images();
        filters();
    }

    // 1.2 Declara ***********************************************************************************
    public void declara(){

        // Declara general
        lblTitulo = root.findViewById(R.id.lblTitulo);
        lnScroll = root.findViewById(R.id.lnScroll);
        sc = root.findViewById(R.id.sc);
        lnGeo = root.findViewById(R.id.lnGeo);
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        mapView = root.findViewById(R.id.mapView);
        // Cleared with each new view so map builds fresh layers on this MapView instead of only
        // moving the static marker left from an earlier view.
        capaMapa = null;


        // Seccion 1 - inician
        lnBA = root.findViewById(R.id.lnBA);
        tit_cmbViviendaAprecia = root.findViewById(R.id.tit_cmbViviendaAprecia);
        cmbViviendaAprecia = root.findViewById(R.id.cmbViviendaAprecia);
        cmbTipoVivienda = root.findViewById(R.id.cmbTipoVivienda);
        tit_cmbNivelesLote = root.findViewById(R.id.tit_cmbNivelesLote);
        cmbNivelesLote = root.findViewById(R.id.cmbNivelesLote);
        tit_cmbGradoConsolidacion = root.findViewById(R.id.tit_cmbGradoConsolidacion);
        cmbGradoConsolidacion = root.findViewById(R.id.cmbGradoConsolidacion);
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
        lnB1 = root.findViewById(R.id.lnB1);
        tit_cmbTieneCurp = root.findViewById(R.id.tit_cmbTieneCurp);
        cmbTieneCurp = root.findViewById(R.id.cmbTieneCurp);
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
        imgb1_1 = root.findViewById(R.id.imgb1_1);
        imgPb1_1 = root.findViewById(R.id.imgPb1_1);
        tit_cmbTieneIne = root.findViewById(R.id.tit_cmbTieneIne);
        cmbTieneIne = root.findViewById(R.id.cmbTieneIne);
        lnId = root.findViewById(R.id.lnId);
        tit_cmbTipoId = root.findViewById(R.id.tit_cmbTipoId);
        cmbTipoId = root.findViewById(R.id.cmbTipoId);
        tit_txtId = root.findViewById(R.id.tit_txtId);
        txtId = root.findViewById(R.id.txtId);
        imgb1_2 = root.findViewById(R.id.imgb1_2);
        imgPb1_2 = root.findViewById(R.id.imgPb1_2);
        imgb1_3 = root.findViewById(R.id.imgb1_3);
        imgPb1_3 = root.findViewById(R.id.imgPb1_3);
        tit_cmbEntidad = root.findViewById(R.id.tit_cmbEntidad);
        cmbEntidad = root.findViewById(R.id.cmbEntidad);
        tit_cmbMunicipio = root.findViewById(R.id.tit_cmbMunicipio);
        cmbMunicipio = root.findViewById(R.id.cmbMunicipio);
        tit_txtCalle = root.findViewById(R.id.tit_txtCalle);
        txtCalle = root.findViewById(R.id.txtCalle);
        tit_txtNumExt = root.findViewById(R.id.tit_txtNumExt);
        txtNumExt = root.findViewById(R.id.txtNumExt);
        tit_txtNumInt = root.findViewById(R.id.tit_txtNumInt);
        txtNumInt = root.findViewById(R.id.txtNumInt);
        tit_txtColonia = root.findViewById(R.id.tit_txtColonia);
        txtColonia = root.findViewById(R.id.txtColonia);
        tit_cmbCp = root.findViewById(R.id.tit_cmbCp);
        cmbCp = root.findViewById(R.id.cmbCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);
        tit_cmbComprobanteDomicilio = root.findViewById(R.id.tit_cmbComprobanteDomicilio);
        cmbComprobanteDomicilio = root.findViewById(R.id.cmbComprobanteDomicilio);
        imgb1_4 = root.findViewById(R.id.imgb1_4);
        imgPb1_4 = root.findViewById(R.id.imgPb1_4);
        tit_txtTelefono = root.findViewById(R.id.tit_txtTelefono);
        txtTelefono = root.findViewById(R.id.txtTelefono);
        tit_txtTelefonoAlterno = root.findViewById(R.id.tit_txtTelefonoAlterno);
        txtTelefonoAlterno = root.findViewById(R.id.txtTelefonoAlterno);
        btnB1 = root.findViewById(R.id.btnB1);
        // INICIA SECCION 2
        lnB2 = root.findViewById(R.id.lnB2);

        tit_cmbViviendaEs = root.findViewById(R.id.tit_cmbViviendaEs);
        cmbViviendaEs = root.findViewById(R.id.cmbViviendaEs);
        txtViviendaEs = root.findViewById(R.id.txtViviendaEs);

        tit_cmbPersonasVive = root.findViewById(R.id.tit_cmbPersonasVive);
        cmbPersonasVive = root.findViewById(R.id.cmbPersonasVive);

        tit_cmbCuantasPermanentes = root.findViewById(R.id.tit_cmbCuantasPermanentes);
        cmbCuantasPermanentes = root.findViewById(R.id.cmbCuantasPermanentes);
        tit_txtEsposaEdad = root.findViewById(R.id.tit_txtEsposaEdad);
        txtEsposaEdad = root.findViewById(R.id.txtEsposaEdad);

        tit_cmbHijoCantidad = root.findViewById(R.id.tit_cmbHijoCantidad);
        cmbHijoCantidad = root.findViewById(R.id.cmbHijoCantidad);
        txtHijoEdad1 = root.findViewById(R.id.txtHijoEdad1);
        txtHijoEdad2 = root.findViewById(R.id.txtHijoEdad2);
        txtHijoEdad3 = root.findViewById(R.id.txtHijoEdad3);
        txtHijoEdad4 = root.findViewById(R.id.txtHijoEdad4);
        txtHijoEdad5 = root.findViewById(R.id.txtHijoEdad5);
        txtHijoEdad6 = root.findViewById(R.id.txtHijoEdad6);

        tit_cmbNietoCantidad = root.findViewById(R.id.tit_cmbNietoCantidad);
        cmbNietoCantidad = root.findViewById(R.id.cmbNietoCantidad);
        txtNietoEdad1 = root.findViewById(R.id.txtNietoEdad1);
        txtNietoEdad2 = root.findViewById(R.id.txtNietoEdad2);
        txtNietoEdad3 = root.findViewById(R.id.txtNietoEdad3);
        txtNietoEdad4 = root.findViewById(R.id.txtNietoEdad4);
        txtNietoEdad5 = root.findViewById(R.id.txtNietoEdad5);
        txtNietoEdad6 = root.findViewById(R.id.txtNietoEdad6);

        tit_txtMadreEdad = root.findViewById(R.id.tit_txtMadreEdad);
        txtMadreEdad = root.findViewById(R.id.txtMadreEdad);

        tit_cmbHermanoCantidad = root.findViewById(R.id.tit_cmbHermanoCantidad);
        cmbHermanoCantidad = root.findViewById(R.id.cmbHermanoCantidad);
        txtHermanoEdad1 = root.findViewById(R.id.txtHermanoEdad1);
        txtHermanoEdad2 = root.findViewById(R.id.txtHermanoEdad2);
        txtHermanoEdad3 = root.findViewById(R.id.txtHermanoEdad3);
        txtHermanoEdad4 = root.findViewById(R.id.txtHermanoEdad4);
        txtHermanoEdad5 = root.findViewById(R.id.txtHermanoEdad5);
        txtHermanoEdad6 = root.findViewById(R.id.txtHermanoEdad6);

        txtSuegroEdad = root.findViewById(R.id.txtSuegroEdad);
        tit_txtSuegroEdad = root.findViewById(R.id.tit_txtSuegroEdad);

        txtNueraEdad = root.findViewById(R.id.txtNueraEdad);
        tit_txtNueraEdad = root.findViewById(R.id.tit_txtNueraEdad);

        txtOtro = root.findViewById(R.id.txtOtro);
        txtOtroEdad = root.findViewById(R.id.txtOtroEdad);

        tit_cmbMuro = root.findViewById(R.id.tit_cmbMuro);
        cmbMuro = root.findViewById(R.id.cmbMuro);

        imgb2_1 = root.findViewById(R.id.imgb2_1);
        imgPb2_1 = root.findViewById(R.id.imgPb2_1);

        tit_cmbTecho = root.findViewById(R.id.tit_cmbTecho);
        cmbTecho = root.findViewById(R.id.cmbTecho);

        imgb2_2 = root.findViewById(R.id.imgb2_2);
        imgPb2_2 = root.findViewById(R.id.imgPb2_2);


        tit_cmbPiso = root.findViewById(R.id.tit_cmbPiso);
        cmbPiso = root.findViewById(R.id.cmbPiso);


        imgb2_3 = root.findViewById(R.id.imgb2_3);
        imgPb2_3 = root.findViewById(R.id.imgPb2_3);

        tit_ = root.findViewById(R.id.tit_);

        tit_cmbCuartoMu = root.findViewById(R.id.tit_cmbCuartoMu);
        cmbCuartoMu = root.findViewById(R.id.cmbCuartoMu);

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

        tit_cmbEsDerechohabiente = root.findViewById(R.id.tit_cmbEsDerechohabiente);
        cmbEsDerechohabiente = root.findViewById(R.id.cmbEsDerechohabiente);
        cmbDerechohabiencia = root.findViewById(R.id.cmbDerechohabiencia);

        tit_cmbDocumentoPorpiedad = root.findViewById(R.id.tit_cmbDocumentoPorpiedad);
        cmbDocumentoPorpiedad = root.findViewById(R.id.cmbDocumentoPorpiedad);
        txtOtroDocumento = root.findViewById(R.id.txtOtroDocumento);

        tit_Riesgo = root.findViewById(R.id.tit_Riesgo);
        chkInundacion = root.findViewById(R.id.chkInundacion);
        chkIncendioForestal = root.findViewById(R.id.chkIncendioForestal);
        chkTemblor = root.findViewById(R.id.chkTemblor);
        chkCiclonHuracan = root.findViewById(R.id.chkCiclonHuracan);
        chkDeslavesDerrumbes = root.findViewById(R.id.chkDeslavesDerrumbes);
        chkSequia = root.findViewById(R.id.chkSequia);
        chkHundimientos = root.findViewById(R.id.chkHundimientos);
        chkFracturas = root.findViewById(R.id.chkFracturas);
        chkOtro = root.findViewById(R.id.chkOtro);
        txtChkOtro = root.findViewById(R.id.txtChkOtro);
        chkNinguno = root.findViewById(R.id.chkNinguno);

        tit_cmbIngresoMensual = root.findViewById(R.id.tit_cmbIngresoMensual);
        cmbIngresoMensual = root.findViewById(R.id.cmbIngresoMensual);

        tit_cmbTipoActividad = root.findViewById(R.id.tit_cmbTipoActividad);
        cmbTipoActividad = root.findViewById(R.id.cmbTipoActividad);
        txtOtroActividad = root.findViewById(R.id.txtOtroActividad);

        tit_cmbPrioritarioVivienda = root.findViewById(R.id.tit_cmbPrioritarioVivienda);
        cmbPrioritarioVivienda = root.findViewById(R.id.cmbPrioritarioVivienda);

        tit_cmbDestinadoAgricola = root.findViewById(R.id.tit_cmbDestinadoAgricola);
        cmbDestinadoAgricola = root.findViewById(R.id.cmbDestinadoAgricola);

        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        txtOtroPropiedad = root.findViewById(R.id.txtOtroPropiedad);

        imgFirma = root.findViewById(R.id.imgFirma);
        imgFirmaP = root.findViewById(R.id.imgFirmaP);

        btnB2 = root.findViewById(R.id.btnB2);

        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

    }

    // 1.3 Spinners **********************************************************************************
    public void spinners(){

        // Seccion1
        cmbViviendaAprecia.setAdapter(CsSvidaSpinner.ViviendaAprecia(getContext()));
        cmbTipoVivienda.setAdapter(CsSvidaSpinner.TipoVivienda(getContext()));
        cmbNivelesLote.setAdapter(CsSvidaSpinner.NivelesLote(getContext()));
        cmbGradoConsolidacion.setAdapter(CsSvidaSpinner.GradoConsolidacion(getContext()));
        // SiNo lists are shared by several questions; across the listeners, position 1 is the
        // answer that opens a follow-up question and position 0 is the unanswered placeholder.
        cmbLlamadoVivienda.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbQuienAtiende.setAdapter(CsSvidaSpinner.QuienAtiende(getContext()));
        cmbTieneCurp.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbId_genero.setAdapter(CsSvidaSpinner.Genero(getContext()));
        cmbTieneIne.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbTipoId.setAdapter(CsSvidaSpinner.TipoId(getContext()));
        cmbComprobanteDomicilio.setAdapter(CsSvidaSpinner.ComprobanteDomicilio(getContext()));


        // Seccion 2
        cmbViviendaEs.setAdapter(CsSvidaSpinner.ViviendaEs(getContext()));
        cmbPersonasVive.setAdapter(CsSvidaSpinner.PersonasVive(getContext()));
        // The count spinners start with the list for one resident; cmbPersonasVive's listener
        // rebuilds all four once a resident count is chosen.
        cmbCuantasPermanentes.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), 1));
        cmbHijoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), 1));
        cmbNietoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), 1));
        cmbHermanoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), 1));

        cmbMuro.setAdapter(CsSvidaSpinner.Muro(getContext()));
        cmbTecho.setAdapter(CsSvidaSpinner.Techo(getContext()));
        cmbPiso.setAdapter(CsSvidaSpinner.Piso(getContext()));

        // All eight room spinners share the NumeroElementos list, so the same position means the
        // same entry for every room type when the values are saved.
        cmbCuartoMu.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbDormitorio.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbCocina.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSala.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSalaComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbBaño.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbLetrina.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));

        cmbEsDerechohabiente.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbDerechohabiencia.setAdapter(CsSvidaSpinner.Derechohabiencia(getContext()));
        cmbDocumentoPorpiedad.setAdapter(CsSvidaSpinner.DocumentoPorpiedad(getContext()));
        cmbIngresoMensual.setAdapter(CsSvidaSpinner.IngresoMensual(getContext()));
        cmbTipoActividad.setAdapter(CsSvidaSpinner.TipoActividad(getContext()));
        cmbPrioritarioVivienda.setAdapter(CsSvidaSpinner.PrioritarioVivienda(getContext()));
        cmbDestinadoAgricola.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbTipoPropiedad.setAdapter(CsSvidaSpinner.TipoPropiedad(getContext()));



        // Seccion 1
        cmbViviendaAprecia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbViviendaAprecia = String.valueOf(position);

                // Reset on every change so a dwelling type picked under an earlier answer is not
                // kept. Position 0 hides both dependent spinners; any other position reveals only
                // cmbTipoVivienda, and NivelesLote waits for that spinner's own answer.
                cmbTipoVivienda.setSelection(0);

                if (position == 0){
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, cmbTipoVivienda);
                }else{
                    visibilidad(1, cmbTipoVivienda);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        cmbTipoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoVivienda = String.valueOf(position);

                // Cleared on every change so a level picked earlier does not survive when the
                // level spinner is hidden again.
                cmbNivelesLote.setSelection(0);

                // The level spinner and its title appear only when this spinner is at position 1
                // and cmbViviendaAprecia's selected item id is 1; validarCampos("A") demands a
                // level under the same pair of "1" values.
                if (position == 1 && cmbViviendaAprecia.getSelectedItemId() == 1){
                    visibilidad(1, cmbNivelesLote);
                    visibilidad(1, tit_cmbNivelesLote);
                }else{
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, tit_cmbNivelesLote);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        cmbNivelesLote.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbNivelesLote = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        cmbGradoConsolidacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbGradoConsolidacion = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbLlamadoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbLlamadoVivienda = String.valueOf(position);
                // Reset whenever the answer changes; only position 1 keeps cmbQuienAtiende
                // visible, and validarCampos("A") then requires a choice and uses it to decide
                // whether section 1 follows.
                cmbQuienAtiende.setSelection(0);
                if(position == 1){
                    visibilidad(1, cmbQuienAtiende);
                }else{
                    visibilidad(0, cmbQuienAtiende);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbQuienAtiende.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbQuienAtiende = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTieneCurp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTieneCurp = String.valueOf(position);
                // Position 1 opens the CURP block; validarCampos("1") checks the CURP, names,
                // date, sex and CURP photo only in that case.
                if(position == 1){
                    visibilidad(1, lnCurp);
                }else{
                    visibilidad(0, lnCurp);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbId_genero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbId_genero = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTieneIne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTieneIne = String.valueOf(position);
                // Position 1 opens the ID block; its type, number and two photos are checked only
                // in that case.
                if(position == 1){
                    visibilidad(1, lnId);
                }else{
                    visibilidad(0, lnId);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        cmbTipoId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoId = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // The state list comes from CsSpinner rather than CsSvidaSpinner, so _cmbEntidad stores an
        // id looked up from the chosen name instead of a position.
        cmbEntidad.setAdapter(CsSpinner.Estado(getActivity()));
        // 13.2.2 Entidad----------------------------------------------------------------------------
        cmbEntidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The id is found from the upper-cased item text and then the municipality list is
                // loaded for it. Position 0 sets the id back to "0" and removes the municipality
                // adapter, leaving that spinner with no entries.
                if(position != 0){
                    _cmbEntidad = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbEntidad.getSelectedItem().toString().toUpperCase());
                    cmbMunicipio.setAdapter(CsSpinner.Municipio(getActivity(), _cmbEntidad));
                }else{
                    _cmbEntidad = "0";
                    cmbMunicipio.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // 13.2.3 Municipio--------------------------------------------------------------------------
        cmbMunicipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The id lookup and the postal-code list run for every position, including the
                // placeholder row at 0; only afterwards is _cmbMunicipio forced to "0" for that
                // row, which validarCampos("1") then rejects.
                _cmbMunicipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbEntidad, cmbMunicipio.getSelectedItem().toString().toUpperCase());
                Log.e("mun", _cmbMunicipio);
                cmbCp.setAdapter(CsSpinner.Cp(getActivity(), _cmbEntidad, _cmbMunicipio));

                if(position == 0){
                    _cmbMunicipio = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item text itself rather than its position, e.g. a five-digit code
                // such as "12345", which validarCampos("1") checks by length.
                _cmbCp = cmbCp.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbComprobanteDomicilio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbComprobanteDomicilio = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // 2 Seccion
        cmbViviendaEs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbViviendaEs = String.valueOf(position);
                // The free text is cleared on every change so text typed for option 4 is not saved
                // under another option; validarCampos("2") asks for it only when _cmbViviendaEs is
                // "4".
                txtViviendaEs.setText("");
                if(position == 4){
                    visibilidad(1, txtViviendaEs);
                }else{
                    visibilidad(0, txtViviendaEs);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPersonasVive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection replaces the adapters of the four count spinners with lists built
                // from this position, e.g. position 3 passes 3 to personasVivenH for all of them,
                // so the count choices depend on the resident answer.
                _cmbPersonasVive = String.valueOf(position);
                // Se cargan los spinners debajo de acuerdo a la cantidad de personas que viven en el hogar
                cmbCuantasPermanentes.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), position));
                cmbHijoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), position));
                cmbNietoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), position));
                cmbHermanoCantidad.setAdapter(CsSvidaSpinner.personasVivenH(getContext(), position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCuantasPermanentes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCuantasPermanentes = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbHijoCantidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbHijoCantidad = String.valueOf(position);
                // Slots 2 to 6 are shown while the index is at most position − 1 and hidden
                // otherwise; visibility goes to the view whose id name starts with an underscore,
                // text to the EditText. Example: position 3 shows slot 2 and hides 3 to 6. Hidden
                // slots get "0" so the empty checks in validarCampos("2") accept them, while shown
                // slots are cleared so an age must be typed.
                for (int i = 2; i < 7; i++) {
                    if (i > (position - 1)){
                        visibilidad(0, getByString("_txtHijoEdad" + i));
                        ((EditText)getByString("txtHijoEdad" + i)).setText("0");
                    }else{
                        visibilidad(1, getByString("_txtHijoEdad" + i));
                        ((EditText)getByString("txtHijoEdad" + i)).setText("");
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbNietoCantidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbNietoCantidad = String.valueOf(position);
                // Same slot rule as for children; the bound i <= 6 covers exactly the slots 2 to 6
                // that i < 7 covers in the other two loops.
                for (int i = 2; i <= 6; i++) {
                    if (i > (position - 1)){
                        visibilidad(0, getByString("_txtNietoEdad" + i));
                        ((EditText)getByString("txtNietoEdad" + i)).setText("0");
                    }else{
                        visibilidad(1, getByString("_txtNietoEdad" + i));
                        ((EditText)getByString("txtNietoEdad" + i)).setText("");
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbHermanoCantidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbHermanoCantidad = String.valueOf(position);
                // Same slot rule for siblings: position 0 or 1 hides every slot from 2 to 6, while
                // position 7 shows all five, because no index from 2 to 6 exceeds 6.
                for (int i = 2; i < 7; i++) {
                    if (i > (position - 1)){
                        visibilidad(0, getByString("_txtHermanoEdad" + i));
                        ((EditText)getByString("txtHermanoEdad" + i)).setText("0");
                    }else{
                        visibilidad(1, getByString("_txtHermanoEdad" + i));
                        ((EditText)getByString("txtHermanoEdad" + i)).setText("");
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbMuro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbMuro = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTecho = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbPiso = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCuartoMu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCuartoMu = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDormitorio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDormitorio = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCocina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCocina = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbComedor = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbSala.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbSala = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbSalaComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbSalaComedor = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbBaño.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbBaño = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbLetrina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbLetrina = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEsDerechohabiente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbEsDerechohabiente = String.valueOf(position);
                // Reset whenever the answer changes; only position 1 shows the coverage spinner,
                // and validarCampos("2") requires a coverage choice only in that case.
                cmbDerechohabiencia.setSelection(0);
                if(position == 1){
                    visibilidad(1, cmbDerechohabiencia);
                }else{
                    visibilidad(0, cmbDerechohabiencia);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDerechohabiencia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDerechohabiencia = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDocumentoPorpiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDocumentoPorpiedad = String.valueOf(position);
                // Position 6 opens the free-text field, matching the "6" check in
                // validarCampos("2"); the text is cleared on every change so it is never saved for
                // another document type.
                txtOtroDocumento.setText("");
                if(position == 6){
                    visibilidad(1, txtOtroDocumento);
                }else{
                    visibilidad(0, txtOtroDocumento);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbIngresoMensual.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbIngresoMensual = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoActividad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoActividad = String.valueOf(position);
                txtOtroActividad.setText("");
                // Position 11 opens txtOtroActividad, matching the "11" check in
                // validarCampos("2"); the text is cleared on every change.
                if(position == 11){
                    visibilidad(1, txtOtroActividad);
                }else{
                    visibilidad(0, txtOtroActividad);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPrioritarioVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbPrioritarioVivienda = String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDestinadoAgricola.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDestinadoAgricola = String.valueOf(position);
                // The field is reset directly as well as through setSelection, so it already reads
                // "0" before cmbTipoPropiedad's own listener runs, and a hidden property type is
                // never saved with an old value.
                _cmbTipoPropiedad = "0";
                cmbTipoPropiedad.setSelection(0);
                if(position == 1){
                    visibilidad(1, cmbTipoPropiedad);
                    visibilidad(1, tit_cmbTipoPropiedad);
                }else{
                    visibilidad(0, cmbTipoPropiedad);
                    visibilidad(0, tit_cmbTipoPropiedad);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoPropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoPropiedad = String.valueOf(position);
                txtOtroPropiedad.setText("");
                // Position 6 opens txtOtroPropiedad; validarCampos("2") requires its text only
                // when DestinadoAgricola is "1" and the property type is "6".
                if(position == 6){
                    visibilidad(1, txtOtroPropiedad);
                }else{
                    visibilidad(0, txtOtroPropiedad);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // 1.4 Layouts ***********************************************************************************
    public void layouts(){
        // Seccion 1
        visibilidad(1, lnBA);
        // Only the first-contact block starts visible; sections 1 and 2 are revealed by
        // validarCampos as each stage passes.
        visibilidad(0, lnB1);
        visibilidad(0, lnB2);

        // Every follow-up control starts hidden and is revealed only by the listener of the
        // spinner or checkbox it depends on.
        visibilidad(0, cmbTipoVivienda);
        visibilidad(0, cmbNivelesLote);
        visibilidad(0, cmbQuienAtiende);
        visibilidad(0, lnCurp);
        visibilidad(0, lnId);

        // Seccion 2

        visibilidad(0, txtViviendaEs);
        visibilidad(0, cmbDerechohabiencia);
        visibilidad(0, txtChkOtro);
        visibilidad(0, txtOtroPropiedad);
        visibilidad(0, txtOtroActividad);
        visibilidad(0, cmbTipoPropiedad);
        visibilidad(0, tit_cmbTipoPropiedad);

        // Slots 2 to 6 of the three age groups start hidden and empty; the count spinners'
        // listeners later set their visibility and fill them with "0" or "".
        for (int i = 2; i < 7; i++) {
            visibilidad(0, getByString("_txtHijoEdad" + i));
            ((EditText)getByString("txtHijoEdad" + i)).setText("");

            visibilidad(0, getByString("_txtNietoEdad" + i));
            ((EditText)getByString("txtNietoEdad" + i)).setText("");

            visibilidad(0, getByString("_txtHermanoEdad" + i));
            ((EditText)getByString("txtHermanoEdad" + i)).setText("");
        }




    }

    // 1.5 CheckBox's ********************************************************************************
    public void checkboxes(){
        // Checking "none" unchecks and disables the nine site risks. Unchecking it only re-enables
        // them and leaves them unchecked, because stateCheck changes the checked state only when
        // disabling.
        chkNinguno0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                disabledChecks(0, !isChecked);
            }
        });

        chkNinguno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same rule for the dwelling risks. chkOtro is in this group, so checking
                // chkNinguno also unchecks it, which fires chkOtro's own listener and hides and
                // empties txtChkOtro.
                disabledChecks(2, !isChecked);
            }
        });

        chkOtro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches clear the text, so a value typed for "other" is dropped whenever
                // the box changes; validarCampos("2") requires that text only while the box is
                // checked.
                if (isChecked){
                    visibilidad(1, txtChkOtro);
                    txtChkOtro.setText("");
                }else{
                    visibilidad(0, txtChkOtro);
                    txtChkOtro.setText("");
                }
            }
        });
    }

    // 1.6 Botones ***********************************************************************************
    public void buttons(){

        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // If neither fine nor coarse location permission is held, the handler returns
                    // without a message and without updating the map.
                    if (ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The GPS provider's cached fix is shown first, then updates are requested
                    // every 2000 ms or 10 m of movement; each update goes through
                    // locationListenerGPS, which stores the position and moves the marker. The
                    // enabled check then warns if GPS is switched off.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                }catch (Exception ex){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert );
                }
                // Runs after the try block whether or not the lookup succeeded, using whatever
                // coordinates are stored, initially 0.0 and 0.0.
                map(latitude, longitude);
            }
        });

        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The network provider's cached fix is read once; no continuous updates are
                    // requested for this provider.
                    ObtenerCoord("2");
                }catch (Exception ex){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert );
                }
                map(latitude, longitude);
            }
        });

        btnBA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each stage button passes its own case string, "A", "1" or "2", to validarCampos,
                // which checks only that stage and decides what is shown next.
                validarCampos("A");
            }
        });

        btnB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validarCampos("1");
            }
        });

        btnB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validarCampos("2");
            }
        });

        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salir();
            }
        });


    }

    // 1.7 Imagenes **********************************************************************************
    public void images(){

        // Capturar fotos
        imgb1_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 1;
                // A photo needs an 18-character _txtCURP because the CURP begins the file name.
                // Slot 1 is the CURP-front image that validarCampos("1") requires when a CURP is
                // held.
                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb1_1");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }

            }
        });

        imgb1_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 2;
                // Slots 2 and 3 are the front and back ID images, required only when _cmbTieneIne
                // is "1".
                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb1_2");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }

            }
        });

        imgb1_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 3;

                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb1_3");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }


            }
        });

        imgb1_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 4;

                // Slot 4 is the proof-of-address image that validarCampos("1") always requires.
                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb1_4");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }


            }
        });

        imgb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 5;

                // Slots 5 to 7 are the wall, roof and floor images that validarCampos("2")
                // requires after each material answer.
                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP +"Evidencia_fotografica_imgb2_1");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }


            }
        });

        imgb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 6;

                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb2_2");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }


            }
        });

        imgb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                fotoid = 7;

                if (_txtCURP.length() == 18){
                    tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_imgb2_3");
                }else{
                    CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w );
                }


            }
        });

        // Ver fotos previas
        imgPb1_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 1;
                // The preview opens only when a file name exists for the slot; fotoid tells
                // ver_actual which thumbnail to enlarge. The same guard repeats for every preview.
                if(!_imgb1_1.equals("")){
                    ver_actual();
                }
            }
        });

        imgPb1_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 2;
                if(!_imgb1_2.equals("")){
                    ver_actual();
                }

            }
        });

        imgPb1_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 3;
                if(!_imgb1_3.equals("")){
                    ver_actual();
                }

            }
        });

        imgPb1_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 4;
                if(!_imgb1_4.equals("")){
                    ver_actual();
                }

            }
        });

        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 5;
                if(!_imgb2_1.equals("")){
                    ver_actual();
                }

            }
        });

        imgPb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 6;
                if(!_imgb2_2.equals("")){
                    ver_actual();
                }

            }
        });

        imgPb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid = 7;
                if(!_imgb2_3.equals("")){
                    ver_actual();
                }

            }
        });

        // Firma
        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detect is reset before the dialog opens, so a fresh drawing is required before
                // the save button accepts anything.
                detect = "0";
                FirmaDialog(_txtCURP);
            }
        });


        // Vista previa de la firma

        imgFirmaP.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Slot 8 is the signature preview, guarded by _imgFirma instead of a photo name.
                fotoid = 8;
                if(!_imgFirma.equals("")){
                    ver_actual();
                }

            }
        });




    }

    // 1.9 Filtros
    public void filters(){

        // Every filter forces upper case and bounds the length to what the checks expect: 18 for
        // the CURP, 10 for the dd/MM/yyyy date and for both phone numbers, 150 for street,
        // neighbourhood and reference text.
        txtCURP.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(18) });
        txtNombre.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(100) });
        txtPrimer_apellido.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(100) });
        txtSegundo_apellido.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(100) });
        txtFecha_nacimiento.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(10) });
        // txtId is capped at 13 characters and validarCampos("1") requires at least 9, so IDs of 9
        // to 13 characters are accepted.
        txtId.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(13) });
        txtCalle.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(150) });
        txtNumExt.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(20) });
        txtNumInt.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(20) });
        txtColonia.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(150) });
        txtReferencia.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(150) });
        txtTelefono.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(10) });
        txtTelefonoAlterno.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(10) });
        txtViviendaEs.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(50) });
        txtOtro.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(50) });
        txtOtroDocumento.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(50) });
        txtChkOtro.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(50) });
        txtOtroActividad.setFilters(new InputFilter[]{ new InputFilter.AllCaps(), new InputFilter.LengthFilter(50) });

    }

    public void texts(){
        txtCURP.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            public void afterTextChanged(Editable s) {
                // A lookup starts each time the text changes while it is 18 characters long. The
                // length filter stops it going past 18, so repeating a lookup needs a character
                // deleted and retyped, which starts a new request.
                if (txtCURP.getText().toString().length() == 18 ){
                    _txtCURP = txtCURP.getText().toString();
                    VcurpC();
                }
            }
        });

        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            public void afterTextChanged(Editable s) {
                // The empty check also covers the re-entrant calls made when a check clears the
                // field with setText(""), which runs this watcher again; empty text is never
                // parsed.
                if(!txtFecha_nacimiento.getText().toString().equals("")){
                    // Deleting is detected by comparing with the length saved in
                    // beforeTextChanged; while deleting no slash is appended, so the user can
                    // erase past a separator. Example: "12/" becoming "12" counts as a deletion
                    // and stays "12".
                    backSpace = previousLength > s.length();


                    if(txtFecha_nacimiento.length()==10){
                        // Expects dd/MM/yyyy: day at 0–2, month at 3–5, year at 6–10. Example:
                        // "31/02/2020" gives year 2020, month 2 and February 2020 has 29 days, so
                        // 31 is rejected and the field cleared; a year after the current one or
                        // month 0 is rejected the same way.
                        String año    = txtFecha_nacimiento.getText().toString().substring(6,10);
                        String mes    = txtFecha_nacimiento.getText().toString().substring(3,5);
                        String dia    = txtFecha_nacimiento.getText().toString().substring(0,2);
                        int ano1 = Integer.parseInt(año);

                        int anio2 = Calendar.getInstance().get(Calendar.YEAR);

                        if (ano1 > anio2 || Integer.parseInt(mes) < 1 || Integer.parseInt(dia) > YearMonth.of(ano1, Integer.parseInt(mes)).lengthOfMonth()){
                            CsAlertas.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // At five characters the month is complete, e.g. "10/13" gives 13, which is
                    // rejected and clears the field.
                    if(txtFecha_nacimiento.length()==5){
                        int mes = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3,5));

                        if (mes > 12){
                            CsAlertas.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // At two characters only the day exists, so it is bounded by 31; the exact
                    // length of the month is checked once all ten characters are present.
                    if(txtFecha_nacimiento.length()==2){
                        int dia = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2));

                        if (dia > 31){
                            CsAlertas.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    if(txtFecha_nacimiento.length()==10){
                        String año    = txtFecha_nacimiento.getText().toString().substring(6,10);
                        int  aano    =  Year.now().getValue();

                        if (Integer.parseInt(año) > aano){
                            CsAlertas.alertas(getActivity(), "Ingrese un año valido", R.drawable.linear_alert);txtFecha_nacimiento.setText("");
                        }

                    }
                    if(!backSpace){

                        // Appends separators while typing forward: the second digit gives "dd/",
                        // the fifth character gives "dd/MM/". setText runs this watcher again, and
                        // the selection is moved to the end so further typing continues after the
                        // slash.
                        if (txtFecha_nacimiento.length() == 2){
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2){
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2){
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 5){
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }

                    }
                }



            }
        });
    }



    // 2 Personalizadas ******************************************************************************

    // Visibilidad
    public void visibilidad(Integer opc, View view) {
        // Only 0 and 1 are handled: 0 sets GONE so the view takes no space, 1 sets VISIBLE; any
        // other number leaves the view unchanged. A null opc throws when unboxed for the switch.
        switch (opc) {
            case 0: view.setVisibility(View.GONE);
                break;
            case 1: view.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Obtener vista por nombre de id
    public View getByString(String uri) {
        // Resolves an id from its resource name at run time, e.g. "txtHijoEdad3" becomes
        // R.id.txtHijoEdad3; this lets the age loops build names from an index, so those names
        // must match ids in the inflated layout.
        int resID = getResources().getIdentifier(uri, "id", getContext().getPackageName());
        return root.findViewById(resID);
    }

    // State check's
    public void stateCheck(CheckBox checkbox, boolean estado) {
        // Disabling also unchecks, while enabling leaves the checked state alone. Example:
        // stateCheck(box, false) ends unchecked and disabled; stateCheck(box, true) only enables
        // it.
        if (!estado) checkbox.setChecked(estado);
        checkbox.setEnabled(estado);
    }

    // Set check borrar
    public void disabledChecks(Integer opc, boolean estado){
        // opc 0 is the site-risk group, opc 2 the dwelling-risk group; any other value does
        // nothing. The "none" boxes are not in their own groups, so they stay usable.
        switch (opc){
            case 0:
                stateCheck(chkAutopistas, estado);
                stateCheck(chkCarreteras, estado);
                stateCheck(chkVias, estado);
                stateCheck(chkTorres, estado);
                stateCheck(chkDuctos, estado);
                stateCheck(chkCauces, estado);
                stateCheck(chkDerrumbes, estado);
                stateCheck(chkPendientes, estado);
                stateCheck(chkHundimientos0, estado);
                break;

            case 2:     // Vivienda

                stateCheck(chkInundacion, estado);
                stateCheck(chkIncendioForestal, estado);
                stateCheck(chkTemblor, estado);
                stateCheck(chkCiclonHuracan, estado);
                stateCheck(chkDeslavesDerrumbes, estado);
                stateCheck(chkSequia, estado);
                stateCheck(chkHundimientos, estado);
                stateCheck(chkFracturas, estado);
                stateCheck(chkOtro, estado);

                break;
        }
    }

    /**
     * Encodes a checkbox state in the same text form the fields default to: "1" when checked, "0"
     * when not.
     */
    public String bolToString(boolean check){
        if (check){
            return "1";
        }else{
            return "0";
        }
    }

    /**
     * Each case first copies the current texts or checkbox states into the fields, then checks
     * them in screen order and stops at the first failure with an alert naming the question title.
     * Passing a case hides its layout and shows the next or saves through guardar; any seccion
     * other than "A", "1" or "2" does nothing.
     */
    public void validarCampos(String seccion){

        switch (seccion){
            case "1":

                // The copies happen before any check, so even a failed validation updates these
                // fields with the current texts.
                _txtCURP = txtCURP.getText().toString();
                _txtNombre = txtNombre.getText().toString();
                _txtPrimer_apellido = txtPrimer_apellido.getText().toString();
                _txtSegundo_apellido = txtSegundo_apellido.getText().toString();
                _txtFecha_nacimiento = txtFecha_nacimiento.getText().toString();
                _txtId = txtId.getText().toString();
                _txtCalle = txtCalle.getText().toString();
                _txtNumExt = txtNumExt.getText().toString();
                _txtNumInt = txtNumInt.getText().toString();
                _txtColonia = txtColonia.getText().toString();
                _txtReferencia = txtReferencia.getText().toString();
                _txtTelefono = txtTelefono.getText().toString();
                _txtTelefonoAlterno = txtTelefonoAlterno.getText().toString();

                // Position 0 stops here; "1" requires the full identity block; "2" skips every
                // remaining question of both sections and saves at once.
                if(_cmbTieneCurp.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTieneCurp.getText(), R.drawable.linear_alert_w );
                    return;
                }else if(_cmbTieneCurp.equals("1")){

                    if(_txtCURP.length() != 18){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCURP.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_txtNombre.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNombre.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_txtPrimer_apellido.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtPrimer_apellido.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_txtSegundo_apellido.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtSegundo_apellido.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    // Only the length is checked here; the day, month and year were bounded while
                    // typing.
                    if(_txtFecha_nacimiento.length() != 10){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtFecha_nacimiento.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_cmbId_genero.equals("0")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbId_genero.getText(), R.drawable.linear_alert_w );
                        return;
                    }


                    if(_imgb1_1.equals("")){
                        CsAlertas.alertas(getContext(), "Capture el anverso de la CURP", R.drawable.linear_alert_w );
                        return;
                    }

                }else if(_cmbTieneCurp.equals("2")){
                    // An early finish: guardar runs with the section 1 and section 2 fields mostly
                    // still at their defaults, lnFin is shown and the form returns to the top.
                    guardar();
                    visibilidad(0, lnB1);
                    visibilidad(1, lnFin);
                    sendScroll();
                    return;
                }

                // Only "1" requires the ID type, number and both ID photos; any other non-zero
                // answer moves straight on to the address checks.
                if(_cmbTieneIne.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTieneIne.getText(), R.drawable.linear_alert_w );
                    return;
                }else if(_cmbTieneIne.equals("1")){
                    if(_cmbTipoId.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoId.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_cmbTipoId.equals("0")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoId.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_txtId.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtId.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    // Reads the view's length directly; with the 13-character filter this accepts
                    // IDs of 9 to 13 characters.
                    if(txtId.length()<9){
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtId.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_imgb1_2.equals("")){
                        CsAlertas.alertas(getContext(), "Capture el anverso de la INE", R.drawable.linear_alert_w );
                        return;
                    }

                    if(_imgb1_3.equals("")){
                        CsAlertas.alertas(getContext(), "Capture el reverso de la INE", R.drawable.linear_alert_w );
                        return;
                    }
                }

                // _cmbEntidad and _cmbMunicipio hold looked-up ids, with "0" meaning nothing
                // chosen or the placeholder row.
                if(_cmbEntidad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEntidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbMunicipio.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMunicipio.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtCalle.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCalle.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNumExt.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNumExt.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNumInt.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNumInt.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtColonia.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtColonia.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // _cmbCp holds the item text, so any five-character entry passes, e.g. "12345",
                // while texts of any other length fail.
                if(_cmbCp.length() != 5){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCp.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtReferencia.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtReferencia.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbComprobanteDomicilio.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComprobanteDomicilio.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_imgb1_4.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el comprobante de comicilio ", R.drawable.linear_alert_w );
                    return;
                }

                // Both numbers must be exactly 10 characters; the filters already cap them at 10,
                // so in practice this rejects shorter entries.
                if(_txtTelefono.length() != 10){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefono.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtTelefonoAlterno.length() != 10){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefonoAlterno.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Section 1 passed: hide it, show section 2 and bring the form back to the top
                // through sendScroll.
                visibilidad(0, lnB1);
                visibilidad(1, lnB2);
                sendScroll();

                break;
            case "2":


                // All section 2 texts and risk states are copied before any check, including
                // hidden fields, whose loop-set "0" or cleared text is what gets saved.
                _txtViviendaEs = txtViviendaEs.getText().toString();

                _txtEsposaEdad = txtEsposaEdad.getText().toString();

                _txtHijoEdad1 = txtHijoEdad1.getText().toString();
                _txtHijoEdad2 = txtHijoEdad2.getText().toString();
                _txtHijoEdad3 = txtHijoEdad3.getText().toString();
                _txtHijoEdad4 = txtHijoEdad4.getText().toString();
                _txtHijoEdad5 = txtHijoEdad5.getText().toString();
                _txtHijoEdad6 = txtHijoEdad6.getText().toString();

                _txtNietoEdad1 = txtNietoEdad1.getText().toString();
                _txtNietoEdad2 = txtNietoEdad2.getText().toString();
                _txtNietoEdad3 = txtNietoEdad3.getText().toString();
                _txtNietoEdad4 = txtNietoEdad4.getText().toString();
                _txtNietoEdad5 = txtNietoEdad5.getText().toString();
                _txtNietoEdad6 = txtNietoEdad6.getText().toString();

                _txtMadreEdad = txtMadreEdad.getText().toString();

                _txtHermanoEdad1 = txtHermanoEdad1.getText().toString();
                _txtHermanoEdad2 = txtHermanoEdad2.getText().toString();
                _txtHermanoEdad3 = txtHermanoEdad3.getText().toString();
                _txtHermanoEdad4 = txtHermanoEdad4.getText().toString();
                _txtHermanoEdad5 = txtHermanoEdad5.getText().toString();
                _txtHermanoEdad6 = txtHermanoEdad6.getText().toString();

                _txtSuegroEdad = txtSuegroEdad.getText().toString();
                _txtNueraEdad = txtNueraEdad.getText().toString();
                _txtOtro = txtOtro.getText().toString();
                _txtOtroEdad = txtOtroEdad.getText().toString();

                _txtOtroDocumento = txtOtroDocumento.getText().toString();

                _txtChkOtro = txtChkOtro.getText().toString();

                _txtOtroActividad = txtOtroActividad.getText().toString();

                _txtOtroPropiedad = txtOtroPropiedad.getText().toString();

                // Checks
                _chkInundacion = bolToString(chkInundacion.isChecked());
                _chkIncendioForestal = bolToString(chkIncendioForestal.isChecked());
                _chkTemblor = bolToString(chkTemblor.isChecked());
                _chkCiclonHuracan = bolToString(chkCiclonHuracan.isChecked());
                _chkDeslavesDerrumbes = bolToString(chkDeslavesDerrumbes.isChecked());
                _chkSequia = bolToString(chkSequia.isChecked());
                _chkHundimientos = bolToString(chkHundimientos.isChecked());
                _chkFracturas = bolToString(chkFracturas.isChecked());
                _chkOtro = bolToString(chkOtro.isChecked());
                _chkNinguno = bolToString(chkNinguno.isChecked());

                if(_cmbViviendaEs.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbViviendaEs.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Option "4" also needs its free text, matching the listener that shows
                // txtViviendaEs for position 4.
                if(_cmbViviendaEs.equals("4") && _txtViviendaEs.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbViviendaEs.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbPersonasVive.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPersonasVive.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbCuantasPermanentes.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCuantasPermanentes.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtEsposaEdad.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtEsposaEdad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbHijoCantidad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Every age slot from 1 to 6 must be non-empty; hidden slots pass because the
                // count listener filled them with "0", and slot 1 always needs typed text.
                if(_txtHijoEdad1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHijoEdad2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHijoEdad3.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHijoEdad4.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHijoEdad5.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHijoEdad6.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHijoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbNietoCantidad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // The same slot rule as for children, applied to grandchildren.
                if(_txtNietoEdad1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNietoEdad2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNietoEdad3.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNietoEdad4.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }


                if(_txtNietoEdad5.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNietoEdad6.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbNietoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtMadreEdad.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtMadreEdad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbHermanoCantidad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // The same slot rule again, applied to siblings.
                if(_txtHermanoEdad1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHermanoEdad2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHermanoEdad3.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHermanoEdad4.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHermanoEdad5.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtHermanoEdad6.equals("")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbHermanoCantidad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtSuegroEdad.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtSuegroEdad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_txtNueraEdad.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNueraEdad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // The age for "other" is required only when a name for "other" was typed.
                if(!_txtOtro.equals("")){
                    if(_txtOtroEdad.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta otro edad", R.drawable.linear_alert_w);
                        return;
                    }
                }

                if(_cmbMuro.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMuro.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Each material answer is followed by its own photo check, so the alerts follow
                // the order of the screen.
                if(_imgb2_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la fotografía de los muros ", R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbTecho.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTecho.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_imgb2_2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la fotografía del techo ", R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbPiso.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPiso.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_imgb2_3.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la fotografía del piso ", R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbCuartoMu.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCuartoMu.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbDormitorio.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDormitorio.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbCocina.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCocina.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbComedor.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComedor.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbSala.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbSala.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbSalaComedor.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbSalaComedor.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbBaño.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbBaño.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbLetrina.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbLetrina.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbEsDerechohabiente.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbEsDerechohabiente.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Only answer "1" requires the coverage spinner to be filled.
                if(_cmbEsDerechohabiente.equals("1")){
                    if(_cmbDerechohabiencia.equals("0")){
                        CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbEsDerechohabiente.getText(), R.drawable.linear_alert_w );
                        return;
                    }
                }

                if(_cmbDocumentoPorpiedad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbDocumentoPorpiedad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbDocumentoPorpiedad.equals("6")){
                    if(_txtOtroDocumento.equals("")){
                        CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbDocumentoPorpiedad.getText(), R.drawable.linear_alert_w );
                        return;
                    }
                }

                // _chkOtro was refreshed from the checkbox above, so this reads the current state,
                // not an older copy.
                if(_chkOtro.equals("1")){
                    if(_txtChkOtro.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta Otro riesgo", R.drawable.linear_alert_w );
                        return;
                    }
                }

                if(_cmbIngresoMensual.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIngresoMensual.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbTipoActividad.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbTipoActividad.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbTipoActividad.equals("11")){
                    if(_txtOtroActividad.equals("")){
                        CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbTipoActividad.getText(), R.drawable.linear_alert_w );
                        return;
                    }
                }

                if(_cmbPrioritarioVivienda.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPrioritarioVivienda.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbDestinadoAgricola.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDestinadoAgricola.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Property type is required only when DestinadoAgricola is "1", and its free text
                // only for type "6".
                if(_cmbDestinadoAgricola.equals("1")){
                    if(_cmbTipoPropiedad.equals("0")){
                        CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w );
                        return;
                    }

                    if(_cmbTipoPropiedad.equals("6")){
                        if(_txtOtroPropiedad.equals("")){
                            CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w );
                            return;
                        }
                    }
                }

                // The signature is the last requirement; _imgFirma is set only by the save button
                // inside FirmaDialog.
                if(_imgFirma.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w );
                    return;
                }


                // Section 2 passed: the form switches to the end layout and guardar stores the
                // whole survey.
                visibilidad(0, lnB2);
                visibilidad(1, lnFin);
                guardar();

                break;

            case "A":

                // Site-risk states are copied first, then location and first-contact answers are
                // checked.
                _chkAutopistas = bolToString(chkAutopistas.isChecked());
                _chkCarreteras = bolToString(chkCarreteras.isChecked());
                _chkVias = bolToString(chkVias.isChecked());
                _chkTorres = bolToString(chkTorres.isChecked());
                _chkDuctos = bolToString(chkDuctos.isChecked());
                _chkCauces = bolToString(chkCauces.isChecked());
                _chkDerrumbes = bolToString(chkDerrumbes.isChecked());
                _chkPendientes = bolToString(chkPendientes.isChecked());
                _chkHundimientos0 = bolToString(chkHundimientos0.isChecked());
                _chkNinguno0 = bolToString(chkNinguno0.isChecked());


                Log.e("_cmbLlamadoVivienda", _cmbLlamadoVivienda);
                Log.e("_cmbQuienAtiende", _cmbQuienAtiende);
                // A position of exactly 0.0, 0.0 counts as no location yet, since the fields start
                // there and only a GPS fix, a network fix or a long press on the map changes them.
                if (latitude == 0 && longitude == 0){
                    CsAlertas.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i );
                    return;
                }

                if(_cmbViviendaAprecia.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // The same group title is shown for the dependent dwelling type and level
                // questions, since they share one group on screen.
                if(_cmbTipoVivienda.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbViviendaAprecia.equals("1") && _cmbTipoVivienda.equals("1") && _cmbNivelesLote.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbGradoConsolidacion.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbGradoConsolidacion.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbLlamadoVivienda.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w );
                    return;
                }

                if(_cmbLlamadoVivienda.equals("1") && _cmbQuienAtiende.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture el grupo de preguntas " + tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w );
                    return;
                }

                // Only QuienAtiende "1" continues to section 1; any other value, for example after
                // a "no" to LlamadoVivienda where cmbQuienAtiende is reset, ends the survey and
                // saves with the later fields at their defaults.
                if(_cmbQuienAtiende.equals("1")){
                    visibilidad(0, lnBA);
                    visibilidad(1, lnB1);
                }else{
                    visibilidad(0, lnBA);
                    visibilidad(1, lnFin);
                    guardar();
                }
                // Runs on both branches, so the newly shown layout starts from the top.
                sendScroll();



                break;
        }

    }

    // Alertas
    // Dialog modal salida
    public void SalirDialog() {

        // Builds a yes/no confirmation from the diag_modal layout; SI dismisses the dialog and
        // then calls Salir, NO only dismisses.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vista = inflater.inflate(R.layout.diag_modal, null);

        builder.setView(vista);
        // This local lblTitulo is the dialog's own title view and hides the form field of the same
        // name inside this method.
        TextView lblTitulo = (TextView) vista.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) vista.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) vista.findViewById(R.id.btnSi);
        Button btnNo = (Button) vista.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                Salir();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    // Salir
    public void Salir(){
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment manager's
        // back stack, not only this fragment, and nothing typed is saved on the way out.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // Carga curp
    public void DatosCurp(Integer situacion, String apellidoP, String apellidoM, String nombre, String fecha, String genero) {


        // situacion 1 fills and locks the identity fields from the lookup so the found values
        // cannot be edited before validation; any other value clears and unlocks them for typing
        // and moves focus to the name.
        if (situacion == 1) {
            txtPrimer_apellido.setText(apellidoP);
            // An empty second surname becomes a single space, which passes the non-empty check in
            // validarCampos("1") while still showing nothing.
            if (!apellidoM.equals("")){
                txtSegundo_apellido.setText(apellidoM);
            }else{
                txtSegundo_apellido.setText(" "); // Sin segundo apellido
            }

            txtNombre.setText(nombre);
            // The date text goes into the watched field, so the date watcher runs its checks on it
            // as well.
            txtFecha_nacimiento.setText(fecha);
            // Any sex value other than "H" selects position 2, e.g. "M" gives 2; "H" gives 1.
            if (genero.equals("H")){
                cmbId_genero.setSelection(1);
            }else{
                cmbId_genero.setSelection(2);
            }

            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);
            cmbId_genero.setEnabled(false);

        } else {
            txtPrimer_apellido.setText("");
            txtSegundo_apellido.setText("");
            txtNombre.setText("");
            txtFecha_nacimiento.setText("");
            cmbId_genero.setSelection(0);

            txtPrimer_apellido.setEnabled(true);
            txtSegundo_apellido.setEnabled(true);
            txtNombre.setEnabled(true);
            txtFecha_nacimiento.setEnabled(true);
            cmbId_genero.setEnabled(true);

            txtNombre.requestFocus();
        }
    }

    // Api curp
    public void VcurpC() {

        // The first call builds the request queue over a HurlStack that uses the socket factory
        // from ssl_.createSslSocketFactory(). A lookup starts every time the CURP field reaches 18
        // characters.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        // The CURP text is appended as the last path segment of a GET request.
        final String url = "https://api.example:81/api/renapoCurp/" + txtCURP.getText().toString();

        JsonObjectRequest jor = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A found record has apellido1 as real text; a comparison with the text "null"
                    // detects a record without data, and a missing key throws JSONException, which
                    // is handled the same way as not found.
                    if (!response.getString("apellido1").equals("null")) {

                        // All five values are read before DatosCurp, so a missing key fails before
                        // any field is filled or locked.
                        String apellidoP = response.getString("apellido1");
                        String apellidoM = response.getString("apellido2");
                        String nombre = response.getString("nombres");
                        String fecha = response.getString("fechNac");
                        String genero = response.getString("sexo");

                        DatosCurp(1, apellidoP, apellidoM, nombre, fecha, genero);

                        CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);

                    } else {
                        DatosCurp(2, "", "", "", "", "");
                        CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);

                    }
                } catch (JSONException e) {
                    DatosCurp(2, "", "", "", "", "");

                    CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures unlock and clear the fields just like a not-found
                // answer, so the user can type the data by hand.
                DatosCurp(2, "", "", "", "", "");
                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);

            }
        });
        // Volley adds the timeout times the multiplier after each failed attempt, so with 15000
        // ms, three retries and multiplier 1 the four attempts wait about 15, 30, 60 and 120
        // seconds.
        jor.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1f));
        queue.add(jor);

    }

    // 6 Código fotografías
    // Obtener
    public void tomarFoto(Integer numero, String nImg){
        // fotoCons must be set before CrearArchivoFoto, which uses it to decide which photo field
        // gets the new name; it is also the request code that onActivityResult matches.
        fotoCons = numero;
        Intent camara = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // resolveActivity returns null when no installed app handles the capture intent, and then
        // nothing happens and no file is created.
        if(camara.resolveActivity(getActivity().getPackageManager()) != null){

            File fotoImg = null;
            try {
                String arch = nImg + "_";

                fotoImg = CrearArchivoFoto(arch, numero);
            }catch (Exception ex){
                Log.e("error camara", ex.getMessage());
            }
            if (fotoImg != null){
                try {
                    // The file is shared with the camera app through a FileProvider content URI,
                    // and EXTRA_OUTPUT makes the camera write the full picture into that file
                    // instead of returning it in the result intent.
                    Uri uriFoto = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", fotoImg);
                    camara.putExtra(MediaStore.EXTRA_OUTPUT, uriFoto);
                    startActivityForResult(camara, numero);
                }catch (Exception ex){
                    Log.e("error camara", ex.getMessage());
                }

            }
        }
    }
    private File CrearArchivoFoto(String nImg, Integer numero) throws IOException {
        File imagen = null;

        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts random digits between the prefix and ".jpg", so each capture of a
        // slot makes a new file, e.g. the prefix ending "imgb1_1_" followed by digits and ".jpg".
        imagen = File.createTempFile(nImg, ".jpg", dir);
        // The full path is kept for the thumbnail, while the switch below stores only the bare
        // file name in the slot's field.
        RutaAbsoluta = imagen.getAbsolutePath();

        // The name is recorded before the camera runs; onActivityResult erases it again if the
        // capture does not return RESULT_OK.
        switch (fotoCons){
            case 1:
                _imgb1_1 = imagen.getName();
                break;
            case 2:
                _imgb1_2 = imagen.getName();
                break;
            case 3:
                _imgb1_3 = imagen.getName();
                break;
            case 4:
                _imgb1_4 = imagen.getName();
                break;
            case 5:
                _imgb2_1 = imagen.getName();
                break;
            case 6:
                _imgb2_2 = imagen.getName();
                break;
            case 7:
                _imgb2_3 = imagen.getName();
                break;
        }

        return imagen;
    }

    // Recuperar
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            // On a successful capture for the latest slot, the thumbnail is built from
            // RutaAbsoluta; ThumbnailUtils with MINI_KIND is tried first, and the createThumbnail
            // helper only if that throws.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK){
                Bitmap bitmapimagen = null;
                try {
                    bitmapimagen = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                }catch (Exception ex){
                    bitmapimagen = createThumbnail.createThumbnail(getActivity(),RutaAbsoluta);
                }

                // Each slot's thumbnail goes to its preview view, which is what ver_actual later
                // enlarges, not the full-size file.
                switch (fotoCons) {
                    case 1:
                        imgPb1_1.setImageBitmap(bitmapimagen);
                        img1 = 1;
                        break;
                    case 2:
                        imgPb1_2.setImageBitmap(bitmapimagen);
                        img2 = 1;
                        break;
                    case 3:
                        imgPb1_3.setImageBitmap(bitmapimagen);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb1_4.setImageBitmap(bitmapimagen);
                        img4 = 0;
                        break;
                    case 5:
                        imgPb2_1.setImageBitmap(bitmapimagen);
                        img5 = 0;
                        break;
                    case 6:
                        imgPb2_2.setImageBitmap(bitmapimagen);
                        img6 = 0;
                        break;
                    case 7:
                        imgPb2_3.setImageBitmap(bitmapimagen);
                        img7 = 0;
                        break;

                }


            }else{
                // A cancelled or failed capture clears the slot's name and preview, so that slot's
                // required-photo check fails until a new capture succeeds.
                switch (fotoCons) {
                    case 1:
                        _imgb1_1 = "";
                        imgPb1_1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 2:
                        _imgb1_2 = "";
                        imgPb1_2.setImageURI(null);
                        img2 = 0;
                        break;
                    case 3:
                        _imgb1_3 = "";
                        imgPb1_3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgb1_4 = "";
                        imgPb1_4.setImageURI(null);
                        img4 = 0;
                        break;
                    case 5:
                        _imgb2_1 = "";
                        imgPb2_1.setImageURI(null);
                        img5 = 0;
                        break;
                    case 6:
                        _imgb2_2 = "";
                        imgPb2_2.setImageURI(null);
                        img6 = 0;
                        break;
                    case 7:
                        _imgb2_3 = "";
                        imgPb2_3.setImageURI(null);
                        img7 = 0;
                        break;

                }


            }
        }catch (Exception ex){
            // Any exception while building or showing the thumbnail is only logged; the slot's
            // name stays as set at file creation.
            Log.e("error camara active", ex.getMessage());
        }

    }

    // Ver fotografias
    public void ver_actual(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        Bitmap bitmap = null;

        BitmapDrawable drawable = null;
        // fotoid picks the preview view; every caller sets it and first checks that the slot has a
        // file name or signature.
        switch (fotoid){
            case 1:
                drawable = (BitmapDrawable)imgPb1_1.getDrawable() ;
                break;
            case 2:
                drawable = (BitmapDrawable)imgPb1_2.getDrawable() ;
                break;
            case 3:
                drawable = (BitmapDrawable)imgPb1_3.getDrawable() ;
                break;
            case 4:
                drawable = (BitmapDrawable)imgPb1_4.getDrawable() ;
                break;
            case 5:
                drawable = (BitmapDrawable)imgPb2_1.getDrawable() ;
                break;
            case 6:
                drawable = (BitmapDrawable)imgPb2_2.getDrawable() ;
                break;
            case 7:
                drawable = (BitmapDrawable)imgPb2_3.getDrawable() ;
                break;
            case 8:
                drawable = (BitmapDrawable)imgFirmaP.getDrawable() ;
                break;
        }

        // The enlarged image is the preview's own bitmap, the thumbnail or the drawn signature,
        // not the saved file.
        bitmap = drawable.getBitmap();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialog_img = inflater.inflate(R.layout.img_view, null);

        dialog.setView(dialog_img);
        TouchImageView imagen = new TouchImageView(getActivity());
        // The TouchImageView made above is replaced by the one found in img_view, so only the
        // layout's view is shown, with zoom limited to four times.
        imagen = dialog_img.findViewById(R.id.imgView);
        imagen.setImageBitmap(bitmap);
        imagen.setMaxZoom(4f);
        AlertDialog ad = dialog.create();
        ad.show();
    }

    // Enviar scroll hacia arriba
    private void sendScroll() {
        // Shows the hidden sc field, focuses it so the scroll view moves it into view, then clears
        // focus and hides it again, leaving the form scrolled to where sc sits.
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    // Firma
    public void FirmaDialog(String curp) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialog_firma = inflater.inflate(R.layout.diag_firma, null);

        dialog.setView(dialog_firma);
        LinearLayout mContent;
        mContent = (LinearLayout) dialog_firma.findViewById(R.id.signLayout);
        // The drawing canvas is added in code at full width and 600 pixels high, since
        // LayoutParams sizes are in pixels.
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        mContent.addView(mSig, LinearLayout.LayoutParams.MATCH_PARENT, 600);

        // A click on the canvas marks it as drawn; this is the only place that sets detect to "1".
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detect = "1";
            }
        });

        TextView lblTitulo = (TextView) dialog_firma.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = (ImageView) dialog_firma.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = (ImageView) dialog_firma.findViewById(R.id.imgGuardar);
        ImageView imgSalir = (ImageView) dialog_firma.findViewById(R.id.imgSalir);
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final AlertDialog alertDialog = dialog.create();
        // Not cancellable, so Back or an outside tap cannot close it; only saving after drawing or
        // the exit button close it.
        alertDialog.setCancelable(false);

        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the canvas also resets detect, so an erased canvas cannot be saved as a
                // signature.
                mSig.ClearCanvas();
                detect = "0";
            }
        });

        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves only after the canvas was clicked: the bitmap goes to imgFirmaP, is
                // written by CsImagen.saveBitmap using _txtCURP, and the returned value becomes
                // _imgFirma for the last check and for guardar.
                if (!detect.equals("0")) {

                    Bitmap firm = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(firm);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    String base = CsImagen.saveBitmap(firm, getActivity(), _txtCURP);

                    _imgFirma = base;

                    alertDialog.dismiss();
                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });

        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without saving keeps any earlier signature and its preview.
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    // Guardar
    public void guardar(){

        // An empty CURP, as on an early exit from block A or when no CURP is held, is replaced by
        // 18 random characters, so the stored CURP field is never empty; the random value then
        // stays in _txtCURP.
        if(_txtCURP.equals("")){
            _txtCURP = getAlphaNumericString(18);
        }

        // Arguments are positional and must follow the parameter order of CsSvida.NuevaDvyr
        // exactly, ending with the capture date, the trimmed user, a literal "0" and _cmbCuartoMu.
        // Coordinates go as String.valueOf text, e.g. 0.0 becomes "0.0".
        CsSvida.NuevaDvyr(
                getContext(),
                String.valueOf(latitude),
                String.valueOf(longitude),
                _cmbViviendaAprecia,
                _cmbTipoVivienda,
                _cmbNivelesLote,
                _cmbGradoConsolidacion,
                _chkAutopistas,
                _chkCarreteras,
                _chkVias,
                _chkTorres,
                _chkDuctos,
                _chkCauces,
                _chkDerrumbes,
                _chkPendientes,
                _chkHundimientos0,
                _chkNinguno0,
                _cmbLlamadoVivienda,
                _cmbQuienAtiende,
                _cmbTieneCurp,
                _txtCURP,
                _txtNombre,
                _txtPrimer_apellido,
                _txtSegundo_apellido,
                _txtFecha_nacimiento,
                _cmbId_genero,
                _imgb1_1,
                _cmbTieneIne,
                _cmbTipoId,
                _txtId,
                _imgb1_2,
                _imgb1_3,
                _cmbEntidad,
                _cmbMunicipio,
                _txtCalle,
                _txtNumExt,
                _txtNumInt,
                _txtColonia,
                _cmbCp,
                _txtReferencia,
                _cmbComprobanteDomicilio,
                _imgb1_4,
                _txtTelefono,
                _txtTelefonoAlterno,
                _cmbViviendaEs,
                _txtViviendaEs,
                _cmbPersonasVive,
                _cmbCuantasPermanentes,
                _txtEsposaEdad,
                _cmbHijoCantidad,
                _txtHijoEdad1,
                _txtHijoEdad2,
                _txtHijoEdad3,
                _txtHijoEdad4,
                _txtHijoEdad5,
                _txtHijoEdad6,
                _cmbNietoCantidad,
                _txtNietoEdad1,
                _txtNietoEdad2,
                _txtNietoEdad3,
                _txtNietoEdad4,
                _txtNietoEdad5,
                _txtNietoEdad6,
                _txtMadreEdad,
                _cmbHermanoCantidad,
                _txtHermanoEdad1,
                _txtHermanoEdad2,
                _txtHermanoEdad3,
                _txtHermanoEdad4,
                _txtHermanoEdad5,
                _txtHermanoEdad6,
                _txtSuegroEdad,
                _txtNueraEdad,
                _txtOtroEdad,
                _cmbMuro,
                _imgb2_1,
                _cmbTecho,
                _imgb2_2,
                _cmbPiso,
                _imgb2_3,
                _cmbDormitorio,
                _cmbCocina,
                _cmbComedor,
                _cmbSala,
                _cmbSalaComedor,
                _cmbBaño,
                _cmbLetrina,
                _cmbEsDerechohabiente,
                _cmbDerechohabiencia,
                _cmbDocumentoPorpiedad,
                _txtOtroDocumento,
                _chkInundacion,
                _chkIncendioForestal,
                _chkTemblor,
                _chkCiclonHuracan,
                _chkDeslavesDerrumbes,
                _chkSequia,
                _chkHundimientos,
                _chkFracturas,
                _chkOtro,
                _txtChkOtro,
                _chkNinguno,
                _cmbIngresoMensual,
                _cmbTipoActividad,
                _txtOtroActividad,
                _cmbPrioritarioVivienda,
                _cmbDestinadoAgricola,
                _cmbTipoPropiedad,
                _txtOtroPropiedad,
                _imgFirma,
                fechaActual,
                usuario.trim(),
                "0",
                _cmbCuartoMu);

    }

    // Servicio activo
    private void isLocationEnabled() {

        // Checks only the GPS provider; if it is off, a non-cancellable dialog offers only a
        // settings button. AlertDialog buttons dismiss the dialog when pressed, and onResume
        // repeats this check on return from settings.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder myAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            myAlertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            myAlertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            myAlertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(myIntent);
                }
            });

            androidx.appcompat.app.AlertDialog dialog = myAlertDialog.create();
            dialog.setCancelable(false);
            dialog.show();
        }

    }

// *************************** Mapas ***************************************************************

    protected byte getZoomLevelMin() {
        // Bounds for the built-in zoom controls; map always opens at level 20, which lies inside 0
        // to 24.
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    public void map(double lat, double lng){

        try {
            // The graphic factory is created on every call and any exception from it is ignored,
            // so later calls continue with the existing instance.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception e) {

        }

        try {
            // Map view settings are reapplied on every call, before the branch that decides
            // whether the layers already exist.
            mapView.setClickable(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true); //Seek bar para zoom
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // Once the layers exist, a call only moves the shared marker, redraws it, recentres
            // the view and resets the zoom to 20.
            if (capaMapa != null) {
                LatLong posicion = new LatLong(lat, lng);
                marker.setLatLong(posicion);
                marker.requestRedraw();
                mapView.setCenter(posicion);
                mapView.setZoomLevel((byte) 20);
                return;
            }

            // First build: a tile cache named "mapcache", sized from the display tile size with
            // the frame buffer's overdraw factor, feeds a renderer for the offline file drawn with
            // the OSMARENDER theme.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            File f1 = new File(getActivity().getExternalFilesDir(null), MAP_FILE);

            Log.v(TAG, MAP_FILE);
            MapFile mapFile = new MapFile(f1);

            f1.exists();

            TileRendererLayer tileRendererLayer1 = new TileRendererLayer(tileCache, mapFile,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {

                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {

                    // A long press moves the marker through map before the labels and stored
                    // coordinates change, and returns true so the press is consumed; the new
                    // position is what validarCampos("A") and guardar then use.
                    map(tapLatLong.latitude, tapLatLong.longitude);

                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));

                    latitude = tapLatLong.latitude;
                    longitude = tapLatLong.longitude;

                    return true;
                }


            };


            tileRendererLayer1.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer1);


            // The marker icon comes from the puntero_g drawable; with offsets 0, 0 its centre sits
            // on the point.
            org.mapsforge.core.graphics.Bitmap markerIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v(TAG, "BUNDLE IS NULL");

            LatLong markerPosition = new LatLong(lat, lng);

            // The marker icon is placed with no offset. Later calls move this marker.
            marker = new Marker(markerPosition, markerIcon, 0, 0);

            this.mapView.getLayerManager().getLayers().add(marker);
            // capaMapa is set only after both layers are added, so a failure earlier in the build
            // is caught below, leaves it null, and the next call tries the build again.
            capaMapa = tileRendererLayer1;

            mapView.setCenter(markerPosition);
            mapView.setZoomLevel((byte) 20);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Stops the GPS updates registered by btnGps before the views that locationListenerGPS
        // writes to, the labels and the map, are destroyed.
        locationManager.removeUpdates(locationListenerGPS);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the CURP request queue only if VcurpC created one; stop halts the queue's
        // dispatcher threads.
        if (queue != null) queue.stop();
    }

    static Marker createTappableMarker(Context aContext, int aResource, LatLong aLatLong) {
        // Wraps the decoded resource as a mapsforge bitmap and raises its reference count before
        // the marker takes it.
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(aContext.getResources(), aResource));
        bitmap.incrementRefCount();
        // The vertical offset of minus half the height moves the icon up, so its bottom edge
        // rather than its centre sits on the coordinate.
        return new Marker(aLatLong, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // A tap inside the icon returns true so the layer consumes it; any other tap
                // returns false and other layers may handle it.
                if (contains(viewPosition, tapPoint)) {
                    String.format("%.6f", svida_dvyr.marker.getLatLong().latitude);
                    String.format("%.6f", svida_dvyr.marker.getLatLong().longitude);
                    return true;
                }
                return false;
            }
        };
    }

    public void ObtenerCoord(String opt){
        // requestPermissions only starts the system prompt and its answer is not awaited; the
        // check that follows sees the current state, so before permission is granted this call
        // does nothing further.
        try{
            //VERIFICAR Y SOLICITAR PERMISOS PARA EL GPS
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

            //VERIFICAR
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                LocationManager mlocManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location lastKnownLocation;

                // opt "1" reads the GPS provider's cached fix and any other value the network
                // provider's; neither asks for a fresh fix.
                if (opt.equals("1")){
                    lastKnownLocation = mlocManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else{
                    lastKnownLocation = mlocManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                // getLastKnownLocation returns null when the provider has no cached fix. The user
                // is then told, and the stored coordinates stay unchanged.
                if (lastKnownLocation == null) {
                    CsAlertas.alertas(getActivity(), "NO HAY UNA UBICACIÓN RECIENTE, INTENTE DE NUEVO", R.drawable.linear_alert_w);
                    return;
                }
                // Coordinates are stored before map is called, so the marker, the labels and later
                // checks all use the same values.
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();
                lblLat.setText(String.valueOf(lastKnownLocation.getLatitude()));
                lblLon.setText(String.valueOf(lastKnownLocation.getLongitude()));

                map(latitude, longitude);

            }
        }
        catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
    }

    /**
     * Assigned in onCreateView; btnGps registers locationListenerGPS on it, isLocationEnabled
     * queries it and onDestroyView unregisters the listener.
     */
    LocationManager locationManager;

    public static final String digits = "0123456789";
    public static final String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Locale.ROOT keeps the lower-case letters independent of the device language; alphanum joins
     * upper, lower and digits into 62 characters.
     */
    public static final String lower = upper.toLowerCase(Locale.ROOT);
    public static final String alphanum = upper + lower + digits;

    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The local latitude and longitude hide the fragment's fields of the same name, so the
            // fields are written through svida_dvyr.this below.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText("" + latitude);
            lblLon.setText("" + longitude);

            // Storing the update here makes the newest GPS position the one that
            // validarCampos("A") checks and guardar saves.
            svida_dvyr.this.latitude = latitude;
            svida_dvyr.this.longitude = longitude;

            map(latitude, longitude);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the GPS-enabled check whenever the fragment resumes, including on return from
        // the location settings screen.
        isLocationEnabled();
    }

    /**
     * Each character is picked independently from the 62-character alphabet below. index =
     * (int)(62 * r) with r in [0, 1) always falls within 0 to 61. Example: r = 0.5 gives index 31,
     * the character '5'.
     */
    static String getAlphaNumericString(int n) {

        // chose a Character random from his string
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz";

        // n sets both the builder's capacity and the output length; guardar passes 18, and n = 0
        // returns an empty string.
        StringBuilder sb = new StringBuilder(n);

        for (int i = 0; i < n; i++) {

            // generate a random number between
            // 0 to AlphaNumericString variable length
            int index
                    = (int)(AlphaNumericString.length()
                    * Math.random());

            // add Character one by one in end of sb
            sb.append(AlphaNumericString
                    .charAt(index));
        }

        return sb.toString();
    }

}
