// Stand-in for an ironSource SDK internal (com.ironsource.i6), with the members that DispatchRunnable calls; ironSource does not run here.
package com.ironsource;

public class i6 {
    public static void OooO00o(i6 target) {
    }

    public static void OooO0O0(i6 target) {
    }

    public static void OooO0OO(i6 target) {
    }
}
