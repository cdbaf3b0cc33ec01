package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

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
        // kind selects the owner type: 0 is Dashboard, 1 is SpinnerStep, any other value is
        // ResultScreen.
        switch (this.kind) {
            case 0:
                dashboard = (Dashboard) this.owner;
                dashboard.vipTooltipText.setVisibility(View.GONE);
                break;
            case 1:
                SpinnerStep gestureViewHelper = (SpinnerStep) this.owner;
                ImageView imageView = gestureViewHelper.spinner.target.imageView;
                imageView.setVisibility(View.VISIBLE);
                MagicSpinner region = gestureViewHelper.spinner;
                // The ad refresh is scheduled only while the activity is valid, visible, not
                // finishing and not destroyed. The dot animation below runs either way.
                if (!AdManager.isInvalid(region) && !AdManager.isHidden(region) && !region.isFinishing() && !region.isDestroyed()) {
                    AdManager adManager = region.adManager;
                    if (adManager != null) {
                        adManager.scheduleRefresh(10);
                    }
                }
                int startX = region.getPointX(region.target.startIndex);
                int startY = region.getPointY(region.target.startIndex);
                int endX = region.getPointX(region.target.endIndex);
                int endY = region.getPointY(region.target.endIndex);
                // Path points run from start, through two control points, to end. endY / 2 is
                // integer division, so an endY of 501 gives 250.
                PointF[] gesturePoints = {
                        new PointF(startX, startY),
                        new PointF(region.gameState.screenWidth / 2.0667f, endY / 2),
                        new PointF(region.gameState.screenWidth / 1.1601f, region.gameState.screenHeight / 0.6593f),
                        new PointF(endX, endY)
                };
                // Ten dots share one path, each starting 70 ms after the previous one. Dot 9
                // starts at 630 ms and ends at 1830 ms. region.dots must hold at least ten views.
                for (int i = 0; i < 10; i = i + 1) {
                    ValueAnimator objectAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
                    objectAnim.setDuration(1200L);
                    objectAnim.setStartDelay(i * 70);
                    // Posting through each dot's view queues the animator start on that view's
                    // thread.
                    region.dots[i].post(new SpinnerHolder(region, objectAnim, i, gesturePoints, 2));
                }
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
