/*
 * Styles the system bars of a gy host's window. It builds a fully transparent wm3 and a scrim wm3
 * from the two translucent colours, then evaluates the vz0 night check on the decor view's
 * resources twice. It picks an ik0 implementation by API level, highest first, then calls OooO
 * with both styles, the window, the decor view and both flags. Only after that does it call
 * OooO0OO on the window.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsHelper {
    /**
     * The dark scrim is alpha 128 of 255, about half opacity, over grey 27,27,27. The light scrim
     * is alpha 230, about 90 percent white.
     */
    public static final int scrimDark = Color.argb(128, 27, 27, 27);
    public static final int scrimLight = Color.argb(230, 255, 255, 255);

    public static final void setSystemBarsStyle(gy windowHost) {
        ag1.OooOOo0(windowHost, "<this>");
        int styleValue = wm3.OooO0OO;
        vz0 nightCheck = vm3.OooOo0;
        wm3 transparentStyle = new wm3(0, 0, nightCheck);
        wm3 scrimStyle = new wm3(scrimLight, scrimDark, nightCheck);
        View decorView = windowHost.getWindow().getDecorView();
        ag1.OooOOOo(decorView, "window.decorView");

        Resources resources = decorView.getResources();
        ag1.OooOOOo(resources, "view.resources");
        boolean isNight1 = ((Boolean) nightCheck.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        ag1.OooOOOo(resources2, "view.resources");
        boolean isNight2 = ((Boolean) nightCheck.invoke(resources2)).booleanValue();

        // Pick the implementation matching the running API level
        ik0 impl;
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new lk0();
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new kk0();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new jk0();
        } else {
            impl = new ik0();
        }

        Window window = windowHost.getWindow();
        ag1.OooOOOo(window, "window");
        impl.OooO(transparentStyle, scrimStyle, window, decorView, isNight1, isNight2);

        Window window2 = windowHost.getWindow();
        ag1.OooOOOo(window2, "window");
        impl.OooO0OO(window2);
    }
}
