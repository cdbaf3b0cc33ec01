/*
 * Declares a buffered byte source that is also a ReadableByteChannel, reading fixed-width
 * integers, hex numbers, byte strings, option matches, UTF-8 lines and charset text, with
 * getBuffer and buffer exposing its Buffer2.
 */
package com.welritia.indianrummyoffline;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    Buffer2 getBuffer();

    boolean exhausted();

    /**
     * require returns nothing and declares EOFException, while request reports through its boolean
     * result.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    void skip(long byteCount) throws EOFException;

    BinaryData readByteString() throws EOFException;

    BinaryData readByteString(long byteCount) throws EOFException;

    int select(SelectOptions options);

    byte[] readByteArray();

    void readFully(byte[] sink) throws EOFException;

    void readFully(Buffer2 sink, long byteCount) throws EOFException;

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    String readString(Charset charset);

    long readAll(Buffer2 sink);

    long indexOf(BinaryData bytes);

    Buffer2 buffer();

    SourceInputStream inputStream();
}
