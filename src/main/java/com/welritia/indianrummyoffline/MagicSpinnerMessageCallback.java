package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/**
 * MessageDispatcher case 12, moved here for MagicSpinner: each spin message is handed to
 * IndexedRunnable on the UI thread.
 */
public final class MagicSpinnerMessageCallback implements Handler.Callback {
    public final MagicSpinner target;

    public MagicSpinnerMessageCallback(MagicSpinner magicSpinner) {
        this.target = magicSpinner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        MagicSpinner magicSpinner = this.target;
        Handler handler = MagicSpinner.handler;
        magicSpinner.getClass();
        magicSpinner.runOnUiThread(new IndexedRunnable(23, magicSpinner, msg));
        return false;
    }
}
