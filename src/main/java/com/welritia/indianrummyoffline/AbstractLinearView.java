package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for LinearLayoutCompat views that also implement ViewCallbacks.
 */
public abstract class AbstractLinearView extends LinearLayoutCompat implements ViewCallbacks {
    protected AbstractLinearView() {
        super(null, null);
    }
}
