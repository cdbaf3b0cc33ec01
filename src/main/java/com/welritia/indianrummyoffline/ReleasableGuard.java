package com.welritia.indianrummyoffline;

public final class ReleasableGuard {
    /**
     * Volatile so a release on one thread is seen by checks on another thread.
     */
    public volatile boolean mIsReleased;

    /**
     * Ensures that this guard is not used after a resource is released.
     *
     * @throws IllegalStateException if {@link #mIsReleased} is set.
     */
    public void checkNotReleased() {
        if (mIsReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
