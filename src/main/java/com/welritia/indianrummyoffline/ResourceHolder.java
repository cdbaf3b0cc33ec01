package com.welritia.indianrummyoffline;

import java.io.Closeable;

/**
 * Holds a source and a sink; closing it finishes them through the closer.
 */
public final class ResourceHolder implements Closeable {
    public final boolean owned;
    public final SourceStream source;
    public final SinkStream sink;
    public final StreamCloser closer;

    public ResourceHolder(SourceStream source, SinkStream sink, StreamCloser closer) {
        this.closer = closer;
        this.owned = true;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void close() {
        // Every close makes the same finish call with fixed arguments; nothing guards it, so
        // closing twice calls finish twice.
        closer.finish(true, true, null);
    }
}
