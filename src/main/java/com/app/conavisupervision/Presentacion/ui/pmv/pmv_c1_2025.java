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
import com.app.conavisupervision.Logica.CsSvidaSpinner;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import java.util.ArrayList;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.overlay.Marker;

// Fragment for the PMV form: its views, helper objects and form state.
public class pmv_c1_2025 extends Fragment {

    /**
     * Private and unassigned here, so it stays null until set inside this class.
     */
    private RequestQueue queue;
    /**
     * Public static final, so other classes can read it without an instance. If read as
     * milliseconds, as Volley timeouts are, 15000 is 15 seconds.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    public static final String TAG = "NewActivity";
    LocationManager locationManager;
    /**
     * Boxed Doubles that start at 0.0 rather than null, so reading them before any location is
     * stored yields 0.0 instead of a NullPointerException. Code reading them cannot tell "no
     * position yet" from a real 0.0 coordinate.
     */
    Double L = 0.0, A = 0.0;
    /**
     * A bare file name with no directory part.
     */
    private static final String MAP_FILE = "mexico.map";
    private MapView mapView;
    /**
     * Static, so one marker is shared by every instance of this fragment class and outlives any
     * single instance. A newly created fragment sees the marker left by an earlier one until it is
     * reassigned.
     */
    static Marker marker;

    /**
     * The view and widget fields below have no access modifier, so other classes in the same
     * package can read and replace them directly.
     */
    NonFocusingScrollView lnScroll;
    LinearLayout lnIntegrante, lnFin, lnTipoPropiedad,
            lnInePropietario, lnAutorizacionPropietario,
            lnTerminar, lnAportanB6, lnApoyoOrganismo,
            lnB1, lnB2, lnB3, lnB4, lnB5, lnB6, lnB7, lnBA;
    TextView tit_rgJefeHogar, tit_rgIndigena, tit_rgDegenerativa,
            tit_rgDependienteI, tit_rgContribuyeIngreso,
            tit_rgEsPropietario, tit_rgPotable,
            tit_rgDenaje, tit_rgElectrica,
            tit_rgEsMigrante, tit_rgProblemaDiscapacidad,
            tit_rgTieneDiscapacidad, tit_rgMadreSoltera,
            tit_rgViviendaAeconomica,
            tit_rgJefeHogarI, tit_rgIndigenaI, tit_rgDegenerativaI,
            tit_rgDerechohabiente, tit_rgDerechohabienteI,
            tit_rgAyudaTrabajos, tit_rgAutorizacionPropietario,
            tit_rgContribuyeIngresoI, tit_rgPersonasAportanFueraI,
            tit_rgEsMigranteI, tit_rgTipoMigracion, tit_rgTipoMigracionI,
            tit_rgApoyoOrganismo, tit_rgProblemaDiscapacidadI,
            tit_rgTieneDiscapacidadI, tit_rgMadreSolteraI,
            tit_txtCURP, tit_txtReferencia, tit_txtFecha_nacimiento,
            tit_txtTelefono, tit_txtTelefono_alterno, tit_txtNum_ext,
            tit_txtNum_int, tit_txtCalle, tit_txtCp,
            tit_txtColonia, tit_txtAnioApoyo, tit_txtDerechohabiente, tit_txtDerechohabienteI,
            tit_txtNombre, tit_txtPrimer_apellido, tit_txtSegundo_apellido,
            tit_txtNombreI, tit_txtPrimer_apellidoI, tit_txtSegundo_apellidoI,
            tit_txtCombAgua, tit_txtCombCocinar, tit_txtTratBasura,
            tit_txtUsaDebitoMes, tit_txtCuentaAhorros, tit_cmbViviendaSituacionesRiesgo,
            tit_cmbViviendaSituaciones, tit_cmbIngresoMensualF, tit_cmbUsaDebitoMes, tit_cmbTarjetasDebito,
            tit_cmbUsaCreditoMes, tit_cmbTarjetasCredito, tit_cmbLlamadoVivienda, tit_cmbComprobantePropiedad,
            tit_cmbGradoConsolidacion, tit_cmbTipoVivienda, tit_cmbMatMuros, tit_cmbMatTecho, tit_cmbMatPiso,
            tit_cmbNivelesLote, tit_cmbClave_estado, tit_cmbClave_municipio, tit_cmbClave_localidad,
            tit_cmbTipoPropiedad, tit_cmbFrecPotable, tit_cmbTipoApoyo,
            tit_cmbCombAgua, tit_cmbCocina, tit_cmbComedor,
            tit_cmbDormitorio, tit_cmbSala, tit_cmbSalaComedor,
            tit_cmbCuentaAhorros, tit_cmbTipoIngresos, tit_cmbTipoIngresosI,
            tit_cmbDerechohabiente, tit_cmbPersonasAportanFueraI, tit_cmbTipoAdquisicion,
            tit_cmbTipoId, tit_cmbEdadI, tit_cmbGradoEstudios, tit_cmbOEstadoVivían,
            tit_cmbGradoEstudiosI, tit_cmbEstadoVivían, tit_cmbOEstadoVivíanI,
            tit_cmbEstadoVivíanI, tit_cmbParentescoI, tit_cmbId_genero, tit_cmbId_generoI,
            tit_cmbViviendaAprecia, tit_cmbActividadEconomica, tit_cmbActividadEconomicaI, tit_txtActividadEconomica,
            tit_txtActividadEconomicaI, tit_cmbDegenerativa, tit_cmbDegenerativaI, tit_cmbHabitantesI, tit_cmbCausaDificultadI,
            tit_cmbCausaDificultad, tit_txtDificultadDiscapacidad, tit_txtId,
            tit_cmbIntegrantesContribuyen, tit_cmbCPersonasAportanFueraI,
            tit_cmbBaño, tit_cmbCombCocinar, tit_cmbDerechohabienteI, tit_cmbIngresoMensualI,
            tit_cmbPrestado, tit_cmbTratBasura, tit_txtPrestado, tit_txtTipoAdquisicion,
            tit_txtTipoIngresos, tit_txtTipoIngresosI, tit_Riezgos, lblLat, lblLon;

    EditText txtCURP, txtNum_ext, txtNum_int,
            txtCalle, txtCp, txtColonia, txtCuentaAhorros,
            txtTipoIngresos, txtDerechohabiente,
            txtDerechohabienteI, txtTipoAdquisicion,
            txtNombre, txtPrimer_apellido, txtSegundo_apellido,
            txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI,
            txtAnioApoyo, txtTipoIngresosI, txtActividadEconomica, txtActividadEconomicaI,
            txtDificultadDiscapacidad, txtCombAgua, txtCombCocinar, txtTratBasura, txtId,
            txtTelefono, txtTelefono_alterno, txtMatMuros, txtMatTecho, txtMatPiso, txtUsaDebitoMes,
            txtPrestado;
    NoMenuEditText txtFecha_nacimiento;

    Spinner cmbBaño, cmbCombAgua, cmbCocina, cmbCombCocinar,
            cmbComedor, cmbFrecPotable, cmbSala, cmbTipoApoyo,
            cmbTipoPropiedad, cmbCuentaAhorros, cmbTipoIngresos, cmbTipoIngresosI,
            cmbDerechohabiente, cmbPersonasAportanFueraI, cmbUsaDebitoMes, cmbUsaCreditoMes,
            cmbTarjetasDebito, cmbTarjetasCredito, cmbTipoAdquisicion, cmbIngresoMensualF,
            cmbClave_estado, cmbClave_municipio, cmbClave_localidad, cmbPrestado, cmbTipoId, cmbEdadI,
            cmbGradoEstudios, cmbOEstadoVivían, cmbGradoEstudiosI, cmbIntegrantesCapturados, cmbIntegrantesContribuyen,
            cmbEstadoVivían, cmbOEstadoVivíanI, cmbEstadoVivíanI, cmbParentescoI, cmbId_genero, cmbId_generoI,
            cmbViviendaAprecia, cmbActividadEconomica, cmbActividadEconomicaI, cmbSalaComedor,
            cmbDerechohabienteI, cmbDegenerativa, cmbDegenerativaI, cmbHabitantesI, cmbCausaDificultadI,
            cmbCausaDificultad, cmbCPersonasAportanFueraI, cmbComprobantePropiedad, cmbCp,
            cmbDormitorio, cmbGradoConsolidacion, cmbIngresoMensualI, cmbLlamadoVivienda,
            cmbQuienAtiende, cmbTipoVivienda, cmbTratBasura;

    RadioGroup rgJefeHogar, rgIndigena, rgDegenerativa,
            rgEsMigrante, rgProblemaDiscapacidad,
            rgTieneDiscapacidad, rgMadreSoltera, rgTipoMigracion, rgPotable,
            rgJefeHogarI, rgIndigenaI, rgDegenerativaI,
            rgTipoMigracionI, rgApoyoOrganismo, rgProblemaDiscapacidadI,
            rgTieneDiscapacidadI, rgMadreSolteraI, rgElectrica,
            rgViviendaAeconomica, rgDependienteI, rgContribuyeIngreso,
            rgEsPropietario, rgAyudaTrabajos, rgAutorizacionPropietario,
            rgContribuyeIngresoI, rgPersonasAportanFueraI, rgDenaje,
            rgEsMigranteI, rgDerechohabiente,
            rgDerechohabienteI;

    RadioButton rdIndigena_s, rdIndigena_n, rdJefeHogar_s, rdJefeHogar_n,
            rdDegenerativa_n, rdDegenerativa_s, rdEsMigrante_s, rdEsMigrante_n,
            rdTieneDiscapacidad_s, rdTieneDiscapacidad_n,
            rdProblemaDiscapacidad_s, rdProblemaDiscapacidad_n,
            rdMadreSoltera_n, rdMadreSoltera_s, rdTipoMigracion_n, rdTipoMigracion_s,
            rdPotable_s, rdPotable_n, rdJefeHogarI_n, rdJefeHogarI_s,
            rdIndigenaI_n, rdIndigenaI_s, rdDegenerativaI_n, rdDegenerativaI_s,
            rdTipoMigracionI_n, rdTipoMigracionI_s, rdApoyoOrganismo_s, rdApoyoOrganismo_n,
            rdProblemaDiscapacidadI_n, rdProblemaDiscapacidadI_s,
            rdTieneDiscapacidadI_n, rdTieneDiscapacidadI_s,
            rdMadreSolteraI_n, rdMadreSolteraI_s, rdElectrica_s, rdElectrica_n,
            rdViviendaAeconomica_s, rdViviendaAeconomica_n, rdDependienteI_n, rdDependienteI_s,
            rdEsPropietario_s, rdEsPropietario_n, rdContribuyeIngreso_s, rdContribuyeIngreso_n,
            rdAyudaTrabajos_s, rdAyudaTrabajos_n, rdAutorizacionPropietario_s, rdAutorizacionPropietario_n,
            rdContribuyeIngresoI_s, rdContribuyeIngresoI_n, rdPersonasAportanFueraI_s, rdPersonasAportanFueraI_n,
            rdDenaje_s, rdDenaje_n, rdEsMigranteI_s, rdEsMigranteI_n, rdDerechohabiente_n, rdDerechohabiente_s,
            rdDerechohabienteI_s, rdDerechohabienteI_n;

    Button btnBIntegrantes, btnB2, btnB3, btnB4, btnB5, btnB6,
            btnB7, btnB11, btnBA, btnGps, btnNtw;

    ImageView imgPb1_1, imgPb1_3, imgPb1_4, imgPb2_1, imgPb2_2,
            imgPb2_3, imgPb2_4, imgPb2_5, imgPb2_6, imgPb2_7,
            imgPb2_8, imgPb2_9, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4,
            imgPb6_1, imgPb6_2, imgPb6_3, imgPb6_4,
            imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4,
            imgb1_1, imgb1_3, imgb1_4, imgb2_1, imgb2_2,
            imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7,
            imgb2_8, imgb2_9, imgb4_1, imgb4_2, imgb4_3, imgb4_4,
            imgb6_1, imgb6_2, imgb6_3, imgb6_4,
            imgb7_1, imgb7_2, imgb7_3, imgb7_4,
            imgFirma, imgFirmaP, imgPbA_1, imgPbA_2, imgbA_1, imgbA_2;

    EditText sc;
    View root;
    Spinner cmbMatTecho, cmbMatMuros, cmbMatPiso, cmbNivelesLote;
    TextView txtReferencia, txtViviendaAeconomica;
    CheckBox chkTorres, chkPendientes, chkAutopistas, chkDuctos, chkCauces, chkDerrumbes,
            chkHundimientos0, chkVias, chkCarreteras, chkCuartoMu, chkNinguno0;

    CheckBox chkgmuros, chkgpisos, chknungun_r, chkdtecho, chkinclinacion;

    /**
     * Created empty at construction, so it is never null unless reassigned. An empty list means
     * nothing has been added yet.
     */
    ArrayList<String> integrantes = new ArrayList<String>();

    String fechaActual = "";
    /**
     * Captured once, when the fragment object is constructed, not each time its view is shown. It
     * keeps that instant unless reassigned.
     */
    Date Fecha = new Date();

    String bloque = "";

    // Names of the room title views and their spinners
    String[] arrCheck = {
            "tit_cmbDormitorio", "cmbDormitorio", "tit_cmbCocina",
            "cmbCocina", "tit_cmbComedor", "cmbComedor",
            "tit_cmbSala", "cmbSala", "tit_cmbSalaComedor",
            "cmbSalaComedor"};

    /**
     * Each helper field has the same name as its type, so inside this class that simple name
     * refers to the field, not the class. Static members still resolve through the declared type,
     * so calls behave the same either way. Renaming a field to differ from its type changes
     * nothing at runtime.
     */
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    CsSvidaSpinner CsSvidaSpinner = new CsSvidaSpinner();
    CsFunciones CsFunciones = new CsFunciones();
    CsPmv CsPmv = new CsPmv();
    CsSpinner CsSpinner = new CsSpinner();
    CsAlertas CsAlertas = new CsAlertas();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();

    String detect = "";

    /**
     * Boxed Integers with no initial value, so each is null until assigned. Unboxing one before
     * assignment, for example in arithmetic or in a comparison with an int, throws
     * NullPointerException.
     */
    Integer img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14;

    /**
     * Starts at 1, not 0.
     */
    Integer fotoCons=1;
    String RutaAbsoluta = "";

}
