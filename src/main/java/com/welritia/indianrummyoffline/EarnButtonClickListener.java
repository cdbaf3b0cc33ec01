/*
 * Opens the earn-reward popup through the shared EarnState when clicked.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

/** The dashboards' earn-video button: opens the earn-reward popup. */
public final class EarnButtonClickListener implements View.OnClickListener {
    public final EarnState earnState;
    public final Activity activity;

    public EarnButtonClickListener(EarnState earnState, Activity activity) {
        this.earnState = earnState;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // EarnCountdownTask also passes false when it reopens the popup after the daily reset.
        // show(true) is the screen-opened case.
        earnState.show(false);
    }
}
