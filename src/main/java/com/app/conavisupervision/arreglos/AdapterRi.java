/*
 * Holds one row of 33 string values in the static nested Consulta class, and the outer class
 * itself declares nothing. Callers build a Consulta with every value at once and read each value
 * back through its own getter. Nothing in the class changes a field after the constructor runs.
 * Values are kept as given, with no parsing, trimming or null check, so dates and percentages stay
 * as text.
 */
package com.app.conavisupervision.arreglos;

/**
 * One start-of-work record (sgmtf_proyecto_ri) as CsSeguimiento.Recorrerri reads it, for the
 * uploads in SincronizaFrag and AdapterPendiente. The constructor takes the values in the order
 * Recorrerri selects them.
 */
public class AdapterRi {

    /**
     * Static, so it is created as new AdapterRi.Consulta(...) with no AdapterRi instance. It
     * declares no equals, hashCode or toString, so two objects holding the same 33 values still
     * compare unequal under equals.
     */
    public static class Consulta {
        /**
         * Thirteen record-level values come first, then four groups of five that share one suffix
         * each: obra_preventiva, demolicion_total_de_vivienda, desmantelamiento and
         * estudios_y_dictamenes. Within every group the order is Aplico_, OAplico_, Ejecuto_,
         * Oejecuto_, Foto_. Fields are private and have no setters, so the constructor is the only
         * writer.
         */
        private String FOLIO_CONAVI, EJERCICIO_FISCAL, FECHA_INICIO_OBRA, FECHA_EST_TERMINO,
                PCT_OBRA, MANO_OBRA_DISP, MATERIAL_DISP, COND_INICIO_OBRA, OBS_COND_INI_OBRA,
                ACTUALIZACION, CVE_BAJAL, USUARIO, ID, Aplico_obra_preventiva,
                OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva,
                Foto_obra_preventiva, Aplico_demolicion_total_de_vivienda,
                OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda,
                Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda,
                Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento,
                Oejecuto_desmantelamiento, Foto_desmantelamiento, Aplico_estudios_y_dictamenes,
                OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes,
                Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes;

        /**
         * All 33 parameters are Strings, so the compiler cannot catch two swapped arguments, and
         * position alone decides which field gets a value. Worked example: arguments 1 to 13 fill
         * FOLIO_CONAVI through ID, 14 to 18 fill the obra_preventiva group, 19 to 23
         * demolicion_total_de_vivienda, 24 to 28 desmantelamiento and 29 to 33
         * estudios_y_dictamenes. So argument 18 is Foto_obra_preventiva and argument 19 is
         * Aplico_demolicion_total_de_vivienda. Null arguments are stored as null.
         */
        public Consulta(String FOLIO_CONAVI, String EJERCICIO_FISCAL, String FECHA_INICIO_OBRA,
                String FECHA_EST_TERMINO, String PCT_OBRA, String MANO_OBRA_DISP,
                String MATERIAL_DISP, String COND_INICIO_OBRA, String OBS_COND_INI_OBRA,
                String ACTUALIZACION, String CVE_BAJAL, String USUARIO, String ID,
                String Aplico_obra_preventiva, String OAplico_obra_preventiva,
                String Ejecuto_obra_preventiva, String Oejecuto_obra_preventiva,
                String Foto_obra_preventiva, String Aplico_demolicion_total_de_vivienda,
                String OAplico_demolicion_total_de_vivienda,
                String Ejecuto_demolicion_total_de_vivienda,
                String Oejecuto_demolicion_total_de_vivienda,
                String Foto_demolicion_total_de_vivienda, String Aplico_desmantelamiento,
                String OAplico_desmantelamiento, String Ejecuto_desmantelamiento,
                String Oejecuto_desmantelamiento, String Foto_desmantelamiento,
                String Aplico_estudios_y_dictamenes, String OAplico_estudios_y_dictamenes,
                String Ejecuto_estudios_y_dictamenes, String Oejecuto_estudios_y_dictamenes,
                String Foto_estudios_y_dictamenes) {
            // Each parameter hides the field of the same name, so the this. prefix is what writes
            // the field. Without it the parameter would be assigned to itself and the field would
            // stay null.
            this.FOLIO_CONAVI = FOLIO_CONAVI;
            this.EJERCICIO_FISCAL = EJERCICIO_FISCAL;
            this.FECHA_INICIO_OBRA = FECHA_INICIO_OBRA;
            this.FECHA_EST_TERMINO = FECHA_EST_TERMINO;
            this.PCT_OBRA = PCT_OBRA;
            this.MANO_OBRA_DISP = MANO_OBRA_DISP;
            this.MATERIAL_DISP = MATERIAL_DISP;
            this.COND_INICIO_OBRA = COND_INICIO_OBRA;
            this.OBS_COND_INI_OBRA = OBS_COND_INI_OBRA;
            this.ACTUALIZACION = ACTUALIZACION;
            this.CVE_BAJAL = CVE_BAJAL;
            this.USUARIO = USUARIO;
            this.ID = ID;
            // Start of the first five-field group; the three groups below repeat the same Aplico,
            // OAplico, Ejecuto, Oejecuto, Foto order.
            this.Aplico_obra_preventiva = Aplico_obra_preventiva;
            this.OAplico_obra_preventiva = OAplico_obra_preventiva;
            this.Ejecuto_obra_preventiva = Ejecuto_obra_preventiva;
            this.Oejecuto_obra_preventiva = Oejecuto_obra_preventiva;
            this.Foto_obra_preventiva = Foto_obra_preventiva;
            this.Aplico_demolicion_total_de_vivienda = Aplico_demolicion_total_de_vivienda;
            this.OAplico_demolicion_total_de_vivienda = OAplico_demolicion_total_de_vivienda;
            this.Ejecuto_demolicion_total_de_vivienda = Ejecuto_demolicion_total_de_vivienda;
            this.Oejecuto_demolicion_total_de_vivienda = Oejecuto_demolicion_total_de_vivienda;
            this.Foto_demolicion_total_de_vivienda = Foto_demolicion_total_de_vivienda;
            this.Aplico_desmantelamiento = Aplico_desmantelamiento;
            this.OAplico_desmantelamiento = OAplico_desmantelamiento;
            this.Ejecuto_desmantelamiento = Ejecuto_desmantelamiento;
            this.Oejecuto_desmantelamiento = Oejecuto_desmantelamiento;
            this.Foto_desmantelamiento = Foto_desmantelamiento;
            this.Aplico_estudios_y_dictamenes = Aplico_estudios_y_dictamenes;
            this.OAplico_estudios_y_dictamenes = OAplico_estudios_y_dictamenes;
            this.Ejecuto_estudios_y_dictamenes = Ejecuto_estudios_y_dictamenes;
            this.Oejecuto_estudios_y_dictamenes = Oejecuto_estudios_y_dictamenes;
            this.Foto_estudios_y_dictamenes = Foto_estudios_y_dictamenes;
        }

        /**
         * Getters keep each field name exactly, upper case included, after a get prefix. Each
         * returns the stored reference unchanged, so a null passed to the constructor comes back
         * as null.
         */
        public String getFOLIO_CONAVI() { return FOLIO_CONAVI; }
        public String getEJERCICIO_FISCAL() { return EJERCICIO_FISCAL; }
        public String getFECHA_INICIO_OBRA() { return FECHA_INICIO_OBRA; }
        public String getFECHA_EST_TERMINO() { return FECHA_EST_TERMINO; }
        public String getPCT_OBRA() { return PCT_OBRA; }
        public String getMANO_OBRA_DISP() { return MANO_OBRA_DISP; }
        public String getMATERIAL_DISP() { return MATERIAL_DISP; }
        public String getCOND_INICIO_OBRA() { return COND_INICIO_OBRA; }
        public String getOBS_COND_INI_OBRA() { return OBS_COND_INI_OBRA; }
        public String getACTUALIZACION() { return ACTUALIZACION; }
        public String getCVE_BAJAL() { return CVE_BAJAL; }
        public String getUSUARIO() { return USUARIO; }
        public String getID() { return ID; }
        /**
         * Group getters follow the field order, five per suffix, ending with
         * getFoto_estudios_y_dictamenes.
         */
        public String getAplico_obra_preventiva() { return Aplico_obra_preventiva; }
        public String getOAplico_obra_preventiva() { return OAplico_obra_preventiva; }
        public String getEjecuto_obra_preventiva() { return Ejecuto_obra_preventiva; }
        public String getOejecuto_obra_preventiva() { return Oejecuto_obra_preventiva; }
        public String getFoto_obra_preventiva() { return Foto_obra_preventiva; }
        public String getAplico_demolicion_total_de_vivienda() { return Aplico_demolicion_total_de_vivienda; }
        public String getOAplico_demolicion_total_de_vivienda() { return OAplico_demolicion_total_de_vivienda; }
        public String getEjecuto_demolicion_total_de_vivienda() { return Ejecuto_demolicion_total_de_vivienda; }
        public String getOejecuto_demolicion_total_de_vivienda() { return Oejecuto_demolicion_total_de_vivienda; }
        public String getFoto_demolicion_total_de_vivienda() { return Foto_demolicion_total_de_vivienda; }
        public String getAplico_desmantelamiento() { return Aplico_desmantelamiento; }
        public String getOAplico_desmantelamiento() { return OAplico_desmantelamiento; }
        public String getEjecuto_desmantelamiento() { return Ejecuto_desmantelamiento; }
        public String getOejecuto_desmantelamiento() { return Oejecuto_desmantelamiento; }
        public String getFoto_desmantelamiento() { return Foto_desmantelamiento; }
        public String getAplico_estudios_y_dictamenes() { return Aplico_estudios_y_dictamenes; }
        public String getOAplico_estudios_y_dictamenes() { return OAplico_estudios_y_dictamenes; }
        public String getEjecuto_estudios_y_dictamenes() { return Ejecuto_estudios_y_dictamenes; }
        public String getOejecuto_estudios_y_dictamenes() { return Oejecuto_estudios_y_dictamenes; }
        public String getFoto_estudios_y_dictamenes() { return Foto_estudios_y_dictamenes; }
    }
}
