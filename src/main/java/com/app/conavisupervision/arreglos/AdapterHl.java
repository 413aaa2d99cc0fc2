/*
 * Declares a RecyclerView adapter over AdapterHl.Consulta records, all held as text and set once
 * by the constructor. Each record holds folio_conavi, tipo_visita and fecha, then six numbered
 * groups of tipo_solventacion, solventacion and foto, then Status, id, lat and lon. The list
 * arrives through the constructor, and getItemCount returns its size. UpViewHolder wraps the row
 * View and exposes public fields with the same 25 names.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterHl extends RecyclerView.Adapter<AdapterHl.UpViewHolder>
{
    /**
     * Held by reference from the constructor; it must be non-null, since getItemCount calls size()
     * on it, and later edits the owner makes to it change the count.
     */
    private List<Consulta> items;
    private Context context;

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, int position) {
    }

    /**
     * Static nested, so records can be built without an adapter instance, e.g. while filling the
     * list later passed to AdapterHl's constructor.
     */
    public static class Consulta
    {
        private String folio_conavi;
        private String tipo_visita;
        /**
         * fecha is plain text; no parsing or format check happens here, so its format is whatever
         * the caller stored.
         */
        private String fecha;
        /**
         * Fields from here to foto_6 form six groups numbered 1 to 6, each ordered
         * tipo_solventacion_n, solventacion_n, foto_n. Group n's three values sit at constructor
         * positions 3n+1 to 3n+3: for example, group 2 takes arguments 7, 8 and 9.
         */
        private String tipo_solventacion_1;
        private String solventacion_1;
        private String foto_1;
        private String tipo_solventacion_2;
        private String solventacion_2;
        private String foto_2;
        private String tipo_solventacion_3;
        private String solventacion_3;
        private String foto_3;
        private String tipo_solventacion_4;
        private String solventacion_4;
        private String foto_4;
        private String tipo_solventacion_5;
        private String solventacion_5;
        private String foto_5;
        private String tipo_solventacion_6;
        private String solventacion_6;
        private String foto_6;
        /**
         * The only field here with a capital initial; its getter is getStatus.
         */
        private String Status;
        private String id;
        /**
         * lat and lon are text; nothing here converts or range-checks them.
         */
        private String lat;
        private String lon;

        /**
         * All 25 parameters are Strings in field order, so a swapped pair still compiles and lands
         * in the wrong fields. Tracing the tail: argument 21 is foto_6, 22 is status, 23 is id, 24
         * is lat and 25 is lon.
         */
        public Consulta(String folio_conavi, String tipo_visita, String fecha, String tipo_solventacion_1, String solventacion_1, String foto_1, String tipo_solventacion_2, String solventacion_2, String foto_2, String tipo_solventacion_3, String solventacion_3, String foto_3, String tipo_solventacion_4, String solventacion_4, String foto_4, String tipo_solventacion_5, String solventacion_5, String foto_5, String tipo_solventacion_6, String solventacion_6, String foto_6, String status, String id, String lat, String lon) {
            this.folio_conavi = folio_conavi;
            this.tipo_visita = tipo_visita;
            this.fecha = fecha;
            this.tipo_solventacion_1 = tipo_solventacion_1;
            this.solventacion_1 = solventacion_1;
            this.foto_1 = foto_1;
            this.tipo_solventacion_2 = tipo_solventacion_2;
            this.solventacion_2 = solventacion_2;
            this.foto_2 = foto_2;
            this.tipo_solventacion_3 = tipo_solventacion_3;
            this.solventacion_3 = solventacion_3;
            this.foto_3 = foto_3;
            this.tipo_solventacion_4 = tipo_solventacion_4;
            this.solventacion_4 = solventacion_4;
            this.foto_4 = foto_4;
            this.tipo_solventacion_5 = tipo_solventacion_5;
            this.solventacion_5 = solventacion_5;
            this.foto_5 = foto_5;
            this.tipo_solventacion_6 = tipo_solventacion_6;
            this.solventacion_6 = solventacion_6;
            this.foto_6 = foto_6;
            // The parameter is lower-case status and the field is Status, so the names differ by
            // case and no this. is needed to tell them apart.
            Status = status;
            this.id = id;
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * These getters capitalise the first letter after get (getFolio_conavi, getTipo_visita),
         * unlike getlat and getlon at the end, so callers must use each exact spelling.
         */
        public String getFolio_conavi() {
            return folio_conavi;
        }

        public String getTipo_visita() {
            return tipo_visita;
        }

        public String getFecha() {
            return fecha;
        }

        /**
         * Each numbered group has three getters in the group's field order; there are no setters,
         * so values are fixed after construction.
         */
        public String getTipo_solventacion_1() {
            return tipo_solventacion_1;
        }

        public String getSolventacion_1() {
            return solventacion_1;
        }

        public String getFoto_1() {
            return foto_1;
        }

        public String getTipo_solventacion_2() {
            return tipo_solventacion_2;
        }

        public String getSolventacion_2() {
            return solventacion_2;
        }

        public String getFoto_2() {
            return foto_2;
        }

        public String getTipo_solventacion_3() {
            return tipo_solventacion_3;
        }

        public String getSolventacion_3() {
            return solventacion_3;
        }

        public String getFoto_3() {
            return foto_3;
        }

        public String getTipo_solventacion_4() {
            return tipo_solventacion_4;
        }

        public String getSolventacion_4() {
            return solventacion_4;
        }

        public String getFoto_4() {
            return foto_4;
        }

        public String getTipo_solventacion_5() {
            return tipo_solventacion_5;
        }

        public String getSolventacion_5() {
            return solventacion_5;
        }

        public String getFoto_5() {
            return foto_5;
        }

        public String getTipo_solventacion_6() {
            return tipo_solventacion_6;
        }

        public String getSolventacion_6() {
            return solventacion_6;
        }

        public String getFoto_6() {
            return foto_6;
        }

        public String getStatus() {
            return Status;
        }

        public String getId() {
            return id;
        }

        public String getlat() {
            return lat;
        }

        public String getlon() {
            return lon;
        }
    }



    /**
     * Row holder whose constructor only passes the View to RecyclerView.ViewHolder, where it is
     * kept as itemView.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public, mutable fields with the same 25 names as Consulta; they default to null and
         * share no storage with any Consulta.
         */
        public  String folio_conavi;
        public String tipo_visita;
        public String fecha;
        public String tipo_solventacion_1;
        public String solventacion_1;
        public String foto_1;
        public String tipo_solventacion_2;
        public String solventacion_2;
        public String foto_2;
        public String tipo_solventacion_3;
        public String solventacion_3;
        public String foto_3;
        public String tipo_solventacion_4;
        public String solventacion_4;
        public String foto_4;
        public String tipo_solventacion_5;
        public String solventacion_5;
        public String foto_5;
        public String tipo_solventacion_6;
        public String solventacion_6;
        public String foto_6;
        public String Status;
        public String id;
        public String lat;
        public String lon;

        public UpViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Keeps the caller's list without copying; passing null compiles but makes getItemCount throw
     * a NullPointerException.
     */
    public AdapterHl(List<Consulta> items) {
        this.items = items;
    }
    /**
     * Row count equals list size: for example, four records give positions 0 to 3.
     */
    @Override
    public int getItemCount() { return items.size(); }
}
