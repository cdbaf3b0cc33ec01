/*
 * Parses the VIP store catalogue reply from VipStoreLoader and keeps it twice: the parsed response
 * on storeManager, and a clone on the activity that the store lists read from. When the reply
 * carries an S3 base URL, it is stored for the image paths. The avatar tab is then shown in a
 * five-column grid and the loading indicator is hidden. Any failure along the way ends the store
 * screen instead.
 */
package com.welritia.indianrummyoffline;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import modelclass.VipStoreResponse;

import utils.PreferenceManager;

/**
 * MultiActionListener kind 8, moved here for VipStoreActivity: the catalogue reply (VipStoreLoader)
 * is kept, its S3 base URL stored, and the avatar tab listed.
 */
public final class VipStoreCatalogueListener implements OnStringResult {
    public final VipStoreActivity target;

    public VipStoreCatalogueListener(VipStoreActivity target) {
        this.target = target;
    }

    @Override
    public void onResult(String str) {
        try {
            ((VipStoreActivity) target).storeManager.vipStoreResponse = (VipStoreResponse) new Gson().fromJson(str, VipStoreResponse.class);
            ((VipStoreActivity) target).vipStoreData = ((VipStoreActivity) target).storeManager.vipStoreResponse.clone();
            // The base URL is replaced only when the data and its URL are both non-null. Otherwise
            // the earlier stored base stays, and VipItemPurchaseListener puts it in front of the
            // item paths.
            if (!(((VipStoreActivity) target).storeManager.vipStoreResponse.getData() == null || ((VipStoreActivity) target).storeManager.vipStoreResponse.getData().getS3Url() == null)) {
                PreferenceManager.setS3BaseUrl(((VipStoreActivity) target).storeManager.vipStoreResponse.getData().getS3Url());
            }
            ((VipStoreActivity) target).binding.storeList.setLayoutManager(new GridLayoutManager(((VipStoreActivity) target).getApplicationContext(), 5));
            VipStoreActivity activity = (VipStoreActivity) target;
            // A null avatar list becomes an empty list, so the grid shows no rows instead of
            // failing. The 0 is the adapter's avatar type.
            AvatarAdapter adapter = new AvatarAdapter(activity, ((VipStoreActivity) target).vipStoreData.getData().getAvatar() != null ? ((VipStoreActivity) target).vipStoreData.getData().getAvatar() : new ArrayList<>(), 0);
            ((VipStoreActivity) target).binding.storeList.setAdapter(adapter);
            ((VipStoreActivity) target).dismissLoading();
        } catch (Exception e) {
            // Invalid JSON, or a null data block reaching getAvatar, lands here; the user is told,
            // the loading is hidden and the screen closes.
            e.printStackTrace();
            VipStoreActivity activity = (VipStoreActivity) target;
            Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
            ((VipStoreActivity) target).dismissLoading();
            ((VipStoreActivity) target).finish();
        }
    }
}
