package com.app.conavisupervision.Presentacion.ui.pmv;

import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import java.util.ArrayList;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.overlay.Marker;

// Fragment holding the PMV form's widgets, location values, photo fields and captured answers.
public class pmv_c1 extends Fragment {

    /**
     * Log lines carry the tag "NewActivity", not the class name, so filter logs by that string.
     */
    public static final String TAG = "NewActivity";

    // Request Timeout
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    private static final String MAP_FILE = "mexico.map";

    /**
     * Null until assigned.
     */
    private RequestQueue queue;
    /**
     * Static, so one marker is shared by every instance of this fragment and outlives any single
     * fragment. A newly created fragment starts with whatever marker an earlier one left.
     */
    static Marker marker;

    TextView lblLon, lblLat;
    private MapView mapView;

    /**
     * Null until the fragment's view is assigned to it.
     */
    View root;
    EditText sc;

    /**
     * Starts empty and non-null, with one list per fragment instance.
     */
    ArrayList<String> integrantes = new ArrayList<>();
    String fechaActual = "";
    /**
     * Set once when the fragment object is constructed, not when its view is built or the form is
     * saved. A fragment kept alive for a long time therefore holds an old timestamp.
     */
    Date Fecha = new Date();

    String bloque = "";

    Button btnB2, btnB3,btnB4,btnB5, btnB6, btnB7,btnB11;

    LinearLayout lnB1,lnB2,lnB3,lnB4,lnB5, lnB6, lnB7, lnFin, lnAutorizacionPropietario, lnApoyoOrganismo,
            lnTipoPropiedad, lnTerminar, lnInePropietario, lnAportanB6, lnIntegrante ;

    RadioGroup rgPersonasAportanFueraI, rgProblemaDiscapacidadI, rgTieneDiscapacidadI, rgDegenerativaI, rgDependienteI,
            rgJefeHogarI, rgJefeHogar, rgContribuyeIngresoI, rgContribuyeIngreso, rgAyudaTrabajos, rgTipoMigracion, rgTipoMigracionI,
            rgAutorizacionPropietario, rgApoyoOrganismo, rgViviendaAeconomica, rgElectrica, rgDenaje, rgEscusado, rgPotable,
            rgDegenerativa, rgDerechohabiente, rgDerechohabienteI, rgEsMigrante, rgEsMigranteI, rgEsPropietario,
            rgIndigena, rgIndigenaI, rgMadreSoltera, rgMadreSolteraI, rgProblemaDiscapacidad, rgTieneDiscapacidad;

    RadioButton rdPersonasAportanFueraI_s, rdPersonasAportanFueraI_n, rdProblemaDiscapacidadI_s, rdProblemaDiscapacidadI_n,
            rdTieneDiscapacidadI_s, rdTieneDiscapacidadI_n, rdDegenerativaI_s, rdDegenerativaI_n, rdDependienteI_s, rdDependienteI_n,
            rdJefeHogarI_s, rdJefeHogarI_n, rdJefeHogar_s, rdJefeHogar_n, rdContribuyeIngresoI_s, rdContribuyeIngresoI_n,rdContribuyeIngreso_s, rdContribuyeIngreso_n,
            rdAyudaTrabajos_s, rdAyudaTrabajos_n, rdTipoMigracionI_s, rdTipoMigracionI_n, rdTipoMigracion_s, rdTipoMigracion_n, rdAutorizacionPropietario_s,
            rdAutorizacionPropietario_n, rdApoyoOrganismo_s, rdApoyoOrganismo_n, rdViviendaAeconomica_s, rdViviendaAeconomica_n,
            rdElectrica_s, rdElectrica_n, rdDenaje_s, rdDenaje_n, rdEscusado_s, rdEscusado_n, rdPotable_s, rdPotable_n, rdEsPropietario_s,
            rdEsPropietario_n, rdEsMigranteI_s, rdEsMigranteI_n, rdMadreSolteraI_s, rdMadreSolteraI_n, rdMadreSoltera_s, rdMadreSoltera_n,
            rdDegenerativa_s, rdDegenerativa_n, rdTieneDiscapacidad_s, rdTieneDiscapacidad_n, rdProblemaDiscapacidad_s, rdProblemaDiscapacidad_n,
            rdDerechohabiente_s, rdDerechohabiente_n, rdDerechohabienteI_s, rdDerechohabienteI_n, rdIndigenaI_s, rdIndigenaI_n, rdIndigena_s,
            rdIndigena_n, rdEsMigrante_s, rdEsMigrante_n;

    EditText txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI, txtTipoIngresosI,
            txtEscusado, txtPrestado, txtNum_ext,txtNum_int,
            txtCombAgua, txtCp,txtCombCocinar, txtUsaDebitoMes, txtTipoIngresos, txtTipoAdquisicion, txtTratBasura,
            txtCuentaAhorros, txtDerechohabienteI, txtNombre, txtId, txtTelefono, txtColonia,txtCalle,
            txtActividadEconomicaI, txtDificultadDiscapacidad, txtDerechohabiente, txtActividadEconomica,txtTelefono_alterno,
            txtCURP,txtPrimer_apellido, txtSegundo_apellido,txtAnioApoyo;
    TextView txtReferencia;

    NoMenuEditText txtFecha_nacimiento;

    ImageView imgb1_1, imgFirma, imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7, imgb2_8,imgb2_9,
            imgb3_1, imgb3_2, imgb3_3, imgb3_4, imgb4_1, imgb4_2, imgb4_3, imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1,
                imgb7_2, imgb7_3, imgb7_4, imgFirmaP, imgPb1_1,imgPb1_3,imgPb1_4,imgPb2_1, imgPb2_2, imgPb2_3,imgPb2_4,imgPb2_5,imgPb2_6,imgPb2_7,imgPb2_8,
                imgPb2_9, imgPb3_1, imgPb3_2,imgPb3_3,imgPb3_4, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4, imgPb6_1, imgPb6_2, imgPb6_3,imgPb6_4,
            imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4;

    Button btnBIntegrantes;

    /**
     * Several spinner names contain the accented letter í, as does tit_cmbEstadoVivían below. This
     * source must be compiled as UTF-8, or these identifiers no longer match their uses.
     */
    Spinner cmbHabitantesI, cmbClave_estado,cmbId_generoI,cmbFrecPotable,cmbDegenerativaI, cmbIngresoMensualI, cmbCausaDificultadI, cmbCausaDificultad,
            cmbGradoEstudiosI, cmbEstadoVivíanI, cmbPrestado,cmbOEstadoVivíanI, cmbEdadI,cmbParentescoI, cmbActividadEconomicaI, cmbCombCocinar,
            cmbDegenerativa, cmbTipoApoyo,cmbTarjetasCredito, cmbUsaCreditoMes, cmbCuentaAhorros, cmbIntegrantesCapturados, cmbTarjetasDebito, cmbUsaDebitoMes,
                cmbCPersonasAportanFueraI, cmbCombAgua,cmbClave_municipio,cmbClave_localidad,cmbCp,cmbIngresoMensualF,cmbPersonasAportanFueraI,
            cmbGradoEstudios, cmbTipoId, cmbId_genero, cmbTipoPropiedad, cmbRecamaras, cmbTipoIngresos, cmbComprobantePropiedad, cmbActividadEconomica, cmbTratBasura, cmbTipoAdquisicion, cmbEstadoVivían, cmbOEstadoVivían,cmbMatMuros,cmbMatPiso,cmbMatTecho,
                cmbDerechohabiente,cmbDerechohabienteI, cmbIntegrantesContribuyen,cmbTipoIngresosI;

    //GPS
    LocationManager locationManager;

    /**
     * Boxed doubles seeded with 0.0 rather than left null, so unboxing them before any value
     * arrives gives zero instead of throwing.
     */
    Double L = 0.0;
    Double A = 0.0;
    String detect = "";

    Button btnNtw, btnGps;

    NonFocusingScrollView lnScroll;

    CheckBox chkEncuentra_autopista, chkEncuentra_tren, chkEncuentra_torres,
            chkEncuentra_ductos, chkEncuentra_rio, chkAsentamiento_ilegal,
            chkRiesgo_derrumbe, chkRiesgo_ninguno,
            chkgmuros, chkgpisos, chkdtecho, chkinclinacion, chknungun_r;

    /**
     * Starts at 1, not null, so it can be unboxed right away.
     */
    Integer fotoCons = 1;

    String RutaAbsoluta = "";

    /**
     * These boxed counters start as null. Reading any of them as an int before it is assigned
     * throws NullPointerException.
     */
    Integer img1, img2, img3, img4, img5, img6, img7, img8, img9, img10,
            img11, img12, img13, img14, img15, img28, img29, img16, img17,
            img18, img19, img20, img21, img22, img23, img24, img25, img26, img27,fotoid;

    /**
     * Every title label is named tit_ followed by the field name of the widget it heads. Renaming
     * a widget should rename its label too, so the pair stays easy to find.
     */
    TextView tit_cmbActividadEconomica, tit_cmbActividadEconomicaI, tit_cmbCPersonasAportanFueraI, tit_cmbCausaDificultad,
            tit_cmbCausaDificultadI, tit_cmbClave_estado, tit_cmbClave_localidad, tit_cmbClave_municipio, tit_cmbCombAgua,
            tit_cmbCombCocinar, tit_cmbComprobantePropiedad, tit_cmbCuentaAhorros, tit_cmbDegenerativa, tit_cmbDegenerativaI,
            tit_cmbDerechohabiente, tit_cmbDerechohabienteI, tit_cmbEdadI, tit_cmbEstadoVivían, tit_cmbEstadoVivíanI,
            tit_cmbFrecPotable, tit_cmbGradoEstudios, tit_cmbGradoEstudiosI, tit_cmbHabitantesI, tit_cmbId_genero,
            tit_cmbId_generoI, tit_cmbIngresoMensualF, tit_cmbIngresoMensualI, tit_cmbIntegrantesContribuyen, tit_cmbMatMuros,
            tit_cmbMatPiso, tit_cmbMatTecho, tit_cmbOEstadoVivían, tit_cmbOEstadoVivíanI, tit_cmbParentescoI,
            tit_cmbPersonasAportanFueraI, tit_cmbPrestado, tit_cmbRecamaras, tit_cmbTarjetasCredito, tit_cmbTarjetasDebito,
            tit_cmbTipoAdquisicion, tit_cmbTipoApoyo, tit_cmbTipoId, tit_cmbTipoIngresos, tit_cmbTipoIngresosI,
            tit_cmbTipoPropiedad, tit_cmbTratBasura, tit_cmbUsaCreditoMes, tit_cmbUsaDebitoMes, tit_cmbViviendaSituaciones,
            tit_cmbViviendaSituacionesRiesgo;

    TextView tit_rgApoyoOrganismo, tit_rgAutorizacionPropietario, tit_rgAyudaTrabajos, tit_rgContribuyeIngreso,
            tit_rgContribuyeIngresoI, tit_rgDegenerativa, tit_rgDegenerativaI, tit_rgDenaje, tit_rgDependienteI,
            tit_rgDerechohabiente, tit_rgDerechohabienteI, tit_rgElectrica, tit_rgEsMigrante, tit_rgEsMigranteI,
            tit_rgEsPropietario, tit_rgEscusado, tit_rgIndigena, tit_rgIndigenaI, tit_rgJefeHogar, tit_rgJefeHogarI,
            tit_rgMadreSoltera, tit_rgMadreSolteraI, tit_rgPersonasAportanFueraI, tit_rgPotable, tit_rgProblemaDiscapacidad,
            tit_rgProblemaDiscapacidadI, tit_rgTieneDiscapacidad, tit_rgTieneDiscapacidadI, tit_rgTipoMigracion,
            tit_rgTipoMigracionI, tit_rgViviendaAeconomica;

    TextView tit_txtActividadEconomica, tit_txtActividadEconomicaI, tit_txtAnioApoyo, tit_txtCURP, tit_txtCalle,
            tit_txtColonia, tit_txtCombAgua, tit_txtCombCocinar, tit_txtCp, tit_txtCuentaAhorros, tit_txtDerechohabiente,
            tit_txtDerechohabienteI, tit_txtDificultadDiscapacidad, tit_txtEscusado, tit_txtFecha_nacimiento, tit_txtId,
            tit_txtNombre, tit_txtNombreI, tit_txtNum_ext, tit_txtNum_int, tit_txtPrestado, tit_txtPrimer_apellido,
            tit_txtPrimer_apellidoI, tit_txtReferencia, tit_txtSegundo_apellido, tit_txtSegundo_apellidoI, tit_txtTelefono,
            tit_txtTelefono_alterno, tit_txtTipoAdquisicion, tit_txtTipoIngresos, tit_txtTipoIngresosI, tit_txtTratBasura,
            tit_txtUsaDebitoMes;

    String usuario;

    /**
     * Plain string copies of the answers, each named after its widget with a leading underscore.
     * Each stays null until assigned.
     */
    String _txtCURP ,_txtNombre, _txtPrimer_apellido, _txtSegundo_apellido, _cmbId_genero, _txtFecha_nacimiento, _cmbTipoId, _txtId,
            _cmbActividadEconomica, _txtTelefono, _txtTelefono_alterno, _rgJefeHogar, _rgIndigena, _rgMadreSoltera, _rgDerechohabiente,
            _rgContribuyeIngreso, _rgTieneDiscapacidad, _rgProblemaDiscapacidad, _txtDificultadDiscapacidad, _cmbCausaDificultad,
            _rgDegenerativa, _cmbDegenerativa, _cmbGradoEstudios, _cmbEstadoVivían, _cmbOEstadoVivían, _rgEsMigrante,
            _rgTipoMigracion, _cmbTipoIngresos,_imgb1_1,_imgb1_3,_imgb1_4, _cmbClave_estado, _cmbClave_municipio, _cmbClave_localidad,
            _txtCalle, _txtNum_int, _txtNum_ext, _txtColonia, _txtCp, _txtReferencia, _cmbTipoPropiedad, _rgEsPropietario,
            _rgAutorizacionPropietario, _cmbComprobantePropiedad, _cmbTipoAdquisicion, _rgApoyoOrganismo, _cmbTipoApoyo, _txtAnioApoyo,
            _rgViviendaAeconomica,_imgb2_1,_imgb2_2,_imgb2_3,_imgb2_4,_imgb2_5,_imgb2_6,_imgb2_7,_imgb2_8,_imgb2_9, _imgFirma,
            _chkAsentamiento_ilegal, _chkEncuentra_autopista, _chkEncuentra_tren, _chkEncuentra_torres, _chkEncuentra_ductos, _chkEncuentra_rio,
            _chkRiesgo_derrumbe, _chkRiesgo_ninguno, _imgb3_1,_imgb3_2,_imgb3_3,_imgb3_4,_chkgmuros, _chkgpisos, _chkdtecho, _chkinclinacion;

    /**
     * Each helper field has the same name as its type, so inside this class a bare CsPmv,
     * CsSpinner and the rest resolve to the field, not the class, and static members are reached
     * through the instance. All five are created anew with every fragment instance.
     */
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    CsPmv CsPmv = new CsPmv();
    CsSpinner CsSpinner = new CsSpinner();
    CsAlertas CsAlertas = new CsAlertas();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
}
