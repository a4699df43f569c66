// Replacement for the app's own backend (an outside server that can't be had here): one HTTP server
// on a free loopback port serving both path sets the app calls (the API service, port 9003 in the
// code, and the file service, port 9005), with an in-memory store. The app is pointed at it by the
// Java system property qianbh.server, which start() sets.
package qianbh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class ReplacementServer {
    /** The system property the app's three OkHttp clients read. */
    public static final String PROPERTY = "qianbh.server";
    /** Envelope code of success (the app compares with "0"). */
    static final String SUCCESS_CODE = "0";
    /** Envelope code of an unknown or expired token: the value of http.ResponseCode.TOKEN_ERROR_CODE. */
    static final String TOKEN_ERROR_CODE = "401";
    /** Envelope code of any other refused request (its message is shown to the user). */
    static final String FAIL_CODE = "1";

    /**
     * Kept in the system properties, not in a static field, so that a copy of this class loaded by
     * another class loader (Robolectric's sandbox) finds the one server of the JVM: base URL, SMS
     * codes and captcha texts, all plain JDK types.
     */
    private static final String SHARED = "qianbh.server.shared";

    /** PDFBox reports missing standard fonts at length; kept here so the level set below holds. */
    private static final java.util.logging.Logger PDFBOX_LOG = java.util.logging.Logger.getLogger("org.apache.pdfbox");

    private ReplacementServer() {
    }

    /** Starts the server once per JVM on a free 127.0.0.1 port, sets qianbh.server and returns its base URL. */
    public static String start() {
        synchronized (System.getProperties().computeIfAbsent(SHARED + ".lock", k -> new Object())) {
            Map<String, String> shared = shared();
            String base = shared.get("base");
            if (base == null) {
                try {
                    base = launch(shared);
                } catch (IOException e) {
                    throw new IllegalStateException("replacement server did not start", e);
                }
                shared.put("base", base);
            }
            System.setProperty(PROPERTY, base);
            return base;
        }
    }

    /** The last SMS code sent to a phone (the code the server wrote to its log), or null. */
    public static String lastSmsCode(String phone) {
        return shared().get("sms:" + phone);
    }

    /** The text of the image captcha issued under a key, or null. */
    public static String captchaText(String key) {
        return shared().get("captcha:" + key);
    }

    /** The text of the image captcha issued last. */
    public static String lastCaptchaText() {
        return shared().get("captcha:last");
    }

    /** Account state a test can't see through the app (fingerprint login on/off, authorized PC logins), or null. */
    public static String state(String key) {
        return shared().get(key);
    }

    /**
     * A reviewer's decision on the manual review pending for a person (by phone) or a company (by
     * name): approved, or refused with the reason. Reviews are people's work behind the backend, so
     * only a test's call decides them.
     */
    public static void review(String subject, boolean approve, String reason) {
        decide("review", subject, approve ? null : reason);
    }

    /** The payment service reports the order paid: nothing else sets a purchase paid. */
    public static void pay(String orderNo) {
        decide("pay", orderNo);
    }

    /** Runs a decision in the JVM's one server (see SHARED: the function is a JDK type every class loader sees). */
    @SuppressWarnings("unchecked")
    private static void decide(String... what) {
        Object server = System.getProperties().get(SHARED + ".decide");
        if (server == null) throw new IllegalStateException("replacement server not started");
        ((Consumer<String[]>) server).accept(what);
    }

    /** Starts the server and blocks (manual runs: java -cp ... qianbh.server.ReplacementServer). */
    public static void main(String[] args) throws InterruptedException {
        String base = start();
        System.out.println("replacement server listening on " + base + "  (start the app with -D" + PROPERTY + "=" + base + ")");
        new CountDownLatch(1).await();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> shared() {
        return (Map<String, String>) System.getProperties().computeIfAbsent(SHARED, k -> new ConcurrentHashMap<String, String>());
    }

    private static String launch(Map<String, String> shared) throws IOException {
        System.setProperty("java.awt.headless", "true");
        PDFBOX_LOG.setLevel(java.util.logging.Level.SEVERE);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        Store store = new Store(base, shared);
        System.getProperties().put(SHARED + ".decide", (Consumer<String[]>) what -> {
            synchronized (store) {
                if (what[0].equals("pay")) BillingApi.paid(store, what[1]);
                else VerifyApi.review(store, what[1], what[2]);
            }
        });
        Map<String, Http.Route> routes = new HashMap<>();
        AccountApi.routes(routes);
        FileApi.routes(routes);
        ContractApi.routes(routes);
        MessageApi.routes(routes);
        ShareApi.routes(routes);
        ContactApi.routes(routes);
        CompanyApi.routes(routes);
        VerifyApi.routes(routes);
        BillingApi.routes(routes);
        TemplateApi.routes(routes);
        Map<String, Http.Route> byPath = new HashMap<>();
        routes.forEach((k, v) -> byPath.put(k.toLowerCase(Locale.ROOT), v));
        http.createContext("/", ex -> serve(ex, store, byPath));
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "qianbh-server");
            t.setDaemon(true);
            return t;
        }));
        // the dispatcher thread takes the daemon flag of the thread that starts it: a daemon one, so
        // the server never keeps a finished test or start run alive
        Thread starter = new Thread(http::start, "qianbh-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return base;
    }

    private static void serve(HttpExchange ex, Store store, Map<String, Http.Route> routes) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.toLowerCase(Locale.ROOT).startsWith("files/")) {
                serveFile(ex, store, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Http.Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                System.out.println("[server] " + ex.getRequestMethod() + " " + path + " -> 404 (not served)");
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            JsonElement data = null;
            JsonObject device = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    data = parsed.isJsonObject() ? parsed.getAsJsonObject().get("data") : parsed;
                    if (parsed.isJsonObject()) device = J.obj(parsed.getAsJsonObject(), "device");
                } catch (RuntimeException e) {
                    data = null;
                }
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            String auth = headers.getOrDefault("authorization", "").trim();
            String token = auth.regionMatches(true, 0, "Bearer", 0, 6) ? auth.substring(6).trim() : auth;
            Http.Ctx c = new Http.Ctx(store, path, headers, data, token);
            c.deviceInfo = device;
            c.remoteIp = ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject envelope = new JsonObject();
            try {
                Object result;
                synchronized (store) {
                    result = route.handle(c);
                }
                if (c.rawBody != null) {
                    System.out.println("[server] " + path + " -> file " + c.rawBody.length + " bytes");
                    send(ex, 200, c.rawType, c.rawBody, c.rawDisposition);
                    return;
                }
                envelope.addProperty("errorCode", SUCCESS_CODE);
                envelope.addProperty("message", c.message);
                envelope.addProperty("token", token);
                if (result != null) envelope.add("data", J.tree(result));
            } catch (Http.Fail f) {
                envelope.addProperty("errorCode", f.code);
                envelope.addProperty("message", f.getMessage());
                envelope.addProperty("token", token);
            }
            System.out.println("[server] " + path + " -> " + envelope.get("errorCode").getAsString()
                    + ("0".equals(envelope.get("errorCode").getAsString()) ? "" : " " + envelope.get("message").getAsString()));
            send(ex, 200, "application/json; charset=utf-8", J.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject envelope = J.o("errorCode", "500", "message", "服务器错误: " + e, "token", "");
            send(ex, 200, "application/json; charset=utf-8", J.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    /** GET files/{id}/{token}[/name]: the stored bytes, for the URLs handed to image loaders and downloads. */
    private static void serveFile(HttpExchange ex, Store store, String path) throws IOException {
        String[] parts = path.split("/");
        Store.FileRec f = null;
        if (parts.length >= 3) {
            synchronized (store) {
                try {
                    f = store.file(Integer.parseInt(parts[1]), parts[2]);
                } catch (RuntimeException ignored) {
                    f = null;
                }
            }
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8), null);
        } else {
            send(ex, 200, f.mime, f.bytes, "attachment; filename=\"" + f.id + Media.suffix(f.mime) + "\"; filename*=UTF-8''" + Media.urlName(f.name));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String disposition) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (disposition != null) ex.getResponseHeaders().set("Content-Disposition", disposition);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
