/*
 * A click listener that dismisses the static PromoPopup.dialog through DialogUtils, using the
 * Dashboard it was given as the activity.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

public final class RateClickListener implements View.OnClickListener {
    public final Activity activity;

    public RateClickListener(Dashboard dashboard) {
        super();
        this.activity = dashboard;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(this.activity, PromoPopup.dialog);
    }
}
