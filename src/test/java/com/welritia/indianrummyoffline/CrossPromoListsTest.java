/*
 * Checks CrossPromoListsTask against a local cross-promotion server. With both lists cleared in
 * GameState, run fills both, and the test checks the third-party dashboard button and banner
 * counts and that a random dash_banner entry is found. With the third-party list preloaded, only
 * newAdResponse gets filled, and the preloaded object stays in place.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritia.stubs.server.CrossPromoServer;

import modelclass.ThirdPartyResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B7's cross-promotion lists: CrossPromoListsTask fetches them from the cross-promotion service's
 * stand-in and keeps them where the dashboard and DialogUtils read them.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossPromoListsTest {

    @Before
    public void setUp() throws Exception {
        CrossPromoServer.start();
        GameState.getInstance().newAdResponse = null;
        GameState.getInstance().thirdPartyResponse = null;
    }

    @Test
    public void bothListsAreFetchedAndKept() throws Exception {
        // The lists are awaited rather than read right after run: the loop idles the main looper
        // every 20 ms, up to 250 times, until both are set.
        new CrossPromoListsTask().run();
        for (int i = 0; i < 250 && (GameState.getInstance().newAdResponse == null
                || GameState.getInstance().thirdPartyResponse == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, GameState.getInstance().thirdPartyResponse.getData().getDashButton().size());
        assertEquals(2, GameState.getInstance().thirdPartyResponse.getData().getDashBanner().size());
        assertNotNull(GameState.getInstance().getRandomAdvertise("dash_banner"));
    }

    @Test
    public void aListAlreadyLoadedIsNotAskedForAgain() throws Exception {
        ThirdPartyResponse loaded = new ThirdPartyResponse();
        GameState.getInstance().thirdPartyResponse = loaded;

        new CrossPromoListsTask().run();
        for (int i = 0; i < 250 && GameState.getInstance().newAdResponse == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A further 200 ms pause and idle give a late third-party reply time to replace the
        // preloaded object, so assertSame would catch it.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(GameState.getInstance().newAdResponse);
        assertSame(loaded, GameState.getInstance().thirdPartyResponse);
    }
}
