/*
 * Single-method function type that maps one Object to another.
 */
package com.welritia.indianrummyoffline;

public interface Transformer2 {

   Object apply(Object input);
}
