/*
 * Serializes a ShortArrayHolder as a sequence of short elements using the shared short descriptor.
 * Decoding fills a growable ShortArrayHolderBuilder one element at a time, and encoding writes the
 * holder's array element by element.
 */
package com.welritia.indianrummyoffline;

public final class ShortArrayHolderSerializer extends ArraySerializer {
    /**
     * One shared instance, because the serializer keeps no state of its own beyond the descriptor.
     */
    public static final ShortArrayHolderSerializer INSTANCE = new ShortArrayHolderSerializer();

    public ShortArrayHolderSerializer() {
        super(ShortDescriptor.INSTANCE);
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayHolder) obj).values;
        return new ShortArrayHolderBuilder(values);
    }

    @Override
    public final Object empty() {
        // A zero-length holder, used as the result when there are no elements.
        return new ShortArrayHolder(new short[0]);
    }

    @Override
    public final int getSize(Object obj) {
        short[] values = ((ShortArrayHolder) obj).values;
        return values.length;
    }

    @Override
    public final void readElement(ValueReader decoder, int i, Object obj, boolean z) {
        ShortArrayHolderBuilder builder = (ShortArrayHolderBuilder) obj;
        // The index i is used only to read from the decoder. The value is stored at builder.size,
        // so elements are appended in read order.
        short value = decoder.readObject(this.descriptor, i).toShort();
        IntCounter.increment(builder);
        // The old size is the slot for the value, and size is bumped before the store.
        int i2 = builder.size;
        builder.size = i2 + 1;
        builder.data[i2] = value;
    }

    @Override
    public final void writeContent(ArrayEncoder arrayEncoder, Object obj, int i) {
        short[] values = ((ShortArrayHolder) obj).values;
        // Writes only the first i values; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            arrayEncoder.encodeElement(this.descriptor, i2).writeShort(values[i2]);
        }
    }
}
