package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches outside the magic box dialog of the Ludo screens close it (moved from
 * ClickTouchListener): 5 is the table's, 6 the lobby's. 1 closes the table's settings dialog
 * (moved from ViewTouchListener).
 */
public final class LudoTouchListener implements View.OnTouchListener {
    public final int switching_field;
    public final Object target;

    public LudoTouchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dismissal runs on every touch event, not only on release. Returning false leaves the
        // event to the view.
        switch (this.switching_field) {
            case 1:
                LudoBotPlaying ludoBotPlaying = (LudoBotPlaying) this.target;
                ludoBotPlaying.settingsDialog.dismiss();
                return false;
            // Case 5 does not call performClick.
            case 5:
                DialogUtils.dismissDialog((LudoBotPlaying) this.target, ((LudoBotPlaying) this.target).chatDialog);
                return false;
            default:
                DialogUtils.dismissDialog((LudoMainDashboard) this.target, ((LudoMainDashboard) this.target).magicBoxDialog);
                view.performClick();
                return false;
        }
    }
}
