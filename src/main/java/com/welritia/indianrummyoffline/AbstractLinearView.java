/*
 * Abstract base for views that arrange children in a line through LinearLayoutCompat and also
 * implement ViewCallbacks.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AbstractLinearView extends LinearLayoutCompat implements ViewCallbacks {
    protected AbstractLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
