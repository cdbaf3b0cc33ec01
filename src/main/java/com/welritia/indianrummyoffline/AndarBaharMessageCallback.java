/*
 * Handles the messages of the three Andar Bahar screens, choosing the screen by handlerId and
 * casting target to it. The lobby and the table share one magic-box routine on message 3333: it
 * marks a slot collected, resets that slot's clock and moves to the next slot. That routine reads
 * and writes currentIndex, magicBoxTimes and currentTimerValue on a DialogUtils held by the
 * screen. The table also resumes the deal on 1006, and otherwise reads a JSON event name from
 * msg.obj to start, continue, show or leave a round. The result screen hands every message to a
 * WinTimerRunnable on its UI thread.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;
import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Routes the messages of the Andar Bahar screens (moved from the shared dispatcher, cases 0-2):
 * handlerId 0 is the lobby (DashboardActivity), 1 the table (PlayingActivity), 2 the result
 * screen (WinActivity); target is cast to that screen. Every path returns false, so under
 * Handler.Callback rules the Handler's own handleMessage still runs afterwards.
 */
public final class AndarBaharMessageCallback implements Handler.Callback {
    public final int handlerId;
    public final BaseActivity target;

    public AndarBaharMessageCallback(BaseActivity baseActivity, int n) {
        this.handlerId = n;
        this.target = baseActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.handlerId) {
            case 0: {
                DashboardActivity dashboardActivity = (DashboardActivity)this.target;
                Handler handler = DashboardActivity.uiHandler;
                dashboardActivity.getClass();
                int messageWhat = msg.what;
                // Holds the magic-box state and number formats for the lobby; the 3333 routine
                // below reads and changes its currentIndex and currentTimerValue.
                DialogUtils gameState = dashboardActivity.screenConfig;
                // Only 3333 (advance the magic-box timer) and 5026 (pay pendingReward) are acted
                // on; any other what is ignored.
                if (messageWhat != 3333) {
                    if (messageWhat == 5026) {
                        // The reward is added to the stored chips and saved before DashboardUiTask
                        // mode 0 is posted to the UI thread, so that task runs after the new total
                        // is in place.
                        PreferenceManager.setChips(PreferenceManager.getChips() + gameState.pendingReward);
                        Preconditions.saveChips();
                        dashboardActivity.runOnUiThread(new DashboardUiTask(dashboardActivity, 0));
                    }
                } else {
                    String chipString;
                    // Above 100000 chips the compact formatter is used, and at or below it
                    // numberFormat: 250000 goes through formatCompactNumber, 100000 through
                    // numberFormat. A total of zero or less shows a single space, which only the
                    // second branch can reach.
                    if (PreferenceManager.getChips() > 100000L) {
                        chipString = PreferenceManager.getChips() > 0L ? gameState.formatCompactNumber(PreferenceManager.getChips()) : " ";
                    } else {
                        chipString = PreferenceManager.getChips() > 0L ? gameState.numberFormat.format(PreferenceManager.getChips()) : " ";
                    }
                    dashboardActivity.chipsText.setText(String.format(Locale.getDefault(), "%s", chipString));
                    // An arg1 of 0 steps the index back first, so the slot that is labelled and
                    // reset is the one before currentIndex; with any other arg1 it is currentIndex
                    // itself. For example, currentIndex 2 with arg1 0 acts on slot 1.
                    if (msg.arg1 == 0) {
                        --gameState.currentIndex;
                    }
                    // An index of -1, reached when arg1 is 0 at slot 0, labels nothing and is
                    // wrapped to the last of the four slots below.
                    if (gameState.currentIndex >= 0) {
                        dashboardActivity.collectTexts[gameState.currentIndex].setText(R.string.Collected);
                    }
                    // Stops any timer-frame animation, whether it runs as a view animation or as
                    // an ObjectAnimator kept in the frame's tag; clearing the tag keeps a later
                    // message from ending the same animator again.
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
                    if (gameState.currentIndex == -1) {
                        gameState.currentIndex = 3;
                    }
                    Object[] arrobject = new Object[1];
                    // Shows the slot's magicBoxTimes entry as minutes and seconds: 90 becomes
                    // 01:30 and 600 becomes 10:00.
                    Object[] arrobject2 = new Object[]{gameState.magicBoxTimes[gameState.currentIndex] / 60, gameState.magicBoxTimes[gameState.currentIndex] % 60};
                    arrobject[0] = String.format("%02d:%02d", arrobject2);
                    dashboardActivity.timerTexts[gameState.currentIndex].setText(String.format("%s", arrobject));
                    // The index moves to the next slot; once it passes the last entry of
                    // magicBoxTimes it returns to 0, and every slot's clock and chip label is
                    // reset for a new cycle. With four entries, index 3 becomes 4, which resets
                    // all four and starts again at slot 0.
                    if (++gameState.currentIndex >= gameState.magicBoxTimes.length) {
                        gameState.currentIndex = 0;
                        int n = 0;
                        while (n < gameState.magicBoxTimes.length) {
                            Object[] arrobject3 = new Object[]{gameState.magicBoxTimes[n] / 60, gameState.magicBoxTimes[n] % 60};
                            dashboardActivity.timerTexts[n].setText(String.format("%02d:%02d", arrobject3));
                            dashboardActivity.collectTexts[n].setText(String.format("%d Chips", dashboardActivity.chipsManager.magicBoxChips[n]));
                            ++n;
                        }
                    }
                    // The new slot's time is stored as currentTimerValue and also passed to
                    // updateTimerDisplay, so the countdown starts again from that slot's full
                    // time.
                    gameState.updateTimerDisplay(gameState.currentTimerValue = gameState.magicBoxTimes[gameState.currentIndex]);
                }
                return false;
            }
            case 1: {
                PlayingActivity playingActivity = (PlayingActivity)this.target;
                // The table's slot clocks, used where the lobby uses timerTexts.
                TextView[] textViewArray = playingActivity.timerTextViews;
                // Any exception in the table branch is printed and the message is dropped with
                // false. Examples are a null msg.obj, one that is not a JSON object with an en
                // string, or a lastCard outside 1..13.
                try {
                    DialogUtils gameState;
                    int messageWhat;
                    messageWhat = msg.what;
                    gameState = playingActivity.gameUtils;
                    // 1006 resumes the deal after the rewarded video closes with bets closed. When
                    // cardDeck is empty there is nothing to deal and the message is ignored;
                    // otherwise the KGen task resumes, bets reopen and the card animates toward
                    // roundState.
                    if (messageWhat == 1006) {
                        if (playingActivity.cardDeck.isEmpty()) return false;
                        KGenProvider kGenProvider = playingActivity.kGenProvider;
                        if (kGenProvider != null) {
                            kGenProvider.resumeTask();
                        }
                        playingActivity.betsClosed = false;
                        playingActivity.animateCardToSide(playingActivity.roundState);
                        return false;
                    } else if (messageWhat == 3333) {
                        // Runs the same magic-box routine as the lobby, but on the table's own
                        // text views and its gameData chip amounts.
                        if (msg.arg1 == 0) {
                            --gameState.currentIndex;
                        }
                        int collectedIndex = gameState.currentIndex;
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
                        if (gameState.currentIndex == -1) {
                            gameState.currentIndex = 3;
                        }
                        Object[] timeArgs = new Object[]{String.format("%02d:%02d", gameState.magicBoxTimes[gameState.currentIndex] / 60, gameState.magicBoxTimes[gameState.currentIndex] % 60)};
                        textViewArray[gameState.currentIndex].setText(String.format("%s", timeArgs));
                        if (++gameState.currentIndex >= gameState.magicBoxTimes.length) {
                            gameState.currentIndex = 0;
                            int n = 0;
                            while (n < gameState.magicBoxTimes.length) {
                                textViewArray[n].setText(String.format("%02d:%02d", gameState.magicBoxTimes[n] / 60, gameState.magicBoxTimes[n] % 60));
                                playingActivity.collectTextViews[n].setText(String.format("%d Chips", playingActivity.gameData.magicBoxChips[n]));
                                ++n;
                            }
                        }
                        gameState.updateTimerDisplay(gameState.currentTimerValue = gameState.magicBoxTimes[gameState.currentIndex]);
                        return false;
                    }
                    // Any other what carries a JSON event whose en field names the step. An
                    // unknown name matches no branch and reaches the final return false with no
                    // effect.
                    String event = new JSONObject(msg.obj.toString()).getString("en");
                    if (event.equals("PlayNow")) {
                        // A round needs strictly more chips than bootValue. With 500 chips at a
                        // boot of 500, the out-of-chips dialog is shown and the table closes; with
                        // 501, the next card is drawn and a Timer event is sent.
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
                        // Clears the last round before playing again: XP is reset and paused,
                        // winningCard goes back to -1, the timer frame becomes clickable and the
                        // chip text is refreshed.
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
                        // The bet goes back to the boot value only when the player can afford
                        // another round; the same strict test, through n, then decides between
                        // dealing and the out-of-chips dialog.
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
                            // 0 is View.VISIBLE, so the minus button is hidden only when it is
                            // shown.
                            if (view != null && view.getVisibility() == 0) {
                                playingActivity.minusButton.setVisibility(View.INVISIBLE);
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
                        // A Timer event starts a CountdownTimer of 3100 ms on this table, with
                        // mode 0.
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
                            // cardResIds is read as four runs of 13 by value, so the four cards of
                            // lastCard's value lie 13 apart: lastCard 5 gives indices 4, 17, 30
                            // and 43. A lastCard outside 1..13 goes past the array's bounds and is
                            // caught below.
                            int[] nArray = CardDrawables.cardResIds;
                            int n = playingActivity.lastCard - 1;
                            int n2 = n + 13;
                            int n3 = n2 + 13;
                            int n4 = n3 + 13;
                            playingActivity.myCard1.setBackgroundResource(nArray[n]);
                            playingActivity.myCard2.setBackgroundResource(nArray[n2]);
                            playingActivity.myCard3.setBackgroundResource(nArray[n3]);
                            playingActivity.myCard4.setBackgroundResource(nArray[n4]);
                            // The player's four cards slide in, betting opens and the card
                            // animates toward selectedSide.
                            playingActivity.myCardHolder.setVisibility(View.VISIBLE);
                            playingActivity.myCardHolder.startAnimation(playingActivity.slideInAnim);
                            playingActivity.betEnabled = true;
                            playingActivity.animateCardToSide(playingActivity.selectedSide);
                            return false;
                        }
                        if (event.equals("Conform")) {
                            playingActivity.showExitDialog();
                            return false;
                        }
                        // Exit sets GameState's inGame and sends 1001 with arg1 1 to the
                        // Dashboard, then closes the table; the message is skipped when no
                        // Dashboard handler exists.
                        if (event.equals("Exit")) {
                            playingActivity.releaseHandlers();
                            if (Dashboard.uiHandler != null) {
                                GameState.getInstance().inGame = true;
                                Handler uiHandler = Dashboard.uiHandler;
                                uiHandler.sendMessage(uiHandler.obtainMessage(1001, 1, 0));
                            }
                            playingActivity.finish();
                            return false;
                        }
                        if (event.equals("ExitCON")) {
                            // ExitCON also releases the handlers and closes the table, but it
                            // sends 1002 to the Dashboard only when PreferenceManager.isMute()
                            // holds.
                            playingActivity.releaseHandlers();
                            if (Dashboard.uiHandler != null && PreferenceManager.isMute()) {
                                Handler uiHandler = Dashboard.uiHandler;
                                uiHandler.sendMessage(uiHandler.obtainMessage(1002, 1, 0));
                            }
                            playingActivity.finish();
                        }
                        return false;
                    }
                    // Reached only for ShowPopUp. The popup shows the same four cards as
                    // StartDistribution (lastCard 5 gives 4, 17, 30 and 43), with side 0 selected,
                    // betting off and the back button disabled and dimmed to half opacity.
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
                    playingActivity.innerPopup.setVisibility(View.VISIBLE);
                    playingActivity.innerPopup.startAnimation(playingActivity.zoomInAnim);
                    return false;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
            }
            // Any handlerId other than 0 or 1 lands here. The message is passed to a
            // WinTimerRunnable run on the UI thread, and this callback does no work of its own.
            default: {
                WinActivity winActivity = (WinActivity)this.target;
                Handler handler = WinActivity.messageHandler;
                winActivity.getClass();
                winActivity.runOnUiThread(new WinTimerRunnable(winActivity, msg));
                return false;
            }
        }
    }
}
