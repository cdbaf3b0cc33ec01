package com.welritia.indianrummyoffline;

import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * UI step of the callbreak table after a deal: mode 0 opens the score screen for the rounds
 * played so far; any other mode refreshes the seat scores on the table.
 */
public final class ScoreUiTask implements Runnable {
    public final PlayingActivityCallbreak callbreak;
    public final int rounds;
    public final int mode;

    public ScoreUiTask(PlayingActivityCallbreak callbreak, int rounds, int mode) {
        this.callbreak = callbreak;
        this.rounds = rounds;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (!callbreak.isFinishing()) {
                    callbreak.openScoreScreen(rounds);
                }
                return;
            default:
                callbreak.refreshScores();
        }
    }
}
