/*
 * Handles the result screen's magic box timer message (what 3333) on the UI thread; any other code
 * does nothing. It marks the current slot collected, stops the timer frame's running animator, and
 * shows the next slot's duration as mm:ss. It then starts DialogUtils' timer with that duration.
 * The slot index lives in gameUtils.currentIndex, shared with that timer.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.welritia.andarbhar.WinActivity;

/**
 * The result screen's magic box timer message (what 3333), run on the UI thread (moved from
 * a shared runnable, its case 11): marks the slot collected and restarts the countdown of the next.
 */
public final class WinTimerRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public WinTimerRunnable(WinActivity activity, Message message) {
        this.target = activity;
        this.argument = message;
    }

    @Override
    public final void run() {
        WinActivity winActivity = (WinActivity) target;
        Message winMessage = (Message) argument;
        Handler winHandler = WinActivity.messageHandler;
        if (winMessage.what == 3333) {
            int winArg = winMessage.arg1;
            DialogUtils winTimer = winActivity.gameUtils;
            // An arg1 of 0 steps back to the slot whose countdown just ended before marking it.
            if (winArg == 0) {
                winTimer.currentIndex--;
            }
            int winCollected = winTimer.currentIndex;
            TextView[] winCollectTexts = winActivity.collectTexts;
            if (winCollected >= 0) {
                winCollectTexts[winCollected].setText(R.string.Collected);
            }
            if (winActivity.timerFrame.getAnimation() != null) {
                winActivity.timerFrame.clearAnimation();
            }
            // The ObjectAnimator kept in the tag is ended and cancelled, and the tag is cleared so
            // a later message does not touch it again.
            if (winActivity.timerFrame.getTag() != null && (winActivity.timerFrame.getTag() instanceof ObjectAnimator)) {
                ObjectAnimator objectAnimator = (ObjectAnimator) winActivity.timerFrame.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                winActivity.timerFrame.setTag(null);
            }
            // Example: index 0 with arg1 0 becomes -1. No slot is marked, the index is set to 3,
            // and its time is shown. The increment then gives 4, which with four durations resets
            // every slot and starts slot 0.
            if (winTimer.currentIndex == -1) {
                winTimer.currentIndex = 3;
            }
            Object[] winFormatArgs = new Object[1];
            Object[] winTimeParts = new Object[2];
            int[] winDurations = winTimer.magicBoxTimes;
            int winSeconds = winDurations[winTimer.currentIndex];
            // Example: 125 seconds gives 2 and 5, shown as "02:05".
            winTimeParts[0] = Integer.valueOf(winSeconds / 60);
            winTimeParts[1] = Integer.valueOf(winSeconds % 60);
            winFormatArgs[0] = String.format("%02d:%02d", winTimeParts);
            TextView[] winTimerTexts = winActivity.timerTexts;
            winTimerTexts[winTimer.currentIndex].setText(String.format("%s", winFormatArgs));
            // After the last slot, start over and reset every slot's label.
            if (++winTimer.currentIndex >= winDurations.length) {
                winTimer.currentIndex = 0;
                // collectTexts and timerTexts must be at least as long as magicBoxTimes.
                for (int slot = 0; slot < winDurations.length; slot++) {
                    int slotSeconds = winDurations[slot];
                    winTimerTexts[slot].setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(slotSeconds / 60), Integer.valueOf(slotSeconds % 60)}));
                    winCollectTexts[slot].setText(String.format("%d Chips", new Object[]{Long.valueOf(winActivity.betData.magicBoxChips[slot])}));
                }
            }
            // remainingTime and the timer get the duration of the slot after the one just
            // labelled.
            winTimer.startTimer(winTimer.remainingTime = winDurations[winTimer.currentIndex]);
        }
    }
}
