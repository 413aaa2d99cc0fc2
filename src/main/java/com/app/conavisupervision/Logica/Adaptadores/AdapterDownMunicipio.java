/*
 * Shows one card per municipality with its name, count text, state id and municipality id. The
 * delete icon opens a confirmation dialog, and on "Si", elimina calls dao.EliminarCisMun with both
 * ids. The card is removed only when that call returns true. Unlike the state adapter, the
 * deletion runs directly in the dialog's click handler on the main thread, with no progress
 * dialog. context is set in onCreateViewHolder and used by the dialogs and by elimina.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsVerImg;
import com.app.conavisupervision.R;

import java.text.ParseException;
import java.util.List;

public class AdapterDownMunicipio extends RecyclerView.Adapter<AdapterDownMunicipio.DownMunicipioViewHolder> {
    private List<Municipio> items;
    private Context context;

    RecyclerView rvEstado;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;

    CsOperacionesLocales dao = new CsOperacionesLocales();
    CsVerImg Diag = new CsVerImg();

    private AlertDialog.Builder DagElimina;

    /**
     * Row model. Note that the constructor takes idEdo before idMun, the reverse of their field
     * order.
     */
    public static class Municipio {
        private String Municipio;
        private String AccionesM;
        private String idMun;
        private String idEdo;

        public Municipio(String municipio,String accionesM,String idEdo, String idMun){
            this.Municipio = municipio;
            this.AccionesM = accionesM;
            this.idMun = idMun;
            this.idEdo = idEdo;

        }
        public String getMunicipio() {
            return Municipio;
        }
        public String getAccionesM() { return AccionesM; }
        public String getidEdo() { return idEdo; }
        public String getidMun() { return idMun; }
    }

    public static class DownMunicipioViewHolder extends RecyclerView.ViewHolder{
        public TextView lblMun;
        public TextView txtIdE;
        public TextView txtIdM;
        public TextView lblAccionesM;
        public ListView rvEstado;
        LinearLayout parentLayout;
        public ImageView imgDelM;

        public DownMunicipioViewHolder(View v){
            super(v);
            txtIdE = (TextView) v.findViewById(R.id.txtIdE);
            txtIdM = (TextView) v.findViewById(R.id.txtIdM);
            lblMun = (TextView) v.findViewById(R.id.lblMun);
            // The count text goes into the view with id lblCountM.
            lblAccionesM = (TextView) v.findViewById(R.id.lblCountM);
            parentLayout = (LinearLayout) v.findViewById(R.id.CardV);
            imgDelM = (ImageView) v.findViewById(R.id.imgDelM);

        }
    }

    public  AdapterDownMunicipio(List<AdapterDownMunicipio.Municipio> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public  DownMunicipioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_mun,viewGroup,false);
        AdapterDownMunicipio.DownMunicipioViewHolder pvh = new AdapterDownMunicipio.DownMunicipioViewHolder(view);
        context = viewGroup.getContext();
        return pvh;
    }

    @Override
    public void onBindViewHolder(final AdapterDownMunicipio.DownMunicipioViewHolder viewHolder, final int i) {
        viewHolder.lblMun.setText(items.get(i).getMunicipio());
        // Both ids are kept in card views and read back from them when deleting, so the displayed
        // text is what gets passed to the delete.
        viewHolder.txtIdM.setText(items.get(i).getidMun());
        viewHolder.txtIdE.setText(items.get(i).getidEdo());
        viewHolder.lblAccionesM.setText(items.get(i).getAccionesM());

        //dialogo de eliminar dabdn por municipio
        DagElimina = new AlertDialog.Builder(context);
        DagElimina.setTitle("Administrador de descargas");
        DagElimina.setMessage("¿Estas seguro que deseas eliminar los beneficiarios del municipio de: " + viewHolder.lblMun.getText().toString() + "?");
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
                    // Passes the state id, the municipality id and the position i captured when
                    // the card was bound.
                    elimina(viewHolder.txtIdE.getText().toString(),
                            viewHolder.txtIdM.getText().toString(),
                            i);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // cada tarjeta muestra su propio dialogo, no el de la ultima tarjeta enlazada
        final AlertDialog.Builder dialogoElimina = DagElimina;
        viewHolder.imgDelM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogoElimina.show();
            }
        });
    }

    //elimina los beneficiarios del municipio
    public void elimina(String EdoR, String MunR, int Pos) throws ParseException {

        // A false result leaves items and the list unchanged, and nothing reports the failure to
        // the user.
        if (dao.EliminarCisMun(context,EdoR, MunR)) {
            // Pos is a primitive int, so this is List.remove(int index). Rebinding the later cards
            // updates the positions their listeners captured.
            items.remove(Pos);
            notifyItemRemoved(Pos);
            notifyItemRangeChanged(Pos, items.size());
            notifyDataSetChanged();
        }

    }

}
