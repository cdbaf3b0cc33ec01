/*
 * Read-side contract for decoding values: primitive and string reads, null marks, and
 * descriptor-driven reads for fields, tags, inline values and nested objects.
 */
package com.welritia.indianrummyoffline;

public interface Reader2 {
    ReaderSchema getReader();

    ValueReader readField(ValueDescriptor field);

    int readTag(ValueDescriptor tag);

    int readInt();

    void readNull();

    long readLong();

    Reader2 readInline(ValueDescriptor descriptor);

    boolean readBoolean();

    short readShort();

    float readFloat();

    double readDouble();

    String readString();

    char readChar();

    boolean readNotNullMark();

    Object readObject(NestedDescriptor nested);

    byte readByte();
}
