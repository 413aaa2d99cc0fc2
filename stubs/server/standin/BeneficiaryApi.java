/*
 * Stand-in server: beneficiaries. Answers the download of beneficiaries (SincronizaFrag), the
 * look-up and refresh of one folio (f_bnf) and the upload of supervision visits (SincronizarCarga).
 *
 * Seed data (other stand-in files and tests may build on these records; keep them as they are):
 *
 * stubs/data/beneficiarios.json - CIS beneficiaries of the follow-up programme. Each row is the
 *   record that ObtenerDatosSeguimiento answers inside {"Benef":[...]}, with every key the app
 *   reads; photo keys absent from a row (sofoto..sofoto4, rifoto.., tofoto.., icfoto.., sosfoto..,
 *   icsfoto..) are answered as "" (no photo). The stand-in also reads from it: ejercicio_fiscal,
 *   programa, id_Estado, id_Municipio and cve_asistente (the provider) to filter the lists,
 *   cve_bajal ("A" active, "B" cancelled: only the ...B endpoint answers those), nombre_localidad,
 *   and Proyecto ("SI"/"NO") for InfoBenef.
 *     CIS-14039-0001  2024 PNR  JALISCO/GUADALAJARA  PS001  active; has a start-of-work (_ri) and a
 *                     progress (_so) record with photos
 *     CIS-14039-0002  2024 PNR  JALISCO/GUADALAJARA  PS001  active, no follow-up records
 *     CIS-14039-0003  2023 PVS  JALISCO/GUADALAJARA  PS001  active
 *     CIS-14039-0009  2024 PNR  JALISCO/GUADALAJARA  PS001  cancelled (baja)
 *     CIS-16053-0001  2024 PVS  MICHOACÁN/MORELIA    PS002  active
 *     CIS-16053-0002  2023 PNR  MICHOACÁN/MORELIA    PS002  active (locality JESÚS DEL MONTE)
 *     CIS-14120-0001  2024 PNR  JALISCO/ZAPOPAN      ADQVIV2021  active; a housing acquisition
 *                     (avu lists providers whose key contains ADQVIV2021), no follow-up records
 *
 * stubs/data/pev_padron.json - PEV padron rows, each the record ObtenerDatos answers inside
 *   {"Benef":[...]}; cve_asistente (not read by the app) is the provider the list is filtered by.
 *   Every row has Programa "PEV" and cve_bajal "V", the values Captura PEV C2's name search reads.
 *     914039001, 914039002  2024  14/39 PS001;  914039003  2023  14/39 PS001;
 *     916053001             2024  16/53 PS002
 *
 * Uploaded visits are kept in the table "supervision_carga" (one row per SincronizarCarga call,
 * with the form the app sent); InfoBenef counts them as registros_cargados.
 *
 * Endpoints:
 *   ObtenerArregloSeguimiento/EF/PROG/EDO/MUN/PS  active CIS folios  {"Beneficiarios":[{"Folio"}]}
 *   ObtenerArreglo/EF/PROG/EDO/MUN/PS             PEV padron ids     {"Beneficiarios":[{"Folio"}]}
 *     (an empty path argument, e.g. no provider chosen, matches no route: 404)
 *   ObtenerDatosSeguimiento/FOLIO, ObtenerDatosSeguimientoB/FOLIO  {"Benef":[record]} or {"Benef":[]}
 *   ObtenerDatos/ID_UNICO                         {"Benef":[padron row]} or {"Benef":[]}
 *   ObtenerLocalidad?es=&mn=&lc=   localities of beneficiaries there whose name contains lc
 *                                  {"Localidad":[{"Nombre_Localidad"}]}; none: 404
 *   InfoBenef?folio=   {"beneficiario":[{nom,folio,nombre_estado,nombre_municipio,
 *                      nombre_localidad,registros_cargados,Proyecto}]}; unknown folio: 404
 *   SincronizarCarga (POST form)   stores the visit, answers "<Folio>_<Cons>"; no Folio/Cons: 400
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BeneficiaryApi {

    static final String[] PHOTOS = {"sofoto", "sofoto2", "sofoto3", "sofoto4", "rifoto", "rifoto2",
            "rifoto3", "rifoto4", "tofoto", "tofoto2", "tofoto3", "tofoto4", "icfoto", "icfoto2",
            "icfoto3", "icfoto4", "sosfoto", "sosfoto2", "sosfoto3", "sosfoto4", "icsfoto",
            "icsfoto2", "icsfoto3", "icsfoto4"};

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("ObtenerArregloSeguimiento", r -> lista("beneficiarios", r, "ejercicio_fiscal",
                "programa", "id_Estado", "id_Municipio", "folio"));
        routes.put("ObtenerArreglo", r -> lista("pev_padron", r, "ejercicio_fiscal", "Programa",
                "clave_estado", "clave_municipio", "id_unico"));
        routes.put("ObtenerDatosSeguimiento", r -> datos(r.arg(0), false));
        routes.put("ObtenerDatosSeguimientoB", r -> datos(r.arg(0), true));
        routes.put("ObtenerDatos", r -> new JSONObject().put("Benef",
                new JSONArray(Store.find("pev_padron", p -> p.optString("id_unico").equals(r.arg(0))))).toString());
        routes.put("ObtenerLocalidad", BeneficiaryApi::localidades);
        routes.put("InfoBenef", BeneficiaryApi::info);
        routes.put("SincronizarCarga", BeneficiaryApi::carga);
    }

    static boolean baja(JSONObject b) {
        return b.optString("cve_bajal").equals("B");
    }

    /** The ids of one table's rows for fiscal year, programme, state, municipality and provider. */
    static String lista(String table, StandIn.Request r, String ef, String prog, String edo, String mun,
                        String id) throws Exception {
        for (int i = 0; i < 5; i++) {
            if (r.arg(i).isEmpty()) throw new StandIn.Failure(404, "No route matches the request");
        }
        JSONArray out = new JSONArray();
        for (JSONObject b : Store.find(table, b -> !baja(b)
                && b.optString(ef).equals(r.arg(0)) && b.optString(prog).equals(r.arg(1))
                && b.optString(edo).equals(r.arg(2)) && b.optString(mun).equals(r.arg(3))
                && b.optString("cve_asistente").equals(r.arg(4)))) {
            out.put(new JSONObject().put("Folio", b.getString(id)));
        }
        return new JSONObject().put("Beneficiarios", out).toString();
    }

    static JSONObject beneficiario(String folio) {
        return Store.first("beneficiarios", b -> b.optString("folio").equals(folio));
    }

    /** The whole record of an active (or, for the B endpoint, cancelled) beneficiary. */
    static String datos(String folio, boolean deBaja) throws Exception {
        JSONArray out = new JSONArray();
        JSONObject b = beneficiario(folio);
        if (b != null && baja(b) == deBaja) {
            JSONObject o = new JSONObject(b.toString());
            for (String k : PHOTOS) if (!o.has(k)) o.put(k, "");
            out.put(o);
        }
        return new JSONObject().put("Benef", out).toString();
    }

    static String localidades(StandIn.Request r) throws Exception {
        String lc = r.param("lc").trim().toUpperCase(Locale.ROOT);
        List<String> names = new ArrayList<>();
        for (JSONObject b : Store.find("beneficiarios", b -> b.optString("id_Estado").equals(r.param("es"))
                && b.optString("id_Municipio").equals(r.param("mn")))) {
            String n = b.optString("nombre_localidad");
            if (n.toUpperCase(Locale.ROOT).contains(lc) && !names.contains(n)) names.add(n);
        }
        if (names.isEmpty()) throw new StandIn.Failure(404, "No beneficiaries in that locality");
        JSONArray out = new JSONArray();
        for (String n : names) out.put(new JSONObject().put("Nombre_Localidad", n));
        return new JSONObject().put("Localidad", out).toString();
    }

    /** A name from a catalogue table, found by the given key/value pairs; "" when none matches. */
    static String nombre(String table, String name, String... idPairs) {
        JSONObject row = Store.first(table, c -> {
            for (int i = 0; i < idPairs.length; i += 2) {
                if (!c.optString(idPairs[i]).equals(idPairs[i + 1])) return false;
            }
            return true;
        });
        return row == null ? "" : row.optString(name);
    }

    static String info(StandIn.Request r) throws Exception {
        String folio = r.param("folio");
        JSONObject b = beneficiario(folio);
        if (b == null) throw new StandIn.Failure(404, "Folio not found");
        String edo = b.optString("id_Estado");
        String mun = b.optString("id_Municipio");
        JSONObject o = new JSONObject()
                .put("nom", b.optString("nombre"))
                .put("folio", folio)
                .put("nombre_estado", nombre("cat_estado", "Nombre_Estado", "ID_Estado", edo))
                .put("nombre_municipio", nombre("cat_municipio", "Nombre_Municipio", "ID_Estado", edo,
                        "ID_Municipio", mun))
                .put("nombre_localidad", b.optString("nombre_localidad"))
                .put("registros_cargados", String.valueOf(
                        Store.find("supervision_carga", s -> s.optString("Folio").equals(folio)).size()))
                .put("Proyecto", b.optString("Proyecto"));
        return new JSONObject().put("beneficiario", new JSONArray().put(o)).toString();
    }

    static String carga(StandIn.Request r) throws Exception {
        String folio = r.param("Folio");
        String cons = r.param("Cons");
        if (folio.isEmpty() || cons.isEmpty()) throw new StandIn.Failure(400, "Folio and Cons are required");
        Store.add("supervision_carga", new JSONObject(r.form));
        return folio + "_" + cons;
    }
}
