/*
 * Adapts byte[] to the array-serializer contract. An array's size is its length, and an existing
 * array becomes a ByteArrayBuilder for appending. The empty value is a zero-length array, and
 * elements travel one at a time through the byte-element calls with the shared descriptor.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

/**
 * Byte-array variant of [ArraySerializer], using builders with primitive backing storage.
 */
public final class ByteArraySerializer extends ArraySerializer {

    @Override
    public final int getSize(Object other) {
        byte[] otherInl = (byte[]) other;
        Intrinsics.checkNotNullParameter(otherInl, "<this>");
        return otherInl.length;
    }

    @Override
    public final void readInto(ValueReader decoder, int index, Object builder, boolean checkIndex) {
        ByteArrayBuilder builderInl = (ByteArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(builderInl, "builder");
        // The decoder picks the element by index; the builder only appends, writing at its current
        // size and then advancing size by one.
        byte element = decoder.readByteElement(descriptor, index);
        IntCounter.increment(builderInl);
        builderInl.buffer[builderInl.size++] = element;
    }

    @Override
    public final Object toBuilder(Object object) {
        byte[] otherInl = (byte[]) object;
        Intrinsics.checkNotNullParameter(otherInl, "<this>");
        return new ByteArrayBuilder(otherInl);
    }

    @Override
    public final Object newEmpty() {
        return new byte[0];
    }

    @Override
    public final void encodeContent(ArrayEncoder encoder, Object content, int index) {
        byte[] contentInl = (byte[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentInl, "content");
        // Index acts as a count: with index 3 elements 0, 1 and 2 are written, and an index above
        // the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < index; i++) {
            encoder.writeByteElement(descriptor, i, contentInl[i]);
        }
    }


    /**
     * Shared instance whose element serializer is ByteSerializer.INSTANCE, passed up by the
     * constructor.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteSerializer.INSTANCE);
    }
}
