/*
 * Checks session start against the server. With the served config the session starts, the host
 * records event -1 with arg1 1 and an analytics event, and the wallet reports the welcome bonus as
 * its first history entry. With the config's clientSecret overwritten, the host records event -1
 * with arg1 0 and the helper has no session.
 */
package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.interfaces.WalletResponseListener;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1/J2: the KGen config turns KGen on; a session starts, the host is told (its KGen buttons show) and the wallet shows its balance. */
@RunWith(RobolectricTestRunner.class)
public class KGenSessionTest {

    @Before
    public void setUp() throws Exception {
        KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void configStartsSessionAndWalletShowsWelcomeBonus() throws Exception {
        KGenConfig config = KGenTestSupport.config();
        assertTrue(config.isToShowKgen());
        // The ludo XP interval is read from the served config before any session starts.
        assertEquals(10_000, config.getXpFlow().get("ludo").getTimeInterval());

        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);

        assertFalse(helper.isSessionNull());
        assertTrue(host.events.contains("-1/1"));
        assertTrue(host.analytics.contains("kgen_session_success"));

        WalletBalanceResponse[] wallet = {null};
        WalletTransactionHistoryResponse[] history = {null};
        // The listener is registered before getWalletData, so the response, which arrives later
        // on, reaches it.
        helper.observeWallet(host, new WalletResponseListener() {
            @Override
            public void onSucceed(WalletBalanceResponse balance, WalletTransactionHistoryResponse transactions) {
                wallet[0] = balance;
                history[0] = transactions;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        helper.getWalletData();
        KGenTestSupport.waitFor(() -> wallet[0] != null);
        assertEquals(KGenServer.WELCOME_BONUS, wallet[0].getBonusBalance());
        // A new player's first history entry is the welcome bonus.
        assertEquals("Welcome bonus", history[0].getTransactions().get(0).getDescription().getPlatformProtocolsTxnName());
    }

    @Test
    public void wrongClientSecretFailsTheSessionAndHidesKGen() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenHelper.getInstance(host);
        helper.setupViewModel(host);
        KGenConfig config = KGenTestSupport.config();
        // clientSecret is private, so reflection changes it on the parsed config before the config
        // is handed to the helper.
        java.lang.reflect.Field secret = KGenConfig.class.getDeclaredField("clientSecret");
        secret.setAccessible(true);
        secret.set(config, "wrong");
        helper.setKGenConfig(config);
        helper.setOnKGenEventListener(host);
        boolean[] failed = {false};
        helper.startSession(host, new KGenResponseListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        // The test waits on the host's recorded event and then checks that no session was kept.
        KGenTestSupport.waitFor(() -> host.events.contains("-1/0"));
        assertTrue(helper.isSessionNull());
    }
}
