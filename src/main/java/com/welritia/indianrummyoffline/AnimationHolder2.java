package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Holds either a view animation or an animator; the other one is null.
 */
public final class AnimationHolder2 {

    public final Animation animation;

    public final Animator animator;

    /**
     * Each constructor sets exactly one field, so callers must null-check both fields to tell
     * which kind is held.
     */
    public AnimationHolder2(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public AnimationHolder2(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
