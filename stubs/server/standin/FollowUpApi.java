/*
 * Stand-in server: the uploads of the review form (CÉDULA DE REVISIÓN, AdapterPendiente's
 * Sincr_cedula) and of the housing acquisition record (ADQUISICIÓN DE VIVIENDA, Sincr_avu) from the
 * pending list. Each keeps the form it receives, photos included as the base64 text the app sends,
 * in the table the app's record comes from (sgmt_cedula_res, sgmtf_avu), one record per folio (the
 * beneficiary's CIS folio, form key "Folio"):
 * - Sincr_cedula and sinc_avu answer "<Folio>_<server id>", the reply the app looks for;
 * - a folio the table holds already answers "Duplicate_<Folio>", which the app reports as "Esta
 *   folio ya cuenta con una solicitud registrada";
 * - a form without Folio is refused with 400.
 */
package standin;

import java.util.Map;

public class FollowUpApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("Sincr_cedula", r -> registro("sgmt_cedula_res", r));
        routes.put("sinc_avu", r -> registro("sgmtf_avu", r));
    }

    private static String registro(String tabla, StandIn.Request r) throws StandIn.Failure {
        String folio = r.param("Folio");
        if (folio.isEmpty()) {
            throw new StandIn.Failure(400, "no Folio");
        }
        return Store.once(tabla, r, "Duplicate_" + folio, folio, "Folio");
    }
}
