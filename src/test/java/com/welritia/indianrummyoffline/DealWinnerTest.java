/*
 * Exercises Activity_Deal_Winner, which reads the seat from the "si" extra and the result from the
 * "data" JSON. When the winning si matches the seat, it shows Congrats and adds winChip to the
 * coinBalance of DialogUtils; otherwise it shows Better Luck and the second-place text. The first
 * test connects to a local GameSocketServer so that the exit button's LT message can be read back.
 * The recreate test shows that the credit is not repeated.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.welritia.stubs.server.GameSocketServer;

import DataStore.Table_Info;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** C7: the deal result shows the win, and "Exit to Lobby" leaves the table with LT. */
@RunWith(RobolectricTestRunner.class)
public class DealWinnerTest {

    /**
     * Closes the socket after each test so the next one starts unconnected.
     */
    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
    }

    /**
     * Wraps the seat and the result JSON into the screen's launch intent.
     */
    private static Intent result(int seat, String data) {
        return new Intent(ApplicationProvider.getApplicationContext(), Activity_Deal_Winner.class)
                .putExtra("si", seat).putExtra("data", data);
    }

    @Test
    public void winnerSeesTheWinAndExitSendsLeaveTable() throws Exception {
        GameSocketServer server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DashboardTestSupport.online(true);
        DashboardTestSupport.open();
        DialogUtils state = DialogUtils.getInstance();
        // Turning the connection manager on starts the connect; the next line waits up to 10 s for
        // it.
        state.connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
        // Three seats, with the second one empty and this user, user-17, in seat 2, the seat
        // passed to the screen.
        state.tableHolder.tableInfo = new Table_Info(new JSONObject(
                "{\"bv\":100,\"player_info\":[{\"ui\":{\"_id\":\"other\"}},{},{\"ui\":{\"_id\":\"user-17\"}}]}"));
        state.isWinner = true;
        long before = state.coinBalance;

        ActivityController<Activity_Deal_Winner> controller =
                Robolectric.buildActivity(Activity_Deal_Winner.class, result(2, "{\"data\":{\"si\":2,\"winChip\":500}}")).setup();
        Activity_Deal_Winner screen = controller.get();
        assertEquals(screen.getString(R.string.Congrats), screen.titleText.getText().toString());
        assertEquals(state.formatChips(500), screen.winningAmountText.getText().toString());
        assertEquals(before + 500, state.coinBalance);

        // Moves the last click far into the past so the exit tap is not dropped as a repeat.
        screen.lastClickTime = -10000L;
        screen.exitButton.performClick();
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("LT") != null, 10000L));
        JsonObject leave = server.lastReceived("LT").getAsJsonObject("data");
        // The LT message carries seat 2, OnSeat 1 and the LeavingTable subtype, and the screen
        // then finishes.
        assertEquals(2, leave.get("si").getAsInt());
        assertEquals(1, leave.get("OnSeat").getAsInt());
        assertEquals("LeavingTable", leave.get("SubType").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecreatedWinScreenCreditsTheWinOnce() {
        DashboardTestSupport.preferences().commit();
        DialogUtils state = DialogUtils.getInstance();
        state.isWinner = true;
        long before = state.coinBalance;
        ActivityController<Activity_Deal_Winner> controller = Robolectric.buildActivity(Activity_Deal_Winner.class,
                result(2, "{\"data\":{\"si\":2,\"winChip\":500}}")).setup();
        // Recreating rebuilds the screen from the same intent, yet the balance grows by 500 only,
        // not 1,000.
        controller.recreate();
        assertEquals(state.formatChips(500), controller.get().winningAmountText.getText().toString());
        assertEquals(before + 500, state.coinBalance);
    }

    @Test
    public void anotherSeatsWinShowsBetterLuckAndCreditsNothing() {
        DashboardTestSupport.preferences().commit();
        DialogUtils state = DialogUtils.getInstance();
        long before = state.coinBalance;
        // Seat 1 with a winning si of 0 means another player won, so nothing is credited.
        Activity_Deal_Winner screen = Robolectric.buildActivity(Activity_Deal_Winner.class,
                result(1, "{\"data\":{\"si\":0,\"winChip\":500}}")).setup().get();
        assertEquals(screen.getString(R.string.Better_Luck_next_Time), screen.titleText.getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.secondPlaceText.getVisibility());
        assertEquals(before, state.coinBalance);
    }
}
