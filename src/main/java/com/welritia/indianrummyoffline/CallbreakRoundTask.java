/*
 * Defers one step of a Callbreak trick as a Runnable. Modes 0 and 1 either start another turn or,
 * once four turns have been counted, finish the round with the last player. Every other mode,
 * negatives included, passes the stored value to onPlayerTurn.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class CallbreakRoundTask implements Runnable {
    public final int mode;
    public final PlayingActivityCallbreak activity;
    public final int value;

    public CallbreakRoundTask(PlayingActivityCallbreak activity, int value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            case 0: {
                PlayingActivityCallbreak a = this.activity;
                // Fewer than four turns means the trick is still open. Mode 0 always passes the
                // fixed value 2 and ignores the stored value.
                if (a.turnCount < 4) {
                    a.startTurn(2);
                } else {
                    PlayingActivityCallbreak.finishRound(a, a.lastPlayer);
                }
                break;
            }

            case 1: {
                PlayingActivityCallbreak a = this.activity;
                int v = this.value;
                if (a.turnCount < 4) {
                    // Passes the value after the stored one, so value 1 gives startTurn(2). No
                    // wrap-around is done here, so value 3 gives startTurn(4).
                    a.startTurn(v + 1);
                } else {
                    PlayingActivityCallbreak.finishRound(a, a.lastPlayer);
                }
                break;
            }

            // Cases 2, 3, 4 and default make the same call, so the mode does not change the
            // outcome for them.
            case 2:
                PlayingActivityCallbreak.onPlayerTurn(this.activity, this.value);
                break;
            case 3:
                PlayingActivityCallbreak.onPlayerTurn(this.activity, this.value);
                break;
            case 4:
                PlayingActivityCallbreak.onPlayerTurn(this.activity, this.value);
                break;
            default:
                PlayingActivityCallbreak.onPlayerTurn(this.activity, this.value);
                break;
        }
    }
}
