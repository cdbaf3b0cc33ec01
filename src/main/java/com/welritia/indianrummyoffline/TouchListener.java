/*
 * Single-method callback that takes a MotionEvent and returns a boolean.
 */
package com.welritia.indianrummyoffline;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent event);
}
