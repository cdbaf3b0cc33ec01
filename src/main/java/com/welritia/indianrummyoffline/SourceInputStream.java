/*
 * Adapts a BufferedSource to java.io.InputStream. Mode 0 reads directly from an in-memory Buffer2.
 * Every other mode reads through a RealSource, which checks whether it is closed and refills its
 * buffer from upstream in chunks of up to 8192 bytes. Only the RealSource mode forwards close.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {

    public final int mode;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                // The long size is clamped to Integer.MAX_VALUE, so buffers larger than an int can
                // hold never overflow to a negative count.
                return (int) Math.min(buffer.size, 2147483647L);
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(realSource.buffer.size, 2147483647L);
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                // Closing in mode 0 leaves the buffer untouched.
                break;
            default:
                ((RealSource) this.source).close();
                break;
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                if (buffer.size <= 0) {
                    return -1;
                }
                // Masking with 255 turns a signed byte into 0 to 255, so −1 stays reserved for end
                // of stream. A byte of 0xFF reads as 255.
                return buffer.readByte() & 255;
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                Buffer2 sourceBuffer = realSource.buffer;
                // Upstream is read only when the buffer is empty. An upstream result of −1 means
                // end of stream.
                return (sourceBuffer.size != 0 || realSource.source.read(sourceBuffer, 8192L) != -1) ? sourceBuffer.readByte() & 255 : -1;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                return buffer.read(data, offset, byteCount);
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Bad offset or count values are rejected before any upstream read happens.
                ArrayCopies.checkOffsetAndCount(data.length, offset, byteCount);
                Buffer2 sourceBuffer = realSource.buffer;
                return (sourceBuffer.size != 0 || realSource.source.read(sourceBuffer, 8192L) != -1) ? sourceBuffer.read(data, offset, byteCount) : -1;
        }
    }
}
