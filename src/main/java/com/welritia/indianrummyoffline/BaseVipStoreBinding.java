package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of vip_store (the VIP store screen): the chips balance, the back button, the item list
 * and the five tabs (avatar, badge, cards, table, background), as VipStoreActivity uses them.
 */
public abstract class BaseVipStoreBinding extends ViewDataBinding {
    public final TextView balanceText;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView storeList;
    public final TextView avatarTab;
    public final TextView badgeTab;
    public final TextView cardTab;
    public final TextView tableTab;
    public final TextView backgroundTab;

    public BaseVipStoreBinding(View root, TextView balanceText, ImageView backButton, ConstraintLayout rootLayout,
                               RecyclerView storeList, TextView avatarTab, TextView badgeTab, TextView cardTab,
                               TextView tableTab, TextView backgroundTab) {
        super(null, root, 0);
        this.balanceText = balanceText;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.storeList = storeList;
        this.avatarTab = avatarTab;
        this.badgeTab = badgeTab;
        this.cardTab = cardTab;
        this.tableTab = tableTab;
        this.backgroundTab = backgroundTab;
    }
}
