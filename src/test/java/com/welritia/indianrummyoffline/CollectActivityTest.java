/*
 * Opens CollectActivity with a claimChip amount after preferences are ready and chips are set to
 * 2000, then moves the clock 2 s so the first tap is accepted. Collect must add the claim once and
 * disable its button. The video button, labelled with twice the claim, must add double once the
 * rewarded ad grants its reward. A closed ad must add nothing and re-enable Collect. One case
 * checks the short balance text under a German locale.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import utils.PreferenceManager;

/** G3: Collect pays the magic-box chips; a watched 2x video pays them twice, a cancelled one nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class CollectActivityTest {

    private CollectActivity open(long claim) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.setChips(2000L);
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class,
                new Intent(app, CollectActivity.class).putExtra("claimChip", claim)).setup().get();
        // The screen drops a tap that comes within 1 s of the last one (the first, of the clock's start).
        ProfileTestSupport.later(2000);
        return activity;
    }

    @Test
    public void collectPaysTheClaim() throws Exception {
        CollectActivity activity = open(500L);
        assertEquals("Collect 500", activity.collectButton.getText().toString());
        activity.collectButton.performClick();
        // The balance is polled rather than read at once: 2000 plus the 500 claim gives 2500.
        SplashTestSupport.runUntil(() -> PreferenceManager.getChips() == 2500L, 5000);
        assertFalse(activity.collectButton.isEnabled());
    }

    @Test
    public void aLargeBalanceShowsShortInACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // Germany uses a comma as its decimal separator, yet the expected text keeps a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            CollectActivity activity = open(500L);
            PreferenceManager.setChips(250000L);
            activity.collectButton.performClick();
            // 250000 plus 500 gives 250500, which is shown as 250.5K.
            SplashTestSupport.runUntil(() -> PreferenceManager.getChips() == 250500L, 5000);
            assertEquals("250.5K", activity.chipsBonusText.getText().toString());
        } finally {
            // The default locale is global to the JVM, so it is restored even if an assertion
            // fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void watchedVideoPaysTwice() throws Exception {
        CollectActivity activity = open(500L);
        ProfileTestSupport.online(activity);
        PreferenceManager.editor.putString("rewarded_id", "rewarded-unit").commit();
        // The video button shows twice the 500 claim.
        assertEquals("1000", activity.collectVideoButton.getText().toString());
        activity.collectVideoButton.performClick();
        SplashTestSupport.adShown();
        // The ads stand-in loads, shows and, once the video has run, grants its reward and closes.
        SplashTestSupport.runUntil(() -> PreferenceManager.getChips() == 3000L, 20000);
        assertFalse(activity.collectVideoButton.isEnabled());
    }

    @Test
    public void cancelledVideoPaysNothing() throws Exception {
        CollectActivity activity = open(500L);
        // Calls the listener's close callback directly, as if the video closed without a reward.
        new CollectRewardListener(activity).onAdClosed();
        SplashTestSupport.runUntil(() -> activity.collectButton.isEnabled(), 2000);
        assertEquals(2000L, PreferenceManager.getChips());
    }
}
