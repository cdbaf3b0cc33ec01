/*
 * Holds one image record whose id, index, name, path and url are fixed at construction, plus a
 * bitmap field that can be reassigned later.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;

public final class BitmapEntry {
    public Bitmap bitmap;
    public final int id;
    public final int index;
    public final String name;
    public final String path;
    public final String url;

    public BitmapEntry(int id, int index, String name, String path, String url) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.path = path;
        this.url = url;
    }
}
