/*
 * Positions one chip view on each animator frame. The animated float t is used as the parameter of
 * a cubic curve over four control points, and the resulting point is written to translationX and
 * translationY. The points therefore act as offsets from the view's laid-out position, not screen
 * coordinates.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import com.welritia.andarbhar.PlayingActivity;

/**
 * Drives one of the Andar Bahar table's flying chips (PlayingActivity chipViews) along a four-point
 * curve on each animator frame (mode 0; the CollectActivity and DailyBonus3 modes are
 * CoinFlightListener's).
 */
public final class BezierMoveListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final BaseActivity target;
    public final int index;
    public final Point[] points;

    public BezierMoveListener(BaseActivity target, int index, Point[] points, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.points = points;
    }

    // Moves the view at index along a cubic Bezier curve through the four points
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Every mode value lands in default, so target must be a PlayingActivity or the cast
        // throws ClassCastException.
        switch (mode) {
            default: {
                PlayingActivity activity = (PlayingActivity) target;
                // The animator must produce Float values, as ofFloat does; any other value type
                // fails this cast.
                float t = (Float) animation.getAnimatedValue();
                ImageView[] views = activity.chipViews;
                // index must be a valid slot in chipViews, or the lookup throws.
                View view = views[index];
                float p0x = points[0].x;
                float p1x = points[1].x;
                float p2x = points[2].x;
                float p3x = points[3].x;
                float oneMinusT = 1.0F - t;
                // midX is the linear blend of p1 and p2 at t. For example, t = 0.5 with p1 = 0 and
                // p2 = 100 gives 50.
                float midX = t * p2x + oneMinusT * p1x;
                // The first product is t times the quadratic blend of p1, p2 and p3. The
                // scaleAndOffset term supplies the part built from p0, p1 and midX. At t = 0 the
                // first product is 0.
                view.setTranslationX(((p3x * t + p2x * oneMinusT) * t + midX * oneMinusT) * t
                        + StringBuildUtils.scaleAndOffset(t, midX, StringBuildUtils.scaleAndOffset(p1x, t, p0x * oneMinusT, oneMinusT), oneMinusT));
                View viewY = views[index];
                float p0y = points[0].y;
                float p1y = points[1].y;
                float p2y = points[2].y;
                float p3y = points[3].y;
                // Same construction as the x axis, applied to the y coordinates.
                float midY = t * p2y + oneMinusT * p1y;
                viewY.setTranslationY(((p3y * t + oneMinusT * p2y) * t + midY * oneMinusT) * t
                        + StringBuildUtils.scaleAndOffset(t, midY, StringBuildUtils.scaleAndOffset(p1y, t, p0y * oneMinusT, oneMinusT), oneMinusT));
                return;
            }
        }
    }
}
