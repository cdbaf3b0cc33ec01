/*
 * Handles a tap on one of six Ludo tokens in a LudoBotPlaying game, chosen by tokenIndex, and
 * moves that token by the activity's current diceValue. Indexes 0 to 3 move player1Tokens along
 * bottomPlayerSlots with slot token ids 1 to 4; index 4 moves oneTokenStates[0] along diceList
 * with id 9, and every other value moves oneTokenStates[1] with id 10. Every branch runs the same
 * steps in order: a one-second tap debounce, rejection of finished tokens and of rolls canAdvance
 * refuses, entry onto path index 1 only on a six, and otherwise a forward move that is applied
 * only when the target index lies inside the slot list. Token cursors, slot lists, rollStartTime
 * and playingPrefs are shared activity state. Positions are saved to playingPrefs only while
 * autoPlayPending is false, and the last two branches log a MUK event while it is true.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state besides its two final fields, so every effect of a click is written into the
 * activity.
 */
public final class TokenClickListener implements View.OnClickListener {
    /**
     * Source of all state read and changed on a click: token cursors, slot lists, the dice value,
     * button views, seat margins, the auto-play flag and preferences.
     */
    public final LudoBotPlaying activity;
    /**
     * Selects the switch branch: 0 to 3 move player1Tokens[0..3], 4 moves oneTokenStates[0], and
     * any other value, negative or larger, falls to default and moves oneTokenStates[1].
     */
    public final int tokenIndex;

    public TokenClickListener (LudoBotPlaying activity, int tokenIndex) {
        // Store the activity reference and the index of the token
        this.tokenIndex = tokenIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Duration in milliseconds passed to the animations and to resetTokenGroup in cases 0 to
        // 3; case 4 and default pass a literal 300 instead.
        final int time = 100;
        switch (tokenIndex) {
            case 0:
                // Debounce: a click less than 1000 ms after the last stamped one is ignored.
                // Example: with rollStartTime at 5000, a click at 5600 gives 600 and is dropped,
                // while a click at 6200 gives 1200 and proceeds. The timestamp is shared by all
                // branches, so a tap on any token blocks the others for that second.
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                // Stamped before the checks below, so even a click that is then rejected opens a
                // new one-second window.
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor pawn0;

                    pawn0 = activity.player1Tokens[0];
                    // A token that has finished its path takes no further moves and gets no
                    // message.
                    if (pawn0.isFinished()) {
                        break;
                    }


                    // canAdvance is given this roll, so a move the cursor refuses for the current
                    // diceValue does nothing, not even a Toast.
                    if (!pawn0.canAdvance(activity.diceValue)) {
                        break;
                    }

                    // In the bottom-player branches the token group is reset before entry or
                    // movement is decided, so the reset also runs when the token stays put because
                    // of a missing six or an out-of-range target.
                    activity.resetTokenGroup(time);

                    // A token that is off the board can only enter on a six, and it enters at path
                    // index 1 rather than 0; any other roll only shows the Toast.
                    if (!pawn0.isOnBoard()) {
                        if (activity.diceValue == 6) {
                            // The entry animation receives the seat margins as both coordinate
                            // pairs and the flag true, whereas the in-path move below passes slot
                            // indexes and false.
                            activity.animatePawnMove(
                                    activity.bottomSlot1Button,
                                    activity.marginLeftSeat3,
                                    activity.marginTopSeat3,
                                    activity.bottomPlayerSlots,
                                    true,
                                    activity.marginLeftSeat3,
                                    activity.marginTopSeat3, time
                            );
                            // The cursor position, the occupancy of slot 1 and the saved value
                            // must agree, so all three are set to index 1 together.
                            pawn0.position = 1;
                            // Slot token id 1 identifies this token in the slot's token list;
                            // cases 1 to 3 use ids 2, 3 and 4.
                            activity.bottomPlayerSlots.get(1).addToken(1);
                            // Positions are saved only when auto-play is not pending; the
                            // arguments are group 2, token 0, position 1.
                            if (!activity.autoPlayPending)
                                activity.playingPrefs.setPlayerToken(2,0,1);
                        } else {
                            // The Toast uses the application context, and the click ends without
                            // moving or saving the token.
                            Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }

                    int fromPawn = pawn0.position;
                    // The target index is the current position plus the roll: position 3 with
                    // diceValue 4 gives 7.
                    int toPawn = fromPawn + activity.diceValue;

                    // The button is sized to the board cell and placed on the slot it is leaving
                    // before any move. The cast throws ClassCastException if the view's layout
                    // params are not FrameLayout params.
                    FrameLayout.LayoutParams layoutParams0 = (FrameLayout.LayoutParams) activity.bottomSlot1Button.getLayoutParams();
                    layoutParams0.width = activity.boardWidth;
                    layoutParams0.height = activity.boardHeight;
                    activity.bottomSlot1Button.setLayoutParams(layoutParams0);

                    // The x and y come from the slot at the current position, which must be a
                    // valid index into bottomPlayerSlots.
                    activity.bottomSlot1Button.setX(activity.bottomPlayerSlots.get(fromPawn).x);
                    activity.bottomSlot1Button.setY(activity.bottomPlayerSlots.get(fromPawn).y);

                    // The move is applied only when the target is a valid index: with 8 slots, a
                    // target of 7 moves and a target of 8 changes nothing beyond the button
                    // placement above.
                    if (toPawn < activity.bottomPlayerSlots.size()) {
                        // Id 1 is taken out of the old slot's tokens and put into the new slot's
                        // tokens, and the cursor is then set to match.
                        activity.bottomPlayerSlots.get(fromPawn).removeToken(1);
                        activity.bottomPlayerSlots.get(toPawn).addToken(1);
                        pawn0.position = toPawn;
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(2,0,toPawn);
                        // arrangeButtons receives the index of the slot just vacated, and it runs
                        // before the moving token's animation starts.
                        activity.arrangeButtons(time, fromPawn, true);
                        activity.animatePawnMove(
                                activity.bottomSlot1Button,
                                fromPawn,
                                toPawn,
                                activity.bottomPlayerSlots,
                                false,
                                activity.marginLeftSeat3,
                                activity.marginTopSeat3, time
                        );
                        break;
                    }

                // Reached only when the target is past the last slot; the token keeps its
                // position.
                break;
            // Same flow as case 0, for player1Tokens[1], using bottomSlot2Button, the seat 1
            // margins and slot token id 2.
            case 1:
                // The debounce window is shared with every other branch through rollStartTime.
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor pawn11;

                pawn11 = activity.player1Tokens[1];
                if (pawn11.isFinished()) {
                    break;
                }

                if (!pawn11.canAdvance(activity.diceValue)) {
                    break;
                }

                // The reset again precedes the entry and move decision, as in case 0.
                activity.resetTokenGroup(time);

                if (!pawn11.isOnBoard()) {
                    if (activity.diceValue == 6) {
                        activity.animatePawnMove(
                                activity.bottomSlot2Button,
                                activity.marginLeftSeat1,
                                activity.marginTopSeat1,
                                activity.bottomPlayerSlots,
                                true,
                                activity.marginLeftSeat1,
                                activity.marginTopSeat1, time
                        );
                        pawn11.position = 1;
                        // Token id 2 enters on slot 1 and is saved as group 2, token 1, position
                        // 1.
                        activity.bottomPlayerSlots.get(1).addToken(2);
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(2,1,1);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                int fromPawn1 = pawn11.position;
                // Same arithmetic: position 10 with a roll of 6 targets index 16.
                int toPawn1 = fromPawn1 + activity.diceValue;

                FrameLayout.LayoutParams layoutParams01 = (FrameLayout.LayoutParams) activity.bottomSlot2Button.getLayoutParams();
                layoutParams01.width = activity.boardWidth;
                layoutParams01.height = activity.boardHeight;
                activity.bottomSlot2Button.setLayoutParams(layoutParams01);

                activity.bottomSlot2Button.setX(activity.bottomPlayerSlots.get(fromPawn1).x);
                activity.bottomSlot2Button.setY(activity.bottomPlayerSlots.get(fromPawn1).y);

                // Out-of-range targets end the click with the token where it was and nothing
                // saved.
                if (toPawn1 < activity.bottomPlayerSlots.size()) {
                    activity.bottomPlayerSlots.get(fromPawn1).removeToken(2);
                    activity.bottomPlayerSlots.get(toPawn1).addToken(2);
                    pawn11.position = toPawn1;
                    if (!activity.autoPlayPending)
                        activity.playingPrefs.setPlayerToken(2,1,toPawn1);
                    // The vacated index is passed before the animation, in the same order as case
                    // 0.
                    activity.arrangeButtons(time, fromPawn1, true);
                    activity.animatePawnMove(
                            activity.bottomSlot2Button,
                            fromPawn1,
                            toPawn1,
                            activity.bottomPlayerSlots,
                            false,
                            activity.marginLeftSeat1,
                            activity.marginTopSeat1, time
                    );
                    break;
                }

                break;
            // Same flow as case 0, for player1Tokens[2], using bottomSlot3Button, the seat 2
            // margins and slot token id 3.
            case 2:
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor pawn22;


                pawn22 = activity.player1Tokens[2];
                if (pawn22.isFinished()) {
                    break;
                }

                if (!pawn22.canAdvance(activity.diceValue)) {
                    break;
                }

                activity.resetTokenGroup(time);

                if (!pawn22.isOnBoard()) {
                    if (activity.diceValue == 6) {
                        activity.animatePawnMove(
                                activity.bottomSlot3Button,
                                activity.marginLeftSeat2,
                                activity.marginTopSeat2,
                                activity.bottomPlayerSlots,
                                true,
                                activity.marginLeftSeat2,
                                activity.marginTopSeat2, time
                        );
                        pawn22.position = 1;
                        // Token id 3 enters on slot 1 and is saved as group 2, token 2.
                        activity.bottomPlayerSlots.get(1).addToken(3);
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(2,2,1);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                int fromPawn2 = pawn22.position;
                int toPawn2 = fromPawn2 + activity.diceValue;
                FrameLayout.LayoutParams layoutParams02 = (FrameLayout.LayoutParams) activity.bottomSlot3Button.getLayoutParams();
                layoutParams02.width = activity.boardWidth;
                layoutParams02.height = activity.boardHeight;
                activity.bottomSlot3Button.setLayoutParams(layoutParams02);

                activity.bottomSlot3Button.setX(activity.bottomPlayerSlots.get(fromPawn2).x);
                activity.bottomSlot3Button.setY(activity.bottomPlayerSlots.get(fromPawn2).y);

                // The upper bound is bottomPlayerSlots.size(), so the last reachable index is size
                // minus 1.
                if (toPawn2 < activity.bottomPlayerSlots.size()) {
                    activity.bottomPlayerSlots.get(fromPawn2).removeToken(3);
                    activity.bottomPlayerSlots.get(toPawn2).addToken(3);
                    pawn22.position = toPawn2;
                    if (!activity.autoPlayPending)
                        activity.playingPrefs.setPlayerToken(2,2,toPawn2);
                    activity.arrangeButtons(time, fromPawn2, true);
                    activity.animatePawnMove(
                            activity.bottomSlot3Button,
                            fromPawn2,
                            toPawn2,
                            activity.bottomPlayerSlots,
                            false,
                            activity.marginLeftSeat2,
                            activity.marginTopSeat2, time
                    );
                    break;
                }

                break;
            // Same flow as case 0, for player1Tokens[3], using bottomSlot4Button, the seat 4
            // margins and slot token id 4.
            case 3:
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor pawn33;


                pawn33 = activity.player1Tokens[3];
                if (pawn33.isFinished()) {
                    break;
                }

                if (!pawn33.canAdvance(activity.diceValue)) {
                    break;
                }

                activity.resetTokenGroup(time);

                if (!pawn33.isOnBoard()) {
                    if (activity.diceValue == 6) {
                        activity.animatePawnMove(
                                activity.bottomSlot4Button,
                                activity.marginLeftSeat4,
                                activity.marginTopSeat4,
                                activity.bottomPlayerSlots,
                                true,
                                activity.marginLeftSeat4,
                                activity.marginTopSeat4, time
                        );
                        pawn33.position = 1;
                        // Token id 4 enters on slot 1 and is saved as group 2, token 3.
                        activity.bottomPlayerSlots.get(1).addToken(4);
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(2,3 ,1);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                int fromPawn3 = pawn33.position;
                int toPawn3 = fromPawn3 + activity.diceValue;

                FrameLayout.LayoutParams layoutParams03 = (FrameLayout.LayoutParams) activity.bottomSlot4Button.getLayoutParams();
                layoutParams03.width = activity.boardWidth;
                layoutParams03.height = activity.boardHeight;
                activity.bottomSlot4Button.setLayoutParams(layoutParams03);

                activity.bottomSlot4Button.setX(activity.bottomPlayerSlots.get(fromPawn3).x);
                activity.bottomSlot4Button.setY(activity.bottomPlayerSlots.get(fromPawn3).y);

                // A target past the end leaves the token in place, after the button was already
                // resized and repositioned.
                if (toPawn3 < activity.bottomPlayerSlots.size()) {
                    activity.bottomPlayerSlots.get(fromPawn3).removeToken(4);
                    activity.bottomPlayerSlots.get(toPawn3).addToken(4);
                    pawn33.position = toPawn3;
                    if (!activity.autoPlayPending)
                        activity.playingPrefs.setPlayerToken(2,3,toPawn3);
                    activity.arrangeButtons(time, fromPawn3, true);
                    activity.animatePawnMove(
                            activity.bottomSlot4Button,
                            fromPawn3,
                            toPawn3,
                            activity.bottomPlayerSlots,
                            false,
                            activity.marginLeftSeat4,
                            activity.marginTopSeat4, time
                    );
                    break;
                }

                break;
            // Moves oneTokenStates[0] along diceList with token id 9, btnSeat12 and the seat 11
            // margins, using 300 ms timings. Unlike cases 0 to 3, resetTokenGroup runs after the
            // entry or move instead of before it.
            case 4:
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor startPawn1;


                startPawn1 = activity.oneTokenStates[0];
                if (startPawn1.isFinished()) {
                    break;
                }

                if (!startPawn1.canAdvance(activity.diceValue)) {
                    break;
                }

                // As in the other branches, an off-board token needs a six and enters at index 1
                // of diceList.
                if (!startPawn1.isOnBoard()) {
                    if (activity.diceValue == 6) {
                        // Here the entry animation starts before the position and slot occupancy
                        // are updated; the default branch updates them first.
                        activity.animatePawnMove(
                                activity.btnSeat12,
                                activity.marginLeftSeat11,
                                activity.marginTopSeat11,
                                activity.diceList,
                                true,
                                activity.marginLeftSeat11,
                                activity.marginTopSeat11, 300
                        );
                        startPawn1.position = 1;
                        activity.diceList.get(1).addToken(9);
                        // During auto-play a MUK event is logged that describes slot 1 after this
                        // token has joined it.
                        if (activity.autoPlayPending) {
                            final JSONObject jsonData3 = new JSONObject();
                            try {
                                ArrayList<Integer> groupTokens = new ArrayList<>();

                                // Tokens are gathered only when the slot is capturable and its
                                // token list holds exactly one entry after addToken. The same slot
                                // object is then looked up in bottomPlayerSlots, pathC and
                                // leftSeats with indexOf, and the tokens are appended for each
                                // list in which it is found.
                                if (activity.diceList.get(1).capturable && activity.diceList.get(1).tokens.size() == 1) {

                                    final int bottomIndex = activity.bottomPlayerSlots.indexOf(activity.diceList.get(1));
                                    if (bottomIndex != -1) {
                                        groupTokens.addAll(activity.bottomPlayerSlots.get(bottomIndex).tokens);
                                    }

                                    final int pathCIndex = activity.pathC.indexOf(activity.diceList.get(1));
                                    if (pathCIndex != -1) {
                                        groupTokens.addAll(activity.pathC.get(pathCIndex).tokens);
                                    }

                                    final int seatIndex = activity.leftSeats.indexOf(activity.diceList.get(1));
                                    if (seatIndex != -1) {
                                        groupTokens.addAll(activity.leftSeats.get(seatIndex).tokens);
                                    }
                                }

                                // wk is true only when exactly one token was gathered, and okukari
                                // and osi are then taken from that token through toPlayerIndex and
                                // getSeatGroup. If the slot is found in two of the lists, its
                                // token is gathered twice and wk is false.
                                if (groupTokens.size() == 1) {
                                    jsonData3.put("wk", true);
                                    jsonData3.put("okukari", LudoBotPlaying.toPlayerIndex(groupTokens.get(0)));
                                    jsonData3.put("osi", activity.getSeatGroup(groupTokens.get(0)));
                                } else
                                    jsonData3.put("wk", false);
                                // kukari is 0 here and 1 in the default branch, the same as the
                                // oneTokenStates index being moved.
                                jsonData3.put("kukari", 0);
                                EventLogger.log("MUK", jsonData3);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The position is saved as group 0, token 0, position 1, and only outside
                        // auto-play.
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(0,0,1);
                        // The reset follows the entry here, the reverse of the bottom-player
                        // branches.
                        activity.resetTokenGroup(300);
                        break;
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                int startPawnData1 = startPawn1.position;
                // Same arithmetic on diceList: position 2 with a roll of 5 targets index 7.
                int endPawnData1 = startPawnData1 + activity.diceValue;

                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) activity.btnSeat12.getLayoutParams();
                layoutParams1.width = activity.boardWidth;
                layoutParams1.height = activity.boardHeight;
                // The button is resized and placed on its current diceList slot even when the move
                // is refused below.
                activity.btnSeat12.setLayoutParams(layoutParams1);

                activity.btnSeat12.setX(activity.diceList.get(startPawnData1).x);
                activity.btnSeat12.setY(activity.diceList.get(startPawnData1).y);

                // Bounded by diceList.size(). An out-of-range target skips both the move and the
                // MUK log but still reaches resetTokenGroup after this block.
                if (endPawnData1 < activity.diceList.size()) {
                    activity.diceList.get(startPawnData1).removeToken(9);
                    activity.diceList.get(endPawnData1).addToken(9);
                    startPawn1.position = endPawnData1;
                    if (!activity.autoPlayPending)
                        activity.playingPrefs.setPlayerToken(0,0,endPawnData1);
                    activity.arrangeButtons(300, startPawnData1, true);
                    activity.animatePawnMove(
                            activity.btnSeat12,
                            startPawnData1,
                            endPawnData1,
                            activity.diceList,
                            false,
                            activity.marginLeftSeat11,
                            activity.marginTopSeat11, 300
                    );

                    // The log inspects the landing slot endPawnData1 after the token was added to
                    // it, using the same gathering rule as the entry case.
                    if (activity.autoPlayPending) {
                        final JSONObject jsonData3 = new JSONObject();
                        try {
                            ArrayList<Integer> groupTokens = new ArrayList<>();

                            if (activity.diceList.get(endPawnData1).capturable && activity.diceList.get(endPawnData1).tokens.size() == 1) {

                                final int bottomIndex = activity.bottomPlayerSlots.indexOf(activity.diceList.get(endPawnData1));
                                if (bottomIndex != -1) {
                                    groupTokens.addAll(activity.bottomPlayerSlots.get(bottomIndex).tokens);
                                }

                                final int pathCIndex = activity.pathC.indexOf(activity.diceList.get(endPawnData1));
                                if (pathCIndex != -1) {
                                    groupTokens.addAll(activity.pathC.get(pathCIndex).tokens);
                                }

                                final int seatIndex = activity.leftSeats.indexOf(activity.diceList.get(endPawnData1));
                                if (seatIndex != -1) {
                                    groupTokens.addAll(activity.leftSeats.get(seatIndex).tokens);
                                }
                            }

                            if (groupTokens.size() == 1) {
                                jsonData3.put("wk", true);
                                jsonData3.put("okukari", LudoBotPlaying.toPlayerIndex(groupTokens.get(0)));
                                jsonData3.put("osi", activity.getSeatGroup(groupTokens.get(0)));
                            } else
                                jsonData3.put("wk", false);
                            // kukari stays 0 for this oneTokenStates[0] branch.
                            jsonData3.put("kukari", 0);
                            EventLogger.log("MUK", jsonData3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs after the in-path branch whether or not the move happened.
                activity.resetTokenGroup(300);
                break;
            // Handles tokenIndex 5 and every other value outside 0 to 4, moving oneTokenStates[1]
            // with token id 10, btnSeat1 and the seat 9 margins.
            default:
                if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000)
                    break;
                activity.rollStartTime = SystemClock.elapsedRealtime();
                final PathCursor startPawn;


                startPawn = activity.oneTokenStates[1];
                if (startPawn.isFinished()) {
                    break;
                }

                if (!startPawn.canAdvance(activity.diceValue)) {
                    break;
                }

                if (!startPawn.isOnBoard()) {
                    if (activity.diceValue == 6) {
                        // The cursor, slot 1 and the saved state are updated before the entry
                        // animation starts, the reverse of case 4.
                        startPawn.position = 1;
                        activity.diceList.get(1).addToken(10);
                        if (!activity.autoPlayPending)
                            activity.playingPrefs.setPlayerToken(0,1,1);
                        activity.animatePawnMove(
                                activity.btnSeat1,
                                activity.marginLeftSeat9,
                                activity.marginTopSeat9,
                                activity.diceList,
                                true,
                                activity.marginLeftSeat9,
                                activity.marginTopSeat9, 300
                        );

                        if (activity.autoPlayPending) {
                            final JSONObject jsonData3 = new JSONObject();
                            try {
                                ArrayList<Integer> groupTokens = new ArrayList<>();

                                if (activity.diceList.get(1).capturable && activity.diceList.get(1).tokens.size() == 1) {

                                    final int bottomIndex = activity.bottomPlayerSlots.indexOf(activity.diceList.get(1));
                                    if (bottomIndex != -1) {
                                        groupTokens.addAll(activity.bottomPlayerSlots.get(bottomIndex).tokens);
                                    }

                                    final int pathCIndex = activity.pathC.indexOf(activity.diceList.get(1));
                                    if (pathCIndex != -1) {
                                        groupTokens.addAll(activity.pathC.get(pathCIndex).tokens);
                                    }

                                    final int seatIndex = activity.leftSeats.indexOf(activity.diceList.get(1));
                                    if (seatIndex != -1) {
                                        groupTokens.addAll(activity.leftSeats.get(seatIndex).tokens);
                                    }
                                }

                                if (groupTokens.size() == 1) {
                                    jsonData3.put("wk", true);
                                    jsonData3.put("okukari", LudoBotPlaying.toPlayerIndex(groupTokens.get(0)));
                                    jsonData3.put("osi", activity.getSeatGroup(groupTokens.get(0)));
                                } else
                                    jsonData3.put("wk", false);

                                // kukari 1 matches the oneTokenStates index of this branch.
                                jsonData3.put("kukari", 1);


                                EventLogger.log("MUK", jsonData3);
                            } catch (JSONException e) {
                                // A logging failure leaves the completed entry in place.
                                e.printStackTrace();
                            }
                        }
                        activity.resetTokenGroup(300);
                        break;
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                int startPawnData = startPawn.position;
                // The target is the position plus the roll: position 20 with a roll of 3 targets
                // index 23.
                int endPawnData = startPawnData + activity.diceValue;

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.btnSeat1.getLayoutParams();
                layoutParams.width = activity.boardWidth;
                layoutParams.height = activity.boardHeight;
                activity.btnSeat1.setLayoutParams(layoutParams);

                activity.btnSeat1.setX(activity.diceList.get(startPawnData).x);
                activity.btnSeat1.setY(activity.diceList.get(startPawnData).y);

                // When the target is past the end, this branch skips resetTokenGroup as well as
                // the move, unlike case 4.
                if (endPawnData < activity.diceList.size()) {
                    activity.diceList.get(startPawnData).removeToken(10);
                    activity.diceList.get(endPawnData).addToken(10);
                    startPawn.position = endPawnData;
                    if (!activity.autoPlayPending)
                        activity.playingPrefs.setPlayerToken(0,1,endPawnData);
                    // arrangeButtons gets the vacated diceList index, with the same 300 ms
                    // duration as the animation.
                    activity.arrangeButtons(300, startPawnData, true);
                    activity.animatePawnMove(
                            activity.btnSeat1,
                            startPawnData,
                            endPawnData,
                            activity.diceList,
                            false,
                            activity.marginLeftSeat9,
                            activity.marginTopSeat9, 300
                    );

                    // The landing slot endPawnData is checked for a lone capturable token and
                    // logged only during auto-play.
                    if (activity.autoPlayPending) {
                        final JSONObject jsonData3 = new JSONObject();
                        try {
                            ArrayList<Integer> groupTokens = new ArrayList<>();

                            if (activity.diceList.get(endPawnData).capturable && activity.diceList.get(endPawnData).tokens.size() == 1) {

                                final int bottomIndex = activity.bottomPlayerSlots.indexOf(activity.diceList.get(endPawnData));
                                if (bottomIndex != -1) {
                                    groupTokens.addAll(activity.bottomPlayerSlots.get(bottomIndex).tokens);
                                }

                                final int pathCIndex = activity.pathC.indexOf(activity.diceList.get(endPawnData));
                                if (pathCIndex != -1) {
                                    groupTokens.addAll(activity.pathC.get(pathCIndex).tokens);
                                }

                                final int seatIndex = activity.leftSeats.indexOf(activity.diceList.get(endPawnData));
                                if (seatIndex != -1) {
                                    groupTokens.addAll(activity.leftSeats.get(seatIndex).tokens);
                                }
                            }

                            if (groupTokens.size() == 1) {
                                jsonData3.put("wk", true);
                                jsonData3.put("okukari", LudoBotPlaying.toPlayerIndex(groupTokens.get(0)));
                                jsonData3.put("osi", activity.getSeatGroup(groupTokens.get(0)));
                            } else
                                jsonData3.put("wk", false);

                            jsonData3.put("kukari", 1);


                            EventLogger.log("MUK", jsonData3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The reset runs only after a successful move in this branch.
                    activity.resetTokenGroup(300);
                }
                break;
        }
    }

}
