/*
 * Checks what the dashboard does on opening when the stored DATE differs from today's day of
 * month. The quest counters, the two-player claim and the watch-video count reset, and DATE
 * becomes today. An expired VIP avatar has its date cleared and, after the launch popup, prompts
 * "Buy VIP Items Again". Preferences are seeded through DashboardTestSupport before opening. The
 * same-day test shows that the counters survive when DATE already matches.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import utils.PreferenceManager;

/** B9: opening the dashboard on a new day resets the daily quests and expires VIP items; Buy Now opens the VIP store. */
@RunWith(RobolectricTestRunner.class)
public class DailyResetTest {

    @Test
    public void newDayResetsQuestsAndExpiredAvatarAsksToBuyAgain() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Stores a day of month other than today as the last open; on the 1st it stores 2, since 0
        // is not a day. The avatar date is 7,200,000 ms, two hours, in the past.
        DashboardTestSupport.preferences().putInt("DATE", today == 1 ? 2 : today - 1)
                .putInt("quest_knock_calim_today", 3).putBoolean("two_player_claimed", true).putInt("quest_knock_today_WatchVideo", 2)
                .putLong("VIP_STORE_AVATAR_DATE", System.currentTimeMillis() - 7200000L)
                .putString("VIP_STORE_AVATAR", "avatar.png").commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();

        assertEquals(today, PreferenceManager.preferences.getInt("DATE", 0));
        assertEquals(0, PreferenceManager.preferences.getInt("quest_knock_calim_today", -1));
        assertFalse(PreferenceManager.preferences.getBoolean("two_player_claimed", true));
        assertEquals(0, QuestLoader.getTodayCount("Watch Video"));
        // INSTALL_DAY is written on opening, so a positive value shows that the start-up work ran.
        assertTrue(PreferenceManager.preferences.getInt("INSTALL_DAY", 0) > 0);

        // The start-up popups: the launch popup (without a launch banner, the earn popup) first;
        // once it is closed, the expired items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // After idling 1.6 s the earn popup is showing; dismissing it lets the next queued popup,
        // the expired-items dialog, appear.
        dashboard.earnState.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.buyVipDialog.isShowing());
        TextView title = dashboard.buyVipDialog.findViewById(R.id.tvTitle);
        assertEquals("Buy VIP Items Again", title.getText().toString());
        // The expired avatar's date is cleared to -1 once the dialog has shown.
        assertEquals(-1L, PreferenceManager.getVipStoreAvatarDate());

        // Buy Now opens the VIP store.
        DashboardTestSupport.tap(dashboard, dashboard.buyVipDialog.findViewById(R.id.button2));
        assertFalse(dashboard.buyVipDialog.isShowing());
        // Buy Now closes the dialog and starts VipStoreActivity.
        assertEquals(VipStoreActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sameDayKeepsTheQuestCounters() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // DATE already equals today, so no reset runs and the stored 3 stays.
        DashboardTestSupport.preferences().putInt("DATE", today).putInt("quest_knock_calim_today", 3).commit();
        DashboardTestSupport.open();

        assertEquals(3, PreferenceManager.preferences.getInt("quest_knock_calim_today", -1));
    }
}
