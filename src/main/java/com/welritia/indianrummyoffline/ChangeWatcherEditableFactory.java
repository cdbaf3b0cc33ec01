package com.welritia.indianrummyoffline;

import android.text.Editable;

/**
 * Editable factory that looks up the hidden {@code android.text.DynamicLayout$ChangeWatcher}
 * class and, when it is available, creates editables that are given that class.
 */
public final class ChangeWatcherEditableFactory extends Editable.Factory {

    public static volatile ChangeWatcherEditableFactory instance;
    public static Class changeWatcherClass;
    public static final Object lock = new Object();

    /**
     * Each construction rewrites the shared static field. The false argument loads the hidden
     * class without initializing it, and any Throwable leaves the field null.
     */
    public ChangeWatcherEditableFactory() {
        try {
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                    ChangeWatcherEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final Editable newEditable(CharSequence source) {
        // Read once into a local so the null check and the use see the same value.
        Class watcherClass = changeWatcherClass;
        if (watcherClass != null) {
            return new WatchedEditable(watcherClass, source);
        } else {
            return super.newEditable(source);
        }
    }
}
