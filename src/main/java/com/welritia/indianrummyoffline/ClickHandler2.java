package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * The six face buttons of the magic-dice dialog (E7): the button's tag is the face the player
 * picked. It becomes diceValue and seat 300 rolls at once; with a table game running
 * (autoPlayPending) rollDice keeps that value and reports the roll.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public ClickHandler2(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        activity.diceValue = (Integer) view.getTag();
        if (activity.magicCounterDialog != null && activity.magicCounterDialog.isShowing()) {
            activity.magicCounterDialog.dismiss();
        }
        activity.rollDice(300);
    }
}
