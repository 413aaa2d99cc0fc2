/*
 * Shows one summary card per state with six count texts. Tapping a card calls CsVerImg.Graph with
 * that row's total, AobraS, AobraN, state name and acronym, plus the tag "Ed". AobraSp and AobraNp
 * are displayed but not passed to Graph, and Acronimo is passed to Graph but never displayed. The
 * tarjetagral layout is shared with AdapterGralM, which differs only in the tag it passes.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Logica.CsVerImg;
import com.app.conavisupervision.R;

import java.util.List;

public class AdapterGral extends RecyclerView.Adapter<AdapterGral.GralViewHolder> {
    private List<Consulta> items;
    private Context context;

    /**
     * All values are kept as Strings and are shown or forwarded without parsing.
     */
    public static class Consulta {
        private String Estado;
        private String AobraS;
        private String AobraSp;
        private String AobraN;
        private String AobraNp;
        private String Total;
        private String Acronimo;

        /**
         * The argument order matches the field order: state, AobraS, AobraSp, AobraN, AobraNp,
         * total, acronym.
         */
        public Consulta(String estado, String aobraS, String aobraSp, String aobraN, String aobraNp, String total, String Acronimo){
            this.Estado = estado;
            this.AobraS = aobraS;
            this.AobraSp = aobraSp;
            this.AobraN = aobraN;
            this.AobraNp = aobraNp;
            this.Total = total;
            this.Acronimo = Acronimo;
        }

        public String getEstado() { return Estado; }
        public String getAobraS() {
            return AobraS;
        }
        public String getAobraSp() {
            return AobraSp;
        }
        public String getAobraN() {
            return AobraN;
        }
        public String getAobraNp() {
            return AobraNp;
        }
        public String getTotal() {
            return Total;
        }
        public String getAcronimo() {
            return Acronimo;
        }
    }

    public static class GralViewHolder extends RecyclerView.ViewHolder{
        public TextView lblEstado;
        public TextView lblAobraS;
        public TextView lblAobraSp;
        public TextView lblAobraN;
        public TextView lblAobraNp;
        public TextView lblTotal;
        LinearLayout parentLayout;

        public GralViewHolder(View v){
            super(v);
            // The state name goes into the view with id lblEdo. The other ids match their field
            // names.
            lblEstado = (TextView) v.findViewById(R.id.lblEdo);
            lblAobraS = (TextView) v.findViewById(R.id.lblAobraS);
            lblAobraSp = (TextView) v.findViewById(R.id.lblAobraSp);
            lblAobraN = (TextView) v.findViewById(R.id.lblAobraN);
            lblAobraNp = (TextView) v.findViewById(R.id.lblAobraNp);
            lblTotal = (TextView) v.findViewById(R.id.lblTotal);
            // Found in the layout by id CardV. The whole card is the tap target set in
            // onBindViewHolder.
            parentLayout = (LinearLayout) v.findViewById(R.id.CardV);

        }
    }

    public  AdapterGral(List<Consulta> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public  GralViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tarjetagral,viewGroup,false);
        GralViewHolder pvh = new GralViewHolder(view);
        context = viewGroup.getContext();

        return pvh;
    }

    @Override
    public void onBindViewHolder(final GralViewHolder viewHolder, final int i) {
        viewHolder.lblEstado.setText(items.get(i).getEstado());
        viewHolder.lblAobraS.setText(items.get(i).getAobraS());
        viewHolder.lblAobraSp.setText(items.get(i).getAobraSp());
        viewHolder.lblAobraN.setText(items.get(i).getAobraN());
        viewHolder.lblAobraNp.setText(items.get(i).getAobraNp());
        viewHolder.lblTotal.setText(items.get(i).getTotal());

        // A new listener replaces the old one each time a recycled holder is bound, so a tap
        // always uses the latest i.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CsVerImg dia = new CsVerImg();
                // Reads items at tap time using the bound position. A new CsVerImg is created for
                // each tap.
                dia.Graph(context, items.get(i).getTotal(), items.get(i).getAobraS(), items.get(i).getAobraN(), items.get(i).getEstado(), items.get(i).getAcronimo(), "Ed");
            }
        });

    }

}
