/*
 * Opens the more-apps screen with an explicit intent after starting the cross-promotion server. It
 * then polls the main looper until the list becomes visible, because the entries arrive
 * asynchronously. Next it lays the list out so its rows exist as child views, taps the first row
 * and reads the view intent that Robolectric recorded. Last it closes the screen with the close
 * image.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.CrossPromoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * B7 (more apps): the screen, opened by its intent, lists the apps of the cross-promotion stand-in;
 * a tap opens the app's link, the close button ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsListTest {

    @Test
    public void listsTheServedAppsAndOpensOneOnTap() throws Exception {
        CrossPromoServer.start();
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(),
                "com.welritia.indianrummyoffline.More_activity_new");
        More_activity_new screen = Robolectric.buildActivity(More_activity_new.class, intent).setup().get();
        // Runs at most 250 rounds of 20 ms, about five seconds, and stops as soon as the list is
        // visible. Idling the main looper lets results posted from the background fetch reach the
        // views. If the list never appears, the assertions below fail.
        for (int i = 0; i < 250 && screen.recyclerView.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, screen.titleText.getVisibility());
        // Three is the number of apps the server is expected to serve.
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());

        // Before a measure and layout pass the RecyclerView has no child views, so getChildAt(0)
        // would return null. A fixed 480 by 800 size gives the first row room to be bound.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 480, 800);
        // Resets the shared static last-click time, so a click recorded earlier in the process
        // cannot affect this tap.
        DialogUtils.lastClickTime = 0L;
        screen.recyclerView.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back here.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example."));

        screen.closeImage.performClick();
        assertTrue(screen.isFinishing());
    }
}
