/*
 * Handles a tap on the pawn tracked by oneTokenStates[2]. After a debounce and the token's
 * isFinished and canMove checks, a pawn off the board enters on a 6 (otherwise a toast is shown),
 * and a pawn on the board advances by diceValue if it stays within diceList. Moves update pawn id
 * 11 in the diceList cells and animate btnSeat13. The new position is saved to playingPrefs unless
 * autoPlayPending is set; when it is set, a "MUK" capture event is logged instead.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// =========================
// SLOT CLICK LISTENER
// =========================

public final class SlotClickListenerA implements View.OnClickListener {

    public final LudoBotPlaying playing;

    public SlotClickListenerA(LudoBotPlaying playing) {
        this.playing = playing;
    }

    @Override
    public void onClick(View v) {

        // A tap within 1000 ms of the last accepted tap is dropped. The time is stored before the
        // move checks, so a tap those checks reject still restarts the window.
        if (SystemClock.elapsedRealtime() - playing.rollStartTime < 1000) return;
        playing.rollStartTime = SystemClock.elapsedRealtime();

        PathCursor[] oneTokenStates = playing.oneTokenStates;

        if (oneTokenStates[2].isFinished() || !oneTokenStates[2].canMove(playing.diceValue))
            return;

        if (!oneTokenStates[2].isOnBoard()) {

            // Move out
            if (playing.diceValue == 6) {

                // Entering the board sets position 1 and lists id 11 on diceList cell 1; the saved
                // record (0, 2, 1) has the same shape as the one used for later moves.
                oneTokenStates[2].position = 1;
                playing.diceList.get(1).addToken(11);
                // save locally
                if (!playing.autoPlayPending) {
                    playing.playingPrefs.setPlayerToken(0, 2, 1);
                }

                playing.animatePawnMove(playing.btnSeat13,
                        playing.marginLeftSeat10, playing.marginTopSeat10, playing.diceList,
                        true, playing.marginLeftSeat10, playing.marginTopSeat10, 300);

                if (playing.autoPlayPending) {

                    JSONObject obj = new JSONObject();
                    try {
                        ArrayList<Integer> occupiedTokens = new ArrayList<>();

                        // Candidates are gathered only when the landing cell is capturable and
                        // holds exactly one token. The cell is searched in bottomPlayerSlots,
                        // pathC and leftSeats, and the tokens of every list containing it are
                        // appended.
                        if (playing.diceList.get(1).capturable && playing.diceList.get(1).tokens.size() == 1) {

                            int index = playing.bottomPlayerSlots.indexOf(playing.diceList.get(1));
                            if (index != -1)
                                occupiedTokens.addAll(playing.bottomPlayerSlots.get(index).tokens);

                            index = playing.pathC.indexOf(playing.diceList.get(1));
                            if (index != -1)
                                occupiedTokens.addAll(playing.pathC.get(index).tokens);

                            index = playing.leftSeats.indexOf(playing.diceList.get(1));
                            if (index != -1)
                                occupiedTokens.addAll(playing.leftSeats.get(index).tokens);

                        }

                        // wk is true only when exactly one candidate was gathered; a one-token
                        // cell found in two lists yields two candidates and therefore wk false.
                        if (occupiedTokens.size() == 1) {
                            obj.put("wk", true); // isTokenKillingMove
                            obj.put("okukari", LudoBotPlaying.toPlayerIndex(occupiedTokens.get(0)));
                            obj.put("osi", playing.getSeatGroup(occupiedTokens.get(0)));
                        } else {
                            obj.put("wk", false); // was token killed
                        }

                        // kukari records 2, the oneTokenStates index this listener moves.
                        obj.put("kukari", 2);
                        EventLogger.logEvent("MUK", obj);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                playing.resetTokenGroup(300);

            } else {
                Toast.makeText(playing.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Example: oldPos 10 with diceValue 4 gives newPos 14, which is applied only if 14 <
            // diceList.size().
            int oldPos = oneTokenStates[2].position;
            int newPos = oldPos + playing.diceValue;

            // Apply board size
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) playing.btnSeat13.getLayoutParams();
            // Set new size
            params.width  = playing.boardWidth;
            params.height = playing.boardHeight;
            playing.btnSeat13.setLayoutParams(params);
            playing.btnSeat13.setX(playing.diceList.get(oldPos).x);
            playing.btnSeat13.setY(playing.diceList.get(oldPos).y);

            // Only move while the target stays on the path
            if (newPos < playing.diceList.size()) {

                // Removing id 11 from the old cell before adding it to the new one keeps it listed
                // in only one cell.
                playing.diceList.get(oldPos).removeToken(11);
                playing.diceList.get(newPos).addToken(11);
                oneTokenStates[2].position = newPos;

                // SAVE LOCALLY
                if (!playing.autoPlayPending) {
                    playing.playingPrefs.setPlayerToken(0, 2, newPos);
                }
                playing.arrangeButtons(300, oldPos, true);
				playing.animatePawnMove(playing.btnSeat13, oldPos, newPos, playing.diceList,
						false, playing.marginLeftSeat10, playing.marginTopSeat10, 300);

                if (playing.autoPlayPending) {

                    JSONObject obj = new JSONObject();
                    try {
                        ArrayList<Integer> occupiedTokens = new ArrayList<>();

                        // This is the same capture lookup as on entry, applied to the landing cell
                        // newPos.
                        if (playing.diceList.get(newPos).capturable && playing.diceList.get(newPos).tokens.size() == 1) {

                            int index = playing.bottomPlayerSlots.indexOf(playing.diceList.get(newPos));
                            if (index != -1)
                                occupiedTokens.addAll(playing.bottomPlayerSlots.get(index).tokens);

                            index = playing.pathC.indexOf(playing.diceList.get(newPos));
                            if (index != -1)
                                occupiedTokens.addAll(playing.pathC.get(index).tokens);

                            index = playing.leftSeats.indexOf(playing.diceList.get(newPos));
                            if (index != -1)
                                occupiedTokens.addAll(playing.leftSeats.get(index).tokens);

                        }

                        if (occupiedTokens.size() == 1) {
                            obj.put("wk", true); // isTokenKillingMove
                            obj.put("okukari", LudoBotPlaying.toPlayerIndex(occupiedTokens.get(0)));
                            obj.put("osi", playing.getSeatGroup(occupiedTokens.get(0)));
                        } else {
                            obj.put("wk", false); // was token killed
                        }

                        obj.put("kukari", 2);
                        EventLogger.logEvent("MUK", obj);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // This runs whether or not the move fit on the path.
            playing.resetTokenGroup(300);
        }
    }
}
