/*
 * Click listener that forwards each click, along with the stored handler and the clicked view, to
 * one of two static DashboardClickHandler methods; the id fixed at construction chooses which.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final DashboardClickHandler delegate;
    public final int id;

    public ClickRouter(DashboardClickHandler dashboardClickHandler, int i) {
        this.id = i;
        this.delegate = dashboardClickHandler;
    }

    @Override
    public final void onClick(View v) {
        int i = this.id;
        DashboardClickHandler dashboardClickHandler = this.delegate;
        // Only id 0 reaches onPrimaryClick; every other id goes to onSecondaryClick.
        switch (i) {
            case 0:
                DashboardClickHandler.onPrimaryClick(dashboardClickHandler, v);
                break;
            default:
                DashboardClickHandler.onSecondaryClick(dashboardClickHandler, v);
                break;
        }
    }
}
