package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

/**
 * Moves one flying chip along its four path points (a cubic curve from the first to the last
 * point) as its animator runs from 0 to 1.
 */
public final class ChipPathListener implements ValueAnimator.AnimatorUpdateListener {
    public final LudoChipPathTask task;

    public ChipPathListener(LudoChipPathTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float t = (Float) animator.getAnimatedValue();
        Point[] p = (Point[]) task.payload;
        float u = 1.0F - t;
        float x = u * u * u * p[0].x + 3 * u * u * t * p[1].x + 3 * u * t * t * p[2].x + t * t * t * p[3].x;
        float y = u * u * u * p[0].y + 3 * u * u * t * p[1].y + 3 * u * t * t * p[2].y + t * t * t * p[3].y;
        ImageView chip = ((LudoBotPlaying) task.owner).tokenImages[task.index];
        chip.setX(x);
        chip.setY(y);
    }
}
