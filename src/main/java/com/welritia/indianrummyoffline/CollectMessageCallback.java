/*
 * Reacts to the collect screen's handler messages by their what, working directly on the
 * activity's buttons, its coin flight and finish(). Every branch returns false, so under
 * Handler.Callback the message is never consumed and the Handler's own handleMessage still runs
 * afterwards.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * MessageDispatcher case 9, moved here for CollectActivity: 6696 and 1006 close the screen, 2055
 * arg1 1 flies the doubled coins after the video and arg1 2 or 2054 gives the buttons back.
 */
public final class CollectMessageCallback implements Handler.Callback {
    public final CollectActivity target;

    public CollectMessageCallback(CollectActivity collectActivity) {
        this.target = collectActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        CollectActivity collectActivity = (CollectActivity)this.target;
        Handler handler = CollectActivity.uiHandler;
        collectActivity.getClass();
        int messageWhat = msg.what;
        if (messageWhat == 6696) {
            collectActivity.finish();
            return false;
        } else if (messageWhat == 2055) {
            // arg1 1 calls flyCoins(true), the same call CollectRewardListener makes when a
            // rewarded video has paid.
            if (msg.arg1 == 1) {
                collectActivity.flyCoins(true);
                return false;
            } else {
                // A 2055 message with an arg1 other than 1 or 2 changes nothing.
                if (msg.arg1 != 2) return false;
                collectActivity.collectButton.setEnabled(true);
                collectActivity.closeButton.setEnabled(true);
                collectActivity.collectVideoButton.setEnabled(true);
            }
            return false;
        } else if (messageWhat == 2054) {
            collectActivity.collectButton.setEnabled(true);
            collectActivity.closeButton.setEnabled(true);
            collectActivity.collectVideoButton.setEnabled(true);
            // Only 2054 also makes the video button visible; 2055 with arg1 2 only re-enables the
            // buttons.
            collectActivity.collectVideoButton.setVisibility(View.VISIBLE);
            return false;
        } else if (messageWhat != 1006) return false;
        collectActivity.finish();
        return false;
    }
}
