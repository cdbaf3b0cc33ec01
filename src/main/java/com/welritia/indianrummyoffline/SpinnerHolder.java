/*
 * Runnable that carries a kind code along with owner, target, payload and index. run acts only for
 * kind 0, applying a Typeface payload to a TextView target with index as the style; every other
 * kind returns without doing anything.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.widget.TextView;

public final class SpinnerHolder implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * The payload array holds the path points indexed by index. kind 2 selects the animator
     * paths, which SpinnerDotTask now runs.
     */
    public SpinnerHolder(BaseActivity listener, ValueAnimator valueAnimator, int i, Parcelable[] parcelableArr, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.target = valueAnimator;
        this.index = i;
        this.payload = parcelableArr;
    }

    /**
     * Always kind 0, so running it sets this typeface on textView. The fontsContractManager is
     * kept as owner but run never reads it.
     */
    public SpinnerHolder(FontLoader2 fontsContractManager, TextView textView, Typeface typeface, int i) {
        this.kind = 0;
        this.owner = fontsContractManager;
        this.target = textView;
        this.payload = typeface;
        this.index = i;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TextView) target).setTypeface((Typeface) this.payload, this.index);
                break;
            // Kind 2 (MagicSpinner's dot flight) is SpinnerDotTask's.
            default:
                break;
        }
    }
}
