package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the Dashboard's magic box dialog closes it (ClickTouchListener's case 4, moved
 * here).
 */
public final class MagicBoxTouchListener implements View.OnTouchListener {
    public final Dashboard target;

    public MagicBoxTouchListener(Dashboard target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dismissal runs on every touch event, not only on release. Returning false leaves the
        // event to the view.
        DialogUtils.dismissDialog(this.target, this.target.magicBoxDialog);
        view.performClick();
        return false;
    }
}
