package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import DataStore.Bot;

import com.bumptech.glide.Glide;

import modelclass.Advertise;
import modelclass.ThirdPartyNewResponse;
import modelclass.ThirdPartyResponse;
import modelclass.VipStoreResponse;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public class DialogUtils {
    public static long lastAdTime;
    public static String currentTag = "";
    public static boolean adLoaded;
    public static DialogUtils instance;
    public static int gameCount;
    public static int sessionCount;
    public static String currentItemId = "";
    public static long lastClickTime;
    public static int clickCount;

    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static boolean isRewardShown = false;
    public static boolean isInterstitialShown = false;
    public static boolean isBannerShown = false;
    public static boolean isPremiumUser = false;
    public final String tag = "";
    public int screenWidth;
    public int screenHeight;
    public boolean isSoundOn = false;
    public boolean isVibrationOn = false;
    public BaseActivity secondActivity;
    public BaseActivity activity;
    public int selectedIndex = -1;
    public boolean isLoaded = false;
    public boolean isShowing = false;
    public final ArrayList shuffledList = new ArrayList<>();
    public int maxSlots = 9;
    public boolean isPaused = false;
    public boolean isFirstLaunch = false;
    public boolean isDismissed = false;
    public boolean isEnabled = false;
    public boolean isClicked = false;
    public boolean isVisible = false;
    public boolean isCancelled = false;
    public boolean isReady = false;
    public boolean isCompleted = false;
    public boolean isTimerRunning = false;
    public boolean isStarted = false;
    public boolean isFinished = false;
    public long lastShownTime = 0L;
    public int retryLimit = 10;
    public int retryDelay = 500;
    public int retryCount = 0;
    public boolean isRetrying = false;
    public String adType = "";
    public boolean isAdEnabled = false;
    public Dialog thirdPartyDialog;
    public Dialog alertDialog;
    public Dialog rateDialog;
    public PromoPopup analyticsHelper;
    public VipStoreResponse vipStoreResponse;
    public Dialog freeVideoDialog;
    public final String screenSizeKey = "1024x768";
    public ThirdPartyResponse adResponse;
    public ThirdPartyNewResponse newAdResponse;
    public final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public final PointsHolder stateHolder = new PointsHolder();
    public final int[] timeoutSeconds = new int[]{60, 120, 180};
    public long adTimeout = 120000L;
    public int timeoutIndex = 0;
    public ArrayList items;
    public String[] labels;
    public int maxAdCount;
    public int adCounter;
    public int lastAdCount;
    /**
     * Groups digits in threes using the default locale's separator, for example 1234567 becomes
     * "1,234,567".
     */
    public final DecimalFormat numberFormat = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
    public Drawable placeholderDrawable;
    public final String[] rankNames = new String[]{"Rookie", "Talented", "Big Dog", "Expert", "Master", "Star", "Pro", "Whales"};
    // Boot values of the Ludo tables, lowest first.
    public final String[] bootValues = new String[]{"500", "1500", "5000", "25000", "150000", "1500000", "10000000", "100000000"};
    public final int[] coinValues = new int[]{10, 50, 100, 250, 500, 1000, 2500, 5000, 7500, 10000, 12500, 15000, 25000, 50000, 100000, 250000, 500000, 1000000};
    public final long[][] rankThresholds = new long[][]{{500L}, {1000L}, {2500L}, {5000L}, {10000L}, {25000L}, {50000L}, {100000L}};
    /**
     * The scale methods use the literals 1280 and 720, not these fields, so editing these alone
     * leaves scaling unchanged.
     */
    public int designWidth = 1280;
    public int designHeight = 720;
    public boolean isRunning = false;
    public final ArrayList adList = new ArrayList<>();
    public String lastMessage;
    public final long refreshInterval = 350L;
    public final ConnectionManager connectionManager = new ConnectionManager(this);
    public final TimerHandler timerHandler = new TimerHandler(this);

    public DialogUtils() {
        new ArrayList<>();
    }

    public static void showMessageDialog(final Activity activity, String message, String title) {
        final AdManager adManager = AdManager.getInstance(activity);
        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparentall);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        Button button1 = (Button) dialog.findViewById(R.id.button1);
        button1.setText("OK");
        button1.setBackgroundResource(R.drawable.green_button);
        Button button2 = (Button) dialog.findViewById(R.id.button2);
        // Single-button dialog: only OK is visible.
        button2.setVisibility(View.GONE);
        tvMessage.setText(message);
        ViewScaleAnimator pressAnimation = ViewScaleAnimator.attach(button1);
        pressAnimation.applyDefaults();
        pressAnimation.pressDuration = 50L;
        pressAnimation.releaseDuration = 125L;
        pressAnimation.releaseInterpolator = pressAnimation.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        pressAnimation.setClickListener(new DialogClickListener(activity, dialog, adManager, 5));
        showDialogWithAnimation(activity, dialog, R.style.PauseDialogAnimation);
    }

    /**
     * Dismisses whenever the owning activity is not finishing, including when it is already
     * destroyed. If the dialog's context is not a ContextWrapper over an Activity, the cast throws
     * and nothing is dismissed.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                Activity activity = (Activity) ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!activity.isFinishing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null dialog on a live activity throws inside the try and is only printed, so callers may
     * pass a dialog that was never created.
     */
    public static void dismissDialog(Activity activity, Dialog dialog) {
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Created on the first call and then shared; fields on it act as app-wide state. The one
     * instance is a GameState, the name most screens use for it.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /**
     * Reads the whole asset into a buffer sized by available(). Returns null on IOException, so
     * callers must handle null.
     */
    public static String readTutorialJson(Context context) {
        try {
            InputStream is = context.getAssets().open("tutorial.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Compacts counts of 1000 and more with a K, M, B or T suffix; anything below 1000, including
     * zero and negatives, comes back as plain digits.
     */
    public static String formatShortNumber(long number) {
        try {
            if (number == 0) return "0";

            double value;
            String suffix;

            if (number >= 1000000000000L) { // trillion
                value = number / 1_000_000_000_000.0;
                suffix = "T";
            } else if (number >= 1000000000L) { // billion
                value = number / 1_000_000_000.0;
                suffix = "B";
            } else if (number >= 1000000L) { // million
                value = number / 1_000_000.0;
                suffix = "M";
            } else if (number >= 1000L) { // thousand
                value = number / 1_000.0;
                suffix = "K";
            } else {
                return String.valueOf(number);
            }

            double fixed = value * 10;

            // The value*10 test picks whole values: 2000 gives 20.0 and returns "2.0K". 1500 gives
            // 15.0, so it falls through to two-decimal rounding and returns "1.5K". Floating error
            // can send a value like 1100 down the rounding branch, which still yields "1.1K".
            if ((fixed % 10) == 0) {
                return fixed / 10 + suffix; // ek hi decimal
            } else {
                // Formats to at most two decimals and parses back to double, so 1234567 becomes
                // "1.23M". The US symbols keep the point that parseDouble reads in any locale.
                return Double.parseDouble(new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value)) + suffix;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    public static void loadAdImage(Activity activity, ImageView imageView, final Advertise ad, Dialog rankDialog, boolean allowImage) {
        // Does nothing when ads are turned off in PreferenceManager or any required argument is
        // null.
        if (ad == null || activity == null || imageView == null || !PreferenceManager.adsFlag) return;
        ad.toString();
        if (allowImage) imageView.setVisibility(View.VISIBLE);
        imageView.setTag(ad);

        // Without a dialog and with a non-empty icon, the icon is used. A popup (non-null
        // rankDialog) or a missing icon always uses the full image.
        String selectedImage = ad.getIcon() != null && !ad.getIcon().isEmpty() ? rankDialog == null ? ad.getIcon() : ad.getImage() :  ad.getImage();
        // Requires DialogUtils.getInstance().newAdResponse to be set; the URL is its S3 base URL
        // followed by the chosen path. Glide (the app's image library) loads it into the view.
        Glide.with(activity).load(DialogUtils.getInstance().newAdResponse.getS3BaseUrl() + selectedImage).into(imageView);

        // An impression is recorded only when the full image is the one loaded.
        if (selectedImage.equals(ad.getImage())) {
            Preconditions.trackImpression(ad, true);
        }
        imageView.setOnClickListener(new PopupClickHandler(activity, ad, selectedImage, rankDialog, 5));
    }


    public static void openUrl(Activity activity, String url) {
        GoogleAdsManager.firstStart = false;
        Intent browse = new Intent(Intent.ACTION_VIEW);
        url = url.replace("\\u003d", "=").replace("\\u0026", "&");
        browse.setData(Uri.parse(url));
        activity.startActivity(browse);
    }

    /**
     * Zero gives a single 0. Otherwise the list always has ten entries, with min(n, 10) ones and
     * the rest zeros. For example, n=3 gives three 1s and seven 0s in random order, and a negative
     * n gives ten zeros.
     */
    public static void fillShuffled(int n, ArrayList shuffledList) {
        shuffledList.clear();
        if (n == 0) {
            shuffledList.add(0);
        } else {
            for (int i = 0; i < 10; i++) {
                if (i < n) shuffledList.add(1);
                else shuffledList.add(0);
            }
        }
        Collections.shuffle(shuffledList);
    }

    /**
     * Nothing happens for a finishing or destroyed activity. Failures while adjusting the window
     * are caught on their own so the dialog is still shown, and an already showing dialog is left
     * as is.
     */
    public static void showDialogWithAnimation(Activity activity, Dialog dialog, int animationStyle) {
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    try {
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        // Cutout settings are only applied on API 28 and later.
                        if (Build.VERSION.SDK_INT >= 28) {
                            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            window.setAttributes(layoutParams);
                        }
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        // The compat controller picks the insets controller by API level itself.
                        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                        insetsController.hide(WindowInsetsCompat.Type.systemBars());
                        insetsController.hide(WindowInsetsCompat.Type.displayCutout());
                        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!dialog.isShowing()) {
                        // The animation style must be set before show() for the enter animation to
                        // use it.
                        window.getAttributes().windowAnimations = animationStyle;
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }

    }


    public static void fadeOutView(View view) {
        try {
            ObjectAnimator fadeOut = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 0.1F)});
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(150L);
            // The 200 ms delay exceeds the 150 ms fade, so the task runs after the fade to 0.1
            // alpha ends. new Handler() needs a looper thread; otherwise the catch swallows the
            // error.
            fadeOut.start();
            (new Handler()).postDelayed(new ViewActionTask(view, 1), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing anything if ads are off. The dialog is shown before the image loads,
     * and passing it to loadAdImage selects the full image.
     */
    public static void showThirdPartyPopup(final Activity activity, final Advertise ad, ClickCallback listener) {

        if (activity == null || !PreferenceManager.adsFlag) return;

        final Dialog rankDialog = new Dialog(activity, R.style.Theme_Transparent);
        rankDialog.requestWindowFeature(1);
        rankDialog.setContentView(R.layout.third_party_popup);

        AppCompatImageView bannerImage = rankDialog.findViewById(R.id.score_banner);
        AppCompatImageView closeImage = rankDialog.findViewById(R.id.score_banner_close);

        closeImage.setOnClickListener(new ItemClickListener(15, activity, rankDialog));

        rankDialog.setOnDismissListener(new DialogDismissListener(listener, 5));

        showDialogWithAnimation(activity, rankDialog, R.style.LuckyDialogAnimation);
        loadAdImage(activity, bannerImage, ad, rankDialog, true);

        // Kept on BaseActivity so the activity can reach the open popup.
        if (activity instanceof BaseActivity) ((BaseActivity) activity).thirdPartyPopup = rankDialog;
    }

    /**
     * Scales from a 1280-wide design. An unset width defaults to 1280, so input comes back
     * unchanged; at 1920 wide, 100 becomes 150.
     */
    public final float scaleWidth(float width) {
        if (screenWidth == 0) screenWidth = 1280;
        return (float) screenWidth * width / 1280.0F;
    }

    /**
     * Forces landscape by swapping the dimensions when height exceeds width, then fits a 16:9 box
     * (0.5625 is 9/16) inside the display.
     */
    public final void initScreenSize(Context context) {
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int aspectWidth;
        if (this.screenHeight > this.screenWidth) {
            this.screenWidth = context.getResources().getDisplayMetrics().heightPixels;
            this.screenHeight = context.getResources().getDisplayMetrics().widthPixels;
        }

        // Example: 2400x1080 gives 1350, which is taller than 1080, so width shrinks to 1920. For
        // 1280x800, 720 fits, so height becomes 720.
        aspectWidth = (int) ((double) this.screenWidth * 0.5625);
        if (aspectWidth > this.screenHeight) {
            this.screenWidth = (int) ((double) this.screenHeight * 1.7777777777777777);
        } else {
            this.screenHeight = aspectWidth;
        }
    }

    /**
     * Any previous alert is dismissed and replaced, so at most one is held.
     */
    public final void showAlertDialog(Activity activity, String title, String message, String buttonText) {
        AdManager adManager = AdManager.getInstance(activity);
        try {
            if (this.alertDialog != null) {
                if (this.alertDialog.isShowing()) {
                    dismissDialog(activity, this.alertDialog);
                }

                this.alertDialog = null;
            }

            this.alertDialog = new Dialog(activity, R.style.Theme_Transparentall);
            this.alertDialog.requestWindowFeature(1);
            this.alertDialog.setContentView(R.layout.alert_dialog);
            this.alertDialog.setCancelable(true);
            this.alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView textTitle = this.alertDialog.findViewById(R.id.title);
        TextView textMessage = this.alertDialog.findViewById(R.id.message);
        Button btnOk = this.alertDialog.findViewById(R.id.button1);

        textTitle.setText(title);
        textMessage.setText(message);
        btnOk.setText(buttonText);

        ViewScaleAnimator pressAnimation = ViewScaleAnimator.attach(btnOk);
        pressAnimation.applyDefaults();
        pressAnimation.pressDuration = 50L;
        pressAnimation.releaseDuration = 125L;
        pressAnimation.releaseInterpolator = pressAnimation.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        pressAnimation.setClickListener(new RateClickListener2(this, adManager, activity, 0));
        showDialogWithAnimation(activity, this.alertDialog, R.style.PauseDialogAnimation);
    }

    public final void showRateUsDialog(final BaseActivity activity, final String reason) {
        final AdManager adManager = AdManager.getInstance(activity);
        // rateDialog is null on the first call; dismissDialog's catch absorbs that.
        dismissDialog(activity, this.rateDialog);

        this.rateDialog = new Dialog(activity, R.style.Theme_Transparentall);
        this.rateDialog.requestWindowFeature(1);
        this.rateDialog.setContentView(R.layout.rate_us_alert);
        if (this.rateDialog.getWindow() != null) {
            // showDialogWithAnimation sets windowAnimations to PauseDialogAnimation before
            // showing, replacing this value.
            this.rateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        final TextView textRateNow = this.rateDialog.findViewById(R.id.btn_rateus1);
        final TextView textRateLater = this.rateDialog.findViewById(R.id.btn_rateus2);
        ImageView ivClose = this.rateDialog.findViewById(R.id.close);

        ViewScaleAnimator closeAnimation = ViewScaleAnimator.attach(ivClose);
        closeAnimation.applyDefaults();
        closeAnimation.pressDuration = 50L;
        closeAnimation.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        closeAnimation.pressInterpolator = interpolator;
        closeAnimation.releaseInterpolator = interpolator;
        closeAnimation.setClickListener(new RateClickListener2(this, adManager, activity, 1));

        ViewScaleAnimator laterAnimation = ViewScaleAnimator.attach(textRateLater);
        laterAnimation.applyDefaults();
        laterAnimation.pressDuration = 50L;
        laterAnimation.releaseDuration = 125L;
        laterAnimation.pressInterpolator = interpolator;
        laterAnimation.releaseInterpolator = interpolator;
        laterAnimation.setClickListener(new PopupClickHandler(this, adManager, activity, reason, 6));

        ViewScaleAnimator nowAnimation = ViewScaleAnimator.attach(textRateNow);
        nowAnimation.applyDefaults();
        nowAnimation.pressDuration = 50L;
        nowAnimation.releaseDuration = 125L;
        nowAnimation.pressInterpolator = interpolator;
        nowAnimation.releaseInterpolator = interpolator;
        nowAnimation.setClickListener(new RateClickListener2(this, adManager, activity, 2));

        showDialogWithAnimation(activity, this.rateDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Below one million the full grouped number is shown; from one million up the suffixed form is
     * used.
     */
    public final String formatNumber(long amount) {
        return amount < 1000000L ? this.numberFormat.format(amount) : formatCompactNumber(amount);
    }

    /**
     * Scales from a 720-high design. An unset height defaults to 720; at 1080 high, 40 becomes 60.
     */
    public final float scaleHeight(float height) {
        if (screenHeight == 0) {
            screenHeight = 720;
        }

        return ((float) screenHeight * height / 720.0F);
    }

    /**
     * Returns null when the response, its data, the key or the list is missing or empty; otherwise
     * returns a uniformly random entry.
     */
    public final Advertise getRandomAdvertise(String key) {
        if (newAdResponse != null) {
            HashMap<String, List<Advertise>> data = newAdResponse.getData();
            if (data != null && data.containsKey(key)) {
                List<Advertise> adList = data.get(key);
                if (adList != null && !adList.isEmpty()) {
                    int randomIndex = new Random().nextInt(adList.size());
                    return adList.get(randomIndex);
                }
            }
        }
        return null;
    }

    /**
     * Unlike scaleHeight there is no default, so this returns 0 before initScreenSize runs.
     * Multiplying before dividing keeps integer precision, for example 1080*40/720 = 60.
     */
    public final int scaleHeightInt(int height) {
        return screenHeight * height / 720;
    }


    /**
     * Returns 0 while screenWidth is unset. The multiply happens first, so very large inputs can
     * overflow int.
     */
    public final int scaleWidthInt(int width) {
        return screenWidth * width / 1280;
    }

    /**
     * Up to 100000 this returns the grouped form, for example "100,000". Above that it uses a
     * suffix, so 250000 gives "250.0K" and 2500000 gives "2.5M".
     */
    public final String formatCompactNumber(long number) {
        try {
            if (number == 0L) {
                return "0";
            }

            double value;
            String suffix;
            if (number <= 100000L) {
                return numberFormat.format(number);
            }

            if (number >= 1000000000000L) {
                value = number / 1_000_000_000_000.0;
                suffix = "T";
            } else if (number >= 1000000000L) {
                value = number / 1_000_000_000.0;
                suffix = "B";
            } else if (number >= 1000000L) {
                value = number / 1_000_000.0;
                suffix = "M";
            } else {
                value = number / 1_000.0;
                suffix = "K";
            }

            double fixed = value * 10;

            if ((fixed % 10) == 0) {
                return fixed / 10 + suffix; // ek hi decimal
            } else {
                return Double.parseDouble(new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value)) + suffix;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    /**
     * The first argument becomes the event name with spaces turned into underscores. A null
     * argument or unset analyticsHelper is caught and printed.
     */
    public final void logFirebaseEvent(String email, String eventName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", currentItemId);
            bundle.putString("item_name", eventName);
            analyticsHelper.logEvent(bundle, email.replaceAll(" ", "_"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The name is passed unchanged and there is no catch, so a null analyticsHelper throws to the
     * caller.
     */
    public final void logEvent(String email) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", currentItemId);
        bundle.putString("item_name", email);
        analyticsHelper.logEvent(bundle, email);
    }

    public final void logEventWithName(String email, String eventName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", currentItemId);
            bundle.putString("item_name", eventName);
            analyticsHelper.logEvent(bundle, email.replaceAll(" ", "_"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void logVipEvent(String eventName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", currentItemId);
            bundle.putString("item_name", eventName);
            analyticsHelper.logEvent(bundle, "vip");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void logRateUsEvent(String type) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", currentItemId);
            bundle.putString("type", type);
            analyticsHelper.logEvent(bundle, "Rate_Us");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Zero means no countdown. Any live previous ticker is disposed first so two tickers never
     * feed the callback at once.
     */
    public final void startCountdown(long startTime) {
        if (startTime == 0L) return;

        startMagicBoxTimer(startTime);
    }

    /**
     * A previous dialog is cancelled and dropped first. The new one is not cancelable, so it
     * closes only through its two image buttons, which reach ClickHandler with indices 0 and 1.
     */
    public final void showFreeVideoChipsDialog(final BaseActivity activity, String balance, final AnimationTask2 v) {
        if (freeVideoDialog != null) {
            if (freeVideoDialog.isShowing()) {
                freeVideoDialog.cancel();
            }
            freeVideoDialog = null;
        }
        freeVideoDialog = new Dialog(activity, R.style.Theme_Transparentall);
        final LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());

        final View root = inflater.inflate(R.layout.free_video_chips_dialog, null);
        final TextView textView = root.findViewById(R.id.free_video_text);
        final ImageView firstImage = root.findViewById(R.id.free_video_first);
        final ImageView secondImage = root.findViewById(R.id.free_video_second);

        freeVideoDialog.requestWindowFeature(1);
        freeVideoDialog.setContentView(root);
        freeVideoDialog.setCancelable(false);


        textView.setText(balance);
        ViewScaleAnimator firstAnimation = ViewScaleAnimator.attach(firstImage);
        firstAnimation.applyDefaults();
        firstAnimation.pressDuration = 50L;
        firstAnimation.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        firstAnimation.pressInterpolator = interpolator;
        firstAnimation.releaseInterpolator = interpolator;
        firstAnimation.setClickListener(new ClickHandler(this, activity, v, 0));
        ViewScaleAnimator secondAnimation = ViewScaleAnimator.attach(secondImage);
        secondAnimation.applyDefaults();
        secondAnimation.pressDuration = 50L;
        secondAnimation.releaseDuration = 125L;
        secondAnimation.pressInterpolator = interpolator;
        secondAnimation.releaseInterpolator = interpolator;
        secondAnimation.setClickListener(new ClickHandler(this, activity, v, 1));


        // Skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            showDialogWithAnimation(activity, freeVideoDialog, R.style.PauseDialogAnimation);
        }

    }

    // From here on: the members that the screens use under the name GameState (the same
    // instance, see getInstance).

    // Suffix of the "IsRateNever" flag, so a value of 5 reads and writes "IsRateNever5".
    public static int rateKeySuffix = 5;
    // Set when a rewarded video finished while its screen was not in front; the screen pays out on resume.
    public static boolean rewardPendingDashboard;
    public static boolean rewardPendingLudo;
    // Room number of a table invite opened through a link, kept until the dashboard joins it.
    public static String inviteRoomNumber = "";
    // Games left through the exit button; from the fourth on the rate dialog may be offered.
    public static int playingExitCount;
    public static boolean showAvatarTooltip = true;
    public static final String LABEL = "Chips";
    public static int bootAmount;
    public static long chipDisplayValue;

    // Card size of the game screens, derived from the screen size in initialize.
    public int cardWidth;
    public int cardHeight;
    public int designUnit;
    public Context context;
    public Activity currentActivity;
    public Context currentContext;
    public Dialog dialog;
    public Dialog promptDialog;
    public ThirdPartyResponse thirdPartyResponse;
    public SharedPreferences userSettings;

    public long chips;
    public long totalChips;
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
    public int resumeCount;
    public Bitmap cardBackBitmap;
    // The bots of the offline tables (PreferenceManager.loadBots) and the players seated with them.
    public ArrayList<Bot> botList;
    public ArrayList playerList = new ArrayList();
    public ArrayList itemList = new ArrayList();
    // The shared PromoPopup (reconnect dialog and analytics), set by the application's start-up task.
    public Object promoPopup;
    public final EventBridge eventBridge = new EventBridge();

    // Timed free chips (the magic box), one box on every screen: the slot times in seconds, and
    // the slot now counting down, which is also how many slots of the round were collected.
    public int[] magicBoxTimes = new int[]{60, 120, 180, 300};
    public int currentIndex;
    public int currentTimerValue;
    public long remainingMillis;
    public long magicBoxElapsed;
    public final TimerStream magicBoxTimerStream = new TimerStream();
    private Runnable countdownTick;

    /** Screen size as in initScreenSize; the card size follows the screen. */
    public final void initialize(Context context) {
        this.context = context.getApplicationContext();
        initScreenSize(context);
        this.designUnit = this.screenWidth;
        this.cardWidth = this.screenWidth;
        this.cardHeight = this.screenHeight;
    }

    public final float scaledSize(float size) {
        return scaleWidth(size);
    }

    /** "N Chips" label of a reward. */
    public final String getChipLabel(int amount) {
        return formatChips(amount) + " " + LABEL;
    }

    /** Analytics event with the screen it came from. */
    public final void trackEvent(String event, String screen) {
        logEventWithName(event, screen);
    }

    /** Opens the preferences if the application has not done so yet. */
    public static void ensurePreferences() {
        PreferenceManager.loadPreferences();
    }

    public final void recordEvent(String event, String screen) {
        logEventWithName(event, screen);
    }

    // The rate dialog's answers are logged as "Rate_Us" events.
    public final void logAction(String action) {
        logRateUsEvent(action);
    }

    public final Advertise getAdvertise(String key) {
        return getRandomAdvertise(key);
    }

    public static void fillRandomFlags(int n, ArrayList list) {
        fillShuffled(n, list);
    }

    public static void fillAdSequence(int n, ArrayList<Integer> list) {
        fillShuffled(n, list);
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

    public static void showAnimatedDialog(Activity activity, Dialog dialog, int animationStyle) {
        showDialogWithAnimation(activity, dialog, animationStyle);
    }

    public static void showWithAnimation(Activity activity, Dialog dialog, int animationStyle) {
        showDialogWithAnimation(activity, dialog, animationStyle);
    }

    public static void dismissLoadingDialog(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    /** A message dialog with a title and a single OK button. */
    public static void showAlert(Activity activity, String message, String title) {
        showMessageDialog(activity, message, title);
    }

    public static void showMessage(Activity activity, String message, String title) {
        showMessageDialog(activity, message, title);
    }

    public static void openLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    /** Opens the link of an advertise and closes the popup it was shown in. */
    public static void openAdvertise(Activity activity, Advertise ad, Dialog popup) {
        if (ad == null) {
            return;
        }
        dismissDialogSafely(popup);
        openUrl(activity, ad.getLink());
    }

    /** Restarts the countdown of the current slot, given in seconds. */
    public final void updateTimerDisplay(int seconds) {
        startMagicBoxTimer(seconds);
    }

    /**
     * Counts the given seconds down once a second on the main thread. The start and each tick send
     * "mm:ss" to the subscribers of magicBoxTimerStream; at zero they get "Claim". A new call replaces a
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
        magicBoxTimerStream.emit(String.format("%02d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(countdownTick, 1000L);
    }

    /** Hands the countdown texts to its subscribers, a new one the last text at once; a disposed subscriber gets nothing more. */
    public static final class TimerStream {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final ArrayList<Subscription> subscriptions = new ArrayList<>();
        public String last;

        public final void subscribeActual(SubscriberCallbacks subscriber) {
            Subscription subscription = new Subscription(this, subscriber);
            subscriptions.add(subscription);
            subscriber.onSubscribe(subscription);
            // A screen opened after the last text (such as "Claim") still shows it.
            if (last != null) subscriber.onNext(last);
        }

        public final void emit(String text) {
            last = text;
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

    /** The bet chosen on the callbreak private table (PlayOnTablecall). */
    public int betAmount;
    /** The bet quick play picked for callbreak (DashboardCallbreak.startGameForChips). */
    public static int selectedLevel;
    /** The bet the callbreak table collects when its countdown ends. */
    public static long defaultBet;
    public long remainingTime;
    public boolean rewardEarned;
    public int pendingRewardAction = -1;
    public boolean adShowing;
    public long pendingReward;
    public android.graphics.Bitmap cachedAvatar;
    /** The magic box countdown texts ("mm:ss", then "Claim"). */
    public final TimerStream appSession = magicBoxTimerStream;
    /** Starts the magic box countdown of the given seconds. */
    public final void startTimer(long seconds) {
        startMagicBoxTimer(seconds);
    }
    public final void logEvent(String event, String screen) {
        logEventWithName(event, screen);
    }
    public final String formatAmount(long amount) {
        return numberFormat.format(amount);
    }
    public final String formatChips(long amount) {
        return formatCompactNumber(amount);
    }
    public final void init(BaseActivity activity) {
        this.activity = activity;
        initScreenSize(activity);
    }
    public static void dismiss(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }
    public static void hideDialog(Activity activity, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog(activity, dialog);
        }
    }
    public static void showDialog(Activity activity, Dialog dialog, int animationStyle) {
        showDialogWithAnimation(activity, dialog, animationStyle);
    }
    /** Press feedback of a touched button: the click sound. */
    public static void onButtonTouched(Activity activity, View view) {
        if (view != null && view.isEnabled()) {
            AdManager.getInstance(activity.getApplicationContext()).showAd(5);
        }
    }
    /** Loads the next rewarded video after one was shown. */
    public static void reloadRewardedAd(Activity activity, String placement) {
        GoogleAdsManager.getInstance().loadRewardedAd(activity, null, false);
    }
    /** Puts a banner of the ad unit into the container (shown only once it loads). */
    public static void showBannerAd(Activity activity, android.view.ViewGroup container, String adUnitId, Object listener, boolean adaptive) {
        if (container == null || activity.isFinishing()) return;
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(new com.google.android.gms.ads.AdSize(320, 50));
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    // Identity of this install and app version, sent with the login and the cloud save.
    public static String userId = "";
    public static String sessionKey = "";
    public static long versionCode;
    public static String logTag = "DialogUtils";
    public String versionName = "";
    // Points of the table chosen in the points dialog; a table needs 80 times its points in chips.
    public static long selectedPoints;
    // Session flags, all cleared when the app opens.
    public boolean firstSessionFlag;
    public boolean secondSessionFlag;
    public boolean thirdSessionFlag;
    public boolean fourthSessionFlag;
    public boolean fifthSessionFlag;
    public boolean sixthSessionFlag;
    public boolean seventhSessionFlag;
    public boolean eighthSessionFlag;
    public boolean ninthSessionFlag;
    public boolean tenthSessionFlag;
    // Room number of a table invite that opened the app through a link (Login); the dashboard
    // joins that table (MessageDispatcher case 11, message 2024).
    public static String inviteRandomNo = "";
    // Earn-video rewards from remote config: chips per video, and whether remove-ads is offered.
    public int videoRewardChips;
    public final ArrayList<Integer> earnVideoRewards = new ArrayList<>();
    public int removeAds;

    /** A probability in tenths (0 to 10) as ten shuffled entries of which that many are 1. */
    public static void fillProbabilityList(int tenths, ArrayList list) {
        fillShuffled(tenths, list);
    }

    public static void dismissDialog(Dialog dialog) {
        dismissDialogSafely(dialog);
    }

    public final void showAlert(Activity activity, String title, String message, String buttonText) {
        showAlertDialog(activity, title, message, buttonText);
    }

    /** The tables of the tutorial game (asset tutorial.json). */
    public static String loadTableJson(Context context) {
        return readTutorialJson(context);
    }

    /** Points per card of the tutorial.json tables, by the same index as its "data" rows. */
    public int[] pointValues = new int[]{10, 20, 40};

    // The Ludo table (LudoBotPlaying): the order in which the bots of botList take the seats,
    // whether the online table plays for an absent user, the online table and its session, and
    // the seconds before an online round begins.
    public final ArrayList<Integer> seatOrder = new ArrayList<>();
    public boolean autoPlay;
    public TableHolder tableHolder = new TableHolder();
    public Object gameSession;
    public int turnTime;

    /** The address of a named image of the app's image store (for example "ludo_bottom_banner"). */
    public final String getImageUrl(String name) {
        return PreferenceManager.getS3BaseUrl() + name + ".png";
    }

    // Set when the user leaves an online table, so the socket's reply closes the screen.
    public boolean exitRequested;

    // The server's maintenance notice (message 1071 of the online Ludo table).
    public final MaintenanceInfo maintenanceInfo = new MaintenanceInfo();

    /**
     * Loads the image at url into view (the result banners of the Ludo and Andar Bahar screens).
     * listener, when given, hears the outcome; with hideOnFailure the view is hidden when the image
     * can't be loaded.
     */
    public static void loadImage(Activity activity, ImageView view, String url,
                                 com.bumptech.glide.request.RequestListener<Drawable> listener, final boolean hideOnFailure) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final com.bumptech.glide.request.RequestListener<Drawable> outer = listener;
        com.bumptech.glide.Glide.with(activity).load(url).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                if (hideOnFailure) {
                    view.setVisibility(View.GONE);
                }
                return outer != null && outer.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return outer != null && outer.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
        }).into(view);
    }
    /** The screen that opened CollectActivity; its chips are refreshed (msg 3333) after a collect. */
    public boolean fromDashboard, fromRummyDashboard, fromPlayScreen, fromAndarBaharDashboard, fromAndarBaharPlaying,
            fromAndarBaharWin, fromCallbreakDashboard, fromCallbreakPlaying, fromLudoDashboard;
    /** Base URL of the game server's API (profile picture upload, VIP store catalogue). */
    public static String baseUrl = "https://api.samplestudio.example/";
    // The online table (Activity_Deal_Winner, Activity_GiftShop ...): the seconds between a deal's
    // result and the next deal, whether this user won the last deal, the table chips won there,
    // whether the user is leaving the table, whether the dashboard must refresh its chips, and the
    // screen in front that hears the table's events.
    public int roundDelay;
    public boolean isWinner;
    public long coinBalance;
    public boolean isLeaving;
    public boolean isRefreshNeeded;
    public final OnlineEventHandler eventHandler = new OnlineEventHandler();
    // Play with friends (MainActivity): the chosen game mode, bet (as sent) and public flag (1/0)
    // of the private table being created, whether the user closed the screen, and a connect that
    // waits for the screen's next resume.
    public static String gameType = "Point Rummy";
    public static String betValue = "";
    public static int isPublicTable;
    public boolean closedPlayFriend;
    public boolean reconnectPending;
    // The chat screen (ChatActivity): the screen in front, and the quick messages it offers.
    public final ChatState chatState = new ChatState();
    public String[] quickMessages = {"Hello!", "Well played!", "Hurry up!", "Good luck!", "Thank you!"};
    // The online table's gift shop (Activity_GiftShop): the table's gift categories, and its chips
    // check flag; the Ludo winner screen's player names (Activity_Winner).
    public final GameData gameData = new GameData();
    public boolean chipsCheckEnabled;
    /** A player's name as the Ludo result shows it: trimmed, and cut to 10 characters + ".." above 12. */
    public static String formatName(String name) {
        String trimmed = name == null ? "" : name.trim();
        return trimmed.length() > 12 ? trimmed.substring(0, 10) + ".." : trimmed;
    }

    /** A pressed view (a VIP store tab) is let go: it scales back to its size. */
    public static void releaseView(android.view.View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
    }

    /** Suffix of a theme's background key (DataStore.Item_Theme reads "Tb" + suffix); none by default. */
    public String themeSuffix = "";
}
