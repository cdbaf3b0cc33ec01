package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B1: the hub shows the stored chips, the level and the game buttons, and opens a lobby. */
@RunWith(RobolectricTestRunner.class)
public class DashboardHubTest {

    @Test
    public void showsStoredChipsAndButtonsAndOpensTheRummyLobby() {
        DashboardTestSupport.preferences().putLong("Chips", 12345L)
                .putString("DashBTNPo", "indian_rummy,callbreak,ludo").commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();

        assertEquals("12,345", dashboard.chipsText.getText().toString());
        assertTrue(dashboard.levelText.getText().toString().startsWith("Lv "));
        assertEquals(3, dashboard.extraButtonContainer.getChildCount());
        assertEquals(View.VISIBLE, dashboard.indianRummy.getVisibility());
        assertNull(dashboard.dealRummy);

        DashboardTestSupport.tap(dashboard, dashboard.indianRummy);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.DashboardindianRummy", started.getComponent().getClassName());
    }

    @Test
    public void offlineWithActiveInternetRequiredShowsNoInternet() {
        DashboardTestSupport.preferences().putInt("active_internet", 1).commit();
        DashboardTestSupport.online(false);
        Dashboard dashboard = DashboardTestSupport.open();
        ShadowDialog.reset();

        DashboardTestSupport.tap(dashboard, dashboard.callbreak);

        assertNull(shadowOf(dashboard).getNextStartedActivity());
        TextView title = dashboard.infoDialog.findViewById(R.id.tvTitle);
        assertEquals(dashboard.getString(R.string.No_Internet_title), title.getText().toString());
    }
}
