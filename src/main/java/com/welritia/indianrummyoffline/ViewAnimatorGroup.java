package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Press animation of a group of views: each view gets its own ViewScaleAnimator, and the setters
 * apply to all of them. (The keyframe-list and provider-registry members that stood in this file
 * are in KeyframeListGroup.)
 */
public final class ViewAnimatorGroup {
    public final List animators;

    public ViewAnimatorGroup(View... views) {
        animators = new ArrayList<>();
        for (View view : views) {
            // attach also installs the press touch listener.
            ViewScaleAnimator animator = ViewScaleAnimator.attach(view);
            animators.add(animator);
        }
    }

    public void resetViews() {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            animator.applyDefaults();
        }
    }

    public ViewAnimatorGroup setOnClickListener(View.OnClickListener listener) {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            if (listener != null) animator.setClickListener(listener);
        }
        return this;
    }

    public ViewAnimatorGroup setShortDuration() {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            animator.pressDuration = 50L;
        }
        return this;
    }

    public ViewAnimatorGroup setLongDuration() {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            animator.releaseDuration = 125L;
        }
        return this;
    }

    public ViewAnimatorGroup setInterpolator(AccelerateDecelerateInterpolator overshootInterpolator) {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            animator.pressInterpolator = overshootInterpolator;
        }
        return this;
    }

    public ViewAnimatorGroup setDecelerateInterpolator(AccelerateDecelerateInterpolator decelerateInterpolator) {
        for (ViewScaleAnimator animator : (List<ViewScaleAnimator>) animators) {
            animator.releaseInterpolator = decelerateInterpolator;
        }
        return this;
    }
}
