/*
 * Pairs a caller-given class with ServiceInterface.class, which is fixed for every instance.
 */
package com.welritia.indianrummyoffline;

public final class ClassPair {
    public final Class primaryClass;
    public final Class serviceClass;

    public ClassPair(Class primaryClass) {
        this.primaryClass = primaryClass;
        this.serviceClass = ServiceInterface.class;
    }
}
