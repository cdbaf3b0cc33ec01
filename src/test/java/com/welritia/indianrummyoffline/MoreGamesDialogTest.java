/*
 * Sets GameState's singleton thirdPartyResponse before the dashboard opens, so the dashboard sees
 * it from the start. With two dash_banner entries, the dashboard shows the more-games button. A
 * tap opens a dialog whose pager has one page per banner and one dot per page, and a tap on a dot
 * moves the pager to that page. With a null response the button is gone, and a tap on it creates
 * no dialog.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import modelclass.ThirdPartyResponse;

/** B7: "Try more games" pages the third-party banners; with none the button stays hidden. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesDialogTest {

    @Test
    public void pagesTheBannersAndADotTurnsThePage() {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(true);
        // Gson maps this JSON onto ThirdPartyResponse. The two dash_banner entries become the two
        // pages checked below; the single dash_button entry is not counted among them.
        GameState.getInstance().thirdPartyResponse = new Gson().fromJson("{\"S3_URL\":\"http://127.0.0.1/\",\"data\":{"
                + "\"dash_banner\":[{\"id\":\"1\",\"image\":\"a.png\",\"link\":\"https://example.org/a\"},{\"id\":\"2\",\"image\":\"b.png\",\"link\":\"https://example.org/b\"}],"
                + "\"dash_button\":[{\"id\":\"3\",\"image\":\"c.png\",\"icon\":\"c.png\",\"link\":\"https://example.org/c\"}]}}", ThirdPartyResponse.class);
        Dashboard dashboard = DashboardTestSupport.open();
        assertEquals(View.VISIBLE, dashboard.moreGamesBtn.getVisibility());

        DashboardTestSupport.tap(dashboard, dashboard.moreGamesBtn);
        assertTrue(dashboard.moreGamesDialog.isShowing());
        assertEquals(2, dashboard.bannerPager.getAdapter().getItemCount());
        android.view.ViewGroup dots = dashboard.moreGamesDialog.findViewById(R.id.pager_tab);
        assertEquals(2, dots.getChildCount());

        // The dot at index 1 should turn the pager to page 1. Idling runs any work the tap queued
        // on the main looper before the current item is read.
        DashboardTestSupport.tap(dashboard, dots.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dashboard.bannerPager.getCurrentItem());
    }

    @Test
    public void withoutBannersNoDialogOpens() {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(true);
        // The singleton can keep a response set by an earlier test in the same process, so it is
        // cleared here explicitly.
        GameState.getInstance().thirdPartyResponse = null;
        Dashboard dashboard = DashboardTestSupport.open();
        assertEquals(View.GONE, dashboard.moreGamesBtn.getVisibility());

        DashboardTestSupport.tap(dashboard, dashboard.moreGamesBtn);
        // The dialog field is never assigned when there are no banners, so it stays null even
        // after the tap.
        assertNull(dashboard.moreGamesDialog);
    }
}
