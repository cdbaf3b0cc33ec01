/*
 * Runs when a seat's start-of-game animation ends, and acts only for seat 0. It animates the prize
 * pot and the chip display, counts the game under its mode, takes the entry fee from the stored
 * chips, syncs them, and 2.5 seconds later posts PlayScreenTask5 of kind 4.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.widget.TextView;

import utils.PreferenceManager;

/**
 * MultiCallbackHandler's play screen case (kind 2), moved here verbatim: called when a seat's
 * start-of-game animation (PlayScreenTask 10) has finished. The user's seat (0) takes the entry,
 * counts the game in the stats and starts the deal.
 */
public final class DealFinishedCallback {
    public final Object first;
    public final Object second;

    public DealFinishedCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final void onDealFinished() {
        PlayScreen screen = (PlayScreen) this.first;
        Integer widgetType = (Integer) this.second;
        // Other seats' completions do nothing.
        if (widgetType.intValue() == 0) {
            TextView textView = screen.prizeText;
            // Example: a 6-seat table at an entry fee of 100 shows a prize counting up from 0 to
            // 600.
            int prize = screen.tableSize * screen.entryFee;
            screen.animateValue(textView, 0, prize);

            // The chips are read before the deduction further down, so the display runs, for
            // example, from 5000 to 4900.
            screen.animateValue(screen.chipsText, (int) PreferenceManager.getChips(), (int) (PreferenceManager.getChips() - screen.entryFee));
            int gameMode = screen.gameMode;
            int tableSize = screen.tableSize;
            // Mode 0 adds to the games-played total, mode 1 to deal_play_count, and mode 2 to the
            // pool count for this table size; any other mode counts nothing.
            if (gameMode != 0) {
                if (gameMode != 1) {
                    if (gameMode == 2) {
                        int playedCount = PreferenceManager.getPoolPlayCount(tableSize);
                        PreferenceManager.setPoolPlayCount(playedCount + 1, tableSize);
                    }
                } else {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    // If preferences are not open yet, the count reads as 0 and nothing is
                    // written.
                    int newPlayCount = (preferences != null ? preferences.getInt("deal_play_count", 0) : 0) + 1;
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putInt("deal_play_count", newPlayCount).apply();
                    }
                }
            } else {
                PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
            }

            PreferenceManager.setChips(PreferenceManager.getChips() - screen.entryFee);
            Preconditions.syncChips();
            screen.uiHandler.postDelayed(new PlayScreenTask5(screen, 4), 2500L);
        }
    }
}
