/*
 * Keeps the app's saved settings and counters behind static getters and setters over one
 * SharedPreferences instance. As the Application subclass, it also starts the app's background
 * start-up work. Every method shares the static preferences and editor fields. Until those fields
 * are set, getters return fixed fallbacks and most setters return without writing. Most writes use
 * the shared editor with apply, and some go through helper classes or a fresh edit(). Beyond plain
 * key-value access, the class loads and shuffles bots from an asset, decides ad and daily-reset
 * state, tallies win counters, deals values from a shuffled bag and checks network state.
 */
package utils;

import DataStore.Bot;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.DeferredCallTask;
import com.welritia.indianrummyoffline.ContextHolder;
import com.welritia.indianrummyoffline.BaseAppApplication;
import com.welritia.indianrummyoffline.DataLoadTask;
import com.welritia.indianrummyoffline.StringBuildUtils;
import com.welritia.indianrummyoffline.FutureUtils;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.ResourceReleaser;
import com.welritia.indianrummyoffline.PointsRepository;
import com.welritia.indianrummyoffline.PointsHolder;
import com.welritia.indianrummyoffline.GameState;
import com.welritia.indianrummyoffline.QuestLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceManager extends BaseAppApplication {
    public static final ArrayList itemList = new ArrayList();

    public static int i = 0;

    public static final ArrayList pendingQueue = new ArrayList();
    public static final ArrayList pendingRequests = new ArrayList();

    /**
     * Cache of every bot parsed from the asset by loadBots. It is null until a parse succeeds, and
     * each later call reshuffles it in place.
     */
    public static List<Bot> bots;
    /**
     * Every accessor checks this field. While it is null, getters return their fallback and most
     * setters return without writing. loadPreferences sets it together with editor.
     */
    public static SharedPreferences preferences;
    /**
     * One editor is reused for every apply and commit. Setters check preferences, not editor, so
     * the two must be assigned together.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Loaded in onCreate from R.anim.button_click2, so it is null until the application has been
     * created.
     */
    public static Animation buttonClickAnimation;

    public static boolean adsFlag;

    @Override
    public final void attachBaseContext(Context context) {
        // Registers the application with ContextHolder right after the base context is attached,
        // ahead of onCreate and the start-up tasks.
        super.attachBaseContext(context);
        ContextHolder.setContext(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Universal Image Loader shows the online screens' pictures (gifts, players) once set up.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build())
                .build());
        // Without resources the steps below, such as loading the animation, cannot run, so the
        // process kills itself at once.
        if (getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // Both handlers share this thread's looper. DataLoadTask therefore runs first, and
        // DeferredCallTask runs no sooner than 500 ms later and only after DataLoadTask has
        // returned. The thread itself is passed to the deferred task.
        HandlerThread dataLoadThread = new HandlerThread("app_thread");
        dataLoadThread.start();
        buttonClickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click2);
        (new Handler(dataLoadThread.getLooper())).post(new DataLoadTask(this, 10));
        (new Handler(dataLoadThread.getLooper())).postDelayed(new DeferredCallTask(16, this, dataLoadThread), 500L);
    }

    /**
     * Picks the first source that is set. A store avatar is joined onto the S3 base URL; otherwise
     * the picked path is used; otherwise an android.resource URI of the stored drawable id. With
     * no store avatar, no picked path and a stored id of 0, the result is the URI of
     * default_avatar.
     */
    public static String getAvatarUri(Context ctx) {
        if (getVipStoreAvatar().isEmpty()) {
            if (!getPickPath().isEmpty()) {
                return getPickPath();
            } else {
                // A stored id of 0 counts as unset. Any other value is used as a drawable resource
                // id as it stands.
                return getAvatarImage() == 0 ? getResourceUri(ctx, R.drawable.default_avatar).toString() : getResourceUri(ctx, getAvatarImage()).toString();
            }
        } else {
            // The base URL and the avatar name are joined with no separator between them.
            return getS3BaseUrl() + getVipStoreAvatar();
        }
    }

    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }


    /**
     * Returns count bots chosen at random from the new_bots.json asset. The asset is read and
     * parsed only while the cache is null. Later calls reshuffle the cached list and take its
     * first count entries, so the returned Bot objects are the cached ones and setUn runs on each
     * again. count must not exceed the number of bots, or get throws IndexOutOfBoundsException. A
     * count of 0 gives an empty list.
     */
    public static ArrayList<Bot> loadBots(Context context, int count) {
        if (bots == null) {
            String json = null;
            try {
                // Load from assets
                InputStream is = context.getAssets().open("new_bots.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Decoded as UTF-8. If opening or reading throws, json stays null.
                json = new String(buffer, StandardCharsets.UTF_8);

            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Gson gson = new Gson();
            Type botListType = new TypeToken<List<Bot>>() {
            }.getType();
            // Gson returns null for a null json string, so a failed read leaves bots null and the
            // next call tries the asset again.
            bots = gson.fromJson(json, botListType);
        }

        if (bots != null) {
            // Shuffles the cached list itself, so each call starts from a new order.
            Collections.shuffle(bots);

            ArrayList<Bot> result = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                bots.get(i).setUn();
                result.add(bots.get(i));
            }

            return result;
        }

        // fallback: empty list
        return new ArrayList<>();
    }

    /**
     * Falls back to the default avatar drawable id both when preferences are not loaded and when
     * the key is unset.
     */
    public static int getAvatarImage() {
        if (preferences == null) {
            return R.drawable.default_avatar;
        }
        return preferences.getInt("AVATR_IMAGE", R.drawable.default_avatar);
    }

    public static void setAvatarImage(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("AVATR_IMAGE", i).apply();
    }


    /**
     * Path of a picture the user picked, or empty when none is stored. getAvatarUri ranks it above
     * the drawable id.
     */
    public static String getPickPath() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("pickPathc", "");
    }

    public static void setAd(boolean z) {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("Ad", z).apply();
    }

    public static boolean isAdEnabled() {
        if (preferences == null) {
            return false;
        }
        return preferences != null ? preferences.getBoolean("Ad", false) : false;
    }

    public static int getGamePlayed() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("gameplayed", 0);
    }

    public static void setGamePlayed(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("gameplayed", i).apply();
    }

    public static long getGamePlayedLudo() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getLong("gamePlayedludo", 0);
    }

    public static void setGamePlayedLudo(long j) {
        if (preferences == null) {
            return;
        }
        // Written through StringBuildUtils.putLongPref with the preferences object, not the shared
        // editor.
        StringBuildUtils.putLongPref(preferences, "gamePlayedludo", j);
    }

    public static long getLudoWin() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getLong("Ludowin", 0);
    }

    /**
     * Chip balance. A key that was never written, or preferences that are not loaded, read as
     * 15000.
     */
    public static long getChips() {
        if (preferences == null) {
            return 15000L;
        }
        return preferences.getLong("Chips", 15000L);
    }

    public static void setChips(long j) {
        try {
            // lastShownTime is updated before the write. There is no preferences check here, so a
            // null editor lands in the catch with lastShownTime already changed and the chips not
            // stored.
            GameState.getInstance().lastShownTime = j;
            editor.putLong("Chips", j).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four win strings (win10M, win10B, win100K, win1M) follow one pattern. They are stored as
     * text through StringBuildUtils.putStringPref and read back as "100" when unset.
     */
    public static void setWin10M(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "win10M", str);
    }

    public static String getWin10M() {
        if (preferences == null) {
            return "100";
        }
        return preferences.getString("win10M", "100");
    }

    public static void setWin10B(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "win10B", str);
    }

    public static String getWin10B() {
        if (preferences == null) {
            return "100";
        }
        return preferences.getString("win10B", "100");
    }

    public static void setWin100K(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "win100K", str);
    }

    public static String getWin100K() {
        if (preferences == null) {
            return "100";
        }
        return preferences.getString("win100K", "100");
    }

    public static void setWin1M(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "win1M", str);
    }

    public static String getWin1M() {
        if (preferences == null) {
            return "100";
        }
        return preferences.getString("win1M", "100");
    }

    /**
     * Display name, or "Guest" when it is unset or preferences are not loaded.
     */
    public static String getUserName() {
        if (preferences == null) {
            return "Guest";
        }
        return preferences.getString("un", "Guest");
    }

    // Named getSavedUserId, not getUserId: a static getUserId() would clash with
    // ContextWrapper.getUserId(), which this Application inherits.
    public static String getSavedUserId() {
        if (preferences == null) {
            // The same literal id is returned when preferences are missing and when the key is
            // unset.
            return "ifjaffiggb7777";
        }
        return preferences.getString("_id", "ifjaffiggb7777");
    }

    /**
     * Session id. isLoggedIn treats any non-empty value as logged in.
     */
    public static String getUniqueSId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("unique_s_id", "");
    }

    /**
     * Base URL that getAvatarUri puts in front of a store avatar name. It is empty until stored.
     */
    public static String getS3BaseUrl() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("s3BASEURL", "");
    }

    public static void setS3BaseUrl(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "s3BASEURL", str);
    }

    public static void setUserEmail(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "useremail", str);
    }

    public static String getUserEmail() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("useremail", "");
    }

    public static int getPlayGameCount() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("playgamecount", 0);
    }

    public static void setPlayGameCount(int i) {
        if (preferences == null) {
            return;
        }
        // Written through ResourceReleaser.putIntPref with the preferences object instead of the
        // shared editor.
        ResourceReleaser.putIntPref(preferences, "playgamecount", i);
    }

    /**
     * Each VIP store item (avatar, cards, theme, table, badge) keeps a string under
     * VIP_STORE_<ITEM> and a long under VIP_STORE_<ITEM>_DATE. The date getters return -1 when
     * nothing is stored.
     */
    public static void setVipStoreAvatar(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_AVATAR", str);
    }

    public static String getVipStoreAvatar() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("VIP_STORE_AVATAR", "");
    }

    /**
     * -1 marks that no date has been stored.
     */
    public static long getVipStoreAvatarDate() {
        if (preferences == null) {
            return -1;
        }
        return preferences.getLong("VIP_STORE_AVATAR_DATE", -1);
    }

    public static void setVipStoreAvatarDate(long j) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putLongPref(preferences, "VIP_STORE_AVATAR_DATE", j);
    }

    public static void setVipStoreCards(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_CARDS", str);
    }

    public static void setVipStoreTheme(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_THEME", str);
    }

    public static void setVipStoreTable(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_TABLE", str);
    }

    public static void setVipStoreBadge(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_BADGE", str);
    }

    public static String getVipStoreBadge() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("VIP_STORE_BADGE", "");
    }

    public static long getVipStoreBadgeDate() {
        if (preferences == null) {
            return -1;
        }
        return preferences.getLong("VIP_STORE_BADGE_DATE", -1);
    }

    public static void setVipStoreBadgeDate(long j) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putLongPref(preferences, "VIP_STORE_BADGE_DATE", j);
    }

    public static void setVipStoreCardsDate(long j) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putLongPref(preferences, "VIP_STORE_CARDS_DATE", j);
    }

    public static long getVipStoreCardsDate() {
        if (preferences == null) {
            return -1;
        }
        return preferences.getLong("VIP_STORE_CARDS_DATE", -1);
    }

    public static void setVipStoreThemeDate(long j) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putLongPref(preferences, "VIP_STORE_THEME_DATE", j);
    }

    public static long getVipStoreThemeDate() {
        if (preferences == null) {
            return -1;
        }
        return preferences.getLong("VIP_STORE_THEME_DATE", -1);
    }

    public static void setVipStoreTableDate(long j) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putLongPref(preferences, "VIP_STORE_TABLE_DATE", j);
    }

    public static long getVipStoreTableDate() {
        if (preferences == null) {
            return -1;
        }
        return preferences.getLong("VIP_STORE_TABLE_DATE", -1);
    }

    /**
     * Load URLs are kept for cards, theme and table. Each is a plain string and reads back empty
     * when unset.
     */
    public static void setVipStoreCardsLoadUrl(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_CARDS_LOAD_URL", str);
    }

    public static String getVipStoreCardsLoadUrl() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("VIP_STORE_CARDS_LOAD_URL", "");
    }

    public static void setVipStoreThemeLoadUrl(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_THEME_LOAD_URL", str);
    }

    public static String getVipStoreTableLoadUrl() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("VIP_STORE_TABLE_LOAD_URL", "");
    }

    public static void setVipStoreTableLoadUrl(String str) {
        if (preferences == null) {
            return;
        }
        StringBuildUtils.putStringPref(preferences, "VIP_STORE_TABLE_LOAD_URL", str);
    }

    public static void setControls(boolean z) {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("Controlls", z).apply();
    }

    public static void setMute(boolean z) {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("Mute", z).apply();
    }

    /**
     * Returns true both when preferences are missing and when the Mute key is unset.
     */
    public static boolean isMute() {
        if (preferences == null) {
            return true;
        }
        return preferences.getBoolean("Mute", true);
    }

    /**
     * The result is a boxed Boolean, but both paths box a primitive, so it is never null.
     */
    public static Boolean getToolTip() {
        if (preferences == null) {
            return true;
        }
        return preferences.getBoolean("TOOL_TIP", true);
    }

    /**
     * The five hour getters (theme, table, card, avatar, badge) each read an int that defaults to
     * 0.
     */
    public static int getThemeHour() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("THEME_HOUR", 0);
    }

    public static int getTableHour() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("TABLE_HOUR", 0);
    }

    public static int getCardHour() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("CARD_HOUR", 0);
    }

    public static int getAvatarHour() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("AVATAR_HOUR", 0);
    }

    public static int getBadgeHour() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("BADGE_HOUR", 0);
    }


    public static void setVibrate(boolean z) {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("Vibrate", z).apply();
    }

    public static boolean isVibrate() {
        if (preferences == null) {
            return true;
        }
        return preferences.getBoolean("Vibrate", true);
    }

    /**
     * Reads true until something stores false under isFirstTime. This class only reads the flag.
     */
    public static boolean isFirstTime() {
        if (preferences == null) {
            return true;
        }
        return preferences.getBoolean("isFirstTime", true);
    }


    public static void setEarnReward(String str) {
        if (preferences == null) {
            return;
        }
        editor.putString("earn_reward", str).apply();
    }

    /**
     * When unset, returns a built-in JSON string with an EarnVideoReward array of ten chip amounts
     * from 2500 to 200000 and a RemoveAds value of 9. The string is returned unparsed.
     */
    public static String getEarnReward() {
        if (preferences == null) {
            return "{\"EarnVideoReward\":[2500,5000,10000,15000,25000,50000,75000,100000,150000,200000],\"RemoveAds\": 9}";
        }
        return preferences.getString("earn_reward",
                "{\"EarnVideoReward\":[2500,5000,10000,15000,25000,50000,75000,100000,150000,200000],\"RemoveAds\": 9}");
    }

    /**
     * Counter under EarnReward. resetDailyLimits sets it back to 0 on each new day or forced
     * reset.
     */
    public static int getEarnRewardCount() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("EarnReward", 0);
    }

    /**
     * The int flags from here to setCallBreakRedistFlag are all written through
     * ResourceReleaser.putIntPref, not the shared editor.
     */
    public static void setFastPlayMode(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "fast_play_mode", i);
    }

    public static void setLuckyCardFlag(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "lucky_card_flag", i);
    }

    public static int getLuckyCardFlag() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("lucky_card_flag", 0);
    }

    public static void setChangeBidFlag(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "change_bid_flag", i);
    }

    public static void setRummyCardsRedistribution(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "rummy_cards_redistribution", i);
    }

    public static void setAdsFreePosition(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "AdsFreePosition", i);
    }

    /**
     * 9 is the fallback both when preferences are not loaded and when the key is unset. It is the
     * same number as the RemoveAds default in getEarnReward.
     */
    public static int getAdsFreePosition() {
        if (preferences == null) {
            return 9;
        }
        return preferences.getInt("AdsFreePosition", 9);
    }

    public static void setSeeRemainingCards(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "see_remaining_cards", i);
    }

    public static void setCallBreakRoundVideoAds(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "callbreak_round_video_ads", i);
    }

    public static void setCallBreakRedistFlag(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "call_break_re_dist_flag", i);
    }


    /**
     * Finds the googlePlay entry in the stored per-store update JSON, whose updates array holds
     * one object per store. The first element with a googlePlay key is returned as it stands. With
     * nothing stored, the built-in default gives latest_version 12.9 and force_update 0. Without
     * preferences, a separate literal with latest_version 1.0 is returned. Malformed JSON, or an
     * array with no googlePlay entry, yields an empty JSONObject.
     */
    public static JSONObject getGooglePlayVersionInfo() {
        try {
            if (preferences == null) {
                return new JSONObject("{\"latest_version\":\"1.0\",\"force_update\":0}");
            }
            String jsonString = preferences.getString("store_wise_version_update",
                    "{\"updates\":[{\"googlePlay\":{\"latest_version\":\"12.9\",\"force_update\":0}},{\"galaxyStore\":{\"latest_version\":\"1.0\",\"force_update\":0}},{\"amazonStore\":{\"latest_version\":\"1.1\",\"force_update\":0}}]}");
            JSONObject rootJson = new JSONObject(jsonString);
            // getJSONArray throws JSONException when updates is absent or not an array, and that
            // lands in the catch.
            JSONArray updatesArray = rootJson.getJSONArray("updates");
            for (int i = 0; i < updatesArray.length(); i++) {
                JSONObject obj = updatesArray.getJSONObject(i);
                if (obj.has("googlePlay")) {
                    return obj.getJSONObject("googlePlay");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject(); // fallback if not found
    }


    /**
     * The claim-life counters are only read in this class, and each is 0 when unset.
     */
    public static int getQuestKnockClaimLife() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_knock_calim_life", 0);
    }

    public static int getQuestKnockClaimLife3Player() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_knock_calim_life_3player", 0);
    }

    public static int getQuestWonClaimLife5Player() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_won_claim_life_5player", 0);
    }

    /**
     * quest_knock, quest_knock_3player, quest_knock_4player and quest_won_5player are the lifetime
     * counters that incrementWonCount raises by one per win.
     */
    public static int getQuestKnock() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_knock", 0);
    }

    public static int getQuestKnock3Player() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_knock_3player", 0);
    }

    public static int getQuestKnock4Player() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_knock_4player", 0);
    }

    public static int getQuestWon5Player() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_won_5player", 0);
    }

    public static int getQuestWonClaimLifeOnlinePlayer() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("quest_won_claim_life_onlineplayer", 0);
    }

    public static void setQuestKnockTodayWatchVideo(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_today_WatchVideo", i).apply();
    }

    public static void setQuestKnock(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock", i).apply();
    }

    public static void setQuestKnock3Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_3player", i).apply();
    }

    public static void setQuestKnock4Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_4player", i).apply();
    }

    public static void setQuestWon5Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_won_5player", i).apply();
    }

    /**
     * incrementWonCount reads quest_knock_today and the three other today keys below directly
     * before adding one. The key strings there must match the ones these setters write.
     */
    public static void setQuestKnockToday(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_today", i).apply();
    }

    public static void setQuestKnockToday3Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_today_3_player", i).apply();
    }

    public static void setQuestKnockToday4Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_knock_today_4_player", i).apply();
    }

    public static void setQuestWonToday5Player(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("quest_won_today_5_player", i).apply();
    }


    /**
     * DB_COUNT, DB_COLLECT_DAY, DB_DATE and SetDBcollected hold the state that resetDailyBonusDays
     * and setDailyBonusDate also write, through setDbCount and setDbDate.
     */
    public static void setDbCount(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("DB_COUNT", i).apply();
    }

    /**
     * Written through ResourceReleaser.putIntPref with the preferences object.
     */
    public static void setBotChangeCount(int i) {
        if (preferences == null) {
            return;
        }
        ResourceReleaser.putIntPref(preferences, "Botchangecount", i);
    }

    public static int getDbCount() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("DB_COUNT", 0);
    }

    public static void setDbCollectDay(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("DB_COLLECT_DAY", i).apply();
    }

    public static void setDbDate(int i) {
        if (preferences == null) {
            return;
        }
        // commit() writes synchronously on the calling thread, unlike the apply() used elsewhere,
        // and its boolean result is not used.
        editor.putInt("DB_DATE", i).commit();
    }

    /**
     * Only ever stores true. Nothing in this class clears the flag.
     */
    public static void setDbCollected() {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("SetDBcollected", true).apply();
    }

    public static void setUserAddChips(long j) {
        if (preferences == null) {
            return;
        }
        editor.putLong("UserAddChips", j).apply();
    }

    public static void setDailyBonusAdsShow(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("Dailybonus_ads_show", i).apply();
    }

    /**
     * Returns 10 when unset or not loaded. setDailyBonusAds writes this same key, while the
     * Dailybonus_ads_show key of setDailyBonusAdsShow is a separate one.
     */
    public static int getDailyBonusAds() {
        if (preferences == null) {
            return 10;
        }
        return preferences.getInt("dailybonus_ads", 10);
    }

    /**
     * Computes quest points from remote config and pushes them to PointsRepository.pointsHolder. A
     * section counts only when its config JSON parses and has to_show equal to 1; a parse failure
     * counts as hidden. The result is loader1's completed count (daily quests), loader2's
     * (achievements), their sum when both show, or 0 when neither does. For example, daily shown
     * with 4 completed and achievements hidden gives 4.
     */
    public static void updatePointsFromConfig() {
        QuestLoader loader1 = new QuestLoader(0);
        QuestLoader loader2 = new QuestLoader(1);
        long points = 0L;
        // Check which quest type is available
        boolean dailyAvailable = false;
        try {
            JSONObject tdays = new JSONObject(RemoteConfigManager2.rummyDailyQuest);
            if (tdays.getInt("to_show") == 1) {
                dailyAvailable = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Achievement config is parsed here only when daily quests show. Otherwise the else branch
        // below checks it on its own.
        boolean achievementAvailable = false;
        if (dailyAvailable) {
            try {
                JSONObject avatar = new JSONObject((RemoteConfigManager2.rummyAchievement));
                if (avatar.getInt("to_show") == 1) {
                    achievementAvailable = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (dailyAvailable && achievementAvailable) {
            long dailyCount = loader1.countCompletedQuests();   // quest count
            long achievementCount = loader2.countCompletedQuests(); // achievement count
            points = achievementCount + dailyCount;

        } else {
            // Reaching this point means at least one section is hidden. Daily is read again from
            // the same config, so it is true only when achievements are hidden.
            boolean dailyQuestCheck = false;
            try {
                JSONObject tdays = new JSONObject(RemoteConfigManager2.rummyDailyQuest);
                if (tdays.getInt("to_show") == 1) {
                    dailyQuestCheck = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (dailyQuestCheck) {
                points = loader1.countCompletedQuests();
            } else {
                boolean achievementCheck = false;
                try {
                    JSONObject avatar = new JSONObject((RemoteConfigManager2.rummyAchievement));
                    if (avatar.getInt("to_show") == 1) {
                        achievementCheck = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (achievementCheck) {
                    points = loader2.countCompletedQuests();
                }
            }

        }
        // Reads the holder's current value from its valueFuture. setPoints runs when the
        // FutureUtils checks find no value, or when the stored Long differs, so an equal value is
        // not written again.
        PointsHolder pointsHolder = PointsRepository.pointsHolder;
        Object current = pointsHolder.valueFuture.get();
        boolean pointsExists = current != null && !FutureUtils.isComplete(current) && !FutureUtils.isError(current);
        if (pointsExists) {
            Object latest = pointsHolder.valueFuture.get();
            Long existingPoints = (Long) (!FutureUtils.isComplete(latest) && !FutureUtils.isError(latest) ? FutureUtils.getValue(latest) : null);
            if (existingPoints.longValue() != points) {
                pointsHolder.setPoints(points);
            }
        } else {
            pointsHolder.setPoints(points);
        }

    }


    /**
     * Once per calendar day, or whenever forced, clears OneDayRemoveAds, sets the EarnReward
     * counter to 0 and stores today's midnight as last_update_date. A fresh install reads 0, the
     * epoch, which always falls on another day, so the first call resets. Later calls on the same
     * day find today's date and change nothing unless forced.
     */
    public static void resetDailyLimits(boolean isForceResetDailyQuest) {
        if (preferences == null) {
            return;
        }
        long lastUpdateTimeMillis = preferences.getLong("last_update_date", 0);
        isDifferentDay(lastUpdateTimeMillis);
        if (isDifferentDay(lastUpdateTimeMillis) || isForceResetDailyQuest) {
            if (preferences != null) {
                editor.putBoolean("OneDayRemoveAds", false).apply();
            }
            if (preferences != null) {
                ResourceReleaser.putIntPref(preferences, "EarnReward", 0);
            }
            Calendar calendar = Calendar.getInstance();
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them turns
            // the current time into the start of today in the default time zone.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // isDifferentDay compares only the date, so storing midnight rather than the current
            // time gives the same later results.
            editor.putLong("last_update_date", calendar.getTimeInMillis()).apply();
        }
    }

    /**
     * Adds one win to the counters chosen by onlyUserJoined. 1 raises the deal lifetime and today
     * counts, 2 the pool counts for playerCount, and 0 the quest knock or won counters for 2 to 5
     * players. Any other onlyUserJoined, or any other playerCount under 0, changes nothing.
     * Without preferences the reads give 0 and the writes are skipped.
     */
    public static void incrementWonCount(int onlyUserJoined, int playerCount) {
        switch (onlyUserJoined) {
            case 1:

                // For example, a stored deal_won_count of 7 is written back as 8.
                int newDealWonCount = preferences != null ? preferences.getInt("deal_won_count", 0) : 0;
                newDealWonCount++;
                if (preferences != null) {
                    editor.putInt("deal_won_count", newDealWonCount).apply();
                }

                // -------- DEAL (Today) --------
                int newDealWonTodayCount = preferences != null ? preferences.getInt("deal_won_today_count", 0) : 0;
                newDealWonTodayCount++;
                if (preferences != null) {
                    editor.putInt("deal_won_today_count", newDealWonTodayCount).apply();
                }


                break;

            case 2:
                // The lifetime count goes through the pool getter and setter, keyed by player
                // count. For example, 3 players use pool_3_won_count.
                setPoolWonCount(getPoolWonCount(playerCount) + 1, playerCount);

                // The today key is built inline with the same pattern, for example
                // pool_3_won_today_count.
                int newPoolTodayWonCount = preferences != null ? preferences.getInt("pool_" + playerCount + "_won_today_count", 0) : 0;
                newPoolTodayWonCount++;
                if (preferences != null) {
                    editor.putInt("pool_" + playerCount + "_won_today_count", newPoolTodayWonCount).apply();
                }

                break;

            case 0:


                if (playerCount == 2) {
                    setQuestKnock(getQuestKnock() + 1);
                    // The today key is read inline and must match the key setQuestKnockToday
                    // writes. The same holds for the three branches below.
                    setQuestKnockToday((preferences != null ? preferences.getInt("quest_knock_today", 0) : 0) + 1);
                } else if (playerCount == 3) {
                    setQuestKnock3Player(getQuestKnock3Player() + 1);
                    setQuestKnockToday3Player((preferences != null ? preferences.getInt("quest_knock_today_3_player", 0) : 0) + 1);
                } else if (playerCount == 4) {
                    setQuestKnock4Player(getQuestKnock4Player() + 1);
                    setQuestKnockToday4Player((preferences != null ? preferences.getInt("quest_knock_today_4_player", 0) : 0) + 1);
                } else if (playerCount == 5) {
                    setQuestWon5Player(getQuestWon5Player() + 1);
                    setQuestWonToday5Player((preferences != null ? preferences.getInt("quest_won_today_5_player", 0) : 0) + 1);

                }
                break;
        }
    }

    /**
     * poolType is the number placed in the key, which incrementWonCount fills with the player
     * count. Unset counts read 0.
     */
    public static int getPoolWonCount(int poolType) {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("pool_" + poolType + "_won_count", 0);
    }

    public static int getOnlinePlayer() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("online_player", 0);
    }

    public static void setOnlinePlayer(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("online_player", i).apply();
    }

    public static void setPoolWonCount(int i, int poolType) {
        if (preferences == null) {
            return;
        }
        editor.putInt("pool_" + poolType + "_won_count", i).apply();
    }

    /**
     * Play counts use the same pool_<n>_ prefix with a _play_count suffix.
     */
    public static void setPoolPlayCount(int i, int poolType) {
        if (preferences == null) {
            return;
        }
        editor.putInt("pool_" + poolType + "_play_count", i).apply();
    }

    public static int getPoolPlayCount(int poolType) {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("pool_" + poolType + "_play_count", 0);
    }



    /**
     * Point values per table for 2 to 5 players are stored as longs, and each getter below falls
     * back to 10.
     */
    public static void setTwoPlayerPoint(long i) {
        if (preferences == null) {return;}
        editor.putLong("twoPlayerPoint", i).apply();
    }

    public static void setThreePlayerPoint(long i) {
        if (preferences == null) {return;}
        editor.putLong("threePlayerPoint", i).apply();
    }

    public static void setFourPlayerPoint(long i) {
        if (preferences == null) {return;}
        editor.putLong("fourPlayerPoint", i).apply();
    }

    public static void setFivePlayerPoint(long i) {
        if (preferences == null) {return;}
        editor.putLong("fivePlayerPoint", i).apply();
    }

    public static long getTwoPlayerPoint() {
        if (preferences == null) {return 10;}
        return preferences.getLong("twoPlayerPoint", 10);
    }

    public static long getThreePlayerPoint() {
        if (preferences == null) {return 10;}
        return preferences.getLong("threePlayerPoint", 10);
    }

    public static long getFourPlayerPoint() {
        if (preferences == null) {return 10;}
        return preferences.getLong("fourPlayerPoint", 10);
    }

    public static long getFivePlayerPoint() {
        if (preferences == null) {return 10;}
        return preferences.getLong("fivePlayerPoint", 10);
    }



    /**
     * Stored as a string and read back as "0" when unset.
     */
    public static String getWiningIncrease() {
        if (preferences == null) {
            return "0";
        }
        return preferences.getString("Winingincrease", "0");
    }

    public static void setWiningIncrease(String str) {
        if (preferences == null) {
            return;
        }
        editor.putString("Winingincrease", str).apply();
    }

    /**
     * Turns ads off with no expiry. resetDailyLimits clears only OneDayRemoveAds and never touches
     * showAd.
     */
    public static void disableAds() {
        if (preferences == null) {
            return;
        }
        editor.putBoolean("showAd", false).apply();
    }

    /**
     * Ads show unless the day-scoped OneDayRemoveAds flag is set or disableAds has turned showAd
     * off. With no preferences loaded, ads show.
     */
    public static boolean shouldShowAd() {
        if (preferences == null) {
            return true;
        }
        if ((preferences != null && preferences.getBoolean("OneDayRemoveAds", false)) || !preferences.getBoolean("showAd", true)) {
            return false;
        }
        return true;
    }

    public static boolean isRateNever() {
        GameState.getInstance();
        if (preferences == null) {
            return false;
        }
        // The flag key carries GameState.rateKeySuffix as a suffix, so a value of 5 reads
        // "IsRateNever5", the flag that the rate dialog's "never" button writes.
        return preferences.getBoolean("IsRateNever" + GameState.rateKeySuffix, false);
    }

    /**
     * Returns false on any exception or when no ConnectivityManager is returned.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean z = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // From API 29, the active network's capabilities must include both INTERNET (12)
                // and VALIDATED (16), so a network that failed validation counts as unavailable.
                // With no active network the capabilities are null and the result is false.
                if (Build.VERSION.SDK_INT >= 29) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities == null) {
                        return false;
                    }
                    if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                        z = true;
                    }
                    return z;
                }
                // Before API 29, a network that is still connecting already counts as available.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares day of year (field 6) and year (field 1) in the default time zone, and both must
     * match for the same day. 31 Dec against 1 Jan returns true, and so does the same date one
     * year apart, since the year differs.
     */
    public static boolean isDifferentDay(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        Calendar instance2 = Calendar.getInstance();
        if (instance.get(6) == instance2.get(6) && instance.get(1) == instance2.get(1)) {
            return false;
        }
        return true;
    }

    public static void setFdownload(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("fdownload", i).apply();
    }

    public static void setVersion(String str) {
        if (preferences == null) {
            return;
        }
        editor.putString("Version", str).apply();
    }


    /**
     * The ad unit ids read below are empty strings until stored, and this class only reads them.
     */
    public static String getNativeId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("native_id", "");
    }

    public static String getBannerId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("banner_id", "");
    }

    public static String getInterId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("inter_id", "");
    }

    public static String getRewardedId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("rewarded_id", "");
    }

    public static int getActiveInternet() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("active_internet", 0);
    }

    public static String getAppOpenId() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("app_open_id", "");
    }

    public static String getFcmToken() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString("fcm_token", "");
    }

    public static void setProfileUpdated() {
        if (preferences == null) {
            return;
        }
        // Uses a fresh editor from edit() instead of the shared one. Both write to the same
        // preferences.
        preferences.edit().putBoolean("setIsProfileUpdated", true).apply();
    }

    public static boolean isNotificationEnabled() {
        if (preferences == null) {
            return true;
        }
        return preferences.getBoolean("Notification", true);
    }


    public static void setRedistShown() {
        if (preferences == null) {
            return;
        }
        preferences.edit().putBoolean("redist_shown", true).apply();
    }

    /**
     * Stores the button names as one comma-separated string under DashBTNPo, ordered by each
     * entry's 1-based pos. Entries with pos 0 are skipped, and a repeated pos replaces the earlier
     * name. A pos above the entry count or below 0 throws ArrayIndexOutOfBoundsException. A
     * missing pos or name becomes a RuntimeException. Either way nothing is stored. For example,
     * entries with pos 2 "B", pos 1 "A" and pos 0 "C" fill [A, B, null] and store "A,B".
     */
    public static void setDashBtnNames(org.json.JSONArray innerArray) {
        if (preferences == null) {
            return;
        }
        // one slot per entry, position "pos" maps to index pos - 1
        String[] btnNames = new String[innerArray.length()];

        innerArray.toString();
        // fill names based on pos
        for (int i = 0; i < innerArray.length(); i++) {
            try {
                JSONObject obj = innerArray.getJSONObject(i);
                int pos = obj.getInt("pos");
                if (pos != 0) {
                    String name = obj.getString("name");
                    btnNames[pos - 1] = name;
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // convert to comma-separated string
        StringBuilder commaSeparated = new StringBuilder();
        for (String name : btnNames) {
            // Null slots, left by skipped or absent positions, and empty names are dropped, so no
            // empty items appear between commas.
            if (name != null && !name.isEmpty()) {
                if (commaSeparated.length() == 0) {
                    commaSeparated = new StringBuilder(name);
                } else {
                    commaSeparated.append(",").append(name);
                }
            }
        }

        preferences.edit().putString("DashBTNPo", commaSeparated.toString()).apply();
    }


    /**
     * Hands out the next value from a comma-separated bag stored under dealProb and refills it
     * when it is empty. A refill shuffles ten values (one 0, two 1s, four 2s, three 3s), returns
     * the first and stores the other nine, so each refill's ten calls yield those counts. For
     * example, a stored "2,3" returns 2 and leaves "3". Any exception, including preferences being
     * null, returns 0.
     */
    public static int popDealProb() {
        int i = 0;
        try {
            // fetch string values from pref
            String pref = preferences.getString("dealProb", "");

            if (!pref.isEmpty()) {
                // split by comma
                String[] values = pref.split(",");

                ArrayList<String> list = new ArrayList<>(Arrays.asList(values));
                // If the head entry is not a number, parseInt throws before the save, so the
                // stored bag stays as it was and 0 is returned.
                i = Integer.parseInt(list.remove(0));

                // save remaining back
                String remaining = String.join(",", list);
                // Taking the last entry stores an empty string, so the next call goes to the
                // refill branch.
                preferences.edit().putString("dealProb", remaining).apply();
            } else {
                // base array
                String[] arr = {"0", "1", "1", "2", "2", "2", "2", "3", "3", "3"};
                ArrayList<String> list = new ArrayList<>(Arrays.asList(arr));
                Collections.shuffle(list);

                list.toString();
                // return first, remove from list, save remaining
                i = Integer.parseInt(list.remove(0));
                String remaining = String.join(",", list);
                preferences.edit().putString("dealProb", remaining).apply();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    // Probability lists filled from remote config (DialogUtils.fillProbabilityList): each holds
    // ones and zeros in random order, read one entry per occasion.
    public static final ArrayList<Integer> backToLobbyAdsList = new ArrayList<>();
    public static final ArrayList<Integer> dailyBonusAdsList = new ArrayList<>();
    // Position in dailyBonusAdsList of the last daily-bonus ad decision.
    public static int dailyCounter;
    public static boolean appLaunched;

    /** Opens the app's preferences if the application's start-up task has not done so yet. */
    public static void loadPreferences() {
        // Does nothing when preferences are already loaded or ContextHolder has no context. In the
        // second case, getters keep returning fallbacks and setters keep dropping writes until a
        // later call succeeds.
        if (preferences == null && ContextHolder.context != null) {
            SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(ContextHolder.context);
            // The shared editor comes from the same default preferences instance, so apply on it
            // writes where the getters read.
            editor = sharedPreferences.edit();
            preferences = sharedPreferences;
        }
    }

    /**
     * Calling it again once preferences are loaded changes nothing.
     */
    public static void init() {
        loadPreferences();
    }

    /**
     * Loads on demand, so the result is null only while ContextHolder has no context.
     */
    public static SharedPreferences getUserSettings() {
        loadPreferences();
        return preferences;
    }

    // Sound on or off; the key "Mute" holds true while sound is on (see setMute).
    public static boolean isSoundEnabled() {
        // Returns the Mute flag as it is, not inverted, so a fresh install reads true.
        return isMute();
    }

    public static void setSoundEnabled(boolean z) {
        setMute(z);
    }

    /**
     * Both of these names delegate straight to isNetworkAvailable.
     */
    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static int getAddChipsCount() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("AddChipsCount", 0);
    }

    public static void setAddChipsCount(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("AddChipsCount", i).apply();
    }

    // The daily bonus restarts from today with no day collected.
    public static void setDailyBonusDate(int i) {
        // Delegates to setDbDate, so this write also uses the synchronous commit.
        setDbDate(i);
    }

    /**
     * Only DB_COUNT is cleared. DB_DATE and the other keys in that group keep their values.
     */
    public static void resetDailyBonusDays() {
        setDbCount(0);
    }

    // Today's quest counters of the 2, 3, 4 and 5 player games and of the online game.
    public static void setTwoPlayerKnockCount(int i) {
        // Each of these four delegates to the matching today setter, and incrementWonCount reads
        // back the keys they write.
        setQuestKnockToday(i);
    }

    public static void setThreePlayerKnockCount(int i) {
        setQuestKnockToday3Player(i);
    }

    public static void setFourPlayerKnockCount(int i) {
        setQuestKnockToday4Player(i);
    }

    public static void setFivePlayerWinCount(int i) {
        setQuestWonToday5Player(i);
    }

    public static void setOnlinePlayerWinCount(int i) {
        if (preferences == null) {
            return;
        }
        // The online today count has its own key and is written directly, with no delegate setter.
        editor.putInt("quest_won_today_onlineplayer", i).apply();
    }

    // The picked avatar is dropped, so the stored drawable or the default shows again.
    public static void resetAvatar() {
        if (preferences == null) {
            return;
        }
        // Clears only pickPathc. A stored VIP store avatar, if any, still wins in getAvatarUri.
        editor.putString("pickPathc", "").apply();
    }

    public static void setVipStoreTableUrl(String str) {
        // Writes VIP_STORE_TABLE_LOAD_URL through setVipStoreTableLoadUrl.
        setVipStoreTableLoadUrl(str);
    }

    public static void setVipStoreThemeUrl(String str) {
        setVipStoreThemeLoadUrl(str);
    }

    /** "Lv N": one level per 10 games played. */
    public static String getLevelText() {
        // Uses integer division, so 0 to 9 games show "Lv 1" and 25 games give 25 / 10 + 1, that
        // is "Lv 3".
        return "Lv " + (getGamePlayed() / 10 + 1);
    }

    // The avatar tooltip is shown until the player has opened the profile once.
    public static boolean isAvatarTooltipEnabled() {
        if (preferences == null) {
            // Returns false without preferences but true for an unset key, so the two fallbacks
            // differ.
            return false;
        }
        return preferences.getBoolean("avatar_tooltip", true);
    }

    // Points value of the table last chosen in the points dialog.
    public static long getLastPoints() {
        if (preferences == null) {
            return 0L;
        }
        return preferences.getLong("last_points", 0L);
    }

    // An update that is not forced may be put off.
    public static boolean isUpdateDeferred() {
        // Returns true when force_update is 0 or unset, and when preferences are missing. Any
        // other stored value, such as 1 from setForceUpdate, makes it return false.
        if (preferences == null) {
            return true;
        }
        return preferences.getInt("force_update", 0) == 0;
    }

    public static void setForceUpdate(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("force_update", i).apply();
    }

    public static void setLatestVersion(String str) {
        if (preferences == null) {
            return;
        }
        editor.putString("latest_version", str).apply();
    }

    // The daily-bonus ad probability in tenths that getDailyBonusAds reads (remote config "dailybonus_ads").
    public static void setDailyBonusAds(int i) {
        if (preferences == null) {
            return;
        }
        editor.putInt("dailybonus_ads", i).apply();
    }

    // The user's picture as the Ludo result dialog loads it: a store avatar under the image base
    // URL, else the picked picture, else the default avatar (as getAvatarUri).
    public static String getProfileImage() {
        // Only the stored store avatar value is returned, empty when none is set. This method
        // applies no base URL and no fallback.
        return getVipStoreAvatar();
    }

    /**
     * Both base URL getters return the same s3BASEURL value as getS3BaseUrl.
     */
    public static String getImageBaseUrl() {
        return getS3BaseUrl();
    }

    public static String getAvatarBaseUrl() {
        return getS3BaseUrl();
    }

    public static String getProfileImageUrl() {
        // Returns the picked picture path and nothing else.
        return getPickPath();
    }

    /** Whether the result dialogs show the bottom banner image (pref "banner_enabled"). */
    public static boolean isBannerEnabled() {
        if (preferences == null) {
            return false;
        }
        return preferences.getBoolean("banner_enabled", false);
    }

    /** 1 when the games are played online (they then need the internet), 0 offline. */
    public static int getNetworkMode() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("network_mode", 0);
    }

    /**
     * The picked profile picture (getPickPath) as a square bitmap of sizeDp density-independent
     * pixels, or null when none is picked or it cannot be read.
     */
    public static android.graphics.Bitmap loadProfileImage(android.content.Context context, int sizeDp) {
        String path = getPickPath();
        if (path == null || path.isEmpty()) {
            return null;
        }
        // decodeFile returns null for an unreadable path or undecodable data, which gives null
        // here instead of an exception.
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        // Size is dp times screen density, rounded and at least 1 pixel; for example, 48 dp at
        // density 2.0 gives 96. The bitmap is stretched to that square whatever its aspect ratio,
        // with filtering on.
        int size = Math.max(1, Math.round(sizeDp * context.getResources().getDisplayMetrics().density));
        return android.graphics.Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /** True once the login server has given this install a session (unique_s_id, stored by the splash). */
    public static boolean isLoggedIn(Context context) {
        // Any non-empty unique_s_id counts as logged in. Without preferences the result is false.
        return preferences != null && !preferences.getString("unique_s_id", "").isEmpty();
    }
}
