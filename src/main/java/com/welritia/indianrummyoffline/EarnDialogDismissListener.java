package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The earn-reward popup closed. When it was opened by the screen itself (show(true)), the screen
 * goes on with what it does after the popup (StateCallbacks.onFailure).
 */
public final class EarnDialogDismissListener implements DialogInterface.OnDismissListener {
    public final EarnState earnState;
    public final StateCallbacks callback;
    public final Activity activity;

    public EarnDialogDismissListener(EarnState earnState, StateCallbacks callback, Activity activity) {
        this.earnState = earnState;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (earnState.popupTriggered) {
            earnState.popupTriggered = false;
            if (callback != null && !activity.isFinishing()) {
                callback.onFailure();
            }
        }
    }
}
