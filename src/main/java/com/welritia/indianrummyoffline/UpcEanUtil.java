/*
 * Holds the bar-width patterns for UPC and EAN digits and computes the modulo-10 check digit. The
 * static block fills L_AND_G_PATTERNS, and isValidCheckDigit compares a code's last digit with the
 * digit computed from the rest.
 */
package com.welritia.indianrummyoffline;

import com.google.zxing.FormatException;

public abstract class UpcEanUtil extends LayoutDirectionUtils {

    public static final int[] START_END_PATTERN = {1, 1, 1};
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    public static final int[] EXTENSION_START_PATTERN = {1, 1, 1, 1, 1, 1};
    
     public static final int[][] L_PATTERNS = {
      {3, 2, 1, 1}, // 0
      {2, 2, 2, 1}, // 1
      {2, 1, 2, 2}, // 2
      {1, 4, 1, 1}, // 3
      {1, 1, 3, 2}, // 4
      {1, 2, 3, 1}, // 5
      {1, 1, 1, 4}, // 6
      {1, 3, 1, 2}, // 7
      {1, 2, 1, 3}, // 8
      {3, 1, 1, 2}  // 9
    };
   
    public static final int[][] L_AND_G_PATTERNS;
    
    static {
        // Slots 0-9 share the L pattern arrays, and slots 10-19 hold new reversed copies, so the
        // reversed pattern for digit d is at d + 10.
        L_AND_G_PATTERNS = new int[20][];
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        // The second half holds the reversed patterns
        for (int i = 10; i < 20; i++) {
          int[] widths = L_PATTERNS[i - 10];
          int[] reversedWidths = new int[widths.length];
          for (int j = 0; j < widths.length; j++) {
            reversedWidths[j] = widths[widths.length - j - 1];
      }
      L_AND_G_PATTERNS[i] = reversedWidths;
    }
  }
    
public static int computeCheckDigit(CharSequence s) throws FormatException {
    int length = s.length();
    int sum = 0;
    // Digits at every second position, starting with the rightmost, are weighted by 3; the others
    // are weighted by 1.
    for (int i = length - 1; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = length - 2; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    // Example: for 03600029145 the weighted sum is 58, so the result is (1000 - 58) % 10 = 2.
    return (1000 - sum) % 10;
  }

    public static boolean isValidCheckDigit(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        // A non-digit last character gives -1, which no computed digit equals, so the result is
        // false.
        int check = Character.digit(s.charAt(length - 1), 10);
        return computeCheckDigit(s.subSequence(0, length - 1)) == check;
    }
   
}
