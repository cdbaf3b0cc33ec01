/*
 * Defers one float update to an AnimationDrawable2 as a Task, applied as alpha, scale or rotation
 * depending on a kind code.
 */
package com.welritia.indianrummyoffline;

public final class FloatTask implements Task {
    public final float value;
    public final int kind;
    public final AnimationDrawable2 target;

    /**
     * The float is copied at construction, so later changes by the caller do not change what run()
     * applies.
     */
    public FloatTask(AnimationDrawable2 animationDrawable2, float f, int i) {
        this.kind = i;
        this.target = animationDrawable2;
        this.value = f;
    }

    @Override
    public final void run() {
        int i = this.kind;
        float f = this.value;
        AnimationDrawable2 animationDrawable2 = this.target;
        // Kind 0 means alpha and 1 means scale; any other value, including negatives, falls
        // through to rotation.
        switch (i) {
            case 0:
                animationDrawable2.applyAlpha(f);
                break;
            case 1:
                animationDrawable2.applyScale(f);
                break;
            default:
                animationDrawable2.applyRotation(f);
                break;
        }
    }
}
