/*
 * Six blend options, NONE through LUMA_INVERTED, plus an UNKNOWN entry.
 */
package com.welritia.indianrummyoffline;

public enum BlendMode3 {
   NONE,
   ADD,
   INVERT,
   LUMA,
   LUMA_INVERTED,
   UNKNOWN
}
