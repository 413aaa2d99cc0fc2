package com.app.conavisupervision.Presentacion.ui.pmv;

import android.database.DatabaseUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.R;
import java.text.ParseException;
import java.time.Year;
import java.time.YearMonth;
import java.util.Calendar;

/**
 * Fragment that checks the CURP, birth date and postal code fields while they are typed and clears
 * any field that fails.
 */
public class pmv_c1 extends Fragment {
    EditText txtCURP;
    EditText txtCp;
    NoMenuEditText txtFecha_nacimiento;
    CsPmv CsPmv = new CsPmv();
    CsAlertas CsAlertas = new CsAlertas();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    String _txtCURP, _cmbClave_estado, _cmbClave_municipio, _txtCp;


    /**
     * The three EditText fields must already be bound before this runs, or adding the listeners
     * throws.
     */
    public void texts() {
        imeOptions();
        filter();

        txtCURP.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                _txtCURP = txtCURP.getText().toString();
                // The lookup runs only at exactly 18 characters, so a partial CURP is never
                // queried.
                if (_txtCURP.length() == 18) {
                    try {
                        // The CURP is quoted by sqlEscapeString before it goes into the condition.
                        // A count of "0" means no saved record has this CURP.
                        if (CsPmv.getValor(getActivity(), "count(txtCURP)", "txtCURP=" + DatabaseUtils.sqlEscapeString(_txtCURP)).equals("0")) {
                            VcurpC();

                        } else {
                            CsAlertas.alertas(getActivity(), "Esta CURP ya tiene un registro capturado, para realizar otra captura debes eliminar el registro anterior desde el módulo ‘Consultar pendientes’", R.drawable.linear_alert_i);
                            // Clearing the field fires this watcher again at length 0, which does
                            // nothing.
                            txtCURP.setText("");

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!txtFecha_nacimiento.getText().toString().equals("")) {
                    // A shorter text than before the change counts as a deletion, so no separator
                    // is added.
                    backSpace = previousLength > s.length();
                    if (txtFecha_nacimiento.length() == 10) {
                        String Yea = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String Mont = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String Day = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        // The month checks come before YearMonth.of, which throws on a month
                        // outside 1–12. Short-circuit evaluation keeps that call from running on a
                        // bad month. For example, 29/02/2023 fails because February 2023 has 28
                        // days.
                        if (Integer.parseInt(Yea) > Calendar.getInstance().get(Calendar.YEAR) || Integer.parseInt(Mont) < 1 || Integer.parseInt(Mont) > 12 || Integer.parseInt(Day) > YearMonth.of(Integer.parseInt(Yea), Integer.parseInt(Mont)).lengthOfMonth()) {
                            CsAlertas.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // At length 5 the text is "dd/MM", so the month is at index 3–4.
                    if (txtFecha_nacimiento.length() == 5) {
                        if (Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5)) > 12) {
                            CsAlertas.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }

                    }
                    if (txtFecha_nacimiento.length() == 2) {
                        if (Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2)) > 31) {
                            CsAlertas.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }
                    }

                    if (txtFecha_nacimiento.length() == 10) {
                        String nf = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        int currentYear = Year.now().getValue();
                        if (Integer.parseInt(nf) > currentYear) {
                            CsAlertas.alertas(getActivity(), "Ingrese un año valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // Insert the dd/MM/yyyy separators while typing forward
                    if (!backSpace) {
                        if (txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 5) {
                            // This setText fires the watcher again at length 3 or 6. Neither
                            // length appends again, so it does not loop. For example, typing "1"
                            // then "5" gives "15/".
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            // setText puts the cursor at the start, so it is moved back to the
                            // end.
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                    }
                }
            }
        });

        txtCp.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                _txtCp = txtCp.getText().toString();
                if (_txtCp.length() == 5) {

                    // A result of "0" means the postal code does not match the selected state and
                    // municipality.
                    if (CsOperacionesLocales.existeCp(getActivity(), _cmbClave_estado, _cmbClave_municipio, _txtCp).equals("0")) {
                        CsAlertas.alertas(getContext(), "El código postal no se encuentra en la base de datos de SEPOMEX", R.drawable.linear_alert_i);

                        txtCp.setText("");
                        _txtCp = "";
                    }


                }

            }
        });

    }

}
