/*
 * Registration record that pairs a service's interface class with its implementation class and the
 * provider used for it.
 */
package com.welritia.indianrummyoffline;

public final class ServiceEntry {
    public final Class interfaceClass;
    public final Class implementationClass;
    public final ServiceProvider provider;

    public ServiceEntry(Class cls, Class cls2, ServiceProvider provider) {
        this.interfaceClass = cls;
        this.implementationClass = cls2;
        this.provider = provider;
    }
}
