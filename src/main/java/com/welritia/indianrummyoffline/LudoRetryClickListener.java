package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * The "Retry.." button of the Ludo lobby's no-internet dialog (CallbackHolder's type 5, moved
 * here): it closes the dialog, and shows it again while a needed network is still missing.
 */
public final class LudoRetryClickListener implements ClickCallback {
   public final LudoMainDashboard target;
   public boolean busy;

   public LudoRetryClickListener(final LudoMainDashboard target, final boolean busy) {
      this.target = target;
      this.busy = busy;
   }

   @Override
   public final void onClick() {
      final LudoMainDashboard dashboard = this.target;
      // An interstitial is shown only if no ad is showing or loading and the activity is
      // still alive.
      if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
            && !dashboard.isDestroyed()) {
         final AdManager interstitialManager;
         if ((interstitialManager = dashboard.adManager) != null) {
            interstitialManager.showAd(5);
         }
      }
      
      GameState.dismissDialog(dashboard, dashboard.retryDialog);
      // busy here means the action needs the network. When offline, the retry dialog is
      // shown again.
      if (this.busy && !PreferenceManager.isNetworkAvailable(dashboard)) {
         LudoMainDashboard.showRetryDialog(dashboard,
               dashboard.getResources().getString(R.string.No_Internet_title),
               dashboard.getResources().getString(R.string.No_Internet_Msg));
         return;
      }
   }
}
