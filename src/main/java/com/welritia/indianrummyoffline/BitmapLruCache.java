/*
 * String-keyed bitmap LruCache whose capacity, passed to the constructor, is measured in
 * kilobytes.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, Bitmap> {
    // Size in kilobytes
    @Override
    public int sizeOf(String str, Bitmap bitmap) {
        // Rounds down: a 1,500-byte bitmap counts as 1, and one under 1,024 bytes counts as 0.
        return bitmap.getByteCount() / 1024;
    }

    public BitmapLruCache(int i) {
        super(i);
    }
}
