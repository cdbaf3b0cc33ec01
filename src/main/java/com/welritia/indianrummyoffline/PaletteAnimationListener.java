/*
 * Updates inset values on each animation frame. It advances the progress tracker, blends every
 * changed inset type from the start set toward the target set, and sends the result to the target
 * view's listeners.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class PaletteAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Bit mask of the inset types that change. A clear bit means that type keeps its starting
     * insets.
     */
    public final int changeMask;
    public final WindowInsetsCompat fromSet;
    public final ProgressTracker progress;
    public final View targetView;
    public final WindowInsetsCompat toSet;

    public PaletteAnimationListener(ProgressTracker progressTracker, WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2, int i, View view) {
        this.progress = progressTracker;
        this.fromSet = windowInsetsCompat;
        this.toSet = windowInsetsCompat2;
        this.changeMask = i;
        this.targetView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The raw animator fraction is pushed into the tracker first, so that the interpolated
        // fraction read next matches this frame.
        this.progress.animation.setFraction(valueAnimator.getAnimatedFraction());
        WindowInsetsCompat windowInsetsCompat = this.fromSet;
        float interpolatedFraction = this.progress.animation.getInterpolatedFraction();
        PathInterpolator pathInterpolator = WindowInsetsHelper.pathInterpolator;
        ActionModeCallback actionModeCallback = new ActionModeCallback(windowInsetsCompat);
        // walk every inset type bit; changed types are interpolated towards the target insets
        for (int i = 1; i <= 256; i <<= 1) {
            // Unchanged types are copied unmodified from the starting insets.
            if ((this.changeMask & i) == 0) {
                ((InsetsBuilder) actionModeCallback.builder).setInsets(i, windowInsetsCompat.getInsets(i));
            } else {
                Insets2 insets = windowInsetsCompat.getInsets(i);
                Insets2 insets2 = this.toSet.getInsets(i);
                // Each side's offset is the start-minus-target difference scaled by the remaining
                // fraction and rounded by adding 0.5 before truncating. For example, left 100
                // toward 40 at interpolated fraction 0.25 gives 60 × 0.75 + 0.5 = 45.5, which
                // becomes 45. That offset goes to consumeInsets with the starting insets.
                float f = 1.0f - interpolatedFraction;
                ((InsetsBuilder) actionModeCallback.builder).setInsets(i, WindowInsetsCompat.consumeInsets(insets, (int) ((((float) (insets.left - insets2.left)) * f) + 0.5d), (int) ((((float) (insets.top - insets2.top)) * f) + 0.5d), (int) ((((float) (insets.right - insets2.right)) * f) + 0.5d), (int) ((((float) (insets.bottom - insets2.bottom)) * f) + 0.5d)));
            }
        }
        // The built insets are dispatched together with a single-element list that holds just this
        // tracker.
        WindowInsetsHelper.dispatchProgress(this.targetView, actionModeCallback.build(), Collections.singletonList(this.progress));
    }
}
