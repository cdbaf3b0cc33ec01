/*
 * Starts the Application under Robolectric and checks its start-up work: once preferences are open
 * and last_update_date is set, that date equals today's local midnight, the button click animation
 * is loaded and the chip balance reads 15000.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import utils.PreferenceManager;

/** A1: the Application's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class ApplicationStartTest {

    @Test
    public void startOpensPreferencesAndResetsTheDailyLimits() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both conditions are polled for up to 5 s, and a last_update_date of 0 means the daily
        // reset has not been written yet.
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app)
                && PreferenceManager.preferences.getLong("last_update_date", 0) != 0, 5000);

        // Midnight uses the same default time zone as Calendar.getInstance, with every field below
        // the day set to zero.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), PreferenceManager.preferences.getLong("last_update_date", 0));
        assertNotNull(PreferenceManager.buttonClickAnimation);
        assertEquals(15000L, PreferenceManager.getChips());
    }
}
