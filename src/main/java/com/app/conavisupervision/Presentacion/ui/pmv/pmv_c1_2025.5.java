package com.app.conavisupervision.Presentacion.ui.pmv;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.R;

/**
 * This fragment holds the views of the 2025 form and wires each yes/no group to a stored string
 * answer and to the fields that depend on it.
 */
public class pmv_c1_2025 extends Fragment  {

    // views
    ImageView imgPb2_2,imgPb2_3,imgPb2_4,imgPb2_5,imgPb2_6,imgPb2_7;
    /**
     * Every spinner here that is reset goes back with setSelection(0), so index 0 is the position
     * a hidden or cleared spinner is left at.
     */
    Spinner cmbCPersonasAportanFueraI,cmbCausaDificultad,cmbCausaDificultadI,cmbComprobantePropiedad,cmbDegenerativa,cmbDegenerativaI,cmbDerechohabiente,cmbDerechohabienteI,cmbPersonasAportanFueraI,cmbTipoAdquisicion,cmbTipoApoyo;
    EditText txtAnioApoyo;
    /**
     * Buttons come in _s and _n pairs. The listeners map _s to "1" and _n to "2".
     */
    RadioButton rdIndigena_s,rdIndigena_n,rdJefeHogar_s,rdJefeHogar_n,rdMadreSoltera_s,rdMadreSoltera_n,rdPotable_s,rdPotable_n,rdElectrica_s,rdElectrica_n,rdDenaje_s,rdDenaje_n,rdEsMigrante_s,rdEsMigrante_n,rdTipoMigracion_n,rdTipoMigracion_s,rdProblemaDiscapacidad_s,rdProblemaDiscapacidad_n,rdTieneDiscapacidad_s,rdTieneDiscapacidad_n,rdEsPropietario_s,rdEsPropietario_n,rdAutorizacionPropietario_n,rdAutorizacionPropietario_s,rdApoyoOrganismo_n,rdApoyoOrganismo_s,rdViviendaAeconomica_s,rdViviendaAeconomica_n,rdAyudaTrabajos_s,rdAyudaTrabajos_n,rdDerechohabiente_n,rdDegenerativa_n,rdDegenerativa_s,rdDerechohabiente_s,rdJefeHogarI_s,rdJefeHogarI_n,rdIndigenaI_s,rdIndigenaI_n,rdMadreSolteraI_s,rdMadreSolteraI_n,rdContribuyeIngresoI_s,rdContribuyeIngresoI_n,rdTieneDiscapacidadI_s,rdTieneDiscapacidadI_n,rdDegenerativaI_s,rdDegenerativaI_n,rdEsMigranteI_s,rdEsMigranteI_n,rdProblemaDiscapacidadI_s,rdProblemaDiscapacidadI_n,rdPersonasAportanFueraI_s,rdPersonasAportanFueraI_n,rdContribuyeIngreso_s,rdContribuyeIngreso_n,rdTipoMigracionI_s,rdTipoMigracionI_n,rdDependienteI_s,rdDependienteI_n,rdDerechohabienteI_s,rdDerechohabienteI_n;
    /**
     * These layouts are shown and hidden as whole blocks by visibilidad, where 1 shows a view and
     * 0 hides it.
     */
    LinearLayout lnApoyoOrganismo,lnInePropietario, lnAutorizacionPropietario;

    // rgs
    RadioGroup rgJefeHogar, rgIndigena, rgMadreSoltera, rgDegenerativa, rgPotable, rgDenaje, rgElectrica, rgEsMigrante, rgProblemaDiscapacidad, rgEsPropietario, rgApoyoOrganismo,rgAutorizacionPropietario, rgDerechohabiente, rgContribuyeIngreso, rgAyudaTrabajos, rgDependienteI, rgPersonasAportanFueraI, rgEsMigranteI, rgJefeHogarI, rgIndigenaI, rgMadreSolteraI, rgDegenerativaI, rgDerechohabienteI, rgProblemaDiscapacidadI, rgContribuyeIngresoI;

    // Stores each radio answer ("1" yes, "2" no) and shows or hides the dependent fields.
    public void radios() {
        // jefe hogar
        rgJefeHogar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // setOnCheckedChangeListener keeps one listener per group, so calling radios() again
            // replaces these listeners. They also fire when check() is called from code, so a
            // saved answer checked after this runs also updates the stored string and the
            // visibility.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Answers are kept as strings: "1" for the _s button and "2" for the _n button. A
                // checkedId of -1 matches neither and leaves the value as it was.
                if(checkedId == R.id.rdJefeHogar_s) _rgJefeHogar = "1";
                else if(checkedId == R.id.rdJefeHogar_n) _rgJefeHogar = "2";
            }
        });

        // indigena
        rgIndigena.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdIndigena_s) _rgIndigena = "1";
                else if(checkedId == R.id.rdIndigena_n) _rgIndigena = "2";
            }
        });

        // madre soltera
        rgMadreSoltera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdMadreSoltera_s) _rgMadreSoltera = "1";
                else if(checkedId == R.id.rdMadreSoltera_n) _rgMadreSoltera = "2";
            }
        });

        // derechohabiente
        rgDerechohabiente.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The combo and the text box are alternatives. Yes shows the combo and empties the
                // hidden text. No resets the combo to index 0 and shows the text. Only the visible
                // input holds a value.
                if(checkedId == R.id.rdDerechohabiente_s) {
                    _rgDerechohabiente = "1";
                    txtDerechohabiente.setText("");
                    visibilidad(1, tit_cmbDerechohabiente);
                    visibilidad(1, cmbDerechohabiente);
                    visibilidad(0, tit_txtDerechohabiente);
                    visibilidad(0, txtDerechohabiente);
                }
                else if(checkedId == R.id.rdDerechohabiente_n) {
                    _rgDerechohabiente = "2";
                    cmbDerechohabiente.setSelection(0);
                    visibilidad(0, tit_cmbDerechohabiente);
                    visibilidad(0, cmbDerechohabiente);
                    visibilidad(1, tit_txtDerechohabiente);
                    visibilidad(1, txtDerechohabiente);
                }
            }
        });

        // contribuyeIngreso
        rgContribuyeIngreso.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdContribuyeIngreso_s) {
                    _rgContribuyeIngreso = "1";
                }
                else if(checkedId == R.id.rdContribuyeIngreso_n) {
                    _rgContribuyeIngreso = "2";
                }
            }
        });

        // tiene discapacidad
        rgTieneDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The three follow-up fields appear only after a yes. A no resets each one (the
                // group is cleared, the text emptied and the spinner set to index 0) before hiding
                // them, so a later yes starts blank.
                if(checkedId == R.id.rdTieneDiscapacidad_s) {
                    _rgTieneDiscapacidad = "1";
                    visibilidad(1, rgProblemaDiscapacidad);
                    visibilidad(1, tit_rgProblemaDiscapacidad);
                    visibilidad(1, txtDificultadDiscapacidad);
                    visibilidad(1, tit_txtDificultadDiscapacidad);
                    visibilidad(1, cmbCausaDificultad);
                    visibilidad(1, tit_cmbCausaDificultad);
                }
                else if(checkedId == R.id.rdTieneDiscapacidad_n) {
                    _rgTieneDiscapacidad = "2";

                    // clearCheck reports -1 to this group's listener, and -1 matches neither
                    // branch. The listener therefore leaves the stored answer untouched, so it is
                    // blanked on the next line. An empty string marks a question with no answer.
                    rgProblemaDiscapacidad.clearCheck();
                    _rgProblemaDiscapacidad = "";

                    txtDificultadDiscapacidad.setText("");

                    cmbCausaDificultad.setSelection(0);

                    visibilidad(0, rgProblemaDiscapacidad);
                    visibilidad(0, tit_rgProblemaDiscapacidad);
                    visibilidad(0, txtDificultadDiscapacidad);
                    visibilidad(0, tit_txtDificultadDiscapacidad);
                    visibilidad(0, cmbCausaDificultad);
                    visibilidad(0, tit_cmbCausaDificultad);
                }
            }
        });

        // ProblemaDiscapacidad
        rgProblemaDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdProblemaDiscapacidad_s) {
                    _rgProblemaDiscapacidad = "1";
                }
                else if(checkedId == R.id.rdProblemaDiscapacidad_n) {
                    _rgProblemaDiscapacidad= "2";
                }
            }
        });

        // Degenerativa
        rgDegenerativa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A no puts cmbDegenerativa back to index 0 before hiding it, so no disease choice
                // stays behind a no.
                if(checkedId == R.id.rdDegenerativa_s) {
                    _rgDegenerativa = "1";
                    visibilidad(1, cmbDegenerativa);
                    visibilidad(1, tit_cmbDegenerativa);
                }
                else if(checkedId == R.id.rdDegenerativa_n) {
                    _rgDegenerativa= "2";
                    cmbDegenerativa.setSelection(0);
                    visibilidad(0, cmbDegenerativa);
                    visibilidad(0, tit_cmbDegenerativa);
                }
            }
        });

        // EsMigrante
        rgEsMigrante.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdEsMigrante_s) {
                    _rgEsMigrante = "1";
                    visibilidad(1, rgTipoMigracion);
                    visibilidad(1, tit_rgTipoMigracion);
                }
                else if(checkedId == R.id.rdEsMigrante_n) {
                    _rgEsMigrante= "2";
                    // The listener ignores the -1 from clearCheck, so the migration type is
                    // blanked here by hand before the group is hidden.
                    rgTipoMigracion.clearCheck();
                    _rgTipoMigracion = "";
                    visibilidad(0, rgTipoMigracion);
                    visibilidad(0, tit_rgTipoMigracion);
                }
            }
        });

        // TipoMigracion
        rgTipoMigracion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdTipoMigracion_s) {
                    _rgTipoMigracion = "1";
                }
                else if(checkedId == R.id.rdTipoMigracion_n) {
                    _rgTipoMigracion= "2";
                }
            }
        });

        // EsPropietario
        rgEsPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A yes skips the authorization question and opens lnAutorizacionPropietario
                // directly. lnInePropietario is shown only in the no case.
                if(checkedId == R.id.rdEsPropietario_s) {
                    _rgEsPropietario = "1";
                    visibilidad(0, tit_rgAutorizacionPropietario);
                    visibilidad(0, rgAutorizacionPropietario);
                    visibilidad(1, lnAutorizacionPropietario);
                    visibilidad(0, lnInePropietario);
                }
                else if(checkedId == R.id.rdEsPropietario_n) {
                    _rgEsPropietario= "2";
                    // The listener ignores -1, so the empty string must be set here. Otherwise the
                    // earlier authorization answer would stay stored while the group shows nothing
                    // checked. On no, lnAutorizacionPropietario stays hidden until authorization
                    // is answered yes.
                    rgAutorizacionPropietario.clearCheck();
                    _rgAutorizacionPropietario = "";
                    visibilidad(1, tit_rgAutorizacionPropietario);
                    visibilidad(1, rgAutorizacionPropietario);
                    visibilidad(0, lnAutorizacionPropietario);
                    visibilidad(1, lnInePropietario);
                }
            }
        });

        // AutorizacionPropietario
        rgAutorizacionPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdAutorizacionPropietario_s) {
                    _rgAutorizacionPropietario = "1";
                    visibilidad(1, lnAutorizacionPropietario);
                }
                else if(checkedId == R.id.rdAutorizacionPropietario_n) {
                    _rgAutorizacionPropietario= "2";

                    // A no to authorization drops every image in this block. The six _imgb2 values
                    // are blanked and setImageBitmap(null) empties the previews, so nothing from
                    // the block stays stored or shown once it is hidden.
                    _imgb2_2 = "";
                    _imgb2_3 = "";
                    _imgb2_4 = "";
                    _imgb2_5 = "";
                    _imgb2_6 = "";
                    _imgb2_7 = "";

                    imgPb2_2.setImageBitmap(null);
                    imgPb2_3.setImageBitmap(null);
                    imgPb2_4.setImageBitmap(null);
                    imgPb2_5.setImageBitmap(null);
                    imgPb2_6.setImageBitmap(null);
                    imgPb2_7.setImageBitmap(null);

                    // Index 0 is the reset position for these spinners, as it is for every spinner
                    // in this form.
                    cmbComprobantePropiedad.setSelection(0);
                    cmbTipoAdquisicion.setSelection(0);

                    // Clearing this group does not run its no branch, because checkedId is -1. The
                    // support type and year it would reset are therefore cleared explicitly just
                    // below.
                    rgApoyoOrganismo.clearCheck();
                    _rgApoyoOrganismo = "";

                    _rgApoyoOrganismo = "";
                    cmbTipoApoyo.setSelection(0);
                    txtAnioApoyo.setText("");

                    // This clearCheck also runs the rgViviendaAeconomica listener with -1. That
                    // listener hides its specify field before it checks any branch, so the field
                    // ends up hidden here without a separate call.
                    rgViviendaAeconomica.clearCheck();
                    _rgViviendaAeconomica = "";

                    _rgViviendaAeconomica = "";

                    // The values above are reset before the block is hidden, so a later yes shows
                    // them empty.
                    visibilidad(0, lnAutorizacionPropietario);
                }
            }
        });

        // ApoyoOrganismo
        rgApoyoOrganismo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdApoyoOrganismo_s) {
                    _rgApoyoOrganismo = "1";
                    visibilidad(1, lnApoyoOrganismo);
                }
                else if(checkedId == R.id.rdApoyoOrganismo_n) {
                    // The type and year are reset before the block is hidden, so a no never keeps
                    // a support type or year from an earlier yes.
                    cmbTipoApoyo.setSelection(0);
                    txtAnioApoyo.setText("");
                    _rgApoyoOrganismo= "2";
                    visibilidad(0, lnApoyoOrganismo);
                }
            }
        });

        // rgViviendaAeconomica
        rgViviendaAeconomica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This runs on every change, including the -1 sent by clearCheck. The specify
                // field is hidden first and only the yes branch shows it again, so a no or a
                // cleared group leaves it hidden.
                visibilidad(0, getByString("txtViviendaAeconomica", "", 1));
                if(checkedId == R.id.rdViviendaAeconomica_s) {
                    _rgViviendaAeconomica = "1";
                    visibilidad(1, getByString("txtViviendaAeconomica", "ESPECIFIQUE", 1));
                }
                else if(checkedId == R.id.rdViviendaAeconomica_n) {
                    _rgViviendaAeconomica = "2";
                }
            }
        });

        // ayudaTrabajos
        rgAyudaTrabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdAyudaTrabajos_s) {
                    _rgAyudaTrabajos = "1";
                }
                else if(checkedId == R.id.rdAyudaTrabajos_n) {
                    _rgAyudaTrabajos = "2";
                }
            }
        });



        // ...................... INTEGRANTES

        // dependiente
        rgDependienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdDependienteI_s) _rgDependienteI = "1";
                else if(checkedId == R.id.rdDependienteI_n) _rgDependienteI = "2";
            }
        });

        // jefe hogar
        rgJefeHogarI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdJefeHogarI_s) _rgJefeHogarI = "1";
                else if(checkedId == R.id.rdJefeHogarI_n) _rgJefeHogarI = "2";
            }
        });

        // indigena
        rgIndigenaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdIndigenaI_s) _rgIndigenaI = "1";
                else if(checkedId == R.id.rdIndigenaI_n) _rgIndigenaI = "2";
            }
        });

        // madre soltera
        rgMadreSolteraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdMadreSolteraI_s) _rgMadreSolteraI = "1";
                else if(checkedId == R.id.rdMadreSolteraI_n) _rgMadreSolteraI = "2";
            }
        });

        // derechohabiente
        rgDerechohabienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This works like the household version: yes shows the combo and hides the text,
                // and no resets the combo and shows the text.
                if(checkedId == R.id.rdDerechohabienteI_s) {
                    _rgDerechohabienteI = "1";
                    visibilidad(1, tit_cmbDerechohabienteI);
                    visibilidad(1, cmbDerechohabienteI);
                    visibilidad(0, tit_txtDerechohabienteI);
                    visibilidad(0, txtDerechohabienteI);
                }
                else if(checkedId == R.id.rdDerechohabienteI_n) {
                    _rgDerechohabienteI = "2";
                    cmbDerechohabienteI.setSelection(0);
                    visibilidad(0, tit_cmbDerechohabienteI);
                    visibilidad(0, cmbDerechohabienteI);
                    visibilidad(1, tit_txtDerechohabienteI);
                    visibilidad(1, txtDerechohabienteI);
                }
            }
        });

        // contribuyeIngreso
        rgContribuyeIngresoI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdContribuyeIngresoI_s) {
                    _rgContribuyeIngresoI = "1";
                }
                else if(checkedId == R.id.rdContribuyeIngresoI_n) {
                    _rgContribuyeIngresoI = "2";
                }
            }
        });

        // tiene discapacidad
        rgTieneDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This works like the household version, but without the free-text field. A no
                // clears the problem group, blanks its answer and resets the cause spinner before
                // hiding them.
                if(checkedId == R.id.rdTieneDiscapacidadI_s) {
                    _rgTieneDiscapacidadI = "1";
                    visibilidad(1, rgProblemaDiscapacidadI);
                    visibilidad(1, tit_rgProblemaDiscapacidadI);
                    visibilidad(1, cmbCausaDificultadI);
                    visibilidad(1, tit_cmbCausaDificultadI);
                }
                else if(checkedId == R.id.rdTieneDiscapacidadI_n) {
                    _rgTieneDiscapacidadI = "2";

                    rgProblemaDiscapacidadI.clearCheck();
                    _rgProblemaDiscapacidadI = "";

                    cmbCausaDificultadI.setSelection(0);

                    visibilidad(0, rgProblemaDiscapacidadI);
                    visibilidad(0, tit_rgProblemaDiscapacidadI);
                    visibilidad(0, cmbCausaDificultadI);
                    visibilidad(0, tit_cmbCausaDificultadI);
                }
            }
        });

        // ProblemaDiscapacidad
        rgProblemaDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdProblemaDiscapacidadI_s) {
                    _rgProblemaDiscapacidadI = "1";
                }
                else if(checkedId == R.id.rdProblemaDiscapacidadI_n) {
                    _rgProblemaDiscapacidadI = "2";
                }
            }
        });

        // Degenerativa
        rgDegenerativaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdDegenerativaI_s) {
                    _rgDegenerativaI = "1";
                    visibilidad(1, cmbDegenerativaI);
                    visibilidad(1, tit_cmbDegenerativaI);
                }
                else if(checkedId == R.id.rdDegenerativaI_n) {
                    _rgDegenerativaI= "2";
                    cmbDegenerativaI.setSelection(0);
                    visibilidad(0, cmbDegenerativaI);
                    visibilidad(0, tit_cmbDegenerativaI);
                }
            }
        });

        // EsMigrante
        rgEsMigranteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This works like the household version. A no blanks _rgTipoMigracionI by hand,
                // because the clearCheck above it leaves the value untouched.
                if(checkedId == R.id.rdEsMigranteI_s) {
                    _rgEsMigranteI = "1";
                    visibilidad(1, rgTipoMigracionI);
                    visibilidad(1, tit_rgTipoMigracionI);
                }
                else if(checkedId == R.id.rdEsMigranteI_n) {
                    _rgEsMigranteI = "2";
                    rgTipoMigracionI.clearCheck();
                    _rgTipoMigracionI = "";
                    visibilidad(0, rgTipoMigracionI);
                    visibilidad(0, tit_rgTipoMigracionI);
                }
            }
        });

        // TipoMigracion
        rgTipoMigracionI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdTipoMigracionI_s) {
                    _rgTipoMigracionI = "1";
                }
                else if(checkedId == R.id.rdTipoMigracionI_n) {
                    _rgTipoMigracionI= "2";
                }
            }
        });

        // rgPersonasAportanFueraI
        rgPersonasAportanFueraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdPersonasAportanFueraI_s) {
                    _rgPersonasAportanFueraI = "1";
                    visibilidad(1, cmbPersonasAportanFueraI);
                    visibilidad(1, tit_cmbPersonasAportanFueraI);
                    visibilidad(1, cmbCPersonasAportanFueraI);
                    visibilidad(1, tit_cmbCPersonasAportanFueraI);
                }
                else if(checkedId == R.id.rdPersonasAportanFueraI_n) {
                    // Both spinners go back to index 0 before they are hidden, so a no stores no
                    // leftover choice.
                    cmbPersonasAportanFueraI.setSelection(0);
                    cmbCPersonasAportanFueraI.setSelection(0);
                    _rgPersonasAportanFueraI= "2";
                    visibilidad(0, cmbPersonasAportanFueraI);
                    visibilidad(0, tit_cmbPersonasAportanFueraI);
                    visibilidad(0, cmbCPersonasAportanFueraI);
                    visibilidad(0, tit_cmbCPersonasAportanFueraI);
                }
            }
        });

        // electrica
        rgElectrica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // rgElectrica, rgDenaje and rgPotable only store the code and change no visibility.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdElectrica_s) {
                    _rgElectrica = "1";
                } else if(checkedId == R.id.rdElectrica_n) {
                    _rgElectrica = "2";
                }
            }
        });

        // denaje
        rgDenaje.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdDenaje_s) {
                    _rgDenaje = "1";
                } else if(checkedId == R.id.rdDenaje_n) {
                    _rgDenaje = "2";
                }
            }
        });

        // potable
        rgPotable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdPotable_s) {
                    _rgPotable = "1";
                } else if(checkedId == R.id.rdPotable_n) {
                    _rgPotable = "2";
                }
            }
        });
    }

}
