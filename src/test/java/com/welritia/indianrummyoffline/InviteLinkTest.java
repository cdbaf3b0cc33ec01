package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welritia.stubs.server.GameSocketServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/** A4: the invite link opens Login, which hands the room to the running Dashboard; it joins with JPTB, and a code no table has shows the server's alert. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {

    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
    }

    private static JsonObject joinFor(GameSocketServer server, String room) {
        for (JsonObject message : server.received()) {
            if ("JPTB".equals(message.get("en").getAsString())
                    && room.equals(message.getAsJsonObject("data").get("randomNo").getAsString())) {
                return message.getAsJsonObject("data");
            }
        }
        return null;
    }

    @Test
    public void linkReachesTheDashboardWhichSendsJoinByLink() {
        GameSocketServer server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://samplestudio.example/invite?randomNo=482777"));
        Robolectric.buildActivity(Login.class, link).setup();

        // Offline at first: the Dashboard connects (BackgroundTask 2), then sends the join.
        assertTrue(OnlineTestSupport.await(() -> joinFor(server, "482777") != null, 15000L));
        JsonObject data = joinFor(server, "482777");
        assertEquals("link", data.get("type").getAsString());
        assertEquals(PreferenceManager.getSavedUserId(), data.get("id").getAsString());
        // No table has that code: the server's answer (flag false) shows as the Dashboard's alert.
        assertTrue(OnlineTestSupport.await(() -> dashboard.pendingDialog != null, 5000L));
        assertEquals("Alert", ((TextView) dashboard.pendingDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Table not found", ((TextView) dashboard.pendingDialog.findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(dashboard.dailyBonusHelper.dialog.isShowing());
    }

    @Test
    public void withoutARunningDashboardTheLinkStartsItWithTheRoom() {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(true);
        // The app ran, and its Dashboard is gone (closed, so its handler is unset).
        Robolectric.buildActivity(Dashboard.class).setup().pause().stop().destroy();
        assertNull(Dashboard.uiHandler);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://samplestudio.example/invite?randomNo=555001"));
        Login login = Robolectric.buildActivity(Login.class, link).setup().get();

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        assertEquals("555001", started.getStringExtra("rndno"));
        assertEquals("1", started.getStringExtra("isplayforinvite"));
        assertTrue(login.isFinishing());
    }
}
