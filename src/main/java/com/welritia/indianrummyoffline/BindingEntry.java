/*
 * Pairs a KeyPath delegate with a target class that the constructor always sets to CardDrawables.
 */
package com.welritia.indianrummyoffline;

public final class BindingEntry {
    public final Class targetClass;
    public final KeyPath delegate;

    public BindingEntry(KeyPath delegate) {
        this.delegate = delegate;
        this.targetClass = CardDrawables.class;
    }
}
