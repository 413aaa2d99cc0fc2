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
import com.app.conavisupervision.Datos.CsCaptacion;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterCaptacion;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over Consulta rows. Each row can be uploaded with Sincr_captacion and is
 * removed from the list once the server accepts it or reports it as a duplicate.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    //VARIABLES
    private Context context;
    private List<Consulta> items;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsCaptacion CsCaptacion = new CsCaptacion();
    CsAlertas CAlertas=new CsAlertas();
    ArrayList<AdapterCaptacion.Consulta> Captacion;
    CsImagen img = new CsImagen();
    String fechaActual="";
    AlertDialog progressDialog;
    /**
     * Shared between getParams, which fills it, and onResponse, which clears it.
     */
    List itemsCaptacion=new ArrayList();

    /**
     * Posts one local record, looked up by id, to the server. Folio is the text a successful reply
     * must contain, and item is the row's adapter position. context and progressDialog must be set
     * before calling, because both callbacks use them. Volley delivers the callbacks on the main
     * thread.
     */
    public void Sincr_captacion(final String id,String Folio, final String item) throws ParseException {
        // A new queue is created on every call, with an HTTP stack whose TLS connections use the
        // socket factory from ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://api.example:81/api/sincr_captacion",  new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String[] split=response.split("_");
                    Log.e("response", response );
                    // matches() has to cover the whole reply, and with default flags '.' does not
                    // cross line breaks, so a reply spanning several lines fails both tests and
                    // takes the generic error branch. Folio is placed into the pattern as is, so
                    // any regex characters in it act as pattern syntax.
                    if (response.matches("(.*)"+Folio+"(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                        // item is the adapter position as a decimal string. It is read when the
                        // reply arrives, so it must still be that row's position then. A
                        // non-numeric or out-of-range value lands in the catch below.
                        int position = Integer.parseInt(item);
                        // The row must leave items before the notify calls, so the adapter sees
                        // the new size.
                        items.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, items.size());
                        notifyDataSetChanged();

                        // Status "1" is written only after a reply containing the folio or the
                        // Duplicate marker. Both outcomes update the local record the same way.
                        CsCaptacion.CambiarStatus(context, "1", "", id);
                        progressDialog.dismiss();
                        CAlertas.alertas(context, "El registro se sincronizó correctamente",R.drawable.linear_alert_s);
                    } else {
                        // This is tested second because the first condition already excludes any
                        // reply containing Duplicate.
                        if (response.matches("(.*)Duplicate(.*)")){
                            CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                            int position = Integer.parseInt(item);
                            Log.e("post_dup", response );
                            items.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, items.size());
                            notifyDataSetChanged();
                            CsCaptacion.CambiarStatus(context, "1", "", id);
                            progressDialog.dismiss();
                        }else{
                        // In this branch the row stays in the list, the status is unchanged and
                        // progressDialog is not dismissed.
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_dvyr","error else");
                        }
                    }
                } catch (Exception e) {
                    // progressDialog is dismissed here, unlike in the plain error branch. This
                    // also covers a bad item value or a failed status update.
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_dvyr",e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every reply, whatever the branch, so the next getParams call starts
                // from a fresh lookup.
                itemsCaptacion.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only logs the failure. There is no alert, the row is kept and progressDialog is
                // not dismissed.
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_captacion",error.getMessage());
            }
        })
        {

            @Override
            protected Map<String, String> getParams() {
                try {
                    // If the lookup throws ParseException or returns no rows, itemsCaptacion stays
                    // empty, because onResponse clears it after every reply. The first
                    // Captacion.get(0) below then throws.
                    itemsCaptacion = CsCaptacion.Recorrercaptacion(context,id);
                } catch (ParseException e) {
                }
                // The untyped list is assumed to hold AdapterCaptacion.Consulta elements. Only the
                // first row is sent.
                Captacion = new ArrayList<AdapterCaptacion.Consulta>(
                        itemsCaptacion);
                Map<String, String> form_data = new HashMap<String, String>();
                //llenar campos del formulario

                String imgInmueble = Captacion.get(0).getimgInmueble();
                String imgCurpA= Captacion.get(0).getimgCurpA();
                String imgIdA= Captacion.get(0).getimgIdA();
                String imgIdR= Captacion.get(0).getimgIdR();
                String imgCompDom= Captacion.get(0).getimgCompDom();
                String imgVivienda_1= Captacion.get(0).getimgVivienda_1();
                String imgVivienda_2= Captacion.get(0).getimgVivienda_2();
                String imgVivienda_3= Captacion.get(0).getimgVivienda_3();
                String imgVivienda_4= Captacion.get(0).getimgVivienda_4();
                String imgMatMuro= Captacion.get(0).getimgMatMuro();
                String imgMatTecho= Captacion.get(0).getimgMatTecho();
                String imgMatPiso= Captacion.get(0).getimgMatPiso();
                String imgFirma= Captacion.get(0).getimgFirma();

                form_data.put("cmbtipo_levantamiento",Captacion.get(0).getcmbtipo_levantamiento());
                form_data.put("lblLat",Captacion.get(0).getlblLat());
                form_data.put("lblLon",Captacion.get(0).getlblLon());
                form_data.put("cmbtipo_inmueble",Captacion.get(0).getcmbtipo_inmueble());
                form_data.put("cmbtipo_inmueble_vivienda",Captacion.get(0).getcmbtipo_inmueble_vivienda());
                form_data.put("txttipo_inmueble",Captacion.get(0).gettxttipo_inmueble());
                // Each image goes bitmap, then Base64, then resized Base64. Any exception in that
                // chain sends an empty string instead, so one unreadable image does not stop the
                // rest of the form. The same pattern repeats for every img field below.
                if(!imgInmueble.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgInmueble);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgInmueble",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgInmueble","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgInmueble","");
                }
                form_data.put("cmbViviendaAprecia",Captacion.get(0).getcmbViviendaAprecia());
                form_data.put("cmbTipoVivienda",Captacion.get(0).getcmbTipoVivienda());
                form_data.put("cmbNivelesLote",Captacion.get(0).getcmbNivelesLote());
                form_data.put("cmbGradoConsolidacion",Captacion.get(0).getcmbGradoConsolidacion());
                form_data.put("chkAutopistas",Captacion.get(0).getchkAutopistas());
                form_data.put("chkCarreteras",Captacion.get(0).getchkCarreteras());
                form_data.put("chkVias",Captacion.get(0).getchkVias());
                form_data.put("chkTorres",Captacion.get(0).getchkTorres());
                form_data.put("chkDuctos",Captacion.get(0).getchkDuctos());
                form_data.put("chkCauces",Captacion.get(0).getchkCauces());
                form_data.put("chkDerrumbes",Captacion.get(0).getchkDerrumbes());
                form_data.put("chkPendientes",Captacion.get(0).getchkPendientes());
                form_data.put("chkHundimientos0",Captacion.get(0).getchkHundimientos0());
                form_data.put("chkNinguno0",Captacion.get(0).getchkNinguno0());
                form_data.put("cmbLlamadoVivienda",Captacion.get(0).getcmbLlamadoVivienda());
                form_data.put("cmbQuienAtiende",Captacion.get(0).getcmbQuienAtiende());
                form_data.put("cmbTieneCurp",Captacion.get(0).getcmbTieneCurp());
                form_data.put("txtCURP",Captacion.get(0).gettxtCURP());
                form_data.put("txtNombre",Captacion.get(0).gettxtNombre());
                form_data.put("txtPrimer_apellido",Captacion.get(0).gettxtPrimer_apellido());
                form_data.put("txtSegundo_apellido",Captacion.get(0).gettxtSegundo_apellido());
                form_data.put("cmbId_genero",Captacion.get(0).getcmbId_genero());
                form_data.put("txtFecha_nacimiento",Captacion.get(0).gettxtFecha_nacimiento());
                if(!imgCurpA.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgCurpA);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgCurpA",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgCurpA","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgCurpA","");
                }
                form_data.put("cmbTieneIne",Captacion.get(0).getcmbTieneIne());
                form_data.put("cmbTipoId",Captacion.get(0).getcmbTipoId());
                if(!imgIdA.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgIdA);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgIdA",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgIdA","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgIdA","");
                }
                if(!imgIdR.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgIdR);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgIdR",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgIdR","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgIdR","");
                }
                form_data.put("cmbpoblacion_prioritaria",Captacion.get(0).getcmbpoblacion_prioritaria());
                form_data.put("txtTelefono",Captacion.get(0).gettxtTelefono());
                form_data.put("txtTelefonoAlterno",Captacion.get(0).gettxtTelefonoAlterno());
                form_data.put("cmbEntidad",Captacion.get(0).getcmbEntidad());
                form_data.put("cmbMunicipio",Captacion.get(0).getcmbMunicipio());
                form_data.put("txtNumExt",Captacion.get(0).gettxtNumExt());
                form_data.put("txtCalle",Captacion.get(0).gettxtCalle());
                form_data.put("txtNumInt",Captacion.get(0).gettxtNumInt());
                form_data.put("txtColonia",Captacion.get(0).gettxtColonia());
                form_data.put("cmbCp",Captacion.get(0).getcmbCp());
                form_data.put("txtReferencia",Captacion.get(0).gettxtReferencia());
                form_data.put("cmbViviendaEs",Captacion.get(0).getcmbViviendaEs());
                form_data.put("txtViviendaEs",Captacion.get(0).gettxtViviendaEs());
                form_data.put("cmbDocumentoPorpiedad",Captacion.get(0).getcmbDocumentoPorpiedad());
                form_data.put("cmbDocumentoPorpiedadEscrituras",Captacion.get(0).getcmbDocumentoPorpiedadEscrituras());
                form_data.put("txtOtroDocumento",Captacion.get(0).gettxtOtroDocumento());
                form_data.put("cmbTieneComprobanteDomicilio",Captacion.get(0).getcmbTieneComprobanteDomicilio());
                form_data.put("cmbComprobanteDomicilio",Captacion.get(0).getcmbComprobanteDomicilio());
                if(!imgCompDom.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgCompDom);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgCompDom",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgCompDom","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgCompDom","");
                }
                form_data.put("txtDerecho",Captacion.get(0).gettxtDerecho());
                form_data.put("txtIzquierdo",Captacion.get(0).gettxtIzquierdo());
                form_data.put("txtAtras",Captacion.get(0).gettxtAtras());
                form_data.put("txtEnfrente",Captacion.get(0).gettxtEnfrente());
                form_data.put("cmbPersonasVive",Captacion.get(0).getcmbPersonasVive());
                form_data.put("cmbCuantasPermanentes",Captacion.get(0).getcmbCuantasPermanentes());
                form_data.put("txtEsposaEdad",Captacion.get(0).gettxtEsposaEdad());
                form_data.put("cmbHijoCantidad",Captacion.get(0).getcmbHijoCantidad());
                form_data.put("txtHijoEdad1",Captacion.get(0).gettxtHijoEdad1());
                form_data.put("txtHijoEdad2",Captacion.get(0).gettxtHijoEdad2());
                form_data.put("txtHijoEdad3",Captacion.get(0).gettxtHijoEdad3());
                form_data.put("txtHijoEdad4",Captacion.get(0).gettxtHijoEdad4());
                form_data.put("txtHijoEdad5",Captacion.get(0).gettxtHijoEdad5());
                form_data.put("txtHijoEdad6",Captacion.get(0).gettxtHijoEdad6());
                form_data.put("cmbNietoCantidad",Captacion.get(0).getcmbNietoCantidad());
                form_data.put("txtNietoEdad1",Captacion.get(0).gettxtNietoEdad1());
                form_data.put("txtNietoEdad2",Captacion.get(0).gettxtNietoEdad2());
                form_data.put("txtNietoEdad3",Captacion.get(0).gettxtNietoEdad3());
                form_data.put("txtNietoEdad4",Captacion.get(0).gettxtNietoEdad4());
                form_data.put("txtNietoEdad5",Captacion.get(0).gettxtNietoEdad5());
                form_data.put("txtNietoEdad6",Captacion.get(0).gettxtNietoEdad6());
                form_data.put("txtMadreEdad",Captacion.get(0).gettxtMadreEdad());
                form_data.put("cmbHermanoCantidad",Captacion.get(0).getcmbHermanoCantidad());
                form_data.put("txtHermanoEdad1",Captacion.get(0).gettxtHermanoEdad1());
                form_data.put("txtHermanoEdad2",Captacion.get(0).gettxtHermanoEdad2());
                form_data.put("txtHermanoEdad3",Captacion.get(0).gettxtHermanoEdad3());
                form_data.put("txtHermanoEdad4",Captacion.get(0).gettxtHermanoEdad4());
                form_data.put("txtHermanoEdad5",Captacion.get(0).gettxtHermanoEdad5());
                form_data.put("txtHermanoEdad6",Captacion.get(0).gettxtHermanoEdad6());
                form_data.put("txtSuegroEdad",Captacion.get(0).gettxtSuegroEdad());
                form_data.put("txtNueraEdad",Captacion.get(0).gettxtNueraEdad());
                form_data.put("txtOtro",Captacion.get(0).gettxtOtro());
                form_data.put("txtOtroEdad",Captacion.get(0).gettxtOtroEdad());
                form_data.put("cmbIngresoMensual",Captacion.get(0).getcmbIngresoMensual());
                form_data.put("chkAgricultor",Captacion.get(0).getchkAgricultor());
                form_data.put("chkObrero",Captacion.get(0).getchkObrero());
                form_data.put("chkAlbanil",Captacion.get(0).getchkAlbanil());
                form_data.put("chkComerciante",Captacion.get(0).getchkComerciante());
                form_data.put("chkServicios",Captacion.get(0).getchkServicios());
                form_data.put("chkTrabajoDomestico",Captacion.get(0).getchkTrabajoDomestico());
                form_data.put("chkTrabajoAsalariado",Captacion.get(0).getchkTrabajoAsalariado());
                form_data.put("chkCuidador",Captacion.get(0).getchkCuidador());
                form_data.put("chkPension",Captacion.get(0).getchkPension());
                form_data.put("chkSubsidio",Captacion.get(0).getchkSubsidio());
                form_data.put("chkRemesas",Captacion.get(0).getchkRemesas());
                form_data.put("chkRentas",Captacion.get(0).getchkRentas());
                form_data.put("chkOtro",Captacion.get(0).getchkOtro());
                form_data.put("txtFuenteIngreso",Captacion.get(0).gettxtFuenteIngreso());
                form_data.put("cmbEsDerechohabiente",Captacion.get(0).getcmbEsDerechohabiente());
                form_data.put("cmbDerechohabiencia",Captacion.get(0).getcmbDerechohabiencia());
                form_data.put("cmbViviendasLote",Captacion.get(0).getcmbViviendasLote());
                form_data.put("cmbViviendasLoteCuantas",Captacion.get(0).getcmbViviendasLoteCuantas());
                if(!imgVivienda_1.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgVivienda_1);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgVivienda_1",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgVivienda_1","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgVivienda_1","");
                }
                if(!imgVivienda_2.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgVivienda_2);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgVivienda_2",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgVivienda_2","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgVivienda_2","");
                }
                if(!imgVivienda_3.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgVivienda_3);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgVivienda_3",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgVivienda_3","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgVivienda_3","");
                }
                if(!imgVivienda_4.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgVivienda_4);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgVivienda_4",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgVivienda_4","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgVivienda_4","");
                }
                form_data.put("cmbMuro",Captacion.get(0).getcmbMuro());
                if(!imgMatMuro.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgMatMuro);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgMatMuro",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgMatMuro","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgMatMuro","");
                }
                form_data.put("cmbTecho",Captacion.get(0).getcmbTecho());
                if(!imgMatTecho.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgMatTecho);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgMatTecho",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgMatTecho","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgMatTecho","");
                }
                form_data.put("cmbPiso",Captacion.get(0).getcmbPiso());
                if(!imgMatPiso.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgMatPiso);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgMatPiso",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgMatPiso","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgMatPiso","");
                }
                form_data.put("chkCuartoMu",Captacion.get(0).getchkCuartoMu());
                form_data.put("cmbDormitorio",Captacion.get(0).getcmbDormitorio());
                form_data.put("cmbCocina",Captacion.get(0).getcmbCocina());
                form_data.put("cmbComedor",Captacion.get(0).getcmbComedor());
                form_data.put("cmbSala",Captacion.get(0).getcmbSala());
                form_data.put("cmbSalaComedor",Captacion.get(0).getcmbSalaComedor());
                form_data.put("cmbBaño",Captacion.get(0).getcmbBaño());
                form_data.put("cmbLetrina",Captacion.get(0).getcmbLetrina());
                form_data.put("cmbPotable",Captacion.get(0).getcmbPotable());
                form_data.put("cmbElectrica",Captacion.get(0).getcmbElectrica());
                form_data.put("cmbDrenaje",Captacion.get(0).getcmbDrenaje());
                form_data.put("cmbTerrenoConstruccion",Captacion.get(0).getcmbTerrenoConstruccion());
                form_data.put("cmbTipoPropiedad",Captacion.get(0).getcmbTipoPropiedad());
                form_data.put("cmbPrioritarioVivienda",Captacion.get(0).getcmbPrioritarioVivienda());
                if(!imgFirma.equals("")){
                    try {
                        Bitmap bitmap=img.makeBitmap(imgFirma);
                        String imgI=img.ImagenBase64(bitmap);
                        String imgR=img.resizeBase64Image(imgI);
                        form_data.put("imgFirma",imgR);
                    }catch (Exception e ){
                        //imagen no encontrada
                        form_data.put("imgFirma","");
                    }
                }else{
                    //no se tomo una foto
                    form_data.put("imgFirma","");
                }
                // These are sent as stored, with no empty-string fallback.
                form_data.put("created_by",Captacion.get(0).getcreated_by());
                form_data.put("status",Captacion.get(0).getstatus());
                // A null value cannot be URL-encoded into the form body, so these three fields are
                // sent as empty strings when unset. The other getters are passed through as they
                // return.
                if(Captacion.get(0).gettxtPadreEdad()==null){
                    form_data.put("txtPadreEdad","");
                }else {
                    form_data.put("txtPadreEdad", Captacion.get(0).gettxtPadreEdad());
                }
                if(Captacion.get(0).gettxtSuegraEdad()==null){
                    form_data.put("txtSuegraEdad","");
                }else {
                    form_data.put("txtSuegraEdad", Captacion.get(0).gettxtSuegraEdad());
                }
                if(Captacion.get(0).gettxtYernoEdad()==null){
                    form_data.put("txtYernoEdad","");
                }else {
                    form_data.put("txtYernoEdad", Captacion.get(0).gettxtYernoEdad());
                }
                return form_data;
            }

        };
        // First timeout is 5000 ms with up to 3 retries, so there are at most 4 attempts. The
        // timeout grows by itself times the multiplier on each retry: with the default multiplier
        // of 1 that is 5000, 10000, 20000 and 40000 ms, or up to 75 s before onErrorResponse runs.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A retried POST may reach the server more than once. The Duplicate branch above also
        // removes the row and sets status "1".
        queue.add(request);


    }





}
