/*
 * Wraps a receiver and a mode so one Runnable type can be posted to a Handler for two actions:
 * mode 0 shows an XpUpdateTask's points, and any other mode ends the KGenProvider's round.
 */
package com.welritia.kgen.xpTimer;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public DispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    public final void run() {
        int selectedMode = this.mode;
        Object receiver = this.target;
        switch (selectedMode) {
            case 0: {
                XpUpdateTask updateTask = (XpUpdateTask) receiver;
                updateTask.showXpPoints();
                break;
            }
            default: {
                KGenProvider provider = (KGenProvider) receiver;
                provider.roundEnd();
                break;
            }

        }

    }
}
