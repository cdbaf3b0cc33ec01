package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * Scrolls the rules screen's rule list once it is laid out: kind 0 to its end (the last Rummy
 * rule, for deal and pool), kind 1 back to its top (a game tab was chosen).
 */
public final class GameInfoRunnable implements Runnable {
    public final GamesInfoScreen screen;
    public final int kind;

    public GameInfoRunnable(GamesInfoScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            screen.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            screen.binding.scrollView.scrollTo(0, 0);
        }
    }
}
