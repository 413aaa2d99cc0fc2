/*
 * Holds one row of 28 string values in the static nested Consulta class, and the outer class
 * declares nothing else. The constructor takes every value in field order and the getters return
 * them unchanged. No member changes a field after construction. No value is parsed, trimmed or
 * checked for null, so dates, amounts and states stay as the text given.
 */
package com.app.conavisupervision.arreglos;

/**
 * One end-of-work record (sgmtf_proyecto_to) as CsSeguimiento.Recorrerto reads it, for the
 * uploads in SincronizaFrag and AdapterPendiente. fecha_reporteA and fecha_reporteD hold the
 * table's fecha_reporteao and fecha_reportedo.
 */
public class AdapterTo {

    /**
     * Static nested, so it is built as new AdapterTo.Consulta(...) with no outer instance.
     * Equality is Object identity because equals is not overridden.
     */
    public static class Consulta {
        /**
         * Order: 11 record-level values through ID, then fecha_reporteA and fecha_reporteD, then
         * three five-field groups for accesibilidad, sustentabilidad and espacio_auxiliar_t, each
         * ordered Aplico_, OAplico_, Ejecuto_, Oejecuto_, Foto_. Every name in the third group
         * ends in _t, so its getters differ from AdapterSo's espacio_auxiliar getters and cannot
         * be used in their place.
         */
        private String folio_conavi, ejercicio_fiscal, fecha_reporte, monto_subsidio, estado_agua,
                estado_drenaje, estado_energia, actualizacion, cve_bajal, usuario, ID,
                fecha_reporteA, fecha_reporteD, Aplico_accesibilidad, OAplico_accesibilidad,
                Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad,
                Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad,
                Oejecuto_sustentabilidad, Foto_sustentabilidad, Aplico_espacio_auxiliar_t,
                OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t,
                Foto_espacio_auxiliar_t;

        /**
         * All 28 parameters are Strings, so position alone decides the target field. Worked
         * example: arguments 1 to 11 fill folio_conavi to ID, 12 is fecha_reporteA and 13 is
         * fecha_reporteD. Then 14 to 18 fill the accesibilidad group, 19 to 23 sustentabilidad and
         * 24 to 28 espacio_auxiliar_t, so argument 24 becomes Aplico_espacio_auxiliar_t.
         */
        public Consulta(String folio_conavi, String ejercicio_fiscal, String fecha_reporte,
                String monto_subsidio, String estado_agua, String estado_drenaje,
                String estado_energia, String actualizacion, String cve_bajal, String usuario,
                String ID, String fecha_reporteA, String fecha_reporteD,
                String Aplico_accesibilidad, String OAplico_accesibilidad,
                String Ejecuto_accesibilidad, String Oejecuto_accesibilidad,
                String Foto_accesibilidad, String Aplico_sustentabilidad,
                String OAplico_sustentabilidad, String Ejecuto_sustentabilidad,
                String Oejecuto_sustentabilidad, String Foto_sustentabilidad,
                String Aplico_espacio_auxiliar_t, String OAplico_espacio_auxiliar_t,
                String Ejecuto_espacio_auxiliar_t, String Oejecuto_espacio_auxiliar_t,
                String Foto_espacio_auxiliar_t) {
            // The this. prefix is required because each parameter hides the field of the same
            // name; without it the field would stay null.
            this.folio_conavi = folio_conavi;
            this.ejercicio_fiscal = ejercicio_fiscal;
            this.fecha_reporte = fecha_reporte;
            this.monto_subsidio = monto_subsidio;
            this.estado_agua = estado_agua;
            this.estado_drenaje = estado_drenaje;
            this.estado_energia = estado_energia;
            this.actualizacion = actualizacion;
            this.cve_bajal = cve_bajal;
            this.usuario = usuario;
            this.ID = ID;
            this.fecha_reporteA = fecha_reporteA;
            this.fecha_reporteD = fecha_reporteD;
            this.Aplico_accesibilidad = Aplico_accesibilidad;
            this.OAplico_accesibilidad = OAplico_accesibilidad;
            this.Ejecuto_accesibilidad = Ejecuto_accesibilidad;
            this.Oejecuto_accesibilidad = Oejecuto_accesibilidad;
            this.Foto_accesibilidad = Foto_accesibilidad;
            this.Aplico_sustentabilidad = Aplico_sustentabilidad;
            this.OAplico_sustentabilidad = OAplico_sustentabilidad;
            this.Ejecuto_sustentabilidad = Ejecuto_sustentabilidad;
            this.Oejecuto_sustentabilidad = Oejecuto_sustentabilidad;
            this.Foto_sustentabilidad = Foto_sustentabilidad;
            this.Aplico_espacio_auxiliar_t = Aplico_espacio_auxiliar_t;
            this.OAplico_espacio_auxiliar_t = OAplico_espacio_auxiliar_t;
            this.Ejecuto_espacio_auxiliar_t = Ejecuto_espacio_auxiliar_t;
            this.Oejecuto_espacio_auxiliar_t = Oejecuto_espacio_auxiliar_t;
            this.Foto_espacio_auxiliar_t = Foto_espacio_auxiliar_t;
        }

        /**
         * Getters are get plus the field name with its case kept, such as getfolio_conavi, getID
         * and getfecha_reporteA. Each returns the stored reference, null included, with no copy or
         * default.
         */
        public String getfolio_conavi() { return folio_conavi; }
        public String getejercicio_fiscal() { return ejercicio_fiscal; }
        public String getfecha_reporte() { return fecha_reporte; }
        public String getmonto_subsidio() { return monto_subsidio; }
        public String getestado_agua() { return estado_agua; }
        public String getestado_drenaje() { return estado_drenaje; }
        public String getestado_energia() { return estado_energia; }
        public String getactualizacion() { return actualizacion; }
        public String getcve_bajal() { return cve_bajal; }
        public String getusuario() { return usuario; }
        public String getID() { return ID; }
        public String getfecha_reporteA() { return fecha_reporteA; }
        public String getfecha_reporteD() { return fecha_reporteD; }
        public String getAplico_accesibilidad() { return Aplico_accesibilidad; }
        public String getOAplico_accesibilidad() { return OAplico_accesibilidad; }
        public String getEjecuto_accesibilidad() { return Ejecuto_accesibilidad; }
        public String getOejecuto_accesibilidad() { return Oejecuto_accesibilidad; }
        public String getFoto_accesibilidad() { return Foto_accesibilidad; }
        public String getAplico_sustentabilidad() { return Aplico_sustentabilidad; }
        public String getOAplico_sustentabilidad() { return OAplico_sustentabilidad; }
        public String getEjecuto_sustentabilidad() { return Ejecuto_sustentabilidad; }
        public String getOejecuto_sustentabilidad() { return Oejecuto_sustentabilidad; }
        public String getFoto_sustentabilidad() { return Foto_sustentabilidad; }
        public String getAplico_espacio_auxiliar_t() { return Aplico_espacio_auxiliar_t; }
        public String getOAplico_espacio_auxiliar_t() { return OAplico_espacio_auxiliar_t; }
        public String getEjecuto_espacio_auxiliar_t() { return Ejecuto_espacio_auxiliar_t; }
        public String getOejecuto_espacio_auxiliar_t() { return Oejecuto_espacio_auxiliar_t; }
        public String getFoto_espacio_auxiliar_t() { return Foto_espacio_auxiliar_t; }
    }
}
