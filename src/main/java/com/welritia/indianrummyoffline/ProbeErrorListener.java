/*
 * Handles an error raised while probing a transport: it turns the first event argument into an
 * EngineIOException, runs the cleanup listener, logs the failing transport name at FINE level, and
 * emits the exception as an "upgradeError" event on the socket.
 */
package com.welritia.indianrummyoffline;

import io.socket.engineio.client.EngineIOException;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProbeErrorListener implements EventCallback {

    public final String transportName;
    public final EventCallback cleanup;
    public final EngineTransport[] transports;
    public final EngineSocket socket;

    public ProbeErrorListener(EngineTransport[] transportArr, ProbeCleanupListener cleanupListener, String str, EngineSocket engineSocket) {
        this.transports = transportArr;
        this.cleanup = cleanupListener;
        this.transportName = str;
        this.socket = engineSocket;
    }

    @Override
    public final void call(Object... objArr) {
        EngineIOException engineIOException;
        // Needs at least one argument. An Exception becomes the cause, a String is appended to the
        // message, and anything else, including null, gives a plain "probe error".
        Object obj = objArr[0];
        if (obj instanceof Exception) {
            engineIOException = new EngineIOException("probe error", (Exception) obj);
        } else {
            engineIOException = obj instanceof String ? new EngineIOException("probe error: " + (String) obj) : new EngineIOException("probe error");
        }
        String name = this.transports[0].name;
        // Cleanup runs before the upgradeError event is emitted.
        this.cleanup.call();
        Logger logger = EngineSocket.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("probe transport \"%s\" failed because of error: %s", this.transportName, obj));
        }
        EngineSocket engineSocket = this.socket;
        engineSocket.emit("upgradeError", new Object[]{engineIOException});
    }
}
