package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;

/**
 * Touches outside the magic box dialog of the Andar Bahar screens close it (moved from
 * the shared touch listener): 0 is the lobby's, 1 the table's, 2 the result screen's.
 */
public final class AndarBaharTouchListener implements View.OnTouchListener {
    public final int switching_field;
    public final Object target;

    public AndarBaharTouchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dismissal runs on every touch event, not only on release. Returning false leaves the
        // event to the view.
        switch (this.switching_field) {
            case 0:
                DialogUtils.dismissDialog((DashboardActivity) this.target, ((DashboardActivity) this.target).magicBoxDialog);
                view.performClick();
                return false;
            case 1:
                DialogUtils.dismissDialog((PlayingActivity) this.target, ((PlayingActivity) this.target).timerDialog);
                view.performClick();
                return false;
            default:
                DialogUtils.dismissDialog((WinActivity) this.target, ((WinActivity) this.target).timerDialog);
                view.performClick();
                return false;
        }
    }
}
