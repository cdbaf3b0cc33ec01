/*
 * Serializes unsigned-long arrays by treating each element as an inline unsigned-long value.
 * Decoding goes through a growable builder: toBuilder seeds it from an existing array, and each
 * readElement call appends one decoded long. Encoding writes the first size elements in index
 * order.
 */
package com.welritia.indianrummyoffline;

public final class ULongArraySerializer extends ArraySerializer {
    public final static ULongArraySerializer INSTANCE = new ULongArraySerializer();

    public ULongArraySerializer() {
        super(UnsignedLongSerializer.INSTANCE);
    }

    @Override
    public int collectionSize(Object obj) {
        long[] values = ((UnsignedLongArray) obj).storage;
        NullChecks.checkNotNullParameter(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public void readElement(ValueReader decoder, int index, Object obj, boolean checkIndex) {
        UnsignedLongArrayBuilder builder = (UnsignedLongArrayBuilder) obj;
        NullChecks.checkNotNullParameter(builder, "builder");
        long value = decoder.readInlineElement(descriptor, index).readLong();
        // Capacity must be ensured before the post-increment write, or appending past the buffer's
        // end would throw ArrayIndexOutOfBoundsException.
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] values = ((UnsignedLongArray) obj).storage;
        NullChecks.checkNotNullParameter(values, "$this$toBuilder");
        return new UnsignedLongArrayBuilder(values);
    }

    @Override
    public Object empty() {
        // The empty value wraps a zero-length array.
        long[] values = new long[0];
        return new UnsignedLongArray(values);
    }

    @Override
    public void writeContent(ArrayEncoder encoder, Object obj, int size) {
        long[] content = ((UnsignedLongArray) obj).storage;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(content, "content");
        // Only indices 0 to size-1 are written; for example, size 2 on storage {5, 7, 9} emits 5
        // and then 7.
        for (int i = 0; i < size; i++) {
            encoder.writeInlineElement(descriptor, i).writeLong(content[i]);
        }
    }
}
