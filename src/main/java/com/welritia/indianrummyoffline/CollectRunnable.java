package com.welritia.indianrummyoffline;

import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.utilities.NetworkMonitor;

/**
 * DailyBonus3's steps: 0 brings today's reward into view, 1 (background thread) checks the KGen
 * daily reward's claim history and, when unclaimed today, marks it as shown and sets up its view (4), 2 flies the doubled chips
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
                // Offered only when today's reward is not yet claimed (the claim history, by network time).
                long time = NetworkMonitor.getNetworkTime();
                bonus.mainThreadHandler.post(() -> bonus.kGenHelper.handleNetworkTimeResult(bonus, time, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        bonus.kgenShown = true;
                        new CollectRunnable(bonus, 4).run();
                    }

                    @Override
                    public void onFailed() {
                    }
                }));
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
