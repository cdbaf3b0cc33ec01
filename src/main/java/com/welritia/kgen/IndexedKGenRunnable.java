/*
 * Runs one of five no-argument KGenHelper callbacks, chosen by index, on the stored target.
 * Indexes 0 to 3 cast the target to KGenHelper; any other index casts it to
 * KGenHelper.RootViewHider, so a target of the wrong type fails with ClassCastException inside
 * run.
 */
package com.welritia.kgen;

public final class IndexedKGenRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedKGenRunnable(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                KGenHelper.hideTourStatusIcon((KGenHelper) obj);
                return;
            case 1:
                KGenHelper.showLiveTimerAndStatus((KGenHelper) obj);
                return;
            case 2:
                KGenHelper.showLiveTimerOnly((KGenHelper) obj);
                return;
            case 3:
                KGenHelper.sendTournamentResultRequest((KGenHelper) obj);
                return;
            default:
                // Every index outside 0 to 3 lands here, for example 4 or -1.
                KGenHelper.RootViewHider.hideRootView((KGenHelper.RootViewHider) obj);
                return;
        }
    }
}
