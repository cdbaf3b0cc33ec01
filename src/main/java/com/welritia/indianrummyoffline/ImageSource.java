package com.welritia.indianrummyoffline;

import java.io.Closeable;

/**
 * A closeable source that is read in chunks into a Buffer2 sink and has a timeout.
 */
public interface ImageSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}
