package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * SwitchRunnable's default case, moved here for VipStoreActivity: the tab or back button that
 * ViewTouchListener released runs the store's click action.
 */
public final class VipTabClickRunnable implements Runnable {
    public final ViewTouchListener target;
    public final View argument;

    public VipTabClickRunnable(ViewTouchListener target, View argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ViewTouchListener viewTouchListener = target;
        View clickedView = argument;
        ((VipStoreActivity) viewTouchListener.target).setOnClickAction(clickedView);
    }
}
