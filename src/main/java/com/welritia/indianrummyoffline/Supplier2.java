/*
 * Declares a no-argument source of one untyped value.
 */
package com.welritia.indianrummyoffline;

public interface Supplier2 {

    Object get();

}
