/*
 * Lazily creates one process-wide instance that owns a MonitorLock.
 */
package com.welritia.indianrummyoffline;

public final class LockedSingleton {

    public static LockedSingleton instance;
    public final MonitorLock lock;

    public LockedSingleton() {
        lock = new MonitorLock();
    }

    public static LockedSingleton getInstance() {

        // Double-checked locking: the inner null check stops two threads that both passed the
        // outer one from each creating an instance.
        if (instance == null) {
            synchronized (LockedSingleton.class) {
                if (instance == null) {
                    instance = new LockedSingleton();
                }
            }
        }

        return instance;
    }
}
