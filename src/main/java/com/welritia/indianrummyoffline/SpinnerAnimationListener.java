/*
 * Acts only when an animation ends: it asks the task's spinner to show its win. Start and repeat
 * do nothing, and kind is stored but not read here.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.Animation;

/** End of the spinner's full turn (SpinnerAnimationTask kind 1): shows what the spin paid. */
public final class SpinnerAnimationListener implements Animation.AnimationListener {
    public final SpinnerAnimationTask task;
    public final int kind;

    public SpinnerAnimationListener(SpinnerAnimationTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MagicSpinner spinner = this.task.spinner;
        // This check keeps showWin from running on a spinner activity that is finishing or
        // destroyed.
        if (!spinner.isFinishing() && !spinner.isDestroyed()) {
            spinner.showWin();
        }
    }
}
