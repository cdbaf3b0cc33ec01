package com.welritia.indianrummyoffline;

import org.json.JSONObject;

/** Sends one table event (an event name and its data) to the game's socket server. */
public final class EventEmitter {
    private EventEmitter() {
    }

    public static void emit(String event, JSONObject data) {
        EventLogger.emit(event, data);
    }
}
