/*
 * Immutable value holding an image request's URI, target width and height, a cacheable flag and a
 * rotation, all fixed at construction.
 */
package com.welritia.indianrummyoffline;

import android.net.Uri;

public final class ImageRequestParams {
    public final boolean cacheable;
    public final int height;
    public final int rotation;
    public final Uri uri;
    public final int width;

    public ImageRequestParams(Uri uri, int i, int i2, boolean z, int i3) {
        // getClass throws NullPointerException on a null uri, so a null uri fails here before any
        // field is set.
        uri.getClass();
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.cacheable = z;
        this.rotation = i3;
    }
}
