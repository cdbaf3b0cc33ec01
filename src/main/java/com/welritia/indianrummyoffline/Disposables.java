package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a field that holds one Disposable2: once the field holds DISPOSED it stays
 * disposed, and anything set into it later is disposed at once.
 */
public final class Disposables {
    public static final Disposable2 DISPOSED = new Disposable2() {
        @Override
        public void dispose() {
        }
    };

    private Disposables() {
    }

    public static boolean isDisposed(Object d) {
        return d == DISPOSED;
    }

    /** Marks the field disposed and disposes what it held; false if it was disposed already. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current instanceof Disposable2) {
                    ((Disposable2) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets d only into an empty field; a disposed field disposes d, a set field keeps its value. */
    public static boolean setOnce(AtomicReference field, Disposable2 d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    /** Puts d in place of the current value without disposing it; a disposed field disposes d. */
    public static boolean replace(AtomicReference field, Disposable2 d) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }
}
