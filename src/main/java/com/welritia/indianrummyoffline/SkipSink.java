/*
 * Write consumes the given byte count from the source buffer; flush and close do nothing, and the
 * timeout is Timeout.NONE.
 */
package com.welritia.indianrummyoffline;

/**
 * A sink that discards everything written to it.
 */
public final class SkipSink implements Sink {
    @Override
    public final void write(Buffer2 source, long byteCount) {
        ag1.OooOOo0(source, "source");
        source.skip(byteCount);
    }

    @Override
    public final void flush() {

    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {

    }
}
