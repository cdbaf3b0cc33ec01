package com.welritia.kgen.interfaces;

import android.os.Message;

/** Receives KGenHelper's events (msg.what: 0 join popup, 8 tournament completed, 17 festival offer ...). */
public interface KGenEventListener {
    void onEvent(Message msg);
}
