package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** K1: back from the background, the app-open ad shows on some returns, as the remote config's app_open_prob says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AppOpenAdTest {

    @Test
    public void appOpenAdShowsOnSomeReturnsAsAppOpenProbSays() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // As Android does before the first screen: the manifest's content providers are created.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority);
        }
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.editor.putString("unique_s_id", "session-1").commit();
        // The splash applies the remote config (app_open_prob 30) and sets the ads up; then the Dashboard.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(app, SplashScreen.class).putExtra("toSkipAd", true)).setup();
        SplashTestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 15000);
        ActivityController<Dashboard> dashboard = Robolectric.buildActivity(Dashboard.class).setup();
        splash.pause().stop().destroy();
        GoogleAdsManager ads = GoogleAdsManager.getInstance();

        // Three returns in each ten show the ad (the list is shuffled again after each pass).
        int shown = 0;
        for (int i = 0; i < 20; i++) {
            dashboard.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // (restart() starts the activity too, as Android's performRestart does.)
            dashboard.restart().resume();
            if (ads.isShowingAd) {
                shown++;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        assertTrue("shown " + shown, shown >= 3 && shown <= 9);
    }
}
