/*
 * Follows one dot's flight animator. On start it makes the view at task.index in the owner's dots
 * visible, and on end it makes that view invisible. Cancel and repeat do nothing, and kind is
 * stored but not read here.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.view.View;

/** Shows a spinner dot while its flight (SpinnerDotTask) runs and hides it when it lands. */
public final class SpinnerTarget implements Animator.AnimatorListener {
    public final SpinnerDotTask task;
    public final int kind;

    public SpinnerTarget(SpinnerDotTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /**
     * The task's owner must be a MagicSpinner for this cast to succeed, and its dots must have an
     * entry at task.index.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
        ((MagicSpinner) task.owner).dots[task.index].setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the dot's layout space, so hiding it does not shift the views around it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        ((MagicSpinner) task.owner).dots[task.index].setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
