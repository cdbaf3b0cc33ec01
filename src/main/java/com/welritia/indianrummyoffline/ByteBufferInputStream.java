/*
 * Adapts a ByteBuffer to the InputStream API by reading from the buffer's current position and
 * advancing it, so the stream and any other holder of the buffer share one position. mark and
 * reset store and restore that position, and available() is the buffer's remaining count, which
 * also caps each read and skip.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * -1 means no mark has been set, and reset() throws until mark() replaces it.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int readLimit) {
        // The read limit is ignored, so the mark stays valid however many bytes are read
        // afterwards.
        this.markPosition = this.buffer.position();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.buffer.hasRemaining()) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, so callers see 0 to 255
            // and only the end of data returns -1.
            return this.buffer.get() & 0xFF;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (this.markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(this.markPosition);
    }

    @Override // java.io.InputStream
    public final long skip(long n) {
        if (this.buffer.hasRemaining()) {
            // Skipping 10 with 4 bytes left moves the position by 4 and returns 4.
            long min = Math.min(n, available());
            ((Buffer) this.buffer).position((int) (this.buffer.position() + min));
            return min;
        } else {
            return -1L;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Reading 100 bytes with 30 remaining copies 30 into bArr starting at offset i and returns
        // 30.
        int min = Math.min(i2, available());
        this.buffer.get(bArr, i, min);
        return min;
    }
}
