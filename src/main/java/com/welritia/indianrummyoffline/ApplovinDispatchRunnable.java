/*
 * Holds a com.applovin.impl.sdk.d instance so that one of two static methods can be called on it
 * later, on whatever thread runs this Runnable.
 */
package com.welritia.indianrummyoffline;

public final class ApplovinDispatchRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.d target;
    public ApplovinDispatchRunnable(com.applovin.impl.sdk.d target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentType = type;
        com.applovin.impl.sdk.d currentTarget = target;
        // Type 0 calls OooO00o; any other value calls OooO0O0.
        switch (currentType) {
            case 0:
                 com.applovin.impl.sdk.d.OooO00o(currentTarget);break;
            default:
                com.applovin.impl.sdk.d.OooO0O0(currentTarget);break;
        }
    }

}
