// Backend stand-in's plain file host: the static pages and the update package that the app
// fetches with plain GETs (AgreementActivity's WebView, DownloadTask), outside the encrypted API.
// Its files are the "staticFiles" records (path -> text) of stubs/backend-data/account.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaticHost {
    private final JSONObject files;
    private HttpServer server;
    /** Paths asked for, in order. */
    public final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    public StaticHost(BackendData data) throws Exception {
        files = data.records.getJSONObject("staticFiles");
    }

    /** Starts on a free loopback port. */
    public StaticHost start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of one of its files. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requested.add(path);
        if (!files.has(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = files.optString(path).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", path.endsWith(".html")
                ? "text/html; charset=UTF-8" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
