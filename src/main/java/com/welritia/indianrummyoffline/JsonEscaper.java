/*
 * Writes a string as a quoted JSON literal. Quote, backslash and control characters are replaced
 * with escapes from a lookup table built once in the static initializer.
 */
package com.welritia.indianrummyoffline;

public abstract class JsonEscaper {
   public static final String[] escapeTable;
   public static final byte[] escapeTypes;

   /**
    * Maps the low four bits of n to a lowercase hex digit; for example, 27 keeps 11, which gives
    * 'b'.
    */
   public static final char hexDigit(int n) {
      return (char)((n & 15) < 10 ? (n & 15) + '0' : (char)((n & 15) - 10 + 'a'));
   }

   public static final void appendQuoted(StringBuilder builder, String value) {
      // A null value throws here, before anything is appended to the builder.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      builder.append('"');
      int lastEnd = 0;

      // Runs with no escapes are copied in bulk: each escape appends the text since lastEnd, then
      // the escape. Only chars below the table length of 93 can be escaped. Example: a, tab, b
      // gives "a", then \t, then "b".
      for(int length = value.length(), index = 0; index < length; index++) {
         char c = value.charAt(index);
         String[] table = escapeTable;
         if (c < table.length) {
            String escaped = table[c];
            if (escaped != null) {
               builder.append(value, lastEnd, index);
               builder.append(escaped);
               lastEnd = index + 1;
            }
         }
      }

      // lastEnd stays 0 only when nothing was escaped, so the whole value is appended at once.
      if (lastEnd != 0) {
         builder.append(value, lastEnd, value.length());
      } else {
         builder.append(value);
      }

      builder.append('"');
   }

   static {
      // The size of 93 covers indices up to 92, the backslash, which is the highest escaped char.
      String[] table = new String[93];
      // Control characters become \\uXXXX escapes
      for (int c = 0; c < 32; c++) {
         table[c] = "\\u" + hexDigit(c >> 12) + hexDigit(c >> 8) + hexDigit(c >> 4) + hexDigit(c);
      }
      table[34] = "\\\"";
      table[92] = "\\\\";
      table[9] = "\\t";
      table[8] = "\\b";
      table[10] = "\\n";
      table[13] = "\\r";
      table[12] = "\\f";
      escapeTable = table;

      // A parallel table with one byte per char: 1 for each control char, with the special chars
      // set after the loop so they override it.
      byte[] types = new byte[93];
      for (int c = 0; c < 32; c++) {
         types[c] = 1;
      }
      types[34] = 34;
      types[92] = 92;
      types[9] = 116;
      types[8] = 98;
      types[10] = 110;
      types[13] = 114;
      types[12] = 102;
      escapeTypes = types;
   }
}
