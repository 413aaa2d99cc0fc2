package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for pending records. Its delete and edit dialogs act on a record and then remove its row
 * from items.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{


    private Context context;
    private List<Consulta> items;
    CsSeguimiento CSeg = new CsSeguimiento();
    com.app.conavisupervision.Datos.CsPmv CsPmv = new CsPmv();
    CsAlertas CAlertas = new CsAlertas();
    AlertDialog.Builder builder;
    AlertDialog progressDialog;

    /**
     * The builder is made once and cached. Later calls return the same builder with the first
     * title and ignore Mensaje.
     */
    public AlertDialog.Builder getDialogProgressBar(String Mensaje){
        if (builder==null) {
            builder= new AlertDialog.Builder(context);
            builder.setTitle(Mensaje);
            final ProgressBar progressBar = new ProgressBar(context);
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            builder.setView(progressBar);
        }

        return builder;
    }

    /**
     * Photo ids are tipo plus 1 to 4. For example, tipo "foto" gives "foto1" through "foto4".
     * progressDialog must already be set, since it is dismissed once all four are processed.
     */
    public void Redimension(String tipo, String folio, String CURP){
        for (int i = 1; i<5; i++) {
            CSeg.SelectFotoByid(context, tipo+i, folio, CURP);
        }
        progressDialog.dismiss();
        CAlertas.alertas(context, "LAS FOTOS FUERON COMPRIMIDAS CORRECTAMENTE", R.drawable.linear_alert_s);
    }


    /**
     * Asks for confirmation, then deletes the record behind one row and drops that row from the
     * list. pos must be a valid index into items.
     */
    public void EliminarDialog(String Mensaje, String id, Integer pos, String tipo, String curp){
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(v);

        TextView lblTitulo = v.findViewById(R.id.lblTitulo);
        TextView lblMensaje = v.findViewById(R.id.lblMensaje);
        Button bntSi = v.findViewById(R.id.btnSi);
        Button btnNo = v.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText(Html.fromHtml(Mensaje));
        bntSi.setText("ACEPTAR");
        btnNo.setText("CANCELAR");

        final android.app.AlertDialog alertDialog = builder.create();

        bntSi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog closes before the delete runs, so any failure shows up only in the
                // later alert.
                alertDialog.dismiss();
                // Labels must match tipo exactly, accents and spelling included. Several labels
                // share one table. A tipo with no case deletes nothing, but the row is still
                // removed from the list and the success alert still shows.
                switch(tipo) {
                    case "CAPTURA PMV C1 2025":
                        CSeg.EliminarReg(context, "pmv_captura_c1_25", id);
                        break;
                    case "CAPTURA PEV C2":
                        CSeg.EliminarReg(context, "pev_captura_c2", id);
                        break;
                    case "CAPTURA PEV C2 S/R":
                    case "IDENTIFICACIÓN - C1":
                        CSeg.EliminarReg(context, "pev_captura_c2_sr", id);
                        break;
                    // This type is deleted by CURP, not by id, child tables first. Each later
                    // delete runs only if the one before returned true, so a failed integrantes
                    // delete leaves the fotos and the main pmv_captura_c1 row in place.
                    case "CAPTURA PMV C1":
                        Log.e("Elimina", "C");
                        if(CsPmv.EliminarReg(context, "pmv_captura_c1_integrantes","txtCurpSolicitante", curp)) {
                            if (CsPmv.EliminarReg(context, "pmv_captura_c1_fotos","txtCurpSolicitante", curp)) {
                                CsPmv.EliminarReg(context, "pmv_captura_c1","txtCurp", curp);
                            }
                        }
                        break;
                    case "CAPTURA PEV C3":
                    case "VISITA DE CONCLUSIÓN - C4":
                        CSeg.EliminarReg(context,"pev_captura_c3", id);
                        break;
                    case "ACOMPAÑAMIENTO PEV":
                    case "ACOMPAÑAMIENTO - C3":
                        CSeg.EliminarReg(context,"pev_acompanamiento", id);
                        break;
                    case "VISITA DE CONCLUSIÓN PMV - C4":
                        CSeg.EliminarReg(context,"pmv_captura_c3", id);
                        break;
                    case "ACOMPAÑAMIENTO PMV - C3":
                        CSeg.EliminarReg(context,"pmv_acompanamiento", id);
                        break;
                    case "CAPTURA IO":
                        CSeg.EliminarReg(context,"captura_io", id);
                        break;
                    case "INCIDENCIA":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_ic", id);
                        break;
                    case "AVANCE DE OBRA":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_so", id);
                        break;
                    case "TERMINO DE OBRA":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_to", id);
                        break;
                    case "INICIO DE OBRA":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_ri", id);
                        break;
                    case "INCIDENCIA SUPERVISOR":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_ics", id);
                        break;
                    case "AVACE DE OBRA SUPERVISOR":
                        CSeg.EliminarReg(context,"sgmtf_proyecto_sos", id);
                        break;
                    case "HALLAZGO":
                        CSeg.EliminarReg(context,"sgmtf_hallazgos_res", id);
                        break;
                    case "VERIFICACION":
                        CSeg.EliminarReg(context,"sgmtf_verificacion", id);
                        break;
                    case "CÉDULA DE REVISIÓN":
                        CSeg.EliminarReg(context,"sgmt_cedula_res", id);
                        break;
                    case "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA":
                        CSeg.EliminarReg(context,"captacion_demanda_", id);
                        break;
                }

                CAlertas.alertas(context, "EL REGISTRO FUE ELIMINADO", R.drawable.linear_alert_s);
                // The cast to int makes this call List.remove(int index); with the Integer pos it
                // would call remove(Object) and look for an equal element instead of removing by
                // position.
                items.remove((int) pos);
                notifyItemRemoved(pos);
                // Positions after pos shift down by one, so they are rebound before the full
                // refresh.
                notifyItemRangeChanged(pos, items.size());
                notifyDataSetChanged();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    /**
     * Asks for a new oficio number for one row and applies it through CambiarCons. pos must be a
     * valid index into items.
     */
    public void EditDialog(String Mensaje, String id, Integer pos, String tipo, String Folio){
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.diag_modif, null);
        builder.setView(v);

        TextView lblTitulo = v.findViewById(R.id.lblTitulo);
        TextView lblMensaje = v.findViewById(R.id.lblMensaje);
        final EditText txtOficio = v.findViewById(R.id.txtOficio);
        Button bntSi = v.findViewById(R.id.btnSi);
        Button btnNo = v.findViewById(R.id.btnNo);

        lblTitulo.setText("CAMBIO DE NÚMERO DE OFICIO");
        lblMensaje.setText(Html.fromHtml(Mensaje));
        bntSi.setText("ACEPTAR");
        btnNo.setText("CANCELAR");

        final android.app.AlertDialog alertDialog = builder.create();

        bntSi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // An empty oficio keeps the dialog open and only shows a warning. Nothing is
                // changed and no row is removed.
                if (!txtOficio.getText().toString().equals("")) {
                    alertDialog.dismiss();
                    // Each tipo maps to a numeric code for CambiarCons. Any other tipo changes
                    // nothing but still reaches the alert and the row removal below.
                    switch(tipo){
                        case "INCIDENCIA":
                            CSeg.CambiarCons(context,"2", Folio, id, txtOficio.getText().toString());
                            break;
                        case "AVANCE DE OBRA":
                            CSeg.CambiarCons(context, "1", Folio, id, txtOficio.getText().toString());
                            break;
                        case "AVACE DE OBRA SUPERVISOR":
                            CSeg.CambiarCons(context,"3", Folio, id, txtOficio.getText().toString());
                            break;
                        case "INCIDENCIA SUPERVISOR":
                            CSeg.CambiarCons(context,"4", Folio, id, txtOficio.getText().toString());
                            break;
                        default:
                            break;
                    }
                    CAlertas.alertas(context, "REGISTRO ACTUALIZADO, ACTUALIZA TU BÚSQUEDA", R.drawable.linear_alert_s);

                    // After the update the row leaves this list, and the alert asks the user to
                    // refresh the search.
                    items.remove((int) pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, items.size());
                    notifyDataSetChanged();

                }else{
                    CAlertas.alertas(context, "DEBES CAPTURAR UN NÚMERO DE OFICIO", R.drawable.linear_alert_w);
                }

            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void SyncErroresSync() {

        // Each call builds a new request queue on a HurlStack that uses the socket factory from
        // ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        // The URL path ends with the user returned by CsPrefUsuario.
        String url = "https://servidor.example:81/api/incidenciaSync/" + CsPrefUsuario.ObtenerUsr(context);

        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {


                        JSONArray items;
                        JSONArray errores;
                        try {
                            // Both keys must be present. A missing "Entidades" or "Errores" throws
                            // JSONException, which is only logged.
                            items = response.getJSONArray("Entidades");
                            errores = response.getJSONArray("Errores");

                            Log.e("json", response.getJSONArray("Errores").toString());

                            for (int i = 0; i < errores.length(); i++) {
                                JSONObject item = errores.getJSONObject(i);
                            }
                        } catch (JSONException e) {
                            Log.e("aqui1", e.getMessage());
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley errors such as timeouts carry no message
                        Log.e("aqui1", String.valueOf(error.getMessage()));
                    }
                });


        // Timeout is 15000 ms with 3 retries and the default backoff multiplier of 1. Each retry
        // doubles the timeout, so there are up to 4 attempts of 15, 30, 60 and 120 seconds.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);

    }


    /**
     * One row of the pending list, holding text values only. Fields are set once in the
     * constructor and never changed.
     */
    public static class Consulta{
        private String lblFolio;
        private String lblNombre;
        private String lblCurp;
        private String lblTipo;
        private String lblid;
        private String status;
        private String lblFecha;
        private String lblOficio;

        public Consulta(String lblFolio, String lblNombre, String lblCurp, String lblTipo, String lblid, String status, String lblFecha, String lblOficio){
            this.lblFolio = lblFolio;
            this.lblNombre = lblNombre;
            this.lblCurp = lblCurp;
            this.lblTipo = lblTipo;
            this.lblid = lblid;
            this.status = status;
            this.lblFecha = lblFecha;
            this.lblOficio = lblOficio;
        }

        public String getlblFolio(){
            return lblFolio;
        }
        public String getlblNombre(){
            return lblNombre;
        }
        public String getlblCurp(){
            return lblCurp;
        }
        public String getlblTipo(){
            return lblTipo;
        }
        public String getlblid(){
            return lblid;
        }
        public String getStatus(){
            return status;
        }
        public String getlblFecha(){
            return lblFecha;
        }
        public String getlblOficio(){
            return lblOficio;
        }
    }

    /**
     * Holds the views of one row so they are looked up once per holder, not on every bind.
     */
    public static class ConsultaViewHolder extends RecyclerView.ViewHolder{
        public TextView lblFolio;
        public TextView lblNombre;
        public TextView lblCurp;
        public TextView lblTipo;
        public TextView lblProblema;
        public TextView lblid;
        public TextView lblFecha;
        public TextView lblOficio;
        public LinearLayout lnCard;
        public ImageView btnTrash;
        public ImageView btnEdit;
        public ImageView btnSubir;
        public ImageView btnFix;

        public ConsultaViewHolder(View v){
            super(v);
            lblFolio = (TextView) v.findViewById(R.id.lblFolio);
            lblNombre = (TextView) v.findViewById(R.id.lblNombre);
            lblCurp = (TextView) v.findViewById(R.id.lblCurp);
            lblTipo = (TextView) v.findViewById(R.id.lblTipo);
            lblid = (TextView) v.findViewById(R.id.lblId);
            btnSubir  = (ImageView) v.findViewById(R.id.btnSubir);
            btnFix = (ImageView) v.findViewById(R.id.btnFix);
            btnTrash  = (ImageView) v.findViewById(R.id.btnTrash);
            btnEdit  = (ImageView) v.findViewById(R.id.btnEdit);
            lblFecha = (TextView) v.findViewById(R.id.lblFecha);
            lblOficio = (TextView) v.findViewById(R.id.lblOficio);
            lnCard = (LinearLayout)  v.findViewById(R.id.lnCard);
            lblProblema = (TextView) v.findViewById(R.id.lblProblema);
        }
    }
}
