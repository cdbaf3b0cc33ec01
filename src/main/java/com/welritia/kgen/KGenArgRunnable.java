/*
 * Runs one of five single-argument KGenHelper callbacks: index picks the callback, target is the
 * object it acts on and argument is its one parameter. Case 0 pairs a BaseActivity with a
 * KGenReward, cases 1 to 3 hand a String to a timer object, and every other index hands a
 * TourState to a KGenHelper. Each cast happens only when run executes, so a mismatched target or
 * argument fails then rather than at construction.
 */
package com.welritia.kgen;

import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.model.TourState;

public final class KGenArgRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int index;

    /**
     * Parameters come in the order index, target, argument, which differs from the field
     * declaration order.
     */
    public KGenArgRunnable(int i, Object obj, Object obj2) {
        this.index = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                KGenHelper.DailyRewardCallback.showDailyRewardToast((BaseActivity) obj2, (KGenReward) obj);
                return;
            case 1:
                KGenHelper.StartsInTimer.setStartsInTimerText((KGenHelper.StartsInTimer) obj2, (String) obj);
                return;
            case 2:
                KGenHelper.EndsInTimer.showEndsInTimerText((KGenHelper.EndsInTimer) obj2, (String) obj);
                return;
            case 3:
                KGenHelper.ResultInTimer.setResultInTimerText((KGenHelper.ResultInTimer) obj2, (String) obj);
                return;
            // Any index other than 0 to 3, such as 4, reaches this branch.
            default:
                KGenHelper.onTourStateChanged((KGenHelper) obj2, (TourState) obj);
                return;
        }
    }
}
