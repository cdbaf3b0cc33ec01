package com.welritia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the online game's socket server (the host is not named in the app): a plain
 * socket.io server (Engine.IO protocol 4 over HTTP long-polling, no upgrade) on 127.0.0.1 at a free
 * port, for the io.socket client of ConnectionManager. The app sends each request as a "message"
 * event whose text is {"en": event, "data": ...}; this server keeps every request it gets
 * ({@link #received()}) and answers on the same channel with {"en": event, "data": ...}:
 * <ul>
 * <li>GACM (the private table's config): data {"chips": the user's chips as sent, or 0}.</li>
 * <li>CPT {bv, gt, isPub} (create a private table): data {bv, gt, isPub, "randomNo": a new 6-digit code}.</li>
 * <li>JPTB {randomNo, type, id} (join a private table): data {randomNo, "flag": true} for a code it
 * made with CPT, else {"flag": false, "msg": "Table not found"}.</li>
 * <li>LT {si, ...} (leave the table): data as sent.</li>
 * <li>PC {to, msg} (a private chat line): data as sent.</li>
 * <li>SGT {gift, to, ...} (send a gift): data as sent.</li>
 * <li>MJTR {ReceiverIds, tn} (invite to the table): data {"sent": number of receivers}.</li>
 * <li>hb (heartbeat): no answer.</li>
 * </ul>
 * {@link #dropConnections()} closes every client connection, as a lost network does, and
 * {@link #setAvailable(boolean)} false refuses new ones.
 * {@link #start()} sets the system property server.game.socket to its URL, which ConnectionManager reads.
 */
public final class GameSocketServer {
    public static final String PROPERTY = "server.game.socket";
    private static final String SEPARATOR = "\u001e";

    private static GameSocketServer running;

    private final HttpServer server;
    private final Map<String, BlockingQueue<String>> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> tables = new ConcurrentHashMap<>();
    private int nextCode = 482910;
    private volatile boolean available = true;

    private GameSocketServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.createContext("/socket.io/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized GameSocketServer start() throws IOException {
        if (running == null) {
            running = new GameSocketServer();
        }
        System.setProperty(PROPERTY, running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Every request received so far, in order, as {"en", "data"}. */
    public List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    /** The last request of that event name, or null. */
    public JsonObject lastReceived(String event) {
        JsonObject last = null;
        for (JsonObject message : received) {
            if (event.equals(message.get("en").getAsString())) {
                last = message;
            }
        }
        return last;
    }

    /** Sends {"en": event, "data": data} to every connected client, as the server does for another player's action. */
    public void push(String event, JsonObject data) {
        for (BlockingQueue<String> queue : sessions.values()) {
            queue.add(messagePacket(event, data));
        }
    }

    private static String messagePacket(String event, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("en", event);
        answer.add("data", data);
        JsonArray packet = new JsonArray();
        packet.add("message");
        packet.add(answer.toString());
        return "42" + packet;
    }

    /** Closes every open connection (the clients see a disconnect). */
    public void dropConnections() {
        for (Map.Entry<String, BlockingQueue<String>> session : sessions.entrySet()) {
            session.getValue().add("1");
        }
    }

    /** While unavailable, new connections are refused (503), as an unreachable server is. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String sid = parameter(query, "sid");
        if (!available && sid == null) {
            respond(exchange, 503, "unavailable");
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            if (sid == null) {
                String newSid = UUID.randomUUID().toString();
                sessions.put(newSid, new LinkedBlockingQueue<>());
                respond(exchange, 200, "0{\"sid\":\"" + newSid + "\",\"upgrades\":[],\"pingInterval\":25000,"
                        + "\"pingTimeout\":20000,\"maxPayload\":1000000}");
                return;
            }
            BlockingQueue<String> queue = sessions.get(sid);
            if (queue == null) {
                respond(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            String first;
            try {
                first = queue.poll(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                first = null;
            }
            StringBuilder body = new StringBuilder(first == null ? "2" : first);
            String more;
            while ((more = queue.poll()) != null) {
                body.append(SEPARATOR).append(more);
            }
            if (body.toString().equals("1") || body.toString().endsWith(SEPARATOR + "1")) {
                sessions.remove(sid);
            }
            respond(exchange, 200, body.toString());
            return;
        }
        BlockingQueue<String> queue = sid == null ? null : sessions.get(sid);
        String body = readBody(exchange);
        if (queue == null) {
            respond(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        for (String packet : body.split(SEPARATOR)) {
            if (packet.startsWith("40")) {
                queue.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            } else if (packet.equals("1")) {
                sessions.remove(sid);
                queue.add("6");
            } else if (packet.startsWith("42")) {
                onEvent(queue, packet.substring(2));
            }
        }
        respond(exchange, 200, "ok");
    }

    private void onEvent(BlockingQueue<String> queue, String arguments) {
        JsonArray array = JsonParser.parseString(arguments).getAsJsonArray();
        if (array.size() < 2 || !"message".equals(array.get(0).getAsString())) {
            return;
        }
        JsonElement text = array.get(1);
        JsonObject message = JsonParser.parseString(text.isJsonPrimitive() ? text.getAsString() : text.toString())
                .getAsJsonObject();
        received.add(message);
        String event = message.get("en").getAsString();
        JsonElement sent = message.get("data");
        JsonObject data = sent != null && sent.isJsonObject() ? sent.getAsJsonObject().deepCopy() : new JsonObject();
        switch (event) {
            case "hb":
                return;
            case "GACM":
                if (!data.has("chips")) {
                    data.addProperty("chips", 0);
                }
                break;
            case "CPT":
                String code;
                synchronized (this) {
                    code = String.valueOf(nextCode++);
                }
                data.addProperty("randomNo", code);
                tables.put(code, data);
                break;
            case "JPTB":
                String randomNo = data.has("randomNo") ? data.get("randomNo").getAsString() : "";
                if (tables.containsKey(randomNo)) {
                    data.addProperty("flag", true);
                } else {
                    data = new JsonObject();
                    data.addProperty("randomNo", randomNo);
                    data.addProperty("flag", false);
                    data.addProperty("msg", "Table not found");
                }
                break;
            case "MJTR":
                int receivers = data.has("ReceiverIds") && data.get("ReceiverIds").isJsonArray()
                        ? data.getAsJsonArray("ReceiverIds").size() : 0;
                data = new JsonObject();
                data.addProperty("sent", receivers);
                break;
            default:
                break;
        }
        queue.add(messagePacket(event, data));
    }

    private static String parameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(name)) {
                return pair.substring(equals + 1);
            }
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
