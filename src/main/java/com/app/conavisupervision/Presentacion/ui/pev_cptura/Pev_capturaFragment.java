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

// Fragment that manages the capture of a PEV record: its form sections, photos, location
// and the related dialogs and state.
public class Pev_capturaFragment extends Fragment {
    public Pev_capturaFragment() {
        // Current date, parsed back as Central Daylight Time with the current year
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String s = Fecha.toString();
        // Date.toString() yields "EEE MMM dd HH:mm:ss zzz yyyy", so the first 19 characters are
        // "EEE MMM dd HH:mm:ss". The zone and year are cut off and replaced by " CDT " plus the
        // year from Calendar. Date.parse takes that text as CDT wall-clock time, whatever the
        // device zone is.
        long date = Date.parse(s.substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
        // The result is formatted in the device's default time zone as yyyy-MM-dd. Near midnight
        // the day can differ from the device's own date by the gap between CDT and the local zone.
        fechaActual = dateFormat.format(date);
    }
    View view; AlertDialog.Builder builder,DagProgress; AlertDialog DagP; FloatingActionButton fabGuardaTemp;
    NonFocusingScrollView lnScroll;
    LinearLayout lnProgress,lnPausar;
    LinearLayout lnGrietas, lnIne,lnCurp,lnDatos,lnFirma,lnTerminar,lnComprobante
    ,lnPropiedad,lnAutorizacion,lnBusqueda,lnCReg,lnGuardar,lnCoincideC,lnCb4,lnFin,lnIneDatos,lnCurpDatos,lnComprobanteDatos,lnCondicionB,lnCondicionS
    ,lnLocalizaN,lnCI,lnGeo,lnNombresS, lnLocalizaS,lnHijos,lnAutorizaconS,lnb4S,lnVivienda_socioeconomicas;
    LinearLayout bloque0, bloque1, bloque2, bloque3, bloque4,bloque4_a, bloque5;
    TextView lblTapoyo_, lblTitulo, lblLat, lblLon, lblBeneficiario_, lblCurp_, lblTelefono_, lblDomicilio_, lblDocPropiedad,
            lblNombre, lblApellido1, lblApellido2, lblFnacimiento, lblGenero;
    Button btnGps, btnBcurp, btnBcurpS, btnBcurpR, btnNtw, btnGuardar, btnBbenef, btnBloque1,btnBloque2,btnBloque3,btnBloque4,btnBloque4_a;
    ImageView imgb1,imgb2,imgb2_1,imgb2_2,imgb2_3,imgb3,imgb3_1,imgb3_2,imgb3_3,imgb4,imgb4_1,imgb4_2,imgb4_3,imgb4_a_1,imgb4_a_2,imgb4_a_3,imgb4_a_4
    ,imgPb1,imgPb2,imgPb2_1,imgPb2_2,imgPb2_3,imgPb3,imgPb3_1,imgPb3_2,imgPb3_3,imgPb4,imgPb4_1,imgPb4_2,imgPb4_3,imgPb4_a_1,imgPb4_a_2,imgPb4_a_3,imgPb4_a_4,imgPFormato
    ,imgComprobante,imgIne,imgCurp,imgIneS,imgCurpS,imgFirma,imgFirmaP,imgAutorizacion_1,imgAutorizacion_2,imgAutorizacion_3,imgAutorizacion_4,imgAutorizacion_5,imgFormatoS
    ,imgPropiedad_1,imgPropiedad_2,imgPropiedad_3,imgPropiedad_4;
    ImageView imgPComprobante,imgPIne,imgPCurp,imgPIneS,imgPCurpS,imgPAutorizacion_1,imgPAutorizacion_2,imgPAutorizacion_3,imgPAutorizacion_4,imgPAutorizacion_5
            ,imgPPropiedad_1,imgPPropiedad_2,imgPPropiedad_3,imgPPropiedad_4,imgEvidencia_ine,imgEvidencia_curp,imgPEvidencia_ine,imgPEvidencia_curp;
    LocationManager locationManager;
    String detect = "0";
    String flag_pausa = "0";
    String _flag_bloque_="0";

    CsSpinner Sp=new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario Pref = new CsPrefUsuario();
    /**
     * Field initializers run before the constructor body, so Fecha already holds the construction
     * time when the constructor formats fechaActual.
     */
    CsPev Local=new CsPev();Date Fecha=new Date();
    String Usuario="";
    public static final String TAG = "NewActivity";
    AlertDialog progressDialog;
    private MapView mapView;
    private static final String MAP_FILE = "mexico.map";
    static Marker marker;
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    private RequestQueue queue; ArrayList<AdapterPev.Consulta> Pev;List itemsPev = new ArrayList();
    Spinner txtG4_3,txtG4_4,txtG4_5,txtG4_7, cmbG4_8,cmbG4_6,cmbG4_16, cmbBeneficiarios,cmbId_genero, cmbG4_10, cmbGeneroS,cmbG4_11,cmbG4_12,cmbG4_13
            ,cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4; EditText sc;Spinner rgG4_2;
    EditText txtCalle,txtNumInt,txtNumExt,txtColonia,txtCp,txtReferencia,txtTelefono,txtAlternativo,txtBbenef
            ,txtCurp,txtCURP,txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtFecha_nacimiento, txtNombreIneS,txtApellido1IneS
            ,txtApellido2IneS,txtFechaNacimientoS,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtNombreIne,txtApellido1Ine
            ,txtApellido2Ine,txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine;

    String fechaActual;
    RadioGroup rgG2_1,rgG2_2,rgG2_3,rgG2_4,rgG2_5,rgG2_6,rgG2_7,rgG5_4_1,rgG5_5_1,rgG1_1,rgG1_1_1,rgG3_1,rgG3_2,rgG3_3,rgG3_4,rgG3_5
            ,rgG5_1,rgG5_2,rgG5_3,rgG5_4,rgG5_5,rgG5_6,rgG5_7,rgG4_1,rgG4_14,rgG4_15,rgG4_17,rgG4_18
            ,rgG4_9;
    RadioButton rdG1_1_1_a,rdG1_1_1_b,rdG2_1_s,rdG2_1_n,rdG2_2_s,rdG2_2_n,rdG2_3_s,rdG2_3_n,rdG2_4_s,rdG2_4_n,rdG2_5_s,rdG2_5_n,rdG2_6_s,rdG2_6_n,rdG2_7_s,rdG2_7_n
            ,rdG5_4_1_s,rdG5_4_1_n,rdG5_5_1_s,rdG5_5_1_n,rdG1_1_s,rdG1_1_n,rdG3_1_s,rdG3_1_n,rdG3_2_s,rdG3_2_n,rdG3_3_s,rdG3_3_n,rdG3_4_s,rdG3_4_n,rdG3_5_s,rdG3_5_n
            ,rdG5_1_s,rdG5_1_n,rdG5_2_s,rdG5_2_n,rdG5_3_s,rdG5_3_n,rdG5_4_s,rdG5_4_n,rdG5_5_s,rdG5_5_n,rdG5_6_s,rdG5_6_n
            ,rdG5_7_s,rdG5_7_n,rdG4_1_s,rdG4_1_n,rdG4_14_s,rdG4_14_n,rdG4_15_s,rdG4_15_n,rdG4_17_s,rdG4_17_n
            ,rdG4_18_s,rdG4_18_n,rdG4_9_s,rdG4_9_n;

    TextView tG4_1,tG4_2,tG4_3,tG4_4,tG4_5,tG4_6,tG4_7,tG4_8,tG4_9,tG4_10,tG4_11,tG4_12,tG4_13,tG4_14,tG4_15,tG4_16
            ,tG5_1,tG5_2,tG5_3,tG5_4,tG5_4_1,tG5_5,tG5_5_1,tG5_6,tG5_7,tG4_a_1,tG4_a_2,tG4_a_3,tG4_a_4;

    Integer fotoCons=1;String RutaAbsoluta="";Integer img1=0,img2=0,img2_1=0,img2_2=0,img2_3=0,img3=0,img3_1=0,img3_2=0,img3_3=0
                        ,img4=0,img4_1=0,img4_2=0,img4_3=0,img4_a_1=0,img4_a_2=0,img4_a_3=0,img4_a_4=0,img5=0
                        ,img6=0,img7=0,img8=0,img9=0,img10=0,img11=0,img12=0,img13=0,img14=0,img15=0,img16=0,img17=0,img18=0 ,img19=0,img20=0
                        ,img21=0,fotoid=0
                        ;
    ArrayList<String> itemsBusqueda=null;
    /**
     * A and L start at 0.0, and onCreateView passes them unchanged to map(), so the map first
     * opens at 0,0 until a fix arrives.
     */
    Double L = 0.0;
    Double A = 0.0;

    String nombre_registro="";
    String apellido1_registro="";
    String apellido2_registro="";
    String folio="";

    String firma_img="";

    String b1_1="";String b1_1_1="";String b1_img="";
    String b2_1="";String b2_2="";String b2_3="";String b2_4="";String b2_5="";String b2_6="";String b2_7="";String b2_img="";
    String b2_1_img="";String b2_2_img="";String b2_3_img="";
    String b3_5="";String b3_1="";String b3_2="";String b3_3="";String b3_4="";String b3_img="";String b3_1_img="";String b3_2_img="";
    String b3_3_img="";
    String b4_1="";String b4_2="";String b4_3="";String b4_4="";String b4_5="";String b4_6="";String b4_7="";String b4_8="";String b4_9="";String b4_10="";
    String b4_11="";String b4_12="";String b4_13="";String b4_14="";String b4_15="";String b4_16="";String b4_17="";String b4_18="-";String b4_CURP="-"
    ;String b4_NombreCurpS="-";String b4_Apellido1CurpS="-";String b4_Apellido2CurpS="-";String b4_FechaNacimientoS="-";String b4_GeneroS="-";
    String curpS_img="";String b4_NombreIneS="-";String b4_Apellido1IneS="-";String b4_Apellido2IneS="-";
    String ineS_img="";String formatoS_img="";String b4_img="";
    String b4_1_img="";String b4_2_img="";String b4_3_img="";
    String b4_a_1="";String b4_a_2="";String b4_a_3="";String b4_a_4="";String b4_a_1_img="";String b4_a_2_img="";String b4_a_3_img="";String b4_a_4_img="";
    String b5_1="";String b5_2="";String b5_3="";String imgPropiedad_1_="";String imgPropiedad_2_=""
            ;String imgPropiedad_3_="";String imgPropiedad_4_="";
    String b5_4="";String b5_4_1="-";String imgComprobante_="";String flagComprobante="";
    String Calle="";String NumInt="";String NumExt="";String Colonia="";String Cp="";String Referencia=""
            ;String Telefono="";String Alternativo="";
    String b5_5="";String b5_5_1="-";String imgAutorizacion_1_="";String imgAutorizacion_2_="";String imgAutorizacion_3_="";
    String imgAutorizacion_4_="";String imgAutorizacion_5_="";
    String b5_6="",b5_7="";
    String flagIne="";
    String NombreIne="";
    String Apellido1Ine="";
    String Apellido2Ine="";
    String ine_img="";
    String flagCurp="";
    String Curp="";
    String Nombre="";
    String Apellido1="";
    String Apellido2="";
    String Fnacimiento="";
    String Genero="";
    String curp_img="";

    String flag_reg_ine="";
    String flag_reg_curp="";
    String flag_apoyo="";
    String _imgEvidencia_curp_="";
    String _imgEvidencia_ine_="";
    /**
     * Only a new fix does any work: it writes latitude and longitude to the labels and recentres
     * the map. Provider and status callbacks are left empty.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            map(latitude, longitude);
        }
        @Override
        public void onProviderDisabled(String provider) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    MyAsyncTask myAsyncTask = new MyAsyncTask();

    /**
     * The arguments bundle is left empty. param1 and param2 are accepted but never stored.
     */
    public static Pev_capturaFragment newInstance(String param1, String param2) {
        Pev_capturaFragment fragment = new Pev_capturaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created enabled, so every back press reaches SalirDialog() instead of popping the
        // fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Aquí manejas lo que ocurre cuando se presiona el botón "Back"
                SalirDialog();
            }
        };
        // Registering with the fragment as lifecycle owner ties the callback to this fragment. It
        // only applies while the fragment is started and is dropped when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_pev_captura, container, false);
        // The user is read from preferences before init() runs, so it is set by the time init()
        // executes.
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());

        init();

        // map() is called with A as latitude and L as longitude, the same order the location
        // listener uses.
        map(A, L);
        return view;
    }
}
