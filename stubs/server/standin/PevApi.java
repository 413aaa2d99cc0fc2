/*
 * Stand-in server: the PEV visits. Part of the stand-in for the app's server; it answers the PEV
 * screens (Pev_capturaFragment, pev_solventacion, acompanamiento_pev, pev_informe) and the uploads
 * of their records from the pending list (AdapterPendiente's Sincr_pev, Sincr_pev_solv and
 * Sincr_pev_acomp).
 *
 * Seed data (the padron itself is stubs/data/pev_padron.json, see BeneficiaryApi):
 *   stubs/data/pev_faltantes.json - documents still to deliver, one row per padron folio and module
 *     (C1, C2, ENTREGA), for the user in "usuario", with what the app reads besides the padron's
 *     data (the names on the INE, the match and expiry flags, created_at).
 *       914039001 ENTREGA, 914039002 ENTREGA and C1  pev@mail.example;  916053001 ENTREGA  apev@mail.example
 *   stubs/data/pev_acompanamiento_asignacion.json - the beneficiaries each user accompanies
 *     ("usuario"), with the programme's eligibility and priority.
 *       914039001, 914039002  pev@mail.example;  916053001  apev@mail.example
 *   stubs/data/pev_captura_c2.json, pev_solventa.json - C2 visits and delivered documents the server
 *     received before (914039003 and 916053001); uploads are added to the same tables.
 *
 * Endpoints:
 *   SolventacionPev/USER      {"Benef":[...]} the user's documents still to deliver: a row leaves
 *                             the list once a record of its folio and module was uploaded; none: 404
 *   ObtenerAcompanamiento/USER {"Benef":[...]} the user's accompanied beneficiaries, with the
 *                             padron's name, CURP, address and support, and the state and
 *                             municipality names of the catalogues; none: 404
 *   sinc_captura_pev (POST)   a C2 visit, kept in pev_captura_c2, one per folio
 *   sinc_captura_pev_solv (POST) delivered documents, kept in pev_solventa, one per folio and module
 *   sinc_captura_pev_acompanamiento (POST) an accompaniment visit, kept in pev_acompanamiento, one
 *                             per folio, local id (cons) and user
 *     The three uploads answer "<folio>,<photo>,<photo>,..." with the record's photo names, which the
 *     app then sends to upload_app (PendingApi) with path pev_files_c2, pev_entrega / pev_solv_c1 /
 *     pev_solv_c2, and pev_files_acompanamiento; a record they hold already answers
 *     "Duplicate,<folio>,..." with the photos upload_app has not received yet. No folio: 400.
 *   ind_cli_gral/USER, ind_cli_genc1/USER, ind_cli_genc2/USER, ind_cli_docs/USER - the report, over
 *     the padron of the states the user covers (usuarios.json "estados"); unknown user: 404.
 *       pd  padron beneficiaries;  c2  those with a C2 visit received;  c1  those with no C1
 *       document still to deliver.  gral {"docs":[{c1,c2,pd}]};  genc1 {"Benef":[{id_genero
 *       "1" (H) / "2" (M), c1}]};  genc2 {"Benef":[{genero H / M, c2, pd}]};  docs {"docs":[
 *       {modulo C1: curp, ine, dmcl = delivered C1 documents with that photo}, {modulo C2: curp,
 *       ine, dmcl, ppd = C2 visits with the CURP, INE, proof of address, property photo},
 *       {modulo ENTREGA: rcpn = deliveries received}]}.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PevApi {

    /** The photo columns of a C2 visit (pev_captura_c2): Ine and Curp are the INE and CURP photos. */
    static final String[] FOTOS_C2 = {"img_b2_1", "img_b2_2", "img_b2_3", "img_b2_4", "img_b3_1", "img_b3_2",
            "img_b3_3", "img_b3_4", "img_CurpS", "img_IneS", "img_FormatoS", "img_Firma", "img_4_1", "img_4_2",
            "img_4_3", "img_4_4", "img_5_1", "img_5_2", "img_5_3", "img_5_4", "Ine", "Curp", "img_curp_correcion",
            "img_ine_correcion", "img_Propiedad_1", "img_Propiedad_2", "img_Propiedad_3", "img_Propiedad_4",
            "img_Comprobante", "img_Autorizacion_1", "img_Autorizacion_2", "img_Autorizacion_3",
            "img_Autorizacion_4", "img_Autorizacion_5"};
    static final String[] FOTOS_SOLV = {"imgEvidencia_comprobante_domicilio_1", "imgEvidencia_ine",
            "imgEvidencia_curp", "imgEvidencia_carta", "imgEvidencia_entrega"};
    static final String[] FOTOS_ACOMP = {"imgAcompanamiento_1", "imgAcompanamiento_2", "imgAcompanamiento_3",
            "imgAcompanamiento_4", "imgFirma"};

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("SolventacionPev", PevApi::faltantes);
        routes.put("ObtenerAcompanamiento", PevApi::acompanamiento);
        routes.put("sinc_captura_pev", r -> registro(r, "pev_captura_c2", FOTOS_C2, "pev_files_c2", "folio"));
        routes.put("sinc_captura_pev_solv", r -> registro(r, "pev_solventa", FOTOS_SOLV,
                archivosSolv(r.param("modulo")), "folio", "modulo"));
        routes.put("sinc_captura_pev_acompanamiento", r -> registro(r, "pev_acompanamiento", FOTOS_ACOMP,
                "pev_files_acompanamiento", "folio", "cons", "created_by"));
        routes.put("ind_cli_gral", PevApi::general);
        routes.put("ind_cli_genc1", PevApi::generoC1);
        routes.put("ind_cli_genc2", PevApi::generoC2);
        routes.put("ind_cli_docs", PevApi::documentos);
    }

    /** The table upload_app keeps a module's delivered documents in, as Seg_pendiente names it. */
    static String archivosSolv(String modulo) {
        return modulo.equals("ENTREGA") ? "pev_entrega" : "pev_solv_" + modulo.toLowerCase();
    }

    static JSONObject padron(String folio) {
        return Store.first("pev_padron", p -> p.optString("id_unico").equals(folio));
    }

    /** Whether an upload of this folio and module reached pev_solventa. */
    static boolean entregado(String folio, String modulo) {
        return Store.first("pev_solventa", s -> s.optString("folio").equals(folio)
                && s.optString("modulo").equals(modulo)) != null;
    }

    static String faltantes(StandIn.Request r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject f : Store.find("pev_faltantes", f -> f.optString("usuario").equalsIgnoreCase(r.arg(0)))) {
            JSONObject p = padron(f.optString("folio"));
            if (p == null || entregado(f.optString("folio"), f.optString("modulo"))) continue;
            JSONObject o = new JSONObject(f.toString());
            o.remove("usuario");
            o.put("curp", p.optString("curp")).put("nombre", p.optString("nombre"))
                    .put("primer_apellido", p.optString("primer_apellido"))
                    .put("segundo_apellido", p.optString("segundo_apellido"))
                    .put("created_by", f.optString("usuario")).put("tipo_apoyo_conavi", p.optString("tipo_apoyo"));
            out.put(o);
        }
        if (out.length() == 0) throw new StandIn.Failure(404, "No documents pending for this user");
        return new JSONObject().put("Benef", out).toString();
    }

    static String acompanamiento(StandIn.Request r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : Store.find("pev_acompanamiento_asignacion", a -> a.optString("usuario").equalsIgnoreCase(r.arg(0)))) {
            JSONObject p = padron(a.optString("id_unico"));
            if (p == null) continue;
            String edo = p.optString("clave_estado");
            out.put(new JSONObject().put("id_unico", p.optString("id_unico")).put("CURPR", p.optString("curp"))
                    .put("Nombre", p.optString("nombre")).put("Primer_apellido", p.optString("primer_apellido"))
                    .put("Segundo_apellido", p.optString("segundo_apellido")).put("Calle", p.optString("calle"))
                    .put("NumInt", p.optString("num_int")).put("NumExt", p.optString("num_ext"))
                    .put("Colonia", p.optString("colonia")).put("Cp", p.optString("cp"))
                    .put("nombre_estado", BeneficiaryApi.nombre("cat_estado", "Nombre_Estado", "ID_Estado", edo))
                    .put("nombre_municipio", BeneficiaryApi.nombre("cat_municipio", "Nombre_Municipio", "ID_Estado", edo,
                            "ID_Municipio", p.optString("clave_municipio")))
                    .put("elegibilidad_conavi", a.optString("elegibilidad_conavi"))
                    .put("priorizacion_conavi", a.optString("priorizacion_conavi"))
                    .put("tipo_apoyo_conavi", p.optString("tipo_apoyo")));
        }
        if (out.length() == 0) throw new StandIn.Failure(404, "No beneficiaries for this user");
        return new JSONObject().put("Benef", out).toString();
    }

    /**
     * Keeps the form in tabla unless a record with the same key fields is there; answers the
     * folio and the record's photo names, or for a record held already "Duplicate", the folio and
     * the photos the file table has not received.
     */
    static synchronized String registro(StandIn.Request r, String tabla, String[] fotos, String archivos,
                                        String... clave) throws Exception {
        String folio = r.param("folio");
        if (folio.isEmpty()) throw new StandIn.Failure(400, "no folio");
        JSONObject previo = Store.same(tabla, r, clave);
        if (previo == null) Store.add(tabla, new JSONObject(r.form));
        StringBuilder out = new StringBuilder(previo == null ? folio : "Duplicate," + folio);
        for (String k : fotos) {
            String foto = r.param(k);
            if (foto.isEmpty()) continue;
            boolean recibida = Store.first(archivos, o -> o.optString("nombre").equals(foto)) != null;
            if (previo == null || !recibida) out.append(',').append(foto);
        }
        return out.toString();
    }

    /** The padron of the states the user covers (usuarios.json "estados"); unknown user: 404. */
    static List<JSONObject> alcance(String usuario) throws Exception {
        JSONObject u = AccountApi.user(usuario);
        if (u == null) throw new StandIn.Failure(404, "Unknown user");
        JSONArray estados = new JSONArray(u.optString("estados", "[]"));
        Set<String> nombres = new TreeSet<>();
        for (int i = 0; i < estados.length(); i++) nombres.add(estados.getString(i));
        return Store.find("pev_padron", p -> nombres.contains(
                BeneficiaryApi.nombre("cat_estado", "Nombre_Estado", "ID_Estado", p.optString("clave_estado"))));
    }

    static boolean conC2(JSONObject p) {
        return Store.first("pev_captura_c2", c -> c.optString("folio").equals(p.optString("id_unico"))) != null;
    }

    /** No C1 document of the beneficiary is still to deliver. */
    static boolean c1Completo(JSONObject p) {
        String folio = p.optString("id_unico");
        return Store.first("pev_faltantes", f -> f.optString("folio").equals(folio)
                && f.optString("modulo").equals("C1") && !entregado(folio, "C1")) == null;
    }

    static int contar(List<JSONObject> rows, java.util.function.Predicate<JSONObject> where) {
        int n = 0;
        for (JSONObject o : rows) if (where.test(o)) n++;
        return n;
    }

    static boolean hombre(JSONObject p) {
        return p.optString("genero").equals("H");
    }

    static String general(StandIn.Request r) throws Exception {
        List<JSONObject> p = alcance(r.arg(0));
        JSONObject o = new JSONObject().put("c1", contar(p, PevApi::c1Completo)).put("c2", contar(p, PevApi::conC2))
                .put("pd", p.size());
        return new JSONObject().put("docs", new JSONArray().put(o)).toString();
    }

    static String generoC1(StandIn.Request r) throws Exception {
        List<JSONObject> p = alcance(r.arg(0));
        JSONArray out = new JSONArray();
        out.put(new JSONObject().put("id_genero", "1").put("c1", contar(p, b -> hombre(b) && c1Completo(b))));
        out.put(new JSONObject().put("id_genero", "2").put("c1", contar(p, b -> !hombre(b) && c1Completo(b))));
        return new JSONObject().put("Benef", out).toString();
    }

    static String generoC2(StandIn.Request r) throws Exception {
        List<JSONObject> p = alcance(r.arg(0));
        JSONArray out = new JSONArray();
        for (String g : new String[]{"H", "M"}) {
            boolean h = g.equals("H");
            out.put(new JSONObject().put("genero", g).put("c2", contar(p, b -> hombre(b) == h && conC2(b)))
                    .put("pd", contar(p, b -> hombre(b) == h)));
        }
        return new JSONObject().put("Benef", out).toString();
    }

    /** The rows of tabla whose folio is one of the padron's. */
    static List<JSONObject> de(String tabla, List<JSONObject> padron, String modulo) {
        Set<String> folios = new TreeSet<>();
        for (JSONObject p : padron) folios.add(p.optString("id_unico"));
        return new ArrayList<>(Store.find(tabla, o -> folios.contains(o.optString("folio"))
                && (modulo == null || o.optString("modulo").equals(modulo))));
    }

    static int conFoto(List<JSONObject> rows, String columna) {
        return contar(rows, o -> !o.optString(columna).isEmpty());
    }

    static String documentos(StandIn.Request r) throws Exception {
        List<JSONObject> p = alcance(r.arg(0));
        List<JSONObject> c1 = de("pev_solventa", p, "C1");
        List<JSONObject> c2 = de("pev_captura_c2", p, null);
        JSONArray out = new JSONArray();
        out.put(new JSONObject().put("modulo", "C1").put("curp", conFoto(c1, "imgEvidencia_curp"))
                .put("ine", conFoto(c1, "imgEvidencia_ine")).put("dmcl", conFoto(c1, "imgEvidencia_comprobante_domicilio_1")));
        out.put(new JSONObject().put("modulo", "C2").put("curp", conFoto(c2, "Curp")).put("ine", conFoto(c2, "Ine"))
                .put("dmcl", conFoto(c2, "img_Comprobante")).put("ppd", conFoto(c2, "img_Propiedad_1")));
        out.put(new JSONObject().put("modulo", "ENTREGA").put("rcpn", de("pev_solventa", p, "ENTREGA").size()));
        return new JSONObject().put("docs", out).toString();
    }
}
