/*
 * Stand-in for the delivery service's backend server, which cannot be had here: a small working
 * replacement on the JDK's HTTP server, in memory. Each request is a form or multipart POST to
 * <base>/client/...act; each answer is the envelope {"statusCode", "message", "content"}, with
 * statusCode 0 for success and 10 for an unknown userToken. Answers are computed from what was
 * sent and what the server holds (see Store). Run on its own with: java backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** A request's fields, files and, once its token is known, its user. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public Store.User user;
        /** The address the app reached this server at, for links in answers. */
        public String base;

        public String get(String key) {
            return params.get(key);
        }

        public String need(String key) throws Failure {
            String value = params.get(key);
            if (value == null || value.isEmpty()) {
                throw new Failure(1, "缺少参数 " + key);
            }
            return value;
        }
    }

    /** A refused request: its status code and message. */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Endpoint {
        Object handle(Request request) throws Failure;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> publicEndpoints = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Endpoints.register(this);
    }

    /** An endpoint that needs a logged-in user. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint open without a token. */
    void onPublic(String path, Endpoint endpoint) {
        publicEndpoints.put(path, endpoint);
    }

    public void start() {
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/steedFramework4web/");
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int upload = path.indexOf("/upload/");
        if (upload >= 0 && store.files.containsKey(path.substring(upload + 1))) {
            byte[] data = store.files.get(path.substring(upload + 1));
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        int page = path.indexOf("/express/");
        if (page >= 0 && path.endsWith("/express/app/netexpress-" + store.latestVersionName + ".apk")) {
            // the newest release's package, as the version check offers it
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            send(exchange, 200, "netexpress " + store.latestVersionName);
            return;
        }
        if (page >= 0 && path.endsWith("/merchant/authorize.html")) {
            // the platform's own page: opening it binds (bind=1) or unbinds the user's shop
            Request request = parse(exchange);
            Store.User user = store.userOfId(request.get("userId"));
            if (user == null) {
                send(exchange, 404, "no such user");
                return;
            }
            store.shopsOf(user)[Integer.parseInt(request.get("plat"))].bound = "1".equals(request.get("bind"));
            // the page ends the flow through the app's bridge handler, as a web view following it calls it
            sendPage(exchange, "1".equals(request.get("bind")) ? "授权成功" : "已解除授权",
                    "<a href=\"yy://handler/allclose?data=\">完成</a>"
                    + "<script>window.location.href = \"yy://handler/allclose?data=\";</script>");
            return;
        }
        if (page >= 0) {
            String title = store.pages.get(path.substring(page + 1));
            if (title == null) {
                send(exchange, 404, "no such page");
            } else {
                sendPage(exchange, title);
            }
            return;
        }
        int at = path.indexOf("/client/");
        String name = at < 0 ? path : path.substring(at + 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Request request = parse(exchange);
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + path.substring(0, Math.max(at + 1, 0));
            Endpoint endpoint = publicEndpoints.get(name);
            if (endpoint == null) {
                endpoint = endpoints.get(name);
                if (endpoint == null) {
                    send(exchange, 404, "no such endpoint: " + name);
                    return;
                }
                request.user = store.userOfToken(request.get("userToken"));
                if (request.user == null) {
                    throw new Failure(10, "用户过期");
                }
            } else {
                request.user = store.userOfToken(request.get("userToken"));
            }
            Object content = endpoint.handle(request);
            answer.put("statusCode", 0);
            answer.put("message", "成功");
            answer.put("content", content);
        } catch (Failure f) {
            answer.put("statusCode", f.code);
            answer.put("message", f.getMessage());
            answer.put("content", null);
        }
        send(exchange, 200, GSON.toJson(answer));
    }

    /** A plain page: its title, and a place for the app version that the about page fills. */
    private static void sendPage(HttpExchange exchange, String title) throws IOException {
        sendPage(exchange, title, "<p id=\"versions\"></p>");
    }

    private static void sendPage(HttpExchange exchange, String title, String body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, "<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            String form = new String(body, StandardCharsets.UTF_8);
            for (String text : new String[]{query, form}) {
                if (text == null || text.isEmpty()) {
                    continue;
                }
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    /** Each part: its headers, a blank line, its bytes; a part with a filename is a file. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                request.files.put(name, data);
            } else {
                request.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8086).start();
    }
}
