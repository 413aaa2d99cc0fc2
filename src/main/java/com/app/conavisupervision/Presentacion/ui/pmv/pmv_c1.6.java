package com.app.conavisupervision.Presentacion.ui.pmv;
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.R;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * This fragment holds the c1 capture form. Each block button validates one section, household
 * members are saved one at a time to pmv_captura_c1_integrantes with a running number, and two
 * buttons take coordinates before showing the map.
 */
public class pmv_c1 extends Fragment {

    //digitalización de componentes
    Button btnB11, btnB2, btnB3, btnB4, btnB5, btnB6, btnB7, btnBIntegrantes, btnNtw, btnGps;
    NoMenuEditText txtFecha_nacimiento;
    EditText txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido, txtId, txtActividadEconomica, txtTelefono, txtTelefono_alterno,
            txtDificultadDiscapacidad, txtTipoIngresos, txtCalle, txtNum_int, txtNum_ext, txtColonia, txtCp,
            txtTipoAdquisicion, txtAnioApoyo, txtCuentaAhorros, txtUsaDebitoMes, txtPrestado, txtNombreI, txtPrimer_apellidoI,
            txtSegundo_apellidoI, txtActividadEconomicaI, txtTipoIngresosI, txtEscusado, txtCombCocinar, txtCombAgua, txtTratBasura,
            txtDerechohabiente, txtDerechohabienteI;

    Spinner cmbHabitantesI, cmbIntegrantesCapturados;
    LinearLayout lnIntegrante, lnTerminar, lnAportanB6;

    TextView txtReferencia;

    //variables y clases usadas en la app
    ArrayList<String> integrantes = new ArrayList<String>();
    /**
     * This field has the same name as its type, so calls written as CsPmv.x go through this
     * instance. The same applies to CsAlertas.
     */
    CsPmv CsPmv = new CsPmv();
    CsAlertas CsAlertas = new CsAlertas();

    LocationListener locationListenerGPS;
    LocationManager locationManager;
    /**
     * Both fields start at 0.0, because the chained assignment sets L before A, so map(A, L) never
     * gets null even if no fix has arrived yet.
     */
    Double L, A = L = 0.0;


    //variables que guardan las preguntas
    String _txtCURP, _txtNombre, _txtPrimer_apellido, _txtSegundo_apellido,

    _cmbHabitantesI, _txtNombreI, _txtPrimer_apellidoI, _txtSegundo_apellidoI, _cmbEdadI,
    _cmbId_generoI, _rgDependienteI, _rgJefeHogarI, _rgIndigenaI, _rgMadreSolteraI, _rgDerechohabienteI,
    _rgContribuyeIngresoI, _cmbActividadEconomicaI, _cmbParentescoI, _rgTieneDiscapacidadI,
    _rgProblemaDiscapacidadI, _cmbCausaDificultadI, _rgDegenerativaI, _cmbDegenerativaI, _cmbGradoEstudiosI,
    _cmbEstadoVivíanI, _cmbOEstadoVivíanI, _rgEsMigranteI, _rgTipoMigracionI, _cmbTipoIngresosI,
    _cmbDerechohabienteI, _txtDerechohabienteI, _txtActividadEconomicaI, _txtTipoIngresosI;

    Integer cons;

    /**
     * setFilters replaces every existing filter, including any maxLength set in the layout, so
     * each field's limit comes only from here. This must run after the views are bound.
     */
    public void filter() {
        //Filtros para transformar todo a mayusculas y limitar la longitud de cada campo
        txtCURP.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        txtNombre.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtPrimer_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtSegundo_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtFecha_nacimiento.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        txtId.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(13)});
        txtActividadEconomica.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTelefono.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        txtTelefono_alterno.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        txtDificultadDiscapacidad.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTipoIngresos.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCalle.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtNum_int.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtNum_ext.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtColonia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCp.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(5)});
        txtReferencia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtTipoAdquisicion.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtAnioApoyo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(4)});
        txtCuentaAhorros.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtUsaDebitoMes.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtPrestado.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtNombreI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtPrimer_apellidoI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtSegundo_apellidoI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtActividadEconomicaI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTipoIngresosI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtEscusado.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCombCocinar.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCombAgua.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTratBasura.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtDerechohabiente.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtDerechohabienteI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});


    }

    /**
     * These fields end the keyboard's next-field sequence with a Done action.
     */
    public void imeOptions() {
        txtFecha_nacimiento.canPaste();
        txtCURP.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellido.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtId.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTelefono_alterno.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDificultadDiscapacidad.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresos.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtReferencia.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoAdquisicion.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtAnioApoyo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCuentaAhorros.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtPrestado.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresosI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtEscusado.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombAgua.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombCocinar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtActividadEconomicaI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabiente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabienteI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellidoI.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }


    public void botones() {

        //Metodos de guardado de cada pregunta.
        btnB11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each block button passes its own section key to validaCampos, which declares
                // ParseException.
                try {
                    validaCampos("1");
                } catch (ParseException e) {
                }

            }
        });
        btnB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("2");
                } catch (ParseException e) {
                }

            }
        });
        btnB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("3");
                } catch (ParseException e) {
                }

            }
        });
        btnB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("4");
                } catch (ParseException e) {
                }

            }
        });
        btnB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("5");
                } catch (ParseException e) {
                }

            }
        });
        //para ir guardando en spinner integrantes
        btnBIntegrantes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Nothing is compared or saved unless the member section passes validation.
                    if (validaCampos("Integrantes")) {

                        String integranteNAC = _txtNombreI + " " + _txtPrimer_apellidoI + " " + _txtSegundo_apellidoI;
                        // The applicant name is built the same way as the member name so the two
                        // can be compared directly. Null parts appear as "null" in both strings.
                        String solicitanteNAC = _txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido;
                        //verifica si el integrante ya fue capturado para este solicitante
                        String nombreSQL = CsPmv.getValorI(getActivity(), "txtNombreI || ' ' || txtPrimer_apellidoI || ' ' || txtSegundo_apellidoI", "pmv_captura_c1_integrantes",
                                " txtCurpSolicitante ='" + String.valueOf(_txtCURP).replace("'", "''")
                                + "' and txtNombreI='" + String.valueOf(_txtNombreI).replace("'", "''")
                                + "' and txtPrimer_apellidoI='" + String.valueOf(_txtPrimer_apellidoI).replace("'", "''")
                                + "' and txtSegundo_apellidoI='" + String.valueOf(_txtSegundo_apellidoI).replace("'", "''") + "'");

                        // The query builds the stored name with the same single-space joins as
                        // integranteNAC, so equal strings mean this member already exists for this
                        // CURP. A member whose full name matches the applicant's is also rejected.
                        if (!nombreSQL.equals(_txtNombreI + " " + _txtPrimer_apellidoI + " " + _txtSegundo_apellidoI) && !integranteNAC.equals(solicitanteNAC)) {
                            // The household count is locked after the first member so the count
                            // used in the check below cannot change partway through.
                            cmbHabitantesI.setEnabled(false);
                            // cons is unboxed here, so it must be set before the first member is
                            // added. It rises on every accepted member and is saved with that
                            // member, so the first member gets the starting value plus one.
                            cons = cons + 1;
                            integrantes.add(integranteNAC);
                            // The adapter is rebuilt from the full list each time, so the spinner
                            // always shows every member captured so far.
                            ArrayAdapter<String> adapterIntegrantes = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, integrantes);
                            cmbIntegrantesCapturados.setAdapter(adapterIntegrantes);


                            // This is the same as comparing the list size with the household
                            // count. With _cmbHabitantesI = "3", the check passes once the third
                            // member is added, and the member panel and lnAportanB6 switch
                            // visibility. _cmbHabitantesI must hold a whole number.
                            if (integrantes.size() - 1 == (Integer.parseInt(_cmbHabitantesI) - 1)) {
                                visibilidad(0, lnIntegrante);
                                visibilidad(1, lnAportanB6);
                            }

                            //Guardado directo a la base de datos de cada integrante
                            if (CsPmv.SincronizarPMVc1Integrantes(getActivity(), _txtCURP, _txtNombreI, _txtPrimer_apellidoI, _txtSegundo_apellidoI, _cmbEdadI, _cmbId_generoI, _rgDependienteI, _rgJefeHogarI, _rgIndigenaI, _rgMadreSolteraI, _rgDerechohabienteI,
                                    _cmbDerechohabienteI, _txtDerechohabienteI, _rgContribuyeIngresoI, _cmbActividadEconomicaI, _txtActividadEconomicaI, _cmbParentescoI, _rgTieneDiscapacidadI, _rgProblemaDiscapacidadI,
                                    _cmbCausaDificultadI, _rgDegenerativaI, _cmbDegenerativaI, _cmbGradoEstudiosI, _cmbEstadoVivíanI, _cmbOEstadoVivíanI, _rgEsMigranteI, _rgTipoMigracionI, _cmbTipoIngresosI, _txtTipoIngresosI, cons
                            )) {
                                // The member form is cleared only when the save reports success,
                                // so a failed save leaves the entries on screen.
                                limpiarIntegrante();
                            }

                        } else {
                            CsAlertas.alertas(getActivity(), "El integrante que estás intentando capturar ya existe", R.drawable.linear_alert_i);
                            // A rejected duplicate leaves cons and the captured list unchanged.
                            limpiarIntegrante();
                        }


                    }

                } catch (ParseException e) {
                }

            }
        });
        btnB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("6");
                } catch (ParseException e) {
                }

            }
        });
        btnB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("7");
                } catch (ParseException e) {
                }

            }
        });


        //metodo para georeferenciar!
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With neither location permission granted, the handler returns before map is
                    // called, and no permission prompt is shown here.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    } else {
                        ObtenerCoord("1");
                        // GPS updates arrive no more often than every 2000 ms or 10 m. They come
                        // later through locationListenerGPS, not during this click.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                        isLocationEnabled();
                    }


                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // This runs even after an error, with whatever A and L hold at click time. That is
                // 0.0 until a fix has been stored.
                map(A, L);

            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");

                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // As with GPS, the map gets the current A and L whether or not ObtenerCoord
                // succeeded.
                map(A, L);


            }
        });
        // Tapping lnTerminar calls Salir directly, without running any section validation.
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Salir();
            }
        });
    }


}
