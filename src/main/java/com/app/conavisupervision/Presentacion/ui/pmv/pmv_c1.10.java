package com.app.conavisupervision.Presentacion.ui.pmv;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;
import java.text.ParseException;

/**
 * This fragment validates a survey that is split into panels lnB1 to lnB7 plus lnFin. Each
 * successful step hides the current panel and shows the next one, or shows lnFin and saves.
 */
public class pmv_c1 extends Fragment {

    /**
     * These are the on-screen question labels. Each alert quotes the label's current text, so
     * editing a label also changes the message the user sees.
     */
    TextView tit_cmbOEstadoVivíanI, tit_cmbId_genero, tit_cmbId_generoI, tit_txtNombre, tit_txtNombreI, tit_txtFecha_nacimiento,
            tit_cmbParentescoI, tit_cmbEdadI, tit_txtId, tit_txtTelefono, tit_txtTelefono_alterno, tit_rgDependienteI, tit_rgJefeHogarI,
            tit_rgIndigenaI, tit_rgMadreSolteraI, tit_rgDerechohabiente, tit_rgContribuyeIngreso, tit_rgContribuyeIngresoI, tit_cmbUsaCreditoMes,
            tit_rgDerechohabienteI, tit_cmbDerechohabienteI, tit_txtDerechohabienteI, tit_rgJefeHogar, tit_rgIndigena, tit_rgMadreSoltera, tit_txtDerechohabiente, tit_cmbDerechohabiente, tit_txtCURP, tit_cmbTipoId, tit_cmbActividadEconomica,
            tit_cmbClave_estado, tit_cmbClave_municipio, tit_cmbClave_localidad, tit_txtCalle, tit_txtNum_int, tit_txtNum_ext, tit_txtColonia, tit_txtCp, tit_txtReferencia,
            tit_cmbMatTecho, tit_cmbMatPiso, tit_cmbMatMuros, tit_rgEscusado, tit_txtEscusado, tit_rgElectrica, tit_rgDenaje, tit_rgPotable, tit_cmbFrecPotable,
            tit_cmbCombCocinar, tit_txtCombCocinar, tit_cmbCombAgua, tit_txtCombAgua, tit_cmbTratBasura, tit_cmbRecamaras,
            tit_cmbOEstadoVivían, tit_cmbEstadoVivían, tit_cmbEstadoVivíanI, tit_rgEsMigrante, tit_rgEsMigranteI, tit_rgTipoMigracion, tit_rgTipoMigracionI,
            tit_rgTieneDiscapacidad, tit_rgTieneDiscapacidadI, tit_rgProblemaDiscapacidad, tit_rgProblemaDiscapacidadI, tit_cmbCausaDificultad, tit_cmbCausaDificultadI,
            tit_rgDegenerativa, tit_rgDegenerativaI, tit_cmbDegenerativa, tit_cmbDegenerativaI, tit_txtDificultadDiscapacidad, tit_cmbGradoEstudios,
            tit_cmbGradoEstudiosI, tit_cmbActividadEconomicaI, tit_txtActividadEconomica, tit_txtActividadEconomicaI,
            tit_cmbIngresoMensualI, tit_cmbIntegrantesContribuyen, tit_cmbIngresoMensualF,tit_cmbPersonasAportanFueraI,tit_cmbCPersonasAportanFueraI, tit_rgAyudaTrabajos, tit_rgApoyoOrganismo,
            tit_cmbTipoApoyo, tit_txtAnioApoyo, tit_cmbTarjetasDebito, tit_cmbUsaDebitoMes, tit_cmbTarjetasCredito, tit_cmbTipoIngresos, tit_cmbTipoIngresosI,
            tit_cmbPrestado, tit_txtPrestado, tit_txtCuentaAhorros, tit_cmbTipoAdquisicion, tit_rgViviendaAeconomica, tit_rgAutorizacionPropietario,tit_cmbCuentaAhorros, tit_cmbComprobantePropiedad,
            tit_cmbTipoPropiedad, tit_rgEsPropietario, tit_rgPersonasAportanFueraI;


    /**
     * Lists the full names collected each time section "1" passes validation.
     */
    Spinner cmbIntegrantesCapturados;
    LinearLayout lnB1, lnB2, lnB3, lnB4, lnB5, lnB6, lnB7, lnFin;

    // Validates the answers of the given section and, when complete, moves on to the next block
    public boolean validaCampos(String seccion) throws ParseException {
        // Runs before any check. Every comparison below reads the underscore fields, so they must
        // match the section being validated before the switch.
        AsignarText(seccion);
        // These values are the flags passed to visibilidad: 1 shows a panel and 0 hides it.
        Integer mostrar = 1, ocultar = 0;
        // Each case stops at the first unanswered question, so the order of the checks is the
        // order in which the user is asked to fix them. A seccion that matches no case skips
        // validation entirely and returns true.
        switch (seccion) {
            case "Integrantes":
                // This case checks one household member, using the fields ending in "I". On
                // success it only breaks and returns true. It changes no panel and adds nothing to
                // integrantes.
                if (_txtNombreI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNombreI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEdadI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEdadI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbId_generoI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbId_generoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_rgDependienteI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDependienteI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgJefeHogarI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgJefeHogarI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgIndigenaI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgIndigenaI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgMadreSolteraI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgMadreSolteraI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDerechohabienteI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDerechohabienteI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Answer "1" requires the institution selection and "2" requires the free-text
                // institution. Any other answer needs neither.
                if (_rgDerechohabienteI.equals("1")) {
                    if (_cmbDerechohabienteI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDerechohabienteI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                } else if (_rgDerechohabienteI.equals("2")) {
                    if (_txtDerechohabienteI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDerechohabienteI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgContribuyeIngresoI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgContribuyeIngresoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Logs the selected activity code at error level on every validation of a member.
                Log.e("_cmbActividadEconomicaI", _cmbActividadEconomicaI);
                if (_cmbActividadEconomicaI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbActividadEconomicaI.getText(), R.drawable.linear_alert_w);
                    return false;
                } else if (_cmbActividadEconomicaI.equals("7")) {
                    if (_txtActividadEconomicaI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtActividadEconomicaI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }

                }
                if (_cmbParentescoI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbParentescoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgTieneDiscapacidadI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTieneDiscapacidadI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // For a member, a disability needs the problem and cause answers. Unlike section
                // "1", the description text is not required here.
                if (_rgTieneDiscapacidadI.equals("1")) {
                    if (_rgProblemaDiscapacidadI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgProblemaDiscapacidadI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCausaDificultadI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCausaDificultadI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // The degenerative-illness question is asked whether or not a disability was
                // reported.
                if (_rgDegenerativaI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDegenerativaI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDegenerativaI.equals("1")) {
                    if (_cmbDegenerativaI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDegenerativaI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbGradoEstudiosI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbGradoEstudiosI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEstadoVivíanI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEstadoVivíanI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
               // Only state code "33" requires the follow-up question _cmbOEstadoVivíanI.
               if (_cmbEstadoVivíanI.equals("33")) {
                    if (_cmbOEstadoVivíanI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbOEstadoVivíanI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
               if(_rgEsMigranteI.equals("")){
                   CsAlertas.alertas(getContext(), "Capture la pregunta "+tit_rgEsMigranteI.getText(), R.drawable.linear_alert_w);
                   return false;
               }
                // The migration type is asked only when the answer is "1".
                if (_rgEsMigranteI.equals("1")) {
                    if(_rgTipoMigracionI.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta "+tit_rgTipoMigracionI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbTipoIngresosI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoIngresosI.getText(), R.drawable.linear_alert_w);
                    return false;
                } else if (_cmbTipoIngresosI.equals("5")) {
                    if (_txtTipoIngresosI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoIngresosI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }

                }
                break;
            case "1":
                // Blocks this step while both A and L are still zero. A step where only one of
                // them is zero passes this check.
                if(A==0 && L==0) {
                    CsAlertas.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
                    return false;
                }

                // Only the length is checked, and it must be exactly 18 characters. The content is
                // not checked.
                if (_txtCURP.length() != 18) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCURP.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtNombre.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNombre.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbId_genero.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbId_genero.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Only the length is checked. Any 10-character string passes, and this method
                // parses nothing itself.
                if (_txtFecha_nacimiento.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtFecha_nacimiento.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTipoId.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoId.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The photo fields count as captured whenever they are not the empty string.
                if (_imgb1_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el anverso de la CURP", R.drawable.linear_alert_w);
                    return false;
                }
                if (_imgb1_3.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el anverso de la INE", R.drawable.linear_alert_w);
                    return false;
                }
                if (_imgb1_4.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el reverso de la INE", R.drawable.linear_alert_w);
                    return false;
                }

                // The ID must have at least 9 characters. There is no upper limit.
                if (_txtId.length() < 9) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtId.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_cmbActividadEconomica.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbActividadEconomica.getText(), R.drawable.linear_alert_w);
                    return false;
                }else  if (_cmbActividadEconomica.equals("7")) {
                    if (_txtActividadEconomica.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtActividadEconomica.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // Both the main and the alternate phone are required, and each must be exactly 10
                // characters.
                if (_txtTelefono.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefono.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtTelefono_alterno.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefono_alterno.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_rgJefeHogar.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgJefeHogar.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgIndigena.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgIndigena.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgMadreSoltera.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgMadreSoltera.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_rgDerechohabiente.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDerechohabiente.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDerechohabiente.equals("1")) {
                    if (_cmbDerechohabiente.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDerechohabiente.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                } else if (_rgDerechohabiente.equals("2")) {
                    if (_txtDerechohabiente.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDerechohabiente.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgContribuyeIngreso.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgContribuyeIngreso.getText(), R.drawable.linear_alert_w);
                    return false;
                }



                // For the applicant, a disability needs the problem, the description text and the
                // cause. The member check above does not require the description.
                if (_rgTieneDiscapacidad.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTieneDiscapacidad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgTieneDiscapacidad.equals("1")) {
                    if (_rgProblemaDiscapacidad.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgProblemaDiscapacidad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_txtDificultadDiscapacidad.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDificultadDiscapacidad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCausaDificultad.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCausaDificultad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgDegenerativa.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDegenerativa.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDegenerativa.equals("1")) {
                    if (_cmbDegenerativa.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDegenerativa.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbGradoEstudios.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbGradoEstudios.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEstadoVivían.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEstadoVivían.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Only state code "33" requires the follow-up question _cmbOEstadoVivían.
                if (_cmbEstadoVivían.equals("33")) {
                    if (_cmbOEstadoVivían.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbOEstadoVivían.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgEsMigrante.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEsMigrante.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgEsMigrante.equals("1")) {
                    if (_rgTipoMigracion.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTipoMigracion.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // Income type "5" is the only one that also needs the free-text answer.
                if (_cmbTipoIngresos.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoIngresos.getText(), R.drawable.linear_alert_w);
                    return false;
                }else if (_cmbTipoIngresos.equals("5")) {
                    if (_txtTipoIngresos.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoIngresos.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }

                // Each successful pass of section "1" appends another entry, and nothing here
                // removes an earlier one, so validating again adds a duplicate. The three parts
                // are joined with single spaces, so empty surnames leave trailing spaces. For
                // example, "Ana", "", "" gives "Ana  ".
                integrantes.add(_txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido);
                // A new adapter over the whole list replaces the spinner's previous one, so the
                // spinner shows every name added so far.
                ArrayAdapter adp = new ArrayAdapter(getActivity(), R.layout.simple_list_item, integrantes);
                cmbIntegrantesCapturados.setAdapter(adp);
                // After the applicant passes, block 1 is hidden and block 2, the dwelling address,
                // is shown.
                visibilidad(ocultar, lnB1); //INFORMACION PERSONAL
                visibilidad(mostrar, lnB2); //DOMICLIO DE LA VIVIENDA
                sendScroll();
                break;
            case "2":
                if (_cmbClave_estado.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_estado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbClave_municipio.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_municipio.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_cmbClave_localidad.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_localidad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtCalle.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCalle.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The interior number is required. An empty value blocks the step, just as a
                // missing exterior number does.
                if (_txtNum_int.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNum_int.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtNum_ext.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNum_ext.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtColonia.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtColonia.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The postal code must be exactly 5 characters. Only the length is checked.
                if (_txtCp.length() != 5) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCp.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtReferencia.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtReferencia.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_imgb2_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el comprobante de comicilio ", R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTipoPropiedad.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Property type "3" skips every ownership question. It needs only the dwelling
                // photo and the signature, then ends the survey and saves with bloque "2".
                if (_cmbTipoPropiedad.equals("3")) {
                    if (_imgb2_8.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_imgFirma.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                        return false;
                    }
                    visibilidad(ocultar, lnB2 );
                    visibilidad(mostrar,lnFin);
                    bloque = "2";
                    Guardar();
                    sendScroll();
                } else {
                    // Reached for any property type other than "0" and "3".
                    if (_rgEsPropietario.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEsPropietario.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    // Answer "1" takes the owner path. Any other non-empty answer, including "2",
                    // takes the non-owner path in the else below.
                    if (_rgEsPropietario.equals("1")) { //ES PROPIETARIO
                        if (_cmbComprobantePropiedad.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_imgb2_7.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture el comprobante de propiedad", R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_cmbTipoAdquisicion.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                            return false;
                        }else if (_cmbTipoAdquisicion.equals("4")) {
                            if (_txtTipoAdquisicion.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                        }
                        if (_rgApoyoOrganismo.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_rgApoyoOrganismo.equals("1")) {
                            if (_cmbTipoApoyo.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w);
                                return false;
                            }

                        }
                        if (_rgViviendaAeconomica.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        // The owner path requires the dwelling photo and the signature before it
                        // moves on to block 3. The authorized non-owner path below moves on
                        // without them.
                        if (_imgb2_8.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_imgFirma.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                            return false;
                        }
                        visibilidad(ocultar, lnB2 );
                        visibilidad(mostrar, lnB3 );
                        sendScroll();
                    }
                    else { //NO ES PROPIETARIO
                        // A non-owner must state whether the owner authorized the survey before
                        // any other question on this path is asked.
                        if (_rgAutorizacionPropietario.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgAutorizacionPropietario.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        // With authorization, this path asks the owner questions and also needs
                        // evidence photos 1 and 2.
                        if (_rgAutorizacionPropietario.equals("1")) {
                            if (_imgb2_3.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la evidencia fotográfica 1", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgb2_4.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la evidencia fotográfica 2", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_cmbComprobantePropiedad.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgb2_7.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture el comprobante de propiedad", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_cmbTipoAdquisicion.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                return false;
                            }else if (_cmbTipoAdquisicion.equals("4")) {
                                if (_txtTipoAdquisicion.equals("")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                            }
                            if (_rgApoyoOrganismo.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_rgApoyoOrganismo.equals("1")) {
                                if (_cmbTipoApoyo.equals("0")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                                // The support year is required only on this non-owner path. The
                                // owner path above accepts a support type with no year.
                                if (_txtAnioApoyo.equals("")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtAnioApoyo.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                            }
                            if (_rgViviendaAeconomica.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            visibilidad(ocultar, lnB2 );
                            visibilidad(mostrar, lnB3 );
                            sendScroll();
                        } else if (_rgAutorizacionPropietario.equals("2")) {
                            if (_imgb2_8.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgFirma.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                                return false;
                            }
                            visibilidad(ocultar, lnB2);
                            visibilidad(mostrar, lnFin);
                            bloque = "2";
                            Guardar();
                            sendScroll();
                        }
                    }
                }
                break;
            case "3":
                // Each flag is compared with "0". At least one of the eight must differ from "0",
                // and "ninguno" counts, so ticking only "ninguno" passes.
                if(_chkAsentamiento_ilegal.equals("0")&&_chkEncuentra_autopista.equals("0")
                        &&_chkEncuentra_tren.equals("0")&&_chkEncuentra_torres.equals("0")
                        &&_chkEncuentra_ductos.equals("0")&&_chkEncuentra_rio.equals("0")
                        &&_chkRiesgo_derrumbe.equals("0")&&_chkRiesgo_ninguno.equals("0")){
                    CsAlertas.alertas(getContext(), "Selecciona al menos un riesgo en el entorno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // The photo is required even when "ninguno" is the only box ticked.
                if(_imgb3_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la fotográfia de los riesgos en el entorno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // This check decides the route, not the risk boxes above it. If _chkRiesgo_ninguno
                // is "1", the survey goes on to block 4 even when other risk boxes are also
                // ticked. Any other value, meaning at least one real risk with "ninguno" unticked,
                // ends the survey here and saves.
                if (_chkRiesgo_ninguno.equals("1")) {
                    visibilidad(ocultar, lnB3 );
                    visibilidad(mostrar, lnB4 );
                    sendScroll();
                }else{
                    visibilidad(ocultar, lnB3 );
                    visibilidad(mostrar,lnFin);
                    // bloque is set to this section's code before Guardar() runs, so the save
                    // happens with "3" as the block reached.
                    bloque = "3";
                    Guardar();
                    sendScroll();
                }
                break;
            case "4":
                // Same rule as block 3: at least one of the five flags must differ from "0", and
                // _chknungun_r counts as an answer.
                if(_chkgmuros.equals("0")&&_chkgpisos.equals("0")
                        &&_chkdtecho.equals("0")&&_chkinclinacion.equals("0")&&_chknungun_r.equals("0")){
                    CsAlertas.alertas(getContext(), "Selecciona al menos un riesgo interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                if(_imgb4_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // Block 4 needs two photos, and it always moves on to block 5 whichever flags are
                // set.
                if(_imgb4_2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la segunda fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                visibilidad(ocultar, lnB4 );
                visibilidad(mostrar, lnB5 );
                sendScroll();
                break;

            case "5":
                // In block 5 every dropdown treats "0" as unanswered.
                if (_cmbIngresoMensualI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIngresoMensualI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbIntegrantesContribuyen.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIntegrantesContribuyen.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbIngresoMensualF.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIngresoMensualF.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgAyudaTrabajos.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgAyudaTrabajos.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCuentaAhorros.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCuentaAhorros.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // This parse runs only after the "0" check above, so a blank selection never
                // reaches it. A code that is not numeric, such as "", throws
                // NumberFormatException, which is unchecked and not covered by the throws clause.
                // Codes 1 to 5 (for example "3", which parses to 3) require the debit card
                // questions. Codes 6 and up skip them.
                if (Integer.parseInt(_cmbCuentaAhorros) < 6) { //5 o menos
                    if (_cmbTarjetasDebito.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTarjetasDebito.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    // The value is parsed only after the "0" check above. For example, "2" parses
                    // to 2 and so requires the monthly debit use question, while "3" or higher
                    // skips it.
                    if (Integer.parseInt(_cmbTarjetasDebito) < 3) { //2 o menos
                        if (_cmbUsaDebitoMes.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbUsaDebitoMes.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        // Only usage code "10" needs the free-text answer as well.
                        if (_cmbUsaDebitoMes.equals("10")) {
                            if (_txtUsaDebitoMes.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtUsaDebitoMes.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                        }
                    }
                } else { //7 u otro
                    // In the 6-and-up range, only code "7" requires the free-text amount. Code "6"
                    // passes with no further input.
                    if (_cmbCuentaAhorros.equals("7")) {
                        if (_txtCuentaAhorros.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCuentaAhorros.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                    }
                }
                if (_cmbTarjetasCredito.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTarjetasCredito.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The value is parsed after the "0" check. Codes below 6 require the monthly
                // credit use answer, and 6 or higher skips it. A code that is not numeric throws
                // NumberFormatException here.
                if(Integer.parseInt(_cmbTarjetasCredito)<6) {
                    if (_cmbUsaCreditoMes.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbUsaCreditoMes.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbPrestado.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPrestado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Loan code "6" is the only one that also needs the free-text answer.
                if (_cmbPrestado.equals("6")) {
                    if (_txtPrestado.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtPrestado.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                visibilidad(ocultar, lnB5 );
                visibilidad(mostrar, lnB6 );
                sendScroll();
                break;
            case "6":
                // Answer "1" adds two dropdown questions. Any other non-empty answer moves
                // straight on to the photo.
                if (_rgPersonasAportanFueraI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                    return false;
                }else  if(_rgPersonasAportanFueraI.equals("1")){
                    if (_cmbPersonasAportanFueraI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCPersonasAportanFueraI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // The family photo is required however the question above was answered.
                if(_imgb6_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de los integrantes de la familia ", R.drawable.linear_alert_w);
                    return false;
                }
                visibilidad(ocultar, lnB6 );
                visibilidad(mostrar, lnB7 );
                sendScroll();
                break;
            case "7":
                if (_cmbRecamaras.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbRecamaras.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatTecho.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatTecho.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatPiso.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatPiso.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatMuros.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatMuros.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Answer "2" is the only one that also needs the free-text description.
                if (_rgEscusado.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEscusado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgEscusado.equals("2")) {
                    if (_txtEscusado.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtEscusado.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }

                if (_rgElectrica.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgElectrica.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDenaje.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDenaje.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgPotable.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgPotable.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The water frequency is required whatever _rgPotable was answered.
                if (_cmbFrecPotable.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbFrecPotable.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCombCocinar.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCombCocinar.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Cooking fuel "5", water heating "6" and waste code "5" each also need their
                // free-text answer.
                if (_cmbCombCocinar.equals("5")) {
                    if (_txtCombCocinar.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCombCocinar.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbCombAgua.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCombAgua.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCombAgua.equals("6")) {
                    if (_txtCombAgua.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCombAgua.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbTratBasura.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTratBasura.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTratBasura.equals("5")) {
                    if (_txtTratBasura.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTratBasura.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_imgb7_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de las características de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // Block 7 is the last block, so passing it always ends the survey and saves with
                // bloque "7".
                visibilidad(ocultar, lnB7 );
                visibilidad(mostrar,lnFin);
                bloque = "7";
                Guardar();
                sendScroll();
                break;
        }
        // Reached only when every check in the matched case passed, or when seccion matched no
        // case.
        return true;
    }
}
