package com.welritia.indianrummyoffline;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A counter paired with a lock.
 */
public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * A plain int, not atomic; it is paired with lock in this class.
     */
    public int count;

    public LockedCounter() {
    }
}
