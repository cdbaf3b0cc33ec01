/*
 * Hands a tap on to LudoTokenMove.onTokenTapped with this token's fixed arguments: pawn slot 2,
 * the btnSeat6 view, pathC, and the boardXC and boardYC coordinates.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 15 of seat 400 (pawnsOfPlayer[2], drawn by btnSeat6). */
public final class GroupClickListenerC implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public GroupClickListenerC(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LudoTokenMove.onTokenTapped(activity, activity.pawnsOfPlayer[2], activity.btnSeat6, activity.pathC,
                activity.boardXC, activity.boardYC, 15, 400, 1, 2);
    }
}
