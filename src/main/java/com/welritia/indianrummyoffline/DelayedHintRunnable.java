package com.welritia.indianrummyoffline;

import android.view.View;

/** Hides the "not your turn" hint that a tap on a card showed out of turn. */
public final class DelayedHintRunnable implements Runnable {
    public final CardDragTouchListener owner;
    public final int mode;

    public DelayedHintRunnable(CardDragTouchListener owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        owner.screen.hintText.setVisibility(View.INVISIBLE);
    }
}
