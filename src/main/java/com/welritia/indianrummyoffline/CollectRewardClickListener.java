package com.welritia.indianrummyoffline;

import android.view.View;

import nl.dionsegijn.konfetti.KonfettiView;

import utils.PreferenceManager;

/**
 * The Collect button of the Ludo magic box: credits the chips of the current slot, marks the slot
 * collected, closes the reward dialog and starts the next slot's countdown.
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
        int slot = settings.rewardIndex;
        PreferenceManager.setChips(PreferenceManager.getChips() + chips[slot]);
        settings.collectedCount++;
        activity.chipsText.setText(" " + settings.formatCompactNumber(PreferenceManager.getChips()) + " ");
        if (activity.exitDialog != null && activity.exitDialog.isShowing()) {
            activity.exitDialog.dismiss();
        }
        // The last slot stays the current one once all are collected.
        if (slot + 1 < chips.length && slot + 1 < settings.magicBoxTimes.length) {
            settings.rewardIndex = slot + 1;
            settings.currentIndex = slot + 1;
            settings.startMagicBoxTimer(settings.magicBoxTimes[slot + 1]);
        }
    }
}
