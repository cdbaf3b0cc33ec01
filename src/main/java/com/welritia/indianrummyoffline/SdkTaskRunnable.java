package com.welritia.indianrummyoffline;

/**
 * Runs one of the AppLovin SDK tasks on the given target, chosen by {@link #taskType}.
 */
public final class SdkTaskRunnable implements Runnable {

    public final com.applovin.impl.sdk.j target;
    public final int           taskType;

    public SdkTaskRunnable(final int taskType, final com.applovin.impl.sdk.j target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 or 1 runs the default branch; unknown values are not rejected.
        switch (taskType) {
            case 0:
                com.applovin.impl.ob.OooO00o(target);

                break;
            case 1:
                com.applovin.impl.sr.OooO0O0(target);

                break;
            default:
                com.applovin.impl.sr.OooO00o(target);

                break;
        }
    }



}
