/*
 * Runs on its own thread: it sleeps for SHOW_MILLIS, then posts to the UI thread a lookup that
 * maps the seat index to one of the activity's four bubble views and hides that view.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Hides a seat's chat bubble three seconds after showSeatMessage showed it. */
public final class BubbleTimerThread extends Thread {
    public static final long SHOW_MILLIS = 3000L;

    public final LudoBotPlaying activity;
    public final int playerIndex;

    public BubbleTimerThread(LudoBotPlaying activity, int playerIndex) {
        this.activity = activity;
        this.playerIndex = playerIndex;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SHOW_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt ends the thread without hiding anything, so the bubble stays visible.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View bubble = null;
                // Seat 0 is matched first. The other seats are compared with bonusSquareD,
                // bonusSquareC and bonusSquareB as they stand when the three seconds end, not when
                // the thread started.
                if (playerIndex == 0) {
                    bubble = activity.bottomLeftChatText;
                } else if (playerIndex == activity.bonusSquareD) {
                    bubble = activity.bubbleText1;
                } else if (playerIndex == activity.bonusSquareC) {
                    bubble = activity.bubbleText2;
                } else if (playerIndex == activity.bonusSquareB) {
                    bubble = activity.bottomRightChatText;
                }
                // An index that matches none of the four seats leaves bubble null, and nothing is
                // hidden.
                if (bubble != null) {
                    bubble.setVisibility(View.GONE);
                }
            }
        });
    }
}
