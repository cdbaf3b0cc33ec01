/*
 * Acts only when an animation it is attached to ends, then setting the Dashboard's VIP tooltip
 * text to GONE; start and repeat are ignored.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.Animation;

/** Hides the Dashboard's VIP tooltip when its animation ends (AnimationEndListener4's kind 0, moved here). */
public final class VipTooltipHideListener implements Animation.AnimationListener {
    public final Dashboard dashboard;

    public VipTooltipHideListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the text also gives up its layout space.
        dashboard.vipTooltipText.setVisibility(View.GONE);
    }
}
