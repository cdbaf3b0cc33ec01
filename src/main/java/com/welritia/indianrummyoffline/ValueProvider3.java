/*
 * Single-method interface that supplies one value on demand through get.
 */
package com.welritia.indianrummyoffline;

public interface ValueProvider3 {

    Object get();

}
