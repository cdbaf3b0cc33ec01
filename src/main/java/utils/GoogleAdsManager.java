/*
 * Keeps one process-wide manager that loads, caches and shows Google Mobile Ads rewarded,
 * interstitial, app open and native ads, with a loading or load-failed dialog around them. Load
 * methods set a per-format loading flag and post the request to a runnable on the UI thread. Show
 * methods play the cached ad through one of three GoogleAdsCallback listeners; when nothing is
 * cached, they fall back to the caller's onDismiss, a loading dialog or a reload. As an activity
 * lifecycle callback it tracks currentActivity, forwards pause and resume to IronSource, and
 * pauses game sounds once the app leaves the foreground. As a lifecycle observer, onStart may show
 * an app open ad picked from PreferenceManager.itemList.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.welritia.indianrummyoffline.AdActionRunnable2;
import com.welritia.indianrummyoffline.AdCallback;
import com.welritia.indianrummyoffline.NativeAdListener;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.AnimationEndListener2;
import com.welritia.indianrummyoffline.CountdownProgressTimer;
import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.DeferredCallTask;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.GoogleAdsCallback;
import com.welritia.indianrummyoffline.LifecycleObserver2;
import com.welritia.indianrummyoffline.NativeAdLoadListener;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.RewardCallback;
import com.welritia.indianrummyoffline.SplashResponseHandler;
import com.welritia.indianrummyoffline.SplashScreen;
import com.welritia.indianrummyoffline.TemplateStyles;
import com.welritia.indianrummyoffline.ViewScaleAnimator;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GoogleAdsManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver2
{
/**
 * Volatile so that the double-checked locking in getInstance never hands another thread a partly
 * built manager.
 */
public volatile static GoogleAdsManager instance;
/**
 * There is one content callback per full-screen format, each built with this manager and its own
 * code. showInterstitialAd, showAppOpenAd and showRewardedAd attach the matching one before
 * playing an ad.
 */
public final GoogleAdsCallback interstitialListener;
public final GoogleAdsCallback appOpenListener;
public final GoogleAdsCallback rewardListener;
/**
 * These are the cached ads; a non-null value is what the show methods play. loadRewardedAd drops
 * the rewarded one before loading again.
 */
public RewardedAd rewardedAd;
public InterstitialAd interstitialAd;
public AppOpenAd appOpenAd;
public Dialog alertDialog;
/**
 * When true, every show method ignores its cached ad and takes its fallback path.
 */
public boolean adsDisabled = false;
/**
 * Each loading flag is set before its request starts. While a flag is true, the matching load
 * method returns at once, so only one request per format runs.
 */
public boolean rewardLoading = false;
public boolean interstitialLoading = false;
public boolean appOpenLoading = false;
public boolean nativeLoading = false;
/**
 * This timer drives the loader in the loading dialog. showAlertDialog cancels any previous timer
 * before starting a new one.
 */
public CountDownTimer countDownTimer;
public boolean countingDown = false;
/** True while one of the full-screen ads is on screen (set by the ads' content callbacks). */
public boolean isShowingAd = false;
/**
 * Holds the last activity seen by the lifecycle callbacks, excluding ad SDK screens. onStart shows
 * the app open ad on it, and onActivityDestroyed sets it to null.
 */
public Activity currentActivity;
/**
 * Set by the show methods to the caller's callback for the ad now being played.
 */
public AdCallback adCallback;
public RewardCallback rewardCallback;
/**
 * Static flag read by onStart: while it is false, the next start shows nothing and sets it back to
 * true.
 */
public static boolean firstStart = true;
public NativeAd nativeAd;
/**
 * Private so that getInstance is the only way to build the manager.
 */
private GoogleAdsManager() {
    this.interstitialListener = new GoogleAdsCallback(this, 0);
    this.appOpenListener = new GoogleAdsCallback(this, 1);
    this.rewardListener = new GoogleAdsCallback(this, 2);
}

/**
 * Replaces any visible dialog with a retry dialog when the device reports an internet connection,
 * or with a no-internet alert otherwise. Passing "OK" as the type makes showAlertDialog take its
 * retry-button branch, because it compares case-insensitively with "ok". A null activity does
 * nothing, and any exception is printed and swallowed.
 */
public static void showLoadFailedDialog(final GoogleAdsManager manager, final Activity activity) {
    if (activity != null) {
        try {
            final Dialog dialog = manager.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                DialogUtils.dismissDialog(manager.alertDialog);
                manager.alertDialog = null;
            }
            if (PreferenceManager.isInternetAvailable(activity)) {
                manager.showAlertDialog(activity, activity.getResources().getString(R.string.loading_failed_message), activity.getResources().getString(R.string.loading_failed_title), activity.getResources().getString(R.string.ok_button), "OK");
            }
            else {
                DialogUtils.getInstance().showAlert(activity, activity.getResources().getString(R.string.No_Internet_title), activity.getResources().getString(R.string.No_Internet_Msg), activity.getResources().getString(R.string.ok_button));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/**
 * Returns false for the Google, IronSource and Unity ad activities. The lifecycle callbacks that
 * assign currentActivity use this to skip full-screen ad screens.
 */
public static boolean isRegularActivity(Activity activity) {
    return !(activity instanceof AdActivity) && !(activity instanceof InterstitialActivity) && !(activity instanceof AdUnitActivity);
}

/**
 * An activity that is null, finishing or destroyed cannot host a dialog or an ad, so callers
 * return early on it.
 */
public static boolean isActivityUnusable(Activity activity) {
    return activity == null || activity.isFinishing() || activity.isDestroyed();
}

/**
 * The unsynchronized check keeps later calls lock-free. The second check inside the lock stops two
 * threads that both saw null from building two managers.
 */
public static GoogleAdsManager getInstance() {
    if (GoogleAdsManager.instance == null) {
        synchronized (GoogleAdsManager.class) {
            if (GoogleAdsManager.instance == null) {
                GoogleAdsManager.instance = new GoogleAdsManager();
            }
        }
    }
    return GoogleAdsManager.instance;
}

/**
 * Plays a cached rewarded ad when ads are enabled; otherwise it shows a loading dialog and starts
 * a load. Example: with rewardedAd null, the "Cancel" type takes showAlertDialog's loader branch,
 * and the new RewardCallback becomes rewardCallback in loadRewardedAd.
 */
public final void showRewardedAd(final Activity activity, final AdCallback callback) {
    if (isActivityUnusable(activity)) {
        return;
    }
    this.currentActivity = activity;
    this.adCallback = callback;
    if (!this.adsDisabled) {
        if (this.rewardedAd != null) {
            // Cleared because a ready ad needs no pending load callback.
            this.rewardCallback = null;
            this.rewardedAd.setFullScreenContentCallback(this.rewardListener);
            this.rewardedAd.show(activity, new TemplateStyles(this, 28));
            return;
        }
    }
    this.showAlertDialog(activity, activity.getResources().getString(R.string.video_message), activity.getResources().getString(R.string.loding_text), activity.getResources().getString(R.string.cancel_txt), "Cancel");
    this.loadRewardedAd(activity, new RewardCallback(this, activity), false);
}

/**
 * Stores the callback even when a load is already running, so the latest caller receives the
 * pending result; the flag check after it stops a second request. The cached ad is dropped before
 * the new load, and the runnable posted on the UI thread carries showAfterLoad and the callback.
 */
public final void loadRewardedAd(final Activity activity, final RewardCallback callback, final boolean showAfterLoad) {
    try {
        if (isActivityUnusable(activity)) {
            return;
        }
        if (callback != null) {
            this.rewardCallback = callback;
        }
        if (this.rewardLoading) {
            return;
        }
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
        this.rewardLoading = true;
        activity.runOnUiThread(new AdActionRunnable2(this, activity, showAfterLoad, callback, 10));
    }
    catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Sets appOpenLoading and posts the load to the UI thread; repeated calls return at once while the
 * flag stays set. Exceptions are printed, not thrown.
 */
public final void loadAppOpenAd(Activity activity) {
    try {
        if (this.appOpenLoading) {
            return;
        }
        this.appOpenLoading = true;
        activity.runOnUiThread(new DeferredCallTask(14, this, activity));
    }
    catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Builds the AdRequest here and posts it, with showAfterLoad, to the UI thread.
 * interstitialLoading stops a second request from starting while one runs.
 */
public final void requestInterstitialAd(final boolean showAfterLoad, Activity activity) {
    try {
        if (this.interstitialLoading) {
            return;
        }
        this.interstitialLoading = true;
        final AdRequest adRequest = new AdRequest.Builder().build();
        activity.runOnUiThread(new AdActionRunnable2(this, activity, showAfterLoad, adRequest, 11));
    }
    catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * When PreferenceManager.shouldShowAd is false, the handler is dismissed at once, so callers need
 * a non-null handler in that case. Without a cached ad, the handler is dismissed immediately and a
 * load starts. This call never waits for an ad, but a later call may find one.
 */
public final void showAppOpenAd(final Activity activity, final SplashResponseHandler splashResponseHandler) {
        if (!PreferenceManager.shouldShowAd()) {
            splashResponseHandler.onDismiss();
            return;
        }
        if (!this.adsDisabled) {
            if (this.appOpenAd != null) {
                this.adCallback = splashResponseHandler;
                this.appOpenAd.setFullScreenContentCallback(this.appOpenListener);
                appOpenAd.show(activity);
                return;
            }
        }
        if (splashResponseHandler != null) {
            splashResponseHandler.onDismiss();
        }
        loadAppOpenAd(activity);
}

/**
 * Plays a cached interstitial if there is one. Otherwise it calls the callback's onDismiss at once
 * and sends message 123 to Dashboard.uiHandler when that handler exists. Unlike the app open path,
 * no load starts here.
 */
public final void showInterstitialAd(final Activity activity, final AdCallback callback) {
    if (!PreferenceManager.shouldShowAd()) {
        if (callback != null) {
            callback.onDismiss();
        }
        return;
    }
    if (!this.adsDisabled) {
        if (this.interstitialAd != null) {
            this.adCallback = callback;
            this.interstitialAd.setFullScreenContentCallback(this.interstitialListener);
            interstitialAd.show(activity);
            return;
        }
    }
    if (callback != null) {
        callback.onDismiss();
    }
    final Handler handler = Dashboard.uiHandler;
    if (handler != null) {
        handler.sendEmptyMessage(123);
    }
}

/**
 * Requests one native ad whose video starts muted; NativeAdLoadListener receives the ad and
 * NativeAdListener the ad events. nativeLoading is set only after the loader is built, so if
 * building throws, the flag stays false and a later call can try again.
 */
public final void loadNativeAd(Activity activity) {
    try {
        if (this.nativeLoading) {
            return;
        }
        final AdLoader adLoader = new AdLoader.Builder(activity, PreferenceManager.getNativeId()).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).forNativeAd(new NativeAdLoadListener(this, activity)).withAdListener(new NativeAdListener(this)).build();
        this.nativeLoading = true;
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Hides the template and its container first, so they stay hidden when ads are off, no native ad
 * is cached or drawing fails. A cached ad is shown on a white-backed template, and every call that
 * gets past the shouldShowAd check ends by requesting the next native ad.
 */
public final void showNativeAd(final Activity activity, final RelativeLayout relativeLayout) {
    this.currentActivity = activity;
    final TemplateView templateView = (TemplateView)relativeLayout.findViewById(R.id.my_template);
    // A different ad already bound to the template is destroyed. The cached ad is kept, because it
    // may be bound again.
    if (templateView.nativeAd != null && templateView.nativeAd != this.nativeAd) {
        templateView.nativeAd.destroy();
    }
    templateView.setVisibility(View.GONE);
    relativeLayout.setVisibility(View.GONE);
    if (!PreferenceManager.shouldShowAd()) {
        return;
    }
    Objects.toString(this.nativeAd);
    try {
        if (this.nativeAd != null) {
            Objects.toString(this.nativeAd);
            final TemplateStyles styleBuilder = new TemplateStyles(4, 0);
            // As an ARGB color, -1 is opaque white.
            final ColorDrawable background = new ColorDrawable(-1);
            final NativeTemplateStyle style = styleBuilder.style;
            style.backgroundColor = background;
            templateView.setStyles(style);
            // Any different ad already on the template is destroyed before the new one replaces it.
            if (templateView.nativeAd != null && templateView.nativeAd != this.nativeAd) {
                templateView.nativeAd.destroy();
            }
            templateView.setNativeAd(this.nativeAd);
            templateView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
        else {
            relativeLayout.setVisibility(View.GONE);
        }
    }
    catch (Exception ex) {
        ex.printStackTrace();
        relativeLayout.setVisibility(View.GONE);
    }
    this.loadNativeAd(activity);
}

/**
 * Builds a fresh non-cancelable dialog, dismissing any previous one, and fills in the title, the
 * message and the second button's text. A dialogType equal to "ok" in any case gives the retry
 * layout, where the first button shows the retry text. Any other type hides that button and runs
 * the loader. Both buttons get the same press and release scale animation, with
 * AnimationEndListener2 index 0 for the first and 1 for the second.
 */
public final void showAlertDialog(final Activity activity, final String message, final String title, final String buttonText, final String dialogType) {
    if (isActivityUnusable(activity)) {
        return;
    }
    if (this.alertDialog != null) {
        if (this.alertDialog.isShowing()) {
            DialogUtils.dismissDialog(this.alertDialog);
        }
        this.alertDialog = null;
    }
    (this.alertDialog = new Dialog(activity, R.style.Theme_Transparent)).requestWindowFeature(1);
    this.alertDialog.setContentView(R.layout.alert_dialog_call);
    this.alertDialog.setCancelable(false);
    final TextView textView = (TextView)this.alertDialog.findViewById(R.id.txt_title);
    final TextView textView2 = (TextView)this.alertDialog.findViewById(R.id.txt_message);
    final SwagPoints swagPoints = (SwagPoints)this.alertDialog.findViewById(R.id.loader);
    final Button button = (Button)this.alertDialog.findViewById(R.id.btn_free);
    final Button button2 = (Button)this.alertDialog.findViewById(R.id.btn_buy);
    textView.setText(title);
    textView2.setText(message);
    button2.setText(buttonText);
    if (!dialogType.equalsIgnoreCase("ok")) {
        // Loading dialog: show the progress loader driven by a countdown timer.
        swagPoints.setVisibility(View.VISIBLE);
        // The loader runs from 0 to 100 in steps of 1, and CountdownProgressTimer receives it
        // together with the activity.
        swagPoints.setMin(0);
        swagPoints.setMax(100);
        swagPoints.setStep(1);
        button.setVisibility(View.GONE);
        // Cancelling the old timer first keeps two timers from driving loaders at once.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        (this.countDownTimer = new CountdownProgressTimer(this, swagPoints, activity)).start();
        this.countingDown = true;
    }
    else {
        button.setText(activity.getResources().getText(R.string.retry));
        final ViewScaleAnimator retryAnimator = ViewScaleAnimator.attach(button);
        retryAnimator.applyDefaults();
        retryAnimator.pressDuration = 50L;
        retryAnimator.releaseDuration = 125L;
        retryAnimator.releaseInterpolator = retryAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        retryAnimator.setClickListener(new AnimationEndListener2(this, activity, 0));
    }
    final ViewScaleAnimator buttonAnimator = ViewScaleAnimator.attach(button2);
    buttonAnimator.applyDefaults();
    buttonAnimator.pressDuration = 50L;
    buttonAnimator.releaseDuration = 125L;
    buttonAnimator.releaseInterpolator = buttonAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
    buttonAnimator.setClickListener(new AnimationEndListener2(this, activity, 1));
    DialogUtils.showDialog(activity, this.alertDialog, R.style.Theme_Transparent);
}

@Override
public final void onActivityCreated(final Activity activity, final Bundle bundle) {
}

/**
 * Clears currentActivity whichever activity is destroyed, then cancels notifications 101 and 0. A
 * failing system service call is printed and ignored.
 */
@Override
public final void onActivityDestroyed(final Activity activity) {
    this.currentActivity = null;
    try {
        ((NotificationManager)activity.getSystemService("notification")).cancel(101);
        ((NotificationManager)activity.getSystemService("notification")).cancel(0);
    }
    catch (Exception ex) {
        ex.printStackTrace();
    }
}

@Override
public final void onActivityPaused(final Activity activity) {
    // IronSource gets every pause, including pauses of ad activities, while currentActivity is
    // updated only for regular ones.
    IronSource.onPause(activity);
    if (isRegularActivity(activity)) {
        this.currentActivity = activity;
    }
    final String logTag = DialogUtils.logTag;
    // The app counts as foreground only if a process named after this package has importance 100,
    // the platform's foreground level. A null process list counts as not foreground.
    final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager)activity.getSystemService("activity")).getRunningAppProcesses();
    boolean inForeground = false;
    if (runningAppProcesses != null) {
        for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals(activity.getPackageName())) {
                inForeground = true;
                break;
            }
        }
    }
    // Pause the game sounds once the app has left the foreground.
    if (!inForeground) {
        final AdManager adManager = AdManager.getInstance(activity);
        try {
            final SoundPool soundPool = adManager.soundPool;
            if (soundPool != null && adManager.soundEnabled) {
                soundPool.autoPause();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

@Override
public final void onActivityResumed(final Activity activity) {
    IronSource.onResume(activity);
    if (isRegularActivity(activity)) {
        this.currentActivity = activity;
    }
}

@Override
public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
}

@Override
public final void onActivityStarted(final Activity activity) {
    if (isRegularActivity(activity)) {
        this.currentActivity = activity;
    }
}

@Override
public final void onActivityStopped(final Activity activity) {
    if (isRegularActivity(activity)) {
        this.currentActivity = activity;
    }
}

/**
 * Sets PreferenceManager.adsFlag for the foreground span that onStop ends. Nothing is shown for
 * the splash screen or when currentActivity is null.
 */
@Override
public final void onStart(final LifecycleOwner lifecycleOwner) {
    PreferenceManager.adsFlag = true;
    if (!GoogleAdsManager.firstStart) {
        GoogleAdsManager.firstStart = true;
        return;
    }
    if (this.currentActivity != null) {
        if (this.currentActivity instanceof SplashScreen) {
            return;
        }
        if (PreferenceManager.shouldShowAd()) {
            final ArrayList itemList = PreferenceManager.itemList;
            Objects.toString(itemList);
            boolean showAd = false;
            if (itemList != null) {
                // Step through the list, reshuffling after each full pass; an entry of 1 shows an app open ad.
                try {
                    // Example with three entries: counter 2 becomes 3, which reaches the size, so
                    // it resets to 0, the list is shuffled and index 0 is read. Counter 0 becomes
                    // 1 and index 1 is read. An empty list resets to 0 and get(0) throws, which
                    // the catch turns into no ad.
                    final int n = PreferenceManager.dailyCounter + 1;
                    PreferenceManager.dailyCounter = n;
                    if (n >= itemList.size()) {
                        PreferenceManager.dailyCounter = 0;
                        Collections.shuffle(itemList);
                    }
                    final int intValue = ((Integer)itemList.get(PreferenceManager.dailyCounter)).intValue();

                    showAd = (intValue == 1);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    showAd = false;
                }
            }
            if (showAd) {
                this.showAppOpenAd(this.currentActivity, null);
            }
        }
    }
}

/**
 * Clears adsFlag when the lifecycle owner stops.
 */
@Override
public final void onStop(final LifecycleOwner lifecycleOwner) {
    PreferenceManager.adsFlag = false;
}
}
