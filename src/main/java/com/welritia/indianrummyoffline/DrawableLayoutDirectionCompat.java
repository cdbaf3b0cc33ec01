/*
 * Static helpers that forward layout-direction get and set calls straight to the Drawable methods
 * of the same name.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;

public abstract class DrawableLayoutDirectionCompat {
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
