/*
 * Turns Call Break handler messages into screen updates. For the table, each known msg.what first
 * changes shared fields of PlayingActivityCallbreak and its DialogUtils gameState on the handler's
 * thread. It then queues a PlayingUiTask or PlayingScoreRunnable kind onto the UI thread,
 * sometimes with a delay. The score screen only passes messages 1003 and 1006 on to
 * ScoreScreenTask.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.callbreak.ScoreScreenSolo;
import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Random;

import utils.PreferenceManager;

/**
 * The Call Break screens' handler callbacks (MessageDispatcher's cases 4 and 5, moved here):
 * 4 the table, 5 the score screen (3, the lobby, is CallbreakLobbyMessageCallback). handlerId, fixed at construction, picks the branch,
 * and target is cast to that branch's activity class. Every path returns false, so under
 * Handler.Callback rules the Handler's own handleMessage still runs afterwards.
 */
public final class CallbreakMessageCallback implements Handler.Callback {
    /**
     * Pairs with target: 4 needs a PlayingActivityCallbreak and 5 a ScoreScreenSolo, and a
     * mismatched pair throws ClassCastException on the first message. Any other value ignores
     * every message.
     */
    public final int handlerId;
    public final BaseActivity target;

    public CallbreakMessageCallback(BaseActivity baseActivity, int n) {
        this.handlerId = n;
        this.target = baseActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.handlerId) {
            case 4: {
                PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak)this.target;
                Handler handler = PlayingActivityCallbreak.callbackHandler;
                playingActivityCallbreak.getClass();
                // Each branch compares this against a fixed code, and a code not listed reaches
                // the final else and changes nothing.
                int messageWhat = msg.what;
                DialogUtils gameState = playingActivityCallbreak.gameState;
                if (messageWhat == 1000) {
                    playingActivityCallbreak.roundEnded = true;
                    KGenProvider kGenProvider = playingActivityCallbreak.kGenProvider;
                    if (kGenProvider != null) {
                        kGenProvider.pauseTask();
                    }
                    // Only phase 5 is reset here, and every other phase is kept as it is.
                    if (playingActivityCallbreak.phase == 5) {
                        playingActivityCallbreak.phase = 0;
                    }
                    playingActivityCallbreak.waiting = false;
                    playingActivityCallbreak.ready = true;
                    gameState.adPending = false;
                    playingActivityCallbreak.showingCard = true;
                    // turnIndex stays in 1 to 4: 3 becomes 4, while 4 becomes 5 and wraps to 1.
                    if (++playingActivityCallbreak.turnIndex == 5) {
                        playingActivityCallbreak.turnIndex = 1;
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 1));
                    // UI task 1 runs at once, and task 5 follows a second later, so task 5 sees
                    // the state task 1 left.
                    playingActivityCallbreak.postDelayed(new PlayingUiTask(playingActivityCallbreak, 5), 1000);
                    return false;
                } else if (messageWhat == 1001) {
                    // Unlike message 1000, this resets the XP before pausing, clears the card list
                    // and forces phase 0 whatever it was.
                    playingActivityCallbreak.roundEnded = true;
                    KGenProvider kGenProvider = playingActivityCallbreak.kGenProvider;
                    if (kGenProvider != null) {
                        kGenProvider.resetXp();
                        playingActivityCallbreak.kGenProvider.pauseTask();
                    }
                    playingActivityCallbreak.showingCard = true;
                    playingActivityCallbreak.cardSeen = false;
                    ArrayList<?> arrayList = playingActivityCallbreak.cardList;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    playingActivityCallbreak.ready = true;
                    playingActivityCallbreak.waiting = false;
                    gameState.adPending = false;
                    // nextInt(4) gives 0 to 3, so the first turn falls in 1 to 4, the same range
                    // the 1000 branch wraps within.
                    playingActivityCallbreak.turnIndex = new Random().nextInt(4) + 1;
                    playingActivityCallbreak.phase = 0;
                    playingActivityCallbreak.cardShown = false;
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 6));
                    // Task 7 comes 2000 ms after task 6.
                    playingActivityCallbreak.postDelayed(new PlayingUiTask(playingActivityCallbreak, 7), 2000);
                    return false;
                } else if (messageWhat == 1004) {
                    // The mute notice goes to the Dashboard as message 1002 with arg1 1 only when
                    // that handler exists and the sound is muted; task 8 is queued either way.
                    if (Dashboard.uiHandler != null && PreferenceManager.isMute()) {
                        Handler handler2 = Dashboard.uiHandler;
                        handler2.sendMessage(handler2.obtainMessage(1002, 1, 0));
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 8));
                    return false;
                } else if (messageWhat == 3333) {
                    // The message's arg1 goes to PlayingScoreRunnable kind 1, and message 6000
                    // passes it the same way with kind 2.
                    playingActivityCallbreak.runOnUiThread(new PlayingScoreRunnable(playingActivityCallbreak, msg.arg1, 1));
                    return false;
                } else if (messageWhat == 2029) {
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 9));
                    return false;
                } else if (messageWhat == 6003) {
                    // adRequested is always cleared, but task 10 is queued only if a pendingDialog
                    // exists when the message is handled.
                    gameState.adRequested = false;
                    if (playingActivityCallbreak.pendingDialog != null) {
                        playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 10));
                    }
                    return false;
                } else if (messageWhat == 6002) {
                    gameState.adPending = false;
                    // Ad 19 shows only if none of the four checks holds it back and an adManager
                    // is present with adAvailable set. The score copy and task 11 happen
                    // regardless.
                    if (!AdManager.isAdFree(playingActivityCallbreak) && !AdManager.isAdBlocked(playingActivityCallbreak) && !playingActivityCallbreak.isFinishing() && !playingActivityCallbreak.isDestroyed()) {
                        AdManager adManager = playingActivityCallbreak.adManager;
                        if (adManager != null && playingActivityCallbreak.adAvailable) {
                            adManager.showAd(19);
                        }
                    }
                    playingActivityCallbreak.score = gameState.score;
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 11));
                    return false;
                } else if (messageWhat == 6000) {
                    playingActivityCallbreak.runOnUiThread(new PlayingScoreRunnable(playingActivityCallbreak, msg.arg1, 2));
                    return false;
                } else if (messageWhat == 6001) {
                    gameState.recordEvent("see_card_watched_ad", playingActivityCallbreak.getClass().getSimpleName());
                    playingActivityCallbreak.cardSeen = true;
                    // The same guard as in 6002, but the checks are given the application context
                    // here, and the ad shown is 21.
                    if (!AdManager.isAdFree(playingActivityCallbreak.getApplicationContext()) && !AdManager.isAdBlocked(playingActivityCallbreak.getApplicationContext()) && !playingActivityCallbreak.isFinishing() && !playingActivityCallbreak.isDestroyed()) {
                        AdManager adManager = playingActivityCallbreak.adManager;
                        if (adManager != null && playingActivityCallbreak.adAvailable) {
                            adManager.showAd(21);
                        }
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 2));
                    // These flags are cleared after task 2 is queued but before it runs on the UI
                    // thread.
                    gameState.seeCardAdShown = false;
                    playingActivityCallbreak.showSeeCard = false;
                    SharedPreferences sharedPreferences = PreferenceManager.preferences;
                    // With no preferences loaded, the first-game flag is not written, though the
                    // card and ad state above has already changed.
                    if (sharedPreferences == null) return false;
                    sharedPreferences.edit().putBoolean("is_first_game_see", false).apply();
                    return false;
                } else if (messageWhat == 2027) {
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 3));
                    return false;
                } else {
                    if (messageWhat != 1007) return false;
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 4));
                    return false;
                }
            }
            case 5: {
                ScoreScreenSolo scoreScreenSolo = (ScoreScreenSolo)this.target;
                Handler handler = ScoreScreenSolo.handler;
                scoreScreenSolo.getClass();
                int messageWhat = msg.what;
                // Message 1003 queues score task 1 with no further check.
                if (messageWhat == 1003) {
                    scoreScreenSolo.runOnUiThread(new ScoreScreenTask(scoreScreenSolo, 1));
                    return false;
                } else {
                    // Once finishing is set, message 1006 is dropped, so task 2 is never queued
                    // for a closing screen.
                    if (messageWhat != 1006 || scoreScreenSolo.finishing) return false;
                    scoreScreenSolo.runOnUiThread(new ScoreScreenTask(scoreScreenSolo, 2));
                }
                return false;
            }
            default:
                return false;
        }
    }
}
