/*
 * Turns a SeekBar position into a boot value. Each progress change is clamped to at least 1,
 * multiplied by a fixed step and stored in the first slot of a shared int array. The value is then
 * shown in a TextView, formatted by the dashboard's game state. The array is written in place, so
 * any code holding the same array reads the latest value.
 */
package com.welritia.indianrummyoffline;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public final class BootValueSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Dashboard dashboard;
    public final int[] values;
    public final long multiplier;
    public final TextView view;

    public BootValueSeekListener(Dashboard dashboard, int[] iArr, long j, TextView textView, int i) {
        this.kind = i;
        this.dashboard = dashboard;
        this.values = iArr;
        this.multiplier = j;
        this.view = textView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // Progress 0 is pushed back to 1 so the value is never zero; for example, progress
                // 0 with multiplier 500 stores 500, not 0.
                if (i == 0) {
                    seekBar.setProgress(1);
                    i = 1;
                }
                this.values[0] = (int) (i * this.multiplier);
                this.view.setText(String.format(Locale.getDefault(), "Boot Value : %s", this.dashboard.gameState.formatChips(this.values[0])));
                break;
            default:
                if (i == 0) {
                    seekBar.setProgress(1);
                    i = 1;
                }
                this.values[0] = (int) (i * this.multiplier);
                this.view.setText(String.format(Locale.getDefault(), "Boot Value : %s", this.dashboard.gameState.formatChips(this.values[0])));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
