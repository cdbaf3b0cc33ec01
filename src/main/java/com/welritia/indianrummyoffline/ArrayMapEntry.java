/*
 * Map entry view over one slot of an ArrayBackedMap. Key and value are read live from the map's
 * parallel keys and values arrays at a fixed index, so the entry reflects later changes to that
 * slot. Writes pass the map's mutability check first. Equality and hash follow the Map.Entry
 * contract, so the entry equals any entry with the same key and value.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MarkerInterfaceTwo {
    public final ArrayBackedMap map;
    public final int index;

    public ArrayMapEntry(ArrayBackedMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] values = this.map.values;
        // The values array can still be null because setValue creates it lazily; in that case this
        // read throws NullPointerException instead of returning null.
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of key and value hashes, with null counting as 0. For example, key hash 5 and value
        // hash 3 give 6.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object v) {
        ArrayBackedMap arrayMap = this.map;
        arrayMap.ensureMutable();
        Object[] values = arrayMap.values;
        // Values are allocated on first write, sized to the keys array so that every index valid
        // in keys is also valid here.
        if (values == null) {
            int length = arrayMap.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            arrayMap.values = values;
        }
        int i = this.index;
        Object previous = values[i];
        values[i] = v;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
