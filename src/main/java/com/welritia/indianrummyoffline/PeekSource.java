package com.welritia.indianrummyoffline;

/**
 * Reads from the buffer of an upstream source without consuming it.
 *
 * The peek source becomes invalid as soon as the upstream buffer is read by anything else;
 * reading it after that throws an {@link IllegalStateException}.
 *
 * Closing this peek source does not close the upstream source.
 */
public final class PeekSource implements ByteSource {
    public boolean closed;

    /** The current offset in {@link #buffer}. */
    public long position;

    /** This peek source holds this upstream source. */
    public final BufferedSource upstream;

    /** The upstream source's buffer. */
    public final Buffer2 buffer;

    /** The current segment in {@link #buffer}. */
    public Segment segment;

    /** The offset in {@link #segment}. */
    public int expectedSegmentPos;

    public PeekSource(BufferedSource upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        this.upstream = upstream;
        buffer = upstream.getBuffer();
        Segment head = buffer.head;
        segment = head;
        // The upstream buffer may be empty here; -1 marks "no segment yet" and the head is picked
        // up on the first read.
        expectedSegmentPos = head == null ? -1 : head.pos;
    }

    @Override
    public final void close() {
        closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(byteCount >= 0L)) {
            String message = Intrinsics.OoooOOO(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }

        // Source becomes invalid if there is an expected Segment and it and the expected position
        // does not match the current state of our upstream buffer.
        boolean valid = false;
        // Still valid only if the tracked segment is the upstream head and its pos is unchanged;
        // any upstream read moves one of them.
        Segment expected = segment;
        if (expected != null) {
            Segment head = buffer.head;
            if (expected == head) {
                Intrinsics.checkNotNull(head);
                if (expectedSegmentPos == head.pos) {
                    valid = true;
                }
            }
        } else {
            valid = true;
        }
        if (!valid) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        }

        // A zero count returns 0 after the checks, without asking upstream for more data.
        if (byteCount == 0L) return 0L;
        // Asks upstream to buffer at least one byte past what has been peeked; false means end of
        // stream.
        if (!upstream.request(position + 1)) return -1L; // Source is exhausted.

        // Start tracking the head segment once the upstream buffer has one.
        if (segment == null) {
            Segment head = buffer.head;
            if (head != null) {
                segment = head;
                expectedSegmentPos = head.pos;
            }
        }
        // Copies without consuming upstream: with 100 bytes buffered, position 40 and byteCount
        // 1000, 60 bytes are copied and position becomes 100.
        long toCopy = Math.min(byteCount, buffer.size - position);
        buffer.copyTo(sink, position, toCopy);
        position += toCopy;
        return toCopy;
    }

    @Override
    public final Timeout timeout() {
        return upstream.timeout();
    }
}
