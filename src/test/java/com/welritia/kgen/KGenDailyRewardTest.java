package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.welritia.indianrummyoffline.DailyBonus3;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.PromoPopup;
import com.welritia.kgen.interfaces.KGenResponseListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** G4 (KGen part): the daily K-Cash reward is available once a day; once claimed, it is not offered or granted again that day. */
@RunWith(RobolectricTestRunner.class)
public class KGenDailyRewardTest {

    @Before
    public void setUp() throws Exception {
        KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void dailyRewardIsOfferedUntilClaimedToday() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);

        assertEquals("available", availability(host, helper));
        helper.grantDailyReward(host);
        KGenTestSupport.settle();

        // The next daily bonus screen asks again.
        KGenTestHost next = Robolectric.buildActivity(KGenTestHost.class).setup().get();
        helper.setupViewModel(next);
        assertEquals("claimed", availability(next, helper));

        // A second claim the same day is refused.
        helper.grantDailyReward(next);
        KGenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null && "You have already redeemed bonus once today."
                .equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tooltip_text)).getText().toString()));
    }

    @Test
    public void dailyBonusScreenOffersTheKCashOnlyUntilClaimedToday() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);

        // As the Dashboard, which opens the daily bonus, sets up its analytics.
        if (PromoPopup.sharedInstance == null) PromoPopup.sharedInstance = new PromoPopup(host);
        DialogUtils.getInstance().analyticsHelper = PromoPopup.sharedInstance;
        DailyBonus3 first = Robolectric.buildActivity(DailyBonus3.class).setup().get();
        KGenTestSupport.waitFor(() -> first.kgenShown && first.kgenFrame.getChildCount() == 1);
        helper.grantDailyReward(host);
        KGenTestSupport.settle();

        // The daily bonus again the same day, over the next start's Dashboard (as after Settings' Clear data): no K-Cash offered.
        helper.setupViewModel(Robolectric.buildActivity(KGenTestHost.class).setup().get());
        DailyBonus3 next = Robolectric.buildActivity(DailyBonus3.class).setup().get();
        KGenTestSupport.settle();
        assertFalse(next.kgenShown);
        assertEquals(0, next.kgenFrame.getChildCount());
    }

    private static String availability(KGenTestHost host, KGenHelper helper) {
        String[] answer = {null};
        helper.handleNetworkTimeResult(host, System.currentTimeMillis(), new KGenResponseListener() {
            @Override
            public void onSucceed() {
                answer[0] = "available";
            }

            @Override
            public void onFailed() {
                answer[0] = "claimed";
            }
        });
        KGenTestSupport.waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
