package com.welritia.indianrummyoffline;

/**
 * DailyBonus3's steps: 0 brings today's reward into view, 1 (background thread) marks the KGen
 * daily reward as shown and sets up its view on the main thread (4), 2 flies the doubled chips
 * after the 2x video paid, 3 closes the screen after a collect.
 */
public final class CollectRunnable implements Runnable {
    public final DailyBonus3 bonus;
    public final int kind;

    public CollectRunnable(DailyBonus3 bonus, int kind) {
        this.bonus = bonus;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DailyBonus3 bonus = this.bonus;
        switch (kind) {
            case 0:
                bonus.rewardList.scrollToPosition(bonus.rewardSlot);
                return;
            case 1:
                bonus.kgenShown = true;
                bonus.mainThreadHandler.post(new CollectRunnable(bonus, 4));
                return;
            case 2:
                bonus.animateChipsFly(true);
                return;
            case 3:
                if (!bonus.isFinishing() && !bonus.isDestroyed()) {
                    bonus.finish();
                }
                return;
            default:
                if (!bonus.isFinishing() && !bonus.isDestroyed()) {
                    bonus.kGenHelper.setupDailyRewardView(bonus.kgenFrame);
                }
        }
    }
}
