/*
 * Stores PoolEntry objects by int key in a SparseArray, creating each on first request, with a
 * counter and a reference-based set beside it.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IdentityPool {
    public final SparseArray<PoolEntry> sparseCache = new SparseArray<>();

    public int count = 0;
    /**
     * Membership uses reference equality, so equal but distinct objects count as separate members.
     */
    public final Set<Object> identitySet =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public final PoolEntry getOrCreate(int key) {
        PoolEntry entry = sparseCache.get(key);
        if (entry == null) {
            entry = new PoolEntry();
            sparseCache.put(key, entry);
        }
        return entry;
    }
}
