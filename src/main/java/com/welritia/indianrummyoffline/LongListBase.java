/*
 * A random-access list base that adds two abstract operations for subclasses to supply.
 */
package com.welritia.indianrummyoffline;

import java.util.RandomAccess;

public abstract class LongListBase extends MutableListBase implements RandomAccess, Marker2 {
    public abstract void setInt(int i);

    public abstract void addLong(long j);
}
