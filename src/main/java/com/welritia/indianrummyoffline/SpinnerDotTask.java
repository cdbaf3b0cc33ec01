package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.Parcelable;

/** SpinnerHolder's kind 2, moved here: starts one of the spinner's flying dots on its path. */
public final class SpinnerDotTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * The payload array holds the path points; index is the dot in the owner's dots.
     */
    public SpinnerDotTask(BaseActivity listener, ValueAnimator valueAnimator, int i, Parcelable[] parcelableArr, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.target = valueAnimator;
        this.index = i;
        this.payload = parcelableArr;
    }

    @Override
    public final void run() {
        ValueAnimator animBox = (ValueAnimator) this.target;
        // The end listener is added before start, so it is in place for the whole run.
        animBox.addListener(new SpinnerTarget(this, 3));
        animBox.addUpdateListener(new IndexedUpdateListener(this, 1));
        animBox.start();
    }
}
