package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.Parcelable;

/**
 * Starts one flying chip of LudoBotPlaying.animateStartPath (moved from SpinnerHolder, kind 1):
 * the payload array holds the path points and index picks the chip in tokenImages.
 */
public final class LudoChipPathTask implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final int index;

    public LudoChipPathTask(BaseActivity listener, ValueAnimator valueAnimator, int i, Parcelable[] parcelableArr) {
        this.owner = listener;
        this.target = valueAnimator;
        this.index = i;
        this.payload = parcelableArr;
    }

    @Override
    public final void run() {
        Object target = this.target;
        ValueAnimator valueAnim = (ValueAnimator) target;
        valueAnim.addUpdateListener(new ChipPathListener(this));
        valueAnim.start();
        valueAnim.addListener(new BotAnimatorListener(this));
    }
}
