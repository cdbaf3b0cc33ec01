/*
 * Click handler for VipStoreActivity with two behaviours chosen by kind. Kind 0 may show an ad,
 * then opens the Coin_per screen with a slide-in animation and dismisses the pending dialog. Every
 * other kind only dismisses the pending dialog.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

public final class StoreClickListener implements View.OnClickListener {
    public final VipStoreActivity activity;
    public final int kind;

    public StoreClickListener(VipStoreActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        VipStoreActivity activity = this.activity;
        switch (i) {
            case 0:
                Handler handler = VipStoreActivity.fromBView;
                // The ad is requested only when the user is neither ad-free nor ad-disabled and
                // the activity is not finishing or destroyed. A null adManager simply skips the
                // ad.
                if (!AdManager.isAdFree(activity) && !AdManager.isAdDisabled(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    AdManager c1 = activity.adManager;
                    if (c1 != null) {
                        c1.showAd(5);
                    }
                }
                // getClass dereferences storeManager, so a null storeManager throws
                // NullPointerException here, before navigation.
                activity.storeManager.getClass();
                activity.startActivity(new Intent(activity, Coin_per.class));
                // Exit animation 0 means the current activity plays no exit animation.
                activity.overridePendingTransition(R.anim.open_from_right, 0);
                // The dialog is dismissed after the new activity has been started.
                GameState.dismissDialog(activity,activity.pendingDialog);
                return;
            default:
                activity.storeManager.getClass();
                GameState.dismissDialog(activity,activity.pendingDialog);
        }
    }
}
