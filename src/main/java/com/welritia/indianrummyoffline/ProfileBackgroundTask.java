package com.welritia.indianrummyoffline;

import com.google.gson.Gson;

import modelclass.VipStoreResponse;

import utils.PreferenceManager;

/**
 * The VIP store catalogue as the profile screen receives it (MultiActionListener's kind 0, moved
 * here): it is kept in the shared state, and its S3 base URL stored for the avatar and badge
 * images.
 */
public final class ProfileBackgroundTask implements OnStringResult {
    public final int kind;
    public final Object target;

    public ProfileBackgroundTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onResult(String str) {
        Activity_Profile profilex = (Activity_Profile) target;
        profilex.screenTracker.vipStoreResponse = new Gson().fromJson(str, VipStoreResponse.class);
        DialogUtils state = profilex.screenTracker;
        // The S3 base URL is saved only when both data and URL are non-null; otherwise the
        // stored value stays unchanged.
        if (!(state.vipStoreResponse.getData() == null || state.vipStoreResponse.getData().getS3Url() == null)) {
            PreferenceManager.setS3BaseUrl(state.vipStoreResponse.getData().getS3Url());
        }
    }
}
