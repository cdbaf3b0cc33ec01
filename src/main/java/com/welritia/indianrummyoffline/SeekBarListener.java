/*
 * Handles bet slider events for a table activity chosen by mode. Dragging turns the slider
 * position into a bet amount and shows it formatted. Touching the slider with a low chip balance
 * opens the out-of-chips dialog.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.widget.SeekBar;

import com.welritia.andarbhar.PlayOnTableActivity;

import utils.PreferenceManager;

/**
 * The mode chooses the activity type. Mode 0 is PlayOnTableActivity (PlayOnTablecall's mode 1 is
 * BetSeekBarListener, Ludo PlayOnTable's mode 2 is LudoSeekBarListener). A mismatched target
 * fails the cast.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity target;

    public SeekBarListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // A position of 0 is pushed back to 1, so the bet is never zero. For example,
                // position 3 with betStep 100 sets selectedBet to 300, and position 0 gives 1 ×
                // 100 = 100.
                if (progress == 0) {
                    progress = 1;
                    seekBar.setProgress(1);
                }
                PlayOnTableActivity playOnTableActivity = (PlayOnTableActivity) this.target;
                playOnTableActivity.selectedBet = progress * playOnTableActivity.betStep;
                playOnTableActivity.betAmountText.setText(String.valueOf(playOnTableActivity.uiHelper.formatChips(playOnTableActivity.selectedBet)));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // With fewer than 500 chips, touching the slider shows the dialog. Dragging itself
                // is not blocked here.
                if (PreferenceManager.getChips() < 500L) {
                    PlayOnTableActivity playOnTableActivity = (PlayOnTableActivity) this.target;
                    Handler handler = PlayOnTableActivity.messageHandler;
                    playOnTableActivity.showOutOfChipsDialog();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the slider does nothing in any mode.
        switch (this.mode) {
            case 0:
                break;
        }
    }
}
