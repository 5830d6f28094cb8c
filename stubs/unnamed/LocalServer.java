// A small local stand-in for the app's servers, which can't be had here (the release feed and
// download host, the usage-report collector, the crash-report collector). Built on the JDK's
// com.sun.net.httpserver, bound to loopback only: GET serves the files of a directory (the
// feed, its .sig, an APK) with 404 for what is missing; POST records the path and body it
// received and answers 200. A run points the app's server settings at url().
// A GET with a query string stands for an API answering by its parameters: it must carry the
// parameter values given to requireQuery (else 401, a refused account), and is answered from the
// file <path>/<name>=<value> of the first of its parameters that has one (else 404). A POST to a
// path where a file lies is answered with it; to a folder, with its file whose name the body
// contains (the longest such), as an API answering a query it was posted; a POST lacking a text
// given to requireBody is refused with 400 "invalid client". A GET of a folder whose
// path ends in '/' is answered with an HTML index linking its files, as a web server lists a
// folder (the thumbnail server's image folders). answerAll makes it answer every request with one
// status and no body, as a service that is down (503) does. releaseFeed writes the release feed and its
// signature, made with the private key a test or the start hands it.
package unnamed;

import com.google.crypto.tink.subtle.Ed25519Sign;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer implements AutoCloseable {
    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final Map<String, String> required = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final File root;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requiredBody = Collections.synchronizedList(new ArrayList<>());

    /** Serves the files under [root] on a free loopback port. */
    public LocalServer(File root) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /** The base address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every GET with a query must carry this parameter with this value, or is refused with 401. */
    public void requireQuery(String name, String value) {
        required.put(name, value);
    }

    /** Every POST must carry this text in its body, or is refused with 400 "invalid client" (as Twitch refuses a client). */
    public void requireBody(String part) {
        requiredBody.add(part);
    }

    private volatile int statusForAll;

    /** Answers every request from now on with [status] and no body (503: down); 0 serves again. */
    public void answerAll(int status) {
        statusForAll = status;
    }

    /** The requests with this method, in arrival order. */
    public List<Request> requests(String method) {
        List<Request> out = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (r.method.equals(method)) out.add(r);
            }
        }
        return out;
    }

    /**
     * Serves [feed] as release/latest.json, with release/latest.json.sig holding the base64 Ed25519
     * signature of its bytes made with [privateKey] (32 bytes).
     */
    public void releaseFeed(String feed, byte[] privateKey) throws IOException, GeneralSecurityException {
        byte[] body = feed.getBytes(StandardCharsets.UTF_8);
        File dir = new File(root, "release");
        dir.mkdirs();
        Files.write(new File(dir, "latest.json").toPath(), body);
        Files.write(new File(dir, "latest.json.sig").toPath(), Base64.getEncoder().encode(new Ed25519Sign(privateKey).sign(body)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] in;
        try (InputStream body = exchange.getRequestBody()) {
            in = body.readAllBytes();
        }
        requests.add(new Request(method, path, new String(in, StandardCharsets.UTF_8)));
        try {
            if (statusForAll != 0) {
                exchange.sendResponseHeaders(statusForAll, -1);
                return;
            }
            if (method.equals("POST")) {
                String posted = new String(in, StandardCharsets.UTF_8);
                for (String part : requiredBody) {
                    if (!posted.contains(part)) {
                        byte[] refusal = "{\"status\":400,\"message\":\"invalid client\"}".getBytes(StandardCharsets.UTF_8);
                        exchange.sendResponseHeaders(400, refusal.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(refusal);
                        }
                        return;
                    }
                }
                File answer = postAnswer(path, new String(in, StandardCharsets.UTF_8));
                if (answer == null) {
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    send(exchange, answer);
                }
                return;
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (method.equals("GET") && query != null) {
                answerQuery(exchange, path, query);
                return;
            }
            File file = new File(root, path).getCanonicalFile();
            if (method.equals("GET") && path.endsWith("/") && file.getPath().startsWith(root.getCanonicalPath()) && file.isDirectory()) {
                sendListing(exchange, file);
                return;
            }
            if (!method.equals("GET") || !file.getPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        } finally {
            exchange.close();
        }
    }

    private File postAnswer(String path, String body) throws IOException {
        File target = new File(root, path).getCanonicalFile();
        if (!target.getPath().startsWith(root.getCanonicalPath())) return null;
        if (target.isFile()) return target;
        File best = null;
        File[] files = target.listFiles(File::isFile);
        if (files != null) {
            for (File f : files) {
                if (body.contains(f.getName()) && (best == null || f.getName().length() > best.getName().length())) best = f;
            }
        }
        return best;
    }

    /** A folder asked for with a trailing '/': an HTML index linking its files, one a line, as a web server lists a folder. */
    private static void sendListing(HttpExchange exchange, File dir) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><pre>\n<a href=\"../\">../</a>\n");
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String href = URLEncoder.encode(f.getName(), StandardCharsets.UTF_8).replace("+", "%20");
                html.append("<a href=\"").append(href).append("\">").append(f.getName()).append("</a>\n");
            }
        }
        html.append("</pre></body></html>\n");
        byte[] data = html.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static void send(HttpExchange exchange, File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private void answerQuery(HttpExchange exchange, String path, String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        for (Map.Entry<String, String> need : required.entrySet()) {
            if (!need.getValue().equals(params.get(need.getKey()))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
        }
        String rootPath = root.getCanonicalPath();
        for (Map.Entry<String, String> param : params.entrySet()) {
            File file = new File(new File(root, path), param.getKey() + "=" + param.getValue()).getCanonicalFile();
            if (file.getPath().startsWith(rootPath) && file.isFile()) {
                byte[] data = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
