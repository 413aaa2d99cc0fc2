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
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPev_acompanamiento;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private List<Consulta> items;
    private Context context;
    ArrayList<AdapterPev_acompanamiento.Consulta> Pev_acomp;
    AlertDialog progressDialog;

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();

    String fechaActual = "";
    Integer consecutivo = 0;
    Integer exit = 0;
    List itemsPev = new ArrayList<>();
    List itemsPev_acomp = new ArrayList<>();

    public void Sincr_pev_acomp(final String id, final String Folio, String item) throws ParseException {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(this.context, (HttpStack) hurlStack);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://backend.example:81/api/sinc_captura_pev_acompanamiento", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    response.split("_");


                    Log.e("response", response);

                    // Folio is inserted into the pattern as is, so any regex characters in it are
                    // read as pattern syntax. "." does not match line breaks, so a multi-line
                    // response falls through to the error branch.
                    if(response.matches("(.*)"+Folio+"(.*)") && !response.matches("(.*)Duplicate(.*)")){

                        int itempos = Integer.parseInt(item);

                        // The response is a comma-separated list holding the folio, the file names
                        // and possibly "Duplicate". For example, "F1,a.jpg,b.jpg" splits into
                        // three entries.
                        String[] SepararArchivos = response.toString().split(",");

                        // Cuenta las entradas de la respuesta que no están vacías ni son "Duplicate"
                        Integer total2 = 0;

                        for (Integer j = 0; j < SepararArchivos.length; j++) {
                            if(!SepararArchivos[j].equals("") && !SepararArchivos[j].equals("Duplicate")) {
                                total2++;
                            }
                        }

                        // A count of 1 means only the folio came back and no files are listed. No
                        // upload will run to close the dialog, so it is closed here.
                        if(total2 == 1){
                            progressDialog.dismiss();
                        }

                        for (Integer j = 0; j < SepararArchivos.length; j++) {
                            if(!SepararArchivos[j].equals("")) {
                                // Every non-empty entry is passed on, but Sincr_io_ft skips the
                                // folio and "Duplicate". The expected total excludes the folio
                                // entry: for "F1,a.jpg,b.jpg" it is 3 - 1 = 2 uploads.
                                Sincr_io_ft(SepararArchivos[j], "pev_files_acompanamiento", Folio,total2 - 1, "14",id);
                            }else{
                                Log.e("nada","nada de nada");
                            }

                        }

                        // item is the adapter position. The row is removed and the status changed
                        // as soon as the uploads are queued, before any of them finishes.
                        items.remove(itempos);
                        notifyItemRemoved(itempos);
                        notifyItemRangeChanged(itempos,items.size());
                        notifyDataSetChanged();

                        CSeg.CambiarStatus(context, "14", "", id);

                    }else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);

                        int itempos = Integer.parseInt(item);

                        Log.e("post_dup",response);
                        String[] SepararArchivos = response.toString().split(",");

                        Integer total2 = 0;

                        for (Integer j = 0; j < SepararArchivos.length; j++) {
                            if(!SepararArchivos[j].equals("") && !SepararArchivos[j].equals("Duplicate")) {
                                total2++;
                            }
                        }

                        Log.e("post_dup",""+total2);

                        if(total2 == 1){
                            progressDialog.dismiss();
                        }

                        for (Integer j = 0; j < SepararArchivos.length; j++) {

                            if(!SepararArchivos[j].equals("")) {
                                Sincr_io_ft(SepararArchivos[j], "pev_files_acompanamiento", Folio,total2 - 1, "14",id);
                            }
                        }

                        items.remove(itempos);
                        notifyItemRemoved(itempos);
                        notifyItemRangeChanged(itempos,items.size());
                        notifyDataSetChanged();

                        CSeg.CambiarStatus(context, "14", "", id);

                    }else{
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io","error else");

                    }

                } catch (Exception e) {
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_io",e.getMessage());
                    progressDialog.dismiss();
                }
                // This runs after every handled response, including the error branches, but not
                // after a network error.
                itemsPev.clear();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs. The row stays in the list, its status is unchanged and the
                        // dialog is not dismissed here.
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pev",error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {

                try {
                    // A parse failure is swallowed and leaves the previous list in place. Only the
                    // first record is sent, so the list must not be empty.
                    itemsPev_acomp = CSeg.RecorrerPev_acomp(context, id);
                } catch (ParseException e) {

                }

                Pev_acomp = new ArrayList<>(itemsPev_acomp);

                Map<String, String> MyData = new HashMap<String, String>();

                MyData.put("cons", Pev_acomp.get(0).getcons());
                MyData.put("folio", Pev_acomp.get(0).getfolio());
                MyData.put("rgpersona_aplicando", Pev_acomp.get(0).getrgpersona_aplicando());
                MyData.put("cmbotro_domicilio", Pev_acomp.get(0).getcmbotro_domicilio());
                MyData.put("txtotra_razon", Pev_acomp.get(0).gettxtotra_razon());
                MyData.put("cmbsituacion_trabajos", Pev_acomp.get(0).getcmbsituacion_trabajos());
                MyData.put("cmbrazon_no_inicio", Pev_acomp.get(0).getcmbrazon_no_inicio());
                MyData.put("txtotra_razon_inicio", Pev_acomp.get(0).gettxtotra_razon_inicio());
                MyData.put("rgtrabajos_suspendidos", Pev_acomp.get(0).getrgtrabajos_suspendidos());
                MyData.put("cmbpct_obra", Pev_acomp.get(0).getcmbpct_obra());
                MyData.put("cmbtiempo_conclusion", Pev_acomp.get(0).getcmbtiempo_conclusion());
                MyData.put("chkcuartos", Pev_acomp.get(0).getchkcuartos());
                MyData.put("chkestructural", Pev_acomp.get(0).getchkestructural());
                MyData.put("chkacabados", Pev_acomp.get(0).getchkacabados());
                MyData.put("chkinstalacion", Pev_acomp.get(0).getchkinstalacion());
                MyData.put("chkcarpinteria", Pev_acomp.get(0).getchkcarpinteria());
                MyData.put("chkpisos", Pev_acomp.get(0).getchkpisos());
                MyData.put("chkparedes", Pev_acomp.get(0).getchkparedes());
                MyData.put("chktecho", Pev_acomp.get(0).getchktecho());
                MyData.put("chkseg_estructural", Pev_acomp.get(0).getchkseg_estructural());
                MyData.put("chkiluminacion", Pev_acomp.get(0).getchkiluminacion());
                MyData.put("rgbeneficiario_aporto", Pev_acomp.get(0).getrgbeneficiario_aporto());
                MyData.put("cmbcuanto_aporto", Pev_acomp.get(0).getcmbcuanto_aporto());
                MyData.put("rgbeneficiario_participa", Pev_acomp.get(0).getrgbeneficiario_participa());
                MyData.put("rgparticipa_pago", Pev_acomp.get(0).getrgparticipa_pago());
                MyData.put("rgproblema_ejecucion", Pev_acomp.get(0).getrgproblema_ejecucion());
                MyData.put("chkproblema_diseno", Pev_acomp.get(0).getchkproblema_diseno());
                MyData.put("chkproblema_ejecucion", Pev_acomp.get(0).getchkproblema_ejecucion());
                MyData.put("chkproblema_compra", Pev_acomp.get(0).getchkproblema_compra());
                MyData.put("chkproblema_costos", Pev_acomp.get(0).getchkproblema_costos());
                MyData.put("chkproblema_otro", Pev_acomp.get(0).getchkproblema_otro());
                MyData.put("txtotro_problema", Pev_acomp.get(0).gettxtotro_problema());
                MyData.put("rgcontrol_gastos", Pev_acomp.get(0).getrgcontrol_gastos());
                MyData.put("rgasamblea_comunitaria", Pev_acomp.get(0).getrgasamblea_comunitaria());
                MyData.put("rgutilidad_asamblea", Pev_acomp.get(0).getrgutilidad_asamblea());
                MyData.put("rgtaller_inicio", Pev_acomp.get(0).getrgtaller_inicio());
                MyData.put("rgutilidad_taller", Pev_acomp.get(0).getrgutilidad_taller());
                MyData.put("rgcompras_colectivas", Pev_acomp.get(0).getrgcompras_colectivas());
                MyData.put("rgproblema_gestion", Pev_acomp.get(0).getrgproblema_gestion());
                MyData.put("txtProblema_gestion", Pev_acomp.get(0).gettxtproblema_gestion());
                MyData.put("imgAcompanamiento_1", Pev_acomp.get(0).getimgAcompanamiento_1());
                MyData.put("imgAcompanamiento_2", Pev_acomp.get(0).getimgAcompanamiento_2());
                MyData.put("imgAcompanamiento_3", Pev_acomp.get(0).getimgAcompanamiento_3());
                MyData.put("imgAcompanamiento_4", Pev_acomp.get(0).getimgAcompanamiento_4());
                MyData.put("imgFirma", Pev_acomp.get(0).getimgFirma());
                MyData.put("latitud", Pev_acomp.get(0).getLatitud());
                MyData.put("longitud", Pev_acomp.get(0).getLongitud());
                MyData.put("created_at",Pev_acomp.get(0).getcreated_at());
                MyData.put("created_by",Pev_acomp.get(0).getcreated_by());


                return MyData;
            }
        };

        // The timeout starts at 5000 ms with up to 3 retries. With the default multiplier the
        // waits grow 5000, 10000, 20000, 40000 ms, so the post is sent at most 4 times.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);

    }

    public void Sincr_io_ft(String archivo, final String tabla, final String folio, Integer total2, final String cambioStatus, String id) throws ParseException {

        // The folio and "Duplicate" entries are not files. Once any upload error sets exit to 1,
        // every later call skips its upload, and nothing in this class resets the flag.
        if(!archivo.equals(folio) && !archivo.equals("Duplicate") && exit == 0) {

            // Each call builds its own queue using the socket factory from ssl_.
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            RequestQueue queue = Volley.newRequestQueue(this.context, (HttpStack) hurlStack);

            Log.e("folio", folio);
            StringRequest postRequest = new StringRequest(Request.Method.POST, "https://backend.example:81/api/upload_app", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {

                        response.split("_");

                        // consecutivo is shared by every upload in flight and counts successful
                        // responses. It goes back to 0 once it reaches total2 or when a response
                        // throws.
                        consecutivo += 1;
                        Log.e("fotocons",""+consecutivo);

                        progressDialog.setMessage("PARA GARANTIZAR EL ENVÍO DE LOS DATOS NO SALGA DE ESTA VENTANA \n \nESPERA UN MOMENTO..."+"\n\nSUBIENDO FOTO "+consecutivo+" DE "+String.valueOf(total2));

                        // The dialog closes and the success alert shows only when the count equals
                        // the expected total. If one upload fails, this never happens, and the
                        // error listener handles the dialog instead.
                        if (consecutivo == total2) {
                            CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);

                            progressDialog.dismiss();
                            consecutivo = 0;
                        }

                    } catch (Exception e) {

                        Log.e("errorVoFoto", e.getMessage() + "errorVoFoto");

                        consecutivo = 0;

                        Log.e("error_foto e",e.getMessage());
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io",e.getMessage());
                    }



                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The dialog is dismissed on every failed upload. The exit check makes
                            // sure the alert and CambiarStatusP run only for the first failure,
                            // even when several uploads fail.
                            progressDialog.dismiss();

                            if(exit == 0){
                                CAlertas.alertas(context, "OCURRIO UN ERROR RELACIONADO CON SU CONEXIÓN AL SINCRONIZAR, POR FAVOR INTENTE NUEVAMENTE", R.drawable.linear_alert);
                                // This receives the same status code the caller passed in, "14"
                                // from Sincr_pev_acomp.
                                CSeg.CambiarStatusP(context, cambioStatus, "", id);
                            }
                            exit = 1;

                            Log.e("errorVoFotoResponse",error.getMessage() + "errorVoFotoResponse");

                            CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io",error.getMessage());

                        }
                    }
            ) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<String, String>();
                    // The file is read and base64-encoded inside getParams, so the work is done
                    // again on every retry attempt.
                    MyData.put("base64", img.ImagenBase64(img.makeBitmap(archivo)));
                    MyData.put("path", tabla);
                    MyData.put("nombre", archivo);
                    MyData.put("folio", folio);

                    return MyData;
                }
            };

            // The timeout starts at 30000 ms with up to 2 retries. With the default multiplier the
            // waits are 30000, 60000 and 120000 ms, so each file is posted at most 3 times.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);

        }else{
            Log.e("nada",archivo);
        }
    }

}
