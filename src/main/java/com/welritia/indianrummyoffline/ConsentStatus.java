/*
 * Two consent states, each carrying a fixed string returned by getValue, such as "opted_in" for
 * OPT_IN.
 */
package com.welritia.indianrummyoffline;

public enum ConsentStatus {
   OPT_IN("opted_in"),
   OPT_OUT("opted_out");

   private final String value;

   private ConsentStatus(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
