/*
 * Runs a three-step password reset. A confirmed email is looked up with a GET to the
 * ValidarUsuario service; if a name comes back, a random six-digit code is generated and mailed to
 * that address, and the code fields are enabled. A matching code enables the password fields. A
 * password that is repeated correctly and passes the strength pattern is then sent by POST to the
 * Recover service, after which the app returns to Session. Receptor, Codigo and the name in lblUs
 * carry data between steps, and both requests share one lazily created Volley queue.
 */
package com.app.conavisupervision.Presentacion.ui.Recover;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.SendMailAsynTask;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecoverActivity extends AppCompatActivity {

    Button btnSolicitar, btnVerificar, btnGuardar;
    EditText txtMail,txtCodigo,txtCnpas,txtNpas;
    TextView lblUs;
    private AlertDialog.Builder DiagSalir;
    private AlertDialog.Builder DiagVal;
    private AlertDialog.Builder DiagCam;
    private AlertDialog.Builder DiagNA;
    private AlertDialog.Builder DiagConf;
    CsAlertas alerta = new CsAlertas();
    /**
     * Email captured when the user confirms DiagConf; it is the lookup parameter and the recipient
     * of the code mail.
     */
    String Receptor = "";
    /**
     * Six-digit code set after a successful lookup and compared as text against txtCodigo.
     */
    String Codigo="";
    String Usuario = "";
    CsAlertas alertas = new CsAlertas();
    CsPrefUsuario Url_ = new CsPrefUsuario();



    @Override
    public void onBackPressed() {

        DiagSalir.show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the shared queue halts its dispatchers so queued requests are not processed
        // after the activity is gone; the null check covers an activity where no request was ever
        // made.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
        init();


        // All dialogs are built once here and shown from click handlers and network callbacks;
        // each button click also dismisses its dialog, so nada serves as a plain close.
        DiagSalir = new AlertDialog.Builder(this);
        DiagSalir.setTitle("Registro");
        DiagSalir.setMessage("¿Estas seguro que deseas salir?");
        DiagSalir.setCancelable(false);
        DiagSalir.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        DiagSalir.setNeutralButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(RecoverActivity.this, Session.class);
                startActivity(i);
                finish();
            }
        });

        DiagCam = new AlertDialog.Builder(this);
        DiagCam.setTitle("Restablecer contraseña");
        DiagCam.setMessage("Por favor ingresa tu nueva contraseña.");
        DiagCam.setCancelable(false);
        DiagCam.setNegativeButton("Entendido", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                nada();
            }
        });

        DiagVal = new AlertDialog.Builder(this);
        DiagVal.setTitle("Restablecer contraseña");
        DiagVal.setMessage("Se ha enviado un código de confirmación tu cuenta de correo, mismo que recibirás en breve.");
        DiagVal.setCancelable(false);
        DiagVal.setNegativeButton("Entendido", new DialogInterface.OnClickListener() {
            // Closing the sent-code notice is what moves the screen on to the code step.
            public void onClick(DialogInterface dialog, int id) {
                ActivarValida();
            }
        });


        DiagNA = new AlertDialog.Builder(this);
        DiagNA.setTitle("Restablecer contraseña");
        DiagNA.setMessage("El correo electrónico proporcionado no se encuentra dentro de la base de datos, verifica que el correo que ingresaste sea correcto.");
        DiagNA.setCancelable(false);
        DiagNA.setNegativeButton("Entendido", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                nada();
            }
        });


        DiagConf = new AlertDialog.Builder(this);
        DiagConf.setTitle("Restablecer contraseña");
        DiagConf.setMessage("Estas seguro que tu correo de registro esta escrito correctamente");
        DiagConf.setCancelable(false);
        DiagConf.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                nada();
            }
        });
        DiagConf.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                confirma();
            }
        });


        btnSolicitar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only emptiness is checked here; any other text goes on to the confirmation
                // dialog and then to the server lookup.
                if (txtMail.getText().toString().equals("")) {
                    alerta.alertas(getApplicationContext(), "INGRESA UN CORREO ELECTRÓNICO VALIDO.", R.drawable.linear_alert_w);
                } else {
                    DiagConf.show();
                }
            }
        });

        btnVerificar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Exact text comparison, so leading zeros count: with Codigo "004217" the entry
                // "4217" is rejected.
                if (txtCodigo.getText().toString().equals(Codigo)){
                    ActivarModifica();
                    DiagCam.show();
                }else {
                    alerta.alertas(getApplicationContext(), "EL CÓDIGO INGRESADO NO ES VÁLIDO.", R.drawable.linear_alert);
                }
            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Editable texto = txtCnpas.getText();

                // Requires at least one uppercase letter, one lowercase letter, one digit and one
                // of the listed symbols (space included), with eight or more characters:
                // "Abcdef1!" matches, while "abcdef1!" fails for lack of an uppercase letter.
                Pattern patron = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@$ %^&*-]).{8,}$", Pattern.UNICODE_CASE);
                Matcher mch = patron.matcher(texto);
                // The repeat check comes first, so two different entries give the mismatch alert
                // even when the first one is too weak.
                if (txtCnpas.getText().toString().equals(txtNpas.getText().toString())) {
                    if(mch.matches()){
                        RegistroPost();
                    }else{
                        alerta.alertas(getApplicationContext(), "LA CONTRASEÑA NO CUMPLE CON LAS ESPECIFICACIONES NECESARIAS", R.drawable.linear_alert_w);
                    }
                } else {
                    alerta.alertas(getApplicationContext(), "LAS CONTRASEÑAS NO COINCIDEN.", R.drawable.linear_alert_w);
                }
            }
        });

    }


    public void init() {

        btnSolicitar = (Button) findViewById(R.id.btnSolicitar);
        txtMail=(EditText)findViewById(R.id.txtMail);

        btnVerificar=(Button) findViewById(R.id.btnValidar);
        txtCodigo=(EditText)findViewById(R.id.txtCodigo);

        txtNpas=(EditText)findViewById(R.id.txtNpas);
        txtCnpas=(EditText)findViewById(R.id.txtCnpas);

        btnGuardar=(Button)findViewById(R.id.btnGuardar);

        lblUs=(TextView) findViewById(R.id.lblUs);
    }

    /**
     * Locks the email step and opens the code step; runs when the user closes DiagVal.
     */
    public void ActivarValida(){
        btnSolicitar.setEnabled(false);
        txtMail.setEnabled(false);

        txtCodigo.setEnabled(true);
        btnVerificar.setEnabled(true);
    }

    public void confirma(){
        Receptor = txtMail.getText().toString();
        volley_();
    }

    /**
     * Locks the code step and opens the new-password step after a correct code.
     */
    public void ActivarModifica(){


        txtCodigo.setEnabled(false);
        btnVerificar.setEnabled(false);

        txtCnpas.setEnabled(true);
        txtNpas.setEnabled(true);
        btnGuardar.setEnabled(true);
    }

    public RequestQueue queue;
    public static final int MY_DEFAULT_TIMEOUT = 15000;


    public void volley_() {


        // A new HurlStack is built on every call, but it only takes effect when the queue is
        // created; later calls reuse the queue and the stack it was made with.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext(), (HttpStack) hurlStack);
        }

        // Uri.encode escapes the address for the query string, so '@' becomes %40 and '+' becomes
        // %2B instead of being read as a space.
        String URL = CsPrefUsuario.ObtenerUrl(getApplication()) + "/ValidarUsuario?email="+Uri.encode(Receptor);

        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing Acceso key or a missing nombre or apellidos field throws JSONException
                // and ends in the not-found dialog.
                try {
                    JSONArray jsonArray = response.getJSONArray("Acceso");
                    if (jsonArray.length() == 0) {
                        DiagNA.show();
                    }
                    // Each element overwrites lblUs, so with several matches the last one's name
                    // is kept; the check and mail below run only at the last index, giving one
                    // code per response.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);


                        lblUs.setText(jsonObject.getString("nombre") + " " + jsonObject.getString("apellidos"));


                        if (i == (jsonArray.length() - 1)) {
                            // Both fields empty yield a single space, which trims to empty and is
                            // treated as an unknown user.
                            if (lblUs.getText().toString().trim().equals("")) {
                                DiagNA.show();
                            } else {
                                SecureRandom random=new SecureRandom();

                                // nextInt(1000000) yields 0 to 999999 and %06d pads to six digits,
                                // so 4217 becomes "004217"; each successful lookup replaces any
                                // earlier code.
                                Codigo = String.format("%06d", random.nextInt(1000000));

                                new SendMailAsynTask("notifica@mail.example","MAIL_PASSWORD_PLACEHOLDER").execute(new SendMailAsynTask.Mail(
                                        "notifica@mail.example",
                                        Receptor,
                                        "CÓDIGO DE VERIFICACIÓN",
                                        "ESTIMADO(A) " + lblUs.getText().toString().toUpperCase()+" TU CÓDIGO DE VERIFICACIÓN ES: "+Codigo+".\n" +
                                        "SI NO SOLICITASTE UN CAMBIO DE CONTRASEÑA TE RECOMENDAMOS HACER CASO OMISO A ESTE CORREO"));
                                // The notice is shown right after the mail task is started,
                                // without waiting for its result.
                                DiagVal.show();
                            }
                        }
                    }

                } catch (JSONException e) {
                    System.out.println("Error elemento arreglo" + e.getStackTrace());
                    DiagNA.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error conexion arreglo, " + error.toString() + error.getStackTrace());
                DiagNA.show();
            }            });



        // Volley's default backoff multiplier of 1 doubles the timeout on each of the three
        // retries: 15 s at first, then 30, 60 and 120 s.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonArrayRequest);

    }

    /**
     * Sends the email and new password; in this code it is called only from btnGuardar after both
     * checks pass.
     */
    public void RegistroPost() {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext(), (HttpStack) hurlStack);
        }
        Url_ = new CsPrefUsuario();
        String URL = "https://sistema.example:81/api/Recover";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The body is only logged; reaching this listener alone triggers the
                        // success alert and the return to Session, which finishes this activity.
                        String[] separated = response.split("_");
                        Log.e("Response", response);
                        alertas.alertas(RecoverActivity.this, "La contraseña se cambió correctamente",R.drawable.linear_alert_s);
                        Intent intent = new Intent(RecoverActivity.this, Session.class);
                        startActivity(intent);
                        finish();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the user stays here with the password fields still enabled
                        // and can press Guardar again.
                        alertas.alertas(RecoverActivity.this, "No es posible cambiar la contraseña en este momento, intente más tarde.",R.drawable.linear_alert);
                        Log.d("Error.Response", "");
                    }
                }
        ) {
            @Override

            protected Map<String, String> getParams() {

                // Volley calls this when it builds the POST body and sends the pairs form-encoded;
                // the values are read from the fields at that moment.
                Map<String, String> params = new HashMap<String, String>();

                // id is the address from the email step, whose field was disabled once the code
                // was sent.
                params.put("id", txtMail.getText().toString());
                params.put("con", txtCnpas.getText().toString());

                return params;

            }
        };

        // Five-second first timeout, doubling over three retries to 10, 20 and 40 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        queue.add(stringRequest);

    }

    /**
     * Empty body; buttons that only need to close their dialog call it.
     */
    public void nada(){}


}
