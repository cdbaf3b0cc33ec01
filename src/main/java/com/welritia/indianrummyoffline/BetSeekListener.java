/*
 * Each progress change, whether from the user or from setProgress, maps the position through
 * getBetValue, stores the bet as selectedBet and shows it formatted.
 */
package com.welritia.indianrummyoffline;

import android.widget.SeekBar;

/** Play with friends (kind 2): the seek bar's position picks the bet of the current mode. */
public final class BetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity screen;
    public final int kind;

    public BetSeekListener(MainActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // BetModeChangeListener resets the bar's max and progress when the mode changes, so
        // positions here follow the current mode's bets.
        int bet = screen.getBetValue(progress);
        screen.selectedBet = bet;
        screen.chipsValue.setText(screen.appState.formatChips(bet));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
