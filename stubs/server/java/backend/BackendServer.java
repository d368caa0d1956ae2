// Stand-in for the app's backend, which can't be had here. It serves the endpoints the app calls
// from data that it loads from the seed files in stubs/server/seed and keeps in memory; writes
// change that data. Every answer is computed from the data and the request.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** Answers one request. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        /** Reached without the API key: a page that a web view of the app opens. */
        boolean page;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
            this.open = open;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final String apiKey;
    private final File seedFolder;
    private HttpServer server;
    private AttendanceSocket attendanceSocket;
    private CollaborationSocket collaborationSocket;
    /** All data: the seed files' top-level members merged into one object. */
    public JsonObject data;

    public BackendServer(File seedFolder, String apiKey) throws IOException {
        this.seedFolder = seedFolder;
        this.apiKey = apiKey;
        reset();
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        MenuRoutes.register(this);
        ClassRoutes.register(this);
        ScheduleRoutes.register(this);
        PlannerRoutes.register(this);
        WalletRoutes.register(this);
        EventRoutes.register(this);
        AdvisingRoutes.register(this);
    }

    /** Loads the seed files again, dropping every change. */
    public synchronized void reset() throws IOException {
        JsonObject merged = new JsonObject();
        File[] files = seedFolder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File f : files) {
                JsonObject part = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
            }
        }
        data = merged;
    }

    /** Adds a route that needs the bearer token of a logged-in student. */
    public void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    /** Adds a route that needs only the API key. */
    public void onOpen(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    /**
     * Adds a page of a service outside the backend (such as the bank's), opened by the app in a
     * web view, or a file that the app fetches as from a file host: it needs neither the API key
     * nor a token.
     */
    public void onPage(String method, String template, Handler handler) {
        Route route = new Route(method, template, true, handler);
        route.page = true;
        routes.add(route);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        attendanceSocket = new AttendanceSocket(this, Settings.attendanceSocketPort());
        attendanceSocket.start();
        collaborationSocket = new CollaborationSocket(this, Settings.collaborationSocketPort());
        collaborationSocket.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        if (attendanceSocket != null) {
            attendanceSocket.stop();
            collaborationSocket.stop();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        if (path.startsWith("api/")) {
            path = path.substring(4);
        }
        String method = exchange.getRequestMethod();
        boolean keyValid = apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            if (!keyValid && !route.page) {
                return Reply.error(403, "invalid_api_key", "The API key is missing or wrong.");
            }
            Call call = new Call(this, exchange, readBody(exchange.getRequestBody()));
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), m.group(i + 1));
            }
            if (!route.open) {
                call.student = Sessions.studentFor(this, exchange.getRequestHeaders().getFirst("Authorization"));
                if (call.student == null) {
                    return Reply.error(401, "unauthorized", "Your session has expired. Please log in again.");
                }
            }
            synchronized (this) {
                return route.handler.handle(call);
            }
        }
        if (!keyValid) {
            return Reply.error(403, "invalid_api_key", "The API key is missing or wrong.");
        }
        return pathKnown ? Reply.error(405, "method_not_allowed", method + " is not allowed on " + path)
                : Reply.error(404, "not_found", "No endpoint " + method + " " + path);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Runs the backend on the port of the setting BACKEND_PORT (default 8731) until it is stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(new File(Settings.seedFolder()), Settings.apiKey());
        server.start(Settings.port());
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port());
    }
}
