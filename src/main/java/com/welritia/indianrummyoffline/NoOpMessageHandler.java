/*
 * Message callback that returns false for every message, so the Handler still runs its own
 * handleMessage afterwards.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import com.welritia.andarbhar.PlayOnTableActivity;

public final class NoOpMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        Handler handler = PlayOnTableActivity.messageHandler;
        return false;
    }
}
