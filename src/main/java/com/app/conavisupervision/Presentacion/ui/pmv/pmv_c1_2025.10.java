package com.app.conavisupervision.Presentacion.ui.pmv;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;
import java.text.ParseException;

/**
 * A fragment holding a survey form split into blocks. validaCampos checks one block before the
 * next is shown. Spinners use "0" for no selection, radio groups use "" for no answer, and images
 * use "" for no capture.
 */
public class pmv_c1_2025 extends Fragment {
    /**
     * Question titles: each alert quotes the getText() of the title belonging to the missing
     * answer.
     */
    TextView tit_rgProblemaDiscapacidadI,tit_rgAutorizacionPropietario,tit_cmbMatTecho,tit_txtCURP,tit_cmbEdadI,tit_cmbId_generoI,tit_rgDependienteI,tit_rgJefeHogarI,tit_rgIndigenaI,tit_rgMadreSolteraI,tit_rgDerechohabienteI,tit_cmbDerechohabienteI,
            tit_rgContribuyeIngresoI,tit_cmbActividadEconomicaI,tit_txtActividadEconomicaI,tit_cmbParentescoI,tit_rgTieneDiscapacidadI,tit_cmbCausaDificultadI,
            tit_rgDegenerativaI,tit_cmbDegenerativaI,tit_cmbGradoEstudiosI,tit_cmbEstadoVivíanI,tit_cmbOEstadoVivíanI,tit_rgEsMigranteI,tit_rgTipoMigracionI,tit_cmbTipoIngresosI,
            tit_cmbCausaDificultad,tit_cmbActividadEconomica,tit_rgContribuyeIngreso,    tit_rgProblemaDiscapacidad,    tit_cmbId_genero,    tit_cmbTipoId,tit_txtActividadEconomica,
            tit_rgJefeHogar,tit_rgIndigena,tit_rgMadreSoltera,tit_rgDerechohabiente, tit_cmbDerechohabiente, tit_rgDegenerativa,tit_cmbDegenerativa,    tit_cmbGradoEstudios,tit_cmbEstadoVivían,tit_cmbOEstadoVivían,tit_rgEsMigrante,tit_rgTipoMigracion,tit_cmbDormitorio,tit_cmbCocina,tit_cmbComedor,tit_cmbSala,tit_cmbSalaComedor,tit_cmbBaño,
            tit_cmbMatPiso,tit_cmbMatMuros,tit_rgElectrica,tit_rgDenaje,tit_rgPotable,tit_cmbFrecPotable,tit_cmbCombCocinar,tit_cmbCombAgua,    tit_cmbTratBasura,    tit_rgTieneDiscapacidad, tit_rgEsPropietario;
    TextView tit_cmbClave_estado,tit_cmbClave_municipio, tit_cmbClave_localidad,    tit_txtCalle, tit_txtColonia,  tit_txtCombAgua,  tit_rgViviendaAeconomica;
    TextView tit_cmbIngresoMensualI,tit_cmbIntegrantesContribuyen,tit_cmbIngresoMensualF,tit_rgAyudaTrabajos,tit_cmbComprobantePropiedad, tit_rgApoyoOrganismo,tit_cmbTipoApoyo,tit_txtAnioApoyo
            ,tit_cmbTipoAdquisicion,  tit_cmbCuentaAhorros,tit_cmbTarjetasDebito,tit_cmbUsaDebitoMes;
    TextView tit_cmbTarjetasCredito, tit_cmbUsaCreditoMes,tit_cmbPrestado,tit_cmbTipoPropiedad,tit_Riezgos,tit_cmbViviendaAprecia,tit_cmbLlamadoVivienda;
    TextView tit_cmbPersonasAportanFueraI, tit_cmbCPersonasAportanFueraI, tit_cmbGradoConsolidacion, tit_rgPersonasAportanFueraI;
    /**
     * Block containers. visibilidad is called with 0 for the block being left and 1 for the one
     * being entered.
     */
    LinearLayout lnB1,lnB2,lnBA,lnB4,lnB5,lnB6,lnB7,lnFin;
    CheckBox chkAutopistas,chkCarreteras,chkVias,chkTorres,  chkDuctos,chkCauces,chkDerrumbes,chkPendientes,chkHundimientos0, chkNinguno0;
    Spinner cmbIntegrantesCapturados;


    TextView tit_cmbTipoIngresos;
    /**
     * Validates one form block named by blooq. The first unanswered question raises a warning that
     * quotes that question's title, and the method returns false with nothing moved. When every
     * check passes, it hides the current container, shows the next one, scrolls, and returns true.
     * The order runs A, 1, 2, then 3 or 4, 5, 6, 7, and ends at lnFin. Blocks A and 2 can jump
     * straight to lnFin. A blooq value with no case does nothing and still returns true.
     */
    public boolean validaCampos(String blooq) throws ParseException {
         // The checks below only read the underscore fields, so these are refreshed for this block
         // before the switch runs.
         AsignarText(blooq);
        switch (blooq){
            case "Integrantes":
                if(_txtNombreI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNombreI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEdadI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbEdadI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbId_generoI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbId_generoI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDependienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDependienteI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgJefeHogarI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgJefeHogarI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgIndigenaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgIndigenaI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgMadreSolteraI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgMadreSolteraI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDerechohabienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}
                // Entitlement "1" requires the institution spinner and "2" requires the free text.
                // Any other answer requires neither.
                if(_rgDerechohabienteI.equals("1")){if(_cmbDerechohabienteI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}}
                else if(_rgDerechohabienteI.equals("2")){if(_txtDerechohabienteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtDerechohabienteI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgContribuyeIngresoI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgContribuyeIngresoI.getText(), R.drawable.linear_alert_w); return false;}
                Log.e("_cmbActividadEconomicaI",_cmbActividadEconomicaI);
                if(_cmbActividadEconomicaI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbActividadEconomicaI.getText(), R.drawable.linear_alert_w); return false;}
                // Activity code "7" also requires the free-text activity.
                if(_cmbActividadEconomicaI.equals("7")){if(_txtActividadEconomicaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtActividadEconomicaI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbParentescoI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbParentescoI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgTieneDiscapacidadI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTieneDiscapacidadI.getText(), R.drawable.linear_alert_w); return false;}
                // Only a "1" on disability makes the problem and cause questions mandatory.
                if(_rgTieneDiscapacidadI.equals("1")){
                    if(_rgProblemaDiscapacidadI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgProblemaDiscapacidadI.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbCausaDificultadI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCausaDificultadI.getText(), R.drawable.linear_alert_w); return false;}
                }
                if(_rgDegenerativaI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDegenerativaI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDegenerativaI.equals("1")){if(_cmbDegenerativaI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbDegenerativaI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbGradoEstudiosI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbGradoEstudiosI.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbEstadoVivíanI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbEstadoVivíanI.getText(), R.drawable.linear_alert_w); return false;}
                // Code "33" needs the second state spinner. Every other state code skips it.
                if(_cmbEstadoVivíanI.equals("33")){if(_cmbOEstadoVivíanI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbOEstadoVivíanI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_rgEsMigranteI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgEsMigranteI.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgEsMigranteI.equals("1")){if(_rgTipoMigracionI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgTipoMigracionI.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbTipoIngresosI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoIngresosI.getText(), R.drawable.linear_alert_w); return false;}
                // Income type "5" also requires the free-text income type.
                if(_cmbTipoIngresosI.equals("5")){if(_txtTipoIngresosI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoIngresosI.getText(), R.drawable.linear_alert_w); return false;}}
                break;
            case "1":
                // These are length checks only, with no content check. Any 18 characters pass, and
                // 17 or 19 fail.
                if(_txtCURP.length()!=18){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCURP.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtNombre.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtNombre.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbId_genero.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbId_genero.getText(), R.drawable.linear_alert_w); return false;}
                // The birth date must be exactly 10 characters long.
                if(_txtFecha_nacimiento.length()!=10){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtFecha_nacimiento.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTipoId.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoId.getText(), R.drawable.linear_alert_w); return false;}
                if(_imgb1_1.equals("")){CsAlertas.alertas(getContext(),"Capture el anverso de la CURP", R.drawable.linear_alert_w); return false;}
                if(_imgb1_3.equals("")){CsAlertas.alertas(getContext(),"Capture el anverso de la INE", R.drawable.linear_alert_w); return false;}
                if(_imgb1_4.equals("")){CsAlertas.alertas(getContext(),"Capture el reverso de la INE", R.drawable.linear_alert_w); return false;}
                // The ID needs at least 9 characters, with no upper limit.
                if(_txtId.length() < 9){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtId.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbActividadEconomica.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbActividadEconomica.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbActividadEconomica.equals("7")){if(_txtActividadEconomica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtActividadEconomica.getText(), R.drawable.linear_alert_w); return false;}}
                // Both phone numbers must be exactly 10 characters, so the alternate number is
                // mandatory too.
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
                    // For the applicant, unlike a member, a disability answer of "1" also requires
                    // the free-text difficulty.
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
                // Each successful pass through block 1 appends one more entry to integrantes, and
                // nothing here looks for an existing one. The parts are joined with single spaces,
                // so an empty second surname leaves a trailing space.
                integrantes.add(_txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido);
                // The adapter is rebuilt from the whole list so the spinner shows every member
                // captured so far.
                ArrayAdapter lts_integrantes =new ArrayAdapter(getActivity(),R.layout.simple_list_item,integrantes);
                cmbIntegrantesCapturados.setAdapter(lts_integrantes);
                visibilidad(0,lnB1);
                visibilidad(1,lnB2);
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
                // The postal code must be exactly 5 characters.
                if(_txtCp.length()!=5){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCp.getText(), R.drawable.linear_alert_w); return false;}
                if(_txtReferencia.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtReferencia.getText(), R.drawable.linear_alert_w); return false;}
                if(_imgb2_1.equals("")){CsAlertas.alertas(getContext(),"Capture el comprobante de comicilio ", R.drawable.linear_alert_w); return false;}

                if(_cmbTipoPropiedad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w); return false;}
                // Property type "3" skips every ownership question. It only needs the house photo
                // and the signature, then ends the capture with a save. The break inside the if
                // leaves the whole case.
                if(_cmbTipoPropiedad.equals("3")){
                    if(_imgb2_8.equals("")){CsAlertas.alertas(getContext(),"Capture la fotográfia de la vivienda", R.drawable.linear_alert_w); return false;}
                    if(_imgFirma.equals("")){CsAlertas.alertas(getContext(),"Capture la firma del solicitante", R.drawable.linear_alert_w); return false;}
                    visibilidad(0,lnB2);
                    visibilidad(1,lnFin);
                    // bloque is assigned before Guardar() so the value is already in place when
                    // the save runs. Block 7 does the same with "7", while block A calls Guardar()
                    // without setting it.
                    bloque = "2";
                    Guardar();
                    sendScroll();
                    break;
                }
                if(_rgEsPropietario.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgEsPropietario.getText(), R.drawable.linear_alert_w); return false;}

                // Owner "1" goes on to block 4 without asking for the owner's authorization.
                if(_rgEsPropietario.equals("1")){
                    if(_cmbComprobantePropiedad.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w); return false;}
                    if(_imgb2_7.equals("")){CsAlertas.alertas(getContext(),"Capture el comprobante de propiedad", R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbTipoAdquisicion.equals("4")){if(_txtTipoAdquisicion.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_rgApoyoOrganismo.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w); return false;}
                    // On the owner path a support type is enough; the year is not asked.
                    if(_rgApoyoOrganismo.equals("1")){if(_cmbTipoApoyo.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_rgViviendaAeconomica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w); return false;}
                    // A "1" here requires the free-text detail. The message then uses
                    // "Especifique" instead of "Capture".
                    if(_rgViviendaAeconomica.equals("1")){if(_txtViviendaAeconomica.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w); return false;}}
                    if(_imgb2_8.equals("")){CsAlertas.alertas(getContext(),"Capture la fotográfia de la vivienda", R.drawable.linear_alert_w); return false;}
                    if(_imgFirma.equals("")){CsAlertas.alertas(getContext(),"Capture la firma del solicitante", R.drawable.linear_alert_w); return false;}
                    visibilidad(0,lnB2);
                    visibilidad(1,lnB4);
                    sendScroll();
                    break;
                }


                if(_rgAutorizacionPropietario.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgAutorizacionPropietario.getText(), R.drawable.linear_alert_w); return false;}

                // Authorization "1" continues to block 4 like the owner path. Unlike that path, it
                // also needs evidence photos 1 and 2 and the support year. It asks for neither the
                // house photo nor the signature.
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
                // Authorization "2" ends the capture the same way property type "3" does. Any
                // other value reaches the break below and returns true with no block change.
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
                // The nesting means the alert fires only when all five risk boxes are "0". Any
                // single checked box, including the "none" box, counts as an answer.
                if(_chkgmuros.equals("0")){ if(_chkgpisos.equals("0")){if(_chkdtecho.equals("0")){if(_chkinclinacion.equals("0")){if(_chknungun_r.equals("0")){CsAlertas.alertas(getContext(),"Selecciona al menos un riesgo interno de la vivienda ", R.drawable.linear_alert_w); return false;}}}}}
                // Both internal risk photos are mandatory whatever the boxes say.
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
                // Integer.parseInt on the spinner code throws NumberFormatException for a
                // non-numeric value, and nothing here catches it. Since "0" was rejected above,
                // codes 1 to 5 need the debit questions and codes 6 and up skip them. Only code 7
                // also needs _txtCuentaAhorros.
                if(Integer.parseInt(_cmbCuentaAhorros)<6){
                    if(_cmbTarjetasDebito.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTarjetasDebito.getText(), R.drawable.linear_alert_w); return false;}
                    // Debit card codes 1 and 2 require the monthly use question; 3 and above skip
                    // it. A usage code of "10" also requires its free-text field.
                    if(Integer.parseInt(_cmbTarjetasDebito)<3){
                        if(_cmbUsaDebitoMes.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbUsaDebitoMes.getText(), R.drawable.linear_alert_w); return false;}
                        if(_cmbUsaDebitoMes.equals("10")){if(_txtUsaDebitoMes.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtUsaDebitoMes.getText(), R.drawable.linear_alert_w); return false;}}
                    }
                }else{ if(_cmbCuentaAhorros.equals("7")){if(_txtCuentaAhorros.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCuentaAhorros.getText(), R.drawable.linear_alert_w); return false;}}}
                if(_cmbTarjetasCredito.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTarjetasCredito.getText(), R.drawable.linear_alert_w); return false;}
                // Credit card codes 1 to 5 require the monthly use question; 6 and above skip it,
                // with no free-text follow-up.
                if(Integer.parseInt(_cmbTarjetasCredito)<6){if(_cmbUsaCreditoMes.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbUsaCreditoMes.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbPrestado.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbPrestado.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbPrestado.equals("6")){if(_txtPrestado.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtPrestado.getText(), R.drawable.linear_alert_w); return false;}}
                visibilidad(0,lnB5);
                visibilidad(1,lnB6);
                sendScroll();
                break;
            case "6":
                if(_rgPersonasAportanFueraI.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                // Both contribution spinners are required only when the radio answer is "1".
                if(_rgPersonasAportanFueraI.equals("1")){
                    if(_cmbPersonasAportanFueraI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                    if(_cmbCPersonasAportanFueraI.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCPersonasAportanFueraI.getText(), R.drawable.linear_alert_w); return false;}
                }
                // Only the first family photo is mandatory.
                if(_imgb6_1.equals("")){CsAlertas.alertas(getContext(),"Capture la primer fotográfia de los integrantes de la familia ", R.drawable.linear_alert_w); return false;}
                visibilidad(0,lnB6);
                visibilidad(1,lnB7);
                sendScroll();
                break;
            case "7":
                // With _chkCuartoMu at "0", all five room counts are required. When it is checked,
                // they are skipped and the bathroom count below is still required.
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
                // Code "8" also requires the free-text roof material. Floors use "5" and walls "8"
                // for the same rule.
                if(_cmbMatTecho.equals("8")){if(_txtMatTecho.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatTecho.getText(), R.drawable.linear_alert_w); return false;}}

                if(_cmbMatPiso.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbMatPiso.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbMatPiso.equals("5")){if(_txtMatPiso.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatPiso.getText(), R.drawable.linear_alert_w); return false;}}

                if(_cmbMatMuros.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbMatMuros.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbMatMuros.equals("8")){if(_txtMatMuros.equals("")){CsAlertas.alertas(getContext(),"Especifique la pregunta "+ tit_cmbMatMuros.getText(), R.drawable.linear_alert_w); return false;}}

                if(_rgElectrica.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgElectrica.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgDenaje.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgDenaje.getText(), R.drawable.linear_alert_w); return false;}
                if(_rgPotable.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_rgPotable.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbFrecPotable.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbFrecPotable.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCombCocinar.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCombCocinar.getText(), R.drawable.linear_alert_w); return false;}
                // Cooking fuel "5", water heating "6" and garbage "5" each also require their
                // free-text field.
                if(_cmbCombCocinar.equals("5")){if(_txtCombCocinar.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCombCocinar.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbCombAgua.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbCombAgua.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbCombAgua.equals("6")){if(_txtCombAgua.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtCombAgua.getText(), R.drawable.linear_alert_w); return false;}}
                if(_cmbTratBasura.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbTratBasura.getText(), R.drawable.linear_alert_w); return false;}
                if(_cmbTratBasura.equals("5")){if(_txtTratBasura.equals("")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_txtTratBasura.getText(), R.drawable.linear_alert_w); return false;}}
                if(_imgb7_1.equals("")){CsAlertas.alertas(getContext(),"Capture la primer fotográfia de las características de la vivienda ", R.drawable.linear_alert_w); return false;}
                visibilidad(0,lnB7);
                visibilidad(1,lnFin);
                bloque = "7";
                Guardar();
                sendScroll();
                break;
            case "A":
                // Block A overwrites _txtCURP with an 18-character string, the exact length block
                // 1 demands of the same field.
                _txtCURP = getAlphaNumericString(18);
                // The risk boxes are read straight from the CheckBoxes here and stored as "1" or
                // "0" strings. The comparisons below depend on that form.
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
                // When both values are zero, the step stops with the info-style alert
                // (linear_alert_i) instead of the warning used for missing answers.
                if(A==0 && L==0){
                    CsAlertas.alertas(getContext(),"Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
                    return false;
                }
                if(_cmbViviendaAprecia.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}
                // The housing type and levels checks quote the same group title as the
                // appreciation question, so all three show one message.
                if(_cmbTipoVivienda.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}
                // Levels on the lot are required only when both the appreciation and the housing
                // type are "1".
                if(_cmbViviendaAprecia.equals("1")){ if(_cmbTipoVivienda.equals("1")){if(_cmbNivelesLote.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbViviendaAprecia.getText(), R.drawable.linear_alert_w); return false;}}}
                if(_cmbGradoConsolidacion.equals("0")){CsAlertas.alertas(getContext(),"Capture la pregunta "+ tit_cmbGradoConsolidacion.getText(), R.drawable.linear_alert_w); return false;}
                // The alert fires only when all ten boxes are unchecked. Ticking _chkNinguno0
                // alone is enough to pass.
                if(_chkAutopistas.equals("0")){ if(_chkCarreteras.equals("0")){if(_chkVias.equals("0")){if(_chkTorres.equals("0")){if(_chkDuctos.equals("0")){ if(_chkCauces.equals("0")){if(_chkDerrumbes.equals("0")){ if(_chkPendientes.equals("0")){if(_chkHundimientos0.equals("0")){if(_chkNinguno0.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_Riezgos.getText(), R.drawable.linear_alert_w); return false;}}}}}}}}}}
                if(_cmbLlamadoVivienda.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w); return false;}
                // Who attends is required only when the call question is "1".
                if(_cmbLlamadoVivienda.equals("1")){if(_cmbQuienAtiende.equals("0")){CsAlertas.alertas(getContext(),"Capture el grupo de preguntas "+ tit_cmbLlamadoVivienda.getText(), R.drawable.linear_alert_w); return false;}}
                // Both the facade photo and the street photo are needed before the block can be
                // left.
                if(_imgbA_1.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica de fachada de la vivienda", R.drawable.linear_alert_w); return false;}
                if(_imgbA_2.equals("")){CsAlertas.alertas(getContext(),"Capture la evidencia fotográfica de la vialidad en que se localiza", R.drawable.linear_alert_w); return false;}
                // Con algún riesgo marcado, o si no atiende quien corresponde, se termina la captura
                if(_chkAutopistas.equals("1") || _chkCarreteras.equals("1") || _chkTorres.equals("1") || _chkDuctos.equals("1") || _chkCauces.equals("1") || _chkDerrumbes.equals("1")|| _chkPendientes.equals("1")|| _chkHundimientos0.equals("1")||!_cmbQuienAtiende.equals("1")){
                    visibilidad(0,lnBA);
                    visibilidad(1,lnFin);
                    Guardar();
                }else{
                    visibilidad(0,lnBA);
                    visibilidad(1,lnB1);}
                sendScroll();
                break;
        }
        // Every block that passes reaches this point, including those that ended the capture
        // early.
        return true;
    }
}
