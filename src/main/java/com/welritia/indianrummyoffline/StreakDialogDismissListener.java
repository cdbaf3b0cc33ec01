package com.welritia.indianrummyoffline;

import android.content.DialogInterface;

/**
 * DialogDismissListener case 0, moved here for DailyBonus3: closing the streak dialog resets the
 * streak. A dayIndex of -10 leaves the reward state alone.
 */
public final class StreakDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;

    public StreakDialogDismissListener(DailyBonus3 target) {
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DailyBonus3 dailyBonus3 = (DailyBonus3) this.target;
        if (dailyBonus3.dayIndex != -10) {
            dailyBonus3.resetRewardState();
            return;
        }
        return;
    }
}
