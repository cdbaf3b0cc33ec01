/*
 * Wraps another ObjectPool and counts how many holders have acquired it. The release that brings
 * the count to zero reports the key and this wrapper to the listener, which is cast to
 * ResourceEngine. get, getType and getSize go straight to the wrapped object. clear marks the
 * wrapper recycled and, if asked at construction, clears the wrapped object too. So acquire and
 * release must come in pairs, and clear may only follow once the count is back to zero.
 */
package com.welritia.indianrummyoffline;

public final class EngineResource implements ObjectPool {
    /**
     * Number of outstanding acquisitions, guarded by this object's monitor.
     */
    public int acquired;
    public final boolean isMemoryCacheable;
    public final Listener2 listener;
    public final MessageSchema key;
    /**
     * Set once by clear; after that, acquire throws.
     */
    public boolean recycled;
    public final ObjectPool resource;
    /**
     * Decides whether clear also clears the wrapped resource or only marks this wrapper.
     */
    public final boolean recycleResource;

    public EngineResource(ObjectPool toWrap, boolean isCacheable,
                   boolean isRecyclable, MessageSchema key, Listener2 listener) {

        Preconditions.checkNotNull(toWrap);
        this.resource = toWrap;
        this.isMemoryCacheable = isCacheable;
        this.recycleResource = isRecyclable;
        this.key = key;
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    
    public final synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }

        ++acquired;
    }

    
    public final void release() {
        boolean release = false;
        synchronized (this) {
            // Releasing more often than acquiring throws instead of letting the count go negative.
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            // Example: after two acquires, the first release leaves 1 and notifies no one, and the
            // second leaves 0 and notifies the listener.
            if (--acquired == 0) {
                release = true;
            }
        }
        // The last release hands the resource back to the engine.
        if (release) {
            ((ResourceEngine) listener).onResourceReleased(key, this);
        }
    }

    @Override
    public Class getType() {
        return resource.getType();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void clear() {
        // Both checks run before the flag is set, so a failed clear leaves the state unchanged.
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        recycled = true;
        if (recycleResource) {
            resource.clear();
        }
    }

    @Override
    public synchronized String toString() {
        return "EngineResource{"
                + "isMemoryCacheable=" + isMemoryCacheable
                + ", listener=" + listener
                + ", key=" + key
                + ", acquired=" + acquired
                + ", isRecycled=" + recycled
                + ", resource=" + resource
                + '}';
    }
}
