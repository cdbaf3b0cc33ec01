/*
 * DataFetcher2 with two behaviours chosen by mode. Mode 0 treats source as a File and delivers its
 * contents read into a ByteBuffer; any other mode hands source back unchanged. Every mode reports
 * DataSource.LOCAL. loadData finishes on the calling thread, and cleanup and cancel do nothing.
 */
package com.welritia.indianrummyoffline;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DataFetcher implements DataFetcher2 {
    public final int mode;
    public final Object source;

    public DataFetcher(Object obj, int i) {
        mode = i;
        source = obj;
    }

    @Override
    public final Class getDataClass() {
        // Must match loadData: mode 0 delivers a ByteBuffer, and other modes deliver source
        // itself, so its runtime class is reported.
        switch (mode) {
            case 0:
                return ByteBuffer.class;
            default:
                return source.getClass();
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (mode) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(Priority2 priority, ResultCallback3 resultCallback3) {
        switch (mode) {
            case 0:
                // A failed read goes to onError and onSuccess is not called. A source that is not
                // a File in mode 0 throws ClassCastException out of loadData instead.
                try {
                    resultCallback3.onSuccess(ByteBufferReader.readFile((File) source));
                    return;
                } catch (IOException e) {
                    resultCallback3.onError(e);
                    return;
                }
            default:
                resultCallback3.onSuccess(source);
                return;
        }
    }

    @Override
    public final void cancel() {
    }
}
