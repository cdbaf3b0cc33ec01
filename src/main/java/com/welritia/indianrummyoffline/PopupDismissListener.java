/*
 * Forwards a popup window's dismissal to the owning ShowTask through onPopupDismissed and keeps no
 * state of its own.
 */
package com.welritia.indianrummyoffline;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ShowTask host;


    public PopupDismissListener(ShowTask host) {
        this.host = host;
    }


    @Override
    public final void onDismiss() {
        this.host.onPopupDismissed();
    }
}
