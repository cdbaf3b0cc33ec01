/*
 * Moves a JSON array update onto the play screen's UI thread. Codes 0 and 1 re-post a copy with
 * codes 2 and 3 through runOnUiThread, and code 2 or any other code calls
 * PlayScreen.updateFromArray with the stored array and flag. The owner's listener must be a
 * ScreenReference whose target is a PlayScreen, or the casts throw.
 */
package com.welritia.indianrummyoffline;

import org.json.JSONArray;

public final class JsonArrayTask implements Runnable {
    public final int action;
    public final JSONArray array;
    public final boolean flag;
    public final GameCommunicator owner;

    public JsonArrayTask(GameCommunicator communicator, JSONArray jsonArray, boolean flag, int i) {
        this.action = i;
        this.owner = communicator;
        this.flag = flag;
        this.array = jsonArray;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((PlayScreen)((ScreenReference)this.owner.listener).target).runOnUiThread(new JsonArrayTask(this.owner, this.array, this.flag, 2));
                return;
            case 1:
                ((PlayScreen)((ScreenReference)this.owner.listener).target).runOnUiThread(new JsonArrayTask(this.owner, this.array, this.flag, 3));
                return;
            case 2:
                PlayScreen.updateFromArray(((PlayScreen)((ScreenReference)this.owner.listener).target), this.array, this.flag);
                return;
            default:
                PlayScreen.updateFromArray(((PlayScreen)((ScreenReference)this.owner.listener).target), this.array, this.flag);
        }
    }
}
