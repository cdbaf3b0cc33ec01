/*
 * A static helper that returns the type of the attribute at index i in a TypedArray.
 */
package com.welritia.indianrummyoffline;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
    public static int getResourceType(TypedArray typedArray, int i) {
        return typedArray.getType(i);
    }
}
