/*
 * Starts a prepared ValueAnimator for a PlayingActivity when run, wiring a BezierMoveListener that
 * gets the index and point path on each update, and a ScoreAnimatorListener that gets the index,
 * amount and popup flag.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.welritia.andarbhar.PlayingActivity;

public final class AnimationStartTask implements Runnable {
    public final PlayingActivity activity;
    public final ValueAnimator animator;
    public final int index;
    public final Point[] path;
    public final long amount;
    public final boolean showPopup;

    public AnimationStartTask(PlayingActivity playingActivity, ValueAnimator valueAnimator, int i, Point[] pointArr, long j, boolean z) {
        this.activity = playingActivity;
        this.animator = valueAnimator;
        this.index = i;
        this.path = pointArr;
        this.amount = j;
        this.showPopup = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        long j = this.amount;
        boolean z = this.showPopup;
        PlayingActivity playingActivity = this.activity;
        // Throws NullPointerException here if the activity is null, before the animator is
        // touched.
        playingActivity.getClass();
        ValueAnimator valueAnimator = this.animator;
        BezierMoveListener bezierListener = new BezierMoveListener(playingActivity, i, this.path, 0);
        valueAnimator.addUpdateListener(bezierListener);
        valueAnimator.start();
        // Attached only after start(), so callbacks delivered inside start() itself do not reach
        // this listener.
        valueAnimator.addListener(new ScoreAnimatorListener(playingActivity, i, j, z));
    }
}
