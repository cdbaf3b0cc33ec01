/*
 * Wraps a Drawable and gates drawing, hotspot updates, state changes and visibility changes on the
 * public enabled flag. While the flag is true, each call passes through to the wrapped drawable.
 * While it is false, each call is skipped.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

public final class NonTouchableDrawable extends DrawableWrapper {
   /**
    * Starts as true, so a new wrapper acts like the plain wrapped drawable until a caller clears
    * the flag.
    */
   public boolean enabled = true;

   public NonTouchableDrawable(Drawable drawable) {
      super(drawable);
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.enabled) {
         super.draw(canvas);
      }

   }

   @Override
   public final void setHotspot(float x, float y) {
      if (this.enabled) {
         super.setHotspot(x, y);
      }

   }

   @Override
   public final void setHotspotBounds(int left, int top, int right, int bottom) {
      if (this.enabled) {
         super.setHotspotBounds(left, top, right, bottom);
      }

   }

   @Override
   public final boolean setState(int[] stateSet) {
      // While disabled, this returns false, telling the caller that the state change altered
      // nothing.
      boolean changed = false;
      if (this.enabled) {
         changed = super.setState(stateSet);
      }

      return changed;
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      // While disabled, this returns false, so no visibility change is reported and the wrapped
      // drawable keeps its visibility.
      boolean changed = false;
      if (this.enabled) {
         changed = super.setVisible(visible, restart);
      }

      return changed;
   }
}
