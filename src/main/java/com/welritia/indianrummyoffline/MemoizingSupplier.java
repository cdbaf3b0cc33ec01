/*
 * Wraps a supplier so that, once its value has been computed, that value is reused. It uses
 * double-checked locking: the volatile flag is read without a lock on the fast path, and the
 * delegate is called only inside the synchronized block.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class MemoizingSupplier<T extends Object> implements ValueProvider3<T>,
        Serializable {
    public final ValueProvider3<T> delegate;
    /**
     * Written after value, so a thread that reads true from this volatile field also sees the
     * stored value.
     */
    public volatile transient boolean initialized;
    /**
     * Both cached fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again.
     */
    public transient T value;
    public MemoizingSupplier(ValueProvider3<T> delegate) {
        this.delegate=delegate;
    }

    @Override
    public final T get(){

        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, the flag stays false and the next call tries again.
                    T t = this.delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;

    }

    @Override
    public final String toString() {
        Object shown;
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            // For a stored value of 5, toString returns "Suppliers.memoize(<supplier that returned
            // 5>)".
            shown = (new StringBuilder(25 + valueText.length())).append("<supplier that returned ").append(valueText).append(">").toString();
        } else {
            shown = this.delegate;
        }

        String shownText = String.valueOf(shown);
        return (new StringBuilder(19 + shownText.length())).append("Suppliers.memoize(").append(shownText).append(")").toString();
    }

    private static final long serialVersionUID = 0L;
}
