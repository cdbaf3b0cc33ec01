/*
 * Runnable that, when run, calls exactly one static method of j on the stored sdk instance, chosen
 * by action. Values 0 to 6 map to specific methods, and any other value falls through to OooOOO0.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.sdk.j;

public final class SdkInitTask implements Runnable {
    public final int action;
    public final j sdk;

    public SdkInitTask(int i, j sdk) {
        this.action = i;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                j.OooO0OO(this.sdk);
                return;
            case 1:
                j.OooOO0o(this.sdk);
                return;
            case 2:
                j.OooO00o(this.sdk);
                return;
            case 3:
                j.OooO0oo(this.sdk);
                return;
            case 4:
                j.OooOOOO(this.sdk);
                return;
            case 5:
                j.OooOO0(this.sdk);
                return;
            case 6:
                j.OooO0Oo(this.sdk);
                return;
            // Also catches negative and out-of-range actions, so no action value is rejected.
            default:
                j.OooOOO0(this.sdk);
                return;
        }
    }
}
