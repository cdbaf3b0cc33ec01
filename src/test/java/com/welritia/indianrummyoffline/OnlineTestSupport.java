package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritia.stubs.server.GameSocketServer;

import java.util.function.BooleanSupplier;

/** The game socket server stand-in, and waiting for what the socket brings (tests of the online jobs). */
final class OnlineTestSupport {
    private OnlineTestSupport() {
    }

    static GameSocketServer server() {
        try {
            GameSocketServer server = GameSocketServer.start();
            server.setAvailable(true);
            return server;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until condition holds, for at most timeoutMillis; true when it held. */
    static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Closes the app's socket and unsets the server, so that the next test starts offline as the others expect. */
    static void disconnect() {
        DialogUtils.getInstance().connectionManager.disconnect(true);
        System.clearProperty(GameSocketServer.PROPERTY);
    }
}
