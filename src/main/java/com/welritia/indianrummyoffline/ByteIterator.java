/*
 * Iterator that also yields elements as primitive bytes through nextByte.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
