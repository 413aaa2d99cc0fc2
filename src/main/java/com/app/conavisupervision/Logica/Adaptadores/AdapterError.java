/*
 * Shows a read-only list of log entries, each with a date, a module and an error text, using the
 * cardlog layout. There are no click handlers, and binding only copies the three strings into
 * their views.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.R;

import java.util.List;

public class AdapterError extends RecyclerView.Adapter<AdapterError.ConsultaViewHolder> {
    private List<Consulta> items;
    private Context context;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();

    public static class Consulta {
        private String lblFecha;
        private String lblModulo;
        private String lblError;

        /**
         * The parameter order is date, error, module, which differs from the field order. Callers
         * must pass the error text second.
         */
        public Consulta(String lblFecha,String lblError,String lblModulo){
            this.lblFecha = lblFecha;
            this.lblError = lblError;
            this.lblModulo = lblModulo;
        }
        public String getlblFecha() {
            return lblFecha;
        }
        public String getlblError() {
            return lblError;
        }
        public String getlblModulo() {
            return lblModulo;
        }
    }

    public static class ConsultaViewHolder extends RecyclerView.ViewHolder{
        public TextView lblFecha;
        public TextView lblModulo;
        public TextView lblError;

        public ConsultaViewHolder(View v){
            super(v);
            // Ids match the field names one to one, so each string goes to the view of the same
            // name.
            lblFecha = (TextView) v.findViewById(R.id.lblFecha);
            lblModulo = (TextView) v.findViewById(R.id.lblModulo);
            lblError = (TextView) v.findViewById(R.id.lblError);

        }
    }

    public  AdapterError(List<Consulta> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public  ConsultaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardlog,viewGroup,false);
        ConsultaViewHolder pvh = new ConsultaViewHolder(view);
        context = viewGroup.getContext();

        return pvh;
    }

    /**
     * Uses only the position to index items, so the list passed to the constructor must not change
     * without a matching notify call.
     */
    @Override
    public void onBindViewHolder(final ConsultaViewHolder viewHolder, final int i) {
        viewHolder.lblFecha.setText(items.get(i).getlblFecha());
        viewHolder.lblError.setText(items.get(i).getlblError());
        viewHolder.lblModulo.setText(items.get(i).getlblModulo());
    }

}
