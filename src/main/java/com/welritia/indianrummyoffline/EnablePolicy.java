/*
 * Three-valued policy: one automatic option and two explicit settings.
 */
package com.welritia.indianrummyoffline;

public enum EnablePolicy {
  AUTOMATIC,
  ENABLED,
  DISABLED
}
