/*
 * A CountDownTimer that ticks once a second, with mode choosing what it does; only mode 2 acts. On
 * each tick it writes "Game starts in n Seconds" into the table's status text. When it finishes,
 * it either moves on to a later round or collects the opening bet. Any other mode does nothing on
 * tick or finish.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.PreferenceManager;

/**
 * The Call Break countdowns (CountdownTimer's mode 2, moved here; mode 1, the lobby's VIP tooltip, is
 * VipToolTipTimer): 2 counts down to the table's start and then takes the bet or deals the next round.
 */
public final class CallbreakCountdownTimer extends CountDownTimer {
    public final int mode;
    public final BaseActivity host;

    public CallbreakCountdownTimer(BaseActivity baseActivity, long j, int i) {
        // With a 1000 ms interval, onTick gets the remaining milliseconds and shows them as whole
        // seconds by integer division, so 4999 shows 4.
        super(j, 1000);
        this.mode = i;
        this.host = baseActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 2:
                PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak) this.host;
                playingActivityCallbreak.statusText.setVisibility(View.GONE);
                // From round 2 onward no bet is collected here: the redistribution flag is stored
                // and the game moves on.
                if (playingActivityCallbreak.roundNumber >= 2) {
                    PreferenceManager.setRedistShown();
                    // The lucky card path needs all four: the stored flag at 1, the table's switch
                    // on, a network connection, and the card not yet shown. It is then posted 30
                    // ms later on the main looper as CallbreakDispatchRunnable kind 16, which
                    // calls continueGame.
                    if (PreferenceManager.getLuckyCardFlag() == 1 && playingActivityCallbreak.luckyCardEnabled && PreferenceManager.isNetworkAvailable(playingActivityCallbreak) && !playingActivityCallbreak.luckyCardShown) {
                        new Handler(Looper.getMainLooper()).postDelayed(new CallbreakDispatchRunnable(this, 16), 30);
                        return;
                    } else {
                        playingActivityCallbreak.startNextGame(null, false);
                        return;
                    }
                }
                // For roundNumber below 2, the status shows the collecting message, the bet is set
                // to DialogUtils.defaultBet and bets are collected. betsCollected is set only
                // after collectBets returns; an exception is just printed and leaves betsCollected
                // unchanged.
                try {
                    playingActivityCallbreak.statusText.setText(playingActivityCallbreak.getResources().getString(R.string.collecting_bet_amount));
                    playingActivityCallbreak.statusText.setVisibility(View.VISIBLE);
                    playingActivityCallbreak.betAmount = DialogUtils.defaultBet;
                    playingActivityCallbreak.collectBets();
                    playingActivityCallbreak.betsCollected = true;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.mode) {
            case 2:
                ((PlayingActivityCallbreak) this.host).statusText.setText(String.format("Game starts in %d Seconds", new Object[]{Integer.valueOf((int) (j / 1000))}));
                return;
            default:
                return;
        }
    }
}
