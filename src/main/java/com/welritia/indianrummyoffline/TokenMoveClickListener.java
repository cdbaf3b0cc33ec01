/*
 * Moves the pawn at index 3 of pawnsOfPlayer along pathC when its button is tapped, and marks path
 * cells with the value 16. A pawn off the board enters at path index 1 only on a six; otherwise a
 * toast explains the rule. A pawn on the board advances by the dice value when the target stays
 * inside the path. Positions are saved through playingPrefs unless an auto play is pending.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class TokenMoveClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public TokenMoveClickListener(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps within one second of the last accepted tap are ignored. rollStartTime is updated
        // only for accepted taps, so a burst of taps is measured from the first one.
        if (SystemClock.elapsedRealtime() - this.activity.rollStartTime < 1000) return;
        this.activity.rollStartTime = SystemClock.elapsedRealtime();

        // A finished pawn, or one the dice value can't move, is ignored entirely, and the token
        // group is not reset.
        if (!this.activity.pawnsOfPlayer[3].isFinished() && this.activity.pawnsOfPlayer[3].canMove(this.activity.diceValue)) {
            if (!this.activity.pawnsOfPlayer[3].isOnBoard()) {
                if (this.activity.diceValue == 6) {
                    this.activity.animatePawnMove(
                            this.activity.btnSeat8, this.activity.boardXD, this.activity.boardYD,
                            this.activity.pathC, true,
                            this.activity.boardXD, this.activity.boardYD, 400);

                    // The pawn enters at path index 1, not 0. The animation call above starts
                    // before these model fields change.
                    this.activity.pawnsOfPlayer[3].position = 1;
                    this.activity.pathC.get(1).addPawn(16);
                    if (!this.activity.autoPlayPending) {
                        this.activity.playingPrefs.setPlayerToken(1, 3, 1);
                    }
                } else {
                    Toast.makeText(this.activity.getApplicationContext(),
                            "You can not move token until you get 6.",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Example: with a path of size 20, a pawn at 18 rolling 3 targets 21. That target
                // fails the bounds check below, so the pawn stays put.
                int currentPos = this.activity.pawnsOfPlayer[3].position;
                int nextPos = currentPos + this.activity.diceValue;

                // Before moving, the button is snapped to its current cell at board size, so the
                // animation starts from the model position.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.activity.btnSeat8.getLayoutParams();
                params.width = this.activity.boardWidth;
                params.height = this.activity.boardHeight;
                this.activity.btnSeat8.setLayoutParams(params);
                this.activity.btnSeat8.setX((float) this.activity.pathC.get(currentPos).x);
                this.activity.btnSeat8.setY((float) this.activity.pathC.get(currentPos).y);

                if (nextPos < this.activity.pathC.size()) {
                    // The pawn is removed from the old cell before it is added to the new one,
                    // which keeps each cell's pawn set in step with the position field.
                    this.activity.pathC.get(currentPos).removePawn(16);
                    this.activity.pathC.get(nextPos).addPawn(16);
                    this.activity.pawnsOfPlayer[3].position = nextPos;

                    if (!this.activity.autoPlayPending) {
                        this.activity.playingPrefs.setPlayerToken(1, 3, nextPos);
                    }

                    this.activity.arrangeButtons(400, currentPos, true);

                    this.activity.animatePawnMove(
                            this.activity.btnSeat8, currentPos, nextPos,
                            this.activity.pathC, false,
                            this.activity.boardXD, this.activity.boardYD, 400);
                }
            }

            // This runs after an entry, after a normal move, and also when the target lay off the
            // path and nothing moved.
            this.activity.resetTokenGroup(400);
        }
    }


}
