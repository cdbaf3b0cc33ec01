/*
 * value is implicitly public static final and is set to 0 by calling initialValue.
 */
package com.welritia.indianrummyoffline;

public interface ZeroValueHolder {
   int value = initialValue();

   static int initialValue() {
      return 0;
   }
}
