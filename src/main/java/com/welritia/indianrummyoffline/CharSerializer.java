/*
 * Serializes a single char: serialize writes it through the value writer, and deserialize reads
 * one char back and boxes it as a Character. The descriptor is a shared static primitive
 * descriptor.
 */
package com.welritia.indianrummyoffline;

public final class CharSerializer
        implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(ValueWriter writer, Object obj) {
        // The object must be a Character; any other type fails the cast, and null fails when
        // unboxed.
        writer.writeChar(((Character) obj).charValue());
    }

    public Object deserialize(Reader2 decoder) {
        return Character.valueOf(decoder.readChar());
    }
}
