package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

/**
 * BezierMoveListener's DailyBonus3 case (its default), moved here: drives one flying chip along a
 * four-point curve on each animator frame.
 */
public final class DailyBonusFlightListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final BaseActivity target;
    public final int index;
    public final Point[] points;

    public DailyBonusFlightListener(BaseActivity target, int index, Point[] points, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.points = points;
    }

    // Moves the view at index along a cubic Bezier curve through the four points
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            default: {
                DailyBonus3 bonus = (DailyBonus3) target;
                Handler handler = DailyBonus3.uiHandler;
                float t = (Float) animation.getAnimatedValue();
                ImageView[] views = bonus.chipViews;
                View view = views[index];
                float p0x = points[0].x;
                float p1x = points[1].x;
                float p2x = points[2].x;
                float p3x = points[3].x;
                float oneMinusT = 1.0F - t;
                float midX = t * p2x + oneMinusT * p1x;
                view.setTranslationX(((p3x * t + p2x * oneMinusT) * t + midX * oneMinusT) * t
                        + StringBuildUtils.scaleAndOffset(t, midX, StringBuildUtils.scaleAndOffset(p1x, t, p0x * oneMinusT, oneMinusT), oneMinusT));
                View viewY = views[index];
                float p0y = points[0].y;
                float p1y = points[1].y;
                float p2y = points[2].y;
                float p3y = points[3].y;
                float midY = t * p2y + oneMinusT * p1y;
                viewY.setTranslationY(((p3y * t + oneMinusT * p2y) * t + midY * oneMinusT) * t
                        + StringBuildUtils.scaleAndOffset(t, midY, StringBuildUtils.scaleAndOffset(p1y, t, p0y * oneMinusT, oneMinusT), oneMinusT));
                return;
            }
        }
    }
}
