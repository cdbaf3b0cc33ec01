/*
 * Splash screen that, on each resume, starts a fresh background thread and posts a
 * SplashStartRunnable to it with a 2-second delay. loginUser either sends a login request carrying
 * the user's stored progress, or checks preconditions and schedules the next screen 4 seconds
 * later on the main looper. onPause quits the background thread and clears the main-looper
 * handler, so a paused splash does not go on to the next step. onCreate finishes the activity when
 * it is not the root of its task.
 */
package com.welritia.indianrummyoffline;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import utils.PreferenceManager;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends BaseActivity {

    /**
     * Negated and passed to openNextScreen when no login request is needed.
     */
    public boolean adShown = false;
    public AdManager interstitialAds;
    public DialogUtils gameConfig;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the main looper so the next-screen runnable runs on the UI thread. onPause clears
     * it.
     */
    private final Handler nextScreenHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every resume and quit, then nulled, in onPause.
     */
    private HandlerThread splashThread;

    /**
     * Logs the user in on the server when no session id is stored yet, otherwise moves on to the next screen.
     */
    public static void loginUser(SplashScreen splashScreen) {
        PreferenceManager.getUniqueSId();

        String sessionKey = DialogUtils.sessionKey;

        // A login request is sent only when no session id is stored and a user id is known. An
        // empty stored id with an empty user id takes the else branch.
        if (PreferenceManager.getUniqueSId().isEmpty() && !DialogUtils.userId.isEmpty()) {
            final SplashResponseHandler socketMessageListener = new SplashResponseHandler(splashScreen);
            PreferenceManager.isFirstTime();
            try {
                DialogUtils gameConfig = DialogUtils.getInstance();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("game_id", "indianrummy");
                jsonObject.put("user_id", DialogUtils.userId);
                jsonObject.put("version", gameConfig.versionName);
                jsonObject.put("versioncode", DialogUtils.versionCode);
                jsonObject.put("resolve_counter", PreferenceManager.getGamePlayed());
                jsonObject.put("fcm_token", PreferenceManager.getFcmToken());
                // Saved progress goes in game_data only for users who are not on their first run.
                if (!PreferenceManager.isFirstTime()) {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("Chips", PreferenceManager.getChips());
                    jsonObject2.put("played", PreferenceManager.getGamePlayed());
                    jsonObject2.put("2PlayerWon", PreferenceManager.getQuestKnock());
                    jsonObject2.put("3PlayerWon", PreferenceManager.getQuestKnock3Player());
                    jsonObject2.put("4PlayerWon", PreferenceManager.getQuestKnock4Player());
                    jsonObject2.put("5PlayerWon", PreferenceManager.getQuestWon5Player());
                    jsonObject2.put("FrndPlayerWon", PreferenceManager.getOnlinePlayer());
                    jsonObject2.put("2PlayerWonClaim", PreferenceManager.getQuestKnockClaimLife());
                    jsonObject2.put("3PlayerWonClaim", PreferenceManager.getQuestKnockClaimLife3Player());

                    SharedPreferences preferences = PreferenceManager.preferences;

                    // The 4-player claim is read straight from preferences and is 0 when
                    // preferences are null.
                    jsonObject2.put("4PlayerWonClaim", preferences == null ? 0 : preferences.getInt("quest_knock_calim_life_4player", 0));
                    jsonObject2.put("5PlayerWonClaim", PreferenceManager.getQuestWonClaimLife5Player());
                    jsonObject2.put("OnlinePlayerWonClaim", PreferenceManager.getQuestWonClaimLifeOnlinePlayer());
                    jsonObject2.put("USERNAME", PreferenceManager.getUserName());
                    jsonObject2.put("gamePlayedludo", PreferenceManager.getGamePlayedLudo());
                    jsonObject2.put("Ludowin", PreferenceManager.getLudoWin());


                    String defaultLinks = "{\n" +
                            "  \"data\": [\n" +
                            "    {\n" +
                            "      \"amount\": 20000,\n" +
                            "      \"collected\": false,\n" +
                            "      \"link\": \"https://www.youtube.com/c/samplestudio\",\n" +
                            "      \"platform\": \"Youtube\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"amount\": 20000,\n" +
                            "      \"collected\": false,\n" +
                            "      \"link\": \"https://www.instagram.com/samplestudio\",\n" +
                            "      \"platform\": \"Instagram\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"amount\": 20000,\n" +
                            "      \"collected\": false,\n" +
                            "      \"link\": \"https://twitter.com/samplestudio\",\n" +
                            "      \"platform\": \"Twitter\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"amount\": 20000,\n" +
                            "      \"collected\": false,\n" +
                            "      \"link\": \"https://www.facebook.com/samplestudio\",\n" +
                            "      \"platform\": \"Facebook\"\n" +
                            "    }\n" +
                            "  ],\n" +
                            "  \"toLaunch\": true\n" +
                            "}";

                    SharedPreferences preference = PreferenceManager.preferences;

                    // The stored social links string is used, or the default JSON above when none
                    // is stored. put with a String sends it as escaped JSON text, not as a nested
                    // object.
                    String storedSocialLinks = preference == null ? defaultLinks : preference.getString("social_media_links", defaultLinks);

                    jsonObject2.put("social_media_collection", storedSocialLinks);
                    jsonObject.put("game_data", jsonObject2);
                }
                ApiHttpClient httpClient = new ApiHttpClient();
                ApiHttpClientBuilder builder = new ApiHttpClientBuilder(httpClient);

                // All three timeouts are 5 seconds, set on a builder taken from a fresh client.
                // The client used for the request is built from that builder.
                builder.connectTimeout(5L, TimeUnit.SECONDS);
                builder.readTimeout(5L, TimeUnit.SECONDS);
                builder.writeTimeout(5L, TimeUnit.SECONDS);

                ApiHttpClient client = new ApiHttpClient(builder);
                ApiRequest request = new ApiRequest("https://api.samplestudio.example/login");
                request.body = jsonObject.toString();
                request.tag = "ApiCall";

                request.prepare();
                request.client = client;
                request.priority = RequestPriority.HIGH;
                ApiCall apiCall = new ApiCall(request);

                // The JSON-object response reaches the SplashResponseHandler through this
                // listener. If building the request throws, cancelCallback is given the same
                // handler instead.
                ResponseListener responseListener = new ResponseListener(socketMessageListener, 0);

                apiCall.responseType = RequestResponseType.JSON_OBJECT;

                apiCall.callback = responseListener;
                // The call is added to the shared request queue rather than run directly.
                ApiRequestQueue.getInstance().addRequest(apiCall);
            } catch (Exception e) {
                LoginPreconditions.cancelCallback(socketMessageListener);
                e.printStackTrace();
            }
        } else {
            LoginPreconditions.checkPreconditions();
            splashScreen.openNextScreen(!splashScreen.adShown);
        }
    }

    public final void openNextScreen(boolean z) {
        try {
            // The next screen opens 4 seconds later on the main looper. If posting throws,
            // FallbackRunnable runs on the UI thread instead.
            nextScreenHandler.postDelayed(new NextScreenRunnable(2, this, z), 4000L);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new FallbackRunnable(this, 3));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login);
        // The cross-promotion lists (StartupTask.kt case 1) are fetched once at the start.
        new CrossPromoListsTask().run();
        // Finishing when not the task root stops a second splash from running on top of an
        // existing task, such as one relaunched from the launcher icon.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new thread is started on every resume. If onPause comes before 2 seconds pass, quit
        // drops the pending runnable without running it.
        HandlerThread handlerThread = new HandlerThread("splash_thread");
        handlerThread.start();
        splashThread = handlerThread;
        new Handler(handlerThread.getLooper()).postDelayed(new SplashStartRunnable(26, this, handlerThread), 2000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (splashThread != null) {
            splashThread.quit();
            splashThread = null;
        }
        // A null token removes every pending callback and message, including the delayed
        // next-screen runnable.
        nextScreenHandler.removeCallbacksAndMessages(null);
    }
}
