package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

/**
 * The buttons of Play with friends' dialogs (MainActivity): kind 0 (Buy Chips of "Out Of Chips")
 * opens the chips shop and closes the dialog, kind 1 (OK of an alert) closes the alert.
 */
public final class FriendDialogButtonListener implements View.OnClickListener {
    public final MainActivity screen;
    public final int kind;

    public FriendDialogButtonListener(MainActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            DialogUtils.dismissDialog(screen, screen.outofChps);
            screen.startActivity(new Intent().setClassName(screen, "com.welritia.indianrummyoffline.Coin_per"));
        } else {
            DialogUtils.dismissDialog(screen, screen.alertDialog);
        }
    }
}
