/*
 * Handles messages sent to the profile screen's handler. One code closes the screen with a
 * slide-out transition, and another asks the Dashboard's UI handler to reload. Every path returns
 * false, so the Handler's own handleMessage still runs afterwards.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/**
 * The profile screen's handler (MessageDispatcher's case 7, moved here): 6696 closes the screen,
 * 2028 asks the Dashboard to reload the avatar.
 */
public final class ProfileMessageCallback implements Handler.Callback {
    public final Activity_Profile target;

    public ProfileMessageCallback(Activity_Profile target) {
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Activity_Profile activityProfile = this.target;
        Handler handler = Activity_Profile.handler;
        activityProfile.getClass();
        if (msg.what == 6696) {
            activityProfile.finish();
            activityProfile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
        }
        if (msg.what != 2028) return false;
        Handler handler2 = Dashboard.uiHandler;
        // With no Dashboard handler set, the reload request is dropped without notice.
        if (handler2 == null) return false;
        handler2.sendEmptyMessage(6789);
        return false;
    }
}
