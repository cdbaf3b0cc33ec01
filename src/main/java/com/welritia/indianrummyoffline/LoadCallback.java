package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import java.util.List;

import modelclass.Advertise;
import modelclass.ThirdPartyNewResponse;

/**
 * The button of an online screen's dialog, chosen by kind: 6 the gift shop's "Out Of Chips" dialog
 * (Activity_GiftShop): "Buy Chips" closes the dialog and opens the chips shop (Coin_per, by class
 * name as the Dashboard opens it). Kind 11 receives the "more apps" list of More_activity_new: every
 * advertisement of the reply's lists fills the screen's items and is shown in its list
 * with the title; a failed request or a reply that does not parse leaves the list hidden.
 */
public final class LoadCallback implements View.OnClickListener, ApiResponseCallback {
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

    @Override
    public void onResponse(String response) {
        if (kind == 11) {
            More_activity_new screen = (More_activity_new) target;
            try {
                ThirdPartyNewResponse reply = new Gson().fromJson(response, ThirdPartyNewResponse.class);
                screen.items.clear();
                if (reply.getData() != null) {
                    for (List<Advertise> ads : reply.getData().values()) {
                        if (ads != null) {
                            screen.items.addAll(ads);
                        }
                    }
                }
                screen.recyclerView.setLayoutManager(new LinearLayoutManager(screen));
                screen.recyclerView.setAdapter(new MoreAppsAdapter(screen, screen.items, reply.getS3BaseUrl()));
                screen.titleText.setVisibility(View.VISIBLE);
                screen.recyclerView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
    }
}
