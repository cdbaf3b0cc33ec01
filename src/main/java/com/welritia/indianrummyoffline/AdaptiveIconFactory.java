/*
 * Two static wrappers over platform icon APIs: one builds an AdaptiveIconDrawable from background
 * and foreground layers, and the other builds an Icon from an adaptive bitmap.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconFactory {
    public static Drawable createAdaptiveIconDrawable(Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
