package com.welritia.indianrummyoffline;

import android.os.Handler;

import com.welritia.andarbhar.PlayingActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Events of the Andar Bahar round ("PlayNow", "Timer", "ShowPopUp", "ContinuePlayNow",
 * "ExitCON"): each is a JSON object {"en": name} handed as a message to the round's screen, whose
 * message callback (AndarBaharMessageCallback, case 1) acts on it. With no round screen alive the event is dropped.
 */
public final class EventLog {

    public static JSONObject createEvent(String name) {
        JSONObject event = new JSONObject();
        try {
            event.put("en", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }

    public static JSONObject create(String name) {
        return createEvent(name);
    }

    public static JSONObject buildEvent(String name) {
        return createEvent(name);
    }

    public static JSONObject buildMessage(String name) {
        return createEvent(name);
    }

    public static void send(JSONObject event) {
        Handler handler = PlayingActivity.mainHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, event));
        }
    }

    public static void logEvent(JSONObject event) {
        send(event);
    }

    public static void dispatch(JSONObject event) {
        send(event);
    }

    // Members are added above this line, each where its callers need it.
}
