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
import com.app.conavisupervision.Datos.CsSvida;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterDvyr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This adapter lists pending records. Sincr_dvyr uploads one record and drops its row once the
 * server accepts it or reports it as a duplicate.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private List<Consulta> items;

    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    com.app.conavisupervision.Datos.CsSvida CsSvida = new CsSvida();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();
    String fechaActual = "";

    /**
     * This must be assigned before a reply arrives. The success, duplicate and exception paths
     * call dismiss on it.
     */
    AlertDialog progressDialog;

    /**
     * id selects the local record to load and mark, Folio must appear in the server reply, and
     * item is the row's adapter position.
     */
    public void Sincr_dvyr(final String id, final String Folio, final String item) throws ParseException {

        // Each call builds its own HTTPS stack with the socket factory from ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

        // Each call also creates a new request queue, so concurrent syncs do not share a queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);

        StringRequest permisosrequest = new StringRequest(Request.Method.POST, "https://servidor.example:81/api/sincr_dvyr", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    response.split("_");
                    Log.e("response", response);
                    // Folio is spliced into the pattern unescaped, so regex metacharacters in it
                    // act as pattern syntax. Because "." in (.*) does not match line breaks, a
                    // reply spanning several lines never matches. Success needs the folio
                    // somewhere in the reply and no "Duplicate".
                    if (response.matches("(.*)" + Folio + "(.*)") && !(response.matches("(.*)Duplicate(.*)"))) {

                        // item is the adapter position as text. A non-numeric value or a position
                        // past the end throws and lands in the catch below. The list must shrink
                        // before notifyItemRemoved so the adapter count matches.
                        int pos = Integer.parseInt(item);
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();
                        // Status "1" is written only after the server answered with the folio, so
                        // a record is never marked synced on a failed or unmatched reply.
                        CsSvida.CambiarStatus(context,"1","",id);
                        progressDialog.dismiss();
                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);

                    } else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int pos = Integer.parseInt(item);
                        Log.e("post_dup", response);
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();
                        CsSvida.CambiarStatus(context,"1","",id);
                        progressDialog.dismiss();

                    }
                    else {
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_dvyr", "error else");
                    }

                } catch (Exception e) {
                    // This catches failures from position parsing, list removal, status update and
                    // alert display alike. A failure after items.remove can leave the row gone
                    // while the status is unchanged.
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_dvyr", e.getMessage());
                    progressDialog.dismiss();
                }
                // This runs after every reply, success or not, so the next getParams reloads the
                // record from local storage instead of reusing the old list.
                itemsDvyr.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and exhausted retries are only logged. The row stays in the
                // list and its status is not changed.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_dvyr", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {


                // A ParseException is dropped, leaving itemsDvyr empty after a previous clear, and
                // then get(0) below throws. Only the first record returned for id is sent.
                try {
                    itemsDvyr = CsSvida.Recorrerdvyr(context, id);
                } catch (java.text.ParseException parseException) {
                }

                Dvyr = new ArrayList<>(itemsDvyr);
                Map<String, String> parametros = new HashMap<>();


                String  imgb1_1 = Dvyr.get(0).getimgb1_1();
                String  imgb1_2 = Dvyr.get(0).getimgb1_2();
                String  imgb1_3 = Dvyr.get(0).getimgb1_3();
                String  imgb1_4 = Dvyr.get(0).getimgb1_4();
                String  imgb2_1 = Dvyr.get(0).getimgb2_1();
                String  imgb2_2 = Dvyr.get(0).getimgb2_2();
                String  imgb2_3 = Dvyr.get(0).getimgb2_3();
                String  imgFirma = Dvyr.get(0).getimgFirma();

                parametros.put("Lat", Dvyr.get(0).getLat());
                parametros.put("Lon", Dvyr.get(0).getLon());
                parametros.put("cmbViviendaAprecia", Dvyr.get(0).getcmbViviendaAprecia());
                parametros.put("cmbTipoVivienda", Dvyr.get(0).getcmbTipoVivienda());
                parametros.put("cmbNivelesLote", Dvyr.get(0).getcmbNivelesLote());
                parametros.put("cmbGradoConsolidacion", Dvyr.get(0).getcmbGradoConsolidacion());
                parametros.put("chkAutopistas", Dvyr.get(0).getchkAutopistas());
                parametros.put("chkCarreteras", Dvyr.get(0).getchkCarreteras());
                parametros.put("chkVias", Dvyr.get(0).getchkVias());
                parametros.put("chkTorres", Dvyr.get(0).getchkTorres());
                parametros.put("chkDuctos", Dvyr.get(0).getchkDuctos());
                parametros.put("chkCauces", Dvyr.get(0).getchkCauces());
                parametros.put("chkDerrumbes", Dvyr.get(0).getchkDerrumbes());
                parametros.put("chkPendientes", Dvyr.get(0).getchkPendientes());
                parametros.put("chkHundimientos0", Dvyr.get(0).getchkHundimientos0());
                parametros.put("chkNinguno0", Dvyr.get(0).getchkNinguno0());
                parametros.put("cmbLlamadoVivienda", Dvyr.get(0).getcmbLlamadoVivienda());
                parametros.put("cmbQuienAtiende", Dvyr.get(0).getcmbQuienAtiende());
                parametros.put("cmbTieneCurp", Dvyr.get(0).getcmbTieneCurp());
                parametros.put("txtCURP", Dvyr.get(0).gettxtCURP());
                parametros.put("txtNombre", Dvyr.get(0).gettxtNombre());
                parametros.put("txtPrimer_apellido", Dvyr.get(0).gettxtPrimer_apellido());
                parametros.put("txtSegundo_apellido", Dvyr.get(0).gettxtSegundo_apellido());
                parametros.put("txtFecha_nacimiento", Dvyr.get(0).gettxtFecha_nacimiento());
                parametros.put("cmbId_genero", Dvyr.get(0).getcmbId_genero());

                // An empty image value sends an empty field. Any failure while building, encoding
                // or resizing the bitmap also sends an empty field, so one bad image does not stop
                // the rest of the record.
                if(!imgb1_1.equals("")) {
                    try {
                        parametros.put("imgb1_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_1))));
                    } catch (Exception e) {
                        parametros.put("imgb1_1", "");
                    }
                }else{parametros.put("imgb1_1", "");}

                parametros.put("cmbTieneIne", Dvyr.get(0).getcmbTieneIne());
                parametros.put("cmbTipoId", Dvyr.get(0).getcmbTipoId());
                parametros.put("txtId", Dvyr.get(0).gettxtId());

                if(!imgb1_2.equals("")) {
                    try {
                        parametros.put("imgb1_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_2))));
                    } catch (Exception e) {
                        parametros.put("imgb1_2", "");
                    }
                }else{parametros.put("imgb1_2", "");}

                if(!imgb1_3.equals("")) {
                    try {
                        parametros.put("imgb1_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_3))));
                    } catch (Exception e) {
                        parametros.put("imgb1_3", "");
                    }
                }else{parametros.put("imgb1_3", "");}

                parametros.put("cmbEntidad", Dvyr.get(0).getcmbEntidad());
                parametros.put("cmbMunicipio", Dvyr.get(0).getcmbMunicipio());
                parametros.put("txtCalle", Dvyr.get(0).gettxtCalle());
                parametros.put("txtNumExt", Dvyr.get(0).gettxtNumExt());
                parametros.put("txtNumInt", Dvyr.get(0).gettxtNumInt());
                parametros.put("txtColonia", Dvyr.get(0).gettxtColonia());
                parametros.put("cmbCp", Dvyr.get(0).getcmbCp());
                parametros.put("txtReferencia", Dvyr.get(0).gettxtReferencia());
                parametros.put("cmbComprobanteDomicilio", Dvyr.get(0).getcmbComprobanteDomicilio());
                if(!imgb1_4.equals("")) {
                    try {
                        parametros.put("imgb1_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb1_4))));
                    } catch (Exception e) {
                        parametros.put("imgb1_4", "");
                    }
                }else{parametros.put("imgb1_4", "");}

                parametros.put("txtTelefono", Dvyr.get(0).gettxtTelefono());
                parametros.put("txtTelefonoAlterno", Dvyr.get(0).gettxtTelefonoAlterno());
                parametros.put("cmbViviendaEs", Dvyr.get(0).getcmbViviendaEs());
                parametros.put("txtViviendaEs", Dvyr.get(0).gettxtViviendaEs());
                parametros.put("cmbPersonasVive", Dvyr.get(0).getcmbPersonasVive());
                parametros.put("cmbCuantasPermanentes", Dvyr.get(0).getcmbCuantasPermanentes());
                parametros.put("txtEsposaEdad", Dvyr.get(0).gettxtEsposaEdad());
                parametros.put("cmbHijoCantidad", Dvyr.get(0).getcmbHijoCantidad());
                parametros.put("txtHijoEdad1", Dvyr.get(0).gettxtHijoEdad1());
                parametros.put("txtHijoEdad2", Dvyr.get(0).gettxtHijoEdad2());
                parametros.put("txtHijoEdad3", Dvyr.get(0).gettxtHijoEdad3());
                parametros.put("txtHijoEdad4", Dvyr.get(0).gettxtHijoEdad4());
                parametros.put("txtHijoEdad5", Dvyr.get(0).gettxtHijoEdad5());
                parametros.put("txtHijoEdad6", Dvyr.get(0).gettxtHijoEdad6());
                parametros.put("cmbNietoCantidad", Dvyr.get(0).getcmbNietoCantidad());
                parametros.put("txtNietoEdad1", Dvyr.get(0).gettxtNietoEdad1());
                parametros.put("txtNietoEdad2", Dvyr.get(0).gettxtNietoEdad2());
                parametros.put("txtNietoEdad3", Dvyr.get(0).gettxtNietoEdad3());
                parametros.put("txtNietoEdad4", Dvyr.get(0).gettxtNietoEdad4());
                parametros.put("txtNietoEdad5", Dvyr.get(0).gettxtNietoEdad5());
                parametros.put("txtNietoEdad6", Dvyr.get(0).gettxtNietoEdad6());
                parametros.put("txtMadreEdad", Dvyr.get(0).gettxtMadreEdad());
                parametros.put("cmbHermanoCantidad", Dvyr.get(0).getcmbHermanoCantidad());
                parametros.put("txtHermanoEdad1", Dvyr.get(0).gettxtHermanoEdad1());
                parametros.put("txtHermanoEdad2", Dvyr.get(0).gettxtHermanoEdad2());
                parametros.put("txtHermanoEdad3", Dvyr.get(0).gettxtHermanoEdad3());
                parametros.put("txtHermanoEdad4", Dvyr.get(0).gettxtHermanoEdad4());
                parametros.put("txtHermanoEdad5", Dvyr.get(0).gettxtHermanoEdad5());
                parametros.put("txtHermanoEdad6", Dvyr.get(0).gettxtHermanoEdad6());
                parametros.put("txtSuegroEdad", Dvyr.get(0).gettxtSuegroEdad());
                parametros.put("txtNueraEdad", Dvyr.get(0).gettxtNueraEdad());
                parametros.put("txtOtroEdad", Dvyr.get(0).gettxtOtroEdad());
                parametros.put("cmbMuro", Dvyr.get(0).getcmbMuro());

                if(!imgb2_1.equals("")) {
                    try {
                        parametros.put("imgb2_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_1))));
                    } catch (Exception e) {
                        parametros.put("imgb2_1", "");
                    }
                }else{parametros.put("imgb2_1", "");}

                parametros.put("cmbTecho", Dvyr.get(0).getcmbTecho());

                if(!imgb2_2.equals("")) {
                    try {
                        parametros.put("imgb2_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_2))));
                    } catch (Exception e) {
                        parametros.put("imgb2_2", "");
                    }
                }else{parametros.put("imgb2_2", "");}

                parametros.put("cmbPiso", Dvyr.get(0).getcmbPiso());

                if(!imgb2_3.equals("")) {
                    try {
                        parametros.put("imgb2_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_3))));
                    } catch (Exception e) {
                        parametros.put("imgb2_3", "");
                    }
                }else{parametros.put("imgb2_3", "");}

                parametros.put("cmbDormitorio", Dvyr.get(0).getcmbDormitorio());
                parametros.put("cmbCocina", Dvyr.get(0).getcmbCocina());
                parametros.put("cmbComedor", Dvyr.get(0).getcmbComedor());
                parametros.put("cmbSala", Dvyr.get(0).getcmbSala());
                parametros.put("cmbSalaComedor", Dvyr.get(0).getcmbSalaComedor());
                parametros.put("cmbBaño", Dvyr.get(0).getcmbBaño());
                parametros.put("cmbLetrina", Dvyr.get(0).getcmbLetrina());
                parametros.put("cmbEsDerechohabiente", Dvyr.get(0).getcmbEsDerechohabiente());
                parametros.put("cmbDerechohabiencia", Dvyr.get(0).getcmbDerechohabiencia());
                parametros.put("cmbDocumentoPorpiedad", Dvyr.get(0).getcmbDocumentoPorpiedad());
                parametros.put("txtOtroDocumento", Dvyr.get(0).gettxtOtroDocumento());
                parametros.put("chkInundacion", Dvyr.get(0).getchkInundacion());
                parametros.put("chkIncendioForestal", Dvyr.get(0).getchkIncendioForestal());
                parametros.put("chkTemblor", Dvyr.get(0).getchkTemblor());
                parametros.put("chkCiclonHuracan", Dvyr.get(0).getchkCiclonHuracan());
                parametros.put("chkDeslavesDerrumbes", Dvyr.get(0).getchkDeslavesDerrumbes());
                parametros.put("chkSequia", Dvyr.get(0).getchkSequia());
                parametros.put("chkHundimientos", Dvyr.get(0).getchkHundimientos());
                parametros.put("chkFracturas", Dvyr.get(0).getchkFracturas());
                parametros.put("chkOtro", Dvyr.get(0).getchkOtro());
                parametros.put("txtChkOtro", Dvyr.get(0).gettxtChkOtro());
                parametros.put("chkNinguno", Dvyr.get(0).getchkNinguno());
                parametros.put("cmbIngresoMensual", Dvyr.get(0).getcmbIngresoMensual());
                parametros.put("cmbTipoActividad", Dvyr.get(0).getcmbTipoActividad());
                parametros.put("txtOtroActividad", Dvyr.get(0).gettxtOtroActividad());
                parametros.put("cmbPrioritarioVivienda", Dvyr.get(0).getcmbPrioritarioVivienda());
                parametros.put("cmbDestinadoAgricola", Dvyr.get(0).getcmbDestinadoAgricola());

                parametros.put("cmbTipoPropiedad", Dvyr.get(0).getcmbTipoPropiedad());
                parametros.put("txtOtroPropiedad", Dvyr.get(0).gettxtOtroPropiedad());

                if(!imgFirma.equals("")) {
                    try {
                        parametros.put("imgFirma", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFirma))));
                    } catch (Exception e) {
                        parametros.put("imgFirma", "");
                    }
                }else{parametros.put("imgFirma", "");}

                parametros.put("created_at", Dvyr.get(0).getcreated_at());
                parametros.put("created_by", Dvyr.get(0).getcreated_by());
                parametros.put("status", Dvyr.get(0).getstatus());
                // A missing cmbCuartoMu is sent as "0". All other fields are passed through as the
                // getters return them.
                if(Dvyr.get(0).getcmbCuartoMu()==null){
                    parametros.put("cmbCuartoMu", "0");
                }
                else{
                    parametros.put("cmbCuartoMu", Dvyr.get(0).getcmbCuartoMu());
                }

                return parametros;
            }
        };
        // Volley grows the timeout by timeout times multiplier on each retry, so with 5000 ms, 3
        // retries and multiplier 1 the attempts wait 5000, 10000, 20000 and 40000 ms, up to 75 s
        // before onErrorResponse. A POST retried after a timeout can reach the server twice; the
        // second reply then takes the Duplicate branch.
        permisosrequest.setRetryPolicy(new DefaultRetryPolicy(5000,3, 1));
        requestQueue.add(permisosrequest);

    }

    /**
     * Dvyr and itemsDvyr are shared by every request from this adapter, so overlapping syncs read
     * and clear the same lists.
     */
    ArrayList<AdapterDvyr.Consulta> Dvyr;
    List itemsDvyr = new ArrayList();

}
