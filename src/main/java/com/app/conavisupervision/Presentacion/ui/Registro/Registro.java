/*
 * Collects sign-up data for a new account, checks it on the device, and posts it as form fields to
 * a remote registration endpoint through a Volley queue. onCreate builds the views through init,
 * which also wires the spinner listeners. Those listeners store the chosen profile code, the state
 * id, the municipality id and the flag that decides whether a location is required, all in shared
 * fields. The register button validates these and then calls RegistroPost, whose success callback
 * returns to the Session screen. Back presses go through a confirmation dialog instead of closing
 * the screen directly.
 */
package com.app.conavisupervision.Presentacion.ui.Registro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Registro extends AppCompatActivity {
    EditText txtNom, txtAp, txtCon, txtConConf, txtMail;
    Button btnRegistrar;
    Spinner cmbModulo, cmbClave_estado, cmbClave_municipio;
    LinearLayout lnEntidad;
    AlertDialog.Builder DiagRegistro;
    CsSpinner Sp = new CsSpinner();
    CsOperacionesLocales Local = new CsOperacionesLocales();
    /**
     * Ids resolved from the state and municipality spinners; they stay empty until a selection
     * resolves them.
     */
    String _cmbClave_estado_ = "";
    String _cmbClave_municipio_ = "";
    /**
     * Profile code set by asignarModulo; it stays empty until a module is picked, and while empty
     * the form counts as incomplete.
     */
    String _cmbModulo_ = "";
    /**
     * "1" when the chosen module needs a state and municipality, "0" otherwise; it decides both
     * validation and what RegistroPost sends.
     */
    String flagModulo = "0";
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario Url_;
    /**
     * Created lazily by RegistroPost on the first submit and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Halts the queue's dispatchers once the screen is gone; the null check covers a
            // screen closed before any submit.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action: the user must confirm in the dialog built in onCreate,
        // whose Si button opens Session and finishes this screen.
        DiagRegistro.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        // init must follow setContentView, since it looks up views in that layout.
        init();
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable password = txtCon.getText();
                // Example: Abcdef1! passes; abcdef1! fails the uppercase lookahead; Abc1!xy fails
                // the eight-character minimum. The special-character set also includes a space.
                Pattern PASSWORD_PATTERN =
                        Pattern.compile("^" +
                                "(?=.*?[A-Z])" +       // Al menos una letra Mayuscula
                                "(?=.*?[a-z])" +       // Al menos una letra minuscula
                                "(?=.*?[0-9])" +      // Al menos un digito
                                "(?=.*?[#?!@$ %^&*-])" +  // Al menos un caracter especial
                                ".{8,}" +              // Al menos 8 caracteres de longitud
                                "$", Pattern.UNICODE_CASE);
                Matcher matcher = PASSWORD_PATTERN.matcher(password);
                // Normalizes the email in the field itself before the checks, so getParams later
                // sends the same lower-cased, trimmed text.
                txtMail.setText(txtMail.getText().toString().toLowerCase().trim());
                // Checks run in a fixed order and only the first failure is shown: required fields
                // including a chosen module, then matching passwords, then password rules, then
                // the location when it is required.
                if (!txtNom.getText().toString().equals("") && !txtAp.getText().toString().equals("") && !txtMail.getText().toString().equals("") && !txtCon.getText().toString().equals("") && !txtConConf.getText().toString().equals("") && !_cmbModulo_.equals("")) {
                    if (txtCon.getText().toString().equals(txtConConf.getText().toString())) {
                        if (matcher.matches()) {
                            // State and municipality are required only for modules that set
                            // flagModulo to "1".
                            if (flagModulo.equals("1")) {
                                if (!_cmbClave_estado_.equals("") && !_cmbClave_municipio_.equals("")) {
                                    RegistroPost();
                                } else {
                                    alerta.alertas(getApplicationContext(), "VERIFIQUE QUE TODOS SUS CAMPOS ESTEN COMPLETOS", R.drawable.linear_alert_w);
                                }
                            }else{
                                RegistroPost();
                            }
                        } else {
                            alerta.alertas(getApplicationContext(), "LA CONTRASEÑA NO CUMPLE CON LAS ESPECIFICACIONES NECESARIAS", R.drawable.linear_alert_w);
                        }

                    } else {
                        alerta.alertas(getApplicationContext(), "AMBAS CONTRASEÑAS DEBEN COINCIDIR", R.drawable.linear_alert_w);
                    }
                } else {
                    alerta.alertas(getApplicationContext(), "VERIFIQUE QUE TODOS SUS CAMPOS ESTEN COMPLETOS", R.drawable.linear_alert_w);

                }
            }
        });

        // The dialog is only built here; onBackPressed shows it.
        DiagRegistro = new AlertDialog.Builder(this);
        //Agregamos un titulo
        DiagRegistro.setTitle("Registro");
        //Y el mensaje
        DiagRegistro.setMessage("¿Estas seguro que deseas salir?");
        //Y por ultimo permitir o no cancelar el cuadro de dialogo
        DiagRegistro.setCancelable(false);
        //Agregamos el boton cancelar y su accion al aceptar
        DiagRegistro.setNegativeButton("No", new DialogInterface.OnClickListener() {
            // Dismissing leaves the user on the form with its contents intact.
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        DiagRegistro.setNeutralButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Registro.this, Session.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void RegistroPost() {
        // Builds the queue on the first submit, using the socket factory from ssl_.
        if (requestQueue == null) {
            HurlStack hurlStack = new HurlStack(null,ssl_.createSslSocketFactory());
            requestQueue = Volley.newRequestQueue(getApplicationContext(),(HttpStack) hurlStack);
        }
        Url_ = new CsPrefUsuario();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example:81/api/registroSIAMC",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String[] array = response.split("_");
                        Log.e("Response", response);
                        // Any response text not matching the Duplicate pattern counts as success;
                        // a matching one is reported as an email already in use.
                        if (!response.matches("(.*)Duplicate(.*)")) {
                            alerta.alertas(getApplicationContext(), "¡REGISTRO CORRECTO! \n EL REGISTRO SERÁ ACTIVADO EN BREVE POR UN ADMINISTRADOR", R.drawable.linear_alert_s);
                            // Finishing after opening Session keeps back from returning to the
                            // submitted form.
                            Intent intent = new Intent(Registro.this, Session.class);
                            startActivity(intent);
                            finish();
                        } else {
                            alerta.alertas(getApplicationContext(), "EL CORREO QUE INTENTAS REGISTRAR YA EXISTE", R.drawable.linear_alert_w);
                            Log.d("Error.Response", "");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors and timeouts land here; the form stays filled so the user
                        // can submit again.
                        Toast.makeText(Registro.this, "OCURRIÓ UN ERROR AL REALIZAR TU REGISTRO, INTENTA MAS TARDE",Toast.LENGTH_SHORT).show();
                        Log.d("Error.Response", "");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the POST body, so the values are read from the
                // fields at that moment and sent as form fields.
                Map<String, String> params = new HashMap<String, String>();
                params.put("nombre", txtNom.getText().toString());
                params.put("apellidos", txtAp.getText().toString());
                params.put("email", txtMail.getText().toString());
                params.put("password", txtCon.getText().toString());
                params.put("perfil", _cmbModulo_);
                // Modules without a location requirement send "0" for both location fields,
                // whatever the spinners hold.
                params.put("solicitud_edo", flagModulo.equals("1") ? _cmbClave_estado_ : "0");
                params.put("solicitud_mun", flagModulo.equals("1") ? _cmbClave_municipio_ : "0");
                return params;
            }
        };
        // One attempt with a 5000 ms timeout and no retries, so a slow server leads to the error
        // toast rather than a repeated registration.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    public void init() {
        this.btnRegistrar = (Button) findViewById(R.id.btnRegistro);
        this.txtNom = (EditText) findViewById(R.id.txtNom);
        this.txtAp = (EditText) findViewById(R.id.txtAp);
        this.txtCon = (EditText) findViewById(R.id.txtCon);
        this.txtConConf = (EditText) findViewById(R.id.txtConfcon);
        this.txtMail = (EditText) findViewById(R.id.txtMail);
        this.cmbModulo = (Spinner) findViewById(R.id.cmbModulo);
        this.lnEntidad = (LinearLayout) findViewById(R.id.lnEntidad);
        this.cmbClave_estado = (Spinner) findViewById(R.id.cmbClave_estado);
        this.cmbClave_municipio = (Spinner) findViewById(R.id.cmbClave_municipio);
        this.cmbModulo.setAdapter(Sp.Modulos(this));
        // The municipality spinner gets its adapter only once a state is selected, inside
        // spinners.
        this.cmbClave_estado.setAdapter(Sp.ObtenerEstadoRegistro(this));

        // Names are forced to upper case as typed and capped at 200 characters here and 100 for
        // the surnames.
        txtNom.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(200)
        });
        txtAp.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(100)
        });
        // Listeners are attached after the adapters are set, so they read from populated spinners.
        spinners();
    }

    public void spinners() {

        this.cmbClave_estado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the state id from the upper-cased display name, then reloads the
                // municipality list for that state; the municipality id is resolved again when the
                // new list selects an item.
                _cmbClave_estado_=Local.ObtenerIdEstadoRegistro(Registro.this, cmbClave_estado.getSelectedItem().toString().toUpperCase());
                cmbClave_municipio.setAdapter(Sp.ObtenerMunicipioRegistro(Registro.this, _cmbClave_estado_));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        this.cmbClave_municipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Municipality ids are looked up within the current state, so this depends on the
                // state listener having already set _cmbClave_estado_.
                _cmbClave_municipio_=Local.ObtenerIdMunicipioRegistro(Registro.this, _cmbClave_estado_,cmbClave_municipio.getSelectedItem().toString().toUpperCase());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.cmbModulo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Puts the state spinner back on its first entry whenever the module changes.
                cmbClave_estado.setSelection(0);
                // Item ids 1 and 4 show the state and municipality section and make it required;
                // any other id hides it and drops the requirement.
                if (cmbModulo.getSelectedItemId() == 1L || cmbModulo.getSelectedItemId() == 4L) {
                    lnEntidad.setVisibility(View.VISIBLE);
                    flagModulo = "1";
                } else {
                    lnEntidad.setVisibility(View.GONE);
                    flagModulo = "0";
                }
                // For item id 4, for example, asignarModulo receives "4" and sets the profile code
                // to pev_1.
                asignarModulo(String.valueOf(cmbModulo.getSelectedItemId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps a module item id to the profile code sent as "perfil". Ids outside 1–4 set the
     * value to "", which is rejected as incomplete.
     */
    public void asignarModulo(String index) {
        switch (index) {
            case "1":
                this._cmbModulo_ = "io_1";
                break;
            case "2":
                this._cmbModulo_ = "seg_1";
                break;
            case "3":
                this._cmbModulo_ = "sup_1";
                break;
            case "4":
                this._cmbModulo_ = "pev_1";
                break;
            default:
                this._cmbModulo_ = "";
                break;
        }

    }
}
