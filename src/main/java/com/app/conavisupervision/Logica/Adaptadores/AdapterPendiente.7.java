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
import com.app.conavisupervision.arreglos.AdapterVo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * RecyclerView adapter for pending records; Sincr_vo posts one record to the server and, on a
 * recognised reply, drops its row and changes its local status.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsAlertas CAlertas = new CsAlertas();
    private Context context;
    ArrayList<AdapterVo.Consulta> Vo;
    private List<Consulta> items;
    List itemsVo = new ArrayList();
    List itemsPev = new ArrayList();
    AlertDialog progressDialog;
    String fechaActual = "";


    /**
     * item is the row's adapter position as text; id selects the local record and Folio is
     * searched for in the reply.
     */
    public void Sincr_vo(final String id, final String Folio, final String item) throws ParseException {

        SSLSocketFactory sslSocketFactory = ssl_.createSslSocketFactory();

        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);

        // Each call builds its own RequestQueue on top of the HurlStack above.
        RequestQueue requestQueueVolley = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest solicitud2 = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/Sincr_vo", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("response", response);
                try {
                    String[] separated = response.split("_");
                    Log.e("response", response);

                    // matches() must cover the whole reply, and '.' does not cross line breaks, so
                    // a multi-line reply falls to the else branch. Folio is inserted into the
                    // pattern unquoted, so it is read as a regular expression.
                    if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {


                        // A non-numeric item throws here, which the catch below turns into an
                        // alert, a logged error and a dismissed dialog.
                        int local = Integer.parseInt(item);


                        String foto = response.toString();

                        // split drops trailing empty strings, so "a.jpg,b.jpg," gives two entries
                        // and contador becomes 2.
                        String[] arregloFoto = foto.split(",");

                        Integer contador = 0;
                        for (Integer i = 0; i < arregloFoto.length; ++i) {
                            //Verifica si hay valor
                            if ((!arregloFoto[i].equals("")) && !arregloFoto[i].equals("Duplicate")) {
                                contador = contador + 1;
                            }
                        }
                        Log.e("fotoconstamano", contador + "");

                        // The dialog is dismissed here only when exactly one entry was counted;
                        // with more, this method leaves it open.
                        if (contador == 1) {
                            progressDialog.dismiss();
                        }
                        for (Integer i = 0; i < arregloFoto.length; ++i) {

                            if (!arregloFoto[i].equals("")) {
                                // Every call gets the same value, contador - 1 (1 in the two-entry
                                // example), not the loop index.
                                Sincr_io_ft(arregloFoto[i], "vo_files", Folio, (contador - 1), "13", id);

                            } else {
                                Log.e("nada", "nada de nada");
                            }
                        }


                        // local is a primitive int, so this removes by position; a boxed Integer
                        // would pick remove(Object). The row is removed before the notify calls so
                        // the RecyclerView sees the new size.
                        items.remove(local);
                        notifyItemRemoved(local);
                        notifyItemRangeChanged(local, items.size());
                        notifyDataSetChanged();


                        // Status "13" is written only after the row is gone; any exception above
                        // skips it.
                        CSeg.CambiarStatus(context, "13", "", id);
                    } else if (response.matches("(.*)Duplicate(.*)")) {

                        // The Duplicate reply runs the same upload, row removal and status change
                        // as success, after showing the alert.
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int local = Integer.parseInt(item);

                        Log.e("post_dup", response);


                        String foto = response.toString();

                        String[] arregloFoto = foto.split(",");

                        Integer contador = 0;
                        for (Integer i = 0; i < arregloFoto.length; ++i) {
                            //Verifica si hay valor
                            if ((!arregloFoto[i].equals("")) && !arregloFoto[i].equals("Duplicate")) {
                                contador = contador + 1;
                            }
                        }
                        Log.e("post_dup", contador + "");

                        if (contador == 1) {
                            progressDialog.dismiss();
                        }
                        for (Integer i = 0; i < arregloFoto.length; ++i) {

                            if (!arregloFoto[i].equals("")) {
                                Sincr_io_ft(arregloFoto[i], "vo_files", Folio, (contador - 1), "13", id);

                            }
                        }


                        items.remove(local);
                        notifyItemRemoved(local);
                        notifyItemRangeChanged(local, items.size());
                        notifyDataSetChanged();


                        CSeg.CambiarStatus(context, "13", "", id);

                    } else {
                        // Neither Folio nor Duplicate in the reply: the row stays, its status is
                        // not changed and the dialog is not dismissed here.
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                    }

                } catch (Exception e) {

                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every handled reply, including the exception path, but not after a
                // network error.
                itemsPev.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failures are only logged; no alert is shown and the dialog is not
                // dismissed.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev", error.getMessage());

            }
        }
        ) {


            @Override
            protected Map<String, String> getParams() {
                //insertamos valores de la visita en el hashMap para mandarlo al servidor WEB

                try {
                    // getParams runs when Volley builds the body, so the record is read at send
                    // time, not when Sincr_vo is called. A ParseException is ignored and itemsVo
                    // keeps its previous contents.
                    itemsVo = CSeg.RecorrerVo(context, id);
                } catch (ParseException ex) {

                }
                Vo = new ArrayList(itemsVo);


                Map<String, String> params = new HashMap<>();

                // Only the first record is sent; an empty result makes get(0) throw.
                params.put("folio", Vo.get(0).getfolio());
                params.put("tipo_visita", Vo.get(0).gettipo_visita());
                params.put("txtPctPr", Vo.get(0).gettxtPctPr());
                params.put("txtObsPr", Vo.get(0).gettxtObsPr());
                params.put("imgPreliminares", Vo.get(0).getimgPreliminares());
                params.put("txtPctDm", Vo.get(0).gettxtPctDm());
                params.put("txtObsDm", Vo.get(0).gettxtObsDm());
                params.put("imgDemoliciones", Vo.get(0).getimgDemoliciones());
                params.put("txtPctEs", Vo.get(0).gettxtPctEs());
                params.put("txtObsEs", Vo.get(0).gettxtObsEs());
                params.put("imgEstructura", Vo.get(0).getimgEstructura());
                params.put("txtPctHdr", Vo.get(0).gettxtPctHdr());
                params.put("txtObsHdr", Vo.get(0).gettxtObsHdr());
                params.put("imgHidraulica", Vo.get(0).getimgHidraulica());
                params.put("txtPctSnt", Vo.get(0).gettxtPctSnt());
                params.put("txtObsSnt", Vo.get(0).gettxtObsSnt());
                params.put("imgSanitaria", Vo.get(0).getimgSanitaria());
                params.put("txtPctElc", Vo.get(0).gettxtPctElc());
                params.put("txtObsElc", Vo.get(0).gettxtObsElc());
                params.put("imgElectrica", Vo.get(0).getimgElectrica());
                params.put("txtPctGas", Vo.get(0).gettxtPctGas());
                params.put("txtObsGas", Vo.get(0).gettxtObsGas());
                params.put("imgGas", Vo.get(0).getimgGas());
                params.put("txtPctpnt", Vo.get(0).gettxtPctpnt());
                params.put("txtObspnt", Vo.get(0).gettxtObspnt());
                params.put("imgPintura", Vo.get(0).getimgPintura());
                params.put("txtPctlmb", Vo.get(0).gettxtPctlmb());
                params.put("txtObslmb", Vo.get(0).gettxtObslmb());
                params.put("imgLambrines", Vo.get(0).getimgLambrines());
                params.put("txtPctapd", Vo.get(0).gettxtPctapd());
                params.put("txtObsapd", Vo.get(0).gettxtObsapd());
                params.put("imgAplanado", Vo.get(0).getimgAplanado());
                params.put("txtPctcnl", Vo.get(0).gettxtPctcnl());
                params.put("txtObscnl", Vo.get(0).gettxtObscnl());
                params.put("imgCanceleria", Vo.get(0).getimgCanceleria());
                params.put("txtPctcpt", Vo.get(0).gettxtPctcpt());
                params.put("txtObscpt", Vo.get(0).gettxtObscpt());
                params.put("imgCarpinteria", Vo.get(0).getimgCarpinteria());
                params.put("txtPctimz", Vo.get(0).gettxtPctimz());
                params.put("txtObsimz", Vo.get(0).gettxtObsimz());
                params.put("imgImpermeabilizante", Vo.get(0).getimgImpermeabilizante());
                params.put("rgTcimentacion", Vo.get(0).getrgTcimentacion());
                params.put("txtPctCim", Vo.get(0).gettxtPctCim());
                params.put("txtObsCim", Vo.get(0).gettxtObsCim());
                // The keys contain accented characters written as Unicode escapes and are sent
                // exactly as spelled.
                params.put("imgCimentaci\u00f3n", Vo.get(0).getimgCimentaci\u00f3n());
                params.put("txtPctEct", Vo.get(0).gettxtPctEct());
                params.put("txtObsEct", Vo.get(0).gettxtObsEct());
                params.put("imgEcot\u00e9cnias", Vo.get(0).getimgEcot\u00e9cnias());
                params.put("txtPctSus", Vo.get(0).gettxtPctSus());
                params.put("txtObsSus", Vo.get(0).gettxtObsSus());
                params.put("imgSustentabilidad", Vo.get(0).getimgSustentabilidad());
                params.put("chkiluminacion", Vo.get(0).getchkiluminacion());
                params.put("chkVentilacion", Vo.get(0).getchkVentilacion());
                params.put("chkAgua", Vo.get(0).getchkAgua());
                params.put("chkDrenaje", Vo.get(0).getchkDrenaje());
                params.put("chkEnergia", Vo.get(0).getchkEnergia());
                params.put("chkEcotecnias", Vo.get(0).getchkEcotecnias());
                params.put("rgCalidad", Vo.get(0).getrgCalidad());
                params.put("rgHallazgos", Vo.get(0).getrgHallazgos());
                params.put("cboDhallazgo", Vo.get(0).getcboDhallazgo());
                params.put("txtObsHl", Vo.get(0).gettxtObsHl());
                params.put("txtCfinales", Vo.get(0).gettxtCfinales());
                params.put("created_at", Vo.get(0).getcreated_at());
                params.put("created_by", Vo.get(0).getcreated_by());
                params.put("status", Vo.get(0).getstatus());
                // From here null values become "", because Volley URL-encodes every map value and
                // a null one fails. The fields above are put unchecked.
                params.put("cboChabitabilidad", Vo.get(0).getcboChabitabilidad());                if(Vo.get(0).getimgPreliminares1() == (null))
                {
                    params.put("imgPreliminares1", "");
                }else {params.put("imgPreliminares1", Vo.get(0).getimgPreliminares1());}


                if(Vo.get(0).getimgDemoliciones1() == (null))
                {
                    params.put("imgDemoliciones1", "");
                }else {params.put("imgDemoliciones1", Vo.get(0).getimgDemoliciones1());
                }

                if(Vo.get(0).getimgEstructura1() == (null))
                {
                    params.put("imgEstructura1", "");
                }else { params.put("imgEstructura1", Vo.get(0).getimgEstructura1());}

                if(Vo.get(0).getimgHidraulica1() == (null))
                {
                    params.put("imgHidraulica1", "");
                }else {  params.put("imgHidraulica1", Vo.get(0).getimgHidraulica1());

                }
                if(Vo.get(0).getimgSanitaria1() == (null))
                {
                    params.put("imgSanitaria1", "");}else {params.put("imgSanitaria1", Vo.get(0).getimgSanitaria1());}

                if(Vo.get(0).getimgElectrica1() == (null))
                {
                    params.put("imgElectrica1", "");
                }else {params.put("imgElectrica1", Vo.get(0).getimgElectrica1());}

                if(Vo.get(0).getimgGas1() == (null))
                {
                    params.put("imgGas1", "");}else {params.put("imgGas1", Vo.get(0).getimgGas1());}


                if(Vo.get(0).getimgPintura1() == (null))
                {
                    params.put("imgPintura1", "");
                }else {  params.put("imgPintura1", Vo.get(0).getimgPintura1()); }


                if(Vo.get(0).getimgLambrines1() == (null))
                {
                    params.put("imgLambrines1", "");
                }else params.put("imgLambrines1", Vo.get(0).getimgLambrines1());


                if(Vo.get(0).getimgAplanado1() == (null))
                {
                    params.put("imgAplanado1", "");}else {params.put("imgAplanado1", Vo.get(0).getimgAplanado1());}


                if(Vo.get(0).getimgCanceleria1() == (null))
                {
                    params.put("imgCanceleria1", "");
                }else {   params.put("imgCanceleria1", Vo.get(0).getimgCanceleria1()); }


                if(Vo.get(0).getimgCarpinteria1() == (null))
                {
                    params.put("imgCarpinteria1", "");
                }else { params.put("imgCarpinteria1", Vo.get(0).getimgCarpinteria1());}


                if(Vo.get(0).getimgImpermeabilizante1() == (null))
                {
                    params.put("imgImpermeabilizante1", "");
                }else { params.put("imgImpermeabilizante1", Vo.get(0).getimgImpermeabilizante1()); }


                if(Vo.get(0).getimgCimentaci\u00f3n1() == (null))
                {
                    params.put("imgCimentaci\u00f3n1", "");
                }else {params.put("imgCimentaci\u00f3n1", Vo.get(0).getimgCimentaci\u00f3n1());}

                if(Vo.get(0).getimgEcot\u00e9cnias1() == (null))
                {
                    params.put("imgEcot\u00e9cnias1", "");
                }else {params.put("imgEcot\u00e9cnias1", Vo.get(0).getimgEcot\u00e9cnias1());}

                if(Vo.get(0).getimgSustentabilidad1() == (null))
                {
                    params.put("imgSustentabilidad1", "");
                }else  {params.put("imgSustentabilidad1", Vo.get(0).getimgSustentabilidad1());}


                if(Vo.get(0).getlblLat() == (null))
                {
                    params.put("lblLat", "");
                }else {params.put("lblLat", Vo.get(0).getlblLat());}


                if(Vo.get(0).getlblLon() == (null))
                {
                    params.put("lblLon", "");
                }else {params.put("lblLon", Vo.get(0).getlblLon());}

                return params;
            }
        };

        // 5000 ms first timeout, 3 retries, backoff 1: each retry adds timeout × 1, so the
        // attempts wait 5, 10, 20 and 40 s. A retried POST can reach the server more than once.
        solicitud2.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1f));
        requestQueueVolley.add(solicitud2);


    }

}
