package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * AnimationBuilder's press animation listener: once the scale animation ends, the builder holds no
 * running set any more.
 */
public final class PressAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationBuilder builder;

    public PressAnimatorListener(AnimationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        builder.animatorSet = null;
    }
}
