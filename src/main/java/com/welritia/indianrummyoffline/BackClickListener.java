package com.welritia.indianrummyoffline;

import android.view.View;

import eu.janmuller.android.simplecropimage.CropImageActivity;

/**
 * The crop screen's back button: leaves as the system back does, reporting a cancel.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public BackClickListener(CropImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
