package com.welritia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the cross-promotion ad service (https://api.gamestudio.example), which the dashboard's
 * "Try more games" and its banners read: a plain HTTP server on 127.0.0.1 at a free port.
 * <ul>
 * <li>GET /rummyThirdPartyAds: {"status":"success","S3_URL":&lt;this server&gt;/,"data":{"dash_banner":[two
 * banners],"dash_button":[one button]}} (the ThirdPartyResponse the dashboard reads).</li>
 * <li>GET /tryMoreGamesAds: the same shape, with the more-games list in "data".</li>
 * <li>GET /&lt;image&gt;.png: a 1x1 PNG, so the banner images load; button_1.png, the more-games button's
 * picture, a placeholder that says GAMES.</li>
 * </ul>
 * {@link #start()} sets the system property server.api.gamestudio.example to its base URL, which the
 * app's ApiCall reads to send this host's requests here.
 */
public final class CrossPromoServer extends HttpStandIn {
    public static final String HOST = "api.gamestudio.example";
    public static final String PROPERTY = "server." + HOST;
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final byte[] BUTTON_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAADgAAAA4CAYAAACohjseAAAAg0lEQVR42u3WwQnAIAwFUCdxkc7Yme29EDQ1vbRP8BA/BB5EtJ1HH1/eDRAQEBAQEBAQEBAQEBAQEBAQEPBN4H1F+ew8qlf7RzngDLaaZwHZ/uUj+jvgU8BqXgkFzACr6t0rA5h9Jqrq3REG9BcFBAQEBAQEBAQEBAQEBAQEBAQE7OMCKZ/H6dZdNakAAAAASUVORK5CYII=");

    private static CrossPromoServer running;


    private CrossPromoServer() throws IOException {
        listen(0);
    }

    @Override
    void addContexts(HttpServer server) {
        server.createContext("/rummyThirdPartyAds", exchange -> send(exchange, "application/json", ads().toString().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/tryMoreGamesAds", exchange -> send(exchange, "application/json", ads().toString().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/button_1.png", exchange -> send(exchange, "image/png", BUTTON_PNG));
        server.createContext("/", exchange -> send(exchange, "image/png", PNG));
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized CrossPromoServer start() throws IOException {
        if (running == null) {
            running = new CrossPromoServer();
        }
        System.setProperty(PROPERTY, running.baseUrl());
        return running;
    }


    private JsonObject ads() {
        JsonArray banners = new JsonArray();
        banners.add(ad("1", "banner_1.png", "https://play.google.com/store/apps/details?id=com.example.one"));
        banners.add(ad("2", "banner_2.png", "https://play.google.com/store/apps/details?id=com.example.two"));
        JsonArray buttons = new JsonArray();
        buttons.add(ad("3", "button_1.png", "https://play.google.com/store/apps/details?id=com.example.three"));
        JsonObject data = new JsonObject();
        data.add("dash_banner", banners);
        data.add("dash_button", buttons);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("S3_URL", baseUrl() + "/");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject ad(String id, String image, String link) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("image", image);
        ad.addProperty("icon", image);
        ad.addProperty("link", link);
        return ad;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
