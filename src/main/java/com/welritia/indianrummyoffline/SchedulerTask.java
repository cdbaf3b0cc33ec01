package com.welritia.indianrummyoffline;

import java.util.TimerTask;

/**
 * The session countdown of the socket connection (TimeoutTask 1 starts it at 600 seconds): one
 * second off each tick; at zero the countdown stops and the connection is dropped.
 */
public final class SchedulerTask extends TimerTask {
    public final ConnectionManager owner;
    public final int kind;

    public SchedulerTask(ConnectionManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ConnectionManager.remainingSeconds > 0L) {
            ConnectionManager.remainingSeconds--;
            return;
        }
        cancel();
        owner.disconnect(false);
    }
}
