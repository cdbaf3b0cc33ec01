package com.welritia.indianrummyoffline;

import java.util.TimerTask;

/**
 * The opponent wheel spin started by startWheelSpin: every 100 ms tick turns the wheel by dragX
 * steps; after ten ticks (one second) the spin stops and LudoTimedTask case 5 hands the turn back to
 * seat 300 on the UI thread.
 */
public final class BotBonusHolder extends TimerTask {
    public static final int SPIN_TICKS = 10;

    public final Object owner;
    public final int mode;

    public BotBonusHolder(LudoBotPlaying owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        final LudoBotPlaying game = (LudoBotPlaying) owner;
        game.moveCount++;
        final float step = game.dragX * 36.0F;
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (game.opponentWheel != null) {
                    game.opponentWheel.setRotation(game.opponentWheel.getRotation() + step);
                }
            }
        });
        if (game.moveCount >= SPIN_TICKS) {
            cancel();
            game.runOnUiThread(new LudoTimedTask(this, 5));
        }
    }
}
