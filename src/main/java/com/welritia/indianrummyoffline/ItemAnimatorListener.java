/*
 * Tracks one item view's move animation for ItemAnimatorDefault. Cancelling snaps the view back to
 * zero translation on each axis whose flag is nonzero. Ending detaches the listener, reports the
 * holder finished, drops it from moveAnimations and clears postponed runnables.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimatorDefault itemAnimator;
    public final androidx.recyclerview.widget.OooOOO0 holder;
    /**
     * Nonzero when cancel must reset the X translation; hasY does the same for Y.
     */
    public final int hasX;
    public final View view;
    public final int hasY;
    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(ItemAnimatorDefault itemAnimator, androidx.recyclerview.widget.OooOOO0 holder, int hasX, View view, int hasY, ViewPropertyAnimator animator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.hasX = hasX;
        this.view = view;
        this.hasY = hasY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        View view = this.view;
        if (this.hasX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.hasY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching first stops this listener from firing again for later animations run on the
        // same animator.
        this.animator.setListener(null);
        ItemAnimatorDefault itemAnimator2 = this.itemAnimator;
        itemAnimator2.dispatchFinished(this.holder);
        itemAnimator2.moveAnimations.remove(this.holder);
        itemAnimator2.clearPostponedRunnables();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.itemAnimator.getClass();
    }
}
