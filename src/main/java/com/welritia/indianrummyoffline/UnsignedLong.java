/*
 * Wraps a long read as an unsigned 64-bit value, with unsigned ordering and decimal text.
 */
package com.welritia.indianrummyoffline;

public final class UnsignedLong implements Comparable {
   public static final int ZERO = 0;
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      long thisValue = this.value;
      long otherValue = ((UnsignedLong) other).value;
      // Flipping the sign bit maps unsigned order onto signed order, so -1, which is the unsigned
      // maximum, sorts above 1.
      return Long.compare(thisValue ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof UnsignedLong && this.value == ((UnsignedLong) other).value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      long value = this.value;
      String result;
      if (value >= 0L) {
         result = Long.toString(value, 10);
      } else {
         // Sign bit set: divide as unsigned, then append the last decimal digit
         long radix = 10;
         // For -1, the quotient is 1844674407370955160 and the remainder wraps to 15. That
         // remainder is reduced to 5 and the quotient becomes 1844674407370955161, giving
         // 18446744073709551615.
         long quotient = (value >>> 1) / radix << 1;
         long remainder = value - quotient * radix;
         if (remainder >= radix) {
            remainder -= radix;
            quotient += 1L;
         }
         result = Long.toString(quotient, 10).concat(Long.toString(remainder, 10));
      }
      return result;
   }
}
