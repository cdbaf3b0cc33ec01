/*
 * Measures another Measurable and adds a fixed offset to the result, never going below zero.
 * Nested offsets are flattened when an instance is built, so each instance wraps a Measurable that
 * is not itself an OffsetSize.
 */
package com.welritia.indianrummyoffline;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link Measurable} that defines a size offset from another {@link Measurable}.
 */
public final class OffsetSize implements Measurable {

    public final Measurable wrapped;
    public final float offset;

    public OffsetSize(final float size, final Measurable wrapped) {

        Measurable newWrapped = wrapped;
        float newSize = size;

        // Example: new OffsetSize(3, new OffsetSize(2, m)) stores m with an offset of 5. Chains
        // never nest, and equality compares the flattened form.
        while (newWrapped instanceof OffsetSize) {
            final OffsetSize offsetSize = (OffsetSize) newWrapped;
            newSize += offsetSize.offset;
            newWrapped = offsetSize.wrapped;
        }

        this.wrapped = newWrapped;
        this.offset = newSize;
    }

    @Override
    public final float measure(RectF bounds) {
        final float value = wrapped.measure(bounds);
        // The result is clamped at zero: a measure of 4 with an offset of -10 gives 0, not -6.
        return Math.max(0f, value + offset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetSize)) {
            return false;
        }

        OffsetSize that = (OffsetSize) o;

        return wrapped.equals(that.wrapped) && offset == that.offset;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, with the offset boxed as a Float.
        return Arrays.hashCode(new Object[]{wrapped, offset});
    }
}
