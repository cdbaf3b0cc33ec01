/*
 * Groups several unrelated callbacks whose behavior depends on the constructor used. Type 0 wraps
 * a ToolbarMenuBar for menu events, type 2 holds a Play Billing log transport, type 6 holds a
 * main-thread Handler, and type 4 is given a dashboard activity for a retry click. Each method
 * casts the shared target field to the type it expects, so it must be called only on an instance
 * built with the matching target. The busy flag serves several roles: a re-entry guard for menu
 * and pool work, a failed-initialization marker for logging, and a plain flag that is passed on.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

import utils.PreferenceManager;

public final class CallbackHolder implements MenuCallback, KGenResponseListener, ClickCallback {
   public boolean busy;
   public final int type;
   public Object target;
   
   public CallbackHolder(final int val, final Object target, final boolean busy) {
      this.type = val;
      this.target = target;
      this.busy = busy;
   }
   
   /**
    * Needs a Handler target, as built by the no-argument constructor. When busy or forcePost is
    * set, the pool is sent as message 1. Otherwise it is cleared inline, with busy held so that a
    * nested call made during clear() is posted instead.
    */
   public final synchronized void runOrPost(final ObjectPool pool, final boolean forcePost) {
      if (this.busy || forcePost) {
         ((Handler) this.target).obtainMessage(1, pool).sendToTarget();
         return;
      }
      
      this.busy = true;
      pool.clear();
      this.busy = false;
   }
   
   @Override
   public final void onSelectionChanged(final AnchorInfo menu, final boolean closeAll) {
      if (this.busy) {
         return;
      }
      
      // Set while closing, so a nested call made during the close returns at once.
      this.busy = true;
      final ToolbarMenuBar bar = (ToolbarMenuBar) this.target;
      final ActionMenuView menuView = bar.toolbarWrapper.toolbar.menuView;
      if (menuView != null) {
         final PopupHolder showTask = menuView.Oooo0o;
         if (showTask != null) {
            showTask.hideOverflow();
            final TimedFade adPanelVisibility = showTask.submenuPopup;
            if (adPanelVisibility != null && adPanelVisibility.isShowing()) {
               adPanelVisibility.popup.dismiss();
            }
         }
      }
      
      // Popups are dismissed first, then the window callback is told the panel closed, using the
      // same feature id as isSelectable.
      bar.windowCallback.onPanelClosed(108, menu);
      this.busy = false;
   }
   
   @Override
   public final boolean isSelectable(final AnchorInfo menu) {
      ((ToolbarMenuBar) this.target).windowCallback.onMenuOpened(108, menu);
      return true;
   }
   
   /**
    * busy is set only when the transport failed to initialize. Any error thrown while scheduling
    * is caught and logged, so logging never throws to the caller.
    */
   public final void logEvent(final zzhe zzhe) {
      if (this.busy) {
         zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
         return;
      }
      
      try {
         final EventTransport transport;
         ((EventTransportImpl) (transport = ((EventTransport) this.target))).schedule(
               new TransportEvent(zzhe, EventPriority.DEFAULT, null), new DialogClickListener(22));
      } catch (final Throwable e) {
         zzb.zzk("BillingLogger", "logging failed.");
      }
   }
   
   @Override
   public final void onClick() {
      // Only type 4 has a case; every other type does nothing.
      switch (this.type) {
         // The Ludo lobby's retry (type 5) is LudoRetryClickListener.
         case 4: {
            final DashboardindianRummy obj = (DashboardindianRummy) this.target;
            // An interstitial is shown only when none is showing or loading and the activity is
            // still alive.
            if (!AdManager.isAdShowing(obj) && !AdManager.isAdLoading(obj) && !obj.isFinishing() && !obj.isDestroyed()) {
               final AdManager interstitialManager2;
               if ((interstitialManager2 = obj.interstitialManager) != null) {
                  interstitialManager2.showAd(5);
               }
            }
            
            GameState.dismissDialog(obj, obj.retryDialog);
            // Here busy asks for a network check; with no connection, a fresh retry dialog
            // replaces the dismissed one.
            if (this.busy && !PreferenceManager.isNetworkAvailable(obj)) {
               DashboardindianRummy.showRetryDialog(obj,
                     obj.getResources().getString(R.string.No_Internet_title),
                     obj.getResources().getString(R.string.No_Internet_Msg));
               break;
            }
            
            break;
         }
      }
   }
   
   @Override
   public final void onSucceed() {
      final PlayingActivityCallbreak activity = (PlayingActivityCallbreak) this.target;
      activity.onKGenResponse(this.busy, false, activity.responseExtra);
   }
   
   @Override
   public final void onFailed() {
      final PlayingActivityCallbreak activity = (PlayingActivityCallbreak) this.target;
      activity.onKGenResponse(this.busy, false, activity.responseExtra);
   }
   
   public CallbackHolder(final boolean busy, final String target) {
      this.type = 1;
      this.busy = busy;
      this.target = target;
   }
   
   public CallbackHolder(final Context context) {
      this.type = 2;
      try {
         EventTransportRuntime.initialize(context);
         // Builds a transport named "PLAY_BILLING_LIBRARY" with proto encoding.
         this.target = EventTransportRuntime.getInstance().newFactory(TransportDestination.INSTANCE)
               .getTransport("PLAY_BILLING_LIBRARY", new EncodingName("proto"), new PayloadTransformer(25, null));
      }
      
      catch (final Throwable e) {
         // Marks initialization as failed, so logEvent skips all events.
         this.busy = true;
      }
   }
   
   public CallbackHolder() {
      this.type = 6;
      // Message 1 from runOrPost is handled on the main thread by MessageCallback(0).
      this.target = new Handler(Looper.getMainLooper(), new MessageCallback(0));
   }
   
   public CallbackHolder(final ToolbarMenuBar bar) {
      this.type = 0;
      this.target = bar;
   }
}
