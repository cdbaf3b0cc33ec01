/*
 * Shows each frame of an integer ValueAnimator on the Call Break table's amount text, formatted by
 * the table's formatter, so the pot seems to count up to its final value; target must be a
 * PlayingActivityCallbreak.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.Handler;

import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * The Call Break table's pot amount counting up (AnimatorDispatcher's case 2, moved here).
 */
public final class AmountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;

    public AmountAnimatorListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak) target;
        Handler handler = PlayingActivityCallbreak.handler;
        playingActivityCallbreak.getClass();
        // The cast needs an animator of Integer values, such as one made with ofInt; a float
        // animator would throw ClassCastException on its first frame.
        int intValue = (Integer) animator.getAnimatedValue();
        playingActivityCallbreak.amountText.setText(playingActivityCallbreak.formatter.formatAmount(intValue));
    }
}
