package com.app.conavisupervision.Presentacion.ui.pmv;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.R;

public class pmv_c1 extends Fragment {

    /**
     * Every group here needs a listener in radios(), or its answer is never stored. The "_rg"
     * field stays at whatever it held before until a button is picked.
     */
    RadioGroup rgJefeHogar, rgIndigena, rgMadreSoltera, rgDerechohabiente, rgContribuyeIngreso, rgAutorizacionPropietario, rgDegenerativa,
            rgEsMigrante, rgEsPropietario, rgApoyoOrganismo, rgAyudaTrabajos, rgIndigenaI, rgDerechohabienteI, rgContribuyeIngresoI,
            rgDependienteI, rgJefeHogarI, rgDegenerativaI, rgEsMigranteI, rgMadreSolteraI, rgPersonasAportanFueraI, rgEscusado, rgElectrica,
            rgDenaje, rgPotable;
    /**
     * Listeners match the checked id against these buttons' R.id values. A button added to a group
     * without a branch in its listener changes nothing.
     */
    RadioButton rdJefeHogar_s, rdJefeHogar_n, rdIndigena_s, rdIndigena_n, rdMadreSoltera_s, rdMadreSoltera_n, rdDerechohabiente_s, rdDerechohabiente_n, rdContribuyeIngreso_s,
            rdContribuyeIngreso_n, rdTieneDiscapacidad_s, rdTieneDiscapacidad_n, rdAutorizacionPropietario_s, rdAutorizacionPropietario_n, rdProblemaDiscapacidad_s,
            rdProblemaDiscapacidad_n, rdDegenerativa_s, rdDegenerativa_n, rdEsMigrante_s, rdEsMigrante_n, rdTipoMigracion_s, rdTipoMigracion_n, rdEsPropietario_s, rdEsPropietario_n,
            rdApoyoOrganismo_s, rdApoyoOrganismo_n, rdViviendaAeconomica_s, rdViviendaAeconomica_n, rdAyudaTrabajos_s, rdAyudaTrabajos_n, rdIndigenaI_s, rdIndigenaI_n,
            rdDerechohabienteI_s, rdDerechohabienteI_n, rdContribuyeIngresoI_s, rdContribuyeIngresoI_n, rdDependienteI_s, rdDependienteI_n, rdTieneDiscapacidadI_s, rdTieneDiscapacidadI_n,
            rdJefeHogarI_s, rdJefeHogarI_n, rdProblemaDiscapacidadI_s, rdProblemaDiscapacidadI_n, rdDegenerativaI_s, rdDegenerativaI_n, rdEsMigranteI_s, rdEsMigranteI_n,
            rdMadreSolteraI_s, rdMadreSolteraI_n, rdTipoMigracionI_s, rdTipoMigracionI_n, rdPersonasAportanFueraI_s, rdPersonasAportanFueraI_n, rdEscusado_s, rdEscusado_n, rdElectrica_s,
            rdElectrica_n, rdDenaje_s, rdDenaje_n, rdPotable_s, rdPotable_n;

    /**
     * Whole blocks of property and support questions. Their visibility is switched as a unit
     * rather than field by field.
     */
    LinearLayout lnAutorizacionPropietario, lnInePropietario, lnApoyoOrganismo;
    /**
     * Each of these is reset with setSelection(0) when the question it depends on becomes "no".
     * The answer then falls back to the first entry rather than keeping the last choice.
     */
    Spinner cmbDegenerativa, cmbDegenerativaI, cmbTipoApoyo, cmbComprobantePropiedad, cmbTipoAdquisicion, cmbDerechohabiente, cmbDerechohabienteI, cmbCausaDificultad,
            cmbCausaDificultadI, cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI;

    /**
     * Preview images for the six "_imgb2_" photo slots. They are cleared together with those
     * strings when owner authorization is answered "no".
     */
    ImageView imgPb2_2, imgPb2_3, imgPb2_4, imgPb2_5, imgPb2_6, imgPb2_7;

    TextView tit_txtEscusado;

    // Each group stores "1" for the yes option and "2" for the no option, and shows or hides its dependent fields.
    public void radios() {
        this.rgJefeHogar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known ids are handled. Any other id, including the -1 that
                // RadioGroup reports after clearCheck(), matches neither branch, so the stored
                // value and visibility stay as they were.
                if (i == R.id.rdJefeHogar_s) {
                    pmv_c1.this._rgJefeHogar = "1";
                } else if (i == R.id.rdJefeHogar_n) {
                    pmv_c1.this._rgJefeHogar = "2";
                }
            }
        });
        this.rgIndigena.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdIndigena_s) {
                    pmv_c1.this._rgIndigena = "1";
                } else if (i == R.id.rdIndigena_n) {
                    pmv_c1.this._rgIndigena = "2";
                }
            }
        });
        this.rgMadreSoltera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdMadreSoltera_s) {
                    pmv_c1.this._rgMadreSoltera = "1";
                } else if (i == R.id.rdMadreSoltera_n) {
                    pmv_c1.this._rgMadreSoltera = "2";
                }
            }
        });
        this.rgDerechohabiente.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // These names fix the meaning of the flag passed to visibilidad: 0 hides a view
                // and 1 shows it. The handlers that pass bare 0 and 1 follow the same convention.
                Integer hidden = 0;
                Integer shown = 1;
                if (i == R.id.rdDerechohabiente_s) {
                    pmv_c1.this._rgDerechohabiente = "1";
                    // "Yes" is answered with the spinner and "no" with the text field, so only one
                    // of the two inputs is visible at a time. The text is emptied when switching
                    // to the spinner so a stale typed answer is not kept.
                    pmv_c1.this.txtDerechohabiente.setText("");
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_cmbDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.cmbDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_txtDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.txtDerechohabiente);
                } else if (i == R.id.rdDerechohabiente_n) {
                    pmv_c1.this._rgDerechohabiente = "2";
                    // Switching to the text answer puts the spinner back on its first entry.
                    pmv_c1.this.cmbDerechohabiente.setSelection(0);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_cmbDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.cmbDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_txtDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.txtDerechohabiente);
                }
            }
        });
        this.rgContribuyeIngreso.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdContribuyeIngreso_s) {
                    pmv_c1.this._rgContribuyeIngreso = "1";
                } else if (i == R.id.rdContribuyeIngreso_n) {
                    pmv_c1.this._rgContribuyeIngreso = "2";
                }
            }
        });
        this.rgTieneDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTieneDiscapacidad_s) {
                    pmv_c1.this._rgTieneDiscapacidad = "1";
                    // All three follow-up inputs are shown only while the disability answer is
                    // "yes".
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCausaDificultad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCausaDificultad);
                } else if (i == R.id.rdTieneDiscapacidad_n) {
                    pmv_c1.this._rgTieneDiscapacidad = "2";
                    pmv_c1.this.rgProblemaDiscapacidad.clearCheck();
                    // clearCheck() fires the child group's listener with -1, which neither branch
                    // handles, so the stored answer must be blanked here by hand. Without this
                    // line a hidden question would keep its earlier "1" or "2".
                    pmv_c1.this._rgProblemaDiscapacidad = "";
                    // Inputs are reset before they are hidden, so a later "yes" shows them empty.
                    pmv_c1.this.txtDificultadDiscapacidad.setText("");
                    pmv_c1.this.cmbCausaDificultad.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCausaDificultad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCausaDificultad);
                }
            }
        });
        this.rgProblemaDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdProblemaDiscapacidad_s) {
                    pmv_c1.this._rgProblemaDiscapacidad = "1";
                } else if (i == R.id.rdProblemaDiscapacidad_n) {
                    pmv_c1.this._rgProblemaDiscapacidad = "2";
                }
            }
        });
        this.rgDegenerativa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDegenerativa_s) {
                    pmv_c1.this._rgDegenerativa = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbDegenerativa);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbDegenerativa);
                } else if (i == R.id.rdDegenerativa_n) {
                    pmv_c1.this._rgDegenerativa = "2";
                    // Reset the spinner before hiding it, so a "no" answer never carries a
                    // leftover disease selection.
                    pmv_c1.this.cmbDegenerativa.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbDegenerativa);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbDegenerativa);
                }
            }
        });
        this.rgEsMigrante.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdEsMigrante_s) {
                    pmv_c1.this._rgEsMigrante = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgTipoMigracion);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgTipoMigracion);
                } else if (i == R.id.rdEsMigrante_n) {
                    pmv_c1.this._rgEsMigrante = "2";
                    pmv_c1.this.rgTipoMigracion.clearCheck();
                    // Same rule as for the disability group: clearCheck() leaves the stored value
                    // alone, so it is emptied here.
                    pmv_c1.this._rgTipoMigracion = "";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgTipoMigracion);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgTipoMigracion);
                }
            }
        });
        this.rgTipoMigracion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTipoMigracion_s) {
                    pmv_c1.this._rgTipoMigracion = "1";
                } else if (i == R.id.rdTipoMigracion_n) {
                    pmv_c1.this._rgTipoMigracion = "2";
                }
            }
        });
        this.rgEsPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Integer hidden = 0;
                Integer shown = 1;
                if (i == R.id.rdEsPropietario_s) {
                    pmv_c1.this._rgEsPropietario = "1";
                    // An owner skips the authorization question. The property block is shown at
                    // once, and the INE block stays hidden.
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.lnAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.lnInePropietario);
                } else if (i == R.id.rdEsPropietario_n) {
                    pmv_c1.this._rgEsPropietario = "2";
                    // For a non-owner the authorization starts unanswered. The property block
                    // stays hidden until authorization is "yes", which shows it again.
                    pmv_c1.this.rgAutorizacionPropietario.clearCheck();
                    // Needed because the -1 from clearCheck() does not reach either branch of the
                    // authorization listener.
                    pmv_c1.this._rgAutorizacionPropietario = "";
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.lnAutorizacionPropietario);
                    // The INE block is shown only to non-owners.
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.lnInePropietario);
                }
            }
        });
        this.rgAutorizacionPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdAutorizacionPropietario_s) {
                    pmv_c1.this._rgAutorizacionPropietario = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.lnAutorizacionPropietario);
                } else if (i == R.id.rdAutorizacionPropietario_n) {
                    pmv_c1.this._rgAutorizacionPropietario = "2";
                    // Each "_imgb2_N" string goes with the preview "imgPb2_N". Both are cleared so
                    // the stored photo reference and the image on screen cannot disagree.
                    pmv_c1.this._imgb2_2 = "";
                    pmv_c1.this._imgb2_3 = "";
                    pmv_c1.this._imgb2_4 = "";
                    pmv_c1.this._imgb2_5 = "";
                    pmv_c1.this._imgb2_6 = "";
                    pmv_c1.this._imgb2_7 = "";
                    pmv_c1.this.imgPb2_2.setImageBitmap(null);
                    pmv_c1.this.imgPb2_3.setImageBitmap(null);
                    pmv_c1.this.imgPb2_4.setImageBitmap(null);
                    pmv_c1.this.imgPb2_5.setImageBitmap(null);
                    pmv_c1.this.imgPb2_6.setImageBitmap(null);
                    pmv_c1.this.imgPb2_7.setImageBitmap(null);
                    // Property details inside the block are reset before the block is hidden at
                    // the end of this branch.
                    pmv_c1.this.cmbComprobantePropiedad.setSelection(0);
                    pmv_c1.this.cmbTipoAdquisicion.setSelection(0);
                    // clearCheck() reaches the ApoyoOrganismo listener only as -1, so that
                    // listener's own "no" cleanup does not run. Its spinner and year are therefore
                    // reset here as well.
                    pmv_c1.this.rgApoyoOrganismo.clearCheck();
                    pmv_c1.this._rgApoyoOrganismo = "";
                    pmv_c1.this._rgApoyoOrganismo = "";
                    pmv_c1.this.cmbTipoApoyo.setSelection(0);
                    pmv_c1.this.txtAnioApoyo.setText("");
                    // The same -1 rule applies to this group, so its stored value is blanked by
                    // hand right after.
                    pmv_c1.this.rgViviendaAeconomica.clearCheck();
                    pmv_c1.this._rgViviendaAeconomica = "";
                    pmv_c1.this._rgViviendaAeconomica = "";
                    // Hidden last, after all of its contents are emptied.
                    pmv_c1.this.visibilidad(0, pmv_c1.this.lnAutorizacionPropietario);
                }
            }
        });
        this.rgApoyoOrganismo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdApoyoOrganismo_s) {
                    pmv_c1.this._rgApoyoOrganismo = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.lnApoyoOrganismo);
                } else if (i == R.id.rdApoyoOrganismo_n) {
                    // The support type and year are reset before the block is hidden. A later
                    // "yes" then starts with no previous support data.
                    pmv_c1.this.cmbTipoApoyo.setSelection(0);
                    pmv_c1.this.txtAnioApoyo.setText("");
                    pmv_c1.this._rgApoyoOrganismo = "2";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.lnApoyoOrganismo);
                }
            }
        });
        this.rgViviendaAeconomica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdViviendaAeconomica_s) {
                    pmv_c1.this._rgViviendaAeconomica = "1";
                } else if (i == R.id.rdViviendaAeconomica_n) {
                    pmv_c1.this._rgViviendaAeconomica = "2";
                }
            }
        });
        this.rgAyudaTrabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdAyudaTrabajos_s) {
                    pmv_c1.this._rgAyudaTrabajos = "1";
                } else if (i == R.id.rdAyudaTrabajos_n) {
                    pmv_c1.this._rgAyudaTrabajos = "2";
                }
            }
        });
        this.rgDependienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDependienteI_s) {
                    pmv_c1.this._rgDependienteI = "1";
                } else if (i == R.id.rdDependienteI_n) {
                    pmv_c1.this._rgDependienteI = "2";
                }
            }
        });
        this.rgJefeHogarI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdJefeHogarI_s) {
                    pmv_c1.this._rgJefeHogarI = "1";
                } else if (i == R.id.rdJefeHogarI_n) {
                    pmv_c1.this._rgJefeHogarI = "2";
                }
            }
        });
        this.rgIndigenaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdIndigenaI_s) {
                    pmv_c1.this._rgIndigenaI = "1";
                } else if (i == R.id.rdIndigenaI_n) {
                    pmv_c1.this._rgIndigenaI = "2";
                }
            }
        });
        this.rgMadreSolteraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdMadreSolteraI_s) {
                    pmv_c1.this._rgMadreSolteraI = "1";
                } else if (i == R.id.rdMadreSolteraI_n) {
                    pmv_c1.this._rgMadreSolteraI = "2";
                }
            }
        });
        this.rgDerechohabienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Integer hidden = 0;
                Integer shown = 1;
                if (i == R.id.rdDerechohabienteI_s) {
                    pmv_c1.this._rgDerechohabienteI = "1";
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_txtDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.txtDerechohabienteI);
                } else if (i == R.id.rdDerechohabienteI_n) {
                    pmv_c1.this._rgDerechohabienteI = "2";
                    // Switching to the text answer puts the spinner back on its first entry. This
                    // branch and the "yes" branch do not touch the text field's contents.
                    pmv_c1.this.cmbDerechohabienteI.setSelection(0);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_txtDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.txtDerechohabienteI);
                }
            }
        });
        this.rgContribuyeIngresoI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdContribuyeIngresoI_s) {
                    pmv_c1.this._rgContribuyeIngresoI = "1";
                } else if (i == R.id.rdContribuyeIngresoI_n) {
                    pmv_c1.this._rgContribuyeIngresoI = "2";
                }
            }
        });
        this.rgTieneDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTieneDiscapacidadI_s) {
                    pmv_c1.this._rgTieneDiscapacidadI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCausaDificultadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCausaDificultadI);
                } else if (i == R.id.rdTieneDiscapacidadI_n) {
                    pmv_c1.this._rgTieneDiscapacidadI = "2";
                    // Same clearCheck() rule as the unsuffixed disability group. This group has no
                    // text field to clear, only the question and the cause spinner.
                    pmv_c1.this.rgProblemaDiscapacidadI.clearCheck();
                    pmv_c1.this._rgProblemaDiscapacidadI = "";
                    pmv_c1.this.cmbCausaDificultadI.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCausaDificultadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCausaDificultadI);
                }
            }
        });
        this.rgProblemaDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdProblemaDiscapacidadI_s) {
                    pmv_c1.this._rgProblemaDiscapacidadI = "1";
                } else if (i == R.id.rdProblemaDiscapacidadI_n) {
                    pmv_c1.this._rgProblemaDiscapacidadI = "2";
                }
            }
        });
        this.rgDegenerativaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDegenerativaI_s) {
                    pmv_c1.this._rgDegenerativaI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbDegenerativaI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbDegenerativaI);
                } else if (i == R.id.rdDegenerativaI_n) {
                    pmv_c1.this._rgDegenerativaI = "2";
                    // Reset before hiding, as in the unsuffixed degenerative group.
                    pmv_c1.this.cmbDegenerativaI.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbDegenerativaI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbDegenerativaI);
                }
            }
        });
        this.rgEsMigranteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdEsMigranteI_s) {
                    pmv_c1.this._rgEsMigranteI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgTipoMigracionI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgTipoMigracionI);
                } else if (i == R.id.rdEsMigranteI_n) {
                    pmv_c1.this._rgEsMigranteI = "2";
                    pmv_c1.this.rgTipoMigracionI.clearCheck();
                    // Blanked by hand because clearCheck() reports -1 and the migration-type
                    // listener ignores it.
                    pmv_c1.this._rgTipoMigracionI = "";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgTipoMigracionI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgTipoMigracionI);
                }
            }
        });
        this.rgTipoMigracionI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTipoMigracionI_s) {
                    pmv_c1.this._rgTipoMigracionI = "1";
                } else if (i == R.id.rdTipoMigracionI_n) {
                    pmv_c1.this._rgTipoMigracionI = "2";
                }
            }
        });
        this.rgPersonasAportanFueraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdPersonasAportanFueraI_s) {
                    pmv_c1.this._rgPersonasAportanFueraI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCPersonasAportanFueraI);
                } else if (i == R.id.rdPersonasAportanFueraI_n) {
                    // Both spinners depend on this one answer and are reset together. Neither
                    // keeps a count or choice once the answer is "no".
                    pmv_c1.this.cmbPersonasAportanFueraI.setSelection(0);
                    pmv_c1.this.cmbCPersonasAportanFueraI.setSelection(0);
                    pmv_c1.this._rgPersonasAportanFueraI = "2";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCPersonasAportanFueraI);
                }
            }
        });
        this.rgEscusado.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // This question is inverted compared with the others: the text field is asked only
                // when the answer is "no", and "yes" hides it.
                if (i == R.id.rdEscusado_s) {
                    pmv_c1.this._rgEscusado = "1";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_txtEscusado);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.txtEscusado);
                } else if (i == R.id.rdEscusado_n) {
                    pmv_c1.this._rgEscusado = "2";
                    // The text is emptied only here, when it is shown for a "no" answer. The "yes"
                    // branch hides it without clearing it.
                    pmv_c1.this.txtEscusado.setText("");
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_txtEscusado);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.txtEscusado);
                }
            }
        });
        this.rgElectrica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdElectrica_s) {
                    pmv_c1.this._rgElectrica = "1";
                } else if (i == R.id.rdElectrica_n) {
                    pmv_c1.this._rgElectrica = "2";
                }
            }
        });
        this.rgDenaje.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDenaje_s) {
                    pmv_c1.this._rgDenaje = "1";
                } else if (i == R.id.rdDenaje_n) {
                    pmv_c1.this._rgDenaje = "2";
                }
            }
        });
        this.rgPotable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdPotable_s) {
                    pmv_c1.this._rgPotable = "1";
                } else if (i == R.id.rdPotable_n) {
                    pmv_c1.this._rgPotable = "2";
                }
            }
        });
    }
}
