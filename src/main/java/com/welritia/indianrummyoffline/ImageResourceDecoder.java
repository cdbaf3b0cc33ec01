/*
 * Resource decoder that wraps an already loaded bitmap, drawable or file, chosen by kind, into a
 * resource object without converting it. Width, height and options are ignored.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageResourceDecoder implements ResourceDecoder {
   // Source type: 0 bitmap, 1 drawable, otherwise file
   public final int kind;

   public ImageResourceDecoder(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean handles(Object source, OptionsMap options) {
      // The cast is the only check: a source of the wrong type throws ClassCastException, while
      // any source of the right type, or null, is accepted.
      switch (this.kind) {
         case 0:
            Bitmap bitmap = (Bitmap) source;
            break;
         case 1:
            Drawable drawable = (Drawable) source;
            break;
         default:
            File file = (File) source;
      }

      return true;
   }

   @Override
   public ObjectPool decode(Object source, int width, int height, OptionsMap options) {
      switch (this.kind) {
         case 0:
            Bitmap bitmap = (Bitmap) source;
            return (ObjectPool) (new ValueResource(bitmap, 0));
         case 1:
            Drawable drawable = (Drawable) source;
            // Only the drawable case turns a null source into a null result.
            return drawable != null ? (ObjectPool) (new DrawableValueResource(drawable, 0)) : null;
         default:
            File file = (File) source;
            return (ObjectPool) (new ValueResource(file));
      }
   }
}
