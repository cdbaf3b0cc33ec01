/*
 * An immutable key-value pair that implements Map.Entry. equals compares key and value
 * null-safely, and only against other MapEntry objects. The hash is the key hash times 31 plus the
 * value hash, with null counting as 0. setValue always throws.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MapEntry implements Map.Entry<Object, Object>, MarkerInterfaceTwo {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for any other Map.Entry implementation, even one with an equal key and
        // value.
        if (!(obj instanceof MapEntry)) {
            return false;
        }
        MapEntry other = (MapEntry) obj;
        if (!Intrinsics.areEqual(getKey(), other.getKey())) {
            return false;
        }
        if (!Intrinsics.areEqual(getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key2 = getKey();
        int i = 0;
        // For example, key hash 2 and value hash 5 give 67; a null key with value hash 5 gives 5.
        int hashCode = (key2 == null ? 0 : key2.hashCode()) * 31;
        Object value2 = getValue();
        if (value2 != null) {
            i = value2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + getKey() + ", value=" + getValue() + ')';
    }
}
