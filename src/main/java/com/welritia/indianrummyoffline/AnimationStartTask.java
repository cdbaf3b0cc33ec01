package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.welritia.andarbhar.PlayingActivity;

/**
 * Adds a Bezier move listener to the animator, starts it, then adds ScoreAnimatorListener.
 */
public final class AnimationStartTask implements Runnable {
    public final PlayingActivity OooOo00;
    public final ValueAnimator OooOo0;
    public final int OooOo0O;
    public final Point[] OooOo0o;
    public final long OooOo;
    public final boolean OooOoO0;

    /**
     * The same i goes to both listeners, and j and z go only to ScoreAnimatorListener.
     */
    public AnimationStartTask(PlayingActivity playingActivity, ValueAnimator valueAnimator, int i, Point[] pointArr, long j, boolean z) {
        this.OooOo00 = playingActivity;
        this.OooOo0 = valueAnimator;
        this.OooOo0O = i;
        this.OooOo0o = pointArr;
        this.OooOo = j;
        this.OooOoO0 = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo0O;
        long j = this.OooOo;
        boolean z = this.OooOoO0;
        PlayingActivity playingActivity = this.OooOo00;
        playingActivity.getClass();
        ValueAnimator valueAnimator = this.OooOo0;
        BezierMoveListener bezierListener = new BezierMoveListener(playingActivity, i, this.OooOo0o, 0);
        valueAnimator.addUpdateListener(bezierListener);
        // ValueAnimator.start() needs a thread with a Looper, so this must run on such a thread.
        valueAnimator.start();
        valueAnimator.addListener(new ScoreAnimatorListener(playingActivity, i, j, z));
    }
}
