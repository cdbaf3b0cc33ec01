package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B7 (marketing banner screen): a tap opens the advertised app's store page; with no banner nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class MarketingBannerTest {

    @Test
    public void tapOpensTheAdvertisedAppInTheStore() {
        core.AppState.getInstance().configJson = "{\"game\":{\"banner\":[{\"pn\":\"com.example.one\",\"bcpath\":\"http://127.0.0.1/c.png\",\"banner\":\"http://127.0.0.1/b.png\"}]}}";
        Banner_activity banner = Robolectric.buildActivity(Banner_activity.class).setup().get();

        banner.bannerImage.performClick();

        Intent store = shadowOf(banner).getNextStartedActivity();
        assertEquals("market://details?id=com.example.one", store.getDataString());
        assertTrue(banner.isFinishing());
    }

    @Test
    public void withoutBannersATapOpensNothing() {
        core.AppState.getInstance().configJson = "";
        Banner_activity banner = Robolectric.buildActivity(Banner_activity.class).setup().get();

        banner.bannerImage.performClick();

        assertNull(shadowOf(banner).getNextStartedActivity());
    }
}
