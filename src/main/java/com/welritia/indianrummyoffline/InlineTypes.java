/*
 * Tests whether a type descriptor is one of four fixed descriptors, taken from the int, long, byte
 * and short inline serializers.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public abstract class InlineTypes {
    public static final Set INLINE_CLASSES = ErrorLogger.setOf(new TypeDescriptor[]{InlineIntSerializer.descriptor, InlineLongSerializer.descriptor, InlineByteSerializer.descriptor, InlineShortSerializer.descriptor});

    public static final boolean isInlineClass(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Both checks must pass, so a descriptor flagged inline but outside the set returns false.
        return descriptor.isInline() && INLINE_CLASSES.contains(descriptor);
    }
}
