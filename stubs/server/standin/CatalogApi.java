/*
 * Stand-in server: catalogues (stubs/data/cat_*.json). States and municipalities come whole
 * (the "C" endpoints) or limited to the states of the user named in the path or in "Us".
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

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
        List<String> names = estadosDe(email);
        List<String> ids = new java.util.ArrayList<>();
        for (JSONObject e : Store.find("cat_estado", e -> names.contains(e.optString("Nombre_Estado")))) ids.add(e.optString("ID_Estado"));
        List<JSONObject> rows = Store.find("cat_municipio", m -> ids.contains(m.optString("ID_Estado")));
        return new JSONObject().put("Municipios", new JSONArray(rows)).toString();
    }
}
