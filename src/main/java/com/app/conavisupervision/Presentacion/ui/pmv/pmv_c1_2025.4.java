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
import com.app.conavisupervision.Logica.CsSvidaSpinner;

/**
 * Form fragment whose spinner choices drive which follow-up questions are visible. Hiding a
 * follow-up generally also resets its spinner or clears its text.
 */
public class pmv_c1_2025 extends Fragment {

    EditText
            txtUsaDebitoMes,
            txtPrestado,
            txtCuentaAhorros,
            txtTipoIngresos,
            txtActividadEconomica,
            txtActividadEconomicaI,
            txtTipoIngresosI,
            txtCombCocinar,
            txtTratBasura,
            txtCombAgua,
            txtCp,
            txtTipoAdquisicion;


    Spinner
            cmbViviendaAprecia,
            cmbTipoVivienda,
            cmbNivelesLote,
            cmbGradoConsolidacion,
            cmbLlamadoVivienda,
            cmbQuienAtiende,
            cmbId_genero,
            cmbTipoId,
            cmbDerechohabiente,
            cmbActividadEconomica,
            cmbCausaDificultad,
            cmbDegenerativa,
            cmbGradoEstudios,
            cmbEstadoVivían,
            cmbOEstadoVivían,
            cmbTipoIngresos,
            cmbId_generoI,
            cmbParentescoI,
            cmbDerechohabienteI,
            cmbTipoPropiedad,
            cmbComprobantePropiedad,
            cmbTipoAdquisicion,
            cmbActividadEconomicaI,
            cmbCausaDificultadI,
            cmbDegenerativaI,
            cmbGradoEstudiosI,
            cmbEstadoVivíanI,
            cmbOEstadoVivíanI,
            cmbTipoIngresosI,
            cmbClave_estado,
            cmbClave_municipio,
            cmbClave_localidad, cmbCp,
            cmbCuentaAhorros,
            cmbTarjetasDebito,
            cmbUsaDebitoMes,
            cmbTarjetasCredito,
            cmbUsaCreditoMes,
            cmbPrestado,
            cmbEdadI,
            cmbHabitantesI,
            cmbIntegrantesContribuyen,
            cmbIngresoMensualI,
            cmbIngresoMensualF,
            cmbPersonasAportanFueraI,
            cmbCPersonasAportanFueraI,
            cmbDormitorio,
            cmbCocina,
            cmbComedor,
            cmbSalaComedor,
            cmbSala,
            cmbBaño,
            cmbMatTecho,
            cmbMatPiso,
            cmbMatMuros,
            cmbFrecPotable,
            cmbCombCocinar,
            cmbCombAgua,
            cmbTratBasura,
            cmbTipoApoyo;

    //Vivienda
    CsSvidaSpinner CsSvidaSpinner = new CsSvidaSpinner();
    CsSpinner CsSpinner = new CsSpinner();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();


    TextView tit_cmbNivelesLote, tit_txtActividadEconomica, tit_cmbUsaDebitoMes,
            tit_cmbTarjetasDebito, tit_cmbUsaCreditoMes, tit_txtPrestado,
            tit_cmbOEstadoVivían, tit_txtCuentaAhorros, tit_txtUsaDebitoMes,
            tit_cmbOEstadoVivíanI, tit_txtTipoAdquisicion, tit_txtTipoIngresos,
            tit_txtTipoIngresosI, tit_txtActividadEconomicaI, tit_txtCombCocinar,
            tit_txtTratBasura, tit_txtCombAgua;


    LinearLayout lnIntegrante, lnAportanB6, lnTipoPropiedad;

    /**
     * Most of these hold the chosen spinner position as a string. _cmbClave_estado,
     * _cmbClave_municipio and _cmbClave_localidad hold ids returned by CsOperacionesLocales, or
     * "0" for the placeholder. _txtCp holds the chosen postal-code label.
     */
    String
            _cmbViviendaAprecia,
            _cmbTipoVivienda,
            _cmbNivelesLote,
            _cmbGradoConsolidacion,
            _cmbLlamadoVivienda,
            _cmbQuienAtiende,
            _cmbId_genero,
            _cmbTipoId,
            _cmbActividadEconomica,
            _cmbCausaDificultad,
            _cmbDegenerativa,
            _cmbGradoEstudios,
            _cmbEstadoVivían,
            _cmbOEstadoVivían,
            _cmbTipoIngresos,
            _cmbClave_estado,
            _cmbClave_municipio,
            _cmbClave_localidad,
            _txtCp,
            _cmbTipoPropiedad,
            _cmbComprobantePropiedad,
            _cmbTipoAdquisicion,
            _cmbTipoApoyo;

    /**
     * Binds every adapter and selection listener. It has to run after all view fields are assigned
     * and while the fragment is attached, because getContext() and getActivity() feed the
     * adapters. Listeners store the chosen position as a decimal string, for example position 7
     * gives "7". Position 0 is treated as the unanswered placeholder.
     */
    public void spinner() {


        //Spinner
        cmbViviendaAprecia.setAdapter(CsSvidaSpinner.ViviendaAprecia(getContext()));
        cmbTipoVivienda.setAdapter(CsSvidaSpinner.TipoVivienda(getContext()));
        cmbNivelesLote.setAdapter(CsSvidaSpinner.NivelesLote(getContext()));
        cmbGradoConsolidacion.setAdapter(CsSvidaSpinner.GradoConsolidacion(getContext()));
        cmbLlamadoVivienda.setAdapter(CsSvidaSpinner.SiNo(getContext()));
        cmbQuienAtiende.setAdapter(CsSvidaSpinner.QuienAtiende(getContext()));
        cmbId_genero.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        cmbTipoId.setAdapter(CsSpinner.PMV_cmbTipoId(getActivity()));
        // Both the household head's and the member's spinners use the same
        // PMV_cmbderechohabiencia_25 list.
        cmbDerechohabiente.setAdapter(CsSpinner.PMV_cmbderechohabiencia_25(getActivity()));
        cmbDerechohabienteI.setAdapter(CsSpinner.PMV_cmbderechohabiencia_25(getActivity()));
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
        cmbIngresoMensualI.setAdapter(CsSpinner.PMV_cmbIngresoMensualI_25(getActivity()));
        // cmbIntegrantesContribuyen and cmbPersonasAportanFueraI receive the same personas_h5 list
        // built with the same argument.
        cmbIntegrantesContribuyen.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbIngresoMensualF.setAdapter(CsSpinner.PMV_cmbIngresoMensualF_25(getActivity()));
        cmbCuentaAhorros.setAdapter(CsSpinner.PMV_cmbCuentaAhorros(getActivity()));
        cmbTarjetasDebito.setAdapter(CsSpinner.PMV_cmbTarjetasDebito(getActivity()));
        cmbUsaDebitoMes.setAdapter(CsSpinner.PMV_cmbUsaDebitoMes(getActivity()));
        cmbTarjetasCredito.setAdapter(CsSpinner.PMV_cmbTarjetasCredito(getActivity()));
        cmbUsaCreditoMes.setAdapter(CsSpinner.PMV_cmbUsaCreditoMes(getActivity()));
        cmbPrestado.setAdapter(CsSpinner.PMV_cmbPrestado(getActivity()));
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
        // This spinner reuses the family monthly income list of cmbIngresoMensualF.
        cmbCPersonasAportanFueraI.setAdapter(CsSpinner.PMV_cmbIngresoMensualF_25(getActivity()));
        // All six room-count spinners share the NumeroElementos list, so their stored positions
        // are comparable.
        cmbDormitorio.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbCocina.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSala.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbSalaComedor.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbBaño.setAdapter(CsSvidaSpinner.NumeroElementos(getContext()));
        cmbMatTecho.setAdapter(CsSpinner.PMV_cmbMatTecho_25(getActivity()));
        cmbMatPiso.setAdapter(CsSpinner.PMV_cmbMatPiso_25(getActivity()));
        cmbMatMuros.setAdapter(CsSpinner.PMV_cmbMatMuros_25(getActivity()));
        cmbFrecPotable.setAdapter(CsSpinner.PMV_cmbFrecPotable(getActivity()));
        cmbCombCocinar.setAdapter(CsSpinner.PMV_cmbCombCocinar(getActivity()));
        cmbCombAgua.setAdapter(CsSpinner.PMV_cmbCombAgua(getActivity()));
        cmbTratBasura.setAdapter(CsSpinner.PMV_cmbTratBasura(getActivity()));


        //Eventos
        cmbViviendaAprecia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The type is always reset to 0 when this answer changes. Position 0 hides both
                // the type and NivelesLote.
                _cmbViviendaAprecia = String.valueOf(position);

                //Reiniciar
                cmbTipoVivienda.setSelection(0);

                if (position == 0) {
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, cmbTipoVivienda);
                } else
                    visibilidad(1, cmbTipoVivienda);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoVivienda = String.valueOf(position);

                cmbNivelesLote.setSelection(0);

                // NivelesLote is shown only for type position 1 while ViviendaAprecia's selected
                // item id is 1. Every other combination resets it to 0 and hides it together with
                // its title.
                if (position == 1 && cmbViviendaAprecia.getSelectedItemId() == 1) {
                    visibilidad(1, cmbNivelesLote);
                    visibilidad(1, tit_cmbNivelesLote);
                } else {
                    visibilidad(0, cmbNivelesLote);
                    visibilidad(0, tit_cmbNivelesLote);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbNivelesLote.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbNivelesLote = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoConsolidacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbGradoConsolidacion = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbLlamadoVivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbLlamadoVivienda = String.valueOf(position);
                cmbQuienAtiende.setSelection(0);

                // QuienAtiende is always reset to 0 first, and it is visible only while position 1
                // is chosen here.
                if (position == 1) {
                    visibilidad(1, cmbQuienAtiende);
                } else
                    visibilidad(0, cmbQuienAtiende);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbQuienAtiende.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbQuienAtiende = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbId_genero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbId_genero = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoId = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDerechohabiente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDerechohabiente = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbActividadEconomica.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbActividadEconomica = position + "";

                // The free-text field is shown only for position 7. Any other choice empties it
                // before hiding it, so a value typed for a previous choice isn't kept.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCausaDificultad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCausaDificultad = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDegenerativa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDegenerativa = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoEstudios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbGradoEstudios = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbEstadoVivían = position + "";

                // This branch depends on the exact label text "OTRO PAIS" coming from the adapter,
                // not on a position. Renaming that item in the list disables the extra spinner.
                if (cmbEstadoVivían.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivían);
                    visibilidad(1, cmbOEstadoVivían);
                } else {
                    //Reset Elements
                    cmbOEstadoVivían.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivían);
                    visibilidad(0, cmbOEstadoVivían);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbOEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbOEstadoVivían = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoIngresos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoIngresos = position + "";

                // Only position 5 shows the free-text field. Switching away clears its text before
                // hiding it.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The state adapter is attached here rather than with the others above. The municipality,
        // locality and postal-code spinners get their adapters only from the listeners that
        // follow.
        cmbClave_estado.setAdapter(CsSpinner.Estado(getActivity()));
        cmbClave_estado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the state is stored as "0" and the
                // municipality spinner loses its adapter. Any other choice looks up the state id
                // by the upper-cased label and reloads the municipality list for that id.
                // _cmbClave_estado therefore holds a looked-up id, not a position.
                if (position != 0) {
                    //Mientas seleccionamos continuamos Seteando los Municipios
                    _cmbClave_estado = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbClave_estado.getSelectedItem().toString().toUpperCase());
                    cmbClave_municipio.setAdapter(CsSpinner.Municipio(getActivity(), _cmbClave_estado));
                } else {
                    _cmbClave_estado = "0";
                    cmbClave_municipio.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbClave_municipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Mientras seleccionamos continuamos Seteando las Localidades
                _cmbClave_municipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbClave_estado, cmbClave_municipio.getSelectedItem().toString().toUpperCase());
                Log.e("mun", _cmbClave_municipio);
                // The locality and postal-code lists are rebuilt on every municipality change,
                // including position 0. Both use the ids of the state and municipality chosen at
                // this moment.
                cmbClave_localidad.setAdapter(CsSpinner.Localidad(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                cmbCp.setAdapter(CsSpinner.Cp(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                // The lookup above runs even for the placeholder row, and its result is then
                // overwritten with "0". Keep this override after the lookup, not before it.
                if (position == 0) {
                    _cmbClave_municipio = "0";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The placeholder row leaves _txtCp and txtCp unchanged, so the last chosen code stays
            // in the text field until another real code is picked.
            if (position != 0) {
                _txtCp = cmbCp.getSelectedItem().toString();
                txtCp.setText(_txtCp);
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });


        cmbClave_localidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the state and municipality lookups, the locality label is passed as
                // shown, without upper-casing. The placeholder row is mapped to "0" after the
                // lookup.
                _cmbClave_localidad = CsOperacionesLocales.ObtenerIdLocalidad(getActivity(), _cmbClave_estado, _cmbClave_municipio, cmbClave_localidad.getSelectedItem().toString());
                Log.e("loc", _cmbClave_localidad);
                if (position == 0) {
                    _cmbClave_localidad = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoPropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoPropiedad = position + "";

                // Position 3 and the placeholder both hide the property detail block. Every other
                // position shows it.
                if (_cmbTipoPropiedad.equals("3") || _cmbTipoPropiedad.equals("0")) {
                    visibilidad(0, lnTipoPropiedad);
                } else
                    visibilidad(1, lnTipoPropiedad);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbComprobantePropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbComprobantePropiedad = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoAdquisicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoAdquisicion = position + "";

                // Only position 4 shows the free-text field. Any other choice clears and hides it.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTipoApoyo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoApoyo = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbIngresoMensualI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbIngresoMensualI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbIntegrantesContribuyen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbIntegrantesContribuyen = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbIngresoMensualF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbIngresoMensualF = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbCuentaAhorros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCuentaAhorros = position + "";

                // Positions 1 to 5 lead to the debit card question. Position 7 switches to the
                // free-text answer and hides and resets the whole debit chain. Position 0,
                // position 6 and anything above 7 reset and hide every dependent field.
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

                    cmbUsaDebitoMes.setSelection(0);
                    txtUsaDebitoMes.setSelection(0);
                    cmbTarjetasDebito.setSelection(0);
                    txtCuentaAhorros.setText("");

                } else {
                    //Resetear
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbTarjetasDebito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTarjetasDebito = position + "";

                // Positions 1 and 2 lead to the monthly-use spinner. Position 10 opens the
                // free-text field. Every other position clears the text, resets the spinner and
                // hides both.
                if (Integer.parseInt(_cmbTarjetasDebito) < 3 && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_cmbUsaDebitoMes);
                    visibilidad(1, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                } else if (_cmbTarjetasDebito.equals("10") && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    //Set All Blank
                    txtUsaDebitoMes.setText("");
                    cmbUsaDebitoMes.setSelection(0);


                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);

                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbUsaDebitoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbUsaDebitoMes = position + "";

                // Only position 10 keeps the free-text field. Any other choice empties it before
                // hiding it, so no stale text is kept.
                if (_cmbUsaDebitoMes.equals("10") && !_cmbUsaDebitoMes.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    //Set All Blank
                    txtUsaDebitoMes.setText("");

                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTarjetasCredito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTarjetasCredito = position + "";

                // Positions 1 to 5 show the monthly credit use question. Otherwise it is reset to
                // 0 before being hidden, so a hidden answer never keeps an old value.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbUsaCreditoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbUsaCreditoMes = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbPrestado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbPrestado = position + "";

                // Only position 6 shows the free-text field. Other choices clear it and hide it.
                if (_cmbPrestado.equals("6") && !_cmbPrestado.equals("0")){
                    visibilidad(1,tit_txtPrestado);
                    visibilidad(1,txtPrestado);
                }
                else{
                    txtPrestado.setText("");
                    visibilidad(0,tit_txtPrestado);
                    visibilidad(0,txtPrestado);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbHabitantesI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 _cmbHabitantesI = position + "";
                 // Position 0 leaves both sections as they are. A single inhabitant hides the
                 // member section and shows lnAportanB6. Two or more show the member section and
                 // leave lnAportanB6 unchanged.
                 if (!_cmbHabitantesI.equals("0")){
                     if (_cmbHabitantesI.equals("1")) {
                         //Ocultar integrantes
                         visibilidad(0, lnIntegrante);
                         visibilidad(1, lnAportanB6);
                     }
                      else {
                         //Mostrar integrantes
                         visibilidad(1, lnIntegrante);

                     }

                 }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbId_generoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbId_generoI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbDerechohabienteI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDerechohabienteI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbActividadEconomicaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbActividadEconomicaI = position + "";

                // Same rule as the household head's activity: only position 7 keeps the free-text
                // field, and every other choice clears it.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbEdadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbEdadI = position + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbParentescoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbParentescoI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCausaDificultadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCausaDificultadI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbDegenerativaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbDegenerativaI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbGradoEstudiosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbGradoEstudiosI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cmbEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbEstadoVivíanI = position + "";

                // Same label match as the household head's state spinner. It depends on the item
                // text being exactly "OTRO PAIS".
                if (cmbEstadoVivíanI.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivíanI);
                    visibilidad(1, cmbOEstadoVivíanI);
                } else {
                    //Reset Elements
                    cmbOEstadoVivíanI.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivíanI);
                    visibilidad(0, cmbOEstadoVivíanI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbOEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbOEstadoVivíanI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbTipoIngresosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbTipoIngresosI = position + "";

                // Same rule as the household head's income type: position 5 shows the field,
                // anything else clears and hides it.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //AportanB6
        cmbPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored here. No other field's visibility depends on it.
                _cmbPersonasAportanFueraI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _cmbCPersonasAportanFueraI = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    cmbDormitorio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbDormitorio=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCocina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbCocina=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbComedor=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbSala.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbSala=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbSalaComedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbSalaComedor=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbBaño.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbBaño=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbMatTecho=i+"";
            // Every selection first hides through getByString with an empty label. Only position 8
            // then shows the one looked up with "ESPECIFIQUE".
            visibilidad(0,getByString("txtMatTecho","",1));
            if ( i==8)
                visibilidad(1,getByString("txtMatTecho","ESPECIFIQUE",1));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbMatPiso=i+"";
            // Same hide-then-show pattern as the roof material, but the specify case here is
            // position 5.
            visibilidad(0,getByString("txtMatPiso","",1));
            if ( i==5)
                visibilidad(1,getByString("txtMatPiso","ESPECIFIQUE",1));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbMatMuros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbMatMuros=i+"";
            // Same hide-then-show pattern as the roof material, with position 8 as the specify
            // case.
            visibilidad(0,getByString("txtMatMuros","",1));
            if ( i==8)
                visibilidad(1,getByString("txtMatMuros","ESPECIFIQUE",1));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbFrecPotable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbFrecPotable=i+"";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCombCocinar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbCombCocinar=i+"";
            // Position 5 opens the free-text field. Other positions, including 0, empty it and
            // hide it.
            if ( _cmbCombCocinar.equals("5")){
                visibilidad(1,tit_txtCombCocinar);
                visibilidad(1,txtCombCocinar);
            }
            else{
                txtCombCocinar.setText("");
                visibilidad(0,tit_txtCombCocinar);
                visibilidad(0,txtCombCocinar);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbCombAgua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbCombAgua=i+"";
            // Here the free-text case is position 6, not 5.
            if ( _cmbCombAgua.equals("6")){
                visibilidad(1,tit_txtCombAgua);
                visibilidad(1,txtCombAgua);
            }
            else {
                txtCombAgua.setText("");
                visibilidad(0,tit_txtCombAgua);
                visibilidad(0,txtCombAgua);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    cmbTratBasura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?>adapterView,View view,int i,long l){
            _cmbTratBasura=i+"";
            // Position 5 opens the free-text field. Any other choice clears and hides it.
            if ( _cmbTratBasura.equals("5")){
                visibilidad(1,tit_txtTratBasura);
                visibilidad(1,txtTratBasura);
            }
            else{
                txtTratBasura.setText("");
                visibilidad(0,tit_txtTratBasura);
                visibilidad(0,txtTratBasura);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });


}


}
