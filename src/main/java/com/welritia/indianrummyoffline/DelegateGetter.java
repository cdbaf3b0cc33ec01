package com.welritia.indianrummyoffline;

/**
 * A property whose value and delegate can be read for a given receiver.
 */
public interface DelegateGetter extends Accessor, UnaryFunction {

    Object get(Object receiver);

    /**
     * Unlike get, returns the receiver's delegate rather than the property value.
     */
    Object getDelegate(Object receiver);

    PropertyGetter getGetter();

}
