/*
 * Handles taps on the playing screen, with index choosing the action. The actions are toggling the
 * timer dialog and claiming the magic box, closing the info dialog, confirming or cancelling exit,
 * or asking for a rewarded ad. Every branch first calls showAd(5), but only while no ad is showing
 * or loading and the activity is alive. Confirming exit also tells Dashboard through its static
 * uiHandler before the activity finishes.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.andarbhar.PlayingActivity;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayingClickListener implements View.OnClickListener {
   public final PlayingActivity activity;
   public final int index;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      PlayingActivity activity = this.activity;
      Dialog dialog;
      switch(index) {
      case 0:
         view.startAnimation(activity.buttonClickAnim);
         activity.chipHelper.logEvent("Playing_ads_timerclick", activity.getClass().getSimpleName());
         // Unlike the other cases, this one also needs analyticsHelper to be non-null before it
         // shows an ad.
         if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.analyticsHelper != null && !AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.analyticsHelper;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         // Toggles timerDialog: it is dismissed if showing, otherwise shown while the activity is
         // not finishing.
         if ((dialog = activity.timerDialog) != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(activity, activity.timerDialog);
         } else if (activity.timerDialog != null && !activity.isFinishing() && !activity.timerDialog.isShowing()) {
            DialogUtils.showDialog(activity, activity.timerDialog, 0);
         }

         if (activity.timerText.getText().equals("Claim")) {
            // On Claim the dialog is dismissed again if it is showing, which covers the toggle
            // above having just opened it.
            if ((dialog = activity.timerDialog) != null && dialog.isShowing()) {
               DialogUtils.dismissDialog(activity, activity.timerDialog);
            }

            DialogUtils gameUtils = activity.gameUtils;
            // The flag is set before CollectActivity starts (it refreshes this table with 3333).
            // The chip amount is taken at the slot now due.
            gameUtils.fromAndarBaharPlaying = true;
            Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.CollectActivity");
            // The chip amount is read from gameData.magicBoxChips at gameUtils.currentIndex, so
            // that index must fall inside the array.
            intent.putExtra("claimChip", activity.gameData.magicBoxChips[gameUtils.currentIndex]);
            activity.startActivity(intent);
         }

         Handler handler = activity.handler;
         if (handler != null) {
            // Posted whenever a handler exists, whether or not a claim happened, and runs 5
            // seconds after the tap.
            handler.postDelayed(new DialogDismissTask(activity, 0), 5000L);
         }
         break;
      case 1:
         if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.analyticsHelper;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         view.startAnimation(activity.buttonClickAnim);
         DialogUtils.dismissDialog(activity, activity.infoDialog);
         break;
      case 2:
         view.startAnimation(activity.buttonClickAnim);
         if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.analyticsHelper;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         if (Dashboard.uiHandler != null) {
            Message message = new Message();
            // Dashboard's handler receives what 1001 with arg1 1; exitRequested is set only when
            // that handler exists.
            message.what = 1001;
            message.arg1 = 1;
            DialogUtils.getInstance().exitRequested = true;
            Dashboard.uiHandler.sendMessage(message);
         }

         DialogUtils.dismissDialog(activity, activity.exitDialog);
         activity.finish();
         break;
      case 3:
         view.startAnimation(activity.buttonClickAnim);
         if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.analyticsHelper;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         // The cancel path closes the exit dialog and play goes on.
         DialogUtils.dismissDialog(activity, activity.exitDialog);
         break;
      default:
         if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.analyticsHelper;
            if (adManager != null) {
               adManager.showAd(5);
            }
         }

         // Rewarded ads need a network; without one, the No_Internet title and message are shown
         // instead.
         if (PreferenceManager.isNetworkAvailable(activity)) {
            GoogleAdsManager.getInstance().showRewardedAd(activity, new AndarBaharAdCallback(activity, 23));
         } else {
            String title = activity.getString(R.string.No_Internet_title);
            String message = activity.getString(R.string.No_Internet_Msg);
            activity.showInfoDialog(title, message);
         }
      }

   }

   public PlayingClickListener(PlayingActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }
}
