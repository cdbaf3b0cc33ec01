/*
 * Drives buddy chat against a local game socket server. After the dashboard connects, a PC message
 * pushed by the server must show in the history as "name: text". Sending a typed line must add it
 * to the history, send a PC message with the friend's id and text, and finish the screen. A blank
 * line must be neither added nor sent.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.welritia.stubs.server.GameSocketServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C8: buddy chat shows a friend's line from the server and sends the user's line as PC. */
@RunWith(RobolectricTestRunner.class)
public class BuddyChatTest {

    /**
     * Closes the socket and clears the static chat handler, so the next test starts without this
     * test's handler.
     */
    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
        ConnectionManager.chatHandler = null;
    }

    @Test
    public void showsAnIncomingLineAndSendsPrivateChat() {
        GameSocketServer server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DashboardTestSupport.online(true);
        DashboardTestSupport.open();
        // Setting the connection manager active lets it connect, and the wait below gives the
        // socket up to 10 s.
        DialogUtils.getInstance().connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatActivity.class)
                .putExtra("buddyChat", true).putExtra("_id", "friend-9");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        JsonObject line = new JsonObject();
        line.addProperty("fun", "Asha");
        line.addProperty("m", "Ready?");
        server.push("PC", line);
        // The pushed line reaches the screen asynchronously, so the count is polled rather than
        // read at once.
        assertTrue(OnlineTestSupport.await(() -> chat.history.getCount() == 1, 10000L));
        assertEquals("Asha: Ready?", ((android.widget.TextView) chat.history.getAdapter().getView(0, null, chat.history)).getText().toString());

        ((EditText) chat.findViewById(R.id.text)).setText("Yes, deal!");
        chat.findViewById(R.id.chat_sendbtn).performClick();
        // The sent line is added to the history locally, so the count is already 2 before the
        // server is checked.
        assertEquals(2, chat.history.getCount());
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("PC") != null, 10000L));
        JsonObject sent = server.lastReceived("PC").getAsJsonObject("data");
        assertEquals("friend-9", sent.get("tu").getAsString());
        assertEquals("Yes, deal!", sent.get("m").getAsString());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void anEmptyLineIsNotSent() {
        DashboardTestSupport.preferences().commit();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatActivity.class)
                .putExtra("buddyChat", true).putExtra("_id", "friend-9");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.text)).setText("   ");
        chat.findViewById(R.id.chat_sendbtn).performClick();
        // Whitespace-only text counts as empty: nothing is added to the history and the screen
        // stays open.
        assertEquals(0, chat.history.getCount());
        assertTrue(!chat.isFinishing());
    }
}
