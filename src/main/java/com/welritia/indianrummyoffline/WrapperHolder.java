/*
 * Immutable wrapper around a single AnimationHolder reference.
 */
package com.welritia.indianrummyoffline;

public final class WrapperHolder {
   public final AnimationHolder wrapped;

   public WrapperHolder(AnimationHolder wrapped) {
      this.wrapped=wrapped;
   }
}
