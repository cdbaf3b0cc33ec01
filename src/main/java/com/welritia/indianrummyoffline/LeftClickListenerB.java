/*
 * Forwards a tap to LudoTokenMove.onTokenTapped with the activity's fourTokenStates[1], btnSeat10,
 * leftSeats, fourTokenTwoX, fourTokenTwoY and the fixed values 6, 200, 3 and 1.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 6 of seat 200 (fourTokenStates[1], drawn by btnSeat10). */
public final class LeftClickListenerB implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public LeftClickListenerB(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity's fields are read at tap time, not when the listener is built.
        LudoTokenMove.onTokenTapped(activity, activity.fourTokenStates[1], activity.btnSeat10, activity.leftSeats,
                activity.fourTokenTwoX, activity.fourTokenTwoY, 6, 200, 3, 1);
    }
}
