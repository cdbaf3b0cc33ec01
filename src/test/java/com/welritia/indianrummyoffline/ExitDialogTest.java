/*
 * Opens the dashboard, presses back, and checks that the exit dialog shows and that its No button
 * closes it without finishing the activity.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A5: back on the dashboard asks before quitting; "No" keeps the app open. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Test
    public void backAsksAndNoKeepsTheDashboard() {
        DashboardTestSupport.preferences().commit();
        Dashboard dashboard = DashboardTestSupport.open();

        dashboard.onBackPressed();
        assertTrue(dashboard.exitDialog.isShowing());

        // tap clears both click guards first, so this press is not dropped.
        DashboardTestSupport.tap(dashboard, dashboard.btnNo);
        assertFalse(dashboard.exitDialog.isShowing());
        assertFalse(dashboard.isFinishing());
    }
}
