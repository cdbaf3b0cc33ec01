// Stand-in for Facebook SDK's FacebookSdk under its app name (com.facebook.o00Ooo), with the members that MultiCallbackHandler and CrashGuard use.
package com.facebook;

import java.util.concurrent.Executor;

/**
 * The Facebook SDK does not run here, so its executor runs tasks in place.
 */
public class o00Ooo {
    public static final o00Ooo OooO00o = new o00Ooo();

    public static Executor OooO0OO() {
        return Runnable::run;
    }
}
