/*
 * Stand-in for the app's server, which can't be had here. It answers the app's calls on this
 * machine: HTTPS on 127.0.0.1:81 for every host name the code hard-codes (stubs/hosts maps them
 * here, stubs/truststore.p12 trusts its certificate) and the same endpoints under the base URL
 * that Config stores (CsPrefUsuario "Url", e.g. https://localhost:81/api). It answers from the
 * seed data in stubs/data/ and keeps what the app sends in memory while it runs.
 *
 * Run on its own: java -cp <test class path> standin.StandIn [port]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandIn {

    /** One call as the app makes it: method, path arguments after the endpoint, query and form. */
    public static class Request {
        public String method;
        public List<String> args;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public String body;
        /** Set by a handler that answers a file: these bytes are sent instead of the text reply. */
        public byte[] file;

        /** A value from the form, else from the query string, else "". */
        public String param(String name) {
            if (form.containsKey(name)) return form.get(name);
            return query.getOrDefault(name, "");
        }

        public String arg(int i) {
            return i < args.size() ? args.get(i) : "";
        }
    }

    /** One endpoint: returns the reply body; a reply starting with '{' or '[' is sent as JSON. */
    public interface Handler {
        String handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with another HTTP status (e.g. 404 for an unknown folio). */
    public static class Failure extends Exception {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpsServer server;

    static {
        AccountApi.register(ROUTES);
        CatalogApi.register(ROUTES);
        RenapoApi.register(ROUTES);
        BeneficiaryApi.register(ROUTES);
        PendingApi.register(ROUTES);
        CaptureApi.register(ROUTES);
        ReportApi.register(ROUTES);
        PevApi.register(ROUTES);
        PmvApi.register(ROUTES);
        FollowUpApi.register(ROUTES);
    }

    public static File dir() {
        String d = System.getProperty("standin.dir");
        if (d != null) return new File(d);
        File f = new File("stubs");
        return f.isDirectory() ? f : new File("../stubs");
    }

    /** Starts the server once in this JVM; later calls do nothing. */
    public static synchronized void ensureStarted(int port) throws Exception {
        if (server != null) return;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir(), "standin.p12"))) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", StandIn::serve);
        server.start();
    }

    /**
     * Stops the server as if it were down; it keeps its data, and the next ensureStarted starts it
     * again.
     */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdown();
        server = null;
    }

    static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String reply;
        Request r = null;
        try {
            r = parse(ex);
            String path = ex.getRequestURI().getRawPath();
            List<String> parts = Arrays.asList(path.replaceAll("^/+", "").split("/"));
            int api = parts.indexOf("api");
            // A path of one segment with no "api" (https://host:81/mexico.map) names the handler itself.
            List<String> rest = api >= 0 ? parts.subList(api + 1, parts.size()) : parts.subList(parts.size() == 1 ? 0 : 1, parts.size());
            String name = rest.isEmpty() ? "" : rest.get(0);
            r.args = new java.util.ArrayList<>();
            for (String a : rest.subList(Math.min(1, rest.size()), rest.size())) r.args.add(decode(a));
            Handler h = ROUTES.get(name);
            if (h == null) {
                status = 404;
                reply = "Not found: " + name;
            } else {
                reply = h.handle(r);
            }
        } catch (Failure f) {
            status = f.status;
            reply = f.getMessage();
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e);
        }
        boolean file = status == 200 && r.file != null;
        byte[] out = file ? r.file : reply.getBytes(StandardCharsets.UTF_8);
        String t = reply.trim();
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream"
                : (t.startsWith("{") || t.startsWith("[") ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) pairs(q, r.query);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        r.body = buf.toString(StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) pairs(r.body, r.form);
        return r;
    }

    static void pairs(String s, Map<String, String> into) {
        for (String p : s.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            into.put(decode(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : decode(p.substring(i + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 81;
        ensureStarted(port);
        System.out.println("stand-in listening on https://127.0.0.1:" + port);
    }
}
