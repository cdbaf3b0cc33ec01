package com.welritia.indianrummyoffline;

import android.widget.ImageView;

/** Ends a card's reveal a second after it started: the card stays shown and the animation is done. */
public final class DelayedViewReveal implements Runnable {
    public final PlayScreen screen;
    public final ImageView[] views;
    public final int index;
    public final int mode;

    public DelayedViewReveal(PlayScreen screen, ImageView[] views, int index, int mode) {
        this.screen = screen;
        this.views = views;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public final void run() {
        views[index].setTranslationX(0);
        views[index].setTranslationY(0);
        screen.completeAnimation();
    }
}
