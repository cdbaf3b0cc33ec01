/*
 * Map entry whose values are held as LazyValue wrappers. The key passes through unchanged,
 * getValue unwraps the lazily held value, and setValue accepts only LiteMessage values.
 */
package com.welritia.indianrummyoffline;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    private Map.Entry<Object, LazyValue> entry;

    /**
     * The tag argument is ignored; it only selects this public constructor.
     */
    public LazyFieldEntry(Map.Entry entry2, LazyEntryTag tag) {
        this((Map.Entry) entry2);
    }

    private LazyFieldEntry(Map.Entry<Object, LazyValue> entry2) {
        this.entry = entry2;
    }

    public LazyValue getField() {
        return this.entry.getValue();
    }

    public Object getKey() {
        return this.entry.getKey();
    }

    public Object getValue() {
        LazyValue field = this.entry.getValue();
        // A missing wrapper yields null instead of failing.
        if (field == null) {
            return null;
        }
        return field.getValue();
    }

    public Object setValue(Object value) {
        if (value instanceof LiteMessage) {
            return this.entry.getValue().setValue((LiteMessage) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
