/*
 * Runs one reveal step for views[index]. It hooks a PointAnimatorUpdater onto the animator, then
 * either runs or skips the animation. It then makes the view visible and posts a DelayedViewReveal
 * for the same index on the screen's handler with a 1_000 delay.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

public final class ScreenRevealRunnable implements Runnable {
	
	public final PlayScreen screen;
	
	public final ValueAnimator animator;
	
	public final ImageView[] views;
	
	public final int index;
	
	public final Point[] points;
	
	public ScreenRevealRunnable(int index, ValueAnimator animator, PlayScreen screen, Point[] points, ImageView[] views) {
		this.screen = screen;
		this.animator = animator;
		this.views = views;
		this.index = index;
		this.points = points;
	}
	
	@Override
	public final void run() {
		// In the suppressed branch this listener is still attached, but this method does not start
		// the animator.
		animator.addUpdateListener(
		new PointAnimatorUpdater(
      screen,
			views,
			index,
			points
		));
		
		// Skip the animation and drop the animated view when suppressed
		if(AdManager.isSuppressed(screen)) {
			screen.completeAnimation();
			screen.rootLayout.removeView(screen.animationView);
		} else animator.start();
		
		views[index]
      .setVisibility(View.VISIBLE);
		screen.handler.postDelayed(
		new DelayedViewReveal(
      screen,
			views,
			index,
			0
		), 1_000);
	}
}
