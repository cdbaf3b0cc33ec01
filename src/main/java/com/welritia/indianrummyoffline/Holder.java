/*
 * Abstract serializable base whose subclasses report presence and supply a value; the serial
 * version id is fixed at zero.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public abstract class Holder implements Serializable {

    public abstract boolean isPresent();

    public abstract Object getValue();

    private static final long serialVersionUID = 0;
}
