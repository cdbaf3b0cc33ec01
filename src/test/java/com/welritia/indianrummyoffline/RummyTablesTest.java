/*
 * Tests the table list opened for four players from point selection. A helper sets the chip
 * balance, builds Activity_Tables, drains the main looper and moves the app clock 2 s on. The
 * first test taps a listed table, then checks the stored four-player point, the PlayScreen start
 * and the finishing list. The second test lowers the chips after the list is built, then checks
 * that a tap starts nothing and shows the out-of-chips dialog.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.PreferenceManager;

/** C2: the points tables of a player count, filtered by chips; a table starts the game at its point. */
@RunWith(RobolectricTestRunner.class)
public class RummyTablesTest {
    /**
     * openPreferences runs first so that PreferenceManager points at this test's default
     * preferences before setChips writes the balance the screen will read.
     */
    private Activity_Tables open(long chips) {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        PreferenceManager.setChips(chips);
        Intent intent = new Intent(context, Activity_Tables.class).putExtra("isFromPointSelection", true).putExtra("players", 4);
        Activity_Tables tables = Robolectric.buildActivity(Activity_Tables.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return tables;
    }

    @Test
    public void pickingATableStoresItsPointAndStartsTheGame() {
        Activity_Tables tables = open(2000);
        // Only the tables whose minimum chips (800, 1600, 3200) the player holds are listed.
        assertEquals(2, tables.tableGrid.getAdapter().getCount());
        // Position 1 is the second of the two listed tables; the next assertion expects its point,
        // 20, to be stored as the four-player point.
        tables.tableGrid.performItemClick(null, 1, 1);

        assertEquals(20, PreferenceManager.getFourPlayerPoint());
        Intent next = shadowOf(tables).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("player", 0));
        assertTrue(tables.isFinishing());
    }

    @Test
    public void tooFewChipsForTheTableOffersChips() {
        Activity_Tables tables = open(1000);
        assertEquals(1, tables.tableGrid.getAdapter().getCount());
        // The list was built from 1000 chips and still shows one table, but the tap is judged
        // against the new balance of 150.
        PreferenceManager.setChips(150);
        tables.tableGrid.performItemClick(null, 0, 0);

        assertNull(shadowOf(tables).getNextStartedActivity());
        assertTrue(tables.outOfChipsDialog.isShowing());
    }
}
