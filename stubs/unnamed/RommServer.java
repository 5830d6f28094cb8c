// A small local stand-in for a RomM server, which can't be had here. Built on the JDK's
// com.sun.net.httpserver, bound to loopback only. It serves the JSON files a run writes into its
// directory the way RomM's API answers: `platforms.json` (RomM's platform list; each platform's
// rom_count is counted from the roms) and `roms.json` (every rom, each with its platform_id),
// served by `api/platforms`, `api/roms` (filtered by platform_ids, ordered by name, paged by
// limit/offset with the total), `api/users/me` (the user "romm-user") and `api/heartbeat`. Every other `api/` call needs the bearer
// token the server was made with and is refused with 401 otherwise; unknown paths get 404. Error
// answers carry RomM's {"detail": ...} body. It records every request it received.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RommServer implements AutoCloseable {
    private final HttpServer server;
    private final File root;
    private final String token;
    /** Each request as "GET /api/roms?limit=500&..." in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public RommServer(File root, String token) throws IOException {
        this.root = root;
        this.token = token;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /** The base address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        try {
            if (path.equals("/api/heartbeat")) {
                answer(exchange, 200, "{\"SYSTEM\":{\"VERSION\":\"stand-in\"}}");
                return;
            }
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 401, "{\"detail\":\"Not authenticated\"}");
                return;
            }
            if (!exchange.getRequestMethod().equals("GET")) {
                answer(exchange, 405, "{\"detail\":\"Method Not Allowed\"}");
            } else if (path.equals("/api/platforms")) {
                answer(exchange, 200, platforms().toString());
            } else if (path.equals("/api/users/me")) {
                answer(exchange, 200, "{\"id\":1,\"username\":\"romm-user\"}");
            } else if (path.equals("/api/roms")) {
                answer(exchange, 200, romPage(params(query)).toString());
            } else {
                answer(exchange, 404, "{\"detail\":\"Not Found\"}");
            }
        } catch (JSONException e) {
            answer(exchange, 500, "{\"detail\":\"Internal Server Error\"}");
        } finally {
            exchange.close();
        }
    }

    private JSONArray read(String name) throws IOException, JSONException {
        File file = new File(root, name);
        if (!file.isFile()) return new JSONArray();
        return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private JSONArray platforms() throws IOException, JSONException {
        JSONArray platforms = read("platforms.json");
        JSONArray roms = read("roms.json");
        for (int i = 0; i < platforms.length(); i++) {
            JSONObject platform = platforms.getJSONObject(i);
            int count = 0;
            for (int j = 0; j < roms.length(); j++) {
                if (roms.getJSONObject(j).optLong("platform_id") == platform.getLong("id")) count++;
            }
            platform.put("rom_count", count);
        }
        return platforms;
    }

    private JSONObject romPage(Map<String, String> params) throws IOException, JSONException {
        JSONArray roms = read("roms.json");
        List<JSONObject> matching = new ArrayList<>();
        String platformIds = params.get("platform_ids");
        for (int i = 0; i < roms.length(); i++) {
            JSONObject rom = roms.getJSONObject(i);
            if (platformIds == null || List.of(platformIds.split(",")).contains(String.valueOf(rom.optLong("platform_id")))) {
                matching.add(rom);
            }
        }
        if ("name".equals(params.get("order_by"))) {
            matching.sort((a, b) -> a.optString("name").compareToIgnoreCase(b.optString("name")));
            if ("desc".equals(params.get("order_dir"))) Collections.reverse(matching);
        }
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", String.valueOf(matching.size())));
        JSONArray items = new JSONArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) items.put(matching.get(i));
        return new JSONObject().put("items", items).put("total", matching.size())
                .put("limit", limit).put("offset", offset);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
