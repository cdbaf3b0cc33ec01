/*
 * Makes one row per streak day, with the count taken from bonus.MAX_STREAK; each row reads its
 * chips from rewardTable.dailyBonusValues and checks the days below rewardSlot.
 */
package com.welritia.indianrummyoffline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The five days of DailyBonus3: day, chips, and a check on the days already collected. */
public final class RewardAdapter extends RecyclerView.Adapter<DailyBonusViewHolder> {
    public final DailyBonus3 bonus;

    public RewardAdapter(DailyBonus3 bonus) {
        this.bonus = bonus;
    }

    @Override
    public DailyBonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyBonusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_bonus_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DailyBonusViewHolder holder, int position) {
        // Position 0 is shown as "Day 1".
        holder.dayText.setText("Day " + (position + 1));
        // The position indexes dailyBonusValues directly, so that array needs at least MAX_STREAK
        // entries.
        holder.chipsText.setText(bonus.gameState.formatChips(bonus.rewardTable.dailyBonusValues[position]));
        // Days before today's slot are collected already.
        holder.checkIcon.setVisibility(position < bonus.rewardSlot ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return bonus.MAX_STREAK;
    }
}
