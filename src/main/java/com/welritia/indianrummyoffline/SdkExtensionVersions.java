/*
 * Reads the platform's SDK extension versions for API levels 30 and 31 through SdkExtensions.
 */
package com.welritia.indianrummyoffline;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersions {
   public static int getExtensionVersion30() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static int getExtensionVersion31() {
      return SdkExtensions.getExtensionVersion(31);
   }
}
