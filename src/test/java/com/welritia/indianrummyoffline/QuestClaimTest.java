/*
 * Tests the quest screen, ActivityQuestAchivement, with PreferenceManager as the application
 * class. Each test waits up to 5000 ms for SplashTestSupport to report the preferences open. It
 * then fills RemoteConfigManager2's static quest strings, either from the remote config defaults
 * or from hand-written JSON. The screen is opened with the Activity extra set to "Dashbord", and
 * rows are built through its questAdapter. The static quest strings survive between tests, so
 * clearQuestConfig empties them after each one.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** G6: the quests open and list; a completed daily quest pays its tier once; the next tier is not claimable yet; a paid video counts for Watch Video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class QuestClaimTest {

    @After
    public void clearQuestConfig() {
        // Both strings are static; without this step a later test would inherit this test's
        // quests.
        RemoteConfigManager2.rummyDailyQuest = "";
        RemoteConfigManager2.rummyAchievement = "";
    }

    /**
     * The extra value is spelled exactly as the screen receives it elsewhere in these tests.
     */
    private ActivityQuestAchivement open() {
        Application app = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(ActivityQuestAchivement.class,
                new Intent(app, ActivityQuestAchivement.class).putExtra("Activity", "Dashbord")).setup().get();
    }

    @Test
    public void theDefaultQuestsOpenAndList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        // The quests as remote config's defaults (res/xml/remote_config.xml) give them.
        RemoteConfigManager2.applyRemoteConfig(RemoteConfigManager2.getInstance());

        // The default config yields six quest rows.
        assertEquals(6, open().questAdapter.getCount());
    }

    @Test
    public void completedQuestIsClaimedOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        // One daily quest with two tiers: 2 wins pay 100 and 5 wins pay 200.
        RemoteConfigManager2.rummyDailyQuest = "{\"to_show\":1,\"data\":[{\"task_id\":\"1\",\"task_name\":\"2 Player Won Game\","
                + "\"task_sort_name\":\"2P\",\"task_complete\":\"Won\",\"array_time\":[2,5],\"array_reward\":[100,200]}]}";
        RemoteConfigManager2.rummyAchievement = "{\"to_show\":0,\"data\":[]}";
        PreferenceManager.setChips(1000L);
        // Today's count of 2 reaches the first tier exactly.
        PreferenceManager.setQuestKnockToday(2);

        ActivityQuestAchivement quests = open();
        // With a null convertView, getView inflates a fresh row for position 0.
        View row = quests.questAdapter.getView(0, null, quests.questGrid);
        View claim = row.findViewById(R.id.btnclaim);
        assertTrue(claim.isEnabled());

        // Clear of the rows' one-second tap guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Two taps at the same clock time; the chip total below shows that only one payout
        // happened.
        claim.performClick();
        claim.performClick();

        // 1000 + 100 for the first tier.
        assertEquals(1100L, PreferenceManager.getChips());
        assertEquals(1, QuestLoader.getClaimedToday("2 Player Won Game"));
        // After the claim, today's count is back to 0 and one tier is marked as claimed.
        assertEquals(0, QuestLoader.getTodayCount("2 Player Won Game"));
        assertTrue(quests.isFinishing());

        // Reopened: the next tier (5 wins) is not reached, so nothing can be claimed.
        ActivityQuestAchivement again = open();
        // With the count at 0, the 5-win tier is out of reach.
        View nextRow = again.questAdapter.getView(0, null, again.questGrid);
        assertFalse(nextRow.findViewById(R.id.btnclaim).isEnabled());
    }

    /**
     * A claimed count of 2 covers both tiers in array_time, so a count of 5 wins must not produce
     * a claimable quest.
     */
    @Test
    public void aFullyClaimedQuestIsNotCountedAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        RemoteConfigManager2.rummyDailyQuest = "{\"to_show\":1,\"data\":[{\"task_id\":\"1\",\"task_name\":\"2 Player Won Game\","
                + "\"task_sort_name\":\"2P\",\"task_complete\":\"Won\",\"array_time\":[2,5],\"array_reward\":[100,200]}]}";
        // Both tiers claimed today, and five more wins since.
        PreferenceManager.editor.putInt("quest_knock_calim_today", 2).apply();
        // Five wins would meet the second tier if the claims were ignored.
        PreferenceManager.setQuestKnockToday(5);

        // The expected count is zero even though the win count qualifies.
        assertEquals(0L, new QuestLoader(0).countCompletedQuests());
    }

    /**
     * Loads and shows a rewarded ad, marks it shown, waits for it to close, then finds the Watch
     * Video row and claims it.
     */
    @Test
    public void aPaidRewardedVideoCompletesWatchVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        RemoteConfigManager2.applyRemoteConfig(RemoteConfigManager2.getInstance());
        PreferenceManager.setChips(1000L);

        // A rewarded video, watched to its end, pays.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.loadRewardedAd(activity, null, false);
        // Up to 2000 ms of polling for the ad to load.
        SplashTestSupport.runUntil(() -> ads.rewardedAd != null, 2000);
        ads.showRewardedAd(activity, null);
        SplashTestSupport.adShown();
        // Up to 10000 ms for the ad to stop showing.
        SplashTestSupport.runUntil(() -> !ads.isShowingAd, 10000);

        ActivityQuestAchivement quests = open();
        View row = null;
        // Inflates rows in order until the task name reads "Watch Video".
        for (int i = 0; row == null; i++) {
            View each = quests.questAdapter.getView(i, null, quests.questGrid);
            row = "Watch Video".equals(((TextView) each.findViewById(R.id.taskname)).getText().toString()) ? each : null;
        }
        // One watched video meets the quest's single required view.
        assertEquals("Completed 1 Of 1", ((TextView) row.findViewById(R.id.tvcomplete)).getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(R.id.btnclaim).performClick();
        // The total covers both the video's own reward and the claim; only the sum is checked,
        // 1500 from a start of 1000.
        assertEquals(1500L, PreferenceManager.getChips());
    }
}
