/*
 * Runs the field form for one beneficiary's follow-up visit. It downloads the user's beneficiary
 * list into local storage through CsPev, lets the user search for and pick one, and shows a
 * questionnaire whose follow-up questions appear, hide and reset as earlier answers change. Each
 * widget listener copies its answer into a matching underscore String field: "1"/"2" for radio
 * groups, "0"/"1" for check boxes, the adapter item id for spinners and the raw text for inputs.
 * validarCampos and guardar read answers only from those fields. Photos come from the camera app
 * through a FileProvider file and the signature from a drawing dialog, and only their file names
 * are kept. Coordinates come from a last known fix, live GPS updates or a long press on an offline
 * mapsforge map, and guardar stores everything locally with the user and date once validation
 * passes.
 */
package com.app.conavisupervision.Presentacion.ui.Acompanamiento;

import android.Manifest;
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
import androidx.annotation.NonNull;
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
import com.app.conavisupervision.Datos.CsPev;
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
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

public class acompanamiento_pev extends Fragment {

    /**
     * Log tag that map() passes to Log.v.
     */
    public static final String TAG = "NewActivity";
    /**
     * File name that map() opens from the root of the app's external files directory as its
     * offline map data.
     */
    private static final String MAP_FILE = "mexico.map";
    /**
     * Timeout in milliseconds for the first attempt of the download request. The retry policy in
     * descargarDatos grows it on each retry.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * Inflated layout. Every findViewById in declara searches it, so onCreateView must set it
     * before init runs.
     */
    View root;

    //MAPA
    private MapView mapView;

    /*MIS VARIABLES Y O CONTROLES*/
    CsSpinner csSpinner = new CsSpinner();
    /**
     * The field has the same name as its class, so a call written as CsAlertas.alertas(...) below
     * resolves to this instance, because Java prefers a variable over a type. The same holds for
     * the CsPev and CsPrefUsuario fields.
     */
    CsAlertas CsAlertas = new CsAlertas();

    //Modelos Datos
    CsPev CsPev = new CsPev();
    /**
     * Supplies the logged-in user id. It is read once for the saved capture and again at request
     * time for the download URL.
     */
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    /**
     * Built in onCreateView over a custom socket factory and stopped in onDestroyView.
     * descargarDatos is the only code that adds requests to it.
     */
    private RequestQueue queue;
    /**
     * Moment this fragment object was constructed. onCreateView formats it once, and guardar takes
     * a fresh date instead.
     */
    Date Fecha = new Date();
    String fechaActual = "";
    String Usuario = "";
    /**
     * Number 1 to 4 of the photo being taken. It is both the activity request code and the slot
     * that CrearArchivoFoto and onActivityResult fill, so only one capture can be pending at a
     * time.
     */
    Integer fotoCons = 1;
    /**
     * Absolute path of the most recently created photo file. onActivityResult reads it to build
     * the thumbnail, and the next capture overwrites it.
     */
    String RutaAbsoluta = "";
    //Estatus fotos
    Integer img1 = 0, img2 = 0, img3 = 0, img4 = 0, img5 = 0;
    //Identifica la foto o firma actual
    Integer fotoid = 0;
    //val firma
    String detect = "";
    //Curp identificador
    String curp = "";
    //Objetos globales
    /*Nombre del control_NombreBD_ValidacionDinamica*/
    NonFocusingScrollView lnScroll;
    //Texto de las preguntas
    TextView lblnombre, lblCurp, lblLat, lblLon, lblId_unico, lblDireccion, tpersona_aplicando, totro_domicilio,
            totra_razon, tsituacion_trabajos, trazon_no_inicio, totra_razon_inicio, ttrabajos_suspendidos,
            tpct_obra, ttiempo_conclusion, ttipo_trabajos, tespacio_adecuado, tbeneficiario_aporto, tcuanto_aporto,
            tbeneficiario_participa, tparticipa_pago, tproblema_ejecucion, ttipo_problema, totro_problema,
            tcontrol_gastos, tasamblea_comunitaria, tutilidad_asamblea, ttaller_inicio, tutilidad_taller, tcompras_colectivas,
            tproblema_gestion, tproblema_gestion_,
            tpisos, tparedes, ttecho, tseg_estructural, tiluminacion
    ;
    /**
     * Material wrappers around the four free-text inputs. Visibilidad hides and shows them
     * together with their inputs, but only the inner EditText is ever cleared.
     */
    TextInputLayout txtotra_razonL, txtotra_razon_inicioL, txtotro_problemaL, txtProblema_gestionL;
    //Grupo de respuestas
    RadioGroup rgpersona_aplicando, rgtrabajos_suspendidos, rgbeneficiario_aporto, rgbeneficiario_participa,
            rgparticipa_pago, rgproblema_ejecucion, rgcontrol_gastos, rgasamblea_comunitaria, rgutilidad_asamblea, rgtaller_inicio,
            rgutilidad_taller, rgcompras_colectivas, rgproblema_gestion
    ;
    //Checks
    CheckBox chkcuartos, chkestructural, chkacabados, chkinstalacion, chkcarpinteria, chkpisos, chkparedes, chktecho,
            chkseg_estructural, chkiluminacion, chkproblema_diseno, chkproblema_ejecucion, chkproblema_compra, chkproblema_costos, chkproblema_otro
    ;
    //Material
    Spinner cmbBeneficiarios, cmbotro_domicilio, cmbsituacion_trabajos, cmbrazon_no_inicio, cmbpct_obra, cmbtiempo_conclusion, cmbcuanto_aporto;
    /**
     * Each imgAcompanamiento_n is the tap target that starts the camera for slot n, and the
     * matching imgPAcompanamiento_n shows its thumbnail. imgFirma opens the signature pad and
     * imgFirmaP shows the saved signature.
     */
    ImageView imgAcompanamiento_1, imgPAcompanamiento_1, imgAcompanamiento_2, imgPAcompanamiento_2, imgAcompanamiento_3,
            imgPAcompanamiento_3, imgAcompanamiento_4, imgPAcompanamiento_4, imgFirma, imgFirmaP, imgDescargar
    ;
    /**
     * Free-text answers. The watchers in text() copy them into fields, and filters() makes them
     * upper case and at most 200 characters long.
     */
    EditText txtotra_razon, txtotra_razon_inicio, txtotro_problema, txtProblema_gestion;
    /**
     * btnGps and btnNtw take a GPS or a network fix, btnBuscar filters the beneficiary list, and
     * btnGuardar validates and saves.
     */
    Button btnGuardar, btnBuscar, btnGps, btnNtw;
    /**
     * bloque1 holds the questionnaire shown after a beneficiary is chosen, and lnFin appears after
     * a successful save. lnNo_inicio is hidden only when the work situation is 1 or 3.
     */
    LinearLayout lnFirma, lnFin, lnvDescargar, lnTerminar, lnDescargar, lnBusqueda, lnNo_inicio, bloque1, lnPausar;
    /**
     * Progress bar shown while the beneficiary download runs and hidden on every outcome of it.
     */
    ProgressBar pb;
    EditText txtBuscar;

    //Solo variable String
    String _rgpersona_aplicando = "", _cmbotro_domicilio = "0", _txtotra_razon = "", _cmbsituacion_trabajos = "0", _cmbrazon_no_inicio = "0",
            _txtotra_razon_inicio = "", _rgtrabajos_suspendidos = "", _cmbpct_obra = "0", _cmbtiempo_conclusion = "0", _chkcuartos = "0",
            _chkestructural = "0", _chkacabados = "0", _chkinstalacion = "0", _chkcarpinteria = "0", _chkpisos = "0", _chkparedes = "0",
            _chktecho = "0", _chkseg_estructural = "0", _chkiluminacion = "0", _rgbeneficiario_aporto = "", _cmbcuanto_aporto = "0",
            _rgbeneficiario_participa = "", _rgparticipa_pago = "", _rgproblema_ejecucion = "", _chkproblema_diseno = "0",
            _chkproblema_ejecucion = "0", _chkproblema_compra = "0", _chkproblema_costos = "0", _chkproblema_otro = "0",
            _txtotro_problema = "", _rgcontrol_gastos = "", _rgasamblea_comunitaria = "", _rgutilidad_asamblea = "",
            _rgtaller_inicio = "", _rgutilidad_taller = "", _rgcompras_colectivas = "", _rgproblema_gestion = "",
            _txtProblema_gestion = "", _imgAcompanamiento_1 = "", _imgAcompanamiento_2 = "", _imgAcompanamiento_3 = "", _imgAcompanamiento_4 = "",
            _imgFirma = "";

    /*GEOREFERENCIA*/
    LocationManager locationManager;
    /**
     * Current coordinates. Both at 0.0 means no location yet, and validarCampos refuses to save in
     * that case. ObtenerCoord, the GPS listener and a long press on the map update them.
     */
    Double longitude = 0.0, latitude = 0.0;
    /**
     * Static, so it is shared by every instance of this fragment. map() replaces it on each call,
     * and the tap handler built by createTappableMarker reads its position.
     */
    static Marker marker;
    /**
     * Map resources added by the last refresh, released before the next one.
     */
    private TileRendererLayer capaMapa;
    /**
     * Cache, map file and marker created by the last map() call. liberarMapa destroys, closes or
     * removes each one and sets it to null, so a later call never releases the same object twice.
     */
    private TileCache cacheMapa;
    private MapFile archivoMapa;
    private Marker marcaMapa;


    /**
     * Replaces the default back action with SalirDialog, so leaving always asks for confirmation
     * first because an unsaved capture would be lost.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //Aqui va el codigo para manejar la logica del "click" al boton atras
                SalirDialog();
            }
        };

        // Registering with this fragment as the lifecycle owner means the callback only receives
        // back presses while the fragment is at least started. The dispatcher removes it when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this, //androidx.lifecycle.LifecycleOwner
                callback);
    }

    /**
     * Builds the view. It wires every control through init, creates the network queue, records the
     * date and user, and keeps map gestures from being taken over by the surrounding scroll view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_acompanamiento_pev, container, false);

        // Must follow the inflate above, because declara looks every control up in root.
        init();
        // HurlStack with no URL rewriter (the first argument) and the socket factory returned by
        // ssl_.createSslSocketFactory, so every request on the queue opens its connections through
        // that factory.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        // The capture date is the device's local calendar date.
        SimpleDateFormat parse = new SimpleDateFormat("yyyy-MM-dd");
        // Only the yyyy-MM-dd part is kept, and it is passed to guardar as the capture date.
        // guardar takes the date again at save time.
        fechaActual = parse.format(Fecha);
        // User id stored with each capture by guardar.
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        // Needed before onResume, which calls isLocationEnabled right after this method. btnGps
        // and onDestroyView use the same manager.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // The map sits inside the scroll view lnScroll, and without this listener a vertical drag
        // on the map would scroll the form instead of panning the map.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    // On the first touch the scroll view is told not to intercept the gesture.
                    // Returning false still lets MapView receive the event and start panning.
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Scrolling is handed back to the parent when the finger lifts. The
                        // method then returns false, so MapView's own handler still gets UP.
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        break;

                    // Repeated on each move event so the scroll view keeps leaving the gesture to
                    // the map for as long as the finger drags.
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        break;
                }
                // UP and any other action (cancel, multi-touch) end here and are passed on to
                // MapView.
                return false;
            }
        });

        return root;
    }

    /**
     * Runs in a fixed order. declara must come first because every later step dereferences the
     * fields it fills, and ocultar hides all conditional questions before the listeners that show
     * them are attached.
     */
    public void init() {
        declara();
        ocultar();
        // Spinner sets the adapters before attaching listeners. Android reports the initial
        // selection to these listeners once the views are laid out, so each spinner field is
        // refreshed from the first item's id.
        spinner();
        images();
        radios();
        checks();
        text();
        botones();
        //obtenemos los datos del pev si existe
        if (!CsPev.existenAcompanamiento(getActivity()).equals("0")) {
             //cargamos el spiner
            cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), ""));

            // Same end state that a successful download produces: progress and download area
            // hidden, download icon and search area shown.
            visibilidad(0,pb);
            visibilidad(0, lnDescargar);
            visibilidad(1, imgDescargar);
            visibilidad(1, lnBusqueda);

        }

    }

    /**
     * Binds every control to its field. Each id must exist in fragment_acompanamiento_pev,
     * otherwise the first use of that field in ocultar or a listener fails with a null reference.
     */
    public void declara() {
        //Inicializar los elementos
        lnScroll = root.findViewById(R.id.lnScroll);
        //Preloader
        pb = root.findViewById(R.id.pb);
        lnDescargar = root.findViewById(R.id.lnDescargar);
        imgDescargar = root.findViewById(R.id.imgDescargar);
        lnBusqueda = root.findViewById(R.id.lnBusqueda);
        txtBuscar = root.findViewById(R.id.txtBuscar);
        btnBuscar = root.findViewById(R.id.btnBuscar);
        cmbBeneficiarios = root.findViewById(R.id.cmbBeneficiarios);
        bloque1 = root.findViewById(R.id.bloque1);
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        mapView = root.findViewById(R.id.mapView);

        //encabezado
        lblId_unico = root.findViewById(R.id.lblId_unico);
        lblCurp = root.findViewById(R.id.lblCurp);
        lblnombre = root.findViewById(R.id.lblnombre);
        lblDireccion = root.findViewById(R.id.lblDireccion);
        //pregunta 1
        tpersona_aplicando = root.findViewById(R.id.tpersona_aplicando);
        rgpersona_aplicando = root.findViewById(R.id.rgpersona_aplicando);
        //opcional respuesta 1 "no"
        totro_domicilio = root.findViewById(R.id.totro_domicilio);
        cmbotro_domicilio = root.findViewById(R.id.cmbotro_domicilio);
        totra_razon = root.findViewById(R.id.totra_razon);
        txtotra_razonL = root.findViewById(R.id.txtotra_razonL);
        txtotra_razon = root.findViewById(R.id.txtotra_razon);
        //pregunta 2
        tsituacion_trabajos = root.findViewById(R.id.tsituacion_trabajos);
        cmbsituacion_trabajos = root.findViewById(R.id.cmbsituacion_trabajos);
        //opcional respuesta 1 y 3
        lnNo_inicio = root.findViewById(R.id.lnNo_inicio);
        trazon_no_inicio = root.findViewById(R.id.trazon_no_inicio);
        cmbrazon_no_inicio = root.findViewById(R.id.cmbrazon_no_inicio);
        totra_razon_inicio = root.findViewById(R.id.totra_razon_inicio);
        txtotra_razon_inicioL = root.findViewById(R.id.txtotra_razon_inicioL);
        txtotra_razon_inicio = root.findViewById(R.id.txtotra_razon_inicio);
        ttrabajos_suspendidos = root.findViewById(R.id.ttrabajos_suspendidos);
        rgtrabajos_suspendidos = root.findViewById(R.id.rgtrabajos_suspendidos);
        //opcional respueta 2
        tpct_obra = root.findViewById(R.id.tpct_obra);
        cmbpct_obra = root.findViewById(R.id.cmbpct_obra);
        ttiempo_conclusion = root.findViewById(R.id.ttiempo_conclusion);
        cmbtiempo_conclusion = root.findViewById(R.id.cmbtiempo_conclusion);
        //opcional
        ttipo_trabajos = root.findViewById(R.id.ttipo_trabajos);
        chkcuartos = root.findViewById(R.id.chkcuartos);
        chkestructural = root.findViewById(R.id.chkestructural);
        chkacabados = root.findViewById(R.id.chkacabados);
        chkinstalacion = root.findViewById(R.id.chkinstalacion);
        chkcarpinteria = root.findViewById(R.id.chkcarpinteria);
        //pregunta opcional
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
        //pregunta
        tbeneficiario_aporto = root.findViewById(R.id.tbeneficiario_aporto);
        rgbeneficiario_aporto = root.findViewById(R.id.rgbeneficiario_aporto);
        //opcional
        tcuanto_aporto = root.findViewById(R.id.tcuanto_aporto);
        cmbcuanto_aporto = root.findViewById(R.id.cmbcuanto_aporto);
        //pregunta
        tbeneficiario_participa = root.findViewById(R.id.tbeneficiario_participa);
        rgbeneficiario_participa = root.findViewById(R.id.rgbeneficiario_participa);
        //opcional
        tparticipa_pago = root.findViewById(R.id.tparticipa_pago);
        rgparticipa_pago = root.findViewById(R.id.rgparticipa_pago);
        //pregunta
        tproblema_ejecucion = root.findViewById(R.id.tproblema_ejecucion);
        rgproblema_ejecucion = root.findViewById(R.id.rgproblema_ejecucion);
        //opcional
        ttipo_problema = root.findViewById(R.id.ttipo_problema);
        chkproblema_diseno = root.findViewById(R.id.chkproblema_diseno);
        chkproblema_ejecucion = root.findViewById(R.id.chkproblema_ejecucion);
        chkproblema_compra = root.findViewById(R.id.chkproblema_compra);
        chkproblema_costos = root.findViewById(R.id.chkproblema_costos);
        chkproblema_otro = root.findViewById(R.id.chkproblema_otro);
        totro_problema = root.findViewById(R.id.totro_problema);
        txtotro_problemaL = root.findViewById(R.id.txtotro_problemaL);
        txtotro_problema = root.findViewById(R.id.txtotro_problema);
        //pregunta
        tcontrol_gastos = root.findViewById(R.id.tcontrol_gastos);
        rgcontrol_gastos = root.findViewById(R.id.rgcontrol_gastos);
        //pregunta
        tasamblea_comunitaria = root.findViewById(R.id.tasamblea_comunitaria);
        rgasamblea_comunitaria = root.findViewById(R.id.rgasamblea_comunitaria);
        //opcional
        tutilidad_asamblea = root.findViewById(R.id.tutilidad_asamblea);
        rgutilidad_asamblea = root.findViewById(R.id.rgutilidad_asamblea);
        //pregunta
        ttaller_inicio = root.findViewById(R.id.ttaller_inicio);
        rgtaller_inicio = root.findViewById(R.id.rgtaller_inicio);
        //opcional
        tutilidad_taller = root.findViewById(R.id.tutilidad_taller);
        rgutilidad_taller = root.findViewById(R.id.rgutilidad_taller);
        //pregunta
        tcompras_colectivas = root.findViewById(R.id.tcompras_colectivas);
        rgcompras_colectivas = root.findViewById(R.id.rgcompras_colectivas);
        //pregunta
        tproblema_gestion = root.findViewById(R.id.tproblema_gestion);
        rgproblema_gestion = root.findViewById(R.id.rgproblema_gestion);
        tproblema_gestion_ = root.findViewById(R.id.tproblema_gestion_);
        txtProblema_gestionL = root.findViewById(R.id.txtProblema_gestionL);
        txtProblema_gestion = root.findViewById(R.id.txtProblema_gestion);
        //fotos
        //1
        imgAcompanamiento_1 = root.findViewById(R.id.imgAcompanamiento_1);
        imgPAcompanamiento_1 = root.findViewById(R.id.imgPAcompanamiento_1);
        //2
        imgAcompanamiento_2 = root.findViewById(R.id.imgAcompanamiento_2);
        imgPAcompanamiento_2 = root.findViewById(R.id.imgPAcompanamiento_2);
        //3
        imgAcompanamiento_3 = root.findViewById(R.id.imgAcompanamiento_3);
        imgPAcompanamiento_3 = root.findViewById(R.id.imgPAcompanamiento_3);
        //4
        imgAcompanamiento_4 = root.findViewById(R.id.imgAcompanamiento_4);
        imgPAcompanamiento_4 = root.findViewById(R.id.imgPAcompanamiento_4);
        //firma
        lnFirma = root.findViewById(R.id.lnFirma);
        imgFirma = root.findViewById(R.id.imgFirma);
        imgFirmaP = root.findViewById(R.id.imgFirmaP);
        //guardar
        btnGuardar = root.findViewById(R.id.btnGuardar);
        lnvDescargar = root.findViewById(R.id.lnvDescargar);
        lnFin = root.findViewById(R.id.lnFin);
        lnPausar = root.findViewById(R.id.lnPausar);
        lnTerminar = root.findViewById(R.id.lnTerminar);


    }

    /**
     * Attaches the click handlers for download, save, search, the two location buttons, finish and
     * the return to the download screen.
     */
    public void botones() {
        // The icon hides itself before the request so it cannot start a second download. Every
        // outcome in descargarDatos shows it again, except a non-empty successful list, which
        // shows it together with the search area.
        imgDescargar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                visibilidad(0, imgDescargar);
                descargarDatos();
            }
        });

        //guardar
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            // guardar runs only when validarCampos returns true. Otherwise validarCampos has
            // already shown an alert naming the first missing answer.
            public void onClick(View v) {
                /*validar campos*/
                if (validarCampos()) {
                    guardar();
                }

            }
        });

        //btn buscar
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            // Reloads the beneficiary list with a WHERE clause built from the search text. Single
            // quotes are doubled, so O'Neil becomes O''Neil inside the LIKE pattern. An empty
            // search gives '%%', which matches every non-null name.
            public void onClick(View v) {
                //se escapan las comillas simples del texto capturado
                cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), " where nombre_benef like '%" + txtBuscar.getText().toString().replace("'", "''") + "%'"));
            }
        });

        //geolocalizacion//BOTON OBTENER COORDENADAS SATELITE
        btnGps.setOnClickListener(new View.OnClickListener() {
            // GPS button. It reads the last known GPS fix, then registers for live GPS updates,
            // then warns if GPS is switched off, and finally redraws the map at the current
            // coordinates.
            public void onClick(View v) {
                try {
                    // Returns silently when neither location permission is granted. Holding only
                    // coarse permission passes this check, but ObtenerCoord then finds no fine
                    // permission and does nothing.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ObtenerCoord("1");
                    // Asks for a GPS fix at most every 2000 ms and only after at least 10 metres
                    // of movement. Fixes keep arriving in locationListenerGPS until onDestroyView
                    // removes it.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Runs even when the block above failed. Before any fix both coordinates are still
                // 0.0 and the map is centred there. After a successful ObtenerCoord the map is
                // simply rebuilt at the same point.
                map(latitude, longitude);
            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            // Network button. It reads only the last known network fix, registers no live updates
            // and does not check whether the provider is enabled.
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");
                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(latitude, longitude);
            }
        });

        //Salir
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            // Leaves without the confirmation dialog. This control is reached from the finished
            // screen, after the capture has been saved.
            public void onClick(View v) {
                Salir();
            }
        });
        lnvDescargar.setOnClickListener(new View.OnClickListener() {
            // Brings back the download screen and hides the search area, so the user can download
            // the beneficiary list again.
            public void onClick(View v) {
                visibilidad(0, lnvDescargar);
                visibilidad(1, lnDescargar);
                visibilidad(1, imgDescargar);
                visibilidad(0, lnBusqueda);
            }
        });


    }

    /**
     * Fills the answer spinners from CsSpinner and attaches listeners that store each spinner's
     * item id and show or reset the questions that depend on it.
     */
    public void spinner() {
        //Spinner curp
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder entry "--SELECCIONA--" is ignored. For a real entry, the text
                // before the first underscore is taken as the key, so an entry "A_B_C" yields "A".
                if (!cmbBeneficiarios.getSelectedItem().toString().equals("--SELECCIONA--")) {
                    Log.e("error", "entra");
                    String[] separated = cmbBeneficiarios.getSelectedItem().toString().split("_");
                    curp = separated[0];
                    try {
                        // ObtenerDatos then overwrites curp with the first value of the stored
                        // record it finds.
                        ObtenerDatos(curp);
                    } catch (ParseException e) {
                        Log.e("error", e.getMessage());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Cmb dodnse se aplica
        cmbotro_domicilio.setAdapter(csSpinner.razon_otro_domicilio(getActivity()));
        //SPINNER SITUACIÓN DE LOS TRABAJOS
        cmbsituacion_trabajos.setAdapter(csSpinner.situacion_trabajos_ac(getActivity()));
        //RAZON SI NO SE INICIO
        cmbrazon_no_inicio.setAdapter(csSpinner.razon_no_inicio(getActivity()));
        //Porcentaje de die la obra
        cmbpct_obra.setAdapter(csSpinner.pct_obra(getActivity()));
        //tiempo para concluir
        cmbtiempo_conclusion.setAdapter(csSpinner.tiempo_conclusion(getActivity()));
        //Cuanto aporto
        cmbcuanto_aporto.setAdapter(csSpinner.cantidad_aporto(getActivity()));


        //cmbOtro domicilio aplica
        cmbotro_domicilio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Stores the selected item id as text. Id "4" is the choice that needs a free-text
            // reason, and any other id hides and clears that reason.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbotro_domicilio = String.valueOf(cmbotro_domicilio.getSelectedItemId());
                if (_cmbotro_domicilio.equals("4")) {
                    //opcional = otro
                    Visibilidad(totra_razon, txtotra_razon, 1, "", 1);
                    Visibilidad(totra_razon, txtotra_razonL, 1, "", 1);
                } else {
                    //opcional = limpio
                    Visibilidad(totra_razon, txtotra_razon, 0, "EditText", 0);
                    // The wrapper is only hidden here. The call just above already cleared the
                    // text, and its watcher has reset _txtotra_razon to "".
                    Visibilidad(totra_razon, txtotra_razonL, 0, "", 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Carga opcionales de la situaci´n de los trabajos
        cmbsituacion_trabajos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ids 1 and 3 ask why the work has not started or was suspended. Id 2 asks for
                // progress and time to finish. Any other id, such as the first item, clears all
                // four follow-ups.
                _cmbsituacion_trabajos = String.valueOf(cmbsituacion_trabajos.getSelectedItemId());
                if (_cmbsituacion_trabajos.equals("1") || _cmbsituacion_trabajos.equals("3")) {
                    //opcional 1 - 3
                    Visibilidad(trazon_no_inicio, cmbrazon_no_inicio, 1, "", 1);
                    Visibilidad(ttrabajos_suspendidos, rgtrabajos_suspendidos, 1, "", 1);
                    Visibilidad(tpct_obra, cmbpct_obra, 0, "Spinner", 0);
                    Visibilidad(ttiempo_conclusion, cmbtiempo_conclusion, 0, "Spinner", 0);
                    // Hides the block that validarCampos skips for situations 1 and 3. Hiding does
                    // not clear answers given earlier in that block, so they stay in their fields
                    // and guardar still saves them.
                    visibilidad(0, lnNo_inicio);
                } else {
                    if (_cmbsituacion_trabajos.equals("2")) {
                        //opcional 2
                        Visibilidad(trazon_no_inicio, cmbrazon_no_inicio, 0, "Spinner", 0);
                        Visibilidad(ttrabajos_suspendidos, rgtrabajos_suspendidos, 0, "RadioGroup", 0);
                        Visibilidad(tpct_obra, cmbpct_obra, 1, "Spinner", 1);
                        Visibilidad(ttiempo_conclusion, cmbtiempo_conclusion, 1, "Spinner", 1);
                        visibilidad(1, lnNo_inicio);
                    } else {
                        //limpio
                        Visibilidad(trazon_no_inicio, cmbrazon_no_inicio, 0, "Spinner", 0);
                        Visibilidad(ttrabajos_suspendidos, rgtrabajos_suspendidos, 0, "RadioGroup", 0);
                        Visibilidad(tpct_obra, cmbpct_obra, 0, "Spinner", 0);
                        Visibilidad(ttiempo_conclusion, cmbtiempo_conclusion, 0, "Spinner", 0);
                        visibilidad(1, lnNo_inicio);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Carga opcional de la razon del no inicio
        cmbrazon_no_inicio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Id "6" is the reason that needs free text. Any other id hides the text and
                // clears it through its watcher.
                _cmbrazon_no_inicio = String.valueOf(cmbrazon_no_inicio.getSelectedItemId());
                if (_cmbrazon_no_inicio.equals("6")) {
                    //opcional = otro
                    Visibilidad(totra_razon_inicio, txtotra_razon_inicio, 1, "", 1);
                    Visibilidad(totra_razon_inicio, txtotra_razon_inicioL, 1, "", 1);
                } else {
                    //opcional = limpio
                    Visibilidad(totra_razon_inicio, txtotra_razon_inicio, 0, "EditText", 0);
                    Visibilidad(totra_razon_inicio, txtotra_razon_inicioL, 0, "", 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Carga el spinner del porcentaje de obra
        cmbpct_obra.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the id. validarCampos treats "0" as unanswered when the situation is
                // 2.
                _cmbpct_obra = String.valueOf(cmbpct_obra.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Carga el spinner de tiempo de conclusion
        cmbtiempo_conclusion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbtiempo_conclusion = String.valueOf(cmbtiempo_conclusion.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Cuanto aporto
        cmbcuanto_aporto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbcuanto_aporto = String.valueOf(cmbcuanto_aporto.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each photo target records which slot it fills and starts the camera with a file prefix built
     * from the current curp. The signature target opens the drawing dialog.
     */
    public void images() {
        //FOTOGRAFIA 1
        imgAcompanamiento_1.setOnClickListener(new View.OnClickListener() {
            // With no beneficiary chosen yet, curp is "", and the prefix is just the fixed text
            // plus the slot number.
            @Override
            public void onClick(View v) {
                //encio el id de la foto
                fotoid = 1;
                //obtenemos la ruta para tomar la foto
                tomarFoto(fotoid, curp + "Evidencia_fotografica_imgAcompanamiento_1");
            }
        });

        //FOTOGRAFIA 2
        imgAcompanamiento_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //encio el id de la foto
                fotoid = 2;
                //obtenemos la ruta para tomar la foto
                tomarFoto(fotoid, curp + "Evidencia_fotografica_imgAcompanamiento_2");
            }
        });

        //FOTOGRAFIA 3
        imgAcompanamiento_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //encio el id de la foto
                fotoid = 3;
                //obtenemos la ruta para tomar la foto
                tomarFoto(fotoid, curp + "Evidencia_fotografica_imgAcompanamiento_3");
            }
        });

        //FOTOGRAFIA 4
        imgAcompanamiento_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //encio el id de la foto
                fotoid = 4;
                //obtenemos la ruta para tomar la foto
                tomarFoto(fotoid, curp + "Evidencia_fotografica_imgAcompanamiento_4");
            }
        });

        //FIRMA
        imgFirma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets the drawing flag before each dialog, so a flag left from an earlier
                // signature cannot let an empty pad be saved.
                detect = "0";
                FirmaDialog(curp);
            }
        });
    }

    /**
     * Attaches a listener to each yes/no group. Yes stores "1" and no stores "2", and some groups
     * also show or reset the follow-up question that belongs to that answer.
     */
    public void radios() {
        //Persona presente durante la aplicacion del presupuesto participativo
        rgpersona_aplicando.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdpersona_aplicando_s) {
                    _rgpersona_aplicando = "1";
                    //opcional = limpio
                    Visibilidad(totro_domicilio, cmbotro_domicilio, 0, "Spinner", 0);

                    visibilidad(0, totra_razon);
                    visibilidad(0, txtotra_razon);
                    visibilidad(0, txtotra_razonL);

                } else if (checkedId == R.id.rdpersona_aplicando_n) {
                    _rgpersona_aplicando = "2";
                    //opcional
                    Visibilidad(totro_domicilio, cmbotro_domicilio, 1, "", 1);
                }
            }
        });
        //se suspendieron los trabajos en su vivienda
        rgtrabajos_suspendidos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdtrabajos_suspendidos_s) {
                    _rgtrabajos_suspendidos = "1";
                } else if (checkedId == R.id.rdtrabajos_suspendidos_n) {
                    _rgtrabajos_suspendidos = "2";
                } else {
                    _rgtrabajos_suspendidos = "";
                }
            }
        });
        //El beneficiaro aporto para la obra
        rgbeneficiario_aporto.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdbeneficiario_aporto_s) {
                    _rgbeneficiario_aporto = "1";
                    //opcional = si
                    Visibilidad(tcuanto_aporto, cmbcuanto_aporto, 1, "", 1);
                } else if (checkedId == R.id.rdbeneficiario_aporto_n) {
                    //opcional = no
                    Visibilidad(tcuanto_aporto, cmbcuanto_aporto, 0, "Spinner", 0);
                    _rgbeneficiario_aporto = "2";
                }
            }
        });
        //El beneficiario participo realmente en las tareas de la obra
        rgbeneficiario_participa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdbeneficiario_participa_s) {
                    _rgbeneficiario_participa = "1";
                    //opcional
                    Visibilidad(tparticipa_pago, rgparticipa_pago, 1, "", 1);
                } else if (checkedId == R.id.rdbeneficiario_participa_n) {
                    _rgbeneficiario_participa = "2";
                    //opcional
                    Visibilidad(tparticipa_pago, rgparticipa_pago, 0, "RadioGroup", 0);
                }
            }
        });
        //El beneficiario considera que le pagaron su trabajo
        rgparticipa_pago.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdparticipa_pago_s) {
                    _rgparticipa_pago = "1";
                } else if (checkedId == R.id.rdparticipa_pago_n) {
                    _rgparticipa_pago = "2";
                } else {
                    _rgparticipa_pago = "";
                }
            }
        });
        //Hubo algun problema durante la realización de los trabajos ejemplo ("materiales insuficientes","diseño incorrecto",etc.)
        rgproblema_ejecucion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdproblema_ejecucion_s) {
                    _rgproblema_ejecucion = "1";
                    // Any first argument other than 1 selects the problem-type check boxes. 1
                    // shows them, and 0 unchecks and hides them.
                    VisibilidadChechk(2, 1);
                } else if (checkedId == R.id.rdproblema_ejecucion_n) {
                    _rgproblema_ejecucion = "2";
                    // Unchecking each problem box runs its listener, which sets its field to "0".
                    // For the other-problem box this also hides and clears its text.
                    VisibilidadChechk(2, 0);
                }
            }
        });
        //¿Usted fue la persona encargada del control de los gastos?
        rgcontrol_gastos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdcontrol_gastos_s) {
                    _rgcontrol_gastos = "1";
                } else if (checkedId == R.id.rdcontrol_gastos_n) {
                    _rgcontrol_gastos = "2";
                }
            }
        });
        //Realizaron alguna asamblea comunitaria durante la ejecución de una mejora en la vivienda
        rgasamblea_comunitaria.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdasamblea_comunitaria_s) {
                    _rgasamblea_comunitaria = "1";
                    // The usefulness question appears only after a yes. A no clears that group
                    // and, through its else branch, resets _rgutilidad_asamblea to "".
                    Visibilidad(tutilidad_asamblea, rgutilidad_asamblea, 1, "", 1);
                } else if (checkedId == R.id.rdasamblea_comunitaria_n) {
                    _rgasamblea_comunitaria = "2";
                    Visibilidad(tutilidad_asamblea, rgutilidad_asamblea, 0, "RadioGroup", 0);
                }
            }
        });
        //Si hubo asamblea la consideró útil
        rgutilidad_asamblea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdutilidad_asamblea_s) {
                    _rgutilidad_asamblea = "1";
                } else if (checkedId == R.id.rdutilidad_asamblea_n) {
                    _rgutilidad_asamblea = "2";
                } else {
                    _rgutilidad_asamblea = "";
                }
            }
        });
        //Tuvo conocimiento o participó de los talleres sobre de mantenimiento preventivo o de mejoras a su vivienda
        rgtaller_inicio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdtaller_inicio_s) {
                    _rgtaller_inicio = "1";
                    // Same pattern as the assembly question. A no clears the follow-up group, and
                    // its listener sets _rgutilidad_taller back to "".
                    Visibilidad(tutilidad_taller, rgutilidad_taller, 1, "", 1);
                } else if (checkedId == R.id.rdtaller_inicio_n) {
                    _rgtaller_inicio = "2";
                    Visibilidad(tutilidad_taller, rgutilidad_taller, 0, "RadioGroup", 0);
                }
            }
        });
        //Si no participó recibió algún folleto de Unidades para la Prevención, donde se ofrece soporte en medidas de mitigación de riesgos
        rgutilidad_taller.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdutilidad_taller_s) {
                    _rgutilidad_taller = "1";
                } else if (checkedId == R.id.rdutilidad_taller_n) {
                    _rgutilidad_taller = "2";
                } else {
                    _rgutilidad_taller = "";
                }
            }
        });
        //El beneficiario en sinergia con basé en comunidad, pudo realizar alguna actividad con otros beneficiarios para realizar compras colectivas
        rgcompras_colectivas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdcompras_colectivas_s) {
                    _rgcompras_colectivas = "1";
                } else if (checkedId == R.id.rdcompras_colectivas_n) {
                    _rgcompras_colectivas = "2";
                }
            }
        });
        //Durante la ejecución del presupuesto participativo tuvo algún problema referente a la gestión (personal del ayuntamiento // comisión municipal // comité de basé // otro beneficiario
        rgproblema_gestion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdproblema_gestion_s) {
                    _rgproblema_gestion = "1";
                    // Two calls are needed because the input and its wrapper are separate views.
                    // On no, only the input is cleared, which empties _txtProblema_gestion through
                    // its watcher.
                    Visibilidad(tproblema_gestion_, txtProblema_gestion, 1, "", 1);
                    Visibilidad(tproblema_gestion_, txtProblema_gestionL, 1, "", 1);
                } else if (checkedId == R.id.rdproblema_gestion_n) {
                    _rgproblema_gestion = "2";
                    Visibilidad(tproblema_gestion_, txtProblema_gestion, 0, "EditText", 0);
                    Visibilidad(tproblema_gestion_, txtProblema_gestionL, 0, "", 1);
                }
            }
        });
    }

    /**
     * Attaches check box listeners that store "1" or "0". Some also reveal sub-questions or labels
     * for the checked item.
     */
    public void checks() {

        chkcuartos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkcuartos.isChecked()) {
                    _chkcuartos = "1";
                    // Checking this box shows the space-adequacy check boxes and their labels.
                    // Unchecking it unchecks and hides them all, resetting each of their fields to
                    // "0".
                    VisibilidadChechk(1, 1);
                } else {
                    _chkcuartos = "0";
                    VisibilidadChechk(1, 0);
                }

            }
        });
        chkestructural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkestructural.isChecked()) {
                    _chkestructural = "1";
                } else {
                    _chkestructural = "0";
                }
            }
        });
        chkacabados.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkacabados.isChecked()) {
                    _chkacabados = "1";
                } else {
                    _chkacabados = "0";
                }
            }
        });

        chkinstalacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkinstalacion.isChecked()) {
                    _chkinstalacion = "1";
                } else {
                    _chkinstalacion = "0";
                }
            }
        });


        chkcarpinteria.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkcarpinteria.isChecked()) {
                    _chkcarpinteria = "1";
                } else {
                    _chkcarpinteria = "0";
                }
            }
        });
        chkpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkpisos.isChecked()) {
                    _chkpisos = "1";
                    // The same view is passed as label and control, so only the label tpisos
                    // toggles. With cmp "" nothing is cleared.
                    Visibilidad(tpisos, tpisos, 1, "", 1);
                } else {
                    _chkpisos = "0";
                    Visibilidad(tpisos, tpisos, 0, "", 1);
                }
            }
        });
        chkparedes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkparedes.isChecked()) {
                    _chkparedes = "1";
                    Visibilidad(tparedes, tparedes, 1, "", 1);
                } else {
                    _chkparedes = "0";
                    Visibilidad(tparedes, tparedes, 0, "", 1);
                }
            }
        });
        chktecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chktecho.isChecked()) {
                    _chktecho = "1";
                    Visibilidad(ttecho, ttecho, 1, "", 1);
                } else {
                    _chktecho = "0";
                    Visibilidad(ttecho, ttecho, 0, "", 1);
                }
            }
        });
        chkseg_estructural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkseg_estructural.isChecked()) {
                    _chkseg_estructural = "1";
                    Visibilidad(tseg_estructural, tseg_estructural, 1, "", 1);
                } else {
                    _chkseg_estructural = "0";
                    Visibilidad(tseg_estructural, tseg_estructural, 0, "", 1);
                }
            }
        });
        chkiluminacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkiluminacion.isChecked()) {
                    _chkiluminacion = "1";
                    Visibilidad(tiluminacion, tiluminacion, 1, "", 1);
                } else {
                    _chkiluminacion = "0";
                    Visibilidad(tiluminacion, tiluminacion, 0, "", 1);
                }
            }
        });
        chkproblema_diseno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkproblema_diseno.isChecked()) {
                    _chkproblema_diseno = "1";
                } else {
                    _chkproblema_diseno = "0";
                }
            }
        });
        chkproblema_ejecucion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkproblema_ejecucion.isChecked()) {
                    _chkproblema_ejecucion = "1";
                } else {
                    _chkproblema_ejecucion = "0";
                }
            }
        });
        chkproblema_compra.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkproblema_compra.isChecked()) {
                    _chkproblema_compra = "1";
                } else {
                    _chkproblema_compra = "0";
                }
            }
        });
        chkproblema_costos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkproblema_costos.isChecked()) {
                    _chkproblema_costos = "1";
                } else {
                    _chkproblema_costos = "0";
                }
            }
        });
        chkproblema_otro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkproblema_otro.isChecked()) {
                    _chkproblema_otro = "1";
                    // Shows the free-text input and its wrapper. Unchecking clears the text, and
                    // its watcher then resets _txtotro_problema to "".
                    Visibilidad(totro_problema, txtotro_problema, 1, "", 1);
                    Visibilidad(totro_problema, txtotro_problemaL, 1, "", 1);
                } else {
                    _chkproblema_otro = "0";
                    Visibilidad(totro_problema, txtotro_problema, 0, "EditText", 0);
                    Visibilidad(totro_problema, txtotro_problemaL, 0, "", 1);
                }
            }
        });
    }

    /**
     * Mirrors the four free-text inputs into their String fields, then applies the upper case and
     * 200-character limits.
     */
    public void text() {
        txtotra_razon.addTextChangedListener(new TextWatcher() {
            private int previousLength;
            private boolean backSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs after typing and also after a programmatic setText(""), so clearing an
                // input through Visibilidad also resets its field.
                _txtotra_razon = txtotra_razon.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void afterTextChanged(Editable arg0) {
                _txtotra_razon_inicio = txtotra_razon_inicio.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void afterTextChanged(Editable arg0) {
                _txtotro_problema = txtotro_problema.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void afterTextChanged(Editable arg0) {
                _txtProblema_gestion = txtProblema_gestion.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //Filtros de los campos de texto
        filters();
    }

    /**
     * Hides every conditional question, its label and its input before any answer exists. Only
     * top-level questions stay visible from the layout.
     */
    public void ocultar() {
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
        //TEXTOS///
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

    /**
     * Requests the user's beneficiary list from the server and replaces the local copy with it. It
     * then switches the screen to the search area, or restores the download button with an alert
     * when the request fails or the list is empty.
     */
    public void descargarDatos() {
        visibilidad(1,pb);

        // The user id is read from preferences again at request time and appended as the last path
        // segment.
        String url_0 = "https://api.example:81/api/ObtenerAcompanamiento/" + CsPrefUsuario.ObtenerUsr(getActivity());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url_0, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response must contain an array under "Benef". A missing key throws
                    // JSONException and ends in the catch below.
                    JSONArray list = response.getJSONArray("Benef");
                    //eliminamos los anteriores
                    CsPev.EliminarAcompanamiento(getActivity());
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject rec = list.getJSONObject(i);

                        // Writes 15 string fields per record. A missing key in any record throws,
                        // and the records already written before it stay stored, since deletion
                        // has already happened.
                        CsPev.SincronizarAcompanamientoPadron(getActivity(), rec.getString("id_unico"), rec.getString("CURPR"), rec.getString("Nombre"), rec.getString("Primer_apellido"),
                                rec.getString("Segundo_apellido"), rec.getString("Calle"), rec.getString("NumInt"), rec.getString("NumExt"), rec.getString("Colonia"), rec.getString("Cp"),
                                rec.getString("nombre_estado"), rec.getString("nombre_municipio"), rec.getString("elegibilidad_conavi"), rec.getString("priorizacion_conavi"),
                                rec.getString("tipo_apoyo_conavi"));

                        // The screen switch runs once, on the last record, after every record has
                        // been written, and the list is reloaded from storage.
                        if (i == list.length() - 1) {
                            visibilidad(0,pb);
                            visibilidad(0, lnDescargar);
                            visibilidad(1, imgDescargar);
                            visibilidad(1, lnBusqueda);
                            cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), ""));
                        }
                    }
                    // An empty array leaves the stored list empty, because of the deletion above,
                    // and keeps the download screen with a notice.
                    if (list.length() == 0) {
                        visibilidad(0,pb);
                        visibilidad(1, imgDescargar);
                        visibilidad(1, lnDescargar);
                        cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), ""));
                        CsAlertas.alertas(getActivity(), "NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_i);
                    }

                } catch (JSONException err) {
                    // Restores the download button and reloads whatever is stored at the moment of
                    // the parse failure.
                    visibilidad(0,pb);
                    visibilidad(1, imgDescargar);
                    visibilidad(1, lnDescargar);
                    cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), ""));
                    CsAlertas.alertas(getActivity(), "ERROR AL DESCARGAR LOS REGISTROS, INTENTE DE NUEVO", R.drawable.linear_alert);
                    Log.e("do",err.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error, including timeouts, restores the download controls and shows the
                // same no-records notice.
                visibilidad(0,pb);
                visibilidad(1, imgDescargar);
                visibilidad(1, lnDescargar);
                // The server answers 404 when the user has no beneficiaries: the old list goes.
                if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                    CsPev.EliminarAcompanamiento(getActivity());
                    cmbBeneficiarios.setAdapter(csSpinner.ObtenerBnfAcompanamiento(getActivity(), ""));
                }
                CsAlertas.alertas(getActivity(), "NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_i);
            }
        });
        // Three retries with Volley's default multiplier of 1, so up to four attempts. Each
        // retry's timeout grows by itself times the multiplier: 15 s, 30 s, 60 s and 120 s.
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    public void ObtenerDatos(String curp) throws ParseException {
        // Looks the chosen key up in local storage. The list is read positionally: element 0 is
        // the unique id, then the CURP, the name and the address.
        ArrayList valoresRet = (ArrayList) CsPev.BusquedaAcompanamiento(getActivity(), curp);
        // Hides the search area as soon as a beneficiary is chosen, even when the lookup returns
        // nothing.
        visibilidad(0, lnBusqueda);
        try {
            if (valoresRet != null) {
                //bloquque
                this.curp = (String) valoresRet.get(0);
                visibilidad(1, bloque1);
                //Area para cargar las literales y valores en base de datos
                ///*Datos */
                lblId_unico.setText((CharSequence) valoresRet.get(0));
                lblCurp.setText((CharSequence) valoresRet.get(1));
                lblnombre.setText((CharSequence) valoresRet.get(2));
                lblDireccion.setText((CharSequence) valoresRet.get(3));

            } else {
                Log.e("array", "nada");
            }
        } catch (Exception e) {
            // For example, a list shorter than four elements throws here. The error is logged, and
            // the labels set before the failure keep their values.
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Starts the camera app for photo slot _afotoCons and has it write the full image into a new
     * file. Only the file name reaches the save, and onActivityResult confirms or discards it.
     */
    public void tomarFoto(Integer _afotoCons, String curpt) {
        fotoCons = _afotoCons;
        Intent itent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (itent.resolveActivity(getActivity().getPackageManager()) != null) {

            File archivo = null;

            try {
                // A failure to create the file is only logged. archivo stays null and the camera
                // is not started.
                archivo = CrearArchivoFoto(curpt + "_", _afotoCons);
            } catch (Exception ex) {
                Log.e("error camara", ex.getMessage());
            }

            //si el archivo es correcto
            if (archivo != null) {
                try {
                    // The camera writes the full image to this content URI. The authority string
                    // must match a FileProvider declared for the app, or getUriForFile throws and
                    // the error is logged.
                    itent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", archivo));
                    /*procesa el resultado*/
                    startActivityForResult(itent, _afotoCons);
                } catch (Exception e) {
                    Log.e("error camara", e.getMessage());
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory. It remembers its path for
     * the thumbnail and its name for the save slot.
     */
    private File CrearArchivoFoto(String curpt, Integer _afotoCons) throws IOException {

        File directorio = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random number between prefix and suffix. For slot 1 a name
        // looks like curp + "Evidencia_fotografica_imgAcompanamiento_1_" + digits + ".jpg". The
        // prefix must have at least three characters, which the fixed text guarantees.
        File image = File.createTempFile(curpt, ".jpg", directorio);

        RutaAbsoluta = image.getAbsolutePath();
        // Switches on the field, not the parameter. tomarFoto has just set both to the same
        // number, and slots outside 1 to 4 record no name.
        switch (fotoCons) {
            case 1:
                _imgAcompanamiento_1 = image.getName();
                break;
            case 2:
                _imgAcompanamiento_2 = image.getName();
                break;
            case 3:
                _imgAcompanamiento_3 = image.getName();
                break;
            case 4:
                _imgAcompanamiento_4 = image.getName();
                break;
            default:
        }
        return image;
    }

    /**
     * Finishes a camera capture. On success it shows a thumbnail of the written file, and
     * otherwise it drops that slot's file name so validation treats the photo as missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            // -1 is Activity.RESULT_OK. A cancelled capture, or a request code that is not the
            // pending slot, takes the else branch and clears the pending slot.
            if (requestCode == fotoCons && resultCode == -1) {
                // Kind 1 is MediaStore.Images.Thumbnails.MINI_KIND, decoded from the file the
                // camera wrote at RutaAbsoluta.
                Bitmap imagenBtm = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, 1);

                switch (fotoCons) {
                    case 1:
                        imgPAcompanamiento_1.setImageBitmap(imagenBtm);
                        img1 = 1;
                        break;
                    case 2:
                        imgPAcompanamiento_2.setImageBitmap(imagenBtm);
                        img2 = 1;
                        break;
                    case 3:
                        imgPAcompanamiento_3.setImageBitmap(imagenBtm);
                        img3 = 1;
                        break;
                    case 4:
                        imgPAcompanamiento_4.setImageBitmap(imagenBtm);
                        img4 = 1;
                        break;
                    default:
                }

            } else {
                // Clearing the name here is what makes validarCampos ask again for photos 1 and 2
                // after a cancelled capture.
                switch (fotoCons) {
                    case 1:
                        _imgAcompanamiento_1 = "";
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
                    default:
                }
            }
        } catch (Exception ex) {
            Log.e("error camara active", ex.getMessage());
        }
    }

    /**
     * Opens a dialog with a zoomable copy of the preview for slot fotoid. fotoid must be 1 to 4
     * and that preview must already hold a bitmap, otherwise drawable stays null below.
     */
    public void ver_actual() {
        BitmapDrawable drawable = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Bitmap bitmap;
        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPAcompanamiento_1.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPAcompanamiento_2.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPAcompanamiento_3.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPAcompanamiento_4.getDrawable();
                break;
            default:
        }

        bitmap = drawable.getBitmap();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.img_view, null);
        builder.setView(convertView);

        TouchImageView imageView = new TouchImageView(getActivity());

        // The zoomable view from the img_view layout replaces the one constructed above, and it is
        // the one that gets the bitmap.
        imageView = convertView.findViewById(R.id.imgView);
        imageView.setImageBitmap(bitmap);
        // Zoom is limited to four times the fitted size.
        imageView.setMaxZoom(4f);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows a drawing pad for the beneficiary's signature. Saving stores the drawn bitmap through
     * CsImagen and keeps the returned name in _imgFirma. Leaving without saving keeps any earlier
     * signature.
     */
    public void FirmaDialog(String curp) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.diag_firma, null);

        builder.setView(view);


        //OBTENEMOS LA FIRMA EN PIZARRA
        LinearLayout signLayout = view.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // The pad fills the container's width and is 600 pixels high.
        signLayout.addView(mSig, ViewGroup.LayoutParams.FILL_PARENT, 600);
        // detect becomes "1" when the pad reports a click. Until then the save button refuses an
        // empty pad.
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });

        //SELECCIONAMOS LOS BOTONES DEL DISLOG FIRMA
        TextView lblTitulo = view.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = view.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = view.findViewById(R.id.imgGuardar);
        ImageView imgSalir = view.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so the back key and taps outside do not close it; only the save and exit
        // buttons do.
        alertDialog.setCancelable(false);

        //LIMPIAR FIRMA
        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
                // Clearing the canvas also resets the flag, so the pad has to be drawn on again
                // before saving.
                detect = "0";
            }
        });
        //ACCION PARA GUARDAR FIRMA EN PIZARRA
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!detect.equals("0")) {
                    /*Capturamos la firma*/
                    Bitmap mBitmap = mSig.getBitmap();

                    /*Mostramos la firma*/
                    imgFirmaP.setImageBitmap(mBitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);

                    /*Se obtiene el nombre de la foto para generar la ruta de acceso*/
                    _imgFirma = CsImagen.saveBitmap(mBitmap, getActivity(), curp);

                    alertDialog.dismiss();

                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });
        //BOTON SALIR FIRMA EN PIZARRA
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /*FUNCIONES PARA OCULTAR Y MOSTRAR LOS ELEMENTOS*/
    //Elementos individuales
    public void visibilidad(Integer v, View ctx) {
        //si es 0
        if (v == 0) {
            // Any value other than 0 shows the view. GONE also removes the view from the layout,
            // so hidden questions take no space.
            ctx.setVisibility(View.GONE);
            //en otro caso
        } else {
            ctx.setVisibility(View.VISIBLE);
        }
    }

    //Elemento con valor
    public void Visibilidad(View ctxV, View ctx, Integer v, String cmp, Integer t) {
        //si es 0 oculta ctxv y ctx
        if (v == 0) {
            // Shows or hides the label ctxV and the control ctx together. When t is 0 it also
            // resets ctx according to cmp, which must name ctx's real type, otherwise the cast
            // fails. cmp "" or an unknown name skips the reset.
            ctx.setVisibility(View.GONE);
            ctxV.setVisibility(View.GONE);
            //en otro caso muestra ctxV y ctx
        } else {
            ctx.setVisibility(View.VISIBLE);
            ctxV.setVisibility(View.VISIBLE);
        }

        //Si t es 0 limpiamos los valores
        if (t == 0) {
            // Each reset triggers the widget's own listener, which is how the matching answer
            // field returns to "", "0" or the first item's id.
            switch (cmp) {
                case "EditText":
                    EditText txt = (EditText) ctx;
                    txt.setText("");
                    break;
                case "RadioGroup":
                    RadioGroup rg = (RadioGroup) ctx;
                    rg.clearCheck();
                    break;
                case "CheckBox":
                    CheckBox chk = (CheckBox) ctx;
                    chk.setChecked(false);
                    break;
                case "Spinner":
                    Spinner sp = (Spinner) ctx;
                    // The spinner's field becomes the first item's id once the selection listener
                    // runs.
                    sp.setSelection(0);
                    break;
                default:
            }
        }
    }

    //Checkbox
    public void VisibilidadChechk(Integer z, Integer m) {
        // z 1 selects the space-adequacy boxes under chkcuartos, and any other value selects the
        // problem-type boxes. m 1 shows the group, and any other m unchecks and hides it.
        switch (z) {
            case 1:
                if (m == 1) {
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
                } else {
                    tespacio_adecuado.setVisibility(View.GONE);
                    // Unchecking before hiding runs each box's listener, which sets its field to
                    // "0" and hides its own label.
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
                break;
            default:
                if (m == 1) {
                    ttipo_problema.setVisibility(View.VISIBLE);
                    chkproblema_diseno.setVisibility(View.VISIBLE);
                    chkproblema_ejecucion.setVisibility(View.VISIBLE);
                    chkproblema_compra.setVisibility(View.VISIBLE);
                    chkproblema_costos.setVisibility(View.VISIBLE);
                    chkproblema_otro.setVisibility(View.VISIBLE);
                } else {
                    ttipo_problema.setVisibility(View.GONE);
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
                break;
        }
    }

    /*VALIDACIÓN DE CAMPOS*/
    public boolean validarCampos() {
        //primera pregunta en orden de aplicativo
        if (latitude == 0.0 && longitude == 0.0) {
            // Checks run in form order and stop at the first gap, showing an alert that quotes the
            // question's label and returning false. This first check requires a location and
            // treats 0.0 for both coordinates as none.
            CsAlertas.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
            return false;
        }
        if (_rgpersona_aplicando.equals("")) {
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tpersona_aplicando.getText() + "'", R.drawable.linear_alert_w);
            return false;
        }
        // The domicile reason is required only when the first answer is "2". Reason id "4" also
        // needs its free text.
        if (_rgpersona_aplicando.equals("2")) {
            if (_cmbotro_domicilio.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + totro_domicilio.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_cmbotro_domicilio.equals("4") && _txtotra_razon.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + totra_razon.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
        }
        // "0" means the spinner was never moved off its first entry.
        if (_cmbsituacion_trabajos.equals("0")) {
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tsituacion_trabajos.getText() + "'", R.drawable.linear_alert_w);
            return false;
        }
        if (_cmbsituacion_trabajos.equals("1") || _cmbsituacion_trabajos.equals("3")) {
            // For situations 1 and 3, the reason must be chosen, reason "6" needs its text, and
            // the suspension question must be answered.
            if (_cmbrazon_no_inicio.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + trazon_no_inicio.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_cmbrazon_no_inicio.equals("6") && _txtotra_razon_inicio.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + totra_razon_inicio.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgtrabajos_suspendidos.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttrabajos_suspendidos.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
        } else if (_cmbsituacion_trabajos.equals("2")) {
            // For situation 2, both the progress and the time to finish must be chosen.
            if (_cmbpct_obra.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tpct_obra.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_cmbtiempo_conclusion.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttiempo_conclusion.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
        }
        //preguntas de obra iniciada
        if (!_cmbsituacion_trabajos.equals("1") && !_cmbsituacion_trabajos.equals("3")) {
            // The started-works block is checked for any situation except 1 and 3, which after the
            // earlier checks means 2 or any other non-zero id. At least one type of work must be
            // checked.
            if (_chkcuartos.equals("0") && _chkestructural.equals("0") && _chkacabados.equals("0") && _chkinstalacion.equals("0") && _chkcarpinteria.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttipo_trabajos.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            // The space-adequacy question applies only when chkcuartos is checked. At least one of
            // its five boxes is then required.
            if (_chkcuartos.equals("1") && _chkpisos.equals("0") && _chkparedes.equals("0") && _chktecho.equals("0") && _chkseg_estructural.equals("0") && _chkiluminacion.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tespacio_adecuado.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgbeneficiario_aporto.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tbeneficiario_aporto.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            // Each conditional follow-up is required only after a yes ("1") to its parent
            // question.
            if (_rgbeneficiario_aporto.equals("1") && _cmbcuanto_aporto.equals("0")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcuanto_aporto.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgbeneficiario_participa.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tbeneficiario_participa.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgbeneficiario_participa.equals("1") && _rgparticipa_pago.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tparticipa_pago.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgproblema_ejecucion.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tproblema_ejecucion.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgproblema_ejecucion.equals("1")) {
                // After a problem is reported, at least one type must be checked, and "other"
                // needs its text.
                if (_chkproblema_diseno.equals("0") && _chkproblema_ejecucion.equals("0") && _chkproblema_compra.equals("0") && _chkproblema_costos.equals("0") && _chkproblema_otro.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttipo_problema.getText() + "'", R.drawable.linear_alert_w);
                    return false;
                }
                if (_chkproblema_otro.equals("1") && _txtotro_problema.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta '" + totro_problema.getText() + "'", R.drawable.linear_alert_w);
                    return false;
                }
            }
            if (_rgcontrol_gastos.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcontrol_gastos.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgasamblea_comunitaria.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tasamblea_comunitaria.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgasamblea_comunitaria.equals("1") && _rgutilidad_asamblea.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tutilidad_asamblea.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgtaller_inicio.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttaller_inicio.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgtaller_inicio.equals("1") && _rgutilidad_taller.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tutilidad_taller.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgcompras_colectivas.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcompras_colectivas.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgproblema_gestion.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tproblema_gestion.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
            if (_rgproblema_gestion.equals("1") && _txtProblema_gestion.equals("")) {
                CsAlertas.alertas(getContext(), "Capture la pregunta '" + tproblema_gestion_.getText() + "'", R.drawable.linear_alert_w);
                return false;
            }
        }
        //evidencias
        if (_imgAcompanamiento_1.equals("")) {
            // Photos 1 and 2 and the signature are required, while photos 3 and 4 are optional. A
            // stored name means the file was created and the capture was not cancelled.
            CsAlertas.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
            return false;
        }
        if (_imgAcompanamiento_2.equals("")) {
            CsAlertas.alertas(getContext(), "Capture la segunda fotográfica", R.drawable.linear_alert_w);
            return false;
        }
        if (_imgFirma.equals("")) {
            CsAlertas.alertas(getContext(), "Capture la firma del beneficiario", R.drawable.linear_alert_w);
            return false;
        }
        // Reached only when every applicable check has passed.
        return true;
    }

    /*Guardar*/
    public void guardar() {
        // The date is taken again here, so a form left open past midnight is saved with the day of
        // the save.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Passes every answer field in a fixed order, with longitude before latitude and the
        // constant "0" last. The order must match NuevaCapturaAcompanamiento's parameters, since
        // all of them are Strings and a swap would not be caught.
        if (CsPev.NuevaCapturaAcompanamiento(getActivity(), curp,
                /*RADIOS-CHECKS-CANTIDADES*/
                _rgpersona_aplicando, _cmbotro_domicilio, _txtotra_razon,
                _cmbsituacion_trabajos, _cmbrazon_no_inicio, _txtotra_razon_inicio,
                _rgtrabajos_suspendidos, _cmbpct_obra, _cmbtiempo_conclusion,
                _chkcuartos, _chkestructural, _chkacabados, _chkinstalacion, _chkcarpinteria,
                _chkpisos, _chkparedes, _chktecho, _chkseg_estructural, _chkiluminacion,
                _rgbeneficiario_aporto, _cmbcuanto_aporto,
                _rgbeneficiario_participa, _rgparticipa_pago,
                _rgproblema_ejecucion, _chkproblema_diseno, _chkproblema_ejecucion, _chkproblema_compra, _chkproblema_costos, _chkproblema_otro, _txtotro_problema,
                _rgcontrol_gastos, _rgasamblea_comunitaria, _rgutilidad_asamblea,
                _rgtaller_inicio, _rgutilidad_taller, _rgcompras_colectivas,
                _rgproblema_gestion, _txtProblema_gestion,
                _imgAcompanamiento_1, _imgAcompanamiento_2, _imgAcompanamiento_3, _imgAcompanamiento_4, _imgFirma,
                /*GEO DATOS*/
                String.valueOf(longitude), String.valueOf(latitude),
                fechaActual, Usuario, "0"
        )) {
            // Only on success is the questionnaire replaced by the finish screen. A false result
            // leaves the form as it is, with no message from this method.
            visibilidad(0, bloque1);
            visibilidad(1, lnFin);
        }
    }

    //Dialog salir
    public void SalirDialog() {

        // Asks before leaving, since an unsaved capture is lost. "SI" closes the dialog and
        // leaves, and "NO" only closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.diag_modal, null);

        builder.setView(view);

        TextView lblTitulo = view.findViewById(R.id.lblTitulo);
        TextView lblMensaje = view.findViewById(R.id.lblMensaje);
        Button btnSi = view.findViewById(R.id.btnSi);
        Button btnNo = view.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final AlertDialog alertDialog = builder.create();

        //CONFIRMAR SALIDA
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
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, not just
        // this fragment's.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    //Filtros limitar caracteres
    public void filters() {
        // setFilters replaces any filters from the layout. AllCaps turns typed letters to upper
        // case and LengthFilter stops input at 200 characters, so stored answers are upper case
        // and at most 200 characters.
        txtotra_razon.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtotra_razon_inicio.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtotro_problema.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtProblema_gestion.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
    }

    //MAPA
    public void map(double Latitude, double Longitude) {

        // Rebuilds the whole map for one point on every call. It releases the previous layer,
        // cache, file and marker, opens the offline map, adds a renderer layer and a marker, and
        // centres at zoom 20. The buttons, ObtenerCoord, the GPS listener and long presses all
        // call it.
        try {
            // Any exception from createInstance is ignored, so the map setup below still runs.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception e) {

        }

        try {
            // Enables taps and gestures, the scale bar and the built-in zoom buttons before the
            // zoom limits are set.
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            //Limita el zoom mínimo.
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            //Límita el zoom máximo, el máximo depende del mapa, si se requiere el máximo, este depende del mapa que tenga disponible.
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());
            // Must run before the new resources are created, or every call would stack another
            // renderer layer and marker on the map.
            liberarMapa();
            // Cache named "mapcache", sized from the display tile size, a screen ratio of 1 and
            // the frame buffer's overdraw factor.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(),
                    "mapcache",
                    mapView.getModel().displayModel.getTileSize(),
                    1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor()
            );
            cacheMapa = tileCache;
            //MAPA OFFLINE
            File mapFile = new File(getActivity().getExternalFilesDir(null), MAP_FILE);
            Log.v(TAG, MAP_FILE);
            // Opening the offline file can throw, for example when the file is missing. The catch
            // below then prints the error, and the map stays empty because liberarMapa has already
            // run.
            MapFile mapDataStore = new MapFile(mapFile);
            archivoMapa = mapDataStore;
            mapFile.exists();
            // A long press picks the location by hand. It rebuilds the map around the pressed
            // point, shows its coordinates and stores them for the save.
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDataStore, mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, org.mapsforge.core.model.Point layerXY, org.mapsforge.core.model.Point tapXY) {
                    map(tapLatLong.latitude, tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));

                    latitude = tapLatLong.latitude;
                    longitude = tapLatLong.longitude;
                    // Returning true consumes the long press so no other layer handles it.
                    return true;
                }
            };
            // Draws the offline data with the render theme built into mapsforge.
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            mapView.getLayerManager().getLayers().add(tileRendererLayer);
            capaMapa = tileRendererLayer;


            //Inicializamos el Marker
            org.mapsforge.core.graphics.Bitmap pinOn = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v(TAG, "BUNDLE IS NULL");
            LatLong center = new LatLong(Latitude, Longitude);
            // Offsets of 0 centre the pin image on the point. The static marker field then refers
            // to this new marker.
            marker = new Marker(center, pinOn, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            marcaMapa = marker;
            mapView.setCenter(center);
            // 20 lies inside the 0 to 24 range set on the zoom controls above.
            mapView.setZoomLevel((byte) 20);

        } catch (Exception e) {
            // Any failure in the setup is printed and the method returns without a marker.
            e.printStackTrace();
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

    /**
     * Stops the network queue and the live GPS updates that btnGps registered, so neither keeps
     * calling into this fragment's views after they are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        queue.stop();
        locationManager.removeUpdates(locationListenerGPS);
    }

    /**
     * Releases, in order, the renderer layer, tile cache, map file and marker from the last map()
     * call. Each is first removed from the layer list where needed, then destroyed or closed, then
     * nulled.
     */
    private void liberarMapa() {
        if (capaMapa != null) {
            mapView.getLayerManager().getLayers().remove(capaMapa);
            capaMapa.onDestroy();
            capaMapa = null;
        }
        if (cacheMapa != null) {
            cacheMapa.destroy();
            cacheMapa = null;
        }
        if (archivoMapa != null) {
            archivoMapa.close();
            archivoMapa = null;
        }
        if (marcaMapa != null) {
            mapView.getLayerManager().getLayers().remove(marcaMapa);
            marcaMapa.onDestroy();
            marcaMapa = null;
        }
    }

    /**
     * Creates a marker pin with an overridden onTap callback method.
     *
     * @param context      A Context object.
     * @param resourceId   Drawable resource id for the marker pin image.
     * @param tappablePoint The geographic coordinates of the marker in longitude and latitude values.
     * @return A marker displayed at the given geographic position.
     */
    static Marker createTappableMarker(Context context, int resourceId, LatLong tappablePoint) {
        // Wraps the decoded resource as a mapsforge bitmap and raises its reference count so it is
        // kept while the marker uses it.
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId));
        bitmap.incrementRefCount();

        // A vertical offset of minus half the height lifts the image so its bottom edge sits on
        // the point. A 48-pixel pin gets an offset of -24.
        return new Marker(tappablePoint, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, org.mapsforge.core.model.Point viewPosition,
                                 org.mapsforge.core.model.Point tapPoint) {

                // check if the tap interSects with the marker
                if (contains(viewPosition, tapPoint)) {

                    String latitude = String.format("%.6f", marker.getLatLong().latitude);
                    String longitude = String.format("%.6f", marker.getLatLong().longitude);
                    // A tap inside the pin is consumed. A tap elsewhere returns false and passes
                    // to other layers.
                    return true;
                }
                return false;
            }
        };
    }

    //OBTENER COORDENADAS
    public void ObtenerCoord(String ntw) {

        // Reads the last known fix from GPS when ntw is "1" and from the network otherwise. It
        // stores the fix, shows it and redraws the map, or shows a notice when the provider has no
        // cached fix.
        try {
            // The permission request is asynchronous. The check below sees the state before the
            // user answers, so without fine permission this call only shows the request.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationManager mlocManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location location = null;
                if (ntw.equals("1")) {
                    location = mlocManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } else {
                    location = mlocManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // getLastKnownLocation returns null when that provider has no cached fix, for
                // example right after it is switched on.
                if (location == null) {
                    CsAlertas.alertas(getActivity(), "NO HAY UNA UBICACIÓN RECIENTE, INTENTE DE NUEVO", R.drawable.linear_alert_w);
                    return;
                }
                //Obtenemos la ultima cooerdenada obtenida.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Labels show the full double values, while the fields keep them for validation
                // and the save.
                lblLat.setText(String.valueOf(location.getLatitude()));
                lblLon.setText(String.valueOf(location.getLongitude()));
                map(latitude, longitude);

            }
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }

    }

    //LOCATION GPS
    LocationListener locationListenerGPS = new LocationListener() {
        // Receives live GPS fixes once btnGps has registered it. Each fix overwrites the
        // coordinates, the labels and the map, so a point picked by long press is replaced by the
        // next fix while updates run.
        @Override
        public void onLocationChanged(android.location.Location location) {
            double Lat = location.getLatitude();
            double Lon = location.getLongitude();
            lblLat.setText(String.valueOf(Lat));
            lblLon.setText(String.valueOf(Lon));
            latitude = Lat;
            longitude = Lon;
            map(Lat, Lon);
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

    /**
     * Checks on every resume, including the return from the location settings screen, so the
     * warning reappears until GPS is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLocationEnabled();
    }

    /**
     * Only the GPS provider is checked. When it is off, a non-cancelable dialog offers just the
     * button that opens the system location settings.
     */
    private void isLocationEnabled() {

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

    /**
     * Lowest zoom level allowed on the map controls.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }

    /**
     * Highest zoom level allowed on the map controls. map() starts at 20, inside this range.
     */
    protected byte getZoomLevelMax() {
        return 24;
    }
}
