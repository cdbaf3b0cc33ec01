package com.welritia.indianrummyoffline;

import java.util.TimerTask;

/**
 * The "new game begins in n seconds" countdown of startTurnTimer: ticks every 100 ms on the
 * timer's thread and, once a second and at the end, hands the screen update to LudoTimedTask case 3
 * on the UI thread. mode stays -1 while counting and becomes 0 when the countdown is over.
 */
public final class BotTimerHolder extends TimerTask {
    public final LudoBotPlaying game;
    public int mode = -1;

    public BotTimerHolder(LudoBotPlaying game) {
        this.game = game;
    }

    @Override
    public final void run() {
        game.lastChoice -= 100;
        if (game.lastChoice <= 0) {
            game.lastRollValue = 0;
            mode = 0;
            cancel();
            game.runOnUiThread(new LudoTimedTask(this, 3));
        } else if (game.lastChoice % 1000 == 0) {
            game.lastRollValue = game.lastChoice / 1000;
            game.runOnUiThread(new LudoTimedTask(this, 3));
        }
    }
}
