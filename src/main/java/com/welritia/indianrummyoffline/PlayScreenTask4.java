/*
 * A Runnable that forwards a stored JSON object to the play screen, choosing the receiving method
 * by mode.
 */
package com.welritia.indianrummyoffline;

import org.json.JSONObject;

public final class PlayScreenTask4 implements Runnable {
    public final int mode;
    public final PlayScreen screen;
    public final JSONObject object;

    public PlayScreenTask4(PlayScreen playScreen, JSONObject jSONObject, int mode) {
        this.mode = mode;
        this.screen = playScreen;
        this.object = jSONObject;
    }

    @Override
    public final void run() {
        int m = this.mode;
        JSONObject j = this.object;
        PlayScreen s = this.screen;
        // Mode 0 posts a PlayScreenMessageRunnable holding the object to the UI thread. Modes 1
        // and 2 both pass the JSON text to onMessageReceived, and 3 passes it to
        // onResponseReceived. Any other value, such as 7, goes to onResultReceived.
        switch (m) {
            case 0:
                s.runOnUiThread(new PlayScreenMessageRunnable(j, 0));
                return;
            case 1:
                s.onMessageReceived(j.toString());
                return;
            case 2:
                s.onMessageReceived(j.toString());
                return;
            case 3:
                s.onResponseReceived(j.toString());
                return;
            default:
                s.onResultReceived(j.toString());
        }
    }
}
