package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's font resources (res/font). A font that cannot be loaded gives the default
 * typeface, so a text keeps showing.
 */
public final class FontLoader {

    public static Typeface getFont(Context context, int fontId) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontId);
            if (typeface != null) {
                return typeface;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Typeface.DEFAULT;
    }

    public static Typeface load(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Typeface loadFont(Context context, int fontId) {
        return getFont(context, fontId);
    }
}
