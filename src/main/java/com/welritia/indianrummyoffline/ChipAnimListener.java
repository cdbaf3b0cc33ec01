/*
 * Listens to one chip's animator. index picks the chip view to show and hide, and position decides
 * whether this chip is the one that finishes the flight.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import utils.PreferenceManager;

/** One flying chip of DailyBonus3: shown while it flies; the last one updates the balance and closes. */
public final class ChipAnimListener extends AnimatorListenerAdapter {
    public final DailyBonus3 bonus;
    public final int position;
    public final int index;
    public final boolean doubled;

    public ChipAnimListener(DailyBonus3 bonus, int position, int index, boolean doubled) {
        this.bonus = bonus;
        this.position = position;
        this.index = index;
        this.doubled = doubled;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bonus.chipViews[index].setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bonus.chipViews[index].setVisibility(View.GONE);
        // Only the chip whose position equals the last index of chipViews goes on; with 10 chips,
        // that is position 9.
        if (position == bonus.chipViews.length - 1) {
            bonus.chipsText.setText(bonus.gameState.formatChips(PreferenceManager.getChips()));
            // Posts CollectRunnable kind 3 on the main handler 800 ms later, after the new balance
            // is already shown.
            bonus.mainHandler.postDelayed(new CollectRunnable(bonus, 3), 800L);
        }
    }
}
