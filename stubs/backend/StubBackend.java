// Stands in for the carrier's backend servers (3scale gateway, RSB bus, eSIM SDK licence server) on a loopback port.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The stub backend. One generic dispatcher matches each request by the END of its path (hosts
 * differ, RSB paths may come doubled as /RSB/RSB/..., query strings are ignored) and hands it to a
 * handler from the table that AccountHandlers, PaymentHandlers and ServiceHandlers fill. Every
 * answer is computed from the request and the in-memory State seeded from seed.json.
 */
public class StubBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One SMS the backend sent; the tests and the start command deliver it to the app. */
    public static class Sms {
        public final String from;
        public final String to;
        public final String body;

        Sms(String from, String to, String body) {
            this.from = from;
            this.to = to;
            this.body = body;
        }

        @Override
        public String toString() {
            return from + " -> " + to + ": " + body;
        }
    }

    /** A handler computes the answer of one endpoint. */
    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** How a refused token is answered: inside a 200 body ("error":"404") or as HTTP 401. */
    enum Auth { NONE, TOKEN, TOKEN_IN_BODY }

    static class Route {
        final String suffix;
        final Auth auth;
        final Handler handler;

        Route(String suffix, Auth auth, Handler handler) {
            this.suffix = suffix.toLowerCase();
            this.auth = auth;
            this.handler = handler;
        }

        /** A suffix ending in "/" takes one more path segment (e.g. retrieveAccountTickets/{line}). */
        boolean matches(String path) {
            String p = path.toLowerCase();
            if (suffix.endsWith("/") && suffix.length() > 1) {
                int cut = p.lastIndexOf('/');
                return cut > 0 && p.substring(0, cut + 1).endsWith(suffix);
            }
            return p.endsWith(suffix);
        }
    }

    /** The request as the handlers see it. */
    static class Req {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        String body = "";
        JsonElement json = JsonNull.INSTANCE;
        State.Token token;

        /** First string value under key anywhere in the JSON body, else in form or query. */
        String s(String key) {
            String v = find(json, key);
            if (v == null) {
                v = form.get(key);
            }
            if (v == null) {
                v = query.get(key);
            }
            return v;
        }

        /** First value among several keys. */
        String first(String... keys) {
            for (String k : keys) {
                String v = s(k);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        /** First object under key anywhere in the JSON body. */
        JsonObject obj(String key) {
            return findObj(json, key);
        }

        /** The last path segment (used by paths that carry the line). */
        String lastSegment() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    static class Reply {
        final int status;
        final String contentType;
        final String body;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e));
        }

        static Reply status(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e));
        }

        static Reply text(String t) {
            return new Reply(200, "text/plain; charset=utf-8", t);
        }
    }

    private final HttpServer server;
    final State state;
    private final List<Route> routes = new ArrayList<>();
    /** Path fragments or operation names answered with the gateway's "service down" fault. */
    private final Set<String> faults = Collections.synchronizedSet(new HashSet<String>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private StubBackend(int port, State state) throws IOException {
        this.state = state;
        AccountHandlers.register(this);
        PaymentHandlers.register(this);
        ServiceHandlers.register(this);
        // Longest suffix first, so "/RSB/REST" never shadows a longer path.
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route a, Route b) {
                return b.suffix.length() - a.suffix.length();
            }
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the stub on the loopback port (0 = any free port) with the state of seed.json. */
    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port, State.load());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---------- what the tests read and steer ----------

    /** Every SMS sent so far, oldest first. */
    public List<Sms> outbox() {
        synchronized (state) {
            return new ArrayList<>(state.outbox);
        }
    }

    /** The subscriber of a line in any format (04141234567, 4141234567, 141234567), or null. */
    public State.Subscriber subscriber(String line) {
        return state.byLine(line);
    }

    public List<State.Subscriber> subscribers() {
        return state.subscribers;
    }

    public List<State.Ticket> tickets() {
        synchronized (state) {
            return new ArrayList<>(state.tickets);
        }
    }

    /** Audit records (AuditoriaPacks, AuditoriaBonus, history) as received. */
    public List<JsonObject> audits() {
        synchronized (state) {
            return new ArrayList<>(state.audits);
        }
    }

    /** Raffle entries, benefit uses, club registrations, bonuses and promo codes as stored. */
    public List<JsonObject> records(String kind) {
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : state.records) {
                if (kind.equals(o.get("kind").getAsString())) {
                    out.add(o);
                }
            }
            return out;
        }
    }

    public State state() {
        return state;
    }

    /** Issues a token for a line, as a login would; for sessions written by tests. */
    public String issueToken(String line) {
        return state.issueToken(state.byLine(line), state.seed.tokenSeconds).value;
    }

    /** Makes every token issued so far expired. */
    public void expireTokens() {
        state.expireTokens();
    }

    /** Every endpoint whose path or operation contains name answers "Servicio no disponible". */
    public void fault(String name) {
        faults.add(name.toLowerCase());
    }

    public void clearFaults() {
        faults.clear();
    }

    /** "METHOD path" of every request served, oldest first. */
    public List<String> requests() {
        return new ArrayList<>(log);
    }

    void route(String suffix, Auth auth, Handler handler) {
        routes.add(new Route(suffix, auth, handler));
    }

    // ---------- dispatcher ----------

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = read(ex);
            log.add(r.method + " " + r.path);
            reply = answer(r);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, o("error", "500", "message", String.valueOf(e)));
        }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
        ex.close();
    }

    Reply answer(Req r) throws Exception {
        Route route = null;
        for (Route candidate : routes) {
            if (candidate.matches(r.path)) {
                route = candidate;
                break;
            }
        }
        if (route == null) {
            return Reply.status(404, o("error", "Not Found", "message", "Recurso no encontrado: " + r.path));
        }
        if (route.auth != Auth.NONE) {
            r.token = state.token(bearer(r));
            if (r.token == null) {
                JsonObject body = o("error", "404", "code", "401", "message", "Token invalido o vencido");
                return route.auth == Auth.TOKEN_IN_BODY ? Reply.json(body) : Reply.status(401, body);
            }
        }
        if (isFaulted(r)) {
            // The gateway's own "service down" answer, read by the callers in onNext.
            return Reply.json(o("faultResponse", o("faultCode", "OSB-382500",
                    "faultMessage", "Servicio no disponible", "faultcode", "OSB-382500",
                    "faultstring", "Servicio no disponible")));
        }
        return route.handler.handle(r);
    }

    private boolean isFaulted(Req r) {
        if (faults.isEmpty()) {
            return false;
        }
        String p = r.path.toLowerCase();
        String op = String.valueOf(r.s("serviceName")).toLowerCase();
        synchronized (faults) {
            for (String f : faults) {
                if (p.contains(f) || op.equals(f)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String bearer(Req r) {
        String h = r.headers.get("authorization");
        if (h == null) {
            return null;
        }
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        // RSB constants start with "RSB/" while some bases already end in "/RSB/".
        while (path.contains("/RSB/RSB/")) {
            path = path.replace("/RSB/RSB/", "/RSB/");
        }
        while (path.length() > 1 && path.endsWith("/") && !path.toLowerCase().endsWith("retrieveaccounttickets/")) {
            path = path.substring(0, path.length() - 1);
        }
        r.path = URLDecoder.decode(path, "UTF-8");
        parseParams(ex.getRequestURI().getRawQuery(), r.query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        r.body = readAll(ex.getRequestBody());
        String ct = String.valueOf(r.headers.get("content-type"));
        if (ct.contains("x-www-form-urlencoded")) {
            parseParams(r.body, r.form);
        } else if (!r.body.trim().isEmpty()) {
            try {
                r.json = JsonParser.parseString(r.body);
            } catch (Exception e) {
                r.json = JsonNull.INSTANCE;
            }
        }
        return r;
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---------- JSON helpers shared by the handlers ----------

    /** Object from key/value pairs; values: String, Number, Boolean, JsonElement or null. */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            obj.add((String) kv[i], el(kv[i + 1]));
        }
        return obj;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) {
            arr.add(el(item));
        }
        return arr;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    static String find(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject obj = e.getAsJsonObject();
            JsonElement v = obj.get(key);
            if (v != null && v.isJsonPrimitive()) {
                return v.getAsString();
            }
            for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                String found = find(entry.getValue(), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String found = find(item, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static JsonObject findObj(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        JsonObject obj = e.getAsJsonObject();
        JsonElement v = obj.get(key);
        if (v != null && v.isJsonObject()) {
            return v.getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            JsonObject found = findObj(entry.getValue(), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** "Functional" envelope of the MSExxx services: EXITOSO / ERROR with payload and warnings. */
    static JsonObject functional(boolean ok, String payloadKey, Object payload, String warnCode, String warnResult) {
        JsonObject out = o("functionalMessage", o("msgType", ok ? "EXITOSO" : "ERROR", "code", ok ? "00000" : warnCode));
        if (payloadKey != null) {
            out.add(payloadKey, el(payload));
        }
        out.add("warnings", warnCode == null ? JsonNull.INSTANCE : o("code", warnCode, "result", warnResult));
        return out;
    }

    /** Header of the BS envelope; varArg carries the key and the result text. */
    static JsonObject header(String msgType, String key, String value) {
        return o("originator", "VE:TMVE:93:RSB", "destination", "VE:TMVE:77:APP",
                "timestamp", State.now(), "msgType", msgType,
                "varArg", o("arg", o("key", key, "values", o("value", value))));
    }

    /** SOAP-like fault of the BS envelope, with every spelling the callers read. */
    static JsonObject fault(String code, String message) {
        JsonObject appDetail = o("exceptionAppCode", code, "exceptionAppMessage", message,
                "exceptionAppLocation", "RSB", "exceptionAppCause", message);
        JsonObject messageFault = o("exceptionCategory", "BUSINESS", "exceptionCode", code,
                "exceptionMessage", message, "exceptionDetail", message, "exceptionSeverity", "E",
                "appDetail", appDetail);
        return o("faultcode", code, "faultstring", message, "faultactor", "RSB",
                "detail", o("MessageFault", messageFault, "messageFault", messageFault,
                        "MessageFaultObject", messageFault, "exceptionMessage", message));
    }
}
