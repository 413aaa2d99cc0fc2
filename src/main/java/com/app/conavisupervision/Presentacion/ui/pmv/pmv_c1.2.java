package com.app.conavisupervision.Presentacion.ui.pmv;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;

public class pmv_c1 extends Fragment {

    /****************************************************************************************
     * Presentacion de formulario de encuesta                                                *
     ***************************************************************************************/

    View root;
    Date Fecha = new Date();
    LocationManager locationManager;
    private MapView mapView;
    String fechaActual="";
    /**
     * Latitude and longitude stay 0.0 until the first GPS fix.
     */
    Double A=0.0d;
    Double L=0.0d;
    Integer img1=0, img2=0, img3=0, img4=0, img5=0, img6=0, img7=0, img8=0, img9=0, img10=0;
    Integer img11=0, img12=0, img13=0, img14=0, img15=0, img28=0, img29=0, img16=0, img17=0, img18=0;
    Integer img19=0, img20=0, img21=0, img22=0, img23=0, img24=0, img25=0, img26=0, img27=0, fotoid=0;
    /**
     * Combo selections default to "0" and radio answers default to an empty string.
     */
    String usuario="", _txtCURP="", _txtNombre="", _txtPrimer_apellido="", _txtSegundo_apellido="", _cmbId_genero="0", _txtFecha_nacimiento="", _cmbTipoId="0", _txtId="", _cmbActividadEconomica="0", _txtTelefono="", _txtTelefono_alterno="";
    String _rgJefeHogar="", _rgIndigena="", _rgMadreSoltera="", _rgDerechohabiente="", _rgContribuyeIngreso="", _rgTieneDiscapacidad="", _rgProblemaDiscapacidad="", _txtDificultadDiscapacidad="", _cmbCausaDificultad="0", _rgDegenerativa="", _cmbDegenerativa="0", _cmbGradoEstudios="0", _cmbEstadoVivían="0", _cmbOEstadoVivían="0", _rgEsMigrante="", _rgTipoMigracion="", _cmbTipoIngresos="0", _imgb1_1="";
    String _imgb1_3="", _imgb1_4="", _cmbClave_estado="0", _cmbClave_municipio="0", _cmbClave_localidad="0", _txtCalle="", _txtNum_int="", _txtNum_ext="", _txtColonia="", _txtCp="", _txtReferencia="", _cmbTipoPropiedad="0", _rgEsPropietario="", _rgAutorizacionPropietario="", _cmbComprobantePropiedad="0", _cmbTipoAdquisicion="0", _rgApoyoOrganismo="", _cmbTipoApoyo="0", _txtAnioApoyo="", _rgViviendaAeconomica="", _imgb2_1="";
    String _imgb2_2="", _imgb2_3="", _imgb2_4="", _imgb2_5="", _imgb2_6="", _imgb2_7="", _imgb2_8="", _imgb2_9="", _imgFirma="", _chkAsentamiento_ilegal="0", _chkEncuentra_autopista="0", _chkEncuentra_tren="0", _chkEncuentra_torres="0", _chkEncuentra_ductos="0", _chkEncuentra_rio="0", _chkRiesgo_derrumbe="0", _chkRiesgo_ninguno="0", _imgb3_1="";
    String _imgb3_2="", _imgb3_3="", _imgb3_4="", _chkgmuros="0", _chkgpisos="0", _chkdtecho="0", _chkinclinacion="0", _chknungun_r="0", _imgb4_1="", _imgb4_2="", _imgb4_3="", _imgb4_4="", _cmbIngresoMensualI="0", _cmbIntegrantesContribuyen="0", _cmbIngresoMensualF="0", _rgAyudaTrabajos="", _cmbCuentaAhorros="0", _cmbTarjetasDebito="0";
    String _cmbUsaDebitoMes="0", _cmbTarjetasCredito="0", _cmbUsaCreditoMes="0", _cmbPrestado="0", _cmbHabitantesI="0", _txtNombreI="", _txtPrimer_apellidoI="", _txtSegundo_apellidoI="", _cmbEdadI="0", _cmbId_generoI="0", _rgDependienteI="", _rgJefeHogarI="", _rgIndigenaI="", _rgMadreSolteraI="", _rgDerechohabienteI="", _rgContribuyeIngresoI="";
    String _cmbActividadEconomicaI="0", _cmbParentescoI="0", _rgTieneDiscapacidadI="", _rgProblemaDiscapacidadI="", _cmbCausaDificultadI="0", _rgDegenerativaI="", _cmbDegenerativaI="0", _cmbGradoEstudiosI="0", _cmbEstadoVivíanI="0", _cmbOEstadoVivíanI="0", _rgEsMigranteI="", _rgTipoMigracionI="", _cmbTipoIngresosI="0";
    Integer cons=0;
    String _rgPersonasAportanFueraI="", _cmbPersonasAportanFueraI="0", _cmbCPersonasAportanFueraI="0", _imgb6_1="", _imgb6_2="", _imgb6_3="", _imgb6_4="", _cmbRecamaras="0", _cmbMatTecho="0", _cmbMatPiso="0", _cmbMatMuros="0", _rgEscusado="", _rgElectrica="", _rgDenaje="", _rgPotable="", _cmbFrecPotable="0", _cmbCombCocinar="0", _cmbCombAgua="0", _cmbTratBasura="0", _imgb7_1="", _imgb7_2="", _imgb7_3="";
    String _imgb7_4="", _cmbDerechohabiente="0", _txtDerechohabiente="", _cmbDerechohabienteI="0", _txtDerechohabienteI="", _txtActividadEconomica="", _txtActividadEconomicaI="", _txtTipoIngresos="", _txtTipoIngresosI="", _txtTipoAdquisicion="";
    String _txtCuentaAhorros="", _txtUsaDebitoMes="", _txtPrestado="";
    String _txtEscusado="", _txtCombCocinar="", _txtCombAgua="", _txtTratBasura="";
    TextView lblLat, lblLon;
    NonFocusingScrollView lnScroll;

    // Muestra la posicion GPS recibida y centra el mapa en ella
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            A = latitude;
            L = longitude;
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
     * Both parameters are ignored and the arguments bundle is always empty.
     */
    public static pmv_c1 newInstance(String param1, String param2) {
        pmv_c1 fragment = new pmv_c1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };

        // Passing this ties the callback to the fragment's lifecycle, so back goes to
        // SalirDialog() only while this fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_pmv_c1, container, false);
        usuario= CsPrefUsuario.ObtenerUsr(getActivity());
        // Date.toString() always starts "EEE MMM dd HH:mm:ss", so the first 19 characters keep
        // weekday, date and time; the zone and year are replaced by CDT and the current year, then
        // reformatted. Example: "Tue Mar 05 14:30:00 UTC 2024" becomes "Tue Mar 05 14:30:00 CDT
        // 2024", which gives "2024-03-05".
        fechaActual=new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString()
                .substring(0,19)+" CDT "+(Calendar.getInstance().get(Calendar.YEAR))));
        // mapView and lnScroll are used right below, so init() must assign them first.
        init();
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // On press and drag the scroll view is told not to intercept, so map panning isn't taken
        // over by vertical scrolling; lifting the finger hands the gesture back.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                boolean res =true;
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        // Returning false leaves the event unconsumed so the MapView still gets it
                        // and pans.
                        res = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        res = false;
                        break;
                     case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
               }
                return res;
            }
        });
        return root;
    }

    public void init(){
        // Runs first because the later steps work on what it sets up.
        declare();
        spinner();
        texts();
        radios();
        botones();
        ocultosPorReglas();
        images();
        checks();
    }

}
