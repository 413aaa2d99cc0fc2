package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.Logica.PageSeguimiento.PlaceholderFragment;
import com.google.android.material.tabs.TabLayout;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.overlay.Marker;
import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.PageSeguimiento.SectionsPagerAdapter;
import com.app.conavisupervision.R;
import android.text.InputFilter;
import com.app.conavisupervision.Logica.DecimalDigitsInputFilter;
import java.util.Locale;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.core.content.FileProvider;
import com.app.conavisupervision.Logica.Fechas.DatePickerFragment;
import java.io.File;
import java.io.IOException;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import com.app.conavisupervision.Logica.TouchImageView;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import java.text.ParseException;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;
import java.io.ByteArrayOutputStream;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

// Fields of the follow-up screen: dialogs, images, buttons, labels, layouts, inputs and stored values.
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    static String package_name;
    public static final String TAG = "NewActivity";

    private static final String MAP_FILE = "mexico.map";
    private static final String TIME_PATTERN = "HH:mm";
    /**
     * timeFormat is built in init with the HH:mm pattern and the default locale; onTimeSet uses it
     * to append the chosen time to the completion date, e.g. hour 9 and minute 5 become "09:05".
     */
    private SimpleDateFormat timeFormat;

    AlertDialog.Builder DagProgress;
    /**
     * progressDialog is the waiting dialog shown while a typed search, a beneficiary load or a
     * Redimension reload runs. onCreateView creates it once from getDialogProgressBar; the search
     * button and the end of Buscar dismiss it.
     */
    AlertDialog progressDialog;
    AlertDialog DagP;
    private AlertDialog.Builder DiagPres;
    AlertDialog.Builder DiagPre;
    /**
     * builder caches the waiting-dialog builder: getDialogProgressBar fills it on its first call
     * and hands back the same instance afterwards. onCreateView declares a local with the same
     * name, which hides this field only inside that method.
     */
    AlertDialog.Builder builder;

    PlaceholderFragment n;
    /**
     * i holds the selected tab as a 1-based string, e.g. the third tab gives "3"; the tab listener
     * sets it and passes it straight to Ocultar.
     */
    public String i;

    /**
     * Fecha is the moment this fragment object was built. actualizacion, fechaActual and
     * calcularTermino all derive from it, so a screen kept open past midnight still stamps reports
     * and runs the same-day checks with the earlier day.
     */
    Date Fecha=new Date();

    private FragmentActivity myContext;


    /**
     * tabs is assigned in init and hidden by each save method once a report is stored;
     * onCreateView works with a local of the same name that refers to the same TabLayout.
     */
    TabLayout tabs;

    static LocationManager mLocationManager;
    private MapView mapView;
    /**
     * capaMapa doubles as the map-built flag: map creates the tile and marker layers only while it
     * is null, and afterwards only moves the marker and re-centres. onCreateView sets it to null
     * just before its first map call.
     */
    private TileRendererLayer capaMapa;
    /**
     * marker is static, so every instance of this fragment shares it, and the tap handler made by
     * the static createTappableMarker reads its position from here. map creates it on the first
     * call and moves it on later calls.
     */
    static Marker marker;

    /**
     * view is the inflated root; init finds every control through it, so init can only run after
     * the inflation in onCreateView.
     */
    View view;
    TextView txtTab;
    ScrollView mainScrollView;

    //Vistas
    Button btnBuscar,btnVolverB,btnRedimension, btnNuevoAv, btnGuardarAv, btnNuevoIc, btnGuardarIc, btnGuardarFn,btnGuardarIn;

    /**
     * lnBusqueda and lnCampos swap between the search form and the loaded record, lnFinal appears
     * after any successful save, and lnAcuse, lnRinicial, lnAvance, lnFin, lnIncidencias and
     * lnAlert are the panels Ocultar toggles, with lnAlert carrying the reason when a tab may not
     * be used yet.
     */
    LinearLayout lnBusqueda, lnCampos, lnFin, lnTerminar, lnAcuse, lnFinal, lnIncidencias,lnAlert;
    EditText txtBusqueda;
    ImageView imgFoto1I,imgFoto2I,imgFoto3I,imgFoto4I,imgFoto1In,imgFoto2In,imgFoto3In,imgFoto4In,imgFoto1Av,imgFoto2Av,imgFoto3Av,imgFoto4Av, imgFoto1F,imgFoto2F,imgFoto3F,imgFoto4F;
    ImageView imgPrevF1I,imgPrevF2I,imgPrevF3I,imgPrevF4I,imgPrevF1In,imgPrevF2In,imgPrevF3In,imgPrevF4In,imgPrevF1Av,imgPrevF2Av,imgPrevF3Av,imgPrevF4Av, imgPrevF1F,imgPrevF2F,imgPrevF3F,imgPrevF4F;
    /**
     * Some of these icons open date pickers (imgFtermino, imgFaTermino, imgFrepFin, imgFdObr,
     * imgFreporteI); the desh methods switch their enabled state so a stored date cannot be picked
     * again. imgCis shows the record image held in slot 17.
     */
    ImageView imgAmtEjrc,imgAmtEjrcI,imgAmtProg,imgAmtProgI,imgAvEst,imgAvEstI,imgAvReal,imgAvRealI,imgCis,imgFaTermino,imgFdObr,imgFinicio,imgFrepFin,imgFreporte,imgFreporteI,imgFtermino;


    /**
     * Imagen1 to Imagen27 hold the bitmaps setImage decodes from the stored record, the digit
     * matching the slot number; Buscar copies them into the preview views after ObtenerDatos.
     * limpiar sets Imagen1 to Imagen16 back to null.
     */
    Bitmap Imagen1;
    Bitmap Imagen2;
    Bitmap Imagen3;
    Bitmap Imagen4;
    Bitmap Imagen5;
    Bitmap Imagen6;
    Bitmap Imagen7;
    Bitmap Imagen8;
    Bitmap Imagen9;
    Bitmap Imagen10;
    Bitmap Imagen11;
    Bitmap Imagen12;
    Bitmap Imagen13;
    Bitmap Imagen14;
    Bitmap Imagen15;
    Bitmap Imagen16;
    Bitmap Imagen17;
    Bitmap Imagen18;
    Bitmap Imagen19;
    Bitmap Imagen20;
    Bitmap Imagen21;
    Bitmap Imagen22;
    Bitmap Imagen23;
    Bitmap Imagen24;
    Bitmap Imagen25;
    Bitmap Imagen26;
    Bitmap Imagen27;
    /**
     * The first five spinners and cboBnf form a cascade in which each selection rebuilds the next
     * spinner's adapter from every choice above it, ending in the beneficiary list. cboQuincena
     * and cboQuincenaI each hold the single entry chosen by SelectQuincena, and cboPotable,
     * cboDrenaje and cboEnergia get the same service catalog.
     */
    Spinner cboMn,cboEd,cboPs,cboBnf,cboPr,cboQuincenaI,cboQuincena,cboEnergia,cboDrenaje,cboPotable,cboEjFiscal;
    /**
     * These labels show the loaded record. lblCurp also serves as the loaded-record test: Ocultar
     * and the end of Buscar decide what to show from its length.
     */
    TextView lblCensoO, lblObsTabVal, lblComité, lblAlert, lblNombre, lblCurp, lblEdo, lblMn, lblLoc, lblDomicilio, lblVert, lblIntvc, lblModld, lblAstnm, lblPs, lblOeo, lblRPs, lblROeo, lblCostVer, lblFconavi, lblFechaFirma, lblFechaSes, lblAcuerdo, lblMbFam, lblOficMod, lblMontoInt, lblMontoTotal, lblEjFiscal, lblpctObras, lblCostCuv, lblMontPs, lblMontOeo, lblMontObra, lblMontSup, lblMontEco, lblAmtAcces, lblAmtRefor, lblAmtSust, lblStatusPI, lblStatTabVal;
    /**
     * Concept amount labels and their rows; ObtenerDatos writes "-" and hides the row when the
     * record amount for that concept is "0".
     */
    TextView lblaccesibilidad,lblsustentabilidad,lblespacio_auxiliar_t,lblestudios_y_dictamenes,lbldemolicion_total_de_vivienda,lblsuministro_y_acarreo,lblreforzamiento,lbldesmantelamiento,lblobra_preventiva,lblespacio_auxiliar;
    LinearLayout lnRinicial, lnAvance,lnsustentabilidad,lnespacio_auxiliar_t,lnestudios_y_dictamenes,lnaccesibilidad,lndemolicion_total_de_vivienda,lnsuministro_y_acarreo,lnreforzamiento,lndesmantelamiento,lnobra_preventiva,lnespacio_auxiliar;

    /**
     * Each Aplico and Ejecuto pair answers one concept with S and N buttons; the listeners in
     * effect store "1" for S and "2" for N in the String field of the same name, which the save
     * methods pass on.
     */
    RadioGroup rgAplico_obra_preventiva,rgEjecuto_obra_preventiva, rgAplico_demolicion_total_de_vivienda,rgEjecuto_demolicion_total_de_vivienda, rgAplico_desmantelamiento,rgEjecuto_desmantelamiento, rgAplico_estudios_y_dictamenes,rgEjecuto_estudios_y_dictamenes, rgAplico_reforzamiento,rgEjecuto_reforzamiento, rgAplico_espacio_auxiliar,rgEjecuto_espacio_auxiliar, rgAplico_suministro_y_acarreo,rgEjecuto_suministro_y_acarreo,  rgAplico_accesibilidad,rgEjecuto_accesibilidad, rgAplico_sustentabilidad,rgEjecuto_sustentabilidad,  rgAplico_espacio_auxiliar_t,rgEjecuto_espacio_auxiliar_t, rgMobra,rgMat, rgCond,rgCambEstI,rgCambEst,rgCumpLibI,rgCumpLib;

    /**
     * Observation texts for each concept's two answers; they are read only when the matching save
     * button is pressed.
     */
    EditText txtOAplico_obra_preventiva,txtOejecuto_obra_preventiva, txtOAplico_demolicion_total_de_vivienda,txtOejecuto_demolicion_total_de_vivienda, txtOAplico_desmantelamiento,txtOejecuto_desmantelamiento, txtOAplico_estudios_y_dictamenes,txtOejecuto_estudios_y_dictamenes, txtOAplico_reforzamiento,txtOejecuto_reforzamiento, txtOAplico_espacio_auxiliar,txtOejecuto_espacio_auxiliar, txtOAplico_suministro_y_acarreo,txtOejecuto_suministro_y_acarreo,  txtOAplico_accesibilidad,txtOejecuto_accesibilidad, txtOAplico_sustentabilidad,txtOejecuto_sustentabilidad,  txtOAplico_espacio_auxiliar_t,txtOejecuto_espacio_auxiliar_t;

    /**
     * Camera and preview views for concept photos: slots 18 to 21 on the start tab, 22 to 24 on
     * progress and 25 to 27 on completion.
     */
    ImageView imgFoto_obra_preventiva,imgPrevF_obra_preventiva, imgFoto_demolicion_total_de_vivienda,imgPrevF_demolicion_total_de_vivienda, imgFoto_desmantelamiento,imgPrevF_desmantelamiento, imgFoto_estudios_y_dictamenes,imgPrevF_estudios_y_dictamenes, imgFoto_reforzamiento,imgPrevF_reforzamiento, imgFoto_espacio_auxiliar,imgPrevF_espacio_auxiliar, imgFoto_suministro_y_acarreo,imgPrevF_suministro_y_acarreo,  imgFoto_accesibilidad,imgPrevF_accesibilidad, imgFoto_sustentabilidad,imgPrevF_sustentabilidad,  imgFoto_espacio_auxiliar_t,imgPrevF_espacio_auxiliar_t;

    /**
     * Folio is the key of the loaded beneficiary. s_ri, s_so, s_to and s_ic come from record
     * indices 90 to 93, and "0" in any of them colours the tab header with colorAccent. The three
     * Ultimo values are the baselines the percentage and amount checks compare against; they start
     * at "0", limpiar sets them to "" and deshInicio and deshAvance reload them.
     */
    String Folio,vQuincena, vQuincenaO,s_ri="",s_so="",s_to="",s_ic="", UltimoAvanceReal="0", UltimoAvanceEstimado="0", UltimoMonto="0";
    /**
     * A is passed to map as latitude and L as longitude; ObtenerDatos replaces them from record
     * indices 101 and 102 when those parse, and otherwise the constructor's values remain.
     */
    Double L, A;

    /**
     * itemsBusqueda is the positional record from Local.Busqueda and every panel reads fixed
     * indices of it, so the record layout and these indices must change together. null means
     * nothing was found; Buscar empties the list after loading.
     */
    ArrayList<String> itemsBusqueda = null;

    EditText txtFaTermino,txtFoto1I,txtFoto2I,txtFoto3I,txtFoto4I,txtFoto1In,txtFoto2In,txtFoto3In,txtFoto4In,txtFoto1Av,txtFoto2Av,txtFoto3Av,txtFoto4Av,txtFoto1F,txtFoto2F,txtFoto3F,txtFoto4F,txtFreporte,txtFtermino,txtCondQ,txtMonto,txtFinicio,txtAvReal,txtAvEst,txtAmtEjrc,txtFdObra,txtCMob,txtMontoFn,txtProcnt,txtDesface,txtNrep,txtObsGral,txtFrepFin,
            txtAvRealI,txtAvEstI, txtObsCumpI,txtObsEstI, txtObsCump,txtObsEst, txtAmtEjrcI,txtObsGralI, txtFreporteI, txtNrepI, txtDesfaceI, txtAmtProgI, txtAmtProg;


    /**
     * formato renders amounts for display, e.g. 1234.5 becomes "$1,234.5" and 15000 becomes
     * "$15,000", since the # digits drop trailing zeros. Values shown this way are stripped of "$"
     * and "," again before any comparison.
     */
    DecimalFormat formato;
    /**
     * calendar backs the platform date and time pickers opened from imgFaTermino; onDateSet and
     * onTimeSet write the chosen values into it, so a reopened picker starts from the last choice.
     */
    private Calendar calendar;


    /**
     * Dias is the planned duration CalcularDias gives for the record's intervention type;
     * deshInicio computes an estimated end date from it only when it is not 0.
     */
    int Dias;
    /**
     * The desh methods set these from whether each tab's date came back filled, a filled date
     * meaning the report is already stored. Ocultar reads them to pick the panel and to decide
     * whether the New buttons appear.
     */
    boolean TieneInicio, TieneAvance, TieneIncidencia, TieneTermino;

    //BD
    CsSeguimiento Local = new CsSeguimiento();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsAlertas alerta = new CsAlertas();
    CsImagen img = new CsImagen();
    /**
     * compara performs every date, percentage, amount and completeness check on this screen; the
     * boolean each check returns decides whether an entry is kept, cleared or saved.
     */
    CsCompara compara = new CsCompara();
    /**
     * catalogos is created in onCreateView before any spinner asks it for an adapter.
     */
    CsSpinner catalogos;
    /**
     * RutaAbsoluta is the path of the file given to the latest camera request; each tomarFoto call
     * overwrites it, so onActivityResult can only show the most recent capture.
     */
    String RutaAbsoluta ="";
    /**
     * fotoCons is the slot of the pending capture and also its request code; onActivityResult
     * accepts a result only when its code equals this value.
     */
    Integer fotoCons =1;

    /**
     * UltimaActualizacion is the date of the stored start or progress report; the same-day checks
     * compare it with fechaActual and several date pickers validate against it. It stays null
     * until a desh method finds a filled date.
     */
    String UltimaActualizacion;
    /**
     * Incident photos as Base64 text and their captions; the constructor starts them empty and
     * NuevoIncidencia sends them.
     */
    String cofoto1,cofoto2,cofoto3,cofoto4,coobs1,coobs2,coobs3,coobs4;


    // **Nueva combinacion**
    Integer fotoid = 0;
    /**
     * fotoid names the slot a preview tap asks ver_actual to open, and the camera buttons set it
     * as well; slots run from 1 to 27, with 17 used by imgCis. A capture sets the counter of slots
     * 1 to 8 to 1 and of slots 9 to 27 to the slot number itself.
     */
    Integer img1 = 0, img2 = 0, img3 = 0, img4 = 0;
    Integer img5 = 0, img6 = 0, img7 = 0, img8 = 0, img9 = 0, img10 = 0;
    /**
     * The img counters all start at 0; a taken photo sets its own and limpiar resets them.
     */
    Integer img11 = 0, img12 = 0, img13 = 0, img14 = 0, img15 = 0, img16 = 0, img17 = 0, img18 = 0, img19 = 0, img20 = 0;
    Integer img21 = 0, img22 = 0, img23 = 0, img24 = 0, img25 = 0, img26 = 0, img27 = 0;
    /**
     * Values every save sends: the folio, the fiscal year from record index 99, actualizacion as
     * yyyy-MM-dd HH:mm:ss of Fecha, cve_bajal fixed to "A", the user from preferences and status
     * fixed to "0". fechaActual is Fecha as yyyy-MM-dd and feeds the same-day checks and default
     * dates.
     */
    String folio_conavi = "", ejercicio_fiscal = "", actualizacion = "", cve_bajal = "", usuario = "", status = "", fechaActual = "";

    //**PESTAÑA INICIO DE OBRA**
    String fecha_inicio_obra = "", fecha_est_termino = "", pct_obra = "", mano_obra_disp = "", mano_obra = "";
    /**
     * Start answers: mano_obra, material_disp and cond_inicio_obra hold "1" or "2" from their
     * radio groups and "" after limpiar; the remaining start values are read from text fields when
     * Save is pressed.
     */
    String material_disp= "", cond_inicio_obra = "", obs_cond_ini_obra = "";
    /**
     * rifoto1 to rifoto4 carry the start photos as resized Base64 JPEG text, riobs1 to riobs4
     * their captions.
     */
    String rifoto1 = "", rifoto2 = "", rifoto3 = "", rifoto4 = "", riobs1= "", riobs2 = "", riobs3 = "", riobs4 = "";
    /**
     * Concept amounts copied from the record by ObtenerDatos; "0" means the concept's row is
     * hidden, any other value is the raw amount shown through formato.
     */
    String obra_preventiva = "", demolicion_total_de_vivienda = "", desmantelamiento = "", estudios_y_dictamenes = "";
    /**
     * For each concept five values travel together: Aplico and Ejecuto as "1" or "2", their two
     * observation texts, and the photo as Base64 text.
     */
    String Aplico_obra_preventiva = "", OAplico_obra_preventiva = "", Ejecuto_obra_preventiva = "", Oejecuto_obra_preventiva = "", Foto_obra_preventiva = "";
    String Aplico_demolicion_total_de_vivienda = "", OAplico_demolicion_total_de_vivienda = "", Ejecuto_demolicion_total_de_vivienda = "", Oejecuto_demolicion_total_de_vivienda = "", Foto_demolicion_total_de_vivienda = "";
    String Aplico_desmantelamiento = "", OAplico_desmantelamiento = "", Ejecuto_desmantelamiento = "", Oejecuto_desmantelamiento = "", Foto_desmantelamiento = "";
    String Aplico_estudios_y_dictamenes = "", OAplico_estudios_y_dictamenes = "", Ejecuto_estudios_y_dictamenes = "", Oejecuto_estudios_y_dictamenes = "", Foto_estudios_y_dictamenes = "";
    /**
     * Progress report values that NuevoAvance fills from the progress tab; Acambios_estructurales
     * and Acumple_avance come from their radio groups, and Aquincena is copied from vQuincena.
     */
    String Aoficio = "", Afecha_oficio = "", Aobs_generales = "", Apct_estimado = "", Apct_obra = "", Amonto_ejercido = "", Acambios_estructurales = "", Aobs_cambios = "";
    String Acumple_avance = "", Aobs_cumple = "", Aid_avance = "", Aquincena = "";

    //**PESTAÑA FUNDIMENTACION**
    String sofoto1= "", sofoto2= "", sofoto3 = "", sofoto4 = "", soobs1= "", soobs2 = "", soobs3 = "", soobs4 = "";
    /**
     * Progress tab photos as Base64 text with their captions, followed by the amounts of the three
     * concepts shown on that tab.
     */
    String reforzamiento = "", espacio_auxiliar = "", suministro_y_acarreo = "";
    String Aplico_reforzamiento = "", OAplico_reforzamiento = "", Ejecuto_reforzamiento = "", Oejecuto_reforzamiento = "", Foto_reforzamiento = "";
    String Aplico_espacio_auxiliar = "", OAplico_espacio_auxiliar = "", Ejecuto_espacio_auxiliar = "", Oejecuto_espacio_auxiliar = "", Foto_espacio_auxiliar = "";
    String Aplico_suministro_y_acarreo = "", OAplico_suministro_y_acarreo = "", Ejecuto_suministro_y_acarreo = "", Oejecuto_suministro_y_acarreo = "", Foto_suministro_y_acarreo = "";

    //**TERMINACION OBRA**
    String Tfecha_reporte = "", Tmonto_subsidio = "", Testado_agua = "", Testado_drenaje = "", Testado_energia = "";
    /**
     * Completion report values; NuevoFin fills them from the completion tab, including the service
     * spinner states as text.
     */
    String tofoto1 = "", tofoto2 = "", tofoto3 = "", tofoto4 = "", Tfecha_reporteao = "", Tfecha_reportedo = "", toobs1 = "", toobs2 = "", toobs3 = "", toobs4 = "";
    String accesibilidad = "", sustentabilidad = "", espacio_auxiliar_t = "";
    String Aplico_accesibilidad = "", OAplico_accesibilidad = "", Ejecuto_accesibilidad = "", Oejecuto_accesibilidad = "", Foto_accesibilidad = "";
    String Aplico_sustentabilidad = "", OAplico_sustentabilidad = "", Ejecuto_sustentabilidad = "", Oejecuto_sustentabilidad = "", Foto_sustentabilidad = "";
    String Aplico_espacio_auxiliar_t = "", OAplico_espacio_auxiliar_t = "", Ejecuto_espacio_auxiliar_t = "", Oejecuto_espacio_auxiliar_t = "", Foto_espacio_auxiliar_t = "";

    //CIERRE ANTICIPADO
    String Coficio = "", Cfecha_oficio = "", Cobs_generales = "", Cpct_estimado = "", Cpct_obra = "", Cmonto_ejercido = "", Ccambios_estructurales = "", Cobs_cambios = "";
    /**
     * NuevoIncidencia fills and sends these C-prefixed incident values.
     */
    String Ccumple_avance = "", Cobs_cumple = "", Cid_avance = "", Cquincena = "";

    /**
     * Fragments need a public no-argument constructor so the platform can recreate them. This one
     * starts the incident photo strings empty and sets the position the map shows until a record
     * supplies its own coordinates.
     */
    public SeguimientoFragment() {
        cofoto1 = "";
        cofoto2 = "";
        cofoto3 = "";
        cofoto4 = "";
        coobs1 = "";
        coobs2 = "";
        coobs3 = "";
        coobs4 = "";
        // Default position (longitude, latitude)
        L = -99.125336;
        A = 19.324935;
    }

    /**
     * Routes the system back action to SalirDialog so leaving asks for confirmation. Registering
     * with this fragment as lifecycle owner keeps the callback active only while the fragment is
     * started and removes it when the fragment is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Builds the screen in a fixed order: inflate, set up pager and tab icons, bind controls in
     * init, create dialogs, attach every listener, fill the catalog spinners, draw the map and
     * derive the date strings. init must come before the listeners because every listener is
     * attached to a field that init assigns.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // SEGUIMIENTO
        view = inflater.inflate(R.layout.fragment_seguimiento, container, false);

        myContext.getFragmentManager();
        // The pager adapter receives the child fragment manager, so the tab pages live inside this
        // fragment and go away with it.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this, getChildFragmentManager());
        ViewPager vp = ( ViewPager ) view.findViewById( R.id.view_pager );
        vp.setAdapter( adapter );

        TabLayout tabs = view.findViewById( R.id.tabs );
        tabs.setupWithViewPager( vp );
        // Icons are set by tab position, and this order matches Ocultar's keys "1" to "5": ACUSE
        // DE PROYECTO, INICIO DE OBRA, AVANCE DE OBRA, TERMINO DE OBRA and INCIDENCIAS. The array
        // has five entries, so the adapter must not supply more than five tabs.
        int[] imageResId = {
                R.drawable.acuse,
                R.drawable.inicio,
                R.drawable.avance,
                R.drawable.termino,
                R.drawable.incidencia
        };
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setIcon(imageResId[i]);
        }
        n = new PlaceholderFragment();
        tabs = view.findViewById( R.id.tabs );
        catalogos = new CsSpinner();
        new CsOperacionesLocales();

        init();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Gestor de Imagenes");
        builder.setMessage("¿Que desea hacer?");
        builder.setCancelable(false);
        builder.setNegativeButton("Cambiar Imagen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNeutralButton("Ver imagen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               ver_actual();
            }
        });

        DagProgress = new AlertDialog.Builder(getActivity());
        DagProgress.setTitle("Administrador de descargas");
        DagProgress.setMessage("Espera");
        DagProgress.setCancelable(false);

        DagP = DagProgress.create();
        // The waiting dialog is created once here; the search button, the beneficiary listener and
        // Redimension show this same instance, and Buscar dismisses it.
        progressDialog = getDialogProgressBar().create();


        imgFinicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Selector "2" checks the chosen end date against the start date in txtFinicio before
        // accepting it.
        imgFtermino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePickerDialog("2");

            }
        });

        imgFreporte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // This picker reports to the fragment itself, so the choice lands in onDateSet, which
        // validates it and then asks for a time; the other date icons go through
        // showDatePickerDialog instead.
        imgFaTermino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        SeguimientoFragment.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Selector "5" fills txtFrepFin after checking the date against UltimaActualizacion.
        imgFrepFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("5");
            }
        });

        // Selector "6" fills txtFdObra under the same check.
        imgFdObr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("6");
            }
        });

        // Selector "7" fills the incident report date under the same check.
        imgFreporteI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("7");
            }
        });

        // Camera buttons set fotoid and call tomarFoto with that slot and a file prefix built from
        // Folio, e.g. Folio "123" gives "123_foto_inicio_1"; tomarFoto appends "_" and
        // createTempFile adds a generated part and ".jpg". The slot comes back as the request
        // code, which routes the picture to the right preview and Base64 field.
        imgFoto1In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=1;
                tomarFoto(fotoid,Folio+"_foto_inicio_1");

            }
        });

        imgFoto2In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=2;
                tomarFoto(fotoid,Folio+"_foto_inicio_2");

            }
        });

        // Slots 3 to 8 already belong to the first two photos of the other tabs, so the third and
        // fourth start photos use 9 and 10.
        imgFoto3In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=9;
                tomarFoto(fotoid,Folio+"_foto_inicio_3");


            }
        });

        imgFoto4In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=10;
                tomarFoto(fotoid,Folio+"_foto_inicio_4");

            }
        });

        // Start-tab concept photos use slots 18 to 21; no camera button uses 17, which only shows
        // the record image in imgCis.
        imgFoto_obra_preventiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=18;
                tomarFoto(fotoid,Folio+"_foto_obra_preventiva");
            }
        });

        imgFoto_demolicion_total_de_vivienda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=19;
                tomarFoto(fotoid,Folio+"_foto_demolicion_total_de_vivienda");
            }
        });

        imgFoto_desmantelamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=20;
                tomarFoto(fotoid,Folio+"_foto_desmantelamiento");
            }
        });

        imgFoto_estudios_y_dictamenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=21;
                tomarFoto(fotoid,Folio+"_foto_estudios_y_dictamenes");
            }
        });

        // Progress photos use slots 3 and 4 for the first pair and 11 and 12 for the second; their
        // results land in sofoto1 to sofoto4.
        imgFoto1Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=3;
                tomarFoto(fotoid,Folio+"_foto_avance_1");

            }
        });

        imgFoto2Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=4;
                tomarFoto(fotoid,Folio+"_foto_avance_2");

            }
        });

        imgFoto3Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=11;
                tomarFoto(fotoid,Folio+"_foto_avance_3");

            }
        });

        imgFoto4Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=12;
                tomarFoto(fotoid,Folio+"_foto_avance_4");

            }
        });


        // Progress concept photos use slots 22 to 24.
        imgFoto_reforzamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=22;
                tomarFoto(fotoid,Folio+"_foto_reforzamiento");
            }
        });

        imgFoto_espacio_auxiliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=23;
                tomarFoto(fotoid,Folio+"_foto_espacio_auxiliar");
            }
        });

        imgFoto_suministro_y_acarreo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=24;
                tomarFoto(fotoid,Folio+"_foto_suministro_y_acarreo");
            }
        });


        // Completion photos use slots 5, 6, 13 and 14; their results land in tofoto1 to tofoto4.
        imgFoto1F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=5;
                tomarFoto(fotoid,Folio+"_foto_termino_1");

            }
        });

        imgFoto2F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=6;
                tomarFoto(fotoid,Folio+"_foto_termino_2");

            }
        });

        imgFoto3F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=13;
                tomarFoto(fotoid,Folio+"_foto_termino_3");

            }
        });

        imgFoto4F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=14;
                tomarFoto(fotoid,Folio+"_foto_termino_4");

            }
        });


        // Completion concept photos use slots 25 to 27.
        imgFoto_accesibilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=25;
                tomarFoto(fotoid,Folio+"_foto_accesibilidad");
            }
        });

        imgFoto_sustentabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=26;
                tomarFoto(fotoid,Folio+"_foto_sustentabilidad");
            }
        });

        imgFoto_espacio_auxiliar_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=27;
                tomarFoto(fotoid,Folio+"_foto_espacio_auxiliar_t");
            }
        });

        // Incident photos use slots 7, 8, 15 and 16; their results land in cofoto1 to cofoto4.
        imgFoto1I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=7;
                tomarFoto(fotoid,Folio+"_foto_incidencia_1");

            }
        });

        imgFoto2I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=8;
                tomarFoto(fotoid,Folio+"_foto_incidencia_2");

            }
        });

        imgFoto3I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=15;
                tomarFoto(fotoid,Folio+"_foto_incidencia_3");

            }
        });

        imgFoto4I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=16;
                tomarFoto(fotoid,Folio+"_foto_incidencia_4");

            }
        });


        // Preview taps set fotoid and open ver_actual. Both branches of the counter test call
        // ver_actual, so whether a new photo was taken does not change what opens: the viewer
        // shows whatever drawable the preview currently holds, a new capture or an image loaded
        // from the record.
        imgPrevF1In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid=1;

                if (img1.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();
                }

            }
        });

        imgPrevF2In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 2;

                if (img2.intValue() == 0) {
                    ver_actual();

                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 9;

                if (img9.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 10;

                if (img10.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_obra_preventiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 18;

                if (img18.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_demolicion_total_de_vivienda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 19;

                if (img19.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_desmantelamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 20;

                if (img20.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_estudios_y_dictamenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 21;

                if (img21.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF1Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 3;

                if (img3.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 4;

                if (img4.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 11;

                if (img11.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 12;

                if (img12.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_reforzamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 22;

                if (img22.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_espacio_auxiliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 23;

                if (img23.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_suministro_y_acarreo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 24;

                if (img24.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });



        imgPrevF1F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 5;

                if (img5.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 6;

                if (img6.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 13;

                if (img13.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 14;

                if (img14.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_accesibilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 25;

                if (img25.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_sustentabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 26;

                if (img26.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_espacio_auxiliar_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 27;

                if (img27.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF1I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 7;

                if (img7.intValue() == 0) {
                       ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 8;

                if (img8.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 15;

                if (img15.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 16;

                if (img16.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        // imgCis has no camera button; slot 17 only views the record image that ObtenerDatos
        // decodes from index 100.
        imgCis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 17;

                if (img17.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        // Redimension asks storage whether each stored photo column passes SelectFoto and, when
        // all do, reloads the record.
        btnRedimension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Redimension();
            }
        });

        // Typed search: an empty box only raises an alert. Otherwise the typed text becomes Folio,
        // the screen is cleared and a beneficiary adapter is built from the same text.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txtBusqueda.getText().toString().equals(""))
                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO", R.drawable.linear_alert_w);
                else {

                    progressDialog.show();
                    Folio=txtBusqueda.getText().toString();
                    limpiar();

                    SpinnerAdapter spinnerAdapter = catalogos.ObtenerBenefBusqS(getActivity(), txtBusqueda.getText().toString());

                    // An adapter with one item or fewer is reported as no match, and cboBnf keeps
                    // its previous list.
                    if(spinnerAdapter.getCount() <=1){
                        alerta.alertas(getActivity(),"NO SE ENCONTRÓ NINGÚN BENEFICIARIO", R.drawable.linear_alert_w);
                    }
                    else {
                        alerta.alertas(getActivity(),"SELECCIONA A UN BENEFICIARIO DE LA LISTA", R.drawable.linear_alert_w);
                        // The search result replaces the beneficiary list; picking an entry from
                        // it fires the cboBnf listener, which loads the record.
                        cboBnf.setAdapter(spinnerAdapter);

                    }

                    progressDialog.dismiss();
                }
            }
        });

        // BOTON GUARDAR INICIO
        btnGuardarIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NuevoInicio();
            }
        });

        // BOTON GUARDAR AVANCE
        btnGuardarAv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NuevoAvance();
            }
        });

        // BOTON NUEVO AVANCE
        btnNuevoAv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(compara.compara_fechas(getActivity(), UltimaActualizacion,fechaActual)){
                    limpiarAv();
                }
                else
                    alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UN AVANCE EL MISMO DÍA", R.drawable.linear_alert_w);
            }
        });

        // BOTON NUEVO FIN
        btnGuardarFn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NuevoFin();

            }
        });

        // BOTON NUEVA INCIDENCIA
        btnGuardarIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NuevoIncidencia();
            }
        });

        // BOTON NUEVA INCIDENCIA
        btnNuevoIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(compara.compara_fechas(getActivity(), UltimaActualizacion,fechaActual))
                    limpiariC();
                else
                    alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UNA INCIDENCIA EL MISMO DÍA", R.drawable.linear_alert_w);
            }
        });

        // BOTON VOLVER BUSQUEDA
        btnVolverB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lnBusqueda.setVisibility(LinearLayout.VISIBLE);
                lnCampos.setVisibility(LinearLayout.GONE);
            }
        });

// ListenerControl Tab

         tabs.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                i = String.valueOf((tab.getPosition()) + 1);

                        Ocultar(i);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        } );

        // Listeners Tab1
        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                cboPr.setAdapter(catalogos.ObtenerPr(getActivity(), cboEjFiscal.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboPr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Fiscal year and program select the states.
                cboEd.setAdapter(catalogos.ObtenerEdo(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboEd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Fiscal year, program and state select the municipalities.
                cboMn.setAdapter(catalogos.ObtenerMun(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(), cboEd.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboMn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // The four choices above select the providers.
                cboPs.setAdapter(catalogos.ObtenerPrSv(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // All five choices select the beneficiaries offered in cboBnf.
                cboBnf.setAdapter(catalogos.ObtenerBenef(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString(),cboPs.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboBnf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The screen is cleared on every selection, including the --SELECCIONA--
                // placeholder, so no values of the previous beneficiary remain on screen.
                limpiar();
                if (!cboBnf.getSelectedItem().toString().equals("--SELECCIONA--")){
                    limpiar();
                    String var = cboBnf.getSelectedItem().toString();
                    // A real entry is text whose part before the first "_" is the folio, e.g.
                    // "12345_NAME" gives Folio "12345"; the waiting dialog is then shown and
                    // Buscar loads the record.
                    String[] values = var.split("_");

                    Folio = values[0];


                    progressDialog.show();


                    new Buscar().execute();

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Labour answer: S stores "1" and enables the count field; N stores "2", disables the
        // field and empties it so no earlier count is sent.
        rgMobra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdMobraS:
                        txtCMob.setEnabled(true);
                        mano_obra ="1";
                        break;

                    case R.id.rdMobraN:
                        txtCMob.setEnabled(false);
                        mano_obra ="2";
                        txtCMob.setText("");
                        break;
                }
            }
        });

        // Material answer: S stores "1", N stores "2".
        rgMat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdMatS:
                        material_disp = "1";
                        break;

                    case R.id.rdMatN:
                        material_disp = "2";
                        break;
                }
            }
        });


        // A RadioGroup keeps a single checked-change listener, so the registrations further down
        // for these same six groups replace the ones in this block, and those later listeners are
        // the ones that run.
        rgAplico_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_obra_preventivaS:
                        Aplico_obra_preventiva = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgEjecuto_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_obra_preventivaS:
                        Ejecuto_obra_preventiva = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgAplico_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_demolicion_total_de_viviendaS:
                        Aplico_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgEjecuto_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_demolicion_total_de_viviendaS:
                        Ejecuto_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgAplico_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_desmantelamientoS:
                        Aplico_desmantelamiento = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_desmantelamientoS:
                        Ejecuto_desmantelamiento = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgAplico_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_estudios_y_dictamenesS:
                        Aplico_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });

        rgEjecuto_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_estudios_y_dictamenesS:
                        Ejecuto_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });



        // Listener in effect for this group: S stores "1" and N stores "2". clearCheck calls
        // listeners with -1, which matches no case, so clearing the buttons leaves the String as
        // it was; limpiar resets the Strings separately.
        rgAplico_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_obra_preventivaS:
                        Aplico_obra_preventiva = "1";
                        break;

                    case R.id.rdAplico_obra_preventivaN:
                        Aplico_obra_preventiva = "2";
                        break;
                }
            }
        });

        // Same scheme for whether the preventive work was carried out.
        rgEjecuto_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_obra_preventivaS:
                        Ejecuto_obra_preventiva = "1";
                        break;

                    case R.id.rdEjecuto_obra_preventivaN:
                        Ejecuto_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgAplico_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_demolicion_total_de_viviendaS:
                        Aplico_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdAplico_demolicion_total_de_viviendaN:
                        Aplico_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgEjecuto_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_demolicion_total_de_viviendaS:
                        Ejecuto_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdEjecuto_demolicion_total_de_viviendaN:
                        Ejecuto_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });


        rgAplico_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_desmantelamientoS:
                        Aplico_desmantelamiento = "1";
                        break;

                    case R.id.rdAplico_desmantelamientoN:
                        Aplico_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_desmantelamientoS:
                        Ejecuto_desmantelamiento = "1";
                        break;

                    case R.id.rdEjecuto_desmantelamientoN:
                        Ejecuto_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgAplico_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_estudios_y_dictamenesS:
                        Aplico_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdAplico_estudios_y_dictamenesN:
                        Aplico_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });

        rgEjecuto_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_estudios_y_dictamenesS:
                        Ejecuto_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdEjecuto_estudios_y_dictamenesN:
                        Ejecuto_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });






        // Progress-tab concept answers use the same "1" and "2" scheme and are sent by
        // NuevoAvance.
        rgAplico_reforzamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_reforzamientoS:
                        Aplico_reforzamiento = "1";
                        break;

                    case R.id.rdAplico_reforzamientoN:
                        Aplico_reforzamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_reforzamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_reforzamientoS:
                        Ejecuto_reforzamiento = "1";
                        break;

                    case R.id.rdEjecuto_reforzamientoN:
                        Ejecuto_reforzamiento = "2";
                        break;
                }
            }
        });


        rgAplico_espacio_auxiliar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_espacio_auxiliarS:
                        Aplico_espacio_auxiliar = "1";
                        break;

                    case R.id.rdAplico_espacio_auxiliarN:
                        Aplico_espacio_auxiliar = "2";
                        break;
                }
            }
        });

        rgEjecuto_espacio_auxiliar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_espacio_auxiliarS:
                        Ejecuto_espacio_auxiliar = "1";
                        break;

                    case R.id.rdEjecuto_espacio_auxiliarN:
                        Ejecuto_espacio_auxiliar = "2";
                        break;
                }
            }
        });

        rgAplico_suministro_y_acarreo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_suministro_y_acarreoS:
                        Aplico_suministro_y_acarreo = "1";
                        break;

                    case R.id.rdAplico_suministro_y_acarreoN:
                        Aplico_suministro_y_acarreo = "2";
                        break;
                }
            }
        });

        rgEjecuto_suministro_y_acarreo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_suministro_y_acarreoS:
                        Ejecuto_suministro_y_acarreo = "1";
                        break;

                    case R.id.rdEjecuto_suministro_y_acarreoN:
                        Ejecuto_suministro_y_acarreo = "2";
                        break;
                }
            }
        });

        // Start condition: S stores "1" and disables and empties the explanation field; N stores
        // "2" and enables it, so explanation text is sent only with an N answer.
        rgCond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdCondS:
                        cond_inicio_obra = "1";
                        txtCondQ.setEnabled(false);
                        txtCondQ.setText("");
                        break;

                    case R.id.rdCondN:
                        cond_inicio_obra ="2";
                        txtCondQ.setEnabled(true);
                        break;
                }
            }
        });



        // Structural changes: S enables the observation, N disables and empties it, so observation
        // text travels only with a yes answer.
        rgCambEst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdCambEstS:
                        Acambios_estructurales = "1";
                        txtObsEst.setEnabled(true);
                        break;

                    case R.id.rdCambEstN:
                        Acambios_estructurales ="2";
                        txtObsEst.setEnabled(false);
                        txtObsEst.setText("");
                        break;
                }
            }
        });

        // Compliance works the other way round: S disables and empties the observation and N
        // enables it, so text is captured only for a no answer.
        rgCumpLib.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdCumpLibS:
                        Acumple_avance = "1";
                        txtObsCump.setEnabled(false);
                        txtObsCump.setText("");
                        break;

                    case R.id.rdCumpLibN:
                        Acumple_avance ="2";
                        txtObsCump.setEnabled(true);
                        break;
                }
            }
        });

        // Incident-tab copies store into Ccambios_estructurales and Ccumple_avance and follow the
        // same enable rules as the progress tab.
        rgCambEstI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdCambEstIS:
                        Ccambios_estructurales = "1";
                        txtObsEstI.setEnabled(true);
                        break;

                    case R.id.rdCambEstIN:
                        Ccambios_estructurales ="2";
                        txtObsEstI.setEnabled(false);
                        txtObsEstI.setText("");
                        break;
                }
            }
        });

        rgCumpLibI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdCumpLibIS:
                        Ccumple_avance = "1";
                        txtObsCumpI.setEnabled(false);
                        txtObsCumpI.setText("");
                        break;

                    case R.id.rdCumpLibIN:
                        Ccumple_avance ="2";
                        txtObsCumpI.setEnabled(true);
                        break;
                }
            }
        });


        // Completion-tab concept answers, sent by NuevoFin.
        rgAplico_accesibilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_accesibilidadS:
                        Aplico_accesibilidad = "1";
                        break;

                    case R.id.rdAplico_accesibilidadN:
                        Aplico_accesibilidad = "2";
                        break;
                }
            }
        });

        rgEjecuto_accesibilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_accesibilidadS:
                        Ejecuto_accesibilidad = "1";
                        break;

                    case R.id.rdEjecuto_accesibilidadN:
                        Ejecuto_accesibilidad = "2";
                        break;
                }
            }
        });


        rgAplico_sustentabilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_sustentabilidadS:
                        Aplico_sustentabilidad = "1";
                        break;

                    case R.id.rdAplico_sustentabilidadN:
                        Aplico_sustentabilidad = "2";
                        break;
                }
            }
        });


        rgEjecuto_sustentabilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_sustentabilidadS:
                        Ejecuto_sustentabilidad = "1";
                        break;

                    case R.id.rdEjecuto_sustentabilidadN:
                        Ejecuto_sustentabilidad = "2";
                        break;
                }
            }
        });


        rgAplico_espacio_auxiliar_t.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_espacio_auxiliar_tS:
                        Aplico_espacio_auxiliar_t = "1";
                        break;

                    case R.id.rdAplico_espacio_auxiliar_tN:
                        Aplico_espacio_auxiliar_t = "2";
                        break;
                }
            }
        });


        rgEjecuto_espacio_auxiliar_t.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_espacio_auxiliar_tS:
                        Ejecuto_espacio_auxiliar_t = "1";
                        break;

                    case R.id.rdEjecuto_espacio_auxiliar_tN:
                        Ejecuto_espacio_auxiliar_t = "2";
                        break;
                }
            }
        });


        // afterTextChanged rejects a start percentage that compara_avance does not accept against
        // "0" and empties the field. Emptying the text fires this watcher again, but the
        // empty-string test stops it there, so the watcher does not loop.
        txtProcnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!txtProcnt.getText().toString().equals("") && !compara.compara_avance(getContext(),"0",txtProcnt.getText().toString())){
                    alerta.alertas(getActivity(),"INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                    txtProcnt.setText("");
                }
            }
        });

        // LISTENERS CONTROLES VALIDACIÓN TAB1
        txtAvEst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(),UltimoAvanceEstimado,txtAvEst.getText().toString()))
                            txtDesface.setText(compara.Desface(getActivity(),txtAvEst.getText().toString(),txtAvReal.getText().toString()));
                        else{
                            alerta.alertas(getActivity(),"DEBES INGRESAR UN PORCENTAJE MAYOR AL "+UltimoAvanceEstimado+"%", R.drawable.linear_alert_w);
                            txtAvEst.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        // Same check for the real percentage against UltimoAvanceReal; an accepted value also
        // recomputes txtDesface from both fields.
        txtAvReal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                try {
                    if (compara.compara_avance(getActivity(), UltimoAvanceReal, txtAvReal.getText().toString()))
                        txtDesface.setText(compara.Desface(getActivity(), txtAvEst.getText().toString(), txtAvReal.getText().toString()));
                    else {
                        alerta.alertas(getActivity(), "DEBES INGRESAR UN PORCENTAJE MAYOR AL " + UltimoAvanceReal+"%", R.drawable.linear_alert_w);
                        txtAvReal.setText("");
                    }
                } catch(Exception e) {

                }
            }
        });

        // The programmed amount is shown formatted, so "$" and "," are stripped first, e.g.
        // "$1,234.5" becomes "1234.5". compara_importe gets the last amount, the new one and the
        // programmed one; on rejection both bounds are formatted into the alert and the field is
        // emptied. When UltimoMonto is "", Float.valueOf throws inside the alert, the catch
        // swallows it and the entry stays.
        txtAmtEjrc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {

                    String amt = txtAmtProg.getText().toString().replace("$", "").replace(",", "");

                    try {
                        if (!compara.compara_importe(getActivity(), UltimoMonto, txtAmtEjrc.getText().toString(), amt)) {
                            DecimalFormat df_mxn = new DecimalFormat("$#,###.##");

                            alerta.alertas(getActivity(), "DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE " + df_mxn.format(Float.valueOf(UltimoMonto)) + " PERO MENOR QUE EL IMPORTE PROGRAMADO DE " + df_mxn.format(Float.valueOf(amt)), R.drawable.linear_alert_w);
                            txtAmtEjrc.setText("");
                        }
                    } catch(Exception e) {

                    }
                }
            }
        });

        // Incident fields reuse the progress tab's baselines UltimoAvanceEstimado,
        // UltimoAvanceReal and UltimoMonto, and write the gap into txtDesfaceI.
        txtAvEstI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(),UltimoAvanceEstimado,txtAvEstI.getText().toString()))
                            txtDesfaceI.setText(compara.Desface(getActivity(),txtAvEstI.getText().toString(),txtAvRealI.getText().toString()));
                        else{
                            alerta.alertas(getActivity(),"DEBES INGRESAR UN PORCENTAJE MAYOR AL "+UltimoAvanceEstimado+"%", R.drawable.linear_alert_w);
                            txtAvEstI.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        txtAvRealI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(), UltimoAvanceReal, txtAvRealI.getText().toString()))
                            txtDesfaceI.setText(compara.Desface(getActivity(), txtAvEstI.getText().toString(), txtAvRealI.getText().toString()));
                        else {
                            alerta.alertas(getActivity(), "DEBES INGRESAR UN PORCENTAJE MAYOR AL " + UltimoAvanceReal+"%", R.drawable.linear_alert_w);
                            txtAvRealI.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        // Same amount rule as the progress tab, with txtAmtProgI as the upper bound.
        txtAmtEjrcI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {

                    String amt = txtAmtProgI.getText().toString().replace("$", "").replace(",", "");

                    try {
                        if (!compara.compara_importe(getActivity(), UltimoMonto, txtAmtEjrcI.getText().toString(), amt)) {
                            DecimalFormat df_mxn = new DecimalFormat("$#,###.##");
                            alerta.alertas(getActivity(), "DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE " + df_mxn.format(Float.valueOf(UltimoMonto)) + " PERO MENOR QUE EL IMPORTE PROGRAMADO DE " + df_mxn.format(Float.valueOf(amt)), R.drawable.linear_alert_w);
                            txtAmtEjrcI.setText("");
                        }
                    } catch(Exception e) {

                    }
                }
            }
        });

        // Spinners Ubicación
        cboEjFiscal.setAdapter(catalogos.ObtenerEf(getActivity()));
        // Setting the fiscal-year adapter above starts the spinner cascade; each service spinner
        // gets its own adapter from QServicios, so their selections are independent.
        cboPotable.setAdapter(catalogos.QServicios(getActivity()));
        cboDrenaje.setAdapter(catalogos.QServicios(getActivity()));
        cboEnergia.setAdapter(catalogos.QServicios(getActivity()));

        capaMapa = null;
        // First map call: capaMapa is null, so map builds the tile layer and the marker at the
        // constructor's position.
        map(A, L);

        // The map sits inside mainScrollView, so on press and drag the scroll view is told not to
        // take over the gesture, and the map can pan. Returning false on press and drag lets the
        // map view's own handling still run. On release, interception is allowed again and the
        // event is passed on too.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return false;
                }
            }
        });

        // QuincenaA returns an index as text and SelectQuincena turns it into a one-entry adapter,
        // so the spinner offers just that entry. A non-numeric value throws NumberFormatException
        // out of onCreateView.
        vQuincena = catalogos.QuincenaA(getActivity());
        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(vQuincena)));

        vQuincenaO = catalogos.QuincenaA(getActivity());
        cboQuincenaI.setAdapter(SelectQuincena(Integer.parseInt(vQuincenaO)));

        String PATTERN1 = "yyyy-MM-dd HH:mm:ss";
        String PATTERN2 = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN1);

        Long secs = Date.parse(Fecha.toString().substring(0, 19) + " " + "CDT" + " " + Calendar.getInstance().get(Calendar.YEAR));

        // actualizacion takes the full date-and-time form of Fecha and goes out with every save.
        actualizacion =  sdf.format(Fecha);

        sdf = new SimpleDateFormat(PATTERN2);
        // The same text is parsed again, but the day in the yyyy-MM-dd shape is taken from Fecha.
        // fechaActual is what the once-per-day checks on the new-progress and new-incident buttons
        // compare against.
        secs = Date.parse(Fecha.toString().substring(0, 19) + " " + "CDT" + " " + Calendar.getInstance().get(Calendar.YEAR));
        fechaActual =  sdf.format(Fecha);

        // Making the root focusable in touch mode lets it take focus when the screen appears.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        return view;
    }

    @Override
    public void onAttach( Activity activity ) {
        // myContext is set here, before super.onAttach. onCreateView dereferences it for the
        // activity's fragment manager, so this assignment must happen before the view is created. A
        // host that is not a FragmentActivity fails this cast.
        myContext=(FragmentActivity) activity;
        super.onAttach( activity );
    }

    /**
     * Binds every control from the inflated root and sets up the shared formats, with calendar
     * starting at the current moment. Each lookup is narrowed by a cast, so a layout id bound to a
     * different view class fails here with ClassCastException.
     */
    public void init(){
        formato = new DecimalFormat("$#,###.##");
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        calendar = Calendar.getInstance();

        // Assigns the tabs field; onCreateView's local of the same name refers to the same view.
        tabs = view.findViewById(R.id.tabs);
        mainScrollView = (ScrollView) view.findViewById(R.id.lnScroll);
        lnFinal = (LinearLayout)view.findViewById(R.id.lnFinal);
        lnTerminar = (LinearLayout)view.findViewById(R.id.lnTerminar);
        lnAcuse = (LinearLayout)view.findViewById(R.id.lnAcuse);
        lnRinicial = (LinearLayout)view.findViewById(R.id.lnRinicial);
        lnAvance = (LinearLayout)view.findViewById(R.id.lnAvance);
        lnFin = (LinearLayout)view.findViewById(R.id.lnFin);
        lnIncidencias = (LinearLayout)view.findViewById(R.id.lnIncidencias);
        lnBusqueda = (LinearLayout)view.findViewById(R.id.lnBusqueda);
        lnCampos = (LinearLayout)view.findViewById(R.id.lnCampos);
        lnAlert = (LinearLayout)view.findViewById(R.id.lnAlerta);
        txtTab = (TextView)view.findViewById(R.id.txtTab);
        lblAlert = (TextView)view.findViewById(R.id.lblAlert);

        imgCis = (ImageView)view.findViewById(R.id.imgCis);
        btnGuardarIc = (Button)view.findViewById(R.id.btnGuardarIc);
        btnNuevoIc = (Button)view.findViewById(R.id.btnnuevoIc);

        txtNrepI = (EditText)view.findViewById(R.id.txtNrepI);
        imgFreporteI = (ImageView)view.findViewById(R.id.imgFreporteI);
        txtFreporteI = (EditText)view.findViewById(R.id.txtFreporteI);
        cboQuincenaI = view.findViewById(R.id.cboQuincenaI);
        txtObsGralI = (EditText)view.findViewById(R.id.txtObsGralI);
        imgAvEstI = (ImageView)view.findViewById(R.id.imgAvEstI);
        txtAvEstI = (EditText)view.findViewById(R.id.txtAvEstI);
        imgAvRealI = (ImageView)view.findViewById(R.id.imgAvRealI);
        txtAvRealI = (EditText)view.findViewById(R.id.txtAvRealI);
        imgAmtEjrcI = (ImageView)view.findViewById(R.id.imgAmtEjrcI);
        txtAmtEjrcI = (EditText)view.findViewById(R.id.txtAmtEjrcI);
        imgAmtProgI = (ImageView)view.findViewById(R.id.imgAmtProgI);
        txtAmtProgI = (EditText)view.findViewById(R.id.txtAmtProgI);
        txtDesfaceI = (EditText)view.findViewById(R.id.txtDesfaceI);
        rgCambEstI = (RadioGroup)view.findViewById(R.id.rgCambEstI);
        txtObsEstI = (EditText)view.findViewById(R.id.txtObsEstI);
        rgCumpLibI = (RadioGroup)view.findViewById(R.id.rgCumpLibI);
        txtObsCumpI = (EditText)view.findViewById(R.id.txtObsCumpI);
        imgFoto1I = (ImageView)view.findViewById(R.id.imgFoto1I);
        imgPrevF1I = (ImageView)view.findViewById(R.id.imgPrevF1I);
        txtFoto1I = (EditText)view.findViewById(R.id.txtFoto1I);
        imgFoto2I = (ImageView)view.findViewById(R.id.imgFoto2I);
        imgPrevF2I = (ImageView)view.findViewById(R.id.imgPrevF2I);
        txtFoto2I = (EditText)view.findViewById(R.id.txtFoto2I);
        imgFoto3I = (ImageView)view.findViewById(R.id.imgFoto3I);
        imgPrevF3I = (ImageView)view.findViewById(R.id.imgPrevF3I);
        txtFoto3I = (EditText)view.findViewById(R.id.txtFoto3I);
        imgFoto4I = (ImageView)view.findViewById(R.id.imgFoto4I);
        imgPrevF4I = (ImageView)view.findViewById(R.id.imgPrevF4I);
        txtFoto4I = (EditText)view.findViewById(R.id.txtFoto4I);

        btnGuardarFn = (Button)view.findViewById(R.id.btnGuardarFn);
        imgFaTermino = (ImageView)view.findViewById(R.id.imgFaTermino);
        txtFaTermino = (EditText)view.findViewById(R.id.txtFaTermino);
        imgFrepFin = (ImageView)view.findViewById(R.id.imgFrepFin);
        txtFrepFin = (EditText)view.findViewById(R.id.txtFrepFin);
        imgFdObr = (ImageView)view.findViewById(R.id.imgFdObr);
        txtFdObra = (EditText)view.findViewById(R.id.txtFdObra);
        txtMontoFn = (EditText)view.findViewById(R.id.txtMontoFn);
        cboPotable = view.findViewById(R.id.cboPotable);
        cboDrenaje = view.findViewById(R.id.cboDrenaje);
        cboEnergia = view.findViewById(R.id.cboEnergia);
        imgFoto1F = (ImageView)view.findViewById(R.id.imgFoto1F);
        imgPrevF1F = (ImageView)view.findViewById(R.id.imgPrevF1F);
        txtFoto1F = (EditText)view.findViewById(R.id.txtFoto1F);
        imgFoto2F = (ImageView)view.findViewById(R.id.imgFoto2F);
        imgPrevF2F = (ImageView)view.findViewById(R.id.imgPrevF2F);
        txtFoto2F = (EditText)view.findViewById(R.id.txtFoto2F);
        imgFoto3F = (ImageView)view.findViewById(R.id.imgFoto3F);
        imgPrevF3F = (ImageView)view.findViewById(R.id.imgPrevF3F);
        txtFoto3F = (EditText)view.findViewById(R.id.txtFoto3F);
        imgFoto4F = (ImageView)view.findViewById(R.id.imgFoto4F);
        imgPrevF4F = (ImageView)view.findViewById(R.id.imgPrevF4F);
        txtFoto4F = (EditText)view.findViewById(R.id.txtFoto4F);

        lnaccesibilidad = (LinearLayout) view.findViewById(R.id.lnaccesibilidad);
        lblaccesibilidad = (TextView) view.findViewById(R.id.lblaccesibilidad);
        rgAplico_accesibilidad = (RadioGroup) view.findViewById(R.id.rgAplico_accesibilidad);
        txtOAplico_accesibilidad = (EditText) view.findViewById(R.id.txtOAplico_accesibilidad);
        rgEjecuto_accesibilidad = (RadioGroup) view.findViewById(R.id.rgEjecuto_accesibilidad);
        txtOejecuto_accesibilidad = (EditText) view.findViewById(R.id.txtOejecuto_accesibilidad);
        imgFoto_accesibilidad = (ImageView) view.findViewById(R.id.imgFoto_accesibilidad);
        imgPrevF_accesibilidad = (ImageView) view.findViewById(R.id.imgPrevF_accesibilidad);
        lnsustentabilidad = (LinearLayout) view.findViewById(R.id.lnsustentabilidad);
        lblsustentabilidad = (TextView) view.findViewById(R.id.lblsustentabilidad);
        rgAplico_sustentabilidad = (RadioGroup) view.findViewById(R.id.rgAplico_sustentabilidad);
        txtOAplico_sustentabilidad = (EditText) view.findViewById(R.id.txtOAplico_sustentabilidad);
        rgEjecuto_sustentabilidad = (RadioGroup) view.findViewById(R.id.rgEjecuto_sustentabilidad);
        txtOejecuto_sustentabilidad = (EditText) view.findViewById(R.id.txtOejecuto_sustentabilidad);
        imgFoto_sustentabilidad = (ImageView) view.findViewById(R.id.imgFoto_sustentabilidad);
        imgPrevF_sustentabilidad = (ImageView) view.findViewById(R.id.imgPrevF_sustentabilidad);
        lnespacio_auxiliar_t = (LinearLayout) view.findViewById(R.id.lnespacio_auxiliar_t);
        lblespacio_auxiliar_t = (TextView) view.findViewById(R.id.lblespacio_auxiliar_t);
        rgAplico_espacio_auxiliar_t = (RadioGroup) view.findViewById(R.id.rgAplico_espacio_auxiliar_t);
        txtOAplico_espacio_auxiliar_t = (EditText) view.findViewById(R.id.txtOAplico_espacio_auxiliar_t);
        rgEjecuto_espacio_auxiliar_t = (RadioGroup) view.findViewById(R.id.rgEjecuto_espacio_auxiliar_t);
        txtOejecuto_espacio_auxiliar_t = (EditText) view.findViewById(R.id.txtOejecuto_espacio_auxiliar_t);
        imgFoto_espacio_auxiliar_t = (ImageView) view.findViewById(R.id.imgFoto_espacio_auxiliar_t);
        imgPrevF_espacio_auxiliar_t = (ImageView) view.findViewById(R.id.imgPrevF_espacio_auxiliar_t);

        btnGuardarAv = (Button)view.findViewById(R.id.btnGuardarAv);
        btnNuevoAv = (Button)view.findViewById(R.id.btnnuevoAv);
        txtNrep = (EditText)view.findViewById(R.id.txtNrep);
        imgFreporte = (ImageView)view.findViewById(R.id.imgFreporte);
        txtFreporte = (EditText)view.findViewById(R.id.txtFreporte);
        cboQuincena = view.findViewById(R.id.cboQuincena);
        txtObsGral = (EditText)view.findViewById(R.id.txtObsGral);
        imgAvEst = (ImageView)view.findViewById(R.id.imgAvEst);
        txtAvEst = (EditText)view.findViewById(R.id.txtAvEst);
        imgAvReal = (ImageView)view.findViewById(R.id.imgAvReal);
        txtAvReal = (EditText)view.findViewById(R.id.txtAvReal);
        imgAmtEjrc = (ImageView)view.findViewById(R.id.imgAmtEjrc);
        txtAmtEjrc = (EditText)view.findViewById(R.id.txtAmtEjrc);
        imgAmtProg = (ImageView)view.findViewById(R.id.imgAmtProg);
        txtAmtProg = (EditText)view.findViewById(R.id.txtAmtProg);
        txtDesface = (EditText)view.findViewById(R.id.txtDesface);
        rgCambEst = (RadioGroup)view.findViewById(R.id.rgCambEst);
        txtObsEst = (EditText)view.findViewById(R.id.txtObsEst);
        rgCumpLib = (RadioGroup)view.findViewById(R.id.rgCumpLib);
        txtObsCump = (EditText)view.findViewById(R.id.txtObsCump);
        imgFoto1Av = (ImageView)view.findViewById(R.id.imgFoto1Av);
        imgPrevF1Av = (ImageView)view.findViewById(R.id.imgPrevF1Av);
        txtFoto1Av = (EditText)view.findViewById(R.id.txtFoto1Av);
        imgFoto2Av = (ImageView)view.findViewById(R.id.imgFoto2Av);
        imgPrevF2Av = (ImageView)view.findViewById(R.id.imgPrevF2Av);
        txtFoto2Av = (EditText)view.findViewById(R.id.txtFoto2Av);
        imgFoto3Av = (ImageView)view.findViewById(R.id.imgFoto3Av);
        imgPrevF3Av = (ImageView)view.findViewById(R.id.imgPrevF3Av);
        txtFoto3Av = (EditText)view.findViewById(R.id.txtFoto3Av);
        imgFoto4Av = (ImageView)view.findViewById(R.id.imgFoto4Av);
        imgPrevF4Av = (ImageView)view.findViewById(R.id.imgPrevF4Av);
        txtFoto4Av = (EditText)view.findViewById(R.id.txtFoto4Av);
        lnreforzamiento = (LinearLayout) view.findViewById(R.id.lnreforzamiento);
        lblreforzamiento = (TextView) view.findViewById(R.id.lblreforzamiento);
        rgAplico_reforzamiento = (RadioGroup) view.findViewById(R.id.rgAplico_reforzamiento);
        txtOAplico_reforzamiento = (EditText) view.findViewById(R.id.txtOAplico_reforzamiento);
        rgEjecuto_reforzamiento = (RadioGroup) view.findViewById(R.id.rgEjecuto_reforzamiento);
        txtOejecuto_reforzamiento = (EditText) view.findViewById(R.id.txtOejecuto_reforzamiento);
        imgFoto_reforzamiento = (ImageView) view.findViewById(R.id.imgFoto_reforzamiento);
        imgPrevF_reforzamiento = (ImageView) view.findViewById(R.id.imgPrevF_reforzamiento);
        lnespacio_auxiliar = (LinearLayout) view.findViewById(R.id.lnespacio_auxiliar);
        lblespacio_auxiliar = (TextView) view.findViewById(R.id.lblespacio_auxiliar);
        rgAplico_espacio_auxiliar = (RadioGroup) view.findViewById(R.id.rgAplico_espacio_auxiliar);
        txtOAplico_espacio_auxiliar = (EditText) view.findViewById(R.id.txtOAplico_espacio_auxiliar);
        rgEjecuto_espacio_auxiliar = (RadioGroup) view.findViewById(R.id.rgEjecuto_espacio_auxiliar);
        txtOejecuto_espacio_auxiliar = (EditText) view.findViewById(R.id.txtOejecuto_espacio_auxiliar);
        imgFoto_espacio_auxiliar = (ImageView) view.findViewById(R.id.imgFoto_espacio_auxiliar);
        imgPrevF_espacio_auxiliar = (ImageView) view.findViewById(R.id.imgPrevF_espacio_auxiliar);
        lnsuministro_y_acarreo = (LinearLayout) view.findViewById(R.id.lnsuministro_y_acarreo);
        lblsuministro_y_acarreo = (TextView) view.findViewById(R.id.lblsuministro_y_acarreo);
        rgAplico_suministro_y_acarreo = (RadioGroup) view.findViewById(R.id.rgAplico_suministro_y_acarreo);
        txtOAplico_suministro_y_acarreo = (EditText) view.findViewById(R.id.txtOAplico_suministro_y_acarreo);
        rgEjecuto_suministro_y_acarreo = (RadioGroup) view.findViewById(R.id.rgEjecuto_suministro_y_acarreo);
        txtOejecuto_suministro_y_acarreo = (EditText) view.findViewById(R.id.txtOejecuto_suministro_y_acarreo);
        imgFoto_suministro_y_acarreo = (ImageView) view.findViewById(R.id.imgFoto_suministro_y_acarreo);
        imgPrevF_suministro_y_acarreo = (ImageView) view.findViewById(R.id.imgPrevF_suministro_y_acarreo);

        btnGuardarIn = (Button)view.findViewById(R.id.btnGuardarIn);
        imgFinicio = (ImageView)view.findViewById(R.id.imgFinicio);
        txtFinicio = (EditText)view.findViewById(R.id.txtFinicio);
        imgFtermino = (ImageView)view.findViewById(R.id.imgFtermino);
        txtFtermino = (EditText)view.findViewById(R.id.txtFtermino);
        txtMonto = (EditText)view.findViewById(R.id.txtMonto);
        txtProcnt = (EditText)view.findViewById(R.id.txtProcnt);
        rgMobra = (RadioGroup)view.findViewById(R.id.rgMobra);
        txtCMob = (EditText)view.findViewById(R.id.txtCMob);
        rgMat = (RadioGroup)view.findViewById(R.id.rgMat);
        rgCond = (RadioGroup)view.findViewById(R.id.rgCond);
        txtCondQ = (EditText)view.findViewById(R.id.txtCondQ);
        imgFoto1In = (ImageView)view.findViewById(R.id.imgFoto1In);
        imgPrevF1In = (ImageView)view.findViewById(R.id.imgPrevF1In);
        txtFoto1In = (EditText)view.findViewById(R.id.txtFoto1In);
        imgFoto2In = (ImageView)view.findViewById(R.id.imgFoto2In);
        imgPrevF2In = (ImageView)view.findViewById(R.id.imgPrevF2In);
        txtFoto2In = (EditText)view.findViewById(R.id.txtFoto2In);
        imgFoto3In = (ImageView)view.findViewById(R.id.imgFoto3In);
        imgPrevF3In = (ImageView)view.findViewById(R.id.imgPrevF3In);
        txtFoto3In = (EditText)view.findViewById(R.id.txtFoto3In);
        imgFoto4In = (ImageView)view.findViewById(R.id.imgFoto4In);
        imgPrevF4In = (ImageView)view.findViewById(R.id.imgPrevF4In);
        txtFoto4In = (EditText)view.findViewById(R.id.txtFoto4In);

        lnobra_preventiva = (LinearLayout) view.findViewById(R.id.lnobra_preventiva);
        lblobra_preventiva = (TextView) view.findViewById(R.id.lblobra_preventiva);
        rgAplico_obra_preventiva = (RadioGroup) view.findViewById(R.id.rgAplico_obra_preventiva);
        txtOAplico_obra_preventiva = (EditText) view.findViewById(R.id.txtOAplico_obra_preventiva);
        rgEjecuto_obra_preventiva = (RadioGroup) view.findViewById(R.id.rgEjecuto_obra_preventiva);
        txtOejecuto_obra_preventiva = (EditText) view.findViewById(R.id.txtOejecuto_obra_preventiva);
        imgFoto_obra_preventiva = (ImageView) view.findViewById(R.id.imgFoto_obra_preventiva);
        imgPrevF_obra_preventiva = (ImageView) view.findViewById(R.id.imgPrevF_obra_preventiva);
        lndemolicion_total_de_vivienda = (LinearLayout) view.findViewById(R.id.lndemolicion_total_de_vivienda);
        lbldemolicion_total_de_vivienda = (TextView) view.findViewById(R.id.lbldemolicion_total_de_vivienda);
        rgAplico_demolicion_total_de_vivienda = (RadioGroup) view.findViewById(R.id.rgAplico_demolicion_total_de_vivienda);
        txtOAplico_demolicion_total_de_vivienda = (EditText) view.findViewById(R.id.txtOAplico_demolicion_total_de_vivienda);
        rgEjecuto_demolicion_total_de_vivienda = (RadioGroup) view.findViewById(R.id.rgEjecuto_demolicion_total_de_vivienda);
        txtOejecuto_demolicion_total_de_vivienda = (EditText) view.findViewById(R.id.txtOejecuto_demolicion_total_de_vivienda);
        imgFoto_demolicion_total_de_vivienda = (ImageView) view.findViewById(R.id.imgFoto_demolicion_total_de_vivienda);
        imgPrevF_demolicion_total_de_vivienda = (ImageView) view.findViewById(R.id.imgPrevF_demolicion_total_de_vivienda);
        lndesmantelamiento = (LinearLayout) view.findViewById(R.id.lndesmantelamiento);
        lbldesmantelamiento = (TextView) view.findViewById(R.id.lbldesmantelamiento);
        rgAplico_desmantelamiento = (RadioGroup) view.findViewById(R.id.rgAplico_desmantelamiento);
        txtOAplico_desmantelamiento = (EditText) view.findViewById(R.id.txtOAplico_desmantelamiento);
        rgEjecuto_desmantelamiento = (RadioGroup) view.findViewById(R.id.rgEjecuto_desmantelamiento);
        txtOejecuto_desmantelamiento = (EditText) view.findViewById(R.id.txtOejecuto_desmantelamiento);
        imgFoto_desmantelamiento = (ImageView) view.findViewById(R.id.imgFoto_desmantelamiento);
        imgPrevF_desmantelamiento = (ImageView) view.findViewById(R.id.imgPrevF_desmantelamiento);
        lnestudios_y_dictamenes = (LinearLayout) view.findViewById(R.id.lnestudios_y_dictamenes);
        lblestudios_y_dictamenes = (TextView) view.findViewById(R.id.lblestudios_y_dictamenes);
        rgAplico_estudios_y_dictamenes = (RadioGroup) view.findViewById(R.id.rgAplico_estudios_y_dictamenes);
        txtOAplico_estudios_y_dictamenes = (EditText) view.findViewById(R.id.txtOAplico_estudios_y_dictamenes);
        rgEjecuto_estudios_y_dictamenes = (RadioGroup) view.findViewById(R.id.rgEjecuto_estudios_y_dictamenes);
        txtOejecuto_estudios_y_dictamenes = (EditText) view.findViewById(R.id.txtOejecuto_estudios_y_dictamenes);
        imgFoto_estudios_y_dictamenes = (ImageView) view.findViewById(R.id.imgFoto_estudios_y_dictamenes);
        imgPrevF_estudios_y_dictamenes = (ImageView) view.findViewById(R.id.imgPrevF_estudios_y_dictamenes);

        lblStatusPI = (TextView)view.findViewById(R.id.lblStatusPI);

        cboEjFiscal =  view.findViewById(R.id.cboEjFiscal);
        cboPr = view.findViewById(R.id.cboPr);
        cboEd = view.findViewById(R.id.cboEd);
        cboMn = view.findViewById(R.id.cboMn);
        cboPs = view.findViewById(R.id.cboPs);
        cboBnf = view.findViewById(R.id.cboBnf);
        btnRedimension = (Button)view.findViewById(R.id.btnRedimension);
        txtBusqueda = (EditText)view.findViewById(R.id.txtBusqueda);
        btnBuscar = (Button)view.findViewById(R.id.btnBuscar);
        lblEjFiscal = (TextView)view.findViewById(R.id.lblEjFiscal);
        lblVert = (TextView)view.findViewById(R.id.lblVert);
        lblpctObras = (TextView)view.findViewById(R.id.lblpctObras);
        lblIntvc = (TextView)view.findViewById(R.id.lblIntvc);
        lblModld = (TextView)view.findViewById(R.id.lblModld);
        lblPs = (TextView)view.findViewById(R.id.lblPs);
        lblRPs = (TextView)view.findViewById(R.id.lblRPs);
        lblOeo = (TextView)view.findViewById(R.id.lblOeo);
        lblROeo = (TextView)view.findViewById(R.id.lblROeo);
        lblFconavi = (TextView)view.findViewById(R.id.lblFconavi);
        lblNombre = (TextView)view.findViewById(R.id.lblNombre);
        lblCurp = (TextView)view.findViewById(R.id.lblCurp);
        lblMbFam = (TextView)view.findViewById(R.id.lblMbFam);
        lblCensoO = (TextView)view.findViewById(R.id.lblCensoO);
        lblDomicilio = (TextView)view.findViewById(R.id.lblDomicilio);
        lblEdo = (TextView)view.findViewById(R.id.lblEdo);
        lblMn = (TextView)view.findViewById(R.id.lblMn);
        lblLoc = (TextView)view.findViewById(R.id.lblLoc);
        lblAstnm = (TextView)view.findViewById(R.id.lblAstnm);
        lblMontoTotal = (TextView)view.findViewById(R.id.lblMontoTotal);
        lblCostCuv = (TextView)view.findViewById(R.id.lblCostCuv);
        lblCostVer = (TextView)view.findViewById(R.id.lblCostVer);
        lblMontoInt = (TextView)view.findViewById(R.id.lblMontoInt);
        lblMontPs = (TextView)view.findViewById(R.id.lblMontPs);
        lblMontOeo = (TextView)view.findViewById(R.id.lblMontOeo);
        lblMontSup = (TextView)view.findViewById(R.id.lblMontSup);
        lblMontObra = (TextView)view.findViewById(R.id.lblMontObra);
        lblMontEco = (TextView)view.findViewById(R.id.lblMontEco);
        lblAmtRefor = (TextView)view.findViewById(R.id.lblAmtRefor);
        lblAmtAcces = (TextView)view.findViewById(R.id.lblAmtAcces);
        lblAmtSust = (TextView)view.findViewById(R.id.lblAmtSust);
        lblComité = (TextView)view.findViewById(R.id.lblComité);
        lblAcuerdo = (TextView)view.findViewById(R.id.lblAcuerdo);
        lblFechaSes = (TextView)view.findViewById(R.id.lblFechaSes);
        lblOficMod = (TextView)view.findViewById(R.id.lblOficMod);
        lblFechaFirma = (TextView)view.findViewById(R.id.lblFechaFirma);
        lblStatTabVal = (TextView)view.findViewById(R.id.lblStatTabVal);
        lblObsTabVal = (TextView)view.findViewById(R.id.lblObsTabVal);
        btnVolverB = (Button)view.findViewById(R.id.btnVolverB);
        mapView = view.findViewById(R.id.mapView);

        // Both executed-amount fields get the same DecimalDigitsInputFilter, so the progress and
        // incident tabs accept the same numbers.
        txtAmtEjrc.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7,2,9999999.0)});
        txtAmtEjrcI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7,2,9999999.0)});
        // Tapping lnTerminar leaves straight away, without the confirmation dialog SalirDialog
        // shows.
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Salir();
            }
        });
    }

    /**
     * Shows the panel for tab key "1" to "5", hides the others and sets the header text and
     * colour. The header uses colorAccent when the status flag for that tab equals "0", or for tab
     * 1 when any of the four does. Tabs other than 1 open only when their prerequisite holds;
     * otherwise lnAlert shows the reason. Any other key changes nothing.
     */
    public void Ocultar(String tab){
        if (tab.equals("1")){
            if (s_ri.equalsIgnoreCase("0") || s_so.equalsIgnoreCase("0") || s_to.equalsIgnoreCase("0") || s_ic.equalsIgnoreCase("0") ){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            txtTab.setText("ACUSE DE PROYECTO");
            lnAcuse.setVisibility(View.VISIBLE);
            lnRinicial.setVisibility(View.GONE);
            lnAvance.setVisibility(View.GONE);
            lnFin.setVisibility(View.GONE);
            lnIncidencias.setVisibility(View.GONE);
            lnAlert.setVisibility(View.GONE);
        }else if (tab.equals("2")){
            if (s_ri.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // The start tab needs a loaded record, tested as a CURP label longer than 10
            // characters, and a project status of VALIDADO or CORRECCIÓN; the status text comes
            // from record index 103.
            if (lblCurp.length()>10){
                if (lblStatusPI.getText().toString().equals("VALIDADO") || lblStatusPI.getText().toString().equals("CORRECCIÓN")){
                    txtTab.setText("INICIO DE OBRA");
                    lnAcuse.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.VISIBLE);
                    lnAvance.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    lnAlert.setVisibility(View.GONE);
                }else{
                    txtTab.setText("INICIO DE OBRA");
                    lnAcuse.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.GONE);
                    lnAvance.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    lnAlert.setVisibility(View.VISIBLE);
                    lblAlert.setText("EL PROYECTO NO ESTA VALIDADO O EN CORRECCIÓN.");
                }

            }else {
                txtTab.setText("INICIO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("DEBES SELECCIONAR UN BENEFICIARIO");
            }
        }else if (tab.equals("3")){
            if (s_so.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // Progress needs a stored start report and a loaded record. With a progress report
            // stored and no completion, the New button appears; otherwise Save is hidden when
            // compara_fechas refuses today against the last report date, and the same-day alert
            // shows only while no completion exists.
            if (TieneInicio && !lblCurp.getText().toString().equals("")){
                txtTab.setText("AVANCE DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.VISIBLE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.GONE);
                if (TieneAvance & !TieneTermino){
                    btnNuevoAv.setVisibility(View.VISIBLE);
                } else {
                    btnNuevoAv.setVisibility(View.GONE);
                    if (!compara.compara_fechas(getActivity(), UltimaActualizacion, fechaActual)){
                        if (!TieneTermino){
                            alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UN AVANCE EL MISMO DÍA", R.drawable.linear_alert_w);
                        }
                        btnGuardarAv.setVisibility(View.GONE);
                    }
                }
            }else{
                txtTab.setText("AVANCE DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("AÚN NO TIENES INICIO DE OBRA");
            }
        }else if (tab.equals("4")){
            if (s_to.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // Completion opens when the last real percentage or record index 120 reads exactly
            // "100"; the test is string equality, so "100.0" would not match.
            if ((UltimoAvanceReal.equals("100") && !lblCurp.getText().toString().equals(""))
              ||(lblpctObras.getText().toString().equals("100") && !lblCurp.getText().toString().equals(""))) {
                txtTab.setText("TERMINO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.GONE);
            }else{
                txtTab.setText("TERMINO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lnFin.setVisibility(View.GONE);
                lblAlert.setText("AUN NO TIENES NINGÚN  REPORTE DE AVANCE DE OBRA AL 100%");
            }
        }else if (tab.equals("5")){
            if (s_ic.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // Incidents use the same gate as progress; the New button appears when an incident is
            // stored and no completion exists.
            if (TieneInicio && !lblCurp.getText().toString().equals("")){
                txtTab.setText("INCIDENCIAS");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.VISIBLE);
                lnAlert.setVisibility(View.GONE);
                if (TieneIncidencia & !TieneTermino){
                    btnNuevoIc.setVisibility(View.VISIBLE);
                }else{
                    btnNuevoIc.setVisibility(View.GONE);
                }
            }else{
                txtTab.setText("INCIDENCIAS");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("DEBES TENER REGISTRADO ALGÚN AVANCE DE OBRA PARA ACCEDER A ESTA PESTAÑA.");
            }
        }
    }

    /**
     * Date picker used by most date icons. The selector string picks the target field: "1" and "3"
     * accept any date, "2" is checked against the start date and "4" to "7" against
     * UltimaActualizacion. A rejected date raises an alert and empties the target field.
     */
    private void showDatePickerDialog(String selector) {
        DatePickerFragment.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is 0-based, so 1 is added, and month and day are zero-padded,
                // e.g. month index 2 and day 7 give the suffix -03-07; the result has the
                // yyyy-MM-dd shape compara_fechasi receives.
                final String selectedDate =  year + "-" + String.format("%02d",(month + 1)) + "-" + String.format("%02d", day);

                switch(selector){
                    case "1":
                        txtFinicio.setText(selectedDate);
                        break;
                    case "2":
                        // A start date that is still empty is passed to compara_fechasi as "", and
                        // its answer alone decides whether the end date is kept.
                        if (compara.compara_fechasi(getActivity(),txtFinicio.getText().toString(),selectedDate)){
                            txtFtermino.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFtermino.setText("");
                        }
                        break;
                    case "3":
                        txtFreporte.setText(selectedDate);
                        break;
                    case "4":
                        // Selectors "4" to "7" all compare with UltimaActualizacion, which is null
                        // until a desh method found a stored date.
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFaTermino.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFaTermino.setText("");
                        }
                        break;
                    case "5":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFrepFin.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFrepFin.setText("");
                        }
                        break;
                    case "6":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFdObra.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFdObra.setText("");
                        }
                        break;
                    case "7":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFreporteI.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFreporteI.setText("");
                        }
                        break;
                }
            }
        }).show(getActivity().getSupportFragmentManager(), "datePicker");
    }
    /**
     * Callback of the platform picker opened from imgFaTermino. An accepted date is written and a
     * 24-hour time picker follows; a rejected one raises an alert, empties the field and reopens
     * the date picker, so the user stays in this loop until a valid date is picked or the picker
     * is cancelled.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // calendar is set first, so a reopened picker starts at the rejected date and onTimeSet
        // formats the chosen day.
        calendar.set(year, month, dayOfMonth);
        String fecha = year + "-" + String.format("%02d",(month + 1)) + "-" + String.format("%02d", dayOfMonth);
        if ((compara.compara_fechasi(getActivity(),UltimaActualizacion,fecha))){
            txtFaTermino.setText(fecha);
            new TimePickerDialog( getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }else{
            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
            txtFaTermino.setText("");
            new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
        }

    }

    /**
     * Appends the chosen time to the date already in txtFaTermino, e.g. hour 9 and minute 5 add "
     * 09:05"; the time comes from timeFormat applied to calendar, which onDateSet has set to the
     * chosen day.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        txtFaTermino.setText(txtFaTermino.getText().toString()+" "+timeFormat.format(calendar.getTime()));
    }
    /**
     * Starts the camera for slot valor, first storing it in fotoCons so onActivityResult can match
     * the result. Nothing happens when no app resolves the capture intent. The photo file is
     * created first and offered through FileProvider; the authority string must match the provider
     * declared in the app manifest, otherwise getUriForFile throws and the error is logged. Every
     * failure goes to Local.NuevoError.
     */
    public void tomarFoto(Integer valor, String id) {
        this.fotoCons = valor;
        Intent tomarFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (tomarFotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFIle = null;
            try {
                photoFIle = CrearArchivoFoto(id+"_");
            } catch (Exception ex) {
                Local.NuevoError(getActivity(),fechaActual, "SeguimientoFragment_tomarFoto",ex.getMessage());
            }
            if (photoFIle != null) {
                try{
                // The camera app writes the picture into the file behind this content Uri, so
                // onActivityResult reads it from RutaAbsoluta rather than from the returned
                // Intent.
                Uri photoUri = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",photoFIle ) ;
                tomarFotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The slot number is the request code, so each of the 27 slots returns to
                // onActivityResult under its own code.
                startActivityForResult(tomarFotoIntent, valor);
                }catch (Exception e) {
                    Local.NuevoError(getActivity(),fechaActual, "SeguimientoFragment_tomarFoto",e.getMessage());
                }
            }
        }
    }
    /**
     * Creates an empty .jpg in the Alarms subfolder of the app's external files directory, named
     * from the given prefix plus a generated part, and records its path in RutaAbsoluta for
     * onActivityResult. When external storage is unavailable getExternalFilesDir returns null and
     * createTempFile falls back to the system temporary directory.
     */
    private File CrearArchivoFoto(String id) throws IOException {
        String fechaArchivo = new SimpleDateFormat("yyyyMMdd").format(new Date());
        File imagen = File.createTempFile(id, ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS));
        RutaAbsoluta = imagen.getAbsolutePath();
        return imagen;
    }

    /**
     * Accepts only the result whose request code equals fotoCons and whose result is RESULT_OK, so
     * a cancelled capture changes nothing. Each case first shows the file in the preview and then
     * encodes from that preview, because ImagenBase64 reads the preview's drawable; swapping the
     * two steps would encode the previous image. Slot 17 has no case. Failures are logged.
     */
    @Override
    public void onActivityResult(int id, int resultCode, Intent data) {
        try {
            if (id == fotoCons && resultCode == Activity.RESULT_OK) {
                // RutaAbsoluta is a bare path, so the Uri has no scheme and ImageView reads it as
                // a file path.
                Uri uriObjetivo = Uri.parse(RutaAbsoluta);
                //Llenado de Slides
                switch (fotoCons) {
                    case 1:
                        imgPrevF1In.setImageURI(uriObjetivo);
                        img1 = 1;
                        // resizeBase64Image receives the freshly encoded preview, and its result
                        // is the text the start save sends as rifoto1.
                        rifoto1 = img.resizeBase64Image(ImagenBase64("1"));
                        break;
                    case 2:
                        imgPrevF2In.setImageURI(uriObjetivo);
                        img2 = 1;
                        rifoto2 = img.resizeBase64Image(ImagenBase64("2"));
                        break;
                    case 3:
                        imgPrevF1Av.setImageURI(uriObjetivo);
                        img3 = 1;
                        sofoto1 = img.resizeBase64Image(ImagenBase64("3"));
                        break;
                    case 4:
                        imgPrevF2Av.setImageURI(uriObjetivo);
                        img4 = 1;
                        sofoto2 = img.resizeBase64Image(ImagenBase64("4"));
                        break;
                    case 5:
                        imgPrevF1F.setImageURI(uriObjetivo);
                        img5 = 1;
                        tofoto1 = img.resizeBase64Image(ImagenBase64("5"));
                        break;
                    case 6:
                        imgPrevF2F.setImageURI(uriObjetivo);
                        img6 = 1;
                        tofoto2 = img.resizeBase64Image(ImagenBase64("6"));
                        break;
                    case 7:
                        imgPrevF1I.setImageURI(uriObjetivo);
                        img7 = 1;
                        cofoto1 = img.resizeBase64Image(ImagenBase64("7"));
                        break;
                    case 8:
                        imgPrevF2I.setImageURI(uriObjetivo);
                        img8 = 1;
                        cofoto2 = img.resizeBase64Image(ImagenBase64("8"));
                        break;
                    case 9:
                        imgPrevF3In.setImageURI(uriObjetivo);
                        // From slot 9 on, the counter stores the slot number instead of 1; the
                        // preview listeners only compare it with 0.
                        img9 = 9;
                        rifoto3 = img.resizeBase64Image(ImagenBase64("9"));
                        break;
                    case 10:
                        imgPrevF4In.setImageURI(uriObjetivo);
                        img10 = 10;
                        rifoto4 = img.resizeBase64Image(ImagenBase64("10"));
                        break;
                    case 11:
                        imgPrevF3Av.setImageURI(uriObjetivo);
                        img11 = 11;
                        sofoto3 = img.resizeBase64Image(ImagenBase64("11"));
                        break;
                    case 12:
                        imgPrevF4Av.setImageURI(uriObjetivo);
                        img12 = 12;
                        sofoto4 = img.resizeBase64Image(ImagenBase64("12"));
                        break;
                    case 13:
                        imgPrevF3F.setImageURI(uriObjetivo);
                        img13 = 13;
                        tofoto3 = img.resizeBase64Image(ImagenBase64("13"));
                        break;
                    case 14:
                        imgPrevF4F.setImageURI(uriObjetivo);
                        img14 = 14;
                        tofoto4 = img.resizeBase64Image(ImagenBase64("14"));
                        break;
                    case 15:
                        imgPrevF3I.setImageURI(uriObjetivo);
                        img15 = 15;
                        cofoto3 = img.resizeBase64Image(ImagenBase64("15"));
                        break;
                    case 16:
                        imgPrevF4I.setImageURI(uriObjetivo);
                        img16 = 16;
                        cofoto4 = img.resizeBase64Image(ImagenBase64("16"));
                        break;
                    case 18:
                        imgPrevF_obra_preventiva.setImageURI(uriObjetivo);
                        img18 = 18;
                        Foto_obra_preventiva = img.resizeBase64Image(ImagenBase64("18"));
                        break;
                    case 19:
                        imgPrevF_demolicion_total_de_vivienda.setImageURI(uriObjetivo);
                        img19 = 19;
                        Foto_demolicion_total_de_vivienda = img.resizeBase64Image(ImagenBase64("19"));
                        break;
                    case 20:
                        imgPrevF_desmantelamiento.setImageURI(uriObjetivo);
                        img20 = 20;
                        Foto_desmantelamiento = img.resizeBase64Image(ImagenBase64("20"));
                        break;
                    case 21:
                        imgPrevF_estudios_y_dictamenes.setImageURI(uriObjetivo);
                        img21 = 21;
                        Foto_estudios_y_dictamenes = img.resizeBase64Image(ImagenBase64("21"));
                        break;
                    case 22:
                        imgPrevF_reforzamiento.setImageURI(uriObjetivo);
                        img22 = 22;
                        Foto_reforzamiento = img.resizeBase64Image(ImagenBase64("22"));
                        break;
                    case 23:
                        imgPrevF_espacio_auxiliar.setImageURI(uriObjetivo);
                        img23 = 23;
                        Foto_espacio_auxiliar = img.resizeBase64Image(ImagenBase64("23"));
                        break;
                    case 24:
                        imgPrevF_suministro_y_acarreo.setImageURI(uriObjetivo);
                        img24 = 24;
                        Foto_suministro_y_acarreo = img.resizeBase64Image(ImagenBase64("24"));
                        break;
                    case 25:
                        imgPrevF_accesibilidad.setImageURI(uriObjetivo);
                        img25 = 25;
                        Foto_accesibilidad = img.resizeBase64Image(ImagenBase64("25"));
                        break;
                    case 26:
                        imgPrevF_sustentabilidad.setImageURI(uriObjetivo);
                        img26 = 26;
                        Foto_sustentabilidad = img.resizeBase64Image(ImagenBase64("26"));
                        break;
                    case 27:
                        imgPrevF_espacio_auxiliar_t.setImageURI(uriObjetivo);
                        img27 = 27;
                        Foto_espacio_auxiliar_t = img.resizeBase64Image(ImagenBase64("27"));
                        break;
                }
            }
        } catch (Exception e)
        {
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_onActivityResult", e.getMessage());
        }
    }
    /**
     * Shows slot fotoid's preview bitmap in a plain ImageView inside an untitled Dialog with a
     * transparent window; it covers slots 1 to 17, while the preview taps call ver_actual.
     */
    public void ver_actual1(){
        BitmapDrawable drawable;
        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgCis.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }
        Bitmap actual = drawable.getBitmap();
        Dialog builder = new Dialog(getActivity());
        // FEATURE_NO_TITLE is requested before any content is added, as the platform requires for
        // window features.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // nothing to do on dismiss
            }
        });

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(actual);
        builder.addContentView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25F));
        builder.show();
    }
    /**
     * Shows the photo of slot fotoid in a zoomable dialog built from R.layout.img_view. Unlike
     * ver_actual1 it covers slots 1 to 27. An empty slot, or a value outside that range, opens
     * nothing.
     */
    public void ver_actual(){
        // Uses the platform AlertDialog builder rather than the androidx one used for the waiting
        // dialogs.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        BitmapDrawable drawable;

        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgCis.getDrawable();
                break;
            case 18:
                drawable = (BitmapDrawable) imgPrevF_obra_preventiva.getDrawable();
                break;
            case 19:
                drawable = (BitmapDrawable) imgPrevF_demolicion_total_de_vivienda.getDrawable();
                break;
            case 20:
                drawable = (BitmapDrawable) imgPrevF_desmantelamiento.getDrawable();
                break;
            case 21:
                drawable = (BitmapDrawable) imgPrevF_estudios_y_dictamenes.getDrawable();
                break;
            case 22:
                drawable = (BitmapDrawable) imgPrevF_reforzamiento.getDrawable();
                break;
            case 23:
                drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar.getDrawable();
                break;
            case 24:
                drawable = (BitmapDrawable) imgPrevF_suministro_y_acarreo.getDrawable();
                break;
            case 25:
                drawable = (BitmapDrawable) imgPrevF_accesibilidad.getDrawable();
                break;
            case 26:
                drawable = (BitmapDrawable) imgPrevF_sustentabilidad.getDrawable();
                break;
            case 27:
                drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar_t.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }
        if (drawable == null) {
            return;
        }
        Bitmap actual = drawable.getBitmap();
        // The viewer layout R.layout.img_view must contain a TouchImageView with id imgView, which
        // receives the bitmap and its zoom limit.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.img_view, null);
        builder.setView(view);
        TouchImageView zoomIv = new TouchImageView(getActivity());
        zoomIv=view.findViewById(R.id.imgView);
        zoomIv.setImageBitmap(actual);
        zoomIv.setMaxZoom(4);

        builder.create().show();
    }
    /**
     * Reads the record for obra, sets the map position, decodes the bitmaps of slots 1 to 27 and
     * configures the concept rows, whose visibility and amounts come from the record. Values are
     * read by fixed index, so the record layout and these indices must change together. A null
     * record leaves everything untouched.
     */
    public void ObtenerDatos(String obra) throws ParseException {
        itemsBusqueda = (ArrayList<String>) Local.Busqueda(getActivity(),obra);
        if(itemsBusqueda != null){
            // The coordinates keep their previous values when either index is absent or not
            // numeric.
            try {
                A = Double.parseDouble(itemsBusqueda.get(101));
                L = Double.parseDouble(itemsBusqueda.get(102));
            } catch (Exception ex) {
            }
            // Images are decoded in groups, each in its own try, so an absent index stops only the
            // rest of its group: start photos here, then progress, completion, incidents and the
            // record image.
            try {
                setImage(itemsBusqueda.get(59), "1");
                setImage(itemsBusqueda.get(60), "2");
                setImage(itemsBusqueda.get(68), "9");
                setImage(itemsBusqueda.get(69), "10");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(61), "3");
                setImage(itemsBusqueda.get(62), "4");
                setImage(itemsBusqueda.get(70), "11");
                setImage(itemsBusqueda.get(71), "12");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(63), "5");
                setImage(itemsBusqueda.get(64), "6");
                setImage(itemsBusqueda.get(72), "13");
                setImage(itemsBusqueda.get(73), "14");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(86), "7");
                setImage(itemsBusqueda.get(87), "8");
                setImage(itemsBusqueda.get(88), "15");
                setImage(itemsBusqueda.get(89), "16");
            } catch (Exception ex){}

            try { setImage(itemsBusqueda.get(100), "17");
            } catch (Exception ex){}

            // A concept with amount "0" is hidden and its String reset to "0"; any other amount is
            // shown through formato and kept as raw text for the save, e.g. "15000" shows as
            // "$15,000". A non-numeric amount throws in Float.valueOf and jumps to the outer catch
            // below.
            try {
                if(itemsBusqueda.get(126).equals("0")){
                    lnobra_preventiva.setVisibility(View.GONE);
                    lblobra_preventiva.setText("-");
                    obra_preventiva = "0";
                }
                else {
                    lblobra_preventiva.setText(formato.format(Float.valueOf((itemsBusqueda.get(126)))));
                    lnobra_preventiva.setVisibility(View.VISIBLE);
                    obra_preventiva = itemsBusqueda.get(126);
                }
                if(itemsBusqueda.get(127).equals("0")){
                    lbldemolicion_total_de_vivienda.setText("-");
                    lndemolicion_total_de_vivienda.setVisibility(View.GONE);
                    demolicion_total_de_vivienda = "0";
                }
                else {
                    lbldemolicion_total_de_vivienda.setText(formato.format(Float.valueOf((itemsBusqueda.get(127)))));
                    lndemolicion_total_de_vivienda.setVisibility(View.VISIBLE);
                    demolicion_total_de_vivienda = itemsBusqueda.get(127);
                }
                if(itemsBusqueda.get(128).equals("0")){
                    lbldesmantelamiento.setText("-");
                    lndesmantelamiento.setVisibility(View.GONE);
                    desmantelamiento = "0";
                }
                else {
                    lbldesmantelamiento.setText(formato.format(Float.valueOf((itemsBusqueda.get(128)))));
                    lndesmantelamiento.setVisibility(View.VISIBLE);
                    desmantelamiento = itemsBusqueda.get(128);
                }
                if(itemsBusqueda.get(130).equals("0")){
                    lblestudios_y_dictamenes.setText("-");
                    lnestudios_y_dictamenes.setVisibility(View.GONE);
                    estudios_y_dictamenes = "0";
                }
                else {
                    lblestudios_y_dictamenes.setText(formato.format(Float.valueOf((itemsBusqueda.get(130)))));
                    lnestudios_y_dictamenes.setVisibility(View.VISIBLE);
                    estudios_y_dictamenes = itemsBusqueda.get(130);
                }
                // Each concept photo is decoded in its own try, so one unreadable image does not
                // stop the others.
                try { setImage(itemsBusqueda.get(136), "18");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(141), "19");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(146), "20");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(151), "21");} catch (Exception ex){}

                Log.e("ref",itemsBusqueda.get(123));
                if(itemsBusqueda.get(123).equals("0")){
                    lnreforzamiento.setVisibility(View.GONE);
                    lblreforzamiento.setText("-");
                    reforzamiento = "0";
                }
                else {
                    lblreforzamiento.setText(formato.format(Float.valueOf((itemsBusqueda.get(123)))));
                    lnreforzamiento.setVisibility(View.VISIBLE);
                    reforzamiento = itemsBusqueda.get(123);
                }
                if(itemsBusqueda.get(129).equals("0")){
                    lblespacio_auxiliar.setText("-");
                    lnespacio_auxiliar.setVisibility(View.GONE);
                    espacio_auxiliar = "0";
                }
                else {
                    lblespacio_auxiliar.setText(formato.format(Float.valueOf((itemsBusqueda.get(129)))));
                    lnespacio_auxiliar.setVisibility(View.VISIBLE);
                    espacio_auxiliar = itemsBusqueda.get(129);
                }
                if(itemsBusqueda.get(131).equals("0")){
                    lblsuministro_y_acarreo.setText("-");
                    lnsuministro_y_acarreo.setVisibility(View.GONE);
                    suministro_y_acarreo = "0";
                }
                else {
                    lblsuministro_y_acarreo.setText(formato.format(Float.valueOf((itemsBusqueda.get(131)))));
                    lnsuministro_y_acarreo.setVisibility(View.VISIBLE);
                    suministro_y_acarreo = itemsBusqueda.get(131);
                }
                try { setImage(itemsBusqueda.get(156), "22");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(161), "23");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(166), "24");} catch (Exception ex){}

                if(itemsBusqueda.get(124).equals("0")){
                    lnaccesibilidad.setVisibility(View.GONE);
                    lblaccesibilidad.setText("-");
                    accesibilidad = "0";
                }
                else {
                    lblaccesibilidad.setText(formato.format(Float.valueOf((itemsBusqueda.get(124)))));
                    lnaccesibilidad.setVisibility(View.VISIBLE);
                    accesibilidad = itemsBusqueda.get(124);
                }
                if(itemsBusqueda.get(125).equals("0")){
                    lblsustentabilidad.setText("-");
                    lnsustentabilidad.setVisibility(View.GONE);
                    sustentabilidad = "0";
                }
                else {
                    lblsustentabilidad.setText(formato.format(Float.valueOf((itemsBusqueda.get(125)))));
                    lnsustentabilidad.setVisibility(View.VISIBLE);
                    sustentabilidad = itemsBusqueda.get(125);
                }
                // espacio_auxiliar_t reads the same index 129 as espacio_auxiliar, so the
                // completion row shows or hides together with the progress row.
                if(itemsBusqueda.get(129).equals("0")){
                    lblespacio_auxiliar_t.setText("-");
                    lnespacio_auxiliar_t.setVisibility(View.GONE);
                    espacio_auxiliar_t = "0";
                }
                else {
                    lblespacio_auxiliar_t.setText(formato.format(Float.valueOf((itemsBusqueda.get(129)))));
                    lnespacio_auxiliar_t.setVisibility(View.VISIBLE);
                    espacio_auxiliar_t = itemsBusqueda.get(129);
                }
            } catch (Exception ex){
                // Any failure in this block is logged and returns early, which also skips decoding
                // slots 25 to 27 below.
                Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_ObtenerDatos",ex.getMessage());
                return;
            }
            try { setImage(itemsBusqueda.get(171), "25");} catch (Exception ex){}
            try { setImage(itemsBusqueda.get(176), "26");} catch (Exception ex){}
            try { setImage(itemsBusqueda.get(181), "27");} catch (Exception ex){}
        }
    }

    /**
     * Builds a one-item adapter holding the catalog entry at position nQuincena, e.g. 3 gives a
     * list with only the fourth entry. A position outside the catalog throws
     * IndexOutOfBoundsException to the caller.
     */
    public ArrayAdapter SelectQuincena(Integer nQuincena){
        ArrayList<String> itemsFiltro = catalogos.Quincenas(getActivity());
        ArrayList<String> itemsFiltro2 = new ArrayList<>();
        itemsFiltro2.add(itemsFiltro.get(nQuincena));

        return new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, itemsFiltro2);
    }

    // Decodes the stored image into the Bitmap slot given by its number
    public void setImage(String Imagen,String Numero){
        // img.Image turns the stored text into bytes and decodeByteArray builds the bitmap; bytes
        // it cannot decode give null, leaving that slot empty. An exception is logged and the slot
        // keeps its previous bitmap. Numbers outside 1 to 27 do nothing.
        try {
            switch (Numero) {
                case "1":
                    byte[] imagen1 = img.Image(Imagen);
                    Imagen1 = BitmapFactory.decodeByteArray(imagen1, 0, imagen1.length);
                    break;
                case "2":
                    byte[] imagen2 = img.Image(Imagen);
                    Imagen2 = BitmapFactory.decodeByteArray(imagen2, 0, imagen2.length);
                    break;
                case "3":
                    byte[] imagen3 = img.Image(Imagen);
                    Imagen3 = BitmapFactory.decodeByteArray(imagen3, 0, imagen3.length);
                    break;
                case "4":
                    byte[] imagen4 = img.Image(Imagen);
                    Imagen4 = BitmapFactory.decodeByteArray(imagen4, 0, imagen4.length);
                    break;
                case "5":
                    byte[] imagen5 = img.Image(Imagen);
                    Imagen5 = BitmapFactory.decodeByteArray(imagen5, 0, imagen5.length);
                    break;
                case "6":
                    byte[] imagen6 = img.Image(Imagen);
                    Imagen6 = BitmapFactory.decodeByteArray(imagen6, 0, imagen6.length);
                    break;
                case "7":
                    byte[] imagen7 = img.Image(Imagen);
                    Imagen7 = BitmapFactory.decodeByteArray(imagen7, 0, imagen7.length);
                    break;
                case "8":
                    byte[] imagen8 = img.Image(Imagen);
                    Imagen8 = BitmapFactory.decodeByteArray(imagen8, 0, imagen8.length);
                    break;
                case "9":
                    byte[] imagen9 = img.Image(Imagen);
                    Imagen9 = BitmapFactory.decodeByteArray(imagen9, 0, imagen9.length);
                    break;
                case "10":
                    byte[] imagen10 = img.Image(Imagen);
                    Imagen10 = BitmapFactory.decodeByteArray(imagen10, 0, imagen10.length);
                    break;
                case "11":
                    byte[] imagen11 = img.Image(Imagen);
                    Imagen11 = BitmapFactory.decodeByteArray(imagen11, 0, imagen11.length);
                    break;
                case "12":
                    byte[] imagen12 = img.Image(Imagen);
                    Imagen12 = BitmapFactory.decodeByteArray(imagen12, 0, imagen12.length);
                    break;
                case "13":
                    byte[] imagen13 = img.Image(Imagen);
                    Imagen13 = BitmapFactory.decodeByteArray(imagen13, 0, imagen13.length);
                    break;
                case "14":
                    byte[] imagen14 = img.Image(Imagen);
                    Imagen14 = BitmapFactory.decodeByteArray(imagen14, 0, imagen14.length);
                    break;
                case "15":
                    byte[] imagen15= img.Image(Imagen);
                    Imagen15 = BitmapFactory.decodeByteArray(imagen15, 0, imagen15.length);
                    break;
                case "16":
                    byte[] imagen16= img.Image(Imagen);
                    Imagen16 = BitmapFactory.decodeByteArray(imagen16, 0, imagen16.length);
                    break;
                case "17":
                    byte[] imagen17= img.Image(Imagen);
                    Imagen17 = BitmapFactory.decodeByteArray(imagen17, 0, imagen17.length);
                    break;
                case "18":
                    byte[] imagen18= img.Image(Imagen);
                    Imagen18 = BitmapFactory.decodeByteArray(imagen18, 0, imagen18.length);
                    break;
                case "19":
                    byte[] imagen19= img.Image(Imagen);
                    Imagen19 = BitmapFactory.decodeByteArray(imagen19, 0, imagen19.length);
                    break;
                case "20":
                    byte[] imagen20= img.Image(Imagen);
                    Imagen20 = BitmapFactory.decodeByteArray(imagen20, 0, imagen20.length);
                    break;
                case "21":
                    byte[] imagen21= img.Image(Imagen);
                    Imagen21 = BitmapFactory.decodeByteArray(imagen21, 0, imagen21.length);
                    break;
                case "22":
                    byte[] imagen22= img.Image(Imagen);
                    Imagen22 = BitmapFactory.decodeByteArray(imagen22, 0, imagen22.length);
                    break;
                case "23":
                    byte[] imagen23= img.Image(Imagen);
                    Imagen23 = BitmapFactory.decodeByteArray(imagen23, 0, imagen23.length);
                    break;
                case "24":
                    byte[] imagen24= img.Image(Imagen);
                    Imagen24 = BitmapFactory.decodeByteArray(imagen24, 0, imagen24.length);
                    break;
                case "25":
                    byte[] imagen25= img.Image(Imagen);
                    Imagen25 = BitmapFactory.decodeByteArray(imagen25, 0, imagen25.length);
                    break;
                case "26":
                    byte[] imagen26= img.Image(Imagen);
                    Imagen26 = BitmapFactory.decodeByteArray(imagen26, 0, imagen26.length);
                    break;
                case "27":
                    byte[] imagen27= img.Image(Imagen);
                    Imagen27 = BitmapFactory.decodeByteArray(imagen27, 0, imagen27.length);
                    break;
                default:
                    break;
            }
        }catch (Exception ex){Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_setImage",ex.getMessage());}
    }
    /**
     * Builds the waiting-dialog builder once, with a title and a bare ProgressBar as its content,
     * and returns the cached builder on later calls; each create on it yields a separate dialog.
     */
    public AlertDialog.Builder getDialogProgressBar(){
        if(builder==null){
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Cargando, espera un momento");
            final ProgressBar progressBar = new ProgressBar(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(params);
            builder.setView(progressBar);
        }
        return builder;
    }

    /**
     * Decides from txtFinicio whether the start report is new or stored. UltimoMonto resets to "0"
     * first, and deshAvance replaces it when a progress report exists.
     */
    public void deshInicio(){  //Habilitando Fechas de Inicio y Termino
        UltimoMonto="0";
        if(txtFinicio.getText().toString().equals("")){
            imgFinicio.setEnabled(true);
            TieneInicio=false;
            // Empty means a new start: today's date fills in, and Save appears below.
            txtFinicio.setText(fechaActual);
            if(Dias==0){
                imgFinicio.setEnabled(true);
            }else{
                txtFtermino.setEnabled(false);
                // calcularTermino offsets Fecha by Dias in the Calendar field given by its first
                // argument, and the end-date field is locked so the computed date is sent as is.
                txtFtermino.setText(calcularTermino(6,Dias));
            }
            btnGuardarIn.setVisibility(View.VISIBLE);
        }else{
            imgFinicio.setEnabled(false);
            TieneInicio=true;
            btnGuardarIn.setVisibility(View.GONE);
            // A stored start makes its date and percentage the baselines for the first progress
            // report.
            UltimaActualizacion = txtFinicio.getText().toString();
            UltimoAvanceReal = txtProcnt.getText().toString();
            UltimoAvanceEstimado = txtProcnt.getText().toString();
        }
        // Each remaining start input locks once it holds a value, so a stored report cannot be
        // edited.
        if(txtFtermino.getText().toString().equals("")){
            imgFtermino.setEnabled(true);
        }else {
            imgFtermino.setEnabled(false);
        }
        if(txtMonto.getText().toString().equals("")){
            txtMonto.setEnabled(true);
        }else {
            txtMonto.setEnabled(false);
        }
        if(txtProcnt.getText().toString().equals("")){
            txtProcnt.setEnabled(true);
        }else {
            txtProcnt.setEnabled(false);
        }
    }
    /**
     * Same decision for the progress tab, keyed on txtFreporte. A stored report sets TieneAvance,
     * hides Save and replaces the baselines with its date, percentages and amount, the amount
     * stripped of formatting, e.g. "$1,234.5" becomes "1234.5". The radio groups and cboQuincena
     * are disabled either way.
     */
    public void deshAvance(){

        if(txtFreporte.getText().toString().equals("")){imgFreporte.setEnabled(true);TieneAvance=false;txtFreporte.setText(fechaActual);btnGuardarAv.setVisibility(View.VISIBLE);}else{imgFreporte.setEnabled(false);TieneAvance=true;btnGuardarAv.setVisibility(View.GONE);UltimaActualizacion=txtFreporte.getText().toString();UltimoAvanceReal=txtAvReal.getText().toString();UltimoAvanceEstimado=txtAvEst.getText().toString();UltimoMonto=txtAmtEjrc.getText().toString().replace("$","").replace(",","");};
        // Each progress input locks once it holds a value.
        if(txtObsGral.getText().toString().equals("")){txtObsGral.setEnabled(true);}else{txtObsGral.setEnabled(false);};
        if(txtAvEst.getText().toString().equals("")){txtAvEst.setEnabled(true);}else{txtAvEst.setEnabled(false);};
        if(txtAvReal.getText().toString().equals("")){txtAvReal.setEnabled(true);}else{txtAvReal.setEnabled(false);};
        if(txtAmtEjrc.getText().toString().equals("")){txtAmtEjrc.setEnabled(true);}else{txtAmtEjrc.setEnabled(false);};
        if(txtAmtProg.getText().toString().equals("")){txtAmtProg.setEnabled(true);}else{txtAmtProg.setEnabled(false);};

        rgCambEst.setEnabled(false);
        rgCumpLib.setEnabled(false);
        cboQuincena.setEnabled(false);
    }
    /**
     * Completion tab: a filled txtFaTermino sets TieneTermino and hides Save, and each other input
     * locks once filled.
     */
    public void deshFin(){
        if(txtFaTermino.getText().toString().equals("")){imgFaTermino.setEnabled(true);TieneTermino=false;btnGuardarFn.setVisibility(View.VISIBLE);}else{imgFaTermino.setEnabled(false);TieneTermino=true;btnGuardarFn.setVisibility(View.GONE);};
        if(txtFrepFin.getText().toString().equals("")){imgFrepFin.setEnabled(true);}else{imgFrepFin.setEnabled(false);};
        if(txtFdObra.getText().toString().equals("")){imgFdObr.setEnabled(true);}else{imgFdObr.setEnabled(false);};
        if(txtMontoFn.getText().toString().equals("")){txtMontoFn.setEnabled(true);}else{txtMontoFn.setEnabled(false);};
        // A service spinner stays editable only while it shows --SELECCIONA--.
        if(cboPotable.getSelectedItem().toString().equals("--SELECCIONA--")){cboPotable.setEnabled(true);}else{cboPotable.setEnabled(false);};
        if(cboDrenaje.getSelectedItem().toString().equals("--SELECCIONA--")){cboDrenaje.setEnabled(true);}else{cboDrenaje.setEnabled(false);};
        if(cboEnergia.getSelectedItem().toString().equals("--SELECCIONA--")){cboEnergia.setEnabled(true);}else{cboEnergia.setEnabled(false);};
    }
    /**
     * Incident tab, keyed on txtFreporteI: an empty date gets today and shows Save. Unlike the
     * progress tab it leaves the baselines alone.
     */
    public void deshIncidencia(){
        if(txtFreporteI.getText().toString().equals("")){imgFreporteI.setEnabled(true);TieneIncidencia=false;txtFreporteI.setText(fechaActual);btnGuardarIc.setVisibility(View.VISIBLE);}else{imgFreporteI.setEnabled(false);TieneIncidencia=true;btnGuardarIc.setVisibility(View.GONE);};
        if(txtObsGralI.getText().toString().equals("")){txtObsGralI.setEnabled(true);}else{txtObsGralI.setEnabled(false);};
        if(txtAvEstI.getText().toString().equals("")){txtAvEstI.setEnabled(true);}else{txtAvEstI.setEnabled(false);};
        if(txtAvRealI.getText().toString().equals("")){txtAvRealI.setEnabled(true);}else{txtAvRealI.setEnabled(false);};
        if(txtAmtEjrcI.getText().toString().equals("")){txtAmtEjrcI.setEnabled(true);}else{txtAmtEjrcI.setEnabled(false);};
        if(txtAmtProgI.getText().toString().equals("")){txtAmtProgI.setEnabled(true);}else{txtAmtProgI.setEnabled(false);};

        rgCambEstI.setEnabled(false);
        rgCumpLibI.setEnabled(false);
        cboQuincenaI.setEnabled(false);
    }
    /**
     * Runs start before progress so a stored progress report's baselines overwrite the start
     * values. It must run after the fields are filled, because every decision reads them.
     */
    public void desabilitar(){
        deshInicio();
        deshAvance();
        // errors in the incident section are ignored so the final section is still processed
        try{deshIncidencia();}catch(Exception e){};
        deshFin();
    }
    /**
     * Prepares the next progress report: the number in txtNrep goes up by one, e.g. "3" becomes
     * "4", and the date defaults to today. An empty or non-numeric number throws
     * NumberFormatException before anything is cleared.
     */
    public void limpiarAv(){

        Integer RA= Integer.parseInt(txtNrep.getText().toString());
        txtNrep.setText(""+(RA+1));
        txtFreporte.setText(fechaActual);
        txtObsGral.setText("");
        txtAvEst.setText("");
        txtAvReal.setText("");
        txtDesface.setText("");
        txtAmtEjrc.setText("");
        // cboQuincena is rebuilt from QuincenaA so the new report offers the current entry.
        vQuincena= catalogos.QuincenaA(SeguimientoFragment.this.getActivity());
        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(vQuincena)));
        txtObsEst.setText("");
        rgCambEst.clearCheck();
        txtObsCump.setText("");
        rgCumpLib.clearCheck();
        imgPrevF1Av.setImageResource(0);
        imgPrevF2Av.setImageResource(0);
        imgPrevF3Av.setImageResource(0);
        imgPrevF4Av.setImageResource(0);
        txtObsGral.setEnabled(true);
        txtAvEst.setEnabled(true);
        txtAvReal.setEnabled(true);
        txtAmtEjrc.setEnabled(true);
        txtFoto1Av.setText("");
        txtFoto2Av.setText("");
        txtFoto3Av.setText("");
        txtFoto4Av.setText("");
        rgAplico_reforzamiento.clearCheck();
        txtOAplico_reforzamiento.setText("");
        rgEjecuto_reforzamiento.clearCheck();
        txtOejecuto_reforzamiento.setText("");
        imgPrevF_reforzamiento.setImageURI(null);
        rgAplico_espacio_auxiliar.clearCheck();
        txtOAplico_espacio_auxiliar.setText("");
        rgEjecuto_espacio_auxiliar.clearCheck();
        txtOejecuto_espacio_auxiliar.setText("");
        imgPrevF_espacio_auxiliar.setImageURI(null);
        rgAplico_suministro_y_acarreo.clearCheck();
        txtOAplico_suministro_y_acarreo.setText("");
        rgEjecuto_suministro_y_acarreo.clearCheck();
        txtOejecuto_suministro_y_acarreo.setText("");
        imgPrevF_suministro_y_acarreo.setImageURI(null);

        // New hides and Save shows, so the user cannot start another report before saving this
        // one.
        btnNuevoAv.setVisibility(View.GONE);
        btnGuardarAv.setVisibility(View.VISIBLE);
    }
    /**
     * Incident counterpart of limpiarAv: the number goes up by one, but the date is emptied and
     * its picker enabled instead of being set to today.
     */
    public void limpiariC(){
        Integer RA= Integer.parseInt(txtNrepI.getText().toString());
        txtNrepI.setText(""+(RA+1));
        imgFreporteI.setEnabled(true);
        txtFreporteI.setText("");
        txtObsGralI.setText("");
        txtAvEstI.setText("");
        txtAvRealI.setText("");
        txtDesfaceI.setText("");
        txtAmtEjrcI.setText("");
        vQuincenaO= catalogos.QuincenaA(SeguimientoFragment.this.getActivity());
        cboQuincenaI.setAdapter(SelectQuincena(Integer.parseInt(vQuincenaO)));
        txtObsEstI.setText("");
        rgCambEstI.clearCheck();
        txtObsCumpI.setText("");
        rgCumpLibI.clearCheck();
        imgPrevF1I.setImageResource(0);
        imgPrevF2I.setImageResource(0);
        imgPrevF3I.setImageResource(0);
        imgPrevF4I.setImageResource(0);
        txtObsGralI.setEnabled(true);
        txtAvEstI.setEnabled(true);
        txtAvRealI.setEnabled(true);
        txtAmtEjrcI.setEnabled(true);
        txtFoto1I.setText("");
        txtFoto2I.setText("");
        txtFoto3I.setText("");
        txtFoto4I.setText("");
        btnNuevoIc.setVisibility(View.GONE);
        btnGuardarIc.setVisibility(View.VISIBLE);
    }
    /**
     * Resets the loaded labels, inputs, previews, answer strings, photo strings and slot counters
     * before another beneficiary loads, so values from the previous record do not mix with the
     * next one.
     */
    public void limpiar(){
        lblEjFiscal.setText("");
        lblVert.setText("");
        lblIntvc.setText("");
        lblModld.setText("");
        lblPs.setText("");
        lblRPs.setText("");
        lblFconavi.setText("");
        lblNombre.setText("");
        lblCurp.setText("");
        lblMbFam.setText("");
        lblCensoO.setText("");
        lblDomicilio.setText("");
        lblEdo.setText("");
        lblMn.setText("");
        lblLoc.setText("");
        lblAstnm.setText("");
        lblMontoTotal.setText("");
        lblCostCuv.setText("");
        lblCostVer.setText("");
        lblMontoInt.setText("");
        lblMontPs.setText("");
        lblMontOeo.setText("");
        lblMontSup.setText("");
        lblMontObra.setText("");
        lblMontEco.setText("");
        lblAmtRefor.setText("");
        lblAmtAcces.setText("");
        lblAmtSust.setText("");
        lblComité.setText("");
        lblAcuerdo.setText("");
        lblFechaSes.setText("");
        lblOficMod.setText("");
        lblFechaFirma.setText("");
        lblStatTabVal.setText("");
        lblObsTabVal.setText("");
        Imagen1=null;Imagen2=null;Imagen3=null;Imagen4=null;
        Imagen5=null;Imagen6=null;Imagen7=null;Imagen8=null;
        Imagen9=null;Imagen10=null;Imagen11=null;Imagen12=null;
        Imagen13=null;Imagen14=null;Imagen15=null;Imagen16=null;
        txtNrep.setText("");
        txtFaTermino.setText("");
        txtFrepFin.setText("");
        txtFdObra.setText("");
        txtMontoFn.setText("");
        cboPotable.setSelection(0);
        cboDrenaje.setSelection(0);
        cboEnergia.setSelection(0);
        txtFreporte.setText("");
        txtObsGral.setText("");
        txtAvEst.setText("");
        txtAvReal.setText("");
        txtDesface.setText("");
        txtAmtEjrc.setText("");
        txtAmtProg.setText("");
        txtObsEst.setText("");
        rgCambEst.clearCheck();
        txtObsCump.setText("");
        rgCumpLib.clearCheck();
        txtFinicio.setText("");
        txtFtermino.setText("");
        txtMonto.setText("");
        txtProcnt.setText("");
        rgMobra.clearCheck();
        rgMat.clearCheck();
        rgCond.clearCheck();
        txtCMob.setText("");
        txtCondQ.setText("");
        lblobra_preventiva.setText("-");
        rgAplico_obra_preventiva.clearCheck();
        txtOAplico_obra_preventiva.setText("");
        rgEjecuto_obra_preventiva.clearCheck();
        txtOejecuto_obra_preventiva.setText("");
        imgPrevF_obra_preventiva.setImageURI(null);
        lbldemolicion_total_de_vivienda.setText("-");
        rgAplico_demolicion_total_de_vivienda.clearCheck();
        txtOAplico_demolicion_total_de_vivienda.setText("");
        rgEjecuto_demolicion_total_de_vivienda.clearCheck();
        txtOejecuto_demolicion_total_de_vivienda.setText("");
        imgPrevF_demolicion_total_de_vivienda.setImageURI(null);
        lbldesmantelamiento.setText("-");
        rgAplico_desmantelamiento.clearCheck();
        txtOAplico_desmantelamiento.setText("");
        rgEjecuto_desmantelamiento.clearCheck();
        txtOejecuto_desmantelamiento.setText("");
        imgPrevF_desmantelamiento.setImageURI(null);
        lblestudios_y_dictamenes.setText("-");
        rgAplico_estudios_y_dictamenes.clearCheck();
        txtOAplico_estudios_y_dictamenes.setText("");
        rgEjecuto_estudios_y_dictamenes.clearCheck();
        txtOejecuto_estudios_y_dictamenes.setText("");
        imgPrevF_estudios_y_dictamenes.setImageURI(null);
        imgPrevF1In.setImageResource(0);
        imgPrevF2In.setImageResource(0);
        imgPrevF1Av.setImageResource(0);
        imgPrevF2Av.setImageResource(0);
        imgPrevF1F.setImageResource(0);
        imgPrevF2F.setImageResource(0);
        imgPrevF1I.setImageResource(0);
        imgPrevF2I.setImageResource(0);
        imgPrevF3In.setImageResource(0);
        imgPrevF4In.setImageResource(0);
        imgPrevF3Av.setImageResource(0);
        imgPrevF4Av.setImageResource(0);
        imgPrevF3F.setImageResource(0);
        imgPrevF4F.setImageResource(0);
        imgPrevF3I.setImageResource(0);
        imgPrevF4I.setImageResource(0);
        txtFoto1I.setText("");
        txtFoto2I.setText("");
        txtFoto3I.setText("");
        txtFoto4I.setText("");
        txtFoto1Av.setText("");
        txtFoto2Av.setText("");
        txtFoto3Av.setText("");
        txtFoto4Av.setText("");
        txtFoto1F.setText("");
        txtFoto2F.setText("");
        txtFoto3F.setText("");
        txtFoto4F.setText("");
        txtFoto1In.setText("");
        txtFoto2In.setText("");
        txtFoto3In.setText("");
        txtFoto4In.setText("");
        // The start, progress and completion Save buttons are hidden until desabilitar decides
        // which reports are new.
        btnGuardarIn.setVisibility(View.GONE);
        btnGuardarAv.setVisibility(View.GONE);
        btnGuardarFn.setVisibility(View.GONE);
        // The baselines become "" rather than "0"; deshInicio and deshAvance set them again after
        // a load.
        UltimoAvanceEstimado="";
        UltimoAvanceReal="";
        UltimoMonto="";
        rifoto1="";rifoto2="";rifoto3="";rifoto4="";
        sofoto1="";sofoto2="";sofoto3="";sofoto4="";
        tofoto1="";tofoto2="";tofoto3="";tofoto4="";
        cofoto1="";cofoto2="";cofoto3="";cofoto4="";
        Foto_obra_preventiva="";Foto_demolicion_total_de_vivienda="";Foto_desmantelamiento="";Foto_estudios_y_dictamenes="";
        Foto_reforzamiento="";Foto_espacio_auxiliar="";Foto_suministro_y_acarreo="";
        Foto_accesibilidad="";Foto_sustentabilidad="";Foto_espacio_auxiliar_t="";
        mano_obra="";material_disp="";cond_inicio_obra="";Acambios_estructurales="";Acumple_avance="";
        Aplico_obra_preventiva="";Ejecuto_obra_preventiva="";Aplico_demolicion_total_de_vivienda="";Ejecuto_demolicion_total_de_vivienda="";
        Aplico_desmantelamiento="";Ejecuto_desmantelamiento="";Aplico_estudios_y_dictamenes="";Ejecuto_estudios_y_dictamenes="";
        // Slot counters go back to 0, the value the preview listeners compare with.
        img1=0;img2=0;img3=0;img4=0;img5=0;img6=0;img7=0;img8=0;img9=0;img10=0;
        img11=0;img12=0;img13=0;img14=0;img15=0;img16=0;img17=0;img18=0;img19=0;img20=0;
        img21=0;img22=0;img23=0;img24=0;img25=0;img26=0;img27=0;
    }
    /*Termino de Obra*/


    public boolean NuevoInicio() {
        // Copies the start tab into the report fields, checks them with validar_inicio and, when
        // complete, passes them to SincronizarInicios. On success the screen is cleared and
        // replaced by lnFinal with the tabs hidden, so another report needs a new search. The
        // result is true only after a successful save.
        boolean ok = false;

            folio_conavi = Folio;
            fecha_inicio_obra =txtFinicio.getText().toString();
            fecha_est_termino =txtFtermino.getText().toString();
            pct_obra =txtProcnt.getText().toString();
            mano_obra_disp =txtCMob.getText().toString();
            obs_cond_ini_obra =txtCondQ.getText().toString();
            riobs1=txtFoto1In.getText().toString();
            riobs2=txtFoto2In.getText().toString();
            riobs3=txtFoto3In.getText().toString();
            riobs4=txtFoto4In.getText().toString();
            OAplico_obra_preventiva=txtOAplico_obra_preventiva.getText().toString();
            Oejecuto_obra_preventiva=txtOejecuto_obra_preventiva.getText().toString();
            OAplico_demolicion_total_de_vivienda=txtOAplico_demolicion_total_de_vivienda.getText().toString();
            Oejecuto_demolicion_total_de_vivienda=txtOejecuto_demolicion_total_de_vivienda.getText().toString();
            OAplico_desmantelamiento=txtOAplico_desmantelamiento.getText().toString();
            Oejecuto_desmantelamiento=txtOejecuto_desmantelamiento.getText().toString();
            OAplico_estudios_y_dictamenes=txtOAplico_estudios_y_dictamenes.getText().toString();
            Oejecuto_estudios_y_dictamenes=txtOejecuto_estudios_y_dictamenes.getText().toString();
            // cve_bajal "A" and status "0" are the fixed values every new report carries.
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            // The concept amounts loaded by ObtenerDatos travel with the answers, so
            // validar_inicio can take the concepts present on this record into account.
            if(compara.validar_inicio(getActivity(), folio_conavi, ejercicio_fiscal,
                    fecha_inicio_obra, fecha_est_termino, pct_obra, mano_obra, mano_obra_disp, material_disp,
                    cond_inicio_obra, obs_cond_ini_obra, actualizacion, cve_bajal, usuario,
                    rifoto1, rifoto2, rifoto3, rifoto4, status, riobs1, riobs2, riobs3, riobs4,
                    obra_preventiva, demolicion_total_de_vivienda, desmantelamiento, estudios_y_dictamenes,
                    Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva,
                    Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda,
                    Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento,
                    Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes)==true)
            {

                if(Local.SincronizarInicios(getActivity(),folio_conavi, ejercicio_fiscal,
                        fecha_inicio_obra, fecha_est_termino, pct_obra, mano_obra_disp, material_disp,
                        cond_inicio_obra, obs_cond_ini_obra, actualizacion, cve_bajal, usuario,
                        rifoto1, rifoto2, rifoto3, rifoto4, status, riobs1, riobs2, riobs3, riobs4,
                        Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva,
                        Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda,
                        Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento,
                        Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes)==true){

                    // The alert comes before limpiar, and limpiar must precede showing lnFinal so
                    // nothing of the saved record remains behind the final panel.
                    alerta.alertas(getActivity(),"INICIO DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                    ok=true;
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE INICIO DE OBRA ",R.drawable.linear_alert);
                }
            }
            else{
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);

            }

        return ok;
    }
    /**
     * Same sequence for a progress report: gather the inputs, check them with validar_avance, save
     * through SincronizarSeguimiento, then clear and show lnFinal. Any exception is logged.
     */
    public boolean NuevoAvance() {
        boolean ok = false;
        try{
            folio_conavi = Folio;
            Aoficio=txtNrep.getText().toString();
            Afecha_oficio=txtFreporte.getText().toString();
            Aobs_generales=txtObsGral.getText().toString();
            Apct_estimado=txtAvEst.getText().toString();
            Apct_obra=txtAvReal.getText().toString();
            Amonto_ejercido=txtAmtEjrc.getText().toString();
            Aobs_cambios=txtObsEst.getText().toString();
            // The report number fills both Aoficio and Aid_avance.
            Aid_avance=txtNrep.getText().toString();
            // Aquincena comes from vQuincena, set through QuincenaA, not from the spinner's
            // selection.
            Aquincena=vQuincena;
            Aobs_cumple=txtObsCump.getText().toString();
            soobs1=txtFoto1Av.getText().toString();
            soobs2=txtFoto2Av.getText().toString();
            soobs3=txtFoto3Av.getText().toString();
            soobs4=txtFoto4Av.getText().toString();
            OAplico_reforzamiento=txtOAplico_reforzamiento.getText().toString();
            Oejecuto_reforzamiento=txtOejecuto_reforzamiento.getText().toString();
            OAplico_espacio_auxiliar=txtOAplico_espacio_auxiliar.getText().toString();
            Oejecuto_espacio_auxiliar=txtOejecuto_espacio_auxiliar.getText().toString();
            OAplico_suministro_y_acarreo=txtOAplico_suministro_y_acarreo.getText().toString();
            Oejecuto_suministro_y_acarreo=txtOejecuto_suministro_y_acarreo.getText().toString();
            cve_bajal="A";
            usuario = CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            if(!compara.validar_avance(getActivity(), folio_conavi, ejercicio_fiscal, Aoficio, Afecha_oficio, Aobs_generales,
                    Apct_estimado, Apct_obra, Amonto_ejercido, Acambios_estructurales, Aobs_cambios,
                    Acumple_avance, Aobs_cumple, Aid_avance, Aquincena,
                    actualizacion, cve_bajal, usuario,
                    sofoto1,sofoto2,sofoto3,sofoto4, status, soobs1, soobs2, soobs3, soobs4,
                    reforzamiento, espacio_auxiliar, suministro_y_acarreo,
                    Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento,
                    Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar,
                    Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
            }else{
                if(Local.SincronizarSeguimiento(getActivity(), folio_conavi, ejercicio_fiscal, Aoficio, Afecha_oficio, Aobs_generales,
                        Apct_estimado, Apct_obra, Amonto_ejercido, Acambios_estructurales, Aobs_cambios,
                        Acumple_avance, Aobs_cumple, Aid_avance, Aquincena,
                        actualizacion, cve_bajal, usuario,
                        sofoto1,sofoto2,sofoto3,sofoto4, status, soobs1, soobs2, soobs3, soobs4,
                        Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento,
                        Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar,
                        Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo)==true)
                {
                    // Once saved, the result stays true even if updating the screen fails
                    ok=true;
                    alerta.alertas(getActivity(),"AVANCE DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnAvance.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE AVANCE DE OBRA ",R.drawable.linear_alert);
                }
            }
        }catch (Exception ex){
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_NuevoAvance", ex.getMessage());
        }




        return  ok;
    }
    /**
     * Completion report: dates from txtFdObra, txtFaTermino and txtFrepFin, service states from
     * the three spinners, photos and concept answers; checked by validar_termino and saved by
     * SincronizarFin. Any exception is logged and the result stays false unless the save had
     * succeeded.
     */
    public boolean NuevoFin() {
        boolean ok = false;
        try{
            folio_conavi = Folio;
            Tfecha_reporte=txtFdObra.getText().toString();
            Tmonto_subsidio=txtMontoFn.getText().toString();
            // Water and drainage states are sent as the selected position, energy as the selected
            // item id.
            Testado_agua=cboPotable.getSelectedItemPosition()+"";
            Testado_drenaje=cboDrenaje.getSelectedItemPosition()+"";
            Testado_energia=cboEnergia.getSelectedItemId()+"";
            Tfecha_reporteao=txtFaTermino.getText().toString();
            Tfecha_reportedo=txtFrepFin.getText().toString();
            toobs1=txtFoto1F.getText().toString();
            toobs2=txtFoto2F.getText().toString();
            toobs3=txtFoto3F.getText().toString();
            toobs4=txtFoto4F.getText().toString();
            OAplico_accesibilidad=txtOAplico_accesibilidad.getText().toString();
            Oejecuto_accesibilidad=txtOejecuto_accesibilidad.getText().toString();
            OAplico_sustentabilidad=txtOAplico_sustentabilidad.getText().toString();
            Oejecuto_sustentabilidad=txtOejecuto_sustentabilidad.getText().toString();
            OAplico_espacio_auxiliar_t=txtOAplico_espacio_auxiliar_t.getText().toString();
            Oejecuto_espacio_auxiliar_t=txtOejecuto_espacio_auxiliar_t.getText().toString();
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            if(!compara.validar_termino(getActivity(), folio_conavi, ejercicio_fiscal,
                    Tfecha_reporte, Tmonto_subsidio, Testado_agua, Testado_drenaje, Testado_energia,
                    actualizacion, cve_bajal, usuario,
                    tofoto1, tofoto2, tofoto3, tofoto4, Tfecha_reporteao, Tfecha_reportedo, status,
                    toobs1, toobs2, toobs3, toobs4,
                    accesibilidad, sustentabilidad, espacio_auxiliar_t,
                    Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad,
                    Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad, Foto_sustentabilidad,
                    Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
            }else{
                if(Local.SincronizarFin(getActivity(), folio_conavi, ejercicio_fiscal,
                        Tfecha_reporte, Tmonto_subsidio, Testado_agua, Testado_drenaje, Testado_energia,
                        actualizacion, cve_bajal, usuario,
                        tofoto1, tofoto2, tofoto3, tofoto4, Tfecha_reporteao, Tfecha_reportedo, status,
                        toobs1, toobs2, toobs3, toobs4,
                        accesibilidad, sustentabilidad, espacio_auxiliar_t,
                        Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad,
                        Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad, Foto_sustentabilidad,
                        Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t)==true){
                    // Once saved, the result stays true even if updating the screen fails
                    ok=true;
                    alerta.alertas(getActivity(),"TERMINO DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR EL TERMINO DE OBRA ",R.drawable.linear_alert);
                }
            }
        }catch (Exception ex){
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_NuevoFin", ex.getMessage());
        }

        return  ok;
    }

    /**
     * Incident report: collected from the I-suffixed fields, checked by validar_avances_ and saved
     * by SincronizarIncidencias. A failed check or save returns false at once; success returns
     * true. The success and failure alerts use the progress-report wording.
     */
    public boolean NuevoIncidencia(){
        // Una vez guardado el avance, un error posterior no cambia el resultado
        boolean guardado = false;
        try {

            folio_conavi=Folio;
            Coficio=txtNrepI.getText().toString();
            Cfecha_oficio=txtFreporteI.getText().toString();
            Cobs_generales=txtObsGralI.getText().toString();
            Cpct_estimado=txtAvEstI.getText().toString();
            Cpct_obra=txtAvRealI.getText().toString();
            Cmonto_ejercido=txtAmtEjrcI.getText().toString();
            Cobs_cambios=txtObsEstI.getText().toString();
            Cid_avance=txtNrepI.getText().toString();
            // Cquincena comes from vQuincenaO, the value QuincenaA gave, not from cboQuincenaI.
            Cquincena=vQuincenaO;
            Cobs_cumple=txtObsCumpI.getText().toString();
            coobs1=txtFoto1I.getText().toString();
            coobs2=txtFoto2I.getText().toString();
            coobs3=txtFoto3I.getText().toString();
            coobs4=txtFoto4I.getText().toString();

            // NO CAPTURAMOS
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";

            if (!compara.validar_avances_(getActivity(),folio_conavi,ejercicio_fiscal,
                    Coficio,Cfecha_oficio,Cobs_generales,Cpct_estimado,Cpct_obra,
                    Cmonto_ejercido,Ccambios_estructurales,Cobs_cambios,Ccumple_avance,
                    Cobs_cumple,Cid_avance,Cquincena,actualizacion,cve_bajal,usuario,
                    cofoto1,cofoto2,cofoto3,cofoto4,status,coobs1,coobs2,coobs3,coobs4)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
                return false;
            }else {

                if (!Local.SincronizarIncidencias(getActivity(),folio_conavi,ejercicio_fiscal,
                        Coficio,Cfecha_oficio,Cobs_generales,Cpct_estimado,Cpct_obra,
                        Cmonto_ejercido,Ccambios_estructurales,Cobs_cambios,Ccumple_avance,
                        Cobs_cumple,Cid_avance,Cquincena,actualizacion,cve_bajal,usuario,
                        cofoto1,cofoto2,cofoto3,cofoto4,status,coobs1,coobs2,coobs3,coobs4)){
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE AVANCE DE OBRA ",R.drawable.linear_alert);
                    return false;
                }else{
                    guardado = true;
                    alerta.alertas(getActivity(),"AVANCE DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                    return true;
                }
            }
        }catch (Exception error){
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_NuevaIncidencia",error.getMessage());
        }
        return guardado;
    }

    /**
     * Encodes the bitmap currently shown in slot Foto's preview as JPEG at the quality stored in
     * preferences, then as Base64 text. The preview must hold a BitmapDrawable; slot 17 has no
     * case here.
     */
    public String ImagenBase64(String Foto){

        Bitmap BitmapOrg;
        BitmapDrawable drawable = null;

        switch (Foto){

            case "1": drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case "2": drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case "3": drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case "4": drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case "5": drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case "6": drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case "7": drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case "8": drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case "9": drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case "10": drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case "11": drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case "12": drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case "13": drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case "14": drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case "15": drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case "16": drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case "18": drawable = (BitmapDrawable) imgPrevF_obra_preventiva.getDrawable();
                break;
            case "19": drawable = (BitmapDrawable) imgPrevF_demolicion_total_de_vivienda.getDrawable();
                break;
            case "20": drawable = (BitmapDrawable) imgPrevF_desmantelamiento.getDrawable();
                break;
            case "21": drawable = (BitmapDrawable) imgPrevF_estudios_y_dictamenes.getDrawable();
                break;
            case "22": drawable = (BitmapDrawable) imgPrevF_reforzamiento.getDrawable();
                break;
            case "23": drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar.getDrawable();
                break;
            case "24": drawable = (BitmapDrawable) imgPrevF_suministro_y_acarreo.getDrawable();
                break;
            case "25": drawable = (BitmapDrawable) imgPrevF_accesibilidad.getDrawable();
                break;
            case "26": drawable = (BitmapDrawable) imgPrevF_sustentabilidad.getDrawable();
                break;
            case "27": drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar_t.getDrawable();
                break;
        }


        BitmapOrg = drawable.getBitmap();

        ByteArrayOutputStream MiStream = new ByteArrayOutputStream();

        // The quality preference is parsed on every call and Bitmap.compress accepts 0 to 100; a
        // non-numeric value throws NumberFormatException to the caller, where onActivityResult
        // logs it.
        BitmapOrg.compress(Bitmap.CompressFormat.JPEG,
                Integer.parseInt(CsPrefUsuario.ObtenerCalidadFoto(getContext())),MiStream);

        byte[] image = MiStream.toByteArray();

        String imageEncoded = Base64.encodeToString(image, 0);

        return imageEncoded;

    }

    /**
     * Checks the sixteen stored photo columns through SelectFoto and reloads only when every check
     * returns true; && stops at the first false, so later columns are not queried. The incident
     * table is queried with the sofoto1 to sofoto4 column names. On reload the button hides and
     * Buscar runs again with the current Folio.
     */
    public void Redimension(){

        if(Local.SelectFoto(getActivity(),"rifoto1","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto2","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto3","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto4","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto1","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto2","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto3","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto4","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto1","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto2","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto3","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto4","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto1","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto2","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto3","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto4","sgmtf_proyecto_ic",Folio)==true){

            btnRedimension.setVisibility(View.GONE);
            progressDialog.show();

            new SeguimientoFragment.Buscar().execute();
        }

    }

    /**
     * Configures the map view with the offline map and a marker at the given position.
     * A long press on the map re-centres it on the pressed position.
     */
    public void map(double lat, double lng){
        // The mapsforge graphic factory is initialised on every call, before any map bitmap or
        // layer is made.
        AndroidGraphicFactory.createInstance(getActivity().getApplication());
        try {

            this.mapView.setClickable(false);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            this.mapView.getMapZoomControls().setZoomLevelMin(this.getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(this.getZoomLevelMax());

            // Later calls only move the shared marker, redraw it and re-centre at zoom 18, keeping
            // the existing layers.
            if (capaMapa != null) {
                LatLong posicion = new LatLong(lat, lng);
                marker.setLatLong(posicion);
                marker.requestRedraw();
                mapView.setCenter(posicion);
                mapView.setZoomLevel((byte) 18);
                return;
            }

            // create a tile cache of suitable size
            final TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            // The map file is expected as mexico.map in the app's external files directory; if
            // MapFile cannot open it, the exception reaches the catch below and is logged.
            File mexicoMapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");

            Log.v("NewActivity", "mexico.map");

            // tile renderer layer using internal render theme

            MapFile mapFile = new MapFile(mexicoMapFile);

            mexicoMapFile.exists();

            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapFile,
                    mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {

                    // A long press calls map again with the pressed position. That call moves
                    // the marker and re-centres on the new point.
                    map(tapLatLong.latitude, tapLatLong.longitude);

                    return true;

                }
            };

            // The built-in OSMARENDER theme styles the tiles, so no theme file has to ship next to
            // the map.
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);

            // only once a layer is associated with a mapView the rendering starts

            mapView.getLayerManager().getLayers().add(tileRendererLayer);
            // The pin comes from R.drawable.puntero_g; with zero offsets the marker centres it on
            // the position. It is added after the tile layer so it draws on top.
            org.mapsforge.core.graphics.Bitmap pin = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v("NewActivity", "BUNDLE IS NULL");
            LatLong tokyo = new LatLong(lat, lng);
            marker = new Marker(tokyo, pin, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            // Setting capaMapa marks the map as built, so later calls take the short path above.
            capaMapa = tileRendererLayer;
            mapView.setCenter(tokyo);
            mapView.setZoomLevel((byte) 18);

        }catch(Exception error){
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_Map",error.getMessage());
            error.printStackTrace();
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
     * Builds a marker whose bitmap is lifted by half its height, so its lower edge sits on the
     * position. incrementRefCount keeps the reference-counted bitmap from being released while the
     * marker uses it. A tap inside the bitmap shows the coordinates of SeguimientoFragment.marker
     * with six decimals, e.g. 19.324935.
     */
    static Marker createTappableMarker(final Context context, int resource, LatLong g) {

        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resource));

        bitmap.incrementRefCount();


        Marker marker = new Marker(g, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {

                    String lat=String.format("%.6f",SeguimientoFragment.marker.getLatLong().latitude);
                    String lng=String.format("%.6f",SeguimientoFragment.marker.getLatLong().longitude);

                    Toast.makeText(context, "Latitud: "+lat+", longitud: "+lng, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };
        return marker;
    }

    /*
     * Final del mapa
     */



    //MOSTRAR STATUS DE PI

    public void statusPi_(String status){

        // Colours lblStatusPI by the status text from record index 103; MODIFICACIÓN SUSTANCIAL,
        // CORRECCIÓN and MODIFICADO share one colour, and any other text leaves the background as
        // it was.
        switch (status){

            case "VALIDADO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#5DAD61"));
                break;
            case "RECIBIDO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FA8142"));
                break;
            case "NO RECIBIDO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FA7970"));
                break;
            case "MODIFICACIÓN SUSTANCIAL":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
            case "CORRECCIÓN":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
            case "MODIFICADO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
        }

    }

    /**
     * Offsets Fecha by dias in the Calendar field tipoCalculo, then formats the result as
     * yyyy-MM-dd by printing it with toString and parsing that text back with Date.parse. A
     * failure is logged and yields "".
     */
    public String calcularTermino(int tipoCalculo, int dias){

        Calendar cal= Calendar.getInstance();

        String _termino="";

        cal.setTime(Fecha);

        cal.add(tipoCalculo,dias);
        try {
            _termino = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(cal.getTime().toString()));
        } catch (Exception e) {
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_calcularTermino",e.getMessage());
        }

        return _termino;
    }

    /**
     * Maps the intervention text from record index 1 to planned days. Matching is exact, so other
     * spellings, accents or case fall through to 0, as does REHABILITACIÓN DE VIVIENDA CON VALOR
     * PATRIMONIAL; 0 makes deshInicio skip the end-date calculation.
     */
    public int CalcularDias(String tipoVivienda){
        //dias= meses*30

        int dias=0;

        switch(tipoVivienda){

            case "VIVIENDA NUEVA":dias=150; //5 MESES
                break;
            case "REHABILITACION DE VIVIENDA EDIFICADA CON SISTEMAS TRADICIONALES":
            // Both spellings of the traditional-systems rehabilitation fall through to the same
            // 180 days.
            case "REHABILITACIÓN DE VIVIENDA EDIFICADA CON SISTEMAS CONSTRUCTIVOS TRADICIONALES":dias=180; //6 MESES
                break;
            case "MEJORAMIENTO DE VIVIENDA":dias=90; //3 MESES
                break;
            case "AMPLIACIÓN DE VIVIENDA":dias=120; //4 MESES
                break;
            case "VIVIENDA NUEVA PARA REUBICACIÓN":dias=150; //5 MESES
                break;
            case "EDIFICACIÓN DE CONJUNTO HABITACIONAL PARA REUBICACIÓN":dias=210; //7 MESES
                break;
            case "RECONSTRUCCIÓN TOTAL DE VIVIENDA":dias=150; //5 MESES
                break;
            case "RECONSTRUCCIÓN PARCIAL DE VIVIENDA":dias=120; //4 MESES
                break;
            case "REHABILITACIÓN DE VIVIENDA CON VALOR PATRIMONIAL":
                break;

        }

        return dias;
    }

    /*
     * Apartir de aquí se definen los metodos de los botones
     * */
    public void SalirDialog(){
        //creamos un instancia de dialogo
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        //inflamos la vista del dialogo
        View v=null;
        // Confirmation built from R.layout.diag_modal: SI dismisses and calls Salir, NO only
        // dismisses. Anything captured but not saved is lost on exit, as the message warns.
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = inflater.inflate(R.layout.diag_modal,null);
        builder.setView(v);

        //obtenemos los controles
        TextView mTVTitulo = (TextView)v.findViewById(R.id.lblTitulo);
        TextView mTVMensaje = (TextView)v.findViewById(R.id.lblMensaje);
        Button btmSi = (Button)v.findViewById(R.id.btnSi);
        Button btnNo = (Button)v.findViewById(R.id.btnNo);

        mTVTitulo.setText("¡CUIDADO!");
        mTVMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btmSi.setText("SI");
        btnNo.setText("NO");

        final android.app.AlertDialog alertDialog = builder.create();

        btmSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Salir();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //mostramos el dialog
        alertDialog.show();
    }

    /**
     * Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack of the manager
     * holding this fragment.
     */
    public void Salir(){

        getFragmentManager().popBackStack(null, getFragmentManager().POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Same modal layout with save wording; both buttons only dismiss, and the save buttons call
     * the Nuevo methods directly.
     */
    public void GuardarDialog(){
        //creamos un instancia de dialogo
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        //inflamos la vista del dialogo
        View v=null;
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = inflater.inflate(R.layout.diag_modal,null);
        builder.setView(v);

        //obtenemos los controles
        TextView mTVTitulo = (TextView)v.findViewById(R.id.lblTitulo);
        TextView mTVMensaje = (TextView)v.findViewById(R.id.lblMensaje);
        Button btmSi = (Button)v.findViewById(R.id.btnSi);
        Button btnNo = (Button)v.findViewById(R.id.btnNo);

        mTVTitulo.setText("REPORTE DE SEGUIMIENTO");
        mTVMensaje.setText("¿ESTÁS SEGURO QUE DESEAS GUARDAR LOS DATOS CAPTURADOS?");
        btmSi.setText("GUARDAR");
        btnNo.setText("CANCELAR");

        final android.app.AlertDialog alertDialog = builder.create();

        btmSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //mostramos el dialog
        alertDialog.show();
    }

    /**
     * Bounds for the zoom controls set in map; the marker view itself uses level 18.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    /*
     * Tarea para traer los datos del proyecto; se cargan en el hilo principal al terminar.
     * */
    private class Buscar extends AsyncTask<Void, Void, Void> {
        /**
         * doInBackground does no work, so all loading happens in onPostExecute on the main thread
         * once the task is scheduled; the waiting dialog shown before execute stays up through
         * that work and is dismissed at its end.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // ObtenerDatos runs first: it replaces itemsBusqueda and decodes the bitmaps this
                // method copies into the previews.
                ObtenerDatos(Folio);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //Termina el proceso de Busqueda
            try {
                if (itemsBusqueda != null) {
                    //Asignar Datos
                    map(A, L);
                    lblStatusPI.setText(itemsBusqueda.get(103));
                    statusPi_(itemsBusqueda.get(103));
                    lblEjFiscal.setText(itemsBusqueda.get(99));
                    // ejercicio_fiscal is set here and sent with every save.
                    ejercicio_fiscal = itemsBusqueda.get(99);
                    lblVert.setText(itemsBusqueda.get(0));
                    lblpctObras.setText(itemsBusqueda.get(120));
                    lblIntvc.setText(itemsBusqueda.get(1));
                    // Dias follows the intervention type, e.g. "VIVIENDA NUEVA" gives 150.
                    Dias = CalcularDias(itemsBusqueda.get(1));
                    lblModld.setText(itemsBusqueda.get(2));
                    lblPs.setText(itemsBusqueda.get(3));
                    lblRPs.setText(itemsBusqueda.get(4));
                    lblOeo.setText(itemsBusqueda.get(121));
                    lblROeo.setText(itemsBusqueda.get(122));
                    lblFconavi.setText(itemsBusqueda.get(5));
                    lblNombre.setText(itemsBusqueda.get(6));
                    lblCurp.setText(itemsBusqueda.get(7));
                    lblMbFam.setText(itemsBusqueda.get(8));
                    lblCensoO.setText(itemsBusqueda.get(9));
                    lblDomicilio.setText(itemsBusqueda.get(10) + " " + itemsBusqueda.get(11));
                    lblEdo.setText(itemsBusqueda.get(12));
                    lblMn.setText(itemsBusqueda.get(13));
                    lblLoc.setText(itemsBusqueda.get(14));
                    lblAstnm.setText(itemsBusqueda.get(15));
                    // Indices 94 to 96 overwrite the values just set from 0, 2 and 14, so these
                    // later indices are what the labels show. lblStatTabVal and lblObsTabVal are
                    // likewise set again below from 33 and 34.
                    lblVert.setText(itemsBusqueda.get(94));
                    lblModld.setText(itemsBusqueda.get(95));
                    lblLoc.setText(itemsBusqueda.get(96));
                    lblStatTabVal.setText(itemsBusqueda.get(97));
                    lblObsTabVal.setText(itemsBusqueda.get(98));

                    try {
                        // Amounts go through formato; an absent or non-numeric value shows "$0.00"
                        // instead.
                        lblMontoTotal.setText(formato.format(Float.valueOf(itemsBusqueda.get(16))));
                    } catch (Exception e) {
                        lblMontoTotal.setText("$0.00");
                    }
                    try {
                        //CuV
                        lblCostCuv.setText(formato.format(Float.valueOf(itemsBusqueda.get(17))));
                    } catch (Exception e) {
                        lblCostCuv.setText("$0.00");
                    }
                    try {
                        //Verificador
                        lblCostVer.setText(formato.format(Float.valueOf(itemsBusqueda.get(18))));
                    } catch (Exception e) {
                        lblCostVer.setText("$0.00");
                    }
                    try {
                        lblMontoInt.setText(formato.format(Float.valueOf(itemsBusqueda.get(19))));
                    } catch (Exception e) {
                        lblMontoInt.setText("$0.00");
                    }
                    try {
                        lblMontPs.setText(formato.format(Float.valueOf(itemsBusqueda.get(20))));
                    } catch (Exception e) {
                        lblMontPs.setText("$0.00");
                    }
                    try {
                        lblMontOeo.setText(formato.format(Float.valueOf(itemsBusqueda.get(21))));
                    } catch (Exception e) {
                        lblMontOeo.setText("$0.00");
                    }
                    try {
                        lblMontSup.setText(formato.format(Float.valueOf(itemsBusqueda.get(22))));
                    } catch (Exception e) {
                        lblMontSup.setText("$0.00");
                    }
                    try {
                        lblMontObra.setText(formato.format(Float.valueOf(itemsBusqueda.get(23))));
                    } catch (Exception e) {
                        lblMontObra.setText("$0.00");
                    }
                    try {
                        lblMontEco.setText(formato.format(Float.valueOf(itemsBusqueda.get(24))));
                    } catch (Exception e) {
                        lblMontEco.setText("$0.00");
                    }
                    try {
                        lblAmtRefor.setText(formato.format(Float.valueOf(itemsBusqueda.get(25))));
                    } catch (Exception e) {
                        lblAmtRefor.setText("$0.00");
                    }
                    try {
                        lblAmtAcces.setText(formato.format(Float.valueOf(itemsBusqueda.get(26))));
                    } catch (Exception e) {
                        lblAmtAcces.setText("$0.00");
                    }
                    try {
                        lblAmtSust.setText(formato.format(Float.valueOf(itemsBusqueda.get(27))));
                    } catch (Exception e) {
                        lblAmtSust.setText("$0.00");
                    }
                    try {
                        // Text values without a fallback keep what limpiar left, "", when their
                        // index is absent.
                        lblComité.setText(itemsBusqueda.get(28));
                    } catch (Exception e) {
                    }
                    try {
                        lblAcuerdo.setText(itemsBusqueda.get(29));
                    } catch (Exception e) {
                    }
                    try {
                        lblFechaSes.setText(itemsBusqueda.get(30));
                    } catch (Exception e) {
                    }
                    try {
                        lblOficMod.setText(itemsBusqueda.get(31));
                    } catch (Exception e) {
                    }
                    try {
                        lblFechaFirma.setText(itemsBusqueda.get(32));
                    } catch (Exception e) {
                    }
                    try {
                        lblStatTabVal.setText(itemsBusqueda.get(33));
                    } catch (Exception e) {
                    }
                    try {
                        lblObsTabVal.setText(itemsBusqueda.get(34));
                    } catch (Exception e) {
                    }
                    try {
                        txtFinicio.setText(itemsBusqueda.get(35));
                    } catch (Exception e) {
                    }

                    try {
                        txtFtermino.setText(itemsBusqueda.get(36));
                    } catch (Exception e) {
                    }
                    try {
                        // txtMonto, txtAmtProg and txtAmtProgI all show record index 23.
                        txtMonto.setText(formato.format(Float.valueOf(itemsBusqueda.get(23))));
                    } catch (Exception e) {
                        txtMonto.setText("$0.00");
                    }
                    try {
                        txtProcnt.setText(itemsBusqueda.get(37));
                    } catch (Exception e) {
                    }
                    try {
                        // check fires the group's listener, so loading also sets mano_obra and
                        // enables or disables the count field; an empty index 38 selects N.
                        if (itemsBusqueda.get(38).equals("")) {
                            rgMobra.check(R.id.rdMobraN);
                        } else {
                            rgMobra.check(R.id.rdMobraS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtCMob.setText(itemsBusqueda.get(38));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(39).equals("")) {
                            rgMat.check(R.id.rdMatN);
                        } else {
                            rgMat.check(R.id.rdMatS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // rgCond is checked before txtCondQ is filled, because selecting S empties
                        // txtCondQ; the reverse order would erase the loaded text.
                        if (itemsBusqueda.get(40).equals("")) {
                            rgCond.check(R.id.rdCondN);
                        } else {
                            rgCond.check(R.id.rdCondS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtCondQ.setText(itemsBusqueda.get(41));
                    } catch (Exception e) {
                    }
                    try {
                        // Concept answers: an empty index selects N and any text selects S, and
                        // the listener then stores "1" or "2".
                        if (itemsBusqueda.get(132).equals("")) {
                            rgAplico_obra_preventiva.check(R.id.rdAplico_obra_preventivaN);
                        } else {
                            rgAplico_obra_preventiva.check(R.id.rdAplico_obra_preventivaS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_obra_preventiva.setText(itemsBusqueda.get(133));
                    } catch (Exception e) {
                        txtOAplico_obra_preventiva.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(134).equals("")) {
                            rgEjecuto_obra_preventiva.check(R.id.rdEjecuto_obra_preventivaN);
                        } else {
                            rgEjecuto_obra_preventiva.check(R.id.rdEjecuto_obra_preventivaS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_obra_preventiva.setText(itemsBusqueda.get(135));
                    } catch (Exception e) {
                        txtOejecuto_obra_preventiva.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(137).equals("")) {
                            rgAplico_demolicion_total_de_vivienda.check(R.id.rdAplico_demolicion_total_de_viviendaN);
                        } else {
                            rgAplico_demolicion_total_de_vivienda.check(R.id.rdAplico_demolicion_total_de_viviendaS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_demolicion_total_de_vivienda.setText(itemsBusqueda.get(138));
                    } catch (Exception e) {
                        txtOAplico_demolicion_total_de_vivienda.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(139).equals("")) {
                            rgEjecuto_demolicion_total_de_vivienda.check(R.id.rdEjecuto_demolicion_total_de_viviendaN);
                        } else {
                            rgEjecuto_demolicion_total_de_vivienda.check(R.id.rdEjecuto_demolicion_total_de_viviendaS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_demolicion_total_de_vivienda.setText(itemsBusqueda.get(140));
                    } catch (Exception e) {
                        txtOejecuto_demolicion_total_de_vivienda.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(142).equals("")) {
                            rgAplico_desmantelamiento.check(R.id.rdAplico_desmantelamientoN);
                        } else {
                            rgAplico_desmantelamiento.check(R.id.rdAplico_desmantelamientoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_desmantelamiento.setText(itemsBusqueda.get(143));
                    } catch (Exception e) {
                        txtOAplico_desmantelamiento.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(144).equals("")) {
                            rgEjecuto_desmantelamiento.check(R.id.rdEjecuto_desmantelamientoN);
                        } else {
                            rgEjecuto_desmantelamiento.check(R.id.rdEjecuto_desmantelamientoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_desmantelamiento.setText(itemsBusqueda.get(145));
                    } catch (Exception e) {
                        txtOejecuto_desmantelamiento.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(147).equals("")) {
                            rgAplico_estudios_y_dictamenes.check(R.id.rdAplico_estudios_y_dictamenesN);
                        } else {
                            rgAplico_estudios_y_dictamenes.check(R.id.rdAplico_estudios_y_dictamenesS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_estudios_y_dictamenes.setText(itemsBusqueda.get(148));
                    } catch (Exception e) {
                        txtOAplico_estudios_y_dictamenes.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(149).equals("")) {
                            rgEjecuto_estudios_y_dictamenes.check(R.id.rdEjecuto_estudios_y_dictamenesN);
                        } else {
                            rgEjecuto_estudios_y_dictamenes.check(R.id.rdEjecuto_estudios_y_dictamenesS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_estudios_y_dictamenes.setText(itemsBusqueda.get(150));
                    } catch (Exception e) {
                        txtOejecuto_estudios_y_dictamenes.setText("");
                    }
                    try {
                        // Concept bitmaps decoded by ObtenerDatos; a slot never decoded passes
                        // null.
                        imgPrevF_obra_preventiva.setImageBitmap(Imagen18);
                        imgPrevF_demolicion_total_de_vivienda.setImageBitmap(Imagen19);
                        imgPrevF_desmantelamiento.setImageBitmap(Imagen20);
                        imgPrevF_estudios_y_dictamenes.setImageBitmap(Imagen21);
                    } catch (Exception e) {
                    }
                    try {
                        // A stored report number of "0" is shown as "1".
                        if (itemsBusqueda.get(42).equals("0")) {
                            txtNrep.setText("1");
                        } else {
                            txtNrep.setText(itemsBusqueda.get(42));
                        }
                    } catch (Exception e) {
                    }


                    try {
                        txtFreporte.setText(itemsBusqueda.get(43));
                    } catch (Exception e) {
                    }
                    try {

                        // The progress spinner shows only the entry at index 44 when it parses;
                        // otherwise the adapter from onCreateView stays.
                        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(itemsBusqueda.get(44))));
                    } catch (Exception e) {
                    }
                    try {
                        txtObsGral.setText(itemsBusqueda.get(45));
                    } catch (Exception e) {
                    }
                    try {
                        txtAvEst.setText(itemsBusqueda.get(46));
                    } catch (Exception e) {
                    }
                    try {
                        txtAvReal.setText(itemsBusqueda.get(47));
                    } catch (Exception e) {
                    }
                    try {
                        txtAmtEjrc.setText(formato.format(Float.valueOf(itemsBusqueda.get(48))));
                    } catch (Exception e) {
                        txtAmtEjrc.setText("");
                    }
                    try {
                        txtAmtProg.setText(formato.format(Float.valueOf(itemsBusqueda.get(23))));
                    } catch (Exception e) {
                        txtAmtProg.setText("$0.00");
                    }
                    try {
                        txtDesface.setText(itemsBusqueda.get(49));
                    } catch (Exception e) {
                    }
                    try {
                        // Only "1" selects S; any other value, including "", selects N.
                        if (itemsBusqueda.get(50).equals("1")) {
                            rgCambEst.check(R.id.rdCambEstS);
                        } else {
                            rgCambEst.check(R.id.rdCambEstN);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // txtObsEst is filled after the check, because selecting N empties it.
                        txtObsEst.setText(itemsBusqueda.get(51));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(52).equals("1")) {
                            rgCumpLib.check(R.id.rdCumpLibS);
                        } else {
                            rgCumpLib.check(R.id.rdCumpLibN);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtObsCump.setText(itemsBusqueda.get(53));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(152).equals("")) {
                            rgAplico_reforzamiento.check(R.id.rdAplico_reforzamientoN);
                        } else {
                            rgAplico_reforzamiento.check(R.id.rdAplico_reforzamientoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_reforzamiento.setText(itemsBusqueda.get(153));
                    } catch (Exception e) {
                        txtOAplico_reforzamiento.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(154).equals("")) {
                            rgEjecuto_reforzamiento.check(R.id.rdEjecuto_reforzamientoN);
                        } else {
                            rgEjecuto_reforzamiento.check(R.id.rdEjecuto_reforzamientoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_reforzamiento.setText(itemsBusqueda.get(155));
                    } catch (Exception e) {
                        txtOejecuto_reforzamiento.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(157).equals("")) {
                            rgAplico_espacio_auxiliar.check(R.id.rdAplico_espacio_auxiliarN);
                        } else {
                            rgAplico_espacio_auxiliar.check(R.id.rdAplico_espacio_auxiliarS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_espacio_auxiliar.setText(itemsBusqueda.get(158));
                    } catch (Exception e) {
                        txtOAplico_espacio_auxiliar.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(159).equals("")) {
                            rgEjecuto_espacio_auxiliar.check(R.id.rdEjecuto_espacio_auxiliarN);
                        } else {
                            rgEjecuto_espacio_auxiliar.check(R.id.rdEjecuto_espacio_auxiliarS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_espacio_auxiliar.setText(itemsBusqueda.get(160));
                    } catch (Exception e) {
                        txtOejecuto_espacio_auxiliar.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(162).equals("")) {
                            rgAplico_suministro_y_acarreo.check(R.id.rdAplico_suministro_y_acarreoN);
                        } else {
                            rgAplico_suministro_y_acarreo.check(R.id.rdAplico_suministro_y_acarreoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_suministro_y_acarreo.setText(itemsBusqueda.get(163));
                    } catch (Exception e) {
                        txtOAplico_suministro_y_acarreo.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(164).equals("")) {
                            rgEjecuto_suministro_y_acarreo.check(R.id.rdEjecuto_suministro_y_acarreoN);
                        } else {
                            rgEjecuto_suministro_y_acarreo.check(R.id.rdEjecuto_suministro_y_acarreoS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_suministro_y_acarreo.setText(itemsBusqueda.get(165));
                    } catch (Exception e) {
                        txtOejecuto_suministro_y_acarreo.setText("");
                    }
                    try {
                        imgPrevF_reforzamiento.setImageBitmap(Imagen22);
                        imgPrevF_espacio_auxiliar.setImageBitmap(Imagen23);
                        imgPrevF_suministro_y_acarreo.setImageBitmap(Imagen24);
                    } catch (Exception e) {
                    }
                    try {
                        txtFdObra.setText(itemsBusqueda.get(54));
                    } catch (Exception e) {
                    }
                    try {
                        // txtMontoFn shows index 19, the same value as lblMontoInt.
                        txtMontoFn.setText(formato.format(Float.valueOf(itemsBusqueda.get(19))));
                    } catch (Exception e) {
                        txtMontoFn.setText("$0.00");
                    }
                    try {
                        txtFaTermino.setText(itemsBusqueda.get(65));
                    } catch (Exception e) {
                    }
                    try {
                        txtFrepFin.setText(itemsBusqueda.get(66));
                    } catch (Exception e) {
                    }
                    try {
                        // Service spinners are positioned by the stored index; a non-numeric value
                        // leaves the selection unchanged.
                        cboPotable.setSelection(Integer.valueOf(itemsBusqueda.get(56)));
                    } catch (Exception e) {
                    }
                    try {
                        cboDrenaje.setSelection(Integer.valueOf(itemsBusqueda.get(57)));
                    } catch (Exception e) {
                    }
                    try {
                        cboEnergia.setSelection(Integer.valueOf(itemsBusqueda.get(58)));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(167).equals("")) {
                            rgAplico_accesibilidad.check(R.id.rdAplico_accesibilidadN);
                        } else {
                            rgAplico_accesibilidad.check(R.id.rdAplico_accesibilidadS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_accesibilidad.setText(itemsBusqueda.get(168));
                    } catch (Exception e) {
                        txtOAplico_accesibilidad.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(169).equals("")) {
                            rgEjecuto_accesibilidad.check(R.id.rdEjecuto_accesibilidadN);
                        } else {
                            rgEjecuto_accesibilidad.check(R.id.rdEjecuto_accesibilidadS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_accesibilidad.setText(itemsBusqueda.get(170));
                    } catch (Exception e) {
                        txtOejecuto_accesibilidad.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(172).equals("")) {
                            rgAplico_sustentabilidad.check(R.id.rdAplico_sustentabilidadN);
                        } else {
                            rgAplico_sustentabilidad.check(R.id.rdAplico_sustentabilidadS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_sustentabilidad.setText(itemsBusqueda.get(173));
                    } catch (Exception e) {
                        txtOAplico_sustentabilidad.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(174).equals("")) {
                            rgEjecuto_sustentabilidad.check(R.id.rdEjecuto_sustentabilidadN);
                        } else {
                            rgEjecuto_sustentabilidad.check(R.id.rdEjecuto_sustentabilidadS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_sustentabilidad.setText(itemsBusqueda.get(175));
                    } catch (Exception e) {
                        txtOejecuto_sustentabilidad.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(177).equals("")) {
                            rgAplico_espacio_auxiliar_t.check(R.id.rdAplico_espacio_auxiliar_tN);
                        } else {
                            rgAplico_espacio_auxiliar_t.check(R.id.rdAplico_espacio_auxiliar_tS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOAplico_espacio_auxiliar_t.setText(itemsBusqueda.get(178));
                    } catch (Exception e) {
                        txtOAplico_espacio_auxiliar_t.setText("");
                    }
                    try {
                        if (itemsBusqueda.get(179).equals("")) {
                            rgEjecuto_espacio_auxiliar_t.check(R.id.rdEjecuto_espacio_auxiliar_tN);
                        } else {
                            rgEjecuto_espacio_auxiliar_t.check(R.id.rdEjecuto_espacio_auxiliar_tS);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtOejecuto_espacio_auxiliar_t.setText(itemsBusqueda.get(180));
                    } catch (Exception e) {
                        txtOejecuto_espacio_auxiliar_t.setText("");
                    }
                    try {
                        imgPrevF_accesibilidad.setImageBitmap(Imagen25);
                        imgPrevF_sustentabilidad.setImageBitmap(Imagen26);
                        imgPrevF_espacio_auxiliar_t.setImageBitmap(Imagen27);
                    } catch (Exception e) {
                    }


                    try {
                        imgPrevF1In.setImageBitmap(Imagen1);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF2In.setImageBitmap(Imagen2);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF1Av.setImageBitmap(Imagen3);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF2Av.setImageBitmap(Imagen4);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF1F.setImageBitmap(Imagen5);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF2F.setImageBitmap(Imagen6);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF3In.setImageBitmap(Imagen9);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF4In.setImageBitmap(Imagen10);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF3Av.setImageBitmap(Imagen11);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF4Av.setImageBitmap(Imagen12);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF3F.setImageBitmap(Imagen13);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF4F.setImageBitmap(Imagen14);
                    } catch (Exception e) {
                    }
                    try {
                        // The incident report number follows the same rule, "0" shown as "1".
                        if (itemsBusqueda.get(74).equals("0")) {
                            txtNrepI.setText("1");
                        } else {
                            txtNrepI.setText(itemsBusqueda.get(74));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtFreporteI.setText(itemsBusqueda.get(75));
                    } catch (Exception e) {
                    }
                    try {
                        // The incident spinner is rebuilt from index 76 when it parses. If it
                        // does not parse, its current adapter stays.
                        cboQuincenaI.setAdapter(SelectQuincena(Integer.parseInt(itemsBusqueda.get(76))));
                    } catch (Exception e) {
                    }
                    try {
                        txtObsGralI.setText(itemsBusqueda.get(77));
                    } catch (Exception e) {
                    }
                    try {
                        txtAvEstI.setText(itemsBusqueda.get(78));
                    } catch (Exception e) {
                    }
                    try {
                        txtAvRealI.setText(itemsBusqueda.get(79));
                    } catch (Exception e) {
                    }
                    try {
                        txtAmtEjrcI.setText(formato.format(Float.valueOf(itemsBusqueda.get(80))));
                    } catch (Exception e) {
                        txtAmtEjrcI.setText("");
                    }
                    try {
                        txtAmtProgI.setText(formato.format(Float.valueOf(itemsBusqueda.get(23))));
                    } catch (Exception e) {
                        txtAmtProgI.setText("$0.00");
                    }
                    try {
                        txtDesfaceI.setText(itemsBusqueda.get(81));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(82).equals("1")) {
                            rgCambEstI.check(R.id.rdCambEstIS);
                        } else {
                            rgCambEstI.check(R.id.rdCambEstIN);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtObsEstI.setText(itemsBusqueda.get(83));
                    } catch (Exception e) {
                    }
                    try {
                        if (itemsBusqueda.get(84).equals("1")) {
                            rgCumpLibI.check(R.id.rdCumpLibIS);
                        } else {
                            rgCumpLibI.check(R.id.rdCumpLibIN);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        txtObsCumpI.setText(itemsBusqueda.get(85));
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF1I.setImageBitmap(Imagen7);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF2I.setImageBitmap(Imagen8);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF3I.setImageBitmap(Imagen15);
                    } catch (Exception e) {
                    }
                    try {
                        imgPrevF4I.setImageBitmap(Imagen16);
                    } catch (Exception e) {
                    }

                    try {
                        // Status flags for the four tabs; an absent index gives "", which the
                        // header test treats like any value other than "0".
                        s_ri = itemsBusqueda.get(90);
                    } catch (Exception e) {
                        s_ri = "";
                    }
                    try {
                        s_so = itemsBusqueda.get(91);
                    } catch (Exception e) {
                        s_so = "";
                    }
                    try {
                        s_to = itemsBusqueda.get(92);
                    } catch (Exception e) {
                        s_to = "";
                    }
                    try {
                        s_ic = itemsBusqueda.get(93);
                    } catch (Exception e) {
                        s_ic = "";
                    }

                    // colorPrimary only when no flag equals "0", the same rule Ocultar applies to
                    // tab 1.
                    if (
                            !s_ri.equalsIgnoreCase("0")
                                    && !s_so.equalsIgnoreCase("0")
                                    && !s_to.equalsIgnoreCase("0")
                                    && !s_ic.equalsIgnoreCase("0")
                    ) {
                        txtTab.setBackgroundResource(R.color.colorPrimary);
                    } else {
                        txtTab.setBackgroundResource(R.color.colorAccent);
                    }
                    try {
                        imgCis.setImageBitmap(Imagen17);
                    } catch (Exception e) {
                    }

                    try {
                        // Photo captions for the sixteen photo slots, start, progress, completion
                        // and incidents, come from indices 104 to 119 in that order.
                        txtFoto1In.setText(itemsBusqueda.get(104));
                    } catch (Exception e) {
                        txtFoto1In.setText("");
                    }

                    try {
                        txtFoto2In.setText(itemsBusqueda.get(105));
                    } catch (Exception e) {
                        txtFoto2In.setText("");
                    }
                    try {
                        txtFoto3In.setText(itemsBusqueda.get(106));
                    } catch (Exception e) {
                        txtFoto3In.setText("");
                    }
                    try {
                        txtFoto4In.setText(itemsBusqueda.get(107));
                    } catch (Exception e) {
                        txtFoto4In.setText("");
                    }
                    try {
                        txtFoto1Av.setText(itemsBusqueda.get(108));
                    } catch (Exception e) {
                        txtFoto1Av.setText("");
                    }
                    try {
                        txtFoto2Av.setText(itemsBusqueda.get(109));
                    } catch (Exception e) {
                        txtFoto2Av.setText("");
                    }
                    try {
                        txtFoto3Av.setText(itemsBusqueda.get(110));
                    } catch (Exception e) {
                        txtFoto3Av.setText("");
                    }
                    try {
                        txtFoto4Av.setText(itemsBusqueda.get(111));
                    } catch (Exception e) {
                        txtFoto4Av.setText("");
                    }

                    try {
                        txtFoto1F.setText(itemsBusqueda.get(112));
                    } catch (Exception e) {
                        txtFoto1F.setText("");
                    }
                    try {
                        txtFoto2F.setText(itemsBusqueda.get(113));
                    } catch (Exception e) {
                        txtFoto2F.setText("");
                    }
                    try {
                        txtFoto3F.setText(itemsBusqueda.get(114));
                    } catch (Exception e) {
                        txtFoto3F.setText("");
                    }
                    try {
                        txtFoto4F.setText(itemsBusqueda.get(115));
                    } catch (Exception e) {
                        txtFoto4F.setText("");
                    }

                    try {
                        txtFoto1I.setText(itemsBusqueda.get(116));
                    } catch (Exception e) {
                        txtFoto1I.setText("");
                    }
                    try {
                        txtFoto2I.setText(itemsBusqueda.get(117));
                    } catch (Exception e) {
                        txtFoto2I.setText("");
                    }
                    try {
                        txtFoto3I.setText(itemsBusqueda.get(118));
                    } catch (Exception e) {
                        txtFoto3I.setText("");
                    }
                    try {
                        txtFoto4I.setText(itemsBusqueda.get(119));
                    } catch (Exception e) {
                        txtFoto4I.setText("");
                    }


                }
            } catch (Exception e) {
            }
            // desabilitar runs even when no record came back; limpiar has emptied the dates, so
            // every tab is then treated as new.
            desabilitar();
            progressDialog.dismiss();
            // The list is emptied after use, while itemsBusqueda itself stays non-null.
            if (itemsBusqueda != null) {
                itemsBusqueda.clear();
            }
            // A CURP label shorter than 18 characters, including an empty one after a failed load,
            // keeps the search form up and offers Redimension with an alert about large photos;
            // otherwise the loaded fields replace the search form.
            if (lblCurp.length() < 18) {
                alerta.alertas(getActivity(), "ESTE BENEFICIARIO PUEDE CONTENER FOTOS MÁS GRANDES DE LO NORMAL, UTILIZA EL BOTÓN PARA COMPRIMIRLAS.", R.drawable.linear_alert_w);
                btnRedimension.setVisibility(View.VISIBLE);
            } else {
                lnCampos.setVisibility(View.VISIBLE);
                lnBusqueda.setVisibility(View.GONE);
            }
        }//Fin postExecute
}
}
