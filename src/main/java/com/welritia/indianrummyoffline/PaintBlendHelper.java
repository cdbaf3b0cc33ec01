/*
 * Casts the object to BlendMode and sets it on the paint. Any other type throws
 * ClassCastException, and Paint.setBlendMode needs API level 29.
 */
package com.welritia.indianrummyoffline;

import android.graphics.BlendMode;
import android.graphics.Paint;

public abstract class PaintBlendHelper {
   public static void setBlendMode(Paint paint, Object blendMode) {
      paint.setBlendMode((BlendMode)blendMode);
   }
}
