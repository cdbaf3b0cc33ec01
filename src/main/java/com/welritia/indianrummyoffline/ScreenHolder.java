/*
 * Turns Handler messages into updates of a PlayScreen: each message code in handleScreenMessage
 * casts the stored activity to PlayScreen and changes its views, flags, timers and seats. Many
 * codes carry a JSON string in obj whose data object gives a seat index (si) and amounts. Several
 * cases hand follow-up work to PlayScreenTask, SeatTask, RoundResultTask or XpAnimationTask,
 * posted on a handler with fixed delays so they run after the current message returns.
 * handleMessage sends every message here whatever mode holds, then returns false. Shared state
 * lives on the screen and its dialogUtils (currentIndex, turnSeconds, skipNext), so cases read
 * what earlier messages left behind.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.kgen.utilities.Tooltip;
import com.bumptech.glide.Glide;

import java.util.Locale;

import modelclass.PlayerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Handler callback that routes messages to the play screen (any mode but 0); the rummy dashboard's
 * mode 0 is RummyLobbyCallback and the Ludo dashboard's mode 1 is LudoDashboardCallback.
 */
public final class ScreenHolder implements Handler.Callback {
    /**
     * Any value casts target to PlayScreen (mode 0, the rummy dashboard, is RummyLobbyCallback).
     */
    public final int mode;
    /**
     * The activity every case works on; it must be a PlayScreen, since each case casts it and any
     * other activity fails the cast.
     */
    public final BaseActivity target;
    /**
     * Stores i as mode without checking it; handleMessage routes every value the same way.
     */
    public ScreenHolder(BaseActivity target, int i) {
        mode = i;
        this.target = target;
    }
    /**
     * Reached only when mode is not 0, so every case casts target to PlayScreen. A
     * message code with no case falls through to default and changes nothing.
     */
    private void handleScreenMessage(Message message) {
        switch(message.what){
            case 3333:
                PlayScreen screen;
                screen = (PlayScreen) target;
                // Refreshes the chip display before the box row below is advanced.
                PlayScreen.updateChipsDisplay(screen);
                // An arg1 of 0 steps currentIndex back one, so the slot handled last is handled
                // again; any other arg1 handles the slot currentIndex already points at. For
                // example, currentIndex 2 with arg1 0 becomes 1: slot 1 is marked Collected and
                // reset, and the increment below leaves the index at 2 again.
                if (message.arg1 == 0) {
                    screen.dialogUtils.currentIndex--;
                }
                // Guards the array read: after stepping back from 0 the index is -1, and no slot
                // gets the Collected text.
                if (screen.dialogUtils.currentIndex >= 0) {
                    screen.collectTexts[screen.dialogUtils.currentIndex].setText(R.string.Collected);
                }
                if (screen.magicTimeView.getAnimation() != null) {
                    screen.magicTimeView.clearAnimation();
                }
                // The view's tag may hold the ObjectAnimator driving it. The animator is ended,
                // then cancelled, and the tag is cleared, so a later message does not find a stale
                // animator.
                if (screen.magicTimeView.getTag() != null && screen.magicTimeView.getTag() instanceof ObjectAnimator) {
                    ObjectAnimator animator =
                            (ObjectAnimator) screen.magicTimeView.getTag();
                    if (animator != null && animator.isRunning()) {
                        animator.end();
                        animator.cancel();
                    }
                    screen.magicTimeView.setTag(null);
                }
                // Stepping back from 0 gives -1, which wraps to slot 3, the last of the four
                // magicBoxTimes.
                if (screen.dialogUtils.currentIndex == -1) {
                    screen.dialogUtils.currentIndex = 3;
                }
                // Shows the slot's full duration as mm:ss; for example, 125 seconds gives 2
                // minutes and 5 seconds, shown as 02:05.
                int durationSeconds =
                        screen.dialogUtils.magicBoxTimes[screen.dialogUtils.currentIndex];
                int minutes = durationSeconds / 60;
                int seconds = durationSeconds % 60;
                String timeString = String.format("%02d:%02d", minutes, seconds);
                screen.timerTexts[screen.dialogUtils.currentIndex].setText(String.format("%s", timeString));
                
                // Moves to the next slot. Passing the last slot wraps to 0 and rewrites every
                // row's time and chip label, so the whole set starts over.
                screen.dialogUtils.currentIndex++;
                if (screen.dialogUtils.currentIndex >= screen.dialogUtils.magicBoxTimes.length) {
                    screen.dialogUtils.currentIndex = 0;
                    for (
                            int i = 0;
                            i < screen.dialogUtils.magicBoxTimes.length;
                            i++
                    ) {
                        durationSeconds = screen.dialogUtils.magicBoxTimes[i];
                        minutes = durationSeconds / 60;
                        seconds = durationSeconds % 60;
                        timeString = String.format("%02d:%02d", minutes, seconds);
                        screen.timerTexts[i].setText(timeString);
                        screen.collectTexts[i].setText(String.format("%d Chips", screen.chipsHolder.chips[i]));
                    }
                }
                // The slot currentIndex now holds supplies the countdown that startTimer runs. For
                // example, with arg1 not 0 and currentIndex 1, slot 1 is marked Collected and slot
                // 2's time starts.
                screen.dialogUtils.currentTimer = (screen.dialogUtils.magicBoxTimes[screen.dialogUtils.currentIndex]);
                screen.dialogUtils.startTimer(screen.dialogUtils.currentTimer);
                break;
            
            case 1012:
                screen = (PlayScreen) target;
                // obj must be non-null here and in the next three cases, since toString is called
                // on it.
                screen.showMessage(message.obj.toString());
                break;
            case 1084:
                screen = (PlayScreen) target;
                screen.showError(message.obj.toString());
                break;
            case 1085:
                screen = (PlayScreen) target;
                screen.showWarning(message.obj.toString());
                break;
            
            case 1086:
                screen = (PlayScreen) target;
                screen.showInfo(message.obj.toString());
                break;
            case 8584:
                screen = (PlayScreen) target;
                screen.showingResult = false;
                screen.isReady = false;
                // Clears the result flags and table state and hides every action button, leaving
                // the screen non-interactive until later messages re-enable it.
                PlayScreen.resetTableState(screen);
                screen.leftButton.setVisibility(View.GONE);
                screen.rightButton.setVisibility(View.GONE);
                screen.sideButton.setVisibility(View.GONE);
                screen.midButton.setVisibility(View.GONE);
                screen.bottomButton.setVisibility(View.INVISIBLE);
                screen.setInteractive(false);
                screen.dispatchMessage(1086);
                screen.setInteractive(false);
                // mainHandler is static and may be null; only then is the 1098 message with arg1 1
                // not sent.
                Handler playHandler = PlayScreen.mainHandler;
                if (playHandler != null) {
                    playHandler.sendMessage(playHandler.obtainMessage(1098, 1, 0));
                }
                break;
            case 6000:
                screen = (PlayScreen) target;
                // arg1 carries the value passed to onTimeout.
                screen.onTimeout(message.arg1);
                break;
            case 20075:
                message.obj.toString();
                screen = (PlayScreen) target;
                // Any dialog on screen is dismissed and the reference dropped, so later checks
                // against currentDialog see null.
                if (screen.currentDialog != null) {
                    if (screen.currentDialog.isShowing()) {
                        DialogUtils.dismissDialog(screen, screen.currentDialog);
                    }
                    screen.currentDialog = null;
                }
                screen.actionButton.setClickable(false);
                screen.actionButton.setAlpha(0.5f);
                screen.exitButton.setEnabled(false);
                DialogUtils.dismissDialog(screen, screen.resultDialog);
                screen.turnButton.setClickable(true);
                // Turn time goes back to 10 seconds; case 60 later starts a turn with this value
                // through startTurn(turnSeconds).
                screen.dialogUtils.turnSeconds = 10;
                // Hero cards are sorted only when the hand is non-empty and the hero has not
                // dropped. canPlayCards is cleared first, so no card is played while results show.
                if (!screen.heroView.cards.isEmpty()) {
                    if (!screen.heroView.isDropped()) {
                        screen.canPlayCards = false;
                        screen.sortCards(screen.heroView.cards);
                    }
                }
                try {
                    JSONObject roundData = new JSONObject(
                            message.obj.toString()
                    );
                    roundData.toString();
                    // getBoolean and getJSONArray throw JSONException when final_round or data.pi
                    // is absent or of the wrong type; that lands in the catch, which clears the
                    // timers.
                    boolean isLastRound = roundData.getBoolean("final_round");
                    JSONArray playersInfo =
                            roundData.getJSONObject("data").getJSONArray("pi");
                    // XP is shown only after the final round and only while the activity is still
                    // alive. XpAnimationTask is handed to animateXP, so the result step waits on
                    // that animation rather than on a fixed delay.
                    if (screen.xpProvider != null && isLastRound && !screen.isFinishing() && !screen.isDestroyed()) {
                        screen.xpProvider.animateXPAmount();
                        new Tooltip(screen,
                                String.format(Locale.getDefault(),
                                        "%d XP added to leaderboard", screen.xpProvider.getXpPoints()), false);
                        screen.xpProvider.animateXP(screen.heroView.mainFrame, null,
                                new XpAnimationTask(this, playersInfo, isLastRound, 3));
                    } else {
                        // Otherwise the round result is shown through RoundResultTask 2.5 seconds
                        // later.
                        screen.handler.postDelayed(
                                new RoundResultTask(this, playersInfo, isLastRound, 0)
                                , 2500L);
                    }
                } catch (JSONException e) {
                    screen.clearTimers();
                    e.printStackTrace();
                }
                break;
            case 60:
                screen = (PlayScreen) target;
                // Starts a new round: sets the round flags, moves currentSeat on one seat and
                // pauses XP work before the players are reset.
                screen.roundFinished = true;
                screen.magicTimeView.setClickable(true);
                // chips the player needs to stay at the table
                long chips = screen.gameType == 0 ?
                        DialogUtils.baseChips * 80L : screen.chipLimit;
                screen.roundStarted = true;
                // indexOf gives -1 when currentSeat is not in seatIndexes, and that -1 is passed
                // to nextSeatIndex as it is; the returned position picks the new currentSeat.
                int oldIndex = screen.seatIndexes.indexOf(screen.currentSeat);
                int nextTurnIndex = screen.nextSeatIndex(oldIndex);
                screen.currentSeat = screen.seatIndexes.get(nextTurnIndex);
                if (screen.xpProvider != null) screen.xpProvider.pauseTask();
                // An arg1 of 1 is a full restart: round points, cards, drop, declare and
                // elimination state are wiped for every seat that has a view, and a start event is
                // logged for the game type. Other values keep scores and re-apply elimination to
                // players already eliminated.
                if (message.arg1 == 1) {
                    screen.resetRoundView();
                    if (screen.xpProvider != null) screen.xpProvider.resetXp();
                    for (int seat : screen.seatIndexes) {
                        PlayerView pv =
                                screen.playerViews.get(seat);
                        if (pv != null) {
                            pv.roundPoints.clear();
                            pv.cards.clear();
                            pv.setDeclared(false);
                            pv.dealt = false;
                            pv.setDropped(false);
                            pv.eliminated = false;
                            pv.dealerImage.setVisibility(View.GONE);
                            pv.setTotalText(0);
                            pv.hideOverlay();
                        }
                    }
                    screen.exitButton.setVisibility(View.GONE);
                    // gameType 0 logs through logScreenEvent with the player count in the name; 1
                    // and every other value use logEvent.
                    switch(screen.gameType) {
                        case 0:
                            screen.dialogUtils.logScreenEvent(
                                    "IR_" + screen.playerCount + "_player_game_start",
                                    ScreenHolder.class.getSimpleName()
                            );
                            break;
                        case 1:
                            screen.dialogUtils.logEvent(
                                    "deal_r_game_start_from_result",
                                    ScreenHolder.class.getSimpleName()
                            );
                            break;
                        default:
                            screen.dialogUtils.logEvent(
                                    "pool_r_" + screen.playerCount + "_p_game_start_from_result",
                                    ScreenHolder.class.getSimpleName()
                            );
                    }
                } else {
                    for (int seat : screen.seatIndexes) {
                        PlayerView pv =
                                screen.playerViews.get(seat);
                        if (pv != null) {
                            pv.setDeclared(false);
                            pv.dealt = false;
                            pv.setDropped(false);
                            pv.dealerImage.setVisibility(View.GONE);
                            if (pv.eliminated) {
                                pv.eliminatePlayer();
                            }
                        }
                    }
                    // Outside gameType 0, once the hero has round points, elimination badges are
                    // hidden on every seat.
                    if (screen.gameType != 0 && !screen.heroView.roundPoints.isEmpty()) {
                        for (int seat : screen.seatIndexes) {
                            PlayerView pv =
                                    screen.playerViews.get(seat);
                            if (pv != null)
                                pv.hideEliminatedBadge();
                        }
                    }
                }
                // PlayScreenTask 2 runs half a second later, after the rest of this case has reset
                // the table.
                screen.handler.postDelayed(
                        new PlayScreenTask(this, 2),
                        500L
                );
                if (screen.currentDialog != null) {
                    if (screen.currentDialog.isShowing()) {
                        DialogUtils.dismissDialog(screen, screen.currentDialog);
                    }
                    screen.currentDialog = null;
                }
                
                // The chip check runs only when arg1 is not 0. The required amount is baseChips
                // times 80 for gameType 0, computed in long arithmetic through 80L, and chipLimit
                // otherwise. With baseChips 500, a player holding 39999 chips is below 40000, so
                // insufficientChips is set and the screen finishes without the table reset below.
                if (message.arg1 != 0 && PreferenceManager.getChips() < chips) {
                    screen.dialogUtils.insufficientChips = true;
                    screen.finish();
                } else {
                    // An empty stored background falls back to the bundled table drawable.
                    // Otherwise the stored value is loaded with the filter and default options,
                    // and TableImageListener is attached through OooOo0O.
                    if (PreferenceManager.getTableBackground().isEmpty()) {
                        Glide.with(screen)
                                .load(R.drawable.table_defult)
                                .into(screen.tableImage);
                    } else {
                        Glide.with(screen)
                                .load(PreferenceManager.getTableBackground())
                                .apply(GlideRequestOptions.withFilter(ViewFilter.FLAG_ONE))
                                .apply(GlideRequestOptions.defaultOptions())
                                .OooOo0O(new TableImageListener(this, 1))
                                .into(screen.tableImage);
                    }
                    
                    
                    // Clears the draw, discard and center state, plus the hero and discard cards,
                    // so the new deal starts empty.
                    screen.centerImage.setImageResource(R.drawable.unpuresequence);
                    screen.discardLocked = false;
                    screen.canDraw = false;
                    screen.centerText.setText("");
                    screen.centerText.setVisibility(View.INVISIBLE);
                    screen.rematchPending = false;
                    screen.discardPile.clear();
                    screen.heroView.cards.clear();
                    screen.clearRound();
                    screen.resetCards();
                    screen.updateBottomButtons();
                    // A gameType other than 0 with arg1 not 0 goes straight to startNextRound.
                    // Every other case starts a turn, unless the preference rummy_3_lucky_cards is
                    // 1 and rummy_3_lucky_Prob is 0, which posts PlayScreenTask 3 after 500 ms
                    // instead. With no preferences both read as 1, so startTurn runs.
                    if (screen.gameType != 0 && message.arg1 != 0) {
                        PlayScreen.startNextRound(screen);
                    } else {
                        SharedPreferences preferences = PreferenceManager.preferences;
                        boolean tutorial = (preferences == null ? 1 : preferences.getInt("rummy_3_lucky_cards", 1)) == 1;
                        boolean prob = (preferences == null ? 1 : preferences.getInt("rummy_3_lucky_Prob", 1)) != 0;
                        if (tutorial && !prob) {
                            screen.handler.postDelayed(
                                    new PlayScreenTask(this, 3),
                                    500L
                            );
                        } else {
                            screen.startTurn(screen.dialogUtils.turnSeconds);
                        }
                    }
                }
                // Runs on both branches, including just before the activity finishes for lack of
                // chips.
                screen.actionButton.setAlpha(1f);
                break;
            case 996:
                // a player dropped
                try {
                    // The cast sits inside the try, so here a wrong target type is swallowed along
                    // with bad JSON.
                    screen = (PlayScreen) target;
                    JSONObject spData =
                            new JSONObject(
                                    message.obj.toString()
                            );
                    int seatIndex =
                            spData.getJSONObject("data").getInt("si");
                    long chip = spData.getJSONObject("data").getLong("dchip");
                    // Stays guest when no view exists for the seat, and the drop message still
                    // shows that name.
                    String playerName = "guest";
                    PlayerView pv =
                            screen.playerViews.get(seatIndex);
                    if (pv != null) {
                        pv.setDropped(true);
                        playerName = pv.nameText.getText().toString();
                    }
                    // Drop chips are shown only while adsFlag is set.
                    if (PreferenceManager.adsFlag)
                        PlayScreen.showDropChips(screen, seatIndex, chip);
                    screen.dropButton.setVisibility(View.GONE);
                    // Seat 0 is handled as the hero: its card views, dropped cards and hand are
                    // cleared.
                    if (seatIndex == 0) {
                        if (!screen.heroView.cards.isEmpty()) {
                            screen.canPlayCards = false;
                        }
                        screen.cardContainer.removeAllViews();
                        PlayScreen.clearDroppedCards(screen);
                        if (!screen.heroView.cards.isEmpty()) {
                            screen.heroView.cards.clear();
                        }
                    }
                    screen.dropMessage.bringToFront();
                    screen.dropMessage.setVisibility(View.VISIBLE);
                    screen.dropMessage.setText(
                            String.format(
                                    "%s Drop Cards.",
                                    playerName
                            )
                    );
                    // new Handler() binds to the looper of the thread handling this message;
                    // PlayScreenTask 5 runs 5 seconds later.
                    new Handler().postDelayed(new PlayScreenTask(this, 5), 5000L);
                } catch (Exception e) {
                    // malformed event, ignored
                }
                break;
            case 998:
                // a player declared
                try {
                    screen = (PlayScreen) target;
                    JSONObject declData =
                            new JSONObject(
                                    message.obj.toString()
                            );
                    // data.t goes to onDeclared with the seat. The declare banner shows only if
                    // the seat has a view, but onDeclared and the SeatTask run either way.
                    int dS =
                            declData.getJSONObject("data").getInt("t");
                    int seat = declData.getJSONObject("data").getInt("si");
                    PlayerView pv =
                            screen.playerViews.get(seat);
                    if (pv != null) {
                        pv.setDeclared(true);
                        screen.declareText.bringToFront();
                        screen.declareText.setVisibility(View.VISIBLE);
                        screen.declareText.setText(String.format("%s\nDeclared", pv.nameText.getText().toString()));
                        // PlayScreenTask 4 runs 3 seconds after the banner appears.
                        screen.handler.postDelayed(
                                new PlayScreenTask(this, 4),
                                3000L
                        );
                    }
                    PlayScreen.onDeclared(screen, dS, seat);
                    screen.handler.postDelayed(
                            new SeatTask(this, seat, 0),
                            500L
                    );
                } catch (Exception e) {
                    // malformed event, ignored
                }
                break;
            case 147877:
                try {
                    screen = (PlayScreen) target;
                    JSONObject collectData =
                            new JSONObject(
                                    message.obj.toString()
                            );
                    long amt = collectData.getJSONObject("data").getLong("ctchip");
                    int seat = collectData.getJSONObject("data").getInt("si");
                    // Only seat 0 gets onCollectedChips; amounts for other seats are parsed and
                    // dropped.
                    if (seat == 0) {
                        PlayScreen.onCollectedChips(screen, amt);
                    }
                } catch (JSONException e) {
                    // malformed event, ignored
                }
                break;
            case 30108:
                try {
                    screen = (PlayScreen) target;
                    JSONObject declData =
                            new JSONObject(
                                    message.obj.toString()
                            );
                    int seat = declData.getJSONObject("data").getInt("si");
                    PlayerView pv =
                            screen.playerViews.get(seat);
                    // Acts at most once per seat: a missing view, an already declared seat or an
                    // eliminated one leaves everything unchanged.
                    if (pv != null) {
                        if (!pv.isDeclared()) {
                            if (!pv.eliminated) {
                                // Marked declared before the loop so that this seat counts toward
                                // others_drop.
                                pv.setDeclared(true);
                                // true when every player has declared or is eliminated
                                boolean others_drop = true;
                                // Walks the first playerCount entries of seatIndexes; seats with
                                // no view leave the flag as it is. For example, three seats where
                                // one has just declared, one is eliminated and one is still
                                // playing give false.
                                for (
                                        int i = 0;
                                        i < screen.playerCount;
                                        i++
                                ) {
                                    int seatme =
                                            screen.seatIndexes.get(i);
                                    PlayerView pve =
                                            screen.playerViews.get(seatme);
                                    if (pve != null) {
                                        boolean dl = pve.isDeclared();
                                        others_drop &= pve.isDeclared() || pve.eliminated;
                                    }
                                }
                                int chip = declData.getJSONObject("data").getInt("dchip");
                                // dchip is read as an int and passed with others_drop to
                                // onDeclareWin.
                                PlayScreen.onDeclareWin(
                                        screen,
                                        seat,
                                        chip,
                                        others_drop
                                );
                                pv.setDeclared(true);
                                return;
                            }
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // malformed event, ignored
                }
                break;
            case 2027:
                screen = (PlayScreen) target;
                // skipNext is one-shot: when set, this message only clears it, so exactly one 2027
                // is ignored. Otherwise the table is cleared and a 3-second turn is started.
                if (!screen.dialogUtils.skipNext) {
                    screen.setInteractive(false);
                    try {
                        // Any exception from clearTimers is ignored, so the rest of the reset
                        // still runs.
                        screen.clearTimers();
                    } catch (Exception ex) {
                    }
                    screen.cardContainer.removeAllViews();
                    screen.dealerBadge.setVisibility(View.INVISIBLE);
                    if (screen.bannerView.getAnimation() != null) {
                        screen.bannerView.clearAnimation();
                    }
                    screen.bannerView.setVisibility(View.INVISIBLE);
                    screen.startTurn(3);
                    return;
                }
                screen.dialogUtils.skipNext = false;
                break;
            case 2029:
                screen = (PlayScreen) target;
                screen.refreshTable();
                break;
            case 2344:
                screen = (PlayScreen) target;
                screen.startTurn(3);
                // Each id in cardIds is looked up and its card removed from cards. Then
                // needsRefresh is set and the static isBusy and isPending flags are cleared.
                for (int c = 0; c < screen.cardIds.size(); c++) {
                    String cardId = screen.cardIds.get(c);
                    Item_Card card = screen.findCard(cardId);
                    screen.cards.remove(card);
                }
                screen.needsRefresh = true;
                PlayScreen.isBusy = false;
                PlayScreen.isPending = false;
                break;
            case 4001:
                screen = (PlayScreen) target;
                screen.rightButton.setVisibility(View.GONE);
                screen.midButton.setVisibility(View.GONE);
                screen.leftButton.setVisibility(View.GONE);
                screen.bottomButton.setVisibility(View.GONE);
                screen.rightButton.setClickable(false);
                // The two tasks are posted at 200 and 500 ms, so task 0 runs before task 1.
                screen.handler.postDelayed(
                        new PlayScreenTask(this, 0),
                        200L
                );
                screen.handler.postDelayed(
                        new PlayScreenTask(this, 1),
                        500L
                );
                break;
            case 40:
                screen = (PlayScreen) target;
                // A result-exit event is logged for gameType 0, 1 or 2; any other value logs
                // nothing.
                switch(screen.gameType) {
                    case 0:
                        screen.dialogUtils.logScreenEvent(
                                "IR_2player_BTL_scorecard ",
                                screen.getClass().getSimpleName()
                        );
                        break;
                    case 1:
                        screen.dialogUtils.logEvent(
                                "deal_rummy_result_exit",
                                screen.getClass().getSimpleName()
                        );
                        break;
                    case 2:
                        screen.dialogUtils.logEvent(
                                "pool_rummy_" + screen.playerCount + "_p_result_exit",
                                screen.getClass().getSimpleName()
                        );
                        break;
                }
                // When the dashboard handler exists, isPaused is set on the DialogUtils instance
                // before message 1001 with arg1 1 is sent to it. The screen finishes either way.
                if (Dashboard.uiHandler != null) {
                    DialogUtils.getInstance().isPaused = true;
                    Handler dashboardHandler = Dashboard.uiHandler;
                    dashboardHandler.sendMessage(dashboardHandler.obtainMessage(1001, 1, 0));
                }
                screen.finish();
                break;
            case 502:
                // obj must be a JSONObject here, unlike the string payloads the other cases parse.
                PlayScreen.showFirstWinPrize((PlayScreen) target, (JSONObject) message.obj);
                break;
            case 4121:
                screen = (PlayScreen) target;
                // The pending dialog is dismissed only when it exists and is showing.
                if (screen.pendingDialog != null && screen.pendingDialog.isShowing()) {
                    DialogUtils.dismissDialog(
                            screen,
                            screen.pendingDialog
                    );
                }
                break;
            default:
        }
    }
    
    @Override
    public final boolean handleMessage(Message message)  {
        switch (mode) {
            default:
                handleScreenMessage(message);
                return false;
        }
        
    }
}
