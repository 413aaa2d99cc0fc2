package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPevSolv;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private Context context;
    private List <Consulta> items;

    CsOperacionesLocales CLocal=new CsOperacionesLocales();
    CsSeguimiento CSeg=new CsSeguimiento();
    CsAlertas CAlertas=new CsAlertas();
    String fechaActual="";
    AlertDialog progressDialog;

    List itemsPev_c1=new ArrayList();
    List itemsPev_solv=new ArrayList();
    ArrayList<AdapterPevSolv.Consulta>Pev_solv;

    public void Sincr_pev_solv(String id, String Folio,String item,String path) throws ParseException {
        RequestQueue requestQueue;
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        requestQueue= Volley.newRequestQueue(context,(HttpStack) hurlStack);


        StringRequest stringRequest= new StringRequest(Request.Method.POST,
                "https://api.example:81/api/sinc_captura_pev_solv",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                        if (response.matches("(.*)" + Folio + "(.*)") && !(response.matches("(.*)Duplicate(.*)"))){

                            Integer position =Integer.parseInt(item);
                            String res=response.toString();
                            Log.e("post",res);
                            Integer i=0;
                            Integer y=0;
                            // la respuesta trae los archivos a sincronizar separados por comas
                            String[] myStrings=res.toString().split(",");
                            for(i=0;i<myStrings.length;i++){
                                if(!myStrings[i].equals("") && !myStrings[i].equals("Duplicate")){
                                    y++;
                                }
                            }
                            for(i=0;i<myStrings.length;i++){
                                if(!myStrings[i].equals("")){
                                    Sincr_io_ft(myStrings[i],path, Folio, y-1,"9",id);

                                }
                                else{
                                    Log.e("nada","nada de nada");
                                }
                            }

                                items.remove((int) position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"11","",id);

                        }else{
                            if (response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context, "Esta curp ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                                Integer position =Integer.parseInt(item);
                                String res=response.toString();
                                Log.e("post",res);
                                Integer i=0;
                                Integer y=0;
                                String[] myStrings=res.toString().split(",");
                                for(i=0;i<myStrings.length;i++){
                                    if(!myStrings[i].equals("") && !myStrings[i].equals("Duplicate")){
                                        y++;
                                    }
                                }
                                for(i=0;i<myStrings.length;i++){
                                    if(!myStrings[i].equals("")){
                                        Sincr_io_ft(myStrings[i],path, Folio, y-1,"9",id);

                                    }
                                    else{
                                        Log.e("nada","nada de nada");
                                    }
                                }

                                items.remove((int) position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, items.size());
                                notifyDataSetChanged();

                                CSeg.CambiarStatus(context,"11","",id);
                            }
                            else{
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io","error else");
                                progressDialog.dismiss();
                            }
                        }}
                        catch (Exception ex){

                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                            CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io",ex.getMessage());
                            progressDialog.dismiss();
                        }
                        itemsPev_c1.clear();
                    }
                } ,

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pev_c1",error.getMessage());

                    }

                }){

            @Override
            protected Map<String,String> getParams() {
                try {
                    itemsPev_solv=CSeg.RecorrerPev_solv(context,id);
                } catch (ParseException e) {

                }
                Pev_solv = new ArrayList<AdapterPevSolv.Consulta>(itemsPev_solv);
                Map<String,String> params = new HashMap<String, String>();
                params.put("id", Pev_solv.get(0).getid());
                params.put("folio", Pev_solv.get(0).getfolio());
                params.put("curp",Pev_solv.get(0).getcurp());
                params.put("modulo", Pev_solv.get(0).getmodulo());
                params.put("imgEvidencia_comprobante_domicilio_1", Pev_solv.get(0).getimgEvidencia_comprobante_domicilio_1());
                params.put("comprobante_extemporaneo", Pev_solv.get(0).getcomprobante_extemporaneo());
                params.put("imgEvidencia_ine",Pev_solv.get(0).getimgEvidencia_ine());
                params.put("ine_extemporaneo",Pev_solv.get(0).getine_extemporaneo());
                params.put("imgEvidencia_curp",Pev_solv.get(0).getimgEvidencia_curp());
                params.put("curp_extemporaneo",Pev_solv.get(0).getcurp_extemporaneo());
                params.put("imgEvidencia_carta",Pev_solv.get(0).getimgEvidencia_carta());
                params.put("imgEvidencia_entrega", Pev_solv.get(0).getimgEvidencia_entrega());
                params.put("created_at",Pev_solv.get(0).getcreated_at());
                params.put("created_by",Pev_solv.get(0).getcreated_by());
                params.put("chkPintura",Pev_solv.get(0).getchkPintura());
                params.put("chkPuertas",Pev_solv.get(0).getchkPuertas());
                params.put("chkImpermeabilizacion",Pev_solv.get(0).getchkImpermeabilizacion());
                params.put("chkelectrica",Pev_solv.get(0).getchkelectrica());
                params.put("chkhidraulica",Pev_solv.get(0).getchkhidraulica());
                params.put("chkEcotecnias",Pev_solv.get(0).getchkEcotecnias());
                params.put("chkFosa",Pev_solv.get(0).getchkFosa());
                params.put("chkExteriores",Pev_solv.get(0).getchkExteriores());
                params.put("chkTecho",Pev_solv.get(0).getchkTecho());
                params.put("chkMuros",Pev_solv.get(0).getchkMuros());
                params.put("chkFirme",Pev_solv.get(0).getchkFirme());
                params.put("chkCuarto",Pev_solv.get(0).getchkCuarto());
                params.put("chkBano",Pev_solv.get(0).getchkBano());
                params.put("chkCocina",Pev_solv.get(0).getchkCocina());
                params.put("chkEstructurales",Pev_solv.get(0).getchkEstructurales());
                params.put("chkTerminacion",Pev_solv.get(0).getchkTerminacion());
                params.put("rgCuenta_ayude_trabajos", Pev_solv.get(0).getrgCuenta_ayude_trabajos());
                params.put("rgBeneficiario_aporto", Pev_solv.get(0).getrgBeneficiario_aporto());
                params.put("cmbCantidad_aporto",Pev_solv.get(0).getcmbCantidad_aporto());

                return params;
            }

        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);



    }
}
