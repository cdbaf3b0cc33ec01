package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Intent;

/**
 * Leaves the given screen for the next one on the UI thread. Mode 3 is the splash's way on: the
 * Dashboard opens and the splash finishes.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityRunnable(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                // A splash that is already finishing has moved on once; it opens no second Dashboard.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.startActivity(new Intent(activity, Dashboard.class));
                activity.finish();
                return;
        }
    }
}
