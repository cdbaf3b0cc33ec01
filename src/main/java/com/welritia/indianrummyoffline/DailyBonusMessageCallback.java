/*
 * Handles the message sent when the 2x video earned its reward. It may show an ad, moves the
 * streak on by one day, shows the 2x markers and disables every collect control. It then credits
 * twice the day's reward to the stored chips, saves the streak and the collection day, and
 * schedules a CollectRunnable.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Calendar;

import utils.PreferenceManager;

/**
 * MessageDispatcher case 10, moved here for DailyBonus3: 2055 (the 2x video earned its reward)
 * pays the day's bonus twice and records the streak.
 */
public final class DailyBonusMessageCallback implements Handler.Callback {
    public final DailyBonus3 target;

    public DailyBonusMessageCallback(DailyBonus3 dailyBonus3) {
        this.target = dailyBonus3;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        DailyBonus3 dailyBonus3 = (DailyBonus3)this.target;
        Handler handler = DailyBonus3.uiHandler;
        dailyBonus3.getClass();
        // Any other message returns false without touching the screen.
        if (msg.what != 2055) return false;
        // No ad is shown for an ad-free or ad-blocked user, or while the activity is closing.
        if (!AdManager.isAdFree(dailyBonus3) && !AdManager.isAdBlocked(dailyBonus3) && !dailyBonus3.isFinishing() && !dailyBonus3.isDestroyed()) {
            AdManager adManager = dailyBonus3.adManager;
            if (adManager != null) {
                adManager.showAd(10);
            }
        }
        DialogUtils gameState = dailyBonus3.gameState;
        // The streak day advances before setDbCount stores it.
        ++gameState.dayIndex;
        dailyBonus3.orIcon.setVisibility(View.VISIBLE);
        dailyBonus3.collect2xLayout.setVisibility(View.VISIBLE);
        dailyBonus3.collect2xIcon.setVisibility(View.VISIBLE);
        dailyBonus3.twoXAmount.setVisibility(View.VISIBLE);
        if (dailyBonus3.videoIcon.getAnimation() != null) {
            dailyBonus3.videoIcon.clearAnimation();
            dailyBonus3.videoIcon.setVisibility(View.VISIBLE);
        }
        dailyBonus3.collect2xLayout.setEnabled(false);
        dailyBonus3.collect2xIcon.setEnabled(false);
        dailyBonus3.twoXAmount.setEnabled(false);
        dailyBonus3.collectLayout.setEnabled(false);
        PreferenceManager.setDbCount(gameState.dayIndex);
        // The credit is added to the stored balance: with 1000 stored chips and a rewardAmount of
        // 250, totalChips becomes 1000 + 500 = 1500.
        gameState.totalChips = PreferenceManager.getChips() + dailyBonus3.rewardAmount * 2L;
        PreferenceManager.setChips(gameState.totalChips);
        Preconditions.saveChips();
        PreferenceManager.setDbCollectDay(gameState.dbCollectDay);
        PreferenceManager.setDbCollected();
        // Calendar field 6 is DAY_OF_YEAR, so today's day of the year is saved as the collection
        // date.
        PreferenceManager.setDbDate(Calendar.getInstance().get(6));
        // CollectRunnable kind 2 runs 1.8 seconds later, after the screen has been updated.
        DailyBonus3.uiHandler.postDelayed(new CollectRunnable(dailyBonus3, 2), 1800L);
        return false;
    }
}
