/*
 * Holds one row of 52 string values in the static nested Consulta class, with no members on the
 * outer class. A caller passes every value to the constructor in field order and reads each back
 * through a getter, and nothing in the class changes a field afterwards. No value is parsed or
 * checked, so percentages, amounts and dates stay as the text given and a null stays null. A field
 * the caller has no value for must still fill its position in the argument list.
 */
package com.app.conavisupervision.arreglos;

/**
 * One progress or incident record as CsSeguimiento reads it for the uploads: Recorrerso
 * (sgmtf_proyecto_so), Recorreric (sgmtf_proyecto_ic), Recorrersos (sgmtf_proyecto_sos) and
 * Recorrerics (sgmtf_proyecto_ics) all build this class. Values a table has no column for are null:
 * the ic and ics tables have no concept groups, and only sos has the supervisor percentages and
 * txt_ fields.
 */
public class AdapterSo {

    /**
     * Static nested, so new AdapterSo.Consulta(...) needs no AdapterSo instance. It has no equals
     * or hashCode overrides, so two objects holding the same values are distinct under equals.
     */
    public static class Consulta {
        /**
         * Layout: 18 record-level values ending with ID, then three five-field groups for
         * reforzamiento, espacio_auxiliar and suministro_y_acarreo, each ordered Aplico_,
         * OAplico_, Ejecuto_, Oejecuto_, Foto_. Then come 11 pct_txt_ values and eight trailing
         * values from txt_Calidad to txt_Ecotecnias. Case differs between names, such as
         * pct_txt_Estructura beside pct_txt_ecotecnia and ID beside id_avance, and every getter
         * repeats that case, so callers must match it letter for letter.
         */
        private String folio_conavi, ejercicio_fiscal, oficio, fecha_oficio, obs_generales,
                pct_estimado, pct_obra, monto_ejercido, cambios_estructurales, obs_cambios,
                cumple_avance, obs_cumple, id_avance, quincena, actualizacion, cve_bajal, usuario,
                ID, Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento,
                Oejecuto_reforzamiento, Foto_reforzamiento, Aplico_espacio_auxiliar,
                OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar,
                Foto_espacio_auxiliar, Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo,
                Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo,
                Foto_suministro_y_acarreo, pct_txt_instalacion, pct_txt_acabados,
                pct_txt_cimentacion, pct_txt_preeliminar, pct_txt_demolicion, pct_txt_Estructura,
                pct_txt_ecotecnia, pct_txt_reforzamiento, pct_txt_accesibilidad,
                pct_txt_sustentabilidad, pct_txt_obra_preventiva, txt_Calidad, txt_Avance,
                requiere_Atencion, Obs_Atencion, txt_Agua, txt_Drenaje, txt_Energia, txt_Ecotecnias;

        /**
         * Fifty-two String parameters with no type difference, so only position matters and a swap
         * compiles without warning. Worked example: arguments 1 to 18 fill folio_conavi to ID, 19
         * to 23 the reforzamiento group, 24 to 28 espacio_auxiliar and 29 to 33
         * suministro_y_acarreo. Arguments 34 to 44 fill pct_txt_instalacion to
         * pct_txt_obra_preventiva, and 45 to 52 fill txt_Calidad to txt_Ecotecnias. Adding or
         * removing a field means changing this list, the assignments and every call site at the
         * same position.
         */
        public Consulta(String folio_conavi, String ejercicio_fiscal, String oficio,
                String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
                String monto_ejercido, String cambios_estructurales, String obs_cambios,
                String cumple_avance, String obs_cumple, String id_avance, String quincena,
                String actualizacion, String cve_bajal, String usuario, String ID,
                String Aplico_reforzamiento, String OAplico_reforzamiento,
                String Ejecuto_reforzamiento, String Oejecuto_reforzamiento,
                String Foto_reforzamiento, String Aplico_espacio_auxiliar,
                String OAplico_espacio_auxiliar, String Ejecuto_espacio_auxiliar,
                String Oejecuto_espacio_auxiliar, String Foto_espacio_auxiliar,
                String Aplico_suministro_y_acarreo, String OAplico_suministro_y_acarreo,
                String Ejecuto_suministro_y_acarreo, String Oejecuto_suministro_y_acarreo,
                String Foto_suministro_y_acarreo, String pct_txt_instalacion,
                String pct_txt_acabados, String pct_txt_cimentacion, String pct_txt_preeliminar,
                String pct_txt_demolicion, String pct_txt_Estructura, String pct_txt_ecotecnia,
                String pct_txt_reforzamiento, String pct_txt_accesibilidad,
                String pct_txt_sustentabilidad, String pct_txt_obra_preventiva, String txt_Calidad,
                String txt_Avance, String requiere_Atencion, String Obs_Atencion, String txt_Agua,
                String txt_Drenaje, String txt_Energia, String txt_Ecotecnias) {
            // The this. prefix is needed because each parameter hides its field. Without it the
            // assignment would change only the parameter and the field would stay null.
            this.folio_conavi = folio_conavi;
            this.ejercicio_fiscal = ejercicio_fiscal;
            this.oficio = oficio;
            this.fecha_oficio = fecha_oficio;
            this.obs_generales = obs_generales;
            this.pct_estimado = pct_estimado;
            this.pct_obra = pct_obra;
            this.monto_ejercido = monto_ejercido;
            this.cambios_estructurales = cambios_estructurales;
            this.obs_cambios = obs_cambios;
            this.cumple_avance = cumple_avance;
            this.obs_cumple = obs_cumple;
            this.id_avance = id_avance;
            this.quincena = quincena;
            this.actualizacion = actualizacion;
            this.cve_bajal = cve_bajal;
            this.usuario = usuario;
            this.ID = ID;
            // First of the three concept groups; each group keeps the five-field order.
            this.Aplico_reforzamiento = Aplico_reforzamiento;
            this.OAplico_reforzamiento = OAplico_reforzamiento;
            this.Ejecuto_reforzamiento = Ejecuto_reforzamiento;
            this.Oejecuto_reforzamiento = Oejecuto_reforzamiento;
            this.Foto_reforzamiento = Foto_reforzamiento;
            this.Aplico_espacio_auxiliar = Aplico_espacio_auxiliar;
            this.OAplico_espacio_auxiliar = OAplico_espacio_auxiliar;
            this.Ejecuto_espacio_auxiliar = Ejecuto_espacio_auxiliar;
            this.Oejecuto_espacio_auxiliar = Oejecuto_espacio_auxiliar;
            this.Foto_espacio_auxiliar = Foto_espacio_auxiliar;
            this.Aplico_suministro_y_acarreo = Aplico_suministro_y_acarreo;
            this.OAplico_suministro_y_acarreo = OAplico_suministro_y_acarreo;
            this.Ejecuto_suministro_y_acarreo = Ejecuto_suministro_y_acarreo;
            this.Oejecuto_suministro_y_acarreo = Oejecuto_suministro_y_acarreo;
            this.Foto_suministro_y_acarreo = Foto_suministro_y_acarreo;
            // The eleven pct_txt_ values are stored as text like the rest; any numeric meaning,
            // range or sum is left to whoever reads them.
            this.pct_txt_instalacion = pct_txt_instalacion;
            this.pct_txt_acabados = pct_txt_acabados;
            this.pct_txt_cimentacion = pct_txt_cimentacion;
            this.pct_txt_preeliminar = pct_txt_preeliminar;
            this.pct_txt_demolicion = pct_txt_demolicion;
            this.pct_txt_Estructura = pct_txt_Estructura;
            this.pct_txt_ecotecnia = pct_txt_ecotecnia;
            this.pct_txt_reforzamiento = pct_txt_reforzamiento;
            this.pct_txt_accesibilidad = pct_txt_accesibilidad;
            this.pct_txt_sustentabilidad = pct_txt_sustentabilidad;
            this.pct_txt_obra_preventiva = pct_txt_obra_preventiva;
            // Last eight values, stored in constructor order from txt_Calidad to txt_Ecotecnias.
            this.txt_Calidad = txt_Calidad;
            this.txt_Avance = txt_Avance;
            this.requiere_Atencion = requiere_Atencion;
            this.Obs_Atencion = Obs_Atencion;
            this.txt_Agua = txt_Agua;
            this.txt_Drenaje = txt_Drenaje;
            this.txt_Energia = txt_Energia;
            this.txt_Ecotecnias = txt_Ecotecnias;
        }

        /**
         * Getters are named get plus the field name with its case unchanged, so getfolio_conavi
         * continues in lower case while getID and getObs_Atencion do not. Each returns the stored
         * reference with no copy or default.
         */
        public String getfolio_conavi() { return folio_conavi; }
        public String getejercicio_fiscal() { return ejercicio_fiscal; }
        public String getoficio() { return oficio; }
        public String getfecha_oficio() { return fecha_oficio; }
        public String getobs_generales() { return obs_generales; }
        public String getpct_estimado() { return pct_estimado; }
        public String getpct_obra() { return pct_obra; }
        public String getmonto_ejercido() { return monto_ejercido; }
        public String getcambios_estructurales() { return cambios_estructurales; }
        public String getobs_cambios() { return obs_cambios; }
        public String getcumple_avance() { return cumple_avance; }
        public String getobs_cumple() { return obs_cumple; }
        public String getid_avance() { return id_avance; }
        public String getquincena() { return quincena; }
        public String getactualizacion() { return actualizacion; }
        public String getcve_bajal() { return cve_bajal; }
        public String getusuario() { return usuario; }
        public String getID() { return ID; }
        /**
         * Group getters: five per concept, in the order Aplico_, OAplico_, Ejecuto_, Oejecuto_,
         * Foto_.
         */
        public String getAplico_reforzamiento() { return Aplico_reforzamiento; }
        public String getOAplico_reforzamiento() { return OAplico_reforzamiento; }
        public String getEjecuto_reforzamiento() { return Ejecuto_reforzamiento; }
        public String getOejecuto_reforzamiento() { return Oejecuto_reforzamiento; }
        public String getFoto_reforzamiento() { return Foto_reforzamiento; }
        public String getAplico_espacio_auxiliar() { return Aplico_espacio_auxiliar; }
        public String getOAplico_espacio_auxiliar() { return OAplico_espacio_auxiliar; }
        public String getEjecuto_espacio_auxiliar() { return Ejecuto_espacio_auxiliar; }
        public String getOejecuto_espacio_auxiliar() { return Oejecuto_espacio_auxiliar; }
        public String getFoto_espacio_auxiliar() { return Foto_espacio_auxiliar; }
        public String getAplico_suministro_y_acarreo() { return Aplico_suministro_y_acarreo; }
        public String getOAplico_suministro_y_acarreo() { return OAplico_suministro_y_acarreo; }
        public String getEjecuto_suministro_y_acarreo() { return Ejecuto_suministro_y_acarreo; }
        public String getOejecuto_suministro_y_acarreo() { return Oejecuto_suministro_y_acarreo; }
        public String getFoto_suministro_y_acarreo() { return Foto_suministro_y_acarreo; }
        /**
         * The pct_txt_ getters follow field order; getpct_txt_Estructura keeps its capital E.
         */
        public String getpct_txt_instalacion() { return pct_txt_instalacion; }
        public String getpct_txt_acabados() { return pct_txt_acabados; }
        public String getpct_txt_cimentacion() { return pct_txt_cimentacion; }
        public String getpct_txt_preeliminar() { return pct_txt_preeliminar; }
        public String getpct_txt_demolicion() { return pct_txt_demolicion; }
        public String getpct_txt_Estructura() { return pct_txt_Estructura; }
        public String getpct_txt_ecotecnia() { return pct_txt_ecotecnia; }
        public String getpct_txt_reforzamiento() { return pct_txt_reforzamiento; }
        public String getpct_txt_accesibilidad() { return pct_txt_accesibilidad; }
        public String getpct_txt_sustentabilidad() { return pct_txt_sustentabilidad; }
        public String getpct_txt_obra_preventiva() { return pct_txt_obra_preventiva; }
        /**
         * Trailing getters, in the same order the constructor takes these eight values.
         */
        public String gettxt_Calidad() { return txt_Calidad; }
        public String gettxt_Avance() { return txt_Avance; }
        public String getrequiere_Atencion() { return requiere_Atencion; }
        public String getObs_Atencion() { return Obs_Atencion; }
        public String gettxt_Agua() { return txt_Agua; }
        public String gettxt_Drenaje() { return txt_Drenaje; }
        public String gettxt_Energia() { return txt_Energia; }
        public String gettxt_Ecotecnias() { return txt_Ecotecnias; }
    }
}
