/*
 * Read-only Map.Entry that forwards key and value reads to a wrapped entry and refuses writes.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class EntryWrapper<K, V> implements Map.Entry<K, V>, MarkerInterfaceTwo {
    private final Map.Entry<K, V> delegate;

    public EntryWrapper(Map.Entry<K, V> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public K getKey() {
        return this.delegate.getKey();
    }

    @Override
    public V getValue() {
        return this.delegate.getValue();
    }

    @Override
    public V setValue(V v) {
        // Always throws, so the underlying entry can never be changed through this wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
