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

public class pmv_c1_2025 extends Fragment {

    String fechaActual ="";

    /**
     * Holds the moment this fragment instance was created. It is not refreshed when the view is
     * recreated, and fechaActual is derived from it.
     */
    Date Fecha = new Date();

    View root;

    Integer img1=0;
    Integer img2=0;
    Integer img3=0;
    Integer img4=0;
    Integer img5=0;
    Integer img6=0;
    Integer img7=0;
    Integer img8=0;
    Integer img9=0;
    Integer img10=0;
    Integer img11=0;
    Integer img12=0;
    Integer img13=0;
    Integer img14=0;
    Integer img15=0;
    Integer img28=0;
    Integer img29=0;
    Integer img16=0;
    Integer img17=0;
    Integer img18=0;
    Integer img19=0;
    Integer img20=0;
    Integer img21=0;
    Integer img22=0;
    Integer img23=0;
    Integer img24=0;
    Integer img25=0;
    Integer img26=0;
    Integer img27=0;
    Integer img30=0;
    Integer img31=0;
    Integer fotoid=0;

    NonFocusingScrollView lnScroll;

    LocationManager locationManager;
    // Last known latitude (A) and longitude (L)
    Double A = 0.0, L = 0.0;
    TextView lblLat;
    TextView lblLon;

    private MapView mapView;

    String usuario="";
    /**
     * In these fields, "0" is the initial value for spinner and checkbox selections. Text, radio
     * and image fields start as "".
     */
    String _cmbViviendaAprecia="0";
    String _cmbTipoVivienda="0";
    String _cmbNivelesLote="0";
    String _cmbGradoConsolidacion="0";
    String _chkAutopistas="0";
    String _chkCarreteras="0";
    String _chkVias="0";
    String _chkTorres="0";
    String _chkDuctos="0";
    String _chkCauces="0";
    String _chkDerrumbes="0";
    String _chkPendientes="0";
    String _chkHundimientos0="0";
    String _chkNinguno0="0";
    String _cmbLlamadoVivienda="0";
    String _cmbQuienAtiende="0";

    String _imgbA_1="";
    String _imgbA_2="";
    String _txtCURP="";
    String _txtNombre="";
    String _txtPrimer_apellido="";
    String _txtSegundo_apellido="";
    String _cmbId_genero="0";
    String _txtFecha_nacimiento="";
    String _cmbTipoId="0";
    String _txtId="";
    String _cmbActividadEconomica="0";
    String _txtTelefono="";
    String _txtTelefono_alterno="";

    String _rgJefeHogar="";
    String _rgIndigena="";
    String _rgMadreSoltera="";
    String _rgDerechohabiente="";
    String _rgContribuyeIngreso="";

    String _rgTieneDiscapacidad="";
    String _rgProblemaDiscapacidad="";
    String _txtDificultadDiscapacidad="";
    String _cmbCausaDificultad="0";

    String _rgDegenerativa="";
    String _cmbDegenerativa="0";

    String _cmbGradoEstudios="0";
    String _cmbEstadoVivían="0";
    String _cmbOEstadoVivían="0";
    String _rgEsMigrante="";
    String _rgTipoMigracion="";
    String _cmbTipoIngresos="0";
    String _imgb1_1="";
    String _imgb1_3="";
    String _imgb1_4="";
    String _cmbClave_estado="0";
    String _cmbClave_municipio="0";
    String _cmbClave_localidad="0";
    String _txtCalle="";
    String _txtNum_int="";
    String _txtNum_ext="";
    String _txtColonia="";
    String _txtCp="";
    String _txtReferencia="";
    String _cmbTipoPropiedad="0";
    String _rgEsPropietario="";
    String _rgAutorizacionPropietario="";
    String _cmbComprobantePropiedad="0";
    String _cmbTipoAdquisicion="0";
    String _rgApoyoOrganismo="";
    String _cmbTipoApoyo="0";
    String _txtAnioApoyo="";
    String _rgViviendaAeconomica="";
    String _txtViviendaAeconomica="";
    String _imgb2_1="";
    String _imgb2_2="";
    String _imgb2_3="";
    String _imgb2_4="";
    String _imgb2_5="";
    String _imgb2_6="";
    String _imgb2_7="";
    String _imgb2_8="";
    String _imgb2_9="";
    String _imgFirma="";
    String _chkgmuros="0";
    String _chkgpisos="0";
    String _chkdtecho="0";
    String _chkinclinacion="0";
    String _chknungun_r="0";
    String _imgb4_1="";
    String _imgb4_2="";
    String _imgb4_3="";
    String _imgb4_4="";
    String _cmbIngresoMensualI="0";
    String _cmbIntegrantesContribuyen="0";
    String _cmbIngresoMensualF="0";
    String _rgAyudaTrabajos="";
    String _cmbCuentaAhorros="0";
    String _cmbTarjetasDebito="0";
    String _cmbUsaDebitoMes="0";
    String _cmbTarjetasCredito="0";
    String _cmbUsaCreditoMes="0";
    String _cmbPrestado="0";
    String _cmbHabitantesI="0";
    String _txtNombreI="";
    String _txtPrimer_apellidoI="";
    String _txtSegundo_apellidoI="";
    String _cmbEdadI="0";
    String _cmbId_generoI="0";

    String _rgDependienteI="";
    String _rgJefeHogarI="";
    String _rgIndigenaI="";
    String _rgMadreSolteraI="";
    String _rgDerechohabienteI="";
    String _rgContribuyeIngresoI="";

    String _cmbActividadEconomicaI="0";
    String _cmbParentescoI="0";
    String _rgTieneDiscapacidadI="";
    String _rgProblemaDiscapacidadI="";
    String _cmbCausaDificultadI="0";


    String _rgDegenerativaI="";
    String _cmbDegenerativaI="0";

    String _cmbGradoEstudiosI="0";
    String _cmbEstadoVivíanI="0";
    String _cmbOEstadoVivíanI="0";
    String _rgEsMigranteI="";
    String _rgTipoMigracionI="";
    String _cmbTipoIngresosI="0";
    Integer cons=0;
    String _rgPersonasAportanFueraI="";
    String _cmbPersonasAportanFueraI="0";
    String _cmbCPersonasAportanFueraI="0";
    String _imgb6_1="";
    String _imgb6_2="";
    String _imgb6_3="";
    String _imgb6_4="";
    String _chkCuartoMu="0";
    String _cmbDormitorio="0";
    String _cmbCocina="0";
    String _cmbComedor="0";
    String _cmbSala="0";
    String _cmbSalaComedor="0";
    String _cmbBaño="0";
    String _cmbMatTecho="0";
    String _txtMatTecho="";
    String _cmbMatPiso="0";
    String _txtMatPiso="";
    String _cmbMatMuros="0";
    String _txtMatMuros="";
    String _rgElectrica="";
    String _rgDenaje="";
    String _rgPotable="";
    String _cmbFrecPotable="0";
    String _cmbCombCocinar="0";
    String _cmbCombAgua="0";
    String _cmbTratBasura="0";
    String _imgb7_1="";
    String _imgb7_2="";
    String _imgb7_3="";
    String _imgb7_4="";
    String _cmbDerechohabiente="0";
    String _txtDerechohabiente="";
    String _cmbDerechohabienteI="0";
    String _txtDerechohabienteI="";
    String _txtActividadEconomica="";
    String _txtActividadEconomicaI="";
    String _txtTipoIngresos="";
    String _txtTipoIngresosI="";
    String _txtTipoAdquisicion="";
    String _txtCuentaAhorros="";
    String _txtUsaDebitoMes="";
    String _txtPrestado="";
    String _txtCombCocinar="";
    String _txtCombAgua="";
    String _txtTratBasura="";
    public pmv_c1_2025() {
        // Required empty public constructor
    }
    /**
     * Both parameters are ignored. The fragment always gets an empty arguments bundle.
     */
    public static pmv_c1_2025 newInstance(String param1, String param2) {
        pmv_c1_2025 fragment = new pmv_c1_2025();
        Bundle args =new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each fix updates both labels and the stored coordinates before redrawing the map. lblLat and
     * lblLon must already be set when the first update arrives.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));

            // A and L keep 0.0 until the first fix arrives.
            A =  latitude;
            L =  longitude;

            map(latitude,longitude);

        }
        @Override
        public void onProviderEnabled(String s) {}
        @Override
        public void onProviderDisabled(String s) {}
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) { }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from the start, so every back press goes to SalirDialog instead of the default
        // pop. It is bound to this fragment's lifecycle and stops applying once the fragment is
        // destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true    ) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before init(), because init works on this root.
        root =inflater.inflate(R.layout.fragment_pmv_c1_2025, container, false);
        // The user value is read once per view creation.
        usuario= CsPrefUsuario.ObtenerUsr(getActivity());
        // Fecha.toString() gives a form like "Tue Jun 03 14:05:09 CST 2025". The first 19
        // characters keep "Tue Jun 03 14:05:09". The zone is then replaced with CDT and the
        // current year is appended, giving "Tue Jun 03 14:05:09 CDT 2025". That text is parsed as
        // CDT time and formatted as yyyy-MM-dd in the device zone, e.g. "2025-06-03". The year
        // comes from Calendar, not from Fecha.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));

        init();

        // Obtained after init(). getActivity() must be non-null at this point.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Needs mapView and lnScroll to be non-null here. init() runs first for that reason.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Down and move stop the scroll parent from taking the gesture, so the map can
                    // pan. Returning false leaves the event for the MapView's own handling.
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // On release the scroll parent may intercept again. Returning true consumes
                    // the up event.
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Other actions, such as cancel, are consumed without changing the parent's
                    // intercept state.
                    default:
                        return true;

                }
            }
        });

        return root;
    }

    /**
     * declare() runs before the other setup steps, which then run in this fixed order.
     */
    public void  init() {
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
