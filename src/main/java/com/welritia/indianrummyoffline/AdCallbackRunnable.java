/*
 * Adapts five captured values into a single-argument callback. When invoked, the received object
 * is cast to s0 and passed, together with the stored callback, key and two long values, to one of
 * two static r0 methods chosen by mode.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdCallbackRunnable implements gc.a {
    public final int mode;

    public final long firstTime;

    public final s0.a callback;

    public final String key;
    public final long secondTime;

    public AdCallbackRunnable(s0.a aVar, String str, long j, long j2, int i) {
        this.mode = i;
        this.callback = aVar;
        this.key = str;
        this.firstTime = j;
        this.secondTime = j2;
    }

    @Override // com.applovin.impl.gc.a
    public final void a(Object obj) {
        // Mode 0 calls r0.OooOO0O, and every other mode value calls r0.OooOo, so only 0 is
        // distinguished.
        switch (this.mode) {
            case 0:
                r0.OooOO0O(this.callback, this.key, this.firstTime, this.secondTime, (s0) obj);
                return;
            default:
                r0.OooOo(this.callback, this.key, this.firstTime, this.secondTime, (s0) obj);
                return;
        }
    }
}
