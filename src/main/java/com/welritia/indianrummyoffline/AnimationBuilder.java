/*
 * Plays a press animation on a view by scaling it down, holding the view only through a weak
 * reference. attach builds the instance, which makes the view clickable and records its starting X
 * scale, then installs a PressTouchListener bound to this builder. animateScale works out the
 * target scale from either a fixed scale or a dp depth, cancels whatever scale animation is
 * running, and starts a new X/Y pair. The new AnimatorSet is stored on the builder so that the
 * next call can cancel it.
 */
package com.welritia.indianrummyoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public final class AnimationBuilder implements TouchAnimation {

    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Weak, so this builder does not keep the view alive; the getters and animateScale dereference
     * it without a null check, so the view must still be reachable when they run.
     */
    public final WeakReference<View> viewRef;

    public int mode = 0;

    public float pressDepth = 2f;
    public float pressedScale = 0.97f;
    public final float originalScale;

    public long pressDuration = 50;
    public long releaseDuration = 125;
    public AccelerateDecelerateInterpolator interpolator;
    /**
     * Both interpolator fields start out as the same shared static instance.
     */
    public AccelerateDecelerateInterpolator defaultInterpolator = interpolator = DEFAULT_INTERPOLATOR;

    public AnimatorSet animatorSet;

    public AnimationBuilder(View view) {
        viewRef = new WeakReference<>(view);
        // The caller still holds the view at this point, so the reference cannot have been cleared
        // yet; a null view fails here. Only scaleX is recorded as the original scale.
        View v = viewRef.get();
        v.setClickable(true);
        originalScale = view.getScaleX();
    }

    public static AnimationBuilder attach(View view) {
        AnimationBuilder builder = new AnimationBuilder(view);
        builder.attachTouchListener();
        return builder;
    }

    public final TouchAnimation setClickListener(View.OnClickListener listener) {
        if (viewRef.get() != null)
            viewRef.get().setOnClickListener(listener);
        return this;
    }

    /**
     * Measured sizes come from the last measure pass of the view, not from its current scale.
     */
    public final int getViewWidth() {
        return viewRef.get().getMeasuredWidth();
    }

    public final int getViewHeight() {
        return viewRef.get().getMeasuredHeight();
    }

    public final void attachTouchListener() {
        final View view = viewRef.get();
        if (view != null) {
            view.setOnTouchListener(new PressTouchListener(this));
        }
    }

    // Switches to the depth mode with a press depth of 5dp.
    public final void applyDefaults() {
        this.mode = 1;
        this.pressDepth = 5;
    }

    public static void animateScale(AnimationBuilder builder, View view, int mode, float pressedScale, float pressDepth, long duration, AccelerateDecelerateInterpolator interpolator) {
        float finalScale = 1.f;

        // Mode 1 shrinks the view by the press depth (in dp) on each side; otherwise the given scale is used.
        if (mode == 1) {
            if (pressDepth <= 0) {
                finalScale = builder.originalScale;
            } else {
                // The depth is converted from dp to pixels using the display density of the view.
                float depthPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pressDepth,
                        builder.viewRef.get().getResources().getDisplayMetrics());

                // The depth is taken relative to the longer side. For example, with a 200x100 px
                // view and a 10 px depth, the width wins and the scale is (200 - 20) / 200 = 0.9.
                if (builder.getViewWidth() > builder.getViewHeight()) {

                    // A depth larger than the side leaves the scale at 1, so there is no shrink.
                    if (depthPixels > builder.getViewWidth()) {
                        finalScale = 1f;
                    } else {
                        finalScale = (builder.getViewWidth() - (depthPixels * 2)) / builder.getViewWidth();
                    }

                } else {

                    if (depthPixels > builder.getViewHeight()) {
                        finalScale = 1f;
                    } else {
                        finalScale = (builder.getViewHeight() - (depthPixels * 2)) / builder.getViewHeight();
                    }

                }
            }
        } else {
            finalScale = pressedScale;
        }

        // Both the view's own property animator and the previous set are cancelled. The
        // single-value ofFloat animators then start from the current scale instead of competing
        // with an animation that is still running.
        view.animate().cancel();

        if (builder.animatorSet != null) {
            builder.animatorSet.cancel();
        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", finalScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", finalScale);

        scaleX.setInterpolator(interpolator);
        scaleX.setDuration(duration);
        scaleY.setInterpolator(interpolator);
        scaleY.setDuration(duration);

        builder.animatorSet = new AnimatorSet();
        builder.animatorSet.play(scaleX).with(scaleY);
        // The listeners are attached only to the X animator; the Y animator runs alongside it in
        // the same set with the same duration and interpolator.
        scaleX.addListener(new PressAnimatorListener(builder));
        scaleX.addUpdateListener(new ScaleUpdateListener(view, builder));
        builder.animatorSet.start();

    }
}
