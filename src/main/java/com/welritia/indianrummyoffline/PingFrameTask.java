/*
 * Task that writes one ping frame carrying its two int payloads through the owner's writer.
 * runOnce returns -1 in every case, and an IOException is passed to the owner's onError instead of
 * being thrown.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public final class PingFrameTask extends Task2 {
    public final FrameOwner owner;
    public final int payload1;
    public final int payload2;

    public PingFrameTask(String name, FrameOwner frameOwner, int i, int i2) {
        super(name, true);
        this.owner = frameOwner;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final long runOnce() {
        int i = this.payload1;
        int i2 = this.payload2;
        FrameOwner frameOwner = this.owner;
        frameOwner.getClass();
        try {
            frameOwner.writer.ping(true, i, i2);
            return -1L;
        } catch (IOException e) {
            frameOwner.onError(e);
            return -1L;
        }
    }
}
