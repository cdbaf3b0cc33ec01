package com.welritia.indianrummyoffline;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Posted by the Rummy lobby once its timer frame is laid out: moves the magic box's back image down to 83% of its constraint range.
 */
public final class RummyMagicBoxRunnable implements Runnable {
    public final ImageView magicBack;

    public RummyMagicBoxRunnable(ImageView magicBack) {
        this.magicBack = magicBack;
    }

    @Override
    public final void run() {
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.magicBack.getLayoutParams();
        layoutParams.verticalBias = 0.83f;
        this.magicBack.setLayoutParams(layoutParams);
    }
}
