package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterCedula;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento  CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img= new CsImagen();

    String fechaActual = "";
    private List<Consulta> items;
    ArrayList<AdapterCedula.Consulta> Cedula;
    AlertDialog progressDialog;

    private Context context;

    List itemsCedula = new ArrayList<>();

    
    public void Sincr_cedula(final String id, final String Folio, String item) throws ParseException {
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) stack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,"https://sistemaintegral.conavi.gob.mx:81/api/Sincr_cedula",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            String[] parts = response.split("_");
                            Log.e("response", response);
                            if (response.matches("(.*)"+Folio+"(.*)") && !response.matches("(.*)Duplicate(.*)") ) {
                                int position = Integer.parseInt(item);
                                items.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"20","",id);
                              progressDialog.dismiss();
                                CAlertas.alertas(context,"El registro se sincronizó correctamente",R.drawable.linear_alert_s);
                            }else if(response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context,"Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                                int position = Integer.parseInt(item);
                                Log.e("post_dup", response);

                                items.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"20","",id);
                                progressDialog.dismiss();

                            }else {
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                            }
                        } catch (Exception e) {
                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io",e.getMessage());
                            progressDialog.dismiss();
                        }
                        itemsCedula.clear();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_Cedula",error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {

                try {
                    itemsCedula = CSeg.RecorrerCedula(context, id);
                } catch (ParseException e) {
                }
                Cedula = new ArrayList<AdapterCedula.Consulta>(itemsCedula);
                Map<String, String> params;
                String uri1 = Cedula.get(0).getimgFirma();
                String uri1a = Cedula.get(0).getimgFirma2();
                String uri2 = Cedula.get(0).getimgFachada();
                String uri3 = Cedula.get(0).getimgInterior();
                String uri4 = Cedula.get(0).getimgInstalaciones();
                String uri5 = Cedula.get(0).getimgMateriales();
                params = new HashMap<String, String>();

                params.put("Folio", Cedula.get(0).getFolio());
                params.put("Preliminares", Cedula.get(0).getPreliminares());
                params.put("EjecPreliminares", Cedula.get(0).getEjecPreliminares());
                params.put("Cimentacion", Cedula.get(0).getCimentacion());
                params.put("EjecCimentacion", Cedula.get(0).getEjecCimentacion());
                params.put("Estructura", Cedula.get(0).getEstructura());
                params.put("EjecEstructura", Cedula.get(0).getEjecEstructura());
                params.put("Instalaciones", Cedula.get(0).getInstalaciones());
                params.put("EjecInstalaciones", Cedula.get(0).getEjecInstalaciones());
                params.put("Acabados", Cedula.get(0).getAcabados());
                params.put("EjecAcabados", Cedula.get(0).getEjecAcabados());
                params.put("Ecotecnologias", Cedula.get(0).getEcotecnologias());
                params.put("EjecEcotecnologias", Cedula.get(0).getEjecEcotecnologias());
                params.put("Reforzamiento", Cedula.get(0).getReforzamiento());
                params.put("EjecReforzamiento", Cedula.get(0).getEjecReforzamiento());
                params.put("Accesibilidad", Cedula.get(0).getAccesibilidad());
                params.put("EjecAccesibilidad", Cedula.get(0).getEjecAccesibilidad());
                params.put("Sustentabilidad", Cedula.get(0).getSustentabilidad());
                params.put("EjecSustentabilidad", Cedula.get(0).getEjecSustentabilidad());
                params.put("Preventiva", Cedula.get(0).getPreventiva());
                params.put("EjecPreventiva", Cedula.get(0).getEjecPreventiva());
                params.put("Demoliciones", Cedula.get(0).getDemoliciones());
                params.put("EjecDemoliciones", Cedula.get(0).getEjecDemoliciones());
                params.put("Desmantelamiento", Cedula.get(0).getDesmantelamiento());
                params.put("EjecDesmantelamiento", Cedula.get(0).getEjecDesmantelamiento());
                params.put("Auxiliar", Cedula.get(0).getAuxiliar());
                params.put("EjecAuxiliar", Cedula.get(0).getEjecAuxiliar());
                params.put("Estudios", Cedula.get(0).getEstudios());
                params.put("EjecEstudios", Cedula.get(0).getEjecEstudios());
                params.put("Suministro", Cedula.get(0).getSuministro());
                params.put("EjecSuministro", Cedula.get(0).getEjecSuministro());

                params.put("EjecSubtotal", Cedula.get(0).getEjecSubtotal());
                params.put("AvanceFisico", Cedula.get(0).getAvanceFisico());
                params.put("AvanceFin", Cedula.get(0).getAvanceFin());
                params.put("Aplicado", Cedula.get(0).getAplicado());
                params.put("Dispersado", Cedula.get(0).getDispersado());
                params.put("No_aplicado", Cedula.get(0).getNo_aplicado());
                params.put("aFinanciero", Cedula.get(0).getaFinanciero());
                params.put("Incumplimiento", Cedula.get(0).getIncumplimiento());
                params.put("Observaciones", Cedula.get(0).getObservaciones());
                if(!uri1.equals("")){
                    try {
                        Bitmap Firma = img.makeBitmap(uri1);
                        String imgFirma = img.ImagenBase64(Firma);
                        params.put("imgFirma",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgFirma","");
                    }
                }else{params.put("imgFirma","");}

                if(!uri1a.equals("")){
                    try {
                        Bitmap Firma = img.makeBitmap(uri1a);
                        String imgFirma = img.ImagenBase64(Firma);
                        params.put("imgFirma2",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgFirma2","");
                    }
                }else{params.put("imgFirma2","");}

                if(!uri2.equals("")){
                    try {
                        Bitmap uri = img.makeBitmap(uri2);
                        String imgFirma = img.ImagenBase64(uri);
                        params.put("imgFachada",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgFachada","");
                    }
                }else{params.put("imgFachada","");}

                params.put("ObsFachada", Cedula.get(0).getObsFachada());
                if(!uri3.equals("")){
                    try {
                        Bitmap uri = img.makeBitmap(uri3);
                        String imgFirma = img.ImagenBase64(uri);
                        params.put("imgInterior",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgInterior","");
                    }
                }else{params.put("imgInterior","");}
                params.put("ObsInterior", Cedula.get(0).getObsInterior());
                if(!uri4.equals("")){
                    try {
                        Bitmap uri = img.makeBitmap(uri4);
                        String imgFirma = img.ImagenBase64(uri);
                        params.put("imgInstalaciones",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgInstalaciones","");
                    }
                }else{params.put("imgInstalaciones","");}
                params.put("ObsInstalaciones", Cedula.get(0).getObsInstalaciones());
                if(!uri5.equals("")){
                    try {
                        Bitmap uri = img.makeBitmap(uri5);
                        String imgFirma = img.ImagenBase64(uri);
                        params.put("imgMateriales",img.resizeBase64Image(imgFirma));
                    }catch (Exception e){
                        params.put("imgMateriales","");
                    }
                }else{params.put("imgMateriales","");}

                params.put("ObsMateriales", Cedula.get(0).getObsMateriales());
                params.put("Lat", Cedula.get(0).getLat());
                params.put("Lon", Cedula.get(0).getLon());
                params.put("created_at", Cedula.get(0).getcreated_at());
                params.put("created_by", Cedula.get(0).getcreated_by());
                params.put("cve_bajal", Cedula.get(0).getcve_bajal());

                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,//El número de reintentos que se desea realizar.
                1.0f));

        requestQueue.add(stringRequest);
    }
 }
