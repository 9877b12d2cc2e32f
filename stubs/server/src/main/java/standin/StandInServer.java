/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server (the JDK's
 * HttpServer and Gson) that answers every call of ApiServices with real behaviour over in-memory
 * state seeded from seed.json beside it. Tests start it in-process on a free port; on its own it
 * runs with `mvn -B -Pstand-in-server test-compile` (see the README).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class StandInServer {
    static final Logger LOG = Logger.getLogger("stand-in-server");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One call of ApiServices: returns the object sent back as JSON, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    public final State state;

    private StandInServer(int port) throws IOException {
        state = State.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        Accounts.register(this);
        Jobs.register(this);
        Payments.register(this);
        Vendors.register(this);
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        LOG.info("stand-in server listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Object reply;
        try {
            Handler handler = handlers.get(name);
            if (handler == null) {
                throw new ApiError(404, "NOT_FOUND", "No such call: " + name);
            }
            synchronized (state) {
                reply = handler.handle(new Call(exchange, state));
            }
        } catch (ApiError error) {
            status = error.status;
            reply = error.body();
        } catch (RuntimeException error) {
            status = 400;
            reply = new ApiError(400, "BAD_REQUEST", String.valueOf(error.getMessage())).body();
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
