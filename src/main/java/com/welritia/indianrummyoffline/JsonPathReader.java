/*
 * Base for streaming JSON readers that track nesting as a stack of scope codes, with a parallel
 * name and index for each level, so getPath can render the current location, e.g. $.a[2].
 * Subclasses call push on entering a scope and supply the token methods. syntaxError raises a
 * checked PathIoException carrying that path. The static table holds the JSON escape for each
 * ASCII character and is shared with FieldNames.
 */
package com.welritia.indianrummyoffline;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonPathReader implements Closeable {
    /**
     * Indexed by character code below 128; a null entry means the character needs no escape.
     */
    public static final String[] REPLACEMENT_CHARS;
    public int stackSize;
    public String[] pathNames;
    public int[] pathIndices;
    /**
     * Three parallel arrays that grow together, starting at 32 levels.
     */
    public int[] stack = new int[32];

    static {
        String[] strArr = new String[128];
        REPLACEMENT_CHARS = strArr;
        for (int i = 0; i <= 31; i++) {
            strArr[i] = String.format("\\u%04x", Integer.valueOf(i));
        }
        String[] strArr2 = REPLACEMENT_CHARS;
        strArr2[34] = "\\\"";
        strArr2[92] = "\\\\";
        strArr2[9] = "\\t";
        strArr2[8] = "\\b";
        strArr2[10] = "\\n";
        strArr2[13] = "\\r";
        strArr2[12] = "\\f";
    }

    public JsonPathReader() {
        String[] strArr = new String[32];
        this.pathNames = strArr;
        this.pathIndices = new int[32];
    }

    public final String getPath() {
        int i = this.stackSize;
        int[] iArr = this.stack;
        String[] strArr = this.pathNames;
        int[] iArr2 = this.pathIndices;
        StringBuilder sb = new StringBuilder("$");
        for (int i2 = 0; i2 < i; i2++) {
            // Codes 1 and 2 print the index in brackets, codes 3 to 5 print a dot and the name if
            // one is set, and other codes add nothing; a stack of 3 then 1, with name a and index
            // 2, gives $.a[2].
            switch (iArr[i2]) {
                case 1:
                case 2:
                    sb.append('[').append(iArr2[i2]).append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    if (strArr[i2] != null) {
                        sb.append(strArr[i2]);
                        break;
                    } else {
                        break;
                    }
            }
        }
        return sb.toString();
    }

    public final void syntaxError(String str) {
        // PathIoException is checked; it is thrown here without a throws clause
        try {
            throw new PathIoException(Strings.concatToBuilder(str, " at path ").append(getPath()).toString());
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    public final void push(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.stack;
        // When full, all three arrays double, 32 to 64 to 128 to 256; once 256 levels are full,
        // deeper nesting is refused.
        if (i2 == iArr.length) {
            if (i2 == 256) {
                throw new JsonNestingException("Nesting too deep at " + getPath());
            }
            this.stack = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.pathNames;
            this.pathNames = Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        this.stack[this.stackSize++] = i;
    }

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void endObject();

    public abstract double nextDouble() throws PathIoException;

    public abstract String nextString();

    public abstract int nextInt();

    public abstract boolean nextBoolean();

    public abstract boolean nextNull();

    public abstract JsonToken peek();

    public abstract void skipValue();

    public abstract void skipName();

    public abstract void promoteName();

    public abstract int selectName(FieldNames fieldNames);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
