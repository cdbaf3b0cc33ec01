package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImageOptions;

import java.io.File;
import java.io.IOException;

import eu.janmuller.android.simplecropimage.CropImageActivity;

/**
 * The crop screen's save button: crops the shown image into the options' output file (a new
 * file in the cache when none is given); the view then reports the result to the activity.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public SaveClickListener(CropImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        CropImageActivity activity = this.activity;
        CropImageOptions options = activity.cropOptions;

        // With noOutputImage only the crop area is returned, no image is written.
        if (options.noOutputImage) {
            activity.setCropResult(null, null, 1);
            return;
        }
        Uri outputUri = options.customOutputUri;
        if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
            String ext = options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg"
                    : options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
            try {
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, activity.getCacheDir()));
            } catch (IOException e) {
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }
        activity.cropImageView.croppedImageAsync(options.outputCompressFormat, options.outputCompressQuality,
                options.outputRequestWidth, options.outputRequestHeight, options.outputRequestSizeOptions, outputUri);
    }
}
