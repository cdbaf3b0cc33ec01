/*
 * Streams a file to a Cronet upload through a FileChannel that is opened from the FileSource on
 * first use. Length, read and rewind share that one channel, so each read continues from the
 * channel's current position and rewind moves it back to the start. close releases the channel
 * only if it was opened.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadDataProvider extends UploadDataProvider {
    public volatile FileChannel fileChannel;
    public final Object lock = new Object();
    public final FileSource source;

    public FileUploadDataProvider(FileSource fileSource) {
        this.source = fileSource;
    }

    /**
     * Uses double-checked locking: the volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads from both opening a channel.
     */
    public final FileChannel openChannel() throws IOException {
        if (this.fileChannel == null) {
            synchronized (this.lock) {
                if (this.fileChannel == null) {
                    this.fileChannel = this.source.getChannel();
                }
            }
        }
        return this.fileChannel;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void close() throws IOException {
        // Reads the volatile field once, so the null check and the close act on the same channel;
        // calling close before any open does nothing.
        FileChannel fileChannel = this.fileChannel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return openChannel().size();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        FileChannel fileChannelOpenChannel = openChannel();
        int i = 0;
        // Keeps reading while no bytes have arrived, retrying reads that return 0. It stops after
        // the first positive read or at end of file (-1).
        while (i == 0) {
            int i2 = fileChannelOpenChannel.read(byteBuffer);
            if (i2 == -1) {
                break;
            } else {
                i += i2;
            }
        }
        // Passing false tells Cronet this is not the final chunk; the total size comes from
        // getLength.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Setting the position to 0 makes the next read start from the first byte again.
        openChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
