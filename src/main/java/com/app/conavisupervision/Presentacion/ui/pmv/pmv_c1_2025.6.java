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
 * Fragment for the pmv c1 capture form. Each section button runs validaCampos with its own key
 * ("A", "1" to "7", "Integrantes"). Household members are collected in integrantes and shown in
 * cmbIntegrantesCapturados.
 */
public class pmv_c1_2025 extends Fragment {
    EditText    txtCURP,
                txtNombre,txtPrimer_apellido,txtSegundo_apellido,
                txtId, txtTelefono, txtTelefono_alterno, txtDificultadDiscapacidad, txtTipoIngresos,
                txtCalle, txtNum_int, txtNum_ext, txtColonia, txtCp, txtTipoAdquisicion,
                txtAnioApoyo, txtCuentaAhorros,txtPrestado, txtActividadEconomica,
                txtNombreI,txtPrimer_apellidoI, txtSegundo_apellidoI, txtActividadEconomicaI, txtTipoIngresosI,
                txtCombCocinar, txtCombAgua,txtTratBasura, txtDerechohabiente, txtDerechohabienteI,
                txtUsaDebitoMes;

   NoMenuEditText txtFecha_nacimiento;
   TextView txtReferencia;
   Spinner cmbHabitantesI,cmbIntegrantesCapturados;
    Button btnGps, btnNtw, btnBA, btnB11,btnB2, btnB3, btnB4, btnB5,btnBIntegrantes,btnB6,btnB7;
    LinearLayout lnIntegrante,lnAportanB6,lnTerminar;

   /**
    * Full names of the members captured so far, in capture order, each as name and both surnames
    * joined by single spaces. Its size is compared against the household count to decide when
    * member capture ends.
    */
   ArrayList<String> integrantes = new ArrayList<>();

    //INSTANCIAR
    CsPmv CsPmv = new CsPmv();
    CsAlertas CsAlertas = new CsAlertas();

    /**
     * Starts at 0.00, so map(A, L) gets zeros if no coordinate has been obtained yet.
     */
    Double L = 0.00;
    Double A = 0.00;

    LocationManager locationManager;
    LocationListener locationListenerGPS;

    // CAMPOS DE INSERCION PRIMEROS INTEGRANTES

    String
    _txtCURP,
    _txtNombre,_txtPrimer_apellido, _txtSegundo_apellido,
    _cmbHabitantesI,_txtNombreI,_txtPrimer_apellidoI, _txtSegundo_apellidoI,
     _cmbEdadI, _cmbId_generoI,_rgDependienteI,_rgJefeHogarI,
     _rgIndigenaI,_rgMadreSolteraI,
     _rgDerechohabienteI,  _rgContribuyeIngresoI, _cmbActividadEconomicaI,
    _cmbParentescoI,
     _rgTieneDiscapacidadI,_rgProblemaDiscapacidadI,_cmbCausaDificultadI,_rgDegenerativaI,_cmbDegenerativaI,
    _cmbGradoEstudiosI,_cmbEstadoVivíanI,_cmbOEstadoVivíanI, _rgEsMigranteI,_rgTipoMigracionI,  _cmbTipoIngresosI,
     _cmbDerechohabienteI, _txtDerechohabienteI, _txtActividadEconomicaI,_txtTipoIngresosI;

    /**
     * Incremented before each member sync and passed as its last argument, so each stored member
     * gets the next value.
     */
    Integer cons;

    /**
     * setFilters replaces the whole filter array, so any maxLength set in the layout is dropped
     * and these limits apply instead. AllCaps is applied to every field, numeric ones included.
     */
    public void filter (){

        // 18 characters, the length of a CURP.
        txtCURP.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(18) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtNombre.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtPrimer_apellido.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtSegundo_apellido.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtFecha_nacimiento.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtId.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(13) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtActividadEconomica.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        // 10 digits for each phone number.
        txtTelefono.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTelefono_alterno.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(10) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDificultadDiscapacidad.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtTipoIngresos.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtCalle.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtNum_int.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(20) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtNum_ext.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(20) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtColonia.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        // 5 characters for the postal code.
        txtCp.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(5) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtReferencia.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(200) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtTipoAdquisicion.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        // 4 characters, enough for a year.
        txtAnioApoyo.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(4) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtCuentaAhorros.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtUsaDebitoMes.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtPrestado.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });
        
        txtNombreI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtPrimer_apellidoI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
        txtSegundo_apellidoI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtActividadEconomicaI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTipoIngresosI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });


        txtCombCocinar.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtCombAgua.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtTratBasura.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(150) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDerechohabiente.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });

        txtDerechohabienteI.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), //convierte en mayusculas
                new InputFilter.LengthFilter(100) //LIMITA LA CANTIDAD DE CARACTERES
        });
    }

    /**
     * IME_ACTION_DONE makes the keyboard show "done" on these fields, so it closes instead of
     * moving to the next field.
     */
    public void imeOptions() {
        // ACCION "LISTO" EN EL TECLADO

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
        txtCombAgua.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombCocinar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtActividadEconomicaI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabiente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabienteI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellidoI.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void botones() {

        //PERMISOS

        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Returns silently only when both fine and coarse location are denied. If
                    // either one is granted, it continues.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ObtenerCoord("1");
                    // Asks for GPS fixes at most every 2000 ms and only after 10 m of movement.
                    // Any exception, including a permission one from the provider, ends in the
                    // alert below.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Runs even after a failure, with the previous coordinates or the initial 0.00
                // values.
                map(A, L);
            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");
                } catch (Exception e)
                {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });


        //VALIDACIONES ANTES DE IR AL SIGUIENTE BOTON
        btnBA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // For section "A" a ParseException surfaces as a RuntimeException. The other
                    // section buttons swallow it and do nothing.
                    validaCampos("A");
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        btnB11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("1");
                } catch (ParseException e) {
                }
            }
        });
        btnB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("2");
                } catch (ParseException e) {
                }
            }
        });
        btnB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("3");
                } catch (ParseException e) {
                }
            }
        });
        btnB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("4");
                } catch (ParseException e) {
                }
            }
        });
        btnB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("5");
                } catch (ParseException e) {
                }
            }
        });

        btnBIntegrantes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                // Member flow: check for a duplicate, add the member to the list and spinner, hide
                // capture at the household limit, then sync.
                if (validaCampos("Integrantes")==true){

                   // Both names are built the same way so a member cannot be captured with exactly
                   // the applicant's full name.
                   final String integ = _txtNombreI+" "+_txtPrimer_apellidoI+" "+_txtSegundo_apellidoI;
                    final String soli = _txtNombre+" "+_txtPrimer_apellido+" "+_txtSegundo_apellido;

                    // las comillas simples se duplican para no romper la consulta SQL
                    String v_txtNombreI = CsPmv.getValorI(getActivity(),"txtNombreI || ' ' || txtPrimer_apellidoI || ' ' || txtSegundo_apellidoI","pmv_captura_c1_integrantes", " txtCurpSolicitante ='"+String.valueOf(_txtCURP).replace("'", "''")+"'"  +" and txtNombreI='"+String.valueOf(_txtNombreI).replace("'", "''")+"' and txtPrimer_apellidoI='"+String.valueOf(_txtPrimer_apellidoI).replace("'", "''")+"' and txtSegundo_apellidoI='"+String.valueOf(_txtSegundo_apellidoI).replace("'", "''")+"'");

                    //booleano intermedio: el integrante ya fue capturado
                   boolean bol      = v_txtNombreI.equals(_txtNombreI+" "+_txtPrimer_apellidoI+" "+_txtSegundo_apellidoI);

                    //condicion de nombre diferente al solicitante
                      if (bol == false && integ.equals(soli)==false){
                            // Locks the household count once a member is accepted, so the limit
                            // check below keeps comparing against the same number.
                            cmbHabitantesI.setEnabled(false);
                        // Raised before the sync call, so it advances even when the sync returns
                        // false.
                        cons++;
                        //aquí se añaden al arraylist los integrantes
                        integrantes.add(integ);
                        //Se lee el arraylist y se carga al spinner
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, integrantes);
                                cmbIntegrantesCapturados.setAdapter(adapter);

                        //SI se LLEGA AL LIMITE LO DEMÁS SE OCULTA
                               if( ((integrantes.size())-1) == ((Integer.parseInt(_cmbHabitantesI))-1)) {
                                visibilidad(0,lnIntegrante);
                                visibilidad(1,lnAportanB6);
                               }
                               //SIncronizar
                                if(CsPmv.SincronizarPMVc1Integrantes_25(getActivity(),  _txtCURP,
                                        _txtNombreI,_txtPrimer_apellidoI, _txtSegundo_apellidoI,
                                        _cmbEdadI,_cmbId_generoI, _rgDependienteI,_rgJefeHogarI, _rgIndigenaI,_rgMadreSolteraI,
                                        _rgDerechohabienteI, _cmbDerechohabienteI,  _txtDerechohabienteI,
                                        _rgContribuyeIngresoI,  _cmbActividadEconomicaI,_txtActividadEconomicaI,_cmbParentescoI,
                                        _rgTieneDiscapacidadI,_rgProblemaDiscapacidadI,_cmbCausaDificultadI,
                                        _rgDegenerativaI,_cmbDegenerativaI, _cmbGradoEstudiosI,_cmbEstadoVivíanI,_cmbOEstadoVivíanI,
                                        _rgEsMigranteI,_rgTipoMigracionI,  _cmbTipoIngresosI, _txtTipoIngresosI,cons))
                                {
                                    // The member form is cleared only when the sync returns true.
                                    // Otherwise the fields keep their values, but the name is
                                    // already in the list.
                                    limpiarIntegrante();
                                }

                        }
                        else{
                            // Reached both for an already stored member and for a member whose
                            // name equals the applicant's. The form is cleared in either case.
                            CsAlertas.alertas(getActivity(), "El integrante que estás intentando capturar ya existe",R.drawable.linear_alert_i);
                            limpiarIntegrante();
                        }


                } } catch (ParseException e) {

                }
            }
        });
        btnB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("6");
                } catch (ParseException e) {
                }
            }
        });
        btnB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validaCampos("7");
                } catch (ParseException e) {
                }
            }
        });


        //PERMISO DE UBICACION
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e){
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ObtenerCoord("2");
                } catch (Exception e)
                {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);
            }
        });

        // A layout is used as the finish button; the whole area takes the click.
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salir();
            }
        });


    }

}
