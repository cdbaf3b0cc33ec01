package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.andarbhar.WinActivity;

/**
 * The magic box timer of the Andar Bahar result screen: it opens or closes the magic box dialog,
 * and once the timer says "Claim" it opens CollectActivity with the chips of the slot now due.
 */
public final class ResultTimerClickListener implements View.OnClickListener {
    public final WinActivity activity;

    public ResultTimerClickListener(WinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WinActivity activity = this.activity;
        view.startAnimation(activity.buttonClickAnim);
        if (!AdManager.isAdFree(activity) && !AdManager.isAdBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adManager != null) {
            activity.adManager.showAd(5);
        }
        if (activity.timerDialog != null && activity.timerDialog.isShowing()) {
            DialogUtils.dismissDialog(activity, activity.timerDialog);
        } else if (activity.timerDialog != null && !activity.isFinishing()) {
            DialogUtils.showDialog(activity, activity.timerDialog, 0);
        }
        if (activity.timerText.getText().equals("Claim")) {
            if (activity.timerDialog != null && activity.timerDialog.isShowing()) {
                DialogUtils.dismissDialog(activity, activity.timerDialog);
            }
            DialogUtils gameUtils = activity.gameUtils;
            gameUtils.fromAndarBaharWin = true;
            Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.CollectActivity");
            intent.putExtra("claimChip", activity.betData.magicBoxChips[gameUtils.currentIndex]);
            activity.startActivity(intent);
        }
    }
}
