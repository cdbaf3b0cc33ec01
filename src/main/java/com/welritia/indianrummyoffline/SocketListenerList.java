/*
 * On construction, subscribes three SocketEventHandlers to a SocketManager for open, packet and
 * close, with codes 0 to 2. It stores an EventDisposable for each, so destroying the entries
 * unsubscribes them.
 */
package com.welritia.indianrummyoffline;

import java.util.LinkedList;

public final class SocketListenerList extends LinkedList<EventDisposable> {
    public SocketListenerList(SocketIOSocket owner, SocketManager manager) {
        // The owner is set before this list is handed to any handler.
        this.owner = owner;

        SocketEventHandler onEventHandler = new SocketEventHandler(this, 0);
        manager.on("open", onEventHandler);
        add(new EventDisposable(manager, "open", onEventHandler));

        onEventHandler = new SocketEventHandler(this, 1);
        manager.on("packet", onEventHandler);
        add(new EventDisposable(manager, "packet", onEventHandler));

        onEventHandler = new SocketEventHandler(this, 2);
        manager.on("close", onEventHandler);
        add(new EventDisposable(manager, "close", onEventHandler));
    }

    public final SocketIOSocket owner;
}
