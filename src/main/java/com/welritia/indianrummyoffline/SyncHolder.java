package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This holds no state; subclasses only gain DEFAULT_FLAG, whose value is 0.
 */
public abstract class SyncHolder {

    public static final int DEFAULT_FLAG = 0;

    // These objects are created once when the class is loaded and are not kept.
    static {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        lock.readLock();
        lock.writeLock();
        new AtomicReference<>(SyncState.DEFAULT);
        new AtomicReference<>(null);
        new AtomicReference<>();
    }

}
