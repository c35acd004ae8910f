// Stand-in for the settings server (GET /settings) and the location service (GET /json/, reached
// through the proxy setting), answering from <package name>.json and locations.json in one folder.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts an HTTP server: /settings sends the file named by the packageName query value, or 404
 * with {}; /json/ sends the caller's IP entry from locations.json with status success added, or
 * status fail.
 */
public class StandInServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/settings", exchange -> {
            String packageName = exchange.getRequestURI().getQuery().replaceAll("(.*&)?packageName=([^&]*).*", "$2");
            Path settings = folder.resolve(packageName + ".json");
            if (Files.isRegularFile(settings)) reply(exchange, 200, Files.readString(settings));
            else reply(exchange, 404, "{}");
        });
        server.createContext("/json/", exchange -> {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonObject location = new Gson().fromJson(Files.readString(folder.resolve("locations.json")), JsonObject.class).getAsJsonObject(address);
            if (location != null) location.addProperty("status", "success");
            reply(exchange, 200, location == null ? "{\"status\":\"fail\"}" : location.toString());
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
