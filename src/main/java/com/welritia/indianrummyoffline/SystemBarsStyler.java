/*
 * Makes the status and navigation bars transparent with content drawn behind them, then sets their
 * icon contrast through an insets helper chosen by API level.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends WindowAttributesApplier {
    @Override
    public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean isDark) {
        // Draw behind transparent system bars.
        CardDrawables.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent ARGB.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WebViewHelper.clearTranslucentFlags(window);
        WebViewHelper.clearTranslucentNavigationFlags(window);
        ConverterHolder holder = new ConverterHolder(view);
        FontProviderHelper insetsStyle;
        if (Build.VERSION.SDK_INT >= 30) {
            insetsStyle = new WindowInsetsStyleApi30(window, holder);
        } else {
            insetsStyle = new WindowInsetsStyleLegacy(window, holder);
        }
        // Icons are set light when the matching bar is not dark, so they stay readable against it.
        insetsStyle.setLightStatusBars(!statusBarIsDark);
        insetsStyle.setLightNavigationBars(!isDark);
    }
}
