package com.welritia.indianrummyoffline;

import org.json.JSONObject;

/**
 * Hands a table event to the PlayScreen on the thread it runs on. Mode 1 is a turn change
 * ({"data":{"nt":seat,"timer":seconds}}); any other mode is a bot's draw.
 */
public final class PlayScreenJsonTask implements Runnable {
    public final PlayScreen screen;
    public final JSONObject object;
    public final int mode;

    public PlayScreenJsonTask(PlayScreen screen, JSONObject object, int mode) {
        this.screen = screen;
        this.object = object;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                screen.onTurnChanged(object.toString());
                return;
            default:
                screen.onResultReceived(object.toString());
        }
    }
}
