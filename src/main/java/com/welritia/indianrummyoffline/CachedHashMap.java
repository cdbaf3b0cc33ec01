/*
 * Keeps the map's hash code cached; every mutating override resets the cache to 0 before
 * delegating, and hashCode() recomputes it whenever it is 0.
 */
package com.welritia.indianrummyoffline;

// Map that caches its hash code and invalidates it on every mutation.
public final class CachedHashMap extends EventQueue {
    public int cachedHash;

    protected CachedHashMap() {
        super(null);
    }

    @Override
    public final void putAll(ViewHolderInfoMap map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0 is recomputed on every call, since 0 also marks the cache as
        // empty.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        cachedHash = 0;
        return super.put(obj, obj2);
    }
}
