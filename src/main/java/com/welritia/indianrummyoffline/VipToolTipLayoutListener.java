package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.welritia.callbreak.DashboardCallbreak;

/**
 * The Call Break lobby's VIP tooltip (GlobalLayoutDispatcher's default branch, moved here): on the
 * first layout of the VIP button the tooltip bobs under it for five seconds.
 */
public final class VipToolTipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;

    public VipToolTipLayoutListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the tooltip animation starts only on the first layout pass.
        ((DashboardCallbreak) this.target).vipButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Moves 0 to 10 pixels down over 500 ms, then reverses (mode 2), repeating forever
        // (-1).
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 10.0f);
        translateAnimation.setFillAfter(false);
        translateAnimation.setDuration(500L);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) this.target;
        // 0 is View.VISIBLE.
        dashboardCallbreak.vipToolTipText.setVisibility(View.VISIBLE);
        dashboardCallbreak.vipToolTipText.startAnimation(translateAnimation);
        // Starts a 5000 ms timer that hides the tooltip.
        new VipToolTipTimer(dashboardCallbreak, 5000L).start();
    }
}
