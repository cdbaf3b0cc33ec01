/*
 * Finishes a button's move animation. When the animator ends, it pins the button at the stored
 * target coordinates and brings the game's tokens to the front. Unless an automatic play is
 * pending, it then shows the turn for the game's last discard index.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.widget.Button;

public final class ButtonAnimationListener implements Animator.AnimatorListener {

    public final LudoBotPlaying game;
    public final Button button;
    public final int targetX;
    public final int targetY;

    public ButtonAnimationListener(
            LudoBotPlaying game,
            Button button,
            int x,
            int y
    ) {
        this.game = game;
        this.button = button;
        this.targetX = x;
        this.targetY = y;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.setX(targetX);
        button.setY(targetY);
        game.bringTokensToFront(0, -1);

        if (!game.autoPlayPending) {
            game.showTurn(game.lastDiscardIndex, false);
        }
    }

    /**
     * Start, cancel and repeat do nothing, so a cancelled animation leaves the button wherever it
     * stopped and skips the turn update.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
