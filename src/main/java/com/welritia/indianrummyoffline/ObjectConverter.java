/*
 * Converts a byte array into an object of the type getType names.
 */
package com.welritia.indianrummyoffline;

public interface ObjectConverter {
   Class getType();

   Object deserialize(byte[] data);
}
