/*
 * Each test starts the socket server, then opens the dashboard online with a chip count and a
 * session id. It turns the connection manager on and waits up to ten seconds for the socket to
 * connect before building MainActivity with the friends config in the "PLAYFRIEND" extra.
 * Assertions read the messages the server recorded, by event name ("GACM", "CPT", "JPTB"),
 * together with the screen's dialogs and selected bet. The @After hook closes the socket after
 * every test.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.welritia.stubs.server.GameSocketServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C6: play with friends asks for its config (GACM), creates a private table (CPT) and joins one by code (JPTB). */
@RunWith(RobolectricTestRunner.class)
public class PlayWithFriendsTest {
    /**
     * Seek bar progress indexes bet_slots: 0 is 100, 1 is 500 and 2 is 1000. An "isPub" of "true"
     * starts the public box checked.
     */
    private static final String CONFIG = "{\"bet_slots\":[100,500,1000],\"bet_pool_deal\":[200,400],"
            + "\"modes\":[\"Point Rummy\",\"Pool Rummy\"],\"isPub\":\"true\"}";

    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
    }

    private static MainActivity open(GameSocketServer server, long chips) {
        return open(server, chips, CONFIG);
    }

    private static MainActivity open(GameSocketServer server, long chips, String config) {
        // Writes the chip balance under "Chips" and a session id under "unique_s_id" before the
        // dashboard reads them.
        DashboardTestSupport.preferences().putLong("Chips", chips).putString("unique_s_id", "session-1").commit();
        DashboardTestSupport.online(true);
        DashboardTestSupport.open();
        // The connection is switched on only after the dashboard exists. MainActivity is built
        // only once the socket is connected, so its config request can be sent at once.
        DialogUtils.getInstance().connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("PLAYFRIEND", config);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void tap(MainActivity screen, android.view.View view) {
        // Sets the screen's last click time far in the past, so an earlier click time cannot
        // affect this tap.
        screen.mLastClickTime = -10000L;
        view.performClick();
    }

    private static String alertText(MainActivity screen) {
        Dialog alert = screen.alertDialog;
        // Returns an empty string while no alert exists, so a wait on the text keeps polling
        // instead of throwing.
        return alert == null ? "" : ((TextView) alert.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void createsATableAndJoinsOneByCode() {
        GameSocketServer server = OnlineTestSupport.server();
        MainActivity screen = open(server, 5000L);
        // The config request "GACM" must reach the server before the controls are used.
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("GACM") != null, 10000L));
        assertTrue(screen.publicCheckBox.isChecked());

        // Progress 1 picks the second bet slot, 500.
        screen.mSeekBar.setProgress(1);
        assertEquals(500, screen.selectedBet);
        tap(screen, screen.createButton);
        assertTrue(OnlineTestSupport.await(() -> alertText(screen).startsWith("Table created. Code: "), 10000L));
        JsonObject create = server.lastReceived("CPT").getAsJsonObject("data");
        assertEquals("500", create.get("bv").getAsString());
        assertEquals("Point Rummy", create.get("gt").getAsString());
        // "isPub" is sent as 1 because the public box is checked, as the config's "true" set it.
        assertEquals(1, create.get("isPub").getAsInt());
        // The code is read from DialogUtils' static field after creation and then typed into the
        // join dialog.
        String code = DialogUtils.inviteRandomNo;

        tap(screen, screen.joinButton);
        ((EditText) screen.joinDialog.findViewById(R.id.edt_code_text)).setText(code);
        screen.joinDialog.findViewById(R.id.btnjointable).performClick();
        assertTrue(OnlineTestSupport.await(() -> alertText(screen).equals("Joined table " + code), 10000L));
        assertEquals("code", server.lastReceived("JPTB").getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void aBetAboveTheChipsOffersToBuyChips() {
        GameSocketServer server = OnlineTestSupport.server();
        // Counts the messages received so far, so only those sent after opening are checked below.
        int before = server.received().size();
        MainActivity screen = open(server, 300L);
        // Progress 2 picks 1000, more than the 300 chips, so the create tap offers to buy chips
        // instead.
        screen.mSeekBar.setProgress(2);
        tap(screen, screen.createButton);
        assertTrue(screen.outofChps.isShowing());
        assertEquals("Buy Chips", ((TextView) screen.outofChps.findViewById(R.id.button1)).getText().toString());
        // None of the messages sent after opening may be a create request ("CPT").
        for (JsonObject message : server.received().subList(before, server.received().size())) {
            assertTrue(!"CPT".equals(message.get("en").getAsString()));
        }
    }

    @Test
    public void poolFirstWithoutPoolBetsOpensAndTakesThePointBets() {
        // The mode list puts "Pool Rummy" first and has no "bet_pool_deal", and "isPub" is
        // "false". Checking id 1 must still leave the first point bet, 100, selected.
        MainActivity screen = open(OnlineTestSupport.server(), 5000L,
                "{\"bet_slots\":[100,500],\"modes\":[\"Pool Rummy\",\"Point Rummy\"],\"isPub\":\"false\"}");
        screen.rg_mode.check(1);
        assertEquals(100, screen.selectedBet);
    }

    @Test
    public void anEmptyCodeIsRefused() {
        MainActivity screen = open(OnlineTestSupport.server(), 5000L);
        tap(screen, screen.joinButton);
        // Confirming with no code typed shows the invalid notice and keeps the join dialog open.
        screen.joinDialog.findViewById(R.id.btnjointable).performClick();
        assertEquals(android.view.View.VISIBLE, screen.joinDialog.findViewById(R.id.txtinvalid).getVisibility());
        assertTrue(screen.joinDialog.isShowing());
    }
}
