/*
 * Handles the splash screen's callbacks for a config request's error or string result and for ad
 * events. onResult parses the server JSON and copies account data into shared preferences through
 * PreferenceManager: the id, game counters, claim values, name, chips, email, ad flag and per-game
 * counts. It then asks the splash screen to open the next screen, even when parsing throws. Error
 * and success post SplashRunnable modes 1 and 0 to the UI thread, while dismiss and cancel both
 * post ActivityRunnable mode 3.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class SplashResponseHandler implements ConfigCallback, OnStringResult, AdCallback {

    /**
     * This activity receives every UI post and the final openNextScreen call.
     */
    public final SplashScreen splashScreen;

    public SplashResponseHandler(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * The exception itself is dropped, so only the mode-1 runnable reflects the failure.
     */
    @Override
    public final void onError(Exception e) {
        splashScreen.runOnUiThread(
                new SplashRunnable(this, 1)
        );
    }

    @Override
    public final void onResult(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            // Work continues only if err is not 1, flag is true and data exists. For example, err
            // 1 with flag true is skipped, and a missing err passes. If flag is missing,
            // getBoolean throws, nothing is stored, and openNextScreen is still reached.
            if (!(jsonObject.has("err") & jsonObject.optInt("err") == 1) && jsonObject.getBoolean("flag") && jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");

                String unique_id = data.optString("unique_id");
                // Every editor write is guarded by a check on preferences, not on editor, so
                // nothing is stored before PreferenceManager is initialised.
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putString("unique_s_id", unique_id).apply();
                }

                if (data.has("game_data")) {
                    JSONObject game_data = data.getJSONObject("game_data");

                    // optInt yields 0 for a missing or non-numeric key, so an absent counter
                    // resets the stored value to 0.
                    PreferenceManager.setGamePlayed(game_data.optInt("played"));
                    PreferenceManager.setQuestKnock(game_data.optInt("2PlayerWon"));
                    PreferenceManager.setQuestKnock3Player(game_data.optInt("3PlayerWon"));
                    PreferenceManager.setQuestKnock4Player(game_data.optInt("4PlayerWon"));
                    PreferenceManager.setQuestWon5Player(game_data.optInt("5PlayerWon"));
                    PreferenceManager.setOnlinePlayer(game_data.optInt("FrndPlayerWon"));

                    int claim2Player = game_data.optInt("2PlayerWonClaim");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("quest_knock_calim_life", claim2Player).apply();
                    }
                    int claim3Player = game_data.optInt("3PlayerWonClaim");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("quest_knock_calim_life_3player", claim3Player).apply();
                    }
                    int claim4Player = game_data.optInt("4PlayerWonClaim");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("quest_knock_calim_life_4player", claim4Player).apply();
                    }
                    int claim5Player = game_data.optInt("5PlayerWonClaim");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("quest_won_claim_life_5player", claim5Player).apply();
                    }
                    int claimOnlinePlayer = game_data.optInt("OnlinePlayerWonClaim");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("quest_won_claim_life_onlineplayer", claimOnlinePlayer).apply();
                    }
                    // A missing USERNAME is stored as Guest.
                    String userName = game_data.optString("USERNAME", "Guest");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putString("un", userName).apply();
                    }

                    // If Chips is absent, optLong returns 0 and chips are set to 0.
                    PreferenceManager.setChips(game_data.optLong("Chips"));
                    // Link storage has its own catch, so if it fails, the email, ad flag and game
                    // counters below are still saved.
                    try {
                        String social = game_data.optString("social_media_collection");
                        game_data.optString("social_media_collection1");
                        // Links are saved only when non-empty, so a missing key keeps the links
                        // stored earlier.
                        if (!social.isEmpty()) {
                            String links = game_data.optString("social_media_collection");
                            SharedPreferences preferences = PreferenceManager.preferences;
                            if (preferences != null) {
                                // This write uses a fresh edit() on preferences rather than the
                                // shared editor.
                                preferences.edit().putString("social_media_links", links).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An absent UserEmail reads as an empty string. The placeholder address is
                    // stored as an empty email.
                    if (game_data.optString("UserEmail").equals("abc@example")) {
                        PreferenceManager.setUserEmail("");
                    } else {
                        PreferenceManager.setUserEmail(game_data.optString("UserEmail"));
                    }

                    // removeAds is read only when present, so an absent key leaves the stored ad
                    // setting as it was. A value that is not a boolean throws, and every write
                    // below is skipped.
                    if (game_data.has("removeAds")) {
                        PreferenceManager.setAd(game_data.getBoolean("removeAds"));
                    }

                    PreferenceManager.setGamePlayedLudo(game_data.optLong("gamePlayedludo"));
                    long ludoWin = game_data.optLong("Ludowin");
                    SharedPreferences preferences = PreferenceManager.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("Ludowin", ludoWin).apply();
                    }

                    long andarBaharPlayed = game_data.optLong("gamePlayedandarbahar");
                    preferences = PreferenceManager.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("GamePlayedandar", andarBaharPlayed).apply();
                    }
                    long andarBaharWin = game_data.optLong("Andarbaharwin");
                    preferences = PreferenceManager.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("Andarwin", andarBaharWin).apply();
                    }

                    long callPlayed = game_data.optLong("gamePlayedcall");
                    preferences = PreferenceManager.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("GamePlayCount", callPlayed).apply();
                    }
                    long callWin = game_data.optLong("callwin");
                    preferences = PreferenceManager.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("GameWonCount", callWin).apply();
                    }

                    // The long is cast to int, so values above Integer.MAX_VALUE wrap, for example
                    // 2147483648 becomes -2147483648.
                    int dealPlayCount = (int) game_data.optLong("game_play_deal");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("deal_play_count", dealPlayCount).apply();
                    }
                    int dealWonCount = (int) game_data.optLong("game_win_deal");
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("deal_won_count", dealWonCount).apply();
                    }

                    // The second argument selects the player count, 3, 4 or 5, that the pool stat
                    // belongs to.
                    PreferenceManager.setPoolWonCount((int) game_data.optLong("game_win_pool_3"), 3);
                    PreferenceManager.setPoolWonCount((int) game_data.optLong("game_win_pool_4"), 4);
                    PreferenceManager.setPoolWonCount((int) game_data.optLong("game_win_pool_5"), 5);

                    PreferenceManager.setPoolPlayCount((int) game_data.optLong("game_play_pool_3"), 3);
                    PreferenceManager.setPoolPlayCount((int) game_data.optLong("game_play_pool_4"), 4);
                    PreferenceManager.setPoolPlayCount((int) game_data.optLong("game_play_pool_5"), 5);
                } else {
                    // Without game_data only chips are refreshed. If Chips is missing, getLong
                    // throws and the outer catch absorbs it.
                    PreferenceManager.setChips(data.getLong("Chips"));
                }
            }

        } catch (Exception ignore) {
        }

        // This is reached once the try block ends or throws, so the next screen opens whatever was
        // or was not stored.
        splashScreen.openNextScreen(false);
    }

    /**
     * Completion needs no action here.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess() {
        splashScreen.runOnUiThread(
                new SplashRunnable(this, 0)
        );
    }


    /**
     * Dismiss and cancel post the same ActivityRunnable mode 3, so both ad outcomes continue the
     * same way.
     */
    @Override
    public final void onDismiss() {
        Activity activity = splashScreen;
        activity.runOnUiThread(new ActivityRunnable(activity, 3));
    }

    @Override
    public final void onCancel() {
        Activity activity = splashScreen;
        activity.runOnUiThread(new ActivityRunnable(activity, 3));
    }
}
