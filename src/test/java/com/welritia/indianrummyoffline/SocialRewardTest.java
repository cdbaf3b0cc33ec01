/*
 * Tests the social-media reward from the dashboard. Each test stores social_community_pop_up 1,
 * goes online, opens the dashboard, taps the social button and waits 600 ms for the dialog. The
 * first test taps the first tile and checks the link intent. It then pauses and resumes the
 * activity, as on returning from the link, and checks the payment. The second test drops the
 * connection after the dialog opens, so the tile itself must refuse.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import java.time.Duration;

import utils.PreferenceManager;

/** B6: following a social link pays 20,000 chips on return; offline the tile is refused. */
@RunWith(RobolectricTestRunner.class)
public class SocialRewardTest {

    @Test
    public void followingALinkPaysOnReturn() {
        DashboardTestSupport.preferences().putLong("Chips", 1000L).putInt("social_community_pop_up", 1).commit();
        DashboardTestSupport.online(true);
        // Built through a controller so the activity can be paused and resumed later.
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = controller.get();

        DashboardTestSupport.tap(dashboard, dashboard.socialMediaButton);
        // 600 ms lets the dialog's delayed showing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dashboard.socialMediaDialog.isShowing());

        DashboardTestSupport.tap(dashboard, dashboard.socialMediaDialog.findViewById(R.id.container_1));
        Intent link = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("https://www.youtube.com/c/examplestudio", link.getDataString());

        // The reward is paid when the dashboard comes back to the front: 1000 + 20,000 = 21,000
        // chips.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21000L, PreferenceManager.getChips());
        assertEquals("60,000", dashboard.socialButtonAdd.getText().toString());
    }

    @Test
    public void offlineTileOpensNoLink() {
        DashboardTestSupport.preferences().putInt("social_community_pop_up", 1).commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();
        DashboardTestSupport.tap(dashboard, dashboard.socialMediaButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Connectivity is dropped only after the dialog is up, so the refusal comes from the tile
        // tap.
        DashboardTestSupport.online(false);
        DashboardTestSupport.tap(dashboard, dashboard.socialMediaDialog.findViewById(R.id.container_1));

        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(dashboard.noInternetDialog.isShowing());
    }
}
