package com.app.conavisupervision.Presentacion.ui.pev_cptura;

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
 * Capture form fragment. init() binds every widget of the inflated layout and wires its listeners.
 * Answers are kept as strings: "1" means yes, "2" means no, "-" marks a question that does not
 * apply, and "" marks one that still needs an answer. While flag_pausa is "1", the radio listeners
 * skip their clearing steps. Radios checked during that time therefore leave fields that already
 * hold values as they are.
 */
public class c2_old extends Fragment {
    //VARIABLES
    Spinner cmbId_genero,cmbG4_16,cmbGeneroS,cmbBeneficiarios,
            cmbG4_6,
            cmbG4_8,cmbG4_10,cmbG4_11,cmbG4_12,cmbG4_13,
            cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4;
    TextView lblDocPropiedad,
    lblLat,lblLon,lblBeneficiario_,lblCurp_,
    lblDomicilio_,lblTelefono_,lblTapoyo_,lblNombre,lblApellido1,lblApellido2,lblFnacimiento,lblGenero;
    Button btnGps, btnNtw, btnBbenef, btnBloque1, btnBloque2,btnBloque3,btnBloque4,btnBloque4_a,btnBcurp,btnBcurpS,btnBcurpR,btnGuardar;
    ImageView imgEvidencia_curp,imgEvidencia_ine,imgFirma,imgFirmaP,imgPFormato,imgFormatoS,imgPIneS,imgIneS,imgPCurpS,imgCurpS,imgPEvidencia_ine,imgPEvidencia_curp,imgb1,imgb2,imgb3,imgb4,
            imgb4_a_1,imgb4_a_2,imgb4_a_3,imgb4_a_4,imgPb1,imgPb2,imgPb3,imgPb4,imgPb4_a_1,imgPb4_a_2,
            imgPb4_a_3,imgPb4_a_4,
            imgb2_1,imgb2_2,imgb2_3,imgb3_1,imgb3_2,imgb3_3,imgb4_1,
            imgPb2_1,imgPb2_2,imgPb2_3,imgPb3_1,imgPb3_2,imgPb3_3,imgPb4_1,
            imgb4_2,imgb4_3,imgPb4_2,imgPb4_3,imgIne,imgPIne,imgCurp,imgPCurp,imgPropiedad_1,imgPropiedad_2,imgPropiedad_3,imgPropiedad_4,imgComprobante,imgAutorizacion_1,imgAutorizacion_2,imgAutorizacion_3,imgAutorizacion_4,imgAutorizacion_5,
            imgPPropiedad_1,imgPPropiedad_2,imgPPropiedad_3,imgPPropiedad_4,imgPComprobante,imgPAutorizacion_1,imgPAutorizacion_2,imgPAutorizacion_3,imgPAutorizacion_4,imgPAutorizacion_5;
    View view;
    LinearLayout lnBusqueda,bloque0,lnIne,lnCurp,lnHijos,lnCb4,bloque1,bloque2,bloque3,bloque4,bloque4_a,bloque5,lnFirma,lnGeo,lnGrietas,lnCoincideC,
            lnCondicionB,lnCondicionS,lnDatos,lnIneDatos,lnCurpDatos,lnComprobante,lnComprobanteDatos,lnAutorizacion,lnAutorizaconS,lnGuardar,
            lnLocalizaN,lnCI,lnCReg,lnFin;
    FloatingActionButton fabGuardaTemp;
    //FIN VARIABLES

    public void init(){

        //CASTEOS
        tG4_1= (TextView) view.findViewById(R.id.tG4_1);
        tG4_2= (TextView) view.findViewById(R.id.tG4_2);
        tG4_3= (TextView) view.findViewById(R.id.tG4_3);
        tG4_4= (TextView) view.findViewById(R.id.tG4_4);
        tG4_5= (TextView) view.findViewById(R.id.tG4_5);
        tG4_6= (TextView) view.findViewById(R.id.tG4_6);
        tG4_7= (TextView) view.findViewById(R.id.tG4_7);
        tG4_8= (TextView) view.findViewById(R.id.tG4_8);
        tG4_9= (TextView) view.findViewById(R.id.tG4_9);
        tG4_10= (TextView) view.findViewById(R.id.tG4_10);
        tG4_11= (TextView) view.findViewById(R.id.tG4_11);
        tG4_12= (TextView) view.findViewById(R.id.tG4_12);
        tG4_13= (TextView) view.findViewById(R.id.tG4_13);
        tG4_14= (TextView) view.findViewById(R.id.tG4_14);
        tG4_15= (TextView) view.findViewById(R.id.tG4_15);
        tG4_16= (TextView) view.findViewById(R.id.tG4_16);
        tG4_a_1= (TextView) view.findViewById(R.id.tG4_a_1);
        tG4_a_2= (TextView) view.findViewById(R.id.tG4_a_2);
        tG4_a_3= (TextView) view.findViewById(R.id.tG4_a_3);
        tG4_a_4= (TextView) view.findViewById(R.id.tG4_a_4);

        tG5_1= (TextView) view.findViewById(R.id.tG5_1);
        tG5_2= (TextView) view.findViewById(R.id.tG5_2);
        tG5_6= (TextView) view.findViewById(R.id.tG5_6);
        tG5_7= (TextView) view.findViewById(R.id.tG5_7);

        tG5_3= (TextView) view.findViewById(R.id.tG5_3);
        tG5_4= (TextView) view.findViewById(R.id.tG5_4);
        tG5_4_1= (TextView) view.findViewById(R.id.tG5_4_1);
        tG5_5= (TextView) view.findViewById(R.id.tG5_5);
        tG5_5_1= (TextView) view.findViewById(R.id.tG5_5_1);

        mapView = (MapView) view.findViewById(R.id.mapView);

        //---MENSAJES---
        lblLat = (TextView) view.findViewById(R.id.lblLat);
        lblLon = (TextView) view.findViewById(R.id.lblLon);

        btnGps = (Button) view.findViewById(R.id.btnGps);
        btnNtw = (Button) view.findViewById(R.id.btnNtw);

        //----BLOQUE 0----
        sc = (EditText) view.findViewById(R.id.sc);

        //----SCROLL----
        lnScroll = (NonFocusingScrollView) view.findViewById(R.id.lnScroll);
        fabGuardaTemp = (FloatingActionButton) view.findViewById(R.id.fabGuardaTemp);

        //----PROGRESS----
        lnProgress = (LinearLayout) view.findViewById(R.id.lnProgress);
        //----BUSQUEDA----
        bloque0 = (LinearLayout) view.findViewById(R.id.bloque0);
        lnBusqueda = (LinearLayout) view.findViewById(R.id.lnBusqueda);
        cmbBeneficiarios = (Spinner) view.findViewById(R.id.cmbBeneficiarios);
        btnBbenef = (Button) view.findViewById(R.id.btnBbenef);

        lnDatos = (LinearLayout) view.findViewById(R.id.lnDatos);
        txtBbenef = (EditText) view.findViewById(R.id.txtBbenef);
        lblBeneficiario_ = (TextView) view.findViewById(R.id.lblBeneficiario_);
        lblCurp_ = (TextView) view.findViewById(R.id.lblCurp_);
        lblDomicilio_ = (TextView) view.findViewById(R.id.lblDomicilio_);
        lblTelefono_ = (TextView) view.findViewById(R.id.lblTelefono_);
        lblTapoyo_ = (TextView) view.findViewById(R.id.lblTapoyo_);

        imgFirma = (ImageView) view.findViewById(R.id.imgFirma);
        imgFirmaP = (ImageView) view.findViewById(R.id.imgFirmaP);
        lnFirma = (LinearLayout) view.findViewById(R.id.lnGeo);
        lnGeo = (LinearLayout) view.findViewById(R.id.lnGeo);

        //---BLOQUE 1---
        bloque1 = (LinearLayout) view.findViewById(R.id.bloque1);
        //----RADIO 1----
        rgG1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1);
        rdG1_1_s = (RadioButton) view.findViewById(R.id.rdG1_1_s);
        rdG1_1_n = (RadioButton) view.findViewById(R.id.rdG1_1_n);
        rgG1_1_1 = (RadioGroup) view.findViewById(R.id.rgG1_1_1);
        rdG1_1_1_a = (RadioButton) view.findViewById(R.id.rdG1_1_1_a);
        rdG1_1_1_b = (RadioButton) view.findViewById(R.id.rdG1_1_1_b);
        //----IMAGEN 1----
        imgb1= (ImageView) view.findViewById(R.id.imgb1);
        imgPb1= (ImageView) view.findViewById(R.id.imgPb1);
        //----BOTONES------
        btnBloque1 = (Button) view.findViewById(R.id.btnBloque1);

        //---BLOQUE 2---
        bloque2 = (LinearLayout) view.findViewById(R.id.bloque2);
            //----RADIO 2----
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
            //----IMAGENES 2-----
        imgb2 = (ImageView) view.findViewById(R.id.imgb2);
        imgPb2 = (ImageView) view.findViewById(R.id.imgPb2);
        imgb2_1 = (ImageView) view.findViewById(R.id.imgb2_1);
        imgPb2_1 = (ImageView) view.findViewById(R.id.imgPb2_1);
        imgb2_2 = (ImageView) view.findViewById(R.id.imgb2_2);
        imgPb2_2 = (ImageView) view.findViewById(R.id.imgPb2_2);
        imgb2_3 = (ImageView) view.findViewById(R.id.imgb2_3);
        imgPb2_3 = (ImageView) view.findViewById(R.id.imgPb2_3);
            //----BOTONES------
        btnBloque2 = (Button) view.findViewById(R.id.btnBloque2);


        //---BLOQUE 3---
        bloque3 = (LinearLayout) view.findViewById(R.id.bloque3);
            //---RADIO 3---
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

            //VARIABLE
        lnGrietas = (LinearLayout) view.findViewById(R.id.lnGrietas);
          //---IMAGEN---
        imgb3= (ImageView) view.findViewById(R.id.imgb3);
        imgPb3= (ImageView) view.findViewById(R.id.imgPb3);
        imgb3_1= (ImageView) view.findViewById(R.id.imgb3_1);
        imgPb3_1= (ImageView) view.findViewById(R.id.imgPb3_1);
        imgb3_2= (ImageView) view.findViewById(R.id.imgb3_2);
        imgPb3_2= (ImageView) view.findViewById(R.id.imgPb3_2);
        imgb3_3= (ImageView) view.findViewById(R.id.imgb3_3);
        imgPb3_3= (ImageView) view.findViewById(R.id.imgPb3_3);
            //----BTN----
        btnBloque3 = (Button) view.findViewById(R.id.btnBloque3);


        //---BLOQUE 4---
        bloque4 = (LinearLayout) view.findViewById(R.id.bloque4);

        //B4s
        lnb4S = (LinearLayout) view.findViewById(R.id.lnb4S);
        //RADIOS
        rgG4_14 = (RadioGroup) view.findViewById(R.id.rgG4_14);
        rdG4_14_s = (RadioButton) view.findViewById(R.id.rdG4_14_s);
        rdG4_14_n = (RadioButton) view.findViewById(R.id.rdG4_14_n);
        //localiza
        lnLocalizaS = (LinearLayout) view.findViewById(R.id.lnLocalizaS);
        rgG4_15 = (RadioGroup) view.findViewById(R.id.rgG4_15);
        rdG4_15_s = (RadioButton) view.findViewById(R.id.rdG4_15_s);
        rdG4_15_n = (RadioButton) view.findViewById(R.id.rdG4_15_n);
        //lnCondicionB

        lnCondicionB = (LinearLayout) view.findViewById(R.id.lnCondicionB);
        //combo
        cmbG4_16 = (Spinner) view.findViewById(R.id.cmbG4_16);
        //termina localiza

        //no localiza
        lnLocalizaN = (LinearLayout) view.findViewById(R.id.lnLocalizaN);
        //RADIOS
        rgG4_17 = (RadioGroup) view.findViewById(R.id.rgG4_17);
        rdG4_17_s = (RadioButton) view.findViewById(R.id.rdG4_17_s);
        rdG4_17_n = (RadioButton) view.findViewById(R.id.rdG4_17_n);
        //NOMBRES
        txtCURP = (EditText) view.findViewById(R.id.txtCURP);
        btnBcurpS = (Button) view.findViewById(R.id.btnBcurpS);

        lnNombresS = (LinearLayout) view.findViewById(R.id.lnNombresS);
        txtNombreCurpS = (EditText) view.findViewById(R.id.txtNombreCurpS);
        txtApellido1CurpS = (EditText) view.findViewById(R.id.txtApellido1CurpS);
        txtApellido2CurpS = (EditText) view.findViewById(R.id.txtApellido2CurpS);
        txtFechaNacimientoS = (EditText) view.findViewById(R.id.txtFechaNacimientoS);
        cmbGeneroS = (Spinner) view.findViewById(R.id.cmbGeneroS);
        imgCurpS = (ImageView) view.findViewById(R.id.imgCurpS);
        imgPCurpS = (ImageView) view.findViewById(R.id.imgPCurpS);

        txtNombreIneS = (EditText) view.findViewById(R.id.txtNombreIneS);
        txtApellido1IneS = (EditText) view.findViewById(R.id.txtApellido1IneS);
        txtApellido2IneS = (EditText) view.findViewById(R.id.txtApellido2IneS);
        imgIneS = (ImageView) view.findViewById(R.id.imgIneS);
        imgPIneS = (ImageView) view.findViewById(R.id.imgPIneS);

        imgPFormato = (ImageView) view.findViewById(R.id.imgPFormato);
        imgFormatoS = (ImageView) view.findViewById(R.id.imgFormatoS);


        rgG4_1 = (RadioGroup) view.findViewById(R.id.rgG4_1);

        lnCondicionS  = (LinearLayout) view.findViewById(R.id.lnCondicionS);
        rdG4_1_s = (RadioButton) view.findViewById(R.id.rdG4_1_s);
        rdG4_1_n = (RadioButton) view.findViewById(R.id.rdG4_1_n);

        lnVivienda_socioeconomicas = (LinearLayout) view.findViewById(R.id.lnVivienda_socioeconomicas);
        rgG4_2 = (Spinner) view.findViewById(R.id.rgG4_2);




        lnCb4= (LinearLayout) view.findViewById(R.id.lnCb4);
        lnHijos = (LinearLayout) view.findViewById(R.id.lnHijos);
            rgG4_18 = (RadioGroup) view.findViewById(R.id.rgG4_18);
            rdG4_18_s = (RadioButton) view.findViewById(R.id.rdG4_18_s);
            rdG4_18_n = (RadioButton) view.findViewById(R.id.rdG4_18_n);
            //---
            txtG4_3 = (Spinner) view.findViewById(R.id.txtG4_3);
            txtG4_4 = (Spinner) view.findViewById(R.id.txtG4_4);
            txtG4_5 = (Spinner) view.findViewById(R.id.txtG4_5);
            cmbG4_6 = (Spinner) view.findViewById(R.id.cmbG4_6);
            txtG4_7 = (Spinner) view.findViewById(R.id.txtG4_7);
            cmbG4_8 = (Spinner) view.findViewById(R.id.cmbG4_8);

            rgG4_9 = (RadioGroup) view.findViewById(R.id.rgG4_9);
            rdG4_9_s = (RadioButton) view.findViewById(R.id.rdG4_9_s);
            rdG4_9_n = (RadioButton) view.findViewById(R.id.rdG4_9_n);
            //---
            cmbG4_10 = (Spinner) view.findViewById(R.id.cmbG4_10);
            cmbG4_11 = (Spinner) view.findViewById(R.id.cmbG4_11);
            cmbG4_12 = (Spinner) view.findViewById(R.id.cmbG4_12);
            cmbG4_13 = (Spinner) view.findViewById(R.id.cmbG4_13);

        //---IMAGENES---
        imgb4= (ImageView) view.findViewById(R.id.imgb4);
        imgPb4= (ImageView) view.findViewById(R.id.imgPb4);

        imgb4_1= (ImageView) view.findViewById(R.id.imgb4_1);
        imgPb4_1= (ImageView) view.findViewById(R.id.imgPb4_1);
        imgb4_2= (ImageView) view.findViewById(R.id.imgb4_2);
        imgPb4_2= (ImageView) view.findViewById(R.id.imgPb4_2);
        imgb4_3= (ImageView) view.findViewById(R.id.imgb4_3);
        imgPb4_3= (ImageView) view.findViewById(R.id.imgPb4_3);
        bloque4_a = (LinearLayout) view.findViewById(R.id.bloque4_a);
        cmbG4_a_1 = (Spinner) view.findViewById(R.id.cmbG4_a_1);
        cmbG4_a_2 = (Spinner) view.findViewById(R.id.cmbG4_a_2);
        cmbG4_a_3 = (Spinner) view.findViewById(R.id.cmbG4_a_3);
        cmbG4_a_4 = (Spinner) view.findViewById(R.id.cmbG4_a_4);
        imgb4_a_1= (ImageView) view.findViewById(R.id.imgb4_a_1);
        imgPb4_a_1= (ImageView) view.findViewById(R.id.imgPb4_a_1);
        imgb4_a_2= (ImageView) view.findViewById(R.id.imgb4_a_2);
        imgPb4_a_2 = (ImageView) view.findViewById(R.id.imgPb4_a_2);
        imgb4_a_3= (ImageView) view.findViewById(R.id.imgb4_a_3);
        imgPb4_a_3= (ImageView) view.findViewById(R.id.imgPb4_a_3);
        imgb4_a_4= (ImageView) view.findViewById(R.id.imgb4_a_4);
        imgPb4_a_4= (ImageView) view.findViewById(R.id.imgPb4_a_4);
        btnBloque4_a = (Button) view.findViewById(R.id.btnBloque4_a);
        btnBloque4 = (Button) view.findViewById(R.id.btnBloque4);

        //---BLOQUE 5---
        bloque5 = (LinearLayout) view.findViewById(R.id.bloque5);

        //--RADIO
        rgG5_1 = (RadioGroup) view.findViewById(R.id.rgG5_1);
        rdG5_1_s = (RadioButton) view.findViewById(R.id.rdG5_1_s);
        rdG5_1_n = (RadioButton) view.findViewById(R.id.rdG5_1_n);
        //---VARIABLES

        lnIne = (LinearLayout) view.findViewById(R.id.lnIne);
        lnIneDatos = (LinearLayout) view.findViewById(R.id.lnIneDatos);
        txtNombreIne = (EditText) view.findViewById(R.id.txtNombreIne);
        txtApellido1Ine = (EditText) view.findViewById(R.id.txtApellido1Ine);
        txtApellido2Ine = (EditText) view.findViewById(R.id.txtApellido2Ine);
        //---IMAGEN---
        imgIne= (ImageView) view.findViewById(R.id.imgIne);
        imgPIne= (ImageView) view.findViewById(R.id.imgPIne);

        //---RADIO
        rgG5_2 = (RadioGroup) view.findViewById(R.id.rgG5_2);
        rdG5_2_s = (RadioButton) view.findViewById(R.id.rdG5_2_s);
        rdG5_2_n = (RadioButton) view.findViewById(R.id.rdG5_2_n);
        //---VARIABLES
        lnCurp = (LinearLayout) view.findViewById(R.id.lnCurp);
        lnCurpDatos = (LinearLayout) view.findViewById(R.id.lnCurpDatos);
        txtCurp = (EditText) view.findViewById(R.id.txtCurp);
        //---MENSAJES
        lblNombre = (TextView) view.findViewById(R.id.lblNombre);
        lblApellido1 = (TextView) view.findViewById(R.id.lblApellido1);
        lblApellido2 = (TextView) view.findViewById(R.id.lblApellido2);
        lblFnacimiento = (TextView) view.findViewById(R.id.lblFnacimiento);
        lblGenero = (TextView) view.findViewById(R.id.lblGenero);
        //---IMAGEN---
        imgCurp= (ImageView) view.findViewById(R.id.imgCurp);
        imgPCurp= (ImageView) view.findViewById(R.id.imgPCurp);
        //---BOTON---
        btnBcurp = (Button) view.findViewById(R.id.btnBcurp);

        //RADIO 5_3
        rgG5_3 = (RadioGroup) view.findViewById(R.id.rgG5_3);
        rdG5_3_s = (RadioButton) view.findViewById(R.id.rdG5_3_s);
        rdG5_3_n = (RadioButton) view.findViewById(R.id.rdG5_3_n);
        //---VARIABLES
        lblDocPropiedad = (TextView) view.findViewById(R.id.lblDocPropiedad);
        lnPropiedad = (LinearLayout) view.findViewById(R.id.lnPropiedad);
        imgPropiedad_1= (ImageView) view.findViewById(R.id.imgPropiedad_1);
        imgPPropiedad_1= (ImageView) view.findViewById(R.id.imgPPropiedad_1);

        imgPropiedad_2= (ImageView) view.findViewById(R.id.imgPropiedad_2);
        imgPPropiedad_2= (ImageView) view.findViewById(R.id.imgPPropiedad_2);

        imgPropiedad_3= (ImageView) view.findViewById(R.id.imgPropiedad_3);
        imgPPropiedad_3= (ImageView) view.findViewById(R.id.imgPPropiedad_3);

        imgPropiedad_4= (ImageView) view.findViewById(R.id.imgPropiedad_4);
        imgPPropiedad_4= (ImageView) view.findViewById(R.id.imgPPropiedad_4);

        //RADIO 5_4
        rgG5_4 = (RadioGroup) view.findViewById(R.id.rgG5_4);
        rdG5_4_s = (RadioButton) view.findViewById(R.id.rdG5_4_s);
        rdG5_4_n = (RadioButton) view.findViewById(R.id.rdG5_4_n);
        //---VARIABLES
        lnComprobante = (LinearLayout) view.findViewById(R.id.lnComprobante);
        lnCoincideC = (LinearLayout) view.findViewById(R.id.lnCoincideC);
        //RADIO 5_4_1
        rgG5_4_1 = (RadioGroup) view.findViewById(R.id.rgG5_4_1);
        rdG5_4_1_s = (RadioButton) view.findViewById(R.id.rdG5_4_1_s);
        rdG5_4_1_n = (RadioButton) view.findViewById(R.id.rdG5_4_1_n);


        //---VARIABLES
        lnComprobanteDatos = (LinearLayout) view.findViewById(R.id.lnComprobanteDatos);
        txtCalle = (EditText) view.findViewById(R.id.txtCalle);
        txtNumInt = (EditText) view.findViewById(R.id.txtNumInt);
        txtNumExt = (EditText) view.findViewById(R.id.txtNumExt);
        txtColonia = (EditText) view.findViewById(R.id.txtColonia);
        txtCp = (EditText) view.findViewById(R.id.txtCp);
        txtReferencia = (EditText) view.findViewById(R.id.txtReferencia);
        //---IMAGEN---
        imgComprobante= (ImageView) view.findViewById(R.id.imgComprobante);
        imgPComprobante= (ImageView) view.findViewById(R.id.imgPComprobante);

        //RADIO 5_5
        rgG5_5 = (RadioGroup) view.findViewById(R.id.rgG5_5);
        rdG5_5_s = (RadioButton) view.findViewById(R.id.rdG5_5_s);
        rdG5_5_n = (RadioButton) view.findViewById(R.id.rdG5_5_n);
        rgG5_5_1 = (RadioGroup) view.findViewById(R.id.rgG5_5_1);
        rdG5_5_1_s = (RadioButton) view.findViewById(R.id.rdG5_5_1_s);
        rdG5_5_1_n = (RadioButton) view.findViewById(R.id.rdG5_5_1_n);
        //----VARIABLES----
        lnAutorizaconS = (LinearLayout) view.findViewById(R.id.lnAutorizaconS);
        lnAutorizacion = (LinearLayout) view.findViewById(R.id.lnAutorizacion);

        //---IMAGEN---
        imgAutorizacion_1= (ImageView) view.findViewById(R.id.imgAutorizacion_1);
        imgPAutorizacion_1= (ImageView) view.findViewById(R.id.imgPAutorizacion_1);

        imgAutorizacion_2= (ImageView) view.findViewById(R.id.imgAutorizacion_2);
        imgPAutorizacion_2= (ImageView) view.findViewById(R.id.imgPAutorizacion_2);

        imgAutorizacion_3= (ImageView) view.findViewById(R.id.imgAutorizacion_3);
        imgPAutorizacion_3= (ImageView) view.findViewById(R.id.imgPAutorizacion_3);

        imgAutorizacion_4= (ImageView) view.findViewById(R.id.imgAutorizacion_4);
        imgPAutorizacion_4= (ImageView) view.findViewById(R.id.imgPAutorizacion_4);

        imgAutorizacion_5= (ImageView) view.findViewById(R.id.imgAutorizacion_5);
        imgPAutorizacion_5= (ImageView) view.findViewById(R.id.imgPAutorizacion_5);

        //RADIO 5_6
        rgG5_6 = (RadioGroup) view.findViewById(R.id.rgG5_6);
        rdG5_6_s = (RadioButton) view.findViewById(R.id.rdG5_6_s);
        rdG5_6_n = (RadioButton) view.findViewById(R.id.rdG5_6_n);
        //RADIO 5_7
        rgG5_7 = (RadioGroup) view.findViewById(R.id.rgG5_7);
        rdG5_7_s = (RadioButton) view.findViewById(R.id.rdG5_7_s);
        rdG5_7_n = (RadioButton) view.findViewById(R.id.rdG5_7_n);
        //----CURPRENAPO----
        lnCReg = (LinearLayout) view.findViewById(R.id.lnCReg);
        txtCURPR = (EditText) view.findViewById(R.id.txtCURPR);
        btnBcurpR = (Button) view.findViewById(R.id.btnBcurpR);
        lnCI = (LinearLayout) view.findViewById(R.id.lnCI);
        txtNombre = (EditText) view.findViewById(R.id.txtNombre);
        txtPrimer_apellido = (EditText) view.findViewById(R.id.txtPrimer_apellido);
        txtSegundo_apellido = (EditText) view.findViewById(R.id.txtSegundo_apellido);
        cmbId_genero = (Spinner) view.findViewById(R.id.cmbId_genero);
        txtFecha_nacimiento = (EditText) view.findViewById(R.id.txtFecha_nacimiento);
        //--evidencia---
        imgEvidencia_curp= (ImageView) view.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp= (ImageView) view.findViewById(R.id.imgPEvidencia_curp);
        //
        txtNombre_ine = (EditText) view.findViewById(R.id.txtNombre_ine);
        txtPrimer_apellido_ine = (EditText) view.findViewById(R.id.txtPrimer_apellido_ine);
        txtSegundo_apellido_ine = (EditText) view.findViewById(R.id.txtSegundo_apellido_ine);
        imgEvidencia_ine= (ImageView) view.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine= (ImageView) view.findViewById(R.id.imgPEvidencia_ine);
        //----------------------
        txtTelefono = (EditText) view.findViewById(R.id.txtTelefono);
        txtAlternativo = (EditText) view.findViewById(R.id.txtAlternativo);

        //----BOTON----
        btnGuardar = (Button) view.findViewById(R.id.btnGuardar);

        lnFin = (LinearLayout) view.findViewById(R.id.lnFin);
        lnPausar = (LinearLayout) view.findViewById(R.id.lnPausar);  lnGuardar = (LinearLayout) view.findViewById(R.id.lnGuardar);lnTerminar = (LinearLayout) view.findViewById(R.id.lnTerminar);
        //----
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        //EVENTOS

        // The map keeps touch gestures while it is dragged inside the scroll view
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // Stops lnScroll from intercepting, so a drag that starts on the map pans the
                    // map instead of scrolling the form. Returning false lets the map still handle
                    // the event.
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Lifting the finger gives interception back to lnScroll so the form scrolls
                    // again. The event is consumed here.
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return true;

                    // Reasserted on every move so the map keeps the drag for the whole gesture.
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Only ACTION_UP hands interception back to lnScroll. Any action other than
                    // these three, such as a cancel, is consumed here without touching the flag.
                    default:
                        return true;
                }
            }
        });

        //VALIDACION FECHA
        txtFechaNacimientoS.addTextChangedListener(new TextWatcher() {
            // Masks input as dd/MM/yyyy. Each part is checked as soon as it is complete, and
            // slashes are appended while typing forward. An invalid part clears the whole field
            // and shows an alert.
            private boolean backSpace;
            // Length before the edit, taken in beforeTextChanged. It is compared with the new
            // length to tell a deletion from typing.
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left alone. This includes the text left by the setText("") calls
                // below, so clearing the field re-enters this method without further effect.
                if (txtFechaNacimientoS.getText().toString().equals("")) {
                } else {


                    // Shorter than before means a deletion. Example: removing the slash from "12/"
                    // gives "12", previousLength 3 > 2, so no slash is put back and the user can
                    // keep deleting.
                    backSpace = previousLength > s.length();

                    // Ten characters is a full date: positions 0-1 are the day, 3-4 the month and
                    // 6-9 the year. The LengthFilter(10) on this field keeps it from growing past
                    // that.
                    if (txtFechaNacimientoS.length() == 10) {
                        String anio2 = txtFechaNacimientoS.getText().toString().substring(6, 10);

                        String mes2 = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        String dia2 = txtFechaNacimientoS.getText().toString().substring(0, 2);

                        int anio2_int = Integer.parseInt(anio2);

                        // Current calendar year from the device clock. A year equal to it passes;
                        // only later years are rejected.
                        int d = Calendar.getInstance().get(Calendar.YEAR);


                        // The day is checked against the real length of that month, leap years
                        // included. Example: "29/02/2023" gives lengthOfMonth() 28, 29 > 28, so
                        // the field is cleared, while "29/02/2024" passes with 29. "31/04/1990" is
                        // cleared because April has 30 days.
                        if (anio2_int > d || Integer.parseInt(dia2)
                                > YearMonth.of(Integer.parseInt(anio2), Integer.parseInt(mes2)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }
                    }
                    // At five characters ("dd/MM") the month is complete. Example: "05/13" has
                    // month 13 > 12 and is cleared.
                    if (txtFechaNacimientoS.length() == 5) {
                        String mes1 = txtFechaNacimientoS.getText().toString().substring(3, 5);
                        int mes = Integer.parseInt(mes1);
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }

                    }
                    // At two characters only the day exists, and "32" is cleared. This check runs
                    // before the slash is appended below, so a rejected day leaves an empty field
                    // rather than "32/".
                    if (txtFechaNacimientoS.length() == 2) {
                        String dia1 = txtFechaNacimientoS.getText().toString().substring(0, 2);
                        int dia = Integer.parseInt(dia1);
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFechaNacimientoS.setText("");
                        }


                    }

                    // Slashes are added only after the checks above, and only when typing forward.
                    // The setText call re-enters this watcher with length 3 or 6, which match none
                    // of the checks. The nested call therefore returns at once.
                    if (backSpace) {

                    } else {
                        if (txtFechaNacimientoS.length() == 2) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            // setText puts the cursor back at the start. This moves it after the
                            // new slash so typing continues at the end.
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        if (txtFechaNacimientoS.length() == 2) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        if (txtFechaNacimientoS.length() == 2) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }
                        // Second slash after "dd/MM". Example: "05/11" becomes "05/11/", and the
                        // next digit starts the year.
                        if (txtFechaNacimientoS.length() == 5) {
                            txtFechaNacimientoS.setText(txtFechaNacimientoS.getText().toString() + "/");
                            txtFechaNacimientoS.setSelection(txtFechaNacimientoS.getText().length());
                        }

                    }


                }
            }
        });

        // Same dd/MM/yyyy mask, checks and slash insertion as the watcher on txtFechaNacimientoS,
        // applied to txtFecha_nacimiento.
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtFecha_nacimiento.getText().toString().equals("")) {
                } else {


                    backSpace = previousLength > s.length();

                    // Full date. Same example as above: "29/02/2023" is cleared because February
                    // 2023 has 28 days.
                    if (txtFecha_nacimiento.length() == 10) {
                        String anio2 = txtFecha_nacimiento.getText().toString().substring(6, 10);

                        String mes2 = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String dia2 = txtFecha_nacimiento.getText().toString().substring(0, 2);

                        int anio2_int = Integer.parseInt(anio2);

                        int d = Calendar.getInstance().get(Calendar.YEAR);


                        if (anio2_int > d || Integer.parseInt(dia2)
                                > YearMonth.of(Integer.parseInt(anio2), Integer.parseInt(mes2)).lengthOfMonth()) {
                            alerta.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }
                    if (txtFecha_nacimiento.length() == 5) {
                        String mes1 = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        int mes = Integer.parseInt(mes1);
                        if (mes > 12) {
                            alerta.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }

                    }
                    if (txtFecha_nacimiento.length() == 2) {
                        String dia1 = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        int dia = Integer.parseInt(dia1);
                        if (dia > 31) {
                            alerta.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }


                    }

                    if (backSpace) {

                    } else {
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 2) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                        if (txtFecha_nacimiento.length() == 5) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }

                    }


                }
            }
        });

        fabGuardaTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pausing is refused until folio holds a value. folio is set by the beneficiary
                // search button or by picking a row in cmbBeneficiarios.
                if(folio.equals("")){
                    alerta.alertas(getActivity(),"Debes seleccionar un beneficiario para poder pausar este registro.",R.drawable.linear_alert_w);



                }else{
                    Pausar("N/A");


                }

            }
        });

        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If neither fine nor coarse location is granted, the handler returns without
                    // asking. The early return also skips the map(A, L) call below.
                    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


                        return;
                    }

                    ObtenerCoord("1");
                    // GPS updates arrive at most every 2000 ms and only after 10 m of movement.
                    // locationListenerGPS receives them.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();

                } catch (Exception ex) {

                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }


                // Runs after the try/catch, so map(A, L) is called even when getting coordinates
                // threw and the alert was shown.
                map(A, L);
            }
        });

        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");

                } catch (Exception ex) {

                    alerta.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }


                // As with the GPS button, map(A, L) is called even after a failure.
                map(A, L);
            }

        });

        btnBbenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty search is refused. The AllCaps filter has already made the text
                // uppercase.
                if(txtBbenef.getText().toString().equals("")){

                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO",R.drawable.linear_alert_w);

                }else{
                    // folio takes the raw search text before any match is known. Picking a row in
                    // cmbBeneficiarios later replaces it with the row's prefix.
                    folio = txtBbenef.getText().toString();


                    limpiar();
                    SpinnerAdapter Adaptador;


                    Adaptador = Sp.ObtenerBenefPevs(getActivity(),txtBbenef.getText().toString());


                    // A count of one or less is treated as no result, and cmbBeneficiarios keeps
                    // its current adapter. With more rows, the new adapter replaces it and the
                    // user must pick one.
                    if (Adaptador.getCount() <= 1) {
                        alerta.alertas(getActivity(),"No se encontró ningún beneficiario",R.drawable.linear_alert_w);


                    }else{
                        alerta.alertas(getActivity(),"selecciona a un beneficiario de la lista",R.drawable.linear_alert_w);

                        cmbBeneficiarios.setAdapter(Adaptador);
                    }


                }



            }
        });
        btnBloque1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_1();


                // Shown after bloque_1() returns, whatever it decided, so pausing is possible from
                // the first block on.
                fabGuardaTemp.setVisibility(View.VISIBLE);

            }
        });
        btnBloque2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_2();

            }
        });
       btnBloque3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_3();

            }
        });

        btnBloque4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_4();

            }
        });

        btnBloque4_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_4a();

            }
        });

        btnBcurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The LengthFilter(18) on txtCurp blocks longer input, so this alert fires only
                // for shorter text.
                if(txtCurp.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    Vcurp();


                }


            }
        });

        btnBcurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // txtCURP also has LengthFilter(18), so only text shorter than 18 reaches this
                // alert.
                if(txtCURP.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    VcurpS();


                }




            }
        });

        btnBcurpR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // txtCURPR also has LengthFilter(18), so only text shorter than 18 reaches this
                // alert.
                if(txtCURPR.getText().length() !=18){
                    alerta.alertas(getActivity(),"La curp debe contener 18 caracteres",R.drawable.linear_alert_w);

                }else{
                    VcurpC();


                }


            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloque_5();


            }
        });
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salir();
            }
        });

        rgG1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes hides the follow-up group and marks it "-". No shows it and sets b1_1_1 to
                // "" until it is answered.
                if(checkedId == R.id.rdG1_1_s){
                    b1_1="1";
                    rgG1_1_1.setVisibility(View.GONE);
                    // clearCheck() fires rgG1_1_1's listener with -1, which matches neither of its
                    // branches. The "-" assigned next is the value that stays.
                    rgG1_1_1.clearCheck();
                    b1_1_1="-";
                }
                else if(checkedId == R.id.rdG1_1_n){
                    b1_1="2";
                    b1_1_1="";
                    rgG1_1_1.setVisibility(View.VISIBLE);
                }


            }
        });

        rgG1_1_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG1_1_1_a){
                    b1_1_1="1";
                }
                else if(checkedId == R.id.rdG1_1_1_b){
                    b1_1_1="2";
                }



            }
        });

        rgG2_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_1_s){
                    b2_1="1";
                }
                else if(checkedId == R.id.rdG2_1_n){
                    b2_1="2";
                }

            }
        });

        rgG2_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_2_s){
                    b2_2="1";
                }
                else if(checkedId == R.id.rdG2_2_n){
                    b2_2="2";
                }

            }
        });

        rgG2_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_3_s){
                    b2_3="1";
                }
                else if(checkedId == R.id.rdG2_3_n){
                    b2_3="2";
                }

            }
        });

        rgG2_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_4_s){
                    b2_4="1";
                }
                else if(checkedId == R.id.rdG2_4_n){
                    b2_4="2";
                }

            }
        });

        rgG2_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_5_s){
                    b2_5="1";
                }
                else if(checkedId == R.id.rdG2_5_n){
                    b2_5="2";
                }

            }
        });

        rgG2_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_6_s){
                    b2_6="1";
                }
                else if(checkedId == R.id.rdG2_6_n){
                    b2_6="2";
                }

            }
        });
        rgG2_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG2_7_s){
                    b2_7="1";
                }
                else if(checkedId == R.id.rdG2_7_n){
                    b2_7="2";
                }

            }
        });



        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_1_s){
                    b3_1="1";
                }
                else if(checkedId == R.id.rdG3_1_n){
                    b3_1="2";
                }

            }
        });

        rgG3_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(checkedId == R.id.rdG3_5_s){
                    b3_5="1";
                    // bloque_3_rn receives the same code just stored in b3_5.
                    bloque_3_rn("1");
                }
                else if(checkedId == R.id.rdG3_5_n){
                    b3_5="2";
                    bloque_3_rn("2");
                }

            }
        });

        rgG3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_1_s){
                    b3_1="1";
                }
                else if(checkedId == R.id.rdG3_1_n){
                    b3_1="2";
                }

            }
        });


        rgG3_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_2_s){
                    b3_2="1";
                }
                else if(checkedId == R.id.rdG3_2_n){
                    b3_2="2";
                }

            }
        });

        rgG3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_3_s){
                    b3_3="1";
                }
                else if(checkedId == R.id.rdG3_3_n){
                    b3_3="2";
                }

            }
        });

        rgG3_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG3_4_s){
                    b3_4="1";
                }
                else if(checkedId == R.id.rdG3_4_n){
                    b3_4="2";
                }

            }
        });

        rgG4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The socioeconomic part of block 4 is cleared on every change before the new
                // answer is stored, except while flag_pausa is "1".
                if(!flag_pausa.equals("1")){
                    limpiar_b4("socioeconomico");

                }


                // Yes shows lnCondicionS and no hides it. Values already typed inside it are not
                // cleared by the hiding itself.
                if(checkedId == R.id.rdG4_1_s){
                    b4_1="1";
                    lnCondicionS.setVisibility(View.VISIBLE);

                }
                else if(checkedId == R.id.rdG4_1_n){
                    b4_1="2";
                    lnCondicionS.setVisibility(View.GONE);
                }


            }
        });


        rgG4_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The substitute's name fields are hidden on every change. Among these listeners,
                // only a yes in rgG4_17 shows them again.
                lnNombresS.setVisibility(View.GONE);
                // The substitute data and the "encuentra" part are cleared before the branch, so
                // switching between yes and no starts those parts empty.
                if(!flag_pausa.equals("1")){
                    limpiarSustituto("1");

                    limpiar_b4("encuentra");

                }

                // Yes shows the lnLocalizaS questions and no shows lnLocalizaN. Exactly one of the
                // two is visible after any answer here.
                if(checkedId == R.id.rdG4_14_s){
                    b4_14="1";
                    lnLocalizaS.setVisibility(View.VISIBLE);
                    lnLocalizaN.setVisibility(View.GONE);


                }
                else if(checkedId == R.id.rdG4_14_n){
                    b4_14="2";
                    Log.e("localiza","no");
                    lnLocalizaN.setVisibility(View.VISIBLE);
                    lnLocalizaS.setVisibility(View.GONE);

                }


            }
        });

        rgG4_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lnNombresS.setVisibility(View.GONE);

                // Clears the "condicion" part and the substitute data before the branch, except
                // during a pause restore.
                if(!flag_pausa.equals("1")){
                    limpiar_b4("condicion");
                    limpiarSustituto("1");

                }

                // lnLocalizaN is also toggled by rgG4_14. Whichever of the two listeners fired
                // last decides whether it shows.
                if(checkedId == R.id.rdG4_15_s){
                    b4_15="1";
                    lnCondicionB.setVisibility(View.GONE);
                    //NO LOCALIZA
                    lnLocalizaN.setVisibility(View.GONE);

                    // lnCb4 is shown here on yes. rgG4_17 also shows it on yes and hides it on no.
                    lnCb4.setVisibility(View.VISIBLE);


                }
                else if(checkedId == R.id.rdG4_15_n){
                    b4_15="2";
                    lnCondicionB.setVisibility(View.VISIBLE);
                    //NO LOCALIZA
                    lnLocalizaN.setVisibility(View.VISIBLE);

                    lnCb4.setVisibility(View.GONE);

                }


            }
        });


        rgG4_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the substitute's name fields and lnCb4. limpiarSustituto gets "1" here
                // and "2" on no.
                if(checkedId == R.id.rdG4_17_s){
                    b4_17="1";
                    lnNombresS.setVisibility(View.VISIBLE);

                    lnCb4.setVisibility(View.VISIBLE);


                    // Cleared after the fields are shown, so the substitute form opens empty
                    // unless a pause is being restored.
                    if(!flag_pausa.equals("1")){
                        limpiarSustituto("1");

                    }

                }
                else if(checkedId == R.id.rdG4_17_n){
                    b4_17="2";
                    lnNombresS .setVisibility(View.GONE);
                    lnCb4.setVisibility(View.GONE);
                    if(!flag_pausa.equals("1")){
                        limpiarSustituto("2");

                    }

                }


            }
        });

        rgG4_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG4_9_s){
                    b4_9="1";

                }
                else if(checkedId == R.id.rdG4_9_n){
                    b4_9="2";

                }


            }
        });


        rgG4_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG4_18_s){
                    b4_18="1";



                }
                else if(checkedId == R.id.rdG4_18_n){
                    b4_18="2";



                }


            }
        });


        rgG5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The INE preview image and its path are dropped before either branch. A photo
                // taken under the earlier answer is not kept, except during a pause restore.
                if(!flag_pausa.equals("1")) {

                    imgPIne.setImageURI(null);

                    ine_img="";
                }

                if(checkedId == R.id.rdG5_1_s){
                    b5_1="1";

                    // flagIne is reset on both answers. Yes shows lnIne with its data part hidden.
                    flagIne="";
                    lnIne.setVisibility(View.VISIBLE);
                    lnIneDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_1_n){
                    b5_1="2";

                    flagIne="";
                    lnIne.setVisibility(View.GONE);
                }


            }
        });

        rgG5_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Same as the INE group: the CURP preview and path are dropped on every change
                // outside a pause restore.
                if(!flag_pausa.equals("1")) {

                    imgPCurp.setImageURI(null);

                    curp_img="";
                }

                if(checkedId == R.id.rdG5_2_s){
                    b5_2="1";

                    // flagCurp is reset on both answers. Yes shows lnCurp with lnCurpDatos hidden.
                    flagCurp="";
                    lnCurp.setVisibility(View.VISIBLE);
                    lnCurpDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_2_n){
                    b5_2="2";
                    flagCurp="";
                    lnCurp.setVisibility(View.GONE);


                }


            }
        });

        rgG5_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Both answers show lnPropiedad and hide lnComprobante. Only the caption differs:
                // blank for yes, the signed-letter caption for no.
                if(checkedId == R.id.rdG5_3_s){

                    b5_3="1";
                    lblDocPropiedad.setText("");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_3_n){
                    b5_3="2";
                    lblDocPropiedad.setText("Formato firmado de la carta bajo protesta de decir verdad");
                    lnPropiedad.setVisibility(View.VISIBLE);
                    lnComprobante.setVisibility(View.GONE);


                }


            }
        });

        rgG5_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // clearCheck() on rgG5_4_1 runs that group's listener with -1. Its last branch
                // hides lnComprobante and resets flagComprobante, so the proof section starts
                // hidden until the sub-question is answered again. During a pause restore the
                // sub-answer is kept.
                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();
                    rgG5_4_1.clearCheck();

                }

                // Proof of address is hidden on every change. Among these listeners, only rgG5_4_1
                // shows it again.
                lnComprobante.setVisibility(View.GONE);



                if(checkedId == R.id.rdG5_4_s){
                    b5_4="1";
                    // b5_4_1 becomes "" (waiting for the sub-answer) only outside a pause restore,
                    // so a restored sub-answer survives.
                    if(!flag_pausa.equals("1")) {
                        b5_4_1 = "";

                    }
                    lnCoincideC.setVisibility(View.VISIBLE);
                }
                else if(checkedId == R.id.rdG5_4_n){
                    b5_4="2";
                    // No marks the sub-question not applicable and hides it.
                    b5_4_1 = "-";
                    lnCoincideC.setVisibility(View.GONE);


                }else{
                    // Reached with checkedId -1 when the group itself is cleared. The sub-question
                    // is treated as not applicable.
                    lnCoincideC.setVisibility(View.GONE);
                    b5_4_1 = "-";
                }


            }
        });


        rgG5_4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any change here shows the proof section first. The cleared case below hides it
                // again.
                lnComprobante.setVisibility(View.VISIBLE);

                if(!flag_pausa.equals("1")) {
                    limpiarComprobante();

                }





                // Yes sets flagComprobante to "" and keeps the address fields hidden. No sets
                // flagComprobante to "1" and shows the address form for entry.
                if(checkedId == R.id.rdG5_4_1_s){
                    b5_4_1="1";

                    flagComprobante="";
                    lnComprobanteDatos.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_4_1_n){
                    b5_4_1="2";
                    flagComprobante="1";


                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }else{
                    // Reached when the group is cleared (checkedId -1), e.g. by the clearCheck()
                    // in rgG5_4's listener.
                    flagComprobante="";
                    lnComprobante .setVisibility(View.GONE);


                    lnComprobanteDatos.setVisibility(View.VISIBLE);

                }


            }
        });


        rgG5_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Authorization photos are hidden on every change and come back only through a yes
                // in rgG5_5_1.
                lnAutorizacion.setVisibility(View.GONE);


                if(checkedId == R.id.rdG5_5_s){
                    b5_5="1";
                    // Yes makes the follow-up not applicable. No sets it to "" so it must be
                    // answered, except during a pause restore.
                    b5_5_1 = "-";
                    lnAutorizaconS.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_5_n){
                    b5_5="2";
                    if(!flag_pausa.equals("1")) {
                        b5_5_1 = "";
                    }

                    lnAutorizaconS.setVisibility(View.VISIBLE);



                }else{
                    // Reached with checkedId -1 when the group is cleared. The follow-up is hidden
                    // without changing b5_5_1.
                    lnAutorizaconS.setVisibility(View.GONE);


                }


            }
        });

        rgG5_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rdG5_6_s){
                    b5_6="1";
                }
                else if(checkedId == R.id.rdG5_6_n){
                    b5_6="2";
                }

            }
        });

        rgG5_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // INE and CURP data are cleared on every change outside a pause restore, before
                // lnCReg is shown or hidden.
                if(!flag_pausa.equals("1")) {
                    limpiarIne();
                    limpiarCurp();
                }



                // Yes hides the lnCReg search section and no shows it.
                if(checkedId == R.id.rdG5_7_s){
                     b5_7="1";
                      lnCReg.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.rdG5_7_n){
                    b5_7="2";
                    lnCReg.setVisibility(View.VISIBLE);
                }

            }
        });


        rgG5_5_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Hidden first and shown again only on yes, so a cleared group (checkedId -1)
                // leaves the photos hidden.
                lnAutorizacion.setVisibility(View.GONE);

                // Authorization photos are cleared on every change outside a pause restore.
                if(!flag_pausa.equals("1")) {
                    limpiarAutorizacion();
                }


                if(checkedId == R.id.rdG5_5_1_s){
                    b5_5_1="1";
                    lnAutorizacion.setVisibility(View.VISIBLE);
                }
                else if(checkedId == R.id.rdG5_5_1_n){
                    b5_5_1="2";
                    lnAutorizacion.setVisibility(View.GONE);
                }else{
                    lnAutorizacion.setVisibility(View.GONE);
                }


            }
        });

        imgb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fotoid tells the capture which image slot it fills. The numbers are: 1-4 block
                // photos; 5 INE; 6 CURP; 7-9 the block 2 extras; 10-12 block 3 extras; 13-15 block
                // 4 extras; 16-19 block 4_a; 20-23 Propiedad_1-4; 24 Comprobante; 25-29
                // Autorizacion_1-5; 30-31 Evidencia_curp and Evidencia_ine; 32-34 CurpS, IneS and
                // FormatoS.
                fotoid=1;

                // The file name is folio plus a per-slot suffix. While folio is still "", the name
                // is the bare suffix.
                tomarFoto(fotoid,folio+"_Evidencia_fotográfica_bloque_1");


            }
        });
        imgPb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fotoid is set before the check so it is already in place when ver_actual() runs.
                // An empty path means no photo yet, and the tap does nothing.
                fotoid=1;
                if(b1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=2;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2");


            }
        });
        imgb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=7;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_1");


            }
        });
        imgb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=8;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_2");


            }
        });
        imgb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=9;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_2_3");


            }
        });
        imgPb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=2;

                if(b2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=7;

                if(b2_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=8;

                if(b2_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=9;

                if(b2_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=3;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3");


            }
        });
        imgPb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=3;

                if(b3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });

        imgb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=10;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_1");


            }
        });
        imgPb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=10;

                if(b3_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=11;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_2");


            }
        });
        imgPb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=11;

                if(b3_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=12;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_3_3");


            }
        });
        imgPb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=12;

                if(b3_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4");


            }
        });

        imgPb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                if(b4_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=13;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_1");


            }
        });


        imgPb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=13;

                if(b4_1_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=14;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_2");


            }
        });





        imgPb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=14;

                if(b4_2_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });



        imgb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=15;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_3");


            }
        });


        imgPb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=13;

                if(b4_3_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });

        imgb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=4;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4");


            }
        });



        imgIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE");


            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                if(ine_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgCurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=32;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_CURP_sustituto");


            }
        });
        imgPCurpS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=32;

                if(curpS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgIneS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=33;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE_sustituto");


            }
        });
        imgPIneS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=33;

                if(curpS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });
        imgFormatoS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=34;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_formato_sustituto");


            }
        });
        imgPFormato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=34;

                if(formatoS_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });




        imgb4_a_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=16;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_1");


            }
        });

        imgPb4_a_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=16;

                if(b4_a_1_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });

        imgb4_a_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=17;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_2");


            }
        });

        imgPb4_a_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=17;

                if(b4_a_2_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        imgb4_a_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=18;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_3");


            }
        });


        imgPb4_a_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=18;

                if(b4_a_3_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgb4_a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=19;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_bloque_4_a_4");


            }
        });

        imgPb4_a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=19;

                if(b4_a_4_img.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // detect is set to "0" before the signature dialog opens. The dialog receives the
                // CURP currently shown in lblCurp_.
                detect="0";

                FirmaDialog(lblCurp_.getText().toString());

            }
        });


        imgIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_INE");


            }
        });
        imgPIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=5;

                if(ine_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=6;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_CURP");


            }
        });
        imgPCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=6;

                if(curp_img.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=20;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_1");


            }
        });


        imgPPropiedad_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=20;

                if(imgPropiedad_1_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=21;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_2");


            }
        });

        imgPPropiedad_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=21;

                if(imgPropiedad_2_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=22;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_3");


            }
        });


        imgPPropiedad_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=22;

                if(imgPropiedad_3_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgPropiedad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=23;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Propiedad_4");


            }
        });



        imgPPropiedad_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=23;

                if(imgPropiedad_4_.equals("")){


                }else {
                    ver_actual();
                }

            }
        });


        imgComprobante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=24;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Comprobante");


            }
        });

        imgPComprobante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=24;

                if(imgComprobante_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        imgAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=25;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_1");


            }
        });

        imgPAutorizacion_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=25;

                if(imgAutorizacion_1_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=26;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_2");


            }
        });


        imgPAutorizacion_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=26;

                if(imgAutorizacion_2_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=27;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_3");


            }
        });

        imgPAutorizacion_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=27;

                if(imgAutorizacion_3_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=28;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_4");


            }
        });

        imgPAutorizacion_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=28;

                if(imgAutorizacion_4_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=29;

                tomarFoto(fotoid,folio+"Evidencia_fotográfica_Autorizacion_5");


            }
        });

        imgPAutorizacion_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=29;

                if(imgAutorizacion_5_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        imgEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=30;

                tomarFoto(fotoid,folio+"imgEvidencia_curp");
                Log.e("folio",folio);


            }
        });

        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=30;

                if(_imgEvidencia_curp_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });


        imgEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=31;

                tomarFoto(fotoid,folio+"imgEvidencia_ine");


            }
        });

        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fotoid=31;

                if(_imgEvidencia_ine_.equals("")){

                }else {
                    ver_actual();
                }

            }
        });



        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any selection, including the "--Selecciona--" row, clears the form first.
                // Spinners report their initial selection once laid out, so this also runs once
                // before the user picks anything.
                limpiar();

                if(cmbBeneficiarios.getSelectedItem().toString() != "--Selecciona--"){

                    limpiar();

                    String[] Array;
                    String delimiter = "_";

                    // The row text is split on "_", and the part before the first "_" becomes
                    // folio. Example: a row "A_B_C" gives folio "A".
                    Array = cmbBeneficiarios.getSelectedItem().toString().split(delimiter);

                    folio=Array[0];

                    // existenPausado is asked twice, once for the log and once for the decision. A
                    // ParseException is caught with no alert, which leaves the form cleared and
                    // nothing loaded.
                    try {
                        Log.e("reg",Local.existenPausado(getActivity(),folio));
                        // "0" means no paused record for this folio, so the data is loaded fresh.
                        // Any other value opens PausadoDialog so the paused record can be offered
                        // instead.
                        if( Local.existenPausado(getActivity(),folio).equals("0")){
                            ObtenerDatos(folio);
                        }else{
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

        cmbG4_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Item id 0 takes the else branch. Any other id rebuilds the eight dependent
                // spinners from personas_cero_h5 with that id. Setting an adapter resets a
                // spinner's selection, so every change here discards what was picked in those
                // eight.
                if(cmbG4_10.getSelectedItemId() !=0){

                    rgG4_2.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_3.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_4.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_5.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    txtG4_7.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));

                    cmbG4_11.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_12.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));
                    cmbG4_13.setAdapter(Sp.personas_cero_h5(getActivity(), String.valueOf(cmbG4_10.getSelectedItemId())));

                }else{

                    // With id 0 the same eight spinners get personas_h5 with "0".
                    cmbG4_11.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_12.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    cmbG4_13.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    rgG4_2.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_3.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_4.setAdapter(Sp.personas_h5(getActivity(), "0"));
                    txtG4_5.setAdapter(Sp.personas_h5(getActivity(), "0"));

                    txtG4_7.setAdapter(Sp.personas_h5(getActivity(), "0"));

                }



                // validarPersonas runs after the adapters are replaced, so it sees the reset
                // selections. Any exception it throws is ignored.
                try {
                    validarPersonas();
                } catch (Exception ex) {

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

        // Adapters are attached after the listeners above. The selection each spinner reports once
        // laid out therefore reaches those listeners, including the cmbG4_10 rebuild.
        cmbG4_16.setAdapter(Sp.condicionRecibir(getActivity()));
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

        // setFilters replaces every filter already on the field, including any length limit set in
        // the layout. Each array therefore carries both the caps filter and the length filter.
        txtBbenef.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombreIne.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1Ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2Ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        // 18 characters, the exact length the CURP buttons require before searching.
        txtCurp.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        // 10 characters fits dd/MM/yyyy exactly, so the date watcher never sees more than a full
        // date.
        txtFechaNacimientoS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(10) });
        txtCURP.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        txtNombreCurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2CurpS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombreIneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido1IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtApellido2IneS.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtCalle.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        // Interior and exterior numbers are capped at 20 characters. Names, street, colonia and
        // reference allow 200.
        txtNumInt.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(20) });
        txtNumExt.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(20) });
        txtColonia.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtReferencia.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });


        txtCURPR.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(18) });
        txtNombre.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtPrimer_apellido.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtSegundo_apellido.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtNombre_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtPrimer_apellido_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });
        txtSegundo_apellido_ine.setFilters(new InputFilter[] {new InputFilter.AllCaps(),new InputFilter.LengthFilter(200) });

    }

}
