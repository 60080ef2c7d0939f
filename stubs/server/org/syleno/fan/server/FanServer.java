// Stand-in for the app's server: a small working replacement that answers every ApiService call
// from its own data in stubs/server/data. Not the real server.
package org.syleno.fan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FanServer {
    private static final List<String> UUID_PATHS = Arrays.asList(
            "/user/info", "/user/detail", "/user/update", "/order/list", "/order/add", "/version/check");
    private final HttpServer server;
    private final JsonArray goods;
    private final JsonObject articles, details, orders, version;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();

    public FanServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("fan.server.data", "stubs/server/data"));
        goods = read(dir, "goods.json").getAsJsonArray();
        articles = read(dir, "articles.json").getAsJsonObject();
        details = read(dir, "details.json").getAsJsonObject();
        orders = read(dir, "orders.json").getAsJsonObject();
        version = read(dir, "version.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public static void main(String[] args) throws IOException {
        FanServer s = new FanServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        s.start();
        System.out.println(s.getBaseUrl());
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve(name), UTF_8)) {
            return new JsonParser().parse(r);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/download/") && path.endsWith(".apk")) {
                // In this stub, every path under /download/ that ends in .apk gets the same short
                // text body with the APK content type, so the app's update download receives a
                // file that is not an installable package.
                send(ex, 200, "application/vnd.android.package-archive", "placeholder apk".getBytes(UTF_8));
                return;
            }
            Map<String, String> p = params(ex);
            String uuid = p.get("uuid");
            int code = 200;
            JsonObject r = ok();
            if (UUID_PATHS.contains(path) && blank(uuid)) {
                r = reply(400, "缺少uuid");
            } else switch (path) {
                case "/goods/search": r.add("data", search(p)); break;
                case "/article/list":
                    String col = p.get("columnId");
                    if (blank(col)) r = reply(400, "缺少columnId");
                    else r.add("varList", page(articles.has(col) ? articles.getAsJsonArray(col) : new JsonArray(), p));
                    break;
                case "/article/detail":
                    String id = p.get("id");
                    if (id == null || !details.has(id)) {
                        code = 404;
                        r = reply(404, "文章不存在");
                    } else for (Map.Entry<String, JsonElement> e : details.getAsJsonObject(id).entrySet()) r.add(e.getKey(), e.getValue());
                    break;
                case "/user/info": case "/user/detail": r.add("data", user(uuid)); break;
                case "/user/update":
                    JsonObject u = users.get(uuid);
                    if (u == null) r = reply(404, "用户不存在");
                    else {
                        for (String k : new String[]{"account", "phone", "nickname"}) if (p.containsKey(k)) u.addProperty(k, p.get(k));
                        r.addProperty("msg", "修改成功");
                    }
                    break;
                case "/order/list":
                    r.add("data", page(orders.has(uuid) ? orders.getAsJsonArray(uuid) : new JsonArray(), p));
                    break;
                case "/order/add":
                    if (!orders.has(uuid)) orders.add(uuid, new JsonArray());
                    orders.getAsJsonArray(uuid).add(order(p));
                    break;
                case "/version/check":
                    String host = ex.getRequestHeaders().getFirst("Host");
                    JsonObject v = new JsonObject();
                    v.add("appName", version.get("appName"));
                    v.addProperty("apkUrl", "http://" + (host == null ? "127.0.0.1:" + getPort() : host)
                            + "/download/fan-" + version.get("versionName").getAsString() + ".apk");
                    v.add("updateTips", version.get("updateTips"));
                    v.add("changeLog", version.get("changeLog"));
                    v.add("versionCode", version.get("versionCode"));
                    r.add("data", v);
                    break;
                default:
                    code = 404;
                    r = reply(404, "not found");
            }
            send(ex, code, "application/json; charset=utf-8", r.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject search(Map<String, String> p) {
        String t = p.containsKey("title") ? p.get("title").toLowerCase(Locale.ROOT) : "";
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(t)) found.add(e);
        }
        String sort = p.containsKey("sort") ? p.get("sort") : "";
        String field = sort.startsWith("commissionRate_") ? "commission_rate" : sort.startsWith("price_") ? "promotion_price"
                : sort.startsWith("commissionNum_") ? "commission_num" : null;
        if (field != null) {
            Comparator<JsonElement> c = Comparator.comparingDouble(e -> e.getAsJsonObject().get(field).getAsDouble());
            found.sort(sort.endsWith("_desc") ? c.reversed() : c);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : found) {
            JsonObject w = new JsonObject();
            w.add("aitaobao_item", e);
            items.add(w);
        }
        JsonObject data = new JsonObject();
        data.add("items", page(items, p));
        return data;
    }

    private JsonObject user(String uuid) {
        JsonObject u = users.get(uuid);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id", String.valueOf(10001 + users.size()));
            for (String k : new String[]{"account", "phone", "nickname"}) u.addProperty(k, "");
            u.addProperty("money", "0.00");
            users.put(uuid, u);
        }
        return u;
    }

    private static JsonObject order(Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"shop_title", "auction_pict_url", "auction_title", "paid_fee", "real_pay"}) {
            o.addProperty(k, p.containsKey(k) ? p.get(k) : "");
        }
        o.addProperty("order_status", num(p.get("order_status"), 0));
        o.addProperty("auction_amount", num(p.get("auction_amount"), 0));
        BigDecimal commission;
        try {
            commission = new BigDecimal(p.get("commission").trim());
        } catch (RuntimeException e) {
            commission = BigDecimal.ZERO;
        }
        o.addProperty("commission", commission);
        return o;
    }

    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int size = num(p.get("pageSize"), 10);
        if (size < 1) size = 10;
        int from = (Math.max(num(p.get("pageIndex"), 1), 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get(i));
        return a;
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static JsonObject ok() { return reply(200, "ok"); }

    private static JsonObject reply(int result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String q = ex.getRequestURI().getRawQuery();
        Map<String, String> m = new HashMap<>();
        for (String s : ((q == null ? "" : q) + "&" + new String(body.toByteArray(), UTF_8)).split("&")) {
            if (s.isEmpty()) continue;
            int i = s.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? s : s.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(s.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
