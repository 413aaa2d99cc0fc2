package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.app.conavisupervision.Datos.CsCaptacion;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Datos.CsSvida;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterAvu;
import com.app.conavisupervision.arreglos.AdapterCaptacion;
import com.app.conavisupervision.arreglos.AdapterCedula;
import com.app.conavisupervision.arreglos.AdapterDvyr;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterHl;
import com.app.conavisupervision.arreglos.AdapterIo;
import com.app.conavisupervision.arreglos.AdapterPev;
import com.app.conavisupervision.arreglos.AdapterPevSolv;
import com.app.conavisupervision.arreglos.AdapterPev_acompanamiento;
import com.app.conavisupervision.arreglos.AdapterPev_c1;
import com.app.conavisupervision.arreglos.AdapterPev_c2_sr;
import com.app.conavisupervision.arreglos.AdapterPev_c3;
import com.app.conavisupervision.arreglos.AdapterPmvC1;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1_25;
import com.app.conavisupervision.arreglos.AdapterPmv_acompanamiento;
import com.app.conavisupervision.arreglos.AdapterPmv_c3;
import com.app.conavisupervision.arreglos.AdapterRi;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;
import com.app.conavisupervision.arreglos.AdapterVo;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.util.Log;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.ssl_;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.SSLSocketFactory;
import java.util.Formatter;
import android.annotation.SuppressLint;
import com.android.volley.AuthFailureError;
import android.graphics.Bitmap;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter that shows each Consulta in `items` as one card_seg card.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder>{
    private List<Consulta> items;
    private Context context;
    public static final int MY_DEFAULT_TIMEOUT = 15000;

    /**
     * The adapter keeps the caller's list itself, so the caller must report later changes to it
     * through the notify methods.
     */
    public AdapterPendiente(List<Consulta> items) {
        this.items = items;
    }
    AlertDialog.Builder DagProgress;
    AlertDialog progressDialog;
    AlertDialog DagP;
    AlertDialog.Builder builder;

    ArrayList<AdapterAvu.Consulta> Avu;
    ArrayList<AdapterCaptacion.Consulta> Captacion;
    ArrayList<AdapterCedula.Consulta> Cedula;
    ArrayList<AdapterDvyr.Consulta> Dvyr;
    ArrayList<AdapterFt.Consulta> Ft;
    ArrayList<AdapterHl.Consulta> Hl;
    ArrayList<AdapterSo.Consulta> Ic;
    ArrayList<AdapterIo.Consulta> Io;
    ArrayList<AdapterPev.Consulta> Pev;
    ArrayList<AdapterPev_acompanamiento.Consulta> Pev_acomp;
    ArrayList<AdapterPev_c1.Consulta> Pev_c1;
    ArrayList<AdapterPev_c2_sr.Consulta> Pev_c2_sr;
    ArrayList<AdapterPev_c3.Consulta> Pev_c3;
    ArrayList<AdapterPevSolv.Consulta> Pev_solv;
    ArrayList<AdapterPmvC1.Consulta> PmvC1;
    ArrayList<AdapterPmvC1Fotos.Consulta> PmvC1Fotos;
    ArrayList<AdapterPmvC1Fotos_25.Consulta> PmvC1Fotos_25;
    ArrayList<AdapterPmvC1Integrantes.Consulta> PmvC1Integrantes;
    ArrayList<AdapterPmvC1Integrantes_25.Consulta> PmvC1Integrantes_25;
    ArrayList<AdapterPmvC1_25.Consulta> PmvC1_25;
    ArrayList<AdapterPmv_acompanamiento.Consulta> Pmv_acomp;
    ArrayList<AdapterPmv_c3.Consulta> Pmv_c3;
    ArrayList<AdapterRi.Consulta> Ri;
    ArrayList<AdapterSo.Consulta> So;
    ArrayList<AdapterTo.Consulta> To;
    ArrayList<AdapterVo.Consulta> Vo;

    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPmv CsPmv = new CsPmv();
    CsSvida CsSvida = new CsSvida();
    CsCaptacion CsCaptacion = new CsCaptacion();
    CsPrefUsuario Url_ = new CsPrefUsuario();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();
    String Status = "";
    String fechaActual = "";
    /**
     * The chained assignment sets both consecutivo and exit to 0. This relies on consecutivo being
     * declared on the line above.
     */
    Integer exit = consecutivo = 0;
    /**
     * Each of these raw lists starts empty when the adapter is created.
     */
    List itemsRi = new ArrayList<>();
    List itemsTo = new ArrayList<>();
    List itemsSo = new ArrayList<>();
    List itemsIc = new ArrayList<>();
    List itemsHl = new ArrayList<>();
    List itemsVo = new ArrayList<>();
    List itemsIo = new ArrayList<>();
    List itemsPev = new ArrayList<>();
    List itemsPev_c2_sr = new ArrayList<>();
    List itemsPev_c1 = new ArrayList<>();
    List itemsPev_c3 = new ArrayList<>();
    List itemsPmv_c3 = new ArrayList<>();
    List itemsPev_solv = new ArrayList<>();
    List itemsPev_acomp = new ArrayList<>();
    List itemsPmv_acomp = new ArrayList<>();
    List itemsCedula = new ArrayList<>();
    List itemsFt = new ArrayList<>();
    List itemsPmvC1 = new ArrayList<>();
    List itemsPmvC1Integrantes = new ArrayList<>();
    List itemsPmvC1Fotos = new ArrayList<>();
    List itemsPmvC1_25 = new ArrayList<>();
    List itemsPmvC1Integrantes_25 = new ArrayList<>();
    List itemsPmvC1Fotos_25 = new ArrayList<>();
    List itemsAvu = new ArrayList<>();
    List itemsDvyr = new ArrayList<>();
    List itemsCaptacion = new ArrayList<>();

    @Override
    public int getItemCount() {
        // `items` must not be null, because the row count is read straight from it.
        return items.size();
    }

    @Override
    public ConsultaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself. Passing true would
        // add the view to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_seg, parent, false);
        // The context comes from the parent at view-holder creation, so `context` stays null until
        // the first holder is created.
        context = parent.getContext();
        // The dialogs are rebuilt for every new holder, so these fields always refer to the ones
        // from the most recently created holder.
        DagProgress = new AlertDialog.Builder(context);
        // The builder is made non-cancelable before create(), so DagP cannot be closed with Back
        // or by touching outside it.
        DagProgress.setCancelable(false);
        DagP = DagProgress.create();
        // The progress dialog is created with its waiting text but is not shown here.
        progressDialog = getDialogProgressBar("ESPERE UN MOMENTO...").create();
        ConsultaViewHolder con = new ConsultaViewHolder(view);
        context = parent.getContext();
        return con;
    }

    @Override
    public void onBindViewHolder(ConsultaViewHolder holder, final int position) {
        Date date = new Date();

        // fechaActual is the device's current date as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        fechaActual = sdf.format(date);

        holder.lblFolio.setText(items.get(position).getlblFolio());
        holder.lblNombre.setText(items.get(position).getlblNombre());
        holder.lblCurp.setText(items.get(position).getlblCurp());
        holder.lblTipo.setText(items.get(position).getlblTipo());
        holder.lblid.setText(items.get(position).getlblid());
        holder.lblFecha.setText(items.get(position).getlblFecha());
        holder.lblOficio.setText(items.get(position).getlblOficio());
        // A null status throws here. Only status "3" touches lblProblema; the other branches leave
        // its visibility as the recycled view had it.
        if(items.get(position).getStatus().equals("2")){
            holder.lblFolio.setBackgroundColor(Color.parseColor("#273e39"));
        }else if(items.get(position).getStatus().equals("3")){
            holder.lblProblema.setVisibility(View.VISIBLE);
            holder.lblFolio.setBackgroundColor(Color.parseColor("#B38E5D"));
        }else {
            holder.lblFolio.setBackgroundColor(Color.parseColor("#9D2449"));
        }

        // These are independent ifs on exact strings, accents included. They only hide buttons,
        // except "CÉDULA DE REVISIÓN", which makes btnTrash visible again. Any type not listed
        // keeps whatever visibility the layout or a previous bind left.
        if (items.get(position).getlblTipo().equals("VERIFICACION")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("ADQUISICIÓN DE VIVIENDA")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("HALLAZGO")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CAPTURA IO")) {
            holder.btnTrash.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("CAPTURA PEV C2")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("IDENTIFICACIÓN - C1")||items.get(position).getlblTipo().equals("CAPTURA PEV C2 S/R")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("VISITA DE CONCLUSIÓN - C4")||items.get(position).getlblTipo().equals("CAPTURA PEV C3")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("VISITA DE CONCLUSIÓN PMV - C4")) {
            holder.btnFix.setVisibility(View.GONE);
        }



        if (items.get(position).getlblTipo().equals("CAPTURA PEV C1")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("SOLVENTACIÓN C1")||items.get(position).getlblTipo().equals("SOLVENTACIÓN C2")||items.get(position).getlblTipo().equals("ENTREGA DE APOYOS - C2")||items.get(position).getlblTipo().equals("EVIDENCIA DE ENTREGA")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("ENTREGA DE APOYOS PMV - C2")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("ACOMPAÑAMIENTO - C3")||items.get(position).getlblTipo().equals("ACOMPAÑAMIENTO PEV")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("CAPTURA PMV C1")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CAPTURA PMV C1 2025")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CÉDULA DE REVISIÓN")) {
            holder.btnTrash.setVisibility(View.VISIBLE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CÉDULA PARA DIAGNÓSTICO DE VIVIENDA")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        holder.lnCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // This spelling must stay identical to the upload switch case, since both compare
                // directly against getlblTipo().
                if (items.get(position).getlblTipo().equals("AVANCE DE OBRA")||items.get(position).getlblTipo().equals("AVACE DE OBRA SUPERVISOR")||items.get(position).getlblTipo().equals("INCIDENCIA")||items.get(position).getlblTipo().equals("INCIDENCIA SUPERVISOR")) {
                    // btnEdit is only ever made visible here and nothing shown hides it again, so
                    // a recycled view keeps it. Returning true consumes the long press so no click
                    // follows.
                    holder.btnEdit.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        holder.btnSubir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                progressDialog.setTitle("SUBIENDO DATOS");
                progressDialog.setMessage("PARA GARANTIZAR EL ENVÍO DE LOS DATOS NO SALGA DE ESTA VENTANA \n ESPERA UN MOMENTO...");
                // The dialog is shown before the type switch, whether or not a case matches.
                progressDialog.show();
                // Switching on a null type throws NullPointerException. Labels must match
                // character for character, including accents.
                switch (items.get(position).getlblTipo()) {

                    case "IDENTIFICACIÓN - C1":
                    case "CAPTURA PEV C2 S/R":
                        try {
                            // Every sync call receives the list position as a String in its third
                            // argument.
                            Sincr_pev_c2_sr(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            // A ParseException from any sync is only printed. The dialog stays
                            // shown, and the row stays as it is.
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PMV C1 2025":
                        try {
                            Log.e("EVIDENCIA", "CAPTURA PMV C1 2025");
                            Sincr_pmv_c1_25(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN":
                        try {
                            Log.e("EVIDENCIA", "DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN");
                            Sincr_dvyr(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CÉDULA DE REVISIÓN":
                        try {
                            Log.e("EVIDENCIA", "CÉDULA DE REVISIÓN");
                            Sincr_cedula(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ENTREGA DE APOYOS PMV - C2":
                        try {
                            Log.e("EVIDENCIA", "ENTREGA DE APOYOS - C2");
                            // The fourth argument selects the variant within one sync method:
                            // "pev_entrega", "pev_solv_c1" or "pev_solv_c2".
                            Sincr_pmv_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_entrega");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ACOMPAÑAMIENTO PMV - C3":
                        try {
                            Log.e("EVIDENCIA", "ACOMPAÑAMIENTO PMV - C3");
                            Sincr_pmv_acomp(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA":
                        try {
                            Log.e("EVIDENCIA", "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA");
                            Sincr_captacion(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PMV C1":
                        try {
                            Log.e("EVIDENCIA", "CAPTURA PMV C1");
                            Sincr_pmv_c1(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ADQUISICIÓN DE VIVIENDA":
                        try {
                            Log.e("EVIDENCIA", "ADQUISICIÓN DE VIVIENDA");
                            Sincr_avu(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Both labels go through the same PEV settlement sync with "pev_entrega".
                    case "EVIDENCIA DE ENTREGA":
                    case "ENTREGA DE APOYOS - C2":
                        try {
                            Log.e("EVIDENCIA", "ENTREGA DE APOYOS - C2");
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_entrega");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA IO":
                        try {
                            // This is the only upload that sends the CURP instead of the folio as
                            // its second argument.
                            Sincr_io(items.get(position).getlblid(),items.get(position).getlblCurp(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "VISITA DE CONCLUSIÓN PMV - C4":
                        try {
                            Sincr_pmv_c3(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PEV C2":
                        try {
                            Sincr_pev(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "VISITA DE CONCLUSIÓN - C4":
                    // Two labels share the C3 sync.
                    case "CAPTURA PEV C3":
                        try {
                            Sincr_pev_c3(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ACOMPAÑAMIENTO PEV":
                    // Both accompaniment labels share one sync.
                    case "ACOMPAÑAMIENTO - C3":
                        try {
                            Sincr_pev_acomp(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PEV C1":
                        try {
                            Sincr_pev_c1(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "SOLVENTACIÓN C1":
                        try {
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_solv_c1");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "SOLVENTACIÓN C2":
                        try {
                            Log.e("C2", "C2");
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_solv_c2");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "INICIO DE OBRA":
                        try {
                            Sincr_ri(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "AVANCE DE OBRA":
                        try {
                            Sincr_so(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "INCIDENCIA":
                        try {
                            Sincr_ic(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "AVACE DE OBRA SUPERVISOR":
                        try {
                            Sincr_sos(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "INCIDENCIA SUPERVISOR":
                        try {
                            Sincr_ics(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "TERMINO DE OBRA":
                        try {
                            Sincr_to(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "VERIFICACION":
                        try {
                            Sincr_vo(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "HALLAZGO":
                        try {
                            Sincr_hl(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }


            }
        });

        holder.btnFix.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                progressDialog.setTitle("REDIMENSIONANDO");
                progressDialog.setMessage("ESPERA UN MOMENTO...");
                progressDialog.show();
                // Types without a case start no resize but still leave the dialog shown.
                switch (items.get(position).getlblTipo()) {

                    case "AVANCE DE OBRA":
                        Redimension("sofoto", "sgmtf_proyecto_so", items.get(position).getlblid());
                        break;
                    case "INCIDENCIA":
                        Redimension("sofoto", "sgmtf_proyecto_ic", items.get(position).getlblid());
                        break;
                    case "INICIO DE OBRA":
                        Redimension("rifoto", "sgmtf_proyecto_ri", items.get(position).getlblid());
                        break;
                    case "TERMINO DE OBRA":
                        Redimension("tofoto", "sgmtf_proyecto_to", items.get(position).getlblid());
                        break;
                    case "AVACE DE OBRA SUPERVISOR":
                        Redimension("sofoto", "sgmtf_proyecto_sos", items.get(position).getlblid());
                        break;
                    case "INCIDENCIA SUPERVISOR":
                        Redimension("sofoto", "sgmtf_proyecto_ics", items.get(position).getlblid());
                        break;
                }


            }
        });

        holder.btnTrash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The type and CURP are passed along with the id and position, so the delete
                // dialog receives enough to tell record kinds apart.
                EliminarDialog("¿ESTAS SEGURO QUE DESEAS ELIMINAR ESTE REGISTRO?",items.get(position).getlblid(),position,items.get(position).getlblTipo(),items.get(position).getlblCurp());
            }
        });

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This passes the folio, unlike the delete dialog, which gets the CURP.
                EditDialog("ESTE MÓDULO TE PERMITIRÁ CAMBIAR EL NÚMERO DE OFICIO EN CASO DE INCONSISTENCIAS, ESTO EVITARÁ QUE VUELVAS A REALIZAR UNA VISITA EN CASO DE UN SEGUIMIENTO DE AVANCE NO PUEDA SER SINCRONIZADO POR DUPLICIDAD.",items.get(position).getlblid(),position,items.get(position).getlblTipo(),items.get(position).getlblFolio());
            }
        });


    }
    /**
     * Reads the local records for id and posts the first one. Folio and item are only passed on to
     * Sincr_ft once the server answers. Each call builds its own RequestQueue.
     */
    public void Sincr_ri(String id, String Folio, String item) throws ParseException {
        // HurlStack with no URL rewriter, using the socket factory from ssl_ for the HTTPS
        // connection.
        HttpStack httpStack = new HurlStack (null,ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, httpStack);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://supervision-server.example:81/api/Sincr_ri",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is not parsed; it is logged through NuevoError and the
                        // photo step runs next.
                        itemsRi.clear();
                        CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_so", response);
                        try {
                            // Photo sync starts only after a successful response, so a failed post
                            // never uploads photos for this record.
                            Sincr_ft("1","sgmtf_foto_seguimiento", id, Folio, item);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_ri", error.getMessage());
                        Log.d("Error.Response", "");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                try {
                    // Runs when Volley builds the body, not when Sincr_ri is called, so it sees
                    // the local data as it is then. Volley rebuilds the body on every retry, so
                    // the records are read again each attempt. On a ParseException the error is
                    // logged and itemsRi keeps whatever it held before.
                    itemsRi = CSeg.Recorrerri(context,  id);
                } catch (ParseException e) {
                    CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_ri", e.getMessage());
                }
                // Only element 0 is sent, whatever the list length.
                Ri = new ArrayList<>(itemsRi);

                Map<String, String> params = new HashMap<>();
                // Define the parameter name and value to send to the server
                params.put("FOLIO_CONAVI", Ri.get(0).getFOLIO_CONAVI());
                params.put("EJERCICIO_FISCAL", Ri.get(0).getEJERCICIO_FISCAL());
                params.put("FECHA_INICIO_OBRA", Ri.get(0).getFECHA_INICIO_OBRA());
                params.put("FECHA_EST_TERMINO", Ri.get(0).getFECHA_EST_TERMINO());
                params.put("PCT_OBRA", Ri.get(0).getPCT_OBRA());
                params.put("MANO_OBRA_DISP", Ri.get(0).getMANO_OBRA_DISP());
                params.put("MATERIAL_DISP", Ri.get(0).getMATERIAL_DISP());
                params.put("COND_INICIO_OBRA", Ri.get(0).getCOND_INICIO_OBRA());
                params.put("OBS_COND_INI_OBRA", Ri.get(0).getOBS_COND_INI_OBRA());
                params.put("ACTUALIZACION", Ri.get(0).getACTUALIZACION());
                params.put("CVE_BAJAL", Ri.get(0).getCVE_BAJAL());
                params.put("USUARIO", Ri.get(0).getUSUARIO());
                params.put("ID", Ri.get(0).getID());
                try {
                    // The Aplico_ and Ejecuto_ flags go out as "0" when the value is empty, or
                    // when it is null, because equals on null throws into the catch. Any other
                    // value is sent as stored.
                    if(Ri.get(0).getAplico_obra_preventiva().equals("")){
                        params.put("Aplico_obra_preventiva", "0");
                    }else{
                        params.put("Aplico_obra_preventiva", Ri.get(0).getAplico_obra_preventiva());
                    }
                } catch (Exception e) {
                    params.put("Aplico_obra_preventiva", "0");
                }
                try {
                    // The O and Foto_ fields fall back to "" only if the getter throws; a returned
                    // value, null included, is put as is.
                    params.put("OAplico_obra_preventiva", Ri.get(0).getOAplico_obra_preventiva());
                } catch (Exception e) {
                    params.put("OAplico_obra_preventiva", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_obra_preventiva().equals("")){
                        params.put("Ejecuto_obra_preventiva", "0");
                    }else{
                        params.put("Ejecuto_obra_preventiva", Ri.get(0).getEjecuto_obra_preventiva());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_obra_preventiva", "0");
                }
                try {
                    params.put("Oejecuto_obra_preventiva", Ri.get(0).getOejecuto_obra_preventiva());
                } catch (Exception e) {
                    params.put("Oejecuto_obra_preventiva", "");
                }
                try {
                    params.put("Foto_obra_preventiva", Ri.get(0).getFoto_obra_preventiva());
                } catch (Exception e) {
                    params.put("Foto_obra_preventiva", "");
                }
                try {
                    if(Ri.get(0).getAplico_demolicion_total_de_vivienda().equals("")){
                        params.put("Aplico_demolicion_total_de_vivienda", "0");
                    }else{
                        params.put("Aplico_demolicion_total_de_vivienda", Ri.get(0).getAplico_demolicion_total_de_vivienda());
                    }
                } catch (Exception e) {
                    params.put("Aplico_demolicion_total_de_vivienda", "0");
                }
                try {
                    params.put("OAplico_demolicion_total_de_vivienda", Ri.get(0).getOAplico_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("OAplico_demolicion_total_de_vivienda", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_demolicion_total_de_vivienda().equals("")){
                        params.put("Ejecuto_demolicion_total_de_vivienda", "0");
                    }else{
                        params.put("Ejecuto_demolicion_total_de_vivienda", Ri.get(0).getEjecuto_demolicion_total_de_vivienda());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_demolicion_total_de_vivienda", "0");
                }
                try {
                    params.put("Oejecuto_demolicion_total_de_vivienda", Ri.get(0).getOejecuto_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("Oejecuto_demolicion_total_de_vivienda", "");
                }
                try {
                    params.put("Foto_demolicion_total_de_vivienda", Ri.get(0).getFoto_demolicion_total_de_vivienda());
                } catch (Exception e) {
                    params.put("Foto_demolicion_total_de_vivienda", "");
                }
                try {
                    if(Ri.get(0).getAplico_desmantelamiento().equals("")){
                        params.put("Aplico_desmantelamiento", "0");
                    }else{
                        params.put("Aplico_desmantelamiento", Ri.get(0).getAplico_desmantelamiento());
                    }
                } catch (Exception e) {
                    params.put("Aplico_desmantelamiento", "0");
                }
                try {
                    params.put("OAplico_desmantelamiento", Ri.get(0).getOAplico_desmantelamiento());
                } catch (Exception e) {
                    params.put("OAplico_desmantelamiento", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_desmantelamiento().equals("")){
                        params.put("Ejecuto_desmantelamiento", "0");
                    }else{
                        params.put("Ejecuto_desmantelamiento", Ri.get(0).getEjecuto_desmantelamiento());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_desmantelamiento", "0");
                }
                try {
                    params.put("Oejecuto_desmantelamiento", Ri.get(0).getOejecuto_desmantelamiento());
                } catch (Exception e) {
                    params.put("Oejecuto_desmantelamiento", "");
                }
                try {
                    params.put("Foto_desmantelamiento", Ri.get(0).getFoto_desmantelamiento());
                } catch (Exception e) {
                    params.put("Foto_desmantelamiento", "");
                }
                try {
                    if(Ri.get(0).getAplico_estudios_y_dictamenes().equals("")){
                        params.put("Aplico_estudios_y_dictamenes", "0");
                    }else{
                        params.put("Aplico_estudios_y_dictamenes", Ri.get(0).getAplico_estudios_y_dictamenes());
                    }
                } catch (Exception e) {
                    params.put("Aplico_estudios_y_dictamenes", "0");
                }
                try {
                    params.put("OAplico_estudios_y_dictamenes", Ri.get(0).getOAplico_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("OAplico_estudios_y_dictamenes", "");
                }
                try {
                    if(Ri.get(0).getEjecuto_estudios_y_dictamenes().equals("")){
                        params.put("Ejecuto_estudios_y_dictamenes", "0");
                    }else{
                        params.put("Ejecuto_estudios_y_dictamenes", Ri.get(0).getEjecuto_estudios_y_dictamenes());
                    }
                } catch (Exception e) {
                    params.put("Ejecuto_estudios_y_dictamenes", "0");
                }
                try {
                    params.put("Oejecuto_estudios_y_dictamenes", Ri.get(0).getOejecuto_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("Oejecuto_estudios_y_dictamenes", "");
                }
                try {
                    params.put("Foto_estudios_y_dictamenes", Ri.get(0).getFoto_estudios_y_dictamenes());
                } catch (Exception e) {
                    params.put("Foto_estudios_y_dictamenes", "");
                }
                return params;
            }
        };
        // The timeout grows by itself times the multiplier on each retry: 5000 ms, then 10000,
        // 20000 and 40000, for four attempts at most. Each attempt calls getParams again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, //TIMEOUT
                3, // REINTENTS
                1f)
        );
        requestQueue.add(stringRequest);
    }
    /**
     * Posts the first record that CSeg.Recorrerso returns for id; only after the server answers
     * does it call Sincr_ft with type "2" for the same id, Folio and item.
     */
    public void Sincr_so(String id, String Folio, String item) throws ParseException{
        // A new RequestQueue on a custom SSL socket factory is built on every call, so each sync
        // uses its own queue rather than a shared one.
        SSLSocketFactory sslSocketFactory = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);
        RequestQueue request = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.supervision.example:81/api/Sincr_so",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Any server reply counts as success here and is stored through
                        // NuevoError; the photo step runs no matter what the body says.
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response);
                        // The photo step runs only from the success listener, so a network error
                        // or timeout never uploads photos for this record.
                        itemsSo.clear();
                        try {
                            Sincr_ft("2","sgmtf_foto_seguimiento",id,Folio, item);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, on its worker thread, so the
                // local record is read at send time, not when Sincr_so is called. If Recorrerso
                // throws, itemsSo keeps whatever it held before.
                try{
                itemsSo = CSeg.Recorrerso(context, id);
                }catch (ParseException ex){
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", ex.getMessage());
                }
                // Only the first element is sent. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and the request is not sent.
                So =new ArrayList<>(itemsSo);
                Map<String,String> params = new HashMap<String, String>();
                params.put("folio_conavi", So.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                // Pads the office number to two digits, for example "7" becomes "07" and "123"
                // stays "123". A non-numeric or null value throws NumberFormatException.
                params.put("oficio", String.format("%02d", Integer.parseInt(So.get(0).getoficio())));
                params.put("fecha_oficio", So.get(0).getfecha_oficio());
                params.put("obs_generales", So.get(0).getobs_generales());
                params.put("pct_estimado", So.get(0).getpct_estimado());
                params.put("pct_obra", So.get(0).getpct_obra());
                params.put("monto_ejercido", So.get(0).getmonto_ejercido());
                params.put("cambios_estructurales", So.get(0).getcambios_estructurales());
                params.put("obs_cambios", So.get(0).getobs_cambios());
                params.put("cumple_avance", So.get(0).getcumple_avance());
                params.put("obs_cumple", So.get(0).getobs_cumple());
                params.put("id_avance", So.get(0).getid_avance());
                params.put("quincena", So.get(0).getquincena());
                params.put("actualizacion", So.get(0).getactualizacion());
                params.put("cve_bajal", So.get(0).getcve_bajal());
                params.put("usuario", So.get(0).getusuario());
                params.put("ID", So.get(0).getID());
                // Aplico_* and Ejecuto_* flags default to "0" when the getter returns "", and also
                // when it returns null, because the NullPointerException from equals is caught.
                try{
                    if(So.get(0).getAplico_reforzamiento().equals("")){
                        params.put("Aplico_reforzamiento", "0");
                    }else{
                        params.put("Aplico_reforzamiento", So.get(0).getAplico_reforzamiento());
                    }
                }catch(Exception ex){
                    params.put("Aplico_reforzamiento", "0");
                }
                // Free-text O* fields and photo fields fall back to "" only if the getter throws;
                // a null return is put into the map as is.
                try{
                    params.put("OAplico_reforzamiento", So.get(0).getOAplico_reforzamiento());
                }catch(Exception ex){
                    params.put("OAplico_reforzamiento", "");
                }

                try{
                    if(So.get(0).getEjecuto_reforzamiento().equals("")){
                        params.put("Ejecuto_reforzamiento", "0");
                    }else{
                        params.put("Ejecuto_reforzamiento", So.get(0).getEjecuto_reforzamiento());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_reforzamiento", "0");
                }
                try{
                    params.put("Oejecuto_reforzamiento", So.get(0).getOejecuto_reforzamiento());
                }catch(Exception ex){
                    params.put("Oejecuto_reforzamiento", "");
                }
                try{
                    params.put("Foto_reforzamiento", So.get(0).getFoto_reforzamiento());
                }catch(Exception ex){
                    params.put("Foto_reforzamiento", "");
                }
                try{
                    if(So.get(0).getAplico_espacio_auxiliar().equals("")){
                        params.put("Aplico_espacio_auxiliar", "0");
                    }else{
                        params.put("Aplico_espacio_auxiliar", So.get(0).getAplico_espacio_auxiliar());
                    }
                }catch(Exception ex){
                    params.put("Aplico_espacio_auxiliar", "0");
                }
                try{
                    params.put("OAplico_espacio_auxiliar", So.get(0).getOAplico_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("OAplico_espacio_auxiliar", "");
                }
                try{
                    if(So.get(0).getEjecuto_espacio_auxiliar().equals("")){
                        params.put("Ejecuto_espacio_auxiliar", "0");
                    }else{
                        params.put("Ejecuto_espacio_auxiliar", So.get(0).getEjecuto_espacio_auxiliar());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_espacio_auxiliar", "0");
                }
                try{
                    params.put("Oejecuto_espacio_auxiliar", So.get(0).getOejecuto_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("Oejecuto_espacio_auxiliar", "");
                }
                try{
                    params.put("Foto_espacio_auxiliar", So.get(0).getFoto_espacio_auxiliar());
                }catch(Exception ex){
                    params.put("Foto_espacio_auxiliar", "");
                }
                try{
                    if(So.get(0).getAplico_suministro_y_acarreo().equals("")){
                        params.put("Aplico_suministro_y_acarreo", "0");
                    }else{
                        params.put("Aplico_suministro_y_acarreo", So.get(0).getAplico_suministro_y_acarreo());
                    }
                }catch(Exception ex){
                    params.put("Aplico_suministro_y_acarreo", "0");
                }
                try{
                    params.put("OAplico_suministro_y_acarreo", So.get(0).getOAplico_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("OAplico_suministro_y_acarreo", "");
                }
                try{
                    if(So.get(0).getEjecuto_suministro_y_acarreo().equals("")){
                        params.put("Ejecuto_suministro_y_acarreo", "0");
                    }else{
                        params.put("Ejecuto_suministro_y_acarreo", So.get(0).getEjecuto_suministro_y_acarreo());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_suministro_y_acarreo", "0");
                }
                try{
                    params.put("Oejecuto_suministro_y_acarreo", So.get(0).getOejecuto_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("Oejecuto_suministro_y_acarreo", "");
                }
                try{
                    params.put("Foto_suministro_y_acarreo", So.get(0).getFoto_suministro_y_acarreo());
                }catch(Exception ex){
                    params.put("Foto_suministro_y_acarreo", "");
                }
                // Only this request carries "tabla", read from the user preferences through
                // Url_.ObtenerPr.
                params.put("tabla", Url_.ObtenerPr(context));
                return params;
            }
        };
        // 5000 ms first timeout with 3 retries, so at most 4 attempts. With the default multiplier
        // of 1 the timeout doubles each retry: 5000, 10000, 20000, then 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.add(stringRequest);
    }
    /**
     * Same flow as Sincr_so for the Recorrerto record, but the photo step afterwards uses type
     * "3".
     */
    public void Sincr_to(String id, String Folio, String item) throws ParseException{
        SSLSocketFactory sslSocketFactory = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);
        RequestQueue request = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.supervision.example:81/api/Sincr_to",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply body is stored as a log entry before the list is cleared and
                        // photos are sent.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_to", response);
                        itemsTo.clear();
                        try {
                            // Photos start only after the server has answered this post, so they
                            // follow their record and never precede it.
                            Sincr_ft("3","sgmtf_foto_seguimiento",id,Folio,item);
                        } catch (ParseException e) {
                            // A ParseException from the photo step is only logged here; the record
                            // post itself has already completed.
                            Log.e("error-foto", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_to", error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Runs when Volley builds the body, not when Sincr_to is called. A ParseException
                // is swallowed, and itemsTo keeps its previous contents, which are empty after an
                // earlier success cleared it.
                try{
                itemsTo = CSeg.Recorrerto(context, id);
                }catch (ParseException ex){

                }
                // Only the first element is sent; an empty list makes get(0) throw
                // IndexOutOfBoundsException, and the request is not sent.
                To =new ArrayList<>(itemsTo);
                Map<String,String> params = new HashMap<String, String>();
                params.put("folio_conavi", To.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", To.get(0).getejercicio_fiscal());
                params.put("fecha_reporte", To.get(0).getfecha_reporte());
                // Strips currency formatting so the server gets a plain number, for example
                // "$1,250.50" becomes "1250.50".
                params.put("monto_subsidio", To.get(0).getmonto_subsidio().replace("$", "").replace(",",""));
                params.put("estado_agua", To.get(0).getestado_agua());
                params.put("estado_drenaje", To.get(0).getestado_drenaje());
                params.put("estado_energia", To.get(0).getestado_energia());
                params.put("actualizacion", To.get(0).getactualizacion());
                params.put("cve_bajal", To.get(0).getcve_bajal());
                params.put("usuario", To.get(0).getusuario());
                params.put("ID", To.get(0).getID());
                params.put("fecha_reporteA",To.get(0).getfecha_reporteA());
                params.put("fecha_reporteD",To.get(0).getfecha_reporteD());
                // Aplico_* and Ejecuto_* flags default to "0" when they are "" or null, because
                // the NullPointerException from equals is caught.
                try{
                    if(To.get(0).getAplico_accesibilidad().equals("")){
                        params.put("Aplico_accesibilidad", "0");
                    }else{
                        params.put("Aplico_accesibilidad", To.get(0).getAplico_accesibilidad());
                    }
                }catch(Exception ex){
                    params.put("Aplico_accesibilidad", "0");
                }
                // The O* and Foto_* fields fall back to "" only when the getter throws; a null
                // value is put into the map unchanged.
                try{
                    params.put("OAplico_accesibilidad", To.get(0).getOAplico_accesibilidad());
                }catch(Exception ex){
                    params.put("OAplico_accesibilidad", "");
                }

                try{
                    if(To.get(0).getEjecuto_accesibilidad().equals("")){
                        params.put("Ejecuto_accesibilidad", "0");
                    }else{
                        params.put("Ejecuto_accesibilidad", To.get(0).getEjecuto_accesibilidad());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_accesibilidad", "0");
                }
                try{
                    params.put("Oejecuto_accesibilidad", To.get(0).getOejecuto_accesibilidad());
                }catch(Exception ex){
                    params.put("Oejecuto_accesibilidad", "");
                }
                try{
                    params.put("Foto_accesibilidad", To.get(0).getFoto_accesibilidad());
                }catch(Exception ex){
                    params.put("Foto_accesibilidad", "");
                }
                try{
                    if(To.get(0).getAplico_sustentabilidad().equals("")){
                        params.put("Aplico_sustentabilidad", "0");
                    }else{
                        params.put("Aplico_sustentabilidad", To.get(0).getAplico_sustentabilidad());
                    }
                }catch(Exception ex){
                    params.put("Aplico_sustentabilidad", "0");
                }
                try{
                    params.put("OAplico_sustentabilidad", To.get(0).getOAplico_sustentabilidad());
                }catch(Exception ex){
                    params.put("OAplico_sustentabilidad", "");
                }

                try{
                    if(To.get(0).getEjecuto_sustentabilidad().equals("")){
                        params.put("Ejecuto_sustentabilidad", "0");
                    }else{
                        params.put("Ejecuto_sustentabilidad", To.get(0).getEjecuto_sustentabilidad());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_sustentabilidad", "0");
                }
                try{
                    params.put("Oejecuto_sustentabilidad", To.get(0).getOejecuto_sustentabilidad());
                }catch(Exception ex){
                    params.put("Oejecuto_sustentabilidad", "");
                }
                try{
                    params.put("Foto_sustentabilidad", To.get(0).getFoto_sustentabilidad());
                }catch(Exception ex){
                    params.put("Foto_sustentabilidad", "");
                }
                try{
                    if(To.get(0).getAplico_espacio_auxiliar_t().equals("")){
                        params.put("Aplico_espacio_auxiliar_t", "0");
                    }else{
                        params.put("Aplico_espacio_auxiliar_t", To.get(0).getAplico_espacio_auxiliar_t());
                    }
                }catch(Exception ex){
                    params.put("Aplico_espacio_auxiliar_t", "0");
                }
                try{
                    params.put("OAplico_espacio_auxiliar_t", To.get(0).getOAplico_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("OAplico_espacio_auxiliar_t", "");
                }

                try{
                    if(To.get(0).getEjecuto_espacio_auxiliar_t().equals("")){
                        params.put("Ejecuto_espacio_auxiliar_t", "0");
                    }else{
                        params.put("Ejecuto_espacio_auxiliar_t", To.get(0).getEjecuto_espacio_auxiliar_t());
                    }
                }catch(Exception ex){
                    params.put("Ejecuto_espacio_auxiliar_t", "0");
                }
                try{
                    params.put("Oejecuto_espacio_auxiliar_t", To.get(0).getOejecuto_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("Oejecuto_espacio_auxiliar_t", "");
                }
                try{
                    params.put("Foto_espacio_auxiliar_t", To.get(0).getFoto_espacio_auxiliar_t());
                }catch(Exception ex){
                    params.put("Foto_espacio_auxiliar_t", "");
                }
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.add(stringRequest);
    }

    public void Sincr_ic(String TR,String folioc,String src) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // Each call builds its own queue on HurlStack with the socket factory from ssl_, so
        // requests from different calls do not share a queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);


        // The base address comes from the user's stored preferences.
        String url =CsPrefUsuario.ObtenerUrl(context)+"/Sincr_ic";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response );
                        // The list is cleared so a later call cannot resend this record if the
                        // next read fails.
                        itemsIc.clear();
                        try {
                            // The follow-up runs only after the server accepts the record, so
                            // files are never sent for a record the server rejected. Type "4"
                            // pairs with the incidencias file table.
                            Sincr_ft("4","sgmtf_proyecto_incidencias_file",TR,folioc,src);
                        }
                        catch (ParseException ex){ex.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_ic",error.getMessage());

                    }
                }
        ) {

            // Runs when Volley writes the request body, not when Sincr_ic is called. The records
            // are therefore read from local storage at send time.
            @Override
            protected Map<String, String> getParams() {

                try {
                    // If reading fails, itemsIc keeps whatever it held before, which is empty
                    // after a previous success.
                    itemsIc = CSeg.Recorreric(context, TR);
                } catch (ParseException error) {
                }

                Ic= new ArrayList<AdapterSo.Consulta>(itemsIc);
                Map<String, String> params = new HashMap<String, String>();
                // Only the first pending record is sent per request, and at least one must exist,
                // or get(0) throws before anything is sent.
                params.put("folio_conavi",Ic.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal",Ic.get(0).getejercicio_fiscal());
                // The oficio is padded to two digits, so "7" becomes "07" and "12" stays "12". A
                // non-numeric value throws NumberFormatException here.
                params.put("oficio",String.format("%02d", Integer.parseInt(Ic.get(0).getoficio())));

                params.put("fecha_oficio",Ic.get(0).getfecha_oficio());
                params.put("obs_generales",Ic.get(0).getobs_generales());
                params.put("pct_estimado",Ic.get(0).getpct_estimado());
                params.put("pct_obra",Ic.get(0).getpct_obra());
                params.put("monto_ejercido",Ic.get(0).getmonto_ejercido());
                params.put("cambios_estructurales",Ic.get(0).getcambios_estructurales());
                params.put("obs_cambios",Ic.get(0).getobs_cambios());
                params.put("cumple_avance",Ic.get(0).getcumple_avance());
                params.put("obs_cumple",Ic.get(0).getobs_cumple());
                params.put("id_avance",Ic.get(0).getid_avance());
                params.put("quincena",Ic.get(0).getquincena());
                params.put("actualizacion",Ic.get(0).getactualizacion());
                params.put("cve_bajal",Ic.get(0).getcve_bajal());
                params.put("usuario",Ic.get(0).getusuario());
                params.put("ID",Ic.get(0).getID());

                return params; }

        };

        // With a 5000 ms timeout, 3 retries and multiplier 1.0, the timeout doubles on each retry:
        // 5 s, 10 s, 20 s, then 40 s, for up to four attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));

        requestQueue.add(stringRequest);
    }

    public void Sincr_sos(String TR,String folioc,String src) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);


        // This endpoint is fixed and does not follow the stored base address.
        String url = "https://api.example:81/api/Sincr_sos";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared before logging, so a failure while logging cannot
                        // leave the sent record queued.
                        itemsSo.clear();
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so", response );
                        try {
                            // Type "5" pairs with the foto seguimientos table. It runs only after
                            // this record is accepted.
                            Sincr_ft("5","sgmtf_foto_seguimientos",TR,folioc,src);
                        }
                        catch (ParseException ex){ex.printStackTrace();}
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so",error.getMessage()); }}
        ) {

            @Override
            protected Map<String, String> getParams() {

                try {
                    // A read failure is logged and itemsSo keeps its previous contents.
                    itemsSo = CSeg.Recorrersos(context, TR);
                } catch (ParseException error) {CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_so",error.getMessage()); }

                // Every field below comes from the first record only, so this list must hold at
                // least one entry.
                So= new ArrayList<>(itemsSo);

                Map<String, String> params = new HashMap<String, String>();
                params.put("folio_conavi", So.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", So.get(0).getejercicio_fiscal());
                // The oficio has the same two-digit padding as in Sincr_ic, so "3" becomes
                // "07"-style "03".
                params.put("oficio",String.format("%02d", Integer.parseInt(So.get(0).getoficio())));

                params.put("fecha_oficio", So.get(0).getfecha_oficio());
                params.put("obs_generales", So.get(0).getobs_generales());
                params.put("pct_estimado", So.get(0).getpct_estimado());
                params.put("pct_obra", So.get(0).getpct_obra());
                params.put("monto_ejercido", So.get(0).getmonto_ejercido());
                params.put("cambios_estructurales", So.get(0).getcambios_estructurales());
                params.put("obs_cambios", So.get(0).getobs_cambios());
                params.put("cumple_avance", So.get(0).getcumple_avance());
                params.put("obs_cumple", So.get(0).getobs_cumple());
                params.put("id_avance", So.get(0).getid_avance());
                params.put("quincena", So.get(0).getquincena());
                params.put("actualizacion", So.get(0).getactualizacion());
                params.put("cve_bajal", So.get(0).getcve_bajal());
                params.put("usuario", So.get(0).getusuario());
                params.put("ID", So.get(0).getID());
                // The table name comes from preferences, not from the record.
                params.put("tabla", Url_.ObtenerPr(context));

                params.put("pct_txt_instalacion", So.get(0).getpct_txt_instalacion());
                params.put("pct_txt_acabados", So.get(0).getpct_txt_acabados());
                params.put("pct_txt_cimentacion", So.get(0).getpct_txt_cimentacion());
                params.put("pct_txt_preeliminar", So.get(0).getpct_txt_preeliminar());
                params.put("pct_txt_demolicion", So.get(0).getpct_txt_demolicion());
                params.put("pct_txt_Estructura", So.get(0).getpct_txt_Estructura());
                params.put("pct_txt_ecotecnia", So.get(0).getpct_txt_ecotecnia());
                params.put("pct_txt_reforzamiento", So.get(0).getpct_txt_reforzamiento());
                params.put("pct_txt_accesibilidad", So.get(0).getpct_txt_accesibilidad());
                params.put("pct_txt_sustentabilidad", So.get(0).getpct_txt_sustentabilidad());
                params.put("pct_txt_obra_preventiva", So.get(0).getpct_txt_obra_preventiva());



                params.put("txt_Calidad", So.get(0).gettxt_Calidad());
                params.put("txt_Avance", So.get(0).gettxt_Avance());
                params.put("requiere_Atencion", So.get(0).getrequiere_Atencion());

                params.put("Obs_Atencion", So.get(0).getObs_Atencion());
                params.put("txt_Agua", So.get(0).gettxt_Agua());
                params.put("txt_Drenaje", So.get(0).gettxt_Drenaje());
                params.put("txt_Energia", So.get(0).gettxt_Energia());
                params.put("txt_Ecotecnias", So.get(0).gettxt_Ecotecnias());

                // Missing or empty values fall back to defaults
                try{params.put("Aplico_reforzamiento", So.get(0).getAplico_reforzamiento().equals("")?"0":So.get(0).getAplico_reforzamiento());}
                    catch (Exception ex){params.put("Aplico_reforzamiento", "0");}

                // The catch also covers a null getter result. For the Aplico/Ejecuto flags, equals
                // on null throws, so they fall back to "0". For the text and photo fields the
                // default is an empty string.
                try{params.put("OAplico_reforzamiento", So.get(0).getOAplico_reforzamiento());}
                    catch (Exception ex){params.put("OAplico_reforzamiento", "");}

                try{params.put("Ejecuto_reforzamiento", So.get(0).getEjecuto_reforzamiento().equals("")?"0":So.get(0).getEjecuto_reforzamiento());}
                catch (Exception ex){params.put("Ejecuto_reforzamiento", "0");}

                try{params.put("Oejecuto_reforzamiento", So.get(0).getOejecuto_reforzamiento());}
                catch (Exception ex){params.put("Oejecuto_reforzamiento", "");}

                try{params.put("Foto_reforzamiento", So.get(0).getFoto_reforzamiento());}
                catch (Exception ex){params.put("Foto_reforzamiento", "");}

                try{params.put("Aplico_espacio_auxiliar", So.get(0).getAplico_espacio_auxiliar().equals("")?"0":So.get(0).getAplico_espacio_auxiliar());}
                catch (Exception ex){params.put("Aplico_espacio_auxiliar", "0");}

                try{params.put("OAplico_espacio_auxiliar", So.get(0).getOAplico_espacio_auxiliar());}
                catch (Exception ex){params.put("OAplico_espacio_auxiliar", "");}

                try{params.put("Ejecuto_espacio_auxiliar", So.get(0).getEjecuto_espacio_auxiliar().equals("")?"0":So.get(0).getEjecuto_espacio_auxiliar());}
                catch (Exception ex){params.put("Ejecuto_espacio_auxiliar", "0");}

                try{params.put("Oejecuto_espacio_auxiliar", So.get(0).getOejecuto_espacio_auxiliar());}
                catch (Exception ex){params.put("Oejecuto_espacio_auxiliar", "");}

                try{params.put("Foto_espacio_auxiliar", So.get(0).getFoto_espacio_auxiliar());}
                catch (Exception ex){params.put("Foto_espacio_auxiliar", "");}

                try{params.put("Aplico_suministro_y_acarreo", So.get(0).getAplico_suministro_y_acarreo().equals("")?"0":So.get(0).getAplico_suministro_y_acarreo());}
                catch (Exception ex){params.put("Aplico_suministro_y_acarreo", "0");}

                try{params.put("OAplico_suministro_y_acarreo", So.get(0).getOAplico_suministro_y_acarreo());}
                catch (Exception ex){params.put("OAplico_suministro_y_acarreo", "");}

                try{params.put("Ejecuto_suministro_y_acarreo", So.get(0).getEjecuto_suministro_y_acarreo().equals("")?"0":So.get(0).getEjecuto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Ejecuto_suministro_y_acarreo", "0");}

                try{params.put("Oejecuto_suministro_y_acarreo", So.get(0).getOejecuto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Oejecuto_suministro_y_acarreo", "");}

                try{params.put("Foto_suministro_y_acarreo", So.get(0).getFoto_suministro_y_acarreo());}
                catch (Exception ex){params.put("Foto_suministro_y_acarreo", "");}

                return params; }

        };

        // The same policy as Sincr_ic applies: timeouts of 5, 10, 20 and 40 seconds over up to
        // four attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        requestQueue.add(stringRequest);
    }

    public void Sincr_ics(String id, final String Folio, final String item) throws ParseException
    {
        // Each call builds its own request queue on a HurlStack whose HTTPS connections use the
        // socket factory from ssl_.createSslSocketFactory().
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue ics = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        // Only this endpoint takes its base address from the stored user URL. The ft and hl
        // endpoints use a fixed host.
        final String uri_avance =  CsPrefUsuario.ObtenerUrl(context) + "/Sincr_ics";
        StringRequest requestIcs = new StringRequest(Request.Method.POST, uri_avance, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Ic still holds its own copy of the record, so clearing the list here does not
                // affect the parameters already sent.
                itemsIc.clear();
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_so", response);
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_so", response);
                try {
                    // The file upload for this incidencia starts only after the ics request gets a
                    // response, so the files always follow their parent record. On a network error
                    // the chain stops here and nothing is removed from the list.
                    Sincr_ft("6","sgmtf_proyecto_incidencias_s_file", id, Folio,item);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ic", error.getMessage() );
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                // Runs when Volley builds the request body, so the local record is read at send
                // time, not when Sincr_ics is called. Only the first record found is sent, and the
                // list must not be empty.
                itemsIc = CSeg.Recorrerics(context,id);
            } catch (ParseException e) {
            }
                Ic = new ArrayList<>(itemsIc);
                Map<String,String>  params = new HashMap<>();
                params.put("folio_conavi",Ic.get(0).getfolio_conavi());
                params.put("ejercicio_fiscal", Ic.get(0).getejercicio_fiscal());
                // oficio is sent zero padded to two digits: "7" becomes "07" and "123" stays
                // "123". A non-numeric value throws NumberFormatException.
                params.put("oficio", String.format("%02d", (Integer.parseInt(Ic.get(0).getoficio()))));
                params.put("fecha_oficio", Ic.get(0).getfecha_oficio());
                params.put("obs_generales", Ic.get(0).getobs_generales());
                params.put("pct_estimado", Ic.get(0).getpct_estimado());
                params.put("pct_obra", Ic.get(0).getpct_obra());
                params.put("monto_ejercido", Ic.get(0).getmonto_ejercido());
                params.put("cambios_estructurales", Ic.get(0).getcambios_estructurales());
                params.put("obs_cambios", Ic.get(0).getobs_cambios());
                params.put("cumple_avance", Ic.get(0).getcumple_avance());
                params.put("obs_cumple", Ic.get(0).getobs_cumple());
                params.put("id_avance", Ic.get(0).getid_avance());
                params.put("quincena", Ic.get(0).getquincena());
                params.put("actualizacion", Ic.get(0).getactualizacion());
                params.put("cve_bajal", Ic.get(0).getcve_bajal());
                params.put("usuario", Ic.get(0).getusuario());
                params.put("ID", Ic.get(0).getID());
                return params;
            }
        };
        // Volley's DefaultRetryPolicy gives 3 retries with a 5000 ms first timeout that grows by
        // the default multiplier of 1: attempts wait 5 s, 10 s, 20 s and 40 s. A POST may
        // therefore reach the server up to four times, which is why a "Duplicate" reply is also
        // treated as synchronized.
        requestIcs.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ics.add(requestIcs);
    }

    public void Sincr_ft(final String op, final String tabla, final String id, final String Folio, final String item) throws ParseException
    {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue ft = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final String uri_ft = "https://api-server.example:81/api/Sincr_sf";
        StringRequest requestFt = new StringRequest(Request.Method.POST, uri_ft, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply is expected to hold at least two "_" separated parts. A reply
                    // without "_" throws at parts[1] in the log line, and the catch below then
                    // shows the error alert.
                    String[] parts = response.split("_");
                    Log.e("response", op + parts[0] + parts[1]);
                    // matches() must cover the whole reply, hence the "(.*)" on each side. Folio
                    // is inserted as a regular expression, so any regex characters in it are read
                    // as syntax, not as literal text.
                    if(response.matches("(.*)"+ Folio +"(.*)") && !response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        // item is the adapter position as a string, e.g. "2". Removing position 2
                        // from 5 rows leaves 4, and the range notify rebinds positions 2 and 3 so
                        // the holders show their new positions.
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,op,parts[0],parts[1]);
                    }
                    else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        // On a duplicate, the status is changed with the local Folio and id, not
                        // with the parts parsed from the reply.
                        CSeg.CambiarStatus(context,op,Folio,id);
                    }
                    else{
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", "error else");
                    }
                }
                catch(Exception e)
                {
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
                }
                // The dialog is dismissed after any reply the listener handles, whether it
                // succeeded or not. For the ics chain this is the dismiss that closes it.
                progressDialog.dismiss();
                itemsFt.clear();
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                itemsFt = CSeg.Recorrerft(context,op,id);
            } catch (ParseException e) {
                CAlertas.alertas(context,"error arreglo vacio", R.drawable.linear_alert);
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
            }
                // Only the first file record is sent, together with the table name passed in by
                // the caller.
                Ft = new ArrayList<>(itemsFt);
                Map<String,String>  params = new HashMap<>();
                params.put("tabla", tabla);
                params.put("folio_conavi",Ft.get(0).getfolio_conavi());
                params.put("archivo", Ft.get(0).getarchivo());
                params.put("archivo_2", Ft.get(0).getarchivo_2());
                params.put("cve_bajal", Ft.get(0).getcve_bajal());
                params.put("id_avance", Ft.get(0).getid_avance());
                params.put("usuario", Ft.get(0).getusuario());
                params.put("archivo_3",  Ft.get(0).getarchivo_3());
                params.put("archivo_4",  Ft.get(0).getarchivo_4());
                params.put("ID", Ft.get(0).getID());
                params.put("obs1", Ft.get(0).getobs1());
                params.put("obs2", Ft.get(0).getobs2());
                params.put("obs3", Ft.get(0).getobs3());
                params.put("obs4", Ft.get(0).getobs4());
                return params;
            }
        };
        requestFt.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ft.add(requestFt);
    }

    public void Sincr_hl(final String id, final String Folio, final String item) throws ParseException
    {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue hl = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final String uri_hl =  "https://api-server.example:81/api/Sincr_hl";
        StringRequest requestHl = new StringRequest(Request.Method.POST, uri_hl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                try {
                    String[] parts = response.split("_");
                    if(response.matches("(.*)"+ Folio +"(.*)") && !response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        // Both the success branch and the duplicate branch mark the record with op
                        // "7" using the local Folio and id.
                        CSeg.CambiarStatus(context,"7",Folio,id);
                    }
                    else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context,"EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", R.drawable.linear_alert_s);
                        int code = Integer.parseInt(item);
                        items.remove(code);
                        notifyItemRemoved(code);
                        notifyItemRangeChanged(code, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context,"7",Folio,id);
                    }
                    else{
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", "error else");
                    }
                }
                catch(Exception e)
                {
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_ft", e.getMessage());
                }
                itemsHl.clear();
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_hl", error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() { try {
                itemsHl = CSeg.RecorrerHl(context,id);
            } catch (ParseException e) {
            }
                Hl = new ArrayList<>(itemsHl);
                Map<String,String>  params = new HashMap<>();
                params.put("folio_conavi",Hl.get(0).getFolio_conavi());
                params.put("tipo_visita", Hl.get(0).getTipo_visita());
                params.put("fecha", Hl.get(0).getFecha());
                params.put("tipo_solventacion_1", Hl.get(0).getTipo_solventacion_1());
                params.put("solventacion_1", Hl.get(0).getSolventacion_1());
                params.put("foto_1", Hl.get(0).getFoto_1());
                params.put("tipo_solventacion_2", Hl.get(0).getTipo_solventacion_2());
                params.put("solventacion_2", Hl.get(0).getSolventacion_2());
                params.put("foto_2", Hl.get(0).getFoto_2());
                params.put("tipo_solventacion_3", Hl.get(0).getTipo_solventacion_3());
                params.put("solventacion_3", Hl.get(0).getSolventacion_3());
                params.put("foto_3", Hl.get(0).getFoto_3());
                params.put("tipo_solventacion_4", Hl.get(0).getTipo_solventacion_4());
                params.put("solventacion_4", Hl.get(0).getSolventacion_4());
                params.put("foto_4",Hl.get(0).getFoto_4());
                params.put("tipo_solventacion_5", Hl.get(0).getTipo_solventacion_5());
                params.put("solventacion_5", Hl.get(0).getSolventacion_5());
                params.put("foto_5", Hl.get(0).getFoto_5());
                params.put("tipo_solventacion_6", Hl.get(0).getTipo_solventacion_6());
                params.put("solventacion_6", Hl.get(0).getSolventacion_6());
                params.put("foto_6", Hl.get(0).getFoto_6());
                // Status is always sent as "0", and the user comes from the stored preferences
                // rather than from the hl record.
                params.put("Status", "0");
                params.put("id", Hl.get(0).getId());
                params.put("usuario", Url_.ObtenerUsr(context));
                params.put("lat", Hl.get(0).getlat());
                params.put("lon", Hl.get(0).getlon());
                return params;
            }
        };
        requestHl.setRetryPolicy(new DefaultRetryPolicy(5000,3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        hl.add(requestHl);
    }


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

    // Sends the pending record to the server, uploads the photos listed in the reply
    // and removes the synchronized item from the list.
    public void Sincr_io(final String id, final String Folio, final String item) throws ParseException {

        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

        // A new request queue is built on every call to this method.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://servicio.example:81/api/sinc_captura_io",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            response.split("_");
                            Log.e("response", response);

                            // A reply counts as a success only when it contains the folio and does
                            // not contain "Duplicate". Any other reply falls through to the
                            // generic error alert.
                            if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                                // item is the adapter position as text. A non-numeric value throws
                                // here and ends in the catch block's error alert.
                                int item2 = Integer.parseInt(item);

                                int fotos = 0;
                                String[] parts = response.toString().split(",");

                                // Three commas in a row anywhere in the reply skip every photo
                                // upload. In this branch the dialog is closed only on that path;
                                // when uploads start it stays open here.
                                if (!response.matches("(.*),,,(.*)")) {
                                    // Field 0 is skipped and the rest are photo names. All of them
                                    // are counted before the first upload so each call receives
                                    // the same total. Example: "F12,a.jpg,,b.jpg" gives fotos = 2
                                    // and two uploads, each passed 2.
                                    for (int i = 1; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Log.e("foto", parts[i]);
                                            fotos = fotos + 1;
                                        }
                                    }
                                    for (int i = 1; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Sincr_io_ft(parts[i], "io_files", Folio, fotos, "8", id);
                                        }
                                    }
                                }else{
                                    progressDialog.dismiss();
                                }

                                CLocal.NuevoError(context, fechaActual, "response io", response);

                                // This removes by index, not by value. A position past the end
                                // throws and is handled by the catch below.
                                items.remove(item2);
                                notifyItemRemoved(item2);
                                // Removal shifts every later row up by one, so the rows from item2
                                // onward are rebound.
                                notifyItemRangeChanged(item2, items.size());

                                notifyDataSetChanged();
                                // The local status is changed only after the row is gone from the
                                // list. The same "8" is passed to each photo upload.
                                CSeg.CambiarStatus(context, "8", "", id);

                            }else if(response.matches("(.*)Duplicate(.*)")){
                                // A duplicate reply is still treated as synchronized. Photos are
                                // uploaded, the row is removed and the status is set, after the
                                // alert is shown.
                                CAlertas.alertas(context, "Esta CURP ya cuenta con una solicitud registrada", R.drawable.linear_alert);

                                int item2 = Integer.parseInt(item);

                                Log.e("resp",response);
                                int fotos = 0;
                                String[] parts = response.toString().split(",");

                                if (!response.matches("(.*),,,(.*)")) {

                                    // In a duplicate reply the first two fields are not photo
                                    // names, so counting starts at index 2.
                                    for (int i = 2; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Log.e("foto", parts[i]);
                                            fotos = fotos + 1;
                                        }
                                    }
                                    for (int i = 2; i < parts.length; i++) {
                                        if (!parts[i].equals("")) {
                                            Sincr_io_ft(parts[i], "io_files", Folio, fotos, "8", id);
                                        }
                                    }
                                }

                                items.remove(item2);
                                notifyItemRemoved(item2);
                                notifyItemRangeChanged(item2, items.size());

                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context, "8", "", id);

                                CLocal.NuevoError(context, fechaActual, "response io duplicate", response);
                                // Unlike the success branch, this branch always closes the dialog,
                                // even when photo uploads were started.
                                progressDialog.dismiss();
                            } else {
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            Log.e("errorVo", ex.getMessage());
                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", ex.getMessage());
                            progressDialog.dismiss();
                        }

                        // This runs after every reply, whatever branch or exception was hit, so
                        // the next request reloads the record from local storage.
                        itemsIo.clear();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure is only logged. The dialog is not closed and no alert
                        // is shown.
                        Log.e("errorVoresponse", String.valueOf(error.getMessage()));
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                try {
                    // Volley calls getParams when it builds the POST body. A ParseException here
                    // is ignored, and itemsIo keeps its previous contents.
                    itemsIo = CSeg.RecorrerIo(context, id);
                } catch (ParseException e) {
                }
                // Only the first record loaded for id is sent. If the list is empty, get(0)
                // throws.
                Io = new ArrayList<>(itemsIo);
                // The record id is padded to at least three digits and appended to the stored
                // identifier. Examples: 7 becomes "007" and 1234 stays "1234". A non-numeric id
                // throws here.
                int entero = Integer.parseInt(Io.get(0).getid());
                String ceros = String.valueOf(new Formatter().format("%03d", entero));

                //Creating parameters
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                String cve_interna = CsPrefUsuario.ObtenerIdenti(context)+ceros;

                params.put("folio_RAN", Io.get(0).getfolio_RAN());
                params.put("cve_interna", cve_interna);
                params.put("cmbEntidad", Io.get(0).getcmbEntidad());
                params.put("cmbMunicipio", Io.get(0).getcmbMunicipio());
                params.put("txtLocalidad", Io.get(0).gettxtLocalidad());
                params.put("txtCalle", Io.get(0).gettxtCalle());
                params.put("txtNumero", Io.get(0).gettxtNumero());
                params.put("txtColonia", Io.get(0).gettxtColonia());
                params.put("txtReferencia", Io.get(0).gettxtReferencia());
                params.put("txtKmVia", Io.get(0).gettxtKmVia());
                params.put("cmbNacionalidad", Io.get(0).getcmbNacionalidad());
                params.put("rgCuenta_curp", Io.get(0).getrgCuenta_curp());
                params.put("txtOriginario", Io.get(0).gettxtOriginario());
                params.put("cmbDbaldio", Io.get(0).getcmbDbaldio());
                params.put("txtOtroBaldio", Io.get(0).gettxtOtroBaldio());
                params.put("txtNumeroContacto", Io.get(0).gettxtNumeroContacto());
                params.put("chkCurp", Io.get(0).getchkCurp());
                // An empty CURP is replaced by the internal key, so txtCURP is never sent empty.
                if (Io.get(0).gettxtCURP().equals("")){
                    params.put("txtCURP", cve_interna);
                }else{
                    params.put("txtCURP", Io.get(0).gettxtCURP());
                }

                params.put("txtNombreCurp", Io.get(0).gettxtNombreCurp());
                params.put("txtApellido1Curp", Io.get(0).gettxtApellido1Curp());
                params.put("txtApellido2Curp", Io.get(0).gettxtApellido2Curp());
                params.put("txtFechaNacimiento", Io.get(0).gettxtFechaNacimiento());
                params.put("cmbGenero", Io.get(0).getcmbGenero());
                params.put("txtNombreIne", Io.get(0).gettxtNombreIne());
                params.put("txtApellido1Ine", Io.get(0).gettxtApellido1Ine());
                params.put("txtApellido2Ine", Io.get(0).gettxtApellido2Ine());
                params.put("txtinformante", Io.get(0).gettxtinformante());
                params.put("txtJefeHogar", Io.get(0).gettxtJefeHogar());
                params.put("cmbRelacion", Io.get(0).getcmbRelacion());
                params.put("rgEsVivienda", Io.get(0).getrgEsVivienda());
                params.put("cmbAfectacion", Io.get(0).getcmbAfectacion());
                params.put("imgAfectacion", Io.get(0).getimgAfectacion());
                params.put("cmbDerechohabiencia", Io.get(0).getcmbDerechohabiencia());
                params.put("cmbViviendaEs", Io.get(0).getcmbViviendaEs());
                params.put("cmbHabitaEs", Io.get(0).getcmbHabitaEs());
                params.put("cmbTiempoHaitado", Io.get(0).getcmbTiempoHaitado());
                params.put("rgOtroInmueble", Io.get(0).getrgOtroInmueble());
                params.put("cmbTipoInmueble", Io.get(0).getcmbTipoInmueble());

                params.put("cmbEstadoOtro", Io.get(0).getcmbEstadoOtro());
                params.put("txtLocalidadOtro", Io.get(0).gettxtLocalidadOtro());
                params.put("txtCalleOtro", Io.get(0).gettxtCalleOtro());
                params.put("txtNumeroOtro", Io.get(0).gettxtNumeroOtro());

                params.put("cmbHabitanPersonas", Io.get(0).getcmbHabitanPersonas());
                params.put("cmbHabitanFamilias", Io.get(0).getcmbHabitanFamilias());
                params.put("cmbHabitanIndigenas", Io.get(0).getcmbHabitanIndigenas());
                params.put("cmbHabitanAfro", Io.get(0).getcmbHabitanAfro());
                params.put("cmbHabitanDiscaP", Io.get(0).getcmbHabitanDiscaP());
                params.put("cmbHabitanEnfeD", Io.get(0).getcmbHabitanEnfeD());
                params.put("cmbHabitanMenores", Io.get(0).getcmbHabitanMenores());
                params.put("cmbHabitanMadresSolt", Io.get(0).getcmbHabitanMadresSolt());
                params.put("rgMadreSoltJ", Io.get(0).getrgMadreSoltJ());

                params.put("cmbCuartos", Io.get(0).getcmbCuartos());
                params.put("cmbRecamaras", Io.get(0).getcmbRecamaras());

                params.put("cmbSituacionRiesgo", Io.get(0).getcmbSituacionRiesgo());

                params.put("imgSituacionRiesgo", Io.get(0).getimgSituacionRiesgo());
                params.put("cmbCondicionRiesgo", Io.get(0).getcmbCondicionRiesgo());

                params.put("imgCondicionRiesgo", Io.get(0).getimgCondicionRiesgo());

                params.put("rgAguaPotable", Io.get(0).getrgAguaPotable());
                params.put("cmbSanitario", Io.get(0).getcmbSanitario());
                params.put("cmbCondicionesCocinar", Io.get(0).getcmbCondicionesCocinar());
                params.put("cmbCondicionesElectricidad", Io.get(0).getcmbCondicionesElectricidad());
                params.put("cmbMaterialMuros", Io.get(0).getcmbMaterialMuros());
                params.put("cmbMaterialTecho", Io.get(0).getcmbMaterialTecho());
                params.put("cmbMaterialPiso", Io.get(0).getcmbMaterialPiso());

                params.put("txtIngresoTmensual", Io.get(0).gettxtIngresoTmensual());
                params.put("cmbIntegrantesContribuyen", Io.get(0).getcmbIntegrantesContribuyen());
                params.put("txtIngresoIndividual", Io.get(0).gettxtIngresoIndividual());
                params.put("txtIngresoIntegrantes", Io.get(0).gettxtIngresoIntegrantes());
                params.put("txtUsoEstablecimiento", Io.get(0).gettxtUsoEstablecimiento());

                params.put("txtPropietario", Io.get(0).gettxtPropietario());

                params.put("cmbUsoActual", Io.get(0).getcmbUsoActual());

                params.put("rgSabeCuandoEncuentra", Io.get(0).getrgSabeCuandoEncuentra());
                params.put("txtFechaCuandoEncuentra", Io.get(0).gettxtFechaCuandoEncuentra());
                params.put("txtSuperficie", Io.get(0).gettxtSuperficie());
                params.put("cmbEmpleados", Io.get(0).getcmbEmpleados());
                params.put("rgEmpleadosSemana", Io.get(0).getrgEmpleadosSemana());
                params.put("rgEmpleadosBarrio", Io.get(0).getrgEmpleadosBarrio());
                params.put("cmbEmpleadosBario", Io.get(0).getcmbEmpleadosBario());
                params.put("cmbPersonasDiarias", Io.get(0).getcmbPersonasDiarias());
                params.put("cmbAcreedorApoyo", Io.get(0).getcmbAcreedorApoyo());

                params.put("chkPAM", Io.get(0).getchkPAM());
                params.put("chkPCD", Io.get(0).getchkPCD());
                params.put("chkSV", Io.get(0).getchkSV());
                params.put("chkPPB", Io.get(0).getchkPPB());
                params.put("chkMBT", Io.get(0).getchkMBT());
                params.put("chkBBJ", Io.get(0).getchkBBJ());
                params.put("chkJCF", Io.get(0).getchkJCF());
                params.put("chkJEF", Io.get(0).getchkJEF());
                params.put("chkBNN", Io.get(0).getchkBNN());
                params.put("chkPBP", Io.get(0).getchkPBP());
                params.put("chkPEV", Io.get(0).getchkPEV());
                params.put("chkPCP", Io.get(0).getchkPCP());

                params.put("txtEspecificaApoyo", Io.get(0).gettxtEspecificaApoyo());

                params.put("rgPropietarioVivie", Io.get(0).getrgPropietarioVivie());

                params.put("txtLatitud", Io.get(0).gettxtLatitud());
                params.put("txtLongitud", Io.get(0).gettxtLongitud());
                params.put("created_at", Io.get(0).getcreated_at());
                params.put("created_by", Io.get(0).getcreated_by());

                return params;
            }

        };

        // Each attempt waits 5000 ms. There are up to 3 retries, four attempts in all, and the
        // multiplier of 1.0 keeps every timeout at 5000 ms. A retry sends the same POST body
        // again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }

    /**
     * Sends the first record returned by CsSeguimiento.RecorrerPev for idSeguimiento to the
     * server. On an accepted or duplicate reply it removes row PosicionAdaptador from the list and
     * sets the local status to "9". PosicionAdaptador must hold a numeric index; otherwise
     * Integer.parseInt throws inside onResponse and lands in the catch below.
     */
    public void Sincr_pev(String idSeguimiento, String FolioP, String PosicionAdaptador) throws ParseException {
        String url = "https://sistema.example:81/api/sinc_captura_pev";
        // Every call builds its own HurlStack and request queue with the socket factory from ssl_,
        // so no queue is shared between rows.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String respuesta) {
                        try {
                            String[] separado = respuesta.split("_");
                            Log.e("response", respuesta);

                            // FolioP is placed directly into a regular expression, so any regex
                            // characters in it change the match. The "(.*)" parts do not match
                            // line breaks, so a reply with a newline fails both tests and falls to
                            // the error branch.
                            if (respuesta.matches("(.*)" + FolioP + "(.*)") && !respuesta.matches("(.*)Duplicate(.*)")) {
                                Integer i = 0;
                                Integer NAumentoPhp = Integer.parseInt(PosicionAdaptador);
                                String[] separar;
                                // split drops trailing empty strings but keeps inner ones. For
                                // example, "a.jpg,,b.jpg," gives ["a.jpg", "", "b.jpg"], so cont
                                // is 2 and each call below receives cont - 1 = 1.
                                separar = respuesta.toString().split(",");
                                // Count the returned entries, ignoring blanks and the Duplicate marker
                                Integer cont = 0;
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("") && !separar[i].equals("Duplicate")) cont++;
                                }
                                // The dialog is closed here only when exactly one entry came back.
                                // With more entries it stays open, and cont - 1 is handed to each
                                // Sincr_io_ft call.
                                if (cont == 1) progressDialog.dismiss();
                                // This loop skips only blank entries, unlike the count above, so a
                                // literal "Duplicate" entry is still passed to Sincr_io_ft.
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("")) {
                                        Sincr_io_ft(separar[i], "pev_files_c2", FolioP, cont - 1, "9", idSeguimiento);
                                    } else {
                                        Log.e("nada", "nada de nada");
                                    }
                                }

                                // The int cast selects List.remove(int index). With the Integer,
                                // remove(Object) would run and look for an element equal to the
                                // number instead.
                                items.remove((int) NAumentoPhp);
                                notifyItemRemoved(NAumentoPhp);
                                // Positions after the removed row shift down by one, so the rest
                                // of the range is rebound before the full refresh.
                                notifyItemRangeChanged(NAumentoPhp, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"9","", idSeguimiento);
                            }else if(respuesta.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                                Integer i = 0;
                                Integer NAumentoPhp = Integer.parseInt(PosicionAdaptador);
                                String[] separar;
                                Log.e("post_dup", respuesta);
                                separar = respuesta.toString().split(",");
                                Integer cont = 0;
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("") && !separar[i].equals("Duplicate")) cont++;
                                }
                                Log.e("post_dup", cont+"");
                                if (cont == 1) progressDialog.dismiss();
                                for (i = 0; i < separar.length; i++) {
                                    if (!separar[i].equals("")) {
                                        Sincr_io_ft(separar[i], "pev_files_c2", FolioP, cont - 1, "9", idSeguimiento);
                                    }
                                }

                                items.remove((int) NAumentoPhp);
                                notifyItemRemoved(NAumentoPhp);
                                notifyItemRangeChanged(NAumentoPhp, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"9","", idSeguimiento);
                            }else{
                                CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                            }
                        }catch (Exception e) {
                            CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();
                        }
                        // This runs after every branch, so the next call starts with an empty
                        // record list.
                        itemsPev.clear();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure is only logged locally. No alert is shown, the
                        // row stays, and the dialog is not touched here.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev", error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> parametros = new HashMap<String,String>();
                try{
                    // If RecorrerPev throws ParseException, itemsPev keeps its earlier contents.
                    // After the clear in onResponse that is an empty list.
                    itemsPev = CSeg.RecorrerPev(context, idSeguimiento);
                }catch(ParseException ex ){

                }
                // Only the first element is sent. An empty list makes Pev.get(0) throw here, and
                // the request is not sent.
                Pev = new ArrayList<>(itemsPev);
                parametros.put("folio", Pev.get(0).getfolio());

                parametros.put("identificacion_sitio", Pev.get(0).getidentificacion_sitio());
                parametros.put("MotivoNoIdenficado", Pev.get(0).getMotivoNoIdenficado());

                parametros.put("vivienda_es", Pev.get(0).getvivienda_es());
                parametros.put("ilegal", Pev.get(0).getilegal());
                parametros.put("autopista", Pev.get(0).getautopista());
                parametros.put("tren", Pev.get(0).gettren());
                parametros.put("torres", Pev.get(0).gettorres());
                parametros.put("ductos", Pev.get(0).getductos());
                parametros.put("rios", Pev.get(0).getrios());
                parametros.put("derrumbes", Pev.get(0).getderrumbes());
                parametros.put("ningun_s", Pev.get(0).getningun_s());


                parametros.put("img_b2_1", Pev.get(0).getimg_b2_1());
                parametros.put("img_b2_2", Pev.get(0).getimg_b2_2());
                parametros.put("img_b2_3", Pev.get(0).getimg_b2_3());
                parametros.put("img_b2_4", Pev.get(0).getimg_b2_4());

                parametros.put("gmuros", Pev.get(0).getgmuros());
                parametros.put("gpisos", Pev.get(0).getgpisos());
                parametros.put("dtecho", Pev.get(0).getdtecho());
                parametros.put("inclinacion", Pev.get(0).getinclinacion());
                parametros.put("nungun_r", Pev.get(0).getnungun_r());

                parametros.put("img_b3_1", Pev.get(0).getimg_b3_1());
                parametros.put("img_b3_2", Pev.get(0).getimg_b3_2());
                parametros.put("img_b3_3", Pev.get(0).getimg_b3_3());
                parametros.put("img_b3_4", Pev.get(0).getimg_b3_4());

                parametros.put("condiciones_vivienda", Pev.get(0).getcondiciones_vivienda());
                parametros.put("localiza_beneficiario", Pev.get(0).getlocaliza_beneficiario());
                parametros.put("continuar_procedimientos", Pev.get(0).getcontinuar_procedimientos());
                parametros.put("razon_no_continuar", Pev.get(0).getrazon_no_continuar());
                parametros.put("existe_sustituto", Pev.get(0).getexiste_sustituto());

                parametros.put("CURPS", Pev.get(0).getCURPS());
                parametros.put("NombreCurpS", Pev.get(0).getNombreCurpS());
                parametros.put("Apellido1CurpS", Pev.get(0).getApellido1CurpS());
                parametros.put("Apellido2CurpS", Pev.get(0).getApellido2CurpS());
                parametros.put("FechaNacimientoS", Pev.get(0).getFechaNacimientoS());
                parametros.put("GeneroS", Pev.get(0).getGeneroS());
                parametros.put("img_CurpS", Pev.get(0).getimg_CurpS());


                parametros.put("NombreIneS", Pev.get(0).getNombreIneS());
                parametros.put("Apellido1IneS", Pev.get(0).getApellido1IneS());
                parametros.put("Apellido2IneS", Pev.get(0).getApellido2IneS());
                parametros.put("img_IneS", Pev.get(0).getimg_IneS());
                parametros.put("img_FormatoS", Pev.get(0).getimg_FormatoS());
                parametros.put("img_Firma", Pev.get(0).getimg_Firma());


                parametros.put("ingreso_mensual_total", Pev.get(0).getingreso_mensual_total());
                parametros.put("cuenta_ayude_trabajos", Pev.get(0).getcuenta_ayude_trabajos());
                parametros.put("numero_habitantes", Pev.get(0).getnumero_habitantes());
                parametros.put("integrantes_contribuyen", Pev.get(0).getintegrantes_contribuyen());
                parametros.put("n_mayores", Pev.get(0).getn_mayores());
                parametros.put("n_ninas", Pev.get(0).getn_ninas());
                parametros.put("n_ninos", Pev.get(0).getn_ninos());
                parametros.put("n_menores_jefes", Pev.get(0).getn_menores_jefes());
                parametros.put("n_indigenas", Pev.get(0).getn_indigenas());
                parametros.put("n_solteras_jefas", Pev.get(0).getn_solteras_jefas());
                parametros.put("n_discapacidad", Pev.get(0).getn_discapacidad());


                // The keys in this block and in img_5_* leave out the "b" that the getters use.
                // The key text is what appears in the POST body.
                parametros.put("img_4_1", Pev.get(0).getimg_b4_1());
                parametros.put("img_4_2", Pev.get(0).getimg_b4_2());
                parametros.put("img_4_3", Pev.get(0).getimg_b4_3());
                parametros.put("img_4_4", Pev.get(0).getimg_b4_4());


                parametros.put("n_cuartos", Pev.get(0).getn_cuartos());
                parametros.put("n_techo", Pev.get(0).getn_techo());
                parametros.put("n_piso", Pev.get(0).getn_piso());
                parametros.put("n_muros", Pev.get(0).getn_muros());


                parametros.put("img_5_1", Pev.get(0).getimg_b5_1());
                parametros.put("img_5_2", Pev.get(0).getimg_b5_2());
                parametros.put("img_5_3", Pev.get(0).getimg_b5_3());
                parametros.put("img_5_4", Pev.get(0).getimg_b5_4());


                parametros.put("ine_actualizada", Pev.get(0).getine_actualizada());
                parametros.put("Ine", Pev.get(0).getIne());
                parametros.put("curp_actualizada", Pev.get(0).getcurp_actualizada());
                parametros.put("Curp", Pev.get(0).getCurp());
                parametros.put("c_ine_curp", Pev.get(0).getc_ine_curp());

                parametros.put("c_ine_curp_registro", Pev.get(0).getc_ine_curp_registro());

                parametros.put("CURPR", Pev.get(0).getCURPR());
                parametros.put("Nombre", Pev.get(0).getNombre());
                parametros.put("Primer_apellido", Pev.get(0).getPrimer_apellido());
                parametros.put("Segundo_apellido", Pev.get(0).getSegundo_apellido());
                parametros.put("Id_genero", Pev.get(0).getId_genero());
                parametros.put("Fecha_nacimiento", Pev.get(0).getFecha_nacimiento());
                parametros.put("img_curp_correcion", Pev.get(0).getimg_curp_correcion());

                parametros.put("Nombre_ine", Pev.get(0).getNombre_ine());
                parametros.put("Primer_apellido_ine", Pev.get(0).getPrimer_apellido_ine());
                parametros.put("Segundo_apellido_ine", Pev.get(0).getSegundo_apellido_ine());
                parametros.put("img_ine_correcion", Pev.get(0).getimg_ine_correcion());

                parametros.put("c_cpropiedad", Pev.get(0).getc_cpropiedad());

                parametros.put("img_Propiedad_1", Pev.get(0).getimg_Propiedad_1());
                parametros.put("img_Propiedad_2", Pev.get(0).getimg_Propiedad_2());
                parametros.put("img_Propiedad_3", Pev.get(0).getimg_Propiedad_3());
                parametros.put("img_Propiedad_4", Pev.get(0).getimg_Propiedad_4());

                parametros.put("c_cdomicilio", Pev.get(0).getc_cdomicilio());
                parametros.put("c_cdomicilio_registro", Pev.get(0).getc_cdomicilio_registro());

                parametros.put("Calle", Pev.get(0).getCalle());
                parametros.put("NumInt", Pev.get(0).getNumInt());
                parametros.put("NumExt", Pev.get(0).getNumExt());
                parametros.put("Colonia", Pev.get(0).getColonia());
                parametros.put("Cp", Pev.get(0).getCp());
                parametros.put("img_Comprobante", Pev.get(0).getimg_Comprobante());
                parametros.put("Referencia", Pev.get(0).getReferencia());


                parametros.put("beneficiario_propietario", Pev.get(0).getbeneficiario_propietario());
                parametros.put("autorizacion_trabajos", Pev.get(0).getautorizacion_trabajos());

                parametros.put("img_Autorizacion_1", Pev.get(0).getimg_Autorizacion_1());
                parametros.put("img_Autorizacion_2", Pev.get(0).getimg_Autorizacion_2());
                parametros.put("img_Autorizacion_3", Pev.get(0).getimg_Autorizacion_3());
                parametros.put("img_Autorizacion_4", Pev.get(0).getimg_Autorizacion_4());
                parametros.put("img_Autorizacion_5", Pev.get(0).getimg_Autorizacion_5());

                parametros.put("telefono", Pev.get(0).gettelefono());
                parametros.put("alternativo", Pev.get(0).getalternativo());
                parametros.put("flag_bloque", Pev.get(0).getflag_bloque());
                parametros.put("Latitud", Pev.get(0).getLatitud());
                parametros.put("Longitud", Pev.get(0).getLongitud());
                parametros.put("created_at", Pev.get(0).getcreated_at());
                parametros.put("created_by", Pev.get(0).getcreated_by());
                return parametros;

            }
        };
        // Each attempt times out after 5000 ms. A backoff multiplier of 1.0 keeps that timeout the
        // same, so the same POST can be sent up to 4 times in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                3,
                1.0f));
        queue.add(stringRequest);
    }

    /**
     * item is the row's adapter position as text, Folio is the text looked for in the reply, and
     * id is the local record key used to read the data and to set its status.
     */
    public void Sincr_pev_c2_sr(final String id, final String Folio, final String item) throws ParseException {

        // The connection uses the socket factory from ssl_, and every call builds a new request
        // queue with it.
        HurlStack CertificadoSSL = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) CertificadoSSL);

        // The form fields are read from local storage in getParams, which runs when Volley builds
        // the body, not when this request is created.
        @SuppressLint("NotifyDataSetChanged") StringRequest solicitud = new StringRequest(Request.Method.POST, "https://api.example:81/api/sinc_captura_pev_c2_sr",
                response -> {
                    try {
                        response.split("_");
                        Log.e("response", response);
                        // matches() must cover the whole reply, and "." does not cross line
                        // breaks, so a reply with several lines goes to the error branch. Folio is
                        // placed in the pattern as-is, so any regex characters in it take effect.
                        if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                            int posicion = Integer.parseInt(item);
                            // The reply is read as a comma list. For "abc,,x", vlrs is
                            // ["abc","","x"] and total_v is 2. Trailing empty items are dropped by
                            // split.
                            String[] vlrs = response.toString().split(",");
                            Integer total_v = 0;
                            for (int i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("") && !vlrs[i].equals("Duplicate")) {
                                    total_v += 1;
                                }
                            }
                            // This branch dismisses the dialog only when exactly one value came
                            // back.
                            if (total_v == 1) {
                                progressDialog.dismiss();
                            }

                            for (Integer i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("")) {
                                    // Every non-empty value, "Duplicate" included, is passed on
                                    // with the same count, total_v - 1.
                                    Sincr_io_ft(vlrs[i], "pev_files_c2_sr", Folio, (total_v - 1), "9",id);
                                } else {
                                    Log.e("nada", "nada de nada");
                                }

                            }
                            // If item is not a number or is out of range, this throws and the
                            // catch below shows the alert and closes the dialog, so the row is not
                            // removed.
                            items.remove(posicion);
                            notifyItemRemoved(posicion);
                            // The count is the list size after the removal, so it covers all rows
                            // that shifted up.
                            notifyItemRangeChanged(posicion, items.size());
                            notifyDataSetChanged();
                            // The status changes only after the row is gone, and both the success
                            // and Duplicate branches set it to "15".
                            CSeg.CambiarStatus(context, "15", "",id);
                        } else if (response.matches("(.*)Duplicate(.*)")) {
                            //SE GENERO UN DUPLICADO
                            CAlertas.alertas(context,"Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                            // A Duplicate reply gets the same steps as a success after the alert.
                            // Its values are counted the same way, and the "Duplicate" token is
                            // left out of the count.
                            int posicion = Integer.parseInt(item);
                            Log.e("post_dup", response + "");
                            String[] vlrs = response.toString().split(",");
                            Integer total_v = 0;
                            for (int i = 0; i < vlrs.length; i++) {
                                if (!vlrs[i].equals("") && !vlrs[i].equals("Duplicate")) {
                                    total_v += 1;
                                }
                            }
                            Log.e("post_dup", total_v + "");
                            if (total_v == 1) {
                                progressDialog.dismiss();
                            }

                            for (Integer i = 0; i < vlrs.length; i++) {


                                if (!vlrs[i].equals("")) {
                                    Sincr_io_ft(vlrs[i], "pev_files_c2_sr", Folio, (total_v - 1), "9",id);

                                }
                            }
                            items.remove(posicion);
                            notifyItemRemoved(posicion);
                            notifyItemRangeChanged(posicion, items.size());
                            notifyDataSetChanged();
                            CSeg.CambiarStatus(context, "15", "",id);

                        } else {
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                            // Here the row stays in the list and its status is not changed.
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");

                        }
                    } catch (Exception e) {
                        CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                        progressDialog.dismiss();
                    }
                    // This runs after every reply, on the success, Duplicate, error and exception
                    // paths alike.
                    itemsPev.clear();
                },
                error -> {
                    // A network failure is only logged. The row, its status and the progress
                    // dialog are not touched.
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev", error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    // If parsing fails, itemsPev_c2_sr keeps whatever list it held before.
                    itemsPev_c2_sr = CSeg.RecorrerPev_c2_sr(context,id);
                } catch (ParseException e) {
                }
                // Only the first record is sent, and an empty list makes each get(0) throw.
                Pev_c2_sr = new ArrayList<>(itemsPev_c2_sr);
                Map<String, String> params = new HashMap<>();

                params.put("CURPR", Pev_c2_sr.get(0).getCURPR());
                params.put("Nombre", Pev_c2_sr.get(0).getNombre());
                params.put("Primer_apellido", Pev_c2_sr.get(0).getPrimer_apellido());
                params.put("Segundo_apellido", Pev_c2_sr.get(0).getSegundo_apellido());
                params.put("Id_genero", Pev_c2_sr.get(0).getId_genero());
                params.put("Fecha_nacimiento", Pev_c2_sr.get(0).getFecha_nacimiento());
                params.put("imgcurp_correcion", Pev_c2_sr.get(0).getimgcurp_correcion());
                params.put("Nombre_ine", Pev_c2_sr.get(0).getNombre_ine());
                params.put("Primer_apellido_ine", Pev_c2_sr.get(0).getPrimer_apellido_ine());
                params.put("Segundo_apellido_ine", Pev_c2_sr.get(0).getSegundo_apellido_ine());
                params.put("imgine_correcion", Pev_c2_sr.get(0).getimgine_correcion());
                params.put("imgine_correcion_b", Pev_c2_sr.get(0).getimgine_correcion_b());
                params.put("clave_estado", Pev_c2_sr.get(0).getclave_estado());
                params.put("clave_municipio", Pev_c2_sr.get(0).getclave_municipio());
                params.put("calle", Pev_c2_sr.get(0).getcalle());
                params.put("numInt", Pev_c2_sr.get(0).getnumInt());
                params.put("numExt", Pev_c2_sr.get(0).getnumExt());
                params.put("colonia", Pev_c2_sr.get(0).getcolonia());
                params.put("cp", Pev_c2_sr.get(0).getcp());
                params.put("referencia", Pev_c2_sr.get(0).getreferencia());
                params.put("imgComprobante", Pev_c2_sr.get(0).getimgComprobante());
                params.put("c_cpropiedad", Pev_c2_sr.get(0).getc_cpropiedad());
                params.put("imgPropiedad_1", Pev_c2_sr.get(0).getimgPropiedad_1());
                params.put("imgPropiedad_2", Pev_c2_sr.get(0).getimgPropiedad_2());
                params.put("imgPropiedad_3", Pev_c2_sr.get(0).getimgPropiedad_3());
                params.put("imgPropiedad_4", Pev_c2_sr.get(0).getimgPropiedad_4());
                params.put("beneficiario_propietario", Pev_c2_sr.get(0).getbeneficiario_propietario());
                params.put("autorizacion_trabajos", Pev_c2_sr.get(0).getautorizacion_trabajos());
                params.put("imgAutorizacion_1", Pev_c2_sr.get(0).getimgAutorizacion_1());
                params.put("imgAutorizacion_2", Pev_c2_sr.get(0).getimgAutorizacion_2());
                params.put("imgAutorizacion_3", Pev_c2_sr.get(0).getimgAutorizacion_3());
                params.put("imgAutorizacion_4", Pev_c2_sr.get(0).getimgAutorizacion_4());
                params.put("imgAutorizacion_5", Pev_c2_sr.get(0).getimgAutorizacion_5());
                params.put("vivienda_es", Pev_c2_sr.get(0).getvivienda_es());
                params.put("telefono", Pev_c2_sr.get(0).gettelefono());
                params.put("alternativo", Pev_c2_sr.get(0).getalternativo());
                params.put("imgFirma", Pev_c2_sr.get(0).getimgFirma());
                params.put("ilegal", Pev_c2_sr.get(0).getilegal());
                params.put("autopista", Pev_c2_sr.get(0).getautopista());
                params.put("tren", Pev_c2_sr.get(0).gettren());
                params.put("torres", Pev_c2_sr.get(0).gettorres());
                params.put("ductos", Pev_c2_sr.get(0).getductos());
                params.put("rios", Pev_c2_sr.get(0).getrios());
                params.put("derrumbes", Pev_c2_sr.get(0).getderrumbes());
                params.put("ningun_s", Pev_c2_sr.get(0).getningun_s());
                params.put("imgb2_1", Pev_c2_sr.get(0).getimgb2_1());
                params.put("imgb2_2", Pev_c2_sr.get(0).getimgb2_2());
                params.put("imgb2_3", Pev_c2_sr.get(0).getimgb2_3());
                params.put("imgb2_4", Pev_c2_sr.get(0).getimgb2_4());
                params.put("gmuros", Pev_c2_sr.get(0).getgmuros());
                params.put("gpisos", Pev_c2_sr.get(0).getgpisos());
                params.put("dtecho", Pev_c2_sr.get(0).getdtecho());
                params.put("inclinacion", Pev_c2_sr.get(0).getinclinacion());
                params.put("nungun_r", Pev_c2_sr.get(0).getnungun_r());
                params.put("imgb3_1", Pev_c2_sr.get(0).getimgb3_1());
                params.put("imgb3_2", Pev_c2_sr.get(0).getimgb3_2());
                params.put("imgb3_3", Pev_c2_sr.get(0).getimgb3_3());
                params.put("imgb3_4", Pev_c2_sr.get(0).getimgb3_4());
                params.put("condiciones_vivienda", Pev_c2_sr.get(0).getcondiciones_vivienda());
                params.put("ingreso_mensual_total", Pev_c2_sr.get(0).getingreso_mensual_total());
                params.put("cuenta_ayude_trabajos", Pev_c2_sr.get(0).getcuenta_ayude_trabajos());
                params.put("numero_habitantes", Pev_c2_sr.get(0).getnumero_habitantes());
                params.put("integrantes_contribuyen", Pev_c2_sr.get(0).getintegrantes_contribuyen());
                params.put("n_mayores", Pev_c2_sr.get(0).getn_mayores());
                params.put("n_ninas", Pev_c2_sr.get(0).getn_ninas());
                params.put("n_ninos", Pev_c2_sr.get(0).getn_ninos());
                params.put("n_menores_jefes", Pev_c2_sr.get(0).getn_menores_jefes());
                params.put("n_indigenas", Pev_c2_sr.get(0).getn_indigenas());
                params.put("n_solteras_jefas", Pev_c2_sr.get(0).getn_solteras_jefas());
                params.put("n_discapacidad", Pev_c2_sr.get(0).getn_discapacidad());
                params.put("imgb4_1", Pev_c2_sr.get(0).getimgb4_1());
                params.put("imgb4_2", Pev_c2_sr.get(0).getimgb4_2());
                params.put("imgb4_3", Pev_c2_sr.get(0).getimgb4_3());
                params.put("imgb4_4", Pev_c2_sr.get(0).getimgb4_4());
                params.put("n_cuartos", Pev_c2_sr.get(0).getn_cuartos());
                params.put("n_techo", Pev_c2_sr.get(0).getn_techo());
                params.put("n_piso", Pev_c2_sr.get(0).getn_piso());
                params.put("n_muros", Pev_c2_sr.get(0).getn_muros());
                params.put("imgb5_1", Pev_c2_sr.get(0).getimgb5_1());
                params.put("imgb5_2", Pev_c2_sr.get(0).getimgb5_2());
                params.put("imgb5_3", Pev_c2_sr.get(0).getimgb5_3());
                params.put("imgb5_4", Pev_c2_sr.get(0).getimgb5_4());
                params.put("flag_bloque", Pev_c2_sr.get(0).getflag_bloque());
                params.put("Latitud", Pev_c2_sr.get(0).getLatitud());
                params.put("Longitud", Pev_c2_sr.get(0).getLongitud());
                params.put("created_at", Pev_c2_sr.get(0).getcreated_at());
                params.put("created_by", Pev_c2_sr.get(0).getcreated_by());
                // clave_localidad is the only field checked for null. It is sent as "" in that
                // case, while the other fields go in exactly as the getters return them.
                if (Pev_c2_sr.get(0).getclave_localidad() != null) {
                    params.put("clave_localidad", Pev_c2_sr.get(0).getclave_localidad());
                } else {
                    params.put("clave_localidad", "");
                }


                return params;
            }
        };
        // This gives a 5000 ms first timeout, 3 retries and a multiplier of 1, so the waits double
        // to 5000, 10000, 20000 and 40000 ms over up to four tries. A retry sends the same POST
        // again, and a reply with Duplicate still removes the row and sets status 15.
        solicitud.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        queue.add(solicitud);
    }

    /**
     * item is the row's adapter position written as a string. id selects the local record to send,
     * and FolioBu is the text the server must echo back for the send to count as accepted.
     */
    public void Sincr_pev_c1(String id, String FolioBu, String item) throws ParseException {
        // A new stack and queue are built on every call, using the socket factory from ssl_.
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) stack);

        // Volley delivers both listeners on the main thread, so changing items and notifying the
        // adapter here happens on the UI thread.
        StringRequest request = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/sinc_captura_pev_c1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    response.split("_");
                    // Success means the reply contains FolioBu and does not contain "Duplicate".
                    // String.matches treats FolioBu as part of a regex, and "." does not cross
                    // line breaks, so a multi-line reply never matches.
                    if (response.matches("(.*)" + FolioBu + "(.*)") && response.matches("(.*)Duplicate(.*)") == false) {

                        // A non-numeric item throws NumberFormatException, which lands in the
                        // catch and shows the generic sync error.
                        int correcto = Integer.parseInt(item);
                        //remover elemento
                        Log.e("post",response);
                        // Split drops trailing empty strings but keeps inner ones. For example,
                        // "a,,b," gives ["a","","b"].
                        String[] arreglo = response.toString().split(",");
                        // cuenta los archivos no vacios de la respuesta
                        Integer no= 0;
                        // Counts the non-empty segments. For "a,,b," no is 2.
                        for(Integer x=0;x<arreglo.length;x++){
                            if(arreglo[x].equals("")){
                            }else{
                                no = no+1;
                            }
                        }
                        for(Integer x=0;x<arreglo.length;x++){
                            if(arreglo[x].equals("")){
                            }else{
                                // Every non-empty segment gets the same count no-1. With three
                                // non-empty segments, each of the three calls receives 2.
                                Sincr_io_ft(arreglo[x],"pev_files_c1",FolioBu,no-1,"10",id);
                            }
                        }
                        // correcto is an int, so this is List.remove(int), which removes by position.
                        items.remove(correcto);
                        notifyItemRemoved(correcto);
                        // Shifts the positions of the rows after the removed one, so later rows
                        // report their new index.
                        notifyItemRangeChanged(correcto,items.size());
                        notifyDataSetChanged();
                        // Status "10" is set both here and in the Duplicate branch, so either
                        // reply takes the record out of the pending state.
                        CSeg.CambiarStatus(context,"10","",id);
                    } else {
                        // A duplicate is treated as already registered: the alert is shown and the
                        // row is removed just like a success.
                        if(response.matches("(.*)Duplicate(.*)")){

                            CAlertas.alertas(context,"Esta curp ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                            int correcto = Integer.parseInt(item);
                            //remover elemento
                            items.remove(correcto);
                            notifyItemRemoved(correcto);
                            notifyItemRangeChanged(correcto,items.size());
                            notifyDataSetChanged();
                            CSeg.CambiarStatus(context,"10","",id);

                            progressDialog.dismiss();
                        }else{
                            // Any other reply keeps the row in the list so the user can retry, and
                            // the reply is logged locally as an error.
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io","error else");
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // Parse or index errors from the success path end here. If the exception comes
                    // after items.remove, the row is already gone.
                    CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io",e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every branch, including the catch, so the next getParams starts from
                // a fresh read.
                itemsPev_c1.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only recorded locally. No alert is shown and the row stays
                // in the list.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pev_c1",error.getMessage());
            }
        }) {

            // Volley calls this when it builds the body, off the main thread. With retries it can
            // run again for each attempt, re-reading the local record every time.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                try {
                    // A ParseException is swallowed, so itemsPev_c1 keeps whatever it held before.
                    // After a response that is the cleared, empty list.
                    itemsPev_c1 = CSeg.RecorrerPev_c1(context, id);
                } catch (ParseException e) {
                }
                // Only the first record is sent. An empty list makes every get(0) below throw
                // IndexOutOfBoundsException.
                Pev_c1 = new ArrayList<AdapterPev_c1.Consulta>(itemsPev_c1);
                Map<String, String> params = new HashMap<String, String>();
                // Each key must match the field name the endpoint expects. A value left null here
                // is dropped from the form body.
                params.put("txtCURP", Pev_c1.get(0).gettxtCURP());
                params.put("txtNombre", Pev_c1.get(0).gettxtNombre());
                params.put("txtPrimer_apellido", Pev_c1.get(0).gettxtPrimer_apellido());
                params.put("txtSegundo_apellido", Pev_c1.get(0).gettxtSegundo_apellido());
                params.put("cmbId_genero", Pev_c1.get(0).getcmbId_genero());
                params.put("txtFecha_nacimiento", Pev_c1.get(0).gettxtFecha_nacimiento());
                params.put("imgEvidencia_curp", Pev_c1.get(0).getimgEvidencia_curp());
                params.put("txtNombre_ine", Pev_c1.get(0).gettxtNombre_ine());
                params.put("txtPrimer_apellido_ine", Pev_c1.get(0).gettxtPrimer_apellido_ine());
                params.put("txtSegundo_apellido_ine", Pev_c1.get(0).gettxtSegundo_apellido_ine());
                params.put("imgEvidencia_ine", Pev_c1.get(0).getimgEvidencia_ine());
                params.put("cmbClave_estado", Pev_c1.get(0).getcmbClave_estado());
                params.put("cmbClave_municipio", Pev_c1.get(0).getcmbClave_municipio());
                params.put("cmbClave_localidad", Pev_c1.get(0).getcmbClave_localidad());
                params.put("txtCalle", Pev_c1.get(0).gettxtCalle());
                params.put("txtNum_int", Pev_c1.get(0).gettxtNum_int());
                params.put("txtNum_ext", Pev_c1.get(0).gettxtNum_ext());
                params.put("txtColonia", Pev_c1.get(0).gettxtColonia());
                params.put("txtCp", Pev_c1.get(0).gettxtCp());
                params.put("txtTelefono", Pev_c1.get(0).gettxtTelefono());
                params.put("txtTelefono_alterno", Pev_c1.get(0).gettxtTelefono_alterno());
                params.put("rgIdentificacion_sitio", Pev_c1.get(0).getrgIdentificacion_sitio());
                params.put("cmbMotivoNoIdenficado", Pev_c1.get(0).getcmbMotivoNoIdenficado());
                params.put("rgAsentamiento_ilegal", Pev_c1.get(0).getrgAsentamiento_ilegal());
                params.put("rgEncuentra_autopista", Pev_c1.get(0).getrgEncuentra_autopista());
                params.put("rgEncuentra_tren", Pev_c1.get(0).getrgEncuentra_tren());
                params.put("rgEncuentra_torres", Pev_c1.get(0).getrgEncuentra_torres());
                params.put("rgEncuentra_ductos", Pev_c1.get(0).getrgEncuentra_ductos());
                params.put("rgEncuentra_rio", Pev_c1.get(0).getrgEncuentra_rio());
                params.put("rgRiesgo_derrumbe", Pev_c1.get(0).getrgRiesgo_derrumbe());
                params.put("imgEvidencia_b2_1", Pev_c1.get(0).getimgEvidencia_b2_1());
                params.put("imgEvidencia_b2_2", Pev_c1.get(0).getimgEvidencia_b2_2());
                params.put("imgEvidencia_b2_3", Pev_c1.get(0).getimgEvidencia_b2_3());
                params.put("imgEvidencia_b2_4", Pev_c1.get(0).getimgEvidencia_b2_4());
                params.put("rgGrietas_vivienda", Pev_c1.get(0).getrgGrietas_vivienda());
                params.put("rgGrietas_muros", Pev_c1.get(0).getrgGrietas_muros());
                params.put("rgGrietas_pisos", Pev_c1.get(0).getrgGrietas_pisos());
                params.put("rgDesprendimiento_techo", Pev_c1.get(0).getrgDesprendimiento_techo());
                params.put("rgInclinacion_vivienda", Pev_c1.get(0).getrgInclinacion_vivienda());
                params.put("imgEvidencia_b3_1", Pev_c1.get(0).getimgEvidencia_b3_1());
                params.put("imgEvidencia_b3_2", Pev_c1.get(0).getimgEvidencia_b3_2());
                params.put("imgEvidencia_b3_3", Pev_c1.get(0).getimgEvidencia_b3_3());
                params.put("imgEvidencia_b3_4", Pev_c1.get(0).getimgEvidencia_b3_4());
                params.put("rgVivienda_socioeconomicas", Pev_c1.get(0).getrgVivienda_socioeconomicas());
                params.put("rgLocaliza_beneficiario", Pev_c1.get(0).getrgLocaliza_beneficiario());
                params.put("rgBeneficiario_condiciones", Pev_c1.get(0).getrgBeneficiario_condiciones());
                params.put("cmbMotivo_condiciones", Pev_c1.get(0).getcmbMotivo_condiciones());
                params.put("rgPersona_sustituta", Pev_c1.get(0).getrgPersona_sustituta());
                params.put("txtCURP_sustituto", Pev_c1.get(0).gettxtCURP_sustituto());
                params.put("txtNombre_sustituto", Pev_c1.get(0).gettxtNombre_sustituto());
                params.put("txtPrimer_apellido_sustituto", Pev_c1.get(0).gettxtPrimer_apellido_sustituto());
                params.put("txtSegundo_apellido_sustituto", Pev_c1.get(0).gettxtSegundo_apellido_sustituto());
                params.put("cmbId_genero_sustituto", Pev_c1.get(0).getcmbId_genero_sustituto());
                params.put("txtFecha_nacimiento_sustituto", Pev_c1.get(0).gettxtFecha_nacimiento_sustituto());
                params.put("imgEvidencia_curp_sustituto", Pev_c1.get(0).getimgEvidencia_curp_sustituto());
                params.put("txtNombre_ine_sustituto", Pev_c1.get(0).gettxtNombre_ine_sustituto());
                params.put("txtPrimer_apellido_ine_sustituto", Pev_c1.get(0).gettxtPrimer_apellido_ine_sustituto());
                params.put("txtSegundo_apellido_ine_sustituto", Pev_c1.get(0).gettxtSegundo_apellido_ine_sustituto());
                params.put("imgEvidencia_ine_sustituto", Pev_c1.get(0).getimgEvidencia_ine_sustituto());
                params.put("imgEvidencia_formato_sustitucion", Pev_c1.get(0).getimgEvidencia_formato_sustitucion());
                params.put("cmbIngreso_mensual_hogar", Pev_c1.get(0).getcmbIngreso_mensual_hogar());
                params.put("cmbCantidad_individual", Pev_c1.get(0).getcmbCantidad_individual());
                params.put("rgId_derechohabiente", Pev_c1.get(0).getrgId_derechohabiente());
                params.put("cmbNum_personas", Pev_c1.get(0).getcmbNum_personas());
                params.put("cmbIntegrantes_ingreso_hogar", Pev_c1.get(0).getcmbIntegrantes_ingreso_hogar());
                params.put("cmbNum_mayores", Pev_c1.get(0).getcmbNum_mayores());
                params.put("cmbNum_ninas", Pev_c1.get(0).getcmbNum_ninas());
                params.put("cmbNum_ninos", Pev_c1.get(0).getcmbNum_ninos());
                params.put("cmbNum_menores_jefes", Pev_c1.get(0).getcmbNum_menores_jefes());
                params.put("cmbNum_indigenas", Pev_c1.get(0).getcmbNum_indigenas());
                params.put("cmbNum_discapacitados", Pev_c1.get(0).getcmbNum_discapacitados());
                params.put("cmbId_tipo_vivienda", Pev_c1.get(0).getcmbId_tipo_vivienda());
                params.put("cmbId_situacion_vivienda", Pev_c1.get(0).getcmbId_situacion_vivienda());
                params.put("rgOtra_vivienda", Pev_c1.get(0).getrgOtra_vivienda());
                params.put("imgEvidencia_b4_1", Pev_c1.get(0).getimgEvidencia_b4_1());
                params.put("imgEvidencia_b4_2", Pev_c1.get(0).getimgEvidencia_b4_2());
                params.put("imgEvidencia_b4_3", Pev_c1.get(0).getimgEvidencia_b4_3());
                params.put("imgEvidencia_b4_4", Pev_c1.get(0).getimgEvidencia_b4_4());
                params.put("cmbNum_cuartos", Pev_c1.get(0).getcmbNum_cuartos());
                params.put("cmbNum_recamaras", Pev_c1.get(0).getcmbNum_recamaras());
                params.put("cmbId_agua", Pev_c1.get(0).getcmbId_agua());
                params.put("cmbId_sanitario", Pev_c1.get(0).getcmbId_sanitario());
                params.put("cmbId_cocina", Pev_c1.get(0).getcmbId_cocina());
                params.put("cmbId_electricidad", Pev_c1.get(0).getcmbId_electricidad());
                params.put("cmbId_techo", Pev_c1.get(0).getcmbId_techo());
                params.put("cmbId_piso", Pev_c1.get(0).getcmbId_piso());
                params.put("cmbId_pared", Pev_c1.get(0).getcmbId_pared());
                params.put("cmbId_tipo_apoyo", Pev_c1.get(0).getcmbId_tipo_apoyo());
                params.put("cmbId_uso_mejoramiento", Pev_c1.get(0).getcmbId_uso_mejoramiento());
                params.put("cmbId_uso_ampliacion", Pev_c1.get(0).getcmbId_uso_ampliacion());
                params.put("imgEvidencia_b4a_1", Pev_c1.get(0).getimgEvidencia_b4a_1());
                params.put("imgEvidencia_b4a_2", Pev_c1.get(0).getimgEvidencia_b4a_2());
                params.put("imgEvidencia_b4a_3", Pev_c1.get(0).getimgEvidencia_b4a_3());
                params.put("imgEvidencia_b4a_4", Pev_c1.get(0).getimgEvidencia_b4a_4());
                params.put("rgCoincide_ine_curp", Pev_c1.get(0).getrgCoincide_ine_curp());
                params.put("rgCoincide_ine_registro", Pev_c1.get(0).getrgCoincide_ine_registro());
                params.put("rgCoincide_curp_registro", Pev_c1.get(0).getrgCoincide_curp_registro());
                params.put("rgDocumento_propiedad", Pev_c1.get(0).getrgDocumento_propiedad());
                params.put("imgEvidencia_documento_propiedad_1", Pev_c1.get(0).getimgEvidencia_documento_propiedad_1());
                params.put("rgComprobante_domicilio", Pev_c1.get(0).getrgComprobante_domicilio());
                params.put("imgEvidencia_comprobante_domicilio_1", Pev_c1.get(0).getimgEvidencia_comprobante_domicilio_1());
                params.put("rgCoincide_domicilio_comprobante", Pev_c1.get(0).getrgCoincide_domicilio_comprobante());
                params.put("rgPropietario", Pev_c1.get(0).getrgPropietario());
                params.put("rgAutorizacion_propietario", Pev_c1.get(0).getrgAutorizacion_propietario());
                params.put("imgEvidencia_autorizacion_propietario_1", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_1());
                params.put("imgEvidencia_autorizacion_propietario_2", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_2());
                params.put("imgEvidencia_autorizacion_propietario_3", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_3());
                params.put("imgEvidencia_autorizacion_propietario_4", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_4());
                params.put("imgEvidencia_autorizacion_propietario_5", Pev_c1.get(0).getimgEvidencia_autorizacion_propietario_5());
                params.put("imgFirma", Pev_c1.get(0).getimgFirma());
                params.put("hkCurp", Pev_c1.get(0).gethkCurp());
                params.put("chkCurp_sustituto", Pev_c1.get(0).getchkCurp_sustituto());
                params.put("flag_bloque", Pev_c1.get(0).getflag_bloque());
                params.put("Latitud", Pev_c1.get(0).getLatitud());
                params.put("Longitud", Pev_c1.get(0).getLongitud());
                params.put("created_at", Pev_c1.get(0).getcreated_at());
                params.put("created_by", Pev_c1.get(0).getcreated_by());
                return params;
            }
        };
        // Initial timeout 5000 ms, 3 retries, backoff multiplier 1. Each retry doubles the
        // timeout, giving 5000, 10000, 20000 and 40000 ms over up to four attempts. A retried POST
        // can reach the server again, and a later "Duplicate" reply is handled as above.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
        queue.add(request);
    }

    // Sends the stored pev_c3 record of the given id to the server, then uploads its files
    // and removes the item at position "item" from the list.
    public void  Sincr_pev_c3(final String id, final String Folio, final String item) throws ParseException {
        // Requests go through the socket factory from ssl_ rather than the default one; the null
        // argument means no URL rewriting.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // A new queue is created and started on each call, so each sync uses its own dispatcher
        // threads.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        String final_url = "https://sync.example:81/api/sinc_captura_pev_c3";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, final_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    response.split("_");
                    Log.e("response", response);
                    // Folio is placed into the pattern unescaped, so any regex characters in it
                    // act as pattern syntax. Because "." does not match line breaks, this test
                    // only finds Folio or "Duplicate" on the same line of the response.
                    if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {

                        // A non-numeric item throws here and lands in the catch, which shows the
                        // alert and dismisses progressDialog.
                        int Index = Integer.parseInt(item);
                        String myResponse = response.toString();
                        // Each comma-separated piece names a file to upload. Example:
                        // "a.jpg,b.jpg," splits to two pieces, since split drops trailing empty
                        // strings, so Size is 2 and 1 is passed as the last index.
                        String[] arrayString = myResponse.split(",");
                        Integer Size = 0;
                        for (Integer i = 0; i < arrayString.length; i++) {
                            if (arrayString[i].equals("") || arrayString[i].equals("Duplicate")) {

                            } else {
                                Size = Size + 1;
                            }
                        }
                        for (Integer i = 0; i < arrayString.length; i++) {
                            //le mandamos los archivos
                            if (arrayString[i].equals("")) {
                                //vacio
                                Log.e("nada", "nada de nada");
                            } else {
                                Sincr_io_ft(arrayString[i], "pev_files_c3", Folio, Size - 1, "12", id);


                            }
                        }
                        // Remove before notifying. The range change rebinds rows from Index to the
                        // end, whose positions shifted down by one.
                        items.remove(Index);
                        notifyItemRemoved(Index);
                        notifyItemRangeChanged(Index, items.size());
                        notifyDataSetChanged();
                        // Records status "12" locally, the same code passed with each file upload.
                        CSeg.CambiarStatus(context, "12", "", id);

                    } else if(response.matches("(.*)Duplicate(.*)")){
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int Index = Integer.parseInt(item);
                        String myResponse = response.toString();
                        Log.e("post_dup",myResponse);
                        String[] arrayString = myResponse.split(",");
                        Integer Size = 0;
                        for (Integer i = 0; i < arrayString.length; i++) {
                            if (arrayString[i].equals("")  || arrayString[i].equals("Duplicate")) {

                            } else {
                                Size = Size + 1;
                            }
                        }
                        for (Integer i = 0; i < arrayString.length; i++) {
                            //le mandamos los archivos
                            if (arrayString[i].equals("")) {
                                //vacio
                            } else {
                                Sincr_io_ft(arrayString[i], "pev_files_c3", Folio, Size - 1, "12", id);
                            }
                        }
                        items.remove(Index);
                        notifyItemRemoved(Index);
                        notifyItemRangeChanged(Index, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context, "12", "", id);
                    } else
                        {
                        // The row stays in the list here, so it can be synced again.
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                    }
                } catch (Exception ex) {
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", ex.getMessage());
                    // progressDialog is dismissed only on this path; the other branches leave it
                    // as it is.
                    progressDialog.dismiss();
                }
                // Runs after every branch, so the next getParams starts from a freshly loaded
                // record.
                itemsPev_c3.clear();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; no alert is shown and the row stays in the
                // list.
                CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pev",error.getMessage());
            }
        })
        {
            // Volley calls this when it builds the request body, not when the request is created,
            // and may call it again on each retry, reloading the record each time.
            @Override
            protected Map<String, String> getParams() {
                try {
                    // On ParseException the list keeps its previous contents.
                    itemsPev_c3 =  CSeg.RecorrerPev_c3(context,id);
                } catch (ParseException e) {
                }
                // Only the first record returned for id is sent; at least one must exist, or
                // get(0) throws.
                Pev_c3= new ArrayList<>(itemsPev_c3);
                Map<String, String> params = new HashMap<String, String>();
                params.put("folio", Pev_c3.get(0).getfolio());
                params.put("situacion_trabajos", Pev_c3.get(0).getsituacion_trabajos());
                params.put("proceso_obra", Pev_c3.get(0).getproceso_obra());
                params.put("porque_proceso_obra", Pev_c3.get(0).getporque_proceso_obra());
                params.put("imgActaDefuncionB2", Pev_c3.get(0).getimgActaDefuncionB2());
                params.put("proceso_apoyo_aplico_domicilio", Pev_c3.get(0).getproceso_apoyo_aplico_domicilio());
                params.put("proceso_miembro_sin_pago", Pev_c3.get(0).getproceso_miembro_sin_pago());
                params.put("proceso_personas_contradadas", Pev_c3.get(0).getproceso_personas_contradadas());
                params.put("proceso_problema_escasez_materiales", Pev_c3.get(0).getproceso_problema_escasez_materiales());
                params.put("proceso_problema_costo_materiales", Pev_c3.get(0).getproceso_problema_costo_materiales());
                params.put("proceso_problema_falta_manoobra", Pev_c3.get(0).getproceso_problema_falta_manoobra());
                params.put("proceso_problema_costo_manoobra", Pev_c3.get(0).getproceso_problema_costo_manoobra());
                params.put("proceso_problema_permiso_municipio", Pev_c3.get(0).getproceso_problema_permiso_municipio());
                params.put("proceso_problema_asesoria_tecnica", Pev_c3.get(0).getproceso_problema_asesoria_tecnica());
                params.put("proceso_problema_pago_gestion", Pev_c3.get(0).getproceso_problema_pago_gestion());
                params.put("imgb2_1", Pev_c3.get(0).getimgb2_1());
                params.put("imgb2_2", Pev_c3.get(0).getimgb2_2());
                params.put("imgb2_3", Pev_c3.get(0).getimgb2_3());
                params.put("imgb2_4", Pev_c3.get(0).getimgb2_4());
                params.put("suspendio_obra", Pev_c3.get(0).getsuspendio_obra());
                params.put("porque_suspendio_obra", Pev_c3.get(0).getporque_suspendio_obra());
                params.put("suspende_apoyo_aplico_domicilio", Pev_c3.get(0).getsuspende_apoyo_aplico_domicilio());
                params.put("imgActaDefuncionB3", Pev_c3.get(0).getimgActaDefuncionB3());
                params.put("suspende_miembro_sin_pago", Pev_c3.get(0).getsuspende_miembro_sin_pago());
                params.put("suspende_personas_contradadas", Pev_c3.get(0).getsuspende_personas_contradadas());
                params.put("suspende_problema_escasez_materiales", Pev_c3.get(0).getsuspende_problema_escasez_materiales());
                params.put("suspende_problema_costo_materiales", Pev_c3.get(0).getsuspende_problema_costo_materiales());
                params.put("suspende_problema_falta_manoobra", Pev_c3.get(0).getsuspende_problema_falta_manoobra());
                params.put("suspende_problema_costo_manoobra", Pev_c3.get(0).getsuspende_problema_costo_manoobra());
                params.put("suspende_problema_permiso_municipio", Pev_c3.get(0).getsuspende_problema_permiso_municipio());
                params.put("suspende_problema_asesoria_tecnica", Pev_c3.get(0).getsuspende_problema_asesoria_tecnica());
                params.put("suspende_problema_pago_gestion", Pev_c3.get(0).getsuspende_problema_pago_gestion());
                params.put("imgb3_1", Pev_c3.get(0).getimgb3_1());
                params.put("imgb3_2", Pev_c3.get(0).getimgb3_2());
                params.put("imgb3_3", Pev_c3.get(0).getimgb3_3());
                params.put("imgb3_4", Pev_c3.get(0).getimgb3_4());
                params.put("no_inicio_obra", Pev_c3.get(0).getno_inicio_obra());
                params.put("porque_no_inicio_obra", Pev_c3.get(0).getporque_no_inicio_obra());
                params.put("imgActaDefuncionB4", Pev_c3.get(0).getimgActaDefuncionB4());
                params.put("imgb4_1", Pev_c3.get(0).getimgb4_1());
                params.put("imgb4_2", Pev_c3.get(0).getimgb4_2());
                params.put("imgb4_3", Pev_c3.get(0).getimgb4_3());
                params.put("imgb4_4", Pev_c3.get(0).getimgb4_4());
                params.put("concluye_apoyo_aplico_domicilio", Pev_c3.get(0).getconcluye_apoyo_aplico_domicilio());
                params.put("tiempo_obra", Pev_c3.get(0).gettiempo_obra());
                params.put("concluye_miembro_sin_pago", Pev_c3.get(0).getconcluye_miembro_sin_pago());
                params.put("personas_contratadas", Pev_c3.get(0).getpersonas_contratadas());
                params.put("recursos_recamara", Pev_c3.get(0).getrecursos_recamara());
                params.put("recursos_bano", Pev_c3.get(0).getrecursos_bano());
                params.put("recursos_cocina", Pev_c3.get(0).getrecursos_cocina());
                params.put("recursos_cuartos", Pev_c3.get(0).getrecursos_cuartos());
                params.put("recursos_instalaciones", Pev_c3.get(0).getrecursos_instalaciones());
                params.put("recursos_puertas_ventanas", Pev_c3.get(0).getrecursos_puertas_ventanas());
                params.put("recursos_acabados", Pev_c3.get(0).getrecursos_acabados());
                params.put("recursos_estructura", Pev_c3.get(0).getrecursos_estructura());
                params.put("recursos_otras_opciones", Pev_c3.get(0).getrecursos_otras_opciones());
                params.put("beneficiario_aporto", Pev_c3.get(0).getbeneficiario_aporto());
                params.put("cantidad_aporto", Pev_c3.get(0).getcantidad_aporto());
                params.put("ocupo_recurso", Pev_c3.get(0).getocupo_recurso());
                params.put("concluye_problema_escasez_materiales", Pev_c3.get(0).getconcluye_problema_escasez_materiales());
                params.put("concluye_problema_costo_materiales", Pev_c3.get(0).getconcluye_problema_costo_materiales());
                params.put("concluye_problema_falta_manoobra", Pev_c3.get(0).getconcluye_problema_falta_manoobra());
                params.put("concluye_problema_costo_manoobra", Pev_c3.get(0).getconcluye_problema_costo_manoobra());
                params.put("concluye_problema_permiso_municipio", Pev_c3.get(0).getconcluye_problema_permiso_municipio());
                params.put("concluye_problema_asesoria_tecnica", Pev_c3.get(0).getconcluye_problema_asesoria_tecnica());
                params.put("concluye_problema_pago_gestion", Pev_c3.get(0).getconcluye_problema_pago_gestion());
                params.put("ayudo_programa", Pev_c3.get(0).getayudo_programa());
                params.put("califica_programa", Pev_c3.get(0).getcalifica_programa());
                params.put("imgb5_1", Pev_c3.get(0).getimgb5_1());
                params.put("imgb5_2", Pev_c3.get(0).getimgb5_2());
                params.put("imgb5_3", Pev_c3.get(0).getimgb5_3());
                params.put("imgb5_4", Pev_c3.get(0).getimgb5_4());
                params.put("flag_bloque", Pev_c3.get(0).getflag_bloque());
                params.put("Latitud", Pev_c3.get(0).getLatitud());
                params.put("Longitud", Pev_c3.get(0).getLongitud());
                params.put("created_at", Pev_c3.get(0).getcreated_at());
                params.put("created_by", Pev_c3.get(0).getcreated_by());
                return params;
            }
        };
        // Starts with a 5000 ms timeout and allows 3 retries. The default multiplier of 1 doubles
        // the timeout each time, 5000, 10000, 20000 and 40000 ms, so the same POST can be sent up
        // to four times.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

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
    Integer consecutivo = 0;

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

    /**
     * Uploads the first PMV C1 record stored for idClave. Only if the server accepts it does it go
     * on to Sincr_pmv_c1_ft with the same three arguments, so both steps run in order for one key.
     */
    public void Sincr_pmv_c1(String idClave, String Folio_supervision, String cve_bajal) throws ParseException
    {
        // HTTPS connections use the socket factory returned by ssl_.createSslSocketFactory(). Each
        // call builds a new RequestQueue around it.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example:81/api/Sincr_pmv_c1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                // Every server reply is written to the local error log, successful ones too, under
                // this method's tag.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", response);
                // Cleared before the next step so the loaded records do not linger once they have
                // been sent.
                itemsPmvC1.clear();
                Log.e("response", response);
                // The literal reply "N/A" means the user may not send captures. The progress
                // dialog is closed here and the chain stops.
                if (response.equals("N/A"))
                {
                    CAlertas.alertas(context, "¡CUIDADO! ESTE USUARIO NO ESTA AUTORIZADO PARA ENVIAR CAPTURAS ", R.drawable.linear_alert_w);
                    progressDialog.dismiss();
                }
                else
                {
                    try
                    {
                        // Any other reply counts as accepted. A ParseException from the next step
                        // is only logged, so the caller is never told.
                        Sincr_pmv_c1_ft(idClave, Folio_supervision, cve_bajal);
                    }catch (ParseException e) {
                        Log.e("error", e.getMessage());
                    }
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // String.valueOf keeps Log.e from receiving a null message, since VolleyError can
                // have none.
                Log.e("error", String.valueOf(error.getMessage()));
                // After a network or HTTP error only the log entry is made. Sincr_pmv_c1_ft is not
                // reached.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                // Volley calls getParams on its network thread each time it builds the body, so
                // each retry reads the local database again.
                try
                {
                    itemsPmvC1 = CsPmv.RecorrerPmvC1(context, idClave);
                }
                catch (ParseException e)
                {
                    // On a parse failure itemsPmvC1 keeps its previous contents, which may be an
                    // empty list left by an earlier clear().
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", e.getMessage());
                }
                // Copied into a typed list. From here on at least one record is required, because
                // get(0) on an empty list throws IndexOutOfBoundsException.
                PmvC1 = new ArrayList<AdapterPmvC1.Consulta>(itemsPmvC1);

                Map<String,String> params= new HashMap<>();
                // Only the record at index 0 is sent. Any further rows returned for idClave are
                // ignored.
                Log.e("txtCURP", PmvC1.get(0).gettxtCURP());
                params.put("txtLatitud", PmvC1.get(0).gettxtLatitud());
                params.put("txtLongitud", PmvC1.get(0).gettxtLongitud());
                params.put("Bloque", PmvC1.get(0).getBloque());
                params.put("txtCURP", PmvC1.get(0).gettxtCURP());
                params.put("txtNombre", PmvC1.get(0).gettxtNombre());
                params.put("txtPrimer_apellido", PmvC1.get(0).gettxtPrimer_apellido());
                params.put("txtSegundo_apellido", PmvC1.get(0).gettxtSegundo_apellido());
                params.put("cmbId_genero", PmvC1.get(0).getcmbId_genero());
                params.put("txtFecha_nacimiento", PmvC1.get(0).gettxtFecha_nacimiento());
                params.put("cmbTipoId", PmvC1.get(0).getcmbTipoId());
                params.put("txtId", PmvC1.get(0).gettxtId());
                params.put("cmbActividadEconomica", PmvC1.get(0).getcmbActividadEconomica());
                params.put("txtActividadEconomica", PmvC1.get(0).gettxtActividadEconomica());
                params.put("txtTelefono", PmvC1.get(0).gettxtTelefono());
                params.put("txtTelefono_alterno", PmvC1.get(0).gettxtTelefono_alterno());
                params.put("rgJefeHogar", PmvC1.get(0).getrgJefeHogar());
                params.put("rgIndigena", PmvC1.get(0).getrgIndigena());
                params.put("rgMadreSoltera", PmvC1.get(0).getrgMadreSoltera());
                params.put("rgDerechohabiente", PmvC1.get(0).getrgDerechohabiente());
                params.put("cmbDerechohabiente", PmvC1.get(0).getcmbDerechohabiente());
                params.put("txtDerechohabiente", PmvC1.get(0).gettxtDerechohabiente());
                params.put("rgContribuyeIngreso", PmvC1.get(0).getrgContribuyeIngreso());
                params.put("rgTieneDiscapacidad", PmvC1.get(0).getrgTieneDiscapacidad());
                params.put("rgProblemaDiscapacidad", PmvC1.get(0).getrgProblemaDiscapacidad());
                params.put("txtDificultadDiscapacidad", PmvC1.get(0).gettxtDificultadDiscapacidad());
                params.put("cmbCausaDificultad", PmvC1.get(0).getcmbCausaDificultad());
                params.put("rgDegenerativa", PmvC1.get(0).getrgDegenerativa());
                params.put("cmbDegenerativa", PmvC1.get(0).getcmbDegenerativa());
                params.put("cmbGradoEstudios", PmvC1.get(0).getcmbGradoEstudios());
                params.put("cmbEstadoVivían", PmvC1.get(0).getcmbEstadoVivían());
                params.put("cmbOEstadoVivían", PmvC1.get(0).getcmbOEstadoVivían());
                params.put("rgEsMigrante", PmvC1.get(0).getrgEsMigrante());
                params.put("rgTipoMigracion", PmvC1.get(0).getrgTipoMigracion());
                params.put("cmbTipoIngresos", PmvC1.get(0).getcmbTipoIngresos());
                params.put("txtTipoIngresos", PmvC1.get(0).gettxtTipoIngresos());
                params.put("cmbClave_estado", PmvC1.get(0).getcmbClave_estado());
                params.put("cmbClave_municipio", PmvC1.get(0).getcmbClave_municipio());
                params.put("cmbClave_localidad", PmvC1.get(0).getcmbClave_localidad());
                params.put("txtCalle", PmvC1.get(0).gettxtCalle());
                params.put("txtNum_int", PmvC1.get(0).gettxtNum_int());
                params.put("txtNum_ext", PmvC1.get(0).gettxtNum_ext());
                params.put("txtColonia", PmvC1.get(0).gettxtColonia());
                params.put("txtCp", PmvC1.get(0).gettxtCp());
                params.put("txtReferencia", PmvC1.get(0).gettxtReferencia());
                params.put("cmbTipoPropiedad", PmvC1.get(0).getcmbTipoPropiedad());
                params.put("rgEsPropietario", PmvC1.get(0).getrgEsPropietario());
                params.put("rgAutorizacionPropietario", PmvC1.get(0).getrgAutorizacionPropietario());
                params.put("cmbComprobantePropiedad", PmvC1.get(0).getcmbComprobantePropiedad());
                params.put("cmbTipoAdquisicion", PmvC1.get(0).getcmbTipoAdquisicion());
                params.put("txtTipoAdquisicion", PmvC1.get(0).gettxtTipoAdquisicion());
                params.put("rgApoyoOrganismo", PmvC1.get(0).getrgApoyoOrganismo());
                params.put("cmbTipoApoyo", PmvC1.get(0).getcmbTipoApoyo());
                params.put("txtAnioApoyo", PmvC1.get(0).gettxtAnioApoyo());
                params.put("rgViviendaAeconomica", PmvC1.get(0).getrgViviendaAeconomica());
                params.put("chkAsentamiento_ilegal", PmvC1.get(0).getchkAsentamiento_ilegal());
                params.put("chkEncuentra_autopista", PmvC1.get(0).getchkEncuentra_autopista());
                params.put("chkEncuentra_tren", PmvC1.get(0).getchkEncuentra_tren());
                params.put("chkEncuentra_torres", PmvC1.get(0).getchkEncuentra_torres());
                params.put("chkEncuentra_ductos", PmvC1.get(0).getchkEncuentra_ductos());
                params.put("chkEncuentra_rio", PmvC1.get(0).getchkEncuentra_rio());
                params.put("chkRiesgo_derrumbe", PmvC1.get(0).getchkRiesgo_derrumbe());
                params.put("chkRiesgo_ninguno", PmvC1.get(0).getchkRiesgo_ninguno());
                params.put("chkgmuros", PmvC1.get(0).getchkgmuros());
                params.put("chkgpisos", PmvC1.get(0).getchkgpisos());
                params.put("chkdtecho", PmvC1.get(0).getchkdtecho());
                params.put("chkinclinacion", PmvC1.get(0).getchkinclinacion());
                params.put("chknungun_r", PmvC1.get(0).getchknungun_r());
                params.put("cmbIngresoMensualI", PmvC1.get(0).getcmbIngresoMensualI());
                params.put("cmbIntegrantesContribuyen", PmvC1.get(0).getcmbIntegrantesContribuyen());
                params.put("cmbIngresoMensualF", PmvC1.get(0).getcmbIngresoMensualF());
                params.put("rgAyudaTrabajos", PmvC1.get(0).getrgAyudaTrabajos());
                params.put("cmbCuentaAhorros", PmvC1.get(0).getcmbCuentaAhorros());
                params.put("txtCuentaAhorros", PmvC1.get(0).gettxtCuentaAhorros());
                params.put("cmbTarjetasDebito", PmvC1.get(0).getcmbTarjetasDebito());
                params.put("cmbUsaDebitoMes", PmvC1.get(0).getcmbUsaDebitoMes());
                params.put("txtUsaDebitoMes", PmvC1.get(0).gettxtUsaDebitoMes());
                params.put("cmbTarjetasCredito", PmvC1.get(0).getcmbTarjetasCredito());
                params.put("cmbUsaCreditoMes", PmvC1.get(0).getcmbUsaCreditoMes());
                params.put("cmbPrestado", PmvC1.get(0).getcmbPrestado());
                params.put("txtPrestado", PmvC1.get(0).gettxtPrestado());
                params.put("cmbHabitantesI", PmvC1.get(0).getcmbHabitantesI());
                params.put("rgPersonasAportanFueraI", PmvC1.get(0).getrgPersonasAportanFueraI());
                params.put("cmbPersonasAportanFueraI", PmvC1.get(0).getcmbPersonasAportanFueraI());
                params.put("cmbCPersonasAportanFueraI", PmvC1.get(0).getcmbCPersonasAportanFueraI());
                params.put("cmbRecamaras", PmvC1.get(0).getcmbRecamaras());
                params.put("cmbMatTecho", PmvC1.get(0).getcmbMatTecho());
                params.put("cmbMatPiso", PmvC1.get(0).getcmbMatPiso());
                params.put("cmbMatMuros", PmvC1.get(0).getcmbMatMuros());
                params.put("rgEscusado", PmvC1.get(0).getrgEscusado());
                params.put("txtEscusado", PmvC1.get(0).gettxtEscusado());
                params.put("rgElectrica", PmvC1.get(0).getrgElectrica());
                params.put("rgDenaje", PmvC1.get(0).getrgDenaje());
                params.put("rgPotable", PmvC1.get(0).getrgPotable());
                params.put("cmbFrecPotable", PmvC1.get(0).getcmbFrecPotable());
                params.put("cmbCombCocinar", PmvC1.get(0).getcmbCombCocinar());
                params.put("txtCombCocinar", PmvC1.get(0).gettxtCombCocinar());
                params.put("cmbCombAgua", PmvC1.get(0).getcmbCombAgua());
                params.put("txtCombAgua", PmvC1.get(0).gettxtCombAgua());
                params.put("cmbTratBasura", PmvC1.get(0).getcmbTratBasura());
                params.put("txtTratBasura", PmvC1.get(0).gettxtTratBasura());
                params.put("ejercicio_fiscal", PmvC1.get(0).getejercicio_fiscal());
                // The sender comes from the current user's preferences, not from the stored
                // record.
                params.put("created_by", CsPrefUsuario.ObtenerUsr(context));
                params.put("created_at", PmvC1.get(0).getcreated_at());
                // This sends the record's stored cve_bajal, not the method argument of the same
                // name.
                params.put("cve_bajal", PmvC1.get(0).getcve_bajal());
                // HashMap keys are case-sensitive, so "bloque" is sent as a separate field next to
                // "Bloque". It is always "1".
                params.put("bloque", "1");
                return params;
            }
        };

        // The timeout starts at 5000 ms, with 3 retries. With a backoff multiplier of 1 the
        // timeout doubles each try: 5000, 10000, 20000 and 40000 ms, about 75 s at worst over 4
        // attempts. A retry sends the same POST again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1f));
        requestQueue.add(stringRequest);
    }



    /**
     * Posts every photo of the folio in one form request. item is the adapter position as decimal
     * text, and id is the local record whose status is changed when the sync ends.
     */
    public void Sincr_pmv_c1_ft(final String id, final String Folio, final String item) throws ParseException {
        // Each call builds its own queue on a socket factory from ssl_, so requests from separate
        // calls do not share a queue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final StringRequest request = new StringRequest(Request.Method.POST, "https://servidor.example:81/api/Sincr_pmv_c1_fotos", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                // Every server answer is written to the local error log, including successful
                // ones, so that log also records normal syncs.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", response);
                itemsPmvC1Fotos.clear();

                try {
                    // matches must match the whole response, and the token must follow a space.
                    // Because . does not cross line breaks, a multi-line response never takes this
                    // branch and falls through to the success path.
                    if (response.matches("(.*) ER_DATA_TOO_LONG(.*)")) {
                        CAlertas.alertas(context, "El tamaño de las fotos excede el limite permitido", R.drawable.linear_alert);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        // The record's status is changed here as well, so a batch of photos that
                        // is too large still ends this record's sync.
                        CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1", id);
                    } else {
                        /*
                         * SINCRONIZAR LOS INTEGRANTES DEL FOLIO
                         * */
                        if (CsPmv.ContarPmvC1Integrantes(context, Folio) != 0) {
                            // The count is read again on every pass, and members are numbered from
                            // 1. Only the last one gets "ok": with 3 members the calls are 1 "", 2
                            // "", 3 "ok".
                            for (int integrante = 1; integrante <= CsPmv.ContarPmvC1Integrantes(context, Folio); integrante++) {
                                if (integrante == CsPmv.ContarPmvC1Integrantes(context, Folio)) {
                                    Sincr_pmv_c1_integrantes(id, integrante, Folio,  item, "ok");
                                } else {
                                    Sincr_pmv_c1_integrantes(id, integrante, Folio,  item, "");
                                }
                            }
                        } else {
                            //Se elimina el item en la posición indicada por item
                            items.remove(Integer.parseInt(item
                            ));
                            //Notifica al RV que ha sido eliminado un elemento
                            notifyItemRemoved(Integer.parseInt(item
                            ));
                            //Notifica al RV el rango de elementos que han sido cambiados, desde la posición eliminada hasta el total de datos.
                            notifyItemRangeChanged(Integer.parseInt(item
                            ), items.size());
                            // Runs after the targeted notifications, so every visible row is bound
                            // again.
                            notifyDataSetChanged();
                            CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                            progressDialog.dismiss();
                            consecutivo = 0;
                            // Status is changed only after the row has left the list and the user
                            // has been told.
                            CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1", id);
                        }
                    }

                } catch (ParseException e) {
                    // Only ParseException from the CsPmv calls ends here, and it is only logged.
                    // The dialog stays open and consecutivo keeps its value.
                    Log.e("error", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged. The dialog, the row and the record status stay
                // as they are, and getMessage may be null.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", error.getMessage());
            }
        }) {
            // Volley calls this when it writes the body, on its network thread, once per attempt.
            // Each retry reads the photos again and encodes them again.
            @Override
            protected Map<String, String> getParams() {

                try {
                    // If this throws, itemsPmvC1Fotos keeps its last value. After an earlier
                    // response that is the cleared list, so get(0) below fails.
                    itemsPmvC1Fotos = CsPmv.RecorrerPmvC1Fotos(context, Folio);
                } catch (ParseException e) {
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", e.getMessage());
                }
                // Only the first row of the copy is used. Any later rows returned for the folio
                // are ignored.
                PmvC1Fotos = new ArrayList<>(itemsPmvC1Fotos);

                Map<String, String> params = new HashMap<>();

                // Each path is compared with equals below, so a null path throws instead of being
                // sent as empty.
                final String imgb1_1 = PmvC1Fotos.get(0).getimgb1_1();
                final String imgb1_3 = PmvC1Fotos.get(0).getimgb1_3();
                final String imgb1_4 = PmvC1Fotos.get(0).getimgb1_4();
                final String imgb2_1 = PmvC1Fotos.get(0).getimgb2_1();
                final String imgb2_2 = PmvC1Fotos.get(0).getimgb2_2();
                final String imgb2_3 = PmvC1Fotos.get(0).getimgb2_3();
                final String imgb2_4 = PmvC1Fotos.get(0).getimgb2_4();
                final String imgb2_5 = PmvC1Fotos.get(0).getimgb2_5();
                final String imgb2_6 = PmvC1Fotos.get(0).getimgb2_6();
                final String imgb2_7 = PmvC1Fotos.get(0).getimgb2_7();
                final String imgb2_8 = PmvC1Fotos.get(0).getimgb2_8();
                final String imgb2_9 = PmvC1Fotos.get(0).getimgb2_9();
                final String imgFirma = PmvC1Fotos.get(0).getimgFirma();
                final String imgb3_1 = PmvC1Fotos.get(0).getimgb3_1();
                final String imgb3_2 = PmvC1Fotos.get(0).getimgb3_2();
                final String imgb3_3 = PmvC1Fotos.get(0).getimgb3_3();
                final String imgb3_4 = PmvC1Fotos.get(0).getimgb3_4();
                final String imgb4_1 = PmvC1Fotos.get(0).getimgb4_1();
                final String imgb4_2 = PmvC1Fotos.get(0).getimgb4_2();
                final String imgb4_3 = PmvC1Fotos.get(0).getimgb4_3();
                final String imgb4_4 = PmvC1Fotos.get(0).getimgb4_4();
                final String imgb6_1 = PmvC1Fotos.get(0).getimgb6_1();
                final String imgb6_2 = PmvC1Fotos.get(0).getimgb6_2();
                final String imgb6_3 = PmvC1Fotos.get(0).getimgb6_3();
                final String imgb6_4 = PmvC1Fotos.get(0).getimgb6_4();
                final String imgb7_1 = PmvC1Fotos.get(0).getimgb7_1();
                final String imgb7_2 = PmvC1Fotos.get(0).getimgb7_2();
                final String imgb7_3 = PmvC1Fotos.get(0).getimgb7_3();
                final String imgb7_4 = PmvC1Fotos.get(0).getimgb7_4();
                /*
                 * IMAGENES
                 * */
                params.put("txtCurpSolicitante", PmvC1Fotos.get(0).gettxtCurpSolicitante());



                // Same pattern for every photo key. An empty path sends "". Any failure while
                // loading, encoding or resizing also sends "", so the server always gets every
                // key.
                if (!imgb1_1.equals("")) {
                    try {
                        params.put("imgb1_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_1", "");
                    }
                } else {
                    params.put("imgb1_1", "");
                }

                if (!imgb1_3.equals("")) {
                    try {
                        params.put("imgb1_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_3", "");
                    }
                } else {
                    params.put("imgb1_3", "");
                }

                if (!imgb1_4.equals("")) {
                    try {
                        params.put("imgb1_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_4", "");
                    }
                } else {
                    params.put("imgb1_4", "");
                }

                if (!imgb2_1.equals("")) {
                    try {
                        params.put("imgb2_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_1", "");
                    }
                } else {
                    params.put("imgb2_1", "");
                }

                if (!imgb2_2.equals("")) {
                    try {
                        params.put("imgb2_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_2", "");
                    }
                } else {
                    params.put("imgb2_2", "");
                }

                if (!imgb2_3.equals("")) {
                    try {
                        params.put("imgb2_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_3", "");
                    }
                } else {
                    params.put("imgb2_3", "");
                }

                if (!imgb2_4.equals("")) {
                    try {
                        params.put("imgb2_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_4", "");
                    }
                } else {
                    params.put("imgb2_4", "");
                }

                if (!imgb2_5.equals("")) {
                    try {
                        params.put("imgb2_5",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_5)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_5", "");
                    }
                } else {
                    params.put("imgb2_5", "");
                }

                if (!imgb2_6.equals("")) {
                    try {
                        params.put("imgb2_6",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_6)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_6", "");
                    }
                } else {
                    params.put("imgb2_6", "");
                }

                if (!imgb2_7.equals("")) {
                    try {
                        params.put("imgb2_7",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_7)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_7", "");
                    }
                } else {
                    params.put("imgb2_7", "");
                }

                if (!imgb2_8.equals("")) {
                    try {
                        params.put("imgb2_8",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_8)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_8", "");
                    }
                } else {
                    params.put("imgb2_8", "");
                }

                if (!imgb2_9.equals("")) {
                    try {
                        params.put("imgb2_9",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_9)
                                        )
                                )

                        );
                    } catch (Exception e) {
                        params.put("imgb2_9", "");
                    }
                } else {
                    params.put("imgb2_9", "");
                }

                // Unlike the photos, the signature is encoded without resizing and is not inside a
                // try. A failure here leaves getParams instead of becoming "".
                if (!imgFirma.equals("")) {
                    params.put("imgFirma", (img.ImagenBase64(img.makeBitmap(imgFirma))));
                } else {
                    params.put("imgFirma", "");
                }

                if (!imgb3_1.equals("")) {
                    try {
                        params.put("imgb3_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_1", "");
                    }
                } else {
                    params.put("imgb3_1", "");
                }

                if (!imgb3_2.equals("")) {
                    try {
                        params.put("imgb3_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_2", "");
                    }
                } else {
                    params.put("imgb3_2", "");
                }

                if (!imgb3_3.equals("")) {
                    try {
                        params.put("imgb3_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_3", "");
                    }
                } else {
                    params.put("imgb3_3", "");
                }

                if (!imgb3_4.equals("")) {

                    try {
                        params.put("imgb3_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_4", "");
                    }
                } else {
                    params.put("imgb3_4", "");
                }

                if (!imgb4_1.equals("")) {
                    try {
                        params.put("imgb4_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_1", "");
                    }
                } else {
                    params.put("imgb4_1", "");
                }

                if (!imgb4_2.equals("")) {
                    try {
                        params.put("imgb4_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_2", "");
                    }
                } else {
                    params.put("imgb4_2", "");
                }

                if (!imgb4_3.equals("")) {
                    try {
                        params.put("imgb4_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_3", "");
                    }
                } else {
                    params.put("imgb4_3", "");
                }

                if (!imgb4_4.equals("")) {
                    try {
                        params.put("imgb4_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_4", "");
                    }
                } else {
                    params.put("imgb4_4", "");
                }

                if (!imgb6_1.equals("")) {
                    try {
                        params.put("imgb6_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_1", "");
                    }
                } else {
                    params.put("imgb6_1", "");
                }

                if (!imgb6_2.equals("")) {
                    try {
                        params.put("imgb6_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_2", "");
                    }
                } else {
                    params.put("imgb6_2", "");
                }

                if (!imgb6_3.equals("")) {
                    try {
                        params.put("imgb6_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_3", "");
                    }
                } else {
                    params.put("imgb6_3", "");
                }

                if (!imgb6_4.equals("")) {
                    try {
                        params.put("imgb6_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_4", "");
                    }
                } else {
                    params.put("imgb6_4", "");
                }

                if (!imgb7_1.equals("")) {
                    try {
                        params.put("imgb7_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_1", "");
                    }
                } else {
                    params.put("imgb7_1", "");
                }

                if (!imgb7_2.equals("")) {
                    try {
                        params.put("imgb7_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_2", "");
                    }
                } else {
                    params.put("imgb7_2", "");
                }

                if (!imgb7_3.equals("")) {
                    try {
                        params.put("imgb7_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_3", "");
                    }
                } else {
                    params.put("imgb7_3", "");
                }

                if (!imgb7_4.equals("")) {
                    try {
                        params.put("imgb7_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_4", "");
                    }
                } else {
                    params.put("imgb7_4", "");
                }

                // The map always holds the CURP and all 29 image keys, with "" for each missing
                // image.
                return params;
            }
        };
        // Volley's DefaultRetryPolicy allows 3 retries, so up to 4 attempts. With the default
        // multiplier of 1 each timeout doubles: 5000, 10000, 20000, then 40000 ms. A timed-out
        // POST can reach the server more than once.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is sent later, so this method returns before any response. The dialog is
        // dismissed only in the listener.
        requestQueue.add(request);
    }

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


    /**
     * id is the local record key, Folio is the text expected back from the server, and item is the
     * row's adapter position as a decimal string. A non-numeric item throws inside onResponse and
     * is reported as a sync error.
     */
    public void Sincr_pmv_acomp(final String id, final String Folio, final String item) throws ParseException {

        String url = "https://sistema.example:81/api/sinc_captura_pmv_acompanamiento";
        // Each call builds its own RequestQueue on a HurlStack that uses the socket factory from
        // ssl_.createSslSocketFactory().
        HurlStack hurlStack = new HurlStack(null,ssl_.createSslSocketFactory());
        RequestQueue queue =  Volley.newRequestQueue(context,(HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response){
                try {
                    String element[];
                    element = response.split("_");
                    Log.e("response", response);
                    // The server echoes the folio when the record was stored
                    if (response.matches("(.*)" + Folio + "(.*)") && !response.matches("(.*)Duplicate(.*)")) {
                        // The row is removed before the status change, so the list and the stored
                        // status both move off "pending" in the same callback.
                        int pos = Integer.parseInt(item);
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        // Rows after pos shift up by one, so their positions are refreshed from
                        // pos to the end.
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();

                        CSeg.CambiarStatus(context, "17", "", id);
                        progressDialog.dismiss();

                        progressDialog.dismiss();
                        CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);


                    } else if (response.matches("(.*)Duplicate(.*)")) {
                        CAlertas.alertas(context, "Esta folio ya cuenta con una solicitud registrada", R.drawable.linear_alert);
                        int pos = Integer.parseInt(item);
                        Log.e("post_dup", response);
                        String[] elemt2 = response.toString().split(",");
                        progressDialog.dismiss();
                        items.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, items.size());
                        notifyDataSetChanged();
                        CSeg.CambiarStatus(context, "17", "", id);
                        progressDialog.dismiss();

                    } else {
                        CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", "error else");
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    CAlertas.alertas(context, "OCURRIO UN ERROR AL SINCRONIZAR", R.drawable.linear_alert);
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", e.getMessage());
                    progressDialog.dismiss();
                }
                // Runs after every response: success, duplicate or error.
                itemsPev.clear();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures and exhausted retries are only logged here. No alert is shown
                // and the row stays in the list.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_acomp", error.getMessage());
            }
        }){

            @Override
            protected Map<String, String> getParams() {
                try {
                    itemsPmv_acomp = CSeg.RecorrerPmv_acomp(context, id);
                } catch (ParseException e) {
                }
                Pmv_acomp = new ArrayList<AdapterPmv_acompanamiento.Consulta>(itemsPmv_acomp);
                Map<String,String> params = new HashMap<>();

                    // Only the first record returned for id is sent. At least one must exist.
                    String Img1 = Pmv_acomp.get(0).getimgAcompanamiento_1();
                    String Img2 = Pmv_acomp.get(0).getimgAcompanamiento_2();
                    String Img3 = Pmv_acomp.get(0).getimgAcompanamiento_3();
                    String Img4 = Pmv_acomp.get(0).getimgAcompanamiento_4();
                    String imgFirma = Pmv_acomp.get(0).getimgFirma();

                    params.put("cons", Pmv_acomp.get(0).getcons());
                    params.put("folio", Pmv_acomp.get(0).getfolio());
                    params.put("rgpersona_aplicando", Pmv_acomp.get(0).getrgpersona_aplicando());
                    params.put("cmbotro_domicilio", Pmv_acomp.get(0).getcmbotro_domicilio());
                    params.put("txtotra_razon", Pmv_acomp.get(0).gettxtotra_razon());
                    params.put("cmbsituacion_trabajos", Pmv_acomp.get(0).getcmbsituacion_trabajos());
                    params.put("cmbrazon_no_inicio", Pmv_acomp.get(0).getcmbrazon_no_inicio());
                    params.put("txtotra_razon_inicio", Pmv_acomp.get(0).gettxtotra_razon_inicio());
                    params.put("rgtrabajos_suspendidos", Pmv_acomp.get(0).getrgtrabajos_suspendidos());
                    params.put("cmbpct_obra", Pmv_acomp.get(0).getcmbpct_obra());
                    params.put("cmbtiempo_conclusion", Pmv_acomp.get(0).getcmbtiempo_conclusion());
                    params.put("chkcuartos", Pmv_acomp.get(0).getchkcuartos());
                    params.put("chkestructural", Pmv_acomp.get(0).getchkestructural());
                    params.put("chkacabados", Pmv_acomp.get(0).getchkacabados());
                    params.put("chkinstalacion", Pmv_acomp.get(0).getchkinstalacion());
                    params.put("chkcarpinteria", Pmv_acomp.get(0).getchkcarpinteria());
                    params.put("chkpisos", Pmv_acomp.get(0).getchkpisos());
                    params.put("chkparedes", Pmv_acomp.get(0).getchkparedes());
                    params.put("chktecho", Pmv_acomp.get(0).getchktecho());
                    params.put("chkseg_estructural", Pmv_acomp.get(0).getchkseg_estructural());
                    params.put("chkiluminacion", Pmv_acomp.get(0).getchkiluminacion());
                    params.put("rgbeneficiario_aporto", Pmv_acomp.get(0).getrgbeneficiario_aporto());
                    params.put("cmbcuanto_aporto", Pmv_acomp.get(0).getcmbcuanto_aporto());
                    params.put("rgbeneficiario_participa", Pmv_acomp.get(0).getrgbeneficiario_participa());
                    params.put("rgparticipa_pago", Pmv_acomp.get(0).getrgparticipa_pago());
                    params.put("rgproblema_ejecucion", Pmv_acomp.get(0).getrgproblema_ejecucion());
                    params.put("chkproblema_diseno", Pmv_acomp.get(0).getchkproblema_diseno());
                    params.put("chkproblema_ejecucion", Pmv_acomp.get(0).getchkproblema_ejecucion());
                    params.put("chkproblema_compra", Pmv_acomp.get(0).getchkproblema_compra());
                    params.put("chkproblema_costos", Pmv_acomp.get(0).getchkproblema_costos());
                    params.put("chkproblema_otro", Pmv_acomp.get(0).getchkproblema_otro());
                    params.put("txtotro_problema", Pmv_acomp.get(0).gettxtotro_problema());
                    params.put("rgcontrol_gastos", Pmv_acomp.get(0).getrgcontrol_gastos());
                    params.put("rgasamblea_comunitaria", Pmv_acomp.get(0).getrgasamblea_comunitaria());
                    params.put("rgutilidad_asamblea", Pmv_acomp.get(0).getrgutilidad_asamblea());
                    params.put("rgtaller_inicio", Pmv_acomp.get(0).getrgtaller_inicio());
                    params.put("rgutilidad_taller", Pmv_acomp.get(0).getrgutilidad_taller());
                    params.put("rgcompras_colectivas", Pmv_acomp.get(0).getrgcompras_colectivas());
                    params.put("rgproblema_gestion", Pmv_acomp.get(0).getrgproblema_gestion());
                    params.put("txtProblema_gestion", Pmv_acomp.get(0).gettxtproblema_gestion());

                    // An empty path, or any failure to load, encode or resize the picture, sends
                    // an empty string. Each image field is always present in the body.
                    if(!Img1.equals("")){
                        try {
                            params.put("imgAcompanamiento_1",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img1))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_1","");
                        }
                    }else params.put("imgAcompanamiento_1","");

                    if(!Img2.equals("")){
                        try {
                            params.put("imgAcompanamiento_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img2))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_2","");
                        }
                    }else params.put("imgAcompanamiento_2","");

                    if(!Img3.equals("")){
                        try {
                            params.put("imgAcompanamiento_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img3))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_3","");
                        }
                    }else params.put("imgAcompanamiento_3","");

                    if(!Img4.equals("")){
                        try {
                            params.put("imgAcompanamiento_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(Img4))));
                        }catch(Exception e){
                            params.put("imgAcompanamiento_4","");
                        }
                    }else params.put("imgAcompanamiento_4","");

                    if(!imgFirma.equals("")){
                        try {
                            params.put("imgFirma",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFirma))));
                        }catch(Exception e){
                            params.put("imgFirma","");
                        }
                    }else params.put("imgFirma","");


                    params.put("latitud", Pmv_acomp.get(0).getLatitud());
                    params.put("longitud", Pmv_acomp.get(0).getLongitud());
                    params.put("created_at", Pmv_acomp.get(0).getcreated_at());
                    params.put("created_by", Pmv_acomp.get(0).getcreated_by());

                return params;
            }
        };
        // 5000 ms initial timeout, 3 retries, multiplier 1.0. Volley adds timeout × multiplier
        // after each try, so the attempts wait 5, 10, 20 and 40 s, up to 75 s in total. A retried
        // POST can reach the server twice, and the second reply then takes the Duplicate branch,
        // which still clears the row.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        queue.add(stringRequest);
    }

    /**
     * Uploads the locally stored pmv_c3 record for id. Once the server accepts it or reports a
     * duplicate, row item is removed from the list. context and progressDialog must be set
     * beforehand: the queue is built from context, and both accepting branches dismiss the dialog.
     */
    public void Sincr_pmv_c3(final String id,final String Folio,final String item) throws ParseException {
        HurlStack hurlStack = new HurlStack(null,  ssl_.createSslSocketFactory());
        // Each call creates a new request queue, with a HurlStack whose HTTPS connections use the
        // socket factory from ssl_.createSslSocketFactory().
        RequestQueue requestQueue = Volley.newRequestQueue(context,(HttpStack) hurlStack);

        StringRequest postRequest = new StringRequest(Request.Method.POST,"https://sistema.example:81/api/sinc_captura_pmv_c3",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        try {
                            response.split("_");
                            Log.e("response",response);

                            // the server echoes the folio when the record was stored
                            if(response.matches("(.*)" + Folio + "(.*)")&&!response.matches("(.*)Duplicate(.*)")) {
                                // item is the adapter position as text. It must parse as an int
                                // inside the bounds of items. Otherwise the exception lands in the
                                // catch below and the row stays.
                                int toDelete=Integer.parseInt(item) ;
                                items.remove(toDelete);
                                notifyItemRemoved(toDelete);
                                notifyItemRangeChanged(toDelete, items.size());
                                notifyDataSetChanged();
                                // The duplicate branch writes the same status "18", so locally a
                                // duplicate ends like a successful upload: the row is removed and
                                // the record is marked the same way.
                                CSeg.CambiarStatus(context, "18",  "", id);
                                progressDialog.dismiss();
                                CAlertas.alertas(context,
                                        "El registro se sincronizó correctamente",
                                        R.drawable.linear_alert_s);
                            }
                            else if(response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context,
                                        "Esta folio ya cuenta con una solicitud registrada",
                                        R.drawable.linear_alert);
                                int toDelete =Integer.parseInt(item) ;
                                Log.e("post_dup",response);
                                items.remove(toDelete);
                                notifyItemRemoved(toDelete);
                                notifyItemRangeChanged(toDelete, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context, "18",  "", id);
                                progressDialog.dismiss();
                            }
                            else{
                                CAlertas.alertas(context,
                                        "OCURRIO UN ERROR AL SINCRONIZAR",
                                        R.drawable.linear_alert);
                                // In this branch the row stays in the list and its status is not
                                // changed.
                                CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io", "error else");
                            }
                        } catch (Exception e) {
                            CAlertas.alertas(context,
                                    "OCURRIO UN ERROR AL SINCRONIZAR",
                                    R.drawable.linear_alert);
                            CLocal.NuevoError(context, fechaActual,"AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();}
                        // Runs after every handled response. Pmv_c3 is a separate copy and still
                        // holds the rows that were sent.
                        itemsPmv_c3.clear();
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, including those left after all retries, are only
                        // logged. No alert is shown and the row keeps its place.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c3", error.getMessage() );


                    }
                } )
        {

            @Override
            protected Map<String, String> getParams()
            {
                try {
                    // getParams runs on a Volley worker thread when the body is built, not when
                    // the request is created. It runs again for every retry, so each attempt
                    // re-reads the record from local storage and re-encodes every image.
                    itemsPmv_c3 = CSeg.RecorrerPmv_c3(context,id);
                } catch (ParseException e) {
                }
                Pmv_c3 = new ArrayList<>(itemsPmv_c3);

                Map<String, String> params = new HashMap<String, String>();

                // Only the first record returned for id is sent, so the lookup must yield at least
                // one row. Each image getter must return a non-null string, since each value is
                // compared with "" below.
                String imgActaDefuncionB2 = Pmv_c3.get(0).getimgActaDefuncionB2();
                String imgb2_1 = Pmv_c3.get(0).getimgb2_1();
                String imgb2_2 = Pmv_c3.get(0).getimgb2_2();
                String imgb2_3 = Pmv_c3.get(0).getimgb2_3();
                String imgb2_4 = Pmv_c3.get(0).getimgb2_4();

                String imgActaDefuncionB3 = Pmv_c3.get(0).getimgActaDefuncionB3();
                String imgb3_1 = Pmv_c3.get(0).getimgb3_1();
                String imgb3_2 = Pmv_c3.get(0).getimgb3_2();
                String imgb3_3 = Pmv_c3.get(0).getimgb3_3();
                String imgb3_4 = Pmv_c3.get(0).getimgb3_4();

                String imgActaDefuncionB4 = Pmv_c3.get(0).getimgActaDefuncionB4();
                String imgb4_1 = Pmv_c3.get(0).getimgb4_1();
                String imgb4_2 = Pmv_c3.get(0).getimgb4_2();
                String imgb4_3 = Pmv_c3.get(0).getimgb4_3();
                String imgb4_4 = Pmv_c3.get(0).getimgb4_4();

                String imgb5_1 = Pmv_c3.get(0).getimgb5_1();
                String imgb5_2 = Pmv_c3.get(0).getimgb5_2();
                String imgb5_3 = Pmv_c3.get(0).getimgb5_3();
                String imgb5_4 = Pmv_c3.get(0).getimgb5_4();


                params.put("folio", Pmv_c3.get(0).getfolio());
                params.put("situacion_trabajos", Pmv_c3.get(0).getsituacion_trabajos());
                params.put("proceso_obra", Pmv_c3.get(0).getproceso_obra());
                params.put("porque_proceso_obra", Pmv_c3.get(0).getporque_proceso_obra());

                // Every image key is always put. An empty value, or any exception in the CsImagen
                // chain, sends "" for that key instead of stopping the whole request.
                if (!imgActaDefuncionB2.equals("")) {
                    try {
                        params.put( "imgActaDefuncionB2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB2))));
                    } catch (Exception e) {
                        params.put("imgActaDefuncionB2", "");
                    }
                } else {
                    params.put(   "imgActaDefuncionB2", "");
                }

                params.put("proceso_apoyo_aplico_domicilio", Pmv_c3.get(0).getproceso_apoyo_aplico_domicilio());
                params.put("proceso_miembro_sin_pago", Pmv_c3.get(0).getproceso_miembro_sin_pago());
                params.put("proceso_personas_contradadas", Pmv_c3.get(0).getproceso_personas_contradadas());

                params.put("proceso_problema_escasez_materiales", Pmv_c3.get(0).getproceso_problema_escasez_materiales());
                params.put("proceso_problema_costo_materiales", Pmv_c3.get(0).getproceso_problema_costo_materiales());
                params.put("proceso_problema_falta_manoobra", Pmv_c3.get(0).getproceso_problema_falta_manoobra());
                params.put("proceso_problema_costo_manoobra", Pmv_c3.get(0).getproceso_problema_costo_manoobra());
                params.put("proceso_problema_permiso_municipio", Pmv_c3.get(0).getproceso_problema_permiso_municipio());
                params.put("proceso_problema_asesoria_tecnica", Pmv_c3.get(0).getproceso_problema_asesoria_tecnica());

                params.put("proceso_problema_pago_gestion", Pmv_c3.get(0).getproceso_problema_pago_gestion());


                if (!imgb2_1.equals("")) {
                    try {
                        params.put(  "imgb2_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_1))));
                    } catch (Exception e) {
                        params.put(  "imgb2_1", "");
                    }
                } else {
                    params.put(   "imgb2_1", "");
                }
                if (!imgb2_2.equals("")) {
                    try {
                        params.put(  "imgb2_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_2))));

                    } catch (Exception e) {
                        params.put(  "imgb2_2",  "");
                    }
                } else {
                    params.put( "imgb2_2",  "");

                }


                if (!imgb2_3.equals("")) {

                    try {
                        params.put("imgb2_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_3))));

                    } catch (Exception e) {
                        params.put("imgb2_3", "");

                    }
                } else {
                    params.put(  "imgb2_3", "");

                }
                if (!imgb2_4.equals("")) {
                    try {

                        params.put( "imgb2_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb2_4))));

                    } catch (Exception e) {

                        params.put( "imgb2_4", "");

                    }
                } else {

                    params.put( "imgb2_4", "");

                }

                params.put("suspendio_obra", Pmv_c3.get(0).getsuspendio_obra());
                params.put("porque_suspendio_obra", Pmv_c3.get(0).getporque_suspendio_obra());
                params.put("suspende_apoyo_aplico_domicilio", Pmv_c3.get(0).getsuspende_apoyo_aplico_domicilio());

                if (!imgActaDefuncionB3.equals("")) {
                    try {

                        params.put( "imgActaDefuncionB3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB3))));
                    } catch (Exception e) {
                        params.put(  "imgActaDefuncionB3","" );
                    }
                } else {

                    params.put(  "imgActaDefuncionB3","" );
                }
                params.put("suspende_miembro_sin_pago", Pmv_c3.get(0).getsuspende_miembro_sin_pago());
                params.put("suspende_personas_contradadas", Pmv_c3.get(0).getsuspende_personas_contradadas());

                params.put("suspende_problema_escasez_materiales", Pmv_c3.get(0).getsuspende_problema_escasez_materiales());
                params.put("suspende_problema_costo_materiales", Pmv_c3.get(0).getsuspende_problema_costo_materiales());
                params.put("suspende_problema_falta_manoobra", Pmv_c3.get(0).getsuspende_problema_falta_manoobra());
                params.put("suspende_problema_costo_manoobra", Pmv_c3.get(0).getsuspende_problema_costo_manoobra());
                params.put("suspende_problema_permiso_municipio", Pmv_c3.get(0).getsuspende_problema_permiso_municipio());
                params.put("suspende_problema_asesoria_tecnica", Pmv_c3.get(0).getsuspende_problema_asesoria_tecnica());

                params.put("suspende_problema_pago_gestion", Pmv_c3.get(0).getsuspende_problema_pago_gestion());

                if (!imgb3_1.equals("")) {
                    try {

                        params.put( "imgb3_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_1))));

                    } catch (Exception e) {

                        params.put( "imgb3_1","" );
                    }
                } else {

                    params.put( "imgb3_1","" );
                }
                if (!imgb3_2.equals("")) {
                    try {

                        params.put(  "imgb3_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_2))));
                    } catch (Exception e) {

                        params.put(  "imgb3_2","" );

                    }
                } else {

                    params.put(  "imgb3_2","" );

                }


                if (!imgb3_3.equals("")) {
                    try {


                        params.put("imgb3_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_3))));


                    } catch (Exception e) {

                        params.put("imgb3_3","" );
                    }
                } else {

                    params.put(  "imgb3_3","" );

                }
                if (!imgb3_4.equals("")) {
                    try {

                        params.put( "imgb3_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb3_4))));

                    } catch (Exception e) {
                        params.put( "imgb3_4","" );

                    }
                } else {

                    params.put( "imgb3_4","" );
                }
                params.put("no_inicio_obra", Pmv_c3.get(0).getno_inicio_obra());
                params.put("porque_no_inicio_obra", Pmv_c3.get(0).getporque_no_inicio_obra());
                if (!imgActaDefuncionB4.equals("")) {
                    try {

                        params.put( "imgActaDefuncionB4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgActaDefuncionB4))));

                    } catch (Exception e) {


                        params.put(   "imgActaDefuncionB4","" );
                    }
                } else {

                    params.put(   "imgActaDefuncionB4","" );

                }
                if (!imgb4_1.equals("")) {
                    try {

                        params.put( "imgb4_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_1))));

                    } catch (Exception e) {
                        params.put( "imgb4_1", "");


                    }
                } else {

                    params.put( "imgb4_1", "");

                }
                if (!imgb4_2.equals("")) {
                    try {

                        params.put( "imgb4_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_2))));
                    } catch (Exception e) {

                        params.put( "imgb4_2","" );
                    }
                } else {

                    params.put(   "imgb4_2","" );

                }
                if (!imgb4_3.equals("")) {
                    try {

                        params.put( "imgb4_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_3))));

                    } catch (Exception e) {

                        params.put( "imgb4_3", "");

                    }
                } else {

                    params.put( "imgb4_3", "");

                }
                if (!imgb4_4.equals("")) {
                    try {

                        params.put( "imgb4_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb4_4))));

                    } catch (Exception e) {

                        params.put( "imgb4_4", "");

                    }
                } else {

                    params.put(   "imgb4_4", "");

                }


                params.put("concluye_apoyo_aplico_domicilio", Pmv_c3.get(0).getconcluye_apoyo_aplico_domicilio());
                params.put("tiempo_obra", Pmv_c3.get(0).gettiempo_obra());
                params.put("concluye_miembro_sin_pago", Pmv_c3.get(0).getconcluye_miembro_sin_pago());

                params.put("personas_contratadas", Pmv_c3.get(0).getpersonas_contratadas());

                params.put("recursos_recamara", Pmv_c3.get(0).getrecursos_recamara());
                params.put("recursos_bano", Pmv_c3.get(0).getrecursos_bano());
                params.put("recursos_cocina", Pmv_c3.get(0).getrecursos_cocina());
                params.put("recursos_cuartos", Pmv_c3.get(0).getrecursos_cuartos());
                params.put("recursos_instalaciones", Pmv_c3.get(0).getrecursos_instalaciones());
                params.put("recursos_puertas_ventanas", Pmv_c3.get(0).getrecursos_puertas_ventanas());
                params.put("recursos_acabados", Pmv_c3.get(0).getrecursos_acabados());
                params.put("recursos_estructura", Pmv_c3.get(0).getrecursos_estructura());
                params.put("recursos_otras_opciones", Pmv_c3.get(0).getrecursos_otras_opciones());

                params.put("beneficiario_aporto", Pmv_c3.get(0).getbeneficiario_aporto());
                params.put("cantidad_aporto", Pmv_c3.get(0).getcantidad_aporto());
                params.put("ocupo_recurso", Pmv_c3.get(0).getocupo_recurso());

                params.put("concluye_problema_escasez_materiales", Pmv_c3.get(0).getconcluye_problema_escasez_materiales());
                params.put("concluye_problema_costo_materiales", Pmv_c3.get(0).getconcluye_problema_costo_materiales());
                params.put("concluye_problema_falta_manoobra", Pmv_c3.get(0).getconcluye_problema_falta_manoobra());
                params.put("concluye_problema_costo_manoobra", Pmv_c3.get(0).getconcluye_problema_costo_manoobra());
                params.put("concluye_problema_permiso_municipio", Pmv_c3.get(0).getconcluye_problema_permiso_municipio());
                params.put("concluye_problema_asesoria_tecnica", Pmv_c3.get(0).getconcluye_problema_asesoria_tecnica());

                params.put("concluye_problema_pago_gestion", Pmv_c3.get(0).getconcluye_problema_pago_gestion());


                params.put("ayudo_programa", Pmv_c3.get(0).getayudo_programa());
                params.put("califica_programa", Pmv_c3.get(0).getcalifica_programa());

                if (!imgb5_1.equals("")) {
                    try {

                        params.put( "imgb5_1", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_1))));

                    } catch (Exception e) {
                        params.put(  "imgb5_1", "");
                    }
                } else {
                    params.put(  "imgb5_1", "");

                }
                if (!imgb5_2.equals("")) {
                    try {

                        params.put( "imgb5_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_2))));

                    } catch (Exception e) {
                        params.put( "imgb5_2", "");
                    }
                } else {
                    params.put( "imgb5_2", "");
                }
                if (!imgb5_3.equals("")) {
                    try {

                        params.put( "imgb5_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_3))));

                    } catch (Exception e) {
                        params.put( "imgb5_3", "");

                    }
                } else {
                    params.put(  "imgb5_3", "");
                }
                if (!imgb5_4.equals("")) {
                    try {

                        params.put( "imgb5_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgb5_4))));

                    } catch (Exception e) {

                        params.put( "imgb5_4", "");
                    }
                } else {

                    params.put(  "imgb5_4", "");
                }
                params.put("flag_bloque", Pmv_c3.get(0).getflag_bloque());

                params.put("Latitud", Pmv_c3.get(0).getLatitud());
                params.put("Longitud", Pmv_c3.get(0).getLongitud());
                params.put("created_at", Pmv_c3.get(0).getcreated_at());
                params.put("created_by", Pmv_c3.get(0).getcreated_by());

                return params;
            }
        };
        // Volley grows the timeout by the multiplier after each failure, so the attempts wait
        // 5000, 10000, 20000 and 40000 ms, about 75 s in the worst case. A retried POST can reach
        // the server more than once, and the duplicate branch below handles a repeat the server
        // reports as Duplicate much like a success.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000,3, 1.0f));
        requestQueue.add(postRequest);

    }

    // Sends the first stored C1_25 record of the given id; on success continues with Sincr_pmv_c1_ft_25
    public void Sincr_pmv_c1_25(String id, String Folio,String item) throws ParseException {

        // Each call builds its own HurlStack, using the socket factory from ssl_, and its own
        // RequestQueue. Requests made by separate calls do not share a queue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sistemaintegral.conavi.gob.mx:81/api/Sincr_pmv_c1_25",

                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Every response, including a successful one, is written through
                        // NuevoError under this method's tag. This leaves a trace of what the
                        // server answered.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_25", response);

                        // Clears the list filled in getParams once the server has answered. The
                        // next call reloads it.
                        itemsPmvC1_25.clear();
                        Log.e("response", response);
                        // The literal "N/A" is the only response treated as a refusal. Any other
                        // body, including an empty one, counts as success and starts the next
                        // step.
                        if (response.equals("N/A")) {
                            CAlertas.alertas(context, "¡CUIDADO! ESTE USUARIO NO ESTA AUTORIZADO PARA ENVIAR CAPTURAS ", R.drawable.linear_alert_w);
                            // progressDialog and context must be assigned before this method runs,
                            // because nothing in this class sets them.
                            progressDialog.dismiss();

                        } else {

                            try {
                                // The uploads run as a chain: the next request starts only from
                                // this success callback. An error response ends the chain in the
                                // error listener.
                                Sincr_pmv_c1_ft_25(id, Folio,item);
                            } catch (ParseException e) {
                                Log.e("error", e.getMessage());
                            }
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // Errors are only logged, locally and to the error store. The progress dialog
                    // is not dismissed here, and no next step runs.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("error", String.valueOf(error.getMessage()));
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_25", error.getMessage());

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the body, which happens on a network
                // thread and again on every retry. The record is therefore re-read from local
                // storage on each attempt, not captured when Sincr_pmv_c1_25 is called.
                try {
                    itemsPmvC1_25 = CsPmv.RecorrerPmvC1_25(context,id);
                } catch (ParseException e) {
                    // The error is logged under the tag "AdapterPendiente_Sincr_pmv_c1", without
                    // the "_25" used by the listeners.
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1", e.getMessage());
                }

                // Only element 0 is sent. The lookup for the id must return at least one record,
                // or get(0) throws here. If RecorrerPmvC1_25 throws ParseException, itemsPmvC1_25
                // keeps whatever it held before.
                PmvC1_25 = new ArrayList(itemsPmvC1_25);
                Map<String, String> parametros = new HashMap<>();
                Log.e("txtCURP", PmvC1_25.get(0).gettxtCURP());
                parametros.put("txtLatitud", PmvC1_25.get(0).gettxtLatitud());
                parametros.put("txtLongitud", PmvC1_25.get(0).gettxtLongitud());
                parametros.put("bloque", PmvC1_25.get(0).getbloque());
                parametros.put("cmbViviendaAprecia", PmvC1_25.get(0).getcmbViviendaAprecia());
                parametros.put("cmbTipoVivienda", PmvC1_25.get(0).getcmbTipoVivienda());
                parametros.put("cmbNivelesLote", PmvC1_25.get(0).getcmbNivelesLote());
                parametros.put("cmbGradoConsolidacion", PmvC1_25.get(0).getcmbGradoConsolidacion());
                parametros.put("chkAutopistas", PmvC1_25.get(0).getchkAutopistas());
                parametros.put("chkCarreteras", PmvC1_25.get(0).getchkCarreteras());
                parametros.put("chkVias", PmvC1_25.get(0).getchkVias());
                parametros.put("chkTorres", PmvC1_25.get(0).getchkTorres());
                parametros.put("chkDuctos", PmvC1_25.get(0).getchkDuctos());
                parametros.put("chkCauces", PmvC1_25.get(0).getchkCauces());
                parametros.put("chkDerrumbes", PmvC1_25.get(0).getchkDerrumbes());
                parametros.put("chkPendientes", PmvC1_25.get(0).getchkPendientes());
                parametros.put("chkHundimientos0", PmvC1_25.get(0).getchkHundimientos0());
                parametros.put("chkNinguno0", PmvC1_25.get(0).getchkNinguno0());
                parametros.put("cmbLlamadoVivienda", PmvC1_25.get(0).getcmbLlamadoVivienda());
                parametros.put("cmbQuienAtiende", PmvC1_25.get(0).getcmbQuienAtiende());
                parametros.put("txtCURP", PmvC1_25.get(0).gettxtCURP());
                parametros.put("txtNombre", PmvC1_25.get(0).gettxtNombre());
                parametros.put("txtPrimer_apellido", PmvC1_25.get(0).gettxtPrimer_apellido());
                parametros.put("txtSegundo_apellido", PmvC1_25.get(0).gettxtSegundo_apellido());
                parametros.put("cmbId_genero", PmvC1_25.get(0).getcmbId_genero());
                parametros.put("txtFecha_nacimiento", PmvC1_25.get(0).gettxtFecha_nacimiento());
                parametros.put("cmbTipoId", PmvC1_25.get(0).getcmbTipoId());
                parametros.put("txtId", PmvC1_25.get(0).gettxtId());
                parametros.put("cmbActividadEconomica", PmvC1_25.get(0).getcmbActividadEconomica());
                parametros.put("txtActividadEconomica", PmvC1_25.get(0).gettxtActividadEconomica());
                parametros.put("txtTelefono", PmvC1_25.get(0).gettxtTelefono());
                parametros.put("txtTelefono_alterno", PmvC1_25.get(0).gettxtTelefono_alterno());
                parametros.put("rgJefeHogar", PmvC1_25.get(0).getrgJefeHogar());
                parametros.put("rgIndigena", PmvC1_25.get(0).getrgIndigena());
                parametros.put("rgMadreSoltera", PmvC1_25.get(0).getrgMadreSoltera());
                parametros.put("rgDerechohabiente", PmvC1_25.get(0).getrgDerechohabiente());
                parametros.put("cmbDerechohabiente", PmvC1_25.get(0).getcmbDerechohabiente());
                parametros.put("txtDerechohabiente", PmvC1_25.get(0).gettxtDerechohabiente());
                parametros.put("rgContribuyeIngreso", PmvC1_25.get(0).getrgContribuyeIngreso());
                parametros.put("rgTieneDiscapacidad", PmvC1_25.get(0).getrgTieneDiscapacidad());
                parametros.put("rgProblemaDiscapacidad", PmvC1_25.get(0).getrgProblemaDiscapacidad());
                parametros.put("txtDificultadDiscapacidad", PmvC1_25.get(0).gettxtDificultadDiscapacidad());
                parametros.put("cmbCausaDificultad", PmvC1_25.get(0).getcmbCausaDificultad());
                parametros.put("rgDegenerativa", PmvC1_25.get(0).getrgDegenerativa());
                parametros.put("cmbDegenerativa", PmvC1_25.get(0).getcmbDegenerativa());
                parametros.put("cmbGradoEstudios", PmvC1_25.get(0).getcmbGradoEstudios());
                // This key and "cmbBaño" contain non-ASCII letters. They are sent exactly as
                // written and must match the names the server expects.
                parametros.put("cmbEstadoVivían", PmvC1_25.get(0).getcmbEstadoVivían());
                parametros.put("cmbOEstadoVivían", PmvC1_25.get(0).getcmbOEstadoVivían());
                parametros.put("rgEsMigrante", PmvC1_25.get(0).getrgEsMigrante());
                parametros.put("rgTipoMigracion", PmvC1_25.get(0).getrgTipoMigracion());
                parametros.put("cmbTipoIngresos", PmvC1_25.get(0).getcmbTipoIngresos());
                parametros.put("txtTipoIngresos", PmvC1_25.get(0).gettxtTipoIngresos());
                parametros.put("cmbClave_estado", PmvC1_25.get(0).getcmbClave_estado());
                parametros.put("cmbClave_municipio", PmvC1_25.get(0).getcmbClave_municipio());
                parametros.put("cmbClave_localidad", PmvC1_25.get(0).getcmbClave_localidad());
                parametros.put("txtCalle", PmvC1_25.get(0).gettxtCalle());
                parametros.put("txtNum_int", PmvC1_25.get(0).gettxtNum_int());
                parametros.put("txtNum_ext", PmvC1_25.get(0).gettxtNum_ext());
                parametros.put("txtColonia", PmvC1_25.get(0).gettxtColonia());
                parametros.put("txtCp", PmvC1_25.get(0).gettxtCp());
                parametros.put("txtReferencia", PmvC1_25.get(0).gettxtReferencia());

                parametros.put("cmbTipoPropiedad", PmvC1_25.get(0).getcmbTipoPropiedad());
                parametros.put("rgEsPropietario", PmvC1_25.get(0).getrgEsPropietario());

                parametros.put("rgAutorizacionPropietario", PmvC1_25.get(0).getrgAutorizacionPropietario());
                parametros.put("cmbComprobantePropiedad", PmvC1_25.get(0).getcmbComprobantePropiedad());
                parametros.put("cmbTipoAdquisicion", PmvC1_25.get(0).getcmbTipoAdquisicion());
                parametros.put("txtTipoAdquisicion", PmvC1_25.get(0).gettxtTipoAdquisicion());
                parametros.put("rgApoyoOrganismo", PmvC1_25.get(0).getrgApoyoOrganismo());
                parametros.put("cmbTipoApoyo", PmvC1_25.get(0).getcmbTipoApoyo());
                parametros.put("txtAnioApoyo", PmvC1_25.get(0).gettxtAnioApoyo());
                parametros.put("rgViviendaAeconomica",PmvC1_25.get(0).getrgViviendaAeconomica());
                parametros.put("txtViviendaAeconomica", PmvC1_25.get(0).gettxtViviendaAeconomica());

                parametros.put("chkgmuros", PmvC1_25.get(0).getchkgmuros());
                parametros.put("chkgpisos", PmvC1_25.get(0).getchkgpisos());
                parametros.put("chkdtecho", PmvC1_25.get(0).getchkdtecho());
                parametros.put("chkinclinacion", PmvC1_25.get(0).getchkinclinacion());
                parametros.put("chknungun_r", PmvC1_25.get(0).getchknungun_r());
                parametros.put("cmbIngresoMensualI", PmvC1_25.get(0).getcmbIngresoMensualI());
                parametros.put("cmbIntegrantesContribuyen", PmvC1_25.get(0).getcmbIntegrantesContribuyen());
                parametros.put("cmbIngresoMensualF", PmvC1_25.get(0).getcmbIngresoMensualF());
                parametros.put("rgAyudaTrabajos", PmvC1_25.get(0).getrgAyudaTrabajos());
                parametros.put("cmbCuentaAhorros", PmvC1_25.get(0).getcmbCuentaAhorros());
                parametros.put("txtCuentaAhorros", PmvC1_25.get(0).gettxtCuentaAhorros());
                parametros.put("cmbTarjetasDebito", PmvC1_25.get(0).getcmbTarjetasDebito());
                parametros.put("cmbUsaDebitoMes", PmvC1_25.get(0).getcmbUsaDebitoMes());
                parametros.put("txtUsaDebitoMes", PmvC1_25.get(0).gettxtUsaDebitoMes());
                parametros.put("cmbTarjetasCredito", PmvC1_25.get(0).getcmbTarjetasCredito());
                parametros.put("cmbUsaCreditoMes", PmvC1_25.get(0).getcmbUsaCreditoMes());
                parametros.put("cmbPrestado",PmvC1_25.get(0).getcmbPrestado());
                parametros.put("txtPrestado", PmvC1_25.get(0).gettxtPrestado());
                parametros.put("cmbHabitantesI",PmvC1_25.get(0).getcmbHabitantesI());
                parametros.put("rgPersonasAportanFueraI",PmvC1_25.get(0).getrgPersonasAportanFueraI());
                parametros.put("cmbPersonasAportanFueraI", PmvC1_25.get(0).getcmbPersonasAportanFueraI());
                parametros.put("cmbCPersonasAportanFueraI",PmvC1_25.get(0).getcmbCPersonasAportanFueraI());
                parametros.put("cmbDormitorio", PmvC1_25.get(0).getcmbDormitorio());
                parametros.put("cmbCocina", PmvC1_25.get(0).getcmbCocina());
                parametros.put("cmbComedor", PmvC1_25.get(0).getcmbComedor());
                parametros.put("cmbSala", PmvC1_25.get(0).getcmbSala());
                parametros.put("cmbSalaComedor", PmvC1_25.get(0).getcmbSalaComedor());
                parametros.put("cmbBaño", PmvC1_25.get(0).getcmbBaño());
                parametros.put("cmbMatTecho", PmvC1_25.get(0).getcmbMatTecho());
                parametros.put("cmbMatPiso", PmvC1_25.get(0).getcmbMatPiso());
                parametros.put("cmbMatMuros", PmvC1_25.get(0).getcmbMatMuros());
                parametros.put("rgElectrica", PmvC1_25.get(0).getrgElectrica());
                parametros.put("rgDenaje", PmvC1_25.get(0).getrgDenaje());
                parametros.put("rgPotable", PmvC1_25.get(0).getrgPotable());
                parametros.put("cmbFrecPotable", PmvC1_25.get(0).getcmbFrecPotable());
                parametros.put("cmbCombCocinar", PmvC1_25.get(0).getcmbCombCocinar());
                parametros.put("txtCombCocinar", PmvC1_25.get(0).gettxtCombCocinar());
                parametros.put("cmbCombAgua", PmvC1_25.get(0).getcmbCombAgua());
                parametros.put("txtCombAgua", PmvC1_25.get(0).gettxtCombAgua());
                parametros.put("cmbTratBasura", PmvC1_25.get(0).getcmbTratBasura());
                parametros.put("txtTratBasura", PmvC1_25.get(0).gettxtTratBasura());

                parametros.put("ejercicio_fiscal", PmvC1_25.get(0).getejercicio_fiscal());
                parametros.put("created_by", PmvC1_25.get(0).getcreated_by());
                parametros.put("created_at", PmvC1_25.get(0).getcreated_at());
                parametros.put("cve_bajal", PmvC1_25.get(0).getcve_bajal());
                // This replaces the "bloque" value put earlier from getbloque(), because
                // HashMap.put overwrites the key. The server always receives "1".
                parametros.put("bloque", "1");
                // A null cmbCuartoMu is sent as "0". No other field gets a null substitute.
                if(PmvC1_25.get(0).getcmbCuartoMu() == null){
                    parametros.put("cmbCuartoMu", "0");
                }else{
                    parametros.put("cmbCuartoMu", PmvC1_25.get(0).getcmbCuartoMu());
                }

                return parametros;

            }
        };
        // The initial timeout is 5000 ms, with up to 3 retries and the default backoff multiplier
        // of 1, so each retry doubles the timeout: attempts wait 5, 10, 20 and 40 seconds. Because
        // this is a POST, a retry after a slow reply can send the same record to the server more
        // than once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1f));

        queue.add(stringRequest);

    }


    // Sends the first integrante of the folio to the server; when fin is "ok" the item at
    // position item is removed from the list and the capture is marked as synchronized.
    public void Sincr_pmv_c1_integrantes_25(String id, Integer cons, String Folio, String item, String fin) throws ParseException {
        // A null URL rewriter leaves the URL unchanged; connections use the socket factory from
        // ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // Each call builds a new request queue bound to this context.
        final RequestQueue queue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://sync.example:81/api/Sincr_pmv_c1_integrantes_25",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if ("ok".equals(fin)){
                            // item must hold a decimal row position, or parseInt throws
                            // NumberFormatException.
                            Integer r = Integer.parseInt(item);
                            // The int cast picks List.remove(int index); passing the Integer would
                            // call remove(Object) and leave the row in place.
                            items.remove((int) r);
                            notifyItemRemoved(r);
                            notifyItemRangeChanged(r, items.size());
                            notifyDataSetChanged();
                            CAlertas.alertas(context,"El registro se sincronizó correctamente",R.drawable.linear_alert_s);
                            // The progress dialog is dismissed only on this branch.
                            progressDialog.dismiss();
                            consecutivo=0;
                            CsPmv.CambiarStatusPmvC1(context,"pmv_captura_c1_25",id);
                        }
                        // Every response is written to the local log, whether or not fin is "ok".
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",response);
                        itemsPmvC1Integrantes_25.clear();
                        Log.e("response", response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    // If parsing fails, the list keeps whatever it held before.
                    itemsPmvC1Integrantes_25 = CsPmv.RecorrerPmvC1Integrantes_25(context, Folio, cons);
                } catch (ParseException e) {
                    CLocal.NuevoError(context,fechaActual,"AdapterPendiente_Sincr_pmv_c1_25",e.getMessage());
                }
                // Copies the untyped list into a typed one; only index 0 is sent, so the lookup
                // must return at least one integrante.
                PmvC1Integrantes_25 = new ArrayList<>(itemsPmvC1Integrantes_25);
                Map<String, String> params = new HashMap<String, String>();
                params.put("txtCurpSolicitante", PmvC1Integrantes_25.get(0).gettxtCurpSolicitante());
                params.put("txtNombreI", PmvC1Integrantes_25.get(0).gettxtNombreI());
                params.put("txtPrimer_apellidoI", PmvC1Integrantes_25.get(0).gettxtPrimer_apellidoI());
                params.put("txtSegundo_apellidoI", PmvC1Integrantes_25.get(0).gettxtSegundo_apellidoI());
                params.put("txtEdadI", PmvC1Integrantes_25.get(0).gettxtEdadI());
                params.put("cmbId_generoI", PmvC1Integrantes_25.get(0).getcmbId_generoI());
                params.put("rgDependienteI", PmvC1Integrantes_25.get(0).getrgDependienteI());
                params.put("rgJefeHogarI", PmvC1Integrantes_25.get(0).getrgJefeHogarI());
                params.put("rgIndigenaI", PmvC1Integrantes_25.get(0).getrgIndigenaI());
                params.put("rgMadreSolteraI", PmvC1Integrantes_25.get(0).getrgMadreSolteraI());
                params.put("rgDerechohabienteI", PmvC1Integrantes_25.get(0).getrgDerechohabienteI());
                params.put("cmbDerechohabienteI", PmvC1Integrantes_25.get(0).getcmbDerechohabienteI());
                params.put("txtDerechohabienteI", PmvC1Integrantes_25.get(0).gettxtDerechohabienteI());
                params.put("rgContribuyeIngresoI", PmvC1Integrantes_25.get(0).getrgContribuyeIngresoI());
                params.put("cmbActividadEconomicaI", PmvC1Integrantes_25.get(0).getcmbActividadEconomicaI());
                params.put("txtActividadEconomicaI", PmvC1Integrantes_25.get(0).gettxtActividadEconomicaI());
                params.put("cmbParentescoI", PmvC1Integrantes_25.get(0).getcmbParentescoI());
                params.put("rgTieneDiscapacidadI", PmvC1Integrantes_25.get(0).getrgTieneDiscapacidadI());
                params.put("rgProblemaDiscapacidadI", PmvC1Integrantes_25.get(0).getrgProblemaDiscapacidadI());
                params.put("cmbCausaDificultadI", PmvC1Integrantes_25.get(0).getcmbCausaDificultadI());
                params.put("rgDegenerativaI", PmvC1Integrantes_25.get(0).getrgDegenerativaI());
                params.put("cmbDegenerativaI", PmvC1Integrantes_25.get(0).getcmbDegenerativaI());
                params.put("cmbGradoEstudiosI", PmvC1Integrantes_25.get(0).getcmbGradoEstudiosI());
                params.put("cmbEstadoVivíanI", PmvC1Integrantes_25.get(0).getcmbEstadoVivíanI());
                params.put("cmbOEstadoVivíanI", PmvC1Integrantes_25.get(0).getcmbOEstadoVivíanI());
                params.put("rgEsMigranteI", PmvC1Integrantes_25.get(0).getrgEsMigranteI());
                params.put("rgTipoMigracionI", PmvC1Integrantes_25.get(0).getrgTipoMigracionI());
                params.put("cmbTipoIngresosI", PmvC1Integrantes_25.get(0).getcmbTipoIngresosI());
                params.put("txtTipoIngresosI", PmvC1Integrantes_25.get(0).gettxtTipoIngresosI());
                return params;
            }
        };
        // With multiplier 1 each attempt keeps the 5000 ms timeout, so one attempt plus three
        // retries can take about 20 seconds in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1)); // timeout 5 seg / reintentos 3 / multiplicador 1
        queue.add(stringRequest);
    } //public void Sincr_pmv_c1_integrantes_25


    /**
     * Posts the locally stored record identified by id to the server. Folio is how a successful
     * reply is recognised, and item is the record's adapter position as a decimal string. Results
     * are reported through alerts and the local error log, never by throwing.
     */
    public void Sincr_avu(final String id, final String Folio, final String item) throws  ParseException {
        // Builds a new HurlStack and request queue on every call, using the socket factory from
        // ssl_.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The queue is bound to context, which must be set before this method is called.
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        String URL = "https://sync.example:81/api/sinc_avu";

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URL, new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            response.split("_");
                            Log.e("response", response);
                            // Success means the reply contains Folio and does not contain
                            // "Duplicate". Folio is placed into the regex unquoted, so any
                            // metacharacters in it act as regex syntax. "(.*)" does not cross line
                            // breaks, so a reply spanning several lines will not match.
                            if(response.matches("(.*)"+Folio+"(.*)") && !response.matches("(.*)Duplicate(.*)")){

                                // A non-numeric item, or a position outside items, throws here.
                                // The outer catch then shows the error alert and the list stays
                                // unchanged.
                                int intEmergency = Integer.parseInt(item);
                                // Remove by position, not by value
                                items.remove(intEmergency);
                                notifyItemRemoved(intEmergency);
                                // The removal notifications use the position parsed from item. So
                                // item must still match the row's current index in items when the
                                // reply arrives.
                                notifyItemRangeChanged(intEmergency, items.size());
                                notifyDataSetChanged();
                                // The status is changed only after the row has left the list. If
                                // this call throws, the catch reports an error even though the row
                                // is already gone.
                                CSeg.CambiarStatus(context,"19","",id);
                                progressDialog.dismiss();
                                CAlertas.alertas(context,"El registro se sincronizó correctamente",R.drawable.linear_alert_s);

                            }else if(response.matches("(.*)Duplicate(.*)")){
                                CAlertas.alertas(context,"Esta folio ya cuenta con una solicitud registrada",R.drawable.linear_alert);
                                int intEmergency = Integer.parseInt(item);
                                Log.e("post_dup", response);
                                items.remove(intEmergency);
                                notifyItemRemoved(intEmergency);
                                notifyItemRangeChanged(intEmergency, items.size());
                                notifyDataSetChanged();
                                CSeg.CambiarStatus(context,"19","",id);
                                progressDialog.dismiss();
                            }else{
                                // A reply with neither the folio nor "Duplicate" keeps the row in
                                // the list and only records a local error.
                                CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);

                                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", "error else");
                            }
                        }catch (Exception e){
                            CAlertas.alertas(context,"OCURRIO UN ERROR AL SINCRONIZAR",R.drawable.linear_alert);

                            CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_io", e.getMessage());
                            progressDialog.dismiss();
                        }


                        // Runs after every reply, including failures, so the next call starts with
                        // an empty itemsAvu.
                        itemsAvu.clear();

                    }

                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, including exhausted retries, are only written to the
                        // local error log. The list and the dialog are not touched here.
                        CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_avu", error.getMessage());

                    }
                }
        ){
            @Override
            protected Map<String,String> getParams(){
                try {
                    // A ParseException is ignored, and itemsAvu keeps whatever it already held.
                    // The record lookup must return at least one row, or Avu.get(0) below throws
                    // out of this method.
                    itemsAvu = CSeg.RecorrerAvu(context,id);
                } catch (ParseException e) {
                }

                // Copies the raw list into the typed field. Only the first row is ever sent.
                Avu = new ArrayList<>(itemsAvu);
                Map<String, String>  params = new HashMap<String, String>();
                // Each image field must be non-null, because equals("") is called on it below. An
                // empty string means no image for that slot.
                String imgFachada = Avu.get(0).getimgFachada();
                String imgFachada_2 = Avu.get(0).getimgFachada_2();
                String imgFachada_3 = Avu.get(0).getimgFachada_3();
                String imgFachada_4 = Avu.get(0).getimgFachada_4();
                String imgServicios = Avu.get(0).getimgServicios();
                String imgServicios_2 = Avu.get(0).getimgServicios_2();
                String imgServicios_3 = Avu.get(0).getimgServicios_3();
                String imgServicios_4 = Avu.get(0).getimgServicios_4();
                String imgHabitabilidad = Avu.get(0).getimgHabitabilidad();
                String imgHabitabilidad_2 = Avu.get(0).getimgHabitabilidad_2();
                String imgHabitabilidad_3 = Avu.get(0).getimgHabitabilidad_3();
                String imgHabitabilidad_4 = Avu.get(0).getimgHabitabilidad_4();
                String imgEstructural = Avu.get(0).getimgEstructural();
                String imgEstructural_2 = Avu.get(0).getimgEstructural_2();
                String imgEstructural_3 = Avu.get(0).getimgEstructural_3();
                String imgEstructural_4 = Avu.get(0).getimgEstructural_4();
                String imgFachadaO = Avu.get(0).getimgFachadaO();
                String imgBano= Avu.get(0).getimgBano();
                String imgRecamara= Avu.get(0).getimgRecamara();
                String imgSala= Avu.get(0).getimgSala();

                params.put("Folio", Avu.get(0).getFolio());
                params.put("cmbEstado", Avu.get(0).getcmbEstado());
                params.put("cmbMunicipio", Avu.get(0).getcmbMunicipio());
                params.put("cmbLocalidad", Avu.get(0).getcmbLocalidad());

                params.put("txtCalle", Avu.get(0).gettxtCalle());
                params.put("txtNumero", Avu.get(0).gettxtNumero());
                params.put("txtCp", Avu.get(0).gettxtCp());

                params.put("txtM2_terreno", Avu.get(0).gettxtM2_terreno());
                params.put("txtM2_construccion", Avu.get(0).gettxtM2_construccion());
                params.put("txtNum_habitaciones", Avu.get(0).gettxtNum_habitaciones());
                params.put("txtNum_banos", Avu.get(0).gettxtNum_banos());
                params.put("rgServicios", Avu.get(0).getrgServicios());
                params.put("txtAhorro_previo", Avu.get(0).gettxtAhorro_previo());
                params.put("rgAportacion_externa", Avu.get(0).getrgAportacion_externa());
                params.put("cmbTipo_aportacion_externa", Avu.get(0).getcmbTipo_aportacion_externa());
                params.put("txtEspecifica", Avu.get(0).gettxtEspecifica());
                params.put("txtMonto_aportacion_externa", Avu.get(0).gettxtMonto_aportacion_externa());

                // Every image goes through makeBitmap, then Base64 encoding, then resizing. If any
                // step fails, that key is sent empty, so one unreadable image never cancels the
                // whole upload.
                if(!imgFachada.equals("")){
                    try {
                        params.put("imgFachada", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada))));
                    }catch(Exception e){
                        params.put("imgFachada","");
                    }

                }else{
                    params.put("imgFachada", "");
                }

                if(!imgFachada_2.equals("")){
                    try {
                        params.put("imgFachada_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_2))));
                    }catch(Exception e){
                        params.put("imgFachada_2","");
                    }
                }else{
                    params.put("imgFachada_2", "");
                }

                if(!imgFachada_3.equals("")){
                    try {
                        params.put("imgFachada_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_3))));
                    }catch(Exception e){
                        params.put("imgFachada_3","");
                    }
                }else{
                    params.put("imgFachada_3", "");
                }

                if(!imgFachada_4.equals("")){
                    try {
                        params.put("imgFachada_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachada_4))));
                    }catch(Exception e){
                        params.put("imgFachada_4","");
                    }
                }else{
                    params.put("imgFachada_4", "");
                }

                if(!imgServicios.equals("")){
                    try {
                        params.put("imgServicios",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios))));
                    }catch(Exception e){
                        params.put("imgServicios","");
                    }
                }else{
                    params.put("imgServicios", "");
                }

                if(!imgServicios_2.equals("")){
                    try {
                        params.put("imgServicios_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_2))));
                    }catch(Exception e){
                        params.put("imgServicios_2","");
                    }
                }else{
                    params.put("imgServicios_2", "");
                }

                if(!imgServicios_3.equals("")){
                    try {
                        params.put("imgServicios_3",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_3))));
                    }catch(Exception e){
                        params.put("imgServicios_3","");
                    }

                }else{
                    params.put("imgServicios_3", "");
                }

                if(!imgServicios_4.equals("")){
                    try {
                        params.put("imgServicios_4",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgServicios_4))));
                    }catch(Exception e){
                        params.put("imgServicios_4","");
                    }

                }else{
                    params.put("imgServicios_4", "");
                }

                if(!imgHabitabilidad.equals("")){
                    try {
                        params.put("imgHabitabilidad", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad","");
                    }
                }else{
                    params.put("imgHabitabilidad", "");
                }

                if(!imgHabitabilidad_2.equals("")){
                    try {
                        params.put("imgHabitabilidad_2",img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_2))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_2","");
                    }
                }else{
                    params.put("imgHabitabilidad_2", "");
                }

                if(!imgHabitabilidad_3.equals("")){
                    try {
                        params.put("imgHabitabilidad_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_3))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_3","");
                    }
                }else{
                    params.put("imgHabitabilidad_3", "");
                }

                if(!imgHabitabilidad_4.equals("")){
                    try {
                        params.put("imgHabitabilidad_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgHabitabilidad_4))));
                    }catch(Exception e){
                        params.put("imgHabitabilidad_4","");
                    }
                }else{
                    params.put("imgHabitabilidad_4", "");
                }

                if(!imgEstructural.equals("")){
                    try {
                        params.put("imgEstructural", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural))));
                    }catch(Exception e){
                        params.put("imgEstructural","");
                    }
                }else{
                    params.put("imgEstructural", "");
                }

                if(!imgEstructural_2.equals("")){
                    try {
                        params.put("imgEstructural_2", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_2))));
                    }catch(Exception e){
                        params.put("imgEstructural_2","");
                    }
                }else{
                    params.put("imgEstructural_2", "");
                }

                if(!imgEstructural_3.equals("")){
                    try {
                        params.put("imgEstructural_3", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_3))));
                    }catch(Exception e){
                        params.put("imgEstructural_3","");
                    }
                }else{
                    params.put("imgEstructural_3", "");
                }

                if(!imgEstructural_4.equals("")){
                    try {
                        params.put("imgEstructural_4", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgEstructural_4))));
                    }catch(Exception e){
                        params.put("imgEstructural_4","");
                    }
                }else{
                    params.put("imgEstructural_4", "");
                }

                // These fields come from the same first row as the images. Their position among
                // the image blocks has no effect, since the parameters go into an unordered
                // HashMap.
                params.put("txtObservaciones", Avu.get(0).gettxtObservaciones());
                params.put("created_at", Avu.get(0).getcreated_at());
                params.put("created_by", Avu.get(0).getcreated_by());
                params.put("status", Avu.get(0).getstatus());

                if(!imgFachadaO.equals("")){
                    try {
                        params.put("imgFachadaO", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgFachadaO))));
                    }catch(Exception e){
                        params.put("imgFachadaO","");
                    }
                }else{
                    params.put("imgFachadaO", "");
                }

                if(!imgBano.equals("")){
                    try {
                        params.put("imgBano", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgBano))));
                    }catch(Exception e){
                        params.put("imgBano","");
                    }
                }else{
                    params.put("imgBano", "");
                }

                if(!imgRecamara.equals("")){
                    try {
                        params.put("imgRecamara", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgRecamara))));
                    }catch(Exception e){
                        params.put("imgRecamara","");
                    }
                }else{
                    params.put("imgRecamara", "");
                }
                if(!imgSala.equals("")){
                    try {
                        params.put("imgSala", img.resizeBase64Image(img.ImagenBase64(img.makeBitmap(imgSala))));
                    }catch(Exception e){
                        params.put("imgSala","");
                    }
                }else{
                    params.put("imgSala", "");
                }
                // Text fields are sent exactly as stored. A null getter result is put into the map
                // unchanged.
                params.put("txtFachadaO", Avu.get(0).gettxtFachadaO());
                params.put("txtBano", Avu.get(0).gettxtBano());
                params.put("txtRecamara", Avu.get(0).gettxtRecamara());
                params.put("txtSala", Avu.get(0).gettxtSala());

                params.put("chkAgua", Avu.get(0).getchkAgua());
                params.put("chkSanitarias", Avu.get(0).getchkSanitarias());
                params.put("chkEnergia", Avu.get(0).getchkEnergia());
                params.put("chkCalefaccion", Avu.get(0).getchkCalefaccion());
                params.put("chkAlumbrado", Avu.get(0).getchkAlumbrado());
                params.put("chkAlimentos", Avu.get(0).getchkAlimentos());
                params.put("chkResiduos", Avu.get(0).getchkResiduos());

                params.put("cmbTipoAdquisicion", Avu.get(0).getcmbTipoAdquisicion());
                params.put("chkFueraZona", Avu.get(0).getchkFueraZona());
                params.put("chkLotificado", Avu.get(0).getchkLotificado());
                params.put("txtRazonServ", Avu.get(0).gettxtRazonServ());

                return params;
            }

        };

        // Timeout is 5000 ms with 3 retries and a backoff multiplier of 1.0. So every attempt
        // keeps the 5000 ms limit: up to 4 attempts, about 20 s in total. Because a retried POST
        // may reach the server more than once, a later reply can contain "Duplicate". That reply
        // then takes the duplicate branch above.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));

        requestQueue.add(jsonObjectRequest);
    }

    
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
                        CSeg.EliminarReg(context, "pev_captura", id);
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
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
