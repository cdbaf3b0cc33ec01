package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

/**
 * The button of an online screen's dialog, chosen by kind: 6 the gift shop's "Out Of Chips" dialog
 * (Activity_GiftShop): "Buy Chips" closes the dialog and opens the chips shop (Coin_per, by class
 * name as the Dashboard opens it).
 */
public final class LoadCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            Activity_GiftShop shop = (Activity_GiftShop) target;
            DialogUtils.dismissDialog(shop, shop.outOfChipsDialog);
            shop.startActivity(new Intent().setClassName(shop, "com.welritia.indianrummyoffline.Coin_per"));
        }
    }
}
