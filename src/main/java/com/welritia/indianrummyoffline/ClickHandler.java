/*
 * Dismisses the owner's dialog on a click, then passes the click to an optional callback. The mode
 * given at construction picks whether that callback gets the primary or the secondary action.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Mode 0 routes to onPrimaryClick and any other value routes to onSecondaryClick.
     */
    public final int mode;
    public final DialogUtils owner;
    public final Activity activity;

    public final AnimationTask2 callback;

    public ClickHandler(DialogUtils dialogUtils, BaseActivity baseActivity, AnimationTask2 internetCheckTask, int i) {
        this.mode = i;
        this.owner = dialogUtils;
        this.activity = baseActivity;
        this.callback = internetCheckTask;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The dialog is dismissed even when no callback is set, so a null callback still
                // closes it.
                DialogUtils.dismissDialog(this.activity, this.owner.dialog);
                if (this.callback != null) {
                    this.callback.onPrimaryClick();
                    return;
                }
                return;
            default:
                DialogUtils.dismissDialog(this.activity, this.owner.dialog);
                if (this.callback != null) {
                    this.callback.onSecondaryClick();
                    return;
                }
                return;
        }
    }
}
