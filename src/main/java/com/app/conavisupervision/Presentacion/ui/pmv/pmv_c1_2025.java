/*
 * Runs a household capture form inside an Android Fragment. onCreateView inflates the layout, then
 * init() binds the widgets, fills the spinners, registers listeners and hides the follow-up
 * questions. After that, each listener copies its widget's value into a String field whose name is
 * the widget's name with a leading underscore, and those fields are what gets stored. Each section
 * button calls validaCampos with a block key. That method copies free text through AsignarText,
 * checks the required answers, swaps the visible panel and, at end points, calls Guardar. Photos
 * go through the camera app, with fotoCons linking each result to its slot. A and L hold latitude
 * and longitude.
 */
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
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import com.app.conavisupervision.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.util.Log;
import android.widget.AdapterView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import androidx.core.app.ActivityCompat;
import java.text.ParseException;
import android.text.Editable;
import android.text.TextWatcher;
import java.time.Year;
import java.time.YearMonth;
import android.widget.CompoundButton;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import java.io.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import androidx.fragment.app.FragmentManager;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

// Fragment for the PMV form: its views, helper objects and form state.
public class pmv_c1_2025 extends Fragment {

    /**
     * Volley queue for the CURP lookup. VcurpC creates it on first use with a custom socket
     * factory, later lookups reuse it, and onDestroy stops it.
     */
    private RequestQueue queue;
    /**
     * Timeout in milliseconds for the first attempt of the CURP request. VcurpC hands it to
     * DefaultRetryPolicy, which lengthens it on each retry.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    public static final String TAG = "NewActivity";
    /**
     * Set in onCreateView. The GPS button uses it to request updates, isLocationEnabled checks the
     * GPS provider through it, and onDestroy unregisters the listener from it. ObtenerCoord
     * obtains its own local LocationManager instead of using this field.
     */
    LocationManager locationManager;
    /**
     * Current point of the capture: A is latitude and L is longitude. Both start at 0.0, and
     * validaCampos("A") refuses to continue while both are exactly zero. That state means no
     * provider fix, GPS update or map long press has set them yet.
     */
    Double L = 0.0, A = 0.0;
    private static final String MAP_FILE = "mexico.map";
    /**
     * Offline map widget bound in declare(). map() adds the tile renderer layer and the marker to
     * it on the first call and only moves the marker afterwards.
     */
    private MapView mapView;
    /**
     * Static, so it is shared by every instance of this fragment and outlives any one of them.
     * map() moves it only when it is already among this MapView's layers; otherwise map() builds a
     * new tile layer and a new marker.
     */
    static Marker marker;

    /**
     * Scroll parent of the whole form. The map's touch listener toggles its intercept flag so that
     * drags on the map pan the map instead of scrolling the form.
     */
    NonFocusingScrollView lnScroll;
    /**
     * Panels and groups. lnBA, lnB1, lnB2, lnB4, lnB5, lnB6 and lnB7 are section panels that
     * validaCampos hides and shows in turn, and lnFin is the end panel. The remaining layouts
     * group sub-questions that radio or spinner listeners reveal, such as the owner documents or
     * the member sub-form.
     */
    LinearLayout lnIntegrante, lnFin, lnTipoPropiedad,
            lnInePropietario, lnAutorizacionPropietario,
            lnTerminar, lnAportanB6, lnApoyoOrganismo,
            lnB1, lnB2, lnB3, lnB4, lnB5, lnB6, lnB7, lnBA;
    /**
     * Question titles. validaCampos adds their visible text to the "Capture la pregunta" alert, so
     * the message names the question that is missing. lblLat and lblLon show the current
     * coordinates as plain decimal text.
     */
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

    /**
     * Free-text inputs. Most reach their answer fields only through AsignarText, which runs at the
     * start of validaCampos. txtCURP and txtCp also have watchers that update _txtCURP and _txtCp
     * on every edit.
     */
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
    /**
     * Date of birth typed as dd/mm/yyyy. The watcher in texts() inserts the slashes and rejects
     * impossible days, months and years as the user types.
     */
    NoMenuEditText txtFecha_nacimiento;

    /**
     * Spinners. Every listener stores the selected position as decimal text. Position 0 is the
     * placeholder row, so validaCampos treats "0" as unanswered.
     */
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

    /**
     * Yes/no groups. Their listeners in radios() store "1" when the _s button is checked and "2"
     * when the _n button is checked. An empty string means no answer yet.
     */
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

    /**
     * Yes and no buttons of each group. The listeners compare only their ids, so the labels can
     * change without affecting the stored values.
     */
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

    /**
     * Section buttons call validaCampos with their block key: "A", "1", "2", "3", "4", "5",
     * "Integrantes", "6" and "7". btnGps and btnNtw load a location from the GPS or the network
     * provider.
     */
    Button btnBIntegrantes, btnB2, btnB3, btnB4, btnB5, btnB6,
            btnB7, btnB11, btnBA, btnGps, btnNtw;

    /**
     * Photo slots. Each imgb* view opens the camera for its slot, and the imgPb* view of the same
     * name shows the thumbnail. Both views of a pair use one slot number, shared by tomarFoto,
     * CrearArchivoFoto, onActivityResult and ver_actual. imgFirma opens the signature pad, and
     * imgFirmaP shows the saved signature as slot 14.
     */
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

    /**
     * Hidden helper input that exists only for sendScroll. It is made visible, focused and hidden
     * again to move the scroll position.
     */
    EditText sc;
    /**
     * Inflated layout root. declare() and getByString look every view up under it, so onCreateView
     * must set it before init() runs.
     */
    View root;
    /**
     * Material spinners for roof, walls and floor, plus the floor-count spinner of section A. The
     * material spinners open a free-text field on their "other" row.
     */
    Spinner cmbMatTecho, cmbMatMuros, cmbMatPiso, cmbNivelesLote;
    /**
     * Reference and economic-activity detail fields, typed as TextView. AsignarText reads their
     * text, and getByString casts txtViviendaAeconomica to EditText to set its hint.
     */
    TextView txtReferencia, txtViviendaAeconomica;
    /**
     * Outside-risk check boxes of section A. chkNinguno0 disables and unchecks the other nine
     * through disabledChecks(0, …), and validaCampos("A") reads all ten when the button is
     * pressed.
     */
    CheckBox chkTorres, chkPendientes, chkAutopistas, chkDuctos, chkCauces, chkDerrumbes,
            chkHundimientos0, chkVias, chkCarreteras, chkCuartoMu, chkNinguno0;

    /**
     * Inside-risk check boxes of blocks 3 and 4. chknungun_r disables and unchecks the other four,
     * and each box's listener keeps its "0"/"1" answer field current.
     */
    CheckBox chkgmuros, chkgpisos, chknungun_r, chkdtecho, chkinclinacion;

    /**
     * Names listed in cmbIntegrantesCapturados. The applicant is added when block 1 passes, then
     * each member whose sync succeeds. Its size decides when member capture closes.
     */
    ArrayList<String> integrantes = new ArrayList<String>();

    /**
     * Capture date as yyyy-MM-dd, filled once in onCreateView and sent by Guardar.
     */
    String fechaActual = "";
    /**
     * Moment the fragment object was created. fechaActual is formatted from it, so a screen left
     * open past midnight keeps the earlier date.
     */
    Date Fecha = new Date();

    /**
     * Block key passed to Guardar. validaCampos sets it to "2" or "7" before those end points. It
     * is still empty when section A ends the capture, because section A is the first block.
     */
    String bloque = "";

    // Names of the room title views and their spinners
    String[] arrCheck = {
            "tit_cmbDormitorio", "cmbDormitorio", "tit_cmbCocina",
            "cmbCocina", "tit_cmbComedor", "cmbComedor",
            "tit_cmbSala", "cmbSala", "tit_cmbSalaComedor",
            "cmbSalaComedor"};

    /**
     * Helper objects used by name throughout this class. CsPrefUsuario supplies the user name,
     * CsSvidaSpinner and CsSpinner build the adapters, CsPmv stores records and reads member rows,
     * CsAlertas shows the messages, CsFunciones checks for an existing CURP record, and
     * CsOperacionesLocales resolves state, municipality, locality and postal-code ids.
     */
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    CsSvidaSpinner CsSvidaSpinner = new CsSvidaSpinner();
    CsFunciones CsFunciones = new CsFunciones();
    CsPmv CsPmv = new CsPmv();
    CsSpinner CsSpinner = new CsSpinner();
    CsAlertas CsAlertas = new CsAlertas();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();

    /**
     * Signature state. "0" means nothing has been drawn, and a click on the pad sets "1". The save
     * icon in FirmaDialog refuses to save while it is "0".
     */
    String detect = "";

    /**
     * Slot number of the photo in progress. tomarFoto sets it, CrearArchivoFoto reads it to record
     * the file name, and onActivityResult compares it with the request code and uses it to pick
     * the thumbnail.
     */
    Integer fotoCons=1;
    /**
     * Absolute path of the last photo file created. onActivityResult reads it back to build the
     * thumbnail.
     */
    String RutaAbsoluta = "";

    /**
     * Per-slot markers. onActivityResult sets them when a camera result comes back and resets them
     * to 0 when a capture is cancelled.
     */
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
    /**
     * Slot number of the thumbnail or camera button tapped last. ver_actual uses it to pick the
     * thumbnail to enlarge.
     */
    Integer fotoid=0;

    /**
     * Name of the signed-in user, read once from preferences in onCreateView and sent trimmed by
     * Guardar.
     */
    String usuario="";
    /**
     * Section A answers. Spinner answers start at "0" (placeholder) and check boxes at "0"
     * (unchecked). validaCampos("A") copies the ten outside-risk boxes into their fields only when
     * the section button is pressed.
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

    /**
     * Photo file names, not paths, one per slot. CrearArchivoFoto sets a name as soon as the
     * camera is launched, and onActivityResult clears it if the capture is cancelled. An empty
     * name is what validaCampos treats as a missing photo.
     */
    String _imgbA_1="";
    String _imgbA_2="";
    /**
     * Applicant identity and contact answers. AsignarText("1") fills the text fields and the
     * spinner listeners fill the rest. The CURP watcher also keeps _txtCURP current, and section A
     * overwrites it with a random key.
     */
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

    /**
     * Applicant yes/no answers: "1" yes, "2" no, empty until answered. Each is reset to empty by
     * hand wherever its group is cleared.
     */
    String _rgJefeHogar="";
    String _rgIndigena="";
    String _rgMadreSoltera="";
    String _rgDerechohabiente="";
    String _rgContribuyeIngreso="";

    /**
     * Disability answers. They are required only when _rgTieneDiscapacidad is "1", and answering
     * no blanks all three follow-ups.
     */
    String _rgTieneDiscapacidad="";
    String _rgProblemaDiscapacidad="";
    String _txtDificultadDiscapacidad="";
    String _cmbCausaDificultad="0";

    /**
     * Chronic-illness answer and its detail spinner, which is required only when the answer is
     * "1".
     */
    String _rgDegenerativa="";
    String _cmbDegenerativa="0";

    /**
     * Schooling, origin and income answers. The origin-country spinner is required only when the
     * state of origin is at position 33.
     */
    String _cmbGradoEstudios="0";
    String _cmbEstadoVivían="0";
    String _cmbOEstadoVivían="0";
    String _rgEsMigrante="";
    String _rgTipoMigracion="";
    String _cmbTipoIngresos="0";
    /**
     * Block 1 photo names: the CURP document and the two sides of the identity card. All three are
     * required before block 1 passes.
     */
    String _imgb1_1="";
    String _imgb1_3="";
    String _imgb1_4="";
    /**
     * Location ids come from local lookups by name, not from spinner positions. "0" means nothing
     * has been chosen.
     */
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
    /**
     * Yes/no answer about economic activity in the house, plus its detail text, which is required
     * when the answer is "1" on the owner path.
     */
    String _rgViviendaAeconomica="";
    String _txtViviendaAeconomica="";
    /**
     * Block 2 document photos for slots 5 to 13. Which ones are required depends on the ownership
     * path validaCampos follows.
     */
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
    /**
     * Inside-risk answers as "0"/"1". Blocks 3 and 4 need at least one of the five set to "1".
     */
    String _chkgmuros="0";
    String _chkgpisos="0";
    String _chkdtecho="0";
    String _chkinclinacion="0";
    String _chknungun_r="0";
    /**
     * Block 4 risk photos for slots 16 to 19. The first two are required.
     */
    String _imgb4_1="";
    String _imgb4_2="";
    String _imgb4_3="";
    String _imgb4_4="";
    /**
     * Income and finance answers of block 5. Debit, credit and free-text follow-ups are required
     * only for certain positions of their parent spinners.
     */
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
    /**
     * Position chosen in cmbHabitantesI. After the first member is saved the spinner is disabled,
     * so this position stays fixed, and btnBIntegrantes compares the member list size with it.
     */
    String _cmbHabitantesI="0";
    /**
     * Answers of the member being entered. SincronizarPMVc1Integrantes_25 sends them, not Guardar,
     * and limpiarIntegrante resets them after each save.
     */
    String _txtNombreI="";
    String _txtPrimer_apellidoI="";
    String _txtSegundo_apellidoI="";
    String _cmbEdadI="0";
    String _cmbId_generoI="0";

    /**
     * Member yes/no answers, using the same "1"/"2"/empty rule as the applicant's.
     */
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
    /**
     * Number of members saved so far. cons + 1 is passed as the new member's sequence number, and
     * cons grows only when that save succeeds.
     */
    Integer cons=0;
    /**
     * Answers about people outside the household who contribute income. The detail spinners are
     * required only when the yes/no answer is "1".
     */
    String _rgPersonasAportanFueraI="";
    String _cmbPersonasAportanFueraI="0";
    String _cmbCPersonasAportanFueraI="0";
    /**
     * Block 6 photo names for slots 20 to 23. Only the first is required.
     */
    String _imgb6_1="";
    String _imgb6_2="";
    String _imgb6_3="";
    String _imgb6_4="";
    /**
     * "1" when chkCuartoMu is checked. The five room counts are then hidden and not required,
     * while the bathroom count still is.
     */
    String _chkCuartoMu="0";
    String _cmbDormitorio="0";
    String _cmbCocina="0";
    String _cmbComedor="0";
    String _cmbSala="0";
    String _cmbSalaComedor="0";
    String _cmbBaño="0";
    /**
     * Material answers. Each spinner opens a free-text field on one specific row, and
     * validaCampos("7") requires the text only for that row.
     */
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
    /**
     * Block 7 photo names for slots 24 to 27. Only the first is required.
     */
    String _imgb7_1="";
    String _imgb7_2="";
    String _imgb7_3="";
    String _imgb7_4="";
    /**
     * Follow-up answers made of a spinner or a free text, each tied to one parent answer. The
     * parent's listener clears the follow-up when the parent changes.
     */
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
     * Factory that creates the fragment and attaches an empty argument Bundle.
     */
    public static pmv_c1_2025 newInstance(String param1, String param2) {
        pmv_c1_2025 fragment = new pmv_c1_2025();
        Bundle args =new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives GPS updates requested by the btnGps handler, at most every 2000 ms or every 10 m.
     * Each fix replaces A and L, updates the labels and moves the map marker.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Coordinates are shown in full decimal form through String.valueOf, with no rounding.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));

            // The latest fix replaces any point set by an earlier fix or by a long press on the
            // map.
            A =  latitude;
            L =  longitude;

            // Redraws the map at the new point. After the first call this only moves the existing
            // marker.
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
        // Routes the system back action to SalirDialog, so leaving needs a confirmation.
        OnBackPressedCallback callback = new OnBackPressedCallback(true    ) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before init(), because declare() looks every widget up under
        // root.
        root =inflater.inflate(R.layout.fragment_pmv_c1_2025, container, false);
        // The user name is read once here, and Guardar sends it trimmed.
        usuario= CsPrefUsuario.ObtenerUsr(getActivity());
        // Fecha is formatted as yyyy-MM-dd in the device zone, e.g. "2025-06-03".
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);

        // Binds views, fills spinners and sets every listener before the view is returned.
        init();

        // Needed before the first onResume or GPS tap, since isLocationEnabled calls a method on
        // it without a null check.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Without this listener the ScrollView would take vertical drags meant for the map. The
        // handler changes only the parent's intercept flag and returns false each time, so the
        // MapView still handles every event itself.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // On release the scroll parent may intercept again. Returning false leaves
                    // the up event to the MapView.
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return false;

                    // Repeated on every move so that a drag which started on the map stays with
                    // it, even if the parent reset the flag in between.
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Other actions, such as cancel, are left to the MapView without changing the
                    // parent's intercept state.
                    default:
                        return false;

                }
            }
        });

        return root;
    }

    /**
     * declare() must run first, because every later step reads the bound fields. ocultosPorReglas
     * runs after the listeners are registered, and images() and checks() add the photo and
     * check-box handlers last.
     */
    public void  init() {
        // Binds every widget field.
        declare();

        // Adapters and item listeners for all spinners, including the cascading location lists.
        spinner();
        // Keyboard options, input filters and the CURP, date and postal-code watchers.
        texts();
        // Yes/no listeners that store answers and show or hide their follow-ups.
        radios();
        // Section, location and exit button handlers.
        botones();
        // Hides every follow-up question so the form starts with its top-level questions only.
        ocultosPorReglas();
        // Camera and thumbnail handlers for every photo slot.
        images();

        // Exclusive "none" boxes and the room-counting box.
        checks();
    }

    // Binds each widget field to its view in the inflated layout by resource id.
    public void declare() {

        // Scroll parent, end panel and exit control. The exit control's click handler is set in
        // botones().
        lnScroll = root.findViewById(R.id.lnScroll);
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

        // Helper for sendScroll, hidden most of the time.
        sc = root.findViewById(R.id.sc);


        //Seccion A
        lnBA = root.findViewById(R.id.lnBA);

        // Section A: house appraisal and type, floor count, outside risks, contact questions and
        // two photos. The floor-count title is bound separately because its listener hides it
        // together with the spinner.
        cmbViviendaAprecia = root.findViewById(R.id.cmbViviendaAprecia);
        tit_cmbViviendaAprecia = root.findViewById(R.id.tit_cmbViviendaAprecia);
        cmbTipoVivienda = root.findViewById(R.id.cmbTipoVivienda);
        cmbNivelesLote = root.findViewById(R.id.cmbNivelesLote);
        tit_cmbNivelesLote = root.findViewById(R.id.tit_cmbNivelesLote);
        cmbGradoConsolidacion = root.findViewById(R.id.cmbGradoConsolidacion);
        // Title of the outside-risk group, used in the alert when no risk box is checked.
        tit_Riezgos = root.findViewById(R.id.tit_Riezgos);
        chkAutopistas = root.findViewById(R.id.chkAutopistas);
        chkCarreteras = root.findViewById(R.id.chkCarreteras);
        chkVias = root.findViewById(R.id.chkVias);
        chkTorres = root.findViewById(R.id.chkTorres);
        chkDuctos = root.findViewById(R.id.chkDuctos);
        chkCauces = root.findViewById(R.id.chkCauces);
        chkDerrumbes = root.findViewById(R.id.chkDerrumbes);
        chkPendientes = root.findViewById(R.id.chkPendientes);
        chkHundimientos0 = root.findViewById(R.id.chkHundimientos0);
        // The "none" option of the outside risks, handled by checks().
        chkNinguno0 = root.findViewById(R.id.chkNinguno0);

        tit_cmbGradoConsolidacion = root.findViewById(R.id.tit_cmbGradoConsolidacion);
        cmbLlamadoVivienda = root.findViewById(R.id.cmbLlamadoVivienda);
        tit_cmbLlamadoVivienda = root.findViewById(R.id.tit_cmbLlamadoVivienda);
        cmbQuienAtiende = root.findViewById(R.id.cmbQuienAtiende);

        // Section A photo slots 30 and 31: the house front and the street.
        imgbA_1 = root.findViewById(R.id.imgbA_1);
        imgPbA_1 = root.findViewById(R.id.imgPbA_1);

        imgbA_2 = root.findViewById(R.id.imgbA_2);
        imgPbA_2 = root.findViewById(R.id.imgPbA_2);

        // Section A button. It checks the section and either saves and ends the capture or opens
        // block 1.
        btnBA = root.findViewById(R.id.btnBA);

        //Seccion 1
        lnB1 = root.findViewById(R.id.lnB1);

        // Coordinate labels and the two location buttons of block 1.
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);

        // Map widget. map() fills it on the first location.
        mapView = root.findViewById(R.id.mapView);

        // Block 1 personal data. DatosCurp fills and locks the names, birth date and gender when
        // the CURP lookup succeeds.
        tit_txtCURP = root.findViewById(R.id.tit_txtCURP);
        txtCURP = root.findViewById(R.id.txtCURP);
        tit_txtNombre = root.findViewById(R.id.tit_txtNombre);
        txtNombre = root.findViewById(R.id.txtNombre);
        tit_txtPrimer_apellido = root.findViewById(R.id.tit_txtPrimer_apellido);
        txtPrimer_apellido = root.findViewById(R.id.txtPrimer_apellido);
        tit_txtSegundo_apellido = root.findViewById(R.id.tit_txtSegundo_apellido);
        txtSegundo_apellido = root.findViewById(R.id.txtSegundo_apellido);
        tit_cmbId_genero = root.findViewById(R.id.tit_cmbId_genero);
        cmbId_genero = root.findViewById(R.id.cmbId_genero);
        tit_txtFecha_nacimiento = root.findViewById(R.id.tit_txtFecha_nacimiento);
        // Bound as NoMenuEditText. The date watcher in texts() formats its text.
        txtFecha_nacimiento = root.findViewById(R.id.txtFecha_nacimiento);
        tit_cmbTipoId = root.findViewById(R.id.tit_cmbTipoId);
        cmbTipoId = root.findViewById(R.id.cmbTipoId);
        tit_txtId = root.findViewById(R.id.tit_txtId);
        txtId = root.findViewById(R.id.txtId);
        tit_cmbActividadEconomica = root.findViewById(R.id.tit_cmbActividadEconomica);
        cmbActividadEconomica = root.findViewById(R.id.cmbActividadEconomica);
        tit_txtTelefono = root.findViewById(R.id.tit_txtTelefono);
        txtTelefono = root.findViewById(R.id.txtTelefono);
        tit_txtTelefono_alterno = root.findViewById(R.id.tit_txtTelefono_alterno);
        txtTelefono_alterno = root.findViewById(R.id.txtTelefono_alterno);
        tit_rgJefeHogar = root.findViewById(R.id.tit_rgJefeHogar);
        rgJefeHogar = root.findViewById(R.id.rgJefeHogar);
        rdJefeHogar_s = root.findViewById(R.id.rdJefeHogar_s);
        rdJefeHogar_n = root.findViewById(R.id.rdJefeHogar_n);
        tit_rgIndigena = root.findViewById(R.id.tit_rgIndigena);
        rgIndigena = root.findViewById(R.id.rgIndigena);
        rdIndigena_s = root.findViewById(R.id.rdIndigena_s);
        rdIndigena_n = root.findViewById(R.id.rdIndigena_n);
        tit_rgMadreSoltera = root.findViewById(R.id.tit_rgMadreSoltera);
        rgMadreSoltera = root.findViewById(R.id.rgMadreSoltera);
        rdMadreSoltera_s = root.findViewById(R.id.rdMadreSoltera_s);
        rdMadreSoltera_n = root.findViewById(R.id.rdMadreSoltera_n);
        tit_rgDerechohabiente = root.findViewById(R.id.tit_rgDerechohabiente);
        rgDerechohabiente = root.findViewById(R.id.rgDerechohabiente);
        rdDerechohabiente_s = root.findViewById(R.id.rdDerechohabiente_s);
        rdDerechohabiente_n = root.findViewById(R.id.rdDerechohabiente_n);
        tit_rgContribuyeIngreso = root.findViewById(R.id.tit_rgContribuyeIngreso);
        rgContribuyeIngreso = root.findViewById(R.id.rgContribuyeIngreso);
        rdContribuyeIngreso_s = root.findViewById(R.id.rdContribuyeIngreso_s);
        rdContribuyeIngreso_n = root.findViewById(R.id.rdContribuyeIngreso_n);
        tit_rgTieneDiscapacidad = root.findViewById(R.id.tit_rgTieneDiscapacidad);
        rgTieneDiscapacidad = root.findViewById(R.id.rgTieneDiscapacidad);
        rdTieneDiscapacidad_s = root.findViewById(R.id.rdTieneDiscapacidad_s);
        rdTieneDiscapacidad_n = root.findViewById(R.id.rdTieneDiscapacidad_n);
        tit_rgProblemaDiscapacidad = root.findViewById(R.id.tit_rgProblemaDiscapacidad);
        rgProblemaDiscapacidad = root.findViewById(R.id.rgProblemaDiscapacidad);
        rdProblemaDiscapacidad_s = root.findViewById(R.id.rdProblemaDiscapacidad_s);
        rdProblemaDiscapacidad_n = root.findViewById(R.id.rdProblemaDiscapacidad_n);
        tit_txtDificultadDiscapacidad = root.findViewById(R.id.tit_txtDificultadDiscapacidad);
        txtDificultadDiscapacidad = root.findViewById(R.id.txtDificultadDiscapacidad);
        tit_cmbCausaDificultad = root.findViewById(R.id.tit_cmbCausaDificultad);
        cmbCausaDificultad = root.findViewById(R.id.cmbCausaDificultad);
        tit_rgDegenerativa = root.findViewById(R.id.tit_rgDegenerativa);
        rgDegenerativa = root.findViewById(R.id.rgDegenerativa);
        rdDegenerativa_s = root.findViewById(R.id.rdDegenerativa_s);
        rdDegenerativa_n = root.findViewById(R.id.rdDegenerativa_n);
        tit_cmbDegenerativa = root.findViewById(R.id.tit_cmbDegenerativa);
        cmbDegenerativa = root.findViewById(R.id.cmbDegenerativa);
        tit_cmbGradoEstudios = root.findViewById(R.id.tit_cmbGradoEstudios);
        cmbGradoEstudios = root.findViewById(R.id.cmbGradoEstudios);
        tit_cmbEstadoVivían = root.findViewById(R.id.tit_cmbEstadoVivían);
        cmbEstadoVivían = root.findViewById(R.id.cmbEstadoVivían);
        tit_cmbOEstadoVivían = root.findViewById(R.id.tit_cmbOEstadoVivían);
        cmbOEstadoVivían = root.findViewById(R.id.cmbOEstadoVivían);
        tit_rgEsMigrante = root.findViewById(R.id.tit_rgEsMigrante);
        rgEsMigrante = root.findViewById(R.id.rgEsMigrante);
        rdEsMigrante_s = root.findViewById(R.id.rdEsMigrante_s);
        rdEsMigrante_n = root.findViewById(R.id.rdEsMigrante_n);
        tit_rgTipoMigracion = root.findViewById(R.id.tit_rgTipoMigracion);
        rgTipoMigracion = root.findViewById(R.id.rgTipoMigracion);
        rdTipoMigracion_s = root.findViewById(R.id.rdTipoMigracion_s);
        rdTipoMigracion_n = root.findViewById(R.id.rdTipoMigracion_n);
        tit_cmbTipoIngresos = root.findViewById(R.id.tit_cmbTipoIngresos);
        cmbTipoIngresos = root.findViewById(R.id.cmbTipoIngresos);

        // Block 1 photo slots 1, 3 and 4. No slot 2 exists.
        imgb1_1 = root.findViewById(R.id.imgb1_1);
        imgPb1_1 = root.findViewById(R.id.imgPb1_1);

        imgb1_3 = root.findViewById(R.id.imgb1_3);
        imgPb1_3 = root.findViewById(R.id.imgPb1_3);

        imgb1_4 = root.findViewById(R.id.imgb1_4);
        imgPb1_4 = root.findViewById(R.id.imgPb1_4);

        // Block 1 button.
        btnB11 = root.findViewById(R.id.btnB11);
        //Seccion 2
        lnB2 = root.findViewById(R.id.lnB2);

        // Block 2 address. State, municipality, locality and postal code cascade through their
        // listeners.
        tit_cmbClave_estado = root.findViewById(R.id.tit_cmbClave_estado);
        cmbClave_estado = root.findViewById(R.id.cmbClave_estado);
        tit_cmbClave_municipio = root.findViewById(R.id.tit_cmbClave_municipio);
        cmbClave_municipio = root.findViewById(R.id.cmbClave_municipio);
        tit_cmbClave_localidad = root.findViewById(R.id.tit_cmbClave_localidad);
        cmbClave_localidad = root.findViewById(R.id.cmbClave_localidad);
        tit_txtCalle = root.findViewById(R.id.tit_txtCalle);
        txtCalle = root.findViewById(R.id.txtCalle);
        tit_txtNum_int = root.findViewById(R.id.tit_txtNum_int);
        txtNum_int = root.findViewById(R.id.txtNum_int);
        tit_txtNum_ext = root.findViewById(R.id.tit_txtNum_ext);
        txtNum_ext = root.findViewById(R.id.txtNum_ext);
        tit_txtColonia = root.findViewById(R.id.tit_txtColonia);
        txtColonia = root.findViewById(R.id.txtColonia);
        // Postal codes of the chosen municipality. Picking one writes it into txtCp.
        cmbCp = root.findViewById(R.id.cmbCp);

        tit_txtCp = root.findViewById(R.id.tit_txtCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);
        txtCp = root.findViewById(R.id.txtCp);
        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        // Ownership group, hidden at placement positions 0 and 3.
        lnTipoPropiedad = root.findViewById(R.id.lnTipoPropiedad);
        tit_rgEsPropietario = root.findViewById(R.id.tit_rgEsPropietario);
        rgEsPropietario = root.findViewById(R.id.rgEsPropietario);
        rdEsPropietario_s = root.findViewById(R.id.rdEsPropietario_s);
        rdEsPropietario_n = root.findViewById(R.id.rdEsPropietario_n);
        tit_rgAutorizacionPropietario = root.findViewById(R.id.tit_rgAutorizacionPropietario);
        rgAutorizacionPropietario = root.findViewById(R.id.rgAutorizacionPropietario);
        rdAutorizacionPropietario_s = root.findViewById(R.id.rdAutorizacionPropietario_s);
        rdAutorizacionPropietario_n = root.findViewById(R.id.rdAutorizacionPropietario_n);
        // Owner-document group, shown for owners and for authorized non-owners.
        lnAutorizacionPropietario = root.findViewById(R.id.lnAutorizacionPropietario);
        tit_cmbComprobantePropiedad = root.findViewById(R.id.tit_cmbComprobantePropiedad);
        cmbComprobantePropiedad = root.findViewById(R.id.cmbComprobantePropiedad);
        tit_cmbTipoAdquisicion = root.findViewById(R.id.tit_cmbTipoAdquisicion);
        cmbTipoAdquisicion = root.findViewById(R.id.cmbTipoAdquisicion);
        tit_rgApoyoOrganismo = root.findViewById(R.id.tit_rgApoyoOrganismo);
        rgApoyoOrganismo = root.findViewById(R.id.rgApoyoOrganismo);
        rdApoyoOrganismo_s = root.findViewById(R.id.rdApoyoOrganismo_s);
        rdApoyoOrganismo_n = root.findViewById(R.id.rdApoyoOrganismo_n);
        // Support details shown when the support question is answered yes.
        lnApoyoOrganismo = root.findViewById(R.id.lnApoyoOrganismo);
        tit_cmbTipoApoyo = root.findViewById(R.id.tit_cmbTipoApoyo);
        cmbTipoApoyo = root.findViewById(R.id.cmbTipoApoyo);
        tit_txtAnioApoyo = root.findViewById(R.id.tit_txtAnioApoyo);
        txtAnioApoyo = root.findViewById(R.id.txtAnioApoyo);
        tit_rgViviendaAeconomica = root.findViewById(R.id.tit_rgViviendaAeconomica);
        rgViviendaAeconomica = root.findViewById(R.id.rgViviendaAeconomica);
        rdViviendaAeconomica_s = root.findViewById(R.id.rdViviendaAeconomica_s);
        rdViviendaAeconomica_n = root.findViewById(R.id.rdViviendaAeconomica_n);
        // Bound as TextView, but getByString casts it to EditText to set its hint.
        txtViviendaAeconomica = root.findViewById(R.id.txtViviendaAeconomica);

        // Group shown when the applicant is not the owner.
        lnInePropietario = root.findViewById(R.id.lnInePropietario);

        // Block 2 photo slots 5 to 13 follow in order.
        imgb2_1 = root.findViewById(R.id.imgb2_1);
        imgPb2_1 = root.findViewById(R.id.imgPb2_1);

        imgb2_2 = root.findViewById(R.id.imgb2_2);
        imgPb2_2 = root.findViewById(R.id.imgPb2_2);

        imgb2_3 = root.findViewById(R.id.imgb2_3);
        imgPb2_3 = root.findViewById(R.id.imgPb2_3);

        imgb2_4 = root.findViewById(R.id.imgb2_4);
        imgPb2_4 = root.findViewById(R.id.imgPb2_4);

        imgb2_5 = root.findViewById(R.id.imgb2_5);
        imgPb2_5 = root.findViewById(R.id.imgPb2_5);

        imgb2_6 = root.findViewById(R.id.imgb2_6);
        imgPb2_6 = root.findViewById(R.id.imgPb2_6);

        imgb2_7 = root.findViewById(R.id.imgb2_7);
        imgPb2_7 = root.findViewById(R.id.imgPb2_7);

        imgb2_8 = root.findViewById(R.id.imgb2_8);
        imgPb2_8 = root.findViewById(R.id.imgPb2_8);

        imgb2_9 = root.findViewById(R.id.imgb2_9);
        imgPb2_9 = root.findViewById(R.id.imgPb2_9);

        // Signature pad opener and the preview of the saved signature.
        imgFirma = root.findViewById(R.id.imgFirma);
        imgFirmaP = root.findViewById(R.id.imgFirmaP);

        btnB2 = root.findViewById(R.id.btnB2);

        //seccion 3
        lnB3 = root.findViewById(R.id.lnB3);
        // Title of a block 3 question. Block 3 has no fields of its own in this class.
        tit_cmbViviendaSituaciones = root.findViewById(R.id.tit_cmbViviendaSituaciones);
        btnB3 = root.findViewById(R.id.btnB3);

        //seccion 4
        lnB4 = root.findViewById(R.id.lnB4);
        // Block 4 inside-risk check boxes and their button.
        tit_cmbViviendaSituacionesRiesgo = root.findViewById(R.id.tit_cmbViviendaSituacionesRiesgo);
        chkgmuros = root.findViewById(R.id.chkgmuros);
        chkgpisos = root.findViewById(R.id.chkgpisos);
        chkdtecho = root.findViewById(R.id.chkdtecho);
        chkinclinacion = root.findViewById(R.id.chkinclinacion);
        chknungun_r = root.findViewById(R.id.chknungun_r);
        btnB4 = root.findViewById(R.id.btnB4);

        // Block 4 photo slots 16 to 19.
        imgb4_1 = root.findViewById(R.id.imgb4_1);
        imgPb4_1 = root.findViewById(R.id.imgPb4_1);

        imgb4_2 = root.findViewById(R.id.imgb4_2);
        imgPb4_2 = root.findViewById(R.id.imgPb4_2);

        imgb4_3 = root.findViewById(R.id.imgb4_3);
        imgPb4_3 = root.findViewById(R.id.imgPb4_3);

        imgb4_4 = root.findViewById(R.id.imgb4_4);
        imgPb4_4 = root.findViewById(R.id.imgPb4_4);

        //seccion 5
        lnB5 = root.findViewById(R.id.lnB5);
        // Block 5 income and finance questions.
        tit_cmbIngresoMensualI = root.findViewById(R.id.tit_cmbIngresoMensualI);
        cmbIngresoMensualI = root.findViewById(R.id.cmbIngresoMensualI);
        tit_cmbIntegrantesContribuyen = root.findViewById(R.id.tit_cmbIntegrantesContribuyen);
        cmbIntegrantesContribuyen = root.findViewById(R.id.cmbIntegrantesContribuyen);
        tit_cmbIngresoMensualF = root.findViewById(R.id.tit_cmbIngresoMensualF);
        cmbIngresoMensualF = root.findViewById(R.id.cmbIngresoMensualF);
        tit_rgAyudaTrabajos = root.findViewById(R.id.tit_rgAyudaTrabajos);
        rgAyudaTrabajos = root.findViewById(R.id.rgAyudaTrabajos);
        rdAyudaTrabajos_s = root.findViewById(R.id.rdAyudaTrabajos_s);
        rdAyudaTrabajos_n = root.findViewById(R.id.rdAyudaTrabajos_n);
        tit_cmbCuentaAhorros = root.findViewById(R.id.tit_cmbCuentaAhorros);
        cmbCuentaAhorros = root.findViewById(R.id.cmbCuentaAhorros);
        tit_cmbTarjetasDebito = root.findViewById(R.id.tit_cmbTarjetasDebito);
        cmbTarjetasDebito = root.findViewById(R.id.cmbTarjetasDebito);
        tit_cmbUsaDebitoMes = root.findViewById(R.id.tit_cmbUsaDebitoMes);
        cmbUsaDebitoMes = root.findViewById(R.id.cmbUsaDebitoMes);
        tit_cmbTarjetasCredito = root.findViewById(R.id.tit_cmbTarjetasCredito);
        cmbTarjetasCredito = root.findViewById(R.id.cmbTarjetasCredito);
        tit_cmbUsaCreditoMes = root.findViewById(R.id.tit_cmbUsaCreditoMes);
        cmbUsaCreditoMes = root.findViewById(R.id.cmbUsaCreditoMes);
        tit_cmbPrestado = root.findViewById(R.id.tit_cmbPrestado);
        cmbPrestado = root.findViewById(R.id.cmbPrestado);
        btnB5 = root.findViewById(R.id.btnB5);

        //seccion 6
        lnB6 = root.findViewById(R.id.lnB6);
        // Block 6 household size and the member sub-form.
        tit_cmbHabitantesI = root.findViewById(R.id.tit_cmbHabitantesI);
        cmbHabitantesI = root.findViewById(R.id.cmbHabitantesI);

        // Member sub-form. It starts hidden and cmbHabitantesI shows it.
        lnIntegrante = root.findViewById(R.id.lnIntegrante);
        // List of the applicant and the members captured so far, refreshed after each save.
        cmbIntegrantesCapturados = root.findViewById(R.id.cmbIntegrantesCapturados);
        tit_txtNombreI = root.findViewById(R.id.tit_txtNombreI);
        txtNombreI = root.findViewById(R.id.txtNombreI);
        tit_txtPrimer_apellidoI = root.findViewById(R.id.tit_txtPrimer_apellidoI);
        txtPrimer_apellidoI = root.findViewById(R.id.txtPrimer_apellidoI);
        tit_txtSegundo_apellidoI = root.findViewById(R.id.tit_txtSegundo_apellidoI);
        txtSegundo_apellidoI = root.findViewById(R.id.txtSegundo_apellidoI);
        tit_cmbEdadI = root.findViewById(R.id.tit_cmbEdadI);
        cmbEdadI = root.findViewById(R.id.cmbEdadI);
        tit_cmbId_generoI = root.findViewById(R.id.tit_cmbId_generoI);
        cmbId_generoI = root.findViewById(R.id.cmbId_generoI);
        tit_rgDependienteI = root.findViewById(R.id.tit_rgDependienteI);
        rgDependienteI = root.findViewById(R.id.rgDependienteI);
        rdDependienteI_s = root.findViewById(R.id.rdDependienteI_s);
        rdDependienteI_n = root.findViewById(R.id.rdDependienteI_n);
        tit_rgJefeHogarI = root.findViewById(R.id.tit_rgJefeHogarI);
        rgJefeHogarI = root.findViewById(R.id.rgJefeHogarI);
        rdJefeHogarI_s = root.findViewById(R.id.rdJefeHogarI_s);
        rdJefeHogarI_n = root.findViewById(R.id.rdJefeHogarI_n);
        tit_rgIndigenaI = root.findViewById(R.id.tit_rgIndigenaI);
        rgIndigenaI = root.findViewById(R.id.rgIndigenaI);
        rdIndigenaI_s = root.findViewById(R.id.rdIndigenaI_s);
        rdIndigenaI_n = root.findViewById(R.id.rdIndigenaI_n);
        tit_rgMadreSolteraI = root.findViewById(R.id.tit_rgMadreSolteraI);
        rgMadreSolteraI = root.findViewById(R.id.rgMadreSolteraI);
        rdMadreSolteraI_s = root.findViewById(R.id.rdMadreSolteraI_s);
        rdMadreSolteraI_n = root.findViewById(R.id.rdMadreSolteraI_n);
        tit_rgDerechohabienteI = root.findViewById(R.id.tit_rgDerechohabienteI);
        rgDerechohabienteI = root.findViewById(R.id.rgDerechohabienteI);
        rdDerechohabienteI_s = root.findViewById(R.id.rdDerechohabienteI_s);
        rdDerechohabienteI_n = root.findViewById(R.id.rdDerechohabienteI_n);
        tit_rgContribuyeIngresoI = root.findViewById(R.id.tit_rgContribuyeIngresoI);
        rgContribuyeIngresoI = root.findViewById(R.id.rgContribuyeIngresoI);
        rdContribuyeIngresoI_s = root.findViewById(R.id.rdContribuyeIngresoI_s);
        rdContribuyeIngresoI_n = root.findViewById(R.id.rdContribuyeIngresoI_n);

        tit_cmbActividadEconomicaI = root.findViewById(R.id.tit_cmbActividadEconomicaI);
        cmbActividadEconomicaI = root.findViewById(R.id.cmbActividadEconomicaI);
        tit_cmbParentescoI = root.findViewById(R.id.tit_cmbParentescoI);
        cmbParentescoI = root.findViewById(R.id.cmbParentescoI);
        tit_rgTieneDiscapacidadI = root.findViewById(R.id.tit_rgTieneDiscapacidadI);
        rgTieneDiscapacidadI = root.findViewById(R.id.rgTieneDiscapacidadI);
        rdTieneDiscapacidadI_s = root.findViewById(R.id.rdTieneDiscapacidadI_s);
        rdTieneDiscapacidadI_n = root.findViewById(R.id.rdTieneDiscapacidadI_n);
        tit_rgProblemaDiscapacidadI = root.findViewById(R.id.tit_rgProblemaDiscapacidadI);
        rgProblemaDiscapacidadI = root.findViewById(R.id.rgProblemaDiscapacidadI);
        rdProblemaDiscapacidadI_s = root.findViewById(R.id.rdProblemaDiscapacidadI_s);
        rdProblemaDiscapacidadI_n = root.findViewById(R.id.rdProblemaDiscapacidadI_n);

        tit_cmbCausaDificultadI = root.findViewById(R.id.tit_cmbCausaDificultadI);
        cmbCausaDificultadI = root.findViewById(R.id.cmbCausaDificultadI);
        tit_rgDegenerativaI = root.findViewById(R.id.tit_rgDegenerativaI);
        rgDegenerativaI = root.findViewById(R.id.rgDegenerativaI);
        rdDegenerativaI_s = root.findViewById(R.id.rdDegenerativaI_s);
        rdDegenerativaI_n = root.findViewById(R.id.rdDegenerativaI_n);
        tit_cmbDegenerativaI = root.findViewById(R.id.tit_cmbDegenerativaI);
        cmbDegenerativaI = root.findViewById(R.id.cmbDegenerativaI);
        tit_cmbGradoEstudiosI = root.findViewById(R.id.tit_cmbGradoEstudiosI);
        cmbGradoEstudiosI = root.findViewById(R.id.cmbGradoEstudiosI);
        tit_cmbEstadoVivíanI = root.findViewById(R.id.tit_cmbEstadoVivíanI);
        cmbEstadoVivíanI = root.findViewById(R.id.cmbEstadoVivíanI);
        tit_cmbOEstadoVivíanI = root.findViewById(R.id.tit_cmbOEstadoVivíanI);
        cmbOEstadoVivíanI = root.findViewById(R.id.cmbOEstadoVivíanI);
        tit_rgEsMigranteI = root.findViewById(R.id.tit_rgEsMigranteI);
        rgEsMigranteI = root.findViewById(R.id.rgEsMigranteI);
        rdEsMigranteI_s = root.findViewById(R.id.rdEsMigranteI_s);
        rdEsMigranteI_n = root.findViewById(R.id.rdEsMigranteI_n);
        tit_rgTipoMigracionI = root.findViewById(R.id.tit_rgTipoMigracionI);
        rgTipoMigracionI = root.findViewById(R.id.rgTipoMigracionI);
        rdTipoMigracionI_s = root.findViewById(R.id.rdTipoMigracionI_s);
        rdTipoMigracionI_n = root.findViewById(R.id.rdTipoMigracionI_n);
        tit_cmbTipoIngresosI = root.findViewById(R.id.tit_cmbTipoIngresosI);
        cmbTipoIngresosI = root.findViewById(R.id.cmbTipoIngresosI);

        // Validates and saves one member.
        btnBIntegrantes = root.findViewById(R.id.btnBIntegrantes);

        // Outside-contributors group. It appears when the member list reaches the chosen size or
        // when cmbHabitantesI is set to position 1.
        lnAportanB6 = root.findViewById(R.id.lnAportanB6);
        tit_rgPersonasAportanFueraI = root.findViewById(R.id.tit_rgPersonasAportanFueraI);
        rgPersonasAportanFueraI = root.findViewById(R.id.rgPersonasAportanFueraI);
        rdPersonasAportanFueraI_s = root.findViewById(R.id.rdPersonasAportanFueraI_s);
        rdPersonasAportanFueraI_n = root.findViewById(R.id.rdPersonasAportanFueraI_n);
        tit_cmbPersonasAportanFueraI = root.findViewById(R.id.tit_cmbPersonasAportanFueraI);
        cmbPersonasAportanFueraI = root.findViewById(R.id.cmbPersonasAportanFueraI);
        tit_cmbCPersonasAportanFueraI = root.findViewById(R.id.tit_cmbCPersonasAportanFueraI);
        cmbCPersonasAportanFueraI = root.findViewById(R.id.cmbCPersonasAportanFueraI);

        // Block 6 photo slots 20 to 23.
        imgb6_1 = root.findViewById(R.id.imgb6_1);
        imgPb6_1 = root.findViewById(R.id.imgPb6_1);

        imgb6_2 = root.findViewById(R.id.imgb6_2);
        imgPb6_2 = root.findViewById(R.id.imgPb6_2);

        imgb6_3 = root.findViewById(R.id.imgb6_3);
        imgPb6_3 = root.findViewById(R.id.imgPb6_3);

        imgb6_4 = root.findViewById(R.id.imgb6_4);
        imgPb6_4 = root.findViewById(R.id.imgPb6_4);

        btnB6 = root.findViewById(R.id.btnB6);

        //seccion 7
        lnB7 = root.findViewById(R.id.lnB7);

        // When checked, the room spinners listed in arrCheck are hidden and their answers are no
        // longer required.
        chkCuartoMu = root.findViewById(R.id.chkCuartoMu);
        tit_cmbDormitorio = root.findViewById(R.id.tit_cmbDormitorio);
        cmbDormitorio = root.findViewById(R.id.cmbDormitorio);
        tit_cmbCocina = root.findViewById(R.id.tit_cmbCocina);
        cmbCocina = root.findViewById(R.id.cmbCocina);
        tit_cmbComedor = root.findViewById(R.id.tit_cmbComedor);
        cmbComedor = root.findViewById(R.id.cmbComedor);
        tit_cmbSala = root.findViewById(R.id.tit_cmbSala);
        cmbSala = root.findViewById(R.id.cmbSala);
        tit_cmbSalaComedor = root.findViewById(R.id.tit_cmbSalaComedor);
        cmbSalaComedor = root.findViewById(R.id.cmbSalaComedor);
        // The bathroom count stays visible and required whatever chkCuartoMu says.
        tit_cmbBaño = root.findViewById(R.id.tit_cmbBaño);
        cmbBaño = root.findViewById(R.id.cmbBaño);
        tit_cmbMatTecho = root.findViewById(R.id.tit_cmbMatTecho);
        cmbMatTecho = root.findViewById(R.id.cmbMatTecho);
        // Free-text fields for the "other" material rows, found again by name through getByString
        // in the material listeners.
        txtMatTecho = root.findViewById(R.id.txtMatTecho);
        tit_cmbMatPiso = root.findViewById(R.id.tit_cmbMatPiso);
        cmbMatPiso = root.findViewById(R.id.cmbMatPiso);
        txtMatPiso = root.findViewById(R.id.txtMatPiso);
        tit_cmbMatMuros = root.findViewById(R.id.tit_cmbMatMuros);
        cmbMatMuros = root.findViewById(R.id.cmbMatMuros);
        txtMatMuros = root.findViewById(R.id.txtMatMuros);
        tit_rgElectrica = root.findViewById(R.id.tit_rgElectrica);
        rgElectrica = root.findViewById(R.id.rgElectrica);
        rdElectrica_s = root.findViewById(R.id.rdElectrica_s);
        rdElectrica_n = root.findViewById(R.id.rdElectrica_n);
        tit_rgDenaje = root.findViewById(R.id.tit_rgDenaje);
        rgDenaje = root.findViewById(R.id.rgDenaje);
        rdDenaje_s = root.findViewById(R.id.rdDenaje_s);
        rdDenaje_n = root.findViewById(R.id.rdDenaje_n);
        tit_rgPotable = root.findViewById(R.id.tit_rgPotable);
        rgPotable = root.findViewById(R.id.rgPotable);
        rdPotable_s = root.findViewById(R.id.rdPotable_s);
        rdPotable_n = root.findViewById(R.id.rdPotable_n);
        tit_cmbFrecPotable = root.findViewById(R.id.tit_cmbFrecPotable);
        cmbFrecPotable = root.findViewById(R.id.cmbFrecPotable);
        tit_cmbCombCocinar = root.findViewById(R.id.tit_cmbCombCocinar);
        cmbCombCocinar = root.findViewById(R.id.cmbCombCocinar);
        tit_cmbCombAgua = root.findViewById(R.id.tit_cmbCombAgua);
        cmbCombAgua = root.findViewById(R.id.cmbCombAgua);
        tit_cmbTratBasura = root.findViewById(R.id.tit_cmbTratBasura);
        cmbTratBasura = root.findViewById(R.id.cmbTratBasura);

        // Block 7 photo slots 24 to 27.
        imgb7_1 = root.findViewById(R.id.imgb7_1);
        imgPb7_1 = root.findViewById(R.id.imgPb7_1);

        imgb7_2 = root.findViewById(R.id.imgb7_2);
        imgPb7_2 = root.findViewById(R.id.imgPb7_2);

        imgb7_3 = root.findViewById(R.id.imgb7_3);
        imgPb7_3 = root.findViewById(R.id.imgPb7_3);

        imgb7_4 = root.findViewById(R.id.imgb7_4);
        imgPb7_4 = root.findViewById(R.id.imgPb7_4);

        btnB7 = root.findViewById(R.id.btnB7);

        // Follow-up fields of several blocks, bound together at the end of declare().
        tit_cmbDerechohabiente = root.findViewById(R.id.tit_cmbDerechohabiente);
        cmbDerechohabiente = root.findViewById(R.id.cmbDerechohabiente);
        tit_cmbDerechohabienteI = root.findViewById(R.id.tit_cmbDerechohabienteI);
        cmbDerechohabienteI = root.findViewById(R.id.cmbDerechohabienteI);
        tit_txtDerechohabiente = root.findViewById(R.id.tit_txtDerechohabiente);
        txtDerechohabiente = root.findViewById(R.id.txtDerechohabiente);
        tit_txtDerechohabienteI = root.findViewById(R.id.tit_txtDerechohabienteI);
        txtDerechohabienteI = root.findViewById(R.id.txtDerechohabienteI);
        tit_txtActividadEconomica = root.findViewById(R.id.tit_txtActividadEconomica);
        txtActividadEconomica = root.findViewById(R.id.txtActividadEconomica);
        tit_txtActividadEconomicaI = root.findViewById(R.id.tit_txtActividadEconomicaI);
        txtActividadEconomicaI = root.findViewById(R.id.txtActividadEconomicaI);
        tit_txtTipoIngresos = root.findViewById(R.id.tit_txtTipoIngresos);
        txtTipoIngresos = root.findViewById(R.id.txtTipoIngresos);
        tit_txtTipoIngresosI = root.findViewById(R.id.tit_txtTipoIngresosI);
        txtTipoIngresosI = root.findViewById(R.id.txtTipoIngresosI);
        tit_txtTipoAdquisicion= root.findViewById(R.id.tit_txtTipoAdquisicion);
        txtTipoAdquisicion = root.findViewById(R.id.txtTipoAdquisicion);
        tit_txtCuentaAhorros = root.findViewById(R.id.tit_txtCuentaAhorros);
        txtCuentaAhorros = root.findViewById(R.id.txtCuentaAhorros);
        tit_txtUsaDebitoMes = root.findViewById(R.id.tit_txtUsaDebitoMes);
        txtUsaDebitoMes = root.findViewById(R.id.txtUsaDebitoMes);
        tit_txtPrestado = root.findViewById(R.id.tit_txtPrestado);
        txtPrestado = root.findViewById(R.id.txtPrestado);
        tit_txtCombCocinar = root.findViewById(R.id.tit_txtCombCocinar);
        txtCombCocinar = root.findViewById(R.id.txtCombCocinar);
        tit_txtCombAgua = root.findViewById(R.id.tit_txtCombAgua);
        txtCombAgua = root.findViewById(R.id.txtCombAgua);
        tit_txtTratBasura = root.findViewById(R.id.tit_txtTratBasura);
        txtTratBasura = root.findViewById(R.id.txtTratBasura);
    }

    public void spinner() {


        //Spinner
        cmbViviendaAprecia.setAdapter(CsSvidaSpinner.ViviendaAprecia(getContext()));
        cmbTipoVivienda.setAdapter(CsSvidaSpinner.TipoVivienda(getContext()));
        cmbNivelesLote.setAdapter(CsSvidaSpinner.NivelesLote(getContext()));
        cmbGradoConsolidacion.setAdapter(CsSvidaSpinner.GradoConsolidacion(getContext()));
        // The call-to-the-house spinner uses the shared yes/no list, and its row 1 is the one that
        // asks who answers.
        cmbLlamadoVivienda.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbQuienAtiende.setAdapter(CsSvidaSpinner.QuienAtiende(getContext()));
        // CsSpinner adapters receive the activity and CsSvidaSpinner adapters the context. Both
        // are used the same way.
        cmbId_genero.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        cmbTipoId.setAdapter(CsSpinner.PMV_cmbTipoId(getActivity()));
        // The applicant and member coverage spinners share one list, so the same position means
        // the same option in both.
        cmbDerechohabiente.setAdapter(CsSpinner.PMV_cmbderechohabiencia_25(getActivity()));
        cmbDerechohabienteI.setAdapter(CsSpinner.PMV_cmbderechohabiencia_25(getActivity()));
        cmbActividadEconomica.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbCausaDificultad.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativa.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbGradoEstudios.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivían.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivían.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresos.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbTipoPropiedad.setAdapter(CsSpinner.PMV_cmbTipoPropiedad(getActivity()));
        cmbComprobantePropiedad.setAdapter(CsSpinner.PMV_cmbComprobantePropiedad(getActivity()));
        cmbTipoAdquisicion.setAdapter(CsSpinner.PMV_cmbTipoAdquisicion(getActivity()));
        cmbTipoApoyo.setAdapter(CsSpinner.PMV_cmbTipoApoyo(getActivity()));
        cmbIngresoMensualI.setAdapter(CsSpinner.PMV_cmbIngresoMensualI_25(getActivity()));
        // Same helper and argument as cmbPersonasAportanFueraI.
        cmbIntegrantesContribuyen.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbIngresoMensualF.setAdapter(CsSpinner.PMV_cmbIngresoMensualF_25(getActivity()));
        cmbCuentaAhorros.setAdapter(CsSpinner.PMV_cmbCuentaAhorros(getActivity()));
        cmbTarjetasDebito.setAdapter(CsSpinner.PMV_cmbTarjetasDebito(getActivity()));
        cmbUsaDebitoMes.setAdapter(CsSpinner.PMV_cmbUsaDebitoMes(getActivity()));
        cmbTarjetasCredito.setAdapter(CsSpinner.PMV_cmbTarjetasCredito(getActivity()));
        cmbUsaCreditoMes.setAdapter(CsSpinner.PMV_cmbUsaCreditoMes(getActivity()));
        cmbPrestado.setAdapter(CsSpinner.PMV_cmbPrestado(getActivity()));
        // List for the household size. Position 1 in it closes member capture at once.
        cmbHabitantesI.setAdapter(CsSpinner.personas(getActivity(), "10"));
        cmbEdadI.setAdapter(CsSpinner.PMV_cmbEdad(getActivity()));
        cmbId_generoI.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        cmbActividadEconomicaI.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbParentescoI.setAdapter(CsSpinner.PMV_cmbParentesco(getActivity()));
        cmbGradoEstudiosI.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresosI.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbCausaDificultadI.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativaI.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbPersonasAportanFueraI.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbCPersonasAportanFueraI.setAdapter(CsSpinner.PMV_cmbIngresoMensualF_25(getActivity()));
        // All six room spinners use the same count list, and disabledChecks resets them together.
        cmbDormitorio.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbCocina.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSala.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSalaComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbBaño.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbMatTecho.setAdapter(CsSpinner.PMV_cmbMatTecho_25(getActivity()));
        cmbMatPiso.setAdapter(CsSpinner.PMV_cmbMatPiso_25(getActivity()));
        cmbMatMuros.setAdapter(CsSpinner.PMV_cmbMatMuros_25(getActivity()));
        cmbFrecPotable.setAdapter(CsSpinner.PMV_cmbFrecPotable(getActivity()));
        cmbCombCocinar.setAdapter(CsSpinner.PMV_cmbCombCocinar(getActivity()));
        cmbCombAgua.setAdapter(CsSpinner.PMV_cmbCombAgua(getActivity()));
        cmbTratBasura.setAdapter(CsSpinner.PMV_cmbTratBasura(getActivity()));


        //Eventos
        cmbViviendaAprecia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any change resets cmbTipoVivienda. If that changes its selection, its own
                // listener resets cmbNivelesLote, so dependent answers do not outlive the parent
                // answer.
                _cmbViviendaAprecia = String.valueOf(position);

                //Reiniciar
                cmbTipoVivienda.setSelection(0);

                // Placeholder hides both dependents. Any real answer shows only the type spinner;
                // the floor count waits for the type.
                if (position == 0) {
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, cmbTipoVivienda);
                } else
                    visibilidad(1, cmbTipoVivienda);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the type position, then resets the floor count so it cannot keep an
                // answer from another type.
                _cmbTipoVivienda = String.valueOf(position);

                cmbNivelesLote.setSelection(0);

                // The floor question shows only when the type is at position 1 and the appraisal
                // spinner's selected item id is 1. validaCampos("A") requires the floor count
                // under the same pair of conditions.
                if (position == 1 && cmbViviendaAprecia.getSelectedItemId() == 1) {
                    visibilidad(1, cmbNivelesLote);
                    visibilidad(1, tit_cmbNivelesLote);
                } else {
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, tit_cmbNivelesLote);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbNivelesLote.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text. validaCampos("A") requires it only when the floor question is
                // shown.
                _cmbNivelesLote = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoConsolidacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text and required in section A.
                _cmbGradoConsolidacion = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbLlamadoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the only answer that asks who answers. The reset first keeps a
                // hidden follow-up from keeping an old value.
                _cmbLlamadoVivienda = String.valueOf(position);
                cmbQuienAtiende.setSelection(0);

                // validaCampos("A") requires _cmbQuienAtiende under the same position, and only
                // _cmbQuienAtiende "1" lets section A continue to block 1.
                if (position == 1) {
                    visibilidad(1, cmbQuienAtiende);
                } else
                    visibilidad(0, cmbQuienAtiende);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbQuienAtiende.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Value "1" is what lets section A continue. Any other value makes section A save
                // and end.
                _cmbQuienAtiende = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbId_genero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position + "" stores the position as text, so position 2 becomes "2", and the
                // placeholder becomes "0", which validation treats as missing.
                _cmbId_genero = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text and required in block 1.
                _cmbTipoId = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDerechohabiente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required in block 1 only when the coverage question is answered yes.
                _cmbDerechohabiente = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbActividadEconomica.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 7 opens the free-text field. Any other position empties the text before
                // hiding it, so a hidden answer is not carried into AsignarText. validaCampos
                // requires the text for position 7.
                _cmbActividadEconomica = position + "";

                if (_cmbActividadEconomica.equals("7") && !_cmbActividadEconomica.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomica);
                    visibilidad(1, txtActividadEconomica);
                } else {
                    txtActividadEconomica.setText("");
                    visibilidad(0, tit_txtActividadEconomica);
                    visibilidad(0, txtActividadEconomica);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCausaDificultad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the disability question is answered yes.
                _cmbCausaDificultad = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDegenerativa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the chronic-illness question is answered yes.
                _cmbDegenerativa = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoEstudios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text and required in block 1.
                _cmbGradoEstudios = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as a position, while the follow-up below is chosen by the row label.
                _cmbEstadoVivían = position + "";

                // Shown by label here, while validaCampos requires the follow-up when the stored
                // position is "33". Both must refer to the same row if the list changes.
                if (cmbEstadoVivían.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivían);
                    visibilidad(1, cmbOEstadoVivían);
                } else {
                    //Reset Elements
                    cmbOEstadoVivían.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivían);
                    visibilidad(0, cmbOEstadoVivían);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbOEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the state of origin is at position 33.
                _cmbOEstadoVivían = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoIngresos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 opens the free text. Other positions empty it before hiding.
                _cmbTipoIngresos = position + "";

                if (_cmbTipoIngresos.equals("5") && !_cmbTipoIngresos.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresos);
                    visibilidad(1, txtTipoIngresos);
                } else {
                    txtTipoIngresos.setText("");
                    visibilidad(0, tit_txtTipoIngresos);
                    visibilidad(0, txtTipoIngresos);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The state adapter is set here, next to its listener, not with the others above.
        cmbClave_estado.setAdapter(CsSpinner.Estado(getActivity()));
        cmbClave_estado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real state loads municipalities. The id comes from a local lookup on the
                // uppercased row name, so the id is not the spinner position.
                if (position != 0) {
                    //Mientas seleccionamos continuamos Seteando los Municipios
                    _cmbClave_estado = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbClave_estado.getSelectedItem().toString().toUpperCase());
                    cmbClave_municipio.setAdapter(CsSpinner.Municipio(getActivity(), _cmbClave_estado));
                } else {
                    // The placeholder clears the state id and the municipality list, so block 2
                    // stops on the state question.
                    _cmbClave_estado = "0";
                    cmbClave_municipio.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbClave_municipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Mientras seleccionamos continuamos Seteando las Localidades
                _cmbClave_municipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbClave_estado, cmbClave_municipio.getSelectedItem().toString().toUpperCase());
                Log.e("mun", _cmbClave_municipio);
                cmbClave_localidad.setAdapter(CsSpinner.Localidad(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                cmbCp.setAdapter(CsSpinner.Cp(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                if (position == 0) {
                    _cmbClave_municipio = "0";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The placeholder row empties _txtCp and txtCp, so a code from an earlier list is not
            // kept.
            if (position != 0) {
                // The chosen code is written into txtCp. That triggers the txtCp watcher, which
                // checks the code against the local postal-code table.
                _txtCp = cmbCp.getSelectedItem().toString();
                txtCp.setText(_txtCp);
            } else { _txtCp = ""; txtCp.setText(""); }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });


        cmbClave_localidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The locality name is passed as displayed, without uppercasing, while the
                // municipality lookup uppercases its name.
                _cmbClave_localidad = CsOperacionesLocales.ObtenerIdLocalidad(getActivity(), _cmbClave_estado, _cmbClave_municipio, cmbClave_localidad.getSelectedItem().toString());
                Log.e("loc", _cmbClave_localidad);
                // The placeholder row overrides whatever the lookup returned, so block 2 treats
                // the locality as not chosen.
                if (position == 0) {
                    _cmbClave_localidad = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoPropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text and required in block 2.
                _cmbTipoPropiedad = position + "";

                // Positions 0 and 3 hide the ownership group. At position 3 validaCampos ends
                // block 2 without ownership questions, once the house photo and the signature
                // exist.
                if (_cmbTipoPropiedad.equals("3") || _cmbTipoPropiedad.equals("0")) {
                    visibilidad(0, lnTipoPropiedad);
                } else
                    visibilidad(1, lnTipoPropiedad);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbComprobantePropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required on the owner and authorized-non-owner paths of block 2.
                _cmbComprobantePropiedad = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoAdquisicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 opens the free text. validaCampos requires the text for the same
                // position.
                _cmbTipoAdquisicion = position + "";

                if (_cmbTipoAdquisicion.equals("4") && !_cmbTipoAdquisicion.equals("0")) {
                    visibilidad(1, tit_txtTipoAdquisicion);
                    visibilidad(1, txtTipoAdquisicion);
                } else {
                    txtTipoAdquisicion.setText("");
                    visibilidad(0, tit_txtTipoAdquisicion);
                    visibilidad(0, txtTipoAdquisicion);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoApoyo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the support question is answered yes.
                _cmbTipoApoyo = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbIngresoMensualI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Block 5 answers are stored as positions and required unless they belong to a
                // hidden follow-up.
                _cmbIngresoMensualI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbIntegrantesContribuyen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbIntegrantesContribuyen = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbIngresoMensualF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This list's adapter is also used by cmbCPersonasAportanFueraI.
                _cmbIngresoMensualF = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbCuentaAhorros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCuentaAhorros = position + "";

                // Three ranges. Positions 1 to 5 ask for the number of debit cards. Position 7
                // asks for free text and clears every debit answer. Positions 0, 6 and 8 or more
                // hide and reset everything. Example: position 6 fails 6 < 6, is not 7, and falls
                // into the reset branch.
                if (Integer.parseInt(_cmbCuentaAhorros) < 6 && !_cmbCuentaAhorros.equals("0")) {
                    visibilidad(1, tit_cmbTarjetasDebito);
                    visibilidad(1, cmbTarjetasDebito);
                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                } else if (Integer.parseInt(_cmbCuentaAhorros) == 7) {
                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);
                    visibilidad(1, tit_txtCuentaAhorros);
                    visibilidad(1, txtCuentaAhorros);

                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);

                    // Resets the debit answers so a later switch back to positions 1 to 5 starts
                    // empty.
                    cmbUsaDebitoMes.setSelection(0);
                    // On an EditText, setSelection(0) moves the cursor to the start and leaves the
                    // text in place.
                    txtUsaDebitoMes.setSelection(0);
                    cmbTarjetasDebito.setSelection(0);
                    txtCuentaAhorros.setText("");

                } else {
                    //Resetear
                    txtCuentaAhorros.setText("");
                    cmbTarjetasDebito.setSelection(0);
                    cmbUsaDebitoMes.setSelection(0);
                    txtUsaDebitoMes.setSelection(0);

                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);

                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);

                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);

                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTarjetasDebito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text. validaCampos requires a card count when the savings answer is
                // below position 6.
                _cmbTarjetasDebito = position + "";

                // Positions 1 and 2 ask about monthly use. The free-text field stays only when the
                // use answer is already at position 10. A card count at position 10 opens the free
                // text directly. Every other position resets both follow-ups.
                if (Integer.parseInt(_cmbTarjetasDebito) < 3 && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_cmbUsaDebitoMes);
                    visibilidad(1, cmbUsaDebitoMes);
                    if (!_cmbUsaDebitoMes.equals("10")) {
                        txtUsaDebitoMes.setText("");
                        visibilidad(0, tit_txtUsaDebitoMes);
                        visibilidad(0, txtUsaDebitoMes);
                    }
                } else if (_cmbTarjetasDebito.equals("10") && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    //Set All Blank
                    txtUsaDebitoMes.setText("");
                    cmbUsaDebitoMes.setSelection(0);


                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);

                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbUsaDebitoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text. Position 10 is the free-text option.
                _cmbUsaDebitoMes = position + "";

                // Position 10 opens the free text. Other positions empty and hide it, matching
                // validaCampos, which requires the text for "10".
                if (_cmbUsaDebitoMes.equals("10") && !_cmbUsaDebitoMes.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    //Set All Blank
                    txtUsaDebitoMes.setText("");

                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTarjetasCredito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTarjetasCredito = position + "";

                // Positions 1 to 5 ask how often credit is used. Other positions reset and hide
                // that question, matching the < 6 test in validaCampos.
                if (Integer.parseInt(_cmbTarjetasCredito) < 6 && !_cmbTarjetasCredito.equals("0")) {
                    visibilidad(1, tit_cmbUsaCreditoMes);
                    visibilidad(1, cmbUsaCreditoMes);
                } else {
                    cmbUsaCreditoMes.setSelection(0);
                    visibilidad(0, tit_cmbUsaCreditoMes);
                    visibilidad(0, cmbUsaCreditoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbUsaCreditoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the credit card answer is below position 6.
                _cmbUsaCreditoMes = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPrestado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text. Position 6 asks for free text.
                _cmbPrestado = position + "";

                // Position 6 opens the free text. Other positions empty it before hiding, and
                // validaCampos requires the text for "6".
                if (_cmbPrestado.equals("6") && !_cmbPrestado.equals("0")){
                    visibilidad(1,tit_txtPrestado);
                    visibilidad(1,txtPrestado);
                }
                else{
                    txtPrestado.setText("");
                    visibilidad(0,tit_txtPrestado);
                    visibilidad(0,txtPrestado);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbHabitantesI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // The placeholder leaves the current panels as they are.
                 _cmbHabitantesI = position + "";
                 if (!_cmbHabitantesI.equals("0")){
                     // Position 1 means only the applicant, who is already in the member list, so
                     // member capture closes and the outside-contributors group opens.
                     if (_cmbHabitantesI.equals("1")) {
                         //Ocultar integrantes
                         visibilidad(0, lnIntegrante);
                         visibilidad(1, lnAportanB6);
                     }
                      else {
                         //Mostrar integrantes
                         visibilidad(1, lnIntegrante);

                     }

                 }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbId_generoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Member answers follow the same position-as-text rule as the applicant's.
                _cmbId_generoI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbDerechohabienteI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the member's coverage question is answered yes.
                _cmbDerechohabienteI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbActividadEconomicaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 7 opens the member's free-text field. Other positions empty it first.
                _cmbActividadEconomicaI = position + "";

                if (_cmbActividadEconomicaI.equals("7") && !_cmbActividadEconomicaI.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomicaI);
                    visibilidad(1, txtActividadEconomicaI);
                } else {
                    txtActividadEconomicaI.setText("");
                    visibilidad(0, tit_txtActividadEconomicaI);
                    visibilidad(0, txtActividadEconomicaI);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEdadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required for each member.
                _cmbEdadI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbParentescoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required for each member.
                _cmbParentescoI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCausaDificultadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required when the member's disability question is answered yes.
                _cmbCausaDificultadI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDegenerativaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required when the member's chronic-illness question is answered yes.
                _cmbDegenerativaI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoEstudiosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required for each member.
                _cmbGradoEstudiosI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as a position, while the follow-up is chosen by the row label, as for the
                // applicant.
                _cmbEstadoVivíanI = position + "";

                // Matches the "OTRO PAIS" label. validaCampos checks position "33" for the same
                // follow-up.
                if (cmbEstadoVivíanI.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivíanI);
                    visibilidad(1, cmbOEstadoVivíanI);
                } else {
                    //Reset Elements
                    cmbOEstadoVivíanI.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivíanI);
                    visibilidad(0, cmbOEstadoVivíanI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbOEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required only when the member's state of origin is at position 33.
                _cmbOEstadoVivíanI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoIngresosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 opens the member's free-text income source.
                _cmbTipoIngresosI = position + "";

                if (_cmbTipoIngresosI.equals("5") && !_cmbTipoIngresosI.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresosI);
                    visibilidad(1, txtTipoIngresosI);
                } else {
                    txtTipoIngresosI.setText("");
                    visibilidad(0, tit_txtTipoIngresosI);
                    visibilidad(0, txtTipoIngresosI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //AportanB6
        cmbPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required when the outside-contributors question is answered yes.
                _cmbPersonasAportanFueraI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Required on the same condition as the contributor count.
                _cmbCPersonasAportanFueraI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    cmbDormitorio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Room counts. validaCampos("7") requires them only while chkCuartoMu is unchecked.
            _cmbDormitorio=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCocina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbCocina=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbComedor=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbSala.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbSala=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbSalaComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbSalaComedor=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbBaño.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // The bathroom count is required in block 7 whether or not chkCuartoMu is checked.
            _cmbBaño=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Stored as text. Row 8 is the "specify" row.
            _cmbMatTecho=i+"";
            // Hides the free-text field and clears its hint. Row 8 then shows it again with the
            // ESPECIFIQUE hint. validaCampos("7") requires the text for row 8.
            visibilidad(0,getByString("txtMatTecho","",1));
            if ( i==8)
                visibilidad(1,getByString("txtMatTecho","ESPECIFIQUE",1));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Stored as text. For floors the "specify" row is 5.
            _cmbMatPiso=i+"";
            // Same hide-then-show steps as for the roof, here on row 5.
            visibilidad(0,getByString("txtMatPiso","",1));
            if ( i==5)
                visibilidad(1,getByString("txtMatPiso","ESPECIFIQUE",1));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatMuros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Stored as text. Walls use row 8 for "specify", like roofs.
            _cmbMatMuros=i+"";
            // Same hide-then-show steps as for the roof.
            visibilidad(0,getByString("txtMatMuros","",1));
            if ( i==8)
                visibilidad(1,getByString("txtMatMuros","ESPECIFIQUE",1));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbFrecPotable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Required in block 7.
            _cmbFrecPotable=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCombCocinar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Position 5 opens free text. Any other position empties it before hiding.
            _cmbCombCocinar=i+"";
            if ( _cmbCombCocinar.equals("5")){
                visibilidad(1,tit_txtCombCocinar);
                visibilidad(1,txtCombCocinar);
            }
            else{
                txtCombCocinar.setText("");
                visibilidad(0,tit_txtCombCocinar);
                visibilidad(0,txtCombCocinar);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCombAgua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // For water fuel the free-text position is 6.
            _cmbCombAgua=i+"";
            if ( _cmbCombAgua.equals("6")){
                visibilidad(1,tit_txtCombAgua);
                visibilidad(1,txtCombAgua);
            }
            else {
                txtCombAgua.setText("");
                visibilidad(0,tit_txtCombAgua);
                visibilidad(0,txtCombAgua);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbTratBasura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            // Position 5 opens free text, and validaCampos requires it for the same position.
            _cmbTratBasura=i+"";
            if ( _cmbTratBasura.equals("5")){
                visibilidad(1,tit_txtTratBasura);
                visibilidad(1,txtTratBasura);
            }
            else{
                txtTratBasura.setText("");
                visibilidad(0,tit_txtTratBasura);
                visibilidad(0,txtTratBasura);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });


}

    // Stores each radio answer ("1" yes, "2" no) and shows or hides the dependent fields.
    public void radios() {
        // jefe hogar
        rgJefeHogar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdJefeHogar_s) _rgJefeHogar = "1";
                else if(checkedId == R.id.rdJefeHogar_n) _rgJefeHogar = "2";
            }
        });

        // indigena
        rgIndigena.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdIndigena_s) _rgIndigena = "1";
                else if(checkedId == R.id.rdIndigena_n) _rgIndigena = "2";
            }
        });

        // madre soltera
        rgMadreSoltera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdMadreSoltera_s) _rgMadreSoltera = "1";
                else if(checkedId == R.id.rdMadreSoltera_n) _rgMadreSoltera = "2";
            }
        });

        // derechohabiente
        rgDerechohabiente.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the institution spinner and empties the free text. No resets the
                // spinner and asks for the free text instead, so only one of the two answers is
                // kept.
                if(checkedId == R.id.rdDerechohabiente_s) {
                    _rgDerechohabiente = "1";
                    txtDerechohabiente.setText("");
                    visibilidad(1, tit_cmbDerechohabiente);
                    visibilidad(1, cmbDerechohabiente);
                    visibilidad(0, tit_txtDerechohabiente);
                    visibilidad(0, txtDerechohabiente);
                }
                else if(checkedId == R.id.rdDerechohabiente_n) {
                    _rgDerechohabiente = "2";
                    cmbDerechohabiente.setSelection(0);
                    visibilidad(0, tit_cmbDerechohabiente);
                    visibilidad(0, cmbDerechohabiente);
                    visibilidad(1, tit_txtDerechohabiente);
                    visibilidad(1, txtDerechohabiente);
                }
            }
        });

        // contribuyeIngreso
        rgContribuyeIngreso.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored only. No follow-up depends on this answer.
                if(checkedId == R.id.rdContribuyeIngreso_s) {
                    _rgContribuyeIngreso = "1";
                }
                else if(checkedId == R.id.rdContribuyeIngreso_n) {
                    _rgContribuyeIngreso = "2";
                }
            }
        });

        // tiene discapacidad
        rgTieneDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows all three disability follow-ups. validaCampos requires them only while
                // this answer is "1".
                if(checkedId == R.id.rdTieneDiscapacidad_s) {
                    _rgTieneDiscapacidad = "1";
                    visibilidad(1, rgProblemaDiscapacidad);
                    visibilidad(1, tit_rgProblemaDiscapacidad);
                    visibilidad(1, txtDificultadDiscapacidad);
                    visibilidad(1, tit_txtDificultadDiscapacidad);
                    visibilidad(1, cmbCausaDificultad);
                    visibilidad(1, tit_cmbCausaDificultad);
                }
                else if(checkedId == R.id.rdTieneDiscapacidad_n) {
                    _rgTieneDiscapacidad = "2";

                    // clearCheck reports id -1 to this group's listener, which matches neither
                    // button. The stored answer is therefore blanked by hand right after.
                    rgProblemaDiscapacidad.clearCheck();
                    _rgProblemaDiscapacidad = "";

                    // Clears the free text and the cause so a later yes starts empty.
                    txtDificultadDiscapacidad.setText("");

                    cmbCausaDificultad.setSelection(0);

                    visibilidad(0, rgProblemaDiscapacidad);
                    visibilidad(0, tit_rgProblemaDiscapacidad);
                    visibilidad(0, txtDificultadDiscapacidad);
                    visibilidad(0, tit_txtDificultadDiscapacidad);
                    visibilidad(0, cmbCausaDificultad);
                    visibilidad(0, tit_cmbCausaDificultad);
                }
            }
        });

        // ProblemaDiscapacidad
        rgProblemaDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdProblemaDiscapacidad_s) {
                    _rgProblemaDiscapacidad = "1";
                }
                else if(checkedId == R.id.rdProblemaDiscapacidad_n) {
                    _rgProblemaDiscapacidad= "2";
                }
            }
        });

        // Degenerativa
        rgDegenerativa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the illness spinner. No resets and hides it.
                if(checkedId == R.id.rdDegenerativa_s) {
                    _rgDegenerativa = "1";
                    visibilidad(1, cmbDegenerativa);
                    visibilidad(1, tit_cmbDegenerativa);
                }
                else if(checkedId == R.id.rdDegenerativa_n) {
                    _rgDegenerativa= "2";
                    cmbDegenerativa.setSelection(0);
                    visibilidad(0, cmbDegenerativa);
                    visibilidad(0, tit_cmbDegenerativa);
                }
            }
        });

        // EsMigrante
        rgEsMigrante.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes asks the migration type. No clears that group and blanks _rgTipoMigracion by
                // hand, since clearCheck reports id -1.
                if(checkedId == R.id.rdEsMigrante_s) {
                    _rgEsMigrante = "1";
                    visibilidad(1, rgTipoMigracion);
                    visibilidad(1, tit_rgTipoMigracion);
                }
                else if(checkedId == R.id.rdEsMigrante_n) {
                    _rgEsMigrante= "2";
                    rgTipoMigracion.clearCheck();
                    _rgTipoMigracion = "";
                    visibilidad(0, rgTipoMigracion);
                    visibilidad(0, tit_rgTipoMigracion);
                }
            }
        });

        // TipoMigracion
        rgTipoMigracion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdTipoMigracion_s) {
                    _rgTipoMigracion = "1";
                }
                else if(checkedId == R.id.rdTipoMigracion_n) {
                    _rgTipoMigracion= "2";
                }
            }
        });

        // EsPropietario
        rgEsPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Owners skip the authorization question and go straight to the owner-document
                // group. The non-owner group is hidden.
                if(checkedId == R.id.rdEsPropietario_s) {
                    _rgEsPropietario = "1";
                    visibilidad(0, tit_rgAutorizacionPropietario);
                    visibilidad(0, rgAutorizacionPropietario);
                    visibilidad(1, lnAutorizacionPropietario);
                    visibilidad(0, lnInePropietario);
                }
                else if(checkedId == R.id.rdEsPropietario_n) {
                    // Non-owners must answer the authorization question. The owner-document group
                    // stays hidden until that answer is yes, and the non-owner group is shown.
                    _rgEsPropietario= "2";
                    rgAutorizacionPropietario.clearCheck();
                    _rgAutorizacionPropietario = "";
                    visibilidad(1, tit_rgAutorizacionPropietario);
                    visibilidad(1, rgAutorizacionPropietario);
                    visibilidad(0, lnAutorizacionPropietario);
                    visibilidad(1, lnInePropietario);
                }
            }
        });

        // AutorizacionPropietario
        rgAutorizacionPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Authorization yes opens the owner-document group, which validaCampos then fills
                // through the authorized path.
                if(checkedId == R.id.rdAutorizacionPropietario_s) {
                    _rgAutorizacionPropietario = "1";
                    visibilidad(1, lnAutorizacionPropietario);
                }
                else if(checkedId == R.id.rdAutorizacionPropietario_n) {
                    // Authorization no discards everything in the owner-document group: six photo
                    // names, their thumbnails, the document and acquisition spinners, and both
                    // nested yes/no groups. Guardar therefore sends no answers from a hidden
                    // group.
                    _rgAutorizacionPropietario= "2";

                    _imgb2_2 = "";
                    _imgb2_3 = "";
                    _imgb2_4 = "";
                    _imgb2_5 = "";
                    _imgb2_6 = "";
                    _imgb2_7 = "";

                    imgPb2_2.setImageBitmap(null);
                    imgPb2_3.setImageBitmap(null);
                    imgPb2_4.setImageBitmap(null);
                    imgPb2_5.setImageBitmap(null);
                    imgPb2_6.setImageBitmap(null);
                    imgPb2_7.setImageBitmap(null);

                    cmbComprobantePropiedad.setSelection(0);
                    cmbTipoAdquisicion.setSelection(0);

                    // clearCheck reports id -1, which the listeners ignore, so both nested answers
                    // are blanked by hand.
                    rgApoyoOrganismo.clearCheck();
                    _rgApoyoOrganismo = "";

                    _rgApoyoOrganismo = "";
                    cmbTipoApoyo.setSelection(0);
                    txtAnioApoyo.setText("");

                    rgViviendaAeconomica.clearCheck();
                    _rgViviendaAeconomica = "";

                    _rgViviendaAeconomica = "";

                    visibilidad(0, lnAutorizacionPropietario);
                }
            }
        });

        // ApoyoOrganismo
        rgApoyoOrganismo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the support details. No clears them first and then hides the group.
                if(checkedId == R.id.rdApoyoOrganismo_s) {
                    _rgApoyoOrganismo = "1";
                    visibilidad(1, lnApoyoOrganismo);
                }
                else if(checkedId == R.id.rdApoyoOrganismo_n) {
                    cmbTipoApoyo.setSelection(0);
                    txtAnioApoyo.setText("");
                    _rgApoyoOrganismo= "2";
                    visibilidad(0, lnApoyoOrganismo);
                }
            }
        });

        // rgViviendaAeconomica
        rgViviendaAeconomica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Hides the detail text and clears its hint first. Only yes shows it again with
                // the ESPECIFIQUE hint.
                visibilidad(0, getByString("txtViviendaAeconomica", "", 1));
                if(checkedId == R.id.rdViviendaAeconomica_s) {
                    _rgViviendaAeconomica = "1";
                    visibilidad(1, getByString("txtViviendaAeconomica", "ESPECIFIQUE", 1));
                }
                else if(checkedId == R.id.rdViviendaAeconomica_n) {
                    _rgViviendaAeconomica = "2";
                }
            }
        });

        // ayudaTrabajos
        rgAyudaTrabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored only, and required in block 5.
                if(checkedId == R.id.rdAyudaTrabajos_s) {
                    _rgAyudaTrabajos = "1";
                }
                else if(checkedId == R.id.rdAyudaTrabajos_n) {
                    _rgAyudaTrabajos = "2";
                }
            }
        });



        // ...................... INTEGRANTES

        // dependiente
        rgDependienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Member yes/no answers are stored like the applicant's and reset by
                // limpiarIntegrante after each save.
                if(checkedId == R.id.rdDependienteI_s) _rgDependienteI = "1";
                else if(checkedId == R.id.rdDependienteI_n) _rgDependienteI = "2";
            }
        });

        // jefe hogar
        rgJefeHogarI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdJefeHogarI_s) _rgJefeHogarI = "1";
                else if(checkedId == R.id.rdJefeHogarI_n) _rgJefeHogarI = "2";
            }
        });

        // indigena
        rgIndigenaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdIndigenaI_s) _rgIndigenaI = "1";
                else if(checkedId == R.id.rdIndigenaI_n) _rgIndigenaI = "2";
            }
        });

        // madre soltera
        rgMadreSolteraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdMadreSolteraI_s) _rgMadreSolteraI = "1";
                else if(checkedId == R.id.rdMadreSolteraI_n) _rgMadreSolteraI = "2";
            }
        });

        // derechohabiente
        rgDerechohabienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the member's institution spinner, and no shows the member's free text
                // instead, mirroring the applicant's group.
                if(checkedId == R.id.rdDerechohabienteI_s) {
                    _rgDerechohabienteI = "1";
                    visibilidad(1, tit_cmbDerechohabienteI);
                    visibilidad(1, cmbDerechohabienteI);
                    visibilidad(0, tit_txtDerechohabienteI);
                    visibilidad(0, txtDerechohabienteI);
                }
                else if(checkedId == R.id.rdDerechohabienteI_n) {
                    _rgDerechohabienteI = "2";
                    cmbDerechohabienteI.setSelection(0);
                    visibilidad(0, tit_cmbDerechohabienteI);
                    visibilidad(0, cmbDerechohabienteI);
                    visibilidad(1, tit_txtDerechohabienteI);
                    visibilidad(1, txtDerechohabienteI);
                }
            }
        });

        // contribuyeIngreso
        rgContribuyeIngresoI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored only, and required for each member.
                if(checkedId == R.id.rdContribuyeIngresoI_s) {
                    _rgContribuyeIngresoI = "1";
                }
                else if(checkedId == R.id.rdContribuyeIngresoI_n) {
                    _rgContribuyeIngresoI = "2";
                }
            }
        });

        // tiene discapacidad
        rgTieneDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unlike the applicant's group, the member's disability follow-ups have no
                // free-text field, only the problem group and the cause spinner.
                if(checkedId == R.id.rdTieneDiscapacidadI_s) {
                    _rgTieneDiscapacidadI = "1";
                    visibilidad(1, rgProblemaDiscapacidadI);
                    visibilidad(1, tit_rgProblemaDiscapacidadI);
                    visibilidad(1, cmbCausaDificultadI);
                    visibilidad(1, tit_cmbCausaDificultadI);
                }
                else if(checkedId == R.id.rdTieneDiscapacidadI_n) {
                    _rgTieneDiscapacidadI = "2";

                    // Blanked by hand after clearCheck, since the listener receives id -1.
                    rgProblemaDiscapacidadI.clearCheck();
                    _rgProblemaDiscapacidadI = "";

                    cmbCausaDificultadI.setSelection(0);

                    visibilidad(0, rgProblemaDiscapacidadI);
                    visibilidad(0, tit_rgProblemaDiscapacidadI);
                    visibilidad(0, cmbCausaDificultadI);
                    visibilidad(0, tit_cmbCausaDificultadI);
                }
            }
        });

        // ProblemaDiscapacidad
        rgProblemaDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdProblemaDiscapacidadI_s) {
                    _rgProblemaDiscapacidadI = "1";
                }
                else if(checkedId == R.id.rdProblemaDiscapacidadI_n) {
                    _rgProblemaDiscapacidadI = "2";
                }
            }
        });

        // Degenerativa
        rgDegenerativaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the member's illness spinner, and no resets and hides it.
                if(checkedId == R.id.rdDegenerativaI_s) {
                    _rgDegenerativaI = "1";
                    visibilidad(1, cmbDegenerativaI);
                    visibilidad(1, tit_cmbDegenerativaI);
                }
                else if(checkedId == R.id.rdDegenerativaI_n) {
                    _rgDegenerativaI= "2";
                    cmbDegenerativaI.setSelection(0);
                    visibilidad(0, cmbDegenerativaI);
                    visibilidad(0, tit_cmbDegenerativaI);
                }
            }
        });

        // EsMigrante
        rgEsMigranteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes asks the member's migration type, and no clears and blanks it.
                if(checkedId == R.id.rdEsMigranteI_s) {
                    _rgEsMigranteI = "1";
                    visibilidad(1, rgTipoMigracionI);
                    visibilidad(1, tit_rgTipoMigracionI);
                }
                else if(checkedId == R.id.rdEsMigranteI_n) {
                    _rgEsMigranteI = "2";
                    rgTipoMigracionI.clearCheck();
                    _rgTipoMigracionI = "";
                    visibilidad(0, rgTipoMigracionI);
                    visibilidad(0, tit_rgTipoMigracionI);
                }
            }
        });

        // TipoMigracion
        rgTipoMigracionI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdTipoMigracionI_s) {
                    _rgTipoMigracionI = "1";
                }
                else if(checkedId == R.id.rdTipoMigracionI_n) {
                    _rgTipoMigracionI= "2";
                }
            }
        });

        // rgPersonasAportanFueraI
        rgPersonasAportanFueraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows both contributor spinners. No resets both before hiding, so Guardar
                // sends "0" for them.
                if(checkedId == R.id.rdPersonasAportanFueraI_s) {
                    _rgPersonasAportanFueraI = "1";
                    visibilidad(1, cmbPersonasAportanFueraI);
                    visibilidad(1, tit_cmbPersonasAportanFueraI);
                    visibilidad(1, cmbCPersonasAportanFueraI);
                    visibilidad(1, tit_cmbCPersonasAportanFueraI);
                }
                else if(checkedId == R.id.rdPersonasAportanFueraI_n) {
                    cmbPersonasAportanFueraI.setSelection(0);
                    cmbCPersonasAportanFueraI.setSelection(0);
                    _rgPersonasAportanFueraI= "2";
                    visibilidad(0, cmbPersonasAportanFueraI);
                    visibilidad(0, tit_cmbPersonasAportanFueraI);
                    visibilidad(0, cmbCPersonasAportanFueraI);
                    visibilidad(0, tit_cmbCPersonasAportanFueraI);
                }
            }
        });

        // electrica
        rgElectrica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored only. Electricity, drainage and drinking water are each required in block
                // 7.
                if(checkedId == R.id.rdElectrica_s) {
                    _rgElectrica = "1";
                } else if(checkedId == R.id.rdElectrica_n) {
                    _rgElectrica = "2";
                }
            }
        });

        // denaje
        rgDenaje.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdDenaje_s) {
                    _rgDenaje = "1";
                } else if(checkedId == R.id.rdDenaje_n) {
                    _rgDenaje = "2";
                }
            }
        });

        // potable
        rgPotable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdPotable_s) {
                    _rgPotable = "1";
                } else if(checkedId == R.id.rdPotable_n) {
                    _rgPotable = "2";
                }
            }
        });
    }

    /**
     * Called from texts(). Each listed field is uppercased as typed and capped in length. The caps
     * match validaCampos: CURP 18, date 10, phones 10, postal code 5, support year 4.
     */
    public void filter (){

        // Exactly 18 characters are needed both by validaCampos and by the CURP watcher, which
        // starts the lookup only at that length.
        txtCURP.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(18) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtNombre.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtPrimer_apellido.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtSegundo_apellido.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        // Ten characters fit dd/mm/yyyy, the shape the date watcher builds and parses.
        txtFecha_nacimiento.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        // validaCampos requires at least 9 characters, so accepted ids are 9 to 13 long.
        txtId.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(13) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtActividadEconomica.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        // Both phone numbers must be exactly 10 characters to pass block 1.
        txtTelefono.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTelefono_alterno.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDificultadDiscapacidad.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtTipoIngresos.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtCalle.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtNum_int.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(20) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtNum_ext.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(20) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtColonia.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        // Five characters fit the postal code check run by the txtCp watcher.
        txtCp.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(5) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtReferencia.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(200) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtTipoAdquisicion.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        // Support year limited to 4 characters. Block 2 requires it on the authorized path when
        // support is answered yes.
        txtAnioApoyo.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(4) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtCuentaAhorros.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtUsaDebitoMes.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtPrestado.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        
        txtNombreI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtPrimer_apellidoI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtSegundo_apellidoI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtActividadEconomicaI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTipoIngresosI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });


        txtCombCocinar.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtCombAgua.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTratBasura.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDerechohabiente.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDerechohabienteI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
    }

    /**
     * Gives the listed fields a Done action key, so the keyboard closes instead of moving on.
     */
    public void imeOptions() {
        // ACCION "LISTO" EN EL TECLADO

        txtFecha_nacimiento.canPaste();
        txtCURP.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellido.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtId.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTelefono_alterno.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDificultadDiscapacidad.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresos.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtReferencia.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoAdquisicion.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtAnioApoyo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCuentaAhorros.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtPrestado.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresosI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombAgua.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombCocinar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtActividadEconomicaI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabiente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabienteI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellidoI.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Registers every button handler. The location buttons load a point and redraw the map, the
     * section buttons call validaCampos, btnBIntegrantes saves one member, and the end panel
     * exits.
     */
    public void botones() {

        //PERMISOS

        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stops when neither location permission is granted. The return leaves the
                    // handler, so the map redraw below does not run.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Reads the last known GPS fix first, then asks for live updates every 2000 ms
                    // or 10 m through locationListenerGPS. isLocationEnabled prompts when GPS is
                    // off.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Runs after the try even when it failed, drawing the point currently in A and L,
                // which may still be 0,0.
                map(A, L);
            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Last known fix from the network provider. No live updates are requested for
                    // it.
                    ObtenerCoord("2");
                } catch (Exception e)
                {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });


        //VALIDACIONES ANTES DE IR AL SIGUIENTE BOTON
        btnBA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Block A checks the location, the appraisal answers and the two photos, then
                    // either saves and ends or opens block 1.
                    validaCampos("A");
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        btnB11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // validaCampos shows its own alert on failure and changes panels on success,
                    // so these handlers ignore the returned boolean.
                    validaCampos("1");
                } catch (ParseException e) {
                }
            }
        });
        btnB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("2");
                } catch (ParseException e) {
                }
            }
        });
        btnB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("3");
                } catch (ParseException e) {
                }
            }
        });
        btnB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("4");
                } catch (ParseException e) {
                }
            }
        });
        btnB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("5");
                } catch (ParseException e) {
                }
            }
        });

        btnBIntegrantes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                // Member flow: check for a duplicate, sync, then add the member to the list and
                // spinner and hide capture at the household limit.
                if (validaCampos("Integrantes")==true){

                   // Full names are joined with single spaces. The member is refused when the name
                   // equals the applicant's, or when a row with the same CURP and names already
                   // exists.
                   final String integ = _txtNombreI+" "+_txtPrimer_apellidoI+" "+_txtSegundo_apellidoI;
                    final String soli = _txtNombre+" "+_txtPrimer_apellido+" "+_txtSegundo_apellido;

                    // las comillas simples se duplican para no romper la consulta SQL
                    String v_txtNombreI = CsPmv.getValorI(getActivity(),"txtNombreI || ' ' || txtPrimer_apellidoI || ' ' || txtSegundo_apellidoI","pmv_captura_c1_integrantes_25", " txtCurpSolicitante ='"+String.valueOf(_txtCURP).replace("'", "''")+"'"  +" and txtNombreI='"+String.valueOf(_txtNombreI).replace("'", "''")+"' and txtPrimer_apellidoI='"+String.valueOf(_txtPrimer_apellidoI).replace("'", "''")+"' and txtSegundo_apellidoI='"+String.valueOf(_txtSegundo_apellidoI).replace("'", "''")+"'");

                    //booleano intermedio: el integrante ya fue capturado
                   boolean bol      = v_txtNombreI.equals(_txtNombreI+" "+_txtPrimer_apellidoI+" "+_txtSegundo_apellidoI);

                    //condicion de nombre diferente al solicitante
                      if (bol == false && integ.equals(soli)==false){
                            // Disabled once the first new member passes the checks, so the
                            // household size used for the limit below cannot change afterwards.
                            cmbHabitantesI.setEnabled(false);
                               //SIncronizar
                                if(CsPmv.SincronizarPMVc1Integrantes_25(getActivity(),  _txtCURP,
                                        _txtNombreI,_txtPrimer_apellidoI, _txtSegundo_apellidoI,
                                        _cmbEdadI,_cmbId_generoI, _rgDependienteI,_rgJefeHogarI, _rgIndigenaI,_rgMadreSolteraI,
                                        _rgDerechohabienteI, _cmbDerechohabienteI,  _txtDerechohabienteI,
                                        _rgContribuyeIngresoI,  _cmbActividadEconomicaI,_txtActividadEconomicaI,_cmbParentescoI,
                                        _rgTieneDiscapacidadI,_rgProblemaDiscapacidadI,_cmbCausaDificultadI,
                                        _rgDegenerativaI,_cmbDegenerativaI, _cmbGradoEstudiosI,_cmbEstadoVivíanI,_cmbOEstadoVivíanI,
                                        _rgEsMigranteI,_rgTipoMigracionI,  _cmbTipoIngresosI, _txtTipoIngresosI,cons + 1))
                                {
                                    // Sequence number advances only after the sync returned true,
                                    // so the next member gets the next number.
                                    cons++;
                                    //aquí se añaden al arraylist los integrantes
                                    integrantes.add(integ);
                                    //Se lee el arraylist y se carga al spinner
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, integrantes);
                                    // A new adapter over the same list refreshes the spinner with
                                    // the added name.
                                    cmbIntegrantesCapturados.setAdapter(adapter);

                                    //SI se LLEGA AL LIMITE LO DEMÁS SE OCULTA
                                    if( ((integrantes.size())-1) == ((Integer.parseInt(_cmbHabitantesI))-1)) {
                                        // Example: with cmbHabitantesI at position 3, the
                                        // applicant plus two saved members give a list of size 3.
                                        // Both sides become 2, member capture closes and the
                                        // outside-contributors group appears.
                                        visibilidad(0,lnIntegrante);
                                        visibilidad(1,lnAportanB6);
                                    }
                                    // The member form is cleared only when the sync returns true.
                                    // Otherwise the fields keep their values.
                                    limpiarIntegrante();
                                }

                        }
                        else{
                            // A duplicate or the applicant's own name is reported, and the
                            // sub-form is cleared without saving.
                            CsAlertas.alertas(getActivity(), "El integrante que estás intentando capturar ya existe",R.drawable.linear_alert_i);
                            limpiarIntegrante();
                        }


                } } catch (ParseException e) {

                }
            }
        });
        btnB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Block 6 needs the contributors answer and the first family photo.
                    validaCampos("6");
                } catch (ParseException e) {
                }
            }
        });
        btnB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Block 7 is the last section. On success it saves with bloque "7" and shows
                    // the end panel.
                    validaCampos("7");
                } catch (ParseException e) {
                }
            }
        });


        //PERMISO DE UBICACION
        btnGps.setOnClickListener(new View.OnClickListener() {
            // View keeps one click listener, so these registrations replace the btnGps and btnNtw
            // handlers set above. Both versions do the same work.
            @Override
            public void onClick(View v) {
                try {
                    // Same permission check, provider read and update request as the earlier GPS
                    // handler.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Network provider read, with the error alert and map redraw as before.
                    ObtenerCoord("2");
                } catch (Exception e)
                {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });

        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without the confirmation dialog that the back action shows.
                Salir();
            }
        });


    }

    /**
     * Sets keyboard options and filters first, then adds watchers for the CURP, the birth date and
     * the postal code.
     */
    public void texts(){

        //set de imeOptions
        imeOptions();

        //set filters
        filter();

        // Keeps _txtCURP current on every edit. At 18 characters it asks whether a record with
        // this CURP already exists in pmv_captura_c1_25. "0" starts the remote lookup; any other
        // value alerts and empties the field, which re-enters this watcher at length 0 and ends
        // there.
        txtCURP.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared afterwards to tell typing from deleting.
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the widget rather than s. Both hold the same text here.
                _txtCURP = txtCURP.getText().toString();
                if(_txtCURP.length()== 18){
                    String existente=CsFunciones.getExistente(getActivity(),_txtCURP,"pmv_captura_c1_25");
                    if(existente.equals("0")){
                        VcurpC();
                    }else {
                        CsAlertas.alertas(getActivity(),"Esta CURP ya tiene un registro capturado, para realizar otra captura debes eliminar el registro anterior desde el módulo ‘Consultar pendientes’", R.drawable.linear_alert_i);
                        txtCURP.setText("");
                    }
                }
            }
        });
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {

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
            public void afterTextChanged(Editable s) {
                // This guard stops the nested call caused by setText("") from parsing an empty
                // string.
                if (!txtFecha_nacimiento.getText().toString().equals("")) {

                    // Deleting makes the new length shorter than the recorded one. That flag stops
                    // a slash from being re-added while erasing.
                    backSpace = previousLength > s.length();

                    // Example: "31/02/2020" gives day 31, month 2, year 2020. February 2020 has 29
                    // days, so the date is rejected and cleared.
                    if (txtFecha_nacimiento.length() == 10) {
                        String anio=txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String mes=txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String dia=txtFecha_nacimiento.getText().toString().substring(0, 2);

                        int anio_actual=Calendar.getInstance().get(Calendar.YEAR);

                        // the day is only checked against the month length when the year is not in the future
                        if(Integer.parseInt(anio) > anio_actual || Integer.parseInt(mes) < 1 || Integer.parseInt(dia) > YearMonth.of(Integer.parseInt(anio), Integer.parseInt(mes)).lengthOfMonth()){
                            CsAlertas.alertas(getActivity(),"Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }

                    }

                    // At length 5 the text is "dd/mm", and characters 3 to 4 are the month.
                    // "03/13" is rejected and cleared.
                    if (txtFecha_nacimiento.length()== 5 && Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5)) > 12) {
                        CsAlertas.alertas(getActivity(),"Ingrese un mes valido", R.drawable.linear_alert);
                        txtFecha_nacimiento.setText("");
                    }

                    // At length 2 only the day exists. "32" is rejected. "00" passes here and is
                    // caught by no later check.
                    if (txtFecha_nacimiento.length()== 2 && Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2)) > 31) {
                        CsAlertas.alertas(getActivity(),"Ingrese un día valido", R.drawable.linear_alert);
                        txtFecha_nacimiento.setText("");
                    }

                    // Reads the current text again. After a reset above the length is 0, so this
                    // block is skipped.
                    if (txtFecha_nacimiento.length() == 10) {
                        String anio=txtFecha_nacimiento.getText().toString().substring(6, 10);
                        int anio_actual=Year.now().getValue();
                        if(Integer.parseInt(anio)>anio_actual){
                            CsAlertas.alertas(getActivity(),"Ingrese un año valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }



                    // Example: typing "0" and "3" reaches length 2 and becomes "03/". Typing "0"
                    // and "6" reaches length 5 and becomes "03/06/". The setText re-enters the
                    // watcher at length 3 or 6, where no slash is added.
                    if (txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 5) {

                        // append the date separator while typing, not while deleting
                        if (!backSpace) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            // setText puts the cursor at the start, so it is moved back to the end
                            // for the next keystroke.
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                    }

                }
            }
        });

        txtCp.addTextChangedListener(new TextWatcher() {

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
            public void afterTextChanged(Editable s) {

                // Also updated when cmbCp writes a chosen code into the field.
                _txtCp = txtCp.getText().toString();

                // Five characters trigger a lookup against the chosen state and municipality ids.
                // "0" means unknown, so the code is erased from both the field and _txtCp.
                if(_txtCp.length() == 5){
                    //SI EL CP NO EXISTE ME ARROJARA EL SIGUIENTE MENSAJE
                    String existeCp=CsOperacionesLocales.existeCp(getActivity(),_cmbClave_estado,_cmbClave_municipio,_txtCp);
                    if(existeCp.equals("0")){
                        CsAlertas.alertas(getContext(),"El código postal no se encuentra en la base de datos de SEPOMEX", R.drawable.linear_alert_i);
                        txtCp.setText("");
                        _txtCp="";
                    }
                }
            }
        });

    }
    /**
     * Each camera button sets fotoid to its slot and calls tomarFoto with the CURP plus a slot
     * label as the file prefix. Each thumbnail opens ver_actual only when its slot already has a
     * file name.
     */
    public void images() {
        imgbA_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 30;
            // Section A runs before any CURP is typed, so its slots take photos without the
            // 18-character check the later slots apply.
            tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_bA_1");
        });

        imgPbA_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 30;
            if (!_imgbA_1.equals("")) {
                ver_actual();
            }
        });

        imgbA_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 31;
            // Both section A slots use the bA_1 label. createTempFile adds a unique number to each
            // name, so the two files stay separate.
            tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_bA_1");
        });

        imgPbA_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 31;
            if (!_imgbA_2.equals("")) {
                ver_actual();
            }
        });

        imgb1_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 1;
            // The CURP is part of the file name, so the camera is refused until the CURP has 18
            // characters.
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb1_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 3;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb1_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 4;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        // Thumbnail taps set fotoid to the same number as their camera button, which ver_actual
        // uses to find the image.
        imgPb1_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 1;
            if (!_imgb1_1.equals("")) {
                ver_actual();
            }
        });

        imgPb1_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 3;
            if (!_imgb1_3.equals("")) {
                ver_actual();
            }
        });

        imgPb1_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 4;
            if (!_imgb1_4.equals("")) {
                ver_actual();
            }
        });

        // Block 2 document slots 5 to 13 follow. Slots 6 to 11 belong to the owner-document group
        // and are cleared when authorization is answered no.
        imgb2_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 5;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 6;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 7;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 8;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_5.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 9;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_5");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_6.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 10;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_6");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_7.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 11;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_7");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_8.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 12;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_8");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_9.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 13;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_9");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        // Resets the drawn flag before opening the pad, so a signature must be drawn in this
        // dialog before it can be saved.
        imgFirma.setOnClickListener(v -> {
            // Abre el dialogo de firma
            detect = "0";
            FirmaDialog(_txtCURP);
        });

        imgFirmaP.setOnClickListener(v -> {
            // Muestra la firma actual
            fotoid = 14;
            if (!_imgFirma.equals("")) {
                ver_actual();
            }
        });

        imgPb2_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 5;
            if (!_imgb2_1.equals("")) {
                ver_actual();
            }
        });

        imgPb2_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 6;
            if (!_imgb2_2.equals("")) {
                ver_actual();
            }
        });

        imgPb2_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 7;
            if (!_imgb2_3.equals("")) {
                ver_actual();
            }
        });

        imgPb2_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 8;
            if (!_imgb2_4.equals("")) {
                ver_actual();
            }
        });

        imgPb2_5.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 9;
            if (!_imgb2_5.equals("")) {
                ver_actual();
            }
        });

        imgPb2_6.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 10;
            if (!_imgb2_6.equals("")) {
                ver_actual();
            }
        });

        imgPb2_7.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 11;
            if (!_imgb2_7.equals("")) {
                ver_actual();
            }
        });

        imgPb2_8.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 12;
            if (!_imgb2_8.equals("")) {
                ver_actual();
            }
        });

        imgPb2_9.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 13;
            if (!_imgb2_9.equals("")) {
                ver_actual();
            }
        });

        // Block 4 risk photo slots 16 to 19. validaCampos requires 16 and 17.
        imgb4_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 16;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 17;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 18;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 19;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb4_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 16;
            if (!_imgb4_1.equals("")) {
                ver_actual();
            }
        });

        imgPb4_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 17;
            if (!_imgb4_2.equals("")) {
                ver_actual();
            }
        });

        imgPb4_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 18;
            if (!_imgb4_3.equals("")) {
                ver_actual();
            }
        });

        imgPb4_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 19;
            if (!_imgb4_4.equals("")) {
                ver_actual();
            }
        });

        // Block 6 family photo slots 20 to 23. Only 20 is required.
        imgb6_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 20;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 21;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 22;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 23;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb6_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 20;
            if (!_imgb6_1.equals("")) {
                ver_actual();
            }
        });

        imgPb6_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 21;
            if (!_imgb6_2.equals("")) {
                ver_actual();
            }
        });

        imgPb6_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 22;
            if (!_imgb6_3.equals("")) {
                ver_actual();
            }
        });

        imgPb6_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 23;
            if (!_imgb6_4.equals("")) {
                ver_actual();
            }
        });

        // Block 7 house photo slots 24 to 27. Only 24 is required.
        imgb7_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 24;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 25;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 26;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 27;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb7_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 24;
            if (!_imgb7_1.equals("")) {
                ver_actual();
            }
        });

        imgPb7_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 25;
            if (!_imgb7_2.equals("")) {
                ver_actual();
            }
        });

        imgPb7_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 26;
            if (!_imgb7_3.equals("")) {
                ver_actual();
            }
        });

        imgPb7_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 27;
            if (!_imgb7_4.equals("")) {
                ver_actual();
            }
        });
    }

    /**
     * Replaces only uppercase accented vowels, since most text inputs carry an AllCaps filter, and
     * trims both ends. Example: " JOSÉ " becomes "JOSE". Other characters, such as Ñ or lowercase
     * accents in fields without the filter, pass through unchanged.
     */
    public String limpiarTildes(String S) {
        return S.replace("Á", "A")
                .replace("É", "E")
                .replace("Í", "I")
                .replace("Ó", "O")
                .replace("Ú", "U")
                .trim();
    }

    /**
     * Copies the free text of one block into its answer fields, cleaned by limpiarTildes. Blocks
     * 3, 4, 6 and A have no case here and copy nothing. validaCampos calls this first, so both its
     * checks and Guardar see the current text.
     */
    public void AsignarText(String Bloque) {
        switch (Bloque) {
            case "Integrantes":
                // Member names read here are the ones btnBIntegrantes compares and syncs.
                _txtNombreI           = limpiarTildes(txtNombreI.getText().toString());
                _txtPrimer_apellidoI  = limpiarTildes(txtPrimer_apellidoI.getText().toString());
                _txtSegundo_apellidoI = limpiarTildes(txtSegundo_apellidoI.getText().toString());
                _txtTipoIngresosI     = limpiarTildes(txtTipoIngresosI.getText().toString());
                _txtActividadEconomicaI = limpiarTildes(txtActividadEconomicaI.getText().toString());
                _txtDerechohabienteI  = limpiarTildes(txtDerechohabienteI.getText().toString());
                break;

            case "1": // Datos personales
                // Overwrites the random key that section A stored in _txtCURP with the typed CURP.
                _txtCURP                   = limpiarTildes(txtCURP.getText().toString());
                _txtNombre                 = limpiarTildes(txtNombre.getText().toString());
                _txtPrimer_apellido        = limpiarTildes(txtPrimer_apellido.getText().toString());
                _txtSegundo_apellido       = limpiarTildes(txtSegundo_apellido.getText().toString());
                // Trimmed date text. validaCampos then requires exactly 10 characters.
                _txtFecha_nacimiento       = limpiarTildes(txtFecha_nacimiento.getText().toString());
                _txtId                     = limpiarTildes(txtId.getText().toString());
                _txtTelefono               = limpiarTildes(txtTelefono.getText().toString());
                _txtTelefono_alterno       = limpiarTildes(txtTelefono_alterno.getText().toString());
                _txtDificultadDiscapacidad = limpiarTildes(txtDificultadDiscapacidad.getText().toString());
                _txtActividadEconomica     = limpiarTildes(txtActividadEconomica.getText().toString());
                _txtDerechohabiente        = limpiarTildes(txtDerechohabiente.getText().toString());
                _txtTipoIngresos           = limpiarTildes(txtTipoIngresos.getText().toString());
                break;

            case "2": // Dirección
                _txtCalle           = limpiarTildes(txtCalle.getText().toString());
                _txtNum_int         = limpiarTildes(txtNum_int.getText().toString());
                _txtNum_ext         = limpiarTildes(txtNum_ext.getText().toString());
                _txtColonia         = limpiarTildes(txtColonia.getText().toString());
                // Re-reads the postal code, which the cmbCp listener or the watcher may have
                // changed.
                _txtCp              = limpiarTildes(txtCp.getText().toString());
                _txtReferencia      = limpiarTildes(txtReferencia.getText().toString());
                _txtAnioApoyo       = limpiarTildes(txtAnioApoyo.getText().toString());
                _txtTipoAdquisicion = limpiarTildes(txtTipoAdquisicion.getText().toString());
                // Read from the TextView field that getByString handles as an EditText.
                _txtViviendaAeconomica = limpiarTildes(txtViviendaAeconomica.getText().toString());
                break;

            case "5": // Ahorro / débito / préstamos
                _txtCuentaAhorros = limpiarTildes(txtCuentaAhorros.getText().toString());
                _txtUsaDebitoMes  = limpiarTildes(txtUsaDebitoMes.getText().toString());
                _txtPrestado      = limpiarTildes(txtPrestado.getText().toString());
                break;

            case "7": // Vivienda / Materiales
                // Material texts are read without checking whether their fields are visible.
                // validaCampos requires them only on the matching "specify" rows.
                _txtMatTecho     = limpiarTildes(txtMatTecho.getText().toString());
                _txtMatPiso      = limpiarTildes(txtMatPiso.getText().toString());
                _txtMatMuros     = limpiarTildes(txtMatMuros.getText().toString());
                _txtCombCocinar  = limpiarTildes(txtCombCocinar.getText().toString());
                _txtCombAgua     = limpiarTildes(txtCombAgua.getText().toString());
                _txtTratBasura   = limpiarTildes(txtTratBasura.getText().toString());
                break;
        }
    }

    /**
     * Starting state: hides every follow-up whose parent is still unanswered. The radio and
     * spinner listeners show each one again when its parent answer calls for it.
     */
    public void ocultosPorReglas(){
        // Code 0 for visibilidad, which sets GONE.
        Integer vsGone = 0;
        visibilidad(vsGone, rgProblemaDiscapacidad);
        visibilidad(vsGone, tit_rgProblemaDiscapacidad);
        visibilidad(vsGone, txtDificultadDiscapacidad);
        visibilidad(vsGone, tit_txtDificultadDiscapacidad);
        visibilidad(vsGone, cmbCausaDificultad);
        visibilidad(vsGone, tit_cmbCausaDificultad);
        visibilidad(vsGone, cmbDegenerativa);
        visibilidad(vsGone, tit_cmbDegenerativa);
        visibilidad(vsGone, rgTipoMigracion);
        visibilidad(vsGone, tit_rgTipoMigracion);
        visibilidad(vsGone, tit_cmbOEstadoVivían);
        visibilidad(vsGone, cmbOEstadoVivían);
        visibilidad(vsGone, lnTipoPropiedad);
        visibilidad(vsGone, tit_rgAutorizacionPropietario);
        visibilidad(vsGone, rgAutorizacionPropietario);
        visibilidad(vsGone, lnAutorizacionPropietario);
        visibilidad(vsGone, lnApoyoOrganismo);
        visibilidad(vsGone, lnInePropietario);
        visibilidad(vsGone, cmbTarjetasDebito);
        visibilidad(vsGone, tit_cmbTarjetasDebito);
        visibilidad(vsGone, cmbUsaDebitoMes);
        visibilidad(vsGone, tit_cmbUsaDebitoMes);
        visibilidad(vsGone, cmbUsaCreditoMes);
        visibilidad(vsGone, tit_cmbUsaCreditoMes);
        // Member sub-form and contributors group stay hidden until cmbHabitantesI is answered.
        visibilidad(vsGone, lnIntegrante);
        visibilidad(vsGone, rgProblemaDiscapacidadI);
        visibilidad(vsGone, tit_rgProblemaDiscapacidadI);
        visibilidad(vsGone, cmbCausaDificultadI);
        visibilidad(vsGone, tit_cmbCausaDificultadI);
        visibilidad(vsGone, cmbDegenerativaI);
        visibilidad(vsGone, tit_cmbDegenerativaI);
        visibilidad(vsGone, rgTipoMigracionI);
        visibilidad(vsGone, tit_rgTipoMigracionI);
        visibilidad(vsGone, lnAportanB6);
        visibilidad(vsGone, cmbPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbPersonasAportanFueraI);
        visibilidad(vsGone, cmbCPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbCPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbDerechohabiente);
        visibilidad(vsGone, cmbDerechohabiente);
        visibilidad(vsGone, tit_cmbDerechohabienteI);
        visibilidad(vsGone, cmbDerechohabienteI);
        visibilidad(vsGone, tit_txtActividadEconomica);
        visibilidad(vsGone, txtActividadEconomica);
        visibilidad(vsGone, tit_txtActividadEconomicaI);
        visibilidad(vsGone, txtActividadEconomicaI);
        visibilidad(vsGone, tit_txtTipoIngresos);
        visibilidad(vsGone, txtTipoIngresos);
        visibilidad(vsGone, tit_txtTipoIngresosI);
        visibilidad(vsGone, txtTipoIngresosI);
        visibilidad(vsGone, tit_txtTipoAdquisicion);
        visibilidad(vsGone, txtTipoAdquisicion);
        visibilidad(vsGone, tit_txtCuentaAhorros);
        visibilidad(vsGone, txtCuentaAhorros);
        visibilidad(vsGone, tit_txtUsaDebitoMes);
        visibilidad(vsGone, txtUsaDebitoMes);
        visibilidad(vsGone, tit_txtPrestado);
        visibilidad(vsGone, txtPrestado);
        visibilidad(vsGone, tit_txtCombCocinar);
        visibilidad(vsGone, txtCombCocinar);
        visibilidad(vsGone, tit_txtCombAgua);
        visibilidad(vsGone, txtCombAgua);
        visibilidad(vsGone, tit_txtTratBasura);
        visibilidad(vsGone, txtTratBasura);
        visibilidad(vsGone, tit_txtDerechohabienteI);
        visibilidad(vsGone, txtDerechohabienteI);
        visibilidad(vsGone, tit_txtDerechohabiente);
        visibilidad(vsGone, txtDerechohabiente);
    }

    /**
     * Wires the exclusive "none" boxes of the outside and inside risk groups, the room-counting
     * box, and the four inside-risk answer fields.
     */
    public void checks(){
        chkNinguno0.setOnCheckedChangeListener
                (new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Checking "none" passes false, which unchecks and disables the nine risk
                        // boxes. Unchecking passes true, which re-enables them without re-checking
                        // any.
                        disabledChecks(0, !isChecked);
                        //se limpia el combo.
                        cmbLlamadoVivienda.setSelection(0);
                    }
                });

        chkCuartoMu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores "1" or "0" for Guardar before disabledChecks hides or shows the room
                // spinners.
                if (chkCuartoMu.isChecked()) _chkCuartoMu = "1";
                else _chkCuartoMu = "0";
                // disabledChecks with type 99 hides the room spinners while the box is checked and
                // resets all six room counts either way.
                disabledChecks(99,chkCuartoMu.isChecked());
            }
        });

        chkgmuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the "0"/"1" answer current, which blocks 3 and 4 test with nested ifs.
                if (chkgmuros.isChecked()) _chkgmuros = "1";
                else _chkgmuros = "0";
            }
        });

        chkgpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgpisos.isChecked()) _chkgpisos = "1";
                else _chkgpisos = "0";
            }
        });

        chkdtecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkdtecho.isChecked()) _chkdtecho = "1";
                else _chkdtecho = "0";
            }
        });

        chkinclinacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkinclinacion.isChecked()) _chkinclinacion = "1";
                else _chkinclinacion = "0";
            }
        });

        chknungun_r.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // "None" disables the four inside-risk boxes and unchecks them. Their own
                // listeners then store "0".
                if (chknungun_r.isChecked()){
                    _chknungun_r = "1";
                    chkgmuros.setEnabled(false);
                    chkgpisos.setEnabled(false);
                    chkdtecho.setEnabled(false);
                    chkinclinacion.setEnabled(false);

                    chkgmuros.setChecked(false);
                    chkgpisos.setChecked(false);
                    chkdtecho.setChecked(false);
                    chkinclinacion.setChecked(false);

                }
                else {
                    // Re-enables the four boxes but leaves them unchecked.
                    _chknungun_r = "0";
                    chkgmuros.setEnabled(true);
                    chkgpisos.setEnabled(true);
                    chkdtecho.setEnabled(true);
                    chkinclinacion.setEnabled(true);
                }
            }
        });
    }
    /**
     * Validates one block. It refreshes the free text through AsignarText, then checks the
     * required answers in screen order, alerting on the first gap and returning false. On success
     * it swaps panels, and at end points it also calls Guardar. Keys without a case return true at
     * once.
     */
    public boolean validaCampos(String blooq) throws ParseException {
         AsignarText(blooq);
        switch (blooq){
            case "Integrantes":
                // The member block only validates. btnBIntegrantes decides about saving and
                // panels.
                if(_txtNombreI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNombreI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEdadI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbEdadI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbId_generoI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbId_generoI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDependienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDependienteI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgJefeHogarI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgJefeHogarI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgIndigenaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgIndigenaI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgMadreSolteraI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgMadreSolteraI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDerechohabienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}
                // Yes needs the institution spinner and no needs the free text, which are the
                // fields the matching radio listener shows.
                if(_rgDerechohabienteI.equals("1")){if(_cmbDerechohabienteI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}}
                else if(_rgDerechohabienteI.equals("2")){if(_txtDerechohabienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgContribuyeIngresoI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgContribuyeIngresoI.getText(), R.drawable.linear_alert_w); return false;}
                Log.e("_cmbActividadEconomicaI",_cmbActividadEconomicaI);
                if(_cmbActividadEconomicaI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbActividadEconomicaI.getText(), R.drawable.linear_alert_w); return false;}
                // Position 7 needs the free-text activity, the field its listener shows.
                if(_cmbActividadEconomicaI.equals("7")){if(_txtActividadEconomicaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtActividadEconomicaI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbParentescoI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbParentescoI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgTieneDiscapacidadI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTieneDiscapacidadI.getText(), R.drawable.linear_alert_w); return false;}
                // With a disability, the problem and cause answers become required.
                if(_rgTieneDiscapacidadI.equals("1")){
                    if(_rgProblemaDiscapacidadI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgProblemaDiscapacidadI.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbCausaDificultadI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCausaDificultadI.getText(), R.drawable.linear_alert_w); return false;}
                }
                if(_rgDegenerativaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDegenerativaI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDegenerativaI.equals("1")){if(_cmbDegenerativaI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDegenerativaI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbGradoEstudiosI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbGradoEstudiosI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEstadoVivíanI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbEstadoVivíanI.getText(), R.drawable.linear_alert_w); return false;}
                // Position 33 must be the row labelled "OTRO PAIS", since the listener shows the
                // country spinner by label.
                if(_cmbEstadoVivíanI.equals("33")){if(_cmbOEstadoVivíanI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbOEstadoVivíanI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgEsMigranteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgEsMigranteI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgEsMigranteI.equals("1")){if(_rgTipoMigracionI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTipoMigracionI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbTipoIngresosI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoIngresosI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTipoIngresosI.equals("5")){if(_txtTipoIngresosI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoIngresosI.getText(), R.drawable.linear_alert_w); return false;}}
                break;
            case "1":
                // Checks run in screen order, so the first missing answer is the one named in the
                // alert.
                if(_txtCURP.length()!=18){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCURP.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtNombre.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNombre.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbId_genero.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbId_genero.getText(), R.drawable.linear_alert_w); return false;}
                // Exactly 10 characters, the length of a date typed as dd/mm/yyyy.
                if(_txtFecha_nacimiento.length()!=10){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtFecha_nacimiento.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTipoId.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoId.getText(), R.drawable.linear_alert_w); return false;}
                // The three block 1 document photos are checked between the id type and the id
                // number.
                if(_imgb1_1.equals("")){CsAlertas.alertas(getContext(),"Capture el anverso de la CURP", R.drawable.linear_alert_w); return false;}
                if(_imgb1_3.equals("")){CsAlertas.alertas(getContext(),"Capture el anverso de la INE", R.drawable.linear_alert_w); return false;}
                if(_imgb1_4.equals("")){CsAlertas.alertas(getContext(),"Capture el reverso de la INE", R.drawable.linear_alert_w); return false;}
                // At least 9 characters, while the filter allows up to 13.
                if(_txtId.length() < 9){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtId.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbActividadEconomica.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbActividadEconomica.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbActividadEconomica.equals("7")){if(_txtActividadEconomica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtActividadEconomica.getText(), R.drawable.linear_alert_w); return false;}}
                // Both numbers must be exactly 10 characters, so the alternate phone is required
                // as well.
                if(_txtTelefono.length()!=10){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTelefono.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtTelefono_alterno.length()!=10){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTelefono_alterno.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgJefeHogar.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgJefeHogar.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgIndigena.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgIndigena.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgMadreSoltera.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgMadreSoltera.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDerechohabiente.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDerechohabiente.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDerechohabiente.equals("1")){if(_cmbDerechohabiente.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDerechohabiente.getText(), R.drawable.linear_alert_w); return false;}}
                else if(_rgDerechohabiente.equals("2")){if(_txtDerechohabiente.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtDerechohabiente.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgContribuyeIngreso.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgContribuyeIngreso.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgTieneDiscapacidad.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTieneDiscapacidad.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgTieneDiscapacidad.equals("1")){
                    if(_rgProblemaDiscapacidad.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgProblemaDiscapacidad.getText(), R.drawable.linear_alert_w); return false;}
                    // The free-text difficulty is required for the applicant but has no member
                    // counterpart.
                    if(_txtDificultadDiscapacidad.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtDificultadDiscapacidad.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbCausaDificultad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCausaDificultad.getText(), R.drawable.linear_alert_w); return false;}
                }
                if(_rgDegenerativa.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDegenerativa.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDegenerativa.equals("1")){if(_cmbDegenerativa.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDegenerativa.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbGradoEstudios.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbGradoEstudios.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEstadoVivían.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbEstadoVivían.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEstadoVivían.equals("33")){if(_cmbOEstadoVivían.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbOEstadoVivían.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgEsMigrante.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgEsMigrante.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgEsMigrante.equals("1")){if(_rgTipoMigracion.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTipoMigracion.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbTipoIngresos.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoIngresos.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTipoIngresos.equals("5")){if(_txtTipoIngresos.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoIngresos.getText(), R.drawable.linear_alert_w); return false;}}
                // The applicant becomes the first name in the member list, so the household-size
                // check in btnBIntegrantes counts the applicant.
                integrantes.add(_txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido);
                ArrayAdapter lts_integrantes =new ArrayAdapter(getActivity(),R.layout.simple_list_item,integrantes);
                cmbIntegrantesCapturados.setAdapter(lts_integrantes);
                visibilidad(0,lnB1);
                visibilidad(1,lnB2);
                // Moves the scroll position after the panel swap.
                sendScroll();
                break;
            case "2":
                if(_cmbClave_estado.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbClave_estado.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbClave_municipio.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbClave_municipio.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbClave_localidad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbClave_localidad.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtCalle.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCalle.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtNum_int.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNum_int.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtNum_ext.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNum_ext.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtColonia.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtColonia.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtCp.length()!=5){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCp.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtReferencia.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtReferencia.getText(), R.drawable.linear_alert_w); return false;}
                if(_imgb2_1.equals("")){CsAlertas.alertas(getContext(),"Capture el comprobante de comicilio ", R.drawable.linear_alert_w); return false;}

                if(_cmbTipoPropiedad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w); return false;}
                // Placement position 3 skips ownership. After the house photo and the signature,
                // block 2 is saved with bloque "2" and the capture ends.
                if(_cmbTipoPropiedad.equals("3")){
                    if(_imgb2_8.equals("")){CsAlertas.alertas(getContext(),"Capture la fotográfia de la vivienda", R.drawable.linear_alert_w); return false;}
                    if(_imgFirma.equals("")){CsAlertas.alertas(getContext(),"Capture la firma del solicitante", R.drawable.linear_alert_w); return false;}
                    visibilidad(0,lnB2);
                    visibilidad(1,lnFin);
                    bloque = "2";
                    Guardar();
                    sendScroll();
                    break;
                }
                if(_rgEsPropietario.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgEsPropietario.getText(), R.drawable.linear_alert_w); return false;}

                // Owner path: document type and photo, acquisition, support and economic activity,
                // then house photo and signature. Block 4 opens next, so no panel in this class
                // shows block 3.
                if(_rgEsPropietario.equals("1")){
                    if(_cmbComprobantePropiedad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w); return false;}
                    if(_imgb2_7.equals("")){CsAlertas.alertas(getContext(),"Capture el comprobante de propiedad", R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("4")){if(_txtTipoAdquisicion.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_rgApoyoOrganismo.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w); return false;}
                    if(_rgApoyoOrganismo.equals("1")){if(_cmbTipoApoyo.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_rgViviendaAeconomica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w); return false;}
                    if(_rgViviendaAeconomica.equals("1")){if(_txtViviendaAeconomica.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_imgb2_8.equals("")){CsAlertas.alertas(getContext(),"Capture la fotográfia de la vivienda", R.drawable.linear_alert_w); return false;}
                    if(_imgFirma.equals("")){CsAlertas.alertas(getContext(),"Capture la firma del solicitante", R.drawable.linear_alert_w); return false;}
                    visibilidad(0,lnB2);
                    visibilidad(1,lnB4);
                    sendScroll();
                    break;
                }


                if(_rgAutorizacionPropietario.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgAutorizacionPropietario.getText(), R.drawable.linear_alert_w); return false;}

                // Authorized non-owner: two evidence photos plus the owner documents. Support year
                // is required here, but house photo and signature are not.
                if(_rgAutorizacionPropietario.equals("1")){
                    if(_imgb2_3.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica 1", R.drawable.linear_alert_w); return false;}
                    if(_imgb2_4.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica 2", R.drawable.linear_alert_w); return false;}

                    if(_cmbComprobantePropiedad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w); return false;}
                    if(_imgb2_7.equals("")){CsAlertas.alertas(getContext(),"Capture el comprobante de propiedad", R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("4")){if(_txtTipoAdquisicion.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_rgApoyoOrganismo.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w); return false;}
                    if(_rgApoyoOrganismo.equals("1")){if(_cmbTipoApoyo.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w); return false;}
                        if(_txtAnioApoyo.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtAnioApoyo.getText(), R.drawable.linear_alert_w); return false;}
                    }
                    if(_rgViviendaAeconomica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w); return false;}

                    visibilidad(0,lnB2);
                    visibilidad(1,lnB4);
                    sendScroll();
                    break;
                }
                // Non-owner without authorization: house photo and signature, then block 2 is
                // saved with bloque "2" and the capture ends.
                if(_rgAutorizacionPropietario.equals("2") ){
                    if(_imgb2_8.equals("")){CsAlertas.alertas(getContext(),"Capture la fotográfia de la vivienda", R.drawable.linear_alert_w); return false;}
                    if(_imgFirma.equals("")){CsAlertas.alertas(getContext(),"Capture la firma del solicitante", R.drawable.linear_alert_w); return false;}
                    visibilidad(0,lnB2);
                    visibilidad(1,lnFin);
                    bloque = "2";
                    Guardar();
                    sendScroll();
                }
                break;
            case "4":
            case "3":
                // Alerts only when all five inside-risk answers, including "none", are "0".
                if(_chkgmuros.equals("0")){ if(_chkgpisos.equals("0")){if(_chkdtecho.equals("0")){if(_chkinclinacion.equals("0")){if(_chknungun_r.equals("0")){CsAlertas.alertas(getContext(),"Selecciona al menos un riesgo interno de la vivienda ", R.drawable.linear_alert_w); return false;}}}}}
                // Both of the first two risk photos are required. Slots 18 and 19 are optional.
                if(_imgb4_1.equals("")){CsAlertas.alertas(getContext(),"Capture la primer fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w); return false;}
                if(_imgb4_2.equals("")){CsAlertas.alertas(getContext(),"Capture la segunda fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w); return false;}
                visibilidad(0,lnB4);
                visibilidad(1,lnB5);
                sendScroll();
                break;
            case "5":
                if(_cmbIngresoMensualI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbIngresoMensualI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbIntegrantesContribuyen.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbIntegrantesContribuyen.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbIngresoMensualF.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbIngresoMensualF.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgAyudaTrabajos.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgAyudaTrabajos.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCuentaAhorros.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCuentaAhorros.getText(), R.drawable.linear_alert_w); return false;}
                // Example: savings "3" requires a card count, and cards "1" then require monthly
                // use, plus free text if use is "10". Savings "7" requires free text. Savings "6"
                // or higher, other than 7, requires nothing more.
                if(Integer.parseInt(_cmbCuentaAhorros)<6){
                    if(_cmbTarjetasDebito.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTarjetasDebito.getText(), R.drawable.linear_alert_w); return false;}
                    if(Integer.parseInt(_cmbTarjetasDebito)<3){
                        if(_cmbUsaDebitoMes.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbUsaDebitoMes.getText(), R.drawable.linear_alert_w); return false;}
                        if(_cmbUsaDebitoMes.equals("10")){if(_txtUsaDebitoMes.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtUsaDebitoMes.getText(), R.drawable.linear_alert_w); return false;}}
                    }
                }else{ if(_cmbCuentaAhorros.equals("7")){if(_txtCuentaAhorros.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCuentaAhorros.getText(), R.drawable.linear_alert_w); return false;}}}
                if(_cmbTarjetasCredito.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTarjetasCredito.getText(), R.drawable.linear_alert_w); return false;}
                // Below position 6 the monthly credit use is required, the same range in which its
                // listener shows the question.
                if(Integer.parseInt(_cmbTarjetasCredito)<6){if(_cmbUsaCreditoMes.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbUsaCreditoMes.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbPrestado.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbPrestado.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbPrestado.equals("6")){if(_txtPrestado.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtPrestado.getText(), R.drawable.linear_alert_w); return false;}}
                visibilidad(0,lnB5);
                visibilidad(1,lnB6);
                sendScroll();
                break;
            case "6":
                // Only the contributors question and the first family photo are required. The
                // member list is not checked here.
                if(_rgPersonasAportanFueraI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgPersonasAportanFueraI.equals("1")){
                    if(_cmbPersonasAportanFueraI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbCPersonasAportanFueraI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                }
                if(_imgb6_1.equals("")){CsAlertas.alertas(getContext(),"Capture la primer fotográfia de los integrantes de la familia ", R.drawable.linear_alert_w); return false;}
                visibilidad(0,lnB6);
                visibilidad(1,lnB7);
                sendScroll();
                break;
            case "7":
                // With chkCuartoMu checked the five room counts are skipped.
                if(_chkCuartoMu.equals("0")){
                    if(_cmbDormitorio.equals("0")){
                        CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDormitorio.getText(), R.drawable.linear_alert_w); return false;
                    }
                    if(_cmbCocina.equals("0")){
                        CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCocina.getText(), R.drawable.linear_alert_w); return false;
                    }
                    if(_cmbComedor.equals("0")){
                        CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbComedor.getText(), R.drawable.linear_alert_w); return false;
                    }
                    if(_cmbSala.equals("0")){
                        CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbSala.getText(), R.drawable.linear_alert_w); return false;
                    }
                    if(_cmbSalaComedor.equals("0")){
                        CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbSalaComedor.getText(), R.drawable.linear_alert_w); return false;
                    }
                }
                if(_cmbBaño.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbBaño.getText(), R.drawable.linear_alert_w); return false;}

                if(_cmbMatTecho.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbMatTecho.getText(), R.drawable.linear_alert_w); return false;}
                // "Especifique" alerts name the material spinner, because the free-text field has
                // no title of its own.
                if(_cmbMatTecho.equals("8")){if(_txtMatTecho.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatTecho.getText(), R.drawable.linear_alert_w); return false;}}

                if(_cmbMatPiso.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbMatPiso.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbMatPiso.equals("5")){if(_txtMatPiso.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatPiso.getText(), R.drawable.linear_alert_w); return false;}}

                if(_cmbMatMuros.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbMatMuros.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbMatMuros.equals("8")){if(_txtMatMuros.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatMuros.getText(), R.drawable.linear_alert_w); return false;}}

                if(_rgElectrica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgElectrica.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDenaje.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDenaje.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgPotable.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgPotable.getText(), R.drawable.linear_alert_w); return false;}
                // Water frequency is required even when drinking water is answered no.
                if(_cmbFrecPotable.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbFrecPotable.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCombCocinar.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCombCocinar.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCombCocinar.equals("5")){if(_txtCombCocinar.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCombCocinar.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbCombAgua.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCombAgua.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCombAgua.equals("6")){if(_txtCombAgua.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCombAgua.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbTratBasura.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTratBasura.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTratBasura.equals("5")){if(_txtTratBasura.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTratBasura.getText(), R.drawable.linear_alert_w); return false;}}
                if(_imgb7_1.equals("")){CsAlertas.alertas(getContext(),"Capture la primer fotográfia de las características de la vivienda ", R.drawable.linear_alert_w); return false;}
                visibilidad(0,lnB7);
                visibilidad(1,lnFin);
                // Marks the record as completed through block 7 before saving.
                bloque = "7";
                Guardar();
                sendScroll();
                break;
            case "A":
                // Section A runs before the CURP is known, so an 18-character random string
                // becomes the record key. On reaching block 1, the CURP watcher and
                // AsignarText("1") replace it with the typed CURP.
                _txtCURP = getAlphaNumericString(18);
                // Check boxes are copied only here, when the section button is pressed.
                _chkAutopistas = bolToString(chkAutopistas.isChecked());
                _chkCarreteras = bolToString(chkCarreteras.isChecked());
                _chkVias = bolToString(chkVias.isChecked());
                _chkTorres = bolToString(chkTorres.isChecked());
                _chkDuctos = bolToString(chkDuctos.isChecked());
                _chkCauces = bolToString(chkCauces.isChecked());
                _chkDerrumbes = bolToString(chkDerrumbes.isChecked());
                _chkPendientes = bolToString(chkPendientes.isChecked());
                _chkHundimientos0 = bolToString(chkHundimientos0.isChecked());
                _chkNinguno0 = bolToString(chkNinguno0.isChecked());
                Log.e("_cmbLlamadoVivienda",_cmbLlamadoVivienda);
                Log.e("_cmbQuienAtiende",_cmbQuienAtiende);
                // 0,0 in both means no location has been taken yet.
                if(A==0 && L==0){
                    CsAlertas.alertas(getContext(),"Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
                    return false;
                }
                if(_cmbViviendaAprecia.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}
                // The type alert names the appraisal title, since both questions belong to one
                // group.
                if(_cmbTipoVivienda.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbViviendaAprecia.equals("1")){ if(_cmbTipoVivienda.equals("1")){if(_cmbNivelesLote.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}}}
                if(_cmbGradoConsolidacion.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbGradoConsolidacion.getText(), R.drawable.linear_alert_w); return false;}
                // Ten nested tests alert only when every outside-risk box, "none" included, is
                // unchecked.
                if(_chkAutopistas.equals("0")){ if(_chkCarreteras.equals("0")){if(_chkVias.equals("0")){if(_chkTorres.equals("0")){if(_chkDuctos.equals("0")){ if(_chkCauces.equals("0")){if(_chkDerrumbes.equals("0")){ if(_chkPendientes.equals("0")){if(_chkHundimientos0.equals("0")){if(_chkNinguno0.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_Riezgos.getText(), R.drawable.linear_alert_w); return false;}}}}}}}}}}
                if(_cmbLlamadoVivienda.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbLlamadoVivienda.equals("1")){if(_cmbQuienAtiende.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w); return false;}}
                if(_imgbA_1.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica de fachada de la vivienda", R.drawable.linear_alert_w); return false;}
                if(_imgbA_2.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica de la vialidad en que se localiza", R.drawable.linear_alert_w); return false;}
                // Con algún riesgo marcado, o si no atiende quien corresponde, se termina la captura
                if(_chkAutopistas.equals("1") || _chkCarreteras.equals("1") || _chkVias.equals("1") || _chkTorres.equals("1") || _chkDuctos.equals("1") || _chkCauces.equals("1") || _chkDerrumbes.equals("1")|| _chkPendientes.equals("1")|| _chkHundimientos0.equals("1")||!_cmbQuienAtiende.equals("1")){
                    visibilidad(0,lnBA);
                    visibilidad(1,lnFin);
                    Guardar();
                }else{
                    visibilidad(0,lnBA);
                    visibilidad(1,lnB1);}
                sendScroll();
                break;
        }
        // Reached after a block passes, including the end points that already saved.
        return true;
    }

    /**
     * Looks the typed CURP up on a remote service through Volley. DatosCurp then fills and locks
     * the personal fields or clears and unlocks them. Parse errors, network errors and a not-found
     * reply all take the clearing path with the same alert.
     */
    public void VcurpC()
    {
        // The queue is built once on this socket factory and reused by later calls.
        if (queue == null) {
            // HurlStack with the socket factory built by ssl_. The queue keeps using it for later
            // lookups.
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(),hurlStack);
        }

        // Built from the field text, which the watcher sends only at exactly 18 characters.
        String url = "https://api.example:81/api/renapoCurp/" + txtCURP.getText().toString();
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A JSON null in apellido1 comes back from getString as the text "null", which
                    // is treated as not found.
                    if(!"null".equals(response.getString("apellido1")))
                    {
                        DatosCurp(1,
                                response.getString("apellido1"),
                                response.getString("apellido2"),
                                response.getString("nombres"),
                                response.getString("fechNac"),
                                response.getString("sexo"));
                        CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }
                    else
                    {

                        DatosCurp(2,
                                "",
                                "",
                                "",
                                "",
                                "");

                        CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);

                    }



                } catch (JSONException e) {
                    DatosCurp(2,
                            "",
                            "",
                            "",
                            "",
                            "");

                    CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2,
                        "",
                        "",
                        "",
                        "",
                        "");

                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });

        // With multiplier 1, Volley doubles the timeout on each retry: 15 s, then 30, 60 and 120
        // s, over at most four attempts.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT,3,1));

        queue.add(jsonObjectRequest);
    }

    /**
     * Estado 1 writes names, birth date and gender from the lookup and locks the text fields so
     * that data is kept. Any other value clears the fields, unlocks them and moves the focus to
     * the first name.
     */
    public void DatosCurp(Integer Estado,String apellido1, String apellido2, String nombres, String fechNac, String sexo ) {

        if (Estado == 1) {

            txtPrimer_apellido.setText(apellido1);


            if(!apellido2.equals(""))
            {
                txtSegundo_apellido.setText(apellido2);

            }
            else {
                // An empty second surname is written as one space. limpiarTildes trims it back to
                // empty when block 1 is validated.
                txtSegundo_apellido.setText(" ");
            }

            txtNombre.setText(nombres);

            // Setting the date runs the date watcher, which checks it like typed input.
            txtFecha_nacimiento.setText(fechNac);

            // "H" selects gender row 1. Any other value, empty included, selects row 2.
            if (sexo.equals("H")) {
                cmbId_genero.setSelection(1);
            } else {
                cmbId_genero.setSelection(2);
            }

            // The gender spinner stays enabled here. The else branch enables it again anyway.
            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);

        } else {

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
     * 0 sets GONE so the view takes no space, and 1 sets VISIBLE. Any other value leaves the view
     * unchanged.
     */
    public void visibilidad(Integer valor, View objeto) {

        switch (valor) {
            case 0: //ocultarlo
                objeto.setVisibility(View.GONE);
                break;
            case 1:
                objeto.setVisibility(View.VISIBLE);
                break;

        }
    }

    // muestra y oculta el campo auxiliar para forzar el desplazamiento
    private void sendScroll() {
        // Focusing the briefly visible helper makes the scroll view bring it into view. It is then
        // unfocused and hidden again.
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Resets the member sub-form after a save or a refused duplicate. Radio answers are blanked by
     * hand because clearCheck reports id -1. Spinner resets reach their answer fields through the
     * listeners. Typed names reach the answer fields again only through AsignarText on the next
     * validation.
     */
    public void limpiarIntegrante()
    {

        // Scrolls first, so the emptied form is brought into view.
        sendScroll();

        txtNombreI.setText("");
        txtPrimer_apellidoI.setText("");
        txtSegundo_apellidoI.setText("");

        // Setting position 0 runs each listener, which stores "0" and hides the dependent fields.
        cmbEdadI.setSelection(0);
        cmbId_generoI.setSelection(0);
        rgDependienteI.clearCheck();
        _rgDependienteI = "";

        rgJefeHogarI.clearCheck();
        _rgJefeHogarI = "";
        rgIndigenaI.clearCheck();
        _rgIndigenaI = "";
        rgMadreSolteraI.clearCheck();
        _rgMadreSolteraI = "";
        rgDerechohabienteI.clearCheck();
        _rgDerechohabienteI = "";

        rgContribuyeIngresoI.clearCheck();
        _rgContribuyeIngresoI = "";
        cmbActividadEconomicaI.setSelection(0);

        cmbParentescoI.setSelection(0);

        rgTieneDiscapacidadI.clearCheck();
        _rgTieneDiscapacidadI = "";
        rgProblemaDiscapacidadI.clearCheck();
        _rgProblemaDiscapacidadI = "";

        cmbCausaDificultadI.setSelection(0);
        rgDegenerativaI.clearCheck();
        _rgDegenerativaI = "";
        cmbDegenerativaI.setSelection(0);
        cmbGradoEstudiosI.setSelection(0);

        cmbEstadoVivíanI.setSelection(0);
        cmbOEstadoVivíanI.setSelection(0);
        rgEsMigranteI.clearCheck();
        _rgEsMigranteI = "";
        rgTipoMigracionI.clearCheck();
        _rgTipoMigracionI = "";

        cmbTipoIngresosI.setSelection(0);
        cmbDerechohabienteI.setSelection(0);

        txtActividadEconomicaI.setText("");
        txtTipoIngresosI.setText("");
        txtDerechohabienteI.setText("");

    }

    //dialogo para capturar la firma del beneficiario
    public void FirmaDialog(String tipo) {


        // Builds a dialog around a CaptureBitmapView 600 px tall. Back and outside taps cannot
        // cancel it, so only the save and exit icons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewInflated = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(viewInflated);
        LinearLayout signLayout;
        signLayout = (LinearLayout) viewInflated.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig;
        mSig = new CaptureBitmapView(getActivity(), null);

        signLayout.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);

        // A click on the pad is what marks that something was drawn.
        mSig.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                detect = "1";
            }
        });
        final TextView lblTitulo = (TextView) viewInflated.findViewById(R.id.lblTitulo);
        final ImageView imgLimpiar = (ImageView) viewInflated.findViewById(R.id.imgLimpiar);
        final ImageView imgGuardar = (ImageView) viewInflated.findViewById(R.id.imgGuardar);
        final ImageView imgSalir = (ImageView) viewInflated.findViewById(R.id.imgSalir);
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        imgLimpiar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the canvas also resets the flag, so an empty pad cannot be saved.
                mSig.ClearCanvas();
                detect = "0";
            }
        });
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refuses to save until the pad was clicked. The thumbnail shows the bitmap, and
                // the returned file name goes to _imgFirma, which block 2 requires.
                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);

                    // The file is named from the CURP at the moment of saving.
                    _imgFirma = CsImagen.saveBitmap(bitmap, getActivity(), _txtCURP);

                    alertDialog.dismiss();

                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }

            }
        });
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit closes without saving, and _imgFirma keeps any earlier signature.
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Launches the camera app to write into a new file. fotoCons must be set before
     * CrearArchivoFoto, because its switch reads the field, not its second argument. The slot
     * number is also the request code, which onActivityResult compares.
     */
    public void tomarFoto(Integer nom,String nombreFolio) {

        fotoCons = nom;
        Intent tomarFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app nothing happens, and the slot keeps its previous file name.
        if (tomarFotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File archivoFoto = null;

            try {
                // A failure here is logged and leaves archivoFoto null, so the camera is not
                // launched.
                archivoFoto = CrearArchivoFoto(nombreFolio+ "_", fotoCons);
            } catch (Exception ex) {
                Log.e("error camara", ex.getMessage());
            }

            if (archivoFoto != null) {
                try {
                    // The camera app writes into this app's private pictures folder through a
                    // FileProvider URI with this authority, since it cannot use the file path
                    // directly.
                    Uri fotoUri = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", archivoFoto);
                    tomarFotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fotoUri);
                    startActivityForResult(tomarFotoIntent, fotoCons);
                } catch (Exception ex) {
                    Log.e("error camara", ex.getMessage());
                }
            }
        }
    }

    /**
     * createTempFile puts a unique number between the prefix and ".jpg". The name goes into the
     * slot's answer field before the camera returns, and onActivityResult clears it if the capture
     * is cancelled. Slots without a case, such as 14, only update RutaAbsoluta.
     */
    private File CrearArchivoFoto(String correo, Integer foto) throws IOException {

        File image = null;
        // App-specific pictures directory on external storage. No storage permission is needed for
        // it.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        image = File.createTempFile(correo, ".jpg", storageDir);
        RutaAbsoluta = image.getAbsolutePath();

        switch (fotoCons) {

            case 30:
                _imgbA_1 = image.getName();
                break;
            case 31:
                _imgbA_2 = image.getName();
                break;
            case 1:
                _imgb1_1 = image.getName();
                break;
            case 3:
                _imgb1_3 = image.getName();
                break;
            case 4:
                _imgb1_4 = image.getName();
                break;
            case 5:
                _imgb2_1 = image.getName();
                break;
            case 6:
                _imgb2_2 = image.getName();
                break;
            case 7:
                _imgb2_3 = image.getName();
                break;
            case 8:
                _imgb2_4 = image.getName();
                break;
            case 9:
                _imgb2_5 = image.getName();
                break;
            case 10:
                _imgb2_6 = image.getName();
                break;
            case 11:
                _imgb2_7 = image.getName();
                break;
            case 12:
                _imgb2_8 = image.getName();
                break;
            case 13:
                _imgb2_9 = image.getName();
                break;

            case 16:
                _imgb4_1 = image.getName();
                break;
            case 17:
                _imgb4_2 = image.getName();
                break;
            case 18:
                _imgb4_3 = image.getName();
                break;
            case 19:
                _imgb4_4 = image.getName();
                break;

            case 20:
                _imgb6_1 = image.getName();
                break;
            case 21:
                _imgb6_2 = image.getName();
                break;
            case 22:
                _imgb6_3 = image.getName();
                break;
            case 23:
                _imgb6_4 = image.getName();
                break;

            case 24:
                _imgb7_1 = image.getName();
                break;
            case 25:
                _imgb7_2 = image.getName();
                break;
            case 26:
                _imgb7_3 = image.getName();
                break;
            case 27:
                _imgb7_4 = image.getName();
                break;


        }

        return image;

    }


    /**
     * Handles the result for the slot in fotoCons. Success draws a thumbnail from RutaAbsoluta. A
     * cancelled result, or any other request code, takes the clearing branch for the fotoCons
     * slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            //Obtenemos el codigo relacionado como parametro-resultado
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // bitmap starts as null. If thumbnail creation throws, the fallback's result is
                // used; if that fails too, the switch below sets a null bitmap on the slot.
                Bitmap bitmap = null;
                try {
                    // MINI_KIND requests a small thumbnail from the platform. The createThumbnail
                    // helper is tried if that call throws.
                    bitmap = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                } catch (Exception ex) {
                    String file = RutaAbsoluta;
                    bitmap = createThumbnail.createThumbnail(getActivity(), file);
                }

                //Mostramos la miniatura en la casilla correspondiente
                switch (fotoCons) {
                    case 1:
                        imgPb1_1.setImageBitmap(bitmap);
                        img1 = 1;
                        break;
                    case 3:
                        imgPb1_3.setImageBitmap(bitmap);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb1_4.setImageBitmap(bitmap);
                        img4 = 1;
                        break;
                    case 5:
                        imgPb2_1.setImageBitmap(bitmap);
                        img5 = 0;
                        break;
                    case 6:
                        imgPb2_2.setImageBitmap(bitmap);
                        img6 = 0;
                        break;
                    case 7:
                        imgPb2_3.setImageBitmap(bitmap);
                        img7 = 0;
                        break;
                    case 8:
                        imgPb2_4.setImageBitmap(bitmap);
                        img8 = 0;
                        break;
                    case 9:
                        imgPb2_5.setImageBitmap(bitmap);
                        img9 = 0;
                        break;
                    case 10:
                        imgPb2_6.setImageBitmap(bitmap);
                        img10 = 0;
                        break;
                    case 11:
                        imgPb2_7.setImageBitmap(bitmap);
                        img11 = 0;
                        break;
                    case 12:
                        imgPb2_8.setImageBitmap(bitmap);
                        img12 = 0;
                        break;
                    case 13:
                        imgPb2_9.setImageBitmap(bitmap);
                        img13 = 0;
                        break;
                    case 16:
                        imgPb4_1.setImageBitmap(bitmap);
                        img16 = 16;
                        break;
                    case 17:
                        imgPb4_2.setImageBitmap(bitmap);
                        img17 = 17;
                        break;
                    case 18:
                        imgPb4_3.setImageBitmap(bitmap);
                        img18 = 18;
                        break;
                    case 19:
                        imgPb4_4.setImageBitmap(bitmap);
                        img19 = 19;
                        break;
                    case 20:
                        imgPb6_1.setImageBitmap(bitmap);
                        img20 = 20;
                        break;
                    case 21:
                        imgPb6_2.setImageBitmap(bitmap);
                        img21 = 21;
                        break;
                    case 22:
                        imgPb6_3.setImageBitmap(bitmap);
                        img22 = 22;
                        break;
                    case 23:
                        imgPb6_4.setImageBitmap(bitmap);
                        img23 = 23;
                        break;
                    case 24:
                        imgPb7_1.setImageBitmap(bitmap);
                        img24 = 24;
                        break;
                    case 25:
                        imgPb7_2.setImageBitmap(bitmap);
                        img25 = 25;
                        break;
                    case 26:
                        imgPb7_3.setImageBitmap(bitmap);
                        img26 = 26;
                        break;
                    case 27:
                        imgPb7_4.setImageBitmap(bitmap);
                        img27 = 27;
                        break;
                    case 30:
                        imgPbA_1.setImageBitmap(bitmap);
                        img30 = 30;
                        break;
                    case 31:
                        imgPbA_2.setImageBitmap(bitmap);
                        img31 = 31;
                        break;
                }
            } else {
                //Sin foto: se limpian los datos de la casilla
                switch (fotoCons) {
                    case 1:
                        _imgb1_1 = "";
                        imgPb1_1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 3:
                        _imgb1_3 = "";
                        imgPb1_3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgb1_4 = "";
                        imgPb1_4.setImageURI(null);
                        img4 = 0;
                        break;
                    case 5:
                        _imgb2_1 = "";
                        imgPb2_1.setImageURI(null);
                        img5 = 0;
                        break;
                    case 6:
                        _imgb2_2 = "";
                        imgPb2_2.setImageURI(null);
                        img6 = 0;
                        break;
                    case 7:
                        _imgb2_3 = "";
                        imgPb2_3.setImageURI(null);
                        img7 = 0;
                        break;
                    case 8:
                        _imgb2_4 = "";
                        imgPb2_4.setImageURI(null);
                        img8 = 0;
                        break;
                    case 9:
                        _imgb2_5 = "";
                        imgPb2_5.setImageURI(null);
                        img9 = 0;
                        break;
                    case 10:
                        _imgb2_6 = "";
                        imgPb2_6.setImageURI(null);
                        img10 = 0;
                        break;
                    case 11:
                        _imgb2_7 = "";
                        imgPb2_7.setImageURI(null);
                        img11 = 0;
                        break;
                    case 12:
                        _imgb2_8 = "";
                        imgPb2_8.setImageURI(null);
                        img12 = 0;
                        break;
                    case 13:
                        _imgb2_9 = "";
                        imgPb2_9.setImageURI(null);
                        img13 = 0;
                        break;
                    case 16:
                        _imgb4_1 = "";
                        imgPb4_1.setImageURI(null);
                        img16 = 0;
                        break;
                    case 17:
                        _imgb4_2 = "";
                        imgPb4_2.setImageURI(null);
                        img17 = 0;
                        break;
                    case 18:
                        _imgb4_3 = "";
                        imgPb4_3.setImageURI(null);
                        img18 = 0;
                        break;
                    case 19:
                        _imgb4_4 = "";
                        imgPb4_4.setImageURI(null);
                        img19 = 0;
                        break;
                    case 20:
                        _imgb6_1 = "";
                        img20 = 0;
                        imgPb6_1.setImageBitmap(null);
                        break;
                    case 21:
                        _imgb6_2 = "";
                        img21 = 0;
                        imgPb6_2.setImageBitmap(null);
                        break;
                    case 22:
                        _imgb6_3 = "";
                        img22 = 0;
                        imgPb6_3.setImageBitmap(null);
                        break;
                    case 23:
                        _imgb6_4 = "";
                        img23 = 0;
                        imgPb6_4.setImageBitmap(null);
                        break;
                    case 24:
                        _imgb7_1 = "";
                        img24 = 0;
                        imgPb7_1.setImageBitmap(null);
                        break;
                    case 25:
                        _imgb7_2 = "";
                        img25 = 0;
                        imgPb7_2.setImageBitmap(null);
                        break;
                    case 26:
                        _imgb7_3 = "";
                        img26 = 0;
                        imgPb7_3.setImageBitmap(null);
                        break;
                    case 27:
                        _imgb7_4 = "";
                        img27 = 0;
                        imgPb7_4.setImageBitmap(null);
                        break;
                    case 30:
                        _imgbA_1 = "";
                        img30 = 0;
                        imgPbA_1.setImageBitmap(null);
                        break;
                    case 31:
                        _imgbA_2 = "";
                        img31 = 0;
                        imgPbA_2.setImageBitmap(null);
                        break;
                }
            }
        } catch (Exception ex) {
            // Errors in either branch, such as a thumbnail that cannot be built, are only logged.
            Log.e("error camara active", ex.getMessage());
        }
    }


    /**
     * Opens a zoomable dialog with the thumbnail of slot fotoid. Callers invoke it only when the
     * slot has a file name. The cast expects a BitmapDrawable, the kind that setImageBitmap puts
     * into the view.
     */
    public void ver_actual() {
        //Constructor del diálogo para la vista
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        BitmapDrawable bm = null;
        //Seleccionamos la imagen de acuerdo al valor de fotoid
        switch (fotoid) {
            case 1:
                bm = (BitmapDrawable) imgPb1_1.getDrawable();
                break;
            case 3:
                bm = (BitmapDrawable) imgPb1_3.getDrawable();
                break;
            case 4:
                bm = (BitmapDrawable) imgPb1_4.getDrawable();
                break;
            case 5:
                bm = (BitmapDrawable) imgPb2_1.getDrawable();
                break;
            case 6:
                bm = (BitmapDrawable) imgPb2_2.getDrawable();
                break;
            case 7:
                bm = (BitmapDrawable) imgPb2_3.getDrawable();
                break;
            case 8:
                bm = (BitmapDrawable) imgPb2_4.getDrawable();
                break;
            case 9:
                bm = (BitmapDrawable) imgPb2_5.getDrawable();
                break;
            case 10:
                bm = (BitmapDrawable) imgPb2_6.getDrawable();
                break;
            case 11:
                bm = (BitmapDrawable) imgPb2_7.getDrawable();
                break;
            case 12:
                bm = (BitmapDrawable) imgPb2_8.getDrawable();
                break;
            case 13:
                bm = (BitmapDrawable) imgPb2_9.getDrawable();
                break;
            case 16:
                bm = (BitmapDrawable) imgPb4_1.getDrawable();
                break;
            case 17:
                bm = (BitmapDrawable) imgPb4_2.getDrawable();
                break;
            case 18:
                bm = (BitmapDrawable) imgPb4_3.getDrawable();
                break;
            case 19:
                bm = (BitmapDrawable) imgPb4_4.getDrawable();
                break;
            case 20:
                bm = (BitmapDrawable) imgPb6_1.getDrawable();
                break;
            case 21:
                bm = (BitmapDrawable) imgPb6_2.getDrawable();
                break;
            case 22:
                bm = (BitmapDrawable) imgPb6_3.getDrawable();
                break;
            case 23:
                bm = (BitmapDrawable) imgPb6_4.getDrawable();
                break;
            case 24:
                bm = (BitmapDrawable) imgPb7_1.getDrawable();
                break;
            case 25:
                bm = (BitmapDrawable) imgPb7_2.getDrawable();
                break;
            case 26:
                bm = (BitmapDrawable) imgPb7_3.getDrawable();
                break;
            case 27:
                bm = (BitmapDrawable) imgPb7_4.getDrawable();
                break;
            case 14:
                bm = (BitmapDrawable) imgFirmaP.getDrawable();
                break;
            case 30:
                bm = (BitmapDrawable) imgPbA_1.getDrawable();
                break;
            case 31:
                bm = (BitmapDrawable) imgPbA_2.getDrawable();
                break;
        }

        // Throws if fotoid matches no case or the view holds no BitmapDrawable.
        Bitmap bitmap = bm.getBitmap();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vistaDialog = inflater.inflate(R.layout.img_view, null);
        builder.setView(vistaDialog);

        TouchImageView inIm = new TouchImageView(getActivity());
        inIm = (TouchImageView) vistaDialog.findViewById(R.id.imgView);
        inIm.setImageBitmap(bitmap);
        // Zoom is capped at four times the fitted size.
        inIm.setMaxZoom(4f);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //Cuadro de diálogo para salida
    public void SalirDialog() {
        // Confirmation before leaving. Yes closes the dialog and calls Salir, and no only closes
        // it. Answers not yet synced are lost, since they live only in this fragment's fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vistaDialog = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(vistaDialog);

        TextView lblTitulo, lblMensaje;
        Button btnSi, btnNo;

        lblTitulo = (TextView) vistaDialog.findViewById(R.id.lblTitulo);
        lblMensaje = (TextView) vistaDialog.findViewById(R.id.lblMensaje);
        btnSi = (Button) vistaDialog.findViewById(R.id.btnSi);
        btnNo = (Button) vistaDialog.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //función para salir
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

    //Funcion de Salida
    public void Salir() {
        // Pops every entry of the back stack, not only this fragment.
        FragmentManager fmanager = getFragmentManager();
        fmanager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Sends every answer field, the coordinates, the block key, the user and the date to
     * SincronizarPMVc1_25. Photo names are stored, keyed by CURP, only when that call returns
     * true. Unanswered questions go out as their defaults, "0" or empty.
     */
    public void Guardar() {
        boolean sin = CsPmv.SincronizarPMVc1_25(
                getActivity(),
                String.valueOf(A),
                String.valueOf(L),
                bloque,
                _cmbViviendaAprecia,_cmbTipoVivienda,_cmbNivelesLote,_cmbGradoConsolidacion,
                _chkAutopistas,_chkCarreteras,_chkVias,_chkTorres,_chkDuctos,_chkCauces,_chkDerrumbes,_chkPendientes,_chkHundimientos0,_chkNinguno0,
                _cmbLlamadoVivienda,_cmbQuienAtiende,
                _txtCURP,_txtNombre,_txtPrimer_apellido,_txtSegundo_apellido,_cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_cmbDerechohabiente,_txtDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad,_txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante,_rgTipoMigracion,_cmbTipoIngresos,_txtTipoIngresos,
                _cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad,_txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad,_cmbTipoAdquisicion,_txtTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica,_txtViviendaAeconomica,
                _chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r,
                _cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos,_cmbCuentaAhorros,_txtCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_txtUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado,_txtPrestado,_cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI,
                _cmbDormitorio,_cmbCocina,_cmbComedor,_cmbSala,_cmbSalaComedor,_cmbBaño,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgElectrica,_rgDenaje,_rgPotable,_cmbFrecPotable,_cmbCombCocinar,_txtCombCocinar,_cmbCombAgua,_txtCombAgua,_cmbTratBasura,_txtTratBasura,"2023",usuario.trim(),fechaActual,"0",_chkCuartoMu);
        // Photo names are stored only after the main record was accepted.
        if (sin) {
            CsPmv.SincronizarPMVc1Fotos_25(
                    getActivity(),
                    _txtCURP,_imgbA_1,_imgbA_2, _imgb1_1,_imgb1_3,_imgb1_4,_imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9, _imgFirma,  _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4,_imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4, _imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4);
        }
    }

    /**
     * Finds a view by its id name at run time. tipo 1 also casts to EditText and sets the hint, so
     * it suits text fields only. disabledChecks passes 0 because arrCheck includes titles and
     * spinners. An unknown name gives id 0.
     */
    public View getByString(String widgetResourceName, String hint, Integer tipo) {
        int resourceID = getResources().getIdentifier(widgetResourceName, "id", getContext().getPackageName());
        View view = root.findViewById(resourceID);
        if (tipo==1) {
            EditText txt = (EditText) view;
            txt.setHint(hint);
        }
        return view;
    }

    /**
     * Shows a point on the offline map. The first call per MapView adds a tile renderer layer over
     * mexico.map from the app's external files directory and a marker. Later calls move the
     * marker. Each call centres the map and sets zoom 20.
     */
    public void map(double latitude, double longitude) {
        try {
            // Exceptions from creating the graphic factory are ignored, so the rest of the method
            // still runs.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception e) {
        }

        try {
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // marker is static, so a marker left by an earlier fragment is not among this
            // MapView's layers. In that case a new layer and marker are built below.
            if (marker != null && mapView.getLayerManager().getLayers().contains(marker)) {
                LatLong position = new LatLong(latitude, longitude);
                marker.setLatLong(position);
                marker.requestRedraw();
                mapView.setCenter(position);
                mapView.setZoomLevel((byte) 20);
                return;
            }

            // Tile cache named mapcache, sized from the display's tile size, a screen ratio of 1
            // and the frame buffer's overdraw factor.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(),
                    "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            File mapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", "mexico.map");
            MapFile mapDataFile = new MapFile(mapFile);

            boolean ex = mapFile.exists();
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDataFile,
                    mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE){
                // A long press makes the pressed point the current location, which section A
                // accepts as the house position.
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    // Moves the marker first, then updates the labels and A and L.
                    map(tapLatLong.latitude,tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    A = tapLatLong.latitude;
                    L = tapLatLong.longitude;
                    return true;
                }
            };

            // Built-in OSMARENDER render theme for drawing the map file.
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            mapView.getLayerManager().getLayers().add(tileRendererLayer);

            org.mapsforge.core.graphics.Bitmap pinIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            LatLong tappableMarkerPosition = new LatLong(latitude, longitude);
            // Offsets 0,0 centre the pin image on the point.
            marker = new Marker(tappableMarkerPosition, pinIcon, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(tappableMarkerPosition);
            mapView.setZoomLevel((byte) 20);
        } catch (Exception e) {
            // Any map error is only printed, and the form keeps working without the map.
            e.printStackTrace();
        }
    }

    /**
     * Zoom controls allow levels 0 to 24, while map() sets level 20 itself.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Stops the GPS updates, stops the request queue and frees the map before the fragment goes.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        if (queue != null) {
            queue.stop();
        }
        if (mapView != null) {
            mapView.destroyAll();
        }
        super.onDestroy();
    }

    /**
     * Builds a marker from a drawable resource with its bottom edge on the point, since the
     * vertical offset is minus half the height. incrementRefCount keeps the bitmap alive while the
     * marker uses it. Taps inside the pin are consumed; taps elsewhere pass through.
     */
    static Marker createTappableMarker(Context context, int pinResourceId, LatLong tappableMarkerPosition) {
        org.mapsforge.core.graphics.Bitmap tappablePinBitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(),pinResourceId));
        tappablePinBitmap.incrementRefCount();
        return new Marker(tappableMarkerPosition, tappablePinBitmap, 0, -tappablePinBitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {
                    String titulo = String.format("%.6f", pmv_c1_2025.marker.getLatLong().latitude);
                    String mensaje = String.format("%.6f", pmv_c1_2025.marker.getLatLong().longitude);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Reads the last known fix from GPS for "1" and from the network provider for anything else.
     * requestPermissions only starts the system prompt, so without a grant the call does nothing
     * and the user taps again after allowing.
     */
    public void ObtenerCoord(String Tipo_Geo){
        try {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location ubicacion;
                if (Tipo_Geo.equals("1")){
                    ubicacion  = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else {
                    ubicacion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // With no cached fix the location is null. The user is then told to retry, and A,
                // L and the labels keep their old values.
                if (ubicacion == null) {
                    CsAlertas.alertas(getActivity(), "NO HAY UNA UBICACIÓN RECIENTE, INTENTE DE NUEVO", R.drawable.linear_alert_w);
                    return;
                }
                // A fix replaces A and L, updates the labels and redraws the map.
                A = ubicacion.getLatitude();
                L = ubicacion.getLongitude();
                lblLat.setText(String.valueOf(ubicacion.getLatitude()));
                lblLon.setText(String.valueOf(ubicacion.getLongitude()));
                map(A,L);
            }
        } catch (Exception ex){
            // Errors are only logged, so the callers' map(A, L) still runs with the previous
            // point.
            Log.e("error",ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        // Rechecks GPS each time the screen returns, including after the settings screen opened by
        // isLocationEnabled.
        super.onResume();
        isLocationEnabled();
    }

    private void isLocationEnabled() {
        // While GPS is off, shows a dialog that back and outside taps cannot cancel. Its button
        // opens the location settings, and onResume checks again on return.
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
     * "1" for true and "0" for false, the form used by check-box answers. disabledChecks parses it
     * back into a visibilidad code.
     */
    public String bolToString(boolean val){
        return val?"1":"0";
    }


    /**
     * Type 0 sets the enabled state of the nine outside-risk boxes, and false also unchecks them.
     * Type 99 shows the room spinners and titles when val is false and hides them when val is
     * true, then resets all six room counts.
     */
    public void disabledChecks(Integer tipo, boolean val){
        switch (tipo){
            case 0:
                stateCheck(this.chkAutopistas,val);
                stateCheck(this.chkCarreteras,val);
                stateCheck(this.chkVias,val);
                stateCheck(this.chkTorres,val);
                stateCheck(this.chkDuctos,val);
                stateCheck(this.chkCauces,val);
                stateCheck(this.chkDerrumbes,val);
                stateCheck(this.chkPendientes,val);
                stateCheck(this.chkHundimientos0,val);
                break;
            case 99:
                // Example: chkCuartoMu checked gives val true, so tipovis is false, bolToString
                // gives "0", and visibilidad hides each view.
                boolean tipovis = false;
                if (val == false) {
                    tipovis = true;
                }
                for(int index =0; index < arrCheck.length; index++) {
                    Log.e("arrCheck", arrCheck[index]);
                    // getByString with tipo 0 skips the EditText cast, since arrCheck names
                    // TextViews and Spinners.
                    visibilidad(Integer.parseInt(bolToString(tipovis)), getByString(arrCheck[index],"",0));
                }

                // Resets take effect through the spinner listeners, which store "0" for each
                // count, bathroom included.
                cmbDormitorio.setSelection(0);
                cmbCocina.setSelection(0);
                cmbComedor.setSelection(0);
                cmbSala.setSelection(0);
                cmbSalaComedor.setSelection(0);
                cmbBaño.setSelection(0);
                break;
        }
    }
    /**
     * Only disabling also unchecks. Enabling leaves the box unchecked, so the user must tick it
     * again.
     */
    public void stateCheck(CheckBox chk,boolean val){
        if (!val) {
            chk.setChecked(val);
        }
        chk.setEnabled(val);
    }
    /**
     * Builds n characters picked from 62 letters and digits using Math.random. Example: a random
     * value of 0.5 gives index 31, the character '5'. Values stay below 1, so the largest index is
     * 61, the letter 'z'.
     */
    static String getAlphaNumericString(int n) {
        // chose a Character random from this String
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" + "abcdefghijklmnopqrstuvwxyz";

        // create StringBuilder of size n
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            // generate a random number between
            // 0 to AlphaNumericString variable length
            int index = (int) (AlphaNumericString.length() * Math.random());
            // add Character one by one in end of sb
            sb.append(AlphaNumericString.charAt(index));
        }
        // Section A stores this 18-character result in _txtCURP, the same length as a typed CURP.
        return sb.toString();
    }
}
