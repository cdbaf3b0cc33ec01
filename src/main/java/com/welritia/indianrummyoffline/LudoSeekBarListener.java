package com.welritia.indianrummyoffline;

import android.widget.SeekBar;

import com.welritia.ludo.activity.PlayOnTable;

import utils.PreferenceManager;

/**
 * The boot seek bar of the Ludo private table (SeekBarListener's PlayOnTable mode, moved here):
 * the progress times betAmount is the boot, and letting go at a boot the chips don't cover shows
 * the out-of-chips dialog.
 */
public final class LudoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayOnTable target;

    public LudoSeekBarListener(PlayOnTable target) {
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 0) {
            progress = 1;
            seekBar.setProgress(1);
        }
        PlayOnTable playOnTable = (PlayOnTable) this.target;
        // Here progress scales betAmount into bootValue, not into selectedBet.
        playOnTable.bootValue = progress * playOnTable.betAmount;
        playOnTable.betValueText.setText(playOnTable.dialogHelper.formatChips(playOnTable.bootValue));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (PreferenceManager.getChips() < ((PlayOnTable) this.target).bootValue) {
            PlayOnTable playOnTable = (PlayOnTable) this.target;
            playOnTable.showOutOfChipsDialog();
        }
    }
}
