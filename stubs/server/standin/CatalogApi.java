/*
 * Stand-in server: catalogues (stubs/data/cat_*.json) and the offline map. States and
 * municipalities come whole (the "C" endpoints) or limited to the states of the user named in the
 * path or in "Us"; service providers (cat_prestadorServ.json) come whole, or limited to the states
 * of the user in "Us"; support types (cat_TipoInter.json) and postal codes (cat_codigo_postal.json)
 * come whole; /mexico.map answers the file stubs/data/mexico.map.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

public class CatalogApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("ObtenerCatEstadoC", r -> new JSONObject().put("Entidades", new JSONArray(Store.table("cat_estado"))).toString());
        routes.put("ObtenerCatMunicipioC", r -> new JSONObject().put("Municipios", new JSONArray(Store.table("cat_municipio"))).toString());
        routes.put("ObtenerCatEstadoUsr", r -> estados(r.arg(0)));
        routes.put("ObtenerCatEstado", r -> estados(r.param("Us")));
        routes.put("ObtenerCatMunicipioUsr", r -> municipios(r.arg(0)));
        routes.put("ObtenerCatMunicipio", r -> municipios(r.param("Us")));
        routes.put("ObtenerAsistentes", CatalogApi::asistentes);
        routes.put("ObtenerApoyos", r -> new JSONObject().put("TipoApoyos", new JSONArray(Store.table("cat_TipoInter"))).toString());
        routes.put("getCp", r -> new JSONObject().put("postal", new JSONArray(Store.table("cat_codigo_postal"))).toString());
        routes.put("mexico.map", r -> {
            r.file = Files.readAllBytes(new File(new File(StandIn.dir(), "data"), "mexico.map").toPath());
            return "";
        });
    }

    /** The ids of the states the user works in. */
    static List<String> idsEstados(String email) throws Exception {
        List<String> names = estadosDe(email);
        List<String> ids = new java.util.ArrayList<>();
        for (JSONObject e : Store.find("cat_estado", e -> names.contains(e.optString("Nombre_Estado")))) ids.add(e.optString("ID_Estado"));
        return ids;
    }

    /** Every provider, or with "Us" only those working in the user's states. */
    static String asistentes(StandIn.Request r) throws Exception {
        List<JSONObject> rows;
        if (r.query.containsKey("Us") || r.form.containsKey("Us")) {
            List<String> ids = idsEstados(r.param("Us"));
            rows = Store.find("cat_prestadorServ", p -> ids.contains(p.optString("id_ed")));
        } else {
            rows = Store.table("cat_prestadorServ");
        }
        return new JSONObject().put("Asistentes", new JSONArray(rows)).toString();
    }

    /** The names of the states the user works in; none for an unknown user. */
    static List<String> estadosDe(String email) throws Exception {
        JSONObject u = AccountApi.user(email);
        List<String> names = new java.util.ArrayList<>();
        if (u == null) return names;
        JSONArray a = new JSONArray(u.getString("estados"));
        for (int i = 0; i < a.length(); i++) names.add(a.getString(i));
        return names;
    }

    static String estados(String email) throws Exception {
        List<String> names = estadosDe(email);
        List<JSONObject> rows = Store.find("cat_estado", e -> names.contains(e.optString("Nombre_Estado")));
        return new JSONObject().put("Entidades", new JSONArray(rows)).toString();
    }

    static String municipios(String email) throws Exception {
        List<String> ids = idsEstados(email);
        List<JSONObject> rows = Store.find("cat_municipio", m -> ids.contains(m.optString("ID_Estado")));
        return new JSONObject().put("Municipios", new JSONArray(rows)).toString();
    }
}
