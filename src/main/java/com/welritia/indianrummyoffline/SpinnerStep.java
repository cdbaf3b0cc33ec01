package com.welritia.indianrummyoffline;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The step after a win: the spinner's pointer taps, and when it ends the dots fly from it to the
 * balance (SpinnerStepListener).
 */
public final class SpinnerStep implements Runnable {
    public final MagicSpinner spinner;

    public SpinnerStep(MagicSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void run() {
        Animation tap = AnimationUtils.loadAnimation(spinner, R.anim.button_click);
        tap.setAnimationListener(new SpinnerStepListener(this));
        spinner.target.imageView.startAnimation(tap);
    }
}
