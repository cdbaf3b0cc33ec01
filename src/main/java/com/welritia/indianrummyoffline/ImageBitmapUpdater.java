package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

/**
 * Runnable that hands a bitmap, an image view and an sdk instance to ImageViewUtils; the type
 * chosen at construction decides which helper run calls.
 */
public final class ImageBitmapUpdater implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.j sdk;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public ImageBitmapUpdater(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView imageView, int type) {
        this.type = type;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls OooO0OO; every other value falls through to OooO0o with the same three
        // arguments.
        switch (this.type) {
            case 0:
                ImageViewUtils.OooO0OO(this.sdk, this.bitmap, this.imageView);
                return;
            default:
                ImageViewUtils.OooO0o(this.sdk, this.bitmap, this.imageView);
                return;
        }
    }
}
