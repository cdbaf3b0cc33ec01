/*
 * Holds either a Bitmap with the BitmapPool it belongs to (kind 0) or a Resources object with an
 * inner ObjectPool whose Bitmap becomes a BitmapDrawable (kind 1). Each interface method switches
 * on kind. Kind 0 works on the held Bitmap directly, while kind 1 delegates to the inner pool. The
 * pool and payload fields hold different types for each kind, so every cast relies on the kind the
 * constructor set.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements ObjectPool, Initializable {
   public final Object pool;
   public final Object payload;
   /**
    * Set to 0 by the Bitmap constructor and 1 by the Resources constructor, and it never changes
    * after that.
    */
   public final int kind;

   public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
      this.kind = 0;
      if (bitmap == null) {
         throw new NullPointerException("Bitmap must not be null");
      } else {
         this.payload = bitmap;
         if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
         } else {
            this.pool = bitmapPool;
         }
      }
   }

   public BitmapResource(Resources resources, ObjectPool resource) {
      this.kind = 1;
      Preconditions.checkNotNull(resources);
      this.payload = resources;
      Preconditions.checkNotNull(resource);
      this.pool = resource;
   }

   /**
    * Unlike the constructor, a null bitmap returns null instead of throwing, but a null pool still
    * throws NullPointerException.
    */
   public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
      if (bitmap == null) {
         return null;
      } else {
         return new BitmapResource(bitmap, bitmapPool);
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         // Kind 0 gives the bitmap back through BitmapPool.put, while kind 1 clears the inner pool
         // instead.
         case 0:
            ((BitmapPool)this.pool).put((Bitmap)this.payload);
            return;
         default:
            ((ObjectPool)this.pool).clear();
            return;
      }
   }

   @Override
   public final Class getType() {
      switch (this.kind) {
         case 0:
            return Bitmap.class;
         default:
            return BitmapDrawable.class;
      }
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return (Bitmap)this.payload;
         default:
            // Each call builds a new BitmapDrawable around whatever Bitmap the inner pool returns
            // at that moment.
            return new BitmapDrawable((Resources)this.payload, (Bitmap)((ObjectPool)this.pool).get());
      }
   }

   @Override
   public final int getSize() {
      switch (this.kind) {
         case 0:
            // Kind 0 asks BitmapUtil for the byte size of the held bitmap, while kind 1 reports
            // the inner pool's size.
            return BitmapUtil.getBitmapByteSize((Bitmap)this.payload);
         default:
            return ((ObjectPool)this.pool).getSize();
      }
   }

   @Override
   public final void initialize() {
      switch (this.kind) {
         case 0:
            ((Bitmap)this.payload).prepareToDraw();
            return;
         default:
            ObjectPool resource = (ObjectPool)this.pool;
            // An inner pool is initialised only when it also implements Initializable, and any
            // other pool is left as it is.
            if (resource instanceof Initializable) {
               ((Initializable)resource).initialize();
            }
      }
   }
}
