// A small local stand-in for the SteamGridDB API (v2), which can't be had here. Built on the JDK's
// com.sun.net.httpserver, bound to loopback only. It answers a GET from the files of a directory,
// the request path being the file's path (search/autocomplete/<title>, grids/game/<id>,
// heroes/game/<id>, logos/game/<id>, and the image files the answers link to), with 404 for what
// is missing. An API path needs the header "Authorization: Bearer <key>" with the key given to
// the constructor, else it is refused with 401 as SteamGridDB refuses a wrong key; the image files
// (under images/) need none. Every request's path is recorded. A run points
// SteamGridDbClient.baseUrl at url().
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SteamGridDbServer implements AutoCloseable {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final File root;
    private final String key;
    private final HttpServer server;

    public SteamGridDbServer(File root, String key) throws IOException {
        this.root = root;
        this.key = key;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /** The API's address, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        int code = 200;
        byte[] body = new byte[0];
        File file = new File(root, path);
        if (!path.startsWith("images/") && !("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            body = "{\"success\":false,\"errors\":[\"Unauthorized\"]}".getBytes();
        } else if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        } else {
            code = 404;
            body = "{\"success\":false}".getBytes();
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
