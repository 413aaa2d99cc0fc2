package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.text.ParseException;
import java.time.YearMonth;
import java.util.Calendar;
import org.mapsforge.map.android.view.MapView;

/**
 * Capture form for one beneficiary, split into blocks 0-5 and 4_a. It includes photo evidence, a
 * location map, CURP and INE checks, and the option to pause and resume a record.
 */
public class Pev_capturaFragment extends Fragment {


    /* Componentes de Navegación etapa 1 "Búsqueda del beneficiario"*/
    Spinner cmbBeneficiarios;
    Button btnBbenef;


    /*fotográficos documentales*/
    ImageView imgFirma, imgb1, imgb2, imgb2_1, imgb2_2,imgb2_3, imgb3, imgb3_1, imgb3_2,imgb3_3, imgb4,imgb4_1, imgb4_2,imgb4_3,imgIne, imgCurp,imgComprobante, imgIneS,imgCurpS,imgFormatoS, imgEvidencia_curp, imgEvidencia_ine;
    ImageView  imgAutorizacion_1, imgAutorizacion_2, imgAutorizacion_3, imgAutorizacion_4, imgAutorizacion_5;
    ImageView  imgPropiedad_1,imgPropiedad_2, imgPropiedad_3,  imgPropiedad_4;
    ImageView imgPFormato,imgPIne,imgPb1,  imgPb2, imgPb2_1,imgPb2_2,imgPb2_3, imgPb3, imgPb3_1,imgPb3_2,imgPb3_3,imgPb4,imgPb4_1, imgPb4_2,imgPb4_3,imgPIneS,imgPCurpS,imgFirmaP, imgPCurp,imgPComprobante, imgPEvidencia_curp, imgPEvidencia_ine;
    ImageView imgPAutorizacion_1, imgPAutorizacion_2, imgPAutorizacion_3, imgPAutorizacion_4, imgPAutorizacion_5;
    ImageView imgPPropiedad_1,imgPPropiedad_2, imgPPropiedad_3,  imgPPropiedad_4;


    ImageView imgb4_a_1, imgb4_a_2, imgb4_a_3, imgb4_a_4, imgPb4_a_1,imgPb4_a_2,imgPb4_a_3,imgPb4_a_4;

    /*Bloque 0 Búsqueda*/
    TextView lblBeneficiario_,lblCurp_,lblDomicilio_,lblTelefono_,lblTapoyo_;//texview cabecera
    /* Declaración de componentes generales */
    LinearLayout lnDatos, lnBusqueda,lnFirma,lnGeo;

    /* Bloque 1*/
    LinearLayout bloque0, bloque1, bloque2, bloque3, bloque4,bloque5,bloque4_a;
    LinearLayout lnGrietas;
    Button  btnBloque1, btnBloque2,btnBloque3,btnBloque4,btnBloque4_a, btnGps;
    Button btnGuardar, btnNtw;
    FloatingActionButton fabGuardaTemp;

    Button btnBcurp, btnBcurpS, btnBcurpR;

    Spinner cmbId_genero, cmbG4_6, cmbG4_8, cmbG4_10, cmbG4_11, cmbG4_12, cmbG4_13;

    TextView lblLat, lblLon;
    Spinner cmbG4_a_1, cmbG4_a_2, cmbG4_a_3, cmbG4_a_4, cmbG4_16,cmbGeneroS;
    LinearLayout lnLocalizaN, lnCondicionS, lnCondicionB, lnCb4;
    LinearLayout lnComprobante, lnAutorizacion, lnAutorizaconS;
    // formulario 5
    LinearLayout lnIne, lnCurp, lnComprobanteDatos;
    LinearLayout lnFin, lnIneDatos, lnCoincideC, lnCurpDatos;

    LinearLayout lnCReg, lnCI;
    LinearLayout lnGuardar;
    TextView lblNombre, lblApellido1, lblApellido2, lblFnacimiento, lblGenero, lblDocPropiedad;

    LinearLayout lnHijos;


    // views


    View view;
    /**
     * Requires view to be inflated and the fragment to be attached, since getActivity() is used
     * for the LocationManager and the adapters. All views are looked up before any listener is
     * attached, because the listeners use them.
     */
    public void init() {

        //g4
        tG4_1 = (TextView) view.findViewById(R.id.tG4_1);
        tG4_2 = (TextView) view.findViewById(R.id.tG4_2);
        tG4_3 = (TextView) view.findViewById(R.id.tG4_3);

        tG4_4 = (TextView) view.findViewById(R.id.tG4_4);
        tG4_5 = (TextView) view.findViewById(R.id.tG4_5);
        tG4_6 = (TextView) view.findViewById(R.id.tG4_6);
        tG4_7 = (TextView) view.findViewById(R.id.tG4_7);
        tG4_8 = (TextView) view.findViewById(R.id.tG4_8);
        tG4_9 = (TextView) view.findViewById(R.id.tG4_9);
        tG4_10 = (TextView) view.findViewById(R.id.tG4_10);
        tG4_11 = (TextView) view.findViewById(R.id.tG4_11);
        tG4_12 = (TextView) view.findViewById(R.id.tG4_12);
        tG4_13 = (TextView) view.findViewById(R.id.tG4_13);
        tG4_14 = (TextView) view.findViewById(R.id.tG4_14);
        tG4_15 = (TextView) view.findViewById(R.id.tG4_15);
        tG4_16 = (TextView) view.findViewById(R.id.tG4_16);

        tG4_a_1 = (TextView) view.findViewById(R.id.tG4_a_1);
        tG4_a_2 = (TextView) view.findViewById(R.id.tG4_a_2);
        tG4_a_3 = (TextView) view.findViewById(R.id.tG4_a_3);
        tG4_a_4 = (TextView) view.findViewById(R.id.tG4_a_4);

        // g5
        tG5_1 = (TextView) view.findViewById(R.id.tG5_1);
        tG5_2 = (TextView) view.findViewById(R.id.tG5_2);
        tG5_6 = (TextView) view.findViewById(R.id.tG5_6);
        tG5_7 = (TextView) view.findViewById(R.id.tG5_7);
        tG5_3 = (TextView) view.findViewById(R.id.tG5_3);
        tG5_4 = (TextView) view.findViewById(R.id.tG5_4);
        tG5_4_1 = (TextView) view.findViewById(R.id.tG5_4_1);
        tG5_5 = (TextView) view.findViewById(R.id.tG5_5);
        tG5_5_1 = (TextView) view.findViewById(R.id.tG5_5_1);


        //map
        mapView = (MapView) view.findViewById(R.id.mapView);
        lblLat = (TextView) view.findViewById(R.id.lblLat);
        lblLon = (TextView) view.findViewById(R.id.lblLon);
        btnGps = (Button) view.findViewById(R.id.btnGps);
        btnNtw = (Button) view.findViewById(R.id.btnNtw);

        sc = view.findViewById(R.id.sc);
        lnScroll = (NonFocusingScrollView) view.findViewById(R.id.lnScroll);

        //Guardado temporal
        fabGuardaTemp = (FloatingActionButton) view.findViewById(R.id.fabGuardaTemp);
        //Progres bar
        lnProgress = (LinearLayout) view.findViewById(R.id.lnProgress);

        //Bloque0
        bloque0 = (LinearLayout) view.findViewById(R.id.bloque0);
        lnBusqueda = (LinearLayout) view.findViewById(R.id.lnBusqueda);
        cmbBeneficiarios = (Spinner) view.findViewById(R.id.cmbBeneficiarios);
        btnBbenef = (Button) view.findViewById(R.id.btnBbenef);
        lnDatos = (LinearLayout) view.findViewById(R.id.lnDatos);
        txtBbenef = (EditText) view.findViewById(R.id.txtBbenef);
        //
        lblBeneficiario_ = (TextView) view.findViewById(R.id.lblBeneficiario_);
        lblCurp_ = (TextView) view.findViewById(R.id.lblCurp_);
        lblDomicilio_  = (TextView) view.findViewById(R.id.lblDomicilio_);
        lblTelefono_  = (TextView) view.findViewById(R.id.lblTelefono_);
        lblTapoyo_  = (TextView) view.findViewById(R.id.lblTapoyo_);
        //
        imgFirma   = (ImageView) view.findViewById(R.id.imgFirma);
        imgFirmaP  = (ImageView) view.findViewById(R.id.imgFirmaP);
        lnFirma    = (LinearLayout) view.findViewById(R.id.lnGeo);
        lnGeo = (LinearLayout) view.findViewById(R.id.lnGeo);

        //Bloques
        bloque1 = (LinearLayout) view.findViewById(R.id.bloque1);
        rgG1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1);
        rdG1_1_s = (RadioButton) view.findViewById(R.id.rdG1_1_s);
        rdG1_1_n = (RadioButton) view.findViewById(R.id.rdG1_1_n);
        rgG1_1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1_1);
        rdG1_1_1_a = (RadioButton) view.findViewById(R.id.rdG1_1_1_a);
        rdG1_1_1_b = (RadioButton) view.findViewById(R.id.rdG1_1_1_b);
        imgb1   = (ImageView) view.findViewById(R.id.imgb1);
        imgPb1   = (ImageView) view.findViewById(R.id.imgPb1);
        btnBloque1 = (Button) view.findViewById(R.id.btnBloque1);
        bloque2 = (LinearLayout) view.findViewById(R.id.bloque2);
        rgG2_1 = (RadioGroup) view.findViewById(R.id.rgG2_1);
        rdG2_1_s = (RadioButton) view.findViewById(R.id.rdG2_1_s);
        rdG2_1_n = (RadioButton) view.findViewById(R.id.rdG2_1_n);
        rgG2_2 = (RadioGroup) view.findViewById(R.id.rgG2_2);
        rdG2_2_s = (RadioButton) view.findViewById(R.id.rdG2_2_s);
        rdG2_2_n = (RadioButton) view.findViewById(R.id.rdG2_2_n);
        rgG2_3 = (RadioGroup) view.findViewById(R.id.rgG2_3);
        rdG2_3_s = (RadioButton) view.findViewById(R.id.rdG2_3_s);
        rdG2_3_n = (RadioButton) view.findViewById(R.id.rdG2_3_n);
        rgG2_4 = (RadioGroup) view.findViewById(R.id.rgG2_4);
        rdG2_4_s = (RadioButton) view.findViewById(R.id.rdG2_4_s);
        rdG2_4_n = (RadioButton) view.findViewById(R.id.rdG2_4_n);
        rgG2_5 = (RadioGroup) view.findViewById(R.id.rgG2_5);
        rdG2_5_s = (RadioButton) view.findViewById(R.id.rdG2_5_s);
        rdG2_5_n = (RadioButton) view.findViewById(R.id.rdG2_5_n);
        rgG2_6 = (RadioGroup) view.findViewById(R.id.rgG2_6);
        rdG2_6_s = (RadioButton) view.findViewById(R.id.rdG2_6_s);
        rdG2_6_n = (RadioButton) view.findViewById(R.id.rdG2_6_n);
        rgG2_7 = (RadioGroup) view.findViewById(R.id.rgG2_7);
        rdG2_7_s = (RadioButton) view.findViewById(R.id.rdG2_7_s);
        rdG2_7_n = (RadioButton) view.findViewById(R.id.rdG2_7_n);
        imgb2   = (ImageView) view.findViewById(R.id.imgb2);
        imgPb2   = (ImageView) view.findViewById(R.id.imgPb2);
        imgb2_1   = (ImageView) view.findViewById(R.id.imgb2_1);
        imgPb2_1   = (ImageView) view.findViewById(R.id.imgPb2_1);
        imgb2_2   = (ImageView) view.findViewById(R.id.imgb2_2);
        imgPb2_2   = (ImageView) view.findViewById(R.id.imgPb2_2);
        imgb2_3   = (ImageView) view.findViewById(R.id.imgb2_3);
        imgPb2_3   = (ImageView) view.findViewById(R.id.imgPb2_3);
        btnBloque2 = (Button) view.findViewById(R.id.btnBloque2);
        bloque3 = (LinearLayout) view.findViewById(R.id.bloque3);
        rgG3_1 = (RadioGroup) view.findViewById(R.id.rgG3_1);
        rdG3_1_s = (RadioButton) view.findViewById(R.id.rdG3_1_s);
        rdG3_1_n = (RadioButton) view.findViewById(R.id.rdG3_1_n);
        rgG3_2 = (RadioGroup) view.findViewById(R.id.rgG3_2);
        rdG3_2_s = (RadioButton) view.findViewById(R.id.rdG3_2_s);
        rdG3_2_n = (RadioButton) view.findViewById(R.id.rdG3_2_n);
        rgG3_3 = (RadioGroup) view.findViewById(R.id.rgG3_3);
        rdG3_3_s = (RadioButton) view.findViewById(R.id.rdG3_3_s);
        rdG3_3_n = (RadioButton) view.findViewById(R.id.rdG3_3_n);
        rgG3_4 = (RadioGroup) view.findViewById(R.id.rgG3_4);
        rdG3_4_s = (RadioButton) view.findViewById(R.id.rdG3_4_s);
        rdG3_4_n = (RadioButton) view.findViewById(R.id.rdG3_4_n);
        rgG3_5 = (RadioGroup) view.findViewById(R.id.rgG3_5);
        rdG3_5_s = (RadioButton) view.findViewById(R.id.rdG3_5_s);
        rdG3_5_n = (RadioButton) view.findViewById(R.id.rdG3_5_n);
        lnGrietas = (LinearLayout) view.findViewById(R.id.lnGrietas);
        imgb3   = (ImageView) view.findViewById(R.id.imgb3);
        imgPb3   = (ImageView) view.findViewById(R.id.imgPb3);
        imgb3_1   = (ImageView) view.findViewById(R.id.imgb3_1);
        imgPb3_1   = (ImageView) view.findViewById(R.id.imgPb3_1);
        imgb3_2   = (ImageView) view.findViewById(R.id.imgb3_2);
        imgPb3_2   = (ImageView) view.findViewById(R.id.imgPb3_2);
        imgb3_3   = (ImageView) view.findViewById(R.id.imgb3_3);
        imgPb3_3   = (ImageView) view.findViewById(R.id.imgPb3_3);
        btnBloque3 = (Button) view.findViewById(R.id.btnBloque3);
        bloque4 = (LinearLayout) view.findViewById(R.id.bloque4);
        lnb4S = (LinearLayout) view.findViewById(R.id.lnb4S);
        rgG4_14 = (RadioGroup) view.findViewById(R.id.rgG4_14);
        rdG4_14_s = (RadioButton) view.findViewById(R.id.rdG4_14_s);
        rdG4_14_n = (RadioButton) view.findViewById(R.id.rdG4_14_n);
        lnLocalizaS  = (LinearLayout) view.findViewById(R.id.lnLocalizaS);
        rgG4_15 = (RadioGroup) view.findViewById(R.id.rgG4_15);
        rdG4_15_s = (RadioButton) view.findViewById(R.id.rdG4_15_s);
        rdG4_15_n = (RadioButton) view.findViewById(R.id.rdG4_15_n);
        lnCondicionB  = (LinearLayout) view.findViewById(R.id.lnCondicionB);
        cmbG4_16  = (Spinner) view.findViewById(R.id.cmbG4_16);
        lnLocalizaN  = (LinearLayout) view.findViewById(R.id.lnLocalizaN);
        rgG4_17 = (RadioGroup) view.findViewById(R.id.rgG4_17);
        rdG4_17_s = (RadioButton) view.findViewById(R.id.rdG4_17_s);
        rdG4_17_n = (RadioButton) view.findViewById(R.id.rdG4_17_n);
        txtCURP = (EditText) view.findViewById(R.id.txtCURP);
        btnBcurpS = (Button) view.findViewById(R.id.btnBcurpS);
        lnNombresS = (LinearLayout) view.findViewById(R.id.lnNombresS);
        txtNombreCurpS = (EditText) view.findViewById(R.id.txtNombreCurpS);
        txtApellido1CurpS = (EditText) view.findViewById(R.id.txtApellido1CurpS);
        txtApellido2CurpS = (EditText) view.findViewById(R.id.txtApellido2CurpS);

        txtFechaNacimientoS  = (EditText) view.findViewById(R.id.txtFechaNacimientoS);
        cmbGeneroS  = (Spinner) view.findViewById(R.id.cmbGeneroS);
        imgCurpS   = (ImageView) view.findViewById(R.id.imgCurpS);
        imgPCurpS   = (ImageView) view.findViewById(R.id.imgPCurpS);

        txtNombreIneS = (EditText) view.findViewById(R.id.txtNombreIneS);
        txtApellido1IneS = (EditText) view.findViewById(R.id.txtApellido1IneS);
        txtApellido2IneS = (EditText) view.findViewById(R.id.txtApellido2IneS);

        imgIneS   = (ImageView) view.findViewById(R.id.imgIneS);
        imgPIneS   = (ImageView) view.findViewById(R.id.imgPIneS);
        imgPFormato   = (ImageView) view.findViewById(R.id.imgPFormato);
        imgFormatoS   = (ImageView) view.findViewById(R.id.imgFormatoS);
        rgG4_1 = (RadioGroup) view.findViewById(R.id.rgG4_1);
        lnCondicionS  = (LinearLayout) view.findViewById(R.id.lnCondicionS);
        rdG4_1_s = (RadioButton) view.findViewById(R.id.rdG4_1_s);
        rdG4_1_n = (RadioButton) view.findViewById(R.id.rdG4_1_n);
        lnVivienda_socioeconomicas = (LinearLayout) view.findViewById(R.id.lnVivienda_socioeconomicas);
        rgG4_2 = (Spinner) view.findViewById(R.id.rgG4_2);
        lnCb4  = (LinearLayout) view.findViewById(R.id.lnCb4);
        lnHijos  = (LinearLayout) view.findViewById(R.id.lnHijos);

        rgG4_18 = (RadioGroup) view.findViewById(R.id.rgG4_18);
        rdG4_18_s = (RadioButton) view.findViewById(R.id.rdG4_18_s);
        rdG4_18_n = (RadioButton) view.findViewById(R.id.rdG4_18_n);


        txtG4_3  = (Spinner) view.findViewById(R.id.txtG4_3);
        txtG4_4  = (Spinner) view.findViewById(R.id.txtG4_4);
        txtG4_5  = (Spinner) view.findViewById(R.id.txtG4_5);
        cmbG4_6  = (Spinner) view.findViewById(R.id.cmbG4_6);
        txtG4_7  = (Spinner) view.findViewById(R.id.txtG4_7);
        cmbG4_8  = (Spinner) view.findViewById(R.id.cmbG4_8);
        rgG4_9 = (RadioGroup) view.findViewById(R.id.rgG4_9);
        rdG4_9_s = (RadioButton) view.findViewById(R.id.rdG4_9_s);
        rdG4_9_n = (RadioButton) view.findViewById(R.id.rdG4_9_n);
        cmbG4_10  = (Spinner) view.findViewById(R.id.cmbG4_10);
        cmbG4_11  = (Spinner) view.findViewById(R.id.cmbG4_11);
        cmbG4_12  = (Spinner) view.findViewById(R.id.cmbG4_12);
        cmbG4_13  = (Spinner) view.findViewById(R.id.cmbG4_13);
        imgb4   = (ImageView) view.findViewById(R.id.imgb4);
        imgPb4   = (ImageView) view.findViewById(R.id.imgPb4);
        imgb4_1   = (ImageView) view.findViewById(R.id.imgb4_1);
        imgPb4_1   = (ImageView) view.findViewById(R.id.imgPb4_1);
        imgb4_2   = (ImageView) view.findViewById(R.id.imgb4_2);
        imgPb4_2   = (ImageView) view.findViewById(R.id.imgPb4_2);
        imgb4_3   = (ImageView) view.findViewById(R.id.imgb4_3);
        imgPb4_3   = (ImageView) view.findViewById(R.id.imgPb4_3);

        bloque4_a = (LinearLayout) view.findViewById(R.id.bloque4_a);
        cmbG4_a_1  = (Spinner) view.findViewById(R.id.cmbG4_a_1);
        cmbG4_a_2  = (Spinner) view.findViewById(R.id.cmbG4_a_2);
        cmbG4_a_3  = (Spinner) view.findViewById(R.id.cmbG4_a_3);
        cmbG4_a_4  = (Spinner) view.findViewById(R.id.cmbG4_a_4);
        imgb4_a_1   = (ImageView) view.findViewById(R.id.imgb4_a_1);
        imgPb4_a_1   = (ImageView) view.findViewById(R.id.imgPb4_a_1);
        imgb4_a_2   = (ImageView) view.findViewById(R.id.imgb4_a_2);
        imgPb4_a_2   = (ImageView) view.findViewById(R.id.imgPb4_a_2);
        imgb4_a_3   = (ImageView) view.findViewById(R.id.imgb4_a_3);
        imgPb4_a_3   = (ImageView) view.findViewById(R.id.imgPb4_a_3);
        imgb4_a_4   = (ImageView) view.findViewById(R.id.imgb4_a_4);
        imgPb4_a_4   = (ImageView) view.findViewById(R.id.imgPb4_a_4);
        btnBloque4_a = (Button) view.findViewById(R.id.btnBloque4_a);

        btnBloque4 = (Button) view.findViewById(R.id.btnBloque4);
        bloque5 = (LinearLayout) view.findViewById(R.id.bloque5);
        rgG5_1 = (RadioGroup) view.findViewById(R.id.rgG5_1);
        rdG5_1_s = (RadioButton) view.findViewById(R.id.rdG5_1_s);
        rdG5_1_n = (RadioButton) view.findViewById(R.id.rdG5_1_n);
        lnIne  = (LinearLayout) view.findViewById(R.id.lnIne);
        lnIneDatos  = (LinearLayout) view.findViewById(R.id.lnIneDatos);
        txtNombreIne = (EditText) view.findViewById(R.id.txtNombreIne);
        txtApellido1Ine = (EditText) view.findViewById(R.id.txtApellido1Ine);
        txtApellido2Ine = (EditText) view.findViewById(R.id.txtApellido2Ine);
        imgIne   = (ImageView) view.findViewById(R.id.imgIne);
        imgPIne   = (ImageView) view.findViewById(R.id.imgPIne);
        rgG5_2 = (RadioGroup) view.findViewById(R.id.rgG5_2);
        rdG5_2_s = (RadioButton) view.findViewById(R.id.rdG5_2_s);
        rdG5_2_n = (RadioButton) view.findViewById(R.id.rdG5_2_n);
        lnCurp  = (LinearLayout) view.findViewById(R.id.lnCurp);
        lnCurpDatos  = (LinearLayout) view.findViewById(R.id.lnCurpDatos);
        txtCurp = (EditText) view.findViewById(R.id.txtCurp);

        lblNombre  = (TextView) view.findViewById(R.id.lblNombre);
        lblApellido1  = (TextView) view.findViewById(R.id.lblApellido1);
        lblApellido2  = (TextView) view.findViewById(R.id.lblApellido2);
        lblFnacimiento  = (TextView) view.findViewById(R.id.lblFnacimiento);
        lblGenero  = (TextView) view.findViewById(R.id.lblGenero);
        imgCurp   = (ImageView) view.findViewById(R.id.imgCurp);
        imgPCurp   = (ImageView) view.findViewById(R.id.imgPCurp);
        btnBcurp = (Button) view.findViewById(R.id.btnBcurp);

        rgG5_3 = (RadioGroup) view.findViewById(R.id.rgG5_3);
        rdG5_3_s = (RadioButton) view.findViewById(R.id.rdG5_3_s);
        rdG5_3_n = (RadioButton) view.findViewById(R.id.rdG5_3_n);
        lblDocPropiedad  = (TextView) view.findViewById(R.id.lblDocPropiedad);
        lnPropiedad  = (LinearLayout) view.findViewById(R.id.lnPropiedad);
        imgPropiedad_1   = (ImageView) view.findViewById(R.id.imgPropiedad_1);
        imgPPropiedad_1   = (ImageView) view.findViewById(R.id.imgPPropiedad_1);
        imgPropiedad_2   = (ImageView) view.findViewById(R.id.imgPropiedad_2);
        imgPPropiedad_2   = (ImageView) view.findViewById(R.id.imgPPropiedad_2);
        imgPropiedad_3   = (ImageView) view.findViewById(R.id.imgPropiedad_3);
        imgPPropiedad_3   = (ImageView) view.findViewById(R.id.imgPPropiedad_3);
        imgPropiedad_4   = (ImageView) view.findViewById(R.id.imgPropiedad_4);
        imgPPropiedad_4   = (ImageView) view.findViewById(R.id.imgPPropiedad_4);

        rgG5_4 = (RadioGroup) view.findViewById(R.id.rgG5_4);
        rdG5_4_s = (RadioButton) view.findViewById(R.id.rdG5_4_s);
        rdG5_4_n = (RadioButton) view.findViewById(R.id.rdG5_4_n);
        lnComprobante  = (LinearLayout) view.findViewById(R.id.lnComprobante);
        lnCoincideC  = (LinearLayout) view.findViewById(R.id.lnCoincideC);

        rgG5_4_1 = (RadioGroup) view.findViewById(R.id.rgG5_4_1);
        rdG5_4_1_s = (RadioButton) view.findViewById(R.id.rdG5_4_1_s);
        rdG5_4_1_n = (RadioButton) view.findViewById(R.id.rdG5_4_1_n);

        lnComprobanteDatos  = (LinearLayout) view.findViewById(R.id.lnComprobanteDatos);
        txtCalle = (EditText) view.findViewById(R.id.txtCalle);
        txtNumInt  = (EditText) view.findViewById(R.id.txtNumInt);
        txtNumExt  = (EditText) view.findViewById(R.id.txtNumExt);
        txtColonia  = (EditText) view.findViewById(R.id.txtColonia);
        txtCp  = (EditText) view.findViewById(R.id.txtCp);
        txtReferencia = (EditText) view.findViewById(R.id.txtReferencia);
        imgComprobante = (ImageView) view.findViewById(R.id.imgComprobante);
        imgPComprobante = (ImageView) view.findViewById(R.id.imgPComprobante);

        rgG5_5 = (RadioGroup) view.findViewById(R.id.rgG5_5);
        rdG5_5_s = (RadioButton) view.findViewById(R.id.rdG5_5_s);
        rdG5_5_n = (RadioButton) view.findViewById(R.id.rdG5_5_n);
        lnAutorizaconS  = (LinearLayout) view.findViewById(R.id.lnAutorizaconS);

        rgG5_5_1 = (RadioGroup) view.findViewById(R.id.rgG5_5_1);
        rdG5_5_1_s = (RadioButton) view.findViewById(R.id.rdG5_5_1_s);
        rdG5_5_1_n = (RadioButton) view.findViewById(R.id.rdG5_5_1_n);

        lnAutorizacion  = (LinearLayout) view.findViewById(R.id.lnAutorizacion);
        imgAutorizacion_1 = (ImageView) view.findViewById(R.id.imgAutorizacion_1);
        imgPAutorizacion_1 = (ImageView) view.findViewById(R.id.imgPAutorizacion_1);
        imgAutorizacion_2 = (ImageView) view.findViewById(R.id.imgAutorizacion_2);
        imgPAutorizacion_2 = (ImageView) view.findViewById(R.id.imgPAutorizacion_2);
        imgAutorizacion_3 = (ImageView) view.findViewById(R.id.imgAutorizacion_3);
        imgPAutorizacion_3 = (ImageView) view.findViewById(R.id.imgPAutorizacion_3);
        imgAutorizacion_4 = (ImageView) view.findViewById(R.id.imgAutorizacion_4);
        imgPAutorizacion_4 = (ImageView) view.findViewById(R.id.imgPAutorizacion_4);
        imgAutorizacion_5 = (ImageView) view.findViewById(R.id.imgAutorizacion_5);
        imgPAutorizacion_5 = (ImageView) view.findViewById(R.id.imgPAutorizacion_5);

        rgG5_6 = (RadioGroup) view.findViewById(R.id.rgG5_6);
        rdG5_6_s = (RadioButton) view.findViewById(R.id.rdG5_6_s);
        rdG5_6_n = (RadioButton) view.findViewById(R.id.rdG5_6_n);

        rgG5_7 = (RadioGroup) view.findViewById(R.id.rgG5_7);
        rdG5_7_s = (RadioButton) view.findViewById(R.id.rdG5_7_s);
        rdG5_7_n = (RadioButton) view.findViewById(R.id.rdG5_7_n);

        lnCReg   = (LinearLayout) view.findViewById(R.id.lnCReg);
        txtCURPR = (EditText) view.findViewById(R.id.txtCURPR);
        btnBcurpR = (Button) view.findViewById(R.id.btnBcurpR);

        lnCI   = (LinearLayout) view.findViewById(R.id.lnCI);

        txtNombre = (EditText) view.findViewById(R.id.txtNombre);
        txtPrimer_apellido = (EditText) view.findViewById(R.id.txtPrimer_apellido);
        txtSegundo_apellido = (EditText) view.findViewById(R.id.txtSegundo_apellido);
        cmbId_genero = (Spinner) view.findViewById(R.id.cmbId_genero);
        txtFecha_nacimiento = (EditText) view.findViewById(R.id.txtFecha_nacimiento);
        imgEvidencia_curp = (ImageView) view.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp = (ImageView) view.findViewById(R.id.imgPEvidencia_curp);

        txtNombre_ine = (EditText) view.findViewById(R.id.txtNombre_ine);
        txtPrimer_apellido_ine = (EditText) view.findViewById(R.id.txtPrimer_apellido_ine);
        txtSegundo_apellido_ine = (EditText) view.findViewById(R.id.txtSegundo_apellido_ine);
        imgEvidencia_ine = (ImageView) view.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine = (ImageView) view.findViewById(R.id.imgPEvidencia_ine);



        txtTelefono = (EditText) view.findViewById(R.id.txtTelefono);
        txtAlternativo = (EditText) view.findViewById(R.id.txtAlternativo);

        btnGuardar = (Button) view.findViewById(R.id.btnGuardar);


        lnFin = (LinearLayout) view.findViewById(R.id.lnFin);
        lnPausar  = (LinearLayout) view.findViewById(R.id.lnPausar);
        lnGuardar  = (LinearLayout) view.findViewById(R.id.lnGuardar);
        lnTerminar  = (LinearLayout) view.findViewById(R.id.lnTerminar);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Lets the map be dragged inside the scrolling form. On DOWN and MOVE the scroll view is
        // told not to take over the gesture, and false lets the MapView handle the event itself.
        // UP gives scrolling back to the scroll view.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true); // Disable scroll when touching the map
                        return false; // Allow the event to propagate to the map
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true); // Disable scroll when touching the map
                        return false; // Allow the event to propagate to the map
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false); // Enable
                        return true;
                    // Any other action is consumed here and does not reach the map.
                    default:
                        return true;
                }
            }
        });

        // Auto-formats the substitute's birth date as dd/mm/yyyy while it is typed. Slashes are
        // inserted after the day and after the month, and the day, month and year are checked at
        // the exact lengths 2, 5 and 10. The 10-character LengthFilter set on this field further
        // down is what keeps the text from growing past the length-10 check.
        txtFechaNacimientoS.addTextChangedListener(new TextWatcher() {
            private int mes, dia;
            private boolean backSpace;
            private int previousLength;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the length before the edit so afterTextChanged can tell a deletion from
                // an insertion. A deletion from "15/" to "15" gives 3 > 2, so backSpace is true
                // and no slash is added back. Without this the user could never delete past a
                // slash.
                previousLength = s.length(); // Guarda la longitud previa del texto
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every setText below runs this watcher again. Clearing the field with setText("")
                // comes back here with empty text and stops at this guard, so an alert is never
                // followed by a second check of the same text.
                if (!txtFechaNacimientoS.getText().toString().equals("")) {
                    int currentLength = s.length();
                    backSpace = previousLength > currentLength; // Comprueba si se borró texto
                    // Validar la fecha ingresada (día y mes)
                    if (txtFechaNacimientoS.getText().length() == 10) {
                        // Positions follow the dd/mm/yyyy layout built by the slash insertion: day
                        // at 0-1, month at 3-4, year at 6-9. Integer.parseInt needs digits in each
                        // of these slices.
                        String añoStr = txtFechaNacimientoS.getText().toString().substring(6, 10);
                        String mesStr = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        String diaStr = txtFechaNacimientoS.getText().toString().substring(0, 2);
                        // A year after the device's current calendar year is rejected. The day is
                        // checked against the real month length, so leap years are handled. Day 31
                        // in month 04 fails because YearMonth reports 30 days. Day 29 in month 02
                        // passes only in a year for which YearMonth reports 29 days. YearMonth.of
                        // accepts months 1 to 12.
                        int año = Integer.parseInt(añoStr);
                        // Obtener el año actual
                        int añoActual = Calendar.getInstance().get(Calendar.YEAR);
                        // Verificar si la fecha es una fecha válida
                        if (año > añoActual || Integer.parseInt(diaStr) > YearMonth.of(año, Integer.parseInt(mesStr)).lengthOfMonth()) {
                            // After the alert the whole field is cleared, not only the bad part,
                            // so the user types the date again from the start.
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");

                        }
                    }
                    // At length 5 ("dd/mm") only the month is checked. The day already passed its
                    // own check at length 2, before the first slash was added.
                    if (txtFechaNacimientoS.getText().length() == 5) {
                        mes = Integer.parseInt(txtFechaNacimientoS.getText().toString().substring(3, 5));
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // At length 2 only the day is checked, and only the upper bound of 31. Whether
                    // the day fits the month is left to the check at length 10, when the year is
                    // known.
                    if (txtFechaNacimientoS.getText().length() == 2) {
                        dia = Integer.parseInt(txtFechaNacimientoS.getText().toString().substring(0, 2));
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // Si el texto no se ha borrado, añadir la barra diagonal automáticamente
                    if (!backSpace && (txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 2 ||
                            txtFechaNacimientoS.getText().length() == 5)) {
                        // Runs only on insertion. Typing "1" then "5" gives "15", and the slash
                        // makes it "15/". Typing "0" then "3" gives "15/03", which becomes
                        // "15/03/". The nested afterTextChanged call this causes sees length 3 or
                        // 6, which matches no check. The cursor is moved to the end because
                        // setText would otherwise leave it at the start.
                        txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                        txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                    }

                }
            }
        });
        /*CUR*/
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            // Same date handling as the substitute's field above, applied to the birth date in the
            // CURP record panel (lnCI). The two watchers are separate copies, so a change to the
            // date rules has to be made in both.
            private int mes, dia;
            private boolean backSpace;
            private int previousLength;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length(); // Guarda la longitud previa del texto
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!txtFecha_nacimiento.getText().toString().equals("")) {
                    int currentLength = s.length();
                    // A deletion sets backSpace, so the slash step at the end is skipped and the
                    // user can remove characters one by one.
                    backSpace = previousLength > currentLength; // Comprueba si se borró texto
                    // Validar la fecha ingresada (día y mes)
                    if (txtFecha_nacimiento.getText().length() == 10) {
                        // Same dd/mm/yyyy slice positions as the other date field. The
                        // LengthFilter(10) on this field is not set in this method, so only the
                        // length-10 check limits what gets sliced here.
                        String añoStr = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String mesStr = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String diaStr = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        int año = Integer.parseInt(añoStr);
                        // Obtener el año actual
                        int añoActual = Calendar.getInstance().get(Calendar.YEAR);
                        // Verificar si la fecha es una fecha válida
                        if (año > añoActual || Integer.parseInt(diaStr) > YearMonth.of(año, Integer.parseInt(mesStr)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }
                    }
                    if (txtFecha_nacimiento.getText().length() == 5) {
                        mes = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5));
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    if (txtFecha_nacimiento.getText().length() == 2) {
                        dia = Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2));
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    // Si el texto no se ha borrado, añadir la barra diagonal automáticamente
                    if (!backSpace && (txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 2 ||
                            txtFecha_nacimiento.getText().length() == 5)) {
                        // Appends a slash at lengths 2 and 5 only when the last edit added text.
                        // The nested watcher call sees length 3 or 6 and changes nothing.
                        txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                        txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                    }

                }
            }
        });



        /* listeners */
        // Guardado temporal
        fabGuardaTemp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Pausing needs a folio. folio is set either by the search button or by picking a
                // beneficiary.
                if(folio.equals("")){ alerta.alertas(getActivity(),"Debes seleccionar un beneficiario para poder pausar este registro.",R.drawable.linear_alert_w);
                }
                else{
                    // Always paused with "N/A" from this button.
                    Pausar("N/A");

                }
            }
        });

        // GPS
        btnGps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Returns without asking for permission when neither fine nor coarse location
                    // is granted. The map update below is then skipped as well.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // ObtenerCoord("1") runs first. After that, GPS updates are registered at most
                    // every 2000 ms and only after a move of at least 10 m.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 10.0F, locationListenerGPS);
                    isLocationEnabled();

                } catch (Exception e) {
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Runs after the try block whether it succeeded or failed, with whatever A and L
                // hold at that moment.
                map(A, L);
            }

        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Same flow as the GPS button, with argument "2" and no permission check or
                    // update registration here. The map is redrawn even when ObtenerCoord throws.
                    ObtenerCoord("2");

                } catch (Exception e) {
                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });

        // Cargar Beneficiarios
        btnBbenef.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean vacio=txtBbenef.getText().toString().equals("");
                if(vacio){

                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO",R.drawable.linear_alert_w);
                }
                else{
                    // folio is set to the raw search text before the search, so pausing is allowed
                    // from this point even before a beneficiary is picked from the list.
                    folio = txtBbenef.getText().toString();
                    limpiar();
                    SpinnerAdapter BenefAdapter = Sp.ObtenerBenefPevs(getActivity(),txtBbenef.getText().toString());
                    // A count of 1 or less is reported as "no matches", so the adapter's first
                    // entry is not treated as a result. When there are no matches the spinner
                    // keeps its previous adapter.
                    if (BenefAdapter.getCount() <= 1){
                        alerta.alertas(getActivity(), "No se encontró ningún beneficiario", R.drawable.linear_alert_w);

                    } else {
                        alerta.alertas(getActivity(), "selecciona a un beneficiario de la lista",R.drawable.linear_alert_w);
                        cmbBeneficiarios.setAdapter(BenefAdapter);
                    }

                }
            }
        });
        /*Bloque 1*/
        btnBloque1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_1();
                // The temporary-save button becomes visible only after block 1 is opened.
                fabGuardaTemp.setVisibility(View.VISIBLE);


            }
        });
        /*Bloque 2*/
        btnBloque2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_2();

            }
        });
        /*Bloque 3*/
        btnBloque3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_3();

            }
        });
        /*Bloque 4*/
        btnBloque4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Mostrar
                bloque_4();

            }
        });
        btnBloque4_a.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        //Mostrar
        bloque_4a();
        }
        });


        /*Validación de CURP*/
        btnBcurp.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 // The CURP must have exactly 18 characters. The LengthFilter(18) on each CURP
                 // field stops longer input, so in practice this rejects shorter entries. The same
                 // rule applies to the two CURP buttons below.
                 if (txtCurp.getText().length() != 18) {
                     alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                 } else {

                     Vcurp();
                 }
             }
         });
        btnBcurpS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (txtCURP.getText().length() != 18) {
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                } else {

                    VcurpS();
                }
            }
        });
        btnBcurpR.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (txtCURPR.getText().length() != 18) {
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);
                } else {

                   VcurpC();
                }
            }
        });
        /*Guardar formulario*/
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Saving goes through bloque_5, the same path as the other block buttons.
                bloque_5();
            }
        });
        /*lnterminar*/
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Salir();
            }
        });




        // Validación de radios
        // Automatismo preguntas en radio button
        rgG1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Answer codes used throughout: "1" for the _s button, "2" for the _n button. "-"
                // marks a sub-question that does not apply, and "" marks a sub-question that is
                // shown but not yet answered.
                if (checkedId == R.id.rdG1_1_s) {
                    b1_1 = "1";
                    rgG1_1_1.setVisibility(View.GONE);
                    // clearCheck fires rgG1_1_1's listener with -1, which matches neither of its
                    // branches. The "-" assigned on the next line is therefore the value that
                    // stands.
                    rgG1_1_1.clearCheck();
                    b1_1_1 = "-";
                } else if (checkedId == R.id.rdG1_1_n) {
                    b1_1 = "2";
                    // "No" opens the follow-up question and resets its answer to pending until
                    // rgG1_1_1 is checked.
                    b1_1_1 = "";
                    rgG1_1_1.setVisibility(View.VISIBLE);
                }
            }
        });
        rgG1_1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG1_1_1_a) {
                    b1_1_1 = "1";
                } else if (checkedId == R.id.rdG1_1_1_b) {
                    b1_1_1 = "2";
                }
            }
        });
        rgG2_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_1_s) {
                    b2_1 = "1";
                } else if (checkedId == R.id.rdG2_1_n) {
                    b2_1 = "2";
                }
            }
        });
        rgG2_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_2_s) {
                    b2_2 = "1";
                } else if (checkedId == R.id.rdG2_2_n) {
                    b2_2 = "2";
                }
            }
        });
        rgG2_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_3_s) {
                    b2_3 = "1";
                } else if (checkedId == R.id.rdG2_3_n) {
                    b2_3 = "2";
                }
            }
        });
        rgG2_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_4_s) {
                    b2_4 = "1";
                } else if (checkedId == R.id.rdG2_4_n) {
                    b2_4 = "2";
                }
            }
        });
        rgG2_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_5_s) {
                    b2_5 = "1";
                } else if (checkedId == R.id.rdG2_5_n) {
                    b2_5 = "2";
                }
            }
        });
        rgG2_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_6_s) {
                    b2_6 = "1";
                } else if (checkedId == R.id.rdG2_6_n) {
                    b2_6 = "2";
                }
            }
        });
        rgG2_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG2_7_s) {
                    b2_7 = "1";
                } else if (checkedId == R.id.rdG2_7_n) {
                    b2_7 = "2";
                }
            }
        });
        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_1_s) {
                    b3_1 = "1";
                } else if (checkedId == R.id.rdG3_1_n) {
                    b3_1 = "2";
                }
            }
        });
        rgG3_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_5_s) {
                    b3_5 = "1";
                    // The same code is passed on to bloque_3_rn, so b3_5 and what bloque_3_rn does
                    // always follow the same answer.
                    bloque_3_rn("1");
                } else if (checkedId == R.id.rdG3_5_n) {
                    b3_5 = "2";
                    bloque_3_rn("2");
                }
            }
        });
        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_1_s) {
                    b3_1 = "1";
                } else if (checkedId == R.id.rdG3_1_n) {
                    b3_1 = "2";
                }
            }
        });
        rgG3_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_2_s) {
                    b3_2 = "1";
                } else if (checkedId == R.id.rdG3_2_n) {
                    b3_2 = "2";
                }
            }
        });
        rgG3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_3_s) {
                    b3_3 = "1";
                } else if (checkedId == R.id.rdG3_3_n) {
                    b3_3 = "2";
                }
            }
        });
        rgG3_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG3_4_s) {
                    b3_4 = "1";
                } else if (checkedId == R.id.rdG3_4_n) {
                    b3_4 = "2";
                }
            }
        });
        rgG4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Clearing is skipped while flag_pausa is "1". Any code that checks this group to
                // restore saved answers must set that flag first, or the socioeconomic data
                // restored just before is wiped. The same rule holds for every
                // "!flag_pausa.equals("1")" guard in the listeners below.
                if(!flag_pausa.equals("1")){
                    limpiar_b4("socioeconomico");
                }

                // The cleanup above runs before b4_1 and the panel visibility are set, so the
                // assignments that follow are what reflect the new choice.
                if (checkedId == R.id.rdG4_1_s) {
                    b4_1 = "1";
                    lnCondicionS.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG4_1_n) {
                    b4_1 = "2";

                    lnCondicionS.setVisibility(View.GONE);

                }
            }
        });
        rgG4_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The substitute's name fields are hidden on every change. Only choosing "yes" in
                // rgG4_17 shows them again.
                lnNombresS.setVisibility(View.GONE);
                if(!flag_pausa.equals("1")){
                    limpiarSustituto("1");
                    limpiar_b4("encuentra");
                }
                if (checkedId == R.id.rdG4_14_s) {
                    b4_14 = "1";
                    // lnLocalizaN is also switched by rgG4_15 and rgG4_17. Whichever of these
                    // listeners ran last decides whether it is visible.
                    lnLocalizaS.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG4_14_n) {
                    b4_14 = "2";
                    Log.e("localiza", "no");
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnLocalizaS.setVisibility(View.GONE);

                }
            }
        });
        rgG4_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnNombresS.setVisibility(View.GONE);
                if(!flag_pausa.equals("1")) {
                    limpiar_b4("condicion");
                    limpiarSustituto("1");
                }
                // "Yes" hides the condition spinner and lnLocalizaN and shows lnCb4. "No" does the
                // reverse. lnCb4 is also shown or hidden by rgG4_17.
                if (checkedId == R.id.rdG4_15_s) {
                    b4_15 = "1";
                    lnCondicionB.setVisibility(View.GONE);
                    lnLocalizaN.setVisibility(View.GONE);
                    lnCb4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rdG4_15_n) {
                    b4_15 = "2";
                    lnCondicionB.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnCb4.setVisibility(View.GONE);
                }
            }
        });

        rgG4_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_17_s) {
                    b4_17 = "1";
                    lnNombresS.setVisibility(View.VISIBLE);
                    lnCb4.setVisibility(View.VISIBLE);
                    // The substitute data is cleared with mode "1" here and with mode "2" in the
                    // "no" branch, so the two answers leave the substitute fields differently.
                    // Both clears are skipped during a restore.
                    if(!flag_pausa.equals("1")) {
                        limpiarSustituto("1");
                    }
                } else if (checkedId == R.id.rdG4_17_n) {
                    b4_17 = "2";
                    lnNombresS.setVisibility(View.GONE);
                    lnCb4.setVisibility(View.GONE);
                    if(!flag_pausa.equals("1")) {
                        limpiarSustituto("2");
                    }
                }
            }
        });

        rgG4_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_9_s) {
                    b4_9 = "1";
                } else if (checkedId == R.id.rdG4_9_n) {
                    b4_9 = "2";
                }
            }
        });
        rgG4_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG4_18_s) {
                    b4_18 = "1";
                } else if (checkedId == R.id.rdG4_18_n) {
                    b4_18 = "2";
                }
            }
        });
        rgG5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(!flag_pausa.equals("1")) {
                    // The INE photo preview and its stored path are dropped on any change, outside
                    // a restore. flagIne is reset in both branches.
                    imgPIne.setImageURI(null);
                    ine_img ="";
                }
                if (checkedId == R.id.rdG5_1_s) {
                    b5_1 = "1";
                    flagIne = "";
                    lnIne.setVisibility(View.VISIBLE);
                    lnIneDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_1_n) {
                    b5_1 = "2";
                    flagIne = "";
                    lnIne.setVisibility(View.GONE);

                }
            }
        });
        rgG5_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Borrar foto
                if(!flag_pausa.equals("1")) {
                    // Same handling as rgG5_1, for the CURP photo, curp_img and flagCurp.
                    imgPCurp.setImageURI(null);
                    curp_img ="";
                }
                if (checkedId == R.id.rdG5_2_s) {
                    b5_2 = "1";
                    flagCurp="";
                    lnCurp.setVisibility(View.VISIBLE);
                    lnCurpDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_2_n) {
                    b5_2 = "2";
                    flagCurp="";
                    lnCurp.setVisibility(View.GONE);
                }
            }
        });
        rgG5_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rdG5_3_s) {
                    b5_3 = "1";

                    // Both answers show lnPropiedad and hide lnComprobante. Only the label text
                    // differs: empty for "yes", the signed-statement caption for "no".
                    lblDocPropiedad.setText("");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_3_n) {
                    b5_3 = "2";
                    lblDocPropiedad.setText("Formato firmado de la carta bajo protesta de decir verdad");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);
                }
            }
        });
        rgG5_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the child group fires rgG5_4_1's listener with -1. That listener's else
                // branch hides lnComprobante, shows lnComprobanteDatos, resets flagComprobante
                // and, outside a restore, runs limpiarComprobante a second time.
                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();
                    rgG5_4_1.clearCheck();
                }
                // The proof-of-address panel is hidden on every change of this answer. Only a
                // check in rgG5_4_1 shows it again.
                lnComprobante.setVisibility(View.GONE);

                if (checkedId == R.id.rdG5_4_s) {
                    b5_4 = "1";
                    // During a restore b5_4_1 keeps its saved value. Otherwise the follow-up
                    // becomes pending.
                    if(!flag_pausa.equals("1")) {
                        b5_4_1 = "";
                    }
                    lnCoincideC.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG5_4_n) {
                    b5_4 = "2";
                    // "No" and a cleared group both set the follow-up to not applicable, even
                    // during a restore.
                    b5_4_1 = "-";
                    lnCoincideC.setVisibility(View.GONE);
                }else
                {
                    lnCoincideC.setVisibility(View.GONE);
                    b5_4_1 = "-";
                }
            }
        });
        rgG5_4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The proof panel is shown before the branches run, so a real answer leaves it
                // visible. The -1 case from clearCheck hides it again below.
                lnComprobante.setVisibility(View.VISIBLE);
                /*Borrar comprobante*/ if(!flag_pausa.equals("1")) {  limpiarComprobante();  }

                if (checkedId == R.id.rdG5_4_1_s) {
                    b5_4_1 = "1";
                    flagComprobante = "";
                    lnComprobanteDatos.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_4_1_n) {
                    b5_4_1 = "2";
                    // flagComprobante is "1" only when "no" is chosen, which is also the only
                    // branch that opens the address entry fields (calle, números, colonia, CP,
                    // referencia).
                    flagComprobante = "1";
                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }else
                {
                    // Reached through rgG5_4's clearCheck. The address fields are left visible,
                    // but the panel that holds them is hidden.
                    flagComprobante = "";
                    lnComprobante.setVisibility(View.GONE);

                    lnComprobanteDatos.setVisibility(View.VISIBLE);
                }
            }
        });
        rgG5_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The authorization photos are hidden on every change. Only "yes" in rgG5_5_1
                // shows them.
                lnAutorizacion.setVisibility(View.GONE);
                if (checkedId == R.id.rdG5_5_s) {
                    b5_5 = "1";
                    // "Yes" makes the authorization sub-question not applicable. "No" makes it
                    // pending, except during a restore, where the saved answer is kept.
                    b5_5_1 = "-";
                    lnAutorizaconS.setVisibility(View.GONE);

                } else if (checkedId == R.id.rdG5_5_n) {
                    b5_5 = "2";
                    if(!flag_pausa.equals("1")) {  b5_5_1 = "";  }
                    lnAutorizaconS.setVisibility(View.VISIBLE);
                } else {
                    lnAutorizaconS.setVisibility(View.GONE);

                }
            }
        });
        rgG5_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdG5_6_s) {
                    b5_6 = "1";
                } else if (checkedId == R.id.rdG5_6_n) {
                    b5_6 = "2";
                }
            }
        });
        rgG5_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Borrar INE y CURP
                if(!flag_pausa.equals("1")) {
                    // Any change clears both the INE and the CURP data entered for the record.
                    // "No" then opens lnCReg.
                    limpiarIne();
                    limpiarCurp();
                }
                if (checkedId == R.id.rdG5_7_s) {
                    b5_7 = "1";
                    lnCReg.setVisibility(View.GONE);
                } else if (checkedId == R.id.rdG5_7_n) {
                    b5_7 = "2";
                    lnCReg.setVisibility(View.VISIBLE);
                }
            }
        });
        rgG5_5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnAutorizacion.setVisibility(View.GONE);
                /*Borrar img*/ if(!flag_pausa.equals("1")) {  limpiarAutorizacion();  }
                if (checkedId == R.id.rdG5_5_1_s) {
                    b5_5_1 = "1";
                    lnAutorizacion.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.rdG5_5_1_n) {
                    b5_5_1 = "2";
                    lnAutorizacion.setVisibility(View.GONE);
                } else {
                    lnAutorizacion.setVisibility(View.GONE);

                }
            }
        });

        /*Evidencia FOTOGRAFICA BLOQUE 1*/

        //Bloque 1
        imgb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every capture and preview pair shares one fotoid. ver_actual and tomarFoto both
                // rely on fotoid being set first. The ids are: 1-4 blocks 1-4, 5 INE, 6 CURP, 7-9
                // block 2 extras, 10-12 block 3 extras, 13-15 block 4 extras, 16-19 block 4_a,
                // 20-23 property, 24 proof of address, 25-29 authorization, 30-31 CURP and INE
                // record evidence, 32-34 substitute.
                fotoid=1;
                // File names are folio plus a suffix. Only this one has an underscore between the
                // two. With folio "X1" the names are "X1_Evidencia_fotográfica_bloque_1" here and
                // "X1Evidencia_fotográfica_bloque_2" for block 2.
                tomarFoto(fotoid, folio + "_Evidencia_fotográfica_bloque_1");
            }
        });
        imgPb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=1;
                // The preview opens only when a path has been stored for this photo. An empty
                // string means no photo yet.
                if(!b1_img.equals("")){
                    ver_actual();
                }
            }
        });
            //Bloque 2
        imgb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=2;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2");
            }
        });
        imgb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=7;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_1");
            }
        });
        imgb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=8;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_2");
            }
        });
        imgb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=9;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_2_3");
            }
        });
        imgPb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=2;
                if(!b2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=7;
                if(!b2_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=8;
                if(!b2_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgPb2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=9;
                if(!b2_3_img.equals("")){
                    ver_actual();
                }
            }
        });
        // Bloque 3
        imgb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=3;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3");
            }
        });
        imgPb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=3;
                if(!b3_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 3
        imgb3_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=10;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_1");
            }
        });
        imgPb3_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=10;
                if(!b3_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb3_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=11;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_2");
            }
        });
        imgPb3_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=11;
                if(!b3_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb3_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=12;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_3_3");
            }
        });
        imgPb3_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=12;
                if(!b3_3_img.equals("")){
                    ver_actual();
                }
            }
        });

        // Bloque 4
        imgb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=4;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4");
            }
        });
        imgPb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=4;
                if(!b4_img.equals("")){
                    ver_actual();
                }
            }
        });
        /*Bloque 4*/
        imgb4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=13;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_1");
            }
        });
        //Bloque 4
        imgPb4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=13;
                if(!b4_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 4
        imgb4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=14;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_2");
            }
        });
        imgPb4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=14;
                if(!b4_2_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Bloque 4
        imgb4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=15;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_3");
            }
        });
        imgPb4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=15;
                if(!b4_3_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque 4
        imgb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=4;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4");
            }
        });
        imgIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE");
            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                if(!ine_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque Sustituto
        //Bloque 4
        imgCurpS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=32;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_CURP_sustituto");
            }
        });
        imgPCurpS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=32;
                if(!curpS_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgIneS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=33;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE_sustituto");
            }
        });
        imgPIneS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=33;
                if(!curpS_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgFormatoS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=34;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_formato_sustituto");
            }
        });
        imgPFormato.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=34;
                if(!formatoS_img.equals("")){
                    ver_actual();
                }
            }
        });


        imgb4_a_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=16;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_1");
            }
        });
        //Bloque 4
        imgPb4_a_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=16;
                if(!b4_a_1_img.equals("")){
                    ver_actual();
                }
            }
        });
        imgb4_a_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=17;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_2");
            }
        });
        imgPb4_a_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=17;
                if(!b4_a_2_img.equals("")){
                    ver_actual();
                }
            }
        });

        imgb4_a_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=18;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_bloque_4_a_3");
            }
        });
        imgPb4_a_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=18;
                if(!b4_a_3_img.equals("")){
                    ver_actual();
                }
            }
        });


        //Bloque 4
        imgb4_a_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=19;
                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_4");
            }
        });
        imgPb4_a_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=19;
                if(!b4_a_4_img.equals("")){
                    ver_actual();
                }
            }
        });


        imgFirma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // detect is set to "0" before the signature dialog opens. The dialog receives the
                // CURP shown in the header.
                detect = "0";
                FirmaDialog(lblCurp_.getText().toString());
            }
        });
        //Ine
        imgIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_INE");
            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=5;
                if(!ine_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Curp
        imgCurp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=6;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_CURP");
            }
        });
        imgPCurp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=6;
                if(!curp_img.equals("")){
                    ver_actual();
                }
            }
        });
        //Propiedad
        imgPropiedad_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=20;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_1");
            }
        });
        imgPPropiedad_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=20;
                if(!imgPropiedad_1_.equals("")){
                    ver_actual();
                }
            }
        });
        imgPropiedad_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=21;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_2");
            }
        });

        imgPPropiedad_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=21;
                if(!imgPropiedad_2_.equals("")){
                    ver_actual();
                }
            }
        });

        imgPropiedad_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=22;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_3");
            }
        });

        imgPPropiedad_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=22;
                if(!imgPropiedad_3_.equals("")){
                    ver_actual();
                }
            }
        });
        imgPropiedad_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=23;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Propiedad_4");
            }
        });

        imgPPropiedad_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=23;
                if(!imgPropiedad_4_.equals("")){
                    ver_actual();
                }
            }
        });
        imgComprobante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=24;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Comprobante");
            }
        });
        imgPComprobante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=24;
                if(!imgComprobante_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=25;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_1");
            }
        });
        imgPAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=25;
                if(!imgAutorizacion_1_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=26;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_2");
            }
        });
        imgPAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=26;
                if(!imgAutorizacion_2_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=27;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_3");
            }
        });
        imgPAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=27;
                if(!imgAutorizacion_3_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=28;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_4");
            }
        });
        imgPAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=28;
                if(!imgAutorizacion_4_.equals("")){
                    ver_actual();
                }
            }
        });
        imgAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=29;
                tomarFoto(fotoid, folio + "Evidencia_fotográfica_Autorizacion_5");
            }
        });
        imgPAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=29;
                if(!imgAutorizacion_5_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Registro curp autentica*/
        imgEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=30;
                tomarFoto(fotoid, folio + "imgEvidencia_curp");
                Log.e("folio", folio);
            }
        });
        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=30;
                if(!_imgEvidencia_curp_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Registro ine autentica*/
        imgEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=31;
                tomarFoto(fotoid, folio + "imgEvidencia_ine");
            }
        });
        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fotoid=31;
                if(!_imgEvidencia_ine_.equals("")){
                    ver_actual();
                }
            }
        });

        /*Listener cmb beneficiarios*/
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinners report an initial selection once an adapter is set, so this also runs when
            // the adapter is assigned at the end of init and on each new search. If the first
            // entry of that adapter is not "--Selecciona--", it is loaded right away.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                limpiar();
                // Selecting the "--Selecciona--" entry only clears the form. For a real entry, the
                // text before the first "_" is the folio. For example, "X1_NAME" gives folio "X1".
                if(!cmbBeneficiarios.getSelectedItem().toString().equals("--Selecciona--")){
                    limpiar();
                    String [] B=cmbBeneficiarios.getSelectedItem().toString().split("_");
                    folio=B[0];
                    try {
                        Log.e("reg", Local.existenPausado(getActivity(),folio));

                        // existenPausado returning "0" means a fresh load from ObtenerDatos. Any
                        // other value opens PausadoDialog for that folio. A ParseException is
                        // swallowed, leaving the form cleared.
                        if (Local.existenPausado(getActivity(),folio).equals("0")) {
                            ObtenerDatos(folio);
                        }else {
                            PausadoDialog(folio);
                        }
                    } catch (ParseException e) {
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /*listener cmbG4_10*/
        cmbG4_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item id 0 gives all eight person-count spinners the personas_h5 list with "0".
                // Any other id gives them personas_cero_h5 built from that id. Replacing an
                // adapter discards the spinner's current selection, so changing this answer resets
                // all eight.
                if (cmbG4_10.getSelectedItemId() != 0) {
                    rgG4_2.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_3.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_4.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_5.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_7.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_11.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_12.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_13.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));


                } else {
                    cmbG4_11.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_12.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_13.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    rgG4_2.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_3.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_4.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_5.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_7.setAdapter(Sp.personas_h5(getActivity(), "0"));
                }
                // validarPersonas runs after the adapters are replaced. Any exception it throws is
                // ignored.
                try {
                    validarPersonas();
                } catch (Exception e) {
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rgG4_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /*Spinner items*/


        cmbG4_16.setAdapter(Sp.condicionRecibir(getActivity()));
        // This adapter is set after the listener above was registered, so the listener fires once
        // during the first layout and fills the eight dependent spinners.
        cmbG4_10.setAdapter(Sp.personas_h5(getActivity(), "6"));
        cmbG4_6.setAdapter(Sp.imh(getActivity()));
        cmbG4_8.setAdapter(Sp.imi(getActivity()));
        cmbGeneroS.setAdapter(Sp.GeneroSub(getActivity()));
        cmbId_genero.setAdapter(Sp.GeneroSub(getActivity()));
        cmbBeneficiarios.setAdapter(Sp.ObtenerBenefPev(getActivity()));
        cmbG4_a_1.setAdapter(Sp.cuartos(getActivity()));
        cmbG4_a_2.setAdapter(Sp.materialTechoPev(getActivity()));
        cmbG4_a_3.setAdapter(Sp.materialPisoPev(getActivity()));
        cmbG4_a_4.setAdapter(Sp.materialMuroPev(getActivity()));


        // setFilters replaces any filters declared in the layout. Every field here gets upper case
        // plus a length cap: 200 for names and free text, 20 for house numbers, 18 for CURP.
        txtBbenef.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        /*Filter*/

        txtNombreIne.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtCurp.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});

        /*Sustituto*/
        txtFechaNacimientoS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // The 10-character cap on the substitute's date matches the dd/mm/yyyy length that the
        // date watcher checks at 10.
        txtCURP.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        txtNombreCurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtNombreIneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido1IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtApellido2IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});


        /*Evidencias*/
        txtCalle.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtNumInt.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtNumExt.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtColonia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtReferencia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtCURPR.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        /*Registro constancia ine y curp*/
        txtNombre.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtPrimer_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtSegundo_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtNombre_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtPrimer_apellido_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtSegundo_apellido_ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
    }
}
