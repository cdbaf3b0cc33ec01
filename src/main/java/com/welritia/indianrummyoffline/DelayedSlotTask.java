/*
 * Runs one deferred action on a LudoBotPlaying screen, picked by the mode code given at
 * construction, and reads and writes the activity's fields and views directly. The modes cache
 * view positions, start the game and log it, roll or reveal the dice for a seat, turn a six into a
 * one before passing the turn on, rebuild a game from the intent's bot list and saved preferences,
 * play or stop a finish GIF, and hide the score or message views. Seats are named by the codes
 * 100, 200, 300 and 400, which map to player indexes 2, 3, 0 and 1. Because run touches views, it
 * has to execute on the main thread.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONArray;

import utils.PreferenceManager;

public final class DelayedSlotTask implements Runnable {

    /**
     * Modes 0 to 3 copy a view's screen position into an activity array: getLocationOnScreen
     * writes x into index 0 and y into index 1, so each target array needs at least two elements.
     */
    static final int CACHE_BOARD_LOCATION = 0;
    static final int CACHE_BOTTOM_RIGHT_SLOTS = 1;
    static final int CACHE_BOTTOM_LEFT_SLOTS = 2;
    static final int CACHE_END_CELLS = 3;

    /**
     * Clears the resume flag, shows the first turn only in a local game, and logs a start event
     * whose name depends on autoPlayEnabled.
     */
    static final int START_GAME = 4;

    /**
     * Modes 5 to 7 ask the activity to roll for seat 100, 200 or 400; no rollDice mode exists for
     * seat 300.
     */
    static final int DICE_CASE_100 = 5;
    static final int DICE_CASE_200 = 6;
    static final int DICE_CASE_400 = 7;

    /**
     * Modes 8 to 11 end the dice animation and clear the seat's image animation, then reveal the
     * current diceValue for seat 300, 100, 200 or 400.
     */
    static final int DICE_ROLL_CASE_300 = 8;
    static final int DICE_ROLL_CASE_100 = 9;
    static final int DICE_ROLL_CASE_200 = 10;
    static final int DICE_ROLL_CASE_400 = 11;

    /**
     * Modes 12 to 20, apart from INIT_GAME_AND_ROLL, hand the turn on for lastDiscardIndex; most
     * of them first turn a six into a one.
     */
    static final int DICE_ROLL_DONE = 12;
    static final int RESET_SIX_AND_TURN = 13;
    static final int RESET_SIX_TURN_IF_NOT_PENDING = 14;
    static final int RESET_SIX_TURN_IF_NOT_PENDING_2 = 15;
    static final int RESET_SIX_AND_TURN_2 = 16;
    static final int RESET_SIX_TURN_IF_NOT_PENDING_3 = 17;
    static final int INIT_GAME_AND_ROLL = 18;
    static final int RESET_SIX_AND_TURN_3 = 19;
    static final int RESET_SIX_TURN_IF_NOT_PENDING_4 = 20;
    /**
     * Modes 21 to 24 load a finish GIF from resources into gifDrawable, show it in gifAnimation
     * and start it; mode 25 stops and hides it.
     */
    static final int LOAD_ANIM_THREE_TOKEN = 21;
    static final int LOAD_ANIM_ONE_TOKEN = 22;
    static final int LOAD_ANIM_FOUR_TOKEN = 23;
    static final int LOAD_ANIM_TWO_TOKEN = 24;
    static final int RELEASE_GIF_ANIM = 25;

    /**
     * Modes 26 to 29 hide views; 26 checks visibility first, while 29 is served by the default
     * branch.
     */
    static final int HIDE_SCORE_FRAME_IF_VISIBLE = 26;
    static final int HIDE_MESSAGE_TEXT = 27;
    static final int START_INTRO_ANIMATIONS = 28;
    static final int HIDE_SCORE_FRAME = 29;

    /**
     * Selects the branch in run. Values 0 to 28 each have their own case; 29 and any other value
     * fall through to the default branch.
     */
    public final int mode;
    /**
     * The screen whose fields and views every branch reads and writes; the task keeps a reference
     * to it until it runs.
     */
    public final LudoBotPlaying activity;

    public DelayedSlotTask(LudoBotPlaying activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Every case returns on its own, so exactly one branch runs per call.
        switch (mode) {
            case CACHE_BOARD_LOCATION:
                activity.boardLayout2.getLocationOnScreen(activity.player2Offsets);
                return;
            case CACHE_BOTTOM_RIGHT_SLOTS:
                activity.bottomRightDiceBackground.getLocationOnScreen(activity.group100Slots);
                return;
            case CACHE_BOTTOM_LEFT_SLOTS:
                activity.bottomLeftDiceBackground.getLocationOnScreen(activity.group200Slots);
                return;
            case CACHE_END_CELLS:
                activity.chatFrame.getLocationOnScreen(activity.endCells);
                return;
            case START_GAME:
                // The resume flag is cleared before the first turn appears, whatever the play
                // mode.
                activity.playingPrefs.set_isGameResume(false);
                // In a bot game (autoPlayEnabled true) no turn is shown here, and only the log
                // event name changes.
                if (!activity.autoPlayEnabled) {
                    activity.showTurn(activity.lastDiscardIndex, true);
                }
                if (!activity.autoPlayEnabled) {
                    activity.appSettings.logEvent("ludo_local_game_start", activity.getClass().getSimpleName());
                } else {
                    activity.appSettings.logEvent("ludo_bot_game_start", activity.getClass().getSimpleName());
                }
                return;
            case DICE_CASE_100:
                activity.rollDice(100);
                return;
            case DICE_CASE_200:
                activity.rollDice(200);
                return;
            case DICE_CASE_400:
                activity.rollDice(400);
                return;
            case DICE_ROLL_CASE_300:
                // The rolling animation and the seat image's animation are stopped first, then the
                // stored diceValue is shown for seat 300.
                if (activity.diceAnimation.isRunning()) activity.diceAnimation.stop();
                if (activity.bottomImage.getAnimation() != null) activity.bottomImage.clearAnimation();
                activity.showDiceRoll(300, activity.diceValue);
                return;
            case DICE_ROLL_CASE_100:
                // Same pattern as the seat 300 case, but it clears avatarImageB and shows the roll
                // for seat 100.
                if (activity.diceAnimation.isRunning()) {
                    activity.diceAnimation.stop();
                }
                if (activity.avatarImageB.getAnimation() != null) {
                    activity.avatarImageB.clearAnimation();
                }
                activity.showDiceRoll(100, activity.diceValue);
                return;
            case DICE_ROLL_CASE_200:
                // Same pattern for seat 200, clearing avatarImageD.
                if (activity.diceAnimation.isRunning()) {
                    activity.diceAnimation.stop();
                }
                if (activity.avatarImageD.getAnimation() != null) {
                    activity.avatarImageD.clearAnimation();
                }
                activity.showDiceRoll(200, activity.diceValue);
                return;
            case DICE_ROLL_CASE_400:
                // Same pattern for seat 400, clearing avatarImageA.
                if (activity.diceAnimation.isRunning()) {
                    activity.diceAnimation.stop();
                }
                if (activity.avatarImageA.getAnimation() != null) {
                    activity.avatarImageA.clearAnimation();
                }
                activity.showDiceRoll(400, activity.diceValue);
                return;
            case DICE_ROLL_DONE:
                activity.showTurn(activity.lastDiscardIndex, true);
                return;
            case RESET_SIX_AND_TURN:
                // A six is only rewritten when no auto play is pending: diceValue 6 with
                // autoPlayPending false becomes 1, while 6 with it true stays 6. Unlike the
                // IF_NOT_PENDING modes, the turn is shown in both cases.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                activity.showTurn(activity.lastDiscardIndex, true);
                return;
            case RESET_SIX_TURN_IF_NOT_PENDING:
                // Same six-to-one rewrite, but when auto play is pending this mode changes nothing
                // and shows no turn.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                if (!activity.autoPlayPending) {
                    activity.showTurn(activity.lastDiscardIndex, true);
                }
                return;
            case RESET_SIX_TURN_IF_NOT_PENDING_2:
                // Behaves exactly like RESET_SIX_TURN_IF_NOT_PENDING.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                if (!activity.autoPlayPending) {
                    activity.showTurn(activity.lastDiscardIndex, true);
                }
                return;
            case RESET_SIX_AND_TURN_2:
                // Behaves exactly like RESET_SIX_AND_TURN.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                activity.showTurn(activity.lastDiscardIndex, true);
                return;
            case RESET_SIX_TURN_IF_NOT_PENDING_3:
                // Behaves exactly like RESET_SIX_TURN_IF_NOT_PENDING.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                if (!activity.autoPlayPending) {
                    activity.showTurn(activity.lastDiscardIndex, true);
                }
                return;
            case INIT_GAME_AND_ROLL:
                // Rebuilds a game: stops the timer, deactivates all seats, fills seats from the
                // bot list in the intent's "data" extra, lays out tokens, sets the pot text and
                // restores the saved turn.
                activity.stopGameTimer();
                // All seats start inactive; only the seats filled from the JSON list below are set
                // back to true.
                Arrays.fill(activity.playerActive, false);
                // Fixed player indexes used to index playerActive: B is player 3 (seat 200), C is
                // player 2 (seat 100) and D is player 1 (seat 400).
                activity.bonusSquareB = 3;
                activity.bonusSquareC = 2;
                activity.bonusSquareD = 1;
                try {
                    // Any failure while parsing or filling seats is caught below and printed.
                    // Seats filled before the failure stay active, and the layout and turn restore
                    // still run.
                    activity.botsJson = new JSONArray(activity.getIntent().getStringExtra("data"));
                    // A non-empty list always fills player 0 (seat 300). Its avatar is the store
                    // avatar URL if one is set, else the picked image path if not empty, else the
                    // default drawable.
                    if (activity.botsJson.length() > 0) {
                        activity.playerActive[0] = true;
                        activity.botName0 = activity.botsJson.getJSONObject(0).getString("un");
                        activity.bottomLeftNameText.setText(activity.botName0);
                        // Names are written to preferences only when no auto play is pending, and
                        // the same guard applies to every seat below.
                        if (!activity.autoPlayPending) {
                            activity.playingPrefs.setUserName(0, activity.botName0);
                        }
                        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                            if (PreferenceManager.getPickPath().length() > 0) {
                                com.bumptech.glide.Glide.with(activity).load(PreferenceManager.getPickPath()).into(activity.avatarPlayer0);
                            } else {
                                activity.avatarPlayer0.setImageResource(R.drawable.default_avatar);
                            }
                        } else {
                            com.bumptech.glide.Glide.with(activity).load(PreferenceManager.getAvatarBaseUrl() + PreferenceManager.getVipStoreAvatar()).into(activity.avatarPlayer0);
                        }
                        // activatePlayer takes the seat code, while moveTokens takes the player
                        // index for that seat, here 300 and 0.
                        activity.activatePlayer(300);
                        activity.moveTokens(activity.playingPrefs.getPlayersToken(0), 0);
                    }
                    // With exactly two entries, the second bot sits opposite as player 2 (seat
                    // 100) instead of player 1. For example, length 2 activates players 0 and 2;
                    // length 3 activates 0, 1 and 2; length 4 activates all four.
                    if (activity.botsJson.length() == 2) {
                        activity.playerActive[activity.bonusSquareC] = true;
                        activity.botName2 = activity.botsJson.getJSONObject(1).getString("un");
                        activity.nameText2.setText(activity.botName2);
                        if (!activity.autoPlayPending) {
                            activity.playingPrefs.setUserName(2, activity.botName2);
                        }
                        activity.activatePlayer(100);
                        activity.moveTokens(activity.playingPrefs.getPlayersToken(2), 2);
                    } else {
                        // With three or more entries, entry 1 becomes player 1 (seat 400), entry 2
                        // player 2 (seat 100) and entry 3 player 3 (seat 200). Only player 1 gets
                        // the default avatar set here.
                        if (activity.botsJson.length() > 1) {
                            activity.playerActive[activity.bonusSquareD] = true;
                            activity.botName1 = activity.botsJson.getJSONObject(1).getString("un");
                            activity.nameText1.setText(activity.botName1);
                            activity.avatarPlayer1.setImageResource(R.drawable.default_avatar);
                            if (!activity.autoPlayPending) {
                                activity.playingPrefs.setUserName(1, activity.botName1);
                            }
                            activity.activatePlayer(400);
                            activity.moveTokens(activity.playingPrefs.getPlayersToken(1), 1);
                        }
                        if (activity.botsJson.length() > 2) {
                            activity.playerActive[activity.bonusSquareC] = true;
                            activity.botName2 = activity.botsJson.getJSONObject(2).getString("un");
                            activity.nameText2.setText(activity.botName2);
                            if (!activity.autoPlayPending) {
                                activity.playingPrefs.setUserName(2, activity.botName2);
                            }
                            activity.activatePlayer(100);
                            activity.moveTokens(activity.playingPrefs.getPlayersToken(2), 2);
                        }
                        if (activity.botsJson.length() > 3) {
                            activity.playerActive[activity.bonusSquareB] = true;
                            activity.botName3 = activity.botsJson.getJSONObject(3).getString("un");
                            activity.bottomRightNameText.setText(activity.botName3);
                            if (!activity.autoPlayPending) {
                                activity.playingPrefs.setUserName(3, activity.botName3);
                            }
                            activity.activatePlayer(200);
                            activity.moveTokens(activity.playingPrefs.getPlayersToken(3), 3);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // For each active seat, re-arranges the tokens on every slot that holds at least
                // one. Each slot list pairs with one seat code: diceList with 300, leftSeats with
                // 200, pathC with 400 and bottomPlayerSlots with 100.
                if (activity.playerActive[0]) {
                    for (int i = 0; i < activity.diceList.size(); i++) {
                        if (activity.diceList.get(i).tokens.size() > 0) {
                            activity.arrangeButtons(300, i, false);
                        }
                    }
                }
                if (activity.playerActive[activity.bonusSquareB]) {
                    for (int i = 0; i < activity.leftSeats.size(); i++) {
                        if (activity.leftSeats.get(i).tokens.size() > 0) {
                            activity.arrangeButtons(200, i, false);
                        }
                    }
                }
                if (activity.playerActive[activity.bonusSquareD]) {
                    for (int i = 0; i < activity.pathC.size(); i++) {
                        if (activity.pathC.get(i).tokens.size() > 0) {
                            activity.arrangeButtons(400, i, false);
                        }
                    }
                }
                if (activity.playerActive[activity.bonusSquareC]) {
                    for (int i = 0; i < activity.bottomPlayerSlots.size(); i++) {
                        if (activity.bottomPlayerSlots.get(i).tokens.size() > 0) {
                            activity.arrangeButtons(100, i, false);
                        }
                    }
                }
                // The pot of the boot the game was started with, as the result dialog writes it.
                activity.gamePointsText.setText(" " + DialogUtils.formatShortNumber(activity.bidMultiplier * activity.bidAmount));
                // The wait message shown while the saved game was restored goes.
                if (activity.botTimer != null) {
                    activity.botTimer.dismiss();
                }
                // Runs only after all seats and tokens are placed, and before the saved turn is
                // restored.
                activity.bringTokensToFront(0, -1);
                activity.initHandler();
                // Saved turns 0, 1, 2 and 3 map to seat codes 300, 400, 100 and 200 in
                // lastDiscardIndex. If the dice was already rolled, the saved number is shown and
                // that seat's slots are highlighted; otherwise showTurn starts the turn with
                // false. Any other turn value leaves lastDiscardIndex unchanged and shows nothing.
                if (activity.playingPrefs.getPlayerTurn() == 0) {
                    activity.lastDiscardIndex = 300;
                    if (activity.playingPrefs.getIsDiceRolled()) {
                        activity.diceValue = activity.playingPrefs.getDiceNumber();
                        activity.showDiceRoll(300, activity.diceValue);
                        activity.highlightSlotsForState(300);
                    } else {
                        activity.showTurn(300, false);
                    }
                } else if (activity.playingPrefs.getPlayerTurn() == 1) {
                    activity.lastDiscardIndex = 400;
                    if (activity.playingPrefs.getIsDiceRolled()) {
                        activity.diceValue = activity.playingPrefs.getDiceNumber();
                        activity.showDiceRoll(400, activity.diceValue);
                        activity.highlightSlotsForState(400);
                    } else {
                        activity.showTurn(400, false);
                    }
                } else if (activity.playingPrefs.getPlayerTurn() == 2) {
                    activity.lastDiscardIndex = 100;
                    if (activity.playingPrefs.getIsDiceRolled()) {
                        activity.diceValue = activity.playingPrefs.getDiceNumber();
                        activity.showDiceRoll(100, activity.diceValue);
                        activity.highlightSlotsForState(100);
                    } else {
                        activity.showTurn(100, false);
                    }
                } else if (activity.playingPrefs.getPlayerTurn() == 3) {
                    activity.lastDiscardIndex = 200;
                    if (activity.playingPrefs.getIsDiceRolled()) {
                        activity.diceValue = activity.playingPrefs.getDiceNumber();
                        activity.showDiceRoll(200, activity.diceValue);
                        activity.highlightSlotsForState(200);
                    } else {
                        activity.showTurn(200, false);
                    }
                }
                return;
            case RESET_SIX_AND_TURN_3:
                // Behaves exactly like RESET_SIX_AND_TURN.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                activity.showTurn(activity.lastDiscardIndex, true);
                return;
            case RESET_SIX_TURN_IF_NOT_PENDING_4:
                // Behaves exactly like RESET_SIX_TURN_IF_NOT_PENDING.
                if (!activity.autoPlayPending && activity.diceValue == 6) {
                    activity.diceValue = 1;
                }
                if (!activity.autoPlayPending) {
                    activity.showTurn(activity.lastDiscardIndex, true);
                }
                return;
            case LOAD_ANIM_THREE_TOKEN:
                try {
                    // The GIF is decoded from the app's raw resources; an IOException during
                    // loading is printed, not thrown.
                    activity.gifDrawable = new pl.droidsonroids.gif.GifDrawable(activity.getResources(), R.drawable.anim_three_token_finish);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.gifAnimation.setImageDrawable(activity.gifDrawable);
                activity.gifDrawable.start();
                return;
            case LOAD_ANIM_ONE_TOKEN:
                try {
                    activity.gifDrawable = new pl.droidsonroids.gif.GifDrawable(activity.getResources(), R.drawable.anim_one_token_finish);
                    activity.gifAnimation.setImageDrawable(activity.gifDrawable);
                    activity.gifDrawable.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case LOAD_ANIM_FOUR_TOKEN:
                try {
                    activity.gifDrawable = new pl.droidsonroids.gif.GifDrawable(activity.getResources(), R.drawable.anim_four_token_finish);
                    activity.gifAnimation.setImageDrawable(activity.gifDrawable);
                    activity.gifDrawable.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case LOAD_ANIM_TWO_TOKEN:
                try {
                    activity.gifDrawable = new pl.droidsonroids.gif.GifDrawable(activity.getResources(), R.drawable.anim_two_token_finish);
                    activity.gifAnimation.setImageDrawable(activity.gifDrawable);
                    activity.gifDrawable.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case RELEASE_GIF_ANIM:
                // The field is read into a local for the null and running check, and the view is
                // hidden whether or not a GIF was playing.
                pl.droidsonroids.gif.GifDrawable gifDrawable = activity.gifDrawable;
                if (gifDrawable != null && gifDrawable.isRunning()) {
                    activity.gifDrawable.stop();
                }
                activity.gifAnimation.setVisibility(View.GONE);
                return;
            case HIDE_SCORE_FRAME_IF_VISIBLE:
                // Only a visible score frame is hidden and given the slide-out exit transition (no
                // enter animation); if it is already hidden, nothing happens.
                if (activity.scoreFrame.getVisibility() == View.VISIBLE) {
                    activity.scoreFrame.setVisibility(View.GONE);
                    activity.overridePendingTransition(0, android.R.anim.slide_out_right);
                    return;
                }
                return;
            case HIDE_MESSAGE_TEXT:
                activity.messageText.setVisibility(View.GONE);
                return;
            case START_INTRO_ANIMATIONS:
                try {
                    // The intro is skipped once the activity is finishing. Otherwise the four
                    // images are made invisible before startIntroAnimations runs, and any
                    // exception is printed rather than thrown.
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.dealerImage.setVisibility(View.INVISIBLE);
                    activity.boardImage.setVisibility(View.INVISIBLE);
                    activity.bottomRightBootImage.setVisibility(View.INVISIBLE);
                    activity.avatarImage.setVisibility(View.INVISIBLE);
                    LudoBotPlaying.startIntroAnimations(activity);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            // Any mode without its own case lands here and hides the score frame unconditionally,
            // unlike HIDE_SCORE_FRAME_IF_VISIBLE.
            default:
                // HIDE_SCORE_FRAME
                activity.scoreFrame.setVisibility(View.GONE);
                activity.overridePendingTransition(0, android.R.anim.slide_out_right);
        }
    }
}
