/*
 * Random-access list base that adds a method for appending primitive floats.
 */
package com.welritia.indianrummyoffline;

import java.util.RandomAccess;

public abstract class FloatListBase extends AbstractListBase implements RandomAccess, Marker2 {
    public abstract void addFloat(float f);
}
