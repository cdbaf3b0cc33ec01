/*
 * Runs one of many UI actions on a PlayingActivityCallbreak, chosen by the caseId fixed at
 * construction. Some cases only queue another PlayingUiTask: 0, 17, 22 and 23 use runOnUiThread,
 * and 11 uses a 1500 ms postDelayed on bidText. Other cases swap views, start deal and hint
 * animations, request ads, and update chip balances and counters in shared preferences. The
 * activity's fields hold all shared state; this class keeps nothing between runs.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class PlayingUiTask implements java.lang.Runnable {
    /**
     * Picks the branch in run. Values 0 to 24 have their own case. Any other value, including 25
     * as queued by case 23, goes to default and hides pendingView like case 24.
     */
    public final int caseId;
    public final PlayingActivityCallbreak callbreak;

    public PlayingUiTask(PlayingActivityCallbreak callbreak, int caseId) {
        this.caseId = caseId;
        this.callbreak = callbreak;
    }

    @Override
    public void run() {
        int id = this.caseId;
        PlayingActivityCallbreak callbreak = this.callbreak;
        // Every case returns after its own work, so one run does exactly one branch and nothing
        // falls through.
        switch (id) {
            case 0:
                Handler handler0 = PlayingActivityCallbreak.handler;
                // Case 0 does not finish the round itself; it queues case 12, which calls
                // finishRound, as a new UI-thread task.
                callbreak.runOnUiThread(new PlayingUiTask(callbreak, 12));
                return;
            case 1:
                Handler handler1 = PlayingActivityCallbreak.handler;
                callbreak.setProgressVisible(false);
                return;
            case 2:
                // Moves the cards from the stored round start point, then swaps views.
                // clearAnimation stops anything still running on each view before slideView fades
                // in with slideInAnimation and slideOutView is removed from layout.
                callbreak.animateCards(callbreak.roundStartX, callbreak.roundStartY);
                View shownView = callbreak.slideView;
                shownView.clearAnimation();
                shownView.setVisibility(View.VISIBLE);
                shownView.startAnimation(callbreak.slideInAnimation);
                View hiddenView = callbreak.slideOutView;
                hiddenView.clearAnimation();
                hiddenView.setVisibility(View.GONE);
                return;
            case 3:
                GameState state3 = callbreak.gameState;
                // pending works as a one-shot skip flag. If it is set, this run only clears it, so
                // the next case 3 run shows the score. Otherwise the side panels hide, the table
                // locks and ScoreUiTask is queued with roundNumber.
                if (!state3.pending) {
                    callbreak.leftPanel.setVisibility(View.GONE);
                    callbreak.rightPanel.setVisibility(View.GONE);
                    callbreak.setTableLocked(true);
                    int totalRounds = callbreak.roundNumber;
                    callbreak.runOnUiThread(new ScoreUiTask(callbreak, totalRounds, 0));
                    callbreak.setViewVisible(null, false);
                } else {
                    state3.pending = false;
                }
                return;
            case 4:
                Dialog dialog = callbreak.dialog;
                // Only a showing dialog is dismissed. First every queued message with code 1007 is
                // removed from the shared handler, so none is delivered after the dismissal.
                if (dialog != null && dialog.isShowing()) {
                    Handler handlerD = PlayingActivityCallbreak.handler;
                    if (handlerD != null) handlerD.removeMessages(1007);
                    GameState.dismissDialog(callbreak, callbreak.dialog);
                }
                return;
            case 5:
                Handler handler5 = PlayingActivityCallbreak.handler;
                callbreak.resetRound();
                return;
            case 6:
                Handler handler6 = PlayingActivityCallbreak.handler;
                // Ends a game: it hides progress, shows chipDisplayValue formatted by gameState,
                // hides the player marker and adds one to the stored play count.
                callbreak.setProgressVisible(false);
                TextView pointsView = callbreak.pointsText;
                long pointsValue = GameState.chipDisplayValue;
                GameState gs = callbreak.gameState;
                pointsView.setText(gs.formatChips(pointsValue));
                callbreak.playerMarker.setVisibility(View.INVISIBLE);
                PreferenceManager.setPlayGameCount(PreferenceManager.getPlayGameCount() + 1);
                int playCount = PreferenceManager.getPlayGameCount();
                SharedPreferences sp = PreferenceManager.preferences;
                // The bot change block runs only when the incremented play count equals
                // Botchangecount. That value is read as 0 when preferences are null or the key is
                // missing.
                int changeCount = sp == null ? 0 : sp.getInt("Botchangecount", 0);
                if (playCount == changeCount) {
                    PreferenceManager.setPlayGameCount(0);
                    Random rng = new Random();
                    // botIndex is 1-based: with n entries in botsLeaveValues, nextInt(n) + 1 gives
                    // 1 to n, so for n = 4 it is 1 to 4.
                    callbreak.botIndex = rng.nextInt(callbreak.botConfig.botsLeaveValues.length) + 1;
                    // Stores the entry at botIndex - 1 as the new bot change count. That index is
                    // always below the array length, so the break is reached before i gets to the
                    // loop bound.
                    for (int i = 0; i <= callbreak.botConfig.botsLeaveValues.length; i++) {
                        if (i == callbreak.botIndex - 1) {
                            PreferenceManager.setBotChangeCount(callbreak.botConfig.botsLeaveValues[i]);
                            break;
                        }
                    }
                    // streak is 1 to 3 and sets how many leading entries of scoreList are raised
                    // below.
                    int streak = new Random().nextInt(3) + 1;
                    ArrayList<Integer> list = gs.scoreList;
                    Integer zero = 0, one = 1, two = 2, three = 3, four = 4, five = 5;
                    // An empty list is filled with 0 to 5 and saved. A null list leaves the scores
                    // unchanged.
                    if (list != null && list.isEmpty()) {
                        list.add(zero); list.add(one); list.add(two);
                        list.add(three); list.add(four); list.add(five);
                        callbreak.persistScores();
                        return;
                    }
                    if (list == null) return;
                    int max = Collections.max(list);
                    // Once the largest value reaches 27, the list goes back to 0 to 5, so the
                    // values stay bounded.
                    if (max >= 27) {
                        list.clear();
                        list.add(zero); list.add(one); list.add(two);
                        list.add(three); list.add(four); list.add(five);
                        callbreak.persistScores();
                        return;
                    }
                    // Overwrites the first streak entries with consecutive values above the
                    // current max. For example, 0..5 with streak 2 becomes 6,7,2,3,4,5. The list
                    // must hold at least streak entries for set to succeed.
                    for (int k = 0; k < streak; k++) {
                        max++;
                        list.set(k, max);
                    }
                    callbreak.persistScores();
                }
                return;
            case 7:
                Handler handler7 = PlayingActivityCallbreak.handler;
                callbreak.resetRound();
                return;
            case 8:
                Handler handler8 = PlayingActivityCallbreak.handler;
                callbreak.finish();
                // Closes the activity and replaces the default exit transition with the none and
                // to_lefttoright animations.
                callbreak.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                return;
            case 9:
                callbreak.leftPanel.setVisibility(View.GONE);
                callbreak.rightPanel.setVisibility(View.GONE);
                // Hides both side panels before the next turn begins.
                callbreak.startNextTurn();
                return;
            case 10:
                Handler handler10 = PlayingActivityCallbreak.handler;
                // Reactivates the table and shows pendingView. Cases 22 to 25 hide it again.
                callbreak.setTableActive(true);
                callbreak.setViewVisible(callbreak.pendingView, true);
                return;
            case 11:
                TextView roundTxt = callbreak.roundText;
                // Shows round progress as current/total, for example 3/5, using the default
                // locale, then pulses the text.
                roundTxt.setText(String.format(Locale.getDefault(), "%d/%d",
                        callbreak.currentRound, callbreak.gameState.totalRounds));
                PlayingActivityCallbreak.pulseView(roundTxt);
                callbreak.bidText.setVisibility(View.VISIBLE);
                // The ## placeholder in the i_bid string is replaced with currentBid. Case 16
                // hides this text again after 1500 ms.
                callbreak.bidText.setText(callbreak.getResources().getString(R.string.i_bid)
                        .replace("##", String.valueOf(callbreak.currentBid)));
                callbreak.bidText.postDelayed(new PlayingUiTask(callbreak, 16), 1500);
                return;
            case 12:
                Handler handler12 = PlayingActivityCallbreak.handler;
                callbreak.finishRound();
                return;
            case 13:
                callbreak.arrow.setVisibility(View.VISIBLE);
                TranslateAnimation slide = new TranslateAnimation(0,
                        (callbreak.gameState.screenWidth * 20) / 1280, 0, 0);
                slide.setDuration(600);
                slide.setRepeatMode(Animation.REVERSE);
                slide.setRepeatCount(5);
                slide.setAnimationListener(new TableAnimationListener(callbreak, 4));
                callbreak.arrow.startAnimation(slide);
                return;
            case 14:
                Handler handler14 = PlayingActivityCallbreak.handler;
                // Ad 18 is requested only when one connectivity check passes and the activity is
                // neither finishing nor destroyed. It also needs a non-null adManager and
                // adsEnabled.
                if ((AdManager.isConnected(callbreak.getApplicationContext())
                        || AdManager.isOnline(callbreak.getApplicationContext()))
                        && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
                    AdManager mgr = callbreak.adManager;
                    if (mgr != null && callbreak.adsEnabled) mgr.showAd(18);
                }
                return;
            case 15:
                Handler handler15 = PlayingActivityCallbreak.handler;
                if (PreferenceManager.isNetworkAvailable(callbreak)) {
                    // With a network, a rewarded ad is shown with a RewardListener tagged 1.
                    // Without one, the No Internet title and message are shown instead.
                    GoogleAdsManager.getInstance().showRewardedAd(callbreak, new RewardListener(callbreak, 1));
                } else {
                    String msg = callbreak.getResources().getString(R.string.No_Internet_Msg);
                    String title = callbreak.getResources().getString(R.string.No_Internet_title);
                    GameState.showMessage(callbreak, msg, title);
                }
                return;
            case 16:
                callbreak.bidText.setVisibility(View.INVISIBLE);
                return;
            case 17:
                Handler handler17 = PlayingActivityCallbreak.handler;
                callbreak.runOnUiThread(new PlayingUiTask(callbreak, 21));
                return;
            case 18:
                Handler handler18 = PlayingActivityCallbreak.handler;
                // Unlike case 14, here ad 3 is requested only when both connectivity checks return
                // false.
                if (!AdManager.isConnected(callbreak) && !AdManager.isOnline(callbreak)
                        && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
                    AdManager mgr = callbreak.adManager;
                    if (mgr != null && callbreak.adsEnabled) mgr.showAd(3);
                }
                // adCounter is reset whether or not an ad was requested.
                callbreak.adCounter = 0;
                return;
            case 19:
                Handler handler19 = PlayingActivityCallbreak.handler;
                if (!AdManager.isConnected(callbreak) && !AdManager.isOnline(callbreak)
                        && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
                    AdManager mgr = callbreak.adManager;
                    if (mgr != null && callbreak.adsEnabled) mgr.showAd(3);
                }
                // Does the same as case 18: the ad 3 request has the same conditions, and
                // adCounter is reset either way.
                callbreak.adCounter = 0;
                return;
            case 20:
                // Starts a deal. The four slots are hidden first, and slotE is shown at the end
                // even when the activity is finishing.
                callbreak.slotA.setVisibility(View.INVISIBLE);
                callbreak.slotB.setVisibility(View.INVISIBLE);
                callbreak.slotC.setVisibility(View.INVISIBLE);
                callbreak.slotD.setVisibility(View.INVISIBLE);
                if (!callbreak.isFinishing()) {
                    if (!AdManager.isConnected(callbreak) && !AdManager.isOnline(callbreak)
                            && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
                        AdManager mgr = callbreak.adManager;
                        if (mgr != null && callbreak.adsEnabled) mgr.showAd(10);
                    }
                    // Builds seven TranslateAnimations, one per card view. cardViews must hold at
                    // least seven entries.
                    TokenAnimationSet dealAnim = new TokenAnimationSet(2, null);
                    dealAnim.animations = new TranslateAnimation[7];
                    dealAnim.count = 7;
                    GameState state20 = callbreak.gameState;
                    // All seven cards share one square LayoutParams with a side of 35/1280 of
                    // cardWidth. For cardWidth 1280 that is 35 px, with leftMargin 640 - 50 = 590
                    // and topMargin half of cardHeight.
                    int cardSize = (state20.cardWidth * 35) / 1280;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardSize, cardSize);
                    layoutParams.leftMargin = (state20.cardWidth / 2) - (state20.cardWidth * 50 / 1280);
                    layoutParams.topMargin = state20.cardHeight / 2;
                    ImageView[] cards = callbreak.cardViews;
                    for (int i = 0; i < 7; i++) {
                        cards[i].setLayoutParams(layoutParams);
                    }
                    float startX = state20.cardWidth / 2.0F;
                    // The start point is half of cardWidth across, and the layout's top offset
                    // plus 50/1280 of cardWidth down. The end uses half of cardHeight and the
                    // layout's left offset.
                    float startY = callbreak.getTopOffset(callbreak.cardLayout)
                            + state20.cardWidth * 50 / 1280.0F;
                    float endX = state20.cardHeight / 2.0F;
                    dealAnim.arrange(startX, startY, endX, callbreak.getLeftOffset(callbreak.cardLayout));
                    for (int i = 0; i < 7; i++) {
                        cards[i].setVisibility(View.VISIBLE);
                        cards[i].startAnimation(((TranslateAnimation[]) dealAnim.animations)[i]);
                        // The bookkeeping runs once, with the first card. The pot counts from 0 to
                        // four times betAmount over 500 ms, so a bet of 100 counts up to 400.
                        if (i == 0) {
                            ValueAnimator scoreAnim = ValueAnimator.ofInt(0, (int) (callbreak.betAmount * 4));
                            scoreAnim.setDuration(500L);
                            scoreAnim.addUpdateListener(new AmountAnimatorListener(callbreak));
                            scoreAnim.addListener(new PotAnimatorListener(callbreak));
                            scoreAnim.start();
                            SharedPreferences sp20 = PreferenceManager.preferences;
                            // SmartCount is incremented in preferences and read back. A value over
                            // 10 while smartStreak is below 5 clears smartStreak and turns
                            // smartMode on.
                            int sc = (sp20 == null ? 0 : sp20.getInt("SmartCount", 0)) + 1;
                            SharedPreferences sp21 = PreferenceManager.preferences;
                            if (sp21 != null) ResourceReleaser.putIntPref(sp21, "SmartCount", sc);
                            SharedPreferences sp22 = PreferenceManager.preferences;
                            int smartCount = sp22 == null ? 0 : sp22.getInt("SmartCount", 0);
                            if (smartCount > 10 && callbreak.smartStreak < 5) {
                                callbreak.smartStreak = 0;
                                callbreak.smartMode = true;
                            }
                            SharedPreferences sp23 = PreferenceManager.preferences;
                            // CHIPSWIN is zeroed and then set to four times the bet, while the bet
                            // is taken from the balance. With 1000 chips and a bet of 100, the
                            // balance becomes 900 and CHIPSWIN becomes 400.
                            if (sp23 != null) StringBuildUtils.putLongPref(sp23, "CHIPSWIN", 0);
                            long chips = PreferenceManager.getChips();
                            long newBalance = chips - callbreak.betAmount;
                            long winAmt = callbreak.betAmount * 4;
                            SharedPreferences sp24 = PreferenceManager.preferences;
                            if (sp24 != null) StringBuildUtils.putLongPref(sp24, "CHIPSWIN", winAmt);
                            PreferenceManager.setChips(newBalance);
                            callbreak.updateStats();
                            SharedPreferences sp25 = PreferenceManager.preferences;
                            // GamePlayCount is stored as a long but is read through an int cast
                            // before one is added.
                            int prevPlays = sp25 == null ? 0 : (int) sp25.getLong("GamePlayCount", 0);
                            long playCount2 = prevPlays + 1;
                            SharedPreferences sp26 = PreferenceManager.preferences;
                            if (sp26 != null) StringBuildUtils.putLongPref(sp26, "GamePlayCount", playCount2);
                            // Saves the chips after the new balance, stats and play count are
                            // written.
                            Preconditions.saveChips();
                        }
                        ((TranslateAnimation[]) dealAnim.animations)[i]
                                .setAnimationListener(new CallbreakAnimationListener(callbreak, i));
                    }
                }
                // slotE is shown in every case 20 run, whether or not the deal ran.
                callbreak.slotE.setVisibility(View.VISIBLE);
                return;
            case 21:
                Handler handler21 = PlayingActivityCallbreak.handler;
                if (!AdManager.isConnected(callbreak) && !AdManager.isOnline(callbreak)
                        && !callbreak.isFinishing() && !callbreak.isDestroyed()) {
                    AdManager mgr = callbreak.adManager;
                    if (mgr != null && callbreak.adsEnabled) mgr.showAd(21);
                }
                // After the optional ad 21, does the same card animation and view swap as case 2.
                callbreak.animateCards(callbreak.roundStartX, callbreak.roundStartY);
                View newView = callbreak.slideView;
                newView.clearAnimation();
                newView.setVisibility(View.VISIBLE);
                newView.startAnimation(callbreak.slideInAnimation);
                View oldView = callbreak.slideOutView;
                oldView.clearAnimation();
                oldView.setVisibility(View.GONE);
                return;
            case 22:
                Handler handler22 = PlayingActivityCallbreak.handler;
                // Case 22 only queues case 24, which hides pendingView.
                callbreak.runOnUiThread(new PlayingUiTask(callbreak, 24));
                return;
            case 23:
                Handler handler23 = PlayingActivityCallbreak.handler;
                // Queues 25, which has no case of its own, so default hides pendingView the same
                // way as case 24.
                callbreak.runOnUiThread(new PlayingUiTask(callbreak, 25));
                return;
            case 24:
                // Hides pendingView that case 10 showed.
                callbreak.setViewVisible(callbreak.pendingView, false);
                return;
            default:
                callbreak.setViewVisible(callbreak.pendingView, false);
                return;
        }
    }
}
