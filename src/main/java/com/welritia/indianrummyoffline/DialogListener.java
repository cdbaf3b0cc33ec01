/*
 * Handles timer-label updates and dialog button actions for the Dashboard game screen, with one
 * object whose onClick action is picked by the index given at construction. accept shows a timer
 * label in the shared and the current player's timer text, then either pulses the pot for "Claim"
 * or moves the timer highlight to the current player. onClick cases 1, 3 and 4 first try to show
 * an ad, then open a dialog, launch an activity or cancel the game. The pot's animator lives in
 * the pot view's tag, shared between successive claims.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

public final class DialogListener implements ClickCallback, ClickListener {

    /**
     * Picks the onClick action: 0 does nothing, 1, 3 and 4 have their own cases, and any other
     * value runs checkTimedItems.
     */
    public final int index;
    public final Dashboard dashboard;

    public DialogListener(Dashboard dashboard, int i) {
        this.index = i;
        this.dashboard = dashboard;
    }

    @Override // com.welritia.indianrummyoffline.ClickCallback
    public final void accept(Object obj) {
        // The argument must be a String; any other type throws ClassCastException here.
        String str = (String) obj;
        Dashboard dashboard = this.dashboard;
        dashboard.magicTimeText.setText(str);
        dashboard.timerTexts[dashboard.gameState.currentIndex].setText(str);
        boolean equals = str.equals("Claim");
        int i = 0;
        GameState gameState = dashboard.gameState;
        if (equals) {
            // A claim ends the countdown by zeroing the remaining time before the pot animation
            // starts.
            gameState.remainingMillis = 0L;
            Object tag = dashboard.potLayout.getTag();
            // Stops any pulse left from an earlier claim, so two animators never drive the pot's
            // scale at once.
            if (tag instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) tag;
                if (objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                dashboard.potLayout.setTag(null);
            }
            // Pulse the pot until the claim is taken
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dashboard.potLayout, PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setDuration(700L);
            animator.start();
            // Kept in the tag so the next claim can find and stop this endless animation.
            dashboard.potLayout.setTag(animator);
            return;
        }
        // Reset every timer frame, then highlight only the current player's; timerFrames must be
        // at least as long as magicBoxTimes.
        while (true) {
            int length = gameState.magicBoxTimes.length;
            ImageView[] imageViews = dashboard.timerFrames;
            if (i >= length) {
                // Example: with three entries and currentIndex 1, frames 0 to 2 get bgtimer, then
                // frame 1 is switched to bgtimer1.
                imageViews[gameState.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
                return;
            } else {
                imageViews[i].setBackgroundResource(R.drawable.bgtimer);
                i++;
            }
        }
    }

    @Override // com.welritia.indianrummyoffline.ClickListener
    public final void onClick() {
        Handler handler;
        Dashboard dashboard = this.dashboard;
        switch (this.index) {
            case 0:
                return;
            case 1:
                handler = Dashboard.uiHandler;
                // The ad shows only when neither an ad nor a rewarded ad is on screen, the
                // activity is still alive and the manager exists; the dialog opens either way.
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isRewardedShowing(dashboard)) {
                    if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        AdManager adManager = dashboard.soundManager;
                        if (adManager != null) {
                            adManager.showAd(5);
                        }
                    }
                }
                GameState.showDialog(dashboard, dashboard.timeOutDialog);
                return;
            case 3:
                handler = Dashboard.uiHandler;
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isRewardedShowing(dashboard)) {
                    if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        AdManager adManager = dashboard.soundManager;
                        if (adManager != null) {
                            adManager.showAd(5);
                        }
                    }
                }
                dashboard.startActivity(new Intent().setClassName(dashboard.getApplicationContext(), "com.welritia.indianrummyoffline.Coin_per"));
                GameState.showDialog(dashboard, null);
                return;
            case 4:
                handler = Dashboard.uiHandler;
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isRewardedShowing(dashboard)) {
                    if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        AdManager adManager = dashboard.soundManager;
                        if (adManager != null) {
                            adManager.showAd(5);
                        }
                    }
                }
                GameState gameState = dashboard.gameState;
                // Marks the game cancelled, clears the invite-join flag and deactivates the
                // connection before the pending dialog appears.
                gameState.cancelled = true;
                dashboard.isInviteJoin = false;
                gameState.connectionManager.setActive(false);
                GameState.showDialog(dashboard, dashboard.pendingDialog);
                return;
            // Index 2 lands here, as does any value above 4 or below 0.
            default:
                dashboard.checkTimedItems();
                return;
        }
    }
}
