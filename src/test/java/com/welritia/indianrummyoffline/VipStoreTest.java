package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/**
 * G8: the Dashboard opens the VIP store, which lists the server's catalogue; an item set by a
 * watched video costs its price, bought outright its tenfold price, and too few chips are refused;
 * a badge (the badge tab's sections) bought for chips is stored and its row shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class VipStoreTest {

    private VipStoreActivity open(long chips) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        LoginServer.start();
        ProfileTestSupport.online(app);
        PreferenceManager.editor.putString("rewarded_id", "rewarded-unit").commit();
        PreferenceManager.setChips(chips);
        VipStoreActivity store = Robolectric.buildActivity(VipStoreActivity.class).setup().get();
        SplashTestSupport.runUntil(() -> rows(store) == 2, 10000);
        return store;
    }

    private static int rows(VipStoreActivity store) {
        RecyclerView.Adapter adapter = store.binding.storeList.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Lays the list out and taps its row's "Buy Now": the set dialog opens. The tap is the row's
     * click (its press animation's end action clicks; in a JVM that ran other store tests first
     * that end action was at times not run, so the test clicks itself).
     */
    private static void tapRow(VipStoreActivity store, int index) throws Exception {
        RecyclerView list = store.binding.storeList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        View buyNow = holder instanceof AvatarViewHolder ? ((AvatarViewHolder) holder).binding.titleText
                : ((AdapterViewHolder) holder).owner.titleText;
        ProfileTestSupport.later(2500);
        buyNow.performClick();
        SplashTestSupport.runUntil(() -> store.setDialog != null && store.setDialog.isShowing(), 3000);
        // Laid out with a width, so its buttons can be seen and tapped.
        assertTrue(store.dialogBinding.buyButton.getWidth() > 0);
    }

    /** A finger lifted on the view (the store's buttons act on release). */
    private static void release(View view) {
        ProfileTestSupport.later(2500);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void dashboardOpensTheStore() {
        DashboardTestSupport.preferences().commit();
        DashboardTestSupport.online(true);
        Dashboard dashboard = DashboardTestSupport.open();
        DashboardTestSupport.tap(dashboard, dashboard.vip);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.welritia.indianrummyoffline.VipStoreActivity", started.getComponent().getClassName());
    }

    @Test
    public void avatarSetByAVideoCostsItsPriceAndTooFewChipsAreRefused() throws Exception {
        VipStoreActivity store = open(3000L);
        tapRow(store, 0);
        // Buying outright costs 10 x 500 = 5000: refused with 3000 chips.
        assertEquals("5,000", store.dialogBinding.tenfoldPriceText.getText().toString().replace(" ", ""));
        release(store.dialogBinding.buyButton);
        assertTrue(store.pendingDialog != null && store.pendingDialog.isShowing());
        assertEquals(3000L, PreferenceManager.getChips());

        // The video (ads stand-in) plus the price of 500 sets the avatar for 24 hours.
        release(store.dialogBinding.watchAdButton);
        SplashTestSupport.adShown();
        SplashTestSupport.runUntil(() -> "avatar_1.png".equals(PreferenceManager.getVipStoreAvatar()), 20000);
        assertEquals(2500L, PreferenceManager.getChips());
        assertEquals(24, PreferenceManager.getAvatarHour());
        assertTrue(PreferenceManager.getVipStoreAvatarDate() > 0);
    }

    @Test
    public void tableBoughtForChipsIsSetForTheGames() throws Exception {
        VipStoreActivity store = open(20000L);
        ProfileTestSupport.later(2500);
        store.setOnClickAction(store.binding.tableTab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rows(store));
        tapRow(store, 0);
        release(store.dialogBinding.buyButton);
        SplashTestSupport.runUntil(() -> "table_1.png".equals(PreferenceManager.preferences.getString("VIP_STORE_TABLE", "")), 10000);
        assertEquals(20000L - 15000L, PreferenceManager.getChips());
        assertTrue(PreferenceManager.getVipStoreTableLoadUrl().endsWith("/vip/table_1.png"));
    }

    @Test
    public void badgeBoughtForChipsIsSetAndShown() throws Exception {
        VipStoreActivity store = open(5000L);
        ProfileTestSupport.later(2500);
        store.setOnClickAction(store.binding.badgeTab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rows(store));
        RecyclerView list = store.binding.storeList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView row = ((BadgeAdapter.SectionHolder) list.findViewHolderForAdapterPosition(0)).row;
        BadgeViewHolder badge = (BadgeViewHolder) row.findViewHolderForAdapterPosition(0);
        badge.binding.badgeButton.performClick();
        SplashTestSupport.runUntil(() -> store.setDialog != null && store.setDialog.isShowing(), 3000);
        // Bought outright: 10 x 300 chips.
        release(store.dialogBinding.buyButton);
        SplashTestSupport.runUntil(() -> "badge1.png".equals(PreferenceManager.getVipStoreBadge()), 10000);
        assertEquals(5000L - 3000L, PreferenceManager.getChips());
        assertEquals(24, PreferenceManager.getBadgeHour());
        assertEquals("Purchased", badge.binding.statusText.getText().toString());
    }
}
