/*
 * Extends the API 28 insets implementation with system-gesture, mandatory-gesture and
 * tappable-element insets read from the platform WindowInsets. Each getter converts the platform
 * value through Insets2.toCompatInsets on its first call, stores it in its field, and returns the
 * stored object on later calls. Stable insets passed to setStableInsets are ignored. insetBy
 * returns a new compat wrapper built from the platform result.
 */
package com.welritia.indianrummyoffline;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** WindowInsetsCompat type that adds gesture and tappable element insets. */
public class GestureInsets extends WindowInsetsImplApi28 {
    /**
     * Null until the matching getter first runs; it is then set once and reused.
     */
    public Insets2 systemGestureInsets;
    public Insets2 mandatorySystemGestureInsets;
    public Insets2 tappableElementInsets;

    public GestureInsets(@NonNull WindowInsetsCompat windowInsetsCompat,
                  @NonNull WindowInsets insets) {
        super(windowInsetsCompat, insets);
        systemGestureInsets = null;
        mandatorySystemGestureInsets = null;
        tappableElementInsets = null;
    }

    @Override
    public void setStableInsets(@Nullable Insets2 stableInsets) {
        // Stable insets are not stored here.
    }

    @Override
    @NonNull
    public Insets2 getSystemGestureInsets() {
        // A null field means not yet fetched, so only the first call reads from the platform
        // insets.
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets2.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    @NonNull
    public Insets2 getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets2.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    @NonNull
    public Insets2 getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets2.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    @NonNull
    public WindowInsetsCompat insetBy(int left, int top, int right, int bottom) {
        // The result is a new wrapper built from the platform's inset value with null as its first
        // argument, so the values cached in this object do not carry over to it.
        return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.inset(left, top, right, bottom));
    }
}
