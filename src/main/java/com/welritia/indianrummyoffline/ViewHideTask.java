/*
 * Hides a PlayScreen view in two steps: mode 0 posts a copy of itself with mode 1 through
 * runOnUiThread, and any other mode sets the view to GONE and clears the screen's isOverlayVisible
 * flag on the calling thread.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class ViewHideTask implements Runnable {

    public final int mode;
    public final PlayScreen screen;
    public final View view;

    public ViewHideTask(PlayScreen screen, View view, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                // Hide the view on the UI thread.
                screen.runOnUiThread(new ViewHideTask(screen, view, 1));

                break;

            default:
                view.setVisibility(View.GONE);
                screen.isOverlayVisible = false;
                break;
        }
    }
}
