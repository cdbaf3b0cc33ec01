package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The handler of an online table screen, which ConnectionManager.handler points at while the
 * screen is in front; chosen by kind: 7 Activity_Deal_Winner. A server message comes as what 0
 * with its text {"en": event, "data": ...} as obj.
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public HandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 || message.obj == null) {
            return false;
        }
        String event;
        try {
            event = new JSONObject(message.obj.toString()).optString("en");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (kind == 7) {
            Activity_Deal_Winner screen = (Activity_Deal_Winner) target;
            // The server took the leave (LT): the result screen closes.
            if ("LT".equals(event) && !screen.isFinishing()) {
                screen.finish();
            }
            return true;
        }
        return false;
    }
}
