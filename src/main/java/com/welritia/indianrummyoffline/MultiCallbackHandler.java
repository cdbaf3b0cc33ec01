/*
 * Implements several unrelated callback interfaces in one class: each instance carries a kind code
 * and two captured objects, and each callback casts them to the types it expects. Only execute,
 * onPaidEvent and then branch on kind; the other callbacks ignore it. The creator must therefore
 * pair the callback it registers with matching argument types, or the casts throw
 * ClassCastException. The handled events cover file delivery, tab selection, the end of a deal,
 * app-event activation, event-store writes, native ad loading, ad revenue logging and remote
 * config task chaining.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.File;
import java.util.Date;
import java.util.Map;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class MultiCallbackHandler implements PositionListener, OnCompleteListener2, FileListener, Executable, Continuation, NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    /**
     * Read only by execute (6 or other), onPaidEvent (12, 13 or other) and then (8, 9 or other).
     */
    public final int kind;
    /**
     * Captured arguments whose types depend on which callback fires; each use casts them without
     * checking.
     */
    public final Object first;
    public final Object second;

    public MultiCallbackHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the result and the file on the slave before running its onReady hook, so the hook
     * sees both fields set. A null hook is skipped.
     */
    @Override
    public final void onFileReady(File file) {
        FileSlave slave = (FileSlave) this.first;
        SlaveResult completed = (SlaveResult) this.second;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.result = completed;
        slave.file = file;
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Deselects every view, then selects only the one at position, raises it above its siblings
     * and posts a screen task to the content view. A position outside the array throws after the
     * deselect loop has run; the exception is swallowed, so nothing stays selected and no task is
     * posted.
     */
    @Override
    public final void onPositionChanged(int position) {
        GamesInfoScreen screen = (GamesInfoScreen) this.first;
        AppCompatTextView[] itemViews = (AppCompatTextView[]) this.second;
        int i = GamesInfoScreen.NO_FLAG;

        try {
            int len = itemViews.length;
            for (int i2 = 0; i2 < len; i2++) {
                itemViews[i2].setSelected(false);
                itemViews[i2].bringToFront();
            }
            itemViews[position].setSelected(true);
            itemViews[position].bringToFront();
            screen.binding.contentView.post(new GamesInfoTask(screen, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Does work only when the second argument is 0. It then animates the prize pool and the chip
     * balance, increments the play counter for the current mode, deducts the entry fee and
     * schedules the next step.
     */
    @Override
    public final void onDealFinished() {
        PlayScreen screen = (PlayScreen) this.first;
        Integer widgetType = (Integer) this.second;
        Handler handler = PlayScreen.mainHandler;
        if (widgetType.intValue() == 0) {
            TextView textView = screen.prizeText;
            // Prize is seats times entry fee; for example, a 6-seat table at 50 chips animates
            // from 0 to 300.
            int prize = screen.tableSize * screen.entryFee;
            screen.animateValue(textView, 0, prize);

            // Both reads still see the old balance because the stored value is lowered only
            // further down, so the animation runs from balance to balance minus fee.
            screen.animateValue(screen.chipsText, (int) PreferenceManager.getChips(), (int) (PreferenceManager.getChips() - screen.entryFee));
            int gameMode = screen.gameMode;
            int tableSize = screen.tableSize;
            // Mode 0 bumps the games-played count, mode 1 the deal count and mode 2 the pool count
            // for this table size. Any other mode counts nothing.
            if (gameMode != 0) {
                if (gameMode != 1) {
                    if (gameMode == 2) {
                        int playedCount = PreferenceManager.getPoolPlayCount(tableSize);
                        PreferenceManager.setPoolPlayCount(playedCount + 1, tableSize);
                    }
                } else {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    // With null preferences the read yields 0 and the write below is skipped.
                    int newPlayCount = (preferences != null ? preferences.getInt("deal_play_count", 0) : 0) + 1;
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("deal_play_count", newPlayCount).apply();
                    }
                }
            } else {
                PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
            }

            // The fee is deducted from the stored balance first, then the chips are synced, so the
            // sync sees the new value.
            PreferenceManager.setChips(PreferenceManager.getChips() - screen.entryFee);
            Preconditions.syncChips();
            // Queues screen task kind 4 to run 2500 ms later on the screen's UI handler.
            screen.uiHandler.postDelayed(new PlayScreenTask5(screen, 4), 2500L);
        }
    }

    /**
     * Skipped when the activator class is already tracked as crashed. The task is queued only if
     * the identifiers are non-null with their flag set and the SDK check returns true. Any
     * throwable is handed to CrashGuard rather than propagated.
     */
    public final void activateApp() {
        com.facebook.internal.o0Oo0oo attributionIdentifiers = (com.facebook.internal.o0Oo0oo) this.first;
        String appId = (String) this.second;

        AppEventsActivator instance = AppEventsActivator.INSTANCE;
        if (CrashGuard.isTracked(AppEventsActivator.class)) {
            return;
        }

        try {
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean isAttributionValid = false;
            // Null identifiers leave this false, which rules out activation below.
            boolean isTrackingLimited = (attributionIdentifiers != null) && attributionIdentifiers.OooO0oo;

            com.facebook.o00Ooo sdk = com.facebook.o00Ooo.OooO00o;
            com.facebook.o0000O0O appEvents = com.facebook.o0000O0O.OooO00o;
            // Skips the SDK call when that class has already crashed; a throw there leaves
            // isAttributionValid false and reports the class.
            if (!CrashGuard.isTracked(com.facebook.o0000O0O.class)) {
                try {
                    appEvents.OooO0Oo();
                    isAttributionValid = com.facebook.o0000O0O.OooO0oO.OooO00o();
                } catch (Throwable th2) {
                    CrashGuard.reportCrash(com.facebook.o0000O0O.class, th2);
                }
            }

            if (isTrackingLimited && isAttributionValid) {
                if (CrashGuard.isTracked(instance)) {
                    return;
                }
                try {
                    // The flag is set before the task is submitted, so later calls do not queue a
                    // second one.
                    if (!AppEventsActivator.started) {
                        AppEventsActivator.started = true;
                        com.facebook.o00Ooo.OooO0OO().execute(new StringTask(appId, 9));
                    }
                } catch (Throwable th3) {
                    CrashGuard.reportCrash(instance, th3);
                }
            }
        } catch (Throwable th4) {
            CrashGuard.reportCrash(AppEventsActivator.class, th4);
        }
    }

    /**
     * Kind 6 deletes the given ids from the events table. Any other kind records, for each backend
     * in the map, a dropped-item count under the invalid-payload reason.
     */
    @Override
    public final Object execute() {
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 6:
                SyncWorker syncWorker = (SyncWorker) firstArg;
                Iterable iterable = (Iterable) secondArg;
                DatabaseTransactor databaseTransactor = (DatabaseTransactor) syncWorker.eventStore;
                databaseTransactor.getClass();
                // An empty iterable skips the delete entirely.
                if (iterable.iterator().hasNext()) {
                    final String sql = "DELETE FROM events WHERE _id in " + DatabaseTransactor.toIdList(iterable);
                    final SQLiteDatabase database = databaseTransactor.getDatabase();
                    database.compileStatement(sql).execute();
                }
                return null;
            default:
                SyncWorker worker = (SyncWorker) firstArg;
                Map map = (Map) secondArg;
                worker.getClass();
                for (Object item : map.entrySet()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) item;
                    // Map values must be Integer; each one is widened to long for the recorder.
                    long itemsSkipped = ((Integer) entry.getValue()).intValue();
                    EventDropReason reason = EventDropReason.INVALID_PAYLOD;
                    final String backendName = (String) entry.getKey();
                    DatabaseTransactor databaseTransactor2 = (DatabaseTransactor) worker.metricsStore;
                    databaseTransactor2.getClass();
                    final EventDropRecorder eventDropRecorder = new EventDropRecorder(backendName, itemsSkipped, reason);
                    // Each map entry gets its own runInTransaction call rather than one shared
                    // transaction.
                    databaseTransactor2.runInTransaction(eventDropRecorder);
                }
                return null;
        }
    }

    /**
     * Clears the loading flag and swaps the new ad into the manager. It then logs a load event and
     * attaches a revenue listener to the ad.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        GoogleAdsManager manager = (GoogleAdsManager) this.first;
        Activity activity = (Activity) this.second;

        manager.isNativeLoading = false;

        ResponseInfo responseInfo = ad.getResponseInfo();
        if (responseInfo != null) {
            responseInfo.getMediationAdapterClassName();
        }

        PreferenceManager.getNativeId();

        // The previous ad is destroyed before the field is overwritten; afterwards this code holds
        // no reference to it.
        if (manager.nativeAd != null) {
            manager.nativeAd.destroy();
        }

        manager.nativeAd = ad;

        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(activity)
                .logEvent("native_ad_loaded", bundle);

        ad.setOnPaidEventListener(new AccessibilityDelegate(activity, 15));
    }

    /**
     * Logs a paid impression carrying value, currency, precision, unit id, mediation network and
     * ad type, then a shown event for that format. Kind 12 is app-open, 13 is rewarded and any
     * other kind is interstitial, and each kind expects a different first-argument type.
     */
    @Override
    public final void onPaidEvent(AdValue value) {
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 12:
                AppOpenLoadListener loader = (AppOpenLoadListener) firstArg;
                Activity activity = (Activity) secondArg;

                Bundle bundle = new Bundle();
                // Revenue is in millionths of the currency unit; for example, 1500 means 0.0015.
                bundle.putLong("valuemicros", value.getValueMicros());
                bundle.putString("currency", value.getCurrencyCode());
                bundle.putInt("precision", value.getPrecisionType());
                bundle.putString("adunitid", PreferenceManager.getAppOpenId());
                // Reads the network from the manager's current app-open ad, so that ad and its
                // response info must still be set when revenue arrives.
                bundle.putString("network",
                        loader.adsManager.appOpenAd.getResponseInfo().getMediationAdapterClassName());
                bundle.putString("ad_type", "appOpen");

                FirebaseAnalytics.getInstance(activity)
                        .logEvent("paid_ad_impression", bundle);

                Bundle shownBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity)
                        .logEvent("app_open_ad_shown", shownBundle);
                break;

            case 13:
                RewardedAd rewardedAd = (RewardedAd) firstArg;
                Activity activity2 = (Activity) secondArg;

                Bundle bundle2 = new Bundle();
                bundle2.putLong("valuemicros", value.getValueMicros());
                bundle2.putString("currency", value.getCurrencyCode());
                bundle2.putInt("precision", value.getPrecisionType());
                bundle2.putString("adunitid", PreferenceManager.getRewardedId());
                bundle2.putString("network",
                        rewardedAd.getResponseInfo().getMediationAdapterClassName());
                bundle2.putString("ad_type", "rewarded");

                FirebaseAnalytics.getInstance(activity2)
                        .logEvent("paid_ad_impression", bundle2);

                Bundle rewardedShownBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity2)
                        .logEvent("rewarded_ad_shown", rewardedShownBundle);
                break;

            default:
                InterstitialLoadListener callback = (InterstitialLoadListener) firstArg;
                Activity activity3 = (Activity) secondArg;

                Bundle bundle3 = new Bundle();
                bundle3.putLong("valuemicros", value.getValueMicros());
                bundle3.putString("currency", value.getCurrencyCode());
                bundle3.putInt("precision", value.getPrecisionType());
                bundle3.putString("adunitid", PreferenceManager.getInterstitialId());
                // As with app-open, the manager's interstitial ad must still be present when this
                // fires.
                bundle3.putString("network",
                        callback.adsManager.interstitialAd.getResponseInfo().getMediationAdapterClassName());
                bundle3.putString("ad_type", "interstitial");

                FirebaseAnalytics.getInstance(activity3)
                        .logEvent("paid_ad_impression", bundle3);

                Bundle interBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity3)
                        .logEvent("inter_ad_shown", interBundle);
                break;
        }
    }

    /**
     * Delegates to a config helper picked by kind: 8 passes a Date, 9 a Map, and any other kind a
     * prior Task together with the completed one.
     */
    @Override
    public final Object then(Task task) {
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 8:
                return ConfigFetchHandler.OooO0Oo((ConfigFetchHandler) firstArg, (Date) secondArg, task);
            case 9:
                return ConfigFetchHandler.OooO0o0((ConfigFetchHandler) firstArg, (Map) secondArg, task);
            default:
                return ConfigRealtimeHttpClient.OooO00o(
                        (ConfigRealtimeHttpClient) firstArg, (Task) secondArg, task);
        }
    }
}
