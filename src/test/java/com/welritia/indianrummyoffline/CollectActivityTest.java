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

import utils.PreferenceManager;

/** G3: Collect pays the magic-box chips; a cancelled 2x video pays nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class CollectActivityTest {

    private CollectActivity open(long claim) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.setChips(2000L);
        return Robolectric.buildActivity(CollectActivity.class,
                new Intent(app, CollectActivity.class).putExtra("claimChip", claim)).setup().get();
    }

    @Test
    public void collectPaysTheClaim() throws Exception {
        CollectActivity activity = open(500L);
        assertEquals("Collect 500", activity.collectButton.getText().toString());
        activity.collectButton.performClick();
        SplashTestSupport.runUntil(() -> PreferenceManager.getChips() == 2500L, 5000);
        assertFalse(activity.collectButton.isEnabled());
    }

    @Test
    public void cancelledVideoPaysNothing() throws Exception {
        CollectActivity activity = open(500L);
        new CollectRewardListener(activity).onAdClosed();
        SplashTestSupport.runUntil(() -> activity.collectButton.isEnabled(), 2000);
        assertEquals(2000L, PreferenceManager.getChips());
    }
}
