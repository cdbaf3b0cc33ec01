/*
 * Task that sends one window update for a stream index and byte offset through the owning
 * connection's writer.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public final class AsyncWriteTask extends Task2 {
    public final long offset;
    public final StreamConnection owner;
    public final int index;

    public AsyncWriteTask(String taskName, StreamConnection connection, int chunkIndex, long offset) {
        super(taskName, true);
        owner = connection;
        index = chunkIndex;
        this.offset = offset;
    }

    @Override
    public long execute() {
        try {
            owner.writer.windowUpdate(index, offset);
        } catch (IOException e) {
            // An IOException goes to failConnection instead of propagating, and -1 is returned
            // whether or not the write succeeded.
            owner.failConnection(e);
        }
        return -1;
    }
}
