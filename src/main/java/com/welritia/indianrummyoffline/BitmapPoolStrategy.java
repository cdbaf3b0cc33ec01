/*
 * Contract for a bitmap pool: adding, removing the last bitmap, fetching by size and config,
 * measuring, and building string keys.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    void putBitmap(Bitmap bitmap);
    Bitmap removeLast();
    Bitmap getBitmap(int width, int height, Bitmap.Config config);
    int getSizeOf(Bitmap bitmap);
    String keyOf(Bitmap bitmap);
    String makeKey(int width, int height, Bitmap.Config config);
}
