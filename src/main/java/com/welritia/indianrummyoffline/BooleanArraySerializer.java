/*
 * Serializes boolean arrays element by element with a boolean element serializer, and rebuilds
 * them through a BooleanArrayBuilder that decoding fills one value at a time; the shared INSTANCE
 * is the usual entry point.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArraySerializer extends ArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BooleanElementSerializer.INSTANCE);
    }

    @Override
    public int getSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        return zArr.length;
    }

    @Override
    public void readElement(ValueReader valueReader, int i, Object obj, boolean z) {
        // Each call reads the boolean at index i and runs IntCounter.increment on the builder. It
        // then stores the value at the builder's position and advances the position by one, so
        // values land in read order.
        BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(booleanArrayBuilder, "builder");
        boolean readBoolean = valueReader.readBoolean(descriptor, i);
        IntCounter.increment(booleanArrayBuilder);
        boolean[] zArr = booleanArrayBuilder.buffer;
        int i2 = booleanArrayBuilder.position;
        booleanArrayBuilder.position = i2 + 1;
        zArr[i2] = readBoolean;
    }

    @Override
    public Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        return new BooleanArrayBuilder(zArr);
    }

    @Override
    public Object empty() {
        return new boolean[0];
    }

    @Override
    public void writeContent(ArrayEncoder arrayEncoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(arrayEncoder, "encoder");
        Intrinsics.checkNotNullParameter(zArr, "content");
        // Only the first i entries are written; an i larger than the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            arrayEncoder.encodeBooleanElement(descriptor, i2, zArr[i2]);
        }
    }
}
