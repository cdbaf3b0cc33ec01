package com.welritia.indianrummyoffline;

import com.welritia.andarbhar.WinActivity;

/**
 * A won Andar Bahar round (moved from a shared runnable, its case 4): WinActivity posts this, and it
 * throws the confetti (DelayedAction kind 1) arg ms later through the screen's handler.
 */
public final class WinConfettiTask implements Runnable {
    public final WinActivity target;
    public final int arg;

    public WinConfettiTask(int delay, WinActivity activity) {
        this.target = activity;
        this.arg = delay;
    }

    @Override
    public final void run() {
        WinActivity activity = target;
        WinActivity.messageHandler.postDelayed(new DelayedAction(activity, 1), arg);
    }
}
