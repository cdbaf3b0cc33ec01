/*
 * Reports a lone UTF-16 surrogate, putting the index and the input length in the message, e.g.
 * "Unpaired surrogate at index 3 of 10".
 */
package com.welritia.indianrummyoffline;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
