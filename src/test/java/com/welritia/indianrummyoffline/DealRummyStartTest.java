/*
 * Taps deal rummy on a dashboard opened through DashboardTestSupport and drives the boot dialog.
 * The seek bar's position sets both the boot shown and the boot sent to PlayScreen. With too few
 * chips the same tap shows Out Of Chips and starts nothing.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B2: deal rummy from the dashboard: boot slider, then the table starts with the chosen boot. */
@RunWith(RobolectricTestRunner.class)
public class DealRummyStartTest {

    @Test
    public void bootDialogStartsTheDealTableWithTheChosenBoot() {
        // 20,000 chips cover the 3,000 boot picked below.
        DashboardTestSupport.preferences().putLong("Chips", 20000L).commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.dealRummy);
        Dialog boot = ShadowDialog.getLatestDialog();
        TextView value = boot.findViewById(R.id.chipsvalue);
        // The dialog opens at a 1,000 boot; moving the ten-step bar to 3 shows 3,000.
        assertEquals("Boot Value : 1,000", value.getText().toString());
        SeekBar seekBar = boot.findViewById(R.id.seekbar);
        assertEquals(10, seekBar.getMax());
        seekBar.setProgress(3);
        assertEquals("Boot Value : 3,000", value.getText().toString());

        DashboardTestSupport.tap(dashboard, boot.findViewById(R.id.button_play));
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", started.getComponent().getClassName());
        // The started game gets game mode 1, the chosen 3,000 boot and two players.
        assertEquals(1, started.getIntExtra("game_mode", -1));
        assertEquals(3000, started.getIntExtra("bet_amount", -1));
        assertEquals(2, started.getIntExtra("player", -1));
    }

    @Test
    public void tooFewChipsOpensOutOfChipsInstead() {
        // 499 chips are too few for the deal rummy tap, so Out Of Chips shows and nothing starts.
        DashboardTestSupport.preferences().putLong("Chips", 499L).commit();
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.dealRummy);

        TextView title = dashboard.alertDialog.findViewById(R.id.tvTitle);
        assertEquals("Out Of Chips", title.getText().toString());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
