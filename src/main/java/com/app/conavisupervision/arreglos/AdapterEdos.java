/*
 * Shows a list of Estado entries, one card per entry: onCreateViewHolder inflates
 * R.layout.cardedos, the holder finds lblEdo once, and onBindViewHolder copies the entry's text
 * into it.
 */
package com.app.conavisupervision.arreglos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.R;

import java.util.List;

public class AdapterEdos  extends RecyclerView.Adapter<AdapterEdos.EdoViewHolder>
{
    private List<Estado> items;

    public static class EdoViewHolder extends RecyclerView.ViewHolder{

        public TextView lblEdo;
        public EdoViewHolder(View v)
        {
            super(v);
            // Looked up once per holder, so binding a recycled row does no view search.
            lblEdo = (TextView) v.findViewById(R.id.lblEdo);
        }
    }
    public AdapterEdos(List<Estado> items)
    {
        this.items = items;
    }
    @Override
    public int getItemCount()
    {
        return items.size();
    }
    @Override
    public AdapterEdos.EdoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardedos, viewGroup, false);
        return new AdapterEdos.EdoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EdoViewHolder edoViewHolder, int i)
    {
        // Position i indexes the list directly, so the list must still hold the entries
        // RecyclerView last counted.
        edoViewHolder.lblEdo.setText(items.get(i).getEstado());
    }

    public static class Estado
    {
        private String Estado;

        public Estado(String estado)
        {
            Estado = estado;
        }

        public String getEstado() {
            return Estado;
        }
    }
}
