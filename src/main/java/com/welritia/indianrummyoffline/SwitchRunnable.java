/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer id, a
 * receiver and an argument. run() switches on the id, casts both objects to the types that case
 * expects and performs one step. Those steps include running a queued task and then scheduling the
 * next, delivering a loaded font, building a sound pool, showing a countdown, scrolling a score
 * list or showing a loading message. All three fields are final, so an instance never changes
 * after construction.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.NotificationReceiver;
import utils.PreferenceManager;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids with no case of their own, such as 3, 11 to 21, 26 and 27,
     * fall through to the default branch.
     */
    public final int switching_field;
    /**
     * Receiver and argument are cast in run() to the types the selected case needs, so a mismatch
     * between the id and the objects surfaces as a ClassCastException only when run() executes,
     * not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public SwitchRunnable(int id, Object receiver, Object argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        switch (this.switching_field) {
            case 0:
                WindowHost host = (WindowHost) target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) argument;
                // Both checks throw if their value is null, before the back-invoker observer is
                // registered on the host.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                WindowHost._access$addObserverForBackInvoker(host, dispatcher);
                return;
            case 1:
                SerialExecutor2 executor = (SerialExecutor2) target;
                Runnable runnable = (Runnable) argument;
                // getClass() dereferences the executor, so a null receiver fails here before the
                // task runs.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 2:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 4:
                Violation violation = (Violation) argument;
                CachedSettings cachedSettings = CachedSettings.INSTANCE;
                // Turns a null violation into its own exception first; otherwise the stored
                // violation is rethrown on whichever thread runs this runnable.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                throw violation;
            case 5:
                // Cases 5 to 10 only cast both objects and forward them to the named static
                // helpers.
                AppLovinFullscreenActivity.OooO00o((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 6:
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) target, (AppLovinAd) argument);
                return;
            case 7:
                com.applovin.impl.adview.a.OooO0oO((com.applovin.impl.adview.a) target, (WebView) argument);
                return;
            case 8:
                com.applovin.impl.adview.a.OooO0O0((com.applovin.impl.adview.a) target, (MotionEvent) argument);
                return;
            case 9:
                com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) argument);
                return;
            case 10:
                AppLovinAdapterAdViewListener.OooO00o((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            // Case 14 (the quest screen's messages) is QuestClaimRunnable.
            // Case 15 (Coin_per's purchase result) is PurchaseResultRunnable.
            // Cases 17 (the Dashboard's daily bonus text) and 18 (its quest count) are
            // DailyBonusTextRunnable and QuestCountRunnable.
            // Case 19 (the Rummy lobby's quest count) is RummyQuestCountRunnable.
            // Cases 20 and 21 (EarnState's chip strip) are EarnChipsRunnable and EarnScrollEndRunnable.
            case 22:
                AdManager adManager = (AdManager) target;
                Context context = (Context) argument;
                adManager.getClass();
                try {
                    // The pool is built before loadSounds is called so the sounds have somewhere
                    // to load; it plays at most four streams at once.
                    adManager.soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
                    Thread.currentThread().getName();
                    adManager.loadSounds(context);
                    // initialized becomes true only after loadSounds returns normally; if anything
                    // above throws, the stack trace is printed and the flag keeps its earlier
                    // value.
                    adManager.initialized = true;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                ScreenTimerTask screenTimerTask = (ScreenTimerTask) target;
                // The countdown is an int array read when this runs, so the text shows whatever
                // its first element holds at that moment, not when the runnable was built;
                // bringing the layout to the front and making it visible on each tick keeps it
                // above other views.
                int[] countdown = (int[]) argument;
                screenTimerTask.screen.countdownLayout.bringToFront();
                screenTimerTask.screen.countdownLayout.setVisibility(0);
                screenTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(countdown[0])}));
                return;
            case 24:
                // Same steps as case 23, for a second timer task with its own countdown array.
                ScreenTimerTask secondTimerTask = (ScreenTimerTask) target;
                int[] secondCountdown = (int[]) argument;
                secondTimerTask.screen.countdownLayout.bringToFront();
                secondTimerTask.screen.countdownLayout.setVisibility(0);
                secondTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(secondCountdown[0])}));
                return;
            case 25:
                ScoreBoardActivity scoreBoardActivity = (ScoreBoardActivity) target;
                ScoreListAdapter scoreListAdapter = (ScoreListAdapter) argument;
                LinearLayoutManager linearLayoutManager = scoreBoardActivity.layoutManager;
                // Position of the last completely visible row, or -1 if there is none.
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // With 10 rows, a last fully visible position of 9 calls o00O0O, while 7 scrolls
                // to position 9; an empty list gives -1 on both sides, which also takes the o00O0O
                // branch.
                if (lastPosition == scoreListAdapter.getItemCount() - 1) {
                    scoreBoardActivity.scorelistview.o00O0O();
                    return;
                } else {
                    scoreBoardActivity.scorelistview.scrollToPosition(scoreListAdapter.getItemCount() - 1);
                    return;
                }
            case 28:
                VipStoreActivity vipStoreActivity = (VipStoreActivity) target;
                String loadingMessage = (String) argument;
                ProgressDialogHelper progressDialogHelper = vipStoreActivity.loadingHelper;
                // The helper may be null, in which case the message is dropped without error.
                if (progressDialogHelper != null) {
                    progressDialogHelper.showWithMessage(loadingMessage);
                    return;
                }
                return;
            default:
                // Any id without its own case lands here, so its receiver must be a
                // ViewTouchListener whose target is a VipStoreActivity; the clicked view is passed
                // on to that activity's setOnClickAction.
                ViewTouchListener viewTouchListener = (ViewTouchListener) target;
                View clickedView = (View) argument;
                ((VipStoreActivity) viewTouchListener.target).setOnClickAction(clickedView);
                return;
        }
    }
}
