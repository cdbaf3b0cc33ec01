/*
 * Runnable that does one of three UI jobs for the callbreak play screen, chosen by mode. Mode 0
 * shows the dealer marker for seat value 1 to 4. Mode 1 finishes a magic box chip collection and
 * moves on to the next timer slot. Other modes start the collect animation with value. Mode 1
 * reads and writes the slot index and timer state in callbreak.dialogUtils, and because it touches
 * views it must run on the UI thread.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.view.View;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class PlayingScoreRunnable implements Runnable{

    public final PlayingActivityCallbreak callbreak;
    public final int value;
    public final int mode;

    public PlayingScoreRunnable(PlayingActivityCallbreak callbreak, int value, int mode) {
        this.mode = mode;
        this.callbreak = callbreak;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // All four icons get the dealer drawable first, so the one made visible below
                // shows it whatever it showed before.
                callbreak.dealerIcon2.setBackgroundResource(R.drawable.ic_dealer);
                callbreak.dealerIcon3.setBackgroundResource(R.drawable.ic_dealer);
                callbreak.dealerIcon4.setBackgroundResource(R.drawable.ic_dealer);
                callbreak.dealerIcon1.setBackgroundResource(R.drawable.ic_dealer);

                // Exactly one icon is made visible and brought to the front; a value outside 1 to
                // 4 leaves every visibility unchanged.
                if (value == 2) {
                    callbreak.dealerIcon2.setVisibility(View.VISIBLE);
                    callbreak.dealerIcon2.bringToFront();
                    callbreak.dealerIcon3.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon4.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon1.setVisibility(View.INVISIBLE);
                } else if (value == 3) {
                    callbreak.dealerIcon2.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon3.setVisibility(View.VISIBLE);
                    callbreak.dealerIcon3.bringToFront();
                    callbreak.dealerIcon4.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon1.setVisibility(View.INVISIBLE);
                } else if (value == 4) {
                    callbreak.dealerIcon2.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon3.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon4.setVisibility(View.VISIBLE);
                    callbreak.dealerIcon4.bringToFront();
                    callbreak.dealerIcon1.setVisibility(View.INVISIBLE);
                } else if (value == 1) {
                    callbreak.dealerIcon2.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon3.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon4.setVisibility(View.INVISIBLE);
                    callbreak.dealerIcon1.setVisibility(View.VISIBLE);
                    callbreak.dealerIcon1.bringToFront();
                }

                break;
            case 1:
                callbreak.updateCollectButton();


                // A value of 0 moves the index back one slot before it is used. For example, index
                // 2 becomes 1, then chipTexts[1] reads Collected, timerTexts[1] is reset, the
                // index returns to 2, and slot 2's timer starts.
                if (value == 0)
                    callbreak.dialogUtils.currentIndex--;

                int i;
                // A negative index, reached when value 0 steps back from 0, skips the label and is
                // handled by the wrap below.
                if ((i = callbreak.dialogUtils.currentIndex) >= 0)
                    callbreak.chipTexts[i].setText(R.string.Collected);

                // Any running view animation on collectView is stopped before the timers change.
                if (callbreak.collectView.getAnimation() != null)
                    callbreak.collectView.clearAnimation();

                // An ObjectAnimator kept in the view's tag is stopped and the tag cleared, so the
                // view no longer holds the animator after collection.
                if (callbreak.collectView.getTag() != null && callbreak.collectView.getTag() instanceof ObjectAnimator) {
                    ObjectAnimator objectAnimator = (ObjectAnimator) callbreak.collectView.getTag();
                    if (objectAnimator != null && objectAnimator.isRunning()) {
                        // end jumps the animator to its final values before cancel runs.
                        objectAnimator.end();
                        objectAnimator.cancel();
                    }

                    callbreak.collectView.setTag(null);
                }

                // -1 wraps to index 3, the last of the four magicBoxTimes.
                if (callbreak.dialogUtils.currentIndex == -1) {
                    callbreak.dialogUtils.currentIndex = 3;
                }


                // Formats a count of seconds as mm:ss; for example, 125 gives "02:05".
                String formatted = String.format("%02d:%02d", callbreak.dialogUtils.magicBoxTimes[callbreak.dialogUtils.currentIndex] / 60, callbreak.dialogUtils.magicBoxTimes[callbreak.dialogUtils.currentIndex] % 60);
                callbreak.timerTexts[callbreak.dialogUtils.currentIndex].setText(String.format("%s", formatted));
                // Past the last slot: start over and reset every timer and chip label
                if (++callbreak.dialogUtils.currentIndex >= callbreak.dialogUtils.magicBoxTimes.length) {
                    callbreak.dialogUtils.currentIndex = 0;
                    // timerTexts, chipTexts and chipAmounts must each be at least as long as
                    // magicBoxTimes.
                    for (int x = 0; x < callbreak.dialogUtils.magicBoxTimes.length; x++) {
                        String time = String.format("%02d:%02d", callbreak.dialogUtils.magicBoxTimes[x] / 60, callbreak.dialogUtils.magicBoxTimes[x] % 60);
                        callbreak.timerTexts[x].setText(time);
                        // For example, a chip amount of 50 gives the label "50 Chips".
                        callbreak.chipTexts[x].setText(String.format("%d Chips", callbreak.rewardConfig.magicBoxChips[x]));
                    }
                }

                // remainingTime is set to the full time of the new slot, and that same value
                // starts the timer; after a wrap, this is slot 0.
                callbreak.dialogUtils.startTimer(callbreak.dialogUtils.remainingTime = callbreak.dialogUtils.magicBoxTimes[callbreak.dialogUtils.currentIndex]);
                break;
            default:
                // Any other mode passes value to playCollectAnimation along with a fixed 100.
                callbreak.playCollectAnimation(value, 100);
                break;
        }
    }
}
