package com.welritia.indianrummyoffline;

import android.content.DialogInterface;

/**
 * Cancel listener of a play screen popup. Kind 0, the card redistribution offer: cancelling it
 * (back) declines the offer, as its close button does.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PlayScreen screen;
    public final int kind;

    public DialogCancelListener(PlayScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            default:
                screen.onRedistributeCancelled();
                return;
        }
    }
}
