/*
 * Collects one field survey record on a single scrolling form and saves it through
 * io.NuevaCapturaIo. init binds the widgets and attaches listeners that copy each spinner, radio
 * and checkbox answer into a matching string field, while asignarText copies the typed boxes just
 * before validation. btnSiguiente runs validarSecc0 on the general block and then either saves at
 * once (baldío, or no CURP) or opens the residential block lnEsc1 or the establishment block
 * lnEsc2 chosen by rgEsVivienda_; btnGuardar validates that block with validarDatos, resets the
 * other one and saves. Coordinates come from the last known GPS or network fix or from a long
 * press on the offline map, whose current layer, tile cache and map file are kept in fields so
 * each redraw can release the previous ones. Camera photos, a CURP lookup over HTTP and a
 * back-press confirmation complete the flow.
 */
package com.app.conavisupervision.Presentacion.ui.io_captura;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsIo;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

public class ioFragment extends Fragment {

    /**
     * Holds the view inflated in onCreateView. init looks up every widget through it, so init has
     * to run after the inflation and before any listener or helper touches a widget field.
     */
    View root;
    CsSpinner Sp = new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    /**
     * Turns the names picked in the entity, municipality, locality and other-state spinners into
     * the ids that are stored, through ObtenerIdEstado, ObtenerIdMunicipio and ObtenerIdLocalidad.
     */
    CsOperacionesLocales local=new CsOperacionesLocales();
    /**
     * Writes the finished record. NuevaCapturaIo returns a boolean, and each of the three save
     * paths switches to the end panel lnFin only when it returns true.
     */
    CsIo io=new CsIo();
    /**
     * The offline map view; map() reconfigures it and rebuilds its layers on each call.
     */
    private MapView mapView;
    /**
     * capaMapa, cacheMapa and archivoMapa are set together by map() after a new layer is added,
     * and quitarCapasMapa uses them to remove that layer, destroy its tile cache and close its map
     * file before the next one goes in. While capaMapa is non-null the other two are set as well.
     */
    private TileRendererLayer capaMapa;
    private TileCache cacheMapa;
    private MapFile archivoMapa;
    /**
     * Static, so one marker reference is shared by every instance of this fragment. map() replaces
     * it on each redraw, quitarCapasMapa removes it from the layers, and createTappableMarker's
     * tap handler reads its position.
     */
    static Marker marker;
    /**
     * Obtained in init. btnGps registers locationListenerGPS on it, isLocationEnabled queries it
     * from onResume and onDestroy removes the listener from it, so init must have run before
     * onResume.
     */
    LocationManager locationManager;
    Date Fecha=new Date();
    CsPrefUsuario Pref=new CsPrefUsuario();
    NonFocusingScrollView lnScroll;
    /**
     * A hidden EditText used only as a focus target by sendScroll.
     */
    EditText sc;
    Button btnGps,btnNtw,btnBcurp,btnGuardar,btnSiguiente;
    LinearLayout lnNombres,lnbaldio,lnEsc1,lnGenerales,lnNacionalidad,lnApoyo,lnOtro,lnEspecificaApoyo,lnRegresar,lnFin,lnTerminar,lnEsc2;
    RadioGroup rgCuentaCurp, rgEsVivienda,rgPropietarioVivie,rgOtroInmueble,rgMadreSoltJ,rgAguaPotable,rgSabeCuandoEncuentra,rgEmpleadosSemana,rgEmpleadosBarrio;
    RadioButton rdMadreSoltJS,rdMadreSoltJN;
    /**
     * A holds the latitude and L the longitude of the last fix read by ObtenerCoord. Both start at
     * 0.0, so map(A, L) before any fix centers the map on 0,0. A long press on the map does not
     * change them.
     */
    Double L=0.0,A=0.0;
    TextView lblLat,lblLon,lblIdenti;
    String Usuario ="";
    /**
     * Looked up in the app's external files directory by map(). If opening it throws, map()
     * catches the exception before quitarCapasMapa runs, so the previous layer and marker stay on
     * screen.
     */
    private static final String MAP_FILE = "mexico.map";
    /**
     * First-attempt timeout of the CURP request in milliseconds: 15000 ms is 15 s.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * Created on the first Vcurp call and reused by later lookups, so repeated searches share one
     * queue; onDestroy stops it.
     */
    RequestQueue colaCurp;
    EditText txtfolioRAN,txtCalle,txtNumero,txtColonia,txtReferencia,txtKmVia,txtOtroBaldio,txtNumeroContacto,txtCURP,txtNombreCurp,txtApellido1Curp,txtApellido2Curp,txtFechaNacimiento
            ,txtNombreIne,txtApellido1Ine,txtApellido2Ine,txtCalleOtro,txtNumeroOtro,txtLocalidadOtro,txtIngresoIndividual,txtIngresoIntegrantes,txtIngresoTmensual,txtOriginarios
            ,txtinformante,txtEspecificaApoyo,txtPropietario,txtSuperficie;
    Spinner cmbDbaldio,cmbEntidad,cmbMunicipio,cmbNacionalidad,cmbEstadoOtro,txtUsoEstablecimiento,txtLocalidad,cmbGenero,cmbRelacion,cmbDerechohabiencia,cmbViviendaEs,cmbHabitaEs,
            cmbTiempoHaitado,cmbCuartos,cmbRecamaras,cmbSituacionRiesgo,cmbCondicionRiesgo,cmbSanitario,cmbCondicionesCocinar,cmbCondicionesElectricidad,cmbMaterialMuros,cmbMaterialTecho,
            cmbMaterialPiso,cmbIntegrantesContribuyen,cmbHabitanPersonas,cmbHabitanFamilias,cmbHabitanIndigenas,cmbHabitanAfro,cmbHabitanDiscaP,cmbHabitanEnfeD,cmbHabitanMenores,cmbHabitanMadresSolt,
            txtFechaCuandoEncuentra,cmbUsoActual,cmbEmpleados,cmbAfectacion,cmbPersonasDiarias,cmbAcreedorApoyo,cmbEmpleadosBario,cmbTipoInmueble;
    CheckBox chkBaldio,chkPAM,chkPCD,chkSV,chkPPB,chkMBT,chkBBJ,chkJCF,chkJEF,chkBNN,chkPBP,chkPEV,chkPCP,chkOtro;
    ImageView imgAfectacion,imgAfectacionP,imgSituacionRiesgo,imgSituacionRiesgoP,imgCondicionRiesgo,imgCondicionRiesgoP;

    /**
     * Answer fields, each holding one answer as the text that NuevaCapturaIo receives. For radio
     * groups and typed boxes "" means unanswered, which is what the validators test; spinner
     * answers hold the chosen item text and are tested against "--SELECCIONA--"; support
     * checkboxes hold "1" or "0", radio groups "1" or "2". The fields preset to "-" (the other
     * property, its type, state, locality, street and number, and the other-support text) carry
     * that value when the question does not apply, and limpiarEsc1, limpiarOtroInmueble and
     * asignarText put "-" back.
     */
    String cmbDbaldio_="",txtOtroBaldio_="",txtfolioRAN_="",cmbNacionalidad_="",rgCuentaCurp_="",txtOriginarios_="",cmbEntidad_="",cmbMunicipio_="",txtLocalidad_="",
            txtCalle_="",txtNumero_="",txtColonia_="",txtReferencia_="",txtKmVia_="",txtNumeroContacto_="",txtCURP_="",chkCurp_="0",txtNombreCurp_="",txtApellido1Curp_="",
            txtApellido2Curp_="",txtFechaNacimiento_="",cmbGenero_="",txtNombreIne_="",txtApellido1Ine_="",txtApellido2Ine_="",txtinformante_="",cmbRelacion_="",rgEsVivienda_="",
            txtLatitud="",txtLongitud="",cmbAfectacion_="",imgAfectacion_="",cmbDerechohabiencia_="",cmbViviendaEs_="",cmbHabitaEs_="",cmbTiempoHaitado_="",rgOtroInmueble_="",
            cmbTipoInmueble_="-",cmbEstadoOtro_="-",txtLocalidadOtro_="-",txtCalleOtro_="-",txtNumeroOtro_="-",cmbHabitanPersonas_="",cmbHabitanFamilias_="",cmbHabitanIndigenas_="",
            cmbHabitanAfro_="",cmbHabitanDiscaP_="",cmbHabitanEnfeD_="",cmbHabitanMenores_="",cmbHabitanMadresSolt_="",rgMadreSoltJ_="",cmbCuartos_="",cmbRecamaras_="",
            cmbSituacionRiesgo_="",imgSituacionRiesgo_="",cmbCondicionRiesgo_="",imgCondicionRiesgo_="",rgAguaPotable_="",cmbSanitario_="",cmbCondicionesCocinar_="",
            cmbCondicionesElectricidad_="",cmbMaterialMuros_="",cmbMaterialTecho_="",cmbMaterialPiso_="",txtIngresoTmensual_="",cmbIntegrantesContribuyen_="",txtIngresoIndividual_="",
            txtIngresoIntegrantes_="",txtUsoEstablecimiento_="",txtPropietario_="",cmbUsoActual_="",rgSabeCuandoEncuentra_="",txtFechaCuandoEncuentra_="",txtSuperficie_="",
            cmbEmpleados_="",rgEmpleadosSemana_="",rgEmpleadosBarrio_="",cmbEmpleadosBario_="",cmbPersonasDiarias_="",cmbAcreedorApoyo_="",
            chkPAM_="0",chkPCD_="0",chkSV_="0",chkPPB_="0",chkMBT_="0",chkBBJ_="0",chkJCF_="0",chkJEF_="0",chkBNN_="0",chkPBP_="0",chkPEV_="0",chkPCP_="0",
            txtEspecificaApoyo_="-",rgPropietarioVivie_="";


    /**
     * Tag for the log lines that map() writes.
     */
    public static final String TAG = "NewActivity";
    SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * fechaActual holds the device's local day formatted as yyyy-MM-dd. It is set when the
     * fragment object is built and refreshed by asignarText, which runs before every save.
     */
    String F = Fecha.toString(),fechaActual = formato.format(Fecha);

    /**
     * Builds the fragment with an empty argument bundle attached.
     */
    public static ioFragment newInstance(String param1, String param2) {
        ioFragment fragment = new ioFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is enabled from the start and bound to this fragment's lifecycle, so the
        // system back action opens the SalirDialog confirmation instead of leaving the form
        // directly, and the dispatcher drops the callback when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_io, container, false);
        // init must come before the identifier label is set, because lblIdenti and every other
        // widget field stay null until init looks them up. sendScroll then moves focus to the
        // hidden sc box.
        init();
        lblIdenti.setText("Identificador: "+CsPrefUsuario.ObtenerIdenti( getActivity()));
        sendScroll(sc);
        return root;
    }

    public void init(){

        final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The user name saved with every record is read here once and captured by the save
        // listeners below; this local shadows the Usuario field of the same name.
        final String Usuario = CsPrefUsuario.ObtenerUsr(getActivity());

        // Each lookup casts the view to the type its field declares, so a layout view of a
        // different type for one of these ids throws ClassCastException here.
        sc=(EditText) root.findViewById(R.id.sc);
        lnScroll = root.findViewById(R.id.lnScroll);
        lnGenerales=(LinearLayout)root.findViewById(R.id.lnGenerales);
        lnRegresar=(LinearLayout)root.findViewById(R.id.lnRegresar);
        lblIdenti = root.findViewById(R.id.lblIdenti);
        txtfolioRAN=(EditText) root.findViewById(R.id.txtRAN);
        cmbNacionalidad=(Spinner)root.findViewById(R.id.cmbNacionalidad);
        lnNacionalidad=(LinearLayout) root.findViewById(R.id.lnNacionalidad);
        rgCuentaCurp=(RadioGroup) root.findViewById(R.id.rgCuentaCurp);
        txtOriginarios=(EditText) root.findViewById(R.id.txtOriginarios);
        cmbDbaldio=(Spinner)root.findViewById(R.id.cmbDbaldio);
        txtOtroBaldio=(EditText) root.findViewById(R.id.txtOtroBaldio);
        cmbEntidad=(Spinner)root.findViewById(R.id.cmbEntidad);
        cmbMunicipio=(Spinner)root.findViewById(R.id.cmbMunicipio);
        txtLocalidad=(Spinner) root.findViewById(R.id.txtLocalidad);
        txtCalle=(EditText) root.findViewById(R.id.txtCalle);
        txtNumero=(EditText) root.findViewById(R.id.txtNumero);
        txtColonia=(EditText) root.findViewById(R.id.txtColonia);
        txtReferencia=(EditText) root.findViewById(R.id.txtReferencia);
        txtKmVia=(EditText) root.findViewById(R.id.txtKmVia);
        chkBaldio=(CheckBox) root.findViewById(R.id.chkBaldio);
        lnbaldio=(LinearLayout) root.findViewById(R.id.lnbaldio);
        txtNumeroContacto=(EditText) root.findViewById(R.id.txtNumeroContacto);
        txtCURP=(EditText) root.findViewById(R.id.txtCURP);
        btnBcurp=(Button) root.findViewById(R.id.btnBcurp);
        lnNombres=(LinearLayout)root.findViewById(R.id.lnNombres);
        txtNombreCurp=(EditText) root.findViewById(R.id.txtNombreCurp);
        txtApellido1Curp=(EditText) root.findViewById(R.id.txtApellido1Curp);
        txtApellido2Curp=(EditText) root.findViewById(R.id.txtApellido2Curp);
        txtFechaNacimiento=(EditText) root.findViewById(R.id.txtFechaNacimiento);
        cmbGenero=(Spinner)root.findViewById(R.id.cmbGenero);
        txtNombreIne=(EditText) root.findViewById(R.id.txtNombreIne);
        txtApellido1Ine=(EditText) root.findViewById(R.id.txtApellido1Ine);
        txtApellido2Ine=(EditText) root.findViewById(R.id.txtApellido2Ine);
        txtinformante=(EditText) root.findViewById(R.id.txtinformante);
        cmbRelacion=(Spinner)root.findViewById(R.id.cmbRelacion);
        rgEsVivienda=(RadioGroup)root.findViewById(R.id.rgEsVivienda);
        lnEsc1=(LinearLayout)root.findViewById(R.id.lnEsc1);
        cmbAfectacion=(Spinner)root.findViewById(R.id.cmbAfectacion);
        imgAfectacion=(ImageView)root.findViewById(R.id.imgAfectacion);
        imgAfectacionP=(ImageView)root.findViewById(R.id.imgAfectacionP);
        cmbDerechohabiencia=(Spinner)root.findViewById(R.id.cmbDerechohabiencia);
        cmbViviendaEs=(Spinner)root.findViewById(R.id.cmbViviendaEs);
        cmbHabitaEs=(Spinner)root.findViewById(R.id.cmbHabitaEs);
        cmbTiempoHaitado=(Spinner)root.findViewById(R.id.cmbTiempoHaitado);
        rgOtroInmueble=(RadioGroup)root.findViewById(R.id.rgOtroInmueble);
        cmbTipoInmueble=(Spinner)root.findViewById(R.id.cmbTipoInmueble);
        lnOtro=(LinearLayout)root.findViewById(R.id.lnOtro);
        cmbEstadoOtro=(Spinner)root.findViewById(R.id.cmbEstadoOtro);
        txtLocalidadOtro=(EditText) root.findViewById(R.id.txtLocalidadOtro);
        txtCalleOtro=(EditText) root.findViewById(R.id.txtCalleOtro);
        txtNumeroOtro=(EditText) root.findViewById(R.id.txtNumeroOtro);
        cmbHabitanPersonas=(Spinner)root.findViewById(R.id.cmbHabitanPersonas);
        cmbHabitanFamilias=(Spinner)root.findViewById(R.id.cmbHabitanFamilias);
        cmbHabitanIndigenas=(Spinner)root.findViewById(R.id.cmbHabitanIndigenas);
        cmbHabitanAfro=(Spinner)root.findViewById(R.id.cmbHabitanAfro);
        cmbHabitanDiscaP=(Spinner)root.findViewById(R.id.cmbHabitanDiscaP);
        cmbHabitanEnfeD=(Spinner)root.findViewById(R.id.cmbHabitanEnfeD);
        cmbHabitanMenores=(Spinner)root.findViewById(R.id.cmbHabitanMenores);
        cmbHabitanMadresSolt=(Spinner)root.findViewById(R.id.cmbHabitanMadresSolt);
        rgMadreSoltJ=(RadioGroup)root.findViewById(R.id.rgMadreSoltJ);
        rdMadreSoltJS=(RadioButton) root.findViewById(R.id.rdMadreSoltJS);
        rdMadreSoltJN=(RadioButton) root.findViewById(R.id.rdMadreSoltJN);
        cmbCuartos=(Spinner)root.findViewById(R.id.cmbCuartos);
        cmbRecamaras=(Spinner)root.findViewById(R.id.cmbRecamaras);
        cmbSituacionRiesgo=(Spinner)root.findViewById(R.id.cmbSituacionRiesgo);
        imgSituacionRiesgo=(ImageView)root.findViewById(R.id.imgSituacionRiesgo);
        imgSituacionRiesgoP=(ImageView)root.findViewById(R.id.imgSituacionRiesgoP);
        cmbCondicionRiesgo=(Spinner)root.findViewById(R.id.cmbCondicionRiesgo);
        imgCondicionRiesgo=(ImageView)root.findViewById(R.id.imgCondicionRiesgo);
        imgCondicionRiesgoP=(ImageView)root.findViewById(R.id.imgCondicionRiesgoP);
        rgAguaPotable=(RadioGroup)root.findViewById(R.id.rgAguaPotable);
        cmbSanitario=(Spinner)root.findViewById(R.id.cmbSanitario);
        cmbCondicionesCocinar=(Spinner)root.findViewById(R.id.cmbCondicionesCocinar);
        cmbCondicionesElectricidad=(Spinner)root.findViewById(R.id.cmbCondicionesElectricidad);
        cmbMaterialMuros=(Spinner)root.findViewById(R.id.cmbMaterialMuros);
        cmbMaterialTecho=(Spinner)root.findViewById(R.id.cmbMaterialTecho);
        cmbMaterialPiso=(Spinner)root.findViewById(R.id.cmbMaterialPiso);
        txtIngresoTmensual=(EditText)root.findViewById(R.id.txtIngresoTmensual);
        cmbIntegrantesContribuyen=(Spinner)root.findViewById(R.id.cmbIntegrantesContribuyen);
        txtIngresoIndividual=(EditText)root.findViewById(R.id.txtIngresoIndividual);
        txtIngresoIntegrantes=(EditText)root.findViewById(R.id.txtIngresoIntegrantes);
        lnEsc2=(LinearLayout)root.findViewById(R.id.lnEsc2);
        txtUsoEstablecimiento=(Spinner)root.findViewById(R.id.txtUsoEstablecimiento);
        txtPropietario=(EditText)root.findViewById(R.id.txtPropietario);
        cmbUsoActual=(Spinner)root.findViewById(R.id.cmbUsoActual);
        rgSabeCuandoEncuentra=(RadioGroup)root.findViewById(R.id.rgSabeCuandoEncuentra);
        txtFechaCuandoEncuentra=(Spinner)root.findViewById(R.id.cmbFechaCuandoEncuentra);
        txtSuperficie=(EditText)root.findViewById(R.id.txtSuperficie);
        cmbEmpleados=(Spinner)root.findViewById(R.id.cmbEmpleados);
        rgEmpleadosSemana=(RadioGroup)root.findViewById(R.id.rgEmpleadosSemana);
        rgEmpleadosBarrio=(RadioGroup)root.findViewById(R.id.rgEmpleadosBarrio);
        cmbEmpleadosBario=(Spinner)root.findViewById(R.id.cmbEmpleadosBario);
        cmbPersonasDiarias=(Spinner)root.findViewById(R.id.cmbPersonasDiarias);
        cmbAcreedorApoyo=(Spinner)root.findViewById(R.id.cmbAcreedorApoyo);
        lnApoyo=(LinearLayout) root.findViewById(R.id.lnApoyo);
        chkPAM=(CheckBox)root.findViewById(R.id.chkPAM);
        chkPCD=(CheckBox)root.findViewById(R.id.chkPCD);
        chkSV=(CheckBox)root.findViewById(R.id.chkSV);
        chkPPB=(CheckBox)root.findViewById(R.id.chkPPB);
        chkMBT=(CheckBox)root.findViewById(R.id.chkMBT);
        chkBBJ=(CheckBox)root.findViewById(R.id.chkBBJ);
        chkJCF=(CheckBox)root.findViewById(R.id.chkJCF);
        chkJEF=(CheckBox)root.findViewById(R.id.chkJEF);
        chkBNN=(CheckBox)root.findViewById(R.id.chkBNN);
        chkPBP=(CheckBox)root.findViewById(R.id.chkPBP);
        chkPEV=(CheckBox)root.findViewById(R.id.chkPEV);
        chkPCP=(CheckBox)root.findViewById(R.id.chkPCP);
        chkOtro=(CheckBox)root.findViewById(R.id.chkOtro);
        lnEspecificaApoyo=(LinearLayout)root.findViewById(R.id.lnEspecificaApoyo);
        txtEspecificaApoyo=(EditText)root.findViewById(R.id.txtEspecificaApoyo);
        rgPropietarioVivie=(RadioGroup) root.findViewById(R.id.rgPropietarioVivie);
        btnSiguiente=(Button)root.findViewById(R.id.btnSiguiente);
        btnGuardar=(Button)root.findViewById(R.id.btnGuardar);
        lnFin=(LinearLayout)root.findViewById(R.id.lnFin);
        lnTerminar=(LinearLayout)root.findViewById(R.id.lnTerminar);

        // map(), ObtenerCoord, the long-press handler and locationListenerGPS all write the
        // coordinates shown in lblLat and lblLon.
        mapView =  root.findViewById(R.id.mapView);
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnGps = root.findViewById(R.id.btnGps);
        btnNtw = root.findViewById(R.id.btnNtw);

        // Each filtered box upper-cases its input and caps its length. The caps match checks
        // elsewhere: 10 for the birth date in DD/MM/YYYY form read by the date watcher, 10 for the
        // contact number that asignarText keeps only at exactly 10 characters, 18 for the CURP
        // that btnBcurp requires, and 5 for the income and area boxes, which keeps the incomes
        // parsed by the income watcher at 99999 or less.
        txtFechaNacimiento.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(10)});
        txtIngresoTmensual.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(5)});
        txtIngresoIndividual.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(5)});
        txtIngresoIntegrantes.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(5)});
        txtCalle.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtNumero.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtColonia.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtReferencia.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtKmVia.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtNumeroContacto.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(10)});
        txtCURP.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(18)});
        txtNombreCurp.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtApellido1Curp.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtApellido2Curp.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtNombreIne.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtApellido1Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtApellido2Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtinformante.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtLocalidadOtro.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtCalleOtro.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtNumeroOtro.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtEspecificaApoyo.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtPropietario.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(200)});
        txtSuperficie.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(5)});

        //Cargar spinner
        cmbNacionalidad.setAdapter(Sp.nacionalidad(getActivity()));
        // Adapters are attached before the listeners below. A spinner reports its current
        // selection to its listener once it is laid out, which is how each answer field first
        // receives an item text.
        cmbDbaldio.setAdapter(Sp.Baldio(getActivity()));
        cmbEntidad.setAdapter(Sp.Estado(getActivity()));
        cmbGenero.setAdapter(Sp.GeneroSub(getActivity()));
        cmbTipoInmueble.setAdapter(Sp.TipoInmueble(getActivity()));
        cmbEstadoOtro.setAdapter(Sp.Estado(getActivity()));

        // The four count spinners share the builder argument "11". The selected item id of
        // cmbHabitanPersonas, cmbCuartos and cmbEmpleados is later passed as text to the builders
        // of their dependent spinners.
        cmbHabitanPersonas.setAdapter(Sp.personas(getActivity(),"11"));
        cmbCuartos.setAdapter(Sp.personas(getActivity(),"11"));
        cmbSituacionRiesgo.setAdapter(Sp.SituacionRiesgo(getActivity()));
        cmbCondicionRiesgo.setAdapter(Sp.CondicionRiesgo(getActivity()));
        cmbSanitario.setAdapter(Sp.Sanitario(getActivity()));
        cmbCondicionesCocinar.setAdapter(Sp.CondicionesCocinar(getActivity()));
        cmbCondicionesElectricidad.setAdapter(Sp.CondicionesElectricidad(getActivity()));
        cmbMaterialMuros.setAdapter(Sp.MaterialMuros(getActivity()));
        cmbMaterialTecho.setAdapter(Sp.MaterialTecho(getActivity()));
        cmbMaterialPiso.setAdapter(Sp.MaterialPiso(getActivity()));
        cmbDerechohabiencia.setAdapter(Sp.derechohabiencia(getActivity()));
        cmbRelacion.setAdapter(Sp.relacion(getActivity()));
        cmbAfectacion.setAdapter(Sp.afectacion(getActivity()));
        cmbViviendaEs.setAdapter(Sp.viviendaEs(getActivity()));
        cmbHabitaEs.setAdapter(Sp.habitaEs(getActivity()));
        cmbTiempoHaitado.setAdapter(Sp.TiempoHaitado(getActivity()));
        txtUsoEstablecimiento.setAdapter(Sp.UsoEstablecimiento(getActivity()));
        cmbUsoActual.setAdapter(Sp.sinonose(getActivity()));
        cmbEmpleados.setAdapter(Sp.personas(getActivity(),"11"));
        cmbPersonasDiarias.setAdapter(Sp.personas(getActivity(),"11"));
        cmbAcreedorApoyo.setAdapter(Sp.sinonose(getActivity()));

        // Only the item text "OTRA" shows lnNacionalidad; any other choice hides it. validarSecc0
        // asks the CURP question only for "OTRA".
        cmbNacionalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbNacionalidad_ = cmbNacionalidad.getSelectedItem().toString();
                if(cmbNacionalidad_.equals("OTRA")){
                    lnNacionalidad.setVisibility(View.VISIBLE);
                }else {
                    lnNacionalidad.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


       // "1" shows lnbaldio and "2" hides it. With "2" and nationality "OTRA", validarSecc0
       // accepts the section right after this question, and btnSiguiente then saves at once with
       // blank personal fields.
       rgCuentaCurp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId==R.id.rdCuentaCurpS){
                   lnbaldio.setVisibility(View.VISIBLE);
                   rgCuentaCurp_="1";
               }else if (checkedId==R.id.rdCuentaCurpN){
                   lnbaldio.setVisibility(View.GONE);
                   rgCuentaCurp_="2";


               }
           }
       });


        // Checking the box swaps lnbaldio for the cmbDbaldio spinner. Unchecking empties
        // cmbDbaldio_, returns the spinner to position 0 and hides it; lnbaldio comes back only
        // when the CURP answer is not "2", so a person already marked as having no CURP keeps that
        // block hidden.
        chkBaldio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    lnbaldio.setVisibility(View.GONE);
                    cmbDbaldio.setVisibility(View.VISIBLE);
                }else {
                    if(!rgCuentaCurp_.equals("2")) {
                        cmbDbaldio_ = "";
                        cmbDbaldio.setSelection(0);
                        lnbaldio.setVisibility(View.VISIBLE);
                        cmbDbaldio.setVisibility(View.GONE);
                    }
                    cmbDbaldio_ = "";
                    cmbDbaldio.setSelection(0);
                    cmbDbaldio.setVisibility(View.GONE);


                }
            }
        });

        // Each support box keeps its flag at "1" while checked and "0" otherwise, and the boxes
        // below repeat this, except chkOtro. validarSecc0 reads the flags to require at least one
        // support when cmbAcreedorApoyo_ is "SI".
        chkPAM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkPAM_="1";}
                else{chkPAM_="0";}

            }
        });

        chkPCD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        chkPCD_="1";}
                    else{chkPCD_="0";}
            }
        });
        chkSV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkSV_="1";}
                else{chkSV_="0";}
            }
        });
        chkPPB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkPPB_="1";}
                else{chkPPB_="0";}
            }
        });
        chkMBT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkMBT_="1";}
                else{chkMBT_="0";}
            }
        });
        chkBBJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkBBJ_="1";}
                else{chkBBJ_="0";}
            }
        });
        chkJCF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkJCF_="1";}
                else{chkJCF_="0";}
            }
        });
        chkJEF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkJEF_="1";}
                else{chkJEF_="0";}
            }
        });
        chkBNN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkBNN_="1";}
                else{chkBNN_="0";}
            }
        });
        chkPBP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkPBP_="1";}
                else{chkPBP_="0";}
            }
        });
        chkPEV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkPEV_="1";}
                else{chkPEV_="0";}
            }
        });
        chkPCP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkPCP_="1";}
                else{chkPCP_="0";}
            }
        });
        // chkOtro has no flag field; asignarText reads its state directly. Unchecking empties both
        // the box and txtEspecificaApoyo_ so no stale text survives, and the next asignarText
        // stores "-".
        chkOtro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    lnEspecificaApoyo.setVisibility(View.VISIBLE);
                   }
                else {
                    txtEspecificaApoyo.setText("");
                    txtEspecificaApoyo_ = "";
                    lnEspecificaApoyo.setVisibility(View.GONE);
                }
            }
        });


       // "1" shows the other-property block and "2" hides it. Either way limpiarOtroInmueble
       // resets the type spinner, leaving cmbTipoInmueble_ as "" for "1" and "-" for "2".
       rgOtroInmueble.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               if (checkedId==R.id.rdOtroInmuebleS){
                   lnOtro.setVisibility(View.VISIBLE);
                   rgOtroInmueble_="1";
                    limpiarOtroInmueble(rgOtroInmueble_);
               } else if (checkedId==R.id.rdOtroInmuebleN){
                   lnOtro.setVisibility(View.GONE);
                   rgOtroInmueble_="2";
                    limpiarOtroInmueble(rgOtroInmueble_);
               }
           }
       });


        // This answer picks the block btnSiguiente opens, the one btnGuardar validates and the one
        // lnRegresar hides: "1" is the residential block lnEsc1, "2" the establishment block
        // lnEsc2.
        rgEsVivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rdEsViviendaS){
                    rgEsVivienda_ = "1";
                }else if(checkedId==R.id.rdEsViviendaN){
                    rgEsVivienda_ = "2";
                }
            }
        });


        // Radio answers here and in the groups below store "1" for the S button and "2" for the N
        // button. clearCheck reports an id matching neither branch, so a cleared group leaves its
        // field unchanged.
        rgMadreSoltJ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rdMadreSoltJS){
                    rgMadreSoltJ_="1";
                }else if (checkedId==R.id.rdMadreSoltJN){
                    rgMadreSoltJ_="2";
                }
            }
        });


        rgAguaPotable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rdAguaPotableS){
                    rgAguaPotable_="1";
                }else if(checkedId==R.id.rdAguaPotableN){
                    rgAguaPotable_="2";
                }
            }
        });

      // The date spinner's list depends on the answer. With "1" it gets the list built with "1",
      // starts at position 0 and is enabled. With "2" it gets the "2" list, sits at position 1 and
      // is disabled, and the field becomes "N/A", which passes validarDatos's "--SELECCIONA--"
      // test.
      rgSabeCuandoEncuentra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
              if(checkedId==R.id.rdSabeCuandoEncuentraS){
                  rgSabeCuandoEncuentra_="1";
                  txtFechaCuandoEncuentra.setAdapter(Sp.FechaCuandoEncuentra(getActivity(),"1"));
                  txtFechaCuandoEncuentra.setSelection(0);
                  txtFechaCuandoEncuentra.setEnabled(true);
              }else if(checkedId==R.id.rdSabeCuandoEncuentraN){
                  rgSabeCuandoEncuentra_="2";
                  txtFechaCuandoEncuentra.setAdapter(Sp.FechaCuandoEncuentra(getActivity(),"2"));
                  txtFechaCuandoEncuentra.setSelection(1);
                  txtFechaCuandoEncuentra.setEnabled(false);
                  txtFechaCuandoEncuentra_="N/A";
              }
          }
      });


       rgEmpleadosSemana.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId==R.id.rdEmpleadosSemanaS){
                   rgEmpleadosSemana_="1";
               }else if (checkedId==R.id.rdEmpleadosSemanaN){
                   rgEmpleadosSemana_="2";
               }
           }
       });


        // The resident spinner is rebuilt from the item id chosen in cmbEmpleados, passed as text:
        // an id of 3 is passed as "3". With "2" the personas_cero list is used, position 1 is
        // selected, the spinner is locked and the field is set to "0" directly; with "1" the field
        // is emptied until the spinner reports a choice.
        rgEmpleadosBarrio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
              if(checkedId==R.id.rdEmpleadosBarrioS){
                  rgEmpleadosBarrio_="1";
                  cmbEmpleadosBario.setAdapter(Sp.personas(getActivity(),String.valueOf(cmbEmpleados.getSelectedItemId())));
                  cmbEmpleadosBario.setEnabled(true);
                  cmbEmpleadosBario_="";
              }else if (checkedId==R.id.rdEmpleadosBarrioN){
                  rgEmpleadosBarrio_="2";
                  cmbEmpleadosBario.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbEmpleados.getSelectedItemId())));
                  cmbEmpleadosBario.setSelection(1);
                  cmbEmpleadosBario.setEnabled(false);
                  cmbEmpleadosBario_="0";

              }
            }
        });


        rgPropietarioVivie.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId==R.id.rdPropietarioVivieS){
                   rgPropietarioVivie_="1";
               }else if(checkedId==R.id.rdPropietarioVivieN){
                   rgPropietarioVivie_="2";
               }
            }
        });

        // The entity name, upper-cased, is turned into an id through local, and a municipality
        // adapter for that id replaces the old one. The new adapter makes cmbMunicipio report a
        // selection, whose listener rebuilds the localities, so one change cascades down the
        // chain; cmbEntidad_ must be set before that listener uses it. The id is logged before and
        // after the change.
        cmbEntidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("cmbEntidad_",cmbEntidad_);
                cmbEntidad.getSelectedItemId();
                cmbEntidad_ = local.ObtenerIdEstado(getActivity(), cmbEntidad.getSelectedItem().toString().toUpperCase());
                cmbMunicipio.setAdapter(Sp.Municipio(getActivity(), cmbEntidad_));
                Log.e("cmbEntidad_", cmbEntidad_);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The municipality id is looked up within the current cmbEntidad_, and the locality
        // adapter is rebuilt from both ids, which in turn refreshes txtLocalidad_ through its
        // listener.
        cmbMunicipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbMunicipio.getSelectedItemId();
                cmbMunicipio_ = local.ObtenerIdMunicipio(getActivity(), cmbEntidad_, cmbMunicipio.getSelectedItem().toString().toUpperCase());
                txtLocalidad.setAdapter(Sp.Localidad(getActivity(), cmbEntidad_, cmbMunicipio_));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Unlike the entity and municipality names, the locality name is passed without
        // upper-casing to ObtenerIdLocalidad, which resolves it within the chosen entity and
        // municipality.
        txtLocalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbMunicipio.getSelectedItemId();
                txtLocalidad_ = local.ObtenerIdLocalidad(getActivity(), cmbEntidad_, cmbMunicipio_, txtLocalidad.getSelectedItem().toString());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The plain listeners from here on copy the chosen item text into their answer field; the
        // validators later compare that text with "--SELECCIONA--".
        cmbGenero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbGenero.getSelectedItemId();
                cmbGenero_ = cmbGenero.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbRelacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbRelacion.getSelectedItemId();
                cmbRelacion_ = cmbRelacion.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbAfectacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbAfectacion.getSelectedItemId();
                cmbAfectacion_ = cmbAfectacion.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbDerechohabiencia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbDerechohabiencia.getSelectedItemId();
                cmbDerechohabiencia_ = cmbDerechohabiencia.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbViviendaEs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbViviendaEs.getSelectedItemId();
                cmbViviendaEs_ = cmbViviendaEs.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitaEs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitaEs.getSelectedItemId();
                cmbHabitaEs_ = cmbHabitaEs.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbTiempoHaitado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbTiempoHaitado.getSelectedItemId();
                cmbTiempoHaitado_ = cmbTiempoHaitado.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbDbaldio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbDbaldio.getSelectedItemId();
                cmbDbaldio_ = cmbDbaldio.getSelectedItem().toString();
                cmbDbaldio_.equals("OTRO");
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbTipoInmueble.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbTipoInmueble.getSelectedItemId();
                cmbTipoInmueble_ = cmbTipoInmueble.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Unlike cmbTipoInmueble_, which keeps item text, this field stores the entity id found
        // through local, the same lookup cmbEntidad uses.
        cmbEstadoOtro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbEstadoOtro.getSelectedItemId();
                cmbEstadoOtro_ = local.ObtenerIdEstado(getActivity(), cmbEstadoOtro.getSelectedItem().toString().toUpperCase());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // When the selected item id is not 0, it is passed as text to rebuild eight dependent
        // spinners: families and contributors through Sp.personas, the six group counts through
        // Sp.personas_cero. Example: id 4 passes "4" to each. A new adapter resets that spinner to
        // its first position, so earlier breakdown answers are replaced. With id 0 the dependents
        // keep their current lists.
        cmbHabitanPersonas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanPersonas.getSelectedItemId();
                cmbHabitanPersonas_ = cmbHabitanPersonas.getSelectedItem().toString();
                if(cmbHabitanPersonas.getSelectedItemId()!=0){
                    cmbHabitanFamilias.setAdapter(Sp.personas(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanIndigenas.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanAfro.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanDiscaP.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanEnfeD.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanMenores.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbHabitanMadresSolt.setAdapter(Sp.personas_cero(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                    cmbIntegrantesContribuyen.setAdapter(Sp.personas(getActivity(),String.valueOf(cmbHabitanPersonas.getSelectedItemId())));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanFamilias.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanFamilias.getSelectedItemId();
                cmbHabitanFamilias_ = cmbHabitanFamilias.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanIndigenas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanIndigenas.getSelectedItemId();
                cmbHabitanIndigenas_ = cmbHabitanIndigenas.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanAfro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanAfro.getSelectedItemId();
                cmbHabitanAfro_ = cmbHabitanAfro.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanDiscaP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanDiscaP.getSelectedItemId();
                cmbHabitanDiscaP_ = cmbHabitanDiscaP.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanEnfeD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanEnfeD.getSelectedItemId();
                cmbHabitanEnfeD_ = cmbHabitanEnfeD.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbHabitanMenores.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanMenores.getSelectedItemId();
                cmbHabitanMenores_ = cmbHabitanMenores.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With item id 1 the N button is checked and both buttons are locked, so the question is
        // answered "2" without input; checking rdMadreSoltJN already makes the group listener
        // store the same value. Any other id unlocks the buttons; clearCheck reports an id that
        // matches neither branch of the group listener, which is why rgMadreSoltJ_ is blanked here
        // by hand.
        cmbHabitanMadresSolt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbHabitanMadresSolt.getSelectedItemId();
                if (cmbHabitanMadresSolt.getSelectedItemId() == 1){
                    rdMadreSoltJN.setChecked(true);
                    rdMadreSoltJN.setEnabled(false);
                    rdMadreSoltJS.setEnabled(false);
                    rgMadreSoltJ_="2";
                }else {
                    rgMadreSoltJ.setEnabled(true);
                    //limpiar la validacion si es otro valor distinto a cero
                    rgMadreSoltJ.clearCheck();
                    rgMadreSoltJ_="";
                    rdMadreSoltJN.setEnabled(true);
                    rdMadreSoltJS.setEnabled(true);
                }
                cmbHabitanMadresSolt_ = cmbHabitanMadresSolt.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A non-zero room id rebuilds the bedroom spinner from it, so cmbRecamaras returns to its
        // first position whenever the room answer changes to a non-zero id.
        cmbCuartos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(cmbCuartos.getSelectedItemId()!=0) {
                    cmbRecamaras.setAdapter(Sp.personas(getActivity(),String.valueOf(cmbCuartos.getSelectedItemId())));
                }
                cmbCuartos_=cmbCuartos.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbRecamaras.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbRecamaras.getSelectedItemId();
                cmbRecamaras_ = cmbRecamaras.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbSituacionRiesgo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbSituacionRiesgo.getSelectedItemId();
                cmbSituacionRiesgo_ = cmbSituacionRiesgo.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbCondicionRiesgo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbCondicionRiesgo.getSelectedItemId();
                cmbCondicionRiesgo_ = cmbCondicionRiesgo.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbSanitario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbSanitario.getSelectedItemId();
                cmbSanitario_ = cmbSanitario.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbCondicionesCocinar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbCondicionesCocinar.getSelectedItemId();
                cmbCondicionesCocinar_ = cmbCondicionesCocinar.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbCondicionesElectricidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbCondicionesElectricidad.getSelectedItemId();
                cmbCondicionesElectricidad_ = cmbCondicionesElectricidad.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbMaterialMuros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbMaterialMuros.getSelectedItemId();
                cmbMaterialMuros_ = cmbMaterialMuros.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbMaterialTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbMaterialTecho.getSelectedItemId();
                cmbMaterialTecho_ = cmbMaterialTecho.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbMaterialPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbMaterialPiso.getSelectedItemId();
                cmbMaterialPiso_ = cmbMaterialPiso.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbIntegrantesContribuyen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbIntegrantesContribuyen.getSelectedItemId();
                cmbIntegrantesContribuyen_ = cmbIntegrantesContribuyen.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbUsoActual.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbUsoActual.getSelectedItemId();
                cmbUsoActual_ = cmbUsoActual.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        txtUsoEstablecimiento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtUsoEstablecimiento.getSelectedItemId();
                txtUsoEstablecimiento_ = txtUsoEstablecimiento.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A non-zero total removes the resident spinner's adapter, so a resident count chosen for
        // an earlier total is dropped; answering rgEmpleadosBarrio builds a new list from the
        // current total.
        cmbEmpleados.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(cmbEmpleados.getSelectedItemId()!=0) {
                    cmbEmpleadosBario.setAdapter(null);
                }
                cmbEmpleados_=cmbEmpleados.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbEmpleadosBario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbEmpleadosBario.getSelectedItemId();
                cmbEmpleadosBario_ = cmbEmpleadosBario.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cmbPersonasDiarias.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbPersonasDiarias.getSelectedItemId();
                cmbPersonasDiarias_ = cmbPersonasDiarias.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // "SI" shows lnApoyo; any other answer hides it without clearing the boxes inside, so
        // their flags are still passed to the save.
        cmbAcreedorApoyo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cmbAcreedorApoyo.getSelectedItemId();
                cmbAcreedorApoyo_ = cmbAcreedorApoyo.getSelectedItem().toString();
                if(cmbAcreedorApoyo_.equals("SI")){
                    lnApoyo.setVisibility(View.VISIBLE);
                }else{
                    lnApoyo.setVisibility(View.GONE);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //MAPA
        locationManager =(LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Touch handshake between map and scroll view. On down and move the scroll view is told
        // not to intercept and false is returned, so the map's own handler still gets the event
        // for panning; on up interception is allowed again and the event is consumed. Any other
        // action value falls to default and is consumed without restoring interception.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        // delegar al mapa
                        return false;
                    case MotionEvent.ACTION_UP:
                        // Permitir al scrollview interceptar touch
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                    default:
                        return true;
                }
            }
        });

        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Without either location permission the click ends here, silently and before
                    // map() runs.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        return;

                    }
                    // GPS updates go to locationListenerGPS at most every 2000 ms or 10 m;
                    // registering the same listener again replaces its earlier request.
                    // isLocationEnabled then warns if the GPS provider is off.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,2000, 10, locationListenerGPS);
                    isLocationEnabled();
                    ObtenerCoord("1");
                }catch(Exception e){
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Runs after the try even when the warning was shown, so the map then shows the
                // previous A and L, or 0,0 if no fix was ever read.
                map(A, L);
            }
        });

        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the last known network fix only; no updates are requested for this
                    // provider.
                    ObtenerCoord("2");
                }catch(Exception e){
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });

        btnBcurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's filter already caps it at 18, so this check catches shorter entries
                // and the lookup runs only at exactly 18 characters.
                if(txtCURP.getText().length()!=18){
                    alerta.alertas(getActivity(), "La curp debe contener 18 caracteres", R.drawable.linear_alert_w);
                }else {
                    Vcurp();
                }
            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the residential path, section "1" is validated and then the establishment
                // section is reset, so its answers are not saved with the record. The else branch
                // does the reverse. Both calls pass the same argument list in NuevaCapturaIo's
                // parameter order. A literal "" follows txtinformante_, in the txtJefeHogar slot,
                // which no view of this screen captures.
                if(rgEsVivienda_=="1") {
                    if(validarDatos("1")){
                        // The support answers of section 0 are kept.
                        limpiarEsc2();
                        if(io.NuevaCapturaIo(getActivity(),txtfolioRAN_,cmbEntidad_,cmbMunicipio_,txtLocalidad_,txtCalle_,txtNumero_,txtColonia_,txtReferencia_,txtKmVia_,cmbNacionalidad_,rgCuentaCurp_,txtOriginarios_,cmbDbaldio_,
                                txtOtroBaldio_,txtNumeroContacto_,txtCURP_,chkCurp_, txtNombreCurp_,txtApellido1Curp_,txtApellido2Curp_,txtFechaNacimiento_,cmbGenero_,txtNombreIne_,txtApellido1Ine_,txtApellido2Ine_, txtinformante_,"",cmbRelacion_,rgEsVivienda_,cmbAfectacion_,imgAfectacion_,cmbDerechohabiencia_,cmbViviendaEs_,
                                cmbHabitaEs_,cmbTiempoHaitado_,rgOtroInmueble_,cmbTipoInmueble_,cmbEstadoOtro_,txtLocalidadOtro_,txtCalleOtro_,txtNumeroOtro_,cmbHabitanPersonas_,cmbHabitanFamilias_,cmbHabitanIndigenas_,cmbHabitanAfro_,cmbHabitanDiscaP_,cmbHabitanEnfeD_,
                                cmbHabitanMenores_,cmbHabitanMadresSolt_,rgMadreSoltJ_,cmbCuartos_,cmbRecamaras_,cmbSituacionRiesgo_,imgSituacionRiesgo_,cmbCondicionRiesgo_,imgCondicionRiesgo_,rgAguaPotable_,cmbSanitario_,cmbCondicionesCocinar_,
                                cmbCondicionesElectricidad_,cmbMaterialMuros_, cmbMaterialTecho_,cmbMaterialPiso_,txtIngresoTmensual_,cmbIntegrantesContribuyen_,txtIngresoIndividual_,txtIngresoIntegrantes_,txtUsoEstablecimiento_,
                                txtPropietario_,cmbUsoActual_,rgSabeCuandoEncuentra_,txtFechaCuandoEncuentra_,txtSuperficie_,cmbEmpleados_,rgEmpleadosSemana_,rgEmpleadosBarrio_,cmbEmpleadosBario_,cmbPersonasDiarias_,cmbAcreedorApoyo_,chkPAM_,chkPCD_,
                                chkSV_, chkPPB_,chkMBT_,chkBBJ_,chkJCF_,chkJEF_,chkBNN_,chkPBP_,chkPEV_,chkPCP_,txtEspecificaApoyo_,rgPropietarioVivie_,txtLatitud,txtLongitud,fechaActual,Usuario,"0")){
                            // On success the end panel replaces the section, and the save and back
                            // controls are hidden, so the same form cannot be saved again from
                            // here.
                            alerta.alertas(getActivity(), "Registro capturado correctamente", R.drawable.linear_alert_s);
                            lnFin.setVisibility(View.VISIBLE);
                            lnEsc1.setVisibility(View.GONE);
                            btnGuardar.setVisibility(View.GONE);
                            lnRegresar.setVisibility(View.GONE);
                        }else{
                            // On failure the form stays as it is, with the other section already
                            // reset, so the user can press save again.
                            alerta.alertas(getActivity(), "Ocurrió  un error al guardar este registro", R.drawable.linear_alert_w);
                        }
                    }
                }else{
                    // validarDatos treats "2" as the establishment section; limpiarEsc1 then
                    // resets the residential answers and restores their "-" defaults before the
                    // record is built.
                    if(validarDatos("2")){
                        limpiarEsc1();
                        if(io.NuevaCapturaIo(getActivity(),txtfolioRAN_,cmbEntidad_,cmbMunicipio_,txtLocalidad_,txtCalle_,txtNumero_,txtColonia_,txtReferencia_,txtKmVia_,cmbNacionalidad_,rgCuentaCurp_,txtOriginarios_,cmbDbaldio_,
                                txtOtroBaldio_,txtNumeroContacto_,txtCURP_,chkCurp_, txtNombreCurp_,txtApellido1Curp_,txtApellido2Curp_,txtFechaNacimiento_,cmbGenero_,txtNombreIne_,txtApellido1Ine_,txtApellido2Ine_, txtinformante_,"",cmbRelacion_,rgEsVivienda_,cmbAfectacion_,imgAfectacion_,cmbDerechohabiencia_,cmbViviendaEs_,
                                cmbHabitaEs_,cmbTiempoHaitado_,rgOtroInmueble_,cmbTipoInmueble_,cmbEstadoOtro_,txtLocalidadOtro_,txtCalleOtro_,txtNumeroOtro_,cmbHabitanPersonas_,cmbHabitanFamilias_,cmbHabitanIndigenas_,cmbHabitanAfro_,cmbHabitanDiscaP_,cmbHabitanEnfeD_,
                                cmbHabitanMenores_,cmbHabitanMadresSolt_,rgMadreSoltJ_,cmbCuartos_,cmbRecamaras_,cmbSituacionRiesgo_,imgSituacionRiesgo_,cmbCondicionRiesgo_,imgCondicionRiesgo_,rgAguaPotable_,cmbSanitario_,cmbCondicionesCocinar_,
                                cmbCondicionesElectricidad_,cmbMaterialMuros_, cmbMaterialTecho_,cmbMaterialPiso_,txtIngresoTmensual_,cmbIntegrantesContribuyen_,txtIngresoIndividual_,txtIngresoIntegrantes_,txtUsoEstablecimiento_,
                                txtPropietario_,cmbUsoActual_,rgSabeCuandoEncuentra_,txtFechaCuandoEncuentra_,txtSuperficie_,cmbEmpleados_,rgEmpleadosSemana_,rgEmpleadosBarrio_,cmbEmpleadosBario_,cmbPersonasDiarias_,cmbAcreedorApoyo_,chkPAM_,chkPCD_,
                                chkSV_, chkPPB_,chkMBT_,chkBBJ_,chkJCF_,chkJEF_,chkBNN_,chkPBP_,chkPEV_,chkPCP_,txtEspecificaApoyo_,rgPropietarioVivie_,txtLatitud,txtLongitud,fechaActual,Usuario,"0")){
                            alerta.alertas(getActivity(), "Registro capturado correctamente", R.drawable.linear_alert_s);
                            lnFin.setVisibility(View.VISIBLE);
                            lnEsc2.setVisibility(View.GONE);
                            btnGuardar.setVisibility(View.GONE);
                            lnRegresar.setVisibility(View.GONE);
                        }else{
                            alerta.alertas(getActivity(), "Ocurrió  un error al guardar este registro", R.drawable.linear_alert_w);
                        }
                    }

                }
            }
        });

        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validarSecc0()){
                    // For a baldío, or a person with no CURP ("2"), the record is saved right here
                    // with every personal field empty and chkCurp "0". The success message and the
                    // switch to lnFin follow only when NuevaCapturaIo reports success.
                    if (chkBaldio.isChecked() || rgCuentaCurp_.equals("2")) {
                        if (io.NuevaCapturaIo(getActivity(), txtfolioRAN_, cmbEntidad_, cmbMunicipio_, txtLocalidad_, txtCalle_, txtNumero_, txtColonia_, txtReferencia_, txtKmVia_, cmbNacionalidad_, rgCuentaCurp_, txtOriginarios_, cmbDbaldio_,
                                txtOtroBaldio_, "", "", "0", "", "", "", "", "", "", "", "", "", "", cmbRelacion_, rgEsVivienda_, cmbAfectacion_, imgAfectacion_, cmbDerechohabiencia_, cmbViviendaEs_,
                                cmbHabitaEs_, cmbTiempoHaitado_, rgOtroInmueble_, cmbTipoInmueble_, cmbEstadoOtro_, txtLocalidadOtro_, txtCalleOtro_, txtNumeroOtro_, cmbHabitanPersonas_, cmbHabitanFamilias_, cmbHabitanIndigenas_, cmbHabitanAfro_, cmbHabitanDiscaP_, cmbHabitanEnfeD_,
                                cmbHabitanMenores_, cmbHabitanMadresSolt_, rgMadreSoltJ_, cmbCuartos_, cmbRecamaras_, cmbSituacionRiesgo_, imgSituacionRiesgo_, cmbCondicionRiesgo_, imgCondicionRiesgo_, rgAguaPotable_, cmbSanitario_, cmbCondicionesCocinar_,
                                cmbCondicionesElectricidad_, cmbMaterialMuros_, cmbMaterialTecho_, cmbMaterialPiso_, txtIngresoTmensual_, cmbIntegrantesContribuyen_, txtIngresoIndividual_, txtIngresoIntegrantes_, txtUsoEstablecimiento_,
                                txtPropietario_, cmbUsoActual_, rgSabeCuandoEncuentra_, txtFechaCuandoEncuentra_, txtSuperficie_, cmbEmpleados_, rgEmpleadosSemana_, rgEmpleadosBarrio_, cmbEmpleadosBario_, cmbPersonasDiarias_, cmbAcreedorApoyo_, chkPAM_, chkPCD_,
                                chkSV_, chkPPB_, chkMBT_, chkBBJ_, chkJCF_, chkJEF_, chkBNN_, chkPBP_, chkPEV_, chkPCP_, txtEspecificaApoyo_, rgPropietarioVivie_, txtLatitud, txtLongitud, fechaActual, Usuario, "0")) {
                            alerta.alertas(getActivity(), "Registro capturado correctamente", R.drawable.linear_alert_s);
                            lnFin.setVisibility(View.VISIBLE);
                            // Here the general block is hidden instead of a section, since neither
                            // section was opened on this path.
                            lnGenerales.setVisibility(View.GONE);
                            btnGuardar.setVisibility(View.GONE);
                            lnRegresar.setVisibility(View.GONE);
                        } else {
                            alerta.alertas(getActivity(), "Ocurrió  un error al guardar este registro", R.drawable.linear_alert_w);
                        }
                    }else {

                        // Reaching this branch means the baldío box is unchecked and the CURP
                        // answer is not "2", so validarSecc0 took its full path, which requires
                        // rgEsVivienda_, and it holds "1" or "2".
                        if (rgEsVivienda_.equals("1")) {
                            lnEsc1.setVisibility(View.VISIBLE);
                            lnEsc2.setVisibility(View.GONE);
                        } else if (rgEsVivienda_.equals("2")) {
                            lnEsc2.setVisibility(View.VISIBLE);
                            lnEsc1.setVisibility(View.GONE);
                        }
                        lnGenerales.setVisibility(View.GONE);
                        btnGuardar.setVisibility(View.VISIBLE);
                        btnSiguiente.setVisibility(View.GONE);
                        // Mueve el scroll
                        sendScroll(sc);
                        lnRegresar.setVisibility(View.VISIBLE);


                    }
                }
            }
        });

        txtFechaNacimiento.addTextChangedListener(new TextWatcher() {
            // Text length before each edit, recorded by beforeTextChanged.
            private int previousLength;
            // True when the last edit made the text shorter, which stops the automatic slash while
            // the user deletes.
            private boolean backSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            public void afterTextChanged(Editable s) {

                // Clearing the box with setText("") re-enters this method; the empty check ends
                // that second pass.
                if(!txtFechaNacimiento.getText().toString().equals("")) {
                    backSpace = previousLength > s.length();

                    // The text is DD/MM/YYYY. Despite the names, dd holds the year (characters
                    // 6–10), mm the month (3–5) and aa the day (0–2). The check rejects a year
                    // later than the current one, month 00, or a day beyond the
                    // month's length. YearMonth
                    // takes that length from the real calendar, so 29/02 passes only in leap
                    // years.
                    if (txtFechaNacimiento.length() == 10) {
                        String dd = txtFechaNacimiento.getText().toString().substring(6, 10);
                        String mm = txtFechaNacimiento.getText().toString().substring(3, 5);
                        String aa = txtFechaNacimiento.getText().toString().substring(0, 2);

                        // Example: day 31 with month 04 fails because YearMonth reports 30 days
                        // for April in any year, and the box is emptied.
                        if (Integer.parseInt(dd) > Calendar.getInstance().get(Calendar.YEAR) || Integer.parseInt(mm) < 1 || Integer.parseInt(aa) > YearMonth.of(Integer.parseInt(dd), Integer.parseInt(mm)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFechaNacimiento.setText("");
                        }
                    }

                    // At five characters the text is DD/MM, and a month above 12 empties the box;
                    // month 00 is caught only by the ten-character check.
                    if (txtFechaNacimiento.length() == 5 && Integer.parseInt(txtFechaNacimiento.getText().toString().substring(3, 5)) > 12) {
                        alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                        txtFechaNacimiento.setText("");
                    }

                    // At two characters only the day is checked: above 31 empties the box, while a
                    // day too long for its month waits for the ten-character check.
                    if (txtFechaNacimiento.length() == 2 && Integer.parseInt(txtFechaNacimiento.getText().toString().substring(0, 2)) > 31) {
                        alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                        txtFechaNacimiento.setText("");
                    }

                    if (!backSpace) {
                        // After two or five characters typed forward, a slash is appended and the
                        // cursor moved to the end: typing 1 and 5 gives "15/", then 0 and 8 give
                        // "15/08/". The setText re-enters this watcher with three or six
                        // characters, which match no check.
                        if (((txtFechaNacimiento.length() == 2) || (txtFechaNacimiento.length() == 2) || (txtFechaNacimiento.length() == 2) || (txtFechaNacimiento.length() == 5))) {
                            txtFechaNacimiento.setText(txtFechaNacimiento.getText().toString() + "/");
                            txtFechaNacimiento.setSelection(txtFechaNacimiento.getText().length());
                        }
                    }
                }

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Derives the income of the other members as total minus individual and writes it to
        // txtIngresoIntegrantes. Example: total 8000 and individual 3000 give "5000"; individual
        // 2500 against total 2000 is rejected and cleared. Only edits to txtIngresoIndividual run
        // this, so a total changed afterwards is not compared until the individual box changes
        // again.
        txtIngresoIndividual.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               // An individual income typed before the total clears both dependent boxes with a
               // warning. Clearing txtIngresoIndividual re-enters this watcher, where the empty
               // text takes the branch that only empties txtIngresoIntegrantes.
               if (txtIngresoTmensual.getText().toString().equals("") && !txtIngresoIndividual.getText().toString().equals("")){
                   alerta.alertas(getActivity(), "Debes especificar el ingreso total mensual", R.drawable.linear_alert_w);
                   txtIngresoIndividual.setText("");
                   txtIngresoIntegrantes.setText("");
               }else{

               if (txtIngresoIndividual.getText().toString().equals("") || txtIngresoTmensual.getText().toString().equals("")) {
                   txtIngresoIntegrantes.setText("");
               }else {
                   Integer itm = Integer.parseInt(txtIngresoTmensual.getText().toString());
                   Integer ing = Integer.parseInt(txtIngresoIndividual.getText().toString());
                   Integer res = (itm - ing);

                   if (ing > itm) {
                       alerta.alertas(getActivity(), "El ingreso individual no puede ser mayor al ingreso total mensual", R.drawable.linear_alert_w);
                       txtIngresoIndividual.setText("");
                   } else {
                       txtIngresoIntegrantes.setText(res.toString());
                   }

               }
               }

            }
        });

        //Tomar fotos
        imgAfectacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fotoid tells ver_actual which preview to enlarge, and the request code given to
                // tomarFoto tells onActivityResult which field gets the file name. This name
                // prefix reads the CURP box directly, while the other two photos use txtCURP_, the
                // copy taken by the last asignarText.
                fotoid=1;
                tomarFoto(fotoid,txtCURP.getText().toString()+"imgAfectacion");
            }
        });

        imgAfectacionP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=1;
                // The preview opens only once onActivityResult has stored a file name for this
                // photo; the other two previews follow the same rule.
                if (!imgAfectacion_.equals("")){ver_actual();}
            }
        });

        imgSituacionRiesgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=2;
                tomarFoto(fotoid,txtCURP_+"imgSituacionRiesgo");
            }
        });

        imgSituacionRiesgoP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=2;
                if (!imgSituacionRiesgo_.equals("")){ver_actual();}            }
        });

        imgCondicionRiesgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=3;
                tomarFoto(fotoid,txtCURP_+"imgCondicionRiesgo");
            }
        });

        imgCondicionRiesgoP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=3;
                if (!imgCondicionRiesgo_.equals("")){ver_actual();}            }
        });

      // Going back hides the open section and shows the general block and btnSiguiente again.
      // Answers in the hidden section stay in their fields until a save resets it.
      lnRegresar.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (rgEsVivienda_.equals("1")) {
                  lnEsc1.setVisibility(View.GONE);
              } else if (rgEsVivienda_.equals("2")) {
                  lnEsc2.setVisibility(View.GONE);
              }
              lnRegresar.setVisibility(View.GONE);
              lnGenerales.setVisibility(View.VISIBLE);
              btnSiguiente.setVisibility(View.VISIBLE);
              btnGuardar.setVisibility(View.GONE);

          }
      });

      lnTerminar.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Leaves through Salir directly, without the confirmation the back button shows.
              Salir();
          }
      });

    }

    /**
     * lnNombres is shown before the request is sent, so the name boxes are visible while the
     * answer is pending and stay editable until DatosCurp locks them on a match.
     */
    public void Vcurp(){
        lnNombres.setVisibility(View.VISIBLE);

        RequestQueue queue = null;
        // A HurlStack and RequestQueue are created on the first lookup and reused afterwards,
        // built on the socket factory returned by ssl_.createSslSocketFactory().
        if (colaCurp == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            colaCurp = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        queue = colaCurp;
        // The request path ends with the CURP box text, which btnBcurp has checked to be 18
        // characters long.
        String url = "https://registro.example:81/api/renapoCurp/"+ txtCURP.getText().toString();
        JsonObjectRequest JsonArrayRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // org.json returns the text "null" from getString for a JSON null, so a
                    // response whose apellido1 is null counts as not found. A missing key throws
                    // JSONException and reaches the same not-found handling below.
                    if(!response.getString("apellido1").equals("null")) {
                        DatosCurp(1, response.getString("apellido1"), response.getString("apellido2"), response.getString("nombres"), response.getString("fechNac"),response.getString("sexo"));
                        alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else {

                        DatosCurp(2,"","","", "","");
                        alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                } catch (JSONException e) {
                    DatosCurp(2,"","","", "","");
                    alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Connection errors, HTTP errors and timeouts after the last retry land here and
                // unlock the name boxes for manual entry.
                DatosCurp(2,"","","", "","");
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);

            }
        });
        // The first attempt gets 15000 ms and up to 3 retries follow. With Volley's default
        // backoff multiplier of 1 each retry doubles the timeout, giving 15, 30, 60 and 120
        // seconds for the four attempts.
        JsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, which lets them change the views
        // directly.
        queue.add(JsonArrayRequest);
    }

    /**
     * With rs 1 the returned values fill the name, birth date and gender fields, which are then
     * locked, focus moves to txtNombreIne and chkCurp_ becomes "1". Any other rs clears and
     * unlocks them, focus moves to txtNombreCurp and chkCurp_ becomes "0".
     */
    public void DatosCurp(Integer rs, String ap1, String ap2, String nombres,String fnac,String genero) {
        if (rs == 1) {
            txtApellido1Curp.setText(ap1);
            txtApellido2Curp.setText(ap2);
            txtNombreCurp.setText(nombres);
            // Set as text, so the value passes through the birth-date watcher and is checked like
            // typed input.
            txtFechaNacimiento.setText(fnac);
            // Only "H" selects position 1; any other value, including an empty one, selects
            // position 2.
            if(genero.equals("H")) {
                cmbGenero.setSelection(1);
            }else{
                cmbGenero.setSelection(2);
            }
            txtApellido1Curp.setEnabled(false);
            txtApellido2Curp.setEnabled(false);
            txtNombreCurp.setEnabled(false);
            txtFechaNacimiento.setEnabled(false);
            cmbGenero.setEnabled(false);
            txtNombreIne.requestFocus();
            chkCurp_="1";

        } else {
            txtApellido1Curp.setText("");
            txtApellido2Curp.setText("");
            txtNombreCurp.setText("");
            txtFechaNacimiento.setText("");
            cmbGenero.setSelection(0);
            txtApellido1Curp.setEnabled(true);
            txtApellido2Curp.setEnabled(true);
            txtNombreCurp.setEnabled(true);
            txtFechaNacimiento.setEnabled(true);
            cmbGenero.setEnabled(true);
            txtNombreCurp.requestFocus();
            chkCurp_="0";
        }

    }

    /**
     * Resets the establishment widgets and then blanks their fields. clearCheck runs each group
     * listener with an id that matches no branch, so the radio fields would keep their old answers
     * without the assignments that follow. txtFechaCuandoEncuentra_ loses any "N/A" stored
     * earlier.
     */
    public void limpiarEsc2(){
        //Limpiar variables locales esc 2
        txtUsoEstablecimiento.setSelection(0);
        txtPropietario.setText("");
        cmbUsoActual.setSelection(0);
        rgSabeCuandoEncuentra.clearCheck();
        txtFechaCuandoEncuentra.setSelection(0);
        txtSuperficie.setText("");
        cmbEmpleados.setSelection(0);
        rgEmpleadosSemana.clearCheck();
        rgEmpleadosBarrio.clearCheck();
        cmbEmpleadosBario.setSelection(0);
        cmbPersonasDiarias.setSelection(0);
        rgPropietarioVivie.clearCheck();
        txtUsoEstablecimiento_="";
        txtPropietario_="";
        cmbUsoActual_="";
        rgSabeCuandoEncuentra_="";
        txtFechaCuandoEncuentra_="";
        txtSuperficie_="";
        cmbEmpleados_="";
        rgEmpleadosSemana_="";
        rgEmpleadosBarrio_="";
        cmbEmpleadosBario_="";
        cmbPersonasDiarias_="";
        rgPropietarioVivie_="";
    }

    /**
     * Resets the residential widgets in the same way and sets the other-property fields back to
     * "-". Clearing txtIngresoIndividual runs the income watcher, which empties
     * txtIngresoIntegrantes too.
     */
    public void limpiarEsc1(){
        //Limpiar variables locales esc 1
        cmbDerechohabiencia.setSelection(0);
        cmbViviendaEs.setSelection(0);
        cmbHabitaEs.setSelection(0);
        cmbTiempoHaitado.setSelection(0);
        rgOtroInmueble.clearCheck();
        cmbEstadoOtro.setSelection(0);
        txtLocalidadOtro.setText("");
        txtCalleOtro.setText("");
        txtNumeroOtro.setText("");
        cmbHabitanPersonas.setSelection(0);
        cmbHabitanFamilias.setSelection(0);
        cmbHabitanIndigenas.setSelection(0);
        cmbHabitanAfro.setSelection(0);
        cmbHabitanDiscaP.setSelection(0);
        cmbHabitanEnfeD.setSelection(0);
        cmbHabitanMenores.setSelection(0);
        cmbHabitanMadresSolt.setSelection(0);
        rgMadreSoltJ.clearCheck();
        cmbCuartos.setSelection(0);
        cmbRecamaras.setSelection(0);
        cmbSituacionRiesgo.setSelection(0);
        cmbCondicionRiesgo.setSelection(0);
        rgAguaPotable.clearCheck();
        cmbSanitario.setSelection(0);
        cmbCondicionesCocinar.setSelection(0);
        cmbCondicionesElectricidad.setSelection(0);
        cmbMaterialMuros.setSelection(0);
        cmbMaterialTecho.setSelection(0);
        cmbMaterialPiso.setSelection(0);
        txtIngresoTmensual.setText("");
        cmbIntegrantesContribuyen.setSelection(0);
        txtIngresoIndividual.setText("");
        txtIngresoIntegrantes.setText("");
        cmbDerechohabiencia_="";
        cmbViviendaEs_="";
        cmbHabitaEs_="";
        cmbTiempoHaitado_="";
        rgOtroInmueble_="";
        cmbEstadoOtro_="-";
        txtLocalidadOtro_="-";
        txtCalleOtro_="-";
        txtNumeroOtro_="-";
        cmbHabitanPersonas_="";
        cmbHabitanFamilias_="";
        cmbHabitanIndigenas_="";
        cmbHabitanAfro_="";
        cmbHabitanDiscaP_="";
        cmbHabitanEnfeD_="";
        cmbHabitanMenores_="";
        cmbHabitanMadresSolt_="";
        rgMadreSoltJ_="";
        cmbCuartos_="";
        cmbRecamaras_="";
        cmbSituacionRiesgo_="";
        cmbCondicionRiesgo_="";
        rgAguaPotable_="";
        cmbSanitario_="";
        cmbCondicionesCocinar_="";
        cmbCondicionesElectricidad_="";
        cmbMaterialMuros_="";
        cmbMaterialTecho_="";
        cmbMaterialPiso_="";
        txtIngresoTmensual_="";
        cmbIntegrantesContribuyen_="";
        txtIngresoIndividual_="";
        txtIngresoIntegrantes_="";

    }

    /**
     * For "1" the type answer is left empty for a new choice; any other value stores "-". The
     * spinner goes back to position 0 in both cases.
     */
    public void limpiarOtroInmueble(String b){
        if(b.equals("1")){
            cmbTipoInmueble_="";
         }else{
            cmbTipoInmueble_="-";
        }
        cmbTipoInmueble.setSelection(0);
    }

    /**
     * Copies the typed boxes into their fields; spinners and radio groups keep theirs through
     * listeners. Contact number and birth date survive only at exactly 10 characters: "12345"
     * becomes "", and validarSecc0 then asks for the number again. The other-property address is
     * read only while rgOtroInmueble_ holds "1"; otherwise those fields keep their last value, "-"
     * by default.
     */
    public void asignarText() {
        txtfolioRAN_=txtfolioRAN.getText().toString();
        txtCalle_=txtCalle.getText().toString();
        txtNumero_=txtNumero.getText().toString();
        txtColonia_=txtColonia.getText().toString();
        txtReferencia_=txtReferencia.getText().toString();
        txtKmVia_=txtKmVia.getText().toString();
        txtOtroBaldio_=txtOtroBaldio.getText().toString();
        txtNumeroContacto_ = txtNumeroContacto.getText().toString();
        if (!(txtNumeroContacto_.length() == 10)) txtNumeroContacto_="";
        txtCURP_=txtCURP.getText().toString();
        txtNombreCurp_=txtNombreCurp.getText().toString();
        txtApellido1Curp_=txtApellido1Curp.getText().toString();
        txtApellido2Curp_=txtApellido2Curp.getText().toString();
        txtFechaNacimiento_ = txtFechaNacimiento.getText().toString();
        if (!(txtFechaNacimiento_.length() == 10)) txtFechaNacimiento_="";
        txtNombreIne_=txtNombreIne.getText().toString();
        txtApellido1Ine_=txtApellido1Ine.getText().toString();
        txtApellido2Ine_=txtApellido2Ine.getText().toString();
        txtinformante_=txtinformante.getText().toString();
        if(rgOtroInmueble_=="1"){
            txtLocalidadOtro_=txtLocalidadOtro.getText().toString();
            txtCalleOtro_=txtCalleOtro.getText().toString();
            txtNumeroOtro_=txtNumeroOtro.getText().toString();
        }
        txtIngresoTmensual_=txtIngresoTmensual.getText().toString();
        txtIngresoIndividual_=txtIngresoIndividual.getText().toString();
        txtIngresoIntegrantes_=txtIngresoIntegrantes.getText().toString();
        txtPropietario_=txtPropietario.getText().toString();
        txtSuperficie_=txtSuperficie.getText().toString();
        // The other-support text is read only while chkOtro is checked; otherwise the field keeps "-".
        if (chkOtro.isChecked()) {
            txtEspecificaApoyo_=txtEspecificaApoyo.getText().toString();
        } else {
            txtEspecificaApoyo_="-";
        }
        fechaActual = formato.format(new Date());
        Log.e("cmbDescripcionApoyo_",txtEspecificaApoyo_);
    }

    /**
     * Refreshes the typed fields first, then checks one section: "2" the establishment answers,
     * any other value the residential ones. Checks run in the order written and stop at the first
     * gap with a warning naming that question, returning false; true means every listed check
     * passed. Answers not listed, such as cmbHabitanAfro_ or the income boxes, are saved as
     * captured.
     */
    public boolean validarDatos(String sec){
        boolean resp= false;
        asignarText();
        if(sec.equals("2")){

            if (txtUsoEstablecimiento_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuál es el uso del establecimiento?",R.drawable.linear_alert_w);
                return resp;}else if(txtPropietario_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿A quién le pertenece el establecimiento?",R.drawable.linear_alert_w);
                return resp;}else if(cmbUsoActual_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿El uso actual es el uso original de la construcción?",R.drawable.linear_alert_w);
                return resp;}else if(rgSabeCuandoEncuentra_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿Sabe desde cuándo se encuentra aquí el establecimiento?",R.drawable.linear_alert_w);
                return resp;}else if(txtFechaCuandoEncuentra_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Desde qué fecha se encuentra aquí el establecimiento?",R.drawable.linear_alert_w);
                return resp;}else if(txtSuperficie_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿Aproximadamente cuál es la superficie del local yo construcción (m2)?",R.drawable.linear_alert_w);
                return resp;}else if(cmbEmpleados_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántos empleados tiene el establecimiento actualmente?",R.drawable.linear_alert_w);
                return resp;}else if(rgEmpleadosSemana_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿El establecimiento cuenta con personal trabajo más de tres días a la semana?",R.drawable.linear_alert_w);
                return resp;}else if(rgEmpleadosBarrio_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿El establecimiento cuenta con personal residente en esta colonia/barrio?",R.drawable.linear_alert_w);
                return resp;}else if(cmbEmpleadosBario_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántos empleados son residentes en esta colonia/barrio?",R.drawable.linear_alert_w);
                return resp;}else if(cmbPersonasDiarias_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Aproximadamente cuantas personas atiende diariamente?",R.drawable.linear_alert_w);
                return resp;}else if(rgPropietarioVivie_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿El propietario vive en el mismo predio donde se localiza el establecimiento?",R.drawable.linear_alert_w);
                return resp;}
        }else {

            if (cmbViviendaEs_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Su vivienda es?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitaEs_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿La vivienda que habita es?",R.drawable.linear_alert_w);
                return resp;}else if(cmbTiempoHaitado_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuánto tiempo ha habitado esta vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(rgOtroInmueble_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuenta con algún otro inmueble fuera de este predio?",R.drawable.linear_alert_w);
                return resp;}else if(cmbTipoInmueble_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Especifique el tipo de inmueble",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanPersonas_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas personas habitan en la vivienda (contando a menores de 15 años)?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanFamilias_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas familias hay en la vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanIndigenas_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas personas que habitan la vivienda se consideran indígenas?",R.drawable.linear_alert_w);
                return resp;}else if (cmbDerechohabiencia_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuenta con servicio medico?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanDiscaP_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas personas que habitan en la vivienda tienen alguna discapacidad permanente?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanEnfeD_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas personas que habitan en la vivienda tienen alguna enfermedad degenerativa?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanMenores_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántos menores de 15 habitan en la vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbHabitanMadresSolt_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta En caso de haber madres solteras, ¿cuántas habitan en esta vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(rgMadreSoltJ_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿Alguna madre soltera es jefa de familia?",R.drawable.linear_alert_w);
                return resp;}else if(cmbCuartos_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántos cuartos tiene en total esta la vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbRecamaras_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuántas recámaras tiene la vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbSituacionRiesgo_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Hay alguna situación de alto riesgo en el lugar en el que se ubica la vivienda?",R.drawable.linear_alert_w);
                // The risk-situation photo is required here by its stored file name, so a
                // cancelled capture keeps this check failing.
                return resp;}else if(imgSituacionRiesgo_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Evidencia fotográfic de la situación de alto riesgo",R.drawable.linear_alert_w);
                return resp;}else if(rgAguaPotable_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿En la vivienda tiene servicio de agua potable?",R.drawable.linear_alert_w);
                return resp;}else if(cmbSanitario_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Qué tipo de servicio sanitario tiene?",R.drawable.linear_alert_w);
                return resp;}else if(cmbCondicionesCocinar_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuáles son las condiciones del cuarto para cocinar?",R.drawable.linear_alert_w);
                return resp;}else if(cmbCondicionesElectricidad_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuáles son las condiciones de la electricidad dentro de la vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbMaterialMuros_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿De qué material es la mayor parte de las paredes o muros de su vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbMaterialTecho_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿De qué material es la mayor parte del techo de su vivienda?",R.drawable.linear_alert_w);
                return resp;}else if(cmbMaterialPiso_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿De qué material es la mayor parte del piso de su vivienda?",R.drawable.linear_alert_w);
                return resp;}
        }

        resp= true;
        return resp;
    }

    /**
     * Refreshes the typed fields, then checks the general block in the order written and returns
     * false at the first gap with a warning. Location, address, damage answer, damage photo and
     * nationality are checked on every path. "OTRA" adds the CURP question, and "2" accepts the
     * block right there. A checked baldío box then needs only the property type and its text;
     * otherwise informant, identity, contact, relation, property kind, support answers and both
     * coordinates are required, and the coordinates are filled only by ObtenerCoord or a long
     * press on the map.
     */
    public boolean validarSecc0(){
        boolean resp= false;
        asignarText();
        Log.e("detiene",txtCalle_);

        // Entity, municipality and locality hold what the local lookups returned, so both "" and
        // the placeholder text are rejected.
        if (cmbEntidad_.equals("") || cmbEntidad_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Entidad",R.drawable.linear_alert_w);
        return resp;}else if (cmbMunicipio_.equals("") || cmbMunicipio_.equals("--SELECCIONA--")){ alerta.alertas(getActivity(), "Capure la pregunta Municipio",R.drawable.linear_alert_w);
            return resp;}else if (txtLocalidad_.equals("") || txtLocalidad_.equals("--SELECCIONA--")){ alerta.alertas(getActivity(), "Capure la pregunta Localidad",R.drawable.linear_alert_w);
            return resp;}else if (txtCalle_.equals("")){ alerta.alertas(getActivity(), "Capure la pregunta Calle",R.drawable.linear_alert_w);return resp;}
        else if (txtNumero_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Número",R.drawable.linear_alert_w);
            return resp;}else if (txtColonia_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Colonia",R.drawable.linear_alert_w);
            return resp;}else if (txtReferencia_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Referencia",R.drawable.linear_alert_w);
            return resp;}
        else if (txtKmVia_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta km. de vía",R.drawable.linear_alert_w);
            return resp;}
        else if (cmbAfectacion_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cómo describe la afectación de la vivienda?",R.drawable.linear_alert_w);
            return resp;}
        else if (imgAfectacion_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Evidencia fotográfica de la afectación",R.drawable.linear_alert_w);
            return resp;}
        else if (cmbNacionalidad_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Nacionalidad",R.drawable.linear_alert_w);
            return resp;}else{
            if(cmbNacionalidad_.equals("OTRA")){
                if (rgCuentaCurp_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿Cuenta con CURP?",R.drawable.linear_alert_w);
                    return resp;}
                if(rgCuentaCurp_.equals("2")){
                    resp= true;
                    return resp;
                }
            }
        // si tiene baldio
            if (chkBaldio.isChecked()) {
                if (cmbDbaldio_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Si no se localiza al solicitante, ¿El inmueble es?",R.drawable.linear_alert_w);
                    return resp;}else if (txtOtroBaldio_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Especificar el tipo de inmueble",R.drawable.linear_alert_w);
                    return resp;}
            }else{
                if (txtinformante_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Nombre de la persona informante",R.drawable.linear_alert_w);
                    return resp;}
                if (txtCURP_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta CURP",R.drawable.linear_alert_w);
                    return resp;}else if (txtNombreCurp_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Nombre",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtApellido1Curp_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Primer apellido",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtApellido2Curp_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Segundo apellido",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtFechaNacimiento_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Fecha de nacimiento",R.drawable.linear_alert_w);
                    return resp;}
                else if (cmbGenero_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Género",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtNumeroContacto_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Número de contacto",R.drawable.linear_alert_w);
                    return resp;}
                else if (cmbRelacion_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta Relación con el/la jefe/a del hogar",R.drawable.linear_alert_w);
                    return resp;}
                else if (rgEsVivienda_.equals("")){alerta.alertas(getActivity(), "Capure la pregunta ¿El inmueble es una vivienda?",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtLatitud.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Latitud",R.drawable.linear_alert_w);
                    return resp;}
                else if (txtLongitud.equals("")){alerta.alertas(getActivity(), "Capure la pregunta Longitud",R.drawable.linear_alert_w);
                    return resp;}
                else if (cmbAcreedorApoyo_.equals("--SELECCIONA--")){alerta.alertas(getActivity(), "Capure la pregunta ¿El propietario del establecimiento ha sido acreedor a algún apoyo o crédito por parte del gobierno federal?",R.drawable.linear_alert_w);
                    return resp;}
                else {
                    Log.e("acreedor","_"+cmbAcreedorApoyo_);
                    if(cmbAcreedorApoyo_.equals("SI")) {
                        if (chkPAM_.equals("0") && chkPCD_.equals("0") && chkSV_.equals("0") && chkPPB_.equals("0") && chkMBT_.equals("0") &&
                                chkBBJ_.equals("0") && chkJCF_.equals("0") && chkJEF_.equals("0") && chkBNN_.equals("0") && chkPBP_.equals("0") &&
                                chkPEV_.equals("0") && chkPCP_.equals("0") && !chkOtro.isChecked()) {
                            alerta.alertas(getActivity(), "Capure al menos una apoyo del cúal fue acreedor", R.drawable.linear_alert_w);
                            return resp;
                        }
                    }
                    // txtEspecificaApoyo_ is "-" unless chkOtro is checked, so this fails only
                    // when that box is checked and its text is empty, whatever the support answer
                    // is.
                    if(txtEspecificaApoyo_.equals("")){
                        alerta.alertas(getActivity(), "Capure la pregunta otro apoyo", R.drawable.linear_alert_w);
                        return resp;
                    }
                }
               }
            resp= true;
            return resp;
        }
    }

    //Sección para obtencion de fotos
    private void sendScroll(final EditText view) {
        // Briefly shows the hidden sc box and gives it focus so the scroll view scrolls to it,
        // then clears the focus and hides it again; the scroll view's own focus is cleared first.
        // Runs after onCreateView and when a section opens.
        lnScroll.clearFocus();
        view.setVisibility(view.VISIBLE);
        view.requestFocus();
        view.clearFocus();
        view.setVisibility(view.GONE);
    }

    /**
     * The camera intent starts only when some app can handle it; otherwise the tap does nothing.
     */
    public void tomarFoto(Integer tf,String nombre){
        // Limpiar foco
        lnScroll.clearFocus();
        // Set before the camera starts because onActivityResult accepts a result only when its
        // request code equals fotoCons. Example: tf 2 both tags the request and routes the
        // returned name to imgSituacionRiesgo_.
        fotoCons=tf;
        Intent tomarFoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (tomarFoto.resolveActivity(getActivity().getPackageManager())!=null){
            File archivofoto =  null;
            // createTempFile puts random digits between the prefix and ".jpg", so repeated shots
            // do not overwrite each other. The name is stored in the img*_ field only when the
            // camera returns RESULT_OK, so a cancelled capture leaves the previous name.
            try {archivofoto=CrearArchivoFoto(nombre+"_",fotoCons);
            }catch (Exception e){}
            if(archivofoto!=null){
                // getUriForFile needs a FileProvider declared with this authority. The content URI
                // goes out as EXTRA_OUTPUT so the camera writes the full image into the new file;
                // any failure is swallowed and no camera opens.
                try {Uri rutafoto = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",archivofoto);
                    tomarFoto.putExtra(MediaStore.EXTRA_OUTPUT,rutafoto);
                    startActivityForResult(tomarFoto,tf);
                }catch (Exception e){}
            }
        }


    }

    /**
     * Creates the empty image file in the app's external pictures directory and records its path
     * in RutaAbsoluta for onActivityResult; a second call before a result arrives overwrites that
     * path.
     */
    private File CrearArchivoFoto(String nombre,Integer tp) throws IOException {
        File imagen = null;
        File storeDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(nombre,".jpg",storeDir);
        RutaAbsoluta=image.getAbsolutePath();
        imagen=image;
        return  imagen;

    }

    /**
     * fotoCons is the request code of the capture in progress, 1 to 3, and RutaAbsoluta the path
     * of the file made for it.
     */
    Integer fotoCons=1;
    String RutaAbsoluta="";
    Integer img1=0;
    Integer img2=0;
    Integer img3=0;
    /**
     * Picks the preview ver_actual enlarges: 1 imgAfectacionP, 2 imgSituacionRiesgoP, 3
     * imgCondicionRiesgoP.
     */
    Integer  fotoid=0;

    /**
     * A cancelled capture or a different request code changes nothing. Only the file name, not the
     * path, is stored; the preview shows a MINI_KIND thumbnail decoded from the path. Any
     * exception is swallowed, so a thumbnail failure leaves the name stored and the preview
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == fotoCons && resultCode == getActivity().RESULT_OK) {
                // The name is kept before the preview is made, so a failed preview keeps the photo.
                switch (fotoCons){
                    case 1: imgAfectacion_ =new File(RutaAbsoluta).getName();break;
                    case 2: imgSituacionRiesgo_=new File(RutaAbsoluta).getName();break;
                    case 3: imgCondicionRiesgo_=new File(RutaAbsoluta).getName();break;
                }

                Bitmap bitmapThumbnail;
                // Below Android Q the same path-based thumbnail method is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmapThumbnail = ThumbnailUtils.createImageThumbnail(RutaAbsoluta,
                            MediaStore.Images.Thumbnails.MINI_KIND);
                }else {bitmapThumbnail = ThumbnailUtils.createImageThumbnail(RutaAbsoluta,
                            MediaStore.Images.Thumbnails.MINI_KIND);}

                switch (fotoCons) {
                    case 1:
                            imgAfectacionP.setImageBitmap(bitmapThumbnail);
                            img1 = 1;
                        break;
                    case 2:
                            imgSituacionRiesgoP.setImageBitmap(bitmapThumbnail);
                            img1 = 1;
                        break;
                    case 3:
                            imgCondicionRiesgoP.setImageBitmap(bitmapThumbnail);
                            img1 = 1;
                        break;
                }

            }

        } catch (Exception e) {
        }
    }

    /**
     * Enlarges the preview chosen by fotoid in a dialog built from img_view, with a zoomable image
     * up to 4x. It reads the bitmap that onActivityResult placed in that preview; the click
     * handlers call it only after a name was stored.
     */
    public void ver_actual() {
        BitmapDrawable drawable = null;
        switch (fotoid){
            case 1: drawable=(BitmapDrawable)imgAfectacionP.getDrawable();
                break;
            case 2:
                drawable=(BitmapDrawable)imgSituacionRiesgoP.getDrawable();
                break;
            case 3:
                drawable=(BitmapDrawable)imgCondicionRiesgoP.getDrawable();
                break;
        }
        Bitmap bitmap = drawable.getBitmap();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.img_view, null);

        builder.setView(view);
        TouchImageView imgView = new TouchImageView(getActivity());
        imgView = (TouchImageView) view.findViewById(R.id.imgView);

        imgView.setImageBitmap(bitmap);
        imgView.setMaxZoom(4f);

        AlertDialog ad = builder.create();
        ad.show();
    }

    //muestra mensaje
    public void SalirDialog() {
        // Builds the confirmation from diag_modal: "SI" dismisses it and leaves through Salir,
        // "NO" only dismisses. This is the back-press path set up in onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(view);

        TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) view.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) view.findViewById(R.id.btnSi);
        Button btnNo = view.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");
        final AlertDialog alertDialog = builder.create();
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
       * Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry on the fragment
       * back stack, not just this fragment.
       */
      public void Salir(){
          getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // Obtencion de mapas
    public void map(final double lat,final double lon){
        // Each call first removes the renderer layer and marker of the previous call, destroying
        // its tile cache and closing its map file. Errors from createInstance are ignored so
        // repeated calls carry on.
        try {
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        }catch (Exception e ){

        }

        try {
            // The scale bar and zoom controls are enabled on every call, and the zoom range comes
            // from getZoomLevelMin and getZoomLevelMax, 0 to 24.
            this.mapView.setClickable(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);

            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // create a tile cache of suitable size
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    this.mapView.getModel().frameBufferModel.getOverdrawFactor());

            // tile renderer layer using internal render theme
            File mapFile = new File(getActivity().getExternalFilesDir(null), MAP_FILE);
            Log.v(TAG, MAP_FILE);
            // Opened after the tile cache is built; if this throws, the outer catch prints the
            // trace and the previous layers stay, since quitarCapasMapa has not run yet.
            MapFile mapDataStore2 = new MapFile(mapFile);

            mapFile.exists();

            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDataStore2,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point
                        tapXY) {
                    // A long press redraws the map at the pressed point through map(), which
                    // removes this very layer, and stores the point as the record's coordinates in
                    // the labels and in txtLatitud and txtLongitud. A and L are not updated.
                    // Returning true consumes the press.
                    map(tapLatLong.latitude, tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    txtLatitud=String.valueOf(tapLatLong.latitude);
                    txtLongitud=String.valueOf(tapLatLong.longitude);

                    return true;

                }
            };

            // OSMARENDER is a theme built into mapsforge, so no theme file is read.
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            // The old layer and marker go only after the new layer is fully built, so a failure
            // above leaves the previous map on screen.
            quitarCapasMapa();
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            // Kept so the next call's quitarCapasMapa can remove this layer and release its cache
            // and file.
            capaMapa = tileRendererLayer;
            cacheMapa = tileCache;
            archivoMapa = mapDataStore2;
            org.mapsforge.core.graphics.Bitmap bitmap = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v(TAG, "BUNDLE IS NULL");
            LatLong center = new LatLong(lat, lon);
            // The new marker replaces the static one; with zero offsets the image is drawn
            // centered on the point.
            marker = new Marker(center, bitmap, 0, 0);


            this.mapView.getLayerManager()
                    .getLayers()
                    .add(marker);

            // The view jumps to the point at zoom 20, inside the 0 to 24 range set above.
            this.mapView.setCenter(center);
            this.mapView.setZoomLevel((byte) 20);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the marker and the renderer layer, then destroys the tile cache and closes the map
     * file; capaMapa is nulled so a later call does not release them twice.
     */
    private void quitarCapasMapa() {
        if (marker != null) {
            this.mapView.getLayerManager().getLayers().remove(marker);
        }
        if (capaMapa != null) {
            this.mapView.getLayerManager().getLayers().remove(capaMapa);
            cacheMapa.destroy();
            archivoMapa.close();
            capaMapa = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Removes the GPS listener registered by btnGps and stops the CURP queue before the fragment
     * goes.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        if (colaCurp != null) {
            colaCurp.stop();
        }
        super.onDestroy();
    }

    /**
     * Builds a marker from a drawable resource, lifted by half the bitmap height so its bottom
     * edge sits on the point. incrementRefCount keeps mapsforge from recycling the bitmap while
     * the marker holds it. A tap inside the bitmap is consumed; elsewhere false lets other layers
     * see it.
     */
    static Marker createTappableMarker(final Context context, int resource,
                                       LatLong latLong) {
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resource));
        bitmap.incrementRefCount();
        Marker m = new Marker(latLong, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point
                    tapPoint) {
                if (this.contains(viewPosition, tapPoint)) {
                    String lat = String.format("%.6f", marker.getLatLong().latitude);
                    String lon = String.format("%.6f", marker.getLatLong().longitude);
                    return true;

                }
                return false;
            }
        };

        return m;
    }

    /**
     * Asks for fine location on each call. The permission dialog is asynchronous, so on a first
     * call the check below can fail and nothing is read until the user grants and taps again. sp
     * "1" reads the last known GPS fix, anything else the network one. A null fix makes
     * getLatitude throw, which reaches the caller's catch and its georeference warning.
     */
    public void ObtenerCoord(String sp){

        ActivityCompat.requestPermissions(getActivity(), new
                String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Aqui se puede especificar el servicio o proveedor de la georeferencia
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Location loc;
            if(sp.equals("1")){ // gps
                  loc= locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }else{ // network
                 loc= locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // A and L are set before the map call below; the click handler then calls map(A, L)
            // once more with the same values.
            A=loc.getLatitude();
            L=loc.getLongitude();

            lblLat.setText(String.valueOf(loc.getLatitude()));
            lblLon.setText(String.valueOf(loc.getLongitude()));
            txtLatitud=String.valueOf(loc.getLatitude());
            txtLongitud=String.valueOf(loc.getLongitude());

            map(A,L);

        }
    }

    /**
     * Each return to the screen, including from the settings screen opened by isLocationEnabled,
     * checks GPS again.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLocationEnabled();
    }

    /**
     * When the GPS provider is off, shows a dialog that back and outside taps cannot dismiss,
     * whose only button opens the location settings. onResume runs the check again on return, so
     * the dialog reappears until GPS is on.
     */
    private void isLocationEnabled() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            builder.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            builder.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            builder.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent i2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(i2);
                }
            });
            androidx.appcompat.app.AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.show();
        }
    }

    /**
     * Fresh GPS fixes move the labels and the map only; A, L, txtLatitud and txtLongitud keep what
     * ObtenerCoord or a long press stored, so the saved coordinates do not follow these updates.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitud = location.getLatitude();
            double longitud = location.getLongitude();

            lblLat.setText(String.valueOf(latitud));
            lblLon.setText(String.valueOf(longitud));
            map(latitud, longitud);
        }
        @Override
        public void onProviderEnabled(String provider) {
        }
        @Override
        public void onProviderDisabled(String provider) {
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * These bounds feed the zoom controls in map(); a subclass can override them.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    /**
     * Shows a dialog from diag_firma titled for the signature, with a CaptureBitmapView added to
     * signLayout at full width and 600 pixels high.
     */
    public void FirmaDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.diag_firma, null);
                builder.setView(view);

            LinearLayout signLayout = (LinearLayout) view.findViewById(R.id.signLayout);

            CaptureBitmapView signView = new CaptureBitmapView(getActivity(), null);
            signLayout.addView(signView, ViewGroup.LayoutParams.MATCH_PARENT, 600);

                TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
                lblTitulo.setText("FIRMA DEL BENEFICIARIO");
                AlertDialog dialog = builder.create();
                dialog.show();

            }


}
