/*
 * The delegate is final and public, so it is fixed at construction.
 */
package com.welritia.indianrummyoffline;

// Holds a ResultCallback.
public final class ValueHolder {
    
    public final ResultCallback delegate;
    
    public ValueHolder(final ResultCallback delegate) {
        this.delegate = delegate;
    }
}
