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
    Integer consecutivo;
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

}
