/*
 * Posts message code 1083 with a JSON string to Dashboard's static UI handler and drains the main
 * looper so it is handled at once. With flag false, the pending dialog shows msg in its message
 * view. With flag true, no pending dialog is created at all.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A7: a server alert (message 1083) to the dashboard shows its text; one flagged true shows none. */
@RunWith(RobolectricTestRunner.class)
public class ServerAlertTest {

    /**
     * The handler is static on Dashboard, so the dashboard must already be open before sending;
     * obtainMessage puts the JSON string in the message's obj.
     */
    private static void send(String json) {
        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1083, json));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unflaggedAlertShowsTheServerMessage() {
        DashboardTestSupport.preferences().commit();
        Dashboard dashboard = DashboardTestSupport.open();

        send("{\"flag\":false,\"msg\":\"Table closed for maintenance\"}");

        assertTrue(dashboard.pendingDialog.isShowing());
        TextView message = dashboard.pendingDialog.findViewById(R.id.tvMessage);
        assertEquals("Table closed for maintenance", message.getText().toString());
    }

    @Test
    public void flaggedAlertShowsNothing() {
        DashboardTestSupport.preferences().commit();
        Dashboard dashboard = DashboardTestSupport.open();

        send("{\"flag\":true,\"msg\":\"ignored\"}");

        // Null rather than hidden: the flagged alert leaves the dialog field unassigned.
        assertNull(dashboard.pendingDialog);
    }
}
