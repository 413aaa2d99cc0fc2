/*
 * Runs at launch. onCreate creates the local tables, reads the two catalogue files and wires the
 * buttons. Then it either goes straight to Abrir, for a stored open session whose notice is
 * accepted, or refreshes the registration catalogues from the server. Login posts the typed email
 * and password with Volley and copies the first record of the reply's Acceso array into
 * CsPrefUsuario. It marks the session open with "1" and then calls Abrir, which picks the next
 * screen from the stored aviso flag. Sign-up and password recovery each replace this activity.
 */
package com.app.conavisupervision.Presentacion.ui.Sesion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsUtilidades;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.Presentacion.ui.Aviso.Aviso;
import com.app.conavisupervision.Presentacion.ui.Recover.RecoverActivity;
import com.app.conavisupervision.Presentacion.ui.Registro.Registro;
import com.app.conavisupervision.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Login screen and launcher. It prepares the local tables and catalogues, checks the user against
 * the server, stores the user's data in the preferences the other screens read, and opens the
 * privacy notice until it is accepted, then the main screen.
 */
public class Session extends AppCompatActivity {
    /**
     * init fills these views after setContentView, and the click handlers and getParams read them
     * later.
     */
    EditText txtUsuario, txtContrasena;
    Button btnIngresar, btnRegistrarse, btnRecuperar;
    CsAlertas alerta = new CsAlertas();
    CsOperacionesLocales Local = new CsOperacionesLocales();
    CsUtilidades Utilidades = new CsUtilidades();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);
        // These steps run on every launch, before either branch below.
        Local.tabla_sos(this);
        Local.tabla_errores_log(this);
        Local.nuevas_columnas_obs(this);
        Utilidades.readFile(this, "cat_localidad");
        Utilidades.readFile(this, "cat_codigo_postal");
        init();
        // An open session goes straight on once the privacy notice is accepted; Draw's logout
        // clears the flag. While the notice is pending (Aviso comes back here after sending it)
        // the user logs in again, and the server's reply tells whether it has been accepted.
        if (CsPrefUsuario.ObtenerSesion(this).equals("1") && CsPrefUsuario.ObtenerAviso(this).equals("1")) {
            // A reused session skips the catalogue refresh and the login form.
            Abrir();
        } else {
            CatalogosRegistro();
        }
    }

    /**
     * Fills cat_estado_registro and cat_municipio_registro, which the state and municipality
     * pickers of Registro read, from the server's whole catalogues.
     */
    public void CatalogosRegistro() {
        // Both callbacks use the application context, because they can arrive after the user has
        // left this screen, for example for Registro.
        final Context ctx = getApplicationContext();
        // One queue carries both catalogue requests. The two are independent, so one table can
        // refresh while the other request fails.
        RequestQueue queue = Volley.newRequestQueue(ctx, (HttpStack) new HurlStack(null, ssl_.createSslSocketFactory()));
        queue.add(new JsonObjectRequest(Request.Method.GET, "https://sistema.example:81/api/ObtenerCatEstadoC", null,
                response -> {
                    try {
                        JSONArray estados = response.getJSONArray("Entidades");
                        // The table is cleared only after the reply yields the Entidades array. A
                        // network error or a reply without the array keeps the old rows, but a
                        // JSON error partway through the loop leaves the table partly filled.
                        Local.LimpiarCatalogo(ctx, "cat_estado_registro");
                        for (int i = 0; i < estados.length(); i++) {
                            JSONObject e = estados.getJSONObject(i);
                            Local.SincronizarEstado(ctx, e.getString("ejercicio_fiscal"), e.getString("programa"),
                                    e.getString("Nombre_Estado"), e.getString("ID_Estado"), "cat_estado_registro");
                        }
                    } catch (JSONException e) {
                        Log.e("CatalogosRegistro", String.valueOf(e.getMessage()));
                    }
                }, error -> Log.e("CatalogosRegistro", String.valueOf(error))));
        queue.add(new JsonObjectRequest(Request.Method.GET, "https://sistema.example:81/api/ObtenerCatMunicipioC", null,
                response -> {
                    try {
                        JSONArray municipios = response.getJSONArray("Municipios");
                        // The same order as for states: the table is cleared only once Municipios
                        // is present, and each row is stored with its ID_Estado.
                        Local.LimpiarCatalogo(ctx, "cat_municipio_registro");
                        for (int i = 0; i < municipios.length(); i++) {
                            JSONObject m = municipios.getJSONObject(i);
                            Local.SincronizarMunicipio(ctx, m.getString("ejercicio_fiscal"), m.getString("programa"),
                                    m.getString("ID_Estado"), m.getString("Nombre_Municipio"), m.getString("ID_Municipio"), "cat_municipio_registro");
                        }
                    } catch (JSONException e) {
                        Log.e("CatalogosRegistro", String.valueOf(e.getMessage()));
                    }
                }, error -> Log.e("CatalogosRegistro", String.valueOf(error))));
    }

    public void init() {
        txtUsuario = (EditText) findViewById(R.id.txtUsuario);
        txtContrasena = (EditText) findViewById(R.id.txtContrasena);
        btnIngresar = (Button) findViewById(R.id.btnIngresar);
        btnRegistrarse = (Button) findViewById(R.id.btnRegistrarse);
        btnRecuperar = (Button) findViewById(R.id.btnRecuperar);

        btnIngresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user field is rewritten lower-cased and trimmed before the check, so "  ABC
                // " is sent as "abc" and an entry of only spaces counts as empty. The password is
                // used exactly as typed.
                txtUsuario.setText(txtUsuario.getText().toString().toLowerCase().trim());
                if (txtUsuario.getText().toString().equals("") || txtContrasena.getText().toString().equals("")) {
                    alerta.alertas(getApplicationContext(), "VERIFIQUE QUE TODOS SUS CAMPOS ESTEN COMPLETOS", R.drawable.linear_alert_w);
                } else {
                    IniciarSesion();
                }
            }
        });
        btnRegistrarse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration and recovery replace this screen instead of stacking on top of it.
                startActivity(new Intent(Session.this, Registro.class));
                finish();
            }
        });
        btnRecuperar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Session.this, RecoverActivity.class));
                finish();
            }
        });
    }

    public void IniciarSesion() {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sistema.example:81/api/Login",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Each login attempt builds its own queue. Both callbacks stop it, since
                        // it only ever carries this one request.
                        requestQueue.stop();
                        try {
                            JSONArray acceso = new JSONObject(response).getJSONArray("Acceso");
                            // An empty Acceso array means the user or password was wrong. A reply
                            // without Acceso throws here and falls to the catch below.
                            if (acceso.length() == 0) {
                                alerta.alertas(getApplicationContext(), "USUARIO O CONTRASEÑA INCORRECTOS", R.drawable.linear_alert_w);
                                return;
                            }
                            // Only the first record is used. Each getString throws if its key is
                            // missing, and the preferences are written one at a time. A missing
                            // later key therefore leaves the earlier values stored while the
                            // session flag stays unset.
                            JSONObject usuario = acceso.getJSONObject(0);
                            CsPrefUsuario.ValUsr(getApplicationContext(), usuario.getString("email"));
                            CsPrefUsuario.ValUPr(getApplicationContext(), usuario.getString("perfil"));
                            CsPrefUsuario.ValNombre(getApplicationContext(), usuario.getString("nombre") + " " + usuario.getString("apellidos"));
                            CsPrefUsuario.ValEdos(getApplicationContext(), usuario.getString("estados"));
                            CsPrefUsuario.ValCofi(getApplicationContext(), usuario.getString("cofi"));
                            CsPrefUsuario.ValEmp(getApplicationContext(), usuario.getString("empresa"));
                            CsPrefUsuario.ValMod(getApplicationContext(), usuario.getString("modulo"));
                            CsPrefUsuario.ValIdenti(getApplicationContext(), usuario.getString("identi"));
                            CsPrefUsuario.ValAviso(getApplicationContext(), usuario.getString("aviso"));
                            // The session flag is written last, after the whole profile, so
                            // onCreate treats a session as open only once every field was saved.
                            CsPrefUsuario.ValSesion(getApplicationContext(), "1");
                            Abrir();
                        } catch (JSONException e) {
                            Log.e("Login", e.getMessage());
                            alerta.alertas(getApplicationContext(), "OCURRIÓ UN ERROR AL INICIAR SESIÓN, INTENTA MAS TARDE", R.drawable.linear_alert);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        alerta.alertas(getApplicationContext(), "OCURRIÓ UN ERROR AL INICIAR SESIÓN, INTENTA MAS TARDE", R.drawable.linear_alert);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these pairs as the form-encoded body of the POST. They are read
                // when the request is sent, after the click handler has trimmed and lower-cased
                // the user field.
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", txtUsuario.getText().toString());
                params.put("password", txtContrasena.getText().toString());
                return params;
            }
        };
        // The timeout is 5000 ms with zero retries, so a slow server goes once to the error
        // listener instead of posting the login again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The privacy notice comes first until the server records it as accepted; then the main
     * screen.
     */
    public void Abrir() {
        Intent intent;
        // Any aviso value other than "1" routes to Aviso, which gets the stored user as its
        // "email" extra.
        if (CsPrefUsuario.ObtenerAviso(this).equals("1")) {
            intent = new Intent(this, Draw.class);
        } else {
            intent = new Intent(this, Aviso.class);
            intent.putExtra("email", CsPrefUsuario.ObtenerUsr(this));
        }
        startActivity(intent);
        // finish takes the login screen off the stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
