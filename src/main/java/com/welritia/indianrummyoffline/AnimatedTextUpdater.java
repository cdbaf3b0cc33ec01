/*
 * Listens to a ValueAnimator and, on every frame, writes the animator's current value as text into
 * the screen's counterText view. The caseIndex picks a branch, but both branches do the same
 * thing, so any index gives the same result.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;

public final class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int caseIndex;
    public AnimatedTextUpdater(PlayScreen screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    public final PlayScreen screen;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = caseIndex;
        PlayScreen screen = this.screen;
        switch (i) {
            case 0:
                screen.counterText.setText(animator.getAnimatedValue().toString());
                break;
            default:
                screen.counterText.setText(animator.getAnimatedValue().toString());
                break;
        }
    }
}
