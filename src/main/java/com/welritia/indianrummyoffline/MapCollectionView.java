/*
 * Presents a yw map as a Set of its entries (mode 0) or its keys (any other mode). Each operation
 * first asks the map for a delegate Map through OooO00o and, when one exists, forwards to its
 * entrySet or keySet. Without a delegate it works on the map directly: contains looks up an index,
 * iteration uses CompactHashMapIterator, and entry removal edits the map's table in place. clear
 * and size act the same in both modes and always cover the whole map.
 */
package com.welritia.indianrummyoffline;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry-set view (mode 0) or key-set view (any other mode) backed by the given map.
 */
public final class MapCollectionView extends AbstractSet {
    /**
     * Zero selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int mode;
    public final yw source;

    public MapCollectionView(yw map, int type) {
        this.mode = type;
        this.source = map;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.source.clear();
                return;
            default:
                this.source.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object key) {
        switch (this.mode) {
            case 0:
                // An entry is contained only when its key has an index other than -1 and the value
                // at that index matches via ProxyFactory.equal. Any object that is not a Map.Entry
                // is never contained.
                Map delegate = this.source.OooO00o();
                if (delegate != null) {
                    return delegate.entrySet().contains(key);
                }
                if (key instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) key;
                    int indexOf = this.source.OooO0O0(entry.getKey());
                    if (indexOf != -1 && ProxyFactory.equal(this.source.OooOO0o(indexOf), entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.source.containsKey(key);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Map delegate = this.source.OooO00o();
                // CompactHashMapIterator is given 1 for the entry view and 0 for the key view.
                return delegate != null ? delegate.entrySet().iterator() : new CompactHashMapIterator(this.source, 1);
            default:
                Map delegate2 = this.source.OooO00o();
                return delegate2 != null ? delegate2.keySet().iterator() : new CompactHashMapIterator(this.source, 0);
        }
    }

    @Override
    public final boolean remove(Object key) {
        switch (this.mode) {
            case 0:
                Map delegate = this.source.OooO00o();
                if (delegate != null) {
                    return delegate.entrySet().remove(key);
                }
                if (key instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) key;
                    // When OooO0o returns true, no entry is removed and false is returned.
                    if (!this.source.OooO0o()) {
                        // mask from the low 5 bits; the upper bits count modifications
                        int mask = (1 << (this.source.OooOo & 31)) - 1;
                        Object table = this.source.OooOo00;
                        Objects.requireNonNull(table);
                        // bh2.OooOoOO is given the key, value, mask, table and the map's arrays,
                        // and returns the matching index, or -1 when the pair is absent.
                        int index = bh2.OooOoOO(entry.getKey(), entry.getValue(), mask, table, this.source.OooO0oo(), this.source.OooO(), this.source.OooOO0());
                        if (index != -1) {
                            // On a hit, the slot is dropped, the count OooOoO0 falls by one, and
                            // adding 32 raises the modification bits without touching the mask
                            // bits. For example, OooOo 4 becomes 36, and 36 & 31 is still 4, so
                            // the mask stays 15.
                            this.source.OooO0o0(index, mask);
                            this.source.OooOoO0--;
                            this.source.OooOo += 32;
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            default:
                Map delegate2 = this.source.OooO00o();
                // Without a delegate, removal reports true unless OooO0oO returns the yw.OooOoo
                // sentinel.
                return delegate2 != null ? delegate2.keySet().remove(key) : this.source.OooO0oO(key) != yw.OooOoo;
        }
    }

    @Override
    public final int size() {
        // Both views report the map's own size.
        switch (this.mode) {
            case 0:
                return this.source.size();
            default:
                return this.source.size();
        }
    }
}
