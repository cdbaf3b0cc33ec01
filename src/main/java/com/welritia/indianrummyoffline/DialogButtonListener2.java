/*
 * Click handler for a message dialog's two buttons: mode 0 acts as positive, any other mode as
 * negative.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class DialogButtonListener2 implements View.OnClickListener {
    public final int mode;
    public final MessageDialog dialog;
    public final DialogBuilder config;

    public DialogButtonListener2(MessageDialog dialog, DialogBuilder config, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        // Both branches play sound 5, run the builder's listener if one is set, and then dismiss,
        // so the callback runs before the dialog is dismissed.
        switch (mode) {
            case 0:
                dialog.styleManager.playSound(5);
                // A null listener is skipped; the dialog still closes.
                ClickCallback callback = config.positiveListener;
                if (callback != null) {
                    callback.onClick();
                }
                dialog.dismiss();
                break;
            default:
                dialog.styleManager.playSound(5);
                ClickCallback onCancel = config.negativeListener;
                if (onCancel != null) {
                    onCancel.onClick();
                }
                dialog.dismiss();
                break;
        }
    }
}
