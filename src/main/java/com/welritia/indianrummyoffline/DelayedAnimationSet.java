/*
 * Wraps one Animation for a view leaving a ViewGroup, and ends the parent's view transition only
 * once the animation is over. Each getTransformation call sets pending. run(), posted from the
 * constructor and re-posted by itself, keeps waiting while frames are still being drawn. When the
 * wrapped animation finishes, a pre-draw listener runs run() again, which calls endViewTransition
 * and sets detached. After that, getTransformation returns false.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.view.OneShotPreDrawListener;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedAnimationSet extends AnimationSet implements Runnable {
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending = true;
    public final View target;
    public boolean detached;

    public DelayedAnimationSet(Animation a, ViewGroup parent, View target) {
        // false means the child keeps its own interpolator instead of sharing the set's.
        super(false);
        this.parent = parent;
        this.target = target;
        this.addAnimation(a);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t) {
        this.pending = true;
        if (this.finished) {
            // After finishing, it keeps returning true until the transition has ended, so the view
            // stays drawn until then.
            return !this.detached;
        } else {
            if (!super.getTransformation(currentTime, t)) {
                this.finished = true;
                OneShotPreDrawListener.add(this.parent, this);
            }

            return true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pending = true;
        if (this.finished) {
            return !this.detached;
        } else {
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                this.finished = true;
                OneShotPreDrawListener.add(this.parent, this);
            }

            return true;
        }
    }

    // Re-posts itself while the animation is still being drawn, then ends the view transition.
    @Override
    public final void run() {
        // If no frame asked for a transformation since the last run (pending false), the animation
        // is not being drawn, so the transition ends at once instead of waiting forever.
        if (!this.finished && this.pending) {
            this.pending = false;
            this.parent.post(this);
        } else {
            this.parent.endViewTransition(this.target);
            this.detached = true;
        }

    }
}
