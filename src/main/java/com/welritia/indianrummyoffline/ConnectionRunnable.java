/*
 * Runs one open or close step on a Transport, chosen by a fixed index. The transport's ready state
 * guards each step, so a run that does not match the current state does nothing.
 */
package com.welritia.indianrummyoffline;

public final class ConnectionRunnable implements Runnable {
    public final int index;
    public final Transport target;

    public ConnectionRunnable(Transport transport, int i) {
        this.index = i;
        this.target = transport;
    }

    @Override
    public final void run() {
        int i = this.index;
        Transport transport = this.target;
        // Index 0 opens the transport, any other index closes it.
        switch (i) {
            case 0:
                // Opening needs CLOSED or an unset state. The state becomes OPENING before
                // connect(), so a second open run made while connecting is skipped.
                if (transport.readyState == ReadyState.CLOSED || transport.readyState == null) {
                    transport.readyState = ReadyState.OPENING;
                    transport.connect();
                    break;
                }
                break;
            default:
                // Closing needs OPENING or OPEN. The state is set to CLOSED after disconnect() and
                // before the "close" event, so listeners already see the closed state.
                if (transport.readyState == ReadyState.OPENING || transport.readyState == ReadyState.OPEN) {
                    transport.disconnect();
                    transport.readyState = ReadyState.CLOSED;
                    transport.emit("close");
                    break;
                }
                break;
        }
    }
}
