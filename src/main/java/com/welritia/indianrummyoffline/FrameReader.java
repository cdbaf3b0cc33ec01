/*
 * Reads WebSocket frame headers from a buffered input and acts on control frames (close, ping,
 * pong) by updating the ConnectionWriter passed as callback. readHeader must run first: it fills
 * the public fields opcode, flags and frameLength and, when this side is not the client, reads the
 * four-byte mask key. processControlFrame then relies on those fields to read frameLength payload
 * bytes, unmask them on the server side and dispatch on opcode. A received close sets closed,
 * after which readHeader refuses to run. close only releases the inflater, not the source.
 */
package com.welritia.indianrummyoffline;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FrameReader implements Closeable {
    /**
     * Low four bits of the first header byte; values 8 to 15 are control opcodes because bit 3 is
     * then set.
     */
    public int opcode;
    public boolean closed;
    /**
     * Payload length from the header: the 7-bit value, or the following 16-bit or 64-bit field
     * when that value is 126 or 127.
     */
    public long frameLength;
    public boolean isControlFrame;
    public boolean isFinalFrame;
    /**
     * Updated only for text (1) and binary (2) frames, so a continuation frame keeps the setting
     * of the frame that opened its message.
     */
    public boolean readingCompressedMessage;
    public MessageInflater messageInflater;
    public final boolean isClient;
    public final BufferedInput source;
    public final FrameCallback frameCallback;
    public final boolean perMessageCompression;
    public final boolean noContextTakeover;
    /**
     * Holds one control frame's payload; the close, ping and pong branches consume it with
     * readShort, readUtf8 or readByteString.
     */
    public final Buffer2 controlFrameBuffer = new Buffer2();
    public final Buffer2 messageFrameBuffer = new Buffer2();
    public final byte[] maskKey;
    public final BufferCursor maskCursor;

    public FrameReader(boolean isClient, BufferedInput source,
                       ConnectionWriter frameCallback, boolean perMessageCompression,
                       boolean noContextTakeover) {
        Checks.requireNonNullParam(source, "source");
        Checks.requireNonNullParam(frameCallback, "frameCallback");
        this.isClient = isClient;
        this.source = source;
        this.frameCallback = frameCallback;
        this.perMessageCompression = perMessageCompression;
        this.noContextTakeover = noContextTakeover;
        // A client receives unmasked frames and never needs these, so both stay null unless this
        // side is the server.
        this.maskKey = isClient ? null : new byte[4];
        this.maskCursor = isClient ? null : new BufferCursor();
    }

    /**
     * Precondition: readHeader has just parsed a control frame header, so frameLength is at most
     * 125 and any mask key is loaded.
     */
    public final void processControlFrame() throws EOFException, ProtocolException {
        long j = this.frameLength;
        // A zero-length frame reads nothing, and a close frame then falls back to code 1005 with
        // an empty reason.
        if (j > 0) {
            this.source.readInto(this.controlFrameBuffer, j);
            // On the server side the cursor is attached to the buffer and seeked to offset 0 so
            // toggleMask starts at the first payload byte; it is closed afterwards to detach it.
            if (!this.isClient) {
                Buffer2 buffer2 = this.controlFrameBuffer;
                BufferCursor cursor = this.maskCursor;
                Checks.requireNonNull(cursor);
                buffer2.attachCursor(cursor);
                this.maskCursor.seek(0L);
                BufferCursor cursor2 = this.maskCursor;
                byte[] bArr = this.maskKey;
                Checks.requireNonNull(bArr);
                AppSession.toggleMask(cursor2, bArr);
                this.maskCursor.close();
            }
        }
        switch (this.opcode) {
            case 8: {
                short s;
                String reason;
                Buffer2 buffer22 = this.controlFrameBuffer;
                long j2 = buffer22.size;
                // A close payload begins with a two-byte code, so one byte cannot hold it; for
                // example, a 2-byte payload yields the code and an empty reason.
                if (j2 == 1) {
                    throw new ProtocolException("Malformed close payload length of 1.");
                }
                if (j2 != 0) {
                    s = buffer22.readShort();
                    reason = this.controlFrameBuffer.readUtf8();
                    // closeCodeError returns a message for codes that may not appear on the wire,
                    // and that message becomes the ProtocolException.
                    String closeCodeError = AppSession.closeCodeError(s);
                    if (closeCodeError != null) {
                        throw new ProtocolException(closeCodeError);
                    }
                } else {
                    s = 1005;
                    reason = "";
                }
                ConnectionWriter connectionWriter = (ConnectionWriter) this.frameCallback;
                connectionWriter.getClass();
                // -1 is the value receivedCloseCode holds while no close has arrived, so it may
                // not be stored as a real code.
                boolean z = s != -1;
                if (!z) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                SocketStreams streams;
                FrameReader reader;
                FrameWriter writer;
                // Under the writer's lock a second close throws. If our own close is already
                // enqueued and no messages remain, streams, reader and writer are detached and the
                // task queue shut down, so they can be closed outside the lock.
                synchronized (connectionWriter) {
                    boolean z2 = connectionWriter.receivedCloseCode == -1;
                    if (!z2) {
                        throw new IllegalStateException("already closed".toString());
                    }
                    connectionWriter.receivedCloseCode = s;
                    connectionWriter.receivedCloseReason = reason;
                    streams = null;
                    if (connectionWriter.enqueuedClose && connectionWriter.messageQueue.isEmpty()) {
                        streams = connectionWriter.streams;
                        connectionWriter.streams = null;
                        reader = connectionWriter.reader;
                        connectionWriter.reader = null;
                        writer = connectionWriter.writer;
                        connectionWriter.writer = null;
                        connectionWriter.taskQueue.shutdown();
                    } else {
                        reader = null;
                        writer = null;
                    }
                }
                // The finally block closes whatever was detached even if scheduling the listener
                // notification throws.
                try {
                    connectionWriter.listener.getClass();
                    if (streams != null) {
                        RewardCallback rewardCallback = connectionWriter.listener;
                        rewardCallback.getClass();
                        TaskDispatcher.execute(new CleanupRunnable(rewardCallback, 28));
                    }
                } finally {
                    if (streams != null) {
                        IoUtil.closeQuietly(streams);
                    }
                    if (reader != null) {
                        IoUtil.closeQuietly(reader);
                    }
                    if (writer != null) {
                        IoUtil.closeQuietly(writer);
                    }
                }
                // Makes any later readHeader call fail with "closed".
                this.closed = true;
                break;
            }
            // Ping: the payload is queued as a pong and runWriter called, unless the writer has
            // failed, or has enqueued its close with an empty message queue.
            case 9: {
                FrameCallback callback = this.frameCallback;
                ByteChunk payload = this.controlFrameBuffer.readByteString();
                ConnectionWriter connectionWriter = (ConnectionWriter) callback;
                synchronized (connectionWriter) {
                    Checks.requireNonNullParam(payload, "payload");
                    if (!connectionWriter.failed && (!connectionWriter.enqueuedClose || !connectionWriter.messageQueue.isEmpty())) {
                        connectionWriter.pongQueue.add(payload);
                        connectionWriter.runWriter();
                    }
                }
                break;
            }
            // Pong: only clears awaitingPong; the payload itself is not used.
            case 10: {
                FrameCallback callback = this.frameCallback;
                ByteChunk payload = this.controlFrameBuffer.readByteString();
                ConnectionWriter connectionWriter = (ConnectionWriter) callback;
                synchronized (connectionWriter) {
                    Checks.requireNonNullParam(payload, "payload");
                    connectionWriter.awaitingPong = false;
                }
                break;
            }
            // Opcodes 11 to 15 have bit 3 set but no defined meaning, so they end up here.
            default: {
                int i = this.opcode;
                byte[] bArr2 = IoUtil.EMPTY_BYTES;
                String hexString = Integer.toHexString(i);
                Checks.requireNonNullValue(hexString, "toHexString(this)");
                throw new ProtocolException(Checks.withPrefix(hexString, "Unknown control opcode: "));
            }
        }
    }

    public final void readHeader() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        BufferedInput bufferedSource = this.source;
        // The timeout is cleared while waiting for the first byte and restored afterwards, also
        // when the read throws, so the rest of the header is read under the original timeout.
        long timeoutNanos = bufferedSource.timeout().timeoutNanos();
        bufferedSource.timeout().clearTimeout();
        byte readByte;
        try {
            readByte = bufferedSource.readByte();
            byte[] bArr = IoUtil.EMPTY_BYTES;
        } catch (Throwable th) {
            bufferedSource.timeout().setTimeout(timeoutNanos, TimeUnit.NANOSECONDS);
            throw th;
        }
        // Bit 128 is FIN, 64, 32 and 16 are rsv1 to rsv3, and the low nibble is the opcode; for
        // example 0x81 gives a final text frame with opcode 1.
        int i = readByte & 255;
        bufferedSource.timeout().setTimeout(timeoutNanos, TimeUnit.NANOSECONDS);
        int i2 = i & 15;
        this.opcode = i2;
        boolean masked = false;
        this.isFinalFrame = (i & 128) != 0;
        boolean control = (i & 8) != 0;
        this.isControlFrame = control;
        // Control frames cannot be fragmented, so a control opcode without FIN is rejected.
        if (control && !this.isFinalFrame) {
            throw new ProtocolException("Control frames must be final.");
        }
        boolean z2 = (i & 64) != 0;
        // rsv1 is accepted only on text or binary frames, and only when per-message compression
        // was negotiated; on any other opcode it is an error.
        if (i2 != 1 && i2 != 2) {
            if (z2) {
                throw new ProtocolException("Unexpected rsv1 flag");
            }
        } else {
            boolean compressed;
            if (z2) {
                if (!this.perMessageCompression) {
                    throw new ProtocolException("Unexpected rsv1 flag");
                }
                compressed = true;
            } else {
                compressed = false;
            }
            this.readingCompressedMessage = compressed;
        }
        if ((i & 32) != 0) {
            throw new ProtocolException("Unexpected rsv2 flag");
        }
        if ((i & 16) != 0) {
            throw new ProtocolException("Unexpected rsv3 flag");
        }
        // Second byte: bit 128 is the mask flag and the low seven bits the length or its 126/127
        // marker.
        int i4 = bufferedSource.readByte() & 255;
        if ((i4 & 128) != 0) {
            masked = true;
        }
        boolean z3 = this.isClient;
        // Frames sent to a client must be unmasked and frames sent to a server masked, so a mask
        // flag equal to isClient is always an error.
        if (masked == z3) {
            throw new ProtocolException(z3 ? "Server-sent frames must not be masked." : "Client-sent frames must be masked.");
        }
        // For example 126 reads two more bytes, masked to 0 to 65535; 127 reads a signed long, and
        // a value with its top bit set comes out negative and is rejected.
        long j = i4 & 127;
        this.frameLength = j;
        if (j == 126) {
            this.frameLength = bufferedSource.readShort() & 65535;
        } else if (j == 127) {
            long j2 = bufferedSource.readLong();
            this.frameLength = j2;
            if (j2 < 0) {
                StringBuilder sb = new StringBuilder("Frame length 0x");
                String hexString = Long.toHexString(this.frameLength);
                Checks.requireNonNullValue(hexString, "toHexString(this)");
                sb.append(hexString);
                sb.append(" > 0x7FFFFFFFFFFFFFFF");
                throw new ProtocolException(sb.toString());
            }
        }
        // A length of exactly 125 still passes despite the wording of the message.
        if (this.isControlFrame && this.frameLength > 125) {
            throw new ProtocolException("Control frame must be less than 125B.");
        }
        // The earlier check means masked implies this side is the server, so maskKey was allocated
        // in the constructor.
        if (masked) {
            byte[] bArr2 = this.maskKey;
            Checks.requireNonNull(bArr2);
            bufferedSource.readFully(bArr2);
        }
    }

    @Override // java.io.Closeable
    public final void close() throws IOException {
        MessageInflater inflater = this.messageInflater;
        if (inflater != null) {
            inflater.close();
        }
    }
}
