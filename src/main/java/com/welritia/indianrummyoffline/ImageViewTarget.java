/*
 * Wraps an ImageView as an image target and stores an extra integer mode given by the caller.
 */
package com.welritia.indianrummyoffline;

import android.widget.ImageView;

public final class ImageViewTarget extends ImageTargetBase {
    public final int scaleMode;

    public ImageViewTarget(ImageView imageView, int i) {
        super(imageView);
        this.scaleMode = i;
    }
}
