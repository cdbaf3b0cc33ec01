/*
 * Animator listener that flips the running flag on its host's target. The type picks the event it
 * reacts to: type 0 sets the flag true when an animation starts, and type 1 sets it false when one
 * ends. Every other pairing of event and type falls through to the adapter's empty default.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndStartListener extends AnimatorListenerAdapter {

    /**
     * A type-0 listener ignores ends and a type-1 listener ignores starts, so tracking both edges
     * takes one listener of each type.
     */
    public final int type;
    public final AnimatorHost owner;

    public AnimatorEndStartListener(AnimatorHost owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 1:
                owner.target.setAnimationRunning(false);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                owner.target.setAnimationRunning(true);
                return;
            default:
                super.onAnimationStart(animation);
        }
    }
}
