package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.R;
import java.text.DecimalFormat;

/**
 * Screen for loading a beneficiary's supervision record and filling its fields. It also listens
 * for date and time picks from the platform picker dialogs.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    /**
     * lnCampos holds the record fields and lnBusqueda the search controls. After a search, only a
     * full-length CURP swaps them.
     */
    LinearLayout lnCampos, lnBusqueda;

    /**
     * Shown while Buscar runs and dismissed at the end of onPostExecute, whether or not the record
     * loaded.
     */
    AlertDialog progressDialog;

    ImageView imgCis, imgPrevF_obra_preventiva, imgPrevF_demolicion_total_de_vivienda, imgPrevF_desmantelamiento, imgPrevF_estudios_y_dictamenes, imgPrevF_reforzamiento, imgPrevF_espacio_auxiliar, imgPrevF_suministro_y_acarreo, imgPrevF_accesibilidad, imgPrevF_sustentabilidad, imgPrevF_espacio_auxiliar_t, imgPrevF1In, imgPrevF1Av, imgPrevF1F, imgPrevF2In, imgPrevF2Av, imgPrevF2F, imgPrevF3In, imgPrevF4In, imgPrevF3Av, imgPrevF4Av, imgPrevF3F, imgPrevF4F, imgPrevF1I, imgPrevF2I, imgPrevF3I, imgPrevF4I;
    /**
     * Filled in Buscar from the search result, read by fixed position.
     */
    TextView lblOficMod, lblFechaFirma, lblFechaSes, lblComité, lblAcuerdo, lblStatTabVal, lblObsTabVal, lblStatusPI, lblAstnm, lblLoc, lblMn, lblEdo, lblDomicilio, lblCensoO, lblMbFam, lblCurp, lblNombre, lblFconavi, lblVert, lblModld, lblMontoTotal, lblCostCuv, lblCostVer, lblMontoInt, lblMontPs, lblMontOeo, lblMontSup, lblMontObra, lblMontEco, lblAmtRefor, lblAmtAcces, lblAmtSust, lblRPs, lblPs, lblROeo, lblOeo, lblIntvc, lblpctObras, lblEjFiscal;
    Button btnRedimension;
    Spinner cboQuincena, cboPotable, cboDrenaje, cboEnergia;
    /**
     * Formats every amount read from the search result. When the text does not parse as a number,
     * the amount labels fall back to "$0.00".
     */
    DecimalFormat formato;
    /**
     * Set from CalcularDias on the value at index 1 of the search result.
     */
    int Dias;
    String s_so = "";
    /**
     * An empty source value checks a group's N button and any other text its S button. The CambEst
     * and CumpLib groups instead check S only for the exact text "1".
     */
    RadioGroup rgCambEst, rgCambEstI, rgCumpLib, rgCumpLibI, rgCond, rgAplico_obra_preventiva, rgEjecuto_obra_preventiva, rgAplico_demolicion_total_de_vivienda, rgEjecuto_demolicion_total_de_vivienda, rgAplico_desmantelamiento, rgEjecuto_desmantelamiento, rgAplico_estudios_y_dictamenes, rgEjecuto_estudios_y_dictamenes, rgAplico_reforzamiento, rgEjecuto_reforzamiento, rgAplico_espacio_auxiliar, rgEjecuto_espacio_auxiliar, rgAplico_suministro_y_acarreo, rgEjecuto_suministro_y_acarreo, rgAplico_accesibilidad, rgEjecuto_accesibilidad, rgAplico_sustentabilidad, rgAplico_espacio_auxiliar_t, rgEjecuto_espacio_auxiliar_t;

    /**
     * Filled before Buscar finishes and shown in onPostExecute. 1–6 and 9–14 go to the F1–F4
     * In/Av/F previews, and 7, 8, 15 and 16 to the F1I–F4I previews. 17 goes to imgCis and 18–27
     * to the per-concept previews.
     */
    Bitmap
            Imagen1, Imagen2, Imagen3, Imagen4, Imagen5, Imagen6, Imagen7, Imagen8,
            Imagen9, Imagen10, Imagen11, Imagen12, Imagen13, Imagen14, Imagen15, Imagen16,
            Imagen17, Imagen18, Imagen19, Imagen20, Imagen21, Imagen22, Imagen23, Imagen24,
            Imagen25, Imagen26, Imagen27;


    /**
     * Background search whose result arrives in itemsBusqueda as a list read by fixed position.
     * The index of every field here must match the order in which that list is built.
     */
    private class Buscar extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            //Termina el proceso de Busqueda
            try {
                // A null list means no record, so the views keep what they showed before.
                if (itemsBusqueda != null) {
                    //Asignar Datos
                    map(A, L);
                    // These assignments have no per-field try. The list must hold at least 123
                    // entries, since index 122 is read here, or the first missing index ends all
                    // filling and leaves the form partly empty.
                    lblStatusPI.setText(itemsBusqueda.get(103));
                    statusPi_(itemsBusqueda.get(103));
                    lblEjFiscal.setText(itemsBusqueda.get(99));
                    ejercicio_fiscal = itemsBusqueda.get(99);
                    lblVert.setText(itemsBusqueda.get(0));
                    lblpctObras.setText(itemsBusqueda.get(120));
                    lblIntvc.setText(itemsBusqueda.get(1));
                    // An exception from CalcularDias also stops all the filling below.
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
                    // These overwrite lblVert, lblModld and lblLoc set above, so indexes 94, 95
                    // and 96 are what stays on screen.
                    lblVert.setText(itemsBusqueda.get(94));
                    lblModld.setText(itemsBusqueda.get(95));
                    lblLoc.setText(itemsBusqueda.get(96));
                    // lblStatTabVal and lblObsTabVal are set again from indexes 33 and 34 further
                    // down. Those later values win whenever they can be read.
                    lblStatTabVal.setText(itemsBusqueda.get(97));
                    lblObsTabVal.setText(itemsBusqueda.get(98));

                    // Each amount has its own try, so a non-numeric or missing value only resets
                    // that label to "$0.00". Example: "1500" is formatted by formato, while "" or
                    // "N/A" makes Float.valueOf throw and shows "$0.00".
                    try {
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
                    // Text fields with an empty catch keep whatever they showed before when the
                    // index cannot be read.
                    try {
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
                        // Index 23 feeds lblMontObra, txtMonto, txtAmtProg and txtAmtProgI, so all
                        // four show the same amount.
                        txtMonto.setText(formato.format(Float.valueOf(itemsBusqueda.get(23))));
                    } catch (Exception e) {
                        txtMonto.setText("$0.00");
                    }
                    try {
                        txtProcnt.setText(itemsBusqueda.get(37));
                    } catch (Exception e) {
                    }
                    // An empty value checks N, and any other text, including "0", checks S. A null
                    // value throws and leaves the group as it was.
                    try {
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
                        // Indexes 132–180 come in runs of four per concept: aplicó flag, its
                        // observation, ejecutó flag, its observation. For example, 132–135 belong
                        // to obra preventiva and the next concept starts five further on, at 137.
                        if (itemsBusqueda.get(132).equals("")) {
                            rgAplico_obra_preventiva.check(R.id.rdAplico_obra_preventivaN);
                        } else {
                            rgAplico_obra_preventiva.check(R.id.rdAplico_obra_preventivaS);
                        }
                    } catch (Exception e) {
                    }
                    // These catches blank the observation text instead of keeping the earlier one.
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
                    // One try covers all four previews, so a failure on one skips those after it
                    // in the group.
                    try {
                        imgPrevF_obra_preventiva.setImageBitmap(Imagen18);
                        imgPrevF_demolicion_total_de_vivienda.setImageBitmap(Imagen19);
                        imgPrevF_desmantelamiento.setImageBitmap(Imagen20);
                        imgPrevF_estudios_y_dictamenes.setImageBitmap(Imagen21);
                    } catch (Exception e) {
                    }
                    try {
                        // A report number of "0" is shown as "1". Any other value, for example
                        // "3", is shown as given.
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

                        // The adapter is built from the number at index 44. A non-numeric value
                        // leaves the current adapter in place.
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
                        // An unreadable executed amount leaves the field empty, unlike the
                        // programmed amount below, which falls back to "$0.00".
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
                        // Only the exact text "1" checks S here. "", "0" or "true" all check N.
                        if (itemsBusqueda.get(50).equals("1")) {
                            rgCambEst.check(R.id.rdCambEstS);
                        } else {
                            rgCambEst.check(R.id.rdCambEstN);
                        }
                    } catch (Exception e) {
                    }
                    try {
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
                        // Same grouping as the first previews: a failure on one skips the rest of
                        // these three.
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
                        // Index 19 is also shown in lblMontoInt above.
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
                        // The number is used as the spinner position, so the source value must
                        // follow the order of the spinner's entries. A non-numeric value keeps the
                        // current selection.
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


                    // Each of these previews has its own try, so a failure on one does not stop
                    // the others.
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
                        // Same rule as txtNrep: "0" is shown as "1".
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
                        // This replaces the adapter set from index 44 when index 76 parses. If it
                        // does not parse, the adapter from index 44 stays.
                        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(itemsBusqueda.get(76))));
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

                    // Missing entries become "" so the color check below still runs. A null entry
                    // passes these catches and makes that check throw, which ends the filling
                    // through the outer catch.
                    try {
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

                    // The tab gets colorPrimary only when none of the four values is "0", and a
                    // single "0" turns it colorAccent. An empty value counts as not "0".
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

                    // Photo name fields fall back to "", so an unreadable entry clears the earlier
                    // text.
                    try {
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
            // Runs after every outcome of the try above, so the dialog is dismissed even when
            // filling stopped early.
            desabilitar();
            progressDialog.dismiss();
            // The list is emptied once its values are on screen, leaving the views as the only
            // copy.
            if (itemsBusqueda != null) {
                itemsBusqueda.clear();
            }
            // TextView.length() counts the shown characters, and a full CURP has 18. A shorter
            // one, including an empty label when nothing loaded, shows the alert and the resize
            // button and keeps the fields hidden. Only a full-length CURP reveals lnCampos and
            // hides the search.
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
