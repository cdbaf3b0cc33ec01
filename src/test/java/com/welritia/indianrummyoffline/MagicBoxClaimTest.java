package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;
import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import utils.PreferenceManager;

/** B5: the magic box counts down; "Claim" on the pot opens the collect screen with the box's chips, box after box. */
@RunWith(RobolectricTestRunner.class)
public class MagicBoxClaimTest {

    @Test
    public void claimAfterTheCountdownOpensCollect() {
        DashboardTestSupport.preferences().commit();
        DialogUtils.getInstance().currentIndex = 0;
        Dashboard dashboard = DashboardTestSupport.open();

        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Claim", dashboard.magicTimeText.getText().toString());
        // A screen opened after the box turned reads "Claim" too, and its tap collects.
        DashboardActivity lobby = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Claim", lobby.timerText.getText().toString());
        lobby.timerFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100L, shadowOf(lobby).getNextStartedActivity().getLongExtra("claimChip", -1));
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.CollectActivity", started.getComponent().getClassName());
        assertEquals(100L, started.getLongExtra("claimChip", -1));

        // Collected (CollectActivity tells the Dashboard with message 3333): the second box counts
        // down in its own slot and pays its own chips.
        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(3333, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // At once the pot reads the second box's time: a tap opens the box's dialog, no collect.
        assertEquals("02:00", dashboard.magicTimeText.getText().toString());
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(dashboard.magicBoxDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:59", dashboard.timerTexts[1].getText().toString());
        assertEquals("Collected", dashboard.collectTexts[0].getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        DashboardTestSupport.tap(dashboard, dashboard.potLayout);
        assertEquals(200L, shadowOf(dashboard).getNextStartedActivity().getLongExtra("claimChip", -1));
    }

    /** The first box's countdown from the start, as the Dashboard starts it, run out to "Claim". */
    private static DialogUtils firstBoxDue() {
        DialogUtils box = DialogUtils.getInstance();
        box.currentIndex = 0;
        box.updateTimerDisplay(box.magicBoxTimes[0]);
        due(60);
        return box;
    }

    /** Lets the box's countdown of these seconds run out (its ticks may come late). */
    private static void due(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds + 5));
    }

    /** Taps the box reading "Claim" and collects on the screen it opens; the chips paid. */
    private static long collect(Activity screen, View box, TextView timer) throws Exception {
        assertEquals("Claim", timer.getText().toString());
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent claim = shadowOf(screen).getNextStartedActivity();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, claim).setup().get();
        long before = PreferenceManager.getChips();
        ProfileTestSupport.later(2000);
        collect.collectButton.performClick();
        // The Callbreak lobby hears of it on its own thread.
        AndarBaharTestSupport.runUntil(() -> !timer.getText().toString().equals("Claim"), 3000);
        assertEquals(claim.getLongExtra("claimChip", -1), PreferenceManager.getChips() - before);
        return claim.getLongExtra("claimChip", -1);
    }

    /** After the collect the box counts down the next slot (the one collected marked so, unless the round begins again): a tap shows its dialog, no collect screen. */
    private static void countsDown(Activity screen, View box, TextView timer, String time, TextView collected) {
        assertEquals(time, timer.getText().toString());
        if (collected != null) assertEquals("Collected", collected.getText().toString());
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theAndarBaharScreensAndTheLudoLobbyCountTheNextBoxAfterACollect() throws Exception {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(false);
        DialogUtils box = firstBoxDue();

        DashboardActivity lobby = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(100L, collect(lobby, lobby.timerFrame, lobby.timerText));
        countsDown(lobby, lobby.timerFrame, lobby.timerText, "02:00", lobby.collectTexts[0]);

        due(120);
        LudoMainDashboard ludo = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();
        assertEquals(200L, collect(ludo, ludo.potLayout, ludo.magicTimeText));
        countsDown(ludo, ludo.potLayout, ludo.magicTimeText, "03:00", ludo.collectTexts[1]);

        due(180);
        WinActivity result = Robolectric.buildActivity(WinActivity.class, new Intent(lobby, WinActivity.class)
                .putExtra("iswin", true).putExtra("choice", "ANDAR").putExtra("chips", 600L).putExtra("card", 4)).setup().get();
        assertEquals(400L, collect(result, result.timerFrame, result.timerText));
        countsDown(result, result.timerFrame, result.timerText, "05:00", result.collectTexts[2]);

        // The last box collected, the first comes round again.
        due(300);
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class,
                new Intent(lobby, PlayingActivity.class).putExtra("bootvalue", 100L)).setup().get();
        assertEquals(800L, collect(table, table.timerFrame, table.timerText));
        countsDown(table, table.timerFrame, table.timerText, "01:00", null);
        assertEquals(0, box.currentIndex);
    }

    @Test
    public void theCallbreakLobbyCountsTheNextBoxAfterACollect() throws Exception {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(false);
        firstBoxDue();
        DashboardCallbreak lobby = Robolectric.buildActivity(DashboardCallbreak.class).setup().get();

        assertEquals(100L, collect(lobby, lobby.timerFrame, lobby.timerText));
        countsDown(lobby, lobby.timerFrame, lobby.timerText, "02:00", lobby.collectTexts[0]);
        // The dialog counts it down in the next slot's place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:59", lobby.timerTexts[1].getText().toString());
        // One box on every screen: the Andar Bahar lobby opened now shows the first slot collected and pays the second.
        DashboardActivity andarBahar = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Collected", andarBahar.collectTexts[0].getText().toString());
        due(120);
        assertEquals(200L, collect(andarBahar, andarBahar.timerFrame, andarBahar.timerText));
    }

    @Test
    public void theRummyLobbyPaysEachSlotInTurn() throws Exception {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(false);
        firstBoxDue();
        DashboardindianRummy lobby = Robolectric.buildActivity(DashboardindianRummy.class).setup().get();
        assertEquals(100L, collect(lobby, lobby.timerFrame, lobby.timerText));
        due(120);
        assertEquals(200L, collect(lobby, lobby.timerFrame, lobby.timerText));
        countsDown(lobby, lobby.timerFrame, lobby.timerText, "03:00", lobby.collectTexts[1]);
        assertEquals("Collected", lobby.collectTexts[0].getText().toString());
    }

    /** A collect on the Dashboard, then the Ludo game's and a Callbreak table's claims pay the slots that follow. */
    @Test
    public void theLudoGameAndACallbreakTablePayTheSlotsAfterTheDashboards() throws Exception {
        DashboardTestSupport.preferences().putBoolean("is_first_game_see", false).commit();
        DashboardTestSupport.online(false);
        DialogUtils.getInstance().currentIndex = 0;
        Dashboard dashboard = DashboardTestSupport.open();
        due(60);
        assertEquals(100L, collect(dashboard, dashboard.potLayout, dashboard.magicTimeText));
        due(120);
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        assertEquals("Collected", game.collectTexts[0].getText().toString());
        long before = PreferenceManager.getChips();

        game.centerFrame.performClick();
        TextView collect = game.exitDialog.findViewById(R.id.btncollect);
        assertEquals("Collect 200", collect.getText().toString());
        collect.performClick();
        assertEquals(before + 200L, PreferenceManager.getChips());
        assertEquals("Collected", game.collectTexts[1].getText().toString());
        assertEquals("03:00", game.statusText.getText().toString());

        due(180);
        DialogUtils.selectedLevel = 500;
        PlayingActivityCallbreak table = Robolectric.buildActivity(PlayingActivityCallbreak.class).setup().get();
        assertEquals("Collected", table.chipTexts[1].getText().toString());
        table.collectView.performClick();
        assertEquals(400L, shadowOf(table).getNextStartedActivity().getLongExtra("claimChip", -1));
    }
}
