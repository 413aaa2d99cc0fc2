/*
 * Stand-in server: accounts (stubs/data/usuarios.json). Login answers the user's data in the
 * shape ValidarUsuario uses, {"Acceso":[{...}]}, and an empty list for a wrong email or password.
 * sendAviso keeps the signed privacy notice (table "avisos") and marks the user's "aviso" as
 * accepted. registroSIAMC adds a user, or answers "Duplicate ..." for an email that exists.
 * ValidarUsuario answers the user's name, and "Acceso": null for an unknown email (the app
 * reports an unknown email when the reply holds no list). Recover replaces the user's password.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class AccountApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("Login", AccountApi::login);
        routes.put("sendAviso", AccountApi::sendAviso);
        routes.put("registroSIAMC", AccountApi::registro);
        routes.put("ValidarUsuario", AccountApi::validarUsuario);
        routes.put("Recover", AccountApi::recover);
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

    /** email, imgFirma (Base64 JPEG): keeps the signature; the user's next login skips the notice. */
    static String sendAviso(StandIn.Request r) throws Exception {
        String email = r.param("email");
        Store.add("avisos", new JSONObject().put("email", email).put("imgFirma", r.param("imgFirma")));
        JSONObject u = user(email);
        if (u == null) return "Usuario no encontrado";
        synchronized (Store.class) {
            u.put("aviso", "1");
        }
        return "OK";
    }

    /** Profile codes of the app's module list (Registro.asignarModulo) to the profiles Draw knows. */
    static String perfil(String modulo) {
        switch (modulo) {
            case "io_1": return "IO";
            case "seg_1": return "PS";
            case "sup_1": return "R";
            case "pev_1": return "PEV";
            default: return "";
        }
    }

    /** nombre, apellidos, email, password, perfil, solicitud_edo, solicitud_mun. */
    static String registro(StandIn.Request r) throws Exception {
        String email = r.param("email").trim();
        synchronized (Store.class) {
            if (user(email) != null) return "Duplicate entry '" + email + "' for key 'email'";
            JSONArray estados = new JSONArray();
            JSONObject edo = Store.first("cat_estado", e -> e.optString("ID_Estado").equals(r.param("solicitud_edo")));
            if (edo != null) estados.put(edo.getString("Nombre_Estado"));
            String perfil = perfil(r.param("perfil"));
            Store.add("usuarios", new JSONObject()
                    .put("email", email)
                    .put("password", r.param("password"))
                    .put("nombre", r.param("nombre"))
                    .put("apellidos", r.param("apellidos"))
                    .put("perfil", perfil)
                    .put("estados", estados.toString())
                    .put("cofi", perfil.equals("PEV") ? "Pev" : "Ope")
                    .put("empresa", "SIN_ASIGNAR")
                    .put("modulo", "")
                    .put("identi", "")
                    .put("aviso", "0")
                    .put("solicitud_edo", r.param("solicitud_edo"))
                    .put("solicitud_mun", r.param("solicitud_mun")));
        }
        return "OK";
    }

    static String validarUsuario(StandIn.Request r) throws Exception {
        JSONObject u = user(r.param("email"));
        if (u == null) return new JSONObject().put("Acceso", JSONObject.NULL).toString();
        JSONObject o = new JSONObject().put("nombre", u.optString("nombre")).put("apellidos", u.optString("apellidos"));
        return new JSONObject().put("Acceso", new JSONArray().put(o)).toString();
    }

    /** id (the email), con (the new password). */
    static String recover(StandIn.Request r) throws Exception {
        JSONObject u = user(r.param("id"));
        if (u == null) return "Usuario no encontrado";
        synchronized (Store.class) {
            u.put("password", r.param("con"));
        }
        return "OK";
    }
}
