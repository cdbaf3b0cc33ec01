/*
 * setVisibilityAll applies one visibility value to every View in a list. At class load it also
 * builds a DefaultHelper and, when construction succeeds, a PlatformHelperImpl exposed as
 * platformImpl.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
    public static final DefaultHelper defaultImpl;
    public static final PlatformHelper platformImpl;

    public static void setVisibilityAll(final int visibility, ArrayList arrayList) {
        // A null list is ignored; a non-View element throws ClassCastException.
        if (arrayList == null) {
            return;
        }
        // Walks from the last index down to 0, so an empty list does nothing.
        for (int size = arrayList.size() - 1; size >= 0; --size) {
            ((View) arrayList.get(size)).setVisibility(visibility);
        }
    }

    static {
        defaultImpl = new DefaultHelper();
        // The platform helper is optional and stays null when it can't be created.
        PlatformHelper platformImpl2;
        try {
            // Built by reflection, so any exception from lookup or from the constructor lands in
            // the catch.
            platformImpl2 = (PlatformHelper) PlatformHelperImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            platformImpl2 = null;
        }
        // Assigned once through a local, because a static final field may be set only once.
        platformImpl = platformImpl2;
    }
}
