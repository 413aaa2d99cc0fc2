package com.app.conavisupervision.Presentacion.ui.pmv;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.R;
import java.time.Year;
import java.time.YearMonth;
import java.util.Calendar;

public class pmv_c1_2025 extends Fragment {

    CsFunciones CsFunciones = new CsFunciones();
    CsAlertas CsAlertas = new CsAlertas();

    CsOperacionesLocales CsOperacionesLocales=new CsOperacionesLocales();
    String _txtCURP,_cmbClave_estado,_cmbClave_municipio,_txtCp;

    //text
    EditText txtCp,txtCURP;
    NoMenuEditText txtFecha_nacimiento;

    /**
     * Must run after the fields are bound. IME options and filters are set before the watchers are
     * attached.
     */
    public void texts(){

        //set de imeOptions
        imeOptions();

        //set filters
        filter();

        txtCURP.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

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
                // A CURP has 18 characters, so the duplicate lookup runs only on a complete value.
                if(_txtCURP.length()== 18){
                    String existente=CsFunciones.getExistente(getActivity(),_txtCURP,"pmv_captura_c1_25");
                    // Any result other than "0" counts as an existing capture in
                    // pmv_captura_c1_25. The field is cleared and is checked again only after 18
                    // characters are typed.
                    if(existente.equals("0")){
                        VcurpC();
                    }else {
                        CsAlertas.alertas(getActivity(),"Esta CURP ya tiene un registro capturado, para realizar otra captura debes eliminar el registro anterior desde el módulo ‘Consultar pendientes’", R.drawable.linear_alert_i);
                        txtCURP.setText("");
                    }
                }
            }
        });
        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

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

                    // A drop in length since beforeTextChanged means a deletion, so the slash is
                    // not added again while the user erases.
                    backSpace = previousLength > s.length();

                    // Positions assume the dd/mm/yyyy layout. "31/02/2020" gives day 31, month 02
                    // and year 2020, and because February 2020 has 29 days the date is cleared.
                    if (txtFecha_nacimiento.length() == 10) {
                        String anio=txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String mes=txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String dia=txtFecha_nacimiento.getText().toString().substring(0, 2);

                        int anio_actual=Calendar.getInstance().get(Calendar.YEAR);

                        // the day is only checked against the month length when the year is not in the future
                        if(Integer.parseInt(anio) > anio_actual || Integer.parseInt(dia) > YearMonth.of(Integer.parseInt(anio), Integer.parseInt(mes)).lengthOfMonth()){
                            CsAlertas.alertas(getActivity(),"Ingrese una fecha valida", R.drawable.linear_alert);
                            // Clearing runs this watcher again with empty text, which the outer
                            // check skips. The later length checks then see 0 and do nothing.
                            txtFecha_nacimiento.setText("");
                        }

                    }

                    // The month is checked as soon as "dd/mm" is typed, before any year exists, so
                    // "05/13" is cleared at once.
                    if (txtFecha_nacimiento.length()== 5 && Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5)) > 12) {
                        CsAlertas.alertas(getActivity(),"Ingrese un mes valido", R.drawable.linear_alert);
                        txtFecha_nacimiento.setText("");
                    }

                    // With only the day typed, values up to 31 pass. The limit for the specific
                    // month waits for the full date.
                    if (txtFecha_nacimiento.length()== 2 && Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2)) > 31) {
                        CsAlertas.alertas(getActivity(),"Ingrese un día valido", R.drawable.linear_alert);
                        txtFecha_nacimiento.setText("");
                    }

                    if (txtFecha_nacimiento.length() == 10) {
                        String anio=txtFecha_nacimiento.getText().toString().substring(6, 10);
                        int anio_actual=Year.now().getValue();
                        if(Integer.parseInt(anio)>anio_actual){
                            CsAlertas.alertas(getActivity(),"Ingrese un año valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }



                    if (txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 2 ||
                            txtFecha_nacimiento.length() == 5) {

                        // append the date separator while typing, not while deleting
                        if (!backSpace) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            // Keep the cursor after the added slash so typing continues at the
                            // end.
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                    }

                }
            }
        });

        txtCp.addTextChangedListener(new TextWatcher() {

            private int previousLength;
            private boolean backSpace;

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

                // The lookup also uses the selected state and municipality, so a postal code that
                // exists only under another pair is rejected.
                if(_txtCp.length() == 5){
                    //SI EL CP NO EXISTE ME ARROJARA EL SIGUIENTE MENSAJE
                    String existeCp=CsOperacionesLocales.existeCp(getActivity(),_cmbClave_estado,_cmbClave_municipio,_txtCp);
                    if(existeCp.equals("0")){
                        CsAlertas.alertas(getContext(),"El código postal no se encuentra en la base de datos de SEPOMEX", R.drawable.linear_alert_i);
                        txtCp.setText("");
                        _txtCp="";
                    }
                }
            }
        });

    }
}
