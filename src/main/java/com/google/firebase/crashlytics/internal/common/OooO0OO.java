/*
 * Runnable that holds one static call until run. The tag picks the target, the first object is
 * passed as the receiver and the second as its payload: tag 0 goes to CrashlyticsController with a
 * String, tag 1 to CrashlyticsCore with a Map, and any other tag to CrashlyticsCore with a String.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public final class OooO0OO implements Runnable {
    /**
     * Second argument of the call; whether it must be a String or a Map depends on the tag.
     */
    public final Object OooOo0O;
    public final int OooOo00;
    public final Object OooOo0;

    public OooO0OO(int i, Object obj, Object obj2) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
        this.OooOo0O = obj2;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                CrashlyticsController.OooO0O0((CrashlyticsController) this.OooOo0, (String) this.OooOo0O);
                return;
            case 1:
                CrashlyticsCore.OooO((CrashlyticsCore) this.OooOo0, (Map) this.OooOo0O);
                return;
            default:
                CrashlyticsCore.OooO0oo((CrashlyticsCore) this.OooOo0, (String) this.OooOo0O);
                return;
        }
    }
}
