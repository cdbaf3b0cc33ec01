/*
 * Supplies a Bundle by saving the state of the owning StateHolder.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

public final class ExtrasSupplier implements BundleProvider {
   public final int kind;

   public final StateHolder owner;

   public ExtrasSupplier(StateHolder btc, int i) {
      this.kind = i;
      this.owner = btc;
   }

   @Override
   public final Bundle getBundle() {
      int i = kind;
      StateHolder btc = owner;
      // Both branches call StateHolder.saveState on the owner, so kind has no effect on the Bundle
      // returned.
      switch (i) {
         case 0:
            Bundle bundle = StateHolder.saveState(btc);
            return bundle;
         default:
            bundle = StateHolder.saveState(btc);
            return bundle;
      }
   }


}
