package com.app.conavisupervision.arreglos;

/**
 * The id of one pending record, as CsOperacionesLocales.ContarRegistros and
 * CsSeguimiento.ContarRegistros list them for the upload in SincronizaFrag.
 */
public class AdapterUpArr {

    public static class Consulta {
        private String cons;

        public Consulta(String cons) {
            this.cons = cons;
        }

        public String getcons() {
            return cons;
        }
    }
}
