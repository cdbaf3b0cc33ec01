package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Play with friends' handler (MainActivity.mHandler, ConnectionManager.handler while the screen is
 * in front). A server message comes as what 0 with its text {"en", "data"} as obj: the answer to
 * CPT (table created) shows the table's code to share; the answer to JPTB (join by code) shows the
 * joined table, or the server's reason when there is no such table.
 */
public final class PlayFriendHandlerCallback implements Handler.Callback {
    public final MainActivity screen;

    public PlayFriendHandlerCallback(MainActivity screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 || message.obj == null || screen.isFinishing()) {
            return false;
        }
        try {
            JSONObject answer = new JSONObject(message.obj.toString());
            String event = answer.optString("en");
            JSONObject data = answer.optJSONObject("data");
            if (data == null) {
                return false;
            }
            if ("CPT".equals(event)) {
                ProgressDialogHolder.dismiss();
                DialogUtils.inviteRandomNo = data.optString("randomNo");
                screen.showAlert("Table created. Code: " + DialogUtils.inviteRandomNo);
                return true;
            }
            if ("JPTB".equals(event)) {
                ProgressDialogHolder.dismiss();
                if (data.optBoolean("flag")) {
                    DialogUtils.inviteRandomNo = data.optString("randomNo");
                    screen.showAlert("Joined table " + DialogUtils.inviteRandomNo);
                } else {
                    screen.showAlert(data.optString("msg"));
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
