/*
 * Decompresses bytes from a buffered source into a sink buffer using a java.util.zip Inflater.
 * read calls inflateInto repeatedly until some output appears, the stream ends or the source runs
 * dry. Each call hands the inflater the source's head segment directly and then skips the bytes it
 * consumed. inputRemaining is the state kept between calls that tracks how much of the handed-over
 * segment is still unconsumed. close ends the inflater and closes the source, and does so only
 * once.
 */
package com.welritia.indianrummyoffline;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final public class InflaterSource implements ByteSource {
    public final BufferedSource source;
    public final Inflater inflater;
    /**
     * Number of bytes of the source's head segment handed to [inflater] that
     * have not yet been skipped in the source.
     */
    public int inputRemaining;
    public boolean closed;

    public InflaterSource(BufferedSourceImpl source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");

            // A zero result only means the inflater needed more input, so the loop retries while
            // the source has data. A finished stream, or one that needs a dictionary, reports end
            // of input as -1.
            do {
                long result = this.inflateInto(sink, byteCount);
                if (result > 0L) {
                    return result;
                }
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
            } while(!this.source.exhausted());

            // The source ran out while the compressed stream was still incomplete.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable throwable) {
            // Checked IOExceptions from inflateInto are rethrown unchanged, even though this
            // method does not declare them.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * @throws IOException if the compressed data is malformed.
     */
    public final long inflateInto(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(byteCount >= 0L)) {
            String message = Intrinsics.OoooOOO(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (byteCount == 0L) {
            return 0L;
        } else {
            try {
                BufferSegment tail = sink.writableSegment(1);
                // Output is capped at the free space left in the sink's 8192-byte tail segment.
                // For example, a tail with limit 8000 and a byteCount of 1000 allows 192 bytes.
                int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.limit));
                // New input is given only once the inflater has used up the previous segment, so
                // the same bytes are not fed twice.
                if (this.inflater.needsInput() && !this.source.exhausted()) {
                    BufferSegment head = this.source.getBuffer().head;
                    Intrinsics.checkNotNull(head);
                    int limit = head.limit;
                    int pos = head.pos;
                    this.inputRemaining = limit - pos;
                    this.inflater.setInput(head.data, pos, this.inputRemaining);
                }

                // The inflater writes straight into the tail segment's array, starting at its
                // current limit.
                int bytesInflated = this.inflater.inflate(tail.data, tail.limit, maxToCopy);
                if (this.inputRemaining != 0) {
                    // getRemaining is the count the inflater has not read yet, so the difference
                    // is what it consumed. With 500 bytes handed over and 120 left, 380 bytes are
                    // skipped in the source and inputRemaining drops to 120.
                    int bytesConsumed = this.inputRemaining - this.inflater.getRemaining();
                    this.inputRemaining -= bytesConsumed;
                    this.source.skip((long)bytesConsumed);
                }

                if (bytesInflated > 0) {
                    tail.limit += bytesInflated;
                    sink.size += (long)bytesInflated;
                    return (long)bytesInflated;
                } else {
                    // An empty tail segment is popped from the sink and recycled, so the sink
                    // keeps no empty segment after a call that produced nothing.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }

                    return 0L;
                }
            } catch (DataFormatException e) {
                // Malformed compressed data surfaces as an IOException that wraps the
                // DataFormatException.
                throw new IOException((Throwable)e);
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Only the first close does anything; later calls do nothing.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }

    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
