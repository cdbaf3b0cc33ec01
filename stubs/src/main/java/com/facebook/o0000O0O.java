// Stand-in for Facebook SDK's internal app-events feature check (com.facebook.o0000O0O), with the members that MultiCallbackHandler and CrashGuard call.
package com.facebook;

/**
 * The Facebook SDK does not run here, so attribution is never valid.
 */
public class o0000O0O {
    public static final o0000O0O OooO00o = new o0000O0O();

    /** Whether the SDK's crash reports are kept. */
    public static boolean OooO0O0() {
        return false;
    }

    public void OooO0Oo() {
    }

    public static class OooO0oO {
        public static boolean OooO00o() {
            return false;
        }
    }
}
