/*
 * Feeds a SeekableInputStream to Android media APIs as a MediaDataSource. It tracks the stream
 * position so that reads at the current offset skip the seek. The size is reported as unknown
 * (-1), and close leaves the stream alone.
 */
package com.welritia.indianrummyoffline;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    public final SeekableInputStream source;
    public long position;

    public StreamDataSource(SeekableInputStream source) {
        super();
        this.source = source;
    }

    public final void close() { }

    /**
     * A size of 0 returns 0, and a negative position returns -1. A forward jump beyond the
     * available bytes returns -1 without seeking: at position 100 with 50 bytes available, a read
     * at 150 or later ends. Reads are clipped to the available bytes. After a failed or
     * end-of-stream read, position becomes -1, so the next read seeks.
     */
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        } else if (position < 0L) {
            return -1;
        } else {
            try {
                long currentPos = this.position;
                SeekableInputStream source = this.source;
                if (currentPos != position) {
                    if (currentPos >= 0L && position >= currentPos + (long) source.available())
                        return -1;
                    source.seek(position);
                    this.position = position;
                }
                if (size > source.available()) {
                    size = source.available();
                }
                int length = source.read(buffer, offset, size);

                if (length >= 0) {
                    this.position += (long) length;
                    return length;
                }

            } catch (IOException e) {
            }
            this.position = -1L;

            return -1;
        }
    }

    public final long getSize() {
        return -1L;
    }
}
