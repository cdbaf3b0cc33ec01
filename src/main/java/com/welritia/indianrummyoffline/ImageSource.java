package com.welritia.indianrummyoffline;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * A closeable source that is read in chunks into a Buffer sink and has a timeout.
 */
public interface ImageSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
