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
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPevSolv;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private List<Consulta> items;

    Integer consecutivo;

    AlertDialog progressDialog;

    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPmv CsPmv = new CsPmv();

    CsAlertas CAlertas = new CsAlertas();

    CsImagen img = new CsImagen();
    String fechaActual = "";
    List itemsPmvC1Integrantes = new ArrayList<>();
    ArrayList<AdapterPmvC1Integrantes.Consulta> PmvC1Integrantes;

    List itemsPev_solv = new ArrayList<>();
    ArrayList<AdapterPevSolv.Consulta> Pev_solv;
    List itemsPev_c1 = new ArrayList<>();

    public void Sincr_pmv_c1_integrantes(String id, Integer cons,String Folio,String item,String fin) throws ParseException {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context,(HttpStack) hurlStack);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://sistema.example:81/api/Sincr_pmv_c1_integrantes", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(fin == "ok") {
                    int indice = Integer.parseInt(item);
                    items.remove(indice);//ELIMINAR
                    notifyItemRemoved(indice);
                    notifyItemRangeChanged(indice,items.size());
                    notifyDataSetChanged();
                    CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                    progressDialog.dismiss();
                    consecutivo = 0;
                    CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1", id);
                }
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1",response);
                itemsPmvC1Integrantes.clear();
                Log.e("response",response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1",error.getMessage());
            }
        }) {
            protected Map<String, String> getParams() {
                try {
                    itemsPmvC1Integrantes = CsPmv.RecorrerPmvC1Integrantes(context, Folio, cons);
                } catch (ParseException e) {
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1",e.getMessage());
                }
                PmvC1Integrantes = new ArrayList<>(itemsPmvC1Integrantes);
                Map<String, String> parametros = new HashMap<String, String>();

                parametros.put("txtCurpSolicitante", PmvC1Integrantes.get(0).gettxtCurpSolicitante());
                parametros.put("txtNombreI", PmvC1Integrantes.get(0).gettxtNombreI());
                parametros.put("txtPrimer_apellidoI", PmvC1Integrantes.get(0).gettxtPrimer_apellidoI());
                parametros.put("txtSegundo_apellidoI", PmvC1Integrantes.get(0).gettxtSegundo_apellidoI());
                parametros.put("txtEdadI", PmvC1Integrantes.get(0).gettxtEdadI());
                parametros.put("cmbId_generoI", PmvC1Integrantes.get(0).getcmbId_generoI());
                parametros.put("rgDependienteI", PmvC1Integrantes.get(0).getrgDependienteI());
                parametros.put("rgJefeHogarI", PmvC1Integrantes.get(0).getrgJefeHogarI());
                parametros.put("rgIndigenaI", PmvC1Integrantes.get(0).getrgIndigenaI());
                parametros.put("rgMadreSolteraI", PmvC1Integrantes.get(0).getrgMadreSolteraI());
                parametros.put("rgDerechohabienteI", PmvC1Integrantes.get(0).getrgDerechohabienteI());
                parametros.put("cmbDerechohabienteI", PmvC1Integrantes.get(0).getcmbDerechohabienteI());
                parametros.put("txtDerechohabienteI", PmvC1Integrantes.get(0).gettxtDerechohabienteI());
                parametros.put("rgContribuyeIngresoI", PmvC1Integrantes.get(0).getrgContribuyeIngresoI());
                parametros.put("cmbActividadEconomicaI", PmvC1Integrantes.get(0).getcmbActividadEconomicaI());
                parametros.put("txtActividadEconomicaI", PmvC1Integrantes.get(0).gettxtActividadEconomicaI());
                parametros.put("cmbParentescoI", PmvC1Integrantes.get(0).getcmbParentescoI());
                parametros.put("rgTieneDiscapacidadI", PmvC1Integrantes.get(0).getrgTieneDiscapacidadI());
                parametros.put("rgProblemaDiscapacidadI", PmvC1Integrantes.get(0).getrgProblemaDiscapacidadI());
                parametros.put("cmbCausaDificultadI", PmvC1Integrantes.get(0).getcmbCausaDificultadI());
                parametros.put("rgDegenerativaI", PmvC1Integrantes.get(0).getrgDegenerativaI());
                parametros.put("cmbDegenerativaI", PmvC1Integrantes.get(0).getcmbDegenerativaI());
                parametros.put("cmbGradoEstudiosI", PmvC1Integrantes.get(0).getcmbGradoEstudiosI());
                parametros.put("cmbEstadoVivíanI", PmvC1Integrantes.get(0).getcmbEstadoVivíanI());
                parametros.put("cmbOEstadoVivíanI", PmvC1Integrantes.get(0).getcmbOEstadoVivíanI());
                parametros.put("rgEsMigranteI", PmvC1Integrantes.get(0).getrgEsMigranteI());
                parametros.put("rgTipoMigracionI", PmvC1Integrantes.get(0).getrgTipoMigracionI());
                parametros.put("cmbTipoIngresosI", PmvC1Integrantes.get(0).getcmbTipoIngresosI());
                parametros.put("txtTipoIngresosI", PmvC1Integrantes.get(0).gettxtTipoIngresosI());
                return parametros;
            }
        };
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        requestQueue.add(volleyRequest);
    }

    public void Sincr_pmv_solv(String id, String Folio,String item, String status) throws ParseException {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context,(HttpStack) hurlStack);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://sistema.example:81/api/sinc_captura_pmv_solv", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    response.split("_");
                    if(response.matches("(.*)" + Folio +"(.*)") && !response.matches("(.*)Duplicate(.*)" ) ) {
                        int indice = Integer.parseInt(item);
                        Log.e("post",response);
                        response.toString().split(",");
                        items.remove(indice);//ELIMINAR
                        notifyItemRemoved(indice);
                        notifyItemRangeChanged(indice,items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,"16", "",id);
                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        CsPmv.CambiarStatusPmvC1(context,"pmv_captura_c1",id);
                    }else if (response.matches("(.*)Duplicate(.*)")) {
                        CAlertas.alertas(context, "Esta curp ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int indice = Integer.parseInt(item);
                        Log.e("post",response);
                        items.remove(indice);//ELIMINAR
                        notifyItemRemoved(indice);
                        notifyItemRangeChanged(indice,items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,"16", "",id);
                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        CsPmv.CambiarStatusPmvC1(context,"pmv_captura_c1",id);
                    }else{
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io","error else");
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io",e.getMessage());
                    progressDialog.dismiss();
                }
                itemsPev_c1.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context,fechaActual, "AdapterPendiente_Sincr_pev_c1", error.getMessage());
            }
        }) {
            protected Map<String, String> getParams() {
                try {
                    itemsPev_solv = CsPmv.RecorrerPmv_solv(context,id);
                } catch (ParseException e) {
                }
                Pev_solv = new ArrayList<>(itemsPev_solv);
                Map<String, String> parametros = new HashMap<String, String>();
                String ev = Pev_solv.get(0).getimgEvidencia_carta();
                String ev2 = Pev_solv.get(0).getimgEvidencia_entrega();
                parametros.put("id", Pev_solv.get(0).getid());
                parametros.put("folio", Pev_solv.get(0).getfolio());
                parametros.put("curp", Pev_solv.get(0).getcurp());
                parametros.put("modulo", Pev_solv.get(0).getmodulo());
                parametros.put("imgEvidencia_comprobante_domicilio_1", "");
                parametros.put("comprobante_extemporaneo", "");
                parametros.put("imgEvidencia_ine", Pev_solv.get(0).getimgEvidencia_ine());
                parametros.put("ine_extemporaneo", Pev_solv.get(0).getine_extemporaneo());
                parametros.put("imgEvidencia_curp", Pev_solv.get(0).getimgEvidencia_curp());
                parametros.put("curp_extemporaneo", Pev_solv.get(0).getcurp_extemporaneo());
                if (!ev.equals("")) {
                    parametros.put("imgEvidencia_carta", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(ev))));
                } else {
                    parametros.put("imgEvidencia_carta", "");
                }
                if (!ev2.equals("")) {
                    parametros.put("imgEvidencia_entrega", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(ev2))));
                } else {
                    parametros.put("imgEvidencia_entrega", "");
                }
                parametros.put("created_at", Pev_solv.get(0).getcreated_at());
                parametros.put("created_by", Pev_solv.get(0).getcreated_by());
                parametros.put("chkPintura", Pev_solv.get(0).getchkPintura());
                parametros.put("chkPuertas", Pev_solv.get(0).getchkPuertas());
                parametros.put("chkImpermeabilizacion", Pev_solv.get(0).getchkImpermeabilizacion());
                parametros.put("chkelectrica", Pev_solv.get(0).getchkelectrica());
                parametros.put("chkhidraulica", Pev_solv.get(0).getchkhidraulica());
                parametros.put("chkEcotecnias", Pev_solv.get(0).getchkEcotecnias());
                parametros.put("chkFosa", Pev_solv.get(0).getchkFosa());
                parametros.put("chkExteriores", Pev_solv.get(0).getchkExteriores());
                parametros.put("chkTecho", Pev_solv.get(0).getchkTecho());
                parametros.put("chkMuros", Pev_solv.get(0).getchkMuros());
                parametros.put("chkFirme", Pev_solv.get(0).getchkFirme());
                parametros.put("chkCuarto", Pev_solv.get(0).getchkCuarto());
                parametros.put("chkBano", Pev_solv.get(0).getchkBano());
                parametros.put("chkCocina", Pev_solv.get(0).getchkCocina());
                parametros.put("chkEstructurales", Pev_solv.get(0).getchkEstructurales());
                parametros.put("chkTerminacion", Pev_solv.get(0).getchkTerminacion());
                parametros.put("rgCuenta_ayude_trabajos", Pev_solv.get(0).getrgCuenta_ayude_trabajos());
                parametros.put("rgBeneficiario_aporto", Pev_solv.get(0).getrgBeneficiario_aporto());
                parametros.put("cmbCantidad_aporto", Pev_solv.get(0).getcmbCantidad_aporto());
                return parametros;
            }
        };
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        requestQueue.add(volleyRequest);
    }
}
