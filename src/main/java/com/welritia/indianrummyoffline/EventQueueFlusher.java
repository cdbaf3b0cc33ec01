/*
 * Forwards a batch of received values from a socket manager's engine to the task dispatcher. It
 * then clears the manager's write flag and sends the next buffered envelope if one is waiting.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public final class EventQueueFlusher {

    public final SocketManager session;

    public EventQueueFlusher(SocketManager socketManager) {
        this.session = socketManager;
    }

    /**
     * Strings and byte arrays become Actions with distinct codes, 21 and 22, dispatched in array
     * order, and other element types are skipped. An empty array dispatches nothing but still runs
     * the write step.
     */
    public final void dispatchValues(Object[] values) {
        SocketManager socketManager;
        int length = values.length;
        int i = 0;
        while (true) {
            socketManager = this.session;
            if (i >= length) {
                break;
            }
            Object event = values[i];
            if (event instanceof String) {
                EngineSocket engine = socketManager.engine;
                String msg = (String) event;
                engine.getClass();
                TaskDispatcher.dispatch(new Action(engine, 21, msg, null));
            } else if (event instanceof byte[]) {
                EngineSocket engine = socketManager.engine;
                byte[] binaryData = (byte[]) event;
                engine.getClass();
                TaskDispatcher.dispatch(new Action(engine, 22, binaryData, null));
            }
            i++;
        }
        // The flag is cleared before the check below, so each call takes at most one envelope from
        // the head of the buffer.
        socketManager.writing = false;
        ArrayList arrayList = socketManager.writeBuffer;
        if (!arrayList.isEmpty() && !socketManager.writing) {
            socketManager.writePacket((Envelope) arrayList.remove(0));
        }
    }
}
