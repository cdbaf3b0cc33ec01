package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritia.indianrummyoffline.launcher.AndroidKeyStoreProvider;
import com.welritia.kgen.screen.dialog.FestivalOfferDialog;
import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;
import com.welritia.kgen.screen.dialog.TournamentResultDialog;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J6: after the joined tournament ends, the next session's result popup shows the player's rank and the prize is in the wallet; the festival offer shows its button and popup, whose redeem claims the offer. */
@RunWith(RobolectricTestRunner.class)
public class KGenResultAndOfferTest {
    private KGenServer server;

    @Before
    public void setUp() throws Exception {
        server = KGenTestSupport.server();
        KGenTestSupport.online(true);
        AndroidKeyStoreProvider.install(); // SecurePreferences keeps device_id and last_tour_id
    }

    @Test
    public void completedTournamentShowsTheResultPopupAndPays() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.join(host, helper);
        helper.updateScore(host, 100_000); // the top score: rank 1
        KGenTestSupport.settle();
        server.completeTournament();

        // The next start's session finds the joined tournament finished and tells the Dashboard (event 8).
        KGenTestHost next = KGenTestSupport.host();
        KGenHelper nextHelper = KGenTestSupport.startSession(next);
        KGenTestSupport.waitFor(() -> next.events.contains("8/1"));
        nextHelper.callTournamentResult(next); // the Dashboard's answer to event 8

        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TournamentResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.kgen_win_rank, 1), ((TextView) result.findViewById(R.id.tvResultDes)).getText().toString());
        // The prize is in the wallet's earnings, and REDEEM goes on to register the mobile number.
        assertEquals(KGenServer.PRIZES[0], nextHelper.getWalletResponse().getEarnedBalance());
        result.findViewById(R.id.tvJoin).performClick();
        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
    }

    @Test
    public void winWithRedeemKeepsItsRedeemLabelWhenTheBuyInChanges() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        com.welritia.kgen.model.TournamentResult won = new com.google.gson.Gson().fromJson(
                "{\"tournamentStatus\":\"COMPLETED\",\"rank\":1,\"reward\":80}", com.welritia.kgen.model.TournamentResult.class);
        TournamentResultDialog result = new TournamentResultDialog(host, won, KGenServer.BUY_IN);
        result.show();
        // A refresh finds the next tournament with another buy-in while the popup is open.
        result.updateJoiningAmount(KGenServer.BUY_IN * 2);
        assertEquals(host.getString(R.string.kgen_redeem), ((TextView) result.findViewById(R.id.tvJoin)).getText().toString());
    }

    @Test
    public void festivalOfferShowsItsButtonAndPopup() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        FrameLayout buyContainer = new FrameLayout(host);

        helper.setupFestivalOfferButton(host, buyContainer); // the Dashboard's answer to event 17

        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FestivalOfferDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Festival Offer", ((TextView) offer.findViewById(R.id.title)).getText().toString());
        assertEquals(1, buyContainer.getChildCount());
        assertTrue(offer.isShowing());
        // The festival button counts down the offer's time left.
        TextView timer = buyContainer.findViewById(R.id.tvTimer);
        KGenTestSupport.waitFor(() -> timer.getText().toString().matches("\\d+:\\d\\d:\\d\\d"));

        // Redeem claims the offer reward and goes on to register the mobile number.
        offer.findViewById(R.id.tvRedeem).performClick();
        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
    }
}
