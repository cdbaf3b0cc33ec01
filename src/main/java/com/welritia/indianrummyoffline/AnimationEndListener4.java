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
        Dashboard dashboard;
        // kind selects the owner type: 0 is Dashboard, any other value is ResultScreen (the
        // spinner's kind 1 is SpinnerStepListener).
        switch (this.kind) {
            case 0:
                dashboard = (Dashboard) this.owner;
                dashboard.vipTooltipText.setVisibility(View.GONE);
                break;
            default:
                // Any exception while clearing the overlay is ignored, so this end callback never
                // throws.
                try {
                    ((ResultScreen) this.owner).overlay.clearAnimation();
                    ((ResultScreen) this.owner).overlay.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                break;
        }
    }
}
