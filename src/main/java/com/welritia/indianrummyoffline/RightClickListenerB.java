/*
 * Forwards the tap to LudoTokenMove.onTokenTapped with fourTokenStates[3], the btnSeat11 view and
 * the fourTokenFour coordinates; only those, token 8 and the final index differ from
 * RightClickListenerA.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 8 of seat 200 (fourTokenStates[3], drawn by btnSeat11). */
public final class RightClickListenerB implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public RightClickListenerB(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LudoTokenMove.onTokenTapped(activity, activity.fourTokenStates[3], activity.btnSeat11, activity.leftSeats,
                activity.fourTokenFourX, activity.fourTokenFourY, 8, 200, 3, 3);
    }
}
