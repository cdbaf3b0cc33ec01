package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.welritia.stubs.server.GameSocketServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A7: a lost connection that cannot come back shows the Dashboard's "No Internet Available - Reconnect", which connects again. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
        PromoPopup.dialog = null;
    }

    @Test
    public void lostConnectionShowsTheReconnectDialog() {
        GameSocketServer server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();
        DialogUtils state = DialogUtils.getInstance();
        state.connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("hb") != null, 5000L));

        server.setAvailable(false);
        server.dropConnections();
        assertTrue(OnlineTestSupport.await(() -> !ConnectionManager.isConnected(), 15000L));
        // The reconnect cannot get through; its 10 s timeout (posted from the socket's thread) reports it on the Dashboard.
        assertTrue(OnlineTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return PromoPopup.dialog != null && PromoPopup.dialog.isShowing();
        }, 30000L));
        Button reconnect = PromoPopup.dialog.findViewById(R.id.button1);
        assertEquals("Reconnect", reconnect.getText().toString());
        assertFalse(ConnectionManager.isConnected());

        // With the server back, Reconnect opens a new connection.
        server.setAvailable(true);
        reconnect.performClick();
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
    }
}
