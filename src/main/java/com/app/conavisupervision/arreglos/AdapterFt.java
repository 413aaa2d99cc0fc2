/*
 * Declares a RecyclerView adapter over AdapterFt.Consulta records, each a fixed set of strings
 * given at construction. The list comes in through the constructor, and getItemCount reports its
 * size. UpViewHolder wraps the row View and carries public text fields named after the first nine
 * Consulta fields.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterFt extends RecyclerView.Adapter<AdapterFt.UpViewHolder>
{

    /**
     * Caller's list, kept by reference and never reassigned; it must be non-null because
     * getItemCount calls size() on it.
     */
    private List<Consulta> items;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder upViewHolder, int i) {
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        return null;
    }


    /**
     * Shares its simple name with AdapterCedula.Consulta in the same package, so code that uses
     * both must qualify at least one of them.
     */
    public static class Consulta {
        private String folio_conavi;
        private String archivo;
        private String archivo_2;
        private String cve_bajal;
        private String id_avance;
        private String usuario;
        private String archivo_3;
        private String archivo_4;
        private String ID;
        private String obs1;
        private String obs2;
        private String obs3;
        private String obs4;
        private String actualizacion;

        /**
         * Thirteen positional String parameters in field order. archivo_2 comes before cve_bajal,
         * while archivo_3 and archivo_4 follow usuario, so argument position does not follow the
         * file number. A swapped pair still compiles.
         */
        public Consulta(String folio_conavi, String archivo, String archivo_2, String cve_bajal, String id_avance, String usuario, String archivo_3, String archivo_4, String ID, String obs1, String obs2, String obs3, String obs4) {
            this.folio_conavi = folio_conavi;
            this.archivo = archivo;
            this.archivo_2 = archivo_2;
            this.cve_bajal = cve_bajal;
            this.id_avance = id_avance;
            this.usuario = usuario;
            this.archivo_3 = archivo_3;
            this.archivo_4 = archivo_4;
            this.ID = ID;
            this.obs1 = obs1;
            this.obs2 = obs2;
            this.obs3 = obs3;
            this.obs4 = obs4;
        }

        /**
         * Getters return the stored value under the field's exact lowercase spelling after get,
         * e.g. getfolio_conavi and getobs1; there are no setters, so values are fixed after
         * construction.
         */
        public String getfolio_conavi() {
            return folio_conavi;
        }

        public String getarchivo() {
            return archivo;
        }

        public String getarchivo_2() {
            return archivo_2;
        }

        public String getcve_bajal() {
            return cve_bajal;
        }

        public String getid_avance() {
            return id_avance;
        }

        public String getusuario() {
            return usuario;
        }

        public String getarchivo_3() {
            return archivo_3;
        }

        public String getarchivo_4() {
            return archivo_4;
        }

        public String getID() {
            return ID;
        }

        public String getobs1() {
            return obs1;
        }

        public String getobs2() {
            return obs2;
        }

        public String getobs3() {
            return obs3;
        }

        public String getobs4() {
            return obs4;
        }
    }


    /**
     * Public String fields mirror Consulta from folio_conavi through ID but have no obs fields;
     * the constructor only hands the View to RecyclerView.ViewHolder.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {

        public String folio_conavi;
        public String archivo;
        public String archivo_2;
        public String cve_bajal;
        public String id_avance;
        public String usuario;
        public String archivo_3;
        public String archivo_4;
        public String ID;

        public UpViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public AdapterFt(List<Consulta> items) {
        this.items = items;
    }
    /**
     * For example, a list of five records yields five rows, at positions 0 to 4.
     */
    @Override
    public int getItemCount() { return items.size(); }
}
