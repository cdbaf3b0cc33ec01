/*
 * Runs one of three actions on an EngineSocket, chosen by type: 0 sends a ping, 1 starts closing,
 * and any other value opens the first listed transport. Closing and opening both set readyState
 * before they touch transports or schedule further work.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.logging.Logger;

public final class ConnectionTask3 implements Runnable {

    public final int type;

    public final EngineSocket connection;

    public ConnectionTask3(EngineSocket engineSocket,int type) {
        this.type = type;
        this.connection = engineSocket;
    }

    @Override
    public final void run() {
        int currentType = type;
        EngineSocket socket = connection;
        switch (currentType) {

            case 0:
                CleanupRunnable cleanupRunnable = new CleanupRunnable(this, 25);
                Logger logger = EngineSocket.LOGGER;
                socket.getClass();
                socket.sendPacket(new TaggedValue("ping", null), cleanupRunnable);
                break;

            case 1:
                ReadyState state = socket.readyState;
                // Only an OPENING or OPEN socket is closed; because readyState becomes CLOSING at
                // once, a repeated call or any other state does nothing.
                if (state == ReadyState.OPENING || state == ReadyState.OPEN) {
                    socket.readyState = ReadyState.CLOSING;
                    DispatchTask2 dispatchTask = new DispatchTask2(8, this, socket);
                    // The one-slot array lets the cleanup callback be created first and then
                    // shared with CloseAction, which gets the same array.
                    VarargsCallback[] cleanupFns = new VarargsCallback[1];
                    CleanupCallback cleanupDrainPending = new CleanupCallback(this, socket, cleanupFns, dispatchTask,1);
                    cleanupFns[0] = cleanupDrainPending;
                    CloseAction close = new CloseAction(this, 23, socket, cleanupFns);
                    // Pending writes come first: with a non-empty buffer, closing waits for the
                    // "drain" event; with an empty buffer it closes now if the transport is ready,
                    // or else runs the dispatch task directly.
                    if (socket.writeBuffer.size() > 0) {
                        socket.listenFor("drain", new DrainListener(this, 2, close, dispatchTask));
                    } else if (socket.transportReady) {
                        close.run();
                    } else {
                        dispatchTask.run();
                    }
                    break;
                }
                break;
            default:
                Logger logger1 = EngineSocket.LOGGER;
                socket.getClass();
                ArrayList arrayList = socket.transports;
                // With an empty transports list no transport is created, and DispatchTask2 with
                // code 7 is posted instead.
                if (arrayList.size() == 0) {
                    TaskDispatcher.post(new DispatchTask2(7, this, socket));
                } else {
                    String name = (String) arrayList.get(0);
                    socket.readyState = ReadyState.OPENING;
                    Transport transport = socket.createTransport(name);
                    EngineSocket.setTransport(socket, transport);
                    TaskDispatcher.execute(new ConnectionRunnable(transport,0));
                }
                break;
        }
    }

}
