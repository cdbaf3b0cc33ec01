/*
 * Declares one operation that takes a byte array, a start offset and a length.
 */
package com.welritia.indianrummyoffline;

public interface BufferCopier {
    byte[] copyFrom(byte[] source, int start, int length);
}
