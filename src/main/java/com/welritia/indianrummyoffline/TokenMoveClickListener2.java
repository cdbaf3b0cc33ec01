/*
 * Click handler that moves the first token in fourTokenStates along leftSeats by the current dice
 * value. Clicks within a second of the last accepted one are ignored, and a finished or unmovable
 * token stops it. An off-board token enters only on a six, at position 1; an on-board token is
 * resized, snapped to its seat and animated forward when the target lies inside leftSeats. The
 * saved token is written only when no auto play is pending.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

public final class TokenMoveClickListener2 implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public TokenMoveClickListener2(LudoBotPlaying a) { activity = a; }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.rollStartTime < 1000) {
            return; // 1 second cooldown
        }
        // The stamp is taken before the move checks, so a click that then does nothing still
        // restarts the one-second wait.
        activity.rollStartTime = SystemClock.elapsedRealtime();
        if (activity.fourTokenStates[0].isFinished() || !activity.fourTokenStates[0].canMove(activity.diceValue)) {
            return; // no move possible, do nothing
        }
        if (!activity.fourTokenStates[0].isOnBoard()) {
            if (activity.diceValue == 6) {
                activity.animatePawnMove(
                        activity.btnSeat9,
                        activity.fourTokenOneX, activity.fourTokenOneY,
                        activity.leftSeats, true,
                        activity.fourTokenOneX, activity.fourTokenOneY,
                        200
                );
                activity.fourTokenStates[0].position = 1;
                activity.leftSeats.get(1).setState(5);
                // When autoPlayPending is set the saved token position is left unchanged.
                if (!activity.autoPlayPending) activity.playingPrefs.setPlayerToken(3, 0, 1);
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                return; // no move possible, do nothing
            }
        } else {
            int from = activity.fourTokenStates[0].position;
            // Target seat index, e.g. position 10 with a roll of 4 gives 14; a target at or past
            // leftSeats.size() changes no state, though the token is still resized and snapped.
            int to = from + activity.diceValue;

            // ✅ RESET SIZE before animation starts
            android.widget.FrameLayout.LayoutParams lp =
                    (android.widget.FrameLayout.LayoutParams) activity.btnSeat9.getLayoutParams();
            lp.width = activity.boardWidth;
            lp.height = activity.boardHeight;

            // ✅ This triggers re-layout with correct width/height
            activity.btnSeat9.setLayoutParams(lp);

            // ✅ Snap to starting position
            activity.btnSeat9.setX(activity.leftSeats.get(from).x);
            activity.btnSeat9.setY(activity.leftSeats.get(from).y);
            if (to < activity.leftSeats.size()) {
                // Seat state moves from the old seat to the new one before the animation starts,
                // so board state is already final while the token is moving.
                activity.leftSeats.get(from).clearState(5);
                activity.leftSeats.get(to).setState(5);
                activity.fourTokenStates[0].position = to;
                if (!activity.autoPlayPending) activity.playingPrefs.setPlayerToken(3, 0, to);
                // Given the old seat index, called before the token animates.
                activity.arrangeButtons(200, from, true);
                activity.animatePawnMove(
                        activity.btnSeat9,
                        from,
                        to,
                        activity.leftSeats, false,
                        activity.fourTokenOneX, activity.fourTokenOneY,
                        200
                );
            }
        } // end fourTokenStates[0] on board
        // Runs after both branches, including an on-board click whose target fell past the last
        // seat.
        activity.resetTokenGroup(200);
    }
}
