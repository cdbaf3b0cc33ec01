/*
 * Handler callback for the points tables screen: message 1005 reloads the tables through
 * loadTables. Every message returns false, so the Handler's own handleMessage still runs after
 * this.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/** The points tables screen's handler callback: 1005 reloads the tables. */
public final class TablesMessageCallback implements Handler.Callback {
    public final Activity_Tables target;

    public TablesMessageCallback(Activity_Tables target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Activity_Tables activityTables = this.target;
        activityTables.getClass();
        if (msg.what != 1005) return false;
        try {
            activityTables.loadTables();
            return false;
        }
        catch (Exception exception) {
            // A failure while reloading is printed and the callback still returns false, so the
            // exception never reaches the message loop.
            exception.printStackTrace();
            return false;
        }
    }
}
