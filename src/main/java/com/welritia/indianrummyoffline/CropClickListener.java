/*
 * Click handler that rotates the activity's crop image view by the configured rotationDegrees each
 * time it is clicked.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import eu.janmuller.android.simplecropimage.CropImageActivity;

public final class CropClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropClickListener(CropImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        CropImageActivity activity = this.activity;

        // The angle is read at click time, so any change to cropOptions applies to the next click.
        int anInt = activity.cropOptions.rotationDegrees;
        activity.cropImageView.rotateImage(anInt);
    }
}
