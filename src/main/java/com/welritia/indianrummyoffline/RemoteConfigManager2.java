/*
 * Holds game and ad settings with built-in defaults, and overwrites them from Firebase Remote
 * Config. getInstance creates the shared static manager and starts loading XML defaults into its
 * FirebaseRemoteConfig. applyRemoteConfig then reads each key in a fixed order. It keeps numeric
 * arrays on the manager and a few raw strings in static fields, and passes the other values to
 * PreferenceManager storage or to the DialogUtils singleton. Many preference writes are skipped
 * when PreferenceManager.preferences is null, while the setters near the end run regardless.
 * fetchConfigAsync runs a DeferredCallTask on a new thread, passing it this manager and a
 * ConfigCallback.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Fields hold their declared defaults until applyRemoteConfig runs. The array fields are then
 * reassigned to new arrays rather than filled in place, so any code still holding an old array
 * reference keeps the old values.
 */
public final class RemoteConfigManager2 {
    /**
     * Set only by getInstance, which replaces it whenever it or its remoteConfig is null.
     * applyRemoteConfig reads the dashboard buttons through this field instead of its argument, so
     * the field must be non-null before that call, even when a different manager is passed in.
     */
    public static RemoteConfigManager2 instance;
    public static String rummyAchievement = "";
    public static String rummyDailyQuest = "";
    public static String chipsStore = "";
    /**
     * Starts true and is overwritten from rummy_cards_redistribution read as a boolean. The same
     * key is read again as a number near the end of applyRemoteConfig and handed to
     * PreferenceManager.
     */
    public boolean rummyCardsRedistribution = true;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Replaced by a new array whose length follows the remote "array" list, so callers should not
     * assume five entries.
     */
    public long[] dailyBonusValues = new long[]{1000L, 2000L, 3000L, 4000L, 5000L};
    public long[] magicBoxChips = new long[]{100L, 200L, 400L, 800L};
    /**
     * magicBoxChips and magicBoxTimes are sized from two separate remote arrays, so after an
     * update their lengths can differ.
     */
    public long[] magicBoxTimes = new long[]{60000L, 120000L, 180000L, 300000L};
    /**
     * Six defaults; after an update the length follows the remote Chips_Value list.
     */
    public int[] spinWheelValues = new int[]{500, 1500, 750, 2000, 1000, 12550};
    /**
     * Eighteen defaults, 3 through 20, replaced wholesale by the remote "arr" list.
     */
    public int[] botsLeaveValues = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
    /**
     * Stays 0 until applyRemoteConfig runs, then holds the remote value divided by ten.
     */
    public int backToLobbySpinWheelProbability;


    /**
     * Copies every remote key into fields, preferences and DialogUtils, one after another. Most
     * JSON blocks catch and log their own errors. The Integer.parseInt calls outside a try throw
     * NumberFormatException on a non-integer value, which stops every step after it.
     */
    public static void applyRemoteConfig(RemoteConfigManager2 remoteConfigManager2) {
        remoteConfigManager2.remoteConfig.getValue("Result_Watch_Video").asBoolean();
        remoteConfigManager2.remoteConfig.getValue("Magic_Box_Video").asBoolean();
        // FirebaseRemoteConfigValue.asBoolean throws IllegalArgumentException for a value it
        // cannot read as a boolean. This line is outside any try, so that would end the method
        // here.
        remoteConfigManager2.rummyCardsRedistribution = remoteConfigManager2.remoteConfig.getValue("rummy_cards_redistribution").asBoolean();
        remoteConfigManager2.remoteConfig.getValue("Daily_Bonus_Video").asBoolean();
        remoteConfigManager2.remoteConfig.getValue("play_with_friends_show").asBoolean();
        remoteConfigManager2.remoteConfig.getValue("play_with_friends_ads").asBoolean();

        // getString returns the raw text, and both static fields keep it unparsed.
        remoteConfigManager2.rummyDailyQuest = remoteConfigManager2.remoteConfig.getString("rummy_daily_quest");
        remoteConfigManager2.chipsStore = remoteConfigManager2.remoteConfig.getString("chips_store");
        instance.remoteConfig.getValue("dashboard_buttons").asString();
        try {
            // An unparseable value or a missing btn_array is logged, and setDashBtnNames is not
            // called, so the stored dashboard names stay as they were.
            JSONObject dashboard_object = new JSONObject(instance.remoteConfig.getValue("dashboard_buttons").asString());
            JSONArray dashboard_array = dashboard_object.getJSONArray("btn_array");
            PreferenceManager.setDashBtnNames(dashboard_array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Array entries map to the four preference keys by position, 0 through 3. With only
            // two entries, getJSONObject(2) throws: the first two values are already saved and the
            // last two keep their old values.
            JSONArray new_interstitial_ads_placement_probability = new JSONArray(remoteConfigManager2.remoteConfig.getString("new_interstitial_ads_placement_probability"));
            JSONObject first_index = new_interstitial_ads_placement_probability.getJSONObject(0);
            int pro1 = first_index.getInt("probability");
            // The check is on preferences but the write goes through PreferenceManager.editor,
            // so editor must be set whenever preferences is.
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("profilescreen_close_interads", pro1).apply();

            JSONObject secound_index = new_interstitial_ads_placement_probability.getJSONObject(1);
            int pro2 = secound_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("vipstore_close_interads", pro2).apply();

            JSONObject thred_index = new_interstitial_ads_placement_probability.getJSONObject(2);
            int pro3 = thred_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("achcievementquest_close_interads", pro3).apply();

            JSONObject fourth_index = new_interstitial_ads_placement_probability.getJSONObject(3);
            int pro4 = fourth_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("setting_close_interads", pro4).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Same positional pattern: entries 0 to 3 go to the four winning-placement keys in the
            // order written below, and a short array stops at the first missing index.
            JSONArray new_interstitial_ads_placement_probability = new JSONArray(remoteConfigManager2.remoteConfig.getString("after_winning_next_game_ads_probability"));
            JSONObject first_index = new_interstitial_ads_placement_probability.getJSONObject(0);
            int pro1 = first_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("rummywining_interads", pro1).apply();

            JSONObject secound_index = new_interstitial_ads_placement_probability.getJSONObject(1);
            int pro2 = secound_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("callbreackwining_interads", pro2).apply();

            JSONObject thred_index = new_interstitial_ads_placement_probability.getJSONObject(2);
            int pro3 = thred_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("ludowining_interads", pro3).apply();

            JSONObject fourth_index = new_interstitial_ads_placement_probability.getJSONObject(3);
            int pro4 = fourth_index.getInt("probability");
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("anderbaharwining_interads", pro4).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Integer.parseInt(remoteConfigManager2.remoteConfig.getString("convert_to_public_option"));

        rummyAchievement = remoteConfigManager2.remoteConfig.getString("rummy_achivement");
        try {
            // web_quiz is read as text and parsed again, and both of its numbers are text parsed
            // with Integer.parseInt. This catch takes Exception, so a non-integer is logged here
            // instead of ending the method. Both values are parsed before either is stored, so one
            // bad value stores neither.
            String quizPlayString = remoteConfigManager2.remoteConfig.getString("quiz_play");
            JSONObject quizPlay = new JSONObject(quizPlayString);
            JSONObject webQuiz = new JSONObject(quizPlay.getString("web_quiz"));
            int webShow = Integer.parseInt(webQuiz.getString("Web_show"));
            int quizAmount = Integer.parseInt(webQuiz.getString("quiz_amount"));
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("Web_show", webShow).apply();
            if (PreferenceManager.preferences != null)
                PreferenceManager.editor.putInt("quiz_amount", quizAmount).apply();
        } catch (Exception e) {
            e.printStackTrace();

        }

        /********For new ad ids*******/
        try {
            // Scans new_ad_ids for the first element that has a googlePlay key and stops after it;
            // later elements are ignored. If a later id key such as reward_Ads is missing, the ids
            // stored before it stay written and the rest keep their old values.
            String new_ad_details = remoteConfigManager2.remoteConfig.getValue("new_ad_details").asString();
            JSONObject newAdObj = new JSONObject(new_ad_details);
            JSONArray new_ad_idsonj = newAdObj.getJSONArray("new_ad_ids");

            for (int i = 0; i < new_ad_idsonj.length(); i++) {
                JSONObject mainObj = new_ad_idsonj.getJSONObject(i);
                if (mainObj.has("googlePlay")) {
                    // The googlePlay value is read as text and then parsed again as a JSON object.
                    JSONObject googlePlayObj = new JSONObject(mainObj.getString("googlePlay"));
                    String app_Ids = googlePlayObj.getString("app_open_Ads");
                    if (PreferenceManager.preferences != null)
                        PreferenceManager.preferences.edit().putString("app_open_id", app_Ids).apply();
                    // The update call runs even when preferences is null, so it can run
                    // without the put above it.
                    PreferenceManager.getAppOpenId();

                    String rewardIds = googlePlayObj.getString("reward_Ads");
                    if (PreferenceManager.preferences != null)
                        PreferenceManager.preferences.edit().putString("rewarded_id", rewardIds).apply();
                    PreferenceManager.getRewardedId();

                    String interIds = googlePlayObj.getString("interstitial_Ads");
                    if (PreferenceManager.preferences != null)
                        PreferenceManager.preferences.edit().putString("inter_id", interIds).apply();
                    PreferenceManager.getInterId();

                    String nativeIds = googlePlayObj.getString("native_Ads");
                    if (PreferenceManager.preferences != null)
                        PreferenceManager.preferences.edit().putString("native_id", nativeIds).apply();
                    PreferenceManager.getNativeId();

                    String bannerAds = googlePlayObj.getString("banner_Ads");
                    if (PreferenceManager.preferences != null)
                        PreferenceManager.preferences.edit().putString("banner_id", bannerAds).apply();
                    PreferenceManager.getBannerId();
                    break;

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        /********For new ad ids*******/

        int app_open_prob = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("app_open_prob")) / 10;
        // app_open_prob was divided by ten using integer division, so a remote 75 becomes 7 and 5
        // becomes 0. The fill call below reads the stored value back, or uses 0 when there are no
        // preferences.
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "app_open_prob", app_open_prob);
        DialogUtils.fillProbabilityList((PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("app_open_prob", 0) : 0), PreferenceManager.itemList);

        // Same divide-by-ten scaling, so 30 becomes 3. Unlike its neighbours, this key fills no
        // list.
        int ads_app_launch = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("ads_app_launch")) / 10;
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "ads_app_launch", ads_app_launch);

        //Back to Lobby
        int back_to_lobby_ads = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("back_to_lobby_ads")) / 10;
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "play_ads_back_loaby", back_to_lobby_ads);
        // The read-back defaults to 10 when preferences is absent, where the app-open fill above
        // uses 0.
        DialogUtils.fillProbabilityList((PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("play_ads_back_loaby", 10) : 10), PreferenceManager.backToLobbyAdsList);

        // Ads_Per is scaled the same way but stored under dailybonus_ads. Its list is filled
        // through PreferenceManager.getDailyBonusAds rather than a direct read. Later,
        // setDailyBonusAds is called with the unscaled dailybonus_ads remote key.
        int AdsPer = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("Ads_Per")) / 10;
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "dailybonus_ads", AdsPer);
        DialogUtils.fillProbabilityList(PreferenceManager.getDailyBonusAds(), PreferenceManager.dailyBonusAdsList);


        Integer.parseInt(remoteConfigManager2.remoteConfig.getString("leaderboard_display"));
        // greedy_sdk is stored unscaled, under the GreedyAds key.
        int greedy_sdk = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("greedy_sdk"));
        if (PreferenceManager.preferences != null) PreferenceManager.editor.putInt("GreedyAds", greedy_sdk).apply();

        /*-----------------------------------------------------   Chips Store  -------------------------------------------------------*/
        try {
            new JSONObject(remoteConfigManager2.remoteConfig.getString("chips_store"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*-----------------------------------------------------   Daily Bonus  -------------------------------------------------------*/
        try {
            // The field is replaced by a new array before any element is read, so a non-numeric
            // element leaves zeros from that index on. A missing key or missing "array" throws
            // before the replacement, which keeps the old values. An empty list gives a
            // zero-length array.
            JSONObject jsonObj = new JSONObject(remoteConfigManager2.remoteConfig.getString("dailybonus"));
            JSONArray jsonArray = jsonObj.getJSONArray("array");
            remoteConfigManager2.dailyBonusValues = new long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) remoteConfigManager2.dailyBonusValues[i] = jsonArray.getLong(i);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*-----------------------------------------------------   Spin Wheel  -------------------------------------------------------*/
        try {
            // Same replace-then-fill order as the daily bonus: a bad element leaves zeros after
            // it, and a missing Chips_Value keeps the old wheel.
            JSONObject jsonObj = new JSONObject(remoteConfigManager2.remoteConfig.getString("spin_wheel_value"));
            JSONArray jsonArray = jsonObj.getJSONArray("Chips_Value");
            remoteConfigManager2.spinWheelValues = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) remoteConfigManager2.spinWheelValues[i] = jsonArray.getInt(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //Bots Leaving Array
        try {
            // Same replace-then-fill order, reading the "arr" list.
            JSONObject jsonObj = new JSONObject(remoteConfigManager2.remoteConfig.getString("bots_leave_arr"));
            JSONArray jsonArray = jsonObj.getJSONArray("arr");
            remoteConfigManager2.botsLeaveValues = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) remoteConfigManager2.botsLeaveValues[i] = jsonArray.getInt(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*-----------------------------------------------------   Magic Box  -------------------------------------------------------*/
        try {
            JSONObject jsonObj = new JSONObject(remoteConfigManager2.remoteConfig.getString("magic_box_chips"));
            JSONArray jsonArray = jsonObj.getJSONArray("array");
            // Both arrays come from the same magic_box_chips text, parsed twice. Both fields are
            // reallocated before either loop runs, so a bad chip value also leaves the times array
            // all zeros.
            JSONArray jsonTimeArray = new JSONObject(remoteConfigManager2.remoteConfig.getString("magic_box_chips")).getJSONArray("time_array");
            remoteConfigManager2.magicBoxChips = new long[jsonArray.length()];
            remoteConfigManager2.magicBoxTimes = new long[jsonTimeArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) remoteConfigManager2.magicBoxChips[i] = jsonArray.getLong(i);
            for (int i = 0; i < jsonTimeArray.length(); i++) remoteConfigManager2.magicBoxTimes[i] = jsonTimeArray.getLong(i);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*-----------------------------------------------------   Video Reward Chip  -------------------------------------------------------*/
        DialogUtils dialogUtils = DialogUtils.getInstance();
        // asLong throws IllegalArgumentException for a non-numeric value, and this call is outside
        // any try. The int cast drops the high bits of values beyond int range. In the next
        // assignment the cast applies to getLong's result before the division, so 45 gives 4.
        dialogUtils.videoRewardChips = (int) remoteConfigManager2.remoteConfig.getValue("Video_Reward_Chip").asLong();

        /*-----------------------------------------------------   Back To Lobby Probability  -------------------------------------------------------*/
        remoteConfigManager2.backToLobbySpinWheelProbability = (int) remoteConfigManager2.remoteConfig.getLong("back_to_lobby_spin_wheel") / 10;

        /*-----------------------------------------------------   Ads Video Timer  -------------------------------------------------------*/
        int ads_video_timer = Integer.parseInt(remoteConfigManager2.remoteConfig.getValue("Ads_Video_Timer").asString());
        // Ads_Video_Timer and diwali_animation are read as text and parsed with Integer.parseInt,
        // so a non-integer value throws here.
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("ads_video_timer", ads_video_timer).apply();

        /*-----------------------------------------------------   Diwali Animation  -------------------------------------------------------*/
        int diwali_animation = Integer.parseInt(remoteConfigManager2.remoteConfig.getValue("diwali_animation").asString());
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("diwali_animation", diwali_animation).apply();

        // The raw text is saved before getGooglePlayVersionInfo runs.
        String wise_version_update = remoteConfigManager2.remoteConfig.getValue("store_wise_version_update").asString();
        if (PreferenceManager.preferences != null)
            StringBuildUtils.putStringPref(PreferenceManager.preferences, "store_wise_version_update", wise_version_update);
        try {
            // Any exception in this block, including a null result being used, is logged and skips
            // the remaining version steps. latest_version and force_update are each applied only
            // when present.
            JSONObject Version_updateObj = PreferenceManager.getGooglePlayVersionInfo();
            if (Version_updateObj.has("latest_version"))
                PreferenceManager.setLatestVersion(Version_updateObj.getString("latest_version"));
            if (Version_updateObj.has("force_update")) {
                Version_updateObj.getInt("force_update");
                PreferenceManager.setForceUpdate(Version_updateObj.getInt("force_update"));
            }
            if (PreferenceManager.preferences != null)
                PreferenceManager.preferences.getString("Version", "1.0");//Current app version
        } catch (Exception E) {
            E.printStackTrace();
        }
        //exit Ads
        int exit_ads = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("play_exit_ads"));
        // play_exit_ads and dashbord_ads_show are stored as given, without the divide-by-ten used
        // for the probability keys above.
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("play_exit_ads", exit_ads).apply();
        //dashboad exit ads
        int exid_ads_dashboadexit = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("dashbord_ads_show"));
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("dashbord_ads_show", exid_ads_dashboadexit).apply();
        //back to lobby banner ads

        int back_to_lobby_banner_ads = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("back_to_lobby_banner_ads"));
        // The remote back_to_lobby_banner_ads value goes to the back_to_lobby_ads preference key,
        // while the remote back_to_lobby_ads value was saved under play_ads_back_loaby.
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "back_to_lobby_ads", back_to_lobby_banner_ads);


        //Use which ads library
        int use_ads_library = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("to_use_ads_library"));
        if (PreferenceManager.preferences != null)
            Strings.putInt(PreferenceManager.preferences, "to_use_ads_library", use_ads_library);

        //Double Win Percentage
        String doubleWinPercentageString = remoteConfigManager2.remoteConfig.getString("double_win_percentage");
        // An empty value is parsed as "0" and stored as 0; the other integer keys here have no
        // such fallback.
        int doubleWinPercentage = Integer.parseInt(doubleWinPercentageString.isEmpty() ? "0" : doubleWinPercentageString);
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("double_win_percentage", doubleWinPercentage).apply();

        //Lost Recover Percentage
        int lost_recover_percentage = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("lost_recover_percentage"));
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("lost_recover_percentage", lost_recover_percentage).apply();

        //Vip Store Get Items
        int vip_store_get_items = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("vip_store_get_items"));
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("vip_store_get_items", vip_store_get_items).apply();

        //Rummy 3 Lucky Cards
        int rummy_3_lucky_cards = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("rummy_3_lucky_cards"));
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("rummy_3_lucky_cards", rummy_3_lucky_cards).apply();
        // Rummy 3 Lucky Cards Probability
        int rummy_3_lucky_Prob = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("rummy_lucky_cards_popup_show_probability"));
        // The popup probability key is stored under the shorter rummy_3_lucky_Prob name.
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("rummy_3_lucky_Prob", rummy_3_lucky_Prob).apply();

        int rummy_single_lucky_cards = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("rummy_single_lucky_cards"));
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putInt("rummy_single_lucky_cards", rummy_single_lucky_cards).apply();

        //Rummy Winning Percentage Handling
        String rummyWinningPercentage = remoteConfigManager2.remoteConfig.getString("rummy_winning_chips_increase_percentages");
        // The whole JSON text is saved as a string first, so it is kept even when the parse below
        // fails.
        if (PreferenceManager.preferences != null)
            PreferenceManager.editor.putString("rummy_winning_chips_increase_percentages", rummyWinningPercentage).apply();

        // Parse the JSON string
        try {
            // Winingincrease holds one string per chip range. Any JSONException here is logged
            // and the remaining settings still run.
            JSONObject jsonObject = new JSONObject(remoteConfigManager2.remoteConfig.getString("rummy_winning_chips_increase_percentages"));
            JSONObject winningIncreaseJson = jsonObject.getJSONObject("Winingincrease");
            Objects.toString(winningIncreaseJson);
            // Each getString here throws if its key is missing. The setters that ran before it
            // keep their new values, and those after it are skipped.
            PreferenceManager.setWiningIncrease(winningIncreaseJson.getString("BTNONOFF"));
            PreferenceManager.setWin100K(winningIncreaseJson.getString("100Kbelow"));
            PreferenceManager.setWin1M(winningIncreaseJson.getString("101Kto1M"));
            PreferenceManager.setWin10M(winningIncreaseJson.getString("1Mto10M"));
            PreferenceManager.setWin10B(winningIncreaseJson.getString("10Mto10B"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        int dailybonus_ads = Integer.parseInt(remoteConfigManager2.remoteConfig.getString("dailybonus_ads"));
        // Unlike the writes above, this is not guarded by a preferences null check.
        PreferenceManager.setDailyBonusAds(dailybonus_ads);
        // Each getLong result is cast to int and passed straight to a PreferenceManager setter,
        // with no preferences check.
        PreferenceManager.setSeeRemainingCards((int) remoteConfigManager2.remoteConfig.getLong("callbreak_see_cards"));
        PreferenceManager.setChangeBidFlag((int) remoteConfigManager2.remoteConfig.getLong("callbreak_change_bid"));
        PreferenceManager.setLuckyCardFlag((int) remoteConfigManager2.remoteConfig.getLong("callbreak_lucky_cards"));
        PreferenceManager.setFastPlayMode((int) remoteConfigManager2.remoteConfig.getLong("callbreak_fast_play"));
        PreferenceManager.setCallBreakRoundVideoAds((int) remoteConfigManager2.remoteConfig.getLong("callbreak_round_video_ads"));
        PreferenceManager.setCallBreakRedistFlag((int) remoteConfigManager2.remoteConfig.getLong("callbreak_cards_redistribution"));
        // The same key that was read as a boolean near the top is read here as a number.
        PreferenceManager.setRummyCardsRedistribution((int) remoteConfigManager2.remoteConfig.getLong("rummy_cards_redistribution"));
        //Earn Video Reward
        String videos_callbreak = remoteConfigManager2.remoteConfig.getString("new_earn_video_reward");
        // The raw text is saved first and read back through getEarnReward, so the parse below uses
        // whatever that getter returns.
        PreferenceManager.setEarnReward(videos_callbreak);
        try {
            JSONObject json = new JSONObject(PreferenceManager.getEarnReward());

            // Get the "EarnVideoReward" JSON array
            JSONArray rewardsJsonArray = json.getJSONArray("EarnVideoReward");
            // Every element is parsed before the list is touched, so a bad value leaves the
            // previous rewards in place, and the error is logged.
            List<Integer> parsedRewards = new ArrayList<>();
            for (int i = 0; i < rewardsJsonArray.length(); i++) {
                parsedRewards.add(rewardsJsonArray.getInt(i));
            }
            DialogUtils.getInstance().earnVideoRewards.clear();
            DialogUtils.getInstance().earnVideoRewards.addAll(parsedRewards);

            // Get the "RemoveAds" value
            DialogUtils.getInstance().removeAds = json.getInt("RemoveAds");
            // RemoveAds is read only after the rewards list is replaced, so a missing RemoveAds
            // still leaves the new rewards in place.
            int RemoveAds = DialogUtils.getInstance().removeAds;
            PreferenceManager.setAdsFreePosition(RemoveAds);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public static RemoteConfigManager2 getInstance() {
        // Builds a new manager when either the instance or its remoteConfig is null. The new
        // object starts from the declared field defaults, while the static strings keep their
        // values because they are not per instance.
        if (instance == null || instance.remoteConfig == null) {
            instance = new RemoteConfigManager2();
            instance.remoteConfig = FirebaseRemoteConfig.getInstance();
            // Defaults come from R.xml.remote_config and are set asynchronously. RemoteConfigCompleteListener is
            // called once that completes.
            instance.remoteConfig.setDefaultsAsync(R.xml.remote_config).addOnCompleteListener(new RemoteConfigCompleteListener());
        }
        return instance;
    }

    public final void fetchConfigAsync(ConfigCallback callback) {
        try {
            // Hands this manager and the callback to a DeferredCallTask on a new thread and
            // returns at once. Only an IllegalArgumentException thrown while creating or starting
            // that thread reaches callback.onError here.
            new Thread(new DeferredCallTask(13, this, callback)).start();
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            e.printStackTrace();
        }
    }

}
