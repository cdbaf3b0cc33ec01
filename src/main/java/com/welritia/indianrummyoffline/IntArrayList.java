/*
 * Abstract random-access list contract that adds int-typed addInt and setInt; setInt takes a value
 * but no index.
 */
package com.welritia.indianrummyoffline;

import java.util.RandomAccess;

public abstract class IntArrayList extends ProtobufListBase implements RandomAccess, Marker2 {

    public abstract void addInt(int element);

    public abstract void setInt(int value);

}
