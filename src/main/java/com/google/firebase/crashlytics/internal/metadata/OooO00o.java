/*
 * Runnable that holds one static call on a single object: tag 0 passes it to
 * UserMetadata.SerializeableKeysMap.OooO00o, and any other tag to UserMetadata.OooO0OO.
 */
package com.google.firebase.crashlytics.internal.metadata;

public final class OooO00o implements Runnable {
    public final int OooOo00;
    public final Object OooOo0;

    /**
     * The object comes before the tag here, and it must match the tag's expected type or run
     * throws ClassCastException.
     */
    public OooO00o(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                UserMetadata.SerializeableKeysMap.OooO00o((UserMetadata.SerializeableKeysMap) this.OooOo0);
                return;
            default:
                UserMetadata.OooO0OO((UserMetadata) this.OooOo0);
                return;
        }
    }
}
