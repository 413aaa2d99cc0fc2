/*
 * Stand-in server data: each table is a JSON array loaded once from stubs/data/<table>.json and
 * kept in memory; what the app sends is added to it while the stand-in runs.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private static final Map<String, List<JSONObject>> TABLES = new HashMap<>();

    /** The rows of a table; a table with no seed file starts empty. */
    public static synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = TABLES.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            File f = new File(new File(StandIn.dir(), "data"), name + ".json");
            if (f.isFile()) {
                try {
                    JSONArray a = new JSONArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                    for (int i = 0; i < a.length(); i++) rows.add(a.getJSONObject(i));
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("bad seed file " + f, e);
                }
            }
            TABLES.put(name, rows);
        }
        return rows;
    }

    public static synchronized List<JSONObject> find(String table, Predicate<JSONObject> where) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(table)) if (where.test(o)) out.add(o);
        return out;
    }

    public static synchronized JSONObject first(String table, Predicate<JSONObject> where) {
        List<JSONObject> l = find(table, where);
        return l.isEmpty() ? null : l.get(0);
    }

    public static synchronized void add(String table, JSONObject row) {
        table(table).add(row);
    }

    /** The first row of the table whose fields named in clave hold the request's values of them. */
    public static synchronized JSONObject same(String table, StandIn.Request r, String... clave) {
        return first(table, o -> {
            for (String k : clave) {
                if (!o.optString(k).equals(r.param(k))) return false;
            }
            return true;
        });
    }

    /**
     * Keeps the request's form in the table once: when a row with the same key fields (same) is
     * there already the answer is duplicado, else the form is added and the answer is
     * "<nombre>_<rows the table now holds>".
     */
    public static synchronized String once(String table, StandIn.Request r, String duplicado, String nombre,
                                           String... clave) {
        if (same(table, r, clave) != null) return duplicado;
        add(table, new JSONObject(r.form));
        return nombre + "_" + table(table).size();
    }

    /** The rows as a JSON array text. */
    public static String array(List<JSONObject> rows) {
        return new JSONArray(rows).toString();
    }
}
