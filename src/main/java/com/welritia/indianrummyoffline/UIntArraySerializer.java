/*
 * Serializes UIntArrayList values, which wrap an int array, as a sequence of int elements under
 * UIntSerialDescriptor. empty, toBuilder and sizeOf all work on the wrapped storage. When
 * decoding, each element is read as an int and appended to an IntList builder.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class UIntArraySerializer extends ArraySerializer {
    public static final UIntArraySerializer INSTANCE = new UIntArraySerializer();

    @Override
    public final Object empty() {
        int[] storage = new int[0];
        return new UIntArrayList(storage);
    }

    @Override
    public final void writeContent(ArrayEncoder encoder, Object obj, int index) {
        int[] storage = ((UIntArrayList) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(storage, "content");
        int i = 0;
        // The index argument is used as the element count: elements 0 through index - 1 are each
        // written as an int at their own position.
        while (i < index) {
            encoder.encodeElement(this.descriptor, i).encodeInt(storage[i]);
            i++;
        }
    }

    @Override
    public final void readElement(ValueReader builder, int i, Object obj, boolean z) {
        IntList uArrayBuilder = (IntList) obj;
        Intrinsics.checkNotNullParameter(uArrayBuilder, "builder");
        int iIntValue = builder.readObject(this.descriptor, i).asInt();
        // IntCounter.increment runs on the builder before the value is stored at slot size, after
        // which size moves up by one.
        IntCounter.increment(uArrayBuilder);
        int[] iArr = uArrayBuilder.elements;
        int i2 = uArrayBuilder.size;
        uArrayBuilder.size = i2 + 1;
        iArr[i2] = iIntValue;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] storage = ((UIntArrayList) obj).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        return new IntList(storage);
    }

    @Override
    public final int sizeOf(Object obj) {
        int[] iArr = ((UIntArrayList) obj).storage;
        Intrinsics.checkNotNullParameter(iArr, "$this$collectionSize");
        return iArr.length;
    }

    public UIntArraySerializer() {
        super(UIntSerialDescriptor.DESCRIPTOR);
        int i = IntValue.DEFAULT;
    }
}
