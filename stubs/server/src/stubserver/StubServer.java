// Stand-in for the app's backend: a small HTTP server (JDK HttpServer + Gson) with in-memory data.
// With alpha.server=http://127.0.0.1:PORT the app calls http://127.0.0.1:PORT/HOST/path for each
// https://HOST/path, so a route is chosen by host (first segment), method and path.
// Start: java -cp target/classes:gson-2.8.9.jar stubserver.StubServer [port]; in tests StubServer.start(0).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class StubServer {
    public static final Gson GSON = new Gson();
    private static final String ENDPOINTS_DIR = "stubserver/endpoints";

    private final Store store = new Store();
    private final Auth auth = new Auth();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Consumer<Request>> firstUse = new CopyOnWriteArrayList<>();
    private final Set<String> seenUsers = new HashSet<>();
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server: " + server.url() + " (-Dalpha.server=" + server.url() + ")");
    }

    /** Starts a server with every part's endpoints on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        for (Endpoints endpoints : findEndpoints()) {
            endpoints.register(server);
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::dispatch);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's alpha.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public Auth auth() {
        return auth;
    }

    public Route get(String hosts, String pattern, Handler handler) {
        return route("GET", hosts, pattern, handler);
    }

    public Route post(String hosts, String pattern, Handler handler) {
        return route("POST", hosts, pattern, handler);
    }

    public Route put(String hosts, String pattern, Handler handler) {
        return route("PUT", hosts, pattern, handler);
    }

    public Route delete(String hosts, String pattern, Handler handler) {
        return route("DELETE", hosts, pattern, handler);
    }

    /** Runs seed before the first request of each signed-in user is served (data seeded on a user's first use). */
    public void onFirstUse(Consumer<Request> seed) {
        firstUse.add(seed);
    }

    /** hosts: "service.example", several joined by commas, or "*" for any. */
    public Route route(String method, String hosts, String pattern, Handler handler) {
        Route route = new Route(method, hosts, pattern, handler);
        routes.add(route);
        return route;
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String[] raw = split(ex.getRequestURI().getRawPath());
        String host = raw.length > 0 && raw[0].contains(".") ? raw[0] : null;
        String[] path = new String[host == null ? raw.length : raw.length - 1];
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(raw[host == null ? i : i + 1], StandardCharsets.UTF_8);
        }
        Reply reply;
        try {
            Request req = new Request(this, method, host, String.join("/", path), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            // one request at a time: endpoints read, check and write the tables in several steps (a user's first request seeds them)
            synchronized (this) {
                reply = serve(req, path);
            }
        } catch (Reply.Fail f) {
            reply = Reply.fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器错误: " + e);
        }
        System.out.println("[stub-server] " + method + " " + ex.getRequestURI() + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply serve(Request req, String[] path) throws Exception {
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(req.method, req.host, path);
            // literal segments win over {params}: "tasks/search" before "tasks/{id}"
            if (params != null && (best == null || route.paramCount() < best.paramCount())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            System.err.println("[stub-server] no route: " + req.method + " " + req.host + " /" + req.path);
            return Reply.fail(404, "no route: " + req.method + " " + req.host + " /" + req.path);
        }
        req.pathParams.putAll(bestParams);
        if (!best.open) {
            String token = req.header("token");
            String cause = auth.check(token);
            if (cause != null) {
                JsonObject err = new JsonObject();
                err.addProperty("cause", cause);
                err.addProperty("detail", "expire".equals(cause) ? "登录已过期" : "请先登录");
                return Reply.fail(401, "未登录")
                        .header("errMsg", URLEncoder.encode(err.toString(), StandardCharsets.UTF_8));
            }
            req.userId = auth.userOf(token);
            if (seenUsers.add(req.userId)) firstUse.forEach(seed -> seed.accept(req));
        }
        return best.handler.handle(req);
    }

    /** Every class stubserver.endpoints.*Endpoints on the class path, by name. */
    private static List<Endpoints> findEndpoints() throws IOException {
        ClassLoader loader = StubServer.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = loader.getResources(ENDPOINTS_DIR);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).list();
                for (String f : files == null ? new String[0] : files) names.add(f);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(ENDPOINTS_DIR + "/")) names.add(n.substring(ENDPOINTS_DIR.length() + 1));
                    }
                }
            }
        }
        List<Endpoints> out = new ArrayList<>();
        for (String file : names) {
            if (!file.endsWith("Endpoints.class") || file.contains("$") || file.contains("/")) continue;
            String cls = ENDPOINTS_DIR.replace('/', '.') + "." + file.substring(0, file.length() - 6);
            try {
                Class<?> c = Class.forName(cls, true, loader);
                if (Endpoints.class.isAssignableFrom(c)) {
                    out.add((Endpoints) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot load " + cls, e);
            }
        }
        return out;
    }
}
