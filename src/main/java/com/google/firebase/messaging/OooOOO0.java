/*
 * Runnable that holds one static call on a single object: tag 0 passes it as a
 * SharedPreferencesQueue, any other tag as a WithinAppServiceConnection.BindRequest.
 */
package com.google.firebase.messaging;

public final class OooOOO0 implements Runnable {
    public final int OooOo00;
    public final Object OooOo0;

    /**
     * The object is taken before the tag; a mismatched type fails only when run casts it.
     */
    public OooOOO0(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                SharedPreferencesQueue.OooO00o((SharedPreferencesQueue) this.OooOo0);
                return;
            default:
                WithinAppServiceConnection.BindRequest.OooO00o((WithinAppServiceConnection.BindRequest) this.OooOo0);
                return;
        }
    }
}
