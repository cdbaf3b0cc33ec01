package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * A press animation attached to a view; the click listener is set through it.
 */
public interface TouchAnimation {
    TouchAnimation setClickListener(View.OnClickListener listener);
}
