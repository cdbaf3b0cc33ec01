/*
 * Sends a fixed close message to a wrapped callback and ignores the arguments it receives. Kind 0
 * reports "transport closed" and any other kind reports "socket closed", so one class serves both
 * close events.
 */
package com.welritia.indianrummyoffline;

public final class ClosedCallback implements VarargsCallback {
    public final int kind;
    public final VarargsCallback owner;

    public ClosedCallback(ProbeErrorListener probeErrorListener, int i) {
        this.kind = i;
        this.owner = probeErrorListener;
    }

    @Override // com.welritia.indianrummyoffline.VarargsCallback
    public final void call(Object... objArr) {
        switch (this.kind) {
            default:
                this.owner.call("socket closed");
                return;
            case 0:
                this.owner.call("transport closed");
                return;
        }
    }
}
