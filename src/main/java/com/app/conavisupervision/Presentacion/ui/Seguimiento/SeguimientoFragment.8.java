package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsSpinner;

/**
 * Follow-up screen with an advance, an incident and a completion section. Each section is locked
 * once its fields hold saved data. The date and time picker callbacks land here.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{
    /**
     * Each flag is set by the matching desh method: true when that section's report date is
     * filled, false when it is empty.
     */
    boolean TieneAvance, TieneTermino,TieneIncidencia;
    TextView lblEjFiscal,lblIntvc,lblModld,lblFconavi,lblCurp,lblMbFam,
            lblCensoO,lblDomicilio,lblEdo,lblMn,lblLoc,lblAstnm,lblCostCuv,lblCostVer,
            lblAmtRefor,lblAmtAcces,lblAmtSust,
            lblComité,lblAcuerdo,lblFechaSes,lblFechaFirma;
    RadioGroup rgAplico_reforzamiento,rgEjecuto_reforzamiento,
            rgAplico_espacio_auxiliar,rgEjecuto_espacio_auxiliar,rgAplico_suministro_y_acarreo,rgEjecuto_suministro_y_acarreo,
            rgCambEst,rgCumpLib,rgCambEstI,rgCumpLibI;
    EditText txtNrep,txtNrepI,txtFaTermino,txtFrepFin,txtFdObra,txtMontoFn,txtFreporteI,txtObsGralI,
            txtAvEstI,txtAvRealI,txtDesfaceI,txtAmtProgI,txtAmtEjrcI,txtObsEstI,txtObsCumpI,txtFreporte,txtObsGral,txtAvEst,txtAvReal,
            txtDesface,txtAmtEjrc,txtAmtProg,txtObsEst,txtObsCump,txtFoto1Av,txtFoto2Av,txtFoto3Av,
            txtFoto4Av,txtFoto1I,txtFoto2I,txtFoto3I,txtFoto4I,
            txtOejecuto_suministro_y_acarreo,
            txtOejecuto_espacio_auxiliar,txtOAplico_reforzamiento,
            txtOejecuto_reforzamiento,txtOAplico_espacio_auxiliar,txtOAplico_suministro_y_acarreo;
    Spinner cboQuincena, cboQuincenaI, cboPotable,cboDrenaje,cboEnergia;
    ImageView imgFaTermino,imgFrepFin,imgFdObr,imgFreporteI,imgPrevF1I,imgPrevF2I,imgPrevF3I,imgPrevF4I,
            imgFreporte,imgPrevF1Av,imgPrevF2Av,imgPrevF3Av,imgPrevF4Av,imgPrevF1In,imgPrevF2In,imgPrevF3In,imgPrevF4In,
            imgPrevF1F,imgPrevF2F,imgPrevF3F,imgPrevF4F, imgPrevF_obra_preventiva,imgPrevF_demolicion_total_de_vivienda,
            imgPrevF_desmantelamiento,imgPrevF_estudios_y_dictamenes,imgPrevF_reforzamiento,imgPrevF_espacio_auxiliar,imgPrevF_suministro_y_acarreo;
    Button btnGuardarAv,btnGuardarIc,btnNuevoIc,btnNuevoAv,btnGuardarFn,btnGuardarIn;
    CsSpinner catalogos;
    Bitmap Imagen1,Imagen2,Imagen3,Imagen4,Imagen5,Imagen6,Imagen7,Imagen8,Imagen9,Imagen10,Imagen11,
            Imagen12,Imagen13,Imagen14,Imagen15,Imagen16;
    /**
     * The Ultimo values start as "0" but limpiar resets them to "". Anything that parses them must
     * accept an empty string.
     */
    String UltimaActualizacion,vQuincena,vQuincenaO,UltimoAvanceReal="0",UltimoAvanceEstimado="0",UltimoMonto="0",fechaActual;
    /**
     * An advance with a report date counts as already saved. It is locked, and its figures are
     * kept as the latest values. With no date, the date is prefilled with fechaActual and saving
     * is allowed.
     */
    public void deshAvance(){

        // UltimoMonto has "$" and "," removed so it can be parsed as a number, e.g. "$1,250.50"
        // becomes "1250.50".
        if(txtFreporte.getText().toString().equals("")){imgFreporte.setEnabled(true);TieneAvance=false;txtFreporte.setText(fechaActual);btnGuardarAv.setVisibility(View.VISIBLE);}else{imgFreporte.setEnabled(false);TieneAvance=true;btnGuardarAv.setVisibility(View.GONE);UltimaActualizacion=txtFreporte.getText().toString();UltimoAvanceReal=txtAvReal.getText().toString();UltimoAvanceEstimado=txtAvEst.getText().toString();UltimoMonto=txtAmtEjrc.getText().toString().replace("$","").replace(",","");};
        // Each field stays editable only while it is empty, so stored values cannot be
        // overwritten.
        if(txtObsGral.getText().toString().equals("")){txtObsGral.setEnabled(true);}else{txtObsGral.setEnabled(false);};
        if(txtAvEst.getText().toString().equals("")){txtAvEst.setEnabled(true);}else{txtAvEst.setEnabled(false);};
        if(txtAvReal.getText().toString().equals("")){txtAvReal.setEnabled(true);}else{txtAvReal.setEnabled(false);};
        if(txtAmtEjrc.getText().toString().equals("")){txtAmtEjrc.setEnabled(true);}else{txtAmtEjrc.setEnabled(false);};
        if(txtAmtProg.getText().toString().equals("")){txtAmtProg.setEnabled(true);}else{txtAmtProg.setEnabled(false);};

        // These stay disabled whether or not an advance exists.
        rgCambEst.setEnabled(false);
        rgCumpLib.setEnabled(false);
        cboQuincena.setEnabled(false);
    }
    /**
     * Locks the completion section field by field. Only the completion date decides TieneTermino
     * and the save button.
     */
    public void deshFin(){
        if(txtFaTermino.getText().toString().equals("")){imgFaTermino.setEnabled(true);TieneTermino=false;btnGuardarFn.setVisibility(View.VISIBLE);}else{imgFaTermino.setEnabled(false);TieneTermino=true;btnGuardarFn.setVisibility(View.GONE);};
        if(txtFrepFin.getText().toString().equals("")){imgFrepFin.setEnabled(true);}else{imgFrepFin.setEnabled(false);};
        if(txtFdObra.getText().toString().equals("")){imgFdObr.setEnabled(true);}else{imgFdObr.setEnabled(false);};
        if(txtMontoFn.getText().toString().equals("")){txtMontoFn.setEnabled(true);}else{txtMontoFn.setEnabled(false);};
        // "--SELECCIONA--" marks an unset choice. Each spinner needs an adapter with at least one
        // item, because getSelectedItem returns null otherwise and toString would throw.
        if(cboPotable.getSelectedItem().toString().equals("--SELECCIONA--")){cboPotable.setEnabled(true);}else{cboPotable.setEnabled(false);};
        if(cboDrenaje.getSelectedItem().toString().equals("--SELECCIONA--")){cboDrenaje.setEnabled(true);}else{cboDrenaje.setEnabled(false);};
        if(cboEnergia.getSelectedItem().toString().equals("--SELECCIONA--")){cboEnergia.setEnabled(true);}else{cboEnergia.setEnabled(false);};
    }
    /**
     * Same rule as deshAvance, except that no latest values are recorded for incidents.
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
     * Order matters: an exception from deshInicio or deshAvance propagates and skips the later
     * steps.
     */
    public void desabilitar(){
        deshInicio();
        deshAvance();
        // errors in the incident section are ignored so the final section is still processed
        try{deshIncidencia();}catch(Exception e){};
        deshFin();
    }
    /**
     * Prepares a blank advance numbered one above the current report number, with its date
     * prefilled with fechaActual.
     */
    public void limpiarAv(){

        // txtNrep must hold an integer, e.g. "3" becomes "4". After limpiar it is "", so parseInt
        // throws NumberFormatException unless the field is filled again first.
        Integer RA= Integer.parseInt(txtNrep.getText().toString());
        txtNrep.setText(""+(RA+1));
        txtFreporte.setText(fechaActual);
        txtObsGral.setText("");
        txtAvEst.setText("");
        txtAvReal.setText("");
        txtDesface.setText("");
        txtAmtEjrc.setText("");
        // QuincenaA must return a numeric string, or parseInt throws.
        vQuincena= catalogos.QuincenaA(SeguimientoFragment.this.getActivity());
        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(vQuincena)));
        txtObsEst.setText("");
        rgCambEst.clearCheck();
        txtObsCump.setText("");
        rgCumpLib.clearCheck();
        // Resource id 0 removes the preview image.
        imgPrevF1Av.setImageResource(0);
        imgPrevF2Av.setImageResource(0);
        imgPrevF3Av.setImageResource(0);
        imgPrevF4Av.setImageResource(0);
        // These re-enable fields that deshAvance may have locked. txtAmtProg is not re-enabled
        // here.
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

        // Swapping the buttons makes only the save action available for the new entry.
        btnNuevoAv.setVisibility(View.GONE);
        btnGuardarAv.setVisibility(View.VISIBLE);
    }
    /**
     * Prepares a blank incident numbered one above the current one. Unlike limpiarAv, the date is
     * left empty and its picker enabled so a date must be chosen.
     */
    public void limpiariC(){
        // txtNrepI must hold an integer, or parseInt throws NumberFormatException.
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
     * Clears every section before another record is shown. All save buttons end up hidden until
     * the desh methods show them again for empty sections.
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
        // Dropping the references lets the captured photos be garbage-collected. They also cannot
        // be carried over to the next record.
        Imagen1=null;Imagen2=null;Imagen3=null;Imagen4=null;
        Imagen5=null;Imagen6=null;Imagen7=null;Imagen8=null;
        Imagen9=null;Imagen10=null;Imagen11=null;Imagen12=null;
        Imagen13=null;Imagen14=null;Imagen15=null;Imagen16=null;
        txtNrep.setText("");
        txtFaTermino.setText("");
        txtFrepFin.setText("");
        txtFdObra.setText("");
        txtMontoFn.setText("");
        // Index 0 is selected, so deshFin treats these spinners as unset only if the first item is
        // "--SELECCIONA--".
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
        btnGuardarIn.setVisibility(View.GONE);
        btnGuardarAv.setVisibility(View.GONE);
        btnGuardarFn.setVisibility(View.GONE);
        // Set to "" rather than the initial "0". deshAvance refills them only when a saved advance
        // is loaded.
        UltimoAvanceEstimado="";
        UltimoAvanceReal="";
        UltimoMonto="";
    }
}
