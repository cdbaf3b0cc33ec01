/*
 * Client socket bound to one namespace over a shared SocketManager. Incoming envelopes enter
 * through onPacket, which drops other namespaces and dispatches by type to connect handling,
 * onEvent, onAck, error emission or server disconnect; outgoing envelopes go through sendPacket,
 * which stamps the namespace and hands them to the manager. Until a type 0 packet sets connected,
 * incoming events wait in sendBuffer; that packet then flushes them and writes the envelopes
 * queued in receiveBuffer. emit is queued through TaskDispatcher, while superEmit calls listeners
 * on Emitter directly.
 */
package com.welritia.indianrummyoffline;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketIOSocket extends Emitter {
    public static final PacketParser DEFAULT_PARSER = new PacketParser(0);
    public static final Logger LOGGER = Logger.getLogger(SocketIOSocket.class.getName());
    public final SocketManager manager;
    public final String namespace;
    public final String query;
    public String id;
    /**
     * Ack callbacks keyed by Integer id; onAck removes the entry, so each id answers at most once.
     */
    public final HashMap acks = new HashMap();
    public final LinkedList sendBuffer = new LinkedList();
    public final LinkedList receiveBuffer = new LinkedList();
    public int nextAckId;
    /**
     * Written by onPacket and close; read by onEvent to choose between buffering and emitting.
     */
    public volatile boolean connected;
    /**
     * Handles destroyed and dropped by destroy, so a second destroy skips them.
     */
    public SocketListenerList subs;

    public SocketIOSocket(SocketManager socketManager, String str, FlagHolder flagHolder) {
        super(6);
        this.manager = socketManager;
        this.namespace = str;
        this.query = flagHolder.query;
    }

    public static void onPacket(SocketIOSocket socket, Envelope envelope) {
        if (socket.namespace.equals(envelope.namespace)) {
            // Types 2 and 5 both go to onEvent, and 3 and 6 to onAck; any other type is ignored.
            switch (envelope.type) {
                case 0:
                    // Set before the flush so onEvent calls from here on emit directly instead of
                    // buffering again.
                    socket.connected = true;
                    socket.emit("connect");
                    // Flush the events and packets that were buffered while not connected.
                    while (true) {
                        LinkedList linkedList = socket.sendBuffer;
                        List list = (List) linkedList.poll();
                        if (list != null) {
                            socket.superEmit((String) list.get(0), list.toArray());
                        } else {
                            linkedList.clear();
                            while (true) {
                                LinkedList linkedList2 = socket.receiveBuffer;
                                Envelope envelope2 = (Envelope) linkedList2.poll();
                                if (envelope2 != null) {
                                    socket.sendPacket(envelope2);
                                } else {
                                    linkedList2.clear();
                                    return;
                                }
                            }
                        }
                    }
                case 1:
                    Level level = Level.FINE;
                    Logger logger = LOGGER;
                    if (logger.isLoggable(level)) {
                        logger.fine(String.format("server disconnect (%s)", socket.namespace));
                    }
                    // Unsubscribe first; close then clears the state and emits "disconnect" with
                    // the server reason.
                    socket.destroy();
                    socket.close("io server disconnect");
                    return;
                case 2:
                    socket.onEvent(envelope);
                    return;
                case 3:
                    socket.onAck(envelope);
                    return;
                case 4:
                    socket.emit("error", envelope.data);
                    return;
                case 5:
                    socket.onEvent(envelope);
                    return;
                case 6:
                    socket.onAck(envelope);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The root namespace "/" sends no connect packet; any other sends a type 0 envelope, with the
     * query attached only when non-empty, so namespace "/chat" with query "" sends a bare
     * Envelope(0).
     */
    public static void onOpen(SocketIOSocket socket) {
        LOGGER.fine("transport is open - connecting");
        if (!"/".equals(socket.namespace)) {
            String str = socket.query;
            if (str != null && !str.isEmpty()) {
                Envelope envelope = new Envelope(0);
                envelope.query = str;
                socket.sendPacket(envelope);
            } else {
                socket.sendPacket(new Envelope(0));
            }
        }
    }

    public static void emitEvent(SocketIOSocket socket, String str, Object[] objArr) {
        socket.superEmit(str, objArr);
    }

    /**
     * JSONObject.NULL becomes Java null, and an element whose get throws is logged and left null;
     * e.g. [1, null, "a"] gives {1, null, "a"}, and an empty array gives an empty result.
     */
    public static Object[] unpackArgs(JSONArray jSONArray) {
        int length = jSONArray.length();
        Object[] objArr = new Object[length];
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = null;
            try {
                obj = jSONArray.get(i2);
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
            }
            objArr[i2] = JSONObject.NULL.equals(obj) ? null : obj;
        }
        return objArr;
    }

    @Override
    public final void emit(String str, Object... objArr) {
        TaskDispatcher.execute(new DispatchTask(this, 20, str, objArr));
    }

    public final void sendPacket(Envelope envelope) {
        // Overwrites any namespace the caller set, so every envelope leaves addressed to this
        // socket.
        envelope.namespace = this.namespace;
        this.manager.writePacket(envelope);
    }

    /**
     * An unknown or already answered id is only logged at FINE; otherwise the JSONArray data is
     * unpacked and the callback runs as an AckTask on TaskDispatcher.
     */
    public final void onAck(Envelope envelope) {
        AckCallback ackCallback = (AckCallback) this.acks.remove(Integer.valueOf(envelope.id));
        Logger logger = LOGGER;
        if (ackCallback != null) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("calling ack %s with %s", Integer.valueOf(envelope.id), envelope.data));
            }
            Object[] unpackArgs = unpackArgs((JSONArray) envelope.data);
            TaskDispatcher.execute(new AckTask(1, ackCallback, unpackArgs));
        } else if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("bad ack %s", Integer.valueOf(envelope.id)));
        }
    }

    public final void destroy() {
        SocketListenerList socketListenerList = this.subs;
        if (socketListenerList != null) {
            for (Destroyable destroyable : (AbstractSequentialList<Destroyable>) socketListenerList) {
                destroyable.destroy();
            }
            this.subs = null;
        }
        SocketManager socketManager = this.manager;
        socketManager.subs.remove(this);
        // When this was the last socket, the manager stops reconnecting, resets the backoff count,
        // becomes CLOSED and queues a ConnectionTask3 for its engine; cleanup runs only when the
        // manager was not OPEN.
        if (socketManager.subs.isEmpty()) {
            SocketManager.LOGGER.fine("disconnect");
            socketManager.skipReconnect = true;
            socketManager.reconnecting = false;
            if (socketManager.readyState != ReadyState.OPEN) {
                socketManager.cleanup();
            }
            socketManager.backoff.attempts = 0;
            socketManager.readyState = ReadyState.CLOSED;
            EngineSocket engineSocket = socketManager.engine;
            if (engineSocket != null) {
                TaskDispatcher.execute(new ConnectionTask3(engineSocket, 1));
            }
        }
    }

    public final void close(String str) {
        Logger logger = LOGGER;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("close (%s)", str));
        }
        this.connected = false;
        this.id = null;
        emit("disconnect", str);
    }

    /**
     * Argument 0 of the event data is the event name. A non-negative id appends an AckCallback as
     * the last argument; e.g. data ["chat","hi"] with id 7 reaches "chat" listeners as ("hi",
     * callback). While disconnected the whole list, name included, goes to sendBuffer.
     */
    public final void onEvent(Envelope envelope) {
        List asList = Arrays.asList(unpackArgs((JSONArray) envelope.data));
        ArrayList arrayList = new ArrayList(asList);
        Logger logger = LOGGER;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("emitting event %s", arrayList));
        }
        int i2 = envelope.id;
        if (i2 >= 0) {
            logger.fine("attaching ack callback to event");
            arrayList.add(new AckCallback(new boolean[]{false}, i2, this));
        }
        if (!this.connected) {
            this.sendBuffer.add(arrayList);
        } else if (!arrayList.isEmpty()) {
            super.emit(arrayList.remove(0).toString(), arrayList.toArray());
        }
    }

    /**
     * Calls Emitter.emit directly, skipping the dispatch in the overridden emit; used by the
     * connect flush and emitEvent.
     */
    private void superEmit(String str, Object... objArr) {
        super.emit(str, objArr);
    }
}
