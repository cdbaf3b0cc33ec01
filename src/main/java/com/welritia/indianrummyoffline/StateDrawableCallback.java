/*
 * Bridges an animation to a drawable. The constructor creates an animation from the factory's
 * source, registers it with the layer and listens to it, and execute invalidates the drawable so
 * it redraws.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class StateDrawableCallback implements InvalidationListener, ListUpdateListener {

   public final AnimationDrawable2 drawable;
   public final AnimatedValue stateHolder;
   public ShapeData observer;


   public StateDrawableCallback(AnimationDrawable2 drawable, AnimationLayer layer, TransportFactory factory) {
      this.drawable = drawable;
      this.stateHolder = factory.source.createAnimation();
      layer.addAnimation(this.stateHolder);
      this.stateHolder.addUpdateListener(this);
   }

   // Modulus whose result takes the sign of the divisor.
   public static int floorMod(int dividend, int divisor) {
      // Example: floorMod(-7, 3) gives quotient -2; the signs differ and 3*-2 is not -7, so -3 is
      // used and -7 - (-9) = 2.
      int quotient = dividend / divisor;
      return dividend - ((dividend ^ divisor) < 0 && divisor * quotient != dividend ? quotient - 1 : quotient) * divisor;
   }

   @Override
   public final void execute() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void onListsChanged(List before, List after) {}
}
