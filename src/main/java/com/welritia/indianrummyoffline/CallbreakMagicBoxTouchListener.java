package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.callbreak.DashboardCallbreak;

/**
 * A touch outside the Call Break lobby's magic box closes it (ClickTouchListener's case 3, moved
 * here).
 */
public final class CallbreakMagicBoxTouchListener implements View.OnTouchListener {
    public final Object target;

    public CallbreakMagicBoxTouchListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dismissal runs on every touch event, not only on release, and without performClick.
        // Returning false leaves the event to the view.
        DialogUtils.dismissDialog((DashboardCallbreak) this.target, ((DashboardCallbreak) this.target).magicBoxDialog);
        return false;
    }
}
