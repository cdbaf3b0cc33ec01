package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.PreferenceManager;

/** C1: the Rummy lobby opens a table list per player count and quick-starts at the last point. */
@RunWith(RobolectricTestRunner.class)
public class RummyLobbyTest {
    /**
     * The lobby's free-chips strip (EarnState) inflates its views through the app's data binding
     * mapper, so the lobby opens only where that mapper is in the build.
     */
    static final Class<?> BINDINGS = DataBinderMapperImpl.class;

    private DashboardindianRummy open(long chips) {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        PreferenceManager.setChips(chips);
        PreferenceManager.setTwoPlayerPoint(20);
        DashboardindianRummy lobby = Robolectric.buildActivity(DashboardindianRummy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return lobby;
    }

    /** A tap as a user makes it; the lobby ignores taps within a second of the last one. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quickPlayStartsAPointsGameAtTheLastPoint() {
        DashboardindianRummy lobby = open(5000);
        tap(lobby.twoPlayerBkImage);

        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.PlayScreen", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("player", 0));
        assertEquals(0, next.getIntExtra("game_mode", -1));
        assertEquals(20, DialogUtils.selectedPoints);
    }

    @Test
    public void playerCountTileOpensItsTableList() {
        DashboardindianRummy lobby = open(5000);
        tap(lobby.playNow3PlayersEntry);

        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Activity_Tables.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("players", 0));
        assertTrue(next.getBooleanExtra("isFromPointSelection", false));
    }

    @Test
    public void quickPlayBelowTheTablesMaxBootOffersChips() {
        // 1000 chips cover 20 points x 80, but not the 20-point table's max boot of 1600.
        DashboardindianRummy lobby = open(1000);
        tap(lobby.twoPlayerBkImage);

        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertTrue(lobby.outOfChipsDialog.isShowing());
        tap(lobby.outOfChipsDialog.findViewById(R.id.button1));
        assertEquals("com.welritia.indianrummyoffline.Coin_per", shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    public void playerTilesAndQuickPlayFitALandscapePhone() {
        PreferenceManager.adsFlag = true; // as after the splash: the free-chips strip shows
        DashboardindianRummy lobby = open(5000);
        for (View tile : new View[]{lobby.playNow2PlayersEntry, lobby.playNow3PlayersEntry, lobby.playNow4PlayersEntry,
                lobby.playNow5PlayersEntry, lobby.twoPlayerBkImage, lobby.threePlayerBkImage, lobby.playFourBkImage, lobby.fivePlayerBkImage}) {
            assertTrue(tile.getGlobalVisibleRect(new Rect()));
        }
    }
}
