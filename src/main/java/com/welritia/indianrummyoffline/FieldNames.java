/*
 * Holds a fixed list of field names together with okio Options built from their JSON-escaped UTF-8
 * forms, so a reader can match the next name against all of them at once and get its index.
 * quoteJsonStrings escapes each name as a JSON writer would, using the shared replacement table,
 * and surrounds it with double quotes. It then drops the opening quote, so each option holds the
 * escaped name followed by its closing quote. The two constants are built once, when the class
 * loads.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * The names a reader selects among: selectName on a reader answers the index of the next name in
 * this list.
 */
public final class FieldNames {
    public static final FieldNames EF_KEY = FieldNames.quoteJsonStrings("ef");
    public static final FieldNames TY_KEY = FieldNames.quoteJsonStrings("ty", "v");

    public final String[] strings;
    public final Options doubleQuoteSuffix;

    private FieldNames(String[] strings, Options doubleQuoteSuffix) {
        this.strings = strings;
        this.doubleQuoteSuffix = doubleQuoteSuffix;
    }

    public static FieldNames quoteJsonStrings(String... strings) {
        try {
            ByteString[] binaryDataArray = new ByteString[strings.length];
            Buffer buffer2 = new Buffer();
            // One buffer serves all names; each pass reads back everything it wrote, leaving it
            // empty for the next name.
            for (int i = 0; i < strings.length; ++i) {
                String string = strings[i];
                String[] replacements = JsonPathReader.REPLACEMENT_CHARS;
                buffer2.writeByte(34);
                int length = string.length();
                int start = 0;
                for (int j = 0; j < length; ++j) {
                    String replacement;
                    char ch = string.charAt(j);
                    // ASCII characters look up the table, where null means no escape; the line and
                    // paragraph separators get hand-written escapes; other non-ASCII characters
                    // pass through unchanged.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) continue;
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else if (ch == '\u2029') {
                        replacement = "\\u2029";
                    } else continue;
                    // Flushes the unescaped run before this character, then its escape, so a"b is
                    // written as a, then \", then b.
                    if (start < j) {
                        buffer2.writeUtf8(string, start, j);
                    }
                    buffer2.writeUtf8(replacement);
                    start = j + 1;
                }
                if (start < length) {
                    buffer2.writeUtf8(string, start, length);
                }
                buffer2.writeByte(34);
                // Drops the opening quote, so the option for ty is the bytes ty".
                buffer2.readByte();
                binaryDataArray[i] = buffer2.readByteString();
            }
            // Clones the array so later changes by the caller do not alter the stored names.
            return new FieldNames((String[]) strings.clone(), Options.of(binaryDataArray));
        }
        catch (IOException iOException) {
            // Reads from this in-memory buffer always find the bytes just written, so the checked
            // exception is turned into an error.
            throw new AssertionError((Object)iOException);
        }
    }
}
