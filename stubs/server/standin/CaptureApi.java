/*
 * Stand-in server: the uploads of the SVIDA, CD and IO captures from the pending list
 * (AdapterPendiente's Sincr_dvyr, Sincr_captacion and Sincr_io). Each keeps the record it
 * receives in the table the app's data comes from (svida_dvyr, captacion_demanda_, captura_io),
 * one record per CURP:
 * - sincr_dvyr and sincr_captacion answer "<CURP>_<server id>", and "Duplicate" for a CURP they
 *   hold already;
 * - sinc_captura_io answers "<CURP>,<photo>,<photo>,<photo>": the CURP and the names of the
 *   record's three photos (empty where the record has none), which the app then sends one by one
 *   to upload_app; for a CURP it holds already it answers "Duplicate,<CURP>,..." with the photos
 *   upload_app has not received yet (table io_files).
 */
package standin;

import org.json.JSONObject;

import java.util.Map;

public class CaptureApi {

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("sincr_dvyr", r -> registro("svida_dvyr", r));
        routes.put("sincr_captacion", r -> registro("captacion_demanda_", r));
        routes.put("sinc_captura_io", CaptureApi::io);
    }

    private static String registro(String tabla, StandIn.Request r) {
        String curp = r.param("txtCURP");
        if (curp.isEmpty()) {
            throw new IllegalArgumentException("no txtCURP");
        }
        return Store.once(tabla, r, "Duplicate", curp, "txtCURP");
    }

    private static final String[] FOTOS_IO = {"imgAfectacion", "imgSituacionRiesgo", "imgCondicionRiesgo"};

    private static synchronized String io(StandIn.Request r) {
        String curp = r.param("txtCURP");
        if (curp.isEmpty()) {
            throw new IllegalArgumentException("no txtCURP");
        }
        boolean duplicado = Store.same("captura_io", r, "txtCURP") != null;
        if (!duplicado) {
            Store.add("captura_io", new JSONObject(r.form));
        }
        StringBuilder out = new StringBuilder(duplicado ? "Duplicate," + curp : curp);
        for (String k : FOTOS_IO) {
            String foto = r.param(k);
            boolean recibida = Store.first("io_files", o -> o.optString("nombre").equals(foto)) != null;
            out.append(',').append(duplicado && recibida ? "" : foto);
        }
        return out.toString();
    }
}
