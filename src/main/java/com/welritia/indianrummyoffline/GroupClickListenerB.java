/*
 * Click handler that moves the pawn at index 1 of LudoBotPlaying's pawnsOfPlayer, reading and
 * writing the activity's fields directly. After a one-second debounce, it acts only if the pawn is
 * unfinished and canMove accepts diceValue. It then advances the pawn along pathC, puts it on cell
 * 1 when the dice shows six, or shows a toast. Each move updates cell states, the saved token
 * position and btnSeat7, then calls resetTokenGroup.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class GroupClickListenerB implements View.OnClickListener {
        public final LudoBotPlaying activity;

        public GroupClickListenerB(LudoBotPlaying activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Ignore clicks that come within a second of the previous one
            if (SystemClock.elapsedRealtime() - this.activity.rollStartTime < 1000L) {
                return;
            }
            this.activity.rollStartTime = SystemClock.elapsedRealtime();
            if(!(this.activity.pawnsOfPlayer[1].isFinished()) && this.activity.pawnsOfPlayer[1].canMove(this.activity.diceValue)) {
                if(this.activity.pawnsOfPlayer[1].isInBase()) {
                    int currentPosition = this.activity.pawnsOfPlayer[1].position;
                    int targetPosition = currentPosition + this.activity.diceValue;
                    // btnSeat7 is sized to the board and placed on the pawn's current cell so the
                    // animation starts from there.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.activity.btnSeat7.getLayoutParams();
                    layoutParams.width = this.activity.boardWidth;
                    layoutParams.height = this.activity.boardHeight;
                    this.activity.btnSeat7.setLayoutParams(layoutParams);
                    this.activity.btnSeat7.setX(this.activity.pathC.get(currentPosition).x);
                    this.activity.btnSeat7.setY(this.activity.pathC.get(currentPosition).y);
                    // A target past the end of pathC leaves the pawn in place. For example, with
                    // 57 cells, position 54 and a dice of 4 give 58, so nothing moves, but
                    // resetTokenGroup still runs.
                    if(targetPosition < this.activity.pathC.size()) {
                        // State 14 moves from the old cell to the new one, together with the
                        // pawn's position.
                        this.activity.pathC.get(currentPosition).clearState(14);
                        this.activity.pathC.get(targetPosition).setState(14);
                        this.activity.pawnsOfPlayer[1].position = targetPosition;
                        // playingPrefs stores the token position only when autoPlayPending is
                        // false.
                        if(!this.activity.autoPlayPending) {
                            this.activity.playingPrefs.setPlayerToken(1, 1, targetPosition);
                        }

                        this.activity.arrangeButtons(400, currentPosition, true);
                        this.activity.animatePawnMove(this.activity.btnSeat7, currentPosition, targetPosition, this.activity.pathC, false, this.activity.boardXB, this.activity.boardYB, 400);
                    }
                    this.activity.resetTokenGroup(400);
                }else if(this.activity.diceValue == 6) {
                    this.activity.animatePawnMove(this.activity.btnSeat7, this.activity.boardXB, this.activity.boardYB, this.activity.pathC, true, this.activity.boardXB, this.activity.boardYB, 400);
                    this.activity.pawnsOfPlayer[1].position = 1;
                    this.activity.pathC.get(1).setState(14);
                    if(!this.activity.autoPlayPending) {
                        this.activity.playingPrefs.setPlayerToken(1, 1, 1);
                    }
                    this.activity.resetTokenGroup(400);
                }else{
                    Toast.makeText(this.activity.getApplicationContext(), "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }
