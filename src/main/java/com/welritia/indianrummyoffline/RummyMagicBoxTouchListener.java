package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the Rummy lobby's magic box window: closes the magic box dialog and passes the touch on as a click.
 */
public final class RummyMagicBoxTouchListener implements View.OnTouchListener {
    public final DashboardindianRummy dashboardindianRummy;

    public RummyMagicBoxTouchListener(DashboardindianRummy dashboardindianRummy) {
        this.dashboardindianRummy = dashboardindianRummy;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DialogUtils.dismissDialog(dashboardindianRummy, dashboardindianRummy.magicBoxDialog);
        view.performClick();
        // The event is never consumed, so the view's own touch handling still runs.
        return false;
    }
}
