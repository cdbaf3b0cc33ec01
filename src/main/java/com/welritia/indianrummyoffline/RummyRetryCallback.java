package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * The Retry button of the Rummy lobby's no-internet dialog: closes the dialog, and shows it again while the action needs the network and there is none.
 */
public final class RummyRetryCallback implements ClickCallback {
   public final DashboardindianRummy target;
   public final boolean busy;

   public RummyRetryCallback(final DashboardindianRummy target, final boolean busy) {
      this.target = target;
      this.busy = busy;
   }

   @Override
   public final void onClick() {
      final DashboardindianRummy obj = this.target;
      if (!AdManager.isAdShowing(obj) && !AdManager.isAdLoading(obj) && !obj.isFinishing() && !obj.isDestroyed()) {
         final AdManager interstitialManager2;
         if ((interstitialManager2 = obj.interstitialManager) != null) {
            interstitialManager2.showAd(5);
         }
      }

      GameState.dismissDialog(obj, obj.retryDialog);
      if (this.busy && !PreferenceManager.isNetworkAvailable(obj)) {
         DashboardindianRummy.showRetryDialog(obj,
               obj.getResources().getString(R.string.No_Internet_title),
               obj.getResources().getString(R.string.No_Internet_Msg));
      }
   }
}
