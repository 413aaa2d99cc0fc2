package com.app.conavisupervision.Presentacion.ui.pmv;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.NoMenuEditText;

/**
 * Form fragment whose sections are read into String fields by AsignarText, hidden by
 * ocultosPorReglas and wired to checkbox flags by checks().
 */
public class pmv_c1 extends Fragment {

    EditText txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido, txtId, txtTelefono, txtTelefono_alterno, txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI,
            txtCalle, txtNum_int, txtNum_ext, txtColonia, txtCp, txtAnioApoyo, txtDificultadDiscapacidad, txtDerechohabiente, txtDerechohabienteI, txtActividadEconomica, txtActividadEconomicaI, txtTipoIngresos, txtTipoIngresosI,
            txtTipoAdquisicion, txtCuentaAhorros, txtUsaDebitoMes, txtPrestado, txtEscusado, txtCombCocinar, txtCombAgua, txtTratBasura;
    NoMenuEditText txtFecha_nacimiento;
    TextView txtReferencia;
    CheckBox chkAsentamiento_ilegal;

    RadioGroup rgProblemaDiscapacidad, rgProblemaDiscapacidadI, rgTipoMigracion, rgTipoMigracionI, rgAutorizacionPropietario;
    LinearLayout lnTipoPropiedad, lnAutorizacionPropietario, lnApoyoOrganismo, lnInePropietario, lnIntegrante, lnAportanB6;
    Spinner cmbCausaDificultad, cmbCausaDificultadI, cmbDegenerativa, cmbDegenerativaI, cmbOEstadoVivían, cmbUsaDebitoMes, cmbUsaCreditoMes, cmbTarjetasDebito, cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI, cmbDerechohabiente, cmbDerechohabienteI;
    /**
     * The tit_ views are the titles of the controls with the same suffix, and they are hidden
     * together with them.
     */
    TextView tit_rgProblemaDiscapacidad, tit_rgProblemaDiscapacidadI, tit_rgTipoMigracion, tit_rgTipoMigracionI, tit_rgAutorizacionPropietario, tit_txtDificultadDiscapacidad, tit_cmbCausaDificultad, tit_cmbCausaDificultadI,
            tit_cmbDegenerativa, tit_cmbDegenerativaI, tit_cmbOEstadoVivían, tit_txtUsaDebitoMes, tit_cmbUsaDebitoMes, tit_cmbUsaCreditoMes, tit_cmbTarjetasDebito, tit_cmbDerechohabiente, tit_txtDerechohabiente, tit_cmbPersonasAportanFueraI,
            tit_cmbCPersonasAportanFueraI, tit_cmbDerechohabienteI, tit_txtDerechohabienteI, tit_txtActividadEconomica, tit_txtTipoIngresos, tit_txtTipoIngresosI, tit_txtActividadEconomicaI, tit_txtTipoAdquisicion, tit_txtCuentaAhorros, tit_txtPrestado, tit_txtEscusado, tit_txtCombCocinar, tit_txtCombAgua, tit_txtTratBasura;

    /**
     * These fields hold the cleaned text captured by AsignarText. _chkgmuros is the exception: the
     * checkbox listener sets it to "1" or "0".
     */
    String _txtCURP, _txtNombre, _txtPrimer_apellido, _txtSegundo_apellido, _txtFecha_nacimiento, _txtId, _txtTelefono, _txtTelefono_alterno, _txtDificultadDiscapacidad,
            _txtCalle, _txtNum_int, _txtNum_ext, _txtColonia, _txtCp, _txtReferencia, _txtAnioApoyo,
            _chkgmuros, _txtNombreI, _txtPrimer_apellidoI, _txtSegundo_apellidoI;
    String _txtDerechohabiente, _txtDerechohabienteI, _txtActividadEconomica, _txtActividadEconomicaI, _txtTipoIngresos, _txtTipoIngresosI, _txtTipoAdquisicion,
            _txtCuentaAhorros, _txtUsaDebitoMes, _txtPrestado, _txtEscusado, _txtCombCocinar, _txtCombAgua, _txtTratBasura;

    /**
     * Copies the text of one form section into the matching String fields, cleaned by
     * limpiarTildes. Fields of the other sections keep their earlier values, and stay null if
     * their section was never captured.
     */
    public void AsignarText(String texto) {
        // A null key throws a NullPointerException, because a switch on a String calls hashCode().
        // Any key not listed here changes nothing.
        switch (texto) {
            // "Integrantes" reads the I-suffixed fields of one household member, separate from the
            // titular fields captured under "1".
            case "Integrantes":
                _txtNombreI = limpiarTildes(txtNombreI.getText().toString());
                _txtPrimer_apellidoI = limpiarTildes(txtPrimer_apellidoI.getText().toString());
                _txtSegundo_apellidoI = limpiarTildes(txtSegundo_apellidoI.getText().toString());
                _txtTipoIngresosI = limpiarTildes(txtTipoIngresosI.getText().toString());
                _txtActividadEconomicaI = limpiarTildes(txtActividadEconomicaI.getText().toString());
                _txtDerechohabienteI = limpiarTildes(txtDerechohabienteI.getText().toString());
                break;
            case "1":
                _txtCURP = limpiarTildes(txtCURP.getText().toString());
                _txtNombre = limpiarTildes(txtNombre.getText().toString());
                _txtPrimer_apellido = limpiarTildes(txtPrimer_apellido.getText().toString());
                _txtSegundo_apellido = limpiarTildes(txtSegundo_apellido.getText().toString());
                _txtFecha_nacimiento = limpiarTildes(txtFecha_nacimiento.getText().toString());
                _txtId = limpiarTildes(txtId.getText().toString());
                _txtTelefono = limpiarTildes(txtTelefono.getText().toString());
                _txtTelefono_alterno = limpiarTildes(txtTelefono_alterno.getText().toString());
                _txtDificultadDiscapacidad = limpiarTildes(txtDificultadDiscapacidad.getText().toString());
                _txtActividadEconomica = limpiarTildes(txtActividadEconomica.getText().toString());
                _txtDerechohabiente = limpiarTildes(txtDerechohabiente.getText().toString());
                _txtTipoIngresos = limpiarTildes(txtTipoIngresos.getText().toString());
                break;
            // The address fields, the support year and the acquisition type are captured together
            // under "2".
            case "2"://vivienda
                _txtCalle = limpiarTildes(txtCalle.getText().toString());
                _txtNum_int = limpiarTildes(txtNum_int.getText().toString());
                _txtNum_ext = limpiarTildes(txtNum_ext.getText().toString());
                _txtColonia = limpiarTildes(txtColonia.getText().toString());
                _txtCp = limpiarTildes(txtCp.getText().toString());
                _txtReferencia = limpiarTildes(txtReferencia.getText().toString());
                _txtAnioApoyo = limpiarTildes(txtAnioApoyo.getText().toString());
                _txtTipoAdquisicion = limpiarTildes(txtTipoAdquisicion.getText().toString());
                break;
            // Key "5" covers the savings, monthly debit use and loan answers.
            case "5":
                _txtCuentaAhorros = limpiarTildes(txtCuentaAhorros.getText().toString());
                _txtUsaDebitoMes = limpiarTildes(txtUsaDebitoMes.getText().toString());
                _txtPrestado = limpiarTildes(txtPrestado.getText().toString());
                break;
            // Key "7" covers the toilet, cooking fuel, water fuel and garbage answers.
            case "7":
                _txtEscusado = limpiarTildes(txtEscusado.getText().toString());
                _txtCombCocinar = limpiarTildes(txtCombCocinar.getText().toString());
                _txtCombAgua = limpiarTildes(txtCombAgua.getText().toString());
                _txtTratBasura = limpiarTildes(txtTratBasura.getText().toString());
                break;
        }
    }

    public String limpiarTildes(String s) {

        // Only the uppercase accented vowels Á, É, Í, Ó and Ú are mapped to plain letters.
        // Lowercase accented letters and Ñ pass through unchanged. For example, " ÁNGEL Díaz "
        // becomes "ANGEL Díaz". A null argument throws a NullPointerException.
        s = s.replace('\u00c1', 'A').replace('\u00c9', 'E')
                .replace('\u00cd', 'I').replace('\u00d3', 'O')
                .replace('\u00da', 'U');

        // Trimming after the replacements means input made only of spaces returns "".
        return s.trim();

    }

    /**
     * Hides every view tied to a conditional rule, title and control alike. Any rule that shows
     * one of them again has to run after this call, or it will be hidden again.
     */
    public void ocultosPorReglas() {
        // visible(1) u ocultar(0)
        Integer _visible = 0; //ocultar

        // All calls pass the same value, so their order among themselves does not matter.
        visibilidad(_visible, rgProblemaDiscapacidad);
        visibilidad(_visible, tit_rgProblemaDiscapacidad);
        visibilidad(_visible, txtDificultadDiscapacidad);
        visibilidad(_visible, tit_txtDificultadDiscapacidad);
        visibilidad(_visible, cmbCausaDificultad);
        visibilidad(_visible, tit_cmbCausaDificultad);
        visibilidad(_visible, cmbDegenerativa);
        visibilidad(_visible, tit_cmbDegenerativa);
        visibilidad(_visible, rgTipoMigracion);
        visibilidad(_visible, tit_rgTipoMigracion);

        visibilidad(_visible, tit_cmbOEstadoVivían);
        visibilidad(_visible, cmbOEstadoVivían);
        visibilidad(_visible, lnTipoPropiedad);
        visibilidad(_visible, tit_rgAutorizacionPropietario);
        visibilidad(_visible, rgAutorizacionPropietario);
        visibilidad(_visible, lnAutorizacionPropietario);
        visibilidad(_visible, lnApoyoOrganismo);
        visibilidad(_visible, lnInePropietario);
        visibilidad(_visible, cmbTarjetasDebito);
        visibilidad(_visible, tit_cmbTarjetasDebito);
        visibilidad(_visible, cmbUsaDebitoMes);
        visibilidad(_visible, tit_cmbUsaDebitoMes);
        visibilidad(_visible, cmbUsaCreditoMes);
        visibilidad(_visible, tit_cmbUsaCreditoMes);
        visibilidad(_visible, lnIntegrante);

        visibilidad(_visible, rgProblemaDiscapacidadI);
        visibilidad(_visible, tit_rgProblemaDiscapacidadI);
        visibilidad(_visible, cmbCausaDificultadI);
        visibilidad(_visible, tit_cmbCausaDificultadI);
        visibilidad(_visible, cmbDegenerativaI);
        visibilidad(_visible, tit_cmbDegenerativaI);
        visibilidad(_visible, rgTipoMigracionI);
        visibilidad(_visible, tit_rgTipoMigracionI);
        visibilidad(_visible, lnAportanB6);

        visibilidad(_visible, cmbPersonasAportanFueraI);
        visibilidad(_visible, tit_cmbPersonasAportanFueraI);
        visibilidad(_visible, cmbCPersonasAportanFueraI);
        visibilidad(_visible, tit_cmbCPersonasAportanFueraI);

        visibilidad(_visible, tit_cmbDerechohabiente);
        visibilidad(_visible, cmbDerechohabiente);
        visibilidad(_visible, tit_cmbDerechohabienteI);
        visibilidad(_visible, cmbDerechohabienteI);

        visibilidad(_visible, tit_txtActividadEconomica);
        visibilidad(_visible, txtActividadEconomica);
        visibilidad(_visible, tit_txtActividadEconomicaI);
        visibilidad(_visible, txtActividadEconomicaI);
        visibilidad(_visible, tit_txtTipoIngresos);
        visibilidad(_visible, txtTipoIngresos);
        visibilidad(_visible, tit_txtTipoIngresosI);
        visibilidad(_visible, txtTipoIngresosI);
        visibilidad(_visible, tit_txtTipoAdquisicion);
        visibilidad(_visible, txtTipoAdquisicion);
        visibilidad(_visible, tit_txtCuentaAhorros);
        visibilidad(_visible, txtCuentaAhorros);
        visibilidad(_visible, tit_txtUsaDebitoMes);
        visibilidad(_visible, txtUsaDebitoMes);
        visibilidad(_visible, tit_txtPrestado);
        visibilidad(_visible, txtPrestado);
        visibilidad(_visible, tit_txtEscusado);
        visibilidad(_visible, txtEscusado);
        visibilidad(_visible, tit_txtCombCocinar);
        visibilidad(_visible, txtCombCocinar);
        visibilidad(_visible, tit_txtCombAgua);
        visibilidad(_visible, txtCombAgua);
        visibilidad(_visible, tit_txtTratBasura);
        visibilidad(_visible, txtTratBasura);

        visibilidad(_visible, tit_txtDerechohabienteI);
        visibilidad(_visible, txtDerechohabienteI);
        visibilidad(_visible, tit_txtDerechohabiente);
        visibilidad(_visible, txtDerechohabiente);
    }

    /**
     * Registers listeners that mirror each checkbox into a "1"/"0" String field. A flag changes
     * only on a state change, so before the first toggle it keeps its earlier value. Calling this
     * again replaces the listeners instead of adding more.
     */
    public void checks(){

        //PUNTOS DE REFERENCIA CHECKBOX
        chkAsentamiento_ilegal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reading isChecked() from the box gives the same value as the isChecked
                // parameter.
                if (chkAsentamiento_ilegal.isChecked()) {
                    _chkAsentamiento_ilegal = "1";
                } else {
                    _chkAsentamiento_ilegal = "0";
                }
            }
        });
        chkEncuentra_autopista.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_autopista.isChecked()) {
                    _chkEncuentra_autopista = "1";
                } else {
                    _chkEncuentra_autopista = "0";
                }
            }
        });
        chkEncuentra_tren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_tren.isChecked()) {
                    _chkEncuentra_tren = "1";
                } else {
                    _chkEncuentra_tren = "0";
                }
            }
        });
        chkEncuentra_torres.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_torres.isChecked()) {
                    _chkEncuentra_torres = "1";
                } else {
                    _chkEncuentra_torres = "0";
                }
            }
        });
        chkEncuentra_ductos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_ductos.isChecked()) {
                    _chkEncuentra_ductos = "1";
                } else {
                    _chkEncuentra_ductos = "0";
                }
            }
        });
        chkEncuentra_rio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_rio.isChecked()) {
                    _chkEncuentra_rio = "1";
                } else {
                    _chkEncuentra_rio = "0";
                }
            }
        });
        chkRiesgo_derrumbe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkRiesgo_derrumbe.isChecked()) {
                    _chkRiesgo_derrumbe = "1";
                } else {
                    _chkRiesgo_derrumbe = "0";
                }
            }
        });

        // "ninguno" excludes the other location risks. While it is checked, they are forced to
        // "0", unchecked and disabled.
        chkRiesgo_ninguno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkRiesgo_ninguno.isChecked()) {

                    // The flags are zeroed here, before the boxes are unchecked below, so they
                    // read "0" even for boxes whose listener does not fire because they were
                    // already unchecked.
                    _chkAsentamiento_ilegal = "0";
                    _chkEncuentra_autopista = "0";
                    _chkEncuentra_tren = "0";
                    _chkEncuentra_torres = "0";
                    _chkEncuentra_ductos = "0";
                    _chkEncuentra_rio = "0";
                    _chkRiesgo_derrumbe = "0";
                    _chkRiesgo_ninguno = "1";
                    chkAsentamiento_ilegal.setEnabled(false);
                    chkEncuentra_autopista.setEnabled(false);
                    chkEncuentra_tren.setEnabled(false);
                    chkEncuentra_torres.setEnabled(false);
                    chkEncuentra_ductos.setEnabled(false);
                    chkEncuentra_rio.setEnabled(false);
                    chkRiesgo_derrumbe.setEnabled(false);
                    // setChecked(false) still works on a disabled box. It fires the listener only
                    // for boxes that were checked, which rewrites the same "0" set above.
                    chkAsentamiento_ilegal.setChecked(false);
                    chkEncuentra_autopista.setChecked(false);
                    chkEncuentra_tren.setChecked(false);
                    chkEncuentra_torres.setChecked(false);
                    chkEncuentra_ductos.setChecked(false);
                    chkEncuentra_rio.setChecked(false);
                    chkRiesgo_derrumbe.setChecked(false);

                } else {

                    // Unchecking "ninguno" only re-enables the boxes. They stay unchecked and
                    // their flags stay "0" until the user ticks them again.
                    _chkRiesgo_ninguno = "0";
                    chkAsentamiento_ilegal.setEnabled(true);
                    chkEncuentra_autopista.setEnabled(true);
                    chkEncuentra_tren.setEnabled(true);
                    chkEncuentra_torres.setEnabled(true);
                    chkEncuentra_ductos.setEnabled(true);
                    chkEncuentra_rio.setEnabled(true);
                    chkRiesgo_derrumbe.setEnabled(true);
                }
            }
        });

        //VERIFICACION DE PISOS MUROS TECHOS CHECKBOX
        chkgmuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgmuros.isChecked()) {
                    _chkgmuros = "1";
                } else {
                    _chkgmuros = "0";
                }
            }
        });
        chkgpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgpisos.isChecked()) {
                    _chkgpisos = "1";
                } else {
                    _chkgpisos = "0";
                }
            }
        });
        chkdtecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkdtecho.isChecked()) {
                    _chkdtecho = "1";
                } else {
                    _chkdtecho = "0";
                }
            }
        });
        chkinclinacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkinclinacion.isChecked()) {
                    _chkinclinacion = "1";
                } else {
                    _chkinclinacion = "0";
                }
            }
        });
        // "ninguno" excludes the wall, floor, roof and tilt checks. While it is checked, they are
        // unchecked and disabled.
        chknungun_r.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chknungun_r.isChecked()) {
                    _chknungun_r = "1";
                    // Unlike the "ninguno" handler above, this branch never writes the four flags
                    // itself. Only the boxes that were checked fire their listener on
                    // setChecked(false) and store "0". Flags of boxes that were already unchecked
                    // keep whatever value they had.
                    chkgmuros.setEnabled(false);
                    chkgpisos.setEnabled(false);
                    chkdtecho.setEnabled(false);
                    chkinclinacion.setEnabled(false);

                    chkgmuros.setChecked(false);
                    chkgpisos.setChecked(false);
                    chkdtecho.setChecked(false);
                    chkinclinacion.setChecked(false);
                } else {
                    _chknungun_r = "0";
                    chkgmuros.setEnabled(true);
                    chkgpisos.setEnabled(true);
                    chkdtecho.setEnabled(true);
                    chkinclinacion.setEnabled(true);
                }
            }
        });


    }
}
