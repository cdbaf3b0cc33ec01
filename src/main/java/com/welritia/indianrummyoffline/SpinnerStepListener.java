/*
 * When the pointer's tap animation ends, makes the pointer image visible and may schedule an ad
 * refresh. It then builds a four-point path from the start point to the end point and posts ten
 * dot animations along it. Each dot gets its own 0-to-1 animator of 1200 ms, posted to that dot's
 * view as a SpinnerDotTask, which attaches the listeners and starts it.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/** AnimationEndListener4 kind 1, moved here: after a spin step the ten dots fly along one path. */
public final class SpinnerStepListener implements Animation.AnimationListener {
    public final SpinnerStep owner;

    public SpinnerStepListener(SpinnerStep owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SpinnerStep gestureViewHelper = this.owner;
        ImageView imageView = gestureViewHelper.spinner.target.imageView;
        imageView.setVisibility(View.VISIBLE);
        MagicSpinner region = gestureViewHelper.spinner;
        // The refresh is skipped when either AdManager check is true, the spinner is finishing or
        // destroyed, or it has no adManager. The dots fly in every case.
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
        // Start and end come from getPointX/getPointY at the target's two indices. The two middle
        // points are taken from the screen size and endY and shape the path between them.
        PointF[] gesturePoints = {
                new PointF(startX, startY),
                new PointF(region.gameState.screenWidth / 2.0667f, endY / 2),
                new PointF(region.gameState.screenWidth / 1.1601f, region.gameState.screenHeight / 0.6593f),
                new PointF(endX, endY)
        };
        // Reads dots[0] through dots[9], so the spinner needs at least ten dot views.
        for (int i = 0; i < 10; i = i + 1) {
            ValueAnimator objectAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
            objectAnim.setDuration(1200L);
            // Dot 0 starts at once and dot 9 after 630 ms, so the last dot finishes 1830 ms after
            // the loop.
            objectAnim.setStartDelay(i * 70);
            region.dots[i].post(new SpinnerDotTask(region, objectAnim, i, gesturePoints, 2));
        }
        return;
    }
}
