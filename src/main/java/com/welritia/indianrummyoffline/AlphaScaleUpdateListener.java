/*
 * Drives the view held by an AnimationHolder from a ValueAnimator's Float output. Kind 0 copies
 * each animated value into the view's alpha. Every other kind copies it into both X and Y scale,
 * so one listener class serves fade and uniform zoom animations.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimationHolder owner;

    public AlphaScaleUpdateListener(AnimationHolder animationHolder, int i) {
        this.kind = i;
        this.owner = animationHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            default:
                AnimationHolder animationHolder = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animationHolder.animatedView.setScaleX(floatValue);
                animationHolder.animatedView.setScaleY(floatValue);
                return;
            case 0:
                this.owner.animatedView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
