package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welritia.andarbhar.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** B5: the magic box counts down; "Claim" on the pot opens the collect screen with the box's chips, box after box. */
@RunWith(RobolectricTestRunner.class)
public class MagicBoxClaimTest {

    @Test
    public void claimAfterTheCountdownOpensCollect() {
        DashboardTestSupport.preferences().commit();
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Claim", dashboard.magicTimeText.getText().toString());
        // A screen opened after the box turned reads "Claim" too, and its tap collects.
        DashboardActivity lobby = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Claim", lobby.timerText.getText().toString());
        lobby.timerFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100L, shadowOf(lobby).getNextStartedActivity().getLongExtra("claimChip", -1));
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.CollectActivity", started.getComponent().getClassName());
        assertEquals(100L, started.getLongExtra("claimChip", -1));

        // Collected (CollectActivity tells the Dashboard with message 3333): the second box counts
        // down in its own slot and pays its own chips.
        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(3333, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // At once the pot reads the second box's time: a tap opens the box's dialog, no collect.
        assertEquals("02:00", dashboard.magicTimeText.getText().toString());
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(dashboard.magicBoxDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:59", dashboard.timerTexts[1].getText().toString());
        assertEquals("Collected", dashboard.collectTexts[0].getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertEquals(200L, shadowOf(dashboard).getNextStartedActivity().getLongExtra("claimChip", -1));
    }
}
