/*
 * Stand-in server: reports (RepsFragment, CsVerImg, SegIndFragment) and user permissions
 * (UserAdd, CsSpinner.Tipo through CsFunciones.getApi).
 *
 * Reports are computed from the active beneficiaries (cve_bajal not "B") of
 * stubs/data/beneficiarios.json (see BeneficiaryApi), named through cat_estado / cat_municipio. A
 * beneficiary has progress ("con avance") when its latest report gives a percentage above 0:
 * pct_obra_so of its progress record, else PCT_OBRA_ri of its start-of-work record.
 *   ObtenerRep?Pr=AREA        per state {"Reporte":[{nombre_estado, accionesSi, pctS, accionesNo,
 *                             pctN, accionesTotales, acronimo}]}, states by name; percentages with
 *                             two decimals; acronimo is the state's id. Pr is the user's area
 *                             (CsPrefUsuario cofi): the beneficiaries are all of area "Ope", any
 *                             other area gets an empty list.
 *   ObtenerRepM?Ed=NAME&Pr=   the same per municipality of the state named Ed, with
 *                             nombre_municipio; acronimo is again the state's id.
 *   AleatorioE?Ed=NAME&Av=SI|NO          one beneficiary picked at random among those of the state
 *   AleatorioM?Ed=ID&Mn=NAME&Av=SI|NO    (or municipality) with (SI) or without (NO) progress:
 *                             {"Aleatorio":[{nombre, fecha, avance, apoyo, prestadores_servicios,
 *                             foto}]}, [] when there is none. fecha is the date of its latest
 *                             record, avance the percentage followed by "%" (a bare "%" without
 *                             progress), apoyo the modality, foto the progress record's photo, else the
 *                             start-of-work record's.
 * The semaphore covers the beneficiaries of one provider (ps = cve_asistente) and fiscal year
 * (ejFiscal); none there: 404.
 *   repSeg?ps=&ejFiscal=      {"Semaforo":[{semafo, countS}]}: AMARILLO, INCOLORO, ROJO, VERDE in
 *                             this order (the app colours the slices by position), zeros included.
 *                             Works not started (no start-of-work record): INCOLORO; started with no
 *                             progress report: AMARILLO; progress report meeting the programme
 *                             (cumple_avance_so "1"): VERDE, else ROJO.
 *   mapCalorSem?ps=&ejFiscal= {"punteros":[{lat, lon, curp, nombre, semaforo, intervencion,
 *                             pct_obra}]} with that semaphore; mapCalorHl the same with the review
 *                             findings' semaphore: statusPI VALIDADO VERDE, CORRECCIÓN ROJO, else
 *                             INCOLORO.
 *
 * Users are those of stubs/data/usuarios.json (AccountApi); a user with no "status" is active
 * ("A"). Their permission per module is kept in stubs/data/permisos_usuario.json (email,
 * id_modulo, status, tipo, admin, cnfg_edo = state ids joined by ",", cnfg_programa), the modules
 * in stubs/data/modulos.json (id_modulo, acronimo, descripcion). Changes stay in memory.
 *   InfoUsuario?op=1&email=   modules the user holds active {"Modulos":[{id_modulo, descripcion}]}
 *   InfoUsuario?op=2&email=&id_modulo=   {"Estados":[{cnfg_edo, admin, status, tipo,
 *                             cnfg_programa}]}, [] when the user has no permission for it
 *   InfoUsuario?op=3&email=   {"Acceso":[{nombre, ps, status}]}: ps is the provider's name or
 *                             "SIN ASIGNAR"; an unknown email gets nombre "INEXISTENTE"
 *   PermisosUsuarios (POST)   op=1 email, id_modulo, status, tipo, admin, cnfg_edo, cnfg_programa:
 *                             sets the user's permission for the module; op=3 email, statusG (A/B):
 *                             the account's status; op=2 email, cvePs: the user's provider.
 *                             Answers "SI", or "NO" for an unknown user, module or provider.
 *   getMdl                    the modules [{id_modulo, acronimo, descripcion}]
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

public class ReportApi {

    static final String AREA = "Ope";
    static final String[] SEMAFOROS = {"AMARILLO", "INCOLORO", "ROJO", "VERDE"};
    static final Random RANDOM = new Random();

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("ObtenerRep", r -> reporte(r, "nombre_estado", b -> true, b -> b.optString("id_Estado"),
                b -> BeneficiaryApi.nombre("cat_estado", "Nombre_Estado", "ID_Estado", b.optString("id_Estado"))));
        routes.put("ObtenerRepM", r -> {
            String edo = idEstado(r.param("Ed"));
            return reporte(r, "nombre_municipio", b -> b.optString("id_Estado").equals(edo), b -> edo, ReportApi::municipio);
        });
        routes.put("AleatorioE", r -> {
            String edo = idEstado(r.param("Ed"));
            return aleatorio(r, b -> b.optString("id_Estado").equals(edo));
        });
        routes.put("AleatorioM", r -> aleatorio(r, b -> b.optString("id_Estado").equals(r.param("Ed"))
                && municipio(b).equals(r.param("Mn"))));
        routes.put("repSeg", ReportApi::semaforo);
        routes.put("mapCalorSem", r -> puntos(r, ReportApi::semaforoAvance));
        routes.put("mapCalorHl", r -> puntos(r, ReportApi::semaforoHallazgos));
        routes.put("InfoUsuario", ReportApi::infoUsuario);
        routes.put("PermisosUsuarios", ReportApi::permisos);
        routes.put("getMdl", r -> Store.array(Store.table("modulos")));
    }

    static List<JSONObject> activos(Predicate<JSONObject> where) {
        return Store.find("beneficiarios", b -> !BeneficiaryApi.baja(b) && where.test(b));
    }

    static String idEstado(String nombre) {
        JSONObject e = Store.first("cat_estado", c -> c.optString("Nombre_Estado").equals(nombre));
        return e == null ? "" : e.optString("ID_Estado");
    }

    static String municipio(JSONObject b) {
        return BeneficiaryApi.nombre("cat_municipio", "Nombre_Municipio", "ID_Estado", b.optString("id_Estado"),
                "ID_Municipio", b.optString("id_Municipio"));
    }

    /** The latest reported percentage of works, or "" when there is no report. */
    static String avance(JSONObject b) {
        return b.has("pct_obra_so") ? b.optString("pct_obra_so") : b.optString("PCT_OBRA_ri");
    }

    static boolean conAvance(JSONObject b) {
        String a = avance(b);
        return !a.isEmpty() && Double.parseDouble(a) > 0;
    }

    static String pct(int n, int total) {
        return String.format(Locale.US, "%.2f", 100.0 * n / total);
    }

    /** One row per group (named by key "nombre"), sorted by name. */
    static String reporte(StandIn.Request r, String nombre, Predicate<JSONObject> where,
                          Function<JSONObject, String> acronimo, Function<JSONObject, String> grupo) throws Exception {
        if (r.param("Pr").isEmpty()) throw new StandIn.Failure(400, "Pr is required");
        TreeMap<String, List<JSONObject>> grupos = new TreeMap<>();
        if (r.param("Pr").equals(AREA)) {
            for (JSONObject b : activos(where)) grupos.computeIfAbsent(grupo.apply(b), k -> new ArrayList<>()).add(b);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> g : grupos.entrySet()) {
            int total = g.getValue().size();
            int si = (int) g.getValue().stream().filter(ReportApi::conAvance).count();
            out.put(new JSONObject().put(nombre, g.getKey())
                    .put("accionesSi", String.valueOf(si)).put("pctS", pct(si, total))
                    .put("accionesNo", String.valueOf(total - si)).put("pctN", pct(total - si, total))
                    .put("accionesTotales", String.valueOf(total))
                    .put("acronimo", acronimo.apply(g.getValue().get(0))));
        }
        return new JSONObject().put("Reporte", out).toString();
    }

    static String aleatorio(StandIn.Request r, Predicate<JSONObject> where) throws Exception {
        String av = r.param("Av");
        if (!av.equals("SI") && !av.equals("NO")) throw new StandIn.Failure(400, "Av must be SI or NO");
        List<JSONObject> l = activos(b -> where.test(b) && conAvance(b) == av.equals("SI"));
        JSONArray out = new JSONArray();
        if (!l.isEmpty()) {
            JSONObject b = l.get(RANDOM.nextInt(l.size()));
            boolean so = b.has("pct_obra_so");
            out.put(new JSONObject()
                    .put("nombre", b.optString("nombre"))
                    .put("fecha", so ? b.optString("fecha_oficio_so") : b.optString("FECHA_INICIO_OBRA_ri"))
                    .put("avance", avance(b) + "%")
                    .put("apoyo", b.optString("modalidad"))
                    .put("prestadores_servicios", b.optString("nombre_ps_real"))
                    .put("foto", b.optString("sofoto", b.optString("rifoto"))));
        }
        return new JSONObject().put("Aleatorio", out).toString();
    }

    static String semaforoAvance(JSONObject b) {
        if (!b.has("FECHA_INICIO_OBRA_ri")) return "INCOLORO";
        if (!b.has("cumple_avance_so")) return "AMARILLO";
        return b.optString("cumple_avance_so").equals("1") ? "VERDE" : "ROJO";
    }

    static String semaforoHallazgos(JSONObject b) {
        switch (b.optString("statusPI")) {
            case "VALIDADO": return "VERDE";
            case "CORRECCIÓN": return "ROJO";
            default: return "INCOLORO";
        }
    }

    /** The active beneficiaries of provider ps in fiscal year ejFiscal; none: 404. */
    static List<JSONObject> seleccion(StandIn.Request r) throws Exception {
        List<JSONObject> l = activos(b -> b.optString("cve_asistente").equals(r.param("ps"))
                && b.optString("ejercicio_fiscal").equals(r.param("ejFiscal")));
        if (l.isEmpty()) throw new StandIn.Failure(404, "No beneficiaries for that provider and year");
        return l;
    }

    static String semaforo(StandIn.Request r) throws Exception {
        List<JSONObject> l = seleccion(r);
        JSONArray out = new JSONArray();
        for (String s : SEMAFOROS) {
            long n = l.stream().filter(b -> semaforoAvance(b).equals(s)).count();
            out.put(new JSONObject().put("semafo", s).put("countS", String.valueOf(n)));
        }
        return new JSONObject().put("Semaforo", out).toString();
    }

    static String puntos(StandIn.Request r, Function<JSONObject, String> semaforo) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject b : seleccion(r)) {
            String a = avance(b);
            out.put(new JSONObject().put("lat", b.optString("latitud")).put("lon", b.optString("longitud"))
                    .put("curp", b.optString("curp")).put("nombre", b.optString("nombre"))
                    .put("semaforo", semaforo.apply(b)).put("intervencion", b.optString("intervencion"))
                    .put("pct_obra", a.isEmpty() ? "0" : a));
        }
        return new JSONObject().put("punteros", out).toString();
    }

    // ---------------------------------------------------------------- users

    static JSONObject modulo(String id) {
        return Store.first("modulos", m -> m.optString("id_modulo").equals(id));
    }

    static JSONObject permiso(String email, String modulo) {
        return Store.first("permisos_usuario", p -> p.optString("email").equalsIgnoreCase(email)
                && p.optString("id_modulo").equals(modulo));
    }

    static JSONObject proveedor(String clave) {
        return Store.first("cat_prestadorServ", p -> p.optString("CVE_Asistente").equals(clave));
    }

    static String infoUsuario(StandIn.Request r) throws Exception {
        String email = r.param("email");
        switch (r.param("op")) {
            case "1": {
                JSONArray out = new JSONArray();
                for (JSONObject p : Store.find("permisos_usuario", p -> p.optString("email").equalsIgnoreCase(email)
                        && p.optString("status").equals("A"))) {
                    JSONObject m = modulo(p.optString("id_modulo"));
                    if (m != null) {
                        out.put(new JSONObject().put("id_modulo", m.optString("id_modulo")).put("descripcion", m.optString("descripcion")));
                    }
                }
                return new JSONObject().put("Modulos", out).toString();
            }
            case "2": {
                JSONArray out = new JSONArray();
                JSONObject p = permiso(email, r.param("id_modulo"));
                if (p != null) {
                    synchronized (Store.class) {
                        out.put(new JSONObject().put("cnfg_edo", p.optString("cnfg_edo")).put("admin", p.optString("admin"))
                                .put("status", p.optString("status")).put("tipo", p.optString("tipo"))
                                .put("cnfg_programa", p.optString("cnfg_programa")));
                    }
                }
                return new JSONObject().put("Estados", out).toString();
            }
            case "3": {
                JSONObject u = AccountApi.user(email);
                JSONObject o;
                if (u == null) {
                    o = new JSONObject().put("nombre", "INEXISTENTE");
                } else {
                    JSONObject ps = proveedor(u.optString("empresa"));
                    o = new JSONObject().put("nombre", u.optString("nombre") + " " + u.optString("apellidos"))
                            .put("ps", ps != null ? ps.optString("Descripcion") : "SIN ASIGNAR")
                            .put("status", u.optString("status", "A"));
                }
                return new JSONObject().put("Acceso", new JSONArray().put(o)).toString();
            }
            default:
                throw new StandIn.Failure(400, "op must be 1, 2 or 3");
        }
    }

    static String permisos(StandIn.Request r) throws Exception {
        JSONObject u = AccountApi.user(r.param("email"));
        String op = r.param("op");
        if (!op.equals("1") && !op.equals("2") && !op.equals("3")) throw new StandIn.Failure(400, "op must be 1, 2 or 3");
        if (u == null) return "NO";
        synchronized (Store.class) {
            switch (op) {
                case "1": {
                    String id = r.param("id_modulo");
                    if (modulo(id) == null) return "NO";
                    JSONObject p = permiso(u.optString("email"), id);
                    if (p == null) {
                        p = new JSONObject().put("email", u.optString("email")).put("id_modulo", id);
                        Store.add("permisos_usuario", p);
                    }
                    for (String k : new String[]{"status", "tipo", "admin", "cnfg_edo", "cnfg_programa"}) p.put(k, r.param(k));
                    return "SI";
                }
                case "3": {
                    String s = r.param("statusG");
                    if (!s.equals("A") && !s.equals("B")) return "NO";
                    u.put("status", s);
                    return "SI";
                }
                default: {
                    if (proveedor(r.param("cvePs")) == null) return "NO";
                    u.put("empresa", r.param("cvePs"));
                    return "SI";
                }
            }
        }
    }
}
