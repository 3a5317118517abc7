// Stand-in for a video share site (the servers behind the share links the app reads), on 127.0.0.1:
// a short link /s/<code> redirects to the share page /v/<code>, which carries the video's address in its tags;
// /media/<code>.mp4 serves the video. Its data are the .mp4 files of a folder (the code is the file's name).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

public class ShareSiteServer {
    public static final String HOST = "127.0.0.1";
    private final File videoDir;
    private HttpServer server;

    public ShareSiteServer(File videoDir) {
        this.videoDir = videoDir;
    }

    /** Starts on a free port of at most four digits: the app's link pattern reads no longer port. */
    public void start() throws IOException {
        Random random = new Random();
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = HttpServer.create(new InetSocketAddress(HOST, 2000 + random.nextInt(8000)), 0);
            } catch (BindException e) {
                if (attempt > 100) throw e;
            }
        }
        server.createContext("/s/", exchange -> {
            String code = code(exchange, "/s/");
            if (!video(code).isFile()) {
                send(exchange, 404, "text/plain", "no such link".getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.getResponseHeaders().add("Location", address() + "/v/" + code);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/v/", exchange -> {
            String code = code(exchange, "/v/");
            if (!video(code).isFile()) {
                send(exchange, 404, "text/html", "<html><body>gone</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + code + "</title>"
                    + "<meta property=\"og:video\" content=\"" + videoUrl(code) + "\"></head>"
                    + "<body><video controls src=\"" + videoUrl(code) + "\"></video></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/media/", exchange -> {
            File file = new File(videoDir, code(exchange, "/media/"));
            if (file.isFile() && file.getName().endsWith(".mp4")) {
                send(exchange, 200, "video/mp4", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String address() {
        return "http://" + HOST + ":" + server.getAddress().getPort();
    }

    public String shortLink(String code) {
        return address() + "/s/" + code;
    }

    public String videoUrl(String code) {
        return address() + "/media/" + code + ".mp4";
    }

    private File video(String code) {
        return new File(videoDir, code + ".mp4");
    }

    private static String code(HttpExchange exchange, String prefix) {
        return exchange.getRequestURI().getPath().substring(prefix.length()).replace("/", "");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
