/*
 * Map.Entry bound to one key of a yw map, fixing the key when the entry is created and remembering
 * the slot it was found at. When OooO00o returns a Map, reads and writes go straight to that Map
 * by key. Otherwise they use slot-indexed access, and refreshIndex looks the slot up again by key
 * whenever the remembered index is stale. Equality, hash code and text form combine the key with
 * the current value, so they change when the map changes.
 */
package com.welritia.indianrummyoffline;

import java.util.Map;

public final class MapEntryView implements Map.Entry {
    public final yw map;
    public int lastKnownIndex;
    public final Object key;

    public MapEntryView(yw owner, int i) {
        this.map = owner;
        Object obj = yw.OooOoo;
        this.key = owner.OooO0Oo(i);
        this.lastKnownIndex = i;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map delegate = this.map.OooO00o();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        // The map may have shifted since the last access, so the slot is checked again before it
        // is read.
        refreshIndex();
        int i = this.lastKnownIndex;
        // -1 means the key is no longer in the map, and the entry then reads as null.
        if (i == -1) {
            return null;
        }
        return this.map.OooOO0o(i);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map delegate = this.map.OooO00o();
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.put(obj2, obj);
        }
        refreshIndex();
        int i = this.lastKnownIndex;
        // If the key has been removed, setValue puts it back through put and reports null as the
        // previous value.
        if (i == -1) {
            this.map.put(obj2, obj);
            return null;
        }
        Object valueAt = this.map.OooOO0o(i);
        // Writes into OooOO0's array at the current slot and returns the value that was there
        // before.
        this.map.OooOO0()[this.lastKnownIndex] = obj;
        return valueAt;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        return entryEquals(obj);
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return entryHashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return entryString();
    }

    public final boolean entryEquals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return EventLog.isEqual(this.key, entry.getKey()) && EventLog.isEqual(getValue(), entry.getValue());
    }

    public final int entryHashCode() {
        Object value = getValue();
        Object obj = this.key;
        // Null counts as 0 on either side. For example, a key hashing to 5 with a null value gives
        // 5.
        return (obj == null ? 0 : obj.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    public final String entryString() {
        return String.valueOf(this.key) + '=' + getValue();
    }

    // re-resolves the entry's slot if the map has been changed since it was last looked up
    public final void refreshIndex() {
        int i = this.lastKnownIndex;
        // The slot is looked up again when it was -1, when the map has shrunk below it, or when a
        // different key now sits there.
        if (i == -1 || i >= this.map.size() || !EventLog.isEqual(this.key, this.map.OooO0Oo(this.lastKnownIndex))) {
            Object obj = yw.OooOoo;
            this.lastKnownIndex = this.map.OooO0O0(this.key);
        }
    }
}
