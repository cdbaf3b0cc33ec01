/*
 * Carries a deferred call as a kind code plus two untyped operands, and casts both to the types
 * the chosen branch expects only when run. Kinds 0 to 12 forward the operands to a static helper.
 * Kinds 13 to 15 fetch remote config, load an app-open ad, or register an ads manager for
 * lifecycle events. Any other kind runs a start-up sequence. A kind paired with operands of the
 * wrong types fails only at run time, with a ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.VungleError;

import java.io.Serializable;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class DeferredCallTask implements Runnable {
   /**
    * Selects the branch in run. Every value above 15 takes the start-up branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public DeferredCallTask(int kind, Object first, Object second) {
      this.kind=kind;
      this.first=first;
      this.second=second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Store.OooO00o((Integer)this.first, (String)this.second);
            break;
         case 1:
            VungleErrorListener.notifyError((VungleErrorListener)this.first, (VungleError)this.second);
            break;
         case 2:
            ErrorNotifier.notifyError((ErrorTarget)this.first, (VungleError)this.second);
            break;
         case 3:
            FailureNotifier.notifyError((FailureTarget)this.first, (VungleError)this.second);
            break;
         case 4:
            ErrorBridge.notifyError((BridgeTarget)this.first, (VungleError)this.second);
            break;
         case 5:
            ErrorReporter.notifyError((ErrorReporter)this.first, (VungleError)this.second);
            break;
         case 6:
            DownloadHelper.handleRequest((DownloadClient)this.first, (DownloadRequest)this.second);
            break;
         case 7:
            StringReceiver.receive((StringReceiver)this.first, (String)this.second);
            break;
         case 8:
            SerializableReceiver.receive((SerializableReceiver)this.first, (Serializable)this.second);
            break;
         case 9:
            ListenerHost.applyListener((ListenerHost)this.first, (ModeChangeListener)this.second);
            break;
         case 10:
            TextReceiver.receive((TextReceiver)this.first, (String)this.second);
            break;
         case 11:
            WebViewHandler.handleWebView((WebViewHandler) this.first, (WebView) this.second);
            break;
         case 12:
            ContextAction.perform((Context)this.first, (ContextAction)this.second);
            break;
         case 13:
             RemoteConfigManager2 botController = (RemoteConfigManager2)this.first;
             ConfigCallback callback = (ConfigCallback)this.second;
             // A fetch with a 10 second minimum interval is issued before fetchAndActivate. Only
             // the fetchAndActivate task reports to ConfigFetchListener, which also holds the
             // caller's callback.
             botController.remoteConfig.fetch(10L);
             botController.remoteConfig.fetchAndActivate()
                     .addOnCompleteListener(new ConfigFetchListener(botController, callback));
             break;
         case 14:
             GoogleAdsManager manager = (GoogleAdsManager) this.first;
             Activity activity = (Activity) this.second;
             // The ad unit id comes from PreferenceManager. Loading completes asynchronously, and
             // its outcome reaches AppOpenLoadCallback, which holds the manager and the activity.
             AppOpenAd.load(activity, PreferenceManager.getAppOpenId(), new AdRequest.Builder().build(), 2, new AppOpenLoadCallback(manager, activity));
             break;
         case 15:
             GoogleAdsManager adsManager = (GoogleAdsManager) this.first;
             Application application = (Application) this.second;
             // The manager is registered twice: with the Application for activity callbacks and
             // with the process lifecycle.
             application.registerActivityLifecycleCallbacks(adsManager);
             ProcessLifecycleOwner.get().getLifecycle().addObserver(adsManager);
             break;
         default:
             // The first operand must be a PreferenceManager, which this branch uses as the
             // Context.
             Context context = (PreferenceManager) this.first;
             HandlerThread thread = (HandlerThread) this.second;
             boolean adsFlag = PreferenceManager.adsFlag;
             FirebaseApp.initializeApp(context);
             GameState gameState = GameState.getInstance();
             Context applicationContext = context.getApplicationContext();
             // PromoPopup.sharedInstance is created with the application context only when absent,
             // so later runs of this branch reuse the same instance.
             if (PromoPopup.sharedInstance == null) {
                 PromoPopup.sharedInstance = new PromoPopup(applicationContext);
             }
             gameState.analyticsHelper = PromoPopup.sharedInstance;
             // first_time_open is tracked with the simple class name of the first operand as its
             // value.
             if (PreferenceManager.isFirstTime()) {
                 gameState.trackEvent("first_time_open", context.getClass().getSimpleName());
             }
             PreferenceManager.resetDailyLimits(false);
             // The handler thread passed as the second operand is stopped with quitSafely after
             // the sequence, so messages already due on it still run before it exits.
             thread.quitSafely();
      }
   }
}
