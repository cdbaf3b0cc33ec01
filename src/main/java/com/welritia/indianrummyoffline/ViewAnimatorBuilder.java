package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * A button's press animation with start and end callbacks: a tap tells the listener it started,
 * shrinks the view after startDelay for duration, grows it back, then tells the listener it ended.
 */
public final class ViewAnimatorBuilder implements View.OnClickListener {
    public static final AccelerateDecelerateInterpolator defaultInterpolator = new AccelerateDecelerateInterpolator();
    public static final float PRESSED_SCALE = 0.9f;

    /** Told when a tap's animation starts and when it has ended. */
    public interface ViewAnimationSupport {
        void onAnimationStart(View view);

        void onAnimationEnd(View view);
    }

    public final View view;
    public long startDelay = 50L;
    public long duration = 125L;
    public Interpolator inInterpolator = defaultInterpolator;
    public Interpolator outInterpolator = defaultInterpolator;
    public ViewAnimationSupport listener;

    public ViewAnimatorBuilder(View view) {
        this.view = view;
    }

    public static ViewAnimatorBuilder with(View view) {
        return new ViewAnimatorBuilder(view);
    }

    /** Back to the default timing; taps on the view run the animation from now on. */
    public final void prepare() {
        startDelay = 50L;
        duration = 125L;
        inInterpolator = outInterpolator = defaultInterpolator;
        view.setOnClickListener(this);
    }

    public final void setListener(ViewAnimationSupport listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        if (listener != null) {
            listener.onAnimationStart(v);
        }
        v.animate().cancel();
        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setStartDelay(startDelay).setDuration(duration)
                .setInterpolator(inInterpolator).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(0L).setDuration(duration)
                                .setInterpolator(outInterpolator).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onAnimationEnd(v);
                                        }
                                    }
                                }).start();
                    }
                }).start();
    }
}
