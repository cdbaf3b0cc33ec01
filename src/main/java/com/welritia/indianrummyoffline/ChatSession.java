package com.welritia.indianrummyoffline;

import android.app.Activity;

/**
 * An online table screen's session (MainActivity, Activity_Deal_Winner, ChatActivity,
 * Activity_GiftShop and the Ludo invite and chat screens): made in onCreate, it makes the screen
 * the one in front of the socket connection; release()/close() (onDestroy) hand that back.
 */
public final class ChatSession {
    public Activity activity;

    public ChatSession(Activity activity) {
        this.activity = activity;
        ConnectionManager.currentActivity = activity;
    }

    public void release() {
        if (ConnectionManager.currentActivity == activity) {
            ConnectionManager.currentActivity = null;
        }
        activity = null;
    }

    public void close() {
        release();
    }
}
