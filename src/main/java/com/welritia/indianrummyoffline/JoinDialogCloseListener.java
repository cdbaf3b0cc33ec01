package com.welritia.indianrummyoffline;

import android.view.View;

/** The close icon of Play with friends' "Enter Code" dialog: closes the dialog. */
public final class JoinDialogCloseListener implements View.OnClickListener {
    public final MainActivity screen;

    public JoinDialogCloseListener(MainActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(screen, screen.joinDialog);
    }
}
