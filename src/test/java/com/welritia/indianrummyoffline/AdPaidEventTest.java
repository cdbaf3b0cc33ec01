/*
 * Checks that showing an interstitial logs a paid impression. The app runs with PreferenceManager
 * as its Application. Once its preferences are open, an interstitial unit id is stored,
 * GoogleAdsManager loads an ad for a plain activity and shows it, and logged then searches the
 * FirebaseAnalytics log tag for the event, format and unit.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** K1's rule that each shown full-screen ad logs its paid impression with its format and unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AdPaidEventTest {

    /**
     * Returns true only when a single log line holds every part; parts spread over different lines
     * do not count. With no parts given, any line matches.
     */
    private static boolean logged(String... parts) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            boolean all = true;
            for (String part : parts) {
                all &= item.msg.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aShownInterstitialLogsItsPaidImpression() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.editor.putString("inter_id", "interstitial-unit").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.requestInterstitialAd(false, activity);
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);
        // Logs from loading are cleared, so only lines written by the show are matched.
        ShadowLog.clear();

        ads.showInterstitialAd(activity, null);
        SplashTestSupport.adShown();

        // The unit is read back through getInterId, so the check holds for whatever id the
        // preferences return.
        assertTrue(logged("event paid_ad_impression", "ad_type=interstitial", "adunitid=" + PreferenceManager.getInterId()));
        assertTrue(logged("event inter_ad_shown"));
    }
}
