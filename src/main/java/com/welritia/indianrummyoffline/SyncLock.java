/*
 * Holds one shared static object that callers can synchronize on.
 */
package com.welritia.indianrummyoffline;

public abstract class SyncLock {
    public static final Object LOCK = new Object();
}
