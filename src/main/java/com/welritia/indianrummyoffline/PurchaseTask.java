package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The observer of VipStoreActivity.loadStoreData: once the chain hands the item's name back on the
 * main thread, the item is set (VipPurchaseReply): the set dialog closes, the chips are taken
 * unless a video paid for it, and the item's listener stores and shows it.
 */
public final class PurchaseTask implements Observer<String> {
    public final VipStoreActivity activity;
    public final String itemName;
    public final int itemId;
    /** The item's image: the value stored for it, and the key of a background watched once. */
    public final String pendingKey;
    public final String purchaseType;
    public final BadgeActionListener callback;
    /** Set when a rewarded video paid for the item, so no chips are taken. */
    public final boolean updateBalance;
    public final boolean cancelable;
    public final long chipsCost;

    public PurchaseTask(VipStoreActivity activity, String itemName, int itemId, String itemImage,
                        BadgeActionListener callback, boolean updateBalance, boolean cancelable, long chipsCost) {
        this.activity = activity;
        this.itemName = itemName;
        this.itemId = itemId;
        this.pendingKey = itemImage;
        this.purchaseType = itemImage;
        this.callback = callback;
        this.updateBalance = updateBalance;
        this.cancelable = cancelable;
        this.chipsCost = chipsCost;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String result) {
        new VipPurchaseReply(this).onResult(result);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        activity.loadingInProgress = false;
        activity.dismissLoading();
    }

    @Override
    public void onComplete() {
        activity.loadingInProgress = false;
    }
}
