package com.welritia.indianrummyoffline;

import android.app.Activity;

/** The chat screen in front (ChatActivity sets it on resume). */
public final class ChatState {
    public Activity activity;
}
