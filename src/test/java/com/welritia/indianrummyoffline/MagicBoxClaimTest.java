package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** B5: the magic box counts down; "Claim" on the pot opens the collect screen with the chips. */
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
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.CollectActivity", started.getComponent().getClassName());
        assertEquals(100L, started.getLongExtra("claimChip", -1));
    }
}
