/*
 * Handles a player's thrown card in two steps. Mode 0 posts itself again in mode 1 to the UI
 * thread. Mode 1 hides the throw-card image, clears any animation on it and refreshes the hand. It
 * then schedules PlayScreenTask3 with the same index after 500 ms.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import modelclass.PlayerView;

public final class ThrowCardTask implements Runnable {
    public final int mode;
    public final PlayScreen screen;

    /**
     * Passed unchanged to PlayScreenTask3 when the delayed step is scheduled.
     */
    public final int index;

    public final PlayerView view;

    public ThrowCardTask(PlayScreen playScreen, PlayerView playerView, int i, int i2) {
        this.mode = i2;
        this.screen = playScreen;
        this.view = playerView;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Re-runs this task in mode 1 on the UI thread.
                this.screen.runOnUiThread(new ThrowCardTask(this.screen, this.view, this.index, 1));
                return;
            default:
                this.view.throwCardImage.setVisibility(View.INVISIBLE);
                // The animation is cleared only when one is attached, so the hidden image is left
                // with no animation before the hand refresh.
                if (this.view.throwCardImage.getAnimation() != null) {
                    this.view.throwCardImage.clearAnimation();
                }
                this.screen.refreshHand();
                this.screen.handler.postDelayed(new PlayScreenTask3(this.screen, this.index, 3), 500);
                return;
        }
    }
}
