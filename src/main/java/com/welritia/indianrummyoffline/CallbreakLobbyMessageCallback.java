/*
 * Routes Call Break lobby messages by their what code onto the UI thread. 1005, 1007 and 5026 run
 * CallbreakUiTask kinds 0, 1 and 2. 3333 runs CallbreakSwitchRunnable case 12 with arg1. Any other
 * code is ignored.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

/**
 * The Call Break lobby's handler callback (MessageDispatcher's case 3, moved here). Every path
 * returns false, so under Handler.Callback rules the Handler's own handleMessage still runs
 * afterwards.
 */
public final class CallbreakLobbyMessageCallback implements Handler.Callback {
    public final BaseActivity target;

    public CallbreakLobbyMessageCallback(BaseActivity baseActivity) {
        this.target = baseActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        DashboardCallbreak dashboardCallbreak = (DashboardCallbreak)this.target;
        Handler handler = DashboardCallbreak.handler;
        dashboardCallbreak.getClass();
        int messageWhat = msg.what;
        if (messageWhat == 1005) {
            dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 0));
            return false;
        } else if (messageWhat == 3333) {
            // arg1 is boxed into an Integer; case 12 treats 0 as a step back of the magic box
            // index.
            dashboardCallbreak.runOnUiThread(new CallbreakSwitchRunnable(12, dashboardCallbreak, msg.arg1));
            return false;
        } else if (messageWhat == 5026) {
            // gameManager.pendingReward is added to the stored chips and saveChips runs before the
            // UI task is queued, so that task sees the new total.
            PreferenceManager.setChips(PreferenceManager.getChips() + dashboardCallbreak.gameManager.pendingReward);
            Preconditions.saveChips();
            dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 2));
            return false;
        } else if (messageWhat != 1007) return false;
        dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 1));
        return false;
    }
}
