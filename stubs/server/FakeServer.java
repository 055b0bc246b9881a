/*
 * Stand-in for the app's backend, which can't be had here (not the real server). A small HTTP server
 * on 127.0.0.1 that the launcher and the tests start in-process. It answers every path that Api uses
 * from seed.json beside it: it filters by the request's parameters, pages by page and limit and keeps
 * each user's state in memory. Answers carry code "200"; a missing or unknown token gets "201".
 * Each area registers its paths in its own *Routes class.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class FakeServer {
    /** Answers one request; the object returned is written as JSON (a {@link Raw} as it is). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer written as it is, such as an HTML page. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static class Req {
        public final Map<String, String> params;
        public final byte[] body;
        /** The user the token names; null on an open path asked without a valid token. */
        public final User user;

        Req(Map<String, String> params, byte[] body, User user) {
            this.params = params;
            this.body = body;
            this.user = user;
        }

        /** The parameter, or "" when it is absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int page() {
            return number(p("page"), 1);
        }

        public int limit() {
            return number(p("limit"), 10);
        }
    }

    public static class User {
        public String id;
        public String user_id;
        public String mobile;
        public String token;
        public String nickname;
        public String head_img;
        public String info = "";
        /** "-1" for a student, else the id of the expert this user is. */
        public String expert = "-1";
        public String service = "";
        /** Per-area state: favourites, follows, comments, likes, history, ... */
        public final Map<String, Object> state = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public synchronized <T> List<T> list(String key) {
            return (List<T>) state.computeIfAbsent(key, k -> new ArrayList<T>());
        }
    }

    /** The seed's keys that hold a picture. */
    private static final List<String> PICTURES = List.of("a_img", "c_img", "head_img", "video_cover", "live_cover", "images");

    private static FakeServer running;

    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    public final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Handler> openPaths = new ConcurrentHashMap<>();
    private final Map<String, Handler> securedPaths = new ConcurrentHashMap<>();
    private final HttpServer http;
    private int nextUser = 1000;

    /** Starts the server once per class loader on a free port of 127.0.0.1 (or the given port). */
    public static synchronized FakeServer start(int port) throws IOException {
        if (running == null) {
            running = new FakeServer(port);
        }
        return running;
    }

    private FakeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String file = System.getProperty("mykbd.seed", "stubs/server/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        addresses(seed);
        for (JsonElement e : table("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.user_id = str(o, "user_id");
            u.mobile = str(o, "mobile");
            u.nickname = str(o, "nickname");
            u.head_img = str(o, "head_img");
            u.info = str(o, "info");
            u.expert = o.has("expert") ? str(o, "expert") : "-1";
            u.service = str(o, "service");
            usersByMobile.put(u.mobile, u);
        }
        StartRoutes.register(this);
        FlashRoutes.register(this);
        ArticleRoutes.register(this);
        ExpertRoutes.register(this);
        MineRoutes.register(this);
        DataCentreRoutes.register(this);
        UniversityRoutes.register(this);
        MajorRoutes.register(this);
        SubjectRoutes.register(this);
        ScoreRoutes.register(this);
        PlanRoutes.register(this);
        OldRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "fake-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's Api is pointed at. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** A path anybody may ask; the user is set when a valid token comes along. */
    public void open(String path, Handler handler) {
        openPaths.put(path, handler);
    }

    /** A path that needs a valid token: without one the answer is code "201". */
    public void secured(String path, Handler handler) {
        securedPaths.put(path, handler);
    }

    /** The handler of a secured path, for a path whose answer is made from another's. */
    Handler securedPath(String path) {
        return securedPaths.get(path);
    }

    // ---- answers ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** The page that page and limit ask for. */
    public static <T> List<T> page(List<T> all, Req req) {
        int limit = Math.max(1, req.limit());
        int from = Math.max(0, (req.page() - 1) * limit);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** That page with the count of all rows, in the {total, data} shape the lists read. */
    public static Map<String, Object> paged(List<?> all, Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("data", page(all, req));
        return m;
    }

    /** Whether one of the row's keys holds the keyword; an empty keyword is held by none. */
    public static boolean holds(JsonObject row, String keyword, String... keys) {
        if (keyword.isEmpty()) {
            return false;
        }
        for (String key : keys) {
            if (str(row, key).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    // ---- seed data ----

    /** Turns the seed's picture paths (such as /picture?id=1) into addresses of this server. */
    private void addresses(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                addresses(item);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                if (PICTURES.contains(kv.getKey()) && kv.getValue().getAsString().startsWith("/")) {
                    kv.setValue(new JsonPrimitive(base() + kv.getValue().getAsString()));
                } else {
                    addresses(kv.getValue());
                }
            }
        }
    }

    /** A top-level array of seed.json (empty when absent). */
    public JsonArray table(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The rows of a seed table as objects. */
    public List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first of the rows whose key holds the value; null when none does. */
    public static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject o : rows) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Puts the row's values of the keys, as strings, into the map. */
    public static void copy(Map<String, Object> into, JsonObject row, String... keys) {
        for (String k : keys) {
            into.put(k, str(row, k));
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- users ----

    /** The user of a mobile number, made on the first login. */
    public synchronized User userFor(String mobile) {
        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUser++);
            u.user_id = "u" + u.id;
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            u.head_img = "";
            usersByMobile.put(mobile, u);
        }
        return u;
    }

    /** Gives the user a fresh token; the old one stops working. */
    public synchronized String issueToken(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = java.util.UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return u.token;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            Map<String, String> headers = new HashMap<>();
            for (String k : ex.getRequestHeaders().keySet()) {
                headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
            }
            String token = headers.get("token");
            if (token == null || token.isEmpty()) {
                token = params.get("token");
            }
            User user = token == null ? null : usersByToken.get(token);
            Object answer;
            Handler h = securedPaths.get(path);
            if (h != null && user == null) {
                answer = fail("201", "token已过期，请重新登录");
            } else {
                if (h == null) {
                    h = openPaths.get(path);
                }
                answer = h == null ? null : h.handle(new Req(params, body, user));
            }
            if (answer == null) {
                write(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Raw) {
                write(ex, 200, ((Raw) answer).contentType, ((Raw) answer).body);
            } else {
                write(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            write(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void write(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
