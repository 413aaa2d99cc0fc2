package com.app.conavisupervision.Presentacion.ui.Sincronizacion;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SincronizaFrag extends Fragment {
    View view;
    Spinner cboEjFiscal, cboPrograma, cboEstado, cboMunicipio, cboPs, cboLocalidad;
    ImageView btnDown, btnUp,btnLocalidad;
    ProgressBar pbDown, pbUp;
    TextView lblDown, lblUp, txtLocalidad;
    private RequestQueue queue;
    ArrayList<AdapterUp.Consulta> Bnf = null;
    ArrayList<AdapterUpArr.Consulta> sgmtCount = null;
    ArrayList<AdapterUpArr.Consulta> BnfR = null;
    ArrayList<AdapterFt.Consulta> Ft = null;
    ArrayList<String> Llocalidades = null;
    ArrayList<String> Lfolios = null;
    Date Fecha = new Date();
    String fechaActual = "";
    CsAlertas alerta = new CsAlertas();
    int TamañoArreglo = 0;
    List items = new ArrayList();
    List itemsR = new ArrayList();
    List LsgmtCount = new ArrayList();
    List itemsFt= new ArrayList();
    CsSeguimiento Seg;
    CsOperacionesLocales Ol;


    /**
     * Sends one POST to "/Sincr_sf" per row in sgmtCount, so sgmtCount must be loaded first, as
     * subirPsFt does. The op value picks the next step through caseSync once the upload ends or
     * fails.
     */
    public void Sincr_ft(String op, String tabla)throws ParseException{
        // Each call builds its own queue on a HurlStack with the socket factory from ssl_, not the
        // queue field.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        for (int i = 0; i < sgmtCount.size(); i++) {
            String url = CsPrefUsuario.ObtenerUrl(getActivity()) + "/Sincr_sf";
            // Copy of the loop index that the anonymous listeners can capture, tying each response
            // to its own row.
            int finalI = i;
            StringRequest postComment = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            try {

                                Ol.NuevoError(getActivity(),fechaActual, "SincronizaFrag_Sincr_ft_response", s);
                                // A reply must hold at least one "_": the parts before and after
                                // it go to CambiarStatus. A reply without "_" throws, and the
                                // catch below only logs it.
                                String[] StringComodin = s.split("_");
                                Seg.CambiarStatus(getActivity(),op,StringComodin[0],StringComodin[1]);
                            } catch (Exception error) {
                                Ol.NuevoError(getActivity(),fechaActual, "SincronizaFrag_Sincr_ft", error.getMessage());
                            }
                            // Emptied after every reply, so each request's getParams reloads its
                            // own rows.
                            itemsFt.clear();

                            // Progress counts from one, e.g. index 2 of 5 shows "3 registros de
                            // 5".
                            lblUp.setText("Subiendo  fotografías " + String.valueOf(finalI + 1) + " registros de " + sgmtCount.size());

                            try {
                                // The chain moves on only when the reply for the last row arrives,
                                // whatever order the other replies come in.
                                if (sgmtCount.size() == finalI + 1) {
                                    caseSync(op);
                                }
                            } catch (Exception es) {
                                caseSync(op);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any failed request also calls caseSync, so one run can move the
                            // chain on more than once.
                            Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_Sincr_ft",error.getMessage());
                            caseSync(op);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    try {
                        itemsFt = Seg.Recorrerft(getActivity(), op, sgmtCount.get(finalI).getcons());
                    } catch (ParseException pe) {
                        Ol.NuevoError(getActivity(),fechaActual,"SincronizaFrag_Sincr_ft",pe.getMessage());
                    }
                    Ft = new ArrayList<AdapterFt.Consulta>(itemsFt);
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("tabla", tabla);
                    // Only the first row from Recorrerft is sent. An empty result makes Ft.get(0)
                    // throw here.
                    params2.put("folio_conavi", Ft.get(0).getfolio_conavi());
                    params2.put("archivo", Ft.get(0).getarchivo());
                    params2.put("archivo_2", Ft.get(0).getarchivo_2());
                    params2.put("cve_bajal", Ft.get(0).getcve_bajal());
                    params2.put("id_avance", Ft.get(0).getid_avance());
                    params2.put("usuario", Ft.get(0).getusuario());
                    params2.put("archivo_3", Ft.get(0).getarchivo_3());
                    params2.put("archivo_4", Ft.get(0).getarchivo_4());
                    params2.put("ID", Ft.get(0).getID());
                    params2.put("obs1", Ft.get(0).getobs1());
                    params2.put("obs2", Ft.get(0).getobs2());
                    params2.put("obs3", Ft.get(0).getobs3());
                    params2.put("obs4", Ft.get(0).getobs4());
                    return params2;
                }
            };
            // 5000 ms timeout, 3 retries, backoff 1.0: every one of up to 4 attempts waits 5000
            // ms.
            postComment.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
            queue.add(postComment);

        }
    }






    /**
     * Sleeps 5 s on the calling thread before reading Lfolios. An interrupt ends the method
     * silently.
     */
    private void tareaLarga() {
        try  {
            Thread.sleep(5000);
            TamañoArreglo = Lfolios.size();
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
            if (TamañoArreglo!=0) {
                // Program "PEV" or "TEST" takes the PEV download. Any other program takes the
                // general one.
                if (CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV") || (CsPrefUsuario.ObtenerPr(getActivity()).equals("TEST"))) {
                SincronizarDatosPev();
                } else {
                SincronizarDatos();
                }
            } else {
                // Nothing to download: the alert shows and the download progress views hide again.
                alerta.alertas(getActivity(),"NO HAY REGISTROS PARA DESCARGAR.",R.drawable.linear_alert_i);
                lblDown.setVisibility(View.INVISIBLE);
                pbDown.setVisibility(View.INVISIBLE);
            }
        }
        catch (InterruptedException i){
        }
    }
    private void tareaLargaLocalidad() {
        try  {
            // Waits 1 s before binding Llocalidades to the spinner. An interrupt skips the
            // binding.
            Thread.sleep(1000);
            String[] Lcboloc = Llocalidades.toArray(new String[0]);
            ArrayAdapter<String> spinnerArrayAdapter13 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Llocalidades);
            cboLocalidad.setAdapter(spinnerArrayAdapter13);
        }
        catch (InterruptedException i){
        }
    }
    /**
     * view must be set before this runs, or every findViewById call fails.
     */
    public void init() {
        // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy". The first 19 chars keep weekday,
        // month, day and time. Adding " CDT " and the current year rebuilds a string Date.parse
        // accepts, then only yyyy-MM-dd is kept.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(
                Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
         cboEjFiscal = (Spinner) view.findViewById(R.id.cboEjFiscal);
         cboPrograma = (Spinner) view.findViewById(R.id.cboPrograma);
         cboEstado = (Spinner) view.findViewById(R.id.cboEstado);
         cboMunicipio = (Spinner) view.findViewById(R.id.cboMunicipio);
         cboPs = (Spinner) view.findViewById(R.id.cboPs);
         cboLocalidad = (Spinner) view.findViewById(R.id.cboLocalidad);
        btnDown = (ImageView) view.findViewById(R.id.btnDown);
        btnUp = (ImageView) view.findViewById(R.id.btnUp);
        pbDown = (ProgressBar) view.findViewById(R.id.pbDown);
        lblDown = (TextView) view.findViewById(R.id.lblDown);
        txtLocalidad = (TextView) view.findViewById(R.id.txtLocalidad);
        btnLocalidad = (ImageView) view.findViewById(R.id.btnLocalidad);
        pbUp = (ProgressBar) view.findViewById(R.id.pbUp);
        lblUp = (TextView) view.findViewById(R.id.lblUp);
    }

    /**
     * Uploads only the records under the first counted row's cons. Any exception outside
     * SubidaPost is swallowed.
     */
    public void subirSupInterna() {
        try {
            itemsR = Ol.ContarRegistros(getActivity());
            BnfR = new ArrayList<AdapterUpArr.Consulta>(itemsR);
            if (BnfR.size() != 0) {
                    btnDown.setEnabled(false);
                    btnDown.setImageResource(R.drawable.bajar_den);
                    btnUp.setEnabled(false);
                    btnUp.setImageResource(R.drawable.subir_bloc);
                    pbUp.setVisibility(View.VISIBLE);
                    lblUp.setVisibility(View.VISIBLE);
                    items = Ol.RecorrerRegistros(getActivity(), BnfR.get(0).getcons());
                    Bnf = new ArrayList<AdapterUp.Consulta>(items);
                    try {
                        SubidaPost();
                    } catch (ParseException Pe) {
                        alerta.alertas(getActivity(), "ERROR" + Pe.getMessage(), R.drawable.linear_alert);
                    }
            } else {
                alerta.alertas(getActivity(), "NO TIENES REGISTROS PARA CARGAR.", R.drawable.linear_alert_i);
            }
        }catch(Exception us){

        }
    }
    /**
     * First step of the upload chain: ri, then so, ic, to, ending in desactivarSubir. An empty
     * table skips straight to the next step.
     */
    public void subirPsRi(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_ri");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_ri();
                }catch(ParseException pe){
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY INICIOS DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                // The buttons stay locked while the chain goes on to the next table.
                activarSubir();
                subirPsSo();
            }
        }catch (Exception c){
           alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    public void subirPsSo(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_so");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_so();
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY AVANCES DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                subirPsIc();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }
    public void subirPsTo(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_to");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_to();
                }catch(ParseException pe){
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY TERMINOS DE OBRA POR CARGAR", R.drawable.linear_alert_i);
                // Last table empty: the chain ends and the controls unlock.
                desactivarSubir();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    public void subirPsIc(){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),"sgmtf_proyecto_ic");
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_ic();
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO HAY INCIDENCIAS POR CARGAR", R.drawable.linear_alert_i);
                subirPsTo();
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }
    /**
     * Uploads photos from table sCount. opcion is handed to Sincr_ft and later to caseSync to pick
     * the next step.
     */
    public void subirPsFt(String sCount,String opcion,String tabla){
        try{
            LsgmtCount = Seg.ContarRegistros(getActivity(),sCount);
            sgmtCount = new ArrayList<AdapterUpArr.Consulta>(LsgmtCount);
            if(sgmtCount.size()!=0){
                activarSubir();
                try{
                    Sincr_ft(opcion,tabla);
                }catch(ParseException pe){
                    alerta.alertas(getActivity(), "ERROR sync"+pe.getMessage(), R.drawable.linear_alert);
                }
            }else{
                alerta.alertas(getActivity(), "NO TIENES REGISTROS PARA CARGAR.", R.drawable.linear_alert_i);
            }
        }catch (Exception c){
            alerta.alertas(getActivity(), "error "+c.getMessage(), R.drawable.linear_alert_i);
        }
    }

    /**
     * "1" goes to so, "2" to ic, "4" to to, "3" ends the upload. Any other value does nothing and
     * leaves the buttons locked.
     */
    public void caseSync(String op){
        switch (op){
            case "1":
                subirPsSo();
                break;
            case "2":
                subirPsIc();
                break;
            case "3":
                desactivarSubir();
                break;
            case "4":
                subirPsTo();
                break;
            default:

                break;
        }
    }
    /**
     * Locks both buttons and shows upload progress while a chain step runs.
     */
    public void activarSubir(){
        btnDown.setEnabled(false);
        btnDown.setImageResource(R.drawable.bajar_den);
        btnUp.setEnabled(false);
        btnUp.setImageResource(R.drawable.subir_bloc);
        pbUp.setVisibility(View.VISIBLE);
        lblUp.setVisibility(View.VISIBLE);
    }
    /**
     * Ends the upload chain: unlocks the buttons, hides progress and shows the completion alert.
     */
    public void desactivarSubir(){
        btnDown.setEnabled(true);
        btnDown.setImageResource(R.drawable.bajar_);
        btnUp.setEnabled(true);
        btnUp.setImageResource(R.drawable.subir_);
        lblUp.setVisibility(View.INVISIBLE);
        pbUp.setVisibility(View.INVISIBLE);
        alerta.alertas(getActivity(), "PROCESO DE CARGA COMPLETADO", R.drawable.linear_alert_s);
    }
    public interface PostCommentResponseListener {

    }
    public void SalirDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(view);
        TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) view.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) view.findViewById(R.id.btnSi);
        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        lblTitulo.setText("¡A T E N C I Ó N!");
        lblMensaje.setText("LA SINCRONIZACIÓN AHORA DEBERÁ REALIZARSE DE MANERA INDIVIDUAL DENTRO DEL MENÚ CONSULTAR PENDIENTES");
        btnSi.setText("OK");
        // Only the OK button is shown, so the dialog only informs.
        btnNo.setVisibility(View.GONE);
        final AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

}
