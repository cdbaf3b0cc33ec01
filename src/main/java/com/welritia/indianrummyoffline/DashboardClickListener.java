/*
 * Click handler for the dashboard screen, with behaviour picked by actionIndex. 0 toggles the
 * magic box dialog and may open the collect screen, 1 closes the message dialog, 2 opens the
 * Coin_per screen, and any other value closes the out-of-chips dialog. Every branch first fires
 * adHelper.trigger(5), but only when ads are neither disabled nor paused, the activity is neither
 * finishing nor destroyed, and adHelper exists.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.welritia.andarbhar.DashboardActivity;

public final class DashboardClickListener implements android.view.View.OnClickListener {
    public DashboardClickListener(DashboardActivity activity, int action) {
        actionIndex = action;
        this.activity = activity;
    }

    public final int actionIndex;
    public final DashboardActivity activity;

    @Override
    public final void onClick(View view) {
        if (actionIndex == 0) {
            Handler handler = DashboardActivity.uiHandler;
            if (!AdManager.isDisabled(activity) && !AdManager.isPaused(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adHelper != null) {
                activity.adHelper.trigger(5);
            }
            // This toggles the dialog. A showing dialog is dismissed; otherwise it is shown if it
            // exists and the activity is not finishing.
            if (activity.magicBoxDialog != null && activity.magicBoxDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.magicBoxDialog);
            } else if (!(activity.magicBoxDialog == null || activity.isFinishing() || activity.magicBoxDialog.isShowing())) {
                DialogUtils.showDialog(activity, activity.magicBoxDialog, 0);
            }
            // This runs after the toggle. So when the timer reads "Claim", a dialog the toggle
            // just showed is dismissed again before the collect screen starts.
            if (activity.timerText.getText().equals("Claim")) {
                if (activity.magicBoxDialog != null && activity.magicBoxDialog.isShowing()) {
                    DialogUtils.dismissDialog(activity, activity.magicBoxDialog);
                }
                // Set before startActivity, so the shared screenConfig already holds it when the
                // collect screen opens.
                activity.screenConfig.fromAndarBaharDashboard = true;
                Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.CollectActivity");
                // The chip value is that of the magic box slot now due (screenConfig.currentIndex).
                intent.putExtra("claimChip", activity.chipsManager.magicBoxChips[activity.screenConfig.currentIndex]);
                activity.startActivity(intent);
            }
            // Schedules DashboardUiTask with action 1 after 5000 ms (5 seconds), whether or not a
            // claim happened.
            if (DashboardActivity.uiHandler != null) {
                DashboardActivity.uiHandler.postDelayed(new DashboardUiTask(activity, 1), 5000);
            }
        } else if (actionIndex == 1) {
            Handler handler = DashboardActivity.uiHandler;
            if (!AdManager.isDisabled(activity) && !AdManager.isPaused(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adHelper != null) {
                activity.adHelper.trigger(5);
            }
            DialogUtils.dismissDialog(activity, activity.messageDialog);
        } else if (actionIndex == 2) {
            Handler handler = DashboardActivity.uiHandler;
            if (!AdManager.isDisabled(activity) && !AdManager.isPaused(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adHelper != null) {
                activity.adHelper.trigger(5);
            }
            Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.Coin_per");
            activity.startActivity(intent);
            // Slides the new screen in from the right; 0 means this screen gets no exit animation.
            activity.overridePendingTransition(R.anim.open_from_right, 0);
            if (activity.outOfChipsDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
            }
        } else {
            Handler handler = DashboardActivity.uiHandler;
            if (!AdManager.isDisabled(activity) && !AdManager.isPaused(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adHelper != null) {
                activity.adHelper.trigger(5);
            }
            if (activity.outOfChipsDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
            }
        }
    }
}
