/*
 * A static helper that reports whether a view group clips its children to its padding.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
