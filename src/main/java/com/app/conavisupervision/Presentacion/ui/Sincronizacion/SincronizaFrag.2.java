package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SincronizaFrag extends Fragment {

    ImageView btnDown, btnUp, btnLocalidad;
    CsOperacionesLocales Ol;
    CsSeguimiento Seg;
    String fechaActual = "";
    String IdEdo,IdMun,cvePs;
    CsAlertas alerta = new CsAlertas();
    Spinner cboEjFiscal, cboPrograma,cboEstado, cboMunicipio, cboPs, cboLocalidad;
    int Count = 0;
    private RequestQueue queue_array,queue_array_;
    TextView lblDown,txtLocalidad;
    ArrayList<String> Lfolios;
    String mail = "";
    ProgressBar pbDown;
    CsPrefUsuario Url_;

    private SincronizaViewModel mViewModel;
    View view;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.sincroniza_fragment,container,false);
        //Calendario
        Date date = new Date();
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(date.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));


        init();

        Url_ = new CsPrefUsuario();
        CsSpinner Sp = new CsSpinner();
        Ol = new CsOperacionesLocales();
        Seg = new CsSeguimiento();
        //Ejercicio Fiscal
        cboEjFiscal.setAdapter(Sp.ObtenerEjFiscal(getActivity()));
        mail = CsPrefUsuario.ObtenerUsr(getActivity());

        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                cboPrograma.setAdapter(Sp.ObtenerProg(getActivity(),cboEjFiscal.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPrograma.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                cboEstado.setAdapter(Sp.ObtenerEstado(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPrograma.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                IdEdo = Ol.ObtenerIdEstado(getActivity(), cboEstado.getSelectedItem().toString());
                cboMunicipio.setAdapter(Sp.ObtenerMunicipio(getActivity(),cboEjFiscal.getSelectedItem().toString(),
                        cboPrograma.getSelectedItem().toString(),IdEdo));
                txtLocalidad.setText("");
                cboLocalidad.setAdapter(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboMunicipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                IdMun = Ol.ObtenerIdMunicipio(getActivity(), IdEdo, cboMunicipio.getSelectedItem().toString());
                cboPs.setAdapter(Sp.ObtenerPs(getActivity(),cboEjFiscal.getSelectedItem().toString(),
                        cboPrograma.getSelectedItem().toString(),IdEdo,IdMun));
                txtLocalidad.setText("");
                cboLocalidad.setAdapter(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                cvePs = Ol.ObtenerIdPs(getActivity(), cboPs.getSelectedItem().toString(), IdEdo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


     btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Count = 0;
                if (cboPs.getCount() == 0) {
                    alerta.alertas(getActivity(), "DEBES SELECCIONAR UN PRESTADOR DE SERVICIOS.", R.drawable.linear_alert_w);
                } else {
                    btnUp.setEnabled(false);
                    btnUp.setImageResource(R.drawable.subir_den);
                    btnDown.setEnabled(false);
                    btnDown.setImageResource(R.drawable.bajar_bloc);
                    pbDown.setVisibility(View.VISIBLE);
                    lblDown.setVisibility(View.VISIBLE);
                    lblDown.setText("Obteniendo elementos a descargar");
                    HttpStack stack;
                    stack = new HurlStack(null, ssl_.createSslSocketFactory());
                    queue_array = Volley.newRequestQueue(getActivity(),stack);
                    ObtenerArreglo(cboEjFiscal.getSelectedItem().toString(),IdEdo,IdMun,cboPrograma.getSelectedItem().toString(),cvePs);
                }
            }
        });
     btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Url_.ObtenerPr(getActivity()).equals("PS")) {
                    SalirDialog();
                } else {
                    subirSupInterna();
                }
            }
        });
     btnLocalidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpStack stack;
                stack = new HurlStack(null, ssl_.createSslSocketFactory());
                queue_array_ = Volley.newRequestQueue(getActivity(),stack);
                ObtenerLocalidad(IdEdo,IdMun,txtLocalidad.getText().toString());
            }
        });

        view.setFocusableInTouchMode(true);

        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {

                    if(btnDown.isEnabled() && btnUp.isEnabled()){
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    else{
                        alerta.alertas(getActivity(), "PARA SALIR DEBE ESPERAR A QUE EL PROCESO EN FUNCIONAMIENTO TERMINE.", R.drawable.linear_alert_i);
                    }

                    return true;
                }

                return false;
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SincronizaViewModel.class);
    }


    public void ObtenerArreglo(final String EjercicioFiscal, final String IdEstado, final String IdMunicipio, final String Programa,final String PS){
        CsPrefUsuario.ObtenerCofi(getContext()).equals("Cof");

        String url = "";
        if( CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV") || CsPrefUsuario.ObtenerPr(getActivity()).equals("TEST")){
            url = "https://server.example:81/api/ObtenerArreglo/"+ EjercicioFiscal +"/"+Programa+"/"+IdEstado+"/"+IdMunicipio+"/"+PS;
            Log.e("url",url);
        }else{
            url = "https://server.example:81/api/ObtenerArregloSeguimiento/"+ EjercicioFiscal +"/"+Programa+"/"+IdEstado+"/"+IdMunicipio+"/"+PS;
            Log.e("uri",url);
        }


            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url,null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                Lfolios = new ArrayList<>();
                                JSONArray jsonArray = response.getJSONArray("Beneficiarios");

                                for(int i = 0; i< jsonArray.length(); i++ ){

                                    JSONObject json = jsonArray.getJSONObject(i);
                                    Lfolios.add(json.getString("Folio"));

                                    if(i == jsonArray.length()-1){
                                        lblDown.setText("Descargando datos...");
                                    }


                                }

                            }catch (JSONException e){
                                Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_ObtenerArreglo",e.getMessage());

                                btnUp.setEnabled(true);
                                btnUp.setImageResource(R.drawable.subir_);
                                btnDown.setEnabled(true);
                                btnDown.setImageResource(R.drawable.bajar_);
                                lblDown.setVisibility(View.INVISIBLE);
                                pbDown.setVisibility(View.INVISIBLE);
                            }

                            tareaLarga();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println("Error conexion arreglo" +error.toString());
                    btnUp.setEnabled(true);
                    btnUp.setImageResource(R.drawable.subir_);
                    btnDown.setEnabled(true);
                    btnDown.setImageResource(R.drawable.bajar_);
                    lblDown.setVisibility(View.INVISIBLE);
                    pbDown.setVisibility(View.INVISIBLE);

                    alerta.alertas(getActivity(), "NO HAY ELEMENTOS POR DESCARGAR." ,R.drawable.linear_alert_i);
                    Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_ObtenerArreglo",error.getMessage());


                }
            });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,3,1));

        queue_array.add(jsonObjectRequest);

    }





}
