/*
 * Two cache variants share CacheBase. Type 0 weighs entries by ObjectPool size and releases
 * evicted pools to the engine's pool. Type 1 counts each entry as 1, with a fixed limit of 500,
 * and returns evicted keys to PendingTask's shared queue.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayDeque;

public final class SizedCache extends CacheBase {
    public final int type;

    /**
     * The maxSize constructor leaves this null, and type-0 eviction releases nothing while it is
     * null.
     */
    public Object source;

    public SizedCache(long maxSize) {
        super(maxSize);
        this.type = 0;
    }

    public SizedCache(DelegatingSource delegatingSource) {
        super(500L);
        this.type = 1;
        this.source = delegatingSource;
    }

    @Override
    public final int sizeOf(Object obj) {
        int i = this.type;
        // Every entry weighs 1 unless it is a non-null pool in a type-0 cache; a null pool also
        // counts as 1.
        int size = 1;
        switch (i) {
            case 0:
                ObjectPool objectPool = (ObjectPool) obj;
                if (objectPool != null) {
                    size = objectPool.getSize();
                }
                break;
        }
        return size;
    }

    @Override
    public final void onEntryEvicted(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ObjectPool objectPool = (ObjectPool) obj2;
                // The holder is cast to Engine for release, so it must actually be an Engine.
                EngineHolder engineHolder = (EngineHolder) this.source;
                if (engineHolder != null && objectPool != null) {
                    ((Engine) engineHolder).pool.release(objectPool, true);
                }
                break;
            default:
                // Evicted keys go back to the shared queue for reuse.
                PendingTask pendingTask = (PendingTask) obj;
                ArrayDeque arrayDeque = PendingTask.queue;
                // ArrayDeque does no locking of its own, so the offer is made while holding the
                // queue's monitor.
                synchronized (arrayDeque) {
                    arrayDeque.offer(pendingTask);
                }
                break;
        }
    }
}
