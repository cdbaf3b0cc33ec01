package com.welritia.indianrummyoffline;

import android.widget.Toast;

/**
 * The rewarded video of VipStoreActivity's set dialog: an earned reward, once the video closes,
 * sends 1006 to the store (VipStoreMessageCallback); a video closed early sets nothing.
 */
public final class VipRewardListener implements AdCallback {
    public final VipStoreActivity activity;
    public boolean rewarded;

    public VipRewardListener(VipStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardGranted() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (!rewarded) {
            Toast.makeText(activity, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
            return;
        }
        rewarded = false;
        if (VipStoreActivity.fromBView != null) {
            VipStoreActivity.fromBView.sendEmptyMessage(1006);
        }
    }
}
