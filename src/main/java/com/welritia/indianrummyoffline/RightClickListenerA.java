/*
 * Forwards the tap to LudoTokenMove.onTokenTapped with fourTokenStates[2], the backButton view and
 * the fourTokenThree coordinates; only those, token 7 and the final index differ from
 * RightClickListenerB.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 7 of seat 200 (fourTokenStates[2], drawn by backButton). */
public final class RightClickListenerA implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public RightClickListenerA(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LudoTokenMove.onTokenTapped(activity, activity.fourTokenStates[2], activity.backButton, activity.leftSeats,
                activity.fourTokenThreeX, activity.fourTokenThreeY, 7, 200, 3, 2);
    }
}
