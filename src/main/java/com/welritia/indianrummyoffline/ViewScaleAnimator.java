package com.welritia.indianrummyoffline;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Press and release scale animation of buttons. A pressed view shrinks to 90%; when it is let go
 * it grows back, and a release inside the view then clicks it. The click goes through the view's
 * own click listener, so performClick reaches the same listener.
 */
public final class ViewScaleAnimator implements View.OnTouchListener {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public static final AccelerateDecelerateInterpolator INTERPOLATOR = DEFAULT_INTERPOLATOR;
    public static final float PRESSED_SCALE = 0.9f;

    public final View view;
    // Duration and interpolator of the press (shrink) and of the release (grow back).
    public long pressDuration = 50L;
    public long releaseDuration = 125L;
    public TimeInterpolator pressInterpolator = DEFAULT_INTERPOLATOR;
    public TimeInterpolator releaseInterpolator = DEFAULT_INTERPOLATOR;
    // Other names the screens use for the same four values.
    public long shortDuration = 50L;
    public long pushDuration = 50L;
    public long longDuration = 125L;
    public TimeInterpolator pushInterpolator = DEFAULT_INTERPOLATOR;
    public TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;
    public TimeInterpolator defaultInterpolator = DEFAULT_INTERPOLATOR;
    public TimeInterpolator decelerateInterpolator = DEFAULT_INTERPOLATOR;
    public View.OnClickListener clickListener;

    public ViewScaleAnimator(View view) {
        this.view = view;
    }

    /** Scales the view on press from now on. */
    public static ViewScaleAnimator attach(View view) {
        ViewScaleAnimator animator = new ViewScaleAnimator(view);
        view.setOnTouchListener(animator);
        return animator;
    }

    public static ViewScaleAnimator with(View view) {
        return attach(view);
    }

    public static ViewScaleAnimator of(View view) {
        return attach(view);
    }

    /** Back to 50 ms press and 125 ms release with the default interpolator. */
    public final void applyDefaults() {
        pressDuration = shortDuration = pushDuration = 50L;
        releaseDuration = longDuration = 125L;
        pressInterpolator = releaseInterpolator = pushInterpolator = interpolator = defaultInterpolator = decelerateInterpolator = DEFAULT_INTERPOLATOR;
    }

    public final void prepare() {
        applyDefaults();
    }

    public final void reset() {
        applyDefaults();
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        view.setOnClickListener(listener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().cancel();
                v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(pressDuration).setInterpolator(pressInterpolator).start();
                return true;
            case MotionEvent.ACTION_UP:
                final boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                v.animate().cancel();
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(releaseDuration).setInterpolator(releaseInterpolator).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (inside) {
                            view.performClick();
                        }
                    }
                }).start();
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.animate().cancel();
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(releaseDuration).setInterpolator(releaseInterpolator).start();
                return true;
            default:
                return true;
        }
    }

    // Members are added above this line, each where its callers need it.
}
