/*
 * Routes messages that reach the result screen's handler. It may close the screen, pays the bet
 * back after a watched ad, and forwards the rest to the play screen's handler. Forwarding sends a
 * copy, because a Message that is being dispatched cannot be sent again.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * The Rummy result screen's handler callback: 1009 (for uid "1000") and 20072 close the screen,
 * 2055 gives the bet amount back after a watched ad, and every other message but 3333 goes on to
 * the play screen.
 */
public final class ResultMessageCallback implements Handler.Callback {
    public final ResultScreen target;

    public ResultMessageCallback(ResultScreen target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultScreen resultScreen = (ResultScreen)this.target;
        Handler handler = ResultScreen.handler;
        resultScreen.getClass();
        int messageWhat = msg.what;
        // A 1009 payload must be JSON with a data object; a uid of "1000" closes the screen, and
        // bad JSON is only logged.
        if (messageWhat == 1009) {
            try {
                JSONObject data = new JSONObject(msg.obj.toString()).getJSONObject("data");
                if (data.has("uid")) {
                    String uid = data.getString("uid");
                    boolean bl = PreferenceManager.adsFlag;
                    if (uid.equals("1000")) {
                        resultScreen.finish();
                    }
                }
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        } else if (messageWhat == 20072) {
            resultScreen.finish();
        }
        // This check follows the close checks, so 1009 and 20072 are still forwarded even when
        // they finish this screen.
        if (msg.what == 2055) {
            // For example, 5,000 chips and a 500 bet become 5,500, which is then saved.
            PreferenceManager.setChips(PreferenceManager.getChips() + resultScreen.betAmount);
            Preconditions.saveChips();
            resultScreen.runOnUiThread(new ResultRunnable(resultScreen, 1));
        } else {
            Handler handler2 = PlayScreen.playHandler;
            if (handler2 != null && msg.what != 3333) {
                Message copy = handler2.obtainMessage();
                copy.copyFrom(msg);
                PlayScreen.playHandler.sendMessage(copy);
            }
        }
        return false;
    }
}
