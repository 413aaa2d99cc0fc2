package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.net.Uri;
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

public class Pev_capturaFragment extends Fragment {
    CsAlertas alerta=new CsAlertas();
    EditText sc,txtCURP, txtNombreCurpS, txtApellido1CurpS, txtApellido2CurpS;
    EditText txtFechaNacimientoS, txtNombreIneS, txtApellido1IneS, txtApellido2IneS;
    EditText txtCURPR, txtCurp, txtNombre,txtPrimer_apellido, txtSegundo_apellido;
    EditText txtNombre_ine, txtPrimer_apellido_ine, txtSegundo_apellido_ine,txtFecha_nacimiento;
    Spinner cmbId_genero,cmbGeneroS;
    TextView tG5_1, tG5_2, tG5_3, tG5_5, tG5_5_1, tG5_7;
    TextView tG5_4, tG5_4_1, tG5_6;
    TextView lblNombre, lblApellido1, lblApellido2, lblFnacimiento, lblGenero;
    LinearLayout lnFin,bloque5,lnCI,lnDatos;
    NonFocusingScrollView lnScroll;
    EditText txtCalle,txtNumInt, txtNumExt, txtColonia, txtTelefono, txtAlternativo, txtReferencia,txtCp;

    private RequestQueue queue;

    //Datos b5
    String b5_1, b5_2, b5_3, b5_4, b5_5, b5_6, b5_7;
    String imgPropiedad_1_, imgPropiedad_2_, imgPropiedad_3_, imgComprobante_, b5_4_1, b5_5_1, imgAutorizacion_1_, imgAutorizacion_2_;

    //Domicilio Nuevo
    String Calle,NumInt,NumExt,Colonia,Cp,Referencia;
    String Telefono, Alternativo;
    //Datos C.U.R.P.
    String Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero;
    String NombreIne,Apellido1Ine,Apellido2Ine,ine_img, curp_img;

    //Sustituto
    String b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS;
    String b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS;

    String _imgEvidencia_ine_,_imgEvidencia_curp_;


    public void bloque_5 ()
    {
        if(lnCI.getVisibility()==View.VISIBLE) {
            NombreIne= txtNombre_ine.getText().toString();
            Apellido1Ine= txtPrimer_apellido_ine.getText().toString();
            Apellido2Ine= txtSegundo_apellido_ine.getText().toString();

            Curp= txtCURPR.getText().toString();

            Nombre= txtNombre.getText().toString();
            Apellido1= txtPrimer_apellido.getText().toString();
            Apellido2= txtSegundo_apellido.getText().toString();
            Fnacimiento= txtFecha_nacimiento.getText().toString();
            Genero= cmbId_genero.getSelectedItemId()+"";
        }
        else {
            limpiarCurp();
            limpiarIne();
        }

        Calle = txtCalle.getText().toString();
        NumInt = txtNumInt.getText().toString();
        NumExt = txtNumExt.getText().toString();
        Colonia = txtColonia.getText().toString();
        Cp= txtCp.getText().toString();
        Referencia= txtReferencia.getText().toString();

        Telefono = txtTelefono.getText().toString();
        Alternativo = txtAlternativo.getText().toString();

        if (b5_1.equals("") || b5_2.equals("") || b5_4.equals("") || b5_5.equals("") || b5_6.equals("") ||
                b5_7.equals("") || b5_3.equals("") || Telefono.length() != 10 || Alternativo.length() != 10  || imgPropiedad_1_.equals("")) {
                    fbloque_5("1");
                    return;
                }

                if (b5_1.equals("1")) {
                    if (ine_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la eviencia fotográfica de la INE del beneficiario",R.drawable.linear_alert_w);
                        return;
                    }
                }
                if (b5_2.equals("1")) {
                    if (curp_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la eviencia fotográfica de la CURP del beneficiario",R.drawable.linear_alert_w);
                        return;
                    }
                }

                if (b5_7.equals("2")) {
                    if(NombreIne.equals("") || Apellido1Ine.equals("") || Apellido2Ine.equals("") || Curp.equals("") ||
                       Nombre.equals("") || Apellido1.equals("") || Apellido2.equals("") || Fnacimiento.equals("")|| Genero.equals("0")|| _imgEvidencia_curp_.equals("") || _imgEvidencia_ine_.equals("")) {
                            fbloque_5("2");
                            return;
                       }
                }

                if (b5_4.equals("1")) {
                    if(b5_4_1.equals("")){
                       alerta.alertas(getContext(), "Capture la pregunta '" + tG5_4_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                   }
                }

              if (b5_3.equals("1")){
                  if(imgPropiedad_1_.equals("") || imgPropiedad_2_.equals("") || imgPropiedad_3_.equals("")){
                      fbloque_5("3");
                      return;
                  }
              } else {
                  if(b5_3.equals("2")){
                      if(imgPropiedad_1_.equals("")){
                          alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                          return;
                      }
                  }
              }

              if(b5_4.equals("1")){
                  if(!b5_4_1.equals("")){
                      if(b5_4_1.equals("1")){
                          if(imgComprobante_.equals("")){
                              alerta.alertas(getContext(), "Capture la eviencia fotográfica del comprobante de domicilio", R.drawable.linear_alert_w);
                              return;
                          }
                      }else if(b5_4_1.equals("2")){
                          if(Calle.equals("") || NumInt.equals("") || NumExt.equals("") || Colonia.equals("") || Cp.length()!=5 || imgComprobante_.equals("")){
                              fbloque_5("4");
                              return;
                          }
                      }
                  }
              }

              if (b5_5.equals("2")){
                  if (b5_5_1.equals("") && b5_5_1.equals("")){
                      alerta.alertas(getContext(), "Capture la pregunta '" + tG5_5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                      return;
                  }
              }
              if (b5_5_1.equals("1")){
                  if(imgAutorizacion_1_.equals("") || imgAutorizacion_2_.equals("")){
                      fbloque_5("5");
                      return;
                  }
              }

        Guardar("5");
        bloque5.setVisibility(View.GONE);
        lnDatos.setVisibility(View.GONE);
        lnFin.setVisibility(View.VISIBLE);
    }


    public void fbloque_5(String fbloque){
        switch (fbloque){
            case "1":
                if (b5_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_1.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }
                if (b5_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_2.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_6.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_6.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_7.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_7.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_3.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_4.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if (b5_5.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '" + tG5_5.getText().toString() + "'", R.drawable.linear_alert_w);
                    return;
                }

                if(Telefono.length() != 10){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono de contacto'", R.drawable.linear_alert_w);
                    return;
                }

                if(Alternativo.length() != 10){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique teléfono alternativo'", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }
            break;

            case "2":
               if (Curp.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'CURP'", R.drawable.linear_alert_w);
                    return;
               }

               if (Nombre.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                   return;
               }

               if (Apellido1.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
               }

               if (Apellido2.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
               }

               if (Fnacimiento.equals("")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Fecha de nacimiento'", R.drawable.linear_alert_w);
                   return;
               }

               if (Genero.equals("0")){
                   alerta.alertas(getContext(), "Capture la pregunta 'Genero'", R.drawable.linear_alert_w);
                   return;
               }

                if(_imgEvidencia_curp_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica de la CURP del beneficiario",R.drawable.linear_alert_w);
                    return;
                }

                if (NombreIne.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Nombre'", R.drawable.linear_alert_w);
                    return;
                }

                if (Apellido1Ine.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Primer apellido'", R.drawable.linear_alert_w);
                    return;
                }

                if (Apellido2Ine.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Segundo apellido'", R.drawable.linear_alert_w);
                    return;
                }

                if(_imgEvidencia_ine_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica de la INE del beneficiario",R.drawable.linear_alert_w);
                    return;
                }

            break;

            case "3":
                if(imgPropiedad_1_.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_2_.equals("")) {
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

                if(imgPropiedad_3_.equals("")) {
                    alerta.alertas(getContext(), "Capture la tercera evidencia fotográfica del comprobante de propiedad", R.drawable.linear_alert_w);
                    return;
                }

            break;

            case "4":
                if (Calle.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique calle'", R.drawable.linear_alert_w);
                    return;
                }

                if (NumInt.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. int.'", R.drawable.linear_alert_w);
                    return;
                }

                if (NumExt.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique num. ext.'", R.drawable.linear_alert_w);
                    return;
                }

                if (Colonia.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique colonia'", R.drawable.linear_alert_w);
                    return;
                }

                if (Cp.length()!=5){
                    alerta.alertas(getContext(), "Capture la pregunta 'Especifique C.P.'", R.drawable.linear_alert_w);
                    return;
                }

                if(imgComprobante_.equals("")){
                    alerta.alertas(getContext(), "Capture la eviencia fotográfica del comprobante de domicilio", R.drawable.linear_alert_w);
                    return;
                }

            break;

            case "5":

                if(imgAutorizacion_1_.equals("")){
                    alerta.alertas(getContext(),  "Capture la primer evidencia fotográfica de la autorización del propietario para la realización de los trabajos" , R.drawable.linear_alert_w);
                    return;
                }

                if(imgAutorizacion_2_.equals("")){
                    alerta.alertas(getContext(),  "Capture la segunda evidencia fotográfica de la autorización del propietario para la realización de los trabajos" , R.drawable.linear_alert_w);
                    return;
                }

            break;
        }
    }

    private void sendScroll()
    {
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    public void scroll(View view)
    {
        lnScroll.scrollToDescendant(view);
    }

    public void Vcurp() {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCurp.getText().toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("apellido1") !="null"){
                        lblApellido1.setText(response.getString("apellido1"));
                        lblApellido2.setText(response.getString("apellido2"));
                        lblNombre.setText(response.getString("nombres"));
                        lblFnacimiento.setText(response.getString("fechNac"));
                        lblGenero.setText(response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }

                } catch (JSONException e){
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    public void VcurpC () {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        lnCI.setVisibility(View.VISIBLE);
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCURPR.getText().toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("apellido1") !="null"){
                        DatosCurpR(1, response.getString("apellido1"), response.getString("apellido2"), response.getString("nombres"), response.getString("fechNac"), response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        DatosCurpR(2,"","","","","");
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                } catch (JSONException e){
                    DatosCurp(2,"","","","","");
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurpR(2,"","","","","");
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    public void VcurpS () {
        //---- Valida C.U.R.P. en Resgitro Nacional de Población
        lnScroll.clearFocus();
        final HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(Pev_capturaFragment.this.getActivity(), (HttpStack) hurlStack);
        String url = "https://integration.example:81/api/renapoCurp/" + Uri.encode(txtCURP.getText().toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("apellido1") !="null"){
                        DatosCurp(1, response.getString("apellido1"), response.getString("apellido2"), response.getString("nombres"), response.getString("fechNac"), response.getString("sexo"));
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }else{
                        DatosCurp(2,"","","","","");
                        alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                    }
                } catch (JSONException e){
                    DatosCurp(2,"","","","","");
                    alerta.alertas(Pev_capturaFragment.this.getActivity(),"La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2,"","","","","");
                alerta.alertas(Pev_capturaFragment.this.getActivity(), "La CURP no pudo ser localizada en RENAPO",R.drawable.linear_alert);
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }


     public void setSustituto(){
        b4_CURP= txtCURP.getText().toString();
        b4_NombreCurpS= txtNombreCurpS.getText().toString();
        b4_Apellido1CurpS= txtApellido1CurpS.getText().toString();
        b4_Apellido2CurpS= txtApellido2CurpS.getText().toString();
        b4_FechaNacimientoS= txtFechaNacimientoS.getText().toString();
        b4_GeneroS= cmbGeneroS.getSelectedItemId()+"";
        b4_NombreIneS= txtNombreIneS.getText().toString();
        b4_NombreIneS= txtNombreIneS.getText().toString();
        b4_Apellido1IneS= txtApellido1IneS.getText().toString();
        b4_Apellido2IneS= txtApellido2IneS.getText().toString();
    }

}
