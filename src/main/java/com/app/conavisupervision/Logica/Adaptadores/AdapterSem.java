/*
 * Wraps a list of Consulta pairs, each a Semaforo string and an acciones string, and reports only
 * the list size; it extends no adapter class and binds nothing.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;

import java.util.List;

public  class AdapterSem  {
    private List<Consulta> items;
    private Context context;

    public AdapterSem(List<Consulta> items) {
        this.items = items;
    }

    public static class GralViewHolder {}

    public int getItemCount() {
        return this.items.size();
    }
    /**
     * Immutable pair whose two strings are set only in the constructor.
     */
    public static class Consulta {
        private String Semaforo, acciones;

        public Consulta(String Semaforo, String acciones) {
            this.Semaforo = Semaforo;
            this.acciones = acciones;
        }
        public String getSemaforo() {
            return Semaforo;
        }

        public String getacciones() {
            return acciones;
        }

    }


}
