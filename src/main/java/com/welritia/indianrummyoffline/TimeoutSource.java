/*
 * Wraps a source and copies every read into a cache body while passing the bytes on: read pulls
 * from the wrapped source, appends the new bytes to the cache sink's buffer and emits complete
 * segments. End of stream closes the cache body, a read failure aborts the cache request, and
 * close aborts it unless Charsets.discard succeeds. Each abort or cache close is guarded by and
 * sets the closed flag, so at most one of them happens.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeoutSource implements ByteSource {
    public final EmptyMarker callback;
    public final BufferedSink buffer;
    public boolean closed;
    public final BufferedSource source;

    public TimeoutSource(BufferedSource source, CacheWriteRequest cacheRequest, BufferedSinkImpl cacheBody) {
        this.source = source;
        this.callback = cacheRequest;
        this.buffer = cacheBody;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void close() throws IOException {
        if(!this.closed && !Charsets.discard(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            ((CacheWriteRequest)this.callback).abort();
        }
        // The wrapped source is closed on every path, whether or not the cache was aborted.
        this.source.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long bytesRead;
            try {
                bytesRead = this.source.read(sink, byteCount);
            }
            catch(IOException e) {
                if(!this.closed) {
                    this.closed = true;
                    ((CacheWriteRequest)this.callback).abort();
                }
                // The cache is aborted first and the original exception is then rethrown, so the
                // caller still sees the failure.
                throw e;
            }
            BufferedSink cacheBody = this.buffer;
            if(bytesRead == -1) {
                if(!this.closed) {
                    this.closed = true;
                    cacheBody.close();
                }
                return -1L;
            }
            // copy the bytes just read into the cache body
            sink.copyTo(cacheBody.getBuffer(), sink.size - bytesRead, bytesRead);
            cacheBody.emitCompleteSegments();
            return bytesRead;
        }
        catch(Throwable throwable) {
            // Every throwable, including the IOException above, leaves unwrapped.
            throw TimeoutSource.sneakyRethrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
