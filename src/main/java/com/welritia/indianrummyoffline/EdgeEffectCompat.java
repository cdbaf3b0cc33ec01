/*
 * Forwards a pull, given as a delta and a touch position, straight to the EdgeEffect's onPull.
 */
package com.welritia.indianrummyoffline;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
