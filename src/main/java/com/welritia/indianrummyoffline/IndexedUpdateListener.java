package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

/**
 * Moves a spinner dot (SpinnerDotTask) along its cubic Bezier path: start, two control points,
 * end, by the animated fraction 0..1. The dot is centred on the point.
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpinnerDotTask task;
    public final int kind;

    public IndexedUpdateListener(SpinnerDotTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float t = (Float) animator.getAnimatedValue();
        PointF[] points = (PointF[]) task.payload;
        float u = 1 - t;
        float x = u * u * u * points[0].x + 3 * u * u * t * points[1].x + 3 * u * t * t * points[2].x + t * t * t * points[3].x;
        float y = u * u * u * points[0].y + 3 * u * u * t * points[1].y + 3 * u * t * t * points[2].y + t * t * t * points[3].y;
        View dot = ((MagicSpinner) task.owner).dots[task.index];
        dot.setX(x - dot.getWidth() / 2f);
        dot.setY(y - dot.getHeight() / 2f);
    }
}
