/*
 * An interface that extends Contract and adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface ExtendedContract extends Contract {
}
