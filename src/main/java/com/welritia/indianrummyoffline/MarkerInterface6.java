/*
 * Interface with no members; implementing it adds no methods or behavior.
 */
package com.welritia.indianrummyoffline;

public interface MarkerInterface6 {
}
