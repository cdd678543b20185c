/*
 * Stand-in for the shop's API server (https://www.shop.example/api/), which cannot be had. It is written
 * from the app's callers only: the paths and bodies of app/api2/ApiService.java, the JSON field names of
 * the entities in com.sydenor.entity, and the view models and fragments that read them. It is not the
 * shop's code.
 *
 * Plain Java 17: com.sun.net.httpserver on 127.0.0.1 with a port chosen at start, Gson for JSON. Every
 * answer is the envelope {code, message, result}; success is code 1000 with message "SUCCESS". Results
 * are computed from the request and the state loaded from one seed file (shop/server/seed.json on the
 * class path, or stubs/shop/server/seed.json). Besides POST /api/..., it serves GET of generated images
 * (/img/...), stored uploads (/upload/...), the generated APK of app/checkVersion (/download/...) and
 * small web pages for links (/page/...).
 *
 * Devices it cannot have: the SMS gateway (the last code per phone is kept; lastSmsCode(phone) reads it)
 * and the payment channels (WeChat and Alipay answer unpaid; only a test's own markPaid(orderNo) pays).
 */
package shop.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ShopServer {

    /** Last SMS code per phone (the gateway's stand-in), shared by every instance. */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    private static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    /** A refused request: its code and Chinese message reach the app; result is sent when the app reads it. */
    static final class Fail extends RuntimeException {
        final int code;
        final transient JsonElement result;

        Fail(int code, String message, JsonElement result) {
            super(message, null, false, false);
            this.code = code;
            this.result = result;
        }
    }

    private static Fail fail(int code, String message) {
        return new Fail(code, message, null);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<JsonObject, Object>> routes = new LinkedHashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private String root = "http://127.0.0.1/";
    private int seq = 100000;

    private final String seedText;
    private JsonObject seed;
    private JsonArray users, categories, products, coupons, couponGifts, messages, prizes, trials, addresses, cart, orders;

    public ShopServer() {
        this(null);
    }

    /** @param seedJson the seed's text, or null for shop/server/seed.json */
    public ShopServer(String seedJson) {
        seedText = seedJson != null ? seedJson : readSeed();
        reset();
        register();
    }

    /** Test hook: forgets every change (users, carts, orders, uploads...) and reloads the seed; the port stays. */
    public synchronized void reset() {
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        users = list("users");
        categories = list("categories");
        products = list("products");
        coupons = list("coupons");
        couponGifts = list("newUserCoupons");
        messages = list("messages");
        prizes = list("prizes");
        trials = list("trials");
        addresses = new JsonArray();
        cart = new JsonArray();
        orders = new JsonArray();
        uploads.clear();
        smsTimes.clear();
        for (JsonObject c : all(coupons)) dated(c, "endDays", "endTime");
        for (JsonObject m : all(messages)) dated(m, "sendDays", "sendTime");
        for (JsonObject p : all(prizes)) dated(p, "endDays", "endTime");
        for (JsonObject t : all(trials)) {
            dated(t, "startDays", "startTime");
            dated(t, "endDays", "endTime");
            for (JsonObject a : all(arr(t, "applications"))) {
                dated(a, "createDays", "createTime");
                dated(a, "reportDays", "reportTime");
            }
        }
        for (JsonObject u : all(users)) {
            for (JsonObject a : all(arr(u, "addresses"))) {
                a.addProperty("userId", s(u, "userId"));
                addresses.add(a);
            }
            for (JsonObject c : all(arr(u, "cart"))) {
                c.addProperty("id", "c" + s(u, "userId") + "-" + cart.size());
                c.addProperty("userId", s(u, "userId"));
                cart.add(c);
            }
            u.remove("addresses");
            u.remove("cart");
        }
    }

    private static String readSeed() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return Files.readString(new File("stubs/shop/server/seed.json").toPath());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private JsonArray list(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Seed times are offsets in days from now, so the data never goes stale. */
    private static void dated(JsonObject o, String daysKey, String timeKey) {
        if (o.has(daysKey)) {
            o.addProperty(timeKey, time(System.currentTimeMillis() + (long) (o.get(daysKey).getAsDouble() * 86400000L)));
            o.remove(daysKey);
        }
    }

    // ------------------------------------------------------------------ server life and test hooks

    /** Starts on 127.0.0.1 with a free port and returns the API base URL "http://127.0.0.1:PORT/api/". */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return root + "api/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    /** The API base URL, "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return root + "api/";
    }

    /** Test hook: the last SMS code "sent" to this phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** Test hook, the only way an order gets paid: by parentOrderSn or orderId; false unless unpaid. */
    public synchronized boolean markPaid(String orderNo) {
        expireOrders();
        JsonObject o = orderByNo(orderNo);
        if (o == null || n(o, "status", 0) != 1) return false;
        o.addProperty("status", 2);
        o.addProperty("paymentTime", time(System.currentTimeMillis()));
        for (JsonObject it : all(arr(o, "items"))) {
            JsonObject p = find(products, "id", s(it, "productId"));
            if (p != null) p.addProperty("sale", n(p, "sale", 0) + n(it, "productQuantity", 0));
        }
        JsonObject u = find(users, "userId", s(o, "userId"));
        if (u != null) u.addProperty("newStatus", "1");
        return true;
    }

    /** Test hook for the shop's staff: ships a paid order (status 2 to 3) with a tracking number. */
    public synchronized boolean shipOrder(String orderNo) {
        JsonObject o = orderByNo(orderNo);
        if (o == null || n(o, "status", 0) != 2) return false;
        String company = s(seed.getAsJsonObject("shop"), "expressCompany");
        o.addProperty("status", 3);
        o.addProperty("deliveryCompany", company);
        o.addProperty("deliverySn", "SF" + (1000000000L + random.nextInt(900000000)));
        o.addProperty("deliveryTime", time(System.currentTimeMillis()));
        express(o, "商家已发货，" + company + "已揽收");
        JsonObject m = obj("publishId", "m" + (++seq), "userId", s(o, "userId"), "type", 1,
                "title", "您的订单已发货", "content", "订单" + s(o, "orderSn") + "已由" + company + "揽收",
                "titleImg", s(first(o), "productSkuPic"), "sendTime", time(System.currentTimeMillis()),
                "deliveryCompany", company, "deliverySn", s(o, "deliverySn"), "phoneNo", s(o, "receiverPhone"),
                "orderItemId", s(o, "orderId"));
        messages.add(m);
        return true;
    }

    /** Test hook for the shop's staff: ships an exchanged goods prize with a tracking number. */
    public synchronized boolean shipPrize(String userLotteryId) {
        JsonObject p = find(prizes, "userLotteryId", userLotteryId);
        if (p == null || n(p, "lotteryType", 0) != 0 || !"0".equals(s(p, "status")) || has(p, "deliverySn")) return false;
        String company = s(seed.getAsJsonObject("shop"), "expressCompany");
        p.addProperty("deliveryCompany", company);
        p.addProperty("deliverySn", "SF" + (1000000000L + random.nextInt(900000000)));
        express(p, "商家已发货，" + company + "已揽收");
        return true;
    }

    /** Test hook: moves an order's createTime back by some minutes (unpaid orders close after 30). */
    public synchronized boolean ageOrder(String orderNo, int minutes) {
        JsonObject o = orderByNo(orderNo);
        if (o == null) return false;
        o.addProperty("createTime", time(millis(s(o, "createTime")) - minutes * 60000L));
        expireOrders();
        return true;
    }

    /** Test hook: what app/checkVersion answers next (force 0 = forced update). */
    public synchronized void setVersion(String version, String content, int force) {
        seed.add("version", obj("version", version, "content", content, "force", force));
    }

    /** Test hook: puts n copies of a product on the shelf (ids ID-1.., names "NAME 1"..), so its lists run to more pages. */
    public synchronized void copyProduct(String id, int n) {
        JsonObject p = find(products, "id", id);
        for (int i = 1; i <= n; i++) {
            JsonObject c = p.deepCopy();
            c.addProperty("id", id + "-" + i);
            c.addProperty("name", s(p, "name") + " " + i);
            products.add(c);
        }
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer();
        System.out.println(server.start());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/api/")) {
                reply(ex, 200, "application/json; charset=utf-8", api(ex, path.substring(5), body).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
            } else {
                reply(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private String api(HttpExchange ex, String name, byte[] body) {
        JsonObject env = new JsonObject();
        try {
            Function<JsonObject, Object> route = routes.get(name);
            if (route == null) throw fail(4040, "接口不存在");
            Object result;
            synchronized (this) {
                expireOrders();
                if ("user/uploadHeadImg".equals(name)) {
                    result = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    result = route.apply(e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
                }
            }
            env.addProperty("code", 1000);
            env.addProperty("message", "SUCCESS");
            put(env, "result", result);
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            put(env, "result", f.result);
        } catch (JsonParseException e) {
            env.addProperty("code", 1001);
            env.addProperty("message", "请求参数错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 5000);
            env.addProperty("message", "服务器开小差了，请稍后再试");
        }
        return gson.toJson(env);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        String type = "application/octet-stream";
        if (path.startsWith("/upload/")) {
            data = uploads.get(path.substring(8));
            type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        } else if (path.startsWith("/img/")) {
            data = png(path.substring(5));
            type = "image/png";
        } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
            data = apk(path.substring(10));
            type = "application/vnd.android.package-archive";
        } else if (path.startsWith("/page/")) {
            String title = path.substring(6);
            synchronized (this) {
                JsonObject p = find(products, "id", title);
                title = p != null ? s(p, "name") : seed.getAsJsonObject("pages").has(title) ? s(seed.getAsJsonObject("pages"), title) : title;
            }
            data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        if (data == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else reply(ex, 200, type, data);
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A small generated PNG whose colours follow its name (a light square on a coloured ground). */
    private static byte[] png(String name) throws IOException {
        boolean tall = name.startsWith("splash");
        int w = tall ? 180 : 120, h = tall ? 320 : 120, seedColour = name.hashCode();
        int[] ground = {0x60 | (seedColour & 0x9f), 0x60 | (seedColour >> 8 & 0x9f), 0x60 | (seedColour >> 16 & 0x9f)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean inner = x > w / 4 && x < w * 3 / 4 && y > h / 2 - w / 4 && y < h / 2 + w / 4;
                for (int c : ground) raw.write(inner ? 255 - c / 4 : c);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The update package app/checkVersion points at: a small archive generated here. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nCreated-By: shop stand-in server\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** user/uploadHeadImg: multipart parts (named headImg) are stored and their URLs returned. */
    private JsonObject upload(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        String boundary;
        if (b >= 0) boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        else if (body.length > 2 && body[0] == '-' && body[1] == '-' && indexOf(body, new byte[]{'\r'}, 0) > 2)
            boundary = new String(body, 2, indexOf(body, new byte[]{'\r'}, 0) - 2, StandardCharsets.ISO_8859_1);
        else throw fail(1001, "请选择要上传的图片");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("filename=")) {
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (data.length == 0) throw fail(1001, "上传的图片为空");
                if (data.length > 5 * 1024 * 1024) throw fail(1001, "图片不能超过5M");
                String lower = head.toLowerCase(Locale.ROOT);
                String ext = lower.contains(".png\"") || lower.contains("image/png") ? ".png" : ".jpg";
                String name = "f" + (++seq) + ext;
                uploads.put(name, data);
                urls.add(root + "upload/" + name);
            }
            pos = next;
        }
        if (urls.size() == 0) throw fail(1001, "请选择要上传的图片");
        return obj("headImg", urls);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ JSON helpers

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int n(JsonObject o, String k, int def) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? def : new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean has(JsonObject o, String k) {
        return !s(o, k).trim().isEmpty();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(k, e);
        }
        return e.getAsJsonArray();
    }

    private static List<JsonObject> all(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    private static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        return all(a).stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject find(JsonArray a, String k, String v) {
        for (JsonObject o : all(a)) if (!v.isEmpty() && v.equals(s(o, k))) return o;
        return null;
    }

    private JsonObject obj(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(r, (String) kv[i], kv[i + 1]);
        return r;
    }

    private void put(JsonObject r, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) r.add(k, (JsonElement) v);
        else if (v instanceof String) r.addProperty(k, (String) v);
        else if (v instanceof Number) r.addProperty(k, (Number) v);
        else if (v instanceof Boolean) r.addProperty(k, (Boolean) v);
        else r.add(k, gson.toJsonTree(v));
    }

    private static JsonArray json(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /** A double cut down to fen, as AppUtils.truncateToTwoDecimals does. */
    private static BigDecimal cent(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.DOWN);
    }

    private static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** A seed path like "img/p1.png" becomes a URL on this server; full URLs stay. */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : root + path;
    }

    /** Seed HTML names its pictures by path; the app loads it with no base URL. */
    private String html(String text) {
        return text.replace("src=\"img/", "src=\"" + root + "img/");
    }

    private static int page(JsonObject req) {
        return Math.max(1, n(req, "page", n(req, "pageNum", 1)));
    }

    private static int size(JsonObject req, int def) {
        int size = n(req, "pageSize", def);
        return size <= 0 ? def : size;
    }

    private static List<JsonObject> slice(List<JsonObject> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** The page shape shared by coupons, orders, prizes, trials and messages. */
    private JsonObject paged(List<JsonObject> list, JsonObject req, int def) {
        int size = size(req, def);
        return obj("totalSize", list.size(), "totalPage", (list.size() + size - 1) / size,
                "list", json(slice(list, page(req), size)));
    }

    // ------------------------------------------------------------------ users

    private JsonObject user(JsonObject req) {
        String id = s(req, "userId");
        if (id.isEmpty()) throw fail(2100, "请先登录");
        JsonObject u = find(users, "userId", id);
        if (u == null) throw fail(2100, "用户不存在，请重新登录");
        return u;
    }

    private JsonObject userOrNull(JsonObject req) {
        return find(users, "userId", s(req, "userId"));
    }

    private static boolean isNew(JsonObject u) {
        return u != null && "0".equals(s(u, "newStatus"));
    }

    private static String phone(JsonObject req, String key) {
        String phone = s(req, key).trim();
        if (!phone.matches("1\\d{10}")) throw fail(2001, "请输入正确的手机号");
        return phone;
    }

    private void checkCode(String phone, String code) {
        String last = SMS_CODES.get(phone);
        Long at = smsTimes.get(phone);
        if (code.trim().isEmpty()) throw fail(2002, "请输入验证码");
        if (last == null || at == null) throw fail(2002, "请先获取验证码");
        if (System.currentTimeMillis() - at > SMS_VALID_MS) throw fail(2002, "验证码已过期，请重新获取");
        if (!last.equals(code.trim())) throw fail(2002, "验证码错误");
        smsTimes.remove(phone);
    }

    private JsonObject profile(JsonObject u) {
        return obj("userId", s(u, "userId"), "nickName", s(u, "nickName"), "headImg", url(s(u, "headImg")),
                "phone", s(u, "phone"), "newStatus", s(u, "newStatus"), "firstStatus", has(u, "password") ? "1" : "0");
    }

    private Object sendVerifyCode(JsonObject req) {
        String phone = phone(req, "phoneNo");
        String code = String.format("%06d", random.nextInt(1000000));
        SMS_CODES.put(phone, code);
        smsTimes.put(phone, System.currentTimeMillis());
        return obj("phoneNo", phone, "type", s(req, "type"));
    }

    /** type "0": SMS code (a new phone becomes a user, firstStatus "0" until a password is set); "1": password. */
    private Object login(JsonObject req) {
        String phone = phone(req, "phoneNo");
        JsonObject u = find(users, "phone", phone);
        if ("1".equals(s(req, "type"))) {
            if (u == null) throw fail(2003, "该手机号未注册");
            if (!has(u, "password")) throw fail(2004, "尚未设置密码，请使用验证码登录");
            if (!s(u, "password").equals(s(req, "password"))) throw fail(2004, "密码错误");
            return profile(u);
        }
        checkCode(phone, s(req, "verifyCode"));
        if (u == null) {
            String id = String.valueOf(++seq);
            u = obj("userId", id, "phone", phone, "nickName", "用户" + phone.substring(7), "headImg", "",
                    "newStatus", "0", "createTime", time(System.currentTimeMillis()));
            users.add(u);
            for (JsonObject gift : all(couponGifts)) {
                JsonObject c = gift.deepCopy();
                c.addProperty("id", "d" + (++seq));
                c.addProperty("userId", id);
                dated(c, "endDays", "endTime");
                coupons.add(c);
            }
        }
        return profile(u);
    }

    private Object setupPwd(JsonObject req) {
        String phone = phone(req, "phoneNo");
        String pwd = has(req, "password") ? s(req, "password") : s(req, "pwd");
        JsonObject u = find(users, "phone", phone);
        if (u == null) throw fail(2003, "该手机号未注册");
        if (!pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}")) throw fail(2005, "密码需为6-20位字母和数字组合");
        u.addProperty("password", pwd);
        JsonObject r = profile(u);
        r.remove("firstStatus");
        r.remove("phone");
        return r;
    }

    private Object resetPwd(JsonObject req) {
        String phone = phone(req, "phoneNo");
        checkCode(phone, s(req, "verifyCode"));
        return setupPwd(req);
    }

    private Object findUserInfo(JsonObject req) {
        JsonObject r = profile(user(req));
        r.addProperty("firstStatus", n(r, "firstStatus", 0));
        return r;
    }

    private Object updateInfo(JsonObject req) {
        JsonObject u = user(req);
        if (req.has("nickName")) {
            String nick = s(req, "nickName").trim();
            if (nick.isEmpty()) throw fail(2006, "昵称不能为空");
            if (nick.length() > 16) throw fail(2006, "昵称不能超过16个字");
            u.addProperty("nickName", nick);
        }
        if (has(req, "avatarUrl")) u.addProperty("headImg", s(req, "avatarUrl"));
        return obj("nickName", s(u, "nickName"), "avatarUrl", url(s(u, "headImg")));
    }

    // ------------------------------------------------------------------ addresses

    private List<JsonObject> addressesOf(JsonObject u) {
        List<JsonObject> r = where(addresses, a -> s(a, "userId").equals(s(u, "userId")));
        r.sort(Comparator.comparingInt(a -> n(a, "defaultStatus", 1)));
        return r;
    }

    private JsonObject addressView(JsonObject a) {
        JsonObject r = a.deepCopy();
        r.remove("userId");
        return r;
    }

    private Object getUserAddress(JsonObject req) {
        List<JsonObject> list = addressesOf(user(req)).stream().map(this::addressView).collect(Collectors.toList());
        return json(slice(list, page(req), size(req, 10)));
    }

    private Object saveOrUpdateUserAddress(JsonObject req) {
        JsonObject u = user(req);
        if (!has(req, "name")) throw fail(2201, "请填写收货人");
        phone(req, "phoneNumber");
        if (!has(req, "province") || !has(req, "city")) throw fail(2201, "请选择所在地区");
        if (!has(req, "detailAddress")) throw fail(2201, "请填写详细地址");
        List<JsonObject> mine = addressesOf(u);
        JsonObject a;
        if (has(req, "id")) {
            a = find(addresses, "id", s(req, "id"));
            if (a == null || !s(a, "userId").equals(s(u, "userId"))) throw fail(2202, "地址不存在");
        } else {
            a = obj("id", "a" + (++seq), "userId", s(u, "userId"));
            addresses.add(a);
        }
        for (String k : new String[]{"name", "phoneNumber", "province", "city", "region", "detailAddress"}) a.addProperty(k, s(req, k).trim());
        boolean makeDefault = n(req, "defaultStatus", 1) == 0 || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a;
        if (makeDefault) for (JsonObject o : mine) o.addProperty("defaultStatus", 1);
        a.addProperty("defaultStatus", makeDefault ? 0 : 1);
        return true;
    }

    private Object deleteAddress(JsonObject req) {
        JsonObject u = user(req);
        JsonObject a = find(addresses, "id", s(req, "userAddressId"));
        if (a == null || !s(a, "userId").equals(s(u, "userId"))) throw fail(2202, "地址不存在");
        addresses.remove(a);
        List<JsonObject> rest = addressesOf(u);
        if (n(a, "defaultStatus", 1) == 0 && !rest.isEmpty()) rest.get(0).addProperty("defaultStatus", 0);
        return true;
    }

    // ------------------------------------------------------------------ products

    private JsonObject product(String id) {
        JsonObject p = find(products, "id", id);
        if (p == null) throw fail(3004, "商品不存在");
        if (p.has("offShelf")) throw fail(3004, "商品已下架");
        return p;
    }

    private JsonObject sku(JsonObject p, String skuId) {
        JsonObject k = find(arr(p, "skus"), "id", skuId);
        if (k != null) return k;
        for (JsonObject x : all(arr(p, "skus"))) if (n(x, "stock", 0) > 0) return x;
        return all(arr(p, "skus")).get(0);
    }

    /** The sku that carries a promotion field, or the default one. */
    private JsonObject skuWith(JsonObject p, String key) {
        for (JsonObject k : all(arr(p, "skus"))) if (has(k, key)) return k;
        return sku(p, "");
    }

    /** The price paid for one piece: new-user price (new users, when asked), flash price, or the price. */
    private static String payPrice(JsonObject k, boolean newUserPrice) {
        if (newUserPrice && has(k, "newUserPromotionPrice")) return s(k, "newUserPromotionPrice");
        return has(k, "flashPromotionPrice") ? s(k, "flashPromotionPrice") : s(k, "price");
    }

    private String specText(JsonObject p, JsonObject k) {
        List<String> names = new ArrayList<>();
        for (JsonElement v : arr(k, "attrs"))
            for (JsonObject a : all(arr(p, "attrs"))) {
                JsonObject val = find(arr(a, "values"), "id", v.getAsString());
                if (val != null) names.add(s(val, "value"));
            }
        return String.join(",", names);
    }

    /** The sku's picture, else the product's first. */
    private String pic(JsonObject p, JsonObject k) {
        return url(has(k, "pic") ? s(k, "pic") : arr(p, "pics").size() > 0 ? arr(p, "pics").get(0).getAsString() : "");
    }

    /** One product card (goodsId, skuId, names, thumb, price = list price, discountPrice = price to pay). */
    private JsonObject card(JsonObject p, JsonObject k, String discountPrice) {
        return obj("goodsId", s(p, "id"), "skuId", s(k, "id"), "goodsName", s(p, "name"),
                "goodsThumb", pic(p, k),
                "goodsDescription", s(p, "description"), "price", has(k, "originalPrice") ? s(k, "originalPrice") : s(k, "price"),
                "discountPrice", discountPrice, "tag1", s(p, "tag1"), "tag2", s(p, "tag2"), "totalSale", String.valueOf(n(p, "sale", 0)));
    }

    private JsonObject card(JsonObject p) {
        JsonObject k = sku(p, "");
        return card(p, k, payPrice(k, false));
    }

    private List<JsonObject> shelf(Predicate<JsonObject> p) {
        return where(products, x -> !x.has("offShelf") && p.test(x));
    }

    /** orderType 0 = as listed, 1 = by sales, 2 = by price (sort 1 rising, 0 falling). */
    private List<JsonObject> sorted(List<JsonObject> list, JsonObject req) {
        int type = n(req, "orderType", 0);
        if (type == 1) list.sort(Comparator.comparingInt((JsonObject p) -> n(p, "sale", 0)).reversed());
        if (type == 2) {
            Comparator<JsonObject> byPrice = Comparator.comparing(p -> money(payPrice(sku(p, ""), false)));
            list.sort(n(req, "sort", 1) == 1 ? byPrice : byPrice.reversed());
        }
        return list;
    }

    private List<JsonObject> cards(List<JsonObject> list) {
        return list.stream().map(this::card).collect(Collectors.toList());
    }

    private Object selectAll(JsonObject req) {
        String cat = s(req, "categoryId").trim(), name = s(req, "goodsName").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = shelf(p -> (cat.isEmpty() || cat.equals(s(p, "categoryId")))
                && (name.isEmpty() || (s(p, "name") + " " + s(p, "description")).toLowerCase(Locale.ROOT).contains(name)));
        return paged(cards(sorted(list, req)), req, 10);
    }

    private Object searchGoodsForName(JsonObject req) {
        String prefix = s(req, "prefix").trim().toLowerCase(Locale.ROOT);
        if (prefix.isEmpty()) return new JsonArray();
        return strings(shelf(p -> s(p, "name").toLowerCase(Locale.ROOT).contains(prefix)).stream()
                .map(p -> s(p, "name")).limit(10).collect(Collectors.toList()));
    }

    private Object hotSearch(JsonObject req) {
        return obj("list", list("hotSearch"));
    }

    private Object categories(JsonObject req) {
        String parent = s(req, "categoryId");
        return json(where(categories, c -> s(c, "parentId").equals(parent)).stream()
                .map(c -> obj("id", s(c, "id"), "name", s(c, "name"))).collect(Collectors.toList()));
    }

    private Object recommend(JsonObject req) {
        List<JsonObject> list = shelf(p -> p.has("recommend"));
        list.sort(Comparator.comparingInt((JsonObject p) -> n(p, "sale", 0)).reversed());
        return json(slice(cards(list), page(req), size(req, 10)));
    }

    private Object featureGoods(JsonObject req) {
        List<JsonObject> list = cards(sorted(shelf(p -> p.has("feature")), req));
        list.forEach(c -> c.addProperty("type", "1"));
        return json(slice(list, page(req), size(req, 21)));
    }

    /** Activity cards of the home feed (type "0"), each joined to its product. */
    private Object bannerList(JsonObject req) {
        JsonArray r = new JsonArray();
        for (JsonObject a : all(list("activityCards"))) {
            JsonObject p = find(products, "id", s(a, "goodsId"));
            JsonObject c = p == null ? new JsonObject() : card(p);
            c.addProperty("type", "0");
            c.addProperty("bannerImg", url(s(a, "bannerImg")));
            c.addProperty("link", url(s(a, "link")));
            r.add(c);
        }
        return r;
    }

    private Object newUserGoods(JsonObject req) {
        List<JsonObject> list = shelf(p -> all(arr(p, "skus")).stream().anyMatch(k -> has(k, "newUserPromotionPrice"))).stream()
                .map(p -> {
                    JsonObject k = skuWith(p, "newUserPromotionPrice");
                    return card(p, k, s(k, "newUserPromotionPrice"));
                }).collect(Collectors.toList());
        return obj("list", json(slice(list, page(req), size(req, 10))));
    }

    private Object todayGoods(JsonObject req) {
        return obj("list", json(slice(cards(sorted(shelf(p -> p.has("today")), req)), page(req), size(req, 10))));
    }

    /** product/showAll: goods of the given flash promotions (comma-separated ids), at the flash price. */
    private Object flashGoods(JsonObject req) {
        List<String> ids = Arrays.asList(s(req, "flashPromotionIds").split("\\s*,\\s*"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : shelf(x -> true))
            for (JsonObject k : all(arr(p, "skus")))
                if (has(k, "flashPromotionId") && ids.contains(s(k, "flashPromotionId"))) {
                    list.add(card(p, k, s(k, "flashPromotionPrice")));
                    break;
                }
        return json(slice(list, page(req), size(req, 10)));
    }

    /** The fields product/getProductInfo and sku/getSkuInfo share, for one sku. */
    private JsonObject skuInfo(JsonObject p, JsonObject k, JsonObject u) {
        return obj("productId", s(p, "id"), "productSkuId", s(k, "id"), "name", s(p, "name"),
                "skuPic", pic(p, k),
                "itemAttrValValue", specText(p, k), "price", s(k, "price"),
                "originalPrice", has(k, "originalPrice") ? s(k, "originalPrice") : s(k, "price"),
                "flashPromotionId", has(k, "flashPromotionId") ? s(k, "flashPromotionId") : null,
                "flashPromotionPrice", has(k, "flashPromotionPrice") ? s(k, "flashPromotionPrice") : null,
                "newUserPromotionId", has(k, "newUserPromotionId") ? s(k, "newUserPromotionId") : null,
                "newUserPromotionPrice", has(k, "newUserPromotionPrice") ? s(k, "newUserPromotionPrice") : null,
                "newUserStatus", u == null || isNew(u) ? 0 : 1, "stock", n(k, "stock", 0), "sale", n(p, "sale", 0));
    }

    private Object productInfo(JsonObject req) {
        JsonObject p = product(s(req, "productId"));
        JsonObject k = sku(p, s(req, "productSkuId"));
        JsonObject r = skuInfo(p, k, userOrNull(req));
        JsonArray pics = new JsonArray();
        for (JsonElement e : arr(p, "pics")) pics.add(url(e.getAsString()));
        JsonArray detailPics = new JsonArray();
        for (JsonElement e : arr(p, "detailPics")) detailPics.add(url(e.getAsString()));
        JsonArray attrs = new JsonArray();
        for (JsonObject a : all(arr(p, "attrs"))) {
            JsonArray values = new JsonArray();
            String chosen = "";
            for (JsonObject v : all(arr(a, "values"))) {
                values.add(obj("attrValue", s(v, "value"), "itemAttrValId", s(v, "id")));
                for (JsonElement id : arr(k, "attrs")) if (id.getAsString().equals(s(v, "id"))) chosen = s(v, "id");
            }
            attrs.add(obj("attrName", s(a, "name"), "itemAttrKeyId", s(a, "id"), "productId", s(p, "id"),
                    "selectItemAttrValueId", chosen, "itemList", values));
        }
        put(r, "description", s(p, "description"));
        put(r, "detailDesc", html(s(p, "detailDesc")));
        put(r, "pic", pics.size() > 0 ? pics.get(0).getAsString() : "");
        put(r, "albumPicsList", pics);
        put(r, "detailPics", detailPics);
        put(r, "itemList", attrs);
        put(r, "shareLink", root + "page/" + s(p, "id"));
        put(r, "tag1", s(p, "tag1"));
        put(r, "tag2", s(p, "tag2"));
        put(r, "recommon1", s(p, "recommon1"));
        put(r, "recommon2", s(p, "recommon2"));
        return r;
    }

    private Object getSkuInfo(JsonObject req) {
        JsonObject p = product(s(req, "productId"));
        List<String> wanted = new ArrayList<>();
        for (JsonElement e : arr(req, "itemAttrValIdList")) if (!e.isJsonNull()) wanted.add(e.getAsString());
        for (JsonObject k : all(arr(p, "skus"))) {
            List<String> have = new ArrayList<>();
            for (JsonElement e : arr(k, "attrs")) have.add(e.getAsString());
            if (have.containsAll(wanted) && wanted.containsAll(have)) return skuInfo(p, k, userOrNull(req));
        }
        throw fail(3005, "该规格暂无商品");
    }

    // ------------------------------------------------------------------ cart

    private List<JsonObject> cartOf(JsonObject u) {
        return where(cart, c -> s(c, "userId").equals(s(u, "userId")));
    }

    /** A cart line is valid while its product is on sale and its sku has stock. */
    private boolean valid(JsonObject line) {
        JsonObject p = find(products, "id", s(line, "productId"));
        if (p == null || p.has("offShelf")) return false;
        JsonObject k = find(arr(p, "skus"), "id", s(line, "productSkuId"));
        return k != null && n(k, "stock", 0) > 0;
    }

    private String cartTotal(JsonObject u) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : cartOf(u)) {
            if (!valid(c)) continue;
            JsonObject k = find(arr(find(products, "id", s(c, "productId")), "skus"), "id", s(c, "productSkuId"));
            total = total.add(money(payPrice(k, false)).multiply(BigDecimal.valueOf(n(c, "quantity", 1))));
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** type 0 adds quantity (detail page), type 1 sets quantityCount (cart); more than the stock is code 3001. */
    private Object addOrUpdateCart(JsonObject req) {
        JsonObject u = user(req);
        JsonObject p = product(s(req, "productId"));
        JsonObject k = sku(p, s(req, "productSkuId"));
        int stock = n(k, "stock", 0);
        JsonObject line = null;
        for (JsonObject c : cartOf(u)) if (s(c, "productSkuId").equals(s(k, "id"))) line = c;
        int type = n(req, "type", 0);
        int qty = type == 1 ? n(req, "quantityCount", 0) : n(req, "quantity", 0) + (line == null ? 0 : n(line, "quantity", 0));
        JsonObject result = obj("totalAmount", cartTotal(u), "stock", stock);
        if (type == 1 && line == null) throw new Fail(3002, "购物车中没有该商品", result);
        if ((type == 1 ? qty : n(req, "quantity", 0)) < 1) throw new Fail(3003, "商品数量不能小于1", result);
        if (stock <= 0) throw new Fail(3001, "商品已售罄", result);
        if (qty > stock) throw new Fail(3001, "不可超过库存数量", result);
        if (line == null) {
            line = obj("id", "c" + (++seq), "userId", s(u, "userId"), "productId", s(p, "id"), "productSkuId", s(k, "id"));
            cart.add(line);
        }
        line.addProperty("quantity", qty);
        return obj("totalAmount", cartTotal(u), "stock", stock);
    }

    private JsonObject cartLine(JsonObject c) {
        JsonObject p = find(products, "id", s(c, "productId"));
        JsonObject k = p == null ? null : find(arr(p, "skus"), "id", s(c, "productSkuId"));
        if (k == null) return obj("id", s(c, "id"), "productId", s(c, "productId"), "productSkuId", s(c, "productSkuId"),
                "name", "商品已失效", "quantity", n(c, "quantity", 1), "price", "0.00", "payPrice", "0.00", "stock", 0);
        JsonObject r = skuInfo(p, k, null);
        r.remove("sale");
        r.remove("newUserPromotionPrice");
        r.remove("flashPromotionPrice");
        r.remove("originalPrice");
        r.addProperty("id", s(c, "id"));
        r.addProperty("payPrice", payPrice(k, false));
        r.addProperty("quantity", n(c, "quantity", 1));
        r.addProperty("maxStock", n(k, "stock", 0));
        r.addProperty("tag1", s(p, "tag1"));
        r.addProperty("tag2", s(p, "tag2"));
        return r;
    }

    private Object showUserCart(JsonObject req) {
        List<JsonObject> lines = cartOf(user(req));
        return obj("normalGoods", json(lines.stream().filter(this::valid).map(this::cartLine).collect(Collectors.toList())),
                "failGoods", json(lines.stream().filter(c -> !valid(c)).map(this::cartLine).collect(Collectors.toList())));
    }

    private Object cartCount(JsonObject req) {
        JsonObject u = userOrNull(req);
        return u == null ? 0 : (int) cartOf(u).stream().filter(this::valid).count();
    }

    /** cart/delCart by the line ids the request carries (the app sends no userId). */
    private Object delCart(JsonObject req) {
        int removed = 0;
        for (JsonElement id : arr(req, "ids")) {
            JsonObject c = find(cart, "id", id.isJsonNull() ? "" : id.getAsString());
            if (c != null) {
                cart.remove(c);
                removed++;
            }
        }
        if (removed == 0) throw fail(3006, "购物车中没有该商品");
        return true;
    }

    // ------------------------------------------------------------------ coupons

    /** 0 unused, 1 used, 2 expired. */
    private static int couponStatus(JsonObject c) {
        if (has(c, "usedOrder")) return 1;
        return millis(s(c, "endTime")) < System.currentTimeMillis() ? 2 : 0;
    }

    /**
     * What the coupon takes off an amount: a rate ("85" = 8.5折) or a fixed deduction. A rate's cut is
     * worked out in double and cut down to fen, as the order screen does (AppUtils.truncateToTwoDecimals):
     * ￥323.80 at 9折 takes off ￥32.37.
     */
    private static BigDecimal discount(JsonObject c, BigDecimal amount) {
        if (amount.compareTo(money(s(c, "satisfyAmount"))) < 0) return null;
        if (has(c, "discountPercent")) {
            double rate = cent(Double.parseDouble(s(c, "discountPercent")) / 100).doubleValue();
            return cent(amount.doubleValue() * (1 - rate));
        }
        return money(s(c, "deductAmount")).min(amount);
    }

    /** status 0/1/2 as above, 3 = newly received (each shown once); with amount: the unused ones usable for it. */
    private Object findDiscount(JsonObject req) {
        JsonObject u = userOrNull(req);
        if (u == null) return paged(new ArrayList<>(), req, 10);
        boolean byAmount = has(req, "amount");
        int status = byAmount ? 0 : n(req, "status", 0);
        BigDecimal amount = money(s(req, "amount"));
        List<JsonObject> mine = where(coupons, c -> s(c, "userId").equals(s(u, "userId")));
        List<JsonObject> list = mine.stream().filter(c -> status == 3 ? couponStatus(c) == 0 && !c.has("shown")
                : couponStatus(c) == status && (!byAmount || discount(c, amount) != null)).collect(Collectors.toList());
        if (status == 3) list.forEach(c -> c.addProperty("shown", true));
        List<JsonObject> view = list.stream().map(c -> obj("id", s(c, "id"), "discountName", s(c, "discountName"),
                "discountPercent", has(c, "discountPercent") ? s(c, "discountPercent") : null,
                "deductAmount", has(c, "deductAmount") ? s(c, "deductAmount") : null,
                "satisfyAmount", s(c, "satisfyAmount"), "endTime", s(c, "endTime"))).collect(Collectors.toList());
        return paged(view, req, 10);
    }

    // ------------------------------------------------------------------ orders

    private JsonObject orderByNo(String no) {
        for (JsonObject o : all(orders))
            if (!no.isEmpty() && (no.equals(s(o, "parentOrderSn")) || no.equals(s(o, "orderId")) || no.equals(s(o, "orderSn")))) return o;
        return null;
    }

    private JsonObject order(JsonObject req, String key) {
        JsonObject u = user(req);
        JsonObject o = orderByNo(s(req, key));
        if (o == null || o.has("deleted") || !s(o, "userId").equals(s(u, "userId"))) throw fail(4001, "订单不存在");
        return o;
    }

    private static JsonObject first(JsonObject o) {
        return all(arr(o, "items")).get(0);
    }

    private void express(JsonObject o, String context) {
        JsonArray ex = arr(o, "express");
        JsonArray r = new JsonArray();
        r.add(obj("time", time(System.currentTimeMillis()), "context", context));
        r.addAll(ex);
        o.add("express", r);
    }

    /** Closes an order: unpaid ones give back their stock and coupon. */
    private void close(JsonObject o) {
        for (JsonObject it : all(arr(o, "items"))) {
            JsonObject p = find(products, "id", s(it, "productId"));
            JsonObject k = p == null ? null : find(arr(p, "skus"), "id", s(it, "productSkuId"));
            if (k != null) k.addProperty("stock", n(k, "stock", 0) + n(it, "productQuantity", 0));
        }
        JsonObject c = find(coupons, "usedOrder", s(o, "orderId"));
        if (c != null) c.remove("usedOrder");
        o.addProperty("status", 5);
    }

    /** Unpaid orders close 30 minutes after they were placed, as the app's countdown shows. */
    private void expireOrders() {
        for (JsonObject o : all(orders))
            if (n(o, "status", 0) == 1 && System.currentTimeMillis() - millis(s(o, "createTime")) > PAY_WINDOW_MS) close(o);
    }

    private Object orderBuy(JsonObject req) {
        JsonObject u = user(req);
        if (!has(req, "receiveAddressId")) throw fail(4002, "请选择收货地址");
        JsonObject a = find(addresses, "id", s(req, "receiveAddressId"));
        if (a == null || !s(a, "userId").equals(s(u, "userId"))) throw fail(2202, "收货地址不存在");
        int payType = n(req, "payType", 0);
        if (payType != 0 && payType != 1) throw fail(4003, "请选择支付方式");
        List<JsonObject> lines = all(arr(req, "itemList"));
        if (lines.isEmpty()) throw fail(4004, "请选择结算商品！");
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        Map<JsonObject, Integer> take = new IdentityHashMap<>();
        for (JsonObject line : lines) {
            JsonObject p = product(s(line, "productId"));
            JsonObject k = sku(p, s(line, "productSkuId"));
            int qty = n(line, "quantity", 0);
            if (qty < 1) throw fail(3003, "商品数量不能小于1");
            if (qty + take.getOrDefault(k, 0) > n(k, "stock", 0)) throw fail(3001, s(p, "name") + "库存不足");
            boolean newUserPrice = has(line, "newUserPromotionId") && isNew(u) && has(k, "newUserPromotionPrice");
            if (newUserPrice && qty > 1) throw fail(4005, "新人专享商品限购1件");
            take.merge(k, qty, Integer::sum);
            String each = payPrice(k, newUserPrice);
            BigDecimal sub = money(each).multiply(BigDecimal.valueOf(qty));
            total = total.add(sub);
            items.add(obj("productId", s(p, "id"), "productSkuId", s(k, "id"), "productName", s(p, "name"),
                    "productSkuPic", pic(p, k),
                    "itemAttrValValue", specText(p, k), "productQuantity", qty, "price", s(k, "price"),
                    "payPrice", each, "payAmount", sub.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        }
        total = total.setScale(2, RoundingMode.HALF_UP);
        BigDecimal cut = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        JsonObject coupon = null;
        if (has(req, "discountId")) {
            coupon = find(coupons, "id", s(req, "discountId"));
            if (coupon == null || !s(coupon, "userId").equals(s(u, "userId")) || couponStatus(coupon) != 0) throw fail(4006, "优惠券不可用");
            cut = discount(coupon, total);
            if (cut == null) throw fail(4006, "未满足优惠券使用条件");
        }
        take.forEach((k, q) -> k.addProperty("stock", n(k, "stock", 0) - q));
        String id = String.valueOf(++seq);
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        if (coupon != null) coupon.addProperty("usedOrder", id);
        JsonObject o = obj("orderId", id, "orderSn", "SN" + stamp + id, "parentOrderSn", "P" + stamp + id,
                "userId", s(u, "userId"), "status", 1, "createTime", time(System.currentTimeMillis()), "payType", payType,
                "receiverName", s(a, "name"), "receiverPhone", s(a, "phoneNumber"), "receiverProvince", s(a, "province"),
                "receiverCity", s(a, "city"), "receiverRegion", s(a, "region"), "receiverDetailAddress", s(a, "detailAddress"),
                "totalAmount", total.toPlainString(), "promotionAmount", cut.toPlainString(),
                "payAmount", total.subtract(cut).toPlainString(), "items", items);
        orders.add(o);
        return obj("payOrderNo", s(o, "parentOrderSn"), "queryOrderNo", id);
    }

    private String sign(String text) {
        try {
            // The digest here is a plain SHA-256 of the text with "&key=" and the seed's payKey
            // appended, written as upper-case hex. WeChat Pay's APP sign, by contrast, is an MD5
            // or HMAC-SHA256 digest made with the merchant key. Alipay's RSA2 sign is a Base64
            // SHA256withRSA signature made with the merchant's private key.
            byte[] d = MessageDigest.getInstance("SHA-256").digest((text + "&key=" + s(seed.getAsJsonObject("shop"), "payKey")).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parameters the app hands to WeChat (JSON text) or Alipay (orderInfo); the order stays unpaid. */
    private Object orderPay(JsonObject req) {
        JsonObject o = order(req, "parentOrderSn");
        if (n(o, "status", 0) == 5) throw fail(4007, "订单已关闭");
        if (n(o, "status", 0) != 1) throw fail(4007, "订单已支付");
        int payType = n(req, "payType", -1);
        if (payType != 0 && payType != 1) throw fail(4003, "请选择支付方式");
        o.addProperty("payType", payType);
        JsonObject shop = seed.getAsJsonObject("shop");
        String nonce = Long.toHexString(random.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 0) {
            String prepay = "wx" + ts + s(o, "orderId");
            JsonObject r = obj("appid", s(shop, "wechatAppId"), "partnerid", s(shop, "wechatPartnerId"), "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts);
            r.addProperty("sign", sign("appid=" + s(r, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + s(r, "partnerid") + "&prepayid=" + prepay + "&timestamp=" + ts));
            return gson.toJson(r);
        }
        String biz = gson.toJson(obj("out_trade_no", s(o, "parentOrderSn"), "total_amount", s(o, "payAmount"),
                "subject", s(first(o), "productName"), "product_code", "QUICK_MSECURITY_PAY"));
        // Alipay's own orderInfo carries each parameter value URL-encoded. This string joins the
        // raw values, biz_content's JSON among them, and labels itself sign_type=RSA2 while the
        // sign appended after it is the hex digest made by sign.
        String info = "app_id=" + s(shop, "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + time(System.currentTimeMillis()) + "&version=1.0";
        return info + "&sign=" + sign(info);
    }

    private static final String[] PAY_NAMES = {"微信支付", "支付宝"};

    private JsonObject orderItemView(JsonObject it, boolean quantityAsText) {
        return obj("productName", s(it, "productName"), "productSkuPic", s(it, "productSkuPic"),
                "productQuantity", quantityAsText ? (Object) s(it, "productQuantity") : (Object) n(it, "productQuantity", 0),
                "itemAttrValValue", s(it, "itemAttrValValue"), "payAmount", s(it, "payAmount"));
    }

    private Object orderQueryList(JsonObject req) {
        JsonObject u = user(req);
        int status = n(req, "status", 0);
        List<JsonObject> list = where(orders, o -> s(o, "userId").equals(s(u, "userId")) && !o.has("deleted")
                && (status == 0 || n(o, "status", 0) == status));
        java.util.Collections.reverse(list);
        List<JsonObject> view = new ArrayList<>();
        for (JsonObject o : list) {
            JsonObject it = first(o);
            int count = all(arr(o, "items")).stream().mapToInt(x -> n(x, "productQuantity", 0)).sum();
            view.add(obj("orderId", s(o, "orderId"), "parentOrderSn", s(o, "parentOrderSn"), "status", n(o, "status", 0),
                    "createTime", s(o, "createTime"), "productName", s(it, "productName"), "productQuantity", count,
                    "skuPic", s(it, "productSkuPic"), "totalAmount", money(s(o, "totalAmount")).doubleValue(),
                    "payAmount", money(s(o, "payAmount")).doubleValue(), "deliveryCompany", s(o, "deliveryCompany"),
                    "deliverySn", s(o, "deliverySn"), "receivePhoneNo", s(o, "receiverPhone"),
                    "itemList", json(all(arr(o, "items")).stream().map(x -> orderItemView(x, true)).collect(Collectors.toList()))));
        }
        return paged(view, req, 10);
    }

    /** One path, two answers (F22): with orderId the order's detail; with parentOrderSn only, 0 paid / 1 unpaid / 2 closed. */
    private Object orderQueryInfo(JsonObject req) {
        if (!has(req, "orderId")) {
            JsonObject o = order(req, "parentOrderSn");
            int status = n(o, "status", 0);
            return status == 1 ? 1 : status == 5 ? 2 : 0;
        }
        JsonObject o = order(req, "orderId");
        JsonObject it = first(o);
        int payType = n(o, "payType", 0);
        return obj("id", s(o, "orderId"), "orderSn", s(o, "orderSn"), "parentOrderSn", s(o, "parentOrderSn"),
                "status", n(o, "status", 0), "createTime", s(o, "createTime"),
                "receiverName", s(o, "receiverName"), "receiverPhone", s(o, "receiverPhone"),
                "receiverProvince", s(o, "receiverProvince"), "receiverCity", s(o, "receiverCity"),
                "receiverRegion", s(o, "receiverRegion"), "receiverDetailAddress", s(o, "receiverDetailAddress"),
                "totalAmount", money(s(o, "totalAmount")).doubleValue(), "promotionAmount", money(s(o, "promotionAmount")).doubleValue(),
                "payAmount", money(s(o, "payAmount")).doubleValue(), "payType", PAY_NAMES[payType == 1 ? 1 : 0],
                "paymentTime", s(o, "paymentTime"), "deliveryCompany", s(o, "deliveryCompany"), "deliverySn", s(o, "deliverySn"),
                "deliveryTime", s(o, "deliveryTime"), "receiveTime", s(o, "receiveTime"),
                "confirmStatus", n(o, "status", 0) == 4 ? "1" : "0", "note", "",
                "productName", s(it, "productName"), "productQuantity", n(it, "productQuantity", 0), "skuPic", s(it, "productSkuPic"),
                "subPayAmount", s(it, "payAmount"), "itemAttrValValue", s(it, "itemAttrValValue"),
                "itemList", json(all(arr(o, "items")).stream().map(x -> orderItemView(x, false)).collect(Collectors.toList())));
    }

    private Object cancelOrder(JsonObject req) {
        JsonObject o = order(req, "parentOrderSn");
        if (n(o, "status", 0) != 1) throw fail(4008, "订单已支付或已关闭，无法取消");
        close(o);
        return true;
    }

    private Object affirmOrder(JsonObject req) {
        JsonObject o = order(req, "orderId");
        if (n(o, "status", 0) != 3) throw fail(4009, "订单尚未发货，无法确认收货");
        o.addProperty("status", 4);
        o.addProperty("receiveTime", time(System.currentTimeMillis()));
        express(o, "您的快件已签收，签收人：本人。感谢您的使用");
        return true;
    }

    private Object delOrder(JsonObject req) {
        JsonObject o = order(req, "orderId");
        if (n(o, "status", 0) < 4) throw fail(4010, "当前订单不可删除");
        o.addProperty("deleted", true);
        return true;
    }

    /** The timeline of a shipment (orders and lottery prizes), found by what the app sends: company, number and receiver's phone. */
    private Object expressInfo(JsonObject req) {
        Predicate<JsonObject> sent = x -> has(x, "deliverySn") && s(x, "deliverySn").equals(s(req, "deliverySn"))
                && s(x, "deliveryCompany").equals(s(req, "deliveryCompany"))
                && s(req, "receiverPhone").equals(has(x, "receiverPhone") ? s(x, "receiverPhone") : s(x, "receivePhone"));
        List<JsonObject> found = where(orders, sent);
        found.addAll(where(prizes, sent));
        if (found.isEmpty()) throw fail(4011, "暂无物流信息");
        JsonObject o = found.get(0);
        return obj("deliveryCompany", s(o, "deliveryCompany"), "deliverySn", s(o, "deliverySn"), "exInfo", arr(o, "express"));
    }

    // ------------------------------------------------------------------ messages

    private boolean mine(JsonObject m, String uid) {
        return !has(m, "userId") || s(m, "userId").equals(uid);
    }

    private boolean read(JsonObject m, String uid) {
        for (JsonElement e : arr(m, "readBy")) if (e.getAsString().equals(uid)) return true;
        return false;
    }

    private Object messageList(JsonObject req) {
        String uid = userOrNull(req) == null ? "" : s(req, "userId");
        int type = n(req, "type", 0);
        List<JsonObject> list = where(messages, m -> mine(m, uid) && n(m, "type", 0) == type);
        list.sort(Comparator.comparing((JsonObject m) -> s(m, "sendTime")).reversed());
        boolean unread = where(messages, m -> mine(m, uid)).stream().anyMatch(m -> !read(m, uid));
        List<JsonObject> view = list.stream().map(m -> {
            JsonObject r = m.deepCopy();
            r.remove("readBy");
            r.remove("userId");
            r.remove("type");
            r.addProperty("titleImg", url(s(m, "titleImg")));
            r.addProperty("link", url(s(m, "link")));
            r.addProperty("status", read(m, uid) ? "1" : "0");
            return r;
        }).collect(Collectors.toList());
        JsonObject r = paged(view, req, 10);
        r.addProperty("unreadStatus", unread ? "1" : "0");
        return r;
    }

    private Object readMessage(JsonObject req) {
        String uid = s(user(req), "userId");
        List<JsonObject> target;
        if ("1".equals(s(req, "allRead"))) target = where(messages, m -> mine(m, uid));
        else {
            JsonObject m = find(messages, "publishId", s(req, "publishId"));
            if (m == null || !mine(m, uid)) throw fail(5001, "消息不存在");
            target = List.of(m);
        }
        for (JsonObject m : target) if (!read(m, uid)) arr(m, "readBy").add(uid);
        return true;
    }

    // ------------------------------------------------------------------ lottery prizes

    private static String prizeStatus(JsonObject p) {
        String st = s(p, "status");
        return "1".equals(st) && millis(s(p, "endTime")) < System.currentTimeMillis() ? "2" : st;
    }

    private Object userLottery(JsonObject req) {
        String uid = s(user(req), "userId");
        List<JsonObject> view = where(prizes, p -> s(p, "userId").equals(uid)).stream().map(p -> {
            JsonObject r = p.deepCopy();
            r.remove("userId");
            r.remove("express");
            r.addProperty("lotteryImg", url(s(p, "lotteryImg")));
            r.addProperty("status", prizeStatus(p));
            return r;
        }).collect(Collectors.toList());
        return paged(view, req, 10);
    }

    /** A goods prize ("1" usable) is exchanged for delivery to the given address; it becomes "0". */
    private Object exchange(JsonObject req) {
        JsonObject p = find(prizes, "userLotteryId", s(req, "userLotteryId"));
        if (p == null) throw fail(6001, "奖品不存在");
        if (n(p, "lotteryType", 0) != 0) throw fail(6002, "优惠券奖品请在下单时使用");
        if ("2".equals(prizeStatus(p))) throw fail(6002, "奖品已过期");
        if (!"1".equals(prizeStatus(p))) throw fail(6002, "奖品已兑换");
        if (!has(req, "receiveName") || !has(req, "receiveAddress")) throw fail(6003, "请填写收货信息");
        phone(req, "receivePhone");
        for (String k : new String[]{"receiveName", "receivePhone", "receiveProvince", "receiveCity", "receiveRegion", "receiveAddress"})
            p.addProperty(k, s(req, k));
        p.addProperty("status", "0");
        return true;
    }

    // ------------------------------------------------------------------ product trials

    /** 0 waiting to open, 1 open for applications, 2 finished. */
    private static int trialPhase(JsonObject t) {
        long now = System.currentTimeMillis();
        return millis(s(t, "startTime")) > now ? 0 : millis(s(t, "endTime")) > now ? 1 : 2;
    }

    private static JsonObject application(JsonObject t, String uid) {
        return find(arr(t, "applications"), "userId", uid);
    }

    /** The first totalCount applicants get the product once the trial has finished. */
    private static boolean granted(JsonObject t, JsonObject a) {
        return trialPhase(t) == 2 && all(arr(t, "applications")).indexOf(a) < n(t, "totalCount", 0);
    }

    private JsonObject trialCard(JsonObject t) {
        return obj("tryNewProductId", s(t, "tryNewProductId"), "pic", url(s(t, "pic")), "productName", s(t, "productName"),
                "applyNum", String.valueOf(arr(t, "applications").size()), "startTime", s(t, "startTime"), "endTime", s(t, "endTime"));
    }

    private Object tryNewPage(JsonObject req) {
        JsonObject r = obj("bgImg", url(s(seed.getAsJsonObject("shop"), "trialBg")));
        String[] keys = {"waitList", "processList", "finishList"};
        for (int phase = 0; phase < 3; phase++) {
            final int ph = phase;
            r.add(keys[phase], json(slice(where(trials, t -> trialPhase(t) == ph).stream().map(this::trialCard)
                    .collect(Collectors.toList()), page(req), size(req, 10))));
        }
        return r;
    }

    private JsonObject trial(JsonObject req) {
        JsonObject t = find(trials, "tryNewProductId", s(req, "tryNewProductId"));
        if (t == null) throw fail(7001, "试用商品不存在");
        return t;
    }

    private Object tryNewInfo(JsonObject req) {
        JsonObject t = trial(req);
        JsonObject a = application(t, s(req, "userId"));
        boolean active = a != null && !a.has("report") && (trialPhase(t) == 1 || granted(t, a));
        JsonArray reports = new JsonArray();
        for (JsonObject x : all(arr(t, "applications")))
            if (x.has("report")) {
                JsonObject u = find(users, "userId", s(x, "userId"));
                reports.add(obj("report", s(x, "report").replace("\"img/", "\"" + root + "img/"), "reportTime", s(x, "reportTime"),
                        "nickName", s(u, "nickName"), "headImg", url(s(u, "headImg"))));
            }
        JsonObject r = trialCard(t);
        put(r, "totalCount", s(t, "totalCount"));
        put(r, "productDetail", html(s(t, "productDetail")));
        put(r, "userStatus", active ? "0" : "2");
        put(r, "reports", reports);
        return r;
    }

    private Object applyTryNew(JsonObject req) {
        JsonObject u = user(req);
        JsonObject t = trial(req);
        if (trialPhase(t) != 1) throw fail(7002, trialPhase(t) == 0 ? "活动尚未开始" : "活动已结束");
        if (application(t, s(u, "userId")) != null) throw fail(7003, "您已申请过该商品");
        if (!has(req, "receive_name") || !has(req, "address")) throw fail(7004, "请选择收货地址");
        phone(req, "receive_phone");
        arr(t, "applications").add(obj("userId", s(u, "userId"), "tryNewSn", "T" + (++seq),
                "receive_name", s(req, "receive_name"), "receive_phone", s(req, "receive_phone"),
                "address", s(req, "address"), "createTime", time(System.currentTimeMillis())));
        return true;
    }

    private Object addReport(JsonObject req) {
        JsonObject u = user(req);
        JsonObject t = trial(req);
        JsonObject a = application(t, s(u, "userId"));
        if (a == null) throw fail(7005, "您未申请该商品");
        if (trialPhase(t) != 2) throw fail(7005, "体验尚未结束，暂不能提交报告");
        if (!granted(t, a)) throw fail(7005, "您未获得体验资格");
        if (a.has("report")) throw fail(7006, "您已提交过体验报告");
        if (!has(req, "report")) throw fail(7007, "请填写体验报告");
        a.addProperty("report", s(req, "report"));
        a.addProperty("reportTime", time(System.currentTimeMillis()));
        return true;
    }

    /** My trials: 0 applying, 1 trying (granted), 2 not granted, 3 finished (report written). */
    private Object findMyTaste(JsonObject req) {
        String uid = s(user(req), "userId");
        List<JsonObject> view = new ArrayList<>();
        for (JsonObject t : all(trials)) {
            JsonObject a = application(t, uid);
            if (a == null) continue;
            String st = a.has("report") ? "3" : trialPhase(t) == 1 ? "0" : granted(t, a) ? "1" : "2";
            view.add(obj("status", st, "createTime", s(a, "createTime"), "startTime", s(t, "startTime"), "endTime", s(t, "endTime"),
                    "productName", s(t, "productName"), "pic", url(s(t, "pic")), "tryNewSn", s(a, "tryNewSn"),
                    "receiverPhone", s(a, "receive_phone"), "report", a.has("report") ? s(a, "report") : null));
        }
        view.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
        return paged(view, req, 10);
    }

    // ------------------------------------------------------------------ home, splash, calendar, version

    private Object showBanner(JsonObject req) {
        JsonObject b = seed.getAsJsonObject("banners");
        JsonObject r = new JsonObject();
        for (String key : new String[]{"normalList", "hotList", "solartermList"}) {
            JsonArray a = new JsonArray();
            for (JsonObject x : all(arr(b, key))) {
                JsonObject c = x.deepCopy();
                c.addProperty("bannerImgUrl", url(s(x, "bannerImgUrl")));
                if (has(x, "articleLink")) c.addProperty("articleLink", url(s(x, "articleLink")));
                JsonObject p = has(x, "productId") ? find(products, "id", s(x, "productId")) : null;
                if (p != null && !has(x, "productSkuId")) c.addProperty("productSkuId", s(sku(p, ""), "id"));
                a.add(c);
            }
            r.add(key, a);
        }
        return r;
    }

    private Object loadIndex(JsonObject req) {
        JsonObject sp = seed.getAsJsonObject("splash");
        return obj("image", url(s(sp, "image")), "second", s(sp, "second"));
    }

    /** Today's card: the date, its fixed holidays and solar term, the lunar notes the seed knows, and the day's tags. */
    private Object calendar(JsonObject req) {
        JsonObject c = seed.getAsJsonObject("calendar");
        Calendar now = Calendar.getInstance(Locale.CHINA);
        String md = new SimpleDateFormat("MM-dd", Locale.CHINA).format(now.getTime());
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        JsonObject day = c.has("days") && c.getAsJsonObject("days").has(md) ? c.getAsJsonObject("days").getAsJsonObject(md) : new JsonObject();
        JsonArray tags = arr(c, "tags");
        JsonObject tag = tags.size() == 0 ? new JsonObject() : tags.get(now.get(Calendar.DAY_OF_YEAR) % tags.size()).getAsJsonObject();
        return obj("dateDesc", new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(now.getTime()) + " 星期" + week[now.get(Calendar.DAY_OF_WEEK) - 1],
                "nlDateDesc", s(day, "nlDateDesc"), "nlHoliday", s(day, "nlHoliday"),
                "holiday", s(c.getAsJsonObject("holidays"), md), "solarTerm", s(c.getAsJsonObject("solarTerms"), md),
                "tag1", s(tag, "tag1"), "tag1Desc", s(tag, "tag1Desc"), "tag2", s(tag, "tag2"), "tag2Desc", s(tag, "tag2Desc"));
    }

    private Object checkVersion(JsonObject req) {
        JsonObject v = seed.getAsJsonObject("version");
        return obj("version", s(v, "version"), "content", s(v, "content"), "force", n(v, "force", 1),
                "downUrl", root + "download/sampleapp" + s(v, "version") + ".apk");
    }

    // ------------------------------------------------------------------ routes (every ApiService path)

    private void register() {
        routes.put("user/sendVerifyCode", this::sendVerifyCode);
        routes.put("user/login", this::login);
        routes.put("user/setupPwd", this::setupPwd);
        routes.put("user/resetPwd", this::resetPwd);
        routes.put("user/findUserInfo", this::findUserInfo);
        routes.put("user/updateInfo", this::updateInfo);
        routes.put("user/uploadHeadImg", r -> null);
        routes.put("user/getUserAddress", this::getUserAddress);
        routes.put("user/saveOrUpdateUserAddress", this::saveOrUpdateUserAddress);
        routes.put("user/deleteAddress", this::deleteAddress);
        routes.put("user/findDiscount", this::findDiscount);
        routes.put("gategory/showProductGategory", this::categories);
        routes.put("product/selectAll", this::selectAll);
        routes.put("product/searchGoodsForName", this::searchGoodsForName);
        routes.put("product/host/search", this::hotSearch);
        routes.put("product/showRecommendProductInfo", this::recommend);
        routes.put("product/selectFeatureGoods", this::featureGoods);
        routes.put("product/selectBannerList", this::bannerList);
        routes.put("product/selectNewUser", this::newUserGoods);
        routes.put("product/selectTodayGoods", this::todayGoods);
        routes.put("product/showAll", this::flashGoods);
        routes.put("product/getProductInfo", this::productInfo);
        routes.put("sku/getSkuInfo", this::getSkuInfo);
        routes.put("cart/addOrUpdateCart", this::addOrUpdateCart);
        routes.put("cart/showUserCart", this::showUserCart);
        routes.put("cart/showUserCartCount", this::cartCount);
        routes.put("cart/delCart", this::delCart);
        routes.put("order/orderBuy", this::orderBuy);
        routes.put("order/orderPay", this::orderPay);
        routes.put("order/orderQueryList", this::orderQueryList);
        routes.put("order/orderQueryInfo", this::orderQueryInfo);
        routes.put("order/cancelOrder", this::cancelOrder);
        routes.put("order/affirmOrder", this::affirmOrder);
        routes.put("order/delOrder", this::delOrder);
        routes.put("order/getExpressInfo", this::expressInfo);
        routes.put("message/messageList", this::messageList);
        routes.put("message/readMessage", this::readMessage);
        routes.put("promotion/userLottery", this::userLottery);
        routes.put("promotion/lottery/goods/exchange", this::exchange);
        routes.put("promotion/tryNew/page", this::tryNewPage);
        routes.put("promotion/tryNew/info", this::tryNewInfo);
        routes.put("promotion/tryNew/apply", this::applyTryNew);
        routes.put("promotion/tryNew/addReport", this::addReport);
        routes.put("promotion/tryNew/findMy", this::findMyTaste);
        routes.put("banner/showBanner", this::showBanner);
        routes.put("banner/showloadIndex", this::loadIndex);
        routes.put("util/getCalendar", this::calendar);
        routes.put("app/checkVersion", this::checkVersion);
    }
}
