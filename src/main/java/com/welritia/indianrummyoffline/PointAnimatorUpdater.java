/*
 * Moves one ImageView along a path set by four points as a ValueAnimator runs, setting its
 * translation X and Y on each frame from the animated fraction t. The x and y formulas are
 * identical, each built from blends of neighbouring points.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

public final class PointAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PlayScreen screen;
    public final ImageView[] views;
    public final int index;
    public final Point[] points;

    public PointAnimatorUpdater(PlayScreen screen, ImageView[] views, int index, Point[] points) {
        this.screen = screen;
        this.views = views;
        this.index = index;
        this.points = points;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getClass() here throws NullPointerException if screen is null.
        screen.getClass();
        // The animator must produce Float values, and points must hold at least four entries.
        float t = ((Float) animation.getAnimatedValue()).floatValue();
        ImageView[] imageViews = this.views;
        int viewIndex = this.index;
        View targetView = imageViews[viewIndex];
        float invT = 1.0f - t;
        float x0 = this.points[0].x;
        float x1 = this.points[1].x;
        float x2 = this.points[2].x;
        float x3 = this.points[3].x;
        float tx = StringBuildUtils.scaleAndOffset(t, x1, x0 * invT, invT);
        // tx2 blends points 1 and 2 by t: it equals x1 at t = 0 and x2 at t = 1, and the outer sum
        // mixes such blends again with t and 1 - t.
        float tx2 = t * x2 + x1 * invT;
        targetView.setTranslationX(((x3 * t + x2 * invT) * t + tx2 * invT) * t + StringBuildUtils.scaleAndOffset(t, tx2, tx, invT));
        View titleView = this.views[viewIndex];
        float y0 = this.points[0].y;
        float y1 = this.points[1].y;
        float y2 = this.points[2].y;
        float y3 = this.points[3].y;
        float ty = StringBuildUtils.scaleAndOffset(t, y1, y0 * invT, invT);
        float ty2 = t * y2 + y1 * invT;
        titleView.setTranslationY(((y3 * t + invT * y2) * t + ty2 * invT) * t + StringBuildUtils.scaleAndOffset(t, ty2, ty, invT));
    }
}
