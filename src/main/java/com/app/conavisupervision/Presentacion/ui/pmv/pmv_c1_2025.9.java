package com.app.conavisupervision.Presentacion.ui.pmv;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.NoMenuEditText;

/**
 * Fragment for one capture form. Every widget field must be bound before any method here runs,
 * since none of them is null-checked.
 */
public class pmv_c1_2025 extends Fragment {

    // --- Campos del formulario ---
    EditText txtId;
    EditText txtNombre;
    EditText txtPrimer_apellido;
    EditText txtSegundo_apellido;
    NoMenuEditText txtFecha_nacimiento;
    EditText txtTelefono;
    EditText txtTelefono_alterno;
    EditText txtCURP;

    // --- Campos de dirección ---
    EditText txtCalle;
    EditText txtNum_int;
    EditText txtNum_ext;
    EditText txtColonia;
    EditText txtCp;
    TextView txtReferencia;
    EditText txtAnioApoyo;
    EditText txtTipoAdquisicion;

    // --- Datos del integrante ---
    EditText txtNombreI;
    EditText txtPrimer_apellidoI;
    EditText txtSegundo_apellidoI;
    EditText txtTipoIngresosI;

    // --- Campos de texto: discapacidad ---
    EditText txtDificultadDiscapacidad;

    // --- Campos de texto: economía y materiales ---
    EditText txtActividadEconomica;
    EditText txtDerechohabiente;
    EditText txtTipoIngresos;
    EditText txtCuentaAhorros;
    EditText txtUsaDebitoMes;
    EditText txtPrestado;
    EditText txtMatTecho;
    EditText txtMatPiso;
    EditText txtMatMuros;
    EditText txtCombCocinar;
    EditText txtCombAgua;
    EditText txtTratBasura;

    // --- Vivienda / integrante ---
    TextView txtViviendaAeconomica;
    EditText txtActividadEconomicaI;
    EditText txtDerechohabienteI;

    // --- Labels visibles ---
    TextView tit_rgProblemaDiscapacidad;
    TextView tit_txtDificultadDiscapacidad;
    TextView tit_cmbCausaDificultad;
    TextView tit_cmbDegenerativa;
    TextView tit_rgTipoMigracion;
    TextView tit_cmbTarjetasDebito;
    TextView tit_cmbUsaDebitoMes;
    TextView tit_cmbUsaCreditoMes;
    TextView tit_rgProblemaDiscapacidadI;
    TextView tit_cmbCausaDificultadI;
    TextView tit_cmbDegenerativaI;
    TextView tit_rgTipoMigracionI;
    TextView tit_cmbPersonasAportanFueraI;
    TextView tit_cmbCPersonasAportanFueraI;
    TextView tit_rgAutorizacionPropietario;
    TextView tit_txtActividadEconomicaI;
    TextView tit_cmbOEstadoVivían;
    TextView tit_cmbDerechohabiente;
    TextView tit_cmbDerechohabienteI;
    TextView tit_txtDerechohabiente;
    TextView tit_txtActividadEconomica;
    TextView tit_txtDerechohabienteI;
    TextView tit_txtTipoIngresos;
    TextView tit_txtTipoAdquisicion;
    TextView tit_txtCuentaAhorros;
    TextView tit_txtPrestado;
    TextView tit_txtCombCocinar;
    TextView tit_txtCombAgua;
    TextView tit_txtTratBasura;

    // --- Spinners ---
    Spinner cmbTarjetasDebito;
    Spinner cmbDerechohabiente;
    Spinner cmbUsaDebitoMes;
    Spinner cmbUsaCreditoMes;
    Spinner cmbDerechohabienteI;
    Spinner cmbCPersonasAportanFueraI;
    Spinner cmbOEstadoVivían;
    Spinner cmbPersonasAportanFueraI;

    // --- RadioGroups ---
    RadioGroup rgProblemaDiscapacidad;
    RadioGroup rgTipoMigracion;
    RadioGroup rgProblemaDiscapacidadI;
    RadioGroup rgTipoMigracionI;
    RadioGroup rgAutorizacionPropietario;

    // --- Layouts visibles / ocultos según respuestas ---
    LinearLayout lnTipoPropiedad;
    LinearLayout lnInePropietario;
    LinearLayout lnIntegrante;
    LinearLayout lnApoyoOrganismo;
    LinearLayout lnAutorizacionPropietario;
    LinearLayout lnAportanB6;

    // --- Spinners de discapacidad ---
    Spinner  cmbCausaDificultad;
    Spinner  cmbCausaDificultadI;
    Spinner  cmbDegenerativa;
    Spinner  cmbDegenerativaI;

    // --- Strings de captura (se asignan en AsignarText()) ---
    String _txtCURP;
    String _txtNombre;
    String _txtPrimer_apellido;
    String _txtSegundo_apellido;
    String _txtFecha_nacimiento;
    String _txtId;
    String _txtTelefono;
    String _txtTelefono_alterno;
    String _txtDificultadDiscapacidad;
    String _txtCalle;
    String _txtNum_int;
    String _txtNum_ext;
    String _txtColonia;
    String _txtCp;
    String _txtReferencia;
    String _txtAnioApoyo;
    String _txtViviendaAeconomica;
    String _txtNombreI;
    String _txtPrimer_apellidoI;
    String _txtSegundo_apellidoI;
    String _txtMatTecho;
    String _txtMatPiso;
    String _txtMatMuros;
    String _txtDerechohabiente;
    String _txtDerechohabienteI;
    String _txtActividadEconomica;
    String _txtActividadEconomicaI;
    String _txtTipoIngresos;
    String _txtTipoIngresosI;
    String _txtTipoAdquisicion;
    String _txtCuentaAhorros;
    String _txtUsaDebitoMes;
    String _txtPrestado;
    String _txtCombCocinar;
    String _txtCombAgua;
    String _txtTratBasura;

    /**
     * Replaces only the uppercase accented vowels and then trims the ends. Lowercase accents and
     * other letters pass through, so " JOSÉ " becomes "JOSE" but "josé" stays "josé". A null
     * argument throws.
     */
    public String limpiarTildes(String S) {
        return S.replace("Á", "A")
                .replace("É", "E")
                .replace("Í", "I")
                .replace("Ó", "O")
                .replace("Ú", "U")
                .trim();
    }

    /**
     * Copies the text of one block's widgets into their underscore strings. Only the fields of the
     * named block are touched, and every other field keeps its earlier value.
     */
    public void AsignarText(String Bloque) {
        // A switch on a String throws on null. Matching is exact and case-sensitive, and a value
        // with no case assigns nothing.
        switch (Bloque) {
            // Covers only the integrante fields. Values captured here do not overwrite the
            // titular's fields of the same meaning.
            case "Integrantes":
                _txtNombreI           = limpiarTildes(txtNombreI.getText().toString());
                _txtPrimer_apellidoI  = limpiarTildes(txtPrimer_apellidoI.getText().toString());
                _txtSegundo_apellidoI = limpiarTildes(txtSegundo_apellidoI.getText().toString());
                _txtTipoIngresosI     = limpiarTildes(txtTipoIngresosI.getText().toString());
                _txtActividadEconomicaI = limpiarTildes(txtActividadEconomicaI.getText().toString());
                _txtDerechohabienteI  = limpiarTildes(txtDerechohabienteI.getText().toString());
                break;

            // Besides personal data, this block also captures the titular's economic activity,
            // derechohabiente and income type, so those belong to block "1" and not to "5".
            case "1": // Datos personales
                _txtCURP                   = limpiarTildes(txtCURP.getText().toString());
                _txtNombre                 = limpiarTildes(txtNombre.getText().toString());
                _txtPrimer_apellido        = limpiarTildes(txtPrimer_apellido.getText().toString());
                _txtSegundo_apellido       = limpiarTildes(txtSegundo_apellido.getText().toString());
                _txtFecha_nacimiento       = limpiarTildes(txtFecha_nacimiento.getText().toString());
                _txtId                     = limpiarTildes(txtId.getText().toString());
                _txtTelefono               = limpiarTildes(txtTelefono.getText().toString());
                _txtTelefono_alterno       = limpiarTildes(txtTelefono_alterno.getText().toString());
                _txtDificultadDiscapacidad = limpiarTildes(txtDificultadDiscapacidad.getText().toString());
                _txtActividadEconomica     = limpiarTildes(txtActividadEconomica.getText().toString());
                _txtDerechohabiente        = limpiarTildes(txtDerechohabiente.getText().toString());
                _txtTipoIngresos           = limpiarTildes(txtTipoIngresos.getText().toString());
                break;

            case "2": // Dirección
                _txtCalle           = limpiarTildes(txtCalle.getText().toString());
                _txtNum_int         = limpiarTildes(txtNum_int.getText().toString());
                _txtNum_ext         = limpiarTildes(txtNum_ext.getText().toString());
                _txtColonia         = limpiarTildes(txtColonia.getText().toString());
                _txtCp              = limpiarTildes(txtCp.getText().toString());
                // txtReferencia and txtViviendaAeconomica are TextViews, but getText() still
                // yields their displayed text.
                _txtReferencia      = limpiarTildes(txtReferencia.getText().toString());
                _txtAnioApoyo       = limpiarTildes(txtAnioApoyo.getText().toString());
                _txtTipoAdquisicion = limpiarTildes(txtTipoAdquisicion.getText().toString());
                _txtViviendaAeconomica = limpiarTildes(txtViviendaAeconomica.getText().toString());
                break;

            case "5": // Ahorro / débito / préstamos
                _txtCuentaAhorros = limpiarTildes(txtCuentaAhorros.getText().toString());
                _txtUsaDebitoMes  = limpiarTildes(txtUsaDebitoMes.getText().toString());
                _txtPrestado      = limpiarTildes(txtPrestado.getText().toString());
                break;

            case "7": // Vivienda / Materiales
                _txtMatTecho     = limpiarTildes(txtMatTecho.getText().toString());
                _txtMatPiso      = limpiarTildes(txtMatPiso.getText().toString());
                _txtMatMuros     = limpiarTildes(txtMatMuros.getText().toString());
                _txtCombCocinar  = limpiarTildes(txtCombCocinar.getText().toString());
                _txtCombAgua     = limpiarTildes(txtCombAgua.getText().toString());
                _txtTratBasura   = limpiarTildes(txtTratBasura.getText().toString());
                break;
        }
    }

    public void ocultosPorReglas(){
        // Every widget below receives this same value. Each input is listed together with its tit_
        // label so both always change together, and a new controlled field should be added the
        // same way.
        Integer vsGone = 0;
        visibilidad(vsGone, rgProblemaDiscapacidad);
        visibilidad(vsGone, tit_rgProblemaDiscapacidad);
        visibilidad(vsGone, txtDificultadDiscapacidad);
        visibilidad(vsGone, tit_txtDificultadDiscapacidad);
        visibilidad(vsGone, cmbCausaDificultad);
        visibilidad(vsGone, tit_cmbCausaDificultad);
        visibilidad(vsGone, cmbDegenerativa);
        visibilidad(vsGone, tit_cmbDegenerativa);
        visibilidad(vsGone, rgTipoMigracion);
        visibilidad(vsGone, tit_rgTipoMigracion);
        visibilidad(vsGone, tit_cmbOEstadoVivían);
        visibilidad(vsGone, cmbOEstadoVivían);
        visibilidad(vsGone, lnTipoPropiedad);
        visibilidad(vsGone, tit_rgAutorizacionPropietario);
        visibilidad(vsGone, rgAutorizacionPropietario);
        visibilidad(vsGone, lnAutorizacionPropietario);
        visibilidad(vsGone, lnApoyoOrganismo);
        visibilidad(vsGone, lnInePropietario);
        visibilidad(vsGone, cmbTarjetasDebito);
        visibilidad(vsGone, tit_cmbTarjetasDebito);
        visibilidad(vsGone, cmbUsaDebitoMes);
        visibilidad(vsGone, tit_cmbUsaDebitoMes);
        visibilidad(vsGone, cmbUsaCreditoMes);
        visibilidad(vsGone, tit_cmbUsaCreditoMes);
        visibilidad(vsGone, lnIntegrante);
        visibilidad(vsGone, rgProblemaDiscapacidadI);
        visibilidad(vsGone, tit_rgProblemaDiscapacidadI);
        visibilidad(vsGone, cmbCausaDificultadI);
        visibilidad(vsGone, tit_cmbCausaDificultadI);
        visibilidad(vsGone, cmbDegenerativaI);
        visibilidad(vsGone, tit_cmbDegenerativaI);
        visibilidad(vsGone, rgTipoMigracionI);
        visibilidad(vsGone, tit_rgTipoMigracionI);
        visibilidad(vsGone, lnAportanB6);
        visibilidad(vsGone, cmbPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbPersonasAportanFueraI);
        visibilidad(vsGone, cmbCPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbCPersonasAportanFueraI);
        visibilidad(vsGone, tit_cmbDerechohabiente);
        visibilidad(vsGone, cmbDerechohabiente);
        visibilidad(vsGone, tit_cmbDerechohabienteI);
        visibilidad(vsGone, cmbDerechohabienteI);
        visibilidad(vsGone, tit_txtActividadEconomica);
        visibilidad(vsGone, txtActividadEconomica);
        visibilidad(vsGone, tit_txtActividadEconomicaI);
        visibilidad(vsGone, txtActividadEconomicaI);
        visibilidad(vsGone, tit_txtTipoIngresos);
        visibilidad(vsGone, txtTipoIngresos);
        visibilidad(vsGone, tit_txtTipoIngresosI);
        visibilidad(vsGone, txtTipoIngresosI);
        visibilidad(vsGone, tit_txtTipoAdquisicion);
        visibilidad(vsGone, txtTipoAdquisicion);
        visibilidad(vsGone, tit_txtCuentaAhorros);
        visibilidad(vsGone, txtCuentaAhorros);
        visibilidad(vsGone, tit_txtUsaDebitoMes);
        visibilidad(vsGone, txtUsaDebitoMes);
        visibilidad(vsGone, tit_txtPrestado);
        visibilidad(vsGone, txtPrestado);
        visibilidad(vsGone, tit_txtCombCocinar);
        visibilidad(vsGone, txtCombCocinar);
        visibilidad(vsGone, tit_txtCombAgua);
        visibilidad(vsGone, txtCombAgua);
        visibilidad(vsGone, tit_txtTratBasura);
        visibilidad(vsGone, txtTratBasura);
        visibilidad(vsGone, tit_txtDerechohabienteI);
        visibilidad(vsGone, txtDerechohabienteI);
        visibilidad(vsGone, tit_txtDerechohabiente);
        visibilidad(vsGone, txtDerechohabiente);
    }

    public void checks(){
        // Runs on both checking and unchecking. The flag passed is the inverse of the new state,
        // and the combo goes back to its first item either way.
        chkNinguno0.setOnCheckedChangeListener
                (new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        disabledChecks(0, !isChecked);
                        //se limpia el combo.
                        cmbLlamadoVivienda.setSelection(0);
                    }
                });

        // The box's own state is read rather than isChecked, and it is stored as "1" or "0". The
        // same state is then passed on with the 99 code.
        chkCuartoMu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkCuartoMu.isChecked()) _chkCuartoMu = "1";
                else _chkCuartoMu = "0";
                disabledChecks(99,chkCuartoMu.isChecked());
            }
        });

        // chkgmuros, chkgpisos, chkdtecho and chkinclinacion store their state only as "1" or "0"
        // text. The chknungun_r listener depends on these listeners to reset the flags.
        chkgmuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgmuros.isChecked()) _chkgmuros = "1";
                else _chkgmuros = "0";
            }
        });

        chkgpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgpisos.isChecked()) _chkgpisos = "1";
                else _chkgpisos = "0";
            }
        });

        chkdtecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkdtecho.isChecked()) _chkdtecho = "1";
                else _chkdtecho = "0";
            }
        });

        chkinclinacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkinclinacion.isChecked()) _chkinclinacion = "1";
                else _chkinclinacion = "0";
            }
        });

        // Acts as an exclusive "none" option for the four damage boxes above.
        chknungun_r.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chknungun_r.isChecked()){
                    _chknungun_r = "1";
                    // The boxes are disabled first so that no further user input gets in.
                    // setChecked(false) still applies to disabled boxes from code.
                    chkgmuros.setEnabled(false);
                    chkgpisos.setEnabled(false);
                    chkdtecho.setEnabled(false);
                    chkinclinacion.setEnabled(false);

                    // Unchecking from code fires each box's own listener whenever its state
                    // actually changes, which sets that box's flag to "0". Without these calls, a
                    // box checked earlier would keep flag "1" while sitting disabled.
                    chkgmuros.setChecked(false);
                    chkgpisos.setChecked(false);
                    chkdtecho.setChecked(false);
                    chkinclinacion.setChecked(false);

                }
                else {
                    // Unchecking the "none" box only re-enables the four boxes. They stay
                    // unchecked, and their flags stay "0" until the user picks them again.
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
