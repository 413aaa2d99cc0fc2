/*
 * Stand-in server: the CURP registry lookup (renapoCurp/<CURP>) from stubs/data/renapo.json.
 * A CURP the registry doesn't hold answers with null names, as the registry does for "not found".
 */
package standin;

import org.json.JSONObject;

import java.util.Map;

public class RenapoApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("renapoCurp", r -> {
            JSONObject p = Store.first("renapo", c -> c.optString("curp").equalsIgnoreCase(r.arg(0).trim()));
            JSONObject out = new JSONObject();
            for (String k : new String[]{"apellido1", "apellido2", "nombres", "fechNac", "sexo"}) {
                out.put(k, p == null ? JSONObject.NULL : p.get(k));
            }
            return out.toString();
        });
    }
}
