// Stand-in for the app's server: a small working replacement of the server behind RetrofitInterface
// (form-POST "<Name>.aspx" endpoints) and of the doctor module's POST /api/patients/login.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server. HTTP on 127.0.0.1, dispatch of "/Name.aspx" to the endpoint
 * registered under "Name", the JSON helpers the endpoint classes share, the token check and
 * paging. Every answer is computed from {@link Data} (seed.json plus what requests changed).
 */
public final class StubServer {

    /** One endpoint: reads the request and gives the whole answer (status, mes, res). */
    public interface Handler {
        JsonObject handle(Req r);
    }

    /** Endpoints by the file name of their path ("Login" for "/Login.aspx"). */
    static final Map<String, Handler> HANDLERS = new HashMap<>();

    private static final AtomicLong answered = new AtomicLong();

    /** Simple HTML pages under "/page/<name>" (product details ...): name -> body from the query. */
    static final Map<String, Function<Map<String, String>, String>> PAGES = new HashMap<>();

    /** Payment notices: each takes a paid number and tells whether it was one of its own. */
    static final List<Predicate<String>> PAY_NOTICES = new ArrayList<>();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static Data db;
    /** The server's root, "http://127.0.0.1:PORT/": images and pages the answers name live under it. */
    static String base;
    private static HttpServer server;

    private StubServer() {
    }

    /**
     * The registration point: each domain class puts its endpoints into the map. A new domain
     * is one more line here.
     */
    private static void registerAll(Map<String, Handler> h) {
        CoreApi.register(h);
        AccountApi.register(h);
        CatalogApi.register(h);
        CartOrderApi.register(h);
        AssetsApi.register(h);
        CommunityApi.register(h);
        DiscoveryApi.register(h);
        HealthApi.register(h);
        SalesApi.register(h);
        EventApi.register(h);
        MiscApi.register(h);
    }

    /** Starts the server once per JVM (0 = a free port) and gives its port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            db = new Data();
            registerAll(HANDLERS);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code issued to this phone (null if none). */
    public static String lastSmsCode(String phone) {
        synchronized (db) {
            return db.smsCodes.get(phone);
        }
    }

    /**
     * What the payment platform's notice would do: marks the order, top-up or ticket purchase
     * with this number as paid. Returns false when nothing unpaid has that number.
     */
    public static boolean notifyPaid(String number) {
        synchronized (db) {
            for (Predicate<String> notice : PAY_NOTICES) {
                if (notice.test(number)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** What the shop does when it hands a paid order to its courier: the order becomes shipped. */
    public static boolean shipOrder(String number) {
        synchronized (db) {
            return CartOrderApi.ship(number);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject answer;
        int code = 200;
        if ((path.startsWith("/page/") || path.startsWith("/App/")) && PAGES.containsKey(name)) {
            String html;
            synchronized (db) {
                try {
                    html = PAGES.get(name).apply(parseForm(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery()));
                } catch (RuntimeException e) {
                    html = "<p>页面不存在</p>";
                }
            }
            byte[] page = ("<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        if (path.startsWith("/img/")) { // a picture the data names: one of the plain placeholders in img/, by its name
            byte[] png = StubServer.class.getResourceAsStream("img/" + Math.floorMod(name.hashCode(), 6) + ".png").readAllBytes();
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        synchronized (db) {
            if (path.equals("/api/patients/login")) {
                answer = AccountApi.doctorLogin(form);
            } else if (name.endsWith(".aspx") && HANDLERS.containsKey(name.substring(0, name.length() - 5))) {
                Req r = new Req(name.substring(0, name.length() - 5), form);
                try {
                    answer = HANDLERS.get(r.name).handle(r);
                } catch (Fail f) {
                    answer = new JsonObject();
                    answer.addProperty("status", f.status);
                    answer.addProperty("mes", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = 500;
                    answer = o("status", 500, "mes", "服务器错误: " + e);
                }
            } else {
                code = 404;
                answer = o("status", 404, "mes", "无此接口: " + path);
            }
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        answered.incrementAndGet();
    }

    /** How many endpoint requests have been answered so far (the host waits until this stops moving). */
    public static long requestCount() {
        return answered.get();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return form;
    }

    // ---- request ----

    /** One request: the endpoint name and its form fields. */
    public static final class Req {
        final String name;
        final Map<String, String> form;

        Req(String name, Map<String, String> form) {
            this.name = name;
            this.form = form;
        }

        /** The field, "" when absent. */
        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key, double def) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user of the field "token"; a missing or unknown token answers 999. */
        Data.User user() {
            Data.User u = userOrNull();
            if (u == null) {
                throw new Fail(999, "请先登录");
            }
            return u;
        }

        /** The user of the field "token", or null. */
        Data.User userOrNull() {
            return db.tokens.get(s("token"));
        }
    }

    /** An error answer: thrown by endpoints, answered as {status, mes}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String mes) {
            super(mes);
            this.status = status;
        }
    }

    /** An error answer with status 1, to throw. */
    static Fail fail(String mes) {
        return new Fail(1, mes);
    }

    // ---- JSON helpers ----

    /** An object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] != null) {
                obj.add((String) kv[k], json(kv[k + 1]));
            }
        }
        return obj;
    }

    static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** An array of f applied to each item. */
    static <T> JsonArray map(Collection<T> items, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            a.add(json(f.apply(t)));
        }
        return a;
    }

    /** status 0 with res. */
    static JsonObject ok(Object res) {
        JsonObject obj = o("status", 0, "mes", "成功");
        if (res != null) {
            obj.add("res", json(res));
        }
        return obj;
    }

    /** status 0 with a message and no res. */
    static JsonObject okMes(String mes) {
        return o("status", 0, "mes", mes);
    }

    // ---- record accessors ----

    static String str(JsonObject rec, String key) {
        JsonElement e = rec.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject rec, String key) {
        JsonElement e = rec.get(key);
        return e == null || e.isJsonNull() || str(rec, key).isEmpty() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject rec, String key) {
        JsonElement e = rec.get(key);
        return e == null || e.isJsonNull() || str(rec, key).isEmpty() ? 0 : e.getAsDouble();
    }

    static JsonArray arr(JsonObject rec, String key) {
        JsonElement e = rec.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    /** A full URL of a seed path ("img/p1.png"); full URLs and "" stay as they are. */
    static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /** Money as the app shows it: "12.50". */
    static String money(double v) {
        return String.format("%.2f", v);
    }

    // ---- paging ----

    /** Page p (from 1) of the list, size items a page. */
    static <T> List<T> page(List<T> all, int p, int size) {
        int from = Math.max(0, (Math.max(p, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Page by the fields "p" and "size" (size defaulting to def). */
    static <T> List<T> page(List<T> all, Req r, int def) {
        return page(all, r.i("p", 1), r.i("size", def));
    }
}
