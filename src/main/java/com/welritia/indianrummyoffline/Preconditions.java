package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import modelclass.Advertise;
import utils.PreferenceManager;

/** App actions shared by the screens. */
public final class Preconditions {

    /**
     * Cloud save: sends the chips and game counters to the login server under the user id, the
     * same game_data that the splash's login restores. Without a user id nothing is sent.
     */
    public static void syncUserData() {
        if (DialogUtils.userId == null || DialogUtils.userId.isEmpty()) {
            return;
        }
        try {
            JSONObject gameData = new JSONObject();
            gameData.put("Chips", PreferenceManager.getChips());
            gameData.put("played", PreferenceManager.getGamePlayed());
            gameData.put("2PlayerWon", PreferenceManager.getQuestKnock());
            gameData.put("3PlayerWon", PreferenceManager.getQuestKnock3Player());
            gameData.put("4PlayerWon", PreferenceManager.getQuestKnock4Player());
            gameData.put("5PlayerWon", PreferenceManager.getQuestWon5Player());
            gameData.put("FrndPlayerWon", PreferenceManager.getOnlinePlayer());
            gameData.put("2PlayerWonClaim", PreferenceManager.getQuestKnockClaimLife());
            gameData.put("3PlayerWonClaim", PreferenceManager.getQuestKnockClaimLife3Player());
            SharedPreferences preferences = PreferenceManager.preferences;
            gameData.put("4PlayerWonClaim", preferences == null ? 0 : preferences.getInt("quest_knock_calim_life_4player", 0));
            gameData.put("5PlayerWonClaim", PreferenceManager.getQuestWonClaimLife5Player());
            gameData.put("OnlinePlayerWonClaim", PreferenceManager.getQuestWonClaimLifeOnlinePlayer());
            gameData.put("USERNAME", PreferenceManager.getUserName());
            gameData.put("gamePlayedludo", PreferenceManager.getGamePlayedLudo());
            gameData.put("Ludowin", PreferenceManager.getLudoWin());
            // The rest as the splash's restore (SplashResponseHandler) reads them back.
            gameData.put("UserEmail", PreferenceManager.getUserEmail());
            gameData.put("removeAds", PreferenceManager.isAdEnabled());
            gameData.put("gamePlayedcall", preferences == null ? 0L : preferences.getLong("GamePlayCount", 0L));
            gameData.put("callwin", preferences == null ? 0L : preferences.getLong("GameWonCount", 0L));
            gameData.put("gamePlayedandarbahar", preferences == null ? 0L : preferences.getLong("GamePlayedandar", 0L));
            gameData.put("Andarbaharwin", preferences == null ? 0L : preferences.getLong("Andarwin", 0L));
            gameData.put("game_play_deal", preferences == null ? 0 : preferences.getInt("deal_play_count", 0));
            gameData.put("game_win_deal", preferences == null ? 0 : preferences.getInt("deal_won_count", 0));
            for (int pool = 3; pool <= 5; pool++) {
                gameData.put("game_play_pool_" + pool, PreferenceManager.getPoolPlayCount(pool));
                gameData.put("game_win_pool_" + pool, PreferenceManager.getPoolWonCount(pool));
            }
            String socialLinks = preferences == null ? "" : preferences.getString("social_media_links", "");
            gameData.put("social_media_collection", socialLinks);
            gameData.put("social_media_collection1", socialLinks);
            JSONObject body = new JSONObject();
            body.put("game_id", "indianrummy");
            body.put("user_id", DialogUtils.userId);
            body.put("game_data", gameData);

            ApiHttpClientBuilder builder = new ApiHttpClientBuilder(new ApiHttpClient());
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(5L, TimeUnit.SECONDS);
            builder.writeTimeout(5L, TimeUnit.SECONDS);
            ApiRequest request = new ApiRequest("https://api.samplestudio.example/login");
            request.body = body.toString();
            request.tag = "updateCall";
            request.prepare();
            request.client = new ApiHttpClient(builder);
            request.priority = RequestPriority.LOW;
            ApiCall apiCall = new ApiCall(request);
            apiCall.responseType = RequestResponseType.JSON_OBJECT;
            ApiRequestQueue.getInstance().addRequest(apiCall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The chips were changed and stored; the cloud copy follows.
    public static void saveChips() {
        syncUserData();
    }

    public static void syncChips() {
        syncUserData();
    }

    public static void reset() {
        syncUserData();
    }

    /** Debug reset: every stored preference is cleared, so the app starts over as on a first launch. */
    public static void resetData() {
        if (PreferenceManager.preferences == null) {
            return;
        }
        PreferenceManager.editor.clear().commit();
    }

    /** A cross-promotion banner was shown (full is true for the full image, false for the icon). */
    public static void trackImpression(Advertise ad, boolean full) {
        if (ad == null) {
            return;
        }
        GameState.getInstance().trackEvent("third_party_impression", full ? ad.getImage() : ad.getIcon());
    }

    /** A cross-promotion banner was tapped. */
    public static void trackClick(Advertise ad, boolean full) {
        if (ad == null) {
            return;
        }
        GameState.getInstance().trackEvent("third_party_click", full ? ad.getImage() : ad.getIcon());
    }

    // LudoBotPlaying took the bid off the stored chips; the cloud copy follows.
    public static void showAd() {
        syncUserData();
    }

    // The Andar Bahar table changed the stored chips (a bet or a win); the cloud copy follows.
    public static void refreshAdvertise() {
        syncUserData();
    }

    /**
     * The KGen leaderboard asks the app for its details of the leaderboard's user ids
     * (KGenLeaderboardListener.onLeaderboardCalled). The app keeps no other players' details, so
     * the answer names only the current player, under kgenUserId when the list holds it, with the
     * player's picture and name.
     */
    public static void showLeaderboard(android.app.Activity activity, com.welritia.kgen.interfaces.OuterResponseListener listener,
                                       String kgenUserId, java.util.List userIds) {
        if (listener == null) {
            return;
        }
        String image = PreferenceManager.getProfileImageUrl();
        String name = PreferenceManager.getUserName();
        java.util.HashMap<String, com.welritia.kgen.model.LeaderboardPlayer> players = new java.util.HashMap<>();
        if (userIds != null && kgenUserId != null && userIds.contains(kgenUserId)) {
            players.put(kgenUserId, new com.welritia.kgen.model.LeaderboardPlayer(name, image));
        }
        listener.onResponse(players, image, name);
    }

    // Members are added above this line, each where its callers need it.
}
