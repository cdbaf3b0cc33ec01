/*
 * Wraps a context key with a dispatch function and keeps the non-wrapper key that the wrapper
 * chain starts from.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKeyWrapper implements ContextKey {
   public final ElementKey safeCastKey;
   public final ContextKey topmostKey;

   public AbstractKeyWrapper(ContextKey baseKey, DispatchFunction safeCastKey) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      
      // No null check is made here, so safeCastKey may be null, unlike baseKey.
      this.safeCastKey = safeCastKey;
      // Nested wrappers resolve to the same underlying base key.
      this.topmostKey = baseKey instanceof AbstractKeyWrapper ? ((AbstractKeyWrapper)baseKey).topmostKey : baseKey;
   }
}
