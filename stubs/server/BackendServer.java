/*
 * Backend stand-in: a small working replacement for the app's own server (not available here),
 * listening on 127.0.0.1. It serves every endpoint of the app's Retrofit interfaces (the older API
 * in com/solranex/model/api, com/solranex/data/api/features, com/solranex/shared/data/*) and the
 * few web pages the app opens (search, purchase pages, placeholder images and audio), from the
 * data in stubs/server/data.json, which it changes in memory as the app writes (see Api).
 * It sells nothing: purchases, rewards and wallet top-ups are refused.
 *
 * Start it by itself:  java -cp target/classes:<gson jar> server.BackendServer [port]
 * From code or tests: BackendServer.start() returns its base URL, BackendServer.stop() ends it.
 * Settings (system property / environment variable): solranex.server.port / SOLRANEX_SERVER_PORT
 * (default: a free port), solranex.server.data / SOLRANEX_SERVER_DATA (default
 * stubs/server/data.json), solranex.api.secret / SOLRANEX_API_SECRET (the secret the app signs
 * requests with, see RequestSigningInterceptor; default the app's own).
 * The app is pointed at it by BuildConfig's setting solranex.server.url / SOLRANEX_SERVER_URL.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer http;
    private static ExecutorService executor;
    private static Api api;

    private BackendServer() {
    }

    /** Starts the server unless it runs already; returns its base URL, e.g. http://127.0.0.1:40123/. */
    public static synchronized String start() throws IOException {
        if (http == null) {
            Data data = Data.load(Paths.get(setting("solranex.server.data", "SOLRANEX_SERVER_DATA", "stubs/server/data.json")));
            api = new Api(data, setting("solranex.api.secret", "SOLRANEX_API_SECRET", "solranex-android"));
            int port = Integer.parseInt(setting("solranex.server.port", "SOLRANEX_SERVER_PORT", "0"));
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            http.createContext("/", BackendServer::handle);
            executor = Executors.newFixedThreadPool(4);
            http.setExecutor(executor);
            http.start();
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            api = null;
        }
    }

    /** Runs the server until the process ends; the first argument is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        if (System.getProperty("solranex.server.port") == null) {
            System.setProperty("solranex.server.port", args.length > 0 ? args[0] : "8080");
        }
        System.out.println("Backend stand-in at " + start() + " (point the app at it with SOLRANEX_SERVER_URL)");
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(variable);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = api.handle(new Request(exchange));
        } catch (Fail fail) {
            reply = Reply.json(fail.status, Data.obj("code", fail.status, "error", fail.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Data.obj("code", 500, "error", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: its path, its query and form fields (both in params), its JSON body. */
    static final class Request {
        final String method;
        /** The decoded path without empty segments, e.g. /v1/book/get/5. */
        final String path;
        final List<String> segments = new ArrayList<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final JsonElement body;
        /** The server's own address as the app reached it, ending in '/'. */
        final String base;
        /** The signed-in (or device) user the request's token names, or null. */
        JsonObject user;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) segments.add(decode(segment));
            }
            path = "/" + String.join("/", segments);
            parse(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = read(exchange.getRequestBody());
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(text);
                body = null;
            } else {
                body = text.trim().isEmpty() ? null : JsonParser.parseString(text);
            }
        }

        /** A request made in code (tests of the rules, no HTTP). */
        Request(String path, Map<String, List<String>> params, JsonElement body) {
            method = "GET";
            this.path = path;
            Collections.addAll(segments, path.substring(1).split("/"));
            this.params.putAll(params);
            this.body = body;
            base = "http://127.0.0.1/";
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.computeIfAbsent(name, key -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }

        /** A query, form or path field; "x" also finds "x[]". */
        String str(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            List<String> values = list(name);
            return values.isEmpty() ? null : values.get(0);
        }

        List<String> list(String name) {
            List<String> values = new ArrayList<>(params.getOrDefault(name, Collections.emptyList()));
            values.addAll(params.getOrDefault(name + "[]", Collections.emptyList()));
            return values;
        }

        boolean has(String name) {
            String value = str(name);
            return value != null && !value.isEmpty() && !value.equals("null");
        }

        int integer(String name, int fallback) {
            return has(name) ? (int) Double.parseDouble(str(name)) : fallback;
        }

        /** A field the endpoint needs: missing, it answers 400. */
        int required(String name) {
            if (!has(name)) throw new Fail(400, "Missing field " + name);
            return integer(name, 0);
        }

        long number(String name, long fallback) {
            return has(name) ? (long) Double.parseDouble(str(name)) : fallback;
        }

        List<Integer> ints(String name) {
            List<Integer> values = new ArrayList<>();
            for (String value : list(name)) {
                for (String part : value.split(",")) {
                    if (!part.trim().isEmpty()) values.add(Integer.parseInt(part.trim()));
                }
            }
            return values;
        }

        boolean flag(String name) {
            String value = str(name);
            return "1".equals(value) || "true".equals(value);
        }

        int userId() {
            return user == null ? 0 : Data.i(user, "id");
        }

        /** The user, who must be known (a token from a login or a device registration). */
        JsonObject requireUser() {
            if (user == null) throw new Fail(401, "Unknown or missing user token");
            return user;
        }

        /** A user with an account (not only a device registration). */
        JsonObject requireSignedIn() {
            requireUser();
            if (!Data.b(user, "signed_in")) throw new Fail(401, "Sign in first");
            return user;
        }
    }

    /** What goes back: a status, a type and the body's bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String location;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error answer: its status and message (JSON {"code", "error"}, as ErrorHelper reads it). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
