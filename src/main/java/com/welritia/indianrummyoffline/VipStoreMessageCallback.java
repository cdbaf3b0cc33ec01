/*
 * Handles message 1006 for VipStoreActivity's set dialog, reading and updating the activity's
 * pending* fields, selectedTab, selectedItem and its watchedBackgrounds set. A background or badge
 * whose pendingCash is not yet in that set needs two videos: the first is recorded and the count
 * shows 1. Any other case applies the item, through loadStoreData when a tab is selected or by
 * closing the dialog and notifying selectedItem.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/**
 * MessageDispatcher kind 15, moved here for VipStoreActivity: message 1006 (a rewarded video of
 * the set dialog finished) counts the watched video or sets the item.
 */
public final class VipStoreMessageCallback implements Handler.Callback {
    public final VipStoreActivity target;

    public VipStoreMessageCallback(VipStoreActivity target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        VipStoreActivity vipStoreActivity = (VipStoreActivity)this.target;
        Handler handler = VipStoreActivity.fromBView;
        vipStoreActivity.getClass();
        // Every path returns false, so the Handler's own handleMessage also runs for each message,
        // 1006 included.
        if (msg.what != 1006) return false;
        if (vipStoreActivity.pendingGems.equalsIgnoreCase("Background") || vipStoreActivity.pendingGems.equalsIgnoreCase("Badge_o")) {
            if (vipStoreActivity.watchedBackgrounds.contains(vipStoreActivity.pendingCash)) {
                if (vipStoreActivity.selectedTab != -1) {
                    vipStoreActivity.loadStoreData(false, vipStoreActivity.selectedTab, vipStoreActivity.lastUpdate, vipStoreActivity.pendingCoins, vipStoreActivity.selectedItem, vipStoreActivity.pendingCash, true);
                    return false;
                }
                GameState.dismissDialog(vipStoreActivity, vipStoreActivity.setDialog);
                if (vipStoreActivity.selectedItem == null) return false;
                vipStoreActivity.selectedItem.onBadgePurchased("", vipStoreActivity.pendingCoins);
                return false;
            } else {
                // First video: the fields are reset so that a second 1006 finds pendingGems "0"
                // and selectedTab 0, and so calls loadStoreData with lastUpdate 0 and "0" coins
                // and cash.
                vipStoreActivity.watchedBackgrounds.add(vipStoreActivity.pendingCash);
                vipStoreActivity.selectedTab = 0;
                vipStoreActivity.lastUpdate = 0L;
                vipStoreActivity.pendingCoins = "0";
                vipStoreActivity.pendingGems = "0";
                vipStoreActivity.pendingCash = "0";
                if (vipStoreActivity.setDialog == null) return false;
                if (vipStoreActivity.dialogBinding == null) return false;
                // The ad count is set to "1" only while both the dialog and its binding exist.
                vipStoreActivity.dialogBinding.adCountText.setText("1");
                return false;
            }
        }
        // Anything but a background or badge is applied at the first video, exactly as a
        // background already in watchedBackgrounds is.
        if (vipStoreActivity.selectedTab != -1) {
            vipStoreActivity.loadStoreData(false, vipStoreActivity.selectedTab, vipStoreActivity.lastUpdate, vipStoreActivity.pendingCoins, vipStoreActivity.selectedItem, vipStoreActivity.pendingCash, true);
            return false;
        }
        GameState.dismissDialog(vipStoreActivity, vipStoreActivity.setDialog);
        if (vipStoreActivity.selectedItem == null) return false;
        vipStoreActivity.selectedItem.onBadgePurchased("", vipStoreActivity.pendingCoins);
        return false;
    }
}
