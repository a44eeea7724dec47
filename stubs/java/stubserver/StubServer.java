/*
 * Stands in for the app's backend: the REST API under ".../api/" that the Volley DAOs (dao/*), the Retrofit
 * clients (http/DataManager, mvvm/data/ApiService) and volley/Urls call. It keeps what is posted in memory
 * (optionally starting from stubs/seed.json) and serves, filters, pages and searches it. Paths, bodies and
 * JSON field names follow the app's requests and parsers (see /work/shared/notes/api.md).
 *
 * Start: java -cp target/classes:<gson.jar> stubserver.StubServer [port]   (the app: -Dprirevo.base_url=<baseUrl>,
 *        -Dprirevo.s3_endpoint=<s3Endpoint>)
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** A request handler: returns a JsonElement (200), a {@link Res}, or throws {@link ApiError}. */
    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, Pattern pattern, Handler handler) { this.method = method; this.pattern = pattern; this.handler = handler; }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store db = new Store();
    final S3Api s3 = new S3Api();

    private StubServer(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("stubserver.seed", "stubs/seed.json"));
        if (Files.isRegularFile(seed)) db.load(seed);
        UserApi.register(this);
        RecipeApi.register(this);
        CommunityApi.register(this);
        ContestApi.register(this);
        MediaApi.register(this);
        AppApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's base URL setting (ends in "/api/"). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The value for the app's S3 endpoint setting (S3Api). */
    public String s3Endpoint() { return "http://127.0.0.1:" + port() + "/s3"; }

    /** The server settings (the seed's "config": app releases, maintenance window); changes apply to later requests. */
    public JsonObject config() { return db.config; }

    /** The stored rows of a table (users, resets, ...), as the server keeps them. */
    public List<JsonObject> rows(String table) { return db.all(table); }

    public void stop() { http.stop(0); }

    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswered;

    /** Whether no request is being served and none was answered in the last given milliseconds. */
    public boolean quietFor(long millis) { return busy.get() == 0 && System.currentTimeMillis() - lastAnswered >= millis; }

    /** Runs the action while the API keeps its answers back, as over a slow connection: what is asked meanwhile is answered after it. */
    public void answersHeldWhile(Runnable action) { synchronized (db) { action.run(); } }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Stub server at " + s.baseUrl());
    }

    /** Adds a route; the pattern is a path under /api/ with "{}" for one segment; a trailing slash is optional. */
    void on(String method, String path, Handler h) {
        String rx = Pattern.quote(path.replaceAll("/$", "")).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(rx + "/?"), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Res res;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            Req r = new Req(this, ex, readAll(ex.getRequestBody()), rawQuery);
            if (raw.startsWith("/media/")) {
                res = MediaApi.serveMedia(this, raw.substring(7));
            } else if (raw.startsWith("/s3/")) {
                res = s3.serve(ex.getRequestMethod(), raw.substring(4), r);
            } else {
                String path = raw.startsWith("/api/") ? raw.substring(5) : raw.replaceFirst("^/", "");
                res = dispatch(r, ex.getRequestMethod(), path);
            }
        } catch (ApiError e) {
            res = error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        byte[] out = res.bytes();
        ex.sendResponseHeaders(res.status, res.status == 204 || out.length == 0 ? -1 : out.length);
        if (res.status != 204 && out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private Res dispatch(Req r, String method, String path) throws Exception {
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(method)) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
            Object out;
            synchronized (db) { out = route.handler.handle(r); }
            return out instanceof Res ? (Res) out : new Res(200, (JsonElement) out);
        }
        return error(pathMatched ? 405 : 404, (pathMatched ? "Method not allowed: " : "Not found: ") + method + " " + path);
    }

    static Res error(int status, String msg) { return new Res(status, o("error", list(msg))); }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Request, response, errors

    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String msg) { super(msg); this.status = status; }
    }

    static final class Res {
        final int status; final JsonElement body; final byte[] raw; final String type;
        Res(int status, JsonElement body) { this.status = status; this.body = body; this.raw = null; this.type = "application/json; charset=utf-8"; }
        Res(int status, byte[] raw, String type) { this.status = status; this.body = null; this.raw = raw; this.type = type; }
        byte[] bytes() { return raw != null ? raw : body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8); }
    }

    static Res status(int status, JsonElement body) { return new Res(status, body); }

    static final class Req {
        final StubServer server; final Store db; final HttpExchange ex; final byte[] raw;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonObject body; final JsonObject user;
        String[] params;

        Req(StubServer server, HttpExchange ex, byte[] raw, String rawQuery) throws IOException {
            this.server = server; this.db = server.db; this.ex = ex; this.raw = raw;
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
            JsonObject b = new JsonObject();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0 && !ct.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (JsonParseException ignored) { }
            }
            this.body = b;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject u;
            synchronized (db) { u = db.userByToken(auth); }
            this.user = u;
            // like token authentication: a token that is sent but unknown is refused (anonymous is "", "Token null")
            if (user == null && auth != null && !auth.trim().replaceFirst("(?i)^token\\s*", "").trim().matches("|null"))
                throw new ApiError(401, "Invalid token.");
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return query.getOrDefault(k, Collections.emptyList()); }
        int qi(String k, int def) { String v = q(k); try { return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; } }
        int pi(int i) { try { return Integer.parseInt(params[i]); } catch (NumberFormatException e) { throw new ApiError(404, "Not found: " + params[i]); } }
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        int i(String k) { String v = s(k); try { return v == null ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
        /** A body field that the app sends either as a JSON array or as a string holding one. */
        JsonArray arr(String k) { return asArray(body.get(k)); }
        JsonObject me() { if (user == null) throw new ApiError(401, "Authentication credentials were not provided."); return user; }
        int meId() { return user == null ? 0 : id(user); }
        /** "http://host:port" as the client reached this server. */
        String origin() { String h = header("Host"); return "http://" + (h != null ? h : "127.0.0.1:" + server.port()); }
    }

    // ---------------------------------------------------------------------------------------------
    // Paging: DRF-style {count, next, previous, results}; limit/offset, or page (1-based), next as absolute URL in the request's form

    static JsonObject page(Req r, List<? extends JsonElement> items) { return page(r, items, "results"); }

    static JsonObject page(Req r, List<? extends JsonElement> items, String key) {
        int limit = Math.max(1, r.qi("limit", 10));
        int offset = r.q("offset") != null ? r.qi("offset", 0) : (Math.max(1, r.qi("page", 1)) - 1) * limit;
        offset = Math.max(0, Math.min(offset, items.size()));
        int end = Math.min(items.size(), offset + limit);
        JsonArray results = new JsonArray();
        for (JsonElement e : items.subList(offset, end)) results.add(e);
        JsonObject out = new JsonObject();
        out.addProperty("count", items.size());
        out.add("next", end < items.size() ? new JsonPrimitive(pageLink(r, limit, end)) : JsonNull.INSTANCE);
        out.add("previous", offset > 0 ? new JsonPrimitive(pageLink(r, limit, Math.max(0, offset - limit))) : JsonNull.INSTANCE);
        out.add(key, results);
        return out;
    }

    private static String pageLink(Req r, int limit, int offset) {
        StringBuilder sb = new StringBuilder(r.origin()).append(r.ex.getRequestURI().getRawPath()).append('?');
        try {
            for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
                if (e.getKey().equals("limit") || e.getKey().equals("offset") || e.getKey().equals("page")) continue;
                for (String v : e.getValue()) sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8")).append('&');
            }
        } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        // the request's own paging form: limit only where it had one, page where it paged by page
        if (r.q("limit") != null) sb.append("limit=").append(limit).append('&');
        return (r.q("page") != null ? sb.append("page=").append(offset / limit + 1) : sb.append("offset=").append(offset)).toString();
    }

    // ---------------------------------------------------------------------------------------------
    // JSON helpers

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean, Collection or null. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], j(kv[i + 1]));
        return out;
    }

    static JsonArray list(Object... items) { return (JsonArray) j(Arrays.asList(items)); }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray asArray(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            try { JsonElement p = JsonParser.parseString(e.getAsString()); if (p.isJsonArray()) return p.getAsJsonArray(); }
            catch (JsonParseException ignored) { }
            JsonArray one = new JsonArray(); one.add(e); return one;
        }
        JsonArray one = new JsonArray(); one.add(e); return one;
    }

    static int id(JsonObject o) { return o.get("id").getAsInt(); }
    static int num(JsonObject o, String k) { JsonElement e = o.get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsInt(); } catch (RuntimeException x) { return 0; } }
    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static String str(JsonObject o, String k, String def) { String v = str(o, k); return v == null ? def : v; }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && (e.getAsString().equalsIgnoreCase("true") || e.getAsString().equals("1")); }
    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) {
            JsonElement x = e.isJsonObject() ? e.getAsJsonObject().get("id") : e;
            try { out.add(x.getAsInt()); } catch (RuntimeException ignored) { }
        }
        return out;
    }
    static JsonArray mapArr(List<JsonObject> in, java.util.function.Function<JsonObject, JsonElement> f) {
        JsonArray a = new JsonArray(); for (JsonObject x : in) a.add(f.apply(x)); return a;
    }
    static List<JsonElement> map(List<JsonObject> in, java.util.function.Function<JsonObject, JsonElement> f) {
        List<JsonElement> a = new ArrayList<>(); for (JsonObject x : in) a.add(f.apply(x)); return a;
    }
    static boolean contains(String hay, String needle) { return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT)); }
}
