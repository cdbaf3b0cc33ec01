package com.welritia.indianrummyoffline;

import android.widget.Toast;

/**
 * The rewarded videos of DailyBonus3: kind 0 is "Collect 2x" (a reward sends 2055, which pays
 * double), kind 1 keeps a streak that was about to reset or broke.
 */
public final class DailyBonusListener implements AdCallback {
    public final DailyBonus3 bonus;
    public final int kind;
    public boolean rewarded;

    public DailyBonusListener(DailyBonus3 bonus, int kind) {
        this.bonus = bonus;
        this.kind = kind;
    }

    @Override
    public void onRewardGranted() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        boolean earned = rewarded;
        rewarded = false;
        if (kind == 0) {
            if (earned && DailyBonus3.uiHandler != null) {
                DailyBonus3.uiHandler.sendEmptyMessage(2055);
                return;
            }
            Toast.makeText(bonus, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
            bonus.collect2xLayout.setClickable(true);
            bonus.collectLayout.setClickable(true);
            return;
        }
        // dayIndex -10 keeps the streak when the dialog closes; any other value resets it.
        if (!earned) {
            bonus.dayIndex = 0;
            Toast.makeText(bonus, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
        }
        if (bonus.streakDialog != null && bonus.streakDialog.isShowing()) {
            bonus.streakDialog.dismiss();
        }
    }
}
