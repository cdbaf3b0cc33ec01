/*
 * Callback for when a probe transport opens. Unless the shared failed flag is set, it logs the
 * event and dispatches a ping packet carrying probe on the first transport. It then registers a
 * one-time packet listener on that transport.
 */
package com.welritia.indianrummyoffline;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProbeOpenListener implements VarargsCallback {
    public final boolean[] failed;
    public final String transportName;
    public final Transport[] transports;
    public final EngineSocket socket;
    public final Runnable[] cleanup;

    public ProbeOpenListener(boolean[] zArr, String str, Transport[] transportArr, EngineSocket engineSocket, Runnable[] runnableArr) {
        this.failed = zArr;
        this.transportName = str;
        this.transports = transportArr;
        this.socket = engineSocket;
        this.cleanup = runnableArr;
    }

    @Override // com.welritia.indianrummyoffline.VarargsCallback
    public final void call(Object... objArr) {
        boolean[] zArr = this.failed;
        // The state is held in one-element arrays, so callbacks built with the same arrays see
        // each other's updates. A failure recorded elsewhere turns this callback into a no-op.
        if (zArr[0]) {
            return;
        }
        Logger logger = EngineSocket.logger;
        // The level check avoids building the message with String.format when FINE logging is off.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("probe transport '%s' opened", this.transportName));
        }

        TaskDispatcher.dispatch(new DispatchTask2(9, this.transports[0], (TaggedValue[]) new TaggedValue[]{new TaggedValue("ping", "probe")}));

        this.transports[0].once("packet", new ProbePacketListener(this, 1));
    }
}
