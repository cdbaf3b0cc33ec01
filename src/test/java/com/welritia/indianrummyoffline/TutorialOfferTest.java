/*
 * Opens the dashboard on a first run with a chosen chip balance, lets 1.6 s pass so the tutorial
 * offer shows, then taps its second button. With 15,000 chips, the tap starts a five-player
 * PlayScreen at 10 points. With 700 chips, nothing starts and the out-of-chips alert shows
 * instead.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import utils.PreferenceManager;

/** B4: the first-run tutorial offer; "skip and play" starts a 5-player game from tutorial.json. */
@RunWith(RobolectricTestRunner.class)
public class TutorialOfferTest {

    private Dashboard openFirstRun(long chips) {
        DashboardTestSupport.preferences().putBoolean("isFirstTime", true).putLong("Chips", chips).commit();
        Dashboard dashboard = DashboardTestSupport.open();
        // The offer appears after a delay; 1600 ms of main-looper time lets it show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return dashboard;
    }

    @Test
    public void skipAndPlayStartsFivePlayerGame() {
        Dashboard dashboard = openFirstRun(15000L);
        assertTrue(dashboard.tutorialDialog.isShowing());
        // isFirstTime is already cleared once the offer shows, before any choice is made.
        assertFalse(PreferenceManager.isFirstTime());

        DashboardTestSupport.tap(dashboard, dashboard.tutorialDialog.findViewById(R.id.button2));

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("player", -1));
        // selectedPoints is a static on DialogUtils, set to 10 before the game starts.
        assertEquals(10L, DialogUtils.selectedPoints);
    }

    @Test
    public void fewerThan800ChipsShowsInsufficientChips() {
        Dashboard dashboard = openFirstRun(700L);

        DashboardTestSupport.tap(dashboard, dashboard.tutorialDialog.findViewById(R.id.button2));

        // 700 is below the 800 chips the game needs, so no activity is started.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        TextView title = dashboard.alertDialog.findViewById(R.id.tvTitle);
        assertEquals(dashboard.getString(R.string.out_of_chips_title), title.getText().toString());
    }
}
