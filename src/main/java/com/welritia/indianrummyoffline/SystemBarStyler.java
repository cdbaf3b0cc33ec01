/*
 * Colors the system bars. It turns off decor fitting for the window and picks each bar's dark or
 * light color from its flag. It then sets the light-bar appearance through an insets controller
 * chosen by API level.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends SystemBarStylerBase {
    public void applySystemBarStyle(SystemBarColors statusBarStyle, SystemBarColors navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        InsetsController controller;
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        CardDrawables.setDecorFitsSystemWindows(window, false);
        // For example, statusBarIsDark true selects statusBarStyle.darkColor, and false selects
        // lightColor.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        DispatchHolder dispatchHolder = new DispatchHolder(view);
        // API 30 and above use the newer controller, and lower levels fall back to the legacy one.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window, dispatchHolder);
        } else {
            controller = new InsetsControllerLegacy(window, dispatchHolder);
        }
        // Light appearance is the inverse of each dark flag, so a dark bar is marked not light and
        // a light bar is marked light.
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}
