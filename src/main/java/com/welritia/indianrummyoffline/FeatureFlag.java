/*
 * Named flags that add themselves to a shared static set when constructed. A flag is enabled if
 * ExcludedKeys.excludedKeys contains its key, or, on eng or userdebug builds, its key with ":dev"
 * appended.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureGate {
    public static final HashSet<FeatureFlag> instances = new HashSet();
    public final String name;
    public final String key;

    public abstract boolean checkAvailable();

    public FeatureFlag(String str, String str2) {
        this.name = str;
        this.key = str2;
        instances.add(this);
    }

    public boolean isFeatureEnabled() {
        return ExcludedKeys.excludedKeys.contains(this.key) || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && ExcludedKeys.excludedKeys.contains(this.key + ":dev");
    }
}
