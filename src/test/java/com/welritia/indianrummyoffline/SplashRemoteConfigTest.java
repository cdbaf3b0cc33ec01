package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** A2: the splash applies the remote config (the app's defaults here) and moves on to the Dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class SplashRemoteConfigTest {

    @Test
    public void splashAppliesRemoteConfigAndOpensTheDashboard() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        // A user who has logged in before: the splash skips the login.
        PreferenceManager.editor.putString("unique_s_id", "session-1").commit();

        Robolectric.buildActivity(SplashScreen.class, new Intent(app, SplashScreen.class).putExtra("toSkipAd", true)).setup();
        SplashTestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 15000);

        assertEquals(Dashboard.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The ad ids come from the googlePlay entry of new_ad_details, probabilities are stored in tenths.
        assertEquals("ca-app-pub-3940256099942544/1033173712", PreferenceManager.getInterId());
        assertEquals("ca-app-pub-3940256099942544/5224354917", PreferenceManager.getRewardedId());
        assertEquals(3, PreferenceManager.preferences.getInt("app_open_prob", -1));
        assertEquals(50, PreferenceManager.preferences.getInt("play_exit_ads", -1));
    }
}
