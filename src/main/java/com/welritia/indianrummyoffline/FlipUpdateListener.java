package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/** Turns a card about its vertical axis: half 0 turns it away, half 1 turns it back. */
public final class FlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;
    public final int half;

    public FlipUpdateListener(ImageView view, int half) {
        this.view = view;
        this.half = half;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.setRotationY(((Integer) animation.getAnimatedValue()).floatValue());
    }
}
