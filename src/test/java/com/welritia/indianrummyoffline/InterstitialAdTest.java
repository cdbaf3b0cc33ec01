/*
 * Checks the interstitial flow end to end. After the preferences open and an ad unit id is stored,
 * an ad is requested and loaded. Showing it opens the ad screen and holds back the AdCallback
 * until that screen closes. Once ads are removed, a loaded ad is skipped and the callback runs at
 * once.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** K1: an interstitial loads, shows in its own screen, closes and lets the flow go on; after "remove ads" none shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class InterstitialAdTest {

    @Test
    public void interstitialClosesAndTheFlowGoesOnUntilAdsAreRemoved() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        // The unit id goes through the static editor, which the test uses only after the wait
        // above has seen the preferences open.
        PreferenceManager.editor.putString("inter_id", "interstitial-unit").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.requestInterstitialAd(false, activity);
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);

        // A one-element array, since the anonymous callback can only capture an effectively final
        // local yet must count its calls.
        int[] flowWentOn = {0};
        AdCallback next = new AdCallback() {
            @Override
            public void onDismiss() {
                flowWentOn[0]++;
            }
        };
        ads.showInterstitialAd(activity, next);
        AdActivity ad = SplashTestSupport.adShown();
        // Showing alone does not run onDismiss; the flow goes on only once the ad screen closes.
        assertEquals(0, flowWentOn[0]);
        SplashTestSupport.runUntil(() -> flowWentOn[0] == 1, 10000);
        assertTrue(ad.isFinishing());

        PreferenceManager.disableAds();
        ads.requestInterstitialAd(false, activity);
        // The ad still loads after removal, so the skip below comes from the setting, not from a
        // missing ad.
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);
        ads.showInterstitialAd(activity, next);
        // The second onDismiss ran inside showInterstitialAd itself, with no waiting, taking the
        // count from 1 to 2.
        assertEquals(2, flowWentOn[0]);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
