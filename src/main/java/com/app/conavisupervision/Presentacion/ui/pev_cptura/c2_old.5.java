package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import org.json.JSONException;
import org.json.JSONObject;

public class c2_old extends Fragment {
    /**
     * Question labels whose text is quoted in the "Capture la pregunta" alerts.
     */
    TextView tG5_1, tG5_2, tG5_3, tG5_4,tG5_4_1, tG5_5, tG5_5_1, tG5_6, tG5_7;
    LinearLayout bloque5;
    LinearLayout lnDatos, lnFin;

    EditText txtCurp,txtNombreCurpS, txtApellido1CurpS, txtApellido2CurpS, txtFechaNacimientoS;
    String Curp,b4_CURP,NombreIne,b4_NombreIneS, Apellido1Ine,b4_NombreCurpS, Apellido2Ine,b4_Apellido1CurpS,
            Nombre,b4_Apellido1IneS,
            Apellido1,b4_Apellido2CurpS,
            Apellido2, b4_Apellido2IneS, Fnacimiento, Genero, b4_FechaNacimientoS, b4_GeneroS;
    Spinner cmbId_genero, cmbGeneroS;
    EditText txtNombre_ine, txtPrimer_apellido_ine, txtSegundo_apellido_ine,txtNombreIneS, txtApellido1IneS, txtApellido2IneS;
    EditText txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido, txtFecha_nacimiento,txtCURPR,sc;
    EditText txtCalle, txtNumInt, txtNumExt, txtColonia, txtCp, txtReferencia, txtTelefono,txtAlternativo;
    /**
     * The b5_ answers use "" as "unanswered" and "1"/"2" as choices. They and the image path
     * fields must be non-null before bloque_5 runs, since equals is called on each of them.
     */
    String b5_1, b5_2, b5_3, b5_4, b5_4_1, b5_5, b5_5_1, b5_6, b5_7;
    LinearLayout lnCI;
    String Calle, NumInt, NumExt, Colonia, Cp, Referencia, Telefono, Alternativo;
    String _imgEvidencia_curp_, _imgEvidencia_ine_;
    TextView lblApellido1, lblApellido2, lblNombre, lblFnacimiento, lblGenero;
    NonFocusingScrollView lnScroll;
    CsAlertas alerta = new CsAlertas();
    String imgPropiedad_1_, imgPropiedad_2_, imgPropiedad_3_, imgComprobante_, imgAutorizacion_1_, imgAutorizacion_2_;
    String curp_img, ine_img;
    private RequestQueue queue;

    /*
    **********************************************************************************************************
    **********************************************************************************************************
    Bloque_5
    **********************************************************************************************************
    **********************************************************************************************************
 */

    public void bloque_5() {

        // The CURP and INE capture fields are read only when their block is shown. Otherwise
        // limpiarCurp and limpiarIne are called and the fields are not read.
        if (lnCI.getVisibility() == View.VISIBLE) {
            NombreIne = txtNombre_ine.getText().toString();
            Apellido1Ine = txtPrimer_apellido_ine.getText().toString();
            Apellido2Ine = txtSegundo_apellido_ine.getText().toString();
            Curp = txtCURPR.getText().toString();
            Nombre = txtNombre.getText().toString();
            Apellido1 = txtPrimer_apellido.getText().toString();
            Apellido2 = txtSegundo_apellido.getText().toString();
            Fnacimiento = txtFecha_nacimiento.getText().toString();
            // Gender is stored as the spinner's selected item id in text form. "0" is treated as
            // no selection in the checks below.
            Genero = "" + cmbId_genero.getSelectedItemId();
        } else {
            limpiarCurp();
            limpiarIne();
        }
        Calle = txtCalle.getText().toString();
        NumInt = txtNumInt.getText().toString();
        NumExt = txtNumExt.getText().toString();
        Colonia = txtColonia.getText().toString();
        Cp = txtCp.getText().toString();
        Referencia = txtReferencia.getText().toString();
        Telefono = txtTelefono.getText().toString();
        Alternativo = txtAlternativo.getText().toString();

        // This first gate covers every question in the block, both phones and the first property
        // image. Any miss goes to fbloque_5("1"), which names only the first missing item, in its
        // own order rather than this one.
        if (b5_1.equals("") ||
                b5_2.equals("") ||
                b5_4.equals("") ||
                b5_5.equals("") ||
                b5_6.equals("") ||
                b5_7.equals("") ||

                b5_3.equals("") || Telefono.length() != 10 || Alternativo.length() != 10 || imgPropiedad_1_.equals("")) {
            fbloque_5("1");

        } else {
            //Validar evidencia de INE y CURP
            if (b5_1.equals("1")) {
                // These checks use ine_img and curp_img, which are separate from the
                // _imgEvidencia_ fields checked for b5_7.
                if (ine_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la INE del beneficiario", R.drawable.linear_alert_w);
                    return;
                }
            }
            if (b5_2.equals("1")) {
                if (curp_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la CURP del beneficiario", R.drawable.linear_alert_w);
                    return;
                }
            }
            // When b5_7 is "2", all CURP and INE fields, a selected gender and both _imgEvidencia_
            // images are required. These are read from the fields only while lnCI is visible.
            if (b5_7.equals("2")) {
                if (NombreIne.equals("") || Apellido1Ine.equals("") || Apellido2Ine.equals("")
                        || Curp.equals("") || Nombre.equals("") || Apellido1.equals("") || Apellido2.equals("") ||
                        Fnacimiento.equals("") || Genero.equals("0") || _imgEvidencia_curp_.equals("") || _imgEvidencia_ine_.equals("")) {
                    fbloque_5("2");
                    return;
                }
            }
            if (b5_4.equals("1")) {
                if (b5_4_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_4_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
            }
            // With b5_3 "1", three property images are needed. With "2", only the first is needed.
            if (b5_3.equals("1")) {
                if (imgPropiedad_1_.equals("") || imgPropiedad_2_.equals("") || imgPropiedad_3_.equals("")) {
                    fbloque_5("3");
                    return;
                }
            } else {
                if (b5_3.equals("2")) {
                    if (imgPropiedad_1_.equals("")) {
                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica" + " del comprobante de propiedad", R.drawable.linear_alert_w);
                        return;
                    }
                }
            }

            // The b5_4_1 answer "1" needs only the proof-of-address image. "2" also needs street,
            // both numbers and colonia, plus a postal code of exactly 5 characters.
            if (b5_4.equals("1")) {
                if (!b5_4_1.equals("")) {
                    if (b5_4_1.equals("1")) {
                        if (imgComprobante_.equals("")) {
                            alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " del comprobante de domicilio", R.drawable.linear_alert_w);
                            return;
                        }
                    } else {
                        if (b5_4_1.equals("2")) {
                            if (Calle.equals("") || NumInt.equals("") || NumExt.equals("") ||
                                    Colonia.equals("") || Cp.length() != 5 || imgComprobante_.equals("")) {
                                fbloque_5("4");
                                return;
                            }
                        }
                    }
                }
            }

            if (b5_5.equals("2")) {
                if (b5_5_1.equals("")) {
                    if (b5_5_1.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                        return;
                    }
                }
            }
            // This runs whatever b5_5 is. The two authorization images are required whenever
            // b5_5_1 is "1".
            if (b5_5_1.equals("1")) {
                if (imgAutorizacion_1_.equals("") || imgAutorizacion_2_.equals("")) {
                    fbloque_5("5");
                    return;
                }
            }
            // Saving happens before the panels are swapped, so the end screen only appears after
            // Guardar("5") has been called.
            Guardar("5");
            bloque5.setVisibility(View.GONE);
            lnDatos.setVisibility(View.GONE);
            lnFin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports the first missing item of the group selected by B ("1" to "5") and never saves. Any
     * other code does nothing.
     */
    public void fbloque_5(String B) {
        switch (B) {
            case "1":
                if (b5_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_2.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_2.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_6.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_6.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_7.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_7.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_3.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_3.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_4.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_4.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_5.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta" + " '" + tG5_5.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (Telefono.length() != 10) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono de contacto'", R.drawable.linear_alert_w);
                    return;
                }
                if (Alternativo.length() != 10) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono alternativo'", R.drawable.linear_alert_w);
                    return;
                }

                if (imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "2":

                if (Curp.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'CURP'", R.drawable.linear_alert_w);
                    return;
                }
                if (Nombre.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido2.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Fnacimiento.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Genero'", R.drawable.linear_alert_w);
                    return;
                }
                if (Genero.equals("0")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Fecha de nacimiento'", R.drawable.linear_alert_w);
                    return;
                }

                if (_imgEvidencia_curp_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la CURP del beneficiario", R.drawable.linear_alert_w);
                    return;
                }

                if (NombreIne.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido1Ine.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (Apellido2Ine.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }
                if (_imgEvidencia_ine_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " de la INE del beneficiario", R.drawable.linear_alert_w);
                    return;
                }

                break;
            case "3":

                if (imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if (imgPropiedad_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                if (imgPropiedad_3_.equals("")) {
                    alerta.alertas(getContext(), "Capture la tercera evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "4":

                if (Calle.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique calle'", R.drawable.linear_alert_w);
                    return;
                }
                if (NumInt.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. int.'", R.drawable.linear_alert_w);
                    return;
                }
                if (NumExt.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. ext.'", R.drawable.linear_alert_w);
                    return;
                }
                if (Colonia.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique colonia'", R.drawable.linear_alert_w);
                    return;
                }
                if (Cp.length() != 5) {
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique C.P.'", R.drawable.linear_alert_w);
                    return;
                }
                if (imgComprobante_.equals("")) {
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica" + " del comprobante de domicilio", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "5":
                if (imgAutorizacion_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia" + " fotográfica de la autorización del propietario para la realización de los trabajos", R.drawable.linear_alert_w);
                    return;
                }
                if (imgAutorizacion_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia" + " fotográfica de la autorización del propietario para la realización de los trabajos", R.drawable.linear_alert_w);
                    return;
                }
                break;
            default:
                break;

        }

    }


    /**
     * Shows sc only long enough to take and drop focus, then hides it again. It is GONE both
     * before and after.
     */
    private void sendScroll() {
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    public void scroll(View v) {
        // scrollToDescendant exists only on API level 29 and later.
        lnScroll.scrollToDescendant(v);
    }

    /**
     * Looks up the CURP typed in txtCurp and writes the result straight into the labels. On
     * failure only an alert is shown, and the labels keep their previous text.
     */
    public void Vcurp() {
        // Instantiate the RequestQueue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // A new request queue is built on every call and replaces the one in queue. It sits on a
        // HurlStack using the socket factory from ssl_.
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        // The CURP text is appended to the path as typed, with no encoding. An empty field
        // requests the bare base path.
        String url = "https://api.example:81/api/renapoCurp/" + txtCurp.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("apellido1") != "null") {
                                lblApellido1.setText(response.getString("apellido1"));
                                lblApellido2.setText(response.getString("apellido2"));
                                lblNombre.setText(response.getString("nombres"));
                                lblFnacimiento.setText(response.getString("fechNac"));
                                lblGenero.setText(response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        // Volley grows the timeout by timeout times the multiplier on each retry, so 1.0 doubles
        // it: attempts wait 15, 30, 60 and 120 seconds, up to about 225 seconds before the error
        // listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * The capture block is made visible before the request starts, so it stays open whether or not
     * the lookup succeeds.
     */
    public void VcurpC() {
        lnCI.setVisibility(View.VISIBLE);
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        // This lookup uses txtCURPR, the same field bloque_5 reads into Curp.
        String url = "https://api.example:81/api/renapoCurp/" + txtCURPR.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("apellido1") != "null") {
                                // A code of 1 passes the found data, and 2 with empty strings
                                // marks the lookup as not found.
                                DatosCurpR(1, response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                DatosCurpR(2, "", "", "", "", "");
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurpR(2, "", "", "", "", "");
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * Focus is cleared from the scroll container before the request. This variant reads txtCURP
     * and reports through DatosCurp.
     */
    public void VcurpS() {
        lnScroll.clearFocus();
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        String url = "https://api.example:81/api/renapoCurp/" + txtCURP.getText().toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("apellido1") != "null") {
                                DatosCurp(1, response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo"));
                                alerta.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                DatosCurp(2, "", "", "", "", "");
                                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2, "", "", "", "", "");
                alerta.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * Copies the substitute's CURP, name, birth date, gender and INE names into the b4_ fields.
     * Gender is kept as the spinner item id in text form.
     */
    public void setSustituto() {
        b4_CURP = txtCURP.getText().toString();
        b4_NombreCurpS = txtNombreCurpS.getText().toString();
        b4_Apellido1CurpS = txtApellido1CurpS.getText().toString();
        b4_Apellido2CurpS = txtApellido2CurpS.getText().toString();
        b4_FechaNacimientoS = txtFechaNacimientoS.getText().toString();
        b4_GeneroS = "" + cmbGeneroS.getSelectedItemId();
        b4_NombreIneS = txtNombreIneS.getText().toString();
        b4_NombreIneS = txtNombreIneS.getText().toString();
        b4_Apellido1IneS = txtApellido1IneS.getText().toString();
        b4_Apellido2IneS=txtApellido2IneS.getText().toString();
    }


}
