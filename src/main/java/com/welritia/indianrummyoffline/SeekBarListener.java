package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.widget.SeekBar;

import com.welritia.andarbhar.PlayOnTableActivity;
import com.welritia.callbreak.PlayOnTablecall;
import com.welritia.ludo.activity.PlayOnTable;

import utils.PreferenceManager;

/**
 * The mode chooses the activity type. Mode 0 is PlayOnTableActivity, 1 is PlayOnTablecall, and
 * anything else is PlayOnTable. A mismatched target fails the cast.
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
                // Progress 0 is forced to 1, so the bet is never zero. For example, progress 4
                // with betStep 100 gives 400. setProgress(1) calls this listener again with 1.
                if (progress == 0) {
                    progress = 1;
                    seekBar.setProgress(1);
                }
                PlayOnTableActivity playOnTableActivity = (PlayOnTableActivity) this.target;
                playOnTableActivity.selectedBet = progress * playOnTableActivity.betStep;
                playOnTableActivity.betAmountText.setText(String.valueOf(playOnTableActivity.uiHelper.formatChips(playOnTableActivity.selectedBet)));
                break;
            case 1:
                if (progress == 0) {
                    progress = 1;
                    seekBar.setProgress(1);
                }
                PlayOnTablecall playOnTablecall = (PlayOnTablecall) this.target;
                playOnTablecall.selectedBet = progress * playOnTablecall.betStep;
                playOnTablecall.betValueText.setText(playOnTablecall.dialogHelper.formatChips(playOnTablecall.selectedBet));
                break;
            default:
                if (progress == 0) {
                    progress = 1;
                    seekBar.setProgress(1);
                }
                PlayOnTable playOnTable = (PlayOnTable) this.target;
                // Here progress scales betAmount into bootValue, not into selectedBet.
                playOnTable.bootValue = progress * playOnTable.betAmount;
                playOnTable.betValueText.setText(playOnTable.dialogHelper.formatChips(playOnTable.bootValue));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // Only mode 0 checks chips when a drag starts, and only against the fixed 500
                // threshold.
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
        switch (this.mode) {
            case 0:
                break;
            case 1:
                // The dialog shows when chips are at or below the bet. For example, 400 chips with
                // a bet of 400 shows it.
                if (PreferenceManager.getChips() <= ((PlayOnTablecall) this.target).selectedBet) {
                    PlayOnTablecall playOnTablecall = (PlayOnTablecall) this.target;
                    playOnTablecall.showOutOfChipsDialog();
                    break;
                }
                break;
            default:
                if (PreferenceManager.getChips() <= ((PlayOnTable) this.target).bootValue) {
                    PlayOnTable playOnTable = (PlayOnTable) this.target;
                    playOnTable.showOutOfChipsDialog();
                    break;
                }
                break;
        }
    }
}
