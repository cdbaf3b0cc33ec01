/*
 * Serves a reward platform's config, session, wallet, tournament, OTP and loyalty endpoints from
 * one HTTP server that keeps all its data in memory. Every request goes through the synchronized
 * route method. Config and picture requests, and session creation, need no token; any other
 * request must carry a user-jwt-token that maps to a user through sessions, and route then picks a
 * branch by path. Users, tournaments, OTPs and dropped events are held only in this object's maps,
 * so they last as long as the JVM. A new live tournament is opened only at construction and in
 * completeTournament, which ranks the one that ends.
 */
package com.welritia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the KGeN platform (https://prod-platform-protocols.kgen.io) and its config
 * (https://api.example/kgenConfig): a plain HTTP server on 127.0.0.1 at a free port, which keeps
 * what it is sent in memory.
 * <ul>
 * <li>GET /kgenConfig: the KGenConfig JSON (client id/secret, game id, to_show_kgen, xp_flow per game,
 * daily and offer reward, pixel event ids, store URL).</li>
 * <li>POST /s2s/session (x-client-id/x-client-secret of the config, {user_id}): {accessToken, userId,
 * newUser}; a new user gets the welcome bonus in the bonus balance. Every /fe call needs a
 * user-jwt-token of a session, else 401.</li>
 * <li>Wallet: GET /fe/wallet/balance {earnedBalance, bonusBalance, earnedKCashNudgeThreshold},
 * GET /fe/wallet/transactions {transactions: [{description: {platformProtocolsTxnName,
 * platformProtocolsTxnType}, created_at, amount}]}, POST /fe/wallet/withdraw (a linked mobile number
 * needed, else 400; pays out the earned balance).</li>
 * <li>Tournaments: one live tournament at a time. GET /fe/esports/tournaments/active, /participated
 * (latest first), /{uid}; POST /{uid}/join {buyInPrice} (pays from bonus, then earned balance; 409 when joined, 400
 * when not live, 404 unknown, 402 too little balance); POST /{uid}/leave; POST /{uid}/score
 * ({metadata: {playerId ...}, payload: {score: {value}}}, adds to the player's score; 404 when not
 * joined); GET /{uid}/leaderboard {leaderboard: [{userId, score, rank}]}; GET /{uid}/result
 * {tournamentStatus, rank, reward}. {@link #completeTournament()} ends the live one (prizes for the
 * top three are paid into their earned balance) and opens the next.</li>
 * <li>GET /fe/esports/statistics/historic.</li>
 * <li>OTP: POST /fe/users/auth/otp/register and /resend {countryCode, phone_number}: {authCode}, and
 * the OTP is logged ("KGenServer: OTP for ... is ...") and kept ({@link #lastOtp(String)}); POST
 * /fe/users/auth/otp/verify {countryCode, authCode, phone_number, otp} links the number, or answers 400
 * {"error":"Invalid OTP","errCode":"INVALID_OTP"}; GET /fe/users/account/linked-mobile-number
 * {linkedPhone}. POST /fe/users/k-store/generate-redirect-uri {url}.</li>
 * <li>Loyalty: GET /fe/loyalty/event-reward-user-claims/user {rewardList: [{eventID, rewardAmount,
 * createdAt}]}, POST /fe/loyalty/event-reward-user-claims/events/{eventID} (once per event and day;
 * credits the bonus balance). POST /fe/analytics/px-tracker/events/{eventID}/drop {msg}.</li>
 * </ul>
 * {@link #start()} sets the system properties server.prod-platform-protocols.kgen.io and
 * server.api.example to its base URL, which KGenClient and ApiCall read.
 */
public final class KGenServer extends HttpStandIn {
    public static final String HOST = "prod-platform-protocols.kgen.io";
    public static final String CONFIG_HOST = "api.example";
    public static final String CLIENT_ID = "kgen-stub-client";
    public static final String CLIENT_SECRET = "kgen-stub-secret";
    public static final String GAME_ID = "indian-rummy-offline";
    public static final int WELCOME_BONUS = 100;
    public static final int BUY_IN = 10;
    public static final int[] PRIZES = {80, 40, 20};
    public static final String DAILY_EVENT = "daily-kcash";
    public static final String OFFER_EVENT = "festival-offer";
    public static final int DAILY_AMOUNT = 10;
    public static final int OFFER_AMOUNT = 25;
    public static final String STORE_URL = "https://kstore.kgen.io/";

    private static KGenServer running;

    private final Random random = new Random();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Tour> tournaments = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new LinkedHashMap<>();
    private final List<String> droppedEvents = new ArrayList<>();
    private Tour live;
    private String refused;

    private static final class User {
        final String id;
        int earned;
        int bonus;
        String phone = "";
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> rewards = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    private static final class Tour {
        final String uid;
        String status = "STARTED";
        final long startsAt;
        final Map<String, Integer> scores = new LinkedHashMap<>();
        final Set<String> players = new LinkedHashSet<>();

        Tour(String uid, long startsAt) {
            this.uid = uid;
            this.startsAt = startsAt;
        }
    }

    private KGenServer() throws IOException {
        openTournament();
        listen(0);
    }

    @Override
    void addContexts(HttpServer server) {
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "Bad request: " + e);
                send(exchange, 400, reply);
            }
        });
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized KGenServer start() throws IOException {
        if (running == null) {
            running = new KGenServer();
        }
        System.setProperty("server." + HOST, running.baseUrl());
        System.setProperty("server." + CONFIG_HOST, running.baseUrl());
        return running;
    }


    /** The OTP last sent to the number (country code and number, e.g. "+919876543210"), or null. */
    public synchronized String lastOtp(String phone) {
        String[] otp = otps.get(phone);
        return otp == null ? null : otp[1];
    }

    /** Test hook: the next call to the path (e.g. "/fe/users/account/linked-mobile-number") is refused (400). */
    public synchronized void refuseNext(String path) {
        refused = path;
    }

    /** The uid of the live tournament. */
    public synchronized String liveTournamentUid() {
        return live.uid;
    }

    /** The players who joined the live tournament. */
    public synchronized Set<String> liveTournamentPlayers() {
        return new LinkedHashSet<>(live.players);
    }

    /** The scores posted to the live tournament, by player. */
    public synchronized Map<String, Integer> liveTournamentScores() {
        return new LinkedHashMap<>(live.scores);
    }

    /** The pixel events dropped so far (their event ids). */
    public synchronized List<String> droppedEvents() {
        return new ArrayList<>(droppedEvents);
    }

    /** Ends the live tournament (its top three win the prizes, paid into their earned balance) and opens the next; returns the ended one's uid. */
    public synchronized String completeTournament() {
        Tour ended = live;
        ended.status = "COMPLETED";
        List<String> ranking = ranking(ended);
        for (int i = 0; i < ranking.size() && i < PRIZES.length; i++) {
            user(ranking.get(i)).earned += PRIZES[i];
            transaction(user(ranking.get(i)), "Tournament reward", "CREDIT", PRIZES[i]);
        }
        openTournament();
        return ended.uid;
    }

    private void openTournament() {
        long now = System.currentTimeMillis();
        // Uids count the tournaments opened so far (tour-1, tour-2, ...). The start is set one
        // minute back, so startsAtTimestamp is already in the past when the tournament is first
        // listed.
        live = new Tour("tour-" + (tournaments.size() + 1), now - 60_000L);
        tournaments.put(live.uid, live);
    }

    private User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    private List<String> ranking(Tour tour) {
        List<String> ids = new ArrayList<>(tour.players);
        // Highest score first. A player with no posted score counts as 0, and because List.sort is
        // stable, tied players keep the order in which they joined.
        ids.sort((a, b) -> Integer.compare(tour.scores.getOrDefault(b, 0), tour.scores.getOrDefault(a, 0)));
        return ids;
    }

    private synchronized void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        JsonObject body = readBody(exchange);
        if ("GET".equals(method) && path.equals("/kgenConfig")) {
            send(exchange, 200, config());
            return;
        }
        if ("GET".equals(method) && path.startsWith("/kgen/")) {
            sendPng(exchange);
            return;
        }
        if ("POST".equals(method) && path.equals("/s2s/session")) {
            session(exchange, body);
            return;
        }
        // A token maps to a user only after POST /s2s/session has issued it. Tokens are never
        // removed, so a session stays valid for the life of the JVM.
        String userId = sessions.get(exchange.getRequestHeaders().getFirst("user-jwt-token"));
        if (userId == null) {
            send(exchange, 401, message("Unauthorized"));
            return;
        }
        User user = user(userId);
        Matcher m;
        // The refusal is used up by the first matching call, so only one request to that path gets
        // the 400.
        if (path.equals(refused)) {
            refused = null;
            send(exchange, 400, message("Refused"));
        } else if (path.equals("/fe/wallet/balance")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("earnedBalance", user.earned);
            reply.addProperty("bonusBalance", user.bonus);
            reply.addProperty("earnedKCashNudgeThreshold", 50);
            send(exchange, 200, reply);
        } else if (path.equals("/fe/wallet/transactions")) {
            JsonObject reply = new JsonObject();
            JsonArray list = new JsonArray();
            user.transactions.forEach(list::add);
            reply.add("transactions", list);
            send(exchange, 200, reply);
        } else if (path.equals("/fe/wallet/withdraw")) {
            if (user.phone.isEmpty()) {
                send(exchange, 400, msg("Mobile number not linked"));
            } else if (user.earned <= 0) {
                send(exchange, 200, msg("No K-Cash to withdraw"));
            } else {
                int amount = user.earned;
                user.earned = 0;
                transaction(user, "Withdrawal", "DEBIT", amount);
                send(exchange, 200, msg("Withdrawal of " + amount + " K-Cash successful"));
            }
        } else if (path.equals("/fe/esports/tournaments/active")) {
            JsonArray list = new JsonArray();
            list.add(tournamentJson(live));
            send(exchange, 200, list);
        } else if (path.equals("/fe/esports/tournaments/participated")) {
            // The latest joined tournament first (the app reads index 0 as the latest).
            List<Tour> all = new ArrayList<>(tournaments.values());
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).players.contains(userId)) list.add(all.get(i).uid);
            send(exchange, 200, list);
        } else if (path.equals("/fe/esports/statistics/historic")) {
            JsonArray list = new JsonArray();
            for (Tour tour : tournaments.values()) {
                if (tour.players.contains(userId)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("tournamentUid", tour.uid);
                    entry.addProperty("score", tour.scores.getOrDefault(userId, 0));
                    list.add(entry);
                }
            }
            send(exchange, 200, list);
        } else if ((m = Pattern.compile("/fe/esports/tournaments/([^/]+)(/[a-z]+)?").matcher(path)).matches()) {
            tournament(exchange, user, tournaments.get(m.group(1)), m.group(2) == null ? "" : m.group(2), body);
        } else if (path.equals("/fe/users/auth/otp/register") || path.equals("/fe/users/auth/otp/resend")) {
            String phone = str(body, "countryCode") + str(body, "phone_number");
            if (str(body, "phone_number").length() < 10) {
                send(exchange, 400, error("Invalid phone number", "INVALID_PHONE_NUMBER"));
                return;
            }
            // A 4-digit auth code and a 6-digit OTP, without leading zeros (the app sends both as numbers).
            String authCode = String.valueOf(1000 + random.nextInt(9000));
            String otp = String.valueOf(100000 + random.nextInt(900000));
            otps.put(phone, new String[]{authCode, otp});
            System.out.println("KGenServer: OTP for " + phone + " is " + otp);
            // As an SMS brings it to the phone: the start's actions can read it as ${kgen.otp}.
            System.setProperty("kgen.otp", otp);
            JsonObject reply = new JsonObject();
            reply.addProperty("authCode", authCode);
            send(exchange, 200, reply);
        } else if (path.equals("/fe/users/auth/otp/verify")) {
            String phone = str(body, "countryCode") + str(body, "phone_number");
            String[] otp = otps.get(phone);
            if (otp == null || !otp[0].equals(str(body, "authCode"))
                    || Integer.parseInt(otp[1]) != body.get("otp").getAsInt()) {
                send(exchange, 400, error("Invalid OTP", "INVALID_OTP"));
            } else {
                otps.remove(phone);
                user.phone = phone;
                send(exchange, 200, msg("OTP verified successfully"));
            }
        } else if (path.equals("/fe/users/account/linked-mobile-number")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("linkedPhone", user.phone);
            send(exchange, 200, reply);
        } else if (path.equals("/fe/users/k-store/generate-redirect-uri")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("url", STORE_URL + "?session=" + UUID.randomUUID());
            send(exchange, 200, reply);
        } else if (path.equals("/fe/loyalty/event-reward-user-claims/user")) {
            JsonObject reply = new JsonObject();
            JsonArray list = new JsonArray();
            user.rewards.forEach(list::add);
            reply.add("rewardList", list);
            send(exchange, 200, reply);
        } else if ((m = Pattern.compile("/fe/loyalty/event-reward-user-claims/events/([^/]+)").matcher(path)).matches()) {
            String eventId = m.group(1);
            // The day is the UTC date, because Instant.toString starts with yyyy-MM-dd. A claim at
            // 23:59 UTC and another at 00:01 UTC therefore fall on different days.
            String today = Instant.now().toString().substring(0, 10);
            for (JsonObject reward : user.rewards) {
                if (reward.get("eventID").getAsString().equals(eventId)
                        && reward.get("createdAt").getAsString().startsWith(today)) {
                    send(exchange, 409, error("Reward already claimed", "REWARD_ALREADY_CLAIMED"));
                    return;
                }
            }
            int amount = OFFER_EVENT.equals(eventId) ? OFFER_AMOUNT : DAILY_AMOUNT;
            JsonObject reward = new JsonObject();
            reward.addProperty("eventID", eventId);
            reward.addProperty("rewardAmount", amount);
            reward.addProperty("createdAt", Instant.now().toString());
            user.rewards.add(reward);
            user.bonus += amount;
            transaction(user, "Reward " + eventId, "CREDIT", amount);
            send(exchange, 200, reward);
        } else if ((m = Pattern.compile("/fe/analytics/px-tracker/events/([^/]+)/drop").matcher(path)).matches()) {
            droppedEvents.add(m.group(1));
            send(exchange, 200, msg("Event dropped"));
        } else {
            send(exchange, 404, message("Not found"));
        }
    }

    private void session(HttpExchange exchange, JsonObject body) throws IOException {
        if (!CLIENT_ID.equals(exchange.getRequestHeaders().getFirst("x-client-id"))
                || !CLIENT_SECRET.equals(exchange.getRequestHeaders().getFirst("x-client-secret"))) {
            send(exchange, 401, message("Invalid client credentials"));
            return;
        }
        String userId = str(body, "user_id");
        if (userId.isEmpty()) {
            send(exchange, 400, message("user_id required"));
            return;
        }
        boolean newUser = !users.containsKey(userId);
        User user = user(userId);
        if (newUser) {
            user.bonus += WELCOME_BONUS;
            transaction(user, "Welcome bonus", "CREDIT", WELCOME_BONUS);
        }
        String token = "stub." + UUID.randomUUID();
        sessions.put(token, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("accessToken", token);
        reply.addProperty("userId", userId);
        reply.addProperty("newUser", newUser);
        send(exchange, 200, reply);
    }

    private void tournament(HttpExchange exchange, User user, Tour tour, String action, JsonObject body) throws IOException {
        if (tour == null) {
            send(exchange, 404, message("TOURNAMENT_NOT_FOUND"));
            return;
        }
        switch (action) {
            case "":
                send(exchange, 200, tournamentJson(tour));
                break;
            case "/join":
                if (tour.players.contains(user.id)) {
                    send(exchange, 409, message("EXISTING_PARTICIPATION_FOUND"));
                } else if (!"STARTED".equals(tour.status)) {
                    send(exchange, 400, message("TOURNAMENT_IS_NOT_LIVE"));
                } else if (user.bonus + user.earned < BUY_IN) {
                    send(exchange, 402, message("INSUFFICIENT_BALANCE"));
                } else {
                    // Bonus is spent first. Example: with bonus 4 and earned 30, the buy-in of 10
                    // takes 4 from bonus and 6 from earned, leaving 0 and 24.
                    int fromBonus = Math.min(user.bonus, BUY_IN);
                    user.bonus -= fromBonus;
                    user.earned -= BUY_IN - fromBonus;
                    transaction(user, "Tournament buy-in", "DEBIT", BUY_IN);
                    tour.players.add(user.id);
                    send(exchange, 200, message("Tournament joined successfully."));
                }
                break;
            case "/leave":
                if (!"STARTED".equals(tour.status)) {
                    send(exchange, 400, message("TOURNAMENT_IS_NOT_LIVE"));
                } else if (!tour.players.remove(user.id)) {
                    send(exchange, 404, message("TOURNAMENT_PARTICIPATION_NOT_FOUND"));
                } else {
                    send(exchange, 200, message("Tournament left successfully."));
                }
                break;
            case "/score":
                if (!tour.players.contains(user.id) || !"STARTED".equals(tour.status)) {
                    send(exchange, 404, message("TOURNAMENT_PARTICIPATION_NOT_FOUND"));
                } else {
                    int value = body.getAsJsonObject("payload").getAsJsonObject("score").get("value").getAsInt();
                    tour.scores.merge(user.id, value, Integer::sum);
                    send(exchange, 200, message("Score updated successfully."));
                }
                break;
            case "/leaderboard": {
                JsonObject reply = new JsonObject();
                JsonArray list = new JsonArray();
                List<String> ranking = ranking(tour);
                for (int i = 0; i < ranking.size(); i++) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("userId", ranking.get(i));
                    entry.addProperty("score", tour.scores.getOrDefault(ranking.get(i), 0));
                    entry.addProperty("rank", i + 1);
                    list.add(entry);
                }
                reply.add("leaderboard", list);
                send(exchange, 200, reply);
                break;
            }
            case "/result": {
                JsonObject reply = new JsonObject();
                // indexOf gives -1 for someone who did not join, so rank 0 means not a player, and
                // the reward stays 0.
                int rank = ranking(tour).indexOf(user.id) + 1;
                reply.addProperty("tournamentStatus", tour.status);
                reply.addProperty("rank", rank);
                reply.addProperty("reward", "COMPLETED".equals(tour.status) && rank > 0 && rank <= PRIZES.length ? PRIZES[rank - 1] : 0);
                send(exchange, 200, reply);
                break;
            }
            default:
                send(exchange, 404, message("Not found"));
        }
    }

    private JsonObject tournamentJson(Tour tour) {
        JsonObject json = new JsonObject();
        json.addProperty("tournamentUid", tour.uid);
        json.addProperty("buyInPrice", BUY_IN);
        json.addProperty("tournamentStatus", tour.status);
        json.addProperty("startsAtTimestamp", Instant.ofEpochMilli(tour.startsAt).toString());
        json.addProperty("locksAtTimestamp", Instant.ofEpochMilli(tour.startsAt + 24 * 3600_000L).toString());
        json.addProperty("endsAtTimestamp", Instant.ofEpochMilli(tour.startsAt + 24 * 3600_000L).toString());
        return json;
    }

    private void transaction(User user, String name, String type, int amount) {
        JsonObject description = new JsonObject();
        description.addProperty("platformProtocolsTxnName", name);
        description.addProperty("platformProtocolsTxnType", type);
        JsonObject txn = new JsonObject();
        txn.add("description", description);
        txn.addProperty("created_at", Instant.now().toString());
        txn.addProperty("amount", amount);
        user.transactions.add(txn);
    }

    private JsonObject config() {
        JsonObject config = new JsonObject();
        config.addProperty("client_id", CLIENT_ID);
        config.addProperty("client_secret", CLIENT_SECRET);
        config.addProperty("game_id", GAME_ID);
        config.addProperty("to_show_kgen", true);
        config.addProperty("user_detected_locally", false);
        config.addProperty("welcome_bonus", WELCOME_BONUS);
        config.addProperty("redeem_img", baseUrl() + "/kgen/redeem.png");
        config.addProperty("store_url", STORE_URL);
        JsonObject daily = new JsonObject();
        daily.addProperty("amount", DAILY_AMOUNT);
        daily.addProperty("event_id", DAILY_EVENT);
        config.add("daily_reward", daily);
        long now = System.currentTimeMillis();
        JsonObject offer = new JsonObject();
        offer.addProperty("brand_name", "KGeN");
        offer.addProperty("duration", 24 * 3600_000);
        offer.addProperty("start_time", now - 3600_000L);
        offer.addProperty("end_time", now + 7 * 24 * 3600_000L);
        offer.addProperty("event_id", OFFER_EVENT);
        offer.addProperty("image", baseUrl() + "/kgen/offer.png");
        offer.addProperty("title", "Festival Offer");
        offer.addProperty("to_show_offer", true);
        config.add("offer_reward", offer);
        JsonObject event = new JsonObject();
        event.addProperty("get_otp", "px-get-otp");
        event.addProperty("join_tournament", "px-join-tournament");
        event.addProperty("redeem_earning", "px-redeem-earning");
        event.addProperty("verify_otp", "px-verify-otp");
        config.add("event", event);
        JsonObject xpFlow = new JsonObject();
        for (String game : new String[]{"rummy", "callbreak", "ludo", "andar_bahar"}) {
            JsonObject flow = new JsonObject();
            flow.addProperty("win_xp", 100);
            flow.addProperty("lose_xp", 20);
            flow.addProperty("time_interval", 10_000);
            flow.addProperty("xp_per_interval", 5);
            flow.addProperty("inactive_time", 30_000);
            xpFlow.add(game, flow);
        }
        config.add("xp_flow", xpFlow);
        return config;
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body == null ? null : body.get(name);
        return value == null || value instanceof JsonNull ? "" : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    private static JsonObject msg(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", text);
        return reply;
    }

    private static JsonObject error(String text, String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", text);
        reply.addProperty("errCode", code);
        return reply;
    }

    /** The request's JSON object body, or null when there is none. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 1x1 PNG for the offer and redeem pictures. */
    private static void sendPng(HttpExchange exchange) throws IOException {
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }
}
