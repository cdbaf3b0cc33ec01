/*
 * Runs on the UI thread, with switching_field choosing the work. Case 12 moves the lobby's magic
 * box on: it marks the current slot Collected, stops any view or property animation on timerFrame,
 * shows the slot's full time, advances currentIndex (wrapping and resetting all slots after the
 * last), and starts the timer with the new slot's seconds. Case 13 restarts the given scale
 * animation on the table's animatedView and shows that view.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * The Call Break cases of SwitchRunnable, moved here: 12 the lobby's magic box after a collect
 * (message 3333), 13 the table's trick-winner pulse. id picks the case; receiver is cast to the
 * case's activity and argument to its message's arg1 or animation.
 */
public final class CallbreakSwitchRunnable implements Runnable {
    public final int switching_field;
    public final Object receiver;
    public final Object argument;

    public CallbreakSwitchRunnable(int id, Object receiver, Object argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        switch (this.switching_field) {
            case 12:
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) target;
                Handler callbreakHandler = DashboardCallbreak.handler;
                // An arg1 of 0 moves currentIndex back one, so the Collected label and the time
                // below go to the previous slot; for example, 2 becomes 1.
                if ((Integer) argument == 0) {
                    dashboardCallbreak.gameManager.currentIndex--;
                }
                int callbreakCollected = dashboardCallbreak.gameManager.currentIndex;
                TextView[] callbreakCollectTexts = dashboardCallbreak.collectTexts;
                // Stepping back from 0 gives -1, and then no slot is labelled.
                if (callbreakCollected >= 0) {
                    callbreakCollectTexts[callbreakCollected].setText(R.string.Collected);
                }
                // Both a view animation and an ObjectAnimator kept in the tag are stopped, so the
                // Claim pulse does not carry into the next countdown.
                if (dashboardCallbreak.timerFrame.getAnimation() != null) {
                    dashboardCallbreak.timerFrame.clearAnimation();
                }
                if (dashboardCallbreak.timerFrame.getTag() != null && (dashboardCallbreak.timerFrame.getTag() instanceof ObjectAnimator)) {
                    ObjectAnimator callbreakAnimator = (ObjectAnimator) dashboardCallbreak.timerFrame.getTag();
                    if (callbreakAnimator != null && callbreakAnimator.isRunning()) {
                        callbreakAnimator.end();
                        callbreakAnimator.cancel();
                    }
                    dashboardCallbreak.timerFrame.setTag(null);
                }
                DialogUtils callbreakTimer = dashboardCallbreak.gameManager;
                // -1 becomes 3 whatever the length of magicBoxTimes, so index 0 stepped back shows
                // slot 3.
                if (callbreakTimer.currentIndex == -1) {
                    callbreakTimer.currentIndex = 3;
                }
                Object[] callbreakFormatArgs = new Object[1];
                Object[] callbreakTimeParts = new Object[2];
                // Seconds are split into minutes and seconds, so 125 gives "02:05". That string
                // then passes through "%s" unchanged.
                int callbreakSeconds = callbreakTimer.magicBoxTimes[callbreakTimer.currentIndex];
                callbreakTimeParts[0] = Integer.valueOf(callbreakSeconds / 60);
                callbreakTimeParts[1] = Integer.valueOf(callbreakSeconds % 60);
                callbreakFormatArgs[0] = String.format("%02d:%02d", callbreakTimeParts);
                int callbreakIndex = dashboardCallbreak.gameManager.currentIndex;
                TextView[] callbreakTimerTexts = dashboardCallbreak.timerTexts;
                callbreakTimerTexts[callbreakIndex].setText(String.format("%s", callbreakFormatArgs));
                DialogUtils resetTimer = dashboardCallbreak.gameManager;
                // Moving past the last slot wraps to 0 and rewrites every slot's time and its "n
                // Chips" label from chipRewards.magicBoxChips. timerTexts and collectTexts need at
                // least as many entries as magicBoxTimes.
                if (++resetTimer.currentIndex >= resetTimer.magicBoxTimes.length) {
                    resetTimer.currentIndex = 0;
                    int slotIndex = 0;
                    while (slotIndex < dashboardCallbreak.gameManager.magicBoxTimes.length) {
                        Object[] slotParts = new Object[2];
                        int slotSeconds = dashboardCallbreak.gameManager.magicBoxTimes[slotIndex];
                        slotParts[0] = Integer.valueOf(slotSeconds / 60);
                        slotParts[1] = Integer.valueOf(slotSeconds % 60);
                        callbreakTimerTexts[slotIndex].setText(String.format("%02d:%02d", slotParts));
                        callbreakCollectTexts[slotIndex].setText(String.format("%d Chips", new Object[]{Long.valueOf(dashboardCallbreak.chipRewards.magicBoxChips[slotIndex])}));
                        slotIndex++;
                    }
                }
                DialogUtils nextTimer = dashboardCallbreak.gameManager;
                // remainingTime is set to the new slot's full seconds, and that same value is
                // passed to startTimer.
                nextTimer.startTimer(nextTimer.remainingTime = nextTimer.magicBoxTimes[nextTimer.currentIndex]);
                return;
            case 13:
                PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak) target;
                // argument must be a ScaleAnimation here. Clearing first makes it start over if it
                // was already running.
                ScaleAnimation scaleAnimation = (ScaleAnimation) argument;
                playingActivityCallbreak.animatedView.clearAnimation();
                playingActivityCallbreak.animatedView.startAnimation(scaleAnimation);
                playingActivityCallbreak.animatedView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
