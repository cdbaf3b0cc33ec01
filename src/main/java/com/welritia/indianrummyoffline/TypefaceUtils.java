/*
 * Static wrapper over the Typeface.create overload taking a base family, a weight and an italic
 * flag.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
