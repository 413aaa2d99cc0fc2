/*
 * Runs a field form that handles one beneficiary at a time. A download button fetches the user's
 * beneficiary list with Volley and stores it through CsPmv. A spinner filled from that local copy
 * then lets the user pick a beneficiary, whose identity and address are shown above the
 * questionnaire. Listeners copy every answer into a String field and show, hide or reset the
 * questions that depend on it; validarCampos and guardar read only those fields, never the
 * widgets, so an answer reaches the saved record only through its listener. Photos go to temporary
 * files named by curp and slot, the signature is drawn in a dialog, and coordinates come from GPS,
 * the network provider or a long press on an offline mapsforge map. onCreateView must inflate root
 * before init runs, and init must run declara before any other setup step, because they all use
 * the view fields it fills.
 */
package com.app.conavisupervision.Presentacion.ui.Acompanamiento_pmv;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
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
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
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

/*
------------------------------------------------------------------------------------------------------------------------
INICIO DE LA CLASE
------------------------------------------------------------------------------------------------------------------------
*/
public class acompanamiento_pmv extends Fragment {
    /*
   ------------------------------------------------------------------------------------------------------------------------
   DECLARACIÓN DE LAS VARIABLES GLOBALES
   ------------------------------------------------------------------------------------------------------------------------
   */
    View root;
    /**
     * Every spinner adapter in this fragment comes from a call on this object. The beneficiary
     * spinner gets a new one after each download, each search and each 404 answer, so the list on
     * screen follows the local copy.
     */
    CsSpinner Sp = new CsSpinner();
    CsAlertas CsAlertas = new CsAlertas();
    CsPmv CsPmv = new CsPmv();
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    /**
     * Taken when the fragment object is built. It only seeds fechaActual in onCreateView; guardar
     * formats a new Date, so the saved date is the day of the save, not the day the screen was
     * opened.
     */
    Date Fecha = new Date();
    String fechaActual = "";
    LocationManager locationManager;
    String Usuario = "";
    /**
     * Request code of the pending camera launch and also the photo slot it fills, 1 to 4.
     * tomarFoto sets it before CrearArchivoFoto reads it, and onActivityResult accepts a result
     * only when the result's request code equals it.
     */
    Integer fotoCons = 1;
    /**
     * Absolute path of the latest temporary photo file. Only one capture is tracked at a time, so
     * onActivityResult builds the preview from whichever file was created last.
     */
    String RutaAbsoluta = "";
    /**
     * img1 to img4 become 1 when the matching slot gets a successful capture and 0 when a capture
     * for that slot is cancelled.
     */
    Integer img1 = 0, img2 = 0, img3 = 0, img4 = 0, img5 = 0;
    /**
     * Slot of the photo view tapped last; ver_actual chooses the preview image by this value.
     */
    Integer fotoid = 0;
    /**
     * Signature flag: it is "0" when the signature dialog opens or its canvas is cleared, and "1"
     * after the signature view reports a click. The dialog saves only while it is not "0".
     */
    String detect = "";
    /**
     * Key of the selected beneficiary. It first holds the text before "_" in the spinner entry and
     * is then replaced by the first element that BusquedaAcompanamiento returns. It prefixes photo
     * file names, names the signature directory and is the first value guardar stores.
     */
    String curp = "";
    /**
     * Coordinates of the visit, written by the GPS listener, by ObtenerCoord and by a long press
     * on the map. Both start at 0.0, and validarCampos treats latitude and longitude both equal to
     * zero as no position taken.
     */
    Double longitude = 0.0;
    Double latitude = 0.0;
    private MapView mapView;
    /**
     * Static, so one marker reference is shared by every instance of this fragment. map removes it
     * from this map view before adding a new one.
     */
    static Marker marker;
    /**
     * The tile cache and renderer layer now on the map are kept here, so the next call to map can
     * detach and destroy them before building new ones.
     */
    private TileCache cacheMapa;
    private TileRendererLayer capaMapa;
    private static final String MAP_FILE = "mexico.map";
    /**
     * Initial timeout in milliseconds for the download request; the retry policy in descargarDatos
     * makes it grow on each retry.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    private RequestQueue queue;
    public static final String TAG = "NewActivity";

    /*
   ------------------------------------------------------------------------------------------------------------------------
   DECLARACIÓN DE LOS ELEMENTOS DE LA SECCIÓN DE DESCARGA DE LA INFORMACIÓN
   ------------------------------------------------------------------------------------------------------------------------
   */
    NonFocusingScrollView lnScroll;
    ProgressBar pb;
    LinearLayout lnDescargar;
    LinearLayout lnBusqueda;
    ImageView imgDescargar;
    /**
     * Entries are read as text. The part before the first "_" is taken as the beneficiary key, and
     * the "--SELECCIONA--" entry is ignored.
     */
    Spinner cmbBeneficiarios;
    EditText txtBuscar;
    Button btnBuscar;
    LinearLayout bloque1;
    TextView lblId_unico, lblCurp, lblnombre, lblDireccion, lblLat, lblLon;
    TextView tpersona_aplicando, totro_domicilio, totra_razon, tsituacion_trabajos, trazon_no_inicio, totra_razon_inicio, ttrabajos_suspendidos, tpct_obra, ttiempo_conclusion, ttipo_trabajos;
    TextView tespacio_adecuado, tpisos, tparedes, ttecho, tseg_estructural, tiluminacion, tbeneficiario_aporto, tcuanto_aporto, tbeneficiario_participa, ttipo_problema, totro_problema;
    TextView tparticipa_pago, tproblema_ejecucion, tcontrol_gastos, tasamblea_comunitaria, tutilidad_asamblea, ttaller_inicio, tutilidad_taller, tcompras_colectivas, tproblema_gestion, tproblema_gestion_;
    Spinner cmbotro_domicilio, cmbsituacion_trabajos, cmbrazon_no_inicio, cmbpct_obra, cmbtiempo_conclusion, cmbcuanto_aporto;
    EditText txtotra_razon,txtotra_razon_inicio, txtotro_problema, txtProblema_gestion;
    RadioGroup rgpersona_aplicando,rgtrabajos_suspendidos,rgbeneficiario_aporto,rgbeneficiario_participa,rgparticipa_pago,
            rgproblema_ejecucion,rgcontrol_gastos,rgasamblea_comunitaria,rgutilidad_asamblea,rgtaller_inicio,rgutilidad_taller,
            rgcompras_colectivas,rgproblema_gestion;
    CheckBox chkcuartos,chkestructural,chkacabados,chkinstalacion,chkcarpinteria,chkpisos,chkparedes,chktecho,chkseg_estructural,chkiluminacion,
            chkproblema_diseno,chkproblema_ejecucion,chkproblema_compra,chkproblema_costos,chkproblema_otro;
    ImageView imgAcompanamiento_1,imgPAcompanamiento_1,imgAcompanamiento_2,imgPAcompanamiento_2,
            imgAcompanamiento_3,imgPAcompanamiento_3,imgAcompanamiento_4,imgPAcompanamiento_4;
    ImageView imgFirma, imgFirmaP;
    Button btnNtw, btnGps;
    LinearLayout lnvDescargar, lnFin, lnFirma, lnNo_inicio;
    LinearLayout lnPausar;
    LinearLayout lnTerminar;
    Button btnGuardar;


    /**
     * Layout wrappers of the four free-text fields. They are shown and hidden together with their
     * EditText but are never reset, since they hold no input of their own.
     */
    TextInputLayout txtotra_razonL, txtotra_razon_inicioL, txtotro_problemaL, txtProblema_gestionL;

    /*
   ------------------------------------------------------------------------------------------------------------------------
   DECLARACIÓN DE VARIABLES PARA ALMACENAR LA INFORMACIÓN DE LA PÁGINA DE REGISTRO
   ------------------------------------------------------------------------------------------------------------------------
   */
    String _rgpersona_aplicando = "",_cmbotro_domicilio = "0",_txtotra_razon="",_cmbsituacion_trabajos="0",_cmbrazon_no_inicio="0",
            _txtotra_razon_inicio="",_rgtrabajos_suspendidos="",_cmbpct_obra="0",_cmbtiempo_conclusion="0",_chkcuartos="0",
            _chkestructural="0",_chkacabados="0",_chkinstalacion="0",_chkcarpinteria="0",_chkpisos="0",_chkparedes="0",_chktecho="0",
            _chkseg_estructural="0",_chkiluminacion="0",_rgbeneficiario_aporto="",_cmbcuanto_aporto="0",
            _rgbeneficiario_participa="",_rgparticipa_pago="",_rgproblema_ejecucion="",_chkproblema_diseno="0",_chkproblema_ejecucion="0",
            _chkproblema_compra="0",_chkproblema_costos="0",_chkproblema_otro="0",_txtotro_problema="",_rgcontrol_gastos="",_rgasamblea_comunitaria="",
            _rgutilidad_asamblea="",_rgtaller_inicio="",_rgutilidad_taller="",_rgcompras_colectivas="",_rgproblema_gestion="",_txtProblema_gestion="",
            _imgAcompanamiento_1="", _imgAcompanamiento_2="", _imgAcompanamiento_3="", _imgAcompanamiento_4="", _imgFirma="";

    /*
   ------------------------------------------------------------------------------------------------------------------------
   ON CREATE. INICIO DEL CICLO DE VIDA DEL FRAGMENT
   ------------------------------------------------------------------------------------------------------------------------
   */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback replaces the default back action. The fragment is not popped at once; the
        // user is asked first, and only the "SI" answer leads to Salir.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* habilitado por defecto */) {
            @Override
            public void handleOnBackPressed() {
                // Al presionar el botón "Atrás" se pide confirmación para salir
                SalirDialog();
            }
        };
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is dropped when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /*
   ------------------------------------------------------------------------------------------------------------------------
   ONCREATEVIEW. METODO DE CREACIÓN DE LA VISTA DE LA CLASE
   ------------------------------------------------------------------------------------------------------------------------
   */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Se inicializa el objeto root, que contiene los elementos del layout a mostrar
        root = inflater.inflate(R.layout.fragment_acompanamiento_pmv, container, false);
        // Se invoca al método init(), que cargará todos los elementos iniciales del layout
        init();
        // The HurlStack uses the socket factory returned by ssl_.createSslSocketFactory for its
        // HTTPS connections. The null first argument means request URLs are not rewritten.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // A new queue is built for each view and stopped in onDestroyView, so pending requests
        // belong to the view that created them.
        queue = Volley.newRequestQueue(this.getActivity(), (HttpStack) hurlStack);
        // Se formatea la variable Fecha, para dejarla con formato YYYY-MM-DD
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
        // Obtenemos el usuario en sesión con la función
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        // The field is used by the GPS button, isLocationEnabled and onDestroyView. onResume calls
        // isLocationEnabled, which relies on this line having run first; the fragment lifecycle
        // runs onCreateView before onResume.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Without this listener the enclosing scroll view would take vertical drags meant for the
        // map. Every case returns false, so the map still gets each event for its own panning and
        // zooming.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN and ACTION_MOVE return false so the map still receives them and can
                // pan. ACTION_UP is passed on too. Any other action, such as a cancel or a second
                // finger, is passed on to the map and leaves the scroll view's flag as it was.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Impide que el ScrollView intercepte el evento mientras se toca el mapa
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        // Permite que el ScrollView vuelva al comportamiento normal
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Mientras se arrastra, el mapa conserva el movimiento y el ScrollView no lo intercepta
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                }
                return false;
            }
        });

        return root;
    }
    /*
    ------------------------------------------------------------------------------------------------------------------------
    METODOS QUE INICIALIZAN TODOS LOS ELEMENTOS DEL LAYOUT DENTRO DE LA CLASE; IMPACTANDO LA FUNCIONALIDAD DE TODOS ESTOS
    ELEMENTOS INDIVIDUALMENTE
    ------------------------------------------------------------------------------------------------------------------------
    */

    public void init() {
        // declara fills every view field, so it must run first. ocultar then hides the conditional
        // questions before spinner, radios and checks attach the listeners that reveal them. text
        // ends by calling filters, so input limits are in place before the user types.
        declara();
        ocultar();
        spinner();
        images();
        radios();
        checks();
        text();
        botones();
        // Any answer other than "0" means a list from an earlier download is stored locally. The
        // download step is then skipped and the search view opens with the full list; the empty
        // string passed as filter adds no condition.
        if(!CsPmv.existenAcompanamiento(getActivity()).equals("0")){
            cmbBeneficiarios.setAdapter(Sp.ObtenerBnfAcompanamiento_pmv(getActivity(), ""));
            visibilidad(0, pb);
            visibilidad(0, lnDescargar);
            visibilidad(1, imgDescargar);
            visibilidad(1, lnBusqueda);


        }
    }

    //DECLARACIONES
    public void declara(){
        // Each lookup needs root to be inflated already. An id missing from the layout yields
        // null, and the setup methods that follow would then throw when they use that field.
        lnScroll = root.findViewById(R.id.lnScroll);
        pb = root.findViewById(R.id.pb);
        lnDescargar = root.findViewById(R.id.lnDescargar);
        imgDescargar = root.findViewById(R.id.imgDescargar);
        lnBusqueda = root.findViewById(R.id.lnBusqueda);
        txtBuscar= root.findViewById(R.id.txtBuscar);
        btnBuscar= root.findViewById(R.id.btnBuscar);
        cmbBeneficiarios = root.findViewById(R.id.cmbBeneficiarios);
        bloque1 = root.findViewById(R.id.bloque1);
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        mapView = root.findViewById(R.id.mapView);
        lblId_unico = root.findViewById(R.id.lblId_unico);
        lblCurp = root.findViewById(R.id.lblCurp);
        lblnombre = root.findViewById(R.id.lblnombre);
        lblDireccion = root.findViewById(R.id.lblDireccion);
        tpersona_aplicando = root.findViewById(R.id.tpersona_aplicando);
        rgpersona_aplicando = root.findViewById(R.id.rgpersona_aplicando);
        totro_domicilio = root.findViewById(R.id.totro_domicilio);
        cmbotro_domicilio = root.findViewById(R.id.cmbotro_domicilio);
        totra_razon= root.findViewById(R.id.totra_razon);
        txtotra_razonL = root.findViewById(R.id.txtotra_razonL);
        txtotra_razon= root.findViewById(R.id.txtotra_razon);
        tsituacion_trabajos = root.findViewById(R.id.tsituacion_trabajos);
        cmbsituacion_trabajos = root.findViewById(R.id.cmbsituacion_trabajos);
        lnNo_inicio = root.findViewById(R.id.lnNo_inicio);
        trazon_no_inicio = root.findViewById(R.id.trazon_no_inicio);
        cmbrazon_no_inicio = root.findViewById(R.id.cmbrazon_no_inicio);
        totra_razon_inicio= root.findViewById(R.id.totra_razon_inicio);
        txtotra_razon_inicioL= root.findViewById(R.id.txtotra_razon_inicioL);
        txtotra_razon_inicio= root.findViewById(R.id.txtotra_razon_inicio);
        ttrabajos_suspendidos= root.findViewById(R.id.ttrabajos_suspendidos);
        rgtrabajos_suspendidos= root.findViewById(R.id.rgtrabajos_suspendidos);
        tpct_obra = root.findViewById(R.id.tpct_obra);
        cmbpct_obra = root.findViewById(R.id.cmbpct_obra);
        ttiempo_conclusion = root.findViewById(R.id.ttiempo_conclusion);
        cmbtiempo_conclusion = root.findViewById(R.id.cmbtiempo_conclusion);
        ttipo_trabajos = root.findViewById(R.id.ttipo_trabajos);
        chkcuartos = root.findViewById(R.id.chkcuartos);
        chkestructural = root.findViewById(R.id.chkestructural);
        chkacabados = root.findViewById(R.id.chkacabados);
        chkinstalacion = root.findViewById(R.id.chkinstalacion);
        chkcarpinteria = root.findViewById(R.id.chkcarpinteria);
        tespacio_adecuado = root.findViewById(R.id.tespacio_adecuado);
        tpisos = root.findViewById(R.id.tpisos);
        tparedes = root.findViewById(R.id.tparedes);
        ttecho = root.findViewById(R.id.ttecho);
        tseg_estructural = root.findViewById(R.id.tseg_estructural);
        tiluminacion = root.findViewById(R.id.tiluminacion);
        chkpisos = root.findViewById(R.id.chkpisos);
        chkparedes = root.findViewById(R.id.chkparedes);
        chktecho = root.findViewById(R.id.chktecho);
        chkseg_estructural = root.findViewById(R.id.chkseg_estructural);
        chkiluminacion = root.findViewById(R.id.chkiluminacion);
        tbeneficiario_aporto = root.findViewById(R.id.tbeneficiario_aporto);
        rgbeneficiario_aporto = root.findViewById(R.id.rgbeneficiario_aporto);
        tcuanto_aporto = root.findViewById(R.id.tcuanto_aporto);
        cmbcuanto_aporto = root.findViewById(R.id.cmbcuanto_aporto);
        tbeneficiario_participa = root.findViewById(R.id.tbeneficiario_participa);
        rgbeneficiario_participa = root.findViewById(R.id.rgbeneficiario_participa);
        tparticipa_pago = root.findViewById(R.id.tparticipa_pago);
        rgparticipa_pago = root.findViewById(R.id.rgparticipa_pago);
        tproblema_ejecucion = root.findViewById(R.id.tproblema_ejecucion);
        rgproblema_ejecucion = root.findViewById(R.id.rgproblema_ejecucion);
        ttipo_problema = root.findViewById(R.id.ttipo_problema);
        chkproblema_diseno = root.findViewById(R.id.chkproblema_diseno);
        chkproblema_ejecucion = root.findViewById(R.id.chkproblema_ejecucion);
        chkproblema_compra = root.findViewById(R.id.chkproblema_compra);
        chkproblema_costos = root.findViewById(R.id.chkproblema_costos);
        chkproblema_otro = root.findViewById(R.id.chkproblema_otro);
        totro_problema= root.findViewById(R.id.totro_problema);
        txtotro_problemaL= root.findViewById(R.id.txtotro_problemaL);
        txtotro_problema= root.findViewById(R.id.txtotro_problema);
        tcontrol_gastos = root.findViewById(R.id.tcontrol_gastos);
        rgcontrol_gastos = root.findViewById(R.id.rgcontrol_gastos);
        tasamblea_comunitaria = root.findViewById(R.id.tasamblea_comunitaria);
        rgasamblea_comunitaria = root.findViewById(R.id.rgasamblea_comunitaria);
        tutilidad_asamblea = root.findViewById(R.id.tutilidad_asamblea);
        rgutilidad_asamblea = root.findViewById(R.id.rgutilidad_asamblea);
        ttaller_inicio = root.findViewById(R.id.ttaller_inicio);
        rgtaller_inicio = root.findViewById(R.id.rgtaller_inicio);
        tutilidad_taller = root.findViewById(R.id.tutilidad_taller);
        rgutilidad_taller = root.findViewById(R.id.rgutilidad_taller);
        tcompras_colectivas = root.findViewById(R.id.tcompras_colectivas);
        rgcompras_colectivas = root.findViewById(R.id.rgcompras_colectivas);
        tproblema_gestion = root.findViewById(R.id.tproblema_gestion);
        rgproblema_gestion = root.findViewById(R.id.rgproblema_gestion);
        tproblema_gestion_ = root.findViewById(R.id.tproblema_gestion_);
        txtProblema_gestionL = root.findViewById(R.id.txtProblema_gestionL);
        txtProblema_gestion = root.findViewById(R.id.txtProblema_gestion);
        imgAcompanamiento_1 = root.findViewById(R.id.imgAcompanamiento_1);
        imgPAcompanamiento_1 = root.findViewById(R.id.imgPAcompanamiento_1);
        imgAcompanamiento_2 = root.findViewById(R.id.imgAcompanamiento_2);
        imgPAcompanamiento_2 = root.findViewById(R.id.imgPAcompanamiento_2);
        imgAcompanamiento_3 = root.findViewById(R.id.imgAcompanamiento_3);
        imgPAcompanamiento_3 = root.findViewById(R.id.imgPAcompanamiento_3);
        imgAcompanamiento_4 = root.findViewById(R.id.imgAcompanamiento_4);
        imgPAcompanamiento_4 = root.findViewById(R.id.imgPAcompanamiento_4);
        lnFirma = root.findViewById(R.id.lnFirma);
        imgFirma = root.findViewById(R.id.imgFirma);
        imgFirmaP = root.findViewById(R.id.imgFirmaP);
        btnGuardar = root.findViewById(R.id.btnGuardar);
        lnvDescargar = root.findViewById(R.id.lnvDescargar);
        lnFin = root.findViewById(R.id.lnFin);
        lnPausar = root.findViewById(R.id.lnPausar);
        lnTerminar = root.findViewById(R.id.lnTerminar);
    }

    //BOTONES
    public void botones(){
        // The download image is hidden while the request runs so it cannot be tapped twice; every
        // outcome of descargarDatos shows it again.
        imgDescargar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                visibilidad(0, imgDescargar);
                descargarDatos();
            }
        });
        // guardar runs only when validarCampos finds every required answer. Otherwise
        // validarCampos has already shown the alert for the first missing one, and nothing is
        // stored.
        btnGuardar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (validarCampos()) {
                    guardar();
                }
            }
        });
        // The typed text becomes part of a where clause. Typing ANA gives " where nombre_benef
        // like '%ANA%'", which keeps every name that contains ANA. A'B becomes '%A''B%', and an
        // empty box gives '%%', which keeps every row.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Se escapan las comillas simples para no romper la consulta
                cmbBeneficiarios.setAdapter(Sp.ObtenerBnfAcompanamiento_pmv(getActivity()," where nombre_benef like '%"+txtBuscar.getText().toString().replace("'", "''")+"%'"));
            }
        });
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When neither location permission is granted the click ends here, so neither
                    // the coordinates nor the map are updated.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // ObtenerCoord("1") reads the last known fix of the GPS provider at once. The
                    // updates requested on the next line then keep refining the position through
                    // locationListenerGPS.
                    ObtenerCoord("1");
                    // After this call the listener gets a fix at most every 2000 ms, and only
                    // after a move of at least 10 m. It stays registered until onDestroyView
                    // removes it.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    // Verifica si la ubicación está activada
                    isLocationEnabled();
                } catch (Exception ex) {
                    // Any exception in the steps above ends in this alert. The map below is still
                    // drawn with the stored coordinates.
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Draws the stored point. When ObtenerCoord found a fix it has already drawn it,
                // so the map is rebuilt a second time at the same place; with no earlier position
                // the point is 0.0, 0.0.
                map(latitude,longitude);
            }
        });

        // The network button reads only the last known fix of the network provider and registers
        // no updates, so the position stays fixed until the next tap.
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");
                } catch (Exception ex) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(latitude,longitude);
            }

        });

        // Leaves the screen without the confirmation dialog that the back button shows.
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salir();
            }
        });

        // Returns from the search view to the download view so the list can be fetched again. The
        // stored list stays until a new download replaces or clears it.
        lnvDescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibilidad(0, lnvDescargar);
                visibilidad(1, lnDescargar);
                visibilidad(1, imgDescargar);
                visibilidad(0, lnBusqueda);
            }
        });

    }

    //SPINNER
    public void spinner(){
        // A real selection loads that beneficiary into the form. The placeholder entry does
        // nothing, so bloque1 stays hidden until an actual entry is chosen.
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!cmbBeneficiarios.getSelectedItem().toString().equals("--SELECCIONA--")){
                    Log.e("error","entra");
                    // For an entry such as "K7_SOME NAME", split gives "K7" at index 0. That
                    // becomes curp until ObtenerDatos replaces it with the stored key.
                    String[] id1 = cmbBeneficiarios.getSelectedItem().toString().split("_");
                    curp = id1[0];
                    try {
                        ObtenerDatos(curp);
                    } catch (ParseException e) {
                        Log.e("error", e.getMessage());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each answer spinner below stores getSelectedItemId as text. validarCampos treats the id
        // "0" as unanswered, and the hiding code moves a spinner back to entry 0 to undo its
        // answer.
        cmbotro_domicilio.setAdapter(Sp.razon_otro_domicilio(getActivity()));
        cmbsituacion_trabajos.setAdapter(Sp.situacion_trabajos_ac(getActivity()));
        cmbrazon_no_inicio.setAdapter(Sp.razon_no_inicio(getActivity()));
        cmbpct_obra.setAdapter(Sp.pct_obra(getActivity()));
        cmbtiempo_conclusion.setAdapter(Sp.tiempo_conclusion(getActivity()));
        cmbcuanto_aporto.setAdapter(Sp.cantidad_aporto(getActivity()));


        // Id "4" reveals the free-text reason. Any other id hides it: the EditText is emptied,
        // which makes its TextWatcher set _txtotra_razon to "", while the layout wrapper is only
        // hidden.
        cmbotro_domicilio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbotro_domicilio = String.valueOf(cmbotro_domicilio.getSelectedItemId());
                if (_cmbotro_domicilio.equals("4")) {
                    Visibilidad(totra_razon,txtotra_razon,1,"",1);
                    Visibilidad(totra_razon,txtotra_razonL,1,"",1);
                } else {
                    Visibilidad(totra_razon,txtotra_razon,0,"EditText",0);
                    Visibilidad(totra_razon,txtotra_razonL,0,"",1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Ids "1" and "3" show the not-started reason and the suspended-work question, hide the
        // percentage and time questions after moving them to their first entry, and hide
        // lnNo_inicio. Id "2" does the reverse. Any other id, "0" included, hides all four
        // questions and shows lnNo_inicio.
        cmbsituacion_trabajos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbsituacion_trabajos = String.valueOf(cmbsituacion_trabajos.getSelectedItemId());
                if (_cmbsituacion_trabajos.equals("1") || _cmbsituacion_trabajos.equals("3")) {
                    Visibilidad(trazon_no_inicio,cmbrazon_no_inicio,1,"",1);
                    Visibilidad(ttrabajos_suspendidos,rgtrabajos_suspendidos,1,"",1);
                    // Moving a spinner back to its first entry fires its own listener when the
                    // selection actually changes, so its field returns to "0" without further code
                    // here.
                    Visibilidad(tpct_obra,cmbpct_obra,0,"Spinner",0);
                    Visibilidad(ttiempo_conclusion,cmbtiempo_conclusion,0,"Spinner",0);
                    visibilidad(0,lnNo_inicio);
                }else{
                    if (_cmbsituacion_trabajos.equals("2")) {
                        Visibilidad(trazon_no_inicio,cmbrazon_no_inicio,0,"Spinner",0);
                        // clearCheck reports -1 to the group's listener. Its else branch resets
                        // _rgtrabajos_suspendidos to "", so a hidden group leaves no stale answer.
                        Visibilidad(ttrabajos_suspendidos,rgtrabajos_suspendidos,0,"RadioGroup",0);
                        Visibilidad(tpct_obra,cmbpct_obra,1,"Spinner",1);
                        Visibilidad(ttiempo_conclusion,cmbtiempo_conclusion,1,"Spinner",1);
                        visibilidad(1,lnNo_inicio);
                    }else{
                        Visibilidad(trazon_no_inicio,cmbrazon_no_inicio,0,"Spinner",0);
                        Visibilidad(ttrabajos_suspendidos,rgtrabajos_suspendidos,0,"RadioGroup",0);
                        Visibilidad(tpct_obra,cmbpct_obra,0,"Spinner",0);
                        Visibilidad(ttiempo_conclusion,cmbtiempo_conclusion,0,"Spinner",0);
                        visibilidad(1,lnNo_inicio);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Id "6" reveals the free-text reason for not starting. Any other id hides it and empties
        // the text, which the TextWatcher copies as "".
        cmbrazon_no_inicio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbrazon_no_inicio = String.valueOf(cmbrazon_no_inicio.getSelectedItemId());
                if (_cmbrazon_no_inicio.equals("6")) {
                    Visibilidad(totra_razon_inicio,txtotra_razon_inicio,1,"",1);
                    Visibilidad(totra_razon_inicio,txtotra_razon_inicioL,1,"",1);
                } else {
                    Visibilidad(totra_razon_inicio,txtotra_razon_inicio,0,"EditText",0);
                    Visibilidad(totra_razon_inicio,txtotra_razon_inicioL,0,"",1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The percentage, time and amount spinners only record their id. Which of them is
        // required, and when, is decided in validarCampos.
        cmbpct_obra.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbpct_obra = String.valueOf(cmbpct_obra.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbtiempo_conclusion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbtiempo_conclusion = String.valueOf(cmbtiempo_conclusion.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbcuanto_aporto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                _cmbcuanto_aporto = String.valueOf(cmbcuanto_aporto.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //IMAGENES
    public void images(){
        // Each photo view records its slot in fotoid and starts a capture whose file name begins
        // with curp followed by a fixed label for that slot.
        imgAcompanamiento_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 1;
                tomarFoto(fotoid,curp+"Evidencia_fotografica_imgAcompanamiento_1");
            }
        });

        imgAcompanamiento_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 2;
                // With curp "K7", slot 2 gives the prefix
                // "K7Evidencia_fotografica_imgAcompanamiento_2_" once tomarFoto adds "_".
                // createTempFile then appends random digits and ".jpg".
                tomarFoto(fotoid,curp+"Evidencia_fotografica_imgAcompanamiento_2");
            }
        });

        imgAcompanamiento_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 3;
                tomarFoto(fotoid,curp+"Evidencia_fotografica_imgAcompanamiento_3");
            }
        });

        imgAcompanamiento_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 4;
                tomarFoto(fotoid,curp+"Evidencia_fotografica_imgAcompanamiento_4");
            }
        });

        // detect is reset so a newly opened dialog refuses to save until the signature view
        // reports a click. The value of curp at this moment names the directory of the saved
        // signature.
        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detect="0";
                FirmaDialog(curp);
            }
        });



    }

    //RADIOS
    public void radios(){
        // "1" hides the other-address spinner after moving it to its first entry; when it was on
        // "4", its listener also hides and empties the reason text. The reason views are then
        // hidden directly. "2" shows the spinner.
        rgpersona_aplicando.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdpersona_aplicando_s) {
                    _rgpersona_aplicando = "1";
                    Visibilidad(totro_domicilio,cmbotro_domicilio,0,"Spinner",0);
                    visibilidad(0,totra_razon);
                    visibilidad(0,txtotra_razon);
                    visibilidad(0,txtotra_razonL);

                } else if(checkedId == R.id.rdpersona_aplicando_n){
                    _rgpersona_aplicando = "2";
                    Visibilidad(totro_domicilio,cmbotro_domicilio,1,"",1);
                }
            }
        });

        // The else branch catches the -1 that clearCheck sends when the situation question hides
        // this group, so the field goes back to "" instead of keeping the old answer.
        rgtrabajos_suspendidos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdtrabajos_suspendidos_s) {
                    _rgtrabajos_suspendidos = "1";
                } else if(checkedId == R.id.rdtrabajos_suspendidos_n){
                    _rgtrabajos_suspendidos = "2";
                } else {
                    _rgtrabajos_suspendidos = "";
                }
            }
        });

        // "1" shows the amount spinner. "2" hides it and moves it to its first entry, and that
        // spinner's listener then stores "0".
        rgbeneficiario_aporto.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdbeneficiario_aporto_s) {
                    _rgbeneficiario_aporto = "1";
                    Visibilidad(tcuanto_aporto,cmbcuanto_aporto,1,"",1);

                } else if(checkedId == R.id.rdbeneficiario_aporto_n){
                    Visibilidad(tcuanto_aporto,cmbcuanto_aporto,0,"Spinner",0);
                    _rgbeneficiario_aporto = "2";
                }
            }
        });

        // The payment group's own listener has no branch for -1, so when "2" hides that question
        // its field is set to "" here first. clearCheck then unmarks the buttons without changing
        // the field again.
        rgbeneficiario_participa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdbeneficiario_participa_s) {
                    _rgbeneficiario_participa = "1";
                    Visibilidad(tparticipa_pago,rgparticipa_pago,1,"",1);
                } else if(checkedId == R.id.rdbeneficiario_participa_n){
                    _rgbeneficiario_participa = "2";
                    _rgparticipa_pago = "";
                    Visibilidad(tparticipa_pago,rgparticipa_pago,0,"RadioGroup",0);
                }
            }
        });

        // Only the two options change the field. A cleared group leaves it as it was, which is why
        // the code that hides this group empties the field itself.
        rgparticipa_pago.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdparticipa_pago_s) {
                    _rgparticipa_pago = "1";
                } else if(checkedId == R.id.rdparticipa_pago_n){
                    _rgparticipa_pago = "2";
                }
            }
        });

        // "1" shows the problem-type checklist. "2" unchecks and hides it through
        // VisibilidadChechk, and the listeners of those boxes put each problem field back to "0".
        rgproblema_ejecucion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdproblema_ejecucion_s) {
                    _rgproblema_ejecucion = "1";
                    VisibilidadChechk(2,1);
                } else if(checkedId == R.id.rdproblema_ejecucion_n){
                    _rgproblema_ejecucion = "2";
                    VisibilidadChechk(2,0);
                }
            }
        });

        rgcontrol_gastos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdcontrol_gastos_s) {
                    _rgcontrol_gastos = "1";
                } else if(checkedId == R.id.rdcontrol_gastos_n){
                    _rgcontrol_gastos = "2";
                }
            }
        });

        // Same reveal pattern as the payment question. "2" empties _rgutilidad_asamblea by hand,
        // because the usefulness group's listener ignores the -1 that clearCheck sends.
        rgasamblea_comunitaria.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdasamblea_comunitaria_s) {
                    _rgasamblea_comunitaria = "1";
                    Visibilidad(tutilidad_asamblea,rgutilidad_asamblea,1,"",1);
                } else if(checkedId == R.id.rdasamblea_comunitaria_n){
                    _rgasamblea_comunitaria = "2";
                    _rgutilidad_asamblea = "";
                    Visibilidad(tutilidad_asamblea,rgutilidad_asamblea,0,"RadioGroup",0);
                }
            }
        });

        rgutilidad_asamblea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdutilidad_asamblea_s) {
                    _rgutilidad_asamblea = "1";
                } else if(checkedId == R.id.rdutilidad_asamblea_n){
                    _rgutilidad_asamblea = "2";
                }
            }
        });

        // Same pattern for the workshop question and its usefulness follow-up: "2" empties the
        // follow-up's field before its group is cleared and hidden.
        rgtaller_inicio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdtaller_inicio_s) {
                    _rgtaller_inicio = "1";
                    Visibilidad(tutilidad_taller,rgutilidad_taller,1,"",1);
                } else if(checkedId == R.id.rdtaller_inicio_n){
                    _rgtaller_inicio = "2";
                    _rgutilidad_taller = "";
                    Visibilidad(tutilidad_taller,rgutilidad_taller,0,"RadioGroup",0);
                }
            }
        });

        rgutilidad_taller.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdutilidad_taller_s) {
                    _rgutilidad_taller = "1";
                } else if(checkedId == R.id.rdutilidad_taller_n){
                    _rgutilidad_taller = "2";
                }
            }
        });

        rgcompras_colectivas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdcompras_colectivas_s) {
                    _rgcompras_colectivas = "1";
                } else if(checkedId == R.id.rdcompras_colectivas_n){
                    _rgcompras_colectivas = "2";
                }
            }
        });

        // "1" shows the free-text detail with its wrapper. "2" hides both and empties the text,
        // which the TextWatcher copies as "" into _txtProblema_gestion.
        rgproblema_gestion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdproblema_gestion_s) {
                    _rgproblema_gestion = "1";
                    Visibilidad(tproblema_gestion_,txtProblema_gestion,1,"",1);
                    Visibilidad(tproblema_gestion_,txtProblema_gestionL,1,"",1);

                } else if(checkedId == R.id.rdproblema_gestion_n){
                    _rgproblema_gestion = "2";
                    Visibilidad(tproblema_gestion_,txtProblema_gestion,0,"EditText",0);
                    Visibilidad(tproblema_gestion_,txtProblema_gestionL,0,"",1);
                }
            }
        });
    }

    //CHECK
    public void checks(){
        // Checking rooms opens the five-item space checklist. Unchecking it unchecks and hides
        // those boxes through VisibilidadChechk, so their fields return to "0" through their own
        // listeners.
        this.chkcuartos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkcuartos.isChecked()) {
                    _chkcuartos = "1";
                    VisibilidadChechk(1,1);
                }else{
                    _chkcuartos = "0";
                    VisibilidadChechk(1,0);
                }
            }
        });

        // This box and the next three only record "1" or "0". validarCampos requires at least one
        // of the five work types when the works were started.
        this.chkestructural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkestructural.isChecked()) {
                    _chkestructural = "1";
                }else{
                    _chkestructural = "0";
                }
            }
        });

        this.chkacabados.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkacabados.isChecked()) {
                    _chkacabados = "1";
                }else{
                    _chkacabados = "0";
                }
            }
        });

        this.chkinstalacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkinstalacion.isChecked()) {
                    _chkinstalacion = "1";
                }else{
                    _chkinstalacion = "0";
                }
            }
        });

        this.chkcarpinteria.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkcarpinteria.isChecked()) {
                    _chkcarpinteria = "1";
                }else{
                    _chkcarpinteria = "0";
                }
            }
        });

        // The label is passed as both label and component, so only that label is toggled and
        // nothing is reset. After any change of its box the label follows the box's state.
        this.chkpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkpisos.isChecked()) {
                    _chkpisos = "1";
                    Visibilidad(tpisos,tpisos,1,"",1);
                }else{
                    _chkpisos = "0";
                    Visibilidad(tpisos,tpisos,0,"",1);
                }
            }
        });

        this.chkparedes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkparedes.isChecked()) {
                    _chkparedes = "1";
                    Visibilidad(tparedes,tparedes,1,"",1);
                }else{
                    _chkparedes = "0";
                    Visibilidad(tparedes,tparedes,0,"",1);
                }
            }
        });

        this.chktecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chktecho.isChecked()) {
                    _chktecho = "1";
                    Visibilidad(ttecho,ttecho,1,"",1);
                }else{
                    _chktecho = "0";
                    Visibilidad(ttecho,ttecho,0,"",1);
                }
            }
        });

        this.chkseg_estructural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkseg_estructural.isChecked()) {
                    _chkseg_estructural = "1";
                    Visibilidad(tseg_estructural,tseg_estructural,1,"",1);
                }else{
                    _chkseg_estructural = "0";
                    Visibilidad(tseg_estructural,tseg_estructural,0,"",1);
                }
            }
        });

        this.chkiluminacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkiluminacion.isChecked()) {
                    _chkiluminacion = "1";
                    Visibilidad(tiluminacion,tiluminacion,1,"",1);
                }else{
                    _chkiluminacion = "0";
                    Visibilidad(tiluminacion,tiluminacion,0,"",1);
                }
            }
        });

        // The problem-type boxes record "1" or "0". validarCampos needs at least one of them when
        // the execution-problem answer is "1".
        this.chkproblema_diseno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkproblema_diseno.isChecked()) {
                    _chkproblema_diseno = "1";
                }else{
                    _chkproblema_diseno = "0";
                }
            }
        });

        this.chkproblema_ejecucion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkproblema_ejecucion.isChecked()) {
                    _chkproblema_ejecucion = "1";

                }else{
                    _chkproblema_ejecucion = "0";
                }
            }
        });

        this.chkproblema_compra.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkproblema_compra.isChecked()) {
                    _chkproblema_compra = "1";
                }else{
                    _chkproblema_compra = "0";
                }
            }
        });

        this.chkproblema_costos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkproblema_costos.isChecked()) {
                    _chkproblema_costos = "1";

                }else{
                    _chkproblema_costos = "0";
                }
            }
        });

        // "Other" reveals a free-text field with its wrapper. Unchecking hides both and empties
        // the text, and the TextWatcher copies "" into _txtotro_problema.
        this.chkproblema_otro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton c, boolean b) {
                if (chkproblema_otro.isChecked()) {
                    _chkproblema_otro = "1";
                    Visibilidad(totro_problema,txtotro_problema,1,"",1);
                    Visibilidad(totro_problema,txtotro_problemaL,1,"",1);

                }else{
                    _chkproblema_otro = "0";
                    Visibilidad(totro_problema,txtotro_problema,0,"EditText",0);
                    Visibilidad(totro_problema,txtotro_problemaL,0,"",1);
                }
            }
        });
    }

    //TEXTBOX
    public void text(){
        // afterTextChanged copies the whole text into the field after every change, including the
        // setText("") that Visibilidad performs, so clearing a widget also clears its stored
        // answer.
        txtotra_razon.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                _txtotra_razon = txtotra_razon.getText().toString();
            }
        });

        txtotra_razon_inicio.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                _txtotra_razon_inicio = txtotra_razon_inicio.getText().toString();
            }
        });

        txtotro_problema.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                _txtotro_problema = txtotro_problema.getText().toString();
            }
        });

        txtProblema_gestion.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                _txtProblema_gestion = txtProblema_gestion.getText().toString();
            }
        });

        // The filters are set after the watchers; they limit case and length of the same four
        // fields.
        filters();

    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    METODO QUE OCULTARÁ LOS ELEMENTOS QUE NO SE UTILIZARÁN DE INICIO
    ------------------------------------------------------------------------------------------------------------------------
    */

    public void ocultar(){
        // Every conditional question starts hidden. The listeners attached afterwards reveal them
        // as answers are given, so each new view starts from this state.
        cmbotro_domicilio.setVisibility(View.GONE);
        cmbrazon_no_inicio.setVisibility(View.GONE);
        txtotra_razon.setVisibility(View.GONE);
        txtotra_razonL.setVisibility(View.GONE);
        txtotra_razon_inicio.setVisibility(View.GONE);
        txtotra_razon_inicioL.setVisibility(View.GONE);
        rgtrabajos_suspendidos.setVisibility(View.GONE);
        cmbpct_obra.setVisibility(View.GONE);
        cmbtiempo_conclusion.setVisibility(View.GONE);
        tpisos.setVisibility(View.GONE);
        tparedes.setVisibility(View.GONE);
        ttecho.setVisibility(View.GONE);
        tseg_estructural.setVisibility(View.GONE);
        tiluminacion.setVisibility(View.GONE);
        chkpisos.setVisibility(View.GONE);
        chkparedes.setVisibility(View.GONE);
        chktecho.setVisibility(View.GONE);
        chkseg_estructural.setVisibility(View.GONE);
        chkiluminacion.setVisibility(View.GONE);
        cmbcuanto_aporto.setVisibility(View.GONE);
        rgparticipa_pago.setVisibility(View.GONE);
        chkproblema_diseno.setVisibility(View.GONE);
        chkproblema_ejecucion.setVisibility(View.GONE);
        chkproblema_compra.setVisibility(View.GONE);
        chkproblema_costos.setVisibility(View.GONE);
        chkproblema_otro.setVisibility(View.GONE);
        txtotro_problema.setVisibility(View.GONE);
        txtotro_problemaL.setVisibility(View.GONE);
        rgutilidad_asamblea.setVisibility(View.GONE);
        rgutilidad_taller.setVisibility(View.GONE);
        tespacio_adecuado.setVisibility(View.GONE);
        ttipo_problema.setVisibility(View.GONE);
        totro_domicilio.setVisibility(View.GONE);
        trazon_no_inicio.setVisibility(View.GONE);
        totra_razon.setVisibility(View.GONE);
        totra_razon_inicio.setVisibility(View.GONE);
        ttrabajos_suspendidos.setVisibility(View.GONE);
        tpct_obra.setVisibility(View.GONE);
        ttiempo_conclusion.setVisibility(View.GONE);
        tcuanto_aporto.setVisibility(View.GONE);
        tparticipa_pago.setVisibility(View.GONE);
        totro_problema.setVisibility(View.GONE);
        tutilidad_asamblea.setVisibility(View.GONE);
        tutilidad_taller.setVisibility(View.GONE);
        txtProblema_gestion.setVisibility(View.GONE);
        txtProblema_gestionL.setVisibility(View.GONE);
        tproblema_gestion_.setVisibility(View.GONE);
    }

    /*
 ------------------------------------------------------------------------------------------------------------------------
 METODOS PARA LA DESCARGA Y CONSULTA DE LOS BENEFICIARIOS
 ------------------------------------------------------------------------------------------------------------------------
 */

    public void descargarDatos(){
        // The local beneficiary list is replaced only once the server answers with a list, or
        // cleared on its 404 (no beneficiaries); other failures keep it.
        visibilidad(1,pb);
        //Crea la ruta para obtener la información
        String url = "https://api.example:81/api/ObtenerAcompanamiento_pmv/"+CsPrefUsuario.ObtenerUsr(getActivity());
        //Obtiene la respuesta.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    // Volley calls this on the main thread, so the views can be changed directly
                    // here.
                    @Override
                    public void onResponse(JSONObject response) {

                                    // When "Benef" is absent, getJSONArray throws before anything
                                    // is deleted. The stored list then stays, and the catch shows
                                    // the download controls again.
                                    try {
                                        // Lee la respuesta (Lectura del Json)
                                        JSONArray jsonArray = response.getJSONArray("Benef");
                                        //Elimina cualquier descarga previa
                                        CsPmv.EliminarAcompanamiento(getActivity());
                                        // An empty array leaves the local list emptied by the
                                        // delete above and brings back the progress-free download
                                        // controls.
                                        if (jsonArray.length() == 0) {
                                            visibilidad(0,pb);
                                            visibilidad(1,imgDescargar);
                                            visibilidad(1,lnDescargar);
                                        }

                                        // Elements are stored in order. A missing key makes
                                        // getString throw JSONException, which ends the loop in
                                        // the catch with the earlier elements already stored.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            //REGISTRA LOS DATOS DEL BENEFICIARIO
                                            CsPmv.SincronizarAcompanamientoPadron(
                                                    getActivity(),
                                                    jsonObject.getString("id_unico"),
                                                    jsonObject.getString("CURPR"),
                                                    jsonObject.getString("Nombre"),
                                                    jsonObject.getString("Primer_apellido"),
                                                    jsonObject.getString("Segundo_apellido"),
                                                    jsonObject.getString("Calle"),
                                                    jsonObject.getString("NumInt"),
                                                    jsonObject.getString("NumExt"),
                                                    jsonObject.getString("Colonia"),
                                                    jsonObject.getString("Cp"),
                                                    jsonObject.getString("nombre_estado"),
                                                    jsonObject.getString("nombre_municipio"),
                                                    jsonObject.getString("elegibilidad_conavi"),
                                                    jsonObject.getString("priorizacion_conavi"),
                                                    jsonObject.getString("tipo_apoyo_conavi")
                                                    );
                                                    // The screen switches to the search view only after
                                                    // the last element has been stored. An empty "Benef"
                                                    // array never reaches this branch; it is handled
                                                    // before the loop.
                                                    if(i == jsonArray.length()-1){
                                                        visibilidad(0,pb);
                                                        visibilidad(0,lnDescargar);
                                                        visibilidad(1,imgDescargar);
                                                        visibilidad(1,lnBusqueda);
                                                        //Carga la información en el spinner
                                                        cmbBeneficiarios.setAdapter(Sp.ObtenerBnfAcompanamiento_pmv(getActivity(), ""));
                                                    }
                                            }
                                        }catch(JSONException e){
                                            // Any JSON error hides the progress bar and restores
                                            // the download controls so the user can try again; the
                                            // error text is only logged.
                                            visibilidad(0,pb);
                                            visibilidad(1,imgDescargar);
                                            visibilidad(1,lnDescargar);
                                            Log.e("do", e.getMessage());
                                        }
                            }

                },
                new Response.ErrorListener() {
                    // Any failure, including a timeout or no connection, lands here after the
                    // retries. It restores the download controls and shows the same no-records
                    // alert in every case.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        visibilidad(0,pb);
                        visibilidad(1,imgDescargar);
                        visibilidad(1,lnDescargar);
                        // The server answers 404 when the user has no beneficiaries: the old list goes.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                            // The emptied local list is loaded into the spinner again, so
                            // beneficiaries from the old download are no longer offered.
                            CsPmv.EliminarAcompanamiento(getActivity());
                            cmbBeneficiarios.setAdapter(Sp.ObtenerBnfAcompanamiento_pmv(getActivity(), ""));
                        }
                        CsAlertas.alertas(getActivity(),"NO SE ENCONTRARON REGISTROS",R.drawable.linear_alert_i);
                    }
                });
        // With a 15000 ms start, 3 retries and a multiplier of 1, Volley doubles the timeout after
        // each try: 15, 30, 60 and 120 seconds. A server that never answers keeps the progress bar
        // up for about 225 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT,3,1f));
        // The request runs asynchronously; this method returns at once and the listeners above
        // finish the work.
        queue.add(jsonObjectRequest);
    }

    /**
     * Elements 0 to 3 of the returned list go to the id, curp, name and address labels. Element 0
     * also becomes curp, so the saved record and file names use it rather than the spinner text.
     */
    public void ObtenerDatos(String curp1) throws ParseException {
        ArrayList<String> id = (ArrayList<String>) CsPmv.BusquedaAcompanamiento(getActivity(), curp1);
        // The search block is hidden even when nothing is found. In that case only a log line is
        // written and bloque1 stays hidden.
        visibilidad(0,lnBusqueda);
        // A list with fewer than four elements throws inside this try; the exception is logged
        // with the labels filled so far.
        try {
            if (id != null) {
                curp = id.get(0);
                visibilidad(1,  bloque1);
                lblId_unico.setText(id.get(0));
                lblCurp.setText(id.get(1));
                lblnombre.setText(id.get(2));
                lblDireccion.setText(id.get(3));

            }else{
                Log.e("array","nada");
            }
        }catch (Exception ex){
            Log.e("Error",ex.getMessage());
        }
    }


    /*
 ------------------------------------------------------------------------------------------------------------------------
 METODOS DE LA CÁMARA FOTOGRAFICA Y MANEJO DE FOTOGRAFIAS
 ------------------------------------------------------------------------------------------------------------------------
 */
    public void tomarFoto(Integer idFoto, String textNom){
        // fotoCons is set first because CrearArchivoFoto chooses the slot field by fotoCons, not
        // by its idFoto parameter.
        fotoCons = idFoto;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no camera app can handle the intent, nothing happens and the slot keeps its earlier
        // file name.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null){
            File imgFile = null;
            try {
                //llamamos al metodo CrearArchivoFoto para alojar la imagen en memoria del celular
                imgFile = CrearArchivoFoto(textNom+"_", idFoto);
            } catch (Exception ex){
                Log.e("error camara",ex.getMessage());
            }
            //Si el archivo fue creado se abre la cámara para guardar la imagen en él
            if (imgFile != null){
                try {
                    // The authority must match a FileProvider declared for the app, and the
                    // pictures directory must lie within its configured paths, or getUriForFile
                    // throws and the error is only logged. The camera writes the full image into
                    // the file, and idFoto comes back as the request code.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this.getActivity(),"com.app.conavisupervision", imgFile));
                    startActivityForResult(cameraIntent, idFoto);
                } catch (Exception ex){
                    Log.e("error camara",ex.getMessage());
                }

            }
        }
    }

    /**
     * Creates the empty file the camera will write into. Its name is recorded in the slot field
     * that fotoCons selects before the capture has happened; a cancel later empties it again.
     */
    private File CrearArchivoFoto(String textNom, Integer idFoto) throws IOException{
        File archivoImg = null;
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts random digits between the prefix and ".jpg", so a second capture for
        // the same slot gets a new file instead of overwriting the first. The prefixes used here
        // always exceed its three-character minimum.
        archivoImg = File.createTempFile(textNom, ".jpg", dir);
        // The full path goes here for the thumbnail, while only the file name is stored in the
        // slot field and later saved.
        RutaAbsoluta = archivoImg.getAbsolutePath();
        switch (fotoCons){
            case 1:
                _imgAcompanamiento_1 = archivoImg.getName();
                break;
            case 2:
                _imgAcompanamiento_2= archivoImg.getName();
                break;
            case 3:
                _imgAcompanamiento_3 = archivoImg.getName();
                break;
            case 4:
                _imgAcompanamiento_4 = archivoImg.getName();
                break;
        }
        return archivoImg;
    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    NOTA: aqui se reciben las imagenes capturadas. En cada caso se muestra la miniatura y se marca la foto como tomada;
    si la captura se cancela se limpia el nombre guardado en la variable global correspondiente
    ------------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            // A result counts as a capture only when its request code equals fotoCons and the
            // camera reported RESULT_OK. Any other result takes the else branch and clears the
            // slot that fotoCons names.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // MINI_KIND produces a reduced bitmap read from the file at RutaAbsoluta, so the
                // preview does not hold the photo at full size.
                Bitmap thumbnail = ThumbnailUtils.createImageThumbnail(RutaAbsoluta,MediaStore.Images.Thumbnails.MINI_KIND);
                switch (fotoCons){
                    case 1:
                        imgPAcompanamiento_1.setImageBitmap(thumbnail);
                        img1 = 1;
                        break;
                    case 2:
                        imgPAcompanamiento_2.setImageBitmap(thumbnail);
                        img2 = 1;
                        break;
                    case 3:
                        imgPAcompanamiento_3.setImageBitmap(thumbnail);
                        img3 = 1;
                        break;
                    case 4:
                        imgPAcompanamiento_4.setImageBitmap(thumbnail);
                        img4 = 1;
                        break;
                }


            } else {
                // A cancelled capture empties the slot's file name, so validarCampos asks again
                // when it is slot 1 or 2.
                switch (fotoCons){
                    case 1:
                        _imgAcompanamiento_1 = "";
                        // setImageURI(null) removes the preview image of that slot.
                        imgPAcompanamiento_1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 2:
                        _imgAcompanamiento_2 = "";
                        imgPAcompanamiento_2.setImageURI(null);
                        img2 = 0;
                        break;
                    case 3:
                        _imgAcompanamiento_3 = "";
                        imgPAcompanamiento_3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgAcompanamiento_4 = "";
                        imgPAcompanamiento_4.setImageURI(null);
                        img4 = 0;
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("error camara active",ex.getMessage());
        }
    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    NOTA: crea el dialog con la imagen capturada previamente. Para cargar la imagen de nuevo se obtiene la imagen en el imageview
    y se crea un objeto bitmap el cual se carga al imageview posterior a la creación del dialogo y su inflater, finalmente
    se muestra el dialog
    ------------------------------------------------------------------------------------------------------------------------
    */
    public void ver_actual(){
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        android.graphics.drawable.BitmapDrawable drawable = null;
        switch (fotoid){
            case 1:
                drawable = (android.graphics.drawable.BitmapDrawable) imgPAcompanamiento_1.getDrawable();
                break;
            case 2:
                drawable = (android.graphics.drawable.BitmapDrawable) imgPAcompanamiento_2.getDrawable();
                break;
            case 3:
                drawable = (android.graphics.drawable.BitmapDrawable) imgPAcompanamiento_3.getDrawable();
                break;
            case 4:
                drawable = (android.graphics.drawable.BitmapDrawable) imgPAcompanamiento_4.getDrawable();
                break;
        }
        Bitmap bitmap = drawable.getBitmap();

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogLayout = layoutInflaterAndroid.inflate(R.layout.img_view, null);
        builder.setView(dialogLayout);

        @SuppressLint({"NewApi", "MissingInflatedId", "LocalSuppress"}) TouchImageView imgPrev = new TouchImageView(getActivity());
        imgPrev = (TouchImageView) dialogLayout.findViewById(R.id.imgView) ;
        imgPrev.setImageBitmap(bitmap);
        imgPrev.setMaxZoom(4);

        builder.create().show();
    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    METODO PARA LA CAPTURA DE LA FIRMA DEL BENEFICIARIO.
    ------------------------------------------------------------------------------------------------------------------------
    */

    public void FirmaDialog(String directorio) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogLayout = layoutInflater.inflate(R.layout.diag_firma, null);
        builder.setView(dialogLayout);

        final LinearLayout mContent = (LinearLayout) dialogLayout.findViewById(R.id.signLayout);
        // The signature view is created in code and added to signLayout at full width and 600
        // pixels high, since addView takes its sizes in pixels.
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);

        mContent.addView(mSig, LinearLayout.LayoutParams.MATCH_PARENT, 600);
        // detect turns "1" only through this click callback, as CaptureBitmapView reports it.
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });
        TextView lblTitulo = (TextView) dialogLayout.findViewById(R.id.lblTitulo);
        ImageView btnClear = (ImageView) dialogLayout.findViewById(R.id.imgLimpiar);
        ImageView btnSave = (ImageView) dialogLayout.findViewById(R.id.imgGuardar);
        ImageView btnViewActual = (ImageView) dialogLayout.findViewById(R.id.imgSalir);
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");


        final android.app.AlertDialog alertDialog = builder.create();
        // Not cancelable, so back and outside taps do not close it; only the exit image or a
        // successful save dismiss it.
        alertDialog.setCancelable(false);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the canvas also resets detect, so an empty canvas cannot be saved.
                mSig.ClearCanvas();
                detect="0";
            }
        });
        //SI SE DA CLIC EN GUARDAR
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With detect still "0" the dialog stays open and only a warning is shown.
                if (!detect.equals("0")) {
                    //SE CREA UN BITMAP TEMPORAL Y SE ACTUALIZA EL IMAGE VIEW
                    Bitmap bitmap;
                    // The bitmap is shown in imgFirmaP, and CsImagen.saveBitmap stores it under
                    // the directory passed in, which is curp when the dialog opened. The name it
                    // returns becomes _imgFirma, which validarCampos requires to be non-empty.
                    bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    //SE GUARDA LA FIRMA Y SE CONSERVA EL NOMBRE DEVUELTO
                    _imgFirma = CsImagen.saveBitmap(bitmap,getActivity(), directorio);
                    //SE CIERRA EL DIALOG
                    alertDialog.dismiss();
                } else {
                    //SE MUESTRA MENSAJE DE VALIDACIÓN
                    CsAlertas.alertas(getActivity(),"Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });

        btnViewActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without saving leaves any earlier signature name and preview in place.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    METODOS DE FUNCIONAMIENTO DE LOS COMPONENTES DEL FORMULARIO
    ------------------------------------------------------------------------------------------------------------------------
    */
    //LABELCOMPONENT
    public void visibilidad(Integer opc, View component){
        // 0 gives GONE, so the view takes no space; any other value gives VISIBLE.
        if (opc == 0){
            component.setVisibility(View.GONE);
        }else{
            component.setVisibility(View.VISIBLE);
        }
    }
    //TEXTBOXCOMPONENT
    public void Visibilidad(View label, View component, Integer opc, String tipoComponent,Integer clearComponent ){
        // Shows or hides a question label together with its input. With clearComponent 0 the input
        // is also reset by the type named in tipoComponent: Visibilidad(tpct_obra, cmbpct_obra, 0,
        // "Spinner", 0) hides both and selects entry 0. An empty or unknown type resets nothing,
        // and the named type must match the real view class or the cast throws ClassCastException.
        if (opc == 0) {
            component.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }else{
            component.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
        }

        if(clearComponent == 0){
            switch (tipoComponent){
                case "EditText":
                    EditText textEdit = (EditText) component;
                    textEdit.setText("");
                    break;
                case "Spinner":
                    Spinner spin = (Spinner) component;
                    spin.setSelection(0);
                    break;
                case "CheckBox":
                    CheckBox check = (CheckBox) component;
                    check.setChecked(false);
                    break;
                case "RadioGroup":
                    RadioGroup rg = (RadioGroup) component;
                    rg.clearCheck();
                    break;

            }
        }

    }

    //CHECKS
    public void VisibilidadChechk(Integer enfoque, Integer opc){
        // enfoque 1 selects the space checklist under the rooms box; any other value selects the
        // problem-type checklist. opc 1 shows the chosen checklist and any other value hides it.
        if(enfoque == 1){
            if(opc == 1){
                tespacio_adecuado.setVisibility(View.VISIBLE);
                chkpisos.setVisibility(View.VISIBLE);
                chkparedes.setVisibility(View.VISIBLE);
                chktecho.setVisibility(View.VISIBLE);
                chkseg_estructural.setVisibility(View.VISIBLE);
                chkiluminacion.setVisibility(View.VISIBLE);
                tpisos.setVisibility(View.VISIBLE);
                tparedes.setVisibility(View.VISIBLE);
                ttecho.setVisibility(View.VISIBLE);
                tseg_estructural.setVisibility(View.VISIBLE);
                tiluminacion.setVisibility(View.VISIBLE);
            }else{
                tespacio_adecuado.setVisibility(View.GONE);
                // Boxes are unchecked before they are hidden so their listeners fire and reset
                // their fields to "0". A box already unchecked fires nothing, and its field is
                // already "0".
                chkpisos.setChecked(false);
                chkparedes.setChecked(false);
                chktecho.setChecked(false);
                chkseg_estructural.setChecked(false);
                chkiluminacion.setChecked(false);
                chkpisos.setVisibility(View.GONE);
                chkparedes.setVisibility(View.GONE);
                chktecho.setVisibility(View.GONE);
                chkseg_estructural.setVisibility(View.GONE);
                chkiluminacion.setVisibility(View.GONE);
                tpisos.setVisibility(View.GONE);
                tparedes.setVisibility(View.GONE);
                ttecho.setVisibility(View.GONE);
                tseg_estructural.setVisibility(View.GONE);
                tiluminacion.setVisibility(View.GONE);
            }
        }else{
            if (opc == 1){
                ttipo_problema.setVisibility(View.VISIBLE);
                chkproblema_diseno.setVisibility(View.VISIBLE);
                chkproblema_ejecucion.setVisibility(View.VISIBLE);
                chkproblema_compra.setVisibility(View.VISIBLE);
                chkproblema_costos.setVisibility(View.VISIBLE);
                chkproblema_otro.setVisibility(View.VISIBLE);
            }else{
                ttipo_problema.setVisibility(View.GONE);
                // Unchecking "other" here also hides and empties its free text through that box's
                // own listener.
                chkproblema_diseno.setChecked(false);
                chkproblema_ejecucion.setChecked(false);
                chkproblema_compra.setChecked(false);
                chkproblema_costos.setChecked(false);
                chkproblema_otro.setChecked(false);
                chkproblema_diseno.setVisibility(View.GONE);
                chkproblema_ejecucion.setVisibility(View.GONE);
                chkproblema_compra.setVisibility(View.GONE);
                chkproblema_costos.setVisibility(View.GONE);
                chkproblema_otro.setVisibility(View.GONE);
            }
        }
    }

    // Recibe las actualizaciones de coordenadas del GPS
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The locals shadow the fields, so the fields below are written through the
            // acompanamiento_pmv.this qualifier.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            acompanamiento_pmv.this.latitude = latitude;
            acompanamiento_pmv.this.longitude = longitude;
            map(latitude,longitude);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /*
      ------------------------------------------------------------------------------------------------------------------------
      METODO PARA VALIDAR LOS CAMPOS ANTES DE GUARDAR. SI ALGÚN CAMPO FALTA POR CAPTURAR MUESTRA UN MENSAJE DE ERROR
      ------------------------------------------------------------------------------------------------------------------------
      */

    public boolean validarCampos() {
        // Verificamos que se haya obtenido la ubicación
        if (latitude == 0  && longitude == 0) {
            // The position counts as missing only when both values are exactly 0; a point with
            // just one zero coordinate passes.
            CsAlertas.alertas(this.getContext(),"Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
            return false;
        }

        // Checks run in form order and stop at the first gap, quoting that question's label in the
        // alert, so the user fixes one answer per press. Only the String fields are read, never
        // the widgets.
        if (_rgpersona_aplicando.equals("")) {
            CsAlertas.alertas(this.getContext(),"Capture la pregunta '"+tpersona_aplicando.getText()+"'",R.drawable.linear_alert_w);
            return false;
        } else {
            if(_rgpersona_aplicando.equals("2")) {
                // For "2" the other-address reason is required, and reason id "4" also needs its
                // free text.
                if (_cmbotro_domicilio.equals("0")) {
                    CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + totro_domicilio.getText() + "'", R.drawable.linear_alert_w);
                    return false;
                } else {
                    if(_cmbotro_domicilio.equals("4")){
                        if(_txtotra_razon.equals("")){
                            CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + totra_razon.getText() + "'", R.drawable.linear_alert_w);
                            return false;
                        }
                    }
                }
            }
        }

        // "0" means no work situation has been chosen.
        if (_cmbsituacion_trabajos.equals("0")) {
            CsAlertas.alertas(this.getContext(),"Capture la pregunta '"+tsituacion_trabajos.getText()+"'",R.drawable.linear_alert_w);
            return false;
        } else {
            // For "1" or "3" a not-started reason is required, reason id "6" needs its text, and
            // the suspended-work question must be answered.
            if(_cmbsituacion_trabajos.equals("1") || _cmbsituacion_trabajos.equals("3")) {
                if(_cmbrazon_no_inicio.equals("0")){
                    CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + trazon_no_inicio.getText() + "'", R.drawable.linear_alert_w);
                    return false;
                }else{
                    if (_cmbrazon_no_inicio.equals("6")){
                        if(_txtotra_razon_inicio.equals("")){
                            CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + totra_razon_inicio.getText() + "'", R.drawable.linear_alert_w);
                            return false;
                        }
                    }
                }

                if(_rgtrabajos_suspendidos.equals("")){
                    CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + ttrabajos_suspendidos.getText() + "'", R.drawable.linear_alert_w);
                    return false;
                }
            } else {
                // For "2" the percentage and the expected time are required. Any other non-zero id
                // needs neither of them.
                if(_cmbsituacion_trabajos.equals("2")) {
                    if(_cmbpct_obra.equals("0")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tpct_obra.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                    if(_cmbtiempo_conclusion.equals("0")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + ttiempo_conclusion.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }
        }

        // Situations "1" and "3" skip every remaining question and go straight to the photos and
        // signature. For example, situation "1" with a reason and a suspended-work answer passes
        // on to the photo checks; every other situation must answer the block below.
        if (_cmbsituacion_trabajos.equals("1") || _cmbsituacion_trabajos.equals("3")) {
            //No se realiza ninguna acción porque no se iniciaron lo trabajos
        } else {
            // At least one of the five work types must be checked.
            if(_chkcuartos.equals("0") && _chkestructural.equals("0") && _chkacabados.equals("0") && _chkinstalacion.equals("0") && _chkcarpinteria.equals("0")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + ttipo_trabajos.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            else{
                // When rooms is checked, at least one of its five space items must be checked too.
                if(_chkcuartos.equals("1")){
                    if (_chkpisos.equals("0") && _chkparedes.equals("0") && _chktecho.equals("0") && _chkseg_estructural.equals("0") && _chkiluminacion.equals("0")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tespacio_adecuado.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }
            // A contribution answer of "1" requires an amount other than "0".
            if(_rgbeneficiario_aporto.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tbeneficiario_aporto.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            else{
                if(_rgbeneficiario_aporto.equals("1")){
                    if (_cmbcuanto_aporto.equals("0")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tcuanto_aporto.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }

            // A participation answer of "1" requires the payment question.
            if(_rgbeneficiario_participa.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tbeneficiario_participa.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            else{
                if(_rgbeneficiario_participa.equals("1")){
                    if (_rgparticipa_pago.equals("")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tparticipa_pago.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }

            // An execution-problem answer of "1" needs at least one problem type, and "other" also
            // needs its text.
            if(_rgproblema_ejecucion.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tproblema_ejecucion.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            else{
                if(_rgproblema_ejecucion.equals("1")){
                    if (_chkproblema_diseno.equals("0") && _chkproblema_ejecucion.equals("0") && _chkproblema_compra.equals("0") && _chkproblema_costos.equals("0") && _chkproblema_otro.equals("0")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + ttipo_problema.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                    else{
                        if(_chkproblema_otro.equals("1")){
                            if(_txtotro_problema.equals("")){
                                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + totro_problema.getText() + "'", R.drawable.linear_alert_w);
                                return false;
                            }
                        }
                    }

                }
            }

            // The spending-control question has no follow-up; it only has to be answered.
            if(_rgcontrol_gastos.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tcontrol_gastos.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }

            // An assembly answer of "1" requires its usefulness question.
            if(_rgasamblea_comunitaria.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tasamblea_comunitaria.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }else{
                if(_rgasamblea_comunitaria.equals("1")){
                    if(_rgutilidad_asamblea.equals("")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tutilidad_asamblea.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }

            // A workshop answer of "1" requires its usefulness question.
            if(_rgtaller_inicio.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + ttaller_inicio.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }else{
                if(_rgtaller_inicio.equals("1")){
                    if(_rgutilidad_taller.equals("")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tutilidad_taller.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }

            if(_rgcompras_colectivas.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tcompras_colectivas.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            // A management-problem answer of "1" requires its description.
            if(_rgproblema_gestion.equals("")){
                CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tproblema_gestion.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }else{
                if(_rgproblema_gestion.equals("1")){
                    if(_txtProblema_gestion.equals("")){
                        CsAlertas.alertas(this.getContext(), "Capture la pregunta '" + tproblema_gestion_.getText() + "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
            }

        }

        // Photos 1 and 2 and the signature are required whatever the situation; photos 3 and 4 are
        // optional.
        if (_imgAcompanamiento_1.equals("")) {
            CsAlertas.alertas(this.getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
            return false;
        }
        if (_imgAcompanamiento_2.equals("")) {
            CsAlertas.alertas(this.getContext(),"Capture la segunda fotográfica",R.drawable.linear_alert_w);
            return false;
        }
        if (_imgFirma.equals("")) {
            CsAlertas.alertas(this.getContext(),"Capture la firma del beneficiario",R.drawable.linear_alert_w);
            return false;
        }
        return true;
    }

    /*
    ------------------------------------------------------------------------------------------------------------------------
    NOTA: CUANDO SE DA CLIC EN GUARDAR SE ALMACENA TODA LA INFORMACIÓN CAPTURADA
    ------------------------------------------------------------------------------------------------------------------------
    */

    public void guardar() {
        // The date is formatted again so the record carries the day of saving.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Arguments are positional, so their order must match the parameters of
        // NuevaCapturaAcompanamiento. Longitude comes before latitude, both as the text of their
        // Double values, followed by the date and the user. The final "0" is passed as a fixed
        // value.
        if (CsPmv.NuevaCapturaAcompanamiento(
                getActivity(),
                curp,
                _rgpersona_aplicando,
                _cmbotro_domicilio,
                _txtotra_razon,
                _cmbsituacion_trabajos,
                _cmbrazon_no_inicio,
                _txtotra_razon_inicio,
                _rgtrabajos_suspendidos,
                _cmbpct_obra,
                _cmbtiempo_conclusion,
                _chkcuartos,
                _chkestructural,
                _chkacabados,
                _chkinstalacion,
                _chkcarpinteria,
                _chkpisos,
                _chkparedes,
                _chktecho,
                _chkseg_estructural,
                _chkiluminacion,
                _rgbeneficiario_aporto,
                _cmbcuanto_aporto,
                _rgbeneficiario_participa,
                _rgparticipa_pago,
                _rgproblema_ejecucion,
                _chkproblema_diseno,
                _chkproblema_ejecucion,
                _chkproblema_compra,
                _chkproblema_costos,
                _chkproblema_otro,
                _txtotro_problema,
                _rgcontrol_gastos,
                _rgasamblea_comunitaria,
                _rgutilidad_asamblea,
                _rgtaller_inicio,
                _rgutilidad_taller,
                _rgcompras_colectivas,
                _rgproblema_gestion,
                _txtProblema_gestion,
                _imgAcompanamiento_1,
                _imgAcompanamiento_2,
                _imgAcompanamiento_3,
                _imgAcompanamiento_4,
                _imgFirma,
                String.valueOf(longitude),
                String.valueOf(latitude),
                fechaActual,
                Usuario,
                "0")
        ) {
            // Only a true return hides the form and shows the finish block. On false nothing
            // changes on screen and the answers stay as they are.
            visibilidad(0, bloque1);
            visibilidad(1, lnFin);
        }
    }

    //METODOS PARA SALIR DE LA VENTANA
    public void SalirDialog() {
        // Builds the confirmation from diag_modal: "SI" closes it and calls Salir, "NO" only
        // closes it. Unlike the signature dialog it stays cancelable, so back or an outside tap
        // also closes it without leaving.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogLayout = layoutInflater.inflate(R.layout.diag_modal, null);
        builder.setView(dialogLayout);

        TextView lblTitulo = (TextView) dialogLayout.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) dialogLayout.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) dialogLayout.findViewById(R.id.btnSi);
        Button btnNo = (Button) dialogLayout.findViewById(R.id.btnNo);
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

    public void Salir() {
        // Uses the fragment manager that holds this fragment; popBackStack only queues the pop,
        // which runs asynchronously after this click returns.
        final FragmentManager fm = getFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    //FILTROS EN TEXTBOX PARA PRECAPTURA
    public void filters(){
        // AllCaps turns letters into capitals as they are typed or pasted, and LengthFilter stops
        // input at 200 characters. setFilters replaces any filters the layout declared.
        txtotra_razon.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(200) });

        txtotra_razon_inicio.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(200) });

        txtotro_problema.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(200) });

        txtProblema_gestion.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(200) });
    }
    /*
   ------------------------------------------------------------------------------------------------------------------------
   METODOS DE TRABAJO DEL MAPA
   ------------------------------------------------------------------------------------------------------------------------
   */
    public void map(double latitude1, double longitude1) {
        // Rebuilds the whole map around one point. The old layer, cache and marker are destroyed,
        // a new cache and renderer layer over the offline map file are attached, and a marker is
        // placed and centered at zoom 20. Every GPS fix, button press and long press calls this.
        try {
            // createInstance is called on every redraw, and any exception from it is ignored here.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception er){}

        // Errors anywhere below are printed and end the redraw, possibly after the old layer and
        // marker have already been removed.
        try {
            // set some attributes of the MapView
            this.mapView.setClickable(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            // The zoom controls are limited to the 0 to 24 range that the two helper methods
            // return.
            this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // Se retiran la capa, la caché y el marcador anteriores antes de crear los nuevos
            if (capaMapa != null) {
                this.mapView.getLayerManager().getLayers().remove(capaMapa);
                capaMapa.onDestroy();
                capaMapa = null;
            }
            if (cacheMapa != null) {
                cacheMapa.destroy();
                cacheMapa = null;
            }
            // remove returns true only when this map view held the marker, so a marker left in the
            // static field by another instance is not destroyed here.
            if (marker != null && this.mapView.getLayerManager().getLayers().remove(marker)) {
                marker.onDestroy();
            }

            //create a tile cache of suitable size
            TileCache cache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    this.mapView.getModel().frameBufferModel.getOverdrawFactor());
            cacheMapa = cache;

            // The map file is read from the app's external files directory and must already be
            // there. When the MapFile constructor cannot open it, the exception goes to the catch
            // below after the old layer, cache and marker are gone.
            File file = new File(this.getActivity().getExternalFilesDir(null), "mexico.map");//cambiar el nombre si es necesario el nombre del mapa

            Log.v(TAG,MAP_FILE);

            MapFile mapFile = new MapFile(file);

            boolean exist = file.exists();

            // tile renderer layer using internal render theme
            TileRendererLayer tileRendererLayer = new TileRendererLayer(cache, mapFile,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                // A long press redraws the map at the pressed point and stores that point as the
                // visit coordinates. Returning true keeps other layers from handling the same
                // press.
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    map(tapLatLong.latitude,tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    latitude = tapLatLong.latitude;
                    longitude = tapLatLong.longitude;
                    return true;
                }
            };

            // OSMARENDER is a render theme built into the library, so no theme file has to be
            // supplied.
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);

            // only once a layer is associated with a mapView the rendering starts
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            // Kept so the next call can remove and destroy this layer.
            capaMapa = tileRendererLayer;


            // The marker bitmap comes from the puntero_g drawable. Offsets of 0, 0 center the
            // bitmap on the point.
            org.mapsforge.core.graphics.Bitmap bitmap = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v(TAG, "BUNDLE IS NULL");
            LatLong dropPosition = new LatLong(latitude1, longitude1);
            marker = new Marker(dropPosition, bitmap, 0, 0);
            this.mapView.getLayerManager().getLayers().add(marker);
            this.mapView.setCenter(dropPosition);
            // Zoom 20 lies inside the 0 to 24 range set above.
            this.mapView.setZoomLevel((byte) 20); //pongan el numero que sea necesario para hacer el zoom
        } catch (Exception exx) {
            exx.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the GPS listener registered by the GPS button and stops the queue's dispatcher
        // threads, so no further queued request is sent once the view is gone.
        locationManager.removeUpdates(locationListenerGPS);
        queue.stop();
        super.onDestroyView();
    }


    /**
     * Highest zoom level the map controls allow.
     */
    protected byte getZoomLevelMax() {
        return 24;
    }

    //AGREGAR UN ZOOM MINIMO PARA EL MAPA
    protected byte getZoomLevelMin() {
        return 0;
    }

    //METODOS DE TRABAJO DEL MAPA
    static Marker createTappableMarker(Context context, int resource, LatLong location) {
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resource));
        bitmap.incrementRefCount();
        return new Marker(location, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {
                    String.format("%.6f", marker.getLatLong().latitude);
                    String.format("%.6f", marker.getLatLong().longitude);
                    return true;
                }
                return false;
            }
        };
    }

    public void ObtenerCoord(String gpsOntwk){
        try {
            // requestPermissions only starts the permission prompt. When permission is not yet
            // granted, the check on the next line sees the state before the user answers, so that
            // tap reads no position and the button must be pressed again after granting.
            ActivityCompat.requestPermissions( getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // A local LocationManager is looked up here, separate from the field.
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                //OBTENER LATITUD Y LONGITUD DE GPS O NETWORK
                Location loc;
                // "1" reads the GPS provider and any other value reads the network provider. Both
                // return the last cached fix, which may be old.
                if(gpsOntwk.equals("1")){
                    loc =locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else{
                    loc =locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // getLastKnownLocation can return null when the provider has no fix yet. Then the
                // user is told and the stored coordinates stay as they were.
                if (loc == null) {
                    CsAlertas.alertas(getActivity(), "NO HAY UNA UBICACIÓN RECIENTE, INTENTE DE NUEVO", R.drawable.linear_alert_w);
                    return;
                }
                double latitude1 = loc.getLatitude();
                double longitude1 = loc.getLongitude();
                lblLat.setText(String.valueOf(loc.getLatitude()));
                lblLon.setText(String.valueOf(loc.getLongitude()));
                latitude = latitude1;
                longitude = longitude1;
                map(latitude1,longitude1);

            }
        }catch (Exception ex){Log.e("error",ex.getMessage());}
    }
    @Override
    public void onResume() {
        super.onResume();
        // The GPS check runs on every resume, so after returning from the location settings the
        // dialog appears again unless GPS was turned on.
        isLocationEnabled();
    }
    // metodo que verifica si esta activo el GPS o no
    private void isLocationEnabled() {
        // Only the GPS provider is checked, so network location alone still brings up the dialog.
        // Back and outside taps cannot dismiss it; its one button opens the location settings and
        // closes it.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            alert.setCancelable(false);
            alert.show();
        }
    }
}
