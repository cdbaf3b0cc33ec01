/*
 * Checks which rooms of the Andar Bahar lobby open a game. Each test sets up preferences, the
 * network and a chip count through the support classes, builds DashboardActivity, and taps rooms
 * through tap, which waits out the lobby's tap gap. A started game shows up on the application's
 * shadow, and a refusal shows as the out-of-chips dialog. With 1,000 chips online, the shark room
 * opens at boot 500 and the private table opens, but the high roller room does not. 100 chips open
 * neither the big room nor the private table, and neither do 500 chips offline.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayOnTableActivity;
import com.welritia.andarbhar.PlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** F1: a room opens the table at its boot only with chips above that boot; the private table needs 1000 online. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AndarBaharLobbyTest {

    private static DashboardActivity open() {
        // The lobby's earn strip (EarnState) is inflated through the app's binding mapper.
        assertNotEquals(0, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.reward_video_btn));
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static void tap(DashboardActivity lobby, View room) throws InterruptedException {
        // The lobby ignores a tap within 2 s of the last one.
        AndarBaharTestSupport.idle(2100);
        room.performClick();
        // A short idle after the click, before the caller checks what started.
        AndarBaharTestSupport.idle(100);
    }

    @Test
    public void roomsOpenOnlyAboveTheirBoot() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(true);
        PreferenceManager.setChips(1000L);
        DashboardActivity lobby = open();

        tap(lobby, lobby.sharkLayout);
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(500L, game.getLongExtra("bootvalue", 0L));

        tap(lobby, lobby.highRollerLayout);
        // Each check takes the next started activity, so null here means this tap started nothing
        // new.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(lobby.outOfChipsDialog.isShowing());

        tap(lobby, lobby.privateLayout);
        // 1,000 chips meets the private table's need of 1,000, so it opens.
        assertEquals(PlayOnTableActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSmallestRoomNeedsMoreThanItsBoot() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(true);
        PreferenceManager.setChips(100L);
        DashboardActivity lobby = open();

        // Both taps happen before the checks; since neither starts anything, the queue is still
        // empty when it is read.
        tap(lobby, lobby.bigLayout);
        tap(lobby, lobby.privateLayout);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(lobby.outOfChipsDialog.isShowing());
    }

    @Test
    public void offlineThePrivateTableAlsoNeedsAThousand() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        // Offline, 500 chips are still short of the 1,000 the private table needs.
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(500L);
        DashboardActivity lobby = open();

        tap(lobby, lobby.privateLayout);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(lobby.outOfChipsDialog.isShowing());
    }
}
