/*
 * Stand-in for the app's video and image servers, which can't be had: a small HTTP server on the
 * JDK alone that answers the app's calls from the data files beside it (videos.tsv, images.tsv,
 * media/). Run from the project's root: java stubs/StubServer.java [port] (default 8765, the port
 * of ApiClient1.BASE_URL).
 *   GET /auth?device_id&device_type&country&category  today's Basic credentials with suffix "a"
 *   GET /list?device_tocken&user_id&category          today's Basic credentials with suffix "b"
 *   GET /images?cat=…                                 the image list of a category
 *   GET /media/<file>                                 a file of media/
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final Path DIR = Path.of("stubs");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/auth", ex -> {
            Map<String, String> q = query(ex);
            String device = q.get("device_id");
            if (!authorized(ex, "a")) send(ex, 401, "{\"message\":\"Unauthorized\"}");
            else if (device == null) send(ex, 400, "{\"message\":\"No device_id\"}");
            else send(ex, 200, "{\"Userdetail\":{\"user_id\":" + json(userId(device)) + ",\"device_tocken\":" + json(device)
                    + ",\"device_type\":" + json(q.get("device_type")) + ",\"country\":" + json(q.get("country"))
                    + ",\"date\":" + json(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) + "}}");
        });
        server.createContext("/list", ex -> {
            Map<String, String> q = query(ex);
            String device = q.get("device_tocken");
            List<String> records = new ArrayList<>();
            for (String[] row : rows("videos.tsv", q.get("category"))) {
                records.add("{\"videoid\":" + json(row[1]) + ",\"imageurl\":" + json(media(ex, row[4]))
                        + ",\"videoname\":" + json(row[2]) + ",\"videourl\":" + json(media(ex, row[3])) + "}");
            }
            if (!authorized(ex, "b")) send(ex, 401, "{\"message\":\"Unauthorized\"}");
            else if (device == null || !userId(device).equals(q.get("user_id"))) send(ex, 403, "{\"message\":\"Unknown user\"}");
            else if (records.isEmpty()) send(ex, 404, "{\"message\":\"Unknown category\"}");
            else send(ex, 200, "{\"Record\":[" + String.join(",", records) + "]}");
        });
        server.createContext("/images", ex -> {
            List<String> data = new ArrayList<>();
            for (String[] row : rows("images.tsv", query(ex).get("cat"))) {
                data.add("{\"image_url\":" + json(media(ex, row[2])) + ",\"image_name\":" + json(row[1]) + "}");
            }
            if (data.isEmpty()) send(ex, 404, "{\"message\":\"Unknown category\"}");
            else send(ex, 200, "{\"data\":[" + String.join(",", data) + "]}");
        });
        server.createContext("/media/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/media/".length());
            Path file = DIR.resolve("media").resolve(name);
            if (name.contains("/") || name.startsWith(".") || !Files.isRegularFile(file)) {
                send(ex, 404, "{\"message\":\"Not found\"}");
                return;
            }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Stub server on http://localhost:" + port + "/");
    }

    /** The credentials that VdoListActivity builds for today's date, user and password ending in suffix. */
    static boolean authorized(HttpExchange ex, String suffix) {
        String day = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String credentials = "videostatus" + day + suffix + ":secret" + day + suffix;
        return ("Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))
                .equals(ex.getRequestHeaders().getFirst("Authorization"));
    }

    /** The user id that auth gives a device, and that list asks for again. */
    static String userId(String device) {
        return "u" + Integer.toHexString(device.hashCode());
    }

    /** The rows of a data file whose first column is the category. */
    static List<String[]> rows(String file, String category) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve(file))) {
            String[] row = line.split("\t");
            if (!line.startsWith("#") && row[0].equals(category)) rows.add(row);
        }
        return rows;
    }

    static String media(HttpExchange ex, String file) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/" + file;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static String json(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
