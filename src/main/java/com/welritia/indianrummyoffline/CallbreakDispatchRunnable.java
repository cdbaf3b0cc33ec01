package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * The Call Break table's runnables (DispatchRunnable10's kinds 15, 16 and 17, moved here): 15 hides
 * a view, 16 goes on with the game after the countdown, 17 ends the trick-winner animation. The
 * runtime type of target must match what the kind casts it to.
 */
public final class CallbreakDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbreakDispatchRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                View hiddenView = (TextView) this.target;
                Handler handler = PlayingActivityCallbreak.handler;
                // 4 is INVISIBLE, so the view keeps its space in the layout.
                hiddenView.setVisibility(View.INVISIBLE);
                return;
            }
            case 16: {
                PlayingActivityCallbreak callbreak = (PlayingActivityCallbreak) ((CallbreakCountdownTimer) this.target).host;
                Handler handler = PlayingActivityCallbreak.handler;
                callbreak.continueGame();
                return;
            }
            case 17: {
                PlayingActivityCallbreak callbreak = (PlayingActivityCallbreak) ((TableAnimationListener) this.target).target;
                callbreak.animatedView.clearAnimation();
                callbreak.animatedView.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
