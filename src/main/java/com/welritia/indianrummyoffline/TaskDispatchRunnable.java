/*
 * Packs many unrelated one-shot actions into a single Runnable: the creator picks a numeric type
 * and two objects, and run() casts those objects to whatever that case expects and performs its
 * action. Cases 0 to 2 and 19 onward forward straight to a static helper. The larger cases rebuild
 * and store a refreshed token object, record an install ping in SharedPreferences, add and flush
 * app events, detect which library classes load, re-queue failed event batches and restart a
 * periodic view-tree upload. Many cases skip their work when CrashGuard.isTracked is true and pass
 * any Throwable to CrashGuard.reportCrash instead of throwing. Shared state lives in static fields
 * of other classes, such as CloudbridgeConfig.counter and the event store, so the order in which
 * these tasks run affects each other.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.welritia.kgen.screen.activity.KGenLeaderboardWalletActivity;
import com.welritia.kgen.screen.dialog.FestivalOfferDialog;
import com.welritia.storeconfig.store.BillingManager;
import com.facebook.FacebookException;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs one of several deferred tasks, chosen by {@link #type}, on a target with one argument. */
public final class TaskDispatchRunnable implements Runnable {

    /**
     * Object the selected case acts on; run() casts it to the class that case needs, so a value
     * that does not match the type ends in ClassCastException.
     */
    public final Object target;
    /**
     * Second input for the selected case, cast like target; in cases 11 and 12 the roles differ,
     * with target holding a response code or a Bundle.
     */
    public final Object argument;
    /**
     * Selects the branch in run(); any value without its own case goes to the default branch.
     */
    public final int type;

    public TaskDispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the constructor above with the parameters reordered; a call
     * with a String first and an int last resolves to this one.
     */
    public TaskDispatchRunnable(String argument, Object target, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in return or a throw, so no case falls through into the next.
        switch (this.type) {
            case 0:
                // Cases 0 to 2 pass target and argument to a static method on the target's class
                // and do nothing else.
                KGenLeaderboardWalletActivity.showEndTime((KGenLeaderboardWalletActivity) this.target, (String) this.argument);
                return;
            case 1:
                FestivalOfferDialog.setTimerText((FestivalOfferDialog) this.target, (String) this.argument);
                return;
            case 2:
                BillingManager.deliverResult((BillingManager) this.target, this.argument);
                return;
            case 3:
                com.facebook.OooOOO0 tokenManager = (com.facebook.OooOOO0) this.target;
                Strings.consume(this.argument);
                CardPile cardPile = com.facebook.OooOOO0.OooO0o;
                // Throws before OooO00o is called when the target is null.
                Intrinsics.checkNotNullParameter(tokenManager, "this$0");
                tokenManager.OooO00o();
                return;
            case 4:
                Context applicationContext = (Context) this.target;
                String applicationId = (String) this.argument;
                com.facebook.o00Ooo sdk = com.facebook.o00Ooo.OooO00o;
                // This null check sits outside the try below, so a null applicationId escapes
                // run() instead of going to reportCrash.
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                com.facebook.o00Ooo sdkInstance = com.facebook.o00Ooo.OooO00o;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Guard used by most larger cases: when CrashGuard.isTracked is true for the
                // owning class the case returns at once; otherwise a Throwable from the body goes
                // to reportCrash and is not rethrown.
                if (CrashGuard.isTracked(sdkInstance)) {
                    return;
                }
                try {
                    com.facebook.internal.OooO0O0 identifiers = AttributionIdentifiersProvider.fromContext(applicationContext);
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // Key per application, e.g. id 123 gives "ping123", so several ids keep
                    // separate timestamps in the same preferences file.
                    String pingKey = Intrinsics.stringPlus("ping", applicationId);
                    // A missing key returns 0, which the check below treats as no ping recorded
                    // yet.
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installParams;
                    try {
                        HashMap hashMap = ActivityParamsBuilder.ACTIVITY_TYPE_NAMES;
                        installParams = ActivityParamsBuilder.buildRequestParams(ActivityType.MOBILE_INSTALL_EVENT, identifiers, com.facebook.appevents.OooOo00.OooO0O0.OooOOOO(applicationContext), com.facebook.o00Ooo.OooO0o(applicationContext), applicationContext);
                    } catch (JSONException e) {
                        // Wrapping the JSON failure lets it reach the outer catch blocks below.
                        throw new FacebookException("An error occurred while publishing install.", e);
                    }
                    // Builds the request path, e.g. "123/activities"; copyOf only produces the
                    // one-element varargs array.
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    com.facebook.o00Ooo.OooOOo.getClass();
                    String requestConstant = com.facebook.o0OO00O.OooOO0;
                    com.facebook.o0OO00O installRequest = CardPile.newPostRequest(null, format, installParams, null);
                    // Short-circuit order matters: installRequest.OooO0OO() runs only while no
                    // ping is stored, so once a time is saved later runs build the request but
                    // never call it. The current time is written only when the returned object's
                    // OooO0OO field is null.
                    if (lastPing == 0 && installRequest.OooO0OO().OooO0OO == null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(sdkInstance, throwable);
                    return;
                }
            case 5:
                // Target holds (callback, response) pairs; each callback is called with its own
                // response before any stored token is touched.
                ArrayList pendingResponses = (ArrayList) this.target;
                com.facebook.o000000 requests = (com.facebook.o000000) this.argument;
                // These checks throw on null, and nothing in this case catches it, so the failure
                // leaves run().
                Intrinsics.checkNotNullParameter(pendingResponses, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                Iterator it = pendingResponses.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    Object pairCallback = pair.first;
                    Object pairResponse = pair.second;
                    Intrinsics.checkNotNullExpressionValue(pairResponse, "pair.second");
                    ((com.facebook.o00oO0o) pairCallback).OooO00o((com.facebook.o000000O) pairResponse);
                }
                // Every entry of OooOo0o is cast to OooOO0, so the loop completes only when the
                // list holds that class alone.
                Iterator<com.facebook.o000OOo> requestItems = ((ArrayList<com.facebook.o000OOo>) requests.OooOo0o).iterator();
                while (requestItems.hasNext()) {
                    com.facebook.OooOO0 refreshTokenWorkItem = (com.facebook.OooOO0) requestItems.next();
                    com.facebook.OooO0O0 oldAccessToken = refreshTokenWorkItem.OooO0O0;
                    RefreshResult refreshResult = refreshTokenWorkItem.OooO00o;
                    Intrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
                    AtomicBoolean permissionsCallSucceeded = refreshTokenWorkItem.OooO0OO;
                    Intrinsics.checkNotNullParameter(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Set<String> permissions = refreshTokenWorkItem.OooO0Oo;
                    Intrinsics.checkNotNullParameter(permissions, "$permissions");
                    Set<String> declinedPermissions = refreshTokenWorkItem.OooO0o0;
                    Intrinsics.checkNotNullParameter(declinedPermissions, "$declinedPermissions");
                    Set<String> expiredPermissions = refreshTokenWorkItem.OooO0o;
                    Intrinsics.checkNotNullParameter(expiredPermissions, "$expiredPermissions");
                    com.facebook.OooOOO0 refreshingManager = refreshTokenWorkItem.OooO0oO;
                    Intrinsics.checkNotNullParameter(refreshingManager, "this$0");
                    // Manager-owned flag; it is cleared after each work item whether or not the
                    // token was replaced, and also when the replacement throws.
                    AtomicBoolean isRefreshInProgress = refreshingManager.OooO0Oo;
                    String newTokenString = (String) refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpirationTime = (Long) refreshResult.dataAccessExpirationTime;
                    String newGraphDomain = (String) refreshResult.graphDomain;
                    try {
                        CardPile tokenManagerHolder = com.facebook.OooOOO0.OooO0o;
                        com.facebook.OooO0O0 currentToken = tokenManagerHolder.getInstance().OooO0OO;
                        if (currentToken != null) {
                            com.facebook.OooO0O0 latestToken = tokenManagerHolder.getInstance().OooO0OO;
                            // Only update when the current token still belongs to the refreshed application
                            if (Intrinsics.areEqual(latestToken == null ? null : latestToken.OooOoo0, oldAccessToken.OooOoo0)
                                    && (permissionsCallSucceeded.get() || newTokenString != null || expiresAt != 0)) {
                                // Expiration source in priority order: absolute expiresAt, then
                                // expiresIn from now, otherwise the old token's date.
                                Date expirationDate = oldAccessToken.OooOo00;
                                if (refreshResult.expiresAt != 0) {
                                    // expiresAt is in seconds and is an int; the 1000L literal
                                    // makes the product a long, since 1700000000 * 1000 would
                                    // overflow int. Example: 1700000000 becomes
                                    // Date(1700000000000).
                                    expirationDate = new Date(refreshResult.expiresAt * 1000L);
                                } else if (refreshResult.expiresIn != 0) {
                                    // Example: expiresIn 3600 gives the current time plus 3600000
                                    // ms.
                                    expirationDate = new Date((refreshResult.expiresIn * 1000L) + new Date().getTime());
                                }
                                Date refreshedExpiration = expirationDate;
                                // Null fields in the refresh result keep the old token's values:
                                // the token string here, the graph domain below, and the
                                // data-access expiry when its time is null.
                                if (newTokenString == null) {
                                    newTokenString = oldAccessToken.OooOo;
                                }
                                String tokenString = newTokenString;
                                String tokenApplicationId = oldAccessToken.OooOoOO;
                                String tokenUserId = oldAccessToken.OooOoo0;
                                // The three permission sets switch together: all from the refresh
                                // result when the permissions call succeeded, otherwise all from
                                // the old token.
                                Set grantedPermissions = !permissionsCallSucceeded.get() ? oldAccessToken.OooOo0 : permissions;
                                Set refreshedDeclinedPermissions = !permissionsCallSucceeded.get() ? oldAccessToken.OooOo0O : declinedPermissions;
                                Set refreshedExpiredPermissions = !permissionsCallSucceeded.get() ? oldAccessToken.OooOo0o : expiredPermissions;
                                String tokenSource = oldAccessToken.OooOoO0;
                                Date lastRefresh = new Date();
                                // Like expiresAt, this time is in seconds and is scaled to
                                // milliseconds.
                                Date dataAccessExpiration = dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000) : oldAccessToken.OooOoo;
                                if (newGraphDomain == null) {
                                    newGraphDomain = oldAccessToken.OooOooO;
                                }
                                // Application id, user id and source always carry over from the
                                // old token, while lastRefresh is set to now.
                                com.facebook.OooO0O0 refreshedToken = new com.facebook.OooO0O0(tokenString, tokenApplicationId, tokenUserId, grantedPermissions, refreshedDeclinedPermissions, refreshedExpiredPermissions, tokenSource, refreshedExpiration, lastRefresh, dataAccessExpiration, newGraphDomain);
                                // Replaces the manager's current token with the rebuilt one,
                                // passing true as the second argument.
                                tokenManagerHolder.getInstance().OooO0OO(refreshedToken, true);
                            }
                        }
                        isRefreshInProgress.set(false);
                    } catch (Throwable throwable) {
                        // Clears the flag on failure as well, then rethrows; with no reportCrash
                        // wrapper here the throwable leaves run() and any remaining items are not
                        // processed.
                        isRefreshInProgress.set(false);
                        throw throwable;
                    }
                }
                return;
            case 7:
                com.facebook.appevents.OooO0O0 accessTokenAppIdPair = (com.facebook.appevents.OooO0O0) this.target;
                com.facebook.appevents.OooO appEvent = (com.facebook.appevents.OooO) this.argument;
                EventStore eventStore = com.facebook.appevents.OooOOO0.OooO00o;
                if (CrashGuard.isTracked(com.facebook.appevents.OooOOO0.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                    EventStore lockedEventStore = com.facebook.appevents.OooOOO0.OooO00o;
                    // The event is added under the store's lock; a pair with no events state
                    // yields null and the event is not added.
                    synchronized (lockedEventStore) {
                        com.facebook.appevents.oo000o eventsState = lockedEventStore.getEventsState(accessTokenAppIdPair);
                        if (eventsState != null) {
                            eventsState.OooO00o(appEvent);
                        }
                    }
                    // This count check runs after the lock is released. Example: 101 stored events
                    // under any flush mode other than EXPLICIT_ONLY trigger OooO0Oo with
                    // EVENT_THRESHOLD at once; 100 or fewer fall to the scheduling path.
                    if (com.facebook.appevents.OooOo00.OooO0O0.OooOOOo() != com.facebook.appevents.OooOOOO.EXPLICIT_ONLY && com.facebook.appevents.OooOOO0.OooO00o.getEventCount() > 100) {
                        com.facebook.appevents.OooOOO0.OooO0Oo(com.facebook.appevents.o000oOoO.EVENT_THRESHOLD);
                        return;
                    } else if (com.facebook.appevents.OooOOO0.OooO0OO != null) {
                        // A future already held in OooO0OO means nothing new is scheduled, so
                        // repeated events share one pending run.
                        return;
                    } else {
                        // Schedules OooO0Oo once after 15 seconds and stores the future, so the
                        // check above sees it on the next event.
                        com.facebook.appevents.OooOOO0.OooO0OO = com.facebook.appevents.OooOOO0.OooO0O0.schedule(com.facebook.appevents.OooOOO0.OooO0Oo, 15L, TimeUnit.SECONDS);
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(com.facebook.appevents.OooOOO0.class, throwable);
                    return;
                }
            case 8:
                com.facebook.appevents.OooO0O0 flushAppIdPair = (com.facebook.appevents.OooO0O0) this.target;
                com.facebook.appevents.oo000o appEvents = (com.facebook.appevents.oo000o) this.argument;
                EventStore flushEventStore = com.facebook.appevents.OooOOO0.OooO00o;
                if (CrashGuard.isTracked(com.facebook.appevents.OooOOO0.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(flushAppIdPair, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                    // Passes the pair and its events to OooOOO.OooO0o once both are confirmed
                    // non-null.
                    com.facebook.appevents.OooOOO.OooO0o(flushAppIdPair, appEvents);
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(com.facebook.appevents.OooOOO0.class, throwable);
                    return;
                }
            case 9:
                Context context = (Context) this.target;
                com.facebook.appevents.OooOo facebookSdkVersionLogger = (com.facebook.appevents.OooOo) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(facebookSdkVersionLogger, "$logger");
                Bundle bundle = new Bundle();
                // Class names and preference keys are paired by index, so both arrays must keep
                // the same order and length; the loop bound of 10 covers exactly their 11 entries.
                String[] libraryClassNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] libraryKeyNames = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int changed = 0;
                int kitsBitmask = 0;
                // One bit per library that is present on the class path
                for (int index = 0; index <= 10; index++) {
                    String libraryClassName = libraryClassNames[index];
                    String libraryKeyName = libraryKeyNames[index];
                    try {
                        Class.forName(libraryClassName);
                        bundle.putInt(libraryKeyName, 1);
                        // Each index is visited once, so adding 1 << index is the same as setting
                        // that bit. Example: only the core and login classes present gives 1 + 2 =
                        // 3.
                        kitsBitmask += 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences appEventPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored mask defaults to 0, so on a first run where no class loads there is
                // no change and nothing is logged.
                int storedBitmask = appEventPreferences.getInt("kitsBitmask", 0);
                if (storedBitmask != kitsBitmask) {
                    Strings.putIntAndApply(appEventPreferences, "kitsBitmask", kitsBitmask);
                    changed = 1;
                }
                if (changed == 0) {
                    return;
                }
                // Reached only on a run where the mask differs from the stored one; the bundle
                // carries just the keys whose classes loaded.
                facebookSdkVersionLogger.OooO0o("fb_sdk_initialize", bundle);
                return;
            case 10:
                View view = (View) this.target;
                TextInputObserver inputObserver = (TextInputObserver) this.argument;
                HashMap observers = TextInputObserver.observers;
                if (CrashGuard.isTracked(TextInputObserver.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(inputObserver, "this$0");
                    // Views of any other class are ignored; only EditText instances go to
                    // processView.
                    if (view instanceof EditText) {
                        inputObserver.processView(view);
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(TextInputObserver.class, throwable);
                    return;
                }
            case 11:
                Integer responseCode = (Integer) this.target;
                List processedEvents = (List) this.argument;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Returns without re-queueing for any success code and for any code that is not a
                // retry code; a code in both lists is still skipped because the success check
                // comes first.
                boolean skipRetry = CollectionUtils.contains(CloudbridgeConfig.successCodes, responseCode) || !CollectionUtils.contains(CloudbridgeConfig.retryCodes, responseCode);
                if (skipRetry) {
                    return;
                }
                // Caps retries: starting from 0 a failed batch is put back five times (counter 0
                // to 4); the next retryable failure, with counter at 5, clears every queued event
                // and resets the counter to 0.
                if (CloudbridgeConfig.counter >= 5) {
                    CloudbridgeConfig.getTransformedEvents().clear();
                    CloudbridgeConfig.counter = 0;
                    return;
                } else {
                    // Inserting at index 0 puts the failed events ahead of anything queued since,
                    // keeping their own order.
                    CloudbridgeConfig.getTransformedEvents().addAll(0, processedEvents);
                    CloudbridgeConfig.counter++;
                    return;
                }
            case 12:
                String eventName = (String) this.argument;
                // Here target carries the parameters Bundle and argument carries the event name.
                Bundle parameters = (Bundle) this.target;
                if (CrashGuard.isTracked(DeferredEventLogger.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventName, "$eventName");
                    Intrinsics.checkNotNullParameter(parameters, "$parameters");
                    Context sdkContext = com.facebook.o00Ooo.OooO00o();
                    com.facebook.oo0o0Oo loggerCompanion = com.facebook.appevents.OooOo00.OooO0O0;
                    // A new OooOo00 is built from the SDK context on each run, and its OooO00o
                    // field logs the event name with the parameters.
                    new com.facebook.appevents.OooOo00(sdkContext).OooO00o.OooO0Oo(eventName, parameters);
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(DeferredEventLogger.class, throwable);
                    return;
                }
            case 13:
                String indexerTag = ViewTreeIndexer.TAG;
                ViewTreeIndexer indexer = (ViewTreeIndexer) this.target;
                TimerTask indexingTask = (TimerTask) this.argument;
                if (CrashGuard.isTracked(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(indexer, "this$0");
                    Intrinsics.checkNotNullParameter(indexingTask, "$indexingTask");
                    try {
                        Timer timer = indexer.indexingTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clearing previousDigest means the next tree is sent even when it matches
                        // the last one uploaded.
                        indexer.previousDigest = null;
                        Timer NSTimer = new Timer();
                        // The first run is immediate (delay 0) and repeats every 1000 ms; the next
                        // run of this case cancels it through indexingTimer.
                        NSTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        indexer.indexingTimer = NSTimer;
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(ViewTreeIndexer.class, throwable);
                    return;
                }
            case 14:
                String tree = (String) this.argument;
                String treeIndexerTag = ViewTreeIndexer.TAG;
                ViewTreeIndexer treeIndexer = (ViewTreeIndexer) this.target;
                if (CrashGuard.isTracked(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(tree, "$tree");
                    Intrinsics.checkNotNullParameter(treeIndexer, "this$0");
                    // The digest is taken over the tree's bytes in TextCharsets.DEFAULT, so the
                    // same text always gives the same digest.
                    byte[] bytes = tree.getBytes(TextCharsets.DEFAULT);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    String treeDigest = com.facebook.internal.o0000O0O.OooOo00("MD5", bytes);
                    Date accessTokenDate = com.facebook.OooO0O0.OooOooo;
                    com.facebook.OooO0O0 currentAccessToken = CardPile.getCurrentAccessToken();
                    // Skip sending when the tree is unchanged since the last upload
                    if (treeDigest != null && Intrinsics.areEqual(treeDigest, treeIndexer.previousDigest)) {
                        return;
                    }
                    // A null digest never matches, so the tree is sent; the digest goes along with
                    // the request built from the tree, the current token and o00Ooo.OooO0O0().
                    treeIndexer.sendToServer(com.facebook.oo0o0Oo.OooO0o(tree, currentAccessToken, com.facebook.o00Ooo.OooO0O0()), treeDigest);
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(ViewTreeIndexer.class, throwable);
                    return;
                }
            case 15:
                InAppPurchaseQuerier purchaseQuerier = (InAppPurchaseQuerier) this.target;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.argument;
                com.facebook.oo0o0Oo querierCompanion = InAppPurchaseQuerier.Companion;
                if (CrashGuard.isTracked(InAppPurchaseQuerier.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(purchaseQuerier, "this$0");
                    Intrinsics.checkNotNullParameter(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                    // The skus are copied into a new ArrayList, so querySkuDetails gets its own
                    // list rather than the querier's field.
                    purchaseQuerier.querySkuDetails(new ArrayList(purchaseQuerier.purchaseSkus), queryPurchaseHistoryRunnable);
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(InAppPurchaseQuerier.class, throwable);
                    return;
                }
            case 16:
                String eventApplicationId = (String) this.argument;
                com.facebook.appevents.OooO event = (com.facebook.appevents.OooO) this.target;
                OnDeviceEventSender eventSender = OnDeviceEventSender.INSTANCE;
                if (CrashGuard.isTracked(OnDeviceEventSender.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventApplicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    ReceiverServiceClient receiverServiceClient = ReceiverServiceClient.DEFAULT_INSTANCE;
                    // The single event is wrapped in a one-item list for sendEvents.
                    List eventList = LayoutDirectionUtils.listOf(event);
                    // A second guard for ReceiverServiceClient: a failure inside sendEvents is
                    // reported under that class, while earlier failures are reported under
                    // OnDeviceEventSender.
                    if (CrashGuard.isTracked(ReceiverServiceClient.class)) {
                        return;
                    }
                    try {
                        ReceiverServiceClient.DEFAULT_INSTANCE.sendEvents(AppEvent.CUSTOM_APP_EVENTS, eventApplicationId, eventList);
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.reportCrash(ReceiverServiceClient.class, throwable);
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(OnDeviceEventSender.class, throwable);
                    return;
                }
            case 17:
                com.facebook.appevents.Oooo000 appEventsInitializer = (com.facebook.appevents.Oooo000) this.target;
                com.facebook.internal.oo0o0Oo settingsManager = com.facebook.internal.oo0o0Oo.OooO00o;
                // getClass() only forces a null check on the target, whose value is not used
                // afterwards.
                appEventsInitializer.getClass();
                com.facebook.internal.o0ooOOo featureManager = com.facebook.internal.o0ooOOo.OooO00o;
                com.facebook.internal.o00Ooo feature = com.facebook.internal.o00Ooo.AAM;
                // Registers six callbacks, each a DialogClickListener with its own code from 11 to
                // 16, paired in order with AAM, RestrictiveDataFiltering, PrivacyProtection,
                // EventDeactivation, IapLogging and CloudBridge.
                DialogClickListener callback = new DialogClickListener(11);
                com.facebook.internal.o0ooOOo.OooO00o(callback, feature);
                com.facebook.internal.o00Ooo feature2 = com.facebook.internal.o00Ooo.RestrictiveDataFiltering;
                DialogClickListener callback2 = new DialogClickListener(12);
                com.facebook.internal.o0ooOOo.OooO00o(callback2, feature2);
                com.facebook.internal.o00Ooo feature3 = com.facebook.internal.o00Ooo.PrivacyProtection;
                DialogClickListener callback3 = new DialogClickListener(13);
                com.facebook.internal.o0ooOOo.OooO00o(callback3, feature3);
                com.facebook.internal.o00Ooo feature4 = com.facebook.internal.o00Ooo.EventDeactivation;
                DialogClickListener callback4 = new DialogClickListener(14);
                com.facebook.internal.o0ooOOo.OooO00o(callback4, feature4);
                com.facebook.internal.o00Ooo feature5 = com.facebook.internal.o00Ooo.IapLogging;
                DialogClickListener callback5 = new DialogClickListener(15);
                com.facebook.internal.o0ooOOo.OooO00o(callback5, feature5);
                com.facebook.internal.o00Ooo feature6 = com.facebook.internal.o00Ooo.CloudBridge;
                DialogClickListener callback6 = new DialogClickListener(16);
                com.facebook.internal.o0ooOOo.OooO00o(callback6, feature6);
                return;
            case 18:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int jobServiceConstant = JobInfoSchedulerService.OooOo00;
                // Passing false to jobFinished tells the JobScheduler that the job is done and
                // needs no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 19:
                // Cases 19 to 28 cast both fields and forward them to a static helper on the
                // target's class, with no guard or other work here.
                UserMetadata.OooO0O0((UserMetadata) this.target, (List) this.argument);
                return;
            case 20:
                DeviceCacheManager.OooO00o((DeviceCacheManager) this.target, (Context) this.argument);
                return;
            case 21:
                AppStartTrace.OooO0o0((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 22:
                IronSourceThreadManager.OooO00o((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            case 23:
                LevelPlayNativeAd.OooO00o((LevelPlayNativeAd) this.target, (IronSourceError) this.argument);
                return;
            case 24:
                com.ironsource.sdk.controller.v.OooO0Oo((com.ironsource.sdk.controller.v) this.target, (String) this.argument);
                return;
            case 25:
                com.ironsource.sdk.controller.v.r.OooO00o((com.ironsource.sdk.controller.v.r) this.target, (String) this.argument);
                return;
            case 26:
                BiddingBaseManager.OooO0O0((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 27:
                BiddingBaseManager.OooO0OO((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 28:
                ShowOperationState.OooO00o((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            default:
                // Any type without its own case above, such as 6, a negative value or one above
                // 28, lands here and is cast as a ShowOperationState with a String, so such a task
                // must be built with matching objects.
                ShowOperationState.OooO0O0((ShowOperationState) this.target, (String) this.argument);
                return;
        }
    }
}
