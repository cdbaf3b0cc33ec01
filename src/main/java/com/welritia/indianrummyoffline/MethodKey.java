/*
 * Pairs a reflective Method with an int index for use as a map or set key.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.Method;

public final class MethodKey {
   public final Method method;
   public final int index;
   
   public MethodKey(final Method method, final int index) {
      this.index = index;
      this.method = method;
      // Made accessible once here, so later reflective calls through this key skip the access
      // check.
      method.setAccessible(true);
   }
   
   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      
      if (!(obj instanceof MethodKey)) {
         return false;
      }
      
      final MethodKey other = (MethodKey) obj;
      // Only the name and index are compared, so overloads or same-named methods from other
      // classes with equal indexes are equal. hashCode uses the same two values.
      return this.index == other.index && this.method.getName().equals(other.method.getName());
   }
   
   @Override
   public final int hashCode() {
      return this.method.getName().hashCode() + this.index * 31;
   }
}
