/*
 * Wraps a Map and takes its equality, hash code and text form from it, so two wrappers are equal
 * when their maps hold the same entries. EMPTY wraps an unmodifiable empty HashMap.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapWrapper {
    public static final ImmutableMapWrapper EMPTY;
    public final Map map;

    static {
        EMPTY = new ImmutableMapWrapper(Collections.unmodifiableMap(new HashMap()));
    }

    /**
     * The given map is stored as it is, so the wrapper does not make it unmodifiable.
     */
    public ImmutableMapWrapper(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object obj) {
        // Anything other than a wrapper is never equal, including null or a plain Map with the
        // same entries.
        if (!(obj instanceof ImmutableMapWrapper)) {
            return false;
        }

        ImmutableMapWrapper other = (ImmutableMapWrapper) obj;
        return map.equals(other.map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
