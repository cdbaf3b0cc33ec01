package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;

/** Shows a dialog with a window animation, unless its activity is going away. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(Activity activity, Dialog dialog, int animationStyle) {
        if (dialog == null || activity.isFinishing() || activity.isDestroyed() || dialog.isShowing()) {
            return;
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = animationStyle;
        }
        dialog.show();
    }
}
