/*
 * Turns digit strings into barcode module arrays for one of three symbologies picked by mode: 0
 * for EAN-13, 1 for EAN-8, any other value for UPC-E. The format-checking encode rejects a
 * BarcodeFormat that does not match the mode and otherwise hands the work to
 * StatefulSource.encode. The String-only encode first completes or verifies the check digit, then
 * fills a fixed-size boolean array by appending guard and digit patterns from UpcEanUtil in order,
 * using each append's returned width to advance the write position.
 */
package com.welritia.indianrummyoffline;

import com.google.zxing.FormatException;

import java.util.Map;

/**
 * This object renders a UPC/EAN code as a {@link BitMatrix}.
 *
 */
public final class EanUpcWriter extends StatefulSource {
/**
 * Fixed at construction, so one instance only ever accepts one format.
 */
public final int mode;

public EanUpcWriter(int typeId){
super();
mode = typeId;
}


@Override
public final BitMatrix encode(String contents,
                                     BarcodeFormat format,
                                     int width,
                                     int height,
                                     Map hints){
                                         // A format that does not match the mode fails fast with
                                         // IllegalArgumentException before any rendering.
                                         switch(mode){
                                            case 0:
                                             if (format != BarcodeFormat.EAN_13) {
      throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
                                            case 1:
                                                if (format != BarcodeFormat.EAN_8) {
      throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
                                            default:
                                            if (format != BarcodeFormat.UPC_E) {
      throw new IllegalArgumentException("Can only encode UPC_E, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
                                        }
                                         
   
  }


@Override
public final boolean[] encode(String contents){
// Write position in the result array; each appendPattern return value is added to it.
int outputIndex = 0;
int sentinelValue;
switch(mode){
case 0:
        int length = contents.length();
    // Twelve digits get a computed check digit appended; a FormatException from the computation
    // becomes IllegalArgumentException.
    if (length == 12) {
      // No check digit present, calculate it and add it
      int check;
      try {
        check = UpcEanUtil.computeCheckDigit(contents);
      } catch (FormatException fe) {
        throw new IllegalArgumentException(fe);
      }
      // String concatenation appends the int as decimal text, so a check of 7 adds the character
      // '7' and makes the string 13 long.
      contents += check;
    } else if (length == 13) {
      try {
        if (!UpcEanUtil.isValidCheckDigit(contents)) {
          throw new IllegalArgumentException("Contents do not pass checksum");
        }
      } catch (FormatException ignored) {
        throw new IllegalArgumentException("Illegal contents");
      }
    } else {
      throw new IllegalArgumentException(
          "Requested contents should be 12 or 13 digits long, but got " + length);
    }

    // The first digit gets no bar pattern of its own; it only chooses the parity mask for the six
    // left digits.
    int firstDigit = Character.digit(contents.charAt(0), 10);
    int parities = UpcEanTables.PARITY_BY_FIRST[firstDigit];
    // 95 modules is the fixed EAN-13 width: start guard, six left digits, middle guard, six right
    // digits, end guard.
    boolean[] result = new boolean[95];

    outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.START_END_PATTERN, true);
    for (int i = 1; i <= 6; i++) {
      int digit = Character.digit(contents.charAt(i), 10);
      // Bit 6 - i of the mask decides the pattern: for i = 2 bit 4 is tested, and if it is set a
      // digit 7 moves ten entries on to index 17 of L_AND_G_PATTERNS.
      if ((parities >> (6 - i) & 1) == 1) {
        digit += 10;
      }
      outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.L_AND_G_PATTERNS[digit], false);
    }
    outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.MIDDLE_PATTERN, false);

    for (int i = 7; i <= 12; i++) {
      int digit = Character.digit(contents.charAt(i), 10);
      // Right-half digits always use L_PATTERNS with the boolean argument true, unlike the left
      // half's false.
      outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.L_PATTERNS[digit], true);
    }
    // The return value is not added because nothing is appended after the end guard.
    SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.START_END_PATTERN, true);

    return result;
case 1:
       length = contents.length();
    // EAN-8 takes 7 digits plus a computed check, or 8 digits already carrying one; no first-digit
    // parity applies.
    if (length == 7) {
      // No check digit present, calculate it and add it
      int check;
      try {
        check = UpcEanUtil.computeCheckDigit(contents);
      } catch (FormatException fe) {
        throw new IllegalArgumentException(fe);
      }
      contents += check;
    } else if (length == 8) {
      try {
        if (!UpcEanUtil.isValidCheckDigit(contents)) {
          throw new IllegalArgumentException("Contents do not pass checksum");
        }
      } catch (FormatException ignored) {
        throw new IllegalArgumentException("Illegal contents");
      }
    } else {
      throw new IllegalArgumentException(
          "Requested contents should be 8 digits long, but got " + length);
    }
    result = new boolean[67];
    outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.START_END_PATTERN, true);
    // All four left digits use L_PATTERNS with false, and the four right digits below use true.
    for (sentinelValue = 0; sentinelValue <= 3; sentinelValue++) {
      int digit = Character.digit(contents.charAt(sentinelValue), 10);
      outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.L_PATTERNS[digit], false);
    }
    outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.MIDDLE_PATTERN, false);
    for (sentinelValue = 4; sentinelValue <= 7; sentinelValue++) {
      int digit = Character.digit(contents.charAt(sentinelValue), 10);
      outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.L_PATTERNS[digit], true);
    }
    SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.START_END_PATTERN, true);

    return result;
default:
  length = contents.length();
    // UPC-E check digits are computed and validated on the UPC-A expansion from convertUpceToUpca,
    // not on the UPC-E digits themselves.
    if (length == 7) {
      // No check digit present, calculate it and add it
      int check;
      try {
        check = UpcEanUtil.computeCheckDigit(UpcEanTables.convertUpceToUpca(contents));
      } catch (FormatException fe) {
        throw new IllegalArgumentException(fe);
      }
      contents += check;
    } else if (length == 8) {
      try {
        if (!UpcEanUtil.isValidCheckDigit(UpcEanTables.convertUpceToUpca(contents))) {
          throw new IllegalArgumentException("Contents do not pass checksum");
        }
      } catch (FormatException ignored) {
        throw new IllegalArgumentException("Illegal contents");
      }
    } else {
      throw new IllegalArgumentException(
          "Requested contents should be 8 digits long, but got " + length);
    }

    // Only number systems 0 and 1 pass; the value also selects the row of PARITY_2D.
    int numSys = Character.digit(contents.charAt(0), 10);
    if (numSys != 0 && numSys != 1) {
      throw new IllegalArgumentException("Number system must be 0 or 1");
    }
    int checkDigit = Character.digit(contents.charAt(7), 10);
    // The mask comes from the number system and the check digit at index 7, which exists because
    // contents is 8 long by now; neither digit is drawn with its own pattern.
    int parity = UpcEanTables.PARITY_2D[numSys][checkDigit];
    // 51 modules: start guard, six digits and the closing pattern, with no middle guard.
    result = new boolean[51];
    outputIndex += SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.START_END_PATTERN, true);

    for (sentinelValue = 1; sentinelValue <= 6; sentinelValue++) {
      int digit = Character.digit(contents.charAt(sentinelValue), 10);
      // Same bit test as EAN-13: for position 1 bit 5 is read, and a set bit moves the digit ten
      // entries on in L_AND_G_PATTERNS.
      if ((parity >> (6 - sentinelValue) & 1) == 1) {
        digit += 10;
      }
      outputIndex += SentinelValue.appendPattern(result,
                                       outputIndex,
                                       UpcEanUtil.L_AND_G_PATTERNS[digit],
                                       false);
    }

    // UPC-E closes with EXTENSION_START_PATTERN instead of START_END_PATTERN, written with false.
    SentinelValue.appendPattern(result, outputIndex, UpcEanUtil.EXTENSION_START_PATTERN, false);

    return result;
  


}
}


}
