/*
 * Both tests store 20000 chips and open the dashboard, then tap Pool Rummy, which shows a dialog
 * that ShadowDialog returns as the latest. Online, choosing three players marks that entry
 * selected in a text colour unlike the five-player entry. Play then starts PlayScreen with
 * "player" 3, "game_mode" 2 and "bet_amount" 1000. With "active_internet" set to 1 and the device
 * offline, Play starts nothing and the dashboard's info dialog shows instead.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B3: pool rummy from the dashboard: player count and boot, then the pool table starts. */
@RunWith(RobolectricTestRunner.class)
public class PoolRummyStartTest {

    @Test
    public void chosenPlayerCountStartsThePoolTable() {
        DashboardTestSupport.preferences().putLong("Chips", 20000L).commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.poolRummy);
        // The pool options dialog is the most recent dialog shown, so its views are found through
        // it.
        Dialog pool = ShadowDialog.getLatestDialog();
        View three = pool.findViewById(R.id.txt_player_count_3);
        DashboardTestSupport.tap(dashboard, three);
        assertTrue(three.isSelected());
        // The chosen count shows in its own colour.
        assertNotEquals(((TextView) three).getCurrentTextColor(),
                ((TextView) pool.findViewById(R.id.txt_player_count_5)).getCurrentTextColor());

        DashboardTestSupport.tap(dashboard, pool.findViewById(R.id.button_play));
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", started.getComponent().getClassName());
        // The intent carries the chosen player count, game mode 2 and a bet of 1000.
        assertEquals(3, started.getIntExtra("player", -1));
        assertEquals(2, started.getIntExtra("game_mode", -1));
        assertEquals(1000, started.getIntExtra("bet_amount", -1));
    }

    @Test
    public void offlineWhenInternetIsRequiredDoesNotStart() {
        // "active_internet" 1 requires a connection, and online(false) removes it.
        DashboardTestSupport.preferences().putLong("Chips", 20000L).putInt("active_internet", 1).commit();
        DashboardTestSupport.online(false);
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.poolRummy);
        DashboardTestSupport.tap(dashboard, ShadowDialog.getLatestDialog().findViewById(R.id.button_play));

        // No activity is started when offline, and the info dialog explains why.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(dashboard.infoDialog.isShowing());
    }
}
