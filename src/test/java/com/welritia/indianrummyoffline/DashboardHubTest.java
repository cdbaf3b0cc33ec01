/*
 * Follows the path from the splash to the hub. A local LoginServer answers the splash's login, the
 * splash starts Dashboard, and that intent is replayed into a Robolectric dashboard. The
 * dashboard's chips, level and game buttons are checked before a tap opens the rummy lobby. A
 * second test opens the dashboard offline with active_internet set to 1 and checks that a game tap
 * shows the No Internet dialog instead of starting anything.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B1: from the splash, the hub shows the stored chips, the level and the game buttons, and opens a lobby. */
@RunWith(RobolectricTestRunner.class)
public class DashboardHubTest {

    /**
     * Started once for the whole class, before any splash tries to log in.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LoginServer.start();
    }

    @Test
    public void fromTheSplashShowsTheChipsAndGameButtonsAndOpensTheRummyLobby() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        DashboardTestSupport.preferences().putLong("Chips", 12345L).commit();
        DashboardTestSupport.online(true);
        // Gives the splash a fixed device id for its login.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b1-user");
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Polls for up to 30 s without consuming the intent, which the next line takes.
        SplashTestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        // Builds the dashboard from the splash's own intent so that it receives the same extras.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The stored 12345 is shown with grouping as 12,345.
        assertEquals("12,345", dashboard.chipsText.getText().toString());
        assertTrue(dashboard.levelText.getText().toString().startsWith("Lv "));
        // The remote config's default button list names the buttons that the dashboard knows.
        for (View button : new View[]{dashboard.indianRummy, dashboard.callbreak, dashboard.ludo, dashboard.andaBaharButton}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }

        DashboardTestSupport.tap(dashboard, dashboard.indianRummy);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        // Compared by name because the lobby class appears here only as a string.
        assertEquals("com.welritia.indianrummyoffline.DashboardindianRummy", started.getComponent().getClassName());
    }

    @Test
    public void offlineWithActiveInternetRequiredShowsNoInternet() {
        // With active_internet at 1 and the network off, game taps need a connection.
        DashboardTestSupport.preferences().putInt("active_internet", 1).commit();
        DashboardTestSupport.online(false);
        Dashboard dashboard = DashboardTestSupport.open();
        // Clears the dialogs recorded while the dashboard was opening.
        ShadowDialog.reset();

        DashboardTestSupport.tap(dashboard, dashboard.callbreak);

        // No game screen starts; the info dialog carries the No Internet title instead.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        TextView title = dashboard.infoDialog.findViewById(R.id.tvTitle);
        assertEquals(dashboard.getString(R.string.No_Internet_title), title.getText().toString());
    }
}
