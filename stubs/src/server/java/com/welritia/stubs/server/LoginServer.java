package com.welritia.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the game's login server (https://api.samplestudio.example): a plain HTTP server on
 * 127.0.0.1 at a free port, which keeps what it is sent in memory.
 * <ul>
 * <li>POST /login {user_id, game_data?, ...}: stores game_data, when sent, as that user's; answers
 * {"flag":true,"data":{"unique_id":&lt;new session id&gt;,"game_data":&lt;the user's last game_data&gt;}},
 * without game_data for a user of whom it has none.</li>
 * <li>POST /deleteUser {user_id}: forgets the user; answers {"flag":true}, or {"flag":false,"text":"User
 * not found"}.</li>
 * </ul>
 * {@link #start()} also sets the system property server.api.samplestudio.example to its base URL, which
 * the app's ApiCall reads to send this host's requests here.
 */
public final class LoginServer {
    public static final String HOST = "api.samplestudio.example";
    public static final String PROPERTY = "server." + HOST;

    private static LoginServer running;

    private final HttpServer server;
    private final Map<String, JsonObject> gameData = new ConcurrentHashMap<>();

    private LoginServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", this::login);
        server.createContext("/deleteUser", this::deleteUser);
        server.start();
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized LoginServer start() throws IOException {
        if (running == null) {
            running = new LoginServer();
        }
        System.setProperty(PROPERTY, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = readBody(exchange);
        if (request == null) {
            return;
        }
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : "";
        if (request.has("game_data") && request.get("game_data").isJsonObject()) {
            gameData.put(userId, request.getAsJsonObject("game_data"));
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
