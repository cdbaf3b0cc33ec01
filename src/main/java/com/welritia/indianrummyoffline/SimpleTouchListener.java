package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch, so a progress bar (kind 0, the quest rows) cannot be dragged by the user. */
public final class SimpleTouchListener implements View.OnTouchListener {
    public final int kind;

    public SimpleTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
