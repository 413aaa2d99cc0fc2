/*
 * Stand-in server: findings and the uploads of pending records (Seg_pendiente).
 *
 * ObtenerHallazgos?Ps=<service provider key> answers {"beneficiario":[...]} with the seed findings
 * of that provider (stubs/data/hallazgos.json); a finding whose answer the app has uploaded comes
 * back with status_hl "0" (received). The upload endpoints keep every record they receive in the
 * table the app's data belongs to and answer "<folio>_<id>", the reply the app looks for; the same
 * record sent again is not kept twice and answers "Duplicate_<folio>_<id>" (the photo upload's reply
 * is split at "_" and its second part read before the app looks for "Duplicate"):
 * - follow-up records: Sincr_ri (start), Sincr_so (progress), Sincr_to (end), Sincr_ic (incident),
 *   Sincr_sos and Sincr_ics (their supervisor variants), kept in sgmtf_proyecto_ri/so/to/ic/sos/ics;
 * - their photos: Sincr_sf, kept in the table the request names ("tabla");
 * - finding answers with their photos: Sincr_hl, kept in sgmtf_hallazgos_res;
 * - single files: upload_app, kept in the table named by "path" (file name "nombre", the photo as
 *   "base64").
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class PendingApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("ObtenerHallazgos", PendingApi::hallazgos);
        registro(routes, "Sincr_ri", "sgmtf_proyecto_ri");
        registro(routes, "Sincr_so", "sgmtf_proyecto_so");
        registro(routes, "Sincr_to", "sgmtf_proyecto_to");
        registro(routes, "Sincr_ic", "sgmtf_proyecto_ic");
        registro(routes, "Sincr_sos", "sgmtf_proyecto_sos");
        registro(routes, "Sincr_ics", "sgmtf_proyecto_ics");
        routes.put("Sincr_sf", r -> guardar(r.param("tabla"), r, folio(r), r.param("ID"),
                "tabla", "folio_conavi", "ID", "usuario", "archivo"));
        routes.put("Sincr_hl", r -> guardar("sgmtf_hallazgos_res", r, folio(r), r.param("id"),
                "folio_conavi", "tipo_visita", "id", "usuario"));
        routes.put("upload_app", r -> guardar(r.param("path"), r, r.param("folio"), r.param("nombre"),
                "path", "folio", "nombre"));
    }

    /** A follow-up record: the same folio, local id and user make the same record. */
    private static void registro(Map<String, StandIn.Handler> routes, String endpoint, String tabla) {
        routes.put(endpoint, r -> guardar(tabla, r, folio(r), r.param("ID"), "folio_conavi", "ID", "usuario"));
    }

    /** Sincr_ri names its fields in capitals, the others in lower case. */
    private static String folio(StandIn.Request r) {
        return r.form.containsKey("FOLIO_CONAVI") ? r.param("FOLIO_CONAVI") : r.param("folio_conavi");
    }

    /**
     * Keeps the form in tabla unless a row with the same key fields is there already. The key
     * fields are read case-insensitively from the form (Sincr_ri sends FOLIO_CONAVI, USUARIO).
     */
    private static synchronized String guardar(String tabla, StandIn.Request r, String folio, String id, String... clave) {
        if (tabla.isEmpty() || folio.isEmpty()) {
            throw new IllegalArgumentException("no table or folio");
        }
        JSONObject fila = new JSONObject(r.form);
        JSONObject previo = Store.first(tabla, o -> {
            for (String k : clave) {
                if (!valor(o, k).equals(valor(fila, k))) return false;
            }
            return true;
        });
        if (previo != null) {
            return "Duplicate_" + folio + "_" + id;
        }
        Store.add(tabla, fila);
        return folio + "_" + id;
    }

    private static String valor(JSONObject o, String clave) {
        for (java.util.Iterator<String> i = o.keys(); i.hasNext(); ) {
            String k = i.next();
            if (k.equalsIgnoreCase(clave)) return o.optString(k);
        }
        return "";
    }

    /** The findings of the provider named in Ps, as fHallazgos reads them. */
    static String hallazgos(StandIn.Request r) throws Exception {
        String ps = r.param("Ps");
        JSONArray lista = new JSONArray();
        for (JSONObject h : Store.find("hallazgos", o -> !ps.isEmpty() && o.optString("id_ps").equals(ps))) {
            JSONObject o = new JSONObject(h.toString());
            boolean respondido = Store.first("sgmtf_hallazgos_res", a -> a.optString("folio_conavi").equals(h.optString("folio_conavi"))
                    && a.optString("tipo_visita").equals(h.optString("tipo_visita"))) != null;
            if (respondido) {
                o.put("status_hl", "0");
            }
            lista.put(o);
        }
        return new JSONObject().put("beneficiario", lista).toString();
    }
}
