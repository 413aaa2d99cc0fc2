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

// Fields of the follow-up screen: dialogs, images, buttons, labels, layouts, inputs and stored values.
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    static String package_name;
    public static final String TAG = "NewActivity";

    /**
     * A file name only, with no directory part.
     */
    private static final String MAP_FILE = "mexico.map";
    /**
     * Hours on a 24-hour clock plus minutes, e.g. 14:05, with no seconds and no date.
     */
    private static final String TIME_PATTERN = "HH:mm";
    /**
     * SimpleDateFormat is not thread-safe, so keep each instance on a single thread.
     */
    private SimpleDateFormat timeFormat;

    AlertDialog.Builder DagProgress;
    AlertDialog progressDialog;
    AlertDialog DagP;
    private AlertDialog.Builder DiagPres;
    AlertDialog.Builder DiagPre;
    AlertDialog.Builder builder;

    PlaceholderFragment n;
    public String i;

    /**
     * Holds the moment the fragment object was constructed, not the time the screen is shown,
     * until something reassigns it.
     */
    Date Fecha=new Date();

    private FragmentActivity myContext;


    TabLayout tabs;

    /**
     * Static, so one manager is shared by every instance of this fragment and outlives any single
     * view.
     */
    static LocationManager mLocationManager;
    private MapView mapView;
    /**
     * Static like the location manager, so the same marker is seen by every instance of this
     * fragment.
     */
    static Marker marker;

    View view;
    TextView txtTab;
    ScrollView mainScrollView;

    //Vistas
    Button btnBuscar,btnVolverB,btnRedimension, btnNuevoAv, btnGuardarAv, btnNuevoIc, btnGuardarIc, btnGuardarFn,btnGuardarIn;

    LinearLayout lnBusqueda, lnCampos, lnFin, lnTerminar, lnAcuse, lnFinal, lnIncidencias,lnAlert;
    EditText txtBusqueda;
    /**
     * Four photo slots per suffix group (I, In, Av, F); each imgFoto view pairs with the imgPrevF
     * view of the same suffix and number on the next line.
     */
    ImageView imgFoto1I,imgFoto2I,imgFoto3I,imgFoto4I,imgFoto1In,imgFoto2In,imgFoto3In,imgFoto4In,imgFoto1Av,imgFoto2Av,imgFoto3Av,imgFoto4Av, imgFoto1F,imgFoto2F,imgFoto3F,imgFoto4F;
    ImageView imgPrevF1I,imgPrevF2I,imgPrevF3I,imgPrevF4I,imgPrevF1In,imgPrevF2In,imgPrevF3In,imgPrevF4In,imgPrevF1Av,imgPrevF2Av,imgPrevF3Av,imgPrevF4Av, imgPrevF1F,imgPrevF2F,imgPrevF3F,imgPrevF4F;
    ImageView imgAmtEjrc,imgAmtEjrcI,imgAmtProg,imgAmtProgI,imgAvEst,imgAvEstI,imgAvReal,imgAvRealI,imgCis,imgFaTermino,imgFdObr,imgFinicio,imgFrepFin,imgFreporte,imgFreporteI,imgFtermino;


    /**
     * Twenty-seven bitmap slots, the same count as the img Integer fields below.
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
    Spinner cboMn,cboEd,cboPs,cboBnf,cboPr,cboQuincenaI,cboQuincena,cboEnergia,cboDrenaje,cboPotable,cboEjFiscal;
    TextView lblCensoO, lblObsTabVal, lblComité, lblAlert, lblNombre, lblCurp, lblEdo, lblMn, lblLoc, lblDomicilio, lblVert, lblIntvc, lblModld, lblAstnm, lblPs, lblOeo, lblRPs, lblROeo, lblCostVer, lblFconavi, lblFechaFirma, lblFechaSes, lblAcuerdo, lblMbFam, lblOficMod, lblMontoInt, lblMontoTotal, lblEjFiscal, lblpctObras, lblCostCuv, lblMontPs, lblMontOeo, lblMontObra, lblMontSup, lblMontEco, lblAmtAcces, lblAmtRefor, lblAmtSust, lblStatusPI, lblStatTabVal;
    TextView lblaccesibilidad,lblsustentabilidad,lblespacio_auxiliar_t,lblestudios_y_dictamenes,lbldemolicion_total_de_vivienda,lblsuministro_y_acarreo,lblreforzamiento,lbldesmantelamiento,lblobra_preventiva,lblespacio_auxiliar;
    LinearLayout lnRinicial, lnAvance,lnsustentabilidad,lnespacio_auxiliar_t,lnestudios_y_dictamenes,lnaccesibilidad,lndemolicion_total_de_vivienda,lnsuministro_y_acarreo,lnreforzamiento,lndesmantelamiento,lnobra_preventiva,lnespacio_auxiliar;

    /**
     * Ten work concepts each have one Aplico and one Ejecuto group here; the seven groups at the
     * end stand apart. Adding a concept means matching entries here, in the text, image, label and
     * layout lists, and in the concept String fields below.
     */
    RadioGroup rgAplico_obra_preventiva,rgEjecuto_obra_preventiva, rgAplico_demolicion_total_de_vivienda,rgEjecuto_demolicion_total_de_vivienda, rgAplico_desmantelamiento,rgEjecuto_desmantelamiento, rgAplico_estudios_y_dictamenes,rgEjecuto_estudios_y_dictamenes, rgAplico_reforzamiento,rgEjecuto_reforzamiento, rgAplico_espacio_auxiliar,rgEjecuto_espacio_auxiliar, rgAplico_suministro_y_acarreo,rgEjecuto_suministro_y_acarreo,  rgAplico_accesibilidad,rgEjecuto_accesibilidad, rgAplico_sustentabilidad,rgEjecuto_sustentabilidad,  rgAplico_espacio_auxiliar_t,rgEjecuto_espacio_auxiliar_t, rgMobra,rgMat, rgCond,rgCambEstI,rgCambEst,rgCumpLibI,rgCumpLib;

    EditText txtOAplico_obra_preventiva,txtOejecuto_obra_preventiva, txtOAplico_demolicion_total_de_vivienda,txtOejecuto_demolicion_total_de_vivienda, txtOAplico_desmantelamiento,txtOejecuto_desmantelamiento, txtOAplico_estudios_y_dictamenes,txtOejecuto_estudios_y_dictamenes, txtOAplico_reforzamiento,txtOejecuto_reforzamiento, txtOAplico_espacio_auxiliar,txtOejecuto_espacio_auxiliar, txtOAplico_suministro_y_acarreo,txtOejecuto_suministro_y_acarreo,  txtOAplico_accesibilidad,txtOejecuto_accesibilidad, txtOAplico_sustentabilidad,txtOejecuto_sustentabilidad,  txtOAplico_espacio_auxiliar_t,txtOejecuto_espacio_auxiliar_t;

    ImageView imgFoto_obra_preventiva,imgPrevF_obra_preventiva, imgFoto_demolicion_total_de_vivienda,imgPrevF_demolicion_total_de_vivienda, imgFoto_desmantelamiento,imgPrevF_desmantelamiento, imgFoto_estudios_y_dictamenes,imgPrevF_estudios_y_dictamenes, imgFoto_reforzamiento,imgPrevF_reforzamiento, imgFoto_espacio_auxiliar,imgPrevF_espacio_auxiliar, imgFoto_suministro_y_acarreo,imgPrevF_suministro_y_acarreo,  imgFoto_accesibilidad,imgPrevF_accesibilidad, imgFoto_sustentabilidad,imgPrevF_sustentabilidad,  imgFoto_espacio_auxiliar_t,imgPrevF_espacio_auxiliar_t;

    /**
     * The three Ultimo values start as "0" and the s_ values as "", so they are non-null before
     * any record is loaded; Folio and both quincena strings start null.
     */
    String Folio,vQuincena, vQuincenaO,s_ri="",s_so="",s_to="",s_ic="", UltimoAvanceReal="0", UltimoAvanceEstimado="0", UltimoMonto="0";
    /**
     * Boxed, so both are null until set, and unboxing them before that throws.
     */
    Double L, A;

    /**
     * Starts null and has to be created before any item is added.
     */
    ArrayList<String> itemsBusqueda = null;

    /**
     * The txtFoto fields follow the same suffix groups and numbering as the photo image views.
     */
    EditText txtFaTermino,txtFoto1I,txtFoto2I,txtFoto3I,txtFoto4I,txtFoto1In,txtFoto2In,txtFoto3In,txtFoto4In,txtFoto1Av,txtFoto2Av,txtFoto3Av,txtFoto4Av,txtFoto1F,txtFoto2F,txtFoto3F,txtFoto4F,txtFreporte,txtFtermino,txtCondQ,txtMonto,txtFinicio,txtAvReal,txtAvEst,txtAmtEjrc,txtFdObra,txtCMob,txtMontoFn,txtProcnt,txtDesface,txtNrep,txtObsGral,txtFrepFin,
            txtAvRealI,txtAvEstI, txtObsCumpI,txtObsEstI, txtObsCump,txtObsEst, txtAmtEjrcI,txtObsGralI, txtFreporteI, txtNrepI, txtDesfaceI, txtAmtProgI, txtAmtProg;


    /**
     * Null until assigned, so it has to be set before any number is formatted.
     */
    DecimalFormat formato;
    private Calendar calendar;


    /**
     * Dias starts at 0 and all four flags at false until a record sets them.
     */
    int Dias;
    boolean TieneInicio, TieneAvance, TieneIncidencia, TieneTermino;

    //BD
    CsSeguimiento Local = new CsSeguimiento();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsAlertas alerta = new CsAlertas();
    CsImagen img = new CsImagen();
    CsCompara compara = new CsCompara();
    /**
     * Unlike the helpers created above, this one stays null until assigned.
     */
    CsSpinner catalogos;
    String RutaAbsoluta ="";
    /**
     * fotoCons starts at 1. Every other Integer here is null until assigned, so unboxing one
     * before that throws NullPointerException.
     */
    Integer fotoCons =1,fotoid,img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,img14,img15,img16,img17,img18,img19,img20,img21,img22,img23,img24,img25,img26,img27;

    String folio_conavi, ejercicio_fiscal,actualizacion, cve_bajal, usuario, status,UltimaActualizacion,fechaActual;
    String fecha_inicio_obra,fecha_est_termino,pct_obra,mano_obra_disp,mano_obra,material_disp,cond_inicio_obra,obs_cond_ini_obra;
    /**
     * Four photo and observation pairs, one per slot, matching the four image views of a group.
     */
    String rifoto1,rifoto2,rifoto3,rifoto4,riobs1,riobs2,riobs3,riobs4;

    String obra_preventiva,demolicion_total_de_vivienda,desmantelamiento,estudios_y_dictamenes,Aplico_obra_preventiva,OAplico_obra_preventiva,Ejecuto_obra_preventiva,Oejecuto_obra_preventiva,Foto_obra_preventiva,Aplico_demolicion_total_de_vivienda,OAplico_demolicion_total_de_vivienda,Ejecuto_demolicion_total_de_vivienda,Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda,Aplico_desmantelamiento,OAplico_desmantelamiento,Ejecuto_desmantelamiento,Oejecuto_desmantelamiento,Foto_desmantelamiento,Aplico_estudios_y_dictamenes,OAplico_estudios_y_dictamenes,Ejecuto_estudios_y_dictamenes,Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes;

    String Aoficio, Afecha_oficio, Aobs_generales, Apct_estimado, Apct_obra, Amonto_ejercido, Acambios_estructurales, Aobs_cambios, Ccumple_avance;
    String Acumple_avance, Aobs_cumple, Aid_avance, Aquincena;
    String sofoto1,sofoto2,sofoto3,sofoto4,soobs1,soobs2,soobs3,soobs4;


    String Coficio, Cfecha_oficio, Cobs_generales, Cpct_estimado, Cpct_obra, Cmonto_ejercido, Ccambios_estructurales, Cobs_cambios, Cobs_cumple;
    String Cid_avance, Cquincena;
    String cofoto1,cofoto2,cofoto3,cofoto4,coobs1,coobs2,coobs3,coobs4;

    String reforzamiento,espacio_auxiliar,suministro_y_acarreo,Aplico_reforzamiento,OAplico_reforzamiento,Ejecuto_reforzamiento,Oejecuto_reforzamiento,Foto_reforzamiento,Aplico_espacio_auxiliar,OAplico_espacio_auxiliar,Ejecuto_espacio_auxiliar,Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar,Aplico_suministro_y_acarreo,OAplico_suministro_y_acarreo,Ejecuto_suministro_y_acarreo,Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo;
    String Tfecha_reporte, Tmonto_subsidio, Testado_agua, Testado_drenaje, Testado_energia;


    String tofoto1,tofoto2,tofoto3,tofoto4,Tfecha_reporteao,Tfecha_reportedo,toobs1,toobs2,toobs3,toobs4;
    String accesibilidad,sustentabilidad,espacio_auxiliar_t,Aplico_accesibilidad,OAplico_accesibilidad,Ejecuto_accesibilidad,Oejecuto_accesibilidad,Foto_accesibilidad,Aplico_sustentabilidad,OAplico_sustentabilidad,Ejecuto_sustentabilidad,Oejecuto_sustentabilidad,Foto_sustentabilidad,Aplico_espacio_auxiliar_t,OAplico_espacio_auxiliar_t,Ejecuto_espacio_auxiliar_t,Oejecuto_espacio_auxiliar_t,Foto_espacio_auxiliar_t;


}
