package app.ui.handlers;

import android.content.Intent;

import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.Login;

/**
 * Login's start-up, 400 ms after it opens (on its background thread): unless Login already went on
 * (an invite link starts the Dashboard itself), the Dashboard opens and Login closes.
 */
public final class DelayedLaunchTask implements Runnable {
    public final Login activity;

    public DelayedLaunchTask(Login activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), Dashboard.class));
        activity.finish();
    }
}
