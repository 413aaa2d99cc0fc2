package com.app.conavisupervision.Presentacion.ui.Seguimiento;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.DecimalDigitsInputFilter;
import com.app.conavisupervision.R;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This fragment is itself the date and time listener. Pickers created with `this` deliver their
 * results back to this instance.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener   {
    /**
     * This stays null until init runs, so amounts cannot be formatted before the views are bound.
     */
    DecimalFormat formato;

    /**
     * Every button here is assigned only in init. Listeners can only be attached after that call.
     */
    Button btnBuscar, btnGuardarIn, btnNuevoAv, btnGuardarAv, btnGuardarFn,btnRedimension,btnVolverB,btnGuardarIc,btnNuevoIc;

    TextView lblStatusPI,lblAlert;
    /**
     * These spinners are looked up in init and hold no adapter there.
     */
    Spinner cboQuincena,cboPotable,cboDrenaje,cboEnergia,cboPr,cboEd,cboMn,cboPs,cboBnf,cboQuincenaI,cboEjFiscal;

    ImageView imgFoto_accesibilidad, imgPrevF_accesibilidad;
    TextView lblaccesibilidad, lblespacio_auxiliar_t;
    ImageView imgFoto_sustentabilidad, imgPrevF_sustentabilidad;
    ImageView imgFoto_espacio_auxiliar_t, imgPrevF_espacio_auxiliar_t;

    TextView lblespacio_auxiliar;
    ImageView imgFoto_reforzamiento, imgPrevF_reforzamiento;
    ImageView imgFoto_espacio_auxiliar, imgPrevF_espacio_auxiliar;
    ImageView imgFoto_suministro_y_acarreo, imgPrevF_suministro_y_acarreo;
    TextView lblobra_preventiva, lbldemolicion_total_de_vivienda, lbldesmantelamiento;
    ImageView imgFoto_obra_preventiva, imgPrevF_obra_preventiva;
    ImageView imgFoto_demolicion_total_de_vivienda, imgPrevF_demolicion_total_de_vivienda;
    ImageView imgFoto_desmantelamiento, imgPrevF_desmantelamiento;
    ImageView imgFoto_estudios_y_dictamenes, imgPrevF_estudios_y_dictamenes;

    /**
     * These labels are bound in init and have no text set there.
     */
    TextView lblEjFiscal, lblVert, lblIntvc, lblModld, lblPs, lblRPs, lblOeo, lblROeo, lblFconavi;
    TextView lblNombre, lblCurp, lblMbFam, lblCensoO, lblDomicilio, lblEdo, lblMn, lblLoc, lblAstnm, lblMontoTotal;
    TextView lblCostCuv, lblCostVer, lblMontoInt, lblMontPs, lblMontOeo, lblMontSup, lblMontObra, lblMontEco;
    TextView lblAmtRefor, lblAmtAcces, lblAmtSust, lblComité, lblAcuerdo, lblFechaSes, lblOficMod;
    TextView lblFechaFirma, lblStatTabVal, lblObsTabVal;

    /**
     * This and the next four lines pair each imgFoto with an imgPrevF per slot. They are split
     * across lines only by declaration, not by section.
     */
    ImageView imgFreporteI,imgAvEstI,imgAvRealI,imgAmtEjrcI,imgAmtProgI,imgFoto1I,imgPrevF1I,imgFoto2I,imgPrevF2I,imgFoto3I,imgPrevF3I;
    ImageView imgFoto4I,imgPrevF4I,imgFaTermino,imgFrepFin,imgFdObr,imgFoto1F,imgPrevF1F,imgFoto2F,imgPrevF2F,imgFoto3F,imgPrevF3F;
    ImageView imgFoto4F,imgPrevF4F,imgCis,imgFreporte,imgAvEst,imgAvReal,imgAmtEjrc,imgAmtProg,imgFinicio,imgFtermino,imgFoto1Av,imgPrevF1Av;
    ImageView imgFoto2Av,imgPrevF2Av,imgFoto3Av,imgPrevF3Av,imgFoto4Av,imgPrevF4Av,imgFoto1In,imgPrevF1In,imgFoto2In,imgPrevF2In,imgFoto3In;
    ImageView imgPrevF3In,imgFoto4In,imgPrevF4In;
    /**
     * This is private, unlike the widget fields, so only code in this class reads the instant
     * captured in init.
     */
    private Calendar calendar;

    /**
     * This binds every widget field to its view in the layout and wires the exit action. `view`
     * must already hold the inflated root before this is called, or every lookup throws
     * NullPointerException. A widget field stays null until this method has run.
     */
    public void init(){
        // The "$" is a literal, and each '#' is an optional digit, so trailing zeros are dropped.
        // For example, 1500 formats as "$1,500", 1234.5 as "$1,234.5", and 1234.567 rounds
        // half-even to "$1,234.57". The grouping and decimal symbols come from the default locale,
        // so a comma-decimal locale prints "$1.234,5".
        formato = new DecimalFormat("$#,###.##");
        // "HH" is the 24-hour clock, so 2:05 pm formats as "14:05". The default locale decides
        // which digits are used.
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // This holds the instant at which init ran. It does not advance by itself, so any later
        // use sees this time unless it is reset.
        calendar = Calendar.getInstance();

        // tabs and mapView are assigned without a cast, so their types are inferred from the
        // fields. Each explicit cast below must match the widget type in the layout, or it throws
        // ClassCastException here rather than at first use.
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
        // The layout id is "btnnuevoIc", with a lowercase n, while the field is btnNuevoIc. When
        // renaming either one, keep the id spelled exactly as it is in the layout, or the lookup
        // returns null.
        btnNuevoIc = (Button)view.findViewById(R.id.btnnuevoIc);

        // The fields with an "I" suffix mirror the unsuffixed group bound from btnGuardarAv
        // onwards, field for field. Each copy must point at its own ids, or both sections end up
        // driving the same widgets.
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

        // In this group and the two that follow, the numbered photo slots run from 1 to 4. Each
        // slot is an imgFoto, imgPrevF and txtFoto triple, and the three must keep the same
        // number.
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

        // Each named block repeats the same eight bindings: an ln container, an lbl label,
        // rgAplico with its txtOAplico, rgEjecuto with its txtOejecuto, and an imgFoto and
        // imgPrevF pair. When adding a block, keep all eight in step.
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
        // As with btnNuevoIc, the id is "btnnuevoAv" in lowercase and does not match the field's
        // capitalisation.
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

        // The spinners are assigned without a cast. The generic findViewById infers Spinner from
        // the field type, so an id that points at another widget type still fails with
        // ClassCastException.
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
        // This identifier contains a non-ASCII character. The source must be compiled as UTF-8, or
        // both the field name and the R.id constant will fail to resolve.
        lblComité = (TextView)view.findViewById(R.id.lblComité);
        lblAcuerdo = (TextView)view.findViewById(R.id.lblAcuerdo);
        lblFechaSes = (TextView)view.findViewById(R.id.lblFechaSes);
        lblOficMod = (TextView)view.findViewById(R.id.lblOficMod);
        lblFechaFirma = (TextView)view.findViewById(R.id.lblFechaFirma);
        lblStatTabVal = (TextView)view.findViewById(R.id.lblStatTabVal);
        lblObsTabVal = (TextView)view.findViewById(R.id.lblObsTabVal);
        btnVolverB = (Button)view.findViewById(R.id.btnVolverB);
        mapView = view.findViewById(R.id.mapView);

        // setFilters replaces the field's whole filter array, so any filter declared for
        // txtAmtEjrc in the layout, such as a maxLength limit, is dropped. Only the two
        // exercised-amount fields get this filter. txtAmtProg, txtAmtProgI and txtMontoFn keep
        // whatever the layout gives them.
        txtAmtEjrc.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7,2,9999999.0)});
        // This is the same filter as on txtAmtEjrc. Keep the two arguments identical so both
        // sections accept the same amounts.
        txtAmtEjrcI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7,2,9999999.0)});
        // setOnClickListener also makes the layout clickable, so a tap anywhere on lnTerminar,
        // including on its non-interactive children, runs Salir().
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Salir();
            }
        });
    }

}
