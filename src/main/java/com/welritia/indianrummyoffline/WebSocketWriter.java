/*
 * Encodes WebSocket frames into a buffered sink. Control frames go straight into the sink's buffer
 * and are flushed. Data messages are first staged in messageBuffer, optionally compressed, and
 * then written after their header and emitted. A client gets a fresh random 4-byte mask key for
 * every frame, with the payload XORed in place; server frames carry no mask. Compression uses one
 * lazily created PerMessageDeflater, which close releases, and both write methods refuse to run
 * once writerClosed is set.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.io.IOException;
import java.util.Random;
import java.util.zip.Deflater;

public final class WebSocketWriter implements Closeable {
    public PerMessageDeflater messageDeflater;
    public boolean writerClosed;
    public final boolean isClient;
    public final BufferedSink sink;
    public final Random random;
    public final boolean perMessageDeflate;
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;
    public final Buffer messageBuffer;
    public final Buffer sinkBuffer;
    public final byte[] maskKey;
    public final MaskCursor maskCursor;

    public WebSocketWriter(boolean z, BufferedSink bufferedSink, Random random, boolean z2, boolean z3, long j) {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        Intrinsics.checkNotNullParameter(random, "random");
        this.isClient = z;
        this.sink = bufferedSink;
        this.random = random;
        this.perMessageDeflate = z2;
        this.noContextTakeover = z3;
        this.minimumDeflateSize = j;
        this.messageBuffer = new Buffer();
        this.sinkBuffer = bufferedSink.getBuffer();
        // Only clients mask, so a server keeps null in both fields, and the client branches check
        // them with checkNotNull.
        this.maskKey = z ? new byte[4] : null;
        this.maskCursor = z ? new MaskCursor() : null;
    }

    public final void writeControlFrame(int i, BinaryData binaryData) throws IOException {
        if (this.writerClosed) {
            throw new IOException("closed");
        }
        int size = binaryData.size();
        // A control payload must fit the 7-bit length field, so 125 is the cap and no extended
        // length is ever written here.
        if (!(size <= 125L)) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125".toString());
        }
        Buffer sink = this.sinkBuffer;
        // 0x80 sets the FIN bit; the low bits carry the opcode given by the caller.
        sink.writeByte(i | 0x80);
        if (this.isClient) {
            // Mask bit and length share one byte; e.g. a 10-byte ping from a client is written as
            // 0x8A.
            sink.writeByte(size | 0x80);
            byte[] maskKey = this.maskKey;
            Intrinsics.checkNotNull(maskKey);
            this.random.nextBytes(maskKey);
            sink.write(maskKey);
            if (size > 0) {
                // Remembers where the payload starts in the shared sink buffer, so only those
                // bytes are masked and not data queued earlier.
                long j = sink.size;
                sink.writeData(binaryData);
                MaskCursor maskCursor = this.maskCursor;
                Intrinsics.checkNotNull(maskCursor);
                sink.readAndWriteUnsafe(maskCursor);
                maskCursor.seek(j);
                MaskUtil.toggleMask(maskCursor, maskKey);
                maskCursor.close();
            }
        } else {
            sink.writeByte(size);
            sink.writeData(binaryData);
        }
        this.sink.flush();
    }

    public final void writeMessageFrame(int i, BinaryData data) throws IOException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (this.writerClosed) {
            throw new IOException("closed");
        }
        Buffer buffer = this.messageBuffer;
        // messageBuffer holds the payload, compressed or not, until it is moved to the sink at the
        // end.
        buffer.writeData(data);
        int maskBit = 128;
        int b0 = i | 0x80;
        // Compression applies only when enabled and the raw message is at least minimumDeflateSize
        // bytes; smaller messages go out without RSV1.
        if (this.perMessageDeflate && data.size() >= this.minimumDeflateSize) {
            PerMessageDeflater perMessageDeflater = this.messageDeflater;
            if (perMessageDeflater == null) {
                perMessageDeflater = new PerMessageDeflater(this.noContextTakeover, 0);
                this.messageDeflater = perMessageDeflater;
            }
            Buffer deflatedBytes = perMessageDeflater.deflatedBytes;
            long deflatedSize = deflatedBytes.size;
            // deflatedBytes is drained by the move back into messageBuffer at the end of each
            // compressed message, so it must start empty.
            if (!(deflatedSize == 0L)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Without context takeover, resetting the deflater compresses each message
            // independently of earlier ones.
            if (perMessageDeflater.noContextTakeover) {
                ((Deflater) perMessageDeflater.deflater).reset();
            }
            DeflaterSink deflaterSink = (DeflaterSink) perMessageDeflater.deflaterSink;
            // Writing consumes the whole staged message, leaving messageBuffer empty until the
            // compressed bytes are moved back into it.
            deflaterSink.write(buffer, buffer.size);
            deflaterSink.flush();
            BinaryData end = DeflateConstants.EMPTY_DEFLATE_BLOCK;
            long offset = deflatedBytes.size - end.data.length;
            byte[] endBytes = end.data;
            int length = endBytes.length;
            // Checks whether the deflated output ends with the empty deflate block.
            boolean endsWithEmptyBlock = false;
            if (offset >= 0L && length >= 0 && deflatedBytes.size - offset >= length && endBytes.length - 0 >= length) {
                endsWithEmptyBlock = true;
                for (int i4 = 0; i4 < length; i4++) {
                    if (deflatedBytes.getByte(i4 + offset) != end.data[i4 + 0]) {
                        endsWithEmptyBlock = false;
                        break;
                    }
                }
            }
            // When the flushed output ends with the empty block, its last 4 bytes are cut off;
            // otherwise a single 0 byte is appended.
            if (endsWithEmptyBlock) {
                long newSize = deflatedBytes.size - 4;
                MaskCursor cursor = deflatedBytes.readAndWriteUnsafe(BufferDefaults.DEFAULT_CURSOR);
                try {
                    cursor.resizeBuffer(newSize);
                } catch (Throwable e) {
                    Closeables.closeFinally(cursor, e);
                    throw e;
                }
                Closeables.closeFinally(cursor, null);
            } else {
                deflatedBytes.writeByte(0);
            }
            buffer.writeBuffer(deflatedBytes, deflatedBytes.size);
            // 0x40 is RSV1, marking the frame as compressed.
            b0 |= 0x40;
        }
        long size = buffer.size;
        Buffer sink = this.sinkBuffer;
        sink.writeByte(b0);
        boolean isClient = this.isClient;
        if (!isClient) {
            maskBit = 0;
        }
        // Length uses the smallest form: up to 125 in the header byte, up to 65535 as 126 plus 2
        // bytes, beyond that 127 plus 8 bytes; e.g. 300 bytes becomes 0x7E 0x01 0x2C.
        if (size <= 125L) {
            sink.writeByte(maskBit | (int) size);
        } else if (size <= 65535L) {
            sink.writeByte(maskBit | 0x7e);
            sink.writeShort((int) size);
        } else {
            sink.writeByte(maskBit | 0x7f);
            // The 8-byte length is written big-endian straight into a segment with room for 8
            // bytes, so limit and size are advanced by hand.
            Segment writableSegment = sink.writableSegment(8);
            int i6 = writableSegment.limit;
            int i7 = i6 + 1;
            byte[] bArr = writableSegment.data;
            bArr[i6] = (byte) (int) ((size >>> 56) & 0xffL);
            int i8 = i7 + 1;
            bArr[i7] = (byte) (int) ((size >>> 48) & 0xffL);
            int i9 = i8 + 1;
            bArr[i8] = (byte) (int) ((size >>> 40) & 0xffL);
            int i10 = i9 + 1;
            bArr[i9] = (byte) (int) ((size >>> 32) & 0xffL);
            int i11 = i10 + 1;
            bArr[i10] = (byte) (int) ((size >>> 24) & 0xffL);
            int i12 = i11 + 1;
            bArr[i11] = (byte) (int) ((size >>> 16) & 0xffL);
            int i13 = i12 + 1;
            bArr[i12] = (byte) (int) ((size >>> 8) & 0xffL);
            bArr[i13] = (byte) (int) (0xffL & size);
            writableSegment.limit = i13 + 1;
            sink.size += 8L;
        }
        // The key is written to the sink before the payload is masked in messageBuffer from offset
        // 0, so header, key and masked payload appear in that order.
        if (isClient) {
            byte[] maskKey = this.maskKey;
            Intrinsics.checkNotNull(maskKey);
            this.random.nextBytes(maskKey);
            sink.write(maskKey);
            if (size > 0L) {
                MaskCursor maskCursor2 = this.maskCursor;
                Intrinsics.checkNotNull(maskCursor2);
                buffer.readAndWriteUnsafe(maskCursor2);
                maskCursor2.seek(0L);
                MaskUtil.toggleMask(maskCursor2, maskKey);
                maskCursor2.close();
            }
        }
        sink.writeBuffer(buffer, size);
        this.sink.emit();
    }

    @Override
    public final void close() throws IOException {
        // Releases the deflater when one was created; the sink and writerClosed are left as they
        // are.
        PerMessageDeflater perMessageDeflater = this.messageDeflater;
        if (perMessageDeflater != null) {
            perMessageDeflater.close();
        }
    }
}
