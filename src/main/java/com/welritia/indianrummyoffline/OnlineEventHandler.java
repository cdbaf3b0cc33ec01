package com.welritia.indianrummyoffline;

import android.app.Activity;

/** The online table screen in front (set in its onResume), which the table's events are for. */
public final class OnlineEventHandler {
    public Activity listener;
}
