/*
 * Stand-in server: accounts (stubs/data/usuarios.json). Login answers the user's data in the
 * shape ValidarUsuario uses, {"Acceso":[{...}]}, and an empty list for a wrong email or password.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class AccountApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("Login", AccountApi::login);
    }

    static JSONObject user(String email) {
        return Store.first("usuarios", u -> u.optString("email").equalsIgnoreCase(email.trim()));
    }

    static String login(StandIn.Request r) throws Exception {
        JSONArray acceso = new JSONArray();
        JSONObject u = user(r.param("email"));
        if (u != null && u.optString("password").equals(r.param("password"))) {
            JSONObject o = new JSONObject(u.toString());
            o.remove("password");
            acceso.put(o);
        }
        return new JSONObject().put("Acceso", acceso).toString();
    }
}
