package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The socket handler of a Ludo online screen while it is in front (ConnectionManager.handler; a
 * server message comes as what 0 with its text {"en", "data"} as obj), chosen by kind:
 * 22 the invite screen (Activity_Playing_Invite): the server's answer to MJTR tells how many
 * friends were invited; 23 the online winner screen (Activity_Winner): the server took the leave
 * (LT), the screen closes.
 */
public final class MessageCallback implements Handler.Callback {
    public final Activity activity;
    public final int kind;

    public MessageCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 || message.obj == null) {
            return false;
        }
        final JSONObject event;
        try {
            event = new JSONObject(message.obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        String name = event.optString("en");
        if (kind == 22 && "MJTR".equals(name)) {
            final int sent = event.optJSONObject("data") == null ? 0 : event.optJSONObject("data").optInt("sent");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity, sent == 1 ? "Invitation sent" : "Invitation sent to " + sent + " friends", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return true;
        }
        if (kind == 23 && "LT".equals(name)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
            return true;
        }
        return false;
    }
}
