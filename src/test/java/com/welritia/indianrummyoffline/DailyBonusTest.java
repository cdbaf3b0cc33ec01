/*
 * Drives the daily bonus screen under Robolectric. The open helper seeds the chips, the streak
 * count and the last-collect day through PreferenceManager, then builds DailyBonus3. Each test
 * then checks the Collect label, the chip balance and the stored streak after a collect. The
 * expected payout is read from RemoteConfigManager2's dailyBonusValues at the index equal to the
 * stored streak count, so a count of 2 pays index 2 and a reset count of 0 pays index 0.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import utils.PreferenceManager;

/** G4: the daily bonus pays the streak day's amount; a broken streak starts over at day 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class DailyBonusTest {

    /**
     * Waits up to 5 s for the preferences to open before writing, because the setters below go
     * through them.
     */
    private DailyBonus3 open(int streak, int daysSinceLastCollect) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.setChips(1000L);
        PreferenceManager.setDbCount(streak);
        Calendar last = Calendar.getInstance();
        // Moves today back by the gap, so a gap of 1 stores yesterday's day of the year as the
        // last collect.
        last.add(Calendar.DAY_OF_YEAR, -daysSinceLastCollect);
        PreferenceManager.setDbCollectDay(last.get(Calendar.DAY_OF_YEAR));
        return Robolectric.buildActivity(DailyBonus3.class).setup().get();
    }

    @Test
    public void collectPaysTheStreakDayAndAdvancesIt() throws Exception {
        DailyBonus3 bonus = open(2, 1);
        // A streak of 2 with a one-day gap continues the run, so the label shows the third entry,
        // index 2.
        long dayThree = RemoteConfigManager2.getInstance().dailyBonusValues[2];
        assertEquals("Collect " + dayThree, bonus.collectButton.getText().toString());

        bonus.collectLayout.performClick();
        // Back while the chips fly collects nothing more.
        bonus.onBackPressed();

        assertEquals(1000L + dayThree, PreferenceManager.getChips());
        // Collecting advances the stored count from 2 to 3 and disables the collect row.
        assertEquals(3, PreferenceManager.getDbCount());
        assertTrue(!bonus.collectLayout.isEnabled());
    }

    @Test
    public void brokenStreakStartsOverAtDayOne() throws Exception {
        // A three-day gap breaks a streak of 3, so opening the screen shows the streak dialog.
        DailyBonus3 bonus = open(3, 3);
        assertTrue(bonus.streakDialog != null && bonus.streakDialog.isShowing());

        // Closing the "Daily Streak Broken!" dialog resets the streak.
        bonus.streakDialog.dismiss();
        // The reset happens when the dialog closes, so this waits up to 2 s for the count to reach
        // 0 before reading the label.
        SplashTestSupport.runUntil(() -> PreferenceManager.getDbCount() == 0, 2000);
        long dayOne = RemoteConfigManager2.getInstance().dailyBonusValues[0];
        assertEquals("Collect " + dayOne, bonus.collectButton.getText().toString());

        bonus.collectLayout.performClick();
        assertEquals(1000L + dayOne, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getDbCount());
    }
}
