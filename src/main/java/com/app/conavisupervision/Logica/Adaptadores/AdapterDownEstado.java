/*
 * Shows one card per state with its name, id and a count text. The plus icon opens a detail view
 * for that state id through CsVerImg.showMun, and the delete icon asks for confirmation first. On
 * "Si", elimina shows a shared progress dialog and starts one of two background tasks, chosen by
 * the user profile stored in preferences. The task deletes the state's records from local storage
 * in the background. Back on the main thread, it removes the card at the position it was given and
 * closes the dialog. context and progressDialog are set in onCreateViewHolder, so elimina works
 * only after at least one holder has been created.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsVerImg;
import com.app.conavisupervision.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AdapterDownEstado extends RecyclerView.Adapter<AdapterDownEstado.DownEstadoViewHolder> {
    private List<Estado> items;
    private Context context;

    /**
     * One instance each, shared by every card and by both background tasks.
     */
    CsOperacionesLocales dao = new CsOperacionesLocales();
    CsSeguimiento Seg = new CsSeguimiento();
    CsVerImg Diag = new CsVerImg();

    AlertDialog.Builder DagProgress;
    AlertDialog DagP;

    AlertDialog.Builder DagElimina;

    AlertDialog.Builder builder;
    /**
     * Shared by elimina and both tasks: it is shown before a task starts, and every onPostExecute
     * path dismisses it, on success or failure.
     */
    AlertDialog progressDialog;

    /**
     * Row model. idEdo is the key later used for deletion and for the detail view. AccionesE is
     * shown as text only.
     */
    public static class Estado {
        private String Estado;
        private String AccionesE;
        private String idEdo;


        public Estado(String estado, String accionesE, String idEdo){
            this.Estado = estado;
            this.AccionesE = accionesE;
            this.idEdo = idEdo;

        }
        public String getEstado() {
            return Estado;
        }
        public String getAccionesE() { return AccionesE; }
        public String getidEdo() { return idEdo; }
    }

    public static class DownEstadoViewHolder extends RecyclerView.ViewHolder{
        public TextView lblEdo;
        public TextView txtIdE;
        public TextView lblAccionesE;
        public ListView rvEstado;
        LinearLayout parentLayout;
        public ImageView imgDelE;
        public ImageView imgMasE;

        public DownEstadoViewHolder(View v){
            super(v);
            txtIdE = (TextView) v.findViewById(R.id.txtIdE);
            lblEdo = (TextView) v.findViewById(R.id.lblEdo);
            // The count text goes into the view with id lblCountE, not a view named after
            // AccionesE.
            lblAccionesE = (TextView) v.findViewById(R.id.lblCountE);
            parentLayout = (LinearLayout) v.findViewById(R.id.CardV);
            imgDelE = (ImageView) v.findViewById(R.id.imgDelE);
            imgMasE = (ImageView) v.findViewById(R.id.imgMasE);

        }
    }

    public  AdapterDownEstado(List<Estado> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public  DownEstadoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_edo,viewGroup,false);
        DownEstadoViewHolder pvh = new DownEstadoViewHolder(view);
        // Taken from the parent each time a holder is created. The dialogs, elimina and the tasks
        // all read this field.
        context = viewGroup.getContext();

        DagProgress = new AlertDialog.Builder(context);
        DagProgress.setTitle("Administrador de descargas");
        DagProgress.setMessage("Espera");
        DagProgress.setCancelable(false);
        DagP = DagProgress.create();
        // getDialogProgressBar builds its builder only once, so every holder reuses the same title
        // and progress view. The dialog is created once, with the first holder, and then kept.
        if (progressDialog == null) {
            progressDialog = getDialogProgressBar().create();
        }

        return pvh;
    }

    @Override
    public void onBindViewHolder(final DownEstadoViewHolder viewHolder, final int i) {
        viewHolder.lblEdo.setText(items.get(i).getEstado());
        // The id is stored in a card view and read back from txtIdE when deleting or opening
        // detail, so whatever that view shows is the key that is used.
        viewHolder.txtIdE.setText(items.get(i).getidEdo());
        viewHolder.lblAccionesE.setText(items.get(i).getAccionesE());

        //dialogo de eliminar dabdn por estado
        DagElimina = new AlertDialog.Builder(context);
        DagElimina.setTitle("Administrador de descargas");
        DagElimina.setMessage("¿Estas seguro que deseas eliminar los beneficiarios del estado de: " + viewHolder.lblEdo.getText().toString() + "?");
        DagElimina.setCancelable(false);
        DagElimina.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        DagElimina.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // i is the adapter position when this card was bound. Binding again after a
                    // removal refreshes it.
                    elimina(viewHolder.txtIdE.getText().toString(), i);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        viewHolder.imgMasE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the state id shown on this card, not a value taken from items.
                Diag.showMun(context,viewHolder.txtIdE.getText().toString());
            }
        });

        // cada tarjeta muestra su propio dialogo, no el de la ultima tarjeta enlazada
        final AlertDialog.Builder dialogoElimina = DagElimina;
        viewHolder.imgDelE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogoElimina.show();
            }
        });
    }

    //elimina los beneficiarios del estado
    public void elimina(String Edo,  int Pos) throws ParseException {
        // The check below compares against "PEV": that profile uses elimina_pev, and any other
        // value uses elimina_. The position is passed as a string because the task's parameters
        // are all Strings. For example, Pos 3 becomes "3", comes back from doInBackground, and is
        // parsed to 3 in onPostExecute.
        String EdoR = Edo;
        CsPrefUsuario Usr = new CsPrefUsuario();
        // Shown on the main thread before the task starts, so the dialog is already up while the
        // deletion runs.
        progressDialog.show();

        if (Usr.ObtenerPr(context).equals("PEV")){
            new elimina_pev().execute(EdoR, String.valueOf(Pos));
        }else{
            new elimina_().execute(EdoR, String.valueOf(Pos));
        }

    }

    /**
     * Creates the builder lazily from context, with a wrap_content ProgressBar as its only view.
     * It must not be called before context is set.
     */
    public  AlertDialog.Builder getDialogProgressBar(){
        if(builder == null) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle("ELIMINANDO... ESPERA UN MOMENTO");
            final ProgressBar progressBar = new ProgressBar(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            builder.setView(progressBar);

        }
        return builder;
    }

    /**
     * params[0] is the state id and params[1] the position string. It returns the position string,
     * or null when ParseException is caught.
     */
    private class elimina_ extends AsyncTask<String,String,String>{
        @Override
        protected String doInBackground(String... params) {
            List<String> LstReg = new ArrayList<String>();

            try {
                // Each key returned for the state goes through dao.EliminarCisEdo and then six
                // CsSeguimiento deletions, in that order. An empty list deletes nothing but still
                // returns the position, so the card is still removed.
                LstReg = dao.ListaElimina(context,params[0]);
                for (int i = 0; i < LstReg.size(); i++){
                    dao.EliminarCisEdo(context,LstReg.get(i));
                    Seg.Eliminarri(context,LstReg.get(i));
                    Seg.Eliminarso(context,LstReg.get(i));
                    Seg.Eliminarto(context,LstReg.get(i));
                    Seg.Eliminaric(context,LstReg.get(i));
                    Seg.Eliminarsos(context,LstReg.get(i));
                    Seg.Eliminarics(context,LstReg.get(i));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // null tells onPostExecute to leave the list unchanged and only close the dialog.
                return null;
            }
            return params[1];
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the main thread. The string is null when the delete failed, otherwise the
            // one produced by String.valueOf(Pos).
            if (s == null) {
                progressDialog.dismiss();
                return;
            }
            Integer Post = Integer.parseInt(s);
            // intValue() selects List.remove(int index). Passing the Integer itself would call
            // remove(Object) and look for an equal element instead.
            items.remove(Post.intValue());
            notifyItemRemoved(Post.intValue());
            // Rebinding the cards after the removed one refreshes the position each of their
            // listeners captured. notifyDataSetChanged then refreshes the whole list.
            notifyItemRangeChanged(Post.intValue(), items.size());
            notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }

    /**
     * Same contract as elimina_, but it fetches keys with ListaEliminaPev and deletes each one
     * only through dao.EliminarPevEdo.
     */
    private class elimina_pev extends AsyncTask<String,String,String>{
        @Override
        protected String doInBackground(String... params) {
            List<String> LstReg = new ArrayList<String>();

            try {
                LstReg = dao.ListaEliminaPev(context,params[0]);
                for (int i = 0; i < LstReg.size(); i++){
                    dao.EliminarPevEdo(context,LstReg.get(i));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            return params[1];
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s == null) {
                progressDialog.dismiss();
                return;
            }
            Integer Post = Integer.parseInt(s);
            items.remove(Post.intValue());
            notifyItemRemoved(Post.intValue());
            notifyItemRangeChanged(Post.intValue(), items.size());
            notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }

}
