/*
 * Starts one collect chip's flight: the animator is given a frame listener for the chip, started,
 * and then given the listener for its end, all with the same chip index.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;

/**
 * AnimationRunnable's CollectActivity case, moved here: starts one chip's flight along the path
 * (CollectActivity.flyCoins posts one per chip).
 */
public final class CollectFlightRunnable implements Runnable {
    public final CollectActivity context;
    public final ValueAnimator target;
    public final int index;
    public final Point[] data;
    public final boolean flag;

    public CollectFlightRunnable(CollectActivity collectActivity, ValueAnimator valueAnimator, int moveState, Point[] pointArr, boolean flag) {
        this.context = collectActivity;
        this.target = valueAnimator;
        this.index = moveState;
        this.data = pointArr;
        this.flag = flag;
    }

    @Override
    public final void run() {
        CollectActivity collectActivity = this.context;
        ValueAnimator valueAnimator = this.target;
        int moveState = this.index;
        Point[] pointArr = this.data;
        boolean animating = this.flag;
        // On each frame the listener moves coinViews[index] along the four path points, so the
        // chip at that index must already have been created, as CollectChipsRunnable does for
        // indices 0 to 14.
        valueAnimator.addUpdateListener(new CoinFlightListener(collectActivity.coinViews, moveState, pointArr));
        valueAnimator.start();
        // The end listener gets the activity, the same chip index and the flag unchanged.
        valueAnimator.addListener(new CollectAnimationListener(collectActivity, moveState, animating));
    }
}
