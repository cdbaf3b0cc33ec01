/*
 * Static forwarders that put an android.util.Size or SizeF into the given Bundle under a key.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizeUtils {
   public static final void putSize(Bundle bundle, String key, Size value) {
      bundle.putSize(key, value);
   }

   public static final void putSizeF(Bundle bundle, String key, SizeF value) {
      bundle.putSizeF(key, value);
   }
}
