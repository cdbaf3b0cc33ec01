package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/**
 * The gift shop's handler (Activity_GiftShop; HandlerCallback's kind 8): a category chosen in the
 * list (CategoryAdapter, what 1) shows that category's gifts.
 */
public final class GiftShopMessageCallback implements Handler.Callback {
    public final Activity_GiftShop shop;

    public GiftShopMessageCallback(Activity_GiftShop shop) {
        this.shop = shop;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == CategoryAdapter.CATEGORY_SELECTED) {
            shop.refreshGiftGrid();
            return true;
        }
        return false;
    }
}
