/*
 * Touch listener whose behaviour is chosen by an integer code fixed at construction, with the
 * target object cast to whatever type that code expects. Code 7 closes the PlayScreen dialog and
 * then performs a click. Code 8 handles finger releases on a dropdown end icon. Any other code
 * passes the event to TouchHandler.handleTouch.
 */
package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;


public final class ClickTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch; target must have the type that branch casts it to, or a
     * ClassCastException follows.
     */
    public final int switching_field;
    public final Object target;

    public ClickTouchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.switching_field) {
            // Case 4 (the Dashboard's magic box) is MagicBoxTouchListener.
            case 7:
                DialogUtils.dismissDialog((PlayScreen) this.target, ((PlayScreen) this.target).dialogView);
                // The dialog is dismissed first and then the click fires; returning false leaves
                // the touch unconsumed, so the view still handles it.
                view.performClick();
                return false;
            case 8:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                dropdownEndIconDelegate.getClass();
                // Action 1 is ACTION_UP, so only finger releases are acted on.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - dropdownEndIconDelegate.lastPressTime;
                    // A release outside 0..300 ms of the last press clears the pressed state.
                    if (elapsed < 0L || elapsed > 300L) {
                        dropdownEndIconDelegate.pressed = false;
                    }
                    dropdownEndIconDelegate.onTap();
                    // Pressed is set and the time stamped after onTap, so a release 200 ms after
                    // the last one (1200 after 1000) still sees pressed true, while one at 1500
                    // clears it first.
                    dropdownEndIconDelegate.pressed = true;
                    dropdownEndIconDelegate.lastPressTime = System.currentTimeMillis();
                }
                return false;
            default:
                return TouchHandler.handleTouch((TouchHandler) this.target, view, motionEvent);
        }
    }
}
