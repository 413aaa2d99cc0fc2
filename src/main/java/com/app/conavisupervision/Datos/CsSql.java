/*
 * Builds SELECT statements that read one follow-up record's photos by id, with one method for each
 * project table. Every query returns thirteen columns in the same order: folio_conavi, the first
 * and second photo, cve_bajal, a type tag, usuario, the third and fourth photo, id, and then obs1
 * to obs4 with nulls replaced by empty strings. The id is appended to the text as it is, so an
 * empty id leaves the WHERE clause incomplete and the query fails.
 */
package com.app.conavisupervision.Datos;

public class CsSql {

    /**
     * The tag is the constant '1'. Zero-based, the photos sit at positions 1, 2, 6 and 7.
     */
    public String fotoRi(String id) {
        String sql = "select folio_conavi,\n" +
                "rifoto1,\n" +
                "rifoto2,\n" +
                "cve_bajal,\n" +
                "'1',\n" +
                "usuario,\n" +
                "rifoto3,\n" +
                "rifoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_ri where id=" + id;

        return sql;
    }
    /**
     * The tag is '2' joined with id_avance, so id_avance 5 gives 25. A null id_avance makes the
     * whole tag null, because || with null yields null in SQLite.
     */
    public String fotoSo(String id) {
        String sql = "select folio_conavi,\n" +
                "sofoto1,\n" +
                "sofoto2,\n" +
                "cve_bajal,\n" +
                "'2'||id_avance,\n" +
                "usuario,\n" +
                "sofoto3,\n" +
                "sofoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_so where id=" + id;

        return sql;

    }
    /**
     * The tag is the constant '3'. The photos are tofoto1 to tofoto4, in the same positions as the
     * other queries.
     */
    public String fotoTo(String id) {
        String sql = "select folio_conavi,\n" +
                "tofoto1,\n" +
                "tofoto2,\n" +
                "cve_bajal,\n" +
                "'3',\n" +
                "usuario,\n" +
                "tofoto3,\n" +
                "tofoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_to where id=" + id;

        return sql;
    }
    /**
     * Uses the same columns and tag rule as fotoSo, but reads sgmtf_proyecto_ic, whose photo
     * columns also carry the so prefix.
     */
    public String fotoIc(String id) {
        String sql = "select folio_conavi,\n" +
                "sofoto1,\n" +
                "sofoto2,\n" +
                "cve_bajal,\n" +
                "'2'||id_avance,\n" +
                "usuario,\n" +
                "sofoto3,\n" +
                "sofoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_ic where id=" + id;

        return sql;
    }
    /**
     * Uses the same shape and tag rule as fotoSo, against sgmtf_proyecto_sos.
     */
    public String fotoSos(String id) {
        String sql = "select folio_conavi,\n" +
                "sofoto1,\n" +
                "sofoto2,\n" +
                "cve_bajal,\n" +
                "'2'||id_avance,\n" +
                "usuario,\n" +
                "sofoto3,\n" +
                "sofoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_sos where id=" + id;

        return sql;
    }
    /**
     * Uses the same shape and tag rule as fotoSo, against sgmtf_proyecto_ics.
     */
    public String fotoIcs(String id) {
        String sql = "select folio_conavi,\n" +
                "sofoto1,\n" +
                "sofoto2,\n" +
                "cve_bajal,\n" +
                "'2'||id_avance,\n" +
                "usuario,\n" +
                "sofoto3,\n" +
                "sofoto4,\n" +
                "id,\n" +
                "case when obs1 is null then '' else obs1 end as obs1,\n" +
                "case when obs2 is null then '' else obs2 end as obs2,\n" +
                "case when obs3 is null then '' else obs3 end as obs3,\n" +
                "case when obs4 is null then '' else obs4 end as obs4\n" +
                "from sgmtf_proyecto_ics where id=" + id;

        return sql;
    }
}
