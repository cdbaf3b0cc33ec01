package com.welritia.indianrummyoffline;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one event of the online table to the game's socket server as {"en": event, "data": data},
 * the form the server reads (see the JPTB request in MessageDispatcher).
 */
public final class EventLogger {

    public static void emit(String event, JSONObject data) {
        try {
            JSONObject message = new JSONObject();
            message.put("en", event);
            message.put("data", data);
            ConnectionManager.send(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void log(String event, JSONObject data) {
        emit(event, data);
    }

    public static void logEvent(String event, JSONObject data) {
        emit(event, data);
    }

    public static void sendEvent(String event, JSONObject data) {
        emit(event, data);
    }

    // Members are added above this line, each where its callers need it.
}
