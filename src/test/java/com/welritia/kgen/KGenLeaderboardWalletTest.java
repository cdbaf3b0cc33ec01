/*
 * Checks the wallet and leaderboard screen in three ways: end to end from the small button through
 * a started session, and twice with a fragment or adapter built directly on a bare
 * FragmentActivity. The end-to-end test joins and posts a score first, so the wallet holds the
 * welcome bonus minus one buy-in. The fragment under test is read back from fragment_container
 * after each step, because changing tabs puts another fragment there.
 */
package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.kgen.screen.activity.KGenLeaderboardWalletActivity;
import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;
import com.welritia.kgen.screen.fragment.LeaderboardFragment;
import com.welritia.kgen.screen.fragment.WalletFragment;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J4: the small KGen button opens the wallet (its balance, history and REDEEM) and the leaderboard tab lists the players, named by the host's outer call. */
@RunWith(RobolectricTestRunner.class)
public class KGenLeaderboardWalletTest {

    @Before
    public void setUp() throws Exception {
        KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void walletShowsTheBalanceAndLeaderboardListsThePlayers() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        // Joining spends one buy-in from the welcome bonus, and the score of 80 gives the player a
        // result for the leaderboard to list.
        KGenTestSupport.join(host, helper);
        helper.updateScore(host, 80);
        KGenTestSupport.settle();

        android.widget.FrameLayout smallIconContainer = new android.widget.FrameLayout(host);
        helper.setupSmallButton(host, smallIconContainer); // the Dashboard's answer to event -1
        smallIconContainer.findViewById(R.id.iv_wallet).performClick();
        // The click starts an activity through the host, so the intent is read from the host's
        // shadow and the screen is then built from it by hand; tabIndex 1 is what opens the wallet
        // tab, as the wait below confirms.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(KGenTestSupport.component(KGenLeaderboardWalletActivity.class), intent.getComponent());
        assertEquals(1, intent.getIntExtra("tabIndex", 0));
        KGenLeaderboardWalletActivity screen = Robolectric.buildActivity(KGenLeaderboardWalletActivity.class, intent).setup().get();

        KGenTestSupport.waitFor(() -> current(screen) instanceof WalletFragment);
        View wallet = current(screen).getView();
        TextView total = wallet.findViewById(R.id.tv_total_balance);
        // One join has been made, so the expected total is WELCOME_BONUS minus BUY_IN, compared as
        // its decimal string.
        assertEquals(String.valueOf(KGenServer.WELCOME_BONUS - KGenServer.BUY_IN), total.getText().toString());
        // The history lists the welcome bonus and the buy-in.
        wallet.findViewById(R.id.tv_history).performClick();
        RecyclerView history = wallet.findViewById(R.id.recycler_view);
        // The rows come from a server call answered on another thread, so the test waits for
        // exactly two instead of reading them at once.
        KGenTestSupport.waitFor(() -> history.getChildCount() == 2);
        // REDEEM goes on to register the mobile number.
        wallet.findViewById(R.id.tv_redeem).performClick();
        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
        // Dismissed before the leaderboard tab is opened, so only the screen itself is clicked
        // next.
        ShadowDialog.getLatestDialog().dismiss();

        screen.findViewById(R.id.leaderboardLayout).performClick();
        KGenTestSupport.waitFor(() -> current(screen) instanceof LeaderboardFragment);
        RecyclerView players = current(screen).getView().findViewById(R.id.recycler_view);
        KGenTestSupport.waitFor(() -> players.getChildCount() > 0);
    }

    @Test
    public void walletBelowTheThresholdTellsHowMuchMoreToWin() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Going by the expected text, the threshold here is 50 and the earned balance 30, so the
        // message reads 50 - 30 = 20 more; the bonus balance of 5 is left out, since counting it
        // would give 15.
        WalletFragment wallet = WalletFragment.newInstance("", 50, "{\"earnedBalance\":30,\"bonusBalance\":5}", null);
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
        assertEquals("You have 30 K-Cash. Win 20 more to redeem.", ((TextView) wallet.getView().findViewById(R.id.tv_k_cash)).getText().toString());
    }

    @Test
    public void aLeaderboardRowReboundToAnUnnamedPlayerDropsTheEarlierName() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        java.util.HashMap<String, com.welritia.kgen.model.LeaderboardPlayer> players = new java.util.HashMap<>();
        // Only user "a" has a name; the same map goes to setData later, so the refreshed user "b"
        // has no entry in it.
        players.put("a", new com.welritia.kgen.model.LeaderboardPlayer("Asha", ""));
        com.welritia.kgen.adapters.LeaderboardAdapter adapter = new com.welritia.kgen.adapters.LeaderboardAdapter(
                java.util.Collections.singletonList(gson.fromJson("{\"userId\":\"a\",\"score\":50}", com.welritia.kgen.model.TournamentLeaderboardResponse.LeaderboardEntry.class)), players);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        list.setAdapter(adapter);
        // The list is not attached to a window, so it has no child rows until it is measured and
        // laid out by hand.
        layout(list);
        assertEquals("Asha", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // The refreshed board's player "b" has no name from the host.
        adapter.setData(java.util.Collections.singletonList(gson.fromJson("{\"userId\":\"b\",\"score\":40}", com.welritia.kgen.model.TournamentLeaderboardResponse.LeaderboardEntry.class)), players);
        // Position 0 is bound again, now for "b"; the empty text shows the row does not keep
        // "Asha" from its earlier binding.
        layout(list);
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    private static void layout(View view) {
        // Exact specs of 1280 by 720 give the list a fixed size with room to create and bind its
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1280, 720);
    }

    private static Fragment current(KGenLeaderboardWalletActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
