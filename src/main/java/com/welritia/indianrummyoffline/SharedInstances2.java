/*
 * Shares one PrimaryFactory and one SecondaryFactory, each built once when the interface
 * initializes.
 */
package com.welritia.indianrummyoffline;

public interface SharedInstances2 {

    PrimaryFactory primaryInstance = new PrimaryFactory();
    SecondaryFactory secondaryInstance = new SecondaryFactory();

}
