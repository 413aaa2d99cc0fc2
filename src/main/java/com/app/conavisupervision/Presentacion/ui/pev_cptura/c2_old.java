/*
 * Drives a field inspection form in an Android fragment. After a record is found by folio and a
 * location is taken from GPS, the network or a long press on an offline mapsforge map, the user
 * answers blocks 1 to 5 in turn, and each block's button checks its answers before showing the
 * next block or saving. Radio listeners, spinners and camera results write into string fields,
 * which Guardar and Pausar hand to CsPev in one call. A paused capture is reloaded by
 * llenarPausado, and MyAsyncTask replays validarPausado while flag_pausa keeps listeners from
 * clearing restored answers.
 */
package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsPev;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPev;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.overlay.Marker;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import androidx.core.app.ActivityCompat;
import java.text.ParseException;
import java.time.YearMonth;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.ssl_;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import androidx.fragment.app.FragmentManager;
import com.app.conavisupervision.Logica.TouchImageView;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;
import android.Manifest;
import android.content.DialogInterface;
import android.provider.Settings;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsImagen;
import android.os.AsyncTask;
import android.os.SystemClock;

/**
 * Holds the whole capture in fields rather than in a model object. Yes/no answers are strings: "1"
 * means the _s button, "2" the _n button, "" unanswered and "-" not applicable. Spinner answers
 * are the selected item id written as text, and "0" counts as unanswered in every block check. The
 * b-field suffixes follow the group names, so rgG5_4_1 drives b5_4_1.
 */
public class c2_old extends Fragment {

    public static final String TAG = "NewActivity";
    private MapView mapView;
    private static final String MAP_FILE = "mexico.map";
    /**
     * The signature view's click listener sets this to "1", and clearing the pad or reopening
     * FirmaDialog sets it back to "0". The save button stores a signature only while this is not
     * "0", so a pad nobody has touched is rejected with an alert.
     */
    String detect = "0";
    /**
     * While this is "1", the radio listeners keep dependent answers instead of clearing them.
     * validarPausado raises it before checking a restored radio button, because setChecked runs
     * the group's listener. It lowers it again afterwards, so later taps by the user clear
     * dependent answers as usual.
     */
    String flag_pausa = "0";
    /**
     * Block id that llenarPausado reads from a paused record ("1" to "5" or "4_a").
     * MyAsyncTask.onPostExecute shows the matching block. Any other value leaves the visibility
     * that ObtenerDatos set.
     */
    String _flag_bloque_ = "0";
    /**
     * Per-attempt timeout in milliseconds for the three CURP lookups. With
     * DefaultRetryPolicy(15000, 3, 1.0f), Volley adds timeout × 1.0 after each failure. That gives
     * up to four attempts, waiting 15, 30, 60 and 120 seconds.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    //Inicializar spinners y Clases
    CsSpinner Sp = new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsPev Local = new CsPev();
    /**
     * Taken once, when the fragment object is built. fechaActual, which Guardar and Pausar store,
     * therefore keeps that day even if the capture is saved after midnight.
     */
    Date Fecha = new Date();
    String Usuario = "";
    /**
     * Raw list returned by Local.RecorrerC2Pausados. llenarPausado copies it into Pev and reads
     * only its first item.
     */
    List itemsPev = new ArrayList<>();
    ArrayList<AdapterPev.Consulta> Pev;
    AlertDialog DagP;
    AlertDialog.Builder DagProgress;
    /**
     * Cached by getDialogProgressBar, so the progress builder with its spinner is made at most
     * once per fragment instance.
     */
    AlertDialog.Builder builder;
    /**
     * Created by whichever of Vcurp, VcurpC or VcurpS runs first, and shared by all three
     * afterwards. onDestroy stops it if it exists.
     */
    private RequestQueue queue;
    /**
     * Root of fragment_pev_captura. init looks every widget up through it, so onCreateView must
     * assign it before calling init.
     */
    View view;
    /**
     * Fecha formatted as yyyy-MM-dd in the device's time zone, e.g. "2026-01-05".
     */
    String fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);;
    /**
     * Slot number (1 to 34) of the photo being taken. tomarFoto sets it and CrearArchivoFoto uses
     * it to pick the file-name field to fill. onActivityResult compares it with the request code
     * and uses it again to pick the preview. Only one photo can be pending at a time, because a
     * second tomarFoto overwrites it.
     */
    Integer fotoCons = 1;
    /**
     * Absolute path of the temp file made by CrearArchivoFoto; onActivityResult turns it into the
     * preview URI. validarPausado also reuses it as a scratch variable while rebuilding restored
     * previews, so its value after a restore is the last restored image.
     */
    String RutaAbsoluta="";
    /**
     * Per-slot marks that onActivityResult sets to 1 when a photo is kept and to 0 after a cancel.
     * Slots 1 to 6 use img1 to img6, and slots 7 to 19 use the img2_x, img3_x, img4_x and img4_a_x
     * names. Slots 20 to 34 use img7 to img21, so the mark is slot minus 13: slot 24 (comprobante)
     * sets img11.
     */
    Integer
            img1 = 0
            ,img2 = 0
            ,img2_1 = 0
            ,img2_2 = 0
            ,img2_3 = 0
            ,img3 = 0
            ,img3_1 = 0
            ,img3_2 = 0
            ,img3_3 = 0
            ,img4 = 0
            ,img4_1 = 0
            ,img4_2 = 0
            ,img4_3 = 0
            ,img4_a_1 = 0
            ,img4_a_2 = 0
            ,img4_a_3 = 0
            ,img4_a_4 = 0
            ,img5 = 0
            ,img6 = 0
            ,img7 = 0
            ,img8 = 0
            ,img9 = 0
            ,img10 = 0
            ,img11 = 0
            ,img12 = 0
            ,img13 = 0
            ,img14 = 0
            ,img15 = 0
            ,img16 = 0
            ,img17 = 0
            ,img18 = 0
            ,img19 = 0
            ,img20 = 0
            ,img21 = 0

            ,fotoid = 0
    ;
    /**
     * Rows that Local.Busqueda returns for the chosen folio. ObtenerDatos reads positions 0 to 8.
     */
    ArrayList<String> itemsBusqueda = null;
    // L: longitud, A: latitud
    Double L=0.0,A=0.0;
    //Generales
    String
            nombre_registro = ""
            ,apellido1_registro = ""
            ,apellido2_registro = ""
            ,folio=""
            ,firma_img = ""
            ,b1_1 = ""
            ,b1_1_1 = ""
            ,b1_img = ""
            ,b2_1 = ""
            ,b2_2 = ""
            ,b2_3 = ""
            ,b2_4 = ""
            ,b2_5 = ""
            ,b2_6 = ""
            ,b2_7 = ""
            ,b2_img = ""
            ,b2_1_img = ""
            ,b2_2_img = ""
            ,b2_3_img = ""
            ,b3_5 = ""
            ,b3_1 = ""
            ,b3_2 = ""
            ,b3_3 = ""
            ,b3_4 = ""
            ,b3_img = ""
            ,b3_1_img = ""
            ,b3_2_img = ""
            ,b3_3_img = ""
            ,b4_1 = ""
            ,b4_2 = ""
            ,b4_3 = ""
            ,b4_4 = ""
            ,b4_5 = ""
            ,b4_6 = ""
            ,b4_7 = ""
            ,b4_8 = ""
            ,b4_9 = ""
            ,b4_10 = ""
            ,b4_11 = ""
            ,b4_12 = ""
            ,b4_13 = ""
            ,b4_14 = ""
            ,b4_15 = ""
            ,b4_16 = ""
            ,b4_17 = ""
            ,b4_18 = "-"
            ,b4_CURP = "-"
            ,b4_NombreCurpS = "-"
            ,b4_Apellido1CurpS = "-"
            ,b4_Apellido2CurpS = "-"
            ,b4_FechaNacimientoS = "-"
            ,b4_GeneroS = "-"
            ,curpS_img = ""
            ,b4_NombreIneS = "-"
            ,b4_Apellido1IneS = "-"
            ,b4_Apellido2IneS = "-"
            ,ineS_img = ""
            ,formatoS_img = ""
            ,b4_img = ""
            ,b4_1_img = ""
            ,b4_2_img = ""
            ,b4_3_img = ""
            ,b4_a_1 = ""
            ,b4_a_2 = ""
            ,b4_a_3 = ""
            ,b4_a_4 = ""
            ,b4_a_1_img = ""
            ,b4_a_2_img = ""
            ,b4_a_3_img = ""
            ,b4_a_4_img = ""
            ,b5_1 = ""
            ,b5_2 = ""
            ,b5_3 = ""
            ,imgPropiedad_1_ = ""
            ,imgPropiedad_2_ = ""
            ,imgPropiedad_3_ = ""
            ,imgPropiedad_4_ = ""
            ,b5_4 = ""
            ,b5_4_1 = "-"
            ,imgComprobante_ = ""
            ,flagComprobante = ""
            ,Calle = ""
            ,NumInt = ""
            ,NumExt = ""
            ,Colonia = ""
            ,Cp = ""
            ,Referencia = ""
            ,Telefono = ""
            ,Alternativo = ""
            ,b5_5 = ""
            ,b5_5_1 = "-"
            ,imgAutorizacion_1_ = ""
            ,imgAutorizacion_2_ = ""
            ,imgAutorizacion_3_ = ""
            ,imgAutorizacion_4_ = ""
            ,imgAutorizacion_5_ = ""
            ,b5_6 = ""
            ,b5_7 = ""
            ,flagIne = ""
            ,NombreIne = ""
            ,Apellido1Ine = ""
            ,Apellido2Ine = ""
            ,ine_img = ""
            ,flagCurp = ""
            ,Curp = ""
            ,Nombre = ""
            ,Apellido1 = ""
            ,Apellido2 = ""
            ,Fnacimiento = ""
            ,Genero = ""
            ,curp_img = ""
            ,flag_reg_ine = ""
            ,flag_reg_curp = ""
            ,flag_apoyo = ""
            ,_imgEvidencia_curp_ = ""
            ,_imgEvidencia_ine_ = "";


    /**
     * Sends back presses to SalirDialog, which asks before popping the back stack, instead of
     * leaving the form directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                SalirDialog();
            }
        };
        // Passing this fragment as LifecycleOwner ties the callback to its lifecycle, so the
        // dispatcher drops it once the fragment is destroyed. Back presses elsewhere in the
        // activity are then no longer routed to SalirDialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
    // Declarar LocationManager y LocationListener
    LocationManager locationManager;
    /**
     * Receives the continuous GPS fixes that btnGps requests (minimum 2000 ms and 10 m). Only the
     * coordinate labels and the marker move here. A and L, which bloque_1 checks and Guardar
     * stores, are set only by ObtenerCoord and llenarPausado.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            // Each delivered fix redraws the marker and recentres the map at zoom 20, so the view
            // follows the device while updates are registered.
            map(latitude, longitude);
        }
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onProviderDisabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    /**
     * Placeholder instance. llenarPausado replaces it before each run, because an AsyncTask
     * instance can be executed only once.
     */
    MyAsyncTask myAsyncTask = new MyAsyncTask();
    /**
     * The order matters here. view must be assigned before init, which finds every widget through
     * it, and init must run before map, which needs mapView.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_pev_captura, container, false);
        // Reads the signed-in user name from preferences. Guardar and Pausar store it with each
        // record.
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        init();
        // A and L are still 0.0 at this point. The first marker therefore sits at latitude 0,
        // longitude 0 until a location is taken or a paused record is loaded.
        map(A, L);
        return view;
    }

    EditText txtNombre;
    EditText txtPrimer_apellido;
    EditText txtSegundo_apellido;
    EditText txtNombre_ine;
    EditText txtPrimer_apellido_ine;
    EditText txtSegundo_apellido_ine;
    EditText txtFecha_nacimiento;
    EditText txtCurp;

    /**
     * txtCURP and the *CurpS fields belong to the substitute section of block 4: VcurpS looks up
     * txtCURP, and setSustituto copies the rest into the b4_* strings. txtCURPR is the CURP that
     * VcurpC looks up for the block 5 correction data.
     */
    EditText txtCURP
            ,txtCURPR
            ,txtNombreCurpS
            ,txtApellido1CurpS
            ,txtApellido2CurpS
            ,txtFechaNacimientoS
    ;
    /**
     * Address fields shown when the proof of address does not match (rgG5_4_1 answered "2").
     * bloque_5 copies them into Calle through Alternativo, requires Cp to be exactly 5 characters
     * and both phones exactly 10.
     */
    EditText txtCalle
            ,txtNumInt
            ,txtNumExt
            ,txtColonia
            ,txtCp
            ,txtReferencia
            ,txtTelefono
            ,txtAlternativo
    ;
    /**
     * txtNombreIne and its two surname fields hold the beneficiary's INE names. The *IneS fields
     * are the substitute's INE names, which setSustituto copies.
     */
    EditText txtNombreIne
            ,txtApellido1Ine
            ,txtApellido2Ine
            ,txtNombreIneS
            ,txtApellido1IneS
            ,txtApellido2IneS
    ;
    /**
     * tG* labels hold the question texts. The validation methods quote their text in the "Capture
     * la pregunta" alerts, so rewording a question in the layout also changes the alert wording.
     */
    TextView lblTitulo
            ,lblBeneficiario_
            ,lblTapoyo_
            ,lblCurp_
            ,lblDomicilio_
            ,lblTelefono_
            ,lblNombre
            ,lblApellido1
            ,lblApellido2
            ,lblFnacimiento
            ,lblGenero
            ,lblDocPropiedad
            ,lblLat
            ,lblLon
            ,tG4_1
            ,tG4_2
            ,tG4_3
            ,tG4_4
            ,tG4_5
            ,tG4_6
            ,tG4_7
            ,tG4_8
            ,tG4_9
            ,tG4_10
            ,tG4_11
            ,tG4_12
            ,tG4_13
            ,tG4_14
            ,tG4_15
            ,tG4_16
            ,tG5_1
            ,tG5_2
            ,tG5_3
            ,tG5_4
            ,tG5_5
            ,tG5_6
            ,tG5_7
            ,tG5_4_1
            ,tG5_5_1
            ,tG4_a_1
            ,tG4_a_2
            ,tG4_a_3
            ,tG4_a_4
    ;
    /**
     * Each yes/no group writes its answer into the b-field with the same suffix. Most groups also
     * show or hide the section that depends on them.
     */
    RadioGroup rgG1_1
            ,rgG1_1_1
            ,rgG2_1
            ,rgG2_2
            ,rgG2_3
            ,rgG2_4
            ,rgG2_5
            ,rgG2_6
            ,rgG2_7
            ,rgG3_1
            ,rgG3_2
            ,rgG3_3
            ,rgG3_4
            ,rgG3_5
            ,rgG4_1
            ,rgG5_1
            ,rgG5_2
            ,rgG5_3
            ,rgG5_4
            ,rgG5_4_1
            ,rgG5_5
            ,rgG5_5_1
            ,rgG5_6
            ,rgG5_7
            ,rgG4_9
            ,rgG4_14
            ,rgG4_15
            ,rgG4_17
            ,rgG4_18
    ;
    /**
     * _s buttons record "1" and _n buttons record "2". validarPausado checks these same buttons to
     * restore saved answers, which runs the group listeners.
     */
    RadioButton rdG1_1_n
            ,rdG1_1_s
            ,rdG1_1_1_a
            ,rdG1_1_1_b
            ,rdG2_1_n
            ,rdG2_1_s
            ,rdG2_2_n
            ,rdG2_2_s
            ,rdG2_3_n
            ,rdG2_3_s
            ,rdG2_4_n
            ,rdG2_4_s
            ,rdG2_5_n
            ,rdG2_5_s
            ,rdG2_6_n
            ,rdG2_6_s
            ,rdG2_7_n
            ,rdG2_7_s
            ,rdG3_1_n
            ,rdG3_1_s
            ,rdG3_2_n
            ,rdG3_2_s
            ,rdG3_3_n
            ,rdG3_3_s
            ,rdG3_4_n
            ,rdG3_4_s
            ,rdG3_5_n
            ,rdG3_5_s
            ,rdG4_1_n
            ,rdG4_1_s
            ,rdG4_9_n
            ,rdG4_9_s
            ,rdG4_14_n
            ,rdG4_14_s
            ,rdG4_15_n
            ,rdG4_15_s
            ,rdG4_17_n
            ,rdG4_17_s
            ,rdG4_18_n
            ,rdG4_18_s
            ,rdG5_1_n
            ,rdG5_1_s
            ,rdG5_2_n
            ,rdG5_2_s
            ,rdG5_3_n
            ,rdG5_3_s
            ,rdG5_4_n
            ,rdG5_4_s
            ,rdG5_4_1_n
            ,rdG5_4_1_s
            ,rdG5_5_n
            ,rdG5_5_s
            ,rdG5_5_1_n
            ,rdG5_5_1_s
            ,rdG5_6_n
            ,rdG5_6_s
            ,rdG5_7_n
            ,rdG5_7_s
    ;
    AlertDialog progressDialog;
    /**
     * btnBloque1 to btnBloque4_a and btnGuardar validate and advance their block. btnBcurp,
     * btnBcurpR and btnBcurpS start the three CURP lookups, and btnGps and btnNtw read the device
     * location.
     */
    Button btnNtw,btnGps,btnGuardar,btnBloque1,btnBloque2,btnBloque3,btnBloque4,btnBloque4_a,btnBcurp,btnBcurpR,btnBcurpS,btnBbenef;
    /**
     * Pause button. btnBloque1 and MyAsyncTask make it visible; Guardar and Pausar hide it again.
     */
    FloatingActionButton fabGuardaTemp;
    /**
     * Each imgX view starts the camera for one photo slot. The matching imgPX view, declared
     * below, shows the preview and opens it enlarged through ver_actual.
     */
    ImageView
            imgComprobante
            ,imgIne
            ,imgCurp
            ,imgb1
            ,imgb2_1
            ,imgb2_2
            ,imgb2_3
            ,imgb2
            ,imgb3_1
            ,imgb3_2
            ,imgb3_3
            ,imgb3
            ,imgb4_1
            ,imgb4_2
            ,imgb4_3
            ,imgb4
            ,imgEvidencia_ine
            ,imgEvidencia_curp
            ,imgb4_a_1
            ,imgb4_a_2
            ,imgb4_a_3
            ,imgb4_a_4
            ,imgPropiedad_1
            ,imgPropiedad_2
            ,imgPropiedad_3
            ,imgPropiedad_4
            ,imgAutorizacion_1
            ,imgAutorizacion_2
            ,imgAutorizacion_3
            ,imgAutorizacion_4
            ,imgAutorizacion_5
            ,imgFirma
            ,imgIneS
            ,imgCurpS
            ,imgFormatoS
    ;
    ImageView imgPComprobante;
    ImageView imgPIne;
    ImageView imgPCurp;
    ImageView imgPb1;
    ImageView imgPb2_1;
    ImageView imgPb2_2;
    ImageView imgPb2_3;
    ImageView imgPb2;
    ImageView imgPb3_1;
    ImageView imgPb3_2;
    ImageView imgPb3_3;
    ImageView imgPb3;
    ImageView imgPb4_1;
    ImageView imgPb4_2;
    ImageView imgPb4_3;
    ImageView imgPb4;
    ImageView imgPEvidencia_ine;
    ImageView imgPEvidencia_curp;
    ImageView imgPb4_a_1;
    ImageView imgPb4_a_2;
    ImageView imgPb4_a_3;
    ImageView imgPb4_a_4;
    ImageView imgPPropiedad_1;
    ImageView imgPPropiedad_2;
    ImageView imgPPropiedad_3;
    ImageView imgPPropiedad_4;
    ImageView imgPAutorizacion_1;
    ImageView imgPAutorizacion_2;
    ImageView imgPAutorizacion_3;
    ImageView imgPAutorizacion_4;
    ImageView imgPAutorizacion_5;
    ImageView imgFirmaP;
    ImageView imgPIneS;
    ImageView imgPCurpS;
    ImageView imgPFormato;
    /**
     * Form scroll container. The map's touch listener turns its interception off and on, so
     * dragging the map does not scroll the form.
     */
    NonFocusingScrollView lnScroll;
    LinearLayout lnBusqueda
            ,lnDatos
            ,lnComprobante
            ,lnComprobanteDatos
            ,lnIneDatos
            ,lnIne
            ,lnCurp
            ,lnGrietas
            ,lnCurpDatos
            ,lnFin;
    /**
     * bloque0 to bloque5 are the form sections, shown one at a time as blocks are passed.
     * obtenerBloque reads which one is showing when a capture is paused.
     */
    LinearLayout bloque0, lnCb4
            ,bloque1, lnHijos
            ,bloque2, lnCoincideC
            ,bloque3, lnCondicionB,lnCondicionS
            ,bloque4, lnb4S
            ,bloque4_a, lnVivienda_socioeconomicas
            ,bloque5, lnPropiedad
            ,lnTerminar, lnAutorizacion
            ,lnPausar
            ,lnProgress
            ,lnCI,lnCReg, lnAutorizaconS,lnNombresS;
    LinearLayout lnGuardar,lnFirma,lnLocalizaN;
    LinearLayout lnGeo,lnLocalizaS;
    Spinner cmbBeneficiarios,cmbGeneroS;
    /**
     * Spinners whose selected item id is stored as the answer. cmbG4_10 also swaps the adapters of
     * rgG4_2, the txtG4_x spinners and cmbG4_11 to cmbG4_13 whenever its selection changes.
     */
    Spinner cmbId_genero, txtG4_3 ,txtG4_4 ,txtG4_5 ,txtG4_7, rgG4_2, cmbG4_6, cmbG4_8, cmbG4_10, cmbG4_11
            ,cmbG4_12, cmbG4_13, cmbG4_16
    ;
    Spinner cmbG4_a_1, cmbG4_a_2, cmbG4_a_3, cmbG4_a_4;
    /**
     * sc is a hidden EditText used only by sendScroll as a focus target.
     */
    EditText txtBbenef,sc;
    //FIN VARIABLES

    public void init(){

        //CASTEOS
        tG4_1= (TextView) view.findViewById(R.id.tG4_1);
        // These labels are later read only for their text, which fbloque_4 and fbloque_4a quote in
        // their alerts.
        tG4_2= (TextView) view.findViewById(R.id.tG4_2);
        tG4_3= (TextView) view.findViewById(R.id.tG4_3);
        tG4_4= (TextView) view.findViewById(R.id.tG4_4);
        tG4_5= (TextView) view.findViewById(R.id.tG4_5);
        tG4_6= (TextView) view.findViewById(R.id.tG4_6);
        tG4_7= (TextView) view.findViewById(R.id.tG4_7);
        tG4_8= (TextView) view.findViewById(R.id.tG4_8);
        tG4_9= (TextView) view.findViewById(R.id.tG4_9);
        tG4_10= (TextView) view.findViewById(R.id.tG4_10);
        tG4_11= (TextView) view.findViewById(R.id.tG4_11);
        tG4_12= (TextView) view.findViewById(R.id.tG4_12);
        tG4_13= (TextView) view.findViewById(R.id.tG4_13);
        tG4_14= (TextView) view.findViewById(R.id.tG4_14);
        tG4_15= (TextView) view.findViewById(R.id.tG4_15);
        tG4_16= (TextView) view.findViewById(R.id.tG4_16);
        tG4_a_1= (TextView) view.findViewById(R.id.tG4_a_1);
        tG4_a_2= (TextView) view.findViewById(R.id.tG4_a_2);
        tG4_a_3= (TextView) view.findViewById(R.id.tG4_a_3);
        tG4_a_4= (TextView) view.findViewById(R.id.tG4_a_4);

        tG5_1= (TextView) view.findViewById(R.id.tG5_1);
        tG5_2= (TextView) view.findViewById(R.id.tG5_2);
        tG5_6= (TextView) view.findViewById(R.id.tG5_6);
        tG5_7= (TextView) view.findViewById(R.id.tG5_7);

        tG5_3= (TextView) view.findViewById(R.id.tG5_3);
        tG5_4= (TextView) view.findViewById(R.id.tG5_4);
        tG5_4_1= (TextView) view.findViewById(R.id.tG5_4_1);
        tG5_5= (TextView) view.findViewById(R.id.tG5_5);
        tG5_5_1= (TextView) view.findViewById(R.id.tG5_5_1);

        // mapView must be found here, because onCreateView calls map right after init.
        mapView = (MapView) view.findViewById(R.id.mapView);

        //---MENSAJES---
        lblLat = (TextView) view.findViewById(R.id.lblLat);
        lblLon = (TextView) view.findViewById(R.id.lblLon);

        btnGps = (Button) view.findViewById(R.id.btnGps);
        btnNtw = (Button) view.findViewById(R.id.btnNtw);

        //----BLOQUE 0----
        sc = (EditText) view.findViewById(R.id.sc);

        //----SCROLL----
        lnScroll = (NonFocusingScrollView) view.findViewById(R.id.lnScroll);
        fabGuardaTemp = (FloatingActionButton) view.findViewById(R.id.fabGuardaTemp);

        //----PROGRESS----
        lnProgress = (LinearLayout) view.findViewById(R.id.lnProgress);
        //----BUSQUEDA----
        bloque0 = (LinearLayout) view.findViewById(R.id.bloque0);
        // lnBusqueda is the search panel. ObtenerDatos hides it once a record has loaded.
        lnBusqueda = (LinearLayout) view.findViewById(R.id.lnBusqueda);
        cmbBeneficiarios = (Spinner) view.findViewById(R.id.cmbBeneficiarios);
        btnBbenef = (Button) view.findViewById(R.id.btnBbenef);

        lnDatos = (LinearLayout) view.findViewById(R.id.lnDatos);
        // Search text. btnBbenef copies it into folio before it queries.
        txtBbenef = (EditText) view.findViewById(R.id.txtBbenef);
        lblBeneficiario_ = (TextView) view.findViewById(R.id.lblBeneficiario_);
        lblCurp_ = (TextView) view.findViewById(R.id.lblCurp_);
        lblDomicilio_ = (TextView) view.findViewById(R.id.lblDomicilio_);
        lblTelefono_ = (TextView) view.findViewById(R.id.lblTelefono_);
        lblTapoyo_ = (TextView) view.findViewById(R.id.lblTapoyo_);

        // Tapping imgFirma opens FirmaDialog, and imgFirmaP shows the saved signature bitmap.
        imgFirma = (ImageView) view.findViewById(R.id.imgFirma);
        imgFirmaP = (ImageView) view.findViewById(R.id.imgFirmaP);
        lnFirma = (LinearLayout) view.findViewById(R.id.lnGeo);
        // lnGeo wraps the location buttons and the map. bloque_1 hides it once block 1 is passed,
        // so the location can no longer change after that.
        lnGeo = (LinearLayout) view.findViewById(R.id.lnGeo);

        //---BLOQUE 1---
        bloque1 = (LinearLayout) view.findViewById(R.id.bloque1);
        //----RADIO 1----
        rgG1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1);
        rdG1_1_s = (RadioButton) view.findViewById(R.id.rdG1_1_s);
        rdG1_1_n = (RadioButton) view.findViewById(R.id.rdG1_1_n);
        rgG1_1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1_1);
        rdG1_1_1_a = (RadioButton) view.findViewById(R.id.rdG1_1_1_a);
        rdG1_1_1_b = (RadioButton) view.findViewById(R.id.rdG1_1_1_b);
        //----IMAGEN 1----
        imgb1= (ImageView) view.findViewById(R.id.imgb1);
        imgPb1= (ImageView) view.findViewById(R.id.imgPb1);
        //----BOTONES------
        btnBloque1 = (Button) view.findViewById(R.id.btnBloque1);

        //---BLOQUE 2---
        bloque2 = (LinearLayout) view.findViewById(R.id.bloque2);
            //----RADIO 2----
        rgG2_1 = (RadioGroup) view.findViewById(R.id.rgG2_1);
        rdG2_1_s = (RadioButton) view.findViewById(R.id.rdG2_1_s);
        rdG2_1_n = (RadioButton) view.findViewById(R.id.rdG2_1_n);
        rgG2_2 = (RadioGroup) view.findViewById(R.id.rgG2_2);
        rdG2_2_s = (RadioButton) view.findViewById(R.id.rdG2_2_s);
        rdG2_2_n = (RadioButton) view.findViewById(R.id.rdG2_2_n);
        rgG2_3 = (RadioGroup) view.findViewById(R.id.rgG2_3);
        rdG2_3_s = (RadioButton) view.findViewById(R.id.rdG2_3_s);
        rdG2_3_n = (RadioButton) view.findViewById(R.id.rdG2_3_n);
        rgG2_4 = (RadioGroup) view.findViewById(R.id.rgG2_4);
        rdG2_4_s = (RadioButton) view.findViewById(R.id.rdG2_4_s);
        rdG2_4_n = (RadioButton) view.findViewById(R.id.rdG2_4_n);
        rgG2_5 = (RadioGroup) view.findViewById(R.id.rgG2_5);
        rdG2_5_s = (RadioButton) view.findViewById(R.id.rdG2_5_s);
        rdG2_5_n = (RadioButton) view.findViewById(R.id.rdG2_5_n);
        rgG2_6 = (RadioGroup) view.findViewById(R.id.rgG2_6);
        rdG2_6_s = (RadioButton) view.findViewById(R.id.rdG2_6_s);
        rdG2_6_n = (RadioButton) view.findViewById(R.id.rdG2_6_n);
        rgG2_7 = (RadioGroup) view.findViewById(R.id.rgG2_7);
        rdG2_7_s = (RadioButton) view.findViewById(R.id.rdG2_7_s);
        rdG2_7_n = (RadioButton) view.findViewById(R.id.rdG2_7_n);
            //----IMAGENES 2-----
        imgb2 = (ImageView) view.findViewById(R.id.imgb2);
        imgPb2 = (ImageView) view.findViewById(R.id.imgPb2);
        imgb2_1 = (ImageView) view.findViewById(R.id.imgb2_1);
        imgPb2_1 = (ImageView) view.findViewById(R.id.imgPb2_1);
        imgb2_2 = (ImageView) view.findViewById(R.id.imgb2_2);
        imgPb2_2 = (ImageView) view.findViewById(R.id.imgPb2_2);
        imgb2_3 = (ImageView) view.findViewById(R.id.imgb2_3);
        imgPb2_3 = (ImageView) view.findViewById(R.id.imgPb2_3);
            //----BOTONES------
        btnBloque2 = (Button) view.findViewById(R.id.btnBloque2);


        //---BLOQUE 3---
        bloque3 = (LinearLayout) view.findViewById(R.id.bloque3);
            //---RADIO 3---
        rgG3_1 = (RadioGroup) view.findViewById(R.id.rgG3_1);
        rdG3_1_s = (RadioButton) view.findViewById(R.id.rdG3_1_s);
        rdG3_1_n = (RadioButton) view.findViewById(R.id.rdG3_1_n);
        rgG3_2 = (RadioGroup) view.findViewById(R.id.rgG3_2);
        rdG3_2_s = (RadioButton) view.findViewById(R.id.rdG3_2_s);
        rdG3_2_n = (RadioButton) view.findViewById(R.id.rdG3_2_n);
        rgG3_3 = (RadioGroup) view.findViewById(R.id.rgG3_3);
        rdG3_3_s = (RadioButton) view.findViewById(R.id.rdG3_3_s);
        rdG3_3_n = (RadioButton) view.findViewById(R.id.rdG3_3_n);
        rgG3_4 = (RadioGroup) view.findViewById(R.id.rgG3_4);
        rdG3_4_s = (RadioButton) view.findViewById(R.id.rdG3_4_s);
        rdG3_4_n = (RadioButton) view.findViewById(R.id.rdG3_4_n);
        rgG3_5 = (RadioGroup) view.findViewById(R.id.rgG3_5);
        rdG3_5_s = (RadioButton) view.findViewById(R.id.rdG3_5_s);
        rdG3_5_n = (RadioButton) view.findViewById(R.id.rdG3_5_n);

            //VARIABLE
        lnGrietas = (LinearLayout) view.findViewById(R.id.lnGrietas);
          //---IMAGEN---
        imgb3= (ImageView) view.findViewById(R.id.imgb3);
        imgPb3= (ImageView) view.findViewById(R.id.imgPb3);
        imgb3_1= (ImageView) view.findViewById(R.id.imgb3_1);
        imgPb3_1= (ImageView) view.findViewById(R.id.imgPb3_1);
        imgb3_2= (ImageView) view.findViewById(R.id.imgb3_2);
        imgPb3_2= (ImageView) view.findViewById(R.id.imgPb3_2);
        imgb3_3= (ImageView) view.findViewById(R.id.imgb3_3);
        imgPb3_3= (ImageView) view.findViewById(R.id.imgPb3_3);
            //----BTN----
        btnBloque3 = (Button) view.findViewById(R.id.btnBloque3);


        //---BLOQUE 4---
        bloque4 = (LinearLayout) view.findViewById(R.id.bloque4);

        //B4s
        lnb4S = (LinearLayout) view.findViewById(R.id.lnb4S);
        //RADIOS
        rgG4_14 = (RadioGroup) view.findViewById(R.id.rgG4_14);
        rdG4_14_s = (RadioButton) view.findViewById(R.id.rdG4_14_s);
        rdG4_14_n = (RadioButton) view.findViewById(R.id.rdG4_14_n);
        //localiza
        lnLocalizaS = (LinearLayout) view.findViewById(R.id.lnLocalizaS);
        rgG4_15 = (RadioGroup) view.findViewById(R.id.rgG4_15);
        rdG4_15_s = (RadioButton) view.findViewById(R.id.rdG4_15_s);
        rdG4_15_n = (RadioButton) view.findViewById(R.id.rdG4_15_n);
        //lnCondicionB

        lnCondicionB = (LinearLayout) view.findViewById(R.id.lnCondicionB);
        //combo
        cmbG4_16 = (Spinner) view.findViewById(R.id.cmbG4_16);
        //termina localiza

        //no localiza
        lnLocalizaN = (LinearLayout) view.findViewById(R.id.lnLocalizaN);
        //RADIOS
        rgG4_17 = (RadioGroup) view.findViewById(R.id.rgG4_17);
        rdG4_17_s = (RadioButton) view.findViewById(R.id.rdG4_17_s);
        rdG4_17_n = (RadioButton) view.findViewById(R.id.rdG4_17_n);
        //NOMBRES
        txtCURP = (EditText) view.findViewById(R.id.txtCURP);
        // btnBcurpS requires txtCURP to hold 18 characters and then runs VcurpS.
        btnBcurpS = (Button) view.findViewById(R.id.btnBcurpS);

        // lnNombresS holds the substitute's data. It is visible only while rgG4_17 is answered
        // "1".
        lnNombresS = (LinearLayout) view.findViewById(R.id.lnNombresS);
        txtNombreCurpS = (EditText) view.findViewById(R.id.txtNombreCurpS);
        txtApellido1CurpS = (EditText) view.findViewById(R.id.txtApellido1CurpS);
        txtApellido2CurpS = (EditText) view.findViewById(R.id.txtApellido2CurpS);
        txtFechaNacimientoS = (EditText) view.findViewById(R.id.txtFechaNacimientoS);
        cmbGeneroS = (Spinner) view.findViewById(R.id.cmbGeneroS);
        imgCurpS = (ImageView) view.findViewById(R.id.imgCurpS);
        imgPCurpS = (ImageView) view.findViewById(R.id.imgPCurpS);

        txtNombreIneS = (EditText) view.findViewById(R.id.txtNombreIneS);
        txtApellido1IneS = (EditText) view.findViewById(R.id.txtApellido1IneS);
        txtApellido2IneS = (EditText) view.findViewById(R.id.txtApellido2IneS);
        imgIneS = (ImageView) view.findViewById(R.id.imgIneS);
        imgPIneS = (ImageView) view.findViewById(R.id.imgPIneS);

        imgPFormato = (ImageView) view.findViewById(R.id.imgPFormato);
        imgFormatoS = (ImageView) view.findViewById(R.id.imgFormatoS);


        // rgG4_1 decides whether block 4 ends early (answer "2") or continues to the locate and
        // continue questions.
        rgG4_1 = (RadioGroup) view.findViewById(R.id.rgG4_1);

        // lnCondicionS holds the follow-up questions shown when rgG4_1 is answered "1".
        lnCondicionS  = (LinearLayout) view.findViewById(R.id.lnCondicionS);
        rdG4_1_s = (RadioButton) view.findViewById(R.id.rdG4_1_s);
        rdG4_1_n = (RadioButton) view.findViewById(R.id.rdG4_1_n);

        lnVivienda_socioeconomicas = (LinearLayout) view.findViewById(R.id.lnVivienda_socioeconomicas);
        // rgG4_2 is a Spinner despite its prefix. bloque_4 stores its selected id as b4_2.
        rgG4_2 = (Spinner) view.findViewById(R.id.rgG4_2);




        // lnCb4 holds the household questions. It is shown when rgG4_15 or rgG4_17 is answered
        // "1".
        lnCb4= (LinearLayout) view.findViewById(R.id.lnCb4);
        lnHijos = (LinearLayout) view.findViewById(R.id.lnHijos);
            rgG4_18 = (RadioGroup) view.findViewById(R.id.rgG4_18);
            rdG4_18_s = (RadioButton) view.findViewById(R.id.rdG4_18_s);
            rdG4_18_n = (RadioButton) view.findViewById(R.id.rdG4_18_n);
            //---
            txtG4_3 = (Spinner) view.findViewById(R.id.txtG4_3);
            txtG4_4 = (Spinner) view.findViewById(R.id.txtG4_4);
            txtG4_5 = (Spinner) view.findViewById(R.id.txtG4_5);
            cmbG4_6 = (Spinner) view.findViewById(R.id.cmbG4_6);
            txtG4_7 = (Spinner) view.findViewById(R.id.txtG4_7);
            cmbG4_8 = (Spinner) view.findViewById(R.id.cmbG4_8);

            rgG4_9 = (RadioGroup) view.findViewById(R.id.rgG4_9);
            rdG4_9_s = (RadioButton) view.findViewById(R.id.rdG4_9_s);
            rdG4_9_n = (RadioButton) view.findViewById(R.id.rdG4_9_n);
            //---
            cmbG4_10 = (Spinner) view.findViewById(R.id.cmbG4_10);
            cmbG4_11 = (Spinner) view.findViewById(R.id.cmbG4_11);
            cmbG4_12 = (Spinner) view.findViewById(R.id.cmbG4_12);
            cmbG4_13 = (Spinner) view.findViewById(R.id.cmbG4_13);

        //---IMAGENES---
        imgb4= (ImageView) view.findViewById(R.id.imgb4);
        imgPb4= (ImageView) view.findViewById(R.id.imgPb4);

        imgb4_1= (ImageView) view.findViewById(R.id.imgb4_1);
        imgPb4_1= (ImageView) view.findViewById(R.id.imgPb4_1);
        imgb4_2= (ImageView) view.findViewById(R.id.imgb4_2);
        imgPb4_2= (ImageView) view.findViewById(R.id.imgPb4_2);
        imgb4_3= (ImageView) view.findViewById(R.id.imgb4_3);
        imgPb4_3= (ImageView) view.findViewById(R.id.imgPb4_3);
        // bloque4_a follows block 4 when the beneficiary or a substitute goes on. Its four
        // spinners feed b4_a_1 to b4_a_4.
        bloque4_a = (LinearLayout) view.findViewById(R.id.bloque4_a);
        cmbG4_a_1 = (Spinner) view.findViewById(R.id.cmbG4_a_1);
        cmbG4_a_2 = (Spinner) view.findViewById(R.id.cmbG4_a_2);
        cmbG4_a_3 = (Spinner) view.findViewById(R.id.cmbG4_a_3);
        cmbG4_a_4 = (Spinner) view.findViewById(R.id.cmbG4_a_4);
        imgb4_a_1= (ImageView) view.findViewById(R.id.imgb4_a_1);
        imgPb4_a_1= (ImageView) view.findViewById(R.id.imgPb4_a_1);
        imgb4_a_2= (ImageView) view.findViewById(R.id.imgb4_a_2);
        imgPb4_a_2 = (ImageView) view.findViewById(R.id.imgPb4_a_2);
        imgb4_a_3= (ImageView) view.findViewById(R.id.imgb4_a_3);
        imgPb4_a_3= (ImageView) view.findViewById(R.id.imgPb4_a_3);
        imgb4_a_4= (ImageView) view.findViewById(R.id.imgb4_a_4);
        imgPb4_a_4= (ImageView) view.findViewById(R.id.imgPb4_a_4);
        btnBloque4_a = (Button) view.findViewById(R.id.btnBloque4_a);
        btnBloque4 = (Button) view.findViewById(R.id.btnBloque4);

        //---BLOQUE 5---
        bloque5 = (LinearLayout) view.findViewById(R.id.bloque5);

        //--RADIO
        rgG5_1 = (RadioGroup) view.findViewById(R.id.rgG5_1);
        rdG5_1_s = (RadioButton) view.findViewById(R.id.rdG5_1_s);
        rdG5_1_n = (RadioButton) view.findViewById(R.id.rdG5_1_n);
        //---VARIABLES

        lnIne = (LinearLayout) view.findViewById(R.id.lnIne);
        // lnIneDatos is hidden whenever rgG5_1 changes.
        lnIneDatos = (LinearLayout) view.findViewById(R.id.lnIneDatos);
        txtNombreIne = (EditText) view.findViewById(R.id.txtNombreIne);
        txtApellido1Ine = (EditText) view.findViewById(R.id.txtApellido1Ine);
        txtApellido2Ine = (EditText) view.findViewById(R.id.txtApellido2Ine);
        //---IMAGEN---
        imgIne= (ImageView) view.findViewById(R.id.imgIne);
        imgPIne= (ImageView) view.findViewById(R.id.imgPIne);

        //---RADIO
        rgG5_2 = (RadioGroup) view.findViewById(R.id.rgG5_2);
        rdG5_2_s = (RadioButton) view.findViewById(R.id.rdG5_2_s);
        rdG5_2_n = (RadioButton) view.findViewById(R.id.rdG5_2_n);
        //---VARIABLES
        lnCurp = (LinearLayout) view.findViewById(R.id.lnCurp);
        // lnCurpDatos is hidden whenever rgG5_2 is answered "1", the same pattern as the INE
        // section.
        lnCurpDatos = (LinearLayout) view.findViewById(R.id.lnCurpDatos);
        txtCurp = (EditText) view.findViewById(R.id.txtCurp);
        //---MENSAJES
        lblNombre = (TextView) view.findViewById(R.id.lblNombre);
        lblApellido1 = (TextView) view.findViewById(R.id.lblApellido1);
        lblApellido2 = (TextView) view.findViewById(R.id.lblApellido2);
        lblFnacimiento = (TextView) view.findViewById(R.id.lblFnacimiento);
        lblGenero = (TextView) view.findViewById(R.id.lblGenero);
        //---IMAGEN---
        imgCurp= (ImageView) view.findViewById(R.id.imgCurp);
        imgPCurp= (ImageView) view.findViewById(R.id.imgPCurp);
        //---BOTON---
        btnBcurp = (Button) view.findViewById(R.id.btnBcurp);

        //RADIO 5_3
        rgG5_3 = (RadioGroup) view.findViewById(R.id.rgG5_3);
        rdG5_3_s = (RadioButton) view.findViewById(R.id.rdG5_3_s);
        rdG5_3_n = (RadioButton) view.findViewById(R.id.rdG5_3_n);
        //---VARIABLES
        lblDocPropiedad = (TextView) view.findViewById(R.id.lblDocPropiedad);
        // lnPropiedad holds the four property photo slots (20 to 23). It is shown for either
        // rgG5_3 answer.
        lnPropiedad = (LinearLayout) view.findViewById(R.id.lnPropiedad);
        imgPropiedad_1= (ImageView) view.findViewById(R.id.imgPropiedad_1);
        imgPPropiedad_1= (ImageView) view.findViewById(R.id.imgPPropiedad_1);

        imgPropiedad_2= (ImageView) view.findViewById(R.id.imgPropiedad_2);
        imgPPropiedad_2= (ImageView) view.findViewById(R.id.imgPPropiedad_2);

        imgPropiedad_3= (ImageView) view.findViewById(R.id.imgPropiedad_3);
        imgPPropiedad_3= (ImageView) view.findViewById(R.id.imgPPropiedad_3);

        imgPropiedad_4= (ImageView) view.findViewById(R.id.imgPropiedad_4);
        imgPPropiedad_4= (ImageView) view.findViewById(R.id.imgPPropiedad_4);

        //RADIO 5_4
        rgG5_4 = (RadioGroup) view.findViewById(R.id.rgG5_4);
        rdG5_4_s = (RadioButton) view.findViewById(R.id.rdG5_4_s);
        rdG5_4_n = (RadioButton) view.findViewById(R.id.rdG5_4_n);
        //---VARIABLES
        lnComprobante = (LinearLayout) view.findViewById(R.id.lnComprobante);
        // lnCoincideC holds rgG5_4_1. It is visible only while rgG5_4 is answered "1".
        lnCoincideC = (LinearLayout) view.findViewById(R.id.lnCoincideC);
        //RADIO 5_4_1
        rgG5_4_1 = (RadioGroup) view.findViewById(R.id.rgG5_4_1);
        rdG5_4_1_s = (RadioButton) view.findViewById(R.id.rdG5_4_1_s);
        rdG5_4_1_n = (RadioButton) view.findViewById(R.id.rdG5_4_1_n);


        //---VARIABLES
        lnComprobanteDatos = (LinearLayout) view.findViewById(R.id.lnComprobanteDatos);
        txtCalle = (EditText) view.findViewById(R.id.txtCalle);
        txtNumInt = (EditText) view.findViewById(R.id.txtNumInt);
        txtNumExt = (EditText) view.findViewById(R.id.txtNumExt);
        txtColonia = (EditText) view.findViewById(R.id.txtColonia);
        txtCp = (EditText) view.findViewById(R.id.txtCp);
        txtReferencia = (EditText) view.findViewById(R.id.txtReferencia);
        //---IMAGEN---
        imgComprobante= (ImageView) view.findViewById(R.id.imgComprobante);
        // Preview for slot 24, whose file name goes into imgComprobante_.
        imgPComprobante= (ImageView) view.findViewById(R.id.imgPComprobante);

        //RADIO 5_5
        rgG5_5 = (RadioGroup) view.findViewById(R.id.rgG5_5);
        rdG5_5_s = (RadioButton) view.findViewById(R.id.rdG5_5_s);
        rdG5_5_n = (RadioButton) view.findViewById(R.id.rdG5_5_n);
        rgG5_5_1 = (RadioGroup) view.findViewById(R.id.rgG5_5_1);
        rdG5_5_1_s = (RadioButton) view.findViewById(R.id.rdG5_5_1_s);
        rdG5_5_1_n = (RadioButton) view.findViewById(R.id.rdG5_5_1_n);
        //----VARIABLES----
        lnAutorizaconS = (LinearLayout) view.findViewById(R.id.lnAutorizaconS);
        // lnAutorizacion holds the five authorisation photo slots (25 to 29). It is shown when
        // rgG5_5_1 is answered "1".
        lnAutorizacion = (LinearLayout) view.findViewById(R.id.lnAutorizacion);

        //---IMAGEN---
        imgAutorizacion_1= (ImageView) view.findViewById(R.id.imgAutorizacion_1);
        imgPAutorizacion_1= (ImageView) view.findViewById(R.id.imgPAutorizacion_1);

        imgAutorizacion_2= (ImageView) view.findViewById(R.id.imgAutorizacion_2);
        imgPAutorizacion_2= (ImageView) view.findViewById(R.id.imgPAutorizacion_2);

        imgAutorizacion_3= (ImageView) view.findViewById(R.id.imgAutorizacion_3);
        imgPAutorizacion_3= (ImageView) view.findViewById(R.id.imgPAutorizacion_3);

        imgAutorizacion_4= (ImageView) view.findViewById(R.id.imgAutorizacion_4);
        imgPAutorizacion_4= (ImageView) view.findViewById(R.id.imgPAutorizacion_4);

        imgAutorizacion_5= (ImageView) view.findViewById(R.id.imgAutorizacion_5);
        imgPAutorizacion_5= (ImageView) view.findViewById(R.id.imgPAutorizacion_5);

        //RADIO 5_6
        rgG5_6 = (RadioGroup) view.findViewById(R.id.rgG5_6);
        rdG5_6_s = (RadioButton) view.findViewById(R.id.rdG5_6_s);
        rdG5_6_n = (RadioButton) view.findViewById(R.id.rdG5_6_n);
        //RADIO 5_7
        rgG5_7 = (RadioGroup) view.findViewById(R.id.rgG5_7);
        rdG5_7_s = (RadioButton) view.findViewById(R.id.rdG5_7_s);
        rdG5_7_n = (RadioButton) view.findViewById(R.id.rdG5_7_n);
        //----CURPRENAPO----
        lnCReg = (LinearLayout) view.findViewById(R.id.lnCReg);
        // txtCURPR is the CURP that VcurpC looks up. lnCI holds the corrected identity fields, and
        // once it is visible bloque_5 reads them.
        txtCURPR = (EditText) view.findViewById(R.id.txtCURPR);
        btnBcurpR = (Button) view.findViewById(R.id.btnBcurpR);
        lnCI = (LinearLayout) view.findViewById(R.id.lnCI);
        txtNombre = (EditText) view.findViewById(R.id.txtNombre);
        txtPrimer_apellido = (EditText) view.findViewById(R.id.txtPrimer_apellido);
        txtSegundo_apellido = (EditText) view.findViewById(R.id.txtSegundo_apellido);
        cmbId_genero = (Spinner) view.findViewById(R.id.cmbId_genero);
        txtFecha_nacimiento = (EditText) view.findViewById(R.id.txtFecha_nacimiento);
        //--evidencia---
        imgEvidencia_curp= (ImageView) view.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp= (ImageView) view.findViewById(R.id.imgPEvidencia_curp);
        //
        txtNombre_ine = (EditText) view.findViewById(R.id.txtNombre_ine);
        txtPrimer_apellido_ine = (EditText) view.findViewById(R.id.txtPrimer_apellido_ine);
        txtSegundo_apellido_ine = (EditText) view.findViewById(R.id.txtSegundo_apellido_ine);
        imgEvidencia_ine= (ImageView) view.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine= (ImageView) view.findViewById(R.id.imgPEvidencia_ine);
        //----------------------
        txtTelefono = (EditText) view.findViewById(R.id.txtTelefono);
        // Both phone fields must hold exactly 10 characters before bloque_5 can save.
        txtAlternativo = (EditText) view.findViewById(R.id.txtAlternativo);

        //----BOTON----
        btnGuardar = (Button) view.findViewById(R.id.btnGuardar);

        // lnFin is the end panel. lnPausar and lnGuardar inside it tell a paused capture from a
        // saved one, and lnTerminar leaves the form.
        lnFin = (LinearLayout) view.findViewById(R.id.lnFin);
        lnPausar = (LinearLayout) view.findViewById(R.id.lnPausar);  lnGuardar = (LinearLayout) view.findViewById(R.id.lnGuardar);lnTerminar = (LinearLayout) view.findViewById(R.id.lnTerminar);
        //----
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        //EVENTOS

        // The map keeps touch gestures while it is dragged inside the scroll view
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // On touch down the scroll view is told not to intercept, so the rest of the
                    // gesture reaches the map. Returning false leaves the event unconsumed by this
                    // listener, so the map's own handling still pans and zooms.
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Lifting the finger gives interception back to lnScroll so the form scrolls
                    // again. The event still goes on to the map.
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return false;

                    // Each move repeats the request, which keeps the scroll view out of the
                    // gesture for as long as the finger stays on the map.
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Only ACTION_UP hands interception back to lnScroll. Any action other than
                    // these three, such as a cancel, goes on to the map without touching the flag.
                    default:
                        return false;
                }
            }
        });

        //VALIDACION FECHA
        txtFechaNacimientoS.addTextChangedListener(new TextWatcher() {
            // Formats and checks the substitute's birth date as dd/MM/yyyy while it is typed.
            // backSpace records whether the last edit shortened the text, so slashes are added
            // only while typing forward.
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit. afterTextChanged compares it with the new length to tell
                // a deletion from typing.
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone. This guard also stops the re-entry caused by
                // setText("") in the checks below from parsing an empty string.
                if (txtFechaNacimientoS.getText().toString().equals("")) {
                } else {


                    backSpace = previousLength > s.length();

                    // At full length the parts are taken by position: characters 0–1 are the day,
                    // 3–4 the month and 6–9 the year. For "31/02/2020" February has 29 days, and
                    // 31 > 29 clears the field. A year after the current one, or month 00, also
                    // clears it.
                    if (txtFechaNacimientoS.length() == 10) {
                        String anio2 = txtFechaNacimientoS.getText().toString().substring(6, 10);

                        String mes2 = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        String dia2 = txtFechaNacimientoS.getText().toString().substring(0, 2);

                        int anio2_int = Integer.parseInt(anio2);

                        // The year limit comes from the device clock. A birth year equal to the
                        // current year still passes.
                        int d = Calendar.getInstance().get(Calendar.YEAR);


                        if (anio2_int > d || Integer.parseInt(mes2) < 1 || Integer.parseInt(dia2)
                                > YearMonth.of(Integer.parseInt(anio2), Integer.parseInt(mes2)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // At 5 characters only the month is checked. "15/13" gives 13 > 12 and clears
                    // the field.
                    if (txtFechaNacimientoS.length() == 5) {
                        String mes1 = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        int mes = Integer.parseInt(mes1);
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }

                    }
                    // At 2 characters the day is checked. "32" clears the field; "31" passes and
                    // gets a slash below.
                    if (txtFechaNacimientoS.length() == 2) {
                        String dia1 = txtFechaNacimientoS.getText().toString().substring(0, 2);
                        int dia = Integer.parseInt(dia1);
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }


                    }

                    // After a deletion nothing is appended, so the user can erase a slash. Typing
                    // forward turns "15" into "15/" and "15/03" into "15/03/".
                    if (backSpace) {

                    } else {
                        if (txtFechaNacimientoS.length() == 2) {
                            // setText runs this watcher again on the new 3-character text, which
                            // matches none of the checks. When it returns the length is 3, so the
                            // following length-2 checks do nothing.
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        if (txtFechaNacimientoS.length() == 2) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        if (txtFechaNacimientoS.length() == 2) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        // At 5 characters the second slash is added. The nested call at length 6
                        // matches nothing.
                        if (txtFechaNacimientoS.length() == 5) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }

                    }


                }
            }
        });

        // Same formatting and checks as the substitute date watcher, here for the birth date in
        // the block 5 correction data. DatosCurpR's setText of a looked-up date also passes
        // through this watcher.
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtFecha_nacimiento.getText().toString().equals("")) {
                } else {


                    backSpace = previousLength > s.length();

                    if (txtFecha_nacimiento.length() == 10) {
                        String anio2 = txtFecha_nacimiento.getText().toString().substring(6, 10);

                        String mes2 = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String dia2 = txtFecha_nacimiento.getText().toString().substring(0, 2);

                        int anio2_int = Integer.parseInt(anio2);

                        int d = Calendar.getInstance().get(Calendar.YEAR);


                        // A 10-character value set by DatosCurpR is validated here just like typed
                        // input, so a value that fails these checks is cleared.
                        if (anio2_int > d || Integer.parseInt(mes2) < 1 || Integer.parseInt(dia2)
                                > YearMonth.of(Integer.parseInt(anio2), Integer.parseInt(mes2)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    if (txtFecha_nacimiento.length() == 5) {
                        String mes1 = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        int mes = Integer.parseInt(mes1);
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }

                    }
                    if (txtFecha_nacimiento.length() == 2) {
                        String dia1 = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        int dia = Integer.parseInt(dia1);
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }


                    }

                    // Deletion is detected per edit: previousLength from beforeTextChanged against
                    // the length now. Clearing the whole field never reaches this point because of
                    // the empty-text guard.
                    if (backSpace) {

                    } else {
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 5) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }

                    }


                }
            }
        });

        // Pausing needs a folio, which btnBbenef or the beneficiary spinner sets. The "N/A"
        // argument is not read: Pausar stores the block currently visible, as found by
        // obtenerBloque.
        fabGuardaTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(folio.equals("")){
                    alerta.alertas(getActivity(),"Debes seleccionar un beneficiario para poder pausar este registro.",R.drawable.linear_alert_w);



                }else{
                    Pausar("N/A");


                }

            }
        });

        // Without fine or coarse location permission the click returns before anything else,
        // including the final map call.
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


                        return;
                    }

                    // Reads the last GPS fix into A and L first. It then asks for continuous GPS
                    // updates (2000 ms, 10 m) through locationListenerGPS, which onDestroyView
                    // removes. Registering the same listener again replaces the earlier request
                    // instead of adding a second one.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    // Shows the blocking settings dialog if the GPS provider is switched off.
                    isLocationEnabled();

                } catch (Exception ex) {

                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }


                // Redraws at A and L whatever happened above. If no last fix was available, they
                // keep their earlier values, 0.0 at first.
                map(A, L);
            }
        });

        // Uses the network provider's last known location once. No continuous updates are
        // requested from this provider.
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");

                } catch (Exception ex) {

                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }


                map(A, L);
            }

        });

        // Searches beneficiaries by the typed text. folio takes the search text at once; choosing
        // a spinner row later replaces it with that row's folio. The labels are reset before the
        // query.
        btnBbenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(txtBbenef.getText().toString().equals("")){

                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO",R.drawable.linear_alert_w);

                }else{
                    folio = txtBbenef.getText().toString();


                    limpiar();
                    SpinnerAdapter Adaptador;


                    Adaptador = Sp.ObtenerBenefPevs(getActivity(),txtBbenef.getText().toString());


                    // A count of one or less is reported as no match, and the spinner keeps its
                    // current adapter. Only a longer list replaces it.
                    if (Adaptador.getCount() <= 1) {
                        alerta.alertas(getActivity(),"No se encontró ningún beneficiario",R.drawable.linear_alert_w);


                    }else{
                        alerta.alertas(getActivity(),"selecciona a un beneficiario de la lista",R.drawable.linear_alert_w);

                        cmbBeneficiarios.setAdapter(Adaptador);
                    }


                }



            }
        });
        // The pause button is shown after every press, whether or not bloque_1 accepted the
        // answers.
        btnBloque1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_1();


                fabGuardaTemp.setVisibility(View.VISIBLE);

            }
        });
        btnBloque2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_2();

            }
        });
       btnBloque3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_3();

            }
        });

        btnBloque4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_4();

            }
        });

        btnBloque4_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_4a();

            }
        });

        // The field's filter limits the CURP to 18 characters, so this check only rejects shorter
        // input before Vcurp runs.
        btnBcurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(txtCurp.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    Vcurp();


                }


            }
        });

        btnBcurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if(txtCURP.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    VcurpS();


                }




            }
        });

        // Same 18-character check for the corrected CURP. VcurpC shows lnCI at once, so bloque_5
        // reads the correction fields from then on.
        btnBcurpR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(txtCURPR.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    VcurpC();


                }


            }
        });

        // btnGuardar validates block 5. Only a full pass saves the capture and shows the end
        // panel.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_5();


            }
        });
        // Leaves without the confirmation dialog and pops the whole back stack.
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salir();
            }
        });

        // Yes ("1") hides the follow-up and marks it "-", so bloque_1's non-empty check passes. No
        // ("2") shows the follow-up and sets it to "", which forces the user to pick a reason.
        rgG1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG1_1_s){
                    b1_1="1";
                    rgG1_1_1.setVisibility(View.GONE);
                    // clearCheck runs rgG1_1_1's listener with -1, which matches neither button.
                    // b1_1_1 is left alone until the next line sets it.
                    rgG1_1_1.clearCheck();
                    b1_1_1="-";
                }
                else if(checkedId == R.id.rdG1_1_n){
                    b1_1="2";
                    b1_1_1="";
                    rgG1_1_1.setVisibility(View.VISIBLE);
                }


            }
        });

        // Button a records "1" and button b records "2". A cleared group (-1) changes nothing.
        rgG1_1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG1_1_1_a){
                    b1_1_1="1";
                }
                else if(checkedId == R.id.rdG1_1_1_b){
                    b1_1_1="2";
                }



            }
        });

        // Each block 2 risk question stores "1" for yes and "2" for no. bloque_2 ends the capture
        // if any of the seven is "1".
        rgG2_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_1_s){
                    b2_1="1";
                }
                else if(checkedId == R.id.rdG2_1_n){
                    b2_1="2";
                }

            }
        });

        rgG2_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_2_s){
                    b2_2="1";
                }
                else if(checkedId == R.id.rdG2_2_n){
                    b2_2="2";
                }

            }
        });

        rgG2_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_3_s){
                    b2_3="1";
                }
                else if(checkedId == R.id.rdG2_3_n){
                    b2_3="2";
                }

            }
        });

        rgG2_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_4_s){
                    b2_4="1";
                }
                else if(checkedId == R.id.rdG2_4_n){
                    b2_4="2";
                }

            }
        });

        rgG2_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_5_s){
                    b2_5="1";
                }
                else if(checkedId == R.id.rdG2_5_n){
                    b2_5="2";
                }

            }
        });

        rgG2_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_6_s){
                    b2_6="1";
                }
                else if(checkedId == R.id.rdG2_6_n){
                    b2_6="2";
                }

            }
        });
        rgG2_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_7_s){
                    b2_7="1";
                }
                else if(checkedId == R.id.rdG2_7_n){
                    b2_7="2";
                }

            }
        });



        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_1_s){
                    b3_1="1";
                }
                else if(checkedId == R.id.rdG3_1_n){
                    b3_1="2";
                }

            }
        });

        // Besides storing b3_5, this drives the four detail questions through bloque_3_rn. "2"
        // checks all four no buttons, whose listeners then set b3_1 to b3_4 to "2". "1" clears and
        // shows the questions unless a paused record is being restored.
        rgG3_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(checkedId == R.id.rdG3_5_s){
                    b3_5="1";
                    bloque_3_rn("1");
                }
                else if(checkedId == R.id.rdG3_5_n){
                    b3_5="2";
                    bloque_3_rn("2");
                }

            }
        });

        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_1_s){
                    b3_1="1";
                }
                else if(checkedId == R.id.rdG3_1_n){
                    b3_1="2";
                }

            }
        });


        rgG3_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_2_s){
                    b3_2="1";
                }
                else if(checkedId == R.id.rdG3_2_n){
                    b3_2="2";
                }

            }
        });

        rgG3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_3_s){
                    b3_3="1";
                }
                else if(checkedId == R.id.rdG3_3_n){
                    b3_3="2";
                }

            }
        });

        rgG3_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_4_s){
                    b3_4="1";
                }
                else if(checkedId == R.id.rdG3_4_n){
                    b3_4="2";
                }

            }
        });

        // Unless restoring, any change wipes the locate, continue, reason and substitute answers.
        // clearCheck inside limpiar_b4 runs the rgG4_14 and rgG4_15 listeners with -1, and those
        // in turn clear the substitute fields and the later answers.
        rgG4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")){
                    limpiar_b4("socioeconomico");

                }


                if(checkedId == R.id.rdG4_1_s){
                    b4_1="1";
                    lnCondicionS.setVisibility(View.VISIBLE);

                }
                else if(checkedId == R.id.rdG4_1_n){
                    b4_1="2";
                    lnCondicionS.setVisibility(View.GONE);
                }


            }
        });


        // Whether the beneficiary is found: "1" shows the continue question, "2" the substitute
        // question. Unless restoring, the substitute data and the later block 4 answers are reset
        // first, so switching answers never keeps stale data.
        rgG4_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                lnNombresS.setVisibility(View.GONE);
                if(!flag_pausa.equals("1")){
                    limpiarSustituto("1");

                    limpiar_b4("encuentra");

                }

                if(checkedId == R.id.rdG4_14_s){
                    b4_14="1";
                    lnLocalizaS.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.GONE);


                }
                else if(checkedId == R.id.rdG4_14_n){
                    b4_14="2";
                    Log.e("localiza","no");
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnLocalizaS.setVisibility(View.GONE);

                }


            }
        });

        // Continue or not: "1" shows the household questions and hides the substitute path. "2"
        // shows the reason spinner cmbG4_16 and the substitute question instead.
        rgG4_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnNombresS.setVisibility(View.GONE);

                if(!flag_pausa.equals("1")){
                    limpiar_b4("condicion");
                    limpiarSustituto("1");

                }

                if(checkedId == R.id.rdG4_15_s){
                    b4_15="1";
                    lnCondicionB.setVisibility(View.GONE);
                    //NO LOCALIZA
                    lnLocalizaN.setVisibility(View.GONE);

                    lnCb4.setVisibility(View.VISIBLE);


                }
                else if(checkedId == R.id.rdG4_15_n){
                    b4_15="2";
                    lnCondicionB.setVisibility(View.VISIBLE);
                    //NO LOCALIZA
                    lnLocalizaN.setVisibility(View.VISIBLE);

                    lnCb4.setVisibility(View.GONE);

                }


            }
        });


        // Substitute present: "1" shows the substitute fields and the household questions, "2"
        // hides both. The cleared substitute values are "" either way, because limpiarSustituto
        // treats every argument except "0" the same.
        rgG4_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdG4_17_s){
                    b4_17="1";
                    lnNombresS.setVisibility(View.VISIBLE);

                    lnCb4.setVisibility(View.VISIBLE);


                    if(!flag_pausa.equals("1")){
                        limpiarSustituto("1");

                    }

                }
                else if(checkedId == R.id.rdG4_17_n){
                    b4_17="2";
                    lnNombresS .setVisibility(View.GONE);
                    lnCb4.setVisibility(View.GONE);
                    if(!flag_pausa.equals("1")){
                        limpiarSustituto("2");

                    }

                }


            }
        });

        rgG4_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG4_9_s){
                    b4_9="1";

                }
                else if(checkedId == R.id.rdG4_9_n){
                    b4_9="2";

                }


            }
        });


        // b4_18 starts as "-" and changes only here. Guardar and Pausar store it with the rest.
        rgG4_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG4_18_s){
                    b4_18="1";



                }
                else if(checkedId == R.id.rdG4_18_n){
                    b4_18="2";



                }


            }
        });


        // Unless restoring, any change drops the INE photo name and its preview, so bloque_5 asks
        // for a new photo when the answer is "1".
        rgG5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")) {

                    imgPIne.setImageURI(null);

                    ine_img="";
                }

                if(checkedId == R.id.rdG5_1_s){
                    b5_1="1";

                    flagIne="";
                    lnIne.setVisibility(View.VISIBLE);
                    lnIneDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_1_n){
                    b5_1="2";

                    flagIne="";
                    lnIne.setVisibility(View.GONE);
                }


            }
        });

        // Same pattern for the CURP document: the photo in slot 6 is dropped on each change unless
        // restoring. bloque_5 requires it only when b5_2 is "1".
        rgG5_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(!flag_pausa.equals("1")) {

                    imgPCurp.setImageURI(null);

                    curp_img="";
                }

                if(checkedId == R.id.rdG5_2_s){
                    b5_2="1";

                    flagCurp="";
                    lnCurp.setVisibility(View.VISIBLE);
                    lnCurpDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_2_n){
                    b5_2="2";
                    flagCurp="";
                    lnCurp.setVisibility(View.GONE);


                }


            }
        });

        // Both answers show the property photos. "2" also sets a label, and bloque_5 then needs
        // one photo instead of three.
        rgG5_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(checkedId == R.id.rdG5_3_s){

                    b5_3="1";
                    lblDocPropiedad.setText("");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_3_n){
                    b5_3="2";
                    lblDocPropiedad.setText("Formato firmado de la carta bajo protesta de decir verdad");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);


                }


            }
        });

        // Unless restoring, any change wipes the address data and clears rgG5_4_1, whose listener
        // (called with -1) hides lnComprobante. "1" then sets b5_4_1 to "", so the match question
        // must be answered. "2" or a cleared group sets it to "-".
        rgG5_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();
                    rgG5_4_1.clearCheck();

                }

                lnComprobante.setVisibility(View.GONE);



                if(checkedId == R.id.rdG5_4_s){
                    b5_4="1";
                    if(!flag_pausa.equals("1")) {
                        b5_4_1 = "";

                    }
                    lnCoincideC.setVisibility(View.VISIBLE);
                }
                else if(checkedId == R.id.rdG5_4_n){
                    b5_4="2";
                    b5_4_1 = "-";
                    lnCoincideC.setVisibility(View.GONE);


                }else{
                    lnCoincideC.setVisibility(View.GONE);
                    b5_4_1 = "-";
                }


            }
        });


        // Every call first shows lnComprobante. "1" (address matches) needs only the proof photo
        // and sets flagComprobante to "". "2" sets flagComprobante to "1" and shows the address
        // fields that bloque_5 then requires. -1 from a clearCheck hides the section again.
        rgG5_4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                lnComprobante.setVisibility(View.VISIBLE);

                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();

                }





                if(checkedId == R.id.rdG5_4_1_s){
                    b5_4_1="1";

                    flagComprobante="";
                    lnComprobanteDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_4_1_n){
                    b5_4_1="2";
                    flagComprobante="1";


                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }else{
                    flagComprobante="";
                    lnComprobante .setVisibility(View.GONE);


                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }


            }
        });


        // Yes marks the authorisation question "-" and hides it. No shows it and, unless
        // restoring, resets it to "" so bloque_5 demands an answer.
        rgG5_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                lnAutorizacion.setVisibility(View.GONE);


                if(checkedId == R.id.rdG5_5_s){
                    b5_5="1";
                    b5_5_1 = "-";
                    lnAutorizaconS.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_5_n){
                    b5_5="2";
                    if(!flag_pausa.equals("1")) {
                        b5_5_1 = "";
                    }

                    lnAutorizaconS.setVisibility(View.VISIBLE);



                }else{
                    lnAutorizaconS.setVisibility(View.GONE);


                }


            }
        });

        rgG5_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG5_6_s){
                    b5_6="1";
                }
                else if(checkedId == R.id.rdG5_6_n){
                    b5_6="2";
                }

            }
        });

        // Unless restoring, any change clears both the corrected CURP data and the INE data with
        // their evidence photos. "2" shows lnCReg with the correction lookup; "1" hides it.
        rgG5_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(!flag_pausa.equals("1")) {
                    limpiarIne();
                    limpiarCurp();
                }



                if(checkedId == R.id.rdG5_7_s){
                     b5_7="1";
                      lnCReg.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_7_n){
                    b5_7="2";
                    lnCReg.setVisibility(View.VISIBLE);
                }

            }
        });


        // Unless restoring, any change drops all five authorisation photo names. "1" shows the
        // photo slots, and bloque_5 requires the first two.
        rgG5_5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                lnAutorizacion.setVisibility(View.GONE);

                if(!flag_pausa.equals("1")) {
                    limpiarAutorizacion();
                }


                if(checkedId == R.id.rdG5_5_1_s){
                    b5_5_1="1";
                    lnAutorizacion.setVisibility(View.VISIBLE);
                }
                else if(checkedId == R.id.rdG5_5_1_n){
                    b5_5_1="2";
                    lnAutorizacion.setVisibility(View.GONE);
                }else{
                    lnAutorizacion.setVisibility(View.GONE);
                }


            }
        });

        // Slot 1 fills b1_img. With a folio of "123", the file is named
        // "123_Evidencia_fotográfica_bloque_1_" followed by random digits and ".jpg".
        imgb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=1;

                tomarFoto(fotoid,folio+"_Evidencia_fotográfica_bloque_1");


            }
        });
        // fotoid tells ver_actual which preview to enlarge. An empty file name means no photo was
        // kept, and the tap then does nothing.
        imgPb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=1;
                if(b1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        // Slot 2 fills b2_img, the photo bloque_2 requires before it judges the risk answers.
        imgb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=2;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2");


            }
        });
        // Slots 7 to 9 fill b2_1_img to b2_3_img. bloque_2 does not require them.
        imgb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=7;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_1");


            }
        });
        imgb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=8;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_2");


            }
        });
        imgb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=9;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_3");


            }
        });
        imgPb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=2;

                if(b2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=7;

                if(b2_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=8;

                if(b2_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=9;

                if(b2_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slot 3 fills b3_img, which bloque_3 requires in every case.
        imgb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=3;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3");


            }
        });
        imgPb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=3;

                if(b3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });

        // Slot 10 fills b3_1_img. bloque_3 requires it only when one of the four detail answers is
        // "1".
        imgb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=10;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_1");


            }
        });
        imgPb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=10;

                if(b3_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        // Slots 11 and 12 are extra block 3 evidence; no block check requires them.
        imgb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=11;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_2");


            }
        });
        imgPb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=11;

                if(b3_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=12;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_3");


            }
        });
        imgPb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=12;

                if(b3_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slot 4 fills b4_img, which every branch of bloque_4 that advances or saves requires.
        imgb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4");


            }
        });

        imgPb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                if(b4_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slot 13 fills b4_1_img. It is required when block 4 ends early: b4_1 "2", or beneficiary
        // not found and no substitute.
        imgb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=13;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_1");


            }
        });


        imgPb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=13;

                if(b4_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slots 14 and 15 are extra block 4 evidence; no block check requires them.
        imgb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=14;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_2");


            }
        });





        imgPb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=14;

                if(b4_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });



        imgb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=15;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_3");


            }
        });


        imgPb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=15;

                if(b4_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });

        imgb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4");


            }
        });



        // Slot 5 fills ine_img. bloque_5 requires it when b5_1 is "1", and rgG5_1 clears it on
        // change.
        imgIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE");


            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                if(ine_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        // Slots 32 to 34 hold the substitute's CURP, INE and substitution form photos. bloque_4's
        // substitute branch requires all three.
        imgCurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=32;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_CURP_sustituto");


            }
        });
        imgPCurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=32;

                if(curpS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgIneS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=33;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE_sustituto");


            }
        });
        imgPIneS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=33;

                if(ineS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgFormatoS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=34;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_formato_sustituto");


            }
        });
        imgPFormato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=34;

                if(formatoS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });




        // Slot 16 fills b4_a_1_img, the only block 4_a photo that bloque_4a requires; slots 17 to
        // 19 are extra.
        imgb4_a_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=16;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_1");


            }
        });

        imgPb4_a_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=16;

                if(b4_a_1_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });

        imgb4_a_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=17;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_2");


            }
        });

        imgPb4_a_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=17;

                if(b4_a_2_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        imgb4_a_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=18;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_3");


            }
        });


        imgPb4_a_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=18;

                if(b4_a_3_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgb4_a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=19;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_4");


            }
        });

        imgPb4_a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=19;

                if(b4_a_4_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        // detect is reset before the pad opens, so a signature must be drawn in this session
        // before it can be saved.
        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                detect="0";

                FirmaDialog(lblCurp_.getText().toString());

            }
        });


        imgIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE");


            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                if(ine_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slot 6 fills curp_img. bloque_5 requires it when b5_2 is "1".
        imgCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=6;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_CURP");


            }
        });
        imgPCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=6;

                if(curp_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slots 20 to 23 fill imgPropiedad_1_ to imgPropiedad_4_. bloque_5 always requires the
        // first, and the second and third as well when b5_3 is "1".
        imgPropiedad_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=20;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_1");


            }
        });


        imgPPropiedad_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=20;

                if(imgPropiedad_1_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=21;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_2");


            }
        });

        imgPPropiedad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=21;

                if(imgPropiedad_2_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=22;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_3");


            }
        });


        imgPPropiedad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=22;

                if(imgPropiedad_3_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=23;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_4");


            }
        });



        imgPPropiedad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=23;

                if(imgPropiedad_4_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        // Slot 24 fills imgComprobante_. It is required whenever rgG5_4_1 has an answer.
        imgComprobante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=24;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Comprobante");


            }
        });

        imgPComprobante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=24;

                if(imgComprobante_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        // Slots 25 to 29 fill the authorisation photos. bloque_5 requires slots 25 and 26 when
        // b5_5_1 is "1".
        imgAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=25;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_1");


            }
        });

        imgPAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=25;

                if(imgAutorizacion_1_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=26;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_2");


            }
        });


        imgPAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=26;

                if(imgAutorizacion_2_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=27;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_3");


            }
        });

        imgPAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=27;

                if(imgAutorizacion_3_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=28;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_4");


            }
        });

        imgPAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=28;

                if(imgAutorizacion_4_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=29;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_5");


            }
        });

        imgPAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=29;

                if(imgAutorizacion_5_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        // Slots 30 and 31 hold the evidence for corrected CURP and INE data. bloque_5 requires
        // both when b5_7 is "2".
        imgEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=30;

                tomarFoto(fotoid,folio+"imgEvidencia_curp");
                Log.e("folio",folio);


            }
        });

        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=30;

                if(_imgEvidencia_curp_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=31;

                tomarFoto(fotoid,folio+"imgEvidencia_ine");


            }
        });

        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=31;

                if(_imgEvidencia_ine_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        // Picking a row loads that beneficiary. The labels are reset first, so an unusable row
        // leaves them at "-".
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                limpiar();

                if(cmbBeneficiarios.getSelectedItem().toString() != "--Selecciona--"){

                    limpiar();

                    String[] Array;
                    String delimiter = "_";

                    Array = cmbBeneficiarios.getSelectedItem().toString().split(delimiter);

                    // The row text is split on "_" and its first piece becomes folio, so "123_ABC"
                    // selects folio "123".
                    folio=Array[0];

                    try {
                        Log.e("reg",Local.existenPausado(getActivity(),folio));
                        // A value of "0" loads the record directly. Any other value is treated as
                        // a paused copy and opens PausadoDialog. A ParseException is swallowed,
                        // leaving the search panel in front.
                        if( Local.existenPausado(getActivity(),folio).equals("0")){
                            ObtenerDatos(folio);
                        }else{
                            PausadoDialog(folio);
                        }
                    } catch (ParseException e) {
                    }


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Household size sets the range of the count spinners. A non-zero id gives each of them
        // the personas_cero_h5 list for that size; id 0 gives the personas_h5 list for "0".
        cmbG4_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                if(cmbG4_10.getSelectedItemId() !=0){

                    rgG4_2.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_3.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_4.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_5.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_7.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));

                    cmbG4_11.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_12.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_13.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));

                }else{

                    cmbG4_11.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_12.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_13.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    rgG4_2.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_3.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_4.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_5.setAdapter(Sp.personas_h5(getActivity(), "0"));

                    txtG4_7.setAdapter(Sp.personas_h5(getActivity(), "0"));

                }



                // setAdapter resets each spinner's selection, so validarPersonas puts back the
                // saved counts b4_2 to b4_13. Any exception there, such as one from a non-numeric
                // saved value, is ignored.
                try {
                    validarPersonas();
                } catch (Exception ex) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rgG4_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Initial adapters. cmbG4_10 starts with the personas_h5 list for "6"; the count spinners
        // get their lists from its selection listener.
        cmbG4_16.setAdapter(Sp.condicionRecibir(getActivity()));
        cmbG4_10.setAdapter(Sp.personas_h5(getActivity(), "6"));
        cmbG4_6.setAdapter(Sp.imh(getActivity()));
        cmbG4_8.setAdapter(Sp.imi(getActivity()));
        cmbGeneroS.setAdapter(Sp.GeneroSub(getActivity()));
        cmbId_genero.setAdapter(Sp.GeneroSub(getActivity()));

        // Initial beneficiary list, later replaced by btnBbenef's search results.
        cmbBeneficiarios.setAdapter(Sp.ObtenerBenefPev(getActivity()));
        cmbG4_a_1.setAdapter(Sp.cuartos(getActivity()));
        cmbG4_a_2.setAdapter(Sp.materialTechoPev(getActivity()));
        cmbG4_a_3.setAdapter(Sp.materialPisoPev(getActivity()));
        cmbG4_a_4.setAdapter(Sp.materialMuroPev(getActivity()));

        // Every field here is forced to upper case and given a length cap: CURP fields 18, house
        // numbers 20, the date 10 and the rest 200. txtCp and the phone fields get no filter here;
        // bloque_5 checks their lengths instead.
        txtBbenef.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombreIne.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1Ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2Ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtCurp.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        txtFechaNacimientoS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(10) });
        txtCURP.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        txtNombreCurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombreIneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtCalle.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNumInt.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(20) });
        txtNumExt.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(20) });
        txtColonia.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtReferencia.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });


        txtCURPR.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        txtNombre.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtPrimer_apellido.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtSegundo_apellido.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombre_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtPrimer_apellido_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtSegundo_apellido_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });

    }


    /**
     * Block 1 gate: a location must be set first, with (0, 0) counting as unset. Answer "1" moves
     * on to block 2. Any other complete answer saves the capture as ending at block 1.
     */
    public void bloque_1() {
        if ( A == 0 && L == 0) {
            alerta.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
        }
        else {
            if (!(b1_1.equals("")) && !(b1_1_1.equals(""))){
                if (b1_1 == "1"  ){
                    lnDatos.setVisibility(View.GONE);
                    lnGeo.setVisibility(View.GONE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.VISIBLE);
                    sendScroll();
                }
                else {
                    // Guardar runs before the panels switch. It stores all fields, most of them
                    // still empty at this point.
                    Guardar("1");
                    bloque1.setVisibility(View.GONE);
                    lnGeo.setVisibility(View.GONE);
                    lnDatos.setVisibility(View.GONE);
                    lnFin.setVisibility(View.VISIBLE);
                }
            }
            else {
                fbloque_1();
            }
        }
    }
    /**
     * Shows only the first missing answer, in question order.
     */
    public void fbloque_1() {
        if(b1_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen datos suficientes en el registro para identificar en sitio la vivienda o localizar a la persona beneficiaria?'", R.drawable.linear_alert_w);
        }
        else if(b1_1_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta 'Especifique por qué no existen datos suficientes'", R.drawable.linear_alert_w);
        }
    }


    /**
     * All seven risk answers and photo slot 2 are needed. Any "1" ends the capture with
     * Guardar("2"): for example, b2_4 = "1" saves even if the other six are "2". Only seven "2"
     * answers lead to block 3.
     */
    public void bloque_2(){
        if (!(b2_1.equals("")) && !(b2_2.equals("")) && !(b2_3.equals("")) && !(b2_4.equals("")) && !(b2_5.equals("")) && !(b2_6.equals("")) && !(b2_7.equals("")) && !(b2_img.equals("")) ){
            if(b2_1 == "1"  || b2_2 == "1" || b2_3 == "1" || b2_4 == "1" || b2_5 == "1" || b2_6 == "1" || b2_7 == "1" ){
                Guardar("2");
                bloque2.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
            }
            else {
                bloque2.setVisibility(View.GONE);
                bloque3.setVisibility(View.VISIBLE);
                sendScroll();
            }
        }
        else {
            fbloque_2();
        }
    }
    /**
     * Reports the first empty answer in question order, then the missing photo.
     */
    public void fbloque_2() {
        if(b2_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se ubica en un asentamiento ilegal, resultado de una invasión, o se afectó una área verde con valor ambiental, o el terreno se encuentra en litigio?'", R.drawable.linear_alert_w);
        }
        else if(b2_2.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 20 metros de una autopista?'", R.drawable.linear_alert_w);
        }
        else if(b2_3.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 15 metros de vías del tren?'", R.drawable.linear_alert_w);
        }
        else if(b2_4.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 9 metros de torres de alta tensión?'", R.drawable.linear_alert_w);
        }
        else if(b2_5.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen bajo la vivienda o en su cercanía ductos de gas, gasolina o de PEMEX?'", R.drawable.linear_alert_w);
        }
        else if(b2_6.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 10 metros de distancia del cauce de un río o un cuerpo de agua?'", R.drawable.linear_alert_w);
        }
        else if(b2_7.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda corre riesgos de derrumbes o está en una ladera con pendiente pronunciada?'", R.drawable.linear_alert_w);
        }
        else if(b2_img.equals("")){
            alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
        }
    }


    /**
     * Called from rgG3_5's listener. With "2" the four no buttons are checked, and their listeners
     * store "2" in b3_1 to b3_4, so bloque_3's checks pass without the hidden questions. Otherwise
     * the answers are cleared (unless restoring) and the questions shown.
     */
    public void bloque_3_rn(String v) {
       if (v.equals("2")){
           rdG3_1_n.setChecked(true);
           rdG3_2_n.setChecked(true);
           rdG3_3_n.setChecked(true);
           rdG3_4_n.setChecked(true);

           lnGrietas.setVisibility(View.GONE);
       }else{
           if(!flag_pausa.equals("1")){
               b3_1 = ""; b3_2 = ""; b3_3 = ""; b3_4 = "";
               rgG3_1.clearCheck(); rgG3_2.clearCheck(); rgG3_3.clearCheck(); rgG3_4.clearCheck();
           }
           lnGrietas.setVisibility(View.VISIBLE);
       }
    }

    /**
     * Requires the five answers and photo slot 3. When any detail answer is "1", photo slot 10 is
     * also required. Block 3 never saves on its own; when its checks pass it always leads to block
     * 4.
     */
    public void bloque_3(){
        if (!(b3_1.equals("")) && !(b3_2.equals("")) && !(b3_3.equals("")) && !(b3_4.equals("")) && !(b3_img.equals("")) && !(b3_5.equals(""))){

            if (b3_5.equals("1") && b3_1.equals("") || b3_2.equals("")|| b3_3.equals("")|| b3_4.equals("") ){
                fbloque_3("2");
            }
                else if((b3_1 == "1"  || b3_2 == "1" || b3_3 == "1" || b3_4 == "1" ) && (b3_img.equals("") || b3_1_img.equals("")) ){
                    // Example: b3_2 = "1" with b3_1_img empty asks for the second photo.
                    fbloque_3("3");
                }
            else{
                bloque3.setVisibility(View.GONE);
                bloque4.setVisibility(View.VISIBLE);
                sendScroll();
                    }
        }
        else {
            fbloque_3("1");
        }
    }
    /**
     * Case "1" reports the first empty answer or the first photo, "2" the first empty detail
     * answer, and "3" the missing first or second photo.
     */
    public void fbloque_3(String v) {
        switch (v){
            case "1":
                if(b3_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                }
                else if(b3_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_5.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene inclinación o hundimientos, ¿estos son leves y no representan un riesgo para la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_img.equals("")){
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                }
                break;
            case "2":
                if(b3_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                }
                else if(b3_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                break;
            case "3":
               if(b3_img.equals("")){
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                }
                else if(b3_1_img.equals("")){
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                }
                break;
        }
    }



    /**
     * Copies the spinner selections into b4_2 to b4_16 as text ids, then walks a decision tree on
     * b4_1, b4_14, b4_15 and b4_17. The outcome is one of three: block 4_a is shown, the capture
     * is saved as ending at block 4, or fbloque_4 points at the first missing answer.
     */
    public void bloque_4(){
        // ---------------------- Spinners ------------------------------------
        try {
            b4_2 = rgG4_2.getSelectedItemId() + "";
            b4_3 = txtG4_3.getSelectedItemId() + "";
            b4_4 = txtG4_4.getSelectedItemId() + "";
            b4_5 = txtG4_5.getSelectedItemId() + "";
            b4_6 = cmbG4_6.getSelectedItemId() + "";
            b4_7 = txtG4_7.getSelectedItemId() + "";
            b4_8 = cmbG4_8.getSelectedItemId() + "";
            b4_10 = cmbG4_10.getSelectedItemId() + "";
            b4_11 = cmbG4_11.getSelectedItemId() + "";
            b4_12 = cmbG4_12.getSelectedItemId() + "";
            b4_13 = cmbG4_13.getSelectedItemId() + "";

            b4_16 = cmbG4_16.getSelectedItemId() + "";
        }catch (Exception e){

        }

        // With a substitute, the substitute's widgets are copied now so the branch below can check
        // them.
        if ( b4_17.equals("1")){
            setSustituto();
        }

        if(b4_1.equals("")){
            fbloque_4("1");
            Log.e("flag","1");
        }else if(b4_1.equals("2")){
            // b4_1 "2" ends block 4 at once with two photos (slots 4 and 13). None of the later
            // questions is needed.
            if(!b4_img.equals("") && !b4_1_img.equals("")){
                Guardar("4");
                bloque4.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else {
                fbloque_4("2");
                Log.e("flag","2");
            }
        } else if(b4_14.equals("")){
            fbloque_4("3");
            Log.e("flag","3");
        } else if(b4_14.equals("1") && b4_15.equals("1")){
            // Beneficiary found and continuing: every count spinner must be non-zero, b4_9
            // answered, photo slot 4 taken and a signature saved before block 4_a opens.
            if (!b4_2.equals("0") && !b4_3.equals("0") && !b4_4.equals("0") && !b4_5.equals("0") && !b4_6.equals("0") && !b4_7.equals("0") && !b4_8.equals("0") && !b4_9.equals("") && !b4_10.equals("0") && !b4_11.equals("0") && !b4_12.equals("0") && !b4_13.equals("0") && !b4_14.equals("") && !b4_15.equals("") &&  !b4_img.equals("") && !firma_img.equals("")){
                bloque4.setVisibility(View.GONE);
                bloque4_a.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else{
                fbloque_4("4");
                Log.e("flag","4");
            }
        } else if(b4_14.equals("2") && b4_17.equals("1") || b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("1") ){
            // Substitute path. It is reached when b4_14 is "2" with a substitute, or when b4_14 is
            // "1" and b4_15 is "2" with a substitute; && binds tighter than ||, so those are the
            // two cases.
            if (b4_14.equals("1") && b4_15.equals("")){
                alerta.alertas(getContext(), "Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
            }
            else {
                // A missing reason is reported here, and the full check below still runs
                // afterwards.
                if ( b4_15.equals("2") && b4_16.equals("0")){
                    fbloque_4("5");
                    Log.e("flag","5");
                }

                // Before block 4_a opens, all of these are required: the substitute's data and
                // three photos (slots 32 to 34), the household answers, photo slot 4 and the
                // signature.
                if (!b4_2.equals("0") && !b4_3.equals("0") && !b4_4.equals("0") && !b4_5.equals("0") && !b4_6.equals("0") && !b4_7.equals("0") && !b4_8.equals("0") && !b4_9.equals("") && !b4_10.equals("0") && !b4_11.equals("0") && !b4_12.equals("0") && !b4_13.equals("0") && !b4_14.equals("") && !b4_img.equals("") && !b4_CURP.equals("") && !b4_NombreCurpS.equals("") && !b4_Apellido1CurpS.equals("") && !b4_Apellido2CurpS.equals("") && !b4_FechaNacimientoS.equals("") && !b4_GeneroS.equals("") && !curpS_img.equals("") && !b4_NombreIneS.equals("") && !b4_Apellido1IneS.equals("") && !b4_Apellido2IneS.equals("") && !ineS_img.equals("") && !formatoS_img.equals("") && !firma_img.equals("")){
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.VISIBLE);
                    sendScroll();
                }
                else{
                    fbloque_4("6");
                    Log.e("flag","6");
                }
            }
        }else if(b4_14.equals("2") && b4_17.equals("2")){
            // Beneficiary not found and no substitute: with two photos the capture is saved as
            // ending at block 4.
            if(!b4_img.equals("") && !b4_1_img.equals("")){
                Guardar("4");
                bloque4.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else {
                fbloque_4("2");
                Log.e("flag","2");
            }
        }else if(b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("2")){
            if(!b4_16.equals("0") && !b4_img.equals("") && !b4_1_img.equals("")){
                Log.e("guarda", "si");
            }
            else {
                fbloque_4("7");
                Log.e("flag","7");
            }
        }
        else {


            // Reached when a needed follow-up is still empty, for example b4_14 "1" with b4_15 "".
            // The alert names that question.
            if(b4_14.equals("1")){
                if (b4_15.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                else if (b4_16.equals("0")){
                    alerta.alertas(getContext(), "Capture la pregunta '"+tG4_16.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                else if(b4_17.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?'", R.drawable.linear_alert_w);
                }
            }

            if(b4_14.equals("2")){
                if (b4_17.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?'", R.drawable.linear_alert_w);
                }
            }

        }
    }

    //Validamos bloque 4
    public void fbloque_4(String op){
        // Each case stops at the first missing item and shows one alert. Case "4" checks in the
        // order 14, 15, signature, 6, 8, 9, 10, 7, 11, 12, 13, 2, 3, 4, 5, photo, which is the
        // order alerts appear, not the field numbering.
        switch (op){
            case "1":
                if(b4_1.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_1.getText().toString()+"'",R.drawable.linear_alert_w);
                }
                break;
            case "2":
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;
            case "3":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                break;
            case "4":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_15.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_15.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;

            case "5":
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                break;
            // Case "6" checks the substitute's data and photos before the same household answers
            // that case "4" checks.
            case "6":
                if(b4_CURP.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'CURP' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_NombreCurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Nombre' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido1CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido2CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_FechaNacimientoS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Fecha de nacimiento' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_GeneroS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Genero' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(curpS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la CURP del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_NombreIneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido1IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido2IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Formato de sustitución.' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(ineS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la INE del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(formatoS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica del formato de sustitución del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;

            case "7":
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;
        }
    }

    //  Validamos el B4a
    public void bloque_4a(){
        // The four spinner ids become b4_a_1 to b4_a_4, and id 0 counts as unanswered. Photo slot
        // 16 is the only photo needed. Passing shows block 5 together with the beneficiary data
        // panel.
        b4_a_1 = ""+ cmbG4_a_1.getSelectedItemId()+"";
        b4_a_2 = ""+ cmbG4_a_2.getSelectedItemId()+"";
        b4_a_3 = ""+ cmbG4_a_3.getSelectedItemId()+"";
        b4_a_4 =  ""+ cmbG4_a_4.getSelectedItemId()+"";

        if(b4_a_1.equals("0") || b4_a_2.equals("0") || b4_a_3.equals("0") || b4_a_4.equals("0") || b4_a_1_img.equals("")){
            fbloque_4a();
        }else{
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.VISIBLE);
            lnDatos.setVisibility(View.VISIBLE);
            sendScroll();
        }
    }

    /**
     * Shows one alert, for the first empty spinner in order or else the missing photo.
     */
    public void fbloque_4a(){
        if(b4_a_1.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_1.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_2.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_2.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_3.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_3.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_4.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_4.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_1_img.equals("")){
            alerta.alertas(getContext(),"Capture la primer  eviencia fotográfica",R.drawable.linear_alert_w);
        }
    }

    /**
     * "0" marks the substitute fields "-" (not applicable), which bloque_4's non-empty checks
     * accept. Any other argument sets them to "", which forces entry. Both branches clear the
     * three substitute photo names and empty the widgets.
     */
    public void limpiarSustituto(String valor){
        if ("0".equals(valor)){
            //Bloque 4
            b4_CURP = "-";
            b4_NombreCurpS = "-";
            b4_Apellido1CurpS = "-";
            b4_Apellido2CurpS = "-";
            b4_FechaNacimientoS = "-";
            b4_GeneroS = "-";
            b4_NombreIneS = "-";
            b4_Apellido1IneS = "-";
            b4_Apellido2IneS = "-";
            // Fotos
            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";

            /*Campos e imagenes
             *  Sección 4 del formato
             */
            txtCURP.setText("");
            txtNombreCurpS.setText("");
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            // Setting the date field to "" passes through its watcher, whose empty-text guard
            // leaves it alone.
            txtFechaNacimientoS.setText("");
            cmbGeneroS.setSelection(0);
            imgPCurpS.setImageURI(null);
            txtNombreIneS.setText("");
            txtApellido1IneS.setText("");
            txtApellido2IneS.setText("");
            imgPIneS.setImageURI(null);
            imgPFormato.setImageURI(null);
        }else{
            //Bloque 4
            b4_CURP = "";
            b4_NombreCurpS = "";
            b4_Apellido1CurpS = "";
            b4_Apellido2CurpS = "";
            b4_FechaNacimientoS = "";
            b4_GeneroS = "";
            b4_NombreIneS = "";
            b4_Apellido1IneS = "";
            b4_Apellido2IneS = "";
            // Fotos
            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";

            /*Campos e imagenes
             *  Sección 4 del formato
             */
            txtCURP.setText("");
            txtNombreCurpS.setText("");
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            txtFechaNacimientoS.setText("");
            cmbGeneroS.setSelection(0);
            imgPCurpS.setImageURI(null);
            txtNombreIneS.setText("");
            txtApellido1IneS.setText("");
            txtApellido2IneS.setText("");
            imgPIneS.setImageURI(null);
            imgPFormato.setImageURI(null);
        }
    }

    /*
    **********************************************************************************************************
    **********************************************************************************************************
    Bloque_5
    **********************************************************************************************************
    **********************************************************************************************************
 */

    public void bloque_5() {

        // lnCI becomes visible once VcurpC runs, and only then are the correction fields read.
        // Otherwise limpiarCurp and limpiarIne reset them, which leaves Curp and the INE names
        // empty.
        if (lnCI.getVisibility() == View.VISIBLE) {
            NombreIne = txtNombre_ine.getText().toString();
            Apellido1Ine = txtPrimer_apellido_ine.getText().toString();
            Apellido2Ine = txtSegundo_apellido_ine.getText().toString();
            Curp = txtCURPR.getText().toString();
            Nombre = txtNombre.getText().toString();
            Apellido1 = txtPrimer_apellido.getText().toString();
            Apellido2 = txtSegundo_apellido.getText().toString();
            Fnacimiento = txtFecha_nacimiento.getText().toString();
            Genero = "" + cmbId_genero.getSelectedItemId();
        } else {
            limpiarCurp();
            limpiarIne();
        }
        // Address and phone fields are read every time, whether or not their sections are visible.
        Calle = txtCalle.getText().toString();
        NumInt = txtNumInt.getText().toString();
        NumExt = txtNumExt.getText().toString();
        Colonia = txtColonia.getText().toString();
        Cp = txtCp.getText().toString();
        Referencia = txtReferencia.getText().toString();
        Telefono = txtTelefono.getText().toString();
        Alternativo = txtAlternativo.getText().toString();

        // First gate: the seven main answers, phones of exactly 10 characters and the first
        // property photo. A 9-character phone fails here, and fbloque_5("1") names it.
        if (b5_1.equals("") ||
                b5_2.equals("") ||
                b5_4.equals("") ||
                b5_5.equals("") ||
                b5_6.equals("") ||
                b5_7.equals("") ||

                b5_3.equals("") || Telefono.length() != 10 || Alternativo.length() != 10 || imgPropiedad_1_.equals("")) {
            fbloque_5("1");

        } else {
            //Validar evidencia de INE y CURP
            if (b5_1.equals("1")) {
                // The later checks run in a fixed order, and each returns after one alert, so the
                // user resolves one item per tap.
                if (ine_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la INE del beneficiario", R.drawable.linear_alert_w);
                    return;
                }
            }
            if (b5_2.equals("1")) {
                if (curp_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la CURP del beneficiario", R.drawable.linear_alert_w);
                    return;
                }
            }
            // Correction data (b5_7 "2") needs every CURP and INE field, a gender id other than
            // "0" and both evidence photos (slots 30 and 31).
            if (b5_7.equals("2")) {
                if (NombreIne.equals("") || Apellido1Ine.equals("") || Apellido2Ine.equals("")
                        || Curp.equals("") || Nombre.equals("") || Apellido1.equals("") || Apellido2.equals("") ||
                        Fnacimiento.equals("") || Genero.equals("0") || _imgEvidencia_curp_.equals("") || _imgEvidencia_ine_.equals("")) {
                    fbloque_5("2");
                    return;
                }
            }
            if (b5_4.equals("1")) {
                if (b5_4_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_4_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
            }
            // Property proof: "1" needs photos 20 to 22, while "2" needs only photo 20, which the
            // first gate already checked.
            if (b5_3.equals("1")) {
                if (imgPropiedad_1_.equals("") || imgPropiedad_2_.equals("") || imgPropiedad_3_.equals("")) {
                    fbloque_5("3");
                    return;
                }
            } else {
                if (b5_3.equals("2")) {
                    if (imgPropiedad_1_.equals("")) {
                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica" + " del comprobante de propiedad", R.drawable.linear_alert_w);
                        return;
                    }
                }
            }

            // For b5_4 "1": a matching address ("1") needs only photo slot 24. A different address
            // ("2") also needs calle, both house numbers, colonia and a 5-character postal code.
            if (b5_4.equals("1")) {
                if (!b5_4_1.equals("")) {
                    if (b5_4_1.equals("1")) {
                        if (imgComprobante_.equals("")) {
                            alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " del comprobante de domicilio", R.drawable.linear_alert_w);
                            return;
                        }
                    } else {
                        if (b5_4_1.equals("2")) {
                            if (Calle.equals("") || NumInt.equals("") || NumExt.equals("") ||
                                    Colonia.equals("") || Cp.length() != 5 || imgComprobante_.equals("")) {
                                fbloque_5("4");
                                return;
                            }
                        }
                    }
                }
            }

            if (b5_5.equals("2")) {
                if (b5_5_1.equals("")) {
                    if (b5_5_1.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                        return;
                    }
                }
            }
            // An authorisation answer of "1" needs the first two authorisation photos.
            if (b5_5_1.equals("1")) {
                if (imgAutorizacion_1_.equals("") || imgAutorizacion_2_.equals("")) {
                    fbloque_5("5");
                    return;
                }
            }
            // Only here is the capture saved as reaching block 5.
            Guardar("5");
            bloque5.setVisibility(View.GONE);
            lnDatos.setVisibility(View.GONE);
            lnFin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Case "1" follows the order 5_1, 5_2, 5_6, 5_7, 5_3, 5_4, 5_5, phones, property photo,
     * covering the same items as bloque_5's first gate.
     */
    public void fbloque_5(String B) {
        switch (B) {
            case "1":
                if (b5_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_2.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_2.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_6.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_6.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_7.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_7.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_3.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_3.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_4.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_4.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_5.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_5.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (Telefono.length() != 10) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono de contacto'", R.drawable.linear_alert_w);
                    return;
                }
                if (Alternativo.length() != 10) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono alternativo'", R.drawable.linear_alert_w);
                    return;
                }

                if (imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "2":

                if (Curp.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'CURP'", R.drawable.linear_alert_w);
                    return;
                }
                if (Nombre.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido2.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Fnacimiento.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Genero'", R.drawable.linear_alert_w);
                    return;
                }
                if (Genero.equals("0")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Fecha de nacimiento'", R.drawable.linear_alert_w);
                    return;
                }

                if (_imgEvidencia_curp_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la CURP del beneficiario", R.drawable.linear_alert_w);
                    return;
                }

                if (NombreIne.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido1Ine.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido2Ine.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (_imgEvidencia_ine_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la INE del beneficiario", R.drawable.linear_alert_w);
                    return;
                }

                break;
            case "3":

                if (imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if (imgPropiedad_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                if (imgPropiedad_3_.equals("")) {
                    alerta.alertas(getContext(), "Capture la tercera evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "4":

                if (Calle.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique calle'", R.drawable.linear_alert_w);
                    return;
                }
                if (NumInt.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. int.'", R.drawable.linear_alert_w);
                    return;
                }
                if (NumExt.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. ext.'", R.drawable.linear_alert_w);
                    return;
                }
                if (Colonia.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique colonia'", R.drawable.linear_alert_w);
                    return;
                }
                if (Cp.length() != 5) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique C.P.'", R.drawable.linear_alert_w);
                    return;
                }
                if (imgComprobante_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " del comprobante de domicilio", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "5":
                if (imgAutorizacion_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia" + " fotográfica de la autorización del propietario para la realización de los trabajos", R.drawable.linear_alert_w);
                    return;
                }
                if (imgAutorizacion_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia" + " fotográfica de la autorización del propietario para la realización de los trabajos", R.drawable.linear_alert_w);
                    return;
                }
                break;
            default:
                break;

        }

    }


    /**
     * sc is briefly shown and focused, which lets the enclosing scroll view bring it into view. It
     * is then unfocused and hidden again, so the only lasting effect is the scroll position.
     */
    private void sendScroll() {
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Scrolls the form until v is visible; v must lie inside lnScroll.
     */
    public void scroll(View v) {
        lnScroll.scrollToDescendant(v);
    }

    /**
     * Looks up txtCurp through the shared queue and writes the result into the display labels
     * only; no answer field changes. A JSON null in apellido1 comes back from getString as the
     * text "null" and counts as not found. A missing key throws JSONException and produces the
     * same alert.
     */
    public void Vcurp() {
        // Instantiate the RequestQueue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The request queue is built on the first call and reused afterwards. It sits on a
        // HurlStack using the socket factory from ssl_.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        // The CURP text is appended to the path as typed. The 18-character and upper-case rules
        // come from the button check and the field filter.
        String url = "https://api.example:81/api/renapoCurp/" + txtCurp.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (!response.getString("apellido1").equals("null")) {
                                lblApellido1.setText(response.getString("apellido1"));
                                lblApellido2.setText(response.getString("apellido2"));
                                lblNombre.setText(response.getString("nombres"));
                                lblFnacimiento.setText(response.getString("fechNac"));
                                lblGenero.setText(response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        // One attempt plus three retries, with the timeout doubling each time.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * lnCI is shown before the request returns, so bloque_5 treats correction data as present from
     * this point, even if the lookup fails. Found data fills and locks the correction fields
     * through DatosCurpR; not found clears and unlocks them for manual entry.
     */
    public void VcurpC() {
        lnCI.setVisibility(View.VISIBLE);
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://api.example:81/api/renapoCurp/" + txtCURPR.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (!response.getString("apellido1").equals("null")) {
                                DatosCurpR(1, response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                DatosCurpR(2, "", "", "", "", "");
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurpR(2, "", "", "", "", "");
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurpR(2, "", "", "", "", "");
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * Substitute version of the lookup. Results go to DatosCurp, which fills and locks the
     * substitute's fields, or clears and unlocks them.
     */
    public void VcurpS() {
        lnScroll.clearFocus();
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://api.example:81/api/renapoCurp/" + txtCURP.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (!response.getString("apellido1").equals("null")) {
                                DatosCurp(1, response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                DatosCurp(2, "", "", "", "", "");
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2, "", "", "", "", "");
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * Copies the substitute widgets into the b4_* strings that bloque_4 checks. Gender is stored
     * as the spinner's item id, for example "1".
     */
    public void setSustituto() {
        b4_CURP = txtCURP.getText().toString();
        b4_NombreCurpS = txtNombreCurpS.getText().toString();
        b4_Apellido1CurpS = txtApellido1CurpS.getText().toString();
        b4_Apellido2CurpS = txtApellido2CurpS.getText().toString();
        b4_FechaNacimientoS = txtFechaNacimientoS.getText().toString();
        b4_GeneroS = "" + cmbGeneroS.getSelectedItemId();
        b4_NombreIneS = txtNombreIneS.getText().toString();
        b4_NombreIneS = txtNombreIneS.getText().toString();
        b4_Apellido1IneS = txtApellido1IneS.getText().toString();
        b4_Apellido2IneS=txtApellido2IneS.getText().toString();
    }

    /**
     * encontrado 1 fills the substitute's name, surnames and date and locks them; sexo "H" selects
     * row 1 and any other value row 2. Any other encontrado empties and unlocks the fields and
     * moves focus to the name.
     */
    public void DatosCurp(Integer encontrado, String apellido1, String apellido2, String nombre, String fechaNacimiento, String sexo) {
            if (encontrado==1) {
                txtApellido1CurpS.setText(apellido1);
                txtApellido2CurpS.setText(apellido2);
                txtNombreCurpS.setText(nombre);
                // This setText passes through the birth-date watcher, so a 10-character value is
                // checked there and cleared if it fails.
                txtFechaNacimientoS.setText(fechaNacimiento);
                if(sexo.equals("H"))
                    cmbGeneroS.setSelection(1);
                else
                    cmbGeneroS.setSelection(2);

                txtApellido1CurpS.setEnabled(false);
                txtApellido2CurpS.setEnabled(false);
                txtNombreCurpS.setEnabled(false);
                txtFechaNacimientoS.setEnabled(false);
                cmbGeneroS.setEnabled(false);
                }
            else {
                txtApellido1CurpS.setText("");
                txtApellido2CurpS.setText("");
                txtNombreCurpS.setText("");
                txtFechaNacimientoS.setText("");
                cmbGeneroS.setSelection(0);

                txtApellido1CurpS.setEnabled(true);
                txtApellido2CurpS.setEnabled(true);
                txtNombreCurpS.setEnabled(true);
                txtFechaNacimientoS.setEnabled(true);
                cmbGeneroS.setEnabled(true);
                txtNombreCurpS.requestFocus();
            }
    }


    /**
     * Same as DatosCurp, applied to the block 5 correction fields and cmbId_genero.
     */
    public void DatosCurpR(Integer encontrado, String apellido1, String apellido2, String nombre, String fechaNacimiento, String sexo) {

        if (encontrado==1) {
            txtPrimer_apellido.setText(apellido1);
            txtSegundo_apellido.setText(apellido2);
            txtNombre.setText(nombre);
            txtFecha_nacimiento.setText(fechaNacimiento);
            if(sexo.equals("H"))
                cmbId_genero.setSelection(1);
            else
                cmbId_genero.setSelection(2);


            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);
            cmbId_genero.setEnabled(false);
        }
        else {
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

    /**
     * Fills the beneficiary labels from positions 0 to 4 and keeps the registered names from
     * positions 5 to 7. If the list has fewer than nine entries, get throws and the catch ends the
     * method. The search panel then stays in front with whatever labels were already set.
     */
    public void ObtenerDatos(String criterio) throws ParseException {
        itemsBusqueda = (ArrayList<String> ) Local.Busqueda(getActivity(),criterio);
        if (itemsBusqueda!=null) {
            try {
                lblBeneficiario_.setText(itemsBusqueda.get(0));
                lblCurp_.setText(itemsBusqueda.get(1));
                lblDomicilio_.setText(itemsBusqueda.get(2));
                lblTelefono_.setText(itemsBusqueda.get(3));
                lblTapoyo_.setText(itemsBusqueda.get(4));
                nombre_registro = itemsBusqueda.get(5);
                apellido1_registro = itemsBusqueda.get(6);
                apellido2_registro = itemsBusqueda.get(7);
                Log.e("cve_bajal",itemsBusqueda.get(8));
                lnBusqueda.setVisibility(View.GONE);
                lnDatos.setVisibility(View.VISIBLE);
                lnGeo.setVisibility(View.VISIBLE);
                bloque1.setVisibility(View.VISIBLE);
            }catch (Exception e){
            }
        }
    }


    /**
     * Resets only the five display labels to "-". Answers and folio are untouched.
     */
    public void limpiar() {
        lblBeneficiario_.setText("-");
        lblCurp_.setText("-");
        lblDomicilio_.setText("-");
        lblTelefono_.setText("-");
        lblTapoyo_.setText("-");

    }


    /**
     * Clears the corrected CURP fields and evidence slot 30. Moving cmbId_genero to row 0 does not
     * update Genero, so Genero is set to "" directly.
     */
    public void limpiarCurp() {
        txtCURPR.setText("");
        txtNombre.setText("");
        txtPrimer_apellido.setText("");
        txtSegundo_apellido.setText("");
        txtFecha_nacimiento.setText("");
        cmbId_genero.setSelection(0);
        Curp = "";
        Nombre = "";
        Apellido1 = "";
        Apellido2 = "";
        Fnacimiento = "";
        Genero = "";
        _imgEvidencia_curp_ = "";
        imgPEvidencia_curp.setImageURI(null);
    }

    /**
     * Empties the address fields and photo slot 24. flagComprobante is left for rgG5_4_1 to set.
     */
    public void limpiarComprobante() {
        txtCalle.setText("");
        txtNumInt.setText("");
        txtNumExt.setText("");
        txtColonia.setText("");
        txtCp.setText("");
        Calle = "";
        NumInt = "";
        NumExt = "";
        Colonia = "";
        Cp = "";
        imgComprobante_ = "";
        imgPComprobante.setImageURI(null);
    }

    /**
     * Drops all five authorisation photo names and previews, so bloque_5 asks again for the
     * required first two.
     */
    public void limpiarAutorizacion() {
        imgAutorizacion_1_ = "";
        imgAutorizacion_2_ = "";
        imgAutorizacion_3_ = "";
        imgAutorizacion_4_ = "";
        imgAutorizacion_5_ = "";
        imgPAutorizacion_1.setImageURI(null);
        imgPAutorizacion_2.setImageURI(null);
        imgPAutorizacion_3.setImageURI(null);
        imgPAutorizacion_4.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
    }

    /**
     * Clears the INE correction names and evidence slot 31.
     */
    public void limpiarIne() {
        txtNombre_ine.setText("");
        txtPrimer_apellido_ine.setText("");
        txtSegundo_apellido_ine.setText("");
        NombreIne = "";
        Apellido1Ine = "";
        Apellido2Ine = "";
        _imgEvidencia_ine_ = "";
        imgPEvidencia_ine.setImageURI(null);
    }


    /**
     * Sections reset progressively less: "socioeconomico" resets 14 to 17, "encuentra" 15 to 17
     * and "condicion" 16 and 17. Each clearCheck runs that group's listener with -1, which can
     * clear further data.
     */
    public void limpiar_b4(String seccion) {
        Log.e("limpiab4",seccion);
        switch (seccion) {

            case "socioeconomico":
                rgG4_14.clearCheck();
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                // cmbG4_16 returns to row 0 and b4_16 to "". bloque_4 reads the spinner again
                // before checking.
                cmbG4_16.setSelection(0);
                b4_14 = "";
                b4_15 = "";
                b4_17 = "";
                b4_16 = "";
                lnLocalizaS.setVisibility(View.GONE);
                lnLocalizaN.setVisibility(View.GONE);
                lnCb4.setVisibility(View.GONE);
                break;

            case "encuentra":
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                b4_15 = "";
                b4_17 = "";
                b4_16 = "";
                lnCb4.setVisibility(View.GONE);
                break;

            case "condicion":
                b4_17="";
                b4_16="";
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                lnCb4.setVisibility(View.GONE);
                break;

            case "sustituto":
                // nothing is cleared for this section
                break;

        }
    }



    /**
     * fotoCons is set first, because CrearArchivoFoto picks the field by fotoCons and not by its
     * own argument. If no camera app resolves the intent, nothing happens. If the file cannot be
     * made, the error is only logged.
     */
    public void tomarFoto(Integer numFoto, String filename) {
        lnScroll.clearFocus();
        fotoCons = numFoto;
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePicture.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CrearArchivoFoto(filename + "_", numFoto);
            } catch (Exception ex) {
                Log.e("error camara", ex.getMessage());
            }
            if (photoFile != null) {
                try {
                    // The authority string must match a FileProvider declared in the manifest;
                    // otherwise getUriForFile throws and only a log line results.
                    Uri photoURI = FileProvider.getUriForFile(this.getActivity(), "com.app.conavisupervision", photoFile);
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The slot number is the request code that onActivityResult compares with
                    // fotoCons.
                    startActivityForResult(takePicture, numFoto);
                } catch (Exception e) {
                    Log.e("error camara", e.getMessage());
                }
            }
        }
    }

    // Creates the temp image file and stores its name in the field chosen by fotoCons
    private File CrearArchivoFoto(String prefijo, Integer Quien) throws IOException {
        // The file lives in the app's external Pictures directory. Its name is recorded in the
        // slot's field now, before the camera runs, and onActivityResult clears it again if the
        // photo is not kept.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts random digits between the prefix and ".jpg", so a retake never
        // overwrites an earlier file. The prefix must be at least three characters, and the
        // folio-plus-label prefix always is.
        File image = File.createTempFile(prefijo, ".jpg", storageDir);
        RutaAbsoluta = image.getAbsolutePath();
        switch (fotoCons) {
            case 1:
                b1_img = image.getName();
                break;
            case 2:
                b2_img = image.getName();
                Log.e("b2_img", b2_img);
                break;
            case 3:
                b3_img = image.getName();
                break;
            case 4:
                b4_img = image.getName();
                break;
            case 5:
                ine_img = image.getName();
                Log.e("ine_img", ine_img);
                break;
            case 6:
                curp_img = image.getName();
                break;

            case 7:
                b2_1_img = image.getName();
                break;
            case 8:
                b2_2_img = image.getName();
                break;
            case 9:
                b2_3_img = image.getName();
                break;

            case 10:
                b3_1_img = image.getName();
                break;
            case 11:
                b3_2_img = image.getName();
                break;
            case 12:
                b3_3_img = image.getName();
                break;
            case 13:
                b4_1_img = image.getName();
                break;
            case 14:
                b4_2_img = image.getName();
                break;
            case 15:
                b4_3_img = image.getName();
                break;

            case 16:
                b4_a_1_img = image.getName();
                break;

            case 17:
                b4_a_2_img = image.getName();
                break;

            case 18:
                b4_a_3_img = image.getName();
                break;

            case 19:
                b4_a_4_img = image.getName();
                break;
            case 20:
                imgPropiedad_1_ = image.getName();
                break;
            case 21:
                imgPropiedad_2_ = image.getName();
                break;
            case 22:
                imgPropiedad_3_ = image.getName();
                break;
            case 23:
                imgPropiedad_4_ = image.getName();
                break;
            case 24:
                imgComprobante_ = image.getName();
                break;
            case 25:
                imgAutorizacion_1_ = image.getName();
                break;
            case 26:
                imgAutorizacion_2_ = image.getName();
                break;
            case 27:
                imgAutorizacion_3_ = image.getName();
                break;
            case 28:
                imgAutorizacion_4_ = image.getName();
                break;
            case 29:
                imgAutorizacion_5_ = image.getName();
                break;
            case 30:
                _imgEvidencia_curp_ = image.getName();
                break;
            case 31:
                _imgEvidencia_ine_ = image.getName();
                break;
            case 32:
                curpS_img = image.getName();
                break;
            case 33:
                ineS_img = image.getName();
                break;
            case 34:
                formatoS_img = image.getName();
                break;
        }

        return image;
    }
    /**
     * Static, so one marker exists per process. map removes it from the layer list before adding a
     * new one.
     */
    static Marker marker = null;


    /**
     * A result counts only if its request code equals the pending slot and the camera returned
     * RESULT_OK; the preview then loads from RutaAbsoluta. Every other case, including results for
     * other request codes, clears the pending slot's file name, preview and mark.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri foto;
        foto = null;
        try {
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // RutaAbsoluta is a plain path. Parsed into a URI without a scheme, setImageURI
                // opens it as a file path.
                foto = Uri.parse(RutaAbsoluta);

                switch (fotoCons) {
                    case 1:
                        imgPb1.setImageURI(foto);
                        img1 = 1;
                        break;
                    case 2:
                        imgPb2.setImageURI(foto);
                        img2 = 1;
                        break;
                    case 3:
                        imgPb3.setImageURI(foto);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb4.setImageURI(foto);
                        img4 = 1;
                        break;
                    case 5:
                        imgPIne.setImageURI(foto);
                        img5 = 1;
                        break;
                    case 6:
                        imgPCurp.setImageURI(foto);
                        img6 = 1;
                        break;
                    case 7:
                        imgPb2_1.setImageURI(foto);
                        img2_1 = 1;
                        break;
                    case 8:
                        imgPb2_2.setImageURI(foto);
                        img2_2 = 1;
                        break;
                    case 9:
                        imgPb2_3.setImageURI(foto);
                        img2_3 = 1;
                        break;
                    case 10:
                        imgPb3_1.setImageURI(foto);
                        img3_1 = 1;
                        break;
                    case 11:
                        imgPb3_2.setImageURI(foto);
                        img3_2 = 1;
                        break;
                    case 12:
                        imgPb3_3.setImageURI(foto);
                        img3_3 = 1;
                        break;
                    case 13:
                        imgPb4_1.setImageURI(foto);
                        img4_1 = 1;
                        break;
                    case 14:
                        imgPb4_2.setImageURI(foto);
                        img4_2 = 1;
                        break;
                    case 15:
                        imgPb4_3.setImageURI(foto);
                        img4_3 = 1;
                        break;
                    case 16:
                        imgPb4_a_1.setImageURI(foto);
                        img4_a_1 = 1;
                        break;
                    case 17:
                        imgPb4_a_2.setImageURI(foto);
                        img4_a_2 = 1;
                        break;
                    case 18:
                        imgPb4_a_3.setImageURI(foto);
                        img4_a_3 = 1;
                        break;
                    case 19:
                        imgPb4_a_4.setImageURI(foto);
                        img4_a_4 = 1;
                        break;
                    case 20:
                        imgPPropiedad_1.setImageURI(foto);
                        img7 = 1;
                        break;
                    case 21:
                        imgPPropiedad_2.setImageURI(foto);
                        img8 = 1;
                        break;
                    case 22:
                        imgPPropiedad_3.setImageURI(foto);
                        img9 = 1;
                        break;
                    case 23:
                        imgPPropiedad_4.setImageURI(foto);
                        img10 = 1;
                        break;
                    case 24:
                        imgPComprobante.setImageURI(foto);
                        img11 = 1;
                        break;
                    case 25:
                        imgPAutorizacion_1.setImageURI(foto);
                        img12 = 1;
                        break;
                    case 26:
                        imgPAutorizacion_2.setImageURI(foto);
                        img13 = 1;
                        break;
                    case 27:
                        imgPAutorizacion_3.setImageURI(foto);
                        img14 = 1;
                        break;
                    case 28:
                        imgPAutorizacion_4.setImageURI(foto);
                        img15 = 1;
                        break;
                    case 29:
                        imgPAutorizacion_5.setImageURI(foto);
                        img16 = 1;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(foto);
                        img17 = 1;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(foto);
                        img18 = 1;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(foto);
                        img19 = 1;
                        break;
                    case 33:
                        imgPIneS.setImageURI(foto);
                        img20 = 1;
                        break;
                    case 34:
                        imgPFormato.setImageURI(foto);
                        img21 = 1;
                        break;

                }
            } else {
                // Example: cancelling the camera for slot 24 empties imgComprobante_, so bloque_5
                // asks for the address proof again even if an earlier photo had been kept.
                switch (fotoCons) {
                    case 1:
                        b1_img = "";
                        imgPb1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 2:
                        b2_img = "";
                        imgPb2.setImageURI(null);
                        img2 = 0;
                        Log.e("b2_img", b2_img + "_");
                        break;
                    case 3:
                        b3_img = "";
                        imgPb3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        b4_img = "";
                        imgPb4.setImageURI(null);
                        img4 = 0;
                        break;
                    case 5:
                        ine_img = "";
                        imgPIne.setImageURI(null);
                        img5 = 0;
                        break;
                    case 6:
                        curp_img = "";
                        imgPCurp.setImageURI(null);
                        img6 = 0;
                        break;
                    case 7:
                        b2_1_img = "";
                        imgPb2_1.setImageURI(null);
                        img2_1 = 0;
                        break;
                    case 8:
                        b2_2_img = "";
                        imgPb2_2.setImageURI(null);
                        img2_2 = 0;
                        break;
                    case 9:
                        b2_3_img = "";
                        imgPb2_3.setImageURI(null);
                        img2_3 = 0;
                        break;
                    case 10:
                        b3_1_img = "";
                        imgPb3_1.setImageURI(null);
                        img3_1 = 0;
                        break;
                    case 11:
                        b3_2_img = "";
                        imgPb3_2.setImageURI(null);
                        img3_2 = 0;
                        break;
                    case 12:
                        b3_3_img = "";
                        imgPb3_3.setImageURI(null);
                        img3_3 = 0;
                        break;
                    case 13:
                        b4_1_img = "";
                        imgPb4_1.setImageURI(null);
                        img4_1 = 0;
                        break;
                    case 14:
                        b4_2_img = "";
                        imgPb4_2.setImageURI(null);
                        img4_2 = 0;
                        break;
                    case 15:
                        b4_3_img = "";
                        imgPb4_3.setImageURI(null);
                        img4_3 = 0;
                        break;
                    case 16:
                        b4_a_1_img = "";
                        imgPb4_a_1.setImageURI(null);
                        img4_a_1 = 0;
                        break;
                    case 17:
                        b4_a_2_img = "";
                        imgPb4_a_2.setImageURI(null);
                        img4_a_2 = 0;
                        break;
                    case 18:
                        b4_a_3_img = "";
                        imgPb4_a_3.setImageURI(null);
                        img4_a_3 = 0;
                        break;
                    case 19:
                        b4_a_4_img = "";
                        imgPb4_a_4.setImageURI(null);
                        img4_a_4 = 0;
                        break;
                    case 20:
                        imgPropiedad_1_ = "";
                        imgPPropiedad_1.setImageURI(null);
                        img7 = 0;
                        break;
                    case 21:
                        imgPropiedad_2_ = "";
                        imgPPropiedad_2.setImageURI(null);
                        img8 = 0;
                        break;
                    case 22:
                        imgPropiedad_3_ = "";
                        imgPPropiedad_3.setImageURI(null);
                        img9 = 0;
                        break;
                    case 23:
                        imgPropiedad_4_ = "";
                        imgPPropiedad_4.setImageURI(null);
                        img10 = 0;
                        break;
                    case 24:
                        imgComprobante_ = "";
                        imgPComprobante.setImageURI(null);
                        img11 = 0;
                        break;
                    case 25:
                        imgAutorizacion_1_ = "";
                        imgPAutorizacion_1.setImageURI(null);
                        img12 = 0;
                        break;
                    case 26:
                        imgAutorizacion_2_ = "";
                        imgPAutorizacion_2.setImageURI(null);
                        img13 = 0;
                        break;
                    case 27:
                        imgAutorizacion_3_ = "";
                        imgPAutorizacion_3.setImageURI(null);
                        img14 = 0;
                        break;
                    case 28:
                        imgAutorizacion_4_ = "";
                        imgPAutorizacion_4.setImageURI(null);
                        img15 = 0;
                        break;
                    case 29:
                        imgAutorizacion_5_ = "";
                        imgPAutorizacion_5.setImageURI(null);
                        img16 = 0;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(null);
                        _imgEvidencia_curp_ = "";
                        img17 = 0;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(null);
                        _imgEvidencia_ine_ = "";
                        img18 = 0;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(null);
                        curpS_img = "";
                        img19 = 0;
                        break;
                    case 33:
                        imgPIneS.setImageURI(null);
                        ineS_img = "";
                        img20 = 0;
                        break;
                    case 34:
                        imgPFormato.setImageURI(null);
                        formatoS_img = "";
                        img21 = 0;
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("error camara active", ex.getMessage());
        }
    }

    /**
     * Shows the preview chosen by fotoid in a dialog, at up to 4× zoom. fotoid is set by the
     * preview's click listener just before the call.
     */
    public void ver_actual() {

        android.app.AlertDialog.Builder builderOLX = new android.app.AlertDialog.Builder(getActivity());
        Drawable aux = null;

        switch (fotoid) {
            case 1:
                aux = imgPb1.getDrawable();
                break;
            case 2:
                aux = imgPb2.getDrawable();
                break;
            case 3:
                aux = imgPb3.getDrawable();
                break;
            case 4:
                aux = imgPb4.getDrawable();
                break;
            case 5:
                aux = imgPIne.getDrawable();
                break;
            case 6:
                aux = imgPCurp.getDrawable();
                break;
            case 7:
                aux = imgPb2_1.getDrawable();
                break;
            case 8:
                aux = imgPb2_2.getDrawable();
                break;
            case 9:
                aux = imgPb2_3.getDrawable();
                break;
            case 10:
                aux = imgPb3_1.getDrawable();
                break;
            case 11:
                aux = imgPb3_2.getDrawable();
                break;
            case 12:
                aux = imgPb3_3.getDrawable();
                break;
            case 13:
                aux = imgPb4_1.getDrawable();
                break;
            case 14:
                aux = imgPb4_2.getDrawable();
                break;
            case 15:
                aux = imgPb4_3.getDrawable();
                break;
            case 16:
                aux = imgPb4_a_1.getDrawable();
                break;
            case 17:
                aux = imgPb4_a_2.getDrawable();
                break;
            case 18:
                aux = imgPb4_a_3.getDrawable();
                break;
            case 19:
                aux = imgPb4_a_4.getDrawable();
                break;
            case 20:
                aux = imgPPropiedad_1.getDrawable();
                break;
            case 21:
                aux = imgPPropiedad_2.getDrawable();
                break;
            case 22:
                aux = imgPPropiedad_3.getDrawable();
                break;
            case 23:
                aux = imgPPropiedad_4.getDrawable();
                break;
            case 24:
                aux = imgPComprobante.getDrawable();
                break;
            case 25:
                aux = imgPAutorizacion_1.getDrawable();
                break;
            case 26:
                aux = imgPAutorizacion_2.getDrawable();
                break;
            case 27:
                aux = imgPAutorizacion_3.getDrawable();
                break;
            case 28:
                aux = imgPAutorizacion_4.getDrawable();
                break;
            case 29:
                aux = imgPAutorizacion_5.getDrawable();
                break;
            case 30:
                aux = imgPEvidencia_curp.getDrawable();
                break;
            case 31:
                aux = imgPEvidencia_ine.getDrawable();
                break;
            case 32:
                aux = imgPCurpS.getDrawable();
                break;
            case 33:
                aux = imgPIneS.getDrawable();
                break;
            case 34:
                aux = imgPFormato.getDrawable();
                break;
            default:
                aux = null;
                break;
        }

        // The preview's drawable is cast to BitmapDrawable to get the bitmap the zoom view
        // displays.
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) aux);
        Bitmap bitmap = bitmapDrawable.getBitmap();


        LayoutInflater inflaterOLX = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogoOLXLayout = inflaterOLX.inflate(R.layout.img_view, null);
        builderOLX.setView(dialogoOLXLayout);

        TouchImageView imgView = new TouchImageView(getActivity());
        imgView = (TouchImageView) dialogoOLXLayout.findViewById(R.id.imgView);
        imgView.setImageBitmap(bitmap);
        imgView.setMaxZoom((float) 4.0);

        builderOLX.create().show();
    }

    /**
     * Asks before leaving. Yes dismisses the dialog and pops the back stack through Salir; no only
     * closes the dialog.
     */
    public void SalirDialog() {
        final android.app.AlertDialog.Builder builderOLX =
                new android.app.AlertDialog.Builder(getActivity());

        LayoutInflater inflaterOLX = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogoOLXLayout = inflaterOLX.inflate(R.layout.diag_modal, null);
        builderOLX.setView(dialogoOLXLayout);

        final TextView lblTitulo = (TextView) dialogoOLXLayout.findViewById(R.id.lblTitulo);
        final TextView lblMensaje = (TextView) dialogoOLXLayout.findViewById(R.id.lblMensaje);

        final Button btnSi = (Button) dialogoOLXLayout.findViewById(R.id.btnSi);
        final Button btnNo = (Button) dialogoOLXLayout.findViewById(R.id.btnNo);


        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final android.app.AlertDialog alertOLXDialog = builderOLX.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOLXDialog.dismiss();
                Salir();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOLXDialog.dismiss();
            }
        });
        alertOLXDialog.show();
    }

    /**
     * POP_BACK_STACK_INCLUSIVE with a null name pops every entry on this fragment manager's back
     * stack.
     */
    public void Salir(){
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Builds the builder once and returns the same one on later calls.
     */
    public AlertDialog.Builder getDialogProgressBar() {

        if (this.builder == null) {
            this.builder = new AlertDialog.Builder(getActivity());
            this.builder.setTitle("Cargando, espera un momento");

            final ProgressBar progressBar = new ProgressBar(getActivity());
            progressBar.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            this.builder.setView(progressBar);
        }

        return builder;
    }


    /**
     * The first call on a view with no layers creates the tile cache and the renderer for the
     * offline map file. Every call then moves the single marker to (lat, lon), centres there and
     * sets zoom 20. Any exception, such as a missing map file, is printed and leaves the map as it
     * was, so the next call tries the setup again.
     */
    public void map(double lat, double lon) {


        try {
            // createInstance is called every time, and an exception from a repeated call is
            // ignored.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception ex) {

        }
        try {
            this.mapView.setClickable(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());
            // The layer list is empty only until the first successful setup, so the map file is
            // opened once per view.
            if (this.mapView.getLayerManager().getLayers().size() == 0) {
            final TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    this.mapView.getModel().displayModel.getTileSize(), 1f,
                    this.mapView.getModel().frameBufferModel.getOverdrawFactor());

            File ruta_file = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", "mexico.map");
            MapFile data = new MapFile(ruta_file);
            ruta_file.exists();

            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, data,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                // a long press redraws the map with a marker at the pressed point
                @Override
                public boolean onLongPress(LatLong latLong, Point layerXY, Point tapXY) {
                    // A long press moves the marker and the labels to the pressed point; A and L
                    // keep their values.
                    map(latLong.latitude, latLong.longitude);
                    lblLat.setText(String.valueOf(latLong.latitude));
                    lblLon.setText(String.valueOf(latLong.longitude));

                    return true;
                }
            };
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            }

            org.mapsforge.core.graphics.Bitmap pinIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            LatLong posicion = new LatLong(lat, lon);
            if (marker != null) {
                this.mapView.getLayerManager().getLayers().remove(marker);
            }
            // Offsets 0, 0 centre the pointer icon on the position.
            marker = new Marker(posicion, pinIcon, 0, 0);

            this.mapView.getLayerManager().getLayers().add(marker);

            // Zoom 20 lies within the 0–24 range set on the zoom controls.
            this.mapView.setCenter(posicion);
            this.mapView.setZoomLevel((byte) 20);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops GPS updates, so locationListenerGPS no longer writes to labels of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        locationManager.removeUpdates(locationListenerGPS);
        super.onDestroyView();
    }

    /**
     * Stops the shared Volley queue if any lookup created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Wraps a drawable resource as a mapsforge bitmap and raises its reference count, so the
     * bitmap is kept while the marker uses it.
     */
    static Marker createTappableMarker(final Context context, final int drawableResource, final LatLong position) {
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), drawableResource));
        bitmap.incrementRefCount();

        // A vertical offset of minus half the height lifts the icon so its bottom edge sits on the
        // position; a 48-pixel icon gets an offset of -24.
        return new Marker(position, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {
                    String lat = String.format("%.6f", marker.getLatLong().latitude);
                    String lon = String.format("%.6f", marker.getLatLong().longitude);

                    return true;
                }
                return false;
            }
        };

    }
    /**
     * Requests fine location (the answer arrives later through the activity) and goes on only if
     * permission is already granted. tipoLoc "1" reads the GPS last fix; anything else reads the
     * network's. A null fix leaves A, L and the map unchanged.
     */
    public void ObtenerCoord(String tipoLoc){
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location localizacion = null;
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if(tipoLoc.equals("1")){
                 localizacion = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            else{
                localizacion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (localizacion != null) {
                A = localizacion.getLatitude();
                L = localizacion.getLongitude();

                lblLat.setText(String.valueOf(localizacion.getLatitude()));
                lblLon.setText(String.valueOf(localizacion.getLongitude()));
                //mover el mapa
                map(A,L);
            }
        }
    }
    /*******************************************************************
     CHECAR SI ESTÁ ACTIVA LA UBICACIÓN
     *******************************************************************/
    @Override
    public void onResume() {
        // Runs on each return to the fragment, including after the settings screen opened from the
        // dialog, so the GPS check repeats until the provider is on.
        super.onResume();
        isLocationEnabled();
    }

    /**
     * Only the GPS provider counts. The dialog cannot be cancelled, and its single button opens
     * the location settings screen.
     */
    private void isLocationEnabled() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            builder.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            builder.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }


    /*******************************************************************
     DIALOG FIRMA
     *******************************************************************/
    public void FirmaDialog(final String IMG_VIEW){
        // Builds a signature dialog that cannot be cancelled, around a CaptureBitmapView.
        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(getActivity() );
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.diag_firma, null);
        mBuilder.setView(mView);
        LinearLayout lnBotones = (LinearLayout) mView.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // The pad spans the layout's width and is fixed at 600 pixels high.
        lnBotones.addView(mSig, ViewGroup.LayoutParams.FILL_PARENT, 600);
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });

        TextView lblTitulo = (TextView) mView.findViewById(R.id.lblTitulo);
        final ImageView imgLimpiar = (ImageView) mView.findViewById(R.id.imgLimpiar);
        final ImageView imgGuardar = (ImageView) mView.findViewById(R.id.imgGuardar);
        final ImageView imgSalir = (ImageView) mView.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final android.app.AlertDialog dialog = mBuilder.create();
        dialog.setCancelable(false);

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
                // Saving passes the bitmap and folio to CsImagen.saveBitmap and keeps the returned
                // name in firma_img, which bloque_4 requires. The bitmap is also shown in
                // imgFirmaP.
                if(!detect.equals("0"))
                {
                    Bitmap bmp = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bmp);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    firma_img=CsImagen.saveBitmap(bmp, getActivity(),folio);

                    dialog.dismiss();
                }

                else{
                    alerta.alertas(getActivity(), "Debes trazar una firma", com.app.conavisupervision.R.drawable.linear_alert_w);
                }
            }
        });

        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Deletes any paused copy of this folio, then stores every field with status "0" and the given
     * block. The record is unregistered through bajaRegistro only if the store call reports
     * success.
     */
    public void Guardar(String bloque){
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        // The argument order must match NuevaCapturaIo's parameter list exactly. Pausar passes the
        // same list with obtenerBloque() and "99".
        if(Local.NuevaCapturaIo(getActivity(),folio,
                firma_img,b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img,b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,
                b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,
                b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img,
                formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,
                b4_a_3_img,b4_a_4_img,b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_,flagComprobante
                ,Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,NombreIne,
                Apellido1Ine,Apellido2Ine,ine_img,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,curp_img,
                flag_reg_ine,flag_reg_curp,flag_apoyo,bloque,String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"0")){

            Local.bajaRegistro(getActivity(),folio);
        }

    }

    /*******************************************************************
     BOTON GUARDAR Y PAUSAR
     *******************************************************************/
    public void Pausar(String bloque){

        // Each widget is read inside its own try, so a failing read leaves that field as it was
        // and the remaining reads still run.
        try{  b4_2 = rgG4_2.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_3 = txtG4_3.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_4 = txtG4_4.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_5 = txtG4_5.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_6 = cmbG4_6.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{  b4_7 = txtG4_7.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_8 = cmbG4_8.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_10 = cmbG4_10.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_11 = cmbG4_11.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_12 = cmbG4_12.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_13 = cmbG4_13.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_16 = cmbG4_16.getSelectedItemId()+"";}  catch(Exception e)
        {}

        try{  b4_a_1 = cmbG4_a_1.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{ b4_a_2 = cmbG4_a_2.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{  b4_a_3 = cmbG4_a_3.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{ b4_a_4 = cmbG4_a_4.getSelectedItemId()+"";}  catch(Exception e)
        {}

        try{ NombreIne = txtNombre_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido1Ine = txtPrimer_apellido_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido2Ine = txtSegundo_apellido_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Curp = txtCURPR.getText().toString();     }  catch(Exception e)
        {}
        try{ Nombre = txtNombre.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido1 = txtPrimer_apellido.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido2 = txtSegundo_apellido.getText().toString();     }  catch(Exception e)
        {}
        try{ Fnacimiento = txtFecha_nacimiento.getText().toString();     }  catch(Exception e)
        {}
        try{ Genero = cmbId_genero.getSelectedItemId()+"";     }  catch(Exception e)
        {}
        try{ b4_CURP = txtCURP.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_NombreCurpS = txtNombreCurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido1CurpS = txtApellido1CurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido2CurpS = txtApellido2CurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_FechaNacimientoS = txtFechaNacimientoS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_GeneroS = cmbGeneroS.getSelectedItemId()+"";     }  catch(Exception e)
        {}
        try{ b4_NombreIneS = txtNombreIneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_NombreIneS = txtNombreIneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido1IneS = txtApellido1IneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido2IneS = txtApellido2IneS.getText().toString();     }  catch(Exception e)
        {}
        try{ Calle = txtCalle.getText().toString();     }  catch(Exception e)
        {}
        try{ NumInt = txtNumInt.getText().toString();     }  catch(Exception e)
        {}
        try{ NumExt = txtNumExt.getText().toString();     }  catch(Exception e)
        {}
        try{ Colonia = txtColonia.getText().toString();     }  catch(Exception e)
        {}
        try{ Cp = txtCp.getText().toString();     }  catch(Exception e)
        {}
        try{ Referencia = txtReferencia.getText().toString();     }  catch(Exception e)
        {}
        try{ Telefono = txtTelefono.getText().toString();     }  catch(Exception e)
        {}
        try{ Alternativo = txtAlternativo.getText().toString();
            Calle = txtCalle.getText().toString();     }  catch(Exception e)
        {}

        // The pause is stored with status "99" and the visible block, and it replaces any earlier
        // pause of this folio.
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,
                b3_1_img,b3_2_img,b3_3_img,b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,
                b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,
                b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img,
                formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,
                b4_a_3_img,b4_a_4_img,b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_,flagComprobante
                ,Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,NombreIne,
                Apellido1Ine,Apellido2Ine,ine_img,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,curp_img,
                flag_reg_ine,flag_reg_curp,flag_apoyo,obtenerBloque(),String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"99")){
            // After a stored pause all blocks are hidden, and the end panel shows its pause
            // variant.
            bloque0.setVisibility(View.GONE);
            bloque1.setVisibility(View.GONE);
            bloque2.setVisibility(View.GONE);
            bloque3.setVisibility(View.GONE);
            bloque4.setVisibility(View.GONE);
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.GONE);
            lnFin.setVisibility(View.VISIBLE);
            lnPausar.setVisibility(View.VISIBLE);
            lnGuardar.setVisibility(View.GONE);
        }
    }



    /*******************************************************************
     LLENAR PAUSADOS
     *******************************************************************/

    public void llenarPausado(String folioPausado) throws ParseException {
        // Reads the paused rows for this folio.
        itemsPev = Local.RecorrerC2Pausados(getActivity(),folioPausado);
        Pev = new ArrayList<AdapterPev.Consulta>(itemsPev);
        // The paused answers go to the fields validarPausado restores the form from.
        if (!Pev.isEmpty()) {
            AdapterPev.Consulta p = Pev.get(0);
            firma_img = p.getimg_Firma(); b1_1 = p.getidentificacion_sitio(); b1_1_1 = p.getMotivoNoIdenficado();
            b2_1 = p.getilegal(); b2_2 = p.getautopista(); b2_3 = p.gettren(); b2_4 = p.gettorres(); b2_5 = p.getductos(); b2_6 = p.getrios(); b2_7 = p.getderrumbes();
            b2_img = p.getimg_b2_1(); b2_1_img = p.getimg_b2_2(); b2_2_img = p.getimg_b2_3(); b2_3_img = p.getimg_b2_4();
            b3_5 = p.getinclinacion(); b3_1 = p.getnungun_r(); b3_2 = p.getgmuros(); b3_3 = p.getgpisos(); b3_4 = p.getdtecho();
            b3_img = p.getimg_b3_1(); b3_1_img = p.getimg_b3_2(); b3_2_img = p.getimg_b3_3(); b3_3_img = p.getimg_b3_4();
            b4_1 = p.getcondiciones_vivienda(); b4_2 = p.getn_menores_jefes(); b4_3 = p.getn_indigenas(); b4_4 = p.getn_solteras_jefas(); b4_5 = p.getn_discapacidad();
            b4_6 = p.getingreso_mensual_total(); b4_7 = p.getintegrantes_contribuyen(); b4_9 = p.getcuenta_ayude_trabajos(); b4_10 = p.getnumero_habitantes();
            b4_11 = p.getn_mayores(); b4_12 = p.getn_ninas(); b4_13 = p.getn_ninos();
            b4_14 = p.getlocaliza_beneficiario(); b4_15 = p.getcontinuar_procedimientos(); b4_16 = p.getrazon_no_continuar(); b4_17 = p.getexiste_sustituto();
            b4_CURP = p.getCURPS(); b4_NombreCurpS = p.getNombreCurpS(); b4_Apellido1CurpS = p.getApellido1CurpS(); b4_Apellido2CurpS = p.getApellido2CurpS();
            b4_FechaNacimientoS = p.getFechaNacimientoS(); b4_GeneroS = p.getGeneroS(); curpS_img = p.getimg_CurpS();
            b4_NombreIneS = p.getNombreIneS(); b4_Apellido1IneS = p.getApellido1IneS(); b4_Apellido2IneS = p.getApellido2IneS(); ineS_img = p.getimg_IneS(); formatoS_img = p.getimg_FormatoS();
            b4_img = p.getimg_b4_1(); b4_1_img = p.getimg_b4_2(); b4_2_img = p.getimg_b4_3(); b4_3_img = p.getimg_b4_4();
            b4_a_1 = p.getn_cuartos(); b4_a_2 = p.getn_techo(); b4_a_3 = p.getn_piso(); b4_a_4 = p.getn_muros();
            b4_a_1_img = p.getimg_b5_1(); b4_a_2_img = p.getimg_b5_2(); b4_a_3_img = p.getimg_b5_3(); b4_a_4_img = p.getimg_b5_4();
            b5_1 = p.getine_actualizada(); ine_img = p.getIne(); b5_2 = p.getcurp_actualizada(); curp_img = p.getCurp(); b5_6 = p.getc_ine_curp(); b5_7 = p.getc_ine_curp_registro();
            Curp = p.getCURPR(); Nombre = p.getNombre(); Apellido1 = p.getPrimer_apellido(); Apellido2 = p.getSegundo_apellido(); Genero = p.getId_genero(); Fnacimiento = p.getFecha_nacimiento();
            _imgEvidencia_curp_ = p.getimg_curp_correcion(); NombreIne = p.getNombre_ine(); Apellido1Ine = p.getPrimer_apellido_ine(); Apellido2Ine = p.getSegundo_apellido_ine(); _imgEvidencia_ine_ = p.getimg_ine_correcion();
            b5_3 = p.getc_cpropiedad(); imgPropiedad_1_ = p.getimg_Propiedad_1(); imgPropiedad_2_ = p.getimg_Propiedad_2(); imgPropiedad_3_ = p.getimg_Propiedad_3(); imgPropiedad_4_ = p.getimg_Propiedad_4();
            b5_4 = p.getc_cdomicilio(); b5_4_1 = p.getc_cdomicilio_registro(); Calle = p.getCalle(); NumInt = p.getNumInt(); NumExt = p.getNumExt(); Colonia = p.getColonia(); Cp = p.getCp();
            imgComprobante_ = p.getimg_Comprobante(); Referencia = p.getReferencia(); b5_5 = p.getbeneficiario_propietario(); b5_5_1 = p.getautorizacion_trabajos();
            imgAutorizacion_1_ = p.getimg_Autorizacion_1(); imgAutorizacion_2_ = p.getimg_Autorizacion_2(); imgAutorizacion_3_ = p.getimg_Autorizacion_3(); imgAutorizacion_4_ = p.getimg_Autorizacion_4(); imgAutorizacion_5_ = p.getimg_Autorizacion_5();
            // Latitude and longitude come back as text and are parsed here. Non-zero values let
            // bloque_1 pass its location check without a new reading.
            Telefono = p.gettelefono(); Alternativo = p.getalternativo(); _flag_bloque_ = p.getflag_bloque(); A = Double.valueOf(p.getLatitud()); L = Double.valueOf(p.getLongitud());
            // The item has no place for the individual income, which validarPausado restores too.
            b4_8 = Local.IngresoPausado(getActivity(), folioPausado);
        }
        // A new task each time, because an AsyncTask instance can run only once. The task calls
        // validarPausado and then shows the saved block.
        try {
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute();
        }catch (Exception ex){
        }

    }

    /*******************************************************************
     VALIDAR PERSONAS
     *******************************************************************/



    public void validarPersonas(){

        // Each saved count is used as a row position: b4_11 = "3" selects row 3 of cmbG4_11. ""
        // and "-" are skipped. A non-numeric value throws, which cmbG4_10's listener catches.
        if(!b4_7.equals("") && !b4_7.equals("-")){   txtG4_7.setSelection(Integer.parseInt(b4_7)); }
        if(!b4_11.equals("") && !b4_11.equals("-")){   cmbG4_11.setSelection(Integer.parseInt(b4_11)); }
        if(!b4_12.equals("") && !b4_12.equals("-")){   cmbG4_12.setSelection(Integer.parseInt(b4_12)); }
        if(!b4_13.equals("") && !b4_13.equals("-")){   cmbG4_13.setSelection(Integer.parseInt(b4_13)); }
        if(!b4_2.equals("") && !b4_2.equals("-")){   rgG4_2.setSelection(Integer.parseInt(b4_2)); }

        if(!b4_3.equals("") && !b4_3.equals("-")){   txtG4_3.setSelection(Integer.parseInt(b4_3)); }
        if(!b4_4.equals("") && !b4_4.equals("-")){ txtG4_4.setSelection(Integer.parseInt(b4_4)); }
        if(!b4_5.equals("") && !b4_5.equals("-")){   txtG4_5.setSelection(Integer.parseInt(b4_5)); }
    }
    //endregion


    // Rellena el formulario con los valores guardados de una captura pausada
    public void validarPausado(){
        //region DATOS DE ETAPA FINAL
        map(A,L);
        // The map is redrawn at the restored A and L first.
        try {
            if(!String.valueOf(A).equals("")){
                lblLat.setText(String.valueOf(A));
            }
            if(!String.valueOf(L).equals("")){
                lblLon.setText(String.valueOf(L));
            }
        }catch (Exception e){}

        //endregion
        //DATOS DE CURP Y INE
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-")){txtNombreCurpS.setText(b4_NombreCurpS);}
        // The signature is loaded by joining its stored file name onto a fixed Pictures directory
        // path, as are all restored photos below.
        if(!firma_img.equals("") && !firma_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", firma_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgFirmaP.setImageURI(uri);
            imgFirmaP.setVisibility(View.VISIBLE);
        }
        //region DATOS DE GRUPO 1
        // Checking rgG1_1 runs its listener, which resets b1_1_1, so the saved value is kept aside.
        String b1_1_1_ = b1_1_1;
        if(!b1_1.equals("") && !b1_1.equals("-")){
            //aqui validar qie respuesta es
            if(b1_1.equals("1")){
                rdG1_1_s.setChecked(true);
            }else{
                rdG1_1_n.setChecked(true);
            }
        }
        b1_1_1 = b1_1_1_;
        if(!b1_1_1.equals("") && !b1_1_1.equals("-")){
            //aqui validar qie respuesta es
            if(b1_1_1.equals("1")){
                // b1_1_1 drives the follow-up pair of buttons and runs after b1_1, whose "no"
                // answer shows that pair.
                rdG1_1_1_a.setChecked(true);
            }else{
                rdG1_1_1_b.setChecked(true);
            }
        }

        //endregion

        //region DATOS GRUPO 2
        //b2_1
        if(!b2_1.equals("") && !b2_1.equals("-")){
            // setChecked runs the group's listener, which stores the same "1" or "2" again. The
            // block 2 listeners clear nothing, so flag_pausa is not needed here.
            if(b2_1.equals("1")){
                rdG2_1_s.setChecked(true);
            }else{
                rdG2_1_n.setChecked(true);
            }
        }
        //b2_2
        if(!b2_2.equals("") && !b2_2.equals("-")){
            if(b2_2.equals("1")){
                rdG2_2_s.setChecked(true);
            }else{
                rdG2_2_n.setChecked(true);
            }
        }
        //b2_3
        if(!b2_3.equals("") && !b2_3.equals("-")){
            if(b2_3.equals("1")){
                rdG2_3_s.setChecked(true);
            }else{
                rdG2_3_n.setChecked(true);
            }
        }
        //b2_4
        if(!b2_4.equals("") && !b2_4.equals("-")){
            if(b2_4.equals("1")){
                rdG2_4_s.setChecked(true);
            }else{
                rdG2_4_n.setChecked(true);
            }
        }
        //b2_5
        if(!b2_5.equals("") && !b2_5.equals("-")){
            if(b2_5.equals("1")){
                rdG2_5_s.setChecked(true);
            }else{
                rdG2_5_n.setChecked(true);
            }
        }
        //b2_6
        if(!b2_6.equals("") && !b2_6.equals("-")){
            if(b2_6.equals("1")){
                rdG2_6_s.setChecked(true);
            }else{
                rdG2_6_n.setChecked(true);
            }
        }
        //b2_7
        if(!b2_7.equals("") && !b2_7.equals("-")){
            if(b2_7.equals("1")){
                rdG2_7_s.setChecked(true);
            }else{
                rdG2_7_n.setChecked(true);
            }
        }
        //b2_img
        if(!b2_img.equals("") && !b2_img.equals("-")){
            // Only the preview is restored here; llenarPausado already put the file name in
            // b2_img.
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2.setImageURI(uri);
        }
        //b2_1_img
        if(!b2_1_img.equals("") && !b2_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_1.setImageURI(uri);
        }
        //b2_2_img
        if(!b2_2_img.equals("") && !b2_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_2.setImageURI(uri);
        }
        //b2_3_img
        if(!b2_3_img.equals("") && !b2_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_3.setImageURI(uri);
        }
        //endregion
        //region DATOS GRUPO 3
        //validar si existe valor para 3_5
        if(!b3_5.equals("") && !b3_5.equals("-")){
            // flag_pausa goes to "1" so that rgG3_5's listener, through bloque_3_rn, keeps the
            // saved detail answers instead of clearing them. It returns to "0" only after b3_4 has
            // been restored.
            flag_pausa="1";
            //aqui validar qie respuesta es
            if(b3_5.equals("1")){
                rdG3_5_s.setChecked(true);
            }else{
                rdG3_5_n.setChecked(true);
            }
        }
        //validar si existe dato para 3_1
        if(!b3_1.equals("") && !b3_1.equals("-")){
            if(b3_1.equals("1")){
                rdG3_1_s.setChecked(true);
            }else{
                rdG3_1_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_2
        if(!b3_2.equals("") && !b3_2.equals("-")){
            if(b3_2.equals("1")){
                rdG3_2_s.setChecked(true);
            }else{
                rdG3_2_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_3
        if(!b3_3.equals("") && !b3_3.equals("-")){
            if(b3_3.equals("1")){
                rdG3_3_s.setChecked(true);
            }else{
                rdG3_3_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_4
        if(!b3_4.equals("") && !b3_4.equals("-")){
            if(b3_4.equals("1")){
                rdG3_4_s.setChecked(true);
            }else{
                rdG3_4_n.setChecked(true);
            }
            flag_pausa="0";
        }



        //validar si exise imagen de declarativa
        if(!b3_img.equals("") && !b3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3.setImageURI(uri);
        }



        //validar si exise imagen de leitura
        if(!b3_1_img.equals("") && !b3_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_1.setImageURI(uri);
        }



        //validar si exise imagen de identificacion
        if(!b3_2_img.equals("") && !b3_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_2.setImageURI(uri);
        }



        //validar si exise imagen de domicilio
        if(!b3_3_img.equals("") && !b3_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_3.setImageURI(uri);
        }
        //endregion

        //region DATOS GRUPO 4 (G4)
        //G4_1
        if(!b4_1.equals("") && !b4_1.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            // From b4_1 on, the flag stays "1" through the block 4 radios, because rgG4_1, rgG4_14
            // and rgG4_15 would otherwise reset the answers restored after them.
            if(b4_1.equals("1")){
                rdG4_1_s.setChecked(true);
            }else{
                rdG4_1_n.setChecked(true);
            }
        }

        //G4_14
        if(!b4_14.equals("") && !b4_14.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_14.equals("1")){
                rdG4_14_s.setChecked(true);
            }else{
                rdG4_14_n.setChecked(true);
            }
        }

        //G4_15
        if(!b4_15.equals("") && !b4_15.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_15.equals("1")){
                rdG4_15_s.setChecked(true);
            }else{
                rdG4_15_n.setChecked(true);
            }
        }

        //G4_16 CMBO
        if (!b4_16.equals("") && !b4_16.equals("-")){
            flag_pausa="1";
            // The cmbG4_16 row comes from the saved id; bloque_4 later reads it back as b4_16.
            cmbG4_16.setSelection(Integer.parseInt(b4_16));
        }

        //G4_17
        if(!b4_17.equals("") && !b4_17.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_17.equals("1")){
                rdG4_17_s.setChecked(true);
            }else{
                rdG4_17_n.setChecked(true);
            }
        }

        //b4_CURP
        if(!b4_CURP.equals("") && !b4_CURP.equals("-")){
            txtCURP.setText(b4_CURP);
        }

        //b4_NombreCurpS
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-")){
            txtNombreCurpS.setText(b4_NombreCurpS);
        }

        //b4_Apellido1CurpS
        if(!b4_Apellido1CurpS.equals("") && !b4_Apellido1CurpS.equals("-")){
            txtApellido1CurpS.setText(b4_Apellido1CurpS);
        }

        //b4_Apellido2CurpS
        if(!b4_Apellido2CurpS.equals("") && !b4_Apellido2CurpS.equals("-")){
            txtApellido2CurpS.setText(b4_Apellido2CurpS);
        }


        //b4_FechaNacimientoS
        if(!b4_FechaNacimientoS.equals("") && !b4_FechaNacimientoS.equals("-")){
            txtFechaNacimientoS.setText(b4_FechaNacimientoS);
        }

        //b4_GeneroS
        if(!b4_GeneroS.equals("") && !b4_GeneroS.equals("-")){
            // The gender answer is the spinner id saved by setSustituto, used here as the row
            // position.
            cmbGeneroS.setSelection(Integer.parseInt(b4_GeneroS));
        }

        //curpS_img
        if(!curpS_img.equals("") && !curpS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curpS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurpS.setImageURI(uri);
        }

        //b4_NombreIneS
        if(!b4_NombreIneS.equals("") && !b4_NombreIneS.equals("-")){
            txtNombreIneS.setText(b4_NombreIneS);
        }


        //b4_Apellido1IneS
        if(!b4_Apellido1IneS.equals("") && !b4_Apellido1IneS.equals("-")){
            txtApellido1IneS.setText(b4_Apellido1IneS);
        }


        //b4_Apellido2IneS
        if(!b4_Apellido2IneS.equals("") && !b4_Apellido2IneS.equals("-")){
            txtApellido2IneS.setText(b4_Apellido2IneS);
        }


        //ineS_img
        if(!ineS_img.equals("") && !ineS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ineS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIneS.setImageURI(uri);
        }

        //formatoS_img
        if(!formatoS_img.equals("") && !formatoS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", formatoS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPFormato.setImageURI(uri);
            // The flag drops back to "0" here only when a substitution form photo was saved.
            flag_pausa="0";
        }

        //b4_6
        if(!b4_6.equals("") && !b4_6.equals("-")){
            cmbG4_6.setSelection(Integer.parseInt(b4_6));
        }

        //b4_8
        if(!b4_8.equals("") && !b4_8.equals("-")){
            cmbG4_8.setSelection(Integer.parseInt(b4_8));
        }


        //b4_10
        if(!b4_10.equals("") && !b4_10.equals("-")){
            // Selecting cmbG4_10 runs its listener, which swaps the count spinners' adapters and
            // calls validarPersonas. The counts are restored there rather than here.
            cmbG4_10.setSelection(Integer.parseInt(b4_10));
        }



        //validar b4_9
        if(!b4_9.equals("") && !b4_9.equals("-")){
            //aqui validar qie respuesta es
            if(b4_9.equals("1")){
                rdG4_9_s.setChecked(true);
            }else{
                rdG4_9_n.setChecked(true);

            }
        }

        //b4_img
        if(!b4_img.equals("") && !b4_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4.setImageURI(uri);
        }


        //b4_1_img
        if(!b4_1_img.equals("") && !b4_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_1.setImageURI(uri);
        }


        //b4_2_img
        if(!b4_2_img.equals("") && !b4_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_2.setImageURI(uri);
        }


        //b4_3_img
        if(!b4_3_img.equals("") && !b4_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_3.setImageURI(uri);
        }

        //b4_a_1
        if (!b4_a_1.equals("") && !b4_a_1.equals("-")){
            cmbG4_a_1.setSelection(Integer.parseInt(b4_a_1));
        }

        //b4_a_2
        if (!b4_a_2.equals("") && !b4_a_2.equals("-")){
            cmbG4_a_2.setSelection(Integer.parseInt(b4_a_2));
        }

        //b4_a_3
        if (!b4_a_3.equals("") && !b4_a_3.equals("-")){
            cmbG4_a_3.setSelection(Integer.parseInt(b4_a_3));
        }


        //b4_a_4
        if (!b4_a_4.equals("") && !b4_a_4.equals("-")){
            cmbG4_a_4.setSelection(Integer.parseInt(b4_a_4));
        }


        //b4_a_1_img
        if(!b4_a_1_img.equals("") && !b4_a_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_1.setImageURI(uri);
        }

        //b4_a_2_img
        if(!b4_a_2_img.equals("") && !b4_a_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_2.setImageURI(uri);
        }


        //b4_a_3_img
        if(!b4_a_3_img.equals("") && !b4_a_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_3.setImageURI(uri);
        }

        //b4_a_4_img
        if(!b4_a_4_img.equals("") && !b4_a_4_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_4.setImageURI(uri);
        }

        //endregion

        //DATOS DE CURP Y  ETAPA FINAL BASE
        //region DATOS GRUPO 5 (G5)
        //G5_1
        if(!b5_1.equals("") && !b5_1.equals("-")){
            // b5_1 raises the flag so rgG5_1's listener keeps ine_img. The flag falls again only
            // when an INE evidence photo exists.
            flag_pausa="1";
            if(b5_1.equals("1")){
                rdG5_1_s.setChecked(true);
            }else{
                rdG5_1_n.setChecked(true);
            }
        }

        //_imgEvidencia_ine_

        if(!_imgEvidencia_ine_.equals("") && !_imgEvidencia_ine_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_ine_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_ine.setImageURI(uri);
            flag_pausa="0";
        }

        //G5_2
        if(!b5_2.equals("") && !b5_2.equals("-")){
            flag_pausa="1";
            if(b5_2.equals("1")){
                rdG5_2_s.setChecked(true);
            }else{
                rdG5_2_n.setChecked(true);
            }
        }

        //_imgEvidencia_curp_
        if(!_imgEvidencia_curp_.equals("") && !_imgEvidencia_curp_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_curp_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_curp.setImageURI(uri);
            flag_pausa="0";
        }

        //B5_6
        if(!b5_6.equals("") && !b5_6.equals("-")){
            if(b5_6.equals("1")){
                //si
                rdG5_6_s.setChecked(true);
            }else{
                //no
                rdG5_6_n.setChecked(true);
            }
        }

        //B5_7
        if(!b5_7.equals("") && !b5_7.equals("-")){
            if(b5_7.equals("1")){
                //si
                rdG5_7_s.setChecked(true);
            }else{
                //no
                flag_pausa="1";
                // The flag was raised just above, so rgG5_7's listener keeps the corrected CURP
                // and INE values restored next.
                rdG5_7_n.setChecked(true);
            }
        }

        //Curp
        //validar si existe la curp
        if(!Curp.equals("") && !Curp.equals("-")){
        txtCURPR.setText(Curp);  // LLENAR EL TXTCURP
        // Showing lnCI makes bloque_5 read the correction fields, as it does after VcurpC.
        lnCI.setVisibility(View.VISIBLE);
        }

        //Nombre
        if(!Nombre.equals("") && !Nombre.equals("-")){
        txtNombre.setText(Nombre);  // LLENAR EL TXTNOMBRE
        }

        //Apellido1
        if(!Apellido1.equals("") && !Apellido1.equals("-")){
        txtPrimer_apellido.setText(Apellido1);  // LLENAR EL PRIMER APELLIDO
        }

        //Apellido2
        if(!Apellido2.equals("") && !Apellido2.equals("-")){
        txtSegundo_apellido.setText(Apellido2);  // LLENAR EL SEGUNDO APELLIDO
        }

        //Fnacimiento
        if(!Fnacimiento.equals("") && !Fnacimiento.equals("-")){
        txtFecha_nacimiento.setText(Fnacimiento);  // FECHA-NACIMIENTO
        }

        //Genero
        if(!Genero.equals("") && !Genero.equals("-")){
        // Genero holds the spinner id, applied here as a row position.
        cmbId_genero.setSelection(Integer.parseInt(Genero)); //GENERO
        }

        //curp_img
        if(!curp_img.equals("") && !curp_img.equals("-")){
        RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curp_img).getAbsolutePath();
        Uri uri = Uri.parse(RutaAbsoluta);
        imgPCurp.setImageURI(uri);
        }

        //NombreIne
        if(!NombreIne.equals("") && !NombreIne.equals("-")){
        txtNombre_ine.setText(NombreIne);
        }

        //Apellido1Ine
        if(!Apellido1Ine.equals("") && !Apellido1Ine.equals("-")){
        txtPrimer_apellido_ine.setText(Apellido1Ine);
        }

        //Apellido2Ine
        if(!Apellido2Ine.equals("") && !Apellido2Ine.equals("-")){
        txtSegundo_apellido_ine.setText(Apellido2Ine);
        }

        //ine_img
        if(!ine_img.equals("") && !ine_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ine_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIne.setImageURI(uri);
            flag_pausa="0";
        }

        //G5_3
        if(!b5_3.equals("") && !b5_3.equals("-")){
            if(b5_3.equals("1")){
            //si
                rdG5_3_s.setChecked(true);
        }else{
            //no
                rdG5_3_n.setChecked(true);
        }
        }

        //imgPropiedad_1_
        if(!imgPropiedad_1_.equals("") && !imgPropiedad_1_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_1.setImageURI(uri);
        }

        //imgPropiedad_2_
        if(!imgPropiedad_2_.equals("") && !imgPropiedad_2_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_2.setImageURI(uri);
        }

        //imgPropiedad_3_
        if(!imgPropiedad_3_.equals("") && !imgPropiedad_3_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_3.setImageURI(uri);
        }

        //imgPropiedad_4_
        if(!imgPropiedad_4_.equals("") && !imgPropiedad_4_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_4.setImageURI(uri);
        }

        //G5_4
        if(!b5_4.equals("") && !b5_4.equals("-")){
            // The flag stays "1" across the two address questions, so rgG5_4 keeps b5_4_1 and the
            // address data.
            flag_pausa="1";
            if(b5_4.equals("1")){
                rdG5_4_s.setChecked(true);
        }else{
                rdG5_4_n.setChecked(true);
        }
        }

        //G5_4_1
        if(!b5_4_1.equals("") && !b5_4_1.equals("-")){
            if(b5_4_1.equals("1")){
                rdG5_4_1_s.setChecked(true);
        }else{
            rdG5_4_1_n.setChecked(true);
        }

        }

        //Calle
        if(!Calle.equals("") && !Calle.equals("-")){
        txtCalle.setText(Calle);
        }

        //NumInt
        if(!NumInt.equals("") && !NumInt.equals("-")){
        txtNumInt.setText(NumInt);
        }

        //NumExt
        if(!NumExt.equals("") && !NumExt.equals("-")){
        txtNumExt.setText(NumExt);
        }

        //Colonia
        if(!Colonia.equals("") && !Colonia.equals("-")){
        txtColonia.setText(Colonia);
        }

        //Cp
        if(!Cp.equals("") && !Cp.equals("-")){
        txtCp.setText(Cp);
        }

        //Referencia Direccion
        if(!Referencia.equals("") && !Referencia.equals("-")){
        txtReferencia.setText(Referencia);
        }

        //imgComprobante_
        if(!imgComprobante_.equals("") && !imgComprobante_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgComprobante_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPComprobante.setImageURI(uri);
        }

        //G5_5
        if(!b5_5.equals("") && !b5_5.equals("-")){
            // Raised again so rgG5_5 keeps b5_5_1. It falls after b5_5_1 is restored.
            flag_pausa="1";
            if(b5_5.equals("1")){
                rdG5_5_s.setChecked(true);
        }else{
                rdG5_5_n.setChecked(true);
        }

        }

        //G5_5_1
        if(!b5_5_1.equals("") && !b5_5_1.equals("-")){
            if(b5_5_1.equals("1")){
                rdG5_5_1_s.setChecked(true);
        }else{
            rdG5_5_1_n.setChecked(true);
        }
            flag_pausa="0";
        }

        //imgAutorizacion_1_
        if(!imgAutorizacion_1_.equals("") && !imgAutorizacion_1_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_1.setImageURI(uri);
        }

        //imgAutorizacion_2_
        if(!imgAutorizacion_2_.equals("") && !imgAutorizacion_2_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_2.setImageURI(uri);
        }

        //imgAutorizacion_3_
        if(!imgAutorizacion_3_.equals("") && !imgAutorizacion_3_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_3.setImageURI(uri);
        }

        //imgAutorizacion_4_
        if(!imgAutorizacion_4_.equals("") && !imgAutorizacion_4_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_4.setImageURI(uri);
        }

        //imgAutorizacion_5_
        if(!imgAutorizacion_5_.equals("") && !imgAutorizacion_5_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_5_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_5.setImageURI(uri);
        }

        //Telefono
        if(!Telefono.equals("") && !Telefono.equals("-")){
        txtTelefono.setText(Telefono);
        }

        //Alternativo
        if(!Alternativo.equals("") && !Alternativo.equals("-")){
        txtAlternativo.setText(Alternativo);
        }

        // The flag always ends at "0", so edits after a restore clear dependent answers as usual.
        flag_pausa="0";
        //endregion
    }


    /**
     * Zoom limits for the map controls, from 0 to 24; map's zoom of 20 falls inside.
     */
    protected byte getZoomLevelMin(){
        return 0;
    }

    protected byte getZoomLevelMax(){
        return 24;
    }
    /**
     * Later checks override earlier ones, so with more than one block visible the last in order
     * wins. The result is "0" when none is visible, as during the search; block 4_a visible gives
     * "4_a".
     */
    public String obtenerBloque(){
        String flag="0";

        if(bloque1.getVisibility() == View.VISIBLE) flag = "1";
        if(bloque2.getVisibility() == View.VISIBLE) flag = "2";
        if(bloque3.getVisibility() == View.VISIBLE) flag = "3";
        if(bloque4.getVisibility() == View.VISIBLE) flag = "4";
        if(bloque4_a.getVisibility() == View.VISIBLE) flag = "4_a";
        if(bloque5.getVisibility() == View.VISIBLE) flag = "5";
        bloque0.getVisibility();
        return flag;
    }
    /**
     * Offers to resume a paused capture. The layout's btnSi view is bound to btnNo and labelled
     * "DESCARTAR CAPTURA": it loads the record fresh and deletes the pause. The btnNo view is
     * labelled "SI": it loads the record and then restores the pause through llenarPausado.
     */
    public void PausadoDialog(final String folio){
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.diag_modal, null);
        dialogBuilder.setView(dialogView);

        final TextView lblTitulo = dialogView.findViewById(R.id.lblTitulo);
        final TextView lblMensaje = dialogView.findViewById(R.id.lblMensaje);

        Button btnNo = dialogView.findViewById(R.id.btnSi);
        Button btnSi = dialogView.findViewById(R.id.btnNo);

        lblTitulo.setText("¡TIENES UN REGISTRO PAUSADO!");
        lblMensaje.setText("LOS DATOS QUE CAPTURASTE ANTERIORMENTE SERÁN RECUPERADOS.\n\n¿QUIERES CONTINUAR CON LA CAPTURA?");

        btnSi.setText("SI");
        btnNo.setText("DESCARTAR CAPTURA");

        final android.app.AlertDialog alertDialog = dialogBuilder.create();

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The record is loaded fresh and the pause removed, so the capture starts again at
                // block 1.
                try {
                    ObtenerDatos(folio);
                    Local.EliminarPausado(getActivity(), folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                try {
                    // ObtenerDatos first shows block 1 and the labels. llenarPausado then restores
                    // the answers, and MyAsyncTask switches to the saved block.
                    ObtenerDatos(folio);
                    llenarPausado(folio);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialog.show();
    }
    /**
     * Replays validarPausado from a worker thread in two passes, each after a one-second sleep and
     * each posted to the UI thread with runOnUiThread. The second pass meets the visibilities,
     * adapters and selections set by the first. onPostExecute then shows the saved block.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {


        @Override
        protected void onPreExecute(){
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // i takes the values 0 and 1, so validarPausado runs twice, about one and two seconds
            // after the start. Exceptions inside it are swallowed.
            for (int i = 0; i<=1; i++) {
                SystemClock.sleep(1000);
                publishProgress(i);
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try{
                            validarPausado();

                        }catch(Exception e){}
                    }
                });

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            Log.e("_flag_bloque_",_flag_bloque_);
            // The saved block is shown and the others hidden. Any other value, such as "0", leaves
            // block 1 as ObtenerDatos showed it.
            switch(_flag_bloque_){
                case "1":
                    bloque0.setVisibility(View.GONE);
                    bloque1.setVisibility(View.VISIBLE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                break;
                case "2":
                    bloque0.setVisibility(View.GONE);
                    bloque2.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "3":
                    bloque0.setVisibility(View.GONE);
                    bloque3.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "4":
                    bloque0.setVisibility(View.GONE);
                    bloque4.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "4_a":
                    bloque0.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "5":
                    bloque0.setVisibility(View.GONE);
                    bloque5.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    break;
            }

            // The progress panel hides and the pause button returns, whichever block was restored.
            lnProgress.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            super.onProgressUpdate(values);
        }
    }
}
