/*
 * Touch handler for two Callbreak buttons. It reports the touch to DialogUtils against one of the
 * activity's two touch targets, chosen by index, then fires the view's click.
 */
package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.callbreak.PlayingActivityCallbreak;

final public class CallbreakTouchListener implements View.OnTouchListener {
    final public PlayingActivityCallbreak callbreak;
    final public int index;

    /**
     * An index of 0 selects primaryTouchTarget, and any other value selects secondaryTouchTarget.
     */
    public CallbreakTouchListener(PlayingActivityCallbreak callbreak, int i) {
        index = i;
        this.callbreak = callbreak;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (index) {
            case 0:
                DialogUtils.onButtonTouched(callbreak, callbreak.primaryTouchTarget);
                view.performClick();
                break;
            default:
                DialogUtils.onButtonTouched(callbreak, callbreak.secondaryTouchTarget);
                view.performClick();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
