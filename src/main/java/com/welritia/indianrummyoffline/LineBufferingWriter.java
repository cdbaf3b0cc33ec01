/*
 * Buffers written characters until a newline, then empties the buffer, so only the current partial
 * line is ever held. Flushing and closing also empty it.
 */
package com.welritia.indianrummyoffline;

import java.io.Writer;

/* Collects written characters line by line; completed lines are discarded. */
public final class LineBufferingWriter extends Writer {
    public final StringBuilder lineBuffer = new StringBuilder(128);

    /**
     * Does nothing on an empty buffer, and otherwise clears all held characters.
     */
    public final void flushLine() {
        StringBuilder sb = lineBuffer;
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char current = buffer[offset + i];
            // The newline itself is never stored, and a carriage return is kept like any other
            // character.
            if (current == '\n') {
                flushLine();
            } else {
                lineBuffer.append(current);
            }
        }
    }
}
