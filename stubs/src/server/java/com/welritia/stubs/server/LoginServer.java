package com.welritia.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the game's login server (https://api.samplestudio.example): a plain HTTP server on
 * 127.0.0.1 at a free port, which keeps what it is sent in memory.
 * <ul>
 * <li>POST /login {user_id, game_data?, ...}: stores the fields of game_data, when sent, in that user's
 * (each field sent replaces the one kept, the others stay); answers
 * {"flag":true,"data":{"unique_id":&lt;new session id&gt;,"game_data":&lt;the user's last game_data&gt;}},
 * without game_data for a user of whom it has none.</li>
 * <li>POST /deleteUser {user_id}: forgets the user; answers {"flag":true}, or {"flag":false,"text":"User
 * not found"}.</li>
 * <li>POST /uploadProfile, multipart with the text part "id" and the picture as part "file": keeps the
 * picture as that user's profile picture; answers {"flag":true,"data":{"id":..,"size":&lt;bytes&gt;}}, or
 * {"flag":false,"text":..} without an id or a picture.</li>
 * <li>GET /vipStore: the VIP store catalogue, {"status":"success","data":{"S3_URL":&lt;this server&gt;/vip/,
 * "avatar":[..],"badge":[[..],[..]],"card":[..],"table":[..],"background":[..]}}: two items of each kind,
 * each {"_id","img","price"} (backgrounds also "previewImg"); the badges in two sections of
 * {"_id","img","category","price"} (category "h" or "o", price as text).</li>
 * <li>GET /vip/&lt;name&gt;: the image of a catalogue item, a plain solid placeholder PNG.</li>
 * </ul>
 * {@link #start()} also sets the system property server.api.samplestudio.example to its base URL, which
 * the app's ApiCall reads to send this host's requests here.
 */
public final class LoginServer extends HttpStandIn {
    public static final String HOST = "api.samplestudio.example";
    public static final String PROPERTY = "server." + HOST;

    private static LoginServer running;

    private final Map<String, JsonObject> gameData = new ConcurrentHashMap<>();
    private final Map<String, byte[]> profilePictures = new ConcurrentHashMap<>();

    private LoginServer() throws IOException {
        listen(0);
    }

    @Override
    void addContexts(HttpServer server) {
        server.createContext("/login", this::login);
        server.createContext("/deleteUser", this::deleteUser);
        server.createContext("/uploadProfile", this::uploadProfile);
        server.createContext("/vipStore", this::vipStore);
        server.createContext("/vip/", this::vipImage);
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized LoginServer start() throws IOException {
        if (running == null) {
            running = new LoginServer();
        }
        System.setProperty(PROPERTY, running.baseUrl());
        return running;
    }


    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = readBody(exchange);
        if (request == null) {
            return;
        }
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : "";
        if (request.has("game_data") && request.get("game_data").isJsonObject()) {
            JsonObject kept = gameData.computeIfAbsent(userId, id -> new JsonObject());
            request.getAsJsonObject("game_data").entrySet().forEach(field -> kept.add(field.getKey(), field.getValue()));
        }
        JsonObject data = new JsonObject();
        data.addProperty("unique_id", UUID.randomUUID().toString());
        JsonObject stored = gameData.get(userId);
        if (stored != null) {
            data.add("game_data", stored);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", true);
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    private void deleteUser(HttpExchange exchange) throws IOException {
        JsonObject request = readBody(exchange);
        if (request == null) {
            return;
        }
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : "";
        JsonObject reply = new JsonObject();
        if (gameData.remove(userId) != null) {
            reply.addProperty("flag", true);
        } else {
            reply.addProperty("flag", false);
            reply.addProperty("text", "User not found");
        }
        send(exchange, 200, reply);
    }

    /** The profile picture last uploaded for the user, or null. */
    public byte[] profilePicture(String userId) {
        return profilePictures.get(userId);
    }

    private void uploadProfile(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String id = null;
        byte[] picture = null;
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if ("POST".equals(exchange.getRequestMethod()) && b >= 0) {
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int headersStart = start + boundary.length + 2;
                int next = indexOf(body, boundary, headersStart);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                if (headers.contains("name=\"id\"")) {
                    id = new String(content, StandardCharsets.UTF_8);
                } else if (headers.contains("name=\"file\"")) {
                    picture = content;
                }
                start = next;
            }
        }
        JsonObject reply = new JsonObject();
        if (id == null || id.isEmpty() || picture == null || picture.length == 0) {
            reply.addProperty("flag", false);
            reply.addProperty("text", "id and picture needed");
            send(exchange, 400, reply);
            return;
        }
        profilePictures.put(id, picture);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("size", picture.length);
        reply.addProperty("flag", true);
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    private void vipStore(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().close();
        JsonObject data = new JsonObject();
        data.addProperty("S3_URL", baseUrl() + "/vip/");
        data.add("avatar", vipItems("avatar", 500, false));
        data.add("badge", badgeSections());
        data.add("card", vipItems("card", 1000, false));
        data.add("table", vipItems("table", 1500, false));
        data.add("background", vipItems("theme", 2000, true));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    /** The badges in the catalogue's form: one section of two "h" badges, one of one "o" badge (price as text). */
    private static com.google.gson.JsonArray badgeSections() {
        com.google.gson.JsonArray sections = new com.google.gson.JsonArray();
        String[][] badges = {{"badge1", "h", "300"}, {"badge2", "h", "600"}, {"badge3", "o", "900"}};
        com.google.gson.JsonArray section = null;
        for (int i = 0; i < badges.length; i++) {
            if (i == 0 || !badges[i][1].equals(badges[i - 1][1])) {
                section = new com.google.gson.JsonArray();
                sections.add(section);
            }
            JsonObject badge = new JsonObject();
            badge.addProperty("_id", badges[i][0]);
            badge.addProperty("img", badges[i][0] + ".png");
            badge.addProperty("category", badges[i][1]);
            badge.addProperty("price", badges[i][2]);
            section.add(badge);
        }
        return sections;
    }

    /** Two items of one kind: kind_1.png at price, kind_2.png at twice the price. */
    private static com.google.gson.JsonArray vipItems(String kind, int price, boolean preview) {
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", kind + i);
            item.addProperty("img", kind + "_" + i + ".png");
            if (preview) {
                item.addProperty("previewImg", kind + "_" + i + "_preview.png");
            }
            item.addProperty("price", price * i);
            items.add(item);
        }
        return items;
    }

    /** An 8x8 solid PNG. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4sUADK2IYWhIAOxFkARm1rOgAAAAASUVORK5CYII=");

    private void vipImage(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, PLACEHOLDER_PNG.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(PLACEHOLDER_PNG);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The request's JSON body; for anything but a POST of a JSON object it answers 400 and returns null. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if ("POST".equals(exchange.getRequestMethod())) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // not a JSON object: answered below
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", false);
        reply.addProperty("err", 1);
        send(exchange, 400, reply);
        return null;
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
