package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Posted on a screen's magic box frame once it is laid out: starts the slow endless turn of the
 * magic box's back glow. kind names the screen (0 andar bahar lobby, 1 andar bahar table, 2 its win
 * screen, 3 callbreak lobby, 5 the main dashboard).
 */
public final class PostRunnable implements Runnable {
    public final View target;
    public final int kind;

    public PostRunnable(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (target == null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(8000L);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        target.startAnimation(rotate);
    }
}
