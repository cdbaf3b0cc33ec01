/*
 * Hands a tap on to LudoTokenMove.onTokenTapped with this token's fixed arguments: pawn slot 0,
 * the btnSeat2 view, pathC, and the boardXA and boardYA coordinates.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 13 of seat 400 (pawnsOfPlayer[0], drawn by btnSeat2). */
public final class GroupClickListenerA implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public GroupClickListenerA(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LudoTokenMove.onTokenTapped(activity, activity.pawnsOfPlayer[0], activity.btnSeat2, activity.pathC,
                activity.boardXA, activity.boardYA, 13, 400, 1, 0);
    }
}
