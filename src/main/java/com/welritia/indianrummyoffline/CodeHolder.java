/*
 * Base class that stores one immutable int code given by subclasses.
 */
package com.welritia.indianrummyoffline;

public abstract class CodeHolder
{
    public final int code;

    public CodeHolder(int code)
    {
        this.code = code;
    }

}
