/*
 * Moves handling of a JSON array onto a PlayScreen's UI thread in two steps. Mode 0 passes a copy
 * of itself with mode 1 to runOnUiThread. Mode 1, or any non-zero mode, calls
 * PlayScreen.handleJsonArray with the array and flag. The holder's target must be a PlayScreen, or
 * the cast throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import org.json.JSONArray;

public final class UiDispatchRunnable implements Runnable {

    public final int mode;
    public final ScreenHolder owner;
    public final JSONArray array;
    public final boolean flag;


    public UiDispatchRunnable(ScreenHolder owner, JSONArray array, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.array = array;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ScreenHolder holder = this.owner;
        switch (this.mode) {
            case 0:
                ((PlayScreen)holder.target).runOnUiThread(new UiDispatchRunnable(holder, this.array, this.flag, 1));
                return;
            default:
                PlayScreen.handleJsonArray((PlayScreen)holder.target, this.array, this.flag);
                return;
        }
    }
}
