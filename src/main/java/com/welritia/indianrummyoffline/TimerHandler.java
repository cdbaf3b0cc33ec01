package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;

/** Main-thread handler of DialogUtils for its delayed and repeated work. */
public final class TimerHandler extends Handler {
    public final DialogUtils owner;

    public TimerHandler(DialogUtils owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }
}
