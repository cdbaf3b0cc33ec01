/*
 * Passes each rendered-frame callback from a MediaCodec to a static method, along with the stored
 * gd.c and the codec timestamps; kind 0 casts the owner to g1 and every other kind casts it to ul.
 */
package com.applovin.impl;

import android.media.MediaCodec;

/* Forwards frame-rendered callbacks to the codec adapter chosen by the kind index. */
public final class o00Oo0 implements MediaCodec.OnFrameRenderedListener {
    public final int OooO00o;
    public final gd.c OooO0O0;
    public final gd OooO0OO;

    public o00Oo0(gd owner, gd.c listener, int kind) {
        this.OooO00o = kind;
        this.OooO0OO = owner;
        this.OooO0O0 = listener;
    }

    /**
     * presentationTimeUs is the frame's media time in microseconds and nanoTime is the system time
     * of rendering; both are forwarded unchanged.
     */
    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        int kind = this.OooO00o;
        gd owner = this.OooO0OO;
        switch (kind) {
            case 0:
                g1.OooO00o((g1) owner, this.OooO0O0, mediaCodec, presentationTimeUs, nanoTime);
                break;
            default:
                ul.OooO00o((ul) owner, this.OooO0O0, mediaCodec, presentationTimeUs, nanoTime);
                break;
        }
    }
}
