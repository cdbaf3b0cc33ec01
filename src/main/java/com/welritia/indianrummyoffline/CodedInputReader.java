/*
 * Declares the operations for reading protocol-buffer wire-format data: tags, scalar types in
 * their varint, zigzag and fixed encodings, strings, bytes and enums, plus field skipping and
 * nested length limits. Subclasses supply the actual decoding. The constructor fixes a nesting
 * limit of 100 and a size limit of Integer.MAX_VALUE for every instance.
 */
package com.welritia.indianrummyoffline;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class CodedInputReader {
    /**
     * Holds the most recent tag, which checkLastTagWas compares against an expected value.
     */
    public int lastTag;
    public androidx.datastore.preferences.protobuf.OooO0OO buffer;

    public final int recursionLimit;
    public final int sizeLimit;

    public CodedInputReader() {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
    }

    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(int value) throws InvalidProtocolBufferException;

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int oldLimit);

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract ByteArrayRope readBytes() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readEnum() throws IOException;

    /**
     * Returns the previous limit, which callers pass back to popLimit once the limited region has
     * been read.
     */
    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

}
