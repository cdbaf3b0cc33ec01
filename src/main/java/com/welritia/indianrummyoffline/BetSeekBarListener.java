package com.welritia.indianrummyoffline;

import android.widget.SeekBar;

import com.welritia.callbreak.PlayOnTablecall;

import utils.PreferenceManager;

/**
 * The bet seek bar of the Call Break private table (SeekBarListener's mode 1, moved here): the bet
 * is progress x betStep, and letting go on a bet the chips do not cover shows Out Of Chips.
 */
public final class BetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseActivity target;

    public BetSeekBarListener(BaseActivity baseActivity) {
        this.target = baseActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 0) {
            progress = 1;
            seekBar.setProgress(1);
        }
        PlayOnTablecall playOnTablecall = (PlayOnTablecall) this.target;
        playOnTablecall.selectedBet = progress * playOnTablecall.betStep;
        playOnTablecall.betValueText.setText(playOnTablecall.dialogHelper.formatChips(playOnTablecall.selectedBet));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The dialog shows when chips are below the bet. For example, 400 chips with
        // a bet of 400 does not show it.
        if (PreferenceManager.getChips() < ((PlayOnTablecall) this.target).selectedBet) {
            PlayOnTablecall playOnTablecall = (PlayOnTablecall) this.target;
            playOnTablecall.showOutOfChipsDialog();
        }
    }
}
