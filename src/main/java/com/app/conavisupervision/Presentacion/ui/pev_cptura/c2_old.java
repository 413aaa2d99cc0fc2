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

/**
 * Fragment for the capture form. It holds widget references, answer strings, photo counters, the
 * map view and a GPS listener. Answer strings default to "" except b4_18, the CURP-related fields
 * and b5_4_1/b5_5_1, which start as "-".
 */
public class c2_old extends Fragment {

    public static final String TAG = "NewActivity";
    private MapView mapView;
    private static final String MAP_FILE = "mexico.map";
    /**
     * Static, so this marker is shared by every instance of the fragment, not owned by one.
     */
    static Marker marker;
    /**
     * These flags are kept as the strings "0" and so on, not booleans, so any check against them
     * must compare string values.
     */
    String detect = "0";
    String flag_pausa = "0";
    String _flag_bloque_ = "0";
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    //Inicializar spinners y Clases
    CsSpinner Sp = new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsPev Local = new CsPev();
    /**
     * Captured once when the fragment instance is built. fechaActual is derived from it at the
     * same moment, so neither moves forward while the instance lives.
     */
    Date Fecha = new Date();
    String Usuario = "";
    /**
     * Raw List with no element type, so nothing stops mixed element types from being added.
     */
    List itemsPev = new ArrayList<>();
    /**
     * Null until assigned; it must not be read before then.
     */
    ArrayList<AdapterPev.Consulta> Pev;
    AlertDialog DagP;
    AlertDialog.Builder DagProgress;
    AlertDialog.Builder builder;
    private RequestQueue queue;
    View view;
    /**
     * Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy", so substring(0, 19) keeps the weekday,
     * date and time up to the seconds, and " CDT " plus the current year is appended before
     * parsing. For example, "Mon Jan 05 14:30:00" becomes "Mon Jan 05 14:30:00 CDT 2026" and then
     * "2026-01-05". The result depends on the device's default locale and time zone formatting
     * Fecha in that shape.
     */
    String fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));;
    Integer fotoCons = 1;
    String RutaAbsoluta="";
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
     * Starts as null, not empty, so reads need a null check.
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true enables the callback as soon as it is created, so back presses go to
        // SalirDialog rather than leaving the screen directly.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                SalirDialog();
            }
        };
        // Binding the callback to this fragment ties it to the fragment's lifecycle. It only
        // intercepts back presses while the fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
    // Declarar LocationManager y LocationListener
    LocationManager locationManager;
    /**
     * Writes to lblLat and lblLon on every update, so both labels must be bound before any update
     * is delivered. The provider and status callbacks are left empty on purpose, so enabling or
     * disabling a provider changes nothing on screen.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Latitude is read first and passed first to map, the same argument order onCreateView
            // uses with A and L.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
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
     * Created at field initialisation, so there is exactly one instance per fragment object.
     */
    MyAsyncTask myAsyncTask = new MyAsyncTask();
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. The view field is assigned before init() runs, so code reading it during init
        // sees this layout.
        view = inflater.inflate(R.layout.fragment_pev_captura, container, false);
        // Reads the user from preferences through getActivity(), so it only works while the
        // fragment is attached.
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        init();
        // A is latitude and L is longitude, matching map(latitude, longitude) in the GPS listener.
        // Both are still 0.0 here, so the first map call centres on 0,0 until a location update
        // arrives.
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

    EditText txtCURP
            ,txtCURPR
            ,txtNombreCurpS
            ,txtApellido1CurpS
            ,txtApellido2CurpS
            ,txtFechaNacimientoS
    ;
    EditText txtCalle
            ,txtNumInt
            ,txtNumExt
            ,txtColonia
            ,txtCp
            ,txtReferencia
            ,txtTelefono
            ,txtAlternativo
    ;
    EditText txtNombreIne
            ,txtApellido1Ine
            ,txtApellido2Ine
            ,txtNombreIneS
            ,txtApellido1IneS
            ,txtApellido2IneS
    ;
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
     * Buttons are declared in _n/_s pairs, except rdG1_1_1_a/_b, following the names of the
     * RadioGroups above.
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
    Button btnNtw,btnGps,btnGuardar,btnBloque1,btnBloque2,btnBloque3,btnBloque4,btnBloque4_a,btnBcurp,btnBcurpR,btnBcurpS,btnBbenef;
    FloatingActionButton fabGuardaTemp;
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
     * txtG4_3, txtG4_4, txtG4_5, txtG4_7 and rgG4_2 are Spinners despite their prefixes, so they
     * must be bound to Spinner views.
     */
    Spinner cmbId_genero, txtG4_3 ,txtG4_4 ,txtG4_5 ,txtG4_7, rgG4_2, cmbG4_6, cmbG4_8, cmbG4_10, cmbG4_11
            ,cmbG4_12, cmbG4_13, cmbG4_16
    ;
    Spinner cmbG4_a_1, cmbG4_a_2, cmbG4_a_3, cmbG4_a_4;
    EditText txtBbenef,sc;

}
