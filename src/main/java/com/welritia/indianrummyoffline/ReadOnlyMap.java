/*
 * Presents a Map as a JSON object value that can only be read. Queries, views, equality and
 * hashing are all delegated to the wrapped map. Every mutating Map method, including the default
 * ones such as compute, merge and replaceAll, throws UnsupportedOperationException. Lookups are
 * typed as well: a key that is not a String, or a value that is not a JsonValue, is reported as
 * absent without touching the wrapped map.
 */
package com.welritia.indianrummyoffline;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap extends JsonValue implements DelegateMarker, Map {

    /**
     * This is the backing map. Keys are expected to be Strings and values to be JsonValue
     * instances, as the lookup methods below assume.
     */
    public final Map content;

    public ReadOnlyMap(Map content) {
        this.content = content;
    }

    @Override
    public final void clear() {
        // This is the shared message used by every mutator. No write ever reaches content through
        // this class.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Any key that is not a String, including null, gives false without asking content.
        if (!(obj instanceof String)) {
            return false;
        }
        String key = (String) obj;
        return this.content.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only JsonValue arguments are checked, so a null or a foreign value type always reports
        // false.
        if (!(obj instanceof JsonValue)) {
            return false;
        }
        JsonValue value = (JsonValue) obj;
        return this.content.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.content.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash both come from content. A ReadOnlyMap therefore compares equal to,
        // and hashes like, any map with the same entries.
        return this.content.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String key = (String) obj;
        // Non-String keys give null, the same as an absent key. The cast throws ClassCastException
        // if content ever stores a value that is not a JsonValue.
        return (JsonValue) this.content.get(key);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.content.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.content.keySet();
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.content.size();
    }

    @Override
    public final String toString() {
        // Entries are joined with commas and wrapped in braces, and each entry is rendered by the
        // shared entry lambda. Two entries come out as {first,second}, and an empty map as {}.
        return ArraysJvm.joinToString(this.content.entrySet(), ",", "{", "}", SharedLambdas.ENTRY_TO_STRING, 24);
    }

    @Override
    public final Collection values() {
        return this.content.values();
    }
}
