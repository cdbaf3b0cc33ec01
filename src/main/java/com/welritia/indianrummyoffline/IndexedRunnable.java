/*
 * Runs a spinner message on the UI thread. Message 2028 marks the spinner as spinning. A later
 * 2027 lands it on a random segment, pays that segment's reward in chips, greys the dialog's
 * controls and schedules the closing animation. A 2027 pays only while the flag set by 2028 is
 * still up.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Random;

import utils.PreferenceManager;

/**
 * DispatchRunnable5 case 23, moved here for MagicSpinner: the spinner's messages 2028 (spin
 * started) and 2027 (land and pay), run on the UI thread.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public IndexedRunnable(int kind, MagicSpinner magicSpinner, Message message) {
        this.kind = kind;
        this.primary = magicSpinner;
        this.secondary = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final int what = ((Message) this.secondary).what;
                final MagicSpinner magicSpinner = (MagicSpinner) this.primary;
                if (what == 2028) {
                    magicSpinner.isSpinning = true;
                    return;
                }
                // The flag is cleared before paying, so a repeated 2027 pays nothing more.
                if (what == 2027 && magicSpinner.isSpinning) {
                    magicSpinner.isSpinning = false;
                    final ConstraintLayout layout = magicSpinner.holder.layout;
                    // The index runs from 0 to segments.length - 1 and also indexes rewards, so
                    // rewards must be at least as long as segments.
                    magicSpinner.selectedIndex = new Random().nextInt(magicSpinner.segments.length);
                    PreferenceManager.setChips(PreferenceManager.getChips() + magicSpinner.rewards[magicSpinner.selectedIndex]);
                    Preconditions.saveChips();
                    // The grey images mark the dialog as spent once the reward is paid.
                    magicSpinner.holder.closeImage.setImageResource(R.drawable.close_grey);
                    magicSpinner.holder.primaryButton.setBackgroundResource(R.drawable.btn_grey);
                    magicSpinner.holder.secondaryButton.setBackgroundResource(R.drawable.btn_watchvideo_grey);
                    // After the payout the spin button no longer reacts to taps.
                    magicSpinner.holder.spinButton.setOnClickListener((View.OnClickListener) null);
                    // The two animation steps run 500 ms and 1000 ms from now, on Handlers bound
                    // to the current thread's looper.
                    new Handler().postDelayed((Runnable) new SpinnerAnimationTask(magicSpinner, layout, 0), 500L);
                    new Handler().postDelayed((Runnable) new SpinnerAnimationTask(magicSpinner, layout, 1), 1000L);
                    return;
                }
                return;
            }
        }
    }
}
