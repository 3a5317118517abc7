// Stand-in for the weather server the stark weather library asks, on 127.0.0.1 and a free port:
// GET /weather?city=<name> answers {"city":..,"realtime":{"temperature":..,"info":..}} from a JSON data file
// (city -> realtime), or 404 for a city it does not know.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WeatherServer {
    /** The data file of the start command and the tests. */
    public static final File DATA = new File("stubs/data/weather.json");
    private final JsonObject cities;
    private HttpServer server;

    public WeatherServer(File data) throws IOException {
        cities = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather", this::answer);
        server.start();
    }

    /** The address to give the app (the weather library's "weather.url" setting). */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String city = query != null && query.startsWith("city=")
                ? URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8.name()) : "";
        byte[] body;
        int status;
        if (cities.has(city)) {
            JsonObject weather = new JsonObject();
            weather.addProperty("city", city);
            weather.add("realtime", cities.get(city));
            body = new Gson().toJson(weather).getBytes(StandardCharsets.UTF_8);
            status = 200;
        } else {
            body = "{\"error\":\"unknown city\"}".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
