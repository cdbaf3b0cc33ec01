/*
 * Reads the holder's adapter position when the row is tapped rather than when it was bound, so a
 * row that has moved since binding still opens its current item. Each kind casts the item to its
 * model class and hands its price, id, image and position to showSetDialog with a store label and
 * a purchase listener built with index 0 to 3.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import modelclass.Avatar;
import modelclass.Background;
import modelclass.Card;
import modelclass.Table;

/**
 * A tap on a VIP store row (AvatarAdapter): kind 9 an avatar, 10 a card back, 12 a table, 13 a
 * background. It opens the set dialog for the row's item, whose purchase the row's
 * VipItemPurchaseListener stores and shows.
 */
public final class VipItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AvatarAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public VipItemClickListener(int kind, AvatarAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns -1 while the row is being removed or an update is still
        // pending; the range check then drops the tap, as it also does when items has shrunk.
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        VipStoreActivity activity = adapter.activity;
        switch (kind) {
            case 9: {
                Avatar item = (Avatar) adapter.items.get(position);
                VipStoreActivity.showSetDialog(activity, "Avatar", item.getPrice(), item.get_id(), item.getImg(), position,
                        new VipItemPurchaseListener(adapter, holder, 0));
                return;
            }
            case 10: {
                Card item = (Card) adapter.items.get(position);
                VipStoreActivity.showSetDialog(activity, "Cards", item.getPrice(), item.get_id(), item.getImg(), position,
                        new VipItemPurchaseListener(adapter, holder, 1));
                return;
            }
            case 12: {
                Table item = (Table) adapter.items.get(position);
                VipStoreActivity.showSetDialog(activity, "Table", item.getPrice(), item.get_id(), item.getImg(), position,
                        new VipItemPurchaseListener(adapter, holder, 2));
                return;
            }
            // Any kind other than 9, 10 or 12 lands here as a background, and the cast throws
            // ClassCastException if the row holds another type.
            default: {
                Background item = (Background) adapter.items.get(position);
                VipStoreActivity.showSetDialog(activity, "Background", item.getPrice(), item.get_id(), item.getImg(), position,
                        new VipItemPurchaseListener(adapter, holder, 3));
            }
        }
    }
}
