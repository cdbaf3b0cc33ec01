/*
 * Sets a flag once, at class load, telling whether java.lang.ClassValue exists on this runtime.
 */
package com.welritia.indianrummyoffline;

/**
 * Probe for {@link java.lang.ClassValue}.
 */
public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE;

    // True only if java.lang.ClassValue can be loaded.
    static {
        Object cv;
        try {
            cv = Class.forName("java.lang.ClassValue");
        } catch (Throwable err) {
            cv = ResultUtils.fromThrowable(err);
        }
        // Any throwable from the lookup becomes an error result, which maps to false.
        if (!(cv instanceof ErrorResult)) {
            Class klass = (Class) cv;
            cv = Boolean.TRUE;
        } else {
            cv = Boolean.FALSE;
        }

        CLASS_VALUE_AVAILABLE = (Boolean) cv;
    }

}
