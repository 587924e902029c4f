/* Stand-in for the shop's API server (not available): a small HTTP server on the loopback address that answers the
 * NewApis and MyTestApis paths the app calls, from in-memory state seeded from stubs/backend/backend-data.json. */
package com.ralvora.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every API under one base URL ({@link #baseUrl()}), which the app takes from the system
 * property ralvora.api.base. Each path is registered with the API it belongs to, and that API
 * decides the success envelope: NewApis answer {"code":2000,"msg":..,"data":..}, MyTestApis answer
 * code 0. A refused request answers {"code":N,"msg":..} with N other than the success code, which
 * RxUtil turns into an ApiException; an unknown path is refused the same way.
 *
 * Endpoints live in small classes by area (see {@link AccountEndpoints}); a new area adds its class
 * and one register call in the constructor.
 */
public class StandInBackend {

    /** A NewApis reply succeeded. */
    public static final int NEW_OK = 2000;
    /** A MyTestApis reply succeeded. */
    public static final int TEST_OK = 0;
    /** The request lacks or misstates a value. */
    public static final int BAD_REQUEST = 4000;
    /** The SMS code is wrong or was replaced by a newer one. */
    public static final int WRONG_CODE = 4001;
    /** No such path. */
    public static final int NOT_FOUND = 4004;
    /** NewApis: not logged in (RxUtil sends the user to the login screen). */
    public static final int NOT_LOGGED_IN = 2001;

    /** Answers one request with the payload that goes under "data", or throws {@link ApiError}. */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    /** A refusal: code and message of the error envelope. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final int RAW = -1;

    private final Map<String, Route> routes = new HashMap<>();
    private final BackendState state;
    /** OSS stand-in: uploaded objects by object key, and the security tokens handed out by config/oss_info. */
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> ossTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** How many times each API path was requested since the last reset. */
    private final Map<String, Integer> requests = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private static class Route {
        final int okCode;
        final Endpoint endpoint;

        Route(int okCode, Endpoint endpoint) {
            this.okCode = okCode;
            this.endpoint = endpoint;
        }
    }

    /**
     * The seed file stubs/backend/backend-data.json (or the file named by the system property
     * ralvora.backend.data), writing its SMS file into the build folder (the parent of the folder
     * this class was loaded from, or the folder named by ralvora.backend.dir).
     */
    public StandInBackend() {
        this(new File(System.getProperty("ralvora.backend.data", "stubs/backend/backend-data.json")), outputDir());
    }

    public StandInBackend(File dataFile, File outputDir) {
        this.state = new BackendState(dataFile, outputDir);
        AccountEndpoints.register(this, state);
        HomeEndpoints.register(this, state);
        GoodsEndpoints.register(this, state);
        RedShopEndpoints.register(this, state);
        WalletEndpoints.register(this, state);
        TeamEndpoints.register(this, state);
        ServiceEndpoints.register(this, state);
    }

    private static File outputDir() {
        String dir = System.getProperty("ralvora.backend.dir");
        if (dir != null) {
            return new File(dir);
        }
        try {
            // .../test-classes/com/ralvora/backend/StandInBackend.class -> the folder above test-classes
            URL url = StandInBackend.class.getResource("StandInBackend.class");
            if (url != null && "file".equals(url.getProtocol())) {
                File classes = new File(url.toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
                if (classes.getParentFile() != null) {
                    return classes.getParentFile();
                }
            }
        } catch (Exception ignored) {
            // not loaded from a folder: fall back to target/
        }
        return new File("target");
    }

    /** Registers a NewApis path (success code 2000). */
    public void newApi(String path, Endpoint endpoint) {
        routes.put(path, new Route(NEW_OK, endpoint));
    }

    /** Registers a path whose answer is the endpoint's text as it is, with no envelope (TaoKe's JSONP). */
    public void rawApi(String path, Endpoint endpoint) {
        routes.put(path, new Route(RAW, endpoint));
    }

    /** Registers a MyTestApis path (success code 0). */
    public void testApi(String path, Endpoint endpoint) {
        routes.put(path, new Route(TEST_OK, endpoint));
    }

    /** Starts listening on the loopback address, on a free port. */
    public synchronized StandInBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** http://LOOPBACK:PORT/ */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Back to the seeded state: seed data reloaded, codes and tokens forgotten. */
    public void reset() {
        state.reset();
        uploads.clear();
        ossTokens.clear();
        requests.clear();
    }

    /** How many times the app requested the API path since the last reset. */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    /** The bytes uploaded to OSS under the object key (path style: PUT /bucket/key); null when none. */
    public byte[] uploaded(String key) {
        return uploads.get(key);
    }

    /** The last SMS code "sent" to the phone, as the phone would show it; null if none. */
    public String lastSmsCode(String mobile) {
        return state.lastSmsCode(mobile);
    }

    /** What the stand-in keeps in the named list (see BackendState.list), for a test to check; changing it changes the state. */
    public java.util.List<JsonObject> list(String name) {
        return state.list(name);
    }

    /** The member with the mobile, as the stand-in keeps it; null when unknown. */
    public JsonObject member(String mobile) {
        return state.member(mobile);
    }

    /** The member's ledger balance of the kind (cash, red_envelope, red_bean, stock, integral, diamond). */
    public java.math.BigDecimal balance(String mobile, String kind) {
        return state.balance(state.member(mobile).get("mid").getAsString(), kind);
    }

    /** The file that lists every SMS sent, one "mobile code" line each, newest last. */
    public File smsFile() {
        return state.smsFile();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (oss(exchange, path)) {
            return;
        }
        requests.merge(path, 1, Integer::sum);
        JsonObject envelope = new JsonObject();
        Route route = routes.get(path);
        if (route != null && route.okCode == RAW) {
            try {
                send(exchange, String.valueOf(route.endpoint.handle(new Request(exchange))).getBytes(StandardCharsets.UTF_8));
            } catch (ApiError e) {
                send(exchange, new byte[0]);
            }
            return;
        }
        try {
            if (route == null) {
                throw new ApiError(NOT_FOUND, "接口不存在: " + path);
            }
            JsonObject update = route.okCode == NEW_OK ? HomeEndpoints.newerVersion(state) : null;
            Object data = update == null ? route.endpoint.handle(new Request(exchange)) : null;
            envelope.addProperty("code", update == null ? route.okCode : HomeEndpoints.NEWER_VERSION);
            envelope.addProperty("msg", update == null ? "success" : "发现新版本");
            envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            if (update != null) {
                envelope.add("info", update);
            }
        } catch (ApiError e) {
            envelope = new JsonObject();
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            envelope = new JsonObject();
            envelope.addProperty("code", 5000);
            envelope.addProperty("msg", "服务器错误: " + e);
            envelope.add("data", JsonNull.INSTANCE);
        }
        send(exchange, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * OSS stand-in. GET config/oss_info answers STS credentials in the form OSSAuthCredentialsProvider
     * reads (StatusCode 200, AccessKeyId, AccessKeySecret, SecurityToken, Expiration); PUT /bucket/key
     * with one of those security tokens keeps the body under the key (403 otherwise); GET /bucket/key
     * gives an uploaded object back. False when the request is none of these.
     */
    private boolean oss(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String key = path.indexOf('/') < 0 ? "" : path.substring(path.indexOf('/') + 1);
        byte[] body;
        int status = 200;
        if ("GET".equals(method) && path.equals("config/oss_info")) {
            JsonObject sts = new JsonObject();
            sts.addProperty("StatusCode", 200);
            sts.addProperty("AccessKeyId", "STS." + java.util.UUID.randomUUID());
            sts.addProperty("AccessKeySecret", java.util.UUID.randomUUID().toString());
            String token = java.util.UUID.randomUUID().toString();
            ossTokens.add(token);
            sts.addProperty("SecurityToken", token);
            sts.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            body = GSON.toJson(sts).getBytes(StandardCharsets.UTF_8);
        } else if ("PUT".equals(method) && !key.isEmpty()) {
            byte[] data = Request.readBytes(exchange.getRequestBody());
            // Real OSS also checks the Authorization signature of a PUT. This stub looks only for
            // an x-oss-security-token it handed out from config/oss_info, and stores the body
            // under the key if it finds one.
            if (ossTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
                uploads.put(key, data);
                // For a simple upload, OSS gives the ETag as the upper-case hex MD5 of the body.
                // This stub instead sends the hex of Arrays.hashCode of the bytes, so the value
                // differs from what OSS would return for the same body.
                exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
                body = new byte[0];
            } else {
                status = 403;
                body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code><Message>The security token you provided is invalid.</Message><RequestId>0</RequestId><HostId>stand-in</HostId></Error>"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/xml");
            }
        } else if ("GET".equals(method) && uploads.containsKey(key)) {
            body = uploads.get(key);
        } else {
            // OSS would answer a GET for a key that was never uploaded with 404 NoSuchKey. Here
            // such a GET is not handled as OSS: it goes on to the API routes and, unless a route
            // has that path, gets the JSON NOT_FOUND envelope with HTTP status 200.
            return false;
        }
        exchange.getResponseHeaders().add("x-oss-request-id", "stand-in");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its JSON body or form fields, query parameters and the token header. */
    public static class Request {
        private final JsonObject json;
        private final Map<String, String> fields = new LinkedHashMap<>();
        private final String token;

        Request(HttpExchange exchange) throws IOException {
            this.token = exchange.getRequestHeaders().getFirst("token");
            parseForm(exchange.getRequestURI().getRawQuery());
            String body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject parsed = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            } else if (!body.trim().isEmpty() && body.trim().startsWith("{")) {
                parsed = JsonParser.parseString(body).getAsJsonObject();
            }
            this.json = parsed;
        }

        /** The JSON body (empty when the request had none). */
        public JsonObject json() {
            return json;
        }

        /** A value from the JSON body, the form or the query; null when absent. */
        public String field(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return fields.get(name);
        }

        public String token() {
            return token;
        }

        /** The 1-based page the request asks for: its page field, 1 when absent or not a number. */
        public int page() {
            try {
                return Math.max(1, Integer.parseInt(field("page").trim()));
            } catch (RuntimeException e) {
                return 1;
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static String readAll(InputStream in) throws IOException {
            return new String(readBytes(in), StandardCharsets.UTF_8);
        }

        static byte[] readBytes(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
