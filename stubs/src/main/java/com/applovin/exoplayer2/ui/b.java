// Stand-in for an AppLovin-bundled ExoPlayer UI internal (com.applovin.exoplayer2.ui.b), with the member that DispatchRunnable10 calls; the AppLovin SDK does not run here.
package com.applovin.exoplayer2.ui;

public class b {
    public static void OooO0O0(b view) {
    }
}
