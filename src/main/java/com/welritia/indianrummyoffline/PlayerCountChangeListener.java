/*
 * Writes the chosen player count straight into the table screen's playerCount field each time the
 * checked radio button changes, so that field always holds the latest choice.
 */
package com.welritia.indianrummyoffline;

import android.widget.RadioGroup;

/** The table list's player-count choice: 2, 3, 4 or 5 players at the next table picked. */
public final class PlayerCountChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Activity_Tables tables;

    public PlayerCountChangeListener(Activity_Tables tables) {
        this.tables = tables;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_three) {
            tables.playerCount = 3;
        } else if (checkedId == R.id.radio_four) {
            tables.playerCount = 4;
        } else if (checkedId == R.id.radio_five) {
            tables.playerCount = 5;
        } else {
            // Any other id falls back to 2, including the two-player button and the -1 that
            // RadioGroup reports when the check is cleared.
            tables.playerCount = 2;
        }
    }
}
