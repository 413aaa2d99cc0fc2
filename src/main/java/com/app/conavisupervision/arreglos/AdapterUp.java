/*
 * Holds one row of 22 string values in the static nested Consulta class, and the outer class
 * declares nothing else. The constructor stores each field from the parameter of matching name.
 * Parameters are spelled in lower case where the field starts in upper case, for example folio for
 * Folio. The getters return the stored values as given, null included.
 */
package com.app.conavisupervision.arreglos;

/**
 * One pending supervision visit of Supervision_ as CsOperacionesLocales.RecorrerRegistros reads
 * it, for the upload in SincronizaFrag.
 */
public class AdapterUp {

    /**
     * Static nested, so new AdapterUp.Consulta(...) needs no outer instance; nothing in the class
     * writes a field after the constructor.
     */
    public static class Consulta {
        private String Folio, Fecha, pAvance, mdSocial, mdTecnico, mdManoObra, mdFaltaMat, mdAvmenor,
                mdEspecificar, mdPropuestaSol, Observaciones, FotoActual, pdPree, pdDem, pdAlb, pdInst,
                pdAcab, pdEco, CalidadObra, Cons, Porcen_Avan, pdCim;

        /**
         * All parameters are Strings, so order alone maps them. Worked example: 1 to 12 run from
         * folio to fotoActual, 13 to 18 are pdPree, pdDem, pdAlb, pdInst, pdAcab and pdEco, then
         * 19 is calidadObra, 20 cons, 21 porcen_Avan and 22 pdCim. So pdCim comes after the other
         * pd values rather than beside them.
         */
        public Consulta(String folio, String fecha, String pAvance, String mdSocial, String mdTecnico,
                        String mdManoObra, String mdFaltaMat, String mdAvmenor, String mdEspecificar,
                        String mdPropuestaSol, String observaciones, String fotoActual, String pdPree,
                        String pdDem, String pdAlb, String pdInst, String pdAcab, String pdEco,
                        String calidadObra, String cons, String porcen_Avan, String pdCim, String extra) {
            this.Folio = folio;
            this.Fecha = fecha;
            this.pAvance = pAvance;
            this.mdSocial = mdSocial;
            this.mdTecnico = mdTecnico;
            this.mdManoObra = mdManoObra;
            this.mdFaltaMat = mdFaltaMat;
            this.mdAvmenor = mdAvmenor;
            this.mdEspecificar = mdEspecificar;
            this.mdPropuestaSol = mdPropuestaSol;
            this.Observaciones = observaciones;
            this.FotoActual = fotoActual;
            this.pdPree = pdPree;
            this.pdDem = pdDem;
            this.pdAlb = pdAlb;
            this.pdInst = pdInst;
            this.pdAcab = pdAcab;
            this.pdEco = pdEco;
            this.CalidadObra = calidadObra;
            this.Cons = cons;
            this.Porcen_Avan = porcen_Avan;
            this.pdCim = pdCim;
        }

        /**
         * Getters keep field case after get, so getFolio and getCalidadObra sit beside getpAvance,
         * getmdSocial and getpdCim.
         */
        public String getFolio() { return Folio; }
        public String getFecha() { return Fecha; }
        public String getpAvance() { return pAvance; }
        public String getmdSocial() { return mdSocial; }
        public String getmdTecnico() { return mdTecnico; }
        public String getmdManoObra() { return mdManoObra; }
        public String getmdFaltaMat() { return mdFaltaMat; }
        public String getmdAvmenor() { return mdAvmenor; }
        public String getmdEspecificar() { return mdEspecificar; }
        public String getmdPropuestaSol() { return mdPropuestaSol; }
        public String getObservaciones() { return Observaciones; }
        public String getFotoActual() { return FotoActual; }
        public String getpdPree() { return pdPree; }
        public String getpdDem() { return pdDem; }
        public String getpdAlb() { return pdAlb; }
        public String getpdInst() { return pdInst; }
        public String getpdAcab() { return pdAcab; }
        public String getpdEco() { return pdEco; }
        public String getCalidadObra() { return CalidadObra; }
        public String getCons() { return Cons; }
        public String getPorcen_Avan() { return Porcen_Avan; }
        public String getpdCim() { return pdCim; }
    }
}
