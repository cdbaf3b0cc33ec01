/*
 * Handles clicks on PlayScreen's dialogs and buttons, with one listener per button and an action
 * number, set at construction, choosing the behaviour. Most branches play the click animation and
 * then trigger the ad manager with 5. That trigger needs ads to be neither disabled nor blocked,
 * the activity to be alive and an ad manager to exist. The branch then closes or opens the
 * matching dialog. The listener reads and writes PlayScreen fields directly, such as
 * lastClickTime, the dialogs and the shared gameState, so those must be set up before clicks
 * arrive.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayScreenClickListener2 implements View.OnClickListener {

    /**
     * Selects the behaviour: 0 pending dialog, 1 reward button, 2 info dialog, 3 help dialog, 4
     * lucky meld close, 5 rewarded ad, 6 opens Coin_per, and any other value closes the chips
     * dialog.
     */
    public final int action;

    public final PlayScreen playScreen;

    public PlayScreenClickListener2(PlayScreen playScreen, int i) {
        this.action = i;
        this.playScreen = playScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Handler handler;
        int i = this.action;
        PlayScreen playScreen = this.playScreen;
        switch (i) {
            case 0:
                view.startAnimation(playScreen.clickAnimation);
                // The ad trigger runs before the dialog closes. The isFinishing and isDestroyed
                // checks keep it from firing on an activity that is going away.
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                // pendingDialog must exist when this button is clicked. A pending value of 0 or
                // less only closes the dialog, while a positive one such as 3 is passed on as
                // applyPendingValue(3).
                playScreen.pendingDialog.dismiss();
                int pending = playScreen.pendingValue;
                if (pending > 0) {
                    playScreen.applyPendingValue(pending);
                    return;
                }
                return;
            case 1:
                handler = PlayScreen.mainHandler;
                playScreen.getClass();
                // The flag is static, so it is shared by every PlayScreen instance. It is set on
                // each click, before any dialog or activity work.
                PlayScreen.rewardButtonClicked = true;
                view.startAnimation(playScreen.clickAnimation);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                Dialog dialog = playScreen.rewardDialog;
                // Each click toggles the reward dialog: a showing dialog is dismissed, and a
                // hidden one is shown unless the activity is finishing.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(playScreen, playScreen.rewardDialog);
                } else if (playScreen.rewardDialog != null && !playScreen.isFinishing() && !playScreen.rewardDialog.isShowing()) {
                    DialogUtils.showDialog(playScreen, playScreen.rewardDialog, 0);
                }
                // The button must read exactly Claim for the collect flow to start. This check
                // runs after the toggle, so a dialog the toggle has just opened is closed again
                // here.
                if (playScreen.rewardButton.getText().equals("Claim")) {
                    Dialog dialog2 = playScreen.rewardDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        DialogUtils.dismissDialog(playScreen, playScreen.rewardDialog);
                    }
                    DialogUtils dialogUtils = playScreen.gameState;
                    // Both flags are raised before startActivity, so they are already set when
                    // this screen pauses. CollectActivity reads fromPlayScreen and sends this
                    // table 3333 after the collect.
                    dialogUtils.fromPlayScreen = true;
                    dialogUtils.isPaused = true;
                    Intent intent = new Intent(playScreen, (Class<?>) CollectActivity.class);
                    // The slot is the one that the countdown counts (currentIndex).
                    intent.putExtra("claimChip", playScreen.rewardConfig.claimChips[dialogUtils.currentIndex]);
                    playScreen.startActivity(intent);
                }
                // The delayed task is posted on every click, whether or not it is a claim.
                // PlayScreenTask with kind 18 runs on uiHandler 5000 ms later.
                playScreen.uiHandler.postDelayed(new PlayScreenTask(playScreen, 18), 5000L);
                return;
            case 2:
                view.startAnimation(playScreen.clickAnimation);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                DialogUtils.dismissDialog(playScreen, playScreen.infoDialog);
                // The deal button reappears only while dealState is 0. In any other state, closing
                // the info dialog leaves the button as it is.
                if (playScreen.dealState == 0) {
                    playScreen.dealButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                view.startAnimation(playScreen.clickAnimation);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                DialogUtils.dismissDialog(playScreen, playScreen.helpDialog);
                return;
            case 4:
                handler = PlayScreen.mainHandler;
                // Unlike the other branches, this one plays no click animation. The screen class's
                // simple name is passed along with the event name.
                String simpleName = playScreen.getClass().getSimpleName();
                playScreen.gameState.logEvent("lucky_meld_popup_closed", simpleName);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                // Clicks within 1000 ms of the last accepted click are ignored. With lastClickTime
                // at 5000, a click at 5600 does nothing, while one at 6000 goes through and sets
                // lastClickTime to 6000. The ad trigger above still fires for ignored clicks.
                if (SystemClock.elapsedRealtime() - playScreen.lastClickTime >= 1000) {
                    playScreen.lastClickTime = SystemClock.elapsedRealtime();
                    // luckyMeldActive is cleared before continueTurn(3), so that call already sees
                    // it false. The dialog is dismissed only afterwards.
                    playScreen.luckyMeldActive = false;
                    playScreen.continueTurn(3);
                    Dialog dialog3 = playScreen.luckyMeldDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        DialogUtils.dismissDialog(playScreen, playScreen.luckyMeldDialog);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                handler = PlayScreen.mainHandler;
                playScreen.getClass();
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                // Uses the same lastClickTime as action 4, so an accepted click on either button
                // blocks the other for 1000 ms.
                if (SystemClock.elapsedRealtime() - playScreen.lastClickTime >= 1000) {
                    playScreen.lastClickTime = SystemClock.elapsedRealtime();
                    // Without a network, a No Internet message is shown instead of the ad. With
                    // one, the rewarded ad is shown with a PlayScreenAdCallback of kind 2.
                    if (PreferenceManager.isNetworkAvailable(playScreen)) {
                        GoogleAdsManager.getInstance().showRewardedAd(playScreen, new PlayScreenAdCallback(playScreen, 2));
                        return;
                    } else {
                        playScreen.showMessage(playScreen.getResources().getString(R.string.No_Internet_title), playScreen.getResources().getString(R.string.No_Internet_Msg));
                        return;
                    }
                }
                return;
            case 6:
                view.startAnimation(playScreen.clickAnimation);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                // The new activity starts before the chips dialog is dismissed. open_from_right
                // animates the incoming screen, and 0 gives this screen no exit animation.
                playScreen.startActivity(new Intent(playScreen, (Class<?>) Coin_per.class));
                playScreen.overridePendingTransition(R.anim.open_from_right, 0);
                // chipsDialog is used without a null check here and in the default branch, so it
                // must exist before these buttons can be clicked.
                if (playScreen.chipsDialog.isShowing()) {
                    DialogUtils.dismissDialog(playScreen, playScreen.chipsDialog);
                    return;
                }
                return;
            default:
                // Any action above 6 or below 0 lands here, and it only closes the chips dialog.
                view.startAnimation(playScreen.clickAnimation);
                if (!AdManager.isDisabled(playScreen) && !AdManager.isBlocked(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed() && playScreen.adManager != null) {
                    playScreen.adManager.trigger(5);
                }
                if (playScreen.chipsDialog.isShowing()) {
                    DialogUtils.dismissDialog(playScreen, playScreen.chipsDialog);
                    return;
                }
                return;
        }
    }
}
