package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

/**
 * The dialog buttons of the Ludo lobby (LudoMainDashboard), by action: 0 toggles the magic box and,
 * once its timer reads "Claim", opens the collect screen with that slot's chips; 1 (Buy Chips)
 * opens the chips shop; 2 closes the out-of-chips dialog; 3 closes the players' names dialog; 4
 * closes the no-internet dialog. Each plays the click sound first.
 */
public final class LudoDashboardClickListener implements View.OnClickListener {
    public final LudoMainDashboard activity;
    public final int action;

    public LudoDashboardClickListener(LudoMainDashboard activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (!AdManager.isDisabled(activity) && !AdManager.isPaused(activity) && !activity.isFinishing() && !activity.isDestroyed()
                && activity.adManager != null) {
            activity.adManager.trigger(5);
        }
        if (action == 0) {
            if (activity.magicBoxDialog != null && activity.magicBoxDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.magicBoxDialog);
            } else if (activity.magicBoxDialog != null && !activity.isFinishing()) {
                DialogUtils.showDialog(activity, activity.magicBoxDialog, 0);
            }
            if (activity.magicTimeText.getText().equals("Claim")) {
                if (activity.magicBoxDialog != null && activity.magicBoxDialog.isShowing()) {
                    DialogUtils.dismissDialog(activity, activity.magicBoxDialog);
                }
                activity.gameData.fromLudoDashboard = true;
                Intent intent = new Intent(activity, CollectActivity.class);
                intent.putExtra("claimChip", RemoteConfigManager2.getInstance().magicBoxChips[activity.gameData.currentIndex]);
                activity.startActivity(intent);
            }
        } else if (action == 1) {
            activity.startActivity(new Intent(activity, Coin_per.class));
            activity.overridePendingTransition(R.anim.open_from_right, 0);
            DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
        } else if (action == 2) {
            DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
        } else if (action == 3) {
            DialogUtils.dismissDialog(activity, activity.alertDialog);
        } else {
            DialogUtils.dismissDialog(activity, activity.noInternetDialog);
        }
    }
}
