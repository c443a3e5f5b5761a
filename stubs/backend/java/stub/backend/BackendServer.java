// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// An in-memory server on 127.0.0.1 (com.sun.net.httpserver): a small router, the request
// helpers the area classes use, and the entry points start/baseUrl/stop/billing/main.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Headers headers;
        final Map<String, String> params = new HashMap<>();
        Store.Account acc;
        String token;

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String k) {
            List<String> v = query.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        long qn(String k, long dflt) {
            String s = q(k);
            if (s == null || s.isEmpty()) return dflt;
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                throw J.bad("Parameter '" + k + "' must be a number");
            }
        }

        String p(String k) { return params.get(k); }
    }

    /** A reply that is not plain JSON with status 200. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.auth = auth;
            this.handler = handler;
        }
    }

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Billing billing;
    private final Accounts accounts;
    private final Telephony telephony;
    private final Club club;
    private final Content content;

    private BackendServer(int port) throws IOException {
        billing = new Billing(this);
        accounts = new Accounts(this);
        telephony = new Telephony(this);
        club = new Club(this);
        new Orders(this);
        new Insurance(this);
        content = new Content(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to give the app (API_BASE_PATH); it ends in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The billing stand-in: card payments are refused as unpaid until setPaid(true). */
    public Billing billing() { return billing; }

    /** Accounts, recovery tokens, A/B tests: what a test may need to read or set. */
    public Accounts accounts() { return accounts; }

    /** Incoming SMS and calls, link codes, pending test calls. */
    public Telephony telephony() { return telephony; }

    public Club club() { return club; }

    /** FAQ articles (publish one, read its votes). */
    public Content content() { return content; }

    /** Registers a route; a pattern is a path without the leading '/', with {name} parts. */
    void on(String method, String pattern, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            reply = dispatch(r);
        } catch (J.ApiError e) {
            reply = Reply.json(e.status, e.body());
        } catch (RuntimeException e) {
            reply = Reply.json(500, J.obj("code", 1500, "message", "Stand-in error: " + e, "name", "ServerError"));
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", reply.type);
        h.set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        reply.headers.forEach(h::set);
        boolean empty = reply.bytes.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.bytes);
            }
        }
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = ex.getRequestHeaders();
        String path = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(path.replaceAll("^/+|/+$", ""), StandardCharsets.UTF_8);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String part : rq.split("&")) {
                if (part.isEmpty()) continue;
                int i = part.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonElement e;
            try {
                e = JsonParser.parseString(text);
            } catch (RuntimeException bad) {
                throw J.bad("The request body is not valid JSON");
            }
            if (!e.isJsonObject()) throw J.bad("The request body must be a JSON object");
            r.body = e.getAsJsonObject();
        }
        String auth = r.headers.getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        return r;
    }

    private Reply dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) r.params.put(route.names.get(i), m.group(i + 1));
            synchronized (store) {
                r.acc = r.token == null ? null : store.byToken.get(r.token);
                if (route.auth && r.acc == null) {
                    throw new J.ApiError(401, 401, "Unauthorized", "You are not signed in or your session has expired");
                }
                Object out = route.handler.handle(r);
                if (out instanceof Reply) return (Reply) out;
                return Reply.json(200, out == null ? new JsonObject() : J.el(out));
            }
        }
        if (pathKnown) throw new J.ApiError(405, 1405, "MethodNotAllowed", r.method + " is not allowed on /" + r.path);
        throw J.notFound("No such endpoint: " + r.method + " /" + r.path);
    }

    /** Starts on the port given as the first argument (8089 by default) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
