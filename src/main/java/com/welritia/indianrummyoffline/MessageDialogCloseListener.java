package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * The close icon of a MessageDialog (TimerClickListener's MessageDialog case, kind 15): closes the
 * dialog.
 */
public final class MessageDialogCloseListener implements View.OnClickListener {
    public final MessageDialog target;

    public MessageDialogCloseListener(MessageDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.dismiss();
    }
}
