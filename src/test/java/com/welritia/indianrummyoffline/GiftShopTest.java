/*
 * Drives Activity_GiftShop over the DialogUtils singleton. The table helper seeds a three-seat
 * table and two gift categories, the open helper builds the shop for seat 0 online or offline, and
 * each test taps a buy row. Online, the test first connects to a local GameSocketServer so that
 * the SGT message can be read back. Offline, the chips and the boot decide whether the Out Of
 * Chips dialog shows instead. The click guard is moved into the past before each tap so the tap is
 * not ignored.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welritia.stubs.server.GameSocketServer;

import DataStore.Item_GiftCategories;
import DataStore.Table_Info;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** C9: the gift shop at an online table: a category's gifts, "buy for all" sends SGT; too few chips offers chips. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest {

    /**
     * Closes the socket after each test so the next one starts unconnected.
     */
    @After
    public void closeSocket() {
        OnlineTestSupport.disconnect();
    }

    /**
     * Seat 0 is Ravi, seat 1 is empty and seat 2 is this user. The first category, Drinks, holds a
     * tea at 200 expiring in 3 days; the second, Flowers, holds a rose at 500 expiring in 1 day.
     */
    private static void table(DialogUtils state, long boot) throws Exception {
        state.tableHolder.tableInfo = new Table_Info(new JSONObject("{\"bv\":" + boot + ",\"player_info\":["
                + "{\"ui\":{\"_id\":\"other\",\"un\":\"Ravi\"}},{},{\"ui\":{\"_id\":\"user-17\",\"un\":\"Me\"}}]}"));
        // The categories live in the shared singleton, so they are cleared before the two are
        // added.
        state.gameData.giftCategories.clear();
        state.gameData.giftCategories.add(new Item_GiftCategories(new JSONObject("{\"CategoryName\":\"Drinks\",\"Gifts\":["
                + "{\"GiftExpireDay\":3,\"GiftId\":\"tea\",\"GiftImage\":\"tea.png\",\"GiftPrice\":200}]}")));
        state.gameData.giftCategories.add(new Item_GiftCategories(new JSONObject("{\"CategoryName\":\"Flowers\",\"Gifts\":["
                + "{\"GiftExpireDay\":1,\"GiftId\":\"rose\",\"GiftImage\":\"rose.png\",\"GiftPrice\":500}]}")));
    }

    /**
     * Opens for seat 0, so the single-gift row is addressed to that seat's player.
     */
    private static Activity_GiftShop open(boolean online) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Activity_GiftShop.class)
                .putExtra("si", 0).putExtra("online", online);
        return Robolectric.buildActivity(Activity_GiftShop.class, intent).setup().get();
    }

    @Test
    public void aCategorysGiftBoughtForAllGoesToTheServer() throws Exception {
        GameSocketServer server = OnlineTestSupport.server();
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DashboardTestSupport.online(true);
        DashboardTestSupport.open();
        DialogUtils state = DialogUtils.getInstance();
        state.connectionManager.setActive(true);
        assertTrue(OnlineTestSupport.await(ConnectionManager::isConnected, 10000L));
        table(state, 100);

        Activity_GiftShop shop = open(true);
        // The one-gift row names seat 0's player, and the first category's tea shows its 3-day
        // expiry.
        assertEquals("Buy For Ravi", shop.buy1Line2Text.getText().toString());
        assertEquals("Expires in 3 Days", shop.remainingTimeText.getText().toString());

        // The second category: its gift is shown, priced for the two seated players.
        ((TextView) shop.categoryList.getAdapter().getView(1, null, shop.categoryList)).performClick();
        // The category tap updates the rows through posted work, so this waits up to 2 s for the
        // rose to become the first row's tag.
        OnlineTestSupport.await(() -> shop.buy1Layout.getTag() != null
                && "rose".equals(((DataStore.Item_Gift) shop.buy1Layout.getTag()).getGiftId()), 2000L);
        assertEquals(" " + state.numberFormat.format(500), shop.buy1Line1Text.getText().toString());
        // 500 buys for one player, and 1,000, which is 500 times the two seated players, buys for
        // all.
        assertEquals(" " + state.numberFormat.format(1000), shop.buy2Line1Text.getText().toString());

        shop.lastClickTime = -10000L;
        shop.buy2Layout.performClick();
        assertTrue(OnlineTestSupport.await(() -> server.lastReceived("SGT") != null, 10000L));
        JsonObject gift = server.lastReceived("SGT").getAsJsonObject("data");
        assertEquals("rose", gift.get("GiftId").getAsString());
        // Buying for all sends SGT with the rose's id and "all" as the only target, then closes
        // the shop.
        assertEquals("all", gift.getAsJsonArray("To").get(0).getAsString());
        assertTrue(shop.isFinishing());
    }

    @Test
    public void offlineWithTooFewChipsOffersChipsInsteadOfTheGift() throws Exception {
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DialogUtils state = DialogUtils.getInstance();
        // With a 1,000 boot and 1,100 chips, buying the 200 tea for one would leave 900, below the
        // boot.
        table(state, 1000);
        state.chips = 1100;

        Activity_GiftShop shop = open(false);
        shop.lastClickTime = -10000L;
        shop.buy1Layout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppDialog);
        assertEquals("Out Of Chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void offlineChipsForOneGiftButNotForAllOfferChipsAndKeepTheShop() throws Exception {
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        DialogUtils state = DialogUtils.getInstance();
        table(state, 1000);
        // The tea costs 200 a seat, 400 for the two seated players: 1300 leaves less than the boot.
        state.chips = 1300;

        Activity_GiftShop shop = open(false);
        shop.lastClickTime = -10000L;
        // Only the for-all row is unaffordable here, since 1,300 minus 200 leaves 1,100; the shop
        // stays open behind the dialog.
        shop.buy2Layout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppDialog);
        assertEquals("Out Of Chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(shop.isFinishing());
    }

    @Test
    public void theShownGiftsPictureIsAskedForByItsOwnAddress() throws Exception {
        DashboardTestSupport.preferences().putString("_id", "user-17").commit();
        table(DialogUtils.getInstance(), 1000);

        Activity_GiftShop shop = open(false);
        // Reads the address the image loader is loading into the shown gift's picture; the first
        // category's tea is the gift shown on opening.
        String uri = ImageLoader.getInstance().getLoadingUriForView(shop.selectedItemImage);
        assertTrue(uri, uri.startsWith("tea.png"));
    }
}
