package com.app.conavisupervision.Presentacion.ui.pmv;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsSpinner;

/**
 * Fragment that holds the survey form's widgets and keeps each answer as a string field, filled by
 * the spinner listeners set up in spinner().
 */
public class pmv_c1 extends Fragment {
    LinearLayout lnTipoPropiedad, lnIntegrante, lnAportanB6;
    TextView tit_txtActividadEconomica, tit_txtActividadEconomicaI, tit_txtTipoIngresosI, tit_txtCuentaAhorros,
            tit_txtUsaDebitoMes, tit_cmbUsaDebitoMes, tit_cmbUsaCreditoMes, tit_txtPrestado, tit_txtTipoIngresos,
            tit_cmbOEstadoVivían, tit_cmbOEstadoVivíanI, tit_txtTipoAdquisicion, tit_cmbTarjetasDebito, tit_txtCombCocinar, tit_txtCombAgua, tit_txtTratBasura;
    EditText txtActividadEconomica, txtActividadEconomicaI, txtTipoIngresosI, txtCuentaAhorros, txtUsaDebitoMes,
            txtPrestado, txtTipoIngresos, txtTipoAdquisicion, txtCp, txtCombCocinar, txtCombAgua, txtTratBasura;
    Spinner cmbId_genero, cmbTipoId, cmbActividadEconomica, cmbCausaDificultad, cmbDegenerativa, cmbGradoEstudios,
            cmbEstadoVivían, cmbOEstadoVivían, cmbTipoIngresos,
            cmbClave_estado, cmbClave_municipio, cmbClave_localidad, cmbCp, cmbTipoPropiedad, cmbComprobantePropiedad,
            cmbDerechohabiente, cmbTipoAdquisicion, cmbTipoApoyo, cmbIngresoMensualI, cmbIntegrantesContribuyen,
            cmbIngresoMensualF, cmbCuentaAhorros, cmbTarjetasDebito, cmbUsaDebitoMes, cmbTarjetasCredito,
            cmbUsaCreditoMes, cmbPrestado, cmbHabitantesI, cmbEdadI, cmbId_generoI, cmbActividadEconomicaI, cmbParentescoI,
            cmbCausaDificultadI, cmbDegenerativaI, cmbGradoEstudiosI, cmbEstadoVivíanI, cmbOEstadoVivíanI, cmbTipoIngresosI,
            cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI,
            cmbRecamaras, cmbMatTecho, cmbMatPiso, cmbMatMuros, cmbFrecPotable, cmbCombCocinar, cmbCombAgua, cmbTratBasura, cmbDerechohabienteI;
    /**
     * The field has the same name as its class. In calls like CsSpinner.PMV_cmbGenero, Java
     * resolves the name to this field, not the type, so the calls go through this instance.
     */
    CsSpinner CsSpinner = new CsSpinner();
    /**
     * Same name as its class, so CsOperacionesLocales.ObtenerId... calls resolve to this field.
     */
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    /**
     * Each field holds the chosen position as a decimal string ("" + i), so position 3 is stored
     * as "3". The location keys are different: they hold IDs looked up through
     * CsOperacionesLocales, and _txtCp holds the postal-code text. Every field stays null until
     * its spinner's listener first runs.
     */
    String _cmbId_genero, _cmbTipoId, _cmbActividadEconomica, _cmbCausaDificultad,
            _cmbDegenerativa, _cmbGradoEstudios, _cmbEstadoVivían, _cmbOEstadoVivían, _cmbTipoIngresos,
            _cmbClave_estado, _cmbClave_municipio, _cmbClave_localidad, _txtCp, _cmbTipoPropiedad, _cmbComprobantePropiedad,
            _cmbTipoAdquisicion, _cmbTipoApoyo, _cmbIngresoMensualI, _cmbIntegrantesContribuyen, _cmbIngresoMensualF,
            _cmbCuentaAhorros, _cmbTarjetasDebito, _cmbUsaDebitoMes, _cmbTarjetasCredito, _cmbUsaCreditoMes,
            _cmbPrestado, _cmbHabitantesI, _cmbEdadI, _cmbId_generoI, _cmbActividadEconomicaI, _cmbParentescoI,
            _cmbCausaDificultadI, _cmbDegenerativaI, _cmbGradoEstudiosI, _cmbEstadoVivíanI, _cmbOEstadoVivíanI, _cmbTipoIngresosI, _cmbRecamaras;

    // Fills the spinners with their adapters and attaches listeners that store the selection
    // and show or hide the dependent fields.
    public void spinner() {
        //Spinner Encuestado-------------------
        cmbId_genero.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        // Every spinner field must already be bound to its view, and the fragment must be
        // attached, before spinner() runs. Otherwise these calls hit null.
        cmbTipoId.setAdapter(CsSpinner.PMV_cmbTipoId(getActivity()));
        cmbDerechohabiente.setAdapter(CsSpinner.PMV_cmbderechohabiencia(getActivity()));
        cmbDerechohabienteI.setAdapter(CsSpinner.PMV_cmbderechohabiencia(getActivity()));
        cmbActividadEconomica.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbCausaDificultad.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativa.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbGradoEstudios.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivían.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivían.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresos.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbTipoPropiedad.setAdapter(CsSpinner.PMV_cmbTipoPropiedad(getActivity()));
        cmbComprobantePropiedad.setAdapter(CsSpinner.PMV_cmbComprobantePropiedad(getActivity()));
        cmbTipoAdquisicion.setAdapter(CsSpinner.PMV_cmbTipoAdquisicion(getActivity()));
        cmbTipoApoyo.setAdapter(CsSpinner.PMV_cmbTipoApoyo(getActivity()));
        cmbIngresoMensualI.setAdapter(CsSpinner.PMV_cmbIngresoMensualI(getActivity()));
        // The same personas_h5 list with "6" also backs cmbPersonasAportanFueraI and cmbRecamaras.
        // Each gets its own call.
        cmbIntegrantesContribuyen.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbIngresoMensualF.setAdapter(CsSpinner.PMV_cmbIngresoMensualF(getActivity()));
        cmbCuentaAhorros.setAdapter(CsSpinner.PMV_cmbCuentaAhorros(getActivity()));
        cmbTarjetasDebito.setAdapter(CsSpinner.PMV_cmbTarjetasDebito(getActivity()));
        cmbUsaDebitoMes.setAdapter(CsSpinner.PMV_cmbUsaDebitoMes(getActivity()));
        cmbTarjetasCredito.setAdapter(CsSpinner.PMV_cmbTarjetasCredito(getActivity()));
        cmbUsaCreditoMes.setAdapter(CsSpinner.PMV_cmbUsaCreditoMes(getActivity()));
        cmbPrestado.setAdapter(CsSpinner.PMV_cmbPrestado(getActivity()));
        // The member-count list comes from personas with "10". The listener below treats position
        // 1 as a single-person household.
        cmbHabitantesI.setAdapter(CsSpinner.personas(getActivity(), "10"));
        cmbEdadI.setAdapter(CsSpinner.PMV_cmbEdad(getActivity()));
        cmbId_generoI.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        cmbActividadEconomicaI.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbParentescoI.setAdapter(CsSpinner.PMV_cmbParentesco(getActivity()));
        cmbGradoEstudiosI.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresosI.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbCausaDificultadI.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativaI.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbPersonasAportanFueraI.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbCPersonasAportanFueraI.setAdapter(CsSpinner.PMV_cmbCPersonasAportanFuera(getActivity()));
        cmbRecamaras.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbMatTecho.setAdapter(CsSpinner.PMV_cmbMatTecho(getActivity()));
        cmbMatPiso.setAdapter(CsSpinner.PMV_cmbMatPiso(getActivity()));
        cmbMatMuros.setAdapter(CsSpinner.PMV_cmbMatMuros(getActivity()));
        cmbFrecPotable.setAdapter(CsSpinner.PMV_cmbFrecPotable(getActivity()));
        cmbCombCocinar.setAdapter(CsSpinner.PMV_cmbCombCocinar(getActivity()));
        cmbCombAgua.setAdapter(CsSpinner.PMV_cmbCombAgua(getActivity()));
        cmbTratBasura.setAdapter(CsSpinner.PMV_cmbTratBasura(getActivity()));

        cmbId_genero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener and the plain ones below only record the position. They change no
                // other field's visibility.
                _cmbId_genero = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoId = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDerechohabiente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDerechohabiente = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbActividadEconomica.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbActividadEconomica = "" + i;
                // The free-text field opens only at position 7. Every other position empties it
                // first, so hidden text is not kept.
                if (_cmbActividadEconomica.equals("7") && !_cmbActividadEconomica.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomica);
                    visibilidad(1, txtActividadEconomica);
                } else {
                    txtActividadEconomica.setText("");
                    visibilidad(0, tit_txtActividadEconomica);
                    visibilidad(0, txtActividadEconomica);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCausaDificultad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCausaDificultad = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDegenerativa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDegenerativa = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbGradoEstudios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbGradoEstudios = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbEstadoVivían = "" + i;
                // The check matches the displayed label "OTRO PAIS", not a position, so it depends
                // on that exact text in the list.
                if (cmbEstadoVivían.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivían);
                    visibilidad(1, cmbOEstadoVivían);
                } else {
                    // Moving the follow-up spinner back to position 0 clears its answer before it
                    // is hidden, so a hidden field never keeps an old choice.
                    cmbOEstadoVivían.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivían);
                    visibilidad(0, cmbOEstadoVivían);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbOEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbOEstadoVivían = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoIngresos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoIngresos = "" + i;
                // The free-text field opens only at position 5. Any other choice empties and hides
                // it.
                if (_cmbTipoIngresos.equals("5") && !_cmbTipoIngresos.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresos);
                    visibilidad(1, txtTipoIngresos);
                } else {
                    txtTipoIngresos.setText("");
                    visibilidad(0, tit_txtTipoIngresos);
                    visibilidad(0, txtTipoIngresos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only this spinner gets its adapter here. Municipio, localidad and CP get theirs later,
        // from the listeners, once the level above is known.
        cmbClave_estado.setAdapter(CsSpinner.Estado(getActivity()));
        // Start of the location cascade (estado, then municipio, then localidad and CP). Each
        // level's lookup reads the key stored by the level above, so the stored keys must be set
        // in this order.
        cmbClave_estado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // The key comes from a lookup by the upper-cased label, not from the position.
                    // Renaming or re-casing an item in the estado list changes what is found here.
                    _cmbClave_estado = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbClave_estado.getSelectedItem().toString().toUpperCase());
                    // A new municipio adapter makes that spinner report its first position again,
                    // so the municipio listener re-runs and rebuilds the localidad and CP lists
                    // for the new estado.
                    cmbClave_municipio.setAdapter(CsSpinner.Municipio(getActivity(), _cmbClave_estado));
                } else {
                    // Position 0 counts as no estado. The key is forced to "0" and the municipio
                    // spinner is left with no adapter.
                    _cmbClave_estado = "0";
                    cmbClave_municipio.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbClave_municipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This lookup needs _cmbClave_estado to be set already, and it runs even at
                // position 0, with that row's label.
                _cmbClave_municipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbClave_estado, cmbClave_municipio.getSelectedItem().toString().toUpperCase());
                // The resolved municipio key is logged under the tag "mun" on every selection.
                Log.e("mun", _cmbClave_municipio);
                // The localidad and CP lists are both keyed on the estado and municipio IDs just
                // resolved. The "0" override below comes after them, so it does not change what
                // was loaded here.
                cmbClave_localidad.setAdapter(CsSpinner.Localidad(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                cmbCp.setAdapter(CsSpinner.Cp(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                // Position 0 is stored as "0" regardless of what the lookup above returned.
                if (i == 0) {
                    _cmbClave_municipio = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 leaves both _txtCp and txtCp untouched, so they keep the last postal
                // code chosen. Any other row copies its text into both.
                if (i != 0) {
                    _txtCp = cmbCp.getSelectedItem().toString();
                    txtCp.setText(_txtCp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbClave_localidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the estado and municipio lookups, the localidad label is passed as shown,
                // without upper-casing.
                _cmbClave_localidad = CsOperacionesLocales.ObtenerIdLocalidad(getActivity(), _cmbClave_estado, _cmbClave_municipio, cmbClave_localidad.getSelectedItem().toString());
                // The resolved localidad key is logged under the tag "loc", before any "0"
                // override is applied.
                Log.e("loc", _cmbClave_localidad);
                if (i == 0) {
                    _cmbClave_localidad = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoPropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoPropiedad = "" + i;
                // Positions 0 and 3 hide the whole lnTipoPropiedad group, and every other position
                // shows it. Answers inside the group are not reset here.
                if (_cmbTipoPropiedad.equals("3") || _cmbTipoPropiedad.equals("0")) {
                    visibilidad(0, lnTipoPropiedad);
                } else {
                    visibilidad(1, lnTipoPropiedad);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbComprobantePropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbComprobantePropiedad = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoAdquisicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoAdquisicion = "" + i;
                // The free-text field opens only at position 4. Any other choice empties and hides
                // it.
                if (_cmbTipoAdquisicion.equals("4") && !_cmbTipoAdquisicion.equals("0")) {
                    visibilidad(1, tit_txtTipoAdquisicion);
                    visibilidad(1, txtTipoAdquisicion);
                } else {
                    txtTipoAdquisicion.setText("");
                    visibilidad(0, tit_txtTipoAdquisicion);
                    visibilidad(0, txtTipoAdquisicion);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoApoyo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoApoyo = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIngresoMensualI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIngresoMensualI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIntegrantesContribuyen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIntegrantesContribuyen = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIngresoMensualF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIngresoMensualF = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCuentaAhorros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCuentaAhorros = "" + i;
                // Positions 1 to 5 open the debit-card question. Position 7 opens the free-text
                // field instead and resets every debit answer. Position 0, 6 and anything above 7
                // hide and reset everything. For example, position 4 shows cmbTarjetasDebito, and
                // position 6 hides it.
                if (Integer.parseInt(_cmbCuentaAhorros) < 6 && !_cmbCuentaAhorros.equals("0")) {
                    visibilidad(1, tit_cmbTarjetasDebito);
                    visibilidad(1, cmbTarjetasDebito);
                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                } else if (Integer.parseInt(_cmbCuentaAhorros) == 7) {
                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);
                    visibilidad(1, tit_txtCuentaAhorros);
                    visibilidad(1, txtCuentaAhorros);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                    // The debit-card spinner reset below fires its own listener. That listener's
                    // final branch then clears and hides the monthly-use fields too.
                    cmbUsaDebitoMes.setSelection(0);
                    txtUsaDebitoMes.setSelection(0);
                    cmbTarjetasDebito.setSelection(0);
                    txtCuentaAhorros.setText("");
                } else {
                    txtCuentaAhorros.setText("");
                    cmbTarjetasDebito.setSelection(0);
                    cmbUsaDebitoMes.setSelection(0);
                    txtUsaDebitoMes.setSelection(0);

                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTarjetasDebito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTarjetasDebito = "" + i;
                // Positions 1 and 2 open the monthly-use spinner. Position 10 opens the free-text
                // field directly. Every other position, including 0, clears and hides both.
                if (Integer.parseInt(_cmbTarjetasDebito) < 3 && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_cmbUsaDebitoMes);
                    visibilidad(1, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                } else if (_cmbTarjetasDebito.equals("10") && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    // The text is emptied and the spinner is reset before both are hidden, so no
                    // hidden monthly-use answer is kept.
                    txtUsaDebitoMes.setText("");
                    cmbUsaDebitoMes.setSelection(0);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbUsaDebitoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbUsaDebitoMes = "" + i;
                // Only position 10 opens the free-text field. Any other choice empties it and
                // hides it.
                if (_cmbUsaDebitoMes.equals("10") && !_cmbUsaDebitoMes.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    txtUsaDebitoMes.setText("");
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTarjetasCredito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTarjetasCredito = "" + i;
                // Positions 1 to 5 open the monthly credit-use question. Position 0 and anything
                // from 6 upward reset it to 0 and hide it.
                if (Integer.parseInt(_cmbTarjetasCredito) < 6 && !_cmbTarjetasCredito.equals("0")) {
                    visibilidad(1, tit_cmbUsaCreditoMes);
                    visibilidad(1, cmbUsaCreditoMes);
                } else {
                    cmbUsaCreditoMes.setSelection(0);
                    visibilidad(0, tit_cmbUsaCreditoMes);
                    visibilidad(0, cmbUsaCreditoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbUsaCreditoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbUsaCreditoMes = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbPrestado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbPrestado = "" + i;
                // The free-text field opens only at position 6. Any other choice empties and hides
                // it.
                if (_cmbPrestado.equals("6") && !_cmbPrestado.equals("0")) {
                    visibilidad(1, tit_txtPrestado);
                    visibilidad(1, txtPrestado);
                } else {
                    txtPrestado.setText("");
                    visibilidad(0, tit_txtPrestado);
                    visibilidad(0, txtPrestado);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbHabitantesI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbHabitantesI = "" + i;
                // Position 0 changes no visibility at all. Position 1 hides the member block and
                // shows lnAportanB6. Two or more shows the member block and leaves lnAportanB6 as
                // it was.
                if (!_cmbHabitantesI.equals("0")) {
                    if (_cmbHabitantesI.equals("1")) {
                        visibilidad(0, lnIntegrante);
                        visibilidad(1, lnAportanB6);
                    } else {
                        visibilidad(1, lnIntegrante);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbId_generoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbId_generoI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDerechohabienteI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDerechohabienteI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbActividadEconomicaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbActividadEconomicaI = "" + i;
                // Member copy of the respondent rule: position 7 opens the free-text field, and
                // anything else empties and hides it.
                if (_cmbActividadEconomicaI.equals("7") && !_cmbActividadEconomicaI.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomicaI);
                    visibilidad(1, txtActividadEconomicaI);
                } else {
                    txtActividadEconomicaI.setText("");
                    visibilidad(0, tit_txtActividadEconomicaI);
                    visibilidad(0, txtActividadEconomicaI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEdadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbEdadI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbParentescoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbParentescoI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCausaDificultadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCausaDificultadI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDegenerativaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDegenerativaI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbGradoEstudiosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbGradoEstudiosI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbEstadoVivíanI = "" + i;
                // Same label match and reset as for the respondent, applied to the member fields.
                if (cmbEstadoVivíanI.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivíanI);
                    visibilidad(1, cmbOEstadoVivíanI);
                } else {
                    cmbOEstadoVivíanI.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivíanI);
                    visibilidad(0, cmbOEstadoVivíanI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbOEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbOEstadoVivíanI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoIngresosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoIngresosI = "" + i;
                // Member copy of the respondent rule: position 5 opens the free-text field, and
                // anything else empties and hides it.
                if (_cmbTipoIngresosI.equals("5") && !_cmbTipoIngresosI.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresosI);
                    visibilidad(1, txtTipoIngresosI);
                } else {
                    txtTipoIngresosI.setText("");
                    visibilidad(0, tit_txtTipoIngresosI);
                    visibilidad(0, txtTipoIngresosI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        cmbPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbPersonasAportanFueraI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCPersonasAportanFueraI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbRecamaras.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbRecamaras = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatTecho = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatPiso = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatMuros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatMuros = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbFrecPotable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbFrecPotable = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCombCocinar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCombCocinar = "" + i;
                // Position 5 opens the free-text field. Since that position is never 0, no extra
                // zero test is needed here.
                if (_cmbCombCocinar.equals("5")) {
                    visibilidad(1, tit_txtCombCocinar);
                    visibilidad(1, txtCombCocinar);
                } else {
                    txtCombCocinar.setText("");
                    visibilidad(0, tit_txtCombCocinar);
                    visibilidad(0, txtCombCocinar);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCombAgua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCombAgua = "" + i;
                // Position 6 opens the free-text field. Any other choice empties it before hiding
                // it.
                if (_cmbCombAgua.equals("6")) {
                    visibilidad(1, tit_txtCombAgua);
                    visibilidad(1, txtCombAgua);
                } else {
                    txtCombAgua.setText("");
                    visibilidad(0, tit_txtCombAgua);
                    visibilidad(0, txtCombAgua);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTratBasura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTratBasura = "" + i;
                // Position 5 opens the free-text field. Any other choice empties it before hiding
                // it.
                if (_cmbTratBasura.equals("5")) {
                    visibilidad(1, tit_txtTratBasura);
                    visibilidad(1, txtTratBasura);
                } else {
                    txtTratBasura.setText("");
                    visibilidad(0, tit_txtTratBasura);
                    visibilidad(0, txtTratBasura);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
