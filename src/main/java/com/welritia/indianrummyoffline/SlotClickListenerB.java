/*
 * Passes a tap to LudoTokenMove.onTokenTapped with the activity's fourth token state, action
 * button, dice list and seat-12 margins, plus the fixed arguments 12, 300, 0 and 3.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** Tap on token 12 of seat 300 (oneTokenStates[3], drawn by actionButton). */
public final class SlotClickListenerB implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public SlotClickListenerB(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity's fields are read at each click, so changes made to them after construction
        // are seen.
        LudoTokenMove.onTokenTapped(activity, activity.oneTokenStates[3], activity.actionButton, activity.diceList,
                activity.marginLeftSeat12, activity.marginTopSeat12, 12, 300, 0, 3);
    }
}
