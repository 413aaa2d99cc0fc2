/*
 * Records a housing visit for one beneficiary. Chained spinners or a text search pick a record,
 * and BuscarDatos fills the read-only labels. The user then completes the address, property,
 * services, funding, photo and remarks fields. Widget listeners and llenarTexts copy the inputs
 * into the underscore-prefixed String fields, which validarCampos checks and guardar hands to
 * CsSeguimiento.SincronizarAvu. Photos use numbered slots 1 to 20: a tap calls tomarFoto,
 * CrearArchivoFoto records the file name, and onActivityResult either shows a thumbnail or clears
 * the slot. A back press asks for confirmation before Salir pops the back stack.
 */
package com.app.conavisupervision.Presentacion.ui.avu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps all screen state in instance fields. Widget references stay null until init binds them
 * from the inflated layout, so every helper that touches a widget depends on onCreateView having
 * run. The underscore-prefixed String fields start at their declared defaults. They change through
 * the widget listeners, llenarTexts, the omission checks in habilitarOmision and validarCampos,
 * and the photo methods. guardar reads them as they stand when it is called.
 */
public class avu extends Fragment {
    View view;
    /**
     * Money pattern for the approved and total labels. It groups every three digits and shows at
     * most two decimals with no trailing zeros, so 50000 prints as "$ 50,000" and 53500.5 as "$
     * 53,500.5". Grouping and decimal symbols come from the default locale. SumaTotal reads the
     * label back by removing "$ " and ",", so the round trip holds where that locale groups with a
     * comma and uses a point for decimals.
     */
    DecimalFormat formato = new DecimalFormat("$ #,###.##");
    LinearLayout lnBusqueda;
    /**
     * Helper instances used throughout. CsAlertas shows messages, CsSpinner (held as CsCatalogos)
     * builds the spinner adapters, CsOperacionesLocales supplies the ids stored in the address
     * fields and answers the postal-code check, CsSeguimiento loads the record and receives the
     * save, and CsPrefUsuario supplies Usuario. Where a field has the same name as its class, as
     * with CsAlertas, a call such as CsAlertas.alertas resolves to the field: Java prefers a
     * variable over a type when a simple name could be either.
     */
    CsAlertas CsAlertas = new CsAlertas();
    CsSpinner CsCatalogos = new CsSpinner();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    CsSeguimiento CsSeguimiento = new CsSeguimiento();
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    Date Fecha = new Date();
    String fechaActual="";
    //******************************SPINNERS********************************//
    Spinner cmbEjFiscal;
    /**
     * Search spinners chained from cmbEjFiscal through cmbPr, cmbEd and cmbMn down to cmbBnf. Each
     * listener in spinner() rebuilds the list of the next spinner from the texts selected above
     * it.
     */
    Spinner cmbPr, cmbEd, cmbMn, cmbBnf, cmbPs;
    //buscador
    EditText txtBusqueda;
    Button btnBuscar;
    /**
     * Busqueda holds the last non-empty text sent to the beneficiary search. Folio is the part of
     * the chosen beneficiary entry before the first underscore; it keys BuscarDatos and guardar
     * and prefixes every photo file name. Usuario is read in init and passed to SincronizarAvu.
     */
    String Busqueda = "", Folio = "", Usuario="";
    //TEXTOS
    TextView lblTitulo;

    //BLOQUES
    LinearLayout bloque0;
    //******************************CONTROLADORES********************************//
    //AUTORELLENABLES
    ScrollView lnScroll;
    /**
     * Labels come in pairs. A name starting with t holds a caption that validarCampos quotes in
     * its alerts, and the matching name without the t shows a value filled by BuscarDatos.
     * timgfachadaO, timgbano, timgrecamara and timgsala caption the four photo slots that accept
     * an omission reason.
     */
    TextView tlblEjFiscal, lblEjFiscal,
            tlblEsquema, lblEsquema,
            tlblModalidad, lblModalidad, lblApoyo,
            tlblFolio_conavi, lblFolio_conavi,
            tlblFolio_sap, lblFolio_sap,
            tlblNombre, lblNombre,
            tlblCurp, lblCurp,
            tlblDomicilio, lblDomicilio, timgfachadaO,timgbano,
            timgrecamara,timgsala;
    /**
     * For photo slots 17 to 20, the view without the extra F starts the camera, and the view with
     * it shows the thumbnail and opens the zoom dialog. imgBano/imgFBano, imgRecamara/imgFRecamara
     * and imgSala/imgFSala follow the same pattern as imgFachadaO/imgFFachadaO.
     */
    ImageView imgFachadaO, imgFFachadaO, imgBano,
            imgRecamara,imgSala,imgFBano,
            imgFRecamara,imgFSala;
    /**
     * Reason text for a missing photo in slots 17 to 20. Each box sits inside the matching
     * TextInputLayout, which texts() hides at start. habilitarOmision or validarCampos show it
     * while that slot has neither a photo nor a reason.
     */
    EditText txtFachadaO,txtbano,txtRecamara,txtSala;
    TextInputLayout lFachadaO,lbano,lRecamara,lSala;
    //CAMPOS DE INFORMACION
    // CATALOGOS
    Spinner cmbEstado, cmbMunicipio, cmbLocalidad, cmbCp;
    /**
     * Address catalogs. Choosing a state loads the municipalities, and choosing a municipality
     * loads the localities and postal codes. The chosen ids go to _cmbEstado, _cmbMunicipio and
     * _cmbLocalidad.
     */
    TextView tcmbEstado, tcmbMunicipio, tcmbLocalidad;
    // DIRECCION COMPLETA
    TextView ttxtCalle, ttxtNumero, ttxtCp;
    /**
     * txtCp can be typed or filled from cmbCp. Either way its watcher copies the text to _txtCp
     * and checks it against the catalog once it has five characters.
     */
    EditText txtCalle, txtNumero, txtCp;
    // OTROS CAMPOS
    TextView ttxtM2_terreno, ttxtM2_construccion, ttxtNum_habitaciones, ttxtNum_banos;
    /**
     * Free-text sizes and counts. llenarTexts copies them as typed, and validarCampos only
     * requires them to be non-empty.
     */
    EditText txtM2_terreno, txtM2_construccion, txtNum_habitaciones, txtNum_banos;
    /**
     * Acquisition type. Its position is stored in _cmbTipoAdquisicion, and position 3 is the only
     * one that enables chkFueraZona and chkLotificado.
     */
    Spinner cmbTipoAdquisicion;
    TextView tcmbTipoAdquisicion;

    //resgistrar otors campos
    TextView trgServicios;
    /**
     * Services question. Answer yes stores "1" and hides the missing-services block. Answer no
     * stores "2" and shows lnServicios with the checkboxes and lnRazonServ with the reason box.
     */
    RadioGroup rgServicios;
    RadioButton rdServicios_s, rdServicios_n;
    LinearLayout lnServicios;
    /**
     * Nine missing-service checkboxes. Each listener in checks() stores "1" when its box is
     * checked and "" when not. validarCampos needs at least one "1" when services were answered
     * no.
     */
    CheckBox chkAgua, chkSanitarias, chkEnergia, chkCalefaccion, chkAlumbrado,
            chkAlimentos, chkResiduos, chkFueraZona, chkLotificado;
    LinearLayout lnRazonServ;
    TextView ttxtRazonServ;
    EditText txtRazonServ;

    TextView ttxtAhorro_previo;
    /**
     * Previous savings. Each edit recomputes the total through SumaTotal, and validarCampos
     * requires it to be filled.
     */
    EditText txtAhorro_previo;

    /**
     * External contribution block, shown by the yes answer of rgAportacion_externa. The type
     * spinner's position goes to _cmbTipo_aportacion_externa.
     */
    LinearLayout lnAportacionExt;
    TextView trgAportacion_externa, tcmbTipo_aportacion_externa;
    Spinner cmbTipo_aportacion_externa;
    RadioGroup rgAportacion_externa;
    RadioButton rdAportacion_externa_s, rdAportacion_externa_n;

    /**
     * Shown only while the contribution type is at position 3. Leaving that position clears both
     * the text and _txtEspecifica.
     */
    LinearLayout lnEspecifica;
    TextView ttxtEspecifica;
    EditText txtEspecifica;

    TextView ttxtMonto_aportacion_externa;
    /**
     * Contribution amount. Each edit recomputes the total, and the no answer clears it.
     */
    EditText txtMonto_aportacion_externa;

    //INFO
    TextView tlblMonto_aprobado, lblMonto_aprobado, tlblMonto_aprobadot,
            lblMonto_aprobadot, tlblMonto_intervencion, lblMonto_intervencion;
    //FOTOS
    TextView timgFachada, timgServicios, timgHabitabilidad, timgEstructural;
    /**
     * Photo slots by number, shared by fotos(), CrearArchivoFoto, onActivityResult and ver_actual.
     * Slots 1 to 4 are the Fachada views with their _2 to _4 copies, 5 to 8 Servicios, 9 to 12
     * Habitabilidad and 13 to 16 Estructural. Then come 17 FachadaO, 18 Bano, 19 Recamara and 20
     * Sala. Views with the extra F show thumbnails; the others start the camera. A new slot needs
     * a case with the same number in all four places.
     */
    ImageView imgFFachada, imgFServicios, imgFHabitabilidad, imgFEstructural,
            imgFachada, imgServicios, imgHabitabilidad, imgEstructural;
    ImageView imgFFachada_2, imgFServicios_2, imgFHabitabilidad_2, imgFEstructural_2,
            imgFachada_2, imgServicios_2, imgHabitabilidad_2, imgEstructural_2;
    ImageView imgFFachada_3, imgFServicios_3, imgFHabitabilidad_3, imgFEstructural_3,
            imgFachada_3, imgServicios_3, imgHabitabilidad_3, imgEstructural_3;
    ImageView imgFFachada_4, imgFServicios_4, imgFHabitabilidad_4, imgFEstructural_4,
            imgFachada_4, imgServicios_4, imgHabitabilidad_4, imgEstructural_4;
// OBSERVACIONES
    TextView ttxtObservaciones;
    /**
     * Closing remarks. filters() limits them to 350 capital letters, and validarCampos requires
     * them.
     */
    EditText txtObservaciones;

    /**
     * lnFin replaces bloque0 once guardar succeeds. A tap on lnTerminar leaves the screen without
     * the exit prompt.
     */
    LinearLayout lnFin, lnTerminar;
    /**
     * Runs validation and, if it passes, the save.
     */
    Button btnBloque0;

    //******************************VARIABLES********************************//
    String _cmbEstado = "", _cmbMunicipio = "", _cmbLocalidad = "", _txtCalle = "", _txtNumero = "", _txtCp = "",
            _txtM2_terreno = "", _txtM2_construccion = "", _cmbTipoAdquisicion = "0", _txtNum_habitaciones = "", _txtNum_banos = "",
            _rgServicios = "", _chkAgua = "", _chkSanitarias = "", _chkEnergia = "",
            _chkCalefaccion = "", _chkAlumbrado = "", _chkAlimentos = "",
            _chkResiduos = "", _chkFueraZona = "", _chkLotificado = "",
            _txtRazonServ = "", _txtAhorro_previo = "",
            _rgAportacion_externa = "", _cmbTipo_aportacion_externa = "0", _txtEspecifica = "",
            _txtMonto_aportacion_externa = "", _imgFachada = "", _imgFachada_2 = "", _imgFachada_3 = "", _imgFachada_4 = "", _imgServicios = "" ,_imgServicios_2 = "",
            _imgServicios_3 = "", _imgServicios_4 = "",_imgHabitabilidad = "",_imgHabitabilidad_2 = "",_imgHabitabilidad_3 = "",_imgHabitabilidad_4 = "",
            _imgEstructural = "" ,_imgEstructural_2 = "" ,_imgEstructural_3 = "" ,_imgEstructural_4 = "", _txtObservaciones = "", _imgFachadaO = "", _txtFachadaO = "",
            _imgBano = "", _txtBano = "" , _imgRecamara = "", _txtRecamara = "", _imgSala = "", _txtSala = "";

    //*****************************MANEJADOR DE FOTOS*************************//
    Integer fotoCons = 1;
    /**
     * Per-slot markers, img1 for slot 1 up to img20 for slot 20. A marker is set to 1 when a
     * capture for its slot returns a picture and back to 0 when it does not.
     */
    Integer img1 = 0,img2 = 0,img3 = 0,img4 = 0,img5 = 0,img6 = 0,img7 = 0,img8 = 0,img9 = 0,img10 = 0,img11 = 0,img12 = 0,img13 = 0 ,img14 = 0,img15 = 0,img16 = 0,img17 = 0, img18 = 0, img19 = 0, img20 = 0;
    /**
     * fotoid is the slot last tapped, for capture or preview, and picks the thumbnail in
     * ver_actual. fotoCons, declared just above, is the slot of the camera request in flight.
     * tomarFoto sets it before CrearArchivoFoto switches on it, and onActivityResult compares it
     * with the request code.
     */
    Integer fotoid = 0;
    /**
     * Full path of the latest file from CrearArchivoFoto. It is one value for all slots, so
     * onActivityResult builds the thumbnail from the most recently created file.
     */
    String RutaAbsoluta = "";


    /**
     * Creates the fragment with an empty argument Bundle. The screen's folio is set later from the
     * beneficiary selection in cmbBnf.
     */
    public static avu newInstance(String Folio, String Nombre) {
        avu fragment = new avu();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // While this callback is enabled, a back press goes to it instead of the default handling.
        // Leaving by back therefore requires the SI button in SalirDialog.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed, so the prompt does not outlive this screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public avu() {
        // fechaActual is fixed when the fragment is constructed, not when guardar runs, and is
        // sent as the capture date, formatted as yyyy-MM-dd in the device zone.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. init runs right after because it reads every widget from view.
        view = inflater.inflate(R.layout.fragment_avu, container, false);
        init();

        return view;
    }

    /**
     * Binds every widget to its field, then wires the behavior. The binding must come first
     * because each setup method called at the end reads these fields.
     */
    public void init(){
        // Read once per view creation; guardar sends this value as the capturing user.
        Usuario=CsPrefUsuario.ObtenerUsr(getActivity());
        // Search area, hidden by BuscarDatos once a record loads.
        lnBusqueda = view.findViewById(R.id.lnBusqueda);
        //SPINNERS
        cmbEjFiscal = view.findViewById(R.id.cmbEjFiscal);
        cmbPr = view.findViewById(R.id.cmbPr);
        cmbEd = view.findViewById(R.id.cmbEd);
        cmbMn = view.findViewById(R.id.cmbMn);
        cmbPs = view.findViewById(R.id.cmbPs);
        cmbBnf = view.findViewById(R.id.cmbBnf);
        //buscador
        txtBusqueda = view.findViewById(R.id.txtBusqueda);
        btnBuscar = view.findViewById(R.id.btnBuscar);
        //TEXTOS
        lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        //BLOQUES
        bloque0 = (LinearLayout) view.findViewById(R.id.bloque0);
        //CONTROLADORES
        lnScroll = (ScrollView) view.findViewById(R.id.lnScroll);
        //TEXTOS
        tlblEjFiscal = (TextView) view.findViewById(R.id.tlblEjFiscal);
        lblEjFiscal = (TextView) view.findViewById(R.id.lblEjFiscal);
        tlblEsquema = (TextView) view.findViewById(R.id.tlblEsquema);
        lblEsquema = (TextView) view.findViewById(R.id.lblEsquema);
        tlblModalidad = (TextView) view.findViewById(R.id.tlblModalidad);
        lblModalidad = (TextView) view.findViewById(R.id.lblModalidad);
        lblApoyo = (TextView) view.findViewById(R.id.lblApoyo);
        tlblFolio_conavi = (TextView) view.findViewById(R.id.tlblFolio_conavi);
        lblFolio_conavi = (TextView) view.findViewById(R.id.lblFolio_conavi);
        tlblFolio_sap = (TextView) view.findViewById(R.id.tlblFolio_sap);
        lblFolio_sap = (TextView) view.findViewById(R.id.lblFolio_sap);
        tlblNombre = (TextView) view.findViewById(R.id.tlblNombre);
        lblNombre = (TextView) view.findViewById(R.id.lblNombre);
        tlblCurp = (TextView) view.findViewById(R.id.tlblCurp);
        lblCurp = (TextView) view.findViewById(R.id.lblCurp);
        tlblDomicilio = (TextView) view.findViewById(R.id.tlblDomicilio);
        lblDomicilio = (TextView) view.findViewById(R.id.lblDomicilio);
        timgfachadaO = (TextView) view.findViewById(R.id.timgfachadaO);
        imgFachadaO = (ImageView) view.findViewById(R.id.imgFachadaO);
        imgFFachadaO = (ImageView) view.findViewById(R.id.imgFFachadaO);
        txtFachadaO = (EditText) view.findViewById(R.id.txtFachadaO);
        lFachadaO = (TextInputLayout) view.findViewById(R.id.lFachadaO);
        timgbano = (TextView) view.findViewById(R.id.timgbano);
        imgBano = (ImageView) view.findViewById(R.id.imgBano);
        imgFBano = (ImageView) view.findViewById(R.id.imgFBano);
        txtbano = (EditText) view.findViewById(R.id.txtBano);
        lbano = (TextInputLayout) view.findViewById(R.id.lBano);
        timgrecamara = (TextView) view.findViewById(R.id.timgrecamara);
        imgRecamara = (ImageView) view.findViewById(R.id.imgRecamara);
        imgFRecamara = (ImageView) view.findViewById(R.id.imgFRecamara);
        txtRecamara = (EditText) view.findViewById(R.id.txtRecamara);
        lRecamara = (TextInputLayout) view.findViewById(R.id.lRecamara);
        timgsala = (TextView) view.findViewById(R.id.timgsala);
        imgSala = (ImageView) view.findViewById(R.id.imgSala);
        imgFSala = (ImageView) view.findViewById(R.id.imgFSala);
        txtSala = (EditText) view.findViewById(R.id.txtSala);
        lSala = (TextInputLayout) view.findViewById(R.id.lSala);
        //CAMPOS DE INFORMACIÓN
        tcmbEstado = (TextView) view.findViewById(R.id.tcmbEstado);
        cmbEstado = (Spinner) view.findViewById(R.id.cmbEstado);
        tcmbMunicipio = (TextView) view.findViewById(R.id.tcmbMunicipio);
        cmbMunicipio = (Spinner) view.findViewById(R.id.cmbMunicipio);
        tcmbLocalidad = (TextView) view.findViewById(R.id.tcmbLocalidad);
        cmbLocalidad = (Spinner) view.findViewById(R.id.cmbLocalidad);
        ttxtCalle = (TextView) view.findViewById(R.id.ttxtCalle);
        txtCalle = (EditText) view.findViewById(R.id.txtCalle);
        ttxtNumero = (TextView) view.findViewById(R.id.ttxtNumero);
        txtNumero = (EditText) view.findViewById(R.id.txtNumero);
        cmbCp = (Spinner) view.findViewById(R.id.cmbCp);
        ttxtCp = (TextView) view.findViewById(R.id.ttxtCp);
        txtCp = (EditText) view.findViewById(R.id.txtCp);
        ttxtM2_terreno = (TextView) view.findViewById(R.id.ttxtM2_terreno);
        txtM2_terreno = (EditText) view.findViewById(R.id.txtM2_terreno);
        ttxtM2_construccion = (TextView) view.findViewById(R.id.ttxtM2_construccion);
        txtM2_construccion = (EditText) view.findViewById(R.id.txtM2_construccion);
        tcmbTipoAdquisicion = (TextView) view.findViewById(R.id.tcmbTipoAdquisicion);
        cmbTipoAdquisicion = (Spinner) view.findViewById(R.id.cmbTipoAdquisicion);
        ttxtNum_habitaciones = (TextView) view.findViewById(R.id.ttxtNum_habitaciones);
        txtNum_habitaciones = (EditText) view.findViewById(R.id.txtNum_habitaciones);
        ttxtNum_banos = (TextView) view.findViewById(R.id.ttxtNum_banos);
        txtNum_banos = (EditText) view.findViewById(R.id.txtNum_banos);
        trgServicios = (TextView) view.findViewById(R.id.trgServicios);
        rgServicios = (RadioGroup) view.findViewById(R.id.rgServicios);
        rdServicios_s = (RadioButton) view.findViewById(R.id.rdServicios_s);
        rdServicios_n = (RadioButton) view.findViewById(R.id.rdServicios_n);
        lnServicios = (LinearLayout) view.findViewById(R.id.lnServicios);
        //checks
        chkAgua = (CheckBox) view.findViewById(R.id.chkAgua);
        chkSanitarias = (CheckBox) view.findViewById(R.id.chkSanitarias);
        chkEnergia = (CheckBox) view.findViewById(R.id.chkEnergia);
        chkCalefaccion = (CheckBox) view.findViewById(R.id.chkCalefaccion);
        chkAlumbrado = (CheckBox) view.findViewById(R.id.chkAlumbrado);
        chkAlimentos = (CheckBox) view.findViewById(R.id.chkAlimentos);
        chkResiduos = (CheckBox) view.findViewById(R.id.chkResiduos);
        chkFueraZona = (CheckBox) view.findViewById(R.id.chkFueraZona);
        chkLotificado = (CheckBox) view.findViewById(R.id.chkLotificado);
        //razon serv
        lnRazonServ = (LinearLayout) view.findViewById(R.id.lnRazonServ);
        ttxtRazonServ = (TextView) view.findViewById(R.id.ttxtRazonServ);
        txtRazonServ = (EditText) view.findViewById(R.id.txtRazonServ);
        //ahorro prpio
        ttxtAhorro_previo = (TextView) view.findViewById(R.id.ttxtAhorro_previo);
        txtAhorro_previo = (EditText) view.findViewById(R.id.txtAhorro_previo);
        //aportacion externa
        trgAportacion_externa = (TextView) view.findViewById(R.id.trgAportacion_externa);
        rgAportacion_externa = (RadioGroup) view.findViewById(R.id.rgAportacion_externa);
        rdAportacion_externa_s = (RadioButton) view.findViewById(R.id.rdAportacion_externa_s);
        rdAportacion_externa_n = (RadioButton) view.findViewById(R.id.rdAportacion_externa_n);
        lnAportacionExt = (LinearLayout) view.findViewById(R.id.lnAportacionExt);
        tcmbTipo_aportacion_externa = (TextView) view.findViewById(R.id.tcmbTipo_aportacion_externa);
        cmbTipo_aportacion_externa = (Spinner) view.findViewById(R.id.cmbTipo_aportacion_externa);
        //especifica
        lnEspecifica = (LinearLayout) view.findViewById(R.id.lnEspecifica);
        ttxtEspecifica = (TextView) view.findViewById(R.id.ttxtEspecifica);
        txtEspecifica = (EditText) view.findViewById(R.id.txtEspecifica);
        //montos
        ttxtMonto_aportacion_externa = (TextView) view.findViewById(R.id.ttxtMonto_aportacion_externa);
        txtMonto_aportacion_externa = (EditText) view.findViewById(R.id.txtMonto_aportacion_externa);
        //INFO DE SUMA Y RESTA
        tlblMonto_aprobado = (TextView) view.findViewById(R.id.tlblMonto_aprobado);
        lblMonto_aprobado = (TextView) view.findViewById(R.id.lblMonto_aprobado);
        tlblMonto_aprobadot = (TextView) view.findViewById(R.id.tlblMonto_aprobadot);
        lblMonto_aprobadot = (TextView) view.findViewById(R.id.lblMonto_aprobadot);
        tlblMonto_intervencion = (TextView) view.findViewById(R.id.tlblMonto_intervencion);
        lblMonto_intervencion = (TextView) view.findViewById(R.id.lblMonto_intervencion);
        //FOTOS
        timgFachada = (TextView) view.findViewById(R.id.timgFachada);
        timgServicios = (TextView) view.findViewById(R.id.timgServicios);
        timgHabitabilidad = (TextView) view.findViewById(R.id.timgHabitabilidad);
        timgEstructural = (TextView) view.findViewById(R.id.timgEstructural);
        imgFFachada = (ImageView) view.findViewById(R.id.imgFFachada);
        imgFServicios = (ImageView) view.findViewById(R.id.imgFServicios);
        imgFHabitabilidad = (ImageView) view.findViewById(R.id.imgFHabitabilidad);
        imgFEstructural = (ImageView) view.findViewById(R.id.imgFEstructural);
        imgFachada = (ImageView) view.findViewById(R.id.imgFachada);
        imgServicios = (ImageView) view.findViewById(R.id.imgServicios);
        imgHabitabilidad = (ImageView) view.findViewById(R.id.imgHabitabilidad);
        imgEstructural = (ImageView) view.findViewById(R.id.imgEstructural);
        imgFFachada_2 = (ImageView) view.findViewById(R.id.imgFFachada_2);
        imgFServicios_2 = (ImageView) view.findViewById(R.id.imgFServicios_2);
        imgFHabitabilidad_2 = (ImageView) view.findViewById(R.id.imgFHabitabilidad_2);
        imgFEstructural_2 = (ImageView) view.findViewById(R.id.imgFEstructural_2);
        imgFachada_2 = (ImageView) view.findViewById(R.id.imgFachada_2);
        imgServicios_2 = (ImageView) view.findViewById(R.id.imgServicios_2);
        imgHabitabilidad_2 = (ImageView) view.findViewById(R.id.imgHabitabilidad_2);
        imgEstructural_2 = (ImageView) view.findViewById(R.id.imgEstructural_2);
        imgFFachada_3 = (ImageView) view.findViewById(R.id.imgFFachada_3);
        imgFServicios_3 = (ImageView) view.findViewById(R.id.imgFServicios_3);
        imgFHabitabilidad_3 = (ImageView) view.findViewById(R.id.imgFHabitabilidad_3);
        imgFEstructural_3 = (ImageView) view.findViewById(R.id.imgFEstructural_3);
        imgFachada_3 = (ImageView) view.findViewById(R.id.imgFachada_3);
        imgServicios_3 = (ImageView) view.findViewById(R.id.imgServicios_3);
        imgHabitabilidad_3 = (ImageView) view.findViewById(R.id.imgHabitabilidad_3);
        imgEstructural_3 = (ImageView) view.findViewById(R.id.imgEstructural_3);
        imgFFachada_4 = (ImageView) view.findViewById(R.id.imgFFachada_4);
        imgFServicios_4 = (ImageView) view.findViewById(R.id.imgFServicios_4);
        imgFHabitabilidad_4 = (ImageView) view.findViewById(R.id.imgFHabitabilidad_4);
        imgFEstructural_4 = (ImageView) view.findViewById(R.id.imgFEstructural_4);
        imgFachada_4 = (ImageView) view.findViewById(R.id.imgFachada_4);
        imgServicios_4 = (ImageView) view.findViewById(R.id.imgServicios_4);
        imgHabitabilidad_4 = (ImageView) view.findViewById(R.id.imgHabitabilidad_4);
        imgEstructural_4 = (ImageView) view.findViewById(R.id.imgEstructural_4);
        //Observaciones VARIABLES
        ttxtObservaciones = (TextView) view.findViewById(R.id.ttxtObservaciones);
        txtObservaciones = (EditText) view.findViewById(R.id.txtObservaciones);
        //BOTONES
        btnBloque0 = (Button) view.findViewById(R.id.btnBloque0);
        //ultimos
        lnFin = (LinearLayout) view.findViewById(R.id.lnFin);
        lnTerminar = (LinearLayout) view.findViewById(R.id.lnTerminar);

        // spinner() sets adapters, but the spinners do not report their first selection until the
        // views are laid out after init returns. By then the listeners registered later in this
        // list, such as those in checks(), are already in place when cmbTipoAdquisicion first
        // calls HabilitarChecks.
        spinner();
        botones();
        radios();
        labels();
        texts();
        fotos();
        checks();

    }

    public void checks(){
        // Each listener reads its box's own state and mirrors it as "1" or "" in its field.
        // limpiarChecks and HabilitarChecks uncheck boxes with setChecked(false), which runs these
        // listeners, so the fields reset together with the boxes.
        chkAgua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkAgua.isChecked()){
                    _chkAgua = "1";
                }
                else{
                    _chkAgua = "";
                }
            }
        });
        chkSanitarias.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkSanitarias.isChecked()){
                    _chkSanitarias = "1";
                }
                else{
                    _chkSanitarias = "";
                }
            }
        });
        chkEnergia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkEnergia.isChecked()){
                    _chkEnergia = "1";
                }
                else{
                    _chkEnergia = "";
                }
            }
        });
        chkCalefaccion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkCalefaccion.isChecked()){
                    _chkCalefaccion = "1";
                }
                else{
                    _chkCalefaccion = "";
                }
            }
        });
        chkAlumbrado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkAlumbrado.isChecked()){
                    _chkAlumbrado = "1";
                }
                else{
                    _chkAlumbrado = "";
                }
            }
        });
        chkAlimentos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkAlimentos.isChecked()){
                    _chkAlimentos = "1";
                }
                else{
                    _chkAlimentos = "";
                }
            }
        });
        chkResiduos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkResiduos.isChecked()){
                    _chkResiduos = "1";
                }
                else{
                    _chkResiduos = "";
                }
            }
        });
        chkFueraZona.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkFueraZona.isChecked()){
                    _chkFueraZona = "1";
                }
                else{
                    _chkFueraZona= "";
                }
            }
        });
        chkLotificado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkLotificado.isChecked()){
                    _chkLotificado= "1";
                }
                else{
                    _chkLotificado = "";
                }
            }
        });
    }

    public void botones(){
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty text is rejected; a text of spaces goes to the search as
                // it is.
                if(txtBusqueda.getText().toString().equals("")){
                    CsAlertas.alertas(getActivity(), "EL CAMPO DE BUSQUEDA ESTA VACIO", R.drawable.linear_alert_w);
                }
                else{
                    Busqueda = txtBusqueda.getText().toString();
                    Log.e("Busqueda", Busqueda);
                    // The search results replace cmbBnf's list only when there are at least two
                    // rows. With zero or one row, the alert says nothing was found and the current
                    // list stays. Picking a row from the new list runs the cmbBnf listener, which
                    // loads the record.
                    SpinnerAdapter adapterBnf = CsCatalogos.ObtenerBenefBusqAvu(getActivity(), Busqueda);
                    if(adapterBnf.getCount() <= 1 ){
                        CsAlertas.alertas(getActivity(), "NO SE ENCONTRÓ NINGÚN BENEFICIARIO", R.drawable.linear_alert_w);
                    }
                    else{
                        CsAlertas.alertas(getActivity(), "SELECCIONA A UN BENEFICIARIO DE LA LISTA", R.drawable.linear_alert_w);
                        cmbBnf.setAdapter(adapterBnf);
                    }
                }
            }
        });
        btnBloque0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validarCampos also changes state: it copies the text fields, may clear omission
                // reasons and shows alerts. guardar must run after it so that it sends those
                // refreshed values.
                if(validarCampos() == true) {
                    guardar();
                }
            }
        });

        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through Salir directly, without the confirmation that a back press shows.
                Salir();
            }
        });
    }

    public void spinner(){
        // These lists are loaded once. The address, beneficiary and search lists are built by the
        // listeners below.
        cmbEjFiscal.setAdapter(CsCatalogos.ObtenerEf(getActivity()));
        cmbTipo_aportacion_externa.setAdapter(CsCatalogos.Tipo_aportacion_externa(getActivity()));
        cmbTipoAdquisicion.setAdapter(CsCatalogos.Tipo_adquisicion(getActivity()));

        //ENCADENADOS buscadores
        cmbEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each level rebuilds only the next spinner's list from the texts chosen above it.
                // Lower levels refresh when that spinner reports its own selection, so a new
                // fiscal year cascades down to cmbBnf.
                cmbPr.setAdapter(CsCatalogos.ObtenerPr(getActivity(), cmbEjFiscal.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The state list depends on both the fiscal-year text and the cmbPr selection.
                cmbEd.setAdapter(CsCatalogos.ObtenerEdo(getActivity(), cmbEjFiscal.getSelectedItem().toString(), cmbPr.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The municipality list depends on the chosen year, the cmbPr item and the state
                // text.
                cmbMn.setAdapter(CsCatalogos.ObtenerMun(getActivity(), cmbEjFiscal.getSelectedItem().toString(), cmbPr.getSelectedItem().toString(), cmbEd.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbMn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fills cmbBnf with an empty string as the last argument. btnBuscar fills the same
                // spinner through ObtenerBenefBusqAvu with the typed text, and whichever ran last
                // decides the list shown.
                cmbBnf.setAdapter(CsCatalogos.ObtenerBenefAvu(getActivity(), cmbEjFiscal.getSelectedItem().toString(), cmbPr.getSelectedItem().toString(), cmbEd.getSelectedItem().toString(), cmbMn.getSelectedItem().toString(), ""));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbBnf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                limpiar();
                try {
                    // The placeholder row does not start a lookup. For any other row, the text up
                    // to the first underscore becomes Folio: an entry "F1_NAME" gives Folio "F1",
                    // and an entry without an underscore is used whole.
                    if (!cmbBnf.getSelectedItem().toString().equals("--SELECCIONA--")) {
                        limpiar();
                        String[] splitFolio = cmbBnf.getSelectedItem().toString().split("_");
                        Folio = splitFolio[0];
                        // BuscarDatos declares ParseException, which is only logged here. It
                        // catches the other failures of the load itself and alerts the user.
                        BuscarDatos(Folio);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEstado.setAdapter(CsCatalogos.Estado(getActivity()));
        cmbEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 counts as no state: _cmbEstado is cleared and the municipality list is
                // removed. Other rows are looked up by their upper-cased name. The id found keys
                // the municipality list and later the locality list, the postal-code list and the
                // postal-code check.
                if(position != 0){
                    _cmbEstado = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbEstado.getSelectedItem().toString().toUpperCase());
                    cmbMunicipio.setAdapter(CsCatalogos.Municipio(getActivity(), _cmbEstado));
                }
                else{
                    _cmbEstado = "";
                    cmbMunicipio.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbMunicipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real municipality loads both the locality and the postal-code lists for the
                // state and municipality ids. Row 0 removes only the locality list, leaving cmbCp
                // and _cmbMunicipio as they were.
                if(position != 0){
                    _cmbMunicipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbEstado, cmbMunicipio.getSelectedItem().toString().toUpperCase());
                    cmbLocalidad.setAdapter(CsCatalogos.Localidad(getActivity(), _cmbEstado, _cmbMunicipio));
                    cmbCp.setAdapter(CsCatalogos.Cp(getActivity(), _cmbEstado, _cmbMunicipio));
                }
                else {
                    cmbLocalidad.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Copying the chosen code into txtCp runs the txtCp watcher, so a code picked here
               // goes through the same five-character check as a typed one. Row 0 leaves txtCp
               // unchanged.
               if(position != 0) {
                _txtCp = cmbCp.getSelectedItem().toString();
                txtCp.setText(_txtCp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbLocalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs for every row, the first included, and passes the name as shown, without
                // the upper-casing used for state and municipality. Whatever ObtenerIdLocalidad
                // returns is kept, and validarCampos accepts any non-empty value.
                _cmbLocalidad = CsOperacionesLocales.ObtenerIdLocalidad(getActivity(), _cmbEstado, _cmbMunicipio, cmbLocalidad.getSelectedItem().toString());
                Log.e("loc", _cmbLocalidad);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoAdquisicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position itself is the stored code. Row 2 is sent as "2", and row 0 stays
                // "0", which validarCampos rejects. Both branches of HabilitarChecks uncheck the
                // last two boxes, so moving away from position 3 and back starts them empty.
                _cmbTipoAdquisicion = position+"";
                if(position == 3){
                    HabilitarChecks(true);
                }
                else{
                    HabilitarChecks(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipo_aportacion_externa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-as-code rule as the acquisition type. Position 3 is the only one
                // that needs the specify text, matching the "3" test in validarCampos. Any other
                // position empties that text, so no leftover value is sent.
                _cmbTipo_aportacion_externa = position+"";
                if(position==3){
                    visibilidad(1,lnEspecifica);
                }else{
                    visibilidad(0,lnEspecifica);
                    _txtEspecifica="";
                    txtEspecifica.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void radios(){
        rgServicios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Both answers clear the reason text and uncheck all nine boxes, so switching
                // answers never carries earlier choices into the save. _txtRazonServ itself is
                // refreshed by llenarTexts before validation.
                if(checkedId==R.id.rdServicios_s) {
                    _rgServicios = "1";
                    visibilidad(0,lnServicios);
                    visibilidad(0,lnRazonServ);
                    txtRazonServ.setText("");
                    limpiarChecks();
                }else if(checkedId==R.id.rdServicios_n) {
                    _rgServicios = "2";
                    visibilidad(1,lnServicios);
                    visibilidad(1,lnRazonServ);
                    txtRazonServ.setText("");
                    limpiarChecks();
                }
            }});
        rgAportacion_externa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Answer no clears the amount, which runs its watcher and drops the contribution
                // from the total. It also resets the type spinner to row 0 and its field to "0".
                // If that changes the spinner's position, the spinner's listener then hides and
                // clears the specify field.
                if(checkedId==R.id.rdAportacion_externa_s){
                    _rgAportacion_externa = "1";
                    visibilidad(1,lnAportacionExt);
                }else if(checkedId==R.id.rdAportacion_externa_n){
                    _rgAportacion_externa = "2";
                    visibilidad(0,lnAportacionExt);
                    txtMonto_aportacion_externa.setText("");
                    _txtMonto_aportacion_externa = "";
                    cmbTipo_aportacion_externa.setSelection(0);
                    _cmbTipo_aportacion_externa = "0";
                }
            }
        });
    }

    public void texts(){
        filters();
        // The four omission-reason boxes start hidden. habilitarOmision and validarCampos reveal a
        // box when its slot has neither a photo nor a reason.
        visibilidad(0,lFachadaO);
        visibilidad(0,lbano);
        visibilidad(0,lRecamara);
        visibilidad(0,lSala);
        txtCp.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // _txtCp follows every edit. At exactly five characters, existeCp checks the code
                // against the current state and municipality ids, and a "0" reply alerts and
                // empties the field. That setText("") runs this watcher again with length 0, which
                // does nothing, so there is no loop.
                _txtCp = txtCp.getText().toString();
                if (_txtCp.length() == 5) {
                    String ExisteCp = CsOperacionesLocales.existeCp(getActivity(), _cmbEstado, _cmbMunicipio, _txtCp);
                    if (ExisteCp.equals("0")) {
                        CsAlertas.alertas(getContext(), "El código postal no se encuentra en la base de datos de SEPOMEX", R.drawable.linear_alert_i);
                        txtCp.setText("");
                        _txtCp = "";
                    }
                }
            }
        });
        txtAhorro_previo.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                // Every edit of the savings recomputes the total shown in lblMonto_aprobadot.
                SumaTotal();
            }
        });
        txtMonto_aportacion_externa.addTextChangedListener(new TextWatcher() {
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
            public void afterTextChanged(Editable editable) {
                // Same for the contribution amount, including the clear done by the no answer.
                SumaTotal();
            }
        });
    }
    /**
     * The total is the approved amount plus previous savings plus external contribution, with an
     * empty field counting as 0. The approved amount is read back from its label by stripping "$ "
     * and ",", so lblMonto_aprobado must already hold text written with formato. Example: "$
     * 50,000" + 2500.5 + 1000 = 53500.5, shown as "$ 53,500.5". A savings or contribution text that
     * is not a number counts as 0.
     */
    public void SumaTotal(){
        float total = 0;
        float monto_aprobado = Float.parseFloat(lblMonto_aprobado.getText().toString().replace("$ ", "").replace(",", ""));
        float monto_ahorro = 0;
        float monto_aportacionex = 0;

        try {
            if(txtAhorro_previo.getText().length() != 0){
                monto_ahorro = Float.parseFloat(txtAhorro_previo.getText().toString());
            }
        } catch (NumberFormatException ex) {
            monto_ahorro = 0;
        }
        try {
            if(txtMonto_aportacion_externa.getText().length() != 0){
                monto_aportacionex = Float.parseFloat(txtMonto_aportacion_externa.getText().toString());
            }
        } catch (NumberFormatException ex) {
            monto_aportacionex = 0;
        }

        // Amounts are floats. Between 65,536 and 131,072 they step by 1/128, so a typed 123456.78
        // is held as 123456.78125 and still prints as "$ 123,456.78". Larger totals lose cents
        // sooner.
        total = monto_aprobado+monto_aportacionex+monto_ahorro;
        lblMonto_aprobadot.setText(formato.format(total));
    }
    public void labels(){
        // Paints each value label with the same fixed color through textColor; the caption labels
        // keep the layout's color.
        textColor(lblEjFiscal);
        textColor(lblModalidad);
        textColor(lblApoyo);
        textColor(lblFolio_conavi);
        textColor(lblFolio_sap);
        textColor(lblNombre);
        textColor(lblCurp);
        textColor(lblDomicilio);
        textColor(lblMonto_aprobado);
        textColor(lblMonto_intervencion);
        textColor(lblMonto_aprobadot);
    }
    public void filters(){
        // Each limited field gets two filters: AllCaps turns typed or pasted letters into
        // capitals, and LengthFilter refuses input past the limit. setFilters replaces any filters
        // the field already had, such as a maximum length set in the layout. Limits: street 200,
        // services reason 250, number 50, remarks 350, specify text 100 and each omission reason
        // 350.
        InputFilter[]filter_calle = new InputFilter[2];
        filter_calle[0] = new InputFilter.AllCaps();
        filter_calle[1] = new InputFilter.LengthFilter(200);
        txtCalle.setFilters(filter_calle);
        InputFilter[]filter_txtRazonServ = new InputFilter[2];
        filter_txtRazonServ[0] = new InputFilter.AllCaps();
        filter_txtRazonServ[1] = new InputFilter.LengthFilter(250);
        txtRazonServ.setFilters(filter_txtRazonServ);
        InputFilter[]filter_numero = new InputFilter[2];
        filter_numero[0] = new InputFilter.AllCaps();
        filter_numero[1] = new InputFilter.LengthFilter(50);
        txtNumero.setFilters(filter_numero);
        InputFilter[]filter_obs = new InputFilter[2];
        filter_obs[0] = new InputFilter.AllCaps();
        filter_obs[1] = new InputFilter.LengthFilter(350);
        txtObservaciones.setFilters(filter_obs);
        InputFilter[]filter_especifica = new InputFilter[2];
        filter_especifica[0] = new InputFilter.AllCaps();
        filter_especifica[1] = new InputFilter.LengthFilter(100);
        txtEspecifica.setFilters(filter_especifica);
        InputFilter[]filter_txtFachadaO = new InputFilter[2];
        filter_txtFachadaO[0] = new InputFilter.AllCaps();
        filter_txtFachadaO[1] = new InputFilter.LengthFilter(350);
        txtFachadaO.setFilters(filter_txtFachadaO);
        InputFilter[]filter_txtbano = new InputFilter[2];
        filter_txtbano[0] = new InputFilter.AllCaps();
        filter_txtbano[1] = new InputFilter.LengthFilter(350);
        txtbano.setFilters(filter_txtbano);
        InputFilter[]filter_txtRecamara = new InputFilter[2];
        filter_txtRecamara[0] = new InputFilter.AllCaps();
        filter_txtRecamara[1] = new InputFilter.LengthFilter(350);
        txtRecamara.setFilters(filter_txtRecamara);
        InputFilter[]filter_txtSala = new InputFilter[2];
        filter_txtSala[0] = new InputFilter.AllCaps();
        filter_txtSala[1] = new InputFilter.LengthFilter(350);
        txtSala.setFilters(filter_txtSala);

    }
    public void llenarTexts(){
        // Copies each text box into its field so that validation and guardar see the screen as it
        // is. Spinner, radio, checkbox and photo fields are left alone here because their
        // listeners keep them current.
        _txtCalle = txtCalle.getText().toString();
        _txtNumero= txtNumero.getText().toString();
        _txtCp = txtCp.getText().toString();
        _txtM2_terreno= txtM2_terreno.getText().toString();
        _txtM2_construccion = txtM2_construccion.getText().toString();
        _txtNum_habitaciones = txtNum_habitaciones.getText().toString();
        _txtNum_banos = txtNum_banos.getText().toString();
        _txtAhorro_previo = txtAhorro_previo.getText().toString();
        _txtRazonServ = txtRazonServ.getText().toString();
        _txtEspecifica = txtEspecifica.getText().toString();
        _txtMonto_aportacion_externa = txtMonto_aportacion_externa.getText().toString();
        _txtObservaciones = txtObservaciones.getText().toString();
        _txtFachadaO = txtFachadaO.getText().toString();
        _txtBano = txtbano.getText().toString();
        _txtRecamara = txtRecamara.getText().toString();
        _txtSala = txtSala.getText().toString();
    }
    public void habilitarOmision(){
        // For each of slots 17 to 20: with no photo and no reason, the reason box is shown. A
        // photo hides the box and erases any reason, so a photo takes precedence. A reason without
        // a photo leaves the box as it is. Example: typing a reason for slot 18 and then taking
        // that photo sends only the file name, with _txtBano empty.
        if(_imgFachadaO.equals("") && _txtFachadaO.equals("")){
            visibilidad(1,lFachadaO);
        }
        else {
            if(_imgFachadaO.equals("") == false)
            {
                visibilidad(0,lFachadaO);
                txtFachadaO.setText("");
                _txtFachadaO = "";
            }
        }
        if(_imgBano.equals("") && _txtBano.equals("")){
            visibilidad(1,lbano);
        }
        else {
            if(_imgBano.equals("") == false)
            {
                visibilidad(0,lbano);
                txtbano.setText("");
                _txtBano = "";
            }
        }
        if(_imgRecamara.equals("") && _txtRecamara.equals("")){
            visibilidad(1,lRecamara);
        }
        else {
            if(_imgRecamara.equals("") == false)
            {
                visibilidad(0,lRecamara);
                txtRecamara.setText("");
                _txtRecamara = "";
            }
        }
        if(_imgSala.equals("") && _txtSala.equals("")){
            visibilidad(1,lSala);
        }
        else {
            if(_imgSala.equals("") == false)
            {
                visibilidad(0,lSala);
                txtSala.setText("");
                _txtSala = "";
            }
        }
    }
    public void BuscarDatos(String Folio) throws ParseException {
        // The record arrives as a list read by position. A null result leaves the screen unchanged
        // and shows no alert.
        ArrayList<String> FolioAvu = (ArrayList<String>) CsSeguimiento.Busquedaavu(getActivity(), Folio);
        if(FolioAvu != null){
            try {
            // Positions used: 0 fiscal year, 2 folio, 3 name, 4 to 8 address parts, 10 approved
            // amount, 11 for lblCurp, 12 for lblModalidad and 13 for lblApoyo. A usable record
            // therefore has at least 14 entries.
            lblEjFiscal.setText(FolioAvu.get(0));
            lblModalidad.setText(FolioAvu.get(12));
            lblApoyo.setText(FolioAvu.get(13));
            lblFolio_conavi.setText(FolioAvu.get(2));
            lblCurp.setText(FolioAvu.get(11));
            lblNombre.setText(FolioAvu.get(3));
            // The five address parts are joined in order with ", ", so parts A to E show as "A, B,
            // C, D, E".
            lblDomicilio.setText(FolioAvu.get(4) + ", " + FolioAvu.get(5) + ", " + FolioAvu.get(6) + ", " + FolioAvu.get(7) + ", " + FolioAvu.get(8));
                // Both amount labels get the approved amount through formato. The total starts
                // equal to it until savings or a contribution are typed, and SumaTotal later reads
                // lblMonto_aprobado back.
                lblMonto_aprobadot.setText(formato.format(Float.valueOf(FolioAvu.get(10))));
                lblMonto_aprobado.setText(formato.format(Float.valueOf(FolioAvu.get(10))));
                // The block switch comes last. If the list is too short or the amount does not
                // parse, the user is alerted below, and the search stays visible with the
                // form hidden.
                visibilidad(0, lnBusqueda);
            visibilidad(1, bloque0);
            }catch (Exception ex){
                Log.e("BuscarDatos", String.valueOf(ex.getMessage()));
                CsAlertas.alertas(getActivity(), "NO SE PUDIERON CARGAR LOS DATOS DEL BENEFICIARIO", R.drawable.linear_alert_w);
            }
        }
    }
    public void limpiarChecks(){
        // Unchecking fires each box's listener, which also resets its field to "".
        chkAgua.setChecked(false);
        chkSanitarias.setChecked(false);
        chkEnergia.setChecked(false);
        chkCalefaccion.setChecked(false);
        chkAlumbrado.setChecked(false);
        chkAlimentos.setChecked(false);
        chkResiduos.setChecked(false);
        chkFueraZona.setChecked(false);
        chkLotificado.setChecked(false);
    }

    public void HabilitarChecks(boolean boleano){
        // Enables or disables the two boxes but unchecks them in both cases, which also clears
        // their fields through the listeners.
        chkFueraZona.setEnabled(boleano);
        chkFueraZona.setChecked(false);
        chkLotificado.setEnabled(boleano);
        chkLotificado.setChecked(false);
    }

    public void visibilidad(Integer i, View view){
        // 0 means GONE, so the view also gives up its space in the layout, and 1 means VISIBLE.
        // Any other number leaves the view as it is.
        switch(i){
            case 0:
                view.setVisibility(view.GONE);
                break;
            case 1:
                view.setVisibility(view.VISIBLE);
                break;
        }
    }
    public void textColor(TextView text){
        // One fixed color, parsed from a hex string on each call.
        text.setTextColor(Color.parseColor("#B38E5D"));
    }

    //VALIDACIÓN
    public boolean validarCampos(){
        // The text fields are refreshed and the omission boxes updated first. The checks then run
        // in screen order and stop at the first failure. Each failure shows one alert quoting the
        // caption of the missing item, so the user fixes one item per press.
        llenarTexts();
        habilitarOmision();
        // Repeats the omission rule for each slot but fails on the first slot that has neither a
        // photo nor a reason, leaving that slot's reason box visible.
        if(_imgFachadaO.equals("") && _txtFachadaO.equals("")){
            CsAlertas.alertas(getContext(), "Capture el motivo de la omisión  de la'" + timgfachadaO.getText() +"'", R.drawable.linear_alert_w);
            visibilidad(1,lFachadaO);
            return false;
        }else {
            if(_imgFachadaO.equals("") == false)
            {
                visibilidad(0,lFachadaO);
                txtFachadaO.setText("");
                _txtFachadaO = "";
            }
        }
        if(_imgBano.equals("") && _txtBano.equals("")){
            CsAlertas.alertas(getContext(), "Capture el motivo de la omisión  de la '" + timgbano.getText() +"'", R.drawable.linear_alert_w);
            visibilidad(1,lbano);
            return false;
        }else {
            if(_imgBano.equals("") == false)
            {
                visibilidad(0,lbano);
                txtbano.setText("");
                _txtBano = "";
            }
        }
        if(_imgRecamara.equals("") && _txtRecamara.equals("")){
            CsAlertas.alertas(getContext(), "Capture el motivo de la omisión  de la '"+ timgrecamara.getText() + "'", R.drawable.linear_alert_w);
            visibilidad(1,lRecamara);
            return false;
        }else {
            if(_imgRecamara.equals("") == false)
            {
                visibilidad(0,lRecamara);
                txtRecamara.setText("");
                _txtRecamara = "";
            }
        }
        if(_imgSala.equals("") && _txtSala.equals("")){
            CsAlertas.alertas(getContext(), "Capture el motivo de la omisión  de la '" + timgsala.getText() + "'", R.drawable.linear_alert_w);
            visibilidad(1,lSala);
            return false;
        }else {
            if(_imgSala.equals("") == false)
            {
                visibilidad(0,lSala);
                txtSala.setText("");
                _txtSala = "";
            }
        }
        // The address ids must be set. _cmbEstado and _cmbMunicipio are set only for non-zero
        // rows, and _cmbLocalidad by any lookup that returned text.
        if(_cmbEstado.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcmbEstado.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_cmbMunicipio.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcmbMunicipio.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_cmbLocalidad.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcmbLocalidad.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtCalle.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtCalle.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtNumero.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtNumero.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        // Only the length is checked here, so "01234" passes and "1234" fails. The catalog check
        // happens in the txtCp watcher.
        if(!(_txtCp.length() == 5)){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtCp.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtM2_terreno.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtM2_terreno.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtM2_construccion.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtM2_construccion.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        // Row 0 of the acquisition type, kept as "0", is rejected.
        if(_cmbTipoAdquisicion.equals("0")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcmbTipoAdquisicion.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtNum_habitaciones.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtNum_habitaciones.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_txtNum_banos.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtNum_banos.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_rgServicios.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + trgServicios.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }else{
            // Answer "2" needs at least one checked box and a reason. Answer "1" needs neither,
            // and its radio branch already cleared both.
            if(_rgServicios.equals("2")){
                if(_chkAgua.equals("") && _chkSanitarias.equals("") && _chkEnergia.equals("") && _chkCalefaccion.equals("")
                        && _chkAlumbrado.equals("") && _chkAlimentos.equals("") && _chkResiduos.equals("") && _chkFueraZona.equals("") && _chkLotificado.equals("")){
                    CsAlertas.alertas(getContext(), "Especifica al menos un servicio que carece la vivienda", R.drawable.linear_alert_w);
                    return false;
                }
                if(_txtRazonServ.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtRazonServ.getText()+ "'", R.drawable.linear_alert_w);
                    return false;
                }
            }
        }
        // Savings must be filled even when there are none; an entry of "0" passes.
        if(_txtAhorro_previo.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtAhorro_previo.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_rgAportacion_externa.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + trgAportacion_externa.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }else {
            // With a contribution, type row 0 fails, type "3" also needs the specify text, and
            // every type needs an amount.
            if(_rgAportacion_externa.equals("1")){
                if(_cmbTipo_aportacion_externa.equals("0")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta '" + tcmbTipo_aportacion_externa.getText()+ "'", R.drawable.linear_alert_w);
                    return false;
                }
                else{
                    if(_cmbTipo_aportacion_externa.equals("3") && _txtEspecifica.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtEspecifica.getText()+ "'", R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if(_txtMonto_aportacion_externa.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtMonto_aportacion_externa.getText()+ "'", R.drawable.linear_alert_w);
                    return false;
                }
            }
        }
        // Only the first photo of each group is required: slots 1, 5, 9 and 13. Slots _2 to _4 are
        // optional and are sent as "" when not taken.
        if(_imgFachada.equals("")){
            CsAlertas.alertas(getContext(), "Capture la primer '" + timgFachada.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_imgServicios.equals("")){
            CsAlertas.alertas(getContext(), "Capture la primer '" + timgServicios.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_imgHabitabilidad.equals("")){
            CsAlertas.alertas(getContext(), "Capture la primer '" + timgHabitabilidad.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        if(_imgEstructural.equals("")){
            CsAlertas.alertas(getContext(), "Capture la primer '" + timgEstructural.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        // Remarks are the last required item. Reaching true means every check above passed.
        if(_txtObservaciones.equals("")){
            CsAlertas.alertas(getContext(), "Capture la pregunta '" + ttxtObservaciones.getText()+ "'", R.drawable.linear_alert_w);
            return false;
        }
        return  true;
    }
    //GUARDAR
    public void guardar(){
       // Sends the fields by position, so the order must follow SincronizarAvu's parameter list.
       // All arguments are Strings, so swapping two still compiles and hands values to the wrong
       // parameter. fechaActual is the date taken at construction. A true result hides the form
       // and shows lnFin; a false one leaves the form and its values in place for another try.
       if(CsSeguimiento.SincronizarAvu(getActivity(), Folio, _cmbEstado, _cmbMunicipio, _cmbLocalidad, _txtCalle, _txtNumero,
               _txtCp, _txtM2_terreno, _txtM2_construccion, _txtNum_habitaciones, _txtNum_banos, _rgServicios,
               _txtAhorro_previo, _rgAportacion_externa, _cmbTipo_aportacion_externa, _txtEspecifica,
               _txtMonto_aportacion_externa, _imgFachada, _imgFachada_2, _imgFachada_3, _imgFachada_4, _imgServicios ,_imgServicios_2,
               _imgServicios_3, _imgServicios_4,_imgHabitabilidad,_imgHabitabilidad_2,_imgHabitabilidad_3,_imgHabitabilidad_4,
               _imgEstructural,_imgEstructural_2,_imgEstructural_3,_imgEstructural_4, _txtObservaciones,
               fechaActual, Usuario, "0", _imgFachadaO, _imgBano, _imgRecamara, _imgSala, _txtFachadaO, _txtBano, _txtRecamara, _txtSala, _chkAgua, _chkSanitarias,
               _chkEnergia, _chkCalefaccion, _chkAlumbrado, _chkAlimentos, _chkResiduos, _cmbTipoAdquisicion, _chkFueraZona, _chkLotificado, _txtRazonServ) ) {
            visibilidad(0,bloque0);
            visibilidad(1, lnFin);
       }
    }

    public void limpiar(){

    }

    public void fotos() {

        // Capture listeners set fotoid and pass the slot number with a file-name prefix: Folio
        // followed by a fixed label, with no separator. Folio "F1" on slot 6 gives
        // "F1Evidencia_fotografica_Servicios_2". The number must match the slot's case in
        // CrearArchivoFoto and onActivityResult.
        imgFachada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid= 1;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Fachada");
            }
        });
        imgFachada_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=2;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Fachada_2");
            }
        });
        imgFachada_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=3;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Fachada_3");
            }
        });
        imgFachada_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=4;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Fachada_4");
            }
        });
        imgServicios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=5;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Servicios");
            }
        });
        imgServicios_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=6;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Servicios_2");
            }
        });
        imgServicios_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=7;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Servicios_3");
            }
        });
        imgServicios_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=8;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Servicios_4");
            }
        });
        imgHabitabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=9;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Habitabilidad");
            }
        });
        imgHabitabilidad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=10;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Habitabilidad_2");
            }
        });
        imgHabitabilidad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=11;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Habitabilidad_3");
            }
        });
        imgHabitabilidad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=12;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Habitabilidad_4");
            }
        });
        imgEstructural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=13;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Estructural");
            }
        });
        imgEstructural_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=14;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Estructural_2");
            }
        });
        imgEstructural_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=15;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Estructural_3");
            }
        });
        imgEstructural_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=16;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Estructural_4");
            }
        });
        imgFachadaO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=17;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_FachadaO");
            }
        });
        imgBano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=18;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Bano");
            }
        });
        imgRecamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=19;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Recamara");
            }
        });
        imgSala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=20;
                tomarFoto(fotoid,Folio + "Evidencia_fotografica_Sala");
            }
        });

        // Preview listeners set fotoid to the same numbers. They open ver_actual only when the
        // slot has a stored file name, so a tap on an empty slot is ignored.
        imgFFachada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 1;
                if(_imgFachada.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFFachada_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 2;
                if(_imgFachada_2.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFFachada_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 3;
                if(_imgFachada_3.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFFachada_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 4;
                if(_imgFachada_4.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFServicios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 5;
                if(_imgServicios.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFServicios_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 6;
                if(_imgServicios_2.equals("")== false){
                    ver_actual();
                }
            }
        });
        imgFServicios_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 7;
                if(_imgServicios_3.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFServicios_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 8;
                if(_imgServicios_4.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFHabitabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 9;
                if(_imgHabitabilidad.equals("")== false){
                    ver_actual();
                }
            }
        });
        imgFHabitabilidad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 10;
                if(_imgHabitabilidad_2.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFHabitabilidad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 11;
                if(_imgHabitabilidad_3.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFHabitabilidad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 12;
                if(_imgHabitabilidad_4.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFEstructural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 13;
                if(_imgEstructural.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFEstructural_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 14;
                if(_imgEstructural_2.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFEstructural_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 15;
                if(_imgEstructural_3.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFEstructural_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 16;
                if(_imgEstructural_4.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFFachadaO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 17;
                if(_imgFachadaO.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFBano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 18;
                if(_imgBano.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFRecamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 19;
                if(_imgRecamara.equals("") == false){
                    ver_actual();
                }
            }
        });
        imgFSala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 20;
                if(_imgSala.equals("") == false){
                    ver_actual();
                }
            }
        });
    }

    public void tomarFoto(Integer originFoto, String Nombre){
        // fotoCons must be set before CrearArchivoFoto runs, because that method picks the slot
        // field from fotoCons rather than from its own originFoto argument.
        fotoCons = originFoto;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no app can take the picture, nothing happens and no alert is shown.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // The trailing underscore separates the prefix from the number createTempFile
                // adds. If file creation throws, the error is logged, photoFile stays null and the
                // camera is not started.
                photoFile = CrearArchivoFoto(Nombre + "_", originFoto);

            } catch (Exception ex) {
                // Error occurred while creating the File
                Log.e("error camara",ex.getMessage());
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                try {
                    // The camera writes the full picture to this content URI through EXTRA_OUTPUT.
                    // The authority string has to match a FileProvider declared for the app;
                    // otherwise getUriForFile throws and the launch is skipped after logging.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.app.conavisupervision",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The slot number is the request code, so onActivityResult can match the
                    // result against fotoCons. The slot's file name is already stored at this
                    // point, before any picture exists.
                    startActivityForResult(takePictureIntent, originFoto);
                }catch (Exception ex){
                    Log.e("error camara",ex.getMessage());
                }
            }
        }

    }

    private File CrearArchivoFoto(String Nombre, Integer originFoto) throws IOException {
        // Files go to the app's own external pictures directory. createTempFile builds the name
        // from the prefix, a generated number and ".jpg". Retaking a slot therefore makes a new
        // file, and the slot field takes the newest name. Only the name is stored for the save;
        // the full path goes to RutaAbsoluta.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                Nombre,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Path used later to build the thumbnail
        RutaAbsoluta = image.getAbsolutePath();
        // Stores the name under the slot held in fotoCons. For numbers outside 1 to 20 nothing is
        // stored, although the file is still created and returned.
        switch(fotoCons){
            case 1:
                _imgFachada = image.getName();
                break;
            case 2:
                _imgFachada_2 = image.getName();
                break;
            case 3:
                _imgFachada_3 = image.getName();
                break;
            case 4:
                _imgFachada_4 = image.getName();
                break;
            case 5:
                _imgServicios = image.getName();
                break;
            case 6:
                _imgServicios_2 = image.getName();
                break;
            case 7:
                _imgServicios_3 = image.getName();
                break;
            case 8:
                _imgServicios_4 = image.getName();
                break;
            case 9:
                _imgHabitabilidad = image.getName();
                break;
            case 10:
                _imgHabitabilidad_2 = image.getName();
                break;
            case 11:
                _imgHabitabilidad_3 = image.getName();
                break;
            case 12:
                _imgHabitabilidad_4  = image.getName();
                break;
            case 13:
                _imgEstructural = image.getName();
                break;
            case 14:
                _imgEstructural_2 = image.getName();
                break;
            case 15:
                _imgEstructural_3 = image.getName();
                break;
            case 16:
                _imgEstructural_4 = image.getName();
                break;
            case 17:
                _imgFachadaO = image.getName();
                break;
            case 18:
                _imgBano = image.getName();
                break;
            case 19:
                _imgRecamara = image.getName();
                break;
            case 20:
                _imgSala = image.getName();
                break;
        }

        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            // A result counts as a success only if it carries the current slot number and
            // RESULT_OK. The thumbnail is built from RutaAbsoluta, the file of the latest request,
            // in the reduced MINI_KIND size. That small bitmap is what ver_actual later enlarges.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                Bitmap thumbImage = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                switch (fotoCons){
                    case 1:
                        imgFFachada.setImageBitmap(thumbImage);
                        img1 = 1;
                        break;
                    case 2:
                        imgFFachada_2.setImageBitmap(thumbImage);
                        img2 = 1;
                        break;
                    case 3:
                        imgFFachada_3.setImageBitmap(thumbImage);
                        img3 = 1;
                        break;
                    case 4:
                        imgFFachada_4.setImageBitmap(thumbImage);
                        img4 = 1;
                        break;
                    case 5:
                        imgFServicios.setImageBitmap(thumbImage);
                        img5 = 1;
                        break;
                    case 6:
                        imgFServicios_2.setImageBitmap(thumbImage);
                        img6 = 1;
                        break;
                    case 7:
                        imgFServicios_3.setImageBitmap(thumbImage);
                        img7 = 1;
                        break;
                    case 8:
                        imgFServicios_4.setImageBitmap(thumbImage);
                        img8 = 1;
                        break;
                    case 9:
                        imgFHabitabilidad.setImageBitmap(thumbImage);
                        img9 = 1;
                        break;
                    case 10:
                        imgFHabitabilidad_2.setImageBitmap(thumbImage);
                        img10 = 1;
                        break;
                    case 11:
                        imgFHabitabilidad_3.setImageBitmap(thumbImage);
                        img11 = 1;
                        break;
                    case 12:
                        imgFHabitabilidad_4.setImageBitmap(thumbImage);
                        img12 = 1;
                        break;
                    case 13:
                        imgFEstructural.setImageBitmap(thumbImage);
                        img13 = 1;
                        break;
                    case 14:
                        imgFEstructural_2.setImageBitmap(thumbImage);
                        img14 = 1;
                        break;
                    case 15:
                        imgFEstructural_3.setImageBitmap(thumbImage);
                        img15 = 1;
                        break;
                    case 16:
                        imgFEstructural_4.setImageBitmap(thumbImage);
                        img16 = 1;
                        break;
                    case 17:
                        imgFFachadaO.setImageBitmap(thumbImage);
                        img17 = 1;
                        break;
                    case 18:
                        imgFBano.setImageBitmap(thumbImage);
                        img18 = 1;
                        break;
                    case 19:
                        imgFRecamara.setImageBitmap(thumbImage);
                        img19 = 1;
                        break;
                    case 20:
                        imgFSala.setImageBitmap(thumbImage);
                        img20 = 1;
                        break;
                }
            }
            else { //este else es en caso de que la foto salga mal o no salga
                // A cancel, an error or any other request code clears the slot named by fotoCons:
                // its file name, thumbnail and marker. CrearArchivoFoto stored the name before the
                // camera ran, so this reset stops validarCampos from accepting a slot with no
                // picture.
                switch (fotoCons){
                    case 1:
                        _imgFachada = "";
                        imgFFachada.setImageBitmap(null);
                        img1 = 0;
                        break;
                    case 2:
                        _imgFachada_2 = "";
                        imgFFachada_2.setImageBitmap(null);
                        img2 = 0;
                        break;
                    case 3:
                        _imgFachada_3 = "";
                        imgFFachada_3.setImageBitmap(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgFachada_4= "";
                        imgFFachada_4.setImageBitmap(null);
                        img4 = 0;
                        break;
                    case 5:
                        _imgServicios = "";
                        imgFServicios.setImageBitmap(null);
                        img5 = 0;
                        break;
                    case 6:
                        _imgServicios_2 = "";
                        imgFServicios_2.setImageBitmap(null);
                        img6 = 0;
                        break;
                    case 7:
                        _imgServicios_3 = "";
                        imgFServicios_3.setImageBitmap(null);
                        img7 = 0;
                        break;
                    case 8:
                        _imgServicios_4 = "";
                        imgFServicios_4.setImageBitmap(null);
                        img8 = 0;
                        break;
                    case 9:
                        _imgHabitabilidad = "";
                        imgFHabitabilidad.setImageBitmap(null);
                        img9 = 0;
                        break;
                    case 10:
                        _imgHabitabilidad_2 = "";
                        imgFHabitabilidad_2.setImageBitmap(null);
                        img10 = 0;
                        break;
                    case 11:
                        _imgHabitabilidad_3  = "";
                        imgFHabitabilidad_3.setImageBitmap(null);
                        img11 = 0;
                        break;
                    case 12:
                        _imgHabitabilidad_4 = "";
                        imgFHabitabilidad_4.setImageBitmap(null);
                        img12 = 0;
                        break;
                    case 13:
                        _imgEstructural = "";
                        imgFEstructural.setImageBitmap(null);
                        img13 = 0;
                        break;
                    case 14:
                        _imgEstructural_2 = "";
                        imgFEstructural_2.setImageBitmap(null);
                        img14 = 0;
                        break;
                    case 15:
                        _imgEstructural_3 = "";
                        imgFEstructural_3.setImageBitmap(null);
                        img15 = 0;
                        break;
                    case 16:
                        _imgEstructural_4 = "";
                        imgFEstructural_4.setImageBitmap(null);
                        img16 = 0;
                        break;
                    case 17:
                        _imgFachadaO = "";
                        imgFFachadaO.setImageBitmap(null);
                        img17 = 0;
                        break;
                    case 18:
                        _imgBano = "";
                        imgFBano.setImageBitmap(null);
                        img18 = 0;
                        break;
                    case 19:
                        _imgRecamara = "";
                        imgFRecamara.setImageBitmap(null);
                        img19 = 0;
                        break;
                    case 20:
                        _imgSala = "";
                        imgFSala.setImageBitmap(null);
                        img20 = 0;
                        break;
                }
            }
        }catch(Exception ex){
            // An exception in either branch is logged, and the slot keeps whatever state it had
            // reached.
            Log.e("error camara active",ex.getMessage());
        }
    }

    /**
     * Shows the stored thumbnail for slot fotoid in a zoomable dialog. The cast expects a
     * BitmapDrawable. For slots 1 to 20 this comes from onActivityResult, because setImageBitmap
     * stores the bitmap that way.
     */
    public void ver_actual(){
        Bitmap imgFotoActual = null;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        // Reads the bitmap back from the thumbnail view of slot fotoid. The callers check the
        // slot's file name, not the thumbnail, before calling.
        switch (fotoid) {
            case 1:
                BitmapDrawable drawableFachada = (BitmapDrawable) imgFFachada.getDrawable();
                imgFotoActual = drawableFachada.getBitmap();
                break;
            case 2:
                BitmapDrawable drawableFachada_2 = (BitmapDrawable) imgFFachada_2.getDrawable();
                imgFotoActual = drawableFachada_2.getBitmap();
                break;
            case 3:
                BitmapDrawable drawableFachada_3 = (BitmapDrawable) imgFFachada_3.getDrawable();
                imgFotoActual = drawableFachada_3.getBitmap();
                break;
            case 4:
                BitmapDrawable drawableFachada_4 = (BitmapDrawable) imgFFachada_4.getDrawable();
                imgFotoActual = drawableFachada_4.getBitmap();
                break;
            case 5:
                BitmapDrawable drawableServicios = (BitmapDrawable) imgFServicios.getDrawable();
                imgFotoActual = drawableServicios.getBitmap();
                break;
            case 6:
                BitmapDrawable drawableServicios_2 = (BitmapDrawable) imgFServicios_2.getDrawable();
                imgFotoActual = drawableServicios_2.getBitmap();
                break;
            case 7:
                BitmapDrawable drawableServicios_3 = (BitmapDrawable) imgFServicios_3.getDrawable();
                imgFotoActual = drawableServicios_3.getBitmap();
                break;
            case 8:
                BitmapDrawable drawableServicios_4 = (BitmapDrawable) imgFServicios_4.getDrawable();
                imgFotoActual = drawableServicios_4.getBitmap();
                break;
            case 9:
                BitmapDrawable drawableHabitabilidad = (BitmapDrawable) imgFHabitabilidad.getDrawable();
                imgFotoActual = drawableHabitabilidad.getBitmap();
                break;
            case 10:
                BitmapDrawable drawableHabitabilidad_2 = (BitmapDrawable) imgFHabitabilidad_2.getDrawable();
                imgFotoActual = drawableHabitabilidad_2.getBitmap();
                break;
            case 11:
                BitmapDrawable drawableHabitabilidad_3 = (BitmapDrawable) imgFHabitabilidad_3.getDrawable();
                imgFotoActual = drawableHabitabilidad_3.getBitmap();
                break;
            case 12:
                BitmapDrawable drawableHabitabilidad_4 = (BitmapDrawable) imgFHabitabilidad_4.getDrawable();
                imgFotoActual = drawableHabitabilidad_4.getBitmap();
                break;
            case 13:
                BitmapDrawable drawableEstructural = (BitmapDrawable) imgFEstructural.getDrawable();
                imgFotoActual = drawableEstructural.getBitmap();
                break;
            case 14:
                BitmapDrawable drawableEstructural_2 = (BitmapDrawable) imgFEstructural_2.getDrawable();
                imgFotoActual = drawableEstructural_2.getBitmap();
                break;
            case 15:
                BitmapDrawable drawableEstructural_3 = (BitmapDrawable) imgFEstructural_3.getDrawable();
                imgFotoActual = drawableEstructural_3.getBitmap();
                break;
            case 16:
                BitmapDrawable drawableEstructural_4 = (BitmapDrawable) imgFEstructural_4.getDrawable();
                imgFotoActual = drawableEstructural_4.getBitmap();
                break;
            case 17:
                BitmapDrawable drawableFachadaO = (BitmapDrawable) imgFFachadaO.getDrawable();
                imgFotoActual = drawableFachadaO.getBitmap();
                break;
            case 18:
                BitmapDrawable drawableBano = (BitmapDrawable) imgFBano.getDrawable();
                imgFotoActual = drawableBano.getBitmap();
                break;
            case 19:
                BitmapDrawable drawableRecamara = (BitmapDrawable) imgFRecamara.getDrawable();
                imgFotoActual = drawableRecamara.getBitmap();
                break;
            case 20:
                BitmapDrawable drawableSala = (BitmapDrawable) imgFSala.getDrawable();
                imgFotoActual = drawableSala.getBitmap();
                break;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog hosts it through setView.
        View dialogView = inflater.inflate(R.layout.img_view, null);
        dialogBuilder.setView(dialogView);

        TouchImageView matrixImg = new TouchImageView(getActivity());
        matrixImg = dialogView.findViewById(R.id.imgView);
        matrixImg.setImageBitmap(imgFotoActual);
        // The thumbnail opens at its own size and can be zoomed up to four times.
        matrixImg.setMaxZoom(4f);

        AlertDialog alertDialog1 = dialogBuilder.create();

        // Default AlertDialog behavior applies: back or a touch outside the dialog closes it.
        alertDialog1.show();
    }
    //salida
    public void SalirDialog() {
        // Custom confirmation built from diag_modal. SI closes the dialog and calls Salir; NO only
        // closes it, leaving the form and its values untouched.
        final AlertDialog.Builder Dialog2 = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.diag_modal, null);
        Dialog2.setView(dialoglayout);

        // These locals hide the lblTitulo field and refer to the dialog's own views, so the screen
        // title is not changed.
        TextView lblTitulo = (TextView) dialoglayout.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) dialoglayout.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) dialoglayout.findViewById(R.id.btnSi);
        Button btnNo = (Button) dialoglayout.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        // Created before the button listeners so that both can close this same instance.
        final AlertDialog alertDialog2 = Dialog2.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                Salir();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });
        alertDialog2.show();
    }

    public void Salir(){
        // With a null name and POP_BACK_STACK_INCLUSIVE, this pops every entry on the back stack
        // of the manager that holds this fragment, not just the entry that showed it. The pop runs
        // asynchronously after this call returns.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
