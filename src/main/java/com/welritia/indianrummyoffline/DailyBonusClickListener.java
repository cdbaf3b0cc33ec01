/*
 * Reacts to DailyBonus3's button taps, chosen by the index given at construction. A plain collect
 * saves the next day of the streak and the single reward, then starts the chip animation. The 2x
 * collect and the streak keeper each need a network and open a rewarded video through
 * GoogleAdsManager, which pays out via DailyBonusListener. The other indexes only close a dialog.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import java.util.Calendar;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** DailyBonus3's buttons (its ButtonClickListener kinds 0-4). */
public final class DailyBonusClickListener implements View.OnClickListener {
    public final DailyBonus3 bonus;
    public final int index;

    public DailyBonusClickListener(DailyBonus3 bonus, int index) {
        this.bonus = bonus;
        this.index = index;
    }

    /** 0 collect, 1 collect 2x by video, 2 close the streak dialog, 3 keep the streak by video, 4 info OK. */
    @Override
    public final void onClick(View view) {
        DailyBonus3 bonus = this.bonus;
        switch (index) {
            case 0: {
                DialogUtils gameState = bonus.gameState;
                // As the 2x collect (MessageDispatcher case 10), with the single amount.
                ++gameState.dayIndex;
                bonus.collectLayout.setEnabled(false);
                bonus.collect2xLayout.setEnabled(false);
                PreferenceManager.setDbCount(gameState.dayIndex);
                // The reward is added to the stored balance. For example, 2000 stored chips and a
                // rewardAmount of 500 give 2500.
                gameState.totalChips = PreferenceManager.getChips() + bonus.rewardAmount;
                PreferenceManager.setChips(gameState.totalChips);
                Preconditions.saveChips();
                PreferenceManager.setDbCollectDay(gameState.dbCollectDay);
                PreferenceManager.setDbCollected();
                // The collect date is saved as the day of the year.
                PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                bonus.animateChipsFly(false);
                break;
            }
            case 1:
                if (!PreferenceManager.isNetworkAvailable(bonus)) {
                    bonus.showInfoDialog(bonus.getString(R.string.No_Internet_title), bonus.getString(R.string.No_Internet_Msg));
                    break;
                }
                // DailyBonusListener kind 0 makes both buttons clickable again if the video closes
                // without its reward.
                bonus.collectLayout.setClickable(false);
                bonus.collect2xLayout.setClickable(false);
                GoogleAdsManager.getInstance().showRewardedAd(bonus, bonus.dailyBonusListener);
                break;
            case 2:
                DialogUtils.dismissDialog(bonus, bonus.streakDialog);
                break;
            case 3:
                if (!PreferenceManager.isNetworkAvailable(bonus)) {
                    bonus.showInfoDialog(bonus.getString(R.string.No_Internet_title), bonus.getString(R.string.No_Internet_Msg));
                    break;
                }
                // The value -10 keeps the streak when the dialog closes, and the listener sets it
                // back to 0 if the video is not earned.
                bonus.dayIndex = -10;
                GoogleAdsManager.getInstance().showRewardedAd(bonus, new DailyBonusListener(bonus, 1));
                break;
            // Covers index 4 and any other value.
            default:
                DialogUtils.dismissDialog(bonus, bonus.pauseDialog);
                break;
        }
    }
}
