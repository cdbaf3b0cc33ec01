/*
 * Routes ValueAnimator frame updates to a target chosen by the type code given at construction;
 * each branch casts the target to the class that type expects.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.Handler;


import modelclass.PlayerView;

public final class AnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Only types 0, 1 and 5 have branches of their own; any other type falls to the PlayerView
        // default.
        switch (type) {
            case 0:
                EnablePolicy enablePolicy = ((AnimationDrawable2) target).enablePolicy;
                // A drawable with no policy of its own follows the app-wide default mode.
                if (enablePolicy == null) {
                    enablePolicy = AppGlobals.defaultMode;
                }
                // When enabled, a redraw is requested; otherwise the animator's progress goes to
                // the progress layer, if one is attached.
                if (enablePolicy == EnablePolicy.ENABLED) {
                    ((AnimationDrawable2) target).invalidateSelf();
                    break;
                } else {
                    ProgressLayer progressLayer = ((AnimationDrawable2) target).progressLayer;
                    if (progressLayer != null) {
                        progressLayer.setProgress(((AnimationDrawable2) target).valueAnimator.getAnimatedProgress());
                    }
                    break;
                }
            case 1:
                com.applovin.exoplayer2.ui.b.OooO00o((com.applovin.exoplayer2.ui.b) target, animator);
                break;
            // Case 3 (EarnState's strip scroll) is EarnScrollRunnable's.
            // Case 4 (MagicSpinner's balance count-up) is SpinnerAmountListener's.
            case 5:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) target;
                dropdownEndIconDelegate.getClass();
                // The animated value must be a Float or the cast throws; it becomes the end icon's
                // alpha each frame.
                dropdownEndIconDelegate.endIconView.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                break;
            default:
                PlayerView.updateTotalTextScale((PlayerView) target, animator);
        }
    }
}
