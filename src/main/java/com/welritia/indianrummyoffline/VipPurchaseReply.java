/*
 * Handles the reply to a finished PurchaseTask on the VIP store screen. It closes the set dialog's
 * loading, drops the task's pending key and passes the reply to the task's callback. When
 * updateBalance is false it charges the chips, and it always clears the screen's pending state
 * back to tab 0.
 */
package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * MultiActionListener's default kind, moved here for VipStoreActivity: the reply of a finished
 * PurchaseTask.
 */
public final class VipPurchaseReply implements OnStringResult {
    public final PurchaseTask target;

    public VipPurchaseReply(PurchaseTask target) {
        this.target = target;
    }

    @Override
    public void onResult(String str) {
        PurchaseTask task = ((PurchaseTask) target);
        GameState.dismissLoadingDialog(task.activity, task.activity.setDialog);
        // The key is removed before the callback runs, so the callback already sees the item as no
        // longer pending.
        task.activity.watchedBackgrounds.remove(task.pendingKey);
        if (task.callback != null) {
            task.callback.onBadgePurchased(str, ((PurchaseTask) target).purchaseType);
        }
        // With updateBalance false the cost is charged here: with 5000 chips and a chipsCost of
        // 1000, the label shows 4000 and 4000 is stored. The label is set first, and both values
        // come from the same getChips() reading.
        if (!((PurchaseTask) target).updateBalance) {
            ((PurchaseTask) target).activity.binding.balanceText.setText(((PurchaseTask) target).activity.storeManager.formatChips(PreferenceManager.getChips() - ((PurchaseTask) target).chipsCost));
            PreferenceManager.setChips(PreferenceManager.getChips() - ((PurchaseTask) target).chipsCost);
            Preconditions.saveChips();
        }
        ((PurchaseTask) target).activity.dismissLoading();
        ((PurchaseTask) target).activity.selectedTab = 0;
        ((PurchaseTask) target).activity.lastUpdate = 0;
        ((PurchaseTask) target).activity.pendingCoins = "0";
        ((PurchaseTask) target).activity.pendingGems = "0";
        ((PurchaseTask) target).activity.pendingCash = "0";
    }
}
