package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import modelclass.Advertise;
import modelclass.ThirdPartyNewResponse;
import modelclass.ThirdPartyResponse;
import modelclass.VipStoreResponse;

/** App-wide state of the games and their screens. */
public final class GameState {
    public static GameState instance;

    // Time of the last accepted click; clicks within 800 ms of it are ignored by the handlers.
    public static long lastClickTime;
    // Suffix of the "IsRateNever" flag, so a value of 5 reads and writes "IsRateNever5".
    public static int rateKeySuffix = 5;
    // Set when a rewarded video finished while its screen was not in front; the screen pays out on resume.
    public static boolean rewardPendingDashboard;
    public static boolean rewardPendingLudo;
    // Room number of a table invite opened through a link, kept until the dashboard joins it.
    public static String inviteRoomNumber = "";
    public static String randomNumber = "";
    // Games left through the exit button; from the fourth on the rate dialog may be offered.
    public static int playingExitCount;
    public static boolean showAvatarTooltip = true;
    public static String userId = "";
    public static String tag = "GameState";
    public static final String LABEL = "Chips";
    public static int bootAmount;
    public static long chipDisplayValue;

    public int screenWidth;
    public int screenHeight;
    // Card size of the game screens, derived from the screen width in initialize.
    public int cardWidth;
    public int cardHeight;
    public int designUnit;
    public String versionName = "";
    public Context context;
    public Activity activity;
    public Activity currentActivity;
    public Context currentContext;
    public Dialog dialog;
    public Dialog rateDialog;
    public VipStoreResponse vipStoreResponse;
    public ThirdPartyResponse thirdPartyResponse;
    public ThirdPartyNewResponse newAdResponse;
    public SharedPreferences userSettings;

    public final DecimalFormat chipFormat = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
    public long chips;
    public long totalChips;
    public long pendingReward;
    public int score;
    public int dayIndex;
    public int dbCollectDay;
    public int year;
    public int dayOfYear;
    public boolean inGame;
    public boolean outOfChips;
    public boolean outOfChipsPending;
    public boolean timedOut;
    public boolean cancelled;
    public boolean adPending;
    public boolean adRequested;
    public boolean seeCardAdShown;
    public boolean pending;
    public boolean pendingReset;
    public boolean isRunning;
    public int resumeCount;
    public long lastShownTime;
    public Bitmap cardBackBitmap;
    public Bitmap cachedProfileImage;
    public ArrayList cachedItems = new ArrayList();
    public ArrayList itemList = new ArrayList();
    // The shared PromoPopup (reconnect dialog and analytics), set by the application's start-up task.
    public Object promoPopup;
    public final EventBridge eventBridge = new EventBridge();

    // Timed free chips (the magic box): the slot times in seconds, the slot now counting down,
    // and how many slots were collected.
    public int[] timerValues = new int[]{60, 120, 180};
    public int[] magicBoxTimes = new int[]{60, 120, 180, 300};
    public int timerIndex;
    public int currentIndex;
    public int currentPlayer;
    public int[] players = new int[]{0, 1, 2, 3};
    public int currentTimerValue;
    public int collectedMagicBoxes;
    public long remainingMillis;
    public long magicBoxElapsed;
    public final TimerStream magicBoxTimerStream = new TimerStream();
    private Runnable countdownTick;

    public GameState() {
    }

    /** Created on the first call and then shared; its fields act as app-wide state. */
    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /** Fits a 16:9 landscape box into the display, as the layouts are drawn for 1280x720. */
    public final void initialize(Context context) {
        this.context = context.getApplicationContext();
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        this.screenWidth = Math.max(width, height);
        this.screenHeight = Math.min(width, height);
        int aspectHeight = (int) ((double) this.screenWidth * 0.5625);
        if (aspectHeight > this.screenHeight) {
            this.screenWidth = (int) ((double) this.screenHeight * 1.7777777777777777);
        } else {
            this.screenHeight = aspectHeight;
        }
        this.designUnit = this.screenWidth;
        this.cardWidth = this.screenWidth;
        this.cardHeight = this.screenHeight;
    }

    /** Scales a size given for the 1280 px wide design to this screen. */
    public final float scaledSize(float size) {
        if (screenWidth == 0) {
            screenWidth = 1280;
        }
        return (float) screenWidth * size / 1280.0F;
    }

    /** Below one million the grouped number is shown, for example "250,000"; above it the short form. */
    public final String formatChips(long amount) {
        return amount < 1000000L ? chipFormat.format(amount) : formatAmount(amount);
    }

    public final String formatNumber(int amount) {
        return formatChips(amount);
    }

    /** "N Chips" label of a reward. */
    public final String getChipLabel(int amount) {
        return formatChips(amount) + " " + LABEL;
    }

    /** Up to 100000 the grouped form; above it a K, M, B or T suffix, so 2500000 gives "2.5M". */
    public final String formatLargeChips(long amount) {
        if (amount <= 100000L) {
            return chipFormat.format(amount);
        }
        return formatAmount(amount);
    }

    /** Compacts 1000 and more with a K, M, B or T suffix; smaller amounts stay plain digits. */
    public static String formatAmount(long number) {
        double value;
        String suffix;
        if (number >= 1000000000000L) {
            value = number / 1_000_000_000_000.0;
            suffix = "T";
        } else if (number >= 1000000000L) {
            value = number / 1_000_000_000.0;
            suffix = "B";
        } else if (number >= 1000000L) {
            value = number / 1_000_000.0;
            suffix = "M";
        } else if (number >= 1000L) {
            value = number / 1_000.0;
            suffix = "K";
        } else {
            return String.valueOf(number);
        }
        return new DecimalFormat("###.##").format(value) + suffix;
    }

    /** Analytics event with the screen it came from. */
    public final void trackEvent(String event, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", userId);
        bundle.putString("item_name", screen);
        sendEvent(event.replaceAll(" ", "_"), bundle);
    }

    public final void logEvent(String event, String screen) {
        trackEvent(event, screen);
    }

    public final void recordEvent(String event, String screen) {
        trackEvent(event, screen);
    }

    public final void recordExit(Activity activity, String reason) {
        trackEvent(reason, activity.getClass().getSimpleName());
    }

    public final void logAction(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", userId);
        bundle.putString("item_name", action);
        sendEvent("Rate_Us", bundle);
    }

    // The analytics service is not part of this build: events are written to the log.
    private static void sendEvent(String name, Bundle bundle) {
        Log.d(tag, name + " " + bundle);
    }

    /** Returns a random advertise of the given placement, or null when none is loaded. */
    public final Advertise getAdvertise(String key) {
        if (newAdResponse != null) {
            HashMap<String, List<Advertise>> data = newAdResponse.getData();
            if (data != null && data.containsKey(key)) {
                List<Advertise> adList = data.get(key);
                if (adList != null && !adList.isEmpty()) {
                    return adList.get(new Random().nextInt(adList.size()));
                }
            }
        }
        return null;
    }

    /**
     * Fills list with ten entries of which min(n, 10) are 1 and the rest 0, in random order; n 0
     * gives a single 0.
     */
    public static void fillRandomFlags(int n, ArrayList list) {
        list.clear();
        if (n == 0) {
            list.add(0);
        } else {
            for (int i = 0; i < 10; i++) {
                list.add(i < n ? 1 : 0);
            }
        }
        Collections.shuffle(list);
    }

    public static void fillAdSequence(int n, ArrayList<Integer> list) {
        fillRandomFlags(n, list);
    }

    /** Shows the dialog unless the activity is finishing or destroyed, or it already shows. */
    public static void showDialog(Activity activity, Dialog dialog) {
        try {
            if (dialog != null && !activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** As showDialog, with the window animation style set before show() so the enter animation uses it. */
    public static void showDialog(Activity activity, Dialog dialog, int animationStyle) {
        try {
            if (dialog != null && !activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getAttributes().windowAnimations = animationStyle;
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAnimatedDialog(Activity activity, Dialog dialog, int animationStyle) {
        showDialog(activity, dialog, animationStyle);
    }

    public static void showWithAnimation(Activity activity, Dialog dialog, int animationStyle) {
        showDialog(activity, dialog, animationStyle);
    }

    /** A null dialog, or one of a finishing activity, is left alone. */
    public static void dismissDialog(Activity activity, Dialog dialog) {
        try {
            if (dialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissLoadingDialog(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    /** Dismisses a showing dialog whose activity is still alive. */
    public static void dismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A message dialog with a title and a single OK button. */
    public static void showAlert(Activity activity, String message, String title) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog alert = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
        showDialog(activity, alert);
    }

    public static void showMessage(Activity activity, String message, String title) {
        showAlert(activity, message, title);
    }

    /** Opens a link in the browser; escaped '=' and '&' are restored first. */
    public static void openLink(Activity activity, String url) {
        if (activity == null || url == null) {
            return;
        }
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW);
            browse.setData(Uri.parse(url.replace("\\u003d", "=").replace("\\u0026", "&")));
            activity.startActivity(browse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the link of an advertise and closes the popup it was shown in. */
    public static void openAdvertise(Activity activity, Advertise ad, Dialog popup) {
        if (ad == null) {
            return;
        }
        dismissDialog(popup);
        openLink(activity, ad.getLink());
    }

    /** Restarts the countdown of the current slot, given in seconds. */
    public final void updateTimerDisplay(int seconds) {
        startMagicBoxTimer(seconds);
    }

    /**
     * Counts the given seconds down once a second on the main thread. Each tick sends "mm:ss" to
     * the subscribers of magicBoxTimerStream; at zero they get "Claim". A new call replaces a
     * running countdown, and zero starts none.
     */
    public final void startMagicBoxTimer(long seconds) {
        final Handler handler = magicBoxTimerStream.handler;
        if (countdownTick != null) {
            handler.removeCallbacks(countdownTick);
            countdownTick = null;
        }
        if (seconds <= 0L) {
            return;
        }
        remainingMillis = seconds * 1000L;
        magicBoxElapsed = 0L;
        countdownTick = new Runnable() {
            @Override
            public void run() {
                magicBoxElapsed += 1000L;
                remainingMillis -= 1000L;
                if (remainingMillis <= 0L) {
                    remainingMillis = 0L;
                    countdownTick = null;
                    magicBoxTimerStream.emit("Claim");
                    return;
                }
                long left = remainingMillis / 1000L;
                magicBoxTimerStream.emit(String.format("%02d:%02d", left / 60, left % 60));
                handler.postDelayed(this, 1000L);
            }
        };
        handler.postDelayed(countdownTick, 1000L);
    }

    /** Hands the countdown texts to its subscribers; a disposed subscriber gets nothing more. */
    public static final class TimerStream {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final ArrayList<Subscription> subscriptions = new ArrayList<>();

        public final void subscribeActual(SubscriberCallbacks subscriber) {
            Subscription subscription = new Subscription(this, subscriber);
            subscriptions.add(subscription);
            subscriber.onSubscribe(subscription);
        }

        public final void emit(String text) {
            for (Subscription subscription : new ArrayList<>(subscriptions)) {
                subscription.subscriber.onNext(text);
            }
        }
    }

    /** One subscriber of a TimerStream; disposing it removes the subscriber from the stream. */
    public static final class Subscription implements Disposable2 {
        public final TimerStream stream;
        public final SubscriberCallbacks subscriber;

        public Subscription(TimerStream stream, SubscriberCallbacks subscriber) {
            this.stream = stream;
            this.subscriber = subscriber;
        }

        @Override
        public void dispose() {
            stream.subscriptions.remove(this);
        }
    }

    /** Points the app's events at the screen that is in front. */
    public static final class EventBridge {
        public Object listener;
    }

    /** Deals in one callbreak game. */
    public int totalRounds = 5;
    /** The callbreak bots' shuffled score list (PlayingUiTask 6). */
    public ArrayList<Integer> scoreList = new ArrayList<>();
    /** The bid the player picked on the callbreak table. */
    public int bidValue;
    public boolean primaryRewardEarned;
    public boolean secondaryRewardEarned;
    /** The ad unit of a placement, as stored in the settings; empty when none is stored. */
    public final String getAdUnitId(String placement) {
        return userSettings == null ? "" : userSettings.getString(placement, "");
    }
    /** Chips as the callbreak pot shows them. */
    public final String formatCoins(long amount) {
        return formatChips(amount);
    }
    // Set when a magic box claim opens CollectActivity from the dashboard's pot.
    public boolean claimStarted;

    // Members are added above this line, each where its callers need it.
}
