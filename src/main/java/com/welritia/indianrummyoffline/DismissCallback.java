/*
 * Routes a dialog dismissal to one of two static handlers chosen by mode. Mode 0 casts target to
 * Runnable and calls sb.OooO0OO, and any other mode casts it to x and calls x.OooO0OO, each with
 * the dialog. A target of the wrong type for its mode throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.content.DialogInterface;

import com.applovin.impl.sb;
import com.applovin.impl.x;

public final class DismissCallback implements DialogInterface.OnDismissListener {

    public final Object target;

    public final int mode;

    public DismissCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                sb.OooO0OO((Runnable) this.target, dialogInterface);
                return;
            default:
                x.OooO0OO((x) this.target, dialogInterface);
                return;
        }
    }
}
