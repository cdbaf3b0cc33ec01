package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;

/** Manages a pool of reusable {@link android.graphics.Bitmap Bitmaps} */
public interface BitmapPool {

  void put(Bitmap bitmap);

  Bitmap get(int width, int height, Bitmap.Config config);

  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void clearMemory();

  void trimMemory(int level);
}
