package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;
import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.callbreak.ScoreScreenSolo;
import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Routes every message for one screen. handlerId, fixed at construction, picks the branch, and
 * target is cast to that branch's activity class, so a wrong id and activity pair throws
 * ClassCastException. Every path returns false, so under Handler.Callback rules the Handler's own
 * handleMessage still runs afterwards.
 */
public final class MessageDispatcher implements Handler.Callback {
    public final int handlerId;
    public final BaseActivity target;

    public MessageDispatcher(BaseActivity baseActivity, int n) {
        this.handlerId = n;
        this.target = baseActivity;
    }

    @Override
    public final boolean handleMessage(Message obfuscatedMsg) {
        switch (this.handlerId) {
            case 0: {
                DashboardActivity dashboardActivity = (DashboardActivity)this.target;
                Handler handler = DashboardActivity.uiHandler;
                dashboardActivity.getClass();
                int messageWhat = obfuscatedMsg.what;
                DialogUtils gameState = dashboardActivity.screenConfig;
                // The timer cycle runs only for 3333, and chip credit only for 5026. All other
                // codes do nothing here.
                if (messageWhat != 3333) {
                    if (messageWhat == 5026) {
                        // The balance is set before saveChips so the persisted value already
                        // includes pendingReward.
                        PreferenceManager.setChips(PreferenceManager.getChips() + gameState.pendingReward);
                        Preconditions.saveChips();
                        dashboardActivity.runOnUiThread(new DashboardUiTask(dashboardActivity, 0));
                    }
                } else {
                    String chipString;
                    // Above 100000 the compact large format is used; otherwise chipFormat is used.
                    // A zero or negative balance shows a single space instead of a number.
                    if (PreferenceManager.getChips() > 100000L) {
                        chipString = PreferenceManager.getChips() > 0L ? gameState.formatCompactNumber(PreferenceManager.getChips()) : " ";
                    } else {
                        chipString = PreferenceManager.getChips() > 0L ? gameState.numberFormat.format(PreferenceManager.getChips()) : " ";
                    }
                    dashboardActivity.chipsText.setText(String.format(Locale.getDefault(), "%s", chipString));
                    // arg1 0 steps the index back one slot first, so the slot just finished is the
                    // one marked Collected. For example, index 1 becomes 0, slot 0 shows
                    // Collected, the time of slot 0 is redrawn, and the index moves on to 1.
                    if (obfuscatedMsg.arg1 == 0) {
                        --gameState.timerIndex;
                    }
                    // An index of -1, reached when arg1 is 0 at slot 0, labels nothing and is
                    // wrapped to 2 below. The wrap to 2 relies on three slots.
                    if (gameState.timerIndex >= 0) {
                        dashboardActivity.collectTexts[gameState.timerIndex].setText(R.string.Collected);
                    }
                    // Both a view animation and an ObjectAnimator kept in the view's tag may be
                    // running. Each is stopped, and the tag is cleared so the next cycle does not
                    // find a stale animator.
                    if (dashboardActivity.timerFrame.getAnimation() != null) {
                        dashboardActivity.timerFrame.clearAnimation();
                    }
                    if (dashboardActivity.timerFrame.getTag() != null && dashboardActivity.timerFrame.getTag() instanceof ObjectAnimator) {
                        ObjectAnimator objectAnimator = (ObjectAnimator)dashboardActivity.timerFrame.getTag();
                        if (objectAnimator != null && objectAnimator.isRunning()) {
                            objectAnimator.end();
                            objectAnimator.cancel();
                        }
                        dashboardActivity.timerFrame.setTag(null);
                    }
                    if (gameState.timerIndex == -1) {
                        gameState.timerIndex = 2;
                    }
                    Object[] arrobject = new Object[1];
                    // Slot values are seconds split into minutes and seconds. For example, 125 is
                    // shown as "02:05".
                    Object[] arrobject2 = new Object[]{gameState.timerValues[gameState.timerIndex] / 60, gameState.timerValues[gameState.timerIndex] % 60};
                    arrobject[0] = String.format("%02d:%02d", arrobject2);
                    dashboardActivity.timerTexts[gameState.timerIndex].setText(String.format("%s", arrobject));
                    // When the last slot has passed, the cycle restarts at slot 0 and every slot's
                    // time and "N Chips" reward label is redrawn.
                    if (++gameState.timerIndex >= gameState.timerValues.length) {
                        gameState.timerIndex = 0;
                        int n = 0;
                        while (n < gameState.timerValues.length) {
                            Object[] arrobject3 = new Object[]{gameState.timerValues[n] / 60, gameState.timerValues[n] % 60};
                            dashboardActivity.timerTexts[n].setText(String.format("%02d:%02d", arrobject3));
                            dashboardActivity.collectTexts[n].setText(String.format("%d Chips", dashboardActivity.chipsManager.magicBoxChips[n]));
                            ++n;
                        }
                    }
                    // currentTimerValue is assigned before it is passed, so the display and the
                    // stored value always match the slot now active.
                    gameState.updateTimerDisplay(gameState.currentTimerValue = gameState.timerValues[gameState.timerIndex]);
                }
                return false;
            }
            case 1: {
                PlayingActivity playingActivity = (PlayingActivity)this.target;
                TextView[] textViewArray = playingActivity.timerTextViews;
                // Everything in this branch sits inside one try. Null obj, non-JSON text, a
                // missing "en" key or a bad card index are all printed and swallowed, and the
                // message is dropped.
                try {
                    DialogUtils gameState;
                    int messageWhat;
                    messageWhat = obfuscatedMsg.what;
                    gameState = playingActivity.gameUtils;
                    if (messageWhat == 1006) {
                        // 1006 is ignored while the deck is empty. Otherwise the timer task
                        // resumes and the next card animates.
                        if (playingActivity.cardDeck.isEmpty()) return false;
                        KGenProvider kGenProvider = playingActivity.kGenProvider;
                        if (kGenProvider != null) {
                            kGenProvider.resumeTask();
                        }
                        playingActivity.betsClosed = false;
                        playingActivity.animateCardToSide(playingActivity.roundState);
                        return false;
                    } else if (messageWhat == 3333) {
                        if (obfuscatedMsg.arg1 == 0) {
                            --gameState.timerIndex;
                        }
                        int collectedIndex = gameState.timerIndex;
                        if (collectedIndex >= 0) {
                            playingActivity.collectTextViews[collectedIndex].setText(R.string.Collected);
                        }
                        if (playingActivity.timerFrame.getAnimation() != null) {
                            playingActivity.timerFrame.clearAnimation();
                        }
                        if (playingActivity.timerFrame.getTag() != null && playingActivity.timerFrame.getTag() instanceof ObjectAnimator) {
                            ObjectAnimator objectAnimator = (ObjectAnimator)playingActivity.timerFrame.getTag();
                            if (objectAnimator != null && objectAnimator.isRunning()) {
                                objectAnimator.end();
                                objectAnimator.cancel();
                            }
                            playingActivity.timerFrame.setTag(null);
                        }
                        if (gameState.timerIndex == -1) {
                            gameState.timerIndex = 2;
                        }
                        Object[] timeArgs = new Object[]{String.format("%02d:%02d", gameState.timerValues[gameState.timerIndex] / 60, gameState.timerValues[gameState.timerIndex] % 60)};
                        textViewArray[gameState.timerIndex].setText(String.format("%s", timeArgs));
                        if (++gameState.timerIndex >= gameState.timerValues.length) {
                            gameState.timerIndex = 0;
                            int n = 0;
                            while (n < gameState.timerValues.length) {
                                textViewArray[n].setText(String.format("%02d:%02d", gameState.timerValues[n] / 60, gameState.timerValues[n] % 60));
                                playingActivity.collectTextViews[n].setText(String.format("%d Chips", playingActivity.gameData.magicBoxChips[n]));
                                ++n;
                            }
                        }
                        gameState.updateTimerDisplay(gameState.currentTimerValue = gameState.timerValues[gameState.timerIndex]);
                        return false;
                    }
                    // Any what other than 1006 and 3333 must carry an obj whose toString is a JSON
                    // object with an "en" string. Events that match none of the names below are
                    // ignored.
                    String event = new JSONObject(obfuscatedMsg.obj.toString()).getString("en");
                    if (event.equals("PlayNow")) {
                        // The balance must be strictly greater than the boot value. A balance
                        // equal to it counts as out of chips, so the dialog is shown and the
                        // screen closes.
                        int n = PreferenceManager.getChips() > playingActivity.bootValue ? 1 : 0;
                        if (n != 0) {
                            playingActivity.drawNextCard();
                            EventLog.send(EventLog.createEvent("Timer"));
                            return false;
                        }
                        playingActivity.showOutOfChipsDialog();
                        playingActivity.finish();
                        return false;
                    }
                    if (event.equals("ContinuePlayNow")) {
                        // These round resets run before the chip check, so they apply even when
                        // the player turns out to be out of chips and the screen finishes.
                        playingActivity.firstResume = true;
                        KGenProvider kGenProvider = playingActivity.kGenProvider;
                        if (kGenProvider != null) {
                            kGenProvider.resetXp();
                            playingActivity.kGenProvider.pauseTask();
                        }
                        playingActivity.winningCard = -1;
                        playingActivity.choiceName = "abc";
                        View view = playingActivity.timerFrame;
                        if (view != null) {
                            view.setClickable(true);
                        }
                        TextView chipText = playingActivity.myChipText;
                        if (chipText != null) {
                            chipText.setText(gameState.formatChips(PreferenceManager.getChips()));
                        }
                        int n = 0;
                        // The current and total bet return to the boot value only when the player
                        // can afford another round.
                        if (PreferenceManager.getChips() > playingActivity.bootValue) {
                            long bootValue = playingActivity.bootValue;
                            playingActivity.currentBet = bootValue;
                            playingActivity.totalBet = bootValue;
                            gameState.getClass();
                            playingActivity.chaalValueText.setText(DialogUtils.formatShortNumber(bootValue));
                            n = 1;
                        }
                        if (n != 0) {
                            view = playingActivity.minusButton;
                            if (view != null && view.getVisibility() == 0) {
                                playingActivity.minusButton.setVisibility(4);
                            }
                            playingActivity.drawNextCard();
                            EventLog.send(EventLog.createEvent("Timer"));
                            return false;
                        }
                        playingActivity.showOutOfChipsDialog();
                        playingActivity.finish();
                        return false;
                    }
                    if (event.equals("Timer")) {
                        // Starts a 3100 ms countdown.
                        new CountdownTimer(playingActivity, 3100L, 0).start();
                        return false;
                    }
                    if (!event.equals("ShowPopUp")) {
                        if (event.equals("StartDistribution")) {
                            playingActivity.hasStarted = true;
                            KGenProvider kGenProvider = playingActivity.kGenProvider;
                            if (kGenProvider != null) {
                                kGenProvider.startTask();
                            }
                            // lastCard is 1-based, and the four suit images lie 13 entries apart.
                            // For example, lastCard 5 gives indices 4, 17, 30 and 43. lastCard 0
                            // gives index -1 and throws; the catch below swallows that and the
                            // hand is not shown.
                            int[] nArray = CardDrawables.cardResIds;
                            int n = playingActivity.lastCard - 1;
                            int n2 = n + 13;
                            int n3 = n2 + 13;
                            int n4 = n3 + 13;
                            playingActivity.myCard1.setBackgroundResource(nArray[n]);
                            playingActivity.myCard2.setBackgroundResource(nArray[n2]);
                            playingActivity.myCard3.setBackgroundResource(nArray[n3]);
                            playingActivity.myCard4.setBackgroundResource(nArray[n4]);
                            playingActivity.myCardHolder.setVisibility(0);
                            playingActivity.myCardHolder.startAnimation(playingActivity.slideInAnim);
                            playingActivity.betEnabled = true;
                            playingActivity.animateCardToSide(playingActivity.selectedSide);
                            return false;
                        }
                        if (event.equals("Conform")) {
                            playingActivity.showExitDialog();
                            return false;
                        }
                        if (event.equals("Exit")) {
                            // Handlers are released before finish so no further queued events
                            // reach this activity while it closes.
                            playingActivity.releaseHandlers();
                            if (Dashboard.uiHandler != null) {
                                // inGame is set before Dashboard receives 1001 with arg1 1. In
                                // Dashboard that pair drives both the exit-count or more-games
                                // prompt and the ad-or-spinner step.
                                GameState.getInstance().inGame = true;
                                Handler uiHandler = Dashboard.uiHandler;
                                uiHandler.sendMessage(uiHandler.obtainMessage(1001, 1, 0));
                            }
                            playingActivity.finish();
                            return false;
                        }
                        if (event.equals("ExitCON")) {
                            playingActivity.releaseHandlers();
                            // Dashboard gets 1002 here only when PreferenceManager.isMute() is
                            // true. In Dashboard, 1002 may show an interstitial when
                            // drawRandomFlag() returns true.
                            if (Dashboard.uiHandler != null && PreferenceManager.isMute()) {
                                Handler uiHandler = Dashboard.uiHandler;
                                uiHandler.sendMessage(uiHandler.obtainMessage(1002, 1, 0));
                            }
                            playingActivity.finish();
                        }
                        return false;
                    }
                    // ShowPopUp reaches here past the other event checks. It uses the same 1-based
                    // lastCard with a 13-entry stride as StartDistribution, but it disables
                    // betting and the back button while the popup is shown.
                    int[] nArray = CardDrawables.cardResIds;
                    playingActivity.selectBetSide(0);
                    int n = playingActivity.lastCard;
                    n += -1;
                    int n2 = n + 13;
                    int n3 = n2 + 13;
                    playingActivity.betEnabled = false;
                    playingActivity.popupCard1.setBackgroundResource(nArray[n]);
                    playingActivity.popupCard2.setBackgroundResource(nArray[n2]);
                    playingActivity.popupCard3.setBackgroundResource(nArray[n3]);
                    playingActivity.popupCard4.setBackgroundResource(nArray[n3 + 13]);
                    playingActivity.playBackButton.setEnabled(false);
                    playingActivity.playBackButton.setAlpha(0.5f);
                    playingActivity.innerPopup.setVisibility(0);
                    playingActivity.innerPopup.startAnimation(playingActivity.zoomInAnim);
                    return false;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
            }
            case 2: {
                WinActivity winActivity = (WinActivity)this.target;
                Handler handler = WinActivity.messageHandler;
                winActivity.getClass();
                winActivity.runOnUiThread(new SwitchRunnable(11, winActivity, obfuscatedMsg));
                return false;
            }
            case 3: {
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak)this.target;
                Handler handler = DashboardCallbreak.handler;
                dashboardCallbreak.getClass();
                int messageWhat = obfuscatedMsg.what;
                if (messageWhat == 1005) {
                    dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 0));
                    return false;
                } else if (messageWhat == 3333) {
                    dashboardCallbreak.runOnUiThread(new SwitchRunnable(12, dashboardCallbreak, obfuscatedMsg));
                    return false;
                } else if (messageWhat == 5026) {
                    PreferenceManager.setChips(PreferenceManager.getChips() + dashboardCallbreak.gameManager.pendingReward);
                    Preconditions.saveChips();
                    dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 2));
                    return false;
                } else if (messageWhat != 1007) return false;
                dashboardCallbreak.runOnUiThread(new CallbreakUiTask(dashboardCallbreak, 1));
                return false;
            }
            case 4: {
                PlayingActivityCallbreak playingActivityCallbreak = (PlayingActivityCallbreak)this.target;
                Handler handler = PlayingActivityCallbreak.callbackHandler;
                playingActivityCallbreak.getClass();
                int messageWhat = obfuscatedMsg.what;
                DialogUtils gameState = playingActivityCallbreak.gameState;
                if (messageWhat == 1000) {
                    playingActivityCallbreak.roundEnded = true;
                    KGenProvider kGenProvider = playingActivityCallbreak.kGenProvider;
                    if (kGenProvider != null) {
                        kGenProvider.pauseTask();
                    }
                    // Phase 5 is returned to 0 when a turn ends. Any other phase is left as it is.
                    if (playingActivityCallbreak.phase == 5) {
                        playingActivityCallbreak.phase = 0;
                    }
                    playingActivityCallbreak.waiting = false;
                    playingActivityCallbreak.ready = true;
                    gameState.adPending = false;
                    playingActivityCallbreak.showingCard = true;
                    // Turns cycle through 1 to 4. Reaching 5 wraps back to 1.
                    if (++playingActivityCallbreak.turnIndex == 5) {
                        playingActivityCallbreak.turnIndex = 1;
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 1));
                    // UI task 5 runs one second after task 1 is queued.
                    playingActivityCallbreak.postDelayed(new PlayingUiTask(playingActivityCallbreak, 5), 1000);
                    return false;
                } else if (messageWhat == 1001) {
                    playingActivityCallbreak.roundEnded = true;
                    KGenProvider kGenProvider = playingActivityCallbreak.kGenProvider;
                    if (kGenProvider != null) {
                        kGenProvider.resetXp();
                        playingActivityCallbreak.kGenProvider.pauseTask();
                    }
                    playingActivityCallbreak.showingCard = true;
                    playingActivityCallbreak.cardSeen = false;
                    // cardList may be null here, so it is cleared only when present.
                    ArrayList<?> arrayList = playingActivityCallbreak.cardList;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    playingActivityCallbreak.ready = true;
                    playingActivityCallbreak.waiting = false;
                    gameState.adPending = false;
                    // The first turn of a new round is random in 1 to 4, because nextInt(4) yields
                    // 0 to 3.
                    playingActivityCallbreak.turnIndex = new Random().nextInt(4) + 1;
                    playingActivityCallbreak.phase = 0;
                    playingActivityCallbreak.cardShown = false;
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 6));
                    // UI task 7 follows task 6 after two seconds.
                    playingActivityCallbreak.postDelayed(new PlayingUiTask(playingActivityCallbreak, 7), 2000);
                    return false;
                } else if (messageWhat == 1004) {
                    if (Dashboard.uiHandler != null && PreferenceManager.isMute()) {
                        Handler handler2 = Dashboard.uiHandler;
                        handler2.sendMessage(handler2.obtainMessage(1002, 1, 0));
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 8));
                    return false;
                } else if (messageWhat == 3333) {
                    // 3333 and 6000 both pass arg1 to PlayingScoreRunnable, with mode 1 and mode 2
                    // respectively.
                    playingActivityCallbreak.runOnUiThread(new PlayingScoreRunnable(playingActivityCallbreak, obfuscatedMsg.arg1, 1));
                    return false;
                } else if (messageWhat == 2029) {
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 9));
                    return false;
                } else if (messageWhat == 6003) {
                    gameState.adRequested = false;
                    if (playingActivityCallbreak.pendingDialog != null) {
                        playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 10));
                    }
                    return false;
                } else if (messageWhat == 6002) {
                    gameState.adPending = false;
                    // Ad 19 is shown only when the user is neither ad-free nor blocked, the
                    // activity is still alive, and an ad is available. The score is copied and
                    // task 11 runs either way.
                    if (!AdManager.isAdFree(playingActivityCallbreak) && !AdManager.isAdBlocked(playingActivityCallbreak) && !playingActivityCallbreak.isFinishing() && !playingActivityCallbreak.isDestroyed()) {
                        AdManager adManager = playingActivityCallbreak.adManager;
                        if (adManager != null && playingActivityCallbreak.adAvailable) {
                            adManager.showAd(19);
                        }
                    }
                    // The score is copied from gameState before task 11 is queued, so that task
                    // reads the final value.
                    playingActivityCallbreak.score = gameState.score;
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 11));
                    return false;
                } else if (messageWhat == 6000) {
                    playingActivityCallbreak.runOnUiThread(new PlayingScoreRunnable(playingActivityCallbreak, obfuscatedMsg.arg1, 2));
                    return false;
                } else if (messageWhat == 6001) {
                    gameState.recordEvent("see_card_watched_ad", playingActivityCallbreak.getClass().getSimpleName());
                    playingActivityCallbreak.cardSeen = true;
                    if ((AdManager.isAdFree(playingActivityCallbreak.getApplicationContext()) || AdManager.isAdBlocked(playingActivityCallbreak.getApplicationContext())) && !playingActivityCallbreak.isFinishing() && !playingActivityCallbreak.isDestroyed()) {
                        AdManager adManager = playingActivityCallbreak.adManager;
                        if (adManager != null && playingActivityCallbreak.adAvailable) {
                            adManager.showAd(21);
                        }
                    }
                    playingActivityCallbreak.runOnUiThread(new PlayingUiTask(playingActivityCallbreak, 2));
                    // After the first see-card event the stored "is_first_game_see" flag is
                    // cleared. The write is skipped when preferences have not been loaded.
                    gameState.seeCardAdShown = false;
                    playingActivityCallbreak.showSeeCard = false;
                    SharedPreferences sharedPreferences = PreferenceManager.preferences;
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
                int messageWhat = obfuscatedMsg.what;
                if (messageWhat == 1003) {
                    scoreScreenSolo.runOnUiThread(new ScoreScreenTask(scoreScreenSolo, 1));
                    return false;
                } else {
                    // 1006 is dropped once the screen is finishing.
                    if (messageWhat != 1006 || scoreScreenSolo.finishing) return false;
                    scoreScreenSolo.runOnUiThread(new ScoreScreenTask(scoreScreenSolo, 2));
                }
                return false;
            }
            case 6: {
                ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement)this.target;
                Handler handler = ActivityQuestAchivement.h;
                activityQuestAchivement.getClass();
                activityQuestAchivement.runOnUiThread(new SwitchRunnable(14, activityQuestAchivement, obfuscatedMsg));
                return false;
            }
            case 7: {
                Activity_Profile activityProfile = (Activity_Profile)this.target;
                Handler handler = Activity_Profile.handler;
                activityProfile.getClass();
                // 6696 closes the screen with a slide-out. 2028 is checked separately, so it asks
                // Dashboard for 6789, which reloads the avatar there.
                if (obfuscatedMsg.what == 6696) {
                    activityProfile.finish();
                    activityProfile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
                }
                if (obfuscatedMsg.what != 2028) return false;
                Handler handler2 = Dashboard.uiHandler;
                if (handler2 == null) return false;
                handler2.sendEmptyMessage(6789);
                return false;
            }
            case 8: {
                Activity_Tables activityTables = (Activity_Tables)this.target;
                int n = Activity_Tables.DEFAULT_VALUE;
                activityTables.getClass();
                // Only 1005 reloads the tables. A failure while loading is printed and the screen
                // stays as it was.
                if (obfuscatedMsg.what != 1005) return false;
                try {
                    activityTables.loadTables();
                    return false;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
            }
            case 9: {
                CollectActivity collectActivity = (CollectActivity)this.target;
                Handler handler = CollectActivity.uiHandler;
                collectActivity.getClass();
                int messageWhat = obfuscatedMsg.what;
                if (messageWhat == 6696) {
                    collectActivity.finish();
                    return false;
                } else if (messageWhat == 2055) {
                    // For 2055, arg1 1 flies coins and arg1 2 re-enables the three buttons. Other
                    // arg1 values do nothing.
                    if (obfuscatedMsg.arg1 == 1) {
                        collectActivity.flyCoins(true);
                        return false;
                    } else {
                        if (obfuscatedMsg.arg1 != 2) return false;
                        collectActivity.collectButton.setEnabled(true);
                        collectActivity.closeButton.setEnabled(true);
                        collectActivity.collectVideoButton.setEnabled(true);
                    }
                    return false;
                } else if (messageWhat == 2054) {
                    collectActivity.collectButton.setEnabled(true);
                    collectActivity.closeButton.setEnabled(true);
                    collectActivity.collectVideoButton.setEnabled(true);
                    collectActivity.collectVideoButton.setVisibility(0);
                    return false;
                } else if (messageWhat != 1006) return false;
                collectActivity.finish();
                return false;
            }
            case 10: {
                DailyBonus3 dailyBonus3 = (DailyBonus3)this.target;
                Handler handler = DailyBonus3.uiHandler;
                dailyBonus3.getClass();
                if (obfuscatedMsg.what != 2055) return false;
                // Ad 10 is shown only when the user is neither ad-free nor blocked and the
                // activity is alive. The bonus is credited regardless.
                if (!AdManager.isAdFree(dailyBonus3) && !AdManager.isAdBlocked(dailyBonus3) && !dailyBonus3.isFinishing() && !dailyBonus3.isDestroyed()) {
                    AdManager adManager = dailyBonus3.adManager;
                    if (adManager != null) {
                        adManager.showAd(10);
                    }
                }
                DialogUtils gameState = dailyBonus3.gameState;
                // dayIndex is advanced before it is saved with setDbCount, so the stored count is
                // the new day.
                ++gameState.dayIndex;
                dailyBonus3.orIcon.setVisibility(0);
                dailyBonus3.collect2xLayout.setVisibility(0);
                dailyBonus3.collect2xIcon.setVisibility(0);
                dailyBonus3.twoXAmount.setVisibility(0);
                if (dailyBonus3.videoIcon.getAnimation() != null) {
                    dailyBonus3.videoIcon.clearAnimation();
                    dailyBonus3.videoIcon.setVisibility(0);
                }
                // All collect controls are disabled so the bonus cannot be collected a second time
                // while the follow-up runs.
                dailyBonus3.collect2xLayout.setEnabled(false);
                dailyBonus3.collect2xIcon.setEnabled(false);
                dailyBonus3.twoXAmount.setEnabled(false);
                dailyBonus3.collectLayout.setEnabled(false);
                PreferenceManager.setDbCount(gameState.dayIndex);
                // The doubled bonus is added to the balance. For example, rewardAmount 500 adds
                // 1000 chips.
                gameState.totalChips = PreferenceManager.getChips() + dailyBonus3.rewardAmount * 2L;
                PreferenceManager.setChips(gameState.totalChips);
                Preconditions.saveChips();
                PreferenceManager.setDbCollectDay(gameState.dbCollectDay);
                PreferenceManager.setDbCollected();
                // Calendar field 6 is DAY_OF_YEAR, so the stored date is a day number within the
                // year.
                PreferenceManager.setDbDate(Calendar.getInstance().get(6));
                // The follow-up CollectRunnable runs 1.8 seconds later.
                DailyBonus3.uiHandler.postDelayed(new CollectRunnable(dailyBonus3, 2), 1800L);
                return false;
            }
            case 11: {
                Dashboard dashboard = (Dashboard)this.target;
                Handler handler = Dashboard.uiHandler;
                dashboard.getClass();
                int messageWhat = obfuscatedMsg.what;
                int showAd = 0;
                if (messageWhat == 202021) {
                    // Drops the cached bots and players, resets the change counter, and loads a
                    // fresh list of 30 bots.
                    if (dashboard.gameState.botList != null) {
                        dashboard.gameState.botList = null;
                    }
                    if (dashboard.gameState.playerList != null && !dashboard.gameState.playerList.isEmpty()) {
                        dashboard.gameState.playerList.clear();
                    }
                    PreferenceManager.setBotChangeCount(0);
                    dashboard.gameState.botList = PreferenceManager.loadBots(dashboard, 30);
                }
                if ((messageWhat = obfuscatedMsg.what) == 2022) {
                    // Cancels a pending connection timeout, if any, before marking the connection
                    // active.
                    ConnectionManager connectionManager = dashboard.gameState.connectionManager;
                    Handler handler2 = ConnectionManager.timeoutHandler;
                    if (handler2 != null) {
                        TimeoutTask connectionTask = connectionManager.timeoutTask;
                        if (connectionTask != null) {
                            handler2.removeCallbacks(connectionTask);
                        }
                    } else {
                        connectionManager.getClass();
                    }
                    dashboard.gameState.connectionManager.setActive(true);
                    dashboard.gameState.getClass();
                } else if (messageWhat == 6789) {
                    dashboard.loadAvatar();
                } else if (messageWhat == 7898) {
                    dashboard.levelText.setText(PreferenceManager.getUserName());
                } else if (messageWhat == 5353) {
                    if (!AdManager.isAdFree(dashboard) && !AdManager.isAdBlocked(dashboard) && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        AdManager soundManager = dashboard.soundManager;
                        if (soundManager != null) {
                            soundManager.showAd(5);
                        }
                    }
                    if (PreferenceManager.isNetworkAvailable(dashboard)) {
                        // The version is added to the subject only when package info was found.
                        // Without it the subject is left unset.
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0);
                        }
                        catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            nameNotFoundException.printStackTrace();
                        }
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@cardgames.example"});
                            if (packageInfo != null) {
                                intent.putExtra("android.intent.extra.SUBJECT", "Indian Rummy Android Feedback (Android V" + packageInfo.versionName + ")");
                            }
                            intent.putExtra("android.intent.extra.TEXT", "");
                            intent.setType("message/rfc822");
                            Iterator<ResolveInfo> iterator = dashboard.getPackageManager().queryIntentActivities(intent, 0).iterator();
                            ResolveInfo resolveInfo = null;
                            // the last Gmail client found is used
                            while (iterator.hasNext()) {
                                ResolveInfo candidate = iterator.next();
                                if (!candidate.activityInfo.packageName.endsWith(".gm")) {
                                    if (!candidate.activityInfo.name.toLowerCase().contains("gmail")) continue;
                                }
                                resolveInfo = candidate;
                            }
                            if (resolveInfo != null) {
                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                intent.setClassName(activityInfo.packageName, activityInfo.name);
                                dashboard.startActivity(intent);
                            } else {
                                dashboard.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                            }
                        }
                        catch (ActivityNotFoundException activityNotFoundException) {
                            Toast.makeText(dashboard.getApplicationContext(), "There no app installed to perform this action.", 1).show();
                            activityNotFoundException.printStackTrace();
                        }
                    } else {
                        // Without a network the mail intent is never built, and an info dialog is
                        // shown instead.
                        dashboard.showInfoDialog(dashboard.getString(R.string.No_Internet_title), dashboard.getString(R.string.No_Internet_Msg));
                    }
                } else if (messageWhat == 2024) {
                    String string = dashboard.getResources().getString(R.string.PleaseWait);
                    try {
                        dashboard.runOnUiThread(new SwitchRunnable(17, dashboard, string));
                    }
                    catch (Exception exception) {
                        // ignored
                    }
                    // isInviteJoin is set true just before it is tested, so when online the link
                    // request is always sent and the flag is then cleared.
                    dashboard.isInviteJoin = true;
                    dashboard.gameState.connectionManager.getClass();
                    if (ConnectionManager.isOnline()) {
                        if (dashboard.isInviteJoin) {
                            dashboard.dailyBonusHelper.refresh();
                            String randomNumber = GameState.inviteRandomNo;
                            try {
                                // The request sent is
                                // {"en":"JPTB","data":{"randomNo":...,"type":"link","id":user
                                // id}}.
                                JSONObject jSONObject = new JSONObject();
                                JSONObject jSONObject2 = new JSONObject();
                                jSONObject2.put("randomNo", randomNumber);
                                jSONObject2.put("type", "link");
                                jSONObject2.put("id", PreferenceManager.getSavedUserId());
                                jSONObject.put("en", "JPTB");
                                jSONObject.put("data", jSONObject2);
                                ConnectionManager.send(jSONObject);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            dashboard.isInviteJoin = false;
                        } else {
                            dashboard.gameState.connectionManager.setActive(true);
                        }
                    } else {
                        // When offline, the join is handed to a background thread instead.
                        new Thread(new BackgroundTask(dashboard, 2)).start();
                    }
                } else if (messageWhat == 35) {
                    try {
                        String string;
                        // The only difference from 36 is a possible interstitial first. obj must
                        // be a decimal chip count, and a non-numeric value is printed and no
                        // dialog appears.
                        if (dashboard.drawRandomFlag()) {
                            GoogleAdsManager.getInstance().showInterstitialAd(dashboard, null);
                            string = obfuscatedMsg.obj.toString();
                            // arg1 1 means a quest reward. Any other value is treated as an
                            // achievement.
                            if (obfuscatedMsg.arg1 == 1) {
                                dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                            } else {
                                dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                            }
                        } else {
                            string = obfuscatedMsg.obj.toString();
                            if (obfuscatedMsg.arg1 == 1) {
                                dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                            } else {
                                dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                            }
                        }
                    }
                    catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                } else if (messageWhat == 36) {
                    try {
                        String string = obfuscatedMsg.obj.toString();
                        if (obfuscatedMsg.arg1 == 1) {
                            dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                        } else {
                            dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                        }
                    }
                    catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                } else if (messageWhat == 2001) {
                    // Unlike 35 and 36, the parse here is not inside a try. A non-numeric obj
                    // throws NumberFormatException out of handleMessage.
                    String string = obfuscatedMsg.obj.toString();
                    if (obfuscatedMsg.arg1 == 1) {
                        PreferenceManager.setChips(PreferenceManager.getChips() + 0);
                        dashboard.showInfoDialog("Quest Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    } else {
                        dashboard.showInfoDialog("Achievement Claimed", dashboard.gameState.formatChips(Long.parseLong(string)) + " Chips Added");
                    }
                } else {
                    try {
                        if (messageWhat == 1002) {
                            boolean bl = dashboard.drawRandomFlag();
                            if (bl) {
                                GoogleAdsManager.getInstance().showInterstitialAd(dashboard, null);
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Second dispatch chain. It runs even when the first chain already acted on this
                // message.
                if ((messageWhat = obfuscatedMsg.what) == 7777) {
                    try {
                        dashboard.closeHidden = true;
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (messageWhat == 3336) {
                    dashboard.gameState.getClass();
                    GameState.showAlert(dashboard, "Oops! you are disconnected and your game is ended please try joining new game!", "Alert");
                } else if (messageWhat == 1001) {
                    try {
                        // lastClickTime is stamped on every 1001, before any prompt is shown.
                        dashboard.lastClickTime = System.currentTimeMillis();
                        // The buy-chips prompt is shown once: the pending flag is cleared before
                        // the dialog opens.
                        if (dashboard.gameState.outOfChipsPending) {
                            dashboard.gameState.outOfChipsPending = false;
                            dashboard.showBuyChipsDialog(dashboard.getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), dashboard.getString(R.string.out_of_chips_title));
                        }
                        if (dashboard.gameState.inGame) {
                            try {
                                // After four or more game exits, the counter resets and the exit
                                // is recorded, unless rating was declined for good. Otherwise a
                                // one-shot "more_game_auto_show" value of 1 is consumed into
                                // pendingMoreGames.
                                if (GameState.playingExitCount >= 4 && !PreferenceManager.isRateNever()) {
                                    GameState.playingExitCount = 0;
                                    dashboard.gameState.recordExit(dashboard, "Playing Exit");
                                } else {
                                    try {
                                        SharedPreferences preferences = PreferenceManager.preferences;
                                        int n2 = preferences == null ? 0 : (preferences.getInt("more_game_auto_show", 0));
                                        if (n2 == 1) {
                                            SharedPreferences preferences2 = PreferenceManager.preferences;
                                            if (preferences2 != null) {
                                                preferences2.edit().putInt("more_game_auto_show", 0).apply();
                                            }
                                            dashboard.pendingMoreGames = true;
                                        }
                                    }
                                    catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // arg1 1 decides between an interstitial and the magic spinner. The stored
                    // "play_ads_back_loaby" value, default 10, sizes the ad sequence, and 0 turns
                    // ads off here.
                    if (obfuscatedMsg.arg1 == 1) {
                        try {
                            SharedPreferences preferences = PreferenceManager.preferences;
                            if ((preferences == null ? 10 : (preferences.getInt("play_ads_back_loaby", 10))) != 0) {
                                ArrayList<Integer> pendingQueue = PreferenceManager.pendingQueue;
                                // When the queue is empty it is refilled by fillAdSequence. The
                                // head is then taken, and 1 means show an ad this time.
                                if (pendingQueue.isEmpty()) {
                                    SharedPreferences preferences2 = PreferenceManager.preferences;
                                    int n3 = preferences2 == null ? 10 : (preferences2.getInt("play_ads_back_loaby", 10));
                                    GameState.fillAdSequence(n3, pendingQueue);
                                }
                                Objects.toString(pendingQueue);
                                if (((Integer) pendingQueue.remove(0)).intValue() == 1) {
                                    showAd = 1;
                                }
                            }
                            // With no ad due, or no network, the magic spinner opens at once.
                            // Otherwise AdShownCallback takes over after the ad.
                            if (showAd != 0) {
                                if (PreferenceManager.isNetworkAvailable(dashboard)) {
                                    GoogleAdsManager.getInstance().showInterstitialAd(dashboard, new AdShownCallback(dashboard, 1));
                                } else {
                                    dashboard.openMagicSpinner();
                                }
                            } else {
                                dashboard.openMagicSpinner();
                            }
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else if (messageWhat == 41) {
                    if (PreferenceManager.getToolTip()) {
                        dashboard.startBlinkAnimation();
                    }
                } else if (messageWhat == 70) {
                    String string;
                    try {
                        // obj must be JSON with a "message" string. Otherwise nothing is shown and
                        // the handler returns early.
                        string = new JSONObject(obfuscatedMsg.obj.toString()).getString("message");
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        return false;
                    }
                    try {
                        dashboard.runOnUiThread(new SwitchRunnable(17, dashboard, string));
                    }
                    catch (Exception exception) {
                        // ignored
                    }
                } else if (messageWhat == 71) {
                    try {
                        dashboard.dailyBonusHelper.refresh();
                    }
                    catch (Exception exception) {
                        // ignored
                    }
                } else if (messageWhat == 6696) {
                    // The wait message is shown only when arg1 also equals 6696.
                    if (obfuscatedMsg.arg1 == 6696) {
                        String string = dashboard.getResources().getString(R.string.PleaseWait);
                        try {
                            dashboard.runOnUiThread(new SwitchRunnable(17, dashboard, string));
                        }
                        catch (Exception exception) {
                            // ignored
                        }
                    }
                } else if (messageWhat == 1080) {
                    // The connection is marked down before the session is reset.
                    dashboard.gameState.connectionManager.connected = false;
                    GameSession.resetSession();
                } else if (messageWhat == 1083) {
                    boolean bl = PreferenceManager.adsFlag;
                    try {
                        JSONObject jSONObject = new JSONObject(obfuscatedMsg.obj.toString());
                        // A "flag" of false, or a missing one, shows an alert with "msg". The
                        // dialog is kept in pendingDialog.
                        boolean bl2 = jSONObject.optBoolean("flag");
                        String string = jSONObject.optString("msg");
                        if (!bl2) {
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.title = "Alert";
                            dialogBuilder.message = string;
                            String okText = dashboard.getResources().getString(R.string.OK);
                            DialogListener dialogListener = new DialogListener(dashboard, 4);
                            dialogBuilder.positiveText = okText;
                            dialogBuilder.positiveListener = dialogListener;
                            GameState.showDialog(dashboard, dashboard.pendingDialog = dialogBuilder.withActivity(dashboard), R.style.PauseDialogAnimation);
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (messageWhat == 2021) {
                    new PromoPopup(dashboard);
                } else if (messageWhat == 123) {
                    GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
                    // A new interstitial is requested only when none is loading.
                    if (!adsManager.interstitialLoading) {
                        adsManager.requestInterstitialAd(false, dashboard);
                    }
                } else if (messageWhat == 3333) {
                    // Same timer cycle as branch 0, but the pot layout and tournament rewards are
                    // used, and the large format is applied at any balance.
                    dashboard.chipsText.setText(dashboard.gameState.formatCompactNumber(PreferenceManager.getChips()));
                    if (obfuscatedMsg.arg1 == 0) {
                        --dashboard.gameState.timerIndex;
                    }
                    if (dashboard.gameState.timerIndex >= 0) {
                        dashboard.collectTexts[dashboard.gameState.timerIndex].setText(R.string.Collected);
                    }
                    if (dashboard.potLayout.getAnimation() != null) {
                        dashboard.potLayout.clearAnimation();
                    }
                    if (dashboard.potLayout.getTag() != null && dashboard.potLayout.getTag() instanceof ObjectAnimator) {
                        ObjectAnimator objectAnimator = (ObjectAnimator)dashboard.potLayout.getTag();
                        if (objectAnimator != null && objectAnimator.isRunning()) {
                            objectAnimator.end();
                            objectAnimator.cancel();
                        }
                        dashboard.potLayout.setTag(null);
                    }
                    if (dashboard.gameState.timerIndex == -1) {
                        dashboard.gameState.timerIndex = 2;
                    }
                    Object[] arrobject = new Object[1];
                    Object[] arrobject5 = new Object[2];
                    arrobject5[0] = dashboard.gameState.timerValues[dashboard.gameState.timerIndex] / 60;
                    arrobject5[1] = dashboard.gameState.timerValues[dashboard.gameState.timerIndex] % 60;
                    arrobject[0] = String.format("%02d:%02d", arrobject5);
                    dashboard.timerTexts[dashboard.gameState.timerIndex].setText(String.format("%s", arrobject));
                    if (++dashboard.gameState.timerIndex >= dashboard.gameState.timerValues.length) {
                        dashboard.gameState.timerIndex = 0;
                        int n = 0;
                        while (n < dashboard.gameState.timerValues.length) {
                            Object[] arrobject6 = new Object[]{dashboard.gameState.timerValues[n] / 60, dashboard.gameState.timerValues[n] % 60};
                            dashboard.timerTexts[n].setText(String.format("%02d:%02d", arrobject6));
                            dashboard.collectTexts[n].setText(String.format("%d Chips", dashboard.tournamentInfo.magicBoxChips[n]));
                            ++n;
                        }
                    }
                    dashboard.gameState.updateTimerDisplay(dashboard.gameState.currentTimerValue = dashboard.gameState.timerValues[dashboard.gameState.timerIndex]);
                }
                return false;
            }
            case 12: {
                MagicSpinner magicSpinner = (MagicSpinner)this.target;
                Handler handler = MagicSpinner.handler;
                magicSpinner.getClass();
                magicSpinner.runOnUiThread(new IndexedRunnable(23, magicSpinner, obfuscatedMsg));
                return false;
            }
            case 13: {
                ResultScreen resultScreen = (ResultScreen)this.target;
                Handler handler = ResultScreen.handler;
                resultScreen.getClass();
                int messageWhat = obfuscatedMsg.what;
                if (messageWhat == 1009) {
                    try {
                        // The screen closes only when data.uid equals "1000". JSON without "data"
                        // is printed and ignored.
                        JSONObject data = new JSONObject(obfuscatedMsg.obj.toString()).getJSONObject("data");
                        if (data.has("uid")) {
                            String uid = data.getString("uid");
                            boolean bl = PreferenceManager.adsFlag;
                            if (uid.equals("1000")) {
                                resultScreen.finish();
                            }
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                } else if (messageWhat == 20072) {
                    resultScreen.finish();
                }
                if (obfuscatedMsg.what == 2055) {
                    // The bet amount is added back to the stored balance and saved before the UI
                    // updates.
                    PreferenceManager.setChips(PreferenceManager.getChips() + resultScreen.betAmount);
                    Preconditions.saveChips();
                    resultScreen.runOnUiThread(new ResultRunnable(resultScreen, 1));
                } else {
                    Handler handler2 = PlayScreen.playHandler;
                    // Every what except 2055 and 3333 goes on to the play screen. This includes
                    // 1009 and 20072, which may already have finished this activity above.
                    if (handler2 != null && obfuscatedMsg.what != 3333) {
                        Message copy = handler2.obtainMessage();
                        // Forwards a copy rather than the original. The Looper recycles the
                        // original once this callback returns, and a Message cannot sit in two
                        // queues at once. copyFrom carries what, arg1, arg2, obj and data across.
                        copy.copyFrom(obfuscatedMsg);
                        PlayScreen.playHandler.sendMessage(copy);
                    }
                }
                return false;
            }
            case 14: {
                ScoreBoardActivity scoreBoardActivity = (ScoreBoardActivity)this.target;
                Handler handler = ScoreBoardActivity.updateEmojiChat;
                scoreBoardActivity.getClass();
                if (obfuscatedMsg.what != 6696) return false;
                scoreBoardActivity.finish();
                return false;
            }
        }
        // Kind 15 (the VIP store) is VipStoreMessageCallback's.
        return new VipStoreMessageCallback((VipStoreActivity) this.target).handleMessage(obfuscatedMsg);
    }
}
