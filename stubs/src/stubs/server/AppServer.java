// Stand-in for the app's API server and its object storage, which cannot be had (see the class comment).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server (accounts, system config, products, orders, feedback, the video
 * catalogue, document conversion tasks) and for its object storage, which cannot be had. It runs
 * in-process on 127.0.0.1 on a free port and keeps its state while it runs; its catalogue comes from
 * stubs/server-data.json. {@link #start()} sets the system property "xbqsdk.apiHost", which XbqSdk
 * reads in place of the host the app names, and the config it hands out names it as the
 * object-storage endpoint. Orders are never paid here: nothing in it marks an order paid.
 */
public final class AppServer {
    private static AppServer running;

    public final String url;
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final Map<Long, JsonObject> tasks = new ConcurrentHashMap<>();
    private final JsonObject data;
    private final JsonObject sysConfig;
    private final AtomicLong ids = new AtomicLong(1000);
    private final ExecutorService converter = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    /** Starts the server once in this process and points the app at it. */
    public static synchronized AppServer start() throws IOException {
        // POI logs through log4j-api; its simple logger keeps it from asking for an implementation.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        if (running == null) running = new AppServer();
        System.setProperty("xbqsdk.apiHost", running.url);
        return running;
    }

    private AppServer() throws IOException {
        data = JsonParser.parseString(Files.readString(new File("stubs/server-data.json").toPath())).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        sysConfig = data.getAsJsonObject("sysConfig");
        sysConfig.addProperty("ALIOSS_ENDPOINT", url);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String bucket = sysConfig.get("ALIOSS_BUCKET_NAME").getAsString();
            if (path.startsWith("/media/")) {
                send(ex, 200, placeholder(), path.endsWith(".png") ? "image/png" : "video/mp4");
            } else if (path.startsWith("/" + bucket + "/")) {
                storage(ex, path.substring(bucket.length() + 2));
            } else {
                JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                String route = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
                JsonObject answer;
                try {
                    answer = ok(api(route, body, users.get(tokens.getOrDefault(String.valueOf(ex.getRequestHeaders().getFirst("token")), ""))));
                } catch (Refused r) {
                    answer = new JsonObject();
                    answer.addProperty("code", r.code);
                    answer.addProperty("message", r.getMessage());
                }
                send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** The API: answers the data of a successful call, or throws Refused with the message to show. */
    private JsonElement api(String route, JsonObject in, JsonObject user) {
        switch (route) {
            case "config/sysConfig":
                return sysConfig;
            case "user/register": {
                String name = str(in, "userName");
                if (name.isEmpty() || str(in, "password").isEmpty()) throw new Refused(1, "帐号和密码不能为空");
                if (users.containsKey(name)) throw new Refused(1, "该帐号已被注册");
                JsonObject u = new JsonObject();
                u.addProperty("id", ids.incrementAndGet());
                u.addProperty("userName", name);
                u.addProperty("password", str(in, "password"));
                users.put(name, u);
                return login(u);
            }
            case "user/login": {
                JsonObject u = users.get(str(in, "userName"));
                if (u == null || !str(u, "password").equals(str(in, "password"))) throw new Refused(1, "帐号或密码错误");
                return login(u);
            }
            case "user/info":
                return loginInfo(loggedIn(user));
            case "user/deleteAccount":
                if (!str(loggedIn(user), "password").equals(str(in, "password"))) throw new Refused(1, "密码错误");
                users.remove(str(user, "userName"));
                tokens.values().removeIf(name -> name.equals(str(user, "userName")));
                return null;
            case "common/products":
                return filter(data.getAsJsonArray("products"), p -> str(p, "feature").equals(str(in, "feature")), Integer.MAX_VALUE);
            case "common/addFeedback":
                if (str(in, "title").isEmpty() || str(in, "content").isEmpty()) throw new Refused(1, "标题和内容不能为空");
                if (user != null) in.addProperty("userId", user.get("id").getAsLong());
                synchronized (feedback) {
                    feedback.add(in);
                }
                return null;
            case "order/create": {
                loggedIn(user);
                JsonArray product = filter(data.getAsJsonArray("products"), p -> p.get("id").getAsLong() == in.get("productId").getAsLong(), 1);
                if (product.isEmpty()) throw new Refused(1, "商品不存在");
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "NO" + ids.incrementAndGet());
                order.addProperty("userName", str(user, "userName"));
                order.addProperty("productId", in.get("productId").getAsLong());
                order.addProperty("payType", str(in, "payType"));
                order.addProperty("amount", product.get(0).getAsJsonObject().get("price").getAsDouble());
                order.addProperty("payStatus", "NOTPAY");
                order.addProperty("createTime", System.currentTimeMillis());
                orders.put(str(order, "orderNo"), order);
                return order;
            }
            case "order/get": {
                JsonObject order = orders.get(str(in, "orderNo"));
                if (order == null || !str(order, "userName").equals(str(loggedIn(user), "userName"))) throw new Refused(1, "订单不存在");
                return order;
            }
            case "officeeditor/collections":
                return filter(data.getAsJsonArray("collections"), c -> listed(c, str(in, "category"), str(in, "type")), in.get("limit").getAsInt());
            case "officeeditor/videos":
                return filter(data.getAsJsonArray("videos"), v -> str(v, "videoType").equals(str(in, "videoType"))
                        && listed(collection(v.get("collectionId").getAsLong()), null, str(in, "type")), in.get("limit").getAsInt());
            case "officeeditor/collectionVideos":
                return filter(data.getAsJsonArray("videos"), v -> v.get("collectionId").getAsLong() == in.get("collectionId").getAsLong(), Integer.MAX_VALUE);
            case "officeeditor/relatedVideos": {
                JsonArray related = filter(data.getAsJsonArray("videos"), v -> v.get("id").getAsLong() == in.get("videoId").getAsLong(), 1);
                if (related.isEmpty()) throw new Refused(1, "视频不存在");
                JsonArray ids = related.get(0).getAsJsonObject().getAsJsonArray("related");
                return filter(data.getAsJsonArray("videos"), v -> ids.contains(v.get("id")), in.get("limit").getAsInt());
            }
            case "docconvert/startTask":
                return new com.google.gson.JsonPrimitive(startTask(in));
            case "docconvert/queryTask": {
                JsonObject task = tasks.get(in.get("id").getAsLong());
                if (task == null) throw new Refused(1, "任务不存在");
                synchronized (task) {
                    return task.deepCopy();
                }
            }
            default:
                throw new Refused(404, "未知的请求: " + route);
        }
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "userName"));
        JsonObject vo = loginInfo(user);
        vo.addProperty("token", token);
        return vo;
    }

    /** The user as the app sees it: each feature from a paid order, valid for its product's days from the order. */
    private JsonObject loginInfo(JsonObject user) {
        JsonObject vo = new JsonObject();
        vo.add("id", user.get("id"));
        vo.add("userName", user.get("userName"));
        JsonArray features = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (!str(order, "userName").equals(str(user, "userName")) || !str(order, "payStatus").equals("PAID")) continue;
            JsonObject product = filter(data.getAsJsonArray("products"), p -> p.get("id").equals(order.get("productId")), 1).get(0).getAsJsonObject();
            JsonObject feature = new JsonObject();
            feature.add("feature", product.get("feature"));
            feature.addProperty("expireTime", order.get("createTime").getAsLong() + product.get("days").getAsLong() * 86_400_000L);
            features.add(feature);
        }
        vo.add("userFeatures", features);
        return vo;
    }

    private JsonObject loggedIn(JsonObject user) {
        if (user == null) throw new Refused(401, "请先登录");
        return user;
    }

    /** Takes the named input objects, converts them on a worker thread, and answers the task's id. */
    private long startTask(JsonObject in) {
        long id = ids.incrementAndGet();
        String type = str(in, "convertType");
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("state", "RUNNING");
        task.add("outputFiles", new JsonArray());
        tasks.put(id, task);
        converter.execute(() -> {
            JsonArray outputs = new JsonArray();
            try {
                for (JsonElement e : in.getAsJsonArray("inputFiles")) {
                    String name = str(e.getAsJsonObject(), "objectName");
                    byte[] input = objects.get(name);
                    if (input == null) throw new IOException("文件不存在: " + name);
                    String outName = name.replaceAll("\\.[^./]*$", "") + "_" + id;
                    if (type.equals("docx2html")) objects.put(outName += ".html", DocConversion.docxToHtml(input));
                    else if (type.equals("html2docx")) objects.put(outName += ".docx", DocConversion.htmlToDocx(input));
                    else throw new IOException("不支持的转换类型: " + type);
                    JsonObject out = new JsonObject();
                    out.addProperty("objectName", outName);
                    out.add("orderNo", e.getAsJsonObject().get("orderNo"));
                    outputs.add(out);
                }
                synchronized (task) {
                    task.add("outputFiles", outputs);
                    task.addProperty("state", "SUCCESS");
                }
            } catch (Exception e) {
                synchronized (task) {
                    task.addProperty("failMessage", "文档转换失败: " + e.getMessage());
                    task.addProperty("state", "FAILED");
                }
            }
        });
        return id;
    }

    /** Object storage: the PUT, GET and DELETE requests of the object-storage client, path style. */
    private void storage(HttpExchange ex, String key) throws IOException {
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
        // OSS checks the request signature on a private bucket and refuses a bad one with 403;
        // this stub reads no Authorization header at all, so every request on the bucket path is
        // served.
        switch (ex.getRequestMethod()) {
            case "PUT":
                byte[] body = ex.getRequestBody().readAllBytes();
                // OSS keeps the Content-Type and any x-oss-meta headers sent with a PUT and hands
                // them back on GET; this stub keeps only the bytes.
                objects.put(key, body);
                try {
                    ex.getResponseHeaders().add("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                send(ex, 200, new byte[0], null);
                break;
            case "GET":
                byte[] object = objects.get(key);
                if (object == null) {
                    send(ex, 404, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message>"
                            + "<RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8), "application/xml");
                } else {
                    // OSS answers with the Content-Type stored at upload and honours a Range
                    // header with a 206 partial answer; this stub always sends the whole object as
                    // application/octet-stream.
                    send(ex, 200, object, "application/octet-stream");
                }
                break;
            case "DELETE":
                objects.remove(key);
                ex.sendResponseHeaders(204, -1);
                break;
            default:
                // OSS answers HEAD with the object's metadata and takes POST for form uploads and
                // appends; here every method other than PUT, GET and DELETE, HEAD included, gets
                // 405.
                send(ex, 405, new byte[0], null);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        if (data != null) answer.add("data", data);
        return answer;
    }

    /** The collection is listed under the category (any when null) and type. */
    private static boolean listed(JsonObject collection, String category, String type) {
        for (JsonElement e : collection.getAsJsonArray("lists")) {
            if (e.getAsString().equals(category + "/" + type) || category == null && e.getAsString().endsWith("/" + type)) return true;
        }
        return false;
    }

    private JsonObject collection(long id) {
        return filter(data.getAsJsonArray("collections"), c -> c.get("id").getAsLong() == id, 1).get(0).getAsJsonObject();
    }

    /** Up to limit entries that pass the test, addresses under /media/ pointed at this server. */
    private JsonArray filter(JsonArray all, java.util.function.Predicate<JsonObject> test, int limit) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (out.size() >= limit || !test.test(e.getAsJsonObject())) continue;
            JsonObject copy = e.getAsJsonObject().deepCopy();
            for (String field : new String[]{"url", "thumbnail"}) if (copy.has(field)) copy.addProperty(field, url + str(copy, field));
            out.add(copy);
        }
        return out;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A small solid image served for every thumbnail and video address. */
    private static byte[] placeholder() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 9, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) image.setRGB(x, y, 0x3F6FB5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A refused call: its code and the message the app shows. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
