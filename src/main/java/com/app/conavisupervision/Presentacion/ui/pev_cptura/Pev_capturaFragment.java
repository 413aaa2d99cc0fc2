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
import android.Manifest;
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
import android.net.Uri;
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
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
import android.content.DialogInterface;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsImagen;
import android.os.AsyncTask;
import android.os.SystemClock;

// Fragment that manages the capture of a PEV record: its form sections, photos, location
// and the related dialogs and state.
public class Pev_capturaFragment extends Fragment {
    /**
     * Field initializers run before this body, so Fecha already holds the moment the fragment was
     * constructed. The resulting fechaActual is computed once here and is the same value passed to
     * every Guardar and Pausar call made by this instance.
     */
    public Pev_capturaFragment() {
        // Current date in the device's time zone
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The current time is formatted in the device's default time zone as yyyy-MM-dd, so the
        // day matches the device's own date.
        fechaActual = dateFormat.format(Fecha);
    }
    /**
     * view is the inflated layout that init() searches for every widget. builder is created lazily
     * and cached by getDialogProgressBar. fabGuardaTemp is the floating button that triggers a
     * temporary save through Pausar.
     */
    View view; AlertDialog.Builder builder,DagProgress; AlertDialog DagP; FloatingActionButton fabGuardaTemp;
    NonFocusingScrollView lnScroll;
    LinearLayout lnProgress,lnPausar;
    /**
     * Sub-sections inside the blocks. The radio listeners in init() and the bloque_* methods show
     * and hide them to reveal only the follow-up questions that apply to the current answers.
     */
    LinearLayout lnGrietas, lnIne,lnCurp,lnDatos,lnFirma,lnTerminar,lnComprobante
    ,lnPropiedad,lnAutorizacion,lnBusqueda,lnCReg,lnGuardar,lnCoincideC,lnCb4,lnFin,lnIneDatos,lnCurpDatos,lnComprobanteDatos,lnCondicionB,lnCondicionS
    ,lnLocalizaN,lnCI,lnGeo,lnNombresS, lnLocalizaS,lnHijos,lnAutorizaconS,lnb4S,lnVivienda_socioeconomicas;
    /**
     * One container per stage of the questionnaire. In normal use a single block is visible at a
     * time; obtenerBloque reads which one is visible to record the stage of a paused record, and
     * MyAsyncTask.onPostExecute shows it again on restore.
     */
    LinearLayout bloque0, bloque1, bloque2, bloque3, bloque4,bloque4_a, bloque5;
    TextView lblTapoyo_, lblTitulo, lblLat, lblLon, lblBeneficiario_, lblCurp_, lblTelefono_, lblDomicilio_, lblDocPropiedad,
            lblNombre, lblApellido1, lblApellido2, lblFnacimiento, lblGenero;
    /**
     * btnBloque1 to btnBloque4_a each run the validation of their block and move forward only when
     * it passes. The three btnBcurp buttons start a CURP lookup for the beneficiary, the
     * substitute and the re-registration section.
     */
    Button btnGps, btnBcurp, btnBcurpS, btnBcurpR, btnNtw, btnGuardar, btnBbenef, btnBloque1,btnBloque2,btnBloque3,btnBloque4,btnBloque4_a;
    /**
     * Two kinds of image view: imgbN and imgX start the camera for one photo slot, and imgPbN and
     * imgPX show the captured photo and open the zoom viewer when tapped.
     */
    ImageView imgb1,imgb2,imgb2_1,imgb2_2,imgb2_3,imgb3,imgb3_1,imgb3_2,imgb3_3,imgb4,imgb4_1,imgb4_2,imgb4_3,imgb4_a_1,imgb4_a_2,imgb4_a_3,imgb4_a_4
    ,imgPb1,imgPb2,imgPb2_1,imgPb2_2,imgPb2_3,imgPb3,imgPb3_1,imgPb3_2,imgPb3_3,imgPb4,imgPb4_1,imgPb4_2,imgPb4_3,imgPb4_a_1,imgPb4_a_2,imgPb4_a_3,imgPb4_a_4,imgPFormato
    ,imgComprobante,imgIne,imgCurp,imgIneS,imgCurpS,imgFirma,imgFirmaP,imgAutorizacion_1,imgAutorizacion_2,imgAutorizacion_3,imgAutorizacion_4,imgAutorizacion_5,imgFormatoS
    ,imgPropiedad_1,imgPropiedad_2,imgPropiedad_3,imgPropiedad_4;
    /**
     * Previews and camera buttons for the document photos of block 5 and the re-registration
     * evidence. They follow the same capture and preview pairing as the fields above.
     */
    ImageView imgPComprobante,imgPIne,imgPCurp,imgPIneS,imgPCurpS,imgPAutorizacion_1,imgPAutorizacion_2,imgPAutorizacion_3,imgPAutorizacion_4,imgPAutorizacion_5
            ,imgPPropiedad_1,imgPPropiedad_2,imgPPropiedad_3,imgPPropiedad_4,imgEvidencia_ine,imgEvidencia_curp,imgPEvidencia_ine,imgPEvidencia_curp;
    /**
     * Obtained in init(). It serves the GPS button, the provider check in isLocationEnabled and
     * the removal of updates in onDestroyView.
     */
    LocationManager locationManager;
    /**
     * Set to "1" when the signature canvas is clicked and back to "0" when it is cleared or the
     * dialog reopens. FirmaDialog refuses to save while it is "0".
     */
    String detect = "0";
    /**
     * While "1", the radio listeners skip clearing dependent answers and photos. This lets
     * validarPausado check restored buttons without the listeners erasing the values it is
     * restoring.
     */
    String flag_pausa = "0";
    /**
     * Stage name stored with a paused record ("0" to "5" or "4_a"). MyAsyncTask.onPostExecute
     * switches on it to show the matching block.
     */
    String _flag_bloque_="0";

    /**
     * Helpers used throughout: Sp builds the spinner adapters, alerta shows the coloured alert
     * messages, Pref is the user preferences class.
     */
    CsSpinner Sp=new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario Pref = new CsPrefUsuario();
    /**
     * Local is the store for searching beneficiaries and for saving, pausing and deleting
     * captures. Fecha is the construction time that the constructor formats into fechaActual.
     */
    CsPev Local=new CsPev();Date Fecha=new Date();
    /**
     * User name read from preferences in onCreateView and sent with every saved capture.
     */
    String Usuario="";
    public static final String TAG = "NewActivity";
    AlertDialog progressDialog;
    /**
     * The map view and the objects that map() replaces on each call. map() removes the old layer
     * and marker, closes the map file and destroys the tile cache before building new ones, so
     * only one of each is live at a time.
     */
    private MapView mapView;
    private TileCache tileCache; private MapFile mapDataStore; private TileRendererLayer tileRendererLayer;
    /**
     * Name of the offline map file; map() opens a file of the same name in the app's external
     * files directory.
     */
    private static final String MAP_FILE = "mexico.map";
    /**
     * Static, so it is shared by all instances of this fragment. map() removes the previous marker
     * from the layers before adding the new one, and createTappableMarker reads its coordinate.
     */
    static Marker marker;
    /**
     * Per-attempt timeout in milliseconds for the CURP requests. With 3 retries and a backoff
     * multiplier of 1 the timeout doubles each try, 15000, 30000, 60000 then 120000 ms, across up
     * to four attempts.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * queue is created by the first CURP lookup and stopped in onDestroy. Pev and itemsPev hold
     * the rows of a paused record read in llenarPausado.
     */
    private RequestQueue queue; ArrayList<AdapterPev.Consulta> Pev;List itemsPev = new ArrayList();
    /**
     * Spinner answers are stored as the selected item id turned into a string. The block checks
     * treat id "0" as unanswered, so the first item of each adapter acts as the placeholder.
     */
    Spinner txtG4_3,txtG4_4,txtG4_5,txtG4_7, cmbG4_8,cmbG4_6,cmbG4_16, cmbBeneficiarios,cmbId_genero, cmbG4_10, cmbGeneroS,cmbG4_11,cmbG4_12,cmbG4_13
            ,cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4; EditText sc;Spinner rgG4_2;
    /**
     * Free-text inputs. init() gives most of them upper-case and length filters, and bloque_5,
     * setSustituto and Pausar read them into the answer fields.
     */
    EditText txtCalle,txtNumInt,txtNumExt,txtColonia,txtCp,txtReferencia,txtTelefono,txtAlternativo,txtBbenef
            ,txtCurp,txtCURP,txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtFecha_nacimiento, txtNombreIneS,txtApellido1IneS
            ,txtApellido2IneS,txtFechaNacimientoS,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtNombreIne,txtApellido1Ine
            ,txtApellido2Ine,txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine;

    /**
     * Capture date formatted as yyyy-MM-dd by the constructor, for example 2024-03-05, and sent
     * with each save.
     */
    String fechaActual;
    /**
     * Yes or no questions. Each group's listener in init() writes "1" for its _s button and "2"
     * for its _n button into the answer field with the same number.
     */
    RadioGroup rgG2_1,rgG2_2,rgG2_3,rgG2_4,rgG2_5,rgG2_6,rgG2_7,rgG5_4_1,rgG5_5_1,rgG1_1,rgG1_1_1,rgG3_1,rgG3_2,rgG3_3,rgG3_4,rgG3_5
            ,rgG5_1,rgG5_2,rgG5_3,rgG5_4,rgG5_5,rgG5_6,rgG5_7,rgG4_1,rgG4_14,rgG4_15,rgG4_17,rgG4_18
            ,rgG4_9;
    RadioButton rdG1_1_1_a,rdG1_1_1_b,rdG2_1_s,rdG2_1_n,rdG2_2_s,rdG2_2_n,rdG2_3_s,rdG2_3_n,rdG2_4_s,rdG2_4_n,rdG2_5_s,rdG2_5_n,rdG2_6_s,rdG2_6_n,rdG2_7_s,rdG2_7_n
            ,rdG5_4_1_s,rdG5_4_1_n,rdG5_5_1_s,rdG5_5_1_n,rdG1_1_s,rdG1_1_n,rdG3_1_s,rdG3_1_n,rdG3_2_s,rdG3_2_n,rdG3_3_s,rdG3_3_n,rdG3_4_s,rdG3_4_n,rdG3_5_s,rdG3_5_n
            ,rdG5_1_s,rdG5_1_n,rdG5_2_s,rdG5_2_n,rdG5_3_s,rdG5_3_n,rdG5_4_s,rdG5_4_n,rdG5_5_s,rdG5_5_n,rdG5_6_s,rdG5_6_n
            ,rdG5_7_s,rdG5_7_n,rdG4_1_s,rdG4_1_n,rdG4_14_s,rdG4_14_n,rdG4_15_s,rdG4_15_n,rdG4_17_s,rdG4_17_n
            ,rdG4_18_s,rdG4_18_n,rdG4_9_s,rdG4_9_n;

    /**
     * Question labels. The fbloque_* methods copy their text into alerts such as "Capture la
     * pregunta '...'", so the alert always shows the wording currently on screen.
     */
    TextView tG4_1,tG4_2,tG4_3,tG4_4,tG4_5,tG4_6,tG4_7,tG4_8,tG4_9,tG4_10,tG4_11,tG4_12,tG4_13,tG4_14,tG4_15,tG4_16
            ,tG5_1,tG5_2,tG5_3,tG5_4,tG5_4_1,tG5_5,tG5_5_1,tG5_6,tG5_7,tG4_a_1,tG4_a_2,tG4_a_3,tG4_a_4;

    /**
     * fotoCons is the request code of the camera capture in progress; it picks which field gets
     * the new file name and which preview shows the image. RutaAbsoluta is the path of the last
     * photo file made or loaded. The imgN flags become 1 after a good capture and 0 after a
     * cancelled one, and fotoid tells ver_actual which preview to enlarge.
     */
    Integer fotoCons=1;String RutaAbsoluta="";Integer img1=0,img2=0,img2_1=0,img2_2=0,img2_3=0,img3=0,img3_1=0,img3_2=0,img3_3=0
                        ,img4=0,img4_1=0,img4_2=0,img4_3=0,img4_a_1=0,img4_a_2=0,img4_a_3=0,img4_a_4=0,img5=0
                        ,img6=0,img7=0,img8=0,img9=0,img10=0,img11=0,img12=0,img13=0,img14=0,img15=0,img16=0,img17=0,img18=0 ,img19=0,img20=0
                        ,img21=0,fotoid=0
                        ;
    /**
     * Row returned by Local.Busqueda for the chosen folio. ObtenerDatos reads items 0 to 8 from
     * it.
     */
    ArrayList<String> itemsBusqueda=null;
    /**
     * Longitude as sent to the store; together with A it is 0.0 until a fix is read. bloque_1
     * refuses to advance while both are exactly 0.
     */
    Double L = 0.0;
    /**
     * Latitude; map(A, L) passes it as the first, latitude, argument. Only ObtenerCoord and
     * llenarPausado assign A and L; the GPS listener and a long press on the map change the labels
     * and the marker but not these fields.
     */
    Double A = 0.0;

    String nombre_registro="";
    String apellido1_registro="";
    String apellido2_registro="";
    /**
     * Key of the selected beneficiary. The search button first sets it to the typed text and the
     * spinner replaces it with the first "_" part of the chosen item. It prefixes photo and
     * signature file names, and while it is empty the temporary save is refused.
     */
    String folio="";

    /**
     * File name returned by CsImagen.saveBitmap for the signature. bloque_4 requires it on the
     * paths that continue to block 4_a.
     */
    String firma_img="";

    /**
     * Block 1 answers and photo. b1_1_1 is "-" when b1_1 is "1", because the follow-up question
     * then does not apply.
     */
    String b1_1="";String b1_1_1="";String b1_img="";
    /**
     * Block 2 answers b2_1 to b2_7, each "1" or "2", plus the name of the first block 2 photo.
     */
    String b2_1="";String b2_2="";String b2_3="";String b2_4="";String b2_5="";String b2_6="";String b2_7="";String b2_img="";
    String b2_1_img="";String b2_2_img="";String b2_3_img="";
    /**
     * Block 3 answers. b3_5 drives bloque_3_rn, which fills or clears b3_1 to b3_4, and the _img
     * fields hold up to four photo names.
     */
    String b3_5="";String b3_1="";String b3_2="";String b3_3="";String b3_4="";String b3_img="";String b3_1_img="";String b3_2_img="";
    String b3_3_img="";
    /**
     * Block 4 answers. b4_1, b4_9, b4_14, b4_15 and b4_17 come from radio groups; the rest are
     * spinner item ids copied in bloque_4 and Pausar.
     */
    String b4_1="";String b4_2="";String b4_3="";String b4_4="";String b4_5="";String b4_6="";String b4_7="";String b4_8="";String b4_9="";String b4_10="";
    /**
     * b4_18 and the substitute fields start at "-" (not applicable). limpiarSustituto turns them
     * to "" when the substitute path opens, which makes bloque_4 demand them.
     */
    String b4_11="";String b4_12="";String b4_13="";String b4_14="";String b4_15="";String b4_16="";String b4_17="";String b4_18="-";String b4_CURP="-"
    ;String b4_NombreCurpS="-";String b4_Apellido1CurpS="-";String b4_Apellido2CurpS="-";String b4_FechaNacimientoS="-";String b4_GeneroS="-";
    String curpS_img="";String b4_NombreIneS="-";String b4_Apellido1IneS="-";String b4_Apellido2IneS="-";
    String ineS_img="";String formatoS_img="";String b4_img="";
    String b4_1_img="";String b4_2_img="";String b4_3_img="";
    String b4_a_1="";String b4_a_2="";String b4_a_3="";String b4_a_4="";String b4_a_1_img="";String b4_a_2_img="";String b4_a_3_img="";String b4_a_4_img="";
    /**
     * Block 5 answers for INE, CURP and property proof, and the names of up to four property
     * photos. bloque_5 requires the first photo always and the first three when b5_3 is "1".
     */
    String b5_1="";String b5_2="";String b5_3="";String imgPropiedad_1_="";String imgPropiedad_2_=""
            ;String imgPropiedad_3_="";String imgPropiedad_4_="";
    /**
     * b5_4_1 starts at "-" because it only applies when b5_4 is "1". flagComprobante becomes "1"
     * when the proof of address does not match, and then the address fields are required.
     */
    String b5_4="";String b5_4_1="-";String imgComprobante_="";String flagComprobante="";
    /**
     * Address and contact text. bloque_5 and Pausar copy these from the text fields; both phone
     * numbers must be exactly 10 characters for bloque_5 to pass.
     */
    String Calle="";String NumInt="";String NumExt="";String Colonia="";String Cp="";String Referencia=""
            ;String Telefono="";String Alternativo="";
    /**
     * b5_5_1 is "-" until b5_5 is "2"; the authorization photos are required only when b5_5_1 is
     * "1".
     */
    String b5_5="";String b5_5_1="-";String imgAutorizacion_1_="";String imgAutorizacion_2_="";String imgAutorizacion_3_="";
    String imgAutorizacion_4_="";String imgAutorizacion_5_="";
    /**
     * Answers to questions G5_6 and G5_7. b5_7 "2" opens the re-registration section (lnCReg) and
     * makes its data required.
     */
    String b5_6="",b5_7="";
    /**
     * flagIne and flagCurp are reset to "" by the G5_1 and G5_2 listeners. The INE name fields are
     * filled from the re-registration inputs when that section is visible.
     */
    String flagIne="";
    String NombreIne="";
    String Apellido1Ine="";
    String Apellido2Ine="";
    String ine_img="";
    /**
     * CURP data of the beneficiary. Curp and the name fields come from the re-registration inputs,
     * Genero is the spinner id with "0" meaning unanswered, and curp_img is the CURP photo.
     */
    String flagCurp="";
    String Curp="";
    String Nombre="";
    String Apellido1="";
    String Apellido2="";
    String Fnacimiento="";
    String Genero="";
    String curp_img="";

    /**
     * Flags passed unchanged to NuevaCapturaIo by Guardar and Pausar.
     */
    String flag_reg_ine="";
    String flag_reg_curp="";
    String flag_apoyo="";
    /**
     * Photos of the corrected CURP and INE in the re-registration section (camera numbers 30 and
     * 31). bloque_5 requires both when b5_7 is "2".
     */
    String _imgEvidencia_curp_="";
    String _imgEvidencia_ine_="";
    /**
     * Registered by btnGps for GPS updates every 2000 ms or 10 m. Each fix rewrites the coordinate
     * labels and redraws the map at that point.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            // Redraws the marker and centers the map on the fix. A and L are not changed here, so
            // the saved coordinates stay those from the last ObtenerCoord call.
            map(latitude, longitude);
        }
        @Override
        public void onProviderDisabled(String provider) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    /**
     * Replaced with a new instance in llenarPausado before each run, because an AsyncTask instance
     * can only be executed once.
     */
    MyAsyncTask myAsyncTask = new MyAsyncTask();

    /**
     * Both parameters are ignored; the fragment receives an empty argument bundle.
     */
    public static Pev_capturaFragment newInstance(String param1, String param2) {
        Pev_capturaFragment fragment = new Pev_capturaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Registers a back handler tied to this fragment's lifecycle, so Back opens the exit
     * confirmation in SalirDialog instead of leaving at once. The callback is removed
     * automatically when the fragment is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Aquí manejas lo que ocurre cuando se presiona el botón "Back"
                SalirDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Builds the screen. init() must run before map() because map() uses mapView, which init()
     * finds; the first map() call draws the marker at A and L, which are 0,0 until a location is
     * read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_pev_captura, container, false);
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());

        // Finds every widget and attaches all listeners and adapters; everything below in this
        // class relies on the fields it sets.
        init();

        map(A, L);
        return view;
    }
    /**
     * Wires the whole form in one pass: looks up each view, attaches the text watchers, click,
     * radio and spinner listeners, fills the spinners, then sets the input filters. Listeners are
     * attached before the adapters are set, so the first selection callbacks of cmbBeneficiarios
     * and cmbG4_10 are already handled when their adapters arrive.
     */
    public void init() {

        //g4
        tG4_1 = (TextView) view.findViewById(R.id.tG4_1);
        tG4_2 = (TextView) view.findViewById(R.id.tG4_2);
        tG4_3 = (TextView) view.findViewById(R.id.tG4_3);

        tG4_4 = (TextView) view.findViewById(R.id.tG4_4);
        tG4_5 = (TextView) view.findViewById(R.id.tG4_5);
        tG4_6 = (TextView) view.findViewById(R.id.tG4_6);
        tG4_7 = (TextView) view.findViewById(R.id.tG4_7);
        tG4_8 = (TextView) view.findViewById(R.id.tG4_8);
        tG4_9 = (TextView) view.findViewById(R.id.tG4_9);
        tG4_10 = (TextView) view.findViewById(R.id.tG4_10);
        tG4_11 = (TextView) view.findViewById(R.id.tG4_11);
        tG4_12 = (TextView) view.findViewById(R.id.tG4_12);
        tG4_13 = (TextView) view.findViewById(R.id.tG4_13);
        tG4_14 = (TextView) view.findViewById(R.id.tG4_14);
        tG4_15 = (TextView) view.findViewById(R.id.tG4_15);
        tG4_16 = (TextView) view.findViewById(R.id.tG4_16);

        tG4_a_1 = (TextView) view.findViewById(R.id.tG4_a_1);
        tG4_a_2 = (TextView) view.findViewById(R.id.tG4_a_2);
        tG4_a_3 = (TextView) view.findViewById(R.id.tG4_a_3);
        tG4_a_4 = (TextView) view.findViewById(R.id.tG4_a_4);

        // g5
        tG5_1 = (TextView) view.findViewById(R.id.tG5_1);
        tG5_2 = (TextView) view.findViewById(R.id.tG5_2);
        tG5_6 = (TextView) view.findViewById(R.id.tG5_6);
        tG5_7 = (TextView) view.findViewById(R.id.tG5_7);
        tG5_3 = (TextView) view.findViewById(R.id.tG5_3);
        tG5_4 = (TextView) view.findViewById(R.id.tG5_4);
        tG5_4_1 = (TextView) view.findViewById(R.id.tG5_4_1);
        tG5_5 = (TextView) view.findViewById(R.id.tG5_5);
        tG5_5_1 = (TextView) view.findViewById(R.id.tG5_5_1);


        //map
        mapView = (MapView) view.findViewById(R.id.mapView);
        lblLat = (TextView) view.findViewById(R.id.lblLat);
        lblLon = (TextView) view.findViewById(R.id.lblLon);
        btnGps = (Button) view.findViewById(R.id.btnGps);
        btnNtw = (Button) view.findViewById(R.id.btnNtw);

        sc = view.findViewById(R.id.sc);
        lnScroll = (NonFocusingScrollView) view.findViewById(R.id.lnScroll);

        //Guardado temporal
        fabGuardaTemp = (FloatingActionButton) view.findViewById(R.id.fabGuardaTemp);
        //Progres bar
        lnProgress = (LinearLayout) view.findViewById(R.id.lnProgress);

        //Bloque0
        bloque0 = (LinearLayout) view.findViewById(R.id.bloque0);
        lnBusqueda = (LinearLayout) view.findViewById(R.id.lnBusqueda);
        cmbBeneficiarios = (Spinner) view.findViewById(R.id.cmbBeneficiarios);
        btnBbenef = (Button) view.findViewById(R.id.btnBbenef);
        lnDatos = (LinearLayout) view.findViewById(R.id.lnDatos);
        txtBbenef = (EditText) view.findViewById(R.id.txtBbenef);
        //
        lblBeneficiario_ = (TextView) view.findViewById(R.id.lblBeneficiario_);
        lblCurp_ = (TextView) view.findViewById(R.id.lblCurp_);
        lblDomicilio_  = (TextView) view.findViewById(R.id.lblDomicilio_);
        lblTelefono_  = (TextView) view.findViewById(R.id.lblTelefono_);
        lblTapoyo_  = (TextView) view.findViewById(R.id.lblTapoyo_);
        //
        imgFirma   = (ImageView) view.findViewById(R.id.imgFirma);
        imgFirmaP  = (ImageView) view.findViewById(R.id.imgFirmaP);
        lnFirma    = (LinearLayout) view.findViewById(R.id.lnGeo);
        lnGeo = (LinearLayout) view.findViewById(R.id.lnGeo);

        //Bloques
        bloque1 = (LinearLayout) view.findViewById(R.id.bloque1);
        rgG1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1);
        rdG1_1_s = (RadioButton) view.findViewById(R.id.rdG1_1_s);
        rdG1_1_n = (RadioButton) view.findViewById(R.id.rdG1_1_n);
        rgG1_1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1_1);
        rdG1_1_1_a = (RadioButton) view.findViewById(R.id.rdG1_1_1_a);
        rdG1_1_1_b = (RadioButton) view.findViewById(R.id.rdG1_1_1_b);
        imgb1   = (ImageView) view.findViewById(R.id.imgb1);
        imgPb1   = (ImageView) view.findViewById(R.id.imgPb1);
        btnBloque1 = (Button) view.findViewById(R.id.btnBloque1);
        bloque2 = (LinearLayout) view.findViewById(R.id.bloque2);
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
        imgb2   = (ImageView) view.findViewById(R.id.imgb2);
        imgPb2   = (ImageView) view.findViewById(R.id.imgPb2);
        imgb2_1   = (ImageView) view.findViewById(R.id.imgb2_1);
        imgPb2_1   = (ImageView) view.findViewById(R.id.imgPb2_1);
        imgb2_2   = (ImageView) view.findViewById(R.id.imgb2_2);
        imgPb2_2   = (ImageView) view.findViewById(R.id.imgPb2_2);
        imgb2_3   = (ImageView) view.findViewById(R.id.imgb2_3);
        imgPb2_3   = (ImageView) view.findViewById(R.id.imgPb2_3);
        btnBloque2 = (Button) view.findViewById(R.id.btnBloque2);
        bloque3 = (LinearLayout) view.findViewById(R.id.bloque3);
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
        lnGrietas = (LinearLayout) view.findViewById(R.id.lnGrietas);
        imgb3   = (ImageView) view.findViewById(R.id.imgb3);
        imgPb3   = (ImageView) view.findViewById(R.id.imgPb3);
        imgb3_1   = (ImageView) view.findViewById(R.id.imgb3_1);
        imgPb3_1   = (ImageView) view.findViewById(R.id.imgPb3_1);
        imgb3_2   = (ImageView) view.findViewById(R.id.imgb3_2);
        imgPb3_2   = (ImageView) view.findViewById(R.id.imgPb3_2);
        imgb3_3   = (ImageView) view.findViewById(R.id.imgb3_3);
        imgPb3_3   = (ImageView) view.findViewById(R.id.imgPb3_3);
        btnBloque3 = (Button) view.findViewById(R.id.btnBloque3);
        bloque4 = (LinearLayout) view.findViewById(R.id.bloque4);
        lnb4S = (LinearLayout) view.findViewById(R.id.lnb4S);
        rgG4_14 = (RadioGroup) view.findViewById(R.id.rgG4_14);
        rdG4_14_s = (RadioButton) view.findViewById(R.id.rdG4_14_s);
        rdG4_14_n = (RadioButton) view.findViewById(R.id.rdG4_14_n);
        lnLocalizaS  = (LinearLayout) view.findViewById(R.id.lnLocalizaS);
        rgG4_15 = (RadioGroup) view.findViewById(R.id.rgG4_15);
        rdG4_15_s = (RadioButton) view.findViewById(R.id.rdG4_15_s);
        rdG4_15_n = (RadioButton) view.findViewById(R.id.rdG4_15_n);
        lnCondicionB  = (LinearLayout) view.findViewById(R.id.lnCondicionB);
        cmbG4_16  = (Spinner) view.findViewById(R.id.cmbG4_16);
        lnLocalizaN  = (LinearLayout) view.findViewById(R.id.lnLocalizaN);
        rgG4_17 = (RadioGroup) view.findViewById(R.id.rgG4_17);
        rdG4_17_s = (RadioButton) view.findViewById(R.id.rdG4_17_s);
        rdG4_17_n = (RadioButton) view.findViewById(R.id.rdG4_17_n);
        txtCURP = (EditText) view.findViewById(R.id.txtCURP);
        btnBcurpS = (Button) view.findViewById(R.id.btnBcurpS);
        lnNombresS = (LinearLayout) view.findViewById(R.id.lnNombresS);
        txtNombreCurpS = (EditText) view.findViewById(R.id.txtNombreCurpS);
        txtApellido1CurpS = (EditText) view.findViewById(R.id.txtApellido1CurpS);
        txtApellido2CurpS = (EditText) view.findViewById(R.id.txtApellido2CurpS);

        txtFechaNacimientoS  = (EditText) view.findViewById(R.id.txtFechaNacimientoS);
        cmbGeneroS  = (Spinner) view.findViewById(R.id.cmbGeneroS);
        imgCurpS   = (ImageView) view.findViewById(R.id.imgCurpS);
        imgPCurpS   = (ImageView) view.findViewById(R.id.imgPCurpS);

        txtNombreIneS = (EditText) view.findViewById(R.id.txtNombreIneS);
        txtApellido1IneS = (EditText) view.findViewById(R.id.txtApellido1IneS);
        txtApellido2IneS = (EditText) view.findViewById(R.id.txtApellido2IneS);

        imgIneS   = (ImageView) view.findViewById(R.id.imgIneS);
        imgPIneS   = (ImageView) view.findViewById(R.id.imgPIneS);
        imgPFormato   = (ImageView) view.findViewById(R.id.imgPFormato);
        imgFormatoS   = (ImageView) view.findViewById(R.id.imgFormatoS);
        rgG4_1 = (RadioGroup) view.findViewById(R.id.rgG4_1);
        lnCondicionS  = (LinearLayout) view.findViewById(R.id.lnCondicionS);
        rdG4_1_s = (RadioButton) view.findViewById(R.id.rdG4_1_s);
        rdG4_1_n = (RadioButton) view.findViewById(R.id.rdG4_1_n);
        lnVivienda_socioeconomicas = (LinearLayout) view.findViewById(R.id.lnVivienda_socioeconomicas);
        rgG4_2 = (Spinner) view.findViewById(R.id.rgG4_2);
        lnCb4  = (LinearLayout) view.findViewById(R.id.lnCb4);
        lnHijos  = (LinearLayout) view.findViewById(R.id.lnHijos);

        rgG4_18 = (RadioGroup) view.findViewById(R.id.rgG4_18);
        rdG4_18_s = (RadioButton) view.findViewById(R.id.rdG4_18_s);
        rdG4_18_n = (RadioButton) view.findViewById(R.id.rdG4_18_n);


        txtG4_3  = (Spinner) view.findViewById(R.id.txtG4_3);
        txtG4_4  = (Spinner) view.findViewById(R.id.txtG4_4);
        txtG4_5  = (Spinner) view.findViewById(R.id.txtG4_5);
        cmbG4_6  = (Spinner) view.findViewById(R.id.cmbG4_6);
        txtG4_7  = (Spinner) view.findViewById(R.id.txtG4_7);
        cmbG4_8  = (Spinner) view.findViewById(R.id.cmbG4_8);
        rgG4_9 = (RadioGroup) view.findViewById(R.id.rgG4_9);
        rdG4_9_s = (RadioButton) view.findViewById(R.id.rdG4_9_s);
        rdG4_9_n = (RadioButton) view.findViewById(R.id.rdG4_9_n);
        cmbG4_10  = (Spinner) view.findViewById(R.id.cmbG4_10);
        cmbG4_11  = (Spinner) view.findViewById(R.id.cmbG4_11);
        cmbG4_12  = (Spinner) view.findViewById(R.id.cmbG4_12);
        cmbG4_13  = (Spinner) view.findViewById(R.id.cmbG4_13);
        imgb4   = (ImageView) view.findViewById(R.id.imgb4);
        imgPb4   = (ImageView) view.findViewById(R.id.imgPb4);
        imgb4_1   = (ImageView) view.findViewById(R.id.imgb4_1);
        imgPb4_1   = (ImageView) view.findViewById(R.id.imgPb4_1);
        imgb4_2   = (ImageView) view.findViewById(R.id.imgb4_2);
        imgPb4_2   = (ImageView) view.findViewById(R.id.imgPb4_2);
        imgb4_3   = (ImageView) view.findViewById(R.id.imgb4_3);
        imgPb4_3   = (ImageView) view.findViewById(R.id.imgPb4_3);

        bloque4_a = (LinearLayout) view.findViewById(R.id.bloque4_a);
        cmbG4_a_1  = (Spinner) view.findViewById(R.id.cmbG4_a_1);
        cmbG4_a_2  = (Spinner) view.findViewById(R.id.cmbG4_a_2);
        cmbG4_a_3  = (Spinner) view.findViewById(R.id.cmbG4_a_3);
        cmbG4_a_4  = (Spinner) view.findViewById(R.id.cmbG4_a_4);
        imgb4_a_1   = (ImageView) view.findViewById(R.id.imgb4_a_1);
        imgPb4_a_1   = (ImageView) view.findViewById(R.id.imgPb4_a_1);
        imgb4_a_2   = (ImageView) view.findViewById(R.id.imgb4_a_2);
        imgPb4_a_2   = (ImageView) view.findViewById(R.id.imgPb4_a_2);
        imgb4_a_3   = (ImageView) view.findViewById(R.id.imgb4_a_3);
        imgPb4_a_3   = (ImageView) view.findViewById(R.id.imgPb4_a_3);
        imgb4_a_4   = (ImageView) view.findViewById(R.id.imgb4_a_4);
        imgPb4_a_4   = (ImageView) view.findViewById(R.id.imgPb4_a_4);
        btnBloque4_a = (Button) view.findViewById(R.id.btnBloque4_a);

        btnBloque4 = (Button) view.findViewById(R.id.btnBloque4);
        bloque5 = (LinearLayout) view.findViewById(R.id.bloque5);
        rgG5_1 = (RadioGroup) view.findViewById(R.id.rgG5_1);
        rdG5_1_s = (RadioButton) view.findViewById(R.id.rdG5_1_s);
        rdG5_1_n = (RadioButton) view.findViewById(R.id.rdG5_1_n);
        lnIne  = (LinearLayout) view.findViewById(R.id.lnIne);
        lnIneDatos  = (LinearLayout) view.findViewById(R.id.lnIneDatos);
        txtNombreIne = (EditText) view.findViewById(R.id.txtNombreIne);
        txtApellido1Ine = (EditText) view.findViewById(R.id.txtApellido1Ine);
        txtApellido2Ine = (EditText) view.findViewById(R.id.txtApellido2Ine);
        imgIne   = (ImageView) view.findViewById(R.id.imgIne);
        imgPIne   = (ImageView) view.findViewById(R.id.imgPIne);
        rgG5_2 = (RadioGroup) view.findViewById(R.id.rgG5_2);
        rdG5_2_s = (RadioButton) view.findViewById(R.id.rdG5_2_s);
        rdG5_2_n = (RadioButton) view.findViewById(R.id.rdG5_2_n);
        lnCurp  = (LinearLayout) view.findViewById(R.id.lnCurp);
        lnCurpDatos  = (LinearLayout) view.findViewById(R.id.lnCurpDatos);
        txtCurp = (EditText) view.findViewById(R.id.txtCurp);

        lblNombre  = (TextView) view.findViewById(R.id.lblNombre);
        lblApellido1  = (TextView) view.findViewById(R.id.lblApellido1);
        lblApellido2  = (TextView) view.findViewById(R.id.lblApellido2);
        lblFnacimiento  = (TextView) view.findViewById(R.id.lblFnacimiento);
        lblGenero  = (TextView) view.findViewById(R.id.lblGenero);
        imgCurp   = (ImageView) view.findViewById(R.id.imgCurp);
        imgPCurp   = (ImageView) view.findViewById(R.id.imgPCurp);
        btnBcurp = (Button) view.findViewById(R.id.btnBcurp);

        rgG5_3 = (RadioGroup) view.findViewById(R.id.rgG5_3);
        rdG5_3_s = (RadioButton) view.findViewById(R.id.rdG5_3_s);
        rdG5_3_n = (RadioButton) view.findViewById(R.id.rdG5_3_n);
        lblDocPropiedad  = (TextView) view.findViewById(R.id.lblDocPropiedad);
        lnPropiedad  = (LinearLayout) view.findViewById(R.id.lnPropiedad);
        imgPropiedad_1   = (ImageView) view.findViewById(R.id.imgPropiedad_1);
        imgPPropiedad_1   = (ImageView) view.findViewById(R.id.imgPPropiedad_1);
        imgPropiedad_2   = (ImageView) view.findViewById(R.id.imgPropiedad_2);
        imgPPropiedad_2   = (ImageView) view.findViewById(R.id.imgPPropiedad_2);
        imgPropiedad_3   = (ImageView) view.findViewById(R.id.imgPropiedad_3);
        imgPPropiedad_3   = (ImageView) view.findViewById(R.id.imgPPropiedad_3);
        imgPropiedad_4   = (ImageView) view.findViewById(R.id.imgPropiedad_4);
        imgPPropiedad_4   = (ImageView) view.findViewById(R.id.imgPPropiedad_4);

        rgG5_4 = (RadioGroup) view.findViewById(R.id.rgG5_4);
        rdG5_4_s = (RadioButton) view.findViewById(R.id.rdG5_4_s);
        rdG5_4_n = (RadioButton) view.findViewById(R.id.rdG5_4_n);
        lnComprobante  = (LinearLayout) view.findViewById(R.id.lnComprobante);
        lnCoincideC  = (LinearLayout) view.findViewById(R.id.lnCoincideC);

        rgG5_4_1 = (RadioGroup) view.findViewById(R.id.rgG5_4_1);
        rdG5_4_1_s = (RadioButton) view.findViewById(R.id.rdG5_4_1_s);
        rdG5_4_1_n = (RadioButton) view.findViewById(R.id.rdG5_4_1_n);

        lnComprobanteDatos  = (LinearLayout) view.findViewById(R.id.lnComprobanteDatos);
        txtCalle = (EditText) view.findViewById(R.id.txtCalle);
        txtNumInt  = (EditText) view.findViewById(R.id.txtNumInt);
        txtNumExt  = (EditText) view.findViewById(R.id.txtNumExt);
        txtColonia  = (EditText) view.findViewById(R.id.txtColonia);
        txtCp  = (EditText) view.findViewById(R.id.txtCp);
        txtReferencia = (EditText) view.findViewById(R.id.txtReferencia);
        imgComprobante = (ImageView) view.findViewById(R.id.imgComprobante);
        imgPComprobante = (ImageView) view.findViewById(R.id.imgPComprobante);

        rgG5_5 = (RadioGroup) view.findViewById(R.id.rgG5_5);
        rdG5_5_s = (RadioButton) view.findViewById(R.id.rdG5_5_s);
        rdG5_5_n = (RadioButton) view.findViewById(R.id.rdG5_5_n);
        lnAutorizaconS  = (LinearLayout) view.findViewById(R.id.lnAutorizaconS);

        rgG5_5_1 = (RadioGroup) view.findViewById(R.id.rgG5_5_1);
        rdG5_5_1_s = (RadioButton) view.findViewById(R.id.rdG5_5_1_s);
        rdG5_5_1_n = (RadioButton) view.findViewById(R.id.rdG5_5_1_n);

        lnAutorizacion  = (LinearLayout) view.findViewById(R.id.lnAutorizacion);
        imgAutorizacion_1 = (ImageView) view.findViewById(R.id.imgAutorizacion_1);
        imgPAutorizacion_1 = (ImageView) view.findViewById(R.id.imgPAutorizacion_1);
        imgAutorizacion_2 = (ImageView) view.findViewById(R.id.imgAutorizacion_2);
        imgPAutorizacion_2 = (ImageView) view.findViewById(R.id.imgPAutorizacion_2);
        imgAutorizacion_3 = (ImageView) view.findViewById(R.id.imgAutorizacion_3);
        imgPAutorizacion_3 = (ImageView) view.findViewById(R.id.imgPAutorizacion_3);
        imgAutorizacion_4 = (ImageView) view.findViewById(R.id.imgAutorizacion_4);
        imgPAutorizacion_4 = (ImageView) view.findViewById(R.id.imgPAutorizacion_4);
        imgAutorizacion_5 = (ImageView) view.findViewById(R.id.imgAutorizacion_5);
        imgPAutorizacion_5 = (ImageView) view.findViewById(R.id.imgPAutorizacion_5);

        rgG5_6 = (RadioGroup) view.findViewById(R.id.rgG5_6);
        rdG5_6_s = (RadioButton) view.findViewById(R.id.rdG5_6_s);
        rdG5_6_n = (RadioButton) view.findViewById(R.id.rdG5_6_n);

        rgG5_7 = (RadioGroup) view.findViewById(R.id.rgG5_7);
        rdG5_7_s = (RadioButton) view.findViewById(R.id.rdG5_7_s);
        rdG5_7_n = (RadioButton) view.findViewById(R.id.rdG5_7_n);

        lnCReg   = (LinearLayout) view.findViewById(R.id.lnCReg);
        txtCURPR = (EditText) view.findViewById(R.id.txtCURPR);
        btnBcurpR = (Button) view.findViewById(R.id.btnBcurpR);

        lnCI   = (LinearLayout) view.findViewById(R.id.lnCI);

        txtNombre = (EditText) view.findViewById(R.id.txtNombre);
        txtPrimer_apellido = (EditText) view.findViewById(R.id.txtPrimer_apellido);
        txtSegundo_apellido = (EditText) view.findViewById(R.id.txtSegundo_apellido);
        cmbId_genero = (Spinner) view.findViewById(R.id.cmbId_genero);
        txtFecha_nacimiento = (EditText) view.findViewById(R.id.txtFecha_nacimiento);
        imgEvidencia_curp = (ImageView) view.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp = (ImageView) view.findViewById(R.id.imgPEvidencia_curp);

        txtNombre_ine = (EditText) view.findViewById(R.id.txtNombre_ine);
        txtPrimer_apellido_ine = (EditText) view.findViewById(R.id.txtPrimer_apellido_ine);
        txtSegundo_apellido_ine = (EditText) view.findViewById(R.id.txtSegundo_apellido_ine);
        imgEvidencia_ine = (ImageView) view.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine = (ImageView) view.findViewById(R.id.imgPEvidencia_ine);



        txtTelefono = (EditText) view.findViewById(R.id.txtTelefono);
        txtAlternativo = (EditText) view.findViewById(R.id.txtAlternativo);

        btnGuardar = (Button) view.findViewById(R.id.btnGuardar);


        lnFin = (LinearLayout) view.findViewById(R.id.lnFin);
        lnPausar  = (LinearLayout) view.findViewById(R.id.lnPausar);
        lnGuardar  = (LinearLayout) view.findViewById(R.id.lnGuardar);
        lnTerminar  = (LinearLayout) view.findViewById(R.id.lnTerminar);

        // Stored once here so the GPS button, isLocationEnabled and onDestroyView share the same
        // manager.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Lets the map pan inside the scrolling form. On press and move the scroll parent is told
        // not to take the touch, and on release it may again.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN and MOVE return false so the map view still handles the event itself; UP
                // and other actions return true and are consumed here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true); // Disable scroll when touching the map
                        return false; // Allow the event to propagate to the map
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true); // Disable scroll when touching the map
                        return false; // Allow the event to propagate to the map
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false); // Enable
                        return true;
                    default:
                        return true;
                }
            }
        });

        // Masks the substitute birth date as dd/mm/yyyy while typing. A "/" is appended after 2
        // and after 5 characters unless the user is deleting, and the date is checked at 2, 5 and
        // 10 characters, with the field cleared on any invalid part.
        txtFechaNacimientoS.addTextChangedListener(new TextWatcher() {
            private int mes, dia;
            private boolean backSpace;
            private int previousLength;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length(); // Guarda la longitud previa del texto
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText("") below runs this watcher again with empty text; this check
                // ends that nested call without further work.
                if (!txtFechaNacimientoS.getText().toString().equals("")) {
                    int currentLength = s.length();
                    backSpace = previousLength > currentLength; // Comprueba si se borró texto
                    // Validar la fecha ingresada (día y mes)
                    if (txtFechaNacimientoS.getText().length() == 10) {
                        // At 10 characters the text is dd/mm/yyyy, so characters 0-1 are the day,
                        // 3-4 the month and 6-9 the year.
                        String añoStr = txtFechaNacimientoS.getText().toString().substring(6, 10);
                        String mesStr = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        String diaStr = txtFechaNacimientoS.getText().toString().substring(0, 2);
                        int año = Integer.parseInt(añoStr);
                        // Obtener el año actual
                        int añoActual = Calendar.getInstance().get(Calendar.YEAR);
                        // Verificar si la fecha es una fecha válida
                        if (año > añoActual || Integer.parseInt(mesStr) < 1 || Integer.parseInt(diaStr) > YearMonth.of(año, Integer.parseInt(mesStr)).lengthOfMonth()) {
                            // The year must not be later than the current year, the month at least
                            // 1, and the day within that month's length from YearMonth. For
                            // example 31/02/2000: February 2000 has 29 days and 31 > 29, so the
                            // field is cleared.
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");

                        }
                    }
                    // At 5 characters the text is dd/mm, so the month is characters 3-4; a value
                    // over 12 clears the field. Month 00 passes here and is caught by the
                    // less-than-1 check at 10 characters.
                    if (txtFechaNacimientoS.getText().length() == 5) {
                        mes = Integer.parseInt(txtFechaNacimientoS.getText().toString().substring(3, 5));
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // At 2 characters only the day is present; a day over 31 clears the field
                    // before the "/" is added.
                    if (txtFechaNacimientoS.getText().length() == 2) {
                        dia = Integer.parseInt(txtFechaNacimientoS.getText().toString().substring(0, 2));
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // Si el texto no se ha borrado, añadir la barra diagonal automáticamente
                    if (!backSpace && (txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 5)) {
                        // Appending runs the watcher again with 3 or 6 characters, where no check
                        // applies; the cursor is then moved to the end so typing continues after
                        // the slash. For example "1","5" gives "15/", then "0","3" gives "15/03/".
                        txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                        txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                    }

                }
            }
        });
        /*CUR*/
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            // Same mask and checks as the substitute date above, applied to the birth date in the
            // re-registration section.
            private int mes, dia;
            private boolean backSpace;
            private int previousLength;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length(); // Guarda la longitud previa del texto
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The nested call made by setText("") stops here, as in the substitute date
                // watcher.
                if (!txtFecha_nacimiento.getText().toString().equals("")) {
                    int currentLength = s.length();
                    backSpace = previousLength > currentLength; // Comprueba si se borró texto
                    // Validar la fecha ingresada (día y mes)
                    if (txtFecha_nacimiento.getText().length() == 10) {
                        String añoStr = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String mesStr = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String diaStr = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        int año = Integer.parseInt(añoStr);
                        // Obtener el año actual
                        int añoActual = Calendar.getInstance().get(Calendar.YEAR);
                        // Verificar si la fecha es una fecha válida
                        if (año > añoActual || Integer.parseInt(mesStr) < 1 || Integer.parseInt(diaStr) > YearMonth.of(año, Integer.parseInt(mesStr)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }
                    }
                    if (txtFecha_nacimiento.getText().length() == 5) {
                        mes = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5));
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    if (txtFecha_nacimiento.getText().length() == 2) {
                        dia = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2));
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    // Si el texto no se ha borrado, añadir la barra diagonal automáticamente
                    if (!backSpace && (txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 5)) {
                        txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                        txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                    }

                }
            }
        });



        /* listeners */
        // Guardado temporal
        fabGuardaTemp.setOnClickListener(new View.OnClickListener() {
            // Temporary save. A folio is required so the paused row can be found again from the
            // beneficiary spinner.
            public void onClick(View v) {
                if(folio.equals("")){ alerta.alertas(getActivity(),"Debes seleccionar un beneficiario para poder pausar este registro.",R.drawable.linear_alert_w);
                }
                else{
                    // Pausar does not use its argument; the stored stage comes from
                    // obtenerBloque(), which reads which block is visible.
                    Pausar("N/A");

                }
            }
        });

        // GPS
        btnGps.setOnClickListener(new View.OnClickListener() {
            // Reads a GPS location. If neither fine nor coarse location permission is held it
            // returns at once, skipping the map redraw at the end of this method.
            public void onClick(View v) {
                try {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Takes the last known GPS fix first, then subscribes to new fixes, then
                    // checks that the GPS provider is on and shows the settings dialog if not.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 10.0F, locationListenerGPS);
                    isLocationEnabled();

                } catch (Exception e) {
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Redraws with the current A and L; when ObtenerCoord found no fix this is the
                // previous position, or 0,0 at the start.
                map(A, L);
            }

        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            // Same as the GPS button but using the network provider's last known fix. No updates
            // are subscribed, and ObtenerCoord itself requests and checks the permission.
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");

                } catch (Exception e) {
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });

        // Cargar Beneficiarios
        btnBbenef.setOnClickListener(new View.OnClickListener() {
            // Searches beneficiaries by the typed text. folio is set to that text at once, then
            // replaced when an item is picked in the spinner.
            public void onClick(View v) {
                boolean vacio=txtBbenef.getText().toString().equals("");
                if(vacio){

                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO",R.drawable.linear_alert_w);
                }
                else{
                    folio = txtBbenef.getText().toString();
                    limpiar();
                    // Sp.ObtenerBenefPevs builds the adapter from the search text. A count of 1 or
                    // less means only the first item (the placeholder) is present, so nothing was
                    // found.
                    SpinnerAdapter BenefAdapter = Sp.ObtenerBenefPevs(getActivity(),txtBbenef.getText().toString());
                    if (BenefAdapter.getCount() <= 1){
                        alerta.alertas(getActivity(), "No se encontró ningún beneficiario", R.drawable.linear_alert_w);

                    } else {
                        alerta.alertas(getActivity(), "selecciona a un beneficiario de la lista",R.drawable.linear_alert_w);
                        // Setting the new adapter selects its first item, which fires the spinner
                        // listener; that listener only clears the labels while the placeholder is
                        // selected.
                        cmbBeneficiarios.setAdapter(BenefAdapter);
                    }

                }
            }
        });
        /*Bloque 1*/
        btnBloque1.setOnClickListener(new View.OnClickListener() {
            // Runs block 1 validation and shows the temporary-save button, which stays visible
            // until Guardar or Pausar hides it.
            public void onClick(View v) {
                //Mostrar
                bloque_1();
                fabGuardaTemp.setVisibility(View.VISIBLE);


            }
        });
        /*Bloque 2*/
        btnBloque2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_2();

            }
        });
        /*Bloque 3*/
        btnBloque3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_3();

            }
        });
        /*Bloque 4*/
        btnBloque4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_4();

            }
        });
        btnBloque4_a.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        //Mostrar
        bloque_4a();
        }
        });


        /*Validación de CURP*/
        btnBcurp.setOnClickListener(new View.OnClickListener() {
             // CURP values have 18 characters, matching the length filter on the field; shorter or
             // longer input is stopped here before any network request.
             public void onClick(View v) {
                 if (txtCurp.getText().length() != 18) {
                     alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                 } else {

                     Vcurp();
                 }
             }
         });
        btnBcurpS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (txtCURP.getText().length() != 18) {
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                } else {

                    VcurpS();
                }
            }
        });
        btnBcurpR.setOnClickListener(new View.OnClickListener() {
            // CURP lookup for the re-registration section; VcurpC also makes that section's data
            // fields visible.
            public void onClick(View v) {
                if (txtCURPR.getText().length() != 18) {
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                } else {

                   VcurpC();
                }
            }
        });
        /*Guardar formulario*/
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            // Runs the block 5 checks; bloque_5 saves and shows the end panel only when every
            // check passes.
            public void onClick(View v) {
                bloque_5();
            }
        });
        /*lnterminar*/
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Salir();
            }
        });




        // Validación de radios
        // Automatismo preguntas en radio button
        rgG1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "Yes" hides the follow-up group and marks its answer "-" (not applicable), so
                // bloque_1's empty check passes. clearCheck fires the follow-up listener with -1,
                // which changes nothing, and b1_1_1 is then set to "-".
                if (checkedId == R.id.rdG1_1_s) {
                    b1_1 = "1";
                    rgG1_1_1.setVisibility(View.GONE);
                    rgG1_1_1.clearCheck();
                    b1_1_1 = "-";
                } else if (checkedId == R.id.rdG1_1_n) {
                    // "No" makes the follow-up question required by setting its answer to "" and
                    // showing its group.
                    b1_1 = "2";
                    b1_1_1 = "";
                    rgG1_1_1.setVisibility(View.VISIBLE);
                }
            }
        });
        rgG1_1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG1_1_1_a) {
                    b1_1_1 = "1";
                } else if (checkedId == R.id.rdG1_1_1_b) {
                    b1_1_1 = "2";
                }
            }
        });
        // Every G2 listener follows this pattern: the _s button stores "1", the _n button stores
        // "2", and clearCheck (id -1) leaves the stored value unchanged.
        rgG2_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_1_s) {
                    b2_1 = "1";
                } else if (checkedId == R.id.rdG2_1_n) {
                    b2_1 = "2";
                }
            }
        });
        rgG2_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_2_s) {
                    b2_2 = "1";
                } else if (checkedId == R.id.rdG2_2_n) {
                    b2_2 = "2";
                }
            }
        });
        rgG2_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_3_s) {
                    b2_3 = "1";
                } else if (checkedId == R.id.rdG2_3_n) {
                    b2_3 = "2";
                }
            }
        });
        rgG2_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_4_s) {
                    b2_4 = "1";
                } else if (checkedId == R.id.rdG2_4_n) {
                    b2_4 = "2";
                }
            }
        });
        rgG2_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_5_s) {
                    b2_5 = "1";
                } else if (checkedId == R.id.rdG2_5_n) {
                    b2_5 = "2";
                }
            }
        });
        rgG2_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_6_s) {
                    b2_6 = "1";
                } else if (checkedId == R.id.rdG2_6_n) {
                    b2_6 = "2";
                }
            }
        });
        rgG2_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_7_s) {
                    b2_7 = "1";
                } else if (checkedId == R.id.rdG2_7_n) {
                    b2_7 = "2";
                }
            }
        });
        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_1_s) {
                    b3_1 = "1";
                } else if (checkedId == R.id.rdG3_1_n) {
                    b3_1 = "2";
                }
            }
        });
        // Question G3_5 controls the crack questions. "2" marks all four as "no" and hides them;
        // "1" reopens them for answering.
        rgG3_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_5_s) {
                    b3_5 = "1";
                    // bloque_3_rn("1") clears b3_1 to b3_4 and their buttons unless a paused
                    // record is being restored.
                    bloque_3_rn("1");
                } else if (checkedId == R.id.rdG3_5_n) {
                    b3_5 = "2";
                    // Checking the four _n buttons runs their listeners, so b3_1 to b3_4 all
                    // become "2" without further code here.
                    bloque_3_rn("2");
                }
            }
        });
        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_1_s) {
                    b3_1 = "1";
                } else if (checkedId == R.id.rdG3_1_n) {
                    b3_1 = "2";
                }
            }
        });
        rgG3_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_2_s) {
                    b3_2 = "1";
                } else if (checkedId == R.id.rdG3_2_n) {
                    b3_2 = "2";
                }
            }
        });
        rgG3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_3_s) {
                    b3_3 = "1";
                } else if (checkedId == R.id.rdG3_3_n) {
                    b3_3 = "2";
                }
            }
        });
        rgG3_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_4_s) {
                    b3_4 = "1";
                } else if (checkedId == R.id.rdG3_4_n) {
                    b3_4 = "2";
                }
            }
        });
        // Question G4_1 decides whether the socioeconomic path applies. Changing it clears every
        // later block 4 answer, unless a paused record is being restored.
        rgG4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")){
                    limpiar_b4("socioeconomico");
                }

                // "Yes" shows the follow-up section. "No" hides it, and bloque_4 then only asks
                // for two photos before saving with stage "4".
                if (checkedId == R.id.rdG4_1_s) {
                    b4_1 = "1";
                    lnCondicionS.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG4_1_n) {
                    b4_1 = "2";

                    lnCondicionS.setVisibility(View.GONE);

                }
            }
        });
        // Question G4_14 asks whether the beneficiary is found. Each change clears the substitute
        // data and the answers to G4_15, G4_16 and G4_17, unless restoring.
        rgG4_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnNombresS.setVisibility(View.GONE);
                if(!flag_pausa.equals("1")){
                    limpiarSustituto("1");
                    limpiar_b4("encuentra");
                }
                // "Yes" shows the questions for a found beneficiary; "no" shows the section that
                // asks about a substitute.
                if (checkedId == R.id.rdG4_14_s) {
                    b4_14 = "1";
                    lnLocalizaS.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG4_14_n) {
                    b4_14 = "2";
                    Log.e("localiza", "no");
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnLocalizaS.setVisibility(View.GONE);

                }
            }
        });
        // Question G4_15 asks whether the process continues. Each change clears G4_16, G4_17 and
        // the substitute data, unless restoring.
        rgG4_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnNombresS.setVisibility(View.GONE);
                if(!flag_pausa.equals("1")) {
                    limpiar_b4("condicion");
                    limpiarSustituto("1");
                }
                // "Yes" hides the reason-for-not-continuing and substitute sections and shows the
                // household questions (lnCb4).
                if (checkedId == R.id.rdG4_15_s) {
                    b4_15 = "1";
                    lnCondicionB.setVisibility(View.GONE);
                    lnLocalizaN.setVisibility(View.GONE);
                    lnCb4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rdG4_15_n) {
                    // "No" shows the reason spinner and the substitute question instead of the
                    // household questions.
                    b4_15 = "2";
                    lnCondicionB.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnCb4.setVisibility(View.GONE);
                }
            }
        });

        // Question G4_17 asks whether someone can receive the support as a substitute. "Yes" shows
        // the substitute's data and the household questions, and "no" hides both.
        rgG4_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_17_s) {
                    b4_17 = "1";
                    lnNombresS.setVisibility(View.VISIBLE);
                    lnCb4.setVisibility(View.VISIBLE);
                    // limpiarSustituto with "1" or "2" takes the branch that sets the substitute
                    // answers to "", so with "yes" bloque_4 asks for every one of them.
                    if(!flag_pausa.equals("1")) {
                        limpiarSustituto("1");
                    }
                } else if (checkedId == R.id.rdG4_17_n) {
                    b4_17 = "2";
                    lnNombresS.setVisibility(View.GONE);
                    lnCb4.setVisibility(View.GONE);
                    if(!flag_pausa.equals("1")) {
                        limpiarSustituto("2");
                    }
                }
            }
        });

        rgG4_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_9_s) {
                    b4_9 = "1";
                } else if (checkedId == R.id.rdG4_9_n) {
                    b4_9 = "2";
                }
            }
        });
        // Stored with each capture but not checked by bloque_4.
        rgG4_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_18_s) {
                    b4_18 = "1";
                } else if (checkedId == R.id.rdG4_18_n) {
                    b4_18 = "2";
                }
            }
        });
        // Question G5_1 on the INE. Each change drops the INE photo and its name, unless
        // restoring, so a changed answer needs a new photo.
        rgG5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")) {
                    imgPIne.setImageURI(null);
                    ine_img ="";
                }
                if (checkedId == R.id.rdG5_1_s) {
                    b5_1 = "1";
                    // With "yes" the INE photo section is shown and bloque_5 requires ine_img;
                    // with "no" it is hidden and not required.
                    flagIne = "";
                    lnIne.setVisibility(View.VISIBLE);
                    lnIneDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_1_n) {
                    b5_1 = "2";
                    flagIne = "";
                    lnIne.setVisibility(View.GONE);

                }
            }
        });
        // Question G5_2 on the CURP, handled like G5_1: a change drops the CURP photo unless
        // restoring, and "yes" makes curp_img required.
        rgG5_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Borrar foto
                if(!flag_pausa.equals("1")) {
                    imgPCurp.setImageURI(null);
                    curp_img ="";
                }
                if (checkedId == R.id.rdG5_2_s) {
                    b5_2 = "1";
                    flagCurp="";
                    lnCurp.setVisibility(View.VISIBLE);
                    lnCurpDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_2_n) {
                    b5_2 = "2";
                    flagCurp="";
                    lnCurp.setVisibility(View.GONE);
                }
            }
        });
        // Question G5_3 on the property proof. Both answers show the property photo section; "no"
        // adds a label naming the signed letter that must be photographed instead.
        rgG5_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rdG5_3_s) {
                    b5_3 = "1";

                    lblDocPropiedad.setText("");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_3_n) {
                    b5_3 = "2";
                    // bloque_5 requires three property photos for "1" and only the first one for
                    // "2".
                    lblDocPropiedad.setText("Formato firmado de la carta bajo protesta de decir verdad");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);
                }
            }
        });
        // Question G5_4 on the proof of address. Each change clears the address data and photo and
        // unchecks G5_4_1, unless restoring.
        rgG5_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();
                    rgG5_4_1.clearCheck();
                }
                // The proof-of-address photo section stays hidden until G5_4_1 is answered.
                lnComprobante.setVisibility(View.GONE);

                if (checkedId == R.id.rdG5_4_s) {
                    b5_4 = "1";
                    // "Yes" makes G5_4_1 required by setting its answer to "", unless restoring,
                    // in which case the saved answer is kept.
                    if(!flag_pausa.equals("1")) {
                        b5_4_1 = "";
                    }
                    lnCoincideC.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG5_4_n) {
                    b5_4 = "2";
                    // "No" and a cleared group both mark G5_4_1 as "-" (not applicable) and hide
                    // it.
                    b5_4_1 = "-";
                    lnCoincideC.setVisibility(View.GONE);
                }else
                {
                    lnCoincideC.setVisibility(View.GONE);
                    b5_4_1 = "-";
                }
            }
        });
        // Question G5_4_1 asks whether the proof of address matches. Any change shows the photo
        // section and, unless restoring, drops the earlier address data and photo.
        rgG5_4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnComprobante.setVisibility(View.VISIBLE);
                /*Borrar comprobante*/ if(!flag_pausa.equals("1")) {  limpiarComprobante();  }

                // "Matches" needs only the photo; "does not match" sets flagComprobante to "1" and
                // shows the address fields, which bloque_5 then requires.
                if (checkedId == R.id.rdG5_4_1_s) {
                    b5_4_1 = "1";
                    flagComprobante = "";
                    lnComprobanteDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_4_1_n) {
                    b5_4_1 = "2";
                    flagComprobante = "1";
                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }else
                {
                    // Reached with id -1 when rgG5_4 calls clearCheck; the photo section is hidden
                    // again.
                    flagComprobante = "";
                    lnComprobante.setVisibility(View.GONE);

                    lnComprobanteDatos.setVisibility(View.VISIBLE);
                }
            }
        });
        // Question G5_5 asks whether the beneficiary is the owner. "Yes" marks the authorization
        // question "-"; "no" makes it required ("") unless restoring, and shows it.
        rgG5_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnAutorizacion.setVisibility(View.GONE);
                if (checkedId == R.id.rdG5_5_s) {
                    b5_5 = "1";
                    b5_5_1 = "-";
                    lnAutorizaconS.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_5_n) {
                    b5_5 = "2";
                    if(!flag_pausa.equals("1")) {  b5_5_1 = "";  }
                    lnAutorizaconS.setVisibility(View.VISIBLE);
                } else {
                    lnAutorizaconS.setVisibility(View.GONE);

                }
            }
        });
        rgG5_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG5_6_s) {
                    b5_6 = "1";
                } else if (checkedId == R.id.rdG5_6_n) {
                    b5_6 = "2";
                }
            }
        });
        // Question G5_7. Each change clears the INE and CURP re-registration data and photos,
        // unless restoring.
        rgG5_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Borrar INE y CURP
                if(!flag_pausa.equals("1")) {
                    limpiarIne();
                    limpiarCurp();
                }
                // "Yes" hides the re-registration section; "no" shows it, and bloque_5 then
                // requires its CURP, names, birth date, gender and both evidence photos.
                if (checkedId == R.id.rdG5_7_s) {
                    b5_7 = "1";
                    lnCReg.setVisibility(View.GONE);
                } else if (checkedId == R.id.rdG5_7_n) {
                    b5_7 = "2";
                    lnCReg.setVisibility(View.VISIBLE);
                }
            }
        });
        // Question G5_5_1 asks whether written authorization exists. Each change drops the five
        // authorization photos, unless restoring; "yes" shows them and bloque_5 requires the first
        // two.
        rgG5_5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnAutorizacion.setVisibility(View.GONE);
                /*Borrar img*/ if(!flag_pausa.equals("1")) {  limpiarAutorizacion();  }
                if (checkedId == R.id.rdG5_5_1_s) {
                    b5_5_1 = "1";
                    lnAutorizacion.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG5_5_1_n) {
                    b5_5_1 = "2";
                    lnAutorizacion.setVisibility(View.GONE);
                } else {
                    lnAutorizacion.setVisibility(View.GONE);

                }
            }
        });

        /*Evidencia FOTOGRAFICA BLOQUE 1*/

        //Bloque 1
        imgb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each camera button sets fotoid and passes it to tomarFoto as the request code.
                // The number must match the same case in CrearArchivoFoto, onActivityResult and
                // ver_actual; here 1 maps to b1_img and imgPb1.
                fotoid=1;
                tomarFoto(fotoid, folio + "_Evidencia_fotográfica_bloque_1");
            }
        });
        imgPb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=1;
                // Opens the zoom viewer only after a photo file name was recorded for this slot;
                // tapping an empty preview does nothing.
                if(!b1_img.equals("")){
                    ver_actual();
                }
            }
        });
            //Bloque 2
        imgb2.setOnClickListener(new View.OnClickListener() {
            // Slot 2 holds the first block 2 photo (b2_img), which bloque_2 requires.
            public void onClick(View v) {
                fotoid=2;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2");
            }
        });
        // Slots 7, 8 and 9 are the extra block 2 photos b2_1_img to b2_3_img; no block check
        // requires them.
        imgb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=7;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_1");
            }
        });
        imgb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=8;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_2");
            }
        });
        imgb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=9;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_3");
            }
        });
        imgPb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=2;
                if(!b2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=7;
                if(!b2_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=8;
                if(!b2_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=9;
                if(!b2_3_img.equals("")){
                    ver_actual();
                }
            }
        });
        // Bloque 3
        imgb3.setOnClickListener(new View.OnClickListener() {
            // Slot 3 is the first block 3 photo (b3_img); slots 10 to 12 below are b3_1_img to
            // b3_3_img, of which bloque_3 requires b3_1_img when any crack answer is "1".
            public void onClick(View v) {
                fotoid=3;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3");
            }
        });
        imgPb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=3;
                if(!b3_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 3
        imgb3_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=10;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_1");
            }
        });
        imgPb3_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=10;
                if(!b3_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb3_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=11;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_2");
            }
        });
        imgPb3_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=11;
                if(!b3_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb3_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=12;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_3");
            }
        });
        imgPb3_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=12;
                if(!b3_3_img.equals("")){
                    ver_actual();
                }
            }
        });

        // Bloque 4
        imgb4.setOnClickListener(new View.OnClickListener() {
            // Slot 4 is the first block 4 photo (b4_img); slots 13 to 15 are b4_1_img to b4_3_img,
            // and b4_1_img is required on the paths that end at block 4.
            public void onClick(View v) {
                fotoid=4;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4");
            }
        });
        imgPb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=4;
                if(!b4_img.equals("")){
                    ver_actual();
                }
            }
        });
        /*Bloque 4*/
        imgb4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=13;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_1");
            }
        });
        //Bloque 4
        imgPb4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=13;
                if(!b4_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 4
        imgb4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=14;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_2");
            }
        });
        imgPb4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=14;
                if(!b4_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 4
        imgb4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=15;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_3");
            }
        });
        imgPb4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=15;
                if(!b4_3_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque 4
        imgb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=4;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4");
            }
        });
        // Slot 5 is the beneficiary's INE photo (ine_img), required by bloque_5 when b5_1 is "1".
        imgIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE");
            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                if(!ine_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque Sustituto
        //Bloque 4
        imgCurpS.setOnClickListener(new View.OnClickListener() {
            // Slots 32, 33 and 34 are the substitute's CURP, INE and substitution form; bloque_4
            // requires all three on the substitute path.
            public void onClick(View v) {
                fotoid=32;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_CURP_sustituto");
            }
        });
        imgPCurpS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=32;
                if(!curpS_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgIneS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=33;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE_sustituto");
            }
        });
        imgPIneS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=33;
                if(!ineS_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgFormatoS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=34;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_formato_sustituto");
            }
        });
        imgPFormato.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=34;
                if(!formatoS_img.equals("")){
                    ver_actual();
                }
            }
        });


        // Slots 16 to 19 are the block 4_a photos; bloque_4a requires only slot 16 (b4_a_1_img).
        imgb4_a_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=16;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_1");
            }
        });
        //Bloque 4
        imgPb4_a_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=16;
                if(!b4_a_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb4_a_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=17;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_2");
            }
        });
        imgPb4_a_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=17;
                if(!b4_a_2_img.equals("")){
                    ver_actual();
                }
            }
        });

        imgb4_a_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=18;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_3");
            }
        });
        imgPb4_a_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=18;
                if(!b4_a_3_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque 4
        imgb4_a_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=19;
                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_4");
            }
        });
        imgPb4_a_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=19;
                if(!b4_a_4_img.equals("")){
                    ver_actual();
                }
            }
        });


        imgFirma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets detect before the dialog opens, so a signature must be traced again
                // before it can be saved.
                detect = "0";
                // FirmaDialog does not use its argument.
                FirmaDialog(lblCurp_.getText().toString());
            }
        });
        //Ine
        imgIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE");
            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                if(!ine_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Curp
        imgCurp.setOnClickListener(new View.OnClickListener() {
            // Slot 6 is the beneficiary's CURP photo (curp_img), required by bloque_5 when b5_2 is
            // "1".
            public void onClick(View v) {
                fotoid=6;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_CURP");
            }
        });
        imgPCurp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=6;
                if(!curp_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Propiedad
        imgPropiedad_1.setOnClickListener(new View.OnClickListener() {
            // Slots 20 to 23 are the four property photos imgPropiedad_1_ to imgPropiedad_4_.
            public void onClick(View v) {
                fotoid=20;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_1");
            }
        });
        imgPPropiedad_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=20;
                if(!imgPropiedad_1_.equals("")){
                    ver_actual();
                }
            }
        });
        imgPropiedad_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=21;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_2");
            }
        });

        imgPPropiedad_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=21;
                if(!imgPropiedad_2_.equals("")){
                    ver_actual();
                }
            }
        });

        imgPropiedad_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=22;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_3");
            }
        });

        imgPPropiedad_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=22;
                if(!imgPropiedad_3_.equals("")){
                    ver_actual();
                }
            }
        });
        imgPropiedad_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=23;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_4");
            }
        });

        imgPPropiedad_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=23;
                if(!imgPropiedad_4_.equals("")){
                    ver_actual();
                }
            }
        });
        // Slot 24 is the proof-of-address photo, required whenever G5_4_1 is answered.
        imgComprobante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=24;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Comprobante");
            }
        });
        imgPComprobante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=24;
                if(!imgComprobante_.equals("")){
                    ver_actual();
                }
            }
        });
        // Slots 25 to 29 are the five authorization photos; the first two are required when b5_5_1
        // is "1".
        imgAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=25;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_1");
            }
        });
        imgPAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=25;
                if(!imgAutorizacion_1_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=26;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_2");
            }
        });
        imgPAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=26;
                if(!imgAutorizacion_2_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=27;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_3");
            }
        });
        imgPAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=27;
                if(!imgAutorizacion_3_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=28;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_4");
            }
        });
        imgPAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=28;
                if(!imgAutorizacion_4_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=29;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_5");
            }
        });
        imgPAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=29;
                if(!imgAutorizacion_5_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Registro curp autentica*/
        imgEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            // Slot 30 is the corrected CURP evidence for the re-registration section.
            public void onClick(View v) {
                fotoid=30;
                tomarFoto(fotoid, folio + "imgEvidencia_curp");
                Log.e("folio", folio);
            }
        });
        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=30;
                if(!_imgEvidencia_curp_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Registro ine autentica*/
        imgEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            // Slot 31 is the corrected INE evidence for the re-registration section.
            public void onClick(View v) {
                fotoid=31;
                tomarFoto(fotoid, folio + "imgEvidencia_ine");
            }
        });
        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=31;
                if(!_imgEvidencia_ine_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Listener cmb beneficiarios*/
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the labels on every selection, including the "--Selecciona--"
                // placeholder, so stale data of an earlier record is not shown.
                limpiar();
                if(!cmbBeneficiarios.getSelectedItem().toString().equals("--Selecciona--")){
                    limpiar();
                    // The item text is split on "_" and its first part becomes folio; for example
                    // "F100_NAME" gives folio "F100".
                    String [] B=cmbBeneficiarios.getSelectedItem().toString().split("_");
                    folio=B[0];
                    try {
                        // Local.existenPausado returns "0" when no paused capture exists for this
                        // folio.
                        Log.e("reg", Local.existenPausado(getActivity(),folio));

                        // Without a paused capture the record is loaded fresh; otherwise the user
                        // chooses between resuming and discarding. A ParseException from either
                        // path is dropped.
                        if (Local.existenPausado(getActivity(),folio).equals("0")) {
                            ObtenerDatos(folio);
                        }else {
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

        /*listener cmbG4_10*/
        cmbG4_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Question G4_10 (a spinner) limits the eight count spinners: with a non-zero id
                // each gets an adapter from Sp.personas_cero_h5 for that id, with id 0 each gets
                // Sp.personas_h5 for "0".
                if (cmbG4_10.getSelectedItemId() != 0) {
                    rgG4_2.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_3.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_4.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_5.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_7.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_11.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_12.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_13.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));


                } else {
                    cmbG4_11.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_12.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_13.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    rgG4_2.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_3.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_4.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_5.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_7.setAdapter(Sp.personas_h5(getActivity(), "0"));
                }
                // Replacing an adapter resets that spinner's selection, so validarPersonas selects
                // the stored counts again; any exception from it is ignored.
                try {
                    validarPersonas();
                } catch (Exception e) {
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // No action on selection; bloque_4 and Pausar read this spinner's id directly.
        rgG4_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /*Spinner items*/


        cmbG4_16.setAdapter(Sp.condicionRecibir(getActivity()));
        // Setting these adapters after the listeners means cmbG4_10's first selection runs the
        // listener above and gives the count spinners their first adapters.
        cmbG4_10.setAdapter(Sp.personas_h5(getActivity(), "6"));
        cmbG4_6.setAdapter(Sp.imh(getActivity()));
        cmbG4_8.setAdapter(Sp.imi(getActivity()));
        cmbGeneroS.setAdapter(Sp.GeneroSub(getActivity()));
        cmbId_genero.setAdapter(Sp.GeneroSub(getActivity()));
        // The beneficiary spinner starts with the list from Sp.ObtenerBenefPev; a search replaces
        // it with a filtered list.
        cmbBeneficiarios.setAdapter(Sp.ObtenerBenefPev(getActivity()));
        cmbG4_a_1.setAdapter(Sp.cuartos(getActivity()));
        cmbG4_a_2.setAdapter(Sp.materialTechoPev(getActivity()));
        cmbG4_a_3.setAdapter(Sp.materialPisoPev(getActivity()));
        cmbG4_a_4.setAdapter(Sp.materialMuroPev(getActivity()));


        // AllCaps turns typed letters upper case; LengthFilter caps the length (200 for names and
        // text, 18 for CURPs, 10 for dates, 20 for house numbers).
        txtBbenef.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        /*Filter*/

        txtNombreIne.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        // The 18-character limit matches the length check of the CURP buttons.
        txtCurp.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});

        /*Sustituto*/
        txtFechaNacimientoS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // 10 characters fit the dd/mm/yyyy mask of the date watcher.
        txtCURP.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        txtNombreCurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtNombreIneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});


        /*Evidencias*/
        txtCalle.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        // House numbers are capped at 20 characters; bloque_5 requires both when the proof of
        // address does not match.
        txtNumInt.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtNumExt.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtColonia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtReferencia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        // CURP of the re-registration section, capped at the same 18 characters as the other CURP
        // fields.
        txtCURPR.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        /*Registro constancia ine y curp*/
        txtNombre.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtPrimer_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtSegundo_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtNombre_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtPrimer_apellido_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtSegundo_apellido_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
    }

    /**
     * Block 1 check with three outcomes: no location yet, an unanswered question, or a complete
     * block that either moves to block 2 or ends the capture.
     */
    public void bloque_1() {
        // A and L are both exactly 0.0 until a location is read, which is how "no location" is
        // detected here.
        if ((A == 0.000000) && (L == 0.000000)) {
            alerta.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
        } else if (b1_1.equals("") || b1_1_1.equals("")) {
            // fbloque_1 reports the first of the two questions still missing.
            fbloque_1();
        } else {
            // "1" means the record can be identified on site, so the capture continues; any other
            // answer saves with stage "1" and shows the end panel.
            if (b1_1 == "1") {
                //Flujo normal
                lnDatos.setVisibility(View.GONE);
                // Hides the beneficiary data and the map once the location is confirmed.
                lnGeo.setVisibility(View.GONE);
                bloque1.setVisibility(View.GONE);
                bloque2.setVisibility(View.VISIBLE);
                sendScroll();
            } else {
                //Guardado temporal
                Guardar("1");
                bloque1.setVisibility(View.GONE);
                lnGeo.setVisibility(View.GONE);
                lnDatos.setVisibility(View.GONE);
                // After Guardar("1") only the end panel stays visible; no later block is
                // reachable.
                lnFin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Alerts for the first unanswered block 1 question; b1_1_1 is "-" when b1_1 is "1", so it only
     * reports that question after "no".
     */
    public void fbloque_1() {
        if (b1_1.equals("")) {
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen datos suficientes en el registro para identificar en sitio la vivienda o localizar a la persona beneficiaria?'", R.drawable.linear_alert_w);
        } else {
            if (b1_1_1.equals("")) {
                alerta.alertas(getContext(), "Capture la pregunta 'Especifique por qué no existen datos suficientes'", R.drawable.linear_alert_w);
            }
        }
    }

    /**
     * Block 2 check. Every risk question and the first photo must be answered; any "1" (a risk
     * present) saves with stage "2" and ends the capture, and all "2" moves on to block 3.
     */
    public void bloque_2() {
        if (b2_1.equals("") || b2_2.equals("") || b2_3.equals("") || b2_4.equals("") || b2_5.equals("") || b2_6.equals("") || b2_7.equals("") || b2_img.equals("")) {
            fbloque_2();
        } else {
            // For example b2_2 = "1" with the other six "2" saves at stage "2"; all seven "2"
            // opens block 3.
            if ((b2_1 == "1") || (b2_2 == "1") || (b2_3 == "1") || (b2_4 == "1") || (b2_5 == "1") || (b2_6 == "1") || (b2_7 == "1")) {
                //Guardado temporal
                Guardar("2");
                // Hides block 2 after the save and shows only the end panel.
                bloque2.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
            } else {
                //Flujo normal
                bloque2.setVisibility(View.GONE);
                bloque3.setVisibility(View.VISIBLE);
                sendScroll();
            }
        }
    }

    /**
     * Alerts for the first missing block 2 answer in question order, then for the photo.
     */
    public void fbloque_2() {
        if (b2_1.equals("")) {
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se ubica en un asentamiento ilegal, resultado de una invasión, o se afectó una área verde con valor ambiental, o el terreno se encuentra en litigio?'", R.drawable.linear_alert_w);

        } else {
            if (b2_2.equals("")) {
                alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 20 metros de una autopista?'", R.drawable.linear_alert_w);
            } else {
                if (b2_3.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 15 metros de vías del tren?'", R.drawable.linear_alert_w);
                } else {
                    if (b2_4.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 9 metros de torres de alta tensión?'", R.drawable.linear_alert_w);
                    } else {
                        if (b2_5.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta '¿Existen bajo la vivienda o en su cercanía ductos de gas, gasolina o de PEMEX?'", R.drawable.linear_alert_w);
                        } else {
                            if (b2_6.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 10 metros de distancia del cauce de un río o un cuerpo de agua?'", R.drawable.linear_alert_w);
                            } else {
                                if (b2_7.equals("")) {
                                    alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda corre riesgos de derrumbes o está en una ladera con pendiente pronunciada?'", R.drawable.linear_alert_w);
                                } else {
                                    if (b2_img.equals("")) {
                                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills or clears the crack questions for G3_5: "2" answers all four "no" through their
     * buttons; "1" empties them so they must be answered, unless restoring.
     */
    public void bloque_3_rn(String valor_rn) {
        if (valor_rn.equals("2")) {
            // Each setChecked runs the group's listener, which stores "2" in the matching b3
            // field.
            rdG3_1_n.setChecked(true);
            rdG3_2_n.setChecked(true);
            rdG3_3_n.setChecked(true);
            rdG3_4_n.setChecked(true);
            lnGrietas.setVisibility(View.GONE);
        } else {
            // During restore the saved b3_1 to b3_4 stay; validarPausado checks their buttons
            // right after.
            if (!flag_pausa.equals("1")) {
                b3_1 = "";
                b3_2 = "";
                b3_3 = "";
                b3_4 = "";
                rgG3_1.clearCheck();
                rgG3_2.clearCheck();
                rgG3_3.clearCheck();
                rgG3_4.clearCheck();
            }
            lnGrietas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Block 3 check. All five answers and the first photo are required first; then, if any of b3_1
     * to b3_4 is "1", the second photo b3_1_img is required too before block 4 opens.
     */
    public void bloque_3() {
        // fbloque_3("1") names the first missing answer in question order, then the first photo.
        if (b3_1.equals("") || b3_2.equals("") || b3_3.equals("") || b3_4.equals("") || b3_img.equals("") || b3_5.equals("")) {
            fbloque_3("1");
        } else {
            if (((b3_5.equals("1") && b3_1.equals("")) || b3_2.equals("") || b3_3.equals("") || b3_4.equals(""))) {
                fbloque_3("2");
            } else {
                if (((b3_1 == "1") || (b3_2 == "1") || (b3_3 == "1") || (b3_4 == "1"))
                        && ((b3_img.equals("")) || b3_1_img.equals(""))) {
                    // For example b3_2 = "1" with b3_img set and b3_1_img empty gives the "segunda
                    // evidencia" alert.
                    fbloque_3("3");
                } else {
                    //Flujo normal
                    bloque3.setVisibility(View.GONE);
                    // Only path forward from block 3; no branch of bloque_3 saves.
                    bloque4.setVisibility(View.VISIBLE);
                    sendScroll();
                }
            }

        }
    }

    /**
     * Shows one alert for the first gap in the group selected by flag: "1" answers then photo, "2"
     * answers only, "3" the two photos.
     */
    public void fbloque_3(String flag) {
        switch (flag) {
            case "1":
                if (b3_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                } else {
                    if (b3_2.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                    } else {
                        if (b3_3.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                        } else {
                            if (b3_4.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                            } else {
                                if (b3_5.equals("")) {
                                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene inclinación o hundimientos, ¿estos son leves y no representan un riesgo para la familia?'", R.drawable.linear_alert_w);
                                } else {
                                    if (b3_img.equals("")) {
                                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                                    }

                                }
                            }
                        }
                    }
                }
                break;
            // Same order as case "1" but without G3_5 and the photo.
            case "2":
                if (b3_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                } else {
                    if (b3_2.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                    } else {
                        if (b3_3.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                        } else {
                            if (b3_4.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                            }
                        }
                    }
                }

                break;
            // Both photos are checked in order, first b3_img then b3_1_img.
            case "3":
                if (b3_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                } else {
                    if (b3_1_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    }
                }
                break;

        }

    }

    /**
     * Block 4 check. It copies the spinner ids into the answer fields, reads the substitute's data
     * when G4_17 is "yes", then follows the G4_1, G4_14, G4_15 and G4_17 answers either to block
     * 4_a, to a save with stage "4", or to an alert.
     */
    public void bloque_4() {
        try {
            // Spinner answers are item ids as strings; the checks below read "0" as unanswered. An
            // exception while reading them is dropped and earlier values remain.
            b4_2 = "" + rgG4_2.getSelectedItemId();
            b4_3 = "" + txtG4_3.getSelectedItemId();
            b4_4 = "" + txtG4_4.getSelectedItemId();
            b4_5 = "" + txtG4_5.getSelectedItemId();
            b4_6 = "" + cmbG4_6.getSelectedItemId();
            b4_7 = "" + txtG4_7.getSelectedItemId();
            b4_8 = "" + cmbG4_8.getSelectedItemId();
            b4_10= "" + cmbG4_10.getSelectedItemId();
            b4_11 = "" + cmbG4_11.getSelectedItemId();
            b4_12 = "" + cmbG4_12.getSelectedItemId();
            b4_13 = "" + cmbG4_13.getSelectedItemId();
            // The reason for not continuing is read even when it does not apply; it is then "0" or
            // the placeholder id.
            b4_16 = "" + cmbG4_16.getSelectedItemId();

        } catch (Exception ex) {
        }

        // Substitute data is read only when G4_17 is "1"; otherwise the substitute fields keep "-"
        // or "" from limpiarSustituto.
        if(b4_17.equals("1")){
            setSustituto();
        }

        // G4_1 must be answered before anything else in block 4.
        if (b4_1.equals("")) {
            fbloque_4("1");
            Log.e("flag", "1");
            return;
        } else {
            // G4_1 "2" needs only the two photos b4_img and b4_1_img, then saves with stage "4"
            // and ends.
            if (b4_1.equals("2")) {
                if ((b4_img.equals("")) || b4_1_img.equals("")) {
                    fbloque_4("2");
                    Log.e("flag", "2");
                } else {
                    Guardar("4");
                    bloque4.setVisibility(View.GONE);
                    lnFin.setVisibility(View.VISIBLE);
                    sendScroll();

                }
                return;

            } else {
                // On G4_1 "1", G4_14 is the next required answer.
                if (b4_14.equals("")) {
                    fbloque_4("3");
                    Log.e("flag", "3");
                } else {
                    // Found beneficiary who continues: every household count and answer, the first
                    // photo and the signature are required before block 4_a.
                    if (b4_14.equals("1") && b4_15.equals("1")) {
                        // Counts read "0" when unanswered and b4_9 reads "" because it comes from
                        // a radio group.
                        if (b4_2.equals("0") || b4_3.equals("0") || b4_4.equals("0") || b4_5.equals("0") || b4_6.equals("0") || b4_7.equals("0") || b4_8.equals("0") || b4_9.equals("") || b4_10.equals("0") || b4_11.equals("0") || b4_12.equals("0") || b4_13.equals("0") || b4_14.equals("") || b4_15.equals("") || b4_img.equals("") || firma_img.equals("")) {
                            fbloque_4("4");
                            Log.e("flag", "4");
                        } else {
                            bloque4.setVisibility(View.GONE);
                            // Moving to 4_a keeps block 4's answers in the fields; they are saved
                            // together in block 5.
                            bloque4_a.setVisibility(View.VISIBLE);
                            sendScroll();
                        }

                    } else {
                        // Substitute path: beneficiary not found with a substitute, or found but
                        // not continuing with a substitute. Household data, every substitute field
                        // and photo, and the signature are required.
                        if ((b4_14.equals("2") && b4_17.equals("1")) || (b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("1"))) {
                            if (b4_14.equals("1") && b4_15.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta '" + tG4_15.getText().toString() + "'", R.drawable.linear_alert_w);
                                return;
                            }
                            if (b4_15.equals("2") && b4_16.equals("0")) {
                                fbloque_4("5");
                                Log.e("flag", "5");
                            }
                            // limpiarSustituto set the substitute fields to "" when this path
                            // opened, so any not re-typed since stays "" here.
                            if (b4_2.equals("0") || b4_3.equals("0") || b4_4.equals("0") || b4_5.equals("0") || b4_6.equals("0") || b4_7.equals("0") || b4_8.equals("0") || b4_9.equals("") || b4_10.equals("0") || b4_11.equals("0") || b4_12.equals("0") || b4_13.equals("0") || b4_14.equals("") ||
                                    b4_img.equals("") || b4_CURP.equals("") || b4_NombreCurpS.equals("") || b4_Apellido1CurpS.equals("") || b4_Apellido2CurpS.equals("") || b4_FechaNacimientoS.equals("") || b4_GeneroS.equals("") || curpS_img.equals("") || b4_NombreIneS.equals("") || b4_Apellido1IneS.equals("") || b4_Apellido2IneS.equals("") || ineS_img.equals("") || formatoS_img.equals("") || firma_img.equals("")) {
                                // fbloque_4("6") names the first gap, substitute data first and
                                // then the household answers.
                                fbloque_4("6");
                                Log.e("flag", "6");
                            } else {
                                bloque4.setVisibility(View.GONE);
                                bloque4_a.setVisibility(View.VISIBLE);
                                sendScroll();
                            }
                        } else {
                            // Not found and no substitute: only the two photos are needed, then
                            // the capture is saved with stage "4" and ends.
                            if (b4_14.equals("2") && b4_17.equals("2")) {
                                if ((b4_img.equals("")) || b4_1_img.equals("")) {
                                    fbloque_4("2");
                                    Log.e("flag", "2");

                                } else {
                                    // Saves then shows the end panel; block 4_a and block 5 are
                                    // not reached on this path.
                                    Guardar("4");
                                    bloque4.setVisibility(View.GONE);
                                    lnFin.setVisibility(View.VISIBLE);
                                    sendScroll();
                                }

                            } else {
                                if (b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("2")) {
                                    if (b4_16.equals("0") || b4_img.equals("") || b4_1_img.equals("")) {
                                        fbloque_4("7");
                                        Log.e("flag", "7");
                                    } else {
                                        Log.e("guarda", "si");
                                    }
                                } else {
                                    // Remaining cases are unanswered follow-ups; one alert names
                                    // the first one missing among G4_15, G4_16 and G4_17.
                                    if (b4_14.equals("1")) {
                                        if (b4_15.equals("")) {
                                            alerta.alertas(getContext(), "Capture la pregunta '" + tG4_15.getText().toString() + "'", R.drawable.linear_alert_w);
                                        } else {
                                            if (b4_16.equals("0")) {
                                                alerta.alertas(getContext(), "Capture la pregunta '" + tG4_16.getText().toString() + "'", R.drawable.linear_alert_w);

                                            } else {
                                                if (b4_17.equals("")) {
                                                    alerta.alertas(getContext(), "Capture la pregunta '" + "¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?" + "'", R.drawable.linear_alert_w);
                                                }
                                            }
                                        }
                                    }
                                    // For example b4_1 = "1", b4_14 = "2" and b4_17 = "" gives the
                                    // alert for the substitute question.
                                    if (b4_14.equals("2") && b4_17.equals("")) {
                                        alerta.alertas(getContext(), "Capture la pregunta '" + "¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?" + "'", R.drawable.linear_alert_w);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Shows an alert for the first missing answer of block 4, depending on the form variant
    public void fbloque_4( String s) {
        // Only one alert is shown per call, because each branch returns or ends the chain after
        // its message.
        switch(s){
            case "1":
                if(b4_1.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_1.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                break;
            case "2":
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }else if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "3":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }
                break;
            // Case "4" checks its own order: G4_14, G4_15, signature, G4_6, G4_8, G4_9, G4_10,
            // G4_7, G4_11, G4_12, G4_13, G4_2 to G4_5, then the first photo.
            case "4":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_15.equals("")) {
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario", R.drawable.linear_alert_w);
                    return;
                }else if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "5":
                // Here b4_16 is treated as a spinner id ("0" means unanswered), the same as in
                // variant "7".
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString( )+"'", R.drawable.linear_alert_w);
                    return;
                }
                break;
            // Case "6" checks the substitute's CURP data and photo, then the INE names, INE photo
            // and form photo, then the same household list as case "4".
            case "6":
                if(b4_CURP.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'CURP' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_NombreCurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Nombre' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido1CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido2CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_FechaNacimientoS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Fecha de nacimiento' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_GeneroS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Genero' del sustituto", R.drawable.linear_alert_w);
                }else  if(curpS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la CURP del sustituto", R.drawable.linear_alert_w);

                    //Segundo bloque
                }else  if(b4_NombreIneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido1IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido2IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Formato de sustitución.' del sustituto", R.drawable.linear_alert_w);
                }else  if(ineS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la INE del sustituto", R.drawable.linear_alert_w);
                }else  if(formatoS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica del formato de sustitución del sustituto", R.drawable.linear_alert_w);

                    //tercero
                }else if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario", R.drawable.linear_alert_w);
                    return;
                }else if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "7":
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString( )+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }else if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            default:
                break;
        }

    }
    /**
     * Block 4_a check. The four housing spinners must have non-zero ids and the first photo must
     * exist; then block 5 opens together with the beneficiary data.
     */
    public void bloque_4a(){
        b4_a_1 = ""+cmbG4_a_1.getSelectedItemId();
        b4_a_2 = ""+cmbG4_a_2.getSelectedItemId();
        b4_a_3 = ""+cmbG4_a_3.getSelectedItemId();
        b4_a_4 = ""+cmbG4_a_4.getSelectedItemId();
        // Ids of "0" are the placeholders; only the first of the four 4_a photos is required.
        if(b4_a_1.equals("0") || b4_a_2.equals("0") || b4_a_3.equals("0") || b4_a_4.equals("0") || b4_a_1_img.equals("")){
            fbloque_4a();
        }else{
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.VISIBLE);
            // The beneficiary labels are shown again during block 5.
            lnDatos.setVisibility(View.VISIBLE);
            sendScroll();
        }
    }

    /**
     * Alerts for the first missing 4_a answer in spinner order, then for the photo.
     */
    public void fbloque_4a(){
        if(b4_a_1.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_1.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_2.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_2.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_3.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_3.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_4.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_4.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_1_img.equals("")){
            alerta.alertas(getContext(),"Capture la primer  eviencia fotográfica", R.drawable.linear_alert_w);
        }
    }

    // Clears the substitute section; with "0" the answers are filled with "-"
    public void limpiarSustituto(String s) {

        // Any other argument, including "1" and "2" from the G4 listeners, empties the answers, so
        // bloque_4 then counts the substitute data as missing until it is entered.
        if(s=="0"){
            b4_CURP = "-";
            b4_NombreCurpS = "-";
            b4_Apellido1CurpS = "-";
            b4_Apellido2CurpS = "-";
            b4_FechaNacimientoS = "-";
            b4_GeneroS = "-";

            b4_NombreIneS = "-";
            b4_Apellido1IneS = "-";
            b4_Apellido2IneS = "-";

            // Photo names are emptied in both branches; the previews are cleared too, so an old
            // photo does not stay on screen.
            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";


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

        }else{
            b4_CURP = "";
            b4_NombreCurpS = "";
            b4_Apellido1CurpS = "";
            b4_Apellido2CurpS = "";
            b4_FechaNacimientoS = "";
            b4_GeneroS = "";

            b4_NombreIneS = "";
            b4_Apellido1IneS = "";
            b4_Apellido2IneS = "";

            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";



            // Emptying txtFechaNacimientoS runs its date watcher, which does nothing on empty
            // text.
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


    /**
     * Block 5 check and final save. Text inputs are copied into the fields first, then each rule
     * is checked in turn; the first failure shows an alert and returns, and only a full pass saves
     * with stage "5".
     */
    public void bloque_5 ()
    {
        // lnCI is made visible by a CURP lookup in the re-registration section or by a restored
        // CURP; only then are its fields read.
        if(lnCI.getVisibility()==View.VISIBLE) {
            NombreIne= txtNombre_ine.getText().toString();
            Apellido1Ine= txtPrimer_apellido_ine.getText().toString();
            Apellido2Ine= txtSegundo_apellido_ine.getText().toString();

            Curp= txtCURPR.getText().toString();

            Nombre= txtNombre.getText().toString();
            Apellido1= txtPrimer_apellido.getText().toString();
            Apellido2= txtSegundo_apellido.getText().toString();
            Fnacimiento= txtFecha_nacimiento.getText().toString();
            Genero= cmbId_genero.getSelectedItemId()+"";
        }
        else {
            // With the re-registration section hidden its data is cleared, so no text from an
            // earlier visit is saved.
            limpiarCurp();
            limpiarIne();
        }

        // Address fields are always copied; they are only checked when the proof of address does
        // not match.
        Calle = txtCalle.getText().toString();
        NumInt = txtNumInt.getText().toString();
        NumExt = txtNumExt.getText().toString();
        Colonia = txtColonia.getText().toString();
        Cp= txtCp.getText().toString();
        Referencia= txtReferencia.getText().toString();

        Telefono = txtTelefono.getText().toString();
        Alternativo = txtAlternativo.getText().toString();

        // Base rule: all seven block 5 questions answered, both phones exactly 10 characters (for
        // example "0123456789"), and the first property photo taken.
        if (b5_1.equals("") || b5_2.equals("") || b5_4.equals("") || b5_5.equals("") || b5_6.equals("") ||
                b5_7.equals("") || b5_3.equals("") || Telefono.length() != 10 || Alternativo.length() != 10  || imgPropiedad_1_.equals("")) {
                    fbloque_5("1");
                    return;
                }

                // INE "yes" requires the INE photo; "no" needs nothing more.
                if (b5_1.equals("1")) {
                    if (ine_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la eviencia fotográfica de la INE del beneficiario",R.drawable.linear_alert_w);
                        return;
                    }
                }
                // CURP "yes" requires the CURP photo.
                if (b5_2.equals("1")) {
                    if (curp_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la eviencia fotográfica de la CURP del beneficiario",R.drawable.linear_alert_w);
                        return;
                    }
                }

                // G5_7 "2" requires every re-registration field; Genero "0" is the placeholder of
                // the gender spinner.
                if (b5_7.equals("2")) {
                    if(NombreIne.equals("") || Apellido1Ine.equals("") || Apellido2Ine.equals("") || Curp.equals("") ||
                       Nombre.equals("") || Apellido1.equals("") || Apellido2.equals("") || Fnacimiento.equals("")|| Genero.equals("0")|| _imgEvidencia_curp_.equals("") || _imgEvidencia_ine_.equals("")) {
                            fbloque_5("2");
                            return;
                       }
                }

                // G5_4 "yes" leaves b5_4_1 as "" until the follow-up is answered, which is caught
                // here.
                if (b5_4.equals("1")) {
                    if(b5_4_1.equals("")){
                       alerta.alertas(getContext(), "Capture la pregunta '" + tG5_4_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                   }
                }

              // Property proof "1" needs three photos and "2" only the first.
              if (b5_3.equals("1")){
                  if(imgPropiedad_1_.equals("") || imgPropiedad_2_.equals("") || imgPropiedad_3_.equals("")){
                      fbloque_5("3");
                      return;
                  }
              } else {
                  if(b5_3.equals("2")){
                      if(imgPropiedad_1_.equals("")){
                          alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                          return;
                      }
                  }
              }

              // A matching proof of address needs only its photo; a non-matching one also needs
              // street, both numbers, neighbourhood and a 5-character postal code.
              if(b5_4.equals("1")){
                  if(!b5_4_1.equals("")){
                      if(b5_4_1.equals("1")){
                          if(imgComprobante_.equals("")){
                              alerta.alertas(getContext(), "Capture la eviencia fotográfica del comprobante de domicilio", R.drawable.linear_alert_w);
                              return;
                          }
                      }else if(b5_4_1.equals("2")){
                          // For example Cp "1234" has length 4 and fails; "01234" passes.
                          if(Calle.equals("") || NumInt.equals("") || NumExt.equals("") || Colonia.equals("") || Cp.length()!=5 || imgComprobante_.equals("")){
                              fbloque_5("4");
                              return;
                          }
                      }
                  }
              }

              // Ownership "no" requires the authorization answer, which the G5_5 listener set to
              // "".
              if (b5_5.equals("2")){
                  if (b5_5_1.equals("") && b5_5_1.equals("")){
                      alerta.alertas(getContext(), "Capture la pregunta '" + tG5_5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                      return;
                  }
              }
              // Authorization "yes" needs the first two of the five authorization photos.
              if (b5_5_1.equals("1")){
                  if(imgAutorizacion_1_.equals("") || imgAutorizacion_2_.equals("")){
                      fbloque_5("5");
                      return;
                  }
              }

        // Saves with stage "5", then only the end panel stays on screen.
        Guardar("5");
        bloque5.setVisibility(View.GONE);
        lnDatos.setVisibility(View.GONE);
        lnFin.setVisibility(View.VISIBLE);
    }


    /**
     * Shows one alert for the first gap in the rule group given by fbloque, mirroring the checks
     * in bloque_5.
     */
    public void fbloque_5(String fbloque){
        switch (fbloque){
            // Case "1" order: G5_1, G5_2, G5_6, G5_7, G5_3, G5_4, G5_5, contact phone, alternative
            // phone, first property photo.
            case "1":
                if (b5_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_2.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_6.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_6.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_7.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_7.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_3.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_4.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_5.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_5.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                // Both phone checks test length only, so any 10 characters pass.
                if(Telefono.length() != 10){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono de contacto'", R.drawable.linear_alert_w);
                    return;
                }

                if(Alternativo.length() != 10){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono alternativo'", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
            break;

            // Case "2" checks the CURP data and its photo first, then the INE names and INE photo.
            case "2":
               if (Curp.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'CURP'", R.drawable.linear_alert_w);
                    return;
               }

               if (Nombre.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                   return;
               }

               if (Apellido1.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
               }

               if (Apellido2.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
               }

               if (Fnacimiento.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Fecha de nacimiento'", R.drawable.linear_alert_w);
                   return;
               }

               if (Genero.equals("0")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Genero'", R.drawable.linear_alert_w);
                   return;
               }

                if(_imgEvidencia_curp_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica de la CURP del beneficiario",R.drawable.linear_alert_w);
                    return;
                }

                if (NombreIne.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }

                if (Apellido1Ine.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }

                if (Apellido2Ine.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }

                if(_imgEvidencia_ine_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica de la INE del beneficiario",R.drawable.linear_alert_w);
                    return;
                }

            break;

            // Property photos are checked in order one, two, three.
            case "3":
                if(imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_3_.equals("")) {
                    alerta.alertas(getContext(), "Capture la tercera evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

            break;

            // Address checks in field order, then the postal code length of 5, then the photo.
            case "4":
                if (Calle.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique calle'", R.drawable.linear_alert_w);
                    return;
                }

                if (NumInt.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. int.'", R.drawable.linear_alert_w);
                    return;
                }

                if (NumExt.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. ext.'", R.drawable.linear_alert_w);
                    return;
                }

                if (Colonia.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique colonia'", R.drawable.linear_alert_w);
                    return;
                }

                if (Cp.length()!=5){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique C.P.'", R.drawable.linear_alert_w);
                    return;
                }

                if(imgComprobante_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica del comprobante de domicilio", R.drawable.linear_alert_w);
                    return;
                }

            break;

            // The first and second authorization photos are checked in that order.
            case "5":

                if(imgAutorizacion_1_.equals("")){
                    alerta.alertas(getContext(),  "Capture la primer evidencia fotográfica de la autorización del propietario para la realización de los trabajos" , R.drawable.linear_alert_w);
                    return;
                }

                if(imgAutorizacion_2_.equals("")){
                    alerta.alertas(getContext(),  "Capture la segunda evidencia fotográfica de la autorización del propietario para la realización de los trabajos" , R.drawable.linear_alert_w);
                    return;
                }

            break;
        }
    }

    /**
     * Shows the hidden field sc, focuses and unfocuses it, then hides it again, so the only
     * lasting effect is what that focus change did to the scroll position. It is called after each
     * move forward to a new block.
     */
    private void sendScroll()
    {
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Scrolls the form until the given view is visible.
     */
    public void scroll(View view)
    {
        lnScroll.scrollToDescendant(view);
    }

    /**
     * Looks up the beneficiary's CURP over HTTPS and shows the result in the block 5 labels only,
     * without filling any answer field.
     */
    public void Vcurp() {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The queue is built once and reused; the stack made above only takes effect in the call
        // that creates the queue.
        if (queue == null) queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        // The CURP is URL-encoded before being appended to the path.
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCurp.getText().toString());

        // The listener runs on the main thread, so it may set the labels directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A JSON null in "apellido1" reads as the string "null", which counts as not
                    // found; a missing key throws JSONException and gives the same alert.
                    if (!response.getString("apellido1").equals("null")){
                        lblApellido1.setText(response.getString("apellido1"));
                        lblApellido2.setText(response.getString("apellido2"));
                        lblNombre.setText(response.getString("nombres"));
                        lblFnacimiento.setText(response.getString("fechNac"));
                        lblGenero.setText(response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }

                } catch (JSONException e){
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, timeouts after all retries and error status codes all end here
                // with the "not found" alert.
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        // 15000 ms first timeout, 3 retries, timeout doubling with the default multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    /**
     * CURP lookup for the re-registration section. Its data fields become visible first, then
     * DatosCurpR fills and locks them when the CURP is found or clears and unlocks them when it is
     * not.
     */
    public void VcurpC () {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        lnCI.setVisibility(View.VISIBLE);
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        if (queue == null) queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCURPR.getText().toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getString("apellido1").equals("null")){
                        // The five values are passed in the order DatosCurpR expects: surname 1,
                        // surname 2, names, birth date, sex.
                        DatosCurpR(1, response.getString("apellido1"), response.getString("apellido2"), response.getString("nombres"), response.getString("fechNac"), response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        // Not found: the fields are emptied and left editable so the data can be
                        // typed by hand.
                        DatosCurpR(2,"","","","","");
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                } catch (JSONException e){
                    DatosCurpR(2,"","","","","");
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurpR(2,"","","","","");
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        // Same retry policy as the other two lookups.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    /**
     * CURP lookup for the substitute; DatosCurp fills and locks the substitute fields on success,
     * and clears and unlocks them otherwise.
     */
    public void VcurpS () {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        lnScroll.clearFocus();
        // Shares the queue of the other lookups; only the first created queue uses a stack.
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        if (queue == null) queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCURP.getText().toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getString("apellido1").equals("null")){
                        // The response's birth date is copied unchanged into the masked date
                        // field, which runs its date watcher.
                        DatosCurp(1, response.getString("apellido1"), response.getString("apellido2"), response.getString("nombres"), response.getString("fechNac"), response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        DatosCurp(2,"","","","","");
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                } catch (JSONException e){
                    DatosCurp(2,"","","","","");
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2,"","","","","");
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }


     /**
      * Copies the substitute's inputs into the b4_ fields read by bloque_4; it is called only when
      * G4_17 is "1".
      */
     public void setSustituto(){
        b4_CURP= txtCURP.getText().toString();
        b4_NombreCurpS= txtNombreCurpS.getText().toString();
        b4_Apellido1CurpS= txtApellido1CurpS.getText().toString();
        b4_Apellido2CurpS= txtApellido2CurpS.getText().toString();
        b4_FechaNacimientoS= txtFechaNacimientoS.getText().toString();
        // Gender is stored as the spinner's item id; "0" is its placeholder.
        b4_GeneroS= cmbGeneroS.getSelectedItemId()+"";
        b4_NombreIneS= txtNombreIneS.getText().toString();
        b4_NombreIneS= txtNombreIneS.getText().toString();
        b4_Apellido1IneS= txtApellido1IneS.getText().toString();
        b4_Apellido2IneS= txtApellido2IneS.getText().toString();
    }

    /**
     * Fills the substitute section from a CURP lookup. indicador 1 means found and locks the
     * fields against editing; any other value clears them and unlocks them for manual entry.
     */
    public void DatosCurp(Integer indicador,String apellido1,String apellido2,String nombre,String fechaNacimiento,String genero) {
        if (indicador == 1){
            txtApellido1CurpS.setText(apellido1);
            txtApellido2CurpS.setText(apellido2);
            txtNombreCurpS.setText(nombre);
            txtFechaNacimientoS.setText(fechaNacimiento);
            // "H" selects position 1 and any other sex value position 2; position 0 is the
            // placeholder.
            if (genero.equals("H")){cmbGeneroS.setSelection(1);}else{cmbGeneroS.setSelection(2);}

            // Locked fields keep the looked-up values until a later lookup that fails unlocks
            // them.
            txtApellido1CurpS.setEnabled(false);
            txtApellido2CurpS.setEnabled(false);
            txtNombreCurpS.setEnabled(false);
            txtFechaNacimientoS.setEnabled(false);
            cmbGeneroS.setEnabled(false);
        }else {
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            txtNombreCurpS.setText("");
            txtFechaNacimientoS.setText("");
            cmbGeneroS.setSelection(0);

            // After a failed lookup the fields are editable and the name field receives focus.
            txtApellido1CurpS.setEnabled(true);
            txtApellido2CurpS.setEnabled(true);
            txtNombreCurpS.setEnabled(true);
            txtFechaNacimientoS.setEnabled(true);
            cmbGeneroS.setEnabled(true);
            txtNombreCurpS.requestFocus();
        }
    }
    /**
     * Same as DatosCurp but for the re-registration section's fields and gender spinner.
     */
    public void DatosCurpR(Integer indicador,String apellido1,String apellido2,String nombre,String fechaNacimiento,String genero) {
        if (indicador == 1){
           txtPrimer_apellido.setText(apellido1);
           txtSegundo_apellido.setText(apellido2);
           txtNombre.setText(nombre);
           txtFecha_nacimiento.setText(fechaNacimiento);
           // The same "H" to position 1, anything else to position 2 mapping as for the
           // substitute.
           if (genero.equals("H")){cmbId_genero.setSelection(1);}else{cmbId_genero.setSelection(2);}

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
     * Loads the beneficiary row for criterio and shows the data and the first block. A row of
     * fewer than nine items stops at the first missing index; the labels set until then stay and
     * the sections are not shown.
     */
    public void ObtenerDatos(String criterio) throws ParseException
    {
        // Items 0 to 4 go to the on-screen labels, 5 to 7 to the name fields, and 8 is only
        // logged.
        itemsBusqueda = (ArrayList<String>) Local.Busqueda(getActivity(),criterio);
        if( itemsBusqueda != null)
        {
            try {
                lblBeneficiario_.setText(itemsBusqueda.get(0));
                lblCurp_.setText(itemsBusqueda.get(1));
                lblDomicilio_.setText(itemsBusqueda.get(2));
                lblTelefono_.setText(itemsBusqueda.get(3));
                lblTapoyo_.setText(itemsBusqueda.get(4));
                //Auxiliares
                nombre_registro = itemsBusqueda.get(5);
                apellido1_registro = itemsBusqueda.get(6);
                apellido2_registro = itemsBusqueda.get(7);
                Log.e("cve_bajal",itemsBusqueda.get(8));

                // Hides the search and shows the beneficiary data, the map section and block 1.
                lnBusqueda.setVisibility(View.GONE);
                lnDatos.setVisibility(View.VISIBLE);
                lnGeo.setVisibility(View.VISIBLE);
                bloque1.setVisibility(View.VISIBLE);
            }catch (Exception ignored){}
        }
    }
    /**
     * Resets the five beneficiary labels to "-".
     */
    public void limpiar()
    {
        lblBeneficiario_.setText("-");
        lblCurp_.setText("-");
        lblDomicilio_.setText("-");
        lblTelefono_.setText("-");
        lblTapoyo_.setText("-");
    }

    /**
     * Clears the re-registration CURP inputs, their fields and the corrected CURP evidence photo.
     */
    public void limpiarCurp()
    {//LIMPIA TODOS LOS DATOS DE CURP Y EVIDENCIA DE CURP
        txtCURPR.setText("");
        txtNombre.setText("");
        txtPrimer_apellido.setText("");
        txtSegundo_apellido.setText("");
        txtFecha_nacimiento.setText("");
        cmbId_genero.setSelection(0);
        // Genero becomes "" here, while the spinner goes back to position 0; bloque_5 reads the
        // spinner again before checking.
        Curp = ""; Nombre=""; Apellido1=""; Apellido2=""; Fnacimiento="";Genero="";
        _imgEvidencia_curp_="";imgPEvidencia_curp.setImageURI(null);
    }
    /**
     * Clears the address text fields, their copies and the proof-of-address photo; the reference
     * and phone fields are kept.
     */
    public void limpiarComprobante()
    {//LIMPIA LOS DATOS DE COMPROBANTE DE DOMICILIO Y LAS IMAGENES
        txtCalle.setText("");
        txtNumInt.setText("");
        txtNumExt.setText("");
        txtColonia.setText("");
        txtCp.setText("");
        Calle = ""; NumInt="";NumExt="";Colonia="";Cp="";
        imgComprobante_ ="";imgPComprobante.setImageURI(null);
    }
    /**
     * Clears all five authorization photo names and previews.
     */
    public void limpiarAutorizacion()
    {//LIMPIA LOS CAMPOS DE LA AUTORIZACIÓN DEL BENEFICIARIO Y LAS IMAGENES
        imgAutorizacion_1_ ="";
        imgAutorizacion_2_ ="";
        imgAutorizacion_3_ ="";
        imgAutorizacion_4_ ="";
        imgAutorizacion_5_ ="";
        imgPAutorizacion_1.setImageURI(null);
        imgPAutorizacion_2.setImageURI(null);
        imgPAutorizacion_3.setImageURI(null);
        imgPAutorizacion_4.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
    }
    /**
     * Clears the re-registration INE names and the corrected INE evidence photo.
     */
    public void limpiarIne()
    {//LIMPIA LOS DATOS DE IDENTIFICACIÓN OFICIAL Y SU RESPECTIVA IMAGEN
        txtNombre_ine.setText("");
        txtPrimer_apellido_ine.setText("");
        txtSegundo_apellido_ine.setText("");
        NombreIne = ""; Apellido1Ine=""; Apellido2Ine="";
        _imgEvidencia_ine_ ="";imgPEvidencia_ine.setImageURI(null);
    }

    /**
     * Clears block 4 answers from a given level down: "socioeconomico" from G4_14, "encuentra"
     * from G4_15, "condicion" from G4_17. Each clearCheck runs that group's own listener, which
     * may clear further sections and the substitute data.
     */
    public void limpiar_b4(String seccion)//LIMPIAR APARTADO DEPENDIENDO DE LA SECCION ENVIADA
    {
        Log.e("limpiab4",seccion);
        // Unknown section names match no case and change nothing.
        switch (seccion)
        {
            case "socioeconomico" :
                // Clearing G4_14 fires its listener with -1, which itself calls
                // limpiarSustituto("1") and limpiar_b4("encuentra") when not restoring.
                rgG4_14.clearCheck();
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                // b4_16 becomes "" here; bloque_4 and Pausar overwrite it with the spinner id
                // before use.
                b4_14="";b4_15="";b4_17="";b4_16="";
                lnLocalizaS.setVisibility(View.GONE);
                lnLocalizaN.setVisibility(View.GONE);
                lnCb4.setVisibility(View.GONE);

                break;

            // Keeps the G4_14 answer and clears the ones after it.
            case "encuentra" :
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                b4_15="";b4_17="";b4_16="";
                lnCb4.setVisibility(View.GONE);

                break;

            // Keeps G4_14 and G4_15 and clears only G4_16 and G4_17.
            case "condicion" :
                b4_17="";b4_16="";
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                lnCb4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts the camera for one photo slot. fotoCons is set first because CrearArchivoFoto chooses
     * the answer field by it and onActivityResult must find the same number as the request code.
     */
    public void tomarFoto(Integer fotoCons, String f)
    {
        // Focus is dropped so the form does not scroll to a focused field when the camera returns.
        lnScroll.clearFocus();
        this.fotoCons = fotoCons;
        // If no activity can take the capture intent, nothing happens and the slot keeps its
        // previous photo.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File foto = null;
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            try {
                // The file name is recorded in the slot's field as soon as the file exists;
                // onActivityResult clears it again if the capture is cancelled.
                foto = CrearArchivoFoto(f + "_",fotoCons);
            } catch(Exception ex) {
                Log.e("error camara", ex.getMessage());
            }

            if(foto != null)
            {
                try {
                    // The file is shared through a FileProvider content URI with the authority
                    // given here, which must match the provider declared for the app.
                    Uri fotoUri = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",foto);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,fotoUri);
                    // The result arrives in onActivityResult with requestCode equal to fotoCons.
                    startActivityForResult(intent, fotoCons);
                }catch(Exception ex)
                {
                    Log.e("error camara", ex.getMessage());
                }
            }
        }
    }

    /**
     * Creates the empty image file that the camera writes to and records its name in the answer
     * field of the current slot. numFoto is not read; the switch uses the fotoCons field.
     */
    private File CrearArchivoFoto(String pFotografia, Integer numFoto) throws IOException
    {
        String namefile;
        // The file lives in the app's external Pictures directory, where validarPausado later
        // looks for it by name.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random part between the prefix and ".jpg", so repeated photos for
        // one slot get distinct names.
        File foto = File.createTempFile(pFotografia,".jpg",storageDir);
        // Kept for onActivityResult, which shows the preview from this path.
        RutaAbsoluta = foto.getAbsolutePath();

        // El destino del nombre se elige por la foto en curso (fotoCons)
        switch (fotoCons)
        {
            // For example folio "F1" gives a name starting "F1_Evidencia_fotográfica_bloque_1__"
            // and ending ".jpg", stored in b1_img.
            case 1://BENEFICIARIO + I
                namefile = foto.getName();
                b1_img = namefile;
                break;


            case 7://Terreno o viviend
                namefile = foto.getName();
                b2_1_img=namefile;
                break;

            case 8://Baño
                namefile = foto.getName();
                b2_2_img=namefile;
                break;

            case 9://Cocina
                namefile = foto.getName();
                b2_3_img=namefile;
                break;

            case 10://Acceso o pasillo
                namefile = foto.getName();
                b3_1_img=namefile;
                break;

            case 11://Acceso o pasillo
                namefile = foto.getName();
                b3_2_img=namefile;
                break;

            case 12://Acceso o pasillo
                namefile = foto.getName();
                b3_3_img=namefile;
                break;

            case 13://Exterior del predio
                namefile = foto.getName();
                b4_1_img = namefile;
                break;

            case 14://Obra realizada
                namefile = foto.getName();
                b4_2_img = namefile;
                break;

            case 15://Servicios nuevos
                namefile = foto.getName();
                b4_3_img = namefile;
                break;

            case 16://Entrega de materiales
                namefile = foto.getName();
                b4_a_1_img = namefile;
                break;

            case 17://Construccion de cimientos
                namefile = foto.getName();
                b4_a_2_img = namefile;
                break;

            case 18://Construccion de muros
                namefile = foto.getName();
                b4_a_3_img = namefile;
                break;

            case 19://Construcción de techos
                namefile = foto.getName();
                b4_a_4_img = namefile;
                break;

            case 2:///FORMATO DE PROPIEDAD
                namefile = foto.getName();
                b2_img=namefile;
                Log.e("b2_img",namefile);
                break;

            case 20:///FORMATO DE PROPIEDAD SOLTERO
                namefile = foto.getName();
                imgPropiedad_1_=namefile;
                break;

            case 21:///FORMATO DE PROPIEDAD INEXISTENTE
                namefile = foto.getName();
                imgPropiedad_2_=namefile;
                break;

            case 22:///FORMATO DE PROPIEDAD casado
                namefile = foto.getName();
                imgPropiedad_3_=namefile;
                break;

            case 23:///FORMATO DE PROPIEDAD OTROS
                namefile = foto.getName();
                imgPropiedad_4_=namefile;
                break;

            case 24:///COMPROBANTE DE DOMICILIO 
                namefile = foto.getName();
                imgComprobante_=namefile;
                break;

            case 25:
                namefile = foto.getName();
                imgAutorizacion_1_ =namefile;
                break;

            case 26:
                namefile = foto.getName();
                imgAutorizacion_2_ =namefile;
                break;

            case 27:
                namefile = foto.getName();
                imgAutorizacion_3_ =namefile;
                break;

            case 28:
                namefile = foto.getName();
                imgAutorizacion_4_ =namefile;
                break;

            case 29:
                namefile = foto.getName();
                imgAutorizacion_5_ =namefile;
                break;

            case 30://EVIDENCIA CURP
                namefile = foto.getName();
                _imgEvidencia_curp_ = namefile;
                break;

            case 31://EVIDENCIA INE
                namefile = foto.getName();
                _imgEvidencia_ine_ = namefile;
                break;

            case 32://CURP SUPERVISIÓN
                namefile = foto.getName();
                curpS_img = namefile;
                break;

            case 33://INE SUPERVISIÓN
                namefile = foto.getName();
                ineS_img = namefile;
                break;

            case 34://FORMATO SUPERVISIÓN
                namefile = foto.getName();
                formatoS_img = namefile;
                break;

            case 3: // RECIBO
                namefile = foto.getName();
                b3_img = namefile;
                break;

            case 4:
                namefile = foto.getName();
                b4_img=namefile;
                break;

            case 5: // INE
                namefile = foto.getName();
                Log.e("ine_img",namefile);
                ine_img =namefile;
                break;

            case 6: // CURP
                namefile = foto.getName();
                curp_img =namefile;
                break;
        }
        return foto;
    }

    /**
     * Finishes a camera capture. On success the preview of the slot in fotoCons shows the file at
     * RutaAbsoluta; otherwise the slot's file name is cleared so the block checks treat the photo
     * as missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Both the request code and the result must match; any other result, including a
            // different request code, runs the clearing branch for the current slot.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // The path is parsed as a URI so setImageURI can read the file directly.
                Uri uri = Uri.parse(RutaAbsoluta);
                // The cases map slot numbers to previews in the same way as CrearArchivoFoto and
                // ver_actual.
                switch (fotoCons) {
                    case 1:
                        imgPb1.setImageURI(uri);
                        img1 = 1;
                        break;
                    case 2:
                        imgPb2.setImageURI(uri);
                        img2 = 1;
                        break;
                    case 3:
                        imgPb3.setImageURI(uri);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb4.setImageURI(uri);
                        img4 = 1;
                        break;
                    case 5:
                        imgPIne.setImageURI(uri);
                        img5 = 1;
                        break;
                    case 6:
                        imgPCurp.setImageURI(uri);
                        img6 = 1;
                        break;
                    case 7:
                        imgPb2_1.setImageURI(uri);
                        img2_1 = 1;
                        break;
                    case 8:
                        imgPb2_2.setImageURI(uri);
                        img2_2 = 1;
                        break;
                    case 9:
                        imgPb2_3.setImageURI(uri);
                        img2_3 = 1;
                        break;
                    case 10:
                        imgPb3_1.setImageURI(uri);
                        img3_1 = 1;
                        break;
                    case 11:
                        imgPb3_2.setImageURI(uri);
                        img3_2 = 1;
                        break;
                    case 12:
                        imgPb3_3.setImageURI(uri);
                        img3_3 = 1;
                        break;
                    case 13:
                        imgPb4_1.setImageURI(uri);
                        img4_1 = 1;
                        break;
                    case 14:
                        imgPb4_2.setImageURI(uri);
                        img4_2 = 1;
                        break;
                    case 15:
                        imgPb4_3.setImageURI(uri);
                        img4_3 = 1;
                        break;
                    case 16:
                        imgPb4_a_1.setImageURI(uri);
                        img4_a_1 = 1;
                        break;
                    case 17:
                        imgPb4_a_2.setImageURI(uri);
                        img4_a_2 = 1;
                        break;
                    case 18:
                        imgPb4_a_3.setImageURI(uri);
                        img4_a_3 = 1;
                        break;
                    case 19:
                        imgPb4_a_4.setImageURI(uri);
                        img4_a_4 = 1;
                        break;
                    case 20:
                        imgPPropiedad_1.setImageURI(uri);
                        img7 = 1;
                        break;
                    case 21:
                        imgPPropiedad_2.setImageURI(uri);
                        img8 = 1;
                        break;
                    case 22:
                        imgPPropiedad_3.setImageURI(uri);
                        img9 = 1;
                        break;
                    case 23:
                        imgPPropiedad_4.setImageURI(uri);
                        img10 = 1;
                        break;
                    case 24:
                        imgPComprobante.setImageURI(uri);
                        img11 = 1;
                        break;
                    case 25:
                        imgPAutorizacion_1.setImageURI(uri);
                        img12 = 1;
                        break;
                    case 26:
                        imgPAutorizacion_2.setImageURI(uri);
                        img13 = 1;
                        break;
                    case 27:
                        imgPAutorizacion_3.setImageURI(uri);
                        img14 = 1;
                        break;
                    case 28:
                        imgPAutorizacion_4.setImageURI(uri);
                        img15 = 1;
                        break;
                    case 29:
                        imgPAutorizacion_5.setImageURI(uri);
                        img16 = 1;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(uri);
                        img17 = 1;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(uri);
                        img18=1;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(uri);
                        img19=1;
                        break;
                    case 33:
                        imgPIneS.setImageURI(uri);
                        img20=1;
                        break;
                    case 34:
                        imgPFormato.setImageURI(uri);
                        img21=1;
                        break;
                }
            } else {
                // A cancelled capture empties both the file name and the preview.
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
                        _imgEvidencia_ine_="";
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
        } catch (Exception er) {
            Log.e("error camara active", er.getMessage());
        }
    }

    /**
     * Shows the preview image of slot fotoid in a zoomable dialog. Callers only call it when a
     * file name is recorded for that slot.
     */
    public void ver_actual() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        Bitmap bitmap;
        BitmapDrawable drawable;
        // Same slot numbers as tomarFoto; an unknown number gives a null drawable.
        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPb1.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPb2.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPb3.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPb4.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPIne.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPCurp.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPb2_1.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPb2_2.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPb2_3.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPb3_1.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPb3_2.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPb3_3.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPb4_1.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPb4_2.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPb4_3.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPb4_a_1.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgPb4_a_2.getDrawable();
                break;
            case 18:
                drawable = (BitmapDrawable) imgPb4_a_3.getDrawable();
                break;
            case 19:
                drawable = (BitmapDrawable) imgPb4_a_4.getDrawable();
                break;
            case 20:
                drawable = (BitmapDrawable) imgPPropiedad_1.getDrawable();
                break;
            case 21:
                drawable = (BitmapDrawable) imgPPropiedad_2.getDrawable();
                break;
            case 22:
                drawable = (BitmapDrawable) imgPPropiedad_3.getDrawable();
                break;
            case 23:
                drawable = (BitmapDrawable) imgPPropiedad_4.getDrawable();
                break;
            case 24:
                drawable = (BitmapDrawable) imgPComprobante.getDrawable();
                break;
            case 25:
                drawable = (BitmapDrawable) imgPAutorizacion_1.getDrawable();
                break;
            case 26:
                drawable = (BitmapDrawable) imgPAutorizacion_2.getDrawable();
                break;
            case 27:
                drawable = (BitmapDrawable) imgPAutorizacion_3.getDrawable();
                break;
            case 28:
                drawable = (BitmapDrawable) imgPAutorizacion_4.getDrawable();
                break;
            case 29:
                drawable = (BitmapDrawable) imgPAutorizacion_5.getDrawable();
                break;
            case 30:
                drawable = (BitmapDrawable) imgPEvidencia_curp.getDrawable();
                break;
            case 31:
                drawable = (BitmapDrawable) imgPEvidencia_ine.getDrawable();
                break;
            case 32:
                drawable = (BitmapDrawable) imgPCurpS.getDrawable();
                break;
            case 33:
                drawable = (BitmapDrawable) imgPIneS.getDrawable();
                break;
            case 34:
                drawable = (BitmapDrawable) imgPFormato.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }


        // The preview is expected to hold a BitmapDrawable, which setImageURI and setImageBitmap
        // provide.
        bitmap = drawable.getBitmap();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.img_view, null);
        builder.setView(mView);

        // The view found in the inflated layout replaces the one created here; only the layout's
        // view is shown.
        TouchImageView zoom = new TouchImageView(getActivity());
        zoom = mView.findViewById(R.id.imgView);
        zoom.setImageBitmap(bitmap);
        // Zoom is limited to four times the fitted size.
        zoom.setMaxZoom(4f);

        builder.create().show();
    }

    /**
     * Confirmation shown on Back; "SI" leaves without saving and "NO" only closes the dialog.
     */
    public void SalirDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(mView);

        TextView lblTitulo = mView.findViewById(R.id.lblTitulo);
        TextView lblMensaje = mView.findViewById(R.id.lblMensaje);
        Button btnSi = mView.findViewById(R.id.btnSi);
        Button btnNo = mView.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        android.app.AlertDialog alertDialog = builder.create();

        // Dismisses before leaving so the dialog does not outlive the popped fragment.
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

    /**
     * Pops the whole back stack, all entries included, because a null name with
     * POP_BACK_STACK_INCLUSIVE removes every entry.
     */
    public void Salir() {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Builds the loading dialog builder once and returns the same instance on later calls.
     */
    public AlertDialog.Builder getDialogProgressBar() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Cargando, espera un momento");

            final ProgressBar progressBar = new ProgressBar(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            builder.setView(progressBar);
        }

        return builder;
    }

    /**
     * Draws the offline map with a marker at the given coordinate and zoom 20. This runs again on
     * every long press, and each call replaces the tile layer and marker of the previous call and
     * releases its map file and tile cache. mapView must be assigned before this is called.
     */
    public void map(double latitud, double longitud) {
        // The graphic factory must exist before the tile layer and the marker bitmap below are
        // made; an exception here is ignored.
        try {
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception ex) {
        }

        try {
            // Enables touch, the scale bar and the zoom buttons each time the map is drawn.
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            //Sets the min and max limits to zoom
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            // Zoom limits come from getZoomLevelMin and getZoomLevelMax, 0 and 24 here, so a
            // subclass can change them.
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // The previous tile layer is removed before a new one is added, so only one renders at
            // a time.
            if (tileRendererLayer != null) {
                mapView.getLayerManager().getLayers().remove(tileRendererLayer);
                tileRendererLayer = null;
            }
            // The static marker from the previous call is taken off the layers before a new one is
            // added.
            if (marker != null) {
                mapView.getLayerManager().getLayers().remove(marker);
            }
            // The map file and tile cache of the last call are released before they are opened
            // again.
            if (mapDataStore != null) {
                mapDataStore.close();
                mapDataStore = null;
            }
            if (tileCache != null) {
                tileCache.destroy();
                tileCache = null;
            }

            //Tile cache in the "mapcache" subdirectory, sized by tile size, screen ratio and overdraw factor
            tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            //The map file is read from the app's external files directory
            File mapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            // Any exception while opening the file or building layers is caught by the outer
            // handler below, and the map then stays as it is.
            Log.v("NewActivity", "mexico.map");

            mapDataStore = new MapFile(mapFile);

            if (mapFile.exists()) {

            }

            // The tile layer draws the offline map file with the view's current position.
            tileRendererLayer = new
                    TileRendererLayer(tileCache, mapDataStore,
                    mapView.getModel().mapViewPosition,
                    AndroidGraphicFactory.INSTANCE) {

                //A long press on the map places the marker there and shows its coordinates
                @Override
                public boolean onLongPress(LatLong geoPoint, Point viewPos, Point tapPos) {
                    // A long press redraws everything through map() at the pressed point; A and L
                    // are not changed, so saves keep the last fix.
                    map(geoPoint.latitude, geoPoint.longitude);
                    lblLat.setText(String.valueOf(geoPoint.latitude));
                    lblLon.setText(String.valueOf(geoPoint.longitude));
                    return true;
                }
            };

            //Render theme of the tile layer
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            // The tile layer is added before the marker so the marker is drawn on top of it.
            mapView.getLayerManager().getLayers().add(tileRendererLayer);

            //Marker image from the drawable resources
            org.mapsforge.core.graphics.Bitmap bitmap = AndroidGraphicFactory.convertToBitmap(this.getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            //Marker at the given coordinate
            LatLong position = new LatLong(latitud, longitud);
            // Offsets of 0,0 center the image on the coordinate, while createTappableMarker lifts
            // its image by half its height so the bottom edge sits on the point.
            marker = new Marker(position, bitmap, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);

            //Center the map on the marked coordinate
            mapView.setCenter(position);
            // Zoom 20 is within the 0 to 24 limits set above.
            mapView.setZoomLevel((byte) 20);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

        super.onStart();


    }

    @Override
    public void onDestroyView() {
        // Stops the GPS listener so no further fix writes to the labels of a destroyed view.
        locationManager.removeUpdates(locationListenerGPS);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue exists only after a CURP lookup; stopping it ends its worker threads.
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Builds a marker from a drawable resource whose tap is checked against its drawn area. This
     * method is static, so it reaches the shared marker through the class name.
     */
    static Marker createTappableMarker(Context context, int drawableIDResource, LatLong pos) {

        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), drawableIDResource));

        // The extra reference keeps the bitmap alive while the marker holds it.
        bitmap.incrementRefCount();
        Marker marker = new Marker(pos, bitmap, 0, -bitmap.getHeight() / 2) {

            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                //check if the tap falls on the marker
                boolean tapped = this.contains(viewPosition, tapPoint);
                // A tap inside the marker returns true so the map treats it as handled; other taps
                // return false and pass on to other layers.
                if (tapped) {
                    String.format("%.6f", Pev_capturaFragment.marker.getLatLong().latitude);
                    String.format("%.6f", Pev_capturaFragment.marker.getLatLong().longitude);
                    return true;
                } else {
                    return false;
                }
            }
        };
        return marker;
    }

    //************** metodos **************

    public void ObtenerCoord(String metodo){
        // The permission request opens its dialog and returns at once, so the check below only
        // sees a permission granted earlier; on a first request no location is read.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,}, 1);
        int permission = ContextCompat.checkSelfPermission(( getActivity()), Manifest.permission.ACCESS_FINE_LOCATION);
        // Comprueba si se ha concedido ya
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // A local manager is used here; the field of the same name serves the GPS updates.
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // "1" reads the last GPS fix; any other value reads the last network fix.
            if (metodo.equals("1")) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // A null last fix leaves A, L, the labels and the map unchanged.
            if (location != null) {
                A = location.getLatitude();
                L = location.getLongitude();
                lblLat.setText(String.valueOf(location.getLatitude()));
                lblLon.setText(String.valueOf(location.getLongitude()));
                // A and L change only here and on restore, so this is what bloque_1 checks and
                // what the saves store.
                map(A, L);
            }
        }
    }

    /**
     * Checks the GPS provider each time the fragment resumes, including the return from the
     * location settings screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLocationEnabled();
    }

    private void isLocationEnabled() {
        // Only the GPS provider is checked; a network-only setup still shows the dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            // The only button opens the location settings; the dialog cannot be dismissed
            // otherwise.
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });

            AlertDialog alert = alertDialog.create();
            // setCancelable(false) blocks Back and outside taps, so the dialog closes only through
            // its button.
            alert.setCancelable(false);
            alert.show();
        }
    }

    /**
     * Signature dialog: the user draws on a canvas, and saving stores the bitmap as a file whose
     * name goes into firma_img and whose image goes into the imgFirmaP preview.
     */
    public void FirmaDialog(String tipo) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(view);

        LinearLayout signLayout = (LinearLayout) view.findViewById(R.id.signLayout);
        // The canvas is created in code and added to the layout with full width and a height of
        // 600 pixels.
        CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        signLayout.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);
        // A click on the canvas marks that something was drawn; detect stays "0" until then.
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detect = "1";
            }
        });

        TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = (ImageView) view.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = (ImageView) view.findViewById(R.id.imgGuardar);
        ImageView imgSalir = (ImageView) view.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        // Clearing the canvas also resets detect, so an empty canvas cannot be saved.
        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
                detect = "0";
            }
        });
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs detect different from "0"; otherwise an alert asks for a signature
                // and the dialog stays open.
                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    // CsImagen.saveBitmap receives the folio and returns the stored file name kept
                    // in firma_img.
                    firma_img = CsImagen.saveBitmap(bitmap, getActivity(), folio);
                    alertDialog.dismiss();
                } else {
                    alerta.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });
        // Leaving keeps any earlier signature; firma_img is not touched.
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Saves the capture as final with stage tipo and status "0", after removing any paused copy of
     * the folio. The long argument list is positional and must match NuevaCapturaIo's parameter
     * order exactly.
     */
    public void Guardar(String tipo){
        // The temporary save is hidden because the record is now final.
        fabGuardaTemp.setVisibility(View.GONE);
        // Removing the paused row first leaves only the final row for this folio.
        Local.EliminarPausado(getActivity(),folio);
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,
                b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,  b2_img,b2_1_img,b2_2_img,b2_3_img,   b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img, b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,     b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS, ineS_img,formatoS_img, b4_img,b4_1_img,b4_2_img,b4_3_img,
                b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,
                b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,    b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_, flagComprobante,
                Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,
                NombreIne,Apellido1Ine,Apellido2Ine, ine_img, Curp, Nombre, Apellido1, Apellido2, Fnacimiento,Genero,curp_img, flag_reg_ine,flag_reg_curp, flag_apoyo,  tipo,
                String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"0")){
            // When the insert succeeds the folio is passed to Local.bajaRegistro.
            Local.bajaRegistro(getActivity(),folio);
        }
    }

    /**
     * Saves the current state as paused with status "99" and the visible stage from obtenerBloque.
     * Every input is read again first, so typed text not yet copied by a block check is kept.
     */
    public void Pausar(String tipo){
        // Each read has its own try so one failing widget does not stop the others from being
        // copied.
        try{ b4_2=""+rgG4_2.getSelectedItemId(); }catch (Exception e){}
        try{ b4_3=""+txtG4_3.getSelectedItemId(); }catch (Exception e){}
        try{ b4_4=""+txtG4_4.getSelectedItemId(); }catch (Exception e){}
        try{ b4_5=""+txtG4_5.getSelectedItemId(); }catch (Exception e){}
        try{ b4_6=""+cmbG4_6.getSelectedItemId(); }catch (Exception e){}
        try{ b4_7=""+txtG4_7.getSelectedItemId(); }catch (Exception e){}
        try{ b4_8=""+cmbG4_8.getSelectedItemId(); }catch (Exception e){}

        try{ b4_10=""+cmbG4_10.getSelectedItemId(); }catch (Exception e){}
        try{ b4_11=""+cmbG4_11.getSelectedItemId(); }catch (Exception e){}
        try{ b4_12=""+cmbG4_12.getSelectedItemId(); }catch (Exception e){}
        try{ b4_13=""+cmbG4_13.getSelectedItemId(); }catch (Exception e){}

        try{ b4_16=""+cmbG4_16.getSelectedItemId(); }catch (Exception e){}

        try{ b4_a_1=""+cmbG4_a_1.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_2=""+cmbG4_a_2.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_3=""+cmbG4_a_3.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_4=""+cmbG4_a_4.getSelectedItemId(); }catch (Exception e){}

        // Re-registration inputs are read even while their section is hidden; a paused row keeps
        // whatever they hold.
        try{ NombreIne=txtNombre_ine.getText().toString(); }catch (Exception e){}
        try{ Apellido1Ine =txtPrimer_apellido_ine.getText().toString(); }catch (Exception e){}
        try{ Apellido2Ine =txtSegundo_apellido_ine.getText().toString(); }catch (Exception e){}

        try{ Curp=txtCURPR.getText().toString(); }catch (Exception e){}
        try{ Nombre=txtNombre.getText().toString(); }catch (Exception e){}
        try{ Apellido1=txtPrimer_apellido.getText().toString(); }catch (Exception e){}
        try{ Apellido2=txtSegundo_apellido.getText().toString(); }catch (Exception e){}
        try{ Fnacimiento=txtFecha_nacimiento.getText().toString(); }catch (Exception e){}
        try{ Genero=""+cmbId_genero.getSelectedItemId(); }catch (Exception e){}

        // Substitute inputs are read whatever the answer to G4_17.
        try{ b4_CURP=txtCURP.getText().toString(); }catch (Exception e){}
        try{ b4_NombreCurpS=txtNombreCurpS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido1CurpS=txtApellido1CurpS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido2CurpS=txtApellido2CurpS.getText().toString(); }catch (Exception e){}
        try{ b4_FechaNacimientoS=txtFechaNacimientoS.getText().toString(); }catch (Exception e){}
        try{ b4_GeneroS=""+cmbGeneroS.getSelectedItemId(); }catch (Exception e){}

        try{ b4_NombreIneS=txtNombreIneS.getText().toString(); }catch (Exception e){}
        try{ b4_NombreIneS=txtNombreIneS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido1IneS=txtApellido1IneS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido2IneS=txtApellido2IneS.getText().toString(); }catch (Exception e){}

        try{ Calle=txtCalle.getText().toString(); }catch (Exception e){}
        try{ NumInt=txtNumInt.getText().toString(); }catch (Exception e){}
        try{ NumExt=txtNumExt.getText().toString(); }catch (Exception e){}
        try{ Colonia=txtColonia.getText().toString(); }catch (Exception e){}
        try{ Cp=txtCp.getText().toString(); }catch (Exception e){}
        try{ Referencia=txtReferencia.getText().toString(); }catch (Exception e){}
        try{ Telefono=txtTelefono.getText().toString(); }catch (Exception e){}
        try{ Alternativo=txtAlternativo.getText().toString();
            Calle=txtCalle.getText().toString(); }catch (Exception e){}


        // As in Guardar, any older paused row for the folio is removed before the new one is
        // stored.
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,
                b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,  b2_img,b2_1_img,b2_2_img,b2_3_img,   b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img, b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,     b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS, ineS_img,formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,
                b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,
                b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,    b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_, flagComprobante,
                Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,
                NombreIne,Apellido1Ine,Apellido2Ine, ine_img, Curp, Nombre, Apellido1, Apellido2, Fnacimiento,Genero,curp_img, flag_reg_ine,flag_reg_curp, flag_apoyo,  obtenerBloque(),
                String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"99")){
            // On success every block is hidden and the end panel shows the paused message instead
            // of the saved one.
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

    //*********Carga Pausados*******************

    public void llenarPausado(String folio2) throws ParseException {
        // Reads the paused rows for folio2; only the first row is used below.
        itemsPev = Local.RecorrerC2Pausados(getActivity(), folio2);

        Pev = new ArrayList<AdapterPev.Consulta>(itemsPev);
        // The paused answers go to the fields validarPausado restores the form from.
        if (!Pev.isEmpty()) {
            // Each answer field gets the stored value by position, and the paused stage goes to
            // _flag_bloque_ for MyAsyncTask.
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
            // Latitude and longitude are stored as text and turned back into doubles here.
            Telefono = p.gettelefono(); Alternativo = p.getalternativo(); _flag_bloque_ = p.getflag_bloque(); A = Double.valueOf(p.getLatitud()); L = Double.valueOf(p.getLongitud());
            // The item has no place for the individual income, which validarPausado restores too.
            b4_8 = Local.IngresoPausado(getActivity(), folio2);
        }
        // Hides the first blocks and the save button and shows the progress view while MyAsyncTask
        // restores the widgets.
        try {
            lnProgress.setVisibility(View.VISIBLE);
            bloque0.setVisibility(View.GONE);
            bloque1.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.GONE);

            myAsyncTask = new MyAsyncTask();
            // The restore runs later, so this method returns before any widget shows the restored
            // values.
            myAsyncTask.execute();
        }catch (Exception e){

        }
    }

    /**
     * Selects the stored positions in the count spinners. Values of "" or "-" are skipped, and the
     * rest are parsed as positions, for example b4_7 = "3" selects position 3 of txtG4_7.
     */
    public void validarPersonas(){

        if(!b4_7.equals("") && !b4_7.equals("-")) {
            txtG4_7.setSelection(Integer.parseInt(b4_7));
        }


        if(!b4_11.equals("") && !b4_11.equals("-")) {
            cmbG4_11.setSelection(Integer.parseInt(b4_11));
        }
        if(!b4_12.equals("") && !b4_12.equals("-")) {
            cmbG4_12.setSelection(Integer.parseInt(b4_12));
        }
        if(!b4_13.equals("") && !b4_13.equals("-")) {
            cmbG4_13.setSelection(Integer.parseInt(b4_13));
        }
        if(!b4_2.equals("") && !b4_2.equals("-")) {
            rgG4_2.setSelection(Integer.parseInt(b4_2));
        }
        if(!b4_3.equals("") && !b4_3.equals("-")) {
            txtG4_3.setSelection(Integer.parseInt(b4_3));
        }
        if(!b4_4.equals("") && !b4_4.equals("-")) {
            txtG4_4.setSelection(Integer.parseInt(b4_4));
        }
        if(!b4_5.equals("") && !b4_5.equals("-")) {
            txtG4_5.setSelection(Integer.parseInt(b4_5));
        }

    }

    /**
     * Puts the restored answers back into the widgets in form order. flag_pausa is "1" around the
     * groups whose listeners would otherwise clear what follows, and each photo preview is loaded
     * from a fixed directory path joined with its stored file name.
     */
    public void validarPausado(){
        // Redraws the map at the restored A and L before the labels are filled.
        map(A,L);
        try {
            // String.valueOf of a Double is never empty, so both labels are always set here.
            if(!String.valueOf(A).equals(""))
            {
                lblLat.setText(String.valueOf(A));
            }

            if(!String.valueOf(L).equals(""))
            {
                lblLon.setText(String.valueOf(L));
            }
        }catch (Exception ex){}


        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-"))
        {
            txtNombreCurpS.setText(b4_NombreCurpS);
        }

        // The signature preview is made visible only when a stored file name exists.
        if(!firma_img.equals("") && !firma_img.equals("-"))
        {
            // The stored name is joined with a fixed absolute Pictures directory path; the path
            // must match where CrearArchivoFoto and CsImagen write the files.
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", firma_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgFirmaP.setImageURI(uri);
            imgFirmaP.setVisibility(View.VISIBLE);
        }

        // Checking rgG1_1 runs its listener, which resets b1_1_1, so the saved value is kept aside.
        String b1_1_1_ = b1_1_1;
        if(!b1_1.equals("") && !b1_1.equals("-"))
        {
            if(b1_1.equals("1")){rdG1_1_s.setChecked(true);} else {rdG1_1_n.setChecked(true);}
        }
        b1_1_1 = b1_1_1_;
        // Writes the follow-up pair G1_1_1: "1" checks the _a button and any other present value
        // checks the _b button.
        if(!b1_1_1.equals("") && !b1_1_1.equals("-"))
        {
            if(b1_1_1.equals("1")){rdG1_1_1_a.setChecked(true);} else {rdG1_1_1_b.setChecked(true);}
        }
        // Each G2 answer "1" checks the _s button and any other stored value the _n button; their
        // listeners write the same value back.
        if(!b2_1.equals("") && !b2_1.equals("-"))
        {
            if(b2_1.equals("1")){rdG2_1_s.setChecked(true);} else {rdG2_1_n.setChecked(true);}
        }
        if(!b2_2.equals("") && !b2_2.equals("-"))
        {
            if(b2_2.equals("1")){rdG2_2_s.setChecked(true);} else {rdG2_2_n.setChecked(true);}
        }
        if(!b2_3.equals("") && !b2_3.equals("-"))
        {
            if(b2_3.equals("1")){rdG2_3_s.setChecked(true);} else {rdG2_3_n.setChecked(true);}
        }
        if(!b2_4.equals("") && !b2_4.equals("-"))
        {
            if(b2_4.equals("1")){rdG2_4_s.setChecked(true);} else {rdG2_4_n.setChecked(true);}
        }
        if(!b2_5.equals("") && !b2_5.equals("-"))
        {
            if(b2_5.equals("1")){rdG2_5_s.setChecked(true);} else {rdG2_5_n.setChecked(true);}
        }
        if(!b2_6.equals("") && !b2_6.equals("-"))
        {
            if(b2_6.equals("1")){rdG2_6_s.setChecked(true);} else {rdG2_6_n.setChecked(true);}
        }
        if(!b2_7.equals("") && !b2_7.equals("-"))
        {
            if(b2_7.equals("1")){rdG2_7_s.setChecked(true);} else {rdG2_7_n.setChecked(true);}
        }

        // Photo previews are loaded only for stored names other than "" and "-".
        if(!b2_img.equals("") && !b2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2.setImageURI(uri);
        }
        if(!b2_1_img.equals("") && !b2_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_1.setImageURI(uri);
        }
        if(!b2_2_img.equals("") && !b2_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_2.setImageURI(uri);
        }
        if(!b2_3_img.equals("") && !b2_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_3.setImageURI(uri);
        }

        if(!b3_5.equals("") && !b3_5.equals("-"))
        {
            // Restoring so that the G3_5 listener, through bloque_3_rn("1"), keeps b3_1 to b3_4;
            // the G3_5 "2" case marks them all "no" anyway.
            flag_pausa = "1";
            if(b3_5.equals("1")){rdG3_5_s.setChecked(true);} else {rdG3_5_n.setChecked(true);}
        }

        if(!b3_1.equals("") && !b3_1.equals("-"))
        {
            if(b3_1.equals("1")){rdG3_1_s.setChecked(true);} else {rdG3_1_n.setChecked(true);}
        }

        if(!b3_2.equals("") && !b3_2.equals("-"))
        {
            if(b3_2.equals("1")){rdG3_2_s.setChecked(true);} else {rdG3_2_n.setChecked(true);}
        }

        if(!b3_3.equals("") && !b3_3.equals("-"))
        {
            if(b3_3.equals("1")){rdG3_3_s.setChecked(true);} else {rdG3_3_n.setChecked(true);}
        }

        if(!b3_4.equals("") && !b3_4.equals("-"))
        {
            if(b3_4.equals("1")){rdG3_4_s.setChecked(true);} else {rdG3_4_n.setChecked(true);}
            // Back to normal after the last crack answer; if b3_4 is empty the flag stays "1"
            // until the next reset.
            flag_pausa = "0";
        }

        if(!b3_img.equals("") && !b3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3.setImageURI(uri);
        }

        if(!b3_1_img.equals("") && !b3_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_1.setImageURI(uri);
        }

        if(!b3_2_img.equals("") && !b3_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_2.setImageURI(uri);
        }

        if(!b3_3_img.equals("") && !b3_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_3.setImageURI(uri);
        }

        if(!b4_1.equals("") && !b4_1.equals("-"))
        {
            // Set before checking G4_1, G4_14, G4_15 and G4_17, whose listeners would otherwise
            // clear the later block 4 answers and substitute data.
            flag_pausa = "1";
            if(b4_1.equals("1")){rdG4_1_s.setChecked(true);}else{rdG4_1_n.setChecked(true);}
        }

        if(!b4_14.equals("") && !b4_14.equals("-"))
        {
            flag_pausa = "1";
            if(b4_14.equals("1")){rdG4_14_s.setChecked(true);}else{rdG4_14_n.setChecked(true);}
        }

        if(!b4_15.equals("") && !b4_15.equals("-"))
        {
            flag_pausa = "1";
            if(b4_15.equals("1")){rdG4_15_s.setChecked(true);}else{rdG4_15_n.setChecked(true);}
        }

        if(!b4_16.equals("") && !b4_16.equals("-"))
        {
            flag_pausa = "1";
            // The stored reason id is used as the spinner position.
            cmbG4_16.setSelection(Integer.parseInt(b4_16));
        }

        if(!b4_17.equals("") && !b4_17.equals("-"))
        {
            flag_pausa = "1";
            if(b4_17.equals("1")){rdG4_17_s.setChecked(true);}else{rdG4_17_n.setChecked(true);}
        }

        if(!b4_CURP.equals("") && !b4_CURP.equals("-"))
        {
            txtCURP.setText(b4_CURP);
        }

        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-"))
        {
            txtNombreCurpS.setText(b4_NombreCurpS);
        }
        if(!b4_Apellido1CurpS.equals("") && !b4_Apellido1CurpS.equals("-"))
        {
            txtApellido1CurpS.setText(b4_Apellido1CurpS);
        }
        if(!b4_Apellido2CurpS.equals("") && !b4_Apellido2CurpS.equals("-"))
        {
            txtApellido2CurpS.setText(b4_Apellido2CurpS);
        }
        if(!b4_FechaNacimientoS.equals("") && !b4_FechaNacimientoS.equals("-"))
        {
            txtFechaNacimientoS.setText(b4_FechaNacimientoS);
        }
        // The stored gender id is also used as the spinner position.
        if(!b4_GeneroS.equals("") && !b4_GeneroS.equals("-"))
        {
            cmbGeneroS.setSelection(Integer.parseInt(b4_GeneroS));
        }

        if(!curpS_img.equals("") && !curpS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curpS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurpS.setImageURI(uri);
        }

        if(!b4_NombreIneS.equals("") && !b4_NombreIneS.equals("-"))
        {
            txtNombreIneS.setText(b4_NombreIneS);
        }
        if(!b4_Apellido1IneS.equals("") && !b4_Apellido1IneS.equals("-"))
        {
            txtApellido1IneS.setText(b4_Apellido1IneS);
        }
        if(!b4_Apellido2IneS.equals("") && !b4_Apellido2IneS.equals("-"))
        {
            txtApellido2IneS.setText(b4_Apellido2IneS);
        }

        if(!ineS_img.equals("") && !ineS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ineS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIneS.setImageURI(uri);
        }

        if(!formatoS_img.equals("") && !formatoS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", formatoS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPFormato.setImageURI(uri);
            // Block 4 restore ends here only when a form photo exists; otherwise flag_pausa stays
            // "1" into block 5.
            flag_pausa = "0";
        }
        if(!b4_6.equals("") && !b4_6.equals("-"))
        {
            cmbG4_6.setSelection(Integer.parseInt(b4_6));
        }
        if(!b4_8.equals("") && !b4_8.equals("-"))
        {
            cmbG4_8.setSelection(Integer.parseInt(b4_8));
        }
        if(!b4_10.equals("") && !b4_10.equals("-"))
        {
            // Selecting G4_10 runs its listener later, which rebuilds the count spinners and calls
            // validarPersonas, so the counts of G4_2 to G4_5, G4_7 and G4_11 to G4_13 are not set
            // here.
            cmbG4_10.setSelection(Integer.parseInt(b4_10));
        }
        if(!b4_9.equals("") && !b4_9.equals("-"))
        {
            if(b4_9.equals("1")){rdG4_9_s.setChecked(true);}else{rdG4_9_n.setChecked(true);}
        }
        if(!b4_img.equals("") && !b4_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4.setImageURI(uri);
        }

        if(!b4_1_img.equals("") && !b4_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_1.setImageURI(uri);
        }

        if(!b4_2_img.equals("") && !b4_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_2.setImageURI(uri);
        }

        if(!b4_3_img.equals("") && !b4_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_3.setImageURI(uri);
        }

        if(!b4_a_1.equals("") && !b4_a_1.equals("-"))
        {
            cmbG4_a_1.setSelection(Integer.parseInt(b4_a_1));
        }

        if(!b4_a_2.equals("") && !b4_a_2.equals("-"))
        {
            cmbG4_a_2.setSelection(Integer.parseInt(b4_a_2));
        }

        if(!b4_a_3.equals("") && !b4_a_3.equals("-"))
        {
            cmbG4_a_3.setSelection(Integer.parseInt(b4_a_3));
        }

        if(!b4_a_4.equals("") && !b4_a_4.equals("-"))
        {
            cmbG4_a_4.setSelection(Integer.parseInt(b4_a_4));
        }

        if(!b4_a_1_img.equals("") && !b4_a_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_1.setImageURI(uri);
        }

        if(!b4_a_2_img.equals("") && !b4_a_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_2.setImageURI(uri);
        }

        if(!b4_a_3_img.equals("") && !b4_a_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_3.setImageURI(uri);
        }

        if(!b4_a_4_img.equals("") && !b4_a_4_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_4.setImageURI(uri);
        }


        // Set before G5_1 and G5_2 so their listeners keep the restored INE and CURP photos.
        if(!b5_1.equals("") && !b5_1.equals("-"))
        {
            flag_pausa = "1";
            if(b5_1.equals("1")){rdG5_1_s.setChecked(true);}else{rdG5_1_n.setChecked(true);}
        }

        if(!_imgEvidencia_ine_.equals("") && !_imgEvidencia_ine_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_ine_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_ine.setImageURI(uri);
            // Turned off again once the corrected INE evidence is shown; restored earlier answers
            // are already in place.
            flag_pausa = "0";
        }

        if(!b5_2.equals("") && !b5_2.equals("-"))
        {
            flag_pausa = "1";
            if(b5_2.equals("1")){rdG5_2_s.setChecked(true);}else{rdG5_2_n.setChecked(true);}
        }

        if(!_imgEvidencia_curp_.equals("") && !_imgEvidencia_curp_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_curp_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_curp.setImageURI(uri);
            flag_pausa = "0";
        }

        if(!b5_6.equals("") && !b5_6.equals("-"))
        {
            if(b5_6.equals("1")){rdG5_6_s.setChecked(true);}else{rdG5_6_n.setChecked(true);}
        }

        if(!b5_7.equals("") && !b5_7.equals("-"))
        {
            // Only "2" sets the flag first, so the G5_7 listener keeps the re-registration data
            // restored just below.
            if(b5_7.equals("1")){rdG5_7_s.setChecked(true);}else{flag_pausa = "1";rdG5_7_n.setChecked(true);}
        }

        if(!Curp.equals("") && !Curp.equals("-"))
        {
            txtCURPR.setText(Curp);
            // A restored CURP shows the re-registration fields, so bloque_5 reads them instead of
            // clearing them.
            lnCI.setVisibility(View.VISIBLE);
        }

        if(!Nombre.equals("") && !Nombre.equals("-"))
        {
            txtNombre.setText(Nombre);
        }
        if(!Apellido1.equals("") && !Apellido1.equals("-"))
        {
            txtPrimer_apellido.setText(Apellido1);
        }
        if(!Apellido2.equals("") && !Apellido2.equals("-"))
        {
            txtSegundo_apellido.setText(Apellido2);
        }
        if(!Fnacimiento.equals("") && !Fnacimiento.equals("-"))
        {
            txtFecha_nacimiento.setText(Fnacimiento);
        }
        if(!Genero.equals("") && !Genero.equals("-"))
        {
            cmbId_genero.setSelection(Integer.parseInt(Genero));
        }

        if(!curp_img.equals("") && !curp_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curp_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurp.setImageURI(uri);
        }

        if(!NombreIne.equals("") && !NombreIne.equals("-"))
        {
            txtNombre_ine.setText(NombreIne);
        }
        if(!Apellido1Ine.equals("") && !Apellido1Ine.equals("-"))
        {
            txtPrimer_apellido_ine.setText(Apellido1Ine);
        }
        if(!Apellido2Ine.equals("") && !Apellido2Ine.equals("-"))
        {
            txtSegundo_apellido_ine.setText(Apellido2Ine);
        }

        if(!ine_img.equals("") && !ine_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ine_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIne.setImageURI(uri);
            flag_pausa = "0";
        }

        if(!b5_3.equals("") && !b5_3.equals("-"))
        {
            if(b5_3.equals("1")){rdG5_3_s.setChecked(true);}else{rdG5_3_n.setChecked(true);}
        }


        if(!imgPropiedad_1_.equals("") && !imgPropiedad_1_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_1.setImageURI(uri);
        }

        if(!imgPropiedad_2_.equals("") && !imgPropiedad_2_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_2.setImageURI(uri);
        }

        if(!imgPropiedad_3_.equals("") && !imgPropiedad_3_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_3.setImageURI(uri);
        }

        if(!imgPropiedad_4_.equals("") && !imgPropiedad_4_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_4.setImageURI(uri);
        }

        // Set before G5_4 so its listener keeps the address data, photo and the saved answer to
        // G5_4_1.
        if(!b5_4.equals("") && !b5_4.equals("-"))
        {
            flag_pausa = "1";
            if(b5_4.equals("1")){rdG5_4_s.setChecked(true);}else{rdG5_4_n.setChecked(true);}
        }

        // Checking G5_4_1 shows the photo section and, for "2", the address fields.
        if(!b5_4_1.equals("") && !b5_4_1.equals("-"))
        {
            if(b5_4_1.equals("1")){rdG5_4_1_s.setChecked(true);}else{rdG5_4_1_n.setChecked(true);}
        }

        if(!Calle.equals("") && !Calle.equals("-"))
        {
            txtCalle.setText(Calle);
        }
        if(!NumInt.equals("") && !NumInt.equals("-"))
        {
            txtNumInt.setText(NumInt);
        }
        if(!NumExt.equals("") && !NumExt.equals("-"))
        {
            txtNumExt.setText(NumExt);
        }
        if(!Colonia.equals("") && !Colonia.equals("-"))
        {
            txtColonia.setText(Colonia);
        }
        if(!Cp.equals("") && !Cp.equals("-"))
        {
            txtCp.setText(Cp);
        }
        if(!Referencia.equals("") && !Referencia.equals("-"))
        {
            txtReferencia.setText(Referencia);
        }

        if(!imgComprobante_.equals("") && !imgComprobante_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgComprobante_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPComprobante.setImageURI(uri);
        }

        // Set before G5_5 so its listener keeps the saved answer to G5_5_1.
        if(!b5_5.equals("") && !b5_5.equals("-"))
        {
            flag_pausa = "1";
            if(b5_5.equals("1")){rdG5_5_s.setChecked(true);}else{rdG5_5_n.setChecked(true);}
        }

        if(!b5_5_1.equals("") && !b5_5_1.equals("-"))
        {
            if(b5_5_1.equals("1")){rdG5_5_1_s.setChecked(true);}else{rdG5_5_1_n.setChecked(true);}
            // Turned off after G5_5_1; the authorization photos are restored next, without a
            // listener involved.
            flag_pausa = "0";
        }

        if(!imgAutorizacion_1_.equals("") && !imgAutorizacion_1_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_1.setImageURI(uri);
        }

        if(!imgAutorizacion_2_.equals("") && !imgAutorizacion_2_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_2.setImageURI(uri);
        }

        if(!imgAutorizacion_3_.equals("") && !imgAutorizacion_3_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_3.setImageURI(uri);
        }
        if(!imgAutorizacion_4_.equals("") && !imgAutorizacion_4_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_4.setImageURI(uri);
        }

        if(!imgAutorizacion_5_.equals("") && !imgAutorizacion_5_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_5_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_5.setImageURI(uri);
        }

        if(!Telefono.equals("") && !Telefono.equals("-"))
        {
            txtTelefono.setText(Telefono);
        }

        if(!Alternativo.equals("") && !Alternativo.equals("-"))
        {
            txtAlternativo.setText(Alternativo);
        }

        // Always ends with flag_pausa "0" so later user changes clear dependent answers again.
        flag_pausa = "0";
    }

    //E region Variables

    //region Funciones
    public String obtenerBloque() {
        //Obtenemos el bloque visible para conocer el ultimo visible

        String bl = "0";

        // Checked from the first block to the last, so if several were visible the last one wins;
        // "4_a" is the name of block 4_a.
        if (bloque0.getVisibility() == View.VISIBLE)
            bl = "0";
        if (bloque1.getVisibility() == View.VISIBLE)
            bl = "1";
        if (bloque2.getVisibility() == View.VISIBLE)
            bl = "2";
        if (bloque3.getVisibility() == View.VISIBLE)
            bl = "3";
        if (bloque4.getVisibility() == View.VISIBLE)
            bl = "4";
        if (bloque4_a.getVisibility() == View.VISIBLE)
            bl = "4_a";
        if (bloque5.getVisibility() == View.VISIBLE)
            bl = "5";

        // Returns "0" when no block is visible, for example after the end panel is shown.
        return bl;
    }
    //E region Funciones

    //region Pausado
    public void PausadoDialog(final String folio) {

        // Asks whether to resume a paused capture. The labels are swapped: the button with id
        // btnSi reads "DESCARTAR CAPTURA" and the one with id btnNo reads "SI".
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.diag_modal, null);
        dialogBuilder.setView(dialogView);
        TextView lblTitle, lblMessage;
        final Button btnSi, btnNo;
        lblTitle = (TextView) dialogView.findViewById(R.id.lblTitulo);
        lblMessage = (TextView) dialogView.findViewById(R.id.lblMensaje);
        btnSi = (Button) dialogView.findViewById(R.id.btnSi);
        btnNo = (Button) dialogView.findViewById(R.id.btnNo);
        lblTitle.setText("¡TIENES UN REGISTRO PAUSADO!");
        lblMessage.setText("LOS DATOS QUE CAPTURASTE ANTERIORMENTE SERÁN RECUPERADOS.\n\n¿QUIERES CONTINUAR CON LA CAPTURA?");
        btnNo.setText("SI");
        btnSi.setText("DESCARTAR CAPTURA");

        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        // Discard: loads the record fresh and deletes the paused row, so the capture starts from
        // block 1.
        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                try {
                    ObtenerDatos(folio);
                    Local.EliminarPausado(getActivity(), folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        // Resume: loads the record's labels, then llenarPausado restores the saved answers and
        // stage.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                try {
                    ObtenerDatos(folio);
                    // ObtenerDatos shows block 1 first; llenarPausado hides it again until the
                    // saved stage is restored.
                    llenarPausado(folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        alertDialog.show();

    }
    //E region Pausado


    protected byte getZoomLevelMin() {
        // Lowest zoom level allowed by the map's zoom controls.
        return 0;
    }

    protected byte getZoomLevelMax() {
        // Highest zoom level allowed; map() zooms to 20, inside this limit.
        return 24;
    }

    /**
     * Restores a paused capture with a delay. The background thread sleeps and then posts
     * validarPausado to the UI thread, and onPostExecute shows the block saved in _flag_bloque_.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The loop runs twice (i = 0 and 1), so validarPausado is posted twice, about one
            // second apart.
            for (int i = 0; i <= 1; i++) {
                // The sleep gives the widgets time to be laid out and their listeners ready before
                // the first restore pass.
                SystemClock.sleep(1000);
                publishProgress(i);
                // Widgets may only be changed on the UI thread, so the restore is posted there;
                // exceptions inside it are dropped.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            validarPausado();
                        } catch (Exception ex) {
                        }

                    }
                });
            }
            return null;
        }

        /**
         * Runs on the UI thread after both loop passes have been posted.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.e("_flag_bloque_", _flag_bloque_);
            switch (_flag_bloque_) {
                // Stage "0" changes no block; llenarPausado already hid blocks 0 and 1.
                case "0":
                    break;
                // Each case shows only the saved block and hides the others, including the search
                // block 0.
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

            // Hides the progress view and shows the temporary save again for the resumed capture.
            lnProgress.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }
    //E region Asincrono


}
