package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.PreferenceManager;

/** G1/G2: the chip store through the billing stand-in: unpaid fails, a paid pack credits its chips, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class ChipStoreTest {

    private Coin_per store;

    @Before
    public void openStore() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        BillingClient.testReset();
        RemoteConfigManager2.chipsStore = "{\"store_array\":["
                + "{\"price\":\"Rs 400\",\"chips\":\"400000\",\"remove_ads\":1},"
                + "{\"price\":\"Rs 200\",\"chips\":\"150000\",\"remove_ads\":0},"
                + "{\"price\":\"Rs 100\",\"chips\":\"60000\",\"remove_ads\":0},"
                + "{\"price\":\"Rs 50\",\"chips\":\"25000\",\"remove_ads\":0},"
                + "{\"price\":\"Rs 150\",\"chips\":\"Remove Ads\",\"remove_ads\":1}]}";
        PreferenceManager.setChips(1000L);
        store = Robolectric.buildActivity(Coin_per.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, store.productList.size());
    }

    @After
    public void clearStore() {
        RemoteConfigManager2.chipsStore = "";
        BillingClient.testReset();
    }

    private void tap(android.view.View view) {
        // Clear of the store's one-second tap guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidPurchaseFailsAndPaidPackCreditsItsChips() {
        tap(store.imgEffect[0]);
        assertEquals(1000L, PreferenceManager.getChips());
        assertTrue(store.alertDialog.isShowing());
        assertEquals("Purchase Failed", ((TextView) store.alertDialog.findViewById(R.id.tvTitle)).getText().toString());

        BillingClient.testPay("indianrummyofflinechipspack4");
        tap(store.imgEffect[0]);
        assertEquals(401000L, PreferenceManager.getChips());
        // Pack 4 also removes the ads.
        assertTrue(PreferenceManager.isAdEnabled());
    }

    @Test
    public void restoreWithoutPurchaseFindsNothing() {
        tap(store.txt_restore);
        assertTrue(store.temp.isShowing());
        assertEquals("You have not purchased any Pack",
                ((TextView) store.temp.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(1000L, PreferenceManager.getChips());
    }
}
