// Stand-in for an ironSource SDK internal controller (com.ironsource.sdk.controller.v), with the member of its nested r that AdActionRunnable2 calls; ironSource does not run here.
package com.ironsource.sdk.controller;

public class v {
    public static class r {
        public static void OooO0OO(r target, boolean flag, String first, String second) {
        }
    }
}
