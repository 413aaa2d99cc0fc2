/*
 * Holds a list of Consulta records, each two Double coordinates plus six strings, and serves it
 * through the RecyclerView.Adapter contract. onBindViewHolder copies all eight values of the
 * record at the bound position into the matching public fields of a LatViewHolder, so code holding
 * that holder reads the record's values from it. getItemCount reports the list size.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterLat extends RecyclerView.Adapter<AdapterLat.LatViewHolder>  {
    private List<Consulta> items;
    private Context context;

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show up in
     * getItemCount and in binding.
     */
    public AdapterLat(List<Consulta> items) {
        this.items = items;
    }


    @Override
    public AdapterLat.LatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(LatViewHolder holder, int position) {
        // Each line looks the record up again by position, which must lie in 0..size-1 or List.get
        // throws.
        holder.Lat = this.items.get(position).getLat();
        holder.Lng = this.items.get(position).getLng();
        holder.curp = this.items.get(position).getCurp();
        holder.nombre= this.items.get(position).getNombre();
        holder.ps= this.items.get(position).getPs();
        holder.ti= this.items.get(position).getTi();
        holder.monto= this.items.get(position).getMonto();
        holder.sem= this.items.get(position).getSem();
    }

    /**
     * Carries no child views; its public fields only hold the values copied in by onBindViewHolder
     * and stay null until a bind.
     */
    public static class LatViewHolder extends RecyclerView.ViewHolder{
        public Double Lat;
        public Double Lng;
        public String curp, nombre, ps, ti, monto, sem;

        public LatViewHolder(View View)
        {
            super(View);
        }
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    /**
     * Immutable record: all eight values are set once in the constructor and only read through
     * getters; nulls are stored as given.
     */
    public static class Consulta {
        private Double Lat, Lng;
        private String curp, nombre, ps, ti, monto, sem;

        public Consulta(Double Lat,Double Lng, String curp, String nombre, String ps, String ti, String monto, String sem) {
            this.Lat = Lat;
            this.Lng = Lng;
            this.curp = curp;
            this.nombre = nombre;
            this.ps = ps;
            this.ti = ti;
            this.monto = monto;
            this.sem = sem;
        }
        public Double getLat() {
            return Lat;
        }

        public Double getLng() {
            return Lng;
        }

        public String getCurp() {
            return curp;
        }

        public String getNombre() {
            return nombre;
        }

        public String getPs() {
            return ps;
        }

        public String getTi() {
            return ti;
        }

        public String getMonto() {
            return monto;
        }

        public String getSem() {
            return sem;
        }
    }


}
