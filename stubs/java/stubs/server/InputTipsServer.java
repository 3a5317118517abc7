// Stand-in for AMap's input-tips web service (/v3/assistant/inputtips): a local HTTP server on 127.0.0.1 (free port)
// that searches a small place list (stubs/data/input_tips.tsv) by keyword and answers AMap's JSON shape.
// start() points the app's setting (system property "amap.host", read by CameraFragment.requestInputTips) at it.
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InputTipsServer {
    public static final String HOST_PROPERTY = "amap.host";
    public static final File DATA = new File("stubs/data/input_tips.tsv");

    private final HttpServer server;
    private final List<String[]> places = new ArrayList<>();

    private InputTipsServer(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) places.add(line.split("\t"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v3/assistant/inputtips", this::answer);
        server.start();
    }

    /** Starts a server on the given place list. */
    public static InputTipsServer start(File data) throws IOException {
        return new InputTipsServer(data);
    }

    /** Starts a server on the project's place list and points the app's setting at it. */
    public static InputTipsServer start() throws IOException {
        InputTipsServer server = start(DATA);
        System.setProperty(HOST_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (url().equals(System.getProperty(HOST_PROPERTY))) System.clearProperty(HOST_PROPERTY);
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        String keyword = query.getOrDefault("keywords", "").trim().toLowerCase(Locale.ROOT);
        if (query.getOrDefault("key", "").isEmpty()) {
            error(body, "INVALID_USER_KEY", "10001");
        } else if (keyword.isEmpty()) {
            error(body, "INVALID_PARAMS", "20000");
        } else {
            // places in the asked city first, then the other matches
            String city = query.getOrDefault("city", "");
            List<Map<String, String>> inCity = new ArrayList<>();
            List<Map<String, String>> others = new ArrayList<>();
            for (String[] p : places) {
                if ((p[0] + p[1] + p[3]).toLowerCase(Locale.ROOT).contains(keyword)) {
                    // Each tip here carries only name, district, adcode, address and location,
                    // while AMap's input-tips service also returns fields such as id and typecode,
                    // so code that reads those fields finds them missing in this stub.
                    Map<String, String> tip = new LinkedHashMap<>();
                    tip.put("name", p[0]);
                    tip.put("district", p[1]);
                    tip.put("adcode", p[2]);
                    tip.put("address", p[3]);
                    tip.put("location", p[4]);
                    (!city.isEmpty() && (p[1].contains(city) || p[2].equals(city)) ? inCity : others).add(tip);
                }
            }
            inCity.addAll(others);
            body.put("status", "1");
            body.put("count", String.valueOf(inCity.size()));
            body.put("info", "OK");
            body.put("infocode", "10000");
            body.put("tips", inCity);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void error(Map<String, Object> body, String info, String code) {
        body.put("status", "0");
        body.put("info", info);
        body.put("infocode", code);
    }
}
