/*
 * Drives the tournament join through the helper against the local server. One test clicks JOIN in
 * the popup and expects one more live player and a recorded join event; the other goes offline
 * first and expects no change. Both read the server's live player count before acting, so players
 * already on the server don't affect the assertions.
 */
package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welritia.kgen.screen.dialog.JoinTournamentDialog;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J3: a new player is offered the live tournament; JOIN in the popup pays the buy-in and joins it. */
@RunWith(RobolectricTestRunner.class)
public class KGenJoinTournamentTest {
    private KGenServer server;

    @Before
    public void setUp() throws Exception {
        server = KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void joinPopupJoinsTheLiveTournament() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        // Waits until the host has recorded event what 0 with arg1 0, the session's join offer, so
        // the popup is opened only after the session knows the live tournament.
        KGenTestSupport.waitFor(() -> host.events.contains("0/0"));
        int before = server.liveTournamentPlayers().size();

        helper.showJoinPopup(host); // the Dashboard's answer to event 0
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof JoinTournamentDialog);
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tvJoin).performClick();

        // The wait ends once the helper marks the live tournament joined, which happens after the
        // server answers the join.
        KGenTestSupport.waitFor(helper::alreadyJoinedInLive);
        assertFalse(popup.isShowing());
        assertEquals(before + 1, server.liveTournamentPlayers().size());
        assertTrue(server.droppedEvents().contains("px-join-tournament"));
    }

    @Test
    public void offlineJoinSendsNothing() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.waitFor(() -> helper.getActiveTournament() != null);
        int before = server.liveTournamentPlayers().size();

        // Network goes off only after the active tournament is known, so the session starts online
        // and only the join runs offline.
        KGenTestSupport.online(false);
        helper.joinActiveTournament(host, null, "Main_Menu_Join");
        KGenTestSupport.settle();

        assertFalse(helper.alreadyJoinedInLive());
        assertEquals(before, server.liveTournamentPlayers().size());
    }
}
