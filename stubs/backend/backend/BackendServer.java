// Backend stand-in: a small HTTP server on loopback that replaces the app's own backend server,
// which can't be had here. It reads each request and writes each answer through the same codec
// (the enDeLib stand-in in stubs/java) and the same header, body and sign rules as the app's
// CryptoInterceptor, in the app's envelope {code, message, data}. Its records come from
// stubs/backend-data/backend-data.json; users, collections, free views, feedback and orders
// live in memory while it runs.
package backend;

import app.sign.JsonSignString;

import com.dalbelia.endelib.jni.v3.EnDeCodeV3;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    /** Code of a successful answer (HttpResult.isSuccess). */
    public static final int OK = 200;

    /** What the server got: path, decrypted params and decrypted common headers. */
    public static final class Received {
        public final String path;
        public final JSONObject params;
        public final JSONObject headers;

        Received(String path, JSONObject params, JSONObject headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }
    }

    /** Thrown by a route to answer with an error code and message. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object answer(JSONObject params, JSONObject headers) throws Exception;
    }

    private final EnDeCodeV3 codec = new EnDeCodeV3();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    public final BackendData data;
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public BackendServer(BackendData data) {
        this.data = data;
        Routes.register(this);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL that the app's ApiClient is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/module/";
    }

    /** The last request received on a path ending with the given suffix, or null. */
    public Received last(String pathSuffix) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.endsWith(pathSuffix)) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = OK;
        String message = "success";
        Object result = null;
        try {
            JSONObject headers = decodeJson(exchange.getRequestHeaders().getFirst("data"));
            JSONObject params = readParams(exchange);
            received.add(new Received(path, params, headers));
            checkSign(params, exchange.getRequestHeaders().getFirst("sign"));
            Route route = null;
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    route = entry.getValue();
                }
            }
            if (route == null) {
                throw new Failure(404, "no such path: " + path);
            }
            synchronized (data) {
                result = route.answer(params, headers);
            }
        } catch (Failure failure) {
            code = failure.code;
            message = failure.getMessage();
        } catch (Exception e) {
            code = 500;
            message = String.valueOf(e);
        }
        write(exchange, code, message, result);
    }

    private JSONObject readParams(HttpExchange exchange) throws Exception {
        String cipher = null;
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            String body = readAll(exchange.getRequestBody());
            if (body.trim().startsWith("{")) {
                JSONObject json = new JSONObject(body);
                if (!json.has("parameter")) {
                    return json;
                }
                cipher = URLDecoder.decode(json.getString("parameter"), "utf-8");
            }
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null && query.startsWith("parameter=")) {
                cipher = URLDecoder.decode(query.substring("parameter=".length()), "utf-8");
            }
        }
        return cipher == null ? new JSONObject() : decodeJson(cipher);
    }

    private JSONObject decodeJson(String cipher) throws Exception {
        if (cipher == null || cipher.isEmpty()) {
            return new JSONObject();
        }
        String plain = codec.deCode(null, cipher);
        if (plain == null || plain.isEmpty()) {
            throw new Failure(400, "bad cipher");
        }
        return new JSONObject(plain);
    }

    /** The sign header is the signature of "<sign string>&time=<ms>" followed by those ms. */
    private void checkSign(JSONObject params, String sign) {
        if (sign == null || sign.length() <= 64) {
            throw new Failure(9999, "Sign错误");
        }
        String time = sign.substring(64);
        String text = JsonSignString.toSignString(params);
        text = text.isEmpty() ? "time=" + time : text + "&time=" + time;
        if (!codec.enSign(null, text).equals(sign.substring(0, 64))) {
            throw new Failure(9999, "Sign错误");
        }
    }

    private void write(HttpExchange exchange, int code, String message, Object result) throws IOException {
        JSONObject envelope = new JSONObject();
        try {
            envelope.put("code", code);
            envelope.put("message", message);
            if (result != null) {
                String plain = result instanceof String ? JSONObject.quote((String) result) : result.toString();
                envelope.put("data", URLEncoder.encode(codec.enCode(null, plain), "utf-8"));
                if (result instanceof JSONObject) {
                    exchange.getResponseHeaders().add("sign",
                            codec.enSign(null, JsonSignString.toSignString((JSONObject) result)));
                }
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
