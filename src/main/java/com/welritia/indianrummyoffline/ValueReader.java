/*
 * Reads typed values, each taking a SerialDescriptor or a FieldSource and most also taking an int
 * argument. It returns primitives, strings, sized counts and nested objects, and can also skip a
 * value or reset.
 */
package com.welritia.indianrummyoffline;

public interface ValueReader {
    float readFloat(SerialDescriptor serialDescriptor, int i);

    ReaderSchema getReader();

    void skipValue(SerialDescriptor serialDescriptor);

    long readLong(SerialDescriptor serialDescriptor, int i);

    int readSize(SerialDescriptor serialDescriptor);

    Reader2 readObject(FieldSource fieldSource, int i);

    short readShort(FieldSource fieldSource, int i);

    int readInt(SerialDescriptor serialDescriptor, int i);

    void reset();

    double readDouble(FieldSource fieldSource, int i);

    char readChar(FieldSource fieldSource, int i);

    /**
     * readLinked and readNested also take the current value for that position and return the
     * result, given a KSerializer or a NestedDescriptor respectively.
     */
    Object readLinked(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object oldValue);

    Object readNested(SerialDescriptor serialDescriptor, int i, NestedDescriptor nestedDescriptor, Object oldValue);

    byte readByte(FieldSource fieldSource, int i);

    boolean readBoolean(SerialDescriptor serialDescriptor, int i);

    String readString(SerialDescriptor serialDescriptor, int i);
}
