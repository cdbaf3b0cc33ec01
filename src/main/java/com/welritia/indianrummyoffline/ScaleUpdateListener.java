package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Keeps the view's vertical scale with its horizontal one while AnimationBuilder's press
 * animation runs.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final AnimationBuilder builder;

    public ScaleUpdateListener(View view, AnimationBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setScaleY(view.getScaleX());
    }
}
