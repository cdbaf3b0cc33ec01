/*
 * Gives every existing flying-chip image the chips icon's measured width and height, so the chips
 * match the icon on screen.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

/**
 * Runs once the chips icon is laid out: mode 1 gives the flying chips of startIntroAnimations the
 * icon's size.
 */
public final class ChipsLayoutRunnable implements Runnable {
    public final LudoBotPlaying activity;
    public final int mode;

    public ChipsLayoutRunnable(LudoBotPlaying activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A width of 0 means the icon is not laid out yet, so nothing is resized; any mode other
        // than 1 also does nothing.
        if (mode != 1 || activity.chipsIcon.getWidth() == 0) {
            return;
        }
        for (int i = 0; i < activity.chipImages.length; i++) {
            // Empty slots in chipImages are skipped.
            if (activity.chipImages[i] != null) {
                ViewGroup.LayoutParams lp = activity.chipImages[i].getLayoutParams();
                lp.width = activity.chipsIcon.getWidth();
                lp.height = activity.chipsIcon.getHeight();
                activity.chipImages[i].setLayoutParams(lp);
            }
        }
    }
}
