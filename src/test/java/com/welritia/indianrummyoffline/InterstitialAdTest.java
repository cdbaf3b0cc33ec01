package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** K1: an interstitial loads, shows over the screen, closes and lets the flow go on; after "remove ads" none shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class InterstitialAdTest {

    @Test
    public void interstitialClosesAndTheFlowGoesOnUntilAdsAreRemoved() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        PreferenceManager.editor.putString("inter_id", "interstitial-unit").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.requestInterstitialAd(false, activity);
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);

        int[] flowWentOn = {0};
        AdCallback next = new AdCallback() {
            @Override
            public void onDismiss() {
                flowWentOn[0]++;
            }
        };
        ads.showInterstitialAd(activity, next);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        assertEquals(0, flowWentOn[0]);
        SplashTestSupport.runUntil(() -> flowWentOn[0] == 1, 10000);
        assertFalse(ad.isShowing());

        PreferenceManager.disableAds();
        ads.requestInterstitialAd(false, activity);
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);
        ads.showInterstitialAd(activity, next);
        assertEquals(2, flowWentOn[0]);
        assertTrue(ShadowDialog.getLatestDialog() == ad);
    }
}
