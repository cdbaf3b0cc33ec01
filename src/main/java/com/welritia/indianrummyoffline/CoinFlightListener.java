package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

/**
 * BezierMoveListener's CollectActivity (1) and DailyBonus3 (default) cases, moved here: drives one
 * flying chip of views along a four-point curve on each animator frame.
 */
public final class CoinFlightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView[] views;
    public final int index;
    public final Point[] points;

    public CoinFlightListener(ImageView[] views, int index, Point[] points) {
        this.views = views;
        this.index = index;
        this.points = points;
    }

    // Moves the view at index along a cubic Bezier curve through the four points
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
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
    }
}
