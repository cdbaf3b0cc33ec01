/*
 * Sets the installed version name to 1.0 and opens the dashboard. It then stores latest_version
 * 99.0 and a force_update value, and pauses and resumes the dashboard so it checks again. After
 * 1.6 s the update dialog is read. force_update 0 gives "Update Available" with a second button
 * that closes it; 1 gives "Mandatory Update" with that button gone.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import utils.PreferenceManager;

/** A6: a newer version in remote config offers the update; a forced one has no "Later". */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    private Dashboard openWith(int forceUpdate) {
        DashboardTestSupport.preferences().commit();
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The version name is changed through the package manager's shadow before the activity is
        // built, so the app reads 1.0.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0";
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        // What remote config ("store_wise_version_update") brought for the store; the dashboard
        // checks again when it comes back to the front.
        PreferenceManager.editor.putString("latest_version", "99.0").putInt("force_update", forceUpdate).commit();
        // Coming back to the front makes the dashboard compare versions again with the newly
        // stored values.
        controller.pause().resume();
        // The dialog is posted with a delay; 1600 ms lets it show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dashboard dashboard = controller.get();
        return dashboard;
    }

    @Test
    public void laterClosesTheOfferAndGoesOn() {
        Dashboard dashboard = openWith(0);
        assertTrue(dashboard.updateDialog.isShowing());
        TextView title = dashboard.updateDialog.findViewById(R.id.tvTitle);
        assertEquals("Update Available", title.getText().toString());

        DashboardTestSupport.tap(dashboard, dashboard.updateDialog.findViewById(R.id.button2));
        assertFalse(dashboard.updateDialog.isShowing());
    }

    @Test
    public void forcedUpdateHasNoLater() {
        Dashboard dashboard = openWith(1);
        TextView title = dashboard.updateDialog.findViewById(R.id.tvTitle);
        assertEquals("Mandatory Update", title.getText().toString());
        // With the second button gone, the mandatory offer cannot be dismissed by "Later".
        assertEquals(View.GONE, dashboard.updateDialog.findViewById(R.id.button2).getVisibility());
    }
}
