/*
 * Animation listener that hides an overlay when an animation ends, and ignores start and repeat
 * events.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener4 implements Animation.AnimationListener {
    public final Object owner;
    public final int kind;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public AnimationEndListener4(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // kind selects the owner type: any value is ResultScreen (the spinner's kind 1 is
        // SpinnerStepListener, the Dashboard's kind 0 VipTooltipHideListener).
        switch (this.kind) {
            default:
                // Any failure, such as an owner that is not a ResultScreen or a null overlay, is
                // swallowed, so the overlay is then left as it was.
                try {
                    ((ResultScreen) this.owner).overlay.clearAnimation();
                    ((ResultScreen) this.owner).overlay.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                break;
        }
    }
}
