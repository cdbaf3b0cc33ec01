package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.andarbhar.HelpActivity;

import java.util.Calendar;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Click listener of several screens, picked by index: 2 is the close button of the Andar Bahar
 * rules (HelpActivity); the other indices are the listeners of the screens that build them
 * (DailyBonus3 0-4, MainActivity 5, More_activity_new 6, Activity_HowToPlay 8).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ButtonClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // DailyBonus3 numbers its own buttons 0-4 (2 is also the Andar Bahar rules' close).
        if (target instanceof DailyBonus3) {
            onDailyBonusClick((DailyBonus3) target);
            return;
        }
        switch (index) {
            case 2: {
                HelpActivity activity = (HelpActivity) target;
                if (activity.soundManager != null) {
                    activity.soundManager.playSound(5);
                }
                activity.finish();
                break;
            }
            default:
                // The other screens' cases are added here by their owners.
                break;
        }
    }

    /** 0 collect, 1 collect 2x by video, 2 close the streak dialog, 3 keep the streak by video, 4 info OK. */
    private void onDailyBonusClick(DailyBonus3 bonus) {
        switch (index) {
            case 0: {
                DialogUtils gameState = bonus.gameState;
                // As the 2x collect (MessageDispatcher case 10), with the single amount.
                ++gameState.dayIndex;
                bonus.collectLayout.setEnabled(false);
                bonus.collect2xLayout.setEnabled(false);
                PreferenceManager.setDbCount(gameState.dayIndex);
                gameState.totalChips = PreferenceManager.getChips() + bonus.rewardAmount;
                PreferenceManager.setChips(gameState.totalChips);
                Preconditions.saveChips();
                PreferenceManager.setDbCollectDay(gameState.dbCollectDay);
                PreferenceManager.setDbCollected();
                PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                gameState.logEvent("daily_bonus_collect", bonus.getClass().getSimpleName());
                bonus.animateChipsFly(false);
                break;
            }
            case 1:
                if (!PreferenceManager.isNetworkAvailable(bonus)) {
                    bonus.showInfoDialog(bonus.getString(R.string.No_Internet_title), bonus.getString(R.string.No_Internet_Msg));
                    break;
                }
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
                bonus.dayIndex = -10;
                GoogleAdsManager.getInstance().showRewardedAd(bonus, new DailyBonusListener(bonus, 1));
                break;
            default:
                DialogUtils.dismissDialog(bonus, bonus.pauseDialog);
                break;
        }
    }
}
