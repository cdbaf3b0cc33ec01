/*
 * Runs one of two rotation steps on a spinner wheel layout, chosen by the action code. Action 0
 * tilts the wheel back 20 degrees around its center over half a second and holds it there. Any
 * other code may first request an ad, then spins from the tilted position to the selected
 * segment's angle plus five full turns over six seconds, slowing toward the end.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpinnerAnimationTask implements Runnable {

    public final int action;

    public final MagicSpinner spinner;

    public final ConstraintLayout wheel;

    public SpinnerAnimationTask(MagicSpinner magicSpinner, ConstraintLayout constraintLayout, int i) {
        this.action = i;
        this.spinner = magicSpinner;
        this.wheel = constraintLayout;
    }

    @Override
    public final void run() {
        int i = this.action;
        final ConstraintLayout constraintLayout = this.wheel;
        switch (i) {
            case 0:
                // Pivot type 1 is relative to the view itself, so 0.5 and 0.5 put the pivot at the
                // view's center.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -20.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatMode(0);
                constraintLayout.startAnimation(rotateAnimation);
                return;
            default:
                MagicSpinner magicSpinner = this.spinner;
                // Adding 1800 degrees gives five extra turns; for example, a selected angle of 90
                // ends the spin at 1890, which rests at the same position as 90.
                float f = this.spinner.angles[magicSpinner.selectedIndex] + 1800;
                // An ad is requested only when none is showing or loading and the activity is
                // neither finishing nor destroyed; a null ad manager skips the request without
                // stopping the spin.
                if (!AdManager.isShowingAd(this.spinner) && !AdManager.isLoadingAd(this.spinner) && !this.spinner.isFinishing() && !this.spinner.isDestroyed()) {
                    AdManager adManager = this.spinner.adManager;
                    if (adManager != null) {
                        adManager.showAd(24);
                    }
                }
                // Starting at -20 continues from where action 0 left the wheel, because fillAfter
                // kept that angle.
                final RotateAnimation rotateAnimation2 = new RotateAnimation(-20.0f, f, 1, 0.5f, 1, 0.5f);
                rotateAnimation2.setFillAfter(true);
                rotateAnimation2.setDuration(6000);
                rotateAnimation2.setRepeatMode(0);
                rotateAnimation2.setInterpolator(new DecelerateInterpolator());
                rotateAnimation2.setAnimationListener(new SpinnerAnimationListener(this, 1));
                constraintLayout.startAnimation(rotateAnimation2);
                return;
        }
    }
}
