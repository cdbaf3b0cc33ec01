/*
 * Drives Banner_activity from a config JSON placed in core.AppState, and checks the Dashboard's
 * start-up popup. The banner tests set configJson before the activity is built. The popup test
 * opens the preferences and applies the remote config first, then counts shows across a pause and
 * resume.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import utils.PreferenceManager;

/** B7: the launch banner, or without one the earn popup, once a start; the marketing banner screen: a tap opens the advertised app's store page, with no banner nothing. */
@RunWith(RobolectricTestRunner.class)
public class MarketingBannerTest {

    @Test
    public void tapOpensTheAdvertisedAppInTheStore() {
        // The config holds one banner entry, and its "pn" value is the package named in the store
        // link asserted below.
        core.AppState.getInstance().configJson = "{\"game\":{\"banner\":[{\"pn\":\"com.example.one\",\"bcpath\":\"http://127.0.0.1/c.png\",\"banner\":\"http://127.0.0.1/b.png\"}]}}";
        Banner_activity banner = Robolectric.buildActivity(Banner_activity.class).setup().get();

        banner.bannerImage.performClick();

        Intent store = shadowOf(banner).getNextStartedActivity();
        assertEquals("market://details?id=com.example.one", store.getDataString());
        // The screen finishes itself after it sends the user to the store.
        assertTrue(banner.isFinishing());
    }

    @Test
    @Config(application = PreferenceManager.class)
    public void withoutALaunchBannerTheEarnPopupShowsOnceAStart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        DashboardTestSupport.preferences().commit();
        // Applies the remote config values before the Dashboard opens, because which popup shows
        // depends on whether a launch banner exists.
        RemoteConfigManager2.applyRemoteConfig(RemoteConfigManager2.getInstance());
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = controller.get();
        // The start-up popups come 1.5 s after the Dashboard comes to the front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(dashboard.earnState.dialog.isShowing());

        dashboard.earnState.dialog.dismiss();
        // Pausing and resuming brings the Dashboard to the front again without a new start, so the
        // popup must not show a second time.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(dashboard.earnState.dialog.isShowing());
    }

    @Test
    public void withoutBannersATapOpensNothing() {
        // An empty config string leaves no banner to open.
        core.AppState.getInstance().configJson = "";
        Banner_activity banner = Robolectric.buildActivity(Banner_activity.class).setup().get();

        banner.bannerImage.performClick();

        assertNull(shadowOf(banner).getNextStartedActivity());
    }
}
