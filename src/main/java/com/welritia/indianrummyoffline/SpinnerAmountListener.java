/*
 * On each frame, reads the animator's current Integer value and shows it, added to the spinner's
 * baseAmount and formatted by appUtils.formatAmount, in the chips text.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.Handler;

/**
 * The spinner's chip balance counting up after a spin (AnimatorDispatcher's case 4, moved here).
 */
public final class SpinnerAmountListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;

    public SpinnerAmountListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        MagicSpinner magicSpinner = (MagicSpinner) target;
        Handler handler2 = MagicSpinner.handler;
        magicSpinner.getClass();
        animator.getAnimatedValue().toString();
        // The animator must produce Integers, or this cast throws. With baseAmount 5000 and a
        // value of 250, the text shows formatAmount(5250).
        int intValue2 = (Integer) animator.getAnimatedValue();
        magicSpinner.holder.chipsText.setText(magicSpinner.appUtils.formatAmount(intValue2 + magicSpinner.baseAmount));
    }
}
