/*
 * Immutable value type around a non-null encoding name; equals and hashCode both depend only on
 * that string, so equal names give equal hashes.
 */
package com.welritia.indianrummyoffline;

public final class EncodingName {
   public final String name;

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;

      if (!(other instanceof EncodingName))
         return false;


      return this.name.equals(((EncodingName) other).name);

   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For the name UTF-8 this produces Encoding{name="UTF-8"}.
      builder.append("Encoding{name=\"");
      builder.append(this.name);
      builder.append("\"}");
      return builder.toString();
   }

   public EncodingName(String name) {
      // Rejecting null here lets equals and hashCode use name without null checks.
      if (name == null) {
         throw new NullPointerException("name is null");
      }

      this.name = name;
   }
}
