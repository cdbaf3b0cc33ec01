/*
 * Keeps one shared instance that pairs the ConstantSet set with an insertion-ordered map, which
 * starts empty.
 */
package com.welritia.indianrummyoffline;

import java.util.LinkedHashMap;
import java.util.Set;

public final class CachedSettings {
    public static final CachedSettings INSTANCE = new CachedSettings();

    public final Set sharedSet;
    public final LinkedHashMap cache;

    public CachedSettings() {
        this.sharedSet = ConstantSet.INSTANCE;
        this.cache = new LinkedHashMap();
    }
}
