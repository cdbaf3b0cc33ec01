package com.welritia.indianrummyoffline;

import android.widget.RadioGroup;

/**
 * Play with friends: choosing a game mode makes it AppState.gameType and puts the bet seek bar on
 * that mode's bets (Point Rummy's bet slots, the pool/deal bets otherwise), from the first bet.
 */
public final class BetModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity screen;

    public BetModeChangeListener(MainActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The buttons' ids are their indexes in modeArray.
        if (screen.modeArray == null || checkedId < 0 || checkedId >= screen.modeArray.length) {
            return;
        }
        AppState.gameType = screen.modeArray[checkedId];
        int[] bets = AppState.gameType.equals("Point Rummy") ? screen.betArray : screen.betPoolArray;
        if (screen.mSeekBar != null && bets != null) {
            screen.mSeekBar.setMax(bets.length - 1);
            screen.mSeekBar.setProgress(0);
            screen.selectedBet = screen.getBetValue(0);
            screen.chipsValue.setText(screen.appState.formatChips(screen.selectedBet));
        }
    }
}
