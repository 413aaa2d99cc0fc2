/*
 * Stand-in server: the PMV module. Part of the stand-in for the app's server; it answers the two
 * PMV downloads (pmv_entrega, acompanamiento_pmv) and the uploads of the PMV records from the
 * pending list (AdapterPendiente), keeping every record it receives in the table the app's data
 * comes from.
 *
 * Seed data (the "usuario" key of each row, not read by the app, is the user it is assigned to):
 *
 * stubs/data/pmv_faltantes.json - beneficiaries whose support delivery is still to be evidenced,
 *   each the record SolventacionPmv answers inside {"Benef":[...]} with every key the app reads.
 *     PMV-14039-0001  RENÉ GARCÍA MARTÍNEZ     ENTREGA  pev@mail.example
 *     PMV-16053-0002  MARÍA LÓPEZ HERNÁNDEZ    ENTREGA  pev@mail.example  (INE does not match)
 *     PMV-14120-0003  JUAN RODRÍGUEZ SÁNCHEZ   ENTREGA  apev@mail.example
 * stubs/data/pmv_acompanamientoPadron.json - beneficiaries to visit, each the record
 *   ObtenerAcompanamiento_pmv answers inside {"Benef":[...]}.
 *     PMVA-14039-0001  ANA PÉREZ CRUZ        GUADALAJARA  pev@mail.example
 *     PMVA-16053-0002  LUISA MORALES VILLA   MORELIA      pev@mail.example
 *     PMVA-16102-0003  RENÉ GARCÍA MARTÍNEZ  URUAPAN      apev@mail.example
 *
 * Endpoints:
 *   SolventacionPmv/USER  {"Benef":[...]} the user's beneficiaries still to evidence: an ENTREGA
 *                         row leaves the list once its delivery has been uploaded
 *                         (pmv_solventa); none: 404, which the app reports as "no records"
 *   ObtenerAcompanamiento_pmv/USER  {"Benef":[...]} the user's beneficiaries; none: 404
 *   Sincr_pmv_c1, Sincr_pmv_c1_25 (POST form)  the 2023 / 2025 C1 survey, kept in
 *       pmv_captura_c1 / pmv_captura_c1_25 once per txtCURP; answers "<CURP>_<n>", and
 *       "Duplicate_<CURP>" for a CURP it holds already (the app goes on to the photos unless the
 *       answer is "N/A")
 *   Sincr_pmv_c1_fotos, Sincr_pmv_c1_fotos_25  the survey's photos (base64), kept in
 *       pmv_captura_c1_fotos / _fotos_25 once per txtCurpSolicitante; same answers
 *   Sincr_pmv_c1_integrantes, Sincr_pmv_c1_integrantes_25  one household member, kept in
 *       pmv_captura_c1_integrantes / _integrantes_25 once per applicant CURP and member name
 *   sinc_captura_pmv_solv  the delivery evidence, kept in pmv_solventa once per folio and modulo;
 *       answers "<folio>_<n>", and "Duplicate_<folio>" (the app looks for its folio in the answer)
 *   sinc_captura_pmv_acompanamiento  the follow-up visit, kept in pmv_acompanamiento once per
 *       folio, local id (cons) and user; answers as sinc_captura_pmv_solv
 * A form without its key (CURP or folio) is refused with 400.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class PmvApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("SolventacionPmv", PmvApi::faltantes);
        routes.put("ObtenerAcompanamiento_pmv", r -> lista(Store.find("pmv_acompanamientoPadron",
                o -> o.optString("usuario").equals(r.arg(0)))));
        routes.put("Sincr_pmv_c1", r -> guardar("pmv_captura_c1", r, "txtCURP"));
        routes.put("Sincr_pmv_c1_25", r -> guardar("pmv_captura_c1_25", r, "txtCURP"));
        routes.put("Sincr_pmv_c1_fotos", r -> guardar("pmv_captura_c1_fotos", r, "txtCurpSolicitante"));
        routes.put("Sincr_pmv_c1_fotos_25", r -> guardar("pmv_captura_c1_fotos_25", r, "txtCurpSolicitante"));
        routes.put("Sincr_pmv_c1_integrantes", r -> guardar("pmv_captura_c1_integrantes", r,
                "txtCurpSolicitante", "txtNombreI", "txtPrimer_apellidoI", "txtSegundo_apellidoI"));
        routes.put("Sincr_pmv_c1_integrantes_25", r -> guardar("pmv_captura_c1_integrantes_25", r,
                "txtCurpSolicitante", "txtNombreI", "txtPrimer_apellidoI", "txtSegundo_apellidoI"));
        routes.put("sinc_captura_pmv_solv", r -> guardar("pmv_solventa", r, "folio", "modulo"));
        routes.put("sinc_captura_pmv_acompanamiento", r -> guardar("pmv_acompanamiento", r,
                "folio", "cons", "created_by"));
    }

    /** The user's rows still to evidence: an ENTREGA already uploaded is no longer asked for. */
    private static String faltantes(StandIn.Request r) throws Exception {
        return lista(Store.find("pmv_faltantes", o -> o.optString("usuario").equals(r.arg(0))
                && Store.first("pmv_solventa", s -> s.optString("folio").equals(o.optString("folio"))
                && s.optString("modulo").equals(o.optString("modulo"))) == null));
    }

    private static String lista(List<JSONObject> filas) throws Exception {
        if (filas.isEmpty()) {
            throw new StandIn.Failure(404, "No records");
        }
        return new JSONObject().put("Benef", new JSONArray(filas)).toString();
    }

    /**
     * Keeps the form in tabla unless a row with the same values of the key fields is there; the
     * first key field is what the answer names.
     */
    private static String guardar(String tabla, StandIn.Request r, String... clave) throws StandIn.Failure {
        String id = r.param(clave[0]);
        if (id.isEmpty()) {
            throw new StandIn.Failure(400, "no " + clave[0]);
        }
        return Store.once(tabla, r, "Duplicate_" + id, id, clave);
    }
}
