package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.welritia.ludo.activity.Activity_Winner;

/**
 * The winner's picture on the Ludo result (Activity_Winner): when it can't be loaded, the default
 * profile picture shows in its place.
 */
public final class WinnerImageListener extends SimpleImageLoadingListener {
    public final Activity_Winner activity;

    public WinnerImageListener(Activity_Winner activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (view instanceof ImageView && !activity.isFinishing()) {
            ((ImageView) view).setImageResource(R.drawable.photo_profile);
        }
    }
}
