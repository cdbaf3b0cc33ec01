/*
 * Checks the online Ludo extras against a local game socket server. Before each test the user is
 * signed in as user-17, the Dashboard opens and the connection is made. Each test then opens one
 * screen from an intent with JSON in its data extra, taps it, and waits for the matching event
 * (MJTR, PC or LT) among what the server received. Two more tests check that a relative profile
 * picture is loaded under the stored base URL.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welritia.ludo.activity.Activity_Chat;
import com.welritia.ludo.activity.Activity_Playing_Invite;
import com.welritia.ludo.activity.Activity_Winner;
import com.welritia.stubs.server.GameSocketServer;

import DataStore.Table_Info;
import utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E8: the Ludo online extras: invite all friends (MJTR), the private chat (PC), the online result's Exit (LT). */
@RunWith(RobolectricTestRunner.class)
public class LudoOnlineExtrasTest {
    /**
     * Set before each test; the tests read the last event of a given name from it.
     */
    private GameSocketServer server;

    @Before
    public void connect() {
        server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().putString("_id", "user-17").putString("un", "Asha").commit();
        DashboardTestSupport.online(true);
        DashboardTestSupport.open();
        // Activates the connection manager, then allows up to 10 s for isConnected to become true.
        DialogUtils.getInstance().connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
    }

    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
    }

    /**
     * An explicit intent aimed at the given screen class, for building that screen through
     * Robolectric.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    @Test
    public void inviteAllSendsTheShownFriendsToThePrivateTable() {
        // f2 is offline (_io 0); f1 and f3 are online.
        String friends = "{\"data\":["
                + "{\"_id\":\"f2\",\"un\":\"Zoya\",\"pp\":\"\",\"flags\":{\"_io\":0}},"
                + "{\"_id\":\"f1\",\"un\":\"arjun\",\"pp\":\"\",\"flags\":{\"_io\":1}},"
                + "{\"_id\":\"f3\",\"un\":\"Meera\",\"pp\":\"\",\"flags\":{\"_io\":1}}]}";
        Activity_Playing_Invite screen = Robolectric.buildActivity(Activity_Playing_Invite.class,
                intent(Activity_Playing_Invite.class).putExtra("data", friends)).setup().get();
        assertEquals(View.GONE, screen.noMessageView.getVisibility());
        // Online friends are listed first, so arjun leads although Zoya came first in the data.
        assertEquals("arjun", screen.inviteAdapter.items.get(0).userName);

        // A search narrows the list, and Invite All takes the friends shown.
        screen.searchEdit.setText("e");
        // Only Meera contains an e, so the search leaves one of the three.
        assertEquals(1, screen.inviteAdapter.items.size());
        screen.searchEdit.setText("");
        // A last-click time far in the past keeps the tap from being taken as a repeat.
        screen.lastClickTime = -10000L;
        screen.inviteAllButton.performClick();
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("MJTR") != null, 10000L));
        JsonObject invite = server.lastReceived("MJTR").getAsJsonObject("data");
        JsonArray ids = invite.getAsJsonArray("ReceiverIds");
        // All three friends are sent: the online ones first in list order, the offline f2 last.
        assertEquals("[\"f1\",\"f3\",\"f2\"]", ids.toString());
        assertEquals("PrivateTable", invite.get("tn").getAsString());
        // After Invite All, the first row is marked invited.
        assertTrue(screen.inviteAdapter.items.get(0).invited);
    }

    @Test
    public void privateChatShowsTheHistoryAndSendsTheLine() {
        // One earlier message, so the adapter starts with one item.
        String history = "[{\"fu\":\"Ravi\",\"fun\":\"Ravi K\",\"m\":\"hi\",\"cd\":\"2026-12-16T10:00:00.000Z\",\"pp\":\"\"}]";
        Activity_Chat chat = Robolectric.buildActivity(Activity_Chat.class, intent(Activity_Chat.class)
                .putExtra("data", history).putExtra("uid", "f9").putExtra("un", "Ravi")).setup().get();
        assertEquals(1, chat.chatAdapter.getItemCount());

        chat.messageInput.setText("  good game ");
        chat.lastClickTime = -10000L;
        chat.sendButton.performClick();
        // The line is already in the list here, before the wait for the server below.
        assertEquals(2, chat.chatAdapter.getItemCount());
        // The padded input is shown and sent trimmed.
        assertEquals("good game", ((ChatMessage) chat.chatAdapter.items.get(1)).text);
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("PC") != null, 10000L));
        JsonObject line = server.lastReceived("PC").getAsJsonObject("data");
        // tu is the uid extra the chat was opened with.
        assertEquals("f9", line.get("tu").getAsString());
        assertEquals("good game", line.get("m").getAsString());
    }

    @Test
    public void anotherPlayersOnlineWinShowsTheLossAndExitLeavesTheTable() throws Exception {
        // Sets the seat order for the LT event: other at index 0, user-17 at index 1.
        DialogUtils.getInstance().tableHolder.tableInfo = new Table_Info(new JSONObject(
                "{\"player_info\":[{\"ui\":{\"_id\":\"other\"}},{\"ui\":{\"_id\":\"user-17\"}}]}"));
        String result = "{\"data\":{\"pi\":[{\"ui\":{\"_id\":\"other\",\"un\":\"Ravi\",\"pp\":\"\"},\"w\":true},"
                + "{\"ui\":{\"_id\":\"user-17\",\"un\":\"Asha\",\"pp\":\"\"},\"w\":false}]}}";
        Activity_Winner winner = Robolectric.buildActivity(Activity_Winner.class, intent(Activity_Winner.class)
                .putExtra("data", result).putExtra("isOnline", true)).setup().get();
        // w marks the winner; other won, so the local user-17 sees the loss.
        assertEquals("YOU LOST", winner.titleText.getText().toString());
        assertEquals("Ravi won", winner.winnerText.getText().toString());

        winner.lastClickTime = -10000L;
        winner.exitButton.performClick();
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("LT") != null, 10000L));
        JsonObject leave = server.lastReceived("LT").getAsJsonObject("data");
        assertEquals(1, leave.get("OnSeat").getAsInt());
        // si is 1, user-17's index in player_info above.
        assertEquals(1, leave.get("si").getAsInt());
        // Exit also closes the result screen.
        assertTrue(winner.isFinishing());
    }

    @Test
    public void aPrivateChatsRelativePictureIsAskedForUnderTheStoreBase() {
        PreferenceManager.setS3BaseUrl("http://127.0.0.1/vip/");
        Activity_Chat chat = Robolectric.buildActivity(Activity_Chat.class, intent(Activity_Chat.class)
                .putExtra("data", "[]").putExtra("uid", "f9").putExtra("un", "Ravi").putExtra("pp", "avatar_1.png")).setup().get();
        String uri = ImageLoader.getInstance().getLoadingUriForView(chat.profileImage);
        // The relative avatar_1.png is resolved under the base URL set above; startsWith allows
        // for anything the loader appends.
        assertTrue(uri, uri.startsWith("http://127.0.0.1/vip/avatar_1.png"));
    }

    @Test
    public void anOnlineWinnersRelativePictureIsAskedForUnderTheStoreBase() throws Exception {
        PreferenceManager.setS3BaseUrl("http://127.0.0.1/vip/");
        DialogUtils.getInstance().tableHolder.tableInfo = new Table_Info(new JSONObject(
                "{\"player_info\":[{\"ui\":{\"_id\":\"other\"}},{\"ui\":{\"_id\":\"user-17\"}}]}"));
        String result = "{\"data\":{\"pi\":[{\"ui\":{\"_id\":\"other\",\"un\":\"Ravi\",\"pp\":\"avatar_1.png\"},\"w\":true},"
                + "{\"ui\":{\"_id\":\"user-17\",\"un\":\"Asha\",\"pp\":\"\"},\"w\":false}]}}";
        Activity_Winner winner = Robolectric.buildActivity(Activity_Winner.class, intent(Activity_Winner.class)
                .putExtra("data", result).putExtra("isOnline", true)).setup().get();
        String uri = ImageLoader.getInstance().getLoadingUriForView(winner.userProfilePic);
        // Here the relative picture belongs to the winner, other, and is loaded into the winner's
        // picture view.
        assertTrue(uri, uri.startsWith("http://127.0.0.1/vip/avatar_1.png"));
    }
}
