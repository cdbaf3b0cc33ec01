/*
 * Acts as one of two listeners, chosen by constructor: kind 0 tracks an AnimationSequence, and
 * kind 1 sets an AnimatedView's visibility. For a sequence, start sends onEnd once per run, and
 * each step counts one finished animation. When the count reaches the number of animations,
 * onCancel fires and the counter, the started flag and the sequence's running flag all reset. For
 * a view, start makes it visible, and step applies the stored visibility unless cancel came first.
 */
package com.welritia.indianrummyoffline;

public final class VisibilityAnimationListener extends AnimationTask2 {

    public final Object target;
    public final int kind;
    /**
     * For kind 0 this is the number of steps seen; for kind 1 it is the visibility value that step
     * applies.
     */
    public int index;
    /**
     * For kind 0 this means onEnd has already been sent for this run; for kind 1 it means cancel
     * was called, which blocks step.
     */
    public boolean started;


    public VisibilityAnimationListener(AnimationSequence sequence) {
        this.kind = 0;
        this.started = false;
        this.target = sequence;
        this.index = 0;
    }

    public VisibilityAnimationListener(AnimatedView view, int visibility) {
        this.kind = 1;
        this.started = false;
        this.target = view;
        this.index = visibility;
    }

    @Override
    public void cancel() {
        // Only kind 1 reacts, and cancelling a sequence listener leaves its count and flags
        // unchanged.
        switch (this.kind) {
            case 1:
                this.started = true;
                break;
        }
    }

    @Override
    public void start() {
        switch (this.kind) {
            case 0:
                if (!this.started) {
                    this.started = true;
                    AnimationSequence as = (AnimationSequence) this.target;
                    LifecycleCallbacks lc = as.callbacks;
                    if (lc != null) {
                        lc.onEnd();
                    }
                }
                break;
            default:
                AnimatedView view = (AnimatedView) this.target;
                // 0 is View.VISIBLE, so the view is shown at start whatever visibility step later
                // applies.
                view.view.setVisibility(0);
                break;
        }
    }

    @Override
    public void step() {
        switch (this.kind) {
            case 0:
                this.index++;
                AnimationSequence as = (AnimationSequence) this.target;
                // With 3 animations, the first two steps only count; the third fires onCancel and
                // resets the state so the sequence can run again.
                if (this.index == as.animations.size()) {
                    LifecycleCallbacks lc = as.callbacks;
                    if (lc != null) {
                        lc.onCancel();
                    }
                    this.index = 0;
                    this.started = false;
                    as.running = false;
                    break;
                }
                break;
            default:
                if (!this.started) {
                    AnimatedView view = (AnimatedView) this.target;
                    int visibility = this.index;
                    view.view.setVisibility(visibility);
                }
                break;
        }
    }
}
