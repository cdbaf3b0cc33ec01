/*
 * Static EdgeEffect helpers that try the newer platform call first and fall back when it throws.
 * Each catches any Throwable, including a missing method on older platforms, and uses a simpler
 * substitute.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat2 {
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // The older call still applies the pull but cannot report how much was consumed, so
            // the result is 0.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
