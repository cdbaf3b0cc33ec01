/*
 * Forwards a JSON payload to the static PlayScreen.handler as a Message whose what-code depends on
 * type: 0 sends code 30108 and every other value sends 20075, with the payload as the message
 * object.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

import org.json.JSONObject;

public final class PlayScreenMessageRunnable implements Runnable {

    public final JSONObject payload;
    public final int type;

    public PlayScreenMessageRunnable(JSONObject payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Handler handler = PlayScreen.handler;
                // For type 0 a null handler means the payload is dropped without any message being
                // sent.
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(30108, this.payload));
                    Objects.toString(this.payload);
                    return;
                }
                return;
            default:
                Message obtainMessage = PlayScreen.handler.obtainMessage(20075, this.payload);
                PlayScreen.handler.sendMessage(obtainMessage);
                return;
        }
    }
}
