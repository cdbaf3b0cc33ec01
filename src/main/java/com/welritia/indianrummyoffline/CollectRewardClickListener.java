package com.welritia.indianrummyoffline;

import android.view.View;

import nl.dionsegijn.konfetti.KonfettiView;

import utils.PreferenceManager;

/**
 * The Collect button of the Ludo magic box: credits the chips of the current slot, marks the slot
 * collected, closes the reward dialog and starts the next slot's countdown, as every screen's box does.
 */
public final class CollectRewardClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;
    public final KonfettiView konfettiView;

    public CollectRewardClickListener(LudoBotPlaying activity, KonfettiView konfettiView) {
        this.activity = activity;
        this.konfettiView = konfettiView;
    }

    @Override
    public void onClick(View view) {
        DialogUtils settings = activity.appSettings;
        long[] chips = activity.botController.magicBoxChips;
        int slot = settings.currentIndex;
        PreferenceManager.setChips(PreferenceManager.getChips() + chips[slot]);
        activity.chipsText.setText(" " + settings.formatCompactNumber(PreferenceManager.getChips()) + " ");
        if (activity.exitDialog != null && activity.exitDialog.isShowing()) {
            activity.exitDialog.dismiss();
        }
        int[] times = settings.magicBoxTimes;
        activity.collectTexts[slot].setText(R.string.Collected);
        activity.playerNameTexts[slot].setText(String.format("%02d:%02d", times[slot] / 60, times[slot] % 60));
        // After the last slot every slot starts again.
        settings.currentIndex = (slot + 1) % times.length;
        for (int i = 0; settings.currentIndex == 0 && i < times.length; i++) {
            activity.collectTexts[i].setText(String.format("%d Chips", chips[i]));
        }
        settings.startMagicBoxTimer(times[settings.currentIndex]);
    }
}
