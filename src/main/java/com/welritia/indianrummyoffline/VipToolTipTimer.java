/*
 * A one-shot countdown that hides the Call Break lobby's VIP tooltip and records CALL_TOOL_TIP as
 * false when it ends.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

/**
 * Hides the Call Break lobby's VIP tooltip when it has shown long enough (CountdownTimer's mode 1,
 * moved here); it is not shown again.
 */
public final class VipToolTipTimer extends CountDownTimer {
    public final BaseActivity host;

    public VipToolTipTimer(BaseActivity baseActivity, long j) {
        // Ticks every 1000 ms, but onTick is empty, so only the total matters: the layout listener
        // passes 5000.
        super(j, 1000);
        this.host = baseActivity;
    }

    @Override
    public final void onFinish() {
        SharedPreferences sharedPreferences3 = PreferenceManager.preferences;
        // The flag is written only when preferences exist.
        if (sharedPreferences3 != null) {
            PreferenceManager.editor.putBoolean("CALL_TOOL_TIP", false).apply();
        }
        // The constructor takes any BaseActivity, but this cast needs a DashboardCallbreak.
        DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) this.host;
        // Clears the endlessly repeating bob before hiding the view.
        if (dashboardCallbreak.vipToolTipText.getAnimation() != null) {
            dashboardCallbreak.vipToolTipText.clearAnimation();
        }
        dashboardCallbreak.vipToolTipText.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long j) {
    }
}
