/*
 * Finishes the ScoreBoardActivity it was built with when a message's what is 6696. It returns
 * false for every message, so the Handler's own handleMessage still runs after it, even after the
 * board closes.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/** The Rummy score board's handler callback: 6696 closes the board. */
public final class ScoreBoardMessageCallback implements Handler.Callback {
    public final ScoreBoardActivity target;

    public ScoreBoardMessageCallback(ScoreBoardActivity target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ScoreBoardActivity scoreBoardActivity = (ScoreBoardActivity)this.target;
        Handler handler = ScoreBoardActivity.updateEmojiChat;
        scoreBoardActivity.getClass();
        if (msg.what != 6696) return false;
        scoreBoardActivity.finish();
        return false;
    }
}
