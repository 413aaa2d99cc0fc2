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
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos_25;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over the pending records (items); Sincr_pmv_c1_ft_25 uploads one record's
 * photos and, once the upload finishes, either chains the member uploads or drops the row.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsPmv CsPmv = new CsPmv();

    private Context context;
    AlertDialog progressDialog;
    CsAlertas CAlertas = new CsAlertas();

    private List<Consulta> items;
    /**
     * Raw list that getParams replaces with the stored photo rows and onResponse clears. getParams
     * runs on Volley's network thread and onResponse on the main thread.
     */
    List itemsPmvC1Fotos_25 = new ArrayList<>();
    ArrayList<AdapterPmvC1Fotos_25.Consulta> PmvC1Fotos_25;
    CsImagen img = new CsImagen();

    String      fechaActual = "";
    /**
     * Set back to 0 whenever a sync ends, whether it succeeds or the server rejects the photo
     * size.
     */
    Integer     consecutivo;

    /**
     * Folio selects the photo and member rows, Id is the record whose status is changed, and
     * position is the adapter index as text. It must parse as an int in the branch that removes
     * the row.
     */
    public void Sincr_pmv_c1_ft_25(String Id, String Folio, String position) throws ParseException {

        // Every call builds a new RequestQueue over an HurlStack that uses the socket factory
        // returned by ssl_.createSslSocketFactory().
        HurlStack hurlStack = new HurlStack(null,ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context,(HttpStack) hurlStack);

        // The POST body is the form map built in getParams. Volley calls getParams while sending,
        // not when the request is created.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/Sincr_pmv_c1_fotos_25", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("response", response);

                // Every server reply is recorded through NuevoError, successful ones included, so
                // the local error log also keeps a trace of each upload.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft_25", response);

                itemsPmvC1Fotos_25.clear();

                try {
                    // String.matches must match the whole reply. The reply needs "
                    // ER_DATA_TOO_LONG" preceded by a space, and the text must be on one line,
                    // because "." does not match line breaks.
                    if (response.matches("(.*) ER_DATA_TOO_LONG(.*)")) {
                        CAlertas.alertas(context, "El tamaño de las fotos excede el limite permitido", R.drawable.linear_alert);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        // The status change runs in both the size-error branch and the success
                        // branch, so a rejected upload also changes the record's status.
                        CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1_25", Id);
                    } else if (CsPmv.ContarPmvC1Integrantes_25(context, Folio) != 0) {
                        // the last member is sent with "ok" so that it finishes the sync
                        for (int i = 1; i <= CsPmv.ContarPmvC1Integrantes_25(context, Folio); i++) {
                            // The count is queried again on every pass. With 3 members the calls
                            // are (1,""), (2,""), (3,"ok").
                            if (i == CsPmv.ContarPmvC1Integrantes_25(context, Folio))
                                Sincr_pmv_c1_integrantes_25(Id, i, Folio, position, "ok");
                            else
                                Sincr_pmv_c1_integrantes_25(Id, i, Folio, position, "");
                        }

                    } else {
                        // Only records with no members are removed here. Records with members are
                        // left to the chained member uploads.
                        int pos = Integer.parseInt(position);
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        // Rebinds the rows that shifted up after the removal. With 5 rows left and
                        // pos 2, the range is start 2 and count 5.
                        notifyItemRangeChanged(pos, items.size());
                        // Redraws the whole list as well, after the targeted notifications above.
                        notifyDataSetChanged();

                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1_25", Id);
                    }
                } catch (ParseException e) {
                    // A ParseException from the CsPmv queries is only written to Logcat. No alert
                    // is shown and consecutivo is not reset.
                    Log.e("error",e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures are only recorded locally. The list, the record status and
                // the dialog are not touched here.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft_25", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                try {
                    // If the query throws, the list keeps its previous content, which onResponse
                    // may already have cleared.
                    itemsPmvC1Fotos_25 = CsPmv.RecorrerPmvC1Fotos_25(context, Folio);
                }catch (ParseException e){
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft_25", e.getMessage());
                }

                // Only the first row is read. get(0) throws IndexOutOfBoundsException when Folio
                // has no photo row, and each getter must return non-null, because equals is called
                // on its result.
                PmvC1Fotos_25 = new ArrayList<>(itemsPmvC1Fotos_25);

                final Map<String, String> params = new HashMap<>();

                String imgbA_1  = PmvC1Fotos_25.get(0).getimgbA_1();
                String imgbA_2  = PmvC1Fotos_25.get(0).getimgbA_2();
                String imgb1_1  = PmvC1Fotos_25.get(0).getimgb1_1();
                String imgb1_3  = PmvC1Fotos_25.get(0).getimgb1_3();
                String imgb1_4  = PmvC1Fotos_25.get(0).getimgb1_4();
                String imgb2_1  = PmvC1Fotos_25.get(0).getimgb2_1();
                String imgb2_2  = PmvC1Fotos_25.get(0).getimgb2_2();
                String imgb2_3  = PmvC1Fotos_25.get(0).getimgb2_3();
                String imgb2_4  = PmvC1Fotos_25.get(0).getimgb2_4();
                String imgb2_5  = PmvC1Fotos_25.get(0).getimgb2_5();
                String imgb2_6  = PmvC1Fotos_25.get(0).getimgb2_6();
                String imgb2_7  = PmvC1Fotos_25.get(0).getimgb2_7();
                String imgb2_8  = PmvC1Fotos_25.get(0).getimgb2_8();
                String imgb2_9  = PmvC1Fotos_25.get(0).getimgb2_9();
                String imgFirma = PmvC1Fotos_25.get(0).getimgFirma();
                String imgb4_1  = PmvC1Fotos_25.get(0).getimgb4_1();
                String imgb4_2  = PmvC1Fotos_25.get(0).getimgb4_2();
                String imgb4_3  = PmvC1Fotos_25.get(0).getimgb4_3();
                String imgb4_4  = PmvC1Fotos_25.get(0).getimgb4_4();
                String imgb6_1  = PmvC1Fotos_25.get(0).getimgb6_1();
                String imgb6_2  = PmvC1Fotos_25.get(0).getimgb6_2();
                String imgb6_3  = PmvC1Fotos_25.get(0).getimgb6_3();
                String imgb6_4  = PmvC1Fotos_25.get(0).getimgb6_4();
                String imgb7_1  = PmvC1Fotos_25.get(0).getimgb7_1();
                String imgb7_2  = PmvC1Fotos_25.get(0).getimgb7_2();
                String imgb7_3  = PmvC1Fotos_25.get(0).getimgb7_3();
                String imgb7_4  = PmvC1Fotos_25.get(0).getimgb7_4();

                // The CURP is sent as stored, with no check.
                params.put("txtCurpSolicitante", PmvC1Fotos_25.get(0).gettxtCurpSolicitante());

                // Same rule for every photo key. An empty stored value is sent as "". Otherwise
                // the value passes through makeBitmap, ImagenBase64 and resizeBase64Image, and any
                // exception on that path also sends "". Each key is therefore always present in
                // the form.
                if (!imgbA_1.equals("")) {
                    try{
                        params.put("imgbA_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgbA_1))));
                    }catch(Exception e){
                        params.put("imgbA_1", "");
                    }
                }
                else params.put("imgbA_1", "");

                if (!imgbA_2.equals("")){
                    try{
                        params.put("imgbA_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgbA_2))));
                    }catch(Exception e){
                        params.put("imgbA_2", "");
                    }
                }
                else params.put("imgbA_2", "");

                if (!imgb1_1.equals("")){
                    try{
                        params.put("imgb1_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_1))));
                    }catch(Exception e){
                        params.put("imgb1_1", "");
                    }
                }
                else params.put("imgb1_1", "");

                if (!imgb1_3.equals("")){
                    try{
                        params.put("imgb1_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_3))));
                    }catch(Exception e){
                        params.put("imgb1_3", "");
                    }
                }
                else params.put("imgb1_3", "");

                if (!imgb1_4.equals("")){
                    try{
                        params.put("imgb1_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_4))));
                    }catch(Exception e){
                        params.put("imgb1_4", "");
                    }
                }
                else params.put("imgb1_4", "");

                if (!imgb2_1.equals("")){
                    try{
                        params.put("imgb2_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_1))));
                    }catch(Exception e){
                        params.put("imgb2_1", "");
                    }
                }
                else params.put("imgb2_1", "");

                if (!imgb2_2.equals("")){
                    try{
                        params.put("imgb2_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_2))));
                    }catch(Exception e){
                        params.put("imgb2_2", "");
                    }
                }
                else params.put("imgb2_2", "");

                if (!imgb2_3.equals("")){
                    try{
                        params.put("imgb2_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_3))));
                    }catch(Exception e){
                        params.put("imgb2_3", "");
                    }
                }
                else params.put("imgb2_3", "");

                if (!imgb2_4.equals("")){
                    try{
                        params.put("imgb2_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_4))));
                    }catch(Exception e){
                        params.put("imgb2_4", "");
                    }
                }
                else params.put("imgb2_4", "");

                if (!imgb2_5.equals("")){
                    try{
                        params.put("imgb2_5",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_5))));
                    }catch(Exception e){
                        params.put("imgb2_5", "");
                    }
                }
                else params.put("imgb2_5", "");

                if (!imgb2_6.equals("")){
                    try{
                        params.put("imgb2_6",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_6))));
                    }catch(Exception e){
                        params.put("imgb2_6", "");
                    }
                }
                else params.put("imgb2_6", "");

                if (!imgb2_7.equals("")){
                    try{
                        params.put("imgb2_7",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_7))));
                    }catch(Exception e){
                        params.put("imgb2_7", "");
                    }
                }
                else params.put("imgb2_7", "");

                if (!imgb2_8.equals("")){
                    try{
                        params.put("imgb2_8",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_8))));
                    }catch(Exception e){
                        params.put("imgb2_8", "");
                    }
                }
                else params.put("imgb2_8", "");

                if (!imgb2_9.equals("")){
                    try{
                        params.put("imgb2_9",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_9))));
                    }catch(Exception e){
                        params.put("imgb2_9", "");
                    }
                }
                else params.put("imgb2_9", "");

                // the signature is sent without resizing
                if (!imgFirma.equals("")){
                    // This conversion has no try/catch, unlike the other photos. An exception here
                    // leaves getParams instead of sending "".
                    params.put("imgFirma",img.ImagenBase64(img.makeBitmap(imgFirma)));
                }
                else params.put("imgFirma", "");

                if (!imgb4_1.equals("")){
                    try{
                        params.put("imgb4_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_1))));
                    }catch(Exception e){
                        params.put("imgb4_1", "");
                    }
                }
                else params.put("imgb4_1", "");

                if (!imgb4_2.equals("")){
                    try{
                        params.put("imgb4_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_2))));
                    }catch(Exception e){
                        params.put("imgb4_2", "");
                    }
                }
                else params.put("imgb4_2", "");

                if (!imgb4_3.equals("")){
                    try{
                        params.put("imgb4_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_3))));
                    }catch(Exception e){
                        params.put("imgb4_3", "");
                    }
                }
                else params.put("imgb4_3", "");

                if (!imgb4_4.equals("")){
                    try{
                        params.put("imgb4_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_4))));
                    }catch(Exception e){
                        params.put("imgb4_4", "");
                    }
                }
                else params.put("imgb4_4", "");

                if (!imgb6_1.equals("")){
                    try{
                        params.put("imgb6_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb6_1))));
                    }catch(Exception e){
                        params.put("imgb6_1", "");
                    }
                }
                else params.put("imgb6_1", "");

                if (!imgb6_2.equals("")){
                    try{
                        params.put("imgb6_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb6_2))));
                    }catch(Exception e){
                        params.put("imgb6_2", "");
                    }
                }
                else params.put("imgb6_2", "");

                if (!imgb6_3.equals("")){
                    try{
                        params.put("imgb6_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb6_3))));
                    }catch(Exception e){
                        params.put("imgb6_3", "");
                    }
                }
                else params.put("imgb6_3", "");

                if (!imgb6_4.equals("")){
                    try{
                        params.put("imgb6_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb6_4))));
                    }catch(Exception e){
                        params.put("imgb6_4", "");
                    }
                }
                else params.put("imgb6_4", "");

                if (!imgb7_1.equals("")){
                    try{
                        params.put("imgb7_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb7_1))));
                    }catch(Exception e){
                        params.put("imgb7_1", "");
                    }
                }
                else params.put("imgb7_1", "");

                if (!imgb7_2.equals("")){
                    try{
                        params.put("imgb7_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb7_2))));
                    }catch(Exception e){
                        params.put("imgb7_2", "");
                    }
                }
                else params.put("imgb7_2", "");

                if (!imgb7_3.equals("")){
                    try{
                        params.put("imgb7_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb7_3))));
                    }catch(Exception e){
                        params.put("imgb7_3", "");
                    }
                }
                else params.put("imgb7_3", "");

                if (!imgb7_4.equals("")){
                    try{
                        params.put("imgb7_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb7_4))));
                    }catch(Exception e){
                        params.put("imgb7_4", "");
                    }
                }
                else params.put("imgb7_4", "");

                return params;
            }
        };

        // Timeout is 5000 ms with 3 retries and a backoff multiplier of 1. Each retry doubles the
        // timeout: 5000, 10000, 20000, 40000 ms, for up to 4 attempts. Each attempt rebuilds the
        // body, so getParams and all the image conversions run again, and the server may receive
        // the same photos more than once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, (float) 1));

        queue.add(stringRequest);

    }
}
