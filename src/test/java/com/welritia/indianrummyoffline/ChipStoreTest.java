/*
 * Tests the chip store screen through the billing library's test controls. Before each test, the
 * remote config defaults are applied, chips are set to 1000, and the store is opened until its
 * five products load and the wait dialog closes. An unpaid tap on the first pack must show
 * Purchase Failed with chips unchanged. After testPay, the same tap credits the pack and sets the
 * ad flag. Restore with no purchase must show a not-purchased message.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // Clears purchases left by an earlier test before the store queries them.
        BillingClient.testReset();
        // The store as remote config's defaults (res/xml/remote_config.xml) give it.
        RemoteConfigManager2.applyRemoteConfig(RemoteConfigManager2.getInstance());
        PreferenceManager.setChips(1000L);
        store = Robolectric.buildActivity(Coin_per.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, store.productList.size());
        // The products have come: the wait is over and the store can be touched.
        assertFalse(store.pd.dialog.isShowing());
    }

    @After
    public void clearStore() {
        // Empties the store list taken from remote config, so the next test applies it fresh.
        RemoteConfigManager2.chipsStore = "";
        BillingClient.testReset();
    }

    /**
     * Every tap first moves the clock 2 s, then idles the main looper so the click's results exist
     * before the assertions run.
     */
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
        // The 1000 chips from before plus 500000 from pack 4 give 501000.
        assertEquals(501000L, PreferenceManager.getChips());
        // Pack 4 also removes the ads.
        assertTrue(PreferenceManager.isAdEnabled());
    }

    @Test
    public void restoreWithoutPurchaseFindsNothing() {
        assertEquals("Restore", store.txt_restore.getText().toString());
        tap(store.txt_restore);
        assertTrue(store.temp.isShowing());
        assertEquals("You have not purchased any Pack",
                ((TextView) store.temp.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(1000L, PreferenceManager.getChips());
    }
}
