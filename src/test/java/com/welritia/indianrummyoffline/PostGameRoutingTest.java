package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B8: back from a game (message 1001) the magic spinner opens, unless the spinner is switched off. */
@RunWith(RobolectricTestRunner.class)
public class PostGameRoutingTest {

    private Dashboard backFromGame(boolean spinner) {
        DashboardTestSupport.preferences().putInt("play_ads_back_loaby", 0).putBoolean("spinscreen", spinner).commit();
        Dashboard dashboard = DashboardTestSupport.open();
        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1001, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    @Test
    public void spinnerOpensAfterAGame() {
        Dashboard dashboard = backFromGame(true);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.MagicSpinner", started.getComponent().getClassName());
    }

    @Test
    public void spinnerSwitchedOffOpensNothing() {
        Dashboard dashboard = backFromGame(false);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
