package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The buttons of VipStoreActivity's set dialog (showSetDialog), on release: "watch ad" keeps the
 * item pending (pendingGems its type, pendingCash its image, pendingCoins its name, selectedTab its
 * id, lastUpdate its price, selectedItem its listener) and shows the rewarded video, whose reward
 * sends 1006 to the store (VipStoreMessageCallback) that sets the item for its price; "buy" sets it
 * for the tenfold price; close closes the dialog. Too few chips for the price asked open the store's
 * out-of-chips dialog (pendingDialog, StoreClickListener) instead.
 */
public final class SetDialogTouchListener implements View.OnTouchListener {
    public final VipStoreActivity activity;
    public final String itemType;
    public final int id;
    public final long price;
    public final String itemName;
    public final BadgeActionListener selectedItem;
    public final String itemImage;
    public final long tenfoldPrice;

    public SetDialogTouchListener(VipStoreActivity activity, String itemType, int id, long price, String itemName,
                                  BadgeActionListener selectedItem, String itemImage, long tenfoldPrice) {
        this.activity = activity;
        this.itemType = itemType;
        this.id = id;
        this.price = price;
        this.itemName = itemName;
        this.selectedItem = selectedItem;
        this.itemImage = itemImage;
        this.tenfoldPrice = tenfoldPrice;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Releases within a second of the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
            return true;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        BadgeView dialogBinding = activity.dialogBinding;
        if (view == dialogBinding.closeButton) {
            DialogUtils.dismissDialog(activity, activity.setDialog);
            if (selectedItem != null) {
                selectedItem.onBadgeCancelled();
            }
        } else if (view == dialogBinding.watchAdButton) {
            if (PreferenceManager.getChips() < price) {
                showOutOfChips();
                return true;
            }
            activity.pendingGems = itemType;
            activity.pendingCash = itemImage;
            activity.pendingCoins = itemName;
            activity.selectedTab = id;
            activity.lastUpdate = price;
            activity.selectedItem = selectedItem;
            GoogleAdsManager.getInstance().showRewardedAd(activity, new VipRewardListener(activity));
        } else if (view == dialogBinding.buyButton) {
            if (PreferenceManager.getChips() < tenfoldPrice) {
                showOutOfChips();
                return true;
            }
            activity.loadStoreData(false, id, tenfoldPrice, itemName, selectedItem, itemImage, true);
        }
        return true;
    }

    /** The store's out-of-chips dialog: "Buy Chips" opens the chips shop, the X closes it. */
    public final void showOutOfChips() {
        if (activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.Theme_Transparentall);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(R.string.out_of_chips_title);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(R.string.vip_not_enough_chips);
        Button buyChips = dialog.findViewById(R.id.button1);
        buyChips.setText(R.string.vip_buy_chips);
        buyChips.setOnClickListener(new StoreClickListener(activity, 0));
        dialog.findViewById(R.id.button2).setVisibility(View.GONE);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new StoreClickListener(activity, 1));
        activity.pendingDialog = dialog;
        DialogUtils.showDialog(activity, dialog, R.style.PauseDialogAnimation);
    }
}
