/*
 * Forwards each touch event and its view to a static library method and returns that method's
 * result as the consumed flag.
 */
package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return com.applovin.impl.v9.OooO0O0(view, motionEvent);
    }
}
