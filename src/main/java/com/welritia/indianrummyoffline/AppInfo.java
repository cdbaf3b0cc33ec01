/*
 * Holds an immutable id, label and item list, plus one static listener set shared by every
 * instance. Both getters first ask CrashGuard whether the class or instance is tracked and return
 * null if it is. Any throwable raised while reading the field is passed to CrashGuard.reportCrash,
 * and the getter then returns null. Callers must therefore handle null from either getter.
 */
package com.welritia.indianrummyoffline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppInfo {
    /**
     * A CopyOnWriteArraySet gives each iteration a snapshot, so listeners can be added or removed
     * while others are iterating.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final String id;

    public final String label;
    public final List items;

    public AppInfo(String str, String labelStr, List itemSpecs) {
        this.id = str;
        this.label = labelStr;
        this.items = itemSpecs;
    }

    public static final CopyOnWriteArraySet getListeners() {
        // The check uses the class object, because this getter is static.
        if (CrashGuard.isTracked(AppInfo.class)) {
            return null;
        }

        try {
            return listeners;
        } catch (Throwable throwable) {
            CrashGuard.reportCrash(AppInfo.class, throwable);
            return null;
        }
    }
    public final String getId() {
        if (CrashGuard.isTracked(this)) {
            return null;
        }

        try {
            return this.id;
        } catch (Throwable throwable) {
            CrashGuard.reportCrash(this, throwable);
            return null;
        }
    }
}
