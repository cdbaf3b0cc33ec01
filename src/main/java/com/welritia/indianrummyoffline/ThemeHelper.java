package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** The game screens' window style: full screen, with the system bars hidden until swiped in. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void setSystemBarsStyle(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
